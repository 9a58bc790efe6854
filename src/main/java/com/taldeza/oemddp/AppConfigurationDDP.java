/*
 * Holds the feature switches for this build, overriding the Waycam defaults with fixed values. It
 * turns on feedback, connection help, save-to-phone, default Wi-Fi auto-connect and
 * isNeedEmrBigin, and turns off the other switches.
 */
package com.taldeza.oemddp;

import com.zoulequan.base.oem.waycam.AppConfigurationWaycam;

public class AppConfigurationDDP extends AppConfigurationWaycam {

    @Override
    public String getFeedBackHttp() {
        // Feedback page address used when isNeedFeedback is true.
        return "https://support.qq.com/product/YOUR_PRODUCT_ID";
    }

    @Override
    public boolean isShowLocationPerssionDialog() {
        return false;
    }

    @Override
    public boolean isNeedDiaPlayModel() {
        return false;
    }

    @Override
    public boolean isNeedEmrTips() {
        return false;
    }

    @Override
    public boolean isNeedFeedback() {
        return true;
    }

    @Override
    public boolean isNeedDebugModel() {
        return false;
    }

    @Override
    public boolean isNeedConnectHelp() {
        return true;
    }

    @Override
    public boolean isNeedConnectGuide() {
        return false;
    }

    @Override
    public boolean isShowSaveToPhone() {
        return true;
    }

    @Override
    public boolean isDefultAutoConnectWifi() {
        return true;
    }

    @Override
    public boolean isNeedEmrBigin() {
        return true;
    }

    @Override
    public boolean isNeedClipShare() {
        return false;
    }

    @Override
    public boolean isNeedOfflineMap() {
        return false;
    }

    @Override
    public boolean isNeedGpsModel() {
        return false;
    }
}
