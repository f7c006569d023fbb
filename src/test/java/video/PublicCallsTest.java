/*
 * Calls app classes directly with hand-built inputs and checks their results, with Robolectric
 * providing an Android runtime. The render test queues five frame timestamps with matching pending
 * buffers and two size changes. It then calls renderFrames at 0 and at 300 ms and counts renders,
 * drops and notices on the codec, the adapter, the output and the timing listener. The other tests
 * check a ViewModel factory's lookup, a track comparator's order, an event forwarded only for its
 * current entry, and the two outcomes of a stream action.
 */
package video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import a5.n1_2;
import app.home2.TrackOrderComparator;
import app.settings.SeekAdjustAction;
import java.util.Comparator;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import viewmodel.CreationExtras;
import viewmodel.InitializerViewModelFactory;
import viewmodel.ViewModelInitializer;
import wb.b_2;
import y2.p_2;

/** Issue 8: public calls the app does not reach, each run on its own input. */
@RunWith(RobolectricTestRunner.class)
public class PublicCallsTest {
    @Test
    public void renderFramesReleasesDropsAndNotifiesOnce() {
        w7.e_2 state = new w7.e_2();
        int[] firstFrames = {0};
        FrameTimingListener timing = new FrameTimingListener();
        RenderOutput out = new RenderOutput(Runnable::run, new i5.b_2() {
            public void i(i5.a_2 time, String decoder) {
            }

            public void j(i5.a_2 time, Object output) {
                firstFrames[0]++;
            }
        }, timing);
        state.b = out;
        FrameReleaseControl control = new FrameReleaseControl();
        control.clock = () -> 0;
        VideoFrameRenderer renderer = new VideoFrameRenderer(state, control, timing);
        CodecVideoRenderer codec = new CodecVideoRenderer();
        o5.m_2 adapter = new o5.m_2();
        // Presentation times in microseconds: 0, 10, 20, 200 and 290 ms.
        long[] frames = {0, 10_000, 20_000, 200_000, 290_000};
        for (int i = 0; i < frames.length; i++) {
            renderer.timestampQueue.a(frames[i]);
            // One pending buffer per timestamp, tagged with its index.
            out.pendingBuffers.add(new PendingBuffer(codec, adapter, i));
        }
        n1_2 hd = new n1_2(1920, 1080);
        renderer.videoSizeChanges.a(0, hd);
        // A second size equal to the first, at the last frame; n1_2.equals compares width and
        // height, so this must not count as a change.
        renderer.videoSizeChanges.a(290_000, new n1_2(1920, 1080));

        // At 0: the first frame now, 10 and 20 ms at their time; 200 ms is too early (4, then 5 returns).
        long before = System.nanoTime();
        renderer.renderFrames(0, 0);
        long after = System.nanoTime();
        assertEquals(3, adapter.rendered);
        // The 20 ms frame's release time must be the call time plus 20 000 µs, which is 20 000 000
        // ns, within the before and after window.
        assertTrue(adapter.lastReleaseTimeNs >= before + 20_000_000L && adapter.lastReleaseTimeNs <= after + 20_000_000L);
        // The timing listener hears the same release time as the adapter.
        assertEquals(adapter.lastReleaseTimeNs, timing.lastReleaseTimeNs);
        assertEquals(20_000, timing.lastPresentationTimeUs);
        assertEquals(2, renderer.timestampQueue.m);

        // At 300 ms: 200 ms is late and dropped, 290 ms is on time; the same size is not reported again.
        renderer.renderFrames(300_000, 0);
        // Three renders from the first call plus one now.
        assertEquals(4, codec.renderedFrames);
        assertEquals(1, codec.droppedBuffers);
        assertEquals(1, adapter.dropped);
        assertEquals(1, out.droppedNotices);
        assertTrue(out.pendingBuffers.isEmpty());
        assertEquals(1, out.videoSizeReports);
        assertEquals(hd, out.videoSize);
        assertEquals(1920, timing.lastFormat.t);
        // Over both calls, the output's counter and the anonymous override j each see exactly one
        // first frame.
        assertEquals(1, out.firstFrameNotices);
        assertEquals(1, firstFrames[0]);
    }

