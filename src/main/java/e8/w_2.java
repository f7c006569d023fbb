/*
 * Matches the SavedUser whose id equals userId exactly; kind is not stored.
 */
package e8;

import settings.SavedUser;

import kotlin.jvm.functions.Function1;

public final class w_2 implements Function1 {
    public final String userId;

    public w_2(String userId, int kind) {
        this.userId = userId;
    }

    @Override
    public final Object invoke(Object user) {
        return ((SavedUser) user).getId().equals(userId);
    }
}
