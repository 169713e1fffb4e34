package com.veldanix.mobsdk;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/**
 * com.veldanix.mobsdk.Mob as started from the command line: it prints module and version of the
 * class path's config.properties.
 */
public class MobTest {
    @Test
    public void mainPrintsModuleAndVersion() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        try {
            Mob.main(new String[0]);
        } finally {
            System.setOut(stdout);
        }
        String printed = out.toString(StandardCharsets.UTF_8);
        assertTrue(printed, printed.contains("module  : mobsdk\n"));
        assertTrue(printed, printed.contains("version : 1.0.0\n"));
        assertTrue(printed, printed.contains("who am i: mobsdk 1.0.0\n"));
    }
}
