/*
 * Creates a contact entry from a name, a phone number, a picked image and a picked video, saved as
 * one row in the "dbtable" table of ContactDatabase. Image picks use request code 77 and video
 * picks request code 7. onActivityResult resolves each returned content URI to a file path through
 * getRealPathFromUri and stores it in imagePath or selectedVideo. The done button checks name,
 * number, video and image in that order. It then inserts the row and opens InstantCall through
 * whichever interstitial manager the network flag selects.
 */
package com.welsanix.myvideohd.prankvideo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.AdConfig;
import app.ads.InterstitialAdManager;
import app.ads.InterstitialManager;
import app.ads.NativeAdHelper;
import app.ads.NativeAdManager;

import com.welsanix.myvideohd.R;

import de.hdodenhof.circleimageview.CircleImageView;

import data.ContactDatabase;

import java.io.File;
import java.io.IOException;

import com.bumptech.glide.Glide;

public class AddPerson extends Activity {

    public ImageView backButton;
    public TextView doneButton;
    public CircleImageView userPic, videoImageView;
    /**
     * Last URI returned by the image picker; only its resolved path, imagePath, is saved to the
     * database.
     */
    public Uri imageUri;

    public TextView changeImageLabel, changeVideoLabel;

    public EditText nameInput, phoneInput;

    /**
     * Null until a video pick resolves to a file; while it stays null the done button refuses to
     * save.
     */
    public File selectedVideo;

    public ContactDatabase dbHelper;
    /**
     * Path read from the MediaStore DATA column; it stays null when the query returns no cursor,
     * and a null value blocks saving.
     */
    public String imagePath;
    /**
     * Set to this in onCreate and used as the toast context after an image pick.
     */
    public Activity context;


    /**
     * The image listeners set this true and the video listeners set it false before each pick. A
     * code-77 result is therefore handled only when the most recent pick started was an image
     * pick.
     */
    public boolean allowPick = true;

