/*
 * Supplies the Italian-locale texts for the IPC installer as a ListResourceBundle. getContents
 * hands the static key/value table to the ResourceBundle machinery, which builds its lookup map
 * from that table the first time it is needed. Callers look entries up by the public String
 * constants, and each constant's value is its own name, so a constant can be passed straight to
 * getString. Every message entry starts with its message ID, and three of the distribution-failure
 * keys share one Italian body text.
 */
package com.ibm.director.updates.legacy.installation.IPCInstaller.mri;

import java.util.ListResourceBundle;

public class IPCInstallerResources_it extends ListResourceBundle
{

      /**
       * Held only as a static field; it is not a key in CONTENTS, so getString cannot return it.
       */
      public static final String  	COPYRIGHT = 
"Materiali su licenza - Proprietà di IBM " +
"(C) Copyright IBM Corp. 1999, 2011 " +
"Tutti i diritti riservati" +
" Limitazioni previste per gli utenti del Governo degli " +
"Stati Uniti - L'uso, la duplicazione o la divulgazione " +
"sono limitati dal GSA ADP Schedule Contract con la IBM Corp.";

	public static final String  	CLASS_NAME =
		"com.ibm.director.updates.legacy.installation.IPCInstaller.mri.IPCInstallerResources_it";

	/**
	 * Each key constant's value is its own name, so the CONTENTS keys and the lookup keys match
	 * exactly. Changing a string value without changing every lookup that uses the old text makes
	 * that lookup throw MissingResourceException.
	 */
	public static final String	IPCInstaller_EXTENSION_LABEL = "IPCInstaller_EXTENSION_LABEL";
	public static final String copyright = "copyright";
	public static final String	BLK_FILE_NOT_FOUND = "BLK_FILE_NOT_FOUND";
	public static final String  IPC_DISTRIBUTOR_EXCEP =  "IPC_DISTRIBUTOR_EXCEP";
	public static final String	IPC_INSTALLER_EXCEP =  "IPC_INSTALLER_EXCEP";
	public static final String	COULD_NOT_FIND_CLASS = "COULD_NOT_FIND_CLASS";
	public static final String  COULD_NOT_FIND_BLK_FILE = "COULD_NOT_FIND_BLK_FILE";
	public static final String	REDISCOVER_CAS_AGENT = "REDISCOVER_CAS_AGENT";

	private static final Object[][] CONTENTS =
	{
		{IPCInstaller_EXTENSION_LABEL,"Provider installazione per agent LL2 IBM Systems Director 5.2."},
		{copyright, "com.ibm.usmi.services.updates.Copyright.IBM_COPYRIGHT_STATEMENT"},
	{BLK_FILE_NOT_FOUND,
	"DNZSWD351E La richiesta di installazione ha avuto esito negativo " +
	"perché l'aggiornamento non è stato correttamente distribuito" +
	" sul sistema remoto. Verificare di essere connessi ad un " +
	"protocollo IPC accessibile sul sistema remoto e che il sistema" + 
	" sia accessibile. Avviare una richiesta di distribuzione " +
	"dell'installazione per distribuire nuovamente l'aggiornamento" +
	" sul sistema remoto, quindi ripetere l'operazione."},
	{IPC_DISTRIBUTOR_EXCEP,
	"DNZSWD352E La richiesta di installazione ha avuto esito negativo " +
	"perché l'aggiornamento non è stato correttamente distribuito" +
	" sul sistema remoto. Verificare di essere connessi ad un " +
	"protocollo IPC accessibile sul sistema remoto e che il sistema" + 
	" sia accessibile. Avviare una richiesta di distribuzione " +
	"dell'installazione per distribuire nuovamente l'aggiornamento" + 
	" sul sistema remoto, quindi ripetere l'operazione."},
		{IPC_INSTALLER_EXCEP,
		"DNZSWD353E Si è verificato un errore durante l'attività di " +
		"installazione dell'aggiornamento. Verificare di essere connessi" + 
		" ad un protocollo ICP accessibile sul sistema remoto e che " +
		"il sistema sia accessibile, quindi provare ad eseguire " +
		"nuovamente l'operazione. Se il problema persiste, aprire " +
		"il file .dd.xml relativo all'aggiornamento e digitare il comando " +
		"di installazione elencato per installare manualmente l'aggiornamento."},
		{COULD_NOT_FIND_CLASS,
		"DNZSWD354E Non è stato possibile individuare il servizio richiesto" + 
		" per completare l'operazione richiesta. Riavviare il server e provare " +
		"ad eseguire di nuovo l'operazione."},
	{COULD_NOT_FIND_BLK_FILE,
	"DNZSWD355E La richiesta di installazione ha avuto esito negativo " +
	"perché l'aggiornamento non è stato correttamente distribuito" + 
	" sul sistema remoto. Verificare di essere connessi ad un " +
	"protocollo IPC accessibile sul sistema remoto e che il sistema" + 
	" sia accessibile. Avviare una richiesta di distribuzione " +
	"dell'installazione per distribuire nuovamente l'aggiornamento" + 
	" sul sistema remoto, quindi ripetere l'operazione."},
	{REDISCOVER_CAS_AGENT,
	"DNZSWD357I Si è verificato un errore durante l'attività di " +
	"installazione dell'aggiornamento. Potenzialmente, si è verificato" + 
	" un problema durante il riavvio di IBM Systems Director sul sistema remoto. " +
	"Verificare la connessione al server remoto, quindi raccogliere l'inventario " +
	"per il sistema e verificare che l'installazione sia stata eseguita correttamente." + 
	" Se il problema persiste, verificare di essere connessi ad un protocollo IPC remoto sul sistema" + 
	" remoto e che il sistema sia accessibile, quindi provare ad eseguire nuovamente l'operazione."}	};
	
	/**
	 * Returns the shared static array itself. ListResourceBundle reads it once, when it first
	 * needs its lookup table, so the array is not consulted again for later lookups on an
	 * already-loaded bundle.
	 */
	public Object[][] getContents()
	{
		return CONTENTS;
	}
}
