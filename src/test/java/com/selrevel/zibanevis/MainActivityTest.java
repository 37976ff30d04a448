package com.selrevel.zibanevis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    @Test
    public void startShowsBothTabsWithEnglishFirst()
    {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.selrevel.zibanevis");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        TabHost tabs = main.getTabHost();
        assertEquals(2, tabs.getTabWidget().getTabCount());
        Activity current = main.getLocalActivityManager().getCurrentActivity();
        assertTrue(current instanceof MainActivity_english);
        assertEquals(18, MainActivity.size_txt);
    }
}
