/*
 * Reacts to player callbacks for one PlayerViewModel and writes the results back into its shared
 * fields. Video size changes update the frame rate state. Errors set a message and then, for audio
 * output codes, walk a two-step track fallback, or for codec codes rebuild the track selector
 * parameters once. The per-item markers audioFallbackItemId, audioFallbackStep,
 * decoderFallbackItemId and preferredTrackItemId bound how often each retry runs for an item, and
 * the media item transition callback clears them all so the next item starts fresh. Playback state
 * 4 ends the item through reportStop or setPlaybackEnded.
 */
package app.home2;

import a5.e1_2;
import a5.i1_2;
import a5.n1_2;

import android.util.Log;

import androidx.media3.exoplayer.ExoPlayer;

import c1.j1_2;

import h5.d0_2;

import java.util.Iterator;

public final class PlayerEventListener implements a5.v0_2 {
    public final PlayerViewModel host;
    public final d0_2 player;
    /**
     * Frame rate used when the current video format reports none above 0.1.
     */
    public final float frameRate;
    public final u5.r_2 trackSelector;

    public PlayerEventListener(PlayerViewModel playerViewModel, d0_2 player, float frameRate, u5.r_2 trackSelector) {
        this.host = playerViewModel;
        this.player = player;
        this.frameRate = frameRate;
        this.trackSelector = trackSelector;
    }

    /**
     * Stores a new frame rate only when it is above 0.1 and differs from the stored one by more
     * than 0.1. For example, a stored 23.976 and a new 24.0 differ by 0.024, so nothing happens. A
     * stored 0, as set on each item change, and a new 25 first flush playback and then store 25.
     */
    @Override // a5.v0_2
    public final void a(n1_2 videoSize) {
        PlayerViewModel playerViewModel = this.host;
        j1_2 frameRateState = playerViewModel.frameRateState;
        ma.k.e(videoSize, "videoSize");
        d0_2 player = this.player;
        player.A0();
        a5.w_2 videoFormat = player.d0;
        float rate = videoFormat != null ? videoFormat.y : 0.0f;
        // The negated test also sends NaN to the constructor value.
        if (!(rate > 0.1f)) {
            rate = this.frameRate;
        }
        if (!(rate > 0.1f) || !(Math.abs(frameRateState.g() - rate) > 0.1f)) {
            return;
        }
        playerViewModel.flushPlayback();
        frameRateState.h(rate);
    }

