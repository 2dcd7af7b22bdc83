/*
 * Tests the Flurry analytics path. FlurrySink gathers events, errors and screen times into blocks
 * that are stored as files, posted to a collector on a local StandInServer and deleted once
 * accepted. A second test covers a truncated block during the migration of legacy index and block
 * files. A third shows that a block the collector refuses stays stored and is sent by a later
 * attempt. Sending is not synchronous, so the tests poll the server log and the files directory.
 */
package eventlog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import analytics.frame.ActionTask;
import analytics.frame.BlockSenderTask;
import analytics.frame.ErrorCodec;
import analytics.frame.SenderIndexLoadTask;
import analytics.frame.ServiceRegistry;
import analyticssdk.AnalyticsAgent;

import common.AppContext;

import app.di.FlavorBuildConfig;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import no.pririno.newsapp.api.logging.ErrorEvent;
import no.pririno.newsapp.api.logging.LogEvent;
import no.pririno.newsapp.device.DeviceInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FlurrySinkTest {
    /**
     * Only the tests that need the server start it, so stop checks for null.
     */
    private StandInServer server;

    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Drains the server log for up to 300 rounds of 100 ms, about 30 s, and returns all lines
     * gathered as one text whether or not the wanted text appeared, so callers assert on it.
     */
    private String waitFor(String text) throws InterruptedException {
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < 300 && !lines.toString().contains(text); i++) {
            lines.addAll(server.drainLog());
            Thread.sleep(100);
        }
        return lines.toString();
    }

    @Test
    public void eventsAndScreenTimesReachTheCollectorAsBlocksThatAreThenDeleted() throws Exception {
        server = StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        FlurrySink sink = new FlurrySink(app, new FlavorBuildConfig(app));
        Thread.sleep(500);
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        DeviceInfo device = new DeviceInfo("dev-1", "gd", "2.4.20", "120", "sdk", "15 (API 35)", "Android", "Pixel (x)", "no.nyhetsvarsel.gd");
        sink.onEvent(new LogEvent("SYSTEM_MY-FEED-SCREEN_VIEW", "null", 1L, 2L, device, null));
        sink.onError(new ErrorEvent("ERROR_FETCH-TOPICS-FROM-WEB", "null", new IllegalStateException("offline"), 1L, 2L, device, null));
        Thread.sleep(300);
        // Pausing and stopping the activity ends its foreground time. The first block that follows
        // holds the event, the two time entries and the error.
        activity.pause().stop();

        String log = waitFor("flurry block 1");
        assertTrue(log, log.contains("SYSTEM_MY-FEED-SCREEN_VIEW, Flurry.ForegroundTime, Flurry.ScreenTime; errors ERROR_FETCH-TOPICS-FROM-WEB"));
        Thread.sleep(500);
        // Once the collector accepts the block, no block file remains and the sender index is
        // empty.
        assertEquals(0, storedBlocks(app));
        assertTrue(ServiceRegistry.getInstance().codec.senderIndex.indexMap.isEmpty());
        // the session timeout (10 s in the background) finalizes the session in a block of its own
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(waitFor("flurry block 2").contains("flurry block 2"));
    }

    @Test
    public void aTruncatedLegacyBlockIsNotMigratedAndItsFileStays() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // No sink is built here, so the shared context is set directly for the load task.
        AppContext.context = app;
        // The Main index points to s1 and the s1 index points to block b1.
        legacyIndex(app, "Main", "s1");
        legacyIndex(app, "s1", "b1");
        File block = app.getFileStreamPath(".flurrydatasenderblock.b1");
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(block))) {
            // The leading short announces 10 bytes but only 3 follow, so the block is truncated.
            out.writeShort(10);
            out.write(new byte[3]);
        }
        new SenderIndexLoadTask(AnalyticsAgent.getAgent(), app, new ArrayList(), 1).execute();
        assertTrue(block.exists());
        // The block keeps its old name and no file with the .y prefix is made for it.
        assertFalse(app.getFileStreamPath(".yflurrydatasenderblock.b1").exists());
    }

    private static void legacyIndex(Application app, String name, String id) throws IOException {
        // Writes one index file: a short count of 1, then the id in modified UTF-8.
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(app.getFileStreamPath(".FlurrySenderIndex.info." + name)))) {
            out.writeShort(1);
            out.writeUTF(id);
        }
    }

    private static int storedBlocks(Application app) {
        // Counts block files under the current prefix, and a null listing counts as 0.
        File[] blocks = app.getFilesDir().listFiles((dir, name) -> name.startsWith(".yflurrydatasenderblock."));
        return blocks == null ? 0 : blocks.length;
    }

    @Test
    public void aBlockTheCollectorRefusesIsKeptAndSentLater() throws Exception {
        server = StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        AppContext.context = app;
        ErrorCodec sender = ServiceRegistry.getInstance().codec;
        // The collector address comes from this system property, so pointing it at missing/ makes
        // the post answer 404.
        System.setProperty(ErrorCodec.SETTING, server.baseUrl + "missing/");
        sender.submit(new BlockSenderTask(sender, "{\"frames\":[]}".getBytes(), "refused"));
        sender.submit(new ActionTask(4, sender));

        assertTrue(waitFor("-> 404").contains("POST /missing/flurry -> 404"));
        String id = null;
        // Polls, at most 300 rounds of 100 ms, until the block id appears under refused_337 in the
        // index and has left the pending set.
        for (int i = 0; i < 300 && (id == null || sender.pending.contains(id)); i++) {
            Thread.sleep(100);
            List ids = (List) sender.senderIndex.indexMap.get("refused_337");
            id = ids == null ? null : (String) ids.get(0);
        }
        // refused: no longer on its way, but still stored
        assertTrue(id != null && !sender.pending.contains(id));
        assertTrue(app.getFileStreamPath(".yflurrydatasenderblock." + id).exists());

        // Pointing the property back at the server root lets the next attempt reach the working
        // collector path.
        System.setProperty(ErrorCodec.SETTING, server.baseUrl);
        sender.submit(new ActionTask(4, sender));
        // The empty frames array is logged as 0 frames once the resend is accepted.
        assertTrue(waitFor("(0 frames)").contains("(0 frames)"));
        // The accepted block's file does not go at once, so the test waits for it to be deleted.
        for (int i = 0; i < 300 && app.getFileStreamPath(".yflurrydatasenderblock." + id).exists(); i++) {
            Thread.sleep(100);
        }
        assertTrue(!app.getFileStreamPath(".yflurrydatasenderblock." + id).exists());
    }
}
