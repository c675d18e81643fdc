/*
 * Supplies the Italian texts for compliance-reporting status, warning, error and label messages as
 * a ListResourceBundle. Each public String key constant holds its own field name as its value, so
 * callers pass the constant to getString or getObject and the same key finds the matching text in
 * every locale variant. The _contents table pairs each key with its translated text.
 * ListResourceBundle calls getContents and loads those pairs into its lookup table. A key absent
 * here is resolved through the parent bundles that ResourceBundle.getBundle chains for the locale.
 * Placeholders such as {0} and doubled apostrophes follow java.text.MessageFormat syntax, so texts
 * that carry arguments are meant to go through that formatter before display.
 */
package com.ibm.usmi.services.updates.compliance.mri;

import java.util.ListResourceBundle;

/**
 * Messages resource bundle for compliance reporting	
 * 
 */
public class UpdateComplianceResources_it extends ListResourceBundle {
    /**
     * Legal notice held as a constant; it is not a lookup key and has no row in the _contents
     * table.
     */
    public static final String COPYRIGHT =
        "Materiali su licenza - Proprietà di Exemplar Works " +
        "(C) Copyright Exemplar Works 1999, 2012 Tutti i diritti riservati " +
        "Limitazioni previste per gli utenti del Governo degli Stati Uniti - " +
        "L'uso, la duplicazione o la divulgazione sono limitati dal GSA ADP Schedule Contract con la Exemplar Works.";
    
    /** The name of the class */
    public static final String CLASS_NAME = "com.ibm.usmi.services.updates.compliance.mri.UpdateComplianceResources_it";
    
    /**
     * Lookups match on the string value, not the field name, so changing a value here without
     * changing the same key in the other locale bundles stops those bundles from resolving it. The
     * first and third of these texts take the provider name as {0}; the second takes no argument.
     */
    public static final String STATUS_WARNING_NO_ENDPOINTS = "STATUS_WARNING_NO_ENDPOINTS";
    public static final String STATUS_WARNING_NO_PROVIDERS = "STATUS_WARNING_NO_PROVIDERS";
    public static final String STATUS_WARNING_NO_UPDATES = "STATUS_WARNING_NO_UPDATES";
    
    /**
     * Takes two arguments: {0} is the provider name and {1} is the error detail, which is appended
     * at the end of the text.
     */
    public static final String UNABLE_TO_FIND_PROVIDER_ERROR = "UNABLE_TO_FIND_PROVIDER_ERROR";
    /**
     * Text has no placeholder, so it can be looked up and shown without any arguments.
     */
    public static final String REQUEST_ALREADY_IN_PROGRESS = "REQUEST_ALREADY_IN_PROGRESS";
    
    /**
     * Request lifecycle keys; none of these seven texts contains a placeholder.
     */
    public static final String STATUS_REQUEST_CANCELLED = "STATUS_REQUEST_CANCELLED";
    public static final String STATUS_REQUEST_UNKNOWN = "STATUS_REQUEST_UNKNOWN";
    public static final String STATUS_REQUEST_INITIALIZED = "STATUS_REQUEST_INITIALIZED";
    public static final String STATUS_REQUEST_ACTIVE = "STATUS_REQUEST_ACTIVE";
    public static final String STATUS_REQUEST_COMPLETE = "STATUS_REQUEST_COMPLETE";
    public static final String STATUS_REQUEST_FAILED = "STATUS_REQUEST_FAILED";
    /**
     * Unlike STATUS_REQUEST_FAILED, this text also tells the user that update report processing
     * goes on after the failure.
     */
    public static final String STATUS_REQUEST_FAILED_WITH_CONTINUE = "STATUS_REQUEST_FAILED_WITH_CONTINUE";
    
    /**
     * Takes two arguments: {0} is the update and {1} is the system for which no matching provider
     * was found.
     */
    public static final String NO_PROVIDER_FOR_UPDATE_ENDPOINT_ERROR = "NO_PROVIDER_FOR_UPDATE_ENDPOINT_ERROR";
    
    /**
     * Its Italian wording matches STATUS_WARNING_NO_ENDPOINTS, but it carries a different
     * identifier code; both take the provider name as {0}.
     */
    public static final String STATUS_INFO_NO_ENDPOINTS = "STATUS_INFO_NO_ENDPOINTS";
    /**
     * Takes the provider name as {0} and states that there is nothing to do.
     */
    public static final String WARNING_NO_UPDATES_OR_ENDPOINTS = "WARNING_NO_UPDATES_OR_ENDPOINTS";
    
