/*
 * Turns text typed into one input field into ten styled variants, each made by a separate
 * Style*_english.stylize call, and lets the user copy, save or share any of them. A text watcher
 * recomputes all ten results on each edit and stores them in one shared array. The ten copy
 * buttons and the ten share buttons read that array by index, so slot k matches result view k+1.
 * Input containing any of a listed set of Persian letters is cleared instead. A separate button
 * counts its presses in shared preferences, opens ListActivity when the database holds rows, and
 * may show an interstitial ad when the press count is a multiple of three.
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
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.selrevel.zibanevis.EnglishStyle.Style10_english;
import com.selrevel.zibanevis.EnglishStyle.Style1_english;
import com.selrevel.zibanevis.EnglishStyle.Style2_english;
import com.selrevel.zibanevis.EnglishStyle.Style3_english;
import com.selrevel.zibanevis.EnglishStyle.Style4_english;
import com.selrevel.zibanevis.EnglishStyle.Style5_english;
import com.selrevel.zibanevis.EnglishStyle.Style6_english;
import com.selrevel.zibanevis.EnglishStyle.Style7_english;
import com.selrevel.zibanevis.EnglishStyle.Style8_english;
import com.selrevel.zibanevis.EnglishStyle.Style9_english;
import com.pandora.Pandora;

import java.io.File;

/**
 * Only the views that later listeners or lifecycle methods touch are kept as fields; the twenty
 * button images stay local to onCreate because their listeners capture convertedTexts and mydb
 * directly.
 */
public class MainActivity_english extends AppCompatActivity {

    /**
     * Database helper shared by the ten copy buttons, which hand it a styled string, and by the
     * list button, which opens it and asks it for a row count before starting ListActivity.
     */
    MyDatabase mydb;
    private EditText txt;
    private Button button;
    private ScrollView scrollview;

    ImageView image;

    /**
     * Fallback interstitial, built only when an ad is due and the AdMob ad has not finished
     * loading.
     */
    private com.appbrain.InterstitialBuilder interstitialBuilder;
    /**
     * AdMob interstitial, created in onCreate and replaced in onResume whenever showExchangeAds()
     * is true.
     */
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;

    /**
     * Private preferences file "counter", whose int key "counter" counts presses of the list
     * button and reads as 0 when absent.
     */
    public SharedPreferences sp;

