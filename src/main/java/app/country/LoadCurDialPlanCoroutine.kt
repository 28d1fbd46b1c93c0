/*
 * Fetches the current dial plan from the view model's repository and posts it to _curDialPlan on
 * success; any other result is only logged.
 */
package app.country

import app.logging.AppLog
import com.tools.auto.recover.deleted.messages.features.direct.country.CountryViewModel

suspend fun loadCurDialPlanCoroutine(viewModel: CountryViewModel) {
    val res = viewModel.repository.loadCurDialPlan(viewModel.getApplication())
    if (res is LoadResult.Success)
        viewModel._curDialPlan.postValue(res.data)
    else
        AppLog.log("load cur dial plan failed.")
}
