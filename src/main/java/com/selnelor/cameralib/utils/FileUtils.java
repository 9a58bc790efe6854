package com.selnelor.cameralib.utils;

public class FileUtils {

    /**
     * The name after the last '/'.
     */
    public static String getFileName(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
