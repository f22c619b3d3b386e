// Stand-in for the ad SDK's InterstitialAd, which no registry here serves: it loads and shows no ad.
package com.google.android.gms.ads;

public class InterstitialAd {

    public void loadAd(AdRequest request) {
    }
}
