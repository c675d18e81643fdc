/*
 * Supplies the English user-interface strings as a Java resource bundle. Each entry maps a lookup
 * key to display text for a button, menu, menu item, icon accessible name, accessible description
 * or checkbox label. The class holds no other state, and every lookup goes through the one static
 * table.
 */
package com.syrerio.twg.guilibs;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle loads the contents table into its own lookup map on first use. A null key or
 * value there raises NullPointerException at that time. A key absent from this table, and from any
 * parent bundle, makes getString throw MissingResourceException.
 */
public class GeneralResources extends ListResourceBundle {

    /**
     * ResourceBundle.getBundle creates the bundle by class name through reflection, so this public
     * no-argument constructor must stay.
     */
    public GeneralResources() {
    }
    
    /**
     * ListResourceBundle calls this to build its lookup map. It returns the static array itself
     * rather than a copy, so every instance shares the same rows.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row is a pair: column 0 holds the String key and column 1 holds its value. Keys must
     * match exactly and are case-sensitive, punctuation included, as in "Set&CloseButton" or
     * "Backup/RestoreMenuItem". If a key appeared twice, the later row would replace the earlier
     * one in the map. Values such as "Click {0} to activate the {0}." are returned unformatted.
     * Formatted with java.text.MessageFormat and the argument "Print", that value becomes "Click
     * Print to activate the Print.", since both placeholders take the same argument.
     */
    private static final Object[][] contents = {
	    // visible text
	    {"OKButton","OK"},
	    {"CancelButton","Cancel"},
	    {"ApplyButton","Apply"},
            {"Set&CloseButton","Set & Close"},
	    {"HelpButton","Help"},
	    {"AddButton","Add"},
	    {"RemoveButton","Remove"},
	    {"RemoveAllButton","Remove All"},
	    {"SaveButton","Save"},
	    {"BrowseButton", "Browse"},
	    {"ClearButton", "Clear"},
	    {"ResetButton", "Reset"},
	    {"DoneButton","Done"},
	    {"CloseButton","Close"},
	    {"SetButton", "Set"},
	    {"ExportButton", "Export"},
	    {"NoneText", "None"},
	    {"UnknownText", "Unknown"},
	    {"ReadyText", "Ready"},
	    {"LoadBeanText", "Loading Bean:"},
	    {"NameLabel", "Name:"},
	    {"HelpNextBtn", "Next"},
	    {"HelpPreviousBtn", "Previous"},
	    {"HelpReloadBtn", "Reload"},
	    
	    {"FileMenu","File"},
	    {"EditMenu", "Edit"},
	    {"ViewMenu","View"},
	    {"ToolsMenu","Tools"},
	    {"HelpMenu", "Help"},
	    {"OptionsMenu", "Options"},
	    {"CreateMenu","Create"},
	    {"WindowsMenu","Window"},
	    
	    {"CloseMenuItem", "Close"},  // MENUITEM KEY
	    {"ExitMenuItem", "Exit"},
	    {"SaveMenuItem", "Save"},
	    {"SaveAsMenuItem", "Save As..."},
	    {"PrintMenuItem", "Print..."},

            {"InputObjectAccessibleName", "User Input"},
            {"InputObjectEnterAccessibleDesc", "Type a value."},
            {"InputObjectSelectAccessibleDesc", "Select a value."},
            {"QuestionIconAccessibleName", "Question Icon"},
            {"QuestionIconAccessibleDesc", "This icon indicates that a question is being asked."},
            {"WarningIconAccessibleName", "Warning Icon"},
            {"WarningIconAccessibleDesc", "This icon indicates that a warning is being issued."},
            {"ErrorIconAccessibleName", "Error Icon"},
            {"ErrorIconAccessibleDesc", "This icon indicates that an error is being reported."},
            {"InformationIconAccessibleName", "Information Icon"},
            {"InformationIconAccessibleDesc", "This icon indicates that information is being provided."},
	    {"UndoMenuItem", "Undo"},
	    {"RedoMenuItem", "Redo"},
	    {"CopyMenuItem", "Copy"},
	    {"CutMenuItem", "Cut"},
	    {"PasteMenuItem","Paste"},
	    {"DeleteMenuItem","Delete"},
	    {"SelectAllMenuItem", "Select All"},
	    {"DeselectAllMenuItem", "Deselect All"},
	    {"FindMenuItem", "Find..."},
	    {"FindNextMenuItem", "Find next"},
	    {"ToolbarMenuItem", "Toolbar"},
	    {"ColorMenuItem", "Color"},
	    {"FontsMenuItem", "Fonts"},  // MENUITEM KEY
	    {"SortMenuItem", "Sort"},
	    {"WindowMenuItem", "Window"},
	    {"OtherMenuItem", "Other..."},
	    {"HelpIndexAccessibleDesc","Click to view the help index."},
	    {"ContentsMenuItem", "Contents"},
	    {"SearchForHelpOnMenuItem", "Search for Help On..."},  // MENUITEM KEY
	    {"HelpContentMenuAccessibleDesc", "Click to view {0} help."},
	    {"AboutMenuItem", "About"},
	    {"UserPreferencesMenuItem", "User Preferences..."},
	    {"Backup/RestoreMenuItem", "Backup/Restore"},   // MENUITEM KEY
	    {"BeanPreferencesMenuItem", "Bean Preferences..."},   // MENUITEM KEY
	    {"AddWithEllipsis", "Add..."},
	    {"RemoveWithEllipsis", "Remove..."},
	    {"PreferencesMenuItem", "Preferences..."},
            {"NewMenuItem", "New"},
            {"OpenMenuItem", "Open"},
	    
	    // accessible descriptions
	    {"MenuAccessibleDesc", "Click to select from {0} menu."},	
	
	    {"RemoveMenuAccessibleDesc", "Click Remove to remove the currently selected item from this location."},	
	    {"DeleteMenuItemAccessibleDesc","Click Delete to remove the current selection."},	
	    {"EditMenuAccessibleDesc","Click Edit to edit the currently selected item."},	
	    {"DoneButtonAccessibleDesc","Click Done to exit this window."},
	    {"OKButtonAccessibleDesc","Click OK to accept the current selections."},
	    {"CloseButtonAccessibleDesc","Click Close to close this window."},
	    {"ExitMenuItemAccessibleDesc","Click Exit to exit this window."},
	    {"SaveButtonAccessibleDesc", "Click Save to save the current selections."},
	    {"CopyMenuItemAccessibleDesc", "Click Copy to copy the current selection to the clipboard."},
	    {"PasteMenuItemAccessibleDesc", "Click Paste to paste clipboard contents in window."},
	    {"CancelButtonAccessibleDesc","Click Cancel to cancel this dialog."},
	    {"ApplyButtonAccessibleDesc","Click Apply to deploy the current settings."},
	    {"FindMenuItemAccessibleDesc", "Click Find to locate the first occurrence of text."},
	    {"PrintMenuItemAccessibleDesc", "Click Print to print this page."},
	    {"FindNextMenuItemAccessibleDesc", "Click Find next to locate subsequent occurrences of text."},
	    {"OpenMenuItemAccessibleDesc", "Click Open to open the current selection."},
	    {"FontsMenuItemAccessibleDesc", "Click Font to change current font."},
	    {"ResetButtonAccessibleDesc", "Click Reset to restore settings to the values they had when this window appeared."},
	    {"SaveAsMenuItemAccessibleDesc", "Click Save As to save the current selections."},
	    {"CloseMenuItemAccessibleDesc", "Click Close to close this window."},
	    {"SaveMenuItemAccessibleDesc", "Click Save to save the current selections."},
	    {"ClearButtonAccessibleDesc", "Click Clear to clear these settings."},
	    {"RefreshMenuItemAccessibleDesc", "Click Refresh to refresh the view."},
	    {"HelpButtonAccessibleDesc","Click Help to display help for this window."},
	    {"YesButtonAccessibleDesc","Click Yes to proceed with this action."},
	    {"NoButtonAccessibleDesc","Click No to cancel this action."},
	
	    {"TaskAccessibleDesc", "Click {0} to activate the {0}."},

	    // end accessible descriptions

	    // checkbox labels
	    {"YesCheckBox", "Yes"}, // used as a label
	    {"NoCheckBox", "No"}, // used as a label

	    {"RefreshMenuItem", "Refresh"},  // MENUITEM KEY


	
    };

}
