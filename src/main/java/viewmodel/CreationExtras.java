/*
 * Backed by a LinkedHashMap with object keys, so entries iterate in insertion order and a repeated
 * key replaces its value.
 */
package viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

/** Extra values handed to a view model initializer, looked up by key. */
public final class CreationExtras {
    public final Map<Object, Object> values = new LinkedHashMap<>();
}
