/*
 * Runs as the body of a LazyColumn. invoke reads the current SettingsTab from sectionState and
 * adds that tab's blocks to the d0.i_2 scope; each block is a k1.g_2 built around a content object
 * and passed to d0.i_2.p. The constructor only stores thirty-eight captured values. State holders
 * are read with getValue when invoke runs, so the blocks added depend on their values at that
 * moment. Nearly every block receives sessionId, and some holders are shared: ratingState goes to
 * four rows, and audioState goes to both the internal and the external player blocks.
 */
package app.settings;

import android.content.Context;

import about.AboutContent;

import app.home2.MainViewModel;
import app.home2.ProfileUiState;
import app.home2.UpdateUiState;

import com.example.jellyclient2025.api.UserAccountResponse;

import components.CollapsedSectionContent;
import components.SectionHeader;

import java.util.List;

import widgets.SectionRowContent;

import kotlin.jvm.functions.Function1;

/**
 * Builds the settings list body for whichever SettingsTab is selected. Each branch adds a
 * header, except section 0, and then that section's rows.
 */
public final class LazyColumnContent implements Function1 {
    /**
     * Holds the SettingsTab whose ordinal invoke switches on. The cast there fails if it holds any
     * other type.
     */
    public final c1.d1_2 sectionState;
    /**
     * Read as a ProfileUiState in tab 0, where its accountInfo decides whether the account row is
     * added.
     */
    public final c1.d3_2 userState;
    public final long sessionId;
    /**
     * Typed as settings.SettingsStore. It is passed to the blocks of tabs 1, 2 and 4.
     */
    public final settings.SettingsStore navController;
    public final List items;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final String serverUrl;
    public final c1.d1_2 selectedIndex;
    public final v1.z_2 playerCallback;
    public final MainViewModel mainViewModel;
    public final c1.d3_2 playerState;
    public final c1.d3_2 playerSpeed;
    public final c1.d3_2 volumeState;
    public final c1.d3_2 brightnessState;
    public final c1.d3_2 subtitleState;
    public final c1.d3_2 audioState;
    public final c1.d3_2 qualityState;
    public final c1.d3_2 resumeState;
    public final v1.z_2 externalPlayerCallback;
    public final c1.d3_2 externalPlayerState;
    public final c1.d3_2 castState;
    public final c1.d3_2 similarState;
    /**
     * Read as a Boolean in tab 5. It chooses between the collapsed block and the full set of rows.
     */
    public final c1.d3_2 isPlayerVisible;
    public final v1.z_2 onBackCallback;
    public final c1.d1_2 downloadState;
    public final c1.d3_2 downloadProgress;
    public final c1.d1_2 queueState;
    public final v1.z_2 queueCallback;
    public final Context context;
    public final c1.d3_2 ratingState;
    public final c1.d1_2 chapterState;
    public final c1.d1_2 markerState;
    public final String title;
    public final c1.d3_2 trailersState;
    public final c1.d3_2 seasonState;
    /**
     * Read as an UpdateUiState in tab 6. The update block is added only when hasUpdate is true and
     * info is non-null.
     */
    public final c1.d3_2 updateState;
    public final c1.d3_2 installAction;
    public final c1.d1_2 dismissAction;

    public LazyColumnContent(c1.d1_2 sectionState, c1.d1_2 userState, long sessionId, settings.SettingsStore navController, List items, kotlinx.coroutines.CoroutineScope scope,
                                   String serverUrl, c1.d1_2 selectedIndex, v1.z_2 playerCallback, MainViewModel mainViewModel, c1.d1_2 playerState,
                                   c1.d1_2 playerSpeed, c1.d1_2 volumeState, c1.d1_2 brightnessState, c1.d1_2 subtitleState, c1.d1_2 audioState,
                                   c1.d1_2 qualityState, c1.d1_2 resumeState, v1.z_2 externalPlayerCallback, c1.d1_2 externalPlayerState, c1.d1_2 castState,
                                   c1.d1_2 similarState, c1.d1_2 isPlayerVisible, v1.z_2 onBackCallback, c1.d1_2 downloadState,
                                   c1.d1_2 downloadProgress, c1.d1_2 queueState, v1.z_2 queueCallback, Context context, c1.d1_2 ratingState,
                                   c1.d1_2 chapterState, c1.d1_2 markerState, String title, c1.d1_2 trailersState, c1.d1_2 seasonState, c1.d1_2 updateState,
                                   c1.d1_2 installAction, c1.d1_2 dismissAction) {
        this.sectionState = sectionState;
        this.userState = userState;
        this.sessionId = sessionId;
        this.navController = navController;
        this.items = items;
        this.scope = scope;
        this.serverUrl = serverUrl;
        this.selectedIndex = selectedIndex;
        this.playerCallback = playerCallback;
        this.mainViewModel = mainViewModel;
        this.playerState = playerState;
        this.playerSpeed = playerSpeed;
        this.volumeState = volumeState;
        this.brightnessState = brightnessState;
        this.subtitleState = subtitleState;
        this.audioState = audioState;
        this.qualityState = qualityState;
        this.resumeState = resumeState;
        this.externalPlayerCallback = externalPlayerCallback;
        this.externalPlayerState = externalPlayerState;
        this.castState = castState;
        this.similarState = similarState;
        this.isPlayerVisible = isPlayerVisible;
        this.onBackCallback = onBackCallback;
        this.downloadState = downloadState;
        this.downloadProgress = downloadProgress;
        this.queueState = queueState;
        this.queueCallback = queueCallback;
        this.context = context;
        this.ratingState = ratingState;
        this.chapterState = chapterState;
        this.markerState = markerState;
        this.title = title;
        this.trailersState = trailersState;
        this.seasonState = seasonState;
        this.updateState = updateState;
        this.installAction = installAction;
        this.dismissAction = dismissAction;
    }

