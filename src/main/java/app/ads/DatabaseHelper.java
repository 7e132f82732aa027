/*
 * Opens the SQLite database file MyDBName.db at schema version 1 and creates one table, MyDBName,
 * keyed by an integer id with a text column per ad unit slot. deleteRow removes a row by that id.
 */
package app.ads;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context) {
        super(context, "MyDBName.db", null, 1);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS contacts");
        db.execSQL("create table MyDBName " + "(id integer primary key, admob_banner text,admob_banner1 text,admob_banner2 text,admob_banner3 text,admob_banner4 text,admob_inter text,admob_inter1 text,admob_inter2 text,admob_inter3 text,admob_inter4 text "
                + ",admob_native text,admob_native1 text,admob_native2 text,admob_native3 text,admob_native4 text"
                + ", fb_banner text,fb_banner1 text,fb_banner2 text,fb_banner3 text,fb_banner4 text"
                + ",fb_inter text,fb_inter1 text,fb_inter2 text,fb_inter3 text,fb_inter4 text"
                + ",fb_native text,fb_native1 text,fb_native2 text,fb_native3 text,fb_native4 text"
                + ",fb_nativebanner text,startapp text,appopen text)");
    }



    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs once, when the database file is first created. The columns are five numbered slots
        // each of admob_banner, admob_inter, admob_native, fb_banner, fb_inter and fb_native, plus
        // fb_nativebanner, startapp and appopen.
        db.execSQL("create table MyDBName " + "(id integer primary key, admob_banner text,admob_banner1 text,admob_banner2 text,admob_banner3 text,admob_banner4 text,admob_inter text,admob_inter1 text,admob_inter2 text,admob_inter3 text,admob_inter4 text "
                + ",admob_native text,admob_native1 text,admob_native2 text,admob_native3 text,admob_native4 text"
                + ", fb_banner text,fb_banner1 text,fb_banner2 text,fb_banner3 text,fb_banner4 text"
                + ",fb_inter text,fb_inter1 text,fb_inter2 text,fb_inter3 text,fb_inter4 text"
                + ",fb_native text,fb_native1 text,fb_native2 text,fb_native3 text,fb_native4 text"
                + ",fb_nativebanner text,startapp text,appopen text)");

    }


    public Integer deleteRow(Integer id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Returns the number of rows removed, which is 0 when no row has that id. The id is bound
        // as a string argument to the placeholder.
        return db.delete("MyDBName",
                "id = ? ",
                new String[]{Integer.toString(id)});
    }
}
