package com.ibm.usmi.console.group_import_export_ui.mri;

import java.util.ListResourceBundle;

/**
 * getBundle derives the class name from the base name and the language code, so the _ko suffix
 * must stay.
 */
public class GroupImportExportPortletResource_ko extends ListResourceBundle {

  /**
   * A plain constant that is not among the CONTENTS pairs, so lookups never return it.
   */
  public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp, (C) Copyright Example Corp. 1998, 2012. All Rights Reserved.";

  /**
   * The literal name must be kept in step with the real class and package by hand.
   */
  public static final String CLASS_NAME = "com.ibm.usmi.console.group_import_export_ui.mri.GroupImportExportPortletResource_ko";

    //================================================
  //  Label keys  
  //================================================
  public static final String GroupExportTitle                 = "GroupExportTitle";
  /**
   * These key strings must equal the root class's keys, because lookup and parent fallback compare
   * keys as strings.
   */
  public static final String GroupExportDescription                 = "GroupExportDescription";
  public static final String GroupImportTitle                 = "GroupImportTitle";
  public static final String GroupImportDescription                 = "GroupImportDescription";
  
  //================================================
  //  Text keys  
  //================================================
  public static final String OK                = "OK";
  /**
   * Both OK and Cancel map to text that differs from their keys, so showing a key constant in
   * place of a lookup would show the wrong text.
   */
  public static final String Cancel                   = "Cancel";
  
  //================================================
  //  Message keys  
  //================================================
  public static final String GroupImportSuccessfull                   = "GroupImportSuccessfull";
  /**
   * The {0} slot follows the message ID and is followed by a space, so the caller's argument stays
   * apart from the escaped text.
   */
  public static final String NoNewGroupsImported                   = "NoNewGroupsImported";
  /**
   * Here the {0} slot is followed directly by escaped characters with no space, so the formatted
   * argument is joined straight onto them.
   */
  public static final String Group_import_fail                   = "Group_import_fail";
  /**
   * This text has no slot, so no arguments are needed to show it.
   */
  public static final String Group_export_fail                   = "Group_export_fail";
  

  
  //================================================
  //  Contents list  
  //================================================
  private static final Object[][] CONTENTS = {
	  
  //================================================
  // 	Labels key/value
  //================================================
	  { GroupExportTitle, "\uADF8\uB8F9 \uB0B4\uBCF4\uB0B4\uAE30" },
	  { GroupExportDescription, "\uB3D9\uC801 \uADF8\uB8F9\uC744 \uC815\uC758\uD558\uB294 \uAE30\uC900\uC744 \uC544\uCE74\uC774\uBE0C\uD558\uAC70\uB098 \uBC31\uC5C5\uD560 \uC218 \uC788\uB3C4\uB85D \uB3D9\uC801 \uADF8\uB8F9\uC744 \uB0B4\uBCF4\uB0C5\uB2C8\uB2E4." },
		{ GroupImportTitle, "\uADF8\uB8F9 \uAC00\uC838\uC624\uAE30" },
	    { GroupImportDescription, "\uADF8\uB8F9\uC744 \uAD00\uB9AC \uC11C\uBC84\uC758 \uC0C8 \uC778\uC2A4\uD134\uC2A4\uC5D0 \uBD84\uBC30\uD560 \uC218 \uC788\uB3C4\uB85D \uC774\uC804\uC5D0 \uB0B4\uBCF4\uB0B8 \uB3D9\uC801 \uADF8\uB8F9\uC744 \uAC00\uC838\uC635\uB2C8\uB2E4." },
	  
  //================================================
  //	Text key/value
  //================================================
	  { OK, "\uD655\uC778"},
	  { Cancel, "\uCDE8\uC18C" },
	  
  //================================================
  //	Messages  key/value
  //================================================
	  { GroupImportSuccessfull, "ATKGIE000I {0} \uADF8\uB8F9\uC744 \uAC00\uC838\uC654\uC2B5\uB2C8\uB2E4." },
	  { NoNewGroupsImported, "ATKGIE001I \uC0C8 \uADF8\uB8F9\uC744 \uAC00\uC838\uC624\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4." },
	  { Group_import_fail, "ATKGIE001E \uC120\uD0DD\uD55C \uD30C\uC77C {0}\uC5D0\uC11C \uADF8\uB8F9 XML \uC815\uC758\uB97C \uC77D\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4." },
	  { Group_export_fail, "ATKGIE002E \uC120\uD0DD\uD55C \uADF8\uB8F9\uC744 \uB0B4\uBCF4\uB0B4\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4." }
  };
 
  
  /**
   * ListResourceBundle reads these pairs once, on the first key lookup; each must be a String key
   * with a non-null value.
   */
  @Override
  public Object[][] getContents() {
	  // Returns the shared static array, not a copy.
	  return CONTENTS;
  }
}
