/*
 * Robolectric tests for the password-protected private album on the third tab. They cover
 * first-time setup of a six-digit password with a security question, login, the forgotten-password
 * reset, and adding, opening and recycling photos in the album. The static helpers chain together:
 * withPassword completes setup, and login opens the login dialog and follows into PrivateActivity.
 * sure taps a dialog's tv_sure and checks the toast it raises. Navigation, confirmation and
 * database access come from ThreeTabTest, and the same entry view opens whichever dialog the
 * current state calls for.
 */
package com.seldelix.new_edit_picture_250826_1617;

import static com.seldelix.new_edit_picture_250826_1617.ThreeTabTest.confirm;
import static com.seldelix.new_edit_picture_250826_1617.ThreeTabTest.dao;
import static com.seldelix.new_edit_picture_250826_1617.ThreeTabTest.follow;
import static com.seldelix.new_edit_picture_250826_1617.ThreeTabTest.grid;
import static com.seldelix.new_edit_picture_250826_1617.ThreeTabTest.paths;
import static com.seldelix.new_edit_picture_250826_1617.ThreeTabTest.tabThree;
import static com.seldelix.new_edit_picture_250826_1617.ThreeTabTest.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.qingchen.xtgyaw.R;
import com.seldelix.new_edit_picture_250826_1617.dialog.LoginDialog;
import com.seldelix.new_edit_picture_250826_1617.dialog.MoreDialog;
import com.seldelix.new_edit_picture_250826_1617.dialog.WjPwdDialog;
import com.seldelix.new_edit_picture_250826_1617.ui.mime.main.one.PhotoShowActivity;
import com.seldelix.new_edit_picture_250826_1617.ui.mime.main.three.PrivateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PrivateSpaceTest {
    /**
     * Taps the private-space entry and returns the newest dialog. It fails unless the dialog is
     * showing and its class is exactly cls; a subclass fails as well.
     */
    static <D extends Dialog> D open(MainActivity main, Class<D> cls) throws Exception {
        TestSupport.tap(view(main, R.id.ic_yskj));
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(cls, d.getClass());
        assertTrue(d.isShowing());
        return cls.cast(d);
    }

    /**
     * ids[i] is paired with texts[i]; texts needs at least as many entries as ids or the loop
     * throws.
     */
    static void fill(Dialog d, int[] ids, String... texts) {
        for (int i = 0; i < ids.length; i++) {
            ((EditText) d.findViewById(ids[i])).setText(texts[i]);
        }
    }

    /**
     * Field orders for the setup dialog and the reset dialog; the reset dialog takes the answer
     * first.
     */
    static final int[] MORE = {R.id.et_pwd1, R.id.et_pwd2, R.id.et_answer};
    static final int[] WJ = {R.id.et_answer, R.id.et_pwd1, R.id.et_pwd2};

    static void sure(Dialog d, String toast) throws Exception {
        // Resetting first ties the toast read afterwards to this tap. If the tap shows no toast,
        // the assertion fails.
        ShadowToast.reset();
        TestSupport.tap(d.findViewById(R.id.tv_sure));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    static MainActivity withPassword(String pwd) throws Exception {
        // Setup keeps the default question and the answer apple, so reset tests built on this
        // helper must answer apple.
        MainActivity main = tabThree();
        MoreDialog more = open(main, MoreDialog.class);
        fill(more, MORE, pwd, pwd, "apple");
        sure(more, "设置完成");
        assertFalse(more.isShowing());
        return main;
    }

    static PrivateActivity login(MainActivity main, String pwd) throws Exception {
        // Unlike sure, login confirms through getSureIcon and expects the dialog closed and
        // PrivateActivity started.
        LoginDialog login = open(main, LoginDialog.class);
        ((EditText) login.findViewById(R.id.et_pwd1)).setText(pwd);
        TestSupport.tap(login.getSureIcon());
        assertFalse(login.isShowing());
        return follow(main, PrivateActivity.class);
    }

    @Test
    public void firstVisitSetsPasswordAndQuestionThenLoginOpensTheAlbum() throws Exception {
        TestSupport.device(true);
        MainActivity main = tabThree();
        MoreDialog more = open(main, MoreDialog.class);
        TextView question = more.findViewById(R.id.tv_question);
        assertEquals("我的小名叫什么", question.getText().toString());
        ((EditText) more.findViewById(R.id.et_answer)).setText("typed early");
        TestSupport.tap(more.findViewById(R.id.con3));
        Dialog list = ShadowDialog.getLatestDialog();
        // The picker's three choices are the children of the content view's first child; tapping
        // row 2 closes the picker and sets that question.
        ViewGroup rows = (ViewGroup) ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(3, rows.getChildCount());
        TestSupport.tap(rows.getChildAt(2));
        assertFalse(list.isShowing());
        assertEquals("我最喜欢的水果", question.getText().toString());
        assertEquals("", ((EditText) more.findViewById(R.id.et_answer)).getText().toString());
        fill(more, MORE, "123456", "123456", "apple");
        sure(more, "设置完成");
        assertFalse(more.isShowing());
        // Setup stores the password, question and answer in SPUtils under pwd, wenti and daan.
        SPUtils sp = SPUtils.getInstance();
        assertEquals("123456", sp.getString("pwd"));
        assertEquals("我最喜欢的水果", sp.getString("wenti"));
        assertEquals("apple", sp.getString("daan"));
        login(main, "123456");
    }

    @Test
    public void privateAlbumAddsOpensAndRecyclesPhotos() throws Exception {
        TestSupport.device(true);
        File a = TestSupport.picture("a.jpg");
        File b = TestSupport.picture("b.jpg");
        PrivateActivity album = login(withPassword("123456"), "123456");
        grid(album, 0);
        // zwtit is shown only while the album holds no pictures.
        assertTrue(album.findViewById(R.id.zwtit).isShown());
        TestSupport.tap(album.findViewById(R.id.iv_title_right));
        TestSupport.pick(album, 0, 1);
        RecyclerView rec = grid(album, 2);
        assertFalse(album.findViewById(R.id.zwtit).isShown());
        // The test does not fix the order of rows, so the two paths are compared as sets.
        Set<String> want = new HashSet<>(java.util.List.of(a.getAbsolutePath(), b.getAbsolutePath()));
        assertEquals(want, new HashSet<>(paths(dao().getPicturesByType("私密"))));

        String first = dao().getPicturesByType("私密").get(0).getPath();
        TestSupport.tap(rec.getChildAt(0));
        PhotoShowActivity show = follow(album, PhotoShowActivity.class);
        assertEquals(first, show.getIntent().getStringExtra("path"));
        // The album opens the viewer with type 2.
        assertEquals(2, show.getIntent().getIntExtra("type", 0));
        ThreeTabTest.showsRed(show);

        // Long press and confirm mark the picture as recycled instead of deleting it. It leaves
        // the grid but stays in the database with isIshsz set.
        rec.getChildAt(0).performLongClick();
        confirm();
        grid(album, 1);
        assertTrue(dao().getPictureByPath(first).isIshsz());
        assertEquals(1, dao().getRecycledPictures().size());
    }

    @Test
    public void albumTakesAtMostTenPicturesAtOnce() throws Exception {
        TestSupport.device(true);
        // Eleven pictures are created and all eleven are picked, yet only ten may be stored.
        for (int i = 0; i < 11; i++) {
            TestSupport.picture("p" + i + ".jpg");
        }
        PrivateActivity album = login(withPassword("123456"), "123456");
        TestSupport.tap(album.findViewById(R.id.iv_title_right));
        TestSupport.pick(album, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10);
        grid(album, 10);
        assertEquals(10, dao().getPicturesByType("私密").size());
    }

    @Test
    public void setupRefusesEmptyMismatchedAndShortPasswords() throws Exception {
        TestSupport.device(true);
        MainActivity main = tabThree();
        MoreDialog more = open(main, MoreDialog.class);
        // Each fill breaks exactly one rule: empty answer, mismatch, then five digits. Each toast
        // therefore pins one check, and afterwards the dialog is still open with nothing stored.
        fill(more, MORE, "123456", "123456", "");
        sure(more, "请继续完善");
        fill(more, MORE, "123456", "654321", "apple");
        sure(more, "两次密码不一致");
        fill(more, MORE, "12345", "12345", "apple");
        sure(more, "请设置6位数字密码");
        assertTrue(more.isShowing());
        assertFalse(SPUtils.getInstance().getBoolean("again"));
        assertEquals("", SPUtils.getInstance().getString("pwd"));
    }

    @Test
    public void wrongPasswordKeepsTheAlbumShut() throws Exception {
        TestSupport.device(true);
        MainActivity main = withPassword("123456");
        LoginDialog login = open(main, LoginDialog.class);
        ((EditText) login.findViewById(R.id.et_pwd1)).setText("123457");
        sure(login, "密码错误");
        assertTrue(login.isShowing());
        // No activity may start after a wrong password.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void forgottenPasswordIsResetOnlyWithTheRightAnswer() throws Exception {
        TestSupport.device(true);
        MainActivity main = withPassword("123456");
        TestSupport.tap(open(main, LoginDialog.class).getWjPwdText());
        WjPwdDialog wj = (WjPwdDialog) ShadowDialog.getLatestDialog();
        assertEquals("我的小名叫什么", ((TextView) wj.findViewById(R.id.tv_question)).getText().toString());
        // Each attempt carries one fault: an empty field, a wrong answer, a short password, a
        // mismatch, then the current password reused. Only the last fill succeeds and closes the
        // dialog.
        fill(wj, WJ, "apple", "", "111111");
        sure(wj, "内容不能为空");
        fill(wj, WJ, "pear", "111111", "111111");
        sure(wj, "密保答案错误");
        fill(wj, WJ, "apple", "11111", "11111");
        sure(wj, "请设置6位数字密码");
        fill(wj, WJ, "apple", "111111", "222222");
        sure(wj, "两次密码输入不一致");
        fill(wj, WJ, "apple", "123456", "123456");
        sure(wj, "输入的密码与前密码一致");
        assertTrue(wj.isShowing());
        fill(wj, WJ, "apple", "111111", "111111");
        sure(wj, "密码修改成功");
        assertFalse(wj.isShowing());
        // The old password is now refused. That dialog is closed with iv_close, and the new
        // password then opens the album.
        LoginDialog old = open(main, LoginDialog.class);
        ((EditText) old.findViewById(R.id.et_pwd1)).setText("123456");
        sure(old, "密码错误");
        TestSupport.tap(old.findViewById(R.id.iv_close));
        login(main, "111111");
    }
}
