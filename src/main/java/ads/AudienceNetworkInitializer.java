package ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;

import ads.AdUtils;

import app.util.Logger;

public class AudienceNetworkInitializer {

    /**
     * Initializes the Audience Network SDK if it is not initialized yet.
     * In debuggable builds the SDK debugger and test mode are turned on,
     * unless disabled.
     *
     * @param context - {@link Context} object
     */
    public static void initialize(Context context) {
        // Does nothing if the SDK is already initialized, so repeated calls are no-ops.
        if (!AudienceNetworkAds.isInitialized(context)) {
            // Reads the debuggable flag from the installed application's info.
            boolean isDebuggable =
                    (0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
            // The debugger and test mode need both a debuggable build and AdUtils.debugDisabled
            // being false.
            boolean enableSDKDebugger = !AdUtils.debugDisabled && isDebuggable;

            if (enableSDKDebugger) {
                // Enables the debugging mode for integration issues.
                AdSettings.turnOnSDKDebugger(context);
                AdSettings.setTestMode(true);
            }

            // The result is only logged; nothing here reacts to a failed initialization.
            AudienceNetworkAds.InitListener listener = initResult -> Logger.debug("FBAudienceNetwork",
                    "issuccess->" + initResult.isSuccess() + " message->" + initResult.getMessage());

            AudienceNetworkAds
                    .buildInitSettings(context)
                    .withInitListener(listener)
                    .initialize();
        }
    }
}
