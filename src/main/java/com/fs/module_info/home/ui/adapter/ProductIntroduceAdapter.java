/*
 * Lists product introduction images by URL, stretching each to the full screen width with a height
 * that keeps the image's aspect ratio. The screen width is read once in the constructor. convert
 * loads each URL as a bitmap whose listener resizes the view before showing the image.
 */
package com.fs.module_info.home.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.fs.lib_common.glide.GlideAppUtil;
import com.fs.lib_common.util.ScreenUtils;
import com.fs.module_info.R;

import java.util.List;

public class ProductIntroduceAdapter extends CommonAdapter<String> {
    public final int screenWidth;
    public Context context;

    public ProductIntroduceAdapter(Context context, List<String> list) {
        super(context, list, R.layout.item_product_introduce);
        this.context = context;

        //  初始化ScreenWidth
        screenWidth = ScreenUtils.getScreenWidth(context);
    }

    @Override
    public void convert(int position, ViewHolder holder, String url) {
        final ImageView ivPic = holder.getView(R.id.iv_pic);

        // Until the bitmap is ready, the view shows the default drawable at the layout's own size.
        GlideAppUtil.displayImageAsBitmap(context, url, ivPic, new RequestOptions()
                .placeholder(R.drawable.icon_large_default)
                .error(R.drawable.icon_large_default)
                .centerCrop(), new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                // Returning false lets Glide apply the error drawable to the target as usual.
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                int resourceHeight = resource.getHeight();
                int resourceWidth = resource.getWidth();

                // Integer math scales the height to the screen width: a 600 by 400 image on a
                // 1080-pixel-wide screen gives 1080 * 400 / 600 = 720. Multiplying before dividing
                // keeps precision that dividing first would lose.
                int height = screenWidth * resourceHeight / resourceWidth;

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screenWidth, height);
                ivPic.setLayoutParams(layoutParams);
                ivPic.setImageBitmap(resource);

                // Returning true tells Glide the listener has handled the result, so Glide does
                // not set the bitmap on the target itself; that is why setImageBitmap is called
                // above.
                return true;
            }
        });
    }
}
