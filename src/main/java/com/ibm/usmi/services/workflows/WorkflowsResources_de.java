package com.ibm.usmi.services.workflows;

import java.util.ListResourceBundle;

public class WorkflowsResources_de extends ListResourceBundle{

        /**
         * Same contract as the base class. The bundle loader calls this once per loaded instance
         * and copies the rows into a map. Null keys or values abort loading with
         * NullPointerException, and a duplicated key keeps the later row's text.
         */
        @Override
		public Object[][] getContents()
        {
            // The static array is returned without a copy. Each row pairs a String key with its
            // German text.
            return CONTENTS;
        }

    /**
     *  This is the copyright statement.
     */
    public static final String COPYRIGHT =
    	"OCO Source Materials " +
    	"Licensed Materials - Property of IBM " +
    	"09N6996 " +
    	"(C) Copyright IBM Corp. 2008, 2011 " +
    	"Alle Rechte vorbehalten " +
    	"US Government Users Restricted Rights - Use, duplication, or " +
    	"disclosure restricted by GSA ADP Schedule Contract with " +
    	"IBM Corp.";

    /** Fully qualified name of this class.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.services.workflows.WorkflowsResources_de";

    /**
     *  Required attribute missing.
     */
    public static final String REQUIRED_ATTRIB_MISSING = "REQUIRED_ATTRIB_MISSING";


    /**
     *  No SoftwareResourceTemplate resource found with ID:{0}.
     *  %i: 0 - ID
     */
    public static final String NO_SOFTWARE_RESOURCE_TEMPLATE_FOUND_ID = "NO_SOFTWARE_RESOURCE_TEMPLATE_FOUND_ID";

    /**
     *  No SoftwareResourceTemplate resource found for GUID: {0}.
     *  %i: 0 - GUID
     */
    public static final String NO_SOFTWARE_RESOURCE_TEMPLATE_RESOURCE_FOUND_GUID = "NO_SOFTWARE_RESOURCE_TEMPLATE_RESOURCE_FOUND_GUID";

    /**
     *  Possible internal error: Incorrect number of SoftwareInstallations (not 1).
     */
    public static final String INCORRECT_NUM_OF_SOFTWARE_INSTALL = "INCORRECT_NUM_OF_SOFTWARE_INSTALL";

    /**
     *  A newer or equal version subagent has already been installed (found {0} SoftwareInstallation resources).
     *  %i: 0 - Number of SoftwareInstallation resources
     */
    public static final String SUB_AGENT_FEATURE_INSTALLED = "SUB_AGENT_FEATURE_INSTALLED";

    /**
     *  Incorrect number of Files (not 1) for SoftwareInstallable.
     */
    public static final String INCORRECT_NUM_OF_FILES_FOR_SOFTWARE_INSTALLABLE = "INCORRECT_NUM_OF_FILES_FOR_SOFTWARE_INSTALLABLE";

    /**
     *  No files installed on agent.
     */
    public static final String NO_FILES_INSTALLED_ON_AGENT = "NO_FILES_INSTALLED_ON_AGENT";

    /**
     *  No RemoteServiceAccessPoint for Server.
     */
    public static final String NO_RSAP_FOR_SERVER = "NO_RSAP_FOR_SERVER";

    /**
     *  Could not get agent install directory from {0} :{1} 
     *  %i: 0 - SRT
     *  %i: 1 - ID
     */
    public static final String COULD_NOT_GET_AGENT_INSTALL_DIRECTORY_FROM = "COULD_NOT_GET_AGENT_INSTALL_DIRECTORY_FROM";

    /**
     *  Install failed for an unknown reason. Please see the logs on the agent system for more details. Log file path = <Director_install_path>/agent/log/updateinstaller.log
     */
    public static final String INSTALL_FAILED_FOR_UNKNOWN_REASON = "INSTALL_FAILED_FOR_UNKNOWN_REASON";

    /**
     *  No ManageableElement for Server {0}.
     *  %i: 0 - ID
     */
    public static final String NO_MANAGEABLEELEMENT_FOR_SERVER = "NO_MANAGEABLEELEMENT_FOR_SERVER";

