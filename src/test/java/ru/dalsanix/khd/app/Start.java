package ru.dalsanix.khd.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the program as Android would (README, "Start"): the stand-in web servers (started by
 * surefire before this), the Application from the manifest, then the launcher activity, or the
 * activity named by -Dactivity with the extras of -Dextras ("key=value,key:int=5,key:bool=true")
 * and the data URI of -Ddata (a comma starts the next extra only before "key=", so a value may
 * hold JSON), with the "Global" preferences of -Dprefs. It runs the main looper until the screen
 * settles and prints the
 * title, the texts of the visible views and dialogs and the activity started next; then it does
 * the user's steps of -Dsteps on the screen in front, one after the other.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /** The screens, the one in front first, each with the intent and request code it was started with. */
    final Deque<Screen> screens = new ArrayDeque<>();
    int toasts;
    int notifications;

    /** Turns System.exit during a step into an exception, so the start goes on as Android would restart the app. */
    static class ExitGuard extends SecurityManager {
        static class Exit extends SecurityException {
        }

        @Override
        public void checkPermission(java.security.Permission permission) {
        }

        @Override
        public void checkExit(int status) {
            throw new Exit();
        }
    }

    static class Screen {
        final ActivityController<? extends Activity> controller;
        final int requestCode;

        Screen(ActivityController<? extends Activity> controller, int requestCode) {
            this.controller = controller;
            this.requestCode = requestCode;
        }
    }

    @Test
    public void start() throws Exception {
        // -Dqualifiers (Robolectric's device qualifiers, e.g. "+h2000dp") for a screen tall enough for a long list
        if (!System.getProperty("qualifiers", "").isEmpty()) {
            RuntimeEnvironment.setQualifiers(System.getProperty("qualifiers"));
        }
        // a device's shared storage (Robolectric's environment has none, and asking whether the app may manage it fails)
        ShadowEnvironment.addExternalDir("emulated/0");
        Intent intent = new Intent(Intent.ACTION_MAIN);
        String name = System.getProperty("activity", "");
        if (name.isEmpty()) {
            intent.addCategory(Intent.CATEGORY_LAUNCHER).setPackage(RuntimeEnvironment.getApplication().getPackageName());
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0);
            if (found.isEmpty()) {
                throw new IllegalStateException("the manifest names no launcher activity");
            }
            name = found.get(0).activityInfo.name;
        }
        intent.setClassName(RuntimeEnvironment.getApplication(), name);
        putExtras(intent, System.getProperty("extras", ""));
        String data = System.getProperty("data", "");
        if (!data.isEmpty()) {
            intent.setAction(Intent.ACTION_VIEW).setData(android.net.Uri.parse(data));
        }
        prefs(System.getProperty("prefs", ""));
        if (!System.getProperty("before", "").isEmpty()) {
            // -Dbefore=<class>: a Runnable of the test tree that leaves on the device what another app left there (a backup file)
            ((Runnable) Class.forName(System.getProperty("before")).getDeclaredConstructor().newInstance()).run();
        }
        open(intent, -1);
        long wait = Long.getLong("settle", 5000);
        settle(wait);
        follow();
        print();
        for (String step : System.getProperty("steps", "").split(";")) {
            if (step.trim().isEmpty() || screens.isEmpty() && !step.trim().startsWith("open:")) {
                continue;
            }
            System.out.println("== step " + step.trim());
            user(step.trim());
            print();
        }
    }

    /** One step of the user, then the screen settles; System.exit in it ends the process, and Android starts the app anew with the intent it started last (the launcher). */
    void user(String step) throws Exception {
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new ExitGuard());
        try {
            step(step);
        } catch (ExitGuard.Exit exit) {
            System.out.println("process ended (System.exit)");
            ShadowActivity.IntentForResult started = shadowOf(front()).getNextStartedActivityForResult();
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Intent next = started == null ? null : started.intent;
            screens.clear();
            if (ShadowDialog.getLatestDialog() != null) {
                ShadowDialog.getLatestDialog().dismiss();
            }
            if (next != null && next.getComponent() != null) {
                System.out.println("started anew: " + next);
                open(next, -1);
            }
        } finally {
            System.setSecurityManager(before);
        }
        settle(Long.getLong("settle", 5000));
        follow();
    }

    /**
     * What earlier runs left in the app's "Global" preferences (a saved mirror, a signed-in
     * account), as "key=value,key:bool=true,key:int=5"; a real device keeps them between starts.
     */
    static void prefs(String pairs) {
        android.content.SharedPreferences.Editor editor = RuntimeEnvironment.getApplication().getSharedPreferences("Global", 0).edit();
        for (String pair : pairs.split(",")) {
            int eq = pair.indexOf('=');
            String key = eq > 0 ? pair.substring(0, eq).trim() : "";
            String value = eq > 0 ? pair.substring(eq + 1) : "";
            if (key.endsWith(":bool")) {
                editor.putBoolean(key.substring(0, key.length() - 5), Boolean.parseBoolean(value));
            } else if (key.endsWith(":int")) {
                editor.putInt(key.substring(0, key.length() - 4), Integer.parseInt(value));
            } else if (!key.isEmpty()) {
                editor.putString(key, value);
            }
        }
        editor.commit();
    }

    void open(Intent intent, int requestCode) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (!screens.isEmpty()) {
            screens.peek().controller.pause().stop();
        }
        screens.push(new Screen(Robolectric.buildActivity(type, intent).setup(), requestCode));
    }

    Activity front() {
        return screens.peek().controller.get();
    }

    /** A started screen of this app comes to the front; a finished one goes, and hands its result to the one below. */
    void follow() throws Exception {
        for (int guard = 0; guard < 20 && !screens.isEmpty(); guard++) {
            ShadowActivity shadow = shadowOf(front());
            ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started != null) {
                Intent next = started.intent;
                System.out.println("started: " + next + (next.getExtras() == null ? "" : " " + next.getExtras())
                        + (next.getData() == null ? "" : " data: " + next.getDataString()));
                if (next.getComponent() != null && next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                    open(next, started.requestCode);
                    settle(Long.getLong("settle", 5000));
                }
                continue;
            }
            if (!front().isFinishing() && !front().isDestroyed()) {
                return;
            }
            Screen gone = screens.pop();
            int code = shadow.getResultCode();
            Intent result = shadow.getResultIntent();
            gone.controller.pause().stop().destroy();
            System.out.println("finished: " + gone.controller.get().getClass().getName());
            if (!screens.isEmpty()) {
                ActivityController<? extends Activity> back = screens.peek().controller;
                back.restart().start();
                if (gone.requestCode >= 0) {
                    Method onResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                    onResult.setAccessible(true);
                    onResult.invoke(back.get(), gone.requestCode, code, result);
                }
                back.resume();
                settle(Long.getLong("settle", 5000));
            }
        }
    }

    /**
     * One user step: type:<view id>=<text>, click:<text or view id>, item:<row text>, long:<row text> (a long press),
     * dialog:<item or button text>, menu:<item title>, back, wait:<ms> (the user waits: timers run), alarm (the next alarm goes off), open:<activity class>[ <extras as -Dextras>] (starts that
     * screen anew in front, as the user opens it from elsewhere).
     */
    void step(String step) throws Exception {
        if (step.startsWith("open:")) {
            String[] what = step.substring(5).trim().split(" ", 2);
            Intent intent = new Intent(Intent.ACTION_MAIN).setClassName(RuntimeEnvironment.getApplication(), what[0]);
            putExtras(intent, what.length > 1 ? what[1] : "");
            open(intent, -1);
            return;
        }
        int colon = step.indexOf(':');
        String kind = colon < 0 ? step : step.substring(0, colon);
        String what = colon < 0 ? "" : step.substring(colon + 1);
        Dialog dialog = showing();
        View dialogRoot = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
        View root = front().getWindow().getDecorView();
        switch (kind) {
            case "type": {
                int eq = what.indexOf('=');
                View view = byId(dialogRoot, what.substring(0, eq));
                view = view != null ? view : byId(root, what.substring(0, eq));
                String text = what.substring(eq + 1);
                if (view instanceof SearchView) {
                    ((SearchView) view).setQuery(text, true);
                } else if (view instanceof EditText) {
                    EditText edit = (EditText) view;
                    edit.setText(text);
                    int action = edit.getImeOptions() & EditorInfo.IME_MASK_ACTION;
                    edit.onEditorAction(action == EditorInfo.IME_ACTION_UNSPECIFIED ? EditorInfo.IME_ACTION_DONE : action);
                } else {
                    throw new IllegalArgumentException("no text field " + what);
                }
                break;
            }
            case "click": {
                View view = dialogRoot == null ? null : byText(dialogRoot, what);
                view = view != null ? view : byText(root, what);
                view = view != null ? view : byId(root, what);
                if (view == null) {
                    throw new IllegalArgumentException("nothing to click: " + what);
                }
                while (!view.isClickable() && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                }
                view.performClick();
                break;
            }
            case "long":
                if (!longClickRow(root, what)) {
                    throw new IllegalArgumentException("no row " + what);
                }
                break;
            case "item":
                if (!(dialogRoot != null && clickRow(dialogRoot, what)) && !clickRow(root, what)) {
                    throw new IllegalArgumentException("no row " + what);
                }
                break;
            case "dialog":
                if (dialogRoot == null) {
                    throw new IllegalStateException("no dialog shows");
                }
                if (dialog instanceof AlertDialog || dialog instanceof androidx.appcompat.app.AlertDialog) {
                    for (int which : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL}) {
                        View button = dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(which) : ((androidx.appcompat.app.AlertDialog) dialog).getButton(which);
                        if (button instanceof TextView && ((TextView) button).getText().toString().equalsIgnoreCase(what)) {
                            button.performClick();
                            return;
                        }
                    }
                }
                if (clickRow(dialogRoot, what)) {
                    return;
                }
                View view = byText(dialogRoot, what);
                if (view == null) {
                    throw new IllegalArgumentException("no dialog choice " + what);
                }
                while (!view.isClickable() && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                }
                view.performClick();
                break;
            case "menu": {
                Menu menu = new PopupMenu(front(), root).getMenu();
                front().onCreateOptionsMenu(menu);
                front().onPrepareOptionsMenu(menu);
                MenuItem item = byTitle(menu, what);
                if (item == null) {
                    throw new IllegalArgumentException("no menu item " + what);
                }
                front().onOptionsItemSelected(item);
                break;
            }
            case "wait":
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(Long.parseLong(what)));
                break;
            case "alarm": {
                // the time passes until the app's next alarm, which AlarmManager then sends
                org.robolectric.shadows.ShadowAlarmManager alarms = shadowOf((android.app.AlarmManager) front().getSystemService(android.content.Context.ALARM_SERVICE));
                if (alarms.peekNextScheduledAlarm() == null) {
                    throw new IllegalStateException("no alarm is set");
                }
                alarms.fireAlarm(alarms.peekNextScheduledAlarm());
                break;
            }
            case "back":
                if (dialogRoot != null) {
                    dialog.onBackPressed();
                } else {
                    front().onBackPressed();
                }
                break;
            default:
                throw new IllegalArgumentException("unknown step " + step);
        }
    }

    /** The latest dialog still showing (a dismissed later one, such as a loading box, leaves the one below in front). */
    static Dialog showing() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return ShadowDialog.getLatestDialog();
    }

    static MenuItem byTitle(Menu menu, String title) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.getTitle() != null && item.getTitle().toString().equalsIgnoreCase(title)) {
                return item;
            }
            if (item.hasSubMenu() && byTitle(item.getSubMenu(), title) != null) {
                return byTitle(item.getSubMenu(), title);
            }
        }
        return null;
    }

    static View byId(View root, String name) {
        if (root == null) {
            return null;
        }
        int id = root.getResources().getIdentifier(name, "id", root.getContext().getPackageName());
        return id == 0 ? null : root.findViewById(id);
    }

    /** The first visible view that shows exactly this text, ignoring case. */
    static View byText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equalsIgnoreCase(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = byText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the row of a list or grid that shows this text, as a finger would. */
    static boolean clickRow(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof AdapterView || view instanceof RecyclerView) {
            ViewGroup list = (ViewGroup) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (byText(row, text) == null && !contains(row, text)) {
                    continue;
                }
                if (view instanceof AdapterView) {
                    AdapterView<?> adapterView = (AdapterView<?>) view;
                    int position = adapterView.getFirstVisiblePosition() + i;
                    adapterView.performItemClick(row, position, adapterView.getItemIdAtPosition(position));
                } else {
                    row.performClick();
                }
                return true;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickRow(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Presses the row of a list that shows this text long, as a finger would. */
    static boolean longClickRow(View view, String text) {
        if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (contains(list.getChildAt(i), text)) {
                    int position = list.getFirstVisiblePosition() + i;
                    if (list instanceof AbsListView && ((AbsListView) list).getChoiceMode() == AbsListView.CHOICE_MODE_MULTIPLE_MODAL) {
                        // a long press starts the list's selection mode with this row checked, as ListView does
                        ((AbsListView) list).setItemChecked(position, true);
                        return true;
                    }
                    return list.getOnItemLongClickListener() != null && list.getOnItemLongClickListener()
                            .onItemLongClick(list, list.getChildAt(i), position, list.getItemIdAtPosition(position));
                }
            }
        }
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (longClickRow(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static boolean contains(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (contains(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    void print() {
        if (screens.isEmpty()) {
            System.out.println("no screen in front");
            return;
        }
        Activity activity = front();
        System.out.println("activity: " + activity.getClass().getName());
        System.out.println("title: " + activity.getTitle());
        if (activity instanceof AppCompatActivity && ((AppCompatActivity) activity).getSupportActionBar() != null) {
            ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            System.out.println("action bar: " + bar.getTitle() + (bar.getSubtitle() == null ? "" : " / " + bar.getSubtitle()));
        }
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.print(texts);
        Dialog dialog = showing();
        if (dialog != null && dialog.isShowing()) {
            StringBuilder shown = new StringBuilder();
            collect(dialog.getWindow().getDecorView(), shown);
            System.out.print(shown.toString().replace("text: ", "dialog: "));
        }
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast().replace('\n', ' '));
        }
        List<android.app.Notification> posted = shadowOf((android.app.NotificationManager) activity.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).getAllNotifications();
        for (int i = notifications; i < posted.size(); i++) {
            android.os.Bundle extras = posted.get(i).extras;
            System.out.println("notification: " + extras.getCharSequence(android.app.Notification.EXTRA_TITLE) + " / " + extras.getCharSequence(android.app.Notification.EXTRA_TEXT));
        }
        notifications = posted.size();
        System.out.println("finishing: " + activity.isFinishing());
    }

    /** "key=value" puts a string; "key:int=5", "key:long=5" and "key:bool=true" put those types, as am start's --ei, --el and --ez do. */
    /** A comma starts the next extra only before "key=", and "\\," is always a comma of the value (JSON extras). */
    static void putExtras(Intent intent, String extras) {
        for (String pair : extras.split("(?<!\\\\),(?=[A-Za-z_][A-Za-z0-9_]*(:[a-z]+)?=)")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                putExtra(intent, pair.substring(0, eq), pair.substring(eq + 1).replace("\\,", ","));
            }
        }
    }

    static void putExtra(Intent intent, String key, String value) {
        if (key.endsWith(":int")) {
            intent.putExtra(key.substring(0, key.length() - 4), Integer.parseInt(value));
        } else if (key.endsWith(":long")) {
            intent.putExtra(key.substring(0, key.length() - 5), Long.parseLong(value));
        } else if (key.endsWith(":bool")) {
            intent.putExtra(key.substring(0, key.length() - 5), Boolean.parseBoolean(value));
        } else {
            intent.putExtra(key, value);
        }
    }

    /** Runs the main looper while background work (network answers) still posts to it. */
    static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("text: ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
