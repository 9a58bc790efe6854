package com.selnelor.cameralib.oem;

import com.zoulequan.base.oem.waycam.IOemWaycam;

/**
 * The OEM whose resources and settings the app uses; the Application installs it at start.
 */
public class GlobalOem {
    public static IOemWaycam oem;
}
