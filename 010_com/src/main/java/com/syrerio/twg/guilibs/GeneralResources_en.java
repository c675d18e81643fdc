/*
 * Holds English labels and accessibility texts, looked up by key through the ListResourceBundle
 * mechanism when getBundle chooses the bundle for an English locale. getContents hands the rows to
 * the base class, which answers getString and getObject from a map it builds from them. For
 * example, getString("WindowsMenu") returns "Window" and getString("OKButton") returns "OK". A key
 * that is absent here is resolved through the parent bundle, if any. If no bundle in the chain
 * holds the key, the lookup fails with MissingResourceException.
 */
package com.syrerio.twg.guilibs;

import java.util.ListResourceBundle;

/**
 * The _en suffix ties this class to English locales in getBundle's candidate search. A request for
 * en_US first tries a class ending in _en_US and uses this one if no such class exists. Renaming
 * the class breaks that match. getBundle also needs the implicit public no-argument constructor to
 * create the instance.
 */
public class GeneralResources_en
		extends ListResourceBundle {
	/**
	 * Rows are {key, value} pairs with String values. A null in either position makes the base
	 * class throw NullPointerException during loading. Lookups match keys exactly, including case
	 * and characters such as "&" in "Set&CloseButton". The key "PasteMenuItem" appears in both the
	 * edit-menu and the context-menu groups with "Paste" each time, so the later row's identical
	 * value remains after loading. "TaskAccessibleDesc" uses {0} twice; formatted with
	 * MessageFormat and the argument "Print", it reads "Click Print to activate the Print."
	 */
	private static final Object[][] contents = {
			{"HelpContentMenuAccessibleDesc",
					"Click to view {0} help."},
			
			{"HelpIndexAccessibleDesc",
					"Click to view the help index."},
			
			{"MenuAccessibleDesc",
					"Click to select from {0} menu."},
			
			{"TaskAccessibleDesc",
					"Click {0} to activate the {0}."},
			
			{"HelpButton",
					"Help"},
			
			{"SetButton",
					"Set"},
			
			{"ResetButton",
					"Reset"},
			
			{"ApplyButton",
					"Apply"},
			
			{"Set&CloseButton",
					"Set & Close"},
			
			{"BrowseButton",
					"Browse"},
			{"AddWithEllipsis", "Add..."},
			
			{"RemoveWithEllipsis", "Remove..."},
			{"RemoveButton","Remove"},
			{"RemoveAllButton", "Remove All"},
			
			
			{"UnknownText",
					"Unknown"},
			
			
			{"NoneText",
					"None"},
			
			
			{"ReadyText",
					"Ready"},
			
			
			{"YesCheckBox",
					"Yes"},
			
			{"NoCheckBox",
					"No"},
			
			{"NameLabel",
					"Name:"},
			
			{"LoadBeanText",
					"Loading Bean:"},
			
			{"HelpReloadBtn",
					"Reload"},
			
			{"HelpNextBtn",
					"Next"},
			
			{"HelpPreviousBtn",
					"Previous"},
			
			/*  Main Menu String */
			{"FileMenu",
					"File"},
			
			{"CreateMenu",
					"Create"},
			
			{"EditMenu",
					"Edit"},
			
			{"ViewMenu",
					"View"},
			
			{"ToolsMenu",
					"Tools"},
			
			{"OptionsMenu",
					"Options"},
			
			{"WindowsMenu",
					"Window"},
			
			{"HelpMenu",
					"Help"},
			
			/*  File Menu Items */
			{"RefreshMenuItem",
					"Refresh"},
			
			{"SaveAsMenuItem", "Save As..."},
			{"SaveMenuItem",
					"Save"},
			
			{"OpenMenuItem",
					"Open"},
			
			{"NewMenuItem",
					"New"},
			
			{"CloseMenuItem",
					"Close"},
			
			{"ExitMenuItem",
					"Exit"},
			
			{"PrintMenuItem",
					"Print..."},
			
			/*  Edit Menu Items */
			{"CutMenuItem",
					"Cut"},
			
			{"PasteMenuItem",
					"Paste"},
			
			{"CopyMenuItem",
					"Copy"},
			
			{"SelectAllMenuItem",
					"Select All"},
			
			{"DeselectAllMenuItem",
					"Deselect All"},
			
			{"UndoMenuItem",
					"Undo"},
			
			{"RedoMenuItem",
					"Redo"},
			
			/*  Help Menu Items */
			{"AboutMenuItem",
					"About"},
			
			{"SearchForHelpOnMenuItem", "Search for Help On..."},
			{"ContentsMenuItem",
					"Contents"},
			
			{"OtherMenuItem",
					"Other..."},
			
			/*  Context menu items */
			{"PasteMenuItem",
					"Paste"},
			
			{"FindMenuItem",
					"Find..."},
			
			{"FindNextMenuItem", "Find next"},
			{"FindMenuItemAccessibleDesc",
					"Click Find to locate the first occurrence of text."},
			
			{"FindNextMenuItemAccessibleDesc", "Click Find next to locate subsequent occurrences of text."},
			{"DeleteMenuItem",
					"Delete"},
			
			{"EditMenuAccessibleDesc",
					"Click Edit to edit the currently selected item."},
			
			{"AddButton",
					"Add"},
			
			{"RemoveMenuAccessibleDesc",
					"Click Remove to remove the currently selected item from this location."},
			
			{"OKButton",
					"OK"},
			
			{"CancelButton",
					"Cancel"},
			
			{"DoneButton",
					"Done"},
			
			{"CloseButton",
					"Close"},
			
			{"SaveButton",
					"Save"},
			
			{"ClearButton",
					"Clear"},
			
			{"ExportButton",
					"Export"},
			
			{"UserPreferencesMenuItem", "User Preferences..."},
			{"BeanPreferencesMenuItem", "Bean Preferences..."},
			{"Backup/RestoreMenuItem", "Backup/Restore"},
			{"PreferencesMenuItem", "Preferences..."},
			{"ColorMenuItem", "Color"},
			{"FontsMenuItem", "Fonts"},
			{"SortMenuItem", "Sort"},
			{"ToolbarMenuItem", "Toolbar"},
			{"WindowMenuItem", "Window"},
			/*  Dialog text items */
			{"OKButtonAccessibleDesc",
					"Click OK to accept the current selections."},
			
			{"CancelButtonAccessibleDesc",
					"Click Cancel to cancel this dialog."},
			
			{"YesButtonAccessibleDesc",
					"Click Yes to proceed with this action."},
			
			{"NoButtonAccessibleDesc",
					"Click No to cancel this action."},
			
			{"SaveButtonAccessibleDesc",
					"Click Save to save the current selections."},
			
			{"CloseButtonAccessibleDesc",
					"Click Close to close this window."},
			
			{"ClearButtonAccessibleDesc",
					"Click Clear to clear these settings."},
			
			{"DoneButtonAccessibleDesc",
					"Click Done to exit this window."},
			
			{"ResetButtonAccessibleDesc",
					"Click Reset to restore settings to the values they had when this window appeared."},
			
			{"ApplyButtonAccessibleDesc",
					"Click Apply to deploy the current settings."},
			
			/*  Help Text Items */
			{"HelpButtonAccessibleDesc",
					"Click Help to display help for this window."},
			
			/*  File Menu Items */
			{"OpenMenuItemAccessibleDesc",
					"Click Open to open the current selection."},
			
			{"RefreshMenuItemAccessibleDesc",
					"Click Refresh to refresh the view."},
			
			{"SaveMenuItemAccessibleDesc",
					"Click Save to save the current selections."},
			
			{"SaveAsMenuItemAccessibleDesc",
					"Click Save As to save the current selections."},
			
			{"ExitMenuItemAccessibleDesc",
					"Click Exit to exit this window."},
			
			{"CloseMenuItemAccessibleDesc",
					"Click Close to close this window."},
			
			{"PrintMenuItemAccessibleDesc",
					"Click Print to print this page."},

			/*  Edit Menu Items */
			{"PasteMenuItemAccessibleDesc",
					"Click Paste to paste clipboard contents in window."},
			
			{"CopyMenuItemAccessibleDesc",
					"Click Copy to copy the current selection to the clipboard."},
			
			{"DeleteMenuItemAccessibleDesc",
					"Click Delete to remove the current selection."},
			
			{"FontsMenuItemAccessibleDesc",
					"Click Font to change current font."},
			
			/*  Warning components */
			{"WarningIconAccessibleDesc",
					"This icon indicates that a warning is being issued."},
			
			{"WarningIconAccessibleName",
					"Warning Icon"},
			
			/*  Error components */
			{"ErrorIconAccessibleDesc",
					"This icon indicates that an error is being reported."},
			
			{"ErrorIconAccessibleName",
					"Error Icon"},
			
			/*  Information components */
			{"InformationIconAccessibleDesc",
					"This icon indicates that information is being provided."},
			
			{"InformationIconAccessibleName",
					"Information Icon"},
			
			/*  Question components */
			{"QuestionIconAccessibleDesc",
					"This icon indicates that a question is being asked."},
			
			{"QuestionIconAccessibleName",
					"Question Icon"},
			
			/*  Input Object components */
			{"InputObjectEnterAccessibleDesc",
					"Type a value."},
			
			{"InputObjectSelectAccessibleDesc",
					"Select a value."},
			
			{"InputObjectAccessibleName",
					"User Input"},
			
			
	};
	
	/**
	 * Invoked by the base class when it first needs its lookup map; later lookups are served from
	 * that map.
	 */
	public Object[][] getContents() {
		// Returns the same static array to every caller and every instance.
		return contents;
	}
	
	
}
