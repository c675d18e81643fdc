/*
 * Holds the French strings for the update search results page in a ListResourceBundle. CONTENTS
 * maps each key constant to its French text, and getContents returns that table. ResourceBundle
 * reads the table into a lookup map on the first lookup and answers getString calls from it. Keys
 * absent here fall back to the parent bundle.
 */
package com.ibm.usmi.console.updates.mri;

import java.util.ListResourceBundle;

/**
 * The _fr suffix makes getBundle select this class for a French locale under the same base name as
 * the other locale classes.
 */
public class UpdateSearchResources_fr extends ListResourceBundle {

	public static final String COPYRIGHT = "Eléments sous licence - Propriété d'IBM (C) Copyright IBM Corp. 1999, 2011 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	public static final String CLASS_NAME = "com.ibm.usmi.console.updates.mri.UpdateSearchResources_fr";

	/**
	 * Key values repeat their constant names. The same keys appear in each of these locale
	 * classes, so a lookup by key works whichever bundle is chosen.
	 */
	public static final String TITLE_SEARCHRESULTS = "TITLE_SEARCHRESULTS";

	public static final String SEARCH_BAR_LABEL = "SEARCH_BAR_LABEL";

	public static final String SEARCH_BAR_ALT = "SEARCH_BAR_ALT";

	public static final String SEARCH_BUTTON_LABEL = "SEARCH_BUTTON_LABEL";

	/**
	 * With 12 in {0}, this reads "Votre recherche a renvoyé 12 résultats.".
	 */
	public static final String INFO_NUMRESULTS = "INFO_NUMRESULTS";

	public static final String INFO_PAGING_NEXT = "INFO_PAGING_NEXT";

	public static final String INFO_PAGING_NEXT_ALT = "INFO_PAGING_NEXT_ALT";

	public static final String INFO_PAGING_PREVIOUS = "INFO_PAGING_PREVIOUS";

	public static final String INFO_PAGING_PREVIOUS_ALT = "INFO_PAGING_PREVIOUS_ALT";

	/**
	 * The page number goes in {0} and the page count in {1}, so 3 and 7 give "Page 3 sur 7".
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
	private static final Object[][] CONTENTS = {
			{ TITLE_SEARCHRESULTS, "Résultats de la recherche" },

			{ SEARCH_BAR_LABEL, "Entrez la chaîne de texte, par exemple un numéro de note technique"
					+ " ou d'APAR, tel IC60210, que vous souhaitez rechercher dans les notes sur l'édition"
					+ " de toutes les mises à jour locales :" },

			{ SEARCH_BAR_ALT, "Rechercher des informations de mise à jour" },

			{ SEARCH_BUTTON_LABEL, "Rechercher" },

			{ INFO_NUMRESULTS, "Votre recherche a renvoyé {0} résultats." },

			{ INFO_PAGING_NEXT, "Suivant >" },

			{ INFO_PAGING_NEXT_ALT, "Suivant" },

			{ INFO_PAGING_PREVIOUS, "< Précédent" },

			{ INFO_PAGING_PREVIOUS_ALT, "Précédent" },

			{ INFO_PAGING_TEXT, "Page {0} sur {1}" },

			{ RESULT_INDEX, "{0}." },

			{ TEST, "{0} - {1} - {2}" },

			/* Links in search results table row */
			{ LINK_TO_PROPERTIES, "Propriétés" }, { LINK_TO_INSTALL, "Installation" },
			{ LINK_TO_ADD_TO_PROFILE, "Ajouter au groupe de mises à jour" }, { UPDATE_SEVERITY, "Gravité :" },

			{ UPDATE_SIZE, "Taille :" },

			{ LINK_HYPHEN, "-" } };

	/**
	 * The constructor is public with no parameters because getBundle creates the class
	 * reflectively.
	 */
	public UpdateSearchResources_fr() {
		super();
	}

	/**
	 * Gets the contents of this <code>ListResourceBundle</code>.
	 * 
	 * @return the contents of all key/value name pairs
	 */
	@Override
	public Object[][] getContents() {
		// Returns CONTENTS directly. If a key were repeated in the table, only its last value
		// would survive once loaded into the lookup map.
		return CONTENTS;
	}
}
