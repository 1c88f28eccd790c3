/*
 * Builds and sends the requests for product, ranking, encyclopedia, search, Q&A, collection,
 * evaluation, trial, premium calculation and user endpoints. Each public method wraps its
 * arguments in a request parameter object. It then passes a numeric code, a relative path, that
 * object, the BaseResponse4XY wrapper class, the expected data class and the caller's listener to
 * a helper inherited from ProductBaseApi. Results reach callers through that listener, except for
 * the image upload, which returns the helper's result directly.
 */
package com.fs.module_info.network.api;

import android.text.TextUtils;

import com.fs.lib_common.BaseApplication;
import com.fs.lib_common.network.OnRequestListener;
import com.fs.lib_common.network.response.BaseResponse4XY;
import com.fs.lib_common.util.CommonPreferences;
import com.fs.libcommon4c.network.info.FamilyMembersListData;
import com.fs.module_info.network.info.ArticleContentData;
import com.fs.module_info.network.info.ArticleListData;
import com.fs.module_info.network.info.CategoryListData;
import com.fs.module_info.network.info.CollectListData;
import com.fs.module_info.network.info.CompanyListData;
import com.fs.module_info.network.info.EmplyInfoData;
import com.fs.module_info.network.info.FilterProductCountInfo;
import com.fs.module_info.network.info.InsuranceProductData;
import com.fs.module_info.network.info.ModelRoomSchemeListData;
import com.fs.module_info.network.info.PbEvaluationArticleListData;
import com.fs.module_info.network.info.PbTypeArticleCountListData;
import com.fs.module_info.network.info.PremiumCalculationListData;
import com.fs.module_info.network.info.ProductCompareListData;
import com.fs.module_info.network.info.ProductFilterListData;
import com.fs.module_info.network.info.ProductListData;
import com.fs.module_info.network.info.ProductTermListData;
import com.fs.module_info.network.info.QaReplyListData;
import com.fs.module_info.network.info.QuestionInfo;
import com.fs.module_info.network.info.QuestionInfoListData;
import com.fs.module_info.network.info.SchemeMembersListData;
import com.fs.module_info.network.info.SearchAllListData;
import com.fs.module_info.network.info.SearchArticleListData;
import com.fs.module_info.network.info.SearchHotKeywordListData;
import com.fs.module_info.network.info.SearchInsureProductListData;
import com.fs.module_info.network.info.SearchProductListData;
import com.fs.module_info.network.info.SearchQaListData;
import com.fs.module_info.network.info.StrategyArticleListData;
import com.fs.module_info.network.info.StrategyListData;
import com.fs.module_info.network.info.SubjectListData;
import com.fs.module_info.network.info.TopicDetailData;
import com.fs.module_info.network.info.TrialActionData;
import com.fs.module_info.network.info.TrialOptionData;
import com.fs.module_info.network.info.UploadImageInfo;
import com.fs.module_info.network.info.VersionUpdateXYInfo;
import com.fs.module_info.network.info.home.HomeCardCaseData;
import com.fs.module_info.network.info.home.HomeCardV1ListData;
import com.fs.module_info.network.info.product.InsuranceLeaderboardDetailData;
import com.fs.module_info.network.info.product.ProductInfoListDataV1;
import com.fs.module_info.network.info.product.ProductRankListData;
import com.fs.module_info.network.info.product.ProductRecommendInfoListData;
import com.fs.module_info.network.info.topic.CategoryGuidelineListData;
import com.fs.module_info.network.info.topic.HotTopicGuidelineListData;
import com.fs.module_info.network.param.GetAddCollectParam;
import com.fs.module_info.network.param.GetAddPremiumCalculationPlan;
import com.fs.module_info.network.param.GetArticleContentIncludeVideoParam;
import com.fs.module_info.network.param.GetCollectListParam;
import com.fs.module_info.network.param.GetCollectParam;
import com.fs.module_info.network.param.GetCollectQuestionParam;
import com.fs.module_info.network.param.GetCompanyListByKey;
import com.fs.module_info.network.param.GetDelSelfAnswerParam;
import com.fs.module_info.network.param.GetDeteteInsuredByInsureId;
import com.fs.module_info.network.param.GetEmplyInfoParam;
import com.fs.module_info.network.param.GetFilterListParam;
import com.fs.module_info.network.param.GetFilterProductParam;
import com.fs.module_info.network.param.GetHomeCardCaseListDataParam;
import com.fs.module_info.network.param.GetLeaderboardByTypeParam;
import com.fs.module_info.network.param.GetListNoParam;
import com.fs.module_info.network.param.GetListPbTypeArticle;
import com.fs.module_info.network.param.GetListPbTypeArticleWithAcId;
import com.fs.module_info.network.param.GetListPbTypeByAcCode;
import com.fs.module_info.network.param.GetMyQuestionListParam;
import com.fs.module_info.network.param.GetOnlineMembersCategoryParam;
import com.fs.module_info.network.param.GetPackageEntranceParam;
import com.fs.module_info.network.param.GetPlateByInsuredCode;
import com.fs.module_info.network.param.GetPraiseParam;
import com.fs.module_info.network.param.GetPremiumCalculationListByInsureCode;
import com.fs.module_info.network.param.GetProductCompare;
import com.fs.module_info.network.param.GetProductDescParam;
import com.fs.module_info.network.param.GetProductInformationParam;
import com.fs.module_info.network.param.GetQaDetailParam;
import com.fs.module_info.network.param.GetQaListParam;
import com.fs.module_info.network.param.GetQaListWithNoQuestionParam;
import com.fs.module_info.network.param.GetQaReplyListParam;
import com.fs.module_info.network.param.GetReportParam;
import com.fs.module_info.network.param.GetReserveBookParam;
import com.fs.module_info.network.param.GetSearchHotKeywordParam;
import com.fs.module_info.network.param.GetSortInsured;
import com.fs.module_info.network.param.GetStrategyArticleListByCode;
import com.fs.module_info.network.param.GetSubjectInfoByCode;
import com.fs.module_info.network.param.GetSubjectListDataByCategoryCodeParam;
import com.fs.module_info.network.param.GetSubjectProductListParam;
import com.fs.module_info.network.param.GetTrialAction;
import com.fs.module_info.network.param.GetTrialOption;
import com.fs.module_info.network.param.GetUpdateUserInfoParam;
import com.fs.module_info.network.param.InfoSearchDataParam;
import com.fs.module_info.network.param.RequestVersionUpdateXYParam;
import com.fs.module_info.network.param.SearchAllDataParam;
import com.fs.module_info.network.param.SearchArticleDataParam;
import com.fs.module_info.network.param.SearchDataParam;
import com.fs.module_info.network.param.SearchProductDataWithNoPbTypeParam;
import com.fs.module_info.network.param.UploadImageParam;
import com.fs.module_info.network.param.product.GetProductRankDetailParam;
import com.fs.module_info.network.param.product.GetProductRankListParam;

