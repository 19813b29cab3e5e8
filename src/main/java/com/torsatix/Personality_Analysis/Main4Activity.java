/*
 * Shows the result for the profile code computed by the quiz, in the chosen language, as pages of
 * text. An interstitial ad is requested on creation and displayed as soon as it loads. The
 * language code "x3" sets the button labels and picks a language family of string arrays, and the
 * profile code "x4" picks one array within it. Two buttons page forward and back through that
 * array, and the page index and array are saved and restored across recreation.
 */
package com.torsatix.Personality_Analysis;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Main4Activity extends AppCompatActivity {

    /**
     * Kept as a field so that the load listener can show the same instance it loaded.
     */
    private InterstitialAd mInterstitialAd; // ------ Insterstitiel ad
    /**
     * x1 is the language code (0, 1 or 2). x2 is the profile code, the product of the category
     * codes 2 to 5 of the leading categories.
     */
    int x1,x2 ;
    /**
     * Holds the pages of the chosen result. Each entry is shown alone in the text view.
     */
    String[] Rs;
    /**
     * Index of the page on screen, kept between 0 and Rs.length-1 by the two buttons.
     */
    int i = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main4);
  //------------------------------------------------------- Insterstitiel
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        // Showing the ad inside onAdLoaded means it appears only once loading has finished, rather
        // than right after the request.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mInterstitialAd.show();
            }
        });
       // ============================================
        Bundle extras = getIntent().getExtras();
        // Both keys are the ones Main3Activity puts in the bundle.
        x1= extras.getInt("x3");// voir activité 3
        x2= extras.getInt("x4");

        final Button BF = findViewById(R.id.button7);
        Button Bs = findViewById(R.id.button5);

        TextView Txt = findViewById(R.id.textView6);
        // Each language block matches the code against every known value. Codes 2–5 select
        // single-category arrays, 6–20 pair arrays and 24–60 triple arrays; for example, 15 = 3 ×
        // 5 selects IC_ch.
        if (x1==0) {
            BF.setText(getResources().getString(R.string.PassCH));
            Bs.setText(getResources().getString(R.string.NextCH));
            if (x2== 2) { Rs= getResources().getStringArray(R.array.D_ch);}
            if (x2== 3) { Rs= getResources().getStringArray(R.array.I_ch);}
            if (x2== 4) { Rs= getResources().getStringArray(R.array.S_ch);}
            if (x2== 5) { Rs= getResources().getStringArray(R.array.C_ch);}
            if (x2== 6) { Rs= getResources().getStringArray(R.array.DI_ch);}
            if (x2== 8) { Rs= getResources().getStringArray(R.array.DS_ch);}
            if (x2==10) { Rs= getResources().getStringArray(R.array.DC_ch);}
            if (x2==12) { Rs= getResources().getStringArray(R.array.IS_ch);}
            if (x2==15) { Rs= getResources().getStringArray(R.array.IC_ch);}
            if (x2==20) { Rs= getResources().getStringArray(R.array.SC_ch);}
            if (x2==24) { Rs= getResources().getStringArray(R.array.DIS_ch);}
            if (x2==30) { Rs= getResources().getStringArray(R.array.DIC_ch);}
            if (x2==40) { Rs= getResources().getStringArray(R.array.DSC_ch);}
            if (x2==60) { Rs= getResources().getStringArray(R.array.ISC_ch);}
            if (x2== 9) { Rs= getResources().getStringArray(R.array.H_ch);}
        }

        // The Arabic block sets the labels after choosing the array, while the first block sets
        // them before. The order has no effect because neither step reads the other.
        if (x1==1) {
            if (x2== 2) { Rs= getResources().getStringArray(R.array.D_ar);}
            if (x2== 3) { Rs= getResources().getStringArray(R.array.I_ar);}
            if (x2== 4) { Rs= getResources().getStringArray(R.array.S_ar);}
            if (x2== 5) { Rs= getResources().getStringArray(R.array.C_ar);}
            if (x2== 6) { Rs= getResources().getStringArray(R.array.DI_ar);}
            if (x2== 8) { Rs= getResources().getStringArray(R.array.DS_ar);}
            if (x2==10) { Rs= getResources().getStringArray(R.array.DC_ar);}
            if (x2==12) { Rs= getResources().getStringArray(R.array.IS_ar);}
            if (x2==15) { Rs= getResources().getStringArray(R.array.IC_ar);}
            if (x2==20) { Rs= getResources().getStringArray(R.array.SC_ar);}
            if (x2==24) { Rs= getResources().getStringArray(R.array.DIS_ar);}
            if (x2==30) { Rs= getResources().getStringArray(R.array.DIC_ar);}
            if (x2==40) { Rs= getResources().getStringArray(R.array.DSC_ar);}
            if (x2==60) { Rs= getResources().getStringArray(R.array.ISC_ar);}
            if (x2== 9) { Rs= getResources().getStringArray(R.array.H_ar);}
            BF.setText(getResources().getString(R.string.PassAR));
            Bs.setText(getResources().getString(R.string.NextAR));
        }

        if (x1==2) {
            if (x2== 2) { Rs= getResources().getStringArray(R.array.D_en);}
            if (x2== 3) { Rs= getResources().getStringArray(R.array.I_en);}
            if (x2== 4) { Rs= getResources().getStringArray(R.array.S_en);}
            if (x2== 5) { Rs= getResources().getStringArray(R.array.C_en);}
            if (x2== 6) { Rs= getResources().getStringArray(R.array.DI_en);}
            if (x2== 8) { Rs= getResources().getStringArray(R.array.DS_en);}
            if (x2==10) { Rs= getResources().getStringArray(R.array.DC_en);}
            if (x2==12) { Rs= getResources().getStringArray(R.array.IS_en);}
            if (x2==15) { Rs= getResources().getStringArray(R.array.IC_en);}
            if (x2==20) { Rs= getResources().getStringArray(R.array.SC_en);}
            if (x2==24) { Rs= getResources().getStringArray(R.array.DIS_en);}
            if (x2==30) { Rs= getResources().getStringArray(R.array.DIC_en);}
            if (x2==40) { Rs= getResources().getStringArray(R.array.DSC_en);}
            if (x2==60) { Rs= getResources().getStringArray(R.array.ISC_en);}
            if (x2== 9) { Rs= getResources().getStringArray(R.array.H_en);}
            BF.setText(getResources().getString(R.string.PassEN));
            Bs.setText(getResources().getString(R.string.NextEN));
        }

        // Starts at page 0, or at the restored page once onRestoreInstanceState redraws it.
        Txt.setText(Rs[i]);
        Bs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // Next moves forward only while a later page exists, and it is a no-op on the last
            // page.
            if (i < Rs.length-1 ) {
                i=i+1;
                Txt.setText(Rs[i]);
            }}});
        BF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // The second button moves back and stops at page 0.
            if (i > 0 ) {
                i=i-1;
                Txt.setText(Rs[i]);
            }}});
    }
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // The array is saved together with the index so that restoring can redraw the page without
        // reading the intent extras again.
        savedInstanceState.putInt("my_int", i);
        savedInstanceState.putStringArray("my_str", Rs);
     }
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        i = savedInstanceState.getInt("my_int");
        Rs = savedInstanceState.getStringArray("my_str");
        TextView Txt = findViewById(R.id.textView6);
        // The listeners from onCreate read the fields i and Rs, so after this redraw paging
        // continues from the restored page.
        Txt.setText(Rs[i]);
     }
}
