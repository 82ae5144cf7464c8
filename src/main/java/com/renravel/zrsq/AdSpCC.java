/*
 * Loads a Google rewarded ad on request, shows it once it has loaded, and tells the game through
 * EGMessageCC when the user earns the reward. The shared instance from ins() keeps the Activity
 * given to init, and both the load and the show use it, so init must come first. Load and show
 * events are only logged, so a failed load or show sends nothing to the game.
 */
package com.renravel.zrsq;

import android.app.Activity;
import android.util.Log;

import com.JW99593311.JWQJGamePlaza03.comm.DWUtil;
import com.example.egret_sdk.EGMessageCC;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class AdSpCC {
    private final String TAG="AdSpCC----";
    public static AdSpCC instance = null;
    private Activity activity;
    /**
     * Creates the single shared instance on the first call.
     */
    public static AdSpCC ins()
    {
        if(instance==null)
        {
            instance = new AdSpCC();
        }
        return instance;
    }
    public void init(Activity _act)
    {
        activity=_act;
    }

    /**
     * No ad is kept between calls: each call loads with the ad unit id DWUtil.gdtSpId and shows
     * the result as soon as it arrives.
     */
    public void show()
    {
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(this.activity, DWUtil.gdtSpId,
                adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(TAG, loadAdError.getMessage());
                    }

                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        Log.d(TAG, "Ad was loaded.");
                        // The content callback is set before show so that it receives the shown,
                        // failed and dismissed events, and all three are only logged.
                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdShowedFullScreenContent() {
                                Log.d(TAG, "Ad was shown.");
                            }
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                Log.d(TAG, "Ad failed to show.");
                            }
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.d(TAG, "Ad was dismissed.");
                            }
                        });
                        ad.show(AdSpCC.ins().activity, new OnUserEarnedRewardListener() {
                            @Override
                            public void onUserEarnedReward(RewardItem rewardItem) {
                                Log.d(TAG, "The user earned the reward.");
                                // This is the only place the game is told of a reward. onSpReward
                                // receives neither the reward's amount nor its type.
                                EGMessageCC.ins().onSpReward();
                            }
                        });
                    }
                });
    }
}
