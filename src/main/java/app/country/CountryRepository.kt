/*
 * Loads the bundled dial-plan list on the IO dispatcher and picks the user's entry from it.
 * loadCountryPlan parses every non-blank line and wraps any failure in LoadResult.Error.
 * loadCurDialPlan reuses that load and matches the default locale's country.
 */
package app.country

import android.content.Context
import androidx.room.getUserCurrentCountry
import bg.CountryPlan
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

/** Reads the dial plan that ships in assets/country_dial_codes.csv (lines "ISO,dial code,name"). */
class CountryRepository {

    suspend fun loadCountryPlan(context: Context): LoadResult<List<CountryPlan>> = withContext(Dispatchers.IO) {
        try {
            val plans = context.assets.open(PLAN_ASSET).bufferedReader().useLines { lines ->
                lines.filter { it.isNotBlank() }.map { line ->
                    val parts = line.split(",", limit = 3)
                    // With limit 3, commas inside the name stay in the third part. Example:
                    // "US,+1,United States" passes "United States", "+1" and "US" in that order. A
                    // line with fewer than three parts throws, which turns the whole load into an
                    // Error.
                    CountryPlan(parts[2].trim(), parts[1].trim(), parts[0].trim())
                }.toList()
            }
            LoadResult.Success(plans)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /** The plan of the user's own country (SIM, network or locale country). */
    suspend fun loadCurDialPlan(context: Context): LoadResult<CountryPlan> {
        val plans = loadCountryPlan(context)
        // A failed load is returned as the same Error object.
        if (plans !is LoadResult.Success) return plans as LoadResult.Error
        // Upper-casing in Locale.US keeps the result independent of the current locale's case
        // rules. An empty country matches no plan and yields the Error below.
        val country = getUserCurrentCountry().uppercase(Locale.US)
        val plan = plans.data.firstOrNull { it.countryCode == country }
            ?: return LoadResult.Error(IllegalStateException("no dial plan for $country"))
        return LoadResult.Success(plan)
    }

    companion object {
        const val PLAN_ASSET = "country_dial_codes.csv"
    }
}
