package app.media;

import android.content.Context;
import android.view.View;

import com.facebook.appevents.y_2;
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
        j3.d_2 dialog = new j3.d_2(requireContext);
        j3.d_2.e(dialog, R.string.rdm_how_it_works);
        // The parts are separated by " <br> " markers. LinkifyMessageFunction makes links in the
        // message open through OpenLinkFunction.
        j3.d_2.b(dialog, null, y_2.a(new StringBuilder().append(string).append(" <br> ").append(string2).append(" <br> ").append(string3), " <br> ", string4), new LinkifyMessageFunction(mediaListFragment), 1);
        // The OK button closes the dialog and runs no extra action.
        j3.d_2.d(dialog, R.string.action_ok, null, 6);
        dialog.show();
    }
}
