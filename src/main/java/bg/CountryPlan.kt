package bg

/** One country of the dial plan: its name, dial code (code) and ISO code (countryCode). */
data class CountryPlan(val name: String, val code: String, val countryCode: String)
