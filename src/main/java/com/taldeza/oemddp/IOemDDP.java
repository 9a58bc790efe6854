/*
 * Acts as the entry point for this OEM variant, returning this build's layout, string, color,
 * drawable and configuration objects along with fixed resource ids, names and asset paths. The
 * resource-set getters create a new object on each call. The agreement, privacy and connect-help
 * getters choose between Chinese and English HTML pages in the app's assets, depending on
 * Utils.isZh.
 */
package com.taldeza.oemddp;

import android.content.Context;
import android.widget.ImageView;

import com.zoulequan.base.oem.IAppConfiguration;
import com.zoulequan.base.oem.IColorId;
import com.zoulequan.base.oem.IDrawableId;
import com.zoulequan.base.oem.ILayoutId;
import com.zoulequan.base.oem.IStringId;
import com.zoulequan.base.oem.waycam.IOemWaycam;
import com.zoulequan.base.utils.Utils;

public class IOemDDP extends IOemWaycam {

    @Override
    public ILayoutId getLayoutId() {
        return new LayoutIdDDP();
    }

    @Override
    public IStringId getStringId() {
        return new StringIdDDP();
    }

    @Override
    public IColorId getColorId() {
        return new ColorIdDDP();
    }

    @Override
    public int getStartPage(Context context) {
        return R.drawable.pic_start_page;
    }

    @Override
    public String getUserAgreement(Context context) {
        // Every locale for which isZh is false gets the English page.
        if (Utils.isZh(context)) {
            return "file:///android_asset/ddp_UserAgreement_cn.html";
        } else {
            return "file:///android_asset/ddp_UserAgreement_en.html";
        }
    }

    @Override
    public String getPrivacyPolicy(Context context) {
        if (Utils.isZh(context)) {
            return "file:///android_asset/ddp_privacy_policy.html";
        } else {
            return "file:///android_asset/ddp_privacy_policy_en.html";
        }
    }

    @Override
    public String getConnectHelp(Context context) {
        if (Utils.isZh(context)) {
            return "file:///android_asset/ddp_linkhelp_cn.html";
        } else {
            return "file:///android_asset/ddp_linkhelp_en.html";
        }
    }


    @Override
    public IDrawableId getDrawableId() {
        return new DrawableIdDDP();
    }

    @Override
    public IAppConfiguration getAppConfiguration() {
        return new AppConfigurationDDP();
    }

    @Override
    public int getNotificaionName() {
        return R.string.ddp_app_name;
    }

    @Override
    public ImageView.ScaleType getBannerScaleType() {
        return ImageView.ScaleType.FIT_XY;
    }

    @Override
    public String getAppPackageName() {
        return "com.taldeza.ddp";
    }

    @Override
    public String getBuglyAppId() {
        return "YOUR_BUGLY_APP_ID";
    }

    @Override
	public String getWifiListPkg() {
        return "ddlp.wifi.head.list";
    }
}
