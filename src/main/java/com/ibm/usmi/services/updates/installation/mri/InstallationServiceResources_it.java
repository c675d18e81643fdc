/*
 * Supplies the Italian text of the update-installation service's status, warning and error
 * messages as a ListResourceBundle. Each public String constant is a lookup key whose value equals
 * its own name, and CONTENTS pairs each key with a message template. getContents hands that table
 * to ResourceBundle, which builds its key map from it the first time the bundle is searched, and
 * getString then returns the raw template. Templates carry numbered {n} placeholders in
 * MessageFormat syntax, which callers fill with the names of systems, updates, providers and
 * resources. The class keeps no instance state.
 */
package com.ibm.usmi.services.updates.installation.mri;

import java.util.ListResourceBundle;

/**
 * This is an i18n resources file for installation service
 */
public class InstallationServiceResources_it extends ListResourceBundle {
    /**
     * Holds this class's fully qualified name as a string; it is not a message key and has no row
     * in CONTENTS, so a bundle lookup never returns it.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.services.updates.installation.mri.InstallationServiceResources_it"; //$NON-NLS-1$
    /**
     * The compiler joins the pieces into one constant string; like CLASS_NAME it has no row in
     * CONTENTS and can only be read as a field.
     */
    public static final String COPYRIGHT  = "Materiali su licenza - Proprietà di IBM " + //$NON-NLS-1$
    		"(C) Copyright IBM Corp. 1999, 2014 Tutti i diritti riservati " + //$NON-NLS-1$
	        "Limitazioni previste per gli utenti del Governo degli Stati Uniti - " + //$NON-NLS-1$
	        "L'uso, la duplicazione o la divulgazione sono limitati dal GSA ADP " + //$NON-NLS-1$
	        "Schedule Contract con la IBM Corp."; //$NON-NLS-1$


    ///////////////////////////
    // Installation Service
    //////////////////////////
    public static final String STATUS_REQUEST_UNKNOWN                             = "STATUS_REQUEST_UNKNOWN"; //$NON-NLS-1$
    /**
     * Request status templates take one argument, {0}, the system the request targets. Because
     * CONTENTS uses these constants rather than literals, changing a value string changes the key
     * in both places at once, and only callers that pass the literal string would stop finding the
     * message.
     */
    public static final String STATUS_REQUEST_INITIALIZED                         = "STATUS_REQUEST_INITIALIZED"; //$NON-NLS-1$
    public static final String STATUS_REQUEST_ACTIVE                              = "STATUS_REQUEST_ACTIVE"; //$NON-NLS-1$
    public static final String STATUS_REQUEST_SUCCESS                             = "STATUS_REQUEST_SUCCESS"; //$NON-NLS-1$
    public static final String STATUS_REQUEST_CANCELED                            = "STATUS_REQUEST_CANCELED"; //$NON-NLS-1$
    /**
     * Inside a MessageFormat template a literal apostrophe is written doubled, as in
     * l''operazione, since a single one starts a quoted section in which {n} is not replaced.
     */
    public static final String STATUS_REQUEST_FAILED                              = "STATUS_REQUEST_FAILED"; //$NON-NLS-1$

    /**
     * This template has no placeholder, so it needs no arguments.
     */
    public static final String SYSTEM_NOT_DEFINED_FOR_INSTALL                     = "SYSTEM_NOT_DEFINED_FOR_INSTALL"; //$NON-NLS-1$
    /**
     * Takes {0} the update and {1} the system, in that order.
     */
    public static final String SERVICE_WARNING_UPDATE_NOT_APPLICABLE              = "SERVICE_WARNING_UPDATE_NOT_APPLICABLE"; //$NON-NLS-1$

    /**
     * The widest template, with four arguments: {0} the duplicate provider, {1} the provider type,
     * {2} the subtype, and {3} the provider already registered for that type and subtype pair.
     * Arguments bind by position, so passing them out of order puts names in the wrong sentence
     * slots without raising an error.
     */
    public static final String DUPLICATE_PROVIDER_REGISTERED                      = "DUPLICATE_PROVIDER_REGISTERED"; //$NON-NLS-1$
    /**
     * Takes one argument, the provider that could not be instantiated.
     */
    public static final String PROVIDER_FAILED_TO_INSTANTIATE                     = "PROVIDER_FAILED_TO_INSTANTIATE"; //$NON-NLS-1$
    /**
     * Takes {0} the provider type and {1} the subtype.
     */
    public static final String PROVIDER_NOT_FOUND                                 = "PROVIDER_NOT_FOUND"; //$NON-NLS-1$

