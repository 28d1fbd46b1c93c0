/*
 * Round-trips conversations, received messages and media through the DAOs of an AppDatabase file
 * built under Robolectric. Main-thread queries are allowed so the DAO calls can run inside
 * runBlocking. Each block checks one DAO's insert, lookup, update and delete. The @After close
 * releases the database after the test.
 */
package com.tools.auto.recover.deleted.messages.features.rdm.data

import androidx.room.Room
import app.model.Conversation
import app.model.ReceivedMsg
import app.model.TempMedia
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Rows stored and read back through the generated DAOs on a real Room database (schema validated on open). */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "test.db")
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun conversationsMessagesAndMediaRoundTrip() = runBlocking {
        val chats = db.chatDao()
        chats.insertAll(arrayOf(Conversation("Ann", "A", null, "hi", 1, "", "d", 1, 1)))
        // A second Ann row with a later last timestamp. The list read back holds a single Ann with
        // "later", so an insert for the same sender replaces the earlier row.
        chats.insertAll(arrayOf(Conversation("Ann", "A", null, "later", 2, "", "d", 1, 5)))
        chats.insertAll(arrayOf(Conversation("Bob", "B", null, "yo", 3, "", "d", 1, 3)))
        assertEquals(listOf("Ann" to "later", "Bob" to "yo"), chats.all.first().map { it.sender to it.latestMsg })
        val bob = chats.findBySender("Bob")!!
        chats.delete(bob)
        assertNull(chats.findBySender("Bob"))

        val msgs = db.messageDao()
        msgs.insertAll(arrayOf(ReceivedMsg(0, "Ann", "one", 10, "d", "", false, 1, 1), ReceivedMsg(0, "Ann", "two", 11, "d", "", false, 2, 2)))
        val one = msgs.findBySenderAndRowId("Ann", 10)!!
        one.waDeleted = true
        msgs.updateMessage(one)
        // Only "one" carries the flag, so updateMessage changed just the row found by sender and
        // row id.
        assertEquals(listOf("one" to true, "two" to false), msgs.getBySender("Ann").first().map { it.msg to it.waDeleted })
        msgs.deleteMessage(one)
        assertEquals(listOf("two"), msgs.all.first().map { it.msg })

        val media = db.mediaDao()
        media.insertAll(TempMedia("a.jpg", "/x/a.jpg", 1, 2, 0, "image/jpeg", "image", "content://m/1"))
        val row = media.findByUri("content://m/1")
        assertEquals("/x/a.jpg", media.findByName("a.jpg").path)
        assertEquals(1, media.allList.size)
        // allList already holds the new row while the all flow is empty. The flow lists only rows
        // with persistFlag set: after the flag is set to 1 and the row is upserted, it appears.
        assertTrue(media.all.first().isEmpty())
        row.persistFlag = 1
        media.upsert(row)
        assertEquals(listOf("a.jpg"), media.all.first().map { it.name })
        media.delete(row)
        assertTrue(media.all.first().isEmpty())
    }
}
