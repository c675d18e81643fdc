package com.ibm.usmi.console.widgets.navigator;

import com.ibm.usmi.utils.LocalizedStringFetcher;

import java.util.Locale;

/** The navigator widgets' texts from NavUIMRI; a missing key shows as the key itself. */
public class NavUIStringFetcher
{
	public static String getString(String key, Locale locale, Object... params)
	{
		return LocalizedStringFetcher.getString(key, NavUIMRI.CLASS_NAME, locale,
						params.length == 0 ? null : params, key);
	}
}
