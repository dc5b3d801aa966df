/*
 * Consent is read once per process and stored in GDPRConstants before any activity exists, and the
 * result of the ad load is kept in a static field that later screens read without loading again.
 */
package com.lorvonor.cathelic_doctrine;

import android.app.Application;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.UserMessagingPlatform;
import com.lorvonor.cathelic_doctrine.utils.GDPRConstants;

/**
 * Reads the consent information that every screen checks, and loads the interstitial that the
 * details screen shows on back when ads are allowed.
 */
public class MyApplication extends Application {

    /**
     * Stays null when consent blocks ads, because no load starts; a failed load also sets it back
     * to null, so readers must check for null.
     */
    public static InterstitialAd full_Ads;

    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity is created, so every screen that reads
        // this field sees it already set.
        GDPRConstants.mConsentInformation = UserMessagingPlatform.getConsentInformation(this);
        if (GDPRConstants.mConsentInformation.canRequestAds()) {
            InterstitialAd.load(this, getString(R.string.interstiall_ids), new AdRequest.Builder().build(),
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            full_Ads = interstitialAd;
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            full_Ads = null;
                        }
                    });
        }
    }
}
