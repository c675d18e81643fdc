/*
 * Holds the German text for the same four keys as the base ExtDiscModResources bundle, and
 * ResourceBundle.getBundle chooses it for a German locale. The messages keep the same ATKEXT
 * numbers and {0} placeholder as the base text, so callers pass the same single argument whatever
 * the locale. Any key absent here would resolve through the parent base bundle instead.
 */
package com.ibm.usmi.server.discoverymanager;

import java.util.ListResourceBundle;

/**
 * This class contains the resource keys and messages for log messages.
 */
public class ExtDiscModResources_de extends ListResourceBundle {
    public final static String COPYRIGHT = "Lizenziertes Material - Eigentum von IBM (C) Copyright IBM Corp. 2013. Alle Rechte vorbehalten. US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	/**
	 * Names this class, including the _de suffix that getBundle matches against the locale's
	 * language.
	 */
	public final static String CLASS_NAME = "com.ibm.usmi.server.discoverymanager.ExtDiscModResources_de";
	
	/**
	 * These values must stay identical to the base class keys, or lookups through this bundle miss
	 * and fall back to the base text.
	 */
	public final static String ATKEXT_RUNSON_ERROR = "ATKEXT_RUNSON_ERROR";
	public final static String ATKEXT_CAS_CONNECT = "ATKEXT_CAS_CONNECT";
	public final static String ATKEXT_CAS_HANDSHAKE = "ATKEXT_CAS_HANDSHAKE";
	public final static String ATKEXT_LOCAL_CAS_DOWN = "ATKEXT_LOCAL_CAS_DOWN";

	private final static Object[][] CONTENTS = {
	    {ATKEXT_RUNSON_ERROR, "ATKEXT001E Das Betriebssystem \"{0}\" verf\u00fcgt \u00fcber keine RUNSON-Beziehung zu einem Server. Die aufgelisteten Bestandsdaten sind unter Umst\u00e4nden unvollst\u00e4ndig. \u00dcberpr\u00fcfen Sie die Verbindung zwischen dem Management-Server und der verwalteten Ressource."},
	    {ATKEXT_CAS_CONNECT, "ATKEXT002E Die verwaltete Ressource \"{0}\" hat die CAS-Verbindung verloren. Die aufgelisteten Bestandsdaten sind unter Umst\u00e4nden unvollst\u00e4ndig. \u00dcberpr\u00fcfen Sie die Verbindung zwischen dem Management-Server und der verwalteten Ressource und \u00fcberpr\u00fcfen Sie, ob Common Agent auf der verwalteten Ressource ausgef\u00fchrt wird. Erfassen Sie dann den Bestand erneut."},
	    {ATKEXT_CAS_HANDSHAKE, "ATKEXT003E Die CAS-Verbindung zu \"{0}\" wurde nicht initialisiert. Die aufgelisteten Bestandsdaten sind unter Umst\u00e4nden unvollst\u00e4ndig. \u00dcberpr\u00fcfen Sie die Verbindung zwischen dem Management-Server und der verwalteten Ressource und \u00fcberpr\u00fcfen Sie, ob Common Agent auf der verwalteten Ressource ausgef\u00fchrt wird. Erfassen Sie dann den Bestand erneut."},
	    {ATKEXT_LOCAL_CAS_DOWN, "ATKEXT004E Der lokale CAS-Service ist nicht verf\u00fcgbar. Die aufgelisteten Bestandsdaten sind unter Umst\u00e4nden unvollst\u00e4ndig. Stellen Sie sicher, dass der lokale CAS-Service ausgef\u00fchrt wird, und f\u00fchren Sie die Bestandserfassung erneut aus. Weitere Informationen finden Sie im Abschnitt \"Neustart von Common Agent\"."},
	    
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
