/*
 * Supplies German user-interface text as key/value pairs in a ListResourceBundle: menu titles and
 * items, button captions, help navigation labels, and accessible names and descriptions for dialog
 * buttons, status icons and input fields. ResourceBundle.getBundle selects the class by the locale
 * suffix of its name, so getString("ExitMenuItem") under a German locale yields "Beenden". The
 * ListResourceBundle base class calls getContents once and builds its internal key map from the
 * rows before it answers the first lookup. Keys this table lacks are searched for in the parent
 * bundle of the same family, if one exists.
 */
package com.syrerio.twg.guilibs;

import java.util.ListResourceBundle;

/**
 * The class name must keep the base name GeneralResources followed by _de, because getBundle
 * builds candidate class names from the base name and the locale. If the class is renamed, German
 * lookups no longer find it and fall back to another candidate, such as the default-locale or base
 * bundle. getBundle creates the class by reflection and needs a public no-argument constructor,
 * which the implicit default constructor provides. Asking for a key that no bundle in the chain
 * holds makes getString or getObject throw MissingResourceException.
 */
public class GeneralResources_de
        extends ListResourceBundle {
    /**
     * Each row holds exactly two elements: a String key at index 0 and its value at index 1. The
     * base class throws NullPointerException if it meets a null key or value while loading. Keys
     * are matched exactly and case-sensitively, so callers must write keys such as
     * "Set&CloseButton" and "Backup/RestoreMenuItem" with the ampersand and the slash.
     * "PasteMenuItem" occurs twice; the later row replaces the earlier one in the loaded map, and
     * both carry "Einfügen", so the result is the same. Values such as "TaskAccessibleDesc"
     * contain {0}; passed through java.text.MessageFormat with the argument "Drucken", both slots
     * in that entry become "Drucken".
     */
    private static final Object[][] contents = {
            {"HelpContentMenuAccessibleDesc", "Klicken Sie hier, um die {0}-Hilfe anzuzeigen."},
            {"HelpIndexAccessibleDesc", "Klicken Sie hier, um den Hilfeindex anzuzeigen."},
            {"MenuAccessibleDesc", "Klicken Sie hier, um eine Auswahl aus dem {0}-Menü zu treffen."},

            {"TaskAccessibleDesc", "Klicken Sie auf {0}, um {0} zu aktivieren."},

            {"HelpButton", "Hilfe"},
            {"SetButton", "Einstellen"},
            {"ResetButton", "Zurücksetzen"},
            {"ApplyButton", "Übernehmen"},
            {"Set&CloseButton", "Einstellen und schließen"},
            {"BrowseButton", "Durchsuchen"},
            {"AddWithEllipsis", "Hinzufügen..."},
            {"RemoveWithEllipsis", "Entfernen..."},
            {"RemoveButton", "Entfernen"},
            {"RemoveAllButton", "Alles entfernen"},
            {"UnknownText", "Unbekannt"},
            {"NoneText", "Keiner"},
            {"ReadyText", "Bereit"},
            {"YesCheckBox", "Ja"},
            {"NoCheckBox", "Nein"},
            {"NameLabel", "Name:"},
            {"LoadBeanText", "JavaBean laden:"},
            {"HelpReloadBtn", "Erneut laden"},
            {"HelpNextBtn", "Weiter"},
            {"HelpPreviousBtn", "Zurück"},
            /*
             * Main Menu String
             * 
             */
            {"FileMenu", "Datei"},
            {"CreateMenu", "Erstellen"},
            {"EditMenu", "Bearbeiten"},
            {"ViewMenu", "Ansicht"},
            {"ToolsMenu", "Tools"},
            {"OptionsMenu", "Optionen"},
            {"WindowsMenu", "Fenster"},
            {"HelpMenu", "Hilfe"},
            /*
             * File Menu Items
             * 
             */
            {"RefreshMenuItem", "Aktualisieren"},
            {"SaveAsMenuItem", "Speichern unter..."},
            {"SaveMenuItem", "Speichern"},
            {"OpenMenuItem", "Öffnen"},
            {"NewMenuItem", "Neu"},
            {"CloseMenuItem", "Schließen"},
            {"ExitMenuItem", "Beenden"},
            {"PrintMenuItem", "Drucken..."},
            /*
             * Edit Menu Items
             * 
             */
            {"CutMenuItem", "Ausschneiden"},
            {"PasteMenuItem", "Einfügen"},
            {"CopyMenuItem", "Kopieren"},
            {"SelectAllMenuItem", "Alles auswählen"},
            {"DeselectAllMenuItem", "Alles zurücknehmen"},
            {"UndoMenuItem", "Rückgängig"},
            {"RedoMenuItem", "Wiederholen"},
            /*
             * Help Menu Items
             */
            {"AboutMenuItem", "Produktinformationen"},
            {"SearchForHelpOnMenuItem", "Hilfesuchbegriff für..."},
            {"ContentsMenuItem", "Inhalt"},
            {"OtherMenuItem", "Andere..."},
            /*
             * Context menu items
             */
            {"PasteMenuItem", "Einfügen"},
            {"FindMenuItem", "Suchen..."},
            {"FindNextMenuItem", "Weitersuchen"},
            {"FindMenuItemAccessibleDesc", "Klicken Sie auf Suchen, um nach dem ersten Vorkommen von Text zu suchen."},
            {"FindNextMenuItemAccessibleDesc", "Klicken Sie auf Weitersuchen, um das nächste Vorkommen von Text zu suchen."},
            {"DeleteMenuItem", "Löschen"},
            {"EditMenuAccessibleDesc", "Klicken Sie auf Bearbeiten, um das derzeit ausgewählte Element zu bearbeiten."},
            {"AddButton", "Hinzufügen"},
            {"RemoveMenuAccessibleDesc", "Klicken Sie auf Entfernen, um das derzeit ausgewählte Element von dieser Position zu löschen."},
            {"OKButton", "OK"},
            {"CancelButton", "Abbrechen"},
            {"DoneButton", "Fertig"},
            {"CloseButton", "Schließen"},
            {"SaveButton", "Speichern"},
            {"ClearButton", "Löschen"},
            {"ExportButton", "Exportieren"},
            {"UserPreferencesMenuItem", "Benutzervorgaben..."},
            {"BeanPreferencesMenuItem", "JavaBean-Benutzervorgaben..."},
            {"Backup/RestoreMenuItem", "Sichern/Wiederherstellen"},
            {"PreferencesMenuItem", "Benutzervorgaben..."},
            {"ColorMenuItem", "Farbe"},
            {"FontsMenuItem", "Schriftarten"},
            {"SortMenuItem", "Sortieren"},
            {"ToolbarMenuItem", "Funktionsleiste"},
            {"WindowMenuItem", "Fenster"},
            /*
             * Dialog text items
             * 
             */
            {"OKButtonAccessibleDesc", "Klicken Sie auf OK, um die aktuelle Auswahl zu akzeptieren."},
            {"CancelButtonAccessibleDesc", "Klicken Sie auf Abbrechen, um das Dialogfenster zu schließen."},
            {"YesButtonAccessibleDesc", "Klicken Sie auf Ja, um mit dieser Aktion fortzufahren."},
            {"NoButtonAccessibleDesc", "Klicken Sie auf Nein, um diese Aktion abzubrechen."},
            {"SaveButtonAccessibleDesc", "Klicken Sie auf Speichern, um die aktuelle Auswahl zu speichern."},
            {"CloseButtonAccessibleDesc", "Klicken Sie auf Schließen, um das Fenster zu schließen."},
            {"ClearButtonAccessibleDesc", "Klicken Sie auf Löschen, um diese Einstellungen zu löschen."},
            {"DoneButtonAccessibleDesc", "Klicken Sie auf Fertig, um das Fenster zu verlassen."},
            {"ResetButtonAccessibleDesc", "Klicken Sie auf Zurücksetzen, um die Einstellungen wieder auf die Werte zurückzusetzen, die beim Aufrufen dieses Fensters angezeigt wurden."},
            {"ApplyButtonAccessibleDesc", "Klicken Sie auf Übernehmen, um die aktuellen Einstellungen zu implementieren."},
            /*
             * Help Text Items
             * 
             */
            {"HelpButtonAccessibleDesc", "Klicken Sie auf Hilfe, um die Hilfe zu diesem Fenster anzuzeigen."},
            /*
             * File Menu Items
             * 
             */
            {"OpenMenuItemAccessibleDesc", "Klicken Sie auf Öffnen, um die aktuelle Auswahl zu öffnen."},
            {"RefreshMenuItemAccessibleDesc", "Klicken Sie auf Aktualisieren, um die Ansicht zu aktualisieren."},
            {"SaveMenuItemAccessibleDesc", "Klicken Sie auf Speichern, um die aktuelle Auswahl zu speichern."},
            {"SaveAsMenuItemAccessibleDesc", "Klicken Sie auf Speichern unter..., um die aktuelle Auswahl zu speichern."},
            {"ExitMenuItemAccessibleDesc", "Klicken Sie auf Beenden, um das Fenster zu verlassen."},
            {"CloseMenuItemAccessibleDesc", "Klicken Sie auf Schließen, um das Fenster zu schließen."},
            {"PrintMenuItemAccessibleDesc", "Klicken Sie auf Drucken, um diese Seite zu drucken."},
            
            /*
             * Edit Menu Items
             * 
             */
            {"PasteMenuItemAccessibleDesc", "Klicken Sie auf Einfügen, um den Inhalt der Zwischenablage in das Fenster einzufügen."},
            {"CopyMenuItemAccessibleDesc", "Klicken Sie auf Kopieren, um die aktuelle Auswahl in die Zwischenablage zu kopieren."},
            {"DeleteMenuItemAccessibleDesc", "Klicken Sie auf Löschen, um die aktuelle Auswahl zu löschen."},
            {"FontsMenuItemAccessibleDesc", "Klicken Sie auf Schriftarten, um die aktuelle Schriftart zu ändern."},
            /*
             * Warning components
             * 
             */
            {"WarningIconAccessibleDesc", "Dieses Symbol zeigt an, dass eine Warnung ausgegeben wird."},
            {"WarningIconAccessibleName", "Warnungssymbol"},
            /*
             * Error components
             * 
             */
            {"ErrorIconAccessibleDesc", "Dieses Symbol zeigt an, dass ein Fehler gemeldet wird."},
            {"ErrorIconAccessibleName", "Fehlersymbol"},
            /*
             * Information components
             * 
             */
            {"InformationIconAccessibleDesc", "Dieses Symbol zeigt an, dass Informationen verfügbar sind."},
            {"InformationIconAccessibleName", "Informationssymbol"},
            /*
             * Question components
             * 
             */
            {"QuestionIconAccessibleDesc", "Dieses Symbol zeigt an, dass eine Frage gestellt wird."},
            {"QuestionIconAccessibleName", "Fragesymbol"},
            /*
             * Input Object components
             * 
             */
            {"InputObjectEnterAccessibleDesc", "Geben Sie einen Wert ein."},
            {"InputObjectSelectAccessibleDesc", "Wählen Sie einen Wert aus."},
            {"InputObjectAccessibleName", "Benutzereingabe"},

    };

    /**
     * The base class calls this lazily, the first time a key is looked up or the key set is
     * requested. It builds its lookup map by walking the rows in order, which is why a later
     * duplicate key overrides an earlier one. Application code normally reads values through
     * getString rather than calling this method directly.
     */
    public Object[][] getContents() {
        // Returns the shared static array itself, so every instance of this bundle reads the same
        // rows.
        return contents;
    }
}
