/*
 * French display names for the six encryption option keys, picked by getBundle for French locales;
 * a key missing here falls back to the base bundle's English text.
 */
package com.ibm.usmi.client.ipcsecurity;

import java.util.ListResourceBundle;

public class EncryptionConfigResources_fr extends ListResourceBundle {

    public Object[][] getContents() {
        return contents;
    }

    /**
     * A null key or value in any row makes the first lookup fail with a NullPointerException.
     */
    static private final Object[][] contents = {
            { "IIPCEncryptionConfigService.NONE", "Pas de chiffrement" },
            { "IIPCEncryptionConfigService.DES_STRING", "Norme de chiffrement des données" },
            { "IIPCEncryptionConfigService.TRIPLE_DES_STRING", "Norme de chiffrement des données triple" },
            { "IIPCEncryptionConfigService.BLOWFISH", "Blowfish" },
            { "IIPCEncryptionConfigService.AES_STRING", "Norme de chiffrement avancée" },
            { "IIPCEncryptionConfigService.UNKNOWN", "Algorithme de chiffrement inconnu" } };

}
