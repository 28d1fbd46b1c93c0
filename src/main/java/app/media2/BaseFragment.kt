package app.media2

import android.os.Handler
import android.os.Looper

import androidx.fragment.app.DialogFragment

abstract class BaseFragment : DialogFragment() {
    /**
     * Creating it is the only side effect, since no reference is kept.
     */
    init {
        // A main-looper handler is created on construction; the instance is not kept
        Handler(Looper.getMainLooper())
    }
}
