package ui.dashboard;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import com.tools.auto.recover.deleted.messages.features.emoji.bean.EmojiBean;

public final class ContactListViewModel extends AndroidViewModel {
    public final MutableLiveData<List<EmojiBean>> emojiList;
    public final MutableLiveData<List<EmojiBean>> emojiListAlias;

    public ContactListViewModel(final Application application) {
        super(application);
        MutableLiveData<List<EmojiBean>> liveData = new MutableLiveData<>();
        this.emojiList = liveData;
        // Both fields hold the same MutableLiveData instance, so a value set through either one is seen through
        // both.
        this.emojiListAlias = liveData;
    }
}
