/*
 * Supplies the French display text for the discovery portlet through the standard Java resource
 * bundle mechanism. ResourceBundle.getBundle picks this class by its _fr suffix when the requested
 * locale is French, calls getContents, and builds its lookup map from the key and text pairs in
 * CONTENTS. Each public key constant holds its own name as its value, so callers can pass the
 * constant instead of a literal, and a misspelled constant fails to compile. A key missing here is
 * looked up in the parent bundle that getBundle attaches, and a key missing from the whole chain
 * makes getString throw MissingResourceException.
 */
package com.ibm.usmi.console.discovery.mri;

import java.util.ListResourceBundle;

/**
 * A class containing French resources for the AT/K Discovery portlet.
 */

public class DiscoveryPortletResource_fr extends ListResourceBundle
{
	/**
	 * Kept out of CONTENTS, so no getString or getObject call on this bundle returns it; code can
	 * read it only through the constant itself.
	 */
	public static final String COPYRIGHT = "Eléments sous licence - Propriété de Sample Systems (C) Copyright Sample Systems 2007, 2011 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with Sample Systems."; //$NON-NLS-1$
	/**
	 * Must match this class's fully qualified name by hand, because nothing derives it from the
	 * class; moving or renaming the class leaves it stale.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.console.discovery.mri.DiscoveryPortletResource_fr"; //$NON-NLS-1$

    // property declarations

	public static final String msg_Processing_in_progress = "msg_Processing_in_progress";
	/**
	 * The rows of CONTENTS use these constants rather than literals, so changing a constant's text
	 * renames the key in this bundle; a caller that still passes the old text as a literal then
	 * misses here and falls back to the parent bundle or fails.
	 */
	public static final String msg_Processing_stopping = "msg_Processing_stopping";
	
	/**
	 * Its text tells the user to click OK to continue or Annuler to stop, so it fits only a
	 * two-button confirmation; Annuler is also the label under newDiscPopupCancelButton, and the
	 * two should change together.
	 */
	public static final String msg_Big_range_warning = "msg_Big_range_warning";
    
	public static final String SystemExistedColumnName = "SystemExistedColumnName";
	public static final String SystemExistedColumnValue = "SystemExistedColumnValue";
	public static final String SystemNewColumnValue = "SystemNewColumnValue";
	
	public static final String promptSingleV4 = "promptSingleV4";
    public static final String promptRangeV4 = "promptRangeV4";
    public static final String promptSingleV6 = "promptSingleV6";
    public static final String promptRangeV6 = "promptRangeV6";
    public static final String promptSingleHostname = "promptSingleHostname";
    
    public static final String promptSelectProfile = "promptSelectProfile";
    public static final String promptDiscoveryProfile = "promptDiscoveryProfile";
    public static final String discoveryProfileTableHeader = "discoveryProfileTableHeader";
    public static final String createNewProfileLink = "createNewProfileLink";
    public static final String manageProfilesLink = "manageProfilesLink";
    public static final String viewHistoryLink = "viewHistoryLink";
    public static final String discoveryJobsTitle = "discoveryJobsTitle";

    /**
     * The two popup texts refer to the buttons OK and Annuler, which are the texts of
     * newDiscPopupOkButton and newDiscPopupCancelButton, and newDiscPopupTextOne names the link
     * Travaux de reconnaissance from viewHistoryLink; changing any of those labels means editing
     * the popup texts to match.
     */
    public static final String newDiscPopupTitle = "newDiscPopupTitle";
    public static final String newDiscPopupTextOne = "newDiscPopupTextOne";
    public static final String newDiscPopupTextTwo = "newDiscPopupTextTwo";
    public static final String newDiscPopupOkButton = "newDiscPopupOkButton";
    public static final String newDiscPopupCancelButton = "newDiscPopupCancelButton";

    public static final String discoveryEUALink = "discoveryEUALink";

    public static final String learn_more_alt = "learn_more_alt";
    public static final String explainPanel1 = "explainPanel1";
    public static final String prompt_IP_Address_format = "prompt_IP_Address_format";
    public static final String basicDiscovery_prompt_Select_Discovery_Method = "basicDiscovery_prompt_Select_Discovery_Method";
    public static final String basicDiscovery_prompt_Single_System = "basicDiscovery_prompt_Single_System";
    public static final String basicDiscovery_prompt_Multiple_systems = "basicDiscovery_prompt_Multiple_systems";
    public static final String basicDiscovery_prompt_hostname = "basicDiscovery_prompt_hostname";
    /**
     * French texts put a space before each colon, as French typography does, and the colon is part
     * of the translated value, so callers should not append their own.
     */
    public static final String prompt_Enter_IP_Address = "prompt_Enter_IP_Address";
    public static final String prompt_Starting_IP = "prompt_Starting_IP";
    public static final String prompt_Ending_IP = "prompt_Ending_IP";
    public static final String prompt_Hostname = "prompt_Hostname";
    public static final String prompt_Resource_Type = "prompt_Resource_Type";
    /**
     * Shares its text, Reconnaissance de systèmes, with taskTitle and welcomePageTitle, but each
     * is its own key, so one can be retranslated without touching the others.
     */
    public static final String defaultJobName = "defaultJobName";
    public static final String basicDiscovery_btn_Discover = "basicDiscovery_btn_Discover";
    public static final String basicDiscovery_btn_Schedule = "basicDiscovery_btn_Schedule";
    public static final String CancelDiscovery_btn = "CancelDiscovery_btn";
    public static final String RunAnother_btn = "RunAnother_btn";
    public static final String taskTitle = "taskTitle";
    public static final String taskMsg = "taskMsg";
    public static final String welcomePageTitle = "welcomePageTitle";
    public static final String welcomePageMsg = "welcomePageMsg";
    public static final String discoveredSystemsLabel = "discoveredSystemsLabel";
    public static final String all_Resource_Types = "all_Resource_Types";

