/*
 * Starts MainActivity through its whole lifecycle, joins the labels of the three tab views with "
 * | " and compares them with the expected text, and checks that ic_lj is visible. It then renders
 * the window into a bitmap and writes it as a PNG under target/, relative to the working
 * directory.
 */
package com.seldelix.new_edit_picture_250826_1617;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.qingchen.xtgyaw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

/** The start (README): MainActivity shows its three tabs; a PNG of the first screen goes to target/. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {
    @Test
    public void mainActivityShowsThreeTabsAndTheFirstScreen() throws Exception {
        // setup() runs create, start, resume and visible, so the decor view is laid out and has a
        // non-zero size for the drawing below.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StringBuilder tabs = new StringBuilder();
        for (int id : new int[]{R.id.tab_one, R.id.tab_two, R.id.tab_three}) {
            // The separator goes only between labels: the first append adds an empty string and
            // later ones add " | ", giving three labels and two separators.
            tabs.append(tabs.length() == 0 ? "" : " | ").append(((TextView) activity.findViewById(id)).getText());
        }
        System.out.println("Tabs: " + tabs);
        assertEquals("编辑 | 拼图 | 相册", tabs.toString());
        assertTrue(activity.findViewById(R.id.ic_lj).isShown());

        View root = activity.getWindow().getDecorView();
        // The bitmap is sized from the laid-out decor view, so the Config qualifiers set the
        // picture size: 360dp at xhdpi gives 720 pixels across.
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + png.getAbsolutePath());
    }
}
