package com.dorsabex.kuissurveyseratus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Drives the app in Robolectric as a player would: the host's part of the tests. */
class Play {
    static final int[] ANSWERS = {R.id.jwbnsatu, R.id.jwbndua, R.id.jwbntiga, R.id.jwbnempat,
            R.id.jwbnlima, R.id.jwbnenam, R.id.jwbntujuh, R.id.jwbndelapan};
    static final int[] SCORES = {R.id.skorsatu, R.id.skordua, R.id.skortiga, R.id.skorempat,
            R.id.skorlima, R.id.skorenam, R.id.skortujuh, R.id.skordelapan};

    /** Launches Splash, which copies the database, and returns the menu it opens. */
    static MainActivity menu() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Animation frames then come only as the clock is advanced, so it stops where a test asks.
        ShadowChoreographer.setPaused(true);
        return next(Robolectric.buildActivity(Splash.class).setup().get(), MainActivity.class);
    }

    /** The activity that from started, which must be of the given class, set up. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static <T extends Activity> T play(String name, Class<T> screen) {
        MainActivity menu = menu();
        ((EditText) menu.findViewById(R.id.nama)).setText(name);
        menu.findViewById(R.id.btnmain).performClick();
        return next(menu, screen);
    }

    /** Advances the clock in small steps, so that each step's layout lets the next tasks run. */
    static void idle(long millis) {
        for (long step = 0; step < millis; step += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(10, millis - step)));
        }
    }

    /** Waits, a few seconds at most, for an answer that another thread delivers to the main looper. */
    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            idle(10);
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    static Database database() {
        Database database = new Database(RuntimeEnvironment.getApplication());
        database.openDB();
        return database;
    }

    /** The id of the question a round shows, found through the question text. */
    static int question(Activity round) {
        String soal = text(round, R.id.bsoal);
        Database database = database();
        for (int id = 1; id <= database.jmlsoal(); id++) {
            if (database.ambilSoal(id).trim().equals(soal)) {
                return id;
            }
        }
        throw new AssertionError("no question " + soal);
    }

    /** Types an answer, presses the answer button and waits until the input is back. */
    static void answer(Activity round, String text) {
        ((EditText) round.findViewById(R.id.EdJawaban)).setText(text);
        round.findViewById(R.id.btnJawab).performClick();
        idle(6500);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Presses the button with the given text on the dialog in front. */
    static void press(String label) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        button(dialog.getWindow().getDecorView(), label).performClick();
    }

    private static Button button(View view, String label) {
        if (view instanceof Button && ((Button) view).getText().toString().equals(label)) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
