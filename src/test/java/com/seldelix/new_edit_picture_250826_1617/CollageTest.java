/*
 * Robolectric tests of the collage screens on a 360×640 dp xhdpi device. They cover the cell
 * geometry ConcatActivity uses for side-by-side ("ht") and stacked ("st") joins, and how
 * ImagePingJieActivity's tabs and model views pick the template. They also check that the free
 * canvas turns picked photos into ImageEditorView stickers and saves them, that a refused
 * permission opens no album, and that failed saves are reported on three screens. The last test
 * covers the editor border and TextSticker2 drawing. Most checks sample pixels of rendered views
 * (snap, near, has from TwoTabTest) or read toasts and dialogs. TestSupport sets up the device and
 * its permission, creates pictures, taps views and answers the album picker.
 */
package com.seldelix.new_edit_picture_250826_1617;

import static com.seldelix.new_edit_picture_250826_1617.TwoTabTest.BLUE;
import static com.seldelix.new_edit_picture_250826_1617.TwoTabTest.GREEN;
import static com.seldelix.new_edit_picture_250826_1617.TwoTabTest.RED;
import static com.seldelix.new_edit_picture_250826_1617.TwoTabTest.has;
import static com.seldelix.new_edit_picture_250826_1617.TwoTabTest.near;
import static com.seldelix.new_edit_picture_250826_1617.TwoTabTest.snap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qingchen.xtgyaw.R;
import com.seldelix.new_edit_picture_250826_1617.ui.mime.main.two.ConcatActivity;
import com.seldelix.new_edit_picture_250826_1617.ui.mime.main.two.ImagePingJieActivity;
import com.seldelix.new_edit_picture_250826_1617.ui.mime.main.two.LayoutJigsawActivity;
import com.seldelix.new_edit_picture_250826_1617.widget.view.sticker.ImageEditorView;
import com.seldelix.new_edit_picture_250826_1617.widget.view.sticker.TextSticker2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * xhdpi means density 2, so the 360 dp width is 720 px.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CollageTest {
    /**
     * The suffixes one to six used to build "v_model_", "item_pingjie_" and mipmap names; index i
     * gives the i-th name.
     */
    private static final String[] N = {"one", "two", "three", "four", "five", "six"};
    /**
     * Set by open; the helpers look things up through it, so a test must call open before using
     * them.
     */
    private ImagePingJieActivity pingJie;

    /**
     * Resolves an id by its name at run time, so one helper serves every id built from N.
     */
    private View view(String name) {
        return pingJie.findViewById(pingJie.getResources().getIdentifier(name, "id", pingJie.getPackageName()));
    }

    /**
     * The top-left pixel of the named mipmap serves as that model's reference colour.
     */
    private int colour(String mipmap) {
        return BitmapFactory.decodeResource(pingJie.getResources(),
                pingJie.getResources().getIdentifier(mipmap, "mipmap", pingJie.getPackageName())).getPixel(0, 0);
    }

    /**
     * The colour at the view's centre, taken from snap's rendering of the view.
     */
    private static int centre(View v) {
        return snap(v).getPixel(v.getWidth() / 2, v.getHeight() / 2);
    }

    /** The six model views show set's pictures, and only the selected one is marked. */
    private void assertModels(String set, int selected) {
        // For each of the six models, the centre must match that set's picture and only index
        // selected may be marked; e.g. selected 2 → only v_model_three is selected.
        for (int i = 0; i < 6; i++) {
            View model = view("v_model_" + N[i]);
            assertTrue(set + i, near(centre(model), colour(set + N[i])));
            assertEquals(i == selected, model.isSelected());
        }
    }

    private String template() {
        // Data binding tags an inflated layout's root with "layout/<name>_0", so this tag names
        // the template now shown.
        return (String) ((ViewGroup) pingJie.findViewById(R.id.layout_img)).getChildAt(0).getTag();
    }

    /** The latest toast's words; blankj's toasts carry them in a view of their own. */
    private static String toast() {
        View view = ShadowToast.getLatestToast().getView();
        return view == null ? ShadowToast.getTextOfLatestToast()
                : ((TextView) view.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * device(granted) fixes whether storage permission is granted before the screen is built;
     * setup() takes it through create, start and resume.
     */
    private ImagePingJieActivity open(boolean granted) throws Exception {
        TestSupport.device(granted);
        pingJie = Robolectric.buildActivity(ImagePingJieActivity.class).setup().get();
        return pingJie;
    }

    @Test
    public void concatCellsFollowTheDirection() throws Exception {
        TestSupport.device(true);
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            paths.add(TestSupport.picture("c" + i + ".jpg").getPath());
        }
        for (String type : new String[]{"ht", "st"}) {
            Intent intent = new Intent().putExtra("type", type).putStringArrayListExtra(ConcatActivity.EXTRA_FILE_PATH_LIST, paths);
            ConcatActivity concat = Robolectric.buildActivity(ConcatActivity.class, intent).setup().get();
            View frame = concat.findViewById(R.id.frame_layout);
            ViewGroup recycler = concat.findViewById(R.id.recycler);
            TwoTabTest.waitForImages(recycler, 3);
            // Side by side, cells are a third of the frame wide and 1.33 times that tall; e.g. 720
            // px → 240 × (int) 319.2 = 319. Stacked, cells are a third of the frame high and 0.75
            // times that wide.
            int w = type.equals("ht") ? frame.getWidth() / 3 : (int) (frame.getHeight() / 3 * 0.75f);
            int h = type.equals("ht") ? (int) (frame.getWidth() / 3 * 1.33) : frame.getHeight() / 3;
            for (int i = 0; i < 3; i++) {
                View cell = recycler.getChildAt(i);
                assertEquals(type + " width", w, cell.getWidth());
                assertEquals(type + " height", h, cell.getHeight());
                // Side-by-side cells start at i·w on one row, and stacked cells start at i·h in
                // one column.
                assertEquals(type + " column", type.equals("ht") ? i * w : 0, cell.getLeft());
                assertEquals(type + " row", type.equals("ht") ? 0 : i * h, cell.getTop());
            }
        }
    }

    @Test
    public void tabsAndModelsChooseTheTemplate() throws Exception {
        open(true);
        // A 240×320 blue picture, which the picker will offer as item 0.
        TestSupport.picture("p.jpg", BLUE, 240, 320);
        assertModels("aa_pingjie_model_", 0);
        assertEquals("layout/layout_img_pingjie_moban_1_0", template());

        String[][] sets = {{"tv_one", "aa_pingjie_model_", "moban_"}, {"tv_two", "aa_haibao_", "haibao_"}};
        // Starts with tab 1 so that the first tap really switches away from the default first tab,
        // then returns to tab 0.
        for (int tab = 1; tab >= 0; tab--) {
            TestSupport.tap(view(sets[tab][0]));
            assertTrue(view(sets[tab][0]).isSelected());
            assertFalse(view(sets[1 - tab][0]).isSelected());
            assertModels(sets[tab][1], 0);
            assertEquals("layout/layout_img_pingjie_" + sets[tab][2] + "1_0", template());
            // Going from six down to one makes every tap change the selection, since model one was
            // already selected.
            for (int i = 5; i >= 0; i--) {
                TestSupport.tap(view("v_model_" + N[i]));
                assertModels(sets[tab][1], i);
                assertEquals("layout/layout_img_pingjie_" + sets[tab][2] + (i + 1) + "_0", template());
                for (int slot = 0; slot < 3; slot++) {
                    // isShown with a width above 0 means the first three slots of every template
                    // are visible and laid out.
                    assertTrue(view("item_pingjie_" + N[slot]).isShown() && view("item_pingjie_" + N[slot]).getWidth() > 0);
                }
            }
        }
        // The loop ends on the first tab, so this tap switches back to the poster set.
        TestSupport.tap(view("tv_two"));
        assertEquals("layout/layout_img_pingjie_haibao_1_0", template());

        View slot = view("item_pingjie_two");
        TestSupport.tap(slot);
        TestSupport.pick(pingJie, 0);
        // Image loading does not finish at once, so this waits until slot two's centre turns blue.
        TestSupport.waitFor("the photo in slot two", () -> near(centre(slot), BLUE));
        TestSupport.tap(view("v_model_three"));
        assertModels("aa_haibao_", 2);
        assertEquals("layout/layout_img_pingjie_haibao_3_0", template());
        // Lets pending loads finish, so a late load of the old photo into the new template would
        // show up as blue.
        TestSupport.idle();
        assertFalse(has(snap(pingJie.findViewById(R.id.layout_img)), BLUE));
    }

    @Test
    public void freeCanvasTakesUpToFourPhotosAndSavesTheEditor() throws Exception {
        open(true);
        int yellow = Color.rgb(230, 200, 20), purple = Color.rgb(140, 40, 160);
        // Purple is fifth, so it is the picture expected to be left out.
        int[] colours = {RED, GREEN, BLUE, yellow, purple};
        for (int i = 0; i < colours.length; i++) {
            TestSupport.picture("f" + i + ".jpg", colours[i], 240, 320);
        }
        TestSupport.tap(view("tv_three"));
        assertTrue(view("tv_three").isSelected());
        assertModels("aa_free_", 0);
        TestSupport.tap(view("v_model_two"));
        ImageEditorView editor = pingJie.findViewById(R.id.image_editor);
        assertEquals(View.VISIBLE, editor.getVisibility());
        assertEquals(View.INVISIBLE, pingJie.findViewById(R.id.layout_img).getVisibility());
        TestSupport.pick(pingJie, 0, 1, 2, 3, 4);
        // Waits until stickers exist, then requires exactly four of them.
        TestSupport.waitFor("stickers", () -> editor.getStickers() != null && editor.getStickers().size() > 0);
        assertEquals(4, editor.getStickers().size());
        int background = colour("aa_free_two");
        int cx = editor.getWidth() / 2, cy = editor.getHeight() / 2;
        // Whichever of the first four photos lies on top at the centre.
        int top = snap(editor).getPixel(cx, cy);
        assertTrue(near(snap(editor).getPixel(2, 2), background));
        assertTrue(near(top, RED) || near(top, GREEN) || near(top, BLUE) || near(top, yellow));
        long t = SystemClock.uptimeMillis();
        // One pointer goes down at the centre, moves left in ten 20 px steps with rising
        // timestamps, and comes up at cx − 200.
        editor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, cx, cy, 0));
        for (int dx = 20; dx <= 200; dx += 20) {
            editor.dispatchTouchEvent(MotionEvent.obtain(t, t + dx, MotionEvent.ACTION_MOVE, cx - dx, cy, 0));
        }
        editor.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, cx - 200, cy, 0));
        TestSupport.idle();

        // The saved image is sampled at editor coordinates, so it must match the editor's size.
        Bitmap saved = TwoTabTest.save(pingJie, false);
        assertTrue(near(saved.getPixel(2, 2), background));
        assertTrue("the dragged photo moved", near(saved.getPixel(cx - 200, cy), top));
        // The top photo's colour must be gone from the centre, so the photo moved rather than
        // staying put.
        assertFalse(near(saved.getPixel(cx, cy), top));
    }

    @Test
    public void aRefusedPermissionOpensNoAlbum() throws Exception {
        open(false);
        TestSupport.tap(view("item_pingjie_one"));
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("当前功能需要使用存储权限,点击确定获取", shadowOf(prompt).getMessage().toString());
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestSupport.idle();
        assertEquals("获取存储权限失败，请手动授予", toast());
        assertNull(shadowOf(pingJie).getNextStartedActivity());
    }

    /** A picture store that takes no new rows, as when storage is full. */
    public static class FullStore extends TestMediaProvider {
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }
    }

    @Test
    public void aFailedSaveIsToldAndTheScreenStaysOpen() throws Exception {
        open(true);
        // One picture path serves both screens; the intent carries it under each screen's own
        // extra.
        ArrayList<String> paths = new ArrayList<>(List.of(TestSupport.picture("c.jpg").getPath()));
        Robolectric.setupContentProvider(FullStore.class, MediaStore.AUTHORITY);
        TestSupport.tap(pingJie.findViewById(R.id.iv_title_right));
        assertEquals("保存失败", toast());
        assertFalse(pingJie.isFinishing());

        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // createNewFile returns true only if no such entry existed, so this confirms the file now
        // occupies the folder's name.
        assertTrue("the album folder is taken by a file", new File(pictures, "dearxy").createNewFile());
        for (Class<? extends Activity> cls : List.of(ConcatActivity.class, LayoutJigsawActivity.class)) {
            Intent intent = new Intent().putExtra("type", "ht").putStringArrayListExtra(ConcatActivity.EXTRA_FILE_PATH_LIST, paths)
                    .putStringArrayListExtra("pathList", paths);
            Activity screen = Robolectric.buildActivity(cls, intent).setup().get();
            // Lets the screen settle, and the reset then drops toasts from setup so only the
            // save's toast is read.
            TestSupport.idle();
            ShadowToast.reset();
            TestSupport.tap(screen.findViewById(R.id.iv_title_right));
            // Those screens save only after their confirm dialog is accepted.
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            TestSupport.idle();
            assertEquals("保存失败", toast());
            assertFalse(screen.isFinishing());
        }
    }

    @Test
    public void editorBorderAndTextStickerDrawOverTheImage() throws Exception {
        Context context = TestSupport.device(true);
        ImageEditorView editor = new ImageEditorView(context, null);
        // Laid out by hand because the view is not attached to a window; this gives it a 200×200
        // size to draw into.
        editor.layout(0, 0, 200, 200);
        Bitmap photo = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        photo.eraseColor(BLUE);
        editor.setImageBitmap(photo);
        editor.setClipBorderEnable(true);
        assertTrue("the dashed border shows over the image", near(snap(editor).getPixel(4, 1), 0xFFEC6841));

        TextSticker2 text = new TextSticker2(context, "Hi", 100, 120);
        text.setControlsVisible(true);
        Bitmap drawn = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        drawn.eraseColor(Color.WHITE);
        text.draw(new Canvas(drawn));
        assertTrue("the text is drawn", has(drawn, Color.BLACK));
        // A touch at (100, 100) near the sticker's anchor counts as the body; (100, 190) lies
        // outside it.
        assertTrue(text.isBodyTouched(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0)));
        assertFalse(text.isBodyTouched(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 190, 0)));
    }
}
