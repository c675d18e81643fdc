/*
 * Supplies the Italian text for the console's common tasks (remove, rename, request and revoke
 * access, verify connection and quick find) as a java.util.ListResourceBundle. Each public String
 * constant is a lookup key whose value is its own name. CONTENTS pairs each key with its
 * translated string, and getContents hands that table to ListResourceBundle, which builds its
 * lookup map from it the first time any key is requested. Callers fetch text through
 * ResourceBundle using these constants, so a constant and its CONTENTS row must stay in step. Many
 * values are java.text.MessageFormat patterns whose numbered placeholders the caller fills in.
 */
package com.ibm.usmi.console.tasks;

import java.util.ListResourceBundle;

/**
 * The _it suffix is what lets ResourceBundle.getBundle pick this class for Italian locales under
 * the base name com.ibm.usmi.console.tasks.CommonTasksMRI. A key missing here is looked up in the
 * parent bundle through the usual locale fallback chain.
 */
public class CommonTasksMRI_it extends ListResourceBundle
{
    public static final String COPYRIGHT =
    	"Materiali su licenza - Proprietà di Exemplar (C) Copyright Exemplar 2006, 2013 Tutti i "
    	+ "diritti riservati Limitazioni previste per gli utenti del Governo degli Stati Uniti - "
    	+ "L'uso, la duplicazione o la divulgazione sono limitati dal GSA ADP Schedule Contract "
    	+ "con la Exemplar.";

    public static final String CLASS_NAME =
            "com.ibm.usmi.console.tasks.CommonTasksMRI_it";

    public static final String RENAME_DUP_ERROR = "RENAME_DUP_ERROR";
    public static final String REMOVE_ONE_MSG = "REMOVE_ONE_MSG";
    public static final String REMOVE_MULTIPLE_MSG = "REMOVE_MULTIPLE_MSG";
    public static final String REMOVE_X_OF_Y_MSG = "REMOVE_X_OF_Y_MSG";
    public static final String REMOVING_ONE_MSG = "REMOVING_ONE_MSG";
    public static final String REMOVE_ERROR_MSG = "REMOVE_ERROR_MSG";
    public static final String REVOKING_ONE_MSG = "REVOKING_ONE_MSG";
    public static final String REVOKING_MULTIPLE_MSG = "REVOKING_MULTIPLE_MSG";
    public static final String REVOKE_ONE_MSG = "REVOKE_ONE_MSG";
    public static final String REVOKE_MULTIPLE_MSG = "REVOKE_MULTIPLE_MSG";
    public static final String REVOKE_X_OF_Y_MSG = "REVOKE_X_OF_Y_MSG";
    public static final String REVOKE_ERROR_MSG = "REVOKE_ERROR_MSG";
    /**
     * {0} is the item that cannot be removed and {1} the members that must be moved or removed
     * first. Both are wrapped in doubled apostrophes, so each prints inside single quotes.
     */
    public static final String MUST_REMOVE_CHILD_GROUPS_FIRST_ERROR_MSG = 
    														"MUST_REMOVE_CHILD_GROUPS_FIRST_ERROR_MSG";
    /**
     * This message has no placeholder and explains why the selected targets were refused: at least
     * one target defines its own user ID for authentication.
     */
    public static final String REQUIRED_USER_MISMATCH_ERROR_MSG =
    "REQUIRED_USER_MISMATCH_ERROR_MSG";
    /**
     * A fixed error text with no arguments, shown when a supplied name is empty.
     */
    public static final String EMPTY_NAME = "EMPTY_NAME";
    /**
     * This is the only warning-level (W) message in the table, and it takes no arguments.
     */
    public static final String REQUEST_ACCESS_PASSWORD_EXPIRED = "REQUEST_ACCESS_PASSWORD_EXPIRED";
    /**
     * The implicit and explicit trust-state texts differ only in which page they send the user to.
     * The implicit one names Visualizza certificati, the text of viewCertificatesTask_title, and
     * the explicit one names Truststore certificato, the text of allCertificatesTask_title, so
     * those labels and these sentences should be changed together.
     */
    public static final String RA_TRUST_STATE_ISSUE_IMPLICIT_CASE = "RA_TRUST_STATE_ISSUE_IMPLICIT_CASE";
    public static final String RA_TRUST_STATE_ISSUE_EXPLICIT_CASE = "RA_TRUST_STATE_ISSUE_EXPLICIT_CASE";
    /**
     * {0} is the domain server name. The text has no apostrophe outside the quoting around {0}, so
     * no other escaping is involved.
     */
    public static final String DOMAIN_SERVER_RA_SUCCESSFUL = "DOMAIN_SERVER_RA_SUCCESSFUL";
    /**
     * {0} appears twice in this pattern, so the single argument is printed in both places.
     */
    public static final String DOMAIN_SERVER_RA_UNSUPPORTED = "DOMAIN_SERVER_RA_UNSUPPORTED";

