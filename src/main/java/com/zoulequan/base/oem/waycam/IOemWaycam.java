/*
 * An abstract class made only of abstract methods, so a subclass such as IOemDDP must supply every
 * table, page and name. Shared code reaches the instance DdpApplication installs through
 * GlobalOem.oem: getLayoutId() to inflate screens, and getAppConfiguration().getFeedBackHttp() for
 * the feedback upload.
 */
package com.zoulequan.base.oem.waycam;

import android.content.Context;
import android.widget.ImageView;

import com.zoulequan.base.oem.IAppConfiguration;
import com.zoulequan.base.oem.IColorId;
import com.zoulequan.base.oem.IDrawableId;
import com.zoulequan.base.oem.ILayoutId;
import com.zoulequan.base.oem.IStringId;

/**
 * An OEM: its resource tables, asset pages and names. GlobalOem.oem holds the one in use.
 */
public abstract class IOemWaycam {
    public abstract ILayoutId getLayoutId();

    public abstract IStringId getStringId();

    public abstract IColorId getColorId();

    public abstract int getStartPage(Context context);

    public abstract String getUserAgreement(Context context);

    public abstract String getPrivacyPolicy(Context context);

    public abstract String getConnectHelp(Context context);

    public abstract IDrawableId getDrawableId();

    public abstract IAppConfiguration getAppConfiguration();

    public abstract int getNotificaionName();

    public abstract ImageView.ScaleType getBannerScaleType();

    public abstract String getAppPackageName();

    public abstract String getBuglyAppId();

    public abstract String getWifiListPkg();
}
