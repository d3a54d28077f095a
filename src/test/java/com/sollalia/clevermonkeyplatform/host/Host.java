package com.sollalia.clevermonkeyplatform.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sollalia.clevermonkeyplatform.ui.home.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

/**
 * The host's part of running the app under Robolectric: it launches the manifest's launcher activity, starts the
 * activities the app asks for (keeping a back stack and handing results back), delivers taps, typing and Back to
 * the screen, and lets network answers reach the main thread. Used by the start (AppHost) and by the tests.
 */
public class Host {
    private static class Entry {
        final ActivityController<? extends Activity> ctl;
        final Intent intent;
        final int requestCode;

        Entry(ActivityController<? extends Activity> ctl, Intent intent, int requestCode) {
            this.ctl = ctl;
            this.intent = intent;
            this.requestCode = requestCode;
        }
    }

    private final Deque<Entry> stack = new ArrayDeque<>();
    private final List<String> log = new ArrayList<>();
    private android.widget.Toast lastToast;

    /** Starts the server stand-in (once per JVM) and the launcher activity. */
    public static Host start() {
        StandIn.ensure();
        if (current != null) current.closeAll();
        bindServices();
        // FileDownloader batches its callbacks through a delayed message on the main looper; one left
        // when a test ends is dropped with the looper's queue and would hold back every later callback
        // of this JVM. Each callback goes to the looper at once instead, as a new process would see it.
        com.liulishuo.filedownloader.FileDownloader.disableAvoidDropFrame();
        Host host = current = new Host();
        host.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class), -1);
        host.settle();
        return host;
    }

    /** Opens a screen on top of the current one, as the app would with startActivity. */
    public void open(Intent intent) {
        launch(intent, -1);
        settle();
    }

    public void open(Class<? extends Activity> screen) {
        open(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    private static Host current;

    /** Ends the previous run's activities (an app process ends with its last test), so they stop listening. */
    private void closeAll() {
        while (!stack.isEmpty()) {
            try {
                pop(false);
            } catch (RuntimeException e) {
                // the ended app's environment is already reset: nothing left to undo
            }
        }
    }

    /** Each service made once per JVM: library singletons (FileDownloader's) outlive a test and keep talking to it. */
    private static final java.util.Map<Class<?>, android.os.IBinder> BINDERS = new java.util.HashMap<>();

    /** Robolectric answers bindService with no binder: bind each service of the manifest to its real one. */
    private static void bindServices() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        try {
            android.content.pm.ServiceInfo[] services = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_SERVICES).services;
            for (android.content.pm.ServiceInfo info : services == null ? new android.content.pm.ServiceInfo[0] : services) {
                Class<? extends android.app.Service> type = Class.forName(info.name).asSubclass(android.app.Service.class);
                Intent intent = new Intent(app, type);
                android.os.IBinder binder = BINDERS.get(type);
                if (binder == null) BINDERS.put(type, binder = Robolectric.buildService(type, intent).create().get().onBind(intent));
                shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                        new android.content.ComponentName(app, type), binder);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.peek().ctl.get();
    }

    public boolean closed() {
        return stack.isEmpty();
    }

    /** Lines the host noted since the last call: external intents, failures, toasts. */
    public List<String> drainLog() {
        List<String> copy = new ArrayList<>(log);
        log.clear();
        return copy;
    }

    private void launch(Intent intent, int requestCode) {
        String cls = intent.getComponent() == null ? null : intent.getComponent().getClassName();
        Class<? extends Activity> type = null;
        try {
            if (cls != null) type = Class.forName(cls).asSubclass(Activity.class);
        } catch (ClassNotFoundException | ClassCastException e) {
            type = null;
        }
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction()) && top() != null) {
            allow(top());
            return;
        }
        if (type == null || RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0) == null) {
            log.add("outside the app: " + intent);
            Activity top = top();
            if (top != null && requestCode >= 0) shadowOf(top).receiveResult(intent, Activity.RESULT_CANCELED, null);
            return;
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (Entry e : stack) {
                if (e.ctl.get().getClass() == type) {
                    while (stack.peek() != e) pop(false);
                    e.ctl.newIntent(intent);
                    e.ctl.restart().resume();
                    return;
                }
            }
        }
        Entry below = stack.peek();
        if (below != null) below.ctl.pause();
        ActivityController<? extends Activity> ctl = Robolectric.buildActivity(type, intent);
        stack.push(new Entry(ctl, intent, requestCode));
        ctl.setup();
        if (below != null && !below.ctl.get().isFinishing()) below.ctl.stop();
    }

    /** Pauses (unless already paused, as Android never pauses twice), stops and destroys an activity. */
    private static void close(ActivityController<? extends Activity> ctl) {
        Activity a = ctl.get();
        if (a.isDestroyed()) return;
        androidx.lifecycle.Lifecycle.State state = a instanceof androidx.lifecycle.LifecycleOwner
                ? ((androidx.lifecycle.LifecycleOwner) a).getLifecycle().getCurrentState() : androidx.lifecycle.Lifecycle.State.RESUMED;
        if (state.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) ctl.pause();
        if (state.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) ctl.stop();
        ctl.destroy();
    }

    /** The user allows what the screen asked for in the system's permission dialog. */
    private void allow(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] granted = new int[request.requestedPermissions.length];
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        log.add("permissions allowed: " + String.join(", ", request.requestedPermissions));
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
    }

    private void pop(boolean deliver) {
        Entry e = stack.pop();
        Activity a = e.ctl.get();
        ShadowActivity sa = shadowOf(a);
        close(e.ctl);
        Entry next = stack.peek();
        if (next != null && deliver) {
            if (e.requestCode >= 0) shadowOf(next.ctl.get()).receiveResult(e.intent, sa.getResultCode(), sa.getResultIntent());
            if (!next.ctl.get().isFinishing()) next.ctl.restart().resume();
        }
    }

    /** Runs the main looper until nothing is left to do now: started activities launch, finished ones close. */
    public void settle() {
        for (int round = 0; round < 50; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = false;
            Activity top = top();
            if (top != null) {
                ShadowActivity.IntentForResult next = shadowOf(top).getNextStartedActivityForResult();
                if (next != null) {
                    launch(next.intent, next.requestCode);
                    changed = true;
                }
            }
            for (Iterator<Entry> it = stack.iterator(); it.hasNext(); ) {
                Entry e = it.next();
                if (e != stack.peek() && (e.ctl.get().isFinishing() || e.ctl.get().isDestroyed())) {
                    close(e.ctl);
                    it.remove();
                    changed = true;
                }
            }
            if (!stack.isEmpty() && (top().isFinishing() || top().isDestroyed())) {
                pop(true);
                changed = true;
            }
            noteToast();
            if (!changed) return;
        }
    }

    private void noteToast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t != null && t != lastToast) {
            lastToast = t;
            log.add("toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** Lets time pass: background threads (network) run and the main looper's clock moves on. */
    public void waitMs(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            SystemClock.sleep(0);
            try {
                Thread.sleep(Math.min(50, Math.max(1, end - System.currentTimeMillis())));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            settle();
        } while (System.currentTimeMillis() < end);
    }

    /** Waits (up to 10 s) until a view with this id name or text shows. */
    public View waitFor(String key) {
        for (int i = 0; i < 100; i++) {
            View v = find(key);
            if (v != null) return v;
            waitMs(100);
        }
        throw new AssertionError("not shown: " + key + "\n" + dump());
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing() && popup.getContentView() != null && onTop(popup.getContentView().getContext()))
            roots.add(popup.getContentView());
        List<Dialog> dialogs = new ArrayList<>(ShadowDialog.getShownDialogs());
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog d = dialogs.get(i);
            if (shown(d)) roots.add(d.getWindow().getDecorView());
        }
        Activity top = top();
        if (top != null) roots.add(top.getWindow().getDecorView());
        return roots;
    }

    /** A dialog's window shows until it is dismissed or its activity ends, and hides under a screen started over its activity. */
    private boolean shown(Dialog d) {
        return d.isShowing() && d.getWindow() != null && onTop(d.getContext());
    }

    /** False when the context is (or wraps) an activity that has finished or is not the shown screen. */
    private boolean onTop(android.content.Context c) {
        while (!(c instanceof Activity) && c instanceof android.content.ContextWrapper) c = ((android.content.ContextWrapper) c).getBaseContext();
        return !(c instanceof Activity) || c == top() && !(((Activity) c).isFinishing() || ((Activity) c).isDestroyed());
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID || v.getId() < 0x7f000000) return null;
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String text(View v) {
        if (!(v instanceof TextView)) return null;
        CharSequence t = v instanceof EditText ? ((EditText) v).getText() : ((TextView) v).getText();
        return t == null ? null : t.toString();
    }

    private static void collect(View v, List<View> out) {
        if (!v.isShown()) return;
        out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** The first shown view whose id name is key, else whose text is key, else whose text contains key. */
    public View find(String key) {
        List<View> all = new ArrayList<>();
        for (View root : roots()) {
            List<View> views = new ArrayList<>();
            collect(root, views);
            for (View v : views) if (key.equals(idName(v))) return v;
            all.addAll(views);
        }
        for (View v : all) if (key.equals(text(v))) return v;
        for (View v : all) {
            String t = text(v);
            if (t != null && !t.isEmpty() && t.contains(key)) return v;
        }
        return null;
    }

    /** Taps the view once it shows and is enabled (as a user waits for it); a disabled view takes no tap. */
    public void tap(String key) {
        View v = waitFor(key);
        for (int i = 0; i < 20 && !v.isEnabled(); i++) waitMs(100);
        if (!v.isEnabled()) {
            log.add("not enabled: " + key);
            return;
        }
        View target = v;
        while (target != null && !takesTaps(target) && target.getParent() instanceof View) {
            if (target.getParent() instanceof android.widget.AdapterView) break;
            target = (View) target.getParent();
        }
        if (target != null && !takesTaps(target) && target.getParent() instanceof android.widget.AdapterView) {
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) target.getParent();
            int pos = list.getPositionForView(target);
            list.performItemClick(target, pos, list.getItemIdAtPosition(pos));
        } else {
            (target == null || !takesTaps(target) ? under(v) : target).performClick();
        }
        settle();
    }

    /** Where neither the view nor a parent takes taps, the finger lands on the topmost view inside that takes taps under its centre. */
    private static View under(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        int x = at[0] + v.getWidth() / 2, y = at[1] + v.getHeight() / 2;
        List<View> views = new ArrayList<>();
        collect(v, views);
        View hit = v;
        for (View c : views) {
            c.getLocationOnScreen(at);
            if (takesTaps(c) && x >= at[0] && x < at[0] + c.getWidth() && y >= at[1] && y < at[1] + c.getHeight()) hit = c;
        }
        return hit;
    }

    /** Presses the keyboard's action key (search, send, done) in a text field. */
    public void enter(String idName) {
        View v = find(idName);
        if (!(v instanceof TextView)) throw new AssertionError("no text field: " + idName + "\n" + dump());
        TextView field = (TextView) v;
        int action = field.getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION;
        field.onEditorAction(action == 0 ? android.view.inputmethod.EditorInfo.IME_ACTION_DONE : action);
        settle();
    }

    private static boolean takesTaps(View v) {
        return v.isClickable() || v.hasOnClickListeners();
    }

    public void type(String idName, String text) {
        View v = find(idName);
        if (!(v instanceof TextView)) throw new AssertionError("no text field: " + idName + "\n" + dump());
        ((TextView) v).setText(text);
        settle();
    }

    public void back() {
        Dialog dialog = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) if (shown(d)) dialog = d;
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        KeyEvent up = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        if (dialog != null) {
            dialog.dispatchKeyEvent(down);
            dialog.dispatchKeyEvent(up);
        } else if (top() != null) {
            top().dispatchKeyEvent(down);
            top().dispatchKeyEvent(up);
        }
        settle();
    }

    /** The current activity, then each shown window's visible views that have an id or a text. */
    public String dump() {
        StringBuilder sb = new StringBuilder();
        Activity top = top();
        sb.append("== ").append(top == null ? "(app closed)" : top.getClass().getSimpleName()).append(" ==\n");
        for (String l : drainLog()) sb.append("  * ").append(l).append('\n');
        for (View root : roots()) {
            if (top == null || root != top.getWindow().getDecorView()) sb.append("  [window]\n");
            List<View> views = new ArrayList<>();
            collect(root, views);
            for (View v : views) {
                String id = idName(v), t = text(v);
                if (id == null && (t == null || t.isEmpty())) continue;
                sb.append("  ").append(id == null ? "-" : id).append("  ").append(v.getClass().getSimpleName());
                if (t != null) sb.append("  \"").append(t.replace('\n', ' ')).append('"');
                sb.append('\n');
            }
        }
        return sb.toString();
    }
}
