/*
 * Builds a screen where the user picks a dialing prefix, types a phone number and an optional
 * message, and then either copies a chat link to the clipboard or opens a chat in an external
 * messaging app. onCreateView inflates and checks the views, wraps them in the binding, wires the
 * click listeners and restores the last chosen flag and prefix from PreferenceStore. The prefix
 * popup writes the chosen country back to PreferenceStore and updates dialPrefix, which
 * sendDirectChat later puts in front of the typed number. The binding exists only between
 * onCreateView and onDestroyView, and the listeners reach the views through it.
 */
package app.ui.chat

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import app.media2.ShareFragment
import app.ui.action.ActionClickListener
import app.logging.AppLog
import com.free.tools.audience.nativeads.small.NativeAdView
import androidx.viewbinding.ViewBindings
import com.tools.auto.recover.deleted.messages.R

import contract.ResultContract

import java.net.URLEncoder
import java.util.Locale

import imageload.FlagLoader

import databinding.DirectChatBinding

import toast.showToast

import util.ScrollableTextTouchListener
import prefs.PreferenceStore

class DirectChatFragment : ShareFragment() {
    companion object {
        const val REQUEST_NONE = 0
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; the !! accesses assume they run only while
     * the view exists.
     */
    @JvmField
    var binding: DirectChatBinding? = null

    /**
     * Dial code digits without a plus sign, read from preferences or parsed from a menu title;
     * while it is null, nothing is put in front of the typed number.
     */
    @JvmField
    var dialPrefix: String? = null

    /**
     * Registered in a field initializer, so registration happens while the fragment is being
     * constructed, before it is started; the callback only logs the returned result.
     */
    @JvmField
    val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ResultContract()) {
            AppLog.debug("result data: ${it.data}, resultCode= ${it.resultCode}")
        }

