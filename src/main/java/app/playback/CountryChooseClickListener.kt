package app.playback

import android.app.Activity
import android.view.View
import bg.CountryPlan
import com.tools.auto.recover.deleted.messages.features.direct.country.CountryChooseActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

/** A click on a country row returns it to the screen that opened CountryChooseActivity. */
class CountryChooseClickListener(@JvmField val owner: Any?) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val activity: Activity = owner as CountryChooseActivity
        val plan = adapter.getItem(position) as CountryPlan
        activity.intent.putExtra("key_country_code", plan.countryCode)
        activity.intent.putExtra("key_code", plan.code)
        // The caller reads both extras from the returned intent.
        activity.setResult(Activity.RESULT_OK, activity.intent)
        activity.finish()
    }

}