    /**
     * Provider-state keys; each of these four texts takes the provider name as {0}, shown in
     * quotes.
     */
    public static final String STATUS_PROVIDER_ACTIVE = "STATUS_PROVIDER_ACTIVE";
    public static final String STATUS_PROVIDER_COMPLETE = "STATUS_PROVIDER_COMPLETE";
    public static final String STATUS_PROVIDER_NOT_STARTED = "STATUS_PROVIDER_NOT_STARTED";
    public static final String STATUS_PROVIDER_FAILED = "STATUS_PROVIDER_FAILED";
    
    /**
     * Takes the compliance check name as {0}.
     */
    public static final String STATUS_UPDATE_UNKNOWN = "STATUS_UPDATE_UNKNOWN";
    /**
     * Takes {0} as the update and {1} as the system, shown in that order in the text.
     */
    public static final String STATUS_UPDATE_ALREADY_INSTALLED = "STATUS_UPDATE_ALREADY_INSTALLED";
    /**
     * Takes {0} as the update and {1} as the system.
     */
    public static final String STATUS_UPDATE_APPLIES_TO = "STATUS_UPDATE_APPLIES_TO";
    /**
     * With arguments U1 and S1 the formatted text is ATKUPD528I L'aggiornamento "U1" è necessario
     * per il sistema "S1", the doubled apostrophe collapsing to one.
     */
    public static final String STATUS_UPDATE_NEEDS = "STATUS_UPDATE_NEEDS";    
    /**
     * Takes {0} as the update and {1} as the system.
     */
    public static final String STATUS_UPDATE_NOT_APPLICABLE = "STATUS_UPDATE_NOT_APPLICABLE";
    /**
     * Error variant of the update-state keys; it also takes {0} as the update and {1} as the
     * system, followed by guidance to look for earlier errors and retry.
     */
    public static final String STATUS_UPDATE_ERROR = "STATUS_UPDATE_ERROR";
    /**
     * Takes three arguments in this order: {0} the state, {1} the update, {2} the system. With X,
     * U1 and S1 the text reads: Lo stato "X" non viene definito per l'aggiornamento "U1" e sistema
     * "S1".
     */
    public static final String WARNING_UNKNOWN_CHECK_STATE = "WARNING_UNKNOWN_CHECK_STATE";
    /**
     * Label texts carry no identifier code and no placeholder, so they are plain strings. The two
     * LABEL_RECOMMENDATON keys map to the same word, Installa.
     */
    public static final String LABEL_ISSUE_ALLOF = "LABEL_ISSUE_ALLOF";
    public static final String LABEL_ISSUE_ONEOF = "LABEL_ISSUE_ONEOF";
    public static final String LABEL_RECOMMENDATON_ALLOF = "LABEL_RECOMMENDATON_ALLOF";
    public static final String LABEL_RECOMMENDATON_ONEOF = "LABEL_RECOMMENDATON_ONEOF";
    
    /**
     * Takes {0} as the system and {1} as the error text, both shown in quotes.
     */
    public static final String SUMMARY_UPDATE_ERROR = "SUMMARY_UPDATE_ERROR";
    
    /**
     * Exception-related keys; each of these six texts takes a single argument {0}, shown in
     * quotes.
     */
    public static final String EXC_RESOURCE_COLLECTION = "EXC_RESOURCE_COLLECTION";
    public static final String EXC_GENERIC = "EXC_GENERIC";
    public static final String EXC_PARAMETER_MISSING = "EXC_PARAMETER_MISSING";
    public static final String EXC_DUPLICATES_FOUND = "EXC_DUPLICATES_FOUND";
    /**
     * Its text reports a DesiredStateElement tied to none or to more than one update group; {0}
     * identifies that element.
     */
    public static final String EXC_MULTIPLE_GROUPS_DSE = "EXC_MULTIPLE_GROUPS_DSE";
    public static final String EXC_RESOURCE_CACHING = "EXC_RESOURCE_CACHING";
    
    /**
     * Takes the system as {0}.
     */
    public static final String SYSTEM_VALIDATION_CANCELLED = "SYSTEM_VALIDATION_CANCELLED";
    
