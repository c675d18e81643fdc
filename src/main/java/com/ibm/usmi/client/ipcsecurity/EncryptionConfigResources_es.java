/*
 * Spanish display names for the six encryption option keys, used when getBundle resolves a Spanish
 * locale; only the Blowfish name is left untranslated.
 */
package com.ibm.usmi.client.ipcsecurity;

import java.util.ListResourceBundle;

public class EncryptionConfigResources_es extends ListResourceBundle {

    public Object[][] getContents() {
        return contents;
    }

    /**
     * Row order carries no meaning, since ListResourceBundle finds values by key; if a key appears
     * twice, the last row's value wins.
     */
    static private final Object[][] contents = {
            { "IIPCEncryptionConfigService.NONE", "Sin cifrado" },
            { "IIPCEncryptionConfigService.DES_STRING", "Estándar de cifrado de datos" },
            { "IIPCEncryptionConfigService.TRIPLE_DES_STRING", "Estándar de cifrado de datos triple" },
            { "IIPCEncryptionConfigService.BLOWFISH", "Blowfish" },
            { "IIPCEncryptionConfigService.AES_STRING", "Estándar de cifrado avanzado" },
            { "IIPCEncryptionConfigService.UNKNOWN", "Algoritmo de cifrado desconocido" } };
             
}
