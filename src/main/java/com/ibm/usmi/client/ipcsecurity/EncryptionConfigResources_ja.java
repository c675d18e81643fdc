/*
 * Japanese bundle that translates only the no-encryption and unknown-cipher entries; the DES,
 * Triple DES, AES and Blowfish names stay in the same English as the base bundle.
 */
package com.ibm.usmi.client.ipcsecurity;

import java.util.ListResourceBundle;

public class EncryptionConfigResources_ja extends ListResourceBundle {

    /**
     * Called by ListResourceBundle on the first lookup; the rows are then held in its own map.
     */
    public Object[][] getContents() {
        return contents;
    }

    static private final Object[][] contents = {
            { "IIPCEncryptionConfigService.NONE", "暗号化なし" },
            { "IIPCEncryptionConfigService.DES_STRING", "Data Encryption Standard" },
            { "IIPCEncryptionConfigService.TRIPLE_DES_STRING", "Triple Data Encryption Standard" },
            { "IIPCEncryptionConfigService.BLOWFISH", "Blowfish" },
            { "IIPCEncryptionConfigService.AES_STRING", "Advanced Encryption Standard" },
            { "IIPCEncryptionConfigService.UNKNOWN", "不明な暗号アルゴリズム" } };
}
