package app.ads.internal;

import android.database.sqlite.SQLiteStatement;

class mz1 extends lz1 implements iq3 {
    private final SQLiteStatement c;

    mz1(SQLiteStatement statement) {
        super(statement);
        this.c = statement;
    }

    @Override
    public long B0() {
        return c.executeInsert();
    }

    @Override
    public int I() {
        // Returns the number of rows changed.
        return c.executeUpdateDelete();
    }
}
