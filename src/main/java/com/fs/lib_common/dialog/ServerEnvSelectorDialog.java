/*
 * Shows a dialog for switching the server environment type. It highlights the button for the
 * current type and wires one shared listener to all five buttons. Picking a different type shows a
 * progress dialog, calls the cache and data clears, wipes preferences, stores the new type, and
 * ends the process two seconds later. Picking the current type only closes the dialog.
 */
package com.fs.lib_common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import com.fs.lib_common.R;
import com.fs.lib_common.base.dialog.CommonProgressDialog;
import com.fs.lib_common.config.AppConfig;
import com.fs.lib_common.databinding.ComDialogServerEnvBinding;
import com.fs.lib_common.glide.GlideAppUtil;
import com.fs.lib_common.util.AppUtils;
import com.fs.lib_common.util.CommonPreferences;
import com.fs.lib_common.util.DataCleanUtils;

public class ServerEnvSelectorDialog {

    public static void show(Context context) {
        // Inflated with no parent; the Dialog becomes its container through setContentView.
        ComDialogServerEnvBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.com_dialog_server_env, null, false);
        final Dialog serverEnvDialog = new Dialog(context);
        serverEnvDialog.setContentView(dialogBinding.getRoot());

        // 环境类型: 0 prod, 1 pre, 2 test, 3 dev, 4 edge
        switch (AppConfig.getInstance().getServerEnvType()) {
            case 3:
                // A translucent tint marks the active type. A value outside 0 to 4 highlights
                // nothing, because the switch has no default.
                dialogBinding.tvBtnDev.setBackgroundColor(Color.parseColor("#886461FF"));
                break;
            case 2:
                dialogBinding.tvBtnTest.setBackgroundColor(Color.parseColor("#886461FF"));
                break;
            case 1:
                dialogBinding.tvBtnPre.setBackgroundColor(Color.parseColor("#886461FF"));
                break;
            case 4:
                dialogBinding.tvBtnEdge.setBackgroundColor(Color.parseColor("#886461FF"));
                break;
            case 0:
                dialogBinding.tvBtnProd.setBackgroundColor(Color.parseColor("#886461FF"));
                break;
        }

        // Maps the clicked view id back to a type; for example, tv_btn_edge gives 4.
        View.OnClickListener clickListener = view -> {
            int newEnvType;
            if (view.getId() == R.id.tv_btn_dev) {
                newEnvType = 3;
            } else if (view.getId() == R.id.tv_btn_test) {
                newEnvType = 2;
            } else if (view.getId() == R.id.tv_btn_pre) {
                newEnvType = 1;
            } else if (view.getId() == R.id.tv_btn_edge) {
                newEnvType = 4;
            } else if (view.getId() == R.id.tv_btn_prod) {
                newEnvType = 0;
            } else {
                // Any other id falls back to 3, but only the five buttons below get this listener.
                newEnvType = 3;
            }
            // Closed before the comparison, so choosing the current type ends here.
            serverEnvDialog.dismiss();

            if (newEnvType != AppConfig.getInstance().getServerEnvType()) {
                CommonProgressDialog.show(context, false);

                // 清除缓存
                GlideAppUtil.clearMemory(context);
                // Data and disk cleanup run on a background thread while this thread goes on to
                // the preference wipe and the delayed kill.
                new Thread(() -> {
                    DataCleanUtils.cleanApplicationData(context);
                    GlideAppUtil.clearDiskCache(context);
                }).start();
                CommonPreferences.clearAll(context);
                AppConfig.getInstance().setServerEnvType(newEnvType);
                // Posts on the calling thread's Looper. After 2 * 1000 = 2000 ms the context is
                // cast to Activity, so it must be one.
                new Handler().postDelayed(() -> AppUtils.killAppProcess((Activity) context), 2 * 1000);
            }
        };
        dialogBinding.tvBtnDev.setOnClickListener(clickListener);
        dialogBinding.tvBtnTest.setOnClickListener(clickListener);
        dialogBinding.tvBtnPre.setOnClickListener(clickListener);
        dialogBinding.tvBtnEdge.setOnClickListener(clickListener);
        dialogBinding.tvBtnProd.setOnClickListener(clickListener);

        serverEnvDialog.show();
    }
}
