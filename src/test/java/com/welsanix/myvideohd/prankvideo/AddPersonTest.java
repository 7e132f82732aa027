/*
 * Robolectric test for the AddPerson form. The Media provider, registered under the "media"
 * authority, answers picker URIs with a _data path: the clip path when the URI path contains
 * "video", otherwise the image path. pick clicks a view, checks the ACTION_PICK request and its
 * request code, and delivers a result with the URI. The test fills the fields one at a time,
 * checking that done's toast names the first missing field. Once all are filled, it checks that
 * done saves one row to ContactDatabase and starts InstantCall.
 */
package com.welsanix.myvideohd.prankvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import app.ads.AdConfig;
import app.ads.InterstitialManager;

import com.welsanix.myvideohd.R;

import data.Contact;
import data.ContactDatabase;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddPersonTest {
    /**
     * Both URIs use the "media" authority, so queries on them reach the Media provider.
     */
    static final Uri IMAGE = Uri.parse("content://media/external/images/media/1");
    static final Uri VIDEO = Uri.parse("content://media/external/video/media/2");

    /** The media store as a picker's result reads it: the _data column of the picked item. */
    public static class Media extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"_data"});
            cursor.addRow(new Object[] {uri.getPath().contains("video") ? "/sdcard/clip.mp4" : "/sdcard/face.png"});
            return cursor;
        }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }
    }

    @Before
    public void setUp() {
        // Clears the static interstitial objects and flags so that no ad stands in the way of
        // done.
        AdConfig.adNetworkFlag = "0";
        AdConfig.showAdFlag = "0";
        InterstitialManager.interstitialAdView = null;
        InterstitialManager.interstitialAd = null;
        // Registers Media under "media" for the content resolver used by the test and the
        // activity.
        Robolectric.setupContentProvider(Media.class, "media");
    }

    /**
     * The result goes back through receiveResult as RESULT_OK with the URI as its data, reaching
     * the activity's onActivityResult under the checked request code.
     */
    private void pick(AddPerson activity, int viewId, int requestCode, Uri uri) {
        activity.findViewById(viewId).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, started.intent.getAction());
        assertEquals(requestCode, started.requestCode);
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /**
     * No idle follows the click, so the toast checked is the one done shows at once.
     */
    private void done(AddPerson activity, String toast) {
        activity.findViewById(R.id.done).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void doneChecksEachFieldThenSavesAndOpensInstantCall() {
        AddPerson activity = Robolectric.buildActivity(AddPerson.class).setup().get();
        // Done reports missing fields in this order: name, number, video, image.
        done(activity, "Please Add Name!");
        ((EditText) activity.findViewById(R.id.nameEdit)).setText("Ria");
        done(activity, "Please Add Number!");
        ((EditText) activity.findViewById(R.id.phoneEdit)).setText("12345");
        done(activity, "Please Add Video!");

        // Request code 7 is the video picker; the path comes from the provider's _data column, and
        // Glide's tag on videoImageView shows a load was started into it.
        pick(activity, R.id.txtVideo, 7, VIDEO);
        assertEquals("New Video Added..", ShadowToast.getTextOfLatestToast());
        assertEquals("/sdcard/clip.mp4", activity.selectedVideo.getPath());
        assertNotNull(activity.videoImageView.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        // an image result after the video picker is ignored
        activity.onActivityResult(77, Activity.RESULT_OK, new Intent().setData(IMAGE));
        assertNull(activity.imagePath);
        done(activity, "Please Add Image!");

        // A real 4x4 PNG is registered for IMAGE so the content resolver has bytes to return when
        // the image is picked with request code 77.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(activity.getContentResolver()).registerInputStream(IMAGE, new ByteArrayInputStream(png.toByteArray()));
        pick(activity, R.id.userPic, 77, IMAGE);
        assertEquals("/sdcard/face.png", activity.imagePath);

        // The idle lets the save and the navigation run before the started activity and the stored
        // rows are read.
        activity.findViewById(R.id.done).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(InstantCall.class.getName(), Main2Test.next(activity));
        // Exactly one row is stored, holding the name, the number and both picked paths.
        List<Contact> rows = new ContactDatabase(activity).getAllContacts();
        assertEquals(1, rows.size());
        Contact row = rows.get(0);
        assertEquals("Ria 12345 /sdcard/face.png /sdcard/clip.mp4", row.name + " " + row.number + " " + row.imagePath + " " + row.videoPath);
    }
}
