/*
 * Sends the whole file as the body of one POST labelled application/zip. Every IOException,
 * including a missing file or a refused connection, is folded into false.
 */
package upload;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;

public class UploadHelper {

    /**
     * POSTs the file's bytes to the url; true when the server answers 200.
     */
    public boolean upload(String filePath, String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/zip");
            // The body stream is closed before the reply code is read.
            try (OutputStream out = connection.getOutputStream()) {
                Files.copy(Paths.get(filePath), out);
            }
            // Only 200 counts as sent; other 2xx replies such as 204 give false.
            return connection.getResponseCode() == 200;
        } catch (IOException e) {
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