    /**
     * These are short labels with no placeholders or apostrophes, so they read the same whether
     * shown directly or passed through MessageFormat.
     */
    public static final String OK_BUTTON_LABEL = "OK_BUTTON_LABEL";
    public static final String CANCEL_BUTTON_LABEL = "CANCEL_BUTTON_LABEL";
    public static final String CLOSE_BUTTON = "CLOSE_BUTTON";
    public static final String STOP_BUTTON = "STOP_BUTTON";
    public static final String USER_NAME_LABEL = "USER_NAME_LABEL";
    public static final String PASSWORD_LABEL = "PASSWORD_LABEL";
    public static final String FINISHED_LABEL = "FINISHED_LABEL";

    /**
     * Strings for the remove task. The follow-on confirmation texts below (MSG2 to MSG5 and the
     * alternate MSG4) each begin with a newline, so they start on a line of their own when placed
     * after other text.
     */
    public static final String REMOVE_TASK_TITLE = "REMOVE_TASK_TITLE";
    public static final String REMOVE_TASK_DESCRIPTION = "REMOVE_TASK_DESCRIPTION";
    public static final String REMOVE_DIALOG_TITLE = "REMOVE_DIALOG_TITLE";
    public static final String REMOVE_VERIFY_MSG = "REMOVE_VERIFY_MSG";
    /**
     * {0} is filled with the dependent resource types, for example "LPAR" gives "...risorse
     * dipendenti di tipo: LPAR." on a new line.
     */
    public static final String REMOVE_VERIFY_MSG2_DEPENDENT_LPARS = "REMOVE_VERIFY_MSG2_DEPENDENT_LPARS";
    /**
     * {0} names the domain servers being removed and prints inside single quotes because of the
     * doubled apostrophes.
     */
    public static final String REMOVE_VERIFY_MSG3_DEPENDENT_REF_MEPS = "REMOVE_VERIFY_MSG3_DEPENDENT_REF_MEPS";
    /**
     * This text ends with a colon and no topic name. The _ALTERNATE_TEXT variant instead spells
     * the topic title out inside escaped double quotes, and REMOVE_VERIFY_INFO_CENTER_LINK holds a
     * version of that title on its own.
     */
    public static final String REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS = "REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS";
    public static final String REMOVE_VERIFY_MSG5_LOCAL_FARM = "REMOVE_VERIFY_MSG5_LOCAL_FARM";
    public static final String REMOVE_VERIFY_INFO_CENTER_LINK = "REMOVE_VERIFY_INFO_CENTER_LINK";
    public static final String REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS_ALTERNATE_TEXT = "REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS_ALTERNATE_TEXT";
    /**
     * These three instructions cover the remove dialog while it runs, while it runs with a Stop
     * option, and once it has finished. They mention Chiudi and Arresta, the texts of CLOSE_BUTTON
     * and STOP_BUTTON.
     */
    public static final String REMOVE_INSTRUCTIONS = "REMOVE_INSTRUCTIONS";
    public static final String REMOVE_WITH_STOP_INSTRUCTIONS = "REMOVE_WITH_STOP_INSTRUCTIONS";
    public static final String REMOVE_FINISHED_INSTRUCTIONS = "REMOVE_FINISHED_INSTRUCTIONS";
    /**
     * Progress pattern: arguments 2 and 7 format to "2 di 7 risorse rimosse".
     */
    public static final String REMOVE_PROGRESS_MSG = "REMOVE_PROGRESS_MSG";
    public static final String REMOVE_BUTTON_LABEL = "REMOVE_BUTTON_LABEL";

