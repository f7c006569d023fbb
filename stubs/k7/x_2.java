// Stand-in for androidx.navigation.NavGraphBuilder: route pattern -> argument list and content.
package k7;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function4;

public final class x_2 {
    public final LinkedHashMap<String, List<f_2>> arguments = new LinkedHashMap<>();
    public final HashMap<String, Function4> contents = new HashMap<>();
}
