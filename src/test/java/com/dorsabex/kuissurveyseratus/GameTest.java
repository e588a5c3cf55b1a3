/*
 * Plays a whole three-round game as "Andi", who is not signed in, and checks that points carry
 * from Start to Start2 to Start3 and end in the local top list. Round 1 mixes a hit, a typo
 * accepted as an answer, a repeated answer and empty answers. Rounds 2 and 3 use hitFirstThenEnd,
 * with the top answer worth 1× and 2×. The database field set in the test is shared with both
 * helpers.
 */
package com.dorsabex.kuissurveyseratus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    private Database database;

    @Test
    public void threeRoundsEndInTheLocalTopList() {
        Start start = Play.play("Andi", Start.class);
        database = Play.database();
        // Advances 18 s of clock before reading the question, as every round test here does before
        // answering.
        Play.idle(18000);
        int id = Play.question(start);
        String first = database.cekjawaban(id, 1);
        // Picks the first slot after 1 whose answer has at least 5 characters. Changing its last
        // letter then keeps it similar enough: a 5-letter answer with one letter changed is 4/5 =
        // 80 % alike, above the 75 % threshold SimilarityTest names.
        int slot = 2;
        while (database.cekjawaban(id, slot).length() < 5) {
            slot++;
        }
        String typed = database.cekjawaban(id, slot);
        Play.answer(start, first);
        Play.answer(start, typed.substring(0, typed.length() - 1) + "x");
        // Round 1 points are the top answer's score plus the score of the slot hit with the typo.
        int round1 = database.cekskordariurutan(id, 1) + database.cekskordariurutan(id, slot);
        assertEquals(String.valueOf(round1), Play.text(start, R.id.score));
        // The test expects the repeated top answer and the empty answer to count as the first two
        // misses, so the second miss marker shows.
        Play.answer(start, first);
        Play.answer(start, "");
        assertEquals(View.VISIBLE, start.findViewById(R.id.salah2).getVisibility());
        // Two slots are already open, so jmljwbn − 2 answers remain hidden.
        endRound(start, id, database.jmljwbn(id) - 2);

        Start2 start2 = Play.next(start, Start2.class);
        // Round 2 opens with round 1's points as its running total.
        assertEquals(String.valueOf(round1), Play.text(start2, R.id.btntotscore));
        // Round 2 counts the top answer once; round 3, below, counts it twice.
        int round2 = hitFirstThenEnd(start2, 1);

        Start3 start3 = Play.next(start2, Start3.class);
        assertEquals(String.valueOf(round1 + round2), Play.text(start3, R.id.btntotscore));
        int total = round1 + round2 + hitFirstThenEnd(start3, 2);

        // After round 3 the game goes back to the menu. Its local list must hold a single row with
        // the whole total.
        MainActivity menu = Play.next(start3, MainActivity.class);
        menu.findViewById(R.id.btnskor).performClick();
        ListView list = (ListView) Play.next(menu, Skor.class).findViewById(R.id.list_view);
        assertEquals(1, list.getCount());
        assertEquals("Andi : " + total, list.getItemAtPosition(0));
    }

    /** Plays a round with one hit on the top answer and three misses; returns its points. */
    private int hitFirstThenEnd(Activity round, int factor) {
        // One hit and two empty answers give two misses; endRound then makes the third.
        Play.idle(18000);
        int id = Play.question(round);
        Play.answer(round, database.cekjawaban(id, 1));
        Play.answer(round, "");
        Play.answer(round, "");
        // For example, a top answer worth 30 gives 30 in round 2 and 60 in round 3.
        int points = factor * database.cekskordariurutan(id, 1);
        assertEquals(String.valueOf(points), Play.text(round, R.id.score));
        endRound(round, id, database.jmljwbn(id) - 1);
        return points;
    }

    /**
     * A third miss brings the video offer, with the answer button off; declining it reveals the
     * hidden answers one by one.
     */
    private void endRound(Activity round, int id, int hidden) {
        // "zzz" matches no answer, so it is the third miss.
        Play.answer(round, "zzz");
        assertFalse(round.findViewById(R.id.btnJawab).isEnabled());
        // press clicks the dialog button without the 6.5 s wait that answer adds.
        Play.press("Tidak");
        // The wait follows the reveal pace RoundTest states (first answer at 8 s, then one every 3
        // s) plus a margin. For 4 hidden answers it is 5000 + 12000 + 2500 = 19500 ms.
        Play.idle(5000 + 3000 * hidden + 2500);
        for (int slot = 1; slot <= database.jmljwbn(id); slot++) {
            // ANSWERS and SCORES hold eight views each, so a question may have up to eight slots.
            assertEquals(database.cekjawaban(id, slot), Play.text(round, Play.ANSWERS[slot - 1]));
            assertEquals(String.valueOf(database.cekskordariurutan(id, slot)), Play.text(round, Play.SCORES[slot - 1]));
        }
    }
}
