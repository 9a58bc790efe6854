package config;

public class PathConfig {
    /**
     * The log folder, which feedback packs; the Application sets it.
     */
    public static String basePath;
}
