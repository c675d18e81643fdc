/*
 * Supplies the French text for the update-acquisition messages as a ListResourceBundle. Each
 * public String constant names a key, CONTENTS pairs every key with its French template, and
 * getContents hands that table to the ResourceBundle lookup. Callers look up a key such as
 * ECC_EXC_PROXY_CONN and, where the template has {n} placeholders, fill them in MessageFormat
 * style. Every template except the three labels opens with an ATKUPD code ahead of the sentence.
 * Nothing changes after class initialization, since the table is a static final array built once.
 */
package com.ibm.usmi.services.updates.acquisition.eccbase.mri;

import java.util.ListResourceBundle;

/**
 * Under the ResourceBundle naming rule, the _fr suffix lets ResourceBundle.getBundle pick this
 * class for a French locale under the base name without the suffix. Keys not found here are looked
 * up in the parent bundle of the lookup chain, if there is one.
 */
public class AcquisitionBaseResources_fr extends ListResourceBundle {

	static public final String COPYRIGHT = "Eléments sous licence - Propriété d'IBM "
			+ "(C) Copyright IBM Corp. 1999, 2013 All Rights Reserved "
			+ "US Government Users Restricted Rights - Use, duplicate or "
			+ "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Fully qualified name of this class, matching the package and class declarations above. If
	 * the class is moved or renamed without updating this value, the two no longer agree.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.services.updates.acquisition.eccbase.mri.AcquisitionBaseResources_fr";

