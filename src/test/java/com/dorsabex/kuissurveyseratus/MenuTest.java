/*
 * Checks that each menu button opens its screen with the name and sign-in status MainActivity puts
 * in the intent, and that the rules screen shows its text. Every open call builds a fresh menu
 * through Play.menu.
 */
package com.dorsabex.kuissurveyseratus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    @Test
    public void eachButtonOpensItsScreen() {
        // A name without "@" plays as not signed in. An e-mail address plays as signed in and is
        // passed on unchanged as the username.
        assertEquals("notlogin", open("Andi", R.id.btnmain, Start.class).getStringExtra("status"));
        Intent signedIn = open("andi@contoh.id", R.id.btnmain, Start.class);
        assertEquals("login", signedIn.getStringExtra("status"));
        assertEquals("andi@contoh.id", signedIn.getStringExtra("username"));
        // An empty name still opens the lists and the rules.
        open("", R.id.btnskor, Skor.class);
        open("", R.id.btnskorint, SkorInt.class);
        open("", R.id.btnaturan, AturanMain.class);
    }

    private Intent open(String name, int button, Class<?> screen) {
        MainActivity menu = Play.menu();
        ((EditText) menu.findViewById(R.id.nama)).setText(name);
        menu.findViewById(button).performClick();
        // getNextStartedActivity removes the recorded intent, so a second call in the same test
        // would not see it.
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // only the rules screen, which has no way back of its own, leaves the menu open under it
        assertEquals(screen != AturanMain.class, menu.isFinishing());
        return intent;
    }

    @Test
    public void rulesScreenShowsTheRules() {
        MainActivity menu = Play.menu();
        menu.findViewById(R.id.btnaturan).performClick();
        ViewGroup content = (ViewGroup) Play.next(menu, AturanMain.class).findViewById(android.R.id.content);
        // Expects the rules text as the first child of the content view's first child, so a change
        // to the rules layout breaks this lookup.
        TextView rules = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertTrue(rules.isShown());
        assertTrue(rules.getText().toString().contains("Nilai Ganda"));
    }
}
