package ui.repeater;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.e0;

public final class CodeInputViewModel extends AndroidViewModel {
    public final e0<String> codeLiveData;

    public CodeInputViewModel(final Application application) {
        super(application);
        final e0<String> codeLiveData = new e0<String>();
        // The value starts as "" rather than null, so a repeat click before any input still passes
        // a non-null text.
        codeLiveData.j("");
        this.codeLiveData = codeLiveData;
    }
}
