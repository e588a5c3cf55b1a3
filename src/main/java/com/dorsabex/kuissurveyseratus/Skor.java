/*
 * Shows the locally stored score list: onCreate reads every entry from Database, closes the
 * database, and hands the array to a list adapter that applies a bundled font to each row. It then
 * parses the first entry into max and the last of up to five entries into min. The back key and
 * kembali both return to MainActivity with a fade.
 */
package com.dorsabex.kuissurveyseratus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

public class Skor extends Activity {
    /**
     * Built at field initialisation with the activity as its context, and opened only in onCreate.
     */
    private Database database = new Database(this);
    private int max, min;
    private Context context;
    private Typeface fonts;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list);
        database.openDB();
        context = this;
        Typeface font = Typeface.createFromAsset(getAssets(),
                "chunkfiveex.ttf");
        fonts = Typeface.createFromAsset(getAssets(), "expresswayrg.ttf");
        Button txt = (Button) findViewById(R.id.skor);
        txt.setTypeface(font);

        Button bck = (Button) findViewById(R.id.kembali);
        Typeface fbck = Typeface.createFromAsset(getAssets(), "poetsenone.ttf");
        bck.setTypeface(fbck);


        String[] values = database.AmbilSkor();
        // The array is already read, so the database can close before the list is bound.
        database.close();

        ListView listView = (ListView) findViewById(R.id.list_view);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // assign the list adapter
        listView.setAdapter(new ArrayAdapter<String>(this, R.layout.list_item_, R.id.txtlistv, values) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // setting the ID and text for every items in the list
                View view = super.getView(position, convertView, parent);

                // visual settings for the list item
                TextView listItem = (TextView) view.findViewById(R.id.txtlistv);

                // Every new or recycled row gets the body font here, since the base adapter only
                // sets the text.
                listItem.setTypeface(fonts);

                return view;
            }
        });

        // An empty list has no entries to read. Dropping everything up to the last space leaves
        // the score, whatever the name holds: "A. Budi : 80" gives 80.
        if (values.length > 0 && values.length <= 5) {
            max = Integer.parseInt(values[0].replaceAll(".* ", ""));
            String min1 = "0";
            // The switch takes the last entry as min, so three entries read values[2]; with a
            // single entry no case matches and min stays 0.
            switch (values.length) {
                case 5:
                    min1 = values[4].replaceAll(".* ", "");
                    break;
                case 4:
                    min1 = values[3].replaceAll(".* ", "");
                    break;
                case 3:
                    min1 = values[2].replaceAll(".* ", "");
                    break;
                case 2:
                    min1 = values[1].replaceAll(".* ", "");
                    break;
            }
            min = Integer.valueOf(min1);
        }
    }

    @Override
    public void onBackPressed() {
        // Starts a fresh MainActivity and finishes this one instead of just popping back, then
        // swaps in the fade animations.
        Intent i = new Intent(context, MainActivity.class);
        context.startActivity(i);
        finish();
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }

    /**
     * Same return path as the back key.
     */
    public void kembali(View v) {
        Intent i = new Intent(context, MainActivity.class);
        context.startActivity(i);
        finish();
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }

}
