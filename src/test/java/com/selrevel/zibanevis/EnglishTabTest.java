/*
 * Starts the main activity under Robolectric with ads off, takes its current tab, which is the
 * English one, and drives it by typing and clicking. Expected values come from calling the style
 * classes directly, so the tests check wiring rather than duplicating code points. The helpers
 * result, type and toast are package-visible and static so PersianTabTest can reuse them. The
 * saved-list helper runs the same tap sequence on whichever tab it is given.
 */
package com.selrevel.zibanevis;

import static com.selrevel.zibanevis.MainActivity_persian.RESULTS;
import static com.selrevel.zibanevis.MainActivityTest.logged;
import static com.selrevel.zibanevis.MainActivityTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selrevel.zibanevis.EnglishStyle.Style1_english;
import com.selrevel.zibanevis.EnglishStyle.Style2_english;
import com.selrevel.zibanevis.EnglishStyle.Style3_english;
import com.selrevel.zibanevis.EnglishStyle.Style9_english;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class EnglishTabTest
{
    private Activity tab;

    @Before
    public void setUp()
    {
        MainActivityTest.noAds();
        // The tab activity lives in MainActivity's local activity manager, not in the MainActivity
        // itself.
        tab = MainActivityTest.start().getLocalActivityManager().getCurrentActivity();
    }

    static String result(Activity tab, int i)
    {
        // Uses the Persian tab's id array and looks the same ids up in whichever tab is passed in.
        return ((TextView) tab.findViewById(RESULTS[i])).getText().toString();
    }

    static void type(Activity tab, String text)
    {
        ((EditText) tab.findViewById(R.id.txt)).setText(text);
    }

    static String toast()
    {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void typingShowsTenStylesAndEmptyHidesThem()
    {
        type(tab, "Hi 5");
        // 'H' maps to U+1D407 and 'i' to U+1D41A + 8 = U+1D422, each a surrogate pair; the space
        // and the digit pass through unchanged.
        assertEquals("\uD835\uDC07\uD835\uDC22 5", result(tab, 0));
        Set<String> styles = new HashSet<>();
        for (int i = 0; i < RESULTS.length; i++)
            styles.add(result(tab, i));
        // Ten distinct strings show that each result view received a different style.
        assertEquals(10, styles.size());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.scrollview).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.image).getVisibility());

        type(tab, "");
        assertEquals(View.GONE, tab.findViewById(R.id.scrollview).getVisibility());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.image).getVisibility());
    }

    @Test
    public void persianLetterIsRefused()
    {
        type(tab, "ab س");
        assertEquals(tab.getString(R.string.english), toast());
        // Expects the whole field to be cleared, not only the Persian letter, and the results to
        // be INVISIBLE rather than GONE.
        assertEquals("", ((EditText) tab.findViewById(R.id.txt)).getText().toString());
        assertEquals(View.INVISIBLE, tab.findViewById(R.id.scrollview).getVisibility());
    }

    @Test
    public void saveButtonSavesAndCopiesItsStyle()
    {
        type(tab, "Zibanevis");
        // Save buttons are numbered from 1, so B3 pairs with Style3_english.
        tab.findViewById(R.id.B3).performClick();
        String styled = Style3_english.stylize("Zibanevis");
        // get(0) assumes this test has saved nothing earlier.
        assertEquals(styled, new MyDatabase(tab).getListtxt().get(0).getTxt());
        ClipboardManager clipboard = (ClipboardManager) tab.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(styled, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(tab.getString(R.string.save_), toast());
    }

    @Test
    public void shareButtonSharesItsStyle()
    {
        type(tab, "Zibanevis");
        tab.findViewById(R.id.shareB2).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Style2_english.stylize("Zibanevis"), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** The saved-list button's rules, the same on both tabs. */
    static void savedListButtonOpensListAndEveryThirdTapAnAd(Activity tab)
    {
        View button = tab.findViewById(R.id.button);
        // Tap 1: no database file exists yet, so the tab reports no_txt and starts no activity.
        button.performClick();
        assertEquals(tab.getString(R.string.no_txt), toast());
        assertNull(nextStarted());

        MyDatabase db = new MyDatabase(tab);
        // Creates the file with an empty table, so tap 2 reaches the row count and reports
        // empty_list.
        db.getWritableDatabase();
        button.performClick();
        assertEquals(tab.getString(R.string.empty_list), toast());
        assertNull(nextStarted());

        // noAds() returns the shared Pandora instance, so this flag is what the tap's ad check
        // reads.
        MainActivityTest.noAds().exchangeAds = true;
        db.insertData("line");
        // Tap 3 opens the list; the count is now 3 and divisible by 3, so an interstitial is
        // requested through AppBrain.
        button.performClick();
        assertEquals(ListActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(logged("AppBrain"));
        assertEquals(3, tab.getSharedPreferences("counter", Context.MODE_PRIVATE).getInt("counter", 0));
    }

    @Test
    public void savedListButtonOpensListAndEveryThirdTapAnAd()
    {
        savedListButtonOpensListAndEveryThirdTapAnAd(tab);
    }

    @Test
    public void noAdOnOtherTaps()
    {
        MainActivityTest.noAds().exchangeAds = true;
        new MyDatabase(tab).insertData("line");
        // A single tap makes the count 1, and 1 % 3 is not 0, so no ad is requested even with
        // exchange ads on.
        tab.findViewById(R.id.button).performClick();
        assertEquals(ListActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(logged("AppBrain"));
    }

    @Test
    public void stylesChangeOnlyEnglishLetters()
    {
        // A, Z, a and z map to U+1D400, U+1D419, U+1D41A and U+1D433. Digits, '!' and 'ß' are
        // outside A–Z and a–z, so they stay as they are.
        assertEquals("\uD835\uDC00\uD835\uDC19\uD835\uDC1A\uD835\uDC33 09!ß", Style1_english.stylize("AZaz 09!ß"));
        // Circled letters sit below U+FFFF, so each stays a single char: 0x24B6 + 25 = 0x24CF, and
        // 0x24D0 + 25 = 0x24E9.
        assertEquals("\u24B6\u24CF\u24D0\u24E9", Style9_english.stylize("AZaz"));
    }
}
