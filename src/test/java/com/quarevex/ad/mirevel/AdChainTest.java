/*
 * Exercises AdChain with a fake Platform that logs each attempt. loadWithFallback tries platforms
 * in insertion order; a failing one hands on to the next, and the first that fills stops the walk.
 * The fail task runs when none fills or the chain is empty. Each test drains the main looper
 * before asserting, so loading need not finish synchronously.
 */
package com.quarevex.ad.mirevel;

import android.app.Application;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdChainTest {

    /** A platform that fails or fills at once; a failure hands on to the next entry. */
    static class Platform implements AdPool<Platform> {
        final String name;
        final boolean fills;
        final List<String> log;
        /**
         * Both set by update: the chain's list and this platform's own index in it.
         */
        List<Platform> list;
        int index;
        /**
         * The fail task handed over through execute; only the last platform in the list runs it.
         */
        Runnable last;

        Platform(String name, boolean fills, List<String> log) {
            this.name = name;
            this.fills = fills;
            this.log = log;
        }

        @Override
        public void update(List<Platform> dataList, int adFlag) {
            list = dataList;
            index = adFlag;
        }

        @Override
        public void execute(Runnable runnable) {
            last = runnable;
        }

        /**
         * Logs the name, then stops if it fills. Otherwise it calls clear on the next entry, or
         * runs the fail task when it is last. In the first test, gdt fails at index 0 and calls tt
         * at index 1, which fills.
         */
        @Override
        public void clear() {
            log.add(name);
            if (fills) return;
            if (index < list.size() - 1) list.get(index + 1).clear();
            else last.run();
        }
    }

    @Test
    public void triesEachPlatformInOrderUntilOneFills() {
        List<String> log = new ArrayList<>();
        AdChain<Platform> chain = new AdChain<>();
        chain.add(new Platform("gdt", false, log));
        // The log shows tt straight after gdt, and gdt's list.get(index + 1) lands on tt, so the
        // null is not part of the list.
        chain.add(null);
        chain.add(new Platform("tt", true, log));
        chain.add(new Platform("ks", false, log));
        chain.loadWithFallback(() -> log.add("fail"));
        Shadows.shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        assertEquals(List.of("gdt", "tt"), log);
        // first() returns the first platform added, not the one that filled.
        assertEquals("gdt", chain.first().name);
    }

    @Test
    public void runsTheFailTaskWhenNoneFillsOrTheChainIsEmpty() {
        List<String> log = new ArrayList<>();
        AdChain<Platform> chain = new AdChain<>();
        chain.add(new Platform("gdt", false, log));
        chain.add(new Platform("ks", false, log));
        chain.loadWithFallback(() -> log.add("fail"));
        Shadows.shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        assertEquals(List.of("gdt", "ks", "fail"), log);

        AdChain<Platform> empty = new AdChain<>();
        // An empty chain has no first entry, yet loadWithFallback still runs its fail task.
        assertNull(empty.first());
        empty.loadWithFallback(() -> log.add("empty"));
        Shadows.shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        assertEquals("empty", log.get(log.size() - 1));
    }
}
