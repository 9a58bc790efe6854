package com.zoulequan.mapoper.Bean;

/**
 * One GPS point recorded by a dashcam.
 */
public class DevGpsBean {
}
