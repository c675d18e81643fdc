/*
 * Italian messages and help text for the Genevent command, stored as key/value pairs. A
 * ResourceBundle lookup for base name com.syrerio.twg.alertmgr.GeneventNLS with an Italian locale
 * selects this class through its _it suffix. It uses the same key set as the other locale bundles,
 * so only the text differs between languages.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Being a ListResourceBundle, it needs no external file. It must remain public with an accessible
 * no-argument constructor, here the implicit one, because getBundle instantiates it reflectively
 * by class name.
 */
public class GeneventNLS_it extends ListResourceBundle
{
	/**
	 * Provides the pair table that ListResourceBundle turns into its lookup. Keys not found here
	 * are looked up in a parent bundle, if getBundle set one; otherwise getString fails with
	 * MissingResourceException.
	 */
	public Object[][] getContents()
	{
		// Hands back the shared static array itself rather than building a new one on each call.
		return contents;
	}
    
	/**
	 * Rows are {String key, value} pairs, and the key strings must stay identical across locales.
	 * When formatted with java.text.MessageFormat, {0} and {1} take arguments in order and ''
	 * prints a single apostrophe. For example, SEND_REM_FAIL with "NETBIOS::TWGSVR1" and "2A"
	 * yields "...server alle NETBIOS::TWGSVR1. (RC = X'2A')". Each HELP_ row is one usage line,
	 * and its tabs and spaces line up the description column.
	 */
	private static final Object[][] contents =
	{
		{ "BAD_PARM", "Il valore specificato per la parola chiave {0}:{1} non è valido" },
		{ "INVALID_KEYWORD", "{0} non è riconosciuta come parola chiave valida" },
		{ "OUT_RANGE", "Il valore specificato per {0} è esterno all''intervallo ({1})" },
		{ "MISS_DATA", "{0} è un parametro obbligatorio" },
		{ "MISS_DATA_TEXT", "testo" },
		{ "MISS_DATA_TYPE", "tipo" },
		{ "STR_CANT_GET_SERVERS"	, "GENEVENT non è stato in grado di richiedere l'elenco EventServer" },
		{ "SEND_LOC_SUCC"		, "Evento inviato correttamente al server" },
		{ "SEND_LOC_FAIL"		, "Si è verificato un errore di comunicazione nell''invio dell''evento al server. (RC = X''{0}'')" },
		{ "CMD_CONN_FAIL"		, "Connessione interrotta durante l''invio dell''evento a {0}" },
		{ "SEND_REM_SUCC"		, "Evento inviato correttamente al server alle {0}" },
		{ "SEND_REM_FAIL"		, "Si è verificato un errore di comunicazione nell''invio dell''evento al server alle {0}. (RC = X''{1}'')" },
		{ "TERM"			, "Elaborazione terminata." },
		{ "SERV_NODE_FACT_CLASS"		, "Classe factory nodo del servizio: non è stato possibile trovare {0}" },
		{ "SERV_NODE_IMPL_ACC" 		, "Factory di implementazione nodo del servizio: non è stato possibile accedere a {0}" },
		{ "SERV_NODE_FACT_INST" 		, "Factory di implementazione nodo del servizio: non è stato possibile creare un''istanza di {0}" },
		{ "SERV_NODE_INIT_FAIL" 		, "Errore irreversibile: impossibile inizializzare il nodo del servizio" },
		{ "SERV_NODE_CREATE_FAIL" 		, "Non è stato possibile creare il nodo del servizio" },
		{ "SERV_NODE_CONN_DROP" 		, "Connessione interrotta durante l''invio dell''evento a {0}" },
		{ "SERV_NODE_CONN_FAIL" 		, "Connessione non riuscita durante l''invio dell''evento a {0}" },
		{ "SERV_NODE_UNIQUE_ID" 		, "Errore irreversibile: non è stato possibile determinare l'ID univoco del sistema" },
		{ "SERV_NODE_CLSE_FAIL" 		, "Non è stato possibile chiudere il nodo del servizio" },

		{ "HELP_TEXT0"			, "Genevent" },
		{ "HELP_TEXT1"			, "" },
		{ "HELP_TEXT2"			, "\tParametri:                Descrizione" },
		{ "HELP_TEXT3"			, "" },
		{ "HELP_TEXT4"			, "\tParametri obbligatori:" },
		{ "HELP_TEXT5"			, "\t------------------------" },
		{ "HELP_TEXT6"			, "\t/TYPE:\"type\"               Stringa delimitata da punti (nome livello minimo 2)" },
		{ "HELP_TEXT7"			, "\t                              (\"UserAppName.Database.Update Record\")" },
		{ "HELP_TEXT8"			, "\t/TEXT:\"text\"               Stringa in formato libero tra virgolette" },
		{ "HELP_TEXT9"			, "\t                              (\"Si è verificato un errore nell'applicazione dell'utente\")" },
		{ "HELP_TEXT10"			, "" },
		{ "HELP_TEXT11"			, "\tParametri facoltativi:" },
		{ "HELP_TEXT12"			, "\t------------------------" },
		{ "HELP_TEXT13"			, "\t/DEST:destinazione         Indirizzo del server" },
		{ "HELP_TEXT14"			, "\t                              formato: (protocollo::nome)" },
		{ "HELP_TEXT15"			, "\t                              predefinito: il server di eventi di questa stazione" },
		{ "HELP_TEXT16"			, "\t                              esempio: NETBIOS::TWGSVR1" },
		{ "HELP_SEVTYPE"		, "\t                              {0}" },
		{ "HELP_SEV"			, "\t/SEV:gravità               Gravità evento" },
		{ "HELP_SEVDEF"			, "\t                              impostazione predefinita: {0}" },

		{ "HELP_TXT0"			, "" },
		{ "HELP_TXT1"			, "\tUlteriori parametri:" },
		{ "HELP_TXT2"			, "\t------------------------" },
		{ "HELP_TXT3"			, "\t/STRING:parola chiave=valore      Dati dettagliati sull'evento string" },
		{ "HELP_TXT4"			, "\t                                    esempio: release=director2" },
		{ "HELP_TXT5"			, "\t/INTEGER:parola chiave=valore     Dati dettagliati sull'evento integer" },
		{ "HELP_TXT6"			, "\t                                    esempio: returnCode=16" },
		{ "HELP_TXT7"			, "\t/LONG:parola chiave=valore        Dati dettagliati sull'evento long" },
		{ "HELP_TXT8"			, "\t                                    esempio: returnCode=70000" },
		{ "HELP_TXT9"			, "\tNota: ogni parametro aggiuntivo può includere più coppie di parole chiave e valori" },
		{ "HELP_TXT10"			, "\t      separate da virgole.  Esempio: release=director2,build=BVT" },
		{ "COPYRIGHT"			, "(C) Copyright IBM Corp. 1999, 2011  All Rights Reserved." }
	};
}
