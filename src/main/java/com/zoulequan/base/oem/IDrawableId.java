package com.zoulequan.base.oem;

/**
 * The drawable resources an OEM gives the shared screens.
 */
public interface IDrawableId {
    int camera_icon_connect();
    int camera_icon_unconnect();
    int btn_camera_toggle_nor();
    int btn_camera_toggle_selected();
    int btn_storage_toggle_nor();
    int btn_storage_toggle_selected();
    int selector_capture();
    int selector_capture_land();
}
