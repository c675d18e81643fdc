package com.ibm.usmi.console.group_import_export_ui.mri;

import java.util.ListResourceBundle;

/**
 * The name must remain the base name plus _de, because getBundle builds the class name to load
 * from the base name and the locale's language code.
 */
public class GroupImportExportPortletResource_de extends ListResourceBundle {

  public static final String COPYRIGHT = "Lizenziertes Material - Eigentum von Example Corp, (C) Copyright Example Corp. 1998, 2012. Alle Rechte vorbehalten.";

  /**
   * Holds the fully qualified class name as a literal, so it has to be edited by hand if the class
   * or package is renamed.
   */
  public static final String CLASS_NAME = "com.ibm.usmi.console.group_import_export_ui.mri.GroupImportExportPortletResource_de";

  //================================================
  //  Label keys  
  //================================================
  public static final String GroupExportTitle                 = "GroupExportTitle";
  /**
   * These values must match the root class exactly. If one differed, the German entry would sit
   * under another key, and lookups with the root key would fall back to the root text.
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
   * Each message keeps the same leading message ID as the root class, and only the text after the
   * ID is translated.
   */
  public static final String NoNewGroupsImported                   = "NoNewGroupsImported";
  /**
   * The {0} slot is kept from the root text, so the caller's argument is placed into the German
   * sentence without any change to the calling code.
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
	  { GroupExportTitle, "Gruppen exportieren" },
	  { GroupExportDescription, "Exportiert dynamische Gruppen, sodass Sie die Kriterien archivieren oder sichern k\u00F6nnen, durch die eine dynamische Gruppe definiert wird" },
	  { GroupImportTitle, "Gruppen importieren" },
	  { GroupImportDescription, "Importiert eine zuvor exportierte dynamische Gruppe, sodass Sie diese Gruppe an eine neue Instanz des Management-Servers weitergeben k\u00F6nnen." },
	  
  //================================================
  //	Text key/value
  //================================================
	  { OK, "OK"},
	  { Cancel, "Abbrechen" },
	  
  //================================================
  //	Messages  key/value
  //================================================
	  { GroupImportSuccessfull, "ATKGIE000I {0} Gruppen wurden erfolgreich importiert." },
	  { NoNewGroupsImported, "ATKGIE001I Es wurden keine neuen Gruppen importiert." },
	  { Group_import_fail, "ATKGIE001E Beim Lesen der XML-Gruppendefinition aus der ausgew\u00E4hlten Datei {0} ist ein Fehler aufgetreten." },
	  { Group_export_fail, "ATKGIE002E Beim Exportieren der ausgew\u00E4hlten Gruppe(n) ist ein Fehler aufgetreten." }
  };
  
  
  
  /**
   * Same contract as the root class: ListResourceBundle reads these pairs once to build its table
   * on the first lookup.
   */
  @Override
  public Object[][] getContents() {
	  // Hands back the shared static array, the same object on every call.
	  return CONTENTS;
  }
}
