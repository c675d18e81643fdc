/*
 * Supplies the French text for the distribution service's labels and its error, warning and status
 * messages as a ListResourceBundle. Every public key constant holds its own name as its value, so
 * a caller can pass the constant straight to getString and the same key finds the entry in
 * contents. ResourceBundle.getBundle picks this class by its _fr suffix when a French locale is
 * requested. The standard bundle machinery calls getContents on first lookup and builds its key
 * map from the returned pairs, so contents is the single table that maps keys to text. Entries
 * with {n} placeholders are patterns meant to be filled in with java.text.MessageFormat.
 */
package com.ibm.usmi.services.updates.distribution.mri;

import java.util.ListResourceBundle;

/**
 * Resources for the distribution service.
 * 
 * <p> 
 * Provides resources related to the distribution service.  
 *
 */
public class DistributionServiceResources_fr extends ListResourceBundle
{
	/**
	 * {@value} is the license and copyright notice.
	 */
	public static final String COPYRIGHT = "Eléments sous licence - Propriété d'Example "+
		"(C) Copyright Example Corp. 1999, 2011 All Rights Reserved "+
		"US Government Users Restricted Rights - Use, duplicate or disclosure "+
		"restricted by GSA ADP Schedule Contract with Example Corp.";
	/**
	 * {@value} is the class name for this language pack.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.services.updates.distribution.mri.DistributionServiceResources_fr";

	/**
	 * {@value} constant value
	 */
	public static final String ID_LABEL_SERVICENAME = "ID_LABEL_SERVICENAME";
	/**
	 * {@value} constant value
	 */
	public static final String LABEL_DISTRIBUTE_TASKDESC = "LABEL_DISTRIBUTE_TASKDESC";
	/**
	 * {@value} constant value
	 */
	public static final String SERVICE_ERROR_EXTENSION_LOAD = "SERVICE_ERROR_EXTENSION_LOAD";
	/**
	 * {@value} constant value
	 */
	public static final String SERVICE_ERROR_EXTENSION_CLASS = "SERVICE_ERROR_EXTENSION_CLASS";
	/**
	 * {@value} constant value
	 */
	public static final String SERVICE_ERROR_NO_PROVIDERS = "SERVICE_ERROR_NO_PROVIDERS";
	/**
	 * {@value} constant value
	 */
	public static final String SERVICE_ERROR_UNSUPPORTED_ENDPOINT = "SERVICE_ERROR_UNSUPPORTED_ENDPOINT";
	/**
	 * {@value} constant value
	 */
	public static final String REQUEST_ERROR_ACTIVE = "REQUEST_ERROR_ACTIVE";
	/**
	 * {@value} constant value
	 */
	public static final String SERVICE_ERROR_PROVIDER_EXCEPTION = "SERVICE_ERROR_PROVIDER_EXCEPTION";
	/**
	 * {@value} constant value
	 */
	public static final String SERVICE_ERROR_DELETE_EXCEPTION = "SERVICE_ERROR_DELETE_EXCEPTION";
	/**
	 * {@value} constant value
	 */
	public static final String SERVICE_ERROR_UPDATE_INSTALLED = "SERVICE_ERROR_UPDATE_INSTALLED";
	/**
	 * {@value} constant value
	 */
	public static final String SERVICE_ERROR_UPDATE_HAS_INSTALLABLES = "SERVICE_ERROR_UPDATE_HAS_INSTALLABLES";
	/**
	 * {@value} constant value
	 */
	public static final String SERVICE_ERROR_UPDATE_NOT_DOWNLOADED = "SERVICE_ERROR_UPDATE_NOT_DOWNLOADED";
	/**
	 * {@value} constant value
	 */
	public static final String SERVICE_ERROR_NO_PROVIDER = "SERVICE_ERROR_NO_PROVIDER";
	/**
	 * {@value} constant value
	 */
	public static final String SERVICE_ERROR_UPDATE_EXTERNALLY_HOSTED = "SERVICE_ERROR_UPDATE_EXTERNALLY_HOSTED";
	/**
	 * {@value} constant value
	 */
	public static final String SERVICE_ERROR_NO_FILES = "SERVICE_ERROR_NO_FILES";
	/**
	 * {@value} constant value
	 */
	public static final String SERVICE_ERROR_NO_UPDATES = "SERVICE_ERROR_NO_UPDATES";
	/**
	 * {@value} constant value
	 */
	public static final String SERVICE_LOCATION_NOT_SUPPORTED = "SERVICE_LOCATION_NOT_SUPPORTED";
	/**
	 * {@value} constant value
	 */
	public static final String SERVICE_WARNING_UPDATE_NOT_APPLICABLE = "SERVICE_WARNING_UPDATE_NOT_APPLICABLE";
	/**
	 * {@value} constant value
	 */
	public static final String SERVICE_WARNING_ALREADY_DOWNLOADED = "SERVICE_WARNING_ALREADY_DOWNLOADED";
	/**
	 * {@value} constant value
	 */
	public static final String DISTRIBUTION_TASK_STARTED= "DISTRIBUTION_TASK_STARTED";
	/**
	 * {@value} constant value
	 */
	public static final String DISTRIBUTION_TASK_ENDED_ERROR = "DISTRIBUTION_TASK_ENDED_ERROR";
	/**
	 * {@value} constant value
	 */
	public static final String DISTRIBUTION_TASK_ENDED = "DISTRIBUTION_TASK_ENDED";
	/**
	 * {@value} constant value
	 */
	public static final String DISTRIBUTION_TASK_CANCELING = "DISTRIBUTION_TASK_CANCELING";
	/**
	 * {@value} constant value
	 */
	public static final String DISTRIBUTION_TASK_SYSTEMS = "DISTRIBUTION_TASK_SYSTEMS";
	/**
	 * {@value} constant value
	 */
	public static final String DISTRIBUTION_TASK_ENDING = "DISTRIBUTION_TASK_ENDING";
	/**
	 * {@value} constant value
	 */
	public static final String DISTRIBUTION_TASK_DOWNLOAD_NEEDED = "DISTRIBUTION_TASK_DOWNLOAD_NEEDED";
	/**
	 * {@value} constant value
	 */
	public static final String DISTRIBUTION_TASK_TARGET_STARTING = "DISTRIBUTION_TASK_TARGET_STARTING";
	/**
	 * {@value} constant value
	 */
	public static final String DISTRIBUTION_TASK_TARGET_COMPLETE = "DISTRIBUTION_TASK_TARGET_COMPLETE";
	/**
	 * {@value} constant value
	 */
	public static final String DISTRIBUTION_TASK_NO_UPDATES = "DISTRIBUTION_TASK_NO_UPDATES";
	/**
	 * {@value} constant value
	 */
	public static final String DISTRIBUTION_TASK_NONE_APPLICABLE = "DISTRIBUTION_TASK_NONE_APPLICABLE";
	/**
	 * {@value} constant value
	 */
	public static final String STATUS_WARNING_NO_ENDPOINTS = "STATUS_WARNING_NO_ENDPOINTS";
	/**
	 * {@value} constant value
	 */
	public static final String STATUS_REQUEST_UNKNOWN = "STATUS_REQUEST_UNKNOWN";
	/**
	 * {@value} constant value
	 */
	public static final String STATUS_REQUEST_INITIALIZED = "STATUS_REQUEST_INITIALIZED";
	/**
	 * {@value} constant value
	 */
	public static final String STATUS_REQUEST_ACTIVE = "STATUS_REQUEST_ACTIVE";
	/**
	 * {@value} constant value
	 */
	public static final String STATUS_REQUEST_ENDED = "STATUS_REQUEST_ENDED";
	/**
	 * {@value} constant value
	 */
	public static final String STATUS_REQUEST_FAILED = "STATUS_REQUEST_FAILED";
	/**
	 * {@value} constant value
	 */
	public static final String STATUS_PROVIDER_FAILED = "STATUS_PROVIDER_FAILED";
	/**
	 * {@value} constant value
	 */
	public static final String STATUS_PROVIDER_ACTIVE = "STATUS_PROVIDER_ACTIVE";
	/**
	 * {@value} constant value
	 */
	public static final String STATUS_PROVIDER_SUCCESS = "STATUS_PROVIDER_SUCCESS";
	/**
	 * {@value} constant value
	 */
	public static final String STATUS_PROVIDER_CANCELED = "STATUS_PROVIDER_CANCELED";
	/**
	 * {@value} constant value
	 */
	public static final String STATUS_PROVIDER_TIMEDOUT = "STATUS_PROVIDER_TIMEDOUT";
	/**
	 * {@value} constant value
	 */
	public static final String STATUS_PROVIDER_BAD_ENDPOINT = "STATUS_PROVIDER_BAD_ENDPOINT";
	/**
	 * {@value} constant value
	 */
	public static final String STATUS_UPDATE_DISTRIBUTETO_FAILED = "STATUS_UPDATE_DISTRIBUTETO_FAILED";
	/**
	 * {@value} constant value
	 */
	public static final String STATUS_UPDATE_DISTRIBUTEFROM_FAILED = "STATUS_UPDATE_DISTRIBUTEFROM_FAILED";
	/**
	 * {@value} constant value
	 */
	public static final String STATUS_UPDATE_FILE_MISSING = "STATUS_UPDATE_FILE_MISSING";
	/**
	 * {@value} constant value
	 */
	public static final String STATUS_UPDATE_DIRECTORY_FAILED = "STATUS_UPDATE_DIRECTORY_FAILED";
	/**
	 * {@value} constant value
	 */
	public static final String STATUS_UPDATE_DISTRIBUTETO_ACTIVE = "STATUS_UPDATE_DISTRIBUTETO_ACTIVE";
	/**
	 * {@value} constant value
	 */
	public static final String STATUS_UPDATE_DISTRIBUTEFROM_ACTIVE = "STATUS_UPDATE_DISTRIBUTEFROM_ACTIVE";
	/**
	 * {@value} constant value
	 */
	public static final String STATUS_UPDATE_DISTRIBUTED_TO = "STATUS_UPDATE_DISTRIBUTED_TO";
	/**
	 * {@value} constant value
	 */
	public static final String STATUS_UPDATE_DISTRIBUTED_FROM = "STATUS_UPDATE_DISTRIBUTED_FROM";
	/**
	 * {@value} constant value
	 */
	public static final String STATUS_UPDATE_CURRENTFILE = "STATUS_UPDATE_CURRENTFILE";
	/* (non-Javadoc)
	 * @see java.util.ListResourceBundle#getContents()
	 */
	@Override
	public Object[][] getContents() {
		// Hands back the shared static table itself, not a copy, so no caller may change its rows.
		// ListResourceBundle reads these pairs on the first lookup and answers every later
		// getString or getObject call from the map it builds from them. Anything changed in the
		// array after that first lookup is never seen by that bundle.
		return contents;
	}

