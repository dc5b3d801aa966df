package com.lorvonor.cathelic_doctrine;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** Waits for a screen's background load and reads its rows. */
final class Screens {

    private Screens() {
    }

    /** Runs the main looper until the background load has set the adapter, for at most 5 s. */
    static RecyclerView loaded(RecyclerView recyclerView) throws InterruptedException {
        // 500 tries of 10 ms make the 5 s limit. On timeout the list is returned without an
        // adapter, and the caller's asserts fail.
        for (int i = 0; i < 500 && recyclerView.getAdapter() == null; i++) {
            Thread.sleep(10);
            // Idling runs the tasks the background load posted to the main thread.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return recyclerView;
    }

    /** The title and description of every row on screen, as "title|description". */
    static List<String> rows(RecyclerView recyclerView) {
        // Measured at 480 by 20000 px so that every row is laid out at once. RecyclerView only
        // creates the children that fit.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 480, 20000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View row = recyclerView.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.cat_item_title)).getText() + "|"
                    + ((TextView) row.findViewById(R.id.cat_item_description)).getText());
        }
        return rows;
    }
}
