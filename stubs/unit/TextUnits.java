// Stand-in for androidx.compose.ui.unit.TextUnitKt: sp packed as Compose packs a TextUnit.
package unit;

public final class TextUnits {
    public static long sp(int value) {
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
