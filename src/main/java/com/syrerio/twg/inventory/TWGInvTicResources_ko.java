/*
 * Supplies the Korean text for the inventory keys as a ListResourceBundle, which
 * ResourceBundle.getBundle chooses through the _ko suffix. Values combine backslash-u escapes,
 * which the compiler resolves into Unicode characters, with literal ASCII such as UNIX, ID and IP.
 * On the first key lookup, ListResourceBundle reads getContents and builds a map that serves every
 * later call.
 */
package com.syrerio.twg.inventory;

import java.util.ListResourceBundle;

/**
 * The key set matches the other language bundles entry for entry. It covers four tables with their
 * column headers and filter prompts, plus the extension and factory names. A key missing here is
 * looked up in the parent bundle instead.
 */
public class TWGInvTicResources_ko extends ListResourceBundle
{
	/**
	 * Kept public and argument-free, because getBundle instantiates the class reflectively.
	 */
	public TWGInvTicResources_ko() {}
	/**
	 * Returns the static table without building a new one. For example,
	 * getString("TableName.TWGUnixSystemParamsTable") finds that row and returns its value, which
	 * begins with the literal text UNIX.
	 */
	public Object[][] getContents() { return contents; }
	
	/**
	 * Each row is a two-element array holding the key, then the value. ListResourceBundle casts
	 * the first element to String, so a non-String key fails when the map is built, and a null in
	 * either slot throws NullPointerException.
	 */
	private static final Object[][] contents = {
//BEGIN_NLS

		{"extension.vendor", "IBM"},
		{"extension.name", "UNIX\uC6A9 \uC790\uC6D0 \uBA85\uC138 \uC9C0\uC6D0"},
		{"TableName.TWGInstalledPackagesTable", "\uC124\uCE58\uB41C \uD328\uD0A4\uC9C0"},
		{"ColumnName.TWGInstalledPackagesTable.MANAGED_OBJ_ID", "\uAD00\uB9AC \uC624\uBE0C\uC81D\uD2B8 ID"},
		{"ColumnName.TWGInstalledPackagesTable.PKG_ID", "\uD328\uD0A4\uC9C0 ID"},
		{"ColumnName.TWGInstalledPackagesTable.PKG_REVISION", "\uAC1C\uC815\uD310"},
		{"ColumnName.TWGInstalledPackagesTable.PKG_NAME", "\uC774\uB984"},
		{"ColumnName.TWGInstalledPackagesTable.PKG_CATEGORY", "\uCE74\uD14C\uACE0\uB9AC"},
		{"ColumnName.TWGInstalledPackagesTable.PKG_VENDOR", "\uBCA4\uB354"},
		{"ColumnName.TWGInstalledPackagesTable.PKG_VERSION", "\uBC84\uC804"},
		{"ColumnName.TWGInstalledPackagesTable.PKG_INSTALL_PATH", "\uC124\uCE58 \uACBD\uB85C"},
		{"InstalledPackagesTableProgramTitleUnknown", "\uC54C \uC218 \uC5C6\uC74C"},

		{"TableName.RSA_MPTable", "\uAD00\uB9AC \uD504\uB85C\uC138\uC11C \uB124\uD2B8\uC6CC\uD06C \uC124\uC815"},
		{"ColumnName.RSA_MPTable.MANAGED_OBJ_ID", "\uAD00\uB9AC \uC624\uBE0C\uC81D\uD2B8 ID"},
		{"ColumnName.RSA_MPTable.MPType", "\uC720\uD615"},
		{"ColumnName.RSA_MPTable.MPNode", "\uB178\uB4DC"},
		{"ColumnName.RSA_MPTable.MPIPAddress", "IP \uC8FC\uC18C"},
		{"ColumnName.RSA_MPTable.MPSubnetMask", "\uC11C\uBE0C\uB137 \uB9C8\uC2A4\uD06C"},
		{"ColumnName.RSA_MPTable.MPGatewayIP", "\uAC8C\uC774\uD2B8\uC6E8\uC774 IP \uC8FC\uC18C"},
		{"ColumnName.RSA_MPTable.MPHostname", "\uD638\uC2A4\uD2B8 \uC774\uB984"},
		
		{"TableName.TWGInstalledPatchesTable", "\uC124\uCE58\uB41C \uD328\uCE58"},
		{"ColumnName.TWGInstalledPatchesTable.MANAGED_OBJ_ID", "\uAD00\uB9AC \uC624\uBE0C\uC81D\uD2B8 ID"},
		{"ColumnName.TWGInstalledPatchesTable.PATCH_ID", "\uD328\uCE58 ID"},
		{"ColumnName.TWGInstalledPatchesTable.PATCH_INDEX", "\uC0C9\uC778"},
		{"ColumnName.TWGInstalledPatchesTable.PACKAGE_ID", "\uD328\uD0A4\uC9C0 ID"},
		{"ColumnName.TWGInstalledPatchesTable.STATUS_DATETIME", "\uC0C1\uD0DC \uB0A0\uC9DC/\uC2DC\uAC04"},
		{"ColumnName.TWGInstalledPatchesTable.STATUS", "\uC0C1\uD0DC"},
		{"ColumnName.TWGInstalledPatchesTable.SUPERSEDE", "\uD328\uCE58 \uAD50\uCCB4 \uC911"},
		{"ColumnName.TWGInstalledPatchesTable.DESCRIPTION", "\uC124\uBA85"},
		
		
		{"TableName.TWGUnixSystemParamsTable", "UNIX \uD2B9\uC815"},
		{"ColumnName.TWGUnixSystemParamsTable.MANAGED_OBJ_ID", "\uAD00\uB9AC \uC624\uBE0C\uC81D\uD2B8 ID"},
		{"ColumnName.TWGUnixSystemParamsTable.UPTIME", "\uAC00\uB3D9 \uC2DC\uAC04(\uCD08)"},
		{"ColumnName.TWGUnixSystemParamsTable.BOOTTIME", "\uBD80\uD2B8 \uC2DC\uAC04"},
		{"ColumnName.TWGUnixSystemParamsTable.HOSTNAME", "\uD638\uC2A4\uD2B8 \uC774\uB984"},
		{"ColumnName.TWGUnixSystemParamsTable.RUNLEVEL", "\uC2E4\uD589 \uB808\uBCA8"},
				
		{"FilterTablePrompt.EachTrueForAtLeastOne.RSA_MP", "\uCD5C\uC18C\uD55C \uD558\uB098\uC758 \uAD00\uB9AC \uD504\uB85C\uC138\uC11C \uB124\uD2B8\uC6CC\uD06C \uC124\uC815 \uC18D\uC131\uC5D0 \uB300\uD558\uC5EC \uAC01\uAC01\uC774 \uCC38\uC774\uC5B4\uC57C \uD568"},
		{"FilterTablePrompt.EachTrueForAtLeastOne.TWGInstalledPackages", "\uCD5C\uC18C\uD55C \uD55C \uC124\uCE58\uB41C \uD328\uD0A4\uC9C0 \uC18D\uC131\uC758 \uACBD\uC6B0 \uAC01\uAC01\uC774 \uCC38\uC774\uC5B4\uC57C \uD568"},
		{"FilterTablePrompt.EachTrueForAtLeastOne.TWGInstalledPatches", "\uCD5C\uC18C\uD55C \uD55C \uC124\uCE58\uB41C \uD328\uCE58 \uC18D\uC131\uC758 \uACBD\uC6B0 \uAC01\uAC01\uC774 \uCC38\uC774\uC5B4\uC57C \uD568"},
	    {"FilterTablePrompt.EachTrueForAtLeastOne.TWGUnixSystemParams", "\uCD5C\uC18C\uD55C \uD55C UNIX \uC2DC\uC2A4\uD15C \uC18D\uC131\uC758 \uACBD\uC6B0 \uAC01\uAC01\uC774 \uCC38\uC774\uC5B4\uC57C \uD568"},

	    {"FactoryName.Inventory", "\uC790\uC6D0 \uBA85\uC138(UNIX)"}
//END_NLS
	};		
}
