/*
 * Turns a server-supplied UidVo into per-position, ordered lists of AdControllEntity and picks
 * which one to show next. updateConfig feeds buildAdEntities, which drops configs in the "关闭"
 * state, groups entries by install-day threshold, keeps the group that fits App.installDays and
 * sorts it by showIndex. selectAd walks that list from the recorder's show index and skips entries
 * still inside their interval or over their frequency. Shows are recorded through
 * recordShownByType, into the persistent per-day recorder for positions whose config has limit
 * type 1 and into the in-memory one otherwise.
 */
package app.mirevel;

import android.util.Log;

import com.blankj.utilcode.util.StringUtils;
import com.common.util.AppUtils;
import com.quarevex.ad.bean.AdControllEntity;
import com.quarevex.net.AdDaysVo;
import com.quarevex.net.AdSubstitute;
import com.quarevex.net.ConfigurationVo;
import com.quarevex.net.UidVo;
import com.quarevex.purecalendar.App;
import com.quarevex.wealthcalendar.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class AdConfigManager {
    private String tag = "AdConfigManager";

    UidVo uidVo;
    /**
     * Created lazily by getInstance; every caller shares its config, recorders and counters.
     */
    private static AdConfigManager instance;

    /**
     * Maps a style code to a full-screen layout; getLayoutId falls back to style "a" for any other
     * code.
     */
    HashMap<String, Integer> layoutIds = new HashMap<>();
    /**
     * Per position name, the entries chosen for the current install day, sorted by ascending
     * showIndex; replaced as a whole on each successful updateConfig.
     */
    HashMap<String, List<AdControllEntity>> adEntities = new HashMap<>();

    /**
     * Indexed by the platform number from the config, so 0 gives an empty name and any number
     * above 3 throws ArrayIndexOutOfBoundsException during the build.
     */
    public static String[] platformNames = new String[]{"", "头条穿山甲", "广点通", "快手"};

    private AdRecorder memoryRecorder = new MemoryAdRecorder();

    private AdRecorder persistentRecorder = new PersistentAdRecorder();

    /**
     * Positions whose shows go to the persistent recorder; replaced at the end of each completed
     * build.
     */
    private List<String> limitedPositions = new ArrayList<>();
    /**
     * Per showIndex, how many times pickRotatingText has drawn from it.
     */
    private final HashMap<Integer, Integer> showCounts = new HashMap<>();

    private AdConfigManager() {
        layoutIds.put("a", R.layout.gdt_full_ad_style_a);
        layoutIds.put("b", R.layout.gdt_full_ad_style_b);
    }

    public static AdConfigManager getInstance() {
        if (instance == null) {
            instance = new AdConfigManager();
        }

        return instance;
    }

    /**
     * Returns the number of earlier calls for this showIndex and then increments it, so the first
     * call gives 0, the next 1, and so on.
     */
    private int nextIndex(int showIndex) {
        int temp;
        if (showCounts.containsKey(showIndex)) {
            temp = showCounts.get(showIndex);
            showCounts.put(showIndex, temp + 1);
        } else {
            temp = 0;
            showCounts.put(showIndex, 1);
        }

        return temp;
    }

    /**
     * A position resolves to the same recorder until the next build, so counts read by selectAd
     * match those written by recordShown.
     */
    private AdRecorder selectRecorder(String adPosName) {
        if (limitedPositions.contains(adPosName)) {
            return persistentRecorder;
        } else {
            return memoryRecorder;
        }
    }

    private void recordShown(String adPosName, String adCode) {
        selectRecorder(adPosName).recordShow(adPosName, adCode);
    }

    private HashMap<String, List<AdControllEntity>> buildAdEntities(UidVo uidVo) {
        HashMap<String, HashMap<Integer, List<AdControllEntity>>> tempAdEntities = new HashMap<>();

        HashMap<String, List<AdControllEntity>> adEntities = new HashMap<>();

        // The empty map returned here replaces adEntities in updateConfig, so no ad is selected
        // until another config arrives.
        if (uidVo == null || uidVo.getConfigurationVos() == null) {
            return adEntities;
        }

        // Rebuilt only after the null check, so a null config keeps the previous limited
        // positions.
        List<String> newLimitedPositions = new ArrayList<>();
        // First pass: group entries by position, then by the install-day threshold taken from
        // adDays.
        for (ConfigurationVo configurationVo : uidVo.getConfigurationVos()) {
            if ("关闭".equals(configurationVo.getState())) {
                continue;
            }

            HashMap<Integer, List<AdControllEntity>> tempAdEntity1;
            if (tempAdEntities.containsKey(configurationVo.getAdPos())) {
                tempAdEntity1 = tempAdEntities.get(configurationVo.getAdPos());
            } else {
                tempAdEntity1 = new HashMap<>();
                tempAdEntities.put(configurationVo.getAdPos(), tempAdEntity1);
            }
            AdSubstitute adSubstitute = configurationVo.getAdSubstitute();
            AdSubstitute adSubstitute2 = configurationVo.getAdSubstitute2();
            AdDaysVo adDaysVo = configurationVo.getAdDaysVo();

            // The adCount list sets how many entries the config adds; adCode, platform, rendeForm,
            // frequency, intervals, adStyle, adForm and adDays are read at the same index and must
            // be at least as long. A null AdDaysVo or a shorter list throws, which updateConfig
            // catches, keeping the previous entries.
            int adCount = adDaysVo.getAdCount().size();
            for (int i = 0; i < adCount; i++) {
                AdControllEntity adControllEntity = new AdControllEntity();
                adControllEntity.setAdPosName(configurationVo.getAdPos());
                adControllEntity.setState(configurationVo.getState());
                // Substitute codes are copied into the second and third slots of every entry of
                // this config.
                if (adSubstitute != null) {
                    adControllEntity.setAdCode2(adSubstitute.getAdCode());
                    adControllEntity.setAdPlatform2(platformNames[adSubstitute.getPlatform()]);
                    adControllEntity.setAdForm2(adSubstitute.getAdForm());
                    adControllEntity.setAdStyle2(adSubstitute.getAdStyle());
                    adControllEntity.setRender2(adSubstitute.getRendeForm());
                }
                if (adSubstitute2 != null) {
                    adControllEntity.setAdCode3(adSubstitute2.getAdCode());
                    adControllEntity.setAdPlatform3(platformNames[adSubstitute2.getPlatform()]);
                    adControllEntity.setAdForm3(adSubstitute2.getAdForm());
                    adControllEntity.setAdStyle3(adSubstitute2.getAdStyle());
                    adControllEntity.setRender3(adSubstitute2.getRendeForm());
                }
                adControllEntity.setOwnAdType(configurationVo.getOwnAdType());
                adControllEntity.setAdCode(adDaysVo.getAdCode().get(i));
                adControllEntity.setAdPlatform(platformNames[adDaysVo.getPlatform().get(i)]);
                adControllEntity.setRender(adDaysVo.getRendeForm().get(i));
                adControllEntity.setFrequency(adDaysVo.getFrequency().get(i));
                adControllEntity.setInterval(adDaysVo.getIntervals().get(i));

                // Added once per entry, so the list can hold repeats; selectRecorder only tests
                // membership.
                if (1 == configurationVo.getLimitType()) {
                    newLimitedPositions.add(configurationVo.getAdPos());
                }

                adControllEntity.setAdStyle(adDaysVo.getAdStyle().get(i));
                adControllEntity.setAdForm(adDaysVo.getAdForm().get(i));
                // The adCount value becomes the showIndex used for sorting below.
                adControllEntity.setShowIndex(adDaysVo.getAdCount().get(i));
                int adDay = adDaysVo.getAdDays().get(i);
                List<AdControllEntity> tempAdEntity2;
                if (tempAdEntity1.containsKey(adDay)) {
                    tempAdEntity2 = tempAdEntity1.get(adDay);
                } else {
                    tempAdEntity2 = new ArrayList<>();
                    tempAdEntity1.put(adDay, tempAdEntity2);
                }
                tempAdEntity2.add(adControllEntity);
            }
        }

        // Second pass: keep one day group per position.
        for (String adCodePos : tempAdEntities.keySet()) {
            HashMap<Integer, List<AdControllEntity>> adCodes = tempAdEntities.get(adCodePos);

            // 优先取与安装天数相同的配置，其次取小于安装天数的最大天数，都没有时取第一个
            int adDays = -1;
            int matchedDays = -1;
            for (Integer _adDays : adCodes.keySet()) {
                if (adDays < 0) {
                    adDays = _adDays;
                }
                if (_adDays == App.installDays) {
                    matchedDays = _adDays;
                    break;
                }

                if (_adDays < App.installDays) {
                    if (matchedDays < _adDays) {
                        matchedDays = _adDays;
                    }
                }
            }
            // Example with groups for days 0, 3 and 7: installDays 5 picks 3 and installDays 7
            // picks 7. With groups only for 3 and 7 and installDays 1, nothing qualifies, so the
            // first key the HashMap yields is used.
            if (matchedDays != -1) {
                adDays = matchedDays;
            }
            List<AdControllEntity> adControllEntityList = adCodes.get(adDays);
            // Reached when the position has no day group at all, which happens when every config
            // for it had an empty adCount list.
            if (adControllEntityList == null) {
                Log.e(tag, "adPos=" + adCodePos + " 广告配置错误");
                continue;
            }
            int adCount = adControllEntityList.size();

            int startIndex = 1;

            // Stable insertion sort by ascending showIndex: each entry moves in front of all
            // earlier ones with a larger showIndex. Example: showIndex 3, 1, 2 becomes 1, 3, 2 and
            // then 1, 2, 3; equal values keep their config order.
            for (int i = startIndex; i < adCount; i++) {
                int j = i - 1, k = i;
                while (j >= 0) {
                    if (adControllEntityList.get(i).getShowIndex() < adControllEntityList.get(j).getShowIndex()) {
                        k = j;
                        j = j - 1;
                    } else {
                        break;
                    }
                }
                if (i != k) {
                    adControllEntityList.add(k, adControllEntityList.remove(i));
                }
            }
            adEntities.put(adCodePos, adControllEntityList);
        }

        // Assigned only after the whole build succeeds, so an exception mid-build keeps the old
        // list.
        limitedPositions = newLimitedPositions;
        return adEntities;
    }

    /**
     * 把文本按","或"</br>"拆开，按showIndex各自的调用次数轮流返回其中一项
     */
    public String pickRotatingText(int showIndex, String adCodeStr)
    {
        if (StringUtils.isEmpty(adCodeStr)) return null;

        String adCodeStr1 = adCodeStr.replace("</br>", ",");
        // A text with a single part is returned as it stands and does not advance the showIndex
        // counter.
        if (!adCodeStr1.contains(",")) return adCodeStr1;

        String[] adCodes = adCodeStr1.split(",");

        // Empty parts are dropped, so "a,,b</br>c" yields a, b, c; if nothing remains, null is
        // returned without advancing the counter.
        List<String> adCodes2 = new ArrayList<>();
        for (int i = 0; i < adCodes.length; i++) {
            String adCode = adCodes[i];
            if (!StringUtils.isEmpty(adCode)) {
                adCodes2.add(adCode);
            }
        }

        int adCodeCount = adCodes2.size();

        if (adCodeCount > 0) {
            // The counter is shared by every text passed with the same showIndex. With parts a, b,
            // c, successive calls return a, b, c, a.
            int i = nextIndex(showIndex) % adCodeCount;
            return adCodes2.get(i);
        }

        return null;
    }

    /**
     * Clears only the in-memory recorder; persistent counts are untouched.
     */
    public void reset() {
        memoryRecorder.reset();
    }

    /**
     * 根据配置和当前已经已显示的次数选择一个广告<br/>
     * 广告代码配置有时间间隔时，也就是说显示一个广告后需要一定时间才能显示下一个广告<br/>
     *
     * @param adPos 广告位
     */
    public AdControllEntity selectAd(String adPos) {
        AdRecorder adRecorder = selectRecorder(adPos);
        // The index is the number of shows recorded at this position, so the scan starts one past
        // the last shown entry. Example: with three entries and index 4 it tries entries 1, 2 and
        // then 0.
        int index = adRecorder.getIndex(adPos);

        List<AdControllEntity> adControllEntities = this.adEntities.get(adPos);

        if (adControllEntities != null) {
            for (int i = index; i < adControllEntities.size() + index; i++) {
                AdControllEntity entity = adControllEntities.get(i % adControllEntities.size());

                // The last show time is per position, not per entry, so an entry's interval counts
                // from whichever entry showed last; with no record the time is 0 and the check
                // passes.
                long lastShowTime = adRecorder.getLastTime(adPos);
                long now = new Date().getTime();
                int timeInterval = (int) ((now - lastShowTime) / 1000);
                if (timeInterval < entity.getInterval()) {
                    continue;
                }

                int adCodeShowCount = adRecorder.getCount(adPos, entity.getAdCode());
                // A frequency of 0 puts no cap on the entry's code.
                if (entity.getFrequency() != 0 && adCodeShowCount >= entity.getFrequency()) {
                    continue;
                }

                // Nothing is recorded here; index, counts and time only move when
                // recordShownByType is called after a show.
                return entity;
            }
        }

        // Returned when the position is unknown or every entry is blocked by its interval or
        // frequency.
        return null;
    }

    public String getGuid() {
        // Empty string until a config has been applied.
        return uidVo != null ? uidVo.getGuid() : "";
    }

    public int getLayoutId(String code) {
        if (layoutIds.containsKey(code)) {
            return layoutIds.get(code);
        } else {
            return R.layout.gdt_full_ad_style_a;
        }
    }

    public boolean hasAdEntities() {
        return adEntities != null && adEntities.size() > 0;
    }

    public void recordShownByType(int adType, String adCode) {
        // The type name from AppUtils must equal the adPos used in the config for selectAd to see
        // these counts.
        recordShown(AppUtils.getAdTypeName(adType), adCode);
    }

    /**
     * A null config is ignored. If the build throws, uidVo already holds the new config while
     * adEntities keeps the previous entries.
     */
    public void updateConfig(UidVo uidVo) {
        if (uidVo != null) {
            try {
                this.uidVo = uidVo;
                adEntities = buildAdEntities(uidVo);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
