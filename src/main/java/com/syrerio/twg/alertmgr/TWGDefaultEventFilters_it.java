/*
 * Returns Italian text for the event filter names and descriptions when ResourceBundle.getBundle
 * is asked for this package's TWGDefaultEventFilters bundle with an Italian locale. The key names
 * are public constants, and each is paired with one Italian string in the static contents table
 * that getContents exposes to ListResourceBundle.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Because the class extends ListResourceBundle, handleGetObject, getKeys and the parent fallback
 * all come from the library and work from the contents table alone.
 */
public class TWGDefaultEventFilters_it extends ListResourceBundle {
	// COPYRIGHT CONSTANTS
    static final public String COPYRIGHT = "Materiali su licenza - "
    + "Propriet\u00e0 di IBM (5698-FRA) "
	+ "(C) Copyright IBM Corp. (2000). "
	+ "Tutti i diritti riservati Limitazioni previste per "
	+ "gli utenti del Governo degli Stati Uniti - L'uso, "
	+ "la duplicazione o la divulgazione sono limitati dal "
	+ "GSA ADP Schedule Contract con la IBM Corp.";
	/**
	 * Records the class's own qualified name, ending in the "_it" suffix that selects it for
	 * Italian locales.
	 */
	static final public String CLASS_NAME = 
	    "com.syrerio.twg.alertmgr.TWGDefaultEventFilters_it";
		
	/**
	 * Keys are paired per filter: the name ending in "desckey" holds the description, and its
	 * partner holds the short name. A key left out of the table is looked up in the parent bundle
	 * instead of being answered here.
	 */
	public static final String auditfilterdesckey = "auditfilterdesckey";
	public static final String auditfilterkey = "auditfilterkey";
	public static final String cpufilterdesckey = "cpufilterdesckey";
	public static final String cpukey = "cpukey";
	public static final String diskdesckey = "diskdesckey";
	public static final String diskkey = "diskkey";
	public static final String envfilterdesckey = "envfilterdesckey";
	public static final String envfilterkey = "envfilterkey";
	public static final String hardwarefilterdesckey = "hardwarefilterdesckey";
	public static final String hardwarefilterkey = "hardwarefilterkey";
	public static final String inventorydesckey = "inventorydesckey";
	public static final String inventorykey = "inventorykey";	
	public static final String memorydesckey = "memorydesckey";
	public static final String memorykey = "memorykey";
	public static final String securityfilterdesckey = "securityfilterdesckey";
	public static final String securityfilterkey = "securityfilterkey";
	public static final String directorsecurityfilterdesckey = "directorsecurityfilterdesckey";
	public static final String directorsecurityfilterkey = "directorsecurityfilterkey";
	public static final String storagefilterdesckey = "storagefilterdesckey";
	public static final String storagefilterkey = "storagefilterkey";
	public static final String systemofflinedesckey = "systemofflinedesckey";
	public static final String systemofflinekey = "systemofflinekey";
	/**
	 * Keys starting with upper-case letters are kept as they are, since a lookup with any other
	 * casing finds nothing.
	 */
	public static final String SSMProcessErrEvtfilterdesckey = "SSMProcessErrEvtfilterdesckey";
	public static final String SSMProcessErrEvtfilterkey = "SSMProcessErrEvtfilterkey";
	public static final String SSMServiceEvtfilterdesckey = "SSMServiceEvtfilterdesckey";
	public static final String SSMServiceEvtfilterkey = "SSMServiceEvtfilterkey";
	public static final String ESAEventsEvtfilterdesckey = "ESAEventsEvtfilterdesckey";
	public static final String ESAEventsEvtfilterkey = "ESAEventsEvtfilterkey";
	public static final String ESAServiceRequestsEvtfilterdesckey = "ESAServiceRequestsEvtfilterdesckey";
	public static final String ESAServiceRequestsEvtfilterkey = "ESAServiceRequestsEvtfilterkey";
	
/**
 * getBundle creates this class reflectively and needs this public no-argument constructor; it only
 * calls super().
 */
public TWGDefaultEventFilters_it() {
	super();
}

/**
 * Hands back the static contents array itself. ListResourceBundle reads it when building its map,
 * so the rows must be complete before then, which holds because the table is a static final
 * initializer.
 */
public Object[][] getContents() {
	return contents;
}

