/*
 * Picks the locale for chart text: a static override shared by all threads when set, otherwise the
 * current thread context's locale, otherwise the JVM default; setLocale(null) restores the
 * per-thread lookup.
 */
package com.ibm.usmi.console.chart;

import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;

import java.util.Locale;

public class ChartLocale {

	public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2007";
	private static Locale s_locale = null;

	private ChartLocale() {
	}

	public static Locale current() {
		if (s_locale != null) return s_locale;
		IThreadContext ctxt = ThreadContextService.getCurrent();
		return (ctxt != null) ? ctxt.getLocale() : Locale.getDefault();
	}

	public static void setLocale(Locale locale) {
		s_locale = locale;
	}

}