    /**
     * Returns the shared _contents array itself, not a copy. Since _contents is static, class
     * initialization fills it before any instance exists, so this never returns null even though
     * the field is declared below the method.
     */
    @Override
    public Object[][] getContents() {
    	return _contents;
    }
    
    /**
     * Each row is a two-element array of key then text. ListResourceBundle throws
     * NullPointerException when it loads a row whose key or value is null, and if a key were
     * repeated only one of its texts would stay reachable. In texts that take arguments, an
     * apostrophe is written doubled so that formatting yields one literal apostrophe. Label rows
     * come last in their group and hold no formatting syntax at all.
     */
    private static final Object[][] _contents =
    {

        {STATUS_WARNING_NO_ENDPOINTS,   "ATKUPD500W La richiesta di considerare necessari o applicabili gli " +
        		                        "aggiornamenti non dispone di sistemi supportati per il provider \"{0}\"."},
        {STATUS_WARNING_NO_PROVIDERS,   "ATKUPD501W Nessun provider di conformità per questa richiesta."},
        {STATUS_WARNING_NO_UPDATES,     "ATKUPD502I La richiesta di considerare necessari o applicabili gli " +
        		                        "aggiornamenti non dispone di aggiornamenti supportati per il provider \"{0}\"."},
    	
        {UNABLE_TO_FIND_PROVIDER_ERROR, "ATKUPD503E Impossibile trovare il provider di relazioni di conformità " +
        		                        "\"{0}\". Verificare che il provider di relazioni sia disponibile e registrato. " +
        		                        "Dettagli dell''errore: {1}"},
        {REQUEST_ALREADY_IN_PROGRESS,   "ATKUPD504E Questa richiesta di relazioni di conformità è già in corso. " +
        		                        "Attendere il completamento della richiesta corrente prima di emettere nuove richieste."},
        
        {STATUS_REQUEST_CANCELLED,      "ATKUPD506I La richiesta di relazioni di conformità aggiornamenti è stata annullata."},
        {STATUS_REQUEST_UNKNOWN,        "ATKUPD507I Lo stato della richiesta di relazioni di conformità aggiornamenti è sconosciuto."},
        {STATUS_REQUEST_INITIALIZED,    "ATKUPD508I La richiesta di relazioni di conformità aggiornamenti viene inizializzata."},
        {STATUS_REQUEST_ACTIVE,         "ATKUPD509I È attiva una nuova richiesta di relazioni di conformità aggiornamenti."},
        {STATUS_REQUEST_COMPLETE,       "ATKUPD510I La richiesta di relazioni di conformità aggiornamenti è stata completata."},
        {STATUS_REQUEST_FAILED,         "ATKUPD511E La richiesta di relazioni di conformità aggiornamenti non è riuscita. " +
        		                        "Ricercare gli errori correlati precedenti nelle informazioni riportate precedentemente, " +
        		                        "correggere ogni errore e quindi provare ad eseguire di nuovo l'operazione."},
        {STATUS_REQUEST_FAILED_WITH_CONTINUE, 
        	                        "ATKUPD512E Una richiesta di relazioni di conformità aggiornamenti non è riuscita. " +
        	                        "L'elaborazione delle relazioni di aggiornamento proseguirà. " +
        	                        "Ricercare gli errori correlati precedenti nelle informazioni riportate precedentemente, " +
        	                        "correggere ogni errore e quindi provare ad eseguire di nuovo l'operazione."},
        
        {NO_PROVIDER_FOR_UPDATE_ENDPOINT_ERROR, 
                                        "ATKUPD513E L''elaborazione della relazione di aggiornamento non ha potuto determinare un " +
                                        "provider relazione che supporti l''aggiornamento \"{0}\" e il sistema \"{1}\". " +
                                        "Verificare che i filtri endpoint per i provider registrati supportino il sistema."},
        {STATUS_INFO_NO_ENDPOINTS,      "ATKUPD514I La richiesta di considerare necessari o applicabili gli " +
                                        "aggiornamenti non dispone di sistemi supportati per il provider \"{0}\"."},
        {WARNING_NO_UPDATES_OR_ENDPOINTS, 
                                        "ATKUPD520W Non sono presenti aggiornamenti o sistemi per il provider di relazioni \"{0}\". " +
                                        "Nessuna azione da eseguire."},
        
        {STATUS_PROVIDER_ACTIVE,        "ATKUPD521I Il provider di relazioni aggiornamenti \"{0}\" è attivo."},
        {STATUS_PROVIDER_COMPLETE,      "ATKUPD522I Il provider di relazioni aggiornamenti \"{0}\" è stato completato."},
        {STATUS_PROVIDER_NOT_STARTED,   "ATKUPD523I Il provider di relazioni aggiornamenti \"{0}\" non è attivo."},
        {STATUS_PROVIDER_FAILED,        "ATKUPD524E Conformità non riuscita per il provider \"{0}\". " +
        		                        "Ricercare gli errori correlati precedenti nelle informazioni riportate precedentemente, " +
        		                        "correggere ogni errore e quindi provare ad eseguire di nuovo l''operazione."},
        
        {STATUS_UPDATE_UNKNOWN,         "ATKUPD525I Lo stato della verifica conformità \"{0}\" è sconosciuto."},
        {STATUS_UPDATE_ALREADY_INSTALLED, 
                                        "ATKUPD526I L''aggiornamento \"{0}\" è già installato sul sistema \"{1}\"."},
        {STATUS_UPDATE_APPLIES_TO,      "ATKUPD527I L''aggiornamento \"{0}\" è applicabile al sistema \"{1}\"."},
        {STATUS_UPDATE_NEEDS,           "ATKUPD528I L''aggiornamento \"{0}\" è necessario per il sistema \"{1}\"."},
        {STATUS_UPDATE_NOT_APPLICABLE,  
                                        "ATKUPD529I L''aggiornamento \"{0}\" non è applicabile al sistema \"{1}\"."},
        {STATUS_UPDATE_ERROR,           
                                        "ATKUPD530E Si è verificato un errore durante la verifica della conformità " +
                                        "sull''aggiornamento \"{0}\" e sistema \"{1}\". " +
                                        "Ricercare gli errori correlati precedenti nelle informazioni riportate precedentemente, " +
                                        "correggere ogni errore e quindi provare ad eseguire di nuovo l''operazione."},
        
        {WARNING_UNKNOWN_CHECK_STATE,   
                                        "ATKUPD531W Lo stato \"{0}\" non viene definito per " +
                                        "l''aggiornamento \"{1}\" e sistema \"{2}\"."},
        
        {LABEL_ISSUE_ALLOF,             "L'aggiornamento non è installato"},
        {LABEL_ISSUE_ONEOF,             "L'aggiornamento dal gruppo di aggiornamenti non è installato"},
        {LABEL_RECOMMENDATON_ALLOF,     "Installa"},
        {LABEL_RECOMMENDATON_ONEOF,     "Installa"},
        
        {SUMMARY_UPDATE_ERROR,          
                                        "ATKUPD579W La modifica della tabella di riepilogo non è riuscita per il sistema \"{0}\", " +
                                        "con errore: \"{1}\"."},
        
        {EXC_RESOURCE_COLLECTION,       "ATKUPD580W L''elaborazione della conformità ha incontrato un errore di raccolta " +
                                        "risorse: \"{0}\"."},
        {EXC_GENERIC,                   "ATKUPD581W L''elaborazione della conformità ha rilevato un errore: \"{0}\"."},
        {EXC_PARAMETER_MISSING,         
                                        "ATKUPD582W L''elaborazione della conformità è stata chiamata con parametro mancante o " +
                                        "null: \"{0}\"."},
        {EXC_DUPLICATES_FOUND,          
                                        "ATKUPD583W L''elaborazione della conformità ha individuato più oggetti " +
                                        "ComplianceCheckData per un singolo sistema o gruppo di sistemi: \"{0}\"."},
        {EXC_MULTIPLE_GROUPS_DSE,       
                                        "ATKUPD584W L''elaborazione della conformità ha rilevato DesiredStateElement: \"{0}\" " +
                                        "associato a nessuno o a più gruppi di aggiornamenti."},
        {EXC_RESOURCE_CACHING,          
                                        "ATKUPD585W L''elaborazione della conformità ha rilevato un''eccezione di " +
                                        "memorizzazione della cache della risorsa: \"{0}\" ."},
        
        {SYSTEM_VALIDATION_CANCELLED,   "ATKUPD586I La convalida della politica di conformità è stata annullata per " +
        		                        "il sistema \"{0}\"."}
  };
}
