/*
 * Maps event family keys to Italian display text; ResourceBundle.getBundle picks this class for
 * Italian locales by its _it name suffix, and keys missing here resolve through the parent bundle.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

public class TWGEventFamilyResources_it extends ListResourceBundle
{
    public Object[][] getContents() { return contents; }
    
    /**
     * Rows are key-value pairs; a key must match the caller's string exactly, including case.
     */
    private static final Object[][] contents =
    {
        {"System_Availability", "Disponibilità del sistema"},
        {"Active_PCI_Manager", "Gestore PCI attivo"},
        {"ASF", "PET"},
        {"OS/400", "IBM i"},
        {"Windows_NT_Event_Log", "Log eventi di Windows"},
        {"BladeCenter_Assistant", "Assistente BladeCenter"},
        {"Netfinity_System", "MPA"},
        {"Netfinity_Storage", "Memoria"},
        {"MassConfig", "Configurazione di massa"},
        {"Configuration_Manager", "Gestore configurazione"},
        {"Software_Rejuvenation", "Rinnovamento software"},
        {"Capacity_Manager", "Gestore capacità"},
    };
}
