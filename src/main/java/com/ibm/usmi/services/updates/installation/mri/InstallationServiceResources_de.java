/*
 * Supplies German message templates for an update-installation service through the standard
 * ResourceBundle mechanism, keyed by string constants declared in this class.
 * ResourceBundle.getBundle picks this class by its _de suffix for German locales.
 * ListResourceBundle then calls getContents to build the key-to-text map that handleGetObject
 * reads, and keys missing here fall back to a parent bundle when getBundle has linked one. Each
 * text carries numbered placeholders such as {0} and {1} that the caller fills, so the arguments a
 * caller supplies must cover every index the chosen template uses. The class keeps no state
 * besides these constants.
 */
package com.ibm.usmi.services.updates.installation.mri;

import java.util.ListResourceBundle;

public class InstallationServiceResources_de extends ListResourceBundle {

	/**
	 * Not a row in contents, so no bundle lookup returns it; it is only a compile-time constant.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of Acme Widgets (C) Copyright Acme Widgets 1999, 2014. All Rights Reserved. US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with Acme Widgets.";
	/**
	 * Holds this class's fully qualified name as a literal rather than deriving it at run time, so
	 * moving or renaming the class leaves it unchanged unless it is edited alongside.
	 */
	public final static String CLASS_NAME = "com.ibm.usmi.services.updates.installation.mri.InstallationServiceResources_de";
	/**
	 * Each key constant's value is its own field name, and contents uses the same constant as its
	 * key, so a lookup by the constant or by the identical literal finds the entry. All six
	 * request-status templates take a single argument as {0}.
	 */
	public final static String STATUS_REQUEST_UNKNOWN 						= "STATUS_REQUEST_UNKNOWN";
	public final static String STATUS_REQUEST_INITIALIZED 					= "STATUS_REQUEST_INITIALIZED";
	public final static String STATUS_REQUEST_ACTIVE 						= "STATUS_REQUEST_ACTIVE";
	public final static String STATUS_REQUEST_SUCCESS						= "STATUS_REQUEST_SUCCESS";
	public final static String STATUS_REQUEST_CANCELED 						= "STATUS_REQUEST_CANCELED";
	public final static String STATUS_REQUEST_FAILED 						= "STATUS_REQUEST_FAILED";

	/**
	 * SYSTEM_NOT_DEFINED_FOR_INSTALL's template has no placeholder, while the not-applicable
	 * warning takes the update as {0} and the system as {1}.
	 */
	public final static String SYSTEM_NOT_DEFINED_FOR_INSTALL				= "SYSTEM_NOT_DEFINED_FOR_INSTALL";
	public final static String SERVICE_WARNING_UPDATE_NOT_APPLICABLE 		= "SERVICE_WARNING_UPDATE_NOT_APPLICABLE";

	/**
	 * Argument counts differ within this group. The duplicate-provider text uses {0} to {3}: the
	 * new provider, the type, the subtype and the provider already registered. PROVIDER_NOT_FOUND
	 * uses type and subtype, and the requisite-generation text uses none. The superseded text
	 * repeats {0}, so with arguments "A", "B", "C" the name A appears twice, B is the system and C
	 * is the superseding update.
	 */
	public final static String DUPLICATE_PROVIDER_REGISTERED				= "DUPLICATE_PROVIDER_REGISTERED";
	public final static String PROVIDER_FAILED_TO_INSTANTIATE				= "PROVIDER_FAILED_TO_INSTANTIATE";
	public final static String PROVIDER_NOT_FOUND							= "PROVIDER_NOT_FOUND";
	public final static String SERVICE_WARNING_UPDATE_SUPERSEDED			= "SERVICE_WARNING_UPDATE_SUPERSEDED";
	public final static String SERVICE_WARNING_UPDATE_INSTALLED				= "SERVICE_WARNING_UPDATE_INSTALLED";
	public final static String REQUISITE_UPDATE_GENERATION_FAILED			= "REQUISITE_UPDATE_GENERATION_FAILED";

	
	/**
	 * Both take update {0} and system {1}. The text for NOT_INSTALLEDON matches
	 * SERVICE_WARNING_UPDATE_INSTALLED's word for word after the message identifier, but the two
	 * rows carry different identifiers.
	 */
	public final static String SERVICE_WARNING_UPDATE_NOT_INSTALLEDON 		= "SERVICE_WARNING_UPDATE_NOT_INSTALLEDON";
	public final static String SERVICE_WARNING_UPDATE_ALREADY_INSTALLEDON 	= "SERVICE_WARNING_UPDATE_ALREADY_INSTALLEDON";
	
