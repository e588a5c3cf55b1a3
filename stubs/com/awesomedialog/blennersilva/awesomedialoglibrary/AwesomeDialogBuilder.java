// Stand-in for AwesomeDialog's shared part: a Dialog built in code with icon, title, message and buttons.
package com.awesomedialog.blennersilva.awesomedialoglibrary;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;

public abstract class AwesomeDialogBuilder<T extends AwesomeDialogBuilder<T>> {
    private final Context context;
    private final Dialog dialog;
    private final LinearLayout layout;
    private final ImageView icon;
    private final TextView title;
    private final TextView message;

    protected AwesomeDialogBuilder(Context context) {
        this.context = context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setPadding(32, 32, 32, 32);
        icon = new ImageView(context);
        icon.setPadding(24, 24, 24, 24);
        title = new TextView(context);
        title.setTextSize(20);
        title.setGravity(Gravity.CENTER);
        message = new TextView(context);
        message.setGravity(Gravity.CENTER);
        layout.addView(icon);
        layout.addView(title);
        layout.addView(message);
        dialog.setContentView(layout);
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    protected int color(int colorRes) {
        return context.getResources().getColor(colorRes);
    }

    // The button's tag holds its Closure; a press dismisses the dialog, then runs it.
    protected Button addButton() {
        Button button = new Button(context);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (v.getTag() != null) {
                    ((Closure) v.getTag()).exec();
                }
            }
        });
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = 16;
        layout.addView(button, params);
        return button;
    }

    public T setTitle(String text) {
        title.setText(text);
        return self();
    }

    public T setMessage(String text) {
        message.setText(text);
        return self();
    }

    public T setColoredCircle(int colorRes) {
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(color(colorRes));
        icon.setBackground(circle);
        return self();
    }

    public T setDialogIconOnly(int drawableRes) {
        icon.setImageResource(drawableRes);
        return self();
    }

    public T setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return self();
    }

    public void show() {
        dialog.show();
    }
}
