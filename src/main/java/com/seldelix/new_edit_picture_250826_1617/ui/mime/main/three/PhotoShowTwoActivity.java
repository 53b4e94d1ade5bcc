/*
 * Displays one image whose file path arrives in the "path" intent extra and offers three actions
 * on it. The image can be registered as a "私密" record, shared, or deleted through VTBStringUtils
 * after confirmation. The path read in initView is the only shared state and every action uses it,
 * so initView must run before any click is handled.
 */
package com.seldelix.new_edit_picture_250826_1617.ui.mime.main.three;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.qingchen.xtgyaw.R;
import com.seldelix.new_edit_picture_250826_1617.dao.DataBaseManager;
import com.seldelix.new_edit_picture_250826_1617.databinding.ActivityPhotoShowTwoBinding;
import com.seldelix.new_edit_picture_250826_1617.entitys.PictureBean;
import com.seldelix.new_edit_picture_250826_1617.utils.VTBStringUtils;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

import java.io.File;

public class PhotoShowTwoActivity extends BaseActivity<ActivityPhotoShowTwoBinding, BasePresenter> {
    /**
     * File path of the shown image; it is null if the "path" extra is missing.
     */
    private String imgurl;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {

        imgurl = getIntent().getStringExtra("path");
        // Glide loads the path at high priority and caches both the source data and the decoded
        // result on disk.
        Glide.with(mContext)
                .load(imgurl)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.imgPic);
        CoreManager.getInstance().bindActivity(PhotoShowTwoActivity.this);
    }

    @Override
    public void onClickCallback(View v) {
        int i = v.getId();
        if (i == R.id.ic_jm) {
            makeJm();
        } else if (i == R.id.ic_share) {
            shareLocalImage();
        } else if (i == R.id.ic_delete) {
            DialogUtil.showConfirmRreceiptDialog(mContext, "删除照片", "确定删除这张照片吗?", new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    // The screen closes right after deletion, since nothing remains to show.
                    VTBStringUtils.deleteImage(mContext, imgurl);
                    finish();
                }

                @Override
                public void cancel() {

                }
            });
        } else if (i == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_photo_show_two);
    }

    /**
     * Looks the path up first, so this method never inserts a second record for a path it already
     * finds. A new record gets type "私密" and setIshsz(false), while an existing one only triggers
     * a toast.
     */
    private void makeJm() {
        PictureBean pictureBean = DataBaseManager.getLearningDatabase(mContext).getPictureDao().getPictureByPath(imgurl);
        if (pictureBean != null) {
            ToastUtils.showShort("该照片已经加密过了");
        } else {
            PictureBean p = new PictureBean();
            p.setIshsz(false);
            p.setPath(imgurl);
            p.setType("私密");
            DataBaseManager.getLearningDatabase(mContext).getPictureDao().insert(p);
        }
    }

    private void shareLocalImage() {
        // 拿到本地图片路径
        File file = new File(imgurl);

        Uri imageUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(mContext, "com.qingchen.xtgyaw.fileprovider", file);
        } else {
            imageUri = Uri.fromFile(file);
        }

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        // Needed for the receiving app to open the content URI on API 24 and up.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        startActivity(Intent.createChooser(shareIntent, "分享图片"));
    }
}