	/**
	 * The manual-install, manual-uninstall and not-uninstallable texts all take the update as {0}
	 * and then the system as {1}, in that order.
	 */
	public final static String SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_INSTALL		= "SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_INSTALL";
	public final static String SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_UNINSTALL		= "SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_UNINSTALL";
	public final static String SERVICE_WARNING_UPDATE_NOT_UNINSTALLABLE		= "SERVICE_WARNING_UPDATE_NOT_UNINSTALLABLE";
	
	/**
	 * Provider status texts take only the provider name as {0}; none of them names a system.
	 */
	public final static String STATUS_PROVIDER_ACTIVE						= "STATUS_PROVIDER_ACTIVE";
	public final static String STATUS_PROVIDER_SUCCESS						= "STATUS_PROVIDER_SUCCESS";
	public final static String STATUS_PROVIDER_CANCELED						= "STATUS_PROVIDER_CANCELED";
	public final static String STATUS_PROVIDER_FAILED 						= "STATUS_PROVIDER_FAILED";
	public final static String STATUS_PROVIDER_TIMEDOUT 					= "STATUS_PROVIDER_TIMEDOUT";
	public final static String STATUS_PROVIDER_BAD_ENDPOINT 				= "STATUS_PROVIDER_BAD_ENDPOINT";
	/**
	 * The install and uninstall variants share their wording except for the final clause, and both
	 * take provider {0} and local resource {1}.
	 */
	public final static String INSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE		= "INSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE";
	public final static String UNINSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE		= "UNINSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE";
	/**
	 * This key takes provider {0} and system {1}. Its neighbours differ:
	 * UNABLE_TO_RESTART_NONE_ALLOWED takes only the system as {0}, and RESOURCE_RESTART_SUCCESSFUL
	 * takes three arguments: provider, resource and system.
	 */
	public final static String PROVIDER_UNABLE_TO_RESTART_RESOURCE_2_PARAMS			= "PROVIDER_UNABLE_TO_RESTART_RESOURCE_2_PARAMS";
	public final static String UNABLE_TO_RESTART_NONE_ALLOWED						= "UNABLE_TO_RESTART_NONE_ALLOWED";
	public final static String RESOURCE_RESTART_SUCCESSFUL							= "RESOURCE_RESTART_SUCCESSFUL";
	/**
	 * Per-update status texts take the update as {0} and the system as {1}. Nothing here checks
	 * the order, so passing the arguments reversed swaps the two names in the output.
	 */
	public final static String STATUS_UPDATE_INITIALIZED 					= "STATUS_UPDATE_INITIALIZED";
	public final static String STATUS_UPDATE_UNKNOWN						= "STATUS_UPDATE_UNKNOWN";
	public final static String STATUS_UPDATE_AVAILABLE						= "STATUS_UPDATE_AVAILABLE";
	public final static String STATUS_UPDATE_AVAILABLE_UNINSTALL			= "STATUS_UPDATE_AVAILABLE_UNINSTALL";
	public final static String STATUS_UPDATE_INSTALLED_NEW					= "STATUS_UPDATE_INSTALLED_NEW";
	public final static String STATUS_UPDATE_UNINSTALLED_NEW				= "STATUS_UPDATE_UNINSTALLED_NEW";
	public final static String STATUS_UPDATE_ERROR 							= "STATUS_UPDATE_ERROR";
	public final static String STATUS_UPDATE_INSTALL_FAILED					= "STATUS_UPDATE_INSTALL_FAILED";
	public final static String STATUS_UPDATE_UNINSTALL_FAILED				= "STATUS_UPDATE_UNINSTALL_FAILED";
	public final static String STATUS_UPDATE_SKIPPED 						= "STATUS_UPDATE_SKIPPED";
	public final static String STILL_PROCESSING_UPDATE 						= "STILL_PROCESSING_UPDATE";
	/**
	 * UNEXPECTED_EXCEPTION takes only the system name as {0}.
	 */
	public final static String UNEXPECTED_EXCEPTION 						= "UNEXPECTED_EXCEPTION";


