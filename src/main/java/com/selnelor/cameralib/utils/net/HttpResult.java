package com.selnelor.cameralib.utils.net;

/**
 * An HTTP reply: statusCode is -1 when no reply came.
 */
public class HttpResult {
    public int statusCode = -1;
    public String content;
}
