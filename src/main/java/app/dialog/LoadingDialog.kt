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
    private val message: ReceivedMsg,
    private val listener: ChatItemListener
) : Dialog(activity) {

    interface ChatItemListener {
        fun onItemClick(receivedMsg: ReceivedMsg?)
        fun onItemDelete(receivedMsg: ReceivedMsg?)
        fun onItemSelected(receivedMsg: ReceivedMsg?)
    }

    init {
        val layout = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        fun action(text: Int, run: (ReceivedMsg) -> Unit) = layout.addView(Button(activity).apply {
            setText(text)
            setOnClickListener { run(message); dismiss() }
        })
        action(R.string.rdm_copy) { listener.onItemClick(it) }
        action(R.string.rdm_delete) { listener.onItemDelete(it) }
        if (!message.waDeleted) action(R.string.rdm_mark_deleted) { listener.onItemSelected(it) }
        setContentView(layout)
    }
}
