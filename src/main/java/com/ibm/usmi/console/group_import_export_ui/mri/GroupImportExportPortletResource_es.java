package com.ibm.usmi.console.group_import_export_ui.mri;

import java.util.ListResourceBundle;

/**
 * The suffix must stay _es for getBundle to map a Spanish locale to this class.
 */
public class GroupImportExportPortletResource_es extends ListResourceBundle {

  /**
   * Not among the CONTENTS pairs, so bundle lookups never return it.
   */
  public static final String COPYRIGHT = "Materiales con licencia - Propiedad de Example Corp, (C) Copyright Example Corp. 1998, 2012. Reservados todos los derechos.";

  /**
   * The literal name must be kept in step with the real class and package by hand.
   */
  public static final String CLASS_NAME = "com.ibm.usmi.console.group_import_export_ui.mri.GroupImportExportPortletResource_es";
  
  //================================================
  //  Label keys  
  //================================================
  public static final String GroupExportTitle                 = "GroupExportTitle";
  /**
   * These key strings must equal the root class's keys; lookups and fallback match them by string
   * equality.
   */
  public static final String GroupExportDescription                 = "GroupExportDescription";
  public static final String GroupImportTitle                 = "GroupImportTitle";
  public static final String GroupImportDescription                 = "GroupImportDescription";
  
  //================================================
  //  Text keys  
  //================================================
  public static final String OK                = "OK";
  /**
   * Here both OK and Cancel map to words that differ from their keys, so showing a key constant
   * directly instead of looking it up would display the wrong text.
   */
  public static final String Cancel                   = "Cancel";
  
  //================================================
  //  Message keys  
  //================================================
  public static final String GroupImportSuccessfull                   = "GroupImportSuccessfull";
  /**
   * The {0} again directly follows the message ID, so the caller's value lands in the same place
   * as in the root text.
   */
  public static final String NoNewGroupsImported                   = "NoNewGroupsImported";
  /**
   * The {0} sits at the end of the sentence, after the words for the selected file, as in the root
   * text.
   */
  public static final String Group_import_fail                   = "Group_import_fail";
  /**
   * No placeholder here, so the text is shown without arguments.
   */
  public static final String Group_export_fail                   = "Group_export_fail";
  

  
  //================================================
  //  Contents list  
  //================================================
  private static final Object[][] CONTENTS = {
	  
  //================================================
  // 	Labels key/value
  //================================================
	  { GroupExportTitle, "Exportar grupos" },
	  { GroupExportDescription, "Exporta grupos din\u00E1micos, de modo que pueda archivar o hacer una copia de seguridad de los criterios que definen un grupo din\u00E1mico." },
	  { GroupImportTitle, "Importar grupos" },
	  { GroupImportDescription, "Importa un grupo din\u00E1mico exportado previamente para que pueda distribuir dicho grupo a una nueva instancia del servidor de gesti\u00F3n" },
	  
  //================================================
  //	Text key/value
  //================================================
	  { OK, "Aceptar"},
	  { Cancel, "Cancelar" },
	  
  //================================================
  //	Messages  key/value
  //================================================
	  { GroupImportSuccessfull, "ATKGIE000I {0} grupos se han importado correctamente." },
	  { NoNewGroupsImported, "ATKGIE001I No se ha importado ning\u00fan grupo nuevo." },
	  { Group_import_fail, "ATKGIE001E Se ha producido un error al leer la definici\u00F3n XML del grupo del archivo seleccionado {0}." },
	  { Group_export_fail, "ATKGIE002E Se ha producido un error al exportar los grupos seleccionados." }
  };
  
  
  
  /**
   * ListResourceBundle builds its lookup from these pairs on first use; each pair must be a String
   * key and a non-null value.
   */
  @Override
  public Object[][] getContents() {
	  // Returns the shared static array, not a copy.
	  return CONTENTS;
  }
}
