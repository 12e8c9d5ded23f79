package com.privirex.callernameandlocation;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.privirex.callernameandlocation.sdkData.APIClient;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllInterstitialAdsPriority;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** Shared fixtures: a local config server, the stand-in config document, and state resets. */
public final class TestSupport {
    private TestSupport() {
    }

    /** The app keeps its ad chain and promoted-app lists in statics; each test starts clean. */
    public static void resetAppStatics() {
        Common.crossPlatformData.clear();
        Common.crossPlatformDataExtra.clear();
        AllInterstitialAdsPriority.FBCreateLoadedFlag = false;
        AllInterstitialAdsPriority.FBCreateRequestFlag = false;
        AllAdsKeyPlace.NativeAddLoaded = 0;
    }

    /** The config document that the stand-in server serves (stubs/config.json). */
    public static JsonObject configDocument() throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/config.json")), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** A config server on a free loopback port that records the query of every request. */
    public static final class ConfigFixture implements AutoCloseable {
        public final List<String> queries = new CopyOnWriteArrayList<>();
        private final HttpServer server;

        public ConfigFixture(JsonObject document) throws IOException {
            byte[] body = document.toString().getBytes(StandardCharsets.UTF_8);
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/prelax_sdk/Web-services/Displayrecord.php", exchange -> {
                queries.add(exchange.getRequestURI().getQuery());
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            });
            server.start();
            System.setProperty(APIClient.BASE_URL_PROPERTY, "http://localhost:" + server.getAddress().getPort() + "/");
        }

        @Override
        public void close() {
            server.stop(0);
            System.clearProperty(APIClient.BASE_URL_PROPERTY);
        }
    }

    /** Runs the main looper until the condition holds (network answers arrive on it). */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 10 s");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
