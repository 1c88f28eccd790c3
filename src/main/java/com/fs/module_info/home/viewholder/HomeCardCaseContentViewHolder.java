/*
 * Binds one insurance case card on the home page: the insured person's photo, name, sex, age and
 * optional city, premium and coverage totals with their units in a DIN medium font, up to three
 * product rows with colored type tags, and a title background that cycles through four images by
 * card position. Tapping the card reports the case and its position to the adapter's case
 * listener. setProductTypeView is shared by the three product rows and picks each tag's text,
 * color and background from the product type value.
 */
package com.fs.module_info.home.viewholder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.fs.lib_common.glide.GlideAppUtil;
import com.fs.libcommon4c.util.FontUtils;
import com.fs.module_info.R;
import com.fs.module_info.databinding.ItemInfoHomeCardCaseContentBinding;
import com.fs.module_info.home.constant.ProductTypeConfig;
import com.fs.module_info.home.ui.adapter.HomeContentAdapter;
import com.fs.module_info.network.info.home.HomeCardCaseInfo;

/**
 * 首页-案例卡片-内容部分
 */
public class HomeCardCaseContentViewHolder extends RecyclerView.ViewHolder {

    public ItemInfoHomeCardCaseContentBinding viewBinding;

    public HomeCardCaseContentViewHolder(View itemView) {
        super(itemView);
        viewBinding = DataBindingUtil.bind(itemView);
    }

    public void updateData(HomeCardCaseInfo info,
                           int caseCardPos,
                           HomeContentAdapter.OnCaseCardClickListener listener) {

        // The click listener is replaced on each bind so it reports this bind's case and position;
        // with a null listener taps do nothing.
        itemView.setOnClickListener(v -> {
            if (null != listener) {
                listener.onCaseItemClick(info, caseCardPos);
            }
        });

        // Clearing the photo first keeps a recycled holder from showing the previous case's photo
        // while the new one loads.
        viewBinding.ivPhoto.setImageDrawable(null);
        GlideAppUtil.displayImage(itemView.getContext(), info.getAvatar(), viewBinding.ivPhoto);
        viewBinding.tvName.setText(info.getInsuredName());

        // Example: sex S, age 35 and city C give "S · 35岁 · C"; a null or empty city drops the
        // last part, giving "S · 35岁".
        String otherInfo = info.getInsuredSex() + " · " + info.getAge() + "岁";
        if (!TextUtils.isEmpty(info.getInsuredCity())) {
            otherInfo = otherInfo + " · " + info.getInsuredCity();
        }
        viewBinding.tvOtherInfo.setText(otherInfo);

        FontUtils.setTypeFaceDINMedium(viewBinding.tvTotalPrice);
        FontUtils.setTypeFaceDINMedium(viewBinding.tvTotalInsured);

        viewBinding.tvTotalPrice.setText(info.getInsurancePremiumTotal());
        viewBinding.tvTotalPriceUnit.setText(info.getInsurancePremiumUnit());
        viewBinding.tvTotalInsured.setText(info.getInsureAmountTotal());
        viewBinding.tvTotalInsuredUnit.setText(info.getInsureAmountUnit());

        // A null product list counts as zero, so every product row stays hidden.
        int productsCount = info.getProducts() == null ? 0 : info.getProducts().size();

        // All six product views are hidden first so rows filled by an earlier bind do not linger;
        // each later check then shows one row, and products beyond the third are not shown.
        // Example: two products show rows 0 and 1 and leave row 2 hidden.
        viewBinding.tvProductName0.setVisibility(View.GONE);
        viewBinding.tvProductType0.setVisibility(View.GONE);
        viewBinding.tvProductName1.setVisibility(View.GONE);
        viewBinding.tvProductType1.setVisibility(View.GONE);
        viewBinding.tvProductName2.setVisibility(View.GONE);
        viewBinding.tvProductType2.setVisibility(View.GONE);
        if (productsCount > 0) {
            viewBinding.tvProductName0.setVisibility(View.VISIBLE);
            viewBinding.tvProductType0.setVisibility(View.VISIBLE);
            viewBinding.tvProductName0.setText(info.getProducts().get(0).getProductName());
            setProductTypeView(viewBinding.tvProductType0, info.getProducts().get(0).getPbType());
        }
        if (productsCount > 1) {
            viewBinding.tvProductName1.setVisibility(View.VISIBLE);
            viewBinding.tvProductType1.setVisibility(View.VISIBLE);
            viewBinding.tvProductName1.setText(info.getProducts().get(1).getProductName());
            setProductTypeView(viewBinding.tvProductType1, info.getProducts().get(1).getPbType());
        }
        if (productsCount > 2) {
            viewBinding.tvProductName2.setVisibility(View.VISIBLE);
            viewBinding.tvProductType2.setVisibility(View.VISIBLE);
            viewBinding.tvProductName2.setText(info.getProducts().get(2).getProductName());
            setProductTypeView(viewBinding.tvProductType2, info.getProducts().get(2).getPbType());
        }

        // Cycles four title backgrounds by position: positions 0, 4 and 8 use image 0, 5 uses 1, 6
        // uses 2, 7 uses 3; a negative position gives a negative remainder and also takes the
        // default.
        switch (caseCardPos % 4) {
            case 1:
                viewBinding.rivBgTitle.setImageResource(R.drawable.ic_info_bg_home_item_case_title_1);
                break;
            case 2:
                viewBinding.rivBgTitle.setImageResource(R.drawable.ic_info_bg_home_item_case_title_2);
                break;
            case 3:
                viewBinding.rivBgTitle.setImageResource(R.drawable.ic_info_bg_home_item_case_title_3);
                break;
            default:
                viewBinding.rivBgTitle.setImageResource(R.drawable.ic_info_bg_home_item_case_title_0);
                break;
        }
    }

    /**
     * 设置产品类型
     *
     * @param textView
     * @param productTypeValue 0.未知;1.重疾险;2.寿险;3.医疗险;4.意外险;5.防癌险
     */
    public final void setProductTypeView(TextView textView, int productTypeValue) {

        //类型
        textView.setText(ProductTypeConfig.getInsuranceCategoryName(productTypeValue));

        // Types 1 to 5 each get their own text color and background; any other value hides the
        // tag, though its text was already set. The callers make the tag visible before calling,
        // so a tag hidden in one bind reappears in the next.
        switch (productTypeValue) {
            case 1:
                textView.setTextColor(itemView.getResources().getColor(R.color.c_info_product_type_text_zhongji));
                textView.setBackgroundResource(R.drawable.bg_info_insurance_type_zhongji);
                break;
            case 2:
                textView.setTextColor(itemView.getResources().getColor(R.color.c_info_product_type_text_shou));
                textView.setBackgroundResource(R.drawable.bg_info_insurance_type_shou);
                break;
            case 3:
                textView.setTextColor(itemView.getResources().getColor(R.color.c_info_product_type_text_yiliao));
                textView.setBackgroundResource(R.drawable.bg_info_insurance_type_yiliao);
                break;
            case 4:
                textView.setTextColor(itemView.getResources().getColor(R.color.c_info_product_type_text_yiwai));
                textView.setBackgroundResource(R.drawable.bg_info_insurance_type_yiwai);
                break;
            case 5:
                textView.setTextColor(itemView.getResources().getColor(R.color.c_info_product_type_text_fangai));
                textView.setBackgroundResource(R.drawable.bg_info_insurance_type_fangai);
                break;
            default:
                textView.setVisibility(View.GONE);
                break;
        }
    }
}
