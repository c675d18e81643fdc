/*
 * Supplies German display and accessibility text for dialogs, file choosers, tables, status bars,
 * graphs and address and number input fields, as a Java ResourceBundle. Each entry pairs a lookup
 * key with the string used for a label, button, dialog title, accessible name, description or
 * role. ResourceBundle.getBundle selects this class for a German locale and calls getContents to
 * build its key table, then answers getString lookups from that table. A key absent here is
 * searched for along the parent bundle chain, and MissingResourceException results only if no
 * bundle in the chain has it. Some values are patterns with numbered placeholders that callers
 * fill in before display.
 */
package com.syrerio.twg.guilibs;

import java.util.ListResourceBundle;

/**
 * The _de suffix ties the class to German: getBundle builds candidate class names by appending
 * locale suffixes to the base name. A lookup under base name
 * com.syrerio.twg.guilibs.TWGGUILibsResources with Locale.GERMAN, or with de_DE when no more
 * specific class exists, therefore resolves here. Renaming the class or moving its package breaks
 * that match without any compile error, and lookups then fall back to other bundles or fail.
 * getBundle creates the instance reflectively, so the class needs the public no-argument
 * constructor it gets implicitly.
 */
public class TWGGUILibsResources_de extends ListResourceBundle {
    /**
     * ListResourceBundle calls this when a key is first needed and copies every row into a hash
     * map, using element 0 as the String key and element 1 as the value. That instance then
     * answers lookups from the map. Because rows go into a map, a key repeated later in the array
     * replaces the earlier value instead of causing an error. A null key or value makes loading
     * throw NullPointerException. Example: getString("CancelButton") on this bundle yields
     * "Abbrechen", and getString("OKButton") yields "OK".
     */
    public Object[][] getContents() {
        // The static array is returned directly, not copied, so every instance of this bundle
        // reads the same rows; text changes belong in the initializer below.
        return contents;
    }
    
