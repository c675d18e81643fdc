/*
 * Supplies English display text for the group editor windows as a ListResourceBundle, which is a
 * fixed table of key and text pairs. The standard ResourceBundle lookup picks this class when the
 * requested locale resolves to English, matching on the _en suffix of the class name. The one
 * method hands the table to the base class. On the first lookup, the base class copies the pairs
 * into a map and then answers getString and getObject by key. To add text, add a pair to the
 * array. Each key the interface asks for must appear here or in a parent bundle, or getString
 * throws MissingResourceException.
 */
package com.syrerio.twg.filters;

import java.util.ListResourceBundle;

/**
 *	English strings for the Filter interface elements
 */


public class TWGFilterResources_en extends ListResourceBundle
{

	/**
	 *	Returns an array that maps the String IDs to the String resources.
	 *
	 * @return An array of string/resource pairs
	 */
	@Override
	public Object[][] getContents()
	{	
		// The base class calls this once, on its first key lookup, and builds its map from the
		// rows returned. Later getString or getKeys calls on the same bundle instance use that map
		// and do not come back here. For example, getString("SaveMenuItem") finds the row
		// {"SaveMenuItem", "Save"} and returns "Save".
		return contents;
	}

	/**
	 * Each row is a two-element pair: a String key first, then its display text. The base class
	 * rejects a null key or value with NullPointerException. If a key is repeated, the later row
	 * replaces the earlier one in the map, so each key should appear only once. Apart from that,
	 * row order does not matter. Keys are case-sensitive and match exactly, so Remove,
	 * RemoveButton and miRemove are three separate entries that happen to share the same text.
	 * UpdateValueTimeSelectedAccessibleName holds a {0} placeholder, which stays literal unless
	 * filled by argument substitution such as MessageFormat.format with one argument. The
	 * filtermess text contains an embedded newline, so it splits over two lines wherever the
	 * display honours line breaks.
	 */
	static private final Object[][] contents = {
	{"UpdateValueChangeTimeValueAccessibleDesc", "Select a new time."},
	{"chassis", "Chassis"},
	{"tree.slctdtaskAccessibleDesc", "Select unwanted items and press Remove."},
	{"StaticHelpMenuItem", "Static Group Editor"},
	{"HelpMenuItem", "Dynamic Group Editor"},
	{"UpdateValueDialogTextAccessibleDesc", "Use this window to modify a selected criteria."},
	{"Saving", "Saving..."},
	{"badentryreal", "Invalid numeric value; please enter a real value."},
	{"mHelp", "Help"},
	{"smbios", "SMBIOS"},
	{"badentrytitle", "Incorrect Value"},
	{"badentrystring", "Invalid String; please enter a non-null string value."},
	{"FilterSaveConfirmDialogTitle", "Group Not Saved"},
	{"hardware", "Hardware"},
	{"SaveAsMenuItem", "Save As..."},
	{"custom", "Custom"},
	{"TWGAddFiltersFrameTitle", "Add New Group"},
	{"addseedAccessibleDesc", "Use this panel to enter a seed value."},
	{"memory", "Memory"},
	{"HelpIndexMenuItem", "Index"},
	{"HelpContentsAccessibleDesc", "Press to view help for this window."},
	{"SaveMenuItem", "Save"},
	{"Closing", "Shutting Down Console..."},
	{"list", "List"},
	{"RemoveButton", "Remove"},
	{"FilterNodeIsDescendentText", "Unable to add parent nodes to their children."},
	{"snmp", "SNMP"},
	{"label.slctdtask", "Supported Tasks"},
	{"UpdateValueDialogText", "Change criteria"},
	{"aix", "AIX"},
	{"AvailableTreeAccessibleDesc", "Select available criteria and press Add, or drag and drop the desired available criteria onto the Selected Criteria pane."},
	{"Adding", "Adding Filters..."},
	{"storage", "Storage"},
	{"label.avlbltaskAccessibleDesc", "A complete list of available tasks"},
	{"adapter", "Adapter"},
	{"UpdateValueChangeValueTextAccessibleDesc", "The following value may be modified."},
	{"badentrydouble", "Invalid numeric value; please enter a double value."},
	{"SelectedTreeTitleAccessibleDesc", "A list of criteria which is currently selected."},
	{"linux", "Linux"},
	{"SaveAsDialogTitle", "Save As"},
	{"addseed", "Add seed value"},
	{"UnableToAddNonLeafNodesDialogText", "Unable to add non-value objects."},
	{"TWGTaskFilterRemoveButtonAccessibleDesc", "Press this button to remove selected tasks from the new group's supported tasks."},
	{"AddButton", "Add"},
	{"os", "Operating System Specific"},

	{"FilterMainHelpDialogText", "Help not yet implemented."},
	{"miAdd", "Add"},
	{"os400", "i5/OS"},
	{"Remove", "Remove"},
	{"alreadyseeded", "Already Seeded"},
	{"DeleteMenuItem", "Delete Selected Filter"},
	{"SelectedTreeTitle", "Selected Criteria"},
	{"FilterNodeTypesDifferDialogText", "Unable to add nodes of differing type."},
	{"Loading", "Refreshing From Server..."},
	{"Save", "Save"},
	{"OpenMenuItem", "Open..."},
	{"label.slctdtaskAccessibleDesc", "A list of currently selected tasks."},
	{"FilterSaveInputDialogText", "Enter a descriptive name for this group."},
	{"TWGEditFiltersFrameTitle", "Edit Group"},
	{"seedvalAccessibleDesc", "Enter the desired seed value."},
	{"mEdit", "Edit"},
	{"nullstring", "<null>"},
	{"AvailableTreeTitleAccessibleDesc", "A complete list of available criteria."},
	{"cluster", "Cluster"},
	{"UpdateValueDialogTitle", "Update Value"},
	{"OKButton", "OK"},
	{"TWGDynamicFilterSelectButtonAccessibleDesc", "Select this button if this operation is desired."},
	{"filtermess", "This column uses predefined mapped values, \n please use one of the defined options."},
	{"type", "Type"},
	{"image.desc.com.tivoli.twg.filters.images.ggdy16.gif", "Filter Icon"},
	{"AddDialogTitle", "Choose Add Operation"},
	{"TWGDynamicFilterConsoleTitle", "Dynamic Group Editor"},
	{"TaskHelpMenuItem", "Task Based Group Editor"},
	{"FilterNodeAlreadyAtLevelText", "This node has already been added to this level."},
	{"label.avlbltask", "Available Tasks"},
	{"IconNameEntryLabel", "Set Icon Label"},
	{"FilterIsReadOnlyText", "This is a default group, and is unable to be opened on the console."},
	{"miExit", "Exit"},
	{"createseed", "Create Seed Value..."},
	{"UpdateValueChangeOperatorAccessibleDesc", "Select the operator to be applied."},
	{"internal", "Internal"},
	{"TWGTaskFilterAddButtonAccessibleDesc", "Press this button to add selected available tasks to the new group's supported tasks."},
	{"windows", "Windows"},
	{"miRemove", "Remove"},
	{"UpdateValueNoTimeSelectedAccessibleName", "Time selection box - no time has been selected."},
	{"newseed", "New seed value"},
	{"FilterUnableToAddNodeDialogTitle", "Unable to Add Node"},
	{"Copying", "Copying Filters..."},
	{"FilterSaveConfirmDialogText", "This group has not been saved.  Do you want to save it now?"},
	{"FilterMainHelpDialogTitle", "Help"},
	{"device", "Device"},
	{"UpdateValueMenuItem", "Change Criteria Value..."},
	{"Removing", "Removing Filters..."},
	{"CancelButton", "Cancel"},
	{"CloseAccessibleDesc", "Press to close this Group Editor."},
	{"view", "View"},
	{"timeComboAccessibleDesc", "Select the desired time for this seed value."},
	{"UpdateValueChangeOperatorTextAccessibleDesc", "The following operator may be modified."},
	{"miStartInv", "Start New Inventory Task"},
	{"NewFilter", "New"},
	{"SaveAsAccessibleDesc", "Press to save the current selections in a specified location."},
	{"UpdateValueTimeSelectedAccessibleName", "Current time selection: {0}."},
	{"SelectedTreeAccessibleDesc", "Select unwanted items and press Remove."},
	{"TWGStaticFilterConsoleTitle", "Static Group Editor"},
	{"UpdateValueChangeValueText", "Change value:"},
	{"miExpand", "Expand"},
	{"seedval", "Seed Value:"},
	{"all", "All"},
	{"CloseMenuItem", "Close Group Editor"},
	{"HelpButton", "Help"},
	{"network", "Network"},
	{"settings", "Settings"},
	{"TWGTaskFilterConsoleTitle", "Task Based Group Editor"},
	{"UpdateValueChangeOperatorText", "Change operator:"},
	{"basic", "Basic"},
	{"FilterIsReadOnlyTitle", "Unable to Open Group"},
	{"UpdateValueMenuAccessibleDesc", "Press to change a criteria Value."},
	{"Done", "Done"},
	{"TWGDynamicFilterRemoveButtonAccessibleDesc", "Press this button to remove the selected criteria from the new group's definition."},
	{"FilterSaveInputDialogTitle", "Save As"},
	{"mFile", "File"},
	{"UpdateValueChangeSpinValueAccessibleDesc", "Select a new value."},
	{"external", "External"},
	{"FilterNodeAlreadyAddedDialogText", "This node has already been added."},
	{"tree.avlbltaskAccessibleDesc", "Select available tasks and press Add, or drag and drop the desired available tasks onto the Supported Tasks pane."},
	{"software", "Software"},
	{"category", "Category"},
	{"TWGDynamicFilterAddButtonAccessibleDesc", "Press this button to add the selected criteria to the new group's definition."},
	{"AvailableTreeTitle", "Available Criteria"},
	{"SaveAccessibleDesc", "Press to save the current selections."} };

}
