/*
 * Shows one image full screen, loaded by Glide from the "path" extra into imgPic. On Lollipop and
 * later the layout extends under a transparent status bar. There are no click or other events.
 */
package com.seldelix.new_edit_picture_250826_1617.ui.mime.main.one;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.qingchen.xtgyaw.R;
import com.seldelix.new_edit_picture_250826_1617.databinding.ActivityPhotoShowBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

public class PhotoShowActivity extends BaseActivity<ActivityPhotoShowBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_photo_show);
        // Status bar color and these layout flags need API 21, so older devices keep the default
        // bar.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // 设置状态栏透明并延伸内容
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |           // 布局延伸到状态栏
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE                 // 布局稳定（不随状态栏显示/隐藏变化）
            );

            window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
        }
    }

    @Override
    public void initView() {
        String path = getIntent().getStringExtra("path");
        // High priority with every source and result cached on disk, so reopening the same path is
        // quick.
        Glide.with(mContext)
                .load(path)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.imgPic);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {

    }
}
