/*
 * Supplies German texts for the update installation-caching service as a ListResourceBundle, a
 * table that pairs string keys with message templates. A ResourceBundle lookup for a German locale
 * loads this class, calls getContents once to build its key map, and returns the stored strings
 * unchanged. Any {n} placeholders are therefore filled in later by whoever formats the text. The
 * public key constants give callers compile-time names for the strings used as keys in CONTENTS,
 * and the two must stay spelled identically. Keys absent here fall back to the parent bundle of
 * the same base name, if one exists.
 */
package com.ibm.usmi.services.updates.distribution.mri;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for German locales through the _de suffix, and
 * instantiates it with the implicit public no-argument constructor.
 */
public class DistributionServiceResources_de extends ListResourceBundle {

	/**
	 * Not a row of CONTENTS, so bundle lookups never return this text from this class.
	 */
	public static final String COPYRIGHT = 
		"Lizenziertes Material - Eigentum von Acme (C) Copyright Acme Inc. 1999, 2011 All Rights Reserved " + 
		"US Government Users Restricted Rights - Use, duplicate or disclosure " +
		"restricted by GSA ADP Schedule Contract with Acme Inc."; 
	    
	/**
	 * Literal copy of this class's fully qualified name. Being a plain string, it does not follow
	 * a rename or package move and must be edited by hand. It is not the base name getBundle
	 * expects, which would omit the _de suffix.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.services.updates.distribution.mri.DistributionServiceResources_de";

	//
	// resource keys
	//

	public static final String ID_LABEL_SERVICENAME = "ID_LABEL_SERVICENAME";
	/**
	 * Each key constant's value equals its own name and matches the first element of one CONTENTS
	 * row. If they drift apart, getString with the constant finds nothing here and, after trying
	 * any parent bundle, throws MissingResourceException. This key's text is a fixed task
	 * description with no placeholders.
	 */
	public static final String LABEL_DISTRIBUTE_TASKDESC = "LABEL_DISTRIBUTE_TASKDESC";
	/**
	 * The message takes one argument, {0}, quoted into the text as the extension name.
	 * SERVICE_ERROR_EXTENSION_CLASS uses the same single-argument shape for a class name.
	 */
	public static final String SERVICE_ERROR_EXTENSION_LOAD = "SERVICE_ERROR_EXTENSION_LOAD";
	public static final String SERVICE_ERROR_EXTENSION_CLASS = "SERVICE_ERROR_EXTENSION_CLASS";
	/**
	 * This message and REQUEST_ERROR_ACTIVE contain no placeholders, so MessageFormat ignores any
	 * arguments passed when formatting them.
	 */
	public static final String SERVICE_ERROR_NO_PROVIDERS = "SERVICE_ERROR_NO_PROVIDERS";
	/**
	 * The message takes three arguments: {0} the provider, {1} the system and {2} the path. For
	 * example, MessageFormat.format with ("p", "s", "/x") yields a text containing provider "p"
	 * and then (System "s", Pfad "/x").
	 */
	public static final String SERVICE_ERROR_UNSUPPORTED_ENDPOINT = "SERVICE_ERROR_UNSUPPORTED_ENDPOINT";
	public static final String REQUEST_ERROR_ACTIVE = "REQUEST_ERROR_ACTIVE";
	/**
	 * {0} is the provider name, shown in quotes.
	 */
	public static final String SERVICE_ERROR_PROVIDER_EXCEPTION = "SERVICE_ERROR_PROVIDER_EXCEPTION";
	/**
	 * Two arguments: {0} is the update shown in quotes, and {1} is inserted unquoted inside a
	 * command line printed for the user. Whatever value is passed for {1} appears verbatim within
	 * that command text.
	 */
	public static final String SERVICE_ERROR_DELETE_EXCEPTION = "SERVICE_ERROR_DELETE_EXCEPTION";
	/**
	 * This key and SERVICE_ERROR_UPDATE_HAS_INSTALLABLES take only {0}, the update. The text names
	 * neither a system nor a file count.
	 */
	public static final String SERVICE_ERROR_UPDATE_INSTALLED = "SERVICE_ERROR_UPDATE_INSTALLED";
	public static final String SERVICE_ERROR_UPDATE_HAS_INSTALLABLES = "SERVICE_ERROR_UPDATE_HAS_INSTALLABLES";
	/**
	 * Shares its opening sentence with SERVICE_ERROR_UPDATE_EXTERNALLY_HOSTED. The two texts
	 * differ in their message IDs and in the guidance that follows, so a log reader must look past
	 * the first sentence to tell them apart.
	 */
	public static final String SERVICE_ERROR_UPDATE_NOT_DOWNLOADED = "SERVICE_ERROR_UPDATE_NOT_DOWNLOADED";
	/**
	 * {0} is the update and {1} the system. Swapping the arguments would put the system name where
	 * the update belongs, since the text gives no other cue.
	 */
	public static final String SERVICE_ERROR_NO_PROVIDER = "SERVICE_ERROR_NO_PROVIDER";
	public static final String SERVICE_ERROR_UPDATE_EXTERNALLY_HOSTED = "SERVICE_ERROR_UPDATE_EXTERNALLY_HOSTED";
	/**
	 * This message and SERVICE_ERROR_NO_UPDATES have no placeholders and read as complete
	 * sentences on their own.
	 */
	public static final String SERVICE_ERROR_NO_FILES = "SERVICE_ERROR_NO_FILES";
	public static final String SERVICE_ERROR_NO_UPDATES = "SERVICE_ERROR_NO_UPDATES";
	/**
	 * Its message ID ends in W although the key lacks a SERVICE_WARNING_ prefix. The arguments are
	 * {0} the system and {1} the path, unlike SERVICE_ERROR_UNSUPPORTED_ENDPOINT, where the system
	 * is {1} and the path {2}.
	 */
	public static final String SERVICE_LOCATION_NOT_SUPPORTED = "SERVICE_LOCATION_NOT_SUPPORTED";
	/**
	 * {0} is the update and {1} the system it does not apply to.
	 * SERVICE_WARNING_ALREADY_DOWNLOADED takes only {0}.
	 */
	public static final String SERVICE_WARNING_UPDATE_NOT_APPLICABLE = "SERVICE_WARNING_UPDATE_NOT_APPLICABLE";
	public static final String SERVICE_WARNING_ALREADY_DOWNLOADED = "SERVICE_WARNING_ALREADY_DOWNLOADED";
	/**
	 * This key and the three after it map to texts with no placeholders.
	 */
	public static final String DISTRIBUTION_TASK_STARTED = "DISTRIBUTION_TASK_STARTED";
	public static final String DISTRIBUTION_TASK_ENDED_ERROR = "DISTRIBUTION_TASK_ENDED_ERROR";
	public static final String DISTRIBUTION_TASK_ENDED = "DISTRIBUTION_TASK_ENDED";
	public static final String DISTRIBUTION_TASK_CANCELING = "DISTRIBUTION_TASK_CANCELING";
	/**
	 * {0} is a count of systems. If formatted by a MessageFormat built for a German locale, an
	 * Integer 1200 renders as 1.200, with the locale's grouping separator.
	 */
	public static final String DISTRIBUTION_TASK_SYSTEMS = "DISTRIBUTION_TASK_SYSTEMS";
	public static final String DISTRIBUTION_TASK_ENDING = "DISTRIBUTION_TASK_ENDING";
	/**
	 * {0} is a count of updates, subject to the same locale number formatting as
	 * DISTRIBUTION_TASK_SYSTEMS.
	 */
	public static final String DISTRIBUTION_TASK_DOWNLOAD_NEEDED = "DISTRIBUTION_TASK_DOWNLOAD_NEEDED";
	/**
	 * This key and DISTRIBUTION_TASK_TARGET_COMPLETE take {0}, the system name, in quotes. Their
	 * texts differ only in the final verb phrase.
	 */
	public static final String DISTRIBUTION_TASK_TARGET_STARTING = "DISTRIBUTION_TASK_TARGET_STARTING";
	public static final String DISTRIBUTION_TASK_TARGET_COMPLETE = "DISTRIBUTION_TASK_TARGET_COMPLETE";
	/**
	 * No placeholders. DISTRIBUTION_TASK_NONE_APPLICABLE takes {0}, the system that is skipped.
	 */
	public static final String DISTRIBUTION_TASK_NO_UPDATES = "DISTRIBUTION_TASK_NO_UPDATES";
	public static final String DISTRIBUTION_TASK_NONE_APPLICABLE = "DISTRIBUTION_TASK_NONE_APPLICABLE";
	/**
	 * Across the STATUS_ keys the message IDs end in I, W or E; STATUS_PROVIDER_CANCELED, for
	 * instance, ends in E. The trailing letter cannot be inferred from the key prefix.
	 */
	public static final String STATUS_WARNING_NO_ENDPOINTS = "STATUS_WARNING_NO_ENDPOINTS";
	/**
	 * This key and the request status keys after it, through STATUS_REQUEST_FAILED, map to texts
	 * with no placeholders.
	 */
	public static final String STATUS_REQUEST_UNKNOWN = "STATUS_REQUEST_UNKNOWN";
	public static final String STATUS_REQUEST_INITIALIZED = "STATUS_REQUEST_INITIALIZED";
	public static final String STATUS_REQUEST_ACTIVE = "STATUS_REQUEST_ACTIVE";
	public static final String STATUS_REQUEST_ENDED = "STATUS_REQUEST_ENDED";
	public static final String STATUS_REQUEST_FAILED = "STATUS_REQUEST_FAILED";
	/**
	 * From this key through STATUS_PROVIDER_BAD_ENDPOINT, each message takes a single argument,
	 * {0}, shown in quotes.
	 */
	public static final String STATUS_PROVIDER_FAILED = "STATUS_PROVIDER_FAILED";
	public static final String STATUS_PROVIDER_ACTIVE = "STATUS_PROVIDER_ACTIVE";
	public static final String STATUS_PROVIDER_SUCCESS = "STATUS_PROVIDER_SUCCESS";
	public static final String STATUS_PROVIDER_CANCELED = "STATUS_PROVIDER_CANCELED";
	/**
	 * The longest single-argument text in the table. {0} names what timed out; the text holds no
	 * numeric limit, so no duration is substituted.
	 */
	public static final String STATUS_PROVIDER_TIMEDOUT = "STATUS_PROVIDER_TIMEDOUT";
	public static final String STATUS_PROVIDER_BAD_ENDPOINT = "STATUS_PROVIDER_BAD_ENDPOINT";
	/**
	 * Three arguments in fixed order: {0} the update, {1} the path and {2} the system. With ("u1",
	 * "/tmp/x", "host") the text reads Aktualisierung "u1" in den Pfad "/tmp/x" auf dem System
	 * "host". STATUS_UPDATE_DISTRIBUTEFROM_FAILED keeps the same order.
	 */
	public static final String STATUS_UPDATE_DISTRIBUTETO_FAILED = "STATUS_UPDATE_DISTRIBUTETO_FAILED";
	public static final String STATUS_UPDATE_DISTRIBUTEFROM_FAILED = "STATUS_UPDATE_DISTRIBUTEFROM_FAILED";
	/**
	 * Same argument order as the transfer messages: update, path, then system.
	 */
	public static final String STATUS_UPDATE_FILE_MISSING = "STATUS_UPDATE_FILE_MISSING";
	/**
	 * Here {1} is the directory that could not be created and {2} the system, so the second
	 * argument changes meaning from path to directory while keeping its position.
	 */
	public static final String STATUS_UPDATE_DIRECTORY_FAILED = "STATUS_UPDATE_DIRECTORY_FAILED";
	public static final String STATUS_UPDATE_DISTRIBUTETO_ACTIVE = "STATUS_UPDATE_DISTRIBUTETO_ACTIVE";
	/**
	 * {2} is called the managed resource rather than the system in this text and in
	 * STATUS_UPDATE_DISTRIBUTED_TO, but it sits in the same argument position.
	 */
	public static final String STATUS_UPDATE_DISTRIBUTEFROM_ACTIVE = "STATUS_UPDATE_DISTRIBUTEFROM_ACTIVE";
	public static final String STATUS_UPDATE_DISTRIBUTED_TO = "STATUS_UPDATE_DISTRIBUTED_TO";
	public static final String STATUS_UPDATE_DISTRIBUTED_FROM = "STATUS_UPDATE_DISTRIBUTED_FROM";
	/**
	 * Two arguments: {0} the update and {1} the file being processed. It maps to the last row of
	 * CONTENTS.
	 */
	public static final String STATUS_UPDATE_CURRENTFILE = "STATUS_UPDATE_CURRENTFILE";
	
