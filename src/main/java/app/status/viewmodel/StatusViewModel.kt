/*
 * Holds three lists as LiveData: statuses read from a document tree, statuses read through
 * java.io.File from the media path, and files saved in SavedStatus. Each load replaces its list as
 * a whole, so observers receive a complete, sorted list rather than piecemeal updates. When two
 * loads of the same list overlap, whichever finishes last sets the value.
 */
package app.status.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import model.toStatusDocuments
import androidx.documentfile.provider.DocumentFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.logging.AppLog
import model.MediaFile
import model.SavedStatusFile
import model.StatusDocument
import app.storage2.MediaPathResolver
import java.io.File

/**
 * Each loader lists files on Dispatchers.IO, then sets LiveData.value back on viewModelScope's
 * main dispatcher, where setting value is allowed.
 */
class StatusViewModel(application: Application) : AndroidViewModel(application) {
	val selectedPosition = MutableLiveData<Int>()

	private val _statusDocuments = MutableLiveData<List<StatusDocument>>()
	/**
	 * The same MutableLiveData as _statusDocuments, not a read-only view. The same holds for the
	 * two fields below.
	 */
	val statusDocumentsView = _statusDocuments

	private val _mediaItems = MutableLiveData<List<MediaFile>>()
	val mediaFilesView = _mediaItems

	private val _savedFiles = MutableLiveData<List<SavedStatusFile>>()
	val savedFilesView = _savedFiles

	fun loadSavedDirectory() {
		val context = getApplication<Application>()
		// listFiles returns null when the folder is missing or cannot be read, and that case
		// publishes an empty list.
		val savedStatusDir = File(context.externalMediaDirs[0], "SavedStatus")
		viewModelScope.launch {
			val list = withContext(Dispatchers.IO) {
				val files = savedStatusDir.listFiles()
				if (files != null) {
					// Every entry becomes a SavedStatusFile, subfolders included.
					val list = files.map { SavedStatusFile(it) }
					AppLog.info("status size = ${list.size}")
					val tempList = list.toMutableList()
					// The list is published sorted by name.
					if (tempList.size > 1) {
						// Sorts by name with nulls first. For example, b.jpg followed by a.mp4
						// becomes a.mp4, b.jpg.
						tempList.sortWith(SavedFileNameComparator())
					}
					tempList.forEach {
						AppLog.info("status name = ${it.name}")
					}
					tempList
				} else {
					ArrayList()
				}
			}
			_savedFiles.value = list
		}
	}

	fun loadStatus() {
		viewModelScope.launch {
			val list = withContext(Dispatchers.IO) {
				// The path is worked out again on every load, so a new answer from
				// MediaPathResolver takes effect on the next refresh.
				val statusDir = File(
					"${MediaPathResolver.latestMediaPath()}${File.separator}.Statuses"
				)
				// Get a list of files in the directory
				var files = statusDir.listFiles()

				// When .Statuses cannot be listed, the .Status Download folder is tried instead.
				if (files == null) {
					val downloadDir =
						File("${MediaPathResolver.latestMediaPath()}${File.separator}.Status Download")
					files = downloadDir.listFiles()
				}
				if (files != null) {
					val mediaItemList = mutableListOf<MediaFile>()
					for (item in files) {
						// Subfolders and the .nomedia marker are left out.
						if (item.isFile && item.name != ".nomedia") {
							// Only the exact name .nomedia is skipped, so other files whose names
							// start with a dot are kept.
							mediaItemList.add(MediaFile(item))
						}
					}
					// The list is published sorted by modified date, oldest first.
					mediaItemList.sortedWith(ModifiedDateComparator()).toMutableList()
				} else {
					ArrayList()
				}
			}
			_mediaItems.value = list
		}
	}

	/**
	 * directory is expected to hold .Statuses and .Status Download. findFile scans its children by
	 * display name and returns null when there is no match.
	 */
	fun loadStatusR(directory: DocumentFile) {
		viewModelScope.launch {
			val list = withContext(Dispatchers.IO) {
				// child may return null, so each folder is handled separately.
				val statusFolder = directory.findFile(".Statuses")

				val downloadFolder = directory.findFile(".Status Download")
				AppLog.info("download status directory exist = ${downloadFolder?.exists()}")
				// The download folder's list is the result when .Statuses is missing.
				val downloadStatus = downloadFolder?.let {
					// toStatusDocuments converts the listed DocumentFile array, and the size
					// logged next is the size after that conversion.
					val downloadStatusFiles = toStatusDocuments(downloadFolder.listFiles())
					AppLog.info("download status size = ${downloadStatusFiles.size}")
					val tempList = downloadStatusFiles.toMutableList()
					if (tempList.size > 1) {
						// Name order ascending. For example, b.jpg followed by a.mp4 becomes
						// a.mp4, b.jpg.
						tempList.sortWith(DownloadNameComparator())
					}
					tempList.forEach {
						AppLog.info("download status name = ${it.name}")
					}
					tempList
				}
				AppLog.info("status directory exist = ${statusFolder?.exists()}")
				// A missing .Statuses folder yields the download folder's list, or an empty one.
				if (statusFolder != null) {
					val statusFiles = toStatusDocuments(statusFolder.listFiles())
					AppLog.info("status size = ${statusFiles.size}")
					val tempList = statusFiles.toMutableList()
					if (tempList.size > 1) {
						// Sorts with the same name rule as the download list, so both possible
						// results come back in the same order.
						tempList.sortWith(StatusNameComparator())
					}
					tempList.forEach {
						AppLog.info("status name = ${it.name}")
					}
					tempList
				} else {
					downloadStatus ?: ArrayList()
				}
			}
			_statusDocuments.value = list
		}
	}

	/**
	 * The parameters are nullable, so a null item or name is passed on to the comparison.
	 */
	private  class StatusNameComparator : Comparator<StatusDocument> {
		override fun compare(o1: StatusDocument?, o2: StatusDocument?): Int {
			// compareValues treats null as smaller than any name, so a null item or a document
			// without a name sorts first.
			return compareValues(o1?.name, o2?.name)
		}
	}

	/**
	 * Same rule as StatusNameComparator, used for the download folder's list.
	 */
	private  class DownloadNameComparator : Comparator<StatusDocument> {
		override fun compare(o1: StatusDocument?, o2: StatusDocument?): Int {
			return compareValues(o1?.name, o2?.name)
		}
	}

	/**
	 * Ascending by modifiedDate through compareValues, so an item or date that is null sorts ahead
	 * of all others.
	 */
	private  class ModifiedDateComparator : Comparator<MediaFile> {
		override fun compare(o1: MediaFile?, o2: MediaFile?): Int {
			return compareValues(o1?.modifiedDate, o2?.modifiedDate)
		}
	}

	/**
	 * Orders saved files by name, with nulls first, for loadSavedDirectory.
	 */
	private  class SavedFileNameComparator : Comparator<SavedStatusFile> {
		override fun compare(o1: SavedStatusFile?, o2: SavedStatusFile?): Int {
			return compareValues(o1?.name, o2?.name)
		}
	}

}
