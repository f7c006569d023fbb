/*
 * Builds the settings screen as a Compose-style function that writes straight to a composer. The
 * screen is a full-screen row with a tab sidebar on the left, a thin divider and a lazy list for
 * the selected tab's panel on the right, and up to two dialogs over them. It reads most of its
 * values from view-model flows and `SettingsStore` preferences as collected states. It keeps its
 * own state (selected tab, dialog flags, input text, focus requesters) in remembered slots. Every
 * `rememberedValue` call reads the next slot in order, so the order of these calls and of all
 * `changed*` calls has to stay the same on every composition.
 */
package app.settings;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;

import androidx.lifecycle.MergedSuspendLambda;

import collections.Lists;
import compat.ComposeHelpers;
import components.SidebarItems;
import kotlinx.coroutines.CoroutineScope;
import settings.SettingsStore;
import kotlin.enums.EnumEntries;
import focus.FocusModifiers;
import focus.FocusRequester;
import focustargets.FocusTargets;
import focusutil.FocusRequesters;
import font.FontWeight;
import foundation.Backgrounds;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import graphics.ColorValue;
import graphics.Colors;
import graphics.Shape;
import iteration.MergedIterator;
import kotlin.jvm.internal.Intrinsics;
import lambdas.ComposableLambdas;
import layout.Arrangements;
import layout.Boxes;
import layout.ColumnMeasurePolicy;
import layout.ColumnPolicies;
import layout.FillElement;
import layout.LayoutHelpers;
import layout.LayoutWeightElement;
import layout.RowMeasurePolicy;
import layout.RowPolicies;
import layout.RowWeights;
import layout.Sizes;
import layout.SpacedArrangement;
import lazy.LazyLists;
import material.Dialogs;
import material.Texts;
import measurement.MeasurePolicy;
import node.NodeFactory;
import node.NodeInitializer;
import node.NodeSetter;
import node.NodeSetters;
import platform.AndroidCompositionLocals;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerEmpty;
import runtime.ComposerImpl;
import runtime.CompositionLocalMap;
import runtime.MutableState;
import runtime.RecomposeScopeImpl;
import runtime.RuntimeHelpers;
import runtime.State;
import shared.PreferenceFlow;
import shared.SharedAction;
import shared.SharedSuspendLambda;
import shared.StateAction;
import kotlin.Unit;
import ui.Alignments;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;
import unit.TextUnits;
import util.Preconditions;
import app.home2.MainViewModel;
import app.home2.UpdateUiState;

import java.util.List;

/**
 * Holds static composable helpers only; it is abstract and has no instance state.
 */
