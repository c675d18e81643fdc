/*
 * Supplies German text for the same console string keys that RCResources defines, for
 * ResourceBundle lookups made with a German locale. The bundle machinery loads this class by its
 * _de suffix, calls getContents once and indexes the pairs by key, with RCResources linked as its
 * parent. A key found here returns the German text. A key missing here falls through to the base
 * bundle and appears in English rather than failing. Menu labels, key names, error and
 * confirmation messages, accessibility texts and extension metadata are all looked up by the same
 * keys in both bundles.
 */
package com.syrerio.twg.rcconsole;

import java.util.ListResourceBundle;

/**
 * Keys must be spelled exactly as in RCResources, since lookup is by exact, case-sensitive string;
 * a misspelled key here is never reached by callers, and the English text for the intended key
 * shows instead. A key present only here would resolve for German locales but throw
 * MissingResourceException for any locale that falls back to the base bundle alone.
 */
public class RCResources_de extends ListResourceBundle {

	/**
	 * Rows are {key, value} pairs that ListResourceBundle hashes by key, so their order,
	 * indentation and grouping carry no meaning; several pairs sharing one physical line, as the
	 * image.desc rows and extension.vendor do, load exactly like separate lines. Keys must be
	 * non-null Strings and values non-null, or building the lookup table throws. The {0} and {1}
	 * placeholders in RCConsoleListTableAccessibleDesc and RCImagePanelAccessibleDesc must survive
	 * translation, because callers fill them in whatever the locale. RCKeyboard1 and RCKeyboard2
	 * must still open and close the parenthesis around the keyboard name, since they are joined
	 * around it. Letters such as ü, ß and Ö are written directly in the source, so they come out
	 * right only if the file is compiled with the encoding it was saved in.
	 */
	private static final Object[][] contents = {
		{"RCSession","Sitzung"},
		{"RCFile","Datei"},
		{"RCActions","Aktionen"},
		{"RCEdit","Bearbeiten"},
		{"RCMonitor","Überwachen"},
		{"RCActive","Aktiv"},
		{"RCSuspend","Aussetzen"},
		{"RCHelp","Hilfe"},
		{"RCContents","Inhalt"},
		{"RCAbout","Produktinformationen"},
		{"RCKeys","Tastatureingaben"},
		{"RCCtrlEsc","Strg+Esc"},
		{"RCCtrlAltDel","Strg+Alt+Entf"},
		{"RCAltTab","Alt+Tab"},
		{"RCAltEsc","Alt+Esc"},
		{"RCLogCreationError","Fehler bei der Erstellung des Protokolls."},
		{"RCImproperChars","Einige Zeichen im Protokollnamen verursachen einen Konflikt mit dem Dateisystem."},
		{"RCDuplicateError","Ein Protokoll mit diesem Namen ist bereits vorhanden."},
		{"RCKnockReject","Die Berechtigung für Bildschirmzugriff wurde zurückgewiesen."},
		{"RCKnockTimeout","Bei der Berechtigung für Bildschirmzugriff ist eine Zeitlimitüberschreitung aufgetreten."},
		{"RCErrorTitle","Fehler"},
		{"RCJavaError","Die Fernsteuerungskonsole konnte eine erforderliche Java-Ressource nicht zuordnen."},
		{"RCConnect","Verbindung wird hergestellt..."},
		{"RCRequestControl","Steuerung wird angefordert ..."},
			{"RCRequestMessage","Ein anderer Benutzer fordert die Steuerung an. Soll die Anforderung akzeptiert werden?"},
			{"RCRequestBusy","Eine andere Konsole fordert derzeit die Steuerung an."},
			{"RCRequestDenied","Die Steueranforderung wurde zurückgewiesen oder das Zielsystem hat eine Sitzungsänderung erzwungen."},
			{"RCConnectError","Der Fernsteuerungsservice konnte keine Verbindung herstellen."},
				{"RCAgentInUseError","Der angeforderte Agent wird bereits von einem anderen Server verwendet."},
				{"RCConnectMaxSessionsError","Der Fernsteuerungsservice konnte keine Verbindung herstellen, da die maximal zulässige Anzahl Sitzungen überschritten wurde."},
				{"RCCorruptFileError","Protokolldatei ist beschädigt."},
				{"RCDeleteError","Fehler beim Löschen des Protokolls."},
			{"RCUnknown","Unbekannt"},
				{"RCDeleteConfirm","Soll das ausgewählte Protokoll wirklich gelöscht werden?"},
				{"RCConfirmTitle","Bestätigung"},
			{"RCClientEnded","Der Fernsteuerungsservice wurde beendet."},
			{"RCClientFailed","Der Fernsteuerungsservice konnte auf dem Zielsystem nicht gestartet werden."},
			{"RCSelfControl","Der Fernsteuerungsservice kann sich nicht selbst steuern."},
			{"RCTransportError","Kommunikationsfehler"},
				{"RCTimeoutError","Zeitlimitüberschreitung bei der Übertragung."},
			{"RCTimeoutExpired","Automatische Zeitlimitüberschreitung abgelaufen."},
					{"RCKeyboard1","Die Client-Tastaturinformationen ("},
					{"RCKeyboard2",") wurden auf dem Server nicht gefunden.\nDie US101-Standardtastaturinformationen werden verwendet."},
				{"RCSaveSessionMessage","Geben Sie einen beschreibenden Namen für diese Sitzungsprotokolldatei ein."},
				{"RCSaveSessionTitle","Sitzung speichern unter..."},
					{"RCLogSessionError","Die Sitzungsprotokollierung wurde aufgrund eines Fehlers beim Beschreiben des Datenträgers auf dem Server beendet.\nStellen Sie sicher, dass der Server über ausreichenden Festplattenspeicherplatz verfügt."},
				{"RCStartLog","Sitzungsprotokoll starten..."},
				{"RCStopLog","Sitzungsprotokoll stoppen..."},
				{"RCTransfer","Zwischenablage übertragen"},
				{"RCStop","Stopp"},
				{"RCPlay","Wiedergabe"},
				{"RCPause","Pause"},
				{"RCFast","Schnell"},
					{"RCFastest","Schnellste"},
				{"RCMedium","Mittel"},
				{"RCSlow","Langsam"},
				{"RCExit","Schließen"},
					{"RCFastAccessibleDesc","Klicken Sie auf Schnell, um diese Aktualisierungsfrequenz auszuwählen."},
					{"RCFastestAccessibleDesc","Klicken Sie auf Schnellste, um diese Aktualisierungsfrequenz auszuwählen."},
					{"RCMediumAccessibleDesc","Klicken Sie auf Mittel, um diese Aktualisierungsfrequenz auszuwählen."},
					{"RCSlowAccessibleDesc","Klicken Sie auf Langsam, um diese Aktualisierungsfrequenz auszuwählen."},
					{"RCActiveAccessibleDesc","Klicken Sie auf Aktiv, um eine aktive Steuerung anzufordern."},
					{"RCMonitorAccessibleDesc","Klicken Sie auf Überwachen, um den Status der Überwachungssteuerung aufzurufen."},
					{"RCSuspendAccessibleDesc","Klicken Sie auf Aussetzen, um den Status der Aussetzsteuerung aufzurufen."},
					{"RCStartLogAccessibleDesc","Klicken Sie auf Sitzungsprotokoll starten..., um die Aufzeichnung von Anzeigenabbildern für diese Sitzung zu starten."},
					{"RCStopLogAccessibleDesc","Klicken Sie auf Sitzungsprotokoll stoppen..., um die Aufzeichnung von Anzeigenabbildern für diese Sitzung zu stoppen."},
					{"RCTransferAccessibleDesc","Klicken Sie auf Zwischenablage übertragen, um die Zwischenablage von der Verwaltungskonsole auf das verwaltete System zu kopieren."},
					{"RCCtrlAltDelAccessibleDesc","Drücken Sie Strg+Alt+Entf, um diese Tastenkombination an die Fernsteuerungssitzung zu senden."},
					{"RCAltTabAccessibleDesc","Drücken Sie Alt+Tab, um diese Tastenkombination an die Fernsteuerungssitzung zu senden."},
					{"RCAltEscAccessibleDesc","Drücken Sie Alt+Esc, um diese Tastenkombination an die Fernsteuerungssitzung zu senden."},
					{"RCCtrlEscAccessibleDesc","Drücken Sie Strg+Esc, um diese Tastenkombination an die Fernsteuerungssitzung zu senden."},
					{"RCPlayAccessibleDesc","Klicken Sie auf Wiedergabe, um die Aufzeichnung zu starten."},
					{"RCStopAccessibleDesc","Klicken Sie auf Stopp, um die Aufzeichnung zu stoppen."},
					{"RCPauseAccessibleDesc","Klicken Sie auf Pause, um die Aufzeichnung anzuhalten."},
					{"RCConsoleListTableAccessibleDesc","Zeigt eine Liste aller {0}-Konsolen an, auf denen ferne Sitzungen mit {1} ausgeführt werden."},
					{"RCConsolesAccessibleDesc","Klicken Sie auf Konsolenliste, um eine Liste der Konsolen anzuzeigen, auf denen ferne Sitzungen mit diesem System ausgeführt werden."},
					{"RCImagePanelAccessibleDesc","Ein Anzeigenabbild des Desktops des verwalteten Systems anzeigen: {0}."},
					
					
			{"RCConsoleTimeout","Verbindung bei inaktiver Fernsteuerungskonsole beenden nach"},
			{"RCTimeout","Automatische Zeitlimitüberschreitung"},
			{"RCStateComboBoxAccessibleName","Auswahl des Sitzungsstatus."},
			{"RCStateComboBoxAccessibleDesc","Wählen Sie den Standardstatus der Anfangssitzung aus."},
			{"RCConsoleTimeoutSpinnerAccessibleName","Konfiguration für automatische Zeitlimitüberschreitung in Minuten."},
			{"RCConsoleTimeoutSpinnerAccessibleDesc","Geben Sie den Zeitlimitwert in Minuten an."},
			{"RCSeconds","Sekunde(n)"},
			{"RCMinutes","Minute(n)"},
			{"RCMinutesAccessibleDesc","Die Zeitlimiteinheiten werden in Minuten angegeben."},
					{"RCConsoleTimeoutAccessibleDesc","Aktivieren Sie dieses Feld, um die Verbindung zu beenden, wenn die Fernsteuerungskonsole inaktiv ist."},
					{"RCTimeoutAccessibleDesc","Wird zum Konfigurieren der Einstellungen für die automatische Zeitlimitüberschreitung verwendet."},
					{"RCDefaultStateTitle","Status beim Sitzungsstart"},
					{"RCDefaultState","Standardsitzungsstatus beim Verbinden mit einem Agenten"},
			{"RCDefaultStateTitleComboAccessibleName","Einstellungen für Status beim Sitzungsstart."},
			{"RCDefaultStateTitleComboAccessibleDesc","Wählen Sie den Status beim Sitzungsstart aus."},
			{"RCDefaultStateAccessibleDesc","Der Standardsitzungsstatus, der beim Herstellen einer Verbindung mit einem Agenten verwendet wird."},
			{"RCDefaultStateTitleAccessibleDesc","Wird zum Konfigurieren der Einstellungen für den Status beim Sitzungsstart verwendet."},
					{"RCIndex","Index"},
					{"RCConsoles","Konsolenliste"},
					{"RCConsoleList","Liste der Fernsteuerungskonsolen"},
					{"RCUser","Benutzer"},

								{"RCSessionPlayerTitle","Player für Fernsteuerungssitzung"},

					{"RCRefreshSettings","Einstellungen zum Aktualisierungsintervall"},
					{"RCRefresh","Aktualisierungsfrequenz"},
					{"RCConsoleTitle","Fernsteuerung"},
					{"RCDescription","Baut Zugriff mit Gesamtanzeige zu einem fernen System auf."},
			{"extension.name", "Unterstützung für Fernsteuerung"},
                        {"image.desc.com.tivoli.twg.rcconsole.images.remwc24.gif","Fernsteuerungssymbol"},
                        {"image.desc.com.tivoli.twg.rcconsole.images.remwc16.gif","Fernsteuerungssymbol"},
                        {"image.desc.com.tivoli.twg.rcconsole.images.remwc32.gif","Fernsteuerungssymbol"},			{"extension.vendor", "IBM"},

	};

	/**
	 * Returns the static array itself, not a copy; ListResourceBundle reads it once into its key
	 * table on first lookup, so later edits to the array would not reach callers. Translations are
	 * therefore changed only by editing the rows above and rebuilding.
	 */
	public Object[][] getContents() {
			return contents;
	}
}
