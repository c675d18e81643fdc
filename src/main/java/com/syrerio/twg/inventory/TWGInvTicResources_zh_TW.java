/*
 * Supplies the zh_TW (Traditional Chinese) strings for the inventory extension, loaded by
 * ResourceBundle when the TWGInvTicResources base name is requested for that locale. It carries
 * the same keys in the same order as the zh_CN bundle, so both locales label the same tables,
 * columns, filter prompts and extension names. Only the values differ, and like the zh_CN values
 * they are stored as Unicode escapes to keep the source file ASCII-only.
 */
package com.syrerio.twg.inventory;

import java.util.ListResourceBundle;

/**
 * Keys absent here are resolved through the parent bundles of the locale chain, if any exist. A
 * key found in none of them makes getString throw MissingResourceException, so a new key used by
 * callers should be added here and in the zh_CN bundle together.
 */
public class TWGInvTicResources_zh_TW extends ListResourceBundle {

    /**
     * Override the method to return the my contents
     */
    public Object[][] getContents() {
        // The map built by ListResourceBundle comes from this single call. Every row therefore has
        // to pair a non-null String key with a non-null value, and when a key appears twice the
        // later row wins. Callers receive the static array itself rather than a copy.
        return contents;
    }
    //The contents
    private static final Object[][] contents = {


        {"ColumnName.TWGInstalledPackagesTable.MANAGED_OBJ_ID", "\u53D7\u7BA1\u7406\u7269\u4EF6 ID"},
        {"ColumnName.TWGInstalledPatchesTable.PATCH_ID", "\u4FEE\u88DC\u7A0B\u5F0F ID"},
        {"ColumnName.TWGInstalledPatchesTable.PATCH_INDEX", "\u7D22\u5F15"},
        {"TableName.RSA_MPTable", "\u7BA1\u7406\u8655\u7406\u5668\u7DB2\u8DEF\u8A2D\u5B9A\u503C"},
        {"ColumnName.TWGUnixSystemParamsTable.MANAGED_OBJ_ID", "\u53D7\u7BA1\u7406\u7269\u4EF6 ID"},
        {"ColumnName.TWGInstalledPackagesTable.PKG_INSTALL_PATH", "\u5B89\u88DD\u8DEF\u5F91"},
        {"ColumnName.TWGInstalledPackagesTable.PKG_CATEGORY", "\u7A2E\u985E"},
        {"ColumnName.RSA_MPTable.MPHostname", "\u4E3B\u96FB\u8166\u540D\u7A31"},
        {"ColumnName.RSA_MPTable.MPGatewayIP", "\u9598\u9053 IP \u4F4D\u5740"},
        {"extension.name", "UNIX \u7684\u914D\u5099\u76E4\u9EDE\u652F\u63F4"},
        {"ColumnName.RSA_MPTable.MPSubnetMask", "\u5B50\u7DB2\u8DEF\u906E\u7F69"},
        {"ColumnName.TWGInstalledPackagesTable.PKG_ID", "\u5957\u4EF6 ID"},
        {"InstalledPackagesTableProgramTitleUnknown", "\u4E0D\u660E"},
        {"FactoryName.Inventory", "\u914D\u5099\u76E4\u9EDE (UNIX)"},
        {"ColumnName.TWGInstalledPatchesTable.STATUS_DATETIME", "\u72C0\u614B\u65E5\u671F / \u6642\u9593"},
        {"ColumnName.TWGInstalledPatchesTable.STATUS", "\u72C0\u614B"},
        {"ColumnName.RSA_MPTable.MPIPAddress", "IP \u4F4D\u5740"},
        {"ColumnName.RSA_MPTable.MPNode", "\u7BC0\u9EDE"},
        {"ColumnName.TWGUnixSystemParamsTable.UPTIME", "\u5DF2\u57F7\u884C\u6642\u9593\uFF08\u79D2\uFF09"},
        {"FilterTablePrompt.EachTrueForAtLeastOne.TWGUnixSystemParams", "\u5404\u9805\u81F3\u5C11\u8981\u6709\u4E00\u500B UNIX \u7CFB\u7D71\u5C6C\u6027\u70BA True"},
        {"extension.vendor", "IBM"},
        {"ColumnName.TWGUnixSystemParamsTable.RUNLEVEL", "\u57F7\u884C\u5C64\u6B21"},
        {"FilterTablePrompt.EachTrueForAtLeastOne.TWGInstalledPatches", "\u5404\u9805\u81F3\u5C11\u8981\u6709\u4E00\u500B\u5DF2\u5B89\u88DD\u7684\u4FEE\u88DC\u7A0B\u5F0F\u5C6C\u6027\u70BA True"},
        {"ColumnName.TWGUnixSystemParamsTable.BOOTTIME", "\u958B\u6A5F\u6642\u9593"},
        {"ColumnName.TWGInstalledPatchesTable.DESCRIPTION", "\u8AAA\u660E"},
        {"ColumnName.TWGUnixSystemParamsTable.HOSTNAME", "\u4E3B\u96FB\u8166\u540D\u7A31"},
        {"TableName.TWGInstalledPatchesTable", "\u5DF2\u5B89\u88DD\u7684\u4FEE\u88DC\u7A0B\u5F0F"},
        {"ColumnName.TWGInstalledPatchesTable.SUPERSEDE", "\u66FF\u4EE3\u4FEE\u88DC\u7A0B\u5F0F"},
        {"ColumnName.TWGInstalledPatchesTable.PACKAGE_ID", "\u5957\u4EF6 ID"},
        {"ColumnName.TWGInstalledPackagesTable.PKG_VENDOR", "\u4F9B\u61C9\u5546"},
        {"TableName.TWGUnixSystemParamsTable", "UNIX \u5C08\u7528"},
        {"ColumnName.RSA_MPTable.MANAGED_OBJ_ID", "\u53D7\u7BA1\u7406\u7269\u4EF6 ID"},
        {"ColumnName.RSA_MPTable.MPType", "\u985E\u578B"},
        {"ColumnName.TWGInstalledPackagesTable.PKG_VERSION", "\u7248\u672C"},
        {"ColumnName.TWGInstalledPatchesTable.MANAGED_OBJ_ID", "\u53D7\u7BA1\u7406\u7269\u4EF6 ID"},
        {"FilterTablePrompt.EachTrueForAtLeastOne.TWGInstalledPackages", "\u5404\u9805\u81F3\u5C11\u8981\u6709\u4E00\u500B\u5DF2\u5B89\u88DD\u7684\u5957\u4EF6\u5C6C\u6027\u70BA True"},
        {"ColumnName.TWGInstalledPackagesTable.PKG_NAME", "\u540D\u7A31"},
        {"FilterTablePrompt.EachTrueForAtLeastOne.RSA_MP", "\u6BCF\u4E00\u500B\u81F3\u5C11\u8981\u6709\u4E00\u500B\u300C\u7BA1\u7406\u8655\u7406\u5668\u7DB2\u8DEF\u8A2D\u5B9A\u503C\u300D\u5C6C\u6027\u70BA True"},
        {"ColumnName.TWGInstalledPackagesTable.PKG_REVISION", "\u4FEE\u8A02"},
        {"TableName.TWGInstalledPackagesTable", "\u5DF2\u5B89\u88DD\u7684\u5957\u4EF6"},
    };
}
