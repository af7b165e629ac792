/*
 * Exercises the LitePal layer: entities saved with saveAll are found by a one-field where clause
 * in save order, findOne gives null when nothing matches, and deleteAll empties a class. With
 * App.linkClosed set, ThirdpartyEntity queries come back empty while OwnAdDaoEntity queries still
 * match. LitePal.db and App.linkClosed are static, so tearDown clears and resets both after each
 * test.
 */
package com.common.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.common.bean.OwnAdDaoEntity;
import com.common.bean.ThirdpartyEntity;
import com.quarevex.purecalendar.App;

import org.junit.After;
import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class LitePalTest {

    private static ThirdpartyEntity third(String title, String location) {
        // Only location and title differ between test rows; the other arguments are fixed at null,
        // false or 打开.
        return new ThirdpartyEntity(null, null, false, location, title, null, "打开",
                null, null, false, false, null, null);
    }

    @After
    public void tearDown() {
        LitePal.db.clear();
        App.linkClosed = false;
    }

    @Test
    public void findsSavedEntitiesByFieldUntilDeleted() {
        LitePal.saveAll(Arrays.asList(third("a", "发现"), third("b", "通知栏"), third("c", "发现")));

        List<ThirdpartyEntity> found = LitePal.where("location = ?", "发现").find(ThirdpartyEntity.class);
        assertEquals(2, found.size());
        // Results keep save order: a before c, with b filtered out by location.
        assertEquals("a", found.get(0).getTitle());
        assertEquals("c", found.get(1).getTitle());
        assertEquals("b", LitePal.where("location = ?", "通知栏").findOne(ThirdpartyEntity.class).getTitle());
        // No match gives null rather than an exception.
        assertNull(LitePal.where("location = ?", "首页").findOne(ThirdpartyEntity.class));
        assertTrue(LitePal.hasData(ThirdpartyEntity.class));

        LitePal.deleteAll(ThirdpartyEntity.class);
        assertFalse(LitePal.hasData(ThirdpartyEntity.class));
        assertTrue(LitePal.where("location = ?", "发现").find(ThirdpartyEntity.class).isEmpty());
    }

    @Test
    public void linkClosedHidesOnlyThirdPartyEntries() {
        OwnAdDaoEntity own = new OwnAdDaoEntity();
        own.setType("网页类");
        LitePal.saveAll(Arrays.asList(own));
        LitePal.saveAll(Arrays.asList(third("a", "发现")));

        // Set after saving, so it acts on the query and not on the save.
        App.linkClosed = true;
        assertTrue(LitePal.where("location = ?", "发现").find(ThirdpartyEntity.class).isEmpty());
        // The stored entity compares equal to the one saved, by OwnAdDaoEntity.equals or by
        // identity.
        assertEquals(own, LitePal.where("type = ?", "网页类").findOne(OwnAdDaoEntity.class));
    }
}
