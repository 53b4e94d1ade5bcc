/*
 * Loads one set of sticker handle icons and builds a border paint when constructed, then exposes
 * them through getters so stickers can draw their controls without reloading resources.
 */
package com.seldelix.new_edit_picture_250826_1617.widget.view.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;

import com.qingchen.xtgyaw.R;

/**
 * 存放资源的表情实例
 */
public class StickerResources {
    //删除图标
    private Bitmap deleteIcon;
    //放大图标
    private Bitmap scaleIcon;
    //旋转图标
    private Bitmap rotateIcon;
    //置顶
    private Bitmap frontIcon;
    //画笔
    private Paint paint;

    /**
     * Paint setup and icon loading run once here, and each instance loads its own four bitmaps.
     */
    public StickerResources(Context context) {
        initPaint();
        loadIcons(context);
    }

    private void loadIcons(Context context) {
        //获取图标
        this.deleteIcon = BitmapLoader.loadBitmap(context, R.mipmap.ic_handle_delete);
        this.scaleIcon =  BitmapLoader.loadBitmap(context, R.mipmap.ic_handle_scale);
        this.rotateIcon =  BitmapLoader.loadBitmap(context, R.mipmap.ic_handle_rotate);
        this.frontIcon =  BitmapLoader.loadBitmap(context, R.mipmap.ic_handle_front);
    }

    private void initPaint() {
        //边框，蓝色     //透明值,0-255
        paint = new Paint();
        paint.setColor(0xFF6194E3);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(5);
        // Calling setAlpha after setColor replaces the colour's full alpha, which leaves the
        // border at 100 of 255 opacity.
        paint.setAlpha(100);
    }

    /**
     * 置顶
     */
    public Bitmap getFrontIcon() {
        return frontIcon;
    }

    public Bitmap getDeleteIcon() {
        return deleteIcon;
    }

    public Paint getPaint() {
        return paint;
    }

    public Bitmap getRotateIcon() {
        return rotateIcon;
    }

    public Bitmap getScaleIcon() {
        return scaleIcon;
    }
}
