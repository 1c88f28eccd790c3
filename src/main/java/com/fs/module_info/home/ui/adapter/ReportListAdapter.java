/*
 * Binds report reasons: each KeyValue's text goes into tv_report, and its isChecked flag picks the
 * selected or unselected icon. Selection lives on the items, so code that changes isChecked must
 * refresh the adapter before the icons change.
 */
package com.fs.module_info.home.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.fs.module_info.R;
import com.fs.module_info.home.network.bean.KeyValue;

import java.util.List;

public class ReportListAdapter extends CommonAdapter<KeyValue> {
    public ReportListAdapter(Context context, List<KeyValue> datas) {
        super(context, datas, R.layout.item_report_list);
    }

    @Override
    public void convert(int position, ViewHolder holder, KeyValue item) {
        TextView tvReport = holder.getView(R.id.tv_report);
        tvReport.setText(item.getValueStr());
        ImageView ivStatus = holder.getView(R.id.iv_status);
        if (item.isChecked) {
            ivStatus.setImageResource(R.drawable.ic_report_selected);
        } else {
            ivStatus.setImageResource(R.drawable.ic_report_unselected);
        }
    }
}