	/**
	 * Returns the static table itself, which ListResourceBundle reads when it first builds its
	 * lookup map. Because contents is static final, class initialization has already set it when
	 * this method runs, even though it is declared below.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Each row pairs a key with its German template. Rows are found by key, not by position, so
	 * their order has no effect, and it does not follow the numeric order of the identifiers: 722
	 * comes before 750, and 756 before 755. Keys should be unique and values non-null.
	 * ListResourceBundle throws NullPointerException on a null key or value, and a repeated key
	 * would let the later row replace the earlier one.
	 */
	private static final Object[][] contents = {
			{STATUS_REQUEST_UNKNOWN, "ATKUPD700I Der Status der Aktualisierungsinstallationsanforderung für \"{0}\" ist unbekannt."},
			{STATUS_REQUEST_INITIALIZED, "ATKUPD701I Aktualisierungsinstallationsanforderung für System \"{0}\" wird initialisiert."},
			{STATUS_REQUEST_ACTIVE, "ATKUPD702I Aktualisierungsinstallationsanforderung für System \"{0}\" ist aktiv."},
			{STATUS_REQUEST_SUCCESS, "ATKUPD703I Aktualisierungsinstallationsanforderung für System \"{0}\" wurde abgeschlossen."},
			{STATUS_REQUEST_CANCELED, "ATKUPD704I Aktualisierungsinstallationsanforderung für System \"{0}\" wurde abgebrochen."},
			{STATUS_REQUEST_FAILED, "ATKUPD705E Die Aktualisierungsinstallationsanfrage war für System \"{0}\" nicht erfolgreich. Suchen Sie oben nach vorherigen, ähnlichen Fehlern, korrigieren Sie jeden dieser Fehler und wiederholen Sie die Operation."},
			{SYSTEM_NOT_DEFINED_FOR_INSTALL, "ATKUPD713E Für die Installation wurde kein System definiert. Die Installation wird beendet. Stellen Sie sicher, dass ein System definiert wurde, und wiederholen Sie die Operation."},
			{SERVICE_WARNING_UPDATE_NOT_APPLICABLE, "ATKUPD714W Die Aktualisierung \"{0}\" ist für das System \"{1}\" nicht gültig. Die Aktualisierung wird nicht auf diesem System installiert."},
			{DUPLICATE_PROVIDER_REGISTERED, "ATKUPD715E Es ist ein doppelter Installationserweiterungsprovider \"{0}\" für den Providertyp \"{1}\" und den Providersubtyp \"{2}\" registriert. Diese Kombination ist bereits für Provider \"{3}\" registriert. Fahren Sie den Management-Server herunter, entfernen Sie den doppelt vorhandenen Provider und wiederholen Sie die Operation."},
			{PROVIDER_FAILED_TO_INSTANTIATE, "ATKUPD716E Der Aktualisierungsinstallationsservice konnte den Provider \"{0}\" nicht instanziieren. Führen Sie einen Neustart des Servers aus und versuchen Sie es erneut."},
			{PROVIDER_NOT_FOUND, "ATKUPD717E Für den Typ \"{0}\" und den untergeordneten Typ \"{1}\" ist kein Provider registriert. Führen Sie einen Neustart des Servers aus und versuchen Sie es erneut."},
			{SERVICE_WARNING_UPDATE_SUPERSEDED, "ATKUPD718W Die Aktualisierung \"{0}\" wird auf dem System \"{1}\" durch die Aktualisierung \"{2}\" außer Kraft gesetzt. \"{0}\" wird nicht von diesem System deinstalliert."},
			{SERVICE_WARNING_UPDATE_INSTALLED, "ATKUPD719W Die Aktualisierung \"{0}\" ist nicht auf System \"{1}\" installiert. Die Aktualisierung wird nicht von diesem System deinstalliert."},
			{REQUISITE_UPDATE_GENERATION_FAILED, "ATKUPD722W Die Generierung von vorausgesetzten Aktualisierungen ist fehlgeschlagen. Die Installation kann nicht fortgesetzt werden."},
			{SERVICE_WARNING_UPDATE_NOT_INSTALLEDON, "ATKUPD750W Die Aktualisierung \"{0}\" ist nicht auf System \"{1}\" installiert. Die Aktualisierung wird nicht von diesem System deinstalliert."},
			{SERVICE_WARNING_UPDATE_ALREADY_INSTALLEDON, "ATKUPD751W Die Aktualisierung \"{0}\" ist bereits auf System \"{1}\" installiert. Die Aktualisierung wird nicht auf diesem System installiert."},
			{SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_INSTALL, "ATKUPD752W Die Aktualisierung \"{0}\" muss manuell installiert werden. Die Aktualisierung wird nicht auf System \"{1}\" installiert."},
			{SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_UNINSTALL, "ATKUPD753W Die Aktualisierung \"{0}\" muss manuell deinstalliert werden. Die Aktualisierung wird nicht von System \"{1}\" deinstalliert."},
			{SERVICE_WARNING_UPDATE_NOT_UNINSTALLABLE, "ATKUPD754W Die Aktualisierung \"{0}\" kann nicht deinstalliert werden. Die Aktualisierung wird nicht von System \"{1}\" deinstalliert."},
			{STATUS_PROVIDER_ACTIVE, "ATKUPD740I Aktualisierungsinstallationsprovider \"{0}\" ist aktiv."},
			{STATUS_PROVIDER_SUCCESS, "ATKUPD741I Aktualisierungsinstallationsprovider \"{0}\" wurde erfolgreich beendet."},
			{STATUS_PROVIDER_CANCELED, "ATKUPD742W Die Installationsanforderung für \"{0}\" wurde abgebrochen."},
			{STATUS_PROVIDER_FAILED, "ATKUPD743W Aktualisierungsinstallationsanforderung für Provider \"{0}\" ist fehlgeschlagen."},
			{STATUS_PROVIDER_TIMEDOUT, "ATKUPD744W Zeitlimit der Operation für Provider \"{0}\" überschritten."},
			{STATUS_PROVIDER_BAD_ENDPOINT, "ATKUPD745W Fehlendes oder falsches System, das vom Provider \"{0}\" nicht unterstützt wird."},
			{INSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE, "ATKUPD747W Der Provider \"{0}\" konnte die lokale Ressource \"{1}\" nicht starten. Der Neustart muss manuell ausgeführt werden, um den Installationsvorgang abzuschließen."},
			{UNINSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE, "ATKUPD748W Der Provider \"{0}\" konnte die lokale Ressource \"{1}\" nicht starten. Der Neustart muss manuell ausgeführt werden, um den Deinstallationsvorgang abzuschließen."},
			{PROVIDER_UNABLE_TO_RESTART_RESOURCE_2_PARAMS, "ATKUPD749W Der Provider \"{0}\" konnte eine Ressource im System \"{1}\" nicht erneut starten. Weitere Informationen erhalten Sie im Fehlerprotokoll."},
			{UNABLE_TO_RESTART_NONE_ALLOWED, "ATKUPD756W Die Updates wurden erfolgreich installiert. Für mindestens ein Update ist jedoch ein Neustart erforderlich. Da die Option zum automatischen Neustart von Ressourcen nach der Installation von Updates nicht ausgewählt wurde, müssen Sie die entsprechenden Ressourcen auf dem System \"{0}\" manuell erneut starten und dann den Bestand erfassen."},
			{RESOURCE_RESTART_SUCCESSFUL, "ATKUPD755I Der Provider \"{0}\" hat die Ressource \"{1}\" im System \"{2}\" erfolgreich neu gestartet."},
			{STATUS_UPDATE_INITIALIZED, "ATKUPD760I Die Verarbeitung von Aktualisierung \"{0}\" und System \"{1}\" wird gestartet."},
			{STATUS_UPDATE_UNKNOWN, "ATKUPD761I Der Status von Aktualisierung \"{0}\" und System \"{1}\" ist unbekannt."},
			{STATUS_UPDATE_AVAILABLE, "ATKUPD762I Die Aktualisierung \"{0}\" kann nun auf dem System \"{1}\" installiert werden."},
			{STATUS_UPDATE_AVAILABLE_UNINSTALL, "ATKUPD763I Die Aktualisierung \"{0}\" kann nun auf dem System \"{1}\" deinstalliert werden."},
			{STATUS_UPDATE_INSTALLED_NEW, "ATKUPD764I Die Aktualisierung \"{0}\" wurde auf dem System \"{1}\" installiert."},
			{STATUS_UPDATE_UNINSTALLED_NEW, "ATKUPD765I Die Aktualisierung \"{0}\" wurde auf dem System \"{1}\" erfolgreich deinstalliert."},
			{STATUS_UPDATE_ERROR, "ATKUPD766E Beim Verarbeiten der Aktualisierung \"{0}\" und System \"{1}\" ist ein Fehler aufgetreten. Suchen Sie oben nach vorherigen, ähnlichen Fehlern, korrigieren Sie jeden dieser Fehler und wiederholen Sie die Operation."},
			{STATUS_UPDATE_INSTALL_FAILED, "ATKUPD767E Die Installation der Aktualisierung \"{0}\" auf dem System \"{1}\" war nicht erfolgreich. Suchen Sie oben nach vorherigen, ähnlichen Fehlern, korrigieren Sie jeden dieser Fehler und wiederholen Sie die Operation."},
			{STATUS_UPDATE_UNINSTALL_FAILED, "ATKUPD768E Die Deinstallation der Aktualisierung \"{0}\" auf dem System \"{1}\" war nicht erfolgreich. Suchen Sie oben nach vorherigen, ähnlichen Fehlern, korrigieren Sie jeden dieser Fehler und wiederholen Sie die Operation."},
			{STATUS_UPDATE_SKIPPED, "ATKUPD769I Die Installation der Aktualisierung \"{0}\" auf dem System \"{1}\" wurde übersprungen, weil in derselben Anforderung eine Ersatzversion der Aktualisierung enthalten war, die stattdessen installiert wird."},
			{STILL_PROCESSING_UPDATE, "ATKUPD770I Aktualisierung \"{0}\" und System \"{1}\" werden noch verarbeitet."},
			{UNEXPECTED_EXCEPTION, "ATKUPD771I Die Aktualisierungsinstallationsanforderung für System \"{0}\" ist wegen einer unerwarteten Ausnahmebedingung fehlgeschlagen."},	
	};


}