    @SuppressLint("WrongConstant")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 77 && allowPick) {
            try {

                // A cancelled pick can deliver null data. The NullPointerException from getData is
                // then caught by the outer catch and only logged, leaving the previous image in
                // place.
                imageUri = data.getData();
                if (imageUri != null) {

                    try {
                        // Decoding first means an unreadable URI throws IOException before the
                        // toast, imagePath or the preview change.
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                        bitmap = Bitmap.createScaledBitmap(bitmap, 200, 200, false);
                        Toast.makeText(context, "Image Uploaded Successfully", Toast.LENGTH_SHORT).show();
                        Log.e("TAG", "onActivityResult: " + getRealPathFromUri(imageUri));
                        // The path is queried a second time for the field. A null result leaves
                        // imagePath null, so the done button still asks for an image even though
                        // the preview shows one.
                        imagePath = getRealPathFromUri(imageUri);
                        userPic.setImageURI(imageUri);
                        userPic.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        userPic.setPadding(10, 10, 10, 10);
                        changeImageLabel.setText("Change Image");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Please Choose Image", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        // Video results check neither allowPick nor resultCode. A cancel gives null data, and the
        // resulting exception lands in the catch, which shows the choose-video toast.
        if (requestCode == 7) {

            try {
                Uri selectedVideoUri = data.getData();

                // If getRealPathFromUri returns null, new File throws NullPointerException before
                // selectedVideo is assigned. The earlier selection is kept and the choose-video
                // toast appears.
                Log.e("TWTWTW", selectedVideoUri.toString());

                //get the path of the video
                File file = new File(getRealPathFromUri(selectedVideoUri));

                // Its toString is what later goes into the _video column.
                selectedVideo = file.getAbsoluteFile();

                Log.e("QRRWRWR", selectedVideoUri.getPath() + " \n " + selectedVideo);

                Toast.makeText(this, "New Video Added..", Toast.LENGTH_SHORT).show();

                videoImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                videoImageView.setPadding(10, 10, 10, 10);

                // Load a bitmap thumbnail of the picked video into the preview
                Glide.with(this).asBitmap().load(file).into(videoImageView);

                changeVideoLabel.setText("Change Video");

            } catch (Exception ex) {
                ex.printStackTrace();
                Toast.makeText(this, "Please Choose Video", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Reads the MediaStore DATA column of the first row. Returns null when there is no cursor.
     * Throws IllegalArgumentException if the column is absent, and getString throws on an empty
     * cursor; both callers catch these. The cursor is closed either way.
     */
    public final String getRealPathFromUri(Uri contentUri) {
        // Images.Media.DATA names the same DATA column that video rows carry, so this lookup also
        // serves video URIs.
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(contentUri, projection, null, null, null);
        if (cursor != null) {
            try {
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                cursor.moveToFirst();
                return cursor.getString(columnIndex);
            } finally {
                cursor.close();
            }
        }
        return null;
    }

    @Override
    public void onBackPressed() {
        // Back just finishes, the same action as the header back button.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addperson);


        // Same ad gating as the other screens: showAdFlag "1" and ads enabled.
        if (AdConfig.showAdFlag.equalsIgnoreCase("1") && AdConfig.isEnabled) {
            InterstitialManager.showLoadingDialog(this);
        }
        // The network flag picks which native ad provider fills the banner area
        if (AdConfig.adNetworkFlag.equalsIgnoreCase("0")) {
            NativeAdHelper.showNativeAd(
                    this,
                    findViewById(R.id.my_template),
                    findViewById(R.id.ad_rl),
                    findViewById(R.id.fb_container),
                    findViewById(R.id.trending_recyclerrr)
            );
        } else {
            NativeAdManager.showNativeAd(
                    this,
                    findViewById(R.id.my_template),
                    findViewById(R.id.ad_rl),
                    findViewById(R.id.fb_container),
                    findViewById(R.id.trending_recyclerrr)
            );
        }
        AdConfig.setChromeClickListener(this, findViewById(R.id.trending_recyclerrr));


        context = this;

        // With the clearFocus calls below, the screen opens with the keyboard hidden and no field
        // focused.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        userPic = findViewById(R.id.userPic);
        changeImageLabel = findViewById(R.id.txtImage);
        changeVideoLabel = findViewById(R.id.txtVideo);
        videoImageView = findViewById(R.id.videoImageView);
        backButton = findViewById(R.id.img_back);
        doneButton = findViewById(R.id.done);
        nameInput = findViewById(R.id.nameEdit);
        phoneInput = findViewById(R.id.phoneEdit);


        // Opening the writable database here creates or upgrades it up front. The save callback
        // asks for its own handle, which it closes.
        dbHelper = new ContactDatabase(this);
        dbHelper.getWritableDatabase();

        nameInput.clearFocus();
        phoneInput.clearFocus();


        changeVideoLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks the next result as a video pick, so a code-77 result arriving meanwhile is
                // ignored.
                allowPick = false;

                // Request code 7 must match the video branch in onActivityResult.
                Intent video = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                video.setType("video/*");
                startActivityForResult(video, 7);

            }
        });
        videoImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                allowPick = false;

                Intent video = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                video.setType("video/*");
                startActivityForResult(video, 7);

            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        doneButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View view) {

                String name = nameInput.getText().toString();
                String phoneNumber = phoneInput.getText().toString();

                // Only an exactly empty field fails; a name made only of spaces passes.
                if (name.equalsIgnoreCase("")) {
                    Toast.makeText(AddPerson.this, "Please Add Name!", Toast.LENGTH_SHORT).show();
                } else if (phoneNumber.equalsIgnoreCase("")) {
                    Toast.makeText(AddPerson.this, "Please Add Number!", Toast.LENGTH_SHORT).show();
                } else if (selectedVideo == null) {
                    Toast.makeText(AddPerson.this, "Please Add Video!", Toast.LENGTH_SHORT).show();
                } else if (imagePath != null) {


                    if (AdConfig.adNetworkFlag.equalsIgnoreCase("0")) {
                        InterstitialManager.showInterstitial(
                                AddPerson.this,
                                new InterstitialManager.ShowCallback() {
                                    @Override
                                    public void onBeforeShow() {
                                        // The callback re-reads the fields when it runs rather
                                        // than reusing the values validated at tap time, so any
                                        // edit made in between is what gets saved.
                                        SQLiteDatabase db = dbHelper.getWritableDatabase();
                                        String name = nameInput.getText().toString();
                                        String phoneNumber = phoneInput.getText().toString();
                                        String imagePath = AddPerson.this.imagePath;
                                        String videoPath = selectedVideo.toString();

                                        ContentValues values = new ContentValues();
                                        values.put("_name", name);
                                        values.put("_number", phoneNumber);
                                        values.put("_image", imagePath);
                                        values.put("_video", videoPath);
                                        // Writes one row; the keys _name, _number, _image and
                                        // _video must match the table's column names or SQLite
                                        // rejects the insert.
                                        db.insert("dbtable", null, values);

                                        // Closing this handle is harmless for later saves, because
                                        // the helper opens a new one on the next
                                        // getWritableDatabase call.
                                        db.close();
                                        // AddPerson is not finished, so it stays beneath
                                        // InstantCall on the back stack.
                                        startActivity(new Intent(AddPerson.this, InstantCall.class));
                                    }
                                });

                    } else {
                        // Identical save and navigation, driven by the other interstitial
                        // manager's onProceed.
                        InterstitialAdManager.showInterstitial(
                                AddPerson.this,
                                new InterstitialAdManager.InterstitialCallback() {
                                    @Override
                                    public void onProceed() {
                                        SQLiteDatabase db = dbHelper.getWritableDatabase();
                                        String name = nameInput.getText().toString();
                                        String phoneNumber = phoneInput.getText().toString();
                                        String imagePath = AddPerson.this.imagePath;
                                        String videoPath = selectedVideo.toString();

                                        ContentValues values = new ContentValues();
                                        values.put("_name", name);
                                        values.put("_number", phoneNumber);
                                        values.put("_image", imagePath);
                                        values.put("_video", videoPath);
                                        db.insert("dbtable", null, values);

                                        db.close();
                                        startActivity(new Intent(AddPerson.this, InstantCall.class));


                                    }
                                });
                    }


                } else {
                    Toast.makeText(AddPerson.this, "Please Add Image!", Toast.LENGTH_SHORT).show();
                }

            }
        });


        userPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting the flag true lets the code-77 result through the check in
                // onActivityResult.
                allowPick = true;
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, 77);
            }
        });

        changeImageLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same image pick as tapping the picture itself.
                allowPick = true;
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, 77);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
