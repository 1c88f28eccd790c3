// Stand-in for the app's API server, which can't be had: see the class comment below.
package apistub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

/**
 * Stands in for the app's HTTP API server, which can't be had. It answers the JSON POSTs that
 * CommonApi and ProductApi send (through OkHttpRequester) to ServerConfig's base URL plus
 * "littlefish_2c/" or "chatsystemnew/", in the envelope BaseResponse4XY reads:
 * {"code": 0, "message": "...", "data": ...}; code 0 is success, 401 a missing or unknown token.
 * Every answer is computed from the request and the data file (api-data.json; the system
 * property apistub.data names another file): filtering, paging, keyword search, and per-user
 * state kept in memory for the user the "token" header signs in (collections, premium plans,
 * insured people, profile, likes, appointments); reports, uploads and tracking events are kept
 * for the life of the server. Sign-in: an SMS code made per phone and printed to System.out as a
 * gateway would send it, login by phone + code, one-key login, WeChat binding by auth code.
 * GET serves what the answers link to: img/ (placeholder pictures), files/ (uploads and the
 * data file's files), h5/article/ (article pages). Binds 127.0.0.1 only.
 */
public class ApiStubServer {

    private static final int OK = 0;
    private static final int BAD_REQUEST = 400;
    private static final int TOKEN_INVALID = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    /** The WeChat account is bound to another user; the app shows its own dialog for it. */
    private static final int WX_BOUND_ELSEWHERE = 301;
    private static final String ZODIAC = "鼠牛虎兔龙蛇马羊猴鸡狗猪";

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer http;
    private final JsonObject data;
    private final Map<String, Route> routes = new HashMap<>();
    private final Set<String> signedInOnly = new HashSet<>();
    /** token -> userId */
    private final Map<String, String> tokens = new HashMap<>();
    /** phone -> every code sent to it, newest last */
    private final Map<String, List<SmsCode>> smsCodes = new HashMap<>();
    private final Set<String> usedOneKeyTokens = new HashSet<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final JsonArray reports = new JsonArray();
    private final JsonArray trackEvents = new JsonArray();
    private int nextId = 1;
    /** While set, every API call answers 503, as a server out of service does. */
    private boolean outOfService;

    private interface Route {
        Object answer(Call call);
    }

    /** One API request: its JSON body, its token header and the user that token signs in. */
    private static final class Call {
        final JsonObject body;
        final String token;
        JsonObject user;

        Call(JsonObject body, String token) {
            this.body = body;
            this.token = token;
        }

        String str(String name) {
            return text(body, name);
        }

        long num(String name, long def) {
            return number(body, name, def);
        }

        int pageNo() {
            return (int) Math.max(1, body.has("pageNo") ? num("pageNo", 1) : num("currentPage", 1));
        }

        int pageSize() {
            return (int) Math.max(1, Math.min(1000, num("pageSize", 10)));
        }
    }

    private static final class SmsCode {
        final String code;
        final long sentAt;
        boolean used;

        SmsCode(String code, long sentAt) {
            this.code = code;
            this.sentAt = sentAt;
        }
    }

    /** An answer with a non-zero code and its message. */
    private static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private ApiStubServer(int port, JsonObject data) throws IOException {
        this.data = data;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        registerRoutes();
    }

