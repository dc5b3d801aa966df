/*
 * Covers the details screen and the copy screen it opens: paging with the end arrows hidden, the
 * saved text size, bookmark toggling stored as JSON under "BOOKMARK" in "MyPref", sharing through
 * a chooser, clipboard copy and back with the held interstitial. details builds the launch intent
 * with an index and the entry list as extras, and BookMarkActivityTest also uses it.
 */
package com.lorvonor.cathelic_doctrine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvonor.cathelic_doctrine.activity.CopyActivity;
import com.lorvonor.cathelic_doctrine.activity.StoryDetailsActivity;
import com.lorvonor.cathelic_doctrine.utils.CategoryItemModel;
import com.lorvonor.cathelic_doctrine.utils.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StoryDetailsActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * The keys "index" and "cat_data_list" are the two extras each details screen here is started
     * with.
     */
    static Intent details(int index, CategoryItemModel... items) {
        return new Intent(RuntimeEnvironment.getApplication(), StoryDetailsActivity.class)
                .putExtra("index", index)
                .putExtra("cat_data_list", new ArrayList<>(Arrays.asList(items)));
    }

    private static String text(StoryDetailsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Gives the resource the bookmark icon was created from, which tells the filled icon from the
     * border one.
     */
    private static int icon(StoryDetailsActivity activity) {
        return shadowOf(((ImageView) activity.findViewById(R.id.bookmark_image)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void pagesBetweenEntriesHidingArrowsAtTheEndsWithTheSavedTextSize() {
        // commit writes synchronously, so the size is stored before the screen is built below.
        app.getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit().putInt(Util.FONT, 24).commit();
        StoryDetailsActivity activity = Robolectric.buildActivity(StoryDetailsActivity.class, details(1,
                new CategoryItemModel("One", "First"), new CategoryItemModel("Two", "Second"),
                new CategoryItemModel("Three", "Third"))).setup().get();
        View previous = activity.findViewById(R.id.image_previous);
        View next = activity.findViewById(R.id.image_forwared);
        assertEquals("Two", text(activity, R.id.detail_title_text));
        assertEquals("Second", text(activity, R.id.story_description));
        // The density is 1 here, so 24 sp gives a text size of 24 px.
        assertEquals(24f, ((TextView) activity.findViewById(R.id.story_description)).getTextSize(), 0.01);

        next.performClick();
        assertEquals("Three", text(activity, R.id.description_title));
        // Forward moves to index 2, the last entry, so the forward arrow hides.
        assertEquals(View.GONE, next.getVisibility());
        previous.performClick();
        previous.performClick();
        assertEquals("One", text(activity, R.id.detail_title_text));
        // Two steps back reach index 0, which hides the back arrow and shows the forward one
        // again.
        assertEquals(View.GONE, previous.getVisibility());
        assertEquals(View.VISIBLE, next.getVisibility());
    }

    @Test
    public void bookmarkButtonAddsThenRemovesTheEntry() {
        StoryDetailsActivity activity = Robolectric.buildActivity(StoryDetailsActivity.class,
                details(0, new CategoryItemModel("Glory Be", "Glory be to the Father"))).setup().get();
        // An entry not yet saved shows the border icon.
        assertEquals(R.drawable.ic_baseline_bookmark_border_24, icon(activity));

        activity.findViewById(R.id.bookmark_button).performClick();
        String saved = app.getSharedPreferences("MyPref", Context.MODE_PRIVATE).getString("BOOKMARK", null);
        // The stored JSON must hold the quoted title and the description.
        assertTrue(saved, saved.contains("\"Glory Be\"") && saved.contains("Glory be to the Father"));
        assertEquals(R.drawable.ic_baseline_bookmark_24, icon(activity));
        assertEquals("Bookmark Added Successful ", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.bookmark_button).performClick();
        // Removing the only bookmark leaves an empty JSON array rather than removing the key.
        assertEquals("[]", app.getSharedPreferences("MyPref", Context.MODE_PRIVATE).getString("BOOKMARK", null));
        assertEquals(R.drawable.ic_baseline_bookmark_border_24, icon(activity));
        assertEquals("Bookmark Removed ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sharesTitleAndDescriptionButNotAnEmptyDescription() {
        StoryDetailsActivity activity = Robolectric.buildActivity(StoryDetailsActivity.class, details(0,
                new CategoryItemModel("Hail Mary", "Hail Mary, full of grace"), new CategoryItemModel("Empty", "")))
                .setup().get();
        activity.findViewById(R.id.fab_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The send intent is wrapped inside the chooser under EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the title, then " \n \n ", then the description.
        assertEquals("Hail Mary \n \n Hail Mary, full of grace", send.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.image_forwared).performClick();
        activity.findViewById(R.id.fab_share).performClick();
        // The second entry's description is empty, so sharing starts nothing and no intent is
        // recorded.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void copyScreenPutsTheDescriptionOnTheClipboard() {
        StoryDetailsActivity activity = Robolectric.buildActivity(StoryDetailsActivity.class,
                details(0, new CategoryItemModel("Glory Be", "Glory be to the Father"))).setup().get();
        activity.findViewById(R.id.copy_img).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CopyActivity.class.getName(), intent.getComponent().getClassName());

        CopyActivity copy = Robolectric.buildActivity(CopyActivity.class, intent).setup().get();
        // The copy button copies the description passed in, not the title.
        copy.findViewById(R.id.copy_image).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Glory be to the Father", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Text Copied To Clipboard", ShadowToast.getTextOfLatestToast());

        CopyActivity empty = Robolectric.setupActivity(CopyActivity.class);
        // Started without extras, the copy screen shows a placeholder in its field.
        assertEquals("No Text Found.", ((EditText) empty.findViewById(R.id.editText_copyActivity)).getText().toString());
        empty.findViewById(R.id.back_img).performClick();
        assertTrue(empty.isFinishing());
    }

    @Test
    public void backShowsTheHeldInterstitialAndFinishes() {
        StoryDetailsActivity activity = Robolectric.buildActivity(StoryDetailsActivity.class,
                details(0, new CategoryItemModel("Glory Be", "Glory be to the Father"))).setup().get();
        // The interstitial was loaded when the application was created; back must still finish the
        // screen.
        assertTrue(MyApplication.full_Ads != null);
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
