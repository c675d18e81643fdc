/*
 * English display names for the six keys, found for English locales before the base bundle; the
 * texts are identical to the base bundle's, so both must be edited together to keep English
 * wording consistent.
 */
package com.ibm.usmi.client.ipcsecurity;

import java.util.ListResourceBundle;

public class EncryptionConfigResources_en extends ListResourceBundle {

    public Object[][] getContents() {
        return contents;
    }

    /**
     * Row order carries no meaning, because values are found by key.
     */
    static private final Object[][] contents = {
            { "IIPCEncryptionConfigService.NONE", "No encryption" },
            { "IIPCEncryptionConfigService.DES_STRING", "Data Encryption Standard" },
            { "IIPCEncryptionConfigService.TRIPLE_DES_STRING", "Triple Data Encryption Standard" },
            { "IIPCEncryptionConfigService.BLOWFISH", "Blowfish" },
            { "IIPCEncryptionConfigService.AES_STRING", "Advanced Encryption Standard" },
            { "IIPCEncryptionConfigService.UNKNOWN", "Unknown cipher algorithm" } };

}
