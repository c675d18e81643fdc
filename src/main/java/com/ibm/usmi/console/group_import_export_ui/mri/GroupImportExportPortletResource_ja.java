package com.ibm.usmi.console.group_import_export_ui.mri;

import java.util.ListResourceBundle;

/**
 * The _ja suffix lets getBundle match this class to the locale's language code; renaming it breaks
 * that match.
 */
public class GroupImportExportPortletResource_ja extends ListResourceBundle {
  
  /**
   * A plain constant outside CONTENTS, so it is never returned by a bundle lookup.
   */
  public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp, (C) Copyright Example Corp. 1998, 2012. All Rights Reserved.";
  /**
   * The literal must be updated by hand if the class or package is renamed.
   */
  public static final String CLASS_NAME = "com.ibm.usmi.console.group_import_export_ui.mri.GroupImportExportPortletResource_ja";

    //================================================
  //  Label keys  
  //================================================
  public static final String GroupExportTitle                 = "GroupExportTitle";
  /**
   * Key values must stay identical to the root class's keys, since the escaped values are found
   * only through these exact strings.
   */
  public static final String GroupExportDescription                 = "GroupExportDescription";
  public static final String GroupImportTitle                 = "GroupImportTitle";
  public static final String GroupImportDescription                 = "GroupImportDescription";
  
  //================================================
  //  Text keys  
  //================================================
  public static final String OK                = "OK";
  /**
   * OK maps to the same ASCII word as the root text, while Cancel maps to escaped text; both are
   * read from CONTENTS, not from the key constants.
   */
  public static final String Cancel                   = "Cancel";
  
  //================================================
  //  Message keys  
  //================================================
  public static final String GroupImportSuccessfull                   = "GroupImportSuccessfull";
  /**
   * In each message the ASCII message ID comes first and the escaped text follows. Formatting
   * replaces only the {0} slot, so the escaped characters around it print unchanged.
   */
  public static final String NoNewGroupsImported                   = "NoNewGroupsImported";
  /**
   * The {0} slot has a space on each side among the escapes, and the caller's argument is placed
   * between those spaces.
   */
  public static final String Group_import_fail                   = "Group_import_fail";
  /**
   * This text has no slot, so it is shown as written.
   */
  public static final String Group_export_fail                   = "Group_export_fail";
  

  
  //================================================
  //  Contents list  
  //================================================
  private static final Object[][] CONTENTS = {
	  
  //================================================
  // 	Labels key/value
  //================================================
	  { GroupExportTitle, "\u30B0\u30EB\u30FC\u30D7\u306E\u30A8\u30AF\u30B9\u30DD\u30FC\u30C8" },
	  { GroupExportDescription, "\u52D5\u7684\u30B0\u30EB\u30FC\u30D7\u3092\u5B9A\u7FA9\u3059\u308B\u57FA\u6E96\u3092\u30A2\u30FC\u30AB\u30A4\u30D6\u307E\u305F\u306F\u30D0\u30C3\u30AF\u30A2\u30C3\u30D7\u3059\u308B\u305F\u3081\u306B\u3001\u52D5\u7684\u30B0\u30EB\u30FC\u30D7\u3092\u30A8\u30AF\u30B9\u30DD\u30FC\u30C8\u3057\u307E\u3059" },
		{ GroupImportTitle, "\u30B0\u30EB\u30FC\u30D7\u306E\u30A4\u30F3\u30DD\u30FC\u30C8" },
	    { GroupImportDescription, "\u4EE5\u524D\u306B\u30A8\u30AF\u30B9\u30DD\u30FC\u30C8\u3055\u308C\u305F\u52D5\u7684\u30B0\u30EB\u30FC\u30D7\u3092\u30A4\u30F3\u30DD\u30FC\u30C8\u3057\u3001\u305D\u306E\u30B0\u30EB\u30FC\u30D7\u3092\u7BA1\u7406\u30B5\u30FC\u30D0\u30FC\u306E\u65B0\u3057\u3044 \u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u306B\u914D\u5E03\u3067\u304D\u308B\u3088\u3046\u306B\u3057\u307E\u3059\u3002" },
	  
  //================================================
  //	Text key/value
  //================================================
	  { OK, "OK"},
	  { Cancel, "\u30AD\u30E3\u30F3\u30BB\u30EB" },
	  
  //================================================
  //	Messages  key/value
  //================================================
	  { GroupImportSuccessfull, "ATKGIE000I {0} \u30B0\u30EB\u30FC\u30D7\u304C\u6B63\u5E38\u306B\u30A4\u30F3\u30DD\u30FC\u30C8\u3055\u308C\u307E\u3057\u305F\u3002" },
	  { NoNewGroupsImported, "ATKGIE001I \u65B0\u898F\u30B0\u30EB\u30FC\u30D7\u306F\u30A4\u30F3\u30DD\u30FC\u30C8\u3055\u308C\u307E\u305B\u3093\u3067\u3057\u305F\u3002" },
	  { Group_import_fail, "ATKGIE001E \u9078\u629E\u3055\u308C\u305F\u30D5\u30A1\u30A4\u30EB {0} \u304B\u3089\u30B0\u30EB\u30FC\u30D7 XML \u5B9A\u7FA9\u3092\u8AAD\u307F\u53D6\u308B\u3068\u304D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002" },
	  { Group_export_fail, "ATKGIE002E \u9078\u629E\u3055\u308C\u305F\u30B0\u30EB\u30FC\u30D7\u3092\u30A8\u30AF\u30B9\u30DD\u30FC\u30C8\u3059\u308B\u3068\u304D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002" }
  };
  
  
  
  /**
   * ListResourceBundle builds its lookup from these pairs the first time a key is requested.
   */
  @Override
  public Object[][] getContents() {
	  // Returns the static array itself, the same object on every call.
	  return CONTENTS;
  }
}
