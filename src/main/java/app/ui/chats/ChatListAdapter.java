/*
 * Binds one row per Conversation in a flat list: an avatar, the sender, the latest message, a date
 * label chosen by how recent updatedAt is, and a mask view driven by the flag field. The avatar is
 * either a profile picture that Glide loads from a file path and crops to a circle, or the
 * avatarStr text. Items must be Conversation instances, because convert casts each one.
 */
package app.ui.chats;

import android.content.Context;
import android.view.View;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tools.auto.recover.deleted.messages.R;

import app.model.Conversation;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.util.DateUtils;

public final class ChatListAdapter extends BaseQuickAdapter {


    public ChatListAdapter(ArrayList arrayList) {
        // Every row uses the same layout, and the list passed in becomes the adapter's data.
        super(R.layout.rdm_item_chats_layout, arrayList);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object item) {
        Conversation conversation = (Conversation) item;
        Intrinsics.checkNotNullParameter(conversation, "item");
        String profilePath = conversation.profilePath;
        // A non-empty profile path shows the picture loaded from that file, and an empty or null
        // path falls back to the text avatar.
        // Both views are set in each branch because rows are recycled.
        if (!TextUtils.isEmpty(profilePath)) {
            baseViewHolder.getView(R.id.tv_avatar).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.iv_profile).setVisibility(View.VISIBLE);
            Context context = getContext();
            RequestManager requestManager = Glide.with(context);
            // This check cannot fail, because isEmpty has already turned away null.
            Intrinsics.checkNotNull(profilePath);
            File file = new File(profilePath);
            // Glide loads the file in the background and sets the circle-cropped result on
            // iv_profile when it is ready.
            requestManager.load(file).circleCrop().into((ImageView) baseViewHolder.getView(R.id.iv_profile));
        } else {
            baseViewHolder.getView(R.id.tv_avatar).setVisibility(View.VISIBLE);
            baseViewHolder.getView(R.id.iv_profile).setVisibility(View.GONE);
            baseViewHolder.setText(R.id.tv_avatar, conversation.avatarStr);
        }
        baseViewHolder.setText(R.id.tv_sender, conversation.sender);
        baseViewHolder.setText(R.id.tv_latest_msg, conversation.latestMsg);
        DateFormat format;
        Date date;
        String dateText;
        long updatedAt = conversation.updatedAt;
        // Today's entries show a short time, yesterday's show the localized "yesterday" string,
        // and older ones show a short date.
        if (DateUtils.isToday(updatedAt)) {
            // For example, in a US English locale an entry at 14:05 today reads 2:05 PM.
            format = DateFormat.getTimeInstance(DateFormat.SHORT);
            date = new Date(updatedAt);
            dateText = format.format(date);
        } else if (DateUtils.isYesterday(updatedAt)) {
            dateText = getContext().getString(R.string.date_yesterday);
        } else {
            format = DateFormat.getDateInstance(DateFormat.SHORT);
            date = new Date(updatedAt);
            dateText = format.format(date);
        }
        baseViewHolder.setText(R.id.tv_date, dateText);
        // mask_view shows only when flag is true; it is set on every bind so a recycled row does
        // not keep an old mask.
        baseViewHolder.setGone(R.id.mask_view, !conversation.flag);
    }
}
