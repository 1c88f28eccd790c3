/*
 * Runs the launcher activity under Robolectric with native graphics on a 360x640dp xhdpi screen
 * and lets the server answers arrive. It then prints every visible non-empty text of the window
 * and of any showing dialog, and saves a PNG of the window. start drives the flow; print walks the
 * view tree depth first, parents before children.
 */
package com.fs.dby;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fs.module_info.home.ui.MainXYActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: opens the launcher screen as Android would, against the API server stand-in, prints
 * the texts it shows and writes target/start.png. Run: mvn test -Dtest=AppStart
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart extends AppTestBase {

    @Test
    public void start() throws Exception {
        // setup() runs create, start and resume; visible() attaches the window so the decor view
        // is laid out and has a size to draw at.
        MainXYActivity main = Robolectric.buildActivity(MainXYActivity.class).setup().visible().get();
        settle();
        View root = main.getWindow().getDecorView();
        System.out.println("== " + main.getClass().getSimpleName() + " (API " + server.getBaseUrl() + ")");
        print(root);
        // Only the latest dialog is printed, and only while it is still showing, so a dismissed
        // one adds no text.
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            System.out.println("== dialog");
            print(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        }
        // The bitmap matches the laid-out root; at 360dp and xhdpi (factor 2) it is 720 pixels
        // wide.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // FileOutputStream fails when the target folder is missing, which a Maven build creates;
        // try-with-resources closes the stream even if compress throws.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: target/start.png");
    }

    /**
     * A view that is not VISIBLE ends the walk for its whole subtree, so texts inside gone or
     * invisible containers are never printed.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
