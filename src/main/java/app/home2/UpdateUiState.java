/*
 * Immutable pair of an update flag and an optional UpdateInfo, compared by value over both fields.
 * MainViewModel seeds its page state with the int constructor.
 */
package app.home2;

import com.example.jellyclient2025.api.UpdateInfo;

public final class UpdateUiState {
    public final boolean hasUpdate;
    public final UpdateInfo info;

    /**
     * The int is ignored; MainViewModel passes 3 and gets hasUpdate false with null info.
     */
    public UpdateUiState(int i) {
        this(false, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateUiState)) {
            return false;
        }
        UpdateUiState updateUiState = (UpdateUiState) obj;
        if (this.hasUpdate != updateUiState.hasUpdate) {
            return false;
        }
        return ma.k.a(this.info, updateUiState.info);
    }

    @Override
    public final int hashCode() {
        // Example: hasUpdate true with null info gives 1231 * 31 + 0 = 38161.
        int result = (Boolean.hashCode(this.hasUpdate) * 31) ;
        UpdateInfo updateInfo = this.info;
        return result + (updateInfo == null ? 0 : updateInfo.hashCode());
    }

    @Override
    public final String toString() {
        return "UpdateUiState(hasUpdate=" + this.hasUpdate + ", info=" + this.info + ")";
    }

    public UpdateUiState(boolean z, UpdateInfo updateInfo) {
        this.hasUpdate = z;
        this.info = updateInfo;
    }
}
