/*
 * Opens a link tapped in the media help dialog by handing it to any app that handles ACTION_VIEW.
 * If the launch throws, it shows a failure toast instead.
 */
package app.media;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.tools.auto.recover.deleted.messages.R;

import toast.ToastUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenLinkFunction extends Lambda implements Function1 {
    public final MediaListFragment fragment;

    public OpenLinkFunction(MediaListFragment mediaListFragment) {
        super(1);
        this.fragment = mediaListFragment;
    }

    @Override
    public final Object invoke(Object argument) {
        String link = (String) argument;
        Intrinsics.checkNotNullParameter(link, "link");
        // The context is taken outside the try block, so a detached fragment makes requireContext
        // throw to the caller instead of showing the toast.
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri uri = Uri.parse(link);
            intent.setData(uri);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // This covers cases such as no installed app accepting the URI, which startActivity
            // reports by throwing.
            ToastUtils.showToast(context, R.string.operation_failed);
        }
        return Unit.INSTANCE;
    }
}
