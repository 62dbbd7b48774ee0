/*
 * Checks that Network.hasNetworkConnection combines flags: CONNECTED when any network is
 * connected, plus CONNECTION_WIFI and CONNECTION_MOBILE for those types, and CONNECTION_NONE when
 * no network is up. The helper puts one NetworkInfo per type into Robolectric's shadow
 * connectivity manager. Later calls replace a type's entry, so one test steps through several
 * states.
 */
package com.jaltaria.utils.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.DetailedState;
import android.net.NetworkInfo.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

	private final Context context = RuntimeEnvironment.getApplication();
	private final ShadowConnectivityManager connectivity =
			shadowOf((ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE));

	/** Puts in a network of the given type, named as a device reports it. */
	private void network(final int type, final String typeName, final boolean connected) {
		// The info is created as connected, and its connected flag is then set from the argument,
		// so the same helper makes networks that are up and networks that are down.
		final NetworkInfo info = ShadowNetworkInfo.newInstance(DetailedState.CONNECTED, type, 0, true, State.CONNECTED);
		// The factory call takes no type name, so the name is set on the field directly.
		ReflectionHelpers.setField(info, "mTypeName", typeName);
		shadowOf(info).setConnectionStatus(connected);
		// Setting a type again replaces its earlier info, which is how the later steps switch
		// networks off.
		connectivity.setNetworkInfo(type, info);
	}

	@Test
	public void combinesTheFlagsOfEveryConnectedNetwork() {
		network(ConnectivityManager.TYPE_WIFI, "WIFI", true);
		network(ConnectivityManager.TYPE_MOBILE, "MOBILE", true);
		assertEquals(Network.CONNECTED | Network.CONNECTION_WIFI | Network.CONNECTION_MOBILE,
				Network.hasNetworkConnection(context));

		network(ConnectivityManager.TYPE_WIFI, "WIFI", false);
		network(ConnectivityManager.TYPE_MOBILE, "MOBILE", false);
		// With only ethernet up, the expected value is CONNECTED alone, with no type flag.
		network(ConnectivityManager.TYPE_ETHERNET, "ETHERNET", true);
		assertEquals(Network.CONNECTED, Network.hasNetworkConnection(context));

		network(ConnectivityManager.TYPE_ETHERNET, "ETHERNET", false);
		// Once every registered network is disconnected, the result is CONNECTION_NONE.
		assertEquals(Network.CONNECTION_NONE, Network.hasNetworkConnection(context));
	}
}
