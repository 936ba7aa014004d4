// Stand-in for the game platform SDK (a sign-in/billing service): its account manager, a plain page that shows what it was given.
package com.bridetra.platform.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class DKAccountManagerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        StringBuilder shown = new StringBuilder();
        for (String key : extras.keySet()) {
            shown.append(key).append(": ").append(extras.get(key)).append('\n');
        }
        TextView text = new TextView(this);
        text.setText(shown);
        setContentView(text);
    }
}
