package com.ibm.usmi.console.security.wizard;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.security.SecurityBaseBean;
import com.ibm.usmi.console.security.SecurityConsoleConstants;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.services.persistence.IPersistentStorage;
import com.ibm.usmi.services.persistence.PersistentStorageException;
import com.ibm.usmi.services.persistence.PersistentStorageKeyNotFoundException;

import javax.faces.context.FacesContext;

/**
 * <b>Description:</b> This class handles the logic for the welcome
 * page of the create user wizard
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n"+
"(C) Copyright Example Vendor 2007, 2011 All Rights Reserved.\n\n"+
"US Government Users Restricted Rights - Use, duplication or\n"+
"disclosure restricted by GSA ADP Schedule Contract with\n"+
"Example Vendor\n\n\n")
public class CreateUserWizardWelcomePageBean extends SecurityBaseBean implements IWizardPage { 
  
  //Page Name
  public final static String PAGE_NAME = "CreateUserWizardWelcomePage";
  /**
   * These constants tag each FfdcLogger.debugp call site, so a capture can be traced to the step
   * that failed.
   */
  private static final int FFDC_LINE1 = 1;
  private static final int FFDC_LINE2 = 2;
  private static final int FFDC_LINE3 = 3;
  private static final int FFDC_LINE4 = 4;
  
  private static final String PERSISTENCE_ID = "USMC_CREATE_USER_WIZARD";
  /**
   * Stored per user under the key "USMC_CREATE_USER_WIZARD:SHOW_SELECTED".
   */
  private static final String SHOW_SELECTED_KEY = PERSISTENCE_ID+":SHOW_SELECTED";
    
  /**
   * The preference is a one-byte record, 1 for show and 0 for hide. FALSE_BYTE also serves as
   * index 0 into that record.
   */
  private static final byte FALSE_BYTE = 0;
  private static final byte TRUE_BYTE = 1;
  
  /**
   * <b>Description: </b> Gets the title of the Wizard Table of Contents
   * @return String - The table of contents title.
   */
  public String getWizardTOCTitle(){
    return StringFetcher.getString("WELCOME_TITLE");
  }

  /**
   * <b>Description: </b> Gets the Title of the Wizard
   * @return String - The Wizard title.
   */
  public String getWizardTitle(){
    return StringFetcher.getString("WELCOME_TITLE");
  }
  
  /**
   * <b>Description: </b> The wizard heading
   */
  private String wizardDescription = StringFetcher.getString("WELCOME_USERCREATE_HEADING");
  
  /**
   * <b>Description: </b> Gets the description of this panel
   * @return String - The intro description of this panel
   */
  public String getWizardDescription(){
    return wizardDescription;
  }
  
  /**
   * <b>Description: </b> Sets the wizard description
   * @param wizardDescription the wizard description
   */
  public void setWizardDescription(String wizardDescription){
    this.wizardDescription = wizardDescription;
  }
  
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
   * Perform post Processing 
   */
  public void performPostProcessing(){
  }
  
  /**
   * checks that the data on the pages is correct 
   */
  public PageStatus validate(boolean displayMessages){
  	return PageStatus.VALID;
  }
  
  /**
   * Defines if this page will not be displayed to the user. 
   * @return True if the page is hidden 
   */
  public boolean isHidden(){
    // The welcome page is skipped when editing an existing user and is shown in every other mode.
    if( getWizardMode()==SecurityConsoleConstants.EDIT_MODE ){
      return true;
    }
    return false;
  }
  
  /**
   * Returns the instance of the Bean 
   * @return CreateUserWizardWelcomePageBean the bean instance
   */
  public static CreateUserWizardWelcomePageBean getInstance(){
    FacesContext fc = FacesContext.getCurrentInstance();
    return (CreateUserWizardWelcomePageBean)fc.getApplication().createValueBinding("#{createUserWizardWelcomePageBean}").getValue(fc);
  }
  
  /**
   * <b>Description: </b> Check if the user has selected to show the Welcome Page the next time.
   * @return true if welcome page selected
   */
  public boolean isShowWelcomeSelected() {  
    final String methodName = "isShowWelcomeSelected";
  
    String user = null;
    IPersistentStorage pstorage = null;
    try {
      user = ThreadContextService.getCurrent().getUser();
      pstorage = UsmiService.Persistence.getPersistentStorage( PERSISTENCE_ID );
      
      // The storage must be opened before reading. The finally block closes it whenever the
      // storage was obtained, even if open failed.
      pstorage.open();          
      byte[] value = pstorage.readData(user, SHOW_SELECTED_KEY );
      
      if( value == null ) {
        return true; // Not stored before; Default value - true.
      } else if( value[FALSE_BYTE] == TRUE_BYTE ){
        return true;
      } else { 
        return false;
      }
    } catch( PersistentStorageKeyNotFoundException knfe ){ 
      // A missing key means the user never saved a choice, so this returns the default true
      // without logging.
      return true;  // Not stored before; Default value - true.
    } catch( PersistentStorageException pse ){ 
      if(Log.logger.isEnabled(Level.ERROR)){Log.logger.trace(TraceType.NOTE,Level.ERROR,this.getClass(),methodName,"Could not retrieve show welcome preference for: "+user,pse);}
      FfdcLogger.debugp(pse,this,CreateUserWizardWelcomePageBean.class.getName(),methodName, FFDC_LINE1, new Object[]{user,pstorage});
      // On a storage failure the error is logged and the welcome page is still shown.
      return true;
    } finally {
      // A failure to close is logged and swallowed, so the value already chosen for return still
      // stands.
      if( pstorage != null ) {
        try {
          pstorage.close();
        } catch( Throwable t2 ){
          if(Log.logger.isEnabled(Level.ERROR)){Log.logger.trace(TraceType.NOTE,Level.ERROR,this.getClass(),methodName,"Could not properly close the persistent storage",t2);}
          FfdcLogger.debugp(t2,this,CreateUserWizardWelcomePageBean.class.getName(),methodName, FFDC_LINE2, new Object[]{user,pstorage});
        }
      }
    }
  }
   
  /**
   * <b>Description: </b> Stores the selection of show welcome.
   */
  public void setShowWelcomeSelected( boolean showWelcomeSelected ) { 
    // Log and FFDC entries from this method carry the name doSaveShowWelcome.
    final String methodName = "doSaveShowWelcome";

    String user = null;
    IPersistentStorage pstorage = null;
    try {    
      // Builds the one-byte record, for example true becomes {1} and false becomes {0}.
      byte[] value = new byte[1];
      if( showWelcomeSelected ){
        value[FALSE_BYTE] = TRUE_BYTE;
      } else {  
        value[FALSE_BYTE] = FALSE_BYTE;
      } 

      user = ThreadContextService.getCurrent().getUser();
      pstorage = UsmiService.Persistence.getPersistentStorage( PERSISTENCE_ID );
      
      pstorage.open();            
      pstorage.writeData( user, SHOW_SELECTED_KEY, value );
    } catch( Throwable t ){
      if(Log.logger.isEnabled(Level.ERROR)){Log.logger.trace(TraceType.NOTE,Level.ERROR,this.getClass(),methodName,"Could not store show welcome preference for: "+user,t);}
      FfdcLogger.debugp(t,this,CreateUserWizardWelcomePageBean.class.getName(),methodName, FFDC_LINE3, new Object[]{user,pstorage});
    } finally {      
      if( pstorage != null ) {
        try {
          pstorage.close();
        } catch( Throwable t2 ){
          if(Log.logger.isEnabled(Level.ERROR)){Log.logger.trace(TraceType.NOTE,Level.ERROR,this.getClass(),methodName,"Could not properly close the persistent storage",t2);}
          FfdcLogger.debugp(t2,this,CreateUserWizardWelcomePageBean.class.getName(),methodName, FFDC_LINE4, new Object[]{user,pstorage});
        }
      }                                          
    }
  }
}
