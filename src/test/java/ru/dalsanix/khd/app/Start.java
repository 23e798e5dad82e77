package ru.dalsanix.khd.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.UiModeManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.media.tv.TvContract;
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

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
 * the user's steps of -Dsteps on the screen in front, one after the other. A System.exit on any
 * thread ends the process, and the app starts anew with the launcher. With -Dqualifiers=television
 * it runs as an Android TV with a TV provider, and prints its channels at the end.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /** The screens, the one in front first, each with the intent and request code it was started with. */
    final Deque<Screen> screens = new ArrayDeque<>();
    int toasts;
    int notifications;
    /** The screen that started the latest intent for another app for a result (the external player), and that intent. */
    Screen asked;
    ShadowActivity.IntentForResult outside;
    TvProvider tv;

    /** A step or a part of the run that ends in System.exit. */
    interface Part {
        void run() throws Exception;
    }

    /**
     * Turns System.exit on any thread into an exception, so the start goes on as Android would
     * restart the app; an exit on another thread (a network answer) is noticed by the main thread
     * when the screen settles.
     */
    static class ExitGuard extends SecurityManager {
        static volatile boolean exited;

        static class Exit extends SecurityException {
        }

        @Override
        public void checkPermission(java.security.Permission permission) {
        }

        @Override
        public void checkExit(int status) {
            exited = true;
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
        Context app = RuntimeEnvironment.getApplication();
        if ((app.getResources().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION) {
            // an Android TV: its mode and its TV provider, which the host keeps
            shadowOf((UiModeManager) app.getSystemService(Context.UI_MODE_SERVICE)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
            tv = Robolectric.setupContentProvider(TvProvider.class, TvContract.AUTHORITY);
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
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new ExitGuard());
        // a device's spinner reports its selection once, when it is laid out (Robolectric's also at once on setSelection)
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            guarded(() -> {
                open(intent, -1);
                settle(Long.getLong("settle", 5000));
                follow();
            });
            print();
            for (String step : System.getProperty("steps", "").split(";")) {
                if (step.trim().isEmpty() || screens.isEmpty() && !step.trim().startsWith("open:")) {
                    continue;
                }
                System.out.println("== step " + step.trim());
                user(step.trim());
                print();
            }
            printTv();
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
            System.setSecurityManager(before);
        }
    }

    /** One step of the user, then the screen settles. */
    void user(String step) throws Exception {
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(before instanceof ExitGuard ? before : new ExitGuard());
        try {
            guarded(() -> {
                step(step);
                settle(Long.getLong("settle", 5000));
                follow();
            });
        } finally {
            System.setSecurityManager(before);
        }
    }

    /** Runs a part of the run; System.exit in it, on any thread, ends the process, and Android starts the app anew with the intent it started last (the launcher). */
    void guarded(Part part) throws Exception {
        for (int restarts = 0; ; restarts++) {
            try {
                part.run();
                if (!ExitGuard.exited) {
                    return;
                }
            } catch (Exception e) {
                // the exit's exception may come wrapped (a looper's task, onActivityResult called by reflection)
                if (!ExitGuard.exited || restarts == 3) {
                    throw e;
                }
            }
            ExitGuard.exited = false;
            System.out.println("process ended (System.exit)");
            ShadowActivity.IntentForResult started = screens.isEmpty() ? null : shadowOf(front()).getNextStartedActivityForResult();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            next = started != null ? started.intent : next;
            if (next == null || next.getComponent() == null) {
                next = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            }
            screens.clear();
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                dialog.dismiss();
            }
            Intent restart = next;
            System.out.println("started anew: " + restart);
            part = () -> {
                open(restart, -1);
                settle(Long.getLong("settle", 5000));
                follow();
            };
        }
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
                } else if (started.requestCode >= 0) {
                    asked = screens.peek();
                    outside = started;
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
                result(screens.peek(), gone.requestCode, code, result);
            }
        }
    }

    /** The screen comes back to the front; a result it asked for goes to its onActivityResult first. */
    static void result(Screen back, int requestCode, int code, Intent result) throws Exception {
        back.controller.restart().start();
        if (requestCode >= 0) {
            Method onResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            onResult.setAccessible(true);
            onResult.invoke(back.controller.get(), requestCode, code, result);
        }
        back.controller.resume();
        settle(Long.getLong("settle", 5000));
    }

    /**
     * One user step: type:<view id>=<text>, text:<view id>=<text> (types, no keyboard action), click:<text or view id>,
     * item:<row text or spinner entry>, long:<row text> (a long press), dialog:<item or button text>, menu:<item title>,
     * drawer:<item text> (opens the screen's navigation drawer and taps the item), played:<position ms>/<duration ms>
     * or played:end (the external player answers the latest intent for it), back, wait:<ms> (the user waits: timers run), alarm (the next alarm goes off), open:<activity class>[ <extras as -Dextras>] (starts that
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
        Dialog dialog = showing(front());
        View dialogRoot = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
        View root = front().getWindow().getDecorView();
        switch (kind) {
            case "type":
            case "text": {
                int eq = what.indexOf('=');
                View view = byId(dialogRoot, what.substring(0, eq));
                view = view != null ? view : byId(root, what.substring(0, eq));
                String text = what.substring(eq + 1);
                if (view instanceof SearchView) {
                    ((SearchView) view).setQuery(text, kind.equals("type"));
                } else if (view instanceof EditText) {
                    EditText edit = (EditText) view;
                    edit.setText(text);
                    if (kind.equals("text")) {
                        break;
                    }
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
            case "drawer": {
                // the user swipes the drawer open and taps its item
                DrawerLayout layout = find(root, DrawerLayout.class);
                for (int i = 0; layout != null && i < layout.getChildCount(); i++) {
                    if (((DrawerLayout.LayoutParams) layout.getChildAt(i).getLayoutParams()).gravity != 0) {
                        layout.openDrawer(layout.getChildAt(i), false);
                    }
                }
                if (layout == null) {
                    throw new IllegalArgumentException("no drawer");
                }
                shadowOf(Looper.getMainLooper()).idle();
                NavigationView navigation = find(layout, NavigationView.class);
                MenuItem item = navigation == null ? null : byTitle(navigation.getMenu(), what);
                if (item != null) {
                    navigation.getMenu().performIdentifierAction(item.getItemId(), 0);
                } else if (!clickRow(layout, what)) {
                    throw new IllegalArgumentException("no drawer item " + what);
                }
                break;
            }
            case "played": {
                // the other app answers as MX Player does ("position", "duration", "end_by"), or VLC ("extra_position", "extra_duration") when the intent names it
                if (outside == null || !screens.contains(asked)) {
                    throw new IllegalStateException("no intent for another app waits for its answer");
                }
                Intent answer = new Intent();
                String player = outside.intent.getComponent() != null ? outside.intent.getComponent().getPackageName() : String.valueOf(outside.intent.getPackage());
                String[] at = what.split("/");
                if (player.startsWith("org.videolan")) {
                    long position = what.equals("end") ? 0 : Long.parseLong(at[0]);
                    answer.putExtra("extra_position", position);
                    if (at.length > 1) {
                        answer.putExtra("extra_duration", Long.parseLong(at[1]));
                    }
                } else if (what.equals("end")) {
                    answer.putExtra("end_by", "playback_completion");
                } else {
                    answer.putExtra("position", Integer.parseInt(at[0])).putExtra("duration", Integer.parseInt(at[1])).putExtra("end_by", "user");
                }
                System.out.println("answered: " + outside.intent.getDataString() + " " + answer.getExtras());
                Screen caller = asked;
                int requestCode = outside.requestCode;
                outside = null;
                caller.controller.pause().stop();
                result(caller, requestCode, Activity.RESULT_OK, answer);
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
        return showing(null);
    }

    /** The latest dialog still showing on this screen: a screen that another covers shows none of its dialogs. */
    static Dialog showing(Activity screen) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            android.content.Context owner = shown.get(i).getContext();
            while (!(owner instanceof Activity) && owner instanceof android.content.ContextWrapper) {
                owner = ((android.content.ContextWrapper) owner).getBaseContext();
            }
            if (shown.get(i).isShowing() && (screen == null || !(owner instanceof Activity) || owner == screen)) {
                return shown.get(i);
            }
        }
        return screen == null ? ShadowDialog.getLatestDialog() : null;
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
        if (view instanceof Spinner) {
            // the user opens the spinner and picks its entry
            Spinner spinner = (Spinner) view;
            for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
                if (String.valueOf(spinner.getAdapter().getItem(i)).equalsIgnoreCase(text)) {
                    spinner.setSelection(i);
                    return true;
                }
            }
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

    /** The first view of this type at or below view. */
    static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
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
        int theme = shadowOf(activity).callGetThemeResId();
        System.out.println("theme: " + (theme == 0 ? "" : activity.getResources().getResourceEntryName(theme)));
        if (activity instanceof AppCompatActivity && ((AppCompatActivity) activity).getSupportActionBar() != null) {
            ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            System.out.println("action bar: " + bar.getTitle() + (bar.getSubtitle() == null ? "" : " / " + bar.getSubtitle()));
        }
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.print(texts);
        Dialog dialog = showing(activity);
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

    /** Each TV channel the app made, with its link, and its programs with theirs. */
    void printTv() {
        if (tv == null) {
            return;
        }
        List<ContentValues> rows = tv.copy();
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).containsKey(TvContract.Channels.COLUMN_DISPLAY_NAME)) {
                System.out.println("tv channel: " + rows.get(i).getAsString(TvContract.Channels.COLUMN_DISPLAY_NAME) + " " + rows.get(i).getAsString(TvContract.Channels.COLUMN_APP_LINK_INTENT_URI));
                for (ContentValues program : rows) {
                    if (Long.valueOf(i + 1).equals(program.getAsLong(TvContract.PreviewPrograms.COLUMN_CHANNEL_ID))) {
                        System.out.println("  program: " + program.getAsString(TvContract.PreviewPrograms.COLUMN_TITLE) + " " + program.getAsString(TvContract.PreviewPrograms.COLUMN_INTENT_URI));
                    }
                }
            }
        }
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
            if (ExitGuard.exited) {
                throw new ExitGuard.Exit();
            }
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