	/**
	 * Holds the rows as {key, French text} pairs, with the key at index 0 and the text at index 1,
	 * which is the shape ListResourceBundle expects. A key is not found unless it has its own row
	 * here. The static initializer can refer to the key constants declared above because they are
	 * compile-time String constants. In entries that carry {0}, {1} or {2}, each apostrophe is
	 * doubled because MessageFormat reads a single quote as the start of quoted text; for example
	 * "l''extension \"{0}\"" formatted with "x" gives l'extension "x". Entries without
	 * placeholders keep single apostrophes. Arguments are matched by index, not by their place in
	 * the sentence: STATUS_UPDATE_FILE_MISSING prints {1} (the path) before {0} (the update), so
	 * the arguments (update, path, system) stay in the same order as for
	 * STATUS_UPDATE_DISTRIBUTETO_FAILED.
	 */
	private static final Object[][] contents = {
		{ID_LABEL_SERVICENAME,"Service de transfert d'installation de mise à jour"},
		{LABEL_DISTRIBUTE_TASKDESC,"Pour le transfert d'installation de fichiers de mise à jour à un ou plusieurs systèmes."},
		{SERVICE_ERROR_EXTENSION_LOAD,"ATKUPD600E Erreur lors du chargement de l''extension de transfert d''installation \"{0}\". Recherchez ci-dessus les erreurs liées précédentes, corrigez-les et essayez à nouveau d''exécuter l''opération."},
		{SERVICE_ERROR_EXTENSION_CLASS,"ATKUPD601E Echec de l''instanciation de la classe d''extension du transfert d''installation \"{0}\". Réessayez et, si le problème persiste, consultez le journal des erreurs pour obtenir des informations supplémentaires."},
		{SERVICE_ERROR_NO_PROVIDERS,"ATKUPD602E Aucun fournisseur de transfert d'installation enregistré, l'opération ne peut pas se poursuivre. Réessayez et, si le problème persiste, consultez le journal des erreurs pour obtenir des informations supplémentaires."},
		{SERVICE_ERROR_UNSUPPORTED_ENDPOINT,"ATKUPD603E Le fournisseur de transfert d''installation \"{0}\" ne prend pas en charge le système indiqué (système \"{1}\", chemin \"{2}\"). Recherchez ci-dessus les erreurs liées précédentes, corrigez-les et essayez à nouveau d''exécuter l''opération."},
		{REQUEST_ERROR_ACTIVE,"ATKUPD604E Impossible de modifier la demande de transfert d'installation lorsqu'elle est en cours de traitement. Réessayez et, si le problème persiste, consultez le journal des erreurs pour obtenir des informations supplémentaires."},
		{SERVICE_ERROR_PROVIDER_EXCEPTION,"ATKUPD606E Une erreur inattendue s''est produite avec le fournisseur de transfert d''installation \"{0}\". Recherchez ci-dessus les erreurs liées précédentes, corrigez-les et essayez à nouveau d''exécuter l''opération."},
		{SERVICE_ERROR_DELETE_EXCEPTION,"ATKUPD607E Une erreur interne s''est produite lors de la tentative de suppression de la mise à jour \"{0}\" à partir du serveur de gestion. Exécutez la commande \"smcli cleanupd -mFv {1}\" pour supprimer la mise à jour manuellement, puis réessayez."},
		{SERVICE_ERROR_UPDATE_INSTALLED,"ATKUPD608E La mise à jour \"{0}\" n''a pas pu être supprimée de la base de données car elle est actuellement installée sur un système. Désinstallez la mise à jour de tous les systèmes et renouvelez l''opération ou exécutez la commande cleanupd pour supprimer la mise à jour manuellement."},
		{SERVICE_ERROR_UPDATE_HAS_INSTALLABLES,"ATKUPD609E La mise à jour \"{0}\" n''a pas pu être supprimée de la base de données car des fichiers installables existent toujours. Exécutez la commande cleanupd pour supprimer la mise à jour manuellement."},
		{SERVICE_ERROR_UPDATE_NOT_DOWNLOADED,"ATKUPD611E La mise à jour \"{0}\" n''a pas été téléchargée ; elle ne sera donc ni transférée, ni installée. Dans l''interface Web, téléchargez la mise à jour et tentez de réessayer."},
		{SERVICE_ERROR_NO_PROVIDER,"ATKUPD612E Aucun fournisseur de transfert d''installation prenant en charge la mise à jour \"{0}\" et le système \"{1}\" n''a été trouvé. Un fournisseur de transfert d''installation prend uniquement en charge certains systèmes. Assurez-vous qu''un fournisseur de transfert d''installation prenant en charge la mise à jour et le système est enregistré, puis renouvelez l''opération."},
		{SERVICE_ERROR_UPDATE_EXTERNALLY_HOSTED,"ATKUPD613E La mise à jour \"{0}\" n''a pas été téléchargée ; elle ne sera donc ni transférée, ni installée. Notez que cette mise à jour est hébergée en externe. Vous devez donc la télécharger manuellement. L''interface Web vous aide à télécharger la mise à jour hébergée externe. Dans l''interface Web, sélectionnez la mise à jour puis cliquez sur l''option Télécharger."},
		{SERVICE_ERROR_NO_FILES,"ATKUPD614E La demande de transfert d'installation indique que ni les fichiers binaires ni les fichiers de métadonnées ne doivent être transférés. Une demande doit indiquer qu'au moins un des deux types sera transféré. Les fichiers de métadonnées ou les fichiers binaires doivent être transférés. Modifiez la demande pour spécifier que les fichiers binaires OU les fichiers de métadonnées seront transférés et renouvelez la demande."},
		{SERVICE_ERROR_NO_UPDATES,"ATKUPD615E Aucune mise à jour n'a été spécifiée lors de la requête de transfert d'installation ; vous devez spécifier au moins une mise à jour dans la requête. Modifiez la demande pour spécifier une mise à jour et renouvelez la demande."},
		{SERVICE_LOCATION_NOT_SUPPORTED,"ATKUPD616W Aucun fournisseur de service de transfert d''installation ne prend en charge le système \"{0}\", chemin \"{1}\". Les mises à jour ne seront pas transférées pour installation à cet emplacement. Recherchez ci-dessus les erreurs liées précédentes, corrigez-les et essayez à nouveau d''exécuter l''opération."},
		{SERVICE_WARNING_UPDATE_NOT_APPLICABLE,"ATKUPD617W La mise à jour \"{0}\" n''est pas disponible pour le système \"{1}\" ; la mise à jour ne sera pas transférée pour l''installation sur ce système."},
		{SERVICE_WARNING_ALREADY_DOWNLOADED,"ATKUPD618W La mise à jour \"{0}\" existe déjà sur le système du serveur de gestion ; elle ne sera pas récupérée à partir du système."},
		{DISTRIBUTION_TASK_STARTED,"ATKUPD625I La tâche de transfert d'installation a démarré."},
		{DISTRIBUTION_TASK_ENDED_ERROR,"ATKUPD626W La tâche de transfert d'installation s'est terminée avec des erreurs."},
		{DISTRIBUTION_TASK_ENDED,"ATKUPD627I La tâche de transfert d'installation s'est terminée correctement."},
		{DISTRIBUTION_TASK_CANCELING,"ATKUPD628I La tâche de transfert d'installation va être annulée."},
		{DISTRIBUTION_TASK_SYSTEMS,"ATKUPD629I Le transfert d''installation va être effectué pour {0} systèmes."},
		{DISTRIBUTION_TASK_ENDING,"ATKUPD630I Le transfert d'installation de la mise à jour est terminé."},
		{DISTRIBUTION_TASK_DOWNLOAD_NEEDED,"ATKUPD631I Le transfert d''installation de mise à jour doit commencer par le téléchargement de {0} mises à jour ; le téléchargement va débuter."},
		{DISTRIBUTION_TASK_TARGET_STARTING,"ATKUPD632I La tâche de transfert d''installation débute le traitement du système \"{0}\"."},
		{DISTRIBUTION_TASK_TARGET_COMPLETE,"ATKUPD633I La tâche de transfert d''installation a terminé de traiter le système \"{0}\"."},
		{DISTRIBUTION_TASK_NO_UPDATES,"ATKUPD634W Aucune mise à jour n'a été transférée à la tâche de transfert d'installation ; la tâche prend fin."},
		{DISTRIBUTION_TASK_NONE_APPLICABLE,"ATKUPD635W Aucune des mises à jour sélectionnées pour cette tâche n''était disponibles pour le système \"{0}\". Le système sera ignoré."},
		{STATUS_WARNING_NO_ENDPOINTS,"ATKUPD640W Aucun système dans la demande de transfert d'installation. Cette opération est en cours de fermeture."},
		{STATUS_REQUEST_UNKNOWN,"ATKUPD641W Le statut de la demande de transfert d'installation est inconnu."},
		{STATUS_REQUEST_INITIALIZED,"ATKUPD642I La demande de transfert d'installation est initialisée."},
		{STATUS_REQUEST_ACTIVE,"ATKUPD643I Une nouvelle demande de transfert d'installation est active."},
		{STATUS_REQUEST_ENDED,"ATKUPD644I La demande de transfert d'installation est terminée."},
		{STATUS_REQUEST_FAILED,"ATKUPD645E La demande de transfert d'installation est terminée avec une erreur. Recherchez ci-dessus les erreurs liées précédentes, corrigez-les et essayez à nouveau d'exécuter l'opération."},
		{STATUS_PROVIDER_FAILED,"ATKUPD660E La demande de transfert d''installation a échoué pour le fournisseur \"{0}\". Recherchez ci-dessus les erreurs liées précédentes, corrigez-les et essayez à nouveau d''exécuter l''opération."},
		{STATUS_PROVIDER_ACTIVE,"ATKUPD661I Le fournisseur de transfert d''installation \"{0}\" est actif."},
		{STATUS_PROVIDER_SUCCESS,"ATKUPD662I Le fournisseur de transfert d''installation \"{0}\" s''est terminé avec succès."},
		{STATUS_PROVIDER_CANCELED,"ATKUPD663E L''utilisateur a annulé la requête de transfert d''installation pour \"{0}\"."},
		{STATUS_PROVIDER_TIMEDOUT,"ATKUPD664E L''opération de transfert d''installation a dépassé le délai d''attente pour \"{0}\". L''opération ne s''est pas terminée dans le délai imparti. Essayez de déterminer si un délai supplémentaire aurait permis à l''opération de se terminer correctement ou si la fonction est en quelque sorte bloquée et qu''un délai supplémentaire n''aurait rien changé. Si l''opération nécessite un délai plus long, modifiez les paramètres de sorte à allouer plus de temps, ou divisez la fonction en plusieurs parties et exécutez-les séparément. En cas de blocage, prenez contact avec le représentant de service."},
		{STATUS_PROVIDER_BAD_ENDPOINT,"ATKUPD665E Système manquant ou incorrect non pris en charge par le fournisseur de transfert d''installation \"{0}\". Recherchez ci-dessus les erreurs liées précédentes, corrigez-les et essayez à nouveau d''exécuter l''opération."},
		{STATUS_UPDATE_DISTRIBUTETO_FAILED,"ATKUPD680E Le transfert de la mise à jour \"{0}\" vers le chemin \"{1}\" sur le système \"{2}\" a échoué. Recherchez ci-dessus les erreurs liées précédentes, corrigez-les et essayez à nouveau d''exécuter l''opération."},
		{STATUS_UPDATE_DISTRIBUTEFROM_FAILED,"ATKUPD681E Le transfert de la mise à jour \"{0}\" à partir du chemin \"{1}\" sur le système \"{2}\" a échoué. Recherchez ci-dessus les erreurs liées précédentes, corrigez-les et essayez à nouveau d''exécuter l''opération."},
		{STATUS_UPDATE_FILE_MISSING,"ATKUPD682E Il manque un fichier du chemin \"{1}\" pour la mise à jour \"{0}\" sur le système \"{2}\". Essayez de déterminer pourquoi le fichier est absent ou récupérez une copie correcte et réessayez."},
		{STATUS_UPDATE_DIRECTORY_FAILED,"ATKUPD683E Le transfert de la mise à jour \"{0}\" a échoué car le répertoire \"{1}\" n''a pas pu être créé sur le système local \"{2}\". Interrogez le système cible pour connaître la raison pour laquelle un répertoire ne peut pas être créé, comme : le nom existe déjà, espace insuffisant, droits en écriture non accordés etc. Résolvez le problème qui se pose et réessayez."},
		{STATUS_UPDATE_DISTRIBUTETO_ACTIVE,"ATKUPD684I Transfert de la mise à jour \"{0}\" vers le chemin \"{1}\" sur le système \"{2}\"."},
		{STATUS_UPDATE_DISTRIBUTEFROM_ACTIVE,"ATKUPD685I Le transfert de la mise à jour\"{0}\" à partir du chemin \"{1}\" sur la ressource gérée \"{2}\" est en cours."},
		{STATUS_UPDATE_DISTRIBUTED_TO,"ATKUPD686I La mise à jour \"{0}\" a été correctement transférée pour installation vers \"{1}\" sur le système \"{2}\"."},
		{STATUS_UPDATE_DISTRIBUTED_FROM,"ATKUPD687I La mise à jour \"{0}\" a été copiée avec succès du chemin \"{1}\" sur le système \"{2}\"."},
		{STATUS_UPDATE_CURRENTFILE,"ATKUPD688I Mise à jour \"{0}\" du traitement du fichier de mise à jour \"{1}\"."}
	};
}
