package com.taldeza.dv;

import android.app.Application;

import com.selnelor.cameralib.oem.GlobalOem;
import com.selnelor.cameralib.utils.GlobalData;
import com.selnelor.cameralib.utils.LogWriteFile;
import com.taldeza.oemddp.IOemDDP;

import config.PathConfig;

/**
 * Installs the DDP OEM and the app's paths: its data folder and, inside it, the log folder that
 * LogWriteFile writes and feedback packs.
 */
public class DdpApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        GlobalOem.oem = new IOemDDP();
        GlobalData.localDataPath = getFilesDir().getAbsolutePath();
        PathConfig.basePath = LogWriteFile.logDir().getAbsolutePath();
    }
}
