package com.ibm.usmi.services.updates.compliance.mri;

import java.util.ListResourceBundle;

/**
 * The <code>ComplianceServiceResources_it</code> class is a Java Resource Bundle
 * that loads Italian messages and other translatable text for the
 * <code>com.ibm.usmi.services.updates.compliance</code> package.
 * 
 * <p>
 * The resource bundles for this package start at the <code>ATKUPD500</code>
 * message ID.
 * 
 */
public class ComplianceServiceResources_it extends ListResourceBundle {
    
    /**
     * Copyright notice.
     */
    public static final String COPYRIGHT =
        "Licensed Materials - Property of IBM (xxxx-xxx) " + //$NON-NLS-1$
        "(C) Copyright IBM Corp. (2007). All Rights Reserved " + //$NON-NLS-1$
        "US Government Users Restricted Rights - Use, duplication, or disclosure " + //$NON-NLS-1$
        "restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
    
    /**
     * Resource bundle class name.
     */
    public static final String CLASS_NAME =
        "com.ibm.usmi.services.updates.compliance.mri.ComplianceServiceResources_it"; //$NON-NLS-1$
    //
    // Service Messages
    //

    /**
     * <code>ATKUPD500W</code> The request has no supported systems for the provider.
     *
     * <p> Replaceable variables:
     * <p>
     * <ol>
     * <li>{0} is the type of provider to which this applies</li>
     * </ol>
     */
    public static final String STATUS_WARNING_NO_ENDPOINTS =
        "STATUS_WARNING_NO_ENDPOINTS"; //$NON-NLS-1$

    /**
     * <code>ATKUPD501W</code> No compliance provider is available for the request.
     */
    public static final String STATUS_WARNING_NO_PROVIDERS =
        "STATUS_WARNING_NO_PROVIDERS"; //$NON-NLS-1$

    /**
     * <code>ATKUPD502I</code> The request has no supported updates for the provider.
     *
     * <p> Replaceable variables:
     * <p>
     * <ol>
     * <li>{0} is the type of provider to support this request</li>
     * </ol>
     */
    public static final String STATUS_WARNING_NO_UPDATES =
        "STATUS_WARNING_NO_UPDATES"; //$NON-NLS-1$

    /**
     * <code>ATKUPD503E</code> The provider for the request cannot be found.
     *
     * <p> Replaceable variables:
     * <p>
     * <ol>
     * <li>{0} is the provider type</li>
     * <li>{1} is the original error</li>
     * </ol>
     */
    public static final String UNABLE_TO_FIND_PROVIDER_ERROR =
        "UNABLE_TO_FIND_PROVIDER_ERROR"; //$NON-NLS-1$

    /**
     * <code>ATKUPD504E</code> The request is already in progress.
     */
    public static final String REQUEST_ALREADY_IN_PROGRESS =
        "REQUEST_ALREADY_IN_PROGRESS"; //$NON-NLS-1$

    /**
     * <code>ATKUPD505E</code> No compliance relationship provider supports the update.
     *
     * <p> Replaceable variables:
     * <p>
     * <ol>
     * <li>{0} is the update</li>
     * </ol>
     */
    public static final String NO_PROVIDER_FOR_UPDATE_ERROR =
        "NO_PROVIDER_FOR_UPDATE_ERROR"; //$NON-NLS-1$

    /**
     * <code>ATKUPD506E</code> Duplicate provider already registered with compliance service
     *
     * <p> {0} is the Class name
     * <p> {1} is the Provider Type
     * <p> {2} is the Sub Type
     * <p> {3} is the class that already registered for this type and sub type
     */
    public static final String DUPLICATE_PROVIDER_REGISTERED =
        "DUPLICATE_PROVIDER_REGISTERED"; //$NON-NLS-1$

    /**
     * <code>ATKUPD507I</code> The status of the request is unknown.
     */
    public static final String STATUS_REQUEST_UNKNOWN =
        "STATUS_REQUEST_UNKNOWN"; //$NON-NLS-1$

    /**
     * <code>ATKUPD508I</code> The request is initialized.
     */
    public static final String STATUS_REQUEST_INITIALIZED =
        "STATUS_REQUEST_INITIALIZED"; //$NON-NLS-1$

    /**
     * <code>ATKUPD509I</code> A new request is active.
     */
    public static final String STATUS_REQUEST_ACTIVE =
        "STATUS_REQUEST_ACTIVE"; //$NON-NLS-1$

