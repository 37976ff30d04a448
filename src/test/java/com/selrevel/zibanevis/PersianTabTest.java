/*
 * Switches MainActivity to its second tab and runs the English tab's helpers against it, since
 * both tabs expose the same view ids. Checks the ten Persian styles, saving and sharing of one of
 * them, the shared saved-list rules and the stylizer's letter test.
 */
package com.selrevel.zibanevis;

import static com.selrevel.zibanevis.EnglishTabTest.result;
import static com.selrevel.zibanevis.EnglishTabTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.selrevel.zibanevis.PersianStyle.Style_persian;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class PersianTabTest
{
    private Activity tab;

    @Before
    public void setUp()
    {
        MainActivityTest.noAds();
        MainActivity main = MainActivityTest.start();
        // Tab index 1 is the Persian tab; the first test checks the activity's type.
        main.getTabHost().setCurrentTab(1);
        tab = main.getLocalActivityManager().getCurrentActivity();
    }

    @Test
    public void typingShowsTenStylesThatSaveAndShare()
    {
        assertTrue(tab instanceof MainActivity_persian);
        type(tab, "سلام");
        // Style 0 puts a tatweel (U+0640) after each of the four letters.
        assertEquals("سـلـاـمـ", result(tab, 0));
        Set<String> styles = new HashSet<>();
        for (int i = 0; i < MainActivity_persian.RESULTS.length; i++)
            styles.add(result(tab, i));
        assertEquals(10, styles.size());
        assertEquals(View.GONE, tab.findViewById(R.id.image).getVisibility());

        // B4 is index 3, so it must save and share result view 3.
        tab.findViewById(R.id.B4).performClick();
        assertEquals(result(tab, 3), new MyDatabase(tab).getListtxt().get(0).getTxt());
        assertEquals(tab.getString(R.string.save_), EnglishTabTest.toast());
        tab.findViewById(R.id.shareB4).performClick();
        Intent share = MainActivityTest.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(result(tab, 3), share.getStringExtra(Intent.EXTRA_TEXT));

        type(tab, "");
        assertEquals(View.VISIBLE, tab.findViewById(R.id.image).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.scrollview).getVisibility());
    }

    @Test
    public void savedListButtonOpensListAndEveryThirdTapAnAd()
    {
        // The same tap sequence and counter rules as on the English tab.
        EnglishTabTest.savedListButtonOpensListAndEveryThirdTapAnAd(tab);
    }

    @Test
    public void stylesMarkOnlyPersianLetters()
    {
        // Style 1 adds U+064B only after ب and ه. The digit '۱' lies above U+06CC, 'a' and ',' are
        // outside the range, and the trailing U+064B is in range but is not a letter, so none of
        // them gets a mark.
        assertEquals("ب\u064Bه\u064B۱ a,\u064B", Style_persian.stylize("به۱ a,\u064B", 1));
    }
}
