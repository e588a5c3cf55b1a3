/*
 * Runs one timed round of a survey-style guessing game. A question is typed out, the player
 * submits answers that are fuzzy-matched against the question's stored answers, and each hit flips
 * open its slot on a board of four to eight slots and adds its score to subscore. onCreate posts
 * the opening steps on hd, and the submit handler judges each answer 3000 ms after the click.
 * onAnimationEnd finishes every flip and, after a hit, either resumes play or ends the round when
 * the board is full. Three misses lead, after at most one rewarded-video retry, to
 * bukasemuajawaban, which reveals the remaining slots; nextlevel2 then opens Start2 with the
 * score. Every delayed step goes through hd, so finishgame and onBackPressed can cancel all of
 * them before releasing audio and closing the database that onCreate opened.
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
import android.view.View.OnClickListener;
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
 * Implements the animation listener for itself because onAnimationEnd is the second half of every
 * slot reveal. That covers answers the player finds and the slots opened at the end of the round.
 */
public class Start extends Activity implements Animation.AnimationListener {
	/**
	 * animation1 and animation3 run first on a slot's answer and score buttons. When animation1
	 * ends, onAnimationEnd writes the slot's contents and starts animation2 and animation4 on the
	 * same buttons. animFadeOut and animFadeIn hide and show the input row and the miss marks, and
	 * magnifier is attached to the score buttons.
	 */
	private Animation animation1, animation2, animation3, animation4,
			animFadeOut, animFadeIn, magnifier;
	/**
	 * Eight board slots with three buttons each. _Na is only shown or hidden, _Nb gets the answer
	 * text and _Nc the score. A slot counts as still closed while its _Nc text equals "__", which
	 * is exactly what bukasemuajawaban and ceksapubersih test.
	 */
	private Button _1a, _1b, _1c,_2a, _2b, _2c, _3a, _3b, _3c, _4a, _4b, _4c,
			_5a, _5b, _5c,_6a, _6b, _6c, _7a, _7b, _7c, _8a, _8b, _8c;
	Typeface font_espresso;
	/**
	 * Created with this activity as context when the activity is constructed. It is opened only in
	 * onCreate and closed in onBackPressed or in the exit step posted by nextlevel2.
	 */
	private Database database = new Database(this);
	/**
	 * salah1 to salah3 are the marks shown after the first, second and third miss. bjawab is the
	 * submit control, which the countdown also clicks when time runs out.
	 */
	private ImageView salah1, salah2, salah3, bjawab;
	private RelativeLayout linear;
	private TextView pb;
	Intent in;
	/**
	 * Both are read from the launching intent and passed on unchanged to Start2.
	 */
	private String username, status;
	private LinearLayout linjawaban, layads;
	/**
	 * kesalahan counts the misses of this round, from 0 to 3, and a paid-out rewarded video sets
	 * it back to 2. cekurutan and cekskor hold the slot and score of the last judged answer;
	 * onAnimationEnd reads them again. Each m* int is a SoundPool sample id returned by load, and
	 * each Stream* is the stream id returned by the matching play.
	 */
	private int id = 0, jmljawaban = 0, kesalahan = 0, cekskor, cekurutan,StreamBukaJawaban,
    StreamKesempatanHabis,mBukaJawaban,mKesempatanHabis,mSapubersih,StreamSapubersih,
	StreamNgetik,mNgetik,mLima,StreamLima,mEmpat,StreamEmpat,mEnam,StreamEnam,mTujuh,StreamTujuh,mDelapan,StreamDelapan,
	mTunggal,StreamTunggal,mSalah,StreamSalah,mBenar,StreamBenar,tinggiEdJawabab;
	/**
	 * Every delayed step reassigns rb, so it refers only to the most recently posted Runnable.
	 * All steps are posted through the one Handler hd, which can therefore cancel them all.
	 */
	private Runnable rb;
	/**
	 * Created in a field initializer while the activity is constructed on the main thread, so
	 * every posted step runs on the UI thread and may touch views directly.
	 */
	private Handler hd = new Handler();
	/**
	 * At most one of these is true at a time, because each bukajawabanN sets its own flag and
	 * clears the other seven. onAnimationEnd uses the flag to know which slot the end-of-round
	 * reveal is opening.
	 */
	private boolean jwbn1 = false, jwbn2 = false, jwbn3 = false, jwbn4 = false,
			jwbn5 = false, jwbn6 = false, jwbn7 = false, jwbn8 = false;
	/**
	 * Running total of the scores of correct answers. It is shown on the score button and sent to
	 * Start2 as the "skor" extra.
	 */
	private int subscore = 0;
	private TypewriterTextView ttv;
	private ArrayAdapter<String> adapter;
	private AutoCompleteTextView EdJawaban;
	/**
	 * The trimmed answer being judged. It is set to "XXX" when the field is empty, and fuzzy
	 * matching may replace it with a stored answer.
	 */
	private String jwbn = "XXX";
	/**
	 * True while myCountDown runs. Every cancel call is guarded by it, and onFinish clears it.
	 */
	private boolean timerhastarted = false;
	private CountDownTimer myCountDown;
    /**
     * Strings already credited in this round. For each hit, onAnimationEnd adds the typed text,
     * the slot's stored answer and its alternative answer, so a repeat of any of them is looked up
     * as "XXX" instead.
     */
    private ArrayList<String> mylistjawaban = null;
    /**
     * Cumulative delay in ms for the end of the round. bukasemuajawaban adds 3000 per closed slot,
     * and sapubersih and nextlevel2 schedule their steps relative to it. Nothing in this class
     * resets it.
     */
    private int timing=0;
    private SoundPool soundPool;
    private LayoutAnimationController controller;
    private MediaPlayer mSurveyMembuktikan, mCountdown;
    private Button score,btnbabak, btntotscore;
    private TextView tvbabak;
    private int id_random;

    /**
     * volume is the music stream's level as a fraction of its maximum. It is computed once in
     * onCreate and used for both channels of every SoundPool play.
     */
    float actVolume, maxVolume, volume;
    AudioManager audioManager;
    int counter;

    boolean plays = false, loaded = false;

    private RewardedVideoAd mRewardedVideoAd;
    /**
     * rewarded becomes 1 in onRewarded and decides, when the video closes, whether play resumes.
     * sudahrewarded is set as soon as videorewarded runs, so the extra try is offered at most once
     * in a round.
     */
    int rewarded = 0;
    boolean sudahrewarded = false;

