/*
 * Helpers that the text tool tests call between user actions and asserts. They only touch
 * Robolectric's main looper, package manager and the application's clipboard, and they keep no
 * state of their own.
 */
package com.tools.auto.recover.deleted.messages.features

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Small waits and lookups shared by the text tool screen tests. */
object TextToolsTestSupport {
    /** Runs the main looper until the condition holds (work posted from background threads). */
    fun waitFor(condition: () -> Boolean) {
        // 200 rounds with a 10 ms sleep give background threads about two seconds of real time to
        // post their results before the wait fails.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not met")
    }

    /** Lays the list out and returns the row view at a position. */
    fun row(recyclerView: RecyclerView, position: Int): View {
        // Exact 1080x4000 specs give the list room to bind many rows. A position beyond what fits
        // has no view holder, and the !! then throws.
        recyclerView.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
        )
        recyclerView.layout(0, 0, 1080, 4000)
        return recyclerView.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Lets a chooser intent resolve, as it does on a device with a messenger installed. */
    fun installChooser() {
        val info = ResolveInfo()
        info.activityInfo = ActivityInfo().apply {
            packageName = "android"
            name = "ChooserActivity"
        }
        // Registered on the application's package manager, so the match holds for every activity
        // in the test.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_CHOOSER), info)
    }

    fun clipboardText(): String? {
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Gives null when the clipboard is empty, and only the first item's text is read.
        return clipboard.primaryClip?.getItemAt(0)?.text?.toString()
    }
}
