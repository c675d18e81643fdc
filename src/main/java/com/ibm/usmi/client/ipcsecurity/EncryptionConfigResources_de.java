/*
 * German display names for the six encryption option keys, chosen by getBundle for German locales;
 * keys must match the base bundle exactly, since a missing key falls back to its English text.
 */
package com.ibm.usmi.client.ipcsecurity;

import java.util.ListResourceBundle;

public class EncryptionConfigResources_de extends ListResourceBundle {

    public Object[][] getContents() {
        return contents;
    }

    /**
     * The AES value is joined at compile time into the single string "AES (Advanced Encryption
     * Standard)".
     */
    static private final Object[][] contents = {
            { "IIPCEncryptionConfigService.NONE", "Keine Verschlüsselung" },
            { "IIPCEncryptionConfigService.DES_STRING", "Datenverschlüsselungsstandard" },
            { "IIPCEncryptionConfigService.TRIPLE_DES_STRING", "Triple-DES" },
            { "IIPCEncryptionConfigService.BLOWFISH", "Blowfish" },
            { "IIPCEncryptionConfigService.AES_STRING", "AES" + " (Advanced Encryption Standard)" },
            { "IIPCEncryptionConfigService.UNKNOWN", "Unbekannter Verschlüsselungsalgorithmus" } };

}
