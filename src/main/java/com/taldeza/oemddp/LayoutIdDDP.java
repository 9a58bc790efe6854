/*
 * Points the layout lookups for screens, dialogs and list items at this build's ddp_ layouts,
 * overriding the Waycam ones. Callers inflate or load whatever id comes back.
 */
package com.taldeza.oemddp;

import com.zoulequan.base.oem.waycam.LayoutIdWaycam;

public class LayoutIdDDP extends LayoutIdWaycam {

    @Override
    public int dialog_agreement() {
        return R.layout.ddp_dialog_agreement;
    }

    @Override
    public int phonepreferences() {
        return R.xml.ddp_phonepreferences;
    }

    @Override
    public int welcome() {
        return R.layout.ddp_welcome;
    }

    @Override
    public int device_manager() {
        return R.layout.ddp_device_manage;
    }

    @Override
    public int alertdialog_progress() {
        return R.layout.ddp_alertdialog_progress;
    }

    @Override
    public int device_item_select() {
        return R.layout.ddp_device_item_select;
    }

    @Override
    public int activity_device_scanf() {
        return R.layout.ddp_activity_device_scanf;
    }

    @Override
    public int main() {
        return R.layout.ddp_main;
    }

    @Override
    public int gps_main() {
        return R.layout.ddp_gps_main;
    }

    @Override
    public int preference_list_fragment() {
        return R.layout.ddp_preference_list_fragment;
    }

    @Override
    public int preference() {
        return R.layout.ddp_preference;
    }

    @Override
    public int dialog_listshow() {
        return R.layout.ddp_dialog_listshow;
    }

    @Override
    public int dialog_file_info() {
        return R.layout.ddp_dialog_file_info;
    }

    @Override
    public int dialog_file_action() {
        return R.layout.ddp_dialog_file_action;
    }

    @Override
    public int file_browser_gridview() {
        return R.layout.ddp_file_browser_gridview;
    }

    @Override
    public int menu_file() {
        return R.layout.ddp_menu_file;
    }

    @Override
    public int activity_about_client() {
        return R.layout.ddp_activity_about_client;
    }

    @Override
    public int activity_about_camera() {
        return R.layout.ddp_activity_about_camera;
    }
}
