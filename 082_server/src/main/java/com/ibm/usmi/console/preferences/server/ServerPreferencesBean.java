package com.ibm.usmi.console.preferences.server;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.Utilities;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpointFactory;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpointService;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;

/**
 * Backing bean for the server preferences page. Construction loads either the current server
 * values or the defaults into fields. Nothing reaches the server until OK or Apply calls
 * writeFactoryOptions.
 */
public class ServerPreferencesBean
{
  public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM" +
  "\n\n(C) Copyright IBM Corp. 2008, 2010 All Rights Reserved." +
  "\n\nUS Government Users Restricted Rights - Use, duplication or" +
  "\ndisclosure restricted by GSA ADP Schedule Contract with" +
  "\nIBM Corp.\n\n\n";

  static String copyright()
  {
     return COPYRIGHT;
  }
  
  //tracing
  private final static String COMPONENT = "ServerPreferencesBean";

  private static final Logger LOGGER = Logger.getLogger("com.ibm.usmi.kernel.manageableendpoint");
    
    // Holds general setup settings associated with each discovery method
    private ArrayList<MepFactoryOptions> m_mepFactoryOptionList =  
                                         new ArrayList<MepFactoryOptions>();

    private TimeOption                   m_statusOption;    // view operation - status update
    private int                           m_eventLogSize;  
    private boolean                       m_enableHMS;      // hierarchical management


    //Default event log size used when restoring defaults
    private static final int EVENT__LOG_SIZE_DEFAULT = 10000;
    



    /**
     * Needs a current FacesContext whose external request is a PortletRequest, or the cast fails.
     * Restore Defaults is detected here because the values must be in place when the bean is
     * built; doRestoreDefaultsButtonAction itself does nothing.
     */
    public ServerPreferencesBean() 
    {
      // Access the request object associated with this portlet for the current instance (JSF)
      PortletRequest request = (PortletRequest)FacesContext.getCurrentInstance().getExternalContext().getRequest();
          
      /*
       * Loop through the request parameters looking for the "restoreDefaults" button.
       * 
       * The defaults are applied here, while the bean is being constructed.
       * 
      */
      
      boolean restoringDefaults = false;
      
      Enumeration<String> parmNameEnum = request.getParameterNames();
      
      while (parmNameEnum.hasMoreElements())
      {
        String parmName = parmNameEnum.nextElement();
        
        // Matched by suffix because the submitted name carries the JSF client-ID prefix of its
        // enclosing form, not the bare button ID.
        if (parmName.endsWith("restoreDefaultsButton"))
        {
          //found the restore defaults button
          restoringDefaults = true;
          // One match is enough to switch to defaults.
          break;
        }
        
      }      
            
      //
      // Initialize all fields for the current session
      //
      
      initializeStatusFields();
      
      // Only the factory options and the event log size follow Restore Defaults. The status poll
      // time and the HMS flag always show the current server values.
      initializeMepFactoryFields(restoringDefaults);
      
      initializeEventLogFields(restoringDefaults);

      initializeHMSFields();            
    }  


    /**
     * The page closes only when every factory property was written. Poll time, event log size and
     * HMS are written first and never affect the result, so they are kept even when the page stays
     * open with error messages.
     */
    public String doOkButtonAction() 
    {
      if (writeFactoryOptions())
      {
        closePage();
      }
      
      return("");
    }

    
    /**
     * Writes the same values as OK but ignores the result and leaves the page open. Failures still
     * show their messages.
     */
    public String doApplyButtonAction() 
    {
      writeFactoryOptions();
      return("");
    }
    
    
    /**
     * The constructor already loaded the defaults. They reach the server only when OK or Apply is
     * pressed next.
     */
    public String doRestoreDefaultsButtonAction() 
    {
      //Do nothing - the default values have already been populated at construction.
      return("");
    }

    
    public String doCancelButtonAction() 
    {
      // close the page without applying any changes
      closePage();
      return("");
    }


    public TimeOption getStatusOption() {
      return m_statusOption;
    }

    
    public void setStatusOption(TimeOption statusOption) {
      this.m_statusOption = statusOption;
    }

    /*
     * The following methods exist solely as the portlet requires a getter method associated with the list of
     * MepFactoryOptions presented.  JSF requires a getter and setter.
     * 
     */
    
    public ArrayList<MepFactoryOptions> getMepFactoryOptionList() 
    {
      return m_mepFactoryOptionList;
    }

    
    public void setMepFactoryOptionList(ArrayList<MepFactoryOptions> mepFactoryOptionList) 
    {
      this.m_mepFactoryOptionList = mepFactoryOptionList;
    }

    
    /*
     * Initialize all the status field options
     * 
     */
    
