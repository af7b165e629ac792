/*
 * Reads the dream data shipped with the app through ExplainDreamsDao: categories, the dreams in
 * one category, rotating top entries, keyword search and the content behind one entry. The DAO
 * takes ids as strings, so numeric ids are turned into text with + "" before each lookup.
 */
package com.common.util;

import android.app.Application;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.common.bean.ExplainContent;
import com.common.bean.ExplainContentList;
import com.common.bean.ExplainDreamsBanner;
import com.common.bean.ExplainIdType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExplainDreamsDaoTest {
    /**
     * One DAO per test instance, built on the Robolectric application context; the tests only read
     * from it.
     */
    private final ExplainDreamsDao dao = new ExplainDreamsDao(RuntimeEnvironment.getApplication());

    @Test
    public void categoriesAndTheirDreamsFromTheShippedDatabase() {
        List<ExplainDreamsBanner> banners = dao.getBannerList();
        assertEquals("人物", banners.get(0).getName());
        assertEquals("动物", banners.get(1).getName());

        // The id of the second banner, as text, keys every category lookup below.
        String animals = banners.get(1).getId() + "";
        List<ExplainIdType> types = dao.getExplainIdType(animals);
        assertEquals("蛇", types.get(0).getType());
        // 热门梦按序号在分类里轮换
        assertEquals("鱼", dao.getTop(animals, 2).getType());
        // The index wraps by the number of types, so 1 and 1 + size pick the same dream; with five
        // types, indexes 1 and 6 would match.
        assertEquals(dao.getTop(animals, 1).getType(), dao.getTop(animals, 1 + types.size()).getType());
        // An unknown category gives null, and a null category gives an empty list rather than an
        // error.
        assertNull(dao.getTop("99", 1));
        assertTrue(dao.getExplainIdType(null).isEmpty());
    }

    @Test
    public void searchAndDreamContent() {
        List<ExplainIdType> found = dao.getLikeType("蛇");
        assertEquals(1, found.size());

        ExplainContent content = dao.getExplainContent(found.get(0).getTypeContentId() + "");
        assertEquals("蛇", content.getTitle());
        List<ExplainContentList> items = dao.getContentList(content.getId() + "");
        assertEquals("吉,财运,梦见大蛇", items.get(0).getLabel());
        // An unknown content id gives null.
        assertNull(dao.getExplainContent("999"));
    }
}
