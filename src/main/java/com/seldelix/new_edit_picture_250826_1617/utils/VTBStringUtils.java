/*
 * Static helpers shared by the app's screens. They hide the keyboard, remove a picture or video
 * from the media store by file path, and find the foreground process. They also load mipmap
 * drawables by name, build permission prompt texts, resolve picture-selector paths, read the
 * version name, save an image record to the local database and play a short bundled sound. The
 * methods keep no state between calls apart from the constant playback volume, so they can be
 * called in any order.
 */
package com.seldelix.new_edit_picture_250826_1617.utils;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.qingchen.xtgyaw.R;
import com.seldelix.new_edit_picture_250826_1617.dao.DataBaseManager;
import com.seldelix.new_edit_picture_250826_1617.entitys.ImageEntity;
import com.viterbi.common.base.BaseActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VTBStringUtils {

    /**
     * Volume for both channels passed to MediaPlayer.setVolume in playerScanWav; 1.0f is the top
     * of the 0.0 to 1.0 range.
     */
    private static final float BEEP_VOLUME = 1.0f;

    /**
     * 关闭软键盘
     */
    public static void closeSoftKeyboard(Context context) {
        // The context must be an Activity, since it is cast to one to find the focused view; when
        // no view has focus the call does nothing.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            if (((Activity) context).getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }


    public static void deleteImage(Context context, String path) {
        ContentResolver contentResolver = context.getContentResolver();
        //删除媒体库记录
        String[] mediaColumns = {MediaStore.Images.Media._ID};
        // Looks up the media store row whose DATA column equals the given path, first among images
        // and then, only if none matches, among videos; only the first matching row is deleted.
        Cursor c = MediaStore.Images.Media.query(contentResolver,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mediaColumns,
                MediaStore.Images.Media.DATA + "=?", new String[]{path}, null);
        if (c.moveToFirst()) {
            long id = c.getLong(0);
            Uri deleteUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
            context.getContentResolver().delete(deleteUri, null, null);
        } else {
            // The Images query helper is pointed at the video URI and the video DATA column, so
            // video rows are found through the same call.
            Cursor cv = MediaStore.Images.Media.query(contentResolver, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, mediaColumns, MediaStore.Video.Media.DATA + "=?", new String[]{path}, null);
            if (cv.moveToFirst()) {
                long id = cv.getLong(0);
                Uri deleteUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
                context.getContentResolver().delete(deleteUri, null, null);
            }
            cv.close();
        }
        // The image cursor is closed after the video branch, so both cursors are closed before the
        // scan broadcast.
        c.close();
        //调用系统方法扫描指定路径的文件
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // Broadcasting a scan request for the same path asks the system to refresh its media entry
        // for that file after the row is removed.
        intent.setData(Uri.fromFile(new File(path)));
        context.sendBroadcast(intent);
    }

    public static String getCurrentPkgName(Context aContext) {
        String currentPkgName = null;
        Field processStateField = null;
        try {
            // Reads the processState field by reflection. If the lookup fails, the field stays
            // null and getInt below throws. That exception is caught and no process is picked, so
            // the method returns null.
            processStateField = ActivityManager.RunningAppProcessInfo.class.getDeclaredField("processState");
        } catch (Exception e) {
            e.printStackTrace();
        }
        ActivityManager amanager = (ActivityManager) aContext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = amanager.getRunningAppProcesses();

        ActivityManager.RunningAppProcessInfo foregroundApp = null;
        // Returns the name of the first process that has foreground importance and a processState
        // of 2. For example, a foreground process in state 4 followed by a foreground process in
        // state 2 yields the second one's name. It returns null when no process qualifies.
        for (int i = 0; i < processes.size(); i++) {
            ActivityManager.RunningAppProcessInfo app = processes.get(i);
            if (app.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                Integer state = null;
                try {
                    state = processStateField.getInt(app);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (state != null && state == 2) {
                    foregroundApp = app;
                    break;
                }
            }
        }
        if (foregroundApp != null) {
            currentPkgName = foregroundApp.processName;
        }
        return currentPkgName;
    }

    public static Drawable getImageByName(Context context, String pictureName) {
        int resId;
        // getIdentifier returns 0 when no mipmap of that name exists in this package, and that
        // case is mapped to a null result.
        resId = context.getResources().getIdentifier(pictureName, "mipmap", context.getPackageName());
        if (resId != 0) {
            return ContextCompat.getDrawable(context, resId);
        } else {
            return null;
        }
    }

    /**
     * Keys are permission constants and values are the prompt texts for each; the two storage
     * permissions share the same text. A new map is built on every call.
     */
    public static Map<String, String> getPersmissionsPrompt(Context context) {
        Map<String, String> per = new HashMap<>();
        per.put(Manifest.permission.MANAGE_EXTERNAL_STORAGE, "存储权限--\n  用于在视频和图片编辑等场景中读取和写入相册和文件内容\n\n\n");
        per.put(Manifest.permission.READ_EXTERNAL_STORAGE, "存储权限--\n  用于在视频和图片编辑等场景中读取和写入相册和文件内容\n\n\n");
        per.put(Manifest.permission.ACCESS_FINE_LOCATION, "定位权限--\n  用于获取定位\n\n\n");
        per.put(Manifest.permission.CAMERA, "相机权限--\n  通过相机拍照获取需要的照片\n\n\n");
        return per;
    }

    public static String getPictureSelectorPath(Context mContext, LocalMedia media) {
        String imagePath;
        // Content URIs from the selector are converted to a file path through PictureFileUtils;
        // any other path is returned unchanged.
        if (PictureMimeType.isContent(media.getPath())) {
            imagePath = PictureFileUtils.getPath(mContext, Uri.parse(media.getPath()));
        } else {
            imagePath = media.getPath();
        }
        return imagePath;
    }

    public static String getVersionName(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;

        } catch (Exception e) {
            // Any failure, such as the package not being found, yields this fixed text instead of
            // an exception.
            return "unKnow Version";
        }
    }

    public static void insert(BaseActivity activity, String path, String type) {
        ImageEntity imageEntity = new ImageEntity();
        imageEntity.setPath(path);
        imageEntity.setType(type);
        // Stores a new record with the given path and type through the database's image DAO.
        DataBaseManager.getLearningDatabase(activity).getImageDao().insert(imageEntity);
    }

    public static void playerScanWav(Context c) {

        // MediaPlayer.create prepares the player for the raw resource, so start can be called
        // directly. Each call creates a new player, and the completion listener releases it after
        // one playback.
        MediaPlayer mp = MediaPlayer.create(c, R.raw.kuaimen);
        // 设置单次播放声音音量
        mp.setVolume(BEEP_VOLUME, BEEP_VOLUME);
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp1) {
                // 当播放完成，释放占用资源
                mp.release();
            }
        });
        // 开始播放声音
        mp.start();
    }

}