    /**
     * Reads the data file and starts a server on 127.0.0.1:port (0 picks a free port). Each
     * server keeps its own copy of the data, so state never leaks from one server to the next.
     */
    public static ApiStubServer start(int port) throws IOException {
        String file = System.getProperty("apistub.data", "stubs/apistub/api-data.json");
        JsonObject data;
        try (Reader reader = Files.newBufferedReader(Paths.get(file), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        ApiStubServer server = new ApiStubServer(port, data);
        server.http.start();
        return server;
    }

    /** "http://127.0.0.1:port/": the value for the system property api.base.url. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** For tests: takes the API out of service (every call answers 503) or back into it. */
    public synchronized void setOutOfService(boolean outOfService) {
        this.outOfService = outOfService;
    }

    /** For tests: the newest SMS code sent to the phone, or null when none was sent. */
    public synchronized String lastSmsCode(String phone) {
        List<SmsCode> sent = smsCodes.get(phone);
        return sent == null || sent.isEmpty() ? null : sent.get(sent.size() - 1).code;
    }

    /** For tests: a copy of the tracking events received so far, oldest first. */
    public synchronized JsonArray trackEvents() {
        return trackEvents.deepCopy();
    }

    /** For tests: a copy of the reports received so far, oldest first. */
    public synchronized JsonArray reports() {
        return reports.deepCopy();
    }

    /** For tests: the push client id the user's app last registered, or null. */
    public synchronized String pushCid(String userId) {
        return text(userById(userId), "pushCid");
    }

    public static void main(String[] args) throws IOException {
        ApiStubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("[apistub] API stand-in at " + server.getBaseUrl()
                + " (run the app with -Dapi.base.url=" + server.getBaseUrl() + ")");
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/+", "/").replaceFirst("^/", "");
            if ("GET".equals(ex.getRequestMethod())) {
                serveGet(ex, path);
                return;
            }
            String key = path.replaceFirst("^littlefish_2c/", "");
            Route route = routes.get(key);
            if (!"POST".equals(ex.getRequestMethod()) || route == null) {
                send(ex, !"POST".equals(ex.getRequestMethod()) ? 405 : 404, "text/plain", path.getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonElement parsed;
            try {
                String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
                parsed = body.trim().isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(body);
            } catch (RuntimeException e) {
                sendEnvelope(ex, BAD_REQUEST, "请求体不是JSON", null);
                return;
            }
            Call call = new Call(parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject(),
                    ex.getRequestHeaders().getFirst("token"));
            Object answer;
            synchronized (this) {
                String userId = call.token == null ? null : tokens.get(call.token);
                call.user = userId == null ? null : userById(userId);
                if (outOfService) {
                    throw new ApiError(503, "服务繁忙，请稍后重试");
                }
                if (call.user == null && signedInOnly.contains(key)) {
                    throw new ApiError(TOKEN_INVALID, "登录已失效，请重新登录");
                }
                answer = route.answer(call);
            }
            sendEnvelope(ex, OK, "操作成功", answer);
        } catch (ApiError e) {
            sendEnvelope(ex, e.code, e.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendEnvelope(ex, 500, "服务器内部错误", null);
        } finally {
            ex.close();
        }
    }

    private void sendEnvelope(HttpExchange ex, int code, String message, Object answer) throws IOException {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("message", message);
        envelope.add("data", answer instanceof JsonElement ? (JsonElement) answer : gson.toJsonTree(answer));
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** img/ pictures are drawn from the name; files/ are uploads or the data file's files. */
    private void serveGet(HttpExchange ex, String path) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (path.startsWith("img/")) {
            BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(new Color(Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.45f, 0.9f)));
            g.fillRect(0, 0, 96, 96);
            g.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            send(ex, 200, "image/png", png.toByteArray());
            return;
        }
        if (path.startsWith("files/")) {
            byte[] bytes;
            synchronized (this) {
                bytes = uploads.get(name);
            }
            JsonObject files = data.getAsJsonObject("files");
            if (bytes == null && files.has(name)) {
                bytes = files.get(name).getAsString().getBytes(StandardCharsets.UTF_8);
            }
            if (bytes != null) {
                send(ex, 200, name.endsWith(".apk") ? "application/vnd.android.package-archive"
                        : name.endsWith(".jpeg") || name.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream", bytes);
                return;
            }
        }
        if (path.startsWith("h5/article/")) {
            JsonObject article;
            synchronized (this) {
                article = find("articles", "articleCode", name);
            }
            if (article != null) {
                String html = "<html><head><meta charset=\"utf-8\"><title>" + text(article, "articleName")
                        + "</title></head><body><h1>" + text(article, "articleName") + "</h1><p>"
                        + text(article, "description") + "</p></body></html>";
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        send(ex, 404, "text/plain", path.getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- routes

    private void on(String path, boolean needsUser, Route route) {
        routes.put(path, route);
        if (needsUser) {
            signedInOnly.add(path);
        }
    }

    private void registerRoutes() {
        // sign-in and account (CommonApi)
        on("user/sendVerificationCode.run", false, this::sendSmsCode);
        on("user/mobileApp/mobile/login.run", false, this::login);
        on("auth/user/mobileNo/authorizeWx.run", true, this::bindWeChat);
        on("auth/user/getLittleFishUserInfo.run", true, c -> loginInfo(c.user, c.token, false));
        on("user/getui/add.run", true, this::updatePushToken);
        on("auth/insured/list.run", true, c -> mapAll(membersOf(c.user), this::memberJson));
        on("auth/insured/del.run", true, this::deleteMember);
        on("auth/insured/sort.run", true, this::sortMembers);
        on("webtrack/event/newUpload", false, this::track);
        on("auth/user/update/userInfo.run", true, this::updateUserInfo);
        on("oss/uploadImgByBase64.run", false, this::uploadImage);
        on("auth/user/complaint.run", true, this::report);
        on("app/getLatestVersion.run", false, this::latestVersion);
        on("chatsystemnew/chat/getEmpInfoByLittleFishUserId", false, this::employeeInfo);
        on("auth/reserve/add.run", true, this::reserve);
        on("auth/hotlist/checkIsShowEntrance.run", true, c -> withinDates(data.getAsJsonObject("config").getAsJsonObject("redPackage")));
        // home
        on("homepage/v1.3/init.run", false, this::homeCards);
        on("case/init.run", false, this::cases);
        // products
        on("product/getByPbId.run", false, c -> insuranceProductJson(product(c.num("pbId", 0)), c.user));
        on("product/getDiseaseClauseDetail.run", false, c -> terms(c, "disease"));
        on("product/getLifeClauseDetail.run", false, c -> terms(c, "life"));
        on("product/getMedicalClauseDetail.run", false, c -> terms(c, "medical"));
        on("product/getAccidentClauseDetail.run", false, c -> terms(c, "accident"));
        on("product/listInformation.run", false, this::productInformation);
        on("product/listByCategoryCode.run", false, c -> mapAll(page(c, filter("products",
                p -> contains(p.getAsJsonArray("subjects"), c.num("categoryCode", -1)))), p -> insuranceProductJson(p, c.user)));
        on("product/insurance.run", false, this::productFilters);
        on("product/total.run", false, c -> obj("total", offeredProducts(c).size()));
        on("product/query.run", false, this::productQuery);
        on("product/searchProduct.run", false, this::searchProductForTrial);
        on("product/compare", false, this::compare);
        on("rank/list.run", false, this::ranks);
        on("rankProduct/list.run", false, this::rankDetail);
        on("rank/insuranceTypeList.run", false, this::typeLeaderboard);
        on("trial/option.run", false, this::trialOption);
        on("trial/action.run", false, this::trialAction);
        on("premiumCalculation/getPersonalInsuredList.run", true, this::premiumMembers);
        on("premiumCalculation/selectHistoryListByInsuredCode.run", true, this::premiumHistory);
        on("premiumCalculation/add.run", true, this::addPremiumPlan);
        // Signed out, the scheme screen gets no members and offers only to add one.
        on("proofPlate/getInsuredList.run", false, c -> mapAll(membersOf(c.user), this::memberJson));
        on("proofPlate/getPlateByInsuredCode.run", true, this::modelSchemes);
        // collections
        on("auth/collect/addCollect.run", true, this::addCollect);
        on("auth/collect/cancelCollect.run", true, this::cancelCollect);
        on("auth/collect/collectList.run", true, this::collectedArticles);
        on("auth/collect/collectProductList.run", true, c -> productListV1(page(c, collected(c.user, 3, "products", "pbId")), null, collected(c.user, 3, "products", "pbId")));
        on("auth/qa/myQuestionCollection.run", true, c -> questionList(c, collected(c.user, 4, "questions", "questionCode")));
        // content: guideline, topics, strategies, articles, evaluation
        on("encyclopedia/listHotEncyclopedia.run", false, this::hotGuidelines);
        on("encyclopedia/listEncyclopediaMap.run", false, this::guidelineMap);
        on("search/listSearchKey", false, this::hotKeywords);
        on("category/listSuper.run", false, c -> mapAll(list("categories"), k -> obj("categoryCode", k.get("categoryCode"), "categoryName", k.get("categoryName"))));
        on("category/listSubDetailByCode.run", false, this::subjects);
        on("category/detail.run", false, this::subjectDetail);
        on("category/strategyList.run", false, this::strategies);
        on("article/listByCategoryCode.run", false, this::strategyArticles);
        on("article/getContentByArticleCode.run", false, this::articleContent);
        on("evaluation/listHotEvaluation.run", false, c -> mapAll(sorted(filter("articles", a -> flag(a, "hotEvaluation")),
                byNumberDesc("readNum")), this::articleJson));
        on("evaluation/listPbTypeArticleCount.run", false, this::evaluationCounts);
        on("evaluation/listPbTypeArticle.run", false, this::evaluationArticles);
        on("company/listSimple", false, this::companies);
        on("groupChat/getOnlineMemberNumUnderCategory.run", false, this::onlineMembers);
        // questions and answers
        on("qa/list.run", false, this::questions);
        on("qa/detail.run", false, c -> questionJson(find("questions", "questionCode", c.str("questionCode")), c.str("questionCode"), c.user));
        on("qa/answerListIsCs.run", false, this::answers);
        on("qa/questionReadNum.run", false, this::readQuestion);
        on("auth/qa/myQuestions.run", true, c -> questionList(c, filter("questions", q -> text(c.user, "userId").equals(text(q, "askerId")))));
        on("auth/qa/delSelfAnswer.run", true, this::deleteAnswer);
        on("auth/qa/like.run", true, this::likeAnswer);
        // search
        on("search/recommend", false, c -> mapAll(sorted(filter("products", p -> true), byNumberDesc("hot")).subList(0, Math.min(5, list("products").size())), p -> productV1(p, null)));
        on("search/complex", false, this::searchAll);
        on("search/article", false, c -> obj("list", mapAll(page(c, searchArticles(c.str("searchKey"), (int) c.num("searchSource", 1))), this::articleJson),
                "total", searchArticles(c.str("searchKey"), (int) c.num("searchSource", 1)).size()));
        on("search/product", false, c -> obj("list", mapAll(page(c, searchProducts(c.str("searchKey"), 0)), p -> productV1(p, null)),
                "total", searchProducts(c.str("searchKey"), 0).size()));
        on("search/qa", false, c -> obj("list", mapAll(page(c, searchQuestions(c.str("searchKey"))), q -> obj("readNum", q.get("readNum"),
                "readNumDesc", countDesc(number(q, "readNum", 0)), "questionCode", q.get("questionCode"), "title", q.get("title"))),
                "total", searchQuestions(c.str("searchKey")).size()));
    }

    // ---------------------------------------------------------------- sign-in and account

    private Object sendSmsCode(Call c) {
        String phone = validPhone(c.str("mobileNo"));
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        smsCodes.computeIfAbsent(phone, k -> new ArrayList<>()).add(new SmsCode(code, System.currentTimeMillis()));
        long minutes = number(data.getAsJsonObject("config"), "smsCodeValidSeconds", 300) / 60;
        System.out.println("[apistub] SMS to " + phone + ": 验证码 " + code + "，" + minutes + "分钟内有效，请勿告诉他人。");
        return obj("mobileNoHasRegister", find("users", "mobileNo", phone) != null);
    }

    /** loginResult 1 = signed in, 2 = wrong code, 3 = code no longer valid (replaced, used or expired). */
    private Object login(Call c) {
        String phone;
        if (c.str("neteaseShieldToken") != null || c.str("neteaseShieldAccessToken") != null) {
            // The carrier's gateway turns the one-key token into the SIM's number; each token works once.
            if (isEmpty(c.str("neteaseShieldToken")) || isEmpty(c.str("neteaseShieldAccessToken"))) {
                throw new ApiError(BAD_REQUEST, "一键登录授权无效，请使用验证码登录");
            }
            if (!usedOneKeyTokens.add(c.str("neteaseShieldToken"))) {
                throw new ApiError(BAD_REQUEST, "一键登录授权已失效，请重试");
            }
            // No carrier gateway is asked here, so the token's content is never checked. Any
            // non-empty token pair that has not been used signs in the one configured
            // oneKeyCarrierPhone. A real gateway would give the number of the SIM the token came
            // from.
            phone = text(data.getAsJsonObject("config"), "oneKeyCarrierPhone");
        } else {
            phone = validPhone(c.str("mobileNo"));
            List<SmsCode> sent = smsCodes.getOrDefault(phone, new ArrayList<>());
            SmsCode match = sent.stream().filter(s -> s.code.equals(c.str("code"))).findFirst().orElse(null);
            if (match == null) {
                return obj("loginResult", 2);
            }
            long validMillis = number(data.getAsJsonObject("config"), "smsCodeValidSeconds", 300) * 1000;
            if (match.used || match != sent.get(sent.size() - 1) || System.currentTimeMillis() - match.sentAt > validMillis) {
                return obj("loginResult", 3);
            }
            match.used = true;
        }
        JsonObject user = find("users", "mobileNo", phone);
        boolean first = user == null;
        if (first) {
            String userId = String.valueOf(30000 + nextId++);
            user = obj("userId", userId, "fsUserId", "FS" + userId, "mobileNo", phone,
                    "nickname", "用户" + phone.substring(7), "gender", null, "headFile", null, "unionId", null,
                    "createTime", LocalDate.now().toString());
            data.getAsJsonArray("users").add(user);
        }
        String token = hex(random.nextLong()) + hex(random.nextLong());
        tokens.put(token, text(user, "userId"));
        return loginInfo(user, token, first);
    }

    private JsonObject loginInfo(JsonObject user, String token, boolean first) {
        return obj("token", token, "userSign", sha256(text(user, "userId") + ":im").substring(0, 32),
                "fsUserId", user.get("fsUserId"), "hasBindWx", !isEmpty(text(user, "unionId")), "loginResult", 1,
                "userId", user.get("userId"), "headFile", url(text(user, "headFile")), "mobileNo", user.get("mobileNo"),
                "nickname", user.get("nickname"), "nickName", user.get("nickname"), "gender", user.get("gender"),
                "hasBindMobileNo", !isEmpty(text(user, "mobileNo")), "unionId", user.get("unionId"), "isFirstLogin", first);
    }

    /** WeChat's side: the auth code names the WeChat account ("wx_" + code is its union id). */
    private Object bindWeChat(Call c) {
        String code = c.str("code");
        if (isEmpty(code)) {
            throw new ApiError(BAD_REQUEST, "微信授权失败，请重试");
        }
        // WeChat itself turns an auth code into the account's union id through its own OAuth
        // exchange, and each code works only once. This stub asks WeChat nothing and builds the id
        // from the code, so the same code binds the same account as often as it is sent.
        String unionId = "wx_" + code;
        JsonObject owner = find("users", "unionId", unionId);
        if (owner != null && owner != c.user) {
            String phone = text(owner, "mobileNo");
            throw new ApiError(WX_BOUND_ELSEWHERE, "该微信已绑定手机号" + (phone == null ? "" : phone.substring(0, 3) + "****" + phone.substring(7))
                    + "，请更换微信后重试");
        }
        if (!isEmpty(text(c.user, "unionId")) && !unionId.equals(text(c.user, "unionId"))) {
            throw new ApiError(BAD_REQUEST, "当前账号已绑定其他微信");
        }
        c.user.addProperty("unionId", unionId);
        return loginInfo(c.user, c.token, false);
    }

    private Object updatePushToken(Call c) {
        if (isEmpty(c.str("cid"))) {
            throw new ApiError(BAD_REQUEST, "推送标识为空");
        }
        c.user.addProperty("pushCid", c.str("cid"));
        return obj("userId", c.user.get("userId"), "bindSuccess", true, "bindResult", 1);
    }

    private Object track(Call c) {
        if (isEmpty(c.str("action_id"))) {
            throw new ApiError(BAD_REQUEST, "缺少事件编号");
        }
        trackEvents.add(c.body);
        return obj("received", trackEvents.size());
    }

    /** type 1 avatar URL, 2 nickname, 3 gender (1 male, 2 female, as the app keeps it). */
    private Object updateUserInfo(Call c) {
        switch ((int) c.num("type", 0)) {
            case 1:
                if (isEmpty(c.str("headFile"))) {
                    throw new ApiError(BAD_REQUEST, "头像地址为空");
                }
                c.user.addProperty("headFile", c.str("headFile"));
                break;
            case 2:
                String name = c.str("nickName") == null ? "" : c.str("nickName").trim();
                if (name.isEmpty() || name.length() > 20) {
                    throw new ApiError(BAD_REQUEST, "昵称须为1-20个字符");
                }
                c.user.addProperty("nickname", name);
                break;
            case 3:
                long gender = c.num("gender", -1);
                if (gender != 1 && gender != 2) {
                    throw new ApiError(BAD_REQUEST, "性别取值无效");
                }
                c.user.addProperty("gender", gender);
                break;
            default:
                throw new ApiError(BAD_REQUEST, "未知的修改类型");
        }
        return loginInfo(c.user, c.token, false);
    }

    private Object uploadImage(Call c) {
        String content = c.str("base64Content");
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(content == null ? "" : content.replaceFirst("^data:[^,]*,", ""));
        } catch (IllegalArgumentException e) {
            throw new ApiError(BAD_REQUEST, "图片内容不是Base64");
        }
        if (bytes.length == 0) {
            throw new ApiError(BAD_REQUEST, "图片内容为空");
        }
        String type = isEmpty(c.str("fileType")) ? "jpeg" : c.str("fileType").replaceAll("[^A-Za-z0-9]", "");
        String name = "upload-" + nextId++ + "." + type;
        uploads.put(name, bytes);
        return obj("url", url("files/" + name));
    }

    private Object report(Call c) {
        if (isEmpty(c.str("targetUserId")) || isEmpty(c.str("complaintContent"))) {
            throw new ApiError(BAD_REQUEST, "举报对象或内容为空");
        }
        JsonElement content;
        try {
            content = JsonParser.parseString(c.str("complaintContent"));
        } catch (RuntimeException e) {
            throw new ApiError(BAD_REQUEST, "举报内容格式错误");
        }
        JsonObject report = obj("complaintId", nextId++, "reporter", c.user.get("userId"), "targetUserId", c.str("targetUserId"),
                "targetNickname", c.str("targetNickname"), "complaintType", c.num("complaintType", 0),
                "content", content, "otherDesc", c.str("complaintOtherDesc"), "time", LocalDateTime.now().toString());
        reports.add(report);
        System.out.println("[apistub] report " + report);
        return obj("complaintId", report.get("complaintId"));
    }

    /** The newest selective and forced versions offered to the app's channel ("*" = every channel). */
    private Object latestVersion(Call c) {
        String channel = c.str("channel");
        List<JsonObject> offered = filter("versions", v -> "*".equals(text(v, "channel")) || text(v, "channel").equals(channel));
        JsonObject result = new JsonObject();
        for (boolean force : new boolean[]{true, false}) {
            offered.stream().filter(v -> flag(v, "force") == force).max(Comparator.comparingLong(v -> number(v, "appVersion", 0)))
                    .ifPresent(v -> result.add(force ? "latestForceUpdateVersion" : "latestSelectiveUpdateVersion",
                            obj("appVersionName", v.get("appVersionName"), "appVersion", v.get("appVersion"),
                                    "downloadUrl", url(text(v, "downloadUrl")), "updateDesc", v.get("updateDesc"), "channle", channel)));
        }
        return result;
    }

    /** The adviser serving the user (by fsUserId), and how many adviser answers their questions hold. */
    private Object employeeInfo(Call c) {
        String fsUserId = c.str("userId");
        if (isEmpty(fsUserId)) {
            throw new ApiError(BAD_REQUEST, "缺少用户编号");
        }
        List<JsonObject> employees = list("employees");
        JsonObject emp = employees.stream().filter(e -> contains(e.getAsJsonArray("serves"), fsUserId)).findFirst()
                .orElse(employees.get(Math.floorMod(fsUserId.hashCode(), employees.size())));
        JsonObject user = find("users", "fsUserId", fsUserId);
        long unread = user == null ? 0 : filter("questions", q -> text(user, "userId").equals(text(q, "askerId"))).stream()
                .mapToLong(q -> objects(q.getAsJsonArray("answers")).stream().filter(a -> flag(a, "isCs")).count()).sum();
        return obj("empName", emp.get("name"), "unRead", unread);
    }

    private Object reserve(Call c) {
        long pbType = c.num("pbType", 0);
        if (pbType != 0 && find("insuranceTypes", "pbType", String.valueOf(pbType)) == null) {
            return false;
        }
        JsonArray booked = array(c.user, "appointments");
        JsonObject booking = obj("tag", c.num("tag", 0), "pbType", pbType, "source", c.str("source"));
        if (!booked.contains(booking)) {
            booked.add(booking);
            System.out.println("[apistub] adviser appointment for user " + text(c.user, "userId") + ": " + booking);
        }
        return true;
    }

    // ---------------------------------------------------------------- home

    /** Cards by sort; elements outside their start/end dates are left out; the guideline card gets the most read articles of each partition. */
    private Object homeCards(Call c) {
        JsonArray cards = new JsonArray();
        for (JsonObject card : sorted(list("homeCards"), byNumber("sort"))) {
            JsonArray details = new JsonArray();
            if ("page_encyclopedia".equals(text(card, "pageTypeCode"))) {
                for (JsonObject partition : list("partitions")) {
                    long seat = number(partition, "partitionCode", 0);
                    List<JsonObject> top = sorted(filter("articles", a -> number(subject(number(a, "subjectCode", 0)), "partition", 0) == seat),
                            byNumberDesc("readNum"));
                    for (JsonObject a : top.subList(0, Math.min(3, top.size()))) {
                        details.add(obj("seat", seat, "img", url(text(a, "coverImgUrl")), "type", number(a, "contentType", 1) == 2 ? 6 : 5,
                                "title", a.get("articleName"), "typeCode", text(a, "articleCode"), "remark", countDesc(number(a, "readNum", 0)),
                                "url", url("h5/article/" + text(a, "articleCode")), "id", a.get("articleCode")));
                    }
                }
            } else {
                for (JsonObject e : objects(card.getAsJsonArray("details"))) {
                    if (withinDates(e)) {
                        JsonObject element = e.deepCopy();
                        element.remove("startDate");
                        element.remove("endDate");
                        element.addProperty("img", url(text(e, "img")));
                        long type = number(e, "type", 0);
                        if (type == 5 || type == 9 || type == 10) {
                            element.addProperty("url", url(text(e, "url")));
                        }
                        details.add(element);
                    }
                }
            }
            if (details.size() > 0) {
                JsonObject out = card.deepCopy();
                out.addProperty("titlePic", url(text(card, "titlePic")));
                out.add("details", details);
                cards.add(out);
            }
        }
        return cards;
    }

    /** caseType 1 = recommended (ages of the user's insured people, else all), 2 adults, 3 parents, 4 children. */
    private Object cases(Call c) {
        long type = c.num("caseType", 1);
        List<JsonObject> members = c.user == null ? new ArrayList<>() : membersOf(c.user);
        Set<Integer> groups = members.stream().map(m -> ageGroup(age(text(m, "birthday")))).collect(Collectors.toSet());
        List<JsonObject> matching = sorted(filter("cases", k -> {
            int group = ageGroup((int) number(k, "age", 0));
            return type == 1 ? groups.isEmpty() || groups.contains(group) : group == type;
        }), byTextDesc("dealTime"));
        return obj("caseWatchs", mapAll(page(c, matching), k -> {
            JsonArray products = new JsonArray();
            for (JsonElement id : k.getAsJsonArray("pbIds")) {
                JsonObject p = product(id.getAsLong());
                products.add(obj("productName", p.get("productShortName"), "pbType", p.get("pbType")));
            }
            long amount = number(k, "amount", 0);
            return obj("id", k.get("id"), "userId", k.get("userId"), "age", k.get("age"), "city", k.get("city"),
                    "dealTime", k.get("dealTime"), "insuredSex", k.get("insuredSex"), "insured", k.get("insured"),
                    "headUrl", url(text(k, "headUrl")), "insurancePremiumTotal", number(k, "premium", 0) + "元",
                    "insureAmountTotal", amount >= 10000 ? amount / 10000 + "万元" : amount + "元", "products", products);
        }), "insuredNum", members.size(), "total", matching.size());
    }

    /** 2 adults (18-49), 3 parents (50+), 4 children (under 18). */
    private static int ageGroup(int age) {
        return age < 18 ? 4 : age < 50 ? 2 : 3;
    }

    // ---------------------------------------------------------------- products

    private JsonObject product(long pbId) {
        JsonObject p = find("products", "pbId", String.valueOf(pbId));
        if (p == null) {
            throw new ApiError(NOT_FOUND, "产品不存在或已下架");
        }
        return p;
    }

    private JsonObject company(JsonObject product) {
        return find("companies", "icId", text(product, "icId"));
    }

    private String typeName(long pbType) {
        JsonObject type = find("insuranceTypes", "pbType", String.valueOf(pbType));
        return type == null ? "" : text(type, "name");
    }

    /** InsuranceProductData: the product detail page. */
    private JsonObject insuranceProductJson(JsonObject p, JsonObject user) {
        JsonObject company = company(p);
        Quote quote = quote(p, null);
        return obj("pbId", p.get("pbId"), "name", p.get("pbName"), "productShortName", p.get("productShortName"),
                "nameAbbreviation", p.get("nameAbbreviation"), "pbType", p.get("pbType"), "productPic", url(text(p, "productPic")),
                "icId", company.get("icId"), "icName", company.get("icName"), "icPic", url(text(company, "icPic")),
                "hot", p.get("hot"), "productTag", p.get("productTag"), "comprehensiveAssessment", p.get("comprehensiveAssessment"),
                "paymentUnit", "年缴", "paymentPeriod", quote == null ? null : quote.payment, "insureDuration", quote == null ? null : quote.duration,
                "insureAmount", quote == null ? null : quote.amount, "plan", quote == null ? null : quote.plan,
                "trialAmount", quote == null || quote.premium == null ? text(p, "startPrice") : money(quote.premium),
                "maxAmount", String.valueOf(number(p, "maxAmount", 0)), "onSale", p.get("onSale"),
                "collectType", user != null && contains(array(user, "collects3"), text(p, "pbId")));
    }

    /** ProductInfoV1 (also ProductInfoMine); with a member, the price is that member's premium for the default options. */
    private JsonObject productV1(JsonObject p, JsonObject member) {
        Quote quote = member == null ? null : quote(p, member);
        return obj("pbId", p.get("pbId"), "pbName", p.get("pbName"), "pbType", text(p, "pbType"), "productShortName", p.get("productShortName"),
                "productPic", url(text(p, "productPic")), "icName", company(p).get("icName"), "startPrice", p.get("startPrice"),
                "maxAmount", p.get("maxAmount"), "trialAmount", quote == null || quote.premium == null ? 0 : quote.premium,
                "paymentUnit", "年缴", "paymentPeriod", quote == null ? null : quote.payment, "insureDuration", quote == null ? null : quote.duration,
                "insureAmount", quote == null ? 0 : Long.parseLong(quote.amount), "hot", p.get("hot"),
                "productTag", p.get("productTag"), "pbTypeName", typeName(number(p, "pbType", 0)), "recommendReason", p.get("recommendReason"));
    }

    /** ProductInfoListDataV1: a page of products with the whole result's company and product counts. */
    private JsonObject productListV1(List<JsonObject> pageItems, JsonObject member, List<JsonObject> all) {
        return obj("list", mapAll(pageItems, p -> productV1(p, member)), "total", all.size(),
                "tipsInfo", obj("insuranceCompanyCount", all.stream().map(p -> text(p, "icId")).distinct().count(), "productCount", all.size()));
    }

    private Object terms(Call c, String clause) {
        JsonObject p = product(c.num("pbId", 0));
        JsonObject type = find("insuranceTypes", "pbType", text(p, "pbType"));
        if (!clause.equals(text(type, "clause"))) {
            throw new ApiError(BAD_REQUEST, "该产品为" + text(type, "name") + "，没有此类条款");
        }
        return mapAll(objects(p.getAsJsonArray("terms")), module -> obj("moduleName", module.get("moduleName"),
                "clauseFieldList", mapAll(objects(module.getAsJsonArray("fields")), f -> obj("fieldName", f.get("fieldName"),
                        "fieldType", f.get("fieldType"), "fieldValue", obj("content", f.get("content"),
                                "fileName", f.get("fileName"), "fileUrl", url(text(f, "fileUrl")))))));
    }

    /** Articles (contentType 1) or videos (2) about a product, newest first. */
    private Object productInformation(Call c) {
        String pbId = text(product(c.num("pbId", 0)), "pbId");
        long contentType = c.num("contentType", 1);
        return mapAll(page(c, sorted(filter("articles", a -> contains(a.getAsJsonArray("products"), pbId)
                && number(a, "contentType", 1) == contentType), byTextDesc("onlineTime"))), this::articleJson);
    }

    private Object productFilters(Call c) {
        JsonObject filters = find("filters", "pbType", String.valueOf(c.num("pbType", 0)));
        return obj("list", filters == null ? new JsonArray() : filters.getAsJsonArray("groups"));
    }

    /** Type (0 = all), the filter values (any value of a group, every group), a product id list. */
    private List<JsonObject> filteredProducts(Call c) {
        long pbType = c.num("pbType", 0);
        Set<Long> chosen = new HashSet<>();
        if (c.body.get("filter") instanceof JsonArray) {
            c.body.getAsJsonArray("filter").forEach(v -> chosen.add(v.getAsLong()));
        }
        JsonObject typeFilters = find("filters", "pbType", String.valueOf(pbType));
        List<Set<Long>> groups = new ArrayList<>();
        for (JsonObject group : typeFilters == null ? new ArrayList<JsonObject>() : objects(typeFilters.getAsJsonArray("groups"))) {
            Set<Long> values = objects(group.getAsJsonArray("items")).stream().map(i -> number(i, "value", 0))
                    .filter(chosen::contains).collect(Collectors.toSet());
            if (!values.isEmpty()) {
                groups.add(values);
            }
        }
        Set<String> ids = new HashSet<>();
        if (c.body.get("productIdList") instanceof JsonArray) {
            c.body.getAsJsonArray("productIdList").forEach(v -> ids.add(v.getAsString()));
        }
        return filter("products", p -> (pbType == 0 || number(p, "pbType", 0) == pbType)
                && (ids.isEmpty() || ids.contains(text(p, "pbId")))
                && groups.stream().allMatch(g -> g.stream().anyMatch(v -> contains(p.getAsJsonArray("filters"), v))));
    }

    /** Filtered products the chosen insured person can take (ages the product doesn't take are left out). */
    private List<JsonObject> offeredProducts(Call c) {
        JsonObject member = member(c.user, c.str("insuredCode"));
        return filteredProducts(c).stream().filter(p -> quote(p, member) == null || quote(p, member).premium != null
                || !isRealMember(member)).collect(Collectors.toList());
    }

    /** offeredProducts sorted by orderBy. */
    private Object productQuery(Call c) {
        JsonObject member = member(c.user, c.str("insuredCode"));
        List<JsonObject> all = offeredProducts(c);
        String orderBy = c.str("orderBy") == null ? "hot" : c.str("orderBy");
        Comparator<JsonObject> order;
        if ("trialAmount".equals(orderBy)) {
            order = Comparator.comparingDouble(p -> price(p, member));
        } else if ("maxInsureAmount".equals(orderBy)) {
            order = byNumberDesc("maxAmount");
        } else {
            order = byNumberDesc("hot");
        }
        all = sorted(all, order);
        return productListV1(page(c, all), member, all);
    }

    private double price(JsonObject p, JsonObject member) {
        Quote quote = quote(p, member);
        return quote != null && quote.premium != null ? quote.premium : number(p, "startPrice", 0);
    }

    private Object typeLeaderboard(Call c) {
        long pbType = c.num("pbType", 0);
        List<JsonObject> all = sorted(filter("products", p -> pbType == 0 || number(p, "pbType", 0) == pbType), byNumberDesc("hot"));
        return productListV1(page(c, all), null, all);
    }

    /** InsureProductInfo list: products picked for a premium trial, by keyword and type (0 = all). */
    private Object searchProductForTrial(Call c) {
        return mapAll(page(c, searchProducts(c.str("keyword"), (int) c.num("pbType", 0))), p -> {
            Quote quote = quote(p, null);
            return obj("pbId", text(p, "pbId"), "name", p.get("pbName"), "productShortName", p.get("productShortName"),
                    "nameAbbreviation", p.get("nameAbbreviation"), "pbType", p.get("pbType"), "productPic", url(text(p, "productPic")),
                    "icName", company(p).get("icName"), "hot", text(p, "hot"), "tag", p.get("productTag"), "paymentUnit", "年缴",
                    "paymentPeriod", quote == null ? null : quote.payment, "insureDuration", quote == null ? null : quote.duration,
                    "insureAmount", quote == null ? null : quote.amount, "plan", quote == null ? null : quote.plan,
                    "trialAmount", quote == null || quote.premium == null ? text(p, "startPrice") : money(quote.premium),
                    "maxAmount", text(p, "maxAmount"));
        });
    }

    private List<JsonObject> searchProducts(String keyword, int pbType) {
        return sorted(filter("products", p -> (pbType == 0 || number(p, "pbType", 0) == pbType)
                && matches(keyword, text(p, "pbName"), text(p, "productShortName"), text(p, "nameAbbreviation"),
                text(company(p), "icName"), typeName(number(p, "pbType", 0)), text(p, "productTag"))), byNumberDesc("hot"));
    }

    /** Duties of both products, grouped by duty type, then by guarantee; a side without the duty shows "". */
    private Object compare(Call c) {
        JsonObject left = product(c.num("pbIdLeft", 0));
        // Before a right product is chosen the screen asks without one: its side stays empty.
        JsonObject right = c.num("pbIdRight", 0) == 0 ? null : product(c.num("pbIdRight", 0));
        Map<Long, JsonObject> groups = new TreeMap<>();
        for (JsonObject side : right == null ? new JsonObject[]{left} : new JsonObject[]{left, right}) {
            for (JsonObject duty : objects(side.getAsJsonArray("duties"))) {
                JsonObject group = groups.computeIfAbsent(number(duty, "dutyType", 0), k -> obj("insuranceDutyType", k,
                        "insuranceDutyTypeName", duty.get("dutyTypeName"), "quaranteeList", new JsonArray()));
                JsonObject guarantee = objects(group.getAsJsonArray("quaranteeList")).stream()
                        .filter(g -> text(g, "insuranceSort").equals(text(duty, "sort"))).findFirst().orElse(null);
                if (guarantee == null) {
                    guarantee = obj("insuranceSort", duty.get("sort"), "insuranceSortName", duty.get("sortName"), "compareItem", new JsonArray());
                    group.getAsJsonArray("quaranteeList").add(guarantee);
                }
                if (objects(guarantee.getAsJsonArray("compareItem")).stream().noneMatch(i -> text(i, "centerName").equals(text(duty, "name")))) {
                    guarantee.getAsJsonArray("compareItem").add(obj("insuranceSortName", duty.get("sortName"), "isShowTip", false,
                            "tipId", "", "centerName", duty.get("name"), "compareType", 0,
                            "leftItemList", compareSide(left, duty), "rightItemList", compareSide(right, duty)));
                }
            }
        }
        return new ArrayList<>(groups.values());
    }

    private JsonArray compareSide(JsonObject p, JsonObject duty) {
        JsonObject own = p == null ? null : objects(p.getAsJsonArray("duties")).stream()
                .filter(d -> text(d, "name").equals(text(duty, "name")) && text(d, "sort").equals(text(duty, "sort"))).findFirst().orElse(null);
        JsonArray side = new JsonArray();
        side.add(obj("pbIpNo", p == null ? "" : text(p, "pbId"), "name", own == null ? "" : own.get("value"), "isDetail", own != null && flag(own, "detail"),
                "extraInfo", "", "insuranceSort", duty.get("sort"), "isAdditional", false));
        return side;
    }

    private Object ranks(Call c) {
        List<JsonObject> ranks = list("ranks");
        return obj("list", mapAll(page(c, ranks), r -> obj("id", r.get("id"), "rankName", r.get("rankName"), "rankDesc", r.get("rankDesc"),
                "productList", mapAll(rankProducts(r), p -> productV1(p, null)))), "total", ranks.size());
    }

    private Object rankDetail(Call c) {
        JsonObject rank = find("ranks", "id", String.valueOf(c.num("rankId", 0)));
        if (rank == null) {
            throw new ApiError(NOT_FOUND, "榜单不存在");
        }
        return obj("rankName", rank.get("rankName"), "rankDesc", rank.get("rankDesc"),
                "productList", mapAll(page(c, rankProducts(rank)), p -> productV1(p, null)));
    }

    private List<JsonObject> rankProducts(JsonObject rank) {
        List<JsonObject> products = new ArrayList<>();
        rank.getAsJsonArray("products").forEach(id -> products.add(product(id.getAsLong())));
        return products;
    }

    // ---------------------------------------------------------------- premium trial

    /** One priced choice of plan, amount, duration and payment period; premium is null when the age is not insurable. */
    private static final class Quote {
        String plan, amount, duration, payment;
        Double premium;
        String message;
    }

    /** The default options of a product priced for a member (null member = no premium); null when the product has no options. */
    private Quote quote(JsonObject p, JsonObject member) {
        JsonObject trial = p.getAsJsonObject("trial");
        if (number(trial, "rateStatus", 3) != 1 || trial.getAsJsonArray("plans").size() == 0) {
            return null;
        }
        JsonObject duration = objects(trial.getAsJsonArray("durations")).get(0);
        Quote quote = new Quote();
        quote.plan = text(objects(trial.getAsJsonArray("plans")).get(0), "plan");
        quote.amount = text(trial, "defaultAmount");
        quote.duration = text(duration, "insureDuration");
        quote.payment = text(duration, "defaultPaymentPeriod");
        if (member != null) {
            price(p, quote, text(member, "birthday"), number(member, "gender", 0));
        }
        return quote;
    }

    /**
     * Premium per year = amount / 10000 x rate per 10000 x plan, duration and payment factors
     * x (1 + age factor x (age - 30), at least 0.3) x the female factor for women.
     */
    private void price(JsonObject p, Quote quote, String birthday, long gender) {
        JsonObject trial = p.getAsJsonObject("trial");
        int age = age(birthday);
        if (age < number(trial, "minAge", 0) || age > number(trial, "maxAge", 200)) {
            quote.message = "被保人" + age + "岁，不在投保年龄范围内（" + number(trial, "minAge", 0) + "-" + number(trial, "maxAge", 0) + "周岁）";
            return;
        }
        JsonObject plan = objects(trial.getAsJsonArray("plans")).stream().filter(x -> text(x, "plan").equals(quote.plan)).findFirst().orElse(null);
        JsonObject duration = objects(trial.getAsJsonArray("durations")).stream()
                .filter(x -> text(x, "insureDuration").equals(quote.duration)).findFirst().orElse(null);
        JsonObject payments = trial.getAsJsonObject("paymentFactors");
        if (plan == null || duration == null || !contains(trial.getAsJsonArray("amounts"), quote.amount)
                || !contains(duration.getAsJsonArray("paymentPeriods"), quote.payment) || !payments.has(quote.payment)) {
            throw new ApiError(BAD_REQUEST, "所选方案不在该产品的可选范围内");
        }
        double premium = Double.parseDouble(quote.amount) / 10000 * trial.get("ratePer10k").getAsDouble()
                * plan.get("factor").getAsDouble() * duration.get("factor").getAsDouble() * payments.get(quote.payment).getAsDouble()
                * Math.max(0.3, 1 + trial.get("ageFactor").getAsDouble() * (age - 30))
                * (gender == 2 ? trial.get("femaleFactor").getAsDouble() : 1);
        quote.premium = Math.round(premium * 100) / 100.0;
        quote.message = "测算成功";
    }

    private Object trialOption(Call c) {
        JsonObject p = product(c.num("pbId", 0));
        JsonObject member = member(c.user, c.str("insuredCode"));
        JsonObject trial = p.getAsJsonObject("trial");
        Quote quote = quote(p, member);
        long status = quote == null ? number(trial, "rateStatus", 3) : quote.premium == null ? 3 : 1;
        JsonArray options = new JsonArray();
        if (status == 1) {
            for (JsonObject plan : objects(trial.getAsJsonArray("plans"))) {
                JsonObject first = objects(trial.getAsJsonArray("durations")).get(0);
                options.add(obj("plan", plan.get("plan"), "defaultInsureDuration", first.get("insureDuration"),
                        "defaultInsureAmount", trial.get("defaultAmount"), "insureAmount", trial.get("amounts"),
                        "item", mapAll(objects(trial.getAsJsonArray("durations")), d -> obj("insureDuration", d.get("insureDuration"),
                                "defaultPaymentPeriod", d.get("defaultPaymentPeriod"), "paymentPeriod", d.get("paymentPeriods")))));
            }
        }
        long gender = number(member, "gender", 0);
        String birthday = text(member, "birthday");
        return obj("insuredCode", member.get("insuredCode"), "memberName", member.get("memberName"),
                "familyMemberShip", member.get("familyMemberShip"), "gender", gender, "genderChName", gender == 2 ? "女" : "男",
                "birthday", birthday, "animalZodiac", zodiac(birthday), "sort", membersOf(c.user).indexOf(member),
                "defaultPlan", quote == null ? null : quote.plan, "trialAmount", quote == null || quote.premium == null ? null : money(quote.premium),
                "productRateStatus", status, "rateImgUrl", url(text(p, "rateImgUrl")), "insuranceOptions", options);
    }

    private Object trialAction(Call c) {
        JsonObject p = product(c.num("pbId", 0));
        if (number(p.getAsJsonObject("trial"), "rateStatus", 3) != 1) {
            throw new ApiError(BAD_REQUEST, "该产品暂不支持在线测算");
        }
        Quote quote = new Quote();
        quote.plan = c.str("plan");
        quote.amount = c.str("insureAmount");
        quote.duration = c.str("insureDuration");
        quote.payment = c.str("paymentPeriod");
        price(p, quote, c.str("birthday"), c.num("sex", 0));
        return obj("pbId", p.get("pbId"), "trialAmount", quote.premium, "message", quote.message);
    }

    private Object premiumMembers(Call c) {
        return mapAll(membersOf(c.user), m -> {
            JsonObject out = memberJson(m);
            List<JsonObject> plans = plansOf(c.user, text(m, "insuredCode"));
            out.add("calculationProductDTO", plans.isEmpty() ? JsonNull.INSTANCE : planJson(plans.get(0)));
            return out;
        });
    }

    private Object premiumHistory(Call c) {
        JsonObject member = ownMember(c.user, c.str("insuredCode"));
        List<JsonObject> plans = plansOf(c.user, text(member, "insuredCode"));
        return obj("list", mapAll(page(c, plans), this::planJson), "total", plans.size(),
                "tipsInfo", obj("insuranceCompanyCount", plans.stream().map(x -> text(product(number(x, "pbId", 0)), "icId")).distinct().count(),
                        "productCount", plans.size()));
    }

    /** Saves a plan; the premium is priced again here from the member's birthday and gender. */
    private Object addPremiumPlan(Call c) {
        JsonObject member = ownMember(c.user, c.str("insuredCode"));
        JsonObject p = product(c.num("pbId", 0));
        Quote quote = new Quote();
        quote.plan = c.str("plan");
        quote.amount = c.str("insureAmount");
        quote.duration = c.str("insureDuration");
        quote.payment = c.str("paymentPeriod");
        price(p, quote, text(member, "birthday"), number(member, "gender", 0));
        if (quote.premium == null) {
            throw new ApiError(BAD_REQUEST, quote.message);
        }
        JsonObject plan = obj("planId", nextId++, "insuredCode", member.get("insuredCode"), "pbId", p.get("pbId"), "plan", quote.plan,
                "insureAmount", quote.amount, "insureDuration", quote.duration, "paymentPeriod", quote.payment,
                "trialAmount", quote.premium, "premiumShown", c.str("premiumSuggest"), "time", LocalDateTime.now().toString());
        array(c.user, "plans").add(plan);
        return obj("planId", plan.get("planId"), "trialAmount", quote.premium);
    }

    private List<JsonObject> plansOf(JsonObject user, String insuredCode) {
        List<JsonObject> plans = objects(array(user, "plans")).stream().filter(x -> text(x, "insuredCode").equals(insuredCode))
                .collect(Collectors.toList());
        Collections.reverse(plans);
        return plans;
    }

    /** A saved plan as ProductInfoMine. */
    private JsonObject planJson(JsonObject plan) {
        JsonObject out = productV1(product(number(plan, "pbId", 0)), null);
        out.add("trialAmount", plan.get("trialAmount"));
        out.add("paymentPeriod", plan.get("paymentPeriod"));
        out.add("insureDuration", plan.get("insureDuration"));
        out.addProperty("insureAmount", number(plan, "insureAmount", 0));
        out.addProperty("selfHistoryRecord", true);
        return out;
    }

    /** The schemes for the member's age, each product priced for the member; the first three are listed, the rest counted. */
    private Object modelSchemes(Call c) {
        JsonObject member = ownMember(c.user, c.str("insuredCode"));
        int age = age(text(member, "birthday"));
        return mapAll(filter("modelSchemes", s -> age >= number(s, "minAge", 0) && age <= number(s, "maxAge", 200)), s -> {
            JsonArray products = new JsonArray();
            long total = 0;
            long totalCover = 0;
            for (JsonElement id : s.getAsJsonArray("pbIds")) {
                JsonObject p = product(id.getAsLong());
                Quote quote = quote(p, member);
                long annual = quote == null || quote.premium == null ? 0 : Math.round(quote.premium);
                // premiumSuggest is the suggested sum insured (yuan) the annual premium buys; the app shows it in 万.
                long cover = quote == null || quote.premium == null ? 0 : Long.parseLong(quote.amount);
                total += annual;
                totalCover += cover;
                if (products.size() < 3) {
                    products.add(obj("pbType", p.get("pbType"), "pbName", p.get("pbName"), "productShortName", p.get("productShortName"),
                            "annualPremiumEstimate", annual, "premiumSuggest", cover));
                }
            }
            return obj("id", s.get("id"), "title", s.get("title"), "moreCnt", Math.max(0, s.getAsJsonArray("pbIds").size() - 3),
                    "totalAnnualPremiumEstimate", total, "totalPremiumSuggest", totalCover, "productList", products);
        });
    }

    // ---------------------------------------------------------------- insured people

    private List<JsonObject> membersOf(JsonObject user) {
        return user == null ? new ArrayList<>() : filter("members", m -> text(user, "userId").equals(text(m, "owner")));
    }

    /** The user's insured person with this code, or the default person ("0", or not the user's). */
    private JsonObject member(JsonObject user, String insuredCode) {
        return membersOf(user).stream().filter(m -> text(m, "insuredCode").equals(insuredCode)).findFirst()
                .orElse(data.getAsJsonObject("config").getAsJsonObject("defaultMember"));
    }

    private boolean isRealMember(JsonObject member) {
        return member != data.getAsJsonObject("config").getAsJsonObject("defaultMember");
    }

    private JsonObject ownMember(JsonObject user, String insuredCode) {
        JsonObject member = member(user, insuredCode);
        if (!isRealMember(member)) {
            throw new ApiError(NOT_FOUND, "被保人不存在，请先添加被保人");
        }
        return member;
    }

    private Object deleteMember(Call c) {
        data.getAsJsonArray("members").remove(ownMember(c.user, c.str("insuredCode")));
        return obj("memberCount", membersOf(c.user).size());
    }

    /** The list must name each of the user's insured people once; they are kept in that order. */
    private Object sortMembers(Call c) {
        List<String> order = new ArrayList<>();
        if (c.body.get("insuredCodeList") instanceof JsonArray) {
            c.body.getAsJsonArray("insuredCodeList").forEach(e -> order.add(e.getAsString()));
        }
        List<JsonObject> members = membersOf(c.user);
        if (order.size() != members.size() || !new HashSet<>(order).equals(members.stream().map(m -> text(m, "insuredCode")).collect(Collectors.toSet()))) {
            throw new ApiError(BAD_REQUEST, "排序列表与被保人不一致");
        }
        JsonArray all = data.getAsJsonArray("members");
        members.forEach(all::remove);
        for (String code : order) {
            all.add(members.stream().filter(m -> text(m, "insuredCode").equals(code)).findFirst().get());
        }
        return mapAll(membersOf(c.user), this::memberJson);
    }

    /** FamilyMemberInfo / SchemeMemberInfo: age and zodiac come from the birthday. */
    private JsonObject memberJson(JsonObject m) {
        return obj("insuredCode", m.get("insuredCode"), "memberName", m.get("memberName"), "familyMemberShip", m.get("familyMemberShip"),
                "gender", m.get("gender"), "age", age(text(m, "birthday")), "birthday", m.get("birthday"),
                "headFile", url(text(m, "headFile")), "animalZodiac", zodiac(text(m, "birthday")));
    }

    // ---------------------------------------------------------------- collections

    /** Collect types: 1 article, 3 product, 4 question; the user's codes are kept newest first. */
    private Object addCollect(Call c) {
        JsonArray items = c.body.get("articleList") instanceof JsonArray ? c.body.getAsJsonArray("articleList") : new JsonArray();
        if (items.size() == 0) {
            throw new ApiError(BAD_REQUEST, "收藏内容为空");
        }
        int added = 0;
        for (JsonObject item : objects(items)) {
            long type = number(item, "articleType", 0);
            String code = text(item, "articleCode");
            JsonObject target = collectTarget(type, code);
            JsonArray codes = array(c.user, "collects" + type);
            if (!contains(codes, code)) {
                JsonArray reordered = new JsonArray();
                reordered.add(code);
                reordered.addAll(codes);
                c.user.add("collects" + type, reordered);
                target.addProperty("collectNum", number(target, "collectNum", 0) + 1);
                added++;
            }
        }
        return obj("added", added);
    }

    private Object cancelCollect(Call c) {
        long type = c.num("collectType", 0);
        String code = c.str("collectCode");
        JsonObject target = collectTarget(type, code);
        JsonArray codes = array(c.user, "collects" + type);
        boolean removed = codes.remove(new JsonPrimitive(code));
        if (removed) {
            target.addProperty("collectNum", Math.max(0, number(target, "collectNum", 0) - 1));
        }
        return obj("removed", removed);
    }

    private JsonObject collectTarget(long type, String code) {
        JsonObject target = type == 1 ? find("articles", "articleCode", code) : type == 3 ? find("products", "pbId", code)
                : type == 4 ? find("questions", "questionCode", code) : null;
        if (target == null) {
            throw new ApiError(type == 1 || type == 3 || type == 4 ? NOT_FOUND : BAD_REQUEST, "收藏的内容不存在");
        }
        return target;
    }

    /** The user's collected items of one type, newest first. */
    private List<JsonObject> collected(JsonObject user, int type, String table, String key) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement code : array(user, "collects" + type)) {
            JsonObject item = find(table, key, code.getAsString());
            if (item != null) {
                items.add(item);
            }
        }
        return items;
    }

    private Object collectedArticles(Call c) {
        long type = c.num("collectType", 1);
        if (type != 1) {
            throw new ApiError(BAD_REQUEST, "此列表只含文章收藏");
        }
        return obj("list", mapAll(page(c, collected(c.user, 1, "articles", "articleCode")), a -> obj("articleCode", a.get("articleCode"),
                "articleTitle", a.get("articleName"), "coverImgUrl", url(text(a, "coverImgUrl")), "linkUrl", url("h5/article/" + text(a, "articleCode")),
                "onlineTime", a.get("onlineTime"), "readNum", a.get("readNum"), "pbType", a.get("pbType"), "status", 1, "acId", a.get("icId"))));
    }

    // ---------------------------------------------------------------- content

    private JsonObject subject(long code) {
        return find("subjects", "categoryCode", String.valueOf(code));
    }

    /** ArticleData (title set too, which search results show). */
    private JsonObject articleJson(JsonObject a) {
        return obj("articleCode", a.get("articleCode"), "articleName", a.get("articleName"), "title", a.get("articleName"),
                "linkUrl", url("h5/article/" + text(a, "articleCode")), "coverImgUrl", url(text(a, "coverImgUrl")),
                "readNum", a.get("readNum"), "isTop", a.get("isTop"), "categoryCode", a.get("subjectCode"), "contentType", a.get("contentType"));
    }

    private JsonObject strategyArticleJson(JsonObject a) {
        return obj("articleName", a.get("articleName"), "linkUrl", url("h5/article/" + text(a, "articleCode")),
                "contentType", a.get("contentType"), "articleCode", a.get("articleCode"), "readNum", a.get("readNum"));
    }

    /** The most read article of each hot subject. */
    private Object hotGuidelines(Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject s : filter("subjects", s -> flag(s, "hot"))) {
            sorted(filter("articles", a -> number(a, "subjectCode", 0) == number(s, "categoryCode", 0)), byNumberDesc("readNum"))
                    .stream().findFirst().ifPresent(a -> out.add(obj("specialSubjectCode", s.get("categoryCode"),
                            "specialSubjectName", s.get("categoryName"), "articleCode", a.get("articleCode"), "contentType", a.get("contentType"),
                            "linkUrl", url("h5/article/" + text(a, "articleCode")), "title", a.get("articleName"),
                            "readNumDesc", countDesc(number(a, "readNum", 0)), "readNum", a.get("readNum"))));
        }
        return out;
    }

    private Object guidelineMap(Call c) {
        return mapAll(list("partitions"), part -> {
            List<JsonObject> subjects = filter("subjects", s -> number(s, "partition", 0) == number(part, "partitionCode", 0));
            return obj("partitionCode", part.get("partitionCode"), "partitionName", part.get("partitionName"),
                    "specialSubjectCount", subjects.size(), "specialSubjectList", mapAll(subjects, s -> obj("specialSubjectCode", s.get("categoryCode"),
                            "specialSubjectName", s.get("categoryName"), "specialSubjectIcon", url(text(s, "categoryIcon")), "description", s.get("description"))));
        });
    }

    /** bizType 1 guideline, 2 products, 0 all; by weight. */
    private Object hotKeywords(Call c) {
        long bizType = c.num("bizType", 0);
        return sorted(filter("hotKeywords", k -> bizType == 0 || number(k, "bizType", 0) == bizType), byNumberDesc("weight"))
                .stream().map(k -> text(k, "keyword")).collect(Collectors.toList());
    }

    /** SubjectData of one super category (null = all), each with its three newest articles. */
    private Object subjects(Call c) {
        long parent = c.num("categoryCode", -1);
        return mapAll(page(c, filter("subjects", s -> parent == -1 || number(s, "parentCategoryCode", 0) == parent)), s -> {
            List<JsonObject> articles = sorted(filter("articles", a -> number(a, "subjectCode", 0) == number(s, "categoryCode", 0)),
                    byTextDesc("onlineTime"));
            JsonObject latest = articles.isEmpty() ? new JsonObject() : articles.get(0);
            return obj("categoryCode", s.get("categoryCode"), "categoryName", s.get("categoryName"), "articleName", latest.get("articleName"),
                    "articleCode", text(latest, "articleCode"), "latestArticleIncludeTime", latest.get("onlineTime"),
                    "latestIncludeTimeStamp", latest.has("onlineTime") ? LocalDate.parse(text(latest, "onlineTime")).toEpochDay() * 86400000L : 0,
                    "onlineArticleNum", articles.size(), "articleList", mapAll(articles.subList(0, Math.min(3, articles.size())), this::articleJson),
                    "coverImgUrl", url(text(s, "coverImgUrl")), "isDeleted", false, "parentCategoryCode", s.get("parentCategoryCode"),
                    "description", s.get("description"), "categoryIcon", url(text(s, "categoryIcon")), "contentType", latest.get("contentType"),
                    "linkUrl", latest.has("articleCode") ? url("h5/article/" + text(latest, "articleCode")) : null);
        });
    }

    /** TopicDetailData; a code with no subject answers as a deleted topic. */
    private Object subjectDetail(Call c) {
        JsonObject s = subject(c.num("categoryCode", -1));
        if (s == null) {
            return obj("isDeleted", true, "webPageList", new JsonArray());
        }
        long code = number(s, "categoryCode", 0);
        return obj("categoryName", s.get("categoryName"), "description", s.get("description"),
                "onlineArticleNum", filter("articles", a -> number(a, "subjectCode", 0) == code).size(),
                "questionNum", filter("questions", q -> number(q, "categoryCode", 0) == code).size(), "isDeleted", false,
                "webPageList", mapAll(objects(s.getAsJsonArray("webPages")), w -> obj("coverImgUrl", url(text(w, "coverImgUrl")),
                        "title", w.get("title"), "linkUrl", url(text(w, "linkUrl")))));
    }

    /** The subject's strategies, each with its article count and first five articles (newest first). */
    private Object strategies(Call c) {
        long subject = c.num("categoryCode", -1);
        return mapAll(filter("strategies", s -> number(s, "subjectCode", 0) == subject), s -> {
            List<JsonObject> articles = sorted(filter("articles", a -> number(a, "strategyCode", 0) == number(s, "categoryCode", 0)),
                    byTextDesc("onlineTime"));
            return obj("categoryCode", s.get("categoryCode"), "name", s.get("name"), "onlineArticleNum", articles.size(),
                    "articleList", mapAll(articles.subList(0, Math.min(5, articles.size())), this::strategyArticleJson));
        });
    }

    /** sort: 1 most liked, 2 least liked, 3 newest, 4 oldest. */
    private Object strategyArticles(Call c) {
        long strategy = c.num("categoryCode", -1);
        int sort = (int) c.num("sort", 3);
        Comparator<JsonObject> order = sort == 1 ? byNumberDesc("collectNum") : sort == 2 ? byNumber("collectNum")
                : sort == 4 ? byTextDesc("onlineTime").reversed() : byTextDesc("onlineTime");
        return mapAll(page(c, sorted(filter("articles", a -> number(a, "strategyCode", 0) == strategy), order)), this::strategyArticleJson);
    }

    /** ArticleContentData; each read counts. */
    private Object articleContent(Call c) {
        JsonObject a = find("articles", "articleCode", c.str("articleCode"));
        if (a == null) {
            throw new ApiError(NOT_FOUND, "内容不存在或已下线");
        }
        a.addProperty("readNum", number(a, "readNum", 0) + 1);
        JsonObject video = a.getAsJsonObject("video");
        JsonArray plays = new JsonArray();
        if (video != null) {
            plays.add(obj("size", video.get("size"), "playURL", url(text(video, "playURL"))));
        }
        return obj("collectType", c.user != null && contains(array(c.user, "collects1"), text(a, "articleCode")),
                "articleCode", a.get("articleCode"), "contentType", a.get("contentType"), "articleName", a.get("articleName"),
                "description", a.get("description"), "contentUrl", url("h5/article/" + text(a, "articleCode")),
                "linkUrl", url("h5/article/" + text(a, "articleCode")), "readNum", a.get("readNum"), "collectNum", a.get("collectNum"),
                "onlineTime", a.get("onlineTime"), "isOnline", true, "coverImgUrl", url(text(a, "coverImgUrl")),
                "videoInfo", video == null ? null : obj("videoBase", obj("coverURL", url(text(video, "coverURL"))), "playInfoList", plays));
    }

    /** acId is a company id (absent = every company). */
    private List<JsonObject> evaluations(Call c, long pbType) {
        long company = c.num("acId", -1);
        return sorted(filter("articles", a -> flag(a, "evaluation") && (company == -1 || number(a, "icId", 0) == company)
                && (pbType == 0 || number(a, "pbType", 0) == pbType)), byTextDesc("onlineTime"));
    }

    private Object evaluationCounts(Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject type : list("insuranceTypes")) {
            int count = evaluations(c, number(type, "pbType", 0)).size();
            if (count > 0) {
                out.add(obj("pbTypeName", type.get("name"), "pbTypeCode", type.get("pbType"), "articleCount", count));
            }
        }
        return out;
    }

    private Object evaluationArticles(Call c) {
        List<JsonObject> all = evaluations(c, c.num("pbTypeCode", 0));
        return obj("list", mapAll(page(c, all), a -> {
            JsonArray products = new JsonArray();
            a.getAsJsonArray("products").forEach(id -> {
                JsonObject p = product(id.getAsLong());
                products.add(obj("pbId", p.get("pbId"), "pbType", p.get("pbType"), "pbName", p.get("pbName"), "pbShortName", p.get("productShortName")));
            });
            return obj("articleCode", a.get("articleCode"), "title", a.get("articleName"), "readNum", a.get("readNum"),
                    "coverImgUrl", url(text(a, "coverImgUrl")), "linkUrl", url("h5/article/" + text(a, "articleCode")), "productList", products);
        }), "total", all.size());
    }

    /** Companies whose name holds the key, grouped by initial. */
    private Object companies(Call c) {
        Map<String, JsonArray> byInitial = new TreeMap<>();
        for (JsonObject k : filter("companies", k -> matches(c.str("queryKey"), text(k, "icName")))) {
            byInitial.computeIfAbsent(text(k, "initials"), x -> new JsonArray()).add(obj("id", k.get("icId"), "icName", k.get("icName")));
        }
        return byInitial.entrySet().stream().map(e -> obj("initials", e.getKey(), "list", e.getValue())).collect(Collectors.toList());
    }

    /** The subject's members online: its own count plus the users signed in now. */
    private Object onlineMembers(Call c) {
        JsonObject s = subject(c.num("categoryCode", -1));
        if (s == null) {
            throw new ApiError(NOT_FOUND, "话题不存在");
        }
        return number(s, "onlineMembers", 0) + new HashSet<>(tokens.values()).size();
    }

    // ---------------------------------------------------------------- questions and answers

    /** qa/list: a category's questions (all when empty); questionCode carries the search keyword. */
    private Object questions(Call c) {
        String category = c.str("categoryCode");
        String keyword = c.str("questionCode");
        return questionList(c, filter("questions", q -> (isEmpty(category) || category.equals(text(q, "categoryCode")))
                && (isEmpty(keyword) || keyword.equals(text(q, "questionCode")) || matches(keyword, text(q, "title"), text(q, "content")))));
    }

    private JsonObject questionList(Call c, List<JsonObject> questions) {
        List<JsonObject> all = sorted(questions, byTextDesc("createTime"));
        return obj("list", mapAll(page(c, all), q -> questionJson(q, text(q, "questionCode"), c.user)), "total", all.size());
    }

    private JsonObject questionJson(JsonObject q, String code, JsonObject user) {
        if (q == null) {
            return obj("questionCode", code, "isDeleted", 1, "answerList", new JsonArray(), "attachment", new JsonArray(), "refContent", new JsonArray());
        }
        List<JsonObject> answers = sortedAnswers(q);
        return obj("questionCode", text(q, "questionCode"), "question", q.get("title"), "reviewState", "已发布",
                "answerNum", answers.size(), "isDeleted", 0, "isCollected", user != null && contains(array(user, "collects4"), text(q, "questionCode")),
                "attachment", q.get("attachment"), "refContent", refContent(q),
                "answerList", mapAll(answers.subList(0, Math.min(2, answers.size())), a -> {
                    JsonObject out = author(a);
                    out.add("answer", a.get("content"));
                    return out;
                }));
    }

    /** Name and avatar of whoever wrote an answer: a user (their profile now) or an adviser. */
    private JsonObject author(JsonObject answer) {
        JsonObject user = userById(text(answer, "answererId"));
        if (user != null) {
            return obj("nickname", user.get("nickname"), "headFile", url(text(user, "headFile")));
        }
        JsonObject employee = find("employees", "empId", text(answer, "answererId"));
        return obj("nickname", answer.get("answererName"), "headFile", url(text(employee, "avatar")));
    }

    /** Adviser answers first, then by time. */
    private static List<JsonObject> sortedAnswers(JsonObject q) {
        return sorted(objects(q.getAsJsonArray("answers")), Comparator.comparing((JsonObject a) -> !flag(a, "isCs"))
                .thenComparing(a -> text(a, "createTime")));
    }

    private Object answers(Call c) {
        JsonObject q = find("questions", "questionCode", c.str("questionCode"));
        if (q == null) {
            throw new ApiError(NOT_FOUND, "问题不存在或已删除");
        }
        List<JsonObject> answers = sortedAnswers(q);
        JsonArray liked = c.user == null ? new JsonArray() : array(c.user, "likes");
        return obj("list", mapAll(page(c, answers), a -> obj("questionCode", q.get("questionCode"), "answerCode", text(a, "answerCode"),
                "answer", a.get("content"), "userId", a.get("answererId"), "nickname", author(a).get("nickname"),
                "headFile", author(a).get("headFile"), "answerTime", text(a, "createTime") + ":00",
                "isCustomerServiceReply", flag(a, "isCs"), "isDeleted", false, "likeNum", a.get("likeNum"),
                "likeOrNot", contains(liked, text(a, "answerCode")), "attachment", attachments(a), "refContent", refContent(a))),
                "total", answers.size());
    }

    /** An answer's pictures (data paths) as URLs. */
    private JsonArray attachments(JsonObject a) {
        JsonArray out = new JsonArray();
        if (a.get("attachment") instanceof JsonArray) {
            a.getAsJsonArray("attachment").forEach(p -> out.add(url(p.getAsString())));
        }
        return out;
    }

    /** What a question or answer quotes ("refs": type 1 article, 2 video, 3 product, and its code). */
    private JsonArray refContent(JsonObject holder) {
        JsonArray out = new JsonArray();
        for (JsonObject ref : objects(holder.getAsJsonArray("refs"))) {
            long type = number(ref, "type", 0);
            if (type == 3) {
                JsonObject p = product(number(ref, "code", 0));
                out.add(obj("type", type, "refContentCode", p.get("pbId"), "pbType", p.get("pbType"), "title", p.get("pbName")));
            } else {
                JsonObject a = find("articles", "articleCode", text(ref, "code"));
                out.add(obj("type", type, "refContentCode", a.get("articleCode"), "title", a.get("articleName"),
                        "linkUrl", url("h5/article/" + text(a, "articleCode"))));
            }
        }
        return out;
    }

    private Object readQuestion(Call c) {
        JsonObject q = find("questions", "questionCode", c.str("questionCode"));
        if (q == null) {
            throw new ApiError(NOT_FOUND, "问题不存在或已删除");
        }
        q.addProperty("readNum", number(q, "readNum", 0) + 1);
        return q.get("readNum");
    }

    private JsonObject[] findAnswer(String answerCode) {
        for (JsonObject q : list("questions")) {
            for (JsonObject a : objects(q.getAsJsonArray("answers"))) {
                if (text(a, "answerCode").equals(answerCode)) {
                    return new JsonObject[]{q, a};
                }
            }
        }
        throw new ApiError(NOT_FOUND, "回答不存在或已删除");
    }

    private Object deleteAnswer(Call c) {
        JsonObject[] found = findAnswer(c.str("answerCode"));
        if (!text(found[1], "answererId").equals(text(c.user, "userId"))) {
            throw new ApiError(FORBIDDEN, "只能删除自己的回答");
        }
        found[0].getAsJsonArray("answers").remove(found[1]);
        return obj("answerNum", found[0].getAsJsonArray("answers").size());
    }

    private Object likeAnswer(Call c) {
        JsonObject answer = findAnswer(c.str("answerCode"))[1];
        JsonArray liked = array(c.user, "likes");
        String code = text(answer, "answerCode");
        boolean like = c.body.has("like") && c.body.get("like").getAsBoolean();
        if (like && !contains(liked, code)) {
            liked.add(code);
            answer.addProperty("likeNum", number(answer, "likeNum", 0) + 1);
        } else if (!like && liked.remove(new JsonPrimitive(code))) {
            answer.addProperty("likeNum", Math.max(0, number(answer, "likeNum", 0) - 1));
        }
        return obj("likeNum", answer.get("likeNum"), "likeOrNot", like);
    }

    // ---------------------------------------------------------------- search

    /** searchSource 2 = guideline articles (those of a strategy), 3 = evaluations, else all. */
    private List<JsonObject> searchArticles(String keyword, int source) {
        return sorted(filter("articles", a -> (source != 2 || number(a, "strategyCode", 0) != 0) && (source != 3 || flag(a, "evaluation"))
                && matches(keyword, text(a, "articleName"), text(a, "description"))), byNumberDesc("readNum"));
    }

    private List<JsonObject> searchQuestions(String keyword) {
        return sorted(filter("questions", q -> matches(keyword, text(q, "title"), text(q, "content"))), byNumberDesc("readNum"));
    }

    /** Products, articles and questions that match, three of each, with their totals; nothing found = []. */
    private Object searchAll(Call c) {
        String key = c.str("searchKey");
        if (isEmpty(key)) {
            throw new ApiError(BAD_REQUEST, "请输入搜索内容");
        }
        JsonArray groups = new JsonArray();
        List<JsonObject> products = searchProducts(key, 0);
        List<JsonObject> articles = searchArticles(key, (int) c.num("searchSource", 1));
        List<JsonObject> questions = searchQuestions(key);
        addGroup(groups, "product", products, p -> {
            JsonObject company = company(p);
            return obj("pbId", p.get("pbId"), "pbType", p.get("pbType"), "pbName", p.get("pbName"), "productShortName", p.get("productShortName"),
                    "nameAbbreviation", p.get("nameAbbreviation"), "productPic", url(text(p, "productPic")), "icId", company.get("icId"),
                    "icName", company.get("icName"), "icPic", url(text(company, "icPic")), "productTag", p.get("productTag"),
                    "paymentUnit", "年缴", "comprehensiveAssessment", p.get("comprehensiveAssessment"), "pbTypeName", typeName(number(p, "pbType", 0)),
                    "maxAmount", p.get("maxAmount"), "startPrice", p.get("startPrice"), "hot", p.get("hot"));
        });
        addGroup(groups, "article", articles, a -> obj("articleCode", a.get("articleCode"), "title", a.get("articleName"),
                "contentType", text(a, "contentType"), "coverImgUrl", url(text(a, "coverImgUrl")), "linkUrl", url("h5/article/" + text(a, "articleCode")),
                "readNum", a.get("readNum"), "readNumDesc", countDesc(number(a, "readNum", 0))));
        addGroup(groups, "qa", questions, q -> obj("questionCode", q.get("questionCode"), "title", q.get("title"),
                "readNum", q.get("readNum"), "readNumDesc", countDesc(number(q, "readNum", 0))));
        return groups;
    }

    private void addGroup(JsonArray groups, String type, List<JsonObject> items, Function<JsonObject, JsonObject> map) {
        if (!items.isEmpty()) {
            groups.add(obj("type", type, "resultList", mapAll(items.subList(0, Math.min(3, items.size())), map), "total", items.size()));
        }
    }

    // ---------------------------------------------------------------- data helpers

    private List<JsonObject> list(String table) {
        return objects(data.getAsJsonArray(table));
    }

    private List<JsonObject> filter(String table, Predicate<JsonObject> test) {
        return list(table).stream().filter(test).collect(Collectors.toList());
    }

    private JsonObject find(String table, String key, String value) {
        return value == null ? null : list(table).stream().filter(o -> value.equals(text(o, key))).findFirst().orElse(null);
    }

    private JsonObject userById(String userId) {
        return find("users", "userId", userId);
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> out = new ArrayList<>();
        if (array != null) {
            array.forEach(e -> out.add(e.getAsJsonObject()));
        }
        return out;
    }

    /** The named array of an object, created empty when missing. */
    private static JsonArray array(JsonObject o, String name) {
        if (!(o.get(name) instanceof JsonArray)) {
            o.add(name, new JsonArray());
        }
        return o.getAsJsonArray(name);
    }

    private static List<JsonObject> sorted(List<JsonObject> items, Comparator<JsonObject> order) {
        List<JsonObject> out = new ArrayList<>(items);
        out.sort(order);
        return out;
    }

    private static Comparator<JsonObject> byNumber(String key) {
        return Comparator.comparingDouble(o -> o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsDouble() : 0);
    }

    private static Comparator<JsonObject> byNumberDesc(String key) {
        return byNumber(key).reversed();
    }

    private static Comparator<JsonObject> byTextDesc(String key) {
        return Comparator.comparing((JsonObject o) -> text(o, key) == null ? "" : text(o, key)).reversed();
    }

    /** The page the request asks for (pageNo or currentPage, from 1; pageSize). */
    private static List<JsonObject> page(Call c, List<JsonObject> items) {
        int from = Math.min(items.size(), (c.pageNo() - 1) * c.pageSize());
        return items.subList(from, Math.min(items.size(), from + c.pageSize()));
    }

    private static JsonArray mapAll(List<JsonObject> items, Function<JsonObject, JsonObject> map) {
        JsonArray out = new JsonArray();
        items.forEach(i -> out.add(map.apply(i)));
        return out;
    }

    private JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object v = keysAndValues[i + 1];
            o.add((String) keysAndValues[i], v instanceof JsonElement ? (JsonElement) v : gson.toJsonTree(v));
        }
        return o;
    }

    private static String text(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? null
                : o.get(key).isJsonPrimitive() ? o.get(key).getAsString() : o.get(key).toString();
    }

    private static long number(JsonObject o, String key, long def) {
        try {
            return o == null || !o.has(key) || o.get(key).isJsonNull() ? def : new BigDecimal(o.get(key).getAsString()).longValue();
        } catch (RuntimeException e) {
            return def;
        }
    }

    private static boolean flag(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsBoolean();
    }

    private static boolean contains(JsonArray array, Object value) {
        if (array != null) {
            for (JsonElement e : array) {
                if (!e.isJsonNull() && e.getAsString().equals(String.valueOf(value))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /** Every word of the keyword (split on spaces) is found in one of the texts; an empty keyword matches all. */
    private static boolean matches(String keyword, String... texts) {
        if (keyword == null || keyword.trim().isEmpty()) {
            return true;
        }
        String all = String.join("\n", Arrays.stream(texts).map(t -> t == null ? "" : t).toArray(String[]::new)).toLowerCase(Locale.ROOT);
        return Arrays.stream(keyword.trim().toLowerCase(Locale.ROOT).split("\\s+")).allMatch(all::contains);
    }

    private String url(String path) {
        return isEmpty(path) || path.contains("://") ? path : getBaseUrl() + path;
    }

    private static String validPhone(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new ApiError(BAD_REQUEST, "请输入正确的11位手机号");
        }
        return phone;
    }

    /** Whole years from the birthday (yyyy-MM-dd) to today; 0 when unreadable. */
    private static int age(String birthday) {
        try {
            return Period.between(LocalDate.parse(birthday), LocalDate.now()).getYears();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String zodiac(String birthday) {
        try {
            int year = LocalDate.parse(birthday).getYear();
            return String.valueOf(ZODIAC.charAt(Math.floorMod(year - 4, 12)));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** True when today is within the object's optional startDate/endDate. */
    private static boolean withinDates(JsonObject o) {
        String today = LocalDate.now().format(DateTimeFormatter.ISO_LOCAL_DATE);
        return (text(o, "startDate") == null || today.compareTo(text(o, "startDate")) >= 0)
                && (text(o, "endDate") == null || today.compareTo(text(o, "endDate")) <= 0);
    }

    /** 12840 gives "1.3万", 356 gives "356". */
    private static String countDesc(long n) {
        return n >= 10000 ? String.format(Locale.ROOT, "%.1f万", n / 10000.0) : String.valueOf(n);
    }

    private static String money(double amount) {
        return String.format(Locale.ROOT, "%.2f", amount);
    }

    private static String hex(long n) {
        return String.format(Locale.ROOT, "%016x", n);
    }

    private static String sha256(String s) {
        try {
            StringBuilder out = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) {
                out.append(String.format(Locale.ROOT, "%02x", b));
            }
            return out.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
