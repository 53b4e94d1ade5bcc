/*
 * Robolectric tests that drive the picture editor end to end. A photo picked on the main screen
 * opens MakeImageActivity. The tests work its tool panels through real views and touch events:
 * filters, brightness, the smoothing and whitening bars, and picture and text stickers. The save
 * flow is checked down to the JPEG file and the list row it produces. Each test calls open first,
 * which leaves the activity in the editor field. The test then reads the displayed bitmap with
 * shown and waits for a new bitmap object with waitForChange, since edits finish off the main
 * thread.
 */
package com.seldelix.new_edit_picture_250826_1617;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.qingchen.xtgyaw.R;
import com.seldelix.new_edit_picture_250826_1617.dao.DataBaseManager;
import com.seldelix.new_edit_picture_250826_1617.entitys.ImageEntity;
import com.seldelix.new_edit_picture_250826_1617.ui.mime.main.one.MakeImageActivity;
import com.seldelix.new_edit_picture_250826_1617.ui.mime.main.one.PhotoShowActivity;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OneTabTest {
    /**
     * Solid colours compared through assertNear, whose per-channel tolerance absorbs JPEG
     * rounding. PHOTO fills the test pictures, and STICKER is expected at the centre of a saved
     * picture sticker.
     */
    private static final int PHOTO = 0xFF3060C0, STICKER = 0xFFE91E63;
    /**
     * Set by the last open call; every helper that reads views, dialogs or results goes through
     * it, so open must run first.
     */
    private MakeImageActivity editor;

    @Test
    public void pickedPhotoIsEditedSavedListedAndShown() throws Exception {
        Application app = TestSupport.device(true);
        File photo = TestSupport.picture("a.jpg", PHOTO, 240, 320);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        TestSupport.tap(main.findViewById(R.id.con1));
        TestSupport.pick(main, 0);
        // The editor is started for a result and only recorded by the shadow, so the test replays
        // that exact intent itself.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MakeImageActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(photo.getAbsolutePath(), started.intent.getStringExtra("path"));
        open(started.intent);
        Bitmap saved = save();
        assertNear(PHOTO, centre(saved));
        Intent result = shadowOf(editor).getResultIntent();
        String image = result.getStringExtra("image");

        // Pausing before receiveResult and resuming after follows the order of a real return, so
        // anything refreshed on resume already sees the new database row.
        controller.pause();
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, result);
        controller.resume();
        RecyclerView list = main.findViewById(R.id.dataRec);
        // The list fills some time after the result arrives, so the test polls instead of checking
        // once.
        TestSupport.waitFor("the saved picture in the list", () -> list.getChildCount() == 1);
        assertEquals(View.GONE, main.findViewById(R.id.ic_error).getVisibility());
        // Exactly one row of type "one" must exist, and its path must equal the "image" extra the
        // editor returned.
        List<ImageEntity> rows = DataBaseManager.getLearningDatabase(app).getImageDao().queryByType("one");
        assertEquals(1, rows.size());
        assertEquals(image, rows.get(0).getPath());
        TestSupport.tap(list.getChildAt(0));
        Intent show = shadowOf(main).getNextStartedActivity();
        assertEquals(PhotoShowActivity.class.getName(), show.getComponent().getClassName());
        assertEquals(image, show.getStringExtra("path"));
    }

    @Test
    public void filtersFromThePanelReplaceEachOtherOnTheOriginal() throws Exception {
        TestSupport.device(true);
        open(PHOTO);
        Bitmap original = shown();
        int o = centre(original);
        TestSupport.tap(editor.findViewById(R.id.ic_lj));
        RecyclerView filters = editor.findViewById(R.id.layout_filter_add).findViewById(R.id.recycler);
        TestSupport.waitFor("the filter list", () -> filters.getChildCount() > 3);

        // Position 1 in the filter list is expected to grey the photo, and position 3 to invert
        // it.
        TestSupport.tap(filters.getChildAt(1));
        Bitmap grey = waitForChange(original);
        // Expected grey is the weighted luma of the original centre, truncated to int; for pure
        // red 255 this gives 0.299 × 255 = 76.
        int g = (int) (0.299f * Color.red(o) + 0.587f * Color.green(o) + 0.114f * Color.blue(o));
        assertNear(Color.rgb(g, g, g), centre(grey));

        // A frame drawn while the next filter is being computed still shows the grey picture.
        filters.getChildAt(3).performClick();
        // performClick without idling starts the next filter, and the sleep lets it run part way.
        // The canvas is then drawn into an offscreen bitmap of its own size, so the check sees
        // what a frame would show at that moment.
        Thread.sleep(300);
        View canvas = editor.findViewById(R.id.fl_canvas);
        Bitmap frame = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        canvas.draw(new Canvas(frame));
        assertNear(Color.rgb(g, g, g), centre(frame));
        // The inverted expectation is built from the original, not the grey result: each channel
        // becomes 255 minus the original channel.
        Bitmap inverted = waitForChange(grey);
        assertNear(Color.rgb(255 - Color.red(o), 255 - Color.green(o), 255 - Color.blue(o)), centre(inverted));
    }

    @Test
    public void brightnessIsDebouncedAnd127LeavesThePhotoAsItIs() throws Exception {
        TestSupport.device(true);
        open(PHOTO);
        Bitmap before = shown();
        int o = centre(before);
        TestSupport.tap(editor.findViewById(R.id.ic_sd));
        SeekBar brightness = editor.findViewById(R.id.seekbar1);
        // Time here is the main looper's virtual clock. 60 is set, 200 follows 60 ms later, then
        // 100 ms pass; the sleep and idle give background work a chance, yet the same bitmap
        // object must still be shown.
        brightness.setProgress(60);
        advance(60);
        brightness.setProgress(200);
        advance(100);
        Thread.sleep(200);
        TestSupport.idle();
        assertSame("the first value was dropped and the last is still waiting", before, shown());
        // Another 30 ms makes 130 since the last change, so 200 is applied. The expected shift is
        // 200 − 127 = 73 per channel, with blue capped at 255.
        advance(30);
        Bitmap brighter = waitForChange(before);
        assertNear(Color.rgb(Color.red(o) + 73, Color.green(o) + 73, 255), centre(brighter));

        // At 127 the offset is zero, so the new bitmap must match the original centre.
        brightness.setProgress(127);
        advance(120);
        assertNear(o, centre(waitForChange(brighter)));
        assertFalse("the loading dialog is closed", ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void smoothAndWhitenRunWhenTheFingerLeavesTheirBars() throws Exception {
        TestSupport.device(true);
        File stripes = new File(RuntimeEnvironment.getApplication().getFilesDir(), "stripes.png");
        // Stripes 4 px wide alternate between two greys 30 apart in every channel. Column x is
        // dark when x / 4 is even, so x = 121 (30) is dark and x = 125 (31) is light.
        int[] pixels = new int[240 * 320];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = (i % 240 / 4) % 2 == 0 ? 0xFF646464 : 0xFF828282;
        }
        try (FileOutputStream out = new FileOutputStream(stripes)) {
            Bitmap.createBitmap(pixels, 240, 320, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        open(new Intent(RuntimeEnvironment.getApplication(), MakeImageActivity.class).putExtra("path", stripes.getAbsolutePath()));
        TestSupport.tap(editor.findViewById(R.id.ic_my));
        TestSupport.idle();

        // With null, touchEnd waits for any bitmap other than the current one; smoothing must
        // bring the two stripe columns within 15 of each other, down from 30.
        Bitmap smooth = touchEnd(editor.findViewById(R.id.mSmoothValueBar), null);
        int dark = Color.red(smooth.getPixel(121, 160)), light = Color.red(smooth.getPixel(125, 160));
        assertTrue("stripes 30 apart are smoothed: " + dark + " / " + light, light - dark < 15);

        // Passing the smoothed bitmap makes the wait key on a change away from it, and the checks
        // demand that whitening keeps the smoothing.
        Bitmap white = touchEnd(editor.findViewById(R.id.mWhiteValueBar), smooth);
        assertTrue("whitened", Color.red(white.getPixel(121, 160)) > dark + 30);
        assertTrue("still smoothed", Math.abs(Color.red(white.getPixel(125, 160)) - Color.red(white.getPixel(121, 160))) < 15);
        assertFalse("the loading dialog is closed", ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void pictureStickerIsSavedWithTheCanvasWithoutItsHandles() throws Exception {
        TestSupport.device(true);
        open(PHOTO);
        TestSupport.tap(editor.findViewById(R.id.ic_tz));
        RecyclerView stickers = editor.findViewById(R.id.layout_sticker_add).findViewById(R.id.recycler);
        TestSupport.waitFor("the sticker list", () -> stickers.getChildCount() > 0);
        TestSupport.tap(stickers.getChildAt(0));
        StickerView view = editor.findViewById(R.id.stickers_layout);
        assertEquals(1, view.getStickerCount());

        Bitmap saved = save();
        // The sample point sits a quarter of the shorter side, plus 18 px left and 6 px up, from
        // the centre. It must show the photo colour, so nothing of the sticker's frame is drawn
        // there in the saved file.
        int quarter = Math.min(saved.getWidth(), saved.getHeight()) / 4;
        assertNear(STICKER, centre(saved));
        assertNear(PHOTO, saved.getPixel(saved.getWidth() / 2 - quarter - 18, saved.getHeight() / 2 - quarter - 6));
    }

    @Test
    public void textStickerNeedsTextIsAddedAndEditedOnDoubleTap() throws Exception {
        TestSupport.device(true);
        open(PHOTO);
        TestSupport.tap(editor.findViewById(R.id.ic_wz));
        StickerView view = editor.findViewById(R.id.stickers_layout);
        EditText text = editor.findViewById(R.id.et_text);
        ViewGroup colors = editor.findViewById(R.id.colors);
        // Confirming with an empty field only shows a toast and adds no sticker.
        TestSupport.tap(editor.findViewById(R.id.tv_confirm));
        assertEquals("请输入文字", ShadowToast.getTextOfLatestToast());
        assertEquals(0, view.getStickerCount());

        text.setText("你好");
        TestSupport.tap(colors.getChildAt(2));
        TestSupport.tap(editor.findViewById(R.id.tv_confirm));
        TextSticker sticker = onlyTextSticker(view);
        assertEquals("你好", sticker.getText());
        assertEquals(Color.RED, sticker.getTextColor());

        // The field is cleared and colour 0 is tapped before the double tap. The later checks thus
        // show that editing restores the sticker's own text, and that the edit keeps red.
        text.setText("");
        TestSupport.tap(colors.getChildAt(0));
        // Opening the filter panel hides the text panel, so only the double tap can show it again.
        TestSupport.tap(editor.findViewById(R.id.ic_lj));
        View panel = editor.findViewById(R.id.layout_text_sticker_add);
        assertFalse(panel.isShown());
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        // Two taps at the sticker centre, 150 ms apart, each held 50 ms, dispatched straight to
        // the StickerView.
        for (long at : new long[]{0, 150}) {
            view.dispatchTouchEvent(MotionEvent.obtain(t + at, t + at, MotionEvent.ACTION_DOWN, x, y, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(t + at, t + at + 50, MotionEvent.ACTION_UP, x, y, 0));
        }
        assertTrue(panel.isShown());
        assertEquals("你好", text.getText().toString());

        text.setText("再见");
        TestSupport.tap(editor.findViewById(R.id.tv_confirm));
        // assertSame shows the sticker was edited in place, not replaced.
        assertSame(sticker, onlyTextSticker(view));
        assertEquals("再见", sticker.getText());
        assertEquals(Color.RED, sticker.getTextColor());
    }

    @Test
    public void refusedStorageSavesNothingAndStays() throws Exception {
        TestSupport.device(false);
        open(PHOTO);
        TestSupport.tap(editor.findViewById(R.id.iv_title_right));
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        // The negative button declines the prompt. After idling, the latest alert dialog must
        // still be that prompt and the editor must stay open.
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestSupport.idle();
        assertSame("no save confirmation", prompt, ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(editor.isFinishing());
        // listFiles returns null when the directory does not exist, so both an absent and an empty
        // "dearxy" folder pass.
        File[] files = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "dearxy").listFiles();
        assertTrue(files == null || files.length == 0);
    }

    private void open(int color) throws Exception {
        File photo = TestSupport.picture("p.jpg", color, 240, 320);
        open(new Intent(RuntimeEnvironment.getApplication(), MakeImageActivity.class).putExtra("path", photo.getAbsolutePath()));
    }

    private void open(Intent intent) throws Exception {
        // setup runs the activity up to resumed, and the wait for the first bitmap lets callers
        // assume the photo is already displayed.
        editor = Robolectric.buildActivity(MakeImageActivity.class, intent).setup().get();
        waitForChange(null);
    }

    private Bitmap shown() {
        Drawable d = ((ImageView) editor.findViewById(R.id.iv_img)).getDrawable();
        // Null while the view holds no drawable or a non-bitmap one; waitForChange treats that as
        // not ready.
        return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
    }

    private Bitmap waitForChange(Bitmap from) throws InterruptedException {
        // Compares by object identity, so a new bitmap with equal pixels still counts as a change;
        // with from null it returns once any bitmap is shown.
        TestSupport.waitFor("a new picture in the editor", () -> shown() != null && shown() != from);
        return shown();
    }

    private Bitmap touchEnd(SeekBar bar, Bitmap from) throws InterruptedException {
        long t = SystemClock.uptimeMillis();
        // Pressing the bar's last pixel must move progress to its maximum, which the next lines
        // check.
        float x = bar.getWidth() - 1, y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals(bar.getMax(), bar.getProgress());
        return waitForChange(from == null ? shown() : from);
    }

    private Bitmap save() throws Exception {
        TestSupport.tap(editor.findViewById(R.id.iv_title_right));
        // After the positive button the activity must finish with RESULT_OK. Its "image" extra
        // must name a file that starts with the JPEG marker bytes FF D8.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        File file = new File(shadowOf(editor).getResultIntent().getStringExtra("image"));
        try (FileInputStream in = new FileInputStream(file)) {
            assertTrue("a JPEG", in.read() == 0xFF && in.read() == 0xD8);
        }
        return BitmapFactory.decodeFile(file.getPath());
    }

    private static void advance(long ms) {
        // Moves the paused main looper forward by ms of virtual time, running everything due in
        // that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static int centre(Bitmap b) {
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    private static TextSticker onlyTextSticker(StickerView view) throws Exception {
        assertEquals(1, view.getStickerCount());
        // StickerView keeps its stickers in a private list named stickers. Reflection reads the
        // single entry, and the cast throws if it is not a TextSticker.
        Field f = StickerView.class.getDeclaredField("stickers");
        f.setAccessible(true);
        return (TextSticker) ((List<?>) f.get(view)).get(0);
    }

    private static void assertNear(int expected, int actual) {
        // Largest per-channel difference, ignoring alpha; #101010 against #161010 differs by 6 and
        // passes, while #171010 differs by 7 and fails.
        int d = Math.max(Math.abs(Color.red(expected) - Color.red(actual)),
                Math.max(Math.abs(Color.green(expected) - Color.green(actual)), Math.abs(Color.blue(expected) - Color.blue(actual))));
        assertTrue(String.format("expected #%06X, was #%06X", expected & 0xFFFFFF, actual & 0xFFFFFF), d <= 6);
    }
}
