package com.jaltaria.utils.exceptions;

import androidx.annotation.NonNull;

/**
 * Signals a state that is not expected to be reachable.
 */
public class Exception_ThisShouldNeverHappen extends RuntimeException {

	/** Serial id for Serializable. */
	private static final long serialVersionUID = 6969655747795798325L;

	/** Constructor. */
	public Exception_ThisShouldNeverHappen() {
		// The fixed message is used so the stack trace alone identifies the unexpected state.
		super("This should never happen.");
	}

	/**
	 * A more directed failure.
	 * @param message	the failure
	 */
	public Exception_ThisShouldNeverHappen(final @NonNull String message) {
		super(message);
	}

	/**
	 * Construct an instance using a {@link Throwable}
	 * @param throwable	required
	 */
	public Exception_ThisShouldNeverHappen(final Throwable throwable) {
		// The cause keeps its own message; this exception still carries the fixed text.
		super("This should never happen.", throwable);
	}
}
