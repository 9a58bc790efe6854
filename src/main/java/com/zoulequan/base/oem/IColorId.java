package com.zoulequan.base.oem;

/**
 * The colour resources an OEM gives the shared screens.
 */
public interface IColorId {
    int btn_camera_toggle_nor_text_color();
    int btn_camera_toggle_selected_text_color();
    int btn_storage_toggle_nor_text_color();
    int btn_storage_toggle_selected_text_color();
}
