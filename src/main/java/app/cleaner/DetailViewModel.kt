/*
 * Holds the sent and received lists of plain files and of document entries for a detail screen,
 * each in its own MutableLiveData. Loaders run on the IO dispatcher inside viewModelScope and post
 * their results into those LiveData. Delete methods remove selected items from storage and from a
 * copy of the list, then assign the shorter list back. The lazy holders create each
 * MutableLiveData once, so the public properties, the getters, the loaders and the delete methods
 * all share the same instances. The loaders read fileType, and pass an empty string when it is
 * null.
 */
package app.cleaner

import android.app.Application
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.files2.CommonFileDetail
import app.files2.FileDetail
import app.logging.AppLog
import prefs.PreferenceStore
import com.google.android.gms.internal.ads.FileRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DetailViewModel(application: Application) : AndroidViewModel(application) {
    val repository = FileRepository()
    /**
     * A lazy holder builds its MutableLiveData on first access, and every later read of value
     * returns that same instance.
     */
    private val receivedDocumentsLazy = lazy { MutableLiveData<List<FileDetail>>() }
    private val sentDocumentsLazy = lazy { MutableLiveData<List<FileDetail>>() }

    /**
     * Must stay below receivedDocumentsLazy, since property initializers run in declaration order and the
     * lazy holder would not exist yet.
     */
    val receivedDocuments = getReceivedDocumentsLive()
    val sentDocuments = getSentDocumentsLive()
    val receivedFiles : MutableLiveData<List<CommonFileDetail>>
    val sentFiles : MutableLiveData<List<CommonFileDetail>>
    private val receivedFilesLazy = lazy { MutableLiveData<List<CommonFileDetail>>() }
    private val sentFilesLazy = lazy { MutableLiveData<List<CommonFileDetail>>() }
    val section: MutableLiveData<Int> = MutableLiveData()
    val fileType = MutableLiveData<String>()
    /**
     * Points at the same object as fileType, typed as LiveData so observers holding it cannot set
     * a value.
     */
    val fileTypeLive : LiveData<String> = fileType

    /**
     * This runs after the lazy holders above are initialized. So receivedFiles and sentFiles are the same
     * LiveData instances that deleteSelectedFiles and loadFileInfoList update.
     */
    init {
        receivedFiles = receivedFilesLazy.value
        sentFiles = sentFilesLazy.value
    }

    fun getReceivedDocumentsLive() = receivedDocumentsLazy.value
    fun getSentDocumentsLive() = sentDocumentsLazy.value

    /**
     * Works on a copy of the current list, so the LiveData gets a new list instead of a changed
     * one; if no list is set, the copy is empty and the value becomes an empty list. With three
     * items where only the middle one is selected, two items remain.
     */
    fun deleteSelectedFiles(sent: Boolean) {
        val liveItems = if (sent) {
            sentFilesLazy.value
        } else {
            receivedFilesLazy.value
        }
        val items = liveItems.value?.toMutableList() ?: mutableListOf()

        val it: MutableIterator<CommonFileDetail> = items.iterator()
        while(it.hasNext()) {
            val item = it.next()
            if (item.selected) {
                item.file.delete()

                it.remove()
            }
        }
        // Assigning value calls setValue, so this method has to run on the main thread, unlike the
        // loaders, which post.
        liveItems.value = items
    }

    /**
     * Same steps as deleteSelectedFiles, but for document entries, deleting each selected entry
     * through its documentFile.
     */
    fun deleteSelectedEntries(sent: Boolean) {
        val liveItems = if (sent) {
            getSentDocumentsLive()
        } else {
            getReceivedDocumentsLive()
        }
        val items = liveItems?.value?.toMutableList() ?: mutableListOf()

        val it: MutableIterator<FileDetail> = items.iterator()
        while(it.hasNext()) {
            val item = it.next()
            if (item.selected) {
                item.documentFile.delete()

                it.remove()
            }
        }
        liveItems.value = items
    }

    /**
     * Loads files of the current type and posts them to the sent or received list.
     */
    fun loadFileInfoList(sent: Boolean) {
        // The log shows whether fileType was set, since a null type is passed on as an empty
        // string.
        AppLog.info("load file detail type is null = ${fileType.value == null}, value = ${fileType.value}")
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                // fileType is read when this IO block runs, not when the method is called, so a
                // change made in between affects this load.
                CommonFileLoader(fileType.value ?: "", sent).load()
            }
            // The sent flag picks the target list: true fills sentFiles, false fills receivedFiles.
            if (result is CleanResult.Success) {
                if (sent)
                    // postValue queues the update for the main thread; if two posts happen before
                    // it runs, observers get only the last list.
                    sentFilesLazy.value.postValue(result.data)
                else
                    receivedFilesLazy.value.postValue(result.data)
            } else {
                AppLog.error("load file detail list failed.")
            }
        }
    }

    fun loadFileInfoListAndroidR(sent: Boolean) {
        AppLog.info("load file detail type is null = ${fileType.value == null}, value = ${fileType.value}")
        // The stored value is a media URI string; when it is missing or empty, uri stays null and
        // the method returns without loading or logging an error.
        val mediaUrl = PreferenceStore.getInstance().getString("key_wa_media_uri")
        var uri: Uri? = null
        if (!TextUtils.isEmpty(mediaUrl)) {
            uri = Uri.parse(mediaUrl)
        }

        if (uri != null) {
            viewModelScope.launch {
                val result = withContext(Dispatchers.IO) {
                    val app =
                        getApplication<Application>()
                    // The loader gets the Application context rather than an Activity, so it does
                    // not hold on to a screen that may be destroyed.
                    DocumentFileLoader(app, uri!!, fileType.value ?: "", sent).load()
                }

                if (result is CleanResult.Success) {
                    // The sent flag picks the target: true fills sentDocuments, false fills
                    // receivedDocuments.
                    val items = if (sent) {
                        getSentDocumentsLive()
                    } else {
                        getReceivedDocumentsLive()
                    }

                    items.postValue(result.data)
                } else {
                    AppLog.error("load file detail list failed.")
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun sortListByType(viewModel: DetailViewModel, sortType: String) {
            // Copies the received documents list, sorts the copy on the IO dispatcher, then
            // assigns it back. "name" sorts by name A to Z, "date" puts the newest first, and any
            // other value sorts by length, largest first: lengths 5, 20, 10 become 20, 10, 5.
            viewModel.viewModelScope.launch {
                val isDocument = true
                if (isDocument) {
                    val sorted = withContext(Dispatchers.IO) {
                        val datas = viewModel.getReceivedDocumentsLive()?.value?.toMutableList()
                        if (datas != null) {
                            // Set sort type, default is descent order.
                            with(datas) {
                                when (sortType) {
                                    "name" -> sortWith { t, t2 -> compareValues(t.name, t2.name) }
                                    "date" -> sortWith { t, t2 ->
                                        compareValues(t2.lastModified, t.lastModified)
                                    }
                                    else -> sortWith { t, t2 -> compareValues(t2.length, t.length) }
                                }
                            }
                            datas
                        } else {
                            null
                        }
                    }
                    // This assignment runs back on the main thread of viewModelScope, as setValue
                    // needs; if there was no list, it assigns null.
                    viewModel.getReceivedDocumentsLive().value = sorted
                } else {
                    val sorted = withContext(Dispatchers.IO) {
                        val datas = viewModel.getSentDocumentsLive().value?.toMutableList()
                        if (datas != null) {
                            with(datas) {
                                when (sortType) {
                                    "name" -> sortWith { t, t2 -> compareValues(t.name, t2.name) }
                                    "date" -> sortWith { t, t2 ->
                                        compareValues(
                                            t2.lastModified,
                                            t.lastModified
                                        )
                                    }
                                    else -> sortWith { t, t2 -> compareValues(t2.length, t.length) }
                                }
                            }
                            datas
                        } else {
                            null
                        }
                    }
                    viewModel.getSentDocumentsLive().value = sorted
                }
            }
        }
    }
}
