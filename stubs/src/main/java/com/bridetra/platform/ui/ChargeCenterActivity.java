// Stand-in for the game platform SDK (a sign-in/billing service): its charge center, a plain page that shows the order c holds.
// Nothing is paid.
package com.bridetra.platform.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.bridetra.platform.d.c;

public class ChargeCenterActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        c order = c.a();
        TextView text = new TextView(this);
        text.setText(order.f() + " " + order.e() + " (" + order.d() + ")\n" + order.c() + "\n" + order.g());
        setContentView(text);
    }
}
