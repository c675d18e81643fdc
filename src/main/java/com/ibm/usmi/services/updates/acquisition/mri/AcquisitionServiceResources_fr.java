/*
 * Supplies the French texts for the update acquisition service's messages through the standard
 * ResourceBundle mechanism. Each constant in the message-key block is a lookup key whose value
 * equals its own name, and CONTENTS pairs each of those keys with one French text. Every text
 * except LABEL_SERVICE_NAME starts with a message ID such as ATKUPD402E, whose last letter marks
 * an error (E), a warning (W) or information (I). The placeholders {0}, {1} and {2} and the
 * doubled apostrophes follow java.text.MessageFormat syntax, where '' prints one apostrophe; texts
 * with no placeholder keep single apostrophes. getContents hands the array to ListResourceBundle,
 * which builds its key lookup from it.
 */
package com.ibm.usmi.services.updates.acquisition.mri;

import java.util.ListResourceBundle;

/**
 * The resource bundle for the Update Acquisition service messages.
 * 
 */
public class AcquisitionServiceResources_fr extends ListResourceBundle
{
	//-------------------------------------------------------------------------//
	//-------------------------- Internal Constants ---------------------------//
	//-------------------------------------------------------------------------//

	/**
	 * Constant containing the copyright notice for this file.
	 */
	public static final String COPYRIGHT = "El\u00e9ments sous licence - Propri\u00e9t\u00e9 de Example Vendor (C) Copyright Example Vendor 1999, 2011 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	/** Name of this class */
	public static final String CLASS_NAME = "com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources_fr";

	//-------------------------------------------------------------------------//
	//---------------------------- Message Keys -------------------------------//
	//-------------------------------------------------------------------------//

