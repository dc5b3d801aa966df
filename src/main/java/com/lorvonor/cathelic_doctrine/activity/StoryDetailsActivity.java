/*
 * Shows one item at a time from a list handed over in the launching Intent, with previous and next
 * arrows to step through it, and lets the user bookmark, share or copy the shown text. Bookmarks
 * live in the "MyPref" preferences as one Gson JSON array under BOOKMARK_DATA, and every bookmark
 * check reads and parses that array again. onCreate must read the extras and preferences, then
 * bind the views in initialized, before setData renders the item at mIndex. Banner and
 * interstitial ads are shown only when GDPRConstants reports that ads may be requested.
 */
package com.lorvonor.cathelic_doctrine.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvonor.cathelic_doctrine.MyApplication;
import com.lorvonor.cathelic_doctrine.R;
import com.lorvonor.cathelic_doctrine.utils.AppConstant;
import com.lorvonor.cathelic_doctrine.utils.CategoryItemModel;
import com.lorvonor.cathelic_doctrine.utils.GDPRConstants;
import com.lorvonor.cathelic_doctrine.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class StoryDetailsActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Preference key for the bookmark list; any other screen that reads these bookmarks must use
     * the same key and JSON shape.
     */
    public static final String BOOKMARK_DATA = "BOOKMARK";
    private TextView storyTitle, storyDescription, descriptionTitle;
    private ImageView imagePrevious, imageForwared, imageBookmark;
    private FloatingActionButton fabBookmarkOpen, fabShare;
    private  LinearLayout bookmarkButton, copyButton;
    private ArrayList<CategoryItemModel> catDataList;
    private AppCompatRadioButton checkbtn;
    /**
     * Position in catDataList of the item on screen; setData hides the arrow at each end, which
     * keeps onClick's ++ and -- within the list.
     */
    private int mIndex;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    private LinearLayout banner_layout;
    private AdView adView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story_details);

        // Reset the VM policy to a default one with no checks
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // setVmPolicy applies to the whole process, not only this screen.
        StrictMode.setVmPolicy(builder.build());

        Toolbar tb = findViewById(R.id.toolbar);
        setSupportActionBar(tb);
        // The up arrow is hidden; leaving the screen goes through the back callback registered in
        // initialized.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        pref = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        editor = pref.edit();


        // The list must be non-null and hold an item at the given index (default 0), because
        // setData indexes it straight away.
        catDataList = (ArrayList<CategoryItemModel>) getIntent().getSerializableExtra("cat_data_list");
        mIndex = getIntent().getIntExtra("index", 0);

        banner_layout = findViewById(R.id.banner_layout);
        // Reserves the banner's height up front, whether or not an ad loads.
        setBannerMinSize();

        // Views must be bound before setData, which writes into them.
        initialized();
        setData();

    }

    private void initialized() {
        storyTitle = findViewById(R.id.detail_title_text);
        storyDescription = findViewById(R.id.story_description);
        descriptionTitle = findViewById(R.id.description_title);
        ImageView toolbarImage = findViewById(R.id.toolbar_image);

        imagePrevious = findViewById(R.id.image_previous);
        imageForwared = findViewById(R.id.image_forwared);
        imageBookmark = findViewById(R.id.bookmark_image);
        bookmarkButton = findViewById(R.id.bookmark_button);
        copyButton = findViewById(R.id.copy_img);

        imagePrevious.setOnClickListener(this);
        imageForwared.setOnClickListener(this);
        bookmarkButton.setOnClickListener(this);
        copyButton.setOnClickListener(this);


        fabBookmarkOpen = findViewById(R.id.fab_bookmark_open);
        fabShare = findViewById(R.id.fab_share);
        fabBookmarkOpen.setOnClickListener(this);
        fabShare.setOnClickListener(this);

        // Shows the loaded interstitial when consent allows, then finishes either way, so the
        // activity closes behind the ad.
        OnBackPressedCallback callback = new OnBackPressedCallback(true ) {
            @Override
            public void handleOnBackPressed() {
                if (GDPRConstants.mConsentInformation != null &&   GDPRConstants.mConsentInformation.canRequestAds()) {
                    System.out.println("BACK>>>");
                    if (MyApplication.full_Ads!=null){
                        MyApplication.full_Ads.show(StoryDetailsActivity.this);
                    }
                }
                finish();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);
        toolbarImage.setImageResource(R.drawable.main_icon);
        // Without consent bannerAds never runs and adView stays null, which is why the lifecycle
        // methods check it.
        if (GDPRConstants.mConsentInformation != null &&   GDPRConstants.mConsentInformation.canRequestAds()) {
            bannerAds();}

    }


    public void bannerAds(){
        adView = findViewById(R.id.bannerad);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Each override only calls super, so ad events change nothing on this screen.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                super.onAdFailedToLoad(adError);
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
        });
        adView.loadAd(adRequest);
    }

    @Override
    public void onPause() {
       // Pauses the banner with the activity and resumes it in onResume, skipped when no banner
       // was set up.
       if ( adView!=null) adView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if ( adView!=null) adView.resume();
    }

    @Override
    public void onDestroy() {
        if ( adView!=null) adView.destroy();
        super.onDestroy();
    }



    private void setBannerMinSize() {
        // The cast drops any fraction of the height.
        banner_layout.setMinimumHeight((int) AppConstant.getSmartBannerHeightDp(this));
    }


    public void setData() {

        // For a list of 3, index 0 hides previous and index 2 hides next; a one-item list hides
        // both.
        imagePrevious.setVisibility(mIndex == 0 ? View.GONE : View.VISIBLE);
        imageForwared.setVisibility(mIndex == catDataList.size() - 1 ? View.GONE : View.VISIBLE);

        CategoryItemModel itemModel = catDataList.get(mIndex);
        storyTitle.setText(itemModel.getCategoryTitle());
        descriptionTitle.setText(itemModel.getCategoryTitle());
        storyDescription.setText(itemModel.getCategoryDesc());
        // The font size comes from the Util.FONT preference with a default of 18; setTextSize
        // takes it as sp and is reapplied on every page.
        storyDescription.setTextSize(pref.getInt(Util.FONT, 18));
        descriptionTitle.setTextSize(pref.getInt(Util.FONT, 18));
        // The icon shows filled when the title is already in the stored bookmarks, outlined
        // otherwise.
        if (checkIsBookmark(itemModel.getCategoryTitle()) == -1) {
            imageBookmark.setImageResource(R.drawable.ic_baseline_bookmark_border_24);
        } else {
            imageBookmark.setImageResource(R.drawable.ic_baseline_bookmark_24);
        }


    }



    @Override
    public void onClick(View v) {
        // Clicks are told apart by comparing the view with each bound field.
        if (v == imageForwared) {
            mIndex++;
            setData();
        }  else if (v == imagePrevious) {
            mIndex--;
            setData();
        } else if (v == fabShare) {

            // Nothing is shared while the description is empty; otherwise the text is the title, a
            // blank line, then the description.
            if (!TextUtils.isEmpty(storyDescription.getText())) {
                share(storyTitle.getText().toString() + " \n \n " + storyDescription.getText().toString());

            }

        } else if (v == bookmarkButton) {
            pressBookmark();
        } else if (v == copyButton) {
            // The copy screen receives the description text under the "DESC" extra.
            Intent i = new Intent(this, CopyActivity.class);
            i.putExtra("DESC",storyDescription.getText().toString());
            startActivity(i);
        }
        else if (v == fabBookmarkOpen) {
            startActivity(new Intent(this, BookMarkActivity.class));
        }

    }

    private void pressBookmark() {
        ArrayList<CategoryItemModel> dataList = getArrayList();
        // This index is a position in the stored array, and dataList is parsed from that same
        // JSON, so remove(index) takes out the matching entry.
        int index = checkIsBookmark(catDataList.get(mIndex).categoryTitle);
        if (index == -1) {

            dataList.add(catDataList.get(mIndex));
            imageBookmark.setImageResource(R.drawable.ic_baseline_bookmark_24);
            Toast.makeText(this, "Bookmark Added Successful ", Toast.LENGTH_SHORT).show();
        } else {
            dataList.remove(index);
            imageBookmark.setImageResource(R.drawable.ic_baseline_bookmark_border_24);
            Toast.makeText(this, "Bookmark Removed ", Toast.LENGTH_SHORT).show();
        }
        // The whole list is written back, replacing the old value; apply saves in the background.
        saveArrayList(dataList);

    }

    /**
     * Returns the position of the first stored item whose title equals the given one ignoring
     * case, or -1 when none does or nothing is stored, so titles differing only in case count as
     * one bookmark.
     */
    private int checkIsBookmark(String title) {
        Gson gson = new Gson();
        String json = pref.getString(BOOKMARK_DATA, "");
        if (!json.isEmpty()) {
            ArrayList<CategoryItemModel> list = gson.fromJson(json, new TypeToken<List<CategoryItemModel>>() {
            }.getType());

            for (int i = 0; i < list.size(); i++) {

                if (list.get(i).getCategoryTitle().equalsIgnoreCase(title))
                    return i;
            }
        }
        return -1;
    }

    /**
     * Serializes the full list to JSON and stores it under BOOKMARK_DATA with apply.
     */
    public void saveArrayList(ArrayList<CategoryItemModel> list) {
        SharedPreferences.Editor editor = pref.edit();
        Gson gson = new Gson();
        String json = gson.toJson(list);
        editor.putString(BOOKMARK_DATA, json);
        editor.apply();
    }

    /**
     * Returns a new empty list when nothing is stored yet, so callers can add to it directly.
     */
    public ArrayList<CategoryItemModel> getArrayList() {
        Gson gson = new Gson();
        String json = pref.getString(BOOKMARK_DATA, null);
        if (json == null) {
            return new ArrayList<>();
        }
        return gson.fromJson(json, new TypeToken<ArrayList<CategoryItemModel>>() {
        }.getType());
    }


    /**
     * Opens the system chooser with the app name as subject; any exception is printed and dropped,
     * leaving the screen unchanged.
     */
    private void share(String sendData) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
            intent.putExtra(Intent.EXTRA_TEXT, sendData);
            startActivity(Intent.createChooser(intent, "Share"));
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

}
