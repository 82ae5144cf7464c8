/*
 * Loads a Google interstitial ad on request and shows it as soon as the load finishes, using the
 * Activity saved by init. The shared instance from ins() holds that Activity, so init must run
 * before show.
 */
package com.renravel.zrsq;

import android.app.Activity;

import com.JW99593311.JWQJGamePlaza03.comm.DWUtil;
import com.example.egret_sdk.util.EGComUtil;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdCpCC {
    private final String TAG="AdCpCC----";
    public static AdCpCC instance = null;
    private Activity activity;
    /**
     * Creates the shared instance on the first call and returns that same one afterward.
     */
    public static AdCpCC ins()
    {
        if(instance==null)
        {
            instance = new AdCpCC();
        }
        return instance;
    }


    private InterstitialAd mInterstitialAd;

    public void init(Activity _act)
    {
        activity=_act;
    }

    /**
     * Nothing is cached between calls: each call starts a new load with the ad unit id
     * DWUtil.gdtCpId.
     */
    public void show()
    {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(activity,DWUtil.gdtCpId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                // Shows on the shared instance's Activity, the one stored by init.
                mInterstitialAd.show(AdCpCC.ins().activity);
                EGComUtil.log("onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                EGComUtil.log("onAdFailedToLoad   " + loadAdError.getMessage());
                mInterstitialAd = null;
            }
        });
    }

    public void close()
    {

    }
}
