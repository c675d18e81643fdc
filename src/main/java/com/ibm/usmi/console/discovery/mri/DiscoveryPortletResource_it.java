/*
 * Supplies the Italian display text for the discovery portlet as a ListResourceBundle:
 * ResourceBundle.getBundle selects this class for an Italian locale by its _it suffix, calls
 * getContents once per bundle instance, and serves lookups from a map built out of the pairs in
 * CONTENTS. The public constants are the keys, each holding its own name as its value, and
 * CONTENTS uses them as its row keys. Lookups that miss here go to the parent bundle that
 * getBundle attaches, and a miss everywhere ends in MissingResourceException.
 */
package com.ibm.usmi.console.discovery.mri;

import java.util.ListResourceBundle;

/**
 * A class containing Italian resources for the AT/K Discovery portlet.
 */

public class DiscoveryPortletResource_it extends ListResourceBundle
{
	/**
	 * Not a row of CONTENTS, so bundle lookups never return it; only direct references to the
	 * constant see it.
	 */
	public static final String COPYRIGHT = "Materiali su licenza - Proprietà di Sample Systems (C) Copyright Sample Systems 2007, 2010 Tutti i diritti riservati Limitazioni previste per gli utenti del Governo degli Stati Uniti - L'uso, la duplicazione o la divulgazione sono limitati dal GSA ADP Schedule Contract con Sample Systems."; //$NON-NLS-1$
	/**
	 * Hand-written copy of this class's qualified name; it stays correct only while the class
	 * keeps this name and package.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.console.discovery.mri.DiscoveryPortletResource_it"; //$NON-NLS-1$

    // property declarations

	public static final String msg_Processing_in_progress = "msg_Processing_in_progress";
	/**
	 * Because CONTENTS refers to these constants and not to literals, editing a constant's text
	 * renames its key here, and a caller passing the old text as a literal then falls through to
	 * the parent bundle or fails.
	 */
	public static final String msg_Processing_stopping = "msg_Processing_stopping";
	
	/**
	 * The text asks the user to click OK to go on or Annulla to stop, the same cancel label that
	 * newDiscPopupCancelButton gives, so the warning fits a two-button confirmation and both
	 * labels should change together.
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
     * newDiscPopupTextOne and newDiscPopupTextTwo name the buttons OK and Annulla and the link
     * Lavori di rilevamento, which are the texts of newDiscPopupOkButton, newDiscPopupCancelButton
     * and viewHistoryLink; retranslating any of those labels means editing the popup texts too.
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
     * Italian prompts put the colon directly after the last word with no space, and the colon is
     * part of the value, so callers should not add one.
     */
    public static final String prompt_Enter_IP_Address = "prompt_Enter_IP_Address";
    public static final String prompt_Starting_IP = "prompt_Starting_IP";
    public static final String prompt_Ending_IP = "prompt_Ending_IP";
    public static final String prompt_Hostname = "prompt_Hostname";
    public static final String prompt_Resource_Type = "prompt_Resource_Type";
    /**
     * Same text, Rilevamento sistemi, as taskTitle and welcomePageTitle, yet a separate key, so
     * each can be reworded alone.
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
     * Each error text from here on begins with a message identifier, then the Italian sentence;
     * the identifier is stored in the value, so it appears wherever the text is shown.
     */
    public static final String IP_ADDRESS_INVALID_RANGE = "IP_ADDRESS_INVALID_RANGE";
    public static final String INVALID_HOSTNAME = "INVALID_HOSTNAME";
    /**
     * Means the range is too large to process, whereas IP_ADDRESS_INVALID_RANGE means the range is
     * not valid; the names alone do not show this.
     */
    public static final String INVALID_IP_RANGE = "INVALID_IP_RANGE";