import java.util.ArrayList;

/**
 * Most methods delegate to postXYApi; getEmployInfo uses postXYApi2 and uploadImage uses
 * executePost. Every call passes null as the fourth argument and BaseResponse4XY as the response
 * class, so only the code, path, parameter object and data class vary between endpoints. A new
 * endpoint can follow the same pattern.
 */
public class ProductApi extends ProductBaseApi {

    /**
     * Creates a new instance on every call and caches nothing, so callers that want one shared
     * instance must keep their own reference.
     */
    public static ProductApi newInstance() {
        return new ProductApi();
    }

    /**
     * Unlike most methods here, which take a raw listener, this listener's type argument is
     * Boolean, matching the Boolean.class data class. The GetPackageEntranceParam is built with no
     * arguments.
     */
    public void getRedPackageInfo(OnRequestListener<Boolean> onRequestListener) {
        postXYApi(195, "auth/hotlist/checkIsShowEntrance.run", new GetPackageEntranceParam(), null, BaseResponse4XY.class, Boolean.class, onRequestListener);
    }

    /**
     * Adds one to pageNo before building the parameter, so a caller's page 0 goes out as 1 and
     * page 2 as 3. The other paged methods pass their page number unchanged, so callers must not
     * pre-increment for this one. Like getHomeListData, it returns postXYApi's int result, while
     * most methods discard it.
     */
    public int getCaseListData(int pageNo, int pageSize, OnRequestListener xyRequestListener) {
        GetHomeCardCaseListDataParam param = new GetHomeCardCaseListDataParam(pageNo + 1, pageSize);
        return postXYApi(192, "case/init.run", param, null, BaseResponse4XY.class, HomeCardCaseData.class, xyRequestListener);
    }

    /**
     * Sends null as the parameter object, so no arguments are attached. The int from postXYApi is
     * handed back to the caller.
     */
    public int getHomeListData(OnRequestListener xyRequestListener) {
        return postXYApi(184, "homepage/v1.3/init.run", null, null, BaseResponse4XY.class, HomeCardV1ListData.class, xyRequestListener);
    }

    /**
     * Passes pageNo straight into GetProductRankListParam, without the one-step shift applied in
     * getCaseListData.
     */
    public void getProductRankListData(int pageNo, OnRequestListener xyRequestListener) {
        GetProductRankListParam param = new GetProductRankListParam(pageNo);
        postXYApi(178, "rank/list.run", param, null, BaseResponse4XY.class, ProductRankListData.class, xyRequestListener);
    }

