package com.veldanix.mob;

import static org.junit.Assert.assertTrue;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The shells that bring both ends of their service (turn by turn, kperf, gRPC base service), as
 * started from the command line, on loopback.
 */
public class StandaloneShellsTest {
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    private static String shell(String mainClass, String... typed) throws Exception {
        return MainTest.run(tmp.getRoot(), String.join("\n", typed) + "\nexit\n", mainClass);
    }

    @Test(timeout = 60000)
    public void tbtShellSendsGuidanceToItsDashboard() throws Exception {
        String out = shell("com.veldanix.mob.services.tbt.shell.TbtKshell",
                "tbt/srv/accept", "bin/sleep 300", "tbt/clt/connect", "tbt/clt/wait4connected", "bin/sleep 300",
                "tbt/mup", "tbt/gon", "bin/sleep 300", "tbt/ticon KEEP_LEFT", "tbt/troad Main Street", "tbt/mup",
                "bin/sleep 300");
        assertTrue(out, out.contains("can't update maneuver: guidance mode is not active"));
        assertTrue(out, out.contains("[TBT  DSB]    Set Guidance UI Context"));
        assertTrue(out, out.contains("[TBT  DSB]    Change TurnIcon content to KEEP_LEFT"));
        assertTrue(out, out.contains("[TBT  DSB]    Change TurnRoad content to Main Street"));
    }

    @Test(timeout = 60000)
    public void kperfShellMeasuresAConnection() throws Exception {
        String out = shell("com.veldanix.mob.services.kperf.shell.KperfKshell",
                "kperf/con/accept", "bin/sleep 300", "kperf/con/connect", "kperf/con/wait4connected",
                "kperf/con/count 3", "kperf/con/rate 50", "kperf/con/send", "bin/sleep 1000");
        assertTrue(out, out.contains("Probe Session started"));
        assertTrue(out, out.contains("[PERF CLT]   3,  sent"));
    }

    @Test(timeout = 60000)
    public void grpcShellServesTheBaseServiceOverGrpc() throws Exception {
        String out = shell("com.veldanix.mob.grpc.Main",
                "base/srv/start tcp:127.0.0.1", "bin/sleep 500", "base/connect tcp:127.0.0.1", "bin/sleep 1500",
                "base/login", "bin/sleep 500", "base/get -g CCUID", "bin/sleep 500",
                "base/get -g CCUStatus", "bin/sleep 500", "base/get -g VehicleStatus", "bin/sleep 500");
        assertTrue(out, out.contains("GRPC Base service server: listening on /127.0.0.1:"));
        assertTrue(out, out.contains("CCUID: CCUID-00001234"));
        assertTrue(out, out.contains("CCUStatus: {\n  \"CCUID\": \"CCUID-00001234\""));
        assertTrue(out, out.contains("VehicleStatus: {\n  \"BatteryStatus\""));
    }
}
