// Stand-in for the Pandora banner view: an empty view that a layout inflates.
package com.pandora.Banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ad extends FrameLayout
{
    public ad(Context context, AttributeSet attrs) { super(context, attrs); }
}