	/**
	 * Each key constant's value is its own name, so the constant and the literal string select the
	 * same entry. Keys must stay distinct and non-null, because ListResourceBundle builds a map
	 * from them. This template takes one argument, {0}, the directory where initialization failed.
	 */
	public static final String ERR_ECC_INIT = "ERR_ECC_INIT";
	/**
	 * The template takes {0}, the extension identifier that is already registered. The message
	 * wraps it in double quotes, which MessageFormat copies through unchanged.
	 */
	public static final String ECCBASEEXTENSION_CONFLICTINGKEYS = "ECCBASEEXTENSION_CONFLICTINGKEYS";
	/**
	 * Templates without placeholders, such as this one and the next several, write apostrophes
	 * singly. Those with placeholders double them.
	 */
	public static final String ECC_EXC_CONN = "ECC_EXC_CONN";
	public static final String ECC_EXC_HTTP = "ECC_EXC_HTTP";
	public static final String ECC_EXC_UNEXPECTED = "ECC_EXC_UNEXPECTED";
	public static final String ECC_EXC_FILEACCESS = "ECC_EXC_FILEACCESS";
	public static final String ECC_EXC_FILECREATE = "ECC_EXC_FILECREATE";
	/**
	 * {0} is the proxy host name and {1} the port. An Integer port would be formatted with French
	 * digit grouping, so 8080 would appear as 8 080, whereas a String is inserted exactly as
	 * given.
	 */
	public static final String ECC_EXC_PROXY_AUTH = "ECC_EXC_PROXY_AUTH";
	/**
	 * Same two arguments and order as the authentication message above: {0} host name, {1} port.
	 */
	public static final String ECC_EXC_PROXY_CONN = "ECC_EXC_PROXY_CONN";
	/**
	 * {0} is the configured maximum size of the update library, shown followed by Mo, the French
	 * abbreviation for megabytes.
	 */
	public static final String ECC_EXC_PROXY_DOWNLOAD_MAXSIZE = "ECC_EXC_PROXY_DOWNLOAD_MAXSIZE";
	/**
	 * These three keys split timeouts by stage: the query for available updates, the download of
	 * update files, and the request as a whole. ECC_EXC_TIMEDOUT further down covers communication
	 * timeouts and asks for a network check.
	 */
	public static final String ECC_EXC_QUERY_TIMEDOUT = "ECC_EXC_QUERY_TIMEDOUT";
	public static final String ECC_EXC_DOWNLOAD_TIMEDOUT = "ECC_EXC_DOWNLOAD_TIMEDOUT";
	public static final String ECC_EXC_CONN_TIMEDOUT = "ECC_EXC_CONN_TIMEDOUT";
	/**
	 * The text names HTTP status 407 as the failure and takes no arguments.
	 */
	public static final String ECC_EXC_DOWNLOAD_AUTH = "ECC_EXC_DOWNLOAD_AUTH";
	public static final String ECC_EXC_DOWNLOAD_SERVER_NA = "ECC_EXC_DOWNLOAD_SERVER_NA";
	public static final String ECC_EXC_UNEXPECTED_DOWNLOAD_ERROR = "ECC_EXC_UNEXPECTED_DOWNLOAD_ERROR";
	/**
	 * {0} is the proxy host name that could not be resolved.
	 */
	public static final String ECC_EXC_PROXY_DOWNLOAD_SRV_HOSTNAME = "ECC_EXC_PROXY_DOWNLOAD_SRV_HOSTNAME";
	/**
	 * {0} is the proxy port value that was judged not valid.
	 */
	public static final String ECC_EXC_PROXY_DOWNLOAD_SRV_PORT = "ECC_EXC_PROXY_DOWNLOAD_SRV_PORT";
	/**
	 * The message for a canceled operation only says to retry later and takes no arguments.
	 */
	public static final String ECC_EXC_CANCELED = "ECC_EXC_CANCELED";
	/**
	 * This key is for an error reported by the acquisition servers. The next key is for when those
	 * servers are unavailable, and the two messages differ only in their first sentence.
	 */
	public static final String ECC_EXC_SERVICEPROVIDER = "ECC_EXC_SERVICEPROVIDER";
	public static final String ECC_EXC_SERVICEPROVIDER_NA = "ECC_EXC_SERVICEPROVIDER_NA";
	public static final String ECC_EXC_CONFIGURATION_FILE_ERROR = "ECC_EXC_CONFIGURATION_FILE_ERROR";
	public static final String ECC_EXC_UNEXPECTED_QUERY_ERROR = "ECC_EXC_UNEXPECTED_QUERY_ERROR";
	public static final String ECC_EXC_QUERY_UPDATES_NOT_FOUND = "ECC_EXC_QUERY_UPDATES_NOT_FOUND";
	/**
	 * {0} is the update name. The template also contains a literal command with <nom_mise_à_jour>
	 * in angle brackets, which MessageFormat copies as is, though a literal brace there would be
	 * read as a placeholder.
	 */
	public static final String ECC_EXC_QUERY_UPDATE_NOT_FOUND = "ECC_EXC_QUERY_UPDATE_NOT_FOUND";
	/**
	 * This key and the next two share one shape: {0} is the update and {1} the file in error. They
	 * differ only in the kind of file named, an information file, an installation file or an
	 * unqualified file.
	 */
	public static final String ECC_EXC_DOWNLOAD_METADATA_FILE = "ECC_EXC_DOWNLOAD_METADATA_FILE";
	public static final String ECC_EXC_DOWNLOAD_INSTALLABLE_FILE = "ECC_EXC_DOWNLOAD_INSTALLABLE_FILE";
	public static final String ECC_EXC_DOWNLOAD_FILE = "ECC_EXC_DOWNLOAD_FILE";
	/**
	 * Takes {0} only, the update with an error status. The key on the next line adds {1}, the file
	 * in error.
	 */
	public static final String ECC_EXC_UNEXPECTED_UPDATE_ERROR_NO_FILE = "ECC_EXC_UNEXPECTED_UPDATE_ERROR_NO_FILE";
	public static final String ECC_EXC_UNEXPECTED_UPDATE_ERROR_FILE = "ECC_EXC_UNEXPECTED_UPDATE_ERROR_FILE";
	public static final String ECC_EXC_TIMEDOUT = "ECC_EXC_TIMEDOUT";
	/**
	 * These two entries carry codes ending in W rather than E. They state the failed step and give
	 * no corrective action.
	 */
	public static final String ECC_EXC_CANCEL_FAILED = "ECC_EXC_CANCEL_FAILED";
	public static final String ECC_EXC_CLOSE_CONTEXT_FAILED = "ECC_EXC_CLOSE_CONTEXT_FAILED";
	/**
	 * This key and the next tell the reader to fix earlier related errors first and take no
	 * arguments.
	 */
	public static final String ECC_EXC_UPDATE_STATUS_ERROR = "ECC_EXC_UPDATE_STATUS_ERROR";
	public static final String ECC_EXC_PROCESS_UPDATE_PACKAGES_ERROR = "ECC_EXC_PROCESS_UPDATE_PACKAGES_ERROR";
	/**
	 * The text asks the user to wait for all acquisition jobs to finish before retrying, and to
	 * restart the server if the problem persists.
	 */
	public static final String ECC_EXC_CONCURRENT_ACCESS_ERROR = "ECC_EXC_CONCURRENT_ACCESS_ERROR";
	public static final String ECC_EXC_BUILD_ORDER_REQUEST = "ECC_EXC_BUILD_ORDER_REQUEST";
	/**
	 * {0} is inserted directly before the word Server, so the caller passes the product name
	 * alone. The text names ports 80 and 443 for Internet access.
	 */
	public static final String ECC_TEST_CONNECTIVITY_GENERAL_ERROR_DIRECTLAN = "ECC_TEST_CONNECTIVITY_GENERAL_ERROR_DIRECTLAN";
	/**
	 * Same single {0} as the direct-LAN variant, with added advice to check the proxy host name
	 * and port.
	 */
	public static final String ECC_TEST_CONNECTIVITY_GENERAL_ERROR_PROXY = "ECC_TEST_CONNECTIVITY_GENERAL_ERROR_PROXY";
	/**
	 * No placeholders, so apostrophes are single. The text points at the proxy user name and
	 * password.
	 */
	public static final String ECC_TEST_CONNECTIVITY_PROXY_AUTH_ERROR = "ECC_TEST_CONNECTIVITY_PROXY_AUTH_ERROR";
	/**
	 * Takes four arguments: {0} host name, {1} IP address, {2} port, {3} product name placed
	 * before Server. For example, arguments ("h", "a", "443", "P") yield Nom d'hôte : "h". Adresse
	 * IP : "a". Port : "443". Vérifiez que le système P Server, with each doubled apostrophe
	 * printed once.
	 */
	public static final String ECC_TEST_CONNECTIVITY_ECC_SERVER_ERROR = "ECC_TEST_CONNECTIVITY_ECC_SERVER_ERROR";