    private void initializeStatusFields()
    {
      IGroupService groupService = UsmiService.Group;
      // The poll time comes in seconds and TimeOption is built from milliseconds, so 30 becomes
      // 30000. writeFactoryOptions converts back with toSeconds.
      m_statusOption = new TimeOption(groupService.getListenerPollTime() * 1000);     
    }

    
    
    /*
     * Initialize the values for the current MepFactory options associated with the current page session.
     * The information comes from the factory objects, not the original ui values.
     * 
     * If usingDefaults is TRUE then, instead of pulling the saved values from the factory properties,
     * the default values of those properties are used (Property.getDefaultValue()).
     * 
     */
    private void initializeMepFactoryFields(final boolean usingDefaults)
    {
       Locale locale = NavLocale.current();
      
         String className = null;
         Property property = null;
    
         // get the extension of IMEPService that we want
         IManageableEndpointService mepService = UsmiService.ManageableEndpoint;
         
         // Get the list of all the MEP factories supported by the device manager server
         List<IManageableEndpointFactory> mepFactories = mepService.getManageableEndpointFactories();
         
         // Check if we got any...
         if (mepFactories.size() > 0)
         {
            // Reached only when at least one factory exists. With none, the option list stays
            // empty and writeFactoryOptions writes no factory properties.
            if (LOGGER.isLoggable(Level.FINE))
            {
              LOGGER.logp(Level.FINE, COMPONENT, "initializeMepFactoryFields", "\nIManageableEndpointService.getManageableEndpointFactories returned: \n");
            }
            
            // Iterate over each MEPFactory found 
            for (IManageableEndpointFactory mepFactory: mepFactories)
            {
              // Tracing only. It reads properties in the default locale, not the page locale, and
              // the property variable it sets is overwritten before use below.
              if (LOGGER.isLoggable(Level.FINE))
              {
                final StringBuilder dataString = new StringBuilder();
                dataString.append("FactoryName:  ");
                dataString.append(Utilities.correctSize(mepFactory.getClass().getName(), 80));
                
                dataString.append("  Name from Property:  ");               
                property =  mepFactory.getProperty("DisplayName", Locale.getDefault());
                dataString.append(Utilities.correctSize((property != null) ? property.getDisplayValue() : "null", 28));

                dataString.append("  Resource Type:  ");              
                property =  mepFactory.getProperty("ObjectType", Locale.getDefault());
                dataString.append(Utilities.correctSize((property != null) ? property.getValue() : "null", 28));

                dataString.append("  Is Abstract:  ");
                property =  mepFactory.getProperty("isAbstract", Locale.getDefault());
                dataString.append((property != null) ? property.getDisplayValue() : "null");

                LOGGER.logp(Level.FINE, COMPONENT, "initializeMepFactoryFields", dataString.toString());
              }
              
              
              // Get information out of Mep Factory 
              boolean isAbstract = false;
              boolean skip = false;
              // A missing isAbstract property, or one with no value, counts as not abstract. A
              // value that is not a Boolean makes the cast throw.
              property =  mepFactory.getProperty("isAbstract", locale);
              if (property != null)
              {
                //found the property - use its value
                if ( property.getValueObject() != null) {
                  isAbstract = ((Boolean) property.getValueObject()).booleanValue();
                }
              }
          
              // Skip over these factories
              className = mepFactory.getClass().getName();
              // Factories with exactly these class names never get a row and are never written.
              // Subclasses or other names are not caught by this test.
              if (className.compareTo("com.ibm.director.discovery.zhmc.BCChassisManageableEndpointFactory") == 0 ||
                  className.compareTo("com.ibm.sysmgt.chassis.ChassisManagedObjectFactory") == 0 ||
                  className.compareTo("com.ibm.director.discovery.zhmc.ZHybridSystemManageableEndpointFactory") == 0 ||
                  className.compareTo("com.ibm.usmi.kernel.distmgmt.rds.endpoint.ReferenceManageableEndpointFactory") == 0) {
                skip = true;
              } 

              // If not abstract create an mepFactoryOptions object...
              if (!isAbstract && !skip) 
              {

                // Initialize the contents of an MepFactoryOption object for this factory
                MepFactoryOptions mepFactoryOptions = new MepFactoryOptions();
                
                // Set friendly name and save the mepFactory in the new object contained in the Array List 
                mepFactoryOptions.setFactoryName(mepFactory.getProperty("DisplayName", locale).getDisplayValue());
                // This is the factory that writeFactoryOptions later writes the edited values back
                // to.
                mepFactoryOptions.setMepFactory(mepFactory);                                                                                                
                                                                                                                                
                Object propertyValue = null;
          
                String[] possibleValues = null;
          
                // Save the operation value for the current mepFactory
                property = mepFactory.getProperty("DisplayOperationalStatusTime",
                                                             locale);
                // Without the property the value becomes 0 and the choices stay null.
                if (property != null) 
                {
                  // Get the possible values so the portlet can set
                  possibleValues = property.getEnumValues();      
                  
                  //Extract the property to store internally
                  if (!usingDefaults) 
                  {
                    propertyValue = property.getValueObject();
                  } 
                  else
                  {
                    //We are setting the default values for the given property
                    propertyValue = property.getDefaultValue();
                  }
                  
                  // A null value or default becomes 0. The cast below still throws if the property
                  // holds something other than an Integer.
                  if (propertyValue == null) 
                  {
                    //protect against property returning null
                    propertyValue = new Integer(0);
                  }
                  
                } 
                else 
                {
                  propertyValue = new Integer(0);
                }
                
                
                mepFactoryOptions.setOpStatusValue( (Integer) propertyValue);
                mepFactoryOptions.setOpStatusChoices(possibleValues);
          
                
                //Save the ping time for the current mepFactory
                
                propertyValue = null;
                // Reset so the status property's choices cannot carry over to ping when
                // DisplayPingTime is missing.
                possibleValues = null;
                property = mepFactory.getProperty("DisplayPingTime",
                                                             locale);
                if (property != null) 
                {
                  //Get the possible values  so the portlet can set
                  possibleValues = property.getEnumValues();  
                  
                  //Extract the property to store internally
                  if (!usingDefaults) 
                  {
                    propertyValue = property.getValueObject();
                  } 
                  else
                  {
                    //We are setting the default values for the given property
                    propertyValue = property.getDefaultValue();
                  }
                  
                  if (propertyValue == null) 
                  {
                    //protect against property returning null
                    propertyValue = new Integer(0);
                  }
                  
                } 
                else 
                {
                  propertyValue = new Integer(0);
                }
                
                
                mepFactoryOptions.setPingValue( (Integer)propertyValue);
                mepFactoryOptions.setPingChoices(possibleValues);
          
        
                //Save the Auto Add option for the current mepFactory
                
                propertyValue = null;
                property = mepFactory.getProperty("AutoAdd",
                    locale);
                                                             
                if (property != null) 
                {
                  if ( !usingDefaults)
                  {
                    propertyValue = property.getValueObject();
                  }
                  else
                  {
                    propertyValue = property.getDefaultValue();
                  }                 
                } 
                else 
                {
                  // A missing AutoAdd property reads as false.
                  propertyValue = new Boolean(false);
                }
                
                if (propertyValue == null)
                {
                  //protect against property returning null
                  propertyValue = new Boolean(false);
                }
                
                mepFactoryOptions.setAutoAddOption( ((Boolean) propertyValue).booleanValue());
                // Only listed factories are written back, one row each, in the same order.
                m_mepFactoryOptionList.add(mepFactoryOptions);  // add the newly constructed object into the array
                
              } 
            } 
         }
    }
    


