/*
 * Supplies the German texts for a set of GUI strings: menu and menu item captions, button labels,
 * icon names and accessible descriptions, each under a fixed key. ResourceBundle.getBundle selects
 * this class when the requested locale's language is de, by appending _de to the base name and
 * creating the class through its public no-argument constructor. On the first getString or
 * getObject call, ListResourceBundle reads the contents array once through getContents and copies
 * every key and value into its own lookup table, which serves all later lookups. A key missing
 * here is passed to the parent bundle that getBundle links in, and a MissingResourceException
 * results if no bundle in that chain has it.
 */
package com.syrerio.twg.guilibs;

import java.util.ListResourceBundle;

/** German GeneralResources bundle. */
public class GeneralResources_de extends ListResourceBundle {

  /** This is where de bundle data is. */
  private static final Object[][] contents = {
    {"BeanPreferencesMenuItem", "JavaBean-Benutzervorgaben..."},
    {"QuestionIconAccessibleName", "Fragesymbol"},
    {"InputObjectEnterAccessibleDesc", "Geben Sie einen Wert ein."},
    {"HelpContentMenuAccessibleDesc", "Klicken Sie hier, um die {0}-Hilfe anzuzeigen."},
    {"ExitMenuItem", "Beenden"},
    {"CancelButtonAccessibleDesc", "Klicken Sie auf Abbrechen, um den Dialog zu schlie\u00dfen."},
    {"InputObjectAccessibleName", "Benutzereingabe"},
    {"ViewMenu", "Ansicht"},
    {"NoCheckBox", "Nein"},
    {"CreateMenu", "Erstellen"},
    {"FileMenu", "Datei"},
    {"CopyMenuItem", "Kopieren"},
    {"SaveAsMenuItem", "Speichern unter..."},
    {"ResetButton", "Zur\u00fccksetzen"},
    {
      "ResetButtonAccessibleDesc",
      "Klicken Sie auf Zur\u00fccksetzen, um die Einstellungen wieder auf die Werte zur\u00fcckzusetzen, die beim Aufrufen dieses Fensters angezeigt wurden."
    },
    {"UnknownText", "Unbekannt"},
    {"RemoveWithEllipsis", "Entfernen..."},
    {
      "CopyMenuItemAccessibleDesc",
      "Klicken Sie auf Kopieren, um die aktuelle Auswahl in die Zwischenablage zu kopieren."
    },
    {"WarningIconAccessibleName", "Warnungssymbol"},
    {
      "RemoveMenuAccessibleDesc",
      "Klicken Sie auf Entfernen, um das derzeit ausgew\u00e4hlte Element von dieser Position zu l\u00f6schen."
    },
    {"ContentsMenuItem", "Inhalt"},
    {"HelpIndexAccessibleDesc", "Klicken Sie hier, um den Hilfeindex anzuzeigen."},
    {"SaveMenuItem", "Speichern"},
    {"PreferencesMenuItem", "Benutzervorgaben..."},
    {"RemoveAllButton", "Alles entfernen"},
    {"RefreshMenuItem", "Aktualisieren"},
    {"NewMenuItem", "Neu"},
    {"RemoveButton", "Entfernen"},
    {"LoadBeanText", "JavaBean laden:"},
    {"ApplyButton", "\u00dcbernehmen"},
    {"EditMenu", "Bearbeiten"},
    {
      "RefreshMenuItemAccessibleDesc",
      "Klicken Sie auf Aktualisieren, um die Ansicht zu aktualisieren."
    },
    {"ErrorIconAccessibleName", "Fehlersymbol"},
    {"PrintMenuItemAccessibleDesc", "Klicken Sie auf Drucken, um diese Seite zu drucken."},
    {
      "HelpButtonAccessibleDesc",
      "Klicken Sie auf Hilfe, um die Hilfe zu diesem Fenster anzuzeigen."
    },
    {"OpenMenuItemAccessibleDesc", "Klicken Sie auf \u00d6ffnen, um die aktuelle Auswahl zu \u00f6ffnen."},
    {"NoButtonAccessibleDesc", "Klicken Sie auf Nein, um diese Aktion abzubrechen."},
    {"HelpReloadBtn", "Erneut laden"},
    {"NameLabel", "Name:"},
    {"YesCheckBox", "Ja"},
    {"CloseButton", "Schlie\u00dfen"},
    {
      "InformationIconAccessibleDesc",
      "Dieses Symbol zeigt an, dass Informationen verf\u00fcgbar sind."
    },
    {"DoneButton", "Fertig"},
    {"CloseMenuItemAccessibleDesc", "Klicken Sie auf Schlie\u00dfen, um das Fenster zu schlie\u00dfen."},
    {"AddButton", "Hinzuf\u00fcgen"},
    {"ColorMenuItem", "Farbe"},
    {"SaveButtonAccessibleDesc", "Klicken Sie auf Speichern, um die aktuelle Auswahl zu speichern."},
    {"DeleteMenuItem", "L\u00f6schen"},
    {"SaveButton", "Speichern"},
    {"OpenMenuItem", "\u00d6ffnen"},
    {"SetButton", "Festgelegt"},
    {"HelpNextBtn", "Weiter"},
    {"FontsMenuItem", "Schriftarten"},
    {
      "PasteMenuItemAccessibleDesc",
      "Klicken Sie auf Einf\u00fcgen, um den Inhalt der Zwischenablage in das Fenster einzuf\u00fcgen."
    },
    {"OKButton", "OK"},
    {
      "EditMenuAccessibleDesc",
      "Klicken Sie auf Bearbeiten, um das derzeit ausgew\u00e4hlte Element zu bearbeiten."
    },
    {
      "ApplyButtonAccessibleDesc",
      "Klicken Sie auf \u00dcbernehmen, um die aktuellen Einstellungen zu implementieren."
    },
    {"SaveMenuItemAccessibleDesc", "Klicken Sie auf Speichern, um die aktuelle Auswahl zu speichern."},
    {"WindowsMenu", "Fenster"},
    {"SearchForHelpOnMenuItem", "Hilfesuchbegriff f\u00fcr..."},
    {"FindNextMenuItem", "Weitersuchen"},
    {"DoneButtonAccessibleDesc", "Klicken Sie auf Fertig, um das Fenster zu verlassen."},
    {"FindMenuItem", "Suchen..."},
    {"WindowMenuItem", "Fenster"},
    {"PrintMenuItem", "Drucken..."},
    {"HelpPreviousBtn", "Zur\u00fcck"},
    {"TaskAccessibleDesc", "Klicken Sie auf {0}, um {0} zu aktivieren."},
    {"OtherMenuItem", "Andere..."},
    {
      "QuestionIconAccessibleDesc",
      "Dieses Symbol zeigt an, dass eine Frage gestellt wird."
    },
    {"InformationIconAccessibleName", "Informationssymbol"},
    {"NoneText", "Keine"},
    {"ToolbarMenuItem", "Funktionsleiste"},
    {"SortMenuItem", "Sortieren"},
    {"ExportButton", "Exportieren"},
    {"HelpMenu", "Hilfe"},
    {"InputObjectSelectAccessibleDesc", "W\u00e4hlen Sie einen Wert aus."},
    {"OKButtonAccessibleDesc", "Klicken Sie auf OK, um die aktuelle Auswahl zu akzeptieren."},
    {"AboutMenuItem", "Produktinformationen"},
    {"RedoMenuItem", "Wiederholen"},
    {"PasteMenuItem", "Einf\u00fcgen"},
    {"DeleteMenuItemAccessibleDesc", "Klicken Sie auf L\u00f6schen, um die aktuelle Auswahl zu l\u00f6schen."},
    {"ExitMenuItemAccessibleDesc", "Klicken Sie auf Beenden, um das Fenster zu verlassen."},
    {"CancelButton", "Abbrechen"},
    {"CloseButtonAccessibleDesc", "Klicken Sie auf Schlie\u00dfen, um das Fenster zu schlie\u00dfen."},
    {
      "FontsMenuItemAccessibleDesc",
      "Klicken Sie auf Schriftarten, um die aktuelle Schriftart zu \u00e4ndern."
    },
    {"YesButtonAccessibleDesc", "Klicken Sie auf Ja, um mit dieser Aktion fortzufahren."},
    {
      "SaveAsMenuItemAccessibleDesc",
      "Klicken Sie auf Speichern unter..., um die aktuelle Auswahl zu speichern."
    },
    {"DeselectAllMenuItem", "Alles zur\u00fccknehmen"},
    {"OptionsMenu", "Optionen"},
    {"CloseMenuItem", "Schlie\u00dfen"},
    {
      "WarningIconAccessibleDesc",
      "Dieses Symbol zeigt an, dass eine Warnung ausgegeben wird."
    },
    {"HelpButton", "Hilfe"},
    {
      "FindMenuItemAccessibleDesc",
      "Klicken Sie auf Suchen, um nach dem ersten Vorkommen von Text zu suchen."
    },
    {"Set&CloseButton", "Einstellen und schlie\u00dfen"},
    {"UserPreferencesMenuItem", "Benutzervorgaben..."},
    {"SelectAllMenuItem", "Alle ausw\u00e4hlen"},
    {"MenuAccessibleDesc", "Klicken Sie hier, um eine Auswahl aus dem {0}-Men\u00fc zu treffen."},
    {"AddWithEllipsis", "Hinzuf\u00fcgen..."},
    {"Backup/RestoreMenuItem", "Sichern/Wiederherstellen"},
    {"ClearButtonAccessibleDesc", "Klicken Sie auf L\u00f6schen, um diese Einstellungen zu l\u00f6schen."},
    {
      "FindNextMenuItemAccessibleDesc",
      "Klicken Sie auf Weitersuchen, um das n\u00e4chste Vorkommen von Text zu suchen."
    },
    {"ClearButton", "L\u00f6schen"},
    {"ToolsMenu", "Tools"},
    {
      "ErrorIconAccessibleDesc",
      "Dieses Symbol zeigt an, dass ein Fehler gemeldet wird."
    },
    {"BrowseButton", "Durchsuchen"},
    {"UndoMenuItem", "R\u00fcckg\u00e4ngig"},
    {"ReadyText", "Bereit"},
    {"CutMenuItem", "Ausschneiden"}
  };

  /** Creates the de bundle. */
  public GeneralResources_de() {
    // ListResourceBundle's constructor loads nothing, so the key table stays empty until the first
    // lookup. A contents row with a null key or value therefore only fails, with a
    // NullPointerException, at that first lookup, not here. The constructor must stay public and
    // take no arguments, because getBundle creates the class reflectively.
    super();
  }

  /**
   * Returns the de bundle data.
   *
   * @return The array of data.
   */
  @Override
  public Object[][] getContents() {
    // Returns the shared static array itself, not a copy, so every instance reads the same rows
    // and callers must not write into it. Each row is a key followed by its text, and keys match
    // exactly: "Set&CloseButton" and "Backup/RestoreMenuItem" must be requested with the ampersand
    // and slash as written. If a key appeared twice, the later row would replace the earlier one
    // in the lookup table. The compiler turns the Unicode escapes into characters, so ResetButton
    // comes back as Zurücksetzen. The {0} markers come back unfilled: MessageFormat.format applied
    // to MenuAccessibleDesc with "Datei" gives "Klicken Sie hier, um eine Auswahl aus dem
    // Datei-Menü zu treffen."
    return contents;
  }
}
