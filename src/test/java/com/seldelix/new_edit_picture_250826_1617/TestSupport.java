/*
 * Shared helpers for the screen tests. device must run first in each test: it clears the app's
 * static singletons, registers TestMediaProvider for MediaStore and can grant the storage and
 * media permissions. picture writes a JPEG into that store. waitFor and idle run the main looper
 * while sleeping, so background threads make progress. tap moves the clock forward before
 * clicking, and pick drives the picker screen that a tap has just started.
 */
package com.seldelix.new_edit_picture_250826_1617;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.utils.DoubleUtils;
import com.seldelix.new_edit_picture_250826_1617.dao.DataBaseManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** What every job test needs: a fresh device (picture store, database, preferences) and waiting. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Call first in each test: the app's singletons forget the previous test's device. */
    public static Application device(boolean storageGranted) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        // Drops Glide's singleton so the next use builds a new one for this test.
        Glide.tearDown();
        // Sets DataBaseManager's static instance to null, so the database kept from the previous
        // test is not reused.
        Field db = DataBaseManager.class.getDeclaredField("instance");
        db.setAccessible(true);
        db.set(null, null);
        // Empties SPUtils' static map of preference instances.
        Field sp = com.blankj.utilcode.util.SPUtils.class.getDeclaredField("SP_UTILS_MAP");
        sp.setAccessible(true);
        ((Map<?, ?>) sp.get(null)).clear();
        Field lastTap = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        // A last-click time of -10 s puts the first tap of a test well outside the 600 ms window.
        lastTap.set(null, -10_000L);
        // Every MediaStore uri in this test resolves to a fresh TestMediaProvider.
        Robolectric.setupContentProvider(TestMediaProvider.class, MediaStore.AUTHORITY);
        // With false, none of these permissions is granted, for tests that go through the
        // permission request.
        if (storageGranted) {
            shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        }
        return app;
    }

    /** A JPEG of one colour in the device's pictures, listed in the picture store. */
    public static File picture(String name, int color, int width, int height) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, name);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        // The assertion fails here, early, rather than letting the picker silently show an empty
        // grid.
        assertTrue("PictureSelector hides files under 1 KB", file.length() >= 1024);
        // Registered by absolute path, so the store row's _data equals file.getAbsolutePath().
        TestMediaProvider.add(RuntimeEnvironment.getApplication(), file);
        return file;
    }

    public static File picture(String name) throws Exception {
        return picture(name, Color.RED, 240, 320);
    }

    /** Runs the main looper until the condition holds; other threads (Rx io, Glide) get time too. */
    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // At most 250 rounds with 20 ms sleeps, about 5 seconds of waiting before the
        // AssertionError; the condition is checked right after each idle, so work the main thread
        // has just run counts.
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    public static void idle() throws InterruptedException {
        // Ten rounds of running the main looper with 10 ms sleeps, about 100 ms, for work posted
        // back from other threads.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** A tap a person would make: time passes first (PictureSelector ignores taps within 600 ms). */
    public static void tap(View view) throws InterruptedException {
        // One second is more than the 600 ms window, so taps made back to back are all accepted.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        assertTrue("tapped a view that is not shown", view.isShown());
        view.performClick();
        idle();
    }

    /** Drives PictureSelector's own screen, which {@code from} has just started: ticks the given grid cells, then 完成. */
    public static void pick(Activity from, int... cells) throws Exception {
        // getNextStartedActivity removes the intent from the queue, so each call sees the next
        // start.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("the picker was not started", intent);
        assertTrue(intent.getComponent().getClassName().equals(PictureSelectorSupporterActivity.class.getName()));
        Activity picker = Robolectric.buildActivity(PictureSelectorSupporterActivity.class, intent).setup().get();
        RecyclerView grid = picker.findViewById(com.qingchen.xtgyaw.R.id.recycler);
        // The grid is empty right after setup; this waits until at least one cell is attached.
        waitFor("the picker's grid", () -> grid.getChildCount() > 0);
        for (int cell : cells) {
            // Indexes are child positions among the attached cells, so each must be below the
            // number of cells laid out on screen.
            View check = grid.getChildAt(cell).findViewById(com.qingchen.xtgyaw.R.id.btnCheck);
            tap(check);
        }
        tap(picker.findViewById(com.qingchen.xtgyaw.R.id.ps_complete_select));
    }
}
