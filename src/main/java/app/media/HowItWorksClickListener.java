package app.media;

import android.content.Context;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.tools.auto.recover.deleted.messages.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the how-it-works dialog for the media list, whose message carries a tappable help link.
 */
public final class HowItWorksClickListener implements View.OnClickListener {
    public final MediaListFragment fragment;

    public HowItWorksClickListener(MediaListFragment mediaListFragment) {
        this.fragment = mediaListFragment;
    }

    @Override
    public final void onClick(View view) {
        int defaultIndex = MediaListFragment.DEFAULT_INDEX;
        MediaListFragment mediaListFragment = this.fragment;
        Intrinsics.checkNotNullParameter(mediaListFragment, "this$0");
        String string = mediaListFragment.getString(R.string.rdm_media_1);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.rdm_media_1)");
        String string2 = mediaListFragment.getString(R.string.rdm_media_2);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.rdm_media_2)");
        String string3 = mediaListFragment.getString(R.string.rdm_media_3);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.rdm_media_3)");
        // This string takes the help link as its format argument.
        String string4 = mediaListFragment.getString(R.string.rdm_media_4, "https://faq.whatsapp.com/android/chats/configuring-auto-download");
        Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.rdm_m…l.WHATSAPP_AUTO_DOWNLOAD)");
        Context requireContext = mediaListFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        MaterialDialog dialog = new MaterialDialog(requireContext, ModalDialog.INSTANCE);
        dialog.title(R.string.rdm_how_it_works, null);
        // The parts are separated by " <br> " markers. LinkifyMessageFunction makes links in the
        // message open through OpenLinkFunction.
        dialog.message(null, string + " <br> " + string2 + " <br> " + string3 + " <br> " + string4, new LinkifyMessageFunction(mediaListFragment));
        // The OK button closes the dialog and runs no extra action.
        dialog.positiveButton(R.string.action_ok, null, null);
        dialog.show();
    }
}
