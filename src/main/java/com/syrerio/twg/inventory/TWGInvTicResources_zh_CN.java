/*
 * Supplies the zh_CN (Simplified Chinese) strings for the inventory extension as a
 * ListResourceBundle. ResourceBundle.getBundle can pick this class when the base name
 * TWGInvTicResources is requested for that locale. Keys are grouped by prefix:
 * ColumnName.<table>.<column> labels one column, TableName.<table> labels a whole table, and
 * FilterTablePrompt.EachTrueForAtLeastOne.<group> holds a filter prompt for that group. The
 * extension.* keys, FactoryName.Inventory and InstalledPackagesTableProgramTitleUnknown name the
 * extension and give its fallback text. The values are written as Unicode escapes, so the source
 * stays plain ASCII whatever encoding the compiler assumes.
 */
package com.syrerio.twg.inventory;

import java.util.ListResourceBundle;

/**
 * A lookup for a key missing from the array below falls through to any parent bundle in the locale
 * chain. If none has it, getString throws MissingResourceException, so each key that callers use
 * needs an entry here or in a parent, spelled exactly and with the same case.
 */
public class TWGInvTicResources_zh_CN extends ListResourceBundle {

    /**
     * Override the method to return the my contents
     */
    public Object[][] getContents() {
        // ListResourceBundle calls this once and copies the pairs into its own lookup map. Each
        // row must be a two-element {key, value} pair with neither part null. A repeated key would
        // keep only the value from the later row. The array returned is the shared static field
        // itself.
        return contents;
    }
    //The contents
    private static final Object[][] contents = {


        {"ColumnName.TWGInstalledPackagesTable.MANAGED_OBJ_ID", "\u53D7\u7BA1\u5BF9\u8C61\u6807\u8BC6"},
        {"ColumnName.TWGInstalledPatchesTable.PATCH_ID", "\u8865\u4E01\u6807\u8BC6"},
        {"ColumnName.TWGInstalledPatchesTable.PATCH_INDEX", "\u7D22\u5F15"},
        {"TableName.RSA_MPTable", "\u7BA1\u7406\u5904\u7406\u5668\u7F51\u7EDC\u8BBE\u7F6E"},
        {"ColumnName.TWGUnixSystemParamsTable.MANAGED_OBJ_ID", "\u53D7\u7BA1\u5BF9\u8C61\u6807\u8BC6"},
        {"ColumnName.TWGInstalledPackagesTable.PKG_INSTALL_PATH", "\u5B89\u88C5\u8DEF\u5F84"},
        {"ColumnName.TWGInstalledPackagesTable.PKG_CATEGORY", "\u7C7B\u522B"},
        {"ColumnName.RSA_MPTable.MPHostname", "\u4E3B\u673A\u540D"},
        {"ColumnName.RSA_MPTable.MPGatewayIP", "\u7F51\u5173 IP \u5730\u5740"},
        {"extension.name", "UNIX \u7684\u5E93\u5B58\u652F\u6301"},
        {"ColumnName.RSA_MPTable.MPSubnetMask", "\u5B50\u7F51\u63A9\u7801"},
        {"ColumnName.TWGInstalledPackagesTable.PKG_ID", "\u8F6F\u4EF6\u5305\u6807\u8BC6"},
        {"InstalledPackagesTableProgramTitleUnknown", "\u672A\u77E5"},
        {"FactoryName.Inventory", "\u5E93\u5B58\uFF08UNIX\uFF09"},
        {"ColumnName.TWGInstalledPatchesTable.STATUS_DATETIME", "\u72B6\u6001\u65E5\u671F/\u65F6\u95F4"},
        {"ColumnName.TWGInstalledPatchesTable.STATUS", "\u72B6\u6001"},
        {"ColumnName.RSA_MPTable.MPIPAddress", "IP \u5730\u5740"},
        {"ColumnName.RSA_MPTable.MPNode", "\u8282\u70B9"},
        {"ColumnName.TWGUnixSystemParamsTable.UPTIME", "\u6B63\u5E38\u8FD0\u884C\u65F6\u95F4\uFF08\u79D2\uFF09"},
        {"FilterTablePrompt.EachTrueForAtLeastOne.TWGUnixSystemParams", "\u6BCF\u9879\u5FC5\u987B\u81F3\u5C11\u5BF9\u4E8E\u4E00\u4E2A UNIX \u7CFB\u7EDF\u5C5E\u6027\u4E3A true"},
        {"extension.vendor", "IBM"},
        {"ColumnName.TWGUnixSystemParamsTable.RUNLEVEL", "\u8FD0\u884C\u7EA7\u522B"},
        {"FilterTablePrompt.EachTrueForAtLeastOne.TWGInstalledPatches", "\u6BCF\u9879\u5FC5\u987B\u81F3\u5C11\u5BF9\u4E8E\u4E00\u4E2A\u5DF2\u5B89\u88C5\u7684\u8865\u4E01\u5C5E\u6027\u4E3A true"},
        {"ColumnName.TWGUnixSystemParamsTable.BOOTTIME", "\u5F15\u5BFC\u65F6\u95F4"},
        {"ColumnName.TWGInstalledPatchesTable.DESCRIPTION", "\u63CF\u8FF0"},
        {"ColumnName.TWGUnixSystemParamsTable.HOSTNAME", "\u4E3B\u673A\u540D"},
        {"TableName.TWGInstalledPatchesTable", "\u5B89\u88C5\u7684\u8865\u4E01"},
        {"ColumnName.TWGInstalledPatchesTable.SUPERSEDE", "\u66FF\u4EE3\u8865\u4E01"},
        {"ColumnName.TWGInstalledPatchesTable.PACKAGE_ID", "\u8F6F\u4EF6\u5305\u6807\u8BC6"},
        {"ColumnName.TWGInstalledPackagesTable.PKG_VENDOR", "\u4F9B\u5E94\u5546"},
        {"TableName.TWGUnixSystemParamsTable", "UNIX \u7279\u5B9A\u7684"},
        {"ColumnName.RSA_MPTable.MANAGED_OBJ_ID", "\u53D7\u7BA1\u5BF9\u8C61\u6807\u8BC6"},
        {"ColumnName.RSA_MPTable.MPType", "\u7C7B\u578B"},
        {"ColumnName.TWGInstalledPackagesTable.PKG_VERSION", "\u7248\u672C"},
        {"ColumnName.TWGInstalledPatchesTable.MANAGED_OBJ_ID", "\u53D7\u7BA1\u5BF9\u8C61\u6807\u8BC6"},
        {"FilterTablePrompt.EachTrueForAtLeastOne.TWGInstalledPackages", "\u6BCF\u9879\u5FC5\u987B\u81F3\u5C11\u5BF9\u4E8E\u4E00\u4E2A\u5DF2\u5B89\u88C5\u7684\u8F6F\u4EF6\u5305\u5C5E\u6027\u4E3A true"},
        {"ColumnName.TWGInstalledPackagesTable.PKG_NAME", "\u540D\u79F0"},
        {"FilterTablePrompt.EachTrueForAtLeastOne.RSA_MP", "\u6BCF\u9879\u5FC5\u987B\u81F3\u5C11\u5BF9\u4E8E\u4E00\u4E2A\u7BA1\u7406\u5904\u7406\u5668\u7F51\u7EDC\u8BBE\u7F6E\u5C5E\u6027\u4E3A true"},
        {"ColumnName.TWGInstalledPackagesTable.PKG_REVISION", "\u4FEE\u8BA2\u7248"},
        {"TableName.TWGInstalledPackagesTable", "\u5B89\u88C5\u7684\u8F6F\u4EF6\u5305"},
    };
}
