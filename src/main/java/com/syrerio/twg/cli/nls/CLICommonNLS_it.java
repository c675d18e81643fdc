/*
 * Supplies the Italian text for messages shared by the CLI commands as a ListResourceBundle whose
 * only data is a static table of key/value pairs. ResourceBundle.getBundle finds the class by the
 * "_it" suffix on its base name when an Italian locale is requested. Keys this table lacks are
 * looked up in the parent bundle chain. Callers fetch an entry by key, usually through getString.
 * Entries containing placeholders such as {0} or {1} are patterns for java.text.MessageFormat,
 * with the arguments filled in by the caller. Other entries are plain text, such as man page
 * sections, usage screens and prompts.
 */
package com.syrerio.twg.cli.nls;

import java.util.ListResourceBundle;

/*********************************************************
 Italian messages shared by the CLI commands.
 Each key is formed from a general component prefix (for example usage.err)
 followed by a message specific keyword (for example InvalidAttr),
 giving the actual key usage.err.InvalidAttr.
 *********************************************************/
public class CLICommonNLS_it extends ListResourceBundle {
	/**
	 * ResourceBundle.getBundle creates bundle classes by reflection, so this public no-argument
	 * constructor must stay public and parameterless, or loading the Italian bundle fails. No
	 * state is set up here: the table is static, and ListResourceBundle builds its lookup map from
	 * getContents on first use.
	 */
	public CLICommonNLS_it()
		{
			// Runs the ListResourceBundle constructor, which leaves the parent bundle and the
			// lookup map unset. Java would insert this call even if the line were removed.
			super();
		}

	/**
	 * ListResourceBundle calls this to build its key-to-value map, so every key returned here
	 * becomes resolvable through getString, getObject and getKeys. Each row must be a two-element
	 * array holding a String key and its value. The order of rows has no effect on lookup.
	 */
	public Object[][] getContents()
		{
			// Hands back the shared static array itself rather than a copy. Every instance of the
			// bundle and every caller of this method therefore see the same rows.
			return contents;
		}

