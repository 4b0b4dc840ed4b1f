/*
 * Stand-in for the remote hosts the app names (the config server, i.imgur.com, files.example):
 * a small local HTTPS server on 127.0.0.1:443 that serves the files under stubs/standin/www/<host>/.
 * Runs point those host names at this machine with -Djdk.net.hosts.file and trust its certificate
 * with -Djavax.net.ssl.trustStore (see pom.xml and README.md).
 */
package standin;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StandInServer {
    private static HttpsServer server;

    /** Starts the server once; later calls, and calls while another server holds the port, do nothing. */
    public static synchronized void start() throws Exception {
        if (server != null) return;
        File base = new File(System.getProperty("standin.dir", "stubs/standin"));
        File root = new File(base, "www");
        char[] pass = "standin".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(new File(base, "server.p12"))) {
            keys.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, pass);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        try {
            server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 16);
        } catch (BindException e) {
            return; // already served, by this JVM under another class loader or by another process
        }
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", exchange -> {
            String host = exchange.getRequestHeaders().getFirst("Host");
            host = host == null ? "localhost" : host.replaceAll(":\\d+$", "").toLowerCase();
            File file = new File(new File(root, host), exchange.getRequestURI().getPath());
            boolean found = file.isFile() && file.getCanonicalPath().startsWith(root.getCanonicalPath());
            byte[] body = found ? Files.readAllBytes(file.toPath()) : "not found".getBytes();
            exchange.sendResponseHeaders(found ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    public static void main(String[] args) throws Exception {
        start();
    }
}
