/*
 * Runs one timed round of a survey-style guessing game: it picks a question from Database, types
 * it out, and lets the player guess the hidden answers, allowing up to three wrong tries plus one
 * extra try offered through a rewarded video. Each guess is fuzzy-matched against the stored
 * answers. A correct row flips open through a shared pair of half-flip animations, whose end
 * callback fills in the text and score, and each guessed score counts double. All sequencing runs
 * through delayed Runnables posted on one Handler, and the field timing spaces out the automatic
 * reveal of remaining answers. When every row is open or the tries run out, the total is saved
 * locally or posted to a server, an interstitial may show, and control returns to MainActivity.
 */
package com.dorsabex.kuissurveyseratus;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.View.OnTouchListener;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.awesomedialog.blennersilva.awesomedialoglibrary.AwesomeNoticeDialog;
import com.awesomedialog.blennersilva.awesomedialoglibrary.AwesomeSuccessDialog;
import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Implements AnimationListener so the flip animations loaded in onCreate report back to
 * onAnimationEnd, which is where a flipped row actually gets its text and score.
 */
public class Start3 extends Activity implements
		Animation.AnimationListener {

	/**
	 * Score of the matched answer for the latest guess, from database.cekskor; onAnimationEnd
	 * reads it again to fill the score button and add to subscore.
	 */
	private int cekskor;
	/**
	 * Row number of the latest guess's matched answer, 0 when it matched none; it selects which
	 * row flips and whether the guessed-row branch of onAnimationEnd runs.
	 */
	private int cekurutan;
	/**
	 * Opened in onCreate before any query and closed on both exit paths, onBackPressed and
	 * backtomenu.
	 */
	private Database database = new Database(this);
	/**
	 * Only nextsoal changes it, by one per call.
	 */
	private int id = 0;
	/**
	 * Question being played; every answer, row and score lookup in this activity is keyed by it.
	 */
	private int id_random;
	/**
	 * Number of answer rows for the question; it decides which rows are shown, which are checked
	 * for completion and which are revealed.
	 */
	private int jmljawaban = 0;
	/**
	 * Wrong tries so far; the third one ends guessing unless the rewarded video sets it back to 2.
	 */
	private int kesalahan = 0;
	/**
	 * Each bukajawabanN sets exactly one of jwbn1 to jwbn8, telling onAnimationEnd which row an
	 * automatic reveal is flipping, because the listener only receives the shared Animation
	 * object.
	 */
	private boolean jwbn1 = false;
	private boolean jwbn2 = false;
	private boolean jwbn3 = false;
	private boolean jwbn4 = false;
	private boolean jwbn5 = false;
	private boolean jwbn6 = false;
	private boolean jwbn7 = false;
	private boolean jwbn8 = false;
	/**
	 * Sum of the doubled scores of rows the player guessed; rows opened by the automatic reveal
	 * never add to it.
	 */
	private int subscore = 0;
	/**
	 * True while myCountDown runs, so cancel is only called on a started timer.
	 */
	private boolean timerhastarted = false;
	/**
	 * Strings already accepted: for each guessed row, the raw typed text plus the stored answer
	 * and alternative answer for that row.
	 */
	private ArrayList<String> mylistjawaban = null;
	/**
	 * Cumulative delay in milliseconds for the automatic reveal; each closed row adds 3000 and
	 * nothing resets it, and sapubersih and nextended offset their own delays by it.
	 */
	private int timing = 0;
	boolean plays = false;
	boolean loaded = false;

	/**
	 * Set to 1 by onRewarded; onRewardedVideoAdClosed resumes play only in that case.
	 */
	int rewarded = 0;
	/**
	 * Set as soon as videorewarded runs, so the third wrong try offers the video at most once per
	 * activity.
	 */
	boolean sudahrewarded = false;

	/**
	 * Final total, subscore plus the score carried in through the intent, computed in nextended.
	 */
	int scoreend = 0;
	int max = 0;
	/**
	 * Lowest stored local score, read in finishgame on the notlogin path.
	 */
	int min = 0;

	private InterstitialAd mInterstitialAd;

	/**
	 * Single Handler on the main thread that runs every delayed step; onBackPressed clears all its
	 * pending Runnables at once.
	 */
	private Handler hd = new Handler();
	/**
	 * Holds only the most recently built Runnable; each postDelayed has already queued its own
	 * instance, so reassigning rb never cancels an earlier step.
	 */
	private Runnable rb;

	private ProgressDialog pDialog;

	int counter;

	/**
	 * Stream ids returned by soundPool.play, kept per sound.
	 */
	private int StreamNgetik;
	private int StreamSalah;
	private int StreamBenar;
	private int StreamSapubersih;
	private int StreamKesempatanHabis;
	private int StreamBukaJawaban;
	private int StreamEmpat;
	private int StreamLima;
	private int StreamEnam;
	private int StreamTujuh;
	private int StreamDelapan;
	private int StreamTunggal;

	/**
	 * Sample ids returned by soundPool.load in onCreate and passed to play.
	 */
	private int mNgetik;
	private int mSalah;
	private int mBenar;
	private int mSapubersih;
	private int mKesempatanHabis;
	private int mEmpat;
	private int mLima;
	private int mEnam;
	private int mTujuh;
	private int mDelapan;
	private int mTunggal;

	private LinearLayout linjawaban;
	private LinearLayout layads;
	private AutoCompleteTextView EdJawaban;
	/**
	 * Current guess, trimmed, or XXX when the box was left empty; after fuzzy matching it may hold
	 * the stored answer text instead of what was typed.
	 */
	private String jwbn = "XXX";
	private Button score;
	private Button btnbabak;
	private Button btntotscore;
	private TextView tvbabak;
	private TextView pb;
	private ImageView bjawab;
	private ImageView salah1;
	private ImageView salah2;
	private ImageView salah3;
	private RelativeLayout linear;
	private Button _1a;
	private Button _1b;
	private Button _1c;
	private Button _2a;
	private Button _2b;
	private Button _2c;
	private Button _3a;
	private Button _3b;
	private Button _3c;
	private Button _4a;
	private Button _4b;
	private Button _4c;
	private Button _5a;
	private Button _5b;
	private Button _5c;
	private Button _6a;
	private Button _6b;
	private Button _6c;
	private Button _7a;
	private Button _7b;
	private Button _7c;
	private Button _8a;
	private Button _8b;
	private Button _8c;
	Typeface font_espresso;
	private Animation animation1;
	private Animation animation2;
	private Animation animation3;
	private Animation animation4;
	private Animation animFadeIn;
	private Animation animFadeOut;
	private Animation magnifier;
	private LayoutAnimationController controller;
	/**
	 * Twenty-one second answer timer; its onFinish submits the current text by clicking bjawab.
	 */
	private CountDownTimer myCountDown;
	private TypewriterTextView ttv;
	AudioManager audioManager;
	private SoundPool soundPool;
	/**
	 * volume is the current music-stream level divided by its maximum, so it lies between 0 and 1
	 * as SoundPool.play expects.
	 */
	float actVolume, maxVolume, volume;

	/**
	 * Countdown music; released and set to null on each submit and created again whenever the
	 * timer restarts.
	 */
	private MediaPlayer mCountdown;
    private MediaPlayer mSurveyMembuktikan;
    
	private String username;
	private String status;
	private Context context;

	private RewardedVideoAd mRewardedVideoAd;
	
	private ArrayAdapter<String> adapter;
	
	private int tinggiEdJawabab;

	/**
	 * Builds the screen, picks and claims the question, and schedules the intro: round label at 0
	 * s, a sound at 1 s, the answer board at 8 s, the typed question at 14 s, and the answer box
	 * with the timer at 17 s.
	 */
	@SuppressLint("ClickableViewAccessibility")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.start);
		// The banner loads first, and the interstitial is requested now so that it may be ready by
		// the time finishgame calls loadinters.
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
    			.setRequestAgent("android_studio:ad_template").build();
        mAdView.loadAd(adRequest);
		
		context = this;
		MobileAds.initialize(this,
				"YOUR_ADMOB_APP_ID");
		mRewardedVideoAd = MobileAds
				.getRewardedVideoAdInstance(this);
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
		mInterstitialAd.loadAd(new AdRequest.Builder().build());
		
		// Must be open before the answer lists and question lookups below.
		database.openDB();
		in = getIntent();
		// username and status come from the launching Intent; status chooses between local and
		// server scoring in finishgame.
		username = in.getStringExtra("username");
		status = in.getStringExtra("status");

		audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
		actVolume = (float) audioManager
				.getStreamVolume(AudioManager.STREAM_MUSIC);
		maxVolume = (float) audioManager
				.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// Example: level 9 of a maximum 15 gives 0.6, used for both channels of every sound.
		volume = actVolume / maxVolume;
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// Load the sounds
		soundPool = new SoundPool(50, AudioManager.STREAM_MUSIC, 0);
		// Up to 50 streams at once; loaded flips to true after any sample finishes loading.
		soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
			@Override
			public void onLoadComplete(SoundPool soundPool, int sampleId,
					int status) {
				loaded = true;
			}
		});

		mNgetik = soundPool.load(this, R.raw.ngetik, 1);
		mSalah = soundPool.load(this, R.raw.salah, 1);
		mBenar = soundPool.load(this, R.raw.benar, 1);
		mSapubersih = soundPool.load(this, R.raw.selamatsapubersih, 1);
		mKesempatanHabis = soundPool.load(this, R.raw.maafkesempatananda, 1);
        // These two use MediaPlayer instead of the pool; mCountdown is released after each use and
        // recreated, while mSurveyMembuktikan is reused and rewound.
        mSurveyMembuktikan = MediaPlayer.create(this, R.raw.surveymembuktikan);
		mCountdown = MediaPlayer.create(this, R.raw.countdown);
		mEmpat = soundPool.load(this, R.raw.empat, 1);
		mLima = soundPool.load(this, R.raw.lima, 1);
		mEnam = soundPool.load(this, R.raw.enam, 1);
		mTujuh = soundPool.load(this, R.raw.tujuh, 1);
		mDelapan = soundPool.load(this, R.raw.delapan, 1);
		mTunggal = soundPool.load(this, R.raw.nilaiganda, 1);

		// Keeps the screen on while the timed steps run.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		layads = (LinearLayout) findViewById(R.id.layads);
		mylistjawaban = new ArrayList<String>();
		Typeface font = Typeface.createFromAsset(getAssets(),
				"expresswayrg.ttf");
		font_espresso = Typeface.createFromAsset(getAssets(), "espresso.ttf");
		magnifier = AnimationUtils.loadAnimation(this, R.anim.magnifier);
		animFadeOut = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.fade_out);
		animFadeIn = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.fade_in);
		linjawaban = (LinearLayout) findViewById(R.id.linjawaban);
		animation1 = AnimationUtils.loadAnimation(this, R.anim.to_middle);
		// animation1 and animation3 (to_middle) start a flip, and animation2 and animation4
		// (from_middle) finish it; all four report here, but onAnimationEnd acts only when
		// animation1 ends.
		animation1.setAnimationListener(this);

		animation2 = AnimationUtils.loadAnimation(this, R.anim.from_middle);
		animation2.setAnimationListener(this);

		animation3 = AnimationUtils.loadAnimation(this, R.anim.to_middle);
		animation3.setAnimationListener(this);

		animation4 = AnimationUtils.loadAnimation(this, R.anim.from_middle);
		animation4.setAnimationListener(this);

		EdJawaban = (AutoCompleteTextView) findViewById(R.id.EdJawaban);
		EdJawaban.setTypeface(font_espresso);
		
		pb = (TextView) findViewById(R.id.pb);
		pb.setTypeface(font_espresso);
		linear = (RelativeLayout) findViewById(R.id.linear);
		tvbabak = (TextView) findViewById(R.id.tvbabak);
		score = (Button) findViewById(R.id.score);
		btnbabak = (Button) findViewById(R.id.btnbabak);
		btntotscore = (Button) findViewById(R.id.btntotscore);
		score.setTypeface(font);
		btnbabak.setText("Nilai Ganda");
		btnbabak.setTypeface(font_espresso);
		btntotscore.setTypeface(font_espresso);
		tvbabak.setTypeface(font);
		btnbabak.setAnimation(magnifier);
		btntotscore.setAnimation(magnifier);
		// btntotscore shows the score carried in from the previous screen; nextended parses it
		// back with Integer.valueOf, so the extra has to be a decimal integer.
		btntotscore.setText(in.getStringExtra("skor"));
		tvbabak.setText("Skor Sementara : \n" + in.getStringExtra("skor"));
		
		ttv = (TypewriterTextView) findViewById(R.id.bsoal);
		
		
		// Each list is deduplicated separately through a HashSet and then the two are
		// concatenated, so a string present in both lists still appears twice, and HashSet order
		// is not kept.
		List<String> listjwb = Arrays.asList(database.jawaban());
		Set<String> setjwb = new HashSet<String>(listjwb);
		String[] arrjwb = new String[setjwb.size()];
		setjwb.toArray(arrjwb);
		
		List<String> listjwb_alt = Arrays.asList(database.jawaban_alt());
		Set<String> setjwb_alt = new HashSet<String>(listjwb_alt);
		String[] arrjwb_alt = new String[setjwb_alt.size()];
		setjwb_alt.toArray(arrjwb_alt);
		
		List<String> listjwb_all = new ArrayList<>();
		listjwb_all.addAll(Arrays.asList(arrjwb));
	    listjwb_all.addAll(Arrays.asList(arrjwb_alt));
		// The array is sized to the list length, so toArray fills it directly.
		String[] arrjwb_all = listjwb_all.toArray(new String[arrjwb.length + arrjwb_alt.length]);
		
		adapter = new ArrayAdapter<String>(this, R.layout.autocomplete_item,
				arrjwb_all);
		EdJawaban.setAdapter(adapter);
		// Suggestions appear after two typed characters.
		EdJawaban.setThreshold(2);
		
		// Picks the question by passing modusterkecil() to AmbilIDSoalSec3, then modusaction bumps
		// that question's stored value before the round begins.
		id_random = database.AmbilIDSoalSec3(database.modusterkecil());
		// soal is captured by the 14 s Runnable below, so the text is read once here.
		String soal = database.ambilSoal(id_random).trim();
		modusaction(id_random);
		jmljawaban = database.jmljwbn(id_random);

		linear.setVisibility(View.GONE);
		ttv.setVisibility(View.GONE);
		tvbabak.setVisibility(View.VISIBLE);
		layads.setVisibility(View.VISIBLE);
		YoYo.with(Techniques.Wobble).duration(1500)
				.repeat(2).pivotY(Float.MAX_VALUE).pivotX(Float.MAX_VALUE)
				.playOn(findViewById(R.id.tvbabak));

		// Each Runnable here is posted as soon as it is built, so reusing rb does not drop the
		// earlier steps.
		rb = new Runnable() {
			@Override
			public void run() {
                // Plays mTunggal one second in, while the round label wobbles.
                StreamTunggal = soundPool.play(mTunggal, volume, volume, 1, 0,
						1f);
			}
		};
		hd.postDelayed(rb, 1000);

		rb = new Runnable() {
			@Override
			public void run() {
				// At 8 s the board replaces the round label and the ad layout.
				linear.setVisibility(View.VISIBLE);
				tvbabak.setVisibility(View.INVISIBLE);
				layads.setVisibility(View.INVISIBLE);
				ttv.setVisibility(View.VISIBLE);

				YoYo.with(Techniques.BounceIn).duration(3000)
						.pivotY(Float.MAX_VALUE).pivotX(Float.MAX_VALUE)
						.playOn(findViewById(R.id.linear));
				// Any exception from showing the rows is swallowed, leaving the board as laid out.
				try {
					munculkankotakjawaban(jmljawaban);
				} catch (Exception e) {

				}
			}
		};
		hd.postDelayed(rb, 8000);

		// Focus is enabled only on touch; returning false lets the text view still handle the
		// touch itself.
		EdJawaban.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				setEditTextFocus(true);
				return false;
			}
		});

		// Starts unfocusable so the answer box stays inactive during the intro.
		setEditTextFocus(false);

		rb = new Runnable() {
			@Override
			public void run() {
				// At 14 s the typing sound starts and the question types out.
				StreamNgetik = soundPool.play(mNgetik, volume, volume, 1, 0,
						1f);
				ttv.setTypewriterText(soal);
			}
		};
		hd.postDelayed(rb, 14000);
		// myCountDown is assigned further down in onCreate; this still works because the field is
		// read when the Runnable runs at 17 s, not when it is posted.
		rb = new Runnable() {
			@Override
			public void run() {
                // At 17 s the answer area appears and the 21 s timer and the countdown music start
                // together.
                linjawaban.setVisibility(View.VISIBLE);
				myCountDown.start();
                mCountdown.start();
				timerhastarted = true;
			}
		};
		hd.postDelayed(rb, 17000);

		// Shows the soft keyboard when the box gains focus and hides it when the box loses focus.
		EdJawaban.setOnFocusChangeListener(new OnFocusChangeListener() {
			public void onFocusChange(View v, boolean hasFocus) {
				if (v == EdJawaban) {
					if (hasFocus) {
						InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.showSoftInput(EdJawaban,
								InputMethodManager.SHOW_IMPLICIT);
					} else {
						InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(EdJawaban.getWindowToken(),
								0);
					}
				}
			}
		});

		// onTick shows whole seconds left by integer division; for example, 20999 ms left shows
		// 20.
		myCountDown = new CountDownTimer(21000, 1000) {
			public void onTick(long millisUntilFinished) {
				pb.setText(String.valueOf(millisUntilFinished / 1000));
			}

			public void onFinish() {
				timerhastarted = false;
                // A timeout submits whatever is in the box, with empty text becoming XXX, and
                // counts as a guess just like a tap.
                bjawab.performClick();
			}
		};

		// repeat(-1) keeps the zoom on the seconds display going for the whole round.
		YoYo.with(Techniques.ZoomIn).duration(1000)
				.repeat(-1).pivotY(Float.MAX_VALUE)
				.pivotX(Float.MAX_VALUE).playOn(findViewById(R.id.pb));

		// _Na, _Nb and _Nc are row N's three buttons; _Nb and _Nc get the answer and score when
		// the row opens, and _Nc still reading "__" marks a closed row.
		_1a = (Button) findViewById(R.id.nosatu);
		_1b = (Button) findViewById(R.id.jwbnsatu);
		_1c = (Button) findViewById(R.id.skorsatu);
		_2a = (Button) findViewById(R.id.nodua);
		_2b = (Button) findViewById(R.id.jwbndua);
		_2c = (Button) findViewById(R.id.skordua);
		_3a = (Button) findViewById(R.id.notiga);
		_3b = (Button) findViewById(R.id.jwbntiga);
		_3c = (Button) findViewById(R.id.skortiga);
		_4a = (Button) findViewById(R.id.noempat);
		_4b = (Button) findViewById(R.id.jwbnempat);
		_4c = (Button) findViewById(R.id.skorempat);
		_5a = (Button) findViewById(R.id.nolima);
		_5b = (Button) findViewById(R.id.jwbnlima);
		_5c = (Button) findViewById(R.id.skorlima);
		_6a = (Button) findViewById(R.id.noenam);
		_6b = (Button) findViewById(R.id.jwbnenam);
		_6c = (Button) findViewById(R.id.skorenam);
		_7a = (Button) findViewById(R.id.notujuh);
		_7b = (Button) findViewById(R.id.jwbntujuh);
		_7c = (Button) findViewById(R.id.skortujuh);
		_8a = (Button) findViewById(R.id.nodelapan);
		_8b = (Button) findViewById(R.id.jwbndelapan);
		_8c = (Button) findViewById(R.id.skordelapan);
		_1a.setTypeface(font);
		_1b.setTypeface(font);
		_1c.setTypeface(font);
		_2a.setTypeface(font);
		_2b.setTypeface(font);
		_2c.setTypeface(font);
		_3a.setTypeface(font);
		_3b.setTypeface(font);
		_3c.setTypeface(font);
		_4a.setTypeface(font);
		_4b.setTypeface(font);
		_4c.setTypeface(font);
		_5a.setTypeface(font);
		_5b.setTypeface(font);
		_5c.setTypeface(font);
		_6a.setTypeface(font);
		_6b.setTypeface(font);
		_6c.setTypeface(font);
		_7a.setTypeface(font);
		_7b.setTypeface(font);
		_7c.setTypeface(font);
		_8a.setTypeface(font);
		_8b.setTypeface(font);
		_8c.setTypeface(font);

		salah1 = (ImageView) findViewById(R.id.salah1);
		salah2 = (ImageView) findViewById(R.id.salah2);
		salah3 = (ImageView) findViewById(R.id.salah3);
		bjawab = (ImageView) findViewById(R.id.btnJawab);
		Typeface PoetsenOne = Typeface.createFromAsset(getAssets(),
				"poetsenone.ttf");
		// Tapping the question calls snapToEnd, and any exception it throws is ignored.
		ttv.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					ttv.snapToEnd();
				} catch (Exception e) {

				}
			}
		});
		ttv.setTypeface(PoetsenOne);

		// Submits a guess: stops the audio and timer, fuzzy-matches the text, and looks up row and
		// score; 3 s later it either flips the matched row or records a wrong try.
		bjawab.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
                // Rewinds the clip if it is still playing, so every submit plays it from the
                // start.
                if (mSurveyMembuktikan.isPlaying()) {
                    mSurveyMembuktikan.seekTo(0);
                }
                mSurveyMembuktikan.start();
                
                if (timerhastarted == true) {
					myCountDown.cancel();
				}

				// The countdown player is released rather than paused; every path that restarts
				// the timer creates a new one.
				if (mCountdown != null) {
					mCountdown.stop();
					mCountdown.release();
                    mCountdown = null;
				}
				linjawaban.startAnimation(animFadeOut);
				setEditTextFocus(false);
				// Stays disabled during the 3 s wait, so a second submit cannot start before the
				// verdict.
				bjawab.setEnabled(false);
				// Empty or whitespace-only text becomes XXX, the same value jwbn holds before any
				// submit.
				if (EdJawaban.getText().toString().trim().equals("")) {
					jwbn = "XXX";
				} else {
					jwbn = EdJawaban.getText().toString().trim();
				}
				
				// First pass finds the highest similarity times 100 among answers 1 to
				// jumlahjawaban; besthsl stays 0.0 when there are no answers.
				int jumlahjawaban = database.jmljwbn(id_random);
				
				String cekjwb = "";
				double besthsl = 0.0;
				for (int i = 0; i < jumlahjawaban; i++) {
					cekjwb = database.cekjawaban(id_random, i+1);
					double hsl = (Similarity.similarity(jwbn, cekjwb)*100);
					if (hsl > besthsl){
						besthsl = hsl;
					}
				}
				
				// Second pass replaces the guess with an answer that reaches that best value and
				// is at least 75, and on a tie the last such answer wins. Example: scores 40, 82
				// and 60 give besthsl 82, so jwbn becomes answer 2; a best of 70 leaves the typed
				// text unchanged.
				for (int i = 0; i < jumlahjawaban; i++) {
					cekjwb = database.cekjawaban(id_random, i+1);
					double hsl = (Similarity.similarity(jwbn, cekjwb)*100);
					if (hsl == besthsl && hsl >= 75) {
						jwbn = cekjwb;
					}
				}
				
				// Both lookups use the possibly replaced jwbn, so a close spelling scores like the
				// stored answer.
				cekurutan = database.cekurutan(id_random, jwbn);
				cekskor = database.cekskor(id_random, jwbn);
				
				rb = new Runnable() {
					@Override
					public void run() {
						// A guess equal to something already accepted in mylistjawaban is checked
						// again with the lookups used for an empty entry, not with its own text.
						String[] arraylistjawaban = mylistjawaban
								.toArray(new String[mylistjawaban.size()]);
						for (int p = 0; p < arraylistjawaban.length; p++) {
							if (jwbn.equals(arraylistjawaban[p])) {
								cekurutan = database.cekurutan(id_random, "XXX");
								cekskor = database.cekskor(id_random, "XXX");
							}
						}

						// A nonzero row means a match: play the correct sound and start the first
						// flip half on that row's two buttons, and onAnimationEnd fills the row in
						// when animation1 ends.
						if (cekurutan != 0) {
							StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0,
									1f);
							switch (cekurutan) {
							case 1:
								_1b.clearAnimation();
								_1b.setAnimation(animation1);
								_1b.startAnimation(animation1);
								_1c.clearAnimation();
								_1c.setAnimation(animation3);
								_1c.startAnimation(animation3);
								break;
							case 2:
								_2b.clearAnimation();
								_2b.setAnimation(animation1);
								_2b.startAnimation(animation1);
								_2c.clearAnimation();
								_2c.setAnimation(animation3);
								_2c.startAnimation(animation3);
								break;
							case 3:
								_3b.clearAnimation();
								_3b.setAnimation(animation1);
								_3b.startAnimation(animation1);
								_3c.clearAnimation();
								_3c.setAnimation(animation3);
								_3c.startAnimation(animation3);
								break;
							case 4:
								_4b.clearAnimation();
								_4b.setAnimation(animation1);
								_4b.startAnimation(animation1);
								_4c.clearAnimation();
								_4c.setAnimation(animation3);
								_4c.startAnimation(animation3);
								break;
							case 5:
								_5b.clearAnimation();
								_5b.setAnimation(animation1);
								_5b.startAnimation(animation1);
								_5c.clearAnimation();
								_5c.setAnimation(animation3);
								_5c.startAnimation(animation3);
								break;
							case 6:
								_6b.clearAnimation();
								_6b.setAnimation(animation1);
								_6b.startAnimation(animation1);
								_6c.clearAnimation();
								_6c.setAnimation(animation3);
								_6c.startAnimation(animation3);
								break;
							case 7:
								_7b.clearAnimation();
								_7b.setAnimation(animation1);
								_7b.startAnimation(animation1);
								_7c.clearAnimation();
								_7c.setAnimation(animation3);
								_7c.startAnimation(animation3);
								break;
							case 8:
								_8b.clearAnimation();
								_8b.setAnimation(animation1);
								_8b.startAnimation(animation1);
								_8c.clearAnimation();
								_8c.setAnimation(animation3);
								_8c.startAnimation(animation3);
								break;
							}
						} else {
							// Wrong try: after the first and second, the round resumes 2 s later
							// with a fresh timer and countdown player.
							StreamSalah = soundPool.play(mSalah, volume, volume, 1, 0,
									1f);
							kesalahan = kesalahan + 1;
							switch (kesalahan) {
							case 1:
								salah1.setVisibility(View.VISIBLE);
								rb = new Runnable() {
									@Override
									public void run() {
										salah1.startAnimation(animFadeOut);

                                        linjawaban.startAnimation(animFadeIn);
										setEditTextFocus(false);
										myCountDown.start();
										timerhastarted = true;
                                        // A new player is created because the submit released the
                                        // previous one.
                                        mCountdown = MediaPlayer.create(Start3.this, R.raw.countdown);
                                        mCountdown.start();
									}
								};

								hd.postDelayed(rb, 2000);
								break;
							case 2:
								salah1.setVisibility(View.GONE);
								salah2.setVisibility(View.VISIBLE);
								rb = new Runnable() {
									@Override
									public void run() {
										salah2.startAnimation(animFadeOut);

                                        linjawaban.startAnimation(animFadeIn);
										setEditTextFocus(false);
										myCountDown.start();
										timerhastarted = true;
                                        mCountdown = MediaPlayer.create(Start3.this, R.raw.countdown);
                                        mCountdown.start();
									}
								};
								hd.postDelayed(rb, 2000);
								break;
							// Third wrong try: if the video was already offered, the
							// out-of-chances sound plays after 3 s and the rest is revealed 5 s
							// after that; otherwise the video is offered once.
							case 3:
								salah1.setVisibility(View.GONE);
								salah2.setVisibility(View.GONE);
								salah3.setVisibility(View.VISIBLE);
								
								if(sudahrewarded) {
									rb = new Runnable() {
										@Override
										public void run() {
											salah3.startAnimation(animFadeOut);
											StreamKesempatanHabis = soundPool
													.play(mKesempatanHabis, volume,
															volume, 1, 0, 1f);
											rb = new Runnable() {
												@Override
												public void run() {
													bukasemuajawaban();
												}
											};
											hd.postDelayed(rb, 5000);
										}
									};
									hd.postDelayed(rb, 3000);
								} else {
									videorewarded();
								}
								break;
							}
							// Submit is enabled only below three wrong tries; after the first and
							// second it is enabled right away, before the 2 s resume step shows
							// the answer area again.
							bjawab.setEnabled(kesalahan < 3);
							EdJawaban.setText("");
						}
					}
				};
				// The 3 s delay lets the submit sound and fade-out play before the verdict.
				hd.postDelayed(rb, 3000);
			}
		});

	}

	/**
	 * Offers one extra try after the third wrong guess: it requests a rewarded video and, once the
	 * video loads, asks the player. A finished video sets kesalahan back to 2, so the next wrong
	 * guess is the third again.
	 */
	public void videorewarded() {
		// Set before loading, so the offer is never repeated even if the load fails.
		sudahrewarded=true;
		AdRequest adRequest = new AdRequest.Builder()
				.setRequestAgent("android_studio:ad_template").build();
		mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID",
				adRequest);
		// Every outcome other than a granted reward (declined dialog, video closed without reward,
		// failed load) ends the same way: the out-of-chances sound, then bukasemuajawaban 5 s
		// later.
		mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
			@Override
			public void onRewardedVideoAdLoaded() {
				
				new AwesomeSuccessDialog(Start3.this)
						.setTitle(
								"Kesempatan Sekali Lagi")
						.setMessage(
								"Anda berkesempatan untuk menjawab sekali lagi, dengan menonton video sampai selesai. Tonton video sekarang?")
						.setColoredCircle(R.color.dialogSuccessBackgroundColor)
						.setDialogIconOnly(
								R.drawable.ksseratussmall)
						.setCancelable(
								false)
						.setPositiveButtonText(
								getString(R.string.dialog_yes_button))
						.setPositiveButtonbackgroundColor(
								R.color.dialogSuccessBackgroundColor)
						.setPositiveButtonTextColor(
								R.color.white)
						.setNegativeButtonText(
								getString(R.string.dialog_no_button))
						.setNegativeButtonbackgroundColor(
								R.color.dialogSuccessBackgroundColor)
						.setNegativeButtonTextColor(
								R.color.white)
						.setPositiveButtonClick(
								new Closure() {
									@Override
									public void exec() {
										// Shows the loaded video; the reward and the resume are
										// handled in onRewarded and onRewardedVideoAdClosed.
										mRewardedVideoAd.show();
									}
								})
						.setNegativeButtonClick(
								new Closure() {
									@Override
									public void exec() {
										// Declining ends guessing the same way as running out when
										// the offer was already used.
										salah3.startAnimation(animFadeOut);
										StreamKesempatanHabis = soundPool
												.play(mKesempatanHabis,
														volume,
														volume, 1,
														0, 1f);
										rb = new Runnable() {
											@Override
											public void run() {
												bukasemuajawaban();
											}
										};
										hd.postDelayed(
												rb, 5000);
									}
								})
                        .show();

			}

			@Override
			public void onRewardedVideoAdOpened() {

			}

			@Override
			public void onRewarded(RewardItem rewardItem) {
				// Example: kesalahan goes from 3 back to 2, so one more miss makes it 3;
				// sudahrewarded is already true, so that miss goes straight to the automatic
				// reveal.
				kesalahan = 2;
				rewarded=1;
			}

			@Override
			public void onRewardedVideoAdLeftApplication() {
				// Only shows a toast; no game state changes here.
				Toast.makeText(Start3.this, "left", Toast.LENGTH_LONG)
						.show();
			}

			@Override
			public void onRewardedVideoAdClosed() {
				// Play resumes here, after the video closes, only if onRewarded ran; submit is
				// enabled again because the third miss had disabled it.
				if(rewarded==1) {
					salah3.startAnimation(animFadeOut);
					
					linjawaban.startAnimation(animFadeIn);
					setEditTextFocus(false);
					bjawab.setEnabled(true);
					myCountDown.start();
					timerhastarted = true;
                    mCountdown = MediaPlayer.create(Start3.this, R.raw.countdown);
                    mCountdown.start();
				} else {
					salah3.startAnimation(animFadeOut);
					StreamKesempatanHabis = soundPool
							.play(mKesempatanHabis,
									volume, volume, 1,
									0, 1f);
					rb = new Runnable() {
						@Override
						public void run() {
							bukasemuajawaban();
						}
					};
					hd.postDelayed(rb, 5000);
				}
			}

			@Override
			public void onRewardedVideoAdFailedToLoad(int i) {
				// The reveal waits until the player dismisses this notice.
				new AwesomeNoticeDialog(
						Start3.this)
						.setTitle(
								"Kesempatan Sekali Lagi")
						.setMessage(
								"Anda berkesempatan untuk menjawab sekali lagi, dengan menonton video sampai selesai. Tetapi video saat ini belum tersedia.")
						.setColoredCircle(
								R.color.dialogSuccessBackgroundColor)
						.setDialogIconOnly(
								R.drawable.ksseratussmall)
						.setCancelable(
								false)
						.setButtonText(
								getString(R.string.dialog_ok_button))
						.setButtonBackgroundColor(
								R.color.dialogNoticeBackgroundColor)
						.setButtonText(
								getString(R.string.dialog_ok_button))
						.setNoticeButtonClick(
								new Closure() {
									@Override
									public void exec() {
										salah3.startAnimation(animFadeOut);
										StreamKesempatanHabis = soundPool
												.play(mKesempatanHabis,
														volume,
														volume, 1,
														0, 1f);
										rb = new Runnable() {
											@Override
											public void run() {
												bukasemuajawaban();
											}
										};
										hd.postDelayed(
												rb, 5000);
									}
								})
						.show();

			}

			@Override
			public void onRewardedVideoCompleted() {

			}

            @Override
            public void onRewardedVideoStarted() {

            }
        });
	}

	/**
	 * Records scoreend and then calls loadinters: the notlogin path compares against local scores,
	 * and any other status posts to the server. Every branch, on success or on error, ends in
	 * loadinters.
	 */
	public void finishgame() {
		if (status.equals("notlogin")) {
			min = database.skorterkecil();
			// The player releases itself when the clip ends.
			MediaPlayer mp = MediaPlayer.create(Start3.this, R.raw.good);
			mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer player) {
					player.release();
				}
			});
			mp.start();
			// Stored only when strictly above the lowest local score, so an equal score is not
			// added.
			if (scoreend > min) {
				database.tambahSkor(username, scoreend);
				Toast.makeText(Start3.this,
						"Selamat anda masuk dalam skor lokal", Toast.LENGTH_LONG)
						.show();
			}
			loadinters();
		} else {
			// A non-cancelable progress dialog stays up until the response or error callback hides
			// it.
			pDialog = CustomDialog.ctor(context);
			pDialog.setCancelable(false);
			showDialog();
			StringRequest updateReq = new StringRequest(Request.Method.POST,
					"http://quiz-api.example/apiv2/ks100/updateskor.php",
					new Response.Listener<String>() {
						@Override
						public void onResponse(String response) {
							// Any body containing success counts as saved; otherwise a toast
							// reports a server problem, and the game still moves on.
							if(response.contains("success")) {
								hideDialog();
								loadinters();
							} else {
								hideDialog();
								loadinters();
								Toast.makeText(context, "Maaf, server mengalami gangguan", Toast.LENGTH_LONG).show();
							}
						}
					}, new Response.ErrorListener() {
						@Override
						public void onErrorResponse(VolleyError error) {
							hideDialog();
							loadinters();
							Toast.makeText(context, "Maaf, server mengalami gangguan", Toast.LENGTH_LONG).show();
						}
					}) {
				//Pass Your Parameters here
				@Override
				protected Map<String, String> getParams() throws AuthFailureError {
					// Sent as form fields, with the username under email and the final total under
					// skor.
					Map<String, String> params = new HashMap<>();
					params.put("email", username);
					params.put("skor", String.valueOf(scoreend));
					return params;
				}
			};

			// A new queue is created for this one request.
			RequestQueue requestQueue = Volley.newRequestQueue(this);
			requestQueue.add(updateReq);
		}
	}

	/**
	 * Shows the interstitial if one has finished loading and returns to the menu when it closes,
	 * fails or sends the user out of the app; without a loaded ad it returns at once.
	 */
	private void loadinters() {
		if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
			// The listener is attached right after show, and its callbacks are what leave the
			// activity on the ad path.
			mInterstitialAd.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
				}

				@Override
				public void onAdFailedToLoad(int errorCode) {
					backtomenu();
				}

				@Override
				public void onAdOpened() {
				}

				@Override
				public void onAdLeftApplication() {
					backtomenu();
				}

				@Override
				public void onAdClosed() {
					backtomenu();
				}
			});
		} else {
			backtomenu();
		}
	}

	/**
	 * Leaves mid-round: cancels the timer, drops every pending Handler step so no delayed reveal
	 * or score submission runs later, releases audio, and returns to MainActivity without saving
	 * the score.
	 */
	@Override
	public void onBackPressed() {
		try {
			if (timerhastarted) {
				myCountDown.cancel();
			}
			// Passing null removes every callback and message queued on hd.
			hd.removeCallbacksAndMessages(null);
			stopPlayingAllAudio();
		} catch (Exception e) {
		}
		try {
			ttv.clearAnimation();
			ttv.clearComposingText();
			ttv.clearFocus();
		} catch (Exception iae) {

		}
		// finish only marks the activity to end, so closing the database and starting MainActivity
		// still run after it.
		finish();
		database.close();
		Intent in = new Intent(this, MainActivity.class);
		startActivity(in);
	}

	/**
	 * Runs at the end of every flip half but acts only when animation1, the first half on an
	 * answer button, ends; the score button's first half, animation3, runs alongside it and is
	 * ignored here.
	 */
	@Override
	public void onAnimationEnd(Animation animation) {
		if (animation == animation1) {
			// Player's guess: cekurutan picks the row, which gets its stored answer and cekskor
			// and starts the second flip half, and the typed text, answer and alternative answer
			// are recorded in mylistjawaban.
			if (cekurutan != 0) {
				switch (cekurutan) {
				case 1:
					_1b.setText(database.cekjawaban(id_random, 1));
					_1b.setBackgroundResource(R.drawable.btn_blue_ans);
					_1b.clearAnimation();
					_1b.setAnimation(animation2);
					_1b.startAnimation(animation2);
					_1c.setText(String.valueOf(cekskor));
					_1c.setBackgroundResource(R.drawable.btn_red_ans);
					_1c.clearAnimation();
					_1c.setAnimation(animation4);
					_1c.startAnimation(animation4);
					// EdJawaban still holds the typed text at this point; it is cleared only after
					// the switch.
					mylistjawaban.add(EdJawaban.getText().toString());
					mylistjawaban.add(database.cekjawaban(id_random, 1));
					mylistjawaban.add(database.cekjawabanalt(id_random, 1));
					break;
				case 2:
					_2b.setText(database.cekjawaban(id_random, 2));
					_2b.setBackgroundResource(R.drawable.btn_blue_ans);
					_2b.clearAnimation();
					_2b.setAnimation(animation2);
					_2b.startAnimation(animation2);
					_2c.setText(String.valueOf(cekskor));
					_2c.setBackgroundResource(R.drawable.btn_red_ans);
					_2c.clearAnimation();
					_2c.setAnimation(animation4);
					_2c.startAnimation(animation4);
					mylistjawaban.add(EdJawaban.getText().toString());
					mylistjawaban.add(database.cekjawaban(id_random, 2));
					mylistjawaban.add(database.cekjawabanalt(id_random, 2));
					break;
				case 3:
					_3b.setText(database.cekjawaban(id_random, 3));
					_3b.setBackgroundResource(R.drawable.btn_blue_ans);
					_3b.clearAnimation();
					_3b.setAnimation(animation2);
					_3b.startAnimation(animation2);
					_3c.setText(String.valueOf(cekskor));
					_3c.setBackgroundResource(R.drawable.btn_red_ans);
					_3c.clearAnimation();
					_3c.setAnimation(animation4);
					_3c.startAnimation(animation4);
					mylistjawaban.add(EdJawaban.getText().toString());
					mylistjawaban.add(database.cekjawaban(id_random, 3));
					mylistjawaban.add(database.cekjawabanalt(id_random, 3));
					break;
				case 4:
					_4b.setText(database.cekjawaban(id_random, 4));
					_4b.setBackgroundResource(R.drawable.btn_blue_ans);
					_4b.clearAnimation();
					_4b.setAnimation(animation2);
					_4b.startAnimation(animation2);
					_4c.setText(String.valueOf(cekskor));
					_4c.setBackgroundResource(R.drawable.btn_red_ans);
					_4c.clearAnimation();
					_4c.setAnimation(animation4);
					_4c.startAnimation(animation4);
					mylistjawaban.add(EdJawaban.getText().toString());
					mylistjawaban.add(database.cekjawaban(id_random, 4));
					mylistjawaban.add(database.cekjawabanalt(id_random, 4));
					break;
				case 5:
					_5b.setText(database.cekjawaban(id_random, 5));
					_5b.setBackgroundResource(R.drawable.btn_blue_ans);
					_5b.clearAnimation();
					_5b.setAnimation(animation2);
					_5b.startAnimation(animation2);
					_5c.setText(String.valueOf(cekskor));
					_5c.setBackgroundResource(R.drawable.btn_red_ans);
					_5c.clearAnimation();
					_5c.setAnimation(animation4);
					_5c.startAnimation(animation4);
					mylistjawaban.add(EdJawaban.getText().toString());
					mylistjawaban.add(database.cekjawaban(id_random, 5));
					mylistjawaban.add(database.cekjawabanalt(id_random, 5));
					break;
				case 6:
					_6b.setText(database.cekjawaban(id_random, 6));
					_6b.setBackgroundResource(R.drawable.btn_blue_ans);
					_6b.clearAnimation();
					_6b.setAnimation(animation2);
					_6b.startAnimation(animation2);
					_6c.setText(String.valueOf(cekskor));
					_6c.setBackgroundResource(R.drawable.btn_red_ans);
					_6c.clearAnimation();
					_6c.setAnimation(animation4);
					_6c.startAnimation(animation4);
					mylistjawaban.add(EdJawaban.getText().toString());
					mylistjawaban.add(database.cekjawaban(id_random, 6));
					mylistjawaban.add(database.cekjawabanalt(id_random, 6));
					break;
				case 7:
					_7b.setText(database.cekjawaban(id_random, 7));
					_7b.setBackgroundResource(R.drawable.btn_blue_ans);
					_7b.clearAnimation();
					_7b.setAnimation(animation2);
					_7b.startAnimation(animation2);
					_7c.setText(String.valueOf(cekskor));
					_7c.setBackgroundResource(R.drawable.btn_red_ans);
					_7c.clearAnimation();
					_7c.setAnimation(animation4);
					_7c.startAnimation(animation4);
					mylistjawaban.add(EdJawaban.getText().toString());
					mylistjawaban.add(database.cekjawaban(id_random, 7));
					mylistjawaban.add(database.cekjawabanalt(id_random, 7));
					break;
				case 8:
					_8b.setText(database.cekjawaban(id_random, 8));
					_8b.setBackgroundResource(R.drawable.btn_blue_ans);
					_8b.clearAnimation();
					_8b.setAnimation(animation2);
					_8b.startAnimation(animation2);
					_8c.setText(String.valueOf(cekskor));
					_8c.setBackgroundResource(R.drawable.btn_red_ans);
					_8c.clearAnimation();
					_8c.setAnimation(animation4);
					_8c.startAnimation(animation4);
					mylistjawaban.add(EdJawaban.getText().toString());
					mylistjawaban.add(database.cekjawaban(id_random, 8));
					mylistjawaban.add(database.cekjawabanalt(id_random, 8));
					break;
				}

				// Each guessed row counts double; for example, cekskor 25 adds 50 to subscore.
				subscore = subscore + (cekskor * 2);
				score.setText(String.valueOf(subscore));
				score.setAnimation(magnifier);
				EdJawaban.setText("");
				// Runs after the row's score button text is set, so the row just opened already
				// counts as open.
				ceksapubersih();
			}
			// Automatic reveal: the one flag set by bukajawabanN picks the row. Reveals happen
			// only after a miss, when cekurutan is 0, so the guessed-row block above is skipped
			// and the revealed score is not added to subscore.
			if (jwbn1) {
				_1b.setText(database.cekjawaban(id_random, 1));
				_1b.setBackgroundResource(R.drawable.btn_blue_ans);
				_1b.clearAnimation();
				_1b.setAnimation(animation2);
				_1b.startAnimation(animation2);
				// cekskordariurutan looks up the score by row number, since no guess text exists
				// for a revealed row.
				_1c.setText(String.valueOf(database.cekskordariurutan(id_random, 1)));
				_1c.setBackgroundResource(R.drawable.btn_red_ans);
				_1c.clearAnimation();
				_1c.setAnimation(animation4);
				_1c.startAnimation(animation4);
			}
			if (jwbn2) {
				_2b.setText(database.cekjawaban(id_random, 2));
				_2b.setBackgroundResource(R.drawable.btn_blue_ans);
				_2b.clearAnimation();
				_2b.setAnimation(animation2);
				_2b.startAnimation(animation2);
				_2c.setText(String.valueOf(database.cekskordariurutan(id_random, 2)));
				_2c.setBackgroundResource(R.drawable.btn_red_ans);
				_2c.clearAnimation();
				_2c.setAnimation(animation4);
				_2c.startAnimation(animation4);
			}
			if (jwbn3) {
				_3b.setText(database.cekjawaban(id_random, 3));
				_3b.setBackgroundResource(R.drawable.btn_blue_ans);
				_3b.clearAnimation();
				_3b.setAnimation(animation2);
				_3b.startAnimation(animation2);
				_3c.setText(String.valueOf(database.cekskordariurutan(id_random, 3)));
				_3c.setBackgroundResource(R.drawable.btn_red_ans);
				_3c.clearAnimation();
				_3c.setAnimation(animation4);
				_3c.startAnimation(animation4);
			}
			if (jwbn4) {
				_4b.setText(database.cekjawaban(id_random, 4));
				_4b.setBackgroundResource(R.drawable.btn_blue_ans);
				_4b.clearAnimation();
				_4b.setAnimation(animation2);
				_4b.startAnimation(animation2);
				_4c.setText(String.valueOf(database.cekskordariurutan(id_random, 4)));
				_4c.setBackgroundResource(R.drawable.btn_red_ans);
				_4c.clearAnimation();
				_4c.setAnimation(animation4);
				_4c.startAnimation(animation4);
			}
			if (jwbn5) {
				_5b.setText(database.cekjawaban(id_random, 5));
				_5b.setBackgroundResource(R.drawable.btn_blue_ans);
				_5b.clearAnimation();
				_5b.setAnimation(animation2);
				_5b.startAnimation(animation2);
				_5c.setText(String.valueOf(database.cekskordariurutan(id_random, 5)));
				_5c.setBackgroundResource(R.drawable.btn_red_ans);
				_5c.clearAnimation();
				_5c.setAnimation(animation4);
				_5c.startAnimation(animation4);
			}
			if (jwbn6) {
				_6b.setText(database.cekjawaban(id_random, 6));
				_6b.setBackgroundResource(R.drawable.btn_blue_ans);
				_6b.clearAnimation();
				_6b.setAnimation(animation2);
				_6b.startAnimation(animation2);
				_6c.setText(String.valueOf(database.cekskordariurutan(id_random, 6)));
				_6c.setBackgroundResource(R.drawable.btn_red_ans);
				_6c.clearAnimation();
				_6c.setAnimation(animation4);
				_6c.startAnimation(animation4);
			}
			if (jwbn7) {
				_7b.setText(database.cekjawaban(id_random, 7));
				_7b.setBackgroundResource(R.drawable.btn_blue_ans);
				_7b.clearAnimation();
				_7b.setAnimation(animation2);
				_7b.startAnimation(animation2);
				_7c.setText(String.valueOf(database.cekskordariurutan(id_random, 7)));
				_7c.setBackgroundResource(R.drawable.btn_red_ans);
				_7c.clearAnimation();
				_7c.setAnimation(animation4);
				_7c.startAnimation(animation4);
			}
			if (jwbn8) {
				_8b.setText(database.cekjawaban(id_random, 8));
				_8b.setBackgroundResource(R.drawable.btn_blue_ans);
				_8b.clearAnimation();
				_8b.setAnimation(animation2);
				_8b.startAnimation(animation2);
				_8c.setText(String.valueOf(database.cekskordariurutan(id_random, 8)));
				_8c.setBackgroundResource(R.drawable.btn_red_ans);
				_8c.clearAnimation();
				_8c.setAnimation(animation4);
				_8c.startAnimation(animation4);
			}
		}
	}

	/**
	 * Increments id and reads the question text and row count again for id_random, which this
	 * method does not change; the rows show at once and the text types out 2 s later.
	 */
	public void nextsoal() {
		id++;
		final String soal = database.ambilSoal(id_random).trim();
		jmljawaban = database.jmljwbn(id_random);
		munculkankotakjawaban(jmljawaban);
		rb = new Runnable() {
			@Override
			public void run() {
				ttv.setTypewriterText(soal);
			}
		};
		hd.postDelayed(rb, 2000);

	}

	/**
	 * Shuffles in place by Fisher–Yates: from the last index down, each element is swapped with
	 * one at a random index from 0 to i inclusive. Example: for length 3, i=2 swaps with an index
	 * from 0 to 2, then i=1 with 0 or 1; arrays of length 0 or 1 are unchanged.
	 */
	static void shuffleArray(int[] ar) {
		Random rnd = new Random();
		for (int i = ar.length - 1; i > 0; i--) {
			int index = rnd.nextInt(i + 1);
			int a = ar[index];
			ar[index] = ar[i];
			ar[i] = a;
		}
	}

	/**
	 * For 4 to 8 rows, plays the count sound, shows rows 3 up to jmljawaban and hides the rest up
	 * to 8; rows 1 and 2 are left as laid out. Any other count matches no case and changes
	 * nothing. Example: 5 shows rows 3 to 5 and hides 6 to 8.
	 */
	public void munculkankotakjawaban(int jmljawaban) {
		switch (jmljawaban) {
		case 4:
			StreamEmpat = soundPool.play(mEmpat, volume, volume, 1, 0, 1f);
			_3a.setVisibility(View.VISIBLE);
			_3b.setVisibility(View.VISIBLE);
			_3c.setVisibility(View.VISIBLE);
			_4a.setVisibility(View.VISIBLE);
			_4b.setVisibility(View.VISIBLE);
			_4c.setVisibility(View.VISIBLE);
			_5a.setVisibility(View.GONE);
			_5b.setVisibility(View.GONE);
			_5c.setVisibility(View.GONE);
			_6a.setVisibility(View.GONE);
			_6b.setVisibility(View.GONE);
			_6c.setVisibility(View.GONE);
			_7a.setVisibility(View.GONE);
			_7b.setVisibility(View.GONE);
			_7c.setVisibility(View.GONE);
			_8a.setVisibility(View.GONE);
			_8b.setVisibility(View.GONE);
			_8c.setVisibility(View.GONE);
			break;
		case 5:
			StreamLima = soundPool.play(mLima, volume, volume, 1, 0, 1f);
			_3a.setVisibility(View.VISIBLE);
			_3b.setVisibility(View.VISIBLE);
			_3c.setVisibility(View.VISIBLE);
			_4a.setVisibility(View.VISIBLE);
			_4b.setVisibility(View.VISIBLE);
			_4c.setVisibility(View.VISIBLE);
			_5a.setVisibility(View.VISIBLE);
			_5b.setVisibility(View.VISIBLE);
			_5c.setVisibility(View.VISIBLE);
			_6a.setVisibility(View.GONE);
			_6b.setVisibility(View.GONE);
			_6c.setVisibility(View.GONE);
			_7a.setVisibility(View.GONE);
			_7b.setVisibility(View.GONE);
			_7c.setVisibility(View.GONE);
			_8a.setVisibility(View.GONE);
			_8b.setVisibility(View.GONE);
			_8c.setVisibility(View.GONE);
			break;
		case 6:
			StreamEnam = soundPool.play(mEnam, volume, volume, 1, 0, 1f);
			_3a.setVisibility(View.VISIBLE);
			_3b.setVisibility(View.VISIBLE);
			_3c.setVisibility(View.VISIBLE);
			_4a.setVisibility(View.VISIBLE);
			_4b.setVisibility(View.VISIBLE);
			_4c.setVisibility(View.VISIBLE);
			_5a.setVisibility(View.VISIBLE);
			_5b.setVisibility(View.VISIBLE);
			_5c.setVisibility(View.VISIBLE);
			_6a.setVisibility(View.VISIBLE);
			_6b.setVisibility(View.VISIBLE);
			_6c.setVisibility(View.VISIBLE);
			_7a.setVisibility(View.GONE);
			_7b.setVisibility(View.GONE);
			_7c.setVisibility(View.GONE);
			_8a.setVisibility(View.GONE);
			_8b.setVisibility(View.GONE);
			_8c.setVisibility(View.GONE);
			break;
		case 7:
			StreamTujuh = soundPool.play(mTujuh, volume, volume, 1, 0, 1f);
			_3a.setVisibility(View.VISIBLE);
			_3b.setVisibility(View.VISIBLE);
			_3c.setVisibility(View.VISIBLE);
			_4a.setVisibility(View.VISIBLE);
			_4b.setVisibility(View.VISIBLE);
			_4c.setVisibility(View.VISIBLE);
			_5a.setVisibility(View.VISIBLE);
			_5b.setVisibility(View.VISIBLE);
			_5c.setVisibility(View.VISIBLE);
			_6a.setVisibility(View.VISIBLE);
			_6b.setVisibility(View.VISIBLE);
			_6c.setVisibility(View.VISIBLE);
			_7a.setVisibility(View.VISIBLE);
			_7b.setVisibility(View.VISIBLE);
			_7c.setVisibility(View.VISIBLE);
			_8a.setVisibility(View.GONE);
			_8b.setVisibility(View.GONE);
			_8c.setVisibility(View.GONE);
			break;
		case 8:
			StreamDelapan = soundPool.play(mDelapan, volume, volume, 1, 0, 1f);
			_3a.setVisibility(View.VISIBLE);
			_3b.setVisibility(View.VISIBLE);
			_3c.setVisibility(View.VISIBLE);
			_4a.setVisibility(View.VISIBLE);
			_4b.setVisibility(View.VISIBLE);
			_4c.setVisibility(View.VISIBLE);
			_5a.setVisibility(View.VISIBLE);
			_5b.setVisibility(View.VISIBLE);
			_5c.setVisibility(View.VISIBLE);
			_6a.setVisibility(View.VISIBLE);
			_6b.setVisibility(View.VISIBLE);
			_6c.setVisibility(View.VISIBLE);
			_7a.setVisibility(View.VISIBLE);
			_7b.setVisibility(View.VISIBLE);
			_7c.setVisibility(View.VISIBLE);
			_8a.setVisibility(View.VISIBLE);
			_8b.setVisibility(View.VISIBLE);
			_8c.setVisibility(View.VISIBLE);
			break;
		}
	}

	/**
	 * Opens every row whose score button still reads "__", one every 3 s in row order, each with
	 * the correct sound and its bukajawabanN flip. Example: with rows 2 and 4 of 4 closed and
	 * timing 0, the reveals run at 3000 and 6000 ms and nextended's step at 8000 ms. A count of 0
	 * does nothing.
	 */
	public void bukasemuajawaban() {
		if (jmljawaban != 0) {
			switch (jmljawaban) {
			case 1:
				if (_1c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume,
										volume, 1, 0, 1f);
								bukajawaban1();
							}
						};
						// timing += 3000 updates the field before posting, so each closed row
						// waits 3 s longer than the previous one.
						hd.postDelayed(rb, timing += 3000);
				}
				break;
			case 2:
				if (_1c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume,
										volume, 1, 0, 1f);
								bukajawaban1();
							}
						};
						hd.postDelayed(rb, timing += 3000);
				}
				if (_2c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume,
										volume, 1, 0, 1f);
								bukajawaban2();
							}
						};
						hd.postDelayed(rb, timing += 3000);
				}
				break;
			case 3:
				if (_1c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume,
										volume, 1, 0, 1f);
								bukajawaban1();
							}
						};
						hd.postDelayed(rb, timing += 3000);
				}
				if (_2c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume,
										volume, 1, 0, 1f);
								bukajawaban2();
							}
						};
						hd.postDelayed(rb, timing += 3000);
				}
				if (_3c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume,
										volume, 1, 0, 1f);
								bukajawaban3();
							}
						};
						hd.postDelayed(rb, timing += 3000);
				}
				break;
			case 4:
				if (_1c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume,
										volume, 1, 0, 1f);
								bukajawaban1();
							}
						};
						hd.postDelayed(rb, timing += 3000);
				}
				if (_2c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume,
										volume, 1, 0, 1f);
								bukajawaban2();
							}
						};
						hd.postDelayed(rb, timing += 3000);
				}
				if (_3c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume,
										volume, 1, 0, 1f);
								bukajawaban3();
							}
						};
						hd.postDelayed(rb, timing += 3000);
				}
				if (_4c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume,
										volume, 1, 0, 1f);
								bukajawaban4();
							}
						};
						hd.postDelayed(rb, timing += 3000);
				}
				break;
			case 5:
				if (_1c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume,
										volume, 1, 0, 1f);
								bukajawaban1();
							}
						};
						hd.postDelayed(rb, timing += 3000);
				}
				if (_2c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume,
										volume, 1, 0, 1f);
								bukajawaban2();
							}
						};
						hd.postDelayed(rb, timing += 3000);
				}
				if (_3c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume,
										volume, 1, 0, 1f);
								bukajawaban3();
							}
						};
						hd.postDelayed(rb, timing += 3000);
				}
				if (_4c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume,
										volume, 1, 0, 1f);
								bukajawaban4();
							}
						};
						hd.postDelayed(rb, timing += 3000);
				}
				if (_5c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume,
										volume, 1, 0, 1f);
								bukajawaban5();
							}
						};
						hd.postDelayed(rb, timing += 3000);
				}
				break;
			case 6:
				if (_1c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume,
										volume, 1, 0, 1f);
								bukajawaban1();
							}
						};
						hd.postDelayed(rb, timing += 3000);
				}
				if (_2c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume,
										volume, 1, 0, 1f);
								bukajawaban2();
							}
						};
						hd.postDelayed(rb, timing += 3000);
				}
				if (_3c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume,
										volume, 1, 0, 1f);
								bukajawaban3();
							}
						};
						hd.postDelayed(rb, timing += 3000);
				}
				if (_4c.getText().toString().equals("__")) {
					rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume,
										volume, 1, 0, 1f);
								bukajawaban4();
							}
						};
						hd.postDelayed(rb, timing += 3000);
				}
				if (_5c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume,
										volume, 1, 0, 1f);
								bukajawaban5();
							}
						};
						hd.postDelayed(rb, timing += 3000);
				}
				if (_6c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume,
										volume, 1, 0, 1f);
								bukajawaban6();
							}
						};
						hd.postDelayed(rb, timing += 3000);
				}
				break;
			case 7:
				if (_1c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume,
										volume, 1, 0, 1f);
								bukajawaban1();
							}
						};
						hd.postDelayed(rb, timing += 3000);
				}
				if (_2c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume,
										volume, 1, 0, 1f);
								bukajawaban2();
							}
						};
						hd.postDelayed(rb, timing += 3000);
				}
				if (_3c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume,
										volume, 1, 0, 1f);
								bukajawaban3();
							}
						};
						hd.postDelayed(rb, timing += 3000);
				}
				if (_4c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume,
										volume, 1, 0, 1f);
								bukajawaban4();
							}
						};
						hd.postDelayed(rb, timing += 3000);
				}
				if (_5c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume,
										volume, 1, 0, 1f);
								bukajawaban5();
							}
						};
						hd.postDelayed(rb, timing += 3000);
				}
				if (_6c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume,
										volume, 1, 0, 1f);
								bukajawaban6();
							}
						};
						hd.postDelayed(rb, timing += 3000);
				}
				if (_7c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume,
										volume, 1, 0, 1f);
								bukajawaban7();
							}
						};
						hd.postDelayed(rb, timing += 3000);
				}
				break;
			case 8:
				if (_1c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume,
										volume, 1, 0, 1f);
								bukajawaban1();
							}
						};
						hd.postDelayed(rb, timing += 3000);
				}
				if (_2c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume,
										volume, 1, 0, 1f);
								bukajawaban2();
							}
						};
						hd.postDelayed(rb, timing += 3000);
				}
				if (_3c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume,
										volume, 1, 0, 1f);
								bukajawaban3();
							}
						};
						hd.postDelayed(rb, timing += 3000);
				}
				if (_4c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume,
										volume, 1, 0, 1f);
								bukajawaban4();
							}
						};
						hd.postDelayed(rb, timing += 3000);
				}
				if (_5c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume,
										volume, 1, 0, 1f);
								bukajawaban5();
							}
						};
						hd.postDelayed(rb, timing += 3000);
				}
				if (_6c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume,
										volume, 1, 0, 1f);
								bukajawaban6();
							}
						};
						hd.postDelayed(rb, timing += 3000);
				}
				if (_7c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume,
										volume, 1, 0, 1f);
								bukajawaban7();
							}
						};
						hd.postDelayed(rb, timing += 3000);
				}
				if (_8c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume,
										volume, 1, 0, 1f);
								bukajawaban8();
							}
						};
						hd.postDelayed(rb, timing += 3000);
				}
				break;
			}
			
			// Called right after the reveals are queued but delayed by the final timing, so it
			// runs after the last reveal has started.
			nextended();
		}

	}

	/**
	 * Sets only jwbn1 among the flags, because onAnimationEnd checks all eight, then starts the
	 * first flip half on row 1's buttons.
	 */
	public void bukajawaban1() {
		jwbn1 = true;
		jwbn8 = false;
		jwbn7 = false;
		jwbn6 = false;
		jwbn5 = false;
		jwbn4 = false;
		jwbn3 = false;
		jwbn2 = false;
		_1b.clearAnimation();
		_1b.setAnimation(animation1);
		_1b.startAnimation(animation1);
		_1c.clearAnimation();
		_1c.setAnimation(animation3);
		_1c.startAnimation(animation3);
	}

	/**
	 * Same as bukajawaban1, for row 2.
	 */
	public void bukajawaban2() {
		jwbn2 = true;
		jwbn8 = false;
		jwbn7 = false;
		jwbn6 = false;
		jwbn5 = false;
		jwbn4 = false;
		jwbn3 = false;
		jwbn1 = false;
		_2b.clearAnimation();
		_2b.setAnimation(animation1);
		_2b.startAnimation(animation1);
		_2c.clearAnimation();
		_2c.setAnimation(animation3);
		_2c.startAnimation(animation3);
	}

	/**
	 * Same as bukajawaban1, for row 3.
	 */
	public void bukajawaban3() {
		jwbn8 = false;
		jwbn7 = false;
		jwbn6 = false;
		jwbn5 = false;
		jwbn4 = false;
		jwbn1 = false;
		jwbn2 = false;
		jwbn3 = true;
		_3b.clearAnimation();
		_3b.setAnimation(animation1);
		_3b.startAnimation(animation1);
		_3c.clearAnimation();
		_3c.setAnimation(animation3);
		_3c.startAnimation(animation3);
	}

	/**
	 * Same as bukajawaban1, for row 4.
	 */
	public void bukajawaban4() {
		jwbn4 = true;
		jwbn8 = false;
		jwbn7 = false;
		jwbn6 = false;
		jwbn5 = false;
		jwbn1 = false;
		jwbn3 = false;
		jwbn2 = false;
		_4b.clearAnimation();
		_4b.setAnimation(animation1);
		_4b.startAnimation(animation1);
		_4c.clearAnimation();
		_4c.setAnimation(animation3);
		_4c.startAnimation(animation3);
	}

	/**
	 * Same as bukajawaban1, for row 5.
	 */
	public void bukajawaban5() {
		jwbn5 = true;
		jwbn8 = false;
		jwbn7 = false;
		jwbn6 = false;
		jwbn1 = false;
		jwbn4 = false;
		jwbn3 = false;
		jwbn2 = false;
		_5b.clearAnimation();
		_5b.setAnimation(animation1);
		_5b.startAnimation(animation1);
		_5c.clearAnimation();
		_5c.setAnimation(animation3);
		_5c.startAnimation(animation3);
	}

	/**
	 * Same as bukajawaban1, for row 6.
	 */
	public void bukajawaban6() {
		jwbn6 = true;
		jwbn8 = false;
		jwbn7 = false;
		jwbn1 = false;
		jwbn5 = false;
		jwbn4 = false;
		jwbn3 = false;
		jwbn2 = false;
		_6b.clearAnimation();
		_6b.setAnimation(animation1);
		_6b.startAnimation(animation1);
		_6c.clearAnimation();
		_6c.setAnimation(animation3);
		_6c.startAnimation(animation3);
	}

	/**
	 * Same as bukajawaban1, for row 7.
	 */
	public void bukajawaban7() {
		jwbn7 = true;
		jwbn8 = false;
		jwbn1 = false;
		jwbn6 = false;
		jwbn5 = false;
		jwbn4 = false;
		jwbn3 = false;
		jwbn2 = false;
		_7b.clearAnimation();
		_7b.setAnimation(animation1);
		_7b.startAnimation(animation1);
		_7c.clearAnimation();
		_7c.setAnimation(animation3);
		_7c.startAnimation(animation3);
	}

	/**
	 * Same as bukajawaban1, for row 8.
	 */
	public void bukajawaban8() {
		jwbn8 = true;
		jwbn1 = false;
		jwbn7 = false;
		jwbn6 = false;
		jwbn5 = false;
		jwbn4 = false;
		jwbn3 = false;
		jwbn2 = false;
		_8b.clearAnimation();
		_8b.setAnimation(animation1);
		_8b.startAnimation(animation1);
		_8c.clearAnimation();
		_8c.setAnimation(animation3);
		_8c.startAnimation(animation3);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	/**
	 * Toggles whether the answer box can show a cursor and take focus; passing true also requests
	 * focus, which triggers the keyboard through the focus listener set in onCreate.
	 */
	public void setEditTextFocus(boolean isFocused) {
		EdJawaban.setCursorVisible(isFocused);
		EdJawaban.setFocusable(isFocused);
		EdJawaban.setFocusableInTouchMode(isFocused);
		if (isFocused) {
			EdJawaban.requestFocus();
		}
	}

	/**
	 * Called after each guessed row opens: if every row from 1 to jmljawaban shows a score,
	 * sapubersih ends the game, and otherwise belumsapubersih resumes guessing. Counts outside 4
	 * to 8 match no case, so neither runs.
	 */
	public void ceksapubersih() {
		switch (jmljawaban) {
		case 4:
			if (!_1c.getText().toString().equals("__")
					&& !_2c.getText().toString().equals("__")
					&& !_3c.getText().toString().equals("__")
					&& !_4c.getText().toString().equals("__")
					) {
				sapubersih();
			} else {
				belumsapubersih();
			}
			break;
		case 5:
			if (!_1c.getText().toString().equals("__")
					&& !_2c.getText().toString().equals("__")
					&& !_3c.getText().toString().equals("__")
					&& !_4c.getText().toString().equals("__")
					&& !_5c.getText().toString().equals("__")
					) {
				sapubersih();
			} else {
				belumsapubersih();
			}
			break;
		case 6:
			if (!_1c.getText().toString().equals("__")
					&& !_2c.getText().toString().equals("__")
					&& !_3c.getText().toString().equals("__")
					&& !_4c.getText().toString().equals("__")
					&& !_5c.getText().toString().equals("__")
					&& !_6c.getText().toString().equals("__")
					) {
				sapubersih();
			} else {
				belumsapubersih();
			}
			break;
		case 7:
			if (!_1c.getText().toString().equals("__")
					&& !_2c.getText().toString().equals("__")
					&& !_3c.getText().toString().equals("__")
					&& !_4c.getText().toString().equals("__")
					&& !_5c.getText().toString().equals("__")
					&& !_6c.getText().toString().equals("__")
					&& !_7c.getText().toString().equals("__")
					) {
				sapubersih();
			} else {
				belumsapubersih();
			}
			break;
		case 8:
			if (!_1c.getText().toString().equals("__")
					&& !_2c.getText().toString().equals("__")
					&& !_3c.getText().toString().equals("__")
					&& !_4c.getText().toString().equals("__")
					&& !_5c.getText().toString().equals("__")
					&& !_6c.getText().toString().equals("__")
					&& !_7c.getText().toString().equals("__")
					&& !_8c.getText().toString().equals("__")
					) {
				sapubersih();
			} else {
				belumsapubersih();
			}
			break;
		}
	}

    /**
     * Closes the answer area, plays the mSapubersih sound after timing+2000 ms, then schedules
     * nextended timing+4000 ms after that, and nextended adds its own timing+2000. Example with
     * timing 0: the sound plays at 2 s, nextended runs at 6 s and finishgame at 8 s.
     */
    public void sapubersih() {
        linjawaban.startAnimation(animFadeOut);
        setEditTextFocus(false);
        bjawab.setEnabled(false);
        rb = new Runnable() {
            @Override
            public void run() {
                StreamSapubersih = soundPool.play(mSapubersih,
                        volume, volume, 1,
                        0, 1f);
                rb = new Runnable() {
                    @Override
                    public void run() {
                        nextended();
                    }
                };
                hd.postDelayed(rb, timing + 4000);
            }
        };
        hd.postDelayed(rb, timing + 2000);
    }

	/**
	 * After 3 s, resumes guessing with a fresh countdown player, the answer area faded in, submit
	 * enabled and the timer restarted; the box stays unfocused until touched.
	 */
	public void belumsapubersih() {
		rb = new Runnable() {
			@Override
			public void run() {
                mCountdown = MediaPlayer.create(Start3.this, R.raw.countdown);
                mCountdown.start();
				linjawaban.startAnimation(animFadeIn);
				setEditTextFocus(false);
				bjawab.setEnabled(true);
				myCountDown.start();
				timerhastarted = true;
			}
		};
		hd.postDelayed(rb, 3000);

	}
	/**
	 * After timing+2000 ms, adds subscore to the score shown on btntotscore and hands the total to
	 * finishgame. Example: btntotscore 120 and subscore 50 give scoreend 170.
	 */
	public void nextended() {
		rb = new Runnable() {
			@Override
			public void run() {
				scoreend = subscore + Integer.valueOf(btntotscore.getText().toString());
				finishgame();
			}
		};
		hd.postDelayed(rb, timing + 2000);
	}

	/**
	 * Releases the sound pool and both media players; the players are set to null, so a repeat
	 * call skips them.
	 */
	private void stopPlayingAllAudio() {
		soundPool.release();
		if (mCountdown != null) {
			mCountdown.stop();
			mCountdown.release();
            mCountdown = null;
		}

        if(mSurveyMembuktikan != null) {
            mSurveyMembuktikan.stop();
            mSurveyMembuktikan.release();
            mSurveyMembuktikan = null;
        }
	}

	/**
	 * Stores the question's getModus value plus one; onCreate calls it once, right after choosing
	 * the question.
	 */
	public void modusaction(int id_soal) {
		int modus;
		modus = database.getModus(id_soal); // ambil modus
		database.ubahModus(id_soal, modus + 1);
	}

	/**
	 * Assigned from getIntent in onCreate; the locals named in inside onBackPressed and backtomenu
	 * are separate variables.
	 */
	Intent in;

	/**
	 * The isShowing checks keep show and dismiss from running twice on the same dialog.
	 */
	private void showDialog() {
		if (!pDialog.isShowing())
			pDialog.show();
	}

	private void hideDialog() {
		if (pDialog.isShowing())
			pDialog.dismiss();
	}
	
	/**
	 * Common exit after the game: releases audio, closes the database, starts MainActivity,
	 * finishes, and fades between the screens; every path through loadinters ends here.
	 */
	public void backtomenu() {
		stopPlayingAllAudio();
		database.close();
		Intent in = new Intent(context, MainActivity.class);
		context.startActivity(in);
        finish();
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
	}
}
