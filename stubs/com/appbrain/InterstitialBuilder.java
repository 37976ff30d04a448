// Stand-in for AppBrain's interstitial: showing it writes one log line.
package com.appbrain;

import android.content.Context;
import android.util.Log;

public class InterstitialBuilder
{
    private AdId adId;

    public static InterstitialBuilder create() { return new InterstitialBuilder(); }

    public InterstitialBuilder setAdId(AdId adId) { this.adId = adId; return this; }

    public InterstitialBuilder preload(Context context) { return this; }

    public void show(Context context) { Log.i("AppBrain", "interstitial " + adId); }
}
