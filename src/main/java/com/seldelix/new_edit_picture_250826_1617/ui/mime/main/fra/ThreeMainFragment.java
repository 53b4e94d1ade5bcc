/*
 * Shows the device's gallery images in a three-column grid and guards a private area with a
 * six-digit password. On each resume, if storage permission is granted, it queries MediaStore for
 * image paths, newest-modified first, loads them into the adapter and shows or hides the
 * empty-state view. Tapping an image opens a viewer with that path. The private-area entry depends
 * on the stored "again" flag: the first time, showMoreDialog sets the password, security question
 * and answer; after that, showLoginDialog checks the password. The login dialog's forgot-password
 * link leads to showWjPwdDialog, which resets the password once the stored answer matches.
 * questionIndex is shared by the setup dialog and the bottom-list question picker.
 */
package com.seldelix.new_edit_picture_250826_1617.ui.mime.main.fra;

import android.Manifest;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.qingchen.xtgyaw.R;
import com.seldelix.new_edit_picture_250826_1617.dialog.LoginDialog;
import com.seldelix.new_edit_picture_250826_1617.dialog.MoreDialog;
import com.seldelix.new_edit_picture_250826_1617.dialog.WjPwdDialog;
import com.seldelix.new_edit_picture_250826_1617.databinding.FraMain03Binding;
import com.seldelix.new_edit_picture_250826_1617.ui.adapter.FimageAdapter;
import com.seldelix.new_edit_picture_250826_1617.ui.mime.main.three.AddShowActivity;
import com.seldelix.new_edit_picture_250826_1617.ui.mime.main.three.DeleteShowActivity;
import com.seldelix.new_edit_picture_250826_1617.ui.mime.main.three.PhotoShowTwoActivity;
import com.seldelix.new_edit_picture_250826_1617.ui.mime.main.three.PrivateActivity;
import com.seldelix.new_edit_picture_250826_1617.utils.SPutils;
import com.seldelix.new_edit_picture_250826_1617.utils.VTBStringUtils;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PageSlot;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

public class ThreeMainFragment extends BaseFragment<FraMain03Binding, BasePresenter> {

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    /**
     * Created in initView but dereferenced in bindEvent and onResume, so those rely on initView
     * having run first.
     */
    private FimageAdapter adapter;
    /**
     * Replaced on every resume while storage permission is granted, and stays null until the first
     * such resume.
     */
    private List<String> images;

    MoreDialog moreDialog;
    WjPwdDialog wjPwdDialog;
    LoginDialog loginDialog;

