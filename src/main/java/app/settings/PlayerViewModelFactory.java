/*
 * Builds the PlayerViewModel for VideoPlayerActivity, pairing the activity's Application with a
 * PlaybackRepository over the API from RetrofitClient.INSTANCE.
 */
package app.settings;

import android.app.Application;

import app.home2.PlayerViewModel;

import com.example.jellyclient2025.api.JellyfinApi;
import com.example.jellyclient2025.api.RetrofitClient;
import com.example.jellyclient2025.ui.screens.VideoPlayerActivity;

import data.PlaybackRepository;

public final class PlayerViewModelFactory implements androidx.lifecycle.u0_2 {
    public final VideoPlayerActivity activity;

    public PlayerViewModelFactory(VideoPlayerActivity videoPlayerActivity) {
        this.activity = videoPlayerActivity;
    }

    /**
     * Each call creates a new PlaybackRepository and a new PlayerViewModel. The application is
     * read from the stored activity at the time of the call.
     */
    @Override
    public final androidx.lifecycle.ViewModel a(Class modelClass) {
        JellyfinApi api = RetrofitClient.INSTANCE.api();
        PlaybackRepository playbackRepo = new PlaybackRepository(api);
        Application application = this.activity.getApplication();
        ma.k.d(application, "getApplication(...)");
        return new PlayerViewModel(application, playbackRepo);
    }
}
