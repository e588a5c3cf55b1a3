// Stand-in for Google Mobile Ads' reward item; the app reads nothing from it.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
