package components;

/** The view model type SettingsComposables.SettingsScreen takes; it holds no state of its own. */
public final class SettingsViewModel extends androidx.lifecycle.ViewModel {
}
