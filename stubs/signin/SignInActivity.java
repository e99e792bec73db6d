// Stand-in for the YouTube (Google account) sign-in page, a service that can't be had here. Plain:
// one "Sign in" button, no account check. Signing in makes a session cookie, stores it where the
// app reads its sign-in (AppPrefs.ytbCookie, through SessionData.cookie) and answers RESULT_OK;
// back answers RESULT_CANCELED and stores nothing. The stand-in server takes any cookie as signed in.
package signin;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.UUID;

import app.browse.SessionData;

public final class SignInActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);
        TextView title = new TextView(this);
        title.setText("Sign in to YouTube Music");
        Button signIn = new Button(this);
        signIn.setText("Sign in");
        signIn.setOnClickListener(v -> {
            String token = UUID.randomUUID().toString().replace("-", "");
            SessionData.INSTANCE.setCookie("SID=" + token + "; SAPISID=" + token.substring(0, 16));
            setResult(RESULT_OK);
            finish();
        });
        page.addView(title);
        page.addView(signIn);
        setContentView(page);
    }
}
