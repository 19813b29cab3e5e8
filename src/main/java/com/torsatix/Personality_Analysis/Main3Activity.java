/*
 * Runs a 44-question quiz in the language given by "x2" and turns the answers into a profile code
 * for Main4Activity. Each of the six answer buttons sets a value from 0 to 5 and calls
 * ActionButtons, which scores the current question and moves to the next. Questions feed four
 * category totals in turn, and Back undoes the last answer using the per-question history. After
 * the last answer the totals are ranked, the gaps between them pick one, two or three leading
 * categories, and their combined code is sent on. The question index, category pointer, totals,
 * history and question texts survive recreation.
 */
package com.torsatix.Personality_Analysis;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class Main3Activity extends AppCompatActivity {

    /**
     * i is the index of the current question and the number already answered. j is the category
     * that question i feeds, cycling 0 to 3. x holds the last answer and is later reused as
     * scratch and as the profile code. x3 is the language code.
     */
    int i = 0;int j = 0; int x = 0; int x3 ,n = 0;
    int[] tab= {0,0,0,0} ;// points positifs
    int[] tab2= {0,0,0,0} ;// Classement premier
    int[] tab3= {0,0,0,0} ;// points de classement
    int[] tab4= {0,0,0,0} ;// points classée
    /**
     * Keeps one stored score per question so that Back can subtract exactly what that question
     * added.
     */
    int[] tab0 = new int[44];
    String[] title;
  
 private AdView mAdView;
   ProgressBar prg ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);
        //----
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");  // --- Admob
        mAdView  = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        //----
        Bundle extras = getIntent().getExtras();
        x3= extras.getInt("x2");// de l'activité 2
        //----------------------
        Button bTN = findViewById(R.id.Pass);
        if (x3==0) {
            title = getResources().getStringArray(R.array.Q_ch); /// les questions
            bTN.setText(getResources().getString(R.string.PassCH)); }
        if (x3==1) {
            title = getResources().getStringArray(R.array.Q_ar); /// les questions
            bTN.setText(getResources().getString(R.string.PassAR)); }
        if (x3==2) {
            title = getResources().getStringArray(R.array.Q_en); /// les questions
            bTN.setText(getResources().getString(R.string.PassEN)); }

        //----------------------

        final ProgressBar prg = findViewById(R.id.progressBar);

        final Button b0= findViewById(R.id.B0);

        final TextView txtView = findViewById(R.id.textView);
        // Always starts at question 0. A restored position is drawn afterwards by
        // onRestoreInstanceState.
        txtView.setText(title[i]);
        txtView.startAnimation(AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left));

        b0.setOnClickListener(new View.OnClickListener()
            {@Override
            public void onClick(View v)
            {x=0;
            // Progress is set to i+1 before ActionButtons increments i, so the bar counts the
            // answer being given.
            prg.setProgress(i+1);
            ActionButtons( txtView);
          }});
        Button b1= findViewById(R.id.B1);
        b1.setOnClickListener(new View.OnClickListener()
            {@Override
           public void onClick(View v)
                {x=1;
                prg.setProgress(i+1);
                ActionButtons( txtView);
        }});
        Button b2= findViewById(R.id.B2);
        b2.setOnClickListener(new View.OnClickListener()
            {@Override
            public void onClick(View v)
                {x=2;
                prg.setProgress(i+1);
                ActionButtons( txtView);
        }});
        Button b3= findViewById(R.id.B3);
        b3.setOnClickListener(new View.OnClickListener()
            {@Override
           public void onClick(View v)
                {x=3;
                prg.setProgress(i+1);
                ActionButtons( txtView);
        }});
        Button b4= findViewById(R.id.B4);
        b4.setOnClickListener(new View.OnClickListener()
            {@Override
           public void onClick(View v)
                {x=4;
                prg.setProgress(i+1);
                ActionButtons( txtView);
        }});
        Button b5= findViewById(R.id.B5);
        b5.setOnClickListener(new View.OnClickListener()
            {@Override
           public void onClick(View v)
                {x=5;
                prg.setProgress(i+1);
                ActionButtons( txtView);
        }});
        bTN.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Does nothing before the first answer. Otherwise it steps i and j back one question,
            // wrapping j from 0 to 3, and removes the stored score, leaving the totals as if the
            // question had never been answered.
            if (i > 0) {
                i--;
                prg.setProgress(i);
                txtView.setText(title[i]);
                if (j > 0) {
                    j--;
                } else  {
                    j = 3;
                }
                tab[j] = tab[j] - tab0[i];
            }
        }
    });
        }

    public void ActionButtons(TextView txtView){
        // Answers at these indices are reverse-scored, so 5 counts 0 and 1 counts 4.
        if (i==11 || i==14 || i==18 || i== 24 || i==26 ||i==43) {
            x = 5 - x;
        }//-------------------
        tab0[i] = x;
       tab[j] = tab[j] + x;
       // With this round-robin, question i always adds to category i mod 4. For example, question
       // 5 adds to tab[1].
       if (j < 3) {j++;} else {j = 0;} // j= la matrice
       i++;
        if (i < 44) { /// nombre des quesions
            txtView.setText(title[i]);
            txtView.startAnimation(AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left));
        }
        else
        {   /// le classement
            // Ranking marks entries as used, so it works on a copy and keeps tab intact for the
            // next step.
            tab3[0] = tab[0]; tab3[1] = tab[1]; tab3[2] = tab[2]; tab3[3] = tab[3];
            j = 0; n = 0;
            // Each pass finds the first unused entry, scans for the largest one (the strict
            // comparison keeps the earliest on ties), marks it -1 and appends it to tab4. Totals
            // are sums of values 0 to 5 and are never negative, so -1 cannot match a real score.
            // The loop makes exactly four passes, and tab4 ends in descending order.
            while (true) {
                j = 0;
                while (j < 4) {if (tab3[j] == -1) {j++;} else {break;}}
                if (j >= 4) {break;}
                x = tab3[j];
                for (i = 0; i <4; i++) {
                    if (x < tab3[i]) { x = tab3[i]; j = i; }}
                tab3[j] = -1;
                tab4[n] = x; n++;}
            // Maps each ranked score back to its category by taking the first category with an
            // equal total and marking it -1. A tie therefore gives two different categories. For
            // example, tab {20,30,18,25} gives tab4 {30,25,20,18} and tab2 {1,3,0,2}.
            x = 0; // Les indice des points classées
            for (i = 0; i < 4; i++) {
                j = 0;
                while (j< 4) {
                    if (tab4[i] == tab[j]) {
                        tab2[x] = j;
                        tab[j] = -1;
                        x += 1;
                        break;}
                        else { j++;}
                }}
            //---------------Caractère----- on commence par les plus élevés-----------
            if ((tab4[0] - tab4[1]) >= 4) { x = tab2[0] + 2;// "DDDD" ;//- forte dominance
            } else {
                // Categories are coded as index+2 (2 to 5) and multiplied, so each single, pair
                // and triple gets a distinct code: singles 2–5, pairs 6–20 and triples 24–60. The
                // checks run in order: a lead of 4 or more over second place gives a single code;
                // otherwise a top-to-bottom spread of 5 or less gives the top three; otherwise a
                // gap of 4 or more between second and third gives a pair; otherwise the top three.
                // With the example above, the lead of 5 gives the code 3.
                if ((tab4[0] - tab4[3]) <= 5) { x = (tab2[0] + 2) * (tab2[1] + 2) * (tab2[2] + 2);//-> aucune dominance "DISC" ;
                } else { if ((tab4[1] - tab4[2]) >= 4) { x = (tab2[0] + 2) * (tab2[1] + 2);//- 2 dominantes "DI" ;
                } else { x = (tab2[0] + 2) * (tab2[1] + 2) * (tab2[2] + 2);//- une tendances "DIS" ;
                }}
            }
            //--------tous les profils ------------------------------
            //- Le passage vers RESUTLAT
            Intent intent = new Intent(Main3Activity.this,Main4Activity.class);
            Bundle bundle = new Bundle();
            // finish() removes the quiz from the back stack, because i, j, x and tab were
            // overwritten as scratch by the ranking.
            bundle.putInt("x3", x3);
            bundle.putInt("x4", x);
            intent.putExtras(bundle);
            startActivity(intent); finish();
        }
    }
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // The index is stored only while a question is pending. If the key is absent, getInt
        // returns 0 on restore.
        if (i< 44) {savedInstanceState.putInt("my_int1", i);}
        savedInstanceState.putInt("my_int2", j);
        savedInstanceState.putIntArray("my_int3", tab);
        savedInstanceState.putIntArray("my_int4",tab0);
        savedInstanceState.putStringArray("my_str", title);
    }
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);// Always call the superclass so it can restore the view hierarchy
        // Restore state members from saved instance
        i = savedInstanceState.getInt("my_int1");
        j = savedInstanceState.getInt("my_int2");
        // tab2, tab3 and tab4 are not saved because they are filled only after the last answer.
        tab = savedInstanceState.getIntArray("my_int3");
        tab0 = savedInstanceState.getIntArray("my_int4");

        final TextView txtView = findViewById(R.id.textView);
        final ProgressBar prg =  findViewById(R.id.progressBar);
        title = savedInstanceState.getStringArray("my_str");

        // Redraws the question and progress at the restored index. The answer listeners read the
        // fields, so they continue from there.
        txtView.setText(title[i]);
        prg.setProgress(i);
    }
}
