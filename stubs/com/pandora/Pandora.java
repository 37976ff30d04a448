// Stand-in for the Pandora ad service, which no registry serves: it holds its answers in plain
// fields that default to no ads and shows nothing.
package com.pandora;

import android.util.Log;

public class Pandora
{
    private static final Pandora instance = new Pandora();

    public boolean exchangeAds;
    public int bannerCode, splashCode, applistCode;
    public boolean bannerCodeReady, applistStatusReady, applistStatus, spacialApplistReady, spacialApplist;

    public static Pandora get() { return instance; }

    public boolean showExchangeAds() { return exchangeAds; }
    public int get_Banner_Code() { return bannerCode; }
    public boolean is_Banner_Code_Ready() { return bannerCodeReady; }
    public int get_Splash_Code() { return splashCode; }
    public int get_Applist_Code() { return applistCode; }
    public boolean is_ApplistStatus_Ready() { return applistStatusReady; }
    public boolean get_ApplistStatus() { return applistStatus; }
    public boolean is_SpacialApplist_Ready() { return spacialApplistReady; }
    public boolean get_spacialApplist() { return spacialApplist; }

    public void displayEndSplash() { Log.i("Pandora", "end splash"); }
    public void displayAppList() { Log.i("Pandora", "app list"); }
}
