/*
 * Supplies the root text for the group import and export console pages as a
 * java.util.ListResourceBundle, pairing each public key constant with a display string.
 * ResourceBundle.getBundle loads this class for the bare base name. The language classes in this
 * package, named with a suffix such as _de or _ja, replace it for matching locales and get this
 * class as their parent, so a key they lack is looked up here.
 */
package com.ibm.usmi.console.group_import_export_ui.mri;

import java.util.ListResourceBundle;

/**
 * It declares no constructor, so ResourceBundle.getBundle creates it through the implicit public
 * no-argument one; that constructor must stay public and reachable.
 */
public class GroupImportExportPortletResource extends ListResourceBundle {

  public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp, (C) Copyright Example Corp. 1998, 2012. All Rights Reserved.";
  public static final String CLASS_NAME = "com.ibm.usmi.console.group_import_export_ui.mri.GroupImportExportPortletResource";
  
  //================================================
  //  Label keys  
  //================================================
  public static final String GroupExportTitle                 = "GroupExportTitle";
  /**
   * Each key constant's value equals its own name, and the language classes must use the same
   * strings, because lookup and parent fallback match keys by string equality.
   */
  public static final String GroupExportDescription                 = "GroupExportDescription";
  public static final String GroupImportTitle                 = "GroupImportTitle";
  public static final String GroupImportDescription                 = "GroupImportDescription";
  
  //================================================
  //  Text keys  
  //================================================
  public static final String OK                = "OK";
  public static final String Cancel                   = "Cancel";
  
  //================================================
  //  Message keys  
  //================================================
  public static final String GroupImportSuccessfull                   = "GroupImportSuccessfull";
  /**
   * The {0} is an argument slot that the caller fills when it formats the text, for example with
   * java.text.MessageFormat; here it takes the value shown before the words about imported groups.
   */
  public static final String NoNewGroupsImported                   = "NoNewGroupsImported";
  public static final String Group_import_fail                   = "Group_import_fail";
  /**
   * Unlike Group_import_fail, this text has no placeholder, so any arguments passed when it is
   * formatted do not appear.
   */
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
   * ListResourceBundle builds its key table from these pairs the first time a key is requested.
   * Each inner array must hold a String key followed by its value, and a null key or value makes
   * that load throw NullPointerException.
   */
  @Override
  public Object[][] getContents() {
	  // Returns the static array itself rather than a copy, so every call gets the same object.
	  return CONTENTS;
  }
}
