package app.storage;

import app.model.Conversation;

import bm.k_2;

import si.q;

import wi.d_2;

public interface ConversationDao {
    Object delete(Conversation conversation, d_2<? super q> continuation);

    /**
     * Matches on sender only; when no row has that sender the result is null.
     */
    Object findBySender(String sender, d_2<? super Conversation> continuation);

    k_2 getAll();

    Object insertAll(Conversation[] conversations, d_2<? super q> continuation);
}
