package com.veldanix.mob;

import static org.junit.Assert.assertTrue;

import com.veldanix.kmrc.Framework;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The service shells as started from the command line, against a virtual CCU (NormeZo) hosted in
 * this JVM on loopback; the turn by turn, kperf and gRPC shells bring both of their ends.
 */
public class ServiceShellsTest {
    private static final String PASSWORD = "Secret-Pass1";

    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    private static NormeZo ccu;

    @BeforeClass
    public static void startVirtualCcu() throws Exception {
        NormeZoManager manager = new NormeZoManager(Framework.KMRC, tmp.newFolder("ccus"), new StandardKLogger());
        ccu = manager.add(new CcuIdentifier("tcp:127.0.0.1"));
        ccu.setPassword(PASSWORD);
        ccu.setVinMode(VinLookupMode.V_250);
        ccu.start();
    }

    @AfterClass
    public static void stopVirtualCcu() {
        ccu.shutdown();
    }

    private static String shell(String mainClass, String... typed) throws Exception {
        return MainTest.run(tmp.getRoot(), String.join("\n", typed) + "\nexit\n", mainClass);
    }

    @Test(timeout = 60000)
    public void baseShellLogsInAndReadsTheCcuStatus() throws Exception {
        String out = shell("com.veldanix.mob.services.base.shell.BaseKshell",
                "base/connect", "base/wait4connected", "base/login -p Wrong-Pass-1", "bin/sleep 300",
                "base/login -p " + PASSWORD, "bin/sleep 300", "base/get -g CCUStatus", "bin/sleep 300");
        assertTrue(out, out.contains("login failed  (INCORRECT_PASSWORD)"));
        assertTrue(out, out.contains("login success (VIN: 250)"));
        assertTrue(out, out.contains("<- response received  {\"CCUStatus\""));
    }

    @Test(timeout = 60000)
    public void baseServiceAnswersAnUnknownGetAsAnUnknownRequest() throws Exception {
        String out = shell("com.veldanix.mob.services.base.shell.BaseKshell",
                "base/connect", "base/wait4connected", "base/login -p " + PASSWORD, "bin/sleep 300",
                "base/raw {\"Get\":\"Nope\"}", "bin/sleep 300", "base/get -g CCUStatus", "bin/sleep 300");
        assertTrue(out, out.contains("<- response received  {\"Error\":\"REQUEST_"));
        assertTrue(out, out.contains("message received {\\\"Get\\\":\\\"Nope\\\"}"));
        // the service goes on answering
        assertTrue(out, out.contains("<- response received  {\"CCUStatus\""));
    }

    @Test(timeout = 60000)
    public void ustShellGetsUserSettingsAndRejectsAnUnknownOption() throws Exception {
        String out = shell("com.veldanix.mob.services.ust.shell.UstKshell",
                "ust/connect", "ust/wait4connected", "ust/login -p " + PASSWORD, "bin/sleep 300",
                "ust/get -g TC_Param", "bin/sleep 300", "ust/get -g Nope");
        assertTrue(out, out.contains("received values of 'TC_Param'"));
        assertTrue(out, out.contains("\"Nope\" is not a valid value for \"-g\""));
    }

    @Test(timeout = 60000)
    public void wifiShellReadsTheCcuId() throws Exception {
        String out = shell("com.veldanix.mob.services.wifi.shell.WifiConfigKshell",
                "wifi/connect", "wifi/wait4connected", "wifi/login -p " + PASSWORD, "bin/sleep 300",
                "wifi/ccuid", "bin/sleep 300");
        assertTrue(out, out.contains("CCU Identifier: tcp:127.0.0.1"));
    }

    @Test(timeout = 60000)
    public void loggingShellReadsStatusAndMode() throws Exception {
        String out = shell("com.veldanix.mob.services.logging.shell.LoggingKshell",
                "log/connect", "log/wait4connected", "log/login -p " + PASSWORD, "bin/sleep 300",
                "log/state", "bin/sleep 300", "log/mode", "bin/sleep 300");
        assertTrue(out, out.contains("{\"LogStatus\":{\"AutoStart\""));
        assertTrue(out, out.contains("CCU Mode: Idle"));
    }

    @Test(timeout = 60000)
    public void myKtmShellReadsOperatingConditionsOnlyWithTheRightPassword() throws Exception {
        String out = shell("com.veldanix.mob.ccu.shell.MyKtmKShell",
                "myktm/opc -m V_250 -p " + PASSWORD + " tcp:127.0.0.1", "bin/sleep 1500",
                "myktm/opc -m V_250 -p Wrong-Pass-1 tcp:127.0.0.1", "bin/sleep 1500",
                "myktm/passwd -n Secret-Pass2 -o " + PASSWORD + " -m V_250 tcp:127.0.0.1", "bin/sleep 1500");
        assertTrue(out, out.contains("\"BatteryStatus\""));
        assertTrue(out, out.contains("Error: INCORRECT_PASSWORD"));
        assertTrue(out, out.contains("Successfully changed password to 'Secret-Pass2'"));
        ccu.setPassword(PASSWORD);
    }
}
