package com.ibm.usmi.console.advanceddiscovery.wizard;

import com.ibm.director.mgr.discovery.console.activator.MgrDiscoveryConsoleBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.advanceddiscovery.DiscoveryBaseBean;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.services.discovery.BasicDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.DiscoveryModuleDefinition;
import com.ibm.usmi.services.discovery.DiscoveryProtocol;
import com.ibm.usmi.services.discovery.profile.BasicDiscoveryProfile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;
import javax.portlet.PortletRequest;

@Copyright ("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class DiscoveryWizardSelectMessagePageBean extends
      DiscoveryBaseBean implements IWizardPage 
{
  /** the class name. */
  private final static String CLASSNAME = 
    DiscoveryWizardSelectMessagePageBean.class.getName();
  
  /** the logger. */
  private static Logger logger =
    Logger.getLogger("com.ibm.usmi.console.advanceddiscovery");

  /** Internal name of the page */
  public static String PAGE_NAME = "SelectMessagePage";

 
  /** The selected UI modules. */
  private String selectedItems[];
  
  
  /** The modules. */
  private SelectItem[] moduleItems;
  
  /** The system mep type key. */
  private String systemMEPTypeKey;
  
  
  /** The system type index. */
  private int systemTypeIndex;
  
  /** The system subtype index. */
  private int systemSubtypeIndex;
  
  /** Whether the system subtype box in the UI should be rendered. */
  private boolean renderSystemSubTypeBox;
  
  /** Whether the preLoad is completed. */
  private boolean preLoadCompleted;


  /**
   * Creates the page bean. To get a handle on the managed instance, use
   * getInstance.
   */
  public DiscoveryWizardSelectMessagePageBean()
  {
    final String METHOD_NAME = "DiscoveryWizardSelectMessagePageBean";
    if (logger.isLoggable(Level.FINER))
    {
      logger.entering(CLASSNAME, METHOD_NAME);
    }
    // These defaults force the first call to performPreProcessing to build the item list.
    preLoadCompleted = false;
    systemMEPTypeKey = "Unknown";
    systemTypeIndex = -1;
    systemSubtypeIndex = -1;
  }

  /**
   * {@inheritDoc}
   */
  public PageStatus validate( boolean displayMessages )
  {
    if (logger.isLoggable(Level.FINER))
    {
      logger.entering(CLASSNAME, "validate");
    }

    FacesContext fc = FacesContext.getCurrentInstance();
    
    // Remove any existing error messages
    ErrorMessageHelper.removeAllMessages( (PortletRequest)fc.getExternalContext().
        getRequest() );
    
    String[] protocols = getSelectedItems();
    
    //verify at least one is selected
    if (protocols.length < 1)
    {
      ErrorMessageHelper.displayMessage
        ((PortletRequest)fc.getExternalContext().
          getRequest(), getStringForKey("PROTOCOL_SELECTION_REQUIRED"));
            
       
        return PageStatus.ERROR;         
    }
    
    // We must verify that for each selection, the user has also selected any
    // required modules
    //
    // Find the resources and component types that are currently selected
    DiscoveryProfileNamePageBean nameBean = DiscoveryProfileNamePageBean.getInstance();
    // The type and subtype are read from the name page bean, not from this bean's cached indices,
    // so validation follows the name page's current state.
    int entry = nameBean.getSelectedType();
    String resourceType = nameBean.getSystemMEPStringForRow(entry);
    
    String componentType = null;
    int compTypeIndex = nameBean.getSelectedSubType();
    // A subtype index of 0 means no subtype, so only the resource type is used to look up modules.
    if ( compTypeIndex != 0 )
    {
      componentType = nameBean.getSystemSubTypeStringForRow(compTypeIndex);
      // Underscores in the subtype string become dots before the lookup, for example "a_b" becomes
      // "a.b".
      componentType = componentType.replace('_', '.');
      
    }
    
    // Get list of all discovery modules supported for the selected resource type and
    // component type, if any
    DiscoveryModuleDefinition[] supportedDefinitions;
    // Without a subtype, the lookup overload that takes only resource types is used.
    if ( componentType == null )
    {
        supportedDefinitions = 
            MgrDiscoveryConsoleBundleActivator.getInstance().getHandle().
                getDiscoveryModuleDefinitions(new String[]{resourceType});
    }
    else
    {
        supportedDefinitions = 
            MgrDiscoveryConsoleBundleActivator.getInstance().getHandle().
                getDiscoveryModuleDefinitions(new String[]{resourceType}, 
                        new String[]{componentType} );
    }
    
    
    if (logger.isLoggable(Level.FINE))
    {
        StringBuilder sb = new StringBuilder(
                "Supported discovery modules for resource type "
                + resourceType + (componentType == null ? "" : " and comp type " + componentType));
        for (DiscoveryModuleDefinition def : supportedDefinitions )
            sb = sb.append("\n  "+def.getModuleIdentifier());
        logger.log(Level.FINE, sb.toString());
    }
    
    
    // Create map with key = selected protocol name and value = list of module
    // definitions that will use that protocol
    Map<String, List<DiscoveryModuleDefinition>> protocolNameToSelectedModulesMap = 
        new HashMap<String, List<DiscoveryModuleDefinition>>();
    // Every supported module is matched against the selection. Modules using no selected protocol
    // are left out of the map entirely.
    for (DiscoveryModuleDefinition def : supportedDefinitions )
    {
        List<String> protocolNames = getProtocolNamesForModule(def);
        for (String selectedProtocol : protocols )
        {
            if ( protocolNames.contains(selectedProtocol) )
            {
               List<DiscoveryModuleDefinition> defList = protocolNameToSelectedModulesMap.get(selectedProtocol);
               if ( defList == null)
               {
                   defList = new ArrayList<DiscoveryModuleDefinition>();
                   protocolNameToSelectedModulesMap.put(selectedProtocol, defList);
               }
               defList.add(def);
               // Each module is filed under only the first selected protocol it uses, in the order
               // of the user's selection. A module therefore appears in at most one list, even if
               // it uses several selected protocols.
               break;
            }
        }
    }
    
    // Now iterate the map and check for dependencies.  Only do this check when there is
    // only one module mapped to a selected protocol since there is no way to determine
    // which module a dependent protocol might be destined for if multiple dependent 
    // modules could be chosen to use it.
    Iterator<String> it = protocolNameToSelectedModulesMap.keySet().iterator();
    while (it.hasNext() )
    {
        String protocolName = it.next();
        List<DiscoveryModuleDefinition> defList = protocolNameToSelectedModulesMap.get(protocolName);
        // Dependencies are only checked for a protocol that maps to exactly one module. With two
        // or more modules there is no telling which of them a dependent protocol would serve.
        // Lists are created on first add, so a list is never empty here.
        if ( defList.size() != 1 )
                continue;
        for ( DiscoveryModuleDefinition def : defList)
        {
            List<String> depModuleIds = new ArrayList<String>();
            // Dependencies count only when one of the must-execute flags is set. Otherwise
            // depModuleIds stays empty and the module passes.
            if ( def.getAllDependenciesMustExecute() || def.getAnyDependencyMustExecute() )
            {
                for ( String depModuleId : def.getDependentModuleIDs())
                        depModuleIds.add(depModuleId);
            }
            
            if ( !depModuleIds.isEmpty() )
            {
                // The builder exists only at FINE level. Each append below is guarded by a null
                // check so the string is not built otherwise.
                StringBuilder sb = null;
                if (logger.isLoggable(Level.FINE))
                {
                    sb = new StringBuilder("Module " + 
                            def.getModuleIdentifier() + " specifies the following dependencies: "
                            + Arrays.toString(depModuleIds.toArray(new String[depModuleIds.size()])));
                    sb = sb.append("\n  module.getAllDependenciesMustExecute="
                            +def.getAllDependenciesMustExecute());
                    sb = sb.append("\n  module.getAnyDependencyMustExecute="
                            +def.getAnyDependencyMustExecute());
                }
                
                // Get list of dependent module ids and get the list of protocol
                // names for each module.  If any required protocol names are absent
                // from the selected protocol(s) then the dependency checking
                // fails
                List<String> allRequiredProtocols = new ArrayList<String>();
                List<String> requiredButNotSelected = new ArrayList<String>();
                boolean anyRequiredSelected = false;
                for ( String depModuleId : depModuleIds)
                {
                    boolean match;
                    // A dependent module id that is not among the supported definitions adds no
                    // protocols. If none of them match, both lists stay empty and
                    // anyRequiredSelected stays false.
                    for ( DiscoveryModuleDefinition supportedDef : supportedDefinitions)
                    {
                        if ( supportedDef.getModuleIdentifier().equals(depModuleId) )
                        {
                            List<String> requiredProtocols = getProtocolNamesForModule(supportedDef);
                            for (String requiredProtocol : requiredProtocols )
                            {
                                match= false;
                                if ( !allRequiredProtocols.contains(requiredProtocol) )
                                    allRequiredProtocols.add(requiredProtocol);
                                for (String selectedProtocol : protocols )
                                {
                                    if ( requiredProtocol.equals(selectedProtocol) )
                                    {
                                        if (sb != null)
                                            sb = sb.append("\n  Dependent protocol was found: "+requiredProtocol);
                                        match = true;
                                        anyRequiredSelected = true;
                                        break;
                                    }
                                }
                                if ( !match )
                                {
                                    if (sb != null)
                                        sb = sb.append("\n  Dependent protocol was NOT found: "+requiredProtocol);
                                    // allRequiredProtocols is kept free of repeats, but this list
                                    // is not. Two dependent modules sharing an unselected protocol
                                    // add that name twice.
                                    requiredButNotSelected.add(requiredProtocol);
                                }
                            }
                        }
                    }
                }
                
                if ( sb != null)
                {
                    logger.log(Level.FINE, sb.toString() );
                }
                
                // Determine if message should be shown.   The message shown depends
                // on whether the flag module.getAnyDependencyMustExecute was set.
                // The messages should inform the user that they must include protocols
                // required by the dependent modules.  It should take into account that
                // if the dependency module required ANY one protocol be chosen and a
                // protocol from such was chosen, then we don't want to warn/inform 
                // the user that they need to choose a required module
                
                boolean showAnyMsg = false;
                boolean showAllMsg = false;
                // When both flags are set, the any-dependency rule wins. One selected protocol
                // from any dependent module is then enough to pass, even if others are missing.
                if ( def.getAnyDependencyMustExecute() )
                {
                    if (!anyRequiredSelected)
                        showAnyMsg = true;
                }
                else if (!requiredButNotSelected.isEmpty())
                {
                    showAllMsg = true;
                }
                
                if ( showAnyMsg || showAllMsg )
                {
                    // Perform a reverse lookup to find select item for the selected
                    // protocol and the protocols that must be selected.
                    String selectedProtocolValue = null;
                    String protocolListDisplayValue= ""; 
                    // Labels come from moduleItems, so they appear in moduleItems order, not in
                    // the order the requirements were found. A protocol with no entry in
                    // moduleItems gets no label, and selectedProtocolValue stays null if
                    // protocolName itself has no entry.
                    for ( SelectItem item : moduleItems)
                    {
                        if ( item.getValue().equals(protocolName) )
                            selectedProtocolValue = item.getLabel();
                
                        // If there's a dependency, then if we are showing the
                        // any msg, then we want to use the protocols that were
                        // not selected.   If we're showing the all msg, then we
                        // neglect that list and instead use the whole set of
                        // required protocols in the message.
                        List<String> tempList;
                        // The any message lists only the protocols still missing. The all message
                        // lists every protocol the dependencies need, including ones already
                        // selected.
                        if ( showAnyMsg )
                            tempList = requiredButNotSelected;
                        else
                            tempList = allRequiredProtocols;
                        
                        for ( String requiredProtocol : tempList )
                        {
                            if ( item.getValue().equals(requiredProtocol) )
                            {
                                // The first label is preceded by "<p/>" and later ones by "<br/>".
                                // For example, labels A and B give "<p/>A<br/>B".
                                if ( protocolListDisplayValue.length() == 0)
                                    protocolListDisplayValue += "<p/>";
                                else
                                    protocolListDisplayValue += "<br/>";
                                protocolListDisplayValue += item.getLabel();
                            }
                        }
                    }
                    
                    // Compose the message and display
                    String msg;
                    // Both message keys take the selected protocol's label followed by the list of
                    // required labels.
                    if ( showAllMsg )
                        msg = getStringForKey("ALL_DEPS_REQUIRED", 
                                selectedProtocolValue, protocolListDisplayValue.trim());
                    else
                        msg = getStringForKey("ANY_DEP_REQUIRED", 
                                selectedProtocolValue, protocolListDisplayValue.trim());
                    ErrorMessageHelper.displayMessage
                    ((PortletRequest)fc.getExternalContext().getRequest(), msg );
                    // Validation stops at the first failing protocol, so only one dependency
                    // message is shown. HashMap key order decides which protocol that is when
                    // several fail.
                    return PageStatus.ERROR;
                }
            }
        }
    }
    

    if (logger.isLoggable(Level.FINER))
    {
      logger.exiting(CLASSNAME, "validate");
    }

    return PageStatus.VALID;   
    
  }
    
  // Returns the protocol names a module uses. It matches how getProtocolNameFromModuleName maps a
  // name back, so the two must stay in step.
  private List<String> getProtocolNamesForModule(DiscoveryModuleDefinition def)
  {
      // Determine which protocols a module uses.  IPC and dcom modules map
      // to fixed protocol names; all other modules use the protocols they
      // declare as supported.
      String moduleId = def.getModuleIdentifier();
      List<String> protocolNames = new ArrayList<String>();
      // The IPC test runs before the dcom test, so an id containing both maps to IPC. Both tests
      // are case-sensitive substring matches.
      if ( moduleId.contains("IPC") )
      {
          protocolNames.add("IPC");
      }
      else if ( moduleId.contains("dcom"))   // hardcode dcom modules to use the windows protocol
      {
          protocolNames.add("com.ibm.usmi.systems.discovery.windows.WindowsDiscoveryProtocol");
      }
      else
      {
          for ( DiscoveryProtocol protocol : def.getSupportedProtocols() )
              protocolNames.add(protocol.getProtocolName());
      }
      
      return protocolNames;
  }

  /**
   * {@inheritDoc}
   */
  public void reset()
  {
    // Do Nothing
  }

  /**
   * {@inheritDoc}
   */
  public String getWizardTOCTitle()
  {
    return getStringForKey( "selectMessagePageTitle" );
  }

  /**
   * {@inheritDoc}
   */
  public String getWizardTitle()
  {
    return getStringForKey( "selectMessagePageTitle" );
  }

  /**
   * {@inheritDoc}
   */
  public String getWizardDescription()
  {
    return getStringForKey( "selectMessagePageHeading" );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getPageName()
  {
    return PAGE_NAME;
  }

  /**
   * {@inheritDoc}
   */ 
  public void performPreProcessing()
  {
    if (logger.isLoggable(Level.FINER))
    {
        logger.entering(CLASSNAME, "performPreProcessing");
    }
    
    DiscoveryProfileNamePageBean nameBean = DiscoveryProfileNamePageBean.getInstance();
    int newSystemTypeIndex = nameBean.getSelectedType();
    int newSystemSubtypeIndex = nameBean.getSelectedSubType();
    
    // The item list is rebuilt only when the type or subtype index changes. The constructor sets
    // both to -1, so the first call rebuilds unless the name page also reports -1.
    if (newSystemTypeIndex != systemTypeIndex || 
        newSystemSubtypeIndex != systemSubtypeIndex)
    {
      systemTypeIndex = newSystemTypeIndex;
      systemSubtypeIndex = newSystemSubtypeIndex;
      
      // if system subtype index is first entry, then there is no
      // subtype, so do not display subtype in the UI.
      setRenderSystemSubTypeBox(
          (systemSubtypeIndex != 0) );
      setSystemMEPTypeKey( nameBean.getSystemMEPStringForRow(
          systemTypeIndex) );
      
      // The offered protocols depend on both the type and subtype indices.
      String[] protocols = nameBean.getProtocols(systemTypeIndex, 
                                                 systemSubtypeIndex);
      List<SelectItem> potentialItems = new ArrayList<SelectItem>();
      MgrDiscoveryConsoleBundleActivator client =
      MgrDiscoveryConsoleBundleActivator.getInstance();
     
      for(int i = 0; i < protocols.length; i++)
      {
        // Let's make sure we have a plugin loaded
        if (logger.isLoggable(Level.FINEST))
        {
            logger.log(Level.FINEST, CLASSNAME, "Current protocol = " + 
                protocols[i]);      
        }

        String displayName = client.getDisplayName(protocols[i]);

        // Protocols with no display name are left out of moduleItems. They cannot be offered to
        // the user or labelled in validation messages.
        if (displayName != null && displayName.length() > 0)
        { 
          if (logger.isLoggable(Level.FINEST))
          {
              logger.log(Level.FINEST, CLASSNAME, "adding displayname = " + 
              displayName);      
          }
  
          potentialItems.add(new SelectItem(protocols[i], displayName));
          }
          else
          {
            if (logger.isLoggable(Level.FINEST))
            {
                logger.log(Level.FINEST, CLASSNAME, "displayname not found for " + 
                protocols[i]);      
            }
          }
      }

      setModuleItems(potentialItems.toArray(new SelectItem[potentialItems.size()]));

      // Preselection runs at most once per bean instance. After a later type change the items are
      // rebuilt, but the current selection is kept as it is.
      if ( !preLoadCompleted )
      {
          // When doing an edit for the first time here, preselect the protocols 
          // then preselect the modules on subsequent editing
          preSelectProtocols(protocols);

          preLoadCompleted = true;
      }  
    }
    else
    {
      if (logger.isLoggable(Level.FINER))
      {
          logger.log(Level.FINER, "Preprocessing complete and system type and subtype have not changed");
      }
      return;
    }
    
    if (logger.isLoggable(Level.FINER))
    {
       logger.exiting(CLASSNAME, "performPreProcessing"); 
    }  
  }
  
  /**
   * Preselect the protocols for an edit
   */
  public void preSelectProtocols(String[] protocols)
  {
      final String METHOD_NAME = "preSelectProtocols"; 
      
      // If we're editing a profile, then go ahead and preselect the modules
      if (logger.isLoggable(Level.FINER))
      {
          logger.entering(CLASSNAME, METHOD_NAME);
      }
      
      if (logger.isLoggable(Level.FINEST))
      {
          logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "protocols[] length: " + 
                  protocols.length);
      }
      
      DiscoveryWizardStateMachine stateMachine = DiscoveryWizardStateMachine.getInstance();
      BasicDiscoveryProfile bdp;
      // Preselection from a profile applies only while a profile is being edited or copied.
      // Otherwise only the single-item default below can set a selection.
      if ( (bdp = stateMachine.getProfileBeingEdited()) != null )
      {

          if (logger.isLoggable(Level.FINEST)) 
          {
        	  logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME,"edit or copy is true...");
          }
          // extract the protocol from the module identifier
          BasicDiscoveryModuleAttributes[] dmaArray = bdp.getBasicDiscoveryModuleAttributes();
          // There is one entry per module attribute of the edited profile. Entries that found no
          // protocol are kept as empty strings.
          String[] selectedEntries = new String[dmaArray.length];
          
          int count = 0;
          for(int i = 0; i < dmaArray.length; i++)
          {
              if (logger.isLoggable(Level.FINEST)) 
              {
                  logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME,"pre-selecting modules = " +
                          dmaArray[i].getModuleIdentifier());
              }
              DiscoveryProtocol[] dp = dmaArray[i].getSelectedProtocols();
              // Only the first selected protocol of each module attribute is used to work out its
              // entry.
              String proto_name = dp[0].getProtocolName();
              String protocol_name = getProtocolNameFromModuleName(proto_name, protocols);
              if (logger.isLoggable(Level.FINEST)) 
              {
                  logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME,"protocol name is: " + protocol_name);
              }
              selectedEntries[count] = protocol_name;
              count++;
          }
          
          setSelectedItems(selectedEntries);
          
          //If the editing Profile is set as default profile then 
          //disable the controls and check select the checkboxes for modules
          if( stateMachine.isDoingEdit() &&
        		  bdp.isDefault() ){
        	  //find the page
        	  disableEditableComponents(findComponentInRoot("advDiscSelectConfigPage"));
        	  
        	  //check the modules associated with the run config
        	  List<String> finalSeletedItems = new ArrayList<String>();
        	  
        	  // For a default profile being edited, the selection is narrowed to values present in
        	  // moduleItems. Values are compared ignoring case, and repeats are dropped. The kept
        	  // value uses the spelling from the profile.
        	  for(int i = 0; i < selectedItems.length; i++){
        		  String selectedItem = selectedItems[i];
        		  for(int j = 0; j < moduleItems.length; j++){
        			  SelectItem moduleItem = moduleItems[j];
        			  if( selectedItem.equalsIgnoreCase((String)moduleItem.getValue()) &&
        					  !finalSeletedItems.contains(selectedItem)){
        				  finalSeletedItems.add(selectedItem);
        			  }
        		  }
        	  }
        	  setSelectedItems(finalSeletedItems.toArray(new String[finalSeletedItems.size()]));
          }
      }
      
      // If there is only one module for the chosen system type, default the
      // selected modules to that value.
      if ( getModuleItems().length == 1)
      {
          setSelectedItems( new String[]{(String)getModuleItems()[0].getValue()} );
      }
      
      if (logger.isLoggable(Level.FINER))
      {
         logger.exiting(CLASSNAME, METHOD_NAME); 
      }
  }
  
  /**
   * Retrieves the protocol name based on the module name.  For example
   * module name com.ibm.usmi.discovery.mpdk.Filesystems would return 
   * the first protocol whose name contains Filesystems.
   * 
   * @param module_name
   * @param protocols
   * @return String
   */
  private String getProtocolNameFromModuleName(String module_name, String[] protocols)
  {
      final String METHOD_NAME = 
       "getProtocolNameFromModuleName";
    if (logger.isLoggable(Level.FINER))
    {
       logger.entering(CLASSNAME, METHOD_NAME); 
    }
    
    if (logger.isLoggable(Level.FINEST))
    {
        logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "module name we are looking for = " + 
                module_name);
    }
    if (module_name.contains("IPC")) {
    	return "IPC";
    }
    else if (module_name.contains("dcom")) {
    	return "com.ibm.usmi.systems.discovery.windows.WindowsDiscoveryProtocol";
    }
    // The module name is split on literal dots; the regex escape is needed because a bare "."
    // matches every character.
    String[] moduleStrings = module_name.split("\\.");
    if (logger.isLoggable(Level.FINEST))
    {
        for (int i = 0; i<moduleStrings.length; i++) {
            logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "module strings = " + 
                    moduleStrings[i]);
        }
    }
    //this is super hackish but it is trying to use us having a module strings like this:
    //com.ibm.usmi.discovery.mpdk.Filesystems
    int size = moduleStrings.length;
    // The key is the last dotted segment. For "com.ibm.usmi.discovery.mpdk.Filesystems" the key is
    // "Filesystems". A name with no dots is used whole.
    String key = moduleStrings[size-1];
    if (logger.isLoggable(Level.FINEST))
    {
        logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "the key is = " + 
            key);
    }
    
    for (int i = 0; i<protocols.length; i++) {
    	if (logger.isLoggable(Level.FINEST))
        {
            logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "protocols = " + 
                protocols[i]);
        }
        
        // This is a substring match, and the first protocol in array order that contains the key
        // wins. The order of protocols decides ties.
        if (protocols[i].contains(key)) {
        	if (logger.isLoggable(Level.FINEST))
        	{
        	    logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "returning: " + 
                key);
        	}
        	return protocols[i];
        }
    }
    
    if (logger.isLoggable(Level.WARNING))
    {
        logger.log(Level.WARNING, "Did not find a protocol for module: "
                + module_name);
    }
    // An empty string comes back when no protocol matches. The caller stores it as a selected
    // entry.
    return "";
    
  }

  /**
   * {@inheritDoc}
   */
  public void performPostProcessing()
  {
    if (logger.isLoggable(Level.FINEST) && selectedItems != null)
    {
      
      for( int i =0; i < selectedItems.length; i++)
      {
        logger.log(Level.FINEST, "selected items: " + i + " = " + 
          selectedItems[i]);
      }
    }
    
    // If selectedItems is null then do not attempt to add, or remove, any
    // discovery modules from the wizard.
    if ( (selectedItems != null) && (selectedItems.length>0) )
    {
        // The selected protocol values are handed over as screen identifiers. They must keep the
        // same form as the values built in performPreProcessing.
        DiscoveryWizardStateMachine.getInstance().setScreens(selectedItems);
    }
  }
  
  /**
    * {@inheritDoc}
    */
   public boolean isSubstep()
   {
     return false;
   }
 
   /**
    * {@inheritDoc}
    */
   public boolean isHidden()
   {
     return false;
   }

  /**
   * A static method which can be used from anywhere to get access to this
   * backing bean. 
   * @return DiscoveryWizardSelectMessagePageBean
   */
  public static DiscoveryWizardSelectMessagePageBean getInstance()
  {
    FacesContext fc = FacesContext.getCurrentInstance( );
    // The bean is looked up by its managed-bean name through the current FacesContext. This works
    // only while a faces request is active.
    return (DiscoveryWizardSelectMessagePageBean)fc.getApplication().
    createValueBinding( "#{discoveryMessagePageBean}" )
      .getValue( fc );
  }

  /**
   * Retrieves the moduleItems.
   * @return SelectItem[] the moduleItems.
   */
  public SelectItem[] getModuleItems()
  {
    return moduleItems;
  }

  /**
   * Sets the moduleItems.
   * @param moduleItems the moduleItems to set.
   */
  public void setModuleItems(SelectItem[] moduleItems)
  {
    this.moduleItems = moduleItems;
  }

  /**
   * Gets the systemTypeKey for use in some of the messages on the page.
   * @return String systemTypeKey
   */
  public String getSystemMEPTypeKey()
  {
    if (logger.isLoggable(Level.FINEST))
    {
        logger.log(Level.FINEST, CLASSNAME, "Returning getSystemTypeKey() = " + 
           systemMEPTypeKey);
    }
      
    return systemMEPTypeKey;
  }

  /**
   * Sets the systemTypeKey for use in some of the messages on the page.
   * @param systemMEPTypeKey is the key to the system type message
   */
  public void setSystemMEPTypeKey(String systemMEPTypeKey)
  {
    this.systemMEPTypeKey = systemMEPTypeKey;
  }

  /**
   * Gets the selectedItems attribute of this page.
   *
   * @return String[] the list of selected items.
   */
  public String[] getSelectedItems()
  {
    return selectedItems;
  }

  /**
   * Sets the selectedItems attribute of this page.
   *
   * @param selected is the selectedItems to set
   */
  public void setSelectedItems(String[] selected)
  {
    this.selectedItems = selected;
  }
  
  /**
   * Gets the string for the system type from wizardmessages.properties that 
   * corresponds to the item actually selected by the user in the system
   * type group box. 
   * @return String the system type string
   */
  public String getTranslatedSystemType()
  {
    // Get the name page bean which holds the selected system type
    DiscoveryProfileNamePageBean nameBean = DiscoveryProfileNamePageBean.getInstance();
    int currentlySelectedEntry = nameBean.getSelectedType();
    String translatedSystemType = nameBean.getTranslatedSystemStringForRow(currentlySelectedEntry);
    if (logger.isLoggable(Level.FINER))
    {
      logger.log(Level.FINER, "getTranslatedSystemType returning: " + 
        translatedSystemType);
    }
    
    return translatedSystemType;
  }

  /**
   * Used by renderings, but not needed. A no-op
   * @param system is the system type
   */
  public void setTranslatedSystemType(String system)
  {
    
  }

  /**
   * Gets the string for the system subtype from wizardmessages.properties that 
   * corresponds to the item actually selected by the user in the system
   * type group box. 
   * @return String the system subtype string
   */
  public String getTranslatedSystemSubType()
  {
    // Get the name page bean which holds the selected system subtype
    DiscoveryProfileNamePageBean nameBean = DiscoveryProfileNamePageBean.getInstance();
    int currentlySelectedSubEntry = nameBean.getSelectedSubType();
    String translatedSystemSubType = nameBean.getTranslatedSystemSubtypeStringForRow(currentlySelectedSubEntry);
    if (logger.isLoggable(Level.FINER))
    {
      logger.exiting(CLASSNAME, "getTranslatedSystemSubType returning: " + 
        translatedSystemSubType);
    }
    
    return translatedSystemSubType;
    
  }

  /**
   * Used by renderings, but not needed. A no-op
   * @param systemType
   */
  public void setTranslatedSystemSubType(String systemType)
  {
    
  }

  /**
   * Gets the renderSystemSubTypeBox.
   * @return boolean the renderSystemSubTypeBox.
   */
  public boolean getRenderSystemSubTypeBox()
  {
    return renderSystemSubTypeBox;
  }

  /**
   * Sets the renderSystemSubTypeBox.
   * @param renderSystemSubTypeBox the renderSystemSubTypeBox to set.
   */
  public void setRenderSystemSubTypeBox(boolean renderSystemSubTypeBox)
  {
    this.renderSystemSubTypeBox = renderSystemSubTypeBox;
  }
  
  // The text in the select message includes the product name
  public String getSelectMessage()
  {
      // The product name is passed in as the message argument.
      return getStringForKey( "selectMsg", getProductName());
  }
}
