/*
 * Launches the app through one AppHost and records its first screen, then for each tap line sends
 * the tap, waits, and records again, so each record shows the screen the tap left behind. The run
 * ends early once a wait leaves no activity in front.
 */
package start;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

/**
 * The start command's entry (build/start.sh): the app from its launcher activity, with the taps
 * listed one a line in the file launch.taps, a PNG and a view tree of every screen shown written to
 * launch.out. Not a test: surefire runs it only when asked for by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class Launch {

    @Test
    public void run() throws Exception {
        // With no launch.out property set, the output goes to target/start, relative to the
        // working directory.
        AppHost host = new AppHost(new File(System.getProperty("launch.out", "target/start")));
        host.launch();
        host.record();
        String file = System.getProperty("launch.taps", "");
        // When launch.taps is unset or empty there are no taps, so only the launch screen is
        // recorded.
        List<String> taps = file.isEmpty() ? List.of() : Files.readAllLines(new File(file).toPath(), StandardCharsets.UTF_8);
        for (int i = 0; i < taps.size(); i++) {
            String tap = taps.get(i).trim();
            // A blank line gives neither a tap nor a record.
            if (tap.isEmpty()) {
                continue;
            }
            System.out.println("tap: " + tap);
            host.tap(tap);
            // After back, less than the app's double-back window passes, so a second back counts.
            Activity front = tap.equals("back") ? host.run(Duration.ofMillis(1200)) : host.settle();
            host.record();
            // A null front stops the run unless the very next line is relaunch: with the taps back
            // then relaunch, the relaunch still runs, but a blank line between them stops it.
            if (front == null && (i + 1 == taps.size() || !taps.get(i + 1).trim().equals("relaunch"))) {
                break;
            }
        }
    }
}
