/*
 * Shows the pictures stored in the local database under one type string as a three-column grid,
 * and lets the user add up to ten gallery images or mark one as recycled. New picks go from the
 * picker result into PictureBean records, are inserted through the picture DAO, and then showlist
 * reloads the grid. showlist queries on the io scheduler and refills the shared list and adapter
 * on the main thread. Both the list and the adapter are created in initView, so they must exist
 * before showlist, bindEvent or any click handler runs. The grid is also reloaded on every resume.
 */
package com.seldelix.new_edit_picture_250826_1617.ui.mime.main.three;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.qingchen.xtgyaw.R;
import com.seldelix.new_edit_picture_250826_1617.dao.DataBaseManager;
import com.seldelix.new_edit_picture_250826_1617.databinding.ActivityPrivateBinding;
import com.seldelix.new_edit_picture_250826_1617.entitys.PictureBean;
import com.seldelix.new_edit_picture_250826_1617.ui.adapter.PrivateAdapter;
import com.seldelix.new_edit_picture_250826_1617.ui.mime.main.one.PhotoShowActivity;
import com.seldelix.new_edit_picture_250826_1617.utils.GlideEngine2;
import com.seldelix.new_edit_picture_250826_1617.utils.VTBStringUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PrivateActivity extends BaseActivity<ActivityPrivateBinding, BasePresenter> {

    /**
     * Backing list that the adapter is built from; showlist refills this same instance, and the
     * long-press handler looks up items in it by adapter position, so it must stay in step with
     * what the grid shows.
     */
    private List<PictureBean> list;
    private PrivateAdapter adapter;

    /**
     * Asks for storage permission behind a confirm prompt, then opens the image picker; nothing
     * happens if permission is refused or the picker is cancelled.
     */
    private void addPhoto() {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean isGranted) {
                if (isGranted) {
                    // Picker settings: images only, at most 10 per pick, and no camera entry.
                    PictureSelector.create(mContext)
                            .openGallery(SelectMimeType.ofImage())
                            .setMaxSelectNum(10)
                            .isDisplayCamera(false)
                            .setImageEngine(GlideEngine2.createGlideEngine())
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    ArrayList<PictureBean> pictures=new ArrayList<>();
                                    String path="";
                                    for (LocalMedia localMedia : result) {
                                        PictureBean pictureBean=new PictureBean();
                                        // Each picked item's path is resolved through the helper,
                                        // and it is tagged with the same type string that showlist
                                        // queries, so new pictures show up in this grid.
                                        path=VTBStringUtils.getPictureSelectorPath(mContext,localMedia);
                                        pictureBean.setPath(path);
                                        pictureBean.setType("私密");
                                        pictures.add(pictureBean);
                                    }
                                    // All picked pictures are inserted in one DAO call before the
                                    // grid reloads; with 3 picks, 3 records are inserted and then
                                    // read back by showlist.
                                    DataBaseManager.getLearningDatabase(mContext).getPictureDao().insert(pictures);
                                    ToastUtils.showShort("添加成功");
                                    showlist();
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                }
            }
        }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }
    /**
     * Reads the tagged pictures off the main thread and applies them on the main thread; because
     * the error consumer is empty, a failed query leaves the grid as it was.
     */
    private void showlist() {
        Observable.create(new ObservableOnSubscribe<List<PictureBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<PictureBean>> emitter) throws Exception {
                emitter.onNext(DataBaseManager.getLearningDatabase(mContext).getPictureDao().getPicturesByType("私密"));

                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<PictureBean>>() {
                    @Override
                    public void accept(List<PictureBean> pictureBeans) throws Exception {
                        // Clears and refills the existing list rather than replacing it, so the
                        // adapter and the long-press lookup keep pointing at the current data.
                        list.clear();
                        list.addAll(pictureBeans);
                        adapter.addAllAndClear(list);
                        adapter.notifyDataSetChanged();

                        // The empty-state view appears only when the query returned zero pictures.
                        if (list.size()==0){
                            binding.zwtit.setVisibility(View.VISIBLE);
                        }else{
                            binding.zwtit.setVisibility(View.GONE);
                        }

                    }
                }, throwable -> {
                });
    }


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object object) {
                PictureBean pictureBean = (PictureBean) object;
                Bundle bundle = new Bundle();
                bundle.putString("path",pictureBean.getPath());
                // Opens the picture viewer with the item's path and a mode value of 2.
                bundle.putInt("type",2);
                skipAct(PhotoShowActivity.class,bundle);
            }
        });
        adapter.setOnLongItemClickLitener(new BaseRecylerAdapter.OnItemLongClickLitener() {
            @Override
            public void onItemLongClick(View view, int position) {
                DialogUtil.showConfirmRreceiptDialog(mContext, "删除", "确定删除该照片吗?", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        // The position comes from the long click and is read only after the user
                        // confirms, so it refers to the list as it stands at that moment.
                        PictureBean pictureBean=list.get(position);

                        // 标记为已移入回收站，而非直接删除记录
                        pictureBean.setIshsz(true);
                        // The record is kept and updated with the recycled flag; showlist then
                        // reloads the grid from the database.
                        DataBaseManager.getLearningDatabase(mContext).getPictureDao().update(pictureBean);
                        showlist();
                        ToastUtils.showShort("删除成功");
                    }

                    @Override
                    public void cancel() {

                    }
                });
            }
        });

    }

    @Override
    public void initView() {

        // The title's right icon is used as the add button; its clicks go through onClickCallback
        // to addPhoto.
        binding.includeTitle.ivTitleRight.setImageResource(R.mipmap.ic_add);
        binding.includeTitle.ivTitleRight.setVisibility(View.VISIBLE);
        binding.includeTitle.setTitleStr("私密相册");

        list = new ArrayList<>();
        // Three columns with a 10-unit padding decoration between cells.
        binding.dataRec.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.dataRec.addItemDecoration(new ItemDecorationPading(10));
        adapter = new PrivateAdapter(mContext, list, R.layout.rec_item_image);
        binding.dataRec.setAdapter(adapter);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.iv_title_right:
                addPhoto();
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_private);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes the grid reflect changes made while another screen was
        // on top, for example in the viewer.
        showlist();

    }
}
