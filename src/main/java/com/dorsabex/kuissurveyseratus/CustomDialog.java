package com.dorsabex.kuissurveyseratus;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The wait dialog shown while the game server answers. Callers set cancelable themselves.
 */
public class CustomDialog {
    public static ProgressDialog ctor(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setIndeterminate(true);
        dialog.setMessage("Mohon tunggu...");
        return dialog;
    }
}