    /**
     * Picks a message from the error code first, then tries recovery: codes 5001 and 5002 run the
     * audio fallback, 4001 and 4003 the decoder fallback, and every other code stops after the
     * message.
     */
    @Override // a5.v0_2
    public final void c(a5.q0_2 error) {
        String string;
        ma.k.e(error, "error");
        String errorName = error.a();
        int errorCode = error.j;
        Log.e("V-NXT_ERROR", "ExoPlayer Error: " + errorName + " (" + errorCode + ")");
        if (errorCode != 2001 && errorCode != 2002) {
            if (errorCode == 4001 || errorCode == 4003) {
                string = "Codec-Fehler: Dieses Gerät unterstützt dieses Video-Profil (z.B. 10-bit HEVC / DV Pipeline) nicht.";
            } else if (errorCode == 5001 || errorCode == 5002) {
                string = "Audio-Ausgabe fehlgeschlagen (HDMI/Receiver/Passthrough). Versuche andere Audiospur...";
            } else {
                StringBuilder sb = new StringBuilder("Fehler: ");
                String localizedMessage = error.getLocalizedMessage();
                // Without a localized message, the error name from a() fills in.
                if (localizedMessage == null) {
                    localizedMessage = error.a();
                }
                sb.append(localizedMessage);
                string = sb.toString();
            }
        } else {
            string = "Verbindung zum Server zu langsam oder unterbrochen.";
        }
        PlayerViewModel playerViewModel = this.host;
        playerViewModel.setErrorMessage(string);
        String str = playerViewModel.currentItemId;
        boolean isCodecError = errorCode == 4001 || errorCode == 4003;
        final u5.r_2 trackSelector = this.trackSelector;
        d0_2 player = this.player;
        if (errorCode == 5001 || errorCode == 5002) {
            // A new item restarts the fallback at step 0.
            if (str != null && !ma.k.a(playerViewModel.audioFallbackItemId, str)) {
                playerViewModel.audioFallbackItemId = str;
                playerViewModel.audioFallbackStep = 0;
            }
            a5.j1_2 currentTracks = player.Z();
            ma.k.d(currentTracks, "getCurrentTracks(...)");
            k9.e0_2 groupIterator = currentTracks.a.listIterator(0);
            ma.k.d(groupIterator, "iterator(...)");
            // MIME type of the currently selected audio track, if any
            String selectedMimeType = null;
            // Stops at the first selected track of the first type 1 group that has one; a failure
            // reading the selection flag counts as not selected.
            findSelected:
            while (groupIterator.hasNext()) {
                i1_2 group = (i1_2) groupIterator.next();
                if (group.b.c == 1) {
                    int length = group.a_3;
                    for (int index = 0; index < length; index++) {
                        boolean selected = false;
                        try {
                            selected = group.e[index];
                        } catch (Throwable ignored) {
                        }
                        if (selected) {
                            selectedMimeType = group.a(index).n;
                            break findSelected;
                        }
                    }
                }
            }
            // A blank or missing MIME type is not added, so the blocked set then holds just the
            // three fixed types.
            boolean noSelectedMimeType = selectedMimeType == null || ua.h.k0(selectedMimeType);
            aa.k blockedMimeTypes = new aa.k(new aa.h());
            blockedMimeTypes.add("audio/true-hd");
            blockedMimeTypes.add("audio/vnd.dts.hd");
            blockedMimeTypes.add("audio/vnd.dts");
            if (!noSelectedMimeType) {
                blockedMimeTypes.add(selectedMimeType);
            }
            aa.h backing = blockedMimeTypes.j;
            backing.b();
            aa.k excludedMimeTypes = backing.r <= 0 ? aa.k.k_2 : blockedMimeTypes;
            // The position is taken before any track switch so playback can resume there.
            long position = player.W();
            // First fallback: another surround track
            if (playerViewModel.audioFallbackStep == 0) {
                a5.j1_2 tracks = player.Z();
                ma.k.d(tracks, "getCurrentTracks(...)");
                String reason = error.a();
                String itemId = playerViewModel.currentItemId;
                boolean switched;
                if (itemId != null) {
                    if (!ma.k.a(playerViewModel.audioFallbackItemId, itemId)) {
                        playerViewModel.audioFallbackItemId = itemId;
                        playerViewModel.audioFallbackStep = 0;
                    }
                    if (playerViewModel.audioFallbackStep < 1) {
                        e1_2 override = PlayerViewModel.findAudioTrackOverride(tracks, true, playerViewModel.audioPreferences(), null, excludedMimeTypes, true);
                        if (override != null) {
                            switched = playerViewModel.applyTrackOverride(override, "fallback1_surround:".concat(reason));
                            if (switched) {
                                playerViewModel.audioFallbackStep = 1;
                            }
                        } else {
                            switched = false;
                        }
                    } else {
                        switched = false;
                    }
                } else {
                    switched = false;
                }
                // On a switch the method returns with the step left at 1; the restart calls pass
                // the saved position to D.
                if (switched) {
                    player.m0();
                    player.D(5, position);
                    player.r0(true);
                    player.x();
                    return;
                }
                // With no switch, control falls through to the stereo step within this same call.
                playerViewModel.audioFallbackStep = 1;
            }
            // Second fallback: a stereo track
            if (playerViewModel.audioFallbackStep == 1) {
                a5.j1_2 tracks = player.Z();
                ma.k.d(tracks, "getCurrentTracks(...)");
                String reason = error.a();
                String itemId = playerViewModel.currentItemId;
                boolean switched = false;
                if (itemId != null) {
                    if (!ma.k.a(playerViewModel.audioFallbackItemId, itemId)) {
                        playerViewModel.audioFallbackItemId = itemId;
                        playerViewModel.audioFallbackStep = 0;
                    }
                    if (playerViewModel.audioFallbackStep < 2) {
                        e1_2 override = PlayerViewModel.findAudioTrackOverride(tracks, false, playerViewModel.audioPreferences(), 2, excludedMimeTypes, true);
                        if (override != null) {
                            switched = playerViewModel.applyTrackOverride(override, "fallback2_stereo:".concat(reason));
                            if (switched) {
                                playerViewModel.audioFallbackStep = 2;
                            }
                        }
                    }
                }
                if (switched) {
                    player.m0();
                    player.D(5, position);
                    player.r0(true);
                    player.x();
                    return;
                }
                playerViewModel.audioFallbackStep = 2;
            }
            // Reached when both steps fail or are used up; this replaces the earlier code-based
            // message.
            playerViewModel.setErrorMessage("Keine abspielbare Audiospur gefunden. Lösung: Passthrough aus oder Server-Transcode aktivieren.");
            return;
        }
        // The decoder fallback needs a known item and runs at most once per item, because
        // decoderFallbackItemId is set before the retry.
        if (!isCodecError || str == null) {
            return;
        }
        if (ma.k.a(playerViewModel.decoderFallbackItemId, str)) {
            return;
        }
        playerViewModel.decoderFallbackItemId = str;
        Log.w("V-NXT_ERROR", "Hardware-Decoder Fehler. Safe-Fallback (1x) ...");
        long resumePosition = player.W();
        // Rebuild the track selector parameters and restart from the same position
        u5.k parameters = trackSelector.f();
        u5.j_2 builder = new u5.j_2(parameters);
        trackSelector.b(new u5.k(builder));
        player.m0();
        player.D(5, resumePosition);
        player.x();
    }

