// 应用自有服务端（BASE_URL 下的 api/v3 与 feedbacklog）的本机替身：按请求参数从 server/*.json 组出应答
package server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.protobuf.Message;
import com.quarevex.net.AppUpgradeInfo;
import com.quarevex.net.Audit;
import com.quarevex.net.ConfigurationVo;
import com.quarevex.net.Constellation;
import com.quarevex.net.Divination;
import com.quarevex.net.LockQuotes;
import com.quarevex.net.NewsUrl;
import com.quarevex.net.OwnAd;
import com.quarevex.net.OwnAdList;
import com.quarevex.net.ProtoUtil;
import com.quarevex.net.StartIndex;
import com.quarevex.net.ThirdPartyControlList;
import com.quarevex.net.ThirdPartyControlVo;
import com.quarevex.net.TodayImage;
import com.quarevex.net.UidVo;
import com.quarevex.net.WeatherEntity;
import com.quarevex.net.Zodiac;
import com.quarevex.net.api.ErrorCode;
import com.quarevex.net.api.NetEntity;
import com.quarevex.net.api.StringMapping;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import app.constants.EnvConfig;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.LockSupport;
import java.util.stream.Collectors;

public class AppServer {
    /** 渠道：送审中的版本号、审核期与正式的开关、最新版本 */
    static class Channel {
        List<Integer> reviewVersions;
        Audit review, release;
        int upgradeCode;
        AppUpgradeInfo upgrade;
        String kv, startJump;
    }

    static class Config {
        String guid, ipCity;
        Map<String, Channel> channels;
        List<ConfigurationVo> configurationVos;
        List<ThirdPartyControlVo> thirdParty;
        List<OwnAd> ownAd;
        List<NewsUrl> newsUrl;
        List<String> hotNews;
    }

    static class Readings {
        Map<String, List<Constellation>> constellation;
        Map<String, List<Zodiac>> zodiac;
        List<Divination> divination;
        List<TodayImage> images;
        List<String> quotes;
    }

    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR42mN4cWICVsQwtCQAWhCQAcAugaMAAAAASUVORK5CYII=");
    private static final String WEEK = "一二三四五六日";
    private static final List<Map<String, String>> feedback = new CopyOnWriteArrayList<>();
    private static String base;
    private static Map<String, WeatherEntity> weather;
    private static Config config;
    private static Readings readings;

    public static void main(String[] args) {
        System.out.println("AppServer: " + ensureStarted());
    }

    /**
     * 在 wealthcalendar.server（与 EnvConfig 同一设置）的端口上开服务，返回其地址。
     * 端口已被占用时（同一进程的另一沙箱或命令行已开的服务）沿用那个服务。
     */
    public static synchronized String ensureStarted() {
        if (base != null) return base;
        String url = System.getProperty(EnvConfig.SERVER_KEY, EnvConfig.DEFAULT_SERVER);
        url = url.endsWith("/") ? url : url + "/";
        Gson gson = new Gson();
        weather = gson.fromJson(read("weather.json", url), new TypeToken<Map<String, WeatherEntity>>() {}.getType());
        config = gson.fromJson(read("config.json", url), Config.class);
        readings = gson.fromJson(read("readings.json", url), Readings.class);
        // NewsUrl.link 不带压缩标记，按协议先编码，客户端 reductionLike 还原
        for (NewsUrl n : config.newsUrl) n.setLink(StringMapping.encode(n.getLink()));
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", URI.create(url).getPort()), 0);
            server.createContext("/", AppServer::handle);
            server.start();
        } catch (BindException e) {
            System.err.println("AppServer: " + url + " already served");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return base = url;
    }

    /** 收到的反馈，每条是提交的表单字段 */
    public static List<Map<String, String>> feedback() {
        return feedback;
    }

