/*
 * Binds one element with a cover image and a title. elemIndex is accepted but not used, so every
 * position is laid out the same way.
 */
package com.fs.module_info.home.viewholder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.fs.lib_common.glide.GlideAppUtil;
import com.fs.module_info.databinding.ItemInfoHomeElem1Binding;
import com.fs.module_info.network.info.home.HomeCardInfoV1;

public class HomeItemElem1ViewHolder extends RecyclerView.ViewHolder {

    /** 数据绑定类 */
    public ItemInfoHomeElem1Binding viewBinding;

    public HomeItemElem1ViewHolder(View itemView) {
        super(itemView);
        viewBinding = DataBindingUtil.bind(itemView);
    }

    /**
     * 刷新数据
     * @param elemInfo 当前元素数据
     * @param elemIndex 当前元素位置
     */
    public void updateData(HomeCardInfoV1.ElementInfo elemInfo, int elemIndex) {
        // A null or empty image string clears the cover instead of leaving the previous element's
        // image in a recycled holder. Otherwise GlideAppUtil loads the image into ivCover.
        if (TextUtils.isEmpty(elemInfo.getImg())) {
            viewBinding.ivCover.setImageDrawable(null);
        } else {
            GlideAppUtil.displayImage(itemView.getContext(), elemInfo.getImg(), viewBinding.ivCover);
        }
        viewBinding.tvTitle.setText(elemInfo.getTitle());
    }
}
