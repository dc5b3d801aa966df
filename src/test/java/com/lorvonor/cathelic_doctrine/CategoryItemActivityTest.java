/*
 * Drives the doctrine list screen against the bundled database: loading, case-insensitive search,
 * the grid toggle and row taps. Each test waits for the background load with Screens.loaded before
 * it reads rows. The grid tests repeat their steps on BookMarkActivity, which uses the same toggle
 * ids and icons.
 */
package com.lorvonor.cathelic_doctrine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvonor.cathelic_doctrine.activity.BookMarkActivity;
import com.lorvonor.cathelic_doctrine.activity.CategoryItemActivity;
import com.lorvonor.cathelic_doctrine.activity.StoryDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CategoryItemActivityTest {

    /**
     * Expected titles in table order; both their count and each prefix must match the database
     * asset.
     */
    private static final List<String> TITLES = Arrays.asList("The Apostles' Creed", "The Lord's Prayer",
            "Hail Mary", "Glory Be", "The Ten Commandments", "The Seven Sacraments");

    /**
     * JUnit makes a new instance for each test method, so every test gets a fresh screen whose
     * load has already begun after create, start and resume.
     */
    private final CategoryItemActivity activity = Robolectric.setupActivity(CategoryItemActivity.class);
    private final RecyclerView list = activity.findViewById(R.id.category_recyclerview);

    @Test
    public void listsEveryEntryOfTheDatabaseAfterTheLoadingDialog() throws Exception {
        List<String> rows = Screens.rows(Screens.loaded(list));
        // The latest dialog is the loading one, and it must be dismissed once the adapter is set.
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Loading...", shadowOf(dialog).getMessage().toString());
        assertFalse(dialog.isShowing());
        assertEquals(TITLES.size(), rows.size());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, list.getChildAt(0).getLayoutParams().width);
        for (int i = 0; i < rows.size(); i++) {
            assertTrue(rows.get(i), rows.get(i).startsWith(TITLES.get(i) + "|"));
            // A row is title + "|" + description, so length above title + 20 means the description
            // has at least 20 characters.
            assertTrue(rows.get(i), rows.get(i).length() > TITLES.get(i).length() + 20);
        }
        // Also checks the start of the first description, not just its title.
        assertTrue(rows.get(0).startsWith("The Apostles' Creed|I believe in God"));
    }

    @Test
    public void searchFiltersByTitleIgnoringCaseAndTheCrossClearsIt() throws Exception {
        Screens.loaded(list);
        View card = activity.findViewById(R.id.cardview_search);
        // The search card starts hidden, and the search icon shows it.
        assertEquals(View.GONE, card.getVisibility());
        activity.findViewById(R.id.searchview).performClick();
        assertEquals(View.VISIBLE, card.getVisibility());

        EditText search = activity.findViewById(R.id.edit_search);
        // The upper-case query still matches "The Lord's Prayer", the only title containing it, so
        // filtering ignores case.
        search.setText("PRAYER");
        List<String> rows = Screens.rows(list);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).startsWith("The Lord's Prayer|"));

        // The cross empties the field, restores all six rows and hides the card.
        activity.findViewById(R.id.btn_cross).performClick();
        assertEquals("", search.getText().toString());
        assertEquals(TITLES.size(), Screens.rows(list).size());
        assertEquals(View.GONE, card.getVisibility());
        activity.findViewById(R.id.searchview).performClick();
        activity.findViewById(R.id.searchview).performClick();
        // Two taps show and then hide the card, so the search icon toggles it.
        assertEquals(View.GONE, card.getVisibility());
    }

    @Test
    public void gridToggleSwitchesColumnsAndIconOnListAndBookmarks() throws Exception {
        for (Activity screen : new Activity[] {activity, Robolectric.setupActivity(BookMarkActivity.class)}) {
            RecyclerView recyclerView = Screens.loaded(screen.findViewById(R.id.category_recyclerview));
            ImageView icon = screen.findViewById(R.id.grid_list_image);
            screen.findViewById(R.id.grid_list_view).performClick();
            // The first tap switches to a two-column grid and shows the list icon for switching
            // back.
            assertEquals(2, ((GridLayoutManager) recyclerView.getLayoutManager()).getSpanCount());
            assertEquals(R.drawable.ic_baseline_view_list_96, shadowOf(icon.getDrawable()).getCreatedFromResId());
            screen.findViewById(R.id.grid_list_view).performClick();
            // GridLayoutManager extends LinearLayoutManager, so this check is the one that proves
            // the switch back.
            assertFalse(recyclerView.getLayoutManager() instanceof GridLayoutManager);
            assertTrue(recyclerView.getLayoutManager() instanceof LinearLayoutManager);
            assertEquals(R.drawable.ic_baseline_grid_on_24, shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void gridToggleTappedWhileLoadingIsIgnoredOnListAndBookmarks() throws Exception {
        for (Class<? extends Activity> screenClass : Arrays.asList(CategoryItemActivity.class, BookMarkActivity.class)) {
            // Only create runs, so the load may still be running when the toggle is tapped.
            Activity screen = Robolectric.buildActivity(screenClass).create().get();
            // Cancelling the loading dialog first means the screen's own loading check, not the
            // dialog, is what this assertion covers.
            ShadowDialog.getLatestDialog().cancel();
            screen.findViewById(R.id.grid_list_view).performClick();
            RecyclerView recyclerView = Screens.loaded(screen.findViewById(R.id.category_recyclerview));
            assertFalse(recyclerView.getLayoutManager() instanceof GridLayoutManager);
        }
    }

    @Test
    public void tappedRowOpensDetailsAtItsIndexAndBackImageFinishes() throws Exception {
        Screens.rows(Screens.loaded(list));
        // Index 2 is "Hail Mary", the third title, and the details screen must open on it.
        list.getChildAt(2).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoryDetailsActivity.class.getName(), intent.getComponent().getClassName());

        StoryDetailsActivity details = Robolectric.buildActivity(StoryDetailsActivity.class, intent).setup().get();
        assertEquals("Hail Mary", ((TextView) details.findViewById(R.id.detail_title_text)).getText().toString());

        // The back image finishes the list screen.
        activity.findViewById(R.id.back_img).performClick();
        assertTrue(activity.isFinishing());
    }
}
