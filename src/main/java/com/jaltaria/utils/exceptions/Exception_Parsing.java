package com.jaltaria.utils.exceptions;

import com.jaltaria.utils.logging.WHLog;

/**
 * Inform the client about an error that occurred while parsing.
 */
public class Exception_Parsing extends Exception {

	/**
	 * Builds a parsing exception with no message or cause; this is a checked exception, so callers
	 * must handle or declare it.
	 */
	public Exception_Parsing() {
		super();
	}

	/**
	 *
	 * @param detailMessage	details about the exception. Optional. Can be null.
	 * @param throwable		the source of the exception. Optional. Can be null.
	 */
	public Exception_Parsing(final String detailMessage, final Throwable throwable) {
		super(detailMessage, throwable);
	}

	/**
	 *
	 * @param detailMessage	details about the exception. Optional. Can be null.
	 */
	public Exception_Parsing(final String detailMessage) {
		super(detailMessage);
	}

	/**
	 *
	 * @param throwable		the source of the exception. Optional. Can be null.
	 */
	public Exception_Parsing(final Throwable throwable) {
		super(throwable);
	}

	/** Serial ID */
	private static final long serialVersionUID = 4494582253169243554L;
	
	/** The tag for this class */
	public static final String TAG = Exception_Parsing.class.getSimpleName();
	
	static {
		// Runs on class load and puts this tag's minimum level at WARN in the shared WHLog map.
		WHLog.LOG_LEVELS.put(TAG, WHLog.WARN);
	}
}
