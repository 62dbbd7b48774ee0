/*
 * Checks that Exception_RestClient keeps only what its constructor was given, either a redirection
 * URL or an error status, and reports -1 or null for the other.
 */
package com.jaltaria.utils.exceptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class Exception_RestClientTest {

	@Test
	public void carriesEitherARedirectionOrAStatus() {
		final Exception_RestClient moved = new Exception_RestClient("moved", "https://example.com/new");
		assertEquals("https://example.com/new", moved.getRedirectionUrl());
		assertEquals(-1, moved.getErrorStatus());

		final Exception_RestClient failed = new Exception_RestClient("failed", 503);
		assertEquals(503, failed.getErrorStatus());
		assertNull(failed.getRedirectionUrl());
	}
}
