/*
 * Each method returns an Android layout resource id for one shared screen. The shown code inflates
 * device_manager on the launcher screen and alertdialog_progress in LoadingDialog, both through
 * GlobalOem.oem.
 */
package com.zoulequan.base.oem;

/**
 * The layout resources an OEM gives the shared screens.
 */
public interface ILayoutId {
    int dialog_agreement();
    int phonepreferences();
    int welcome();
    int device_manager();
    int alertdialog_progress();
    int device_item_select();
    int activity_device_scanf();
    int main();
    int gps_main();
    int preference_list_fragment();
    int preference();
    int dialog_listshow();
    int dialog_file_info();
    int dialog_file_action();
    int file_browser_gridview();
    int menu_file();
    int activity_about_client();
    int activity_about_camera();
}
