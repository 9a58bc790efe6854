/*
 * Maps the normal and selected text colors of the camera and storage toggles to this build's color
 * resources; other color ids come from the Waycam base.
 */
package com.taldeza.oemddp;

import com.zoulequan.base.oem.waycam.ColorIdWaycam;

public class ColorIdDDP extends ColorIdWaycam {

    @Override
    public int btn_camera_toggle_nor_text_color() {
        return R.color.toggle_camera_nor_text_color;
    }

    @Override
    public int btn_camera_toggle_selected_text_color() {
        return R.color.toggle_camera_selected_text_color;
    }

    @Override
    public int btn_storage_toggle_nor_text_color() {
        return R.color.toggle_storage_nor_text_color;
    }

    @Override
    public int btn_storage_toggle_selected_text_color() {
        return R.color.toggle_storage_selected_text_color;
    }
}