	/**
	 * Builds the whole round: it loads ads, sounds, fonts and views, picks the question, posts the
	 * opening steps on hd, and wires up the input and submit handlers. Several views used by the
	 * posted steps are looked up further down in this method. That works because the earliest step
	 * using them runs 8000 ms later.
	 */
	@SuppressLint("ClickableViewAccessibility")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.start);

        // Banner request for the adView in the layout. Its load runs independently of the game.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();
        mAdView.loadAd(adRequest);

        // The ads SDK is initialised before the rewarded video instance is fetched. That instance
        // is only loaded later, in videorewarded.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);

		// Must come before any database call below, since every question and answer lookup in this
		// class goes through this connection.
		database.openDB();
		in = getIntent();
		// A missing extra leaves the field null, and it is forwarded to Start2 as it is.
		username = in.getStringExtra("username");
		status = in.getStringExtra("status");

        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        actVolume = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        maxVolume = (float) audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Example: a stream level of 9 out of 15 gives a volume of 0.6. The value is not
        // recomputed if the player changes the volume later.
        volume = actVolume / maxVolume;

        //VOLUME CONTROL
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Up to 50 streams play at once on the music stream. That is the stream the volume keys
        // were just bound to, so those keys change the game sounds too.
        soundPool = new SoundPool(50, AudioManager.STREAM_MUSIC, 0);
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {

            @Override
            public void onLoadComplete(SoundPool sp, int sampleId, int status) {
                loaded = true;

            }
        });

	    // Samples load asynchronously: load returns the id at once, and play uses it later. The
	    // survey clip and the countdown use MediaPlayer instead, so they can be rewound, stopped
	    // and released on their own.
	    mNgetik = soundPool.load(this, R.raw.ngetik, 1);
		mSalah = soundPool.load(this, R.raw.salah, 1);
		mBenar = soundPool.load(this, R.raw.benar, 1);
		mSapubersih = soundPool.load(this, R.raw.selamatsapubersih, 1);
		mKesempatanHabis = soundPool.load(this, R.raw.maafkesempatananda, 1);
		mSurveyMembuktikan = MediaPlayer.create(this, R.raw.surveymembuktikan);
		mCountdown = MediaPlayer.create(this,R.raw.countdown);
	    mEmpat = soundPool.load(this,R.raw.empat, 1);
	    mLima = soundPool.load(this,R.raw.lima, 1);
	    mEnam = soundPool.load(this,R.raw.enam, 1);
	    mTujuh = soundPool.load(this,R.raw.tujuh, 1);
	    mDelapan = soundPool.load(this,R.raw.delapan, 1);
	    mTunggal = soundPool.load(this,R.raw.nilaitunggal, 1);

        // Keeps the display on for the whole round, which includes waits of up to 21 s without a
        // touch.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
        		WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        layads = (LinearLayout)findViewById(R.id.layads);

		// Starts empty for each round and is filled only in onAnimationEnd after hits.
		mylistjawaban = new ArrayList<String>();
		Typeface font_express = Typeface.createFromAsset(getAssets(),
				"expresswayrg.ttf");
        font_espresso = Typeface.createFromAsset(getAssets(),
				"espresso.ttf");
		magnifier = AnimationUtils.loadAnimation(Start.this, R.anim.magnifier);
        animFadeOut = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_out);
        animFadeIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);

		// The input row, holding the answer field and the submit control. It is hidden until the
		// 17000 ms step and faded out and in around each judgement.
		linjawaban =(LinearLayout)findViewById(R.id.linjawaban);
        
        //animation starts here        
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

		// Distinct entries of database.jawaban(). The HashSet drops repeats and gives no fixed
		// order.
		List<String> resultList = Arrays.asList(database.jawaban());
		Set<String> namesSet = new HashSet<String>(resultList);
		String[] jawaban = new String[namesSet.size()];
		namesSet.toArray(jawaban);

		// Distinct entries of database.jawaban_alt(), built the same way and with the same
		// unordered result.
		List<String> resultListalt = Arrays.asList(database.jawaban_alt());
		Set<String> namesSetalt = new HashSet<String>(resultListalt);
		String[] jawaban_alt = new String[namesSetalt.size()];
		namesSetalt.toArray(jawaban_alt);

		// Joins both distinct lists for the suggestions. A string present in both appears twice:
		// answers {a, b} and alternatives {b, c} give the four entries a, b, b, c, each half in
		// set order.
		List<String> result = new ArrayList<>();
		result.addAll(Arrays.asList(jawaban));
		result.addAll(Arrays.asList(jawaban_alt));
		String[] jawabans = result.toArray(new String[jawaban.length + jawaban_alt.length]);


		// database.jawaban() takes no question id, so the suggestion list is not limited to the
		// current question.
		adapter = new ArrayAdapter<String>(this, R.layout.autocomplete_item,
				jawabans);
        
        EdJawaban.setAdapter(adapter);
        // Threshold of characters needed to display the matching list
        EdJawaban.setThreshold(2);
        
		// pb shows the seconds left; the countdown's onTick writes it.
		pb = (TextView) findViewById(R.id.pb);
		pb.setTypeface(font_espresso);
        
        linear =(RelativeLayout)findViewById(R.id.linear);
        tvbabak =(TextView)findViewById(R.id.tvbabak);
        score = (Button)findViewById(R.id.score);

        btnbabak=(Button)findViewById(R.id.btnbabak);
        btntotscore =(Button)findViewById(R.id.btntotscore);
		score.setTypeface(font_express);
        btnbabak.setTypeface(font_espresso);
        btntotscore.setTypeface(font_espresso);
        tvbabak.setTypeface(font_express);
        btnbabak.setAnimation(magnifier);
        btntotscore.setAnimation(magnifier);

		// The view that types the question out. Tapping it calls snapToEnd, which is set up
		// further below.
		ttv = (TypewriterTextView) findViewById(R.id.bsoal);
        // The question id comes from AmbilIDSoalSec1 given the result of modusterkecil.
        // modusaction then raises that question's stored count by one before the round starts.
        id_random = database.AmbilIDSoalSec1(database.modusterkecil());
        final String soal = database.ambilSoal(id_random).trim();

        modusaction(id_random);

		// The number of answers for this question. It decides how many slots munculkankotakjawaban
		// shows and how many slots bukasemuajawaban and ceksapubersih check.
		jmljawaban = database.jmljwbn(id_random);

        // At first only the round title and the ad area are visible. The 8000 ms step swaps them
        // for the board and the question.
        linear.setVisibility(View.GONE);
        ttv.setVisibility(View.GONE);
        tvbabak.setVisibility(View.VISIBLE);
        layads.setVisibility(View.VISIBLE);

        // The round title wobbles for 1500 ms, repeated twice, during the wait before the board
        // appears.
        YoYo.with(Techniques.Wobble).duration(1500).repeat(2).pivotY(Float.MAX_VALUE).pivotX(Float.MAX_VALUE).playOn(findViewById(R.id.tvbabak));

        // Opening schedule, all counted from onCreate. At 1000 ms the mTunggal sound plays. At
        // 8000 ms the board appears and the slots are shown. At 14000 ms the question is typed
        // out. At 17000 ms the input shows and the 21 s countdown starts.
        rb = new Runnable() {
            public void run() {
                StreamTunggal = soundPool.play(mTunggal, volume, volume, 1, 0, 1f);
            }
        };
        // rb is reassigned right after this post. hd keeps its own reference to each posted
        // Runnable, so every step still runs.
        hd.postDelayed(rb, 1000);

        rb = new Runnable() {
            public void run() {
                linear.setVisibility(View.VISIBLE);
                tvbabak.setVisibility(View.INVISIBLE);
                layads.setVisibility(View.INVISIBLE);
                ttv.setVisibility(View.VISIBLE);
                YoYo.with(Techniques.BounceIn).duration(3000).pivotY(Float.MAX_VALUE).pivotX(Float.MAX_VALUE).playOn(findViewById(R.id.linear));
                try {
                    // Any exception while showing the slots is swallowed, so the board stays
                    // visible even if that call fails.
                    munculkankotakjawaban(jmljawaban);
                } catch (Exception e) {
                }
            }
        };
        hd.postDelayed(rb, 8000);

        // The field starts non-focusable, through setEditTextFocus(false) below. A touch makes it
        // focusable and requests focus. Returning false lets normal touch handling continue, so
        // the cursor is still placed.
        EdJawaban.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                setEditTextFocus(true);
                return false;
            }
        });
        setEditTextFocus(false);

        rb = new Runnable() {
            public void run() {
                StreamNgetik = soundPool.play(mNgetik, volume, volume, 1, 0, 1f);
               // Starts typing out the question text that was read and trimmed in onCreate,
               // together with the typing sound.
               ttv.setTypewriterText(soal);
            }
        };
        hd.postDelayed(rb, 14000);

        rb = new Runnable() {
            public void run() {
                linjawaban.setVisibility(View.VISIBLE);
                // myCountDown is assigned further down in onCreate, well before this step runs at
                // 17000 ms.
                myCountDown.start();
                // The countdown clip runs alongside the timer. The submit handler stops and
                // releases it.
                mCountdown.start();
                timerhastarted = true;
            }
        };
        hd.postDelayed(rb, 17000);

		EdJawaban.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Shows the soft keyboard when the answer field gains focus and hides it when
                // focus is lost.
                if (view == EdJawaban) {
                    if (b) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(EdJawaban, InputMethodManager.SHOW_IMPLICIT);
                    } else {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(EdJawaban.getWindowToken(), 0);
                    }
                }
            }
        });

        // A 21 s timer that ticks every second. On finish it clicks the submit control, so a round
        // with no submission is judged like any submit of whatever is in the field.
        myCountDown = new CountDownTimer(21000, 1000) {

			public void onTick(long millisUntilFinished) {
                // Whole seconds by integer division: 20999 ms shows 20, and 999 ms shows 0.
                pb.setText(String.valueOf(millisUntilFinished / 1000));
			}

			public void onFinish() {
                timerhastarted = false;
                bjawab.performClick();
			}

		};
        // pb pulses with a 1000 ms zoom that repeats without end.
        YoYo.with(Techniques.ZoomIn).duration(1000).repeat(-1).pivotY(Float.MAX_VALUE).pivotX(Float.MAX_VALUE).playOn(findViewById(R.id.pb));

        //SOAL 1
        _1a =(Button)findViewById(R.id.nosatu);
		_1b =(Button)findViewById(R.id.jwbnsatu);
		_1c =(Button)findViewById(R.id.skorsatu);
		//SOAL 2
		_2a =(Button)findViewById(R.id.nodua);
		_2b =(Button)findViewById(R.id.jwbndua);
		_2c =(Button)findViewById(R.id.skordua);
		//SOAL 3
		_3a =(Button)findViewById(R.id.notiga);
		_3b =(Button)findViewById(R.id.jwbntiga);
		_3c =(Button)findViewById(R.id.skortiga);
		//SOAL 4
		_4a =(Button)findViewById(R.id.noempat);
		_4b =(Button)findViewById(R.id.jwbnempat);
		_4c =(Button)findViewById(R.id.skorempat);
		//SOAL 5
		_5a =(Button)findViewById(R.id.nolima);
		_5b =(Button)findViewById(R.id.jwbnlima);
		_5c =(Button)findViewById(R.id.skorlima);
		//SOAL 6
		_6a =(Button)findViewById(R.id.noenam);
		_6b =(Button)findViewById(R.id.jwbnenam);
		_6c =(Button)findViewById(R.id.skorenam);
		//SOAL 7
		_7a =(Button)findViewById(R.id.notujuh);
		_7b =(Button)findViewById(R.id.jwbntujuh);
		_7c =(Button)findViewById(R.id.skortujuh);
		//SOAL 8
		_8a =(Button)findViewById(R.id.nodelapan);
		_8b =(Button)findViewById(R.id.jwbndelapan);
		_8c =(Button)findViewById(R.id.skordelapan);

        //SOAL 1
        _1a.setTypeface(font_express);
        _1b.setTypeface(font_express);
        _1c.setTypeface(font_express);
        //SOAL 2
        _2a.setTypeface(font_express);
        _2b.setTypeface(font_express);
        _2c.setTypeface(font_express);
        //SOAL 3
        _3a.setTypeface(font_express);
        _3b.setTypeface(font_express);
        _3c.setTypeface(font_express);
        //SOAL 4
        _4a.setTypeface(font_express);
        _4b.setTypeface(font_express);
        _4c.setTypeface(font_express);
        //SOAL 5
        _5a.setTypeface(font_express);
        _5b.setTypeface(font_express);
        _5c.setTypeface(font_express);
        //SOAL 6
        _6a.setTypeface(font_express);
        _6b.setTypeface(font_express);
        _6c.setTypeface(font_express);
        //SOAL 7
        _7a.setTypeface(font_express);
        _7b.setTypeface(font_express);
        _7c.setTypeface(font_express);
        //SOAL 8
        _8a.setTypeface(font_express);
        _8b.setTypeface(font_express);
        _8c.setTypeface(font_express);

        salah1 = (ImageView) findViewById(R.id.salah1);
		salah2 = (ImageView) findViewById(R.id.salah2);
		salah3 = (ImageView) findViewById(R.id.salah3);
		bjawab =(ImageView)findViewById(R.id.btnJawab);
		// The question font, applied to the typewriter view below.
		Typeface font_poetsen = Typeface.createFromAsset(getAssets(),"poetsenone.ttf");
		// Tapping the question finishes its typing at once. Any exception from snapToEnd is
		// ignored.
		ttv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    ttv.snapToEnd();
                }
                catch (Exception e){
                }
            }
        });
		ttv.setTypeface(font_poetsen);

		// The submit handler. It stops the timer and the input, normalises the answer and
		// fuzzy-matches it, and looks up its slot and score at once. Then it judges the answer
		// 3000 ms later: a hit flips its slot, a miss adds a mark, and the third miss leads to the
		// rewarded-video offer or to the end of the round.
		bjawab.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
                // Rewinds the clip if it is still playing from an earlier submit, so each
                // submission starts it from the beginning.
                if (mSurveyMembuktikan.isPlaying()) {
                    mSurveyMembuktikan.seekTo(0);
                }
                mSurveyMembuktikan.start();
				if (timerhastarted){
					myCountDown.cancel();}
				// The countdown player is released and nulled here, and every path that restarts
				// the timer creates a new one. The null check keeps a second submit from touching
				// a player that is already released.
				if(mCountdown!=null){
					mCountdown.stop();
					mCountdown.release();
					mCountdown=null;
				}
                // Hides the input row while the answer is judged. The retry paths fade it back in.
                linjawaban.startAnimation(animFadeOut);
				setEditTextFocus(false);
				// The button stays disabled while the answer is judged. It is enabled again after
				// a first or second miss, in belumsapubersih, or when the rewarded video grants
				// another try.
				bjawab.setEnabled(false);
				// Example: "  abc " becomes "abc", and input of only blanks becomes "XXX".
				if (EdJawaban.getText().toString().trim().equals("")) {
					jwbn = "XXX";
				} else {
					jwbn = EdJawaban.getText().toString().trim();
				}

				int total = database.jmljwbn(id_random);
				double max=0;
				// best similarity (in percent) over all answers of the question
				for (int i=0;i<total;i++){
					String cekjwb= database.cekjawaban(id_random, i+1);
					// Similarity is scaled to percent. Example: answers scoring 0.60 and 0.82 give
					// a max of 82.0. With total 0 the loop does not run and max stays 0.
					if(Similarity.similarity(jwbn, cekjwb)*100>max){
						max=Similarity.similarity(jwbn, cekjwb)*100;
					}
				}
				// snap the input to the best matching answer if it is close enough
				for(int i=0;i<total;i++){
					String cekjwb= database.cekjawaban(id_random, i+1);
					// When several answers tie at max, the last one in slot order wins. Below 75
					// the typed text is kept: a best match of 74.9 leaves jwbn unchanged, while
					// 75.0 replaces it with that stored answer.
					if (Similarity.similarity(jwbn, cekjwb)*100==max && max>=75){
						jwbn=cekjwb;
					}
				}

				// Both lookups use the snapped answer. A nonzero cekurutan is used as the slot
				// number 1 to 8, and zero means a miss. The delayed step below may overwrite both
				// values.
				cekurutan = database.cekurutan(id_random, jwbn);
				cekskor = database.cekskor(id_random, jwbn);
                // Runs 3000 ms after the submit, while the survey clip plays.
                rb = new Runnable() {
					public void run() {
						// Snapshot of the credited strings. If the judged answer matches any of
						// them, slot and score are replaced by the lookup for "XXX", the same
						// string an empty submission gets.
						String[] itemsjawaban = mylistjawaban
								.toArray(new String[mylistjawaban
										.size()]);
						for (int i = 0; i < itemsjawaban.length; i++) {
							if (jwbn.equals(itemsjawaban[i])) {

								cekurutan = database.cekurutan(id_random, "XXX");
								cekskor = database.cekskor(id_random, "XXX");
							}
						
						}
						// A hit only starts the first half of the flip here. onAnimationEnd writes
						// the answer and score, updates the total and decides whether play goes
						// on.
						if (cekurutan != 0) {
                            StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1f);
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
                            StreamSalah = soundPool.play(mSalah, volume, volume, 1, 0, 1f);
							// Counts this miss. The switch picks the mark and the next step by the
							// new count.
							kesalahan = kesalahan + 1;
							switch (kesalahan) {
							// First miss. The mark shows for 2000 ms, then the input returns and
							// the timer restarts, with a new countdown player because the submit
							// released the old one.
							case 1:
								salah1.setVisibility(View.VISIBLE);
                                rb = new Runnable() {
                                    public void run() {
                                            salah1.startAnimation(animFadeOut);
                                            linjawaban.startAnimation(animFadeIn);
                        					setEditTextFocus(false);
                            				myCountDown.start();
                            				timerhastarted = true;
                            				mCountdown = MediaPlayer.create(Start.this,R.raw.countdown);
                            				mCountdown.start();
                                    	}
                                };
                                hd.postDelayed(rb, 2000);
								break;
							// Second miss. It works like the first, with mark one replaced by mark
							// two.
							case 2:
                                salah1.setVisibility(View.GONE);
								salah2.setVisibility(View.VISIBLE);
                                rb = new Runnable() {
                                    public void run() {
                                            salah2.startAnimation(animFadeOut);
                                            linjawaban.startAnimation(animFadeIn);
                                            setEditTextFocus(false);
                                            myCountDown.start();
                                            timerhastarted = true;
                                            mCountdown = MediaPlayer.create(Start.this,R.raw.countdown);
                                            mCountdown.start();
                                    }
                                };
                                hd.postDelayed(rb, 2000);
								break;
							
							// Third miss. The round ends, unless a rewarded video has not yet been
							// offered in this round; in that case the offer is made first.
							case 3:
                                salah1.setVisibility(View.GONE);
								salah2.setVisibility(View.GONE);
								salah3.setVisibility(View.VISIBLE);
                                if (sudahrewarded)
                                {
                                    // Ending without an offer: after 3000 ms the mark fades and
                                    // the out-of-chances sound plays, and 5000 ms later
                                    // bukasemuajawaban starts revealing. That puts
                                    // bukasemuajawaban 8000 ms after this step.
                                    rb = new Runnable() {
                                        public void run() {                    
                                                salah3.startAnimation(animFadeOut);
                                                StreamKesempatanHabis = soundPool.play(mKesempatanHabis, volume, volume, 1, 0, 1f);
                                        		rb = new Runnable() {
                                        			public void run() {
                                        				bukasemuajawaban();
                                        			}
                                        		};
                                        		hd.postDelayed(rb, 5000);
                                        }
                                    };
                                    hd.postDelayed(rb, 3000);
                                }
                                else{
                                    // videorewarded sets sudahrewarded at once. If the extra try
                                    // also misses, kesalahan reaches 3 again and the round ends
                                    // through the branch above.
                                    videorewarded();
                                }
								break;
							}
							// Runs after every miss and clears the input. The button is enabled again
							// only after the first two; after the third the round is ending.
							bjawab.setEnabled(kesalahan < 3);
							EdJawaban.setText("");
						}
					}

				};
				// Judging waits 3000 ms after the click.
				hd.postDelayed(rb, 3000);
			}
		});
	}

    /**
     * Offers one more try in exchange for a full rewarded video. It loads the ad and installs a
     * listener. Once the ad loads, a dialog asks whether to watch. Declining, a failed load, or
     * closing the video without a reward each run the same ending: the mark fades, the
     * out-of-chances sound plays, and the reveal starts after 5000 ms.
     */
    public void videorewarded() {

        // Set before loading, so the offer counts as made even if the ad never loads.
        sudahrewarded = true;

        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template")
                .addTestDevice("TEST_DEVICE_ID")
                .build();
        mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000", adRequest);

        mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                // The dialog is not cancelable, so the player has to choose yes or no and the
                // round cannot stall between the two paths.
                new AwesomeSuccessDialog(Start.this)
                        .setTitle("Kesempatan Sekali Lagi")
                        .setMessage("Anda berkesempatan untuk menjawab sekali lagi, dengan menonton video sampai selesai. Tonton video sekarang?")
                        .setColoredCircle(R.color.dialogSuccessBackgroundColor)
                        .setDialogIconOnly(R.drawable.ksseratussmall)
                        .setCancelable(false)
                        .setPositiveButtonText(Start.this.getString(R.string.dialog_yes_button))
                        .setPositiveButtonbackgroundColor(R.color.dialogSuccessBackgroundColor)
                        .setPositiveButtonTextColor(R.color.white)
                        .setNegativeButtonText(Start.this.getString(R.string.dialog_no_button))
                        .setNegativeButtonbackgroundColor(R.color.dialogSuccessBackgroundColor)
                        .setNegativeButtonTextColor(R.color.white)
                        .setPositiveButtonClick(new Closure() {
                            @Override
                            public void exec() {
                                // Only shows the video. Whether play resumes or the round ends is
                                // decided in onRewardedVideoAdClosed from the rewarded flag.
                                mRewardedVideoAd.show();
                            }
                        })
                        .setNegativeButtonClick(new Closure() {
                            @Override
                            public void exec() {

                                // Declining runs the same ending as a third miss after an earlier
                                // offer.
                                salah3.startAnimation(animFadeOut);
                                StreamKesempatanHabis = soundPool.play(mKesempatanHabis, volume, volume, 1, 0, 1f);
                                rb = new Runnable() {
                                    public void run() {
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
                // rewarded is 1 only if onRewarded ran before the video closed. Closing early
                // leaves it 0 and ends the round.
                if(rewarded == 1) {

                    // The extra try works like a first or second miss. The submit control is
                    // enabled here because the third miss left it disabled.
                    salah3.startAnimation(animFadeOut);
                    linjawaban.startAnimation(animFadeIn);
                    setEditTextFocus(false);
                    bjawab.setEnabled(true);
                    myCountDown.start();
                    timerhastarted = true;
                    mCountdown = MediaPlayer.create(Start.this,R.raw.countdown);
                    mCountdown.start();
                }
                else{
                    salah3.startAnimation(animFadeOut);
                    StreamKesempatanHabis = soundPool.play(mKesempatanHabis, volume, volume, 1, 0, 1f);
                    rb = new Runnable() {
                        public void run() {
                            bukasemuajawaban();
                        }
                    };
                    hd.postDelayed(rb, 5000);
                }
            }

            @Override
            public void onRewarded(RewardItem rewardItem) {
                // Setting the count back to 2 makes the next miss count as the third. Since
                // sudahrewarded is already true, that miss ends the round.
                kesalahan=2;
                rewarded = 1;
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {
                // Only shows a toast; the game state does not change.
                Toast.makeText(Start.this, "left", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {
                // No video is available. The notice says so, and its single button runs the
                // ending.
                new AwesomeNoticeDialog(Start.this)
                        .setTitle("Kesempatan Sekali Lagi")
                        .setMessage("Anda berkesempatan untuk menjawab sekali lagi, dengan menonton video sampai selesai. Tetapi video saat ini belum tersedia.")
                        .setColoredCircle(R.color.dialogSuccessBackgroundColor)
                        .setDialogIconOnly(R.drawable.ksseratussmall)
                        .setCancelable(false)
                        .setButtonText(Start.this.getString(R.string.dialog_ok_button))
                        .setButtonBackgroundColor(R.color.dialogNoticeBackgroundColor)
                        .setButtonText(Start.this.getString(R.string.dialog_ok_button))
                        .setNoticeButtonClick(new Closure() {
                            @Override
                            public void exec() {

                                salah3.startAnimation(animFadeOut);
                                StreamKesempatanHabis = soundPool.play(mKesempatanHabis, volume, volume, 1, 0, 1f);
                                rb = new Runnable() {
                                    public void run() {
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
     * Stops the timer, drops every pending step and releases all audio before leaving for
     * Start2. Exceptions from clearing the question view are ignored.
     */
    public void finishgame(){
        if (timerhastarted){
            myCountDown.cancel();}
        // Passing null removes every pending step and message on hd, including queued reveal and
        // exit steps.
        hd.removeCallbacksAndMessages(null);
        // Runs after hd is cleared, so no queued step calls play on the released pool.
        stopPlayingAllAudio();
        try{
            ttv.clearAnimation();
            ttv.clearComposingText();
            ttv.clearFocus();
        }
        catch (Exception e){
        }
    }

    @Override
    public void onBackPressed() {
		// Back ends the round and returns to MainActivity instead of Start2; the score is not
		// passed on. The cleanup matches finishgame, and any error during it is ignored.
		try {
			if (timerhastarted) {
				myCountDown.cancel();
			}
            hd.removeCallbacksAndMessages(null);
            stopPlayingAllAudio();
		} catch (Exception e) {
		}
        try{
            ttv.clearAnimation();
            ttv.clearComposingText();
            ttv.clearFocus();
        }
        catch (Exception e){
        }
        // finish only marks the activity to close, so the lines after it still run: the database
        // is closed and MainActivity is started.
        finish();
        database.close();
        startActivity(new Intent(Start.this, MainActivity.class));
    }

    @Override
	public void onAnimationEnd(Animation arg0) {
		// Only the end of animation1, the first half of a flip, acts here. The ends of the other
		// three animations are ignored.
		if (arg0 == animation1) {
			// Set when the last submission was a hit. That slot's buttons get the stored answer
			// and score, and the second half of the flip starts.
			if (cekurutan != 0) {
				switch (cekurutan) {
					case 1:
						// Shows the stored answer for slot 1, not the text that was typed.
						_1b.setText((database.cekjawaban(id_random, 1)));
						_1b.setBackgroundResource(R.drawable.btn_blue_ans);
						_1b.clearAnimation();
						_1b.setAnimation(animation2);
						_1b.startAnimation(animation2);
						_1c.setText(String.valueOf(cekskor));
						_1c.setBackgroundResource(R.drawable.btn_red_ans);
						_1c.clearAnimation();
						_1c.setAnimation(animation4);
						_1c.startAnimation(animation4);
						// Recorded before the field is cleared below, so the typed text is still
						// in it. The stored answer and its alternative are recorded as well, so
						// none of the three can score twice.
						mylistjawaban.add(EdJawaban.getText().toString());
						mylistjawaban.add(database.cekjawaban(id_random, 1));
						mylistjawaban.add(database.cekjawabanalt(id_random, 1));
						break;

					case 2:
						_2b.setText((database.cekjawaban(id_random, 2)));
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
						_3b.setText((database.cekjawaban(id_random, 3)));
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
						_4b.setText((database.cekjawaban(id_random, 4)));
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
						_5b.setText((database.cekjawaban(id_random, 5)));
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
						_6b.setText((database.cekjawaban(id_random, 6)));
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
						_7b.setText((database.cekjawaban(id_random, 7)));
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
						_8b.setText((database.cekjawaban(id_random, 8)));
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

				// Example: a total of 25 and a slot worth 12 give 37.
				subscore = subscore + cekskor;
				score.setText(String.valueOf(subscore));
				score.setAnimation(magnifier);
				// Cleared only after the typed text has been recorded in the case above.
				EdJawaban.setText("");
				// Decides between resuming play and the full-board finish.
				ceksapubersih();
			}
			// End-of-round reveal. The flag set by bukajawabanN picks the slot, and the score
			// comes from cekskordariurutan for that slot number instead of cekskor.
			if (jwbn1) {
				_1b.setText((database.cekjawaban(id_random, 1)));
				_1b.setBackgroundResource(R.drawable.btn_blue_ans);
				_1b.clearAnimation();
				_1b.setAnimation(animation2);
				_1b.startAnimation(animation2);
				_1c.setText(String.valueOf(database.cekskordariurutan(id_random,
						1)));
				_1c.setBackgroundResource(R.drawable.btn_red_ans);
				_1c.clearAnimation();
				_1c.setAnimation(animation4);
				_1c.startAnimation(animation4);
			}
			if (jwbn2) {
				_2b.setText((database.cekjawaban(id_random, 2)));
				_2b.setBackgroundResource(R.drawable.btn_blue_ans);
				_2b.clearAnimation();
				_2b.setAnimation(animation2);
				_2b.startAnimation(animation2);
				_2c.setText(String.valueOf(database.cekskordariurutan(id_random,
						2)));
				_2c.setBackgroundResource(R.drawable.btn_red_ans);
				_2c.clearAnimation();
				_2c.setAnimation(animation4);
				_2c.startAnimation(animation4);
			}
			if (jwbn3) {
				_3b.setText((database.cekjawaban(id_random, 3)));
				_3b.setBackgroundResource(R.drawable.btn_blue_ans);
				_3b.clearAnimation();
				_3b.setAnimation(animation2);
				_3b.startAnimation(animation2);
				_3c.setText(String.valueOf(database.cekskordariurutan(id_random,
						3)));
				_3c.setBackgroundResource(R.drawable.btn_red_ans);
				_3c.clearAnimation();
				_3c.setAnimation(animation4);
				_3c.startAnimation(animation4);
			}
			if (jwbn4) {
				_4b.setText((database.cekjawaban(id_random, 4)));
				_4b.setBackgroundResource(R.drawable.btn_blue_ans);
				_4b.clearAnimation();
				_4b.setAnimation(animation2);
				_4b.startAnimation(animation2);
				_4c.setText(String.valueOf(database.cekskordariurutan(id_random,
						4)));
				_4c.setBackgroundResource(R.drawable.btn_red_ans);
				_4c.clearAnimation();
				_4c.setAnimation(animation4);
				_4c.startAnimation(animation4);
			}
			if (jwbn5) {
				_5b.setText((database.cekjawaban(id_random, 5)));
				_5b.setBackgroundResource(R.drawable.btn_blue_ans);
				_5b.clearAnimation();
				_5b.setAnimation(animation2);
				_5b.startAnimation(animation2);
				_5c.setText(String.valueOf(database.cekskordariurutan(id_random,
						5)));
				_5c.setBackgroundResource(R.drawable.btn_red_ans);
				_5c.clearAnimation();
				_5c.setAnimation(animation4);
				_5c.startAnimation(animation4);
			}
			if (jwbn6) {
				_6b.setText((database.cekjawaban(id_random, 6)));
				_6b.setBackgroundResource(R.drawable.btn_blue_ans);
				_6b.clearAnimation();
				_6b.setAnimation(animation2);
				_6b.startAnimation(animation2);
				_6c.setText(String.valueOf(database.cekskordariurutan(id_random,
						6)));
				_6c.setBackgroundResource(R.drawable.btn_red_ans);
				_6c.clearAnimation();
				_6c.setAnimation(animation4);
				_6c.startAnimation(animation4);
			}
			if (jwbn7) {
				_7b.setText((database.cekjawaban(id_random, 7)));
				_7b.setBackgroundResource(R.drawable.btn_blue_ans);
				_7b.clearAnimation();
				_7b.setAnimation(animation2);
				_7b.startAnimation(animation2);
				_7c.setText(String.valueOf(database.cekskordariurutan(id_random,
						7)));
				_7c.setBackgroundResource(R.drawable.btn_red_ans);
				_7c.clearAnimation();
				_7c.setAnimation(animation4);
				_7c.startAnimation(animation4);
			}
			if (jwbn8) {
				_8b.setText((database.cekjawaban(id_random, 8)));
				_8b.setBackgroundResource(R.drawable.btn_blue_ans);
				_8b.clearAnimation();
				_8b.setAnimation(animation2);
				_8b.startAnimation(animation2);
				_8c.setText(String.valueOf(database.cekskordariurutan(id_random,
						8)));
				_8c.setBackgroundResource(R.drawable.btn_red_ans);
				_8c.clearAnimation();
				_8c.setAnimation(animation4);
				_8c.startAnimation(animation4);
			}
		}
	}

	/**
	 * Required by the listener interface. Nothing happens when an animation repeats or starts.
	 */
	public void onAnimationRepeat(Animation arg0) {
	}

	public void onAnimationStart(Animation arg0) {
	}

	/**
	 * Sets up the question display again. It re-reads the text and the answer count for id_random,
	 * shows the slots and types the text after 2000 ms. id counts calls to this method.
	 */
	public void nextsoal() {
		id = id + 1;
		final String soal = database.ambilSoal(id_random).trim();
		jmljawaban = database.jmljwbn(id_random);
		munculkankotakjawaban(jmljawaban);
        rb = new Runnable() {
            @SuppressLint("ResourceAsColor")
            public void run() {
                ttv.setTypewriterText(soal);
            }
        };
        hd.postDelayed(rb, 2000);
	}

	/**
	 * Shuffles ar in place by the Fisher–Yates method: from the last index down, each position
	 * swaps with a random index at or below it. For length 3, i = 2 picks from 0 to 2 and i = 1
	 * from 0 to 1. Arrays of length 0 or 1 stay as they are.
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
	 * Shows slots 3 to jml, hides the slots above jml, and plays the sound for that count. Slots 1
	 * and 2 are not changed here. Counts other than 4 to 8 change nothing and play no sound.
	 * Example: jml 6 shows slots 3 to 6 and hides slots 7 and 8.
	 */
	public void munculkankotakjawaban(int jml) {
		switch (jml) {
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
	 * Reveals, one every 3000 ms, each slot whose score button still shows "__", then posts the
	 * move to Start2 after the last one. Each reveal adds 3000 to timing before posting. With
	 * slots 2 and 5 closed and timing at 0, they open at 3000 and 6000 ms, and nextlevel2 posts
	 * the exit at 8000 ms.
	 */
	public void bukasemuajawaban() {
		// With no answers, nothing is revealed and nextlevel2 is not called from here.
		if (jmljawaban != 0) {
			switch (jmljawaban) {
			case 1:
				// Each "__" check runs now, when the steps are posted, not later when they run.
				if (_1c.getText().toString().equals("__")) {
                    rb = new Runnable() {
                        public void run() {
                            StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1f);
                            bukajawaban1();
                        }
                    };
                    // The += runs before postDelayed reads the value, so the first reveal waits
                    // 3000 ms, not 0.
                    hd.postDelayed(rb, timing+=3000);
				}
				break;
			case 2:
				if (_1c.getText().toString().equals("__")) {
                    rb = new Runnable() {
                        public void run() {
                            StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1f);
                            bukajawaban1();
                        }
                    };
                    hd.postDelayed(rb, timing+=3000);
				}
				if (_2c.getText().toString().equals("__")) {
                    rb = new Runnable() {
                        public void run() {
                            StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1f);
                            bukajawaban2();
                        }
                    };
                    hd.postDelayed(rb, timing+=3000);
                }
				break;
			case 3:
				if (_1c.getText().toString().equals("__")) {
                    rb = new Runnable() {
                        public void run() {
                            StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1f);
                            bukajawaban1();
                        }
                    };
                    hd.postDelayed(rb, timing+=3000);
                }
				if (_2c.getText().toString().equals("__")) {
                    rb = new Runnable() {
                        public void run() {
                            StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1f);
                            bukajawaban2();
                        }
                    };
                    hd.postDelayed(rb, timing+=3000);
                }
				if (_3c.getText().toString().equals("__")) {
                    rb = new Runnable() {
                        public void run() {
                            StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1f);
                            bukajawaban3();
                        }
                    };
                    hd.postDelayed(rb, timing+=3000);
                }
				break;
			case 4:
				if (_1c.getText().toString().equals("__")) {
                    rb = new Runnable() {
                        public void run() {
                            StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1f);
                            bukajawaban1();
                        }
                    };
                    hd.postDelayed(rb, timing+=3000);
                }
				if (_2c.getText().toString().equals("__")) {
                    rb = new Runnable() {
                        public void run() {
                            StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1f);
                            bukajawaban2();
                        }
                    };
                    hd.postDelayed(rb, timing+=3000);
                }
				if (_3c.getText().toString().equals("__")) {
                    rb = new Runnable() {
                        public void run() {
                            StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1f);
                            bukajawaban3();
                        }
                    };
                    hd.postDelayed(rb, timing+=3000);
                }
				if (_4c.getText().toString().equals("__")) {
                    rb = new Runnable() {
                        public void run() {
                            StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1f);
                            bukajawaban4();
                        }
                    };
                    hd.postDelayed(rb, timing+=3000);
                }
				break;
			case 5:
				if (_1c.getText().toString().equals("__")) {
                    rb = new Runnable() {
                        public void run() {
                            StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1f);
                            bukajawaban1();
                        }
                    };
                    hd.postDelayed(rb, timing+=3000);
                }
				if (_2c.getText().toString().equals("__")) {
                    rb = new Runnable() {
                        public void run() {
                            StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1f);
                            bukajawaban2();
                        }
                    };
                    hd.postDelayed(rb, timing+=3000);
				}
				if (_3c.getText().toString().equals("__")) {
                    rb = new Runnable() {
                        public void run() {
                            StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1f);
                            bukajawaban3();
                        }
                    };
                    hd.postDelayed(rb, timing+=3000);
				}
				if (_4c.getText().toString().equals("__")) {
                    rb = new Runnable() {
                        public void run() {
                            StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1f);
                            bukajawaban4();
                        }
                    };
                    hd.postDelayed(rb, timing+=3000);
                }
				if (_5c.getText().toString().equals("__")) {
                    rb = new Runnable() {
                        public void run() {
                            StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1f);
                            bukajawaban5();
                        }
                    };
                    hd.postDelayed(rb, timing+=3000);
                }
				break;
			case 6:
				if (_1c.getText().toString().equals("__")) {
                    rb = new Runnable() {
                        public void run() {
                            StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1f);
                            bukajawaban1();
                        }
                    };
                    hd.postDelayed(rb, timing+=3000);
				}
				if (_2c.getText().toString().equals("__")) {
                    rb = new Runnable() {
                        public void run() {
                            StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1f);
                            bukajawaban2();
                        }
                    };
                    hd.postDelayed(rb, timing+=3000);
                }
				if (_3c.getText().toString().equals("__")) {
                    rb = new Runnable() {
                        public void run() {
                            StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1f);
                            bukajawaban3();
                        }
                    };
                    hd.postDelayed(rb, timing+=3000);
				}
				if (_4c.getText().toString().equals("__")) {
                    rb = new Runnable() {
                        public void run() {
                            StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1f);
                            bukajawaban4();
                        }
                    };
                    hd.postDelayed(rb, timing+=3000);
                }
				if (_5c.getText().toString().equals("__")) {
                    rb = new Runnable() {
                        public void run() {
                            StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1f);
                            bukajawaban5();
                        }
                    };
                    hd.postDelayed(rb, timing+=3000);
				}
				if (_6c.getText().toString().equals("__")) {
                    rb = new Runnable() {
                        public void run() {
                            StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1f);
                            bukajawaban6();
                        }
                    };
                    hd.postDelayed(rb, timing+=3000);
                }
				break;
			case 7:
				if (_1c.getText().toString().equals("__")) {
                    rb = new Runnable() {
                        public void run() {
                            StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1f);
                            bukajawaban1();
                        }
                    };
                    hd.postDelayed(rb, timing+=3000);
				}
				if (_2c.getText().toString().equals("__")) {
                    rb = new Runnable() {
                        public void run() {
                            StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1f);
                            bukajawaban2();
                        }
                    };
                    hd.postDelayed(rb, timing+=3000);
                }
				if (_3c.getText().toString().equals("__")) {
                    rb = new Runnable() {
                        public void run() {
                            StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1f);
                            bukajawaban3();
                        }
                    };
                    hd.postDelayed(rb, timing+=3000);
                }
				if (_4c.getText().toString().equals("__")) {
                    rb = new Runnable() {
                        public void run() {
                            StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1f);
                            bukajawaban4();
                        }
                    };
                    hd.postDelayed(rb, timing+=3000);
                }
				if (_5c.getText().toString().equals("__")) {
                    rb = new Runnable() {
                        public void run() {
                            StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1f);
                            bukajawaban5();
                        }
                    };
                    hd.postDelayed(rb, timing+=3000);
                }
				if (_6c.getText().toString().equals("__")) {
                    rb = new Runnable() {
                        public void run() {
                            StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1f);
                            bukajawaban6();
                        }
                    };
                    hd.postDelayed(rb, timing+=3000);
                }
				if (_7c.getText().toString().equals("__")) {
                    rb = new Runnable() {
                        public void run() {
                            StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1f);
                            bukajawaban7();
                        }
                    };
                    hd.postDelayed(rb, timing+=3000);
                }
				break;
			case 8:
				if (_1c.getText().toString().equals("__")) {
                    rb = new Runnable() {
                        public void run() {
                            StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1f);
                            bukajawaban1();
                        }
                    };
                    hd.postDelayed(rb, timing+=3000);
				}
				if (_2c.getText().toString().equals("__")) {
                    rb = new Runnable() {
                        public void run() {
                            StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1f);
                            bukajawaban2();
                        }
                    };
                    hd.postDelayed(rb, timing+=3000);
                }
				if (_3c.getText().toString().equals("__")) {
                    rb = new Runnable() {
                        public void run() {
                            StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1f);
                            bukajawaban3();
                        }
                    };
                    hd.postDelayed(rb, timing+=3000);
				}
				if (_4c.getText().toString().equals("__")) {
                    rb = new Runnable() {
                        public void run() {
                            StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1f);
                            bukajawaban4();
                        }
                    };
                    hd.postDelayed(rb, timing+=3000);
                }
				if (_5c.getText().toString().equals("__")) {
                    rb = new Runnable() {
                        public void run() {
                            StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1f);
                            bukajawaban5();
                        }
                    };
                    hd.postDelayed(rb, timing+=3000);
                }
				if (_6c.getText().toString().equals("__")) {
                    rb = new Runnable() {
                        public void run() {
                            StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1f);
                            bukajawaban6();
                        }
                    };
                    hd.postDelayed(rb, timing+=3000);
				}
				if (_7c.getText().toString().equals("__")) {
                    rb = new Runnable() {
                        public void run() {
                            StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1f);
                            bukajawaban7();
                        }
                    };
                    hd.postDelayed(rb, timing+=3000);
                }
                if (_8c.getText().toString().equals("__")) {
                    rb = new Runnable() {
                        public void run() {
                            StreamBenar = soundPool.play(mBenar, volume, volume, 1, 0, 1f);
                            bukajawaban8();
                        }
                    };
                    hd.postDelayed(rb, timing+=3000);
                }
				break;
			}
            // Called at once, but by now timing includes every reveal posted above, so its step
            // runs 2000 ms after the last reveal.
            nextlevel2();
		}
	}

	/**
	 * Starts the first half of the flip on slot 1 and marks slot 1 as the one being revealed.
	 * onAnimationEnd completes it from the jwbn1 flag.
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
	 * Does the same as bukajawaban1, for slot 2 and its flag.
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
	 * Does the same as bukajawaban1, for slot 3; the flags are set in a different order with the
	 * same result.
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
	 * Does the same as bukajawaban1, for slot 4.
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
	 * Does the same as bukajawaban1, for slot 5.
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
	 * Does the same as bukajawaban1, for slot 6.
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
	 * Does the same as bukajawaban1, for slot 7.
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
	 * Does the same as bukajawaban1, for slot 8.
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

	/**
	 * Switches the answer field's cursor and focusability on or off together. Only switching on
	 * requests focus; switching off does not move focus elsewhere.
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
	 * After a hit, checks whether any shown slot is still closed, meaning its score text is "__".
	 * If one is, play resumes through belumsapubersih; if every slot is open, sapubersih ends the
	 * round. Counts outside 4 to 8 call neither. Example: with 4 answers, slots 1 to 3 open and
	 * slot 4 still "__", play resumes.
	 */
	public void ceksapubersih(){
		switch (jmljawaban) {
		case 4:
			if (_1c.getText().toString().equals("__")||
				_2c.getText().toString().equals("__")||
				_3c.getText().toString().equals("__")||
				_4c.getText().toString().equals("__")){
				belumsapubersih();
			}
			else{
				sapubersih();
			}
			break;
		case 5:
			if (_1c.getText().toString().equals("__")||
				_2c.getText().toString().equals("__")||
				_3c.getText().toString().equals("__")||
				_4c.getText().toString().equals("__")||
				_5c.getText().toString().equals("__")){
				belumsapubersih();
			}
			else{
				sapubersih();
			}
			break;
		case 6:
			if (_1c.getText().toString().equals("__")||
				_2c.getText().toString().equals("__")||
				_3c.getText().toString().equals("__")||
				_4c.getText().toString().equals("__")||
				_5c.getText().toString().equals("__")||
				_6c.getText().toString().equals("__")){
				belumsapubersih();
			}
			else{
				sapubersih();
			}
			break;
		case 7:
			if (_1c.getText().toString().equals("__")||
				_2c.getText().toString().equals("__")||
				_3c.getText().toString().equals("__")||
				_4c.getText().toString().equals("__")||
				_5c.getText().toString().equals("__")||
				_6c.getText().toString().equals("__")||
				_7c.getText().toString().equals("__")){
				belumsapubersih();
			}
			else{
				sapubersih();
			}
			break;
		case 8:
			if (_1c.getText().toString().equals("__")||
				_2c.getText().toString().equals("__")||
				_3c.getText().toString().equals("__")||
				_4c.getText().toString().equals("__")||
				_5c.getText().toString().equals("__")||
				_6c.getText().toString().equals("__")||
				_7c.getText().toString().equals("__")||
				_8c.getText().toString().equals("__")){
				belumsapubersih();
			}
			else{
				sapubersih();
			}
			break;
		}
	}
	/**
	 * The full-board finish. It hides the input and disables submit, plays the clean-sweep sound
	 * timing+2000 ms later, and calls nextlevel2 timing+4000 ms after that. With timing at 0: the
	 * sound at 2000 ms, nextlevel2 at 6000 ms and the exit step at 8000 ms.
	 */
	public void sapubersih(){
        linjawaban.startAnimation(animFadeOut);
		setEditTextFocus(false);
		// Disabled so no further submission can be judged while the finish is pending.
		bjawab.setEnabled(false);
        rb = new Runnable() {
            public void run() {
                StreamSapubersih = soundPool.play(mSapubersih, volume, volume, 1, 0, 1f);
                rb = new Runnable() {
                    public void run() {
                        nextlevel2();
                    }
                };
                hd.postDelayed(rb, timing+4000);
            }
        };
        hd.postDelayed(rb, timing+2000);
	}
	/**
	 * Resumes play 3000 ms after a hit that left slots closed. A new countdown player is created
	 * because the submit released the old one, the input returns, submit is enabled and the timer
	 * restarts.
	 */
	public void belumsapubersih(){
        rb = new Runnable() {
            public void run() {
                mCountdown = MediaPlayer.create(Start.this, R.raw.countdown);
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
	 * Posts the exit step timing+2000 ms from now. That step stops all timing and audio, closes
	 * the database, and starts Start2 with the total score as a string plus the username and
	 * status.
	 */
	public void nextlevel2(){

        rb = new Runnable() {
            public void run() {
                // finishgame clears hd first, so no pending reveal or sound step runs once the
                // exit has begun.
                finishgame();
                database.close();
                Intent contentintent = new Intent(Start.this, Start2.class);
                contentintent.putExtra("skor", String.valueOf(subscore));
                contentintent.putExtra("username", username);
                contentintent.putExtra("status", status);
                startActivity(contentintent);
                // The activity closes after Start2 has been started, so back from Start2 does not
                // return to this round.
                finish();
            }
        };
        hd.postDelayed(rb, timing+2000);
	}
    //STOP AUDIO
    private void stopPlayingAllAudio ()
    {
        // Releases every loaded sample. After this the pool must not be played, which is why both
        // callers clear hd first.
        soundPool.release();

        // The null check is needed because the submit handler may already have released and nulled
        // this player.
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

    // increments the play count (modus) of the given question
    public void modusaction(int id_soal) {
        // The count is read and written back plus one; for example, 4 becomes 5.
        int modus = database.getModus(id_soal);
        database.ubahModus(id_soal, modus + 1);
    }

}