    // 固定问题列表，与Fragment内部管理
    private String[] questionArr = { "我的小名叫什么", "我小学班主任姓名", "我最喜欢的水果" };
    // 当前选中问题下标
    private int questionIndex = 0;

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                // The adapter is fed a List<String> of file paths, so each item's data is a path
                // string.
                String imagePath = (String) data;
                Bundle bundle = new Bundle();
                bundle.putString("path",imagePath);
                skipAct(PhotoShowTwoActivity.class,bundle);
            }
        });

    }

    /**
     * Reads only the DATA column of external images, sorted by DATE_MODIFIED descending, and adds
     * one path per row in cursor order. A null cursor gives an empty list. getColumnIndexOrThrow
     * throws IllegalArgumentException if the column is absent.
     */
    public List<String> getAllImages(Context context) {
        List<String> imagePaths = new ArrayList<>();

        String[] projection = {MediaStore.Images.Media.DATA};
        String sortOrder = MediaStore.Images.Media.DATE_MODIFIED + " DESC"; // 按修改时间倒序排序

        Cursor cursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                null,
                null,
                sortOrder
        );

        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                imagePaths.add(path);
            }
            cursor.close();
        }

        return imagePaths;
    }

    @Override
    public void initView() {
        // Three columns, with ItemDecorationPading(10) adding spacing between cells.
        binding.dataRec.setLayoutManager(new GridLayoutManager(mContext,3));
        binding.dataRec.addItemDecoration(new ItemDecorationPading(10));
        // Starts with no data; the paths are supplied later by onResume.
        adapter = new FimageAdapter(mContext,null,R.layout.rec_item_image);
        binding.dataRec.setAdapter(adapter);

        CoreManager.getInstance().showInContainer(getLifecycleActivity(), binding.container);
    }
    /**
     * Builds a new login dialog on each call and wires three controls: forgot-password, which
     * hands over to showWjPwdDialog; close; and confirm, which checks the password.
     */
    public void showLoginDialog() {
        // 创建对话框对象，应用自定义样式
        loginDialog = new LoginDialog(mContext, R.style.ActionSheetDialogStyle);
        // 显示对话框
        loginDialog.show();
        // 设置“忘记密码”文本点击监听
        loginDialog.getWjPwdText().setOnClickListener(new View.OnClickListener() {

            /**
             * 点击“忘记密码”时关闭当前对话框
             * 并弹出重设密码对话框
             */
            @Override
            public void onClick(View v) {
                loginDialog.dismiss();
                showWjPwdDialog();
            }
        });
        // 设置关闭图标点击监听
        loginDialog.getCloseIcon().setOnClickListener(new View.OnClickListener() {

            /**
             * 点击关闭图标时关闭对话框
             */
            @Override
            public void onClick(View v) {
                loginDialog.dismiss();
            }
        });

        // 获取保存的密码（默认空字符串）
        String pwd = SPutils.getString("pwd", "");
        // 设置确认按钮点击监听
        loginDialog.getSureIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1. 隐藏软键盘
                InputMethodManager imm = (InputMethodManager) mContext
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // Hides the keyboard using the window token of the tapped confirm view.
                    imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }

                // 2. 校验输入密码：
                // - 输入密码等于保存的pwd → 跳转PrivateActivity
                // - 否则Toast提示“密码错误”
                if (loginDialog.getFirstPwdEdit().getText().toString().equals(pwd)) {
                    // The activity is started before the dialog is dismissed; a wrong password
                    // leaves the dialog open for another try.
                    skipAct(PrivateActivity.class);
                    // 关闭对话框
                    loginDialog.dismiss();
                } else {
                    // 提示密码错误
                    Toast.makeText(mContext, "密码错误", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.con1:
            case R.id.ic_yskj:
                // "again" becomes true only after showMoreDialog saves a password, so the first
                // tap always leads to setup.
                boolean hasPassword = SPutils.getBoolean("again", false);
                if (hasPassword) {
                    showLoginDialog();    // 显示密码验证对话框
                } else {
                    showMoreDialog();    // 显示私有空间初始化对话框
                }
                break;
            case R.id.ic_Zjtj:
                skipAct(AddShowActivity.class);
                break;
            case R.id.ic_zzz:
                skipAct(DeleteShowActivity.class);
                break;



            case R.id.setXX:
                // Asks for read and write external storage behind a confirmation prompt. On a
                // grant it only hides the setXX prompt; the grid itself is filled in onResume.
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true,
                        "",
                        "当前功能需要使用存储权限,点击确定查看授权详细信息和服务的具体功能用途",
                        true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean requestPermissions) {
                                if (requestPermissions) {
                                    binding.setXX.setVisibility(View.GONE);
                                }
                            }
                        }, Manifest.permission.READ_EXTERNAL_STORAGE
                        ,Manifest.permission.WRITE_EXTERNAL_STORAGE);

                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-queries on every resume, so images added elsewhere show up when the user returns.
        if (XXPermissionManager.isGranted(mContext, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE
        )) {
            binding.setXX.setVisibility(View.GONE);
            images = getAllImages(mContext);
            // The data is replaced, then notifyDataSetChanged redraws the grid.
            adapter.addAllAndClear(images);
            // With 0 paths icError is shown; with 1 or more it is hidden.
            if(images.size() > 0){
                binding.icError.setVisibility(View.GONE);
            }else{
                binding.icError.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
        } else {
            // Without permission, only the prompt is shown, and the adapter keeps whatever data it
            // already had.
            binding.setXX.setVisibility(View.VISIBLE);
        }
        CoreManager.getInstance().onPageResume(getLifecycleActivity(), PageSlot.THREE_MAIN);
    }
    /**
     * Builds a new setup dialog. The question area opens the picker, close dismisses the dialog,
     * and confirm validates and saves the password, question and answer.
     */
    public void showMoreDialog() {
        moreDialog = new MoreDialog(mContext, R.style.ActionSheetDialogStyle);
        moreDialog.show();

        // 初始化问题显示
        setQuestionTextByIndex();

        // 问题选择区域点击
        moreDialog.getLayoutCon3().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBottomList();
            }
        });

        // 确认按钮点击
        moreDialog.getConfirmIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 1. 隐藏软键盘
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }

                // 密码、确认密码、答案均不能为空
                if (!moreDialog.getFirstPwdEdit().getText().toString().equals("") &&
                        !moreDialog.getScreenPwdEdit().getText().toString().equals("") &&
                        !moreDialog.getAnswerEdit().getText().toString().equals("")) {

                    // 2. 校验两次密码必须一致
                    if (!moreDialog.getFirstPwdEdit().getText().toString()
                            .equals(moreDialog.getScreenPwdEdit().getText().toString())) {
                        ToastUtils.showShort("两次密码不一致");
                        return;
                    }

                    // 3. 校验长度 & 一致性
                    if ((moreDialog.getFirstPwdEdit().getText().length() == 6) &&
                            (moreDialog.getScreenPwdEdit().getText().length() == 6) &&
                            (moreDialog.getScreenPwdEdit().getText().toString()
                                    .equals(moreDialog.getFirstPwdEdit().getText().toString()))) {

                        //保存密码
                        SPutils.putString("pwd", moreDialog.getFirstPwdEdit().getText().toString());

                        //保存问题、答案（找回密码用）
                        SPutils.putString("wenti", moreDialog.getQuestionText().getText().toString());
                        SPutils.putString("daan", moreDialog.getAnswerEdit().getText().toString());

                        //标记已设置密码
                        SPutils.putBoolean("again", true);

                        Toast.makeText(mContext, "设置完成", Toast.LENGTH_SHORT).show();
                        moreDialog.dismiss();

                    } else {
                        ToastUtils.showShort("请设置6位数字密码");
                    }

                } else {
                    Toast.makeText(mContext, "请继续完善", Toast.LENGTH_SHORT).show();
                }
            }
        });


        moreDialog.getCloseIcon().setOnClickListener(new View.OnClickListener() {

            /**
             * 点击关闭图标时，关闭当前对话框
             */
            @Override
            public void onClick(View v) {
                moreDialog.dismiss();
            }
        });

    }

    /**
     * 根据当前索引，设置对话框中的问题文字
     */
    private void setQuestionTextByIndex() {
        // Shows the question at questionIndex, which is 0 on first open. The answer is cleared so
        // a typed answer always belongs to the shown question.
        moreDialog.getQuestionText().setText(questionArr[questionIndex]);
        // 切换问题时清空答案输入框
        moreDialog.getAnswerEdit().setText("");
    }

    /**
     * 显示BottomList，选择问题后自动更新索引和显示
     */
    private void showBottomList() {
        // 每次新建弹窗并显示
        new XPopup.Builder(mContext)
                .asBottomList("", questionArr, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // 选中问题后，更新当前索引并刷新显示
                        questionIndex = position;
                        setQuestionTextByIndex();
                    }
                }).show();
    }

    /**
     * Shows the saved question and lets the user set a new six-character password if the security
     * answer matches the stored one.
     */
    public void showWjPwdDialog() {
        //创建对话框对象
        wjPwdDialog = new WjPwdDialog(mContext, R.style.ActionSheetDialogStyle);
        //显示对话框
        wjPwdDialog.show();
        //给对象设置问题
        String question = SPutils.getString("wenti", "");
        wjPwdDialog.getQuestionText().setText(question);

        //获取保存的数据
        String answer = SPutils.getString("daan", "");
        // The answer and password are read once when the dialog opens, and the confirm checks
        // below compare against these values.
        String pwd = SPutils.getString("pwd", "");

        wjPwdDialog.getSureIcon().setOnClickListener(new View.OnClickListener() {

            /**
             * 点击“确定”按钮，判断两输入框内容是否一致以及答案是否正确，
             * 若一致且答案正确，则保存密码并提示重设成功，若不一致或答案错误则提示相应信息
             */
            @Override
            public void onClick(View v) {

                // 隐藏软键盘
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }

                // Checks in order: any empty field, wrong answer, first password not 6 characters,
                // the two entries differ, then same as the current password. For example, the
                // right answer with "123456" twice when "123456" is stored gives "输入的密码与前密码一致" and
                // keeps the dialog open.
                if (!wjPwdDialog.getFirstPwdEdit().getText().toString().equals("") &&
                        !wjPwdDialog.getSecondPwdEdit().getText().toString().equals("") &&
                        !wjPwdDialog.getAnswerEdit().getText().toString().equals("")) {
                    if (wjPwdDialog.getAnswerEdit().getText().toString().equals(answer)) {
                        // Only the first entry's length is tested; the equality check that follows
                        // ensures the second has the same length.
                        if (wjPwdDialog.getFirstPwdEdit().getText().length() == 6) {
                            if (wjPwdDialog.getFirstPwdEdit().getText().toString()
                                    .equals(wjPwdDialog.getSecondPwdEdit().getText().toString())) {

                                if (wjPwdDialog.getFirstPwdEdit().getText().toString().equals(pwd)) {
                                    Toast.makeText(mContext, "输入的密码与前密码一致", Toast.LENGTH_SHORT).show();
                                } else {
                                    // Only "pwd" is overwritten; the question, answer and "again"
                                    // flag stay as they were.
                                    SPutils.putString("pwd", wjPwdDialog.getFirstPwdEdit().getText().toString());
                                    Toast.makeText(mContext, "密码修改成功", Toast.LENGTH_SHORT).show();
                                    wjPwdDialog.dismiss();
                                }

                            } else {
                                Toast.makeText(mContext, "两次密码输入不一致", Toast.LENGTH_SHORT).show();
                            }


                        } else {
                            Toast.makeText(mContext, "请设置6位数字密码", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(mContext, "密保答案错误", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mContext, "内容不能为空", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // 设置“关闭”图标点击监听，点击后关闭对话框
        wjPwdDialog.getCloseIcon().setOnClickListener(new View.OnClickListener() {

            /**
             * 点击“关闭”图标时，关闭当前对话框
             */
            @Override
            public void onClick(View v) {
                wjPwdDialog.dismiss();
            }
        });


    }


}