    /*
     * Iterate over all of the mepFactoryOptions objects, pull the current option values,
     * then write them back into the associated mepFactories properties.
     */

    private boolean writeFactoryOptions() 
    {
      // Each factory's three properties are written independently. A failure on one is recorded
      // and shown, and the rest are still attempted.
      Integer timeValue = null;

      boolean overallSuccess = true;
      final  Locale locale = NavLocale.current();
      
      // Set the status information value
      IGroupService groupService = UsmiService.Group;
      groupService.setListenerPollTime( m_statusOption.toSeconds() );
      
      // Set the event log limit
      UsmiService.EventLog.setMaxCount(m_eventLogSize);
      // This only ever turns hierarchical management on. Clearing the option leaves the current
      // server setting unchanged.
      if (m_enableHMS)
      {
        ILocalSystemService localSysService = UsmiService.LocalSystem;
       
        // Asks for enablement only when the service exists and management is not already on.
        if ((localSysService!= null)  && (!localSysService.isHierarchicalManagementEnabled())) 
        {
          localSysService.enableHierarchicalManagement();
        }  
      }
      
      //iterate over all of the mepFactory options objects
      for (MepFactoryOptions mepFactoryOptions : m_mepFactoryOptionList)
      {
        boolean success = false;
         
        //pull the associated mepFactory from the options object
        IManageableEndpointFactory mepFactory = mepFactoryOptions.getMepFactory();
         
        //Retrieve the values associated with the mepFactoryOptions and set them in the mepFactory
        timeValue = mepFactoryOptions.getOpStatusValue();
        
        try
        {
          Property property =  mepFactory.getProperty("DisplayOperationalStatusTime", locale);
          // The property is fetched fresh from the factory so the write carries its current state.
          if (property == null)
          {
            // A factory without this property has nothing to write.
            success = true;
          }
          else
          {
            property.setValueObject(timeValue, 7);
            success = mepFactory.setProperty(property);
          }
        }
        catch (ResourceCollectionException rce)
        {
          // A thrown exception leaves success false, so it is reported the same way as a refused
          // set.
          Log.logger.warning( rce.getMessage());
        }
        
        if (!success)
        {
           //Error occurred setting a property of one of the factories
          
           overallSuccess = false;
           //call the error message via the error message helper
           ErrorMessageHelper.displayMessage(UsmcUIUtils.getPortletSession(),ServerPreferencesUIStringFetcher.getString("error_setting_opstatus", locale,  mepFactoryOptions.getFactoryName()));   
           
        }
         
        timeValue = mepFactoryOptions.getPingValue();
        // Reset so the status result cannot mask a ping failure.
        success = false;
        
        try
        {
          Property property =  mepFactory.getProperty("DisplayPingTime", locale);
          if (property == null)
          {
            // A factory without this property has nothing to write.
            success = true;
          }
          else
          {
            property.setValueObject(timeValue, 7);
            success = mepFactory.setProperty(property);
          }
        }
        catch (ResourceCollectionException rce)
        {
          Log.logger.warning( rce.getMessage());
        }
        
        if (!success) 
        {
         overallSuccess = false;
         //call the error message via the error message helper
         ErrorMessageHelper.displayMessage(UsmcUIUtils.getPortletSession(),ServerPreferencesUIStringFetcher.getString("error_setting_pingtime", locale,  mepFactoryOptions.getFactoryName())); 
        }
        
        //Save the value of the Auto add property.
        boolean autoAddOption = mepFactoryOptions.getAutoAddOption();
        success = false;
        
        try
        {
          Property property =  mepFactory.getProperty("AutoAdd", locale);
          if (property == null)
          {
            // A factory without this property has nothing to write.
            success = true;
          }
          else
          {
            property.setValueObject(Boolean.valueOf(autoAddOption), 15);
            success = mepFactory.setProperty(property);
          }
        }
        catch (ResourceCollectionException rce)
        {
          Log.logger.warning( rce.getMessage());
        }
        
        if (!success) 
        {
         overallSuccess = false;
         //call the error message via the error message helper
         ErrorMessageHelper.displayMessage(UsmcUIUtils.getPortletSession(),ServerPreferencesUIStringFetcher.getString("error_setting_autoadd", locale,  mepFactoryOptions.getFactoryName())); 
        }
        
      }

      return overallSuccess;
      
    }


