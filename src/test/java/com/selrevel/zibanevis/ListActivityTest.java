/*
 * Puts two lines into the database before each test, in insertion order, and builds ListActivity
 * to check its rows, its back navigation and its banner choice. Display settings are written to
 * MainActivity's static fields first, because the adapter reads them when it binds each row.
 */
package com.selrevel.zibanevis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.pandora.Pandora;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListActivityTest
{
    @Before
    public void setUp()
    {
        MainActivityTest.noAds();
        // Fixed starting settings; a test that needs other values sets them before building the
        // activity.
        MainActivity.size_txt = 18;
        MainActivity.space_txt = 1;
        MainActivity.mode_apps = "day";
        // Writes through the application context, so this is the same database file the activity
        // reads.
        MyDatabase db = new MyDatabase(RuntimeEnvironment.getApplication());
        db.insertData("first");
        db.insertData("second");
    }

    private static TextView row(ListActivity list, int position)
    {
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.main);
        // Casts the child straight to TextView, which relies on the row's root view being the text
        // view.
        return (TextView) rows.getChildAt(position);
    }

    @Test
    public void showsSavedLinesAndBackGoesToMain()
    {
        ListActivity list = Robolectric.buildActivity(ListActivity.class).setup().get();
        // Both rows are laid out once setup() returns, so exactly two children exist.
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.main)).getChildCount());
        assertEquals("first", row(list, 0).getText().toString());
        assertEquals("second", row(list, 1).getText().toString());

        // Back starts MainActivity and finishes the list.
        list.onBackPressed();
        assertEquals(MainActivity.class.getName(), MainActivityTest.nextStarted().getComponent().getClassName());
        assertTrue(list.isFinishing());
    }

    @Test
    public void rowsTakeTheDisplaySettings()
    {
        // Set before the activity is built, because rows take these values at bind time.
        MainActivity.size_txt = 30;
        MainActivity.space_txt = 2;
        MainActivity.mode_apps = "night";
        TextView row = row(Robolectric.buildActivity(ListActivity.class).setup().get(), 0);
        // A size of 30 sp becomes 30 × scaledDensity pixels.
        assertEquals(30 * row.getResources().getDisplayMetrics().scaledDensity, row.getTextSize(), 0.01);
        assertEquals(2, row.getLineSpacingMultiplier(), 0);
        // Night mode sets white text.
        assertEquals(Color.WHITE, row.getCurrentTextColor());
    }

    @Test
    public void bannerRulesOnResume()
    {
        Pandora pandora = Pandora.get();
        // With exchange ads on and no banner code ready, AppBrain and its icon show.
        pandora.exchangeAds = true;
        ListActivity list = Robolectric.buildActivity(ListActivity.class).setup().get();
        assertEquals("appbrain+icon", MainActivityTest.banner(list.getWindow().getDecorView()));
        // Once the banner code is ready, the Pandora banner takes over.
        pandora.bannerCodeReady = true;
        list = Robolectric.buildActivity(ListActivity.class).setup().get();
        assertEquals("pandora", MainActivityTest.banner(list.getWindow().getDecorView()));
        // With exchange ads off, bannerCode 1 alone is enough for the Pandora banner.
        pandora.exchangeAds = false;
        pandora.bannerCode = 1;
        list = Robolectric.buildActivity(ListActivity.class).setup().get();
        assertEquals("pandora", MainActivityTest.banner(list.getWindow().getDecorView()));
    }
}
