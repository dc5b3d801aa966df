package com.lorvonor.cathelic_doctrine.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.lorvonor.cathelic_doctrine.R;

public class AppConstant {

    /**
     * Same rule as BookMarkActivity's copy: the screen height in dp picks the banner height, 400
     * or less the 32 dimension, above 720 the 90 one, else the 50 one; the value is in pixels.
     */
    public static float getSmartBannerHeightDp(Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // heightPixels is in pixels, so dividing by density gives dp. For example, 800 px at
        // density 2 is 400 dp, which still takes the 32 one because that bound is inclusive.
        float heightDp = metrics.heightPixels / metrics.density;
        if (heightDp <= 400) {
            return resources.getDimension(R.dimen.banner_height_32);
        } else if (heightDp > 720) {
            return resources.getDimension(R.dimen.banner_height_90);
        } else {
            return resources.getDimension(R.dimen.banner_height_50);
        }
    }
}
