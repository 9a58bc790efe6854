package com.selnelor.cameralib.utils;

import android.content.Context;

public class SharedPreferencesUtil {

    /**
     * The SSID of the dashcam last connected, empty when none was saved.
     */
    public static String getLocalDevSSID(Context context) {
        return context.getSharedPreferences("cameralib", Context.MODE_PRIVATE).getString("local_dev_ssid", "");
    }
}
