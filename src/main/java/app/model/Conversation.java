/*
 * Holds one conversation entry with value semantics. equals, hashCode and toString cover every
 * constructor argument, and the mutable flag is left out of all three, so setting flag on an
 * instance used as a hash key does not move it. profilePath is the only string that may be null; a
 * null for any other string argument throws at construction.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class Conversation {

    public final String sender;

    public final String avatarStr;

    public final String profilePath;

    public final String latestMsg;

    public final long rowId;

    public final String pk;

    public final String dateStr;

    public final long createdAt;

    public final long updatedAt;

    public boolean flag;

    public Conversation(String sender, String avatarStr, String profilePath, String latestMsg, long rowId, String pk, String dateStr, long createdAt, long updatedAt) {
        Intrinsics.checkNotNullParameter(sender, "sender");
        Intrinsics.checkNotNullParameter(avatarStr, "avatarStr");
        Intrinsics.checkNotNullParameter(latestMsg, "latestMsg");
        Intrinsics.checkNotNullParameter(pk, "pk");
        Intrinsics.checkNotNullParameter(dateStr, "dateStr");
        this.sender = sender;
        this.avatarStr = avatarStr;
        this.profilePath = profilePath;
        this.latestMsg = latestMsg;
        this.rowId = rowId;
        this.pk = pk;
        this.dateStr = dateStr;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    @Override
    public String toString() {
        return "Conversation(sender=" + this.sender + ", avatarStr=" + this.avatarStr + ", profilePath=" + this.profilePath + ", latestMsg=" + this.latestMsg + ", rowId=" + this.rowId + ", pk=" + this.pk + ", dateStr=" + this.dateStr + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ")";
    }

    @Override
    public int hashCode() {
        // Folds each field as result * 31 + fieldHash in constructor-argument order. Long.hashCode
        // xors the high and low 32 bits, so a small timestamp such as 5 contributes 5.
        int result = this.sender.hashCode();
        result = result * 31 + this.avatarStr.hashCode();
        // profilePath is the only field that can be null, so it hashes to 0 in that case. The
        // other strings were checked in the constructor and can be called directly.
        result = result * 31 + (this.profilePath == null ? 0 : this.profilePath.hashCode());
        result = result * 31 + this.latestMsg.hashCode();
        result = result * 31 + Long.hashCode(this.rowId);
        result = result * 31 + this.pk.hashCode();
        result = result * 31 + this.dateStr.hashCode();
        result = result * 31 + Long.hashCode(this.createdAt);
        result = result * 31 + Long.hashCode(this.updatedAt);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // The same-reference shortcut skips the field checks. instanceof is false for null, so a
        // null argument returns false.
        if (this == other) {
            return true;
        }
        if (!(other instanceof Conversation)) {
            return false;
        }
        Conversation that = (Conversation) other;
        if (!Intrinsics.areEqual(this.sender, that.sender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatarStr, that.avatarStr)) {
            return false;
        }
        // areEqual counts two nulls as equal; of these fields, only profilePath can be null.
        if (!Intrinsics.areEqual(this.profilePath, that.profilePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.latestMsg, that.latestMsg)) {
            return false;
        }
        // Primitive fields are compared with != directly, and the method returns false at the
        // first field that differs.
        if (this.rowId != that.rowId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pk, that.pk)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateStr, that.dateStr)) {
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
