/*
 * Hosts two tabs, English and Persian, each backed by its own activity, and surrounds them with ad
 * and menu controls. onCreate goes fullscreen, binds views, reads text settings from shared
 * preferences into static fields and builds the tabs. onResume first sets the ads and app-list
 * buttons from Pandora's flags. On the exchange path it then creates the AdMob banner and
 * interstitial and picks the visible banner view, as ListActivity does. Click handlers show an
 * interstitial, the app list, the privacy page, a share sheet or a rating prompt, and back may
 * show an end splash.
 */
package com.selrevel.zibanevis;

import android.app.TabActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TabHost.TabSpec;

import com.appbrain.AdId;
import com.appbrain.AppBrainBanner;
import com.appbrain.InterstitialBuilder;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.pandora.Banner.ad;
import com.pandora.Pandora;

public class MainActivity extends TabActivity
{

	/**
	 * Created only in onResume's exchange path, so it is null before that; ads() reads it only on
	 * that same path.
	 */
	private InterstitialAd mInterstitialAd;
	private InterstitialBuilder interstitialBuilder;

	private AdView mAdView;
	private AppBrainBanner appBrain;
	ad pandora_banner;
	ImageView adsBtn,appbrain_icon;
	ImageView appBtn;

	private SharedPreferences sp;
	/**
	 * These are public static, so they hold the values from the last load() for any code in the
	 * process; the defaults are 18, 1 and "day".
	 */
	public static int size_txt;
	public static int space_txt;
	public static String mode_apps;




	MyDatabase mydb;

	@Override
	public void onBackPressed()
	{
		// The end splash is shown in every case except exchange ads on with a splash code of zero
		// or less. super.onBackPressed runs in all three branches, after the splash call where
		// there is one.
		if (Pandora.get().showExchangeAds())
		{
			if (Pandora.get().get_Splash_Code() > 0)
			{
				Pandora.get().displayEndSplash();
				super.onBackPressed();
			}
			else
			{
				super.onBackPressed();
			}
		}
		else
		{
			Pandora.get().displayEndSplash();
			super.onBackPressed();
		}
	}


	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The window feature has to be requested before setContentView adds content, or Android
		// throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.activity_main);
		appBtn = (ImageView) findViewById(R.id.apps);
		adsBtn = (ImageView) findViewById(R.id.ads);
		pandora_banner = (ad) findViewById(R.id.pandora_banner);
		appBrain = (AppBrainBanner)findViewById(R.id.appbrain);
		mAdView = (AdView) findViewById(R.id.adView);
		appbrain_icon = (ImageView) findViewById(R.id.appbrain_icon);



		// load() runs before either tab intent is added, so the static text settings are already
		// set.
		mydb = new MyDatabase(this);
		load();


		Resources resources = getResources();

		TabHost tabHost = getTabHost();

		Intent englishIntent = new Intent().setClass(this,

				MainActivity_english.class);
		// Indicators have empty labels, so each tab shows only its drawable.
		TabSpec englishTab = tabHost
				.newTabSpec("English")
				.setIndicator("",
						resources.getDrawable(R.drawable.english))
				.setContent(englishIntent);

		Intent persianIntent = new Intent().setClass(this,

				MainActivity_persian.class);
		TabSpec persianTab = tabHost
				.newTabSpec("Persian")
				.setIndicator("",
						resources.getDrawable(R.drawable.persian))
				.setContent(persianIntent);

