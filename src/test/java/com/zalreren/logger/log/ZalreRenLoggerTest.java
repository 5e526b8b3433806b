/*
 * Robolectric tests that pin down when ZalreRenLogger's info output is suppressed, reading what
 * reaches android.util.Log back through ShadowLog. The logger keeps its build type and force flag
 * in static state that carries over between tests, so each test first sets both before asserting.
 * The infoPrints helper probes the current state, and the tests drive it through release, force,
 * case and empty-input rules.
 */
package com.zalreren.logger.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/**
 * Robolectric supplies the shadowed Log class, so calls are recorded for inspection rather than
 * printed to a device.
 */
@RunWith(RobolectricTestRunner.class)
public class ZalreRenLoggerTest {

    private static final String TAG = "ZalreRenLoggerTest";

    /** Whether an info call prints under the current state. */
    private static boolean infoPrints() {
        // Clearing first means only this probe's entry can be counted, so earlier output cannot
        // make the result true.
        ShadowLog.clear();
        ZalreRenLogger.info(TAG, "probe");
        return !ShadowLog.getLogsForTag(TAG).isEmpty();
    }

    @Test
    public void initialiseSetsTheBuildType() {
        // The force flag may still be on from another test, and it would otherwise override the
        // RELEASE check below.
        ZalreRenLogger.disableForceLogger();
        ZalreRenLogger.initalizeZalreRenLogger("DEBUG");
        assertTrue(infoPrints());
        ZalreRenLogger.initalizeZalreRenLogger("RELEASE");
        assertFalse(infoPrints());
    }

    @Test
    public void forceLoggerWinsOverReleaseUntilDisabled() {
        ZalreRenLogger.initalizeZalreRenLogger("RELEASE");
        ZalreRenLogger.enableForceLogger();
        assertTrue(ZalreRenLogger.isForceLoggerRequired());
        assertTrue(infoPrints());
        ZalreRenLogger.disableForceLogger();
        assertFalse(ZalreRenLogger.isForceLoggerRequired());
        assertFalse(infoPrints());
    }

    @Test
    public void infoReachesLogI() {
        ZalreRenLogger.disableForceLogger();
        ZalreRenLogger.initalizeZalreRenLogger("STAGING");
        // Cleared after initialisation so the size check of 1 counts only the hello call.
        ShadowLog.clear();
        ZalreRenLogger.info(TAG, "hello");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(TAG);
        assertEquals(1, logs.size());
        assertEquals(Log.INFO, logs.get(0).type);
        assertEquals("hello", logs.get(0).msg);
    }

    @Test
    public void otherLevelsLogEvenInRelease() {
        ZalreRenLogger.disableForceLogger();
        ZalreRenLogger.initalizeZalreRenLogger("RELEASE");
        ShadowLog.clear();
        ZalreRenLogger.debug(TAG, "d");
        ZalreRenLogger.warn(TAG, "w");
        ZalreRenLogger.error(TAG, "e");
        ZalreRenLogger.verbose(TAG, "v");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(TAG);
        // The expected order matches the call order above, so each recorded entry is checked
        // against the level and message of its own call.
        int[] types = {Log.DEBUG, Log.WARN, Log.ERROR, Log.VERBOSE};
        String[] messages = {"d", "w", "e", "v"};
        assertEquals(4, logs.size());
        for (int i = 0; i < 4; i++) {
            assertEquals(types[i], logs.get(i).type);
            assertEquals(messages[i], logs.get(i).msg);
        }
    }

    @Test
    public void releaseInAnyCaseSilencesInfo() {
        ZalreRenLogger.disableForceLogger();
        // Both lower-case and mixed-case spellings must silence info, so the release match ignores
        // case.
        ZalreRenLogger.initalizeZalreRenLogger("release");
        assertFalse(infoPrints());
        ZalreRenLogger.initalizeZalreRenLogger("Release");
        assertFalse(infoPrints());
    }

    @Test
    public void emptyOrNullVersionKeepsTheEarlierType() {
        ZalreRenLogger.disableForceLogger();
        ZalreRenLogger.initalizeZalreRenLogger("DEBUG");
        // An empty string leaves DEBUG in place, so info still prints.
        ZalreRenLogger.initalizeZalreRenLogger("");
        assertTrue(infoPrints());
        ZalreRenLogger.initalizeZalreRenLogger("RELEASE");
        // A null version leaves RELEASE in place, so info stays silent.
        ZalreRenLogger.initalizeZalreRenLogger(null);
        assertFalse(infoPrints());
    }
}