    /**
     * <code>ATKUPD510I</code> The request is complete.
     */
    public static final String STATUS_REQUEST_COMPLETE =
        "STATUS_REQUEST_COMPLETE"; //$NON-NLS-1$

    /**
     * <code>ATKUPD511E</code> The request failed.
     */
    public static final String STATUS_REQUEST_FAILED =
        "STATUS_REQUEST_FAILED"; //$NON-NLS-1$

    /**
     * <code>ATKUPD512E</code> An error occurred, but processing of the request continues.
     */
    public static final String STATUS_REQUEST_FAILED_WITH_CONTINUE =
        "STATUS_REQUEST_FAILED_WITH_CONTINUE"; //$NON-NLS-1$

    /**
     * <code>ATKUPD520W</code> There are no updates or systems for the provider, so no processing can
     * take place.
     *
     * <p> Replaceable variables:
     * <p>
     * <ol>
     * <li>{0} is the type of provider to support this request</li>
     * </ol>
     */
    public static final String WARNING_NO_UPDATES_OR_ENDPOINTS =
        "WARNING_NO_UPDATES_OR_ENDPOINTS";      //$NON-NLS-1$

    /**
     * <code>ATKUPD521I</code> The provider is active.
     *
     * <p> Replaceable variables:
     * <p>
     * <ol>
     * <li>{0} is the type of provider to support this request</li>
     * </ol>
     */
    public static final String STATUS_PROVIDER_ACTIVE =
        "STATUS_PROVIDER_ACTIVE"; //$NON-NLS-1$

    /**
     * <code>ATKUPD522I</code> The provider has completed.
     *
     * <p> Replaceable variables:
     * <p>
     * <ol>
     * <li>{0} is the type of provider to support this request</li>
     * </ol>
     */
    public static final String STATUS_PROVIDER_COMPLETE =
        "STATUS_PROVIDER_COMPLETE"; //$NON-NLS-1$

    /**
     * <code>ATKUPD523I</code> The provider is not active.
     *
     * <p> Replaceable variables:
     * <p>
     * <ol>
     * <li>{0} is the type of provider to support this request</li>
     * </ol>
     */
    public static final String STATUS_PROVIDER_NOT_STARTED =
        "STATUS_PROVIDER_NOT_STARTED"; //$NON-NLS-1$

    /**
     * <code>ATKUPD524E</code> Compliance failed for the provider.
     *
     * <p> Replaceable variables:
     * <p>
     * <ol>
     * <li>{0} is the type of provider to support this request</li>
     * </ol>
     */
    public static final String STATUS_PROVIDER_FAILED =
        "STATUS_PROVIDER_FAILED"; //$NON-NLS-1$

    /**
     * <code>ATKUPD525I</code> The status of the compliance check is unknown.
     *
     * <p> Replaceable variables:
     * <p>
     * <ol>
     * <li>{0} is the compliance check</li>
     * </ol>
     */
    public static final String STATUS_UPDATE_UNKNOWN =
        "STATUS_UPDATE_UNKNOWN"; //$NON-NLS-1$

    /**
     * <code>ATKUPD526I</code> The update is already installed.
     *
     * <p> Replaceable variables:
     * <p>
     * <ol>
     * <li>{0} is the update identifier</li>
     * <li>{1} is the system identifier</li>
     * </ol>
     */
    public static final String STATUS_UPDATE_ALREADY_INSTALLED =
        "STATUS_UPDATE_ALREADY_INSTALLED"; //$NON-NLS-1$

    /**
     * <code>ATKUPD527I</code> The update applies to the system.
     *
     * <p> Replaceable variables:
     * <p>
     * <ol>
     * <li>{0} is the update identifier</li>
     * <li>{1} is the system identifier</li>
     * </ol>
     */
    public static final String STATUS_UPDATE_APPLIES_TO =
        "STATUS_UPDATE_APPLIES_TO"; //$NON-NLS-1$

    /**
     * <code>ATKUPD528I</code> The update is needed by the system.
     *
     * <p> Replaceable variables:
     * <p>
     * <ol>
     * <li>{0} is the update identifier</li>
     * <li>{1} is the system identifier</li>
     * </ol>
     */
    public static final String STATUS_UPDATE_NEEDS =
        "STATUS_UPDATE_NEEDS"; //$NON-NLS-1$

    /**
     * <code>ATKUPD529I</code> The update does not apply to the system.
     *
     * <p> Replaceable variables:
     * <p>
     * <ol>
     * <li>{0} is the update identifier</li>
     * <li>{1} is the system identifier</li>
     * </ol>
     */
    public static final String STATUS_UPDATE_NOT_APPLICABLE =
        "STATUS_UPDATE_NOT_APPLICABLE"; //$NON-NLS-1$

