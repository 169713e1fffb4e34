package com.veldanix.mob.services.media;

import static org.junit.Assert.assertTrue;

import com.veldanix.mob.MainTest;

import java.io.File;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The example media server (exmples.MyMain) streams map navigation to the media player of
 * Main's "map/dash" menu on loopback, and denies a session it does not support.
 */
public class MyMainTest {
    @Rule
    public TemporaryFolder home = new TemporaryFolder();

    @Test(timeout = 120000)
    public void exampleServerAcceptsMapNavigationAndDeniesOtherSizes() throws Exception {
        Process server = new ProcessBuilder(Arrays.asList(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-cp", System.getProperty("java.class.path"), "com.veldanix.mob.services.media.exmples.MyMain"))
                .redirectOutput(ProcessBuilder.Redirect.DISCARD).redirectErrorStream(true).start();
        try {
            String out = MainTest.run(home.getRoot(), String.join("\n",
                    "map/dash/start 127.0.0.1", "bin/sleep 5000",
                    "map/dash/open -c MAP_NAVIGATION -w 800 -h 480 -f 5", "bin/sleep 3000",
                    "map/dash/play", "bin/sleep 2000",
                    "map/dash/open -c MAP_NAVIGATION -w 640 -h 480", "bin/sleep 3000",
                    "exit", ""), "com.veldanix.mob.Main", "-u");
            assertTrue(out, out.contains("MediaPlayer connected"));
            assertTrue(out, out.contains("Media Session opened"));
            assertTrue(out, out.contains("200 (OK)"));
            assertTrue(out, out.contains("Open Media Session error: 415 (Unsupported Width or Height)"));
        } finally {
            server.destroy();
        }
    }

    @Test(timeout = 120000)
    public void fakeImagesSessionIsDeniedWhenTheImageDirHasNoSamples() throws Exception {
        String out = MainTest.run(home.getRoot(), String.join("\n",
                "map/nav/idir " + home.newFolder("images"),
                "map/dash/start 127.0.0.1", "bin/sleep 1000", "map/nav/start 127.0.0.1", "bin/sleep 5000",
                "map/dash/open -c BRILABEX_FAKE -w 800 -h 480", "bin/sleep 3000",
                "exit", ""), "com.veldanix.mob.Main", "-u");
        assertTrue(out, out.contains("MediaPlayer connected"));
        assertTrue(out, out.contains("Open Media Session error: 503"));
    }
}
