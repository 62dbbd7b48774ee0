/*
 * Checks that WHLog filters messages per tag. A tag registered in LOG_LEVELS lets through only its
 * own level and the more severe ones, while a tag that is not registered lets through every level.
 * ShadowLog records what reached android.util.Log, and the helper returns those levels in call
 * order.
 */
package com.jaltaria.utils.logging;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WHLogTest {

	/** Logs once at every level under the tag and returns the levels that came through. */
	private static List<Integer> logEveryLevel(final String tag) {
		WHLog.e(tag, "e");
		WHLog.w(tag, "w");
		WHLog.i(tag, "i");
		WHLog.d(tag, "d");
		WHLog.v(tag, "v");
		final List<Integer> levels = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			levels.add(item.type);
		}
		return levels;
	}

	@Test
	public void dropsMessagesBelowTheTagsRegisteredLevel() {
		// With WARN registered, only the error and warn calls should come through; the second tag
		// has no entry, so all five levels pass, in the same order as the calls.
		WHLog.LOG_LEVELS.put("Throttled", WHLog.WARN);
		assertEquals(Arrays.asList(Log.ERROR, Log.WARN), logEveryLevel("Throttled"));
		assertEquals(Arrays.asList(Log.ERROR, Log.WARN, Log.INFO, Log.DEBUG, Log.VERBOSE), logEveryLevel("Unregistered"));
	}
}