    /**
     *  Wrong number of featureId TemplateParameters for SoftwareResourceTemplate.
     */
    public static final String WRONG_NUMBER_OF_FEATUREID_TEMPLATE_PARAMETERS_FOR_SOFTWARE_RESOURCE_TEMPLATE = "WRONG_NUMBER_OF_FEATUREID_TEMPLATE_PARAMETERS_FOR_SOFTWARE_RESOURCE_TEMPLATE";

    /**
     *  No Value property for a featureId TemplateParameter.
     */
    public static final String NO_VALUE_PROPERTY_FOR_A_FEATUREID_TEMPLATE_PARAMETER = "NO_VALUE_PROPERTY_FOR_A_FEATUREID_TEMPLATE_PARAMETER";

    /**
     *  No AccessInfo attribute on RemoteServiceAccessPoint.
     */
    public static final String NO_ACCESSINFO_ATTRIBUTE_ON_RSAP = "NO_ACCESSINFO_ATTRIBUTE_ON_RSAP";

    /**
     *  No Port attribute on RemoteServiceAccessPoint.
     */
    public static final String NO_PORT_ATTRIBUTE_ON_RSAP = "NO_PORT_ATTRIBUTE_ON_RSAP";

    /**
     *  Copy of file {0} to {1} on {2}:{3} failed.
     *  %i: 0 - Source file
     *  %i: 1 - Target file
     *  %i: 2 - System name
     *  %i: 3 - IP address
     */
    public static final String COPY_OF_FILE_FAILED = "COPY_OF_FILE_FAILED";

    /**
     *  java.lang.reflect.InvocationTargetException. The subagent cannot be installed because the target system does not satisfy the subagent's prerequisites. Ensure that the subagent's prerequisites listed in InfoCenter are met, and then try installing the subagent again. Detailed error messages regarding the subagent installation failure can be found on the target system in <Director_install_path>/agent/logs.
     */
    public static final String INVALID_FILES_FOR_SOFTWARE_INSTALLABLE = "INVALID_FILES_FOR_SOFTWARE_INSTALLABLE";

    /**
     *  No SoftwareInstallable resource found with ID:{0}.
     *  %i: 0 - ID
     */
    public static final String NO_SOFTWARE_INSTALLABLE_FOUND_ID = "NO_SOFTWARE_INSTALLABLE_FOUND_ID";

    /**
     *  No Server resource found with ID:{0}.
     *  %i: 0 - ID
     */
    public static final String NO_SERVER_FOUND_ID = "NO_SERVER_FOUND_ID";

    /**
     *  No temp directory defined in SRT for CAS agent upgrade for server.
     */
    public static final String NO_TEMP_DIRECTORY_DEFINED = "NO_TEMP_DIRECTORY_DEFINED";

    /**
     *  Failed to chmod installable file.
     */
    public static final String FAILED_TO_CHMOD_INSTALLABLE_FILE = "FAILED_TO_CHMOD_INSTALLABLE_FILE";

    /**
     *  Internal Error, failed to find matched SAP executor.
     */
    public static final String NO_MATCHED_SAP_EXECUTOR = "NO_MATCHED_SAP_EXECUTOR";

    /**
     *  Failed to cleanup installation temp directory.
     */
    public static final String FAIL_TO_CLEAN_UP_TEMP_DIRECTORY = "FAIL_TO_CLEAN_UP_TEMP_DIRECTORY";

    /**
     *  Failed to create installation temp directory.
     */
    public static final String FAIL_TO_CREATE_TEMP_DIRECTORY = "FAIL_TO_CREATE_TEMP_DIRECTORY";

    /**
     *  Unable to execute native installer or agent installation failed for an unknown reason. Please see the logs on the agent system for more details. Log file path = <Director_install_path>/agent/log/updateinstaller.log
     */
    public static final String FAILED_TO_EXECUTE_NATIVE_INSTALLER = "FAILED_TO_EXECUTE_NATIVE_INSTALLER";

    /**
     *  Required port attribute missing.
     */
    public static final String REQUIRED_PORT_ATTRIBUTE_MISSING = "REQUIRED_PORT_ATTRIBUTE_MISSING";

