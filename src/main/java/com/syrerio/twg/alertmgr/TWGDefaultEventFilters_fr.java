/*
 * Provides the French strings for the same event filter keys that the Spanish and Italian classes
 * define, so ResourceBundle.getBundle returns this class when the requested locale is French. Each
 * filter has two keys, a short name and a description, declared as String constants whose values
 * match their names. The static contents table pairs each key with its French text, and
 * getContents hands that table to ListResourceBundle, which builds its lookup map from it on first
 * use.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * The class adds no behaviour beyond supplying data; lookups use the methods inherited from
 * ListResourceBundle. A key missing here resolves through the parent chain that getBundle sets up,
 * or fails with MissingResourceException.
 */
public class TWGDefaultEventFilters_fr extends ListResourceBundle {
	// COPYRIGHT CONSTANTS
    static final public String COPYRIGHT = "El\u00e9ments sous licence - "
    + "Propri\u00e9t\u00e9 d'IBM (5698-FRA) "
    + "(C) Copyright IBM Corp. (2000). All Rights Reserved "
    + "US Government Users Restricted Rights - Use, duplication, or disclosure "
    + "restricted by GSA ADP Schedule Contract with IBM Corp.";
	/**
	 * Fully qualified name with the "_fr" suffix that ResourceBundle's naming convention matches
	 * to the French locale. It is a plain constant that no code in this class reads.
	 */
	static final public String CLASS_NAME = 
	    "com.syrerio.twg.alertmgr.TWGDefaultEventFilters_fr";
	/**
	 * Thirty key constants follow, two per filter. The table stores their values, not the field
	 * names, so changing a value changes the key callers must request.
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
	 * Mixed-case keys such as this one match only when requested with the same case, because
	 * bundle keys are compared as ordinary strings.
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
 * getBundle creates the bundle through this public no-argument constructor. super() leaves the
 * lookup map unbuilt until the first key is asked for.
 */
public TWGDefaultEventFilters_fr() {
	super();
}

/**
 * The array returned here is the shared static table, not a fresh copy, so any code calling
 * getContents directly gets the same object each time.
 */
public Object[][] getContents() {
	return contents;
}

    private static final Object[][] contents =
	{
	    {auditfilterdesckey, "Traite uniquement les \u00e9v\u00e9nements g\u00e9n\u00e9r\u00e9s dans le cadre d'un audit."},
		{auditfilterkey, "Ev\u00e9nements d'audit"},
		{cpufilterdesckey, "Traite uniquement les \u00e9v\u00e9nements g\u00e9n\u00e9r\u00e9s lorsque l'\u00e9tat "
		    + "d'un processeur (unit\u00e9 centrale) a chang\u00e9"},
		{cpukey, "Utilisation du processeur"},
		{diskdesckey, "Traite uniquement les \u00e9v\u00e9nements g\u00e9n\u00e9r\u00e9s lorsque l'espace disque "
		    + "actuellement disponible dans un syst\u00e8me change en fonction de la disponibilit\u00e9."},
		{diskkey, "Utilisation du disque"},
		{envfilterdesckey, "Traite uniquement les \u00e9v\u00e9nements associ\u00e9s aux "
		    + "caract\u00e9ristiques d'un environnement syst\u00e8me, telles que la tension et la temp\u00e9rature."},
		{envfilterkey, "Ev\u00e9nements de d\u00e9tecteur d'environnement"},
		{hardwarefilterdesckey, "Traite uniquement les \u00e9v\u00e9nements g\u00e9n\u00e9r\u00e9s "
		    + "lorsqu'une analyse PFA (Predictive Failure Analysis) est d\u00e9tect\u00e9e pour un composant mat\u00e9riel."},
		{hardwarefilterkey, "Ev\u00e9nements d'anticipation des pannes disque mat\u00e9rielles"},
		{inventorydesckey, "Traite uniquement les \u00e9v\u00e9nements g\u00e9n\u00e9r\u00e9s "
			+ "suite au changement de l'\u00e9tat d'un inventaire Systems Director."},
		{inventorykey, "Inventaire"},
		{memorydesckey, "Traite uniquement les \u00e9v\u00e9nements g\u00e9n\u00e9r\u00e9s "
		    + "lorsque le volume de m\u00e9moire actuellement disponible dans un syst\u00e8me change en "
		    + "fonction de la disponibilit\u00e9"},
		{memorykey, "Utilisation de la m\u00e9moire"},
		{securityfilterdesckey, "Traite uniquement les \u00e9v\u00e9nements g\u00e9n\u00e9r\u00e9s "
		    + "par des protocoles de s\u00e9curit\u00e9 du mat\u00e9riel physique"},
		{securityfilterkey, "Ev\u00e9nements de s\u00e9curit\u00e9 du mat\u00e9riel physique"},
		{directorsecurityfilterdesckey, "Traite uniquement les \u00e9v\u00e9nements g\u00e9n\u00e9r\u00e9s "
		    + "par des protocoles de s\u00e9curit\u00e9 du serveur de gestion"},
		{directorsecurityfilterkey, "Ev\u00e9nements de s\u00e9curit\u00e9 du serveur de gestion"},
		{storagefilterdesckey, "Traite uniquement les \u00e9v\u00e9nements g\u00e9n\u00e9r\u00e9s "
		    + "par des composants de stockage, tels que les configurations RAID"},
		{storagefilterkey, "Ev\u00e9nements de stockage"},
		{systemofflinedesckey, "Traite uniquement les \u00e9v\u00e9nements g\u00e9n\u00e9r\u00e9s "
			+ "par un syst\u00e8me ayant fait l'objet d'une reconnaissance lors de sa mise hors ligne"},
		{systemofflinekey, "Ev\u00e9nements de syst\u00e8me hors ligne"},
		{SSMProcessErrEvtfilterdesckey, "Traite uniquement les \u00e9v\u00e9nements d'erreur de "
		    + "traitement d\u00e9tect\u00e9s sur un syst\u00e8me surveill\u00e9 par le "
		    + "gestionnaire de maintenance et d'assistance."},
		{SSMProcessErrEvtfilterkey, "Ev\u00e9nements d'erreur de traitement du "
		    + "gestionnaire de maintenance et d'assistance"},
		{SSMServiceEvtfilterdesckey, "Traite uniquement les \u00e9v\u00e9nements r\u00e9parables "
		    + "d\u00e9tect\u00e9s sur un syst\u00e8me surveill\u00e9 par le gestionnaire de maintenance "
		    + "et d'assistance."},
		{SSMServiceEvtfilterkey, "Ev\u00e9nements r\u00e9parables par le gestionnaire de "
		    + "maintenance et d'assistance"},
		{ESAEventsEvtfilterdesckey, "Traite uniquement les \u00e9v\u00e9nements qui sont g\u00e9n\u00e9r\u00e9s "
			+ "par les composants de maintenance et d'assistance \u00e9lectroniques"},
		{ESAEventsEvtfilterkey, "Ev\u00e9nements de maintenance et d'assistance \u00e9lectroniques"},
		{ESAServiceRequestsEvtfilterdesckey, "Traite uniquement les \u00e9v\u00e9nements qui sont associ\u00e9s "
		    + "\u00e0 la d\u00e9tection des probl\u00e8mes r\u00e9parables et \u00e0 la g\u00e9n\u00e9ration "
		    + "de rapports concernant ces probl\u00e8mes"},
		{ESAServiceRequestsEvtfilterkey, "Demandes de maintenance \u00e9lectronique"}
	};
}
