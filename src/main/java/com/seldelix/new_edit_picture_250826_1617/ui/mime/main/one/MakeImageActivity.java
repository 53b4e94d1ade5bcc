/*
 * Edits one image named by the "path" extra and returns the saved copy. The file is decoded twice.
 * ImageUtils gives `bitmap`, which feeds the brightness/contrast/saturation pass and then the
 * smoothing/whitening pass. Glide gives srcBitmap, and each filter starts from it afresh, so a
 * filter drops any enhance or beauty result on screen. Each pass shows its output in ivImg in
 * place of the last one. Stickers sit in stickersLayout above the image, and saving captures them
 * with it.
 */
package com.seldelix.new_edit_picture_250826_1617.ui.mime.main.one;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qingchen.xtgyaw.R;
import com.seldelix.new_edit_picture_250826_1617.databinding.ActivityMakeImageBinding;
import com.seldelix.new_edit_picture_250826_1617.ui.mime.main.one.presenter.FilterPresenter;
import com.seldelix.new_edit_picture_250826_1617.ui.mime.main.one.presenter.PhotoEditCallback;
import com.seldelix.new_edit_picture_250826_1617.ui.mime.main.one.presenter.StickerPresenter;
import com.seldelix.new_edit_picture_250826_1617.ui.mime.main.one.presenter.TextStickerPresenter;
import com.seldelix.new_edit_picture_250826_1617.utils.PhotoEnhance;
import com.seldelix.new_edit_picture_250826_1617.utils.VTBStringUtils;
import com.seldelix.new_edit_picture_250826_1617.widget.view.sticker.BitmapLoader;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;
import com.xinlan.imageeditlibrary.editimage.fliter.PhotoProcessing;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.ref.WeakReference;

public class MakeImageActivity extends BaseActivity<ActivityMakeImageBinding, BasePresenter> implements PhotoEditCallback {
    /**
     * Created in initPresenter during initView. The sticker listener calls textStickerPresenter,
     * so these must exist before any sticker event arrives.
     */
    FilterPresenter filterPresenter;
    StickerPresenter stickerPresenter;
    TextStickerPresenter textStickerPresenter;

    private static final String TAG = "MakeImageActivity";
    private PhotoEnhance mPhotoEnhance;
    /**
     * Only written by BeautyTask.onPostExecute. Being weak, it alone does not keep the beauty
     * result alive; ivImg's own reference does.
     */
    private WeakReference<Bitmap> mResultBitmapRef;//结果
    String path;
    /**
     * `bitmap` is the current enhanced image and the input to the beauty pass. srcBitmap is the
     * Glide copy every filter starts from. beautyBitmap is written on the AsyncTask's worker
     * thread. filterBitmap is the last filter output, kept so it can be recycled.
     */
    private Bitmap bitmap, srcBitmap, beautyBitmap, filterBitmap;
    private Disposable enhanceDisposable;
    private Disposable filterDisposable;

    /**
     * Starting value for the three enhance seekbars and for PhotoEnhance's three setters, so the
     * sliders and the enhancer agree before any touch.
     */
    public final int DEFAULT_PROGRESS = 127; // 默认进度值

    // 记录当前参数值
    private int currentBrightness = DEFAULT_PROGRESS;
    private int currentContrast = DEFAULT_PROGRESS;
    private int currentSaturation = DEFAULT_PROGRESS;

