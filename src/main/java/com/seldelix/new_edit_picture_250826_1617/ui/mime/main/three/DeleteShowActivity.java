/*
 * Shows the records returned by getRecycledPictures in a three-column grid. The user can restore
 * selected ones, which updates them with setIshsz(false), or erase them from the database after a
 * confirmation dialog. The grid is reloaded on a background thread on every onResume and after
 * each action, replacing the contents of the list field and redrawing the adapter. As on the
 * sibling screen, the right-hand title text doubles as the selection state: "选择" for browsing and
 * "取消" for edit mode with the bottom bar shown.
 */
package com.seldelix.new_edit_picture_250826_1617.ui.mime.main.three;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.qingchen.xtgyaw.R;
import com.seldelix.new_edit_picture_250826_1617.dao.DataBaseManager;
import com.seldelix.new_edit_picture_250826_1617.databinding.ActivityDeleteShowBinding;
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

import java.util.ArrayList;
import java.util.List;

public class DeleteShowActivity extends BaseActivity<ActivityDeleteShowBinding, BasePresenter> {
    /**
     * A single list instance shared with the adapter; each reload clears and refills it in place.
     */
    private List<PictureBean> list;
    private PrivateTwoAdapter adapter;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.includeTitle.setTitleStr("中转站");
        binding.includeTitle.tvTitleRight.setVisibility(View.VISIBLE);
        binding.includeTitle.tvTitleRight.setText("选择");
        list = new ArrayList<>();
        binding.dataRec.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.dataRec.addItemDecoration(new ItemDecorationPading(10));
        adapter = new PrivateTwoAdapter(mContext, list, R.layout.rec_item_photo);
        binding.dataRec.setAdapter(adapter);

    }

    /**
     * Queries on the IO scheduler and handles the result on the main thread. Because the error
     * consumer is empty, a failed read just leaves the previous rows on screen.
     */
    private void showlist() {
        Observable.create(new ObservableOnSubscribe<List<PictureBean>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<PictureBean>> emitter) throws Exception {
                        List<PictureBean> list = DataBaseManager.getLearningDatabase(mContext).getPictureDao().getRecycledPictures();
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
                    adapter.notifyDataSetChanged();
                }, throwable -> {
                });
    }


    @Override
    public void onClickCallback(View v) {
        int i = v.getId();
        // Restore needs no confirmation. It writes the flag on each selected record synchronously,
        // then reloads and leaves edit mode. With an empty selection, only a toast appears.
        if (i == R.id.ic_hf) {
            List<PictureBean> selected = adapter.getSelectedPictures();
            if (!selected.isEmpty()) {
                for (PictureBean p : selected) {
                    p.setIshsz(false);
                    DataBaseManager.getLearningDatabase(mContext).getPictureDao().update(p);
                }
                // Called after every update has been written, so the background query reads the
                // restored state.
                showlist();
                binding.includeTitle.tvTitleRight.setText("选择");
                binding.linearBottom.setVisibility(View.GONE);
                adapter.setEditMode(false);
            } else {
                ToastUtils.showShort("你还没有选择图片");
            }
        } else if (i == R.id.ic_delete) {
            DialogUtil.showConfirmRreceiptDialog(mContext, "删除照片", "点击删除之后将彻底清除记录，是否继续?", new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    List<PictureBean> selected = adapter.getSelectedPictures();
                    if (!selected.isEmpty()) {
                        for (PictureBean p : selected) {
                            // Removes the whole record through the DAO, whereas restore only
                            // changes a flag. No File is touched in this method.
                            DataBaseManager.getLearningDatabase(mContext).getPictureDao().delete(p);
                        }
                        showlist();
                        // Resetting to "选择" keeps the title text in step with the toggle check
                        // below.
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
            // Edit mode toggles on the current title text. "选择" switches to "取消", shows the bottom
            // bar and turns edit mode on; anything else switches everything back.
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
        setDataBindingLayout(R.layout.activity_delete_show);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reading on each resume picks up changes made while this screen was hidden.
        showlist();
    }
}
