/*
 * Holds one received message with value semantics. equals, hashCode and toString cover all nine
 * fields, including the mutable waDeleted. Because waDeleted feeds the hash, it must not change
 * while the instance is stored in a hash set or used as a map key, or lookups will miss it. A null
 * sender, msg, dateStr or pk throws at construction.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class ReceivedMsg {

    public final int messageId;

    public final String sender;

    public final String msg;

    public final long rowId;

    public final String dateStr;

    public final String pk;

    public boolean waDeleted;

    public final long createdAt;

    public final long updatedAt;

    public ReceivedMsg(int messageId, String sender, String msg, long rowId, String dateStr, String pk, boolean waDeleted, long createdAt, long updatedAt) {
        Intrinsics.checkNotNullParameter(sender, "sender");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(dateStr, "dateStr");
        Intrinsics.checkNotNullParameter(pk, "pk");
        this.messageId = messageId;
        this.sender = sender;
        this.msg = msg;
        this.rowId = rowId;
        this.dateStr = dateStr;
        this.pk = pk;
        this.waDeleted = waDeleted;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    @Override
    public String toString() {
        return "ReceivedMsg(id=" + this.messageId + ", sender=" + this.sender + ", msg=" + this.msg + ", rowId=" + this.rowId + ", dateStr=" + this.dateStr + ", pk=" + this.pk + ", waDeleted=" + this.waDeleted + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ")";
    }

    @Override
    public int hashCode() {
        // Starts from messageId and folds each later field as result * 31 + fieldHash. For
        // example, messageId 2 and a sender hash of 3 give 2 * 31 + 3 = 65 after the second step.
        int result = Integer.hashCode(this.messageId);
        result = result * 31 + this.sender.hashCode();
        result = result * 31 + this.msg.hashCode();
        result = result * 31 + Long.hashCode(this.rowId);
        result = result * 31 + this.dateStr.hashCode();
        result = result * 31 + this.pk.hashCode();
        // The boolean contributes 1 when set and 0 when clear.
        result = result * 31 + (this.waDeleted ? 1 : 0);
        result = result * 31 + Long.hashCode(this.createdAt);
        result = result * 31 + Long.hashCode(this.updatedAt);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReceivedMsg)) {
            return false;
        }
        ReceivedMsg that = (ReceivedMsg) other;
        // Fields are compared in declaration order, and the method returns false at the first one
        // that differs.
        if (this.messageId != that.messageId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sender, that.sender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.msg, that.msg)) {
            return false;
        }
        if (this.rowId != that.rowId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateStr, that.dateStr)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pk, that.pk)) {
            return false;
        }
        if (this.waDeleted != that.waDeleted) {
            return false;
        }
        if (this.createdAt != that.createdAt) {
            return false;
        }
        if (this.updatedAt != that.updatedAt) {
            return false;
        }
        return true;
    }

}
