// Stand-in for the maker's base library (com.viterbi.common), not available from any registry.
package com.viterbi.common.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.Map;

public class XXPermissionManager {
    private static final int REQUEST_CODE = 0x5E;

    public interface PermissionListener {
        void requestResult(boolean isGranted);
    }

    public static void requestPersmissionsOnConfirmPopupPrompt(Fragment fragment, boolean b1, boolean b2, String title, String message,
            boolean b3, Map<String, String> prompts, PermissionListener listener, String... permissions) {
        prompt(fragment.requireContext(), fragment.getChildFragmentManager(), message, listener, permissions);
    }

    public static void requestPersmissionsOnConfirmPopupPrompt(Context context, boolean b1, boolean b2, String title, String message,
            boolean b3, Map<String, String> prompts, PermissionListener listener, String... permissions) {
        prompt(context, ((FragmentActivity) context).getSupportFragmentManager(), message, listener, permissions);
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static void prompt(Context context, FragmentManager fm, String message, PermissionListener listener, String[] permissions) {
        if (isGranted(context, permissions)) {
            listener.requestResult(true);
            return;
        }
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("确定", (d, w) -> {
                    RequestFragment f = new RequestFragment();
                    f.listener = listener;
                    fm.beginTransaction().add(f, "XXPermissionManager").commitNow();
                    f.requestPermissions(permissions, REQUEST_CODE);
                })
                .setNegativeButton("取消", (d, w) -> listener.requestResult(false))
                .show();
    }

    // Headless: the fragment's permission launcher is registered with the host when the
    // FragmentManager attaches, so it works after onCreate, unlike registerForActivityResult here.
    public static class RequestFragment extends Fragment {
        PermissionListener listener;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            boolean all = grantResults.length > 0;
            for (int r : grantResults) {
                all &= r == PackageManager.PERMISSION_GRANTED;
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (listener != null) {
                listener.requestResult(all);
            }
        }
    }
}
