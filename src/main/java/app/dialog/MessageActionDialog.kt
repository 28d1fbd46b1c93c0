/*
 * Builds a vertical column of buttons for one received message, with one button per action. The
 * copy and delete buttons hand this dialog to CallbackClickListener and DialogActionClickListener.
 * The third button calls the listener directly and then dismisses the dialog. Button order follows
 * the order of the action calls in init.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import app.model.ReceivedMsg
import app.ui.listeners2.CallbackClickListener
import app.ui.listeners2.DialogActionClickListener
import com.tools.auto.recover.deleted.messages.R

/** The actions of one message of ChatsDetailActivity; each closes the dialog. */
class MessageActionDialog(
    activity: Activity,
    @JvmField val item: ReceivedMsg,
    @JvmField val listener: ChatItemListener
) : Dialog(activity) {

    /**
     * Callbacks for the host screen. onPrimaryAction and onSecondaryAction default to onItemClick
     * and onItemDelete, so an implementer must supply only the three abstract methods.
     */
    interface ChatItemListener {
        fun onItemClick(receivedMsg: ReceivedMsg?)
        fun onItemDelete(receivedMsg: ReceivedMsg?)
        fun onItemSelected(receivedMsg: ReceivedMsg?)

        /** The dialog's main action on its message: copies it. */
        fun onPrimaryAction(receivedMsg: ReceivedMsg?) = onItemClick(receivedMsg)

        /** The dialog's other action on its message: deletes it. */
        fun onSecondaryAction(receivedMsg: ReceivedMsg?) = onItemDelete(receivedMsg)
    }

    init {
        val layout = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        // Each call appends one button, so the buttons appear top to bottom in the order they are
        // added.
        fun action(text: Int, click: View.OnClickListener) = layout.addView(Button(activity).apply {
            setText(text)
            setOnClickListener(click)
        })
        action(R.string.rdm_copy, CallbackClickListener(this, 1))
        action(R.string.rdm_delete, DialogActionClickListener(1, this))
        // This button is left out for a message that already has waDeleted set, so such a message
        // shows only two buttons.
        if (!item.waDeleted) action(R.string.rdm_mark_deleted) { listener.onItemSelected(item); dismiss() }
        setContentView(layout)
    }
}
