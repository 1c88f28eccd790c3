/*
 * A product card that inflates its layout and sets DIN fonts on the number views. It fills in the
 * name, company, cover, hot count, price, coverage fields, tags, and an optional type badge and
 * rank badge. Every public updateData overload funnels into the four-argument final one, where -1
 * means no rank and null means no keyword highlight. Only the overload with
 * needShowRecommendReason can show the recommendation reason, and it must run its check after the
 * core update, because that update always hides it.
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
import android.view.View;

import com.fs.lib_common.glide.GlideAppUtil;
import com.fs.lib_common.util.WordUtil;
import com.fs.libcommon4c.util.FontUtils;
import com.fs.module_info.R;
import com.fs.module_info.databinding.LayoutInfoProductInfoV1Binding;
import com.fs.module_info.home.constant.ProductTypeConfig;
import com.fs.module_info.network.info.product.ProductInfoV1;

/**
 * 保险产品信息
 */
public class ProductInfoView extends ConstraintLayout {

    public LayoutInfoProductInfoV1Binding viewBinding;

    public ProductInfoView(Context context) {
        this(context, null);
    }

    public ProductInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ProductInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public final void initView(Context context, AttributeSet attrs) {

        // With attachToRoot set to true, the inflated views are added under this layout, and
        // viewBinding refers to them.
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_info_product_info_v1, this, true);

        // Fonts are set once at inflation, because the same views are reused across every later
        // updateData call.
        FontUtils.setTypeFaceDINMedium(viewBinding.tvSort);
        FontUtils.setTypeFaceDINMedium(viewBinding.tvHot);