	public static final String ERROR_REQUEST_IN_PROGRESS = "ERROR_REQUEST_IN_PROGRESS";
	/**
	 * Key for ATKUPD402E, which reports a provider that could not be instantiated; the single
	 * argument {0} is shown in quotes as that provider's identifier.
	 */
	public static final String AS_CREATE_PROVIDER_FAILED = "AS_CREATE_PROVIDER_FAILED";
	/**
	 * Key for ATKUPD403E, which takes three arguments in this order: update ID, update type and
	 * update subtype. {0} appears twice, once in the text and once inside the smcli cleanupd
	 * command, so a call with ID U1 prints U1 in both places.
	 */
	public static final String ERROR_GET_PROVIDERCONFIG_FOR_UPDATE = "ERROR_GET_PROVIDERCONFIG_FOR_UPDATE";
	/**
	 * Key for ATKUPD407E; {0} is the update status value that was judged invalid.
	 */
	public static final String ACQ_ERROR_INVALID_UPDATE_STATUS = "ACQ_ERROR_INVALID_UPDATE_STATUS";
	/**
	 * Key for ATKUPD408E; {0} is the supersede mode carried by the request.
	 */
	public static final String ACQ_ERROR_INVALID_SUPERSEDE_MODE = "ACQ_ERROR_INVALID_SUPERSEDE_MODE";
	/**
	 * Key for ATKUPD409E, a fixed text with no placeholders, so its apostrophes stay single.
	 */
	public static final String ACQ_UNEXPECTED_ERROR = "ACQ_UNEXPECTED_ERROR";
	/**
	 * Key for ATKUPD410E, the requisite counterpart of ERROR_GET_PROVIDERCONFIG_FOR_UPDATE; it
	 * takes the same three arguments in the same order and again reuses {0} inside the cleanup
	 * command.
	 */
	public static final String ERROR_GET_PROVIDERCONFIG_FOR_REQUISITE = "ERROR_GET_PROVIDERCONFIG_FOR_REQUISITE";
	/**
	 * Key for ATKUPD411E; its one argument {0} is the update ID, which also fills the -v option of
	 * the cleanup command.
	 */
	public static final String ERROR_ADD_UPDATE_TO_RCS = "ERROR_ADD_UPDATE_TO_RCS";
	/**
	 * Key for ATKUPD412E; {0} is the criteria query type that was not accepted.
	 */
	public static final String INVALID_CRITERIA_QUERY_TYPE = "INVALID_CRITERIA_QUERY_TYPE";
	/**
	 * Key for ATKUPD413E; {0} is the criteria configuration ID that was rejected.
	 */
	public static final String INVALID_CRITERIAVALUE_CONFIG_ID = "INVALID_CRITERIAVALUE_CONFIG_ID";
	/**
	 * Key for ATKUPD414E; {0} is the criteria value that was rejected.
	 */
	public static final String INVALID_CRITERIAVALUE_ORDER_VALUE = "INVALID_CRITERIAVALUE_ORDER_VALUE";
	/**
	 * Key for ATKUPD416E; {0} is the HTTP connection type that was set.
	 */
	public static final String INVALID_HTTP_CONNECTION_TYPE = "INVALID_HTTP_CONNECTION_TYPE";
	/**
	 * Key for ATKUPD417E; {0} names the criteria provider that could not be loaded.
	 */
	public static final String AS_CREATE_CRITERIACONFIG_FAILED = "AS_CREATE_CRITERIACONFIG_FAILED";
	/**
	 * Key for the warning ATKUPD418W, a fixed text that reports a status event of unknown type.
	 */
	public static final String STATUS_UNKNOWN = "STATUS_UNKNOWN";
	/**
	 * Key for the warning ATKUPD419W, a fixed text that reports the request's state as unknown.
	 */
	public static final String STATUS_REQUEST_UNKNOWN = "STATUS_REQUEST_UNKNOWN";
	/**
	 * This key and the keys through STATUS_REQUEST_CANCELED map to the informational texts
	 * ATKUPD420I to ATKUPD427I, which cover the request's stages; none of them takes an argument.
	 */
	public static final String STATUS_REQUEST_INITIALIZED = "STATUS_REQUEST_INITIALIZED";
	public static final String STATUS_REQUEST_ACTIVE = "STATUS_REQUEST_ACTIVE";
	/**
	 * The START and END keys form a pair, 422I and 423I, that bracket the phase in which the
	 * acquisition providers are called.
	 */
	public static final String STATUS_REQUEST_INITIAL_ACQUIRES_START = "STATUS_REQUEST_INITIAL_ACQUIRES_START";
	public static final String STATUS_REQUEST_INITIAL_ACQUIRES_END = "STATUS_REQUEST_INITIAL_ACQUIRES_END";
	/**
	 * The START and END keys form a pair, 424I and 425I, that bracket the acquisition of
	 * information about requisite updates.
	 */
	public static final String STATUS_REQUEST_REQUISITE_ACQUIRES_START = "STATUS_REQUEST_REQUISITE_ACQUIRES_START";
	public static final String STATUS_REQUEST_REQUISITE_ACQUIRES_END = "STATUS_REQUEST_REQUISITE_ACQUIRES_END";
	public static final String STATUS_REQUEST_SUCCESS = "STATUS_REQUEST_SUCCESS";
	public static final String STATUS_REQUEST_CANCELED = "STATUS_REQUEST_CANCELED";
	/**
	 * Key for ATKUPD428E; it sits among the request-state keys but is an error and takes no
	 * argument.
	 */
	public static final String STATUS_REQUEST_FAILED = "STATUS_REQUEST_FAILED";
	/**
	 * Key for ATKUPD429E; {0} names what failed during final processing.
	 */
	public static final String STATUS_POSTPROVIDER_FAILED = "STATUS_POSTPROVIDER_FAILED";
	/**
	 * Key for ATKUPD432E, which takes two arguments, type then subtype; unlike 403E and 410E it
	 * has no update ID.
	 */
	public static final String ERROR_GET_MATCHING_PROVIDERCONFIG = "ERROR_GET_MATCHING_PROVIDERCONFIG";
	/**
	 * Key for ATKUPD433E, which takes two arguments: {0} is the directory where descriptor
	 * generation failed and {1} is the update ID used only inside the cleanup command. For
	 * example, the arguments ("dirA", "U1") print dirA in quotes and end the command with -v U1.
	 */
	public static final String GENERATE_DESCRIPTORS = "GENERATE_DESCRIPTORS";
	/**
	 * The provider keys from here through STATUS_PROVIDER_CANCELED (434I to 441I) each take one
	 * argument, {0}, shown in quotes at the start of the text as the provider's identifier.
	 */
	public static final String STATUS_PROVIDER_QUERY_ACTIVE = "STATUS_PROVIDER_QUERY_ACTIVE";
	public static final String STATUS_PROVIDER_DOWNLOAD_ACTIVE = "STATUS_PROVIDER_DOWNLOAD_ACTIVE";
	public static final String STATUS_PROVIDER_SUCCESS = "STATUS_PROVIDER_SUCCESS";
	/**
	 * Key for ATKUPD437I, which is information rather than an error: the provider finished
	 * successfully, but no update matched the criteria.
	 */
	public static final String STATUS_PROVIDER_NOUPDATESMATCHCRITERIA = "STATUS_PROVIDER_NOUPDATESMATCHCRITERIA";
	/**
	 * Key for ATKUPD438E, which is an error: none of the updates named in the request were found.
	 * Compare it with the informational 437I above.
	 */
	public static final String STATUS_PROVIDER_NOUPDATESMATCHIDS = "STATUS_PROVIDER_NOUPDATESMATCHIDS";
	public static final String STATUS_PROVIDER_FAILED = "STATUS_PROVIDER_FAILED";
	/**
	 * Key for ATKUPD440E, which reports that processing exceeded the maximum time setting.
	 */
	public static final String STATUS_PROVIDER_TIMEDOUT = "STATUS_PROVIDER_TIMEDOUT";
	public static final String STATUS_PROVIDER_CANCELED = "STATUS_PROVIDER_CANCELED";
	/**
	 * The update keys from here through STATUS_LOAD_DESCRIPTOR_FAILED (442W to 457E) each take the
	 * update ID as {0}; their severities are mixed, so read the letter at the end of each ID.
	 */
	public static final String STATUS_UPDATE_UNKNOWN = "STATUS_UPDATE_UNKNOWN";
	public static final String STATUS_UPDATE_AVAILABLE = "STATUS_UPDATE_AVAILABLE";
	public static final String STATUS_UPDATE_ERROR = "STATUS_UPDATE_ERROR";
	public static final String STATUS_UPDATE_NOT_FOUND = "STATUS_UPDATE_NOT_FOUND";
	/**
	 * Key for the warning ATKUPD446W, which covers an update that cannot be acquired at this time,
	 * for example because credentials are needed.
	 */
	public static final String STATUS_UPDATE_DISABLED = "STATUS_UPDATE_DISABLED";
	/**
	 * The ACTIVE keys for the update itself (447I) and for its information only (448I) differ only
	 * in what is being acquired.
	 */
	public static final String STATUS_UPDATE_DOWNLOAD_ACTIVE = "STATUS_UPDATE_DOWNLOAD_ACTIVE";
	public static final String STATUS_UPDATE_DOWNLOAD_METADATA_ACTIVE = "STATUS_UPDATE_DOWNLOAD_METADATA_ACTIVE";
	/**
	 * Key for the warning ATKUPD449W, for an update that was acquired again. Reacquiring only its
	 * information maps to the informational 450I.
	 */
	public static final String STATUS_UPDATE_DOWNLOADED_EXISTING = "STATUS_UPDATE_DOWNLOADED_EXISTING";
	public static final String STATUS_UPDATE_DOWNLOADED_METADATA_EXISTING = "STATUS_UPDATE_DOWNLOADED_METADATA_EXISTING";
	/**
	 * Key for ATKUPD451I, for a newly acquired update; 452I is the same case for its information
	 * only.
	 */
	public static final String STATUS_UPDATE_DOWNLOADED_NEW = "STATUS_UPDATE_DOWNLOADED_NEW";
	public static final String STATUS_UPDATE_DOWNLOADED_METADATA_NEW = "STATUS_UPDATE_DOWNLOADED_METADATA_NEW";
	/**
	 * Key for ATKUPD453E; 454E is the same failure for the update's information only.
	 */
	public static final String STATUS_UPDATE_DOWNLOAD_FAILED = "STATUS_UPDATE_DOWNLOAD_FAILED";
	public static final String STATUS_UPDATE_DOWNLOAD_METADATA_FAILED = "STATUS_UPDATE_DOWNLOAD_METADATA_FAILED";
	/**
	 * The keys for 455E, 456E and 457E all reuse {0} inside the smcli cleanupd command, so a
	 * single update ID argument fills both places.
	 */
	public static final String STATUS_UPDATE_GEN_SDD_FAILED = "STATUS_UPDATE_GEN_SDD_FAILED";
	public static final String STATUS_UPDATE_PARSE_SDD_FAILED = "STATUS_UPDATE_PARSE_SDD_FAILED";
	public static final String STATUS_LOAD_DESCRIPTOR_FAILED = "STATUS_LOAD_DESCRIPTOR_FAILED";
	/**
	 * Key for ATKUPD459E, which takes two arguments in order: update ID, then update type.
	 */
	public static final String INCORRECT_UPDATE_PROVIDER_TYPE = "INCORRECT_UPDATE_PROVIDER_TYPE";
	/**
	 * The PROCESS_SDD START and END keys (461I and 462I) form a pair that brackets the processing
	 * of update information; neither takes an argument.
	 */
	public static final String PROCESS_SDD_START = "PROCESS_SDD_START";
	public static final String PROCESS_SDD_END = "PROCESS_SDD_END";
	/**
	 * Key for the only entry with neither a message ID nor a placeholder; its value is a plain
	 * label naming the service.
	 */
	public static final String LABEL_SERVICE_NAME = "LABEL_SERVICE_NAME";

