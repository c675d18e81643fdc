/*
 * Supplies Italian text for a set of Linux update messages and labels through the standard Java
 * resource-bundle lookup. Each public String constant is a key whose value is its own name. The
 * private CONTENTS table pairs those same constants with translated strings. ListResourceBundle
 * calls getContents to build its lookup map on first use, so getString(STATUS_STARTUP) on a bundle
 * resolved for an Italian locale returns the matching table entry. Message texts carry numbered
 * placeholders and doubled apostrophes written in java.text.MessageFormat syntax, which
 * MessageFormat fills in and unescapes when a text is formatted with arguments.
 */
package com.ibm.director.updates.linux.mri;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle can create this class by reflection because it is a ListResourceBundle
 * subclass with the implicit public no-argument constructor. The _it suffix on the class name is
 * what ties it to the Italian language during that lookup.
 */
public class LinuxResources_it extends ListResourceBundle
{
	public static final String COPYRIGHT =
		"Materiali su licenza - Proprietà di Exemplar (C) Copyright Exemplar Ltd. "
			+ "1999, 2011 Tutti i diritti riservati Limitazioni previste per gli utenti del "
			+ "Governo degli Stati Uniti - L'uso, la duplicazione o la divulgazione sono "
			+ "limitati dal GSA ADP Schedule Contract con la Exemplar Ltd.";
	/**
	 * Fully qualified name of this class as a plain string. Nothing derives it, so it must be
	 * edited by hand if the class is moved or renamed. The trailing marker comment tells Eclipse's
	 * string-externalization check to leave this literal untranslated.
	 */
	public static final String CLASS_NAME = 
        "com.ibm.director.updates.linux.mri.LinuxResources_it"; //$NON-NLS-1$
	/**
	 * Each key constant holds its own name as its value, so a key seen in output can be matched
	 * back to its field. CONTENTS refers to these fields instead of repeating the literals, so
	 * changing a value keeps the table entry in step, though a key written elsewhere as a plain
	 * string literal would then no longer match.
	 */
	public static final String STATUS_STARTUP = "STATUS_STARTUP";
	public static final String STATUS_ACQUISITION_STARTUP = "STATUS_ACQUISITION_STARTUP";
	public static final String STATUS_ACQUISITION_SEARCH_UPDATES = "STATUS_ACQUISITION_SEARCH_UPDATES";
	public static final String STATUS_ACQUISITION_COMPLETE = "STATUS_ACQUISITION_COMPLETE";
	public static final String STATUS_CHECK_ENDPOINT = "STATUS_CHECK_ENDPOINT";
	public static final String STATUS_INSTALL_UPDATES = "STATUS_INSTALL_UPDATES";
	public static final String STATUS_BEGIN_INSTALLATION_UPDATES = "STATUS_BEGIN_INSTALLATION_UPDATES";	
	/**
	 * With MessageFormat and the argument "reboot", this key's text becomes DNZULX008I Esecuzione
	 * del comando remoto nell'endpoint: "  reboot" . The doubled apostrophe collapses to one, and
	 * the escaped quotes and the two spaces before the argument appear literally.
	 */
	public static final String STATUS_REMOTE_COMMAND_EXECUTION = "STATUS_REMOTE_COMMAND_EXECUTION";
	public static final String STATUS_UPDATE_INSTALLED = "STATUS_UPDATE_INSTALLED";
	public static final String STATUS_RESTART_ENDPOINT = "STATUS_RESTART_ENDPOINT";
	public static final String STATUS_RESTART_ENDPOINT_SUCCESSFUL = "STATUS_RESTART_ENDPOINT_SUCCESSFUL";
	public static final String STATUS_BEGIN_DISTRIBUTION_UPDATES = "STATUS_BEGIN_DISTRIBUTION_UPDATES";
	public static final String MANUAL_SERVER_RESTART = "MANUAL_SERVER_RESTART";
	/**
	 * The ERR_ keys here and the RELATIONSHIP_ keys below all map to texts whose codes end in E.
	 * The DNZULX codes are part of the returned string, so users see them exactly as written.
	 */
	public static final String ERR_NO_UPDATE_REPO_XML = "ERR_NO_UPDATE_REPO_XML";
	public static final String ERR_PARSE_UPDATE_XML = "ERR_PARSE_UPDATE_XML";
	public static final String ERR_PARSE_SDD = "ERR_PARSE_SDD";
	public static final String ERR_NOT_ENDPOINT = "ERR_NOT_ENDPOINT";
	public static final String ERR_CANT_EXEC_COMM = "ERR_CANT_EXEC_COMM";
	/**
	 * Its text expects two arguments, with {0} placed before {1} in the sentence. If only one
	 * argument is supplied, MessageFormat leaves the literal {1} in the output rather than
	 * failing.
	 */
	public static final String RELATIONSHIP_STATUS_UPDATE_ERROR = "RELATIONSHIP_STATUS_UPDATE_ERROR";
	public static final String RELATIONSHIP_STATUS_PROVIDER_FAILED = "RELATIONSHIP_STATUS_PROVIDER_FAILED";
	public static final String ERR_FILE_NOT_WRITEABLE = "ERR_FILE_NOT_WRITEABLE";
	public static final String ERR_NO_UPDATES = "ERR_NO_UPDATES";
	/**
	 * Also takes two arguments, {0} and {1}. The text ends with an escaped quote that has no
	 * matching argument, and that quote is printed as is.
	 */
	public static final String ERR_NO_SERVICE_AGREEMENT = "ERR_NO_SERVICE_AGREEMENT";
	/**
	 * Warning keys whose texts carry W codes. WARNING_NO_UPDATES and WARNING_NO_ENDPOINTS each
	 * take one argument, while WARNING_UNKNOWN_CHECK_STATE takes three, filled in order from {0}
	 * to {2}.
	 */
	public static final String WARNING_NO_UPDATES = "WARNING_NO_UPDATES";
	public static final String WARNING_NO_ENDPOINTS = "WARNING_NO_ENDPOINTS";
	public static final String WARNING_UNKNOWN_CHECK_STATE = "WARNING_UNKNOWN_CHECK_STATE";
	public static final String STATUS_RESTART_ENDPOINT_FAILED = "STATUS_RESTART_ENDPOINT_FAILED";

