/*
 * Builds a collage image from photos the user picks and saves it to the album. Three tabs set the
 * binding's function index: template layouts, poster layouts, and a free canvas. Picking a
 * thumbnail either inflates a layout with three photo slots or shows the sticker editor over a
 * background. The shared field addImageToIndex carries the chosen target from the click to the
 * photo picker's callback. Saving snapshots whichever surface is visible, returns the file path as
 * the result, and finishes the activity.
 */
package com.seldelix.new_edit_picture_250826_1617.ui.mime.main.two;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.qingchen.xtgyaw.R;
import com.seldelix.new_edit_picture_250826_1617.databinding.ActivityImagePingJieBinding;
import com.seldelix.new_edit_picture_250826_1617.utils.GlideEngine2;
import com.seldelix.new_edit_picture_250826_1617.utils.VTBStringUtils;
import com.seldelix.new_edit_picture_250826_1617.widget.view.ImgPingJieItemView;
import com.seldelix.new_edit_picture_250826_1617.widget.view.sticker.BitmapLoader;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.XXPermissionManager;

import java.io.File;
import java.util.ArrayList;

public class ImagePingJieActivity extends BaseActivity<ActivityImagePingJieBinding, BasePresenter> {

    /**
     * Thumbnails for the template tab. Entry i pairs with mobanLayoutRes[i], because onClickModel
     * uses one modelIndex for both, so the two arrays must stay the same length and in the same
     * order.
     */
    private int[] mobanRes = {R.mipmap.aa_pingjie_model_one, R.mipmap.aa_pingjie_model_two,
            R.mipmap.aa_pingjie_model_three, R.mipmap.aa_pingjie_model_four,
            R.mipmap.aa_pingjie_model_five, R.mipmap.aa_pingjie_model_six};
    private int[] haibaoRes = {R.mipmap.aa_haibao_one, R.mipmap.aa_haibao_two,
            R.mipmap.aa_haibao_three, R.mipmap.aa_haibao_four,
            R.mipmap.aa_haibao_five, R.mipmap.aa_haibao_six};
    private int[] freeRes = {R.mipmap.aa_free_one, R.mipmap.aa_free_two,
            R.mipmap.aa_free_three, R.mipmap.aa_free_four,
            R.mipmap.aa_free_five, R.mipmap.aa_free_six};
    /**
     * Indexed by function index: row 0 templates, row 1 posters, row 2 free canvas. The chosen row
     * is handed to the binding as the six thumbnails shown.
     */
    private int[][] modelRes = {mobanRes, haibaoRes, freeRes};

    /**
     * The six template and six poster layouts match the six thumbnail views v_model_one to
     * v_model_six, since modelIndex can only be 0 to 5.
     */
    private int[] mobanLayoutRes = {R.layout.layout_img_pingjie_moban_1, R.layout.layout_img_pingjie_moban_2,
            R.layout.layout_img_pingjie_moban_3, R.layout.layout_img_pingjie_moban_4,
            R.layout.layout_img_pingjie_moban_5, R.layout.layout_img_pingjie_moban_6};
    private int[] haibaoLayoutRes = {R.layout.layout_img_pingjie_haibao_1, R.layout.layout_img_pingjie_haibao_2,
            R.layout.layout_img_pingjie_haibao_3, R.layout.layout_img_pingjie_haibao_4,
            R.layout.layout_img_pingjie_haibao_5, R.layout.layout_img_pingjie_haibao_6};


    /**
     * These point into whichever layout was inflated last and are replaced each time
     * addImagePingJieView runs.
     */
    private ImgPingJieItemView imgPingJieItemView_one, imgPingJieItemView_two, imgPingJieItemView_three;

    /**
     * Backgrounds for the free canvas, chosen by the same modelIndex as the freeRes thumbnails.
     */
    private int[] ziyouImgRes = {R.mipmap.aa_free_one, R.mipmap.aa_free_two, R.mipmap.aa_free_three,
            R.mipmap.aa_free_four, R.mipmap.aa_free_five, R.mipmap.aa_free_six};

    /**
     * Every layout passed here must contain item_pingjie_one, _two and _three; if one is missing,
     * findViewById returns null and the setOnClickListener call throws.
     */
    private void addImagePingJieView(int layoutRes) {
        // The view is inflated with attachToRoot false so it can be added only after the old
        // layout has been removed.
        View view = getLayoutInflater().inflate(layoutRes, binding.layoutImg, false);
        imgPingJieItemView_one = view.findViewById(R.id.item_pingjie_one);
        imgPingJieItemView_two = view.findViewById(R.id.item_pingjie_two);
        imgPingJieItemView_three = view.findViewById(R.id.item_pingjie_three);

        imgPingJieItemView_one.setOnClickListener(this::onClickMoBanView);
        imgPingJieItemView_two.setOnClickListener(this::onClickMoBanView);
        imgPingJieItemView_three.setOnClickListener(this::onClickMoBanView);

        binding.layoutImg.removeAllViews();
        binding.layoutImg.addView(view);
    }

