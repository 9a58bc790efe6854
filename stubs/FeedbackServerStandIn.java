/*
 * Stand-in for the feedback server (https://support.qq.com/..., a server that can't be had): an
 * HTTPS server on 127.0.0.1:443 with a self-signed certificate for support.qq.com. It stores each
 * POST body it receives as a numbered file (upload-1.zip, upload-2.zip, ...) in a folder and
 * answers 200. The app's JVM reaches it with -Djdk.net.hosts.file=stubs/hosts and
 * -Djavax.net.ssl.trustStore=KEYSTORE -Djavax.net.ssl.trustStorePassword=changeit.
 *
 * Run: java stubs/FeedbackServerStandIn.java KEYSTORE UPLOAD_FOLDER
 * (the build makes KEYSTORE, target/feedback-server.p12, with keytool; its password is changeit)
 */
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.concurrent.atomic.AtomicInteger;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class FeedbackServerStandIn {

    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.err.println("usage: java stubs/FeedbackServerStandIn.java KEYSTORE UPLOAD_FOLDER");
            System.exit(2);
        }
        char[] password = "changeit".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(args[0])) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);

        Path uploads = Files.createDirectories(Paths.get(args[1]));
        AtomicInteger count = new AtomicInteger();
        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", exchange -> {
            int status = 405;
            if ("POST".equals(exchange.getRequestMethod())) {
                try (InputStream body = exchange.getRequestBody()) {
                    Files.write(uploads.resolve("upload-" + count.incrementAndGet() + ".zip"), body.readAllBytes());
                }
                status = 200;
            }
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        server.start();
        System.out.println("feedback server stand-in on https://127.0.0.1:443, uploads in " + uploads);
    }
}
