/*
 * Checks the SMS extension's functions through AirHost.call. It covers Init creating the wrapper,
 * Send opening the SMS screen, FastSend sending the text, the -99 answer before Init, and the
 * toast on a bad argument. It also covers the getSN, showTip, getDevice and getUID queries against
 * the shadow telephony service.
 */
package com.cydavio.ane.QJSH;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import com.adobe.fre.FREContext;

import air.com.cydavio.zjsh.bddk.AirHost;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowToast;

public class SmsExtensionTest extends AirHost {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own extension
     * object.
     */
    private final SMSExtension extension = new SMSExtension();
    private FREContext context;
    private ShadowTelephonyManager phone;

    @Before
    public void createContext() {
        // ctrl is static, so it is reset here. Otherwise a wrapper from an earlier test would make
        // the before-Init cases pass Init checks.
        SDKContext.ctrl = null;
        extension.initialize();
        context = extension.createContext("");
        // Shadow of the host's telephony service. Tests set the line number, device id and SIM
        // serial on it for the extension to read.
        phone = shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE));
    }

    @Test
    public void initCreatesTheWrapperForItsContext() throws Exception {
        assertEquals(0, call(context, "Init").getAsInt());
        // The wrapper keeps the context it was made for in asctx.
        assertSame(context, SDKContext.ctrl.asctx);
    }

    @Test
    public void sendOpensTheSmsScreen() throws Exception {
        call(context, "Init");
        // The plus sign keeps +8610086 from matching the digits pattern, so both arguments reach
        // Send as strings.
        assertEquals(0, call(context, "Send", "+8610086", "hello").getAsInt());
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        assertEquals("sms:+8610086", sms.getDataString());
        assertEquals("hello", sms.getStringExtra("sms_body"));
    }

    @Test
    public void sendBeforeInitReturnsMinus99() throws Exception {
        // Init has not run, so ctrl is null: both send functions answer -99 and start nothing.
        assertEquals(-99, call(context, "Send", "+8610086", "hello").getAsInt());
        assertEquals(-99, call(context, "FastSend", "+8610086", "hello").getAsInt());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void sendWithAnArgumentThatIsNoStringFails() throws Exception {
        call(context, "Init");
        // "5" is all digits, so AirHost.call passes it as an int. The expected toast is the
        // extension's parse-failure message, and no SMS screen opens.
        call(context, "Send", "+8610086", "5");
        assertEquals("调用参数解析失败！发送失败", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void fastSendSendsTheText() throws Exception {
        call(context, "Init");
        assertEquals(0, call(context, "FastSend", "+8610086", "hello").getAsInt());
        // The text is expected as a multipart message with a single part, addressed to the given
        // number.
        assertEquals("+8610086", shadowOf(SmsManager.getDefault()).getLastSentMultipartTextMessageParams().getDestinationAddress());
        assertEquals(List.of("hello"), shadowOf(SmsManager.getDefault()).getLastSentMultipartTextMessageParams().getParts());
        assertEquals("请求已发送！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void getSNGivesTheLineNumberOrNothing() throws Exception {
        // getSN works without Init. A null line number is expected to come back as the empty
        // string, not null.
        phone.setLine1Number("13800138000");
        assertEquals("13800138000", call(context, "getSN").getAsString());
        phone.setLine1Number(null);
        assertEquals("", call(context, "getSN").getAsString());
    }

    @Test
    public void showTipToastsLongOnlyWhenAsked() throws Exception {
        // "true" reaches the extension as a boolean and gives a long toast. With the flag left
        // out, the toast is short.
        call(context, "showTip", "long tip", "true");
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        call(context, "showTip", "short tip");
        assertEquals("short tip", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void getDeviceGivesTheDeviceId() throws Exception {
        phone.setDeviceId("860000000000001");
        assertEquals("860000000000001", call(context, "getDevice").getAsString());
    }

    @Test
    public void getUIDJoinsDeviceSimAndAndroidIds() throws Exception {
        phone.setDeviceId("8600");
        phone.setSimSerialNumber("8986");
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2");
        // The expected value is the device id, SIM serial and Android ID joined in that order with
        // no separator: 8600 + 8986 + a1b2.
        assertEquals("86008986a1b2", call(context, "getUID").getAsString());
    }

    @Test
    public void disposingTheExtensionEndsTheWrapper() throws Exception {
        call(context, "Init");
        extension.dispose();
        // After dispose, ctrl itself is still set, but its asctx is expected to be null.
        assertNull(SDKContext.ctrl.asctx);
    }
}
