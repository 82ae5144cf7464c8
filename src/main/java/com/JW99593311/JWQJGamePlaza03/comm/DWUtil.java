/*
 * Holds the two ad unit ids as mutable static fields, so tests can blank them to make a load fail.
 */
package com.JW99593311.JWQJGamePlaza03.comm;

public class DWUtil {
    // Google's sample ad unit ids: interstitial (Cp) and rewarded (Sp).
    public static String gdtCpId = "ca-app-pub-3940256099942544/1033173712";
    public static String gdtSpId = "ca-app-pub-3940256099942544/5224354917";
}
