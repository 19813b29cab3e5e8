/*
 * Checks the way into the app. It finds the launcher activity through the package manager from the
 * manifest Robolectric loads, confirms it is MainActivity and clicks each language button to read
 * the intent it starts. It then opens Main2Activity with each "x1" code and checks its labels and
 * the "x2" code it passes to the quiz.
 */
package com.torsatix.Personality_Analysis;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start: the manifest's launcher activity, a language picked, and the intro. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensTheIntroInEachLanguage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when no activity is declared as the launcher, and
        // the next line then throws.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the launcher class is not an Activity, which
        // fails the test before the comparison.
        Class<? extends Activity> first = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        assertEquals(MainActivity.class, first);
        int[] languages = {R.id.button, R.id.button2, R.id.button3};
        for (int code = 0; code < 3; code++) {
            // Each code is checked on a new screen built from the launch intent, as the system
            // would start it.
            Activity screen = Robolectric.buildActivity(first, launch).setup().get();
            screen.findViewById(languages[code]).performClick();
            Intent intro = shadowOf(screen).getNextStartedActivity();
            assertEquals(Main2Activity.class.getName(), intro.getComponent().getClassName());
            assertEquals(code, intro.getIntExtra("x1", -1));
        }
    }

    @Test
    public void introSpeaksTheLanguageAndStartsTheQuiz() {
        // The row index is the language code. Column 0 is the intro text expected in textView5,
        // and column 1 is the start button's label; English uses Start, not a name ending in EN.
        int[][] labels = {{R.string.CHX, R.string.StartCH}, {R.string.ARX, R.string.StartAR}, {R.string.ENX, R.string.Start}};
        for (int code = 0; code < 3; code++) {
            Activity intro = Robolectric.buildActivity(Main2Activity.class, new Intent().putExtra("x1", code)).setup().get();
            assertEquals(intro.getString(labels[code][0]), ((TextView) intro.findViewById(R.id.textView5)).getText().toString());
            assertEquals(intro.getString(labels[code][1]), ((TextView) intro.findViewById(R.id.button4)).getText().toString());
            intro.findViewById(R.id.button4).performClick();
            Intent quiz = shadowOf(intro).getNextStartedActivity();
            assertEquals(Main3Activity.class.getName(), quiz.getComponent().getClassName());
            // The intro passes the code to the quiz unchanged, under a new key.
            assertEquals(code, quiz.getIntExtra("x2", -1));
        }
    }
}
