package app.storage;

import app.model.ReceivedMsg;

import bm.k_2;
import si.q;
import wi.d_2;

/**
 * Message storage operations. Every write and the single-row lookup take a d_2 as their last
 * argument.
 */
public interface MessageDao {
    k_2 getAll();

    k_2 getBySender(String sender);

    Object insertAll(ReceivedMsg[] receivedMsg, d_2<? super q> $completion);

    Object findBySenderAndRowId(String sender, long rowId, d_2<? super ReceivedMsg> $completion);

    Object deleteMessage(ReceivedMsg receivedMsg, d_2<? super q> $completion);

    Object updateMessage(ReceivedMsg receivedMsg, d_2<? super q> $completion);
}
