/*
 * Supplies Spanish text for the auto-rename screens through ListResourceBundle, using the same key
 * strings as the base AutoRenameResources class. For Spanish locales, ResourceBundle.getBundle
 * picks this class and links the base class as its parent, so any key this table does not list is
 * answered by the base text. getContents returns the static CONTENTS table, from which the bundle
 * builds its key map when a key is first looked up. Like the German and English classes, it
 * defines its own copies of the key constants, which line up with the others only because their
 * string values are equal.
 */
package com.ibm.usmi.console.autorename;

import java.util.ListResourceBundle;

/**
 * Chosen for locales whose language is Spanish, ahead of the unsuffixed base class.
 */
public class AutoRenameResources_es extends ListResourceBundle
{

  /**
   * Licensed materials value
   */
  public static final String COPYRIGHT = "Materiales bajo licencia - Propiedad de Example Vendor " +
  "(C) Copyright Example Vendor Inc. 2005, 2012 " +
  "Reservados todos los derechos Derechos restringidos de los usuarios del gobierno de EE.UU - " + 
  "El uso, la duplicación o la divulgación están restringidos por el GSA ADP Schedule Contract con Example Vendor Inc.";
  /**
   * class name value
   */
  public static final String CLASS_NAME = "com.ibm.usmi.console.autorename.AutoRenameResources_es"; //$NON-NLS-1$

  
  /**
   * Confirm cancel message
   */
  public static final String IDP_CONFIRM_CANCEL = "IDP_CONFIRM_CANCEL";
  /**
   * Each value must equal the base class key, including case, because bundle lookups compare key
   * strings exactly. A mismatch would make this locale show the parent's English text for that
   * key.
   */
  public static final String RENAME_INSTRUCTIONS = "RENAME_INSTRUCTIONS";
  public static final String COL_PROFILE_NAME = "COL_PROFILE_NAME";
  public static final String COL_RENAME_TEMPLATE = "COL_RENAME_TEMPLATE";
  public static final String COL_RUN_AFTER_DISCOVERY = "COL_RUN_AFTER_DISCOVERY";
  
  public static final String btn_RENAME = "btn_RENAME";
  public static final String btn_EDIT = "btn_EDIT";
  
  public static final String trail_Rename_Templates = "trail_Rename_Templates";
  
  public static final String task_Description = "task_Description"; 
  
  public static final String popup_Edit_Template_Title = "popup_Edit_Template_Title";
  public static final String popup_Edit_Instructions = "popup_Edit_Instructions";
  public static final String popup_Type_Label = "popup_Type_Label";
  public static final String popup_Template_Label = "popup_Template_Label";
  public static final String popup_Insert_btn_Label = "popup_Insert_btn_Label";
  
  public static final String popup_Radio_Prompt = "popup_Radio_Prompt";
  public static final String popup_Radio_YES = "popup_Radio_YES";
  public static final String popup_Radio_NO = "popup_Radio_NO";
  
  public static final String popup_OK_Button = "popup_OK_Button";
  public static final String popup_Cancel_Button = "popup_Cancel_Button";
  public static final String popup_Reset_Button = "popup_Reset_Button";
  
  public static final String Popup_Instructions = "Popup_Instructions";
  
  public static final String autoRenameTaskTitle = "autoRenameTaskTitle"; 
  public static final String autoRenameTaskDescription = "autoRenameTaskDescription";


  /**
   * Plain keys like the rest; getString returns "No definido" or "Establecer" from them as display
   * words, not as state.
   */
  public static final String notset = "notset";
  public static final String set = "set";
  
  /**
   * Defined here as in the base and English classes, so Spanish lookups for these labels are
   * answered from this table.
   */
  public static final String learn_more_alt = "learn_more_alt";
  public static final String supportedResEUALink = "supportedResEUALink";
  public static final String variableEUALink = "variableEUALink";
  
  /**
   * Message
   */
  public static final String ID_MESSAGE_001 = "ID_MESSAGE_001";

  
  /**
   * The content of this resource 
   * In the form of: {"IDP_CONFIRM_CANCEL", "Are you sure you want to cancel"},,
   * 
   * @return the contents
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array each time. ListResourceBundle reads it once per bundle
    // instance to fill its map, and a null key or value in it makes that fill throw
    // NullPointerException.
    return CONTENTS;
  }

  
  /**
   * Long texts are split with + across lines, and the joined literals compile into one constant,
   * so callers get each message as a single string. Accented characters such as á, ñ and the
   * opening ¿ are written as literals and come out correctly only when the compiler's source
   * encoding matches how the source is saved. The last row has no trailing comma, which Java
   * allows as it allows the trailing comma in the other classes. The {0} slot in
   * popup_Edit_Instructions is returned unfilled.
   */
  @SuppressWarnings("nls")
  private static final Object[][] CONTENTS = 
  {
    {IDP_CONFIRM_CANCEL, "INV0000W ¿Está seguro de que desea cancelar?"},
    {RENAME_INSTRUCTIONS, "Para renombrar un sistema, seleccione el tipo de recurso y " + 
     		           "pulse Renombrar. A continuación puede elegir el sistema a " +
     		           "renombrar. Sólo se mostrarán los sistemas que coincidan con " +
     		           "el tipo. Para editar una plantilla, selecciónela en la lista " +
     		           "y pulse Editar."},
    {COL_PROFILE_NAME, "Nombre de perfil"},
    {COL_RENAME_TEMPLATE, "Plantilla de redenominación"},
    {COL_RUN_AFTER_DISCOVERY, "Ejecutar después de descubrimiento"},
    {btn_RENAME, "Renombrar..."},
    {btn_EDIT, "Editar..."},
    {trail_Rename_Templates, "Plantillas de redenominación"},
    {task_Description, "Utilice esta tarea para definir un convenio de denominación y " +
    		           "para aplicarlo a los recursos descubiertos"},
    
    {popup_Edit_Template_Title, "Editar plantilla"},
    {popup_Edit_Instructions, "Utilice el botón insertar para insertar un nombre de variable en el "+
                              "campo de entrada. Para borrar la plantilla, seleccione %Clear% y pulse Insertar. "+
                              "Si selecciona Sí para renombrar automáticamente, siempre que {0} descubra un "+
                              "objeto de este tipo utilizará el nombre que figura más abajo"},
    {popup_Type_Label, "Tipo:"},
    {popup_Template_Label, "Plantilla de Redenominación automática:"},
    {popup_Insert_btn_Label, "Insertar"},
    
    {popup_Radio_Prompt, "¿Desea renombrar automáticamente después del descubrimiento?"},
    {popup_Radio_YES, "Sí"},
    {popup_Radio_NO, "No"},
    
    {popup_OK_Button, "Aceptar"},
    {popup_Cancel_Button, "Cancelar"},
    {popup_Reset_Button, "Restablecer plantilla a los valores predeterminados"},

    {Popup_Instructions, "Entre texto libre aquí"},
    
    {autoRenameTaskTitle, "Redenominación automática"},
    {autoRenameTaskDescription, "Renombrar un sistema o Editar una plantilla"},
   
    {notset, "No definido"},
    {set, "Establecer"},
    
    {learn_more_alt, "Más información"},
    {supportedResEUALink, "¿Qué tipos de recursos se admiten?"},
    {variableEUALink, "Más información sobre estas variables"},

    {ID_MESSAGE_001, "ATKAUT021I No se pueden seleccionar categorías de nivel superior para ver inventario. "+
                     "Seleccione el signo más para expandir una categoría y seleccione un tipo de recurso."}
  };
 
}
