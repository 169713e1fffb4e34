package com.veldanix.mob.tracklog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.veldanix.kmrc.request_response.RrResponseCodes;
import com.veldanix.mob.tracklog.parser.BinaryTrackReader;
import com.veldanix.mob.tracklog.track.Track;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A binary bucket of a 4-stroke offroad bike is parsed into a track and stored in the track
 * repository; buckets that break the packet order or hold unknown packets are errors.
 */
public class TrackRepoTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static final int WEEK = 2100;
    private static final long SOW_MS = 3600_000L;

    /** One record: header (CCU packet, full location, HRM, motion, D20, D1) and one sample. */
    private static byte[] bucket() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.write(new byte[]{0x24, (byte) 0xF0});
        out.writeShort(WEEK);
        out.writeByte(18);
        out.writeInt(1);
        out.writeByte(0);
        out.write(new byte[]{0x24, (byte) 0xAA});
        out.writeInt((int) SOW_MS);
        out.writeInt(482_000_000);
        out.writeInt(163_000_000);
        out.writeInt(20_000);
        out.write(new byte[]{9, 3, 5});
        out.write(new byte[]{0x24, (byte) 0xBB, 80});
        out.write(new byte[]{0x24, 0x55});
        out.write(new byte[14]);
        // D20: engine speed 4000 (15 bits), throttle 200 -> 100.0 %, gear 3, ignition 0
        out.write(new byte[]{0x24, (byte) 0xE1});
        out.write(new byte[]{(byte) ((4000 << 1) >> 8), (byte) (((4000 << 1) & 0xFE) | (200 >> 7)), (byte) ((200 << 1) & 0xFE), (byte) (3 << 6), 0});
        // D1: pressure raw 170, water raw 130 -> 90 degrees, options
        out.write(new byte[]{0x24, (byte) 0xE2, (byte) 170, (byte) 130, 0});
        out.write(new byte[]{0x24, 0x44});
        out.write(new byte[14]);
        out.write(new byte[]{0x24, 0x55});
        out.write(new byte[14]);
        out.write(new byte[]{0x24, (byte) 0xE1, 0, 0, 0, 0, 0});
        return bytes.toByteArray();
    }

    @Test
    public void bucketBecomesAStoredTrackWithItsDataPoints() throws Exception {
        Track track = new BinaryTrackReader().parse(new ByteArrayInputStream(bucket()));
        long start = 315964800000L + WEEK * 7L * 24 * 3600 * 1000 + SOW_MS - 18_000;
        assertEquals(start, track.getStartTimeMs());
        assertEquals(48.2, track.getStartLocation().latitude, 1e-9);
        DataPoint point = track.getData().get(0);
        assertEquals(4000, point.engineSpeed);
        assertEquals(100.0, point.throttlePosition, 1e-9);
        assertEquals(3, point.gearPosition);
        assertEquals(90, point.waterTemperature);

        TrackRepo repo = new TrackRepo(new FileSystemTrackDatabaseImpl(tmp.newFolder("tracks")));
        assertEquals(RrResponseCodes.SUCCESS, repo.onBucketReceived("rider", "tcp:127.0.0.1", 1, 1, bucket()).getResponseCode());
        List<TrackDescriptor> tracks = repo.getTrackDescriptors("rider", "tcp:127.0.0.1");
        assertEquals(1, tracks.size());
        assertEquals(start, tracks.get(0).trackStartTimeMs);
        assertEquals(1, tracks.get(0).getDataPoints().length);

        tracks.get(0).delete();
        assertTrue(repo.getTrackDescriptors("rider", "tcp:127.0.0.1").isEmpty());
    }

    @Test
    public void unknownPacketsAndBrokenOrderAreParserErrors() throws Exception {
        byte[] unknown = {0x24, (byte) 0x99, 0, 0};
        byte[] broken = new byte[2 + 8 + 2 + 14];
        broken[0] = 0x24;
        broken[1] = (byte) 0xF0;
        broken[10] = 0x24;
        broken[11] = 0x44;
        for (byte[] bucket : new byte[][]{unknown, broken}) {
            try {
                new BinaryTrackReader().parse(new ByteArrayInputStream(bucket));
                fail("parsed a corrupt bucket");
            } catch (TrackLoggingException e) {
                assertEquals(TrackLoggingError.BUCKET_PARSER_ERROR, e.result().getResponseCode());
            }
        }
    }
}
