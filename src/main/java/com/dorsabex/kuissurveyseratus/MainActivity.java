package com.dorsabex.kuissurveyseratus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

/**
 * The menu. Play opens Start with the player's name; the other buttons open the local and online
 * top lists and the rules. Back closes the app, since the menu is the only screen left open.
 */
public class MainActivity extends Activity {
    private EditText nama;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        nama = (EditText) findViewById(R.id.nama);
        buka(R.id.btnmain, Start.class, true);
        buka(R.id.btnskor, Skor.class, true);
        buka(R.id.btnskorint, SkorInt.class, true);
        // The rules screen has no way back of its own, so the menu stays open under it.
        buka(R.id.btnaturan, AturanMain.class, false);
    }

    private void buka(int tombol, final Class<?> layar, final boolean tutup) {
        findViewById(tombol).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String username = nama.getText().toString().trim();
                Intent i = new Intent(MainActivity.this, layar);
                i.putExtra("username", username);
                // Stands in for a sign-in service, which is not rebuilt: a name that is an e-mail
                // address plays as a signed-in player, whose final score Start3 sends to the game
                // server as its email.
                i.putExtra("status", username.contains("@") ? "login" : "notlogin");
                startActivity(i);
                if (tutup) {
                    finish();
                }
            }
        });
    }
}
