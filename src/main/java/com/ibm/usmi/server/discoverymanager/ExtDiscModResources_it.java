/*
 * Holds the Italian text for the four inventory error messages under the same keys as the base
 * ExtDiscModResources bundle, and ResourceBundle.getBundle selects it for an Italian locale. Each
 * message keeps its ATKEXT number and a single {0} placeholder, so callers supply the same
 * argument as for any other language. Keys absent from this table are looked up in the parent base
 * bundle.
 */
package com.ibm.usmi.server.discoverymanager;

import java.util.ListResourceBundle;

/**
 * This class contains the resource keys and messages for log messages.
 */
public class ExtDiscModResources_it extends ListResourceBundle {
    public final static String COPYRIGHT = "Materiali su licenza - Proprietà di IBM (C) Copyright IBM Corp. 2013 Tutti i diritti riservati Limitazioni previste per gli utenti del Governo degli Stati Uniti - L'uso, la duplicazione o la divulgazione sono limitati dal GSA ADP Schedule Contract con IBM Corp.";
	/**
	 * Fully qualified name of this class, ending in the _it suffix that getBundle matches against
	 * the locale's language.
	 */
	public final static String CLASS_NAME = "com.ibm.usmi.server.discoverymanager.ExtDiscModResources_it";
	
	/**
	 * These values must match the base class keys exactly, or lookups through this bundle miss and
	 * return the base text.
	 */
	public final static String ATKEXT_RUNSON_ERROR = "ATKEXT_RUNSON_ERROR";
	public final static String ATKEXT_CAS_CONNECT = "ATKEXT_CAS_CONNECT";
	public final static String ATKEXT_CAS_HANDSHAKE = "ATKEXT_CAS_HANDSHAKE";
	public final static String ATKEXT_LOCAL_CAS_DOWN = "ATKEXT_LOCAL_CAS_DOWN";

	/**
	 * Accented letters appear unescaped, so the file must be compiled with the same encoding it is
	 * saved in.
	 */
	private final static Object[][] CONTENTS = {
	    {ATKEXT_RUNSON_ERROR, "ATKEXT001E Il sistema operativo \"{0}\" non dispone di una relazione runsOn con un server. I dati di inventario riportati potrebbero essere incompleti. Verificare la connessione tra il server di gestione e la risorsa gestita."},
	    {ATKEXT_CAS_CONNECT, "ATKEXT002E La risorsa gestita \"{0}\" ha perso la comunicazione CAS. I dati di inventario riportati potrebbero essere incompleti. Verificare la connessione tra il server di gestione e la risorsa gestita e verificare che Common Agent sia in esecuzione sulla risorsa gestita. Quindi, raccogliere nuovamente l''inventario."},
	    {ATKEXT_CAS_HANDSHAKE, "ATKEXT003E La connessione CAS con \"{0}\" non è stata inizializzata. I dati di inventario riportati potrebbero essere incompleti. Verificare la connessione tra il server di gestione e la risorsa gestita e verificare che Common Agent sia in esecuzione sulla risorsa gestita. Quindi, raccogliere nuovamente l''inventario."},
	    {ATKEXT_LOCAL_CAS_DOWN, "ATKEXT004E Il servizio CAS locale non è disponibile. I dati di inventario riportati potrebbero essere incompleti. Verificare che il servizio CAS locale sia in esecuzione, quindi raccogliere nuovamente l'inventario. Per ulteriori informazioni, consultare la sezione sul riavvio di Common Agent."},
	    
    };

  
    /**
     * Return resources.
     *
     * @see java.util.Locale
     * @see java.util.ListResourceBundle 
	 * @return Object[][] The list of resource names and values.
     */
	public Object[][] getContents() {
		return CONTENTS;
    }


}
