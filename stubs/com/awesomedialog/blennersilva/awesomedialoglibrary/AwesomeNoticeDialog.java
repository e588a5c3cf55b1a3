// Stand-in for AwesomeDialog's notice dialog: one button.
package com.awesomedialog.blennersilva.awesomedialoglibrary;

import android.content.Context;
import android.widget.Button;

import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;

public class AwesomeNoticeDialog extends AwesomeDialogBuilder<AwesomeNoticeDialog> {
    private final Button button;

    public AwesomeNoticeDialog(Context context) {
        super(context);
        button = addButton();
    }

    public AwesomeNoticeDialog setButtonText(String text) {
        button.setText(text);
        return this;
    }

    public AwesomeNoticeDialog setButtonBackgroundColor(int colorRes) {
        button.setBackgroundColor(color(colorRes));
        return this;
    }

    public AwesomeNoticeDialog setNoticeButtonClick(Closure click) {
        button.setTag(click);
        return this;
    }
}