    /**
     * Bound to the main looper so the debounced runnable runs applyEnhance on the UI thread, where
     * it shows the loading dialog and subscribes.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable enhanceTask = null;

    private void applyEnhance(int b, int c, int s) {
        // Disposing drops the earlier result and its hideLoadingDialog call. The newest
        // subscription's onComplete or onError then hides the dialog.
        if (enhanceDisposable != null && !enhanceDisposable.isDisposed()) {
            enhanceDisposable.dispose();
        }
        showLoadingDialog();

        // All three values are set absolutely on every call, so the result depends only on the
        // latest slider positions, not on the order they were moved.
        Observable.create((ObservableEmitter<Bitmap> emitter) -> {
                    // 叠加三个参数
                    mPhotoEnhance.setBrightness(b);
                    mPhotoEnhance.setContrast(c);
                    mPhotoEnhance.setSaturation(s);
                    emitter.onNext(mPhotoEnhance.handleAll());
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        enhanceDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Bitmap value) {
                        // Replacing `bitmap` makes the next beauty pass, and doBeautyTask's
                        // both-zero reset, use the enhanced image.
                        bitmap = value;
                        binding.ivImg.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        hideLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        hideLoadingDialog();
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_make_image);

    }

    @Override
    public void bindEvent() {
        SeekBar.OnSeekBarChangeListener listener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // One listener serves all five bars. Moves on the smoothing and whitening bars
                // match no branch but still reach the debounce below and reschedule the
                // enhancement with unchanged values.
                if (seekBar == binding.seekbar1) {
                    currentBrightness = progress;
                } else if (seekBar == binding.seekbar2) {
                    currentContrast = progress;
                } else if (seekBar == binding.seekbar3) {
                    currentSaturation = progress;
                }
                // 防抖：移除之前的任务
                if (enhanceTask != null) {
                    handler.removeCallbacks(enhanceTask);
                }
                // 新任务：叠加所有参数
                enhanceTask = () -> applyEnhance(currentBrightness, currentContrast, currentSaturation);
                handler.postDelayed(enhanceTask, 120); // 120ms防抖
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Beauty runs once on release rather than on every progress step, since each run
                // copies and processes the whole bitmap.
                if (seekBar == binding.mSmoothValueBar || seekBar == binding.mWhiteValueBar) {
                    doBeautyTask();
                }
            }
        };



        binding.mSmoothValueBar.setOnSeekBarChangeListener(listener);
        binding.mWhiteValueBar.setOnSeekBarChangeListener(listener);
        binding.seekbar1.setOnSeekBarChangeListener(listener);
        binding.seekbar2.setOnSeekBarChangeListener(listener);
        binding.seekbar3.setOnSeekBarChangeListener(listener);

        // One click handler for the whole layout; onClickCallback dispatches by view id.
        binding.setOnClickListener(this::onClickCallback);

        binding.stickersLayout.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerAdded(@NonNull Sticker sticker) {

                Log.d(TAG, "onStickerAdded: ");
            }

            @Override
            public void onStickerClicked(@NonNull Sticker sticker) {

                Log.d(TAG, "onStickerClicked: ");
            }

            @Override
            public void onStickerDeleted(@NonNull Sticker sticker) {

                Log.d(TAG, "onStickerDeleted: ");
                // A deleted sticker may be the one open for text editing, so the presenter's
                // reference is cleared.
                textStickerPresenter.setEditingSticker(null);
            }

            @Override
            public void onStickerDoubleTapped(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerDoubleTapped: ");
                // Only text stickers are editable; a double tap on a drawable sticker only logs.
                if (sticker instanceof TextSticker) {
                    textStickerPresenter.setEditingSticker((TextSticker) sticker);
                    textStickerPresenter.showEditPanel();
                }
            }

            @Override
            public void onStickerDragFinished(@NonNull Sticker sticker) {

                Log.d(TAG, "onStickerDragFinished: ");
            }

            @Override
            public void onStickerFlipped(@NonNull Sticker sticker) {

                Log.d(TAG, "onStickerFlipped: ");
            }

            @Override
            public void onStickerTouchedDown(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerTouchedDown: ");
            }

            @Override
            public void onStickerUnselected() {
                // Clearing the editing sticker on deselection keeps later edits from landing on a
                // sticker no longer selected.
                textStickerPresenter.setEditingSticker(null);
            }

            @Override
            public void onStickerZoomFinished(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerZoomFinished: ");
            }
        });
    }

    private BeautyTask mHandleTask;
    private int mSmooth = 0; // 磨皮值
    private int mWhiteSkin = 0; // 美白值

    /**
     * 美化任务
     */
    private final class BeautyTask extends AsyncTask<Integer, Void, Bitmap> {
        private Dialog loadingDialog;
        private float smoothValue;
        private float whiteValue;

        /**
         * doBeautyTask passes int progress values, which widen to float here.
         */
        public BeautyTask(float smoothValue, float whiteValue) {
            super();
            this.smoothValue = smoothValue;
            this.whiteValue = whiteValue;
        }

        @Override
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        protected void onCancelled(Bitmap o) {
            super.onCancelled(o);
            // After cancel, AsyncTask runs onCancelled instead of onPostExecute, so the dialog
            // must also be dismissed here.
            loadingDialog.dismiss();
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            loadingDialog.dismiss();
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            loadingDialog.dismiss();
            // The dialog is already gone; with a null result ivImg keeps its current image.
            if (result == null)
                return;

            mResultBitmapRef = new WeakReference<>(result);
            binding.ivImg.setImageBitmap(mResultBitmapRef.get());
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // onPreExecute runs on the UI thread inside execute(), so loadingDialog is set before
            // onDestroy or any cancel callback reads it.
            loadingDialog = com.xinlan.imageeditlibrary.BaseActivity.getLoadingDialog(mContext,
                    R.string.iel_handing, false);
            loadingDialog.show();
        }

