/*
 * Shows a modal "how it works" dialog for the media list screen when its view is clicked. Four
 * localized text parts are joined into one HTML message. LinkifyMessageFunction renders that
 * message with tappable links, and OpenLinkFunction opens them.
 */
package app.media;

import android.content.Context;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.tools.auto.recover.deleted.messages.R;

import kotlin.jvm.internal.Intrinsics;

public final class HowItWorksClickListener implements View.OnClickListener {
    public final MediaListFragment fragment;

    public HowItWorksClickListener(MediaListFragment mediaListFragment) {
        this.fragment = mediaListFragment;
    }

    @Override
    public final void onClick(View view) {
        MediaListFragment mediaListFragment = this.fragment;
        Intrinsics.checkNotNullParameter(mediaListFragment, "this$0");
        String part1 = mediaListFragment.getString(R.string.rdm_media_1);
        Intrinsics.checkNotNullExpressionValue(part1, "getString(R.string.rdm_media_1)");
        String part2 = mediaListFragment.getString(R.string.rdm_media_2);
        Intrinsics.checkNotNullExpressionValue(part2, "getString(R.string.rdm_media_2)");
        String part3 = mediaListFragment.getString(R.string.rdm_media_3);
        Intrinsics.checkNotNullExpressionValue(part3, "getString(R.string.rdm_media_3)");
        // The fourth part is a format string filled with a help page address, which becomes the
        // link in the dialog.
        String part4 = mediaListFragment.getString(R.string.rdm_media_4, "https://faq.whatsapp.com/android/chats/configuring-auto-download");
        Intrinsics.checkNotNullExpressionValue(part4, "getString(R.string.rdm_m…l.WHATSAPP_AUTO_DOWNLOAD)");
        // requireContext throws if the fragment is no longer attached, so the click must arrive
        // while the fragment is attached.
        Context context = mediaListFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        MaterialDialog dialog = new MaterialDialog(context, ModalDialog.INSTANCE);
        dialog.title(R.string.rdm_how_it_works, null);
        // The parts are separated by "<br>" rather than newlines because the lambda makes the
        // dialog parse the message as HTML, where plain line breaks collapse.
        dialog.message(null, part1 + " <br> " + part2 + " <br> " + part3 + " <br> " + part4, new LinkifyMessageFunction(mediaListFragment));
        dialog.positiveButton(R.string.action_ok, null, null);
        dialog.show();
    }
}
