/*
 * Provides the German text for the same discovery pages as a ListResourceBundle subclass.
 * ResourceBundle.getBundle selects it for German locales from the _de suffix and places the base
 * DiscoveryPortletResource bundle behind it as parent. It repeats the base class's key constants
 * with identical values and supplies a German row in CONTENTS for each one. Because every key is
 * covered, no lookup falls through to the English text. A key missing here would display in
 * English instead.
 */
package com.ibm.usmi.console.discovery.mri;

import java.util.ListResourceBundle;

/**
 * Uses Message Resource Bundles to access text and messages to the GUI.
 * 
 */
public class DiscoveryPortletResource_de extends ListResourceBundle {
	/**
	 * Notice text only; it is not a key and has no row in CONTENTS.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM (C) Copyright IBM Corp.2007, 2011 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	/**
	 * Literal class name carrying the _de suffix, kept by hand like the base class's constant.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.console.discovery.mri.DiscoveryPortletResource_de";
	
	/**
	 * Each key value here must match the base bundle's key text character for character. A
	 * mismatch would not fail; the lookup for the base key would simply return the English text.
	 */
	public static final String msg_Processing_in_progress = "msg_Processing_in_progress";
	public static final String msg_Processing_stopping = "msg_Processing_stopping";
	public static final String msg_Big_range_warning = "msg_Big_range_warning";
	public static final String SystemExistedColumnName = "SystemExistedColumnName";
	public static final String SystemExistedColumnValue = "SystemExistedColumnValue";
	public static final String SystemNewColumnValue = "SystemNewColumnValue";
	
	/**
	 * Constants are duplicated rather than inherited because this class extends ListResourceBundle
	 * directly, not the base bundle class.
	 */
	public static final String promptSingleV4 = "promptSingleV4";
	public static final String promptRangeV4 = "promptRangeV4";
	public static final String promptSingleV6 = "promptSingleV6";
	public static final String promptRangeV6 = "promptRangeV6";
	public static final String promptSingleHostname = "promptSingleHostname";
	public static final String promptSelectProfile = "promptSelectProfile";
	public static final String promptDiscoveryProfile = "promptDiscoveryProfile";
	public static final String discoveryProfileTableHeader = "discoveryProfileTableHeader";
	public static final String createNewProfileLink = "createNewProfileLink";
	public static final String manageProfilesLink = "manageProfilesLink";
	public static final String viewHistoryLink = "viewHistoryLink";
	/**
	 * discoveryJobsTitle is "Erkennung" while viewHistoryLink is "Erkennungsjobs", mirroring the
	 * English split between the page title and the link.
	 */
	public static final String discoveryJobsTitle = "discoveryJobsTitle";
	public static final String newDiscPopupTitle = "newDiscPopupTitle";
	public static final String newDiscPopupTextOne = "newDiscPopupTextOne";
	public static final String newDiscPopupTextTwo = "newDiscPopupTextTwo";
	public static final String newDiscPopupOkButton = "newDiscPopupOkButton";
	public static final String newDiscPopupCancelButton = "newDiscPopupCancelButton";
	public static final String discoveryEUALink = "discoveryEUALink";
	public static final String learn_more_alt = "learn_more_alt";
	public static final String explainPanel1 = "explainPanel1";
	/**
	 * This class's key lines carry no //$NON-NLS-1$ markers; that only affects tooling, not
	 * lookups.
	 */
	public static final String prompt_IP_Address_format = "prompt_IP_Address_format";
	
	// Task related:
	public static final String basicDiscovery_prompt_Select_Discovery_Method = "basicDiscovery_prompt_Select_Discovery_Method";
	public static final String basicDiscovery_prompt_Single_System = "basicDiscovery_prompt_Single_System";
	public static final String basicDiscovery_prompt_Multiple_systems = "basicDiscovery_prompt_Multiple_systems";
	public static final String basicDiscovery_prompt_hostname = "basicDiscovery_prompt_hostname";
	public static final String prompt_Enter_IP_Address = "prompt_Enter_IP_Address";
	public static final String prompt_Starting_IP = "prompt_Starting_IP";
	public static final String prompt_Ending_IP = "prompt_Ending_IP";
	public static final String prompt_Hostname = "prompt_Hostname";
	public static final String prompt_Resource_Type = "prompt_Resource_Type";
	/**
	 * Like the English bundle, defaultJobName, taskTitle and welcomePageTitle share one wording,
	 * "Systemerkennung", under three keys.
	 */
	public static final String defaultJobName = "defaultJobName";
	public static final String basicDiscovery_btn_Discover = "basicDiscovery_btn_Discover";
	public static final String basicDiscovery_btn_Schedule = "basicDiscovery_btn_Schedule";
	public static final String CancelDiscovery_btn = "CancelDiscovery_btn";
	public static final String RunAnother_btn = "RunAnother_btn";
	public static final String taskTitle = "taskTitle";
	public static final String taskMsg = "taskMsg";
	public static final String welcomePageTitle = "welcomePageTitle";
	public static final String welcomePageMsg = "welcomePageMsg";
	public static final String discoveredSystemsLabel = "discoveredSystemsLabel";
	/**
	 * The German file differs from the base in marker use only; the key set and count match the
	 * base class.
	 */
	public static final String all_Resource_Types = "all_Resource_Types";

