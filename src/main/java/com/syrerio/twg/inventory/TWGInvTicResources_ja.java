/*
 * Supplies the Japanese text for the same inventory keys as a ListResourceBundle, which
 * ResourceBundle.getBundle picks for Japanese-language locales through the _ja class-name suffix.
 * Non-ASCII characters in the values are written as backslash-u escapes, so the source file stays
 * ASCII. The compiler turns each escape into its character before parsing, so the loaded strings
 * are ordinary Unicode text. ListResourceBundle calls getContents on the first lookup and uses the
 * resulting key map from then on.
 */
package com.syrerio.twg.inventory;

import java.util.ListResourceBundle;

/**
 * Only the second element of each row is translated. Keys must stay exactly identical to the ones
 * callers request, such as ColumnName.RSA_MPTable.MPHostname; otherwise the lookup misses here and
 * moves up the parent chain.
 */
public class TWGInvTicResources_ja extends ListResourceBundle
{
	/**
	 * Must be public and take no arguments, because getBundle creates the class reflectively.
	 */
	public TWGInvTicResources_ja() {}
	/**
	 * Hands ListResourceBundle the static table as is. ASCII words inside the values, such as ID,
	 * IP, UNIX and true, are literal text placed next to the escapes and appear unchanged.
	 */
	public Object[][] getContents() { return contents; }
	