		/** Add tabs to the TabHost to display. */
		tabHost.addTab(englishTab);
		tabHost.addTab(persianTab);
		// Selects the English tab, the first one added.
		tabHost.setCurrentTab(0);



	}

	private void  load()
	{
		// load from preference
		sp = this.getApplicationContext().getSharedPreferences(
				"setting_activity", Context.MODE_PRIVATE);

		sp.getString("font", "nazanin");
		size_txt = sp.getInt("size", 18);
		space_txt = sp.getInt("space", 1);
		mode_apps = sp.getString("mode", "day");

	}

	public void ads(View v)
	{
		// Nothing happens unless exchange ads are on. With only a positive splash code the outer
		// test passes but the inner one fails.
		if (Pandora.get().get_Splash_Code() > 0 || Pandora.get().showExchangeAds())
		{

			if (Pandora.get().showExchangeAds())
			{
				// Shows the AdMob interstitial if it has loaded; otherwise an AppBrain
				// interstitial is built, preloaded and shown at once.
				if (mInterstitialAd.isLoaded())
				{
					mInterstitialAd.show();
				}
				else
				{
					interstitialBuilder = InterstitialBuilder.create().setAdId(AdId.HOME_SCREEN).preload(this);
					interstitialBuilder.show(this);
				}
			}
		}

	}

	public void apps(View v)
	{
		Pandora.get().displayAppList();
	}


	public void btn_pr(View v)
	{
		// Opens the privacy URL from resources with a generic view intent.
		String url = getString(R.string.privacy_link);
		Intent intent = new Intent("android.intent.action.VIEW");
		intent.setData(Uri.parse(url));
		startActivity(intent);

	}

	public void btn_share(View v)
	{
		Intent i = new Intent(android.content.Intent.ACTION_SEND);
		i.setType("text/plain");
		i.putExtra(android.content.Intent.EXTRA_SUBJECT, " ");
		String shareText = getString(R.string.share_txt);
		// The share text is the resource string, then this app's store URL built from the package
		// name, then two newlines.
		shareText = shareText + "https://play.google.com/store/apps/details?id="
				+ getPackageName() + "\n\n";
		i.putExtra(android.content.Intent.EXTRA_TEXT, shareText);
		startActivity(Intent.createChooser(i, "choose one"));

	}

	public void btn_rate(View v)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setMessage(R.string.rate);
		// The dialog's single neutral button opens the store page; dismissing it does nothing.
		builder.setNeutralButton(getString(R.string.yes),
				new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int which)
					{
						Uri uri = Uri.parse("https://play.google.com/store/apps/details?id="+ getPackageName());
						Intent goMarket = new Intent(Intent.ACTION_VIEW, uri);
						startActivity(goMarket);
					}
				}
		);
		AlertDialog userDialog = builder.create();
		userDialog.show();

	}

	/**
	 * The app button is shown now if the app-list status is ready and true, otherwise it is
	 * rechecked once after 4 seconds. Separately, after 20 seconds it is shown with a blink if the
	 * special list flag is true. Each call, and so each onResume, posts new delayed checks. With
	 * an app-list code of zero or less the button is hidden and nothing is scheduled.
	 */
	public void checkBtnAds()
	{

		if (Pandora.get().showExchangeAds())
			adsBtn.setVisibility(View.VISIBLE);
		else
			adsBtn.setVisibility(View.GONE);



		if (Pandora.get().get_Applist_Code() > 0)
		{
			if (Pandora.get().is_ApplistStatus_Ready())
			{
				if (Pandora.get().get_ApplistStatus())
					appBtn.setVisibility(View.VISIBLE);
			}
			else
			{
				// The Handler is created on the main thread during onResume, so the delayed
				// runnables run there and can touch views.
				final Handler handler = new Handler();
				handler.postDelayed(new Runnable() {
					@Override
					public void run()
					{
						if (Pandora.get().is_ApplistStatus_Ready())
						{
							if (Pandora.get().get_ApplistStatus())
								appBtn.setVisibility(View.VISIBLE);
						}
					}
				},4000);

			}



			final Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				@Override
				public void run()
				{

					if (Pandora.get().is_SpacialApplist_Ready())
					{
						if (Pandora.get().get_spacialApplist())
						{
							appBtn.setVisibility(View.VISIBLE);
							Animation blink = AnimationUtils.loadAnimation(MainActivity.this, R.anim.blink);
							appBtn.startAnimation(blink);
						}
					}

				}
			},20000);

		}
		else
			appBtn.setVisibility(View.GONE);

	}


	@Override
	protected void onResume()
	{
		// Runs before the banner logic so the buttons are refreshed on every resume.
		checkBtnAds();
		if (Pandora.get().get_Banner_Code() > 0 || Pandora.get().showExchangeAds())
		{
			if (Pandora.get().showExchangeAds())
			{
				AdRequest request = new AdRequest.Builder()
						.setMaxAdContentRating(getResources().getString(R.string.content_rating))
						.build();

				mAdView.loadAd(request);


				// A new interstitial is created and loaded on each resume, and the close listener
				// reloads it so the next ads() tap can find one loaded.
				mInterstitialAd = new InterstitialAd(this);
				mInterstitialAd.setAdUnitId(getResources().getString(R.string.admob_fullscreen_banner));
				mInterstitialAd.loadAd(new AdRequest.Builder()
						.setMaxAdContentRating(getResources().getString(R.string.content_rating))
						.build());
				mInterstitialAd.setAdListener(new AdListener() {
					@Override
					public void onAdClosed()
					{
						mInterstitialAd.loadAd(new AdRequest.Builder()
								.setMaxAdContentRating(getResources().getString(R.string.content_rating))
								.build());
					}
				}
				);




				// On banner failure, pandora_banner is shown if its code is ready, otherwise the
				// AppBrain banner and its icon.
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
				}
				);

				// A banner code of 1 shows pandora_banner. Any other ready code shows AdMob only
				// while it is loading, otherwise pandora_banner. A code that is not ready shows
				// AdMob.
				if (Pandora.get().is_Banner_Code_Ready())
				{
					if (Pandora.get().get_Banner_Code() == 1)
					{
						pandora_banner.setVisibility(View.VISIBLE);
						mAdView.setVisibility(View.GONE);
						appBrain.setVisibility(View.GONE);
						appbrain_icon.setVisibility(View.GONE);
					}
					else
					if (mAdView.isLoading())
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
			Log.i("checkAds", "No_Ads");

		super.onResume();
	}

}
