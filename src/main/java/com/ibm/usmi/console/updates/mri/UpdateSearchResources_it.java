/*
 * Provides the Italian strings for the update search results page through ListResourceBundle. The
 * key constants and the CONTENTS table pair up row by row, and getContents exposes the table.
 * Callers fetch text by key from the bundle that ResourceBundle.getBundle returns for an Italian
 * locale. Any key not listed here falls back to the parent bundle.
 */
package com.ibm.usmi.console.updates.mri;

import java.util.ListResourceBundle;

/**
 * The _it suffix ties this class to the Italian locale during bundle lookup.
 */
public class UpdateSearchResources_it extends ListResourceBundle {

	public static final String COPYRIGHT = "Materiali su licenza - Proprietà di IBM (C) Copyright IBM Corp. 1999, 2010 Tutti i diritti riservati US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	public static final String CLASS_NAME = "com.ibm.usmi.console.updates.mri.UpdateSearchResources_it";

	public static final String TITLE_SEARCHRESULTS = "TITLE_SEARCHRESULTS";

	public static final String SEARCH_BAR_LABEL = "SEARCH_BAR_LABEL";

	public static final String SEARCH_BAR_ALT = "SEARCH_BAR_ALT";

	public static final String SEARCH_BUTTON_LABEL = "SEARCH_BUTTON_LABEL";

	/**
	 * Given a count of 4 in {0}, this yields "La ricerca ha restituito 4 risultati".
	 */
	public static final String INFO_NUMRESULTS = "INFO_NUMRESULTS";

	/**
	 * The arrow glyph is part of the stored text, while INFO_PAGING_NEXT_ALT holds a plain word
	 * with no arrow.
	 */
	public static final String INFO_PAGING_NEXT = "INFO_PAGING_NEXT";

	public static final String INFO_PAGING_NEXT_ALT = "INFO_PAGING_NEXT_ALT";

	public static final String INFO_PAGING_PREVIOUS = "INFO_PAGING_PREVIOUS";

	public static final String INFO_PAGING_PREVIOUS_ALT = "INFO_PAGING_PREVIOUS_ALT";

	/**
	 * {0} takes the current page and {1} the page count, so 1 and 4 give "Pagina 1 di 4".
	 */
	public static final String INFO_PAGING_TEXT = "INFO_PAGING_TEXT";

	public static final String RESULT_INDEX = "RESULT_INDEX";

	/**
	 * Joins three arguments with " - ", so "x", "y" and "z" give "x - y - z".
	 */
	public static final String TEST = "TEST";

	public static final String LINK_TO_PROPERTIES = "LINK_TO_PROPERTIES";

	public static final String LINK_TO_INSTALL = "LINK_TO_INSTALL";

	public static final String LINK_TO_ADD_TO_PROFILE = "LINK_TO_ADD_TO_PROFILE";

	public static final String UPDATE_SEVERITY = "UPDATE_SEVERITY";

	public static final String UPDATE_SIZE = "UPDATE_SIZE";

	public static final String LINK_HYPHEN = "LINK_HYPHEN";

	/** The static string array of key name/value name pairs. */
	private static final Object[][] CONTENTS = {
			{ TITLE_SEARCHRESULTS, "Risultati ricerca" },

			{ SEARCH_BAR_LABEL, "Immettere la stringa di testo, come il numero di un APAR o di una nota "
					+ "tecnica, ad esempio IC60210, per il quale si desidera effettuare la ricerca nelle note "
					+ "di release di tutti gli aggiornamenti locali:" },

			{ SEARCH_BAR_ALT, "Ricerca informazioni sull'aggiornamento" },

			{ SEARCH_BUTTON_LABEL, "Ricerca" },

			{ INFO_NUMRESULTS, "La ricerca ha restituito {0} risultati" },

			{ INFO_PAGING_NEXT, "> Successivo" },

			{ INFO_PAGING_NEXT_ALT, "Avanti" },

			{ INFO_PAGING_PREVIOUS, "< Precedente" },

			{ INFO_PAGING_PREVIOUS_ALT, "Precedente" },

			{ INFO_PAGING_TEXT, "Pagina {0} di {1}" },

			{ RESULT_INDEX, "{0}." },

			{ TEST, "{0} - {1} - {2}" },

			/* Links in search results table row */
			{ LINK_TO_PROPERTIES, "Proprietà" }, { LINK_TO_INSTALL, "Installa" },
			{ LINK_TO_ADD_TO_PROFILE, "Aggiungi a gruppo di aggiornamenti" }, { UPDATE_SEVERITY, "Gravità:" },

			{ UPDATE_SIZE, "Dimensione:" },

			{ LINK_HYPHEN, "-" } };

	/**
	 * getBundle calls this public no-argument constructor when it instantiates the class.
	 */
	public UpdateSearchResources_it() {
		super();
	}

	/**
	 * Gets the contents of this <code>ListResourceBundle</code>.
	 * 
	 * @return the contents of all key/value name pairs
	 */
	@Override
	public Object[][] getContents() {
		return CONTENTS;
	}
}
