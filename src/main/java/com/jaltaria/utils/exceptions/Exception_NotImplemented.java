package com.jaltaria.utils.exceptions;

import com.jaltaria.utils.logging.WHLog;

/**
 * Extend the default Exception to indicate that a method is intended to be overridden in a sub-class.
 */
public class Exception_NotImplemented extends UnsupportedOperationException {

	/** Serial id. */
	private static final long serialVersionUID = 8940184225450388922L;

	/**
	 * Constructs a {@code NotImplementedException} with the default detail message.
	 * The detail message can be obtained using the {@link Throwable#getMessage} method.
	 */
	public Exception_NotImplemented() {
		// Keeps the default null message for callers that only need the type to signal the
		// override gap.
		super();
	}

	/**
	 * Constructs a {@code NotImplementedException} with the specified detail message.
	 * The detail message can be obtained using the {@link Throwable#getMessage} method.
	 * @param detailMessage	the detail message
	 */
	public Exception_NotImplemented(final String detailMessage) {
		super(detailMessage);
	}

	/**
	 * Construct an instance.
	 * @param message	for more info about the exception. Required.
	 * @param cause		the {@code Throwable} the caused this exception to be thrown. Optional.
	 */
	public Exception_NotImplemented(final String message, final Throwable cause) {
		super(message, cause);
	}

	/**
	 * Construct an instance.
	 * @param cause the {@code Throwable} the caused this exception to be thrown. Required.
	 */
	public Exception_NotImplemented(final Throwable cause) {
		super(cause);
	}

	/**
	 * The tag for this class.
	 */
	public static final String TAG = Exception_NotImplemented.class.getSimpleName();
	
	static {
		// Registering at WARN happens when the class is first loaded, so tags only take effect
		// once the exception type is used.
		WHLog.LOG_LEVELS.put(TAG, WHLog.WARN);
	}

}
