/*
 * Profile screen that edits a name and a gender and saves both to PrefStore under "Pname" and
 * "Gender". onCreate restores the saved name into the text field and the saved gender into the
 * gender field and the card colours. The male and female cards then update gender and recolour the
 * views, and the continue button checks the name and writes both values. The gender field is the
 * only state shared between the card listeners and the continue listener, so the value saved is
 * whatever the last tap, or the restore step, left there.
 */
package com.welsanix.myvideohd.activity;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import app.ads.AdConfig;
import app.ads.InterstitialManager;
import app.ads.NativeAdHelper;
import app.ads.NativeAdManager;

import com.google.android.material.textfield.TextInputEditText;
import com.welsanix.myvideohd.R;

import prefs.PrefStore;
import androidx.appcompat.app.AppCompatActivity;

public class SettingProfile extends AppCompatActivity {
    public CardView maleCard,femaleCard;
    public TextInputEditText nameInput;
    public TextView firstLabel,secondLabel,continueButton;
    /**
     * 1 for male, 2 for female: restored from the saved gender, then set by card taps. It stays 0
     * when neither is saved or tapped, and that value is what continue saves.
     */
    public int gender;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile__se);
        if (AdConfig.loadingAdFlag.equalsIgnoreCase("1") && AdConfig.isEnabled) {

            InterstitialManager.showLoadingDialog(this);
        }
        // Native ad setup matches the other screens, with the same four view ids looked up in this
        // layout.
        if (AdConfig.adProvider.equalsIgnoreCase("0")) {
            NativeAdManager.showNativeAd(this, findViewById(R.id.my_template), findViewById(R.id.ad_rl), findViewById(R.id.fb_container), findViewById(R.id.trending_recyclerrr));
        } else {
            NativeAdHelper.showNativeAd(this, findViewById(R.id.my_template), findViewById(R.id.ad_rl), findViewById(R.id.fb_container), findViewById(R.id.trending_recyclerrr));
        }
        AdConfig.setChromeClickListener(this, findViewById(R.id.trending_recyclerrr));
        continueButton = findViewById(R.id.continuee);
        maleCard = findViewById(R.id.card1);
        femaleCard = findViewById(R.id.card2);
        firstLabel=findViewById(R.id.first);
        secondLabel=findViewById(R.id.second);
        nameInput = findViewById(R.id.edittextt);
        nameInput.setText(PrefStore.getString(this,"Pname"));
        // Gender is stored as a string, so "1" and "2" are matched as text; any other stored
        // value, including "0" saved without a tap, leaves the cards in their layout colours.
        String savedGender = PrefStore.getString(this,"Gender");
        if(savedGender.equalsIgnoreCase("1")){
            gender = 1;
            maleCard.setCardBackgroundColor(getResources().getColor(R.color.light_black));
            femaleCard.setCardBackgroundColor(getResources().getColor(R.color.white));
            firstLabel.setTextColor(getResources().getColor(R.color.black));
            secondLabel.setTextColor(getResources().getColor(R.color.black));
            continueButton.setTextColor(getResources().getColor(R.color.black));
        }else
        if(savedGender.equalsIgnoreCase("2")){
            gender = 2;
            maleCard.setCardBackgroundColor(getResources().getColor(R.color.white));
            femaleCard.setCardBackgroundColor(getResources().getColor(R.color.light_black));
            firstLabel.setTextColor(getResources().getColor(R.color.black));
            secondLabel.setTextColor(getResources().getColor(R.color.black));
            continueButton.setTextColor(getResources().getColor(R.color.black));
        }
        // The selected card turns light_black and the other white. The label on the selected side
        // and the continue text turn white, while the other label turns black.
        maleCard.setOnClickListener(view -> {
            gender = 1;
            maleCard.setCardBackgroundColor(getResources().getColor(R.color.light_black));
            femaleCard.setCardBackgroundColor(getResources().getColor(R.color.white));
            firstLabel.setTextColor(getResources().getColor(R.color.white));
            secondLabel.setTextColor(getResources().getColor(R.color.black));
            continueButton.setTextColor(getResources().getColor(R.color.white));
        });

        femaleCard.setOnClickListener(view -> {
            gender = 2;
            maleCard.setCardBackgroundColor(getResources().getColor(R.color.white));
            femaleCard.setCardBackgroundColor(getResources().getColor(R.color.light_black));
            firstLabel.setTextColor(getResources().getColor(R.color.black));
            secondLabel.setTextColor(getResources().getColor(R.color.white));
            continueButton.setTextColor(getResources().getColor(R.color.white));
        });


        // An empty name stops here with an error on the field, and nothing is saved; a name made
        // only of spaces is not empty and is saved as it is.
        continueButton.setOnClickListener(view -> {
            String name = nameInput.getText().toString();
            if (name.isEmpty()) {
                nameInput.setError("Please Enter Name");
                return;
            }
            PrefStore.putString(SettingProfile.this, "Pname", name);
            // String.valueOf turns 1 into "1", which matches what the restore step compares
            // against on the next visit.
            PrefStore.putString(SettingProfile.this, "Gender", String.valueOf(gender));
            // The screen stays open after saving; only the toast confirms it.
            Toast.makeText(SettingProfile.this, "Profile detail save successful",
                    Toast.LENGTH_SHORT).show();


        });

    }
}
