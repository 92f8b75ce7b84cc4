package com.selbedex.nlhome;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
 * click:TEXT, clickid:ID, type:ID=TEXT, swipe:ID=up|down (a finger drag on that view), swipeleft:TEXT (a left swipe
 * across the row showing TEXT), pick:N=VALUE (the Nth number picker on screen scrolled to VALUE), color:TEXT (prints its text colour), back, grant (location permission), gps:LAT,LON (the device's last fix).
 * Run by the README's start command, not by the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Deque<ShadowActivity.IntentForResult> requests = new ArrayDeque<>();
    private CharSequence lastToast;

    @Test
    public void start() throws Exception {
        if (System.getProperty("nlhome.server") == null) {
            System.setProperty("nlhome.server", "http://127.0.0.1:8080/");
        }
        stack.push(Robolectric.buildActivity(MainActivity.class).setup());
        settle();
        print();
        String steps = System.getProperty("nlhome.steps", "");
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
        String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
        if (step.startsWith("click:")) {
            View v = find(root(), arg, true, true);
            if (v == null) v = find(root(), arg, true);
            if (v == null) throw new AssertionError("no view shows " + arg);
            while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
            v.performClick();
        } else if (step.startsWith("clickid:")) {
            byId(arg).performClick();
        } else if (step.startsWith("type:")) {
            String[] kv = arg.split("=", 2);
            ((TextView) byId(kv[0])).setText(kv.length > 1 ? kv[1] : "");
        } else if (step.startsWith("swipe:")) {
            String[] kv = arg.split("=", 2);
            View v = byId(kv[0]);
            float x = v.getWidth() / 2f, y = v.getHeight() / 2f, dy = "up".equals(kv[1]) ? -100 : 100;
            long t = SystemClock.uptimeMillis();
            for (int i = 0; i <= 5; i++) {
                int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 5 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
                v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, action, x, y + Math.min(i, 4) * dy, 0));
            }
        } else if (step.startsWith("pick:")) {
            String[] kv = arg.split("=", 2);
            NumberPicker p = pickers(root(), new ArrayList<>()).get(Integer.parseInt(kv[0]) - 1);
            String[] shown = p.getDisplayedValues();
            int value = shown == null ? Integer.parseInt(kv[1]) : p.getMinValue() + Arrays.asList(shown).indexOf(kv[1]);
            // as a user's scroll does: sets the value and tells the picker's listener
            ReflectionHelpers.callInstanceMethod(p, "setValueInternal",
                    ClassParameter.from(int.class, value), ClassParameter.from(boolean.class, true));
        } else if (step.equals("back")) {
            if (visiblePopup() != null) visiblePopup().dismiss();
            else if (visibleDialog() != null) visibleDialog().dismiss();
            else for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
                top().dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
            }
        } else if (step.equals("grant")) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.ACCESS_BACKGROUND_LOCATION");
        } else if (step.startsWith("gps:")) {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(Double.parseDouble(arg.split(",")[0]));
            fix.setLongitude(Double.parseDouble(arg.split(",")[1]));
            fix.setTime(System.currentTimeMillis());
            LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
            shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        } else if (step.startsWith("swipeleft:")) {
            View v = find(root(), arg, true);
            if (v == null) throw new AssertionError("no view shows " + arg);
            int[] at = new int[2];
            v.getLocationInWindow(at);
            long t = SystemClock.uptimeMillis();
            for (int i = 0; i <= 5; i++) {
                int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 5 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
                root().dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, action, 1000 - Math.min(i, 4) * 150, at[1] + v.getHeight() / 2f, 0));
            }
            while (v.getScrollX() == 0 && v.getParent() instanceof View) v = (View) v.getParent();
            System.out.println(v.getScrollX() > 0 ? "  [已滑开]" : "  [未滑开]");
        } else if (step.startsWith("color:")) {
            View v = find(root(), arg, true);
            if (v == null) throw new AssertionError("no view shows " + arg);
            System.out.printf("  [颜色] %s #%06X%n", arg, ((TextView) v).getCurrentTextColor() & 0xFFFFFF);
        } else {
            throw new AssertionError("unknown step " + step);
        }
    }

    private Activity top() {
        return stack.peek().get();
    }

    private Dialog visibleDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    private static PopupWindow visiblePopup() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p != null && p.isShowing() ? p : null;
    }

    private static List<NumberPicker> pickers(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) pickers(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    private View root() {
        if (visiblePopup() != null) return visiblePopup().getContentView().getRootView();
        Dialog d = visibleDialog();
        return d != null ? d.getWindow().getDecorView() : top().getWindow().getDecorView();
    }

    private View byId(String name) {
        int id = top().getResources().getIdentifier(name, "id", top().getPackageName());
        View v = root().findViewById(id);
        if (v == null) throw new AssertionError("no view with id " + name);
        return v;
    }

    private static View find(View v, String text, boolean visibleOnly) {
        return find(v, text, visibleOnly, false);
    }

    /** Whether some of v lies inside each of its parents (as laid out by settle, not cut off or scrolled away). */
    private static boolean shown(View v) {
        Rect r = new Rect(0, 0, v.getWidth(), v.getHeight());
        for (View c = v; c.getParent() instanceof ViewGroup; c = (View) c.getParent()) {
            View p = (View) c.getParent();
            r.offset(c.getLeft() - p.getScrollX(), c.getTop() - p.getScrollY());
            if (!r.intersect(0, 0, p.getWidth(), p.getHeight())) return false;
        }
        return true;
    }

    /** onScreen: only a view not scrolled out of sight (e.g. a row's 删除 once the row is swiped open). */
    private static View find(View v, String text, boolean visibleOnly, boolean onScreen) {
        if (visibleOnly && v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())
                && (!onScreen || shown(v))) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text, visibleOnly, onScreen);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Lets the app's background calls and the main looper run, then follows started and finished activities. */
    private void settle() throws InterruptedException {
        for (int round = 0; round < 30; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            ShadowActivity.IntentForResult next = shadowOf(top()).getNextStartedActivityForResult();
            if (next != null) {
                Intent intent = next.intent;
                if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                    while (!stack.isEmpty()) stack.pop().pause().stop().destroy();
                    requests.clear();
                } else {
                    stack.peek().pause().stop();
                }
                requests.push(next);
                stack.push(Robolectric.buildActivity(classOf(intent), intent).setup());
            }
            while (stack.size() > 1 && top().isFinishing()) {
                ActivityController<? extends Activity> done = stack.pop();
                ShadowActivity finished = shadowOf(done.get());
                done.pause().stop().destroy();
                ShadowActivity.IntentForResult request = requests.pop();
                stack.peek().restart().start().resume();
                if (request.requestCode >= 0) {
                    shadowOf(top()).receiveResult(request.intent, finished.getResultCode(), finished.getResultIntent());
                }
            }
            Thread.sleep(50);
        }
        View decor = root();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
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
        if (toast != null && ShadowToast.getLatestToast() != null && !toast.equals(lastToast)) {
            System.out.println("  [提示] " + toast);
        }
        lastToast = toast;
        if (top().isFinishing() && stack.size() == 1) {
            System.out.println("== 应用已退出");
            return;
        }
        Dialog d = visibleDialog();
        System.out.println("== " + top().getClass().getSimpleName() + (visiblePopup() != null ? " (弹窗)" : d != null ? " (对话框)" : ""));
        StringBuilder out = new StringBuilder();
        collect(root(), out);
        System.out.print(out);
    }

    private static void collect(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof NumberPicker) {
            String[] shown = ((NumberPicker) v).getDisplayedValues();
            int value = ((NumberPicker) v).getValue();
            out.append("  [选择] ").append(shown == null ? "" + value : shown[value - ((NumberPicker) v).getMinValue()]).append('\n');
            return;
        }
        if (v instanceof CheckBox || v instanceof RadioButton) {
            out.append("  [").append(((CompoundButton) v).isChecked() ? "x" : " ")
                    .append("] ").append(((TextView) v).getText()).append('\n');
        } else if (v instanceof EditText) {
            String name = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
            out.append("  [输入 ").append(name).append("] ").append(((EditText) v).getText())
                    .append(((EditText) v).getText().length() == 0 && ((EditText) v).getHint() != null ? "（" + ((EditText) v).getHint() + "）" : "").append('\n');
        } else if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append("  ").append(((TextView) v).getText()).append('\n');
        } else if (v instanceof ImageView && ((ImageView) v).getDrawable() != null && v.getWidth() > 200) {
            out.append("  [图片 ").append(((ImageView) v).getDrawable().getIntrinsicWidth()).append('x')
                    .append(((ImageView) v).getDrawable().getIntrinsicHeight()).append("]\n");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
