/*
 * An edit block for stored preferences: it writes flag under the key that n3.b_2.d makes from name
 * and returns Unit.
 */
package d9;

import kotlin.jvm.functions.Function2;

public final class t_2 implements Function2 {
    public final Boolean flag;
    public final String name;

    public t_2(Boolean flag, String name, ca.c_2 continuation, int kind) {
        this.flag = flag;
        this.name = name;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        ((p4.a_2) preferences).e(n3.b_2.d(name), flag);
        return y9.a0_2.a;
    }
}
