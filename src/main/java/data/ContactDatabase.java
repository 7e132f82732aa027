/*
 * SQLite helper for the database "contactsManager" at version 1, holding one table, dbtable.
 * getAllContacts reads every row into Contact objects in the order the query returns them.
 * deleteContact removes the rows whose number and name both match.
 */
package data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The prank contacts: table "dbtable" with the name, number, image path and video path that
 * AddPerson saves.
 */
public class ContactDatabase extends SQLiteOpenHelper {
    public static final int DATABASE_VERSION = 1;

    public ContactDatabase(Context context) {
        super(context, "contactsManager", null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE dbtable (_id INTEGER PRIMARY KEY AUTOINCREMENT, _name TEXT, _number TEXT, _image TEXT, _video TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any change to DATABASE_VERSION drops the table and rebuilds it empty, discarding all
        // saved contacts.
        db.execSQL("DROP TABLE IF EXISTS dbtable");
        onCreate(db);
    }

    /**
     * Returns an empty list when the table has no rows. Columns are read by position 0 to 3 in
     * SELECT order, so the select list and the getString indices must change together.
     */
    public List<Contact> getAllContacts() {
        List<Contact> contacts = new ArrayList<>();
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT _name, _number, _image, _video FROM dbtable", null);
        while (cursor.moveToNext()) {
            Contact contact = new Contact();
            contact.name = cursor.getString(0);
            contact.number = cursor.getString(1);
            contact.imagePath = cursor.getString(2);
            contact.videoPath = cursor.getString(3);
            contacts.add(contact);
        }
        cursor.close();
        return contacts;
    }

    public void deleteContact(String number, String name) {
        SQLiteDatabase db = getWritableDatabase();
        // Both values are bound as arguments, and every row matching that exact pair is removed,
        // duplicates included.
        db.delete("dbtable", "_number = ? AND _name = ?", new String[]{number, name});
    }
}
