package com.privirex.callernameandlocation;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.privirex.callernameandlocation.sdkData.APIClient;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import configserver.ConfigServer;

/**
 * Not a test (Surefire's default includes skip this name): starts the config stand-in, launches
 * the app at SplashActivity under Robolectric, its host here, and prints each screen it reaches
 * until the home screen. It does the host's part: runs the main looper while the config answer
 * arrives and the splash delay passes, starts each screen the previous one asks for, and taps
 * Skip on the cross-promotion screen as a user would.
 * Run: mvn -B test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        HttpServer server = ConfigServer.start(0, Files.readAllBytes(Paths.get("stubs/config.json")));
        System.setProperty(APIClient.BASE_URL_PROPERTY, "http://localhost:" + server.getAddress().getPort() + "/");
        try {
            Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
            System.out.println("screen: SplashActivity");
            while (!(screen instanceof NewAddActivity)) {
                if (screen instanceof SkipActivity) {
                    System.out.println("  tapping Skip");
                    screen.findViewById(R.id.rlSkip).performClick();
                }
                Intent next = nextStarted(screen);
                screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                System.out.println("screen: " + screen.getClass().getSimpleName() + " (" + Common.crossPlatformData.size() + " promoted apps)");
            }
        } finally {
            server.stop(0);
        }
    }

    private static Intent nextStarted(Activity screen) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        throw new IllegalStateException(screen.getClass().getSimpleName() + " opened no screen");
    }
}
