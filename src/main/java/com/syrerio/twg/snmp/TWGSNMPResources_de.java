/*
 * Supplies the German-language text for the SNMP component as a java.util.ListResourceBundle:
 * every entry pairs a lookup key with its translated string. ResourceBundle.getBundle picks this
 * class for a German locale through the "_de" suffix on its name, then calls getContents and
 * builds its key-to-value table from the returned rows. Keys not found here are looked up in the
 * parent bundle, if getBundle has set one. The keys fall into several groups: labels and
 * accessibility descriptions for dialogs, image descriptions keyed by icon path, and MIB compiler
 * warnings and errors that cite RFC sections. Values containing {0} are message patterns whose
 * placeholder is filled with an argument before display.
 */
package com.syrerio.twg.snmp;

import java.util.ListResourceBundle;

/**
 * German TWGSNMP resources.
 */
public class TWGSNMPResources_de extends ListResourceBundle {

    /**
     * ListResourceBundle calls this to fill its lookup table, and as far as the JDK shows it does
     * so only on the first key lookup, then caches the table. Editing the array after that point
     * would therefore not change what getString returns. Every row must be a two-element pair: a
     * non-null String key followed by a non-null value. A null key or value makes the table build
     * fail with a NullPointerException.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy. Every call, on any instance,
        // therefore hands back the same object.
        return contents;
    }

    /**
     * Static and final, so the array is built once when the class initializes, before getContents
     * can run, and getContents never sees it as null. Each row is {key, German text}. A key must
     * match the caller's string exactly, including case: "BR_SetButton" and
     * "BR_SetButtonAccessibleDesc" are separate entries. Row order does not affect lookup. Escapes
     * such as \n and \" in the values become real line breaks and quotes in the displayed text.
     * The //$NON-NLS-1$ marker on each row tells Eclipse's string externalization check that the
     * literal is deliberate and need not be flagged.
     */
    private static final Object[][] contents = {

        { "assoc.sysobjectid.name", "SNMP-System-Objekt-ID" }, //$NON-NLS-1$
        { "statusLabel", "Status:" }, //$NON-NLS-1$
        { "Cancel", "Abbrechen" }, //$NON-NLS-1$
        { "MIBLoader.AvailableMIBsToolTip", "Alle verfügbaren MIBs" }, //$NON-NLS-1$
        { "quitMsg", "Soll der Vorgang ohne Speichern beendet werden?" }, //$NON-NLS-1$
        { "actions", "Aktionen" }, //$NON-NLS-1$
        { "clearCN", "Löschen Sie die Angaben für den Namen der Community" }, //$NON-NLS-1$
        { "MIBLoader.AvailableMIBsTitle", "Verfügbare MIBs" }, //$NON-NLS-1$
        { "privProtocol", "Datenschutzprotokoll" }, //$NON-NLS-1$
        { "BR_NotSettable", "Kein definierbares Feld!" }, //$NON-NLS-1$
        { "BR_ResetCtr", "Soll der Zähler zurückgesetzt werden?" }, //$NON-NLS-1$
        { "Comp", "Kompilieren" }, //$NON-NLS-1$
        { "Remove", "Entfernen" }, //$NON-NLS-1$
        { "image.desc.com.tivoli.twg.snmp.images.snp16on.gif", "SNMP-Einheit, SNMP, Online" }, //$NON-NLS-1$
        { "passwordLblAccessibleDesc", "Das Kennwort für das Authentifizierungsprotokoll für dieses Profil." }, //$NON-NLS-1$
        { "BR_UNKNOWN", "Unbekannt" }, //$NON-NLS-1$
        { "BR_NOT", "Kein Zugriff möglich" }, //$NON-NLS-1$
        { "componentName", "SNMP" }, //$NON-NLS-1$
        { "cnAccessibleName", "Feld für Community-Namen" }, //$NON-NLS-1$
        { "MIBLoader.AddingImports2", "Diese MIBs werden automatisch geladen." }, //$NON-NLS-1$
        { "MIBLoader.AddingImports1", "Für die hinzugefügten MIBs gelten Abhängigkeiten zu folgenden MIBs:" }, //$NON-NLS-1$
        { "BR_Unable", "Die SNMP-MIB-Informationen stehen nicht zur Verfügung." }, //$NON-NLS-1$
        { "BR_SetErr", "SNMP-Definitionsfehler" }, //$NON-NLS-1$
        { "timeSeconds", "Sekunden" }, //$NON-NLS-1$
        { "VAR.sysName", "Systemname (MIB2)" }, //$NON-NLS-1$
        { "BR_SetButton", "Einstellen" }, //$NON-NLS-1$
        { "CR_IPhlp", "Hostname oder IP-Adresse der Einheit." }, //$NON-NLS-1$
        { "VAR.sysLocation", "Systemposition (MIB2)" }, //$NON-NLS-1$
        { "AddFile", "Importieren" }, //$NON-NLS-1$
        { "SNMPResponseError", "Beim Abrufen von SNMP-Daten ist ein Fehler aufgetreten." }, //$NON-NLS-1$
        { "BR_TARGET1", "Die ausgewählten Einheiten sind keine SNMP-Einheiten." }, //$NON-NLS-1$
        { "VAR.sysContact", "Systemkontakt (MIB2)" }, //$NON-NLS-1$
        { "File", "Datei" }, //$NON-NLS-1$
        { "CP_AvailableImportsLoaded", "Verfügbare Importe wurden geladen: {0}" }, //$NON-NLS-1$
        { "MIBLoader.LoadedMIBsTitle", "Geladene MIBs" }, //$NON-NLS-1$
        { "CP_ImportNotFound", "Import wurde nicht gefunden: {0}" }, //$NON-NLS-1$
        { "snmpVersion3", "SNMPv3" }, //$NON-NLS-1$
        { "snmpVersion2", "SNMPv2c" }, //$NON-NLS-1$
        { "snmpVersion1", "SNMPv1" }, //$NON-NLS-1$
        { "contextIDLblAccessibleDesc", "Die Kontextsteuerkomponenten-ID für dieses Profil." }, //$NON-NLS-1$
        { "Busy", "Ausgelastet" }, //$NON-NLS-1$
        { "MC_DUP", "Doppelter MIB-OID-Eintrag" }, //$NON-NLS-1$
        { "printermc.name", "Drucker" }, //$NON-NLS-1$
        { "SNMPBrowserTaskDuplicateObj",
                "Für das angegebene Objekt ist bereits eine Browsertask vorhanden. \nSoll der Vorgang fortgesetzt werden?" }, //$NON-NLS-1$
        { "typeLabel", "Typ:" }, //$NON-NLS-1$
        { "nameLabelAccessibleDesc", "Der Name des MIB-Typs des ausgewählten Elements." }, //$NON-NLS-1$
        { "contactinfoAccessibleDesc", "Die Angaben zum Ansprechpartner für das ausgewählte Einheitenattribut." }, //$NON-NLS-1$
        { "timeDay", "Tag" }, //$NON-NLS-1$
        { "CP_Start", "MIB-Kompilierung für {0} wird gestartet." }, //$NON-NLS-1$
        { "EditAccessibleDesc",
                "Klicken Sie auf Bearbeiten..., um ein ausgewähltes Profil aus der Liste der SNMPv3-Profile zu bearbeiten." }, //$NON-NLS-1$
        { "removeCommWarnPanelAccessibleDesc",
                "In diesem Textbereich werden die zum Entfernen ausgewählten Community-Namen angezeigt." }, //$NON-NLS-1$
        { "MIBLoader.NoAvailableMIBs", "Es wurden keine MIBs auf dem Server gefunden." }, //$NON-NLS-1$
        { "BR_READONLY", "Lesezugriff" }, //$NON-NLS-1$
        { "errorDisplayHints1",
                "Fehler: Anzeigehinweise für diese Syntax sind nicht zulässig. Siehe RFC 2579: \"3.1. Mapping of the DISPLAY-HINT clause\"" }, //$NON-NLS-1$
        { "password", "Kennwort" }, //$NON-NLS-1$
        { "CreateTask", "Browsertask für das Objekt erstellen..." }, //$NON-NLS-1$
        { "BR_Decimal", "Nur dezimale Eingabewerte sind zulässig." }, //$NON-NLS-1$
        { "BR_OBSOLETE", "Veraltet" }, //$NON-NLS-1$
        { "MIBLoader.RemovingImports2", "Diese MIBs werden automatisch entladen." }, //$NON-NLS-1$
        { "MIBLoader.RemovingImports1", "Für folgende MIBs gelten Abhängigkeiten zu den entfernten MIBs:" }, //$NON-NLS-1$
        { "subnetAccessibleDesc", "Geben Sie eine Teilnetzmaske ein." }, //$NON-NLS-1$
        { "CM_SelectMIB", "MIB-Datei zum Kompilieren auswählen" }, //$NON-NLS-1$
        { "contextEngineID", "ID der Kontextsteuerkomponente" }, //$NON-NLS-1$
        { "snmpmof.name", "SNMP-Einheiten" }, //$NON-NLS-1$
        { "addrAddTip", "Geben Sie die obige IP-Adresse ein und klicken Sie dann auf Hinzufügen oder drücken Sie die Eingabetaste" }, //$NON-NLS-1$
        { "BR.NotResponding", "Keine Antwort" }, //$NON-NLS-1$
        { "passwordTFAccessibleDesc", "Geben Sie in diesem Feld das Kennwort an." }, //$NON-NLS-1$
        { "snmpStationIconAccessibleDesc", "Symbol für SNMP-Station" }, //$NON-NLS-1$
        { "BR_ComboBoxAccessibleName", "Objektwert" }, //$NON-NLS-1$
        { "MIBLoader.AddingImportsError", "\nDie folgenden erforderlichen MIBs sind nicht verfügbar:\n" }, //$NON-NLS-1$
        { "image.desc.com.tivoli.twg.snmp.images.fcswitchind32.gif", "SNMP-Einheit, Fibre-Channel-Switch, Unbestimmt" }, //$NON-NLS-1$
        { "removeWarn", "Sollen die folgenden Adressen und die zugehörigen Teilnetzmasken wirklich gelöscht werden?" }, //$NON-NLS-1$
        { "profileGroupAccessibleDesc", "In diesem Fenster können Sie Einstellungen für SNMPv3-Profile angeben." }, //$NON-NLS-1$
        { "DeleteTaskOk", "Task wurde erfolgreich gelöscht." }, //$NON-NLS-1$
        { "D_invalidSN", "Ungültige Teilnetzmaske" }, //$NON-NLS-1$
        { "image.desc.com.tivoli.twg.snmp.images.fcswitchind16.gif", "SNMP-Einheit, Fibre-Channel-Switch, Unbestimmt" }, //$NON-NLS-1$
        { "CM_SelectLoadMIB", "MIB-Datei zum Laden auswählen" }, //$NON-NLS-1$
        { "image.desc.com.tivoli.twg.snmp.images.fcswitchoff32.gif", "SNMP-Einheit, Fibre-Channel-Switch, Offline" }, //$NON-NLS-1$
        { "CM_Exception", "Compiler-Ausnahmebedingung" }, //$NON-NLS-1$
        { "VonClMsg", "Soll diese Anzeige wirklich geschlossen werden?  Im folgenden Bereich wurden ungespeicherte Daten eingegeben:" }, //$NON-NLS-1$
        { "timeDays", "Tage" }, //$NON-NLS-1$
        { "AddProfileBtnAccessibleDesc", "Klicken Sie auf Hinzufügen, um dieses neue Profil hinzuzufügen." }, //$NON-NLS-1$
        { "contextIDTFAccessibleDesc", "Geben Sie in diesem Feld eine Kontextsteuerkomponenten-ID ein." }, //$NON-NLS-1$
        { "image.desc.com.tivoli.twg.snmp.images.fcswitchoff16.gif", "SNMP-Einheit, Fibre-Channel-Switch, Offline" }, //$NON-NLS-1$
        { "extension.name", "SNMP-Unterstützung" }, //$NON-NLS-1$
        { "profileListAccessibleName", "Liste der SNMPv3-Profile" }, //$NON-NLS-1$
        { "D_invalidAddr",
                "Die angegebene IP-Adresse ist ungültig. Wählen Sie OK aus und nehmen Sie dann im Feld für die Eingabe der IP-Adresse eine Korrektur vor." }, //$NON-NLS-1$
        { "changeProperties", "Einheiteneigenschaften ändern" }, //$NON-NLS-1$
        { "MIBLoader.noMIBsFound", "Keine MIBs gefunden." }, //$NON-NLS-1$
        { "snmpBranchIconAccessibleDesc", "Symbol für SNMP-Zweig" }, //$NON-NLS-1$
        { "syntaxLabelAccessibleDesc", "Die Syntax des MIB-Typs des ausgewählten Elements." }, //$NON-NLS-1$
        { "BR_NA", "Nicht verfügbar" }, //$NON-NLS-1$
        { "warningDate6", "Warnung: Das Datum liegt vor der SMI-Definition. Siehe RFC 2578: \"2. Definitions\"" }, //$NON-NLS-1$
        { "warningDate5", "Warnung: Das Datum liegt in der Zukunft. Siehe RFC 2578: \"2. Definitions\"" }, //$NON-NLS-1$
        { "warningDate4", "Warnung: Das Datum enthält eine ungültige Minutenangabe. Siehe RFC 2578: \"2. Definitions\"" }, //$NON-NLS-1$
        { "errorExports1", "Fehler: SMIv1-Exporte sind nur in SMI-Module zulässig." }, //$NON-NLS-1$
        { "warningDate3", "Warnung: Das Datum enthält eine ungültige Stundenangabe. Siehe RFC 2578: \"2. Definitions\"" }, //$NON-NLS-1$
        { "warningDate2", "Warnung: Das Datum enthält einen ungültigen Tag. Siehe RFC 2578: \"2. Definitions\"" }, //$NON-NLS-1$
        { "warningDate1", "Warnung: Das Datum enthält einen ungültigen Monat. Siehe RFC 2578: \"2. Definitions\"" }, //$NON-NLS-1$
        { "lastupdated", "Letzte Aktualisierung:" }, //$NON-NLS-1$
        { "Exit", "Beenden" }, //$NON-NLS-1$
        { "BR_ClassesPanelAccessibleName", "Einheiteninformationen" }, //$NON-NLS-1$
        { "Information", "Informationen" }, //$NON-NLS-1$
        { "accessLabelAccessibleDesc", "Die Zugriffsberechtigungen des ausgewählten Einheitenattributs." }, //$NON-NLS-1$
        { "CM_WasNotFound", "wurde nicht gefunden" }, //$NON-NLS-1$
        { "D_defCN", "Sie löschen gerade den letzten Community-Namen. Der Standardwert \"public\" wird hinzugefügt." }, //$NON-NLS-1$
        { "contactinfo", "Informationen zum Ansprechpartner:" }, //$NON-NLS-1$
        { "errorDescriptor1",
                "Fehler: Die Länge des Deskriptors {0} darf 64 Zeichen nicht überschreiten. Siehe RFC 2578: \"3.1. Macro Invocation\"" }, //$NON-NLS-1$
        { "aesPriv", "AES (Advanced Encryption Standard)" }, //$NON-NLS-1$
        { "SNMPBrowser", "SNMP-Browser" }, //$NON-NLS-1$
        { "versionLabelAccessibleDesc", "Die Eigenschaft SNMP-Version." }, //$NON-NLS-1$
        { "BR_Allowable", "Zulässige Werte:" }, //$NON-NLS-1$
        { "SelObjAccessibleDesc", "Das derzeit ausgewählte Objekt." }, //$NON-NLS-1$
        { "statusLabelAccessibleDesc", "Der Status des ausgewählten Einheitenattributs." }, //$NON-NLS-1$
        { "valueLabel", "Wert" }, //$NON-NLS-1$
        { "profilePanelAccessibleDesc",
                "In diesem Fenster können Sie die Profilnamen von Systemen angeben, für die ein eingeschränkter SNMP-Zugriff gilt." }, //$NON-NLS-1$
        { "clistAccessibleName", "Liste der Community-Namen" }, //$NON-NLS-1$
        { "infoPanelAccessibleName", "Details" }, //$NON-NLS-1$
        { "BR_WRITEONLY", "Schreibzugriff" }, //$NON-NLS-1$
        { "EditProfileBtnAccessibleDesc", "Klicken Sie auf Speichern, um Ihre Änderungen an diesem Profil zu speichern." }, //$NON-NLS-1$
        { "BR_DevInfo", "Einheitendaten" }, //$NON-NLS-1$
        { "Edit", "Bearbeiten" }, //$NON-NLS-1$
        { "changePropertiesAccessibleDesc",
                "Klicken Sie auf diese Schaltfläche, um die Eigenschaften der ausgewählten SNMP-Einheit zu ändern." }, //$NON-NLS-1$
        { "DeleteTaskConfirm", "Soll die ausgewählte Task wirklich gelöscht werden?" }, //$NON-NLS-1$
        { "CreateTaskText", "Geben Sie einen beschreibenden Namen für die Task ein." }, //$NON-NLS-1$
        { "D_Info", "INFORMATIONEN" }, //$NON-NLS-1$
        { "BR_ResetCtr2", "Klicken Sie auf Zurücksetzen, um den Zähler zurückzusetzen." }, //$NON-NLS-1$
        { "timeHours", "Stunden" }, //$NON-NLS-1$
        { "removeConfirm", "Entfernen bestätigen" }, //$NON-NLS-1$
        { "errorSubId2",
                "Fehler: Die Subkennung {0} liegt nicht zwischen 0 und 4294967295. Siehe RFC 2578: \"7.1.3. OBJECT IDENTIFIER\"" }, //$NON-NLS-1$
        { "errorSubId1",
                "Fehler: Die Subkennung {0} ist nicht ordnungsgemäß formatiert. Siehe RFC 2578: \"7.1.3. OBJECT IDENTIFIER\"" }, //$NON-NLS-1$
        { "snmpPendingIconAccessibleDesc", "Symbol für anstehende SNMP" }, //$NON-NLS-1$
        { "Contents", "Inhalt" }, //$NON-NLS-1$
        { "BR_ComboBoxAccessibleDesc", "Lesen Sie oder wählen Sie den Wert des aktuellen Objekts aus." }, //$NON-NLS-1$
        { "image.desc.com.tivoli.twg.snmp.images.snp32of.gif", "SNMP-Einheit, SNMP, Offline" }, //$NON-NLS-1$
        { "shaAuth", "SHA - HMAC" }, //$NON-NLS-1$
        { "BR_TARGET", "Ungültige Ziele" }, //$NON-NLS-1$
        { "CM_status", "Statusnachrichten" }, //$NON-NLS-1$
        { "desPriv", "DES (Data Encryption Standard, Datenverschlüsselungsstandard)" }, //$NON-NLS-1$
        { "timeSecond", "Sekunde" }, //$NON-NLS-1$
        { "CM_NextMIB2", "Schließen Sie anschließend dieses Fenster." }, //$NON-NLS-1$
        { "warningDescriptor2",
                "Warnung: Der Deskriptor {0} enthält ein unzulässiges Unterstreichungszeichen. Siehe RFC 2578: \"3.1. Macro Invocation\"" }, //$NON-NLS-1$
        { "authProtocol", "Authentifizierungsprotokoll" }, //$NON-NLS-1$
        { "profileListAccessibleDesc",
                "Diese Liste enthält die Profilnamen von Systemen, für die ein eingeschränkter SNMP-Zugriff gilt." }, //$NON-NLS-1$
        { "BR_UnableAccessibleDesc", "Es stehen zurzeit leider keine SNMP-MIB-Informationen zum Anzeigen zur Verfügung." }, //$NON-NLS-1$
        { "typeLinkAccessibleDesc", "Aktivieren Sie diesen Link, um ein neues Fenster mit einer genaueren Beschreibung dieses Attributtyps zu öffnen." }, //$NON-NLS-1$
        { "snmpVersionPanelAccessibleDesc", "In diesem Fenster können Sie die SNMP-Version auswählen, die verwendet werden soll." }, //$NON-NLS-1$
        { "BR_SelMIBAccessibleDesc",
                "Wählen Sie auf der linken Seite einen Baumknoten aus oder erweitern Sie ihn, um Details zu einem Objekt anzuzeigen." }, //$NON-NLS-1$
        { "D_SelAddrFile", "IP-Adressendatei auswählen" }, //$NON-NLS-1$
        { "BR_OutRange", "Außerhalb des Bereichs" }, //$NON-NLS-1$
        { "Add", "Hinzufügen" }, //$NON-NLS-1$
        { "BR_ClassesPanelAccessibleDesc",
                "Eine Baumstrukturansicht der von Ihnen ausgewählten SNMP- oder RMON-Einheiten. Wählen Sie einen Knoten aus, um Attribute für eine bestimmte Einheit anzuzeigen." }, //$NON-NLS-1$
        { "CancelButtonAccessibleDesc", "Klicken Sie auf Abbrechen, um diesen Dialog zu verlassen." }, //$NON-NLS-1$
        { "Help", "Hilfe" }, //$NON-NLS-1$
        { "CR_Success2", "SNMP-Einheitenerstellung" }, //$NON-NLS-1$
        { "CR_IPAddressAccessibleDesc", "Geben Sie in diesem Feld die Adresse an." }, //$NON-NLS-1$
        { "CM_CompileMIB", "MIB-Verwaltung" }, //$NON-NLS-1$
        { "DeleteTaskError", "Fehler beim Löschen der Task." }, //$NON-NLS-1$
        { "specifyIP", "IP-Adresse angeben" }, //$NON-NLS-1$
        { "profileAddAccessibleDesc",
                "Klicken Sie auf diese Schaltfläche, um das im Kombinationsfeld Profilnamen ausgewählte Profil zur Liste Profilnamen hinzuzufügen." }, //$NON-NLS-1$
        { "removeWarnPanelAccessibleDesc", "In diesem Textbereich werden die zum Entfernen ausgewählten Adressen angezeigt." }, //$NON-NLS-1$
        { "BR_SelMIBPanelAccessibleName",
                "In diesem Fenster werden Informationen zu einem Einheitenattribut angezeigt, falls eins ausgewählt ist." }, //$NON-NLS-1$
        { "warningDupImport2", "Warnung: Dieses Modul hat SNMPv2-SMI bereits aus dem SMIv2-Modul importiert." }, //$NON-NLS-1$
        { "warningDupImport1", "Warnung: Dieses Modul hat RFC1155-SMI bereits aus dem SMIv1-Modul importiert." }, //$NON-NLS-1$
        { "confirmPassword", "Kennwort bestätigen" }, //$NON-NLS-1$
        { "VAR.sysObjectID", "System-Objekt-ID (MIB2)" }, //$NON-NLS-1$
        { "infoPanelAccessibleDesc", "In diesem Fenster werden Details zum ausgewählten Einheitenattribut angezeigt." }, //$NON-NLS-1$
        { "MIBLoader.RemoveAll", "Alles entfernen" }, //$NON-NLS-1$
        { "clistAccessibleDesc",
                "Diese Liste enthält die Community-Namen von Systemen, für die ein eingeschränkter SNMP-Zugriff gilt." }, //$NON-NLS-1$
        { "CM_FileOpen", "Datei geöffnet" }, //$NON-NLS-1$
        { "BR_CREATE", "Schreiben/erstellen" }, //$NON-NLS-1$
        { "subnetListAccessibleName", "Liste der Teilnetzmasken" }, //$NON-NLS-1$
        { "removeProfileConfirm", "Soll das ausgewählte Profil wirklich gelöscht werden?" }, //$NON-NLS-1$
        { "BR_InvalidValue", "Ungültiger Wert" }, //$NON-NLS-1$
        { "image.desc.com.tivoli.twg.snmp.images.snmpbr32.gif", "Symbol für SNMP-Browser" }, //$NON-NLS-1$
        { "CP_Pending", "\"Anforderung anstehend...\"" }, //$NON-NLS-1$
        { "CR_Commhlp", "Der für diese Einheit verwendete Community-Name." }, //$NON-NLS-1$
        { "timeHour", "Stunde" }, //$NON-NLS-1$
        { "image.desc.com.tivoli.twg.snmp.images.snmpbr16.gif", "Symbol für SNMP-Browser" }, //$NON-NLS-1$
        { "descLabelAccessibleDesc", "Eine Beschreibung des ausgewählten Einheitenattributs." }, //$NON-NLS-1$
        { "removeCommWarnAccessibleDesc",
                "Aktivieren Sie die Schaltfläche Ja, um das Entfernen der folgenden Community-Namen zu bestätigen, oder klicken Sie auf Nein, um den Vorgang abzubrechen." }, //$NON-NLS-1$

        { "BR_SelMIB", "Zeigen Sie die Baumstruktur vollständig an oder wählen Sie einen MIB aus" }, //$NON-NLS-1$
        { "importTip", "Aus Datei importieren" }, //$NON-NLS-1$
        { "CreateTaskOk", "Die Browsertask für dieses Objekt wurde erfolgreich erstellt." }, //$NON-NLS-1$
        { "removeCommWarn", "Sollen die folgenden Community-Namen wirklich gelöscht werden?" }, //$NON-NLS-1$
        { "image.desc.com.tivoli.twg.snmp.images.SNMP_FILTER_S.gif", "Symbol für SNMP-Einheitengruppe" }, //$NON-NLS-1$
        { "clearLog", "Inhalt des Protokolls löschen" }, //$NON-NLS-1$
        { "CN_NameAccessibleDesc", "Geben Sie in diesem Feld einen Community-Namen ein." }, //$NON-NLS-1$
        { "contextNameTFAccessibleDesc", "Geben Sie in diesem Feld einen Kontextnamen ein." }, //$NON-NLS-1$
        { "profileNameLblAccessibleDesc", "Der Name dieses Profils." }, //$NON-NLS-1$
        { "nonUniqueProfile", "Der Profilname ist bereits vorhanden." }, //$NON-NLS-1$
        { "versionComboAccessibleName", "Kombinationsfeld für SNMP-Version" }, //$NON-NLS-1$
        { "CR_Success", "Der Vorgang war erfolgreich oder die SNMP-Einheit ist bereits vorhanden." }, //$NON-NLS-1$
        { "privComboAccessibleDesc", "Wählen Sie in diesem Kombinationsfeld ein Datenschutzprotokoll aus." }, //$NON-NLS-1$
        { "CP_3", "MIB-Objekte werden gespeichert..." }, //$NON-NLS-1$
        { "BR_OPTIONAL", "Optional" }, //$NON-NLS-1$
        { "CP_2", "MIB-Importiervorgänge werden aufgelöst" }, //$NON-NLS-1$
        { "CP_1", "MIB-Parsing abgeschlossen" }, //$NON-NLS-1$
        { "protocolGroupAccessibleDesc", "In diesem Fenster können Sie SNMP-Protokolleinstellungen angeben." }, //$NON-NLS-1$
        { "profileComboAccessibleDesc", "Wählen Sie in diesem Kombinationsfeld einen Profilnamen aus." }, //$NON-NLS-1$
        { "CR_IPAddress", "Adresse:" }, //$NON-NLS-1$
        { "removeTip", "Wählen Sie einen Eintrag aus der Liste aus und klicken Sie auf Entfernen" }, //$NON-NLS-1$
        { "tableView", "Tabellenansicht" }, //$NON-NLS-1$
        { "CP_Done", "MIB-Kompilierung abgeschlossen für: {0}" }, //$NON-NLS-1$
        { "extension.vendor", "IBM" }, //$NON-NLS-1$
        { "DeleteTask", "Löschen" }, //$NON-NLS-1$
        { "snmpNodeSetIconAccessibleDesc", "Symbol für bearbeitbaren SNMP-Knoten" }, //$NON-NLS-1$
        { "profileRemoveAccessibleDesc", "Klicken Sie auf diese Schaltfläche, um das ausgewählte Profil aus der Liste Profilnamen zu löschen." }, //$NON-NLS-1$
        { "CM_FirstMIB",
                "Wenn Sie MIBs verwalten möchten, wählen Sie Datei oben in dieser Anzeige aus, um Optionen auszuwählen." }, //$NON-NLS-1$
        { "BR_SelDet", "Ausgewählte Objektdetails" }, //$NON-NLS-1$
        { "organization", "Organisation:" }, //$NON-NLS-1$
        { "MIBLoader.LoadedMIBsToolTip", "MIBs zum Laden" }, //$NON-NLS-1$
        { "MIBLoader.CommsError", "Verbindung zum Server nicht möglich." }, //$NON-NLS-1$
        { "CM_SelectMIBAccessibleDesc",
                "Wählen Sie diesen Menüpunkt aus, um eine MIB auf Ihrem System zu suchen und zu kompilieren." }, //$NON-NLS-1$
        { "clearLogAccessibleDesc",
                "Wählen Sie Inhalt des Protokolls löschen aus, um die Statusnachrichten in diesem Fenster zu löschen." }, //$NON-NLS-1$
        { "cnAddTip", "Geben Sie den obigen Community-Namen ein und klicken Sie dann auf Hinzufügen oder drücken Sie die Eingabetaste" }, //$NON-NLS-1$
        { "DeleteTaskTitle", "Task löschen" }, //$NON-NLS-1$
        { "Del", "Löschen" }, //$NON-NLS-1$
        { "BR_READWRITE", "Schreib-/Lesezugriff" }, //$NON-NLS-1$
        { "image.desc.com.tivoli.twg.snmp.images.enswitchoff16.gif", "SNMP-Einheit, Ethernet-Switch, Offline" }, //$NON-NLS-1$
        { "VAR.sysUpTime", "Systembetriebszeit (MIB2)" }, //$NON-NLS-1$
        { "authPasswordMismatch", "Die Authentifizierungskennwörter stimmen nicht überein." }, //$NON-NLS-1$
        { "warningNamedNumber4",
                "Warnung: Die angegebene SMIv2-Zahl {0} enthält einen unzulässigen Silbentrennungsstrich. Siehe RFC 2578: \"3.1. Macro Invocation\"" }, //$NON-NLS-1$
        { "confPwdLblAccessibleDesc", "Die Bestätigung des Kennworts für das Authentifizierungsprotokoll." }, //$NON-NLS-1$
        { "image.desc.com.tivoli.twg.snmp.images.snp16of.gif", "SNMP-Einheit, SNMP, Offline" }, //$NON-NLS-1$
        { "warningNamedNumber3",
                "Warnung: Die angegebene Zahl liegt nicht zwischen 0 und 127. Siehe RFC 2578: \"7.1.4. The BITS construct\"" }, //$NON-NLS-1$
        { "warningNamedNumber2",
                "Warnung: Die angegebene Zahl liegt nicht zwischen 1 und 2147483647. Siehe RFC 2578: \"7.1.1. Integer32 and INTEGER\"" }, //$NON-NLS-1$
        { "warningNamedNumber1",
                "Warnung: Die angegebene Zahl muss mit 1 beginnen. Siehe RFC 1155: \"3.2.1.1. Guidelines for Enumerated INTEGERs\"" }, //$NON-NLS-1$
        { "specifySeed", "Wenn die Verwendung als Erkennungsbasis gewünscht wird, geben Sie {0} an." }, //$NON-NLS-1$
        { "optionalPanelAccessibleDesc", "In diesem Fenster können Sie optionale Elemente für dieses Profil angeben." }, //$NON-NLS-1$
        { "syntaxLabel", "Syntax:" }, //$NON-NLS-1$
        { "authProtocolLblAccessibleDesc", "Das Authentifizierungsprotokoll für dieses Profil." }, //$NON-NLS-1$
        { "profileSettings", "SNMPv3-Profileinstellungen" }, //$NON-NLS-1$
        { "subnetListAccessibleDesc", "Diese Liste enthält Teilnetzmasken, die während der Erkennung von SNMP-Einheiten verwendet werden." }, //$NON-NLS-1$
        { "MIBLoader.Title", "MIBs laden" }, //$NON-NLS-1$
        { "privConfPwdLblAccessibleDesc", "Die Bestätigung des Kennworts für das Datenschutzprotokoll." }, //$NON-NLS-1$
        { "image.desc.com.tivoli.twg.snmp.images.enswitchon32.gif", "SNMP-Einheit, Ethernet-Switch, Online" }, //$NON-NLS-1$
        { "descPanelAccessibleDesc", "In diesem Fenster wird eine Beschreibung des ausgewählten Einheitenattributs angezeigt." }, //$NON-NLS-1$
        { "D_duplicate", "Doppeltes Listenelement. Klicken Sie auf OK und\n nehmen Sie dann im Eingabefeld eine Korrektur vor." }, //$NON-NLS-1$
        { "pending", "Anforderung anstehend..." }, //$NON-NLS-1$
        { "valuePanelAccessibleName", "Wert" }, //$NON-NLS-1$
        { "image.desc.com.tivoli.twg.snmp.images.enswitchon16.gif", "SNMP-Einheit, Ethernet-Switch, Online" }, //$NON-NLS-1$
        { "SelObj", "Ausgewähltes Objekt:" }, //$NON-NLS-1$
        { "valueLabelAccessibleDesc", "Der Wert des ausgewählten Objekts." }, //$NON-NLS-1$
        { "removeWarnAccessibleDesc",
                "Aktivieren Sie die Schaltfläche Ja, um das Entfernen der folgenden Adressen und der zugehörigen Teilnetzmasken zu bestätigen, oder klicken Sie auf Nein, um den Vorgang abzubrechen." }, //$NON-NLS-1$
        { "BR_Det", "Details:" }, //$NON-NLS-1$
        { "subnetFieldTip", "Beispiel: 255.255.240.0 (wahlfrei)" }, //$NON-NLS-1$
        { "BR_MANDATORY", "Verbindlich" }, //$NON-NLS-1$
        { "BR_UnablePanelAccessibleDesc",
                "In diesem Fenster werden SNMP-MIB-Informationen angezeigt, falls diese verfügbar sind." }, //$NON-NLS-1$
        { "timeMinutes", "Minuten" }, //$NON-NLS-1$
        { "BR_ResetButton", "Zurücksetzen" }, //$NON-NLS-1$
        { "CR_IPAddressLblAccessibleDesc", "Die IP-Adresse der SNMP-Einheit." }, //$NON-NLS-1$
        { "Community", "Community-Namen bearbeiten" }, //$NON-NLS-1$
        { "versionComboAccessibleDesc",
                "Wählen Sie in diesem Kombinationsfeld die Standard-SNMP-Version aus, die für die Kommunikation verwendet werden soll." }, //$NON-NLS-1$
        { "Ready", "Bereit" }, //$NON-NLS-1$
        { "contextNameLblAccessibleDesc", "Der Kontextname für dieses Profil." }, //$NON-NLS-1$
        { "detailLabel", "Details" }, //$NON-NLS-1$
        { "image.desc.com.tivoli.twg.snmp.images.snp32ind.gif", "SNMP-Einheit, SNMP, Unbestimmt" }, //$NON-NLS-1$
        { "errorNumber1", "Fehler: Die Zahl {0} ist nicht ordnungsgemäß formatiert." }, //$NON-NLS-1$
        { "BR_Choose", "Einzelauswahl treffen" }, //$NON-NLS-1$
        { "contextName", "Kontextname" }, //$NON-NLS-1$
        { "removeProfWarnPanelAccessibleDesc", "In diesem Textbereich werden die zum Entfernen ausgewählten Profile angezeigt." }, //$NON-NLS-1$
        { "MIBLoader.Add", "Hinzufügen" }, //$NON-NLS-1$
        { "addressListAccessibleName", "Liste der IP-Adressen" }, //$NON-NLS-1$
        { "CreateTaskAccessibleDesc", "Klicken Sie auf diese Schaltfläche, um eine Browsertask für das ausgewählte Objekt zu erstellen." }, //$NON-NLS-1$
        { "CreateTaskError", "Für dieses Objekt kann keine Browsertask erstellt werden." }, //$NON-NLS-1$
        { "SNMPTaskDelay",
                "Diese Task wird sofort auf der Hauptkonsole verfügbar. \nEs ist dennoch möglich, dass Sie die Task einige Minuten lang nicht auf\n alle verfügbaren Systeme anwenden können, während der Server ermittelt, welche Systeme diese Task unterstützen. \n" }, //$NON-NLS-1$

        { "MIBLoader.ErrorLoadingLoadedMIBs", "Beim Abrufen von geladenen MIBs ist ein Fehler aufgetreten." }, //$NON-NLS-1$
        { "RemoveAccessibleDesc", "Klicken Sie auf Entfernen, um ein ausgewähltes Profil aus der Liste mit den SNMPv3-Profilen zu entfernen." }, //$NON-NLS-1$
        { "MIBLoader.GenericLoadError2", "Einige MIBs wurden möglicherweise nicht geladen." }, //$NON-NLS-1$
        { "MIBLoader.GenericLoadError1", "Beim Laden der MIBs ist ein Fehler aufgetreten." }, //$NON-NLS-1$
        { "Close", "Schließen" }, //$NON-NLS-1$
        { "lastupdatedAccessibleDesc", "Das Datum der letzten Änderung des ausgewählten Einheitenattributs." }, //$NON-NLS-1$
        { "privLblAccessibleDesc", "Das Datenschutzprotokoll für dieses Profil." }, //$NON-NLS-1$
        { "nameLabel", "Name:" }, //$NON-NLS-1$
        { "OK", "OK" }, //$NON-NLS-1$
        { "optional", "Optional" }, //$NON-NLS-1$
        { "addrFieldTip", "Beispiel: 203.0.113.16" }, //$NON-NLS-1$
        { "profileName", "Profilname" }, //$NON-NLS-1$
        { "MIBCompiler", "MIBs verwalten..." }, //$NON-NLS-1$
        { "communityLabelAccessibleDesc", "Geben Sie in diesem Feld einen Community-Namen ein." }, //$NON-NLS-1$
        { "userNameLblAccessibleDesc", "Der Benutzername für dieses Profil." }, //$NON-NLS-1$
        { "D_IP", "IP-Adressen und Teilnetzmasken" }, //$NON-NLS-1$
        { "BR_DevInfoAccessibleDesc", "Informationen für die aktuelle SNMP-Einheit verfügbar." }, //$NON-NLS-1$
        { "descTypePanelAccessibleDesc", "In diesem Fenster wird eine Beschreibung des aktuellen MIB-Typs angezeigt." }, //$NON-NLS-1$
        { "MIBLoader.Remove", "Entfernen" }, //$NON-NLS-1$
        { "BR_Counter", "Der aktuelle Wert des Zählers lautet:" }, //$NON-NLS-1$
        { "snmpVersionAccessibleDesc", "Wählen Sie in diesem Kombinationsfeld die SNMP-Version aus." }, //$NON-NLS-1$
        { "userName", "Benutzername" }, //$NON-NLS-1$
        { "errorCounter2",
                "Fehler: Für Objekte mit Counter32- oder Counter64-Syntax sind keine Standardwerte zulässig. Siehe RFC 2578: \"7.1.6. Counter32\"" }, //$NON-NLS-1$
        { "CM_Selected", "ausgewählt." }, //$NON-NLS-1$
        { "errorCounter1",
                "Fehler: Der Zugriff auf Counter32 und Counter64 ist beschränkt (schreibgeschützt oder Zugriff nach Benachrichtigung). Siehe RFC 2578: \"7.1.6. Counter32\"" }, //$NON-NLS-1$
        { "accessLabel", "Zugriff:" }, //$NON-NLS-1$
        { "TWGHelpIndex", "Index" }, //$NON-NLS-1$

        { "Replace", "Ersetzen" }, //$NON-NLS-1$
        { "snmpNodeIconAccessibleDesc", "Symbol für SNMP-Knoten" }, //$NON-NLS-1$
        { "MOBad2",
                "Stellen Sie sicher, dass die SNMP-Unterstützung des Clients auf\n den Systemen funktioniert, die im SNMP-Browser\n ohne Erweiterungsfunktionen angezeigt werden." }, //$NON-NLS-1$

        { "MOBad1",
                "Beim Abrufen von SNMP-Daten für mindestens eines\n der angeforderten Systeme ist ein Fehler aufgetreten." }, //$NON-NLS-1$
        { "md5Auth", "MD5 - HMAC" }, //$NON-NLS-1$
        { "Save", "Speichern" }, //$NON-NLS-1$
        { "image.desc.com.tivoli.twg.snmp.images.infiniswitchind32.gif", "SNMP-Einheit, InfiniBand-Switch, Unbestimmt" }, //$NON-NLS-1$
        { "image.desc.com.tivoli.twg.snmp.images.snp32on.gif", "SNMP-Einheit, SNMP, Online" }, //$NON-NLS-1$
        { "valuePanelAccessibleDesc", "In diesem Fenster wird der Wert des ausgewählten Objekts angezeigt." }, //$NON-NLS-1$
        { "clearIP", "Löschen Sie die Angaben für die IP-Adresse und die Teilnetzmaske." }, //$NON-NLS-1$
        { "defaultSNMPVer", "Für die Kommunikation zu verwendende SNMP-Standardversion" }, //$NON-NLS-1$
        { "image.desc.com.tivoli.twg.snmp.images.infiniswitchind16.gif", "SNMP-Einheit, InfiniBand-Switch, Unbestimmt" }, //$NON-NLS-1$
        { "setTip", "Ändern Sie den Wert und klicken Sie dann auf Festlegen." }, //$NON-NLS-1$
        { "image.desc.com.tivoli.twg.snmp.images.infiniswitchoff32.gif", "SNMP-Einheit, InfiniBand-Switch, Offline" }, //$NON-NLS-1$
        { "specifyVersion", "SNMP-Version angeben" }, //$NON-NLS-1$
        { "descLabel", "Beschreibung:" }, //$NON-NLS-1$
        { "CP_Failed", "MIB-Kompilierung fehlgeschlagen für: {0}" }, //$NON-NLS-1$
        { "snmpVersion", "SNMP-Version" }, //$NON-NLS-1$
        { "VAR.sysDescr", "Systembeschreibung (MIB2)" }, //$NON-NLS-1$
        { "image.desc.com.tivoli.twg.snmp.images.infiniswitchoff16.gif", "SNMP-Einheit, InfiniBand-Switch, Offline" }, //$NON-NLS-1$
        { "snmpmc.name", "Generische Netzeinheit" }, //$NON-NLS-1$
        { "editProfile", "Profil bearbeiten" }, //$NON-NLS-1$
        { "image.desc.com.tivoli.twg.snmp.images.fcswitchon32.gif", "SNMP-Einheit, Fibre-Channel-Switch, Online" }, //$NON-NLS-1$
        { "image.desc.com.tivoli.twg.snmp.images.fcswitchon16.gif", "SNMP-Einheit, Fibre-Channel-Switch, Online" }, //$NON-NLS-1$
        { "VAR.engineID", "Steuerkomponenten-ID" }, //$NON-NLS-1$
        { "removeProfWarnAccessibleDesc",
                "Aktivieren Sie die Schaltfläche Ja, um das Entfernen der folgenden Profile zu bestätigen, oder klicken Sie auf Nein, um den Vorgang abzubrechen." }, //$NON-NLS-1$
        { "CM_statusAccessibleDesc", "Nachrichten zum aktuellen Status des SNMP-Compilers." }, //$NON-NLS-1$
        { "CM_Xmit", "MIB-Datei wurde an den Server übergeben" }, //$NON-NLS-1$
        { "D_IPaccessibleDesc",
                "In diesem Fenster können Sie die IP-Adresse und die Teilnetzmasken für die SNMP-Einheitenerkennung konfigurieren." }, //$NON-NLS-1$
        { "image.desc.com.tivoli.twg.snmp.images.infiniswitchon32.gif", "SNMP-Einheit, InfiniBand-Switch, Online" }, //$NON-NLS-1$
        { "specifyCommunity", "Community-Namen angeben" }, //$NON-NLS-1$
        { "MIBLoader.AvailableMIBsTitleAccessibleDesc", "Liste aller verfügbaren MIBs." }, //$NON-NLS-1$
        { "image.desc.com.tivoli.twg.snmp.images.infiniswitchon16.gif", "SNMP-Einheit, InfiniBand-Switch, Online" }, //$NON-NLS-1$
        { "addressListAccessibleDesc", "Diese Liste enthält Basisadressen, von denen ausgehend die Erkennung von SNMP-Einheiten gestartet wird." }, //$NON-NLS-1$
        { "none", "Keiner" }, //$NON-NLS-1$
        { "protocolSettings", "Protokolleinstellungen" }, //$NON-NLS-1$
        { "profileNames", "Profilnamen" }, //$NON-NLS-1$
        { "image.desc.com.tivoli.twg.snmp.images.enswitchind32.gif", "SNMP-Einheit, Ethernet-Switch, Unbestimmt" }, //$NON-NLS-1$
        { "BR_SetFail", "Definitionsfehler!" }, //$NON-NLS-1$
        { "CreateTaskTitle", "Browsertask für Objekt erstellen" }, //$NON-NLS-1$
        { "image.desc.com.tivoli.twg.snmp.images.enswitchind16.gif", "SNMP-Einheit, Ethernet-Switch, Unbestimmt" }, //$NON-NLS-1$
        { "CM_SelectLoadMIBAccessibleDesc", "Wählen Sie diesen Menüpunkt aus, um eine MIB auf Ihrem System zu suchen und zu laden." }, //$NON-NLS-1$
        { "replaceTip",
                "Wählen Sie einen Eintrag aus der Liste aus, ändern diesen und klicken dann auf Ersetzen oder drücken die Eingabetaste" }, //$NON-NLS-1$
        { "confPwdTFAccessibleDesc", "Geben Sie in diesem Feld das Kennwort zur Bestätigung erneut an." }, //$NON-NLS-1$
        { "D_invalidSubnet",
                "Die angegebene Teilnetzmaske ist ungültig. Wählen Sie OK aus und nehmen Sie dann im Eingabefeld für die Teilnetzmaske eine Korrektur vor." }, //$NON-NLS-1$
        { "errorUint32", "Fehler: Veralteter UInteger32-Typ." }, //$NON-NLS-1$
        { "image.desc.com.tivoli.twg.snmp.images.enswitchoff32.gif", "SNMP-Einheit, Ethernet-Switch, Offline" }, //$NON-NLS-1$
        { "removeProfWarn", "Sollen die folgenden Profile wirklich gelöscht werden?" }, //$NON-NLS-1$
        { "CM_NextMIB", "Wählen Sie für eine weitere MIB-Verwaltung Datei oben in dieser Anzeige aus, um Optionen auszuwählen." }, //$NON-NLS-1$
        { "communityPanelAccessibleDesc", "In diesem Fenster können Sie die Community-Namen von Systemen angeben, für die ein eingeschränkter SNMP-Zugriff gilt." }, //$NON-NLS-1$
        { "addProfile", "Profil hinzufügen" }, //$NON-NLS-1$
        { "typeDetails", "Typdetails:" }, //$NON-NLS-1$
        { "MIBLoader.LoadedMIBsTitleAccessibleDesc", "Liste aller derzeit geladenen MIBs." }, //$NON-NLS-1$
        { "Error", "Fehler" }, //$NON-NLS-1$
        { "CR_Dischlp", "Neue Einheit als Basis für nachfolgende Erkennungsoperationen verwenden" }, //$NON-NLS-1$
        { "subnetmaskField", "Teilnetzmaske" }, //$NON-NLS-1$
        { "warningReadOnlyProfile", "Dieses Profil kann nicht geändert werden, da es derzeit verwendet wird." }, //$NON-NLS-1$
        { "CP_Recompile", "Erneute Kompilierung: {0}" }, //$NON-NLS-1$
        { "timeMinute", "Minute" }, //$NON-NLS-1$
        { "CP_CompileUnknown", "Vorgang zum Anfordern von unbekannten Importvorgängen wird abgebrochen: {0}" }, //$NON-NLS-1$
        { "errorDate3", "Fehler: Das Datum weist eine unzulässige Zeitzone auf.  Siehe RFC 2578: \"2. Definitions\"" }, //$NON-NLS-1$
        { "errorDate2", "Fehler: Das Datum weist ein unzulässiges Format auf.  Siehe RFC 2578: \"2. Definitions\"" }, //$NON-NLS-1$
        { "MIBCompiler.Description",
                "Ermöglicht das Anzeigen und Verwalten von MIB-Dateien (Management Information Base), die auf dem IBM Systems Director-Management-Server verfügbar sind." }, //$NON-NLS-1$
        { "errorDate1", "Fehler: Das Datum weist eine unzulässige Länge auf. Siehe RFC 2578: \"2. Definitions\"" }, //$NON-NLS-1$
        { "Clear", "Löschen" }, //$NON-NLS-1$
        { "typeLabelAccessibleDesc", "Der Typ des ausgewählten Einheitenattributs." }, //$NON-NLS-1$
        { "BR_Success", "Der Vorgang wurde erfolgreich ausgeführt." }, //$NON-NLS-1$
        { "SNMPBrowser.Description",
                "Stellt SNMP-basierte Verwaltung, Fehlerbehebung oder Überwachung der Leistung von SNMP-Einheiten bereit." }, //$NON-NLS-1$
        { "privPwdLblAccessibleDesc", "Das Kennwort für das Datenschutzprotokoll für dieses Profil." }, //$NON-NLS-1$
        { "communityName", "Community-Name" }, //$NON-NLS-1$
        { "profileNameTFAccessibleDesc", "Geben Sie in diesem Feld einen Profilnamen ein." }, //$NON-NLS-1$
        { "warningType1",
                "Warnung: Verwenden Sie TEXTUAL-CONVENTION für die Typenzuordnung in SMIv2. Siehe RFC 2576: \"2.1.1. Object Definitions\"" }, //$NON-NLS-1$
        { "authComboAccessibleDesc", "Wählen Sie in diesem Kombinationsfeld ein Authentifizierungsprotokoll aus." }, //$NON-NLS-1$
        { "BR_CURRENT", "Aktuell" }, //$NON-NLS-1$
        { "SNMPBrowserTaskDuplicateName", "Es ist bereits eine Browsertask mit dem angegebenen Namen vorhanden." }, //$NON-NLS-1$
        { "MIBLoader.ErrorLoadingAvailableMIBs", "Beim Abrufen von verfügbaren MIBs ist ein Fehler aufgetreten." }, //$NON-NLS-1$
        { "organizationAccessibleDesc", "Der Name des Unternehmens, das für das ausgewählte Einheitenattribut verantwortlich ist." //$NON-NLS-1$
        },
        { "addrField", "IP-Adresse" }, //$NON-NLS-1$
        { "image.desc.com.tivoli.twg.snmp.images.SNMP_FILTER_L.gif", "Symbol für SNMP-Einheitengruppe" }, //$NON-NLS-1$
        { "BR_DEP", "Verworfen" }, //$NON-NLS-1$
        { "image.desc.com.tivoli.twg.snmp.images.snp16ind.gif", "SNMP-Einheit, SNMP, Unbestimmt" }, //$NON-NLS-1$
        { "D_CN", "Community-Namen" }, //$NON-NLS-1$
        { "userNameTFAccessibleDesc", "Geben Sie in diesem Feld einen Benutzernamen ein." }, //$NON-NLS-1$
        { "snmpNotRespIconAccessibleDesc", "Symbol für nicht antwortendes SNMP" }, //$NON-NLS-1$
        { "BR_SetButtonAccessibleDesc", "Klicken Sie auf diese Schaltfläche, um den Wert des ausgewählten Objekts festzulegen." }, //$NON-NLS-1$
        { "AddAccessibleDesc", "Klicken Sie auf Hinzufügen..., um ein Profil zur Liste der SNMPv3-Profile hinzuzufügen." }, //$NON-NLS-1$
        { "CN_Name", "Community-Name" }, //$NON-NLS-1$
        { "privacyPasswordMismatch", "Die Datenschutzkennwörter stimmen nicht überein." }, //$NON-NLS-1$
        { "CR_Fail_CantCreate", "Die angegebene Einheit ({0}) mit dem angegebenen Community- oder Profilnamen ist keine SNMP-Einheit." }, //$NON-NLS-1$
        { "subnetAccessibleName", "Teilnetzmaske" }, //$NON-NLS-1$
        { "CR_DISC", "Als Erkennungsbasis verwenden" }, //$NON-NLS-1$
        { "errorStatus1",
                "Fehler: Unzulässiger Statustyp {0} deklariert. Siehe RFC 2578: \"7.4. Mapping of the STATUS clause\"" }, //$NON-NLS-1$
        { "BR_SNMPset", "SNMP einstellen" }, //$NON-NLS-1$

    };
}
