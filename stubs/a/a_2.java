// Stand-in for androidx.navigation.compose.NavGraphBuilderKt.composable (e0) and kotlinx ListSerializer (E).
package a;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function4;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class a_2 {
    /**
     * This stub only records arguments and content by route; Navigation Compose would add a
     * destination.
     */
    public static void e0(k7.x_2 builder, String route, List arguments, Function4 content, int defaults) {
        builder.arguments.put(route, arguments != null ? arguments : Collections.emptyList());
        builder.contents.put(route, content);
    }

    public static KSerializer E(KSerializer element) {
        return BuiltinSerializersKt.ListSerializer(element);
    }
}
