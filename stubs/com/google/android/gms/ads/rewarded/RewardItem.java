// Stand-in for Google Mobile Ads.
package com.google.android.gms.ads.rewarded;

public class RewardItem {
}