    /**
     * <code>ATKUPD530E</code> An error occurred during the compliance check of the
     * update and the system.
     *
     * <p> Replaceable variables:
     * <p>
     * <ol>
     * <li>{0} is the update identifier</li>
     * <li>{1} is the system identifier</li>
     * </ol>
     */
    public static final String STATUS_UPDATE_ERROR =
        "STATUS_UPDATE_ERROR"; //$NON-NLS-1$

    /**
     * <code>ATKUPD531W</code> The state is not defined for the update and the system.
     *
     * <p> Replaceable variables:
     * <p>
     * <ol>
     * <li>{0} is the update state</li>
     * <li>{1} is the update identifier</li>
     * <li>{2} is the system identifier</li>
     * </ol>
     */
    public static final String WARNING_UNKNOWN_CHECK_STATE =
        "WARNING_UNKNOWN_CHECK_STATE"; //$NON-NLS-1$

    /**
     * Issue label: the update is not installed.
     *
     * <p> Replaceable variables:
     * <p>
     * <ol>
     * <li>{0} is the update identifier</li>
     * </ol>
     */
    public static final String LABEL_ISSUE_ALLOF =
        "LABEL_ISSUE_ALLOF"; //$NON-NLS-1$

    /**
     * Issue label: no update from the group is installed.
     *
     * <p> Replaceable variables:
     * <p>
     * <ol>
     * <li>{0} is the update group</li>
     * </ol>
     */
    public static final String LABEL_ISSUE_ONEOF =
        "LABEL_ISSUE_ONEOF"; //$NON-NLS-1$

    /**
     * Recommendation label: install the update and its required updates.
     *
     * <p> Replaceable variables:
     * <p>
     * <ol>
     * <li>{0} is the update identifier</li>
     * </ol>
     */
    public static final String LABEL_RECOMMENDATON_ALLOF =
        "LABEL_RECOMMENDATON_ALLOF"; //$NON-NLS-1$

    /**
     * Recommendation label: install the update from the update group.
     *
     * <p> Replaceable variables:
     * <p>
     * <ol>
     * <li>{0} is the update identifier</li>
     * </ol>
     */
    public static final String LABEL_RECOMMENDATON_ONEOF =
        "LABEL_RECOMMENDATON_ONEOF"; //$NON-NLS-1$