	private static final Object[][] contents = {

		{
			// Accessibility Strings
			// FILE SYSTEM VIEWER
			// FILE TYPES SECTION
			// FileType Chooser
			"FileTypesAccessibleDesc", "Dateifilterinformationen"
		}, {
			"FileTypesTextAccessibleDesc", "Wählen Sie einen Dateifilter aus."
		}, {
			"DrivesAccessibleDesc", "Laufwerkdaten"}

		, {
			// File Chooser
			"DirListAccessibleDesc", "Wählen Sie ein Verzeichnis aus."
		}

		, {
			// File or Directory selection area
			"Drives", "Laufwerke:"
		}

		, {
			"Directories", "Verzeichnisse:"
		}

		, {
			"Source", "Quelle:"
		}

		, {
			"FileName", "Dateiname"
		}

		, {
			"FileList", "Dateien"
		}

		, {
			"FileTypes", "Folgende Dateitypen anzeigen"
		}

		, {
			"FileNameAccessibleDesc", "Name der Datei"
		}

		, {
			"SourceAccessibleDesc", "Informationen zur Quellenposition"
		}

		, {
			"SourceTextAccessibleDesc",
			"W\u00e4hlen Sie die Quellenposition des Dateisystems aus."

		}

		, {
			// Directories
			"DirectoryLabelAccessibleDesc",
			  "Diese Bezeichnung weist auf das aktuell "
			+ "ausgew\u00e4hlte Verzeichnis hin."
		}

		, {
			"DirectoriesAccessibleDesc",
			"Verzeichnisinformationen"
		}

		, {
			"DestinationAccessibleDesc", "Informationen zum Zieldateisystem"
		}

		, {
			"FileNameTextAccessibleDesc", "Geben Sie einen Dateinamen ein."
		}

		, {
			"DestinationTextAccessibleDesc",
			"W\u00e4hlen Sie die Zielposition des Dateisystems aus."
		}

		, {
			"FileListAccessibleDesc", "W\u00e4hlen Sie eine Datei aus."
		}

		, {
			// File System labels
			"Destination", "Zieladresse:"
		}

		, {
			// File System viewer labels
			"FileOpen", "Datei ge\u00f6ffnet"
		}

		, {
			"FileSave", "Datei speichern"
		}

		, {
			"FileDialogOpen", "Offen"
		}

		, {
			// File System viewer dialog titles
			"NoticesDialogTitle", "Hinweis"
		}

		, {
			"EasterEggDialogTitle", "Entwicklerteam von {0}"
		}

		, {
			// File System viewer accessibility strings
			"DirectoryChooserDialogAccessibleDesc",
            "Verwenden Sie diesen Dialog, um ein Verzeichnis auszuw\u00e4hlen."
		}

		, {
			"FileDialogAccessibleDesc",
			"Verwenden Sie diesen Dialog, um eine Datei auszuw\u00e4hlen."
		}

		, {
			// File System viewer dialog textfield labels and other strings
			"DriveNotAvailable",
			"Das ausgew\u00e4hlte Laufwerk wird nicht verwendet."
		}

		, {
			"FileNotFound", "Datei nicht gefunden."
		}

		, {
			// File System viewer's error message
			"CannotWrite", "Datei kann zum Schreiben nicht ge\u00f6ffnet werden."
		}

		, {
			// File transfer classes
			"QueryFileSystem", "Abfrage auf Dateisystem wird durchgef\u00fchrt..."
		}

		, {
			"FileOverwriteWarning",
			"\"Die Datei ist bereits vorhanden. Soll sie \u00fcberschrieben werden?\""
		}

		, {
			// General TWG GUI Lib strings
			// TWG Dialog strings
			"HelpButton", "Hilfe"
		}

		, {
			"HelpButtonAccessibleDesc",
			"Klicken Sie auf Hilfe, um den Hilfetext anzuzeigen."
		}

		, {"OKButton", "OK"}

		, {
			"OKButtonAccessibleDesc",
			"Klicken Sie auf OK, um die aktuelle Auswahl zu akzeptieren."
		}

		, {"CancelButton", "Abbrechen"}

		, {
			"CancelButtonAccessibleDesc",
			"Klicken Sie auf Abbrechen, um das Dialogfenster zu schlie\u00dfen."
		}

		, {
			// TWGStatusField strings
			"StatusFieldAccessibleDesc",
			"Dieses Feld enth\u00e4lt Informationen zum Status des aktuellen "
				+ "Fensters."
		}

		, {
			"StatusIndicatorAccessibleDesc",
			"Der Statusanzeiger wird ausgef\u00fchrt, wenn das aktuelle Fenster "
			+ "aktiv ist. Andernfalls wird er angehalten."
		}

		, {
			// TWGLabel strings
			"Lock16IconAccessibleDesc", "Verriegelungssymbol"
		}

		, {
			"UnknownKeyIconAccessibleDesc", "Unbekanntes Schl\u00fcsselsymbol"
		}

		, {
			"InvalidKeyIconAccessibleDesc", "Ung\u00fcltiges Schl\u00fcsselsymbol"
		}

		, {
			"ValidKeyIconAccessibleDesc", "G\u00fcltiges Schl\u00fcsselsymbol"
		}

		, {
			// TWGTreeTable strings
			"showColumn", "Spalte einblenden"
		}

		, {
			"hideColumn", "Spalte ausblenden"
		}

		, {
			"hideColumnAccessibleDesc",
			"Klicken Sie auf Spalte ausblenden, um diese Spalte auszublenden."
		}

		, {
			"TWGTableAccessibleHeaderDescIntro", "Bezeichnungen der Tabellen\u00fcberschrift: "
		}

		, {
			"selected", "Ausgew\u00e4hlt"
		}

		, {
			"notSelected", "Nicht ausgew\u00e4hlt"
		}

		, {
			"ascendingSort", "Aufsteigend"
		}

		, {
			"ascendingSortAccessibleDesc",
			  "Klicken Sie auf Aufsteigend, um Zeilen nach dieser Spalte in "
			+ "aufsteigender Reihenfolge zu sortieren. "
		}

		, {
			"descendingSort", "Absteigend"
		}

		, {
			"descendingSortAccessibleDesc",
			  "Klicken Sie auf Absteigend, um Zeilen nach dieser Spalte in absteigender "
			+ "Reihenfolge zu sortieren."
		}

		, {
			"copyCell", "Zelle kopieren"
		}

		, {
			"copyCellAccessibleDesc",
			 "Klicken Sie auf Zelle kopieren, um diese Zelle zu kopieren."
		}

		, {
			"copyRowsAccessibleDesc",
			"Klicken Sie auf Kopieren, um die ausgew\u00e4hlten Zeilen zu kopieren."
		}

		, {
			"copy", "Kopieren"
		}

		, {"paste", "Einf\u00fcgen"}

		, {
			// TWGTable strings
			// Menubar
			"sort", "Sortieren"
		}

		, {
			// TWGIcons
			// TWGLabel Icons
			"ErrorIconAccessibleDesc",
            "Dieses Symbol zeigt an, dass ein Fehler gemeldet wird."
		}

		, {
			"WarningIconAccessibleDesc",
            "Dieses Symbol zeigt an, dass eine Warnung ausgegeben wird."
		}

		, {
			"InfoIconAccessibleDesc",
            "Dieses Symbol zeigt an, dass Informationen verf\u00fcgbar sind."
		}

		, {
			"QuestionIconAccessibleDesc",
            "Dieses Symbol zeigt an, dass eine Frage gestellt wird."
		}

		, {
			"Error", "Fehler"
		}

		, {
			"CheckedIconAccessibleDesc",
			  "Dieses Markierungssymbol zeigt an, dass das zugeh\u00f6rige Objekt "
			+ "ausgew\u00e4hlt wurde."
		}

		, {
			"XnotIconAccessibleDesc",
			  "Dieses X-Symbol zeigt an, dass das zugeh\u00f6rige Objekt "
			+ "nicht ausgew\u00e4hlt wurde."
		}

		, {
			// TWGToolBar
			"ToolBarAccessibleName", "Funktionsleiste"
		}

		, {
			"ToolBarAccessibleDesc", "Die Funktionsleiste enth\u00e4lt Funktionsschaltfl\u00e4chen."
		}

		, {
			"ScrollButton.Accessible.Name", "Schaltfl\u00e4che zum Bl\u00e4ttern"
		}

		, {
			"ScrollButton.Accessible.Description",
			  "Dr\u00fccken Sie die Eingabetaste oder klicken Sie auf die Schaltfl\u00e4che zum Bl\u00e4ttern, "
			+ "um die ausgeblendeten Tasks anzuzeigen."
		}

		, {
			// Tool Bar Icons
			"FolderOpen32IconAccessibleDesc", "Symbol f\u00fcr ge\u00f6ffneten Ordner"
		}

		, {
			"FolderOpen16IconAccessibleDesc", "Symbol f\u00fcr ge\u00f6ffneten Ordner"
		}

		, {
			"FolderOpening32IconAccessibleDesc", "Symbol f\u00fcr sich \u00f6ffnenden Ordner"
		}

		, {
			"FolderOpening16IconAccessibleDesc", "Symbol f\u00fcr sich \u00f6ffnenden Ordner"
		}

		, {
			"FolderClosed32IconAccessibleDesc", "Symbol f\u00fcr geschlossenen Ordner"
		}

		, {
			"FolderClosed16IconAccessibleDesc", "Symbol f\u00fcr geschlossenen Ordner"
		}

		, {
			"ClosedFolderIconAccessibleDesc", "Symbol f\u00fcr geschlossenen Ordner"
		}

		, {
			"OpenFolderIconAccessibleDesc", "Symbol f\u00fcr ge\u00f6ffneten Ordner"
		}

		, {
			"FileSave24IconAccessibleDesc", "Symbol f\u00fcr Dateispeicherung"
		}

		, {
			"FileSaveAs24IconAccessibleDesc", "Symbol f\u00fcr Dateispeicherung unter"
		}

		, {
			"FileSaveRollover24IconAccessibleDesc",
			"Rollover-Symbol f\u00fcr Dateispeicherung"
		}

		, {
			"FileSaveAsRollover24IconAccessibleDesc",
			"Symbol f\u00fcr Dateispeicherung unter"
		}

		, {
			"Previous24IconAccessibleDesc", "Symbol Zur\u00fcck"
		}

		, {
			"PreviousRollover24IconAccessibleDesc", "Rollover-Symbol Zur\u00fcck"
		}

		, {
			"Next24IconAccessibleDesc", "Symbol Weiter"
		}

		, {
			"NextRollover24IconAccessibleDesc", "Rollover-Symbol Weiter"
		}

		, {
			"Refresh24IconAccessibleDesc", "Symbol f\u00fcr Aktualisierung"
		}

		, {
			"RefreshRollover24IconAccessibleDesc", "Rollover-Symbol f\u00fcr Aktualisierung"
		}

		, {
			"Delete24IconAccessibleDesc", "Symbol f\u00fcr L\u00f6schen"
		}

		, {
			"DeleteRollover24IconAccessibleDesc", "Rollover-Symbol f\u00fcr L\u00f6schen"
		}

		, {
			"Print24IconAccessibleDesc", "Symbol f\u00fcr Drucken"
		}

		, {
			"PrintRollover24IconAccessibleDesc", "Rollover-Symbol f\u00fcr Drucken"
		}

		, {
			"Index24IconAccessibleDesc", "Symbol f\u00fcr Index"
		}

		, {
			"IndexRollover24IconAccessibleDesc", "Rollover-Symbol f\u00fcr Index"
		}

		, {
			"Search24IconAccessibleDesc", "Symbol f\u00fcr Suchen"
		}

		, {
			"SearchRollover24IconAccessibleDesc", "Rollover-Symbol f\u00fcr Suchen"
		}

		, {
			"FindInPage24IconAccessibleDesc", "Symbol f\u00fcr Suche auf Seite"
		}

		, {
			"FindInPageRollover24IconAccessibleDesc", "Rollover-Symbol f\u00fcr Suche auf Seite"
		}

		, {
			"FindNextInPage24IconAccessibleDesc", "Symbol f\u00fcr Weitersuchen"
		}

		, {
			"FindNextInPageRollover24IconAccessibleDesc", "Rollover-Symbol f\u00fcr Weitersuchen"
		}

		, {
			// General Icon Description Suffixes
			"IconDescriptionSuffix", "Symbol"
		}

		, {
			"EServer10IconAccessibleDesc", "Symbol f\u00fcr eServer"
		}

		, {
			"CheckMarkIconAccessibleDesc", "Symbol f\u00fcr Haken"
		}

		, {
			"LeftArrowIconAccessibleDesc", "Symbol f\u00fcr Linkspfeil"
		}

		, {
			"RightArrowIconAccessibleDesc", "Symbol f\u00fcr Rechtspfeil"
		}

		, {
			// Required properties for accessible name, description, role, and other properties
			"AccessibleDescriptionSeparator", "|"
		}

		, {
			// TWGTreeTable properties
			"TWGTreeTableAccessibleRole", "Baumstrukturtabelle"
		}

		, {
			// TWGTableHeader properties
			"TWGTableHeaderAccessibleRole", "Tabellen\u00fcberschrift"
		}


		, {
			"TWGTableAccessibleHeaderColumnSeparator", "|"
		}
		
		, {
			// TWGTableColumnHeader properties
			
			"TWGTableAccessibleHeaderDefaultName", "Tabellen\u00fcberschrift"
		}
		
		, {
			"TWGTableAccessibleHeaderNameIntro", "Tabellen\u00fcberschrift f\u00fcr Tabelle:"
		}

		, {
			"IPAddressAccessibleDesc", "{0}-Textfeld."
		}

		, {
			// TWGIPAddressField properties
			"IPAddressAccessibleName", "IP-Adresse"
		}

		, {
			"IPAddressFieldAccessibleDesc1",
            "Geben Sie die erste Dezimalzahl f\u00fcr {0} ein."
		}

		, {
			"IPAddressFieldAccessibleDesc2",
            "Geben Sie die zweite Dezimalzahl f\u00fcr {0} ein."
		}

		, {
			"IPAddressFieldAccessibleDesc3",
            "Geben Sie die dritte Dezimalzahl f\u00fcr {0} ein."
		}

		, {
			"IPAddressFieldAccessibleDesc4",
            "Geben Sie die vierte Dezimalzahl f\u00fcr {0} ein."
		}

		, {
			"IPAddressErrorTitle", "IP-Adressfehler"
		}

		, {
			"IPAddressPasteInvalidIPAddress",
			  "Die Kopieroperation ist fehlgeschlagen. {0} ist keine g\u00fcltige "
			+ "IP-Adresse."
		}

		, {
			// TWGIPXAddressField properties
			"IPXAddressAccessibleName", "IPX-Adresse"
		}

		, {
			"IPXAddressAccessibleDesc", "Geben Sie eine IPX-Adresse ein."
		}
		
		, {
			"IPXAddressAccessibleNetworkName", "Netzname der IPX-Adresse"
		}
		
		, {
			"IPXAddressAccessibleNetworkDesc",
            "Geben Sie einen IPX-Netznamen ein."
		}


		, {
			"IPXAddressAccessibleNodeName", "Name des IPX-Adressknotens"
		}

		, {
			"IPXAddressAccessibleNodeDesc",
            "Geben Sie den Namen des IPX-Adressknotens ein."
		}

		, {
			"IPXAddressErrorTitle", "IPX-Adressfehler"
		}

		, {
			"IPXAddressPasteInvalidIPXAddress",
			  "Die Kopieroperation ist fehlgeschlagen. {0} ist keine "
			+ "g\u00fcltige IPX-Adresse."
		}

		, {
			// TWGMACAddressField properties
			"MACAddressAccessibleName", "MAC-Adresse"
		}

		, {
			"MACAddressAccessibleDesc", "Geben Sie eine MAC-Adresse ein."
		}

		, {
			"MACAddressFieldAccessibleName1",
            "Erste Hexadezimalzahl der MAC-Adresse"
		}

		, {
			"MACAddressFieldAccessibleDesc1",
			  "Geben Sie die erste Hexadezimalzahl f\u00fcr die MAC-Adresse ein."
		}

		, {
			"MACAddressFieldAccessibleName2",
            "Zweite Hexadezimalzahl der MAC-Adresse"
		}

		, {
			"MACAddressFieldAccessibleDesc2",
			  "Geben Sie die zweite Hexadezimalzahl f\u00fcr die MAC-Adresse ein."
		}

		, {
			"MACAddressFieldAccessibleName3",
	     	"Dritte Hexadezimalzahl der MAC-Adresse"
		}

		, {
			"MACAddressFieldAccessibleDesc3",
			  "Geben Sie die dritte Hexadezimalzahl f\u00fcr die MAC-Adresse ein."
		}

		, {
			"MACAddressFieldAccessibleName4",
            "Vierte Hexadezimalzahl der MAC-Adresse"
		}

		, {
			"MACAddressFieldAccessibleDesc4",
			  "Geben Sie die vierte Hexadezimalzahl f\u00fcr die MAC-Adresse ein."
		}

		, {
			"MACAddressFieldAccessibleName5",
            "F\u00fcnfte Hexadezimalzahl der MAC-Adresse"
		}

		, {
			"MACAddressFieldAccessibleDesc5",
			  "Geben Sie die f\u00fcnfte Hexadezimalzahl f\u00fcr die MAC-Adresse ein."
		}

		, {
			"MACAddressFieldAccessibleName6",
            "Sechste Hexadezimalzahl der MAC-Adresse"
		}

		, {
			"MACAddressFieldAccessibleDesc6",
			  "Geben Sie die sechste Hexadezimalzahl f\u00fcr die MAC-Adresse ein."
		}

		, {
			// MACAddressField Dialog Items
			"MACAddressErrorTitle", "MAC-Adressfehler"
		}

		, {
			"MACAddressPasteInvalidMACAddress",
			  "Die Kopieroperation ist fehlgeschlagen. {0} ist keine g\u00fcltige "
			+ "MAC-Adresse."
		}

		, {
			"StatusBarAccessibleName", "Statusleiste"
		}

		, {
			"StatusBarAccessibleDesc",
			  "Die Statusleiste enth\u00e4lt Informationen zum Status "
			+ "des aktuellen Fensters."
		}

		, {
			"UserPrompt", "Anmelden als:"
		}

		, {
			"PasswordPrompt", "Kennwort:"
		}

		, {
			"HostPrompt", "Hostsystem:"
		}

		, {
			"Server", "Server"
		}

		, {
			"Local", "Lokal"
		}

        , {"DetailsButton", "Details"}
        , {"AddButton", "Hinzuf\u00fcgen"}
        , {"RemoveButton", "Entfernen"}
		, {"DoubleFieldAccessibleName", "Feld f\u00fcr Dezimal- oder Gleitkommazahl"}
		, {"DoubleFieldAccessibleDesc", "Geben Sie eine Zahl ein, die ein Dezimalzeichen enthalten kann, oder \u00e4ndern Sie sie."}
		, {"dialogTxtNumberInvalid", "Die eingegebene Zahl ist ung\u00fcltig."}
		, {"FloatFieldAccessibleName", "Feld f\u00fcr Dezimal- oder Gleitkommazahl"}
		, {"FloatFieldAccessibleDesc", "Geben Sie eine Zahl ein, die ein Dezimalzeichen enthalten kann, oder \u00e4ndern Sie sie."}
		, {"TimeFieldAccessibleName", "Zeitfeld"}
		, {"TimeFieldAccessibleDesc", "Geben Sie eine Zeit ein oder w\u00e4hlen Sie eine aus."}

		, {"more", "Weiter..."}
		, {"up", "Nach oben..."}
		, {"down", "Nach unten..."}
		, {"dialogTitle", "Ung\u00fcltige Eingabe"}
		, {"dialogTxtNumberLessZero", "Die eingegebene Zahl darf nicht kleiner sein als null."}
		, {"dialogTxtNumberTooLarge", "Die eingegebene Zahl ist zu gro\u00df."}
		, {"MessageButton", "Nachricht"}
		, {"optionPaneMessageAccessibleDesc", "Die Nachricht f\u00fcr den Benutzer."}
		, {"LimitFieldAccessibleName", "Textfeld mit L\u00e4ngenbeschr\u00e4nkung"}
		, {"LimitFieldAccessibleDesc", "Geben Sie einen Text ein oder \u00e4ndern Sie ihn."}
		, {"LongFieldAccessibleName", "Long-Integer-Zahlenfeld"}
		, {"LongFieldAccessibleDesc", "Geben Sie eine ganze Zahl ein oder \u00e4ndern Sie diese."}
		, {"SearchPrompt", "Suchbegriff:   "}
		, {"SearchPromptAccessibleDesc", "Das Textmuster, das f\u00fcr die Suche verwendet wird."}
		, {"SearchTextAccessibleDesc", "Geben Sie das Textmuster ein, das f\u00fcr die Suche verwendet wird."}
		, {"TWGStatusIndicatorAccessibleRole", "Statusanzeiger"}
		, {"StatusIndicatorAccessibleName", "Statusanzeiger"}
		, {"StatusIndicatorIconAccessibleDesc", "Symbol f\u00fcr Statusanzeiger"}
		, {"TWGStatusPanelAccessibleRole", "Statusanzeige"}
		, {"TWGStatusFieldAccessibleRole", "Statusfeld"}
		, {"TWGMarqueePanelAccessibleRole", "Laufschriftanzeige"}
		, {"TWGMarqueeAccessibleMessageSeparator", "---"}
		, {"TWGMarqueeRunningState", "Aktiv"}
		, {"TWGMarqueeStoppedState", "Gestoppt"}
		, {"TWGLineGraphAccessibleRole", "Kurvendiagramm"}
		, {"LineGraphAccessibleDesc", "Zeigt ein Kurvendiagramm an, dessen eingezeichnete Punkte in den Daten der zugriffsf\u00e4higen Auswahl angezeigt werden k\u00f6nnen."}
		, {"LineGraphAccessibleName", "Kurvendiagramm"}
		, {"TWGCalendarPanelAccessibleRole", "Kalenderanzeige"}
		, {"TWGCalendarLaunchButtonAccessibleRole", "Schaltfl\u00e4che zum Starten des Kalenders"}
		, {"TWGCalendarSelectionButtonAccessibleRole", "Schaltfl\u00e4che zum Ausw\u00e4hlen des Kalenders"}
		, {"TWGCalendarManipulationButtonAccessibleRole", "Schaltfl\u00e4che zur Bearbeitung des Kalenders"}
		, {"TWGMenuButtonAccessibleRole", "Men\u00fcknopf"}
		
		, {"TWGCalendarLabelAccessibleRole", "Kalenderbeschriftung"}
		
		, {"TWGSplitBarAccessibleRole", "Trennleiste"}
		, {"TWGSpinFieldAccessibleRole", "Drehfeld"}
		, {"SpinFieldSelectedAccessibleDesc", "Der derzeit ausgew\u00e4hlte Wert."}
		, {"SpinIncrementButtonAccessibleDesc", "Klicken Sie hier, um den benachbarten Wert zu erh\u00f6hen."}
		, {"SpinDecrementButtonAccessibleDesc", "Klicken Sie hier, um den benachbarten Wert zu verringern."}
		, {"TWGSpinButtonAccessibleRole", "Drehknopf"}
		, {"SpinIncrementButtonAccessibleName", "Wert erh\u00f6hen"}
		, {"SpinDecrementButtonAccessibleName", "Wert verringern"}
		, {"LineGraphXAxisAccessibleName", "X-Achse des Kurvendiagramms"}
		, {"LineGraphXAxisAccessibleDesc", "Zeigt die folgenden X-Achsenbeschriftungen f\u00fcr ein Kurvendiagramm vom Ursprung an: {0}."}
		, {"LineGraphYAxisAccessibleName", "Y-Achse des Kurvendiagramms"}
		, {"LineGraphYAxisAccessibleDesc", "Zeigt die folgenden Y-Achsenbeschriftungen f\u00fcr ein Kurvendiagramm vom Ursprung an: {0}."}
		, {"TWGLineGraphYAxisAccessibleRole", "Y-Achse des Kurvendiagramms"}
		, {"TWGLineGraphXAxisAccessibleRole", "X-Achse des Kurvendiagramms"}
		, {"LineGraphPointString", "({0} , {1})"}
		, {"LineGraphAxisLabelSeparator", ""}
		, {"NumberOfCellValues", "({0} Werte)"}
		, {"TWGWindowMenuItemAccessibleDesc", "Ausw\u00e4hlen, um Fenster {0} ganz nach vorne zu verschieben."}
		, {"Ready", "Bereit"}
		, {"TLVNoMatchFound", "Keine \u00dcbereinstimmung gefunden."}

	};

	
}
