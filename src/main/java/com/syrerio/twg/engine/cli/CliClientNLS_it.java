/*
 * Supplies the Italian text for the command-line client as a ListResourceBundle, which
 * ResourceBundle.getBundle selects through the _it suffix for an Italian locale. It holds the same
 * key set as the Spanish bundle, so a lookup of any of these keys resolves in either language.
 * ERROR.* keys carry failure messages, USAGE.1 to USAGE.14 carry the help lines, and UNSUP.* keys
 * carry the notes for the retired -l and -b options. Leading tabs and embedded newlines belong to
 * the stored strings themselves.
 */
package com.syrerio.twg.engine.cli;

import java.util.ListResourceBundle;

/**
 * The nlsdata class to store the nationalized data for CLIClient.
 *     the dircmd client.
 */
public class CliClientNLS_it extends ListResourceBundle{
/**
 * Returns the shared static array, not a copy. The base class turns it into a lookup map on first
 * use, so each row needs a non-null key in slot 0 and a non-null value in slot 1, and a repeated
 * key would be replaced by the later row. A key missing here is looked up in the parent bundle.
 * getString throws MissingResourceException when no bundle in the chain has the key.
 */
public Object[][] getContents(){
	return contents;
}

/**
 * Externalized strings for CLIClient.
 */
private static final Object[][] contents = new Object[][]{

	{"ERROR.COMM", "Errore: comunicazione del servizio non riuscita"},
	{"ERROR.HOST", "Errore: indirizzo Director Server non valido"},
	{"ERROR.GEN_NETWORK", "Errore: errore di rete generale"},
	{"ERROR.QUOTES", "Errore: apici non specificati correttamente"},
	{"ERROR.LINK", "Errore: datalink non riuscito"},
	{"ERROR.ID", "Errore: il super utente fornito non è valido"},
	{"ERROR.PIPE", "Errore: lettura pipe non riuscita"},
	{"ERROR.ID_EXCEEDED", "Errore: numero collegamenti ID utente consentiti superato"},
	{"ERROR.PARM", "Errore: parametri datalink non validi"},
	{"ERROR.NO_SERVER", "Errore: non è stato specificato un server"},
	{"ERROR.INCOMPLETE_CMD", "Errore: selezione comando e bundle mancante"},
	{"ERROR.DWNLEVEL_LINK", "Errore: versione server superata, connessione rifiutata"},
	{"USAGE.14", "CommandArguments sono gli input specifici del comando utilizzati durante l'elaborazione"},
	{"ERROR.PASSWORDEXP", "Errore: la password fornita è scaduta"},
	{"USAGE.13", "Command specifica la funzione nel bundle da eseguire"},
	{"USAGE.12", "Bundle specifica il bundle che si desidera richiamare"},
	{"USAGE.11", "	-o <paramlink>  : Sovrascrittura parametri datalink facoltativa"},
	{"USAGE.10", "	-k <linkdati>           : Sovrascrittura connessione server dataLink dati facoltativa"},
	{"UNSUP.LEGACY_LOG", "L'opzione elenco log (-l) non è più supportata.\n" +
						 "Fare riferimento alle pubblicazioni del prodotto per informazioni sulla\n" +
						 "funzione sostitutiva.\n"},
	{"ERROR.FILE_READ", "Errore: errore di caricamento file"},
	{"ERROR.NO_USERID", "Errore: non è stato specificato un ID super utente"},
	{"ERROR.UPLEVEL_LINK", "Errore: versione client superata, connessione rifiutata"},
	{"ERROR.COMM_REFUSED", "Errore: connessione di rete rifiutata"},
	{"ERROR", "Errore:"},
	{"ERROR.FILE_NOT_FOUND", "Errore: file specificato non trovato"},
	{"ERROR.PASSWORD", "Errore: la password fornita non è valida"},
	{"ERROR.NO_PASSWORD", "Errore: non è stata specificata una password"},
	{"USAGE.9", "	-r                      : Input argomento di lettura facoltativo da un pipe"},
	{"USAGE.8", "	-f <nomefile>           : File di caricamento facoltativo nel buffer commandArguments[N+1]"},
	{"USAGE.7", "Le opzioni sotto elencate specificano comandi facoltativi che gestiscono il funzionamento del client DIRCMD:"},
	{"USAGE.6", "	-p <password>           : Password (non facoltativo)"},
	{"USAGE.5", "	-u <idutente>           : ID utente (non facoltativo)"},
	{"USAGE.4", "	-s <address>      : Indirizzo del server (non facoltativo)"},
	{"USAGE.3", "I ManagementArguments sotto elencati specificano il server di gestione e l'account utente:"},
	{"USAGE.2", "Utilizzo: dircmd ManagementArguments [Opzioni] Bundle Command [Commandarguments]\n"},
	{"USAGE.1", "Client di interfaccia riga comandi"},
	{"ERROR.DISABLEDID", "Errore: l'ID utente fornito è disabilitato"},
	{"UNSUP.BUNDLE_LISTING", "L'opzione elenco bundle (-b) non è più supportata.\n" +
							 "Utilizzare il comando bundle (cli) equivalente (ListBundle).\n" +
							 "Il comando viene eseguito come di seguito indicato:\n" +
							 "==>dircmd ManagementArguments [Opzioni] cli ListBundle"},
};

}
