/*
 * Supplies the Spanish strings for the update search results page as a ListResourceBundle. Key
 * constants name each message, CONTENTS pairs each key with its text, and getContents hands that
 * table to ResourceBundle, which callers query by key. A key missing here is looked up in the
 * parent bundle, and MissingResourceException follows if no bundle has it.
 */
package com.ibm.usmi.console.updates.mri;

import java.util.ListResourceBundle;

/**
 * The _es suffix lets ResourceBundle.getBundle pick this class for a Spanish locale.
 */
public class UpdateSearchResources_es extends ListResourceBundle {

	public static final String COPYRIGHT = "Materiales bajo licencia - Propiedad de IBM (C) Copyright IBM Corp. 1999, 2010 Reservados todos los derechos Derechos restringidos de los usuarios del gobierno de EE.UU - El uso, la duplicación o la divulgación están restringidos por el GSA ADP Schedule Contract con IBM Corp.";

	public static final String CLASS_NAME = "com.ibm.usmi.console.updates.mri.UpdateSearchResources_es";

	/**
	 * Each key's value equals its constant name and is also the first element of its CONTENTS row.
	 */
	public static final String TITLE_SEARCHRESULTS = "TITLE_SEARCHRESULTS";

	public static final String SEARCH_BAR_LABEL = "SEARCH_BAR_LABEL";

	public static final String SEARCH_BAR_ALT = "SEARCH_BAR_ALT";

	public static final String SEARCH_BUTTON_LABEL = "SEARCH_BUTTON_LABEL";

	/**
	 * With 12 in {0}, this reads "La búsqueda ha devuelto 12 resultados".
	 */
	public static final String INFO_NUMRESULTS = "INFO_NUMRESULTS";

	public static final String INFO_PAGING_NEXT = "INFO_PAGING_NEXT";

	public static final String INFO_PAGING_NEXT_ALT = "INFO_PAGING_NEXT_ALT";

	public static final String INFO_PAGING_PREVIOUS = "INFO_PAGING_PREVIOUS";

	public static final String INFO_PAGING_PREVIOUS_ALT = "INFO_PAGING_PREVIOUS_ALT";

	/**
	 * {0} is the current page and {1} the total, so 2 and 5 give "Página 2 de 5".
	 */
	public static final String INFO_PAGING_TEXT = "INFO_PAGING_TEXT";

	public static final String RESULT_INDEX = "RESULT_INDEX";

	public static final String TEST = "TEST";

	public static final String LINK_TO_PROPERTIES = "LINK_TO_PROPERTIES";

	public static final String LINK_TO_INSTALL = "LINK_TO_INSTALL";

	public static final String LINK_TO_ADD_TO_PROFILE = "LINK_TO_ADD_TO_PROFILE";

	public static final String UPDATE_SEVERITY = "UPDATE_SEVERITY";

	public static final String UPDATE_SIZE = "UPDATE_SIZE";

	public static final String LINK_HYPHEN = "LINK_HYPHEN";

	/** The static string array of key name/value name pairs. */
	private static final Object[][] CONTENTS = { { TITLE_SEARCHRESULTS, "Resultados de la búsqueda" },

	{ SEARCH_BAR_LABEL, "Especifique la serie de texto, por ejemplo un informe autorizado de análisis de programa "
			+ "(APAR) o un número de nota técnica, como IC60210, que desee buscar en las notas de release de "
			+ "todas las actualizaciones locales:" },

	{ SEARCH_BAR_ALT, "Buscar información de actualización" },

	{ SEARCH_BUTTON_LABEL, "Buscar" },

	{ INFO_NUMRESULTS, "La búsqueda ha devuelto {0} resultados" },

	{ INFO_PAGING_NEXT, "Siguiente >" },

	{ INFO_PAGING_NEXT_ALT, "Siguiente" },

	{ INFO_PAGING_PREVIOUS, "< Anterior" },

	{ INFO_PAGING_PREVIOUS_ALT, "Anterior" },

	{ INFO_PAGING_TEXT, "Página {0} de {1}" },

	{ RESULT_INDEX, "{0}." },

	{ TEST, "{0} - {1} - {2}" },

	/* Links in search results table row */
	{ LINK_TO_PROPERTIES, "Propiedades" }, { LINK_TO_INSTALL, "Instalar" },
			{ LINK_TO_ADD_TO_PROFILE, "Añadir a grupo de actualizaciones" },

			{ UPDATE_SEVERITY, "Gravedad:" },

			{ UPDATE_SIZE, "Tamaño:" },

			{ LINK_HYPHEN, "-" } };

	/**
	 * getBundle creates bundle classes by reflection through this public no-argument constructor.
	 */
	public UpdateSearchResources_es() {
		super();
	}

	/**
	 * Gets the contents of this <code>ListResourceBundle</code>.
	 * 
	 * @return the contents of all key/value name pairs
	 */
	@Override
	public Object[][] getContents() {
		// Returns the shared static array, not a copy. ListResourceBundle loads it into a map on
		// the first lookup, and a null key or value there throws NullPointerException.
		return CONTENTS;
	}
}
