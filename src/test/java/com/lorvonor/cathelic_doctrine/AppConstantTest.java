/*
 * Checks the banner height rule at its band boundaries and that a screen reserves that height in
 * its layout.
 */
package com.lorvonor.cathelic_doctrine;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.lorvonor.cathelic_doctrine.activity.CopyActivity;
import com.lorvonor.cathelic_doctrine.utils.AppConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class AppConstantTest {

    @Test
    @Config(qualifiers = "h400dp-xhdpi")
    public void bannerHeightFollowsTheScreenHeightInDp() {
        Context app = RuntimeEnvironment.getApplication();
        // xhdpi has density 2, so each expected pixel value is twice the dp of the chosen
        // dimension; 400 dp still falls in the lowest band.
        assertEquals(64f, AppConstant.getSmartBannerHeightDp(app), 0.01);
        RuntimeEnvironment.setQualifiers("h720dp-xhdpi");
        // 720 is not above 720, so the middle dimension applies.
        assertEquals(100f, AppConstant.getSmartBannerHeightDp(app), 0.01);
        RuntimeEnvironment.setQualifiers("h721dp-xhdpi");
        // 721 crosses the upper boundary and picks the largest dimension.
        assertEquals(180f, AppConstant.getSmartBannerHeightDp(app), 0.01);
    }

    @Test
    @Config(qualifiers = "h800dp")
    public void screensReserveTheBannerHeight() {
        CopyActivity activity = Robolectric.setupActivity(CopyActivity.class);
        // Without a density qualifier the density is 1, so 800 dp picks the largest dimension and
        // pixels equal dp.
        assertEquals(90, activity.findViewById(R.id.banner_layout).getMinimumHeight());
    }
}
