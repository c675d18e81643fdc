/*
 * Supplies the Italian-language texts of the certmgr certificate-manager command line as a
 * ResourceBundle: help pages, usage errors, verbose progress messages and an execution error. The
 * class holds one static two-column key/value table, and getContents hands that table to
 * ListResourceBundle. ListResourceBundle reads it into its own lookup map the first time a key is
 * requested. Callers then get each text by key through the standard getString or getObject calls,
 * and the texts that carry {0} or {1} placeholders are meant to be filled in with MessageFormat.
 * Nothing here depends on call order beyond that lazy load, and the class keeps no other state.
 */
package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

/**
 * Subclassing ListResourceBundle means only getContents has to be written; key lookup, key
 * enumeration and falling back to a parent bundle for keys absent here all come from
 * ResourceBundle. The suffix after the underscore in the class name is the locale that
 * ResourceBundle.getBundle matches against, so renaming the class changes which requests find
 * these texts.
 */
public class CertMgrCLINLS_it extends ListResourceBundle {
	/**
	 * Each inner array is one pair, with the key String first and the text second; the row order
	 * does not matter for lookup, but every key must be non-null and spelled exactly as requested,
	 * since keys are case-sensitive. Several string literals joined with + under one key are
	 * constant expressions, so they become a single String at compile time. The //$NON-NLS-n$
	 * markers tell the Eclipse externalization tooling that the n-th literal on that line is not
	 * to be flagged. In texts with placeholders, apostrophes are doubled because MessageFormat
	 * treats a single quote as the start of quoted text. For example, formatting the
	 * msg.verbose.moip text with the argument srv1 yields "L'IP dell'oggetto gestito è: srv1" plus
	 * a newline, while a lone quote there would swallow the placeholder. The same doubling appears
	 * in msg.verbose.mocmdmatches, whereas texts without placeholders keep single apostrophes. The
	 * numbers in the trailer text are only printed help, so the table does not turn them into exit
	 * codes.
	 */
	private final static Object[][] contents = { { "manpage.certmgr.header.synopsis", //$NON-NLS-1$
			"\nSommario:\n  certmgr[-h | --help] [-L lingua]\n\n" //$NON-NLS-1$
					+ "        certmgr[-L lingua] [-v]\n" //$NON-NLS-1$
					+ "  <-e | -g | -i | -r | -s> [-c filecert]\n" //$NON-NLS-1$
			}, { "usage.filenotabs.certmgr", "Il parametro file per -c deve essere un percorso assoluto.\n" //$NON-NLS-1$
	}, { "msg.verbose.moip", "L''IP dell''oggetto gestito è: {0}\n" }, //$NON-NLS-1$
	{ "manpage.certmgr.header.operands", "\nOperandi:\n" + "\nOpzioni:" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "manpage.certmgr.header.main", //$NON-NLS-1$
					"\nComando certmgr\n" //$NON-NLS-1$
							+ "\nScopo:\n" + " certmgr - Programma di utilità di gestione certificati di Director Server\n" //$NON-NLS-1$ //$NON-NLS-2$
			}, { "msg.verbose.mofailure", "Il nuovo certificato non è stato registrato correttamente con: {0}\n" }, //$NON-NLS-1$
	{ "usage.missingcertarg.certmgr", "Con i comandi -i import o -e export è necessario specificare un file -c.\n" }, //$NON-NLS-1$
	{ "usage.nomo.certmgr", "Con il comando -e export non è possibile utilizzare alcun oggetto gestito di destinazione.\n" },//$NON-NLS-1$
	{ "msg.verbose.trustCredentialCreateError", //$NON-NLS-1$
			"Non è stato possibile importare una voce del certificato root attendibile.  Uscita.\n" }, //$NON-NLS-1$
	{ "msg.verbose.CommandComplete", "{0} è stato completato nel seguente oggetto gestito: {1}\n" }, //$NON-NLS-1$
	{ "msg.verbose.trustCredentialDNE", "Creazione di una nuova voce del certificato root attendibile.\n" }, //$NON-NLS-1$
	{ "manpage.option.all.certmgr", //$NON-NLS-1$
			"\n -c | --cert\n" + " Un file di input o output che è utilizzato dai seguenti comandi:\n" //$NON-NLS-1$
					+ " export - un percorso file assoluto che specifica dove indirizzare l'output\n" //$NON-NLS-1$
					+ " della richiesta di firma certificato (CSR)\n" //$NON-NLS-1$
					+ " import - un percorso file assoluto che specifica l'ubicazione\n" //$NON-NLS-1$
					+ " del certificato di replica CA da importare\n" //$NON-NLS-1$
					+ " revoke - un percorso file assoluto che specifica l'ubicazione\n" //$NON-NLS-1$
					+ " di un CRL emesso da una CA attendibile.\n" //$NON-NLS-1$
					+ "  set    - un percorso file assoluto che specifica l'ubicazione\n" //$NON-NLS-1$
					+ "  di un certificato CA root attendibile\n" //$NON-NLS-1$
					+ "  Tenere presente che il file deve essere in un formato di codifica stampabile\n" //$NON-NLS-1$
					+ "  definito dallo standard Internet RFC 1421.\n" //$NON-NLS-1$
					+ "               Questo formato viene detto anche formato codificato Base 64.\n" //$NON-NLS-1$
					+ "               Il file non può essere in formato binario.\n" //$NON-NLS-1$
					+ "  -e | --export\n" //$NON-NLS-1$
					+ "  Genera un file di richiesta firma certificato (CSR) utilizzando il\n" //$NON-NLS-1$
					+ "  percorso assoluto e il nome file specificato da cert_sign_req. Il\n" //$NON-NLS-1$
					+ " file CSR generato è un file codificato base64 standard che può\n" //$NON-NLS-1$
					+ " essere inviato a un firmatario terzo di certificati di sicurezza.\n" //$NON-NLS-1$
					+ "  -g | --generate\n" //$NON-NLS-1$
					+ "  Genera un nuovo certificato autofirmato codificato base64 e\n" //$NON-NLS-1$
					+ "  lo distribuisce a tutti i sistemi gestiti di livello 1 e a qualunque altro\n" //$NON-NLS-1$
					+ "  oggetto gestito che supporta l'autenticazione del certificato. I certificati\n" //$NON-NLS-1$
					+ " di sicurezza generati da IBM Director sono validi per 365 giorni\n" //$NON-NLS-1$
					+ " Gli amministratori di sistema ricevono una notifica quando la scadenza\n" //$NON-NLS-1$
					+ " dei certificati è prossima.\n" //$NON-NLS-1$
					+ " -h | -? \n" //$NON-NLS-1$
					+ "              Elenca la guida breve.\n" //$NON-NLS-1$
					+ "       --help\n" //$NON-NLS-1$
					+ "              Elenca la guida completa (equivalente a una pagina man).\n" //$NON-NLS-1$
					+ "  -i | --import\n" //$NON-NLS-1$
					+ "  Importa un certificato di sicurezza codificato base64 utilizzando il\n" //$NON-NLS-1$
					+ "  percorso assoluto e il nome file specificato da cert_file e\n" //$NON-NLS-1$
					+ "  lo distribuisce a tutti i sistemi gestiti di livello 1 e a qualunque altro\n" //$NON-NLS-1$
					+ "  oggetto gestito che supporta l'autenticazione del certificato.\n" //$NON-NLS-1$
					+ "       -L | --lang lingua\n" //$NON-NLS-1$
					+ "              Specifica la locale in cui viene eseguito il comando.\n" //$NON-NLS-1$
					+ "  -r | --revoke\n" //$NON-NLS-1$
					+ " Importa il file di elenco di revoca certificati (CRL) utilizzando il\n" //$NON-NLS-1$
					+ " percorso assoluto e il nome file specificato da crl_file e revoca\n" //$NON-NLS-1$
					+ " i certificati di sicurezza elencati nel file in tutti i sistemi\n" //$NON-NLS-1$
					+ " gestiti di livello 1 e in qualunque altro oggetto gestito che supporta\n" //$NON-NLS-1$
					+ " l'autenticazione del certificato.\n" //$NON-NLS-1$
					+ "  -s | --set\n" //$NON-NLS-1$
					+ " Importa un file di certificato root codificato base64 utilizzando il\n" //$NON-NLS-1$
					+ " percorso assoluto e il nome file specificato da root_cert_file per\n" //$NON-NLS-1$
					+ " impostare una relazione di attendibilità con il firmatario. Questa azione\n" //$NON-NLS-1$
					+ " generalmente è necessaria una sola volta per ogni firmatario dei\n" //$NON-NLS-1$
					+ " certificati di sicurezza.  Questo comando è necessario solo nell'importazione\n" //$NON-NLS-1$
					+ " di certificati firmati da terzi; non si applica\n" //$NON-NLS-1$
					+ " a certificati autofirmati che Director Server utilizza\n" //$NON-NLS-1$
					+ " per impostazione predefinita.\n" + "       -v | --verbose\n" //$NON-NLS-1$ //$NON-NLS-2$
					+ "              Scrive messaggi completi nell'output standard.\n" //$NON-NLS-1$
	}, { "usage.fileexists.certmgr", "Il file esiste già: {0}\n" }, //$NON-NLS-1$
	{ "msg.verbose.trustCredentialDeleteError", //$NON-NLS-1$
			"Non è stato possibile eliminare la voce del certificato root attendibile.  Uscita.\n" }, //$NON-NLS-1$
	{ "msg.verbose.trustCredentialStoring", "Memorizzazione delle credenziali del nuovo certificato root attendibile.\n" }, //$NON-NLS-1$ //$NON-NLS-2$
	{ "msg.verbose.mosuccess", "Il nuovo certificato è stato registrato correttamente con: {0}\n" }, //$NON-NLS-1$
	{ "msg.verbose.keytoolOptions", "Comando keytool: {0}.\n" }, //$NON-NLS-1$
	{ "msg.verbose.RunningCmd", "Esecuzione di {0} nel seguente oggetto gestito: {1}\n" }, //$NON-NLS-1$
	{ "msg.verbose.motostring", "Oggetto gestito : {0}\n" }, //$NON-NLS-1$
	{ "msg.verbose.revokeUnsupportedOption", "La revoca di un certificato al momento non è un'opzione supportata.\n" }, //$NON-NLS-1$
	{ "msg.verbose.invokeMethod", "Richiamo metodo...\n" }, //$NON-NLS-1$
	{ "usage.invalidcertarg.certmgr", "L'opzione -c può essere specificata solo con i comandi -i import o -e export.\n" }, //$NON-NLS-1$
	{ "usage.display.certmgr", //$NON-NLS-1$
			"\nUtilizzo:\n" //$NON-NLS-1$
					+ "  certmgr [-h |--help] [-L lingua]\n" //$NON-NLS-1$
					+ "\n" + "        certmgr [-v] [-L lingua]\n" //$NON-NLS-1$ //$NON-NLS-2$
					+ "  <-e export | -g generate | -i import | -r revoke | -s set> [-c filecert]\n" //$NON-NLS-1$
					+ "\n" + "        -c | --cert\n" //$NON-NLS-1$ //$NON-NLS-2$
					+ "  Un file di input o output che è utilizzato dai seguenti comandi:\n" //$NON-NLS-1$
					+ "  export - un percorso file assoluto che specifica dove indirizzare l'output\n" //$NON-NLS-1$
					+ "  della richiesta di firma certificato (CSR)\n" //$NON-NLS-1$
					+ "  import - un percorso assoluto che specifica l'ubicazione\n" //$NON-NLS-1$
					+ "  di un certificato di replica CA da importare\n" //$NON-NLS-1$
					+ "  revoke - un percorso file assoluto che specifica l'ubicazione\n" //$NON-NLS-1$
					+ "  di un CRL emesso dalla CA attendibile.\n" //$NON-NLS-1$
					+ "  set    - un percorso file assoluto che specifica l'ubicazione\n" //$NON-NLS-1$
					+ "  di un certificato CA root attendibile\n" //$NON-NLS-1$
					+ "  Tenere presente che il file deve essere in un formato di codifica stampabile\n" //$NON-NLS-1$
					+ "  definito dallo standard Internet RFC 1421.\n" //$NON-NLS-1$
					+ "               Questo formato viene detto anche formato codificato Base 64.\n" //$NON-NLS-1$
					+ "               Il file non può essere in formato binario.\n" //$NON-NLS-1$
					+ "  -e | --export\n" //$NON-NLS-1$
					+ "  Esporta una richiesta di firma certificato (CSR) per una CA di un cliente\n" //$NON-NLS-1$
					+ "  o di terzi per la firma.  Questa CSR si basa sulla chiave privata\n" //$NON-NLS-1$
					+ " corrente nel keystore di Director Server.  Per generare prima una nuova\n" //$NON-NLS-1$
					+ " chiave, utilizzare l'opzione -g generate.\n" //$NON-NLS-1$
					+ "  -g | --generate\n" //$NON-NLS-1$
					+ " Genera un nuovo certificato autofirmato che sostituisce la chiave privata\n" //$NON-NLS-1$
					+ " di Director Server esistente e il certificato pubblico con\n" //$NON-NLS-1$
					+ " una nuova coppia di chiavi.\n" + " -h | -? \n" //$NON-NLS-1$ //$NON-NLS-2$
					+ "              Elenca la guida breve.\n" //$NON-NLS-1$
					+ "       --help\n" //$NON-NLS-1$
					+ "              Elenca la guida completa (equivalente a una pagina man).\n" //$NON-NLS-1$
					+ "  -i | --import\n" //$NON-NLS-1$
					+ " Importa un certificato firmato da una CA di un cliente o di terzi da\n" //$NON-NLS-1$
					+ " utilizzare per tutti gli oggetti gestiti specificati.\n" //$NON-NLS-1$
					+ "       -L | --lang lingua\n" //$NON-NLS-1$
					+ "              Specifica la locale in cui viene eseguito il comando.\n" //$NON-NLS-1$
					+ "  -r | --revoke\n" //$NON-NLS-1$
					+ " Revoca il certificato di Director Server nell'oggetto gestito\n" //$NON-NLS-1$
					+ " specificato.\n" //$NON-NLS-1$
					+ "  -s | --set\n" //$NON-NLS-1$
					+ " Importa un certificato root CA di un cliente o di terzi attendibile.\n" //$NON-NLS-1$
					+ "       -v | --verbose\n" //$NON-NLS-1$
					+ "              Scrive messaggi completi nell'output standard.\n" //$NON-NLS-1$
	}, { "msg.verbose.addCertificate", "Costruzione della richiesta certificato...\n" }, //$NON-NLS-1$
	{ "msg.verbose.mocmdmatches", "Il numero di oggetti gestiti che sono compatibili con l''operazione specificata: {0}\n" }, //$NON-NLS-1$
	{ "msg.verbose.trustCredentialExists", "Sovrascrittura del certificato root attendibile esistente.\n" }, //$NON-NLS-1$
	{ "manpage.certmgr.trailer", //$NON-NLS-1$
			"\nStato uscita:\n" + " 0  = L'operazione è riuscita.\n" //$NON-NLS-1$
					+ "       1  = Si è verificato un errore di utilizzo.\n" //$NON-NLS-1$
					+ "      10 = File non trovato.\n" //$NON-NLS-1$
					+ "       26 = È stato specificato un tipo di oggetto non valido.\n" //$NON-NLS-1$
					+ "       50 = Generazione certificato non riuscita.\n" //$NON-NLS-1$
					+ "       51 = Importazione certificato non riuscita.\n" //$NON-NLS-1$
					+ "       52 = Revoca certificato non riuscita.\n" //$NON-NLS-1$
					+ "       53 = Esportazione certificato non riuscita.\n" //$NON-NLS-1$
					+ "       54 = Installazione certificato non riuscita.\n" //$NON-NLS-1$
					+ "       55 = File di importazione non trovato.\n" //$NON-NLS-1$
					+ "       56 = Il file di importazione esiste già.\n" //$NON-NLS-1$
					+ "       57 = Nessun oggetto gestito con esportazione.\n" //$NON-NLS-1$
					+ "       58 = Nessun oggetto gestito si adatta alla richiesta.\n" //$NON-NLS-1$
					+ "       59 = File di importazione non assoluto.\n" + "\nEsempi:\n" //$NON-NLS-1$ //$NON-NLS-2$
					+ " 1. Il seguente comando genera un nuovo certificato autofirmato per\n" //$NON-NLS-1$
					+ " Director Server e lo applica a tutti gli oggetti gestiti.\n" //$NON-NLS-1$
					+ "             dircli certmgr -g\n" + "\n" //$NON-NLS-1$ //$NON-NLS-2$
					+ "      2. Il seguente comando esporta una richiesta di firma certificato (CSR) nel\n" //$NON-NLS-1$
					+ " file specificato.  L'output del file sarà in formato codificato\n" //$NON-NLS-1$
					+ " Base 64.  La richiesta può essere firmata da un'autorità di certificazione (CA).\n" //$NON-NLS-1$
					+ "              dircli certmgr -e -c <percorso assoluto>ibmd.csr\n" + "\n" //$NON-NLS-1$ //$NON-NLS-2$
					+ "       3. Il seguente comando importa un certificato root attendibile dal\n" //$NON-NLS-1$
					+ " file specificato.  Questo comando deve essere eseguito PRIMA dell'importazione di\n" //$NON-NLS-1$
					+ " un certificato che è stato firmato da una CA.  Il file deve essere in\n" //$NON-NLS-1$
					+ " formato codificato Base 64.\n" //$NON-NLS-1$
					+ "              dircli certmgr -s -c <percorso assoluto>rootca.cert\n" + "\n" //$NON-NLS-1$ //$NON-NLS-2$
					+ "       4. Il seguente comando importa una replica certificato emessa da una CA.\n" //$NON-NLS-1$
					+ "          Il file deve essere in formato codificato Base 64.\n" //$NON-NLS-1$
					+ "  Tenere presente che la CA root attendibile DEVE essere importata utilizzando il\n" //$NON-NLS-1$
					+ "  comando -s prima di emettere questo comando, altrimenti il comando non riesce.\n" //$NON-NLS-1$
					+ "              dircli certmgr -i -c <percorso assoluto>ibmd.cert\n" + "\n" //$NON-NLS-1$ //$NON-NLS-2$
					+ "       5. Il seguente comando revoca certificati nella serie specificata di\n" //$NON-NLS-1$
					+ " oggetti gestiti.  L'elenco di revoca certificati (CRL) deve essere in\n" //$NON-NLS-1$
					+ " formato codificato Base 64.  Il CRL deve corrispondere alla CA che\n" //$NON-NLS-1$
					+ " è stata importata nel comando -s set.\n" //$NON-NLS-1$
					+ "              dircli certmgr -r -c <percorso assoluto>rootca.crl\n" //$NON-NLS-1$
	}, { "msg.verbose.motargetmatches", "Il numero di oggetti gestiti che corrispondono alle destinazioni di input: {0}\n" }, //$NON-NLS-1$
	{ "manpage.certmgr.header.description", //$NON-NLS-1$
			"\nDescrizione:\n" //$NON-NLS-1$
					+ " Il comando certmgr fornisce un metodo per gestire il keystore di Director\n" //$NON-NLS-1$
					+ " Server.  Le opzioni comprendono la generazione di un certificato autofirmato del\n" //$NON-NLS-1$
					+ " Director, l'esportazione di una richiesta di firma certificato (CSR), l'importazione\n" //$NON-NLS-1$
					+ " di un certificato firmato da una CA di terzi o di un cliente e la revoca di un\n" //$NON-NLS-1$
					+ " certificato compromesso.\n" //$NON-NLS-1$
	}, { "exec.error.CommandFailed", "Errore di esecuzione: {0} non riuscito nel seguente oggetto gestito: {1}\n" }, //$NON-NLS-1$
	{ "usage.filenotfound.certmgr", "Non è stato possibile trovare il file: {0}\n" }, //$NON-NLS-1$
	{ "msg.verbose.keytoolRC", "Codice di ritorno keytool: {0}.\n" }, //$NON-NLS-1$
	};

	/**
	 * public method implementation for retrieving the contents
	 **/
	@Override
	public Object[][] getContents() {
		// Returns the shared static array itself rather than a copy. ListResourceBundle copies the
		// pairs into its lookup map on first use, so later lookups come from that map and do not
		// read the array again.
		return contents;
	}
}
