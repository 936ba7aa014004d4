// Stand-in for the game platform SDK (a sign-in/billing service): its loading dialog.
package com.bridetra.platform.view;

import android.app.ProgressDialog;
import android.content.Context;

public class a extends ProgressDialog {
    public a(Context context) {
        super(context);
    }

    public void a(String msg) {
        setMessage(msg);
        show();
    }
}
