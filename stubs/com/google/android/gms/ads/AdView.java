// Stand-in for AdMob's banner view. With no network no ad fills: a request loads, then reports
// "no fill" to the listener on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout
{
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdListener listener;
    private boolean loading;

    public AdView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setAdListener(AdListener listener) { this.listener = listener; }

    public boolean isLoading() { return loading; }

    public void loadAd(AdRequest request)
    {
        loading = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run()
            {
                loading = false;
                if (listener != null)
                    listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
            }
        });
    }
}
