package com.selnelor.cameralib.utils;

public class GlobalData {
    /**
     * The app's own data folder: downloads and logs lie under it. The Application sets it.
     */
    public static String localDataPath;
}
