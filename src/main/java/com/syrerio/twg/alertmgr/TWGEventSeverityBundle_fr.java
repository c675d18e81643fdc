/*
 * Supplies French labels for six event severity keys to ResourceBundle.getBundle, which picks this
 * class by its _fr suffix. getContents is called once to fill the key map before getString
 * answers.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Holds no instance state; all text sits in the static table below.
 */
public class TWGEventSeverityBundle_fr extends ListResourceBundle {

	/**
	 * Returns the same array on every call, and its entries are copied into a map on the first
	 * lookup.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	}


	/**
	 * On this bundle, getString("EVENT_SEVERITY_MINOR") returns "Mineur"; the order of the rows
	 * does not affect lookup.
	 */
	private static final Object[][] CONTENTS = {

					{ "EVENT_SEVERITY_CRITICAL", "Critique" },
					{ "EVENT_SEVERITY_FATAL", "Fatal" },
					{ "EVENT_SEVERITY_HARMLESS", "Informations" },
					{ "EVENT_SEVERITY_MINOR", "Mineur" },
					{ "EVENT_SEVERITY_UNKNOWN", "Inconnu" },
					{ "EVENT_SEVERITY_WARNING", "Avertissement" }

			};

/*******************************************************************************
 ************************ resource bundle keys *********************************
 ******************************************************************************/

	public static final String CLASS_NAME = "com.syrerio.twg.alertmgr.TWGEventSeverityBundle_fr";

	/**
	 * Not a lookup entry, so getString cannot return it.
	 */
	public static final String COPYRIGHT = "Eléments sous licence - Propriété d'IBM " +
                                           "(5698-FRA) (C) Copyright IBM Corp. (2000). All Rights " +
                                           "Reserved US Government Users Restricted Rights - Use, " +
                                           "duplication, or disclosure restricted by GSA ADP " +
                                           "Schedule Contract with IBM Corp.";

	/************************* message group *****************************/
	public static final String EVENT_SEVERITY_CRITICAL            = "EVENT_SEVERITY_CRITICAL";
	/**
	 * These values must match the CONTENTS keys character for character, since lookup is exact and
	 * case-sensitive.
	 */
	public static final String EVENT_SEVERITY_FATAL               = "EVENT_SEVERITY_FATAL";
	public static final String EVENT_SEVERITY_HARMLESS            = "EVENT_SEVERITY_HARMLESS";
	public static final String EVENT_SEVERITY_MINOR               = "EVENT_SEVERITY_MINOR";
	public static final String EVENT_SEVERITY_UNKNOWN             = "EVENT_SEVERITY_UNKNOWN";
	public static final String EVENT_SEVERITY_WARNING             = "EVENT_SEVERITY_WARNING";
	/************************* end message group *************************/
}
