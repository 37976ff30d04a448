package com.selrevel.zibanevis;

import android.app.ActivityGroup;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.widget.TabHost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric's own shadows of the tab classes only record the tabs and start no tab activity.
 * These replace them with no behaviour of their own, so that the framework's code starts each
 * tab's activity as on a phone.
 */
public class TabShadows
{
    @Implements(ActivityGroup.class)
    public static class ActivityGroupShadow extends ShadowActivity { }

    @Implements(TabActivity.class)
    public static class TabActivityShadow extends ActivityGroupShadow { }

    @Implements(TabHost.class)
    public static class TabHostShadow extends ShadowViewGroup { }

    @Implements(TabHost.TabSpec.class)
    public static class TabSpecShadow { }

    /** Its real code needs a system context that Robolectric does not have. */
    @Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority", isInAndroidSdk = false)
    public static class SdkSandboxShadow
    {
        @Implementation
        protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent)
        {
            return false;
        }
    }
}
