/*
 * Checks Skor, the local top list. It must open empty, list names with dots, commas and digits as
 * they were saved, best score first as "name : score", and go back to the menu by its kembali
 * button or the back key.
 */
package com.dorsabex.kuissurveyseratus;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScoreListTest {
    @Test
    public void opensOnAnEmptyList() {
        assertEquals(0, list(open()).getCount());
    }

    @Test
    public void listsAnyNamesBestFirstAndGoesBack() {
        Play.menu();
        Database database = Play.database();
        // Scores go in out of order; the list must sort them from highest to lowest.
        database.tambahSkor("A. Budi", 50);
        database.tambahSkor("Citra, S.Pd", 120);
        database.tambahSkor("Dedi 2", 8);
        Skor skor = open();
        ListView list = list(skor);
        assertEquals(3, list.getCount());
        assertEquals("Citra, S.Pd : 120", list.getItemAtPosition(0));
        assertEquals("A. Budi : 50", list.getItemAtPosition(1));
        assertEquals("Dedi 2 : 8", list.getItemAtPosition(2));

        skor.findViewById(R.id.kembali).performClick();
        Play.next(skor, MainActivity.class);
        Skor again = open();
        again.onBackPressed();
        Play.next(again, MainActivity.class);
    }

    /**
     * Each open runs Play.menu again, so Splash runs before the list is read.
     */
    private static Skor open() {
        MainActivity menu = Play.menu();
        menu.findViewById(R.id.btnskor).performClick();
        return Play.next(menu, Skor.class);
    }

    private static ListView list(Skor skor) {
        return (ListView) skor.findViewById(R.id.list_view);
    }
}
