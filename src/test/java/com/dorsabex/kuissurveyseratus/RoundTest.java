/*
 * Tests single-round behaviour: question typing and tap to complete, the countdown's own submit,
 * back during the reveal, the video offer's one extra try, and a clean sweep using alternative
 * answers. Most tests start from Play.play, which goes through Splash and the menu.
 */
package com.dorsabex.kuissurveyseratus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RoundTest {
    @Test
    public void questionIsTypedOutAndWholeAfterATap() {
        Start start = Play.play("Andi", Start.class);
        // TypewriterTextView adds one character every 50 ms. At 14.2 s the question is expected to
        // be shown only in part, not empty.
        Play.idle(14200);
        String typed = Play.text(start, R.id.bsoal);
        assertFalse(typed.isEmpty());
        // The tap must show the whole text, which starts with the typed part. Play.question then
        // finds the question by its full text.
        start.findViewById(R.id.bsoal).performClick();
        String whole = Play.text(start, R.id.bsoal);
        assertTrue(whole.startsWith(typed) && whole.length() > typed.length());
        Play.question(start);
    }

    @Test
    public void countdownSubmitsByItself() {
        Start start = Play.play("Andi", Start.class);
        Play.idle(18000);
        // At 18 s no miss is shown yet. After 24 s more with no answer, the first miss marker must
        // appear, as if the countdown had submitted.
        assertEquals(View.GONE, start.findViewById(R.id.salah1).getVisibility());
        Play.idle(24000);
        assertEquals(View.VISIBLE, start.findViewById(R.id.salah1).getVisibility());
    }

    @Test
    public void backDuringTheRevealStopsItInRoundsOneAndThree() {
        // Called only so that Splash runs before the rounds are built directly from intents.
        Play.menu();
        for (Class<? extends Activity> screen : Arrays.asList(Start.class, Start3.class)) {
            // Rounds 1 and 3 are built with a carried score of "0" and the same extras the game
            // passes.
            Intent intent = new Intent().putExtra("skor", "0").putExtra("username", "Andi").putExtra("status", "notlogin");
            Activity round = Robolectric.buildActivity(screen, intent).setup().get();
            Play.idle(18000);
            Play.answer(round, "");
            Play.answer(round, "");
            Play.answer(round, "");
            Play.press("Tidak");
            // the first hidden answer is revealed 8 s after declining, the second 3 s later
            Play.idle(9000);
            // Back comes after the first hidden answer is shown but before the second.
            round.onBackPressed();
            Play.idle(30000);
            // After 30 s more, the second score slot must still show "__", so the reveal stopped.
            assertEquals("__", Play.text(round, Play.SCORES[1]));
            assertEquals(MainActivity.class.getName(), shadowOf(round).getNextStartedActivity().getComponent().getClassName());
            // Only one start may be recorded: the menu, with no later start from the reveal's end.
            assertNull(shadowOf(round).getNextStartedActivity());
        }
    }

    @Test
    public void watchingTheVideoGivesOneMoreTryOnce() {
        Start start = Play.play("Andi", Start.class);
        Play.idle(18000);
        int id = Play.question(start);
        Database database = Play.database();
        Play.answer(start, "");
        Play.answer(start, "");
        Play.answer(start, "");
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        // Choosing "Ya" re-enables the answer button within 500 ms; endRound in GameTest shows it
        // is off while the offer is up.
        Play.press("Ya");
        Play.idle(500);
        assertTrue(start.findViewById(R.id.btnJawab).isEnabled());
        Play.answer(start, database.cekjawaban(id, 1));
        assertEquals(String.valueOf(database.cekskordariurutan(id, 1)), Play.text(start, R.id.score));

        // A miss after the extra try brings no new offer: the latest dialog is still the same
        // object.
        Play.answer(start, "");
        assertSame(offer, ShadowDialog.getLatestDialog());
        // One slot is open, so jmljwbn − 1 answers are revealed before Start2 opens with the
        // round's points.
        Play.idle(5000 + 3000 * (database.jmljwbn(id) - 1) + 2500);
        assertEquals(String.valueOf(database.cekskordariurutan(id, 1)),
                Play.text(Play.next(start, Start2.class), R.id.btntotscore));
    }

    @Test
    public void cleanSweepWithAlternativeAnswersMovesOn() {
        Start start = Play.play("Andi", Start.class);
        Play.idle(18000);
        int id = Play.question(start);
        Database database = Play.database();
        int total = 0;
        boolean alternative = false;
        // Answers every slot in order, typing the alternative where one exists. The slot must
        // still show the stored main answer, not the typed text.
        for (int slot = 1; slot <= database.jmljwbn(id); slot++) {
            String alt = database.cekjawabanalt(id, slot);
            alternative |= alt != null;
            Play.answer(start, alt != null ? alt : database.cekjawaban(id, slot));
            assertEquals(database.cekjawaban(id, slot), Play.text(start, Play.ANSWERS[slot - 1]));
            total += database.cekskordariurutan(id, slot);
        }
        // The question round 1 picks must have at least one alternative, or this test fails.
        assertTrue(alternative);
        assertEquals(String.valueOf(total), Play.text(start, R.id.score));
        assertEquals(View.GONE, start.findViewById(R.id.salah1).getVisibility());
        // With every slot answered and no miss, Start2 must open within 8.5 s carrying the full
        // total.
        Play.idle(8500);
        assertEquals(String.valueOf(total), Play.text(Play.next(start, Start2.class), R.id.btntotscore));
    }
}
