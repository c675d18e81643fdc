/*
 * Supplies German text for the auto-rename screens through ListResourceBundle, keyed by the same
 * strings as the base AutoRenameResources class. For German locales, ResourceBundle.getBundle
 * picks this class and gives it the base class as parent. A key absent from CONTENTS here, such as
 * learn_more_alt, supportedResEUALink or variableEUALink, therefore falls through to the base
 * text. getContents hands the static table to the bundle machinery, which builds its key map from
 * it on the first lookup and serves getString from that map.
 */
package com.ibm.usmi.console.autorename;

import java.util.ListResourceBundle;

/**                                              
 * Translatable text for De resource bundle
 * 
 */
public class AutoRenameResources_de extends ListResourceBundle
{

  /**
   * Licensed materials value
   */
  public static final String COPYRIGHT = "Lizenziertes Material - Eigentum von Example Vendor " +
                         "(C) Copyright Example Vendor Inc. 2005, 2012. Alle Rechte vorbehalten. US Government " +
                         "Users Restricted Rights - Use, duplicate or disclosure restricted by " +
                         "GSA ADP Schedule Contract with Example Vendor Inc.";
  
  /**
   * class name value
   */
  public static final String CLASS_NAME = "com.ibm.usmi.console.autorename.AutoRenameResources_de"; //$NON-NLS-1$

  
  /**
   * Each value must match the base class key exactly, including case. If it does not, getString
   * never finds this German text for that key and returns the parent's text instead.
   */
  public static final String IDP_CONFIRM_CANCEL = "IDP_CONFIRM_CANCEL";
  public static final String RENAME_INSTRUCTIONS = "RENAME_INSTRUCTIONS";
  public static final String COL_PROFILE_NAME = "COL_PROFILE_NAME";
  public static final String COL_RENAME_TEMPLATE = "COL_RENAME_TEMPLATE";
  public static final String COL_RUN_AFTER_DISCOVERY = "COL_RUN_AFTER_DISCOVERY";
  
  public static final String btn_RENAME = "btn_RENAME";
  public static final String btn_EDIT = "btn_EDIT";
  
  public static final String trail_Rename_Templates = "trail_Rename_Templates";
  
  public static final String task_Description = "task_Description"; 
  
  public static final String popup_Edit_Template_Title = "popup_Edit_Template_Title";
  /**
   * The German text keeps the {0} slot in the middle of the sentence. A MessageFormat argument
   * binds by its index, not its position, so the word order can differ from the English text
   * without any change for callers.
   */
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
  
  /**
   * Spelled with a capital P, like the base class key; lookups must match that case exactly.
   */
  public static final String Popup_Instructions = "Popup_Instructions";
  
  public static final String autoRenameTaskTitle = "autoRenameTaskTitle"; 
  public static final String autoRenameTaskDescription = "autoRenameTaskDescription";

  
  /**
   * Both are plain keys whose German values, "Nicht festgelegt" and "Festgelegt", come back from
   * getString as display text.
   */
  public static final String notset = "notset";
  public static final String set = "set";
  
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
    // Returns the same static array on every call. ListResourceBundle calls this lazily, so the
    // German table costs nothing until a key is first looked up in a German locale.
    return CONTENTS;
  }

  
  @SuppressWarnings("nls")
  private static final Object[][] CONTENTS = 
  {
    {IDP_CONFIRM_CANCEL, "INV0000W Möchten Sie wirklich abbrechen?"},
    {RENAME_INSTRUCTIONS, "Um ein System umzubenennen, wählen Sie den Ressourcentyp aus und klicken dann " +
                          "auf Umbenennen. Danach können Sie das System auswählen, das Sie umbenennen möchten. " +
                          "Es werden nur die Systeme angezeigt, deren Typ mit dem gewählten Typ übereinstimmt. " +
                          "Um eine Schablone zu bearbeiten, wählen Sie sie in der Liste aus und klicken dann auf Bearbeiten."},
    {COL_PROFILE_NAME, "Profilname"},
    {COL_RENAME_TEMPLATE, "Schablone umbenennen"},
    {COL_RUN_AFTER_DISCOVERY, "Nach der Erkennung ausführen"},
    {btn_RENAME, "Umbenennen..."},
    {btn_EDIT, "Bearbeiten..."},
    {trail_Rename_Templates, "Schablonen umbenennen"},
    {task_Description, "Verwenden Sie diese Task, um eine Namenskonvention zu definieren und auf erkannte Ressourcen anzuwenden."},
    
    {popup_Edit_Template_Title, "Schablone bearbeiten"},
    {popup_Edit_Instructions, "Verwenden Sie die Einfügeschaltfläche, um einen Variablennamen in das Eingabefeld einzufügen. " +
                              "Um die Schablone zu löschen, wählen Sie %Clear% aus und klicken dann auf Einfügen. " + 
                              "Wenn Sie sich mit Ja für das automatische Umbenennen entschieden haben, wird jedes Mal, " +
                              "wenn {0} ein Objekt dieses Typs erkennt, der unten stehende Name verwendet."},
    {popup_Type_Label, "Typ:"},
    {popup_Template_Label, "Schablone automatisch umbenennen:"},
    {popup_Insert_btn_Label, "Einfügen"},
    
    {popup_Radio_Prompt, "Soll die Umbenennung automatisch nach der Erkennung erfolgen?"},
    {popup_Radio_YES, "Ja"},
    {popup_Radio_NO, "Nein"},
    
    {popup_OK_Button, "OK"},
    {popup_Cancel_Button, "Abbrechen"},
    {popup_Reset_Button, "Schablone auf Standardwerte zurücksetzen"},

    {Popup_Instructions, "Geben Sie hier Text mit freiem Format ein."},
    
    {autoRenameTaskTitle, "Automatisch umbenennen"},
    {autoRenameTaskDescription, "Ein System umbenennen oder eine Schablone bearbeiten"},
   
    {notset, "Nicht festgelegt"},
    {set, "Festgelegt"},

    {ID_MESSAGE_001,
     "ATKAUT021I F\u00fcr die Anzeige des Bestands d\u00fcrfen keine Kategorien der h\u00f6chsten Ebene ausgew\u00e4hlt werden. "
    +"Klicken Sie auf das Pluszeichen, um eine Kategorie einzublenden, und w\u00e4hlen Sie dann einen Ressourcentyp aus."}, 

  };
 
}
