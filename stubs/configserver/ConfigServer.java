package configserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Stand-in for the maker's config server (not reachable here): serves one JSON config document
 * on this machine's loopback address at prelax_sdk/Web-services/Displayrecord.php, for both the
 * first-launch (RCOUNT=F) and the later (RCOUNT=R) request.
 * Run: java configserver.ConfigServer [port, default 8080] [document, default stubs/config.json]
 */
public class ConfigServer {

    public static HttpServer start(int port, byte[] document) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/prelax_sdk/Web-services/Displayrecord.php", exchange -> {
            System.out.println("config server: " + exchange.getRequestURI());
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, document.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(document);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String document = args.length > 1 ? args[1] : "stubs/config.json";
        HttpServer server = start(port, Files.readAllBytes(Paths.get(document)));
        System.out.println("config server on http://localhost:" + server.getAddress().getPort() + "/");
    }
}
