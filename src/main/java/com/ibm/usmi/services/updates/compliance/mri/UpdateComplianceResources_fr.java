/*
 * Supplies French text for update compliance messages as a ListResourceBundle. Each public String
 * constant is a lookup key whose value equals its own name, and the private CONTENTS table pairs
 * those keys with French message patterns. ResourceBundle lookup calls getContents, builds its key
 * map from the returned rows, and then answers getString calls by key. No method here formats the
 * text, so callers fill the numbered placeholders themselves, typically with MessageFormat. The
 * _fr suffix on the class name is what ResourceBundle.getBundle matches when a French locale is
 * requested.
 */
package com.ibm.usmi.services.updates.compliance.mri;

import java.util.ListResourceBundle;

/**
 * <p>
 * <b>Description:</b><br>
 * The French (fr) resource bundle for update compliance messages.
 * </p>
 */

public class UpdateComplianceResources_fr
        extends ListResourceBundle {

    /**
     * Not a row of CONTENTS, so it is never returned by a bundle lookup; it is only a compiled
     * constant of the class.
     */
    public static final String               COPYRIGHT = "Eléments sous licence - Propriété d'Example Vendor " + "(C) Copyright Example Vendor 1999, 2012 All Rights Reserved "
                                                                + "US Government Users Restricted Rights - Use, "
                                                                + "duplicate or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";


    // Update Compliance Messages (500+)
    public static final String     CLASS_NAME = "com.ibm.usmi.services.updates.compliance.mri.UpdateComplianceResources_fr";
    /**
     * Every key constant holds its own identifier as its value, so code can pass either the
     * constant or the same literal. The string must match the first element of a CONTENTS row
     * exactly, or getString throws MissingResourceException.
     */
    public static final String     STATUS_WARNING_NO_ENDPOINTS  = "STATUS_WARNING_NO_ENDPOINTS";
    public static final String     STATUS_WARNING_NO_PROVIDERS  = "STATUS_WARNING_NO_PROVIDERS";
    public static final String     STATUS_WARNING_NO_UPDATES = "STATUS_WARNING_NO_UPDATES";
    /**
     * Its pattern takes two arguments: {0} is the provider name and {1} is error detail text
     * appended at the end.
     */
    public static final String     UNABLE_TO_FIND_PROVIDER_ERROR  = "UNABLE_TO_FIND_PROVIDER_ERROR";
    public static final String     REQUEST_ALREADY_IN_PROGRESS  = "REQUEST_ALREADY_IN_PROGRESS";
    public static final String     STATUS_REQUEST_CANCELLED  = "STATUS_REQUEST_CANCELLED";
    public static final String     STATUS_REQUEST_UNKNOWN  = "STATUS_REQUEST_UNKNOWN";
    public static final String     STATUS_REQUEST_INITIALIZED  = "STATUS_REQUEST_INITIALIZED";
    public static final String     STATUS_REQUEST_ACTIVE  = "STATUS_REQUEST_ACTIVE";
    public static final String     STATUS_REQUEST_COMPLETE = "STATUS_REQUEST_COMPLETE";
    public static final String     STATUS_REQUEST_FAILED = "STATUS_REQUEST_FAILED";
    /**
     * Both this pattern and the STATUS_REQUEST_FAILED one have no placeholders. If either is used
     * straight from getString, its doubled apostrophes appear as two characters; they collapse to
     * one only when run through MessageFormat.
     */
    public static final String     STATUS_REQUEST_FAILED_WITH_CONTINUE = "STATUS_REQUEST_FAILED_WITH_CONTINUE";
    public static final String     NO_PROVIDER_FOR_UPDATE_ENDPOINT_ERROR = "NO_PROVIDER_FOR_UPDATE_ENDPOINT_ERROR";
    /**
     * Shares its wording with STATUS_WARNING_NO_ENDPOINTS but carries a different message
     * identifier and final letter, so the two keys cannot be swapped without changing the
     * displayed identifier.
     */
    public static final String     STATUS_INFO_NO_ENDPOINTS  = "STATUS_INFO_NO_ENDPOINTS";
    public static final String     WARNING_NO_UPDATES_OR_ENDPOINTS  = "WARNING_NO_UPDATES_OR_ENDPOINTS";
    public static final String     STATUS_PROVIDER_ACTIVE  = "STATUS_PROVIDER_ACTIVE";
    public static final String     STATUS_PROVIDER_COMPLETE = "STATUS_PROVIDER_COMPLETE";
    public static final String     STATUS_PROVIDER_NOT_STARTED = "STATUS_PROVIDER_NOT_STARTED";
    public static final String     STATUS_PROVIDER_FAILED = "STATUS_PROVIDER_FAILED";
    public static final String     STATUS_UPDATE_UNKNOWN  = "STATUS_UPDATE_UNKNOWN";
    public static final String     STATUS_UPDATE_ALREADY_INSTALLED  = "STATUS_UPDATE_ALREADY_INSTALLED";
    /**
     * Worked example: formatting this pattern with MessageFormat and the arguments "U1" and "S1"
     * yields La mise à jour "U1" s'applique au système "S1". The escaped quotes become plain
     * quotes and the doubled apostrophe becomes one.
     */
    public static final String     STATUS_UPDATE_APPLIES_TO  = "STATUS_UPDATE_APPLIES_TO";
    public static final String     STATUS_UPDATE_NEEDS  = "STATUS_UPDATE_NEEDS";
    public static final String     STATUS_UPDATE_NOT_APPLICABLE  = "STATUS_UPDATE_NOT_APPLICABLE";
    public static final String     STATUS_UPDATE_ERROR  = "STATUS_UPDATE_ERROR";
    /**
     * The only pattern with three placeholders: {0} is the state, {1} the update and {2} the
     * system, so callers must pass arguments in that order.
     */
    public static final String     WARNING_UNKNOWN_CHECK_STATE  = "WARNING_UNKNOWN_CHECK_STATE";
    /**
     * The four LABEL keys map to short texts with no message identifier and no placeholders; the
     * two recommendation labels share the same text.
     */
    public static final String     LABEL_ISSUE_ALLOF  = "LABEL_ISSUE_ALLOF";
    public static final String     LABEL_ISSUE_ONEOF  = "LABEL_ISSUE_ONEOF";
    public static final String     LABEL_RECOMMENDATON_ALLOF = "LABEL_RECOMMENDATON_ALLOF";
    public static final String     LABEL_RECOMMENDATON_ONEOF = "LABEL_RECOMMENDATON_ONEOF";
    public static final String     SUMMARY_UPDATE_ERROR = "SUMMARY_UPDATE_ERROR";
    /**
     * One declaration statement defines six keys, each as its own constant. A key added here still
     * needs a matching CONTENTS row to be found at lookup.
     */
    public static final String     EXC_RESOURCE_COLLECTION = "EXC_RESOURCE_COLLECTION",
                                   EXC_GENERIC = "EXC_GENERIC",
                                   EXC_PARAMETER_MISSING = "EXC_PARAMETER_MISSING",
                                   EXC_DUPLICATES_FOUND = "EXC_DUPLICATES_FOUND",
                                   EXC_MULTIPLE_GROUPS_DSE = "EXC_MULTIPLE_GROUPS_DSE",
                                   EXC_RESOURCE_CACHING = "EXC_RESOURCE_CACHING";
    /**
     * Last key in the table; its pattern takes the system name as {0}.
     */
    public static final String     SYSTEM_VALIDATION_CANCELLED = "SYSTEM_VALIDATION_CANCELLED";
    

    /**
     * Each row is a two-element array of key and pattern. Row order does not affect lookup,
     * because ListResourceBundle indexes the rows by key. Patterns use MessageFormat syntax: {n}
     * marks an argument, '' stands for one apostrophe, and most texts start with an identifier
     * such as ATKUPD500W. The LABEL rows use single apostrophes, so they read correctly only when
     * taken directly from getString. MessageFormat would treat a lone apostrophe as the start of
     * quoted text and drop it.
     */
    private static final Object[][]	CONTENTS = {
								    // Update Compliance Messages (500+)
								    { STATUS_WARNING_NO_ENDPOINTS, "ATKUPD500W La demande de mises à jour nécessaires ou applicables ne dispose d''aucun système pris en charge pour le fournisseur \"{0}\".", }, 
								    { STATUS_WARNING_NO_PROVIDERS, "ATKUPD501W Aucun fournisseur compatible pour cette demande." },
								    { STATUS_WARNING_NO_UPDATES, "ATKUPD502I La demande de mises à jour nécessaires ou applicables ne dispose d''aucune mise à jour prise en charge pour le fournisseur \"{0}\"." }, 
								    { UNABLE_TO_FIND_PROVIDER_ERROR, "ATKUPD503E Fournisseur de relations de conformité \"{0}\" introuvable. Vérifiez que le fournisseur de relations est disponible et enregistré. Détails des erreurs : {1}" },
								    { REQUEST_ALREADY_IN_PROGRESS, "ATKUPD504E Cette demande de relation de conformité est déjà en cours. Attendez la fin de la requête en cours pour émettre de nouvelles requêtes." },
								    { STATUS_REQUEST_CANCELLED, "ATKUPD506I La demande de relations de conformité des mises à jour est annulée." },
								    { STATUS_REQUEST_UNKNOWN, "ATKUPD507I L''état de la demande de relations de conformité des mises à jour est inconnu." },
								    { STATUS_REQUEST_INITIALIZED, "ATKUPD508I La demande de relations de conformité des mises à jour est initialisée." },
								    { STATUS_REQUEST_ACTIVE, "ATKUPD509I Une nouvelle demande de relations de conformité des mises à jour est active." },
								    { STATUS_REQUEST_COMPLETE, "ATKUPD510I La demande de relations de conformité des mises à jour est terminée." },
								    { STATUS_REQUEST_FAILED, "ATKUPD511E La demande de relations de conformité des mises à jour a échoué. Recherchez ci-dessus les erreurs liées précédentes, corrigez-les et essayez à nouveau d''exécuter l''opération." },
								    { STATUS_REQUEST_FAILED_WITH_CONTINUE, "ATKUPD512E Une demande de relations de conformité des mises à jour a échoué. La mise à jour du processus de gestion des relations se poursuit. Recherchez ci-dessus les erreurs liées précédentes, corrigez-les et essayez à nouveau d''exécuter l''opération." },
								    { NO_PROVIDER_FOR_UPDATE_ENDPOINT_ERROR, "ATKUPD513E La mise à jour du traitement de la relation ne parvient pas à déterminer de fournisseur de relation prenant en charge la mise à jour \"{0}\" et le système \"{1}\". Vérifiez que les filtres de noeud final pour les fournisseurs enregistrés prennent en charge le système." },
								    { STATUS_INFO_NO_ENDPOINTS, "ATKUPD514I La demande de mises à jour nécessaires ou applicables ne dispose d''aucun système pris en charge pour le fournisseur \"{0}\"." },
								    { WARNING_NO_UPDATES_OR_ENDPOINTS, "ATKUPD520W Aucun système ou mise à jour pour le fournisseur de relations \"{0}\". Aucune action possible." },
								    { STATUS_PROVIDER_ACTIVE, "ATKUPD521I Le fournisseur de relations de mises à jour \"{0}\" est actif." },
								    { STATUS_PROVIDER_COMPLETE, "ATKUPD522I Le fournisseur de relations de mises à jour \"{0}\" est terminé." },
								    { STATUS_PROVIDER_NOT_STARTED, "ATKUPD523I Le fournisseur de relations de mises à jour \"{0}\" n''est pas actif." },
								    { STATUS_PROVIDER_FAILED, "ATKUPD524E Echec de la conformité pour le fournisseur \"{0}\". Recherchez ci-dessus les erreurs liées précédentes, corrigez-les et essayez à nouveau d''exécuter l''opération." },
								    { STATUS_UPDATE_UNKNOWN, "ATKUPD525I Le statut de la vérification de conformité \"{0}\" est inconnu." },
								    { STATUS_UPDATE_ALREADY_INSTALLED, "ATKUPD526I La mise à jour \"{0}\" est déjà installée sur le système \"{1}\"." },
								    { STATUS_UPDATE_APPLIES_TO, "ATKUPD527I La mise à jour \"{0}\" s''applique au système \"{1}\"." },
								    { STATUS_UPDATE_NEEDS, "ATKUPD528I La mise à jour \"{0}\" est requise par le système \"{1}\"." },
								    { STATUS_UPDATE_NOT_APPLICABLE, "ATKUPD529I La mise à jour \"{0}\" n''est pas disponible pour le système \"{1}\"." },
								    { STATUS_UPDATE_ERROR, "ATKUPD530E Une erreur s''est produite lors de la vérification de conformité de la mise à jour \"{0}\" et le système \"{1}\". Recherchez ci-dessus les erreurs liées précédentes, corrigez-les et essayez à nouveau d''exécuter l''opération." },
								    { WARNING_UNKNOWN_CHECK_STATE, "ATKUPD531W Le statut \"{0}\" n''est pas défini pour la mise à jour \"{1}\" et le système \"{2}\"." },
								    { LABEL_ISSUE_ALLOF, "La mise à jour n'est pas installée" },
								    { LABEL_ISSUE_ONEOF, "La mise à jour provenant du groupe de mises à jour n'est pas installée" },
								    { LABEL_RECOMMENDATON_ALLOF, "Installation" },
								    { LABEL_RECOMMENDATON_ONEOF, "Installation" },
								    { SUMMARY_UPDATE_ERROR, "ATKUPD579W La modification de la table récapitulative a échoué pour le système \"{0}\" ; erreur : \"{1}\" ." },
								    { EXC_RESOURCE_COLLECTION, "ATKUPD580W Le traitement de conformité a détecté une erreur de collection de ressources : \"{0}\"." },
								    { EXC_GENERIC, "ATKUPD581W Le traitement de conformité a détecté une erreur : \"{0}\"." },
								    { EXC_PARAMETER_MISSING, "ATKUPD582W Le traitement de conformité a été appelé avec un paramètre absent ou nul : \"{0}\"." },
								    { EXC_DUPLICATES_FOUND, "ATKUPD583W Le traitement de conformité a trouvé plusieurs objets ComplianceCheckData pour un seul système ou groupe de systèmes : \"{0}\" ." },
								    { EXC_MULTIPLE_GROUPS_DSE, "ATKUPD584W Le traitement de conformité a détecté DesiredStateElement \"{0}\" associé à aucun ou plusieurs groupes de mise à jour." },
								    { EXC_RESOURCE_CACHING, "ATKUPD585W Le traitement de conformité a rencontré une exception de mise en cache de ressources : \"{0}\"." },
								    { SYSTEM_VALIDATION_CANCELLED, "ATKUPD586I La vérification de la compatibilité a été annulée pour le système \"{0}\"." },

								};
					 
  

	/** getContents is called to retrieve the list of resources
	-----------------------------------------------------------------------------*/
	@Override
	public Object[][] getContents()
		{
		// Returns the shared static array itself rather than a copy; ListResourceBundle reads it
		// when first building its lookup map.
		return CONTENTS;
		}
  }