	/**
	 * Label keys map to plain display text with no placeholders or apostrophes. Such a text reads
	 * the same whether or not it is passed through MessageFormat.
	 */
	public static final String LABEL_LINUX_COMPLIANCE_PROVIDER = "LABEL_LINUX_COMPLIANCE_PROVIDER";
	public static final String LABEL_MAIN = "LABEL_MAIN";

	/**
	 * Novell labels: one name for the distribution plus three category names.
	 */
	public static final String LABEL_NOVELL = "LABEL_NOVELL";
	public static final String LABEL_NOVELL_RECOMMENDED = "LABEL_NOVELL_RECOMMENDED";
	public static final String LABEL_NOVELL_OPTIONAL = "LABEL_NOVELL_OPTIONAL";
	public static final String LABEL_NOVELL_SECURITY = "LABEL_NOVELL_SECURITY";

	/**
	 * RHEL labels: a distribution name, three category names, and four security levels ordered
	 * from Critico down to Bassa.
	 */
	public static final String LABEL_RHEL = "LABEL_RHEL";
	public static final String LABEL_RHEL_BUGFIXES = "LABEL_RHEL_BUGFIXES";
	public static final String LABEL_RHEL_ENHANCEMENTS = "LABEL_RHEL_ENHANCEMENTS";
	public static final String LABEL_RHEL_SECURITY = "LABEL_RHEL_SECURITY";
	public static final String LABEL_RHEL_SECURITY_CRITICAL = "LABEL_RHEL_SECURITY_CRITICAL";
	public static final String LABEL_RHEL_SECURITY_IMPORTANT = "LABEL_RHEL_SECURITY_IMPORTANT";
	public static final String LABEL_RHEL_SECURITY_MODERATE = "LABEL_RHEL_SECURITY_MODERATE";
	public static final String LABEL_RHEL_SECURITY_LOW = "LABEL_RHEL_SECURITY_LOW";
	/**
	 * Install, acquisition and distribution titles come in RHEL and SLES pairs. Each pair names
	 * the same step for the two distributions.
	 */
	public static final String LABEL_RHEL_Install = "LABEL_RHEL_Install";
	public static final String LABEL_SLES_Install = "LABEL_SLES_Install";
	public static final String LABEL_RHEL_Acquisition = "LABEL_RHEL_Acquisition";
	public static final String LABEL_SLES_Acquisition = "LABEL_SLES_Acquisition";
	public static final String LABEL_RHEL_Distribution = "LABEL_RHEL_Distribution";
	public static final String LABEL_SLES_Distribution = "LABEL_SLES_Distribution";	

