/*
 * Runs as a single Robolectric test. It loads the extension named by the ane system property,
 * gives the host phone fixed identifiers, and replays the semicolon-separated calls property one
 * call at a time. After each call it runs the main looper and prints the result, the queued status
 * events, any new toast, any new dialog and every activity started. At the end it disposes the
 * extension.
 */
package air.com.cydavio.zjsh.bddk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts an extension as AIR would and calls its functions, printing what each gives and shows:
 * mvn test -Dtest=AirHostExample -Dane=SMSExtension -Dcalls="Init;Send +8610086 hello"
 */
public class AirHostExample extends AirHost {
    @Test
    public void run() throws Exception {
        String ane = System.getProperty("ane", "SMSExtension");
        // The name DKExtension maps to the dkandroidlibrary package, and any other name is looked
        // up in com.cydavio.ane.QJSH. For example, -Dane=SMSExtension loads
        // com.cydavio.ane.QJSH.SMSExtension.
        FREExtension extension = (FREExtension) Class.forName(ane.equals("DKExtension")
                ? "com.cydavio.zjsh.dkandroidlibrary.DKExtension" : "com.cydavio.ane.QJSH." + ane).getDeclaredConstructor().newInstance();
        // A made-up phone for the host device.
        ShadowTelephonyManager phone = shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE));
        // The made-up identifiers are set before initialize, so they are already in place when the
        // first call reads them.
        phone.setLine1Number("+8613800138000");
        phone.setDeviceId("860000000000001");
        phone.setSimSerialNumber("89860000000000000001");
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        extension.initialize();
        FREContext context = extension.createContext("");
        String toast = null;
        Dialog dialog = null;
        for (String line : System.getProperty("calls", "Init").split(";")) {
            // Splits the line on runs of spaces. The first word is the function name, and
            // AirHost.call types the remaining words. For "Send +8610086 hello", the plus stops
            // +8610086 from matching the digits pattern, so both arguments are passed as strings.
            String[] words = line.trim().split(" +");
            System.out.println("> " + line.trim() + " returns "
                    + call(context, words[0], Arrays.copyOfRange(words, 1, words.length)));
            // Status events are posted to the main looper, so they reach the events list only
            // after this idle.
            idle();
            for (String event : events) {
                System.out.println("  event " + event);
            }
            events.clear();
            // A toast is printed only when its text differs from the last one printed, so the same
            // text shown again after a later call is not reported.
            if (ShadowToast.getTextOfLatestToast() != null && !ShadowToast.getTextOfLatestToast().equals(toast)) {
                toast = ShadowToast.getTextOfLatestToast();
                System.out.println("  toast " + toast);
            }
            // Dialogs are compared by identity with the last one seen. A dialog reported as "shown
            // and closed" was opened and closed again while the looper ran.
            if (ShadowDialog.getLatestDialog() != dialog) {
                dialog = ShadowDialog.getLatestDialog();
                System.out.println("  dialog " + (dialog.isShowing() ? "showing" : "shown and closed"));
            }
            // Drains every started intent. Explicit intents print their class name, and implicit
            // ones, such as the SMS screen, print their action and data instead.
            for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
                System.out.println("  started " + (started.getComponent() != null ? started.getComponent().getClassName()
                        : started.getAction() + " " + started.getDataString()) + " " + started.getExtras());
            }
        }
        extension.dispose();
        System.out.println("> disposed");
    }
}
