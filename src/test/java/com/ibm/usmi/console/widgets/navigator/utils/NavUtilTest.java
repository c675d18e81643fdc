/*
 * Checks how NavUtil turns image keys into URLs and cuts long labels. Outside a request there is
 * no context path or host, so console image paths and navigator resource paths map under the
 * resource prefix, while a full http URL passes through unchanged.
 */
package com.ibm.usmi.console.widgets.navigator.utils;

import static org.junit.Assert.assertEquals;

import com.ibm.usmi.console.navigator.model.NavImage;

import java.util.Locale;

import org.junit.Test;

public class NavUtilTest
{
	@Test
	public void imageKeysOfTheImageServletAndOfTheConsoleResourcesGetTheirOwnURLs()
	{
		// outside a request: no context path, no host
		assertEquals("/com.ibm.usmi.console.images/.ibmjsfres/com/ibm/usmi/console/x.gif",
				NavUtil.getImageFileName(NavImage.getConsoleImagePath("x.gif")));
		assertEquals("/.ibmjsfres/usmi/core/resources/com/ibm/usmi/console/widgets/navigator/resources/blank.gif",
				NavUtil.getImageFileName(NavUtil.IMAGE_BLANK));
		assertEquals("/.ibmjsfres/usmi/core/resources/com/ibm/usmi/console/widgets/navigator/resources/blank.gif",
				NavUtil.getImageFileName("com/ibm/usmi/console/widgets/navigator/resources/blank.gif"));
		assertEquals("http://h/x.gif", NavUtil.getImageFileName("http://h/x.gif"));
	}

	@Test
	public void aLongLabelIsCutAndEndsInDots()
	{
		// Six characters with a limit of 3 keep abc and gain three dots; a text of exactly 3 stays
		// as it is.
		assertEquals("abc...", NavUtil.getTruncatedString("abcdef", 3, Locale.ENGLISH));
		assertEquals("abc", NavUtil.getTruncatedString("abc", 3, Locale.ENGLISH));
	}
}
