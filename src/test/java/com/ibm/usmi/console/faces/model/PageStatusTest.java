/*
 * Pins the flags of each predefined wizard page status, written as a five-letter string.
 */
package com.ibm.usmi.console.faces.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PageStatusTest {

	/** Each status as "valid warning error pageChange completion". */
	private static String flags(PageStatus s) {
		// Each letter keeps a fixed place, with a dash when its flag is false; VALID, for example,
		// gives V--PC.
		return (s.isValid() ? "V" : "-") + (s.isWarning() ? "W" : "-") + (s.isError() ? "E" : "-")
				+ (s.isAllowPageChange() ? "P" : "-") + (s.isAllowCompletion() ? "C" : "-");
	}

	@Test
	public void statusesSayWhetherTheWizardMayMoveOnOrFinish() {
		assertEquals("V--PC", flags(PageStatus.VALID));
		assertEquals("-W-PC", flags(PageStatus.WARNING));
		// Differs from WARNING only in page change: it blocks moving to another page but still
		// allows finishing.
		assertEquals("-W--C", flags(PageStatus.WARNING_PROHIBIT_PAGE_CHANGE));
		assertEquals("--E-C", flags(PageStatus.ERROR_ALLOW_COMPLETION));
		assertEquals("--EP-", flags(PageStatus.ERROR_ALLOW_PAGE_CHANGE));
		assertEquals("--E--", flags(PageStatus.ERROR));
	}
}
