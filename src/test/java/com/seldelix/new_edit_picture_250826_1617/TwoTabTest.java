/*
 * Drives the second tab's three ways of combining photos. Each test writes solid-colour pictures,
 * opens a screen from tab two, picks photos in PictureSelector, waits until they are drawn, saves,
 * and checks the saved image for the expected colours. The controller field main links the steps:
 * follow pauses and stops it while the child screen runs, and handBackAndList returns the child's
 * result, restarts it and checks that the new image is stored and listed. Colours are compared
 * with a tolerance because the pictures pass through JPEG.
 */
package com.seldelix.new_edit_picture_250826_1617;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.qingchen.xtgyaw.R;
import com.seldelix.new_edit_picture_250826_1617.dao.DataBaseManager;
import com.seldelix.new_edit_picture_250826_1617.entitys.ImageEntity;
import com.seldelix.new_edit_picture_250826_1617.ui.mime.main.one.PhotoShowActivity;
import com.seldelix.new_edit_picture_250826_1617.ui.mime.main.two.ConcatActivity;
import com.seldelix.new_edit_picture_250826_1617.ui.mime.main.two.ImagePingJieActivity;
import com.seldelix.new_edit_picture_250826_1617.ui.mime.main.two.LayoutJigsawActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TwoTabTest {
    /**
     * Any two of these colours differ by at least 300 in summed channel distance (green to blue:
     * 0+120+180), far above the limit of 40 in near.
     */
    static final int RED = Color.rgb(220, 30, 30), BLUE = Color.rgb(30, 60, 220), GREEN = Color.rgb(30, 180, 40);

    static Bitmap snap(View v) {
        // Sized from the view's laid-out width and height, so the view must already be measured.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }

    static boolean near(int a, int b) {
        // The channel differences must add up to less than 40: 220,30,30 against 235,25,40 gives
        // 15+5+10 = 30, which counts as near.
        return Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b))
                + Math.abs(Color.blue(a) - Color.blue(b)) < 40;
    }

    static boolean has(Bitmap b, int color) {
        // Checks every fourth pixel in each direction, one pixel in 16, so a colour must cover an
        // area a few pixels wide to be found.
        for (int y = 0; y < b.getHeight(); y += 4) {
            for (int x = 0; x < b.getWidth(); x += 4) {
                if (near(b.getPixel(x, y), color)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Taps save (and 确定 when asked); the screen must finish with RESULT_OK and an "image" file. */
    static Bitmap save(Activity screen, boolean confirm) throws Exception {
        TestSupport.tap(screen.findViewById(R.id.iv_title_right));
        if (confirm) {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("点击确定开始保存", shadowOf(dialog).getMessage().toString());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            TestSupport.idle();
        }
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        File file = new File(shadowOf(screen).getResultIntent().getStringExtra("image"));
        assertTrue(file + " saved", file.length() > 0);
        return BitmapFactory.decodeFile(file.getPath());
    }

    /**
     * One MainActivity controller per test, set by tabTwo and used by two, follow and
     * handBackAndList.
     */
    private ActivityController<MainActivity> main;

    /** Tab two's own views (tab one holds views of the same ids). */
    private View two() {
        // Fragment tags count from zero, so "tab1" is the second tab.
        return main.get().getSupportFragmentManager().findFragmentByTag("tab1").requireView();
    }

    private View tabTwo(int... colors) throws Exception {
        TestSupport.device(true);
        for (int i = 0; i < colors.length; i++) {
            // The file names p0.jpg, p1.jpg and so on follow the colour order, and each picture is
            // 240×320.
            TestSupport.picture("p" + i + ".jpg", colors[i], 240, 320);
        }
        main = Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.tap(main.get().findViewById(R.id.tab_two));
        return two();
    }

    private <T extends Activity> T follow(Class<T> cls) {
        // Child screens must be started for a result, so the plain started-activity queue is not
        // used here.
        ShadowActivity.IntentForResult started = shadowOf(main.get()).getNextStartedActivityForResult();
        assertEquals(cls.getName(), started.intent.getComponent().getClassName());
        // main is paused and stopped as it would be under the child screen, and handBackAndList
        // restarts and resumes it.
        main.pause().stop();
        return Robolectric.buildActivity(cls, started.intent).setup().get();
    }

    /** The finished screen's result goes back to tab two: one row of type "two", listed; a tap shows it. */
    private void handBackAndList(Activity screen) throws Exception {
        String path = shadowOf(screen).getResultIntent().getStringExtra("image");
        // Passing the screen's own intent lets Robolectric match the result to the request it was
        // started for.
        shadowOf(main.get()).receiveResult(screen.getIntent(), Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        main.restart().resume();
        // Reads the database directly, apart from what the list shows; exactly one row is allowed.
        List<ImageEntity> rows = DataBaseManager.getLearningDatabase(main.get()).getImageDao().queryByType("two");
        assertEquals(1, rows.size());
        assertEquals(path, rows.get(0).getPath());
        RecyclerView list = two().findViewById(R.id.dataRec);
        TestSupport.waitFor("the listed result", () -> list.getChildCount() == 1
                && ((ImageView) list.getChildAt(0).findViewById(R.id.iv_image)).getDrawable() != null);
        assertEquals(View.GONE, two().findViewById(R.id.ic_error).getVisibility());
        // Drains the intents started so far, so the next getNextStartedActivity returns the one
        // started by the tap below.
        while (shadowOf(main.get()).getNextStartedActivity() != null) {
            continue;
        }
        TestSupport.tap(list.getChildAt(0));
        Intent show = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(PhotoShowActivity.class.getName(), show.getComponent().getClassName());
        assertEquals(path, show.getStringExtra("path"));
    }

    static void waitForImages(ViewGroup cells, int n) throws InterruptedException {
        TestSupport.waitFor(n + " photos shown", () -> {
            int shown = 0;
            for (int i = 0; i < cells.getChildCount(); i++) {
                ImageView v = (ImageView) cells.getChildAt(i);
                // A photo counts only with a drawable and a laid-out width, and the count must
                // equal n exactly; every child is cast to ImageView.
                shown += v.getDrawable() != null && v.getWidth() > 0 ? 1 : 0;
            }
            return shown == n;
        });
    }

    @Test
    public void horizontalConcatSavesAndListsTheResult() throws Exception {
        View home = tabTwo(RED, BLUE);
        TestSupport.tap(home.findViewById(R.id.ic_hxpt));
        // Cells 0 and 1 are the two pictures just written, in the picker's order.
        TestSupport.pick(main.get(), 0, 1);
        ConcatActivity concat = follow(ConcatActivity.class);
        assertEquals("ht", concat.getIntent().getStringExtra("type"));
        assertEquals(2, concat.getIntent().getStringArrayListExtra(ConcatActivity.EXTRA_FILE_PATH_LIST).size());
        waitForImages(concat.findViewById(R.id.recycler), 2);
        Bitmap saved = save(concat, true);
        assertTrue(has(saved, RED) && has(saved, BLUE));
        handBackAndList(concat);
    }

    @Test
    public void templateSlotTakesAPhotoAndTheCollageIsSaved() throws Exception {
        View home = tabTwo(BLUE);
        TestSupport.tap(home.findViewById(R.id.con1));
        ImagePingJieActivity pingJie = follow(ImagePingJieActivity.class);
        View slot = pingJie.findViewById(R.id.item_pingjie_one);
        // Tapping a slot opens the picker from ImagePingJieActivity rather than from main.
        TestSupport.tap(slot);
        TestSupport.pick(pingJie, 0);
        // Redraws the slot each round and samples its centre until it is near blue; the second
        // slot must then hold no blue.
        TestSupport.waitFor("the photo in slot one", () -> near(snap(slot).getPixel(slot.getWidth() / 2, slot.getHeight() / 2), BLUE));
        View other = pingJie.findViewById(R.id.item_pingjie_two);
        assertFalse(has(snap(other), BLUE));
        // This screen asks for no confirmation, unlike the other two.
        Bitmap saved = save(pingJie, false);
        // Slot one lies at the top of the saved collage: with a height of 600, y = 100 must be
        // blue and y = 300, the centre, must not.
        assertTrue(near(saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 6), BLUE));
        assertFalse(near(saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2), BLUE));
        handBackAndList(pingJie);
    }

    @Test
    public void freeJigsawSavesAndListsTheResult() throws Exception {
        View home = tabTwo(RED, GREEN, BLUE);
        TestSupport.tap(home.findViewById(R.id.ic_zypj));
        TestSupport.pick(main.get(), 0, 1, 2);
        LayoutJigsawActivity jigsaw = follow(LayoutJigsawActivity.class);
        // The three picked paths arrive in the pathList extra.
        assertEquals(3, jigsaw.getIntent().getStringArrayListExtra("pathList").size());
        waitForImages(jigsaw.findViewById(R.id.container), 3);
        Bitmap saved = save(jigsaw, true);
        assertTrue(has(saved, RED) && has(saved, GREEN) && has(saved, BLUE));
        handBackAndList(jigsaw);
    }
}
