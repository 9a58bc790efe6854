/*
 * Reads ANDROID_ID through the context's content resolver; on Android 8 and later the value
 * differs per app signing key and per user.
 */
package device;

import android.content.Context;
import android.provider.Settings;

public class DeviceInfo {

    /**
     * The device's ANDROID_ID.
     */
    public static String getIdentifier(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
