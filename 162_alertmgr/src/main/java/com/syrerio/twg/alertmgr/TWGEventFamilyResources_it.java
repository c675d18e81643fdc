/*
 * Supplies Italian display names for event families, keyed by fixed identifiers; Java's
 * ListResourceBundle lookup reads them through getContents.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

public class TWGEventFamilyResources_it extends ListResourceBundle
{
    /**
     * Returns the one shared static table, so a key absent from it is looked up in the parent
     * bundle instead.
     */
    public Object[][]
    getContents()
    {
	return contents;
    }

    /**
     * Each row pairs a key with its text; accented letters are written as Unicode escapes.
     */
    static private final Object[][] contents =
    {
        { "System_Availability",
	    "Disponibilit\u00e0 del sistema" },
        { "Active_PCI_Manager",
	    "Gestore PCI attivo" },
        { "ASF",
	    "PET" },
        { "OS/400",
	    "IBM i" },
        { "Windows_NT_Event_Log",
	    "Log eventi di Windows" },
	{ "BladeCenter_Assistant",
	    "Assistente BladeCenter" },
	{ "Netfinity_System",
	    "MPA" },
	{ "Netfinity_Storage",
	    "Memorizzazione" },
	{ "MassConfig",
	    "Configurazione di massa" },
	{ "Configuration_Manager",
	    "Gestore configurazione" },
	{ "Software_Rejuvenation",
	    "Rinnovamento software" },
	{ "Capacity_Manager",
	    "Gestore capacit\u00e0" }
    };
}
