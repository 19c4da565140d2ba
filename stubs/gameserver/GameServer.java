// Stands in for the game's server: the JDK's HTTP server answering every call of
// com.game.video.http (a JSON POST to /<call name>, answered {code, msg, data}) from the small
// in-memory state below, so that answers, rewards, claims and spins change what later calls
// return. Tests flip its public settings and read what it recorded; main() runs it on a port.
package gameserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

/**
 * Every request reaches handle, which holds the server's lock while it either stores a PUT upload
 * or runs the handler that the constructor put in the api map under the path. The handler's return
 * value is wrapped as {code 0, msg "ok", data}, and a handler refuses a call by throwing
 * IllegalStateException, which becomes {code 1, msg}. The handlers share the public counters, so
 * answer, taskReward and the wheel calls change what gameData reports to later calls. incr and
 * yuanbaoIncr are zeroed before every call, so each reply's increments and origin balances cover
 * that call alone. port, stop and base need start to have created the HTTP server first.
 */
public class GameServer {
    static final Gson GSON = new Gson();
    /**
     * A counted right answer earns ANSWER_REWARD, and DOUBLE_REWARD is added for any right answer
     * whose type is not "answer".
     */
    static final double ANSWER_REWARD = 0.05, DOUBLE_REWARD = 0.10;
    /**
     * Every FRAGMENT_STEP-th right answer (right 5, 10, …) adds a spin, and gameConfig sends the
     * same step to the app.
     */
    static final int FRAGMENT_STEP = 5;
    /**
     * Each row is a prompt, then its right answer, then a wrong one, as videoList reads them with
     * indexes 0, 1 and 2.
     */
    static final String[][] QUESTIONS = {
        {"比喻做了多余的事，反而不恰当", "画蛇添足", "锦上添花"},
        {"形容十分危险", "千钧一发", "安然无恙"},
        {"比喻只看到局部，看不到全体", "一叶障目", "高瞻远瞩"},
        {"形容做事认真，一点也不马虎", "一丝不苟", "粗枝大叶"},
    };
    /**
     * Slots are sent with ids 1 to 6 (index + 1), so hitIndex is a 1-based id and must stay within
     * 1 to 6 for getSpTurntableData.
     */
    static final String[] SLOTS = {"成", "语", "大", "王", "福", "谢谢参与"};
    /**
     * Lottery prizes get ids 1 to 8 in the same way, and lotteryPosition is sent unchanged.
     */
    static final String[] LOTTERY = {"0.3元", "0.5元", "1元", "2元", "5元", "10元", "20元", "谢谢参与"};

    // balances and counts
    public double cash, incr;
    /**
     * right and total count only answers whose type is not "video"; lostStreak keeps the streak a
     * wrong answer broke, for resurrect.
     */
    public int yuanbao, yuanbaoIncr, fragments, right, total, streak, lostStreak;
    /** spins of the wheel left; a spin lowers it, every fragmentStep-th right answer raises it */
    public int spins = 1;
    /** id of the wheel slot a spin lands on, and the lottery position drawn */
    public int hitIndex = 3, lotteryPosition = 2;
    // settings that tests flip
    /** the deduction check's show per action name ("0" when absent) */
    public final Map<String, String> deductionShow = new HashMap<>();
    /**
     * Flags go out as the strings "0" or "1"; auth sets isAuthAliDeduction back to "1".
     */
    public String initDeduction = "0", showNewUserRewardFrame = "0", isAuthAliDeduction = "1",
        redpacketWithdrawStatus = "0", fragmentWithdrawStatus = "0", yuanbaoWithdrawStatus = "0";
    /**
     * getGameConfig with type "1" sets these to the current right count and "1"; gameData sends
     * them as answerWithdrawMark.
     */
    public String markCount = "0", markWithdraw = "0";
    /** uploads taken before the connection of each further one is dropped, as a network failure */
    public int uploadLimit = Integer.MAX_VALUE;
    /**
     * The linked map keeps this order in the module object of register, each value wrapped as
     * {isOpen: value}.
     */
    public final Map<String, String> modules = new LinkedHashMap<>(Map.of(
        "aliSubscription", "1", "answerTurntable", "1", "fragment", "1", "rankList", "1", "sign", "1"));
    /**
     * taskReward changes these objects in place; an isReceived of "2" (task 5 here) means already
     * claimed.
     */
    public final List<JsonObject> tasks = new ArrayList<>(List.of(
        task(1, 1, "video", "看视频领红包", "观看一段视频", "0.10", "", "0", 1, 3),
        task(2, 2, "game", "成语闯关", "完成一局闯关", "0.20", "game_1", "0", null, 1),
        task(3, 2, "game", "成语接龙", "完成一局接龙", "0.20", "game_2", "0", null, 1),
        task(4, 2, "guide", "红包雨", "完成一局红包雨", "0.30", "game_3", "1", null, 1),
        task(5, 3, "withdraw", "去提现", "完成一次提现", "0.50", "", "2", 0, 1)));
    public final List<JsonObject> withdrawLogs = new ArrayList<>(List.of(
        obj("amount", "0.30", "createTime", "2024-05-01 10:00", "status", "已到账"),
        obj("amount", "1.00", "createTime", "2024-05-03 18:30", "status", "审核中")));
    public final List<String> bullets = new ArrayList<>(List.of("刚刚提现了0.3元", "答对10题抽中红包", "连对5题啦"));
    // what the server recorded
    /** upload bytes by the file URL the presigned call handed out */
    public final Map<String, byte[]> uploads = new LinkedHashMap<>();
    /**
     * Request bodies are kept as received, in call order.
     */
    public final List<JsonObject> feedbacks = new ArrayList<>(), wins = new ArrayList<>(), answers = new ArrayList<>();
    public final List<String> reports = new ArrayList<>();
    public boolean loggedOff;
    public String lastToken;

