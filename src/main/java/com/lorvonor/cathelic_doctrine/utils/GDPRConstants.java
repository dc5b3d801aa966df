package com.lorvonor.cathelic_doctrine.utils;

import com.google.android.ump.ConsentInformation;

/**
 * Consent state set by MyApplication; screens request ads only when it allows them.
 */
public class GDPRConstants {

    /**
     * Null until MyApplication.onCreate sets it.
     */
    public static ConsentInformation mConsentInformation;
}
