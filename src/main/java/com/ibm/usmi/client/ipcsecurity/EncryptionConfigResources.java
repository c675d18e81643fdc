/*
 * Supplies the fallback display names for the six encryption option keys; ResourceBundle.getBundle
 * ends its locale search at this bundle, so a locale with no suffixed class of its own, or a key
 * missing from one, resolves to this English text.
 */
package com.ibm.usmi.client.ipcsecurity;

import java.util.ListResourceBundle;

/**
 * 
 * Resources file for encryption options.
 */
public class EncryptionConfigResources extends ListResourceBundle
{   

    /**
     * Returns this resource bundle's contents.
     */ 
    public Object[][] getContents() {
        // ListResourceBundle calls this once, on the first lookup, and copies the rows into its
        // own key map.
        return contents;
    }

    /**
     * Each row is a key and its text; the texts equal the string constants declared in
     * IIPCEncryptionConfigService.
     */
    static private final Object[][] contents =
    {
        { "IIPCEncryptionConfigService.NONE", 
                "No encryption" },
        { "IIPCEncryptionConfigService.DES_STRING", 
            "Data Encryption Standard" },
        { "IIPCEncryptionConfigService.TRIPLE_DES_STRING",
            "Triple Data Encryption Standard" },
        { "IIPCEncryptionConfigService.BLOWFISH",
            "Blowfish" },
        { "IIPCEncryptionConfigService.AES_STRING",
            "Advanced Encryption Standard" },
        { "IIPCEncryptionConfigService.UNKNOWN", 
            "Unknown cipher algorithm" }
    };
   
}
