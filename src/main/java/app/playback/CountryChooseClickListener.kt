package app.playback

import android.app.Activity
import android.view.View
import bg.CountryPlan
import com.tools.auto.recover.deleted.messages.features.direct.country.CountryChooseActivity
import l5.ItemAdapter
import m9.ItemCallbacks
import o5.ItemChildClickListener
import q8.Candidate
import q8.Matcher
import app.listeners.SearchQuery

/**
 * Each interface method casts owner to a different type, so an instance only works for the role
 * its owner type fits.
 */
class CountryChooseClickListener(@JvmField val owner: Any?) : ItemCallbacks.ValueCallback2, Matcher.Rule, ItemChildClickListener {
    // Only verifies that the listener is not null.
    override fun accept(input: Any?) {
        (input as PlaybackListener).javaClass
    }

    override fun matches(input: Any?): Int {
        val query = owner as SearchQuery
        val candidate = input as Candidate
        // Reads the static field so that the class is initialised.
        val pattern = Matcher.pattern
        val type = query.type
        val candidateType = candidate.type
        // Returns 1 when the candidate type equals the query type or its alternative and
        // matchesQuery passes, otherwise 0.
        return if ((candidateType == type || candidateType == Matcher.alternativeType(query)) &&
            candidate.matchesQuery(query, false)
        ) 1 else 0
    }

    override fun onItemChildClick(adapter: ItemAdapter, view: View, position: Int) {
        val activity: Activity = owner as CountryChooseActivity
        val plan = adapter.getItem(position) as CountryPlan
        activity.intent.putExtra("key_country_code", plan.countryCode)
        activity.intent.putExtra("key_code", plan.code)
        // -1 is Activity.RESULT_OK; the caller reads both extras from the returned intent.
        activity.setResult(-1, activity.intent)
        activity.finish()
    }

}
