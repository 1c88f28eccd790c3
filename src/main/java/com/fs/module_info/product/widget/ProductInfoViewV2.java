/*
 * Product card view that inflates its own data-bound layout in the constructor and fills it from a
 * ProductInfoV1 in updateData. Every constructor leads to initView, which must run before any
 * update because each later call reads viewBinding. updateData sets the type label, cover, hot
 * count, name with optional keyword highlighting, company, tags, price, payment years and max
 * amount, and hides the recommend-reason block. It calls setProductTag to build the tag line as
 * one colored span string. Each field is written on every call, so a reused card keeps no values
 * from an earlier product.
 */
package com.fs.module_info.product.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.fs.lib_common.glide.GlideAppUtil;
import com.fs.lib_common.util.WordUtil;
import com.fs.libcommon4c.util.FontUtils;
import com.fs.module_info.R;
import com.fs.module_info.databinding.LayoutInfoProductInfoV2Binding;
import com.fs.module_info.home.constant.ProductTypeConfig.ProductType;
import com.fs.module_info.network.info.product.ProductInfoV1;

/**
 * 推荐产品V2版本 CardView
 */

public class ProductInfoViewV2 extends ConstraintLayout {
    /**
     * Set once in initView; the inflated layout is attached to this view, so its root becomes a
     * child of the card.
     */
    public LayoutInfoProductInfoV2Binding viewBinding;

    public ProductInfoViewV2(Context context) {
        this(context,null);
    }

    public ProductInfoViewV2(Context context, AttributeSet attrs) {
        // -1 is passed on as the default style attribute to the three-argument constructor.
        this(context, attrs,-1);
    }

