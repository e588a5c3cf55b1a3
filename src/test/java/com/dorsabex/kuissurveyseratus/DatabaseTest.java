/*
 * Checks the bundled question database through Database's lookups. It covers answers found by
 * text, padded text and alternative, slot scores that fall strictly, and zero or empty results for
 * unknown text or absent slots. It also covers the per-round question picks, the local top list
 * and the modus lowering Splash does. Each test first runs Play.menu, which launches Splash, so
 * Database is opened only after Splash has run.
 */
package com.dorsabex.kuissurveyseratus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    private Database database;

    @Before
    public void copyTheBundledDatabase() {
        // Play's comment says Splash copies the database, so this call must come before
        // Play.database opens it.
        Play.menu();
        database = Play.database();
    }

    @Test
    public void answersAreFoundByTextOrAlternativeAndBySlot() {
        for (int id = 1; id <= database.jmlsoal(); id++) {
            for (int slot = 1; slot <= database.jmljwbn(id); slot++) {
                String answer = database.cekjawaban(id, slot);
                // The test expects a lookup padded with a space on each side to still find the
                // stored answer's slot.
                assertEquals(slot, database.cekurutan(id, " " + answer + " "));
                assertEquals(database.cekskordariurutan(id, slot), database.cekskor(id, answer));
                String alt = database.cekjawabanalt(id, slot);
                // Only some slots have an alternative; where one exists it must give the same slot
                // and score as the main answer.
                if (alt != null) {
                    assertEquals(slot, database.cekurutan(id, alt));
                    assertEquals(database.cekskordariurutan(id, slot), database.cekskor(id, alt));
                }
                if (slot > 1) {
                    // Scores must fall strictly by slot, so slot 1 is always worth the most.
                    assertTrue(database.cekskordariurutan(id, slot - 1) > database.cekskordariurutan(id, slot));
                }
            }
        }
        // Text that matches no answer gives slot 0 and score 0, not an exception.
        assertEquals(0, database.cekurutan(1, "XXX"));
        assertEquals(0, database.cekskor(1, "XXX"));
        // The test expects question 5 to have no fifth slot: its text is empty and its score 0.
        assertEquals("", database.cekjawaban(5, 5));
        assertEquals(0, database.cekskordariurutan(5, 5));
    }

    @Test
    public void eachRoundPicksAQuestionOfItsSize() {
        // Thirty calls give the pick a chance to vary if it differs between calls. Each pick must
        // fit its round: round 1 needs at least 6 answers, round 2 needs 6 or 7, and round 3 at
        // most 5.
        for (int i = 0; i < 30; i++) {
            int modus = database.modusterkecil();
            assertTrue(database.jmljwbn(database.AmbilIDSoalSec1(modus)) >= 6);
            assertTrue(database.jmljwbn(database.AmbilIDSoalSec2(modus)) >= 6);
            assertTrue(database.jmljwbn(database.AmbilIDSoalSec2(modus)) <= 7);
            assertTrue(database.jmljwbn(database.AmbilIDSoalSec3(modus)) <= 5);
        }
    }

    @Test
    public void topListIsTheBestTenFirst() {
        // A fresh copy has no saved scores, and skorterkecil gives 0 when the table is empty.
        assertEquals(0, database.AmbilSkor().length);
        assertEquals(0, database.skorterkecil());
        // Twelve scores go in: 10, 20, …, 120.
        for (int skor = 10; skor <= 120; skor += 10) {
            assertTrue(database.tambahSkor("P" + skor, skor));
        }
        // Every row is kept, since the smallest stored score is still 10. AmbilSkor returns only
        // the best ten as "name : score", so P10 and P20 are not listed.
        assertEquals(10, database.skorterkecil());
        String[] top = database.AmbilSkor();
        assertEquals(10, top.length);
        assertEquals("P120 : 120", top[0]);
        assertEquals("P30 : 30", top[9]);
    }

    @Test
    public void splashLowersEveryModusByTheSmallest() {
        for (int id = 1; id <= database.jumlahBarissoal(); id++) {
            // Sets each modus to id + 2, so the smallest is 3, at id 1. Splash, run again through
            // Play.menu, must subtract it from all of them: id 1 gives 3 − 3 = 0, and id 4 gives 6
            // − 3 = 3.
            database.ubahModus(id, id + 2);
        }
        Play.menu();
        for (int id = 1; id <= database.jumlahBarissoal(); id++) {
            assertEquals(id - 1, database.getModus(id));
        }
    }
}
