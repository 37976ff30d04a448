/*
 * Turns each edit of the text field into ten Persian-styled strings, one per result view, and
 * keeps them in convertedTexts so that save button i and share button i act on exactly what result
 * view i shows. Saving writes the string to MyDatabase and copies it to the clipboard, and sharing
 * hands it to a send chooser. The saved-list button counts every tap in the "counter" preferences,
 * opens ListActivity only when the database file exists and holds rows, and may show an
 * interstitial afterwards. The interstitial object is created in onCreate, so it exists before any
 * tap, and onResume can replace it.
 */
package com.selrevel.zibanevis;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.pandora.Pandora;
import com.selrevel.zibanevis.PersianStyle.Style_persian;

import java.io.File;

/** The Persian tab: the English tab's layout, showing the typed text in ten Persian styles. */
public class MainActivity_persian extends AppCompatActivity {

    /**
     * The three id arrays are parallel: index i picks result view i, save button i, share button i
     * and the style number passed to Style_persian.stylize. That method indexes a ten-entry mark
     * table with it, so the arrays must stay at ten entries or fewer. The tests read this array.
     */
    static final int[] RESULTS = {R.id.result1, R.id.result2, R.id.result3, R.id.result4, R.id.result5,
            R.id.result6, R.id.result7, R.id.result8, R.id.result9, R.id.result10};
    private static final int[] SAVE_BUTTONS = {R.id.B1, R.id.B2, R.id.B3, R.id.B4, R.id.B5,
            R.id.B6, R.id.B7, R.id.B8, R.id.B9, R.id.B10};
    private static final int[] SHARE_BUTTONS = {R.id.shareB1, R.id.shareB2, R.id.shareB3, R.id.shareB4, R.id.shareB5,
            R.id.shareB6, R.id.shareB7, R.id.shareB8, R.id.shareB9, R.id.shareB10};

    /**
     * open() must be called on it before counter(), because counter reads the database that open()
     * stores.
     */
    MyDatabase mydb;
    private ScrollView scrollview;
    ImageView image;

    /**
     * Replaced with a new object on each loadInterstitial call; the click handler reads whichever
     * object is current.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Holds the saved-list tap count under the key "counter".
     */
    public SharedPreferences sp;

    // Slot i holds the text in Persian style i, for save button i and share button i.
    private final String[] convertedTexts = new String[RESULTS.length];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Since this layout is shared with the English tab, every view id below is the same id the
        // English tab uses.
        setContentView(R.layout.activity_main_english);

        sp = getApplicationContext().getSharedPreferences("counter", Context.MODE_PRIVATE);
        // Loaded here so mInterstitialAd is never null when the saved-list button checks
        // isLoaded().
        loadInterstitial();

        image = (ImageView) findViewById(R.id.image);
        // Swaps in the Persian logo, because the shared layout is otherwise identical.
        image.setBackgroundResource(R.drawable.persian_logo);

        mydb = new MyDatabase(this);
        final EditText txt = (EditText) findViewById(R.id.txt);
        scrollview = (ScrollView) findViewById(R.id.scrollview);

        txt.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field hides the results and brings the logo back; the slots in
                // convertedTexts keep their last strings.
                if (s.length() == 0) {
                    scrollview.setVisibility(View.GONE);
                    image.setVisibility(View.VISIBLE);
                } else {
                    image.setVisibility(View.GONE);
                    scrollview.setVisibility(View.VISIBLE);
                    String text = s.toString();
                    // All ten styles are rebuilt on every change, so a button never acts on text
                    // from an earlier edit.
                    for (int i = 0; i < RESULTS.length; i++) {
                        convertedTexts[i] = Style_persian.stylize(text, i);
                        ((TextView) findViewById(RESULTS[i])).setText(convertedTexts[i]);
                    }
                }
            }

            public void afterTextChanged(Editable s) {
            }
        });

        for (int i = 0; i < RESULTS.length; i++) {
            // A per-iteration final copy of i, because the anonymous listeners can only capture
            // effectively final locals.
            final int style = i;
            findViewById(SAVE_BUTTONS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the cached slot rather than the TextView, so the saved text is exactly
                    // the string the watcher produced for this style.
                    mydb.insertData(convertedTexts[style]);
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // Places the same styled string on the clipboard, so saving also makes it
                    // ready to paste.
                    clipboard.setPrimaryClip(ClipData.newPlainText("text", convertedTexts[style]));
                    Toast.makeText(getApplicationContext(), getString(R.string.save_), Toast.LENGTH_SHORT).show();
                }
            });
            findViewById(SHARE_BUTTONS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, convertedTexts[style]);
                    // Wraps the send intent in a chooser with an empty title; the tests read the
                    // inner intent from the chooser's EXTRA_INTENT.
                    startActivity(Intent.createChooser(shareIntent, ""));
                }
            });
        }

        // The saved-list button, as in the English tab: the tap is counted first, and every
        // third tap that opens the list shows an interstitial when exchange ads are on.
        findViewById(R.id.button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Counts the tap before any checks, so taps that find no file or an empty list
                // also count. For example, tap 1 (no file) makes the count 1, tap 2 (empty) makes
                // it 2, and tap 3 opens the list with a count of 3, which is divisible by 3, so an
                // ad follows.
                sp.edit().putInt("counter", (sp.getInt("counter", 0) + 1)).apply();
                // Checks for the file before opening, because open() goes through
                // getWritableDatabase, which would create an empty database.
                File f = getApplicationContext().getDatabasePath("text.db");
                if (!f.exists()) {
                    Toast.makeText(getApplicationContext(), getString(R.string.no_txt), Toast.LENGTH_SHORT).show();
                } else {
                    mydb.open();
                    if (mydb.counter("text") == 0) {
                        Toast.makeText(getApplicationContext(), getString(R.string.empty_list), Toast.LENGTH_SHORT).show();
                    } else {
                        startActivity(new Intent(MainActivity_persian.this, ListActivity.class));
                        // apply() updates the in-memory preferences at once, so this read already
                        // sees the count written above.
                        if (sp.getInt("counter", 0) % 3 == 0 && Pandora.get().showExchangeAds()) {
                            // When the AdMob interstitial is not ready yet, an AppBrain
                            // interstitial is built and shown in its place.
                            if (mInterstitialAd.isLoaded()) {
                                mInterstitialAd.show();
                            } else {
                                com.appbrain.InterstitialBuilder.create().setAdId(com.appbrain.AdId.HOME_SCREEN)
                                        .preload(MainActivity_persian.this).show(MainActivity_persian.this);
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        // As in the English tab, a new interstitial is loaded on each resume with exchange ads on.
        if (Pandora.get().showExchangeAds()) {
            loadInterstitial();
        }
        super.onResume();
    }

    private void loadInterstitial() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.admob_fullscreen_banner));
        mInterstitialAd.loadAd(adRequest());
        // After each close the same object loads a fresh ad, so a later third tap can find one
        // ready.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd(adRequest());
            }
        });
    }

    /**
     * Every request carries the maximum content rating taken from the string resources.
     */
    private AdRequest adRequest() {
        return new AdRequest.Builder().setMaxAdContentRating(getString(R.string.content_rating)).build();
    }
}