    public ProductInfoViewV2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context,attrs);
    }

    public final void initView(Context context, AttributeSet attrs) {
        // attachToRoot true adds the layout as this view's child; the font calls below need the
        // bound views, so inflation must come first.
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.layout_info_product_info_v2,this,true);
        FontUtils.setTypeFaceDINMedium(viewBinding.tvHot);
        FontUtils.setTypeFaceDINBold(viewBinding.tvMoneyPrefix);
        FontUtils.setTypeFaceDINBold(viewBinding.tvMoney);
    }

    public void updateData(ProductInfoV1 mData, boolean IsShow) {
        // Shortcut with no highlight text, so the product name is shown as it is.
        updateData(mData,-1,null, IsShow);
    }

    public final void updateData(ProductInfoV1 mData, int recommendVersion, String extra, boolean showProductType) {
        // Visibility is decided here first and the type branches below only restyle the label,
        // except the last branch, which hides it for any type other than 1 to 4 even when
        // showProductType is true.
        if (showProductType) {
            viewBinding.tvInsuranceProductType.setVisibility(VISIBLE);
        } else {
            viewBinding.tvInsuranceProductType.setVisibility(GONE);
        }
        if (mData.getProductType() == 1) {
            viewBinding.tvInsuranceProductType.setBackgroundResource(R.drawable.bg_info_insurance_type_zhongji);
            viewBinding.tvInsuranceProductType.setText(mData.getProductTypeName());
            viewBinding.tvInsuranceProductType.setTextColor(ProductType.COLOR_ZHONGJI);
        } else if (mData.getProductType() == 3) {
            viewBinding.tvInsuranceProductType.setBackgroundResource(R.drawable.bg_info_insurance_type_yiliao);
            viewBinding.tvInsuranceProductType.setText(mData.getProductTypeName());
            viewBinding.tvInsuranceProductType.setTextColor(ProductType.COLOR_YILIAO);
        } else if (mData.getProductType() == 4) {
            viewBinding.tvInsuranceProductType.setBackgroundResource(R.drawable.bg_info_insurance_type_yiwai);
            viewBinding.tvInsuranceProductType.setText(mData.getProductTypeName());
            viewBinding.tvInsuranceProductType.setTextColor(ProductType.COLOR_YIWAI);
        } else if (mData.getProductType() == 2) {
            viewBinding.tvInsuranceProductType.setBackgroundResource(R.drawable.bg_info_insurance_type_shou);
            viewBinding.tvInsuranceProductType.setText(mData.getProductTypeName());
            viewBinding.tvInsuranceProductType.setTextColor(ProductType.COLOR_SHOU);
        } else {
            viewBinding.tvInsuranceProductType.setVisibility(GONE);
        }
        // Clearing the drawable on an empty URL keeps an earlier cover from staying on a reused
        // card.
        if (TextUtils.isEmpty(mData.getProductImgUrl())){
            viewBinding.ivProductCover.setImageDrawable(null);
        } else {
            GlideAppUtil.displayImage(getContext(),mData.getProductImgUrl(),viewBinding.ivProductCover);
        }
        viewBinding.tvHot.setText(String.valueOf(mData.getHot()));
        // With non-empty extra, WordUtil.matcherSearchTitle receives a color resource, the name
        // and the search text, and its result replaces the plain name.
        if (!TextUtils.isEmpty(extra)) {
            viewBinding.tvInsuranceProductName.setText(WordUtil.matcherSearchTitle(getContext(),
                    R.color.xy_main_color, mData.getProductName(), extra));
        } else {
            viewBinding.tvInsuranceProductName.setText(mData.getProductName());
        }
        // 保险公司
        viewBinding.tvInsuranceCompanyName.setText(mData.getInsureCompany());
        //产品标签
        setProductTag(mData.getHot(), mData.getProductTag());
        // 保费
        if ("暂无报价".equals(mData.getPrice())) {
            // This branch handles the fixed no-quote price text: prefix and suffix are emptied and
            // the text turns grey; the else branch restores the ¥ prefix, the other color and the
            // suffix, so a reused card switches correctly both ways.
            viewBinding.tvMoneyPrefix.setText("");
            viewBinding.tvMoney.setTextColor(Color.parseColor("#DDDDDD"));
            viewBinding.tvMoney.setText(mData.getPrice());
            viewBinding.tvMoneySuffix.setText("");
        } else {
            viewBinding.tvMoneyPrefix.setText("¥");
            viewBinding.tvMoney.setTextColor(Color.parseColor("#FF6957"));
            viewBinding.tvMoney.setText(mData.getPrice());
            viewBinding.tvMoneySuffix.setText(mData.getMoneySuffix());
        }
        // 缴费年限
        viewBinding.tvPaymentYears.setVisibility(GONE);
        // Payment years were hidden just above and reappear only when noCalculatePrice() is false
        // and the text is non-empty; a product with no calculated price never shows them.
        if (!mData.noCalculatePrice()) {
            if (!TextUtils.isEmpty(mData.getPaymentYears())) {
                viewBinding.tvPaymentYears.setVisibility(VISIBLE);
                viewBinding.tvPaymentYears.setText(mData.getPaymentYears());
            }
        }
        // 最高可保金额
        if (TextUtils.isEmpty(mData.getMaxAmount())) {
            // An empty max amount hides the row instead of leaving a blank field.
            viewBinding.tvMaxInsureMoney.setVisibility(GONE);
        } else {
            viewBinding.tvMaxInsureMoney.setVisibility(VISIBLE);
            viewBinding.tvMaxInsureMoney.setText(mData.getMaxAmount());
        }
        // 老板推荐、同行推荐
        viewBinding.flRecommendReason.setVisibility(GONE);

    }

    /**
     * Builds one span string: a transparent prefix from the hot count, then for each '/'-separated
     * tag a light bar, a space, the tag in grey and a space. For hot 25 and tags "A/B" the text is
     * "田 251| A | B ", with only the bars and tags visible.
     */
    public final void setProductTag(long hot, String productTag) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // transparent placeholder text reserving space in front of the tags
        String orderText = "田 " + hot + "1";
        SpannableString orderSpan = new SpannableString(orderText);
        orderSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#00000000")), 0, orderText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        builder.append(orderSpan);
        if (!TextUtils.isEmpty(productTag)) {
            // String.split keeps empty pieces between doubled slashes, so "A//B" yields an empty
            // tag with its own bar, while trailing empty pieces are dropped.
            for (String content : productTag.split("/")) {
                SpannableString lngSpan = new SpannableString("|");
                lngSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#E5E5E5")), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                builder.append(lngSpan).append(" ");
                SpannableString startSpan = new SpannableString(content);
                startSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#777777")), 0, content.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                builder.append(startSpan).append(" ");
            }
        }
        viewBinding.tvProductTags.setText(builder);
    }
}
