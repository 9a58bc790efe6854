/*
 * Inflates the layout id that GlobalOem.oem gives, so an OEM must be installed before this screen
 * opens. When the screen is created again, startService reaches the running service without
 * running its onCreate a second time.
 */
package com.taldeza.dv.activitys.devmanager;

import android.content.Intent;
import android.os.Bundle;

import com.selnelor.cameralib.oem.GlobalOem;
import com.taldeza.dv.service.MessageService;

import ui.BaseActivity;

/**
 * The launcher screen: the OEM's device manager layout. It starts MessageService.
 */
public class DeviceManagerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(GlobalOem.oem.getLayoutId().device_manager());
        startService(new Intent(this, MessageService.class));
    }
}
