// Stands in for kotlin.Unit as Java code sees it (xa.a0_2 turns it into kotlin.Unit for Kotlin).
package y9;

public final class a0_2 {
    public static final a0_2 a = new a0_2();

    private a0_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
