package com.jaltaria.utils.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.jaltaria.utils.logging.WHLog;

/**
 * Support for network/internet access.
 */
public class Network {

	/** Indicates there is no valid network connection. */
	public static final int CONNECTION_NONE = 0;
	/** Indicates there is a network connection. */
	public static final int CONNECTED = 1;
	/** Indicates a wifi connection is active. */
	public static final int CONNECTION_WIFI = 2;
	/** Indicates a mobile connection is available. */
	public static final int CONNECTION_MOBILE = 4;

	/**
	 * Determines if this device is connected to the network.
	 * @param ctx	the application context
	 * @return	an or'ed value from the Network static constants.
	 * @see	{@link #CONNECTED},
	 * 		{@link #CONNECTION_NONE},
	 * 		{@link #CONNECTION_MOBILE},
	 * 		{@link #CONNECTION_WIFI}
	 */
	public static int hasNetworkConnection(final Context ctx) {

		// The result is a bit mask: for example, active wifi alone gives CONNECTED|CONNECTION_WIFI
		// = 3, and nothing connected gives 0.
		int retval = CONNECTION_NONE;

		//	Check every network for an active connection and note its type
		ConnectivityManager connectivityManager = (ConnectivityManager)ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo[] info;
		// Without a connectivity service the method reports CONNECTION_NONE rather than failing.
		if (null != connectivityManager) {

			info = connectivityManager.getAllNetworkInfo();
			// Several networks may be connected at once, so their flags are combined rather than
			// the first match being returned.
			for (NetworkInfo ni : info) {
				if (ni.isConnected()) {

					retval |= CONNECTED;

					// Types are matched by name case-insensitively; connected networks of other
					// types set only CONNECTED.
					if ("WIFI".equalsIgnoreCase(ni.getTypeName())) {
						retval |= CONNECTION_WIFI;
					} else if ("MOBILE".equalsIgnoreCase(ni.getTypeName())) {
						retval |= CONNECTION_MOBILE;
					}
				}
			}
		}
		return retval;
	}

	/**
	 * Cannot instantiate this class.
	 */
	private Network() {

	}

	/** A tag for this class. */
	public static final String TAG = Network.class.getSimpleName();
	
	static { WHLog.LOG_LEVELS.put(TAG, WHLog.WARN); }
}