    /**
     * <code>ATKUPD579W</code> An update of the summary table failed
     *
     * <p> Replaceable variables:
     * <p>
     * <ol>
     * <li>{0} is the system</li>
     * <li>{1} is the error message</li>
     * </ol>
     */
    public static final String SUMMARY_UPDATE_ERROR =
        "SUMMARY_UPDATE_ERROR"; //$NON-NLS-1$

    
    /**
     * <code>ATKUPD580W</code> A resource collection exception occurred during compliance processing
     *
     * <p> Replaceable variables:
     * <p>
     * <ol>
     * <li>{0} is the exception</li>
     * </ol>
     */
    public static final String EXC_RESOURCE_COLLECTION =
        "EXC_RESOURCE_COLLECTION"; //$NON-NLS-1$
    /**
     * <code>ATKUPD581W</code> An exception occurred during compliance processing
     *
     * <p> Replaceable variables:
     * <p>
     * <ol>
     * <li>{0} is the exception</li>
     * </ol>
     */
    public static final String EXC_GENERIC =
        "EXC_GENERIC"; //$NON-NLS-1$
    /**
     * <code>ATKUPD582W</code> Compliance processing was called with a missing or null parameter
     *
     * <p> Replaceable variables:
     * <p>
     * <ol>
     * <li>{0} is the exception</li>
     * </ol>
     */
    public static final String EXC_PARAMETER_MISSING =
        "EXC_PARAMETER_MISSING"; //$NON-NLS-1$
    /**
     * <code>ATKUPD583W</code> Compliance processing found more than one ComplianceCheckData object
     * for a single system or system group
     *
     * <p> Replaceable variables:
     * <p>
     * <ol>
     * <li>{0} is the exception</li>
     * </ol>
     */
    public static final String EXC_DUPLICATES_FOUND =
        "EXC_DUPLICATES_FOUND"; //$NON-NLS-1$
    /**
     * <code>ATKUPD584W</code> Compliance processing found a DesiredStateElement associated with
     * zero or multiple update groups
     *
     * <p> Replaceable variables:
     * <p>
     * <ol>
     * <li>{0} is the DesiredStateElement</li>
     * </ol>
     */
    public static final String EXC_MULTIPLE_GROUPS_DSE =
        "EXC_MULTIPLE_GROUPS_DSE"; //$NON-NLS-1$
    /**
     * <code>ATKUPD585W</code> A resource caching exception occurred during compliance processing
     *
     * <p> Replaceable variables:
     * <p>
     * <ol>
     * <li>{0} is the exception</li>
     * </ol>
     */
    public static final String EXC_RESOURCE_CACHING =
        "EXC_RESOURCE_CACHING"; //$NON-NLS-1$
    // Italian message texts.
    private static final Object[][] CONTENTS =
    {
        { STATUS_WARNING_NO_ENDPOINTS, "ATKUPD500W Servizio relazione aggiornamento: la richiesta di considerare necessari o applicabili gli aggiornamenti non dispone di sistemi sopportati per il provider \"{0}\"."}, //$NON-NLS-1$
        { STATUS_WARNING_NO_PROVIDERS, "ATKUPD501W Servizio relazione aggiornamento: nessun provider di conformit\u00e0 per questa richiesta."}, //$NON-NLS-1$
        { STATUS_WARNING_NO_UPDATES, "ATKUPD502I Servizio relazione aggiornamento: la richiesta di considerare necessari o applicabili gli aggiornamenti non dispone di aggiornamenti supportati per il provider \"{0}\"."}, //$NON-NLS-1$
        { UNABLE_TO_FIND_PROVIDER_ERROR, "ATKUPD503E Impossibile trovare il provider \"{0}\" per la richiesta. Errore originale: {1}"}, //$NON-NLS-1$
        { REQUEST_ALREADY_IN_PROGRESS, "ATKUPD504E Questa richiesta \u00e8 attualmente in corso"}, //$NON-NLS-1$
        { NO_PROVIDER_FOR_UPDATE_ERROR, "ATKUPD505E Non \u00e8 stato trovato alcun provider di relazione conformit\u00e0 che supporta l''aggiornamento \"{0}\"."}, //$NON-NLS-1$
        { DUPLICATE_PROVIDER_REGISTERED, "ATKUPD506E Duplicare il provider di estensione della relazione di conformit\u00e0 \"{0}\" registrato per il tipo di provider \"{1}\" e per il tipo secondario di provider \"{2}\". Questa combinazione \u00e8 gi\u00e0 registrata con il provider \"{3}\"."}, //$NON-NLS-1$
        { STATUS_REQUEST_UNKNOWN, "ATKUPD507I Servizio relazione aggiornamento: lo stato della richiesta \u00e8 sconosciuto."}, //$NON-NLS-1$
        { STATUS_REQUEST_INITIALIZED, "ATKUPD508I Servizio relazione aggiornamento: la richiesta viene inizializzata."}, //$NON-NLS-1$
        { STATUS_REQUEST_ACTIVE, "ATKUPD509I Servizio relazione aggiornamento: una nuova richiesta \u00e8 attiva."}, //$NON-NLS-1$
        { STATUS_REQUEST_COMPLETE, "ATKUPD510I Servizio relazione aggiornamento: richiesta completata."}, //$NON-NLS-1$
        { STATUS_REQUEST_FAILED, "ATKUPD511E Servizio relazione aggiornamento: una richiesta non \u00e8 riuscita."}, //$NON-NLS-1$
        { STATUS_REQUEST_FAILED_WITH_CONTINUE, "ATKUPD512E Servizio relazione aggiornamento: \u00e8 stato rilevato un errore ma l'elaborazione della richiesta continua."}, //$NON-NLS-1$
        { WARNING_NO_UPDATES_OR_ENDPOINTS, "ATKUPD520W Non ci sono aggiornamenti o sistemi per il provider \"{0}\". Nessuna operazione da eseguire."}, //$NON-NLS-1$
        { STATUS_PROVIDER_ACTIVE, "ATKUPD521I Servizio relazione aggiornamento: il provider \"{0}\" \u00e8 attivo."}, //$NON-NLS-1$
        { STATUS_PROVIDER_COMPLETE, "ATKUPD522I Servizio relazione aggiornamento: il provider \"{0}\" \u00e8 stato completato."}, //$NON-NLS-1$
        { STATUS_PROVIDER_NOT_STARTED, "ATKUPD523I Servizio relazione aggiornamento: il provider \"{0}\" non \u00e8 attivo."}, //$NON-NLS-1$
        { STATUS_PROVIDER_FAILED, "ATKUPD524E Servizio relazione aggiornamento: conformit\u00e0 non riuscita per il provider \"{0}\"."}, //$NON-NLS-1$
        { STATUS_UPDATE_UNKNOWN, "ATKUPD525I Lo stato della verifica conformit\u00e0 \"{0}\" \u00e8 sconosciuto."}, //$NON-NLS-1$
        { STATUS_UPDATE_ALREADY_INSTALLED, "ATKUPD526I L''aggiornamento \"{0}\" \u00e8 gi\u00e0 installato sul sistema \"{1}\"."}, //$NON-NLS-1$
        { STATUS_UPDATE_APPLIES_TO, "ATKUPD527I L''aggiornamento \"{0}\" \u00e8 applicabile al sistema \"{1}\"."}, //$NON-NLS-1$
        { STATUS_UPDATE_NEEDS, "ATKUPD528I L''aggiornamento \"{0}\" \u00e8 necessario per il sistema \"{1}\"."}, //$NON-NLS-1$
        { STATUS_UPDATE_NOT_APPLICABLE, "ATKUPD529I L''aggiornamento \"{0}\" non \u00e8 applicabile al sistema \"{1}\"."}, //$NON-NLS-1$
        { STATUS_UPDATE_ERROR, "ATKUPD530E Si \u00e8 verificato un errore durante la verifica della conformit\u00e0 sull''aggiornamento \"{0}\" e sistema \"{1}\"."}, //$NON-NLS-1$
        { WARNING_UNKNOWN_CHECK_STATE, "ATKUPD531W Lo stato \"{0}\" non viene definito per l''aggiornamento \"{1}\" e sistema \"{2}\"."}, //$NON-NLS-1$
        { LABEL_ISSUE_ALLOF, "L''aggiornamento \"{0}\" non \u00e8 installato."}, //$NON-NLS-1$
        { LABEL_ISSUE_ONEOF, "Nessun aggiornamento dal gruppo \"{0}\" \u00e8 installato."}, //$NON-NLS-1$
        { LABEL_RECOMMENDATON_ALLOF, "Installare l''aggiornamento \"{0}\" e gli aggiornamenti richiesti."}, //$NON-NLS-1$
        { LABEL_RECOMMENDATON_ONEOF, "Installare l''aggiornamento \"{0}\" dal gruppo di aggiornamenti."}, //$NON-NLS-1$
        { SUMMARY_UPDATE_ERROR, "ATKUPD579W La modifica della tabella di riepilogo non \u00e8 riuscita per il sistema \"{0}\", con errore: \"{1}\"."}, //$NON-NLS-1$

        { EXC_RESOURCE_COLLECTION, "ATKUPD580W L''elaborazione della conformit\u00e0 ha rilevato un''eccezione di raccolta risorse: \"{0}\"."}, //$NON-NLS-1$
        { EXC_GENERIC, "ATKUPD581W L''elaborazione della conformit\u00e0 ha rilevato un''eccezione: \"{0}\"."}, //$NON-NLS-1$
        { EXC_PARAMETER_MISSING, "ATKUPD582W L''elaborazione della conformit\u00e0 \u00e8 stata chiamata con parametro mancante o nullo: \"{0}\"."}, //$NON-NLS-1$
        { EXC_DUPLICATES_FOUND, "ATKUPD583W L''elaborazione della conformit\u00e0 ha individuato pi\u00f9 oggetti ComplianceCheckData per un singolo sistema o gruppo di sistemi: \"{0}\"."}, //$NON-NLS-1$
        { EXC_MULTIPLE_GROUPS_DSE, "ATKUPD584W L''elaborazione della conformit\u00e0 ha rilevato DesiredStateElement: \"{0}\" associato a nessuno o a pi\u00f9 gruppi di aggiornamenti."}, //$NON-NLS-1$
        { EXC_RESOURCE_CACHING, "ATKUPD585W L''elaborazione della conformit\u00e0 ha rilevato un''eccezione di memorizzazione risorse: \"{0}\"."} //$NON-NLS-1$
    };

    /**
     * Returns the contents of this Resource Bundle.
     */
    @Override
    public Object[][] getContents() {
       // The same static array is handed back on every call; ListResourceBundle turns it into its
       // own key table on the first lookup, after which the array is not consulted again.
       return CONTENTS;
    }

}
