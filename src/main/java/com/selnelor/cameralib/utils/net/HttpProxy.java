/*
 * Runs one blocking GET and returns the status code and body text in an HttpResult. An IOException
 * is logged and folded into statusCode -1 with null content, so callers test the code instead of
 * catching.
 */
package com.selnelor.cameralib.utils.net;

import com.selnelor.cameralib.utils.LogHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HttpProxy {
    private static final String TAG = "HttpProxy";

    /**
     * A GET of the url: the response code and the body's text, or statusCode -1 and no content
     * when the connection fails.
     */
    public static HttpResult doHttpGetForContent(String url) {
        HttpResult result = new HttpResult();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // A connect taking over 5 s, or a gap of over 10 s between reads, throws, and the
            // result ends as -1.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(10000);
            result.statusCode = connection.getResponseCode();
            // From 400 up the error stream is read, so an error reply's text still reaches
            // content. That stream can be null, which leaves content null while keeping the code.
            InputStream in = result.statusCode < 400 ? connection.getInputStream() : connection.getErrorStream();
            if (in != null) {
                try (InputStream body = in) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    for (int n = body.read(buffer); n > 0; n = body.read(buffer)) {
                        out.write(buffer, 0, n);
                    }
                    // Decoded as UTF-8, whatever charset the reply declares.
                    result.content = out.toString(StandardCharsets.UTF_8.name());
                }
            }
        } catch (IOException e) {
            LogHelper.e(TAG, "GET " + url + " failed: " + e);
            // Also replaces a code that was already read if reading the body fails afterwards.
            result.statusCode = -1;
            result.content = null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return result;
    }
}
