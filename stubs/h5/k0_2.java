// Stands in for kotlin.NoWhenBranchMatchedException (is one).
package h5;

public final class k0_2 extends kotlin.NoWhenBranchMatchedException {
}
