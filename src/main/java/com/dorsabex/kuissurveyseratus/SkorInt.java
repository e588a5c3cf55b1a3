/*
 * Shows the online score board: onCreate sets fonts, loads a banner ad, shows a progress dialog
 * and queues a Volley GET for a JSON object whose "skor" array holds name and score pairs. The
 * response listener numbers each name, appends it to mylist and refreshes the list adapter, which
 * reads mylist directly for every row. Any network or parse failure hides the dialog, shows a
 * toast and clicks the back button, which opens MainActivity and finishes this screen, as the back
 * key also does.
 */
package com.dorsabex.kuissurveyseratus;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SkorInt extends Activity {
    private ProgressDialog pDialog;
    private ListView lv;

    // API urls
    private static String ambilskor = "http://quizapi.example/apiv2/ks100/getskor.php";

    /**
     * Shared by the response listener and the adapter: the listener appends to this same list, so
     * refreshing the adapter is enough to show the new rows.
     */
    private ArrayList<HashMap<String, String>> mylist;
    private Typeface fonts, fonttitle, fonts2, fonts3;
    private Context context;
    private AdView mAdView;
    private JSONObject json;
    protected ProgressDialog waitDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.skorint);
        context = this;
        Button btnskor = (Button) findViewById(R.id.skor);
        Button btnkembali = (Button) findViewById(R.id.kembali);
        fonts = Typeface.createFromAsset(getAssets(),
                "expresswayrg.ttf");
        fonttitle = Typeface.createFromAsset(getAssets(),
                "chunkfiveex.ttf");
        fonts2 = Typeface.createFromAsset(getAssets(),
                "margot.ttf");
        fonts3 = Typeface.createFromAsset(getAssets(),
                "poetsenone.ttf");
        btnkembali.setTypeface(fonts3);

        // admob
        mAdView = (AdView) findViewById(R.id.adView);
        // A default ad request with no targeting settings.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        btnskor.setTypeface(fonttitle);

        btnkembali.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(context, MainActivity.class);
                context.startActivity(i);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }
        });

        lv = (ListView) findViewById(R.id.lv);

        mylist = new ArrayList<>();

        // So we can cancel it by the back button
        pDialog = CustomDialog.ctor(context);
        pDialog.setCancelable(true);

        // Shown before the request is queued so it covers the whole fetch; each callback path
        // hides it again.
        showDialog();

        // mengambil json
        RequestQueue queue = Volley.newRequestQueue(this);

        String url = "http://quizapi.example/apiv2/ks100/viewskor.php";

        // Volley delivers both callbacks on the main thread after onCreate returns, so the adapter
        // set at the end of onCreate is already in place when the listener casts it.
        JsonObjectRequest req = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONArray namearray = response.getJSONArray("skor");
                            for (int i = 0; i < namearray.length(); i++) {
                                JSONObject json = namearray.getJSONObject(i);
                                String nama = json.getString("nama");
                                String skor = json.getString("skor");
                                HashMap<String, String> map = new HashMap<>();
                                // i + 1 is added before the string joins, so the first entry named
                                // Budi becomes "1. Budi".
                                map.put("nama", i + 1 + ". " + nama);
                                map.put("skor", skor);
                                // Adding score entry to the list
                                mylist.add(map);
                            }
                            // let the list view pick up the new entries
                            ((SimpleAdapter) lv.getAdapter()).notifyDataSetChanged();
                            //dismisss the progress dialog
                            hideDialog();

                        } catch (JSONException e) {
                            // A missing "skor" array or a missing key stops the loop; rows already
                            // added stay in mylist, but the screen is left anyway.
                            e.printStackTrace();
                            hideDialog();
                            Toast.makeText(SkorInt.this.context, "Kami tidak dapat mengambil data dari server. Silahkan ulangi", Toast.LENGTH_LONG).show();
                            // performClick runs the back button's listener, so a failure ends on
                            // MainActivity.
                            btnkembali.performClick();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors and error status codes end the same way as a parse failure.
                hideDialog();
                Toast.makeText(SkorInt.this.context, "Kami tidak dapat mengambil data dari server. Silahkan ulangi", Toast.LENGTH_LONG).show();
                btnkembali.performClick();
            }
        });

        queue.add(req);

        ListAdapter adapter = new SimpleAdapter(SkorInt.this, mylist,
                R.layout.list_item, new String[]{"nama", "skor"}, new int[]{
                R.id.name, R.id.score}) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Inflates a row only when there is no recycled view; either way the text comes
                // straight from mylist rather than through SimpleAdapter's own binding of the from
                // and to keys.
                if (convertView == null) {
                    LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    convertView = vi.inflate(R.layout.list_item, null);
                }
                TextView name = (TextView) convertView.findViewById(R.id.name);
                name.setText(mylist.get(position).get("nama"));
                name.setTypeface(fonts);

                TextView score = (TextView) convertView.findViewById(R.id.score);
                score.setText(mylist.get(position).get("skor"));
                score.setTypeface(fonts);

                return convertView;
            }
        };

        lv.setAdapter(adapter);
    }

    private void showDialog() {
        // The isShowing checks let showDialog and hideDialog be called repeatedly without showing
        // or dismissing the dialog twice.
        if (!pDialog.isShowing())
            pDialog.show();
    }

    private void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        // Opens MainActivity and finishes, matching the back button's listener.
        Intent i = new Intent(context, MainActivity.class);
        context.startActivity(i);
        finish();
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }

}
