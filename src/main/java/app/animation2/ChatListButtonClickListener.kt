/*
 * Each click creates a new RecoverHelperFragment and shows it as a dialog on the fragment's parent
 * fragment manager, under the tag "helpers".
 */
package app.animation2

import android.view.View
import app.media.ChatListFragment
import com.tools.auto.recover.deleted.messages.features.rdm.RecoverHelperFragment

/** The chats tab's "how it works" button: the recover help. */
class ChatListButtonClickListener(private val kind: Int, private val fragment: ChatListFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        RecoverHelperFragment().show(fragment.parentFragmentManager, "helpers")
    }
}
