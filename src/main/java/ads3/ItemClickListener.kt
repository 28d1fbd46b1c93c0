/*
 * Serves four callback roles from one class by casting `owner` to whatever type the invoked
 * callback expects. It logs the revenue and mediation source of a native ad, groups cursor rows
 * into a map keyed by message id, opens a tapped file through a `CleanMediaFragment`, and ties a
 * `SearchBar`'s touch-mode focus to the touch-exploration state. Each role fails with
 * `ClassCastException` if `owner` has another type.
 */
package ads3

import android.database.Cursor
import android.view.View
import app.clean.ui.CleanMediaFragment
import app.files2.CommonFileDetail
import app.logging.AppLog
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import androidx.core.view.accessibility.AccessibilityManagerCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.gms.internal.ads.AdLog
import com.google.android.material.search.SearchBar
import transport.EventStore
import java.util.HashSet

class ItemClickListener(private val owner: Any): OnPaidEventListener, EventStore.CursorFunction<Any?, Any?>, AccessibilityManagerCompat.TouchExplorationStateChangeListener, OnItemClickListener {
    override fun onPaidEvent(adValue: AdValue) {
        val holder = owner as NativeAdHolder
        // Everything is only logged. Any exception raised while reading the response details, for
        // example from a missing response info, is printed and not rethrown.
        try {
            val precision = adValue.precisionType
            val currencyCode = adValue.currencyCode
            // Revenue is in micros of the currency, so 2500 means 0.0025 units.
            val value = adValue.valueMicros
            AdLog.debug("on paid nav value = " + value + " currency = " + currencyCode + " precision = " + precision)

            val sourceInfo = holder.nativeAd.responseInfo.loadedAdapterResponseInfo
            val networkName = sourceInfo.adSourceName
            val networkId = sourceInfo.adSourceId
            val innerName = sourceInfo.adSourceInstanceName
            AdLog.debug("on paid nav source name = " + networkName + " id = " + networkId + " ins id = " + sourceInfo.adSourceInstanceId + " ins name = " + innerName)
            val extras = holder.nativeAd.responseInfo.responseExtras
            AdLog.debug("on paid nav med group name = " + extras.getString("mediation_group_name") + " abtest name = "
                    + extras.getString("mediation_ab_test_name") + " variant = "
                    + extras.getString("mediation_ab_test_variant"))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun apply(data: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val map = owner as MutableMap<Long, MutableSet<EventStore.TransportEntry>>

        val cursor = data as Cursor
        // Groups rows by the long id in column 0, creating a `HashSet` on first sight. Rows
        // (7,"a","b") and (7,"c","d") yield `map[7]` holding two `TransportEntry` values, while
        // entries that are equal under `TransportEntry`'s `equals` are kept once.
        while (cursor.moveToNext()) {
            val msgId = cursor.getLong(0)
            var users = map[msgId]
            if (users == null) {
                users = HashSet()
                map[msgId] = users
            }
            users.add(EventStore.TransportEntry(cursor.getString(1), cursor.getString(2)))
        }
        return null
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, v: View, pos: Int) {
        val fragment = owner as CleanMediaFragment

        val detail = adapter.getItem(pos) as CommonFileDetail
        val fileUri = fragment.getFileUri(detail.file)
        // When the fragment cannot produce a URI for the file, the tap does nothing.
        if (fileUri != null) {
            val fileType = detail.mimeType
            AppLog.debug("on item type = $fileType")
            fragment.openFile(fileUri, fileType)
        }
    }

    override fun onTouchExplorationStateChanged(enable: Boolean) {
        val bar = owner as SearchBar
        // The bar can take focus in touch mode only while touch exploration is on.
        bar.setFocusableInTouchMode(enable)
    }
}
