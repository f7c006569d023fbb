// Stand-in for androidx.navigation.NamedNavArgument (with its NavArgumentBuilder): name, type, nullability and default.
package k7;

import android.os.Bundle;

public final class f_2 {
    public final String name;
    public String type = "string";
    public boolean nullable;
    public Object defaultValue;

    public f_2(String name) {
        this.name = name;
    }

    /** Puts the route's value (or the default) typed into the arguments; false when a required value is missing. */
    public boolean put(Bundle arguments, String value) {
        Object v = value != null ? value : defaultValue;
        if (v == null && !nullable) {
            return false;
        }
        // Only bool gets typed here; androidx NavType also parses int, long, float and others.
        if ("bool".equals(type)) {
            arguments.putBoolean(name, v instanceof Boolean ? (Boolean) v : Boolean.parseBoolean((String) v));
        } else {
            arguments.putString(name, (String) v);
        }
        return true;
    }
}