	// Error messages
	public static final String IP_ADDRESS_INVALID = "IP_ADDRESS_INVALID";
	/**
	 * Error and information keys, identical in text to the base class so the same key selects the
	 * German or English message by locale alone.
	 */
	public static final String IP_ADDRESS_INVALID_RANGE = "IP_ADDRESS_INVALID_RANGE";
	public static final String INVALID_HOSTNAME = "INVALID_HOSTNAME";
	public static final String INVALID_IP_RANGE = "INVALID_IP_RANGE";
	public static final String MEP_ALREADY_EXISTED_SINGLE = "MEP_ALREADY_EXISTED_SINGLE";
	/**
	 * Its German value keeps the {0} placeholder; MessageFormat.format with 3 gives "ATKDIS006I 3
	 * Systeme oder Ressourcen wurden zuvor an einer oder mehreren der angegebenen
	 * Speicherpositionen erkannt."
	 */
	public static final String MEP_ALREADY_EXISTED_MULTIPLE = "MEP_ALREADY_EXISTED_MULTIPLE";
	public static final String CANNOT_RESOLVE_HOSTNAME = "CANNOT_RESOLVE_HOSTNAME";
	public static final String LOOPBACK = "LOOPBACK";
	public static final String LOOPBACK_RANGE = "LOOPBACK_RANGE";
	public static final String NOT_MANAGEABLE_SINGLE = "NOT_MANAGEABLE_SINGLE";
	public static final String IPV6_WITH_SUFFIX = "IPV6_WITH_SUFFIX";
	
	/* (non-Javadoc)
	 * @see java.util.ListResourceBundle#getContents()
	 */
	@Override
	public Object[][] getContents() {
		// Hands ListResourceBundle the static table directly; lookups for this locale are answered
		// from it before the parent bundle is consulted.
		return CONTENTS;
	}

