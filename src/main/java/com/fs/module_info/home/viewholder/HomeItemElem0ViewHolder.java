/*
 * Binds one element of a horizontally scrolling row: its cover image and its title. The padding
 * depends on the element's position in the row.
 */
package com.fs.module_info.home.viewholder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.fs.lib_common.glide.GlideAppUtil;
import com.fs.module_info.R;
import com.fs.module_info.databinding.ItemInfoHomeElem0Binding;
import com.fs.module_info.network.info.home.HomeCardInfoV1;

public class HomeItemElem0ViewHolder extends RecyclerView.ViewHolder {

    /** 数据绑定类 */
    public ItemInfoHomeElem0Binding viewBinding;

    public HomeItemElem0ViewHolder(View itemView) {
        super(itemView);
        viewBinding = DataBindingUtil.bind(itemView);
    }

    /**
     * 刷新数据
     * @param elemInfo 当前元素数据
     * @param elemIndex 当前元素位置
     */
    public void updateData(HomeCardInfoV1.ElementInfo elemInfo, int elemIndex) {
        // The first element gets a dp_14 left inset in addition to the dp_10 right gap, while
        // later elements get only the right gap. For example, index 0 gets padding (dp_14, 0,
        // dp_10, 0) and index 2 gets (0, 0, dp_10, 0). Both branches set all four sides, so a
        // recycled holder never keeps the first-item inset.
        if (elemIndex == 0) {
            viewBinding.clRoot.setPadding(itemView.getResources().getDimensionPixelSize(R.dimen.dp_14),
                    0,
                    itemView.getResources().getDimensionPixelSize(R.dimen.dp_10),
                    0);
        } else {
            viewBinding.clRoot.setPadding(0,
                    0,
                    itemView.getResources().getDimensionPixelSize(R.dimen.dp_10),
                    0);
        }
        // A null or empty image string clears the cover, so a recycled holder does not keep
        // showing the image of the element it showed before.
        if (TextUtils.isEmpty(elemInfo.getImg())) {
            viewBinding.ivCover.setImageDrawable(null);
        } else {
            GlideAppUtil.displayImage(itemView.getContext(), elemInfo.getImg(), viewBinding.ivCover);
        }
        viewBinding.tvTitle.setText(elemInfo.getTitle());
    }
}
