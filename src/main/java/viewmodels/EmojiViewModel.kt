/*
 * Holds one LiveData of the last chosen emoji, and observers receive only the latest value.
 */
package viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Activity-scoped: the emoji panel puts the chosen emoji here and the host screen inserts it. */
class EmojiViewModel : ViewModel() {
    /**
     * JvmField exposes the LiveData to Java callers as a plain field.
     */
    @JvmField
    val emojiSelected = MutableLiveData<String>()
}