public abstract class SettingsScreen {
    /**
     * Emits the whole settings UI for one composition pass and registers itself to be restarted
     * with the same arguments. `changed` carries the caller's change bits per parameter;
     * `parentComposer` must be a `ComposerImpl`, because it is cast to one directly.
     */
    public static final void SettingsContent(MainViewModel viewModel, SettingsStore prefs, Function0 onLogout, Composer parentComposer, int changed) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        Intrinsics.checkNotNullParameter(onLogout, "onLogout");
        ComposerImpl composer = (ComposerImpl) parentComposer;
        // Opens the restart group that `endRestartGroup` closes at the end; the pair lets the
        // runtime re-run this function alone when state read inside it changes.
        composer.startRestartGroup(1671980114);
        // bits per parameter: viewModel 4/2, prefs 32/16, onLogout 256/128
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(prefs) ? 32 : 16)
                | (composer.changedInstance(onLogout) ? 256 : 128);
        // Takes bits 1, 2, 16 and 128 of `dirty`. If every parameter is flagged unchanged (2 + 16
        // + 128 = 146) and bit 1 is clear, the masked value is 146 and the composer may skip the
        // body and go to `skipToGroupEnd`. If any parameter changed, for example `prefs` sets 32
        // instead of 16, the mask gives 162 and the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Reads the Android `Context` from the composition locals; it is used for the package
            // manager, for the load effect and for the update dialog.
            Context context = (Context) composer.consume(AndroidCompositionLocals.LocalContext);
            // Collects each view-model flow into a state object; reading `.getValue()` later in
            // this function or inside the panel lambdas subscribes that scope to recomposition.
            MutableState userInfo = RuntimeHelpers.collectAsState(viewModel.userInfoFlow, composer);
            MutableState updateState = RuntimeHelpers.collectAsState(viewModel.updateStateFlow, composer);
            MutableState pendingItem = RuntimeHelpers.collectAsState(viewModel.pendingItemFlow, composer);
            MutableState error = RuntimeHelpers.collectAsState(viewModel.errorFlow, composer);
            MutableState message = RuntimeHelpers.collectAsState(viewModel.messageFlow, composer);
            MutableState serverFlag = RuntimeHelpers.collectAsState(viewModel.serverFlag, composer);
            MutableState library = RuntimeHelpers.collectAsState(viewModel.libraryFlow, composer);
            MutableState theme = RuntimeHelpers.collectAsState(viewModel.themeFlow, composer);
            MutableState language = RuntimeHelpers.collectAsState(viewModel.languageFlow, composer);
            MutableState autoPlay = RuntimeHelpers.collectAsState(viewModel.autoPlayFlow, composer);
            MutableState skipIntro = RuntimeHelpers.collectAsState(viewModel.skipIntroFlow, composer);
            // Each focus requester uses the slot sentinel test: on the first composition the slot
            // holds `ComposerCompanion.Empty` and `rememberFocusRequester` supplies the requester;
            // later passes reuse the stored one.
            Object firstFocusSlot = composer.rememberedValue();
            ComposerEmpty empty = ComposerCompanion.Empty;
            FocusRequester firstFocus = (FocusRequester) (firstFocusSlot == empty
                    ? FocusRequesters.rememberFocusRequester(composer) : firstFocusSlot);
            Object secondFocusSlot = composer.rememberedValue();
            FocusRequester secondFocus = (FocusRequester) (secondFocusSlot == empty
                    ? FocusRequesters.rememberFocusRequester(composer) : secondFocusSlot);
            // The coroutine scope is created once and stored, so the panel callbacks launch into
            // the same scope on every recomposition.
            Object scopeSlot = composer.rememberedValue();
            if (scopeSlot == empty) {
                scopeSlot = RuntimeHelpers.createCoroutineScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
            // Local UI state: the flag that shows the update dialog, starting at false.
            Object updateDialogSlot = composer.rememberedValue();
            if (updateDialogSlot == empty) {
                updateDialogSlot = RuntimeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(updateDialogSlot);
            }
            MutableState showUpdateDialog = (MutableState) updateDialogSlot;
            // The selected tab starts at `ACCOUNT` on first composition and survives
            // recompositions in this slot.
            Object tabSlot = composer.rememberedValue();
            if (tabSlot == empty) {
                tabSlot = RuntimeHelpers.mutableStateOf(SettingsTab.ACCOUNT);
                composer.updateRememberedValue(tabSlot);
            }
            MutableState selectedTab = (MutableState) tabSlot;
            // The flag for the confirmation dialog and the text it edits are kept in separate
            // slots; both are handed to the dialog lambdas further down.
            Object confirmDialogSlot = composer.rememberedValue();
            if (confirmDialogSlot == empty) {
                confirmDialogSlot = RuntimeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(confirmDialogSlot);
            }
            MutableState showConfirmDialog = (MutableState) confirmDialogSlot;
            Object confirmTextSlot = composer.rememberedValue();
            if (confirmTextSlot == empty) {
                confirmTextSlot = RuntimeHelpers.mutableStateOf("");
                composer.updateRememberedValue(confirmTextSlot);
            }
            MutableState confirmText = (MutableState) confirmTextSlot;
            MutableState updateInfo = RuntimeHelpers.collectAsState(viewModel.updateFlow, composer);
            MutableState timeoutState = RuntimeHelpers.collectAsState(viewModel.timeoutState, composer);
            MutableState timeout = RuntimeHelpers.collectAsState(viewModel.timeoutFlow, composer);
            // Uses `|` rather than `||` so that both `changedInstance` calls always run; each one
            // reads a slot, and skipping one would shift every later slot.
            boolean effectChanged = composer.changedInstance(viewModel) | composer.changedInstance(context);
            Object effect = composer.rememberedValue();
            // Rebuilds the load effect lambda when the view model or context instance changes, or
            // on first composition.
            if (effectChanged || effect == empty) {
                effect = new MergedSuspendLambda(viewModel, context, null, 3);
                composer.updateRememberedValue(effect);
            }
            Function2 loadEffect = (Function2) effect;
            // Keyed on `Unit`, so the key never changes between recompositions.
            RuntimeHelpers.launchedEffect(composer, Unit.INSTANCE, loadEffect);
            // Reads the server IP preference with a null initial value and turns null into an
            // empty string, so `keyedSetting` always gets a non-null key.
            String value = (String) RuntimeHelpers.collectAsStateWithInitial(prefs.serverIpFlow, null, null, composer, 48, 2).getValue();
            if (value == null) {
                value = "";
            }
            // Reads the accent colour hex stored under the current server key, falling back to
            // "#E0A545" until the flow emits.
            MutableState accentColorHex = RuntimeHelpers.collectAsStateWithInitial(prefs.keyedSetting(value), "#E0A545", null, composer, 48, 2);
            // Turns the hex string into a colour value only when the string changes.
            // `Color.parseColor` throws `IllegalArgumentException` on a string it cannot parse,
            // and that exception is not caught here.
            boolean colorChanged = composer.changed((String) accentColorHex.getValue());
            Object colorSlot = composer.rememberedValue();
            if (colorChanged || colorSlot == empty) {
                long color = Colors.fromArgb(Color.parseColor((String) accentColorHex.getValue()));
                ColorValue colorValue = new ColorValue(color);
                composer.updateRememberedValue(colorValue);
                colorSlot = colorValue;
            }
            // The unboxed accent colour, passed to the sidebar items, the panel content and the
            // dialogs.
            long accentColor = ((ColorValue) colorSlot).value;
            PreferenceFlow autoSkipPref = prefs.autoSkipIntro;
            // `Boolean.TRUE` is the initial value both for auto-skip-intro and for the
            // screensaver-enabled preference, and the screensaver timeout starts at 5 until its
            // flow emits.
            Boolean enabledByDefault = Boolean.TRUE;
            MutableState autoSkipIntro = RuntimeHelpers.collectAsStateWithInitial(autoSkipPref, enabledByDefault, null, composer, 48, 2);
            MutableState screensaverTimeout = RuntimeHelpers.collectAsStateWithInitial(prefs.screensaverTimeoutMin, 5, null, composer, 48, 2);
            MutableState screensaverEnabled = RuntimeHelpers.collectAsStateWithInitial(prefs.screensaverEnabled, enabledByDefault, null, composer, 48, 2);
            // The fixed accent colours the panel content offers; the list is rebuilt on each pass
            // but not part of the change check below.
            List colorOptions = Lists.listOf(new String[]{"#E0A545", "#1B8519", "#FF7300", "#cccfc8", "#E727F5"});
            // Reads the app version name once and caches it. "0.0.1" stays in place when
            // `getPackageInfo` throws.
            Object versionSlot = composer.rememberedValue();
            if (versionSlot == empty) {
                versionSlot = "0.0.1";
                try {
                    versionSlot = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                } catch (Exception ignored) {
                    // keeps the default version
                }
                composer.updateRememberedValue(versionSlot);
            }
            String versionName = (String) versionSlot;
            MutableState reset = RuntimeHelpers.collectAsState(viewModel.resetFlow, composer);
            Object panelFocusSlot = composer.rememberedValue();
            FocusRequester panelFocus = (FocusRequester) (panelFocusSlot == empty
                    ? FocusRequesters.rememberFocusRequester(composer) : panelFocusSlot);
            MutableState loading = RuntimeHelpers.collectAsState(viewModel.loadingFlow, composer);
            MutableState cache = RuntimeHelpers.collectAsState(viewModel.cacheFlow, composer);
            // Text input state for the panel, starting empty; it and `selection` are shared with
            // the tab-change effect and the panel lambda.
            Object inputSlot = composer.rememberedValue();
            if (inputSlot == empty) {
                inputSlot = RuntimeHelpers.mutableStateOf("");
                composer.updateRememberedValue(inputSlot);
            }
            MutableState inputText = (MutableState) inputSlot;
            // Selection state starting at null.
            Object selectionSlot = composer.rememberedValue();
            if (selectionSlot == empty) {
                selectionSlot = RuntimeHelpers.mutableStateOf(null);
                composer.updateRememberedValue(selectionSlot);
            }
            MutableState selection = (MutableState) selectionSlot;
            Object tabFocusSlot = composer.rememberedValue();
            FocusRequester tabFocus = (FocusRequester) (tabFocusSlot == empty
                    ? FocusRequesters.rememberFocusRequester(composer) : tabFocusSlot);
            // Reads the selected tab so the effect below is keyed on it.
            SettingsTab currentTab = (SettingsTab) selectedTab.getValue();
            // `changed(loading)` compares the state object itself, not its value, so the tab
            // effect lambda is rebuilt only when the view model or the `loading` state instance
            // changes.
            boolean tabEffectChanged = composer.changedInstance(viewModel) | composer.changed(loading);
            Object tabEffect = composer.rememberedValue();
            if (tabEffectChanged || tabEffect == empty) {
                tabEffect = new TabChangeEffect(viewModel, tabFocus, selectedTab, inputText, selection, loading, null, 1);
                composer.updateRememberedValue(tabEffect);
            }
            // Keyed on `currentTab`, so the effect is cancelled and restarted each time the
            // selected tab changes.
            RuntimeHelpers.launchedEffect(composer, currentTab, (Function2) tabEffect);
            SettingsTab focusedTab = (SettingsTab) selectedTab.getValue();
            boolean focusEffectChanged = composer.changedInstance(viewModel);
            Object focusEffect = composer.rememberedValue();
            if (focusEffectChanged || focusEffect == empty) {
                // A second effect keyed on the selected tab, built from the view model, the panel
                // focus requester and the tab state; it is rebuilt only when the view model
                // instance changes.
                focusEffect = new SharedSuspendLambda(viewModel, panelFocus, selectedTab, null, 15);
                composer.updateRememberedValue(focusEffect);
            }
            RuntimeHelpers.launchedEffect(composer, focusedTab, (Function2) focusEffect);
            FillElement fillMaxSize = Sizes.FILL_MAX_SIZE;
            long background = Colors.fromLong(4278848010L);
            Shape rectangle = Colors.rectangleShape;
            // The root modifier fills the screen and paints a rectangle in the fixed background
            // colour.
            Modifier rowModifier = Backgrounds.background(fillMaxSize, background, rectangle);
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, Alignments.TOP, composer, 0);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            NodeFactory constructor = NodeSetters.constructor;
            // Starts a layout node. On first insertion a node is created from the shared
            // constructor, otherwise the existing node is reused. The setter calls that follow
            // update its measure policy, locals, key hash and modifier, and they must follow this
            // order before its children are emitted.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            RuntimeHelpers.setNodeValue(composer, rowPolicy, setMeasurePolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            RuntimeHelpers.setNodeValue(composer, rowLocals, setLocals);
            Integer rowHash = rowKeyHash;
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            RuntimeHelpers.setNodeKeyHash(composer, rowHash, setKeyHash);
            NodeInitializer initialize = NodeSetters.initialize;
            RuntimeHelpers.initNode(composer, initialize);
            NodeSetter setModifier = NodeSetters.setModifier;
            RuntimeHelpers.setNodeValue(composer, rowMaterialized, setModifier);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // The sidebar gets weight 0.25 of the row and the content box 0.75, so they split the
            // width 1:3 around the 1-unit divider.
            Modifier sidebarModifier = RowWeights.weight(Sizes.fillMaxHeight(modifier, 1.0F), 0.25F);
            float large = 32;
            float medium = 16;
            // The sidebar padding values 32, 32, 16, 32 are passed to `LayoutHelpers.padding` in
            // that order.
            Modifier sidebarPadded = LayoutHelpers.padding(sidebarModifier, large, large, medium, large);
            float small = 8;
            // Column children are spaced 8 apart.
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.spacedBy(small), Alignments.START, composer, 6);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, sidebarPadded);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.setNodeValue(composer, columnPolicy, setMeasurePolicy);
            RuntimeHelpers.setNodeValue(composer, columnLocals, setLocals);
            ComposeHelpers.setKeyHashAndInit(columnKeyHash, composer, setKeyHash, composer, initialize);
            RuntimeHelpers.setNodeValue(composer, columnMaterialized, setModifier);
            long white = ColorValue.WHITE;
            long titleSize = TextUnits.sp(20);
            FontWeight bold = FontWeight.bold;
            float titlePadding = 12;
            // Sidebar heading in white, bold, at 20 sp.
            Texts.text("Einstellungen", LayoutHelpers.paddingWithDefaults(modifier, titlePadding, 0.0F, 0.0F, medium, 6), white, titleSize, bold, 0L, null, 0L, 0, false, 0, 0,
                    null, null, composer, 1597830, 0, 262056);
            // Wraps the tab loop in a replace group, so a change in the number of emitted items
            // stays inside this group; it is closed by `end(false)` after the loop.
            composer.startReplaceGroup(-752452621);
            EnumEntries tabs = SettingsTab.entries;
            // Walks `SettingsTab.entries` through `MergedIterator` and emits one sidebar item per
            // tab.
            MergedIterator tabIterator = new MergedIterator(8, tabs);
            while (tabIterator.hasNext()) {
                SettingsTab tab = (SettingsTab) tabIterator.next();
                // The `UPDATE` tab shows a fixed "update available" label when the update state
                // reports `hasUpdate`; every other tab shows its own title.
                String label = tab == SettingsTab.UPDATE && ((UpdateUiState) updateState.getValue()).hasUpdate ? "Update verf\u00fcgbar! \ud83d\udd34"
                        : tab.title;
                boolean selected = (SettingsTab) selectedTab.getValue() == tab;
                Modifier itemModifier;
                // Only the `ACCOUNT` item gets the shared `FocusTargets.sidebarFocus` requester,
                // so focus can be sent to the first sidebar entry from elsewhere.
                if (tab == SettingsTab.ACCOUNT) {
                    itemModifier = FocusModifiers.focusRequester(modifier, FocusTargets.sidebarFocus);
                } else {
                    itemModifier = modifier;
                }
                long itemTextSize = TextUnits.sp(13);
                // The click callback, built from this tab and the `selectedTab` state, is cached
                // per tab ordinal and rebuilt when the ordinal compares as changed.
                boolean tabChanged = composer.changedInt(tab.ordinal());
                Object selectAction = composer.rememberedValue();
                if (tabChanged || selectAction == empty) {
                    selectAction = new SharedAction(12, tab, selectedTab);
                    composer.updateRememberedValue(selectAction);
                }
                SidebarItems.sidebarItem(label, selected, accentColor, itemModifier, large, null, itemTextSize, (Function0) selectAction, composer, 1597440, 32);
            }
            composer.end(false);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // A spacer with weight 1 fills the leftover column height, which pushes the logout
            // item and the version line to the bottom of the sidebar.
            LayoutHelpers.spacer(composer, new LayoutWeightElement(1.0F, true));
            long red = ColorValue.RED;
            long logoutTextSize = TextUnits.sp(14);
            boolean viewModelChanged = composer.changedInstance(viewModel);
            float logoutSize = 40;
            // With the bits noted above, `dirty & 0x380` equals 256 exactly when `onLogout` was
            // flagged changed; together with a new view model instance, this rebuilds the logout
            // callback.
            boolean logoutChanged = (dirty & 0x380) == 256 | viewModelChanged;
            Object logoutAction = composer.rememberedValue();
            if (logoutChanged || logoutAction == empty) {
                logoutAction = new SharedAction(13, viewModel, onLogout);
                composer.updateRememberedValue(logoutAction);
            }
            // The logout item is never shown as selected and uses the fixed red colour at 14 sp
            // with size 40.
            SidebarItems.sidebarItem("Abmelden", false, red, null, logoutSize, null, logoutTextSize, (Function0) logoutAction, composer, 1597878, 40);
            // For example, a version name of "1.2" gives the label "Version 1.2".
            String versionLabel = ComposeHelpers.concat("Version ", versionName);
            long darkGray = ColorValue.DARK_GRAY;
            long versionTextSize = TextUnits.sp(11);
            Texts.text(versionLabel, LayoutHelpers.paddingWithDefaults(modifier, titlePadding, small, 0.0F, 0.0F, 12), darkGray, versionTextSize, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composer, 24960, 0, 262120);
            // Closes the sidebar column node.
            composer.end(true);
            // vertical divider between sidebar and content
            Boxes.box(Backgrounds.background(Sizes.width(Sizes.fillMaxHeight(modifier, 1.0F), 1), ColorValue.withAlpha(ColorValue.WHITE, 0.1F), rectangle), composer, 6);
            // The content box takes the remaining 0.75 weight, fills the height and has padding 32
            // on every side.
            Modifier contentModifier = LayoutHelpers.paddingAll(RowWeights.weight(Sizes.fillMaxHeight(modifier, 1.0F), 0.75F), large);
            MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.TOP_START, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
            Modifier boxMaterialized = ModifierMaterializer.materialize(composer, contentModifier);
            NodeFactory boxConstructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(boxConstructor);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.setNodeValue(composer, boxPolicy, NodeSetters.setMeasurePolicy);
            RuntimeHelpers.setNodeValue(composer, boxLocals, NodeSetters.setLocals);
            RuntimeHelpers.setNodeKeyHash(composer, boxKeyHash, NodeSetters.setKeyHash);
            RuntimeHelpers.initNode(composer, NodeSetters.initialize);
            RuntimeHelpers.setNodeValue(composer, boxMaterialized, NodeSetters.setModifier);
            SpacedArrangement itemSpacing = Arrangements.spacedBy(24);
            FillElement listModifier = Sizes.FILL_MAX_SIZE;
            // Every `changed` call runs because of `|`, which keeps slot reads aligned. `(dirty &
            // 0x70) == 32` is true when `prefs` was flagged changed. If any of these states, the
            // accent colour, the server key or the instances differ, the panel lambda is rebuilt.
            // Otherwise the cached one keeps its captured references.
            boolean contentChanged = composer.changed(userInfo) | composer.changedLong(accentColor) | (dirty & 0x70) == 32 | composer.changed(accentColorHex)
                    | composer.changedInstance(coroutineScope) | composer.changed(value) | composer.changed(serverFlag)
                    | composer.changedInstance(viewModel) | composer.changed(language) | composer.changed(timeoutState) | composer.changed(timeout)
                    | composer.changed(library) | composer.changed(theme) | composer.changed(autoPlay)
                    | composer.changed(skipIntro) | composer.changed(screensaverEnabled) | composer.changed(autoSkipIntro) | composer.changed(screensaverTimeout)
                    | composer.changed(loading) | composer.changed(cache) | composer.changed(reset)
                    | composer.changedInstance(context) | composer.changed(error) | composer.changed(message) | composer.changed(updateState) | composer.changed(pendingItem);
            Object panelContent = composer.rememberedValue();
            // The panel lambda captures every state holder and helper that the tab panels read or
            // write, including the dialog flags, so the panels can open the dialogs shown below.
            if (contentChanged || panelContent == empty) {
                panelContent = new LazyColumnContent(selectedTab, userInfo, accentColor, prefs, colorOptions, coroutineScope, value, accentColorHex, firstFocus, viewModel,
                        language, library, theme, autoPlay, skipIntro, serverFlag, timeoutState, timeout, secondFocus, screensaverEnabled,
                        autoSkipIntro, screensaverTimeout, loading, tabFocus, inputText, cache, selection, panelFocus,
                        context, reset, confirmText, showConfirmDialog, versionName, error, message, updateState, pendingItem, showUpdateDialog);
                composer.updateRememberedValue(panelContent);
            }
            // The panel list fills the box and spaces its items 24 apart; the lambda fills it for
            // the selected tab.
            LazyLists.lazyColumn(listModifier, null, null, itemSpacing, null, null, false, null, (Function1) panelContent, composer, 24582, 494);
            // The first `end(true)` closes the content box node and the second closes the root
            // row, matching the two `startReusableNode` calls.
            composer.end(true);
            composer.end(true);
            // The update dialog is emitted outside the row. Each branch opens its own replace
            // group with a distinct key, so showing or hiding the dialog keeps the following slots
            // in place.
            if ((Boolean) showUpdateDialog.getValue()) {
                composer.startReplaceGroup(1309970555);
                boolean canRequestPackageInstalls;
                // `canRequestPackageInstalls` exists only from API 26; on older versions the code
                // treats installs as allowed. The result picks the dialog's title, content and
                // confirm behaviour.
                if (Build.VERSION.SDK_INT >= 26) {
                    canRequestPackageInstalls = context.getPackageManager().canRequestPackageInstalls();
                } else {
                    canRequestPackageInstalls = true;
                }
                long updateDialogColor = Colors.fromLong(4279571733L);
                // The first `alertDialog` argument is a callback built once from
                // `showUpdateDialog` and cached, since it depends on no other input.
                Object dismissAction = composer.rememberedValue();
                if (dismissAction == empty) {
                    dismissAction = new StateAction(showUpdateDialog, 16);
                    composer.updateRememberedValue(dismissAction);
                }
                // Each dialog slot is a remembered composable lambda under a fixed key, so the
                // same lambda object is reused across recompositions while its captured values are
                // updated.
                Dialogs.alertDialog((Function0) dismissAction,
                        ComposableLambdas.rememberComposableLambda(1383788575, new UpdateConfirmButton(canRequestPackageInstalls, accentColor, updateState, context, viewModel, showUpdateDialog), composer),
                        null, ComposableLambdas.rememberComposableLambda(2051170465, new DialogDismissButton(accentColor, showUpdateDialog, 1), composer),
                        ComposableLambdas.rememberComposableLambda(-1576414941, new UpdateDialogTitle(canRequestPackageInstalls), composer),
                        ComposableLambdas.rememberComposableLambda(904759652, new DialogContent(0, accentColor, canRequestPackageInstalls), composer), null, updateDialogColor, 0L, 0L, 0L, 0.0F,
                        null, composer, 102435894, 0, 16020);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1313588720);
                composer.end(false);
            }
            // The confirmation dialog follows the same show/hide group pattern, driven by
            // `showConfirmDialog`.
            if ((Boolean) showConfirmDialog.getValue()) {
                composer.startReplaceGroup(1313717804);
                long confirmDialogColor = Colors.fromLong(4279900698L);
                Object closeAction = composer.rememberedValue();
                if (closeAction == empty) {
                    closeAction = new StateAction(showConfirmDialog, 12);
                    composer.updateRememberedValue(closeAction);
                }
                // The confirm button captures the view model, `onLogout`, the confirm text and the
                // dialog flag. The content lambda shows `confirmText` next to the collected update
                // info, and the title is a shared lambda from `SettingsComposables`.
                Dialogs.alertDialog((Function0) closeAction, ComposableLambdas.rememberComposableLambda(163420680, new ConfirmButton(viewModel, onLogout, confirmText, showConfirmDialog, 1), composer), null,
                        ComposableLambdas.rememberComposableLambda(1567289866, new DialogDismissButton(accentColor, showConfirmDialog, 0), composer), SettingsComposables.confirmTitle,
                        ComposableLambdas.rememberComposableLambda(-621873651, new ConfirmDialogText(accentColor, confirmText, updateInfo), composer), null, confirmDialogColor, 0L, 0L, 0L, 0.0F, null, composer,
                        102435894, 0, 16020);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1316556784);
                composer.end(false);
            }
        } else {
            // If nothing changed, the whole body is skipped and the composer keeps the previously
            // emitted nodes and slots.
            composer.skipToGroupEnd();
        }
        // A null scope means nothing read in this pass can trigger a restart, so no restart block
        // is set.
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // Stores a block that re-invokes this function with the same arguments and change bits
            // when the scope is invalidated.
            scope.block = new SettingsContentRestart(viewModel, prefs, onLogout, changed, 1);
        }
    }

    /**
     * Reads the state's value as a `Number` and returns its int value. A non-numeric value causes
     * a `ClassCastException`, and a null value a `NullPointerException` on unboxing.
     */
    public static final int toInt(State androidDataUsageTracker) {
        return ((Number) androidDataUsageTracker.getValue()).intValue();
    }
}
