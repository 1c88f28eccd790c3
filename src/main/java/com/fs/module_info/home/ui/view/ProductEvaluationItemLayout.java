/*
 * Shows one evaluated product as a single text line: the layout is inflated and its name view
 * bound during construction, and setData writes the product's short name into it.
 */
package com.fs.module_info.home.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fs.lib_common.util.ViewUtil;
import com.fs.module_info.R;
import com.fs.module_info.network.info.PbEvaluationArticle;

public class ProductEvaluationItemLayout extends RelativeLayout {

    public TextView tvQuoteName;

    public ProductEvaluationItemLayout(Context context) {
        this(context, null);
    }

    public ProductEvaluationItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProductEvaluationItemLayout(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView(){
        inflate(getContext(), R.layout.layout_prodct_evaluation_item, this);
        tvQuoteName = ViewUtil.findById(this,R.id.tv_name);
    }

    /**
     * Can be called again on the same view to replace the text; bean must be non-null.
     */
    public void setData(PbEvaluationArticle.ProductListBean bean){
        tvQuoteName.setText(bean.getPbShortName());
    }
}
