/*
 * Binds a sectioned list of ChatListItem entries: header rows show the section title, and item
 * rows show one received message with its text, a short time and its deleted state. Both callbacks
 * cast what they get to ChatListItem, so the list passed in must hold only that type or binding
 * throws a ClassCastException.
 */
package app.ui.chats;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tools.auto.recover.deleted.messages.R;

import app.section.ChatListItem;
import app.model.ReceivedMsg;

import kotlin.jvm.internal.Intrinsics;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

public final class ChatHeaderAdapter extends BaseSectionQuickAdapter {


    public ChatHeaderAdapter(ArrayList arrayList) {
        // The first layout is used for header rows and the second for message rows.
        super(
            R.layout.rdm_item_chat_list_head, R.layout.rdm_item_chats_detail_layout,
            arrayList
        );
    }

    @Override
    public final void convertHeader(BaseViewHolder baseViewHolder, SectionEntity sectionEntity) {
        ChatListItem chatListItem = (ChatListItem) sectionEntity;
        Intrinsics.checkNotNullParameter(chatListItem, "item");
        baseViewHolder.setText(R.id.tv_header_title, chatListItem.header);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object item) {
        ChatListItem chatListItem = (ChatListItem) item;
        Intrinsics.checkNotNullParameter(chatListItem, "item");
        ReceivedMsg receivedMsg = chatListItem.receivedMsg;
        // Rows whose item has no message get no views set.
        if (receivedMsg != null) {
            // waDeleted picks the red bubble tail and marks msg_layout selected; both are set on
            // every bind, so a recycled row loses an earlier deleted look.
            baseViewHolder.setImageResource(
                R.id.iv_bubble,
                receivedMsg.waDeleted ? R.drawable.triangle_start_red : R.drawable.triangle_start_white
            );
            baseViewHolder.setText(R.id.tv_msg, receivedMsg.msg);
            baseViewHolder.getView(R.id.msg_layout).setSelected(receivedMsg.waDeleted);
            // Only a short time of day is shown, in the device
            // locale.
            baseViewHolder.setText(
                R.id.tv_date, DateFormat.getTimeInstance(DateFormat.SHORT)
                    .format(new Date(receivedMsg.updatedAt))
            );
        }
    }

}
