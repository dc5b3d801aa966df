// Stand-in for Google Mobile Ads' load error (not served by the registries here).
package com.google.android.gms.ads;

public class LoadAdError {
}