    /**
     * Target of the next picked photo: -1 means none, 0 to 2 means a slot in the current layout,
     * and Integer.MAX_VALUE means stickers on the free canvas. setImage reads it and then resets
     * it to -1.
     */
    private int addImageToIndex = -1;

    @Override
    public void initView() {
        binding.includeTitle.ivTitleRight.setVisibility(View.VISIBLE);
        binding.includeTitle.ivTitleRight.setImageResource(R.mipmap.ic_save);
        // Starts on the template tab with its first layout, which matches the state the tv_one
        // handler sets.
        binding.setFuncationIndex(0);
        binding.setModelRes(modelRes[0]);
        binding.setModelIndex(0);
        addImagePingJieView(mobanLayoutRes[0]);

        binding.setOnClickListener(this::onClickCallback);
        binding.setOnClickModel(this::onClickModel);

        CoreManager.getInstance().bindActivity(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_title_back) {
            onBackPressed();
        } else if (v.getId() == R.id.tv_one) {
            binding.setFuncationIndex(0);
            binding.setModelRes(modelRes[0]);
            // Passing the first thumbnail view selects model 0 of the newly chosen tab, so the
            // layout shown matches the new thumbnail row straight away.
            onClickModel(binding.vModelOne);
        } else if (v.getId() == R.id.tv_two) {
            binding.setFuncationIndex(1);
            binding.setModelRes(modelRes[1]);
            onClickModel(binding.vModelOne);
        } else if (v.getId() == R.id.tv_three) {
            // Only the thumbnails change here. The free canvas is shown, and its picker opened,
            // only once a thumbnail is clicked and onClickModel runs with function index 2.
            binding.setFuncationIndex(2);
            binding.setModelRes(modelRes[2]);
        } else if (v.getId() == R.id.tv_title_right || v.getId() == R.id.iv_title_right) {
            // Storage permission is requested before the save runs. If it is refused, only a toast
            // is shown and nothing is saved.
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true,
                    "", "当前功能需要使用存储权限,点击确定获取", true,
                    VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean isAllGranted) {
                            if (isAllGranted) {
                                Bitmap bitmap;
                                // Saves whichever surface is visible: the free-canvas editor in
                                // the third tab, otherwise the inflated template container.
                                // unselectAll runs before the snapshot so the captured bitmap
                                // shows no sticker controls.
                                if (binding.imageEditor.getVisibility() == View.VISIBLE) {
                                    binding.imageEditor.unselectAll();
                                    bitmap = BitmapLoader.fromView(binding.imageEditor);
                                } else {
                                    bitmap = BitmapLoader.fromView(binding.layoutImg);
                                }
                                // A save that gives no file is told and leaves the screen open.
                                File file = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG);
                                if (file == null) {
                                    ToastUtils.showShort("保存失败");
                                    return;
                                }
                                ToastUtils.showShort("作品已保存到相册");

                                // The saved path goes back to the caller under the "image" key
                                // with RESULT_OK.
                                Intent intent = new Intent();
                                intent.putExtra("image", file.getPath());
                                setResult(RESULT_OK, intent);
                                finish();
                            } else {
                                ToastUtils.showShort("获取存储权限失败，请手动授予");
                            }
                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Records which slot was tapped, then opens the picker for a single photo. If the view id is
     * not one of the three slots, the old value stays, which is normally -1, and setImage then
     * sets no slot.
     */
    public void onClickMoBanView(View v) {
        switch (v.getId()) {
            case R.id.item_pingjie_one:
                addImageToIndex = 0;
                break;
            case R.id.item_pingjie_two:
                addImageToIndex = 1;
                break;
            case R.id.item_pingjie_three:
                addImageToIndex = 2;
                break;
            default:
                break;
        }
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true,
                "", "当前功能需要使用存储权限,点击确定获取", true,
                VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isAllGranted) {
                        if (isAllGranted) {
                            EasyPhotos.createAlbum(mContext, false,
                                    false, GlideEngine2.createGlideEngine())
                                    .setCount(1)
                                    .setFileProviderAuthority("androidx.multidex.fileprovider")
                                    .start(new SelectCallback() {
                                        @Override
                                        public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                                            setImage(resultPhotos);
                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    });

                        } else {
                            ToastUtils.showShort("获取存储权限失败，请手动授予");
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }

    /**
     * Maps the tapped thumbnail to 0 to 5. An unknown id leaves modelIndex at -1, and nothing
     * changes.
     */
    public void onClickModel(View view) {

        int modelIndex = -1;
        if (view.getId() == R.id.v_model_one) {
            modelIndex = 0;
        } else if (view.getId() == R.id.v_model_two) {
            modelIndex = 1;
        } else if (view.getId() == R.id.v_model_three) {
            modelIndex = 2;
        } else if (view.getId() == R.id.v_model_four) {
            modelIndex = 3;
        } else if (view.getId() == R.id.v_model_five) {
            modelIndex = 4;
        } else if (view.getId() == R.id.v_model_six) {
            modelIndex = 5;
        }
        if (modelIndex != -1) {
            binding.setModelIndex(modelIndex);
            // In both layout tabs the editor is hidden and a new layout replaces the old one, so
            // photos already placed in slots are dropped.
            if (binding.getFuncationIndex() == 0) {//默认布局模版
                binding.imageEditor.setVisibility(View.GONE);
                binding.layoutImg.setVisibility(View.VISIBLE);
                addImagePingJieView(mobanLayoutRes[modelIndex]);
            } else if (binding.getFuncationIndex() == 1) {
                binding.imageEditor.setVisibility(View.GONE);
                binding.layoutImg.setVisibility(View.VISIBLE);
                addImagePingJieView(haibaoLayoutRes[modelIndex]);
            } else if (binding.getFuncationIndex() == 2) {//自由画布
                binding.imageEditor.setVisibility(View.VISIBLE);
                // The layout container is made INVISIBLE rather than GONE, so it keeps its place
                // in the layout while hidden.
                binding.layoutImg.setVisibility(View.INVISIBLE);
                binding.imageEditor.setBackgroundResource(ziyouImgRes[modelIndex]);
                // The sentinel is set before the picker opens so that setImage adds the results as
                // stickers. Clearing the stickers makes each background choice start from an empty
                // canvas.
                addImageToIndex = Integer.MAX_VALUE;
                binding.imageEditor.clearStickers();

                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true,
                        "", "当前功能需要使用存储权限,点击确定获取", true,
                        VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean isAllGranted) {
                                if (isAllGranted) {
                                    EasyPhotos.createAlbum(mContext, false,
                                            false, GlideEngine2.createGlideEngine())
                                            .setCount(4)
                                            .setFileProviderAuthority("androidx.multidex.fileprovider")
                                            .start(new SelectCallback() {
                                                @Override
                                                public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                                                    setImage(resultPhotos);
                                                }

                                                @Override
                                                public void onCancel() {
                                                }
                                            });

                                } else {
                                    ToastUtils.showShort("获取存储权限失败，请手动授予");
                                }
                            }
                        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            }
        }
    }

