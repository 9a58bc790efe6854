/*
 * Filled by getDeviceAttr, which the tests expect to return 0 and set versionName. versionCode is
 * a separate int that the tested calls never check.
 */
package com.selnelor.cameralib.device.bean;

/**
 * The dashcam's firmware version.
 */
public class DeviceAttr {
    private int versionCode;
    private String versionName;

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
