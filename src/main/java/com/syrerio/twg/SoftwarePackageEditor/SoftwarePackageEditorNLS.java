package com.syrerio.twg.SoftwarePackageEditor;

import java.util.ListResourceBundle;

/**
 * The software package editor's base (English) bundle, the one that ResourceBundle.getBundle
 * falls back to where no translated bundle fits the locale. It holds the keys that the built
 * classes look up; the translated bundles hold the same keys.
 */
public class SoftwarePackageEditorNLS extends ListResourceBundle {

	public Object[][] getContents() {
		return contents;
	}

	static final Object[][] contents = {
		{"alertTitle", "Alert"},
		{"allPkgsCategoryName", "All Software Distribution Packages"},
		{"completionTimeStamp", "{0} at {1}"},
		{"historyNodeAccessibleDesc", "Package distributed to"},
		{"ibmUpdate.targetOSAix", "AIX"},
		{"ibmUpdate.targetOSLinux", "Linux"},
		{"ibmUpdate.targetOSWindows", "Windows"},
		{"invalidNameCharacter", "Invalid character in the package name. The characters '#' and '%' are not allowed."},
		{"noNameMessage", "You must give your file package a name."},
		{"deleteSubtask", "Delete"},
		{"distributeSubtask", "Distribute"},
		{"editSubtask", "Edit"},
		{"renameSubtask", "Rename"},
		{"summarySubtask", "View Package Summary"},
		{"uninstallSubtask", "Create Uninstall Package"},
		{"preDeliverySubtask", "Create Package for Deferred Delivery"},
	};
}