	//-------------------------------------------------------------------------//
	//----------------------------- Message Text ------------------------------//
	//-------------------------------------------------------------------------//

	/**
	 * The contents of the resource bundle
	 */
	private static final Object CONTENTS[][] = {
		
		// Errors
		{ERROR_REQUEST_IN_PROGRESS, "ATKUPD400E " + "La demande d'acquisition ne peut être modifiée lorsque l'acquisition est en cours. Attendez la fin de l'acquisition en cours et réessayez."},
		{AS_CREATE_PROVIDER_FAILED, "ATKUPD402E " + "Echec de l''instanciation du fournisseur d''acquisition de mise à jour \"{0}\". Redémarrez le serveur et réessayez."},
		{ERROR_GET_PROVIDERCONFIG_FOR_UPDATE, "ATKUPD403E " + "Impossible de trouver un fournisseur d''acquisition pour la mise à jour. ID de la mise à jour : \"{0}\", type de mise à jour : \"{1}\", sous-type de mise à jour : \"{2}\". Le fournisseur d''acquisition peut ne pas être chargé ou des erreurs peuvent éventuellement se produire lors de la mise à jour. Redémarrez le serveur et réessayez. Si le problème persiste, exécutez la commande \"smcli cleanupd -m -F -v {0}\" pour supprimer la mise à jour, puis recommencez la mise à jour et réessayez."},
		{ACQ_ERROR_INVALID_UPDATE_STATUS, "ATKUPD407E " + "Statut de mise à jour de l''acquisition incorrect \"{0}\". Recherchez dans les messages précédents du journal de travail la première erreur qui s''est produite et remontez ce message. Si le problème persiste, réessayez plus tard."},
		{ACQ_ERROR_INVALID_SUPERSEDE_MODE, "ATKUPD408E " + "La demande d''acquisition est en mode de remplacement incorrect. Mode de remplacement : \"{0}\". Corrigez le mode de remplacement et réessayez."},
		{ACQ_UNEXPECTED_ERROR, "ATKUPD409E " + "Une erreur d'acquisition inattendue s'est produite. Pour plus d'informations, consultez les journaux des erreurs."},
		{ERROR_GET_PROVIDERCONFIG_FOR_REQUISITE, "ATKUPD410E " + "Impossible de trouver un fournisseur d''acquisition de la mise à jour requise. ID de la mise à jour : \"{0}\", type de mise à jour : \"{1}\", sous-type de mise à jour : \"{2}\". Le fournisseur d''acquisition peut ne pas être chargé ou des erreurs peuvent éventuellement se produire lors de la mise à jour. Redémarrez le serveur et réessayez. Si le problème persiste, exécutez la commande \"smcli cleanupd -m -F -v {0}\" pour supprimer la mise à jour, puis recommencez la mise à jour et réessayez."},
		{ERROR_ADD_UPDATE_TO_RCS, "ATKUPD411E " + "Une erreur s''est produite lors de l''insertion des ressources pour la mise à jour \"{0}\". Des erreurs peuvent se produire dans la base de données associée ou dans les fichiers de mise à jour. Exécutez la commande \"smcli cleanupd -m -F -v {0}\" pour supprimer la mise à jour, puis recommencez la mise à jour et réessayez."},
		{INVALID_CRITERIA_QUERY_TYPE, "ATKUPD412E " + "Un type de demande de critères d''acquisition de mise à jour incorrect \"{0}\" a été rencontré. Corrigez le type de requête et réessayez."},
		{INVALID_CRITERIAVALUE_CONFIG_ID, "ATKUPD413E " + "Un ID de configuration des critères d''acquisition de mise à jour incorrect \"{0}\" a été rencontré. Corrigez l''ID de configuration des critères d''acquisition de mise à jour et réessayez."},
		{INVALID_CRITERIAVALUE_ORDER_VALUE, "ATKUPD414E " + "Une valeur de critères d''acquisition de mise à jour incorrecte \"{0}\" a été rencontrée. Corrigez la valeur des critères d''acquisition de mise à jour et réessayez."},
		{INVALID_HTTP_CONNECTION_TYPE, "ATKUPD416E " + "Un type de connexion HTTP incorrect \"{0}\" a été défini. Corrigez le type de connexion HTTP et réessayez."},
		{AS_CREATE_CRITERIACONFIG_FAILED, "ATKUPD417E " + "Impossible de charger le fournisseur de critères \"{0}\". Redémarrez le serveur et réessayez."},

		// Warnings
		{STATUS_UNKNOWN, "ATKUPD418W " + "Un type d'événement de statut inconnu a été généré."},				
		{STATUS_REQUEST_UNKNOWN, "ATKUPD419W " + "L'état de la demande d'acquisition est inconnu."},

		// Info
		{STATUS_REQUEST_INITIALIZED, "ATKUPD420I " + "La demande d'acquisition de mise à jour est initialisée."},
		{STATUS_REQUEST_ACTIVE, "ATKUPD421I " + "Une nouvelle demande d'acquisition de mise à jour est active."},
		{STATUS_REQUEST_INITIAL_ACQUIRES_START, "ATKUPD422I " + "Appel des fournisseurs d'acquisition de mise à jour."},
		{STATUS_REQUEST_INITIAL_ACQUIRES_END, "ATKUPD423I " + "Appel des fournisseurs d'acquisition de mise à jour terminé."},
		{STATUS_REQUEST_REQUISITE_ACQUIRES_START, "ATKUPD424I " + "Acquisition d'informations sur les mises à jour requises."},
		{STATUS_REQUEST_REQUISITE_ACQUIRES_END, "ATKUPD425I " + "L'acquisition d'informations sur les mises à jour requises est terminée."},
		{STATUS_REQUEST_SUCCESS, "ATKUPD426I " + "La demande d'acquisition de mise à jour s'est terminée avec succès."},
		{STATUS_REQUEST_CANCELED, "ATKUPD427I " + "La demande d'acquisition de mise à jour a été annulée."},

	    // Error
	    {STATUS_REQUEST_FAILED, "ATKUPD428E " + "La demande d'acquisition de mise à jour a échoué. Recherchez les messages précédents dans le journal de travail pour trouver la première erreur qui se produit, puis suivez la récurrence de ce message. Si le problème persiste, réessayez plus tard."},
        
		{STATUS_POSTPROVIDER_FAILED, "ATKUPD429E " + "Echec de \"{0}\" lors du traitement final. Recherchez les messages précédents dans le journal de travail pour trouver la première erreur qui se produit, puis suivez la récurrence de ce message. Si le problème persiste, consultez le journal des erreurs pour obtenir des informations supplémentaires."},
        
		{ERROR_GET_MATCHING_PROVIDERCONFIG, "ATKUPD432E " + "Impossible de trouver un fournisseur d''acquisition pour acquérir les mises à jour. Type de mise à jour : \"{0}\". Sous-type de mise à jour : \"{1}\". Vérifiez le journal des erreurs pour plus d''informations."},
        
		{GENERATE_DESCRIPTORS, "ATKUPD433E " + "Impossible de générer des descripteurs de mise à jour dans le répertoire \"{0}\". Exécutez la commande \"smcli cleanupd -m -F -v {1}\" pour supprimer la mise à jour, puis recommencez la mise à jour et réessayez."},
	    	    
	    // Info		
		{STATUS_PROVIDER_QUERY_ACTIVE, "ATKUPD434I " + "\"{0}\" recherche des mises à jour."},
		{STATUS_PROVIDER_DOWNLOAD_ACTIVE, "ATKUPD435I " + "\"{0}\" récupère des informations ou des fichiers de mise à jour."},      
		{STATUS_PROVIDER_SUCCESS, "ATKUPD436I " + "\"{0}\" a terminé avec succès."},
		{STATUS_PROVIDER_NOUPDATESMATCHCRITERIA, "ATKUPD437I " + "\"{0}\" a terminé avec succès, mais aucune mise à jour correspondant aux critères n''est disponible pour l''acquisition."},		 
        
	    // Error
		{STATUS_PROVIDER_NOUPDATESMATCHIDS, "ATKUPD438E " + "\"{0}\" a échoué car aucune des mises à jour spécifiées n''a été trouvée. Indiquez différentes mises à jour et réessayez ou réessayez plus tard."}, 
		{STATUS_PROVIDER_FAILED, "ATKUPD439E " + "\"{0}\" a échoué lors de l''acquisition d''une mise à jour. Recherchez les messages précédents dans le journal de travail pour trouver la première erreur qui se produit, puis suivez la récurrence de ce message. Si le problème persiste, réessayez plus tard."}, 
        
		{STATUS_PROVIDER_TIMEDOUT, "ATKUPD440E " + "Echec de \"{0}\", car le temps nécessaire pour traiter la requête a dépassé le paramètre maximum. Vérifiez la connectivité du réseau, puis réessayez. Si le problème persiste, réessayez plus tard."}, 
		
		// Info
        {STATUS_PROVIDER_CANCELED, "ATKUPD441I " + "\"{0}\" a été annulé."},		
        
        // Warning
		{STATUS_UPDATE_UNKNOWN, "ATKUPD442W " + "Le statut de la mise à jour \"{0}\" est inconnu."}, 
        
		// Info
		{STATUS_UPDATE_AVAILABLE, "ATKUPD443I " + "La mise à jour \"{0}\" est disponible pour l''acquisition."}, 
        
		// Error
		{STATUS_UPDATE_ERROR, "ATKUPD444E " + "Le serveur d''acquisition des mises à jour a signalé une erreur de mise à jour \"{0}\". Recherchez dans les messages précédents du journal de travail la première erreur qui s''est produite et remontez ce message. Si le problème persiste, réessayez plus tard."}, 
        
		// Error
		{STATUS_UPDATE_NOT_FOUND, "ATKUPD445E " + "La mise à jour \"{0}\" n''a pas pu être trouvée sur le serveur d''acquisition des mises à jour. Indiquez une autre mise à jour et réessayez ou réessayez plus tard."}, 
        
		// Warning
		{STATUS_UPDATE_DISABLED, "ATKUPD446W " + "La mise à jour \"{0}\" n''a pas pu être acquise à ce moment. S''il s''agit d''une mise à jour restreinte nécessitant des données d''identification, procurez-vous ces dernières et réessayez. Si la mise à jour n''a pas encore été déclenchée, attendez qu''elle le soit et réessayez l''acquisition."}, 
 
		// Info 
		{STATUS_UPDATE_DOWNLOAD_ACTIVE, "ATKUPD447I " + "Acquisition de la mise à jour \"{0}\"."}, 
        
		// Info       
		{STATUS_UPDATE_DOWNLOAD_METADATA_ACTIVE, "ATKUPD448I " + "Acquisition d''informations pour la mise à jour \"{0}\"."}, 
        
		// Warning        
		{STATUS_UPDATE_DOWNLOADED_EXISTING, "ATKUPD449W " + "Mise à jour \"{0}\" acquise à nouveau."}, 
        
		// Info       
		{STATUS_UPDATE_DOWNLOADED_METADATA_EXISTING, "ATKUPD450I " + "Informations acquises à nouveau pour la mise à jour \"{0}\"."}, 
        
		// Info       
		{STATUS_UPDATE_DOWNLOADED_NEW, "ATKUPD451I " + "Nouvelle mise à jour acquise \"{0}\"."}, 
        
		// Info       
		{STATUS_UPDATE_DOWNLOADED_METADATA_NEW, "ATKUPD452I " + "Nouvelles informations acquises pour la mise à jour \"{0}\"."}, 
        
		// Error       
		{STATUS_UPDATE_DOWNLOAD_FAILED, "ATKUPD453E " + "Echec de l''acquisition de la mise à jour \"{0}\". Recherchez dans les messages précédents du journal de travail la première erreur qui s''est produite et remontez ce message. Si le problème persiste, réessayez plus tard."}, 
        
		// Error       
		{STATUS_UPDATE_DOWNLOAD_METADATA_FAILED, "ATKUPD454E " + "Echec de l''acquisition des informations de la mise à jour \"{0}\". Recherchez dans les messages précédents du journal de travail la première erreur qui s''est produite et remontez ce message. Si le problème persiste, réessayez plus tard."}, 
        
		// Error       
		{STATUS_UPDATE_GEN_SDD_FAILED, "ATKUPD455E " + "Echec de la génération des fichiers d''informations de mise à jour pour la mise à jour \"{0}\". Il y a probablement des erreurs dans les fichiers d''informations de mise à jour. Exécutez la commande \"smcli cleanupd -m -F -v {0}\" pour supprimer la mise à jour, puis recommencez la mise à jour et réessayez."},
        
		// Error       
		{STATUS_UPDATE_PARSE_SDD_FAILED, "ATKUPD456E " + "Echec de l''analyse des fichiers d''informations de mise à jour pour la mise à jour \"{0}\". Il y a probablement des erreurs dans les fichiers d''informations de mise à jour. Exécutez la commande \"smcli cleanupd -m -F -v {0}\" pour supprimer la mise à jour, puis recommencez la mise à jour et réessayez."},       
   
		// Error       
		{STATUS_LOAD_DESCRIPTOR_FAILED, "ATKUPD457E " + "Echec du chargement des informations de mise à jour pour la mise à jour suivante : \"{0}\". Il y a probablement des erreurs dans les fichiers d''informations de mise à jour. Exécutez la commande \"smcli cleanupd -m -F -v {0}\" pour supprimer la mise à jour, puis recommencez la mise à jour et réessayez."},       

		// Error       
		{INCORRECT_UPDATE_PROVIDER_TYPE, "ATKUPD459E " + "Le type de mise à jour est incorrect. ID de mise à jour : \"{0}\", type de mise à jour : \"{1}\". Corrigez le type de mise à jour et réessayez."},   
        
		// Info       
		{PROCESS_SDD_START, "ATKUPD461I " + "Traitement des informations de mise à jour."},  
        
		// Info       
		{PROCESS_SDD_END, "ATKUPD462I " + "Le traitement des informations de mise à jour est terminé."},        

		// Miscellaneous
		{LABEL_SERVICE_NAME, "Service d'acquisition de mise à jour"}
        
    };

    //-------------------------------------------------------------------------//
    //---------------------------- Public Methods -----------------------------//
    //-------------------------------------------------------------------------//

    /**
     * Gets the contents in this resource bundle
     * 
     *  @return the content in this resource bundle
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the same static array on every call, not a new one. ListResourceBundle reads it
        // to build its lookup table, so each row must hold a String key and a non-null value, and
        // each key should appear only once. ResourceBundle.getBundle picks this class for a French
        // locale when it is given the class name without the _fr suffix.
        return CONTENTS;
    }
};
