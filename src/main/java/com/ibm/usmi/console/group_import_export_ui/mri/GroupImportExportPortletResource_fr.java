package com.ibm.usmi.console.group_import_export_ui.mri;

import java.util.ListResourceBundle;

/**
 * The _fr suffix is what getBundle matches to the locale's language code, so it must not change.
 */
public class GroupImportExportPortletResource_fr extends ListResourceBundle {

  /**
   * A plain constant that is not among the CONTENTS pairs, so getString cannot reach it.
   */
  public static final String COPYRIGHT = "El\u00E9ments sous licence - Propri\u00E9t\u00E9 de Example Corp, (C) Copyright Example Corp. 1998, 2012. All Rights Reserved.";

  /**
   * The literal must follow any rename of the class or package, since nothing computes it.
   */
  public static final String CLASS_NAME = "com.ibm.usmi.console.group_import_export_ui.mri.GroupImportExportPortletResource_fr";
 
  //================================================
  //  Label keys  
  //================================================
  public static final String GroupExportTitle                 = "GroupExportTitle";
  /**
   * These key strings must stay identical to the root class's keys, since a different value would
   * make lookups with the root constants skip these entries.
   */
  public static final String GroupExportDescription                 = "GroupExportDescription";
  public static final String GroupImportTitle                 = "GroupImportTitle";
  public static final String GroupImportDescription                 = "GroupImportDescription";
  
  //================================================
  //  Text keys  
  //================================================
  public static final String OK                = "OK";
  /**
   * OK keeps the same word as the root text, while Cancel is translated; both are still returned
   * from CONTENTS, not from the key constant.
   */
  public static final String Cancel                   = "Cancel";
  
  //================================================
  //  Message keys  
  //================================================
  public static final String GroupImportSuccessfull                   = "GroupImportSuccessfull";
  /**
   * The {0} slot follows the message ID as in the root text, so callers pass the same argument.
   */
  public static final String NoNewGroupsImported                   = "NoNewGroupsImported";
  /**
   * The doubled apostrophe is java.text.MessageFormat's escape for one literal apostrophe. It
   * matters in this text because the {0} slot means the string is meant to be formatted.
   */
  public static final String Group_import_fail                   = "Group_import_fail";
  /**
   * This message has no {0} slot, so it is shown without arguments.
   */
  public static final String Group_export_fail                   = "Group_export_fail";
  

  
  //================================================
  //  Contents list  
  //================================================
  private static final Object[][] CONTENTS = {
	  
  //================================================
  // 	Labels key/value
  //================================================
	  { GroupExportTitle, "Exporter des groupes" },
	  { GroupExportDescription, "Exporte des groupes dynamiques afin de pouvoir archiver ou sauvegarder les crit\u00E8res les d\u00E9finissant" },
	  { GroupImportTitle, "Importer des groupes" },
	  { GroupImportDescription, "Importe un groupe dynamique pr\u00E9c\u00E9demment export\u00E9 afin de pouvoir distribuer ce groupe vers une nouvelle instance du serveur de gestion" },
	  
  //================================================
  //	Text key/value
  //================================================
	  { OK, "OK"},
	  { Cancel, "Annuler" },
	  
  //================================================
  //	Messages  key/value
  //================================================
	  { GroupImportSuccessfull, "ATKGIE000I {0} groupes ont \u00E9t\u00E9 import\u00E9s avec succ\u00E8s." },
	  { NoNewGroupsImported, "ATKGIE001I Aucun nouveau groupe n'a \u00E9t\u00E9 import\u00E9." },
	  { Group_import_fail, "ATKGIE001E Une erreur s''est produite lors de la lecture de la d\u00E9finition XML du groupe \u00E0 partir du fichier s\u00E9lectionn\u00E9 {0}." },
	  { Group_export_fail, "ATKGIE002E Une erreur s'est produite lors de l'exportation du/des groupes s\u00E9lectionn\u00E9s." }
  };
  
  
  
  /**
   * ListResourceBundle reads these pairs once, on the first key lookup, to fill its table.
   */
  @Override
  public Object[][] getContents() {
	  // Returns the static array itself, the same object on every call.
	  return CONTENTS;
  }
}