    /**
     * {0} appears twice in this template, and both copies are filled from the first argument. With
     * arguments ("A", "S1", "B") the text names A, S1 and B, then repeats A at the end.
     */
    public static final String SERVICE_WARNING_UPDATE_SUPERSEDED                  = "SERVICE_WARNING_UPDATE_SUPERSEDED"; //$NON-NLS-1$
    /**
     * This key and SERVICE_WARNING_UPDATE_NOT_INSTALLEDON have the same Italian wording and differ
     * only in the message ID at the start, so the ID is what tells a reader which one was raised.
     */
    public static final String SERVICE_WARNING_UPDATE_INSTALLED                   = "SERVICE_WARNING_UPDATE_INSTALLED"; //$NON-NLS-1$
    /**
     * No placeholders; it is logged as is.
     */
    public static final String REQUISITE_UPDATE_GENERATION_FAILED                 = "REQUISITE_UPDATE_GENERATION_FAILED"; //$NON-NLS-1$
    /**
     * The five warnings from here to SERVICE_WARNING_UPDATE_NOT_UNINSTALLABLE each take {0} the
     * update and {1} the system.
     */
    public static final String SERVICE_WARNING_UPDATE_NOT_INSTALLEDON             = "SERVICE_WARNING_UPDATE_NOT_INSTALLEDON"; //$NON-NLS-1$
    public static final String SERVICE_WARNING_UPDATE_ALREADY_INSTALLEDON         = "SERVICE_WARNING_UPDATE_ALREADY_INSTALLEDON"; //$NON-NLS-1$
    public static final String SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_INSTALL     = "SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_INSTALL"; //$NON-NLS-1$
    public static final String SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_UNINSTALL   = "SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_UNINSTALL"; //$NON-NLS-1$
    public static final String SERVICE_WARNING_UPDATE_NOT_UNINSTALLABLE           = "SERVICE_WARNING_UPDATE_NOT_UNINSTALLABLE"; //$NON-NLS-1$

    ///////////////////////////////
    // Installation providers
    ///////////////////////////////
    public static final String STATUS_PROVIDER_ACTIVE                             = "STATUS_PROVIDER_ACTIVE"; //$NON-NLS-1$
    /**
     * Provider status templates, from STATUS_PROVIDER_ACTIVE through STATUS_PROVIDER_BAD_ENDPOINT,
     * take one argument, the provider name.
     */
    public static final String STATUS_PROVIDER_SUCCESS                            = "STATUS_PROVIDER_SUCCESS"; //$NON-NLS-1$
    public static final String STATUS_PROVIDER_CANCELED                           = "STATUS_PROVIDER_CANCELED"; //$NON-NLS-1$
    public static final String STATUS_PROVIDER_FAILED                             = "STATUS_PROVIDER_FAILED"; //$NON-NLS-1$
    public static final String STATUS_PROVIDER_TIMEDOUT                           = "STATUS_PROVIDER_TIMEDOUT"; //$NON-NLS-1$
    public static final String STATUS_PROVIDER_BAD_ENDPOINT                       = "STATUS_PROVIDER_BAD_ENDPOINT"; //$NON-NLS-1$
    /**
     * These two keys take {0} the provider and {1} the local resource, and their texts differ only
     * in whether the manual restart completes an installation or an uninstallation.
     */
    public static final String INSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE    = "INSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE"; //$NON-NLS-1$
    public static final String UNINSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE  = "UNINSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE"; //$NON-NLS-1$
    /**
     * Takes {0} the provider and {1} the system, with no resource name.
     */
    public static final String PROVIDER_UNABLE_TO_RESTART_RESOURCE_2_PARAMS         = "PROVIDER_UNABLE_TO_RESTART_RESOURCE_2_PARAMS"; //$NON-NLS-1$
    /**
     * Takes one argument, the system whose resources must be restarted by hand before inventory is
     * collected.
     */
    public static final String UNABLE_TO_RESTART_NONE_ALLOWED                       = "UNABLE_TO_RESTART_NONE_ALLOWED"; //$NON-NLS-1$
    /**
     * Takes three arguments: {0} the provider, {1} the resource and {2} the system.
     */
    public static final String RESOURCE_RESTART_SUCCESSFUL                          = "RESOURCE_RESTART_SUCCESSFUL"; //$NON-NLS-1$

