/*
 * Shows a one-column scrolling list of items loaded from MyDatabase and manages a banner area of
 * four overlapping views. onCreate binds the views, loads the list and builds the adapter.
 * onResume uses Pandora's flags to choose which banner view is visible, and installs a fallback
 * for when the AdMob banner fails to load. Pressing back starts MainActivity before this screen
 * closes.
 */
package com.selrevel.zibanevis;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.appbrain.AppBrainBanner;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.pandora.Banner.ad;
import com.pandora.Pandora;

import java.util.ArrayList;
import java.util.List;

public class ListActivity extends AppCompatActivity
{

    RecyclerView recyclerView;
    RecycleAdapter recycleAdapter;

    /**
     * Starts empty and is then replaced, not appended to, by the list that MyDatabase returns in
     * onCreate.
     */
    List<Model>txt = new ArrayList<>();

    ImageView appbrain_icon;
    ad pandora_banner;
    private AppBrainBanner appBrain;
    private AdView mAdView;

    @Override
    public void onBackPressed()
    {
        // A new MainActivity is launched by intent instead of relying on the back stack, and super
        // then finishes this activity.
        Intent intent = new Intent(ListActivity.this,MainActivity.class);
        startActivity(intent);
        super.onBackPressed();
    }

    @Override
    @SuppressLint("ResourceType")
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        // All four banner views are looked up once here; onResume only changes their visibility.
        pandora_banner = (ad) findViewById(R.id.pandora_banner);
        appBrain = (AppBrainBanner)findViewById(R.id.appbrain);
        mAdView = (AdView) findViewById(R.id.adView);
        appbrain_icon = (ImageView) findViewById(R.id.appbrain_icon);

        // The list must be filled before setUpRecyclerView(), because the adapter is built from
        // the list held at that moment.
        MyDatabase db = new MyDatabase(this);
        txt = db.getListtxt();
        setUpRecyclerView();

    }

    private void setUpRecyclerView() {
        recyclerView = (RecyclerView)findViewById(R.id.main);
        // With one column the grid acts as a vertical list; setHasFixedSize tells RecyclerView
        // that item changes will not resize the view itself.
        int numberOfColumns = 1;
        recyclerView.setLayoutManager(new GridLayoutManager(this,numberOfColumns));
        recyclerView.setHasFixedSize(true);
        recycleAdapter = new RecycleAdapter(this,txt);
        recyclerView.setAdapter(recycleAdapter);
    }

    @Override
    protected void onResume()
    {
        // Banner logic runs only when Pandora reports a positive banner code or exchange ads;
        // otherwise the views keep their layout visibility and only a log line is written.
        if (Pandora.get().get_Banner_Code() > 0 || Pandora.get().showExchangeAds())
        {
            if (Pandora.get().showExchangeAds())
            {
                // The banner request is capped at the content rating read from resources.
                AdRequest request = new AdRequest.Builder()
                        .setMaxAdContentRating(getResources().getString(R.string.content_rating))
                        .build();

                mAdView.loadAd(request);
                // On a failed load, pandora_banner is shown if its code is ready, otherwise the
                // AppBrain banner and its icon; every other view is hidden.
                mAdView.setAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode)
                    {
                        if (Pandora.get().is_Banner_Code_Ready())
                        {
                            mAdView.setVisibility(View.GONE);
                            pandora_banner.setVisibility(View.VISIBLE);
                            appBrain.setVisibility(View.GONE);
                            appbrain_icon.setVisibility(View.GONE);
                        }
                        else
                        {
                            appBrain.setVisibility(View.VISIBLE);
                            appbrain_icon.setVisibility(View.VISIBLE);
                            pandora_banner.setVisibility(View.GONE);
                            mAdView.setVisibility(View.GONE);
                        }
                    }
                });


                // Each branch leaves exactly one of mAdView and pandora_banner visible and hides
                // both AppBrain views. Example: code ready, banner code 2, mAdView not loading, so
                // pandora_banner is shown. A code of 1 picks pandora_banner whatever the load
                // state.
                if (Pandora.get().is_Banner_Code_Ready())
                {
                    if (Pandora.get().get_Banner_Code() == 1)
                    {
                        pandora_banner.setVisibility(View.VISIBLE);
                        mAdView.setVisibility(View.GONE);
                        appBrain.setVisibility(View.GONE);
                        appbrain_icon.setVisibility(View.GONE);
                    }
                    else if (mAdView.isLoading())
                    {
                        mAdView.setVisibility(View.VISIBLE);
                        pandora_banner.setVisibility(View.GONE);
                        appBrain.setVisibility(View.GONE);
                        appbrain_icon.setVisibility(View.GONE);
                    }
                    else
                    {
                        pandora_banner.setVisibility(View.VISIBLE);
                        mAdView.setVisibility(View.GONE);
                        appBrain.setVisibility(View.GONE);
                        appbrain_icon.setVisibility(View.GONE);
                    }

                }
                else
                {
                    // With the banner code not ready yet, AdMob is shown; the failure listener can
                    // still switch the views later.
                    mAdView.setVisibility(View.VISIBLE);
                    pandora_banner.setVisibility(View.GONE);
                    appBrain.setVisibility(View.GONE);
                    appbrain_icon.setVisibility(View.GONE);
                }

            }
            else
            if (Pandora.get().get_Banner_Code() > 0)
            {
                // Without exchange ads but with a positive banner code, only pandora_banner is
                // shown.
                pandora_banner.setVisibility(View.VISIBLE);
                mAdView.setVisibility(View.GONE);
                appBrain.setVisibility(View.GONE);
                appbrain_icon.setVisibility(View.GONE);
            }

        }
        else
            Log.i("checkAds","No_Ads");

        super.onResume();
    }

}
