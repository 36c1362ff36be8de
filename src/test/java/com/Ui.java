package com;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.widget.TextView;

import authority.AuthorityServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowDialog;

/**
 * What a user does on a screen, and the wait for the server's reply to reach it.
 */
public final class Ui {
    private Ui() {
    }

    public static AuthorityServer server() {
        return AuthorityServer.start();
    }

    /**
     * Stops the server stand-in and holds its port with a socket that takes connections and never
     * answers, as a stalled network does; closing it frees the port for the next start.
     */
    public static ServerSocket stall() throws IOException {
        server();
        AuthorityServer.stop();
        return new ServerSocket(URI.create(System.getProperty("server")).getPort(), 50, InetAddress.getByName("localhost"));
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        assertTrue(activity.findViewById(id).performClick());
    }

    /**
     * Runs the main looper for half a second, so that a reply still on its way arrives.
     */
    public static void settle() {
        long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() >= end);
    }

    /** How many dialogs have shown this message, once any reply still on its way has come. */
    public static long shown(String text) {
        settle();
        return ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof AlertDialog && text.equals(String.valueOf(shadowOf((AlertDialog) d).getMessage())))
                .count();
    }

    /**
     * Runs the main looper until the condition holds, for ten seconds at most.
     */
    public static void waitFor(BooleanSupplier condition) {
        waitFor(condition, 10000);
    }

    public static void waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
