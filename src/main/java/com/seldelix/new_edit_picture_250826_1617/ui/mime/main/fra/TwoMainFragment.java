/*
 * Lists images saved under the type "two" in a three-column grid and launches the image stitching
 * and collage screens. On each resume, showlist runs the database query on an io thread, then on
 * the main thread refills list and the adapter and toggles the empty-state view. One button opens
 * the stitching screen directly. The others first get storage permission, then let the user pick
 * gallery images: up to 6 for horizontal ("ht") or vertical ("st") concatenation, or up to 9 for
 * the free layout. Every screen is started through the single launcher. An OK result with a
 * non-empty "image" extra is inserted with type "two", and showlist then includes it when it runs
 * again on resume.
 */
package com.seldelix.new_edit_picture_250826_1617.ui.mime.main.fra;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.qingchen.xtgyaw.R;
import com.seldelix.new_edit_picture_250826_1617.dao.DataBaseManager;
import com.seldelix.new_edit_picture_250826_1617.databinding.FraMain02Binding;
import com.seldelix.new_edit_picture_250826_1617.entitys.ImageEntity;
import com.seldelix.new_edit_picture_250826_1617.ui.adapter.ImageAdapter;
import com.seldelix.new_edit_picture_250826_1617.ui.mime.main.one.PhotoShowActivity;
import com.seldelix.new_edit_picture_250826_1617.ui.mime.main.two.ConcatActivity;
import com.seldelix.new_edit_picture_250826_1617.ui.mime.main.two.ImagePingJieActivity;
import com.seldelix.new_edit_picture_250826_1617.ui.mime.main.two.LayoutJigsawActivity;
import com.seldelix.new_edit_picture_250826_1617.utils.GlideEngine2;
import com.seldelix.new_edit_picture_250826_1617.utils.VTBStringUtils;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PageSlot;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.view.ItemDecorationPading;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑页面
 */
public class TwoMainFragment extends BaseFragment<FraMain02Binding, BasePresenter> {

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    private ImageAdapter adapter;
    /**
     * Created in initView and refilled only by showlist.
     */
    private List<ImageEntity> list;
    //接收返回的图片并保存存储路径
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent intent = result.getData();
                if (intent != null) {
                    // A missing or empty "image" extra, or a non-OK result, saves nothing.
                    String imagePath = intent.getStringExtra("image");
                    if (!StringUtils.isEmpty(imagePath)) {
                        VtbLogUtil.e("----------------------", "存储路径" + imagePath);
                        // The "two" tag is the same type that showlist queries, which is how a
                        // saved result reaches this grid.
                        VTBStringUtils.insert(mContext, imagePath, "two");
                    }
                }
            }
        }
    });

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                // This adapter holds ImageEntity items, so only the entity's path is passed to the
                // viewer.
                ImageEntity image = (ImageEntity) data;
                Bundle bundle = new Bundle();
                bundle.putString("path",image.getPath());
                skipAct(PhotoShowActivity.class,bundle);
            }
        });

    }

    @Override
    public void initView() {
        // Must exist before the adapter is built and before showlist refills it.
        list = new ArrayList<>();
        binding.dataRec.setLayoutManager(new GridLayoutManager(mContext,3));
        binding.dataRec.addItemDecoration(new ItemDecorationPading(10));
        adapter = new ImageAdapter(mContext,list,R.layout.rec_item_image);
        binding.dataRec.setAdapter(adapter);

        CoreManager.getInstance().showInContainer(getLifecycleActivity(), binding.container);
    }
    private void showlist() {
        // The query runs on an io thread and the result is delivered on the main thread, because
        // the consumer touches views.
        Observable.create(new ObservableOnSubscribe<List<ImageEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ImageEntity>> emitter) throws Exception {
                //按类型查询数据
                List<ImageEntity> all = DataBaseManager.getLearningDatabase(mContext).getImageDao().queryByType("two");
                emitter.onNext(all);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<ImageEntity>>() {
                    @Override
                    public void accept(List<ImageEntity> imageEntities) throws Exception {
                        // Clearing before adding keeps repeated resumes from duplicating entries.
                        list.clear();
                        list.addAll(imageEntities);
                        adapter.addAllAndClear(list);
                        adapter.notifyDataSetChanged();
                        if(list.size() > 0){
                            binding.icError.setVisibility(View.GONE);
                        }else{
                            binding.icError.setVisibility(View.VISIBLE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.con1:
            // con1 behaves the same as the stitching button and opens that screen without picking
            // images first.
            case R.id.ic_bjpj:
                //图片拼接
                Intent intent = new Intent(mContext, ImagePingJieActivity.class);
                launcher.launch(intent);
                break;
            case R.id.ic_hxpt:
                //横向拼图
                start(6, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // A null or empty selection launches nothing.
                        if (result != null && result.size() > 0) {
                            ArrayList<String> paths = new ArrayList<>();
                                for (LocalMedia localMedia : result) {
                                    // Each picked LocalMedia is turned into a file path in
                                    // selection order, and ConcatActivity receives them under
                                    // EXTRA_FILE_PATH_LIST.
                                    paths.add(VTBStringUtils.getPictureSelectorPath(mContext,localMedia));
                                }

                            Intent intent = new Intent(mContext, ConcatActivity.class);
                            intent.putExtra("type", "ht");
                            intent.putStringArrayListExtra("EXTRA_FILE_PATH_LIST", paths);
                            launcher.launch(intent);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.ic_sjpj:
                //竖向拼图
                start(6, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result != null && result.size() > 0) {
                            ArrayList<String> paths = new ArrayList<>();
                            for (LocalMedia localMedia : result) {
                                paths.add(VTBStringUtils.getPictureSelectorPath(mContext,localMedia));
                            }
                            Intent intent = new Intent(mContext, ConcatActivity.class);
                            intent.putExtra("type", "st");
                            intent.putStringArrayListExtra("EXTRA_FILE_PATH_LIST",  paths);
                            launcher.launch(intent);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.ic_zypj:
                //自由拼接
                start(9, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result != null && result.size() > 0) {
                            ArrayList<String> paths = new ArrayList<>();
                            for (LocalMedia localMedia : result) {
                                paths.add(VTBStringUtils.getPictureSelectorPath(mContext,localMedia));
                            }
                            Intent intent = new Intent(mContext, LayoutJigsawActivity.class);
                            intent.putStringArrayListExtra("pathList", paths);
                            launcher.launch(intent);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
        }
    }

    /**
     * Shows a storage-permission prompt. Only if permission is granted does it open an image-only
     * gallery with no camera entry, limited to num picks, and deliver the picks to listener. If
     * permission is refused, nothing happens.
     */
    private void start(int num, OnResultCallbackListener<LocalMedia> listener) {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true,
                "",
                "当前功能需要使用存储权限,点击确定获取",
                true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean requestPermissions) {
                        if (requestPermissions) {
                            PictureSelector.create(mContext)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setImageEngine(GlideEngine2.createGlideEngine())
                                    .setMaxSelectNum(num)
                                    .isDisplayCamera(false)
                                    .forResult(listener);
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE
                ,Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so images saved through the launcher callback appear after the
        // user returns.
        showlist();
        CoreManager.getInstance().onPageResume(getLifecycleActivity(), PageSlot.TWO_MAIN);
    }
}
