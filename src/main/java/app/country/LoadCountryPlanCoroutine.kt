/*
 * Fetches the country plan from the view model's repository and posts it to _countryPlan on
 * success; any other result is only logged.
 */
package app.country

import app.logging.AppLog
import com.tools.auto.recover.deleted.messages.features.direct.country.CountryViewModel

suspend fun loadCountryPlanCoroutine(viewModel: CountryViewModel) {
    val res = viewModel.repository.loadCountryPlan(viewModel.getApplication())
    if (res is LoadResult.Success)
        viewModel._countryPlan.postValue(res.data)
    else
        AppLog.log("load country dial plan failed.")
}
