// Stand-in for media3 ExoPlayerImpl: media items, index, position, play-when-ready, state (1 idle, 2 buffering,
// 3 ready, 4 ended), tracks and listeners, told of each change through queued events; no decoding: a run or
// test moves it (tracksArrive, fail, advance, end).
package h5;

import a5.h0_2;
import a5.i1_2;
import a5.j1_2;
import a5.v0_2;

import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class d0_2 extends a5.j_2 implements androidx.media3.exoplayer.ExoPlayer {
    public static final long TIME_UNSET = -9223372036854775807L;
    private final Looper looper = Looper.myLooper();
    private final u5.r_2 trackSelector;
    private final List<v0_2> listeners = new CopyOnWriteArrayList<>();
    private final List<i5.b_2> analyticsListeners = new CopyOnWriteArrayList<>();
    private final ArrayDeque<d5.l_2> events = new ArrayDeque<>();
    private boolean sending;
    private List<h0_2> items = new ArrayList<>();
    private j1_2 arrivedTracks = new j1_2(k9.w0_2.n);
    private j1_2 tracks = arrivedTracks;
    public int index;
    public long position;
    public long duration = TIME_UNSET;
    public boolean playWhenReady;
    public int state = 1;
    public long seekIncrementMs = 5000;
    public a5.w_2 d0;
    /** Decoders offered for the video; prepare sorts them by decoderOrder and uses the first. */
    public final List<o5.p_2> decoders = new ArrayList<>();
    public Comparator<Object> decoderOrder;
    public String decoderName;

    public d0_2(u5.r_2 trackSelector) {
        this.trackSelector = trackSelector;
        trackSelector.a = () -> {
            tracks = select(arrivedTracks);
            send(l -> ((v0_2) l).q(tracks));
        };
    }

    public void addListener(v0_2 listener) {
        listeners.add(listener);
    }

    public void addAnalyticsListener(i5.b_2 listener) {
        analyticsListeners.add(listener);
    }

    /** Checks that the player is used on the thread that made it. */
    public void A0() {
        if (Looper.myLooper() != looper) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    /** Events raised while listeners run wait in the queue. */
    private void send(d5.l_2 event) {
        events.add(event);
        if (sending) {
            return;
        }
        sending = true;
        try {
            while (!events.isEmpty()) {
                d5.l_2 next = events.poll();
                for (v0_2 listener : listeners) {
                    next.invoke(listener);
                }
            }
        } finally {
            sending = false;
        }
    }

    private void setState(int newState) {
        if (newState != state) {
            state = newState;
            send(l -> ((v0_2) l).y(newState));
        }
    }

    public h0_2 currentItem() {
        return index < items.size() ? items.get(index) : null;
    }

    @Override
    public void J(List newItems) {
        A0();
        h0_2 old = currentItem();
        // No listener hears of a timeline change here; ExoPlayer reports one whenever the items
        // change.
        items = new ArrayList<>(newItems);
        index = 0;
        position = 0;
        arrivedTracks = tracks = new j1_2(k9.w0_2.n);
        h0_2 now = currentItem();
        if (now != old) {
            send(l -> ((v0_2) l).m(now, 1));
        }
        if (state != 1) {
            // Goes straight to ready, even for an empty list; ExoPlayer buffers first and ends on
            // an empty list.
            setState(3);
        }
    }

    /** Prepare: an idle player buffers and becomes ready, choosing its decoder. */
    public void m0() {
        A0();
        if (state != 1) {
            return;
        }
        setState(2);
        if (decoderOrder != null && !decoders.isEmpty()) {
            decoders.sort(decoderOrder);
            decoderName = decoders.get(0).a;
            for (i5.b_2 listener : analyticsListeners) {
                listener.i(new i5.a_2(SystemClock.elapsedRealtime()), decoderName);
            }
        }
        // Ready at once here; ExoPlayer stays buffering until media has loaded.
        setState(3);
    }

    /** Seeks in the current item (seek command 5); the position stays within 0 and a known duration. */
    public void D(int seekCommand, long positionMs) {
        A0();
        long max = duration == TIME_UNSET ? Long.MAX_VALUE : duration;
        // The position changes silently here; ExoPlayer reports a seek as a position
        // discontinuity.
        position = Math.max(0, Math.min(positionMs, max));
    }

    @Override
    public void r0(boolean playWhenReady) {
        A0();
        // No listener hears of this here; ExoPlayer reports play-when-ready and is-playing
        // changes.
        this.playWhenReady = playWhenReady;
    }

    public long W() {
        return position;
    }

    /** Content position: the position (no ads). */
    public long b0() {
        return position;
    }

    /** Whether an ad plays: never here. */
    public boolean l() {
        return false;
    }

    public j1_2 Z() {
        return tracks;
    }

    public void seekBack() {
        D(5, position - seekIncrementMs);
    }

    public void seekForward() {
        D(5, position + seekIncrementMs);
    }

    /** Sets both seek increments and tells listeners (h5.q_2 kind 0 back, kind 1 forward). */
    public void setSeekIncrement(long incrementMs) {
        if (incrementMs != seekIncrementMs) {
            seekIncrementMs = incrementMs;
            send(new q_2(incrementMs, 0));
            send(new q_2(incrementMs, 1));
        }
    }

    public void release() {
        A0();
        trackSelector.a = null;
        listeners.clear();
        analyticsListeners.clear();
        items = new ArrayList<>();
        state = 1;
    }

    /** Tracks arrive: the track selector's overrides are applied and listeners hear of them. */
    public void tracksArrive(j1_2 arrived) {
        arrivedTracks = arrived;
        tracks = select(arrived);
        send(l -> ((v0_2) l).q(tracks));
    }

    private j1_2 select(j1_2 arrived) {
        java.util.Map<a5.h1_2, a5.e1_2> overrides = trackSelector.f().a;
        List<Object> groups = new ArrayList<>();
        for (Object element : arrived.a) {
            i1_2 group = (i1_2) element;
            if (overrides.values().stream().noneMatch(o -> o.a.c == group.b.c)) {
                groups.add(group);
                continue;
            }
            boolean[] selected = new boolean[group.a_3];
            a5.e1_2 override = overrides.get(group.b);
            if (override != null) {
                selected[override.b] = true;
            }
            groups.add(new i1_2(group.b, group.f, selected));
        }
        return new j1_2(new k9.w0_2(groups.toArray()));
    }

    /** An error stops the player (idle) and reaches the listeners. */
    public void fail(a5.q0_2 error) {
        setState(1);
        send(l -> ((v0_2) l).c(error));
    }

    /** Position advances while playing; at a known duration the item ends. */
    public void advance(long ms) {
        if (state == 3 && playWhenReady) {
            D(5, position + ms);
            if (duration != TIME_UNSET && position >= duration) {
                end();
            }
        }
    }

    /** The current item ends: the next one starts, or after the last the player ends. */
    public void end() {
        if (index + 1 < items.size()) {
            index++;
            position = 0;
            h0_2 now = currentItem();
            send(l -> ((v0_2) l).m(now, 0));
        } else {
            setState(4);
        }
    }
}