    private static String read(String name, String url) {
        try (InputStream in = AppServer.class.getResourceAsStream("/server/" + name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", url);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String type = "application/json; charset=utf-8";
        int status = 200;
        byte[] body;
        try {
            if (path.startsWith("/api/v3/")) {
                type = "application/x-protobuf";
                body = reply(path.substring(8), params(ex.getRequestURI().getRawQuery())).toByteArray();
            } else if (path.equals("/feedbacklog/add") && "POST".equals(ex.getRequestMethod())) {
                body = addFeedback(params(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            } else if (path.equals("/ping")) {
                body = "{\"code\":200,\"data\":\"ok\"}".getBytes(StandardCharsets.UTF_8);
            } else if (path.startsWith("/img/")) {
                type = "image/png";
                body = PNG;
            } else if (path.startsWith("/download/")) {
                // 安装包（升级包与推荐应用）：64 KB，像经网络那样分 4 KB 的块、整包约半秒到齐；
                // 带 Range: bytes=a-b 或 bytes=a- 的请求像文件服务那样只回那一段（206 与 Content-Range）
                int size = 64 * 1024, from = 0, to = size - 1;
                String range = ex.getRequestHeaders().getFirst("Range");
                boolean ranged = range != null && range.startsWith("bytes=");
                if (ranged) {
                    String[] r = range.substring(6).split("-", -1);
                    from = Integer.parseInt(r[0]);
                    to = r[1].isEmpty() ? to : Math.min(Integer.parseInt(r[1]), to);
                    ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + size);
                }
                ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
                ex.sendResponseHeaders(ranged ? 206 : 200, to - from + 1);
                for (int left = to - from + 1; left > 0; left -= 4096) {
                    // Every chunk is zero bytes, so unlike a real Android package, which is a ZIP
                    // archive, nothing downloaded here can be opened or installed; only the size,
                    // pacing and ranges follow a download.
                    ex.getResponseBody().write(new byte[Math.min(left, 4096)]);
                    ex.getResponseBody().flush();
                    LockSupport.parkNanos(30_000_000L);
                }
                ex.close();
                return;
            } else if (path.startsWith("/h5/")) {
                type = "text/html; charset=utf-8";
                body = "<html><body><p>本机服务端页面</p></body></html>".getBytes(StandardCharsets.UTF_8);
            } else {
                status = 404;
                body = new byte[0];
            }
        } catch (RuntimeException e) {
            // 参数缺失或格式不对
            status = 400;
            body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    private static Map<String, String> params(String s) {
        Map<String, String> m = new HashMap<>();
        if (s != null) {
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) m.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8),
                        URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return m;
    }

    private static byte[] addFeedback(Map<String, String> form) throws IOException {
        feedback.add(form);
        String line = new Gson().toJson(form);
        String file = System.getProperty("wealthcalendar.feedback");
        if (file != null) {
            Files.write(Paths.get(file), (line + "\n").getBytes(StandardCharsets.UTF_8),
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        }
        return ("{\"code\":200,\"data\":\"" + feedback.size() + "\"}").getBytes(StandardCharsets.UTF_8);
    }

    private static Message reply(String api, Map<String, String> q) {
        LocalDate today = LocalDate.now();
        Channel ch = config.channels.get(q.get("channel"));
        switch (api) {
            case "tianqi":
                return tianqi(q.get("city"));
            case "constellation": {
                NetEntity.ConstellationList.Builder b = NetEntity.ConstellationList.newBuilder();
                for (Constellation c : ofPeriod(readings.constellation.get(q.get("constellation")), q.get("typeTime"), Constellation::getTypeTime)) {
                    b.addConstellation(ProtoUtil.toProto(NetEntity.Constellation.newBuilder(), c, true));
                }
                return b.getConstellationCount() > 0 ? b.build() : fail(b, ErrorCode.ERROR_PARA);
            }
            case "labelZodiac": {
                NetEntity.Zodiac.Builder b = NetEntity.Zodiac.newBuilder();
                for (Zodiac z : ofPeriod(readings.zodiac.get(q.get("zodiac")), q.get("typeTime"), Zodiac::getTypeTime)) {
                    b.addResult(ProtoUtil.toProto(NetEntity.ZodiacResult.newBuilder(), z, true));
                }
                return b.getResultCount() > 0 ? b.build() : fail(b, ErrorCode.ERROR_PARA);
            }
            case "divination":
                return ProtoUtil.toProto(NetEntity.Divination.newBuilder(), ofDay(readings.divination, today), true).build();
            case "todayBeautiful": {
                // 两个日期之间（含两端，至多到今天）每天一张，图与语录按日期轮换
                NetEntity.TodayImage.Builder b = NetEntity.TodayImage.newBuilder();
                LocalDate end = LocalDate.parse(q.get("createTime2"));
                for (LocalDate d = LocalDate.parse(q.get("createTime1")); !d.isAfter(end) && !d.isAfter(today); d = d.plusDays(1)) {
                    b.addResult(ProtoUtil.toProto(NetEntity.ImageResult.newBuilder(), ofDay(readings.images, d), true).setCreateTime(d.toString()));
                }
                return b.build();
            }
            case "location": {
                NetEntity.NewsUrl.Builder b = NetEntity.NewsUrl.newBuilder();
                for (NewsUrl n : ch == null ? new ArrayList<NewsUrl>() : config.newsUrl) {
                    if (n.getLocationName().equals(q.get("locationName"))) return ProtoUtil.toProto(b, n, true).build();
                }
                return fail(b, ErrorCode.ERROR_PARA);
            }
            case "auditState": {
                NetEntity.Audit.Builder b = NetEntity.Audit.newBuilder();
                if (ch == null) return fail(b, ErrorCode.ERROR_PARA);
                Audit a = ch.reviewVersions.contains(Integer.parseInt(q.get("version"))) ? ch.review : ch.release;
                return ProtoUtil.toProto(b, a, true).setIpCity(config.ipCity).build();
            }
            case "appUpgrade": {
                NetEntity.AppUpgradeInfo.Builder b = NetEntity.AppUpgradeInfo.newBuilder();
                Channel app = config.channels.get(q.get("appName"));
                if (app == null) return fail(b, ErrorCode.ERROR_PARA);
                AppUpgradeInfo u = upgrade(app, q.get("version"));
                return u == null ? fail(b, ErrorCode.VERSION_CONSISTENCY) : ProtoUtil.toProto(b, u, true).build();
            }
            case "queryHotNewsLimit":
                return NetEntity.HotNewsList.newBuilder().addAllHotNews(config.hotNews).build();
            case "thirdParty": {
                NetEntity.ThirdPartyControlList.Builder b = NetEntity.ThirdPartyControlList.newBuilder();
                return ch == null ? fail(b, ErrorCode.ERROR_PARA) : ProtoUtil.toProto(b, controls(q.get("channel")), true).build();
            }
            case "ownAd":
                return ProtoUtil.toProto(NetEntity.OwnAdList.newBuilder(), ownAds(), true).build();
            case "startIndex":
                return startIndex(ch, q, today);
            default:
                throw new IllegalArgumentException("no api " + api);
        }
    }

    /**
     * guid 是配置版本加渠道：客户端带来的与之相同时回 GUID_CONSISTENCY，客户端沿用缓存；
     * 否则整份下发，升级信息只给低于最新版本号的客户端。
     */
    private static Message startIndex(Channel ch, Map<String, String> q, LocalDate today) {
        NetEntity.StartIndex.Builder b = NetEntity.StartIndex.newBuilder();
        if (ch == null) return fail(b, ErrorCode.ERROR_PARA);
        String guid = config.guid + "-" + q.get("channel");
        if (guid.equals(q.get("guid"))) return fail(b, ErrorCode.GUID_CONSISTENCY);
        StartIndex s = new StartIndex();
        s.setThirdPartyControlList(controls(q.get("channel")));
        s.setOwnAdList(ownAds());
        s.setAppUpgradeInfo(upgrade(ch, q.get("version")));
        UidVo u = new UidVo();
        u.setGuid(guid);
        u.setStartJump(ch.startJump);
        u.setConfigurationVos(config.configurationVos);
        s.setUidVo(u);
        s.setKv(ch.kv);
        LockQuotes l = new LockQuotes();
        l.setQuotes(ofDay(readings.quotes, today));
        l.setCreateTime(today.toString());
        s.setLockQuotes(l);
        s.setNewsUrl(config.newsUrl);
        return ProtoUtil.toProto(b, s, true).build();
    }

    /** 昨天起 15 天的预报按城市的几种天气轮换排上日期，48 小时温度在当天最低与最高之间、14 点最高 */
    private static Message tianqi(String city) {
        NetEntity.Tianqi.Builder b = NetEntity.Tianqi.newBuilder();
        WeatherEntity w = city == null ? null : weather.getOrDefault(city, weather.get(city.replaceAll("市$", "")));
        if (w == null) return fail(b, ErrorCode.ERROR_PARA);
        ProtoUtil.toProto(b, w, true);
        List<NetEntity.ForecastsBean> days = new ArrayList<>(b.getForecastsList());
        b.clearForecasts();
        LocalDate today = LocalDate.now();
        for (int i = 0; i < 15; i++) {
            LocalDate d = today.plusDays(i - 1);
            String name = i < 3 ? new String[]{"昨天", "今天", "明天"}[i] : "周" + WEEK.charAt(d.getDayOfWeek().getValue() - 1);
            b.addForecasts(days.get(i % days.size()).toBuilder().setDay(name + "(" + d.format(DateTimeFormatter.ofPattern("MM-dd")) + ")")
                    .setSunriseTime(w.getSunriseTime()).setSunsetTime(w.getSunsetTime()));
        }
        LocalDateTime hour = LocalDateTime.now().truncatedTo(ChronoUnit.HOURS);
        for (int i = 0; i < 48; i++, hour = hour.plusHours(1)) {
            NetEntity.ForecastsBean t = b.getForecasts(1 + (int) ChronoUnit.DAYS.between(today, hour.toLocalDate()));
            String[] range = t.getDayIconWrap().replace("℃", "").split("/");
            int lo = Integer.parseInt(range[0]), hi = Integer.parseInt(range[1]);
            long temp = Math.round(lo + (hi - lo) * (1 + Math.cos(Math.PI * (hour.getHour() - 14) / 12)) / 2);
            b.addTwentyfourHours(NetEntity.TwentyfourHour.newBuilder()
                    .setTime(hour.format(DateTimeFormatter.ofPattern("yyyyMMddHH"))).setTemperature(String.valueOf(temp))
                    .setWeatherDesc(t.getDayTemp()).setWindPower(t.getDayItemf())
                    .setAirQuality(NetEntity.AirQuality.newBuilder().setAqi(w.getAirQualityScore()).setLevel(w.getAirQualityGrade())));
        }
        return b.build();
    }

    /** typeTime 为 all 时四个时段全给，否则只给该时段 */
    private static <T> List<T> ofPeriod(List<T> list, String typeTime, java.util.function.Function<T, String> period) {
        return list == null ? new ArrayList<>() : list.stream()
                .filter(x -> "all".equals(typeTime) || period.apply(x).equals(typeTime)).collect(Collectors.toList());
    }

    private static <T> T ofDay(List<T> list, LocalDate day) {
        return list.get((int) (day.toEpochDay() % list.size()));
    }

    /** 不写渠道的条目各渠道都有 */
    private static ThirdPartyControlList controls(String channel) {
        ThirdPartyControlList list = new ThirdPartyControlList();
        list.setThirdPartyControlVos(config.thirdParty.stream()
                .filter(v -> v.getChannel() == null || v.getChannel().isEmpty() || v.getChannel().equals(channel))
                .collect(Collectors.toList()));
        return list;
    }

    private static OwnAdList ownAds() {
        OwnAdList list = new OwnAdList();
        list.setOwnAd(config.ownAd);
        return list;
    }

    private static AppUpgradeInfo upgrade(Channel ch, String version) {
        return ch.upgrade != null && Integer.parseInt(version) < ch.upgradeCode ? ch.upgrade : null;
    }

    private static Message fail(Message.Builder b, int code) {
        return b.setField(b.getDescriptorForType().findFieldByName("code"), code).build();
    }
}
