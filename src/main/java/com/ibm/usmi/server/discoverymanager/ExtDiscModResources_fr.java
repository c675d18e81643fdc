/*
 * Holds the French text for the four inventory error messages under the same keys as the base
 * ExtDiscModResources bundle, and ResourceBundle.getBundle picks it for a French locale. Each
 * message keeps its ATKEXT number and one {0} placeholder, so the caller supplies the same single
 * argument in any language. A key missing here falls back to the base bundle through the parent
 * chain.
 */
package com.ibm.usmi.server.discoverymanager;

import java.util.ListResourceBundle;

/**
 * This class contains the resource keys and messages for log messages.
 */
public class ExtDiscModResources_fr extends ListResourceBundle {
    public final static String COPYRIGHT = "Eléments sous licence - Propriété d'IBM (C) Copyright IBM Corp. 2013 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	/**
	 * Fully qualified name of this class with its _fr suffix; it does not update itself if the
	 * class moves.
	 */
	public final static String CLASS_NAME = "com.ibm.usmi.server.discoverymanager.ExtDiscModResources_fr";
	
	/**
	 * These key values are shared with each locale class and must not diverge from them.
	 */
	public final static String ATKEXT_RUNSON_ERROR = "ATKEXT_RUNSON_ERROR";
	public final static String ATKEXT_CAS_CONNECT = "ATKEXT_CAS_CONNECT";
	public final static String ATKEXT_CAS_HANDSHAKE = "ATKEXT_CAS_HANDSHAKE";
	public final static String ATKEXT_LOCAL_CAS_DOWN = "ATKEXT_LOCAL_CAS_DOWN";

	/**
	 * Accented letters appear unescaped, so the compiler's source encoding must match the file's
	 * encoding.
	 */
	private final static Object[][] CONTENTS = {
	    {ATKEXT_RUNSON_ERROR, "ATKEXT001E Le système d''exploitation \"{0}\" n''a pas de relation runsOn à un serveur. Les données d''inventaire signalées peuvent être incomplètes. Vérifiez la connexion entre le serveur de gestion et la ressource gérée."},
	    {ATKEXT_CAS_CONNECT, "ATKEXT002E La ressource gérée \"{0}\" a perdu la connexion CAS. Les données d''inventaire signalées peuvent être incomplètes. Vérifiez la connexion entre le serveur de gestion et la ressource gérée ; vérifiez également que Common Agent est en cours d''exécution sur la ressource gérée. Relancez ensuite la collecte d''inventaire."},
	    {ATKEXT_CAS_HANDSHAKE, "ATKEXT003E La connexion SAS avec \"{0}\" n''a pas été initialisée. Les données d''inventaire signalées peuvent être incomplètes. Vérifiez la connexion entre le serveur de gestion et la ressource gérée ; vérifiez également que Common Agent est en cours d''exécution sur la ressource gérée. Relancez ensuite la collecte d''inventaire."},
	    {ATKEXT_LOCAL_CAS_DOWN, "ATKEXT004E Le service CAS local n'est pas disponible. Les données d'inventaire signalées peuvent être incomplètes. Vérifiez que le service CAS local est en cours d'exécution puis collectez à nouveau l'inventaire. Pour plus d'informations, voir la rubrique relative au redémarrage de Common Agent."},
	    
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
