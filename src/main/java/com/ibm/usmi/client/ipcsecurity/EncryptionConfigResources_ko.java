/*
 * Korean display names for the six encryption option keys, selected by getBundle for Korean
 * locales; Blowfish keeps its English name.
 */
package com.ibm.usmi.client.ipcsecurity;

import java.util.ListResourceBundle;

public class EncryptionConfigResources_ko extends ListResourceBundle {

    public Object[][] getContents() {
        return contents;
    }

    /**
     * Keys are the interface name plus an option name and must match the base bundle exactly,
     * including case.
     */
    static private final Object[][] contents = {
            { "IIPCEncryptionConfigService.NONE", "암호화 없음" },
            { "IIPCEncryptionConfigService.DES_STRING", "데이터 암호화 표준" },
            { "IIPCEncryptionConfigService.TRIPLE_DES_STRING", "삼중 데이터 암호화 표준" },
            { "IIPCEncryptionConfigService.BLOWFISH", "Blowfish" },
            { "IIPCEncryptionConfigService.AES_STRING", "고급 암호화 표준" },
            { "IIPCEncryptionConfigService.UNKNOWN", "알 수 없는 암호 알고리즘" } };

}