        FontUtils.setTypeFaceDINBold(viewBinding.tvMoneyPrefix);
        FontUtils.setTypeFaceDINBold(viewBinding.tvMoney);

    }

    public void updateData(ProductInfoV1 productInfo, boolean needShowProductType) {
        updateData(productInfo, -1, null, needShowProductType);
    }

    public void updateData(ProductInfoV1 productInfo, int sort, boolean needShowProductType) {
        updateData(productInfo, sort, null, needShowProductType);
    }

    public void updateData(ProductInfoV1 productInfo, int sort, boolean needShowProductType, boolean needShowRecommendReason) {
        // Order matters here: the core update ends by hiding flRecommendReason, so the reason
        // check must come after it. Swapping the two would always leave the reason hidden.
        updateData(productInfo, sort, null, needShowProductType);
        if (needShowRecommendReason) {
            // A null or empty reason hides the frame; otherwise the frame is shown with the text.
            if (TextUtils.isEmpty(productInfo.getRecommendReason())) {
                viewBinding.flRecommendReason.setVisibility(View.GONE);
            } else {
                viewBinding.flRecommendReason.setVisibility(View.VISIBLE);
                viewBinding.tvRecommendReason.setText(productInfo.getRecommendReason());
            }
        } else {
            viewBinding.flRecommendReason.setVisibility(View.GONE);
        }

    }

    public void updateData(ProductInfoV1 productInfo, String highLightKeyWord, boolean needShowProductType) {
        updateData(productInfo, -1, highLightKeyWord, needShowProductType);
    }

    public final void updateData(ProductInfoV1 productInfo, int sort, String highLightKeyWord, boolean needShowProductType) {
        // Only -1 hides the rank badge. Values under 4 get the red background and 4 or more get
        // the grey one. Numbers under 10 are padded with a leading zero: 3 becomes "03" and 12
        // stays "12".
        if (sort == -1) {
            viewBinding.tvSort.setVisibility(View.GONE);
        } else {
            if (sort < 4) {
                viewBinding.tvSort.setBackgroundResource(R.drawable.shape_info_ff6957_10);
            } else {
                viewBinding.tvSort.setBackgroundResource(R.drawable.shape_info_bbbbbb_10);
            }
            viewBinding.tvSort.setVisibility(View.VISIBLE);
            String sortStr = sort < 10 ? ("0" + sort) : String.valueOf(sort);
            viewBinding.tvSort.setText(sortStr);
        }

        // This only sets the starting visibility. Known type codes below style the badge without
        // re-showing it, so a false flag keeps it hidden. Unknown codes hide it even when the flag
        // is true.
        if (needShowProductType) {
            viewBinding.tvInsuranceProductType.setVisibility(View.VISIBLE);
        } else {
            viewBinding.tvInsuranceProductType.setVisibility(View.GONE);
        }

        // 设置险种类型
        if (productInfo.getProductType() == 1) {
            viewBinding.tvInsuranceProductType.setBackgroundResource(R.drawable.bg_info_insurance_type_zhongji);
            viewBinding.tvInsuranceProductType.setText(productInfo.getProductTypeName());
            viewBinding.tvInsuranceProductType.setTextColor(ProductTypeConfig.ProductType.COLOR_ZHONGJI);

        } else if (productInfo.getProductType() == 3) {
            viewBinding.tvInsuranceProductType.setBackgroundResource(R.drawable.bg_info_insurance_type_yiliao);
            viewBinding.tvInsuranceProductType.setText(productInfo.getProductTypeName());
            viewBinding.tvInsuranceProductType.setTextColor(ProductTypeConfig.ProductType.COLOR_YILIAO);
        } else if (productInfo.getProductType() == 4) {
            viewBinding.tvInsuranceProductType.setBackgroundResource(R.drawable.bg_info_insurance_type_yiwai);
            viewBinding.tvInsuranceProductType.setText(productInfo.getProductTypeName());
            viewBinding.tvInsuranceProductType.setTextColor(ProductTypeConfig.ProductType.COLOR_YIWAI);
        } else if (productInfo.getProductType() == 2) {
            viewBinding.tvInsuranceProductType.setBackgroundResource(R.drawable.bg_info_insurance_type_shou);
            viewBinding.tvInsuranceProductType.setText(productInfo.getProductTypeName());
            viewBinding.tvInsuranceProductType.setTextColor(ProductTypeConfig.ProductType.COLOR_SHOU);
        } else {
            viewBinding.tvInsuranceProductType.setVisibility(View.GONE);
        }

        // An empty URL clears the cover, so a recycled card does not keep the previous product's
        // image.
        if (TextUtils.isEmpty(productInfo.getProductImgUrl())) {
            viewBinding.ivProductCover.setImageDrawable(null);
        } else {
            GlideAppUtil.displayImage(getContext(), productInfo.getProductImgUrl(), viewBinding.ivProductCover);
        }
        viewBinding.tvHot.setText(String.valueOf(productInfo.getHot()));

        // A non-empty keyword is highlighted in the main colour by WordUtil.matcherSearchTitle;
        // otherwise the plain name is shown.
        if (!TextUtils.isEmpty(highLightKeyWord)) {
            viewBinding.tvInsuranceProductName.setText(
                    WordUtil.matcherSearchTitle(getContext(), R.color.xy_main_color, productInfo.getProductName(), highLightKeyWord));
        } else {
            viewBinding.tvInsuranceProductName.setText(productInfo.getProductName());
        }
        viewBinding.tvInsuranceCompanyName.setText(productInfo.getInsureCompany());

        setProductTag(productInfo.getHot(), productInfo.getProductTag());

        // Only the exact placeholder string switches to the grey style with no currency prefix or
        // suffix. Any other price, including null or empty, gets ¥ and red #FF6957.
        boolean needCalculateContent = !"暂无报价".equals(productInfo.getPrice());
        if (needCalculateContent) {
            viewBinding.tvMoneyPrefix.setText("¥");
            viewBinding.tvMoney.setTextColor(Color.parseColor("#FF6957"));
            viewBinding.tvMoney.setText(productInfo.getPrice());
            viewBinding.tvMoneySuffix.setText(productInfo.getMoneySuffix());
        } else {
            viewBinding.tvMoneyPrefix.setText("");
            viewBinding.tvMoney.setTextColor(Color.parseColor("#DDDDDD"));
            viewBinding.tvMoney.setText(productInfo.getPrice());
            viewBinding.tvMoneySuffix.setText("");
        }
        // The three coverage fields are hidden first, so values from a recycled card do not
        // linger. Each one is shown only when noCalculatePrice is false and its own value is
        // non-empty.
        viewBinding.tvInsureMoney.setVisibility(View.GONE);
        viewBinding.tvMaxAge.setVisibility(View.GONE);
        viewBinding.tvPaymentYears.setVisibility(View.GONE);
        if (!productInfo.noCalculatePrice()) {
            if (!TextUtils.isEmpty(productInfo.getInsureMoney())) {
                viewBinding.tvInsureMoney.setVisibility(View.VISIBLE);
                viewBinding.tvInsureMoney.setText(productInfo.getInsureMoney());
            }
            if (!TextUtils.isEmpty(productInfo.getMaxAge())) {
                viewBinding.tvMaxAge.setVisibility(View.VISIBLE);
                viewBinding.tvMaxAge.setText(productInfo.getMaxAge());
            }
            if (!TextUtils.isEmpty(productInfo.getPaymentYears())) {
                viewBinding.tvPaymentYears.setVisibility(View.VISIBLE);
                viewBinding.tvPaymentYears.setText(productInfo.getPaymentYears());
            }
        }

        // The maximum amount is shown or hidden on its own, whatever the price state.
        if (TextUtils.isEmpty(productInfo.getMaxAmount())) {
            viewBinding.tvMaxInsureMoney.setVisibility(View.GONE);
        } else {
            viewBinding.tvMaxInsureMoney.setVisibility(View.VISIBLE);
            viewBinding.tvMaxInsureMoney.setText(productInfo.getMaxAmount());
        }

        // The core update always ends with the reason hidden; only the overload with
        // needShowRecommendReason shows it again afterwards.
        viewBinding.flRecommendReason.setVisibility(View.GONE);
    }

    /**
     * Builds the tag line. It starts with a prefix of "田 ", the hot count and "1", drawn in fully
     * transparent #00000000, so it takes up width without being seen. Each "/"-separated tag is
     * then added as a light grey "|", a space, the tag in #777777 and another space. For tags
     * "A/B", the visible text after the prefix is "| A | B ". String.split drops trailing empty
     * parts, so "A/" gives only one tag. Null or empty tags leave just the invisible prefix.
     */
    public final void setProductTag(long hot, String tags) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString spannableString = new SpannableString("田 " + hot + "1");
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#00000000")), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        builder.append(spannableString);
        if (!TextUtils.isEmpty(tags)) {
            String[] tagList = tags.split("/");
            for (String tag : tagList) {
                SpannableString sortV = new SpannableString("|");
                sortV.setSpan(new ForegroundColorSpan(Color.parseColor("#E5E5E5")), 0, sortV.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                builder.append(sortV).append(" ");

                SpannableString tagV = new SpannableString(tag);
                tagV.setSpan(new ForegroundColorSpan(Color.parseColor("#777777")), 0, tagV.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                builder.append(tagV).append(" ");
            }
        }

        viewBinding.tvProductTags.setText(builder);
    }
}
