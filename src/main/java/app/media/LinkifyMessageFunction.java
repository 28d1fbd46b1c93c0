/*
 * Sets up the dialog's message view by switching the message to HTML rendering and sending link
 * taps to OpenLinkFunction. It then gives the text view a LinkMovementMethod.
 */
package app.media;

import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.afollestad.materialdialogs.message.DialogMessageSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LinkifyMessageFunction extends Lambda implements Function1 {
    public final MediaListFragment fragment;

    public LinkifyMessageFunction(MediaListFragment mediaListFragment) {
        super(1);
        this.fragment = mediaListFragment;
    }

    @Override
    public final Object invoke(Object argument) {
        DialogMessageSettings messageViewBuilder = (DialogMessageSettings) argument;
        Intrinsics.checkNotNullParameter(messageViewBuilder, "$this$message");
        OpenLinkFunction openLinkFunction = new OpenLinkFunction(fragment);
        messageViewBuilder.html(openLinkFunction);
        TextView textView = messageViewBuilder.getMessageTextView();
        // Without this movement method the link spans are drawn, but taps on them do nothing.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // Returns Unit because the dialog library calls this as a Kotlin function that returns
        // Unit.
        return Unit.INSTANCE;
    }
}
