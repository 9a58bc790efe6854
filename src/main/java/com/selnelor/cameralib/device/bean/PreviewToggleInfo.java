/*
 * One entry of getRtsps: rtsp holds a URL with the rtsp scheme and desc holds its label. The tests
 * see exactly one entry after a preview toggle.
 */
package com.selnelor.cameralib.device.bean;

/**
 * One live stream of the dashcam.
 */
public class PreviewToggleInfo {
    private String rtsp;
    private String desc;

    public String getRtsp() {
        return rtsp;
    }

    public void setRtsp(String rtsp) {
        this.rtsp = rtsp;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