    /**
     * Looks up one ranking by rankId and expects InsuranceLeaderboardDetailData rather than the
     * list type used by getProductRankListData.
     */
    public void getProductRankDetailData(long rankId, OnRequestListener xyRequestListener) {
        GetProductRankDetailParam param = new GetProductRankDetailParam(rankId);
        postXYApi(179, "rankProduct/list.run", param, null, BaseResponse4XY.class, InsuranceLeaderboardDetailData.class, xyRequestListener);
    }

    /**
     * Sends null as the parameter and expects HotTopicGuidelineListData.
     */
    public void getHotTopicGuidelineData(OnRequestListener xyRequestListener) {
        postXYApi(180, "encyclopedia/listHotEncyclopedia.run", null, null, BaseResponse4XY.class, HotTopicGuidelineListData.class, xyRequestListener);
    }

    /**
     * Also sends null, but uses a different path, code and data class (CategoryGuidelineListData)
     * from the hot-topic call above.
     */
    public void getTopicGuidelineMapData(OnRequestListener xyRequestListener) {
        postXYApi(181, "encyclopedia/listEncyclopediaMap.run", null, null, BaseResponse4XY.class, CategoryGuidelineListData.class, xyRequestListener);
    }

    /**
     * Builds its parameter with the factory getGuidelineHotKeywordParam. The code 182, path and
     * data class are shared with getSearchHotKeyword4EvaluationListData, so only the factory tells
     * the two keyword lists apart.
     */
    public void getSearchHotKeyword4GuidelineListData(OnRequestListener xyRequestListener) {
        GetSearchHotKeywordParam param = GetSearchHotKeywordParam.getGuidelineHotKeywordParam();
        postXYApi(182, "search/listSearchKey", param, null, BaseResponse4XY.class, SearchHotKeywordListData.class, xyRequestListener);
    }

    /**
     * Identical to the guideline variant except for the getEvaluationHotKeywordParam factory. A
     * change to the code, path or data class in one of the two should be mirrored in the other, or
     * the two will diverge.
     */
    public void getSearchHotKeyword4EvaluationListData(OnRequestListener xyRequestListener) {
        GetSearchHotKeywordParam param = GetSearchHotKeywordParam.getEvaluationHotKeywordParam();
        postXYApi(182, "search/listSearchKey", param, null, BaseResponse4XY.class, SearchHotKeywordListData.class, xyRequestListener);
    }

    /**
     * The subject id is wrapped in GetSubjectInfoByCode, the same parameter type
     * getSubjectStrategyList fills with a category code. Both kinds of value therefore travel in
     * one parameter type.
     */
    public void getSubjectInfoById(String subjectId, OnRequestListener xyRequestListener) {
        GetSubjectInfoByCode param = new GetSubjectInfoByCode(subjectId);
        postXYApi(106, "category/detail.run", param, null, BaseResponse4XY.class, TopicDetailData.class, xyRequestListener);
    }

    /**
     * Reuses GetSubjectInfoByCode with a category code and expects StrategyListData under code
     * 157.
     */
    public void getSubjectStrategyList(String categoryCode, OnRequestListener xyRequestListener) {
        GetSubjectInfoByCode param = new GetSubjectInfoByCode(categoryCode);
        postXYApi(157, "category/strategyList.run", param, null, BaseResponse4XY.class, StrategyListData.class, xyRequestListener);
    }

