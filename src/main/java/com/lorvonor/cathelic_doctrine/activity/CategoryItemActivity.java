/*
 * Lists every category item read from the app database, with a search box that filters by title
 * and a switch between a list and a two-column grid. Loading runs once on a single worker thread:
 * it calls DataBaseHandler.getDetails and posts the result to the UI thread, which creates the
 * adapter. Text changes in the search box filter the loaded list again. Tapping an item opens
 * StoryDetailsActivity with the index, the loaded list and the item's color code. A banner ad is
 * requested only when consent allows it and follows the activity lifecycle.
 */
package com.lorvonor.cathelic_doctrine.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.lorvonor.cathelic_doctrine.R;
import com.lorvonor.cathelic_doctrine.adapter.CategoryItemAdapter;
import com.lorvonor.cathelic_doctrine.utils.AppConstant;
import com.lorvonor.cathelic_doctrine.utils.CategoryItemModel;
import com.lorvonor.cathelic_doctrine.utils.DataBaseHandler;
import com.lorvonor.cathelic_doctrine.utils.GDPRConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CategoryItemActivity extends AppCompatActivity implements
        CategoryItemAdapter.Callback,
        View.OnClickListener {

    private RecyclerView recyclerView;
    private CategoryItemAdapter adapterCat;
    private EditText editSearch;
    /**
     * Written on the worker thread and read on the UI thread by the filter and by item clicks.
     */
    private ArrayList<CategoryItemModel> categotyDataList;
    private ImageView imGridList;
    /**
     * Starts hidden. The searchview tap shows or hides it, and btn_cross clears the query and
     * hides it.
     */
    private CardView cardview_search;
    private ProgressDialog progressDialog;
    /**
     * One worker thread runs the database load; onDestroy shuts it down.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    //Banner Ads
    private AdView adView;

    private LinearLayout banner_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.category_item_activity);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        initialized();
    }

    private void initialized() {
        recyclerView = findViewById(R.id.category_recyclerview);
        ImageView backImg = findViewById(R.id.back_img);
        backImg.setOnClickListener(this);
        imGridList = findViewById(R.id.grid_list_image);
        LinearLayout listView = findViewById(R.id.grid_list_view);
        LinearLayout searchView = findViewById(R.id.searchview);
        Button btnCross = findViewById(R.id.btn_cross);
        cardview_search = findViewById(R.id.cardview_search);
        listView.setOnClickListener(this);
        searchView.setOnClickListener(this);
        btnCross.setOnClickListener(this);
        LinearLayout btnNoBookmark = findViewById(R.id.btnNoBookmark);
        // This layout is shared with the bookmark screen, so its empty-bookmark view is hidden
        // here.
        btnNoBookmark.setVisibility(View.GONE);
        editSearch = findViewById(R.id.edit_search);
        cardview_search.setVisibility(View.GONE);

        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                textFilter(text);
            }
        });
        // Queues the load and returns immediately, so adapterCat is still null while the rest of
        // setup runs.
        getDataDatabase();

        //Banner Ads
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
        super.onPause();
    }

    @Override
    public void onResume() {
        if (adView != null) {
            adView.resume();
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }

        // Shutdown lets an already queued load finish but accepts no new tasks.
        if (executor != null && !executor.isShutdown()) {
            executor.shutdown();
        }

        super.onDestroy();
    }

    //Banner Ads
    private void setBannerMinSize() {
        // The height rule lives in AppConstant and receives this activity as its context.
        banner_layout.setMinimumHeight((int) AppConstant.getSmartBannerHeightDp(this));
    }

    /**
     * For example, typing "gr" keeps titles such as "Grace" and "Agreement", because both sides
     * are lower-cased before the substring test. The full list is kept, so deleting characters
     * widens the result again.
     */
    void textFilter(String text) {
        List<CategoryItemModel> filteredNames = new ArrayList<>();
        for (CategoryItemModel s : categotyDataList) {
            if (s.getCategoryTitle().toLowerCase().contains(text.toLowerCase())) {
                filteredNames.add(s);
            }
        }
        if (adapterCat != null) {
            adapterCat.updateList(filteredNames);
        }
    }


    @Override
    public void onItemClick(int position, int color_code) {
        Intent bIntent = new Intent(CategoryItemActivity.this, StoryDetailsActivity.class);
        bIntent.putExtra("index", position);
        // The loaded list is sent whole, and the receiver uses the index to pick the entry.
        bIntent.putExtra("cat_data_list", categotyDataList);
        // The color code comes from the adapter callback, so the detail screen can match the
        // tapped item's color.
        bIntent.putExtra("color", color_code);
        startActivity(bIntent);
    }

    @Override
    public void onClick(View v) {
        // The adapter is created only after loading, so this guard ignores taps made while the
        // dialog is up.
        if (v.getId() == R.id.grid_list_view && adapterCat != null) {
            // A true result switches to a one-column list and shows the grid icon; false switches
            // to a two-column grid and shows the list icon.
            boolean toggleIcon = adapterCat.toggleItemViewType();
            if (toggleIcon) {
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                imGridList.setImageResource(R.drawable.ic_baseline_grid_on_24);
            } else {
                recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

                imGridList.setImageResource(R.drawable.ic_baseline_view_list_96);
            }
            adapterCat.notifyDataSetChanged();
        }
        if (v.getId() == R.id.back_img) {
            finish();
        }

        // Only VISIBLE and GONE are switched; an INVISIBLE card matches neither branch and stays
        // as it is.
        if (v.getId() == R.id.searchview) {
            if (cardview_search.getVisibility() == View.VISIBLE) {
                cardview_search.setVisibility(View.GONE);
            } else if (cardview_search.getVisibility() == View.GONE) {
                cardview_search.setVisibility(View.VISIBLE);
            }
        }
        if (v.getId() == R.id.btn_cross) {
            // Clearing fires afterTextChanged with an empty string, which matches every title and
            // restores the full list before the card is hidden.
            editSearch.getText().clear();
            cardview_search.setVisibility(View.GONE);
        }
    }

    private void getDataDatabase() {
        // Shown before the work is queued and dismissed only from the UI-thread callback.
        progressDialog = new ProgressDialog(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        progressDialog.setMessage("Loading...");
        progressDialog.show();

        executor.execute(() -> {
            categotyDataList = new ArrayList<>();
            DataBaseHandler db = new DataBaseHandler(this);
            db.openDataBase();
            categotyDataList = db.getDetails();
            // View and adapter changes must run on the main thread, so the result is posted there.
            runOnUiThread(() -> {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                adapterCat = new CategoryItemAdapter(categotyDataList, this);
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setAdapter(adapterCat);
            });
        });
    }
}
