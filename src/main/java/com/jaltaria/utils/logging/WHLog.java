package com.jaltaria.utils.logging;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * <i>WHLog proxy class.</i>
 * WHLog is a facade around the android.util.Log class, used to permit selectively throttling
 * logging output down to a specific level, on a class by class basis. To use, first create a map that
 * describes the minimum logging level for each class you want to report, then call WHLog.e(this.getClass().getSimpleName(), text)
 * instead of Log.e(this.getClass().getSimpleName(), text). Tags without an entry are logged at every level.<br/><br/>
 *
 */
public class WHLog {

	/**
	 * The highest logging level.
	 */
	public static final int ASSERT = Log.ASSERT;

	/**
	 * The highest logging level for throttling.
	 */
	public static final Integer ERROR = Log.ERROR;

	/**
	 * The second highest logging level for throttling.
	 */
	public static final Integer WARN = Log.WARN;

	/**
	 * The third highest logging level for throttling.
	 */
	public static final Integer INFO = Log.INFO;

	/**
	 * The fourth highest logging level for throttling.
	 */
	public static final Integer DEBUG = Log.DEBUG;

	/**
	 * The lowest logging level for throttling.
	 */
	public static final Integer VERBOSE = Log.VERBOSE;

	/**
	 * Maps the requested logging level for a class. Example keys might be "NetworkActivity.class.getSimpleName();
	 */
	public static final Map<String, Integer> LOG_LEVELS = new HashMap<>(5);

	/**
	 * Helper function that returns the logging level registered for a tag.
	 * @param key	the tag
	 * @return	the registered level, or {@link #VERBOSE} if none is registered
	 */
	public static int getLogLevel(final String key) {
		// An unregistered tag falls back to VERBOSE, which lets every level through.
		return (LOG_LEVELS.containsKey(key) ? LOG_LEVELS.get(key) : VERBOSE);
	}

	public static void e(final String key, final String text) {
		// Android levels rise with severity (VERBOSE 2 up to ERROR 6), so a message prints when
		// the tag's minimum is at or below its level; a WARN tag lets e and w through.
		if (getLogLevel(key) <= ERROR) {	Log.e(key, text);	}
	}

	public static void e(final String key, final String text, final Throwable t) {
		if (getLogLevel(key) <= ERROR) {	Log.e(key, text, t);	}
	}

	public static void w(final String key, final String text) {
		if (getLogLevel(key) <= WARN) { Log.w(key, text); }
	}

	public static void w(final String key, final String text, final Throwable t) {
		if (getLogLevel(key) <= WARN) { Log.w(key, text, t); }
	}

	public static void i(final String key, final String text) {
		if (getLogLevel(key) <= INFO) { Log.i(key, text); }
	}

	public static void i(final String key, final String text, final Throwable t) {
		if (getLogLevel(key) <= INFO) { Log.i(key, text, t); }
	}

	public static void d(final String key, final String text) {
		if (getLogLevel(key) <= DEBUG) { Log.d(key, text); }
	}

	public static void d(final String key, final String text, final Throwable t) {
		if (getLogLevel(key) <= DEBUG) { Log.d(key, text, t); }
	}

	public static void v(final String key, final String text) {
		// Passes only for tags that are unregistered or registered at VERBOSE.
		if (getLogLevel(key) <= VERBOSE) { Log.v(key, text); }
	}

	public static void v(final String key, final String text, final Throwable t) {
		if (getLogLevel(key) <= VERBOSE) { Log.v(key, text, t); }
	}
}