    /**
     * RENAME_INSTRUCTIONS takes the current name as {0}, for example "vm1" gives "Immettere un
     * nuovo nome per 'vm1':". RENAME_DUP_ERROR above quotes the requested name the same way.
     */
    public static final String RENAME_TASK_TITLE = "RENAME_TASK_TITLE";
    public static final String RENAME_TASK_DESCRIPTION = "RENAME_TASK_DESCRIPTION";
    public static final String RENAME_DIALOG_TITLE = "RENAME_DIALOG_TITLE";
    public static final String RENAME_INSTRUCTIONS = "RENAME_INSTRUCTIONS";

    public static final String ACCESS = "ACCESS";
    /**
     * The basic and management request-access titles are separate keys with different texts,
     * "Accesso richiesta" and "Richiedi accesso di gestione".
     */
    public static final String BASIC_REQUEST_ACCESS_TASK_TITLE = "BASIC_REQUEST_ACCESS_TASK_TITLE";
    public static final String REQUEST_MANAGEMENT_ACCESS_TASK_TITLE = "REQUEST_MANAGEMENT_ACCESS_TASK_TITLE";
    public static final String BASIC_REQUEST_ACCESS_TASK_DESCRIPTION =
    	"BASIC_REQUEST_ACCESS_TASK_DESCRIPTION";
    /**
     * The management-access description and intro text each use {0} twice, so one argument fills
     * both spots. For example "X" yields "...a più server X tramite un server X centralizzato.".
     */
    public static final String REQUEST_MANAGEMENT_ACCESS_TASK_DESCRIPTION =
    	"REQUEST_MANAGEMENT_ACCESS_TASK_DESCRIPTION";
    /**
     * This takes one {0} used twice and asks for both user ID and password. The _REQUIRED_USER
     * variant below keeps the same placeholders but asks only for the password.
     */
    public static final String BASIC_REQUEST_ACCESS_INSTRUCTIONS =
    	"BASIC_REQUEST_ACCESS_INSTRUCTIONS";
    /**
     * There are no placeholders here, and apostrophes are single rather than doubled, unlike the
     * patterns that take arguments.
     */
    public static final String RA_TBS_WARNING_TEXT =
    	"RA_TBS_WARNING_TEXT";
    /**
     * The detailed variant embeds <br> and <li> tags, so the component showing it must render HTML
     * for the causes to appear as a list; otherwise the tags print literally.
     */
    public static final String RA_TBS_WARNING_TEXT_WITH_DETAILS =
    	"RA_TBS_WARNING_TEXT_WITH_DETAILS";
    public static final String PROD_DOC_TEXT =
    	"PROD_DOC_TEXT";
    /**
     * Same layout as BASIC_REQUEST_ACCESS_INSTRUCTIONS, with both {0} slots filled by one
     * argument, minus the request for a user ID.
     */
    public static final String BASIC_REQUEST_ACCESS_INSTRUCTIONS_REQUIRED_USER =
    	"BASIC_REQUEST_ACCESS_INSTRUCTIONS_REQUIRED_USER";
    public static final String REQUEST_MANAGEMENT_ACCESS_INTRO_TEXT =
    	"REQUEST_MANAGEMENT_ACCESS_INTRO_TEXT";
    /**
     * These are column, checkbox and label texts for the request-access page, and none take
     * arguments.
     */
    public static final String BASIC_REQUEST_ACCESS_TARGETS = "BASIC_REQUEST_ACCESS_TARGETS";
    public static final String REQUEST_ACCESS_RETRY_ON_FAILED = "REQUEST_ACCESS_RETRY_ON_FAILED";
    public static final String REQUEST_ACCESS_TABLE_COLUMN_DESCRIPTOR =
    	"REQUEST_ACCESS_TABLE_COLUMN_DESCRIPTOR";