    /*
     * 
     * Close the Portlet View for the current session.  This is similar to the methods used by some of the other views.
     */

    private void closePage()
    {

     // Closing does nothing when there is no thread context or it holds no navigation GUI service.
     IThreadContext threadCtxt = ThreadContextService.getCurrent();
     if (threadCtxt != null)
     {
       INavGuiService gui = (INavGuiService) threadCtxt.getAttribute(INavGuiService.class.getName());

       if (gui != null)
       {
       gui.closePage();
       }
     }
     return;
    }
    
    
    /*
     * Event Log Size property
     */


    public int getEventLogSize()
    {
      return m_eventLogSize;
    }
        
    public void setEventLogSize(final int value)
    {
      // Not range-checked here. The value goes as is to setMaxCount on OK or Apply.
      this.m_eventLogSize = value;
      
      return;
    }
    

    /*
     * HMS setting (hierarchical management)
     */
    
    public boolean getEnableHMS()
    {
      return m_enableHMS;
    }

    public void setEnableHMS(final boolean value)
    {
      this.m_enableHMS = value;
      return;
    }
    
    private void initializeEventLogFields(final boolean usingDefaults)
    {
      
      if (usingDefaults)
      { 
        // Restore Defaults uses the fixed 10000, not a value read from the event log service.
        m_eventLogSize = EVENT__LOG_SIZE_DEFAULT;
      }
      else
      {         
        m_eventLogSize = UsmiService.EventLog.getMaxCount();
      }
            
      return;
    }
    
    
    private void initializeHMSFields()
    {
      // Always the live server state, also on Restore Defaults.
      m_enableHMS = UsmiService.LocalSystem.isHierarchicalManagementEnabled();
    }
    
}
