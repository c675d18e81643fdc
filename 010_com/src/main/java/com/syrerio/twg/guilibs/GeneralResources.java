/*
 * Supplies the English default strings for shared GUI widgets as a ListResourceBundle: accessible
 * descriptions and names, menu and menu item labels, button labels and a few status words.
 * ResourceBundle lookup calls getContents and reads the key/value table. getString with a key then
 * returns the text paired with it. A key found neither here nor in a parent bundle makes that
 * lookup throw MissingResourceException. Some values hold a {0} placeholder in MessageFormat
 * syntax, which the bundle returns unfilled.
 */
package com.syrerio.twg.guilibs;

import java.util.ListResourceBundle;

/**
 * Holds only static data. Callers use it through the ResourceBundle API rather than by calling
 * getContents themselves.
 */
public class GeneralResources extends ListResourceBundle {
	
	/** Returns an array of String pairs in the format (<code>nlsKey</code>, 
	 *  <code>NLSValue</code>). The <code>nlsKey</code> identifies the text 
	 * string associated with each resource key at runtime.
	 */
	public Object[][] getContents() {
    // Returns the same static array on every call. ListResourceBundle reads it when building its
    // key map on first lookup, so rows are picked up as they stand at that moment.
    return(contents);
  }

  /**
   * Each row must be exactly a key and then its value, and neither may be null, because
   * ListResourceBundle throws NullPointerException while loading. Keys are matched exactly and are
   * case-sensitive, so "Set&CloseButton" and "Backup/RestoreMenuItem" must be requested with the &
   * and / included. A repeated key would silently replace the earlier row when the map is built.
   * Placeholder example: MessageFormat.format of "Click {0} to activate the {0}." with the
   * argument "Task" gives "Click Task to activate the Task.", because every {0} takes the same
   * first argument.
   */
  private static final Object[][] contents =
  {
    //nlsKey:  accessibleDescriptions... descriptions for AccessibilityDescription for components
    {"CancelButtonAccessibleDesc", "Click Cancel to cancel this dialog."},
    {"ResetButtonAccessibleDesc", "Click Reset to restore settings to the values they had when this window appeared."},
    {"OKButtonAccessibleDesc", "Click OK to accept the current selections."},
    {"ApplyButtonAccessibleDesc", "Click Apply to deploy the current settings."},
    {"CloseButtonAccessibleDesc", "Click Close to close this window."},
    {"YesButtonAccessibleDesc", "Click Yes to proceed with this action."},
    {"NoButtonAccessibleDesc", "Click No to cancel this action."},
    {"DoneButtonAccessibleDesc", "Click Done to exit this window."},
    {"SaveButtonAccessibleDesc", "Click Save to save the current selections."},
    {"ClearButtonAccessibleDesc", "Click Clear to clear these settings."},
    {"HelpButtonAccessibleDesc", "Click Help to display help for this window."},

    {"MenuAccessibleDesc", "Click to select from {0} menu."},
    {"TaskAccessibleDesc", "Click {0} to activate the {0}."},

    {"InformationIconAccessibleDesc", "This icon indicates that information is being provided."},
    {"QuestionIconAccessibleDesc", "This icon indicates that a question is being asked."},
    {"WarningIconAccessibleDesc", "This icon indicates that a warning is being issued."},
    {"ErrorIconAccessibleDesc", "This icon indicates that an error is being reported."},
 
    {"InputObjectEnterAccessibleDesc", "Type a value."},
    {"InputObjectSelectAccessibleDesc", "Select a value."},

    
    //nlsKey:  accessibleNames... names for AccessibilityName for components
    {"InputObjectAccessibleName", "User Input"},
    {"InformationIconAccessibleName", "Information Icon"},
    {"QuestionIconAccessibleName", "Question Icon"},
    {"WarningIconAccessibleName", "Warning Icon"},
    {"ErrorIconAccessibleName", "Error Icon"},


    // MenuItems
	{"CreateMenu", "Create"},
	{"FileMenu", "File"},
    {"UserPreferencesMenuItem", "User Preferences..."},
    {"BeanPreferencesMenuItem", "Bean Preferences..."},
    {"PreferencesMenuItem", "Preferences..."},
	{"NewMenuItem", "New"},
	{"SaveMenuItem", "Save"},
	{"SaveAsMenuItem", "Save As..."},
	{"CloseMenuItem", "Close"},
	{"ExitMenuItem", "Exit"},
	{"EditMenu", "Edit"},
	{"PrintMenuItem", "Print..."},
	{"DeleteMenuItem", "Delete"},
 	{"CopyMenuItem", "Copy"},
 	{"CutMenuItem", "Cut"},
 	{"PasteMenuItem", "Paste"},
	{"FindMenuItem", "Find..."},
	{"FindNextMenuItem", "Find next"},
	{"RedoMenuItem", "Redo"},
	{"UndoMenuItem", "Undo"},
	{"ViewMenu", "View"},
    {"RefreshMenuItem", "Refresh"},
    {"ToolbarMenuItem", "Toolbar"},
    {"FontsMenuItem", "Fonts"},
    {"ColorMenuItem", "Color"},

	{"WindowsMenu", "Window"},
	{"WindowMenuItem", "Window"},
	{"OptionsMenu", "Options"},
	{"SortMenuItem", "Sort"},
	{"ToolsMenu", "Tools"},
	{"HelpMenu", "Help"},
	{"AboutMenuItem", "About"},
	{"ContentsMenuItem", "Contents"},

    {"AddWithEllipsis", "Add..."},
    {"UnknownText", "Unknown"},
    {"NoneText", "None"},
    {"ReadyText", "Ready"},
    {"LoadBeanText", "Loading Bean:"},
    
    {"NoCheckBox", "No"},
    {"YesCheckBox", "Yes"},

    // Buttons or components
    {"CloseButton", "Close"},
    {"ResetButton", "Reset"},
    {"CancelButton", "Cancel"},
	{"Set&CloseButton", "Set & Close"},
    {"OKButton", "OK"},
    {"ApplyButton", "Apply"},
    {"DoneButton", "Done"},
    {"ExportButton", "Export"},
    {"SaveButton", "Save"},
    {"AddButton", "Add"},
    {"RemoveButton", "Remove"},
    {"RemoveAllButton", "Remove All"},
    {"ClearButton", "Clear"},
    {"SetButton", "Set"},
    {"HelpButton", "Help"},
    {"HelpPreviousBtn", "Previous"},
    {"HelpNextBtn", "Next"},
    {"HelpReloadBtn", "Reload"},
    {"SelectAllMenuItem", "Select All"},
    {"DeselectAllMenuItem", "Deselect All"},

    {"FontsMenuItemAccessibleDesc", "Click Font to change current font."},
	{"SaveMenuItemAccessibleDesc", "Click Save to save the current selections."},
	{"SaveAsMenuItemAccessibleDesc", "Click Save As to save the current selections."},
	{"OpenMenuItem", "Open"},
	{"OpenMenuItemAccessibleDesc", "Click Open to open the current selection."},
	{"CloseMenuItemAccessibleDesc", "Click Close to close this window."},
	{"ExitMenuItemAccessibleDesc", "Click Exit to exit this window."},
	{"DeleteMenuItemAccessibleDesc", "Click Delete to remove the current selection."},
	{"CopyMenuItemAccessibleDesc", "Click Copy to copy the current selection to the clipboard."},
	{"PasteMenuItemAccessibleDesc", "Click Paste to paste clipboard contents in window."},
	{"FindMenuItemAccessibleDesc", "Click Find to locate the first occurrence of text."},
	{"FindNextMenuItemAccessibleDesc", "Click Find next to locate subsequent occurrences of text."},
	{"RefreshMenuItemAccessibleDesc", "Click Refresh to refresh the view."},
	{"EditMenuAccessibleDesc", "Click Edit to edit the currently selected item."},
	{"SearchForHelpOnMenuItem", "Search for Help On..."},

    {"NameLabel", "Name:"},
    {"BrowseButton", "Browse"},

    {"Backup/RestoreMenuItem", "Backup/Restore"},
    {"PrintMenuItemAccessibleDesc", "Click Print to print this page."},
    {"RemoveWithEllipsis", "Remove..."},
	{"OtherMenuItem", "Other..."},
  	{"HelpContentMenuAccessibleDesc", "Click to view {0} help."},
  	{"HelpIndexAccessibleDesc", "Click to view the help index."},
    {"RemoveMenuAccessibleDesc", "Click Remove to remove the currently selected item from this location."},
  };
}
