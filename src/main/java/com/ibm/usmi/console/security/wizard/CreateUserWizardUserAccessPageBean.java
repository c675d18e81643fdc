package com.ibm.usmi.console.security.wizard;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.security.SecurityBaseBean;
import com.ibm.usmi.console.security.SecurityConsoleConstants;
import com.ibm.usmi.console.security.SecurityUtilities;
import com.ibm.usmi.console.security.StringFetcher;

import java.util.ArrayList;

import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n"+
"(C) Copyright Example Vendor 2011 All Rights Reserved.\n\n"+
"US Government Users Restricted Rights - Use, duplication or\n"+
"disclosure restricted by GSA ADP Schedule Contract with\n"+
"Example Vendor\n\n\n")

public class CreateUserWizardUserAccessPageBean extends SecurityBaseBean implements IWizardPage {
	
	/**
   * <b>Description: </b> The wizard title
   *
   * @return the wizard title
   */
  public String getWizardTOCTitle() {
   return StringFetcher.getString("CREATE_USER_USER_ACCESS_WIZARD_TITLE");
  }

  /**
   * <b>Description: </b> Gets the title of this panel
   * @return String - The intro title of this panel
   */
  public String getWizardTitle(){
    return StringFetcher.getString("CREATE_USER_USER_ACCESS_WIZARD_TITLE");
  }

  /**
   * <b>Description: </b> Gets the description of this panel
   * @return String - The intro description of this panel
   */
  public String getWizardDescription(){    
    return StringFetcher.getString("CREATE_USER_USER_ACCESS_PANEL_DESCRIPTION");
  }
  
  private ArrayList choiceList = new ArrayList();

  public ArrayList getChoiceList() {
    return choiceList;
  }

  /**
   * Sets the choice list.
   * @param list The choice list to set.
   */
  public void setChoiceList(ArrayList list) {
    choiceList = list;
  }

  /**
   * Default choice; it matches the value of the first item that initialise adds, so that item
   * starts selected.
   */
  private String m_currentChoice = "ADMINISTRATOR"; 

  public String getCurrentChoice(){
    return m_currentChoice;
  }
  /**
   * <b>Description: </b> Sets the Currentchoice.
   * @param item Currentchoice.
   */
  public void setCurrentChoice(String item){
    m_currentChoice = item;
  }
  
  /**
   * The name of this page 
   */
  public final static String PAGE_NAME = "CreateUserWizardUserAccessPage";
  
  /**
   * get the page name 
   * @return the page name
   */
  public String getPageName(){
  	return PAGE_NAME;
  }
  
  /**
   * Nothing to reset on this page
   */
  public void reset(){
  	
  }
  
  /**
   * Perform pre Processing
   */
  public void performPreProcessing(){
  	
  }
  
  /**
   * Remove displayed messages
   */
  public void performPostProcessing(){
  	clearDisplayMessages();
  }
  
  /**
   * checks that the data on the pages is correct  
   */
  public PageStatus validate(boolean displayMessages){
  	String methodName = "validate";
  	
  	// The duplicate name check runs only when creating; in any other mode this page always
  	// validates.
  	if (getWizardMode()==SecurityConsoleConstants.CREATE_MODE){
  		// Stores the trimmed name back into the field, so later pages see it without surrounding
  		// spaces. setName must not have stored null, since trim is called on it.
  		m_name = m_name.trim();
  		// A name for which roleExists returns true blocks the wizard with ERROR. The message is
  		// shown only when displayMessages is true.
  		if(SecurityUtilities.roleExists(m_name))
  		{
  			if(Log.logger.isEnabled(Level.ERROR)){Log.logger.trace(TraceType.NOTE,Level.ERROR,this.getClass(),methodName,"A User with this name already exists.");}
  			
  			displayMessage(displayMessages,"ID_MESSAGE_011");
  			return PageStatus.ERROR;
  		}
  	}
  	
  	return PageStatus.VALID; 
  }
  
  /**
   * Defines if this page will not be displayed to the user. 
   * @return True if the page is hidden 
   */
  public boolean isHidden(){
   // m_hidden never holds null, because the field starts as false and setHidden always wraps a
   // primitive.
   return m_hidden.booleanValue();  
  }
  /**
   * The user name
   */
  private String m_name = new String();

  /**
   * Gets the Name
   * @return m_name
   */
  public String getName() {
	  
    return m_name;
  }

  /**
   * Sets the Name
   */
  public void setName(String name) {
    m_name = name;
  }

  private Boolean m_disabled = Boolean.FALSE;
  
   /**
    * Sets the Disabled attribute
    */
   public void setDisabled(Boolean disabled){
     m_disabled = disabled;
   }

   public Boolean getDisabled(){
     return m_disabled;
   }
  
  /**
   * Returns the Bean instance
   * @return CreateUserWizardUserAccessPageBean the bean instance
   */
  public static CreateUserWizardUserAccessPageBean getInstance(){
    FacesContext fc = FacesContext.getCurrentInstance();
    // Resolves the managed bean by its expression language name in the current faces context. The
    // cast fails if that name is bound to another type.
    return (CreateUserWizardUserAccessPageBean)fc.getApplication().createValueBinding("#{createUserWizardUserAccessPageBean}").getValue(fc);
  }
  
  private Boolean m_hidden = new Boolean(false);
  
  /**
   * Sets the hidden
   * @param hidden
   */
  public void setHidden(boolean hidden){
    m_hidden = new Boolean(hidden);
  }
  
  /**
   * Appends without clearing the list, so each call adds all five items again. The order here is
   * the order in which the choices are shown.
   */
  public void initialise(){
  	choiceList.add(new SelectItem("ADMINISTRATOR",displayLabel("ACCESS_LEVEL_ADMINISTRATOR")));
    choiceList.add(new SelectItem("SMMANAGER",displayLabel("ACCESS_LEVEL_MANAGER"))); 
    choiceList.add(new SelectItem("SMMONITOR",displayLabel("ACCESS_LEVEL_MONITOR")));
    choiceList.add(new SelectItem("SMUSER",displayLabel("ACCESS_LEVEL_USER")));
    choiceList.add(new SelectItem("CUSTOM",displayLabel("ACCESS_LEVEL_CUSTOM")));
  }
  
}
