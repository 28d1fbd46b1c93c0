/*
 * Extension that does nothing on a null receiver and otherwise shows a short toast through
 * ToastUtils.
 */
package toast

import android.content.Context

/** Kotlin form of ToastUtils.showToast for a context that may be gone (a detached fragment's). */
fun Context?.showToast(resId: Int) {
    if (this != null) {
        ToastUtils.showToast(this, resId)
    }
}