    /**
     * Per-update templates, from here through STILL_PROCESSING_UPDATE, take {0} the update and {1}
     * the system. For example, formatting STATUS_UPDATE_INSTALLED_NEW with ("fixA", "host1")
     * produces the 764I message naming update "fixA" as installed on system "host1", with each
     * doubled apostrophe printed as a single one.
     */
    public static final String STATUS_UPDATE_INITIALIZED                          = "STATUS_UPDATE_INITIALIZED"; //$NON-NLS-1$
    public static final String STATUS_UPDATE_UNKNOWN                              = "STATUS_UPDATE_UNKNOWN"; //$NON-NLS-1$
    public static final String STATUS_UPDATE_AVAILABLE                            = "STATUS_UPDATE_AVAILABLE"; //$NON-NLS-1$
    public static final String STATUS_UPDATE_AVAILABLE_UNINSTALL                  = "STATUS_UPDATE_AVAILABLE_UNINSTALL"; //$NON-NLS-1$
    public static final String STATUS_UPDATE_INSTALLED_NEW                        = "STATUS_UPDATE_INSTALLED_NEW"; //$NON-NLS-1$
    public static final String STATUS_UPDATE_UNINSTALLED_NEW                      = "STATUS_UPDATE_UNINSTALLED_NEW"; //$NON-NLS-1$
    public static final String STATUS_UPDATE_ERROR                                = "STATUS_UPDATE_ERROR"; //$NON-NLS-1$
    public static final String STATUS_UPDATE_INSTALL_FAILED                       = "STATUS_UPDATE_INSTALL_FAILED"; //$NON-NLS-1$
    public static final String STATUS_UPDATE_UNINSTALL_FAILED                     = "STATUS_UPDATE_UNINSTALL_FAILED"; //$NON-NLS-1$
    public static final String STATUS_UPDATE_SKIPPED                              = "STATUS_UPDATE_SKIPPED"; //$NON-NLS-1$
    public static final String STILL_PROCESSING_UPDATE                            = "STILL_PROCESSING_UPDATE"; //$NON-NLS-1$
    /**
     * Takes one argument, the system whose request ended with the exception.
     */
    public static final String UNEXPECTED_EXCEPTION                               = "UNEXPECTED_EXCEPTION"; //$NON-NLS-1$