    /**
     * Reads sectionState once per call and adds the blocks of that one tab only, in the order
     * written in its branch. Every case and both sides of the tab 5 test end in break, so blocks
     * from two tabs are never added together.
     */
    @Override
    public final Object invoke(Object obj) {
        d0.i_2 lazyScope = (d0.i_2) obj;
        ma.k.e(lazyScope, "$this$LazyColumn");
        // Branching uses the enum ordinal, so reordering the SettingsTab constants changes
        // which block each section shows. Ordinals 0 to 6 are handled and anything else throws.
        int ordinal = ((SettingsTab) sectionState.getValue()).ordinal();
        long sessionId = this.sessionId;
        settings.SettingsStore navController = this.navController;
        kotlinx.coroutines.CoroutineScope scope = this.scope;
        MainViewModel mainViewModel = this.mainViewModel;
        Context context = this.context;
        switch (ordinal) {
            case 0:
                {
                    // Tab 0 has no header. The user block is always added. The account block
                    // follows only when accountInfo is non-null, and it receives accountInfo
                    // itself. SectionItemContent takes a kind first: 0 here, 1 for the account row
                    // and 2 for the store row in tab 1.
                    SectionItemContent userContent = new SectionItemContent(0, sessionId, userState);
                    d0.i_2.p(lazyScope, null, new k1.g_2(-1253902428, userContent, true), 3);
                    UserAccountResponse account = ((ProfileUiState) userState.getValue()).accountInfo;
                    if (account != null) {
                        SectionItemContent accountContent = new SectionItemContent(1, sessionId, account);
                        d0.i_2.p(lazyScope, null, new k1.g_2(-1571817338, accountContent, true), 3);
                        break;
                    }
                    break;
                }
            case 1:
                {
                    // The second SectionHeader argument is not the tab ordinal. Tab 1 passes 3,
                    // tabs 2 to 4 pass 4 to 6, tab 5 passes 1 and tab 6 passes 2.
                    SectionHeader header = new SectionHeader(sessionId, 3);
                    d0.i_2.p(lazyScope, null, new k1.g_2(-54653285, header, true), 3);
                    SectionItemContent storeContent = new SectionItemContent(2, sessionId, navController);
                    d0.i_2.p(lazyScope, null, new k1.g_2(1801395524, storeContent, true), 3);
                    break;
                }
            case 2:
                {
                    SectionHeader header = new SectionHeader(sessionId, 4);
                    d0.i_2.p(lazyScope, null, new k1.g_2(-208426340, header, true), 3);
                    // The list block gets items, scope, the store, serverUrl and selectedIndex,
                    // but not sessionId.
                    ItemListContent listContent = new ItemListContent(items, scope, navController, serverUrl, selectedIndex);
                    d0.i_2.p(lazyScope, null, new k1.g_2(1647622469, listContent, true), 3);
                    break;
                }
            case 3:
                {
                    SectionHeader header = new SectionHeader(sessionId, 5);
                    // Only this tab passes a string, such as "player_header", as the second
                    // argument, together with 2 as the last argument. Every other call passes null
                    // and 3.
                    d0.i_2.p(lazyScope, "player_header", new k1.g_2(-362199395, header, true), 2);
                    // The internal player block takes eight state holders. audioState is also
                    // handed to the external player block below, so both blocks hold the same
                    // object.
                    InternalPlayerContent internalPlayer = new InternalPlayerContent(playerCallback, sessionId, mainViewModel, playerState, playerSpeed, volumeState, brightnessState, subtitleState, audioState, qualityState, resumeState);
                    d0.i_2.p(lazyScope, "internal_player_full_block", new k1.g_2(1493849414, internalPlayer, true), 2);
                    BlockContent externalPlayer = new BlockContent(externalPlayerCallback, sessionId, mainViewModel, audioState);
                    d0.i_2.p(lazyScope, "external_player_block", new k1.g_2(-150099355, externalPlayer, true), 2);
                    // playerSpacer is a shared static field of SettingsComposables. It is passed
                    // as it is, without a new k1.g_2 around it.
                    d0.i_2.p(lazyScope, "player_spacer", SettingsComposables.playerSpacer, 2);
                    break;
                }
            case 4:
                {
                    SectionHeader header = new SectionHeader(sessionId, 6);
                    d0.i_2.p(lazyScope, null, new k1.g_2(-515972450, header, true), 3);
                    // Two rows follow one header. The list item reads externalPlayerState, and the
                    // SectionRowContent built from scope and the store receives castState and
                    // similarState.
                    ListItemContent listItem = new ListItemContent(sessionId, scope, navController, externalPlayerState);
                    d0.i_2.p(lazyScope, null, new k1.g_2(1340076359, listItem, true), 3);
                    SectionRowContent rowContent = new SectionRowContent(scope, navController, castState, similarState, sessionId);
                    d0.i_2.p(lazyScope, null, new k1.g_2(-303872410, rowContent, true), 3);
                    break;
                }
            case 5:
                {
                    // When isPlayerVisible is false, this tab adds only the collapsed block and no
                    // header. That block gets onBackCallback and the download and queue holders.
                    if (!((Boolean) isPlayerVisible.getValue()).booleanValue()) {
                        CollapsedSectionContent collapsed = new CollapsedSectionContent(sessionId, onBackCallback, mainViewModel, downloadState, downloadProgress, queueState);
                        d0.i_2.p(lazyScope, null, new k1.g_2(760740, collapsed, true), 3);
                        break;
                    } else {
                        SectionHeader header = new SectionHeader(sessionId, 1);
                        d0.i_2.p(lazyScope, null, new k1.g_2(-1759100805, header, true), 3);
                        // This SectionRowContent constructor takes sessionId first, along with
                        // queueCallback, context and ratingState, unlike the one used in tab 4.
                        SectionRowContent rowContent = new SectionRowContent(sessionId, queueCallback, mainViewModel, context, ratingState);
                        d0.i_2.p(lazyScope, null, new k1.g_2(1946588708, rowContent, true), 3);
                        // The three option rows differ only in their last argument: 0, 1 and 2.
                        // All three hold the same ratingState object.
                        OptionRowContent firstOption = new OptionRowContent(sessionId, mainViewModel, context, ratingState, 0);
                        d0.i_2.p(lazyScope, null, new k1.g_2(204364867, firstOption, true), 3);
                        OptionRowContent secondOption = new OptionRowContent(sessionId, mainViewModel, context, ratingState, 1);
                        d0.i_2.p(lazyScope, null, new k1.g_2(-1537858974, secondOption, true), 3);
                        OptionRowContent thirdOption = new OptionRowContent(sessionId, mainViewModel, context, ratingState, 2);
                        d0.i_2.p(lazyScope, null, new k1.g_2(1014884481, thirdOption, true), 3);
                        // The toggle row takes chapterState and markerState, but no sessionId.
                        ToggleRowContent toggleRow = new ToggleRowContent(mainViewModel, chapterState, markerState);
                        d0.i_2.p(lazyScope, null, new k1.g_2(-727339360, toggleRow, true), 3);
                        d0.i_2.p(lazyScope, null, SettingsComposables.sectionSpacer, 3);
                        break;
                    }
                }
            case 6:
                {
                    SectionHeader header = new SectionHeader(sessionId, 2);
                    d0.i_2.p(lazyScope, null, new k1.g_2(-823518560, header, true), 3);
                    // The about block is always added for tab 6. It receives updateState too, the
                    // same holder the banner below gets.
                    AboutContent aboutContent = new AboutContent(title, sessionId, mainViewModel, context, trailersState, seasonState, updateState);
                    d0.i_2.p(lazyScope, null, new k1.g_2(1032530249, aboutContent, true), 3);
                    // updateState is read twice here. A state with hasUpdate true but a null info
                    // adds no banner. This BlockContent form takes five arguments ending in 0,
                    // unlike the four-argument player block in tab 3.
                    if (((UpdateUiState) updateState.getValue()).hasUpdate && ((UpdateUiState) updateState.getValue()).info != null) {
                        BlockContent updateBanner = new BlockContent(sessionId, updateState, installAction, dismissAction, 0);
                        d0.i_2.p(lazyScope, null, new k1.g_2(-153012315, updateBanner, true), 3);
                        break;
                    }
                    break;
                }
            // Reached only for an ordinal above 6, such as a constant added to SettingsTab
            // without a matching branch here.
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return y9.a0_2.a;
    }
}
