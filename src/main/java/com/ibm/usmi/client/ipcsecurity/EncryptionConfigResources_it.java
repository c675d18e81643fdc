/*
 * Italian display names for the six encryption option keys, chosen by getBundle for Italian
 * locales; Blowfish is the only name kept in English.
 */
package com.ibm.usmi.client.ipcsecurity;

import java.util.ListResourceBundle;

public class EncryptionConfigResources_it extends ListResourceBundle {

    public Object[][] getContents() {
        return contents;
    }

    /**
     * Every value must be a String, because ResourceBundle.getString casts the stored object and
     * throws ClassCastException otherwise.
     */
    static private final Object[][] contents = {
            { "IIPCEncryptionConfigService.NONE", "Nessuna codifica" },
            { "IIPCEncryptionConfigService.DES_STRING", "Codifica dati standard" },
            { "IIPCEncryptionConfigService.TRIPLE_DES_STRING", "Codifica dati tripla standard" },
            { "IIPCEncryptionConfigService.BLOWFISH", "Blowfish" },
            { "IIPCEncryptionConfigService.AES_STRING", "Codifica avanzata standard" },
            { "IIPCEncryptionConfigService.UNKNOWN", "Algoritmo di cifratura sconosciuto" } };

}
