// Stand-in for the game platform SDK (a sign-in/billing service): its login page: account and password fields and a sign-in
// button that hands them to c's account login. Closed unsigned, it tells the page-destroyed listener.
package com.bridetra.platform.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.bridetra.platform.DkPlatform;
import com.bridetra.platform.DkProCallbackListener;
import com.bridetra.platform.d.c;

public class DKLoginActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(DkPlatform.getInstance().getScreenOrientation());
        a.a().a(this);
        final EditText account = new EditText(this);
        account.setHint("帐号");
        final EditText password = new EditText(this);
        password.setHint("密码");
        password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        Button signIn = new Button(this);
        signIn.setText("登录");
        signIn.setOnClickListener(v -> c.a().a(this, DkProCallbackListener.getOnLoginProcessListener(),
                account.getText().toString(), password.getText().toString(), true));
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(account);
        page.addView(password);
        page.addView(signIn);
        setContentView(page);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!c.a().h()) {
            DkProCallbackListener.onLoginPageDestroyed();
        }
    }
}
