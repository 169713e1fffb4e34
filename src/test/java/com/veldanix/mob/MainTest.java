package com.veldanix.mob;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * com.veldanix.mob.Main as started from the command line: its virtual CCU manager hosts a CCU on
 * loopback, and its wifi and base service menus talk to that CCU.
 */
public class MainTest {
    @Rule
    public TemporaryFolder home = new TemporaryFolder();

    /**
     * Runs a program of the class path with the given typed commands; its output (out and err).
     */
    public static String run(File home, String typed, String mainClass, String... args) throws IOException, InterruptedException {
        List<String> command = new ArrayList<>(Arrays.asList(
                new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-Duser.home=" + home.getAbsolutePath(), "-cp", System.getProperty("java.class.path"), mainClass));
        command.addAll(Arrays.asList(args));
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        process.getOutputStream().write(typed.getBytes(StandardCharsets.UTF_8));
        process.getOutputStream().close();
        byte[] output = process.getInputStream().readAllBytes();
        if (!process.waitFor(60, TimeUnit.SECONDS)) {
            process.destroyForcibly();
        }
        return new String(output, StandardCharsets.UTF_8);
    }

    @Test(timeout = 120000)
    public void virtualCcuManagerAndServiceMenusOnLoopback() throws Exception {
        File notes = home.newFile("notes.txt");
        String out = run(home.getRoot(), String.join("\n",
                "bin/add tcp:127.0.0.1",
                "bin/vin -v VBKTEST0000000001 tcp:127.0.0.1",
                "bin/disable -s SCA tcp:127.0.0.1",
                "bin/start tcp:127.0.0.1",
                "bin/recon -r false -s GTK tcp:127.0.0.1",
                "bin/sleep 300",
                "wifi/connect tcp:127.0.0.1",
                "wifi/wait4connected",
                "wifi/login",
                "bin/sleep 300",
                "wifi/applipw -p Secret-Pass1",
                "bin/sleep 300",
                "wifi/setwifi -p passphrase1 -s myssid",
                "bin/sleep 300",
                "base/connect",
                "base/wait4connected",
                "base/login -p Wrong-Pass-1",
                "bin/sleep 300",
                "base/login -p Secret-Pass1",
                "bin/sleep 300",
                "base/get -g VIN",
                "bin/sleep 300",
                "bin/passwd Secret-Pass1",
                "bin/ccus",
                "bin/db tcp:127.0.0.1",
                "bin/nosuchcommand",
                "resolver/clear",
                "bin/stop tcp:127.0.0.1",
                "bin/delete tcp:127.0.0.1",
                "bin/ccus",
                "exit", ""), "com.veldanix.mob.Main", "-u");

        assertTrue(out, out.contains("virtual Ccu tcp:127.0.0.1 added"));
        assertTrue(out, out.contains("[WIFI APP]    login success"));
        assertTrue(out, out.contains("set application password success"));
        assertTrue(out, out.matches("(?s).*GTK +enabled, +\\w+, +Reconnect: false,.*"));
        assertTrue(out, out.contains("request sent       {\"SetWiFiCredentials\":{\"SSID\":\"myssid\",\"Passphrase\":\"passphrase1\"}}"));
        assertTrue(out, out.contains("login failed  (INCORRECT_PASSWORD)"));
        assertTrue(out, out.contains("login success (VIN: VBKTEST0000000001)"));
        assertTrue(out, out.contains("VIN: VBKTEST0000000001"));
        assertTrue(out, out.contains("'bin/nosuchcommand' command not found"));
        assertTrue(out, out.contains("virtual Ccu tcp:127.0.0.1 deleted"));
        // resolver/clear empties the file cache only, not the home directory it lies in
        assertFalse(out, out.contains("could not delete"));
        assertTrue(notes.exists());

        // the shell defaults stay in the rc directory for the next start
        String kshrc = Files.readString(new File(home.getRoot(), ".mobsdk/kshrc").toPath());
        assertTrue(kshrc, kshrc.contains("Secret-Pass1"));
        String again = run(home.getRoot(), "bin/def\nexit\n", "com.veldanix.mob.Main", "-u");
        assertTrue(again, again.contains("Secret-Pass1"));
        assertFalse(again, again.contains("Exception"));
    }

    @Test(timeout = 120000)
    public void aStoredCcuWithAHyphenatedHostnameLoadsAtTheNextStart() throws Exception {
        String first = run(home.getRoot(), "bin/add tcp:my-ccu\nexit\n", "com.veldanix.mob.Main", "-u");
        assertTrue(first, first.contains("virtual Ccu tcp:my-ccu added"));

        String again = run(home.getRoot(), "bin/ccus\nexit\n", "com.veldanix.mob.Main", "-u");
        assertTrue(again, again.contains("tcp:my-ccu"));
        assertFalse(again, again.contains("Exception"));
    }

    @Test(timeout = 60000)
    public void anEmptyRcFileGivesTheFactoryDefaults() throws Exception {
        File kshrc = new File(home.getRoot(), ".mobsdk/kshrc");
        assertTrue(kshrc.getParentFile().mkdirs() && kshrc.createNewFile());
        String out = run(home.getRoot(), "bin/def\nexit\n", "com.veldanix.mob.Main", "-u");
        assertTrue(out, out.contains("FactoryReset0!"));
        assertFalse(out, out.contains("Exception"));
    }

    @Test(timeout = 60000)
    public void etbtNavListsTheEnteredTurnData() throws Exception {
        String out = run(home.getRoot(), "etbt/nav/troad Main Street\netbt/nav/tdist 250\netbt/nav/e\nexit\n",
                "com.veldanix.mob.Main", "-u");
        assertTrue(out, out.contains("\"value\": \"Main Street\""));
        assertTrue(out, out.contains("\"value\": \"250\""));
    }

    @Test(timeout = 120000)
    public void codecMenuDecodesTheCrleImageItEncoded() throws Exception {
        File opaque = image("opaque.png", 255);
        File translucent = image("translucent.png", 128);
        String out = run(home.getRoot(), String.join("\n",
                "codec/crle/encode " + opaque, "codec/crle/decode " + opaque + ".rle",
                "codec/crle/encode " + translucent, "codec/crle/decode " + translucent + ".rle",
                "exit", ""), "com.veldanix.mob.Main", "-u");
        // the decoded bitmap is the source bitmap the encoder wrote, alpha included
        for (File png : new File[]{opaque, translucent}) {
            assertArrayEquals(out, Files.readAllBytes(new File(png + ".kmg").toPath()),
                    Files.readAllBytes(new File(png + ".rle.kmg").toPath()));
        }
    }

    /** 20 x 20 pixels of 400 colours (more than a colour map holds); the last pixel has the given alpha. */
    private File image(String name, int lastAlpha) throws IOException {
        BufferedImage image = new BufferedImage(20, 20, BufferedImage.TYPE_INT_ARGB);
        for (int i = 0; i < 400; i++) {
            image.setRGB(i % 20, i / 20, (i == 399 ? lastAlpha : 255) << 24 | i * 40);
        }
        File file = home.newFile(name);
        ImageIO.write(image, "png", file);
        return file;
    }
}
