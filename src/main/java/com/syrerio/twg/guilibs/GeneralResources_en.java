/*
 * Supplies the English texts for a set of GUI captions, labels and accessible names and
 * descriptions, stored as key and value rows. ResourceBundle.getBundle picks this class for a
 * locale whose language is en and creates it through the no-argument constructor. The first
 * getString call on the instance makes ListResourceBundle pull the rows through getContents and
 * build a key table from them. Later calls read only that table. A key not found here is looked up
 * in the parent bundle set up by getBundle, and a MissingResourceException results if none of the
 * bundles has it.
 */
package com.syrerio.twg.guilibs;

import java.util.ListResourceBundle;

/** English GeneralResources bundle. */
public class GeneralResources_en extends ListResourceBundle {

  /** This is where en bundle data is. */
  private static final Object[][] contents = {
    {"BeanPreferencesMenuItem", "Bean Preferences..."},
    {"QuestionIconAccessibleName", "Question Icon"},
    {"InputObjectEnterAccessibleDesc", "Type a value."},
    {"HelpContentMenuAccessibleDesc", "Click to view {0} help."},
    {"ExitMenuItem", "Exit"},
    {"CancelButtonAccessibleDesc", "Click Cancel to cancel this dialog."},
    {"InputObjectAccessibleName", "User Input"},
    {"ViewMenu", "View"},
    {"NoCheckBox", "No"},
    {"CreateMenu", "Create"},
    {"FileMenu", "File"},
    {"CopyMenuItem", "Copy"},
    {"SaveAsMenuItem", "Save As..."},
    {"ResetButton", "Reset"},
    {
      "ResetButtonAccessibleDesc",
      "Click Reset to restore settings to the values they had when this window appeared."
    },
    {"UnknownText", "Unknown"},
    {"RemoveWithEllipsis", "Remove..."},
    {
      "CopyMenuItemAccessibleDesc",
      "Click Copy to copy the current selection to the clipboard."
    },
    {"WarningIconAccessibleName", "Warning Icon"},
    {
      "RemoveMenuAccessibleDesc",
      "Click Remove to remove the currently selected item from this location."
    },
    {"ContentsMenuItem", "Contents"},
    {"HelpIndexAccessibleDesc", "Click to view the help index."},
    {"SaveMenuItem", "Save"},
    {"PreferencesMenuItem", "Preferences..."},
    {"RemoveAllButton", "Remove All"},
    {"RefreshMenuItem", "Refresh"},
    {"NewMenuItem", "New"},
    {"RemoveButton", "Remove"},
    {"LoadBeanText", "Loading Bean:"},
    {"ApplyButton", "Apply"},
    {"EditMenu", "Edit"},
    {"RefreshMenuItemAccessibleDesc", "Click Refresh to refresh the view."},
    {"ErrorIconAccessibleName", "Error Icon"},
    {"PrintMenuItemAccessibleDesc", "Click Print to print this page."},
    {"HelpButtonAccessibleDesc", "Click Help to display help for this window."},
    {"OpenMenuItemAccessibleDesc", "Click Open to open the current selection."},
    {"NoButtonAccessibleDesc", "Click No to cancel this action."},
    {"HelpReloadBtn", "Reload"},
    {"NameLabel", "Name:"},
    {"YesCheckBox", "Yes"},
    {"CloseButton", "Close"},
    {
      "InformationIconAccessibleDesc",
      "This icon indicates that information is being provided."
    },
    {"DoneButton", "Done"},
    {"CloseMenuItemAccessibleDesc", "Click Close to close this window."},
    {"AddButton", "Add"},
    {"ColorMenuItem", "Color"},
    {
      "SaveButtonAccessibleDesc",
      "Click Save to save the current selections."
    },
    {"DeleteMenuItem", "Delete"},
    {"SaveButton", "Save"},
    {"OpenMenuItem", "Open"},
    {"SetButton", "Set"},
    {"HelpNextBtn", "Next"},
    {"FontsMenuItem", "Fonts"},
    {"PasteMenuItemAccessibleDesc", "Click Paste to paste clipboard "
        + "contents in window."},
    {"OKButton", "OK"},
    {"EditMenuAccessibleDesc", "Click Edit to edit the "
        + "currently selected item."},
    {
      "ApplyButtonAccessibleDesc",
      "Click Apply to deploy the current settings."
    },
    {
      "SaveMenuItemAccessibleDesc",
      "Click Save to save the current selections."
    },
    {"WindowsMenu", "Window"},
    {"SearchForHelpOnMenuItem", "Search for Help On..."},
    {"FindNextMenuItem", "Find next"},
    {"DoneButtonAccessibleDesc", "Click Done to exit this window."},
    {"FindMenuItem", "Find..."},
    {"WindowMenuItem", "Window"},
    {"PrintMenuItem", "Print..."},
    {"HelpPreviousBtn", "Previous"},
    {"TaskAccessibleDesc", "Click {0} to activate the {0}."},
    {"OtherMenuItem", "Other..."},
    {"QuestionIconAccessibleDesc", "This icon indicates that "
        + "a question is being asked."},
    {"InformationIconAccessibleName", "Information Icon"},
    {"NoneText", "None"},
    {"ToolbarMenuItem", "Toolbar"},
    {"SortMenuItem", "Sort"},
    {"ExportButton", "Export"},
    {"HelpMenu", "Help"},
    {"InputObjectSelectAccessibleDesc", "Select a value."},
    {
      "OKButtonAccessibleDesc",
      "Click OK to accept the current selections."
    },
    {"AboutMenuItem", "About"},
    {"RedoMenuItem", "Redo"},
    {"PasteMenuItem", "Paste"},
    {"DeleteMenuItemAccessibleDesc", "Click Delete to remove the "
        + "current selection."},
    {"ExitMenuItemAccessibleDesc",
        "Click Exit to exit this window."},
    {"CancelButton", "Cancel"},
    {
      "CloseButtonAccessibleDesc",
      "Click Close to close this window."
    },
    {"FontsMenuItemAccessibleDesc", "Click Font to change current font."},
    {
      "YesButtonAccessibleDesc",
      "Click Yes to proceed with this action."
    },
    {
      "SaveAsMenuItemAccessibleDesc",
      "Click Save As to save the current selections."
    },
    {"DeselectAllMenuItem", "Deselect All"},
    {"OptionsMenu", "Options"},
    {"CloseMenuItem", "Close"},
    {
      "WarningIconAccessibleDesc",
      "This icon indicates that a warning is being issued."
    },
    {"HelpButton", "Help"},
    {"FindMenuItemAccessibleDesc", "Click Find to "
        + "locate the first occurrence of text."},
    {"Set&CloseButton", "Set & Close"},
    {"UserPreferencesMenuItem", "User Preferences..."},
    {"SelectAllMenuItem", "Select All"},
    {"MenuAccessibleDesc", "Click to select from {0} menu."},
    {"AddWithEllipsis", "Add..."},
    {"Backup/RestoreMenuItem", "Backup/Restore"},
    {
      "ClearButtonAccessibleDesc",
      "Click Clear to clear these settings."
    },
    {
      "FindNextMenuItemAccessibleDesc",
      "Click Find next to locate subsequent occurrences of text."
    },
    {"ClearButton", "Clear"},
    {"ToolsMenu", "Tools"},
    {
      "ErrorIconAccessibleDesc",
      "This icon indicates that an error is being reported."
    },
    {"BrowseButton", "Browse"},
    {"UndoMenuItem", "Undo"},
    {"ReadyText", "Ready"},
    {"CutMenuItem", "Cut"}
  };

  /** Creates the en bundle. */
  public GeneralResources_en() {
    // Nothing is loaded at construction: ListResourceBundle builds its key table lazily on the
    // first lookup. The public no-argument signature is required, because getBundle instantiates
    // the class reflectively.
    super();
  }

  /**
   * Returns the en bundle data.
   *
   * @return The array of data.
   */
  @Override
  public Object[][] getContents() {
    // Returns the single static array rather than a copy, so callers must treat it as read-only.
    // Some values are built with the + operator, such as PasteMenuItemAccessibleDesc. The compiler
    // joins those pieces into one constant, so the lookup returns "Click Paste to paste clipboard
    // contents in window." Placeholders are not filled by the bundle. TaskAccessibleDesc uses {0}
    // twice, so both slots get the same first argument: MessageFormat.format with "Toolbar" yields
    // "Click Toolbar to activate the Toolbar."
    return contents;
  }
}
