// Stand-in for the User Messaging Platform's consent information (not served by the registries
// here).
package com.google.android.ump;

public interface ConsentInformation {

    boolean canRequestAds();
}
