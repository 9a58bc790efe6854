package com.selnelor.cameralib.bean;

/**
 * How a dashcam's stream is played.
 */
public class PlayerInfo {
}
