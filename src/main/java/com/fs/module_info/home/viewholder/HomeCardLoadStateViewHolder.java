/*
 * Shows the load-result state of the case list: an empty view when there is no data, or a
 * load-failed view whose retry click asks the listener to reload the case data.
 */
package com.fs.module_info.home.viewholder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fs.module_info.databinding.ItemInfoHomeCardLoadStateBinding;
import com.fs.module_info.home.ui.adapter.HomeContentAdapter;

public class HomeCardLoadStateViewHolder extends RecyclerView.ViewHolder {

    /** 数据绑定类 */
    public ItemInfoHomeCardLoadStateBinding viewBinding;

    public HomeCardLoadStateViewHolder(View itemView) {
        super(itemView);
        viewBinding = DataBindingUtil.bind(itemView);
    }

    public void updateData(boolean dataEmpty, HomeContentAdapter.OnCaseCardClickListener listener) {
        if (dataEmpty) {
            // The empty view gets a null action, so it offers no reload click.
            viewBinding.vLoadResult.showEmptyView(null);
        } else {
            // The retry click checks the listener at click time, so a null listener leaves the
            // failed view in place without an error.
            viewBinding.vLoadResult.showLoadFailedView(v -> {
                if (listener != null) {
                    listener.onReloadCaseData();
                }
            });
        }
    }
}
