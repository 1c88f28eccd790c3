/*
 * Binds one cell of the tool grid: the element's image as the tool icon and its title as the tool
 * name. elemIndex is not used.
 */
package com.fs.module_info.home.viewholder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.fs.lib_common.glide.GlideAppUtil;
import com.fs.module_info.databinding.ItemInfoHomeGridToolElemBinding;
import com.fs.module_info.network.info.home.HomeCardInfoV1;

public class HomeItemElemGridToolViewHolder extends RecyclerView.ViewHolder {

    /** 数据绑定类 */
    public ItemInfoHomeGridToolElemBinding viewBinding;

    public HomeItemElemGridToolViewHolder(View itemView) {
        super(itemView);
        viewBinding = DataBindingUtil.bind(itemView);
    }

    /**
     * 刷新数据
     * @param elemInfo 当前元素数据
     * @param elemIndex 当前元素位置
     */
    public void updateData(HomeCardInfoV1.ElementInfo elemInfo, int elemIndex) {
        // A null or empty image string clears the icon, so a recycled cell does not keep the
        // previous tool's icon. Otherwise GlideAppUtil loads the image into the icon view.
        if (TextUtils.isEmpty(elemInfo.getImg())) {
            viewBinding.ivToolIcon.setImageDrawable(null);
        } else {
            GlideAppUtil.displayImage(itemView.getContext(), elemInfo.getImg(), viewBinding.ivToolIcon);
        }
        viewBinding.tvToolName.setText(elemInfo.getTitle());
    }
}
