/*
 * Routes three unrelated callbacks through one class by casting the single `owner` to the type
 * each callback needs: a `NativeAdHolder` for ad loads, an `EventStore` for cursor rows, or a
 * `CleanMediaFragment` for check-button taps. An owner of any other type makes that callback throw
 * `ClassCastException`. The ad path hands the same holder to an `ItemClickListener` as its
 * paid-event listener.
 */
package ads3

import android.database.Cursor
import android.view.View
import app.clean.ui.CleanMediaFragment
import app.files2.CommonFileDetail
import app.logging.AppLog
import com.google.android.gms.ads.nativead.NativeAd
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.tools.auto.recover.deleted.messages.R
import transport.EventStore

class CheckClickListener(private val owner: Any): NativeAd.OnNativeAdLoadedListener, EventStore.CursorFunction<Any?, Any?>, OnItemChildClickListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val holder = owner as NativeAdHolder
        // The flag and the ad are stored before `notifyAdLoaded`, so whatever reacts to the notice
        // finds `holder.nativeAd` already set, as does the paid listener that reads it later.
        holder.loaded = true
        holder.nativeAd = nativeAd
        nativeAd.setOnPaidEventListener(ItemClickListener(holder))
        holder.notifyAdLoaded()

        // responseId is set only when responseInfo is non-null; otherwise the earlier value stays.
        val responseInfo = holder.nativeAd.responseInfo
        if (responseInfo != null) {
            holder.responseId = responseInfo.responseId
        }
    }

    override fun apply(data: Any?): Any? {
        val store = owner as EventStore

        val cursor = data as Cursor
        var deviceName: String?
        var msgId: Int
        // Reads from the cursor's current position to its end: column 0 is the integer message id
        // and column 1 is the device name, which may be null. Each row becomes one dropped record
        // with reason `MESSAGE_TOO_OLD`, and the function always returns null.
        while (cursor.moveToNext()) {
            msgId = cursor.getInt(0)
            deviceName = cursor.getString(1)
            store.recordDropped(msgId, transport.DroppedEvent.Reason.MESSAGE_TOO_OLD, deviceName)
        }
        return null
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, v: View, pos: Int) {
        val fragment = owner as CleanMediaFragment
        // Other child views of the row are ignored. For the check button, the tapped item's
        // `selected` is flipped and written back at the same position before the fragment
        // recomputes its selection state.
        if (v.id == R.id.btn_item_check) {
            val detail = adapter.getItem(pos) as CommonFileDetail
            detail.selected = !detail.selected
            fragment.listAdapter.setData(pos, detail)
            AppLog.debug("pos = $pos, name = ${detail.name}, checked = ${detail.selected}")
            fragment.updateSelectionState()
        }
    }
}