	/**
	 * Labels have no code prefix and no placeholders, so each value is a plain word, such as
	 * Catégorie for this key.
	 */
	public static final String LABEL_CATEGORY = "LABEL_CATEGORY";
	/**
	 * Maps to the upper-case text NON UTILISE, shown as is.
	 */
	public static final String LABEL_CATEGORY_NOT_USED = "LABEL_CATEGORY_NOT_USED";
	public static final String LABEL_SEVERITY = "LABEL_SEVERITY";

	/**
	 * Key-to-template table with one two-element row per key. Row order has no effect on lookup.
	 * Placeholders use MessageFormat syntax, where a single quote starts quoted text. Rows with
	 * {n} therefore write each apostrophe as two, so s''est becomes s'est when formatted. A lone
	 * quote there would make the rest of the text literal and leave {0} unreplaced.
	 */
	static private final Object[][] CONTENTS = {
		{ ERR_ECC_INIT, "ATKUPD801E Une exception s''est produite lors de l''" +
				"initialisation de la configuration d''acquisition des mises à jour " +
				"dans le répertoire \"{0}\". Supprimez le répertoire et réessayez." },
				
		{ ECCBASEEXTENSION_CONFLICTINGKEYS, "ATKUPD802E L''identificateur " +
				"d''acquisition des mises à jour PlatformExtension \"{0}\" est déjà " +
				"enregistré. Indiquez un identificateur unique et réessayez." },

		{ ECC_EXC_CONN, "ATKUPD803E Une erreur de connexion s'est produite. " +
				"Utilisez la page des paramètres de mises à jour pour vérifier que " +
				"les paramètres sont corrects pour établir une connexion avec les " +
				"serveurs d'acquisition des mises à jour, puis réessayez. " +
				"Si le problème persiste, réessayez plus tard." },
		
		{ ECC_EXC_HTTP, "ATKUPD805E Une erreur HTTP s'est produite. Utilisez " +
				"la page des paramètres de mises à jour pour vérifier que les " +
				"paramètres sont corrects pour établir une connexion avec les " +
				"serveurs d'acquisition des mises à jour, puis réessayez. " +
				"Si le problème persiste, réessayez plus tard." },
		
		{ ECC_EXC_UNEXPECTED, "ATKUPD806E Une erreur d'acquisition inattendue " +
				"s'est produite. Recherchez les messages précédents dans le journal de " +
				"travail pour trouver la première erreur qui se produit, puis suivez " +
				"la récurrence de ce message. Utilisez la page des paramètres de mises " +
				"à jour pour vérifier que les paramètres sont corrects pour établir " +
				"une connexion avec les serveurs d'acquisition des mises à jour, puis " +
				"réessayez. Si le problème persiste, réessayez plus tard." },

		{ ECC_EXC_FILEACCESS, "ATKUPD807E Impossible d'accéder à un fichier " +
				"de configuration d'acquisition des mises à jour. Si le fichier " +
				"s'ouvre, fermez-le et réessayez. Si le problème persiste, " +
				"redémarrez le serveur et réessayez." },
		
		{ ECC_EXC_FILECREATE, "ATKUPD808E Impossible de créer un fichier de " +
				"configuration d'acquisition des mises à jour. Redémarrez le " +
				"serveur et réessayez." },

		{ ECC_EXC_PROXY_AUTH, "ATKUPD810E Impossible de s''authentifier auprès du " +
				"serveur proxy à l''aide du nom d''hôte configuré et des paramètres " +
				"de port. Nom d''hôte : \"{0}\". Port : \"{1}\". Utilisez la page des " +
				"paramètres de mises à jour pour vérifier que les paramètres du " +
				"serveur proxy sont corrects pour établir une connexion avec les " +
				"serveurs d''acquisition des mises à jour, puis réessayez." },
		
		{ ECC_EXC_PROXY_CONN, "ATKUPD811E Impossible de se connecter au serveur " +
				"proxy à l''aide du nom d''hôte configuré et des paramètres de port. " +
				"Nom d''hôte : \"{0}\". Port : \"{1}\". Utilisez la page des " +
				"paramètres de mises à jour pour vérifier que les paramètres du " +
				"serveur proxy sont corrects pour établir une connexion avec les " +
				"serveurs d''acquisition des mises à jour, puis réessayez." },
		
		{ ECC_EXC_PROXY_DOWNLOAD_MAXSIZE, "ATKUPD812E Impossible d''acquérir les " +
				"mises à jour car la bibliothèque des mises à jour excéderait la " +
				"taille maximale configurée de \"{0}\" Mo. Utilisez la page des " +
				"paramètres de mises à jour pour augmenter la taille maximale " +
				"configurée de la bibliothèque de mises à jour, puis réessayez." },
		
		{ ECC_EXC_QUERY_TIMEDOUT, "ATKUPD813E Echec de la demande de " +
				"mises à jour disponibles, car le temps nécessaire pour traiter la " +
				"requête a dépassé le paramètre maximum. Utilisez la page des " +
				"paramètres de mises à jour pour vérifier que les paramètres sont " +
				"corrects pour établir une connexion avec les serveurs d'acquisition " +
				"des mises à jour, puis réessayez. Si le problème persiste, réessayez " +
				"plus tard." },
		
		{ ECC_EXC_DOWNLOAD_TIMEDOUT, "ATKUPD814E Echec de l'acquisition des " +
				"fichiers de mise à jour, car le temps nécessaire pour traiter la " +
				"requête a dépassé le paramètre maximum. Il se peut qu'il y ait " +
				"une erreur sur le serveur d'acquisition des mises à jour. De plus, " +
				"la connexion réseau au serveur d'acquisition des mises à jour peut " +
				"être faible ou intermittente. Utilisez la page des paramètres de " +
				"mises à jour pour vérifier que les paramètres sont corrects pour " +
				"établir une connexion avec les serveurs d'acquisition des mises à " +
				"jour, puis réessayez. Si le problème persiste, réessayez plus tard." },
		
		{ ECC_EXC_CONN_TIMEDOUT, "ATKUPD815E Echec de la requête, car le temps " +
				"nécessaire pour traiter la requête a dépassé le paramètre maximum. " +
				"Utilisez la page des paramètres de mises à jour pour vérifier que " +
				"les paramètres sont corrects pour établir une connexion avec les " +
				"serveurs d'acquisition des mises à jour, puis réessayez. " +
				"Si le problème persiste, réessayez plus tard." },
		
		{ ECC_EXC_DOWNLOAD_AUTH, "ATKUPD816E L'acquisition des mises à jour " +
				"a échoué car elle a tenté une authentification avec le protocole " +
				"HTTP, mais a reçu un code d'erreur HTTP 407. Utilisez la page des " +
				"paramètres de mises à jour pour vérifier que les paramètres du " +
				"serveur proxy sont corrects pour établir une connexion avec les " +
				"serveurs d'acquisition des mises à jour, puis réessayez." },
		
		{ ECC_EXC_DOWNLOAD_SERVER_NA, "ATKUPD817E Le serveur d'acquisition des " +
				"mises à jour est actuellement indisponible. Utilisez la page des " +
				"paramètres de mises à jour pour vérifier que les paramètres sont " +
				"corrects pour établir une connexion avec les serveurs d'acquisition " +
				"des mises à jour, puis réessayez. Si le problème persiste, réessayez " +
				"plus tard." },
		
		{ ECC_EXC_UNEXPECTED_DOWNLOAD_ERROR, "ATKUPD818E Une erreur d'acquisition " +
				"inattendue s'est produite lors de l'acquisition de fichiers de mise " +
				"à jour. Recherchez les messages précédents dans le journal de " +
				"travail pour trouver la première erreur qui se produit, puis suivez " +
				"la récurrence de ce message. Si le problème persiste, réessayez " +
				"plus tard." },

		{ ECC_EXC_PROXY_DOWNLOAD_SRV_HOSTNAME, "ATKUPD819E Le nom d''hôte du " +
				"serveur proxy \"{0}\" n''a pas pu être résolu. Utilisez la page " +
				"des paramètres de mises à jour pour vérifier que les paramètres du " +
				"serveur proxy sont corrects pour établir une connexion avec les " +
				"serveurs d''acquisition des mises à jour, puis réessayez." },
		
		{ ECC_EXC_PROXY_DOWNLOAD_SRV_PORT, "ATKUPD820E Le port du serveur " +
				"proxy \"{0}\" n''est pas valide. Utilisez la page des paramètres " +
				"de mises à jour pour vérifier que les paramètres du serveur proxy " +
				"sont corrects pour établir une connexion avec les serveurs " +
				"d''acquisition des mises à jour, puis réessayez." },
		
		{ ECC_EXC_CANCELED, "ATKUPD821E L'opération demandée a été annulée. " +
				"Réessayez plus tard." },

		{ ECC_EXC_SERVICEPROVIDER, "ATKUPD822E Les serveurs d'acquisition " +
				"des mises à jour ont signalé une erreur. Recherchez les messages " +
				"précédents dans le journal de travail pour trouver la première " +
				"erreur qui se produit, puis suivez la récurrence de ce message. " +
				"Utilisez la page des paramètres de mises à jour pour vérifier que " +
				"les paramètres sont corrects pour établir une connexion avec les " +
				"serveurs d'acquisition des mises à jour, puis réessayez. " +
				"Si le problème persiste, réessayez plus tard." },
		
		{ ECC_EXC_SERVICEPROVIDER_NA, "ATKUPD823E Les serveurs d'acquisition " +
				"des mises à jour sont actuellement indisponibles. Utilisez la " +
				"page des paramètres de mises à jour pour vérifier que les paramètres " +
				"sont corrects pour établir une connexion avec les serveurs " +
				"d'acquisition des mises à jour, puis réessayez. Si le problème " +
				"persiste, réessayez plus tard." },
		
		{ ECC_EXC_CONFIGURATION_FILE_ERROR, "ATKUPD824E La configuration " +
				"d'acquisition des mises à jour comporte une erreur. Utilisez " +
				"la page des paramètres de mises à jour pour vérifier que les " +
				"paramètres sont corrects pour établir une connexion avec les " +
				"serveurs d'acquisition des mises à jour, puis réessayez. " +
				"Si le problème persiste, redémarrez le serveur et réessayez." },
		
		{ ECC_EXC_UNEXPECTED_QUERY_ERROR, "ATKUPD825E Une erreur inattendue " +
				"s'est produite lors de la recherche des mises à jour disponibles. " +
				"Utilisez la page des paramètres de mises à jour pour vérifier " +
				"que les paramètres sont corrects pour établir une connexion avec " +
				"les serveurs d'acquisition des mises à jour, puis réessayez. " +
				"Si le problème persiste, réessayez plus tard." },
		
		{ ECC_EXC_QUERY_UPDATES_NOT_FOUND, "ATKUPD826E La requête d'acquisition " +
				"a échoué, car aucune des mises à jour demandées n'a été trouvée " +
				"sur le serveur d'acquisition des mises à jour. Vérifiez que les " +
				"mises à jour sont disponibles dans le serveur de mise à jour, puis " +
				"réessayez." },

		{ ECC_EXC_QUERY_UPDATE_NOT_FOUND, "ATKUPD827E Le téléchargement a échoué, " +
				"car la mise à jour \"{0}\" n''est plus disponible sur le site " +
				"d''acquisition IBM. Exécutez la commande \"smcli cleanupd -mv -u " +
				"<nom_mise_à_jour>\" pour supprimer la mise à jour de la file " +
				"d''attente. Si vous avez vraiment besoin de cette mise à jour, " +
				"prenez contact avec IBM pour connaître l''emplacement à partir " +
				"duquel vous pourrez l''obtenir, puis répétez la procédure." },
					
		{ ECC_EXC_DOWNLOAD_METADATA_FILE, "ATKUPD829E Une erreur s''est produite " +
				"lors de la tentative d''obtention d''un fichier d''informations " +
				"pour la mise à jour \"{0}\". " +
				"Le fichier en erreur est: \"{1}\". " +
				"Vérifiez que le fichier est disponible pour le téléchargement, " +
				"puis réessayez." },

		{ ECC_EXC_DOWNLOAD_INSTALLABLE_FILE, "ATKUPD830E Une erreur s''est produite " +
				"lors de la tentative d''obtention d''un fichier d''installation " +
				"pour la mise à jour \"{0}\". " +
				"Le fichier en erreur est: \"{1}\". " +
				"Vérifiez que le fichier est disponible pour le téléchargement, " +
				"puis réessayez." },
		
		{ ECC_EXC_DOWNLOAD_FILE, "ATKUPD831E Une erreur s''est produite " +
				"lors de la tentative d''obtention d''un fichier pour la mise à jour " +
				"\"{0}\". " +
				"Le fichier en erreur est: \"{1}\". " +
				"Vérifiez que le fichier est disponible pour le téléchargement, " +
				"puis réessayez." },

		{ ECC_EXC_UNEXPECTED_UPDATE_ERROR_NO_FILE, "ATKUPD832E Un statut " +
				"d''erreur a été détecté pour la mise à jour \"{0}\". " +
				"Recherchez les messages précédents dans le journal de travail " +
				"pour trouver la première erreur qui se produit, puis suivez la " +
				"récurrence de ce message. " +
				"Si le problème persiste, réessayez plus tard." },

		{ ECC_EXC_UNEXPECTED_UPDATE_ERROR_FILE, "ATKUPD833E Un statut " +
				"d''erreur a été détecté pour un fichier de mise à jour. " +
				"ID de mise à jour : \"{0}\". " +
				"Le fichier en erreur est : \"{1}\". " +
				"Utilisez la page des paramètres de mises à jour pour vérifier " +
				"que la connexion aux serveurs d''acquisition des mises à jour " +
				"peut toujours être établie, puis réessayez. " +
				"Si le problème persiste, réessayez plus tard." },

		{ ECC_EXC_TIMEDOUT, "ATKUPD834E Echec de la communication avec " +
				"les serveurs d'acquisition des mises à jour, car le temps nécessaire " +
				"pour traiter la requête a dépassé le paramètre maximum. " +
				"Vérifiez la connectivité du réseau, puis réessayez. " +
				"Si le problème persiste, réessayez plus tard." },
		
		{ ECC_EXC_CANCEL_FAILED, "ATKUPD835W Une erreur s'est produite lors " +
				"de l'annulation de l'opération d'acquisition." },
		
		{ ECC_EXC_CLOSE_CONTEXT_FAILED, "ATKUPD836W Une erreur s'est produite " +
				"lors de la fermeture du contexte d'acquisition." },
		
		{ ECC_EXC_UPDATE_STATUS_ERROR, "ATKUPD837E Une erreur s'est produite lors " +
				"de la définition du statut final des mises à jour. Recherchez " +
				"ci-dessus les erreurs liées précédentes, corrigez-les et essayez " +
				"à nouveau d'exécuter l'opération. Si le problème persiste, réessayez " +
				"plus tard." },
		
		{ ECC_EXC_PROCESS_UPDATE_PACKAGES_ERROR, "ATKUPD838E Une erreur s'est " +
				"produite lors du traitement des informations de mise à jour " +
				"retournées par la requête d'acquisition. Recherchez ci-dessus " +
				"les erreurs liées précédentes, corrigez-les et essayez à nouveau " +
				"d'exécuter l'opération. Si le problème persiste, réessayez plus " +
				"tard." },

		{ ECC_EXC_CONCURRENT_ACCESS_ERROR, "ATKUPD839E Une erreur d'accès simultané " +
				"concernant plusieurs unités d'exécution d'acquisition de mise à " +
				"jour s'est produite. Attendez que tous les travaux d'acquisition " +
				"soient exécutés, puis réessayez. " +
				"Si le problème persiste, redémarrez le serveur et réessayez." },
				
		{ ECC_EXC_BUILD_ORDER_REQUEST, "ATKUPD841E Echec de la génération de la requête utilisée pour " +
				"analyser les mises à jour. Pour plus d'informations, consultez " +
				"les journaux des erreurs. Si le problème persiste, réessayez " +
				"plus tard." },

		{ ECC_TEST_CONNECTIVITY_GENERAL_ERROR_DIRECTLAN, "ATKUPD844E Une erreur s''est " +
				"produite lors du test de la connectivité à Internet. Vérifiez que " +
				"le système {0} Server dispose d''une connectivité à Internet via " +
				"les ports 80 et 443 puis effectuez à nouveau l''opération. " +
				"Si le problème persiste, réessayez plus tard." },

		{ ECC_TEST_CONNECTIVITY_GENERAL_ERROR_PROXY, "ATKUPD845E Une erreur s''est " +
				"produite lors du test de connectivité à Internet à l''aide du " +
				"serveur proxy configuré. Vérifiez que le système {0} Server dispose " +
				"d''une connectivité à Internet via les ports 80 et 443. Assurez-vous " +
				"que le port et le nom d''hôte du serveur proxy sont indiqués " +
				"correctement puis effectuez à nouveau l''opération. Si le problème " +
				"persiste, réessayez plus tard." },

		{ ECC_TEST_CONNECTIVITY_PROXY_AUTH_ERROR,"ATKUPD846E Echec de " +
				"l'authentification auprès du serveur proxy configuré. Vérifiez " +
				"que le nom d'utilisateur et le mot de passe du serveur proxy sont " +
				"indiqués correctement puis effectuez à nouveau l'opération. " +
				"Si le problème persiste, réessayez plus tard." },

		{ ECC_TEST_CONNECTIVITY_ECC_SERVER_ERROR, "ATKUPD847E Une erreur s''est " +
				"produite lors du test de connectivité au serveur d''acquisition " +
				"des mises à jour. Nom d''hôte : \"{0}\". Adresse IP : \"{1}\". " +
				"Port : \"{2}\". " +
				"Vérifiez que le système {3} Server dispose d''une connectivité " +
				"au serveur d''acquisition des mises à jour indiqué puis effectuez " +
				"à nouveau l''opération. Si le problème persiste, réessayez plus tard." },
		{ LABEL_CATEGORY, "Catégorie" },
		{ LABEL_CATEGORY_NOT_USED, "NON UTILISE" },
		{ LABEL_SEVERITY, "Gravité" } };

	
	/**
	 * @see ListResourceBundle#getContents() 
	 */
	@Override
	public Object[][] getContents() {
		// Returns the shared static table rather than a copy. ListResourceBundle reads it to build
		// its key map the first time a key is looked up.
		return CONTENTS;
	}
}
