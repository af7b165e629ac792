package com.quarevex.net;

import static org.junit.Assert.assertEquals;

import com.quarevex.net.api.NetEntity;
import com.quarevex.net.api.StringMapping;

import org.junit.Test;

import java.util.Arrays;

public class ProtoUtilTest {

    private static final String ICON = "https://img.example.com/a.png";
    private static final String LINK = "http://www.example.cn/x.html";

    private static NetEntity.StartIndex startIndexReply() {
        return NetEntity.StartIndex.newBuilder()
                .setThirdPartyControlList(NetEntity.ThirdPartyControlList.newBuilder()
                        .addThirdPartyControlVos(NetEntity.ThirdPartyControlVo.newBuilder()
                                .setLocation("通知栏").setState("打开").setInAd(true)
                                .addIcon(StringMapping.encode(ICON))
                                .addLink(StringMapping.encode(LINK))))
                .setUidVo(NetEntity.UidVo.newBuilder().setGuid("g1").setStartJump("weather")
                        .addConfigurationVos(NetEntity.ConfigurationVo.newBuilder()
                                .setAdPos("开屏广告").setLimitType(1)
                                .setAdSubstitute(NetEntity.AdSubstitute.newBuilder().setPlatform(2).setAdCode("s1"))
                                .setAdDaysVo(NetEntity.AdDaysVo.newBuilder()
                                        .addAdDays(0).addAdDays(3).addAdCode("c1").addAdCode("c2"))))
                .setLockQuotes(NetEntity.LockQuotes.newBuilder().setQuotes("q").setCreateTime("2024-01-01"))
                .addNewsUrl(NetEntity.NewsUrl.newBuilder().setLocationName("首页").setState("打开")
                        .setLink(StringMapping.encode(LINK)))
                .build();
    }

    @Test
    public void fillsStartIndexWithNestedBeansListsAndDecodedFields() throws Exception {
        // 与 InitUtils 读缓存一样：字节 -> NetEntity -> bean
        NetEntity.StartIndex reply = NetEntity.StartIndex.parseFrom(startIndexReply().toByteArray());
        StartIndex startIndex = ProtoUtil.fromProtoV3(reply, new StartIndex());

        ThirdPartyControlVo vo = startIndex.getThirdPartyControlList().getThirdPartyControlVos().get(0);
        assertEquals(0, startIndex.getThirdPartyControlList().getCode());
        assertEquals("通知栏", vo.getLocation());
        assertEquals(true, vo.getInAd());
        assertEquals(Arrays.asList(ICON), vo.getIcon());
        assertEquals(Arrays.asList(LINK), vo.getLink());

        UidVo uidVo = startIndex.getUidVo();
        assertEquals("weather", uidVo.getStartJump());
        ConfigurationVo conf = uidVo.getConfigurationVos().get(0);
        assertEquals(1, conf.getLimitType());
        assertEquals(2, conf.getAdSubstitute().getPlatform());
        assertEquals("s1", conf.getAdSubstitute().getAdCode());
        assertEquals(Arrays.asList(0, 3), conf.getAdDaysVo().getAdDays());
        assertEquals(Arrays.asList("c1", "c2"), conf.getAdDaysVo().getAdCode());
        assertEquals("q", startIndex.getLockQuotes().getQuotes());

        NewsUrl newsUrl = startIndex.getNewsUrl().get(0);
        assertEquals("首页", newsUrl.getLocationName());
        newsUrl.reductionLike();
        assertEquals(LINK, newsUrl.getLink());
    }

    @Test
    public void decodesCompressibleFieldsOnlyInV3() {
        NetEntity.ThirdPartyControlVo vo = startIndexReply().getThirdPartyControlList().getThirdPartyControlVos(0);
        ThirdPartyControlVo plain = ProtoUtil.fromProto(vo, new ThirdPartyControlVo());
        assertEquals(Arrays.asList(StringMapping.encode(ICON)), plain.getIcon());
    }

    @Test
    public void stringMappingRoundTripsAnyText() {
        String s = "\u0001https://a.com/\u0001\u0001x.jpg 天气";
        assertEquals(s, StringMapping.decode(StringMapping.encode(s)));
        assertEquals(LINK, StringMapping.decode(LINK));
    }
}