    /**
     * Builds the full number from dialPrefix plus the typed digits and URL-encodes the message.
     * copyLink true puts a short chat link on the clipboard; false opens a chooser aimed at two
     * fixed app packages.
     */
    private fun sendDirectChat(copyLink: Boolean) {
        val phone = binding!!.etPhoneNumber.text.toString()
        // An empty number stops here with an inline field error and a toast, so no link or intent
        // is built.
        if (TextUtils.isEmpty(phone)) {
            binding!!.etPhoneNumber.error = getString(R.string.direct_chat_phone_tips)
            context.showToast(R.string.direct_chat_phone_tips)
            return
        }
        val msg = binding!!.etMsg.text.toString()
        AppLog.debug("number = $phone, msg = $msg, prefix = $dialPrefix, code = $copyLink")

        // Example: dialPrefix 12 and typed 3456 give 123456; a null prefix adds nothing.
        var phoneNumber = ""
        phoneNumber = phoneNumber.plus(dialPrefix ?: "")
        phoneNumber = phoneNumber.plus(phone)

        // Encoding turns spaces and symbols into URL-safe form. An empty message encodes to an
        // empty string, which the link branch uses to leave out the text query.
        val encodeMsg = URLEncoder.encode(msg, "UTF-8")

        if (copyLink) { // copy direct link
            var link = "https://wa.me/"
            link = link.plus(phoneNumber)

            val newMsg = if (TextUtils.isEmpty(encodeMsg)) {
                link
            } else {
                link + "?text=" + encodeMsg
            }
            val clipData = ClipData.newPlainText("text", newMsg)
            val clipboardManager : ClipboardManager =
                requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Replaces whatever the clipboard held before.
            clipboardManager.setPrimaryClip(clipData)
            context.showToast(R.string.direct_link_copied)
        } else {
            try {
                val pm = requireContext().packageManager
                val url = "https://api.whatsapp.com/send?phone=$phoneNumber&text=$encodeMsg"
                val intentWa = Intent(Intent.ACTION_VIEW).apply {
                    setPackage("com.whatsapp")
                    data = Uri.parse(url)
                }
                val intentWaBusiness = Intent(Intent.ACTION_VIEW).apply {
                    setPackage("com.whatsapp.w4b")
                    data = Uri.parse(url)
                }
                // The first package is the chooser's main target, and the second is offered
                // through EXTRA_INITIAL_INTENTS, so either app can handle the same URL.
                val chooserIntent = Intent.createChooser(intentWa, getString(R.string.open_in))
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(intentWaBusiness))
                chooserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // When nothing can handle the chooser, the user gets the not-installed toast
                // instead of a failed launch.
                if (chooserIntent.resolveActivity(pm) != null) {
                    startActivity(chooserIntent)
                } else {
                    context.showToast(R.string.whatsapp_not_installed)
                }
            } catch (e: Exception) {
                // Any exception while building or starting the intent ends in the same
                // not-installed toast.
                e.printStackTrace()
                context.showToast(R.string.whatsapp_not_installed)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, because the returned root is attached by the framework.
        val view = inflater.inflate(R.layout.fragment_direct_chat, container, false)
        // every required child view must be present, otherwise report the missing id
        val btnDirectLink = ViewBindings.findChildViewById<View>(view, R.id.btn_direct_link) as AppCompatButton?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btn_direct_link))
        val btnHelp = ViewBindings.findChildViewById<View>(view, R.id.btn_help) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btn_help))
        val btnSend = ViewBindings.findChildViewById<View>(view, R.id.btn_send) as AppCompatButton?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btn_send))
        // The guideline and the title are looked up only to check that they exist; they are not
        // stored in the binding.
        ViewBindings.findChildViewById<View>(view, R.id.center_horizontal_guide_line) as Guideline?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.center_horizontal_guide_line))
        ViewBindings.findChildViewById<View>(view, R.id.direct_line_title) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.direct_line_title))
        // The layout root must be a ConstraintLayout, or this cast throws.
        val rootLayout = view as ConstraintLayout
        val etMsg = ViewBindings.findChildViewById<View>(view, R.id.et_msg) as AppCompatEditText?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.et_msg))
        val etPhoneNumber = ViewBindings.findChildViewById<View>(view, R.id.et_phone_number) as AppCompatEditText?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.et_phone_number))
        val ivFlag = ViewBindings.findChildViewById<View>(view, R.id.iv_flag) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iv_flag))
        val adsView = ViewBindings.findChildViewById<View>(view, R.id.native_ad_view) as NativeAdView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.native_ad_view))
        val numberPrefixLayout = ViewBindings.findChildViewById<View>(view, R.id.number_prefix_layout) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.number_prefix_layout))
        val tvPrefix = ViewBindings.findChildViewById<View>(view, R.id.tv_prefix) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_prefix))

        // The argument order must match the DirectChatBinding constructor.
        binding = DirectChatBinding(
            rootLayout, btnDirectLink, btnHelp, btnSend, etMsg, etPhoneNumber, ivFlag, adsView, numberPrefixLayout, tvPrefix
        )
        binding!!.numberPrefixLayout.setOnClickListener(OnPrefixClickListener())
        binding!!.btnDirectLink.setOnClickListener(OnDirectLinkClickListener())
        binding!!.btnSend.setOnClickListener(OnSendClickListener())

        // A scrolling movement method together with the touch listener lets a long message scroll
        // inside the field.
        if (binding!!.etMsg is TextView) {
            binding!!.etMsg.movementMethod = ScrollingMovementMethod()
        }
        binding!!.etMsg.setOnTouchListener(ScrollableTextTouchListener())

        // Restores the flag for the last country chosen in the prefix popup. With no stored code,
        // the flag is left as the layout draws it.
        val countryCode = PreferenceStore.getInstance().getString("cur_dial_plan_country_code", null)
        var flagUrl = ""
        countryCode?.let {
            val countryLowerCase = countryCode.lowercase(Locale.US)
            // An empty stored code falls back to the default flag asset; otherwise the lowercased
            // code names the asset file, so XX loads xx.webp.
            flagUrl = if (!TextUtils.isEmpty(countryLowerCase)) {
                "file:///android_asset/flags/$countryLowerCase.webp"
            } else {
                "file:///android_asset/flags/default_flag.webp"
            }

            FlagLoader.getInstance().load(flagUrl).into(binding!!.ivFlag)
        }

        // Restores the stored dial code into dialPrefix and the prefix label, so a number typed
        // after reopening the screen still gets the prefix.
        PreferenceStore.getInstance().getString("cur_dial_plan_code", null)?.let {
            dialPrefix = it
            binding!!.tvPrefix.text = getString(R.string.number_prefix, dialPrefix)
        }

        binding!!.btnHelp.setOnClickListener(ActionClickListener(1, this))

        val nativeAdCallback = NativeAdsCallback()
        binding!!.nativeAdView.setOnAdsCallback(nativeAdCallback)
        return rootLayout
    }

    override fun onResume() {
        super.onResume()
        // Reloads the ad each time the fragment comes back to the foreground.
        binding!!.nativeAdView.refreshAd()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed views; binding stays null until onCreateView runs again.
        binding = null
    }

    /**
     * The send and direct-link buttons share sendDirectChat and differ only in the copyLink flag.
     */
    private inner class OnSendClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            sendDirectChat(false)
        }
    }

    private inner class OnDirectLinkClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            sendDirectChat(true)
        }
    }

    private inner class OnPrefixClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            // Anchored to the prefix row so the menu opens next to it. The XML menu is inflated
            // first, and the country entries are added after it.
            val popupMenu = PopupMenu(requireContext(), binding!!.numberPrefixLayout)
            popupMenu.menuInflater.inflate(R.menu.number_prefix_menu, popupMenu.menu)
            val preConfiguredCountries = resources.getStringArray(R.array.pref_default_countries_array)
            // Each array entry has the form code-TO-dialcode. For example, XX-TO-12 becomes a menu
            // item titled XX(+12) whose id is its index plus 2.
            for ((index, country) in preConfiguredCountries.withIndex()) {
                val code = country.split("-TO-")[0]
                val dialCode = country.split("-TO-")[1]
                // Skipping ids already in the menu means no second item is added when an inflated
                // item already uses that id.
                if (popupMenu.menu.findItem(index + 0x002) == null) {
                    popupMenu.menu.add(
                        Menu.NONE, index + 0x002, Menu.NONE,
                        String.format("%s(+%s)", code, dialCode.split("-TO-")[0])
                    )
                }
            }

            // Returning true marks every click as handled; the custom item triggers no action
            // here.
            popupMenu.setOnMenuItemClickListener {
                if (it.itemId == R.id.menu_custom) {

                } else {
                    // The title is parsed back instead of the array entry: XX(+12) splits on (+
                    // into XX and 12), and cutting at ) leaves 12.
                    val title = it.title.toString()
                    val code = title.split("(+")[0]
                    val dialCode = title.split("(+")[1].split(")")[0]
                    val curCountry = DialPlan(code, dialCode)
                    // All three keys are written so that onCreateView can restore both the flag
                    // and the prefix next time.
                    PreferenceStore.getInstance().putString("cur_dial_plan_code", curCountry.dialCode)
                    PreferenceStore.getInstance().putString("cur_dial_plan_country_name", curCountry.name)
                    PreferenceStore.getInstance().putString("cur_dial_plan_country_code", curCountry.code)

                    // The flag asset is named by the lowercased country code, as on restore.
                    val countryLowerCase = curCountry.code.lowercase()
                    val flagUrl = "file:///android_asset/flags/$countryLowerCase.webp"
                    FlagLoader.getInstance().load(flagUrl).into(binding!!.ivFlag)

                    // Updating dialPrefix makes the next send or copy use the new code at once.
                    dialPrefix = curCountry.dialCode
                    binding!!.tvPrefix.text = getString(R.string.number_prefix, dialPrefix)
                }
                true
            }
            popupMenu.show()
        }
    }
}