    /**
     * A null or empty list returns before the try block, so addImageToIndex is not reset on that
     * path.
     */
    private void setImage(ArrayList<Photo> resultPhotos) {
        if (resultPhotos == null || resultPhotos.size() == 0) {
            return;
        }
        try {

            // Example: picking three photos on the free canvas adds three stickers in order. The
            // return inside try still runs finally, so the index ends at -1.
            if (addImageToIndex == Integer.MAX_VALUE) {
                for (int i = 0; i < resultPhotos.size(); i++) {
                    Bitmap bitmap = ImageUtils.getBitmap(resultPhotos.get(i).path);
                    binding.imageEditor.addSticker(bitmap);
                }
                return;
            }
            // Example: after tapping item_pingjie_two, addImageToIndex is 1, so the first photo's
            // bitmap goes to imgPingJieItemView_two and the index is then reset to -1.
            Bitmap bitmap = ImageUtils.getBitmap(resultPhotos.get(0).path);
            if (addImageToIndex == 0) {
                imgPingJieItemView_one.setBitmap(bitmap);
            } else if (addImageToIndex == 1) {
                imgPingJieItemView_two.setBitmap(bitmap);
            } else if (addImageToIndex == 2) {
                imgPingJieItemView_three.setBitmap(bitmap);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } finally {
            addImageToIndex = -1;
        }
    }

    @Override
    public void bindEvent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The data-binding layout is set right after super.onCreate, which is the point where
        // BaseActivity expects it.
        setDataBindingLayout(R.layout.activity_image_ping_jie);
    }

}
