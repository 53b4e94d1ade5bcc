/*
 * Drives the third tab and the screens it opens: the album grid fed by TestMediaProvider, a
 * single-picture viewer, and the AddShowActivity and DeleteShowActivity lists of PictureBean rows.
 * Static helpers follow a started intent into the next activity, wait for grid cells, toggle
 * selection mode and confirm dialogs. Results are checked on screen and through PictureDao and the
 * picture store. Each test calls TestSupport.device, then creates files, store rows and database
 * rows before opening MainActivity, so the screens load them when first shown.
 */
package com.seldelix.new_edit_picture_250826_1617;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qingchen.xtgyaw.R;
import com.seldelix.new_edit_picture_250826_1617.dao.DataBaseManager;
import com.seldelix.new_edit_picture_250826_1617.dao.PictureDao;
import com.seldelix.new_edit_picture_250826_1617.entitys.PictureBean;
import com.seldelix.new_edit_picture_250826_1617.ui.mime.main.three.AddShowActivity;
import com.seldelix.new_edit_picture_250826_1617.ui.mime.main.three.DeleteShowActivity;
import com.seldelix.new_edit_picture_250826_1617.ui.mime.main.three.PhotoShowTwoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ThreeTabTest {
    /**
     * Takes a controller so a test can later pause and resume the same activity; setup brings it
     * to resumed before the tab is tapped.
     */
    static MainActivity tabThree(ActivityController<MainActivity> c) throws Exception {
        MainActivity main = c.setup().get();
        TestSupport.tap(main.findViewById(R.id.tab_three));
        return main;
    }

    static MainActivity tabThree() throws Exception {
        return tabThree(Robolectric.buildActivity(MainActivity.class));
    }

    /**
     * Pops the next intent started by from, checks that it targets cls, and builds that activity
     * from the same intent, so its extras are exactly what the screen sent.
     */
    static <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(cls.getSimpleName() + " not started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static <V extends View> V view(Activity a, int id) {
        // Fragment tags count from zero: "tab2" is the third tab, as TwoTabTest uses "tab1" for
        // the second. Searching inside that fragment avoids views with the same id in other tabs.
        return a instanceof MainActivity ? ((MainActivity) a).getSupportFragmentManager().findFragmentByTag("tab2").requireView().findViewById(id)
                : a.findViewById(id);
    }

    static void showsRed(Activity a) throws Exception {
        ImageView img = a.findViewById(R.id.imgPic);
        // Waits until the drawable is a BitmapDrawable, which the getBitmap call below needs.
        TestSupport.waitFor("the picture", () -> img.getDrawable() instanceof BitmapDrawable);
        Bitmap bm = ((BitmapDrawable) img.getDrawable()).getBitmap();
        // Only the centre pixel is checked, with wide limits to allow for JPEG loss: Color.RED
        // saved at quality 95 decodes close to 255,0,0, well inside red > 200 and green and blue <
        // 60.
        int c = bm.getPixel(bm.getWidth() / 2, bm.getHeight() / 2);
        assertTrue(Integer.toHexString(c), Color.red(c) > 200 && Color.green(c) < 60 && Color.blue(c) < 60);
    }

    static RecyclerView grid(Activity a, int count) throws Exception {
        RecyclerView rec = view(a, R.id.dataRec);
        // Both counts must match: the adapter count shows the data arrived, and the child count
        // shows the cells are laid out and can be tapped. A count of 0 waits for an empty list.
        TestSupport.waitFor(count + " cells", () -> rec.getAdapter().getItemCount() == count && rec.getChildCount() == count);
        return rec;
    }

    static void confirm() throws Exception {
        // Uses the latest dialog shown anywhere, so it must be called right after the tap that
        // opens it.
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.isShowing());
        TestSupport.tap(d.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    static PictureDao dao() {
        return DataBaseManager.getLearningDatabase(RuntimeEnvironment.getApplication()).getPictureDao();
    }

    static PictureBean bean(File f, boolean recycled) {
        PictureBean p = new PictureBean();
        p.setPath(f.getAbsolutePath());
        p.setType("私密");
        p.setIshsz(recycled);
        // Reads the row back by path so the returned bean carries the id the database gave it,
        // which later assertions compare.
        dao().insert(p);
        return dao().getPictureByPath(f.getAbsolutePath());
    }

    static List<String> paths(List<PictureBean> beans) {
        List<String> out = new ArrayList<>();
        for (PictureBean p : beans) {
            out.add(p.getPath());
        }
        return out;
    }

    static int storeRows(String path) {
        // Counts store rows whose _data equals the path; the query also refreshes sizes and dates
        // in TestMediaProvider.
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                null, "_data=?", new String[]{path}, null)) {
            return c.getCount();
        }
    }

    static void assertShares(Uri uri, File f) throws Exception {
        // The uri must come from the app's FileProvider and end in the file's name, and reading it
        // through the resolver must give the file's exact bytes.
        assertTrue(uri.toString(), uri.toString().startsWith("content://com.qingchen.xtgyaw.fileprovider/") && uri.toString().endsWith(f.getName()));
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(uri)) {
            assertArrayEquals(Files.readAllBytes(f.toPath()), in.readAllBytes());
        }
    }

    static Intent chooser(Activity a, String action) {
        Intent c = shadowOf(a).getNextStartedActivity();
        // The screen must start a chooser rather than the send intent itself, and the wrapped
        // intent must grant read access to its uris.
        assertEquals(Intent.ACTION_CHOOSER, c.getAction());
        Intent send = c.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(action, send.getAction());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        return send;
    }

    static void select(RecyclerView rec, int cell) throws Exception {
        TestSupport.tap(rec.getChildAt(cell));
        // In selection mode, a tap on the cell itself, not on its checkbox, must check it.
        assertTrue(((CheckBox) rec.getChildAt(cell).findViewById(R.id.cb_select)).isChecked());
    }

    static void editToggle(Activity a, boolean on) throws Exception {
        TextView right = a.findViewById(R.id.tv_title_right);
        // Each tap flips the mode: the title reads 取消 while selecting and 选择 otherwise, and the
        // bottom bar is shown only while selecting.
        TestSupport.tap(right);
        assertEquals(on ? "取消" : "选择", right.getText().toString());
        assertEquals(on, a.findViewById(R.id.linearBottom).isShown());
        RecyclerView rec = a.findViewById(R.id.dataRec);
        // Idles so the cells are rebound before their checkbox visibility is read; only attached
        // cells are checked.
        TestSupport.idle();
        for (int i = 0; i < rec.getChildCount(); i++) {
            assertEquals(on, rec.getChildAt(i).findViewById(R.id.cb_select).isShown());
        }
    }

    @Test
    public void albumAsksForStorageThenListsThePictures() throws Exception {
        // No permissions are granted, so the grid stays empty and setXX is shown until storage
        // access is given.
        TestSupport.device(false);
        File a = TestSupport.picture("a.jpg");
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class);
        MainActivity main = tabThree(c);
        View setXX = view(main, R.id.setXX);
        assertTrue(setXX.isShown());
        assertEquals(0, ((RecyclerView) view(main, R.id.dataRec)).getAdapter().getItemCount());
        TestSupport.tap(setXX);
        // Declining the dialog must not request any permission and must leave setXX visible.
        TestSupport.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE));
        assertNull(shadowOf(main).getLastRequestedPermission());
        assertTrue(setXX.isShown());
        TestSupport.tap(setXX);
        confirm();
        ShadowActivity.PermissionsRequest req = shadowOf(main).getLastRequestedPermission();
        assertNotNull("no permission request", req);
        assertTrue(java.util.Arrays.asList(req.requestedPermissions).contains(Manifest.permission.READ_EXTERNAL_STORAGE));
        // Grants the permissions in the shadow application and reports the result by hand: an int
        // array of zeros means every permission is PERMISSION_GRANTED, since that constant is 0.
        shadowOf(main.getApplication()).grantPermissions(req.requestedPermissions);
        int[] granted = new int[req.requestedPermissions.length];
        main.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, granted);
        TestSupport.idle();
        assertEquals(View.GONE, setXX.getVisibility());
        // The grid is expected to fill only after this pause and resume.
        c.pause().resume();
        RecyclerView rec = grid(main, 1);
        TestSupport.tap(rec.getChildAt(0));
        assertEquals(a.getAbsolutePath(), follow(main, PhotoShowTwoActivity.class).getIntent().getStringExtra("path"));
    }

    static PhotoShowTwoActivity viewer() throws Exception {
        // Both files use the default red and size, so only their modification times tell them
        // apart.
        File old = TestSupport.picture("old.jpg");
        File newest = TestSupport.picture("new.jpg");
        // Sets old one minute before new; TestMediaProvider copies these times into date_modified
        // when queried, so cell 0 must be new.jpg.
        old.setLastModified(newest.lastModified() - 60_000);
        MainActivity main = tabThree();
        RecyclerView rec = grid(main, 2);
        TestSupport.tap(rec.getChildAt(0));
        PhotoShowTwoActivity show = follow(main, PhotoShowTwoActivity.class);
        assertEquals("newest first", newest.getAbsolutePath(), show.getIntent().getStringExtra("path"));
        showsRed(show);
        return show;
    }

    @Test
    public void viewerOfTheNewestPictureEncryptsItOnce() throws Exception {
        TestSupport.device(true);
        PhotoShowTwoActivity show = viewer();
        String pic = show.getIntent().getStringExtra("path");
        // The second tap is refused with a toast, and only one 私密 row exists, with its flag off.
        TestSupport.tap(show.findViewById(R.id.ic_jm));
        TestSupport.tap(show.findViewById(R.id.ic_jm));
        assertEquals("该照片已经加密过了", ShadowToast.getTextOfLatestToast());
        List<PictureBean> rows = dao().getPicturesByType("私密");
        assertEquals(1, rows.size());
        assertEquals(pic, rows.get(0).getPath());
        assertFalse(rows.get(0).isIshsz());
    }

    @Test
    public void viewerSharesThroughTheFileProviderAndDeletesTheStoreRow() throws Exception {
        TestSupport.device(true);
        PhotoShowTwoActivity show = viewer();
        File pic = new File(show.getIntent().getStringExtra("path"));
        TestSupport.tap(show.findViewById(R.id.ic_share));
        Intent send = chooser(show, Intent.ACTION_SEND);
        assertShares(send.getParcelableExtra(Intent.EXTRA_STREAM), pic);
        // Before the delete the picture has exactly one store row; ic_delete plus confirm must
        // remove it and close the viewer.
        assertEquals(1, storeRows(pic.getAbsolutePath()));
        TestSupport.tap(show.findViewById(R.id.ic_delete));
        confirm();
        assertEquals(0, storeRows(pic.getAbsolutePath()));
        assertTrue(show.isFinishing());
    }

    @Test
    public void recentlyAddedSharesAndRecyclesTheSelection() throws Exception {
        TestSupport.device(true);
        File a = TestSupport.picture("a.jpg");
        File b = TestSupport.picture("b.jpg");
        // Both rows start unflagged, so AddShowActivity lists both; pa keeps the id to compare
        // after the delete.
        PictureBean pa = bean(a, false);
        bean(b, false);
        MainActivity main = tabThree();
        TestSupport.tap(main.findViewById(R.id.ic_Zjtj));
        AddShowActivity add = follow(main, AddShowActivity.class);
        RecyclerView rec = grid(add, 2);
        editToggle(add, true);
        select(rec, 0);
        TestSupport.tap(add.findViewById(R.id.ic_share));
        // One selected cell gives a SEND_MULTIPLE list of one uri, and that uri is a.jpg, so cell
        // 0 holds the first inserted row.
        ArrayList<Uri> uris = chooser(add, Intent.ACTION_SEND_MULTIPLE).getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(1, uris.size());
        assertShares(uris.get(0), a);
        TestSupport.tap(add.findViewById(R.id.ic_delete));
        confirm();
        grid(add, 1);
        // ic_delete flags the row rather than removing it: a's row still exists, comes first from
        // getRecycledPictures and no longer appears in getPicturesByType, which returns only b.
        assertTrue(dao().getPictureByPath(a.getAbsolutePath()).isIshsz());
        assertEquals(pa.getId(), dao().getRecycledPictures().get(0).getId());
        assertEquals(List.of(b.getAbsolutePath()), paths(dao().getPicturesByType("私密")));
        // After the delete the screen has left selection mode.
        assertEquals("选择", ((TextView) add.findViewById(R.id.tv_title_right)).getText().toString());
        assertFalse(add.findViewById(R.id.linearBottom).isShown());
    }

    @Test
    public void recycleBinRestoresAndDeletesForGood() throws Exception {
        TestSupport.device(true);
        File a = TestSupport.picture("a.jpg");
        File b = TestSupport.picture("b.jpg");
        // Both rows are flagged, so DeleteShowActivity lists two.
        bean(a, true);
        bean(b, true);
        MainActivity main = tabThree();
        TestSupport.tap(main.findViewById(R.id.ic_zzz));
        DeleteShowActivity bin = follow(main, DeleteShowActivity.class);
        RecyclerView rec = grid(bin, 2);
        editToggle(bin, true);
        select(rec, 0);
        // ic_hf acts at once, with no dialog; the cell disappears and a returns to the 私密 list, so
        // cell 0 was a. Selection mode ends too, so it is switched on again below.
        TestSupport.tap(bin.findViewById(R.id.ic_hf));
        rec = grid(bin, 1);
        assertEquals(List.of(a.getAbsolutePath()), paths(dao().getPicturesByType("私密")));
        assertFalse(bin.findViewById(R.id.linearBottom).isShown());
        editToggle(bin, true);
        select(rec, 0);
        // The remaining cell is b; here ic_delete removes the row itself, and a's row is
        // untouched.
        TestSupport.tap(bin.findViewById(R.id.ic_delete));
        confirm();
        grid(bin, 0);
        assertNull(dao().getPictureByPath(b.getAbsolutePath()));
        assertEquals(1, paths(dao().getPicturesByType("私密")).size());
    }

    @Test
    public void nothingSelectedIsRefusedAndCancelClearsTheSelection() throws Exception {
        TestSupport.device(true);
        // One unflagged and one flagged row, so AddShowActivity lists only the first.
        bean(TestSupport.picture("a.jpg"), false);
        bean(TestSupport.picture("b.jpg"), true);
        MainActivity main = tabThree();
        TestSupport.tap(main.findViewById(R.id.ic_Zjtj));
        AddShowActivity add = follow(main, AddShowActivity.class);
        RecyclerView rec = grid(add, 1);
        editToggle(add, true);
        select(rec, 0);
        // Turning selection off and on again must clear the earlier check.
        editToggle(add, false);
        editToggle(add, true);
        assertFalse(((CheckBox) rec.getChildAt(0).findViewById(R.id.cb_select)).isChecked());
        TestSupport.tap(add.findViewById(R.id.ic_share));
        assertEquals("你还没有选择图片", ShadowToast.getTextOfLatestToast());
        // Nothing is started after the refused share.
        assertNull(shadowOf(add).getNextStartedActivity());
        // Clears the last toast so the next assertion can only pass on a new one.
        ShadowToast.reset();
        TestSupport.tap(add.findViewById(R.id.ic_delete));
        // The confirm dialog appears even with nothing selected; the refusal comes after it.
        confirm();
        assertEquals("你还没有选择图片", ShadowToast.getTextOfLatestToast());
        assertFalse(dao().getPicturesByType("私密").get(0).isIshsz());

        // main was never paused in this test, so its views are still shown and can be tapped
        // directly.
        TestSupport.tap(main.findViewById(R.id.ic_zzz));
        DeleteShowActivity bin = follow(main, DeleteShowActivity.class);
        grid(bin, 1);
        editToggle(bin, true);
        ShadowToast.reset();
        TestSupport.tap(bin.findViewById(R.id.ic_hf));
        assertEquals("你还没有选择图片", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        TestSupport.tap(bin.findViewById(R.id.ic_delete));
        confirm();
        assertEquals("你还没有选择图片", ShadowToast.getTextOfLatestToast());
        // The flagged row stays in the bin after both refusals.
        assertEquals(1, dao().getRecycledPictures().size());
    }
}
