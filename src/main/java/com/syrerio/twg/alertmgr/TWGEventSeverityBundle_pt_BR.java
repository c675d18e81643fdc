/*
 * Brazilian Portuguese labels for six event severity keys, returned through ResourceBundle.
 * getBundle picks this class for a pt_BR locale, builds a lookup from getContents once, and
 * getString answers from it.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * The _pt_BR suffix matches both language and country; a plain pt locale lacks the BR part and
 * does not resolve to this class.
 */
public class TWGEventSeverityBundle_pt_BR extends ListResourceBundle {

	/**
	 * Returns the static array, not a copy.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	}


	/**
	 * getString("EVENT_SEVERITY_MINOR") gives "Secundário". The accented letters are literal, so
	 * the source encoding used at compile time must hold them.
	 */
	private static final Object[][] CONTENTS = {

					{ "EVENT_SEVERITY_CRITICAL", "Crítica" },
					{ "EVENT_SEVERITY_FATAL", "Fatal" },
					{ "EVENT_SEVERITY_HARMLESS", "Informativo" },
					{ "EVENT_SEVERITY_MINOR", "Secundário" },
					{ "EVENT_SEVERITY_UNKNOWN", "Desconhecido" },
					{ "EVENT_SEVERITY_WARNING", "Aviso" }

			};

/*******************************************************************************
 ************************ resource bundle keys *********************************
 ******************************************************************************/

	public static final String CLASS_NAME = "com.syrerio.twg.alertmgr.TWGEventSeverityBundle_pt_BR";

	/**
	 * Notice text, not part of CONTENTS.
	 */
	public static final String COPYRIGHT = "Materiais Licenciados - Propriedade da IBM " +
                                           "(5698-FRA) (C) Copyright IBM Corp. (2000). Todos os " +
                                           "Direitos Reservados Direitos Restritos para Usuários " +
                                           "do Governo dos Estados Unidos - Uso, duplicação e " +
                                           "divulgação restritos pelo documento GSA ADP Schedule " +
                                           "Contract com a IBM Corp.";

	/************************* message group *****************************/
	public static final String EVENT_SEVERITY_CRITICAL            = "EVENT_SEVERITY_CRITICAL";
	/**
	 * Each value equals a CONTENTS key; altering one without the other makes lookups by that
	 * constant miss.
	 */
	public static final String EVENT_SEVERITY_FATAL               = "EVENT_SEVERITY_FATAL";
	public static final String EVENT_SEVERITY_HARMLESS            = "EVENT_SEVERITY_HARMLESS";
	public static final String EVENT_SEVERITY_MINOR               = "EVENT_SEVERITY_MINOR";
	public static final String EVENT_SEVERITY_UNKNOWN             = "EVENT_SEVERITY_UNKNOWN";
	public static final String EVENT_SEVERITY_WARNING             = "EVENT_SEVERITY_WARNING";
	/************************* end message group *************************/
}
