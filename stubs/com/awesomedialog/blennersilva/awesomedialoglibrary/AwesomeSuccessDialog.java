// Stand-in for AwesomeDialog's success dialog: a positive and a negative button.
package com.awesomedialog.blennersilva.awesomedialoglibrary;

import android.content.Context;
import android.widget.Button;

import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;

public class AwesomeSuccessDialog extends AwesomeDialogBuilder<AwesomeSuccessDialog> {
    private final Button positive;
    private final Button negative;

    public AwesomeSuccessDialog(Context context) {
        super(context);
        positive = addButton();
        negative = addButton();
    }

    public AwesomeSuccessDialog setPositiveButtonText(String text) {
        positive.setText(text);
        return this;
    }

    public AwesomeSuccessDialog setPositiveButtonbackgroundColor(int colorRes) {
        positive.setBackgroundColor(color(colorRes));
        return this;
    }

    public AwesomeSuccessDialog setPositiveButtonTextColor(int colorRes) {
        positive.setTextColor(color(colorRes));
        return this;
    }

    public AwesomeSuccessDialog setPositiveButtonClick(Closure click) {
        positive.setTag(click);
        return this;
    }

    public AwesomeSuccessDialog setNegativeButtonText(String text) {
        negative.setText(text);
        return this;
    }

    public AwesomeSuccessDialog setNegativeButtonbackgroundColor(int colorRes) {
        negative.setBackgroundColor(color(colorRes));
        return this;
    }

    public AwesomeSuccessDialog setNegativeButtonTextColor(int colorRes) {
        negative.setTextColor(color(colorRes));
        return this;
    }

    public AwesomeSuccessDialog setNegativeButtonClick(Closure click) {
        negative.setTag(click);
        return this;
    }
}
