// Stand-in for the AppBrain banner view: an empty view that a layout inflates.
package com.appbrain;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AppBrainBanner extends FrameLayout
{
    public AppBrainBanner(Context context, AttributeSet attrs) { super(context, attrs); }
}
