/*
 * Holds a String in a MutableLiveData that starts as "" rather than null, so getValue() returns an
 * empty string until another value is set.
 */
package ui.repeater;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public final class CodeInputViewModel extends AndroidViewModel {
    public final MutableLiveData<String> codeLiveData;

    public CodeInputViewModel(final Application application) {
        super(application);
        final MutableLiveData<String> codeLiveData = new MutableLiveData<String>();
        codeLiveData.setValue("");
        this.codeLiveData = codeLiveData;
    }
}
