/*
 * Appends timestamped lines to named files in a log folder, which is derived from
 * GlobalData.localDataPath on every call. Writes are dropped until the Application sets that path,
 * and write failures are only logged.
 */
package com.selnelor.cameralib.utils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class LogWriteFile {

    /**
     * The log folder under GlobalData.localDataPath.
     */
    public static File logDir() {
        return new File(GlobalData.localDataPath, "log");
    }

    /**
     * Appends a timed line to fileName in the log folder.
     */
    public static synchronized void write(String tag, String message, String fileName) {
        if (GlobalData.localDataPath == null) {
            return;
        }
        File dir = logDir();
        dir.mkdirs();
        // The true flag appends instead of truncating; try-with-resources closes the file even
        // when the write throws.
        try (FileWriter writer = new FileWriter(new File(dir, fileName), true)) {
            writer.write(DateUtils.longToString(System.currentTimeMillis(), null) + " " + tag + " " + message + "\n");
        } catch (IOException e) {
            LogHelper.e(tag, "log write failed: " + e);
        }
    }
}
