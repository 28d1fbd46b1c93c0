/*
 * A frameless dialog fragment that stretches its window over the whole screen and offers the
 * "enter" ad from AdManager. onCreate sets the style, onCreateView inflates the binding with a
 * see-through window, onViewCreated attaches the click handlers, and onStart sets the window size.
 * loadAndShowAd asks for the ad. A failure falls back to showDefaultUi, which closes the dialog. A
 * successful show runs onDismiss and then closes the dialog. The binding lives only from
 * onCreateView to onDestroyView, so the callbacks that run later must check it.
 */
package app.incognito

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.logging.AppLog
import app.media2.BaseFragment
import databinding.IncognitoDialogBinding
import toast.ToastUtils
import ads2.AdManager
import ads3.AdSlot
import adcallback.AdLoadListener
import com.google.android.gms.internal.ads.AdLog
import com.tools.auto.recover.deleted.messages.R

class IncognitoDialog : BaseFragment() {

    /**
     * Runs only when AdManager reports that the ad was shown, just before the dialog closes. On a
     * load failure the dialog closes without running it.
     */
    @JvmField var onDismiss: () -> Unit = {}

    /**
     * Set in onCreateView and cleared in onDestroyView. The !! reads assume the view exists, while
     * delayed code reads it with ?.
     */
    @JvmField var binding: IncognitoDialogBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {

        binding = IncognitoDialogBinding.inflate(inflater, group, false)

        // With a transparent background, only the inflated layout shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return binding!!.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        binding!!.root.setOnClickListener(ActionClickListener(0, this))

        binding!!.btnClose.setOnClickListener(ActionClickListener(0, this))

        binding!!.btnAds.setOnClickListener(RewardClickListener(this, 0))
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // setStyle has to run here, before the dialog is built, or it has no effect.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_ChangeThemeAnimation)
    }

    fun showDefaultUi() {

        AdLog.debug("credits show default ui...resumed = ${isResumed}")

        try {
            if (isResumed) {
                // The posted block can run after dismissAllowingStateLoss below has torn down the
                // view, so it reads the binding with ?.
                binding!!.btnAds.post { binding?.contentView?.visibility = View.VISIBLE; binding?.loadingView?.visibility = View.GONE }
            }

            // Runs even when the fragment is not resumed. The state-loss variant does not throw if
            // the state has already been saved.
            dismissAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun loadAndShowAd() {
        AdManager.getInstance().loadAd("enter", object : AdLoadListener {
            override fun onLoadStart() {}
            override fun onLoadFailed(code: Int) {
                AppLog.info("credits on ads enter load failed = $code")

                // The toast needs requireContext, which throws once the fragment is detached, so
                // it is shown only while the fragment is resumed.
                if (isResumed) {
                    ToastUtils.showToast(requireContext(), R.string.reward_load_ad_failed)
                }

                showDefaultUi()
            }

            override fun onLoaded(adObject: AdSlot, extra: Boolean) {

                AppLog.info("credits on ads enter load success resumed = ${isResumed}")

                if (isResumed) {
                    // showAd returns whether the ad was shown. A false result leaves the dialog
                    // open with no callback.
                    if (AdManager.getInstance().showAd(
                            requireActivity(), "enter",
                            EnterAdShowListener(this@IncognitoDialog)
                        )
                    ) {

                        onDismiss()
                        dismissAllowingStateLoss()
                    }
                }
            }

        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // The window exists by onStart, and MATCH_PARENT on both axes makes the dialog fill the
        // screen.
        requireDialog().window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
}
