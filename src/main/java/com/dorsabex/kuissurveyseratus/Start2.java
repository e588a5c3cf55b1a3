/*
 * Runs one timed round of a survey quiz. It picks a question from the local database, stages its
 * appearance with delayed tasks, and lets the player type answers that are fuzzy-matched against
 * the stored answers for that question. A hit flips the matching row on the answer board and adds
 * its score. A miss shows a cross, and the third miss ends the round, though one rewarded video
 * can buy back a single try. After a clean sweep, or once tries run out and the remaining rows
 * have been flipped one by one, the player goes to Start3 with the updated total. All delays go
 * through the handler hd, and a "__" score cell marks a row that is still hidden.
 */
package com.dorsabex.kuissurveyseratus;

import android.annotation.SuppressLint;
import android.app.Activity;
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

import com.awesomedialog.blennersilva.awesomedialoglibrary.AwesomeNoticeDialog;
import com.awesomedialog.blennersilva.awesomedialoglibrary.AwesomeSuccessDialog;
import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

/**
 * Receives end events from the four flip animations. Only the end of animation1 triggers work: it
 * fills in a row's answer and score and starts the second half of the flip.
 */
public class Start2 extends Activity implements Animation.AnimationListener {

	private TypewriterTextView ttv;
	private AutoCompleteTextView EdJawaban;
	/**
	 * Constructed together with the activity but opened only in onCreate. Both onBackPressed and
	 * nextlevel3 close it before leaving.
	 */
	private Database database = new Database(this);
	/**
	 * id is only advanced by nextsoal, and id_random is the current question. jmljawaban is its
	 * number of answer rows. cekurutan is the row matched by the latest answer, with 0 meaning no
	 * match. cekskor is that row's score, and kesalahan counts misses.
	 */
	private int id = 0, id_random, jmljawaban = 0, cekurutan, cekskor, kesalahan=0;
	/**
	 * Each bukajawabanN sets its own flag and clears the others, so onAnimationEnd knows which row
	 * a reveal flip belongs to.
	 */
	private boolean jwbn1 = false, jwbn2 = false, jwbn3 = false, jwbn4 = false, jwbn5 = false, jwbn6 = false, jwbn7 = false, jwbn8= false;
	/**
	 * Holds the last submitted answer, set to "XXX" when the field was blank and possibly replaced
	 * by the closest stored answer.
	 */
	private String username, status, jwbn = "XXX";
	/**
	 * For row N the code writes the stored answer into _Nb and its score into _Nc. A score cell
	 * reading "__" is treated as still hidden by bukasemuajawaban and ceksapubersih.
	 */
	private Button btntotscore, score, btnbabak, _1a, _1b, _1c, _2a, _2b, _2c, _3a, _3b, _3c, _4a, _4b, _4c, _5a, _5b, _5c, _6a, _6b, _6c, _7a, _7b, _7c, _8a, _8b, _8c;
	private ImageView bjawab, salah1, salah2, salah3;
	Typeface font_espresso;
	/**
	 * rb is only a holder. Each post hands the current runnable to hd, so assigning a new runnable
	 * to rb later does not cancel an earlier post.
	 */
	private Runnable rb;
	private Handler hd = new Handler();
	private Animation animation1, animation2, animation3, animation4, animFadeIn, animFadeOut, magnifier;
	Intent in;
	private RelativeLayout linear;
	private TextView tvbabak, pb;
	private LinearLayout linjawaban;
	private LayoutAnimationController controller;
	/**
	 * Points earned in this round only. nextlevel3 adds them to the total carried in from the
	 * previous screen.
	 */
	private int subscore = 0;
	private CountDownTimer myCountDown;
	/**
	 * Guards the cancel calls. It is true only between a timer start and a submit or timeout, so a
	 * timer that never started is not cancelled.
	 */
	private boolean timerhastarted = false;
	/**
	 * Set as soon as the video offer is made, so the offer happens at most once in this activity.
	 * A later third miss goes straight to the reveal.
	 */
	boolean sudahrewarded = false;
	/**
	 * Every accepted answer adds three strings: the typed text, the stored answer and its
	 * alternative. A repeat of any of them is caught in the delayed check after a submit.
	 */
	private ArrayList<String> mylistjawaban = null;
	private ArrayAdapter<String> adapter;
	private int tinggiEdJawabab;

	/**
	 * volume is the current media volume as a fraction of its maximum. It is passed as both
	 * channel volumes to every SoundPool play call.
	 */
	float actVolume, maxVolume, volume;
	AudioManager audioManager;
	private SoundPool soundPool;
	/**
	 * The m-prefixed ints are sample IDs returned by SoundPool.load, and the Stream-prefixed ones
	 * hold stream IDs returned by play. timing is the running delay offset. bukasemuajawaban grows
	 * it by 3000 ms per hidden row, and sapubersih and nextlevel3 add it to their own delays.
	 */
	private int StreamNgetik, mNgetik, timing = 0, mSalah, mBenar, StreamSalah, StreamBenar, mSapubersih, mKesempatanHabis, StreamSapubersih, StreamKesempatanHabis, mEmpat, mLima, mEnam, mTujuh, mDelapan;
	private LinearLayout layads;
	/**
	 * mCountdown is released and set to null on each submit. Every path that restarts the timer
	 * creates a fresh one.
	 */
	private MediaPlayer mSurveyMembuktikan, mCountdown;
	private int mTunggal, StreamTunggal;
	boolean plays = false, loaded = false;
	private int StreamEmpat, StreamLima, StreamEnam, StreamTujuh, StreamDelapan;
	int counter = 0;

