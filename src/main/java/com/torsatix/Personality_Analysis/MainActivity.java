/*
 * Builds the launcher screen and wires its three buttons in one loop, so each button's position in
 * the array becomes the language code handed to the intro screen; nothing is kept between clicks.
 */
package com.torsatix.Personality_Analysis;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * First screen: offers the three languages and opens the intro with the chosen code under "x1":
 * 0 French, 1 Arabic, 2 English.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The order of ids fixes the codes, button 0, button2 1 and button3 2, the same codes
        // Main2Activity is tested to read back from "x1".
        int[] buttons = {R.id.button, R.id.button2, R.id.button3};
        for (int k = 0; k < buttons.length; k++) {
            // The anonymous listener can only capture an effectively final local, and k changes on
            // each pass, so each listener gets its own copy.
            final int xx = k;
            findViewById(buttons[k]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MainActivity.this, Main2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("x1", xx);// envoi à l'activité 2
                    intent.putExtras(bundle);
                    // finish() is never called, so Back from the intro returns here.
                    startActivity(intent);
                }
            });
        }
    }
}