    /**
     * REVOKE_ACCESS_INSTRUCTIONS takes the resource name as {0}, for example "srv1" gives "Si è
     * certi di voler revocare l'accesso a 'srv1' e ...".
     */
    public static final String REVOKE_ACCESS_TASK_TITLE = "REVOKE_ACCESS_TASK_TITLE";
    /**
     * This key is declared among the revoke-access keys, and its value is the heading "Stato di
     * attendibilità".
     */
    public static final String str_TrustState_Column_Name = "str_TrustState_Column_Name";
    public static final String REVOKE_ACCESS_TASK_DESCRIPTION = "REVOKE_ACCESS_TASK_DESCRIPTION";
    public static final String REVOKE_ACCESS_DIALOG_TITLE = "REVOKE_ACCESS_DIALOG_TITLE";
    public static final String REVOKE_ACCESS_INSTRUCTIONS = "REVOKE_ACCESS_INSTRUCTIONS";

    /**
     * Strings for the verify-connection task. None take arguments, so their single apostrophes are
     * printed as written.
     */
    public static final String VERIFY_CONNECTION_DESCRIPTION = "VERIFY_CONNECTION_DESCRIPTION";
    public static final String VERIFY_CONNECTION_TASK_TITLE = "VERIFY_CONNECTION_TASK_TITLE";
    /**
     * These two titles are the page names that the trust-state error messages above tell the user
     * to click.
     */
    public static final String viewCertificatesTask_title = "viewCertificatesTask_title";
    public static final String allCertificatesTask_title = "allCertificatesTask_title";
    public static final String VERIFY_CONNECTION_CHECKBOX_TITLE = "VERIFY_CONNECTION_CHECKBOX_TITLE";
    public static final String VERIFY_CONNECTION_TABLE_COLUMN_DESCRIPTOR = "VERIFY_CONNECTION_TABLE_COLUMN_DESCRIPTOR";
    public static final String VERIFY_CONNECTION_INSTRUCTIONS = "VERIFY_CONNECTION_INSTRUCTIONS";

    /**
     * Strings for the quick-find task. QUICK_FIND_RESULTS_TITLE takes one argument, for example
     * "db" gives "Trova risultati di una risorsa - 'db'".
     */
    public static final String QUICK_FIND_TASK_TITLE = "QUICK_FIND_TASK_TITLE";
    public static final String QUICK_FIND_TASK_DESCRIPTION = "QUICK_FIND_TASK_DESCRIPTION";
    public static final String QUICK_FIND_INSTRUCTIONS = "QUICK_FIND_INSTRUCTIONS";
    public static final String MORE_LABEL = "MORE_LABEL";
    public static final String DETAILS_LABEL = "DETAILS_LABEL";
    public static final String NO_RESULTS = "NO_RESULTS";
    public static final String QUICK_FIND_INPUT_DEFAULT = "QUICK_FIND_INPUT_DEFAULT";
    public static final String QUICK_FIND_RESULTS_TITLE = "QUICK_FIND_RESULTS_TITLE";
    public static final String QUICK_FIND_BUTTON = "QUICK_FIND_BUTTON";
    
    /**
     * This link text has no placeholder. It sits last in CONTENTS as well, where its row has no
     * trailing comma.
     */
    public static final String SPECIFIC_USER_INFO_LINK = "SPECIFIC_USER_INFO_LINK";

