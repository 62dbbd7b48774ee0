/*
 * Checks that a FragmentGmsClient can be added as a tagged fragment to an activity built by
 * Robolectric, and that it then reports itself added and is the fragment found under that tag.
 */
package com.jaltaria.utils;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragmentGmsClientTest {

	@Test
	public void attachesToAnActivity() {
		final FragmentManager fragments = Robolectric.buildActivity(Activity.class).setup().get().getFragmentManager();
		final FragmentGmsClient client = new FragmentGmsClient();
		// commitNow runs the transaction at once, so the assertions below see the fragment added
		// without waiting for the main looper.
		fragments.beginTransaction().add(client, "gms").commitNow();

		assertTrue(client.isAdded());
		assertSame(client, fragments.findFragmentByTag("gms"));
	}
}