    /**
     *  No AccessType attribute on RemoteServiceAccessPoint.
     */
    public static final String NO_ACCESSTYPE_ATTRIBUTE_ON_RSAP = "NO_ACCESSTYPE_ATTRIBUTE_ON_RSAP";

    /**
     *  No Port Version on SoftwareInstallable.
     */
    public static final String NO_PORT_VERSION_ON_SOFTWAREINSTALLABLE = "NO_PORT_VERSION_ON_SOFTWAREINSTALLABLE";

    /**
     *  Could not get a remote agent client.
     */
    public static final String COULD_NOT_GET_REMOTE_AGENT_CLIENT = "COULD_NOT_GET_REMOTE_AGENT_CLIENT";

    /**
     *  Install Command is NULL.
     */
    public static final String INSTALL_COMMAND_IS_NULL = "INSTALL_COMMAND_IS_NULL";

    
    /**
     * The keys and ATKAIU IDs must stay identical to the base table: 30 rows, 115E to 144E. Only
     * the text after the ID is translated. Placeholder indices keep their meaning even where
     * German word order moves them. In ATKAIU123E, {0} :{1} sits mid-sentence before "nicht
     * abgerufen werden", yet {0} is still the SRT and {1} the ID, as in English. ATKAIU130E keeps
     * {0} to {3} as source file, target file, system name and IP address, so one argument array
     * formats both languages. The source contains non-ASCII letters (ü, ä, ö). The compiler must
     * read this file in the encoding it was saved in, or the German text turns into wrong
     * characters at run time. "<Director_Installationspfad>" is literal text, not a placeholder.
     * ATKAIU131E keeps the Java class name untranslated at its start and is joined with + into a
     * single constant string.
     */
    static private final Object[][] CONTENTS =
    {
        { REQUIRED_ATTRIB_MISSING, "ATKAIU115E Erforderliches Attribut fehlt." }, 
        { NO_SOFTWARE_RESOURCE_TEMPLATE_FOUND_ID, "ATKAIU116E SoftwareResourceTemplate mit der folgenden ID nicht gefunden: {0}." }, 
        { NO_SOFTWARE_RESOURCE_TEMPLATE_RESOURCE_FOUND_GUID, "ATKAIU117E SoftwareResourceTemplate für die folgende GUID nicht gefunden: {0}." }, 
        { INCORRECT_NUM_OF_SOFTWARE_INSTALL, "ATKAIU118E Möglicher interner Fehler: falsche Anzahl für SoftwareInstallations (d. h. nicht 1)." }, 
        { SUB_AGENT_FEATURE_INSTALLED, "ATKAIU119E Ein Subagent in mindestens der gleichen Version wurde bereits installiert ({0} Ressourcen für SoftwareInstallation gefunden)." }, 
        { INCORRECT_NUM_OF_FILES_FOR_SOFTWARE_INSTALLABLE, "ATKAIU120E Falsche Anzahl Dateien (d. h. nicht 1) für SoftwareInstallable." }, 
        { NO_FILES_INSTALLED_ON_AGENT, "ATKAIU121E Auf dem Agenten sind keine Dateien installiert." }, 
        { NO_RSAP_FOR_SERVER, "ATKAIU122E Kein RemoteServiceAccessPoint für Server." }, 
        { COULD_NOT_GET_AGENT_INSTALL_DIRECTORY_FROM, "ATKAIU123E Das Agenteninstallationsverzeichnis konnte von {0} :{1} nicht abgerufen werden." }, 
        { INSTALL_FAILED_FOR_UNKNOWN_REASON, "ATKAIU124E Die Installation ist aus unbekanntem Grund fehlgeschlagen. Weitere Details finden Sie in den Protokollen des Agentensystems. Protokolldateipfad = <Director_Installationspfad>/agent/log/updateinstaller.log" }, 
        { NO_MANAGEABLEELEMENT_FOR_SERVER, "ATKAIU125E Kein ManageableElement für Server {0}." }, 
        { WRONG_NUMBER_OF_FEATUREID_TEMPLATE_PARAMETERS_FOR_SOFTWARE_RESOURCE_TEMPLATE, "ATKAIU126E Falsche Anzahl für featureId TemplateParameter für SoftwareResourceTemplate." }, 
        { NO_VALUE_PROPERTY_FOR_A_FEATUREID_TEMPLATE_PARAMETER, "ATKAIU127E Keine Werteigenschaft für featureId TemplateParameter." },
        { NO_ACCESSINFO_ATTRIBUTE_ON_RSAP, "ATKAIU128E Kein Attribut AccessInfo am RemoteServiceAccessPoint." }, 
        { NO_PORT_ATTRIBUTE_ON_RSAP, "ATKAIU129E Kein Attribut Port am RemoteServiceAccessPoint." }, 
        { COPY_OF_FILE_FAILED, "ATKAIU130E Kopieren der Datei {0} nach {1} auf {2}:{3} ist fehlgeschlagen." }, 
        { INVALID_FILES_FOR_SOFTWARE_INSTALLABLE, "ATKAIU131E java.lang.reflect.InvocationTargetException. Der "
				+ "Subagent kann nicht installiert werden, da das Zielsystem die "
				+ "Voraussetzungen des Subagenten nicht erfüllt. Stellen Sie "
				+ "sicher, dass die im InfoCenter aufgelisteten Voraussetzungen "
				+ "des Subagenten erfüllt sind, und versuchen Sie dann noch "
				+ "einmal, den Subagenten zu installieren. Detaillierte "
				+ "Fehlernachrichten zu dem bei der Installation des Subagenten "
				+ "aufgetretenen Fehler finden Sie auf dem Zielsystem im "
				+ "Verzeichnis <Director_Installationspfad>/agent/logs." }, 
        { NO_SOFTWARE_INSTALLABLE_FOUND_ID, "ATKAIU132E SoftwareInstallable mit der folgenden ID nicht gefunden: {0}." },
        { NO_SERVER_FOUND_ID, "ATKAIU133E Serverressource mit der folgenden ID nicht gefunden: {0}." },
        { NO_TEMP_DIRECTORY_DEFINED, "ATKAIU134E In SRT ist kein temporäres Verzeichnis des CAS-Agentenupgrades für den Server definiert." },
        { FAILED_TO_CHMOD_INSTALLABLE_FILE, "ATKAIU135E Die installierbare Datei konnte nicht mit chmod bearbeitet werden." },
        { NO_MATCHED_SAP_EXECUTOR, "ATKAIU136E Interner Fehler: Es wurde kein übereinstimmendes SAP-Steuerprogramm gefunden." },
        { FAIL_TO_CLEAN_UP_TEMP_DIRECTORY, "ATKAIU137E Das temporäre Installationsverzeichnis konnte nicht bereinigt werden." },
        { FAIL_TO_CREATE_TEMP_DIRECTORY, "ATKAIU138E Das temporäre Installationsverzeichnis konnte nicht erstellt werden." },
        { FAILED_TO_EXECUTE_NATIVE_INSTALLER, "ATKAIU139E Das native Installationsprogramm konnte nicht ausgeführt werden oder die Agenteninstallation ist aus unbekanntem Grund fehlgeschlagen. Weitere Details finden Sie in den Protokollen des Agentensystems. Protokolldateipfad = <Director_Installationspfad>/agent/log/updateinstaller.log" },
        { REQUIRED_PORT_ATTRIBUTE_MISSING, "ATKAIU140E Erforderliches portattribut fehlt." },
        { NO_ACCESSTYPE_ATTRIBUTE_ON_RSAP, "ATKAIU141E Kein Attribut AccessType am RemoteServiceAccessPoint." },
        { NO_PORT_VERSION_ON_SOFTWAREINSTALLABLE, "ATKAIU142E Keine Portversion in SoftwareInstallable." },
        { COULD_NOT_GET_REMOTE_AGENT_CLIENT, "ATKAIU143E Ferner Agentenclient kann nicht abgerufen werden." },
        { INSTALL_COMMAND_IS_NULL, "ATKAIU144E Installationsbefehl ist NULL." }
    };
}