    private static final Object[][] contents =
	{
	    {auditfilterdesckey, "Elabora solo gli eventi generati nell'ambito del controllo."},
		{auditfilterkey, "Eventi di controllo"},
		{cpufilterdesckey, "Elabora solo quegli eventi generati quando lo stato di un "
		    + "processore (CPU) viene modificato"},
		{cpukey, "Utilizzo del processore"},
		{diskdesckey, "Elabora solo quegli eventi generati quando lo spazio su disco fisso attualmente "
			+ "disponibile in un sistema cambia rispetto alla disponibilit\u00e0."},
		{diskkey, "Utilizzo del disco"},
		{envfilterdesckey, "Elabora solo quegli eventi associati alla condizione di un ambiente "
		    + "di sistema, ad esempio la tensione e la temperatura."},
		{envfilterkey, "Eventi di rilevamento ambientale"},
		{hardwarefilterdesckey, "Elabora solo quegli eventi generati quando si rileva un'Analisi errori "
		    + "previsti per un componente hardware."},
		{hardwarefilterkey, "Eventi PFA (Predictive Failure Alert) hardware"},
		{inventorydesckey, "Elabora solo gli eventi generati quando viene rilevata "
			+ "una modifica nello stato dell'inventario di Systems Director."},
		{inventorykey, "Inventario"},
		{memorydesckey, "Elabora solo quegli eventi generati quando la memoria attualmente disponibile "
		    + "in un sistema cambia rispetto alla disponibilit\u00e0"},
		{memorykey, "Utilizzo della memoria"},
		{securityfilterdesckey, "Elabora solo gli eventi generati dai protocolli di "
		    + "sicurezza dell'hardware fisico"},
		{securityfilterkey, "Eventi di sicurezza hardware fisico"},
		{directorsecurityfilterdesckey, "Elabora solo gli eventi generati dai protocolli "
		    + "di sicurezza del server di gestione"},
		{directorsecurityfilterkey, "Eventi di sicurezza server di gestione"},
		{storagefilterdesckey, "Elabora solo gli eventi generati mediante componenti "
		    + "di memoria, ad esempio configurazioni RAID"},
		{storagefilterkey, "Eventi di archiviazione"},
		{systemofflinedesckey, "Elabora solo gli eventi generati da un sistema rilevato quando non \u00e8 in linea"},
		{systemofflinekey, "Eventi sistema non in linea"},
		{SSMProcessErrEvtfilterdesckey, "Elabora solo gli eventi di errore elaborazione "
		    + "rilevati su un sistema monitorato da SSM (Service and Support Manager)."},
		{SSMProcessErrEvtfilterkey, "Eventi di errore di elaborazione "
		    + "SSM (Service and Support Manager)"},
		{SSMServiceEvtfilterdesckey, "Elabora solo gli eventi di servizio rilevati su un sistema monitorato "
		    + "da SSM (Service and Support Manager)."},
		{SSMServiceEvtfilterkey, "Evento di servizio SSM (Service and Support Manager)"},
		{ESAEventsEvtfilterdesckey, "Elabora solo gli eventi generati dai componenti "
			+ "Electronic Service and Support"},
		{ESAEventsEvtfilterkey, "Eventi Electronic Service and Support"},
		{ESAServiceRequestsEvtfilterdesckey, "Elabora solo gli eventi associati con il "
		    + "rilevamento e lo segnalazione di problemi di servizio"},
		{ESAServiceRequestsEvtfilterkey, "Richieste Electronic Service"}
	};
}
