package com.jaltaria.utils.exceptions;

/**
 * Inform the client that one of the required parameters for a method was omitted,
 * null or empty.
 */
public class Exception_RequiredParameter extends RuntimeException {
	/**
	 * Unchecked, so methods can reject a missing argument without declaring it.
	 */
	public Exception_RequiredParameter() {
		super();
	}

	public Exception_RequiredParameter(final String detailMessage, final Throwable throwable) {
		super(detailMessage, throwable);
	}

	public Exception_RequiredParameter(String detailMessage) {
		super(detailMessage);
	}

	public Exception_RequiredParameter(final Throwable throwable) {
		super(throwable);
	}



	/** Serial ID */
	private static final long serialVersionUID = 473585379414167478L;
}
