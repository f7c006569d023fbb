/*
 * Runs as a single JUnit test so it gets Robolectric's Android environment, and stops the server
 * in finally even when a wait fails.
 */
package launch;

import com.example.jellyclient2025.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.StubServer;

/**
 * The program's start (mvn -q test -Dtest=AppLauncher): the host's part only. Starts the stand-in
 * server, stores its address as the server_ip setting, launches MainActivity under Robolectric and
 * prints the shown screen's text. With -Duser and -Dpassword it logs in through the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start();
        try {
            AppDriver.storeServer(server.url());
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            AppDriver app = new AppDriver(controller.get());
            // Either text ends the wait; the login form is filled only when its user field shows.
            app.waitFor("Anmelden", "Startseite");
            if (app.shows("Benutzername")) {
                // The user and password system properties default to anna and geheim.
                app.type("Benutzername", System.getProperty("user", "anna"));
                app.type("Passwort", System.getProperty("password", "geheim"));
                app.click("Anmelden");
                app.waitFor("Startseite");
            }
            // Prints every text in tree order, one per line, with fields as "[hint] text".
            System.out.println(String.join("\n", app.texts()));
        } finally {
            server.stop();
        }
    }
}
