/*
 * Thin repositories that pass each call straight to their DAO. The aliases (dao, chatDataSource,
 * messageDao, backupMediaDao, mediaDao) return the repository itself, so a call through an alias
 * reaches the same method. The suspend functions must be called from a coroutine; the others run
 * on the caller's thread.
 */
package com.tools.auto.recover.deleted.messages.features.rdm.data

import app.model.Conversation
import app.model.ReceivedMsg
import app.model.TempMedia
import app.storage.ConversationDao
import app.storage.MediaDao
import app.storage.MessageDao

/** Conversations; callers reach it as `dao` and as `chatDataSource`. */
class ConversationRepository(val conversationDao: ConversationDao) {
    /**
     * Returns this object, not the DAO.
     */
    val dao get() = this
    val chatDataSource get() = this

    fun getAll() = conversationDao.all

    suspend fun insert(conversations: Array<Conversation>) = conversationDao.insertAll(conversations)

    suspend fun getConversation(sender: String): Conversation? = conversationDao.findBySender(sender)

    suspend fun deleteConversation(conversation: Conversation) = conversationDao.delete(conversation)
}

/** Received messages; callers reach it as `dao` and as `messageDao`. */
class MessageRepository(val receivedMsgDao: MessageDao) {
    /**
     * Returns this object, not the DAO.
     */
    val dao get() = this
    val messageDao get() = this

    fun getBySender(sender: String) = receivedMsgDao.getBySender(sender)

    suspend fun find(sender: String, rowId: Long): ReceivedMsg? = receivedMsgDao.findBySenderAndRowId(sender, rowId)

    suspend fun insert(messages: Array<ReceivedMsg>) = receivedMsgDao.insertAll(messages)

    /**
     * update and updateMsg run the same DAO call.
     */
    suspend fun update(message: ReceivedMsg) = receivedMsgDao.updateMessage(message)

    suspend fun updateMsg(message: ReceivedMsg) = receivedMsgDao.updateMessage(message)

    suspend fun deleteMsg(message: ReceivedMsg) = receivedMsgDao.deleteMessage(message)
}

/**
 * Backed-up media; callers reach it as `backupMediaDao` and as `mediaDao`. MediaDao's findByName
 * matches the name column and its findByUri the uri_string column.
 */
class MediaRepository(val tempMediaDao: MediaDao) {
    /**
     * Returns this object, not the DAO.
     */
    val backupMediaDao get() = this
    val mediaDao get() = this

    /** Media kept after the original was deleted (persist_flag = 1). */
    fun getKept() = tempMediaDao.all

    /** Cached copies not yet kept (persist_flag = 0), checked for expiry. */
    @Suppress("UNCHECKED_CAST")
    fun getAll(): List<TempMedia> = tempMediaDao.allList as List<TempMedia>

    /**
     * findByName and getByPath run the same lookup, on the name column.
     */
    fun findByName(name: String): TempMedia? = tempMediaDao.findByName(name)

    fun getByPath(name: String): TempMedia? = tempMediaDao.findByName(name)

    fun findByUri(uri: String): TempMedia? = tempMediaDao.findByUri(uri)

    /**
     * Unlike update, this call is not suspend and blocks the calling thread.
     */
    fun insert(media: TempMedia) = tempMediaDao.insertAll(media)

    suspend fun update(media: TempMedia) = tempMediaDao.upsert(media)

    /**
     * delete and deleteMedia run the same DAO call.
     */
    fun delete(media: TempMedia) = tempMediaDao.delete(media)

    fun deleteMedia(media: TempMedia) = tempMediaDao.delete(media)
}