    private HttpServer http;
    /**
     * nextVideo moves three per video list, nextUpload numbers presigned URLs, and users numbers
     * the register tokens.
     */
    private int nextVideo, nextUpload, users;
    private final Map<String, Function<JsonObject, Object>> api = new HashMap<>();

    public static GameServer start(int port) throws IOException {
        GameServer s = new GameServer();
        // Binds loopback only; port 0 lets the system choose a free port, which port() then
        // reports.
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", s::handle);
        s.http.start();
        return s;
    }

    public static void main(String[] args) throws IOException {
        // Without an argument the port is 8765.
        System.out.println("game server at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8765).base());
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    /**
     * Ends with "/" so that handlers append a path directly.
     */
    String base() { return "http://127.0.0.1:" + port() + "/"; }

    GameServer() {
        // Tokens run token-1, token-2, … per register call, and the embedded video list advances
        // nextVideo like a videoList call.
        api.put("register", b -> obj("token", "token-" + ++users, "userInfo", userInfo(), "initData", obj(
                "gameData", gameData(), "video", videoList(), "gameConfig", obj("gameConfig", gameConfig())),
            "globalConfig", obj("module", modules()), "innerId", "b_inner_video", "redpackTitle", "新人专享红包"));
        api.put("getGameConfig", b -> {
            if ("1".equals(str(b, "type"))) { markCount = "" + right; markWithdraw = "1"; }
            return gameData();
        });
        api.put("answer", this::answer);
        // lostStreak is not cleared, so a second resurrect restores the same streak again.
        api.put("resurrect", b -> { streak = lostStreak; return gameData(); });
        api.put("videoList", b -> videoList());
        // An absent action reads as "", which gives "0" unless a show was set under the empty
        // name.
        api.put("isShowDeductionByAction", b -> obj("show", deductionShow.getOrDefault(str(b, "action"), "0"), "isInitDeduction", initDeduction));
        api.put("isInitDeduction", b -> obj("show", "0", "isInitDeduction", initDeduction));
        api.put("aws", b -> obj("authUrl", base() + "auth"));
        api.put("auth", b -> {
            isAuthAliDeduction = "1";
            // After an auth, every action's show reads "0" until a test sets one again.
            deductionShow.replaceAll((action, show) -> "0");
            return obj();
        });
        api.put("getDeductionDes", b -> obj("des", "看视频领双倍奖励"));
        api.put("getFragments", b -> obj("fragments", fragments));
        api.put("dailyPunchList", b -> List.of());
        api.put("getSpTurntableData", b -> {
            List<JsonObject> slots = new ArrayList<>();
            for (int i = 0; i < SLOTS.length; i++) slots.add(obj("id", i + 1, "name", SLOTS[i]));
            return obj("turntableData", slots, "hitIndex", hitIndex, "fragmentDetail", slots.get(hitIndex - 1));
        });
        api.put("playedSpTurntable", b -> {
            // With spins 1, the first spin leaves 0 and adds a fragment, and a second one is
            // refused with code 1.
            if (spins <= 0) throw new IllegalStateException("今日抽奖次数已用完");
            spins--;
            fragments++;
            return obj("dailyFragmentTurntableCount", "" + spins);
        });
        api.put("turanTable", b -> {
            List<JsonObject> list = new ArrayList<>();
            for (int i = 0; i < LOTTERY.length; i++) list.add(obj("id", i + 1, "name", LOTTERY[i]));
            return obj("list", list, "position", lotteryPosition, "isSuccess", true);
        });
        api.put("win", b -> { wins.add(b); return obj(); });
        api.put("bullet", b -> {
            List<JsonObject> list = new ArrayList<>();
            for (String t : bullets) list.add(obj("text", t, "avatar", base() + "avatar.png"));
            return obj("list", list);
        });
        // The same objects are returned, so a claimed task shows isReceived and status "2"
        // afterwards.
        api.put("taskList", b -> obj("list", tasks));
        api.put("getTaskReward", this::taskReward);
        api.put("withdrawLog", b -> withdrawLogs);
        api.put("getPresignedUrl", b -> {
            // One number serves both URLs, so a PUT to upload/n is stored under files/n.
            int n = ++nextUpload;
            return obj("uploadUrl", base() + "upload/" + n, "fileUrl", base() + "files/" + n);
        });
        api.put("feedSave", b -> { feedbacks.add(b); return obj(); });
        api.put("logoff", b -> { loggedOff = true; return obj(); });
        api.put("adReport", b -> { reports.add(str(b, "type")); return obj(); });
    }

    /** A right answer raises the counts and the balance, a wrong one breaks the streak; "video" only doubles. */
    Object answer(JsonObject b) {
        answers.add(b);
        String type = str(b, "type");
        // "video" answers skip the counts and the base reward and can only add DOUBLE_REWARD.
        boolean counts = !"video".equals(type);
        if (counts) total++;
        if (b.get("isRight").getAsInt() == 1) {
            if (counts) {
                right++;
                streak++;
                incr = ANSWER_REWARD;
                yuanbaoIncr = 10;
                if (right % FRAGMENT_STEP == 0) spins++;
            }
            // A right "answer" adds 0.05 cash and 10 yuanbao, a right answer of another counting
            // type adds 0.15, and a right "video" adds 0.10 with no yuanbao, since handle zeroed
            // both increments.
            if (!"answer".equals(type)) incr += DOUBLE_REWARD;
            cash += incr;
            yuanbao += yuanbaoIncr;
        } else {
            lostStreak = streak;
            streak = 0;
            // the reply carries the streak at stake, which a revive restores
            JsonObject data = gameData();
            // gameData already shows streak 0, so the broken streak is written over it in the
            // reply.
            data.addProperty("userConcAnswerRightCount", "" + lostStreak);
            return data;
        }
        return gameData();
    }

    /** Claiming adds the task's reward once; a received task is refused. */
    Object taskReward(JsonObject b) {
        // Tasks are matched by the id in the body, and no match is refused with code 1.
        JsonObject t = tasks.stream().filter(x -> x.get("id").getAsInt() == b.get("id").getAsInt()).findFirst()
            .orElseThrow(() -> new IllegalStateException("没有这个任务"));
        // Only "2" is refused, so tasks with "0" or "1" can be claimed once.
        if ("2".equals(str(t, "isReceived"))) throw new IllegalStateException("奖励已领取");
        incr = Double.parseDouble(str(t, "rewardMoney"));
        cash += incr;
        t.addProperty("isReceived", "2");
        t.addProperty("status", "2");
        return obj("redpacketIncrbalance", money(incr));
    }

    JsonObject gameData() {
        // Origin balances are the balance minus this call's increment: after a 0.05 answer that
        // takes cash to 0.15, the origin is 0.10. Every number goes out as a string.
        return obj("rightAnswerCount", "" + right, "totalAnswerCount", "" + total, "userConcAnswerRightCount", "" + streak,
            "redpacketOriginBalance", money(cash - incr), "redpacketBalance", money(cash), "redpacketIncrbalance", money(incr),
            "doubleRedpacketReward", money(DOUBLE_REWARD), "redpacketWithdrawStatus", redpacketWithdrawStatus,
            "fragmentWithdrawStatus", fragmentWithdrawStatus, "yuanbaoOriginBalance", "" + (yuanbao - yuanbaoIncr),
            "yuanbaoBalance", "" + yuanbao, "yuanbaoWithdrawStatus", yuanbaoWithdrawStatus,
            "dailyFragmentTurntableCount", "" + spins, "showNewUserRewardFrame", showNewUserRewardFrame,
            "isAuthAliDeduction", isAuthAliDeduction, "answerWithdrawMark", obj("count", markCount, "withdraw", markWithdraw));
    }

    JsonObject gameConfig() {
        List<JsonObject> levels = new ArrayList<>();
        for (String a : new String[] {"0.3", "1", "5", "10", "20", "50"}) levels.add(obj("amount", a));
        return obj("answerStep", "5", "deductionShowFrequency", "10", "fragmentStep", "" + FRAGMENT_STEP, "answerLevel", levels,
            "answerWithdrawConfig", List.of(obj("min", 0, "max", 20, "step", 5), obj("min", 20, "max", 0, "step", 10)));
    }

    JsonObject modules() {
        JsonObject m = new JsonObject();
        modules.forEach((k, v) -> m.add(k, obj("isOpen", v)));
        return m;
    }

    JsonObject userInfo() {
        return obj("newUserReward", obj(
            "newUserYuanbaoRewardConfig", obj("hasNewUserYuanbaoReward", "1", "showWhenWatchVideoEq", "2", "awardYuanbao", "100"),
            "newUserFragmentRewardConfig", obj("hasNewUserFragmentReward", "1", "showWhenRightAnswerEq", "3",
                "config", List.of(obj("id", 1, "name", SLOTS[0])))));
    }

    /** The next three questions, each with one right (wrong_status 0) and one wrong answer. */
    JsonObject videoList() {
        List<JsonObject> list = new ArrayList<>();
        // Questions cycle by modulo, and wrongFirst alternates the order: for nextVideo 0 the
        // right answer comes first with wrong_status 0, for nextVideo 1 the wrong answer comes
        // first with wrong_status 1.
        for (int i = 0; i < 3; i++, nextVideo++) {
            String[] q = QUESTIONS[nextVideo % QUESTIONS.length];
            int wrongFirst = nextVideo % 2;
            list.add(obj("question", q[0], "playAddr", base() + "video/" + nextVideo + ".mp4", "answerItem", List.of(
                obj("answer", q[1 + wrongFirst], "wrong_status", wrongFirst), obj("answer", q[2 - wrongFirst], "wrong_status", 1 - wrongFirst))));
        }
        // nextVideo has already moved past the batch, so the first list is marked "batch3".
        return obj("mark", List.of("batch" + nextVideo), "list", list);
    }

    static JsonObject task(int id, int type, String taskType, String title, String descr, String reward, String fromLink,
                           String isReceived, Integer done, int needed) {
        // A null done becomes JSON null in conditionNum but 0 in currCompletedNumber; status
        // starts as isReceived.
        return obj("id", id, "taskId", id, "type", type, "taskType", taskType, "status", isReceived,
            "title", title, "taskTitle", title, "descr", descr, "rewardMoney", reward, "fromLink", fromLink,
            "conditionNum", done, "count", needed, "currCompletedNumber", done == null ? 0 : done, "needCompletedNumber", needed,
            "userNum", 0, "answerNum", 10, "answerNumRightDay", 3, "isReceived", isReceived);
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        // Arguments alternate key and value; values pass through Gson, so lists and JsonObjects
        // nest as JSON.
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    /**
     * A missing key gives "", so absent fields compare unequal to any flag.
     */
    static String str(JsonObject o, String key) { return o.has(key) ? o.get(key).getAsString() : ""; }

    /**
     * Locale.US keeps a dot as the decimal mark whatever the machine's locale, with two places.
     */
    static String money(double v) { return String.format(Locale.US, "%.2f", v); }

    private void handle(HttpExchange ex) throws IOException {
        // Dropping the leading slash makes the path match the api keys, e.g. "/answer" gives
        // "answer".
        String path = ex.getRequestURI().getPath().substring(1);
        byte[] in = ex.getRequestBody().readAllBytes();
        String out = "";
        int status = 200;
        // The upload store and every handler run under this object's lock, so each call's state
        // change is complete before another synchronized access sees it.
        synchronized (this) {
            if (path.startsWith("upload/") && ex.getRequestMethod().equals("PUT")) {
                // Once uploadLimit uploads are stored, the connection closes with no reply, which
                // the app meets as a network failure.
                if (uploads.size() >= uploadLimit) { ex.close(); return; }
                // substring(7) drops "upload/", so "upload/2" is stored under base + "files/2";
                // the reply is an empty 200.
                uploads.put(base() + "files/" + path.substring(7), in);
            } else if (api.containsKey(path)) {
                lastToken = ex.getRequestHeaders().getFirst("token");
                // An empty body becomes an empty object, so str reads every field as "".
                JsonObject body = in.length == 0 ? new JsonObject() : GSON.fromJson(new String(in, StandardCharsets.UTF_8), JsonObject.class);
                incr = 0;
                yuanbaoIncr = 0;
                try {
                    out = obj("code", 0, "msg", "ok", "data", api.get(path).apply(body)).toString();
                } catch (IllegalStateException e) {
                    out = obj("code", 1, "msg", e.getMessage()).toString();
                }
            } else {
                // An unknown path gets 404 with an empty body.
                status = 404;
            }
        }
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // A length of -1 tells the HTTP server that no body follows, which covers the empty
        // replies to uploads and unknown paths.
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }
}
