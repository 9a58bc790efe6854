package util;

import java.io.File;

public class FileUtils {

    /**
     * The zip for a base path: the prefix, the base path's last name and ".zip", so "/a/b/log"
     * with prefix "/a/b/X_" gives "/a/b/X_log.zip".
     */
    public static String resolvePath(String path, String prefix) {
        return prefix + new File(path).getName() + ".zip";
    }
}
