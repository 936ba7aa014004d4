package air.com.cydavio.zjsh.bddk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.telephony.SmsManager;
import android.view.ViewGroup;
import android.widget.EditText;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.bridetra.platform.ui.DKLoginActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** Plays AIR's part for the extensions: an Activity to run in, status events collected, calls by name. */
@RunWith(RobolectricTestRunner.class)
public abstract class AirHost {
    protected Activity activity;
    protected final List<String> events = new ArrayList<String>();

    @Before
    public void startHost() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The host's SIM is subscription 1; Robolectric has no SMS service to name the default one.
        ReflectionHelpers.setField(SmsManager.getDefault(), "mSubId", 1);
        FREContext.activity = activity;
        FREContext.statusEvents = (code, level) -> events.add(code + " " + level);
    }

    /** Calls an extension function as AIR does: true/false as boolean, whole numbers as int, else string. */
    protected static FREObject call(FREContext context, String name, String... words) throws Exception {
        FREObject[] args = new FREObject[words.length];
        for (int n = 0; n < words.length; n++) {
            String w = words[n];
            args[n] = w.equals("true") || w.equals("false") ? FREObject.newObject(Boolean.parseBoolean(w))
                    : w.matches("-?\\d+") ? FREObject.newObject(Integer.parseInt(w)) : FREObject.newObject(w);
        }
        return context.getFunctions().get(name).call(context, args);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fills in the login page that was last opened and taps its sign-in button, as a user would. */
    protected DKLoginActivity signInOnPage(String account, String password) {
        DKLoginActivity page = Robolectric.buildActivity(DKLoginActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        ViewGroup form = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText(account);
        ((EditText) form.getChildAt(1)).setText(password);
        form.getChildAt(2).performClick();
        idle();
        return page;
    }
}
