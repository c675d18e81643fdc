package com.ibm.usmi.console.inventory;

import com.ibm.usmi.console.utils.BaseLocalizedStringFetcher;

import java.util.Locale;

/**
 * InventoryResources is named without an import, so it is in this package. RESOURCE_BUNDLE
 * therefore equals InventoryConstants.NLS.
 */
public class InventoryStringFetcher {
	
	/*
	 * The resource bundle name used to look up strings.
	 */
	private static final String RESOURCE_BUNDLE = InventoryResources.class.getName();
	
	/**
	 * Returns the Resource Bundle Name for this bundle, including package
	 * @return the bundle name to load this bundle
	 */
	public static String getBundle() {
		return InventoryStringFetcher.RESOURCE_BUNDLE;
	}
	
	
	/**
	 * Loads the strings through this class's class loader, which keeps the lookup inside this
	 * plug-in. The key is also passed as the last argument.
	 */
	public static String getString(String key, Locale loc, Object... params) {
		return BaseLocalizedStringFetcher.getString(InventoryStringFetcher.class.getClassLoader(), key, RESOURCE_BUNDLE, loc, params, key);
	}
	
	
}
