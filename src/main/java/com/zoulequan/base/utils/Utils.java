package com.zoulequan.base.utils;

import android.content.Context;

public class Utils {

    /**
     * Whether the context's locale is Chinese.
     */
    public static boolean isZh(Context context) {
        return "zh".equals(context.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
