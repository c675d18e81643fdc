/*
 * Italian labels for six event severity keys, served through ResourceBundle. getBundle matches the
 * _it suffix, getContents fills the key table once, and getString then reads from that table.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * For an it_IT locale, getBundle can still land here when no more specific class is found.
 */
public class TWGEventSeverityBundle_it extends ListResourceBundle {

	/**
	 * Returns the static array directly.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	}


	/**
	 * Each inner array is a two-element pair with the key first, so
	 * getString("EVENT_SEVERITY_FATAL") gives "Irreversibile". A value that is not a String would
	 * make getString throw ClassCastException.
	 */
	private static final Object[][] CONTENTS = {

					{ "EVENT_SEVERITY_CRITICAL", "Critico" },
					{ "EVENT_SEVERITY_FATAL", "Irreversibile" },
					{ "EVENT_SEVERITY_HARMLESS", "Informativo" },
					{ "EVENT_SEVERITY_MINOR", "Secondario" },
					{ "EVENT_SEVERITY_UNKNOWN", "Sconosciuto" },
					{ "EVENT_SEVERITY_WARNING", "Avvertenza" }

			};

/*******************************************************************************
 ************************ resource bundle keys *********************************
 ******************************************************************************/

	public static final String CLASS_NAME = "com.syrerio.twg.alertmgr.TWGEventSeverityBundle_it";

	/**
	 * Notice string, not used by lookup.
	 */
	public static final String COPYRIGHT = "Materiali su licenza - Proprietà di IBM " +
                                           "(5698-FRA) (C) Copyright IBM Corp. (2000). Tutti i " +
                                           "diritti riservati Diritti limitati per gli utenti del " +
                                           "Governo degli Stati Uniti - Uso, duplicazione o " +
                                           "divulgazione limitati dal GSA ADP Schedule Contract " +
                                           "con IBM Corp.";

	/************************* message group *****************************/
	public static final String EVENT_SEVERITY_CRITICAL            = "EVENT_SEVERITY_CRITICAL";
	/**
	 * The constants carry the same text as the keys, so callers can refer to a key by name rather
	 * than by literal.
	 */
	public static final String EVENT_SEVERITY_FATAL               = "EVENT_SEVERITY_FATAL";
	public static final String EVENT_SEVERITY_HARMLESS            = "EVENT_SEVERITY_HARMLESS";
	public static final String EVENT_SEVERITY_MINOR               = "EVENT_SEVERITY_MINOR";
	public static final String EVENT_SEVERITY_UNKNOWN             = "EVENT_SEVERITY_UNKNOWN";
	public static final String EVENT_SEVERITY_WARNING             = "EVENT_SEVERITY_WARNING";
	/************************* end message group *************************/
}