    /**
     * Clears every per-item marker and resets error, loading and cast list state before the new
     * item's data arrive; a frame rate of 0 makes the next a() call store any rate above 0.1.
     */
    @Override // a5.v0_2
    public final void m(a5.h0_2 mediaItem, int i) {
        PlayerViewModel playerViewModel = this.host;
        playerViewModel.frameRateState.h(0.0f);
        playerViewModel.setErrorMessage(null);
        playerViewModel.preferredTrackItemId = null;
        playerViewModel.audioFallbackItemId = null;
        playerViewModel.audioFallbackStep = 0;
        playerViewModel.decoderFallbackItemId = null;
        playerViewModel.resetState();
        playerViewModel.setLoading(false);
        playerViewModel.castListState.setValue(z9.r_2.j);
        // currentItemId here still names the item being left, because it is only updated below.
        // The coroutine runs only when the old and new ids differ and a play session exists.
        String str = playerViewModel.currentItemId;
        String str2 = mediaItem != null ? mediaItem.a : null;
        String str3 = playerViewModel.playSessionId;
        if (str != null && str2 != null && !str.equals(str2) && str3 != null) {
            z4.a_2 scope = androidx.lifecycle.m0_2.h(playerViewModel);
            xa.a0_2.u(scope, eb.d_2.l, null, new ReportPlaybackStartCoroutine(str3, str, playerViewModel, null, 0), 2);
        }
        // The first playlist entry with the new id supplies the title, subtitle and currentItemId.
        // With no match these keep their old values, but the ab.p_2 job still starts with the new
        // id.
        if (str2 != null) {
            Iterator it = playerViewModel.playlist().iterator();
            Object next = null;
            while (it.hasNext()) {
                Object candidate = it.next();
                if (((MediaEntry) candidate).id.equals(str2)) {
                    next = candidate;
                    break;
                }
            }
            MediaEntry mediaEntry = (MediaEntry) next;
            if (mediaEntry != null) {
                playerViewModel.titleState.setValue(mediaEntry.title);
                playerViewModel.subtitleState.setValue(mediaEntry.subtitle);
                playerViewModel.currentItemId = mediaEntry.id;
            }
            xa.a0_2.u(androidx.lifecycle.m0_2.h(playerViewModel), null, null, new ab.p_2(playerViewModel, str2, null, 22), 3);
        }
    }

    /**
     * Records the audio label and applies the preferred audio override at most once per item.
     */
    @Override // a5.v0_2
    public final void q(a5.j1_2 tracks) {
        ma.k.e(tracks, "tracks");
        k9.g0_2 groups = tracks.a;
        ma.k.d(groups, "getGroups(...)");
        String str = null;
        i1_2 videoGroup = null;
        int size = groups.size();
        for (int index = 0; index < size; index++) {
            i1_2 group = (i1_2) groups.get(index);
            // Takes the first type 2 group; c() being false only logs a warning and changes
            // nothing.
            if (group.b.c == 2) {
                videoGroup = group;
                break;
            }
        }
        if (videoGroup != null && !videoGroup.c()) {
            Log.w("V-NXT_AUDIO", "Hardware meldet: Video-Profil wird nicht nativ unterstützt. Versuche Software-Decoding...");
        }
        a5.w_2 pickAudioFormat = PlayerViewModel.pickAudioFormat(tracks);
        if (pickAudioFormat != null) {
            str = pickAudioFormat.d;
        }
        PlayerViewModel playerViewModel = this.host;
        if (str != null && !ua.h.k0(str) && !ma.k.a(playerViewModel.preferredAudioLabel, str)) {
            playerViewModel.preferredAudioLabel = str;
        }
        String str2 = playerViewModel.currentItemId;
        // Skips when no item is known, when the preference was already applied for this item, or
        // when an audio fallback step is active for it, so the preferred choice cannot undo a
        // fallback.
        if (str2 == null || ma.k.a(playerViewModel.preferredTrackItemId, str2) || (ma.k.a(playerViewModel.audioFallbackItemId, str2) && playerViewModel.audioFallbackStep > 0)) {
            return;
        }
        e1_2 override = PlayerViewModel.findAudioTrackOverride(tracks, true, playerViewModel.audioPreferences(), null, z9.t_2.j, false);
        if (override == null || !playerViewModel.applyTrackOverride(override, "preferred:tracksChanged")) {
            return;
        }
        // The item is marked only after a successful override, so a failed attempt is retried on
        // the next tracks change.
        playerViewModel.preferredTrackItemId = str2;
    }

    /**
     * Acts only on state 4 while player.l() is false. The position is multiplied by 10,000, so
     * 1,500 becomes 15,000,000, and it is 0 with no current player. Without both an item id and a
     * session id, it only sets the ended flag.
     */
    @Override // a5.v0_2
    public final void y(int i) {
        if (i != 4 || this.player.l()) {
            return;
        }
        PlayerViewModel playerViewModel = this.host;
        String str = playerViewModel.currentItemId;
        String str2 = playerViewModel.playSessionId;
        ExoPlayer currentPlayer = playerViewModel.currentPlayer();
        long positionTicks = (currentPlayer != null ? ((d0_2) currentPlayer).b0() : 0L) * 10000;
        if (str != null && str2 != null) {
            playerViewModel.reportStop(str, positionTicks);
        } else {
            playerViewModel.setPlaybackEnded(true);
        }
    }
}
