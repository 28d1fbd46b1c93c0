/*
 * Row model for a sectioned message list. A header row passes only the header text, which date
 * also takes by default. A message row passes receivedMsg as well.
 */
package app.section

import app.model.ReceivedMsg
import com.chad.library.adapter.base.entity.SectionEntity

/** A date header (header set) or a message of ChatsDetailActivity's list. */
class ChatListItem(
    @JvmField val header: String,
    @JvmField val date: String = header,
    @JvmField val time: String = "",
    @JvmField val receivedMsg: ReceivedMsg? = null
) : SectionEntity {
    override fun isHeader() = receivedMsg == null
}
