/*
 * Declares the Room database as an abstract class with four DAO getters and a shared INSTANCE slot
 * that starts null.
 */
package com.tools.auto.recover.deleted.messages.features.rdm.data

import androidx.room.RoomDatabase
import app.storage.ConversationDao
import app.storage.DaoProvider
import app.storage.MediaDao
import app.storage.MessageDao

abstract class AppDatabase : RoomDatabase() {
    abstract fun chatDao(): ConversationDao
    abstract fun messageDao(): MessageDao
    abstract fun mediaDao(): MediaDao
    abstract fun savedStatusDao(): DaoProvider
    companion object {
        /**
         * Volatile makes a write to INSTANCE visible to every thread.
         */
        @Volatile
        var INSTANCE: AppDatabase? = null
    }
}
