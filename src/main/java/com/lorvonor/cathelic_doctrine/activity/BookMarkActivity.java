/*
 * Shows the user's saved bookmarks in a list that can switch to a two-column grid, with an
 * optional banner ad below it. onCreate wires the views. A single background thread then reads a
 * JSON list stored under the "BOOKMARK" key of the "MyPref" preferences and hands it to the UI
 * thread. The UI thread builds the adapter and shows either the list or an empty-state view.
 * Tapping an item opens StoryDetailsActivity with the loaded list and the tapped index. The ad
 * view is paused, resumed and destroyed with the activity, and the worker thread is shut down in
 * onDestroy.
 */
package com.lorvonor.cathelic_doctrine.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvonor.cathelic_doctrine.R;
import com.lorvonor.cathelic_doctrine.adapter.BookmarkAdapter;
import com.lorvonor.cathelic_doctrine.utils.CategoryItemModel;
import com.lorvonor.cathelic_doctrine.utils.DataBaseHandler;
import com.lorvonor.cathelic_doctrine.utils.GDPRConstants;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BookMarkActivity extends AppCompatActivity implements BookmarkAdapter.Callback, View.OnClickListener {

    private RecyclerView recyclerView;
    private LinearLayout btnNoBookmark;
    private BookmarkAdapter adapterBookmark;
    /**
     * Set only by the background load, so it is null until that load has run; the adapter built
     * from it is null for the same span.
     */
    private ArrayList<CategoryItemModel> categotyDataList;
    private ImageView imGridList;
    private SharedPreferences pref;
    private ProgressDialog progressDialog;
    /**
     * One worker thread keeps the preferences read and JSON parsing off the main thread; it is
     * shut down in onDestroy.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    //Banner Ads
    private AdView adView;

    /**
     * Its minimum height is set from the screen height before any ad is requested, so the space is
     * held even when consent is missing or no ad loads.
     */
    private LinearLayout banner_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.category_item_activity);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        pref = getApplicationContext().getSharedPreferences(
                "MyPref", MODE_PRIVATE);
        pref.edit();
        initialized();
    }


    private void initialized() {
        recyclerView = findViewById(R.id.category_recyclerview);
        CardView cardviewSearch = findViewById(R.id.cardview_search);
        TextView catTitleText = findViewById(R.id.cat_title_text);
        ImageView backImg = findViewById(R.id.back_img);
        backImg.setOnClickListener(this);
        imGridList = findViewById(R.id.grid_list_image);
        LinearLayout listView = findViewById(R.id.grid_list_view);
        listView.setOnClickListener(this);
        EditText editSearch = findViewById(R.id.edit_search);
        LinearLayout searchView = findViewById(R.id.searchview);
        btnNoBookmark = findViewById(R.id.btnNoBookmark);
        // Each edit passes the whole current text to textFilter, not just the changed part.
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
        catTitleText.setText("My BookMarks");
        // The search card and its toggle are hidden on this screen, so the list normally shows
        // unfiltered.
        cardviewSearch.setVisibility(View.GONE);
        searchView.setVisibility(View.GONE);
        // Returns at once, because the real work is queued on the executor; the list and adapter
        // appear later from the UI-thread callback.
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
        // The adView field is assigned only here, which is why onPause, onResume and onDestroy
        // check it for null.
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
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        executor.shutdown();
        super.onDestroy();
    }

    //Banner Ads
    private void setBannerMinSize() {
        // The float is truncated to whole pixels, so for example 131.25 becomes 131.
        banner_layout.setMinimumHeight((int) getSmartBannerHeightDp());
    }

    /**
     * The screen height in dp picks one of three dimension resources, and the returned value is
     * the pixel size that getDimension gives for it. For example, 1920 px at density 3.0 is 640
     * dp, which uses the 50 resource; 1200 px at 3.0 is exactly 400 dp, which still uses 32
     * because the test is inclusive; 2400 px at 3.0 is 800 dp, which uses 90.
     */
    private float getSmartBannerHeightDp() {
        final float heightDp;

        float bannerHeight32 = getResources().getDimension(R.dimen.banner_height_32);
        float bannerHeight50 = getResources().getDimension(R.dimen.banner_height_50);
        float bannerHeight90 = getResources().getDimension(R.dimen.banner_height_90);
        DisplayMetrics metrics = getResources().getDisplayMetrics();

        // Screen height in dp picks the banner height.
        heightDp = metrics.heightPixels / metrics.density;
        if (heightDp <= 400) {
            return bannerHeight32;
        } else if (heightDp > 720) {
            return bannerHeight90;
        } else {
            return bannerHeight50;
        }
    }

    /**
     * Matching is a case-insensitive substring test on the title, so an empty text matches every
     * item. The source list is never changed, so each new filter starts again from the full loaded
     * list, and the result is passed to the adapter only once it exists.
     */
    void textFilter(String text) {
        List<CategoryItemModel> filteredNames = new ArrayList<>();

        for (CategoryItemModel s : categotyDataList) {
            if (s.getCategoryTitle().toLowerCase().contains(text.toLowerCase())) {
                filteredNames.add(s);
            }
        }
        if (adapterBookmark != null) {
            adapterBookmark.updateList(filteredNames);
        }
    }

    @Override
    public void onItemClick(int position, int color_code) {

        // The list goes through the Serializable overload of putExtra because ArrayList is
        // Serializable, so its items must also serialize for the intent to be delivered. Unlike
        // the category screen, no color extra is sent.
        Intent bIntent = new Intent(BookMarkActivity.this, StoryDetailsActivity.class);
        bIntent.putExtra("index", position);

        bIntent.putExtra("cat_data_list", categotyDataList);

        startActivity(bIntent);
    }

    @Override
    public void onClick(View v) {
        // The adapter is null until loading finishes, so taps before then do nothing.
        if (v.getId() == R.id.grid_list_view && adapterBookmark != null) {
            // A true result gives a one-column list with the grid icon offered, and false gives a
            // two-column grid with the list icon. notifyDataSetChanged makes every row rebind
            // under the new view type.
            boolean toggleIcon = adapterBookmark.toggleItemViewType();
            if (toggleIcon) {
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                imGridList.setImageResource(R.drawable.ic_baseline_grid_on_24);
            } else {
                recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
                imGridList.setImageResource(R.drawable.ic_baseline_view_list_96);
            }
            adapterBookmark.notifyDataSetChanged();
        }
        if (v.getId() == R.id.back_img) {
            finish();
        }
    }

    private void getDataDatabase() {
        // Shown on the UI thread before the work is queued; it is dismissed only in the UI-thread
        // callback below.
        progressDialog = new ProgressDialog(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        progressDialog.setMessage("Loading...");
        progressDialog.show();

        executor.execute(() -> {
            // Runs on the worker thread; the field is replaced again two lines later by the
            // preferences result.
            categotyDataList = new ArrayList<>();
            DataBaseHandler db = new DataBaseHandler(this);
            db.openDataBase();
            categotyDataList = getFavoritesList();

            // Adapters and views may only be touched on the main thread, so the results are posted
            // back here.
            runOnUiThread(() -> {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                adapterBookmark = new BookmarkAdapter(categotyDataList, this);
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setAdapter(adapterBookmark);

                // An empty result shows the empty-state view and hides both the list and the
                // banner view. The banner is looked up by id because the adView field is still
                // null when ads were never requested.
                if (categotyDataList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    btnNoBookmark.setVisibility(View.GONE);
                } else {
                    btnNoBookmark.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    AdView adView = findViewById(R.id.bannerad);
                    adView.setVisibility(View.GONE);
                }
            });
        });
    }

    public ArrayList<CategoryItemModel> getFavoritesList() {
        Gson gson = new Gson();
        List<CategoryItemModel> bookmarkList;
        // Null means nothing has ever been saved under this key, which gives an empty list rather
        // than an error.
        String jsonFavorites = pref.getString("BOOKMARK", null);
        if (jsonFavorites == null) {
            return new ArrayList<>();
        } else {
            // The anonymous TypeToken subclass keeps the generic element type that erasure would
            // drop, so Gson builds CategoryItemModel objects instead of generic maps.
            Type type = new TypeToken<ArrayList<CategoryItemModel>>() {
            }.getType();
            bookmarkList = gson.fromJson(jsonFavorites, type);
        }
        // The cast holds because Gson builds the ArrayList type that was requested.
        return (ArrayList<CategoryItemModel>) bookmarkList;
    }

}
