/*
 * Supplies English text whose pairs match the root class entry for entry, both in keys and values.
 * ResourceBundle.getBundle picks it for locales whose language is en. Because it exists, an
 * English request resolves here instead of falling through to the bundle for the JVM default
 * locale before reaching the root class. Since the text is identical, an English request gets the
 * same strings whichever of the two classes answers.
 */
package com.ibm.usmi.console.group_import_export_ui.mri;

import java.util.ListResourceBundle;

/**
 * The _en suffix is what getBundle matches against the requested locale's language code; renaming
 * it would break that match.
 */
public class GroupImportExportPortletResource_en extends ListResourceBundle {
  
  /**
   * A plain constant that is not among the CONTENTS pairs, so bundle lookups never return it.
   */
  public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp, (C) Copyright Example Corp. 1998, 2012. All Rights Reserved.";
  /**
   * The literal must follow any rename of this class or package, since nothing computes it.
   */
  public static final String CLASS_NAME = "com.ibm.usmi.console.group_import_export_ui.mri.GroupImportExportPortletResource_en";
    
  //================================================
  //  Label keys  
  //================================================
  public static final String GroupExportTitle                 = "GroupExportTitle";
  /**
   * Key values are copied from the root class and must stay identical to it, or lookups with the
   * root constants would miss these entries.
   */
  public static final String GroupExportDescription                 = "GroupExportDescription";
  public static final String GroupImportTitle                 = "GroupImportTitle";
  public static final String GroupImportDescription                 = "GroupImportDescription";
  
  //================================================
  //  Text keys  
  //================================================
  public static final String OK                = "OK";
  /**
   * OK and Cancel happen to equal their display text here, but callers should still look them up,
   * since other languages map them to different words.
   */
  public static final String Cancel                   = "Cancel";
  
  //================================================
  //  Message keys  
  //================================================
  public static final String GroupImportSuccessfull                   = "GroupImportSuccessfull";
  /**
   * As in the root class, only GroupImportSuccessfull and Group_import_fail carry a {0} slot, and
   * the caller fills it at format time.
   */
  public static final String NoNewGroupsImported                   = "NoNewGroupsImported";
  /**
   * The message ID before the text matches the root class and the other language classes.
   */
  public static final String Group_import_fail                   = "Group_import_fail";
  public static final String Group_export_fail                   = "Group_export_fail";
  

  
  //================================================
  //  Contents list  
  //================================================
  private static final Object[][] CONTENTS = {
	  
  //================================================
  // 	Labels key/value
  //================================================
	  { GroupExportTitle, "Export Groups" },
	  { GroupExportDescription, "Exports dynamic groups so that you can archive or back up the criteria that define a dynamic group" },
	  { GroupImportTitle, "Import Groups" },
	  { GroupImportDescription, "Imports a previously exported dynamic group so that you can distribute that group to a new instance of the management server" },
	  
  //================================================
  //	Text key/value
  //================================================
	  { OK, "OK"},
	  { Cancel, "Cancel" },
	  
  //================================================
  //	Messages  key/value
  //================================================
	  { GroupImportSuccessfull, "ATKGIE000I {0} groups were imported successfully." },
	  { NoNewGroupsImported, "ATKGIE001I No new groups were imported." },
	  { Group_import_fail, "ATKGIE001E An error occurred while reading the group XML definition from the selected file {0}." },
	  { Group_export_fail, "ATKGIE002E An error occurred while exporting the selected group(s)." }
  };
  
  
  
  /**
   * ListResourceBundle reads these pairs once, on the first lookup, to build its key table.
   */
  @Override
  public Object[][] getContents() {
  	  // Returns the static array itself, the same object on every call.
  	  return CONTENTS;
  }
}