	/**
	 * Rows are grouped by table. The filter prompts appear in a different order than in the other
	 * language files, which has no effect because lookup is by key. If a key were duplicated, the
	 * map would keep only the later row's value.
	 */
	private static final Object[][] contents = {
//BEGIN_NLS

		{"extension.vendor", "IBM"},
		{"extension.name", "UNIX \u306E\u30A4\u30F3\u30D9\u30F3\u30C8\u30EA\u30FC\u30FB\u30B5\u30DD\u30FC\u30C8"},
		{"TableName.TWGInstalledPackagesTable", "\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u6E08\u307F\u30D1\u30C3\u30B1\u30FC\u30B8"},
		{"ColumnName.TWGInstalledPackagesTable.MANAGED_OBJ_ID", "\u7BA1\u7406\u5BFE\u8C61\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8 ID"},
		{"ColumnName.TWGInstalledPackagesTable.PKG_ID", "\u30D1\u30C3\u30B1\u30FC\u30B8 ID"},
		{"ColumnName.TWGInstalledPackagesTable.PKG_REVISION", "\u6539\u8A02"},
		{"ColumnName.TWGInstalledPackagesTable.PKG_NAME", "\u540D\u524D"},
		{"ColumnName.TWGInstalledPackagesTable.PKG_CATEGORY", "\u30AB\u30C6\u30B4\u30EA\u30FC"},
		{"ColumnName.TWGInstalledPackagesTable.PKG_VENDOR", "\u30D9\u30F3\u30C0\u30FC"},
		{"ColumnName.TWGInstalledPackagesTable.PKG_VERSION", "\u30D0\u30FC\u30B8\u30E7\u30F3"},
		{"ColumnName.TWGInstalledPackagesTable.PKG_INSTALL_PATH", "\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u30FB\u30D1\u30B9"},
		{"InstalledPackagesTableProgramTitleUnknown", "\u4E0D\u660E"},

		{"TableName.RSA_MPTable", "\u7BA1\u7406\u30D7\u30ED\u30BB\u30C3\u30B5\u30FC\u30FB\u30CD\u30C3\u30C8\u30EF\u30FC\u30AF\u8A2D\u5B9A"},
		{"ColumnName.RSA_MPTable.MANAGED_OBJ_ID", "\u7BA1\u7406\u5BFE\u8C61\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8 ID"},
		{"ColumnName.RSA_MPTable.MPType", "\u30BF\u30A4\u30D7"},
		{"ColumnName.RSA_MPTable.MPNode", "\u30CE\u30FC\u30C9"},
		{"ColumnName.RSA_MPTable.MPIPAddress", "IP \u30A2\u30C9\u30EC\u30B9"},
		{"ColumnName.RSA_MPTable.MPSubnetMask", "\u30B5\u30D6\u30CD\u30C3\u30C8\u30FB\u30DE\u30B9\u30AF"},
		{"ColumnName.RSA_MPTable.MPGatewayIP", "\u30B2\u30FC\u30C8\u30A6\u30A7\u30A4 IP \u30A2\u30C9\u30EC\u30B9"},
		{"ColumnName.RSA_MPTable.MPHostname", "\u30DB\u30B9\u30C8\u540D"},
				
		{"TableName.TWGInstalledPatchesTable", "\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u6E08\u307F\u30D1\u30C3\u30C1"},
		{"ColumnName.TWGInstalledPatchesTable.MANAGED_OBJ_ID", "\u7BA1\u7406\u5BFE\u8C61\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8 ID"},
		{"ColumnName.TWGInstalledPatchesTable.PATCH_ID", "\u30D1\u30C3\u30C1 ID"},
		{"ColumnName.TWGInstalledPatchesTable.PATCH_INDEX", "\u7D22\u5F15"},
		{"ColumnName.TWGInstalledPatchesTable.PACKAGE_ID", "\u30D1\u30C3\u30B1\u30FC\u30B8 ID"},
		{"ColumnName.TWGInstalledPatchesTable.STATUS_DATETIME", "\u72B6\u6CC1  \u65E5\u4ED8/\u6642\u523B"},
		{"ColumnName.TWGInstalledPatchesTable.STATUS", "\u72B6\u6CC1"},
		{"ColumnName.TWGInstalledPatchesTable.SUPERSEDE", "\u30D1\u30C3\u30C1\u306E\u7F6E\u304D\u63DB\u3048"},
		{"ColumnName.TWGInstalledPatchesTable.DESCRIPTION", "\u8AAC\u660E"},
		
		
		{"TableName.TWGUnixSystemParamsTable", "UNIX \u7279\u5B9A"},
		{"ColumnName.TWGUnixSystemParamsTable.MANAGED_OBJ_ID", "\u7BA1\u7406\u5BFE\u8C61\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8 ID"},
		{"ColumnName.TWGUnixSystemParamsTable.UPTIME", "\u7A3C\u50CD\u6642\u9593 (\u79D2)"},
		{"ColumnName.TWGUnixSystemParamsTable.BOOTTIME", "\u30D6\u30FC\u30C8\u6642\u523B"},
		{"ColumnName.TWGUnixSystemParamsTable.HOSTNAME", "\u30DB\u30B9\u30C8\u540D"},
		{"ColumnName.TWGUnixSystemParamsTable.RUNLEVEL", "\u5B9F\u884C\u30EC\u30D9\u30EB"},
		
		
						
		{"FilterTablePrompt.EachTrueForAtLeastOne.RSA_MP", "\u7BA1\u7406\u30CD\u30C3\u30C8\u30EF\u30FC\u30AF\u30FB\u30B7\u30B9\u30C6\u30E0\u5C5E\u6027\u306B\u3064\u3044\u3066\u3001\u305D\u308C\u305E\u308C\u5C11\u306A\u304F\u3068\u3082 1 \u3064\u306F true \u3067\u306A\u3051\u308C\u3070\u306A\u308A\u307E\u305B\u3093\u3002"},
		{"FilterTablePrompt.EachTrueForAtLeastOne.TWGInstalledPackages", "\u5C11\u306A\u304F\u3068\u3082 1 \u3064\u306E\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u6E08\u307F\u30D1\u30C3\u30B1\u30FC\u30B8\u306E\u5C5E\u6027\u306B\u3064\u3044\u3066\u3001\u305D\u308C\u305E\u308C\u304C true \u3067\u306A\u3051\u308C\u3070\u306A\u308A\u307E\u305B\u3093\u3002"},
		{"FilterTablePrompt.EachTrueForAtLeastOne.TWGInstalledPatches", "\u5C11\u306A\u304F\u3068\u3082 1 \u3064\u306E\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u6E08\u307F\u30D1\u30C3\u30C1\u306E\u5C5E\u6027\u306B\u3064\u3044\u3066\u3001\u305D\u308C\u305E\u308C\u304C true \u3067\u306A\u3051\u308C\u3070\u306A\u308A\u307E\u305B\u3093\u3002"},
	    {"FilterTablePrompt.EachTrueForAtLeastOne.TWGUnixSystemParams", "\u5C11\u306A\u304F\u3068\u3082 1 \u3064\u306E UNIX \u30B7\u30B9\u30C6\u30E0\u5C5E\u6027\u306B\u3064\u3044\u3066\u3001\u305D\u308C\u305E\u308C\u304C true \u3067\u306A\u3051\u308C\u3070\u306A\u308A\u307E\u305B\u3093\u3002"},

	    {"FactoryName.Inventory", "\u30A4\u30F3\u30D9\u30F3\u30C8\u30EA\u30FC (UNIX)"}
		
//END_NLS
	};		
}
