// Stand-in for the User Messaging Platform (not served by the registries here): consent is
// reported as not required, so ads may be requested.
package com.google.android.ump;

import android.content.Context;

public class UserMessagingPlatform {

    public static ConsentInformation getConsentInformation(Context context) {
        return () -> true;
    }
}