    static final class A extends androidx.lifecycle.ViewModel {
    }

    static final class B extends androidx.lifecycle.ViewModel {
    }

    @Test
    public void factoryCreatesFirstMatchAndRefusesOthers() {
        A first = new A();
        CreationExtras extras = new CreationExtras();
        extras.values.put("vm", first);
        InitializerViewModelFactory factory = new InitializerViewModelFactory(
                new ViewModelInitializer(ma.w_2.a(A.class), e -> ((CreationExtras) e).values.get("vm")),
                new ViewModelInitializer(ma.w_2.a(A.class), e -> new A()));
        // Both initializers are for A, and the first one's result comes back rather than a fresh
        // A.
        assertSame(first, factory.c(A.class, extras));
        try {
            factory.c(B.class, extras);
            fail();
        } catch (IllegalArgumentException e) {
            // Class.getName would give PublicCallsTest$B; the dotted form expected here is the
            // canonical name.
            assertEquals("No initializer set for given class video.PublicCallsTest.B", e.getMessage());
        }
    }

    @Test
    public void trackOrderKinds2And3BreakTies() {
        // A comparator that always ties leaves the order to the key: "a" sorts before "b", and a
        // null key sorts before "a".
        TrackOrderComparator byKey = new TrackOrderComparator((x, y) -> 0);
        p_2 a2 = new p_2("a", 2), a1 = new p_2("a", 1), b1 = new p_2("b", 1);
        assertTrue(byKey.compare(a2, b1) < 0);
        assertTrue(byKey.compare(new p_2(null, 5), a1) < 0);
        // A comparator that does not tie decides first: comparing g, ("a", 2) sorts after ("b",
        // 1).
        assertTrue(new TrackOrderComparator(Comparator.comparingInt(x -> ((p_2) x).g)).compare(a2, b1) > 0);
        // With kind 3 wrapping byKey, pairs with the same key "a" are ordered by their number, 2
        // after 1, and equal pairs compare as 0.
        TrackOrderComparator byOrder = new TrackOrderComparator(3, byKey);
        assertTrue(byOrder.compare(a2, a1) > 0);
        assertTrue(byOrder.compare(a2, b1) < 0);
        assertEquals(0, byOrder.compare(a1, new p_2("a", 1)));
    }

    @Test
    public void listenerEventThirdBranchForwardsOnlyForCurrentEntry() {
        long[] got = {-1};
        j5.o0_2 parent = new j5.o0_2();
        j5.l0_2 entry = new j5.l0_2(parent);
        h5.q_2 event = new h5.q_2(42, 2);
        parent.j = entry;
        // No callback is set on parent.n_3 yet, and this call must still not fail.
        event.invoke(entry);
        parent.n_3 = v -> got[0] = v;
        // An entry other than parent.j must not reach the callback.
        event.invoke(new j5.l0_2(parent));
        assertEquals(-1, got[0]);
        event.invoke(entry);
        assertEquals(42, got[0]);
    }

    @Test
    public void seekAdjustDefaultResetsStreamOrReportsProtocolError() {
        wb.o_2 connection = new wb.o_2();
        // Stream 3 gets an RST_STREAM carrying the given code, and connectionCode stays null.
        new SeekAdjustAction(3, 2, connection, b_2.CANCEL).invoke();
        assertEquals(List.of("RST_STREAM 3 CANCEL"), connection.F.sent);
        assertNull(connection.connectionCode);
        // After connection.a with NO_ERROR codes and no cause, the same action on stream 5 ends
        // with PROTOCOL_ERROR in both fields and a cause set.
        connection.a(b_2.NO_ERROR, b_2.NO_ERROR, null);
        new SeekAdjustAction(5, 2, connection, b_2.CANCEL).invoke();
        assertEquals(List.of(b_2.PROTOCOL_ERROR, b_2.PROTOCOL_ERROR), List.of(connection.connectionCode, connection.streamCode));
        assertTrue(connection.cause != null);
    }
}
