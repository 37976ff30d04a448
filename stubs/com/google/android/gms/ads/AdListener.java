// Stand-in for AdMob's ad listener, for the code to override.
package com.google.android.gms.ads;

public class AdListener
{
    public void onAdFailedToLoad(int errorCode) { }

    public void onAdClosed() { }
}