	/**
	 * German key-to-text rows, one for each key constant above. The texts contain umlauts and ß,
	 * so the compiler's source encoding has to match the file's encoding or these characters are
	 * read wrongly. The ATKDIS codes at the start of the error texts are copied unchanged from the
	 * English bundle. The {0} placeholder must also survive translation for MessageFormat to
	 * substitute the count.
	 */
	private static final Object[][] CONTENTS = {
			{msg_Processing_in_progress, "Erkennungsprotokolle verarbeiten"},
			{msg_Processing_stopping, "Erkennungsprotokolle stoppen"},
			{msg_Big_range_warning, "Der für die Erkennung angegebene Bereich von IP-Adressen ist sehr umfangreich. Die Verarbeitung so vieler IP-Adressen kann sehr lange dauern. Klicken Sie auf OK, um fortzufahren, oder auf Abbrechen, um zu stoppen."},

			{SystemExistedColumnName, "Erkannt"},
			{SystemExistedColumnValue, "Zurück"},
			{SystemNewColumnValue, "Neu"},

			{promptSingleV4, "Einzelne IPv4-Adresse"},
			{promptRangeV4, "Bereich für IPv4-Adressen"},
			{promptSingleV6, "Einzelne IPv6-Adresse"},
			{promptRangeV6, "Bereich für IPv6-Adressen"},
			{promptSingleHostname, "Einzelner Hostname"},
			{promptSelectProfile, "Wählen Sie ein auszuführendes Erkennungsprofil aus."},
			{promptDiscoveryProfile, "Auszuführendes Erkennungsprofil:"},
			{discoveryProfileTableHeader, "Erweiterte Tasks"},
			{createNewProfileLink, "Neues Profil erstellen"},
			{manageProfilesLink, "Erkennungsprofile verwalten"},
			{viewHistoryLink, "Erkennungsjobs"},
			{discoveryJobsTitle, "Erkennung"},
			{newDiscPopupTitle, "Neue Erkennung"},
			{newDiscPopupTextOne, "Klicken Sie auf OK, um eine neue Erkennung durchzuführen, während die aktuelle Erkennung im Hintergrund weiter ausgeführt wird. Auf der Systemerkennungsseite wird nur das Ergebnis der neuen Erkennung angezeigt. Um das Ergebnis der aktuellen Erkennung später anzuzeigen, klicken Sie auf Erkennungsjobs, wählen den gewünschten Job aus und überprüfen das Ergebnis auf der Seite Erkannte Systeme."},
			{newDiscPopupTextTwo, "Klicken Sie auf Abbrechen, um die aktuelle Erkennung fortzusetzen, ohne eine neue Erkennung auszuführen."},
			{newDiscPopupOkButton, "OK"},
			{newDiscPopupCancelButton, "Abbrechen"},
			{discoveryEUALink, "Weitere Informationen zum Verwenden der Erkennung"},
			{learn_more_alt, "Weitere Informationen"}, 
			{explainPanel1, "Verwenden Sie die Systemerkennung, um verwaltbare Ressourcen sofort zu erkennen oder einen Zeitplan für die spätere Ausführung der Erkennung zu erstellen. Sie können Ressourcen für einzelne IP-Adressen oder Hostnamen oder Ressourcen desselben Typs für einen Bereich von IP-Adressen erkennen oder ein Erkennungsprofil verwenden. Mithilfe von Erkennungsprofilen können Sie Erkennungen anpassen, wobei Sie unter anderem IP-Adressen importieren, Zugriff auf die erkannten Ressourcen anfordern und den Bestand der erkannten Ressourcen erfassen können."},

			{prompt_IP_Address_format, "IP-Adressformat"},

			{basicDiscovery_prompt_Select_Discovery_Method, "Wählen Sie eine Erkennungsoption aus:"},
			{basicDiscovery_prompt_Single_System, "Einzelnes System (IP-Adresse)"},
			{basicDiscovery_prompt_Multiple_systems, "Mehrere Systeme (Bereich von IP-Adressen)"},
			{basicDiscovery_prompt_hostname, "Einzelnes System (Hostname)"},
			{prompt_Enter_IP_Address, "IP-Adresse:"},
			{prompt_Starting_IP, "IP-Anfangsadresse:"},
			{prompt_Ending_IP, "IP-Endadresse:"},
			{prompt_Hostname, "Hostname:"},
			{prompt_Resource_Type, "Wählen Sie den Ressourcentyp aus, der erkannt werden soll:"},
			{defaultJobName, "Systemerkennung"},
			{basicDiscovery_btn_Discover, "Jetzt erkennen"},
			{basicDiscovery_btn_Schedule, "Planen..."},
			{CancelDiscovery_btn, "Stoppen"},
			{RunAnother_btn, "Neue Erkennung..."},
			{taskTitle, "Systemerkennung"},
			{taskMsg, "Ressourcen zum Verwalten erkennen"},
			{welcomePageTitle, "Systemerkennung"},
			{welcomePageMsg, "Systemressourcen zum Verwalten erkennen"},
			{discoveredSystemsLabel, "Erkannte verwaltbare Systeme:"},
			{all_Resource_Types, "Alle"}, //$NON-NLS-1$
			
			{IP_ADDRESS_INVALID, "ATKDIS001E Die angegebene IP-Adresse ist ungültig."},
			{IP_ADDRESS_INVALID_RANGE, "ATKDIS002E Der angegebene IP-Adressbereich ist ungültig."},
			{INVALID_HOSTNAME, "ATKDIS003E Der angegebene Hostname ist ungültig."},
			{INVALID_IP_RANGE, "ATKDIS004E Der angegebene IP-Adressbereich ist zu groß für die Verarbeitung."},
			{MEP_ALREADY_EXISTED_SINGLE, "ATKDIS005I Ein System oder eine Ressource wurde zuvor an einer oder mehreren der angegebenen Speicherpositionen erkannt."},
			{MEP_ALREADY_EXISTED_MULTIPLE, "ATKDIS006I {0} Systeme oder Ressourcen wurden zuvor an einer oder mehreren der angegebenen Speicherpositionen erkannt."},
			{CANNOT_RESOLVE_HOSTNAME, "ATKDIS007E Der angegebene Hostname ist ungültig."},
			{LOOPBACK, "ATKDIS008E Die angegebene IP-Adresse ist eine Loopback-Adresse und wird von der Erkennung nicht unterstützt."},
			{LOOPBACK_RANGE, "ATKDIS009E Der angegebene IP-Adressbereich enthält eine Loopback-Adresse; Loopback-Adressen werden von der Erkennung nicht unterstützt."},
			{NOT_MANAGEABLE_SINGLE, "ATKDIS010E Die Erkennung kann die angegebene IP-Adresse bzw. den angegebenen Hostnamen nicht verwalten."},
			{IPV6_WITH_SUFFIX, "ATKDIS011E Die angegebene IPv6-Adresse wird nicht unterstützt."},
	};

}
