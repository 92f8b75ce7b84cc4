/*
 * Drives the login, settings and password-change screens the way a user would: it fills fields by
 * id, clicks a button, then waits for the expected toast, started intent or stored session value.
 * The helper methods await, awaitToast, nextStarted, findText and the one-argument login come from
 * ServerTestBase. Success is checked through what SpUtils holds afterwards, e.g. a non-empty token
 * or a removed flag.
 */
package com.selbedex.nlhome;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.selbedex.nlhome.activity.ForgetActivity;
import com.selbedex.nlhome.activity.LoginActivity;
import com.selbedex.nlhome.activity.MainActivity;
import com.selbedex.nlhome.activity.ModifyPassActivity;
import com.selbedex.nlhome.utils.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AccountTest extends ServerTestBase {

    /**
     * ids and values pair up by position, so values needs at least as many entries as ids; all
     * fields are filled before the single click.
     */
    private static void submit(Activity a, int button, int[] ids, String... values) {
        for (int i = 0; i < ids.length; i++) {
            ((TextView) a.findViewById(ids[i])).setText(values[i]);
        }
        a.findViewById(button).performClick();
    }

    /**
     * A null toast means the login is expected to succeed, so there is no message to wait for.
     */
    private static void login(LoginActivity a, String pwd, String toast) {
        submit(a, R.id.login, new int[]{R.id.account, R.id.password}, "13800000005", pwd);
        if (toast != null) awaitToast(toast);
    }

    // forget opens its screen; empty fields and a wrong password are refused; success stores the session
    @Test
    public void loginRefusalsAndSuccess() {
        LoginActivity a = Robolectric.setupActivity(LoginActivity.class);
        a.findViewById(R.id.forget).performClick();
        ForgetActivity f = Robolectric.buildActivity(ForgetActivity.class, nextStarted(a, ForgetActivity.class)).setup().get();
        assertNotNull(findText(f.getWindow().getDecorView(), "忘记密码"));
        // A single space as the account is expected to count as empty, so the check works on blank
        // input, not only on "".
        submit(a, R.id.login, new int[]{R.id.account, R.id.password}, " ", "123456");
        awaitToast("账号不能为空");
        login(a, " ", "密码不能为空");
        login(a, "111111", "账号或密码错误");
        // Success is seen by the screen finishing, not by a toast.
        login(a, "123456", null);
        await(a::isFinishing);
        nextStarted(a, MainActivity.class);
        assertFalse(SpUtils.get("token", "").toString().isEmpty());
        // The default -1 selects getInt, so the result is an Integer compared with 5.
        assertEquals(5, SpUtils.get("flag", -1));
        assertEquals("王管理", SpUtils.get("name", ""));
        assertEquals("13800000005", SpUtils.get("phone", ""));
    }

    // 系统设置 shows the stored name and phone, opens 修改密码, and 退出登录 clears the session on a cleared task
    @Test
    public void settingsShowsUserAndLogsOut() {
        login("13800000005");
        MainActivity m = Robolectric.setupActivity(MainActivity.class);
        // Child 4 is the fifth tab, whose fragment MainScreenTest finds under the tag 系统设置.
        MainActivity.binding.mainTabBar.getChildAt(4).performClick();
        assertNotNull(findText(m.getWindow().getDecorView(), "姓名:王管理"));
        assertNotNull(findText(m.getWindow().getDecorView(), "手机号:13800000005"));
        findText(m.getWindow().getDecorView(), "修改密码").performClick();
        nextStarted(m, ModifyPassActivity.class);
        findText(m.getWindow().getDecorView(), "退出登录").performClick();
        assertTrue((nextStarted(m, LoginActivity.class).getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // Getting the default -1 back means logout removed the flag.
        assertEquals(-1, SpUtils.get("flag", -1));
    }

    // empty field, differing new passwords and a wrong old one are refused; success clears the session, then only the new one logs in
    @Test
    public void changePassword() {
        login("13800000005");
        ModifyPassActivity a = Robolectric.setupActivity(ModifyPassActivity.class);
        int[] ids = {R.id.password1, R.id.password2, R.id.password3};
        // The third field is left empty to trigger the incomplete-form refusal.
        submit(a, R.id.submit, ids, "123456", "654321", "");
        awaitToast("请先完善信息后提交");
        submit(a, R.id.submit, ids, "123456", "654321", "654322");
        awaitToast("两次输入的新密码不一致");
        submit(a, R.id.submit, ids, "000000", "654321", "654321");
        awaitToast("原密码错误");
        submit(a, R.id.submit, ids, "123456", "654321", "654321");
        // The change is answered asynchronously, so the test waits until the token has been
        // cleared to "".
        await(() -> SpUtils.get("token", "").equals(""));
        assertTrue((nextStarted(a, LoginActivity.class).getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        LoginActivity l = Robolectric.setupActivity(LoginActivity.class);
        // The old password must now be refused and the new one accepted.
        login(l, "123456", "账号或密码错误");
        login(l, "654321", null);
        await(l::isFinishing);
    }
}
