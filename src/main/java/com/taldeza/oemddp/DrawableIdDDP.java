/*
 * Supplies this build's drawables for the connected and unconnected camera icons, the camera and
 * storage toggles in both states, and the capture button. Other drawables come from the Waycam
 * base.
 */
package com.taldeza.oemddp;

import com.zoulequan.base.oem.waycam.DrawableIdWaycam;

public class DrawableIdDDP extends DrawableIdWaycam {

    @Override
    public int camera_icon_connect() {
        return R.drawable.camera_icon_connect;
    }

    @Override
    public int camera_icon_unconnect() {
        return R.drawable.camera_icon_unconnect;
    }

    @Override
    public int btn_camera_toggle_nor() {
        return R.drawable.ddp_btn_camera_toggle_nor;
    }

    @Override
    public int btn_camera_toggle_selected() {
        return R.drawable.ddp_btn_camera_toggle_selected;
    }

    @Override
    public int btn_storage_toggle_nor() {
        return R.drawable.ddp_btn_storage_nor;
    }

    @Override
    public int btn_storage_toggle_selected() {
        return R.drawable.ddp_btn_storage_selected;
    }

    @Override
    public int selector_capture() {
        return R.drawable.btn_snap_bg;
    }

    @Override
    public int selector_capture_land() {
        return R.drawable.btn_snap_bg;
    }
}
