package com.dorsabex.kuissurveyseratus;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Types its text out one character at a time on the main thread. snapToEnd shows the whole text
 * at once and stops the typing.
 */
public class TypewriterTextView extends TextView {
    private static final long DELAY = 50;
    private final Handler handler = new Handler();
    private String text = "";
    private int index;

    private final Runnable typer = new Runnable() {
        public void run() {
            if (index < text.length()) {
                setText(text.substring(0, ++index));
                handler.postDelayed(this, DELAY);
            }
        }
    };

    public TypewriterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTypewriterText(String text) {
        handler.removeCallbacks(typer);
        this.text = text;
        index = 0;
        setText("");
        handler.postDelayed(typer, DELAY);
    }

    public void snapToEnd() {
        handler.removeCallbacks(typer);
        index = text.length();
        setText(text);
    }
}