    // Other errors
    public static final String MEP_ALREADY_EXISTED_SINGLE = "MEP_ALREADY_EXISTED_SINGLE";
    /**
     * Holds the placeholder {0} as the first word of the sentence, while the French text puts it
     * mid-sentence, so callers must substitute the value with a formatter such as
     * MessageFormat.format(text, 3) rather than prefix a number themselves. The text has no
     * apostrophe, which MessageFormat would treat as a quote character.
     */
    public static final String MEP_ALREADY_EXISTED_MULTIPLE = "MEP_ALREADY_EXISTED_MULTIPLE";
    
    /**
     * Same sentence as INVALID_HOSTNAME; only the identifier distinguishes the two messages.
     */
    public static final String CANNOT_RESOLVE_HOSTNAME = "CANNOT_RESOLVE_HOSTNAME";
    public static final String LOOPBACK = "LOOPBACK";
    public static final String LOOPBACK_RANGE = "LOOPBACK_RANGE";
    public static final String NOT_MANAGEABLE_SINGLE = "NOT_MANAGEABLE_SINGLE";
    public static final String IPV6_WITH_SUFFIX = "IPV6_WITH_SUFFIX";
    
	// Return the contents as an array
	public Object[][] getContents ()
	{
		// Hands back the static array without copying; ListResourceBundle builds its map from it
		// on first use, where a null key or text throws NullPointerException and a repeated key is
		// overwritten by the later row.
		return CONTENTS;
	}
    /**
     * Rows are key then text pairs, one for each key constant declared above; keys must be Strings
     * because ListResourceBundle casts them, and the comma after the last row is legal Java.
     */
    private static final Object[][] CONTENTS =
        {
         {msg_Processing_in_progress, "Elaborazione protocolli di rilevamento"},
         
         {msg_Processing_stopping, "Arresto in corso dei protocolli di rilevamento"},
         
         {msg_Big_range_warning, "L'intervallo di indirizzi IP da rilevare indicato è ampio. L'elaborazione di un numero di indirizzi IP così elevato potrebbe richiedere una quantità di tempo considerevole. Fare clic su OK per continuare oppure su Annulla per arrestare"},         
         
         {SystemExistedColumnName, "Rilevato"},
         {SystemExistedColumnValue, "Precedente"},
         {SystemNewColumnValue, "Nuovo"},
         
		 {promptSingleV4, "Indirizzo IPv4 singolo"},
	     {promptRangeV4, "Intervallo di indirizzi IPv4"},
	     {promptSingleV6, "Indirizzo IPv6 singolo"},
	     {promptRangeV6, "Intervallo di indirizzi IPv6"},
	     {promptSingleHostname, "Nome host singolo"},
	     
	     {promptSelectProfile, "Selezionare un profilo di rilevamento da eseguire"},
	     {promptDiscoveryProfile, "Profilo di rilevamento da eseguire:"},
	     {discoveryProfileTableHeader, "Attività avanzate"},
	     {createNewProfileLink, "Crea nuovo profilo"},
	     {manageProfilesLink, "Gestisci profili di rilevamento"},
	     {viewHistoryLink, "Lavori di rilevamento"},
	     {discoveryJobsTitle, "Rilevamento"},
	     
	     {newDiscPopupTitle, "Nuovo rilevamento"},
	     {newDiscPopupTextOne, "Fare clic su OK per eseguire un nuovo rilevamento mentre il rilevamento corrente continua ad essere eseguita in background. La pagina Rilevamento sistema visualizza soltanto i risultati del nuovo rilevamento. Per visualizzare i risultati in un secondo momento per il rilevamento corrente, fare clic su Lavori di rilevamento, selezionare il lavoro che si desidera esaminare, quindi visualizzare i risultati nella pagina Sistemi rilevati."},
	     {newDiscPopupTextTwo, "Fare clic su Annulla per continuare l'esecuzione del rilevamento corrente senza eseguire un nuovo rilevamento."},
	     {newDiscPopupOkButton, "OK"},
	     {newDiscPopupCancelButton, "Annulla"},
	     
	     {discoveryEUALink, "Ulteriori informazioni sull'utilizzo del rilevamento"},	     

		 {learn_more_alt, "Ulteriori informazioni"},
		 {explainPanel1, "Utilizzare il rilevamento del sistema per rilevare risorse gestibili ora o pianificare il rilevamento per eseguirlo in un secondo momento. È possibile rilevare una risorsa per un singolo indirizzo IP o nome host, scoprire risorse dello stesso tipo per un intervallo di indirizzi IP o utilizzare un profilo di rilevamento. I profili di rilevamento consentono di personalizzare rilevamenti, inclusa l'importazione di indirizzi IP e la richiesta dell'accesso e della raccolta dell'inventario per le risorse rilevate."},
		 {prompt_IP_Address_format, "Formato indirizzo IP"},
		 {basicDiscovery_prompt_Select_Discovery_Method, "Selezionare un'opzione di rilevamento:"},
		 {basicDiscovery_prompt_Single_System, "Sistema singolo (Indirizzo IP)"},
		 {basicDiscovery_prompt_Multiple_systems, "Più sistemi (Intervallo di indirizzi IP)"},
		 {basicDiscovery_prompt_hostname, "Sistema singolo (nome host)"},
		 {prompt_Enter_IP_Address, "Indirizzo IP:"},
		 {prompt_Starting_IP, "Indirizzo IP iniziale:"},
		 {prompt_Ending_IP, "Indirizzo IP finale:"},
		 {prompt_Hostname, "Nome host:"},
		 {prompt_Resource_Type, "Selezionare il tipo di risorsa da rilevare:"},
		 {defaultJobName, "Rilevamento sistemi"},
		 {basicDiscovery_btn_Discover, "Rileva ora"},
		 {basicDiscovery_btn_Schedule, "Pianifica..."},
		 {CancelDiscovery_btn, "Arresta"},
		 {RunAnother_btn, "Nuovo rilevamento..."},
		 {taskTitle, "Rilevamento sistemi"},
		 {taskMsg, "Rileva risorse da gestire"},
		 {welcomePageTitle, "Rilevamento sistemi"},
		 {welcomePageMsg, "Rileva risorse sistema da gestire"},
		 {discoveredSystemsLabel, "Sistemi gestibili rilevati:"},
		 {all_Resource_Types, "Tutti"},
		 {IP_ADDRESS_INVALID, "ATKDIS001E L'indirizzo IP immesso non è valido."},
		 {IP_ADDRESS_INVALID_RANGE, "ATKDIS002E L'intervallo di indirizzi IP immesso non è valido."},
		 {INVALID_HOSTNAME, "ATKDIS003E Il nome host fornito non è valido."},
		 {INVALID_IP_RANGE, "ATKDIS004E L'intervallo di indirizzi IP fornito è troppo ampio da elaborare."},		
		 {MEP_ALREADY_EXISTED_SINGLE, "ATKDIS005I Una risorsa o un sistema è stato rilevato precedentemente in una o più ubicazioni specificate."},
		 {MEP_ALREADY_EXISTED_MULTIPLE, "ATKDIS006I {0} risorse o sistemi sono stati rilevati precedentemente in una o più ubicazioni specificate."},
		 {CANNOT_RESOLVE_HOSTNAME, "ATKDIS007E Il nome host fornito non è valido."},
		 {LOOPBACK, "ATKDIS008E L'indirizzo IP fornito è un indirizzo loopback, non supportato per il rilevamento."},
		 {LOOPBACK_RANGE, "ATKDIS009E L'intervallo di indirizzi IP specificato contiene un indirizzo loopback non supportato dal rilevamento."},
		 {NOT_MANAGEABLE_SINGLE, "ATKDIS010E Il rilevamento non è in grado di gestire il nome host o l'indirizzo IP fornito."},
		 {IPV6_WITH_SUFFIX, "ATKDIS011E L'indirizzo IPv6 fornito non è supportato."},
		 
    };
}