    private static final Object[][] CONTENTS = {

        // Installation Service
        {STATUS_REQUEST_UNKNOWN,       "ATKUPD700I Lo stato della richiesta di installazione aggiornamenti per il sistema \"{0}\" \u00E8 sconosciuto."},
        {STATUS_REQUEST_INITIALIZED,   "ATKUPD701I La richiesta di installazione aggiornamenti per il sistema \"{0}\" \u00E8 inizializzata."},
        {STATUS_REQUEST_ACTIVE,        "ATKUPD702I La richiesta di installazione aggiornamenti per il sistema \"{0}\" \u00E8 attiva."},
        {STATUS_REQUEST_SUCCESS,       "ATKUPD703I La richiesta di installazione aggiornamenti per il sistema \"{0}\" \u00E8 completa."},
        {STATUS_REQUEST_CANCELED,      "ATKUPD704I La richiesta di installazione aggiornamenti per il sistema \"{0}\" \u00E8 stata annullata."},
        {STATUS_REQUEST_FAILED,        "ATKUPD705E La richiesta di installazione aggiornamenti non \u00E8 riuscita per il sistema \"{0}\". Ricercare gli errori correlati precedenti nelle informazioni riportate precedentemente, correggere ogni errore e quindi provare ad eseguire di nuovo l''operazione."},

        {SYSTEM_NOT_DEFINED_FOR_INSTALL,        "ATKUPD713E Non \u00E8 stato definito alcun sistema per l'installazione. L'installazione " +
                                                "sta terminando. Verificare che sia definito un sistema, quindi riprovare l'operazione."},
        {SERVICE_WARNING_UPDATE_NOT_APPLICABLE, "ATKUPD714W L''aggiornamento \"{0}\" non \u00E8 applicabile al sistema " +
                                                "\"{1}\" e non verr\u00E0 installato su questo sistema."},

        {DUPLICATE_PROVIDER_REGISTERED, "ATKUPD715E Il provider di estensione installazione duplicato \"{0}\" \u00E8 registrato " +
                                                "per il tipo di provider \"{1}\" e il tipo secondario di provider \"{2}\". " +
                                                "Questa combinazione \u00E8 gi\u00E0 registrata con il provider \"{3}\". Chiudere il server " +
                                                "di gestione, rimuovere il provider duplicato e riprovare l''operazione."},
        {PROVIDER_FAILED_TO_INSTANTIATE, "ATKUPD716E Il servizio di installazione aggiornamenti non \u00E8 stato in grado di " +
                                                "creare istanze del provider \"{0}\". Riavviare il server e riprovare."},
        {PROVIDER_NOT_FOUND, "ATKUPD717E Nessun provider di installazione registrato per il tipo " +
                                                "\"{0}\" e il tipo secondario \"{1}\". Riavviare il server e riprovare."},

        {SERVICE_WARNING_UPDATE_SUPERSEDED, "ATKUPD718W L''aggiornamento \"{0}\" viene sostituito sul sistema \"{1}\" dall''aggiornamento \"{2}\". " +
                                                "\"{0}\" non verr\u00E0 disinstallato da questo sistema."},
        {SERVICE_WARNING_UPDATE_INSTALLED, "ATKUPD719W L''aggiornamento \"{0}\" non \u00E8 installato sul sistema \"{1}\" e non verr\u00E0 disinstallato da questo sistema."},
		{REQUISITE_UPDATE_GENERATION_FAILED, "ATKUPD722W Generazione requisito aggiornamento non riuscita, impossibile continuare l'installazione."},

		{SERVICE_WARNING_UPDATE_NOT_INSTALLEDON, "ATKUPD750W L''aggiornamento \"{0}\" non \u00E8 installato sul sistema \"{1}\" e non verr\u00E0 disinstallato da questo sistema."},
        {SERVICE_WARNING_UPDATE_ALREADY_INSTALLEDON, "ATKUPD751W L''aggiornamento \"{0}\" \u00E8 gi\u00E0 installato sul sistema \"{1}\" e non verr\u00E0 installato da questo sistema."},
        {SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_INSTALL, "ATKUPD752W L''aggiornamento \"{0}\" richiede un''installazione manuale. L''aggiornamento non verr\u00E0 installato sul sistema \"{1}\"."},
        {SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_UNINSTALL, "ATKUPD753W L''aggiornamento \"{0}\" richiede una disinstallazione manuale. L''aggiornamento non verr\u00E0 disinstallato dal sistema \"{1}\"."},
        {SERVICE_WARNING_UPDATE_NOT_UNINSTALLABLE, "ATKUPD754W L''aggiornamento \"{0}\" non pu\u00F2 essere disinstallato. L''aggiornamento non verr\u00E0 disinstallato dal sistema \"{1}\"."},

    	// Installation Providers
        {STATUS_PROVIDER_ACTIVE,      "ATKUPD740I Il provider di installazione aggiornamenti \"{0}\" \u00E8 attivo."},
        {STATUS_PROVIDER_SUCCESS,     "ATKUPD741I Il provider di installazione aggiornamenti \"{0}\" \u00E8 terminato correttamente."},
        {STATUS_PROVIDER_CANCELED,    "ATKUPD742W La richiesta di installazione \u00E8 stata annullata per \"{0}\"."},
        {STATUS_PROVIDER_FAILED,      "ATKUPD743W Richiesta di installazione aggiornamenti per il provider \"{0}\"."},
        {STATUS_PROVIDER_TIMEDOUT,    "ATKUPD744W Operazione scaduta per il provider \"{0}\"."},
        {STATUS_PROVIDER_BAD_ENDPOINT,"ATKUPD745W Sistema mancante o errato non supportato dal provider \"{0}\"."},
        {INSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE, "ATKUPD747W Il provider \"{0}\" non \u00E8 stato in grado di riavviare la risorsa locale \"{1}\". " +
        		"Il riavvio deve essere eseguito manualmente per completare l''operazione di installazione."},
        {UNINSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE, "ATKUPD748W Il provider \"{0}\" non \u00E8 stato in grado di riavviare la risorsa locale \"{1}\". " +
        		"Il riavvio deve essere eseguito manualmente per completare l''operazione di disinstallazione."},
        {PROVIDER_UNABLE_TO_RESTART_RESOURCE_2_PARAMS, "ATKUPD749W Il provider \"{0}\" non \u00E8 stato in grado di riavviare una risorsa nel sistema \"{1}\". " +
        		"Visualizzare il log errori per ulteriori dettagli."},
        {UNABLE_TO_RESTART_NONE_ALLOWED, "ATKUPD756W Gli aggiornamenti sono stati installati correttamente, ma \u00E8 necessario un riavvio per uno o pi\u00F9 aggiornamenti. " +
        		"L''opzione di riavvio automatico delle risorse dopo l''installazione di aggiornamenti non \u00E8 stata selezionata, pertanto \u00E8 necessario riavviare manualmente" +
        		" le risorse appropriate nel sistema \"{0}\", quindi raccogliere l''inventario."},
        {RESOURCE_RESTART_SUCCESSFUL, "ATKUPD755I Il provider \"{0}\" ha riavviato correttamente la risorsa \"{1}\" sul sistema \"{2}\"."},

        {STATUS_UPDATE_INITIALIZED,      "ATKUPD760I Avvio dell''elaborazione dell''aggiornamento \"{0}\" e del sistema \"{1}\"."},
        {STATUS_UPDATE_UNKNOWN,          "ATKUPD761I Lo stato dell''aggiornamento \"{0}\" e del sistema \"{1}\" \u00E8 sconosciuto."},
        {STATUS_UPDATE_AVAILABLE,        "ATKUPD762I L''aggiornamento \"{0}\" \u00E8 disponibile per l''installazione sul sistema \"{1}\"."},
        {STATUS_UPDATE_AVAILABLE_UNINSTALL, "ATKUPD763I L''aggiornamento \"{0}\" \u00E8 disponibile per la disinstallazione dal sistema \"{1}\"."},
        {STATUS_UPDATE_INSTALLED_NEW,    "ATKUPD764I L''aggiornamento \"{0}\" \u00E8 stato installato correttamente sul sistema \"{1}\"."},
        {STATUS_UPDATE_UNINSTALLED_NEW,  "ATKUPD765I L''aggiornamento \"{0}\" \u00E8 stato disinstallato correttamente sul sistema \"{1}\"."},
        {STATUS_UPDATE_ERROR,            "ATKUPD766E Si \u00E8 verificato un errore durante l''elaborazione dell''aggiornamento \"{0}\" e del sistema \"{1}\". Ricercare gli errori correlati precedenti nelle informazioni riportate precedentemente, correggere ogni errore e quindi provare ad eseguire di nuovo l''operazione."},
        {STATUS_UPDATE_INSTALL_FAILED,   "ATKUPD767E L''installazione dell''aggiornamento \"{0}\" non \u00E8 riuscita per il sistema \"{1}\". Ricercare gli errori correlati precedenti nelle informazioni riportate precedentemente, correggere ogni errore e quindi provare ad eseguire di nuovo l''operazione."},
        {STATUS_UPDATE_UNINSTALL_FAILED, "ATKUPD768E La disinstallazione dell''aggiornamento \"{0}\" non \u00E8 riuscita per il sistema \"{1}\". Ricercare gli errori correlati precedenti nelle informazioni riportate precedentemente, correggere ogni errore e quindi provare ad eseguire di nuovo l''operazione."},
        {STATUS_UPDATE_SKIPPED,          "ATKUPD769I L''installazione dell''aggiornamento \"{0}\" sul sistema \"{1}\" \u00E8 stato ignorato perch\u00E9 nella stessa richiesta era inclusa " +
        		"una versione sostitutiva dell''aggiornamento, che verr\u00E0 installata."},
        {STILL_PROCESSING_UPDATE,        "ATKUPD770I \u00C8 ancora in corso l''elaborazione dell''aggiornamento \"{0}\" e del sistema \"{1}\"."},
        {UNEXPECTED_EXCEPTION,           "ATKUPD771I La richiesta di aggiornamento dell''installazione per il sistema: \"{0}\" ha avuto esito negativo a causa di un''eccezione non prevista."}
    };

    /**
     * Returns the same static array on every call, not a copy. ResourceBundle reads it when
     * building its lookup table, so messages are added or changed in the CONTENTS initializer, not
     * at run time.
     */
    @Override
    public Object[][] getContents() {
        return CONTENTS;
    }
}
