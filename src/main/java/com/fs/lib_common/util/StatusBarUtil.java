/*
 * Adjusts an Activity window's status bar. transparencyBar lets the layout extend under a
 * transparent bar, and setStatusBarMode switches the bar's icons between dark and light. Mode
 * switching first tries two reflection paths into fields and methods outside the public platform
 * API, then falls back to the platform flag on API 23+, and reports which path took effect. Both
 * reflection helpers swallow every exception and return false, which is how setStatusBarMode knows
 * to try the next path.
 */
package com.fs.lib_common.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtil {

    /**
     * 沉浸式状态栏 Android 4.4版本引入。window.addFlags设置半透明，可使背景色和statusbar颜色一致<br>
     * 具体使用： 1、布局xml文件最外层视图标明background 2、引用此方法
     * 具体效果：statusbar颜色和布局颜色一致，同时可充分利用空间
     *
     * @param activity
     */
    public static void transparencyBar(Activity activity) {
        Window window = activity.getWindow();
        // On API 21+ the window draws the bar itself in a transparent color behind a full-screen
        // layout. API 19–20 can only use the translucent flag, and older versions are left
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0及以上
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//取消透明状态栏（清除模式位）
            View decorView = window.getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            // setStatusBarColor only takes effect while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set
            // and FLAG_TRANSLUCENT_STATUS is cleared, which is why that flag was cleared above.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public static int setStatusBarMode(Activity activity, boolean isBlack) {
        // Returned codes: 1 for setMIUIStatusBarLightMode, 2 for setFlymeSetStatusBarLightMode, 3
        // for the native flag. It is 0 when none applied, that is, below API 23 with neither
        // reflection path available.
        int statusCode = 0;//记录一下使用的是哪一个
        // Order matters: each later path runs only when the earlier ones return false, and the
        // first path already applies the native flag itself on API 23+.
        if (setMIUIStatusBarLightMode(activity, isBlack)) {
            statusCode = 1;
        } else if (setFlymeSetStatusBarLightMode(activity, isBlack)) {
            statusCode = 2;
        } else {
            if (Build.VERSION.SDK_INT >= 23) {//6.0以上
                setNativeStatusBarMode(activity, isBlack);
                statusCode = 3;
            }
        }
        return statusCode;
    }

    @TargetApi(23)
    public static void setNativeStatusBarMode(Activity activity, boolean bDark) {
        // setSystemUiVisibility replaces all flags at once, so either branch overwrites flags set
        // earlier, such as by transparencyBar. The dark branch keeps LAYOUT_FULLSCREEN but drops
        // LAYOUT_STABLE.
        if (bDark) {
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * 设置小米状态栏深色字体，同时支持6.0以上原生的实现函数
     *
     * @param activity 需要修改的Activity
     * @param isBlack  true为深色模式，false为亮色模式
     */
    public static boolean setMIUIStatusBarLightMode(Activity activity, boolean isBlack) {
        boolean result = false;
        Window window = activity.getWindow();
        if (window != null) {
            Class clazz = window.getClass();
            try {
                int darkModeFlag = 0;
                // Class.forName throws when this class is absent; the catch then leaves result
                // false.
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                // The flag is a static field, so the object passed to getInt is ignored.
                darkModeFlag = field.getInt(layoutParams);
                // The method is called with the flag twice to set dark icons, and with 0 then the
                // flag to clear them.
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (isBlack) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//状态栏透明且黑色字体
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
                }
                // result is set before the native call, so the method reports success even below
                // API 23.
                result = true;
                //同时设置原生的状态栏模式
                if (Build.VERSION.SDK_INT >= 23) {
                    setNativeStatusBarMode(activity, isBlack);
                }
            } catch (Exception e) {

            }
        }
        return result;
    }

    /**
     * 设置Flyme状态栏深色字体
     *
     * @param activity 需要设置的activity
     * @param isBlack  true 深色字体 false 浅色字体 只能改字体颜色，不能改背景色
     * @return boolean 成功执行返回true
     */
    public static boolean setFlymeSetStatusBarLightMode(Activity activity, boolean isBlack) {
        boolean result = false;
        if (activity != null) {
            try {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                // getDeclaredField throws NoSuchFieldException when the platform class lacks these
                // fields, and the method then returns false through the catch.
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // getInt(null) reads the static bit value, while meizuFlags is read from this
                // window's own LayoutParams instance.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (isBlack) {
                    // OR sets the bit and AND with its complement clears it, leaving the other
                    // bits untouched.
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // The change reaches the window only once the edited LayoutParams are passed back
                // through setAttributes.
                activity.getWindow().setAttributes(lp);
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }
}