        @Override
        protected Bitmap doInBackground(Integer... params) {
            // Works on a mutable ARGB_8888 copy, so the in-place processing leaves `bitmap` intact
            // for the next run.
            beautyBitmap = Bitmap.createBitmap(bitmap.copy(Bitmap.Config.ARGB_8888, true));
            // 进行磨皮和美白
            PhotoProcessing.handleSmoothAndWhiteSkin(beautyBitmap, smoothValue, whiteValue);
            return beautyBitmap;
        }
    }

    // 磨皮/美白处理
    protected void doBeautyTask() {

        // A running task is cancelled, so only the latest slider values produce a shown result;
        // the old task ends in onCancelled.
        if (mHandleTask != null && !mHandleTask.isCancelled()) {
            mHandleTask.cancel(true);
        }

        mSmooth = binding.mSmoothValueBar.getProgress(); // 磨皮数值
        mWhiteSkin = binding.mWhiteValueBar.getProgress(); // 美白数值
        // With both values at zero no task runs; ivImg just shows `bitmap`, which may be the
        // enhanced image.
        if (mSmooth == 0 && mWhiteSkin == 0) {
            binding.ivImg.setImageBitmap(bitmap);
            return;
        }
        mHandleTask = new BeautyTask(mSmooth, mWhiteSkin);
        mHandleTask.execute(0);
    }

