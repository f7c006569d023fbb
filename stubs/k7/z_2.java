// Stand-in for androidx.navigation.NavHostController: a back stack of route entries; a context, b saved state, e deep-link flag.
package k7;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public final class z_2 {
    public final Context a;
    public final n7.f_2 b = new n7.f_2();
    public boolean e;
    public x_2 graph;
    public final ArrayList<j_2> stack = new ArrayList<>();

    public z_2(Context context) {
        this.a = context;
    }

    /** Sets the graph; a back stack restored into b.e is rebuilt against it once. */
    public void setGraph(x_2 graph) {
        this.graph = graph;
        // An empty stack stays empty here; androidx opens the graph's start destination when
        // nothing is restored.
        if (b.e != null) {
            for (Bundle saved : b.e) {
                k state = new k(saved);
                // Saved entries with unknown routes are skipped here; androidx fails the restore
                // with an IllegalStateException.
                if (graph.contents.containsKey(state.route)) {
                    stack.add(new j_2(state.id, state.route, state.arguments));
                }
            }
            b.e = null;
            runtime.ComposerImpl.invalidateAll();
        }
    }

    public j_2 top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    public static void b(z_2 nav, String route) {
        nav.navigate(route, null);
    }

    /** Opens the destination whose pattern matches route; with popUpTo, first drops that route's last entry and all above it. */
    public void navigate(String route, String popUpTo) {
        for (String pattern : graph.arguments.keySet()) {
            Bundle arguments = match(pattern, graph.arguments.get(pattern), route);
            if (arguments == null) {
                continue;
            }
            for (int i = stack.size() - 1; popUpTo != null && i >= 0; i--) {
                if (stack.get(i).route.equals(popUpTo)) {
                    // Drops the matching entry too here; androidx keeps it unless popUpTo has
                    // inclusive set.
                    stack.subList(i, stack.size()).clear();
                    break;
                }
            }
            stack.add(new j_2(UUID.randomUUID().toString(), pattern, arguments));
            runtime.ComposerImpl.invalidateAll();
            return;
        }
        throw new IllegalArgumentException("Navigation destination that matches route " + route + " cannot be found in the navigation graph");
    }

    public boolean popBackStack() {
        // Keeps the last entry here; androidx's popBackStack also pops the start destination,
        // leaving an empty stack.
        if (stack.size() < 2) {
            return false;
        }
        stack.remove(stack.size() - 1);
        runtime.ComposerImpl.invalidateAll();
        return true;
    }

    public Bundle saveState() {
        ArrayList<Bundle> entries = new ArrayList<>();
        if (b.e != null) {
            entries.addAll(Arrays.asList(b.e));
        }
        for (j_2 entry : stack) {
            entries.add(k.save(entry));
        }
        Bundle state = new Bundle();
        state.putParcelableArrayList("android-support-nav:controller:backStack", entries);
        state.putBoolean("android-support-nav:controller:deepLinkHandled", e);
        return state;
    }

    /** Path segments "{name}" and query parameters "name={name}" give the values; the argument list types them. */
    static Bundle match(String pattern, List<f_2> declared, String route) {
        String[] p = pattern.split("\\?", 2), r = route.split("\\?", 2);
        String[] patternPath = p[0].split("/", -1), routePath = r[0].split("/", -1);
        if (patternPath.length != routePath.length) {
            return null;
        }
        HashMap<String, String> values = new HashMap<>();
        for (int i = 0; i < patternPath.length; i++) {
            String segment = patternPath[i];
            if (segment.startsWith("{") && segment.endsWith("}") && !routePath[i].isEmpty()) {
                values.put(segment.substring(1, segment.length() - 1), Uri.decode(routePath[i]));
            } else if (!segment.equals(routePath[i])) {
                return null;
            }
        }
        if (r.length > 1) {
            for (String parameter : r[1].split("&")) {
                String[] pair = parameter.split("=", 2);
                if (pair.length == 2 && !pair[1].isEmpty()) {
                    values.put(pair[0], Uri.decode(pair[1]));
                }
            }
        }
        Bundle arguments = new Bundle();
        for (f_2 argument : declared) {
            if (!argument.put(arguments, values.get(argument.name))) {
                return null;
            }
        }
        return arguments;
    }
}
