/*
 * Holds the Spanish text for the four inventory error messages under the same keys as the base
 * ExtDiscModResources bundle, and ResourceBundle.getBundle selects it for a Spanish locale. Each
 * row pairs a key constant with a message that keeps its ATKEXT number and one {0} placeholder, so
 * callers format it with the same argument as in other locales. A key not listed here resolves
 * through the parent base bundle.
 */
package com.ibm.usmi.server.discoverymanager;

import java.util.ListResourceBundle;

/**
 * This class contains the resource keys and messages for log messages.
 */
public class ExtDiscModResources_es extends ListResourceBundle {
    public final static String COPYRIGHT = "Material bajo licencia - Propiedad de IBM (C) Copyright IBM Corp. 2013 Reservados todos los derechos Derechos restringidos de los usuarios del gobierno de EE.UU - El uso, la duplicación o la divulgación están restringidos por el GSA ADP Schedule Contract con IBM Corp.";
	/**
	 * Fully qualified name of this class, carrying the _es suffix that getBundle matches.
	 */
	public final static String CLASS_NAME = "com.ibm.usmi.server.discoverymanager.ExtDiscModResources_es";
	
	/**
	 * Must equal the key values used in the base class for lookups through this bundle to find
	 * these rows.
	 */
	public final static String ATKEXT_RUNSON_ERROR = "ATKEXT_RUNSON_ERROR";
	public final static String ATKEXT_CAS_CONNECT = "ATKEXT_CAS_CONNECT";
	public final static String ATKEXT_CAS_HANDSHAKE = "ATKEXT_CAS_HANDSHAKE";
	public final static String ATKEXT_LOCAL_CAS_DOWN = "ATKEXT_LOCAL_CAS_DOWN";

	private final static Object[][] CONTENTS = {
	    {ATKEXT_RUNSON_ERROR, "ATKEXT001E El sistema operativo \"{0}\" no tiene una relación runsOn con un servidor. Es posible que los datos de inventario informados estén incompletos. Verifique la conexión entre el servidor de gestión y el recurso gestionado."},
	    {ATKEXT_CAS_CONNECT, "ATKEXT002E El recurso gestionado \"{0}\" ha perdido la conexión CAS. Es posible que los datos de inventario informados estén incompletos. Verifique la conexión entre el servidor de gestión y el recurso gestionado y verifique que el Agente común se está ejecutando en el recurso gestionado. A continuación, recopile el inventario de nuevo."},
	    {ATKEXT_CAS_HANDSHAKE, "ATKEXT003E No se ha inicializado la conexión CAS con \"{0}\". Es posible que los datos de inventario informados estén incompletos. Verifique la conexión entre el servidor de gestión y el recurso gestionado y verifique que el Agente común se está ejecutando en el recurso gestionado. A continuación, recopile el inventario de nuevo."},
	    {ATKEXT_LOCAL_CAS_DOWN, "ATKEXT004E El servicio CAS local no está disponible. Es posible que los datos de inventario informados estén incompletos. Compruebe que el servicio CAS se esté ejecutando y vuelva a recopilar el inventario. Para obtener más información, consulte Reinicio del agente común."},
	    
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