    /**
     * Each row is a key and its text. ListResourceBundle needs every key and value to be non-null,
     * and for a repeated key the later row wins. In MessageFormat a doubled apostrophe prints one,
     * while a lone one opens a quoted run that hides placeholders; rows with placeholders
     * therefore double theirs, and rows without use single ones. Example: REMOVE_ONE_MSG with
     * "disk1" and "gruppo" gives "ATKCMT002I 'disk1' è stato rimosso da gruppo.".
     */
    private static final Object[][] CONTENTS = {
        { RENAME_DUP_ERROR, "ATKCMT001I Impossibile ridenominare la risorsa in ''{0}''. Trovato " +
        		"nome duplicato." },
        { REMOVE_ONE_MSG, "ATKCMT002I ''{0}'' è stato rimosso da {1}." },
        { REMOVE_MULTIPLE_MSG, "ATKCMT003I Le risorse {0} sono state rimosse da {1}." },
        { REMOVE_X_OF_Y_MSG, "ATKCMT004I Le risorse {0} di {1} sono state rimosse da {2}." },
        { REMOVING_ONE_MSG, "ATKCMT005I Rimozione di ''{0}'' da {1}." },
        { REMOVE_ERROR_MSG, "ATKCMT006E Errore durante la rimozione di ''{0}'' da {1}." },
        { REVOKING_ONE_MSG, "ATKCMT007I Revoca dell''accesso per il sistema ''{0}''." },
        { REVOKING_MULTIPLE_MSG, "ATKCMT008I Revoca dell''accesso per i sistemi {0}." },
        { REVOKE_ONE_MSG, "ATKCMT009I Accesso revocato per il sistema ''{0}''." },
        { REVOKE_MULTIPLE_MSG, "ATKCMT010I Accesso revocato per i sistemi {0}." },
        { REVOKE_X_OF_Y_MSG, "ATKCMT011I Accesso revocato per {0} dei sistemi {1}." },
        { REVOKE_ERROR_MSG, "ATKCMT012E Errore durante la revoca dell''accesso per il sistema " +
        		"''{0}''." },
        { MUST_REMOVE_CHILD_GROUPS_FIRST_ERROR_MSG, "ATKCMT013E Impossibile rimuovere ''{0}''. " +
        		"È necessario prima spostare o rimuovere i seguenti membri: ''{1}''." },
        { REQUIRED_USER_MISMATCH_ERROR_MSG, "ATKCMT014E Almeno una delle destinazioni selezionate " +
        		"ha definito un ID utente specifico per il processo di autenticazione. Modificare " +
        		"la scelta e provare nuovamente l'attività." },
        { EMPTY_NAME, "ATKCMT015E Il nome fornito è vuoto." },
        { REQUEST_ACCESS_PASSWORD_EXPIRED, "ATKCMT016W La password per uno o più dei sistemi " +
				"selezionati è scaduta." },
		{ RA_TRUST_STATE_ISSUE_IMPLICIT_CASE, "ATKCMT017E Uno o più endpoint cui si sta " +
				"richiedendo l'accesso stanno utilizzando dei certificati che non sono ritenuti " +
				"attendibili. La richiesta dell'accesso a questi endpoint richiede dei certificati " +
				"attendibili. Fare clic su Visualizza certificati per aprire una pagina dove è " +
				"possibile gestire i certificati per gli endpoint che non sono ancora ritenuti " +
				"attendibili." },
		{ RA_TRUST_STATE_ISSUE_EXPLICIT_CASE, "ATKCMT018E Uno o più endpoint cui si sta " +
				"richiedendo l'accesso stanno utilizzando dei certificati che non sono ritenuti " +
				"attendibili. La richiesta dell'accesso a questi endpoint richiede dei certificati " +
				"attendibili. Fare clic su Truststore certificato per aprire una pagina dove è " +
				"possibile importare i certificati necessari nell'elenco di certificati ritenuti " +
				"attendibili." },
		{ DOMAIN_SERVER_RA_SUCCESSFUL, "ATKCMT019I Dominio del server ''{0}'' è stato " +
				"sbloccato correttamente. I sistemi in questo server di dominio vengono aggiunti " +
				"al server globale in background. Questa operazione potrebbe richiedere diverso " +
				"tempo a seconda del numero di sistemi gestiti dal server di dominio." },
		{ DOMAIN_SERVER_RA_UNSUPPORTED, "ATKCMT020E Systems Director al server di dominio " +
				"''{0}'' è la versione che non supporta la gestione dal server globale. Eseguire " +
				"l''aggiornamento Systems Director ''{0}'' a una versione più recente e quindi " +
				"riprovare." },

        { OK_BUTTON_LABEL, "OK" },
        { CANCEL_BUTTON_LABEL, "Annulla" },
        { CLOSE_BUTTON, "Chiudi" },
        { STOP_BUTTON, "Arresta" },
        { USER_NAME_LABEL, "ID utente:" },
        { PASSWORD_LABEL, "Password:" },
        { FINISHED_LABEL, "Terminato" },

        { REMOVE_TASK_TITLE, "Rimuovi..." },
        { REMOVE_TASK_DESCRIPTION, "Rimuove una risorsa selezionata da un sistema" },
        { REMOVE_DIALOG_TITLE, "Rimuovi" },
        { REMOVE_VERIFY_MSG, "Si è certi di voler rimuovere ''{0}'' da {1}?" },
        { REMOVE_VERIFY_MSG2_DEPENDENT_LPARS, "\nLa rimozione di questa risorsa potrebbe rimuovere " +
        				"anche risorse dipendenti di tipo: {0}." },
        { REMOVE_VERIFY_MSG3_DEPENDENT_REF_MEPS, "\nLa rimozione dei server di dominio ''{0}'' " +
        				"rimuoverà anche tutte le risorse gestite dai server di dominio." },
        { REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS, "\nLa rimozione delle risorse del sistema operativo " +
        			"gestito da Common Agent come ''{0}'' non annullerà la registrazione dei Common " +
        			"Agent dal gestore agent attivo del server di gestione. Un sistema gestito da " +
        			"Common Agent può essere gestito da un solo gestore agent alla volta; quindi, è " +
        			"necessario annullarne la registrazione prima di poterlo gestire con un " +
        			"differente gestore agent. Per ulteriori informazioni sull''annullamento della " +
        			"registrazione del gestore agent per un sistema gestito da Common Agent, " +
        			"consultare il seguente argomento nella documentazione del prodotto:" },
        { REMOVE_VERIFY_MSG5_LOCAL_FARM, "\nNota: la farm specificata viene ripristinata " +
        		"automaticamente da Storage Control una volta completata la rimozione." },
        { REMOVE_VERIFY_INFO_CENTER_LINK, "Gestione del gestore agent tramite un Common Agent" },
        { REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS_ALTERNATE_TEXT, "\nLa rimozione delle risorse del " +
        	"sistema operativo gestito da Common Agent come ''{0}'' non annullerà la registrazione " +
        	"dei Common Agent dal gestore agent attivo del server di gestione. Un sistema gestito " +
        	"da Common Agent può essere gestito da un solo gestore agent alla volta; quindi, è " +
        	"necessario annullarne la registrazione prima di poterlo gestire con un differente " +
        	"gestore agent. Per ulteriori informazioni sull''annullamento della registrazione del " +
        	"gestore agent per un sistema gestito da Common Agent, consultare l''argomento \"" +
        	"Gestione del gestore agent utilizzato da un Common Agent \" nella documentazione del " +
        	"prodotto." },
        { REMOVE_INSTRUCTIONS,
                "Fare clic su Chiudi per chiudere questa finestra durante il processo di rimozione." },
        { REMOVE_WITH_STOP_INSTRUCTIONS, "Fare clic su Arresta per arrestare la rimozione delle " +
                "risorse. Fare clic su Chiudi per chiudere questa finestra durante il processo di " +
                "rimozione." },
        { REMOVE_FINISHED_INSTRUCTIONS,
                "Il processo di rimozione è terminato. Fare clic su Chiudi per chiudere questa finestra." },
        { REMOVE_PROGRESS_MSG, "{0} di {1} risorse rimosse" },
        { REMOVE_BUTTON_LABEL, "Rimuovi" },

        { RENAME_TASK_TITLE, "Ridenomina..." },
        { RENAME_TASK_DESCRIPTION, "Ridenomina una risorsa selezionata" },
        { RENAME_DIALOG_TITLE, "Ridenomina" },
        { RENAME_INSTRUCTIONS, "Immettere un nuovo nome per ''{0}'':" },

        { ACCESS,  "Accesso" },
        { BASIC_REQUEST_ACCESS_TASK_TITLE, "Accesso richiesta"},
        { REQUEST_MANAGEMENT_ACCESS_TASK_TITLE, "Richiedi accesso di gestione"},
        { BASIC_REQUEST_ACCESS_TASK_DESCRIPTION, "Richiede l'accesso ad un sistema o ad una " +
        		"risorsa nello stato Nessun accesso e modifica il sistema o le risorse nello " +
        		"stato Accesso parziale o Accesso completo" },
        { REQUEST_MANAGEMENT_ACCESS_TASK_DESCRIPTION, "Richiede l''accesso a più server {0} " +
        		"tramite un server {0} centralizzato." },
        { BASIC_REQUEST_ACCESS_INSTRUCTIONS, "Specificare l''ID utente e la password per " +
        		"autenticare {0} su uno o più sistemi di destinazione. Quindi, fare clic su Richiedi " +
        		"accesso per concedere a tutti gli utenti {0} l''accesso ai sistemi di destinazione." },
        { RA_TBS_WARNING_TEXT, "Il tentativo Richiedi accesso non è riuscito su uno o più sistemi " +
        		"di destinazione entro il tempo assegnato. Controllare nella colonna Accesso il " +
        		"livello di accesso più aggiornato. Alle risorse con accesso OK è stato concesso " +
        		"l'accesso completo. Le risorse che non visualizzano un accesso OK potrebbero " +
        		"presentare un errore di richiesta di accesso. Per ulteriori informazioni sulla " +
        		"gestione degli errori di richieste di accesso, consultare la documentazione del " +
        		"prodotto."},
        { RA_TBS_WARNING_TEXT_WITH_DETAILS, "Il tentativo Richiedi accesso non è riuscito su uno " +
        		"o più sistemi di destinazione entro il tempo assegnato. Controllare nella colonna " +
        		"Accesso il livello di accesso più aggiornato. Alle risorse con accesso OK è stato " +
        		"concesso l'accesso completo. Le risorse che non visualizzano un accesso OK " +
        		"potrebbero presentare un errore di richiesta di accesso. Di seguito sono riportate " +
        		"alcune della cause possibili: <br> <li>Il tentativo Richiedi accesso non è stato " +
        		"completato nell'intervallo di tempo consentito, ma la richiesta è ancora in corso. " +
        		"È possibile attendere il completamento dell'elaborazione e la modifica del livello " +
        		"di accesso. <li>Impossibile elaborare il tentativo Richiedi accesso perché è in " +
        		"corso un'altra operazione Richiedi accesso, probabilmente una avviata " +
        		"automaticamente quando è stato rilevato il dispositivo. Consentire il " +
        		"completamento dell'operazione di richiesta di accesso precedente e provare a " +
        		"ripetere la richiesta. <li>Il sistema è gestito da più di un gestore agent " +
        		"<li>Sono stati utilizzati un ID utente o una password non corretti <li>Il " +
        		"firewall blocca la connessione tra il server di gestione e Common Agent " +
        		"<li>La differenza di orario tra il server di gestione e Common Agent è troppo " +
        		"elevata <li>L'indirizzo IP del server di gestione è stato modificato <li>Lo stato " +
        		"di Common Agent non è ottimale <br> <br>Per informazioni dettagliate relative alla " +
        		"gestione di questi errori di richiesta di accesso e di altri errori, consultare la " +
        		"documentazione del prodotto."},
        { PROD_DOC_TEXT, "Documentazione relativa al prodotto"},
        { BASIC_REQUEST_ACCESS_INSTRUCTIONS_REQUIRED_USER, "Specificare la password per " +
        		"autenticare {0} su uno o più sistemi di destinazione. Quindi, fare clic su " +
        		"Richiedi accesso per concedere a tutti gli utenti {0} l''accesso ai sistemi di " +
        		"destinazione." },
        { REQUEST_MANAGEMENT_ACCESS_INTRO_TEXT, "Utilizzare Richiedi accesso di gestione per " +
        		"richiedere l''accesso a più server {0} tramite un singolo server {0} centralizzato." },
        { BASIC_REQUEST_ACCESS_TARGETS, "Destinazioni selezionate:" },
        { REQUEST_ACCESS_RETRY_ON_FAILED, "Ripeti in caso di errore" },
        { REQUEST_ACCESS_TABLE_COLUMN_DESCRIPTOR, "Stato Richiedi accesso" },

        { REVOKE_ACCESS_TASK_TITLE, "Revoca accesso..."},
        { str_TrustState_Column_Name, "Stato di attendibilità"},
        { REVOKE_ACCESS_TASK_DESCRIPTION, "Revoca l'accesso ad un sistema o risorsa e lo modifica " +
        		"in uno stato Nessun accesso"},
        { REVOKE_ACCESS_DIALOG_TITLE, "Revoca accesso"},
        { REVOKE_ACCESS_INSTRUCTIONS, "Si è certi di voler revocare l''accesso a ''{0}'' e " +
        		"modificare lo stato della risorsa in Nessun accesso?"},

        { VERIFY_CONNECTION_DESCRIPTION, "Attività di controllo Presenza e Light Query"},
        { VERIFY_CONNECTION_TASK_TITLE, "Verifica connessione"},
        { viewCertificatesTask_title, "Visualizza certificati"},
        { allCertificatesTask_title, "Truststore certificato"},
        { VERIFY_CONNECTION_CHECKBOX_TITLE, "Proprietà fondamentali della query"},
        { VERIFY_CONNECTION_TABLE_COLUMN_DESCRIPTOR, "Verifica stato di connessione"},
        { VERIFY_CONNECTION_INSTRUCTIONS, "Questa opzione verifica che ci sia una connessione " +
        		"valida dal server all'endpoint e, facoltativamente, verifica altre credenziali."},

        { QUICK_FIND_TASK_TITLE, "Trova una risorsa"},
        { QUICK_FIND_TASK_DESCRIPTION, "Ricerca tutte le risorse disponibili per una stringa " +
        		"o frase corrispondente"},
        { QUICK_FIND_INSTRUCTIONS, "Ricercare tutte le risorse in base al nome della risorsa."},
        { MORE_LABEL, "Ulteriori informazioni..."},
        { DETAILS_LABEL, "Dettagli..."},
        { NO_RESULTS, "Nessun risultato trovato"},
        { QUICK_FIND_INPUT_DEFAULT, "Cerca tutte le risorse ..."},
        { QUICK_FIND_RESULTS_TITLE, "Trova risultati di una risorsa - ''{0}''"},
        { QUICK_FIND_BUTTON, "Trova"},
        
        { SPECIFIC_USER_INFO_LINK, "Ulteriori informazioni sulle destinazioni per cui è " +
        		"definito un ID utente specifico" }
    };

    /**
     * Returns the same static array on every call. ListResourceBundle reads it when it first
     * builds its lookup map, and later lookups use that map instead of calling this again.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }
}
