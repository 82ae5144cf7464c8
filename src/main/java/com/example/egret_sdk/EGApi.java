/*
 * Holds the one callback that EGMessageCC forwards page codes to; init replaces any earlier one.
 */
package com.example.egret_sdk;

public class EGApi {
    public static EGCallBack callBack;

    public static void init(EGCallBack _callBack)
    {
        callBack=_callBack;
    }
}