    /**
     * Filled in order by Style1 through Style10 on each non-empty edit.
     */
    private TextView result1, result2, result3, result4, result5, result6, result7, result8, result9, result10;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //hide title bar and go fullscreen
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main_english);

        sp = getApplicationContext().getSharedPreferences("counter", Context.MODE_PRIVATE);

        // The first ad is requested at once so it has time to load before the list button first
        // reaches a multiple of three.
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(MainActivity_english.this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.admob_fullscreen_banner));
        mInterstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder()
                .setMaxAdContentRating(getResources().getString(R.string.content_rating))
                .build());

        // Reloading on close keeps an ad ready for the next qualifying press, since an AdMob
        // interstitial is shown only once per load.
        mInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener(){
            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder()
                        .setMaxAdContentRating(getResources().getString(R.string.content_rating))
                        .build());
            }
        });

        image = (ImageView) findViewById(R.id.image);
        image.setBackgroundResource(R.drawable.english_logo);

        // mydb is created here but is opened only in the list button handler; the copy buttons
        // call insertData without an open call in this class.
        mydb = new MyDatabase(this);
        txt = (EditText) findViewById(R.id.txt);
        scrollview = (ScrollView) findViewById(R.id.scrollview);

        button = (Button) findViewById(R.id.button);
        result1 = (TextView) findViewById(R.id.result1);
        result2 = (TextView) findViewById(R.id.result2);
        result3 = (TextView) findViewById(R.id.result3);
        result4 = (TextView) findViewById(R.id.result4);
        result5 = (TextView) findViewById(R.id.result5);
        result6 = (TextView) findViewById(R.id.result6);
        result7 = (TextView) findViewById(R.id.result7);
        result8 = (TextView) findViewById(R.id.result8);
        result9 = (TextView) findViewById(R.id.result9);
        result10 = (TextView) findViewById(R.id.result10);

        ImageView b1 = (ImageView) findViewById(R.id.B1);
        ImageView b2 = (ImageView) findViewById(R.id.B2);
        ImageView b3 = (ImageView) findViewById(R.id.B3);
        ImageView b4 = (ImageView) findViewById(R.id.B4);
        ImageView b5 = (ImageView) findViewById(R.id.B5);
        ImageView b6 = (ImageView) findViewById(R.id.B6);
        ImageView b7 = (ImageView) findViewById(R.id.B7);
        ImageView b8 = (ImageView) findViewById(R.id.B8);
        ImageView b9 = (ImageView) findViewById(R.id.B9);
        ImageView b10 = (ImageView) findViewById(R.id.B10);
        ImageView shareB1 = (ImageView) findViewById(R.id.shareB1);
        ImageView shareB2 = (ImageView) findViewById(R.id.shareB2);
        ImageView shareB3 = (ImageView) findViewById(R.id.shareB3);
        ImageView shareB4 = (ImageView) findViewById(R.id.shareB4);
        ImageView shareB5 = (ImageView) findViewById(R.id.shareB5);
        ImageView shareB6 = (ImageView) findViewById(R.id.shareB6);
        ImageView shareB7 = (ImageView) findViewById(R.id.shareB7);
        ImageView shareB8 = (ImageView) findViewById(R.id.shareB8);
        ImageView shareB9 = (ImageView) findViewById(R.id.shareB9);
        ImageView shareB10 = (ImageView) findViewById(R.id.shareB10);

        // Holds the latest output of each style, index 0 for Style1 up to 9 for Style10, and is
        // final so the anonymous listeners can capture it. It is written only in the non-empty
        // branch of onTextChanged. Before any input every slot is null, and after the field is
        // emptied the slots keep the previous conversion, which the copy and share buttons then
        // use.
        final String[] convertedTexts = new String[10];

        txt.addTextChangedListener(new TextWatcher() {
            // Runs after onTextChanged for the same edit, so rejected text has already been
            // stylized into the result views before it is cleared here. The setText("") call
            // re-enters the watcher: onTextChanged sees "", hides the scroll view with GONE and
            // shows the logo. This method then finds no letters in "" and does nothing. When
            // control returns, the outer call sets the scroll view to INVISIBLE, and that is the
            // final state.
            public void afterTextChanged(Editable s) {
                // Persian letters are rejected: input is cleared and a hint is shown
                if (s.toString().contains("ا") | s.toString().contains("ب") | s.toString().contains("پ")
                        | s.toString().contains("ت") | s.toString().contains("ث") | s.toString().contains("ج")
                        | s.toString().contains("چ") | s.toString().contains("ح") | s.toString().contains("خ")
                        | s.toString().contains("د") | s.toString().contains("ذ") | s.toString().contains("ر")
                        | s.toString().contains("ز") | s.toString().contains("ژ") | s.toString().contains("س")
                        | s.toString().contains("ش") | s.toString().contains("ض") | s.toString().contains("ص")
                        | s.toString().contains("ط") | s.toString().contains("ظ") | s.toString().contains("ع")
                        | s.toString().contains("غ") | s.toString().contains("ف") | s.toString().contains("ق")
                        | s.toString().contains("ک") | s.toString().contains("گ") | s.toString().contains("ل")
                        | s.toString().contains("م") | s.toString().contains("ن") | s.toString().contains("و")
                        | s.toString().contains("ه") | s.toString().contains("ی") ) {

                    image.setVisibility(View.VISIBLE);
                    Toast.makeText(getApplicationContext(),getString(R.string.english), Toast.LENGTH_SHORT).show();
                    txt.setText("");
                    scrollview.setVisibility(View.INVISIBLE);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }


            // Fires on every change, including setText calls from code. An empty field hides the
            // results and shows the logo. Otherwise each of the ten styles runs on the whole
            // current text, not just the changed range, so the work per keystroke grows with the
            // text length.
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if(s.toString().equals("")) {
                    scrollview.setVisibility(View.GONE);
                    image.setVisibility(View.VISIBLE);
                } else {
                    image.setVisibility(View.GONE);
                    txt.setVisibility(View.VISIBLE);
                    scrollview.setVisibility(View.VISIBLE);

                    // Reads the field instead of s; during onTextChanged both already hold the
                    // edited text.
                    String txtToConvert = txt.getText().toString();

                    // Each result goes to its view and to the matching array slot in the same
                    // step, so the text on screen and the text the buttons copy or share stay
                    // identical.
                    String convertedTxt1 = Style1_english.stylize(txtToConvert);
                    result1.setText(convertedTxt1);
                    convertedTexts[0]=convertedTxt1;

                    String convertedTxt2 = Style2_english.stylize(txtToConvert);
                    result2.setText(convertedTxt2);
                    convertedTexts[1]=convertedTxt2;

                    String convertedTxt3 = Style3_english.stylize(txtToConvert);
                    result3.setText(convertedTxt3);
                    convertedTexts[2]=convertedTxt3;

                    String convertedTxt4 = Style4_english.stylize(txtToConvert);
                    result4.setText(convertedTxt4);
                    convertedTexts[3]=convertedTxt4;

                    String convertedTxt5 = Style5_english.stylize(txtToConvert);
                    result5.setText(convertedTxt5);
                    convertedTexts[4]=convertedTxt5;

                    String convertedTxt6 = Style6_english.stylize(txtToConvert);
                    result6.setText(convertedTxt6);
                    convertedTexts[5]=convertedTxt6;

                    String convertedTxt7 = Style7_english.stylize(txtToConvert);
                    result7.setText(convertedTxt7);
                    convertedTexts[6]=convertedTxt7;

                    String convertedTxt8 = Style8_english.stylize(txtToConvert);
                    result8.setText(convertedTxt8);
                    convertedTexts[7]=convertedTxt8;

                    String convertedTxt9 = Style9_english.stylize(txtToConvert);
                    result9.setText(convertedTxt9);
                    convertedTexts[8]=convertedTxt9;

                    String convertedTxt10 = Style10_english.stylize(txtToConvert);
                    result10.setText(convertedTxt10);
                    convertedTexts[9]=convertedTxt10;

                }
            }
        });


        // Copy button for style 1: passes the stored string to mydb.insertData, puts it on the
        // clipboard as plain text labelled "text", and confirms with a toast. The nine handlers
        // below repeat this with indices 1 to 9. Pressing one before any input passes null to both
        // insertData and newPlainText.
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing here checks for duplicates, so pressing the same button twice without
                // new input inserts the same string twice.
                mydb.insertData(convertedTexts[0]);
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text",  convertedTexts[0]);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getApplicationContext(),getString(R.string.save_), Toast.LENGTH_SHORT).show();
            }
        });

        b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mydb.insertData(convertedTexts[1]);
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text",  convertedTexts[1]);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getApplicationContext(),getString(R.string.save_), Toast.LENGTH_SHORT).show();
            }
        });

        b3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mydb.insertData(convertedTexts[2]);
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text",  convertedTexts[2]);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getApplicationContext(),getString(R.string.save_), Toast.LENGTH_SHORT).show();
            }
        });

        b4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mydb.insertData(convertedTexts[3]);
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text",  convertedTexts[3]);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getApplicationContext(),getString(R.string.save_), Toast.LENGTH_SHORT).show();
            }
        });

        b5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mydb.insertData(convertedTexts[4]);
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text",  convertedTexts[4]);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getApplicationContext(),getString(R.string.save_), Toast.LENGTH_SHORT).show();
            }
        });

        b6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mydb.insertData(convertedTexts[5]);
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text",  convertedTexts[5]);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getApplicationContext(),getString(R.string.save_), Toast.LENGTH_SHORT).show();
            }
        });

        b7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mydb.insertData(convertedTexts[6]);
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text",  convertedTexts[6]);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getApplicationContext(), getString(R.string.save_), Toast.LENGTH_SHORT).show();
            }
        });

        b8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mydb.insertData(convertedTexts[7]);
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text",  convertedTexts[7]);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getApplicationContext(),getString(R.string.save_), Toast.LENGTH_SHORT).show();
            }
        });

        b9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mydb.insertData(convertedTexts[8]);
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text",  convertedTexts[8]);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getApplicationContext(),getString(R.string.save_), Toast.LENGTH_SHORT).show();
            }
        });

        b10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mydb.insertData(convertedTexts[9]);
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text",  convertedTexts[9]);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getApplicationContext(),getString(R.string.save_), Toast.LENGTH_SHORT).show();
            }
        });

        // Share button for style 1: sends the stored string as plain text through a system chooser
        // with an empty title. Share buttons 2 to 10 differ only in the index, and none of them
        // touch the database or the clipboard.
        shareB1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, convertedTexts[0]);
                startActivity(Intent.createChooser(shareIntent, ""));
            }
        });

        shareB2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, convertedTexts[1]);
                startActivity(Intent.createChooser(shareIntent, ""));
            }
        });

        shareB3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, convertedTexts[2]);
                startActivity(Intent.createChooser(shareIntent, ""));
            }
        });

        shareB4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, convertedTexts[3]);
                startActivity(Intent.createChooser(shareIntent, ""));
            }
        });

        shareB5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, convertedTexts[4]);
                startActivity(Intent.createChooser(shareIntent, ""));
            }
        });

        shareB6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, convertedTexts[5]);
                startActivity(Intent.createChooser(shareIntent, ""));
            }
        });

        shareB7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, convertedTexts[6]);
                startActivity(Intent.createChooser(shareIntent, ""));
            }
        });

        shareB8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, convertedTexts[7]);
                startActivity(Intent.createChooser(shareIntent, ""));
            }
        });

        shareB9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, convertedTexts[8]);
                startActivity(Intent.createChooser(shareIntent, ""));
            }
        });

        shareB10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, convertedTexts[9]);
                startActivity(Intent.createChooser(shareIntent, ""));
            }
        });


        // The press is counted before any database check, so presses that end in a toast also
        // advance the count used for the ad decision.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // apply writes to disk in the background but updates the in-memory value at once,
                // so the later read in the ad check already sees the new count. Example: a stored
                // 2 becomes 3 here, and 3 % 3 == 0 qualifies.
                sp.edit().putInt("counter", (sp.getInt("counter", 0)+1 )).apply();
                // If no text.db file exists in the app's database directory, a toast is shown and
                // neither mydb.open nor ListActivity is reached.
                File f = getApplicationContext().getDatabasePath("text.db");
                if (!f.exists()) {
                    Toast.makeText(getApplicationContext(),getString(R.string.no_txt), Toast.LENGTH_SHORT).show();
                } else {
                    mydb.open();
                    // n is the count mydb.counter returns for "text"; zero stops here with an
                    // empty-list toast instead of opening the list.
                    int n = mydb.counter("text");
                    if (n == 0) {
                        Toast.makeText(getApplicationContext(),getString(R.string.empty_list), Toast.LENGTH_SHORT).show();
                    } else {
                        // The ad check runs only on this path, so a press whose count is a
                        // multiple of three but which ends in a toast shows no ad.
                        Intent i = new Intent(MainActivity_english.this, ListActivity.class);
                        startActivity(i);

                        // show an interstitial on every third visit of the list
                        if (sp.getInt("counter", 0) % 3 == 0) {
                            // The outer test also accepts a positive get_Splash_Code(), but the
                            // inner test requires showExchangeAds(), so an ad appears only when
                            // that call returns true. Example: with counter 6, showExchangeAds()
                            // false and get_Splash_Code() 2, the outer test passes and nothing is
                            // shown.
                            if (Pandora.get().get_Splash_Code() > 0 || Pandora.get().showExchangeAds()) {
                                if (Pandora.get().showExchangeAds()) {
                                    // AdMob is tried first; if its ad has not finished loading,
                                    // AppBrain is used in its place.
                                    if (mInterstitialAd.isLoaded()) {
                                        mInterstitialAd.show();
                                    } else {
                                        // A new builder is made on each fallback, preloaded with
                                        // the HOME_SCREEN ad id and shown at once on this
                                        // activity.
                                        interstitialBuilder = com.appbrain.InterstitialBuilder.create().setAdId(com.appbrain.AdId.HOME_SCREEN).preload(MainActivity_english.this);
                                        interstitialBuilder.show(MainActivity_english.this);
                                    }
                                }
                            }
                        }

                    }
                }
            }
        });
    }

    /**
     * Runs after onCreate on the first start and again each time the activity returns. When
     * showExchangeAds() is true, it replaces mInterstitialAd with a new instance and starts a
     * fresh load, so an ad loaded earlier is discarded. When the outer test fails, it only logs
     * "No_Ads" under the tag checkAds. When the outer test passes but showExchangeAds() is false,
     * nothing changes.
     */
    @Override
    protected void onResume() {
        if (Pandora.get().get_Banner_Code() > 0 || Pandora.get().showExchangeAds()) {
            if (Pandora.get().showExchangeAds()) {

                mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(MainActivity_english.this);
                mInterstitialAd.setAdUnitId(getResources().getString(R.string.admob_fullscreen_banner));
                mInterstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().setMaxAdContentRating(getResources().getString(R.string.content_rating)).build());
                // Attached again because the listener set in onCreate belongs to the replaced
                // instance; on close it reloads whichever instance the field holds at that moment.
                mInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdClosed() {
                        mInterstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().setMaxAdContentRating(getResources().getString(R.string.content_rating)).build());
                    }
                });
            }
        } else {
            Log.i("checkAds","No_Ads");
        }

        super.onResume();
    }
}
