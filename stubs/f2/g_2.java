// Stand-in name: androidx.sqlite's SupportSQLiteStatement under the name f2.g_2 that the
// app/storage adapters bind through. It wraps the real statement: A binds a long (value first,
// then index), e0 binds NULL and r binds a string.
package f2;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class g_2 {
    private final SupportSQLiteStatement statement;

    public g_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void A(long value, int index) {
        statement.bindLong(index, value);
    }

    public void e0(int index) {
        statement.bindNull(index);
    }

    public void r(int index, String value) {
        statement.bindString(index, value);
    }
}
