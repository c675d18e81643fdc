/*
 * Checks that NavUIStringFetcher formats an argument into an English message, and that it hands
 * back an unknown key unchanged.
 */
package com.ibm.usmi.console.widgets.navigator;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

public class NavUIStringFetcherTest
{
	@Test
	public void formatsTheArgumentsIntoTheText()
	{
		// In the expected text, the argument appears in single quotes.
		assertEquals("Image of 'Disk1'", NavUIStringFetcher.getString("IMAGE_OF_NODE", Locale.ENGLISH, "Disk1"));
	}

	@Test
	public void aMissingKeyShowsAsItself()
	{
		assertEquals("NO_SUCH_NAV_KEY", NavUIStringFetcher.getString("NO_SUCH_NAV_KEY", Locale.ENGLISH));
	}
}
