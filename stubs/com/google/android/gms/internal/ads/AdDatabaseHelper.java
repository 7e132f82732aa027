// Stand-in for the Google Mobile Ads SDK's ad database, which is not rebuilt here: the SDK's own
// SQLite database.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class AdDatabaseHelper extends SQLiteOpenHelper {
    public AdDatabaseHelper(Context context, String name) {
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
