/*
 * Supplies English text for the auto-rename screens through ListResourceBundle, with a table that
 * matches the base AutoRenameResources class entry for entry and word for word. For English
 * locales, ResourceBundle.getBundle picks this class, so each key the base defines is answered
 * here and the parent is not consulted. Changing wording here alone leaves requests that resolve
 * to the base class, such as those for a locale with no suffixed class, showing the old text.
 */
package com.ibm.usmi.console.autorename;

import java.util.ListResourceBundle;

/**
 * Selected for locales whose language is English, ahead of the unsuffixed base class in the lookup
 * chain.
 */
public class AutoRenameResources_en extends ListResourceBundle
{

  /**
   * Licensed materials value
   */
  public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor " +
  		             "(C) Copyright Example Vendor Inc. 2005, 2012 " + 
  		             "All Rights Reserved US Government Users Restricted Rights - " +
  		             "Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.";
  /**
   * class name value
   */
  public static final String CLASS_NAME = "com.ibm.usmi.console.autorename.AutoRenameResources_en"; //$NON-NLS-1$
  
  /**
   * Confirm cancel message
   */
  public static final String IDP_CONFIRM_CANCEL = "IDP_CONFIRM_CANCEL";
  /**
   * Key values repeat the base class strings exactly; lookups match on the string, so a case or
   * spelling change here would silently hand that key back to the parent.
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


  public static final String notset = "notset";
  public static final String set = "set";

  /**
   * These link and alt-text keys are also defined in the base and Spanish classes, so English
   * requests for them never fall through.
   */
  public static final String learn_more_alt = "learn_more_alt";
  public static final String supportedResEUALink = "supportedResEUALink";
  public static final String variableEUALink = "variableEUALink";
  
  /**  Message
   * "ATKAUT021I Top level categories can not be selected to view inventory. "
   * Please select the plus sign to expand a category and select a resource type.";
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
    // ListResourceBundle calls this to build its key map on the first lookup and then reads only
    // the map, so the returned array is not consulted for each getString.
    return CONTENTS;
  }

  
  /**
   * The table lists the same 31 keys in the same order as the base class. ID_MESSAGE_001 is built
   * from two literals joined by +, which compile into the same single string the base class holds
   * on one line. popup_Edit_Instructions keeps its {0} slot, which getString returns unfilled.
   */
  @SuppressWarnings("nls")
  private static final Object[][] CONTENTS = 
  {
    {IDP_CONFIRM_CANCEL, "INV0000W Are you sure you want to cancel?"},
    {RENAME_INSTRUCTIONS, "To rename a system select the resource type and click Rename. You then can choose the system to rename. Only those systems that match the type will be shown. To edit a template, select it in the list and click Edit."},
    {COL_PROFILE_NAME, "Profile Name"},
    {COL_RENAME_TEMPLATE, "Rename template"},
    {COL_RUN_AFTER_DISCOVERY, "Run after discovery"},
    {btn_RENAME, "Rename..."},
    {btn_EDIT, "Edit..."},
    {trail_Rename_Templates, "Rename Templates"},
    {task_Description, "Use this task to define a naming convention and to apply it to discovered resources"},
    
    {popup_Edit_Template_Title, "Edit Template"},
    {popup_Edit_Instructions, "Use the insert button to insert a variable name in to the input field. To clear the template, select %Clear% and click Insert. If you select Yes to automatically rename, then whenever {0} discovers an object of this type it will use the name below"},
    {popup_Type_Label, "Type:"},
    {popup_Template_Label, "Auto Rename template:"},
    {popup_Insert_btn_Label, "Insert"},
    
    {popup_Radio_Prompt, "Do you want to automatically rename after discovery?"},
    {popup_Radio_YES, "Yes"},
    {popup_Radio_NO, "No"},
    
    {popup_OK_Button, "OK"},
    {popup_Cancel_Button, "Cancel"},
    {popup_Reset_Button, "Reset template to defaults"},

    {Popup_Instructions, "Enter free text here"},
    
    {autoRenameTaskTitle, "Auto Rename"},
    {autoRenameTaskDescription, "Rename a system or Edit a template"},
    
    {notset, "Not Set"},
    {set, "Set"},
    
    {learn_more_alt, "Learn more"},
    {supportedResEUALink, "What types of resources are supported?"},
    {variableEUALink, "Learn more about these variables"},
    
    {ID_MESSAGE_001,
     "ATKAUT021I Top level categories can not be selected to view inventory. "
    +"Please select the plus sign to expand a category and select a resource type."},  

  };
 
}