	/**
	 * Called by ListResourceBundle when it first needs this bundle's entries. It copies each row
	 * into a key-to-value map, so the array is read once rather than on every lookup.
	 */
	@Override
	public java.lang.Object[][] getContents() {
		
		// Returns the shared static array itself, not a copy, so every instance and every call
		// hands back the same rows.
		return CONTENTS;
	}

	private static final java.lang.Object[][] CONTENTS = {
		
		//
		// service names and descriptions
		//
		
		{ "ID_LABEL_SERVICENAME", "Installationszwischenspeicherungsservice f\u00fcr die Aktualisierung" },
		{ "LABEL_DISTRIBUTE_TASKDESC", "Installationszwischenspeicherung von Aktualisierungsdateien in einem oder mehreren Systemen" },
		
		//
		// service error messages
		//
		{ "SERVICE_ERROR_EXTENSION_LOAD", 
		  "ATKUPD600E Fehler beim Laden der Installationszwischenspeicherungserweiterung \"{0}\". "
		  + "Suchen Sie oben nach fr\u00fcheren \u00e4hnlichen Fehlern, beheben Sie die Fehler und wiederholen Sie die Operation." },
		
		{ "SERVICE_ERROR_EXTENSION_CLASS", 
		  "ATKUPD601E Instanziieren der Installationszwischenspeicherungserweiterungsklasse \"{0}\" fehlgeschlagen. "
		  + "Wiederholen Sie die Operation. Wenn der Fehler bestehen bleibt, pr\u00fcfen Sie das Fehlerprotokoll auf weitere Informationen zu dem Fehler." },
		
		{ "SERVICE_ERROR_NO_PROVIDERS", 
		  "ATKUPD602E Es sind keine Installationszwischenspeicherungsprovider registriert. Der Vorgang kann nicht fortgesetzt werden. "
		  + "Wiederholen Sie die Operation. Wenn der Fehler bestehen bleibt, pr\u00fcfen Sie das Fehlerprotokoll auf weitere Informationen zu dem Fehler." },
		
		{ "SERVICE_ERROR_UNSUPPORTED_ENDPOINT", 
		  "ATKUPD603E Der Installationszwischenspeicherungsprovider \"{0}\" unterst\u00fctzt das angegebene System nicht (System \"{1}\", Pfad \"{2}\"). "
		  + "Suchen Sie oben nach fr\u00fcheren \u00e4hnlichen Fehlern, beheben Sie die Fehler und wiederholen Sie die Operation." },
		
		{ "REQUEST_ERROR_ACTIVE", 
		  "ATKUPD604E Die Installationszwischenspeicherungsanforderung kann nicht ge\u00e4ndert werden, w\u00e4hrend die Anforderung verarbeitet wird. "
		  + "Wiederholen Sie die Operation. Wenn der Fehler bestehen bleibt, pr\u00fcfen Sie das Fehlerprotokoll auf weitere Informationen zu dem Fehler." },
		
	
		{ "SERVICE_ERROR_PROVIDER_EXCEPTION", 
		  "ATKUPD606E Im Installationszwischenspeicherungsprovider \"{0}\" ist ein unerwarteter Fehler aufgetreten. "
		  + "Suchen Sie oben nach fr\u00fcheren \u00e4hnlichen Fehlern, beheben Sie die Fehler und wiederholen Sie die Operation." },
		
		{ "SERVICE_ERROR_DELETE_EXCEPTION", 
		  "ATKUPD607E Beim L\u00f6schen der Aktualisierung \"{0}\" vom Management-Server ist ein interner Fehler aufgetreten. "
		  + "F\u00fchren Sie den Befehl \"smcli cleanupd -m -F -v {1}\" aus, um die Aktualisierung manuell zu entfernen, und wiederholen Sie die Operation." },
		
		{ "SERVICE_ERROR_UPDATE_INSTALLED", 
		  "ATKUPD608E Aktualisierung \"{0}\" konnte nicht aus der Datenbank entfernt werden, da sie zurzeit auf einem System installiert ist. "
		  + "Deinstallieren Sie die Aktualisierung von allen Systemen und wiederholen Sie die Operation oder f\u00fchren Sie den Befehl zur Bereinigung aus, um die Aktualisierung manuell zu entfernen." },
		
		{ "SERVICE_ERROR_UPDATE_HAS_INSTALLABLES", 
		  "ATKUPD609E Die Aktualisierung \"{0}\" konnte nicht aus der Datenbank entfernt werden, da noch installierbare Dateien vorhanden sind. "
		  + "F\u00fchren Sie den Befehl zur Bereinigung aus, um die Aktualisierung manuell zu entfernen." },
		
		{ "SERVICE_ERROR_UPDATE_NOT_DOWNLOADED", 
		  "ATKUPD611E Die Aktualisierung \"{0}\" wurde nicht heruntergeladen. "
		  + "Sie wird f\u00fcr die Installation nicht zwischengespeichert oder installiert. Laden Sie in der Webschnittstelle die Aktualisierung herunter und versuchen Sie erneut, die Operation auszuf\u00fchren." },
		
		{ "SERVICE_ERROR_NO_PROVIDER", 
		  "ATKUPD612E Es wurde kein Installationszwischenspeicherungsprovider gefunden, der die Aktualisierung \"{0}\" und das System \"{1}\" unterst\u00fctzt. "
		  + "Ein Installationszwischenspeicherungsprovider unterst\u00fctzt nur bestimmte Systeme. Stellen Sie sicher, dass ein Installationszwischenspeicherungsprovider, "
		  + "der die Aktualisierung und das System unterst\u00fctzt, registriert ist, und wiederholen Sie den Vorgang." },
		
		{ "SERVICE_ERROR_UPDATE_EXTERNALLY_HOSTED", 
		  "ATKUPD613E Die Aktualisierung \"{0}\" wurde nicht heruntergeladen. "
		  + "Sie wird f\u00fcr die Installation nicht zwischengespeichert oder installiert. Beachten Sie, dass diese Aktualisierung extern gehostet wird. "
		  + "Daher m\u00fcssen Sie die Aktualisierung manuell herunterladen. In der Webbenutzerschnittstelle wird eine Anleitung f\u00fcr den Download extern "
		  + "bereitgestellter Aktualisierungen angezeigt. W\u00e4hlen Sie in der Webschnittstelle die Aktualisierung und anschlie\u00dfend die Downloadoption aus." },
		
		{ "SERVICE_ERROR_NO_FILES", 
		  "ATKUPD614E In der Installationszwischenspeicherungsanforderung wurde angegeben, dass weder Bin\u00e4rdateien noch Metadatendateien \u00fcbertragen werden sollen. "
		  + "Eine Anforderung muss die \u00dcbertragung von mindestens einem der beiden Dateitypen vorsehen. Es m\u00fcssen entweder Bin\u00e4rdateien oder Metadatendateien \u00fcbertragen werden. "
		  + "\u00c4ndern Sie die Anforderung und geben Sie an, dass Bin\u00e4rdateien, Metadatendateien oder beide \u00fcbertragen werden. Versuchen Sie die Anforderung dann erneut." },
		
		{ "SERVICE_ERROR_NO_UPDATES", 
		  "ATKUPD615E In der Installationszwischenspeicherungsanforderung wurden keine Aktualisierungen angegeben. In der Anforderung muss aber mindestens eine Aktualisierung angegeben werden. "
		  + "\u00c4ndern Sie die Anforderung und geben Sie eine Aktualisierung an. Versuchen Sie die Anforderung dann erneut." },
		
		//
		// service warning messages
		//
		
		{ "SERVICE_LOCATION_NOT_SUPPORTED", 
		  "ATKUPD616W Kein Installationszwischenspeicherungsprovider unterst\u00fctzt das System \"{0}\", Pfad \"{1}\". "
		  + "Aktualisierungen werden f\u00fcr die Installation in dieser Speicherposition nicht zwischengespeichert. "
		  + "Suchen Sie oben nach fr\u00fcheren \u00e4hnlichen Fehlern, beheben Sie die Fehler und wiederholen Sie die Operation." },
		
		{ "SERVICE_WARNING_UPDATE_NOT_APPLICABLE", 
		  "ATKUPD617W Die Aktualisierung \"{0}\" ist f\u00fcr das System \"{1}\" nicht g\u00fcltig. Die Aktualisierung wird f\u00fcr die Installation auf diesem System nicht zwischengespeichert." },
		
		{ "SERVICE_WARNING_ALREADY_DOWNLOADED", 
		  "ATKUPD618W Die Aktualisierung \"{0}\" ist auf dem Management-Server-System bereits vorhanden. Die Aktualisierung wird nicht von dem System abgerufen." },
		
		//
		// installation caching task messages
		//
		
		{ "DISTRIBUTION_TASK_STARTED", "ATKUPD625I Die Installationszwischenspeicherung wurde gestartet." },
		
		{ "DISTRIBUTION_TASK_ENDED_ERROR", "ATKUPD626W Die Installationszwischenspeicherung wurde mit Fehlern beendet." },
		
		{ "DISTRIBUTION_TASK_ENDED", "ATKUPD627I Die Installationszwischenspeicherung wurde erfolgreich beendet." },
		
		{ "DISTRIBUTION_TASK_CANCELING", "ATKUPD628I Die Installationszwischenspeicherung wurde abgebrochen." },
		
		{ "DISTRIBUTION_TASK_SYSTEMS", "ATKUPD629I Die Installationszwischenspeicherung wird f\u00fcr {0} Systeme durchgef\u00fchrt." },
		
		{ "DISTRIBUTION_TASK_ENDING", "ATKUPD630I Die Installationszwischenspeicherung f\u00fcr die Aktualisierung wurde abgeschlossen." },
		
		{ "DISTRIBUTION_TASK_DOWNLOAD_NEEDED", 
		  "ATKUPD631I F\u00fcr die Installationszwischenspeicherung der Aktualisierung m\u00fcssen zun\u00e4chst {0} Aktualisierungen heruntergeladen werden. Der Download wird gestartet." },
		
		{ "DISTRIBUTION_TASK_TARGET_STARTING", "ATKUPD632I Die Installationszwischenspeicherung hat die Verarbeitung des Systems \"{0}\" gestartet." },
		
		{ "DISTRIBUTION_TASK_TARGET_COMPLETE", "ATKUPD633I Die Installationszwischenspeicherung hat die Verarbeitung des Systems \"{0}\" fertig gestellt." },
		
		{ "DISTRIBUTION_TASK_NO_UPDATES", "ATKUPD634W An die Installationszwischenspeicherung wurden keine Aktualisierungen \u00fcbergeben. Die Task wird beendet." },
		
		{ "DISTRIBUTION_TASK_NONE_APPLICABLE", 
		  "ATKUPD635W Keine der f\u00fcr diese Task ausgew\u00e4hlten Aktualisierungen ist f\u00fcr das System \"{0}\" g\u00fcltig. Das System wird \u00fcbersprungen." },
		
		//
		// installation caching request and target messages
		//
		
		{ "STATUS_WARNING_NO_ENDPOINTS",
		  "ATKUPD640W Keine Systeme in der Installationszwischenspeicherungsanforderung. Dieser Vorgang wird beendet." },

		{ "STATUS_REQUEST_UNKNOWN", "ATKUPD641W Der Status der Installationszwischenspeicherungsanforderung ist unbekannt." },
		
		{ "STATUS_REQUEST_INITIALIZED", "ATKUPD642I Die Installationszwischenspeicherungsanforderung wird initialisiert." },
		
		{ "STATUS_REQUEST_ACTIVE", "ATKUPD643I Eine neue Installationszwischenspeicherungsanforderung ist aktiv." },
		
		{ "STATUS_REQUEST_ENDED", "ATKUPD644I Die Installationszwischenspeicherungsanforderung wurde beendet." },
		
		{ "STATUS_REQUEST_FAILED", 
		  "ATKUPD645E Die Installationszwischenspeicherungsanforderung wurde mit einem Fehler beendet. "
		  + "Suchen Sie oben nach fr\u00fcheren \u00e4hnlichen Fehlern, beheben Sie die Fehler und wiederholen Sie die Operation." },
		
		{ "STATUS_PROVIDER_FAILED", 
		  "ATKUPD660E Installationszwischenspeicherungsanforderung f\u00fcr Provider \"{0}\" ist fehlgeschlagen. "
		  + "Suchen Sie oben nach fr\u00fcheren \u00e4hnlichen Fehlern, beheben Sie die Fehler und wiederholen Sie die Operation." },
		
		{ "STATUS_PROVIDER_ACTIVE", "ATKUPD661I Der Installationszwischenspeicherungsprovider \"{0}\" ist aktiv." },
		
		{ "STATUS_PROVIDER_SUCCESS", "ATKUPD662I Der Installationszwischenspeicherungsprovider \"{0}\" wurde erfolgreich beendet." },
		
		{ "STATUS_PROVIDER_CANCELED", 
		  "ATKUPD663E Die Installationszwischenspeicherungsanforderung f\u00fcr \"{0}\" wurde vom Benutzer abgebrochen." },
		
		{ "STATUS_PROVIDER_TIMEDOUT", 
		  "ATKUPD664E Die Installationszwischenspeicherungsoperation f\u00fcr \"{0}\" hat das Zeitlimit \u00fcberschritten. Die Operation wurde nicht innerhalb des angegebenen Zeitlimits abgeschlossen. "
		  + "Ermitteln Sie, ob die Operation erfolgreich h\u00e4tte abgeschlossen werden k\u00f6nnen, wenn mehr Zeit verf\u00fcgbar gewesen w\u00e4re, oder ob die Funktion blockiert "
		  + "ist und auch bei einem gr\u00f6\u00dferen Zeitlimit kein Erfolg zu erwarten gewesen w\u00e4re. Wenn mehr Zeit ben\u00f6tigt wird, \u00e4ndern Sie die Parameter entsprechend "
		  + "oder unterteilen Sie die Funktion in mehrere Bestandteile und f\u00fchren Sie diese separat aus. Wenn der Vorgang blockiert ist, wenden Sie sich an Ihren Ansprechpartner." },
		
		{ "STATUS_PROVIDER_BAD_ENDPOINT", 
		  "ATKUPD665E Fehlendes oder falsches System, das vom Installationszwischenspeicherungsprovider \"{0}\" nicht unterst\u00fctzt wird. "
		  + "Suchen Sie oben nach fr\u00fcheren \u00e4hnlichen Fehlern, beheben Sie die Fehler und wiederholen Sie die Operation." },
		
		//
		// installation caching update messages
		//
		
		{ "STATUS_UPDATE_DISTRIBUTETO_FAILED", 
		  "ATKUPD680E Die \u00dcbertragung der Aktualisierung \"{0}\" in den Pfad \"{1}\" auf dem System \"{2}\" ist fehlgeschlagen. "
		  + "Suchen Sie oben nach fr\u00fcheren \u00e4hnlichen Fehlern, beheben Sie die Fehler und wiederholen Sie die Operation." },
		
		{ "STATUS_UPDATE_DISTRIBUTEFROM_FAILED", 
		  "ATKUPD681E Die \u00dcbertragung der Aktualisierung \"{0}\" vom Pfad \"{1}\" auf dem System \"{2}\" ist fehlgeschlagen. "
		  + "Suchen Sie oben nach fr\u00fcheren \u00e4hnlichen Fehlern, beheben Sie die Fehler und wiederholen Sie die Operation." },
		
		{ "STATUS_UPDATE_FILE_MISSING", 
		  "ATKUPD682E In der Aktualisierung \"{0}\" im Pfad \"{1}\" auf dem System \"{2}\" fehlt eine Datei. "
		  + "Ermitteln Sie, warum die Datei fehlt, oder stellen Sie eine korrekte Kopie der Datei bereit und wiederholen Sie die Operation." },
		
		{ "STATUS_UPDATE_DIRECTORY_FAILED", 
		  "ATKUPD683E Die \u00dcbertragung der Aktualisierung \"{0}\" ist fehlgeschlagen, da das Verzeichnis \"{1}\" auf dem lokalen "
		  + "System \"{2}\" nicht erstellt werden konnte. Ermitteln Sie im Zielsystem, warum das Verzeichnis nicht erstellt werden konnte, z. B. weil der Name bereits vorhanden "
		  + "ist, weil nicht gen\u00fcgend Speicherplatz verf\u00fcgbar ist, weil keine Schreibberechtigung erteilt wurde usw. Beheben Sie das erkannte Problem und wiederholen Sie die Operation." },
		
		{ "STATUS_UPDATE_DISTRIBUTETO_ACTIVE", "ATKUPD684I Die Aktualisierung \"{0}\" wird in den Pfad \"{1}\" auf dem System \"{2}\" \u00fcbertragen." },
		
		{ "STATUS_UPDATE_DISTRIBUTEFROM_ACTIVE", "ATKUPD685I Die Aktualisierung \"{0}\" wird aus dem Pfad \"{1}\" der verwalteten Ressource \"{2}\" \u00fcbertragen." },
		
		{ "STATUS_UPDATE_DISTRIBUTED_TO", 
		  "ATKUPD686I Die Aktualisierung \"{0}\" wurde f\u00fcr die Installation in dem Pfad \"{1}\" auf der verwalteten Ressource \"{2}\" erfolgreich zwischengespeichert." },
		
		{ "STATUS_UPDATE_DISTRIBUTED_FROM", 
		  "ATKUPD687I Die Aktualisierung \"{0}\" wurde erfolgreich aus dem Pfad \"{1}\" auf dem System \"{2}\" kopiert." },
		  
		{ "STATUS_UPDATE_CURRENTFILE", "ATKUPD688I Aktualisierung \"{0}\" Die Aktualisierungsdatei \"{1}\" wird verarbeitet." }	 				
		  	    
	};
}
