/*
 * Lists the pictures recorded under type "私密" in a three-column grid and lets the user pick
 * several of them to share or to flag with setIshsz(true). The records are re-read on a background
 * thread on every onResume and after each flag change. The main thread then copies them into the
 * list field and redraws the adapter. The right-hand title text holds the selection state: "选择"
 * means browsing, and "取消" means the bottom action bar is visible and the adapter is in edit mode.
 */
package com.seldelix.new_edit_picture_250826_1617.ui.mime.main.three;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.qingchen.xtgyaw.R;
import com.seldelix.new_edit_picture_250826_1617.dao.DataBaseManager;
import com.seldelix.new_edit_picture_250826_1617.databinding.ActivityAddShowBinding;
import com.seldelix.new_edit_picture_250826_1617.entitys.PictureBean;
import com.seldelix.new_edit_picture_250826_1617.ui.adapter.PrivateTwoAdapter;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AddShowActivity extends BaseActivity<ActivityAddShowBinding, BasePresenter> {
    /**
     * Created once in initView and given to the adapter. showlist refills this same object instead
     * of replacing it.
     */
    private List<PictureBean> list;
    private PrivateTwoAdapter adapter;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.includeTitle.setTitleStr("最近添加");
        binding.includeTitle.tvTitleRight.setVisibility(View.VISIBLE);
        binding.includeTitle.tvTitleRight.setText("选择");
        list = new ArrayList<>();
        binding.dataRec.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.dataRec.addItemDecoration(new ItemDecorationPading(10));
        adapter = new PrivateTwoAdapter(mContext, list, R.layout.rec_item_photo);
        binding.dataRec.setAdapter(adapter);

    }

    /**
     * Runs the query on the IO scheduler and applies the result on the main thread, where views
     * may be touched. The error consumer is empty, so a failed query leaves the grid as it was.
     */
    private void showlist() {
        Observable.create(new ObservableOnSubscribe<List<PictureBean>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<PictureBean>> emitter) throws Exception {
                        //获取某种类型的数据
                        List<PictureBean> list = DataBaseManager.getLearningDatabase(mContext).getPictureDao().getPicturesByType("私密");
                        emitter.onNext(list);
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io()) // 在 IO 线程中执行数据库查询
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程中接收结果
                .subscribe(list -> {
                    this.list.clear();
                    this.list.addAll(list);
                    adapter.addAllAndClear(this.list);
                    // Redraws the whole grid, because no per-item difference between the old and
                    // new rows is computed.
                    adapter.notifyDataSetChanged();
                }, throwable -> {
                });
    }


    @Override
    public void onClickCallback(View v) {
        int i = v.getId();
        if (i == R.id.ic_share) {
            List<PictureBean> selected = adapter.getSelectedPictures();
            // With nothing selected, only a toast is shown and no chooser opens.
            if (!selected.isEmpty()) {
                ArrayList<Uri> uris = new ArrayList<>();
                for (PictureBean picture : selected) {
                    File f = new File(picture.getPath());
                    // Each path becomes a content URI under the app's FileProvider authority.
                    // getUriForFile throws IllegalArgumentException if the file lies outside the
                    // provider's configured paths.
                    Uri uri = FileProvider.getUriForFile(this, "com.qingchen.xtgyaw.fileprovider", f);
                    uris.add(uri);
                }
                Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                shareIntent.setType("image/*");
                shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
                // Lets the app picked in the chooser read every URI in the stream list.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(shareIntent, "分享图片到"));
            } else {
                ToastUtils.showShort("你还没有选择图片");
            }
        } else if (i == R.id.ic_delete) {
            DialogUtil.showConfirmRreceiptDialog(mContext, "删除照片", "点击删除之后将从私密中移除，是否继续?", new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    // The selection is read when the user confirms, not when the dialog opened.
                    List<PictureBean> selected = adapter.getSelectedPictures();
                    if (!selected.isEmpty()) {
                        for (PictureBean p : selected) {
                            p.setIshsz(true);
                            // These updates run synchronously before showlist starts its
                            // background reload, so the reload already sees every changed flag.
                            DataBaseManager.getLearningDatabase(mContext).getPictureDao().update(p);
                        }
                        showlist();
                        // Leaving edit mode resets the title to "选择", which keeps the toggle check
                        // below in step.
                        binding.includeTitle.tvTitleRight.setText("选择");
                        binding.linearBottom.setVisibility(View.GONE);
                        adapter.setEditMode(false);
                    } else {
                        ToastUtils.showShort("你还没有选择图片");
                    }
                }

                @Override
                public void cancel() {

                }
            });
        } else if (i == R.id.iv_title_back) {
            finish();
        } else if (i == R.id.tv_title_right) {
            // The title text is the mode flag. Tapping it while it reads "选择" enters edit mode and
            // shows the bottom bar; any other text reverses both.
            if (binding.includeTitle.tvTitleRight.getText().toString().equals("选择")) {
                binding.includeTitle.tvTitleRight.setText("取消");
                binding.linearBottom.setVisibility(View.VISIBLE);
                adapter.setEditMode(true);
            } else {
                binding.includeTitle.tvTitleRight.setText("选择");
                binding.linearBottom.setVisibility(View.GONE);
                adapter.setEditMode(false);
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_add_show);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up changes made while another screen was in front.
        showlist();
    }
}
