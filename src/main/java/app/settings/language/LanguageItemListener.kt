/*
 * Handles taps in the language list and the dismissal of a native interstitial ad. A tap moves the
 * single selection mark to the tapped LangBean and stores its code; when the screen was opened
 * from settings, it also applies the saved language as the app locale and recreates the activity.
 */
package app.settings.language

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import adcallback.DismissListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import prefs.PreferenceStore
import app.util3.RatePromptUtils
import com.free.tools.audience.nativeads.full.NativeIntAd
import com.tools.auto.recover.deleted.messages.settings.language.LangBean
import com.tools.auto.recover.deleted.messages.settings.language.LanguageActivity

class LanguageItemListener(val owner: androidx.appcompat.app.AppCompatActivity) : OnItemClickListener, DismissListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Each callback casts owner differently: taps require a LanguageActivity, dismissal
        // requires a NativeIntAd, and any other owner throws ClassCastException.
        val activity = owner as LanguageActivity
        val langBean = adapter.getItem(position) as LangBean
        // Clears every previously selected bean first, so only the tapped item stays selected.
        for ((i, bean) in activity.langAdapter.data.withIndex()) {
            if (bean.selected) {
                bean.selected = false
                adapter.notifyItemRangeChanged(i, 1, null)
            }
        }
        langBean.selected = true
        adapter.notifyItemRangeChanged(position, 1, null)
        PreferenceStore.getInstance().putString("key_cur_language", langBean.code)
        if (activity.fromAction == "action_from_settings") {
            val locales = androidx.core.os.LocaleListCompat.forLanguageTags(RatePromptUtils.getSavedLanguage())
            androidx.appcompat.app.AppCompatDelegate.setApplicationLocales(locales)
            // Recreation is posted so that it runs after the current click handling finishes.
            activity.binding.container.post { activity.recreate() }
        }
    }

    override fun onDismissed() {
        val activity = owner as NativeIntAd
        activity.contentView.post(AdRunnable(activity))
    }
}