    /**
     * Takes the category code as a long, while most other methods here take category codes as
     * String. The code is wrapped with the page number in GetStrategyArticleListByCode.
     */
    public void laodMoreStrategyArticleList(long categorycode, int currentPage, OnRequestListener xyRequestListener) {
        postXYApi(158, "article/listByCategoryCode.run", new GetStrategyArticleListByCode(categorycode, currentPage), null, BaseResponse4XY.class, StrategyArticleListData.class, xyRequestListener);
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so either one selects
     * GetQaListWithNoQuestionParam, which carries no keyword. Any other keyword, including
     * whitespace such as " ", goes through GetQaListParam. Both branches share code 141, the path
     * and QuestionInfoListData.
     */
    public void getQaListByCategoryCode(String categoryCode, String keyword, int currentPage, OnRequestListener xyRequestListener) {
        postXYApi(141, "qa/list.run", TextUtils.isEmpty(keyword) ? new GetQaListWithNoQuestionParam(categoryCode, currentPage) : new GetQaListParam(categoryCode, keyword, currentPage), null, BaseResponse4XY.class, QuestionInfoListData.class, xyRequestListener);
    }

    /**
     * Pages through a category's products via GetSubjectProductListParam, expecting
     * ProductListData.
     */
    public void getProductListByCategoryCode(String categoryCode, int currentPage, OnRequestListener xyRequestListener) {
        GetSubjectProductListParam param = new GetSubjectProductListParam(categoryCode, currentPage);
        postXYApi(137, "product/listByCategoryCode.run", param, null, BaseResponse4XY.class, ProductListData.class, xyRequestListener);
    }

    /**
     * Sends null as the parameter; its path, like the other search paths, has no .run suffix.
     */
    public void searchRecommend(OnRequestListener xyRequestListener) {
        postXYApi(183, "search/recommend", null, null, BaseResponse4XY.class, ProductRecommendInfoListData.class, xyRequestListener);
    }

    /**
     * Searches across all result types in one call under code 111. The single-type searches below
     * use codes 108 to 110 and their own paths.
     */
    public void searchAll(String keyword, int currentPage, OnRequestListener xyRequestListener) {
        SearchAllDataParam param = new SearchAllDataParam(keyword, currentPage);
        postXYApi(111, "search/complex", param, null, BaseResponse4XY.class, SearchAllListData.class, xyRequestListener);
    }

    /**
     * Unlike searchProductData and searchQAData, this search takes both a currentIndex and a
     * currentPage, passed in that order to SearchArticleDataParam.
     */
    public void searchArticleData(String keyword, int currentIndex, int currentPage, OnRequestListener xyRequestListener) {
        SearchArticleDataParam param = new SearchArticleDataParam(keyword, currentIndex, currentPage);
        postXYApi(108, "search/article", param, null, BaseResponse4XY.class, SearchArticleListData.class, xyRequestListener);
    }

    /**
     * Builds the same InfoSearchDataParam as searchQAData; the two differ only in code, path and
     * data class.
     */
    public void searchProductData(String keyword, int currentPage, OnRequestListener xyRequestListener) {
        InfoSearchDataParam param = new InfoSearchDataParam(keyword, currentPage);
        postXYApi(109, "search/product", param, null, BaseResponse4XY.class, SearchProductListData.class, xyRequestListener);
    }

    /**
     * Q&A results come back as SearchQaListData under code 110.
     */
    public void searchQAData(String keyword, int currentPage, OnRequestListener xyRequestListener) {
        InfoSearchDataParam param = new InfoSearchDataParam(keyword, currentPage);
        postXYApi(110, "search/qa", param, null, BaseResponse4XY.class, SearchQaListData.class, xyRequestListener);
    }

    /**
     * Any insureType other than 0, including negative values, selects SearchDataParam carrying the
     * type. Both branches share code 171 and expect SearchInsureProductListData, a different class
     * from the SearchProductListData returned by searchProductData.
     */
    public void searchProduct(String keyword, int insureType, int currentPage, OnRequestListener xyRequestListener) {
        // insureType 0 searches without an insurance type filter
        postXYApi(171, "product/searchProduct.run", insureType == 0 ? new SearchProductDataWithNoPbTypeParam(keyword, currentPage) : new SearchDataParam(keyword, insureType, currentPage), null, BaseResponse4XY.class, SearchInsureProductListData.class, xyRequestListener);
    }

    /**
     * Fetches the top-level category list with a null parameter.
     */
    public void getAllCategoryListData(OnRequestListener xyRequestListener) {
        postXYApi(112, "category/listSuper.run", null, null, BaseResponse4XY.class, CategoryListData.class, xyRequestListener);
    }

    /**
     * Takes a boxed Long category code and passes it with currentPage to
     * GetSubjectListDataByCategoryCodeParam, expecting SubjectListData.
     */
    public void getSubjectListDataByCategoryCode(Long categoryCode, int currentPage, OnRequestListener xyRequestListener) {
        postXYApi(113, "category/listSubDetailByCode.run", new GetSubjectListDataByCategoryCodeParam(categoryCode, currentPage), null, BaseResponse4XY.class, SubjectListData.class, xyRequestListener);
    }

    /**
     * Fetches a product by id with GetProductDescParam, the same parameter the four clause-detail
     * methods below build from the same id.
     */
    public void getProductInfoByProductId(long productId, OnRequestListener xyRequestListener) {
        postXYApi(114, "product/getByPbId.run", new GetProductDescParam(productId), null, BaseResponse4XY.class, InsuranceProductData.class, xyRequestListener);
    }

    /**
     * The four clause-detail methods send an identical GetProductDescParam and expect
     * ProductTermListData. Each has its own path and code (115, 119, 120, 121), so the caller must
     * choose the method that matches the product.
     */
    public void getZJXProductTerms(long productId, OnRequestListener xyRequestListener) {
        postXYApi(115, "product/getDiseaseClauseDetail.run", new GetProductDescParam(productId), null, BaseResponse4XY.class, ProductTermListData.class, xyRequestListener);
    }

    /**
     * Same shape as the method above, with code 119 and its own path.
     */
    public void getSXProductTerms(long productId, OnRequestListener xyRequestListener) {
        postXYApi(119, "product/getLifeClauseDetail.run", new GetProductDescParam(productId), null, BaseResponse4XY.class, ProductTermListData.class, xyRequestListener);
    }

    /**
     * Same shape again, with code 120.
     */
    public void getYLXProductTerms(long productId, OnRequestListener xyRequestListener) {
        postXYApi(120, "product/getMedicalClauseDetail.run", new GetProductDescParam(productId), null, BaseResponse4XY.class, ProductTermListData.class, xyRequestListener);
    }

    /**
     * Same shape again, with code 121.
     */
    public void getYWXProductTerms(long productId, OnRequestListener xyRequestListener) {
        postXYApi(121, "product/getAccidentClauseDetail.run", new GetProductDescParam(productId), null, BaseResponse4XY.class, ProductTermListData.class, xyRequestListener);
    }

    /**
     * Pages a product's linked articles with both currentPage and pageSize, expecting
     * ArticleListData.
     */
    public void getProductInformation(long productId, int currentPage, int pageSize, OnRequestListener xyRequestListener) {
        postXYApi(117, "product/listInformation.run", new GetProductInformationParam(productId, currentPage, pageSize), null, BaseResponse4XY.class, ArticleListData.class, xyRequestListener);
    }

    /**
     * Sends the type string alongside the article code in GetArticleContentIncludeVideoParam and
     * expects ArticleContentData.
     */
    public void getContentByArticleCode(String articleCode,String type , OnRequestListener xyRequestListener) {
        postXYApi(123, "article/getContentByArticleCode.run", new GetArticleContentIncludeVideoParam(articleCode,type), null, BaseResponse4XY.class, ArticleContentData.class, xyRequestListener);
    }

    /**
     * Arguments arrive in the order (type, targetId), but GetAddCollectParam receives them as
     * (targetId, type). Keep this swap in mind when editing either side. The data class is
     * Object.class, so no typed payload is expected.
     */
    public void addCollect(int type, String targetId, OnRequestListener xyRequestListener) {
        postXYApi(126, "auth/collect/addCollect.run", new GetAddCollectParam(targetId, type), null, BaseResponse4XY.class, Object.class, xyRequestListener);
    }

    /**
     * Mirrors addCollect with the same argument swap, using GetCollectParam and code 127.
     */
    public void cancelCollect(int type, String targetId, OnRequestListener xyRequestListener) {
        postXYApi(127, "auth/collect/cancelCollect.run", new GetCollectParam(targetId, type), null, BaseResponse4XY.class, Object.class, xyRequestListener);
    }

    /**
     * All eight values, including the picture list, the anonymous flag and the contact fields, are
     * forwarded in constructor order to GetReportParam. The data class is Object.class.
     */
    public void report(String targetId, String content, int targetType, String title, ArrayList<String> pictureList, int anonymous, String mobile, String email, OnRequestListener xyRequestListener) {
        GetReportParam param = new GetReportParam(targetId, content, targetType, title, pictureList, anonymous, mobile, email);
        postXYApi(135, "auth/user/complaint.run", param, null, BaseResponse4XY.class, Object.class, xyRequestListener);
    }

    /**
     * Takes no listener and no request code. executePost's result is returned straight to the
     * caller typed as Object, so the caller must cast it, presumably to UploadImageInfo, the data
     * class passed here.
     */
    public Object uploadImage(String baseImage) {
        return executePost("oss/uploadImgByBase64.run", new UploadImageParam(baseImage), null, BaseResponse4XY.class, UploadImageInfo.class);
    }

    /**
     * Builds GetQaDetailParam from the question id, as setQuestionNum does, but expects a single
     * QuestionInfo.
     */
    public void qaDetail(String questionId, OnRequestListener xyRequestListener) {
        GetQaDetailParam param = new GetQaDetailParam(questionId);
        postXYApi(143, "qa/detail.run", param, null, BaseResponse4XY.class, QuestionInfo.class, xyRequestListener);
    }

    /**
     * Pages the replies to one question with GetQaReplyListParam, expecting QaReplyListData.
     */
    public void qaReplyList(String questionId, int currentPage, OnRequestListener xyRequestListener) {
        GetQaReplyListParam param = new GetQaReplyListParam(questionId, currentPage);
        postXYApi(144, "qa/answerListIsCs.run", param, null, BaseResponse4XY.class, QaReplyListData.class, xyRequestListener);
    }

    /**
     * Expects QuestionInfoListData, the same data class used by getQaListByCategoryCode and
     * getCollectQuestionList, so one parser serves all three lists.
     */
    public void getMyQuestionList(int currentPage, OnRequestListener xyRequestListener) {
        GetMyQuestionListParam param = new GetMyQuestionListParam(currentPage);
        postXYApi(145, "auth/qa/myQuestions.run", param, null, BaseResponse4XY.class, QuestionInfoListData.class, xyRequestListener);
    }

    /**
     * Deletes by answer id; the data class is Object.class.
     */
    public void delSelfAnswer(String answerId, OnRequestListener xyRequestListener) {
        GetDelSelfAnswerParam param = new GetDelSelfAnswerParam(answerId);
        postXYApi(146, "auth/qa/delSelfAnswer.run", param, null, BaseResponse4XY.class, Object.class, xyRequestListener);
    }

    /**
     * The boolean is forwarded inside GetPraiseParam; both values go to the same path and code
     * 147.
     */
    public void praiseOrNot(String answerId, boolean isPraiseOrNot, OnRequestListener xyRequestListener) {
        GetPraiseParam param = new GetPraiseParam(answerId, isPraiseOrNot);
        postXYApi(147, "auth/qa/like.run", param, null, BaseResponse4XY.class, Object.class, xyRequestListener);
    }

    /**
     * Expects the result as Integer.class rather than a data object.
     */
    public void getOnlineMemberNumUnderCategory(String categoryCode, OnRequestListener xyRequestListener) {
        GetOnlineMembersCategoryParam param = new GetOnlineMembersCategoryParam(categoryCode);
        postXYApi(148, "groupChat/getOnlineMemberNumUnderCategory.run", param, null, BaseResponse4XY.class, Integer.class, xyRequestListener);
    }

    /**
     * Takes an explicit pageSize, unlike getCollecProductList and getCollectQuestionList, which
     * send only currentPage.
     */
    public void getCollectList(int currentPage, int pageSize, OnRequestListener xyRequestListener) {
        GetCollectListParam param = new GetCollectListParam(currentPage, pageSize);
        postXYApi(151, "auth/collect/collectList.run", param, null, BaseResponse4XY.class, CollectListData.class, xyRequestListener);
    }

    /**
     * Builds GetCollectQuestionParam, the same parameter type as getCollectQuestionList, but
     * expects ProductInfoListDataV1 under code 186.
     */
    public void getCollecProductList(int currentPage, OnRequestListener xyRequestListener) {
        GetCollectQuestionParam param = new GetCollectQuestionParam(currentPage);
        postXYApi(186, "auth/collect/collectProductList.run", param, null, BaseResponse4XY.class, ProductInfoListDataV1.class, xyRequestListener);
    }

    /**
     * Pages collected questions under code 153, expecting QuestionInfoListData.
     */
    public void getCollectQuestionList(int currentPage, OnRequestListener xyRequestListener) {
        GetCollectQuestionParam param = new GetCollectQuestionParam(currentPage);
        postXYApi(153, "auth/qa/myQuestionCollection.run", param, null, BaseResponse4XY.class, QuestionInfoListData.class, xyRequestListener);
    }

    /**
     * Sends the caller's version string in RequestVersionUpdateXYParam and expects
     * VersionUpdateXYInfo.
     */
    public void versionUpdateRequestXY(String requestVersion, OnRequestListener xyRequestListener) {
        RequestVersionUpdateXYParam param = new RequestVersionUpdateXYParam(requestVersion);
        postXYApi(149, "app/getLatestVersion.run", param, null, BaseResponse4XY.class, VersionUpdateXYInfo.class, xyRequestListener);
    }

    /**
     * Reuses the same GetQaDetailParam as qaDetail, but posts to a different path with
     * Object.class as the data class.
     */
    public void setQuestionNum(String questionId, OnRequestListener xyRequestListener) {
        GetQaDetailParam param = new GetQaDetailParam(questionId);
        postXYApi(154, "qa/questionReadNum.run", param, null, BaseResponse4XY.class, Object.class, xyRequestListener);
    }

    /**
     * Counts products matching a filter selection. getProductListByFilter and
     * getContainsSpecialProtectionProductList build GetFilterProductParam with extra arguments, so
     * the three share one parameter type and differ only in the constructor used.
     */
    public void getProductCountByFilter(String categoryCode, int big, ArrayList<Long> filterList, OnRequestListener xyRequestListener) {
        GetFilterProductParam param = new GetFilterProductParam(categoryCode, big, filterList);
        postXYApi(163, "product/total.run", param, null, BaseResponse4XY.class, FilterProductCountInfo.class, xyRequestListener);
    }

    /**
     * Adds sortType and currentPage to the filter parameter and fetches the matching page as
     * ProductInfoListDataV1 under code 164.
     */
    public void getProductListByFilter(String categoryCode, int big, ArrayList<Long> filterList, String sortType, int currentPage, OnRequestListener xyRequestListener) {
        GetFilterProductParam param = new GetFilterProductParam(categoryCode, big, filterList, sortType, currentPage);
        postXYApi(164, "product/query.run", param, null, BaseResponse4XY.class, ProductInfoListDataV1.class, xyRequestListener);
    }

    /**
     * Loads the available filter options for the given big value as ProductFilterListData.
     */
    public void getProductFilterList(int big, OnRequestListener xyRequestListener) {
        GetFilterListParam param = new GetFilterListParam(big);
        postXYApi(165, "product/insurance.run", param, null, BaseResponse4XY.class, ProductFilterListData.class, xyRequestListener);
    }

    /**
     * Pages a ranking by type with GetLeaderboardByTypeParam, expecting the same
     * ProductInfoListDataV1 as the filtered product lists.
     */
    public void getHotLeaderBoardProductList(int type, int currentPage, OnRequestListener xyRequestListener) {
        GetLeaderboardByTypeParam param = new GetLeaderboardByTypeParam(type, currentPage);
        postXYApi(190, "rank/insuranceTypeList.run", param, null, BaseResponse4XY.class, ProductInfoListDataV1.class, xyRequestListener);
    }

    /**
     * Uses the same code 164, path and data class as getProductListByFilter, but calls the
     * constructor without sortType, so no sort choice is supplied.
     */
    public void getContainsSpecialProtectionProductList(String categoryCode, int big, ArrayList<Long> filterList, int currentPage, OnRequestListener xyRequestListener) {
        GetFilterProductParam param = new GetFilterProductParam(categoryCode, big, filterList, currentPage);
        postXYApi(164, "product/query.run", param, null, BaseResponse4XY.class, ProductInfoListDataV1.class, xyRequestListener);
    }

    /**
     * Deletes by insure id; the data class is Object.class.
     */
    public void deleteInsured(String insureId, OnRequestListener xyRequestListener) {
        GetDeteteInsuredByInsureId param = new GetDeteteInsuredByInsureId(insureId);
        postXYApi(166, "auth/insured/del.run", param, null, BaseResponse4XY.class, Object.class, xyRequestListener);
    }

    /**
     * Wraps the whole FamilyMembersListData in GetSortInsured rather than sending individual ids.
     */
    public void sortInsured(FamilyMembersListData data, OnRequestListener xyRequestListener) {
        GetSortInsured param = new GetSortInsured(data);
        postXYApi(167, "auth/insured/sort.run", param, null, BaseResponse4XY.class, Object.class, xyRequestListener);
    }

    /**
     * Sends the trial and option ids as strings and expects TrialOptionData.
     */
    public void trialOption(String trialId, String optionId, OnRequestListener xyRequestListener) {
        GetTrialOption param = new GetTrialOption(trialId, optionId);
        postXYApi(168, "trial/option.run", param, null, BaseResponse4XY.class, TrialOptionData.class, xyRequestListener);
    }

    /**
     * All seven values go to GetTrialAction in the same order. trialId is a long here but a String
     * in trialOption.
     */
    public void trialAction(long trialId, String optinos, String optionInsureId1, String optionInsureId2, String optionProductId1, String optionProductId2, String lastProductId, OnRequestListener xyRequestListener) {
        GetTrialAction param = new GetTrialAction(trialId, optinos, optionInsureId1, optionInsureId2, optionProductId1, optionProductId2, lastProductId);
        postXYApi(169, "trial/action.run", param, null, BaseResponse4XY.class, TrialActionData.class, xyRequestListener);
    }

    /**
     * Passes two boxed Long product ids and a subject code to GetProductCompare. Its path has no
     * .run suffix.
     */
    public void productCompare(Long productId1, Long productId2, String subjectCode, OnRequestListener xyRequestListener) {
        GetProductCompare param = new GetProductCompare(productId1, productId2, subjectCode);
        postXYApi(170, "product/compare", param, null, BaseResponse4XY.class, ProductCompareListData.class, xyRequestListener);
    }

    /**
     * Sends a null parameter and expects SchemeMembersListData.
     */
    public void getInsuredList(OnRequestListener xyRequestListener) {
        postXYApi(172, "proofPlate/getInsuredList.run", null, null, BaseResponse4XY.class, SchemeMembersListData.class, xyRequestListener);
    }

    /**
     * Loads the plates for one insured code, expecting ModelRoomSchemeListData.
     */
    public void getPlateByInsuredCode(String insuredCode, OnRequestListener xyRequestListener) {
        GetPlateByInsuredCode param = new GetPlateByInsuredCode(insuredCode);
        postXYApi(173, "proofPlate/getPlateByInsuredCode.run", param, null, BaseResponse4XY.class, ModelRoomSchemeListData.class, xyRequestListener);
    }

    /**
     * Sends a null parameter and expects ArticleListData, the same data class as
     * getProductInformation.
     */
    public void listHotEvaluation(OnRequestListener xyRequestListener) {
        postXYApi(174, "evaluation/listHotEvaluation.run", null, null, BaseResponse4XY.class, ArticleListData.class, xyRequestListener);
    }

    /**
     * Any acCode other than -1, including 0, is sent through GetListPbTypeByAcCode.
     */
    public void getListPbTypeArticleCount(long acCode, OnRequestListener xyRequestListener) {
        // acCode -1 requests the counts without a company filter
        postXYApi(175, "evaluation/listPbTypeArticleCount.run", acCode == -1 ? new GetListNoParam() : new GetListPbTypeByAcCode(acCode), null, BaseResponse4XY.class, PbTypeArticleCountListData.class, xyRequestListener);
    }

    /**
     * A null or empty keyword sends the same empty GetListNoParam used for acCode -1 above. Any
     * other keyword goes through GetCompanyListByKey.
     */
    public void getCompanyList(String keyword, OnRequestListener xyRequestListener) {
        postXYApi(176, "company/listSimple", TextUtils.isEmpty(keyword) ? new GetListNoParam() : new GetCompanyListByKey(keyword), null, BaseResponse4XY.class, CompanyListData.class, xyRequestListener);
    }

    /**
     * Uses the same -1 sentinel as getListPbTypeArticleCount. With -1, GetListPbTypeArticle
     * carries only pbType and the page; any other acCode is added through
     * GetListPbTypeArticleWithAcId.
     */
    public void getListPbTypeArticle(long acCode, int pbType, int currentPage, OnRequestListener xyRequestListener) {
        postXYApi(177, "evaluation/listPbTypeArticle.run", acCode == -1 ? new GetListPbTypeArticle(pbType, currentPage) : new GetListPbTypeArticleWithAcId(acCode, pbType, currentPage), null, BaseResponse4XY.class, PbEvaluationArticleListData.class, xyRequestListener);
    }

    /**
     * Sends a null parameter and expects PremiumCalculationListData.
     */
    public void premiumCalculation(OnRequestListener xyRequestListener) {
        postXYApi(185, "premiumCalculation/getPersonalInsuredList.run", null, null, BaseResponse4XY.class, PremiumCalculationListData.class, xyRequestListener);
    }

    /**
     * Pages the calculation history for one insure code, expecting ProductInfoListDataV1.
     */
    public void getProductPremiumcalculationList(String insureCode, int currentPage, OnRequestListener xyRequestListener) {
        GetPremiumCalculationListByInsureCode param = new GetPremiumCalculationListByInsureCode(insureCode, currentPage);
        postXYApi(187, "premiumCalculation/selectHistoryListByInsuredCode.run", param, null, BaseResponse4XY.class, ProductInfoListDataV1.class, xyRequestListener);
    }

    /**
     * The nine plan values are forwarded in constructor order to GetAddPremiumCalculationPlan.
     * Age, money and time values are passed as strings, not numbers.
     */
    public void addPremiumCalculation(long insureId, int saveMethod, String remark, long productId, String age, String insuredPerson, String accountMoneyYesNo, String accountMoneyValue, String insureTime, OnRequestListener listener) {
        GetAddPremiumCalculationPlan param = new GetAddPremiumCalculationPlan(insureId, saveMethod, remark, productId, age, insuredPerson, accountMoneyYesNo, accountMoneyValue, insureTime);
        postXYApi(188, "premiumCalculation/add.run", param, null, BaseResponse4XY.class, Object.class, listener);
    }

    /**
     * Reads the stored user number from CommonPreferences through BaseApplication.getInstance(),
     * so the application instance must already exist. This is the only method that sends through
     * postXYApi2.
     */
    public void getEmployInfo(OnRequestListener xyRequestListener) {
        GetEmplyInfoParam param = new GetEmplyInfoParam(CommonPreferences.getUserNo4FS(BaseApplication.getInstance()));
        postXYApi2(193, "chat/getEmpInfoByLittleFishUserId", param, null, BaseResponse4XY.class, EmplyInfoData.class, xyRequestListener);
    }

    /**
     * Sends a type and a value pair in GetUpdateUserInfoParam; the data class is Object.class.
     */
    public void updateUserInfo(int type, String value, OnRequestListener listener) {
        GetUpdateUserInfoParam param = new GetUpdateUserInfoParam(type, value);
        postXYApi(191, "auth/user/update/userInfo.run", param, null, BaseResponse4XY.class, Object.class, listener);
    }

    /**
     * Sends the id and type in GetReserveBookParam and expects Boolean.class, the same data class
     * as getRedPackageInfo.
     */
    public void reserveBook(int id, int type, OnRequestListener xyRequestListener) {
        GetReserveBookParam param = new GetReserveBookParam(id, type);
        postXYApi(194, "auth/reserve/add.run", param, null, BaseResponse4XY.class, Boolean.class, xyRequestListener);
    }
}
