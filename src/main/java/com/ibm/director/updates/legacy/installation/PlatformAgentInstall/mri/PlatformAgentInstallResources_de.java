/*
 * Holds the German text for the same message keys as the default bundle, as a
 * java.util.ListResourceBundle. ResourceBundle.getBundle selects this class for a German locale.
 * For de_DE, for example, it tries a _de_DE class first, then this one, and uses the default
 * bundle as the parent. A key missing from this table therefore falls back to the default English
 * text instead of failing. Each translated value keeps the placeholder numbers of the default
 * text, so the same argument array formats correctly in either language.
 */
package com.ibm.director.updates.legacy.installation.PlatformAgentInstall.mri;

import java.util.ListResourceBundle;

/**
 * Like the default bundle, it supplies only getContents; lookup and the fallback to the parent
 * bundle come from ResourceBundle.
 */
public class PlatformAgentInstallResources_de extends ListResourceBundle {
	/**
	 * It differs from the default bundle's constant only in punctuation. It is not a row in
	 * contents, so bundle lookups never return it.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 1999, 2014. All Rights Reserved. US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	/**
	 * This literal names the _de class itself, and it does not change if the class is moved.
	 */
	public static final String CLASS_NAME = "com.ibm.director.updates.legacy.installation.PlatformAgentInstall.mri.PlatformAgentInstallResources_de";

	/**
	 * Lower-case key whose row holds the same untranslated qualified-name text as the default
	 * bundle; lookups return that text as written.
	 */
	public static final String copyright = "copyright";
	/**
	 * Key values must match the default bundle exactly. A spelling difference here would hide the
	 * German row, and the lookup would silently fall back to the English parent.
	 */
	public static final String BUNDLE_NAME = "BUNDLE_NAME";
	/**
	 * The German message keeps {0} as the system name, although the sentence order differs from
	 * the English.
	 */
	public static final String INVALID_ENDPOINT = "INVALID_ENDPOINT";
	public static final String NO_CONNECTION_TO_MEP = "NO_CONNECTION_TO_MEP";
	public static final String INSTALLING_ERROR = "INSTALLING_ERROR";
	/**
	 * The German message uses {0} twice, as the update and inside the cleanup command, matching
	 * the default text so one argument fills both.
	 */
	public static final String CANT_GET_INSTALL_CMD_LINE = "CANT_GET_INSTALL_CMD_LINE";					
	public static final String CANT_VALIDATE_PATH = "CANT_VALIDATE_PATH";
	/**
	 * {0} is the update and {1} the system. With ("U1", "hostA") the German text starts Das Update
	 * "U1" and names "hostA" later in the sentence.
	 */
	public static final String UPDATE_NOT_INSTALLED = "UPDATE_NOT_INSTALLED";
	/**
	 * Four placeholders, with the German word order moving {2} and {3} into later sentences.
	 * Because the numbers are unchanged, arguments in the order update, system, error text,
	 * command land in the right places.
	 */
	public static final String UPDATE_NOT_INSTALLED_CMD_STR = "UPDATE_NOT_INSTALLED_CMD_STR";
	public static final String PROMOTETOCIM_SYSTEMDISCOVERY_FAILED = "PROMOTETOCIM_SYSTEMDISCOVERY_FAILED";
	public static final String RHEL_LEGACY_CORESERVICES_CA_UPGRADE_FAILED  = "RHEL_LEGACY_CORESERVICES_CA_UPGRADE_FAILED";
	public static final String RHEL_LEGACY_CORESERVICES_UPGRADE_FAILED = "RHEL_LEGACY_CORESERVICES_UPGRADE_FAILED";
	public static final String AGENT_INSTALL_MSG = "AGENT_INSTALL_MSG";
	public static final String WAIT_FOR_CAS_RESTART = "WAIT_FOR_CAS_RESTART"; 
	/**
	 * The translation keeps all four placeholders, the restart command line, system, error text
	 * and manual command line, in the same numbering as the default.
	 */
	public static final String CIM_SERVER_STATUS_FAILED = "CIM_SERVER_STATUS_FAILED";
	/**
	 * {0} is the update and {1} the system, the same as in the default text.
	 */
	public static final String PA_UPDATING_VALIDATOR_EXCEPTION = "PA_UPDATING_VALIDATOR_EXCEPTION";
	
