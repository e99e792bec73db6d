package com.raldeza.player;

import android.app.Activity;
import android.content.Intent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.home.AppPrefs;

import server.CatalogueServer;

/**
 * The start command (README): `mvn -B -ntp test -Dtest=StartRun [-DguideShown=true]`. Starts the
 * stand-in catalogue server on 127.0.0.1, then runs the app as Android starts it under Robolectric:
 * the manifest's Application, then its launcher activity. It waits on each screen as a user would (the splash
 * through consent and its progress bar, the guide until its start button shows, then taps it) and
 * prints every screen reached with its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartRun {
    private static CatalogueServer server;

    /** Up before the app starts: App.onCreate already asks the backend for its config. */
    @BeforeClass
    public static void startServer() throws Exception {
        server = CatalogueServer.start(CatalogueServer.DEFAULT_PORT);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        // -DguideShown=true: a later start, once the guide was shown (it then goes to Home).
        if (Boolean.getBoolean("guideShown")) AppPrefs.instance.setGuideShowed(true);
        Activity screen = Screens.launch();
        Screens.print(screen);
        for (int step = 0; step < 4; step++) {
            Intent next = Screens.waitForNext(screen, 30_000);
            // Nothing else opens on its own: the user taps the screen's start button if it has one.
            if (next == null && Screens.tapStart(screen)) {
                System.out.println("   (taps Start)");
                next = Screens.waitForNext(screen, 5_000);
            }
            if (next == null) break;
            screen = Screens.start(next);
            Screens.print(screen);
        }
        // The last screen again, once what it loads has come in.
        Screens.waitForNext(screen, 30_000);
        Screens.print(screen);
    }
}
