package app.home2;

/** The screen state type SettingsComposables.SettingsScreen takes; it holds nothing. */
public final class ScreenState {
}