	/**
	 * Returns the shared static array rather than a copy. A null key or value in it makes the
	 * superclass throw NullPointerException when it first builds its lookup map.
	 */
	public Object[][] getContents() {
		return contents;
	}
	
	/**
	 * The umlauts are written directly in the source. The compiler must therefore read the file
	 * with the same encoding it was saved in, or these values come out garbled at run time.
	 */
	private static final Object[][] contents = { 
		{copyright, "com.ibm.usmi.services.updates.Copyright.IBM_COPYRIGHT_STATEMENT"
		},
		{BUNDLE_NAME, "Plattformagent - Installationserweiterung" //$NON-NLS-1$
		},
		{INVALID_ENDPOINT,
			"DNZSWD300E Das Kommunikationsprotokoll des Systems \"{0}\" ist nicht " //$NON-NLS-1$
			+ "zugänglich oder wird nicht unterstützt. " //$NON-NLS-1$
			+ "Stellen Sie eine Verbindung zu einem zugänglichen CAS- oder CIM-Protokoll her und wiederholen Sie die Operation." //$NON-NLS-1$
		},
		{NO_CONNECTION_TO_MEP,
			"DNZSWD301E Kein vollständiger Zugriff auf das System \"{0}\". " //$NON-NLS-1$
			+ "Überprüfen Sie, ob Sie mit dem System verbunden sind und ob es zugänglich ist, und wiederholen Sie die Operation." //$NON-NLS-1$
		},
		{INSTALLING_ERROR,
			"DNZSWD302E Bei der Installation des Updates ist ein Fehler aufgetreten. "  //$NON-NLS-1$
			+ "Suchen Sie oben nach früheren ähnlichen Fehlern, beheben Sie die Fehler und wiederholen Sie die Operation." //$NON-NLS-1$
		},
		{CANT_GET_INSTALL_CMD_LINE,
			"DNZSWD304E Der Installationsbefehl für das Update \"{0}\" kann nicht abgerufen werden. " //$NON-NLS-1$
			+ "Möglicherweise liegen Fehler in der zugehörigen Datenbank vor oder die Befehlszeilendatei fehlt oder " //$NON-NLS-1$ 
			+ "wurde nicht definiert. Führen Sie den Befehl \"smcli cleanupd -m -F -v {0}\" aus, um das " //$NON-NLS-1$
			+ "Update zu löschen. Fordern Sie dann das Update erneut an und wiederholen Sie die Operation. " //$NON-NLS-1$
			+ "Wenn das Problem bestehen bleibt, öffnen Sie die DD.XML-Datei für das Update und geben den aufgeführten " //$NON-NLS-1$
			+ "Installationsbefehl ein, um das Update manuell zu installieren." //$NON-NLS-1$
		},
		{CANT_VALIDATE_PATH,
			"DNZSWD305E Die Installation des Updates kann nicht fortgesetzt werden, da der Pfad für " //$NON-NLS-1$
			+ "das Update auf dem System \"{0}\" nicht ausgewertet werden kann. Stellen Sie sicher, dass " //$NON-NLS-1$
			+ "Sie mit dem System verbunden sind und dass es zugänglich ist, und wiederholen Sie die Operation." //$NON-NLS-1$
		},	
		{UPDATE_NOT_INSTALLED,
			"DNZSWD306E Das Update \"{0}\" konnte wegen Systemfehlern im Update nicht auf dem System " //$NON-NLS-1$
			+ "\"{1}\" installiert werden. Überprüfen Sie, ob Sie mit dem System verbunden sind " //$NON-NLS-1$
			+ "und ob es zugänglich ist, und wiederholen Sie die Operation. Wenn das Problem bestehen " //$NON-NLS-1$
			+ "bleibt, öffnen Sie die DD.XML-Datei für das Update und geben den aufgeführten " //$NON-NLS-1$
			+ "Installationsbefehl ein, um das Update manuell zu installieren." //$NON-NLS-1$
		},	
		{UPDATE_NOT_INSTALLED_CMD_STR,
			"DNZSWD313E Das Update \"{0}\" konnte wegen Systemfehlern im Update nicht auf dem System " //$NON-NLS-1$
			+ "\"{1}\" installiert werden. Die Fehlernachricht lautet: \"{2}\". Überprüfen Sie, ob " //$NON-NLS-1$
			+ "die Voraussetzungen hinsichtlich des freien Speicherplatzes erfüllt sind und Sie mit dem " //$NON-NLS-1$
			+ "zugänglichen System verbunden sind. Wiederholen Sie dann die Operation. Wenn der Fehler weiterhin auftritt, führen Sie den Installationsbefehl " //$NON-NLS-1$
			+ "\"{3}\" manuell auf dem System aus." //$NON-NLS-1$
		},	
		{PROMOTETOCIM_SYSTEMDISCOVERY_FAILED,
			"DNZSWD307W Die Systemerkennung für das System \"{0}\" ist fehlgeschlagen oder wurde nicht innerhalb des konfigurierten Zeitlimits abgeschlossen. " //$NON-NLS-1$
			+ "Stellen Sie sicher, dass Sie mit dem System verbunden sind und dass es über ein SSH- oder DCOM-Protokoll zugänglich ist. " //$NON-NLS-1$
			+ "Lösen Sie manuell eine \"Systemerkennung\" für das System aus. Überprüfen Sie anschließend, ob das System über " //$NON-NLS-1$
			+ "ein CIM-Protokoll zugänglich ist. Wenn das Problem bestehen bleibt, entfernen Sie die Ressourcen \"Betriebssystem\" und " //$NON-NLS-1$ 
			+ "\"Server\" für das System und lösen Sie anschließend manuell eine \"Systemerkennung\" für das System aus." //$NON-NLS-1$
		},	
		{RHEL_LEGACY_CORESERVICES_CA_UPGRADE_FAILED,
			"DNZSWD308W Common Agent auf RHEL-System \"{0}\" ist nach dem Upgrade von IBM Systems Director " //$NON-NLS-1$
			+ "Core Services 5.2x auf Platform Agent 6.x offline. Entfernen Sie die Ressourcen \"Betriebssystem\" " //$NON-NLS-1$
			+ "und \"Server\" für das System und lösen Sie anschließend manuell eine \"Systemerkennung\" für das System aus. " //$NON-NLS-1$
			+ "Wenn der Fehler weiterhin auftritt, überprüfen Sie, ob das System über ein CAS-Protokoll zugänglich ist."  //$NON-NLS-1$
		},
		{RHEL_LEGACY_CORESERVICES_UPGRADE_FAILED,
			"DNZSWD309W Platform Agent auf RHEL-System \"{0}\" ist nach dem Upgrade von IBM Systems Director " //$NON-NLS-1$
			+ "Core Services 5.2x auf Platform Agent 6.x offline. Entfernen Sie die Ressourcen \"Betriebssystem\" " //$NON-NLS-1$
			+ "und \"Server\" für das System und lösen Sie anschließend manuell eine \"Systemerkennung\" für das System aus. " //$NON-NLS-1$
			+ "Wenn das Problem bestehen bleibt, überprüfen Sie, ob das System über ein CIM-Protokoll sowie ein SSH- oder " //$NON-NLS-1$ 
			+ "DCOM-Protokoll zugänglich ist."    //$NON-NLS-1$
		},
	    {AGENT_INSTALL_MSG,
	    	"DNZSWD310E Fehlernachricht vom Aktualisierungsinstallationsprogramm: \"{0}\"." //$NON-NLS-1$
	    },
	    {WAIT_FOR_CAS_RESTART,
	    	"DNZSWD311I Neustart der Common Agent Services auf dem System \"{0}\" steht an. Dieser Vorgang kann bis zu einer Stunde dauern." //$NON-NLS-1$
	    },
		{CIM_SERVER_STATUS_FAILED,
			"DNZSWD312W Platform Agent wurde aktualisiert. Der CIM-Server konnte jedoch mit der Befehlszeile \"{0}\" auf dem System " //$NON-NLS-1$
			+ "\"{1}\" nicht erneut gestartet werden. Die Fehlernachricht lautet: \"{2}\". Starten Sie den CIM-Server manuell mit der " //$NON-NLS-1$
			+ "Befehlszeile \"{3}\". Wenn der CIM-Server trotzdem nicht bootet, starten Sie dieses System manuell und " //$NON-NLS-1$
			+ "wiederholen Sie dann die Bestandserfassung für dieses System." //$NON-NLS-1$
		},
		{PA_UPDATING_VALIDATOR_EXCEPTION,
			"DNZSWD314E Beim Validieren der Aktualisierung \"{0}\" für System \"{1}\" sind Fehler aufgetreten." //$NON-NLS-1$
		},
	};
}