    @Override
    public void initView() {
        binding.include.setTitleStr("图片制作");
        binding.include.ivTitleRight.setVisibility(View.VISIBLE);
        binding.include.ivTitleRight.setImageResource(R.mipmap.ic_save);

        path = getIntent().getStringExtra("path");
        bitmap = ImageUtils.getBitmap(path);
        // The enhancer is built once from this first decode; applyEnhance reuses it for every
        // slider change.
        mPhotoEnhance = new PhotoEnhance(bitmap);

        mPhotoEnhance.setBrightness(DEFAULT_PROGRESS);
        mPhotoEnhance.setContrast(DEFAULT_PROGRESS);
        mPhotoEnhance.setSaturation(DEFAULT_PROGRESS);

        binding.seekbar1.setProgress(DEFAULT_PROGRESS);
        binding.seekbar2.setProgress(DEFAULT_PROGRESS);
        binding.seekbar3.setProgress(DEFAULT_PROGRESS);
        // Loads asynchronously; srcBitmap stays null until onResourceReady, and filter needs it
        // set.
        Glide.with(this).asBitmap()
                .load(path)
                .into(new CustomTarget<Bitmap>() {

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        srcBitmap = resource;
                        binding.ivImg.setImageBitmap(resource);
                    }
                });
        // Runs after `path` is read, since FilterPresenter is given it.
        initPresenter();
        // Opens with the sticker panel showing; showBottomView hides the other four.
        showBottomView(binding.layoutBottomAdd.getRoot());
        CoreManager.getInstance().bindActivity(this);

    }

    private void filter(int id, String filter) {
        if (filterDisposable != null && !filterDisposable.isDisposed()) {
            filterDisposable.dispose();
        }
        Observable.create((ObservableEmitter<Bitmap> emitter) -> {
                    // Copying srcBitmap keeps the Glide original untouched, so every filter starts
                    // from the unfiltered image rather than the last filter's output.
                    emitter.onNext(PhotoProcessing.filterPhoto(Bitmap.createBitmap(srcBitmap.copy(Bitmap.Config.ARGB_8888, true)), id));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        filterDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Bitmap bitmap) {
                        // The previous result is recycled only once ivImg no longer shows it.
                        Bitmap old = filterBitmap;
                        filterBitmap = bitmap;
                        binding.ivImg.setImageBitmap(filterBitmap);
                        if (old != null && !old.isRecycled()) {
                            old.recycle();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        // Unlike applyEnhance, no loading dialog is shown here, so a failure only
                        // shows a toast.
                        ToastUtils.showShort("滤镜处理失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Work still pending goes with the screen; its loading dialogs close while the window is
        // still there.
        handler.removeCallbacksAndMessages(null);
        if (enhanceDisposable != null) {
            enhanceDisposable.dispose();
        }
        if (filterDisposable != null) {
            filterDisposable.dispose();
        }
        hideLoadingDialog();
        // The dialog is dismissed directly because cancel(true) delivers onCancelled later, after
        // the window may be gone.
        if (mHandleTask != null) {
            mHandleTask.loadingDialog.dismiss();
            mHandleTask.cancel(true);
        }
        super.onDestroy();
    }

    private void initPresenter() {
        // Each presenter gets this activity as its PhotoEditCallback, which routes its picks to
        // the on* methods below.
        stickerPresenter = new StickerPresenter(this, binding.layoutStickerAdd, this);
        filterPresenter = new FilterPresenter(this, binding.layoutFilterAdd, path, this);
        textStickerPresenter = new TextStickerPresenter(this, binding.layoutTextStickerAdd, this);
    }

    private void save() {
        DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定开始保存", new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                // Hides the sticker handles so they are not drawn into the captured bitmap.
                binding.stickersLayout.setShowIcons(false);
                Bitmap temp;
                // The whole canvas is captured only when stickers or a background would add to it;
                // otherwise the image view alone is enough.
                if (binding.stickersLayout.getStickerCount() > 0 || binding.flCanvas.getBackground() != null) {
                    temp = BitmapLoader.fromView(binding.flCanvas);
                } else {
                    temp = BitmapLoader.fromView(binding.ivImg);
                }
                if (temp != null) {
                    // The file name is the current epoch milliseconds plus ".jpg", so saves made
                    // at different milliseconds get different names.
                    String path = VtbFileUtil.saveImageToGalleryJPG(mContext, temp, "dearxy",
                            TimeUtils.getNowMills() + ".jpg", true);
                    // On an empty path there is no toast and no result, and the screen stays open
                    // for another try.
                    if (!StringUtils.isEmpty(path)) {
                        ToastUtils.showToastOnUiThread(mContext, "保存成功");
                        Intent intent = new Intent();
                        intent.putExtra("image", path);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
                // The handles come back while the screen stays open; after a save it is finishing.
                binding.stickersLayout.setShowIcons(true);
            }

            @Override
            public void cancel() {

            }
        });


    }

    @Override
    public void onClickCallback(View v) {
        int i = v.getId();
        if (i == R.id.iv_title_back) {
            finish();
        } else if (i == R.id.iv_title_right || i == R.id.tv_title_right) {
            // Saving needs storage permission first, then passes CoreManager's check; only when
            // both succeed does save show its confirm dialog.
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true,
                    true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext),
                    new XXPermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean isAllGranted) {
                            if (isAllGranted) {
                                CoreManager.getInstance().runWithCheck(MakeImageActivity.this, new CoreManager.CheckCallback() {
                                    @Override
                                    public void onPassed() {
                                        save();
                                    }
                                });
                            }
                        }
                    }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        } else if (i == R.id.ic_lj) {
            showBottomView(binding.layoutFilterAdd.getRoot());
        } else if (i == R.id.ic_sd) {
            showBottomView(binding.llBottomSd);
        } else if (i == R.id.ic_my) {
            showBottomView(binding.llBottomMb);
        } else if (i == R.id.ic_tz) {
            showBottomView(binding.layoutStickerAdd.getRoot());
        } else if (i == R.id.ic_wz) {
            showBottomView(binding.layoutTextStickerAdd.getRoot());
        }
    }

    /**
     * Hides all five panels before showing the requested one, so exactly one panel is visible,
     * even if the view passed is already shown.
     */
    private void showBottomView(View view) {
        binding.layoutTextStickerAdd.getRoot().setVisibility(View.GONE);
        binding.layoutStickerAdd.getRoot().setVisibility(View.GONE);
        binding.layoutFilterAdd.getRoot().setVisibility(View.GONE);
        binding.llBottomSd.setVisibility(View.GONE);
        binding.llBottomMb.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
    }


    @Override
    public void onReplaceTextSticker(TextSticker sticker) {
        // The presenter hands back the edited sticker, and stickersLayout swaps it in.
        binding.stickersLayout.replace(sticker);
    }

    @Override
    public void onAddTextSticker(String text, int color) {
        TextSticker sticker = new TextSticker(this);
        sticker.setText(text);
        sticker.setTextColor(color);
        // Sizes the text after text and color are set, before the sticker is added to the layout.
        sticker.resizeText();
        binding.stickersLayout.addSticker(sticker);
        ToastUtils.showShort("双击文字标签再次编辑");
    }

    @Override
    public void onFilter(int position, String name) {
        // The filter name is not forwarded; only the position picks the filter.
        filter(position, name);
    }

    @Override
    public void onAddBitmapSticker(int res) {
        // The sticker wraps the resource drawable as loaded, with no theme.
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), res, null);
        DrawableSticker sticker = new DrawableSticker(drawable);
        binding.stickersLayout.addSticker(sticker);
    }
}
