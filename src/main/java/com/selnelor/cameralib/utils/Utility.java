package com.selnelor.cameralib.utils;

public class Utility {

    /**
     * The name after the last '/' or '\', so device paths such as A:\Movie\x.MP4 give x.MP4.
     */
    public static String getFileName1(String path) {
        return path.substring(Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\')) + 1);
    }
}
