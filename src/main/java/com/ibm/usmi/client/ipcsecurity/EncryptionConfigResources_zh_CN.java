/*
 * Simplified Chinese display names for the six encryption option keys; getBundle selects it for
 * the zh_CN locale, such as Locale.SIMPLIFIED_CHINESE, but a plain zh locale with no country does
 * not reach it.
 */
package com.ibm.usmi.client.ipcsecurity;

import java.util.ListResourceBundle;

public class EncryptionConfigResources_zh_CN extends ListResourceBundle {

    public Object[][] getContents() {
        return contents;
    }

    /**
     * Only the Blowfish name stays in English.
     */
    static private final Object[][] contents = {
            { "IIPCEncryptionConfigService.NONE", "不加密" },
            { "IIPCEncryptionConfigService.DES_STRING", "数据加密标准" },
            { "IIPCEncryptionConfigService.TRIPLE_DES_STRING", "三重数据加密标准" },
            { "IIPCEncryptionConfigService.BLOWFISH", "Blowfish" },
            { "IIPCEncryptionConfigService.AES_STRING", "高级加密标准" },
            { "IIPCEncryptionConfigService.UNKNOWN", "未知密码算法" } };

}
