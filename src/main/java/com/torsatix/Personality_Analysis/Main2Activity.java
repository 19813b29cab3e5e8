/*
 * Reads the language code sent as "x1" by the previous screen and uses it to pick the intro text
 * and start-button label. The codes are 0, 1 and 2, and each selects its own pair of string
 * resources. Clicking the button opens Main3Activity and passes the same code on as "x2". The two
 * chosen strings are saved and restored so that a recreated screen shows the same language.
 */
package com.torsatix.Personality_Analysis;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class Main2Activity extends AppCompatActivity {

    /**
     * Holds the language code for the whole screen, and the click listener reads it when the
     * button is pressed. Any value other than 0, 1 or 2 leaves both strings null and keeps the
     * layout's default texts.
     */
    int xx = 0;
    String S1, S2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        Button b = findViewById(R.id.button4);
        TextView M = findViewById(R.id.textView5);
        Bundle extras = getIntent().getExtras();
        xx= extras.getInt("x1");// de l'activité 1
        if (xx==2) { //Anglais
            S1= getResources().getString(R.string.Start);
            S2= getResources().getString(R.string.ENX);
            M.setText(S2);
            b.setText(S1);
        }
        if (xx==1) { //Arabe
            S1= getResources().getString(R.string.StartAR);
            S2= getResources().getString(R.string.ARX);
            M.setText(S2);
            b.setText(S1);}
        if (xx==0) { //Français
            S1= getResources().getString(R.string.StartCH);
            S2= getResources().getString(R.string.CHX);
            M.setText(S2);
            b.setText(S1);}
        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Main2Activity.this, Main3Activity.class);
                Bundle bundle = new Bundle();
               // The key changes from "x1" to "x2", and Main3Activity reads the code back under
               // "x2".
               bundle.putInt("x2", xx);// envoi à l'activité 3
               intent.putExtras(bundle);
               startActivity(intent);
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // The texts are saved instead of the code. Restoring them redraws the screen without
        // reading the intent extras again.
        savedInstanceState.putString("SS1", S1);
        savedInstanceState.putString("SS2", S2);
    }
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restore state members from saved instance
        S1 = savedInstanceState.getString("SS1");
        S2 = savedInstanceState.getString("SS2");

        Button b = findViewById(R.id.button4);
        TextView M = findViewById(R.id.textView5);
        // The views are looked up again because onCreate kept them only in local variables.
        M.setText(S2);
        b.setText(S1);
    }
}