	/**
	 * Name and description pairs for each distribution's default update group. Each _DESC key
	 * holds the longer text for the key declared just above it.
	 */
	public static final String LABEL_RHEL_DEFAULT_GROUP = "LABEL_RHEL_DEFAULT_GROUP";
	public static final String LABEL_RHEL_DEFAULT_GROUP_DESC = "LABEL_RHEL_DEFAULT_GROUP_DESC";
	public static final String LABEL_SLES_DEFAULT_GROUP = "LABEL_SLES_DEFAULT_GROUP";
	public static final String LABEL_SLES_DEFAULT_GROUP_DESC = "LABEL_SLES_DEFAULT_GROUP_DESC";		

	/**
	 * Rows of key and value pairs, each a two-element array of a key constant and its Italian
	 * text, read by ListResourceBundle when it loads this bundle. A null key or value throws
	 * NullPointerException at that point. When a text is formatted by MessageFormat, {n} takes the
	 * n-th argument, '' yields one apostrophe, and a lone apostrophe starts a quoted run where
	 * braces are not substituted. Any apostrophe in a text passed through MessageFormat must
	 * therefore be doubled to appear. Escaped double quotes and the spaces inside them are output
	 * literally.
	 */
	private static final Object[][] CONTENTS =
		new Object[][] {
                {
                    STATUS_STARTUP,
                    "DNZULX001I Il bundle servizi di aggiornamento di Linux è stato avviato \" "},
                {
                    STATUS_ACQUISITION_STARTUP,
                    "DNZULX002I Il servizio di acquisizione del plug-in di Linux è stato avviato \" "},
                {
                    STATUS_ACQUISITION_SEARCH_UPDATES,
                    "DNZULX003I Ricerca di aggiornamenti per \"  {0}\" "},
                {
                    STATUS_ACQUISITION_COMPLETE,
                    "DNZULX004I Il servizio di acquisizione del plug-in di Linux è stato completato correttamente. \" "},
                {
                    STATUS_CHECK_ENDPOINT,
                    "DNZULX005I Verifica del sistema operativo dell'endpoint per l'acquisizione. \" "},
                {
                    STATUS_INSTALL_UPDATES,
                    "DNZULX006I Installazione aggiornamenti nell'endpoint. \" "},
                {
                    STATUS_BEGIN_INSTALLATION_UPDATES,
                    "DNZULX007I Avvio installazione degli aggiornamenti per \"  {0}\" "},
                {
                    STATUS_REMOTE_COMMAND_EXECUTION,
                    "DNZULX008I Esecuzione del comando remoto nell''endpoint: \"  {0}\" "},
                {
                    STATUS_UPDATE_INSTALLED,
                    "DNZULX009I Il seguente aggiornamento è stato installato correttamente nell''endpoint. \"  {0}\" "},
                {
                    STATUS_RESTART_ENDPOINT,
                    "DNZULX010I Riavvio dell''endpoint. \"  {0}\" "},
                {
                    STATUS_RESTART_ENDPOINT_SUCCESSFUL,
                    "DNZULX013I Il sistema remoto \"{0}\" è stato riavviato correttamente."},                    
                {
                    STATUS_BEGIN_DISTRIBUTION_UPDATES,
                    "DNZULX011I Avvio trasferimento dei file di aggiornamento \" "},
                {
                    MANUAL_SERVER_RESTART,
                    "DNZULX012I Riavviare manualmente il server di gestione dopo il completamento dell'installazione per attivare gli aggiornamenti."},
                {
                    ERR_NO_UPDATE_REPO_XML,
                    "DNZULX025E Impossibile trovare gli aggiornamenti Linux sul sistema \"{0}\". Accertarsi che il software del repository sottostante funzioni correttamente nel sistema e ritentare l''operazione. Se il problema persiste, rimuovere il repository sottostante e configurarlo di nuovo."},
                {
                    ERR_PARSE_UPDATE_XML,
                    "DNZULX010E Errore: non è stato possibile analizzare il file xml di aggiornamento. Accertarsi che il software repository sottostante funzioni correttamente nel sistema e ripetere l''operazione. \"{0}\" "
                },
                {
                    ERR_PARSE_SDD,
                    "DNZULX011E Errore: non è stato possibile analizzare il file SDD. Rimuovere tutti gli aggiornamenti Linux, accertarsi che il software repository sottostante funzioni correttamente nel sistema e ripetere l''operazione. \"  {0}\" "
                },
                {
                    ERR_NOT_ENDPOINT,
                    "DNZULX012E Errore: la risorsa gestita \"  {0}\" non è un sistema valido. Accertarsi che la selezione della destinazione sia un sistema valido e riprovare."
                },
                {
                    ERR_CANT_EXEC_COMM,
                    "DNZULX014E Errore nell'esecuzione del comando remoto. Accertarsi che l'agent remoto sia attivo, quindi ripetere l'operazione."
                },
                {
                    RELATIONSHIP_STATUS_UPDATE_ERROR,
                    "DNZULX020E Si è verificato un errore durante la sincronizzazione delle relazioni per l''aggiornamento di \"  {0}\" sul sistema \"  {1}\". Accertarsi che il software repository sottostante funzioni correttamente nel sistema e ripetere l''operazione."
                },
                {
                    RELATIONSHIP_STATUS_PROVIDER_FAILED,
                    "DNZULX021E Sincronizzazione relazioni non riuscita per il provider \"  {0}\". Accertarsi che il software repository sottostante funzioni correttamente nel sistema e ripetere l''operazione."
                },
                {
                    ERR_FILE_NOT_WRITEABLE,
                    "DNZULX031E Errore: l'ubicazione di destinazione in cui devono essere distribuiti i file sul sistema non è scrivibile. Accertarsi che le autorizzazioni dei file nella directory di destinazione consentano l'accesso in scrittura, quindi ripetere l'operazione."
                },
                {
                    ERR_NO_UPDATES,
                    "DNZULX032E Errore: l'elenco di aggiornamenti passati al provider di distribuzione era vuoto. Raccogliere nuovamente l'inventario nella destinazione e ripetere l'operazione."
                },
                {
                    ERR_NO_SERVICE_AGREEMENT,
                    "DNZULX043E Impossibile acquisire aggiornamenti per \"  {0}\"; sistema \"  {1}\"; poiché non è registrato con il servizio di aggiornamento distribuzioni Linux. Configurare il sistema con il software repository corretto per il tipo di distribuzione e ripetere l''operazione. \" "
                },                
                {
                    WARNING_NO_UPDATES,
                    "DNZULX022W Non esiste alcun aggiornamento per il provider \"  {0}\" Nessuna operazione da eseguire."
                },
                {
                    WARNING_NO_ENDPOINTS,
                    "DNZULX023W Non è disponibile alcun sistema per il provider \"  {0}\" Nessuna operazione da eseguire."
                },
                {
                    WARNING_UNKNOWN_CHECK_STATE,
                    "DNZULX024W Lo stato \"  {0}\" non è definito per l''aggiornamento \"  {1}\" e il sistema \"  {2}\" "
                },
                {
                    STATUS_RESTART_ENDPOINT_FAILED,
                    "DNZULX015W Impossibile riavviare il sistema remoto \"{0}\". Riavviare manualmente il sistema al termine di questa installazione per attivare gli aggiornamenti."},                    
                {
                    LABEL_LINUX_COMPLIANCE_PROVIDER,
                    "Provider conformità per partner di distribuzione Linux"},
                {
                    LABEL_MAIN,
                    "Linux"},
                {
                    LABEL_NOVELL,
                    "SUSE/Novell Linux Enterprise Server"},
                    {LABEL_NOVELL_RECOMMENDED,"Consigliato"},
                    {LABEL_NOVELL_OPTIONAL,"Facoltativo"},
                {
                    LABEL_NOVELL_SECURITY,
                    "Sicurezza"},
                {
                    LABEL_RHEL,
                    "Red Hat Enterprise Linux Server"},
                {
                    LABEL_RHEL_BUGFIXES,
                    "Correzioni di difetti"},
                {
                    LABEL_RHEL_ENHANCEMENTS,
                    "Miglioramenti"},
                {
                    LABEL_RHEL_SECURITY,
                    "Aggiornamenti sicurezza"},
                    {LABEL_RHEL_SECURITY_CRITICAL,"Critico"},
                    {LABEL_RHEL_SECURITY_IMPORTANT,"Importante"},
                    {LABEL_RHEL_SECURITY_MODERATE,"Moderato"},
                    {LABEL_RHEL_SECURITY_LOW,"Bassa"},
                {
                    LABEL_RHEL_Install,
                    "Installazione Linux Red Hat Enterprise"},
                {
                    LABEL_SLES_Install,
                    "Installazione Linux SUSE/Novell Linux Enterprise Server"},
                {
                    LABEL_RHEL_Acquisition,
                    "Acquisizione Red Hat Enterprise Linux"},
                {
                    LABEL_SLES_Acquisition,
                    "Acquisizione Linux SUSE/Novell Linux Enterprise Server"},
                    {LABEL_RHEL_Distribution,
                        "Trasferimento installazione aggiornamenti Red Hat Enterprise Linux"},
                    {LABEL_SLES_Distribution,
                        "Trasferimento installazione aggiornamenti Linux SUSE/Novell Linux Enterprise Server"},
                    {LABEL_RHEL_DEFAULT_GROUP,
                    "Tutti gli aggiornamenti RHEL"},
                    {LABEL_RHEL_DEFAULT_GROUP_DESC,
                    "Contiene tutti gli aggiornamenti Red Hat Enterprise Linux Server"},    
                    {LABEL_SLES_DEFAULT_GROUP,
                    "Tutti gli aggiornamenti SLES"},
                    {LABEL_SLES_DEFAULT_GROUP_DESC,
                    "Contiene tutti gli aggiornamenti SuSE/Novell Enterprise Linux Server"},                                                        
            };

	/* (non-Javadoc)
	 * @see java.util.ResourceBundle#getContents()
	 */
	@Override
	public Object[][] getContents()
	{
		// Returns the same static array on every call rather than a copy, so a caller that changes
		// its rows changes the table for every later caller. ListResourceBundle calls this when it
		// first builds its lookup map. A key not found here is looked up in the parent bundle, and
		// getString throws MissingResourceException if no bundle in the chain has it.
		return CONTENTS;
	}

}
