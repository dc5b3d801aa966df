/*
 * Tests the bookmark screen in two ways. In the first, a bookmark is saved through the details
 * screen, which then opens the list, and tapping the one row opens the details again. In the
 * second, nothing is saved, so the screen shows only its empty state. Both tests wait for the
 * background load with Screens.loaded, and the second reads the private executor by reflection to
 * check that destroy shuts it down.
 */
package com.lorvonor.cathelic_doctrine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvonor.cathelic_doctrine.activity.BookMarkActivity;
import com.lorvonor.cathelic_doctrine.activity.StoryDetailsActivity;
import com.lorvonor.cathelic_doctrine.utils.CategoryItemModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.concurrent.ExecutorService;

@RunWith(RobolectricTestRunner.class)
public class BookMarkActivityTest {

    @Test
    public void listsTheBookmarksSavedOnDetailsAndOpensOne() throws Exception {
        StoryDetailsActivity details = Robolectric.buildActivity(StoryDetailsActivity.class,
                StoryDetailsActivityTest.details(0, new CategoryItemModel("Hail Mary", "Full of grace"),
                        new CategoryItemModel("Glory Be", "To the Father"))).setup().get();
        // Paging forward first means index 1 is bookmarked, so only the second entry should be
        // listed.
        details.findViewById(R.id.image_forwared).performClick();
        details.findViewById(R.id.bookmark_button).performClick();
        // The floating button's intent is captured rather than run; it builds the bookmark screen
        // below.
        details.findViewById(R.id.fab_bookmark_open).performClick();
        Intent intent = shadowOf(details).getNextStartedActivity();
        assertEquals(BookMarkActivity.class.getName(), intent.getComponent().getClassName());

        BookMarkActivity bookmarks = Robolectric.buildActivity(BookMarkActivity.class, intent).setup().get();
        RecyclerView list = Screens.loaded(bookmarks.findViewById(R.id.category_recyclerview));
        // Rows read as title|description, so this one row proves both fields were stored.
        assertEquals(Collections.singletonList("Glory Be|To the Father"), Screens.rows(list));
        // In list mode each row must fill the list's width.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, list.getChildAt(0).getLayoutParams().width);
        assertEquals(View.GONE, bookmarks.findViewById(R.id.btnNoBookmark).getVisibility());

        // The row tap starts the details screen, which is built from that intent to check that it
        // opens on the bookmarked entry.
        list.getChildAt(0).performClick();
        StoryDetailsActivity opened = Robolectric.buildActivity(StoryDetailsActivity.class,
                shadowOf(bookmarks).getNextStartedActivity()).setup().get();
        assertEquals("Glory Be", ((TextView) opened.findViewById(R.id.detail_title_text)).getText().toString());
    }

    @Test
    public void withoutBookmarksShowsTheEmptyStateInsteadOfListAndBanner() throws Exception {
        // Robolectric clears shared preferences between tests, so no bookmark from the other test
        // is present.
        ActivityController<BookMarkActivity> screen = Robolectric.buildActivity(BookMarkActivity.class).setup();
        BookMarkActivity bookmarks = screen.get();
        RecyclerView list = Screens.loaded(bookmarks.findViewById(R.id.category_recyclerview));
        assertEquals(View.VISIBLE, bookmarks.findViewById(R.id.btnNoBookmark).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.GONE, bookmarks.findViewById(R.id.bannerad).getVisibility());

        // The field is private and read by name, so renaming it in BookMarkActivity breaks this
        // test.
        Field executor = BookMarkActivity.class.getDeclaredField("executor");
        executor.setAccessible(true);
        screen.destroy();
        assertTrue(((ExecutorService) executor.get(bookmarks)).isShutdown());
    }
}
