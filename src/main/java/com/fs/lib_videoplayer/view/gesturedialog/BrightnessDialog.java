/*
 * The constructor builds all the content in code: a padded, white, centered TextView on a rounded
 * translucent background, showing the starting percent. While the dialog is showing, its text
 * changes through updateBrightness. getActivityBrightness is static and separate, and gives a
 * starting value on the 0 to 255 scale.
 */
package com.fs.lib_videoplayer.view.gesturedialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * Small box in the middle of the player that shows the brightness while the user drags it.
 */
public class BrightnessDialog extends Dialog {

    public TextView tvBrightness;

    public BrightnessDialog(Activity activity, int percent) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        tvBrightness = new TextView(activity);
        // 16 dp is converted to pixels for the display density and used both as the padding and as
        // twice the corner radius. At density 2, for example, the padding is 32 px and the radius
        // 16 px.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, activity.getResources().getDisplayMetrics());
        tvBrightness.setPadding(padding, padding, padding, padding);
        tvBrightness.setTextColor(Color.WHITE);
        tvBrightness.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tvBrightness.setGravity(Gravity.CENTER);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#99000000"));
        background.setCornerRadius(padding / 2f);
        tvBrightness.setBackground(background);
        setContentView(tvBrightness);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // The transparent window background and the cleared dim leave only the rounded box
            // visible, with the screen behind it not darkened.
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        updateBrightness(percent);
    }

    /**
     * @param percent 0 to 100
     */
    public void updateBrightness(int percent) {
        tvBrightness.setText("亮度 " + percent + "%");
    }

    /**
     * The activity's brightness as 0 to 255: its window's own setting, or the system setting when
     * the window follows the system.
     */
    public static int getActivityBrightness(Activity activity) {
        if (activity != null) {
            float screenBrightness = activity.getWindow().getAttributes().screenBrightness;
            // A negative value means the window follows the system setting. A value of 0.5 gives
            // Math.round(127.5) = 128.
            if (screenBrightness >= 0) {
                return Math.round(screenBrightness * 255);
            }
            try {
                return Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
            } catch (Settings.SettingNotFoundException e) {
                // falls through to the middle value
            }
        }
        // This is returned for a null activity and when the system setting cannot be found.
        return 128;
    }
}
