package app.dialog

import android.app.Activity
import android.app.Dialog
import android.widget.Button
import android.widget.LinearLayout
import app.model.ReceivedMsg
import com.tools.auto.recover.deleted.messages.R

/** The actions of one message of ChatsDetailActivity; each closes the dialog. */
class LoadingDialog(
    activity: Activity,
    @JvmField val item: ReceivedMsg,
    @JvmField val listener: ChatItemListener
) : Dialog(activity) {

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
        fun action(text: Int, run: (ReceivedMsg) -> Unit) = layout.addView(Button(activity).apply {
            setText(text)
            setOnClickListener { run(item); dismiss() }
        })
        action(R.string.rdm_copy) { listener.onItemClick(it) }
        action(R.string.rdm_delete) { listener.onItemDelete(it) }
        if (!item.waDeleted) action(R.string.rdm_mark_deleted) { listener.onItemSelected(it) }
        setContentView(layout)
    }

    companion object {
        const val INIT_STATE = 0
    }
}
