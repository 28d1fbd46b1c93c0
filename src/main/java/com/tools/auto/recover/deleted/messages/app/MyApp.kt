package com.tools.auto.recover.deleted.messages.app

import androidx.room.Room
import com.tools.auto.recover.deleted.messages.features.rdm.data.AppDatabase
import com.tools.auto.recover.deleted.messages.features.rdm.data.ConversationRepository
import com.tools.auto.recover.deleted.messages.features.rdm.data.MediaRepository
import com.tools.auto.recover.deleted.messages.features.rdm.data.MessageRepository
import app.logging.AppLog
import app.logging.DefaultLogSetup
import com.tools.auto.recover.deleted.messages.ads.BaseStartAdApp
import prefs.PreferenceStore
import util.AppContext

/**
 * The Application: sets the context holder and the preference store before anything else runs,
 * and makes AppLog print through android.util.Log.
 */
class MyApp : BaseStartAdApp() {

    override fun onCreate() {
        AppContext.init(this)
        PreferenceStore.init(this)
        // Once per process: tests start a new Application in the same JVM.
        if (AppLog.logger.listeners.none { it is DefaultLogSetup }) {
            AppLog.logger.listeners.add(DefaultLogSetup())
        }
        super.onCreate()
    }

    // rdm: database and repositories
    val database: AppDatabase by lazy {
        Room.databaseBuilder(this, AppDatabase::class.java, "app_database")
            .build().also { AppDatabase.INSTANCE = it }
    }
    private val conversations by lazy { ConversationRepository(database.chatDao()) }
    private val messages by lazy { MessageRepository(database.messageDao()) }
    private val media by lazy { MediaRepository(database.mediaDao()) }
    val backupMediaDao: MediaRepository get() = media

    fun dataSource() = conversations
    fun chatDataSource() = conversations
    fun sessionRepository() = conversations
    fun conversationRepository() = conversations
    fun messageDao() = messages
    fun messageRepository() = messages
    fun receivedMsgRepository() = messages
    fun backupMediaDao() = media
    fun mediaRepository() = media
    fun tempMediaDao() = media
    fun getRepository() = media
}
