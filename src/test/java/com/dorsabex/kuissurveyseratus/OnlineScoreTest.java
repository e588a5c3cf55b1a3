/*
 * Starts QuizApiServer on the port the JVM's proxy setting names, so the app's HTTP requests reach
 * it. The first test plays round 3 as a signed-in player and expects the total in SkorInt's online
 * list. The second test starts no server and expects the error toast and a return to the menu.
 */
package com.dorsabex.kuissurveyseratus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;
import com.sun.net.httpserver.HttpServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import quizapi.QuizApiServer;

/** The app's URLs reach the game server stand-in through the JVM's proxy setting (pom.xml). */
@RunWith(RobolectricTestRunner.class)
public class OnlineScoreTest {
    /**
     * If the http.proxyPort property is unset, parseInt gets null and throws
     * NumberFormatException, so the class fails to load.
     */
    private static final int PORT = Integer.parseInt(System.getProperty("http.proxyPort"));

    @Test
    public void signedInTotalIsUploadedAndListedOnline() throws Exception {
        HttpServer server = QuizApiServer.start(PORT);
        try {
            MainActivity menu = Play.menu();
            // Opens Start3 directly with the extras round 2 would pass: the carried score as the
            // string "120", an e-mail username and status "login".
            Intent fromRound2 = new Intent(menu, Start3.class).putExtra("skor", "120")
                    .putExtra("username", "andi@contoh.id").putExtra("status", "login");
            Start3 start3 = Robolectric.buildActivity(Start3.class, fromRound2).setup().get();
            Play.idle(18000);
            int id = Play.question(start3);
            Database database = Play.database();
            // One hit, then three empty answers. The third miss brings the video offer, which is
            // declined.
            Play.answer(start3, database.cekjawaban(id, 1));
            Play.answer(start3, "");
            Play.answer(start3, "");
            Play.answer(start3, "");
            Play.press("Tidak");
            Play.idle(5000 + 3000 * (database.jmljwbn(id) - 1) + 2500);
            // Polls with Play.until, which also sleeps real time, because the next start may wait
            // on work done off the main thread.
            Play.until(() -> shadowOf(start3).peekNextStartedActivity() != null);
            // For example, a top answer worth 40 gives 120 + 2 × 40 = 200.
            int total = 120 + 2 * database.cekskordariurutan(id, 1);

            MainActivity back = Play.next(start3, MainActivity.class);
            back.findViewById(R.id.btnskorint).performClick();
            SkorInt online = Play.next(back, SkorInt.class);
            // The wait dialog must be showing while the list loads and be gone once the list has
            // its single row.
            Dialog wait = ShadowDialog.getLatestDialog();
            assertTrue(wait.isShowing());
            ListView list = (ListView) online.findViewById(R.id.lv);
            Play.until(() -> list.getAdapter().getCount() == 1);
            assertFalse(wait.isShowing());
            TextView row = (TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.name);
            // Each row's name view holds the rank, a dot and the e-mail.
            assertEquals("1. andi@contoh.id", row.getText().toString());
            TextView score = (TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.score);
            assertEquals(String.valueOf(total), score.getText().toString());
        } finally {
            // Stopping with no delay in finally frees the port even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void serverDownShowsTheToastAndGoesBackToTheMenu() throws Exception {
        // No server is started here, so the request fails. The test expects the toast, a dismissed
        // wait dialog and a start of MainActivity.
        MainActivity menu = Play.menu();
        menu.findViewById(R.id.btnskorint).performClick();
        SkorInt online = Play.next(menu, SkorInt.class);
        Play.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Kami tidak dapat mengambil data dari server. Silahkan ulangi", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Play.next(online, MainActivity.class);
    }
}