    // AJAX interaction error strings
    public static final String IP_ADDRESS_INVALID = "IP_ADDRESS_INVALID";
    /**
     * From here on each text starts with a message identifier before the French sentence; the
     * identifier is stored in the value, so it shows wherever the text is shown, and the Italian
     * bundle uses the same identifiers.
     */
    public static final String IP_ADDRESS_INVALID_RANGE = "IP_ADDRESS_INVALID_RANGE";
    public static final String INVALID_HOSTNAME = "INVALID_HOSTNAME";
    /**
     * Reports a range too large to process, while IP_ADDRESS_INVALID_RANGE above reports a range
     * that is not valid; the similar names hide that difference.
     */
    public static final String INVALID_IP_RANGE = "INVALID_IP_RANGE";

    // Other errors
    public static final String MEP_ALREADY_EXISTED_SINGLE = "MEP_ALREADY_EXISTED_SINGLE";
    /**
     * The only text here with a placeholder, {0}, which a caller must fill; for example
     * MessageFormat.format(text, 3) puts 3 in its place. It has no apostrophe, which matters
     * because MessageFormat treats a single quote as an escape and would drop the apostrophes
     * found in several other texts.
     */
    public static final String MEP_ALREADY_EXISTED_MULTIPLE = "MEP_ALREADY_EXISTED_MULTIPLE";
    
    /**
     * Gives the same sentence as INVALID_HOSTNAME and differs only by its identifier, so only the
     * identifier lets a reader tell the two cases apart.
     */
    public static final String CANNOT_RESOLVE_HOSTNAME = "CANNOT_RESOLVE_HOSTNAME";
    public static final String LOOPBACK = "LOOPBACK";
    public static final String LOOPBACK_RANGE = "LOOPBACK_RANGE";
    public static final String NOT_MANAGEABLE_SINGLE = "NOT_MANAGEABLE_SINGLE";
    public static final String IPV6_WITH_SUFFIX = "IPV6_WITH_SUFFIX";
    
