package com.ibm.usmi.console.group_import_export_ui.mri;

import java.util.ListResourceBundle;

/**
 * getBundle finds this class by appending the locale's language code to the base name, so the _it
 * suffix must stay.
 */
public class GroupImportExportPortletResource_it extends ListResourceBundle {
  
  /**
   * Not among the CONTENTS pairs, so bundle lookups never return it.
   */
  public static final String COPYRIGHT = "Materiali su licenza - Propriet\u00E0 di Example Corp, (C) Copyright Example Corp. 1998, 2012. Tutti i diritti riservati.";
  /**
   * A literal copy of the class name that must be edited by hand on any rename.
   */
  public static final String CLASS_NAME = "com.ibm.usmi.console.group_import_export_ui.mri.GroupImportExportPortletResource_it";

  //================================================
  //  Label keys  
  //================================================
  public static final String GroupExportTitle                 = "GroupExportTitle";
  /**
   * The key values must match the root class exactly, because keys are compared as strings during
   * lookup and fallback.
   */
  public static final String GroupExportDescription                 = "GroupExportDescription";
  public static final String GroupImportTitle                 = "GroupImportTitle";
  public static final String GroupImportDescription                 = "GroupImportDescription";
  
  //================================================
  //  Text keys  
  //================================================
  public static final String OK                = "OK";
  /**
   * OK keeps the same word as in the root text and Cancel is translated; callers should still
   * fetch both through the bundle.
   */
  public static final String Cancel                   = "Cancel";
  
  //================================================
  //  Message keys  
  //================================================
  public static final String GroupImportSuccessfull                   = "GroupImportSuccessfull";
  /**
   * The message ID is kept in front of the translated text, as in every language class here.
   */
  public static final String NoNewGroupsImported                   = "NoNewGroupsImported";
  /**
   * The {0} slot stays at the end, after the words for the selected file, so the caller's argument
   * fills the same place.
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
	  { GroupExportTitle, "Esporta gruppi" },
	  { GroupExportDescription, "Esporta gruppi dinamici, in modo che sia possibile archiviare o eseguire il backup dei criteri che definiscono un gruppo dinamico" },
	  { GroupImportTitle, "Importa gruppi" },
	  { GroupImportDescription, "Importa un gruppo dinamico esportato in precedenza, in modo che sia possibile distribuirlo ad una nuova istanza del server di gestione" },
	  
  //================================================
  //	Text key/value
  //================================================
	  { OK, "OK"},
	  { Cancel, "Annulla" },
	  
  //================================================
  //	Messages  key/value
  //================================================
	  { GroupImportSuccessfull, "ATKGIE000I {0} gruppi sono stati importati correttamente." },
	  { NoNewGroupsImported, "ATKGIE001I Non sono stati importati nuovi gruppi." },
	  { Group_import_fail, "ATKGIE001E Si \u00E8 verificato un errore durante la lettura della definizione XML di gruppo dal file selezionato {0}." },
	  { Group_export_fail, "ATKGIE002E Si \u00E8 verificato un errore durante l'esportazione dei gruppi selezionati." }
  };
  
  
  
  /**
   * Same contract as the root class: ListResourceBundle reads these pairs once to build its lookup
   * table.
   */
  @Override
  public Object[][] getContents() {
	  // Returns the shared static array itself, not a copy.
	  return CONTENTS;
  }
}
