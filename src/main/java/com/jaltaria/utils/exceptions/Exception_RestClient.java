package com.jaltaria.utils.exceptions;

import com.jaltaria.utils.logging.WHLog;

/**
 * Signal that the web server experienced an error while servicing a Rest API request.
 */
public class Exception_RestClient extends Exception {

	public Exception_RestClient() {
		super();
	}

	public Exception_RestClient(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public Exception_RestClient(String detailMessage) {
		super(detailMessage);
	}

	public Exception_RestClient(String detailMessage, String redirectionUrl) {
		super(detailMessage);
		// Only this constructor sets a redirection URL; the others leave getRedirectionUrl
		// returning null.
		this.m_newUrl = redirectionUrl;
	}

	public Exception_RestClient(String detailMessage, int errorStatusCode) {
		super(detailMessage);
		// Only this constructor records a status; the others leave the default of -1.
		this.m_errorStatus = errorStatusCode;
	}

	public Exception_RestClient(Throwable throwable) {
		super(throwable);
	}

	/**
	 * Get the redirection url, if present in the exception
	 * @return	a String, or null
	 */
	public String getRedirectionUrl() {
		return this.m_newUrl;
	}


	public int getErrorStatus() {
		// Returns -1 when no status was given, so callers should check for it before treating the
		// value as a server code.
		return this.m_errorStatus;
	}

	/** Serial id. */
	private static final long serialVersionUID = 3544261729584965058L;
	/**
	 * The redirection URL.
	 */
	private String m_newUrl;

	/**
	 * An error status returned from the server, or -1 if none was given.
	 */
	private int m_errorStatus = -1;

	/** The tag for this class. */
	public static final String TAG = Exception_RestClient.class.getSimpleName();
	
	static {
		WHLog.LOG_LEVELS.put(TAG, WHLog.WARN);
	}
}
