package start;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command's entry (build/start.sh): the app from its launcher activity, with the taps
 * given in launch.taps (comma separated), a PNG and a view tree of every screen shown written to
 * launch.out. Not a test: surefire runs it only when asked for by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class Launch {

    @Test
    public void run() throws Exception {
        AppHost host = new AppHost(new File(System.getProperty("launch.out", "target/start")));
        host.launch();
        host.record();
        String taps = System.getProperty("launch.taps", "");
        for (String tap : taps.split(",")) {
            if (tap.isBlank()) {
                continue;
            }
            System.out.println("tap: " + tap.trim());
            host.tap(tap.trim());
            Activity front = host.settle();
            host.record();
            if (front == null) {
                break;
            }
        }
    }
}
