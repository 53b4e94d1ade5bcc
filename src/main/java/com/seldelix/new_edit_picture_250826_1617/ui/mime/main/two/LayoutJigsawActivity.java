/*
 * Reads the photo paths from the "pathList" extra and, once the frame has been measured, places
 * them row by row as equal square cells in a GridLayout, loading each through Glide. Saving passes
 * through a storage permission prompt, a confirm dialog and a CoreManager check. It then draws the
 * grid container into a bitmap and writes it to the gallery as a JPEG. A successful save returns
 * the file path under "image" with RESULT_OK and closes the screen; a failed write shows a toast
 * and keeps the screen open.
 */
package com.seldelix.new_edit_picture_250826_1617.ui.mime.main.two;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.qingchen.xtgyaw.R;
import com.seldelix.new_edit_picture_250826_1617.databinding.ActivityLayoutJigsawBinding;
import com.seldelix.new_edit_picture_250826_1617.utils.VTBStringUtils;
import com.seldelix.new_edit_picture_250826_1617.utils.VTBTimeUtils;
import com.seldelix.new_edit_picture_250826_1617.widget.view.sticker.BitmapLoader;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

import java.util.ArrayList;

/**
 * Lays the picked photos out as one square-celled grid (1, 2 or 3 columns) and saves it as a JPEG.
 */
public class LayoutJigsawActivity extends BaseActivity<ActivityLayoutJigsawBinding, BasePresenter> {

    private ArrayList<String> pathList;

    @Override
    public void initView() {
        // The title reads "free collage".
        pathList = getIntent().getStringArrayListExtra("pathList");
        binding.includeTitle.setTitleStr("自由拼图");
        binding.includeTitle.ivTitleRight.setVisibility(View.VISIBLE);
        binding.includeTitle.ivTitleRight.setImageResource(R.mipmap.ic_save);
        // Posted so that it runs after layout; in initView the frame's width and height are still
        // 0, which would give every cell size 0.
        binding.frameLayout.post(this::layoutPhotos);
    }

    private void layoutPhotos() {
        int count = pathList.size();
        // 1 photo → 1 column, 2 to 4 → 2 columns, 5 or more → 3 columns.
        int columns = count == 1 ? 1 : count <= 4 ? 2 : 3;
        // Ceiling division; e.g. 5 photos in 3 columns → (5 + 2) / 3 = 2 rows.
        int rows = (count + columns - 1) / columns;
        // The smaller of the two limits lets the whole grid fit both across and down; e.g. a
        // 1080×1500 frame with 5 photos → min(360, 750) = 360 px cells.
        int cell = Math.min(binding.frameLayout.getWidth() / columns, binding.frameLayout.getHeight() / rows);
        binding.container.setColumnCount(columns);
        for (String path : pathList) {
            ImageView imageView = new ImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
            lp.width = cell;
            lp.height = cell;
            binding.container.addView(imageView, lp);
            // centerCrop fills each square cell and trims whatever overflows.
            Glide.with(this).load(path).centerCrop().into(imageView);
        }
    }

    @Override
    public void bindEvent() {
        binding.includeTitle.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        // Back closes the screen without setting a result.
        if (v.getId() == R.id.iv_title_back) {
            finish();
        } else if (v.getId() == R.id.iv_title_right || v.getId() == R.id.tv_title_right) {
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                @Override
                public void requestResult(boolean isGranted) {
                    if (isGranted) {
                        DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定开始保存", new ConfirmDialog.OnDialogClickListener() {
                            @Override
                            public void confirm() {
                                CoreManager.getInstance().runWithCheck(LayoutJigsawActivity.this, new CoreManager.CheckCallback() {
                                    @Override
                                    public void onPassed() {
                                        save();
                                    }
                                });
                            }

                            @Override
                            public void cancel() {
                            }
                        });
                    }
                }
            }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        }
    }

    private void save() {
        // The grid container is drawn rather than the frame, so the image has the grid's own size,
        // not the frame's.
        Bitmap bitmap = BitmapLoader.fromView(binding.container);
        // The file is named after the current epoch milliseconds; the third argument names the
        // album folder.
        String path = VtbFileUtil.saveImageToGalleryJPG(mContext, bitmap, "dearxy", VTBTimeUtils.currentDateParserLong() + ".jpg", true);
        // A null path means the write failed; the screen stays open so the user can try again.
        if (path == null) {
            ToastUtils.showShort("保存失败");
            return;
        }
        ToastUtils.showShort("保存成功");
        Intent intent = new Intent();
        intent.putExtra("image", path);
        // The caller gets the saved file's path under "image".
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_layout_jigsaw);
    }
}
