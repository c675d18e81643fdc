/*
 * Supplies the Italian texts of the CLI service under the same 35 keys as the other CliServiceNLS
 * bundles. ResourceBundle.getBundle returns it for Italian locales, and ListResourceBundle turns
 * the static table from getContents into its lookup map on first use.
 */
package com.syrerio.twg.engine.cli;

import java.util.ListResourceBundle;

/**
 * The _it suffix is what ties this class to Italian, and the class must stay public for the bundle
 * loader to instantiate it.
 */
public class CliServiceNLS_it extends ListResourceBundle
{
	/**
	 * Rows are {key, text} pairs; a key absent here and from every parent bundle makes getString
	 * throw MissingResourceException.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static table, not a copy.
		return contents;
	}

	/**
	 * As in the French table, apostrophes are doubled only in entries that carry a {n} placeholder
	 * (exec.err.NoAuth, exec.err.InvalidUsr, CLI_HELP.1, CLI_HELP.2), because
	 * java.text.MessageFormat treats a lone quote as the start of literal text. Formatting
	 * exec.err.NoAuth with {0}=admin and {1}=List yields "Errore: utente admin non autorizzato
	 * all'esecuzione del comando: List." followed by a newline. CLI_HELP.9 keeps the English
	 * SelectedBundle placeholder, and the command names in CLI_COMMANDS.2 to .6 stay in English.
	 */
	private static final Object contents[][] =
	{
					// LOCALIZE THIS										
	                { "GENERAL_FORMAT_ERROR", "Errore: formato argomento client non previsto" },
	                { "SYNTAX_ERROR", "Errore: sintassi del comando non corretta" },
	                { "BNF_ERROR", "Errore: bundle non trovato->"},
	                { "CNF_ERROR.1", "Errore: comando bundle non trovato->"},
	                { "CNF_ERROR.2", "Per la guida, provare il comando usage."},
	                { "GENERAL_EXECUTION_ERROR", "Errore: esecuzione del comando non riuscita" },
	                { "EXECUTE_DENIED_ERROR", "Errore: è stato selezionato un comando non consentito, accesso rifiutato" },
	                { "ERROR.RESULT_FAILED", "Errore: richiesta non riuscita per l'oggetto" },
	                { "ERROR.RESULT_NOT_AUTHORIZED", "Errore: richiesta di accesso non autorizzata nell'oggetto" },
	                { "ERROR.RESULT_NOT_AVAIL", "Errore: l'oggetto non è disponibile"},
	                { "ERROR.RESULT_UNSUPPORTED", "Errore: richieste di accesso non supportate dall'oggetto"},
	                { "ERROR.RESULT_NOT_ACCESSABLE", "Errore: non è possibile accedere all'oggetto"},
	                { "ERROR.RESULT_ENCRYPT_FAILED", "Errore: accesso non riuscito per l'oggetto codificato"},
	                { "exec.err.NoAuth", "Errore: utente {0} non autorizzato all''esecuzione del comando: {1}.\n"},
	                { "exec.err.InvalidUsr", "Errore: l''utente richiede privilegi di super utente Director: {0}\n"},
	                { "exec.err.InvalidCmd", "Errore: comando non valido o combinazione di bundle e comando non valida.\n"},
	                { "exec.err.InvalidPkg", "Errore: comunicazioni client CLI non valide.\n"},
	                { "exec.err.CmdFailed", "Errore comando terminato senza l'esecuzione.\n"},
	                { "exec.err.InvalidCode", "Errore: è stato utilizzato un codice di ritorno non valido e riservato dall'esecuzione del comando.\n"},
	                { "CLI_HELP.1", "Guida dell''interfaccia riga comandi di {0}"},
	                { "CLI_HELP.2", "Il server di {0} abilita l''esecuzione di"},
	                { "CLI_HELP.3", "comandi bundle da parte di un client remoto.  L'esecuzione viene eseguita"},
	                { "CLI_HELP.4", "selezionando un bundle ed un comando con gli argomenti"},
	                { "CLI_HELP.5", "necessari al comando."},
	                { "CLI_HELP.6", "\n"},
	                { "CLI_HELP.7", "Tutti i bundle forniscono un utilizzo che può essere visualizzato per bundle"},
	                { "CLI_HELP.8", "selezionando il bundle ed eseguendo il comando help come indicato di seguito:"},
	                { "CLI_HELP.9", "SelectedBundle help"},
	                { "CLI_COMMANDS.1", "Comandi bundle cli:"},
	                { "CLI_COMMANDS.2", "\tHelp"},
	                { "CLI_COMMANDS.3", "\tList"},
	                { "CLI_COMMANDS.4", "\tHistory"},
	                { "CLI_COMMANDS.5", "\tHistory [-c]"},
	                { "CLI_COMMANDS.6", "\tHistory [-s N]"},
	                { "BASE_LIST", "Di seguito vengono riportati i bundle disponibili:"},
	};
}
