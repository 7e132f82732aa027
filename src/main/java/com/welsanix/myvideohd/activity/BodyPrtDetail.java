/*
 * Body-type selection screen shown after Age: four cards form a single-choice picker, and Continue
 * leads to SubmitDetail once one is chosen. onCreate may show the loading dialog, places a banner
 * in the frame view, looks up the cards and icons, and wires their listeners. bodyTypeSelected
 * links the card handlers to the Continue handler. Unlike the Age screen, navigation is handed to
 * the interstitial manager as a callback, so SubmitDetail starts only when that manager runs it.
 */
package com.welsanix.myvideohd.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.AdConfig;
import app.ads.BannerManager;
import app.ads.InterstitialAdManager;
import app.ads.InterstitialManager;

import com.welsanix.myvideohd.R;

import androidx.appcompat.app.AppCompatActivity;

public class BodyPrtDetail extends AppCompatActivity {
    public TextView continueView;
    /**
     * Set by any card tap and never cleared; only the Continue handler reads it.
     */
    public boolean bodyTypeSelected = false;
    public android.widget.ImageView selectedIconOne, selectedIconTwo, selectedIconThree, selectedIconFour;
    /**
     * The card containers are kept as fields, whereas Age looks up its cards inline.
     */
    public android.widget.RelativeLayout cardOne, cardTwo, cardThree, cardFour;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_body__type);
        if(AdConfig.loadingDialogFlag.equalsIgnoreCase("1") && AdConfig.isEnabled)
        {
            InterstitialManager.showLoadingDialog(BodyPrtDetail.this);

        }
        // The BannerManager is not kept in a field. Its constructor is given the activity and the
        // frame view to fill.
        new BannerManager(this,
                findViewById(R.id.frame));
        continueView = findViewById(R.id.continuee);
        selectedIconOne = findViewById(R.id.img1);
        selectedIconTwo = findViewById(R.id.img2);
        selectedIconThree = findViewById(R.id.img3);
        selectedIconFour = findViewById(R.id.img4);
        cardOne = findViewById(R.id.card1);
        cardTwo = findViewById(R.id.card2);
        cardThree = findViewById(R.id.card3);
        cardFour = findViewById(R.id.card4);

        // Each card handler makes its own selection icon visible, hides the other three, and
        // whitens the Continue text. Tapping a different card just moves the icon.
        cardOne.setOnClickListener(view -> {
            bodyTypeSelected = true;
            selectedIconOne.setVisibility(View.VISIBLE);
            selectedIconTwo.setVisibility(View.GONE);
            selectedIconThree.setVisibility(View.GONE);
            selectedIconFour.setVisibility(View.GONE);
            continueView.setTextColor(getResources().getColor(R.color.white));
        });

        cardTwo.setOnClickListener(view -> {
            bodyTypeSelected = true;
            selectedIconOne.setVisibility(View.GONE);
            selectedIconTwo.setVisibility(View.VISIBLE);
            selectedIconThree.setVisibility(View.GONE);
            selectedIconFour.setVisibility(View.GONE);
            continueView.setTextColor(getResources().getColor(R.color.white));
        });
        cardThree.setOnClickListener(view -> {
            bodyTypeSelected = true;
            selectedIconOne.setVisibility(View.GONE);
            selectedIconTwo.setVisibility(View.GONE);
            selectedIconThree.setVisibility(View.VISIBLE);
            selectedIconFour.setVisibility(View.GONE);
            continueView.setTextColor(getResources().getColor(R.color.white));
        });
        cardFour.setOnClickListener(view -> {
            bodyTypeSelected = true;
            selectedIconOne.setVisibility(View.GONE);
            selectedIconTwo.setVisibility(View.GONE);
            selectedIconThree.setVisibility(View.GONE);
            selectedIconFour.setVisibility(View.VISIBLE);
            continueView.setTextColor(getResources().getColor(R.color.white));
        });

        continueView.setOnClickListener(view -> {
            Log.e("DJFFJFJ", "" + bodyTypeSelected);
            if (bodyTypeSelected) {
                Log.e("DJFFJFJ", "after if check: " + bodyTypeSelected);
                // adNetworkOrder "0" routes through InterstitialManager, and any other value
                // through InterstitialAdManager. Both receive the same navigation callback.
                if (AdConfig.adNetworkOrder.equalsIgnoreCase("0")) {
                    Log.e("DJFFJFJ", "after if : " + bodyTypeSelected);
                    InterstitialManager.showInterstitial(BodyPrtDetail.this, () -> {
                        Log.e("DJFFJFJ", "indside if : " + bodyTypeSelected);
                        // Runs only if and when InterstitialManager invokes the callback; this
                        // handler never starts SubmitDetail directly.
                        startActivity(new Intent(BodyPrtDetail.this, SubmitDetail.class));
                    });
                } else {
                    Log.e("DJFFJFJ", "after else : " + bodyTypeSelected);
                    InterstitialAdManager.showInterstitial(BodyPrtDetail.this, () -> {
                        Log.e("DJFFJFJ", "indside else : " + bodyTypeSelected);
                        // Same target as the first branch, so the screen reached does not depend
                        // on adNetworkOrder.
                        startActivity(new Intent(BodyPrtDetail.this, SubmitDetail.class));
                    });
                }

            } else {
                // Nothing else happens until a card has been tapped.
                Toast.makeText(this, "Please Select Body Type", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