	/**
	 * Becomes 1 in onRewarded. It is read when the video closes to choose between another try and
	 * the reveal.
	 */
	int rewarded = 0;
	private RewardedVideoAd mRewardedVideoAd;

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.start);

		// A banner ad is requested at once. The rewarded-video instance is only fetched here and
		// is loaded later by videorewarded.
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
				.setRequestAgent("android_studio:ad_template").build();
		mAdView.loadAd(adRequest);

		// Initialisation runs before the rewarded-video instance is obtained on the next line.
		MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
		mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);

		// Opened before the synchronous lookups further down in onCreate.
		database.openDB();
		in = getIntent();
		// username and status are not used in this round; nextlevel3 passes them on to Start3.
		username = in.getStringExtra("username");
		status = in.getStringExtra("status");

		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		// For example, a current volume of 6 on a 15-step scale gives 0.4. The volume keys are
		// bound to that same music stream.
		actVolume = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		maxVolume = (float) audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		volume = actVolume / maxVolume;
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// Allows up to 50 simultaneous streams. Sample loading is asynchronous, and the listener
		// only raises the loaded flag.
		soundPool = new SoundPool(50, AudioManager.STREAM_MUSIC, 0);
		soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
			@Override
			public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
				loaded = true;
			}
		});
		mNgetik = soundPool.load(this, R.raw.ngetik, 1);
		mSalah = soundPool.load(this, R.raw.salah, 1);
		mBenar = soundPool.load(this, R.raw.benar, 1);
		mSapubersih = soundPool.load(this, R.raw.selamatsapubersih, 1);
		mKesempatanHabis = soundPool.load(this, R.raw.maafkesempatananda, 1);
		// These two are MediaPlayers rather than pool samples. The countdown player is started
		// together with the answer timer.
		mSurveyMembuktikan = MediaPlayer.create(this, R.raw.surveymembuktikan);
		mCountdown = MediaPlayer.create(this, R.raw.countdown);
		mEmpat = soundPool.load(this, R.raw.empat, 1);
		mLima = soundPool.load(this, R.raw.lima, 1);
		mEnam = soundPool.load(this, R.raw.enam, 1);
		mTujuh = soundPool.load(this, R.raw.tujuh, 1);
		mDelapan = soundPool.load(this, R.raw.delapan, 1);
		mTunggal = soundPool.load(this, R.raw.nilaitunggal, 1);

		// Keeps the screen on during the round, whose scripted delays run for 17 s before any
		// input is possible.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		layads = (LinearLayout) findViewById(R.id.layads);
		mylistjawaban = new ArrayList<>();

		Typeface fontxp = Typeface.createFromAsset(getAssets(), "expresswayrg.ttf");
		font_espresso = Typeface.createFromAsset(getAssets(), "espresso.ttf");
		magnifier = AnimationUtils.loadAnimation(this, R.anim.magnifier);
		animFadeOut = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_out);
		animFadeIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);

		linjawaban = (LinearLayout) findViewById(R.id.linjawaban);
		animation1 = AnimationUtils.loadAnimation(this, R.anim.to_middle);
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
		score.setTypeface(fontxp);
		btnbabak.setTypeface(font_espresso);
		btntotscore.setTypeface(font_espresso);
		tvbabak.setTypeface(fontxp);
		btnbabak.setAnimation(magnifier);
		btntotscore.setAnimation(magnifier);
		// The "skor" extra is the total carried from the previous screen. It is shown here and
		// later parsed back as an integer by nextlevel3, so it must be numeric text.
		Intent intent = getIntent();
		btntotscore.setText(intent.getStringExtra("skor"));
		tvbabak.setText("Skor Sementara : \n"+intent.getStringExtra("skor"));

		ttv = (TypewriterTextView) findViewById(R.id.bsoal);

		//Mengolah data untuk AutoCompleteTextView
		List<String> jawaban_asli = Arrays.asList(database.jawaban());
		// Suggestions come from all stored answers plus all alternative answers. Each list is
		// de-duplicated separately through a HashSet, so the order follows set iteration and a
		// string present in both lists still appears twice.
		Set<String> jawaban_asli2 = new HashSet<>(jawaban_asli);
		String[] arrjwb = new String[jawaban_asli2.size()];
		jawaban_asli2.toArray(arrjwb);
		List<String> jawaban_alt = Arrays.asList(database.jawaban_alt());
		Set<String> jawaban_alt2 = new HashSet<>(jawaban_alt);
		String[] arrjwb_alt = new String[jawaban_alt2.size()];
		jawaban_alt2.toArray(arrjwb_alt);
		List<String> listjwb_all = new ArrayList<>();
		listjwb_all.addAll(Arrays.asList(arrjwb));
		listjwb_all.addAll(Arrays.asList(arrjwb_alt));
		// The array is presized to the combined length, so toArray fills it without allocating
		// another one.
		String[] arrjwb_all = listjwb_all.toArray(new String[arrjwb.length + arrjwb_alt.length]);
		adapter = new ArrayAdapter<>(this,R.layout.autocomplete_item,arrjwb_all);
		EdJawaban.setAdapter(adapter);
		// Suggestions appear once two characters have been typed.
		EdJawaban.setThreshold(2);

		// The question is chosen by AmbilIDSoalSec2 from the value of modusterkecil. modusaction
		// then raises that question's modus by one, so the pick is counted before play begins.
		id_random = database.AmbilIDSoalSec2(database.modusterkecil());
		final String soal = database.ambilSoal(id_random).trim();
		modusaction(id_random);
		// jmljawaban fixes how many rows are shown, checked and revealed for the rest of the
		// round.
		jmljawaban = database.jmljwbn(id_random);
		// Only the round title and banner start visible; the scheduled tasks below swap them for
		// the board.
		linear.setVisibility(RelativeLayout.GONE);
		ttv.setVisibility(TextView.GONE);
		tvbabak.setVisibility(TextView.VISIBLE);
		layads.setVisibility(TextView.VISIBLE);

		YoYo.with(Techniques.Wobble)
				.duration(1500)
				.repeat(2)
				.pivotX(Float.MAX_VALUE)
				.pivotY(Float.MAX_VALUE)
				.playOn(findViewById(R.id.tvbabak));

		//play audio tunggal
		rb = new Runnable(){
			public void run(){
				StreamTunggal = soundPool.play(mTunggal, volume, volume, 1, 0, 1);
			}
		};
		// The schedule, measured from here: the sound at 1 s, the board and its rows at 8 s,
		// question typing at 14 s, and the answer panel and timer at 17 s.
		hd.postDelayed(rb, 1000);

		rb = new Runnable(){
			public void run(){
				linear.setVisibility(RelativeLayout.VISIBLE);
				tvbabak.setVisibility(TextView.INVISIBLE);
				layads.setVisibility(TextView.INVISIBLE);
				ttv.setVisibility(TextView.VISIBLE);
				YoYo.with(Techniques.BounceIn)
						.duration(3000)
						.pivotX(Float.MAX_VALUE)
						.pivotY(Float.MAX_VALUE)
						.playOn(findViewById(R.id.linear));
				// munculkankotakjawaban does nothing for counts outside 4 to 8. Any exception it
				// raises is swallowed, so the staged start carries on.
				try {
					munculkankotakjawaban (jmljawaban);
				} catch (Exception e) {
				}
			}
		};
		hd.postDelayed(rb, 8000);

		// Touching the field turns focus back on after setEditTextFocus(false) removed it.
		// Returning false lets the touch still reach the field's own handling.
		EdJawaban.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				setEditTextFocus(true);
				return false;
			}
		});

		// The field cannot take focus until it is touched, so the keyboard stays closed while the
		// question is typed out.
		setEditTextFocus(false);

		rb = new Runnable() {
			public void run() {
				StreamNgetik = soundPool.play(mNgetik, volume, volume, 1, 0, 1);
				ttv.setTypewriterText(soal);
			}
		};
		hd.postDelayed(rb, 14000);

		// myCountDown is assigned further down in onCreate. The task runs 17 s later, long after
		// that assignment.
		rb = new Runnable() {
			@Override
			public void run() {
				linjawaban.setVisibility(LinearLayout.VISIBLE);
				myCountDown.start();
				mCountdown.start();
				timerhastarted = true;
			}
		};
		hd.postDelayed(rb, 17000);

		// Opens the soft keyboard when the field gains focus and hides it when focus leaves.
		// Toggling focus through setEditTextFocus therefore also controls the keyboard.
		EdJawaban.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			public void onFocusChange(View v, boolean hasFocus) {
				if (v == EdJawaban) {
					if (hasFocus) {
						((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(EdJawaban, InputMethodManager.SHOW_IMPLICIT);
					} else {
						((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(EdJawaban.getWindowToken(), 0);
					}
				}
			}
		});

		// Runs 21 s with a tick each second. Integer division drops the milliseconds, so 20400 ms
		// left shows "20". On timeout the answer button is clicked for the player, submitting
		// whatever is in the field, which is "XXX" if it is blank.
		myCountDown = new CountDownTimer(21000, 1000) {
			public void onTick(long millisUntilFinished) {
				pb.setText(String.valueOf(millisUntilFinished / 1000));
			}

			public void onFinish() {
				timerhastarted = false;
				bjawab.performClick();
			}
		};

		// Pulses the countdown label endlessly, since repeat(-1) never stops.
		YoYo.with(Techniques.ZoomIn)
				.duration(1000)
				.repeat(-1)
				.pivotX(Float.MAX_VALUE)
				.pivotY(Float.MAX_VALUE)
				.playOn(findViewById(R.id.pb));

		// Each row has three buttons: its number, its answer text and its score.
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
		_1a.setTypeface(fontxp);
		_1b.setTypeface(fontxp);
		_1c.setTypeface(fontxp);
		_2a.setTypeface(fontxp);
		_2b.setTypeface(fontxp);
		_2c.setTypeface(fontxp);
		_3a.setTypeface(fontxp);
		_3b.setTypeface(fontxp);
		_3c.setTypeface(fontxp);
		_4a.setTypeface(fontxp);
		_4b.setTypeface(fontxp);
		_4c.setTypeface(fontxp);
		_5a.setTypeface(fontxp);
		_5b.setTypeface(fontxp);
		_5c.setTypeface(fontxp);
		_6a.setTypeface(fontxp);
		_6b.setTypeface(fontxp);
		_6c.setTypeface(fontxp);
		_7a.setTypeface(fontxp);
		_7b.setTypeface(fontxp);
		_7c.setTypeface(fontxp);
		_8a.setTypeface(fontxp);
		_8b.setTypeface(fontxp);
		_8c.setTypeface(fontxp);
		salah1 = (ImageView) findViewById(R.id.salah1);
		salah2 = (ImageView) findViewById(R.id.salah2);
		salah3 = (ImageView) findViewById(R.id.salah3);
		bjawab = (ImageView) findViewById(R.id.btnJawab);

		Typeface font_poetsen = Typeface.createFromAsset(getAssets(), "poetsenone.ttf");

		// Tapping the question jumps the typing effect straight to the full text. Any error from
		// that call is ignored.
		ttv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					ttv.snapToEnd();
				} catch (Exception e) {
				}
			}
		});

		ttv.setTypeface(font_poetsen);
		bjawab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// The sound is rewound when it is already playing, so each submit starts it from
				// the beginning.
				if (mSurveyMembuktikan.isPlaying()) {
					mSurveyMembuktikan.seekTo(0);
				}
				mSurveyMembuktikan.start();
				if (timerhastarted) {
					myCountDown.cancel();
				}
				// The player is released here and recreated by whichever path restarts the timer.
				// The null check keeps a quick second submit from touching a player that was
				// already released.
				if (mCountdown != null) {
					mCountdown.stop();
					mCountdown.release();
					mCountdown = null;
				}
				linjawaban.startAnimation(animFadeOut);
				setEditTextFocus(false);
				// After a first or second miss the button is re-enabled 3 s later. After an
				// accepted answer it stays off until belumsapubersih enables it, and stays off for
				// a clean sweep.
				bjawab.setEnabled(false);

				// The answer is trimmed, and a blank field becomes "XXX".
				if (EdJawaban.getText().toString().trim().equals("")) {
					jwbn = "XXX";
				} else {
					jwbn = EdJawaban.getText().toString().trim();
				}

				int jmljwbn = database.jmljwbn(id_random);

				// The first pass finds the best similarity, as a percentage, to any stored answer
				// for this question. The second pass replaces jwbn with the stored answer that
				// reached that value, but only if it is at least 75. A similarity of 0.8 gives 80,
				// so the text is swapped; 0.7 gives 70, so it is kept as typed. If answers tie at
				// the best value, the last in row order wins.
				double persen1 = 0.0;

				for (int i=0; i < jmljwbn; ++i) {
					// Stored answers are numbered from 1, hence i+1.
					String jawaban = database.cekjawaban(id_random, i+1);
					if (Similarity.similarity(Start2.this.jwbn,jawaban)*100 > persen1){
						persen1 = Similarity.similarity(Start2.this.jwbn,jawaban)*100;
					}
				}
				for (int i=0; i < jmljwbn; ++i) {
					String jawaban = database.cekjawaban(id_random, i+1);
					if (Similarity.similarity(Start2.this.jwbn,jawaban)*100 == persen1) {
						if (persen1>=75.0) {
							Start2.this.jwbn = jawaban;
						}
					}
				}

				// Row and score are looked up with the possibly replaced jwbn. The result is acted
				// on only 3 s later, after the submit sound has had time to play.
				cekurutan = database.cekurutan(id_random,jwbn);
				cekskor = database.cekskor(id_random,jwbn);


				rb = new Runnable() {
					public void run() {

						// A repeat of any string already recorded for an accepted row is looked up
						// again as "XXX", the same value a blank field gets. It is therefore
						// scored like an empty answer instead of flipping the row again.
						String[] itemsjawaban = mylistjawaban.toArray(new String[mylistjawaban.size()]);
						for (int j=0; j < itemsjawaban.length; ++j) {
							if (jwbn.equals(itemsjawaban[j])) {
								cekurutan = database.cekurutan(id_random, "XXX");
								cekskor = database.cekskor(id_random, "XXX");
							}
						}
						// A non-zero row is a hit. The row's two cells start the first half of
						// their flip, and onAnimationEnd finishes the update when animation1 ends.
						if (cekurutan != 0) {
							StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1);
							switch (cekurutan) {
								// The answer cell and score cell use separate animation objects
								// loaded from the same resource. Both halves run together, but
								// only the answer cell's end event is handled.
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
							// On a miss, the count picks which cross to show, and each case hides
							// the crosses of the earlier misses.
							StreamSalah = soundPool.play(mSalah, volume, volume, 1, 0, 1);
							kesalahan = kesalahan + 1;
							switch (kesalahan) {
								// On the first and second misses, after 2 s the cross fades, the
								// panel fades back in, and a new timer and countdown sound start.
								case 1:
									salah1.setVisibility(ImageView.VISIBLE);
									rb = new Runnable() {
										public void run() {
											salah1.startAnimation(animFadeOut);
											linjawaban.startAnimation(animFadeIn);
											setEditTextFocus(false);
											myCountDown.start();
											timerhastarted = true;
											mCountdown = MediaPlayer.create(Start2.this, R.raw.countdown);
											mCountdown.start();
										}
									};
									hd.postDelayed(rb, 2000);
									break;
								case 2:
									salah1.setVisibility(ImageView.GONE);
									salah2.setVisibility(ImageView.VISIBLE);
									rb = new Runnable() {
										public void run() {
											salah2.startAnimation(animFadeOut);
											linjawaban.startAnimation(animFadeIn);
											setEditTextFocus(false);
											myCountDown.start();
											timerhastarted = true;
											mCountdown = MediaPlayer.create(Start2.this, R.raw.countdown);
											mCountdown.start();
										}
									};
									hd.postDelayed(rb, 2000);
									break;
								// On the third miss, if the video offer was already made, the
								// out-of-chances sound plays after 3 s and the remaining answers
								// are revealed 5 s after that. Otherwise the video is offered, and
								// its listener decides what follows.
								case 3:
									salah1.setVisibility(ImageView.GONE);
									salah2.setVisibility(ImageView.GONE);
									salah3.setVisibility(ImageView.VISIBLE);

									if (sudahrewarded) {
										rb = new Runnable() {
											public void run() {
												salah3.startAnimation(animFadeOut);
												StreamKesempatanHabis = soundPool.play(mKesempatanHabis, volume, volume, 1, 0, 1);
												rb = new Runnable(){
													public void run(){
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
							// Runs for every miss, before the delayed restart above; after the third
							// the button stays off. The field is cleared here because a miss adds
							// nothing to mylistjawaban.
							bjawab.setEnabled(kesalahan < 3);
							EdJawaban.setText("");
						}
					}
				};
				// The verdict waits 3 s after the submit.
				hd.postDelayed(rb, 3000);
			}
		});

	}

	/**
	 * Offers one extra attempt in exchange for watching a rewarded video. The flag is set first so
	 * no second offer is made. Once the ad loads, a non-cancelable dialog asks the player.
	 * Declining, a failed load, or closing the video without earning the reward all end the round
	 * as a plain third miss would: the cross fades, the out-of-chances sound plays, and the reveal
	 * starts 5 s later.
	 */
	public void videorewarded () {
		sudahrewarded = true;
		AdRequest adRequest = new AdRequest.Builder()
				.setRequestAgent("android_studio:ad_template").build();

		mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000",
				adRequest);

		mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
			@Override
			public void onRewardedVideoAdLoaded() {
				new AwesomeSuccessDialog(Start2.this)
						.setTitle("Kesempatan Sekali Lagi")
						.setMessage("Anda berkesempatan untuk menjawab sekali lagi, dengan menonton video sampai selesai. Tonton video sekarang?")
						.setColoredCircle(R.color.dialogSuccessBackgroundColor)
						.setDialogIconOnly(R.drawable.ksseratussmall)
						.setCancelable(false)
						.setPositiveButtonText(getString(R.string.dialog_yes_button))
						.setPositiveButtonbackgroundColor(R.color.dialogSuccessBackgroundColor)
						.setPositiveButtonTextColor(R.color.white)
						.setNegativeButtonText(getString(R.string.dialog_no_button))
						.setNegativeButtonbackgroundColor(R.color.dialogSuccessBackgroundColor)
						.setNegativeButtonTextColor(R.color.white)
						.setPositiveButtonClick(new Closure() {
							@Override
							public void exec() {
								// Plays the loaded video. The outcome arrives through onRewarded
								// and then onRewardedVideoAdClosed.
								mRewardedVideoAd.show();
							}
						})
						.setNegativeButtonClick(new Closure() {
							@Override
							public void exec() {
								salah3.startAnimation(animFadeOut);
								StreamKesempatanHabis = soundPool.play(mKesempatanHabis, volume, volume, 1, 0, 1);
								rb = new Runnable(){
									public void run(){
										bukasemuajawaban();
									}
								};
								hd.postDelayed(rb, 5000);
							}
						})
						.show();
			}

			@Override
			public void onRewardedVideoAdOpened() {

			}

			@Override
			public void onRewardedVideoStarted() {

			}

			@Override
			public void onRewardedVideoAdClosed() {
				// With the reward earned, the round resumes as after a first or second miss. The
				// button, which the third miss left off, is turned back on.
				if (rewarded==1) {
					salah3.startAnimation(animFadeOut);
					linjawaban.startAnimation(animFadeIn);
					setEditTextFocus(false);
					bjawab.setEnabled(true);
					myCountDown.start();
					timerhastarted = true;
					mCountdown = MediaPlayer.create(Start2.this, R.raw.countdown);
					mCountdown.start();
				} else {
					salah3.startAnimation(animFadeOut);
					StreamKesempatanHabis = soundPool.play(mKesempatanHabis, volume, volume, 1, 0, 1);
					rb = new Runnable(){
						public void run(){
							bukasemuajawaban();
						}
					};
					hd.postDelayed(rb, 5000);
				}

			}

			@Override
			public void onRewarded(RewardItem rewardItem) {
				// Resetting misses to 2 makes the next miss the third, and sudahrewarded already
				// sends that one to the reveal. rewarded is what the close handler checks.
				kesalahan = 2;
				rewarded = 1;
			}

			@Override
			public void onRewardedVideoAdLeftApplication() {
				Toast.makeText(Start2.this, "left", Toast.LENGTH_LONG).show();
			}

			@Override
			public void onRewardedVideoAdFailedToLoad(int i) {
				// When no video can be loaded, the player is told so. Pressing OK ends the round
				// the same way as declining the offer.
				new AwesomeNoticeDialog(Start2.this)
						.setTitle("Kesempatan Sekali Lagi")
						.setMessage("Anda berkesempatan untuk menjawab sekali lagi, dengan menonton video sampai selesai. Tetapi video saat ini belum tersedia.")
						.setColoredCircle(R.color.dialogSuccessBackgroundColor)
						.setDialogIconOnly(R.drawable.ksseratussmall)
						.setCancelable(false)
						.setButtonText(getString(R.string.dialog_ok_button))
						.setButtonBackgroundColor(R.color.dialogNoticeBackgroundColor)
						.setButtonText(getString(R.string.dialog_ok_button))
						.setNoticeButtonClick(new Closure() {
							@Override
							public void exec() {
								salah3.startAnimation(animFadeOut);
								StreamKesempatanHabis = soundPool.play(mKesempatanHabis, volume, volume, 1, 0, 1);
								rb = new Runnable(){
									public void run(){
										bukasemuajawaban();
									}
								};
								hd.postDelayed(rb, 5000);
							}
						})
						.show();
			}

			@Override
			public void onRewardedVideoCompleted() {

			}
		});
	}


	/**
	 * Stops the round: the timer, the pending tasks and all audio, then clears the question view.
	 * nextlevel3 calls it right before leaving.
	 */
	public void finishgame(){
		if (timerhastarted) {
			myCountDown.cancel();
		}
		// Every pending task was posted through hd, so all of them are removed.
		hd.removeCallbacksAndMessages(null);
		// The sound pool is released after this, so nothing in this activity may call play again.
		stopPlayingAllAudio();
		// Errors while clearing the question view are ignored so the caller still goes on.
		try {
			ttv.clearAnimation();
			ttv.clearComposingText();
			ttv.clearFocus();
		} catch (Exception e) {

		}
	}

	@Override
	public void onBackPressed() {
		// Does the same teardown as finishgame, but any error is swallowed so the exit always goes
		// ahead.
		try {
			if (timerhastarted) {
				myCountDown.cancel();
			}
			hd.removeCallbacksAndMessages(null);
			stopPlayingAllAudio();
		} catch (Exception e) {

		}
		try {
			ttv.clearAnimation();
			ttv.clearComposingText();
			ttv.clearFocus();
		} catch (Exception e) {

		}
		// finish() only marks the activity to close. The database close and the start of
		// MainActivity still run afterwards.
		finish();
		database.close();
		startActivity(new Intent(Start2.this,MainActivity.class));
	}

	@Override
	public void onAnimationStart(Animation arg0) {

	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	/**
	 * Reacts only to the end of animation1, the first half of the flip started both for an
	 * accepted answer and for a reveal. The score cell's halves use animation3 and animation4,
	 * whose ends are ignored, so each row is updated once here.
	 */
	@Override
	public void onAnimationEnd(Animation animation) {
		if (animation == animation1) {
			// This is the accepted-answer path. The matched row shows the stored answer rather
			// than the typed text, along with its score. The typed text, stored answer and
			// alternative are recorded for the duplicate check.
			if (cekurutan != 0) {
				switch (cekurutan) {
					case 1:
						_1b.setText(database.cekjawaban(id_random,1));
						_1b.setBackgroundResource(R.drawable.btn_blue_ans);
						_1b.clearAnimation();
						_1b.setAnimation(animation2);
						_1b.startAnimation(animation2);
						_1c.setText(String.valueOf(cekskor));
						_1c.setBackgroundResource(R.drawable.btn_red_ans);
						_1c.clearAnimation();
						_1c.setAnimation(animation4);
						_1c.startAnimation(animation4);
						// The field is read here, before it is cleared below, so the typed text is
						// what gets recorded.
						mylistjawaban.add(EdJawaban.getText().toString());
						mylistjawaban.add(database.cekjawaban(id_random,1));
						mylistjawaban.add(database.cekjawabanalt(id_random,1));
						break;
					case 2:
						_2b.setText(database.cekjawaban(id_random,2));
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
						mylistjawaban.add(database.cekjawaban(id_random,2));
						mylistjawaban.add(database.cekjawabanalt(id_random,2));
						break;
					case 3:
						_3b.setText(database.cekjawaban(id_random,3));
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
						mylistjawaban.add(database.cekjawaban(id_random,3));
						mylistjawaban.add(database.cekjawabanalt(id_random,3));
						break;
					case 4:
						_4b.setText(database.cekjawaban(id_random,4));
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
						mylistjawaban.add(database.cekjawaban(id_random,4));
						mylistjawaban.add(database.cekjawabanalt(id_random,4));
						break;
					case 5:
						_5b.setText(database.cekjawaban(id_random,5));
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
						mylistjawaban.add(database.cekjawaban(id_random,5));
						mylistjawaban.add(database.cekjawabanalt(id_random,5));
						break;
					case 6:
						_6b.setText(database.cekjawaban(id_random,6));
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
						mylistjawaban.add(database.cekjawaban(id_random,6));
						mylistjawaban.add(database.cekjawabanalt(id_random,6));
						break;
					case 7:
						_7b.setText(database.cekjawaban(id_random,7));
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
						mylistjawaban.add(database.cekjawaban(id_random,7));
						mylistjawaban.add(database.cekjawabanalt(id_random,7));
						break;
					case 8:
						_8b.setText(database.cekjawaban(id_random,8));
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
						mylistjawaban.add(database.cekjawaban(id_random,8));
						mylistjawaban.add(database.cekjawabanalt(id_random,8));
						break;
				}

				// For example, a round score of 20 plus a row worth 35 becomes 55.
				subscore = subscore + cekskor;
				score.setText(String.valueOf(subscore));
				score.setAnimation(magnifier);
				EdJawaban.setText("");

				// Runs after the score cell was written, so the row just answered already counts
				// as revealed.
				ceksapubersih ();
			}
			// This is the reveal path. bukajawabanN sets just one flag, so only that row is
			// filled, with its score looked up by row number.
			if (jwbn1 == true) {
				_1b.setText(database.cekjawaban(id_random,1));
				_1b.setBackgroundResource(R.drawable.btn_blue_ans);
				_1b.clearAnimation();
				_1b.setAnimation(animation2);
				_1b.startAnimation(animation2);
				_1c.setText(String.valueOf(database.cekskordariurutan(id_random,1)));
				_1c.setBackgroundResource(R.drawable.btn_red_ans);
				_1c.clearAnimation();
				_1c.setAnimation(animation4);
				_1c.startAnimation(animation4);
			}
			if (jwbn2 == true)
			{
				_2b.setText(database.cekjawaban(id_random,2));
				_2b.setBackgroundResource(R.drawable.btn_blue_ans);
				_2b.clearAnimation();
				_2b.setAnimation(animation2);
				_2b.startAnimation(animation2);
				_2c.setText(String.valueOf(database.cekskordariurutan(id_random,2)));
				_2c.setBackgroundResource(R.drawable.btn_red_ans);
				_2c.clearAnimation();
				_2c.setAnimation(animation4);
				_2c.startAnimation(animation4);
			}
			if (jwbn3 == true)
			{
				_3b.setText(database.cekjawaban(id_random,3));
				_3b.setBackgroundResource(R.drawable.btn_blue_ans);
				_3b.clearAnimation();
				_3b.setAnimation(animation2);
				_3b.startAnimation(animation2);
				_3c.setText(String.valueOf(database.cekskordariurutan(id_random,3)));
				_3c.setBackgroundResource(R.drawable.btn_red_ans);
				_3c.clearAnimation();
				_3c.setAnimation(animation4);
				_3c.startAnimation(animation4);
			}
			if (jwbn4 == true)
			{
				_4b.setText(database.cekjawaban(id_random,4));
				_4b.setBackgroundResource(R.drawable.btn_blue_ans);
				_4b.clearAnimation();
				_4b.setAnimation(animation2);
				_4b.startAnimation(animation2);
				_4c.setText(String.valueOf(database.cekskordariurutan(id_random,4)));
				_4c.setBackgroundResource(R.drawable.btn_red_ans);
				_4c.clearAnimation();
				_4c.setAnimation(animation4);
				_4c.startAnimation(animation4);
			}
			if (jwbn5 == true)
			{
				_5b.setText(database.cekjawaban(id_random,5));
				_5b.setBackgroundResource(R.drawable.btn_blue_ans);
				_5b.clearAnimation();
				_5b.setAnimation(animation2);
				_5b.startAnimation(animation2);
				_5c.setText(String.valueOf(database.cekskordariurutan(id_random,5)));
				_5c.setBackgroundResource(R.drawable.btn_red_ans);
				_5c.clearAnimation();
				_5c.setAnimation(animation4);
				_5c.startAnimation(animation4);
			}
			if (jwbn6 == true)
			{
				_6b.setText(database.cekjawaban(id_random,6));
				_6b.setBackgroundResource(R.drawable.btn_blue_ans);
				_6b.clearAnimation();
				_6b.setAnimation(animation2);
				_6b.startAnimation(animation2);
				_6c.setText(String.valueOf(database.cekskordariurutan(id_random,6)));
				_6c.setBackgroundResource(R.drawable.btn_red_ans);
				_6c.clearAnimation();
				_6c.setAnimation(animation4);
				_6c.startAnimation(animation4);
			}
			if (jwbn7 == true)
			{
				_7b.setText(database.cekjawaban(id_random,7));
				_7b.setBackgroundResource(R.drawable.btn_blue_ans);
				_7b.clearAnimation();
				_7b.setAnimation(animation2);
				_7b.startAnimation(animation2);
				_7c.setText(String.valueOf(database.cekskordariurutan(id_random,7)));
				_7c.setBackgroundResource(R.drawable.btn_red_ans);
				_7c.clearAnimation();
				_7c.setAnimation(animation4);
				_7c.startAnimation(animation4);
			}
			if (jwbn8 == true)
			{
				_8b.setText(database.cekjawaban(id_random,8));
				_8b.setBackgroundResource(R.drawable.btn_blue_ans);
				_8b.clearAnimation();
				_8b.setAnimation(animation2);
				_8b.startAnimation(animation2);
				_8c.setText(String.valueOf(database.cekskordariurutan(id_random,8)));
				_8c.setBackgroundResource(R.drawable.btn_red_ans);
				_8c.clearAnimation();
				_8c.setAnimation(animation4);
				_8c.startAnimation(animation4);
			}
		}
	}

	/**
	 * Advances id, reloads the question for id_random, shows its rows, and types the question out
	 * 2 s later.
	 */
	public void nextsoal()
	{
		id++;
		final String soal = database.ambilSoal(id_random).trim();
		jmljawaban = database.jmljwbn(id_random);
		munculkankotakjawaban(jmljawaban);
		rb = new Runnable(){
			public void run(){
				ttv.setTypewriterText(soal);
			}
		};
		hd.postDelayed(rb, 2000);
	}

	// Implementing Fisher–Yates shuffle
	static void shuffleArray(int[] ar)
	{
		// Walks from the last index down, swapping each slot with a random slot at or below it, so
		// every ordering is equally likely. Arrays of length 0 or 1 are left unchanged.
		Random rnd = new Random();
		for (int i = ar.length - 1; i > 0; i--)
		{
			int index = rnd.nextInt(i + 1);
			// Simple swap
			int a = ar[index];
			ar[index] = ar[i];
			ar[i] = a;
		}
	}

	/**
	 * Plays the spoken count for n and shows rows 3 to n, hiding the rest up to 8. Rows 1 and 2
	 * are left as the layout has them. With n = 6, rows 3 to 6 show and rows 7 and 8 hide. Any
	 * other n plays nothing and changes nothing.
	 */
	public void munculkankotakjawaban (int n) {
		switch (n) {
			case 4 :
				StreamEmpat = soundPool.play(mEmpat, volume, volume, 1, 0, 1);
				_3a.setVisibility(TextView.VISIBLE);
				_3b.setVisibility(TextView.VISIBLE);
				_3c.setVisibility(TextView.VISIBLE);
				_4a.setVisibility(TextView.VISIBLE);
				_4b.setVisibility(TextView.VISIBLE);
				_4c.setVisibility(TextView.VISIBLE);
				_5a.setVisibility(TextView.GONE);
				_5b.setVisibility(TextView.GONE);
				_5c.setVisibility(TextView.GONE);
				_6a.setVisibility(TextView.GONE);
				_6b.setVisibility(TextView.GONE);
				_6c.setVisibility(TextView.GONE);
				_7a.setVisibility(TextView.GONE);
				_7b.setVisibility(TextView.GONE);
				_7c.setVisibility(TextView.GONE);
				_8a.setVisibility(TextView.GONE);
				_8b.setVisibility(TextView.GONE);
				_8c.setVisibility(TextView.GONE);
				break;
			case 5 :
				StreamLima = soundPool.play(mLima, volume, volume, 1, 0, 1);
				_3a.setVisibility(TextView.VISIBLE);
				_3b.setVisibility(TextView.VISIBLE);
				_3c.setVisibility(TextView.VISIBLE);
				_4a.setVisibility(TextView.VISIBLE);
				_4b.setVisibility(TextView.VISIBLE);
				_4c.setVisibility(TextView.VISIBLE);
				_5a.setVisibility(TextView.VISIBLE);
				_5b.setVisibility(TextView.VISIBLE);
				_5c.setVisibility(TextView.VISIBLE);
				_6a.setVisibility(TextView.GONE);
				_6b.setVisibility(TextView.GONE);
				_6c.setVisibility(TextView.GONE);
				_7a.setVisibility(TextView.GONE);
				_7b.setVisibility(TextView.GONE);
				_7c.setVisibility(TextView.GONE);
				_8a.setVisibility(TextView.GONE);
				_8b.setVisibility(TextView.GONE);
				_8c.setVisibility(TextView.GONE);
				break;
			case 6 :
				StreamEnam = soundPool.play(mEnam, volume, volume, 1, 0, 1);
				_3a.setVisibility(TextView.VISIBLE);
				_3b.setVisibility(TextView.VISIBLE);
				_3c.setVisibility(TextView.VISIBLE);
				_4a.setVisibility(TextView.VISIBLE);
				_4b.setVisibility(TextView.VISIBLE);
				_4c.setVisibility(TextView.VISIBLE);
				_5a.setVisibility(TextView.VISIBLE);
				_5b.setVisibility(TextView.VISIBLE);
				_5c.setVisibility(TextView.VISIBLE);
				_6a.setVisibility(TextView.VISIBLE);
				_6b.setVisibility(TextView.VISIBLE);
				_6c.setVisibility(TextView.VISIBLE);
				_7a.setVisibility(TextView.GONE);
				_7b.setVisibility(TextView.GONE);
				_7c.setVisibility(TextView.GONE);
				_8a.setVisibility(TextView.GONE);
				_8b.setVisibility(TextView.GONE);
				_8c.setVisibility(TextView.GONE);
				break;
			case 7 :
				StreamTujuh = soundPool.play(mTujuh, volume, volume, 1, 0, 1);
				_3a.setVisibility(TextView.VISIBLE);
				_3b.setVisibility(TextView.VISIBLE);
				_3c.setVisibility(TextView.VISIBLE);
				_4a.setVisibility(TextView.VISIBLE);
				_4b.setVisibility(TextView.VISIBLE);
				_4c.setVisibility(TextView.VISIBLE);
				_5a.setVisibility(TextView.VISIBLE);
				_5b.setVisibility(TextView.VISIBLE);
				_5c.setVisibility(TextView.VISIBLE);
				_6a.setVisibility(TextView.VISIBLE);
				_6b.setVisibility(TextView.VISIBLE);
				_6c.setVisibility(TextView.VISIBLE);
				_7a.setVisibility(TextView.VISIBLE);
				_7b.setVisibility(TextView.VISIBLE);
				_7c.setVisibility(TextView.VISIBLE);
				_8a.setVisibility(TextView.GONE);
				_8b.setVisibility(TextView.GONE);
				_8c.setVisibility(TextView.GONE);
				break;
			case 8 :
				StreamDelapan = soundPool.play(mDelapan, volume, volume, 1, 0, 1);
				_3a.setVisibility(TextView.VISIBLE);
				_3b.setVisibility(TextView.VISIBLE);
				_3c.setVisibility(TextView.VISIBLE);
				_4a.setVisibility(TextView.VISIBLE);
				_4b.setVisibility(TextView.VISIBLE);
				_4c.setVisibility(TextView.VISIBLE);
				_5a.setVisibility(TextView.VISIBLE);
				_5b.setVisibility(TextView.VISIBLE);
				_5c.setVisibility(TextView.VISIBLE);
				_6a.setVisibility(TextView.VISIBLE);
				_6b.setVisibility(TextView.VISIBLE);
				_6c.setVisibility(TextView.VISIBLE);
				_7a.setVisibility(TextView.VISIBLE);
				_7b.setVisibility(TextView.VISIBLE);
				_7c.setVisibility(TextView.VISIBLE);
				_8a.setVisibility(TextView.VISIBLE);
				_8b.setVisibility(TextView.VISIBLE);
				_8c.setVisibility(TextView.VISIBLE);
				break;
		}
	}

	/**
	 * Schedules a flip for every row up to jmljawaban whose score cell still reads "__", each 3 s
	 * after the one before through the shared timing offset. It then schedules the move to the
	 * next screen. With 5 rows where rows 2 and 4 are hidden, row 2 flips at 3 s, row 4 at 6 s,
	 * and the next screen opens at 8 s. Zero rows does nothing at all.
	 */
	public void bukasemuajawaban() {
		if (jmljawaban != 0) {
			switch (jmljawaban) {
				case 1 :
					if (_1c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1);
								bukajawaban1 ();
							}
						};
						// The assignment inside the call both advances timing and uses the new
						// value as this task's delay.
						hd.postDelayed(rb, timing = timing+3000);
					}
					break;
				case 2:
					if (_1c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1);
								bukajawaban1 ();
							}
						};
						hd.postDelayed(rb, timing = timing+3000);
					}
					if (_2c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1);
								bukajawaban2 ();
							}
						};
						hd.postDelayed(rb, timing = timing+3000);
					}
					break;
				case 3:
					if (_1c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1);
								bukajawaban1 ();
							}
						};
						hd.postDelayed(rb, timing = timing+3000);
					}
					if (_2c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1);
								bukajawaban2 ();
							}
						};
						hd.postDelayed(rb, timing = timing+3000);
					}
					if (_3c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1);
								bukajawaban3 ();
							}
						};
						hd.postDelayed(rb, timing = timing+3000);
					}
					break;
				case 4:
					if (_1c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1);
								bukajawaban1 ();
							}
						};
						hd.postDelayed(rb, timing = timing+3000);
					}
					if (_2c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1);
								bukajawaban2 ();
							}
						};
						hd.postDelayed(rb, timing = timing+3000);
					}
					if (_3c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1);
								bukajawaban3 ();
							}
						};
						hd.postDelayed(rb, timing = timing+3000);
					}
					if (_4c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1);
								bukajawaban4 ();
							}
						};
						hd.postDelayed(rb, timing = timing+3000);
					}
					break;
				case 5:
					if (_1c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1);
								bukajawaban1 ();
							}
						};
						hd.postDelayed(rb, timing = timing+3000);
					}
					if (_2c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1);
								bukajawaban2 ();
							}
						};
						hd.postDelayed(rb, timing = timing+3000);
					}
					if (_3c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1);
								bukajawaban3 ();
							}
						};
						hd.postDelayed(rb, timing = timing+3000);
					}
					if (_4c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1);
								bukajawaban4 ();
							}
						};
						hd.postDelayed(rb, timing = timing+3000);
					}
					if (_5c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1);
								bukajawaban5 ();
							}
						};
						hd.postDelayed(rb, timing = timing+3000);
					}
					break;
				case 6:
					if (_1c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1);
								bukajawaban1 ();
							}
						};
						hd.postDelayed(rb, timing = timing+3000);
					}
					if (_2c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1);
								bukajawaban2 ();
							}
						};
						hd.postDelayed(rb, timing = timing+3000);
					}
					if (_3c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1);
								bukajawaban3 ();
							}
						};
						hd.postDelayed(rb, timing = timing+3000);
					}
					if (_4c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1);
								bukajawaban4 ();
							}
						};
						hd.postDelayed(rb, timing = timing+3000);
					}
					if (_5c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1);
								bukajawaban5 ();
							}
						};
						hd.postDelayed(rb, timing = timing+3000);
					}
					if (_6c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1);
								bukajawaban6 ();
							}
						};
						hd.postDelayed(rb, timing = timing+3000);
					}
					break;
				case 7:
					if (_1c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1);
								bukajawaban1 ();
							}
						};
						hd.postDelayed(rb, timing = timing+3000);
					}
					if (_2c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1);
								bukajawaban2 ();
							}
						};
						hd.postDelayed(rb, timing = timing+3000);
					}
					if (_3c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1);
								bukajawaban3 ();
							}
						};
						hd.postDelayed(rb, timing = timing+3000);
					}
					if (_4c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1);
								bukajawaban4 ();
							}
						};
						hd.postDelayed(rb, timing = timing+3000);
					}
					if (_5c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1);
								bukajawaban5 ();
							}
						};
						hd.postDelayed(rb, timing = timing+3000);
					}
					if (_6c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1);
								bukajawaban6 ();
							}
						};
						hd.postDelayed(rb, timing = timing+3000);
					}
					if (_7c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1);
								bukajawaban7 ();
							}
						};
						hd.postDelayed(rb, timing = timing+3000);
					}
					break;
				case 8:
					if (_1c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1);
								bukajawaban1 ();
							}
						};
						hd.postDelayed(rb, timing = timing+3000);
					}
					if (_2c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1);
								bukajawaban2 ();
							}
						};
						hd.postDelayed(rb, timing = timing+3000);
					}
					if (_3c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1);
								bukajawaban3 ();
							}
						};
						hd.postDelayed(rb, timing = timing+3000);
					}
					if (_4c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1);
								bukajawaban4 ();
							}
						};
						hd.postDelayed(rb, timing = timing+3000);
					}
					if (_5c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1);
								bukajawaban5 ();
							}
						};
						hd.postDelayed(rb, timing = timing+3000);
					}
					if (_6c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1);
								bukajawaban6 ();
							}
						};
						hd.postDelayed(rb, timing = timing+3000);
					}
					if (_7c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1);
								bukajawaban7 ();
							}
						};
						hd.postDelayed(rb, timing = timing+3000);
					}
					if (_8c.getText().toString().equals("__")) {
						rb = new Runnable() {
							@Override
							public void run() {
								StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1);
								bukajawaban8 ();
							}
						};
						hd.postDelayed(rb, timing = timing+3000);
					}
					break;
			}
			// Called after all flips are posted, so timing already holds the last flip's delay and
			// nextlevel3 waits 2 s beyond it.
			nextlevel3 ();
		}
	}

	/**
	 * Marks row 1 as the one being revealed, clearing every other flag, and starts the first half
	 * of its flip. bukajawaban2 through bukajawaban8 follow the same pattern for their rows.
	 */
	public void bukajawaban1 () {
		jwbn1 = true;
		jwbn8 = jwbn7 = jwbn6 = jwbn5 = jwbn4 = jwbn3 = jwbn2 = false;
		_1b.clearAnimation();
		_1b.setAnimation(animation1);
		_1b.startAnimation(animation1);
		_1c.clearAnimation();
		_1c.setAnimation(animation3);
		_1c.startAnimation(animation3);
	}

	public void bukajawaban2 (){
		jwbn2 = true;
		jwbn8 = jwbn7 = jwbn6 = jwbn5 = jwbn4 = jwbn3 = jwbn1 = false;
		_2b.clearAnimation();
		_2b.setAnimation(animation1);
		_2b.startAnimation(animation1);
		_2c.clearAnimation();
		_2c.setAnimation(animation3);
		_2c.startAnimation(animation3);
	}

	public void bukajawaban3 () {
		jwbn8 = jwbn7 = jwbn6 = jwbn5 = jwbn4 = jwbn1 = jwbn2 = false;
		jwbn3 = true;
		_3b.clearAnimation();
		_3b.setAnimation(animation1);
		_3b.startAnimation(animation1);
		_3c.clearAnimation();
		_3c.setAnimation(animation3);
		_3c.startAnimation(animation3);
	}

	public void bukajawaban4 () {
		jwbn4 = true;
		jwbn8 = jwbn7 = jwbn6 = jwbn5 = jwbn1 = jwbn3 = jwbn2 = false;
		_4b.clearAnimation();
		_4b.setAnimation(animation1);
		_4b.startAnimation(animation1);
		_4c.clearAnimation();
		_4c.setAnimation(animation3);
		_4c.startAnimation(animation3);
	}

	public void bukajawaban5 () {
		jwbn5 = true;
		jwbn8 = jwbn7 = jwbn6 = jwbn1 = jwbn4 = jwbn3 = jwbn2 = false;
		_5b.clearAnimation();
		_5b.setAnimation(animation1);
		_5b.startAnimation(animation1);
		_5c.clearAnimation();
		_5c.setAnimation(animation3);
		_5c.startAnimation(animation3);
	}

	public void bukajawaban6 () {
		jwbn6 = true;
		jwbn8 = jwbn7 = jwbn1 = jwbn5 = jwbn4 = jwbn3 = jwbn2 = false;
		_6b.clearAnimation();
		_6b.setAnimation(animation1);
		_6b.startAnimation(animation1);
		_6c.clearAnimation();
		_6c.setAnimation(animation3);
		_6c.startAnimation(animation3);
	}

	public void bukajawaban7 () {
		jwbn7 = true;
		jwbn8 = jwbn1 = jwbn6 = jwbn5 = jwbn4 = jwbn3 = jwbn2 = false;
		_7b.clearAnimation();
		_7b.setAnimation(animation1);
		_7b.startAnimation(animation1);
		_7c.clearAnimation();
		_7c.setAnimation(animation3);
		_7c.startAnimation(animation3);
	}

	public void bukajawaban8 () {
		jwbn8 = true;
		jwbn1 = jwbn7 = jwbn6 = jwbn5 = jwbn4 = jwbn3 = jwbn2 = false;
		_8b.clearAnimation();
		_8b.setAnimation(animation1);
		_8b.startAnimation(animation1);
		_8c.clearAnimation();
		_8c.setAnimation(animation3);
		_8c.startAnimation(animation3);
	}

	/**
	 * With false, the field shows no cursor and cannot take focus. With true, it also requests
	 * focus, which opens the keyboard through the focus listener.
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
	 * Runs after each accepted answer to decide whether play continues. If any visible row still
	 * reads "__", play goes on; if none is left, the clean-sweep path runs. Counts outside 4 to 8
	 * match no case, so neither path runs.
	 */
	public void ceksapubersih () {
		switch (jmljawaban) {
			case 4:
				if (_1c.getText().toString().equals("__") ||
						_2c.getText().toString().equals("__") ||
						_3c.getText().toString().equals("__") ||
						_4c.getText().toString().equals("__")) {
					belumsapubersih ();
				} else {
					sapubersih ();
				}
				break;
			case 5:
				if (_1c.getText().toString().equals("__") ||
						_2c.getText().toString().equals("__") ||
						_3c.getText().toString().equals("__") ||
						_4c.getText().toString().equals("__") ||
						_5c.getText().toString().equals("__")) {
					belumsapubersih ();
				} else {
					sapubersih ();
				}
				break;
			case 6:
				if (_1c.getText().toString().equals("__") ||
						_2c.getText().toString().equals("__") ||
						_3c.getText().toString().equals("__") ||
						_4c.getText().toString().equals("__") ||
						_5c.getText().toString().equals("__") ||
						_6c.getText().toString().equals("__")) {
					belumsapubersih ();
				} else {
					sapubersih ();
				}
				break;
			case 7:
				if (_1c.getText().toString().equals("__") ||
						_2c.getText().toString().equals("__") ||
						_3c.getText().toString().equals("__") ||
						_4c.getText().toString().equals("__") ||
						_5c.getText().toString().equals("__") ||
						_6c.getText().toString().equals("__") ||
						_7c.getText().toString().equals("__")) {
					belumsapubersih ();
				} else {
					sapubersih ();
				}
				break;
			case 8:
				if (_1c.getText().toString().equals("__") ||
						_2c.getText().toString().equals("__") ||
						_3c.getText().toString().equals("__") ||
						_4c.getText().toString().equals("__") ||
						_5c.getText().toString().equals("__") ||
						_6c.getText().toString().equals("__") ||
						_7c.getText().toString().equals("__") ||
						_8c.getText().toString().equals("__")) {
					belumsapubersih ();
				} else {
					sapubersih ();
				}
				break;
		}
	}

	/**
	 * Ends a clean sweep. The panel fades and input is locked, the sweep sound plays at
	 * timing+2000 ms, and nextlevel3 is called timing+4000 ms after that. With timing at 0, the
	 * sound plays at 2 s, nextlevel3 is called at 6 s, and its own 2 s delay moves on at 8 s.
	 */
	public void sapubersih () {
		linjawaban.startAnimation(animFadeOut);
		setEditTextFocus(false);
		bjawab.setEnabled(false);

		rb = new Runnable(){
			public void run(){
				StreamSapubersih = soundPool.play(mSapubersih, volume, volume, 1, 0, 1);

				rb = new Runnable(){
					public void run(){
						nextlevel3 ();
					}
				};
				hd.postDelayed(rb, timing+4000);
			}
		};
		hd.postDelayed(rb, timing+2000);
	}

	/**
	 * Resumes play 3 s after an accepted answer that left rows hidden. It creates a new countdown
	 * player, brings the panel back, turns the button on and restarts the timer.
	 */
	public void belumsapubersih () {
		rb = new Runnable(){
			public void run(){
				mCountdown = MediaPlayer.create(Start2.this, R.raw.countdown);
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
	 * Moves to Start3 after timing+2000 ms. The new total is this round's score plus the carried
	 * total, so 55 plus 120 gives "175". username and status are passed on unchanged, and teardown
	 * and the database close happen before the next activity starts.
	 */
	public void nextlevel3 () {
		rb = new Runnable() {
			public void run() {
				finishgame();
				database.close();
				Intent i = new Intent(Start2.this, Start3.class);
				i.putExtra("skor",String.valueOf(subscore + Integer.valueOf(btntotscore.getText().toString())));
				i.putExtra("username", username);
				i.putExtra("status", status);
				startActivity(i);
				finish();
			}
		};
		hd.postDelayed(rb, timing+2000);
	}

	/**
	 * Releasing the pool stops its streams and frees its samples. mCountdown is set to null so the
	 * null checks elsewhere see it is gone.
	 */
	private void stopPlayingAllAudio() {
		soundPool.release();
		if (mCountdown != null) {
			mCountdown.stop();
			mCountdown.release();
			mCountdown = null;
		}
		if (mSurveyMembuktikan != null) {
			mSurveyMembuktikan.stop();
			mSurveyMembuktikan.release();
		}
	}

	/**
	 * Reads the question's modus, adds one and stores it back, so 3 becomes 4.
	 */
	public void modusaction (int id_random) {
		int modus = database.getModus(id_random);
		++modus;
		database.ubahModus(id_random, modus);
	}
}
