package ui.dashboard;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.e0;

import java.util.List;

import model.EmojiBean;

public final class ContactListViewModel extends AndroidViewModel {
    public final e0<List<EmojiBean>> countryList;
    public final e0<List<EmojiBean>> countryListAlias;

    public ContactListViewModel(final Application application) {
        super(application);
        e0<List<EmojiBean>> liveData = new e0<>();
        this.countryList = liveData;
        // Both fields hold the same e0 instance, so a value set through either one is seen through
        // both.
        this.countryListAlias = liveData;
    }
}
