/*
 * Holds MainActivity tests plus the static helpers that the other tests share: noAds resets the
 * shared Pandora object, start launches MainActivity the way the launcher does, nextStarted pops
 * the next started intent, logged checks for log output under a tag, and banner names the visible
 * banner views. Tests change Pandora flags before calling start(), because the activity reads them
 * during create and resume, or they change them afterwards and advance the main looper to exercise
 * delayed checks.
 */
package com.selrevel.zibanevis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.pandora.Pandora;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    /**
     * The expected store address for the share text and the rate dialog.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=com.selrevel.zibanevis";

    /** Each test starts with the stand-in's default: no ads. */
    static Pandora noAds()
    {
        Pandora p = Pandora.get();
        // Chained assignment sets every flag to false.
        p.exchangeAds = p.bannerCodeReady = p.applistStatusReady = p.applistStatus = false;
        p.spacialApplistReady = p.spacialApplist = false;
        p.bannerCode = p.splashCode = p.applistCode = 0;
        // Returns the shared instance so a caller can turn single flags back on.
        return p;
    }

    static MainActivity start()
    {
        // Uses the package's launcher intent; the first test checks that it resolves to
        // MainActivity.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.selrevel.zibanevis");
        // setup() runs create, start and resume, so decisions made on resume are already in place
        // when this returns.
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    static Intent nextStarted()
    {
        // Each call consumes one intent and returns null when none is left; the null checks in the
        // tab tests rely on this.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static boolean logged(String tag)
    {
        return !ShadowLog.getLogsForTag(tag).isEmpty();
    }

    private Pandora pandora;

    @Before
    public void setUp()
    {
        pandora = noAds();
    }

    @Test
    public void startShowsBothTabsWithEnglishFirst()
    {
        MainActivity main = start();
        assertEquals(MainActivity.class.getName(), main.getIntent().getComponent().getClassName());
        assertEquals(2, main.getTabHost().getTabWidget().getTabCount());
        assertTrue(main.getLocalActivityManager().getCurrentActivity() instanceof MainActivity_english);
        // With no stored preferences, the defaults are size 18, spacing 1 and mode "day".
        assertEquals(18, MainActivity.size_txt);
        assertEquals(1, MainActivity.space_txt);
        assertEquals("day", MainActivity.mode_apps);
    }

    @Test
    public void startLoadsStoredSettings()
    {
        // commit() writes synchronously, so the values are stored before start() reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("setting_activity", Context.MODE_PRIVATE).edit()
                .putInt("size", 24).putInt("space", 2).putString("mode", "night").commit();
        start();
        assertEquals(24, MainActivity.size_txt);
        assertEquals(2, MainActivity.space_txt);
        assertEquals("night", MainActivity.mode_apps);
    }

    @Test
    public void privacyButtonOpensPrivacyLink()
    {
        MainActivity main = start();
        main.findViewById(R.id.btn_pr).performClick();
        assertEquals(main.getString(R.string.privacy_link), nextStarted().getDataString());
    }

    @Test
    public void shareButtonSharesTheStoreLink()
    {
        MainActivity main = start();
        main.findViewById(R.id.btn_share).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.startsWith(main.getString(R.string.share_txt) + STORE));
    }

    @Test
    public void rateDialogYesOpensStorePage()
    {
        MainActivity main = start();
        main.findViewById(R.id.btn_rate).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The neutral button is the one that leads to the store page.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // Runs work posted to the main looper, so the store intent has been started before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(STORE, nextStarted().getDataString());
    }

    @Test
    public void adsButtonShowsAppBrainInterstitialWithExchangeAds()
    {
        // Without exchange ads the ads button is hidden; a second start after setting the flag
        // shows it.
        assertEquals(View.GONE, start().findViewById(R.id.ads).getVisibility());
        pandora.exchangeAds = true;
        View ads = start().findViewById(R.id.ads);
        assertEquals(View.VISIBLE, ads.getVisibility());
        ads.performClick();
        assertTrue(logged("AppBrain"));
    }

    @Test
    public void appsButtonFollowsTheAppListStatus()
    {
        // The app-list code must be non-zero, or the button stays hidden whatever its status, as
        // the test further down checks.
        pandora.applistCode = 1;
        MainActivity main = start();
        View apps = main.findViewById(R.id.apps);
        assertEquals(View.GONE, apps.getVisibility());
        pandora.applistStatusReady = pandora.applistStatus = true;
        // The status flags are set after start, so the button shows only after advancing the clock
        // by 4 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(View.VISIBLE, apps.getVisibility());
        assertNull(apps.getAnimation());
        pandora.spacialApplistReady = pandora.spacialApplist = true;
        // The animation starts only once the special list flags are set and a further 16 seconds
        // pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertNotNull(apps.getAnimation());

        apps.performClick();
        assertTrue(logged("Pandora"));
    }

    @Test
    public void appsButtonHiddenWithoutAppListCode()
    {
        pandora.applistStatusReady = pandora.applistStatus = true;
        assertEquals(View.GONE, start().findViewById(R.id.apps).getVisibility());
    }

    /** The banner that shows after onResume and the AdMob failure listener. */
    static String banner(View screen)
    {
        // The id and name arrays are parallel; visible names are joined with '+', so visible
        // AppBrain and icon views give "appbrain+icon".
        int[] ids = {R.id.pandora_banner, R.id.adView, R.id.appbrain, R.id.appbrain_icon};
        String[] names = {"pandora", "admob", "appbrain", "icon"};
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < ids.length; i++)
            if (screen.findViewById(ids[i]).getVisibility() == View.VISIBLE)
                shown.append(shown.length() == 0 ? "" : "+").append(names[i]);
        return shown.toString();
    }

    @Test
    public void bannerRulesOnResume()
    {
        // With all flags off, no banner shows.
        assertEquals("", banner(start().getWindow().getDecorView()));
        pandora.bannerCode = 1;
        assertEquals("pandora", banner(start().getWindow().getDecorView()));

        pandora.exchangeAds = true;
        pandora.bannerCodeReady = true;
        // Exchange ads with the banner code ready still show only the Pandora banner, and
        // bannerCode 2 does too.
        assertEquals("pandora", banner(start().getWindow().getDecorView()));
        pandora.bannerCode = 2;
        assertEquals("pandora", banner(start().getWindow().getDecorView()));
        pandora.bannerCodeReady = false;
        // Exchange ads without the banner code ready fall back to AppBrain and its icon.
        assertEquals("appbrain+icon", banner(start().getWindow().getDecorView()));
    }

    @Test
    public void backShowsEndSplashByTheRules()
    {
        MainActivity main = start();
        // With defaults, back finishes and logs under "Pandora".
        main.onBackPressed();
        assertTrue(main.isFinishing());
        assertTrue(logged("Pandora"));

        // Logs are cleared so that the next check sees only the second activity.
        ShadowLog.clear();
        pandora.exchangeAds = true;
        // With exchange ads on and splashCode 0, back logs nothing under "Pandora"; splashCode 1
        // restores the log.
        start().onBackPressed();
        assertFalse(logged("Pandora"));
        pandora.splashCode = 1;
        start().onBackPressed();
        assertTrue(logged("Pandora"));
    }
}
