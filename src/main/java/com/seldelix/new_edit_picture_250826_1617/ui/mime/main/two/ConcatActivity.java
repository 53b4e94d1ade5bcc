/*
 * Lays out the image paths passed in the intent either as one row or as one column of a
 * RecyclerView, then captures that view as a bitmap and saves it as a JPEG to the gallery. The
 * "type" extra selects the layout. Cell sizes are computed from the frame's measured size once
 * layout has run. Saving goes through a permission prompt, a confirm dialog and a check callback,
 * and then returns the saved path to the caller as the result. Leaving, whether by the back key or
 * the back icon, asks for confirmation first.
 */
package com.seldelix.new_edit_picture_250826_1617.ui.mime.main.two;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;

import com.qingchen.xtgyaw.R;
import com.seldelix.new_edit_picture_250826_1617.databinding.ActivityConcatBinding;
import com.seldelix.new_edit_picture_250826_1617.ui.adapter.ImagePtAdapter;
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

public class ConcatActivity extends BaseActivity<ActivityConcatBinding, BasePresenter> {

    public static final String EXTRA_FILE_PATH_LIST = "EXTRA_FILE_PATH_LIST";
    // 当前编辑方向
    private MutableLiveData<Integer> direction = new MutableLiveData<>();
    private final int DIRECTION_HORIZON = -1;
    private final int DIRECTION_VERTICAL = 1;
    private ArrayList<String> filePathList;
    private String type;

    private void horizonConcat() {
        // Posted so that the frame has been measured; before layout its width would be 0.
        binding.frameLayout.post(() -> {
            int width = binding.frameLayout.getWidth() / filePathList.size();
            // Each cell gets an equal share of the frame's width, with a height of 1.33 times that
            // width; for example, a 1080-wide frame with 3 images gives 360 x 478, because 478.8
            // is truncated.
            int height = (int) (width * 1.33);

            // Setting the span to the image count puts every image in a single row.
            binding.recycler.setLayoutManager(new GridLayoutManager(mContext, filePathList.size()));
            ImagePtAdapter adapter = new ImagePtAdapter(mContext, filePathList, R.layout.item_image, width, height);
            binding.recycler.setAdapter(adapter);
        });

    }

    private void initData() {
        filePathList = getIntent().getStringArrayListExtra(EXTRA_FILE_PATH_LIST);
    }

    private void saveEditResult() {
        // The saved image is exactly what the recycler currently renders.
        Bitmap bitmap = BitmapLoader.fromView(binding.recycler);
        String fileName = VTBTimeUtils.currentDateParserLong() + ".jpg";
        String path = VtbFileUtil.saveImageToGalleryJPG(mContext, bitmap, "dearxy", fileName, true);
        // A null path means the save failed; the screen stays open so the user can try again.
        if (path == null) {
            ToastUtils.showShort("保存失败");
            return;
        }
        ToastUtils.showShort("保存成功");
        Intent intent = new Intent();
        intent.putExtra("image", path);
        // The caller receives the saved path under "image" together with RESULT_OK.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void verticalConcat() {
        binding.frameLayout.post(() -> {
            // Each cell gets an equal share of the frame's height, with a width of 0.75 times that
            // height; for example, a 1600-high frame with 2 images gives 600 x 800.
            int height = binding.frameLayout.getHeight() / filePathList.size();
            int width = (int) (height * 0.75f);

            // A span of 1 stacks the images in one column.
            binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 1));
            ImagePtAdapter adapter = new ImagePtAdapter(mContext, filePathList, R.layout.item_image, width, height);
            binding.recycler.setAdapter(adapter);
        });
    }

    @Override
    public void bindEvent() {
        binding.includeTitle.setOnClickListener(this::onClickCallback);
        binding.setOnClickListener(this::onClickCallback);

    }

    @Override
    public void initView() {
        type=getIntent().getStringExtra("type");

        binding.includeTitle.ivTitleRight.setVisibility(View.VISIBLE);
        binding.includeTitle.ivTitleRight.setImageResource(R.mipmap.ic_save);

        // Only "st" selects the vertical layout; any other value falls through to the horizontal
        // one.
        if (type.equals("st")) {
            binding.includeTitle.setTitleStr("竖图拼");
            verticalConcat();
        } else {
            binding.includeTitle.setTitleStr("横图拼");
            horizonConcat();
        }
    }

    @Override
    public void onBackPressed() {
        // Exiting needs confirmation, because the layout has not been saved yet.
        DialogUtil.showConfirmRreceiptDialog(mContext, "", "编辑的内容还未保存,确认退出吗？", new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                finish();
            }

            @Override
            public void cancel() {

            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                onBackPressed();
                break;
            // The text and the icon on the title's right both start the save.
            case R.id.tv_title_right:
            case R.id.iv_title_right:
                // Save chain: storage permission, then a confirm dialog, then the check callback,
                // and only onPassed calls saveEditResult.
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isGranted) {
                        if (isGranted) {
                            DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定开始保存", new ConfirmDialog.OnDialogClickListener() {
                                @Override
                                public void confirm() {
                                    CoreManager.getInstance().runWithCheck(ConcatActivity.this, new CoreManager.CheckCallback() {
                                        @Override
                                        public void onPassed() {
                                            saveEditResult();
                                        }
                                    });
                                }

                                @Override
                                public void cancel() {

                                }
                            });
                        }
                    }
                },"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Reads the path list before super.onCreate and the layout binding, so that it is already
        // set for any setup that follows.
        initData();
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_concat);
    }

    @Override
    protected void onResume() {
        super.onResume();
        direction.setValue(DIRECTION_HORIZON);
    }
}
