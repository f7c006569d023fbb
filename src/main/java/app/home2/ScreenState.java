package app.home2;

/** The screen state type SettingsComposables.SettingsScreen takes; it holds nothing yet. */
public final class ScreenState {
}
