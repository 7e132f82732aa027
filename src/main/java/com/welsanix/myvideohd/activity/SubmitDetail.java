/*
 * Collects a name, a gender choice and acceptance of a condition, then saves name and gender and
 * moves on to the Permision screen behind an interstitial. Two card listeners set the shared
 * gender fields and recolour the cards, and the continue listener reads those fields. Name, gender
 * and check box are validated in that order, and validation stops at the first one missing. The
 * network flag routes "0" to InterstitialManager and NativeAdHelper and every other value to
 * InterstitialAdManager and NativeAdManager.
 */
package com.welsanix.myvideohd.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import app.ads.AdConfig;
import app.ads.InterstitialAdManager;
import app.ads.InterstitialManager;
import app.ads.NativeAdHelper;
import app.ads.NativeAdManager;

import com.google.android.material.textfield.TextInputEditText;
import com.welsanix.myvideohd.R;

import prefs.PrefStore;

import androidx.appcompat.app.AppCompatActivity;

public class SubmitDetail extends AppCompatActivity {
    public TextInputEditText nameInput;
    public TextView femaleLabel, maleLabel, continueLabel;
    public CheckBox conditionCheck;
    public CardView maleCard;
    public CardView femaleCard;
    /**
     * Set only by the card listeners: gender 1 is the male card, 2 the female card, and 0 remains
     * until one is tapped. The continue check reads genderSelected, not gender.
     */
    public boolean genderSelected = false;
    public int gender=0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter__detail);


        // The loading dialog needs both showAdFlag equal to "1" (any case) and ads enabled.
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

        maleLabel = findViewById(R.id.first);
        femaleLabel = findViewById(R.id.second);
        continueLabel = findViewById(R.id.continuee);
        maleCard = findViewById(R.id.card1);
        femaleCard = findViewById(R.id.card2);
        conditionCheck = findViewById(R.id.check);
        nameInput = findViewById(R.id.edittextt);

        getSharedPreferences("Name", MODE_PRIVATE);

        maleCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gender = 1;
                genderSelected = true;
                // The tapped card turns light black and the other turns white, so choosing one
                // card visibly deselects the other. The continue label turns white once any gender
                // is chosen.
                maleCard.setCardBackgroundColor(getResources().getColor(R.color.light_black));
                femaleCard.setCardBackgroundColor(getResources().getColor(R.color.white));
                maleLabel.setTextColor(getResources().getColor(R.color.black));
                femaleLabel.setTextColor(getResources().getColor(R.color.black));
                continueLabel.setTextColor(getResources().getColor(R.color.white));
            }
        });
        femaleCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Mirrors the male listener with the card colours swapped and gender set to 2.
                gender = 2;
                genderSelected = true;
                maleCard.setCardBackgroundColor(getResources().getColor(R.color.white));
                femaleCard.setCardBackgroundColor(getResources().getColor(R.color.light_black));
                maleLabel.setTextColor(getResources().getColor(R.color.black));
                femaleLabel.setTextColor(getResources().getColor(R.color.black));
                continueLabel.setTextColor(getResources().getColor(R.color.white));
            }
        });

        continueLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = nameInput.getText().toString();
                // An empty name only puts an error on the field, with no toast, and nothing
                // further runs.
                if (name.isEmpty()) {
                    nameInput.setError("Please Enter Name");


                } else if (!genderSelected) {
                    Toast.makeText(SubmitDetail.this, "Please Select Gender", Toast.LENGTH_SHORT).show();
                    return;
                } else if (!conditionCheck.isChecked()) {
                    Toast.makeText(SubmitDetail.this, "Select condition first", Toast.LENGTH_SHORT).show();
                    return;
                } else {


                    // Both branches save the same values and open the same screen. They differ
                    // only in which interstitial manager shows the ad and which callback method it
                    // invokes.
                    if (AdConfig.adNetworkFlag.equalsIgnoreCase("0")) {

                        InterstitialManager.showInterstitial(
                                SubmitDetail.this,
                                new InterstitialManager.ShowCallback() {
                                    @Override
                                    public void onBeforeShow() {

                                        // name is the local captured when continue was tapped,
                                        // while gender is read from the field when the callback
                                        // runs. For example, gender 2 is stored as the string "2".
                                        PrefStore.putString(SubmitDetail.this, "Pname", name);
                                        PrefStore.putString(SubmitDetail.this, "Gender", String.valueOf(gender));

                                        // This activity is not finished, so back from Permision
                                        // returns here.
                                        startActivity(new Intent(SubmitDetail.this, Permision.class));
                                    }
                                });

                    } else {
                        InterstitialAdManager.showInterstitial(
                                SubmitDetail.this,
                                new InterstitialAdManager.InterstitialCallback() {
                                    @Override
                                    public void onProceed() {

                                        PrefStore.putString(SubmitDetail.this, "Pname", name);
                                        PrefStore.putString(SubmitDetail.this, "Gender", String.valueOf(gender));

                                        startActivity(new Intent(SubmitDetail.this, Permision.class));
                                    }
                                });
                    }
                }

            }
        });

    }

}
