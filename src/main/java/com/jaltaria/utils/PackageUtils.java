package com.jaltaria.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.util.Log;

import androidx.annotation.NonNull;

import com.jaltaria.utils.exceptions.Exception_RequiredParameter;
import com.jaltaria.utils.logging.WHLog;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

/**
 * The type Package utils.
 */
public final class PackageUtils {

	/**
	 * Get a list of apps that can handle the passed intent.
	 * @param context 	Required - the context of the caller
	 * @param intent	Required - the intent
	 * @return a list of ResolveInfo for apps that can handle the provided intent
	 */
	public static List<ResolveInfo> getAppsForIntent(@NonNull Context context, @NonNull Intent intent) {
		// Only activities matching CATEGORY_DEFAULT are returned, so the list matches what
		// startActivity could resolve for an implicit intent.
		final PackageManager packageManager = context.getPackageManager();
		return packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
	}

	/**
	 * Determines if there are any apps installed on the device to handle the provided intent
	 * @param context 	Required - the context of the caller
	 * @param intent	Required - the intent
	 * @return true if this intent can be handled by some installed app, false otherwise.
	 */
	public static boolean hasAppsIntent(@NonNull Context context, @NonNull Intent intent) {
		final List<ResolveInfo> activities = getAppsForIntent(context, intent);
		// An empty list means no installed app can handle the intent; the null check keeps this
		// false instead of throwing.
		return (null != activities && activities.size() > 0);
	}

	/**
	 * Fetch the application version name from the PackageInfo
	 * @param ctx	Required - the context for the application
	 * @return The version name if successful, or null.
	 */
	public static String getAppVersionName(final Context ctx) {

		// A null context is a caller error and is thrown unchecked rather than logged and turned
		// into null.
		if (null == ctx) {
			throw new Exception_RequiredParameter("context parameter must not be null");
		}

		try {
			final String pkgName = ctx.getPackageName();
			final PackageManager pm = ctx.getPackageManager();
			final PackageInfo pi = pm.getPackageInfo(pkgName, 0);
			return pi.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// A missing package is logged under the context's string form as tag and reported to
			// the caller as null.
			WHLog.e(ctx.toString(), e.getMessage(), e);
		}

		return null;
	}

	/**
	 * Hides the constructor for this class.
	 */
	private PackageUtils() {

	}

	/**
	 * Returns a list of SHA1 keys used to sign the package identified by packageName, or null.
	 * @param context		the application context
	 * @param packageName	the package whose signature keys are requested
	 * @return	a list of SHA1 keys as formatted strings, or null
	 */
	public static List<String> getPackageSignatureKeys(Context context, String packageName) {
		try {
			return getPackageSignatureKeysOrThrow(context, packageName);
		} catch (PackageManager.NameNotFoundException e) {
			// Each checked failure is logged and collapsed into a null return; callers cannot tell
			// which step failed.
			Log.e(TAG, e.toString(), e);
		} catch (CertificateException e) {
			Log.e(TAG, e.toString(), e);
		} catch (NoSuchAlgorithmException e) {
			Log.e(TAG, e.toString(), e);
		}
		return null;
	}

	/**
	 *
	 * @param context		the application context
	 * @param packageName	the name of the package whose signature keys are requested
	 * @return	a list of SHA1 keys
	 * @throws PackageManager.NameNotFoundException
	 * @throws CertificateException
	 * @throws NoSuchAlgorithmException
	 */
	public static List<String> getPackageSignatureKeysOrThrow(Context context, String packageName) throws
																										   PackageManager.NameNotFoundException,
																										   CertificateException,
																										   NoSuchAlgorithmException {
		final List<String> keys = new ArrayList<>(5);
		final PackageManager packageManager = context.getPackageManager();
		// GET_SIGNATURES is required, otherwise packageInfo.signatures is not filled in for the
		// loop below.
		final PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);

		final CertificateFactory certificateFactory = CertificateFactory.getInstance(CERTIFICATE_FACTORY);
		final MessageDigest md = MessageDigest.getInstance(MESSAGE_DIGEST_ALGORITHM);

		// The factory and digest are never null once getInstance returns, so in practice this only
		// guards packageInfo.
		if (null != packageInfo && null != certificateFactory && null != md) {
			for (final Signature signature : packageInfo.signatures) {
				final byte[] cert = signature.toByteArray();
				final InputStream input = new ByteArrayInputStream(cert);
				final X509Certificate xc = (X509Certificate)certificateFactory.generateCertificate(input);
				final byte[] certificateDigest = md.digest(xc.getEncoded());
				// The single digest instance is reused for every signature, so it is reset after
				// each one to keep the hashes independent.
				md.reset();
				// A SHA1 digest is 20 bytes, which formats as 20 two-digit hex pairs joined by 19
				// colons.
				keys.add(byte2HexFormattedSHA(certificateDigest));
			}
			return keys;
		}

		return null;
	}

	/**
	 * Convert a byte array to a list of hex values in string format, separated by {@link PackageUtils#SHA_SEPARATOR}.
	 * The intent is to replicate the formatting of SHA1 keys.
	 * @param arr				Required - the array to convert.
	 * @return	a non null string
	 */
	public static String byte2HexFormattedSHA(byte[] arr) {
		final StringBuilder sb = new StringBuilder(arr.length * 2);
		StringBuilder inner;
		String hex;
		int len;
		for (int i = 0; i < arr.length; i++) {
			// toHexString sign-extends negative bytes, so (byte)0xAB becomes "ffffffab" and
			// (byte)0x05 becomes "5".
			hex = Integer.toHexString(arr[i]);
			inner = new StringBuilder(hex);
			len = inner.length();
			//	Ensure leading zeros are as expected
			if (1 == len) {
				// A single digit such as "5" is padded to "05" so every byte takes exactly two
				// characters.
				inner.insert(0, LEADING_ZERO);
				hex = inner.toString();
			}
			//	Ensure we only have the final 2 characters
			if (2 < len) {
				// Only the last two characters are kept, so "ffffffab" becomes "ab" for a negative
				// byte.
				hex = inner.substring(len - 2, len);
			}
			sb.append(hex.toUpperCase());

			// No separator is added after the last byte, so {0x0A, 0xFF} gives "0A:FF"; an empty
			// array gives "".
			if (i < arr.length - 1) { sb.append(SHA_SEPARATOR); }
		}
		return sb.toString();
	}

	/**
	 * The tag for this class.
	 */
	public static final String TAG = PackageUtils.class.getSimpleName();

	static {
		// Registers this tag at WARN, so WHLog drops info, debug and verbose output for it.
		WHLog.LOG_LEVELS.put(TAG, WHLog.WARN);
	}

	/**
	 * The algorithm used to digest the certificate.
	 */
	private static final String MESSAGE_DIGEST_ALGORITHM = "SHA1";

	/**
	 * Indicates the format of the certificate factory data.
	 */
	private static final String CERTIFICATE_FACTORY = "X509";

	/**
	 * Separator used to create the formatted string representation of the sha1 keys.
	 */
	private static final char SHA_SEPARATOR = ':';

	/**
	 * The leading 0 value.
	 */
	private static final char LEADING_ZERO = '0';
}
