// Stand-in for the Adobe AIR runtime's Java API (com.adobe.fre), which no registry serves.
package com.adobe.fre;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.function.BiConsumer;

public abstract class FREContext {
    /** Set by whoever plays the AIR runtime: the Activity the extension runs in. */
    public static Activity activity;
    /** Set by whoever plays the AIR runtime: where status events (code, level) go. */
    public static BiConsumer<String, String> statusEvents;

    public Activity getActivity() {
        return activity;
    }

    /** Delivers the event on the main looper, after the call returns, as AIR does. */
    public void dispatchStatusEventAsync(final String code, final String level) {
        new Handler(Looper.getMainLooper()).post(() -> statusEvents.accept(code, level));
    }

    public abstract Map<String, FREFunction> getFunctions();

    public abstract void dispose();
}
