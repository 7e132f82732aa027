/*
 * Final screen offering to close the app or open a stored link. After the same ad setup as the
 * other screens, btn_yes ends every activity in the task. btn_rate decrypts AdConfig.clickUrl and
 * opens it, first restricted to Chrome and then with any handler that accepts the view intent.
 */
package com.welsanix.myvideohd.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.ads.AdConfig;
import app.ads.AesCipher;
import app.ads.InterstitialManager;
import app.ads.NativeAdHelper;
import app.ads.NativeAdManager;

import com.welsanix.myvideohd.R;

import androidx.appcompat.app.AppCompatActivity;

public class Thankyou extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thankyou);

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
        // finishAffinity closes this activity and every activity below it in the same task, not
        // just this screen.
        findViewById(R.id.btn_yes).setOnClickListener(v -> {
            finishAffinity();
        });

        findViewById(R.id.btn_rate).setOnClickListener(v -> {
            try {
                // setPackage pins the intent to Chrome. If Chrome is not installed, startActivity
                // throws ActivityNotFoundException and the catch retries without the package.
                String decryptedUrl = AesCipher.decrypt(AdConfig.clickUrl);
                Intent openUrl = new Intent(Intent.ACTION_VIEW, Uri.parse(decryptedUrl));
                openUrl.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                openUrl.setPackage("com.android.chrome");
                startActivity(openUrl);

            } catch (Exception e) {
                // The retry decrypts again and drops the package restriction so any browser can
                // take the link. If decryption itself failed, it fails again here and is only
                // logged.
                try {
                    String decryptedUrl = AesCipher.decrypt(AdConfig.clickUrl);
                    Intent openUrl = new Intent(Intent.ACTION_VIEW, Uri.parse(decryptedUrl));
                    openUrl.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(openUrl);
                    // Reached only after the fallback started, so the first failure is logged
                    // without stopping the link from opening.
                    e.printStackTrace();
                } catch (Exception retryException) {
                    retryException.printStackTrace();
                }
            }
        });
    }

}
