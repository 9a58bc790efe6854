package com.taldeza.dv;

import android.app.Application;

import com.selnelor.cameralib.oem.GlobalOem;
import com.selnelor.cameralib.utils.GlobalData;
import com.taldeza.oemddp.IOemDDP;

import java.io.File;

import config.PathConfig;

/**
 * Installs the DDP OEM and the app's paths: its data folder and, inside it, the log folder.
 */
public class DdpApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        GlobalOem.oem = new IOemDDP();
        GlobalData.localDataPath = getFilesDir().getAbsolutePath();
        PathConfig.basePath = GlobalData.localDataPath + File.separator + "log";
    }
}
