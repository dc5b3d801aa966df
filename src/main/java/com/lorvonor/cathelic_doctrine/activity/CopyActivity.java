/*
 * Shows text passed in by the launching screen in an editable field and copies the field's current
 * contents to the clipboard on request. The text comes from the "DESC" intent extra, with a fixed
 * placeholder when that extra is absent. The soft keyboard is hidden at start, on pause and
 * resume, and before copying. A banner ad is requested only when consent allows it and is paused,
 * resumed and destroyed with the activity.
 */
package com.lorvonor.cathelic_doctrine.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.lorvonor.cathelic_doctrine.R;
import com.lorvonor.cathelic_doctrine.utils.AppConstant;
import com.lorvonor.cathelic_doctrine.utils.GDPRConstants;

public class CopyActivity extends AppCompatActivity implements View.OnClickListener {


    private LinearLayout copyImage;
    private EditText editText;
    /**
     * Must be fetched before the first hideSoftKeyBoard call in onCreate.
     */
    private InputMethodManager inputMethodManager;
    private ImageView backImg;

    //Banner Ads
    private AdView adView;
    private LinearLayout banner_layout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_copy);

        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        copyImage = findViewById(R.id.copy_image);
        copyImage.setOnClickListener(this);
        editText = findViewById(R.id.editText_copyActivity);

        TextView copyTitle = findViewById(R.id.copyTitle);
        backImg = findViewById(R.id.back_img);
        backImg.setOnClickListener(this);
        Intent intent = getIntent();
        String titleText = intent.getStringExtra("DESC");
        if (titleText != null) {
            editText.setText(titleText);
            // Puts the cursor after the last character; for a 12-character text the selection
            // index is 12.
            editText.setSelection(titleText.length());

        } else {
            // The placeholder stays editable and would be copied like any other text.
            editText.setText("No Text Found.");
        }

        hideSoftKeyBoard(editText);

        copyTitle.setText(R.string.app_name);

        banner_layout = findViewById(R.id.banner_layout);
        setBannerMinSize();

        //Check the consent form
        if (GDPRConstants.mConsentInformation != null && GDPRConstants.mConsentInformation.canRequestAds()) {
            bannerAds();
        }
    }

    //Banner Ads
    public void bannerAds() {
        adView = findViewById(R.id.bannerad);
        AdRequest adRequest = new AdRequest.Builder().build();

        //Banner listener
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
                super.onAdClicked();
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.
                super.onAdFailedToLoad(adError);
            }

            @Override
            public void onAdImpression() {
                // Code to be executed when an impression is recorded
                // for an ad.
                super.onAdImpression();
            }

            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                super.onAdLoaded();
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
                super.onAdOpened();
            }
        });
        adView.loadAd(adRequest);
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        hideSoftKeyBoard(editText);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
        hideSoftKeyBoard(editText);
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    //Banner Ads
    private void setBannerMinSize() {
        banner_layout.setMinimumHeight((int) AppConstant.getSmartBannerHeightDp(this));
    }


    @Override
    public void onClick(View v) {
        // Compares view references, which works because both fields hold the exact views that
        // registered this listener.
        if (v == copyImage) {
            hideSoftKeyBoard(editText);
            copyAllToClipBoard();
        } else if (v == backImg) {
            finish();
        }
    }

    private void copyAllToClipBoard() {
        // Copies what is in the field at this moment, including any edits the user has made, under
        // the clip label "text".
        ClipData clipData = ClipData.newPlainText("text", editText.getText());
        ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clip.setPrimaryClip(clipData);
        Toast.makeText(getApplicationContext(), "Text Copied To Clipboard", Toast.LENGTH_SHORT).show();
    }

    private void hideSoftKeyBoard(EditText editSearch) {
        // Flag 0 requests no special hiding behavior; the field's window token identifies the
        // window whose keyboard is hidden.
        inputMethodManager.hideSoftInputFromWindow(editSearch.getWindowToken(), 0);
    }
}
