/*
 * Prepares the local database at startup and moves on. On the first run it copies the bundled
 * database file from assets into the app's database folder and stamps it with version 1. It then
 * shifts each stored modus value down by the smallest one, launches MainActivity and finishes
 * itself.
 */
package com.dorsabex.kuissurveyseratus;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Splash extends Activity {

    /**
     * One name serves as both the asset to copy and the file name under the database path.
     */
    private String database = "databaselima.db";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Location setting variables
        String dblocation = getDatabasePath(database).getPath();
        String dbfolder = getDatabasePath(database).getParent();

        // Create file folder if not already exists
        new File(dbfolder).mkdir();

        // Check if database exist
        boolean dBexist = new File(dblocation).exists();

        // If not exist, move from asset to android database folder
        if (!dBexist) {
            try {
                InputStream myInput = getApplicationContext().getAssets().open(database);
                OutputStream myOutput = new FileOutputStream(dblocation);

                byte[] buffer = new byte[1024];
                int length;
                // Copies in 1 KB chunks until read returns -1 at the end of the stream.
                while ((length = myInput.read(buffer)) > 0) {
                    myOutput.write(buffer, 0, length);
                }

                try {
                    SQLiteDatabase checkDB = SQLiteDatabase.openDatabase(dblocation, null, SQLiteDatabase.OPEN_READWRITE);
                    checkDB.setVersion(1);
                    checkDB.close();
                } catch (SQLiteException e) {
                    e.printStackTrace();
                }

                myInput.close();
                myOutput.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Convert score to lowest
        Database db = new Database(this);
        db.openDB();
        int jumlah = db.jumlahBarissoal();
        int kecil = db.modusterkecil();
        int modus;
        for (int x = 1; x <= jumlah; x++) {
            modus = db.getModus(x);
            // The loop addresses rows 1 through jumlah; with kecil 3, a modus of 5 becomes 2, so
            // the smallest value becomes 0.
            db.ubahModus(x, modus - kecil);
        }
        db.close();

        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