	private static final Object[][] contents =
		{
			{ "manpage.option.verbose",
			  "\n -v | --verbose\n Scrive messaggi completi nell'output standard.\n"
			},
			{ "usage.err.SelstrSpaceNoQuotes",
			  "Errore di utilizzo: una stringa che contiene spazi non \u00E8 stata racchiusa tra apici singoli: {0}\nUtilizzare l''opzione --help per ulteriori informazioni.\n"
			},
			{ "usage.err.OptsNotWithOpts",
			  "Errore di utilizzo: le opzioni {0} non possono essere utilizzate con le seguenti opzioni: {1}\nUtilizzare l''opzione --help per ulteriori informazioni.\n"
			},
			{ "usage.err.OptsNotWithoutOpts",
			  "Errore di utilizzo: le opzioni {0} richiedono le seguenti opzioni: {1}\nUtilizzare l''opzione --help per ulteriori informazioni.\n"
			},
			{ "exec.err.CommaString",
			  "Errore di esecuzione: le virgole nell'oggetto di destinazione devono essere precedute da un carattere di escape barra rovesciata.\n"
			},
			{ "usage.err.SelstrAttrWithSpace",
			  "Errore di utilizzo: la stringa di selezione contiene una parola chiave di attributo con uno o pi\u00F9 caratteri spazio: {0}\nUtilizzare l''opzione --help per ulteriori informazioni.\n"
			},
			{ "usage.err.InvalidTrailingOperands",
			  "Errore di utilizzo: \u00E8 stata specificata un'opzione dopo l'operando.\nUtilizzare l'opzione --help per ulteriori informazioni.\n"
			},
			{ "exec.err.WaitCompletion",
			  "Errore di esecuzione: l'operazione \u00E8 sottoposta a timeout.\n"
			},
			{ "usage.err.NoValueGivenToOption",
			  "Errore di utilizzo: la seguente opzione richiede un argomento: {0}\nUtilizzare l''opzione --help per ulteriori informazioni.\n"
			},
			{ "manpage.option.names.3",
			  "\n \u00C8 anche possibile utilizzare l'opzione -t | --type per filtrare\n ulteriormente gli oggetti gestiti di destinazione.\n"
			},
			{ "manpage.option.names.2",
			  "\n L'elenco deve essere un elenco separato da virgole di nomi di oggetti gestiti\n o ID oggetti univoci.\n\n Se il nome oggetto gestito contiene una virgola, anteporre alla virgola\n una barra rovesciata (\\). Se il nome oggetto gestito contiene spazi,\n racchiuderlo tra apici. I nomi di oggetti gestiti potrebbero\n non essere univoci. \u00C8 possibile utilizzare l'opzione --verbose per generare\n messaggi di avvertenza quando un comando smcli \u00E8 indirizzato a pi\u00F9 oggetti\n gestiti con lo stesso nome. Per indirizzarla a un oggetto gestito\n che abbia un nome non univoco, identificare l'oggetto gestito specificando\n l'ID oggetto univoco.\n\n Gli ID oggetto univoci devono essere specificati in formato esadecimale.\n              Per richiamare gli ID oggetto, \u00E8 necessario eseguire il comando smcli lsmo -o.\n"
			},
			{ "manpage.option.names.1",
			  "\n -n | --names elenco\n \u00C8 indirizzato a oggetti gestiti specificati in un elenco.\n"
			},
			{ "exec.err.GRPNotFound",
			  "Errore di esecuzione: il seguente gruppo non \u00E8 stato trovato: {0}\n"
			},
			{ "usage.err.OptNotWithOpts",
			  "Errore di utilizzo: l''opzione {0} non pu\u00F2 essere utilizzata con le seguenti opzioni: {1}\nUtilizzare l''opzione --help per ulteriori informazioni.\n"
			},
			{ "usage.err.MissingReqOpt",
			  "Errore di utilizzo: il comando richiede la seguente opzione: {0}\nUtilizzare l''opzione --help per ulteriori informazioni.\n"
			},
			{ "exec.err.MONotFound",
			  "Errore di esecuzione: il seguente oggetto gestito non \u00E8 stato trovato: {0}\n"
			},
			{ "exec.err.SubtaskNotUniqueV",
			  "Il seguente ID stringa attivit\u00E0 secondaria \u00E8 univoco: {0}\n"
			},
			{ "usage.err.ObjTypeNotFound",
			  "Errore di utilizzo: il seguente tipo di oggetto non \u00E8 stato trovato: {0}\nUtilizzare l''opzione --help per ulteriori informazioni.\n"
			},
			{ "exec.err.GenFailure",
			  "Errore di esecuzione: l'operazione non \u00E8 riuscita.\n"
			},
			{ "exec.err.SubtaskNotUnique",
			  "Errore di esecuzione: la seguente attivit\u00E0 secondaria non \u00E8 univoca: {0}\n"
			},
			{ "manpage.option.file",
			  "\n -f | --file file\n \u00C8 indirizzato a oggetti specificati in un file o nel pipe di input standard.\n              Il file deve essere uno dei seguenti:\n                  o  Il nome completo del file di input.\n                  o  Un trattino (-). I dati vengono letti dal pipe di input\n standard.\n              Gli elementi nel file di input devono essere separati da virgole o interruzioni riga.\n"
			},
			{
			  "usage.err.OptsNotWithoutOpt",
			  "Errore di utilizzo: le opzioni {0} richiedono la seguente opzione: {1}\nUtilizzare l''opzione --help per ulteriori informazioni.\n"
			},
			{
			  "usage.err.NoActionSpecified",
			  "Errore di utilizzo: non \u00E8 stata specificata alcuna operazione di gestione alimentazione.\nUtilizzare l'opzione --help per ulteriori informazioni.\n"
			},
			{ "manpage.option.delim",
			  "\n       -d | --delimiter simbolo\n              Specifica il carattere o la serie di caratteri che separa serie di\n              dati:\n                  o  Utilizzato senza opzioni, -o oppure -p: per impostazione predefinita, {0} utilizza\n                     un''interruzione riga per separare serie di dati singole, ad\n                     esempio, i dati restituiti per un oggetto specifico. Quando\n viene emessa l''opzione -d, l''interruzione riga viene sostituita dal\n carattere o dalla serie di caratteri specificata. I\n singoli elementi in ogni serie di dati, ad esempio il\n nome oggetto e l''ID oggetto, rimangono separati da virgole\n seguite da spazi.\n                  o  Utilizzato con -A: per impostazione predefinita, {0} utilizza un''interruzione riga per\n                     separare singole serie di dati, ad esempio i dati\n                     restituiti per un oggetto specifico. In ogni\n serie di dati, {0} utilizza una virgola seguita da uno spazio per\n separare singole serie di dati secondari, ad esempio i valori restituiti\n per attributi dell''oggetto specifici. Quando viene emessa l''opzione -d,\n la virgola seguita da uno spazio viene sostituita dal carattere\n o dalla serie di caratteri specificata. I singoli elementi in\n ogni serie di dati secondari, ad esempio i nomi oggetto,\n rimangono separati da virgole seguite da spazi.\n                  o  Utilizzato con -l oppure -F: l''opzione -d viene ignorata.\n"
			},
			{ "exec.warn.MultGRPResolvedFromSpecification",
			  "Avvertenza di esecuzione: la seguente specifica di destinazione si \u00E8 risolta in pi\u00F9 gruppi: {0}\n"
			},
			{ "manpage.option.groups.3",
			  "\n \u00C8 anche possibile utilizzare l'opzione -t | --type per filtrare\n ulteriormente gli oggetti gestiti di destinazione.\n"
			},
			{
			  "exec.warn.MultMOResolvedFromSpecification",
			  "Avvertenza di esecuzione: la seguente specifica di destinazione si \u00E8 risolta in pi\u00F9 oggetti gestiti: {0}\n"
			},
			{ "manpage.option.groups.2",
			  "\n elenco deve essere un elenco separato da virgole di nomi gruppo o ID\n gruppo univoci. Se un oggetto gestito appartiene a pi\u00F9 di un gruppo,\n solo una volta l'oggetto gestito pu\u00F2 essere la destinazione.\n\n Il nome del gruppo deve corrispondere alla locale. Se il nome gruppo contiene\n una virgola, anteporre alla virgola una barra rovesciata (\\). Se il nome\n gruppo contiene spazi, racchiuderlo tra apici.\n              I nomi gruppo non possono essere univoci. \u00C8 possibile utilizzare l'opzione\n --verbose per generare messaggi di avvertenza quando un comando dircli\n \u00E8 indirizzato a pi\u00F9 gruppi con lo stesso nome. Per\n indirizzarsi ad un gruppo che abbia un nome non univoco, identificare il gruppo specificando l'ID\n gruppo univoco.\n\n Gli ID gruppo univoci devono essere specificati in formato esadecimale. Per\n richiamare gli ID gruppo, \u00E8 necessario eseguire il comando smcli lsgp -o.\n"
			},
			{ "manpage.option.groups.1",
			  "\n -N | --groups elenco\n \u00C8 indirizzato ai gruppi specificati in un elenco.\n"
			},
			{ "manpage.option.lang",
			  "\n -L | --lang lingua\n Specifica la locale in cui viene eseguito il comando. Questa opzione\n sovrascrive tutti i meccanismi per la specifica della locale, inclusa la\n variabile di ambiente DIR_LANG e le impostazioni del sistema operativo.\n              La lingua deve essere specificata utilizzando il seguente formato:\n\n                  * <codice_iso-639>_<codice_iso-3166>\n\n              dove <codice_iso-639>, il codice di due lettere che\n              specifica la lingua, \u00E8 in minuscole, mentre <codice_iso-3166>, il codice di due\n              lettere che specifica il paese, \u00E8 in maiuscole. Per individuare questi\n codici ISO, eseguire una ricerca su Internet utilizzando le parole chiave ISO-639 e ISO-3166.\n"
			},
			{ "exec.warn.MultTasksResolvedFromSpecification",
			  "Avvertenza di esecuzione: la seguente specifica di attivit\u00E0 si \u00E8 risolta in pi\u00F9 attivit\u00E0: {0}\n"
			},
			{ "manpage.option.sort",
			  "\n -s | --sort\n Ordina l'output in base al valore del primo attributo che\n viene specificato.\n"
			},
			{ "manpage.option.help",
			  "\n --help\n Elenca informazioni complete sul comando. Corrisponde\n a una pagina man di UNIX.\n"
			},
			{
			  "exec.err.InterruptedException",
			  "Errore di esecuzione: il comando non \u00E8 riuscito. Eseguire un nuovo tentativo.\n"
			},
			{ "exec.err.NoResWhereString",
			  "Errore di esecuzione: la stringa di selezione non si \u00E8 risolta in alcuna destinazione.\n"
			},
			{ "exec.err.IDFormat",
			  "Errore di esecuzione: il seguente valore numerico non \u00E8 valido: {0}\n"
			},
			{ "usage.err.SelstrParensNoMatch",
			  "Errore di utilizzo: il numero di parentesi di apertura e di chiusura non corrisponde: {0}\nUtilizzare l''opzione --help per ulteriori informazioni.\n"
			},
			{ "usage.err.SelstrUnescSingleQuote",
			  "Errore di utilizzo: il valore dell''attributo contiene un apice singolo che non \u00E8 preceduto da un carattere di escape barra rovesciata (\\): {0}\nUtilizzare l''opzione --help per ulteriori informazioni.\n"
			},
			{ "usage.err.OptReqNumValue",
			  "Errore di utilizzo: l''opzione {0} richiede un valore numerico.\nUtilizzare l''opzione --help per ulteriori informazioni.\n"
			},
			{ "usage.err.NoAttributeSpecified",
			  "Errore di utilizzo: \u00E8 necessario specificare gli attributi obbligatori.\nUtilizzare l'opzione --help per ulteriori informazioni.\n"
			},
			{ "manpage.option.type",
			  "\n -t | --type tipo\n Filtra gli oggetti gestiti di destinazione per selezionare un solo tipo di oggetto\n gestito specifico. Il tipo \u00E8 una stringa sensibile al maiuscolo/minuscolo. Se\n il tipo include spazi, racchiudere la stringa tra apici. Per un\n             elenco di tipi di oggetti correnti, emettere il seguente comando:\n             smcli lsmo -i\n\n             Se si specifica un tipo di oggetto gestito parent, ad esempio\n             \"Chassis\", viene incluso l''oggetto child \"Chassis BladeCenter\". Per\n             ulteriori informazioni sui tipi di oggetti gestiti, fare riferimento alla\n             documentazione di {0}.\n"
			},
			{ "usage.err.MultiFilesSpecified",
			  "Errore di utilizzo: con questo comando \u00E8 possibile specificare solo un file.\nUtilizzare l'opzione --help per ulteriori informazioni.\n"
			},
			{ "exec.warn.LongNoDelim",
			  "Avvertenza di esecuzione: smcli ignora l'opzione -d quando viene emessa l'opzione -l.\n"
			},
			{ "exec.err.MKMONoGoodDefs",
			  "Errore di esecuzione: non \u00E8 stata specificata alcuna definizione oggetto valida.\n"
			},
			{ "msg.prompt.password", "Immettere la password:" },
			{ "usage.err.NoTargetingOptions",
			  "Errore di utilizzo: \u00E8 necessario specificare un'opzione di destinazione.\nUtilizzare l'opzione --help per ulteriori informazioni.\n"
			},
			{ "usage.err.FileNotFound",
			  "Errore di utilizzo: il seguente file non \u00E8 stato trovato: {0}\n"
			},
			{ "usage.err.FileNotLoaded",
			  "Errore di utilizzo: non \u00E8 stato possibile caricare il seguente file: {0}\n"
			},
			{ "exec.warn.FormatNoOid",
			  "Avvertenza di esecuzione: smcli ignora le opzioni -d, -o oppure -p quando viene emessa l'opzione -F.\n"
			},
			{ "manpage.option.h",
			  "\n -h     Elenca informazioni brevi sul comando. Corrisponde\n all'opzione -?.\n"
			},
			{ "usage.err.ActionNotSupported",
			  "Errore di utilizzo: questa operazione di gestione alimentazione non \u00E8 supportata: {0}\n Utilizzare l''opzione --help per ulteriori informazioni.\n"
			},
			{ "usage.err.MultTargetingOptions",
			  "Errore di utilizzo: \u00E8 possibile utilizzare una sola opzione di destinazione.\nUtilizzare l'opzione --help per ulteriori informazioni.\n"
			},
			{ "usage.display.lsbundle",
			  "\nUtilizzo: smcli lsbundle [-h | --help] [-L lingua]\n\n       -h | -?\n               Elenca la guida breve\n       --help\n              Elenca la guida completa (equivalente a una pagina man)\n       -L | --lang lingua\n              Specifica la locale in cui viene eseguito il comando\n"
			},
			{ "manpage.lsbundle.trailer",
			  "\nStato uscita:\n 0 = I bundle e i comandi sono stati elencati correttamente.\n       1  = Si \u00E8 verificato un errore di utilizzo.\n\nEsempi:\n 1. Per elencare i bundle e i comandi definiti in {0}:\n smcli lsbundle\n"
			},
			{ "usage.err.AttribSpecFormat",
			  "Errore di utilizzo: la specifica dell'attributo richiede un formato attributo=valore.\nUtilizzare l'opzione --help per ulteriori informazioni.\n"
			},
			{
			  "msg.help.listbundle",
			  "{0} CLI.\nSono disponibili i seguenti comandi:\n\t"
			},
			{ "usage.err.SelstrParensNoAndOr",
			  "Errore di utilizzo: una parentesi di chiusura deve essere seguita da [AND | OR] e un''espressione: {0}\nIn caso contrario, smcli presuppone che abbia raggiunto la fine della stringa di selezione.\nUtilizzare l''opzione --help per ulteriori informazioni.\n"
			},
			{ "msg.prompt.userid", "Immettere l'ID utente:" },
			{ "usage.err.InvalidAttr",
			  "Errore di utilizzo: il seguente attributo non \u00E8 valido: {0}\n Utilizzare l''opzione --help per ulteriori informazioni.\n"
			},
			{ "msg.verbose.RMSuccess",
			  "Il seguente oggetto \u00E8 stato rimosso: {0}\n"
			},
			{ "usage.err.OptNotWithoutOpt",
			  "Errore di utilizzo: l''opzione {0} richiede la seguente opzione: {1}\nUtilizzare l''opzione --help per ulteriori informazioni.\n"
			},
			{ "exec.err.InvalidObject",
			  "Errore di esecuzione: \u00E8 stato specificato un ID oggetto non valido.\n"
			},
			{ "usage.err.NoOtherFlags",
			  "Errore di utilizzo: l''opzione {0} pu\u00F2 essere utilizzata solo con le seguenti opzioni: {1}\nUtilizzare l''opzione --help per ulteriori informazioni.\n"
			},
			{ "usage.err.InvalidCmdOpt",
			  "Errore di utilizzo: la seguente opzione non \u00E8 valida.{0}\n Utilizzare l''opzione --help per ulteriori informazioni.\n"
			},
			{ "usage.err.NumberFormatError",
			  "Errore di utilizzo: \u00E8 stato specificato un formato numero non valido.\nUtilizzare l'opzione --help per ulteriori informazioni.\n"
			},
			{ "exec.warn.NoMOTargetsResolved",
			  "Avvertenza di esecuzione: la specifica di destinazione non si \u00E8 risolta in un oggetto gestito. Non \u00E8 stata effettuata alcuna operazione.\n"
			},
			{ "manpage.option.where.2",
			  "\n 3. Per indirizzarla a sistemi gestiti di livello 2 in linea dotati\n di architettura POWER o IA32:\n -w \"MO.MOFID='Level 2: IBM Director Agents' AND\n (MO.ArchType=POWER OR MO.ArchType=IA32) AND\n MO.state=Online\"\n"
			},
			{ "manpage.option.?",
			  "\n -?     Elenca informazioni brevi sul comando. Corrisponde all'opzione\n -h.\n"
			},
			{ "manpage.option.where.1",
			  "\n -w | --where stringa\n Fa riferimento a oggetti gestiti in base agli attributi di oggetti gestiti\n specificati nella stringa. La stringa \u00E8 un''istruzione select che utilizza\n             il seguente formato:\n\n             <chiave1>=<valore1> [AND|OR] <chiave2>=<valore2> ... [AND|OR] <chiave_n>=<valore_n]\n\n             Racchiudere l''istruzione select tra apici. Se un attributo di oggetto\n gestito \u00E8 una stringa che include spazi, racchiuderla\n tra singoli apici. Utilizzare le parentesi per nidificare\n costruzioni logiche.\n\n Gli attributi di oggetti gestiti potrebbero non essere univoci. Fare\n             riferimento alla documentazione di {0} per ulteriori informazioni sugli\n             attributi di oggetti gestiti.\n\n Esempi di utilizzo di questa opzione:\n 1. Per indirizzarla a oggetti gestiti sprovvisti di licenza di {0}:\n                -w \"MO.hasLicense=False\"\n\n             2. Per indirizzarla a oggetti gestiti con architettura POWER o IA32:\n -w \"MO.ArchType=POWER OR MO.ArchType=IA32\"\n"
			},
			{ "usage.err.SelstrNoAttrOrValue",
			  "Errore di utilizzo: la stringa di selezione contiene un''espressione senza attributo o valore: {0}\nUtilizzare l''opzione --help per ulteriori informazioni.\n"
			},
			{ "usage.err.SelstrSyntaxError",
			  "Errore di utilizzo: la stringa di selezione contiene un errore di sintassi: {0}\nUtilizzare l''opzione --help per ulteriori informazioni.\n"
			},
			{ "usage.err.SelstrNoAssignOp",
			  "Errore di utilizzo: la stringa di selezione contiene un''espressione non include un segno di uguaglianza (=): {0}\nUtilizzare l''opzione --help per ulteriori informazioni.\n"
			},
			{ "usage.err.SelstrNoSpaceAfterAndOr",
			  "Errore di utilizzo: la stringa di selezione contiene un operatore AND o OR che non \u00E8 seguito da un carattere spazio: {0}\nUtilizzare l''opzione --help per ulteriori informazioni.\n"
			},
			{ "exec.err.TaskNotFound",
			  "Errore di esecuzione: la seguente attivit\u00E0 non \u00E8 stata trovata: {0}\n"
			},
			{ "usage.err.SelstrNoExpAfterAndOr",
			  "Errore di utilizzo: la stringa di selezione contiene un operatore AND o OR che non \u00E8 seguito da un''espressione: {0}\nUtilizzare l''opzione --help per ulteriori informazioni.\n"
			},
			{ "manpage.lsbundle.header",
			  "\nComando lsbundle\n\nScopo:\n       lsbundle - visualizza i bundle e i comandi dell'interfaccia della riga comandi\n                  definiti in IBM Systems Director.\n\nSommario:\n       smcli lsbundle [-h | --help] [-L <lingua>]\n\nDescrizione:\n       Il comando lsbundle riporta i bundle e i comandi correntemente\n       definiti in IBM Systems Director. Questo comando consente di determinare quali\n       funzioni sono disponibili dalla riga comandi.\n\n Ogni riga di output visualizza il nome di un bundle e un\n comando appartenente al bundle, separato da una barra:\n nomeBundle/nomeComando\n I comandi Director esistenti prima di IBM Director 5.10 vengono\n elencati per primi, seguiti da una riga vuota.  I bundle e i comandi\n      elencati dopo la riga vuota sono i comandi\n      introdotti in IBM Director 5.10, IBM Director 5.20 e IBM Systems\n      Director 6.10.\n\n       Molte nuove funzioni sono state introdotte nella CLI di IBM Director 5.20 e\n       IBM Systems Director 6.10,6.2. Alcune di esse sono:\n o Una nuova serie di comandi per la gestione degli aggiornamenti aggiunta sotto\n il bundle updatemgr.\n           o Una nuova serie di comandi per l'autorizzazione utente e gruppi di utenti \n             aggiunta sotto il bundle user.\n           o La gestione di gruppi di utenti mediante i ruoli.\n           o L'autorizzazione attivit\u00E0 per le attivit\u00E0 parent e per quelle secondarie.\n           o La creazione di gruppi dinamici tramite il comando mkgp.\n           o Il nuovo comando rpower per eseguire l'operazione di gestione dell'alimentazione,\n             il comando certmgr per la creazione dei certificati di sicurezza e il comando lsinv\n             per elencare i dati dell'inventario.\nOperandi:\n Nessuno.\n\nOpzioni:"
			},
			{ "usage.err.OnlyOneFlag",
			  "Errore di utilizzo: \u00E8 possibile utilizzare una sola delle seguenti opzioni:{0}\nUtilizzare l''opzione --help per ulteriori informazioni.\n"
			},
			{ "exec.err.SubtaskNotFound",
			  "Errore di esecuzione: la seguente attivit\u00E0 secondaria non \u00E8 stata trovata: {0}\n"
			},
			{ "exec.err.NotRenmable",
			  "Errore di esecuzione: il seguente oggetto gestito non pu\u00F2 essere rimosso: {0}\n"
			}, };
}
