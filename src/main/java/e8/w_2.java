package e8;

import settings.SavedUser;

public final class w_2 implements la.c_2 {
    public final String userId;

    public w_2(String userId, int kind) {
        this.userId = userId;
    }

    @Override
    public final Object invoke(Object user) {
        return ((SavedUser) user).getId().equals(userId);
    }
}