	// Return the contents as an array
	public Object[][] getContents ()
	{
		// Returns the static array itself; ListResourceBundle copies the pairs into its own map on
		// first lookup, throwing NullPointerException for a null key or text and keeping the later
		// row when a key repeats.
		return CONTENTS;
	}
    /**
     * Each row is a key followed by its text, and every key constant declared above has one row.
     * ListResourceBundle casts each key to String, so a key of another type fails on first lookup;
     * the comma after the last row is legal in a Java array initializer.
     */
    private static final Object[][] CONTENTS =
        {
         {msg_Processing_in_progress, "Traitement des protocoles de reconnaissance"},
         
         {msg_Processing_stopping, "Arrêt des protocoles de reconnaissance"},
         
         {msg_Big_range_warning, "La plage fournie d'adresses IP à reconnaître est grande. Le traitement d'un aussi grand nombre d'adresses IP peut prendre un temps considérable. Cliquez sur OK pour continuer ou sur Annuler pour arrêter"},         
         
         {SystemExistedColumnName, "Reconnu"},
         {SystemExistedColumnValue, "Précédent"},
         {SystemNewColumnValue, "Nouveau"},
         
		 {promptSingleV4, "Adresse IPv4 unique"},
	     {promptRangeV4, "Plage d'adresses IPv4"},
	     {promptSingleV6, "Adresse IPv6 unique"},
	     {promptRangeV6, "Plage d'adresses IPv6"},
	     {promptSingleHostname, "Nom d'hôte unique"},
	     
	     {promptSelectProfile, "Sélectionnez un profil de reconnaissance à exécuter"},
	     {promptDiscoveryProfile, "Profil de reconnaissance à exécuter :"},
	     {discoveryProfileTableHeader, "Tâches avancées"},
	     {createNewProfileLink, "Créer un profil"},
	     {manageProfilesLink, "Gérer les profils de reconnaissance"},
	     {viewHistoryLink, "Travaux de reconnaissance"},
	     {discoveryJobsTitle, "Reconnaissance"},
	     
	     {newDiscPopupTitle, "Nouvelle reconnaissance"},
	     {newDiscPopupTextOne, "Cliquez sur OK pour effectuer une nouvelle reconnaissance alors que la reconnaissance en cours continue en arrière-plan. La page Reconnaissance de systèmes affiche uniquement les résultats de la nouvelle reconnaissance. Pour consulter les résultats concernant la reconnaissance en cours, cliquez sur Travaux de reconnaissance, sélectionnez le travail à examiner, puis affichez les résultats dans la page Systèmes reconnus."},
	     {newDiscPopupTextTwo, "Cliquez sur Annuler pour continuer à exécuter la reconnaissance en cours sans procéder à une nouvelle reconnaissance."},
	     {newDiscPopupOkButton, "OK"},
	     {newDiscPopupCancelButton, "Annuler"},
	     
	     {discoveryEUALink, "En savoir plus sur l'utilisation de la reconnaissance"},	     

		 {learn_more_alt, "En savoir plus"},
		 {explainPanel1, "Utilisez la reconnaissance des systèmes pour détecter les ressources gérables dès maintenant ou planifiez l'opération pour une exécution ultérieure. Vous pouvez reconnaître une ressource pour une adresse IP unique ou un nom d'hôte, reconnaître des ressources de même type pour une plage d'adresses IP ou utiliser un profil de reconnaissance. Les profils de reconnaissance vous permettent de personnaliser les reconnaissances, y compris l'importation des adresses IP, la demande d'accès et la collecte des données d'inventaire pour les ressources reconnues."},
		 {prompt_IP_Address_format, "Format d'adresse IP"},
		 {basicDiscovery_prompt_Select_Discovery_Method, "Sélectionnez une option de reconnaissance :"},
		 {basicDiscovery_prompt_Single_System, "Système unique (adresse IP)"},
		 {basicDiscovery_prompt_Multiple_systems, "Systèmes multiples (plage d'adresses IP)"},
		 {basicDiscovery_prompt_hostname, "Système unique (nom d'hôte)"},
		 {prompt_Enter_IP_Address, "Adresse IP :"},
		 {prompt_Starting_IP, "Adresse IP de début :"},
		 {prompt_Ending_IP, "Adresse IP de fin :"},
		 {prompt_Hostname, "Nom d'hôte :"},
		 {prompt_Resource_Type, "Sélectionnez le type de ressource à détecter :"},
		 {defaultJobName, "Reconnaissance de systèmes"},
		 {basicDiscovery_btn_Discover, "Reconnaissance immédiate"},
		 {basicDiscovery_btn_Schedule, "Planifier..."},
		 {CancelDiscovery_btn, "Arrêter"},
		 {RunAnother_btn, "Nouvelle reconnaissance..."},
		 {taskTitle, "Reconnaissance de systèmes"},
		 {taskMsg, "Reconnaître les ressources à gérer"},
		 {welcomePageTitle, "Reconnaissance de systèmes"},
		 {welcomePageMsg, "Reconnaître les ressources système à gérer"},
		 {discoveredSystemsLabel, "Systèmes gérables détectés :"},
		 {all_Resource_Types, "Tous"},
		 {IP_ADDRESS_INVALID, "ATKDIS001E L'adresse IP spécifiée n'est pas valide."},
		 {IP_ADDRESS_INVALID_RANGE, "ATKDIS002E La plage d'adresses IP spécifiée n'est pas valide."},
		 {INVALID_HOSTNAME, "ATKDIS003E Le nom d'hôte spécifié n'est pas valide."},
		 {INVALID_IP_RANGE, "ATKDIS004E La plage d'adresses IP fournies est trop grande pour être traitée."},		
		 {MEP_ALREADY_EXISTED_SINGLE, "ATKDIS005I Un système ou une ressource a déjà été reconnu dans un ou plusieurs des emplacements indiqués."},
		 {MEP_ALREADY_EXISTED_MULTIPLE, "ATKDIS006I Un système ou une ressource {0} a déjà été reconnu dans un ou plusieurs des emplacements indiqués."},
		 {CANNOT_RESOLVE_HOSTNAME, "ATKDIS007E Le nom d'hôte spécifié n'est pas valide."},
		 {LOOPBACK, "ATKDIS008E L'adresse IP fournie est une adresse de bouclage qui n'est pas prise en charge par la reconnaissance."},
		 {LOOPBACK_RANGE, "ATKDIS009E La plage d'adresses IP indiquée contient une adresse de bouclage, ce qui n'est pas pris en charge par la reconnaissance."},
		 {NOT_MANAGEABLE_SINGLE, "ATKDIS010E La reconnaissance ne peut pas gérer l'adresse IP ou le nom d'hôte fourni(e)."},
		 {IPV6_WITH_SUFFIX, "ATKDIS011E L'adresse IPv6 spécifiée n'est pas prise en charge."},
		 
    };
}
