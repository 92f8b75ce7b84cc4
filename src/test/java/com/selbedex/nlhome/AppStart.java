/*
 * Launches MainActivity, then alternates between performing one scripted step, settling and
 * printing the screen. settle stands in for the system: it runs the main looper, answers
 * permission requests, and starts, brings forward or finishes activities on the stack, delivering
 * results to the activity below. perform and print always act on the topmost surface, a showing
 * popup first, then a showing dialog, else the top activity. The printed tree lists only visible
 * views that are not clipped, after a fixed 1080×1920 layout.
 */
package com.selbedex.nlhome;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.selbedex.nlhome.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

/**
 * The app's start under Robolectric, its host here: launches MainActivity, the launcher, against the stub server
 * (system property nlhome.server, default http://127.0.0.1:8080/) and prints what the screen shows. The property
 * nlhome.steps plays a user's taps and typing, steps separated by ';':
 * click:TEXT, clickid:ID, type:ID=TEXT, swipe:ID=up|down (a finger drag on that view), swipeleft:TEXT (across the
 * row showing TEXT), pick:N=VALUE (the Nth number picker on screen), color:TEXT (prints its text colour), back,
 * grant (location permission), gps:LAT,LON (the device's last fix). The system's permission request prints a
 * [权限请求] line and is answered as a user who refuses, unless grant came first.
 * Run by the README's start command, not by the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    /**
     * Controllers of the live activities, the foreground one at the head; top() reads the head.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * The request that started each activity above the launcher, pushed and popped together with
     * its stack entry, so that a finishing activity's result can reach the one below.
     */
    private final Deque<ShadowActivity.IntentForResult> requests = new ArrayDeque<>();
    /**
     * print reports a toast only when its text differs from this one, so the same text shown twice
     * in a row is printed once.
     */
    private CharSequence lastToast;

    @Test
    public void start() throws Exception {
        // The default applies only when no server was given on the command line.
        if (System.getProperty("nlhome.server") == null) {
            System.setProperty("nlhome.server", "http://127.0.0.1:8080/");
        }
        stack.push(Robolectric.buildActivity(MainActivity.class).setup());
        settle();
        print();
        String steps = System.getProperty("nlhome.steps", "");
        // An empty property or a trailing ';' yields empty pieces, which are skipped.
        for (String step : steps.split(";")) {
            if (step.trim().isEmpty()) {
                continue;
            }
            System.out.println("> " + step.trim());
            perform(step.trim());
            settle();
            print();
        }
    }

    private void perform(String step) {
        // For steps without a ':' such as back, indexOf gives -1 and arg is the whole step, which
        // those steps ignore. kv splits at the first '=' only, so typed text may itself contain
        // '=', e.g. type:remark=a=b gives remark and a=b.
        String arg = step.substring(step.indexOf(':') + 1);
        String[] kv = arg.split("=", 2);
        if (step.startsWith("click:")) {
            // A view inside its parents' bounds is preferred; failing that, any visible view with
            // the text is used.
            View v = find(root(), arg, true);
            if (v == null) v = find(root(), arg, false);
            if (v == null) throw new AssertionError("no view shows " + arg);
            while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
            v.performClick();
        } else if (step.startsWith("clickid:")) {
            byId(arg).performClick();
        } else if (step.startsWith("type:")) {
            ((TextView) byId(kv[0])).setText(kv.length > 1 ? kv[1] : "");
        } else if (step.startsWith("swipe:")) {
            View v = byId(kv[0]);
            // From the view's centre, "up" moves the finger 100 px upward per move and any other
            // word moves it downward.
            drag(v, v.getWidth() / 2f, v.getHeight() / 2f, 0, "up".equals(kv[1]) ? -100 : 100);
        } else if (step.startsWith("swipeleft:")) {
            View v = find(root(), arg, false);
            int[] at = new int[2];
            v.getLocationInWindow(at);
            // The drag starts at x 1000 in the 1080-wide layout from settle, at the row's vertical
            // centre, and four moves of -150 end it at x 400.
            drag(root(), 1000, at[1] + v.getHeight() / 2f, -150, 0);
            while (v.getScrollX() == 0 && v.getParent() instanceof View) v = (View) v.getParent();
            System.out.println(v.getScrollX() > 0 ? "  [已滑开]" : "  [未滑开]");
        } else if (step.startsWith("pick:")) {
            // N counts from 1 in the depth-first order that pickers collects.
            NumberPicker p = pickers(root(), new ArrayList<>()).get(Integer.parseInt(kv[0]) - 1);
            String[] shown = p.getDisplayedValues();
            // With labels, the value is the minimum plus the label's position, e.g. min 1 and
            // labels a, b, c with VALUE b give 2.
            int value = shown == null ? Integer.parseInt(kv[1]) : p.getMinValue() + Arrays.asList(shown).indexOf(kv[1]);
            // as a user's scroll does: sets the value and tells the picker's listener
            ReflectionHelpers.callInstanceMethod(p, "setValueInternal",
                    ClassParameter.from(int.class, value), ClassParameter.from(boolean.class, true));
        } else if (step.startsWith("color:")) {
            // The mask drops the alpha byte, leaving six hex digits of red, green and blue.
            System.out.printf("  [颜色] %s #%06X%n", arg, ((TextView) find(root(), arg, false)).getCurrentTextColor() & 0xFFFFFF);
        } else if (step.equals("back")) {
            // Closes the topmost surface only: a popup first, else a dialog, else a down and up
            // back key to the top activity.
            if (visiblePopup() != null) visiblePopup().dismiss();
            else if (visibleDialog() != null) visibleDialog().dismiss();
            else for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
                top().dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
            }
        } else if (step.equals("grant")) {
            // Grants at application level, so the app's later permission checks pass.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        } else if (step.startsWith("gps:")) {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(Double.parseDouble(arg.split(",")[0]));
            fix.setLongitude(Double.parseDouble(arg.split(",")[1]));
            // The fix is stamped with the current time and set as the GPS provider's last known
            // location.
            fix.setTime(System.currentTimeMillis());
            LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
            shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        } else {
            throw new AssertionError("unknown step " + step);
        }
    }

    /** A finger's drag on v from (x, y), four moves of (dx, dy). */
    private static void drag(View v, float x, float y, float dx, float dy) {
        // Six events 20 ms apart: a down at (x, y), moves 1 to 4 each a further (dx, dy), and an
        // up at the fourth move's point, e.g. dy -100 ends at y-400.
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i <= 5; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 5 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, action, x + Math.min(i, 4) * dx, y + Math.min(i, 4) * dy, 0));
        }
    }

    private Activity top() {
        return stack.peek().get();
    }

    private Dialog visibleDialog() {
        // Only the most recent dialog is considered; an older one still showing under it is not.
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    private static PopupWindow visiblePopup() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p != null && p.isShowing() ? p : null;
    }

    private static List<NumberPicker> pickers(View v, List<NumberPicker> out) {
        // Depth-first in child order, which fixes the numbering used by pick.
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) pickers(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    private View root() {
        // The same precedence as back: popup, then dialog, then activity.
        if (visiblePopup() != null) return visiblePopup().getContentView().getRootView();
        Dialog d = visibleDialog();
        return d != null ? d.getWindow().getDecorView() : top().getWindow().getDecorView();
    }

    private View byId(String name) {
        // The id name is resolved through the app's resources at run time; a name the resources
        // lack finds no view and fails.
        int id = top().getResources().getIdentifier(name, "id", top().getPackageName());
        View v = root().findViewById(id);
        if (v == null) throw new AssertionError("no view with id " + name);
        return v;
    }

    /** Whether some of v lies inside each of its parents (as laid out by settle, not cut off or scrolled away). */
    private static boolean shown(View v) {
        // The rectangle is carried into each parent's coordinates, minus that parent's scroll, and
        // clipped to it, so a later parent checks only the still-visible part. For example, a
        // child at top 2000 inside a 1920-tall parent gives an empty intersection and false.
        Rect r = new Rect(0, 0, v.getWidth(), v.getHeight());
        for (View c = v; c.getParent() instanceof ViewGroup; c = (View) c.getParent()) {
            View p = (View) c.getParent();
            r.offset(c.getLeft() - p.getScrollX(), c.getTop() - p.getScrollY());
            if (!r.intersect(0, 0, p.getWidth(), p.getHeight())) return false;
        }
        return true;
    }

    /** A visible view showing text; onScreen: only one not scrolled out of sight (e.g. a row's 删除 once swiped open). */
    private static View find(View v, String text, boolean onScreen) {
        // An invisible view hides its whole subtree, so its children are not searched.
        if (v.getVisibility() != View.VISIBLE) return null;
        // The text must equal the view's trimmed text exactly.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())
                && (!onScreen || shown(v))) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text, onScreen);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Lets the app's background calls and the main looper run, then follows started and finished activities. */
    private void settle() throws InterruptedException {
        // Thirty rounds with at least 50 ms sleep each give background work about 1.5 s to post
        // results; each round handles at most one started activity plus any finished ones.
        for (int round = 0; round < 30; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            ShadowActivity.IntentForResult next = shadowOf(top()).getNextStartedActivityForResult();
            if (next != null) {
                Intent intent = next.intent;
                if (intent.getComponent() == null) {
                    // the system's permission request: printed, and answered as a user who refuses
                    String[] names = intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
                    System.out.println("  [权限请求] " + String.join(", ", names));
                    // Every requested permission is answered as denied.
                    int[] denied = new int[names.length];
                    Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
                    shadowOf(top()).receiveResult(intent, Activity.RESULT_OK, new Intent()
                            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, denied));
                    // Consumes a round, and the next round looks for further starts.
                    continue;
                }
                ActivityController<? extends Activity> task = singleTask(intent);
                if (task != null) {
                    // a singleTask activity already running comes to the front, the ones above it finish
                    while (stack.peek() != task) {
                        // The activities above the singleTask one are destroyed and lose their
                        // requests, so none of them delivers a result.
                        stack.pop().pause().stop().destroy();
                        requests.pop();
                    }
                    // The existing instance receives the intent and is brought back to resumed,
                    // instead of a new one being built.
                    task.newIntent(intent).restart().start().resume();
                    continue;
                }
                // Clearing the task destroys every activity, the launcher included, and drops all
                // pending requests, so the new activity becomes the only one.
                if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                    while (!stack.isEmpty()) stack.pop().pause().stop().destroy();
                    requests.clear();
                } else {
                    // Otherwise the current top stays on the stack, paused and stopped beneath the
                    // new one.
                    stack.peek().pause().stop();
                }
                requests.push(next);
                stack.push(Robolectric.buildActivity(classOf(intent), intent).setup());
            }
            // The last remaining activity is never popped, even when finishing, so print can
            // report that the app has exited.
            while (stack.size() > 1 && top().isFinishing()) {
                ActivityController<? extends Activity> done = stack.pop();
                // The shadow is taken before destroy so the result code and intent can still be
                // read afterwards.
                ShadowActivity finished = shadowOf(done.get());
                done.pause().stop().destroy();
                ShadowActivity.IntentForResult request = requests.pop();
                stack.peek().restart().start().resume();
                // A plain startActivity records a request code of -1, so only activities started
                // for a result hand one back.
                if (request.requestCode >= 0) {
                    shadowOf(top()).receiveResult(request.intent, finished.getResultCode(), finished.getResultIntent());
                }
            }
            Thread.sleep(50);
        }
        // The fixed 1080×1920 pixel layout gives views the sizes and positions that shown and the
        // swipe coordinates rely on; the final idle runs work posted during layout.
        root().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root().layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ActivityController<? extends Activity> singleTask(Intent intent) {
        for (ActivityController<? extends Activity> c : stack) {
            // The stack is walked from the top, so the uppermost instance of the class is the one
            // matched.
            if (c.get().getClass().getName().equals(intent.getComponent().getClassName())) {
                try {
                    // Only an activity declared singleTask is reused; for any other launch mode
                    // this returns null and a new instance is started.
                    return c.get().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode
                            == ActivityInfo.LAUNCH_SINGLE_TASK ? c : null;
                } catch (PackageManager.NameNotFoundException e) {
                    throw new AssertionError(e);
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private void print() {
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) System.out.println("  [提示] " + toast);
        lastToast = toast;
        // Exited means the only activity left is finishing.
        if (top().isFinishing() && stack.size() == 1) {
            System.out.println("== 应用已退出");
            return;
        }
        System.out.println("== " + top().getClass().getSimpleName()
                + (visiblePopup() != null ? " (弹窗)" : visibleDialog() != null ? " (对话框)" : ""));
        collect(root());
    }

    private static void collect(View v) {
        // A view that is invisible or clipped out is skipped along with all its children.
        if (v.getVisibility() != View.VISIBLE || !shown(v)) return;
        String line = null;
        if (v instanceof NumberPicker) {
            NumberPicker p = (NumberPicker) v;
            // Labels are indexed from the minimum, e.g. min 1 and value 3 print the third label.
            line = "[选择] " + (p.getDisplayedValues() == null ? "" + p.getValue() : p.getDisplayedValues()[p.getValue() - p.getMinValue()]);
        } else if (v instanceof CheckBox || v instanceof RadioButton) {
            line = "[" + (((CompoundButton) v).isChecked() ? "x" : " ") + "] " + ((TextView) v).getText();
        } else if (v instanceof EditText) {
            EditText e = (EditText) v;
            // The resource entry name is printed only for views with an id set.
            line = "[输入 " + (v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "") + "] " + e.getText()
                    + (e.length() == 0 && e.getHint() != null ? "（" + e.getHint() + "）" : "");
        } else if (v instanceof TextView && ((TextView) v).length() > 0) {
            line = ((TextView) v).getText().toString();
        } else if (v instanceof ImageView && ((ImageView) v).getDrawable() != null && v.getWidth() > 200) {
            line = "[图片 " + ((ImageView) v).getDrawable().getIntrinsicWidth() + "x" + ((ImageView) v).getDrawable().getIntrinsicHeight() + "]";
        }
        if (line != null) System.out.println("  " + line);
        // A picker's inner views are not walked, since its line already shows the chosen value.
        if (v instanceof ViewGroup && !(v instanceof NumberPicker)) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i));
        }
    }
}
