// Stand-in for androidx.compose.runtime.ComposerImpl: runs one composition from its root on every pass and shows it as plain Android views.
package runtime;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public class ComposerImpl implements Composer {
    /** A remembered object that must be told when it leaves the composition. */
    public interface Remembered {
        void forget();
    }

    public static final int COLUMN = 0, ROW = 1, TEXT = 2, BUTTON = 3, FIELD = 4, IMAGE = 5;

    public static final class Node {
        public int kind;
        public String text, hint;
        public Object action;
        public ui.Modifier modifier;
        public final ArrayList<Node> children = new ArrayList<>();

        public Node(int kind) {
            this.kind = kind;
        }
    }

    static final class Group {
        final int key;
        int pass, cursor;
        long hash;
        final ArrayList<Object> slots = new ArrayList<>();
        ArrayList<Group> children = new ArrayList<>(), next = new ArrayList<>();

        Group(int key) {
            this.key = key;
        }
    }

    private static final ArrayList<ComposerImpl> live = new ArrayList<>();

    public final Activity activity;
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    public final CompositionLocalMap locals = new CompositionLocalMap();
    public boolean inserting;
    public long compoundKeyHash;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Group root = new Group(0);
    private final ArrayDeque<Group> groups = new ArrayDeque<>();
    private final ArrayDeque<Node> nodes = new ArrayDeque<>();
    private Function2 content;
    private boolean pending;
    private int pass;

    public ComposerImpl(Activity activity) {
        this.activity = activity;
    }

    /** Any state write schedules one pass of every live composition. */
    public static void invalidateAll() {
        synchronized (live) {
            for (ComposerImpl composer : live) {
                composer.schedule();
            }
        }
    }

    public void setContent(Function2 content) {
        this.content = content;
        synchronized (live) {
            if (!live.contains(this)) {
                live.add(this);
            }
        }
        recompose();
    }

    public void dispose() {
        synchronized (live) {
            live.remove(this);
        }
        content = null;
        forget(root);
        root.children.clear();
        root.slots.clear();
        CoroutineScopeKt.cancel(scope, (java.util.concurrent.CancellationException) null);
    }

    private void schedule() {
        synchronized (this) {
            if (pending) {
                return;
            }
            pending = true;
        }
        handler.post(this::recompose);
    }

    private void recompose() {
        synchronized (this) {
            pending = false;
        }
        if (content == null) {
            return;
        }
        pass++;
        groups.clear();
        nodes.clear();
        Node top = new Node(COLUMN);
        nodes.push(top);
        compoundKeyHash = 0;
        root.pass = pass;
        root.cursor = 0;
        root.next = new ArrayList<>();
        groups.push(root);
        content.invoke(this, 0);
        endGroup();
        // A new view tree replaces the old one on every pass, so no view state carries over from
        // the last pass, whereas Compose applies only the changed nodes to the existing tree.
        activity.setContentView(view(top));
    }

    private void startGroup(int key) {
        Group parent = groups.peek(), group = null;
        // Children are matched by key in order, so a keyed group keeps its slots wherever it sits.
        for (Group child : parent.children) {
            if (child.key == key && child.pass != pass) {
                group = child;
                break;
            }
        }
        inserting = group == null;
        if (group == null) {
            group = new Group(key);
        }
        group.pass = pass;
        group.cursor = 0;
        group.next = new ArrayList<>();
        group.hash = compoundKeyHash;
        parent.next.add(group);
        groups.push(group);
        compoundKeyHash = Long.rotateLeft(compoundKeyHash, 3) ^ key;
    }

    private void endGroup() {
        Group group = groups.pop();
        while (group.slots.size() > group.cursor) {
            forget(group.slots.remove(group.slots.size() - 1));
        }
        for (Group child : group.children) {
            if (child.pass != pass) {
                forget(child);
            }
        }
        group.children = group.next;
        compoundKeyHash = group.hash;
    }

    private static void forget(Object value) {
        if (value instanceof Group) {
            Group group = (Group) value;
            for (Object slot : group.slots) {
                forget(slot);
            }
            for (Group child : group.children) {
                forget(child);
            }
        } else if (value instanceof Remembered) {
            ((Remembered) value).forget();
        }
    }

    public void startRestartGroup(int key) {
        startGroup(key);
    }

    public void startReplaceGroup(int key) {
        startGroup(key);
    }

    /** Every pass starts at the root, so no group is ever restarted on its own. */
    public RecomposeScopeImpl endRestartGroup() {
        endGroup();
        // Compose returns a scope here when the group read state, and the caller registers its
        // restart lambda on that scope.
        return null;
    }

    public void startReusableNode() {
        startGroup(125);
    }

    public void end(boolean node) {
        if (node) {
            nodes.pop();
        }
        endGroup();
    }

    public void skipToGroupEnd() {
        Group group = groups.peek();
        group.cursor = group.slots.size();
        for (Group child : group.children) {
            child.pass = pass;
            group.next.add(child);
        }
    }

    public boolean shouldExecute(int forced, boolean changed) {
        // This always gives true, so bodies are never skipped, whereas in Compose the result
        // depends on whether the parameters changed.
        return true;
    }

    public void createNode(node.NodeFactory factory) {
        Node node = factory.create();
        nodes.peek().children.add(node);
        nodes.push(node);
    }

    /** The views are rebuilt on every pass, so a reused node is a fresh one too. */
    public void useNode() {
        createNode(node.NodeSetters.constructor);
    }

    public Node currentNode() {
        return nodes.peek();
    }

    /** The only local read is LocalContext. */
    public Object consume(Object local) {
        return activity;
    }

    public CompositionLocalMap currentCompositionLocalMap() {
        return locals;
    }

    public Object rememberedValue() {
        Group group = groups.peek();
        if (group.cursor == group.slots.size()) {
            group.slots.add(ComposerCompanion.Empty);
        }
        return group.slots.get(group.cursor++);
    }

    /**
     * A newly stored value is never told that it was remembered, whereas Compose calls
     * onRemembered on a RememberObserver once the change is applied.
     */
    public void updateRememberedValue(Object value) {
        Group group = groups.peek();
        Object old = group.slots.set(group.cursor - 1, value);
        if (old != value) {
            forget(old);
        }
    }

    /** Compares with the value this slot held on the last pass and keeps the new one. */
    private boolean differs(Object value, boolean identity) {
        Object old = rememberedValue();
        groups.peek().slots.set(groups.peek().cursor - 1, value);
        return identity ? old != value : !Objects.equals(old, value);
    }

    public boolean changed(Object value) {
        return differs(value, false);
    }

    public boolean changedInstance(Object value) {
        return differs(value, true);
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean changedLong(long value) {
        return changed(value);
    }

    public Object remember(Function0 init) {
        Object value = rememberedValue();
        if (value == ComposerCompanion.Empty) {
            value = init.invoke();
            updateRememberedValue(value);
        }
        return value;
    }

    private Node leaf(int kind, String text, Object action) {
        Node node = new Node(kind);
        node.text = text;
        node.action = action;
        nodes.peek().children.add(node);
        return node;
    }

    private void layout(int kind, Runnable content) {
        nodes.push(leaf(kind, null, null));
        content.run();
        nodes.pop();
    }

    public void text(String text) {
        leaf(TEXT, text, null);
    }

    public void button(String label, Function0 onClick) {
        leaf(BUTTON, label, onClick);
    }

    public void item(String label, Function0 onClick) {
        layout(ROW, () -> {
            image();
            button(label, onClick);
        });
    }

    public void image() {
        leaf(IMAGE, null, null);
    }

    public void column(Runnable content) {
        layout(COLUMN, content);
    }

    public void row(Runnable content) {
        layout(ROW, content);
    }

    public void textField(String label, String value, Function1 onValueChange) {
        leaf(FIELD, value, onValueChange).hint = label;
    }

    public void toggle(String label, boolean checked, Function1 onChange) {
        button(label + ": " + (checked ? "An" : "Aus"), () -> onChange.invoke(!checked));
    }

    private View view(Node node) {
        switch (node.kind) {
            case TEXT:
            case BUTTON: {
                TextView text = new TextView(activity);
                text.setText(node.text);
                if (node.action != null) {
                    text.setFocusable(true);
                    text.setOnClickListener(v -> ((Function0) node.action).invoke());
                }
                return text;
            }
            case FIELD: {
                EditText field = new EditText(activity);
                field.setHint(node.hint);
                field.setText(node.text);
                field.addTextChangedListener(new TextWatcher() {
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

                    public void onTextChanged(CharSequence s, int start, int before, int count) { }

                    public void afterTextChanged(Editable s) {
                        ((Function1) node.action).invoke(s.toString());
                    }
                });
                return field;
            }
            case IMAGE: {
                View image = new View(activity);
                image.setBackgroundColor(0xFF5A5A64);
                image.setLayoutParams(new LinearLayout.LayoutParams(96, 54));
                return image;
            }
            default: {
                LinearLayout layout = new LinearLayout(activity);
                layout.setOrientation(node.kind == ROW ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
                for (Node child : node.children) {
                    layout.addView(view(child));
                }
                focus.FocusModifiers.bind(node.modifier, layout);
                return layout;
            }
        }
    }
}
