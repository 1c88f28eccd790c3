/*
 * Binds one element as a cover image and a title. elemIndex is not read, so the position has no
 * effect on the layout.
 */
package com.fs.module_info.home.viewholder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.fs.lib_common.glide.GlideAppUtil;
import com.fs.module_info.databinding.ItemInfoHomeElem2Binding;
import com.fs.module_info.network.info.home.HomeCardInfoV1;

public class HomeItemElem2ViewHolder extends RecyclerView.ViewHolder {

    /** 数据绑定类 */
    public ItemInfoHomeElem2Binding viewBinding;

    public HomeItemElem2ViewHolder(View itemView) {
        super(itemView);
        viewBinding = DataBindingUtil.bind(itemView);
    }

    /**
     * 刷新数据
     * @param elemInfo 当前元素数据
     * @param elemIndex 当前元素位置
     */
    public void updateData(HomeCardInfoV1.ElementInfo elemInfo, int elemIndex) {
        // With no image string the cover is cleared, so a recycled holder does not keep an old
        // picture. Otherwise the image is loaded through GlideAppUtil.
        if (TextUtils.isEmpty(elemInfo.getImg())) {
            viewBinding.ivCover.setImageDrawable(null);
        } else {
            GlideAppUtil.displayImage(itemView.getContext(), elemInfo.getImg(), viewBinding.ivCover);
        }
        viewBinding.tvTitle.setText(elemInfo.getTitle());
    }
}
