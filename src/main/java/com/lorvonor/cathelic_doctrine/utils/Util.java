package com.lorvonor.cathelic_doctrine.utils;

/**
 * Keys shared by the screens and their tests, which must use the same names.
 */
public class Util {

    /** "MyPref" key of the details' text size in sp. */
    public static final String FONT = "FONT";
}
