/*
 * Starts from the manifest's launcher entry rather than naming MainActivity, so it checks both
 * that the launcher resolves to the home screen and that each of its three buttons starts its
 * screen. Before that it checks the process-wide ad state that MyApplication sets up: consent that
 * allows ads and an interstitial already held.
 */
package com.lorvonor.cathelic_doctrine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;


import com.lorvonor.cathelic_doctrine.activity.BookMarkActivity;
import com.lorvonor.cathelic_doctrine.activity.CategoryItemActivity;
import com.lorvonor.cathelic_doctrine.activity.PrivacyPolicyActivity;
import com.lorvonor.cathelic_doctrine.utils.GDPRConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the README's start command runs this test. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensHomeWhoseEntriesOpenTheirScreens() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertTrue(GDPRConstants.mConsentInformation.canRequestAds());
        // The application's onCreate has run before the test body, and the load callback must
        // already have delivered an ad.
        assertNotNull(MyApplication.full_Ads);

        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The activity class comes from the resolved name, so moving the launcher elsewhere needs
        // no change here as long as that screen has the three button ids.
        ResolveInfo info = app.getPackageManager().resolveActivity(launcher, 0);
        Activity home = Robolectric.buildActivity(
                        Class.forName(info.activityInfo.name).asSubclass(Activity.class), launcher)
                .setup().get();

        int[] entries = {R.id.nav_btn_category, R.id.nav_btn_bookmark, R.id.nav_btn_privacy};
        // screens[i] is the screen entries[i] must start, so the two arrays share one order.
        Class<?>[] screens = {CategoryItemActivity.class, BookMarkActivity.class, PrivacyPolicyActivity.class};
        for (int i = 0; i < entries.length; i++) {
            home.findViewById(entries[i]).performClick();
            // getNextStartedActivity hands out each started intent once, so each click is checked
            // against its own start.
            assertEquals(screens[i].getName(),
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
