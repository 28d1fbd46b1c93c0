/*
 * Each randomize method reads the string arrays it needs from the Application's resources and
 * joins them. It then posts one random entry to its LiveData for the screen to observe.
 */
package namegen

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.tools.auto.recover.deleted.messages.R

/**
 * The three parts every generated name is framed with: left (array prefix), middle (arrays
 * prefix_single, arrows, number, geometry) and right (array suffix). The buttons pick a random
 * part, the picker dialogs a chosen one.
 */
class NameGenViewModel(application: Application) : AndroidViewModel(application) {
    val leftName = MutableLiveData<String>()
    val middleName = MutableLiveData<String>()
    val rightName = MutableLiveData<String>()

    /**
     * The arrays are read again on every call and joined in the order given.
     */
    private fun parts(vararg arrays: Int): List<String> =
        arrays.flatMap { getApplication<Application>().resources.getStringArray(it).toList() }

    /**
     * Sets value directly, so it must be called on the main thread. random throws if the joined
     * list is empty.
     */
    fun randomizeLeftName() {
        leftName.value = parts(R.array.prefix).random()
    }

    fun randomizeMiddleName() {
        // Every entry of the four arrays is equally likely, so a larger array supplies more of the
        // picks: with 10 arrows among 100 entries, an arrow comes up one time in ten.
        middleName.value = parts(R.array.prefix_single, R.array.arrows, R.array.number, R.array.geometry).random()
    }

    fun randomizeRightName() {
        rightName.value = parts(R.array.suffix).random()
    }
}
