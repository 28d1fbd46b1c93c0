package app.settings.language

import android.view.View
import app.adapter.ItemAdapter
import app.ads.AdShownCallback
import app.listener.OnItemChildClickListener
import app.prefs.PreferenceStore
import app.util3.RatePromptUtils
import com.free.tools.audience.nativeads.full.NativeIntAd
import com.tools.auto.recover.deleted.messages.settings.language.LangBean
import com.tools.auto.recover.deleted.messages.settings.language.LanguageActivity

class LanguageItemListener(val owner: g.d_2) : OnItemChildClickListener, AdShownCallback {
    override fun onItemClick(adapter: ItemAdapter, view: View, position: Int) {
        // Each callback casts the same owner to a different type, so the owner must be a
        // LanguageActivity here or this cast throws.
        val activity = owner as LanguageActivity
        val langBean = adapter.getItem(position) as LangBean
        // Clears every earlier selection and refreshes each changed row, so only one language
        // stays selected.
        for ((i, bean) in activity.langAdapter.data.withIndex()) {
            if (bean.selected) {
                bean.selected = false
                adapter.notifyItemRangeChanged(i, 1, null)
            }
        }
        // Set after the clearing loop, which would otherwise unselect the clicked item too.
        langBean.selected = true
        adapter.notifyItemRangeChanged(position, 1, null)
        PreferenceStore.getInstance().putString("key_cur_language", langBean.code)
        // The stored language is applied only when the screen was opened from settings.
        if (activity.fromAction == "action_from_settings") {
            val resources = o0.j.a(RatePromptUtils.getSavedLanguage())
            g.h_2.v(resources)
            activity.binding.container.post(androidx.core.app.a_2(activity, 1))
        }
    }

    override fun onAdShown() {
        // Here the owner must be a NativeIntAd instead.
        val activity = owner as NativeIntAd
        activity.contentView.post(AdRunnable(activity))
    }
}
