/*
 * Holds Spanish display text for the same six severity keys, read through ResourceBundle.
 * getBundle chooses this class for a Spanish locale and builds its lookup from getContents on
 * first use.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * A key missing here falls back to a parent bundle when one is loaded; with none, getString throws
 * MissingResourceException.
 */
public class TWGEventSeverityBundle_es extends ListResourceBundle {

	/**
	 * Hands back the one static array on every call.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	}


	private static final Object[][] CONTENTS = {

					{ "EVENT_SEVERITY_CRITICAL", "Cr\u00edtica" },
					{ "EVENT_SEVERITY_FATAL", "Muy grave" },
					{ "EVENT_SEVERITY_HARMLESS", "Informativo" },
					{ "EVENT_SEVERITY_MINOR", "Poco importante" },
					{ "EVENT_SEVERITY_UNKNOWN", "Desconocido" },
					{ "EVENT_SEVERITY_WARNING", "Aviso" }

			};

/*******************************************************************************
 ************************ resource bundle keys *********************************
 ******************************************************************************/

	public static final String CLASS_NAME = "com.syrerio.twg.alertmgr.TWGEventSeverityBundle_es";

	public static final String COPYRIGHT = "Materiales bajo licencia - Propiedad de IBM " +
                                           "(5698-FRA) (C) Copyright IBM Corp. (2000). Reservados " +
                                           "todos los derechos Derechos restringidos de los " +
                                           "usuarios del gobierno de EE.UU. - El uso, la " +
                                           "duplicación o la divulgación están restringidos por " +
                                           "el GSA ADP Schedule Contract con IBM Corp.";

	/************************* message group *****************************/
	public static final String EVENT_SEVERITY_CRITICAL            = "EVENT_SEVERITY_CRITICAL";
	/**
	 * These names mirror the CONTENTS keys, so a new severity must also be added as a row in
	 * CONTENTS before a lookup by its constant can succeed.
	 */
	public static final String EVENT_SEVERITY_FATAL               = "EVENT_SEVERITY_FATAL";
	public static final String EVENT_SEVERITY_HARMLESS            = "EVENT_SEVERITY_HARMLESS";
	public static final String EVENT_SEVERITY_MINOR               = "EVENT_SEVERITY_MINOR";
	public static final String EVENT_SEVERITY_UNKNOWN             = "EVENT_SEVERITY_UNKNOWN";
	public static final String EVENT_SEVERITY_WARNING             = "EVENT_SEVERITY_WARNING";
	/************************* end message group *************************/
}
