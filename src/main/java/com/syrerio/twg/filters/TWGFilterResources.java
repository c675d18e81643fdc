/*
 * English texts for the filter and group editor screens, served through java.util.ResourceBundle.
 * getContents hands back one static table of key and text pairs covering labels, menu items,
 * dialog titles and messages, accessibility descriptions, inventory category names and an icon
 * description. Code fetches a text by its key, so getString with AddButton yields Add. A key
 * missing here makes getString throw MissingResourceException unless a parent bundle holds it.
 */
package com.syrerio.twg.filters;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, which builds its key lookup from getContents, so this class needs no
 * other methods; a localized copy would be a sibling class whose name adds a locale suffix and
 * whose table reuses the same keys.
 */
public class TWGFilterResources extends ListResourceBundle {

	/**
	 * Returns the shared static array itself, not a copy, so every call and every caller see the
	 * same rows.
	 */
	public Object[][] getContents() {
		// ListResourceBundle reads this array into its own key map, so row order does not affect
		// lookups, and a key that appears in more than one row maps to one text only.
		return contents;
	}
	
	/**
	 * Each row is a pair with the String key first and the text second, and keys must match the
	 * names the editor code asks for exactly, case included. The keys nullstring, external, miAdd,
	 * AvailableTreeTitle and TWGDynamicFilterRemoveButtonAccessibleDesc each appear twice with
	 * identical text, so a lookup returns the same value whichever row is kept. filtermess embeds
	 * a newline escape that splits it into two lines, and UpdateValueTimeSelectedAccessibleName
	 * holds a {0} slot for the selected time, so filling it with 10:30 gives Current time
	 * selection: 10:30.
	 */
	private static final Object[][] contents = {
		
		{ "type", "Type" },
        { "view", "View" },
        
        { "settings", "Settings" },
        { "alreadyseeded", "Already Seeded" },
        { "newseed",   "New seed value" },
        { "addseed",   "Add seed value" },
        { "badentrydouble", "Invalid numeric value; please enter a double value." },
        { "badentryreal", "Invalid numeric value; please enter a real value." },
        { "badentrystring", "Invalid String; please enter a non-null string value." },
        { "badentrytitle", "Incorrect Value" },


		{ "basic", "Basic" },
		{ "internal", "Internal" },
		{ "external", "External" },
		{ "nullstring", "<null>"},
		{ "createseed", "Create Seed Value..." },
        { "seedval",    "Seed Value:" },
		{ "filtermess", "This column uses predefined mapped values, \n please use one of the defined options."},
		{ "label.avlbltaskAccessibleDesc", "A complete list of available tasks" },
		{ "label.avlbltask", "Available Tasks" },
        { "label.slctdtaskAccessibleDesc", "A list of currently selected tasks." },
        { "label.slctdtask", "Supported Tasks" },
        { "AvailableTreeAccessibleDesc", "Select available criteria and press Add, or drag and drop the desired available criteria onto the Selected Criteria pane." },
        { "AddButton", "Add" },
        { "TWGDynamicFilterAddButtonAccessibleDesc", "Press this button to add the selected criteria to the new group's definition." },
        { "AvailableTreeTitleAccessibleDesc", "A complete list of available criteria." },
        { "AvailableTreeTitle", "Available Criteria" },
        { "AvailableTreeTitle", "Available Criteria" },
        { "SelectedTreeAccessibleDesc", "Select unwanted items and press Remove." },
        { "RemoveButton", "Remove" },
        { "TWGDynamicFilterRemoveButtonAccessibleDesc", "Press this button to remove the selected criteria from the new group's definition." },
        { "SelectedTreeTitleAccessibleDesc", "A list of criteria which is currently selected." },
        { "SelectedTreeTitle", "Selected Criteria" },
        { "CloseAccessibleDesc", "Press to close this Group Editor." },
        { "OKButton", "OK" },
        { "TWGDynamicFilterSelectButtonAccessibleDesc", "Select this button if this operation is desired." },
        { "CancelButton", "Cancel" },
        { "HelpButton", "Help" },
        { "HelpContentsAccessibleDesc", "Press to view help for this window." },
        { "HelpMenuItem", "Dynamic Group Editor" },
        { "FilterNodeIsDescendentText", "Unable to add parent nodes to their children." },
        { "FilterNodeAlreadyAtLevelText", "This node has already been added to this level." },
        { "FilterNodeAlreadyAddedDialogText", "This node has already been added."},
        { "FilterNodeTypesDifferDialogText", "Unable to add nodes of differing type." },
        { "FilterUnableToAddNodeDialogTitle", "Unable to Add Node" },
        { "FilterMainHelpDialogTitle", "Help" },
        { "FilterMainHelpDialogText", "Help not yet implemented." },
        { "FilterSaveConfirmDialogText", "This group has not been saved.  Do you want to save it now?" },
        { "FilterSaveConfirmDialogTitle", "Group Not Saved" },
        { "Saving", "Saving..." },
        { "Loading", "Refreshing From Server..." },
        { "Copying", "Copying Filters..." },
        { "Adding", "Adding Filters..." },
        { "Removing", "Removing Filters..." },
        { "Closing", "Shutting Down Console..." },
        { "FilterSaveInputDialogText",      "Enter a descriptive name for this group." },
        { "FilterSaveInputDialogTitle",     "Save As" },        
        { "SaveAsDialogTitle",              "Save As" },
        
        { "NewFilter", "New" },
        { "Save", "Save" },
        { "SaveAsMenuItem", "Save As..." },
        { "OpenMenuItem", "Open..." },
        { "CloseMenuItem", "Close Group Editor" },
        { "SaveMenuItem", "Save" },
        { "DeleteMenuItem", "Delete Selected Filter" },
        { "SaveAccessibleDesc", "Press to save the current selections." },
    	{ "SaveAsAccessibleDesc", "Press to save the current selections in a specified location." },
        { "TaskHelpMenuItem", "Task Based Group Editor" },
        { "StaticHelpMenuItem", "Static Group Editor" },
        
        { "TWGTaskFilterConsoleTitle", "Task Based Group Editor" },
        { "TWGDynamicFilterConsoleTitle", "Dynamic Group Editor" },
        { "TWGEditFiltersFrameTitle", "Edit Group" },
        { "TWGAddFiltersFrameTitle", "Add New Group" },
        { "TWGStaticFilterConsoleTitle", "Static Group Editor" },
        { "FilterIsReadOnlyTitle", "Unable to Open Group" },
        { "FilterIsReadOnlyText", "This is a default group, and is unable to be opened on the console." },
        { "nullstring", "<null>" },
        
        { "miStartInv", "Start New Inventory Task" },
        //categories
        { "category",       "Category" },
        { "all",            "All" },
        { "hardware",       "Hardware" },
        { "chassis",        "Chassis" },
        { "device",         "Device" },
        { "memory",         "Memory" },
        { "cluster",        "Cluster" },
        { "adapter",        "Adapter" },
        { "network",        "Network" },
        { "software",       "Software" },
        { "os",             "Operating System Specific" },
        { "linux",          "Linux" },
        { "aix",            "AIX" },
        { "os400",          "i5/OS" },
        { "windows",        "Windows" },
        { "custom",         "Custom" },
        { "list",           "List" },
        { "storage",        "Storage" },
        { "snmp",           "SNMP" },
        { "smbios",         "SMBIOS" },
        { "IconNameEntryLabel", "Set Icon Label" },
        { "UpdateValueChangeTimeValueAccessibleDesc", "Select a new time." }, 
        { "UpdateValueDialogTextAccessibleDesc", "Use this window to modify a selected criteria." },
        { "UpdateValueDialogTitle", "Update Value" },  
        { "UpdateValueTimeSelectedAccessibleName", "Current time selection: {0}." },  
        { "UpdateValueNoTimeSelectedAccessibleName", "Time selection box - no time has been selected." },  
        { "timeComboAccessibleDesc", "Select the desired time for this seed value." },
        { "UpdateValueMenuAccessibleDesc", "Press to change a criteria Value." },
        { "TWGDynamicFilterRemoveButtonAccessibleDesc", "Press this button to remove the selected criteria from the new group's definition." },
        { "seedvalAccessibleDesc", "Enter the desired seed value." },
        { "addseedAccessibleDesc", "Use this panel to enter a seed value."}, 
        { "mFile", "File" },
        { "mEdit", "Edit" },
        { "miAdd", "Add" },
        { "miRemove", "Remove" },
        { "Remove", "Remove" },
        { "mHelp", "Help" },
        { "HelpIndexMenuItem", "Index" },
        { "UpdateValueMenuItem", "Change Criteria Value..."},
        { "UpdateValueChangeOperatorText", "Change operator:"},
        { "UpdateValueChangeValueText", "Change value:"},
        { "miExpand", "Expand" },
        { "miAdd", "Add" },
        { "miExit", "Exit" },
        { "external", "External"},
        { "UpdateValueChangeOperatorTextAccessibleDesc", "The following operator may be modified." },
        { "UpdateValueChangeOperatorAccessibleDesc", "Select the operator to be applied." },
        { "UpdateValueDialogText", "Change criteria"},
        { "UpdateValueChangeValueTextAccessibleDesc", "The following value may be modified." },
        { "UpdateValueChangeSpinValueAccessibleDesc", "Select a new value." },
        { "AddDialogTitle", "Choose Add Operation" },
        { "Done", "Done" },
        { "UnableToAddNonLeafNodesDialogText", "Unable to add non-value objects." },
        // maintain the same name image name but translate the description
        { "image.desc.com.tivoli.twg.filters.images.ggdy16.gif", "Filter Icon" },
        { "TWGTaskFilterAddButtonAccessibleDesc", "Press this button to add selected available tasks to the new group's supported tasks." },
        { "TWGTaskFilterRemoveButtonAccessibleDesc", "Press this button to remove selected tasks from the new group's supported tasks." },
        { "tree.avlbltaskAccessibleDesc", "Select available tasks and press Add, or drag and drop the desired available tasks onto the Supported Tasks pane." },
        { "tree.slctdtaskAccessibleDesc" , "Select unwanted items and press Remove." },
	
	};
}
