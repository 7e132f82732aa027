/*
 * Robolectric tests for the lobby MainActivity2, which fetches the two video lists and scrolls a
 * growing list. A local HttpServer on a free port serves three paths. /api returns a "message"
 * array of names and records the HTTP method, /data returns a "data" array of paths, and /fail
 * answers 500 and counts its calls. AdConfig's URLs point at this server before each activity is
 * built. The fetches finish off the main thread, so waitFor polls in real time while draining the
 * main looper. The second test points both URLs at /fail and checks the scroller and the ticker.
 */
package com.welsanix.myvideohd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.ads.AdConfig;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class VideoLobbyTest {
    HttpServer server;
    String base;
    /**
     * An AtomicInteger because the server's handler threads increment it while the test thread
     * reads it.
     */
    final AtomicInteger failures = new AtomicInteger();
    String apiMethod;

    /**
     * Sends the status with the exact byte length of the UTF-8 body, writes the body, and closes
     * the exchange to end the response.
     */
    static void reply(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(code, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system pick a free port, and base is built from the port actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api", exchange -> {
            apiMethod = exchange.getRequestMethod();
            reply(exchange, 200, "{\"message\":[{\"name\":\"v1.mp4\"},{\"name\":\"v2.mp4\"}]}");
        });
        server.createContext("/data", exchange -> reply(exchange, 200, "{\"data\":[\"n1.mp4\"]}"));
        server.createContext("/fail", exchange -> {
            failures.incrementAndGet();
            reply(exchange, 500, "{}");
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        // The static lists are cleared so contents left by earlier tests cannot satisfy the waits
        // below.
        MainActivity2.videoPaths.clear();
        MainActivity2.videoNames.clear();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /**
     * Polls up to 200 times at 25 ms, about 5 seconds, and on timeout returns quietly so the
     * asserts that follow report the failure.
     */
    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void fillsBothListsFromTheServerAndKeepsThemOnFailure() throws Exception {
        AdConfig.videoApiUrl = base + "/api";
        AdConfig.videoDataUrl = base + "/data";
        Robolectric.buildActivity(MainActivity2.class).setup();
        // The "data" array fills videoPaths and the names from the "message" array fill
        // videoNames; /api must be called with POST.
        waitFor(() -> MainActivity2.videoPaths.size() == 1 && MainActivity2.videoNames.size() == 2);
        assertEquals(Arrays.asList("n1.mp4"), MainActivity2.videoPaths);
        assertEquals(Arrays.asList("v1.mp4", "v2.mp4"), MainActivity2.videoNames);
        assertEquals("POST", apiMethod);

        AdConfig.videoApiUrl = base + "/fail";
        AdConfig.videoDataUrl = base + "/fail";
        Robolectric.buildActivity(MainActivity2.class).setup();
        // The second activity hits /fail twice; the extra 200 ms and idle give any late handling
        // time to run, and the lists must keep their earlier contents.
        waitFor(() -> failures.get() == 2);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, failures.get());
        assertEquals(Arrays.asList("n1.mp4"), MainActivity2.videoPaths);
        assertEquals(Arrays.asList("v1.mp4", "v2.mp4"), MainActivity2.videoNames);
    }

    @Test
    public void scrollsDoublingNearTheEndAndTicksOnlyWhileResumed() {
        AdConfig.videoApiUrl = base + "/fail";
        AdConfig.videoDataUrl = base + "/fail";
        ActivityController<MainActivity2> controller = Robolectric.buildActivity(MainActivity2.class).setup();
        MainActivity2 activity = controller.get();
        // The ticker starts at a value from 800 to 2000.
        int first = Integer.parseInt(activity.ticker.getText().toString());
        assertTrue(first >= 800 && first <= 2000);

        // The scroller runs every 500 ms; at position 7 of 11 items (four short of the end) they
        // double.
        while (activity.items.size() == 11 && activity.position < 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        assertEquals(7, activity.position);
        assertEquals(22, activity.adapter.getItemCount());

        // After pause, 3 seconds let any tick already posted run; the text set to "paused" then
        // lasting through 10 more seconds shows the ticks have stopped.
        controller.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        activity.ticker.setText("paused");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("paused", activity.ticker.getText().toString());

        // The call button starts MainActivity3.
        activity.findViewById(com.welsanix.myvideohd.R.id.call).performClick();
        assertEquals(MainActivity3.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
