/*
 * Holds the cleaner screen's state: a repository instance, a lazily created live data for the
 * category list, and a fixed default list of seven categories. Each category pairs a type key, an
 * icon, a label and a media folder name. The live data comes from the shared factory on first
 * access, and the constructor triggers that access.
 */
package app.cleaner;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.internal.ads.FileRepository;
import com.tools.auto.recover.deleted.messages.R;

import app.files2.FileInfo;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

/**
 * Class CleanerViewModel is a view model class
 */
public final class CleanerViewModel extends AndroidViewModel {
    public final FileRepository repository = new FileRepository();

    /**
     * Created on the first getValue call through the factory singleton; each view model has its
     * own Lazy and so its own live data.
     */
    public final Lazy categoriesLazy = LazyKt.lazy(LiveDataFactory.INSTANCE);

    public final MutableLiveData<List<FileInfo>> categories;

    public CleanerViewModel(Application application) {
        super(application);
        // init categories
        categories = getCategories();
    }

    public final MutableLiveData<List<FileInfo>> getCategories() {
        return (MutableLiveData) categoriesLazy.getValue();
    }

    /**
     * Builds a new list on each call. The folder names here are the ones the loaders compare
     * against, so renaming one changes which walk counts it or which preference stores its URI.
     * The trailing 112 is the same for all seven.
     */
    public static List defaultCategories() {
        return CollectionsKt.listOf(new FileInfo("image", R.drawable.ic_clean_image,
                        R.string.cleaner_image, "WhatsApp Images", 112),
                new FileInfo("video", R.drawable.ic_clean_video,
                        R.string.cleaner_video, "WhatsApp Video", 112),
                new FileInfo("audio", R.drawable.ic_clean_audio,
                        R.string.cleaner_audio, "WhatsApp Audio", 112),
                new FileInfo("voice", R.drawable.ic_clean_voice,
                        R.string.cleaner_voice_notes, "WhatsApp Voice Notes", 112),
                new FileInfo("doc", R.drawable.ic_clean_documents,
                        R.string.cleaner_doc, "WhatsApp Documents", 112),
                new FileInfo("gif", R.drawable.ic_clean_gif,
                        R.string.cleaner_gif, "WhatsApp Animated Gifs", 112),
                new FileInfo("wallpaper", R.drawable.ic_clean_wallpaper,
                        R.string.cleaner_wallpaper, "WallPaper", 112));
    }


}
