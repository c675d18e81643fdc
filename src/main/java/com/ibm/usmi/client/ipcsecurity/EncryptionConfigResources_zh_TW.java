/*
 * Traditional Chinese display names for the six encryption option keys, selected for the zh_TW
 * locale, such as Locale.TRADITIONAL_CHINESE; keys must match the base bundle so lookups behave
 * alike.
 */
package com.ibm.usmi.client.ipcsecurity;

import java.util.ListResourceBundle;

public class EncryptionConfigResources_zh_TW extends ListResourceBundle {

    public Object[][] getContents() {
        return contents;
    }

    /**
     * Blowfish stays in English, as in every other bundle here.
     */
    static private final Object[][] contents = {
            { "IIPCEncryptionConfigService.NONE", "無加密" },
            { "IIPCEncryptionConfigService.DES_STRING", "資料加密標準" },
            { "IIPCEncryptionConfigService.TRIPLE_DES_STRING", "三重資料加密標準" },
            { "IIPCEncryptionConfigService.BLOWFISH", "Blowfish" },
            { "IIPCEncryptionConfigService.AES_STRING", "進階加密標準" },
            { "IIPCEncryptionConfigService.UNKNOWN", "不明密碼演算法"} };

}
