/*
 * Builds the chat page URL and the JSON strings sent to the H5 chat page. A text message is a
 * MsgBody of type "text". A card message is a MsgBody of type "extendcard" with a bracketed label
 * as content; its card object is serialized to JSON first and stored as a string in cardExtend, so
 * the card is JSON nested inside JSON. Cards share type and typeName through cardCommon, with
 * codes 2 question, 3 product and 5 calculation.
 */
package com.fs.module_info.data;

import android.net.Uri;
import android.text.TextUtils;

import com.fs.lib_common.serialize.ISerializer;
import com.fs.lib_common.serialize.SerializerFactory;
import com.fs.libcommon4c.config.H5AddressConfig;

import java.io.Serializable;

public class MessageBuildUtil {

    /**
     * source_id is always appended, im_msg only when faceBubble is non-empty, and chatTag only
     * when cacheTag is non-empty. Example: faceBubble "a b" with an empty cacheTag gives
     * base?source_id=X&im_msg=a%20b.
     */
    public static String buildIMPageUrl(String faceBubble, String productCodeAndPlanMsg, String cacheTag) {
        // IM消息，非空时拼接到链接中
        String imMsgNew = "";
        if (!TextUtils.isEmpty(faceBubble)) {
            imMsgNew = "&im_msg=" + Uri.encode(faceBubble);
        }

        // chatTag参数，非空时才传
        String chatTag = "";
        if (!TextUtils.isEmpty(cacheTag)) {
            chatTag = "&chatTag=" + cacheTag;
        }
        return H5AddressConfig.getChatH5Url() + "?source_id=" + productCodeAndPlanMsg + imMsgNew + chatTag;

    }

    public static String buildTextMessage(String text) {
        // A plain text message carries a null cardExtend; how that null appears in the JSON
        // depends on the serializer SerializerFactory returns.
        return SerializerFactory.getInstance().toJson(new MsgBody("text", text, null));
    }

    /**
     * The card's JSON text becomes the cardExtend field, so the receiver has to parse cardExtend a
     * second time to read the card.
     */
    public static String buildQuestionMessage(String questionCode, String content) {
        return SerializerFactory.getInstance()
                .toJson(new MsgBody("extendcard", "[问答]",
                        SerializerFactory.getInstance().toJson(new CardQuestion(2, "问答", questionCode, content))));
    }

    /**
     * Builds a type 3 card with the product's id, type, type name, name, tag and cover picture,
     * nested into cardExtend like the question card.
     */
    public static String buildProductMessage(long pbId, int pbType, String pbTypeName, String pbName, String productTag, String productPic) {
        return SerializerFactory.getInstance()
                .toJson(new MsgBody("extendcard", "[产品]",
                        SerializerFactory.getInstance().toJson(new CardProduct(3, "产品", pbId, pbType, pbTypeName, pbName, productTag, productPic))));
    }

    /**
     * Builds a type 5 card with the premium trial inputs and result, all passed through as
     * strings, nested the same two-step way as the other cards.
     */
    public static String buildCalculateMessage(long pbId, int pbType, String pbTypeName, String pbName, String genderName, String birthday, String plan, String insureAmount, String insureDuration, String paymentPeriod, String trialAmount) {
        ISerializer serializer = SerializerFactory.getInstance();
        String cardExtend = SerializerFactory.getInstance()
                .toJson(new CardCalculate(5, "保费测算", pbId, pbType, pbTypeName, pbName, genderName, birthday, plan, insureAmount, insureDuration, paymentPeriod, trialAmount));
        return serializer.toJson(new MsgBody("extendcard", "[保费测算]", cardExtend));
    }

    ///////////////////////////////////// 以下为网聊发给H5端的消息卡片数据格式  /////////////////////////////////////

    public static class MsgBody implements Serializable {

        /**
         * In the builders above, msgType is "text" or "extendcard", and content holds either the
         * text itself or a bracketed card label.
         */
        public MsgBody(String msgType, String content, String cardExtend) {
            this.msgType = msgType;
            this.content = content;
            this.cardExtend = cardExtend;
        }


        public String msgType;
        public String content;
        /**
         * 卡片数据的JSON
         */
        public String cardExtend;
    }


    //以下为网聊发给H5端的消息卡片数据格式
    public static class cardCommon implements Serializable {

        /**
         * type is the card kind code (2, 3 or 5 in the builders) and typeName its display label;
         * each card subclass sets both through this constructor.
         */
        public cardCommon(int type, String typeName) {
            this.type = type;
            this.typeName = typeName;
        }

        public int type;
        public String typeName;
    }

    /**
     * Question card, built by buildQuestionMessage with type 2, the question code and its text.
     */
    public static class CardQuestion extends cardCommon {
        public CardQuestion(int type, String typeName, String questionCode, String content) {
            super(type, typeName);
            this.questionCode = questionCode;
            this.content = content;
        }

        //        常见问题code
        public String questionCode;
        public String content;
    }

    public static class CardProduct extends cardCommon {
        public CardProduct(int type, String typeName, long pbId, int pbType, String pbTypeName, String pbName, String productTag, String productPic) {
            super(type, typeName);
            this.pbId = pbId;
            this.pbType = pbType;
            this.pbTypeName = pbTypeName;
            this.pbName = pbName;
            this.productTag = productTag;
            this.productPic = productPic;
        }

        //        产品id
        public long pbId;
        //        产品pbType
        public int pbType;
        //        产品pbTypeName
        public String pbTypeName;
        //        产品名称
        public String pbName;
        //        产品标签
        public String productTag;
        //        产品封面图片
        public String productPic;

    }

    public static class CardCalculate extends cardCommon {

        public CardCalculate(int type, String typeName, long pbId, int pbType, String pbTypeName, String pbName, String genderName, String birthday, String plan, String insureAmount, String insureDuration, String paymentPeriod, String trialAmount) {
            super(type, typeName);
            this.pbId = pbId;
            this.pbType = pbType;
            this.pbTypeName = pbTypeName;
            this.pbName = pbName;
            this.genderName =genderName;
            this.birthday = birthday;
            this.plan = plan;
            this.insureAmount = insureAmount;
            this.insureDuration = insureDuration;
            this.paymentPeriod = paymentPeriod;
            this.trialAmount = trialAmount;

        }

        //        产品id
        public long pbId;
        //        产品pbType
        public int pbType;
        //        产品pbTypeName
        public String pbTypeName;
        //        产品名称
        public String pbName;

        //        性别
        public String genderName;
        //        出生日期
        public String birthday;
        public String plan;
        /**
         * 保险测算用到，保额
         */
        public String insureAmount;

        /**
         * 保险测算用到，保障年限
         */
        public String insureDuration;
        /**
         * 保险测算用到，缴费年限
         */
        public String paymentPeriod;
        public String trialAmount;
    }

    /**
     * Holds the product fields also found on the calculation card, plus productPic, behind plain
     * getters; the fields stay public and have no setters.
     */
    public static class ProductInfo implements Serializable {
        public long getPbId() {
            return pbId;
        }

        public int getPbType() {
            return pbType;
        }

        public String getPbTypeName() {
            return pbTypeName;
        }

        public String getPbName() {
            return pbName;
        }

        public String getProductPic() {
            return productPic;
        }

        public String getInsureAmount() {
            return insureAmount;
        }

        public String getTrialAmount() {
            return trialAmount;
        }

        /**
         * 产品 详情页ID（商城或者保险）
         */
        public long pbId;

        public int pbType;
        public String pbTypeName;
        public String pbName;
        public String productPic;
        /**
         * 保险测算用到，保额
         */
        public String insureAmount;
        public String trialAmount;


    }
}
