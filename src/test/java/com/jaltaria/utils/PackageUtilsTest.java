/*
 * Tests PackageUtils against Robolectric's shadow package manager. Each test first registers
 * resolve info, package info or signatures on the shadow of the application's package manager,
 * then calls the helper and checks its result. The tests also cover the null and not-installed
 * cases: some helpers return null, one throws NameNotFoundException, and a null context raises
 * Exception_RequiredParameter. The last test checks the byte-to-hex formatting on its own.
 */
package com.jaltaria.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.util.Base64;

import com.jaltaria.utils.exceptions.Exception_RequiredParameter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PackageUtilsTest {

	/** A self-signed X.509 certificate (DER, base64) made with keytool. */
	private static final String CERTIFICATE = "MIIBNTCB3aADAgECAggdbGVDP6r9WzAKBggqhkjOPQQDAjAPMQ0wCwYDVQQDEwRUZXN0MCAXDTI2MTIxMjEwMDkzMVoYDzIxMjYxMTE4MTAwOTMxWjAPMQ0wCwYDVQQDEwRUZXN0MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEu18MC2brdvpYjtK/N9G4prpyW9NvXZGIbX7L0BkQovpEfHowGT3bVAu8fS0jgL1zGQwWG033YAaQQI715zg9rKMhMB8wHQYDVR0OBBYEFI87AU4TVDf/uCqDBpTmb2+D44KZMAoGCCqGSM49BAMCA0cAMEQCIEv8NNYyjDbi12Nbq+UcEJlprDiVYouB1CCZeGqRhVLFAiBVNt6AHAyHHmvu0sSTmxyhAgrBJrRmiUOneuaMa2hv3A==";

	/** Its SHA1 fingerprint as printed by keytool -printcert. */
	private static final String CERTIFICATE_SHA1 = "27:29:36:B3:A5:38:C3:72:48:2F:8D:4D:DF:48:38:77:55:DD:E9:3E";

	/**
	 * Every test registers its data on this context's package manager, so the helpers under test
	 * see the same shadow.
	 */
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void findsTheAppsThatHandleAnIntent() {
		final Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com"));
		final ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "com.example.browser";
		browser.activityInfo.name = "com.example.browser.Main";
		// The resolve info is tied to this intent, so the lookup below finds exactly one app.
		shadowOf(context.getPackageManager()).addResolveInfoForIntent(view, browser);

		final List<ResolveInfo> apps = PackageUtils.getAppsForIntent(context, view);
		assertEquals(1, apps.size());
		assertEquals("com.example.browser", apps.get(0).activityInfo.packageName);
		assertTrue(PackageUtils.hasAppsIntent(context, view));
		// An action with nothing registered resolves to no apps, so hasAppsIntent gives false.
		assertFalse(PackageUtils.hasAppsIntent(context, new Intent("com.example.NOBODY")));
	}

	@Test
	public void readsTheVersionNameOfTheContextsPackage() {
		// This edits the stored package info of the app's own package, so the version-name lookup
		// reads the new value.
		shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).versionName = "2.4.1";
		assertEquals("2.4.1", PackageUtils.getAppVersionName(context));

		// Only the package name is changed, which points the lookup at a package that is not
		// installed.
		final Context notInstalled = new ContextWrapper(context) {
			@Override
			public String getPackageName() {
				return "com.example.missing";
			}
		};
		// A package that is not installed gives null here rather than an exception.
		assertNull(PackageUtils.getAppVersionName(notInstalled));
		assertThrows(Exception_RequiredParameter.class, () -> PackageUtils.getAppVersionName(null));
	}

	@Test
	public void fingerprintsTheCertificatesThatSignedAPackage() throws Exception {
		final PackageInfo signed = new PackageInfo();
		signed.packageName = "com.example.signed";
		// The signature wraps the decoded certificate bytes, so the helper fingerprints exactly
		// this certificate.
		signed.signatures = new Signature[] { new Signature(Base64.decode(CERTIFICATE, Base64.DEFAULT)) };
		shadowOf(context.getPackageManager()).installPackage(signed);

		// The result holds one fingerprint per signature, written in keytool's uppercase
		// colon-separated form.
		assertEquals(Collections.singletonList(CERTIFICATE_SHA1), PackageUtils.getPackageSignatureKeys(context, "com.example.signed"));
		// The plain variant returns null for an unknown package, while the OrThrow variant lets
		// NameNotFoundException through.
		assertNull(PackageUtils.getPackageSignatureKeys(context, "com.example.missing"));
		assertThrows(PackageManager.NameNotFoundException.class,
				() -> PackageUtils.getPackageSignatureKeysOrThrow(context, "com.example.missing"));
	}

	@Test
	public void formatsBytesAsColonSeparatedHexPairs() {
		// Each byte becomes two uppercase hex digits, so 0x05 keeps its leading zero and the
		// negative byte (byte)0xAB prints as AB; the pairs are joined by colons, with none at the
		// end.
		assertEquals("05:AB:7F", PackageUtils.byte2HexFormattedSHA(new byte[] { 0x05, (byte)0xAB, 0x7F }));
		// No bytes give an empty string.
		assertEquals("", PackageUtils.byte2HexFormattedSHA(new byte[0]));
	}
}
