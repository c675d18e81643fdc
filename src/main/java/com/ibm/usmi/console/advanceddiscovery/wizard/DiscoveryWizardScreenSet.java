package com.ibm.usmi.console.advanceddiscovery.wizard;

import com.ibm.director.mgr.discovery.console.activator.MgrDiscoveryConsoleBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.advanceddiscovery.DiscoveryBaseBean;
import com.ibm.usmi.console.advanceddiscovery.IDefineDynamicPage;
import com.ibm.usmi.console.advanceddiscovery.IDefinePage;
import com.ibm.usmi.console.advanceddiscovery.IDiscoveryConsole;
import com.ibm.usmi.console.faces.model.AbstractWizardPageSet;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.services.discovery.BasicDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.profile.BasicDiscoveryProfile;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpointFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The sequence of screens that are viewable based on the discovery protocols 
 * selected in the first screen of the discovery wizard.   
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class DiscoveryWizardScreenSet extends AbstractWizardPageSet
{

    public static Logger logger = Logger.getLogger("com.ibm.usmi.console.advanceddiscovery");
    
    // List of String of all of the selected discovery protocols
    List<String> selectedDisplayNames = new ArrayList<String>();
   
    // indicates if the screen set is already loaded
    boolean alreadyLoaded = false;
    
    // indicates is auto-inventory has been selected
    boolean autoInventory;
    
    // indicates is auto-unlock has been selected
    boolean autoUnlock;
    
    // List of all possible dynamic screens
    List<IDefinePage> allDynamicScreens = new ArrayList<IDefinePage>();
    
    private static final String
    CLASSNAME = DiscoveryWizardScreenSet.class.getName();                
   
    private DiscoveryWizardStateMachine stateMachine;
   
    /**
     * Adds the discovery backing beans to the screen sequence.
     * If modules are selected, the screens are added in the 
     * order in which they are returned.
     * @param modules An array of discovery module names which are selected by 
     * this user.  If null, load all dynamic screens.
     * @param stateMachine state machine which creates the dynamic pages
     */
    public DiscoveryWizardScreenSet(String[] modules, DiscoveryWizardStateMachine stateMachine)
    {
        final String METHOD_NAME = "DiscoveryWizardScreenSet";
        if (logger.isLoggable(Level.FINER)) 
        {
            logger.entering(CLASSNAME, METHOD_NAME);
        }

        // Must be assigned before any screens are added, because addDynamicPages reads it.
        this.stateMachine = stateMachine;
        
        // clear away any previous screens
        selectedDisplayNames.clear();
        allDynamicScreens.clear();
        
        // always add the core screens
        if (logger.isLoggable(Level.FINEST)) 
        {
            logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, 
                    "adding standard screens");
        }
        
        // The page order follows the addBean calls: these three first, then the module screens,
        // then auto-unlock and inventory, and the summary always last.
        addBean(DiscoveryWizardWelcomePageBean.getInstance());
        addBean(DiscoveryProfileNamePageBean.getInstance());
        addBean(DiscoveryWizardSelectMessagePageBean.getInstance());
      
        // add the relevant screens for the modules that have been selected
        if (modules != null)
        {
            if (logger.isLoggable(Level.FINEST)) 
            {
                logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, 
                        "adding user selected screens");
            }
            // Module screens are added before the auto-unlock and inventory pages, so they come
            // earlier in the wizard.
            addAdditionalScreens(modules);
                        
            // take the MEP and get the auto-unlock and auto-inventory properties
            Integer selType =
                DiscoveryProfileNamePageBean.getInstance().getSelectedType();
            String mepType = 
                DiscoveryProfileNamePageBean.getInstance().
                        getTranslatedSystemStringForRow(selType);
            
            // Keeps its initial value if no protocol's display name matches the selected row.
            String actualMEPName = "";
            // get the protocols for the MEP
            SystemType[] allProtocols =
                DiscoveryProfileNamePageBean.getInstance().dataItems;
            // Maps the translated type shown on the profile page back to its internal MCType value
            // by comparing display names, ignoring case; the first match wins.
            for (int i=0; i<allProtocols.length; i++)
            {
                IManageableComponentService compService =
                    MgrDiscoveryConsoleBundleActivator.getComponentService();
                IManageableComponentFactory fact =
                    compService.getManageableComponentFactory(
                            allProtocols[i].getSystemTypeName());

                // get the display name and value for this protocol
                Property prop = fact.getProperty("MCType", 
                        DiscoveryBaseBean.getLocale());
                String dispName = prop.getDisplayValue();
                if (dispName.equalsIgnoreCase(mepType))
                {
                    actualMEPName = prop.getValue();
                    break;   
                }
            }
    
            // any other case is auto unlock false, auto inventory false
            setAutoUnlock(false);
            setAutoInventory(false);

            boolean snmpChosen = false;
            boolean ipcChosen = false;
            
            // See if SNMP or IPC protocols were selected
            for (String mod : modules)
            {
                // IPC is matched by its short name and SNMP by its full service name, both
                // ignoring case.
                if (mod.equalsIgnoreCase("IPC"))
                {
                    ipcChosen = true;
                }
                else if (mod.equalsIgnoreCase("com.ibm.usmi.services.discovery.snmp"))
                {
                    snmpChosen = true;
                }
            }

            // With IPC as the only module both flags stay false, so neither the auto-unlock nor
            // the inventory page is added.
            if (modules.length <= 1 && ipcChosen)
            {
                // only IPC is chosen
                // don't do anything else other than initialize auto-unlock and auto-inventory.
            }
            else
            {
	            // get the factory for the selected item and see if auto-unlock/auto-inventory
	            // is selected for it.
	            try
	            {
	                // Only the first endpoint factory whose resource type equals the internal MEP
	                // name is used.
	                Iterator<IManageableEndpointFactory> iter =
	                        UsmiService.ManageableEndpoint.getManageableEndpointFactories().iterator();
	                while (iter.hasNext())
	                {
	                    IManageableEndpointFactory element = iter.next();
                        String resType = element.getResourceType();
                        if (resType.equalsIgnoreCase(actualMEPName))
	                    {
	                        // If a property lookup here returns null, the next call throws; the
	                        // catch below then turns both flags on.
	                        Property autoUnlockProp = element.getProperty(
	                                "AutoUnlock", Locale.getDefault());
	                        String unlockVal = autoUnlockProp.getValue();
	                        Property autoInventoryProp = element.getProperty(
	                                "AutoInventory", Locale.getDefault());
	                        String inventoryVal = autoInventoryProp.getValue();
                        
	                        if(unlockVal.equalsIgnoreCase("true"))
	                        {
	                        	/*
	                        	 * Don't allow auto-unlock if the only protocol that was selected was 
	                        	 * SNMP or if both SNMP and IPC were selected.  We don't want to display 
	                        	 * the auto-unlock panel in these cases.
	                        	 */
	                        	if (modules.length == 1 && snmpChosen)
	                        	{
	                                if (logger.isLoggable(Level.FINE))
	                                {
	                                    logger.log(Level.FINE, 
	                                            "SNMP was the only protocol chosen, not showing the auto-unlock panel");
	                                }	                        		
	                        	}
	                        	else if(modules.length == 2 && snmpChosen && ipcChosen)
	                        	{
	                                if (logger.isLoggable(Level.FINE))
	                                {
	                                    logger.log(Level.FINE, 
	                                            "SNMP and IPC were the only protocols chosen, not showing the auto-unlock panel");
	                                }	                                
	                        	}
	                        	else 
	                        	{
	                        		setAutoUnlock(true);
	                        	}
	                        }
                       	                        	                        
	                        // Auto-inventory depends only on the factory property, not on which
	                        // protocols were chosen.
	                        if(inventoryVal.equalsIgnoreCase("true"))
	                        {
	                            setAutoInventory(true);
	                        }
	                        break;
	                    }
	                }
	            }
	            catch (RuntimeException e)
	            {
	                // cannot distinguish if there will be an auto unlock or auto 
	                // inventory for this MEP.  Just assume there will be.
	                setAutoUnlock(true);
	                setAutoInventory(true);
	                if (logger.isLoggable(Level.FINEST))
	                {
	                    logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME,
	                            "unable to get factory auto-unlock and auto-inventory properties - defaulting to auto-unlock and auto-inventory true. "
	                            + e);
	                }
	            }
            }
                        
            // The flags are read only after every branch above, so the catch path adds both pages.
            if (autoUnlock)
            {
                // add the auto-unlock page
                addBean(DiscoveryAutoUnlockPageBean.getInstance());
            }
            
            if (autoInventory)
            {
                // add the configurable modules panel
                addBean(DiscoveryInventoryConfigPageBean.getInstance());
            }
                
        }
        else
        {    
            // no modules were selected - load every dynamic screen
            if (logger.isLoggable(Level.FINEST)) 
            {
                logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME,
                        "adding all dynamic screens");
            }
            // With no modules, every dynamic page is added hidden, and neither the auto-unlock nor
            // the inventory page is added.
            loadAllDynamicPages();            
        }
   
     
        if (logger.isLoggable(Level.FINEST))
        {
            logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME,
                    "adding summary screen");
        }
        // The summary page is added in both branches and always comes last.
        addBean(DiscoveryWizardSummaryPageBean.getInstance());
        if (logger.isLoggable(Level.FINER)) 
        {
            logger.exiting(CLASSNAME, METHOD_NAME);
        }
    
    }

    /**
     * Find all of the additional pages per module.  The display name
     * is only managed in the list of selected names.
     * @param modules String array of module names to find the additional screens
     * for. 
     */
    private void addAdditionalScreens(String[] modules)
    {
        final String METHOD_NAME = "addAdditionalScreens";
        if (logger.isLoggable(Level.FINER)) 
        {
            logger.entering(CLASSNAME, METHOD_NAME);
        }
        
        // A name is added only for a module that produces a page; a module whose first screen name
        // is not recognized adds nothing, not even its name.
        selectedDisplayNames.clear(); 

        IDiscoveryConsole discoveryModule = null;
        
        String[] allScreenNames = new String[5];
        
        // for all selected modules
        for (int i=0; i < modules.length; i++)
        {
            // get the screen names for this module
            discoveryModule = getConsoleModule(modules[i]);            

            if (discoveryModule != null)
            {
                // are there screen names on the module
                allScreenNames = discoveryModule.getScreenNames();
                if (allScreenNames == null)
                {
                    if(logger.isLoggable(Level.FINEST))
                    {
                        logger.logp(Level.FINEST, CLASSNAME,  
                                METHOD_NAME, "all screen names is null - try screen id's");
                    }
                    String[] screenIDsForModule = discoveryModule.getScreenIds();
                    if(screenIDsForModule != null)
                    {
                        // Only the first screen ID is used; its pages are added visible, so they
                        // are registered with the state machine and filled from the profile.
                        addDynamicPages(screenIDsForModule[0], false);
                        selectedDisplayNames.add(DiscoveryBaseBean.getModuleNameFromKey(discoveryModule.getDisplayName()));
                    }
                    else 
                    {
                        // in this case, a blank screen is displayed for this module
                        // so the dynamic page display isnt messed up
                        addBean(DiscoveryUnknownPageBean.getInstance());
                        selectedDisplayNames.add(DiscoveryBaseBean.getModuleNameFromKey(discoveryModule.getDisplayName()));
                    }
                }                

                // if it's an IBM item and we know the screen names, 
                else if (allScreenNames[0].equalsIgnoreCase("SNMPAgentless.jsp"))
                {
                    // SNMP adds three pages in this fixed order.
                    addBean(DiscoverySNMPConfigPageBean.getInstance());
                    addBean(DiscoverySNMPV1ConfigPageBean.getInstance());
                    addBean(DiscoverySNMPV3ConfigPageBean.getInstance());
                    selectedDisplayNames.add(DiscoveryBaseBean.getModuleNameFromKey(discoveryModule.getDisplayName())); 
                }
                else if (allScreenNames[0].equalsIgnoreCase("DiscoverySSHConfigPage.jsp"))
                {
                    addBean(DiscoverySSHConfigPageBean.getInstance());
                    selectedDisplayNames.add(DiscoveryBaseBean.getModuleNameFromKey(discoveryModule.getDisplayName()));
                }
                else if (allScreenNames[0].equalsIgnoreCase("DiscoveryDCOMConfigPage.jsp"))
                {
                    addBean(DiscoveryDCOMConfigPageBean.getInstance());
                    selectedDisplayNames.add(DiscoveryBaseBean.getModuleNameFromKey(discoveryModule.getDisplayName()));
                }
                else if (allScreenNames[0].equalsIgnoreCase("DiscoveryAgentManagerConfigPage.jsp"))
                {
                    addBean(DiscoveryAgentMgrPageBean.getInstance());
                    selectedDisplayNames.add(DiscoveryBaseBean.getModuleNameFromKey(discoveryModule.getDisplayName()));
                }
                else if (allScreenNames[0].equalsIgnoreCase("DiscoveryIPCConfigPage.jsp"))
                {
                    addBean(DiscoveryIPCConfigPageBean.getInstance());
                    selectedDisplayNames.add(DiscoveryBaseBean.getModuleNameFromKey(discoveryModule.getDisplayName()));
                }
                else if (allScreenNames[0].equalsIgnoreCase("DiscoveryCASConfigPage.jsp"))
                {
                    addBean(DiscoveryCASConfigPageBean.getInstance());
                    selectedDisplayNames.add(DiscoveryBaseBean.getModuleNameFromKey(discoveryModule.getDisplayName()));
                }    
                else if (allScreenNames[0].equalsIgnoreCase("DiscoveryCIMConfigPage.jsp"))
                {
                    addBean(DiscoveryCIMConfigPageBean.getInstance());
                    selectedDisplayNames.add(DiscoveryBaseBean.getModuleNameFromKey(discoveryModule.getDisplayName()));
                }    
                else if (allScreenNames[0].equalsIgnoreCase("DiscoverySLPConfigPage.jsp"))
                {
                    addBean(DiscoverySLPConfigPageBean.getInstance());
                    selectedDisplayNames.add(DiscoveryBaseBean.getModuleNameFromKey(discoveryModule.getDisplayName()));
                }                
            }
            else
            {
                if (logger.isLoggable(Level.FINEST)) 
                {
                    logger.logp(Level.FINEST, CLASSNAME,METHOD_NAME, 
                            "dont have a discovery console module");
                }
            }
        }    
        
        if (logger.isLoggable(Level.FINER)) 
        {
            logger.exiting(CLASSNAME, METHOD_NAME);
        }

    }
    
    /**
     * Find the console module corresponding to the server module passed in
     * @param serverModuleName Server module name to find the console for
     * @return IDiscoveryConsole console object or null if not found
     */
    public IDiscoveryConsole getConsoleModule(String serverModuleName)
    {
        final String METHOD_NAME = "getConsoleModule";
        if (logger.isLoggable(Level.FINER)) 
        {
            logger.entering(CLASSNAME, METHOD_NAME);
        }
        if (logger.isLoggable(Level.FINEST))  
        {
            logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, 
                    "for server module name: " + serverModuleName);
        }
        IDiscoveryConsole discoveryModule = null;
        Map<Integer, IDiscoveryConsole> consoleModuleMap = 
            MgrDiscoveryConsoleBundleActivator.getConsoleModules();
        // This is a linear scan: if several console modules share a server module name, the one
        // iterated first wins, and that depends on the map's iteration order.
        Iterator<Map.Entry<Integer, IDiscoveryConsole>> it = 
            consoleModuleMap.entrySet().iterator();
        while (it.hasNext())
        {
            Map.Entry<Integer,IDiscoveryConsole> entry = it.next();
            discoveryModule = entry.getValue();
            // getServerModuleName must not return null here, or this call throws.
            if (discoveryModule.getServerModuleName().equalsIgnoreCase(serverModuleName))
            {
                if (logger.isLoggable(Level.FINEST)) 
                {
                    logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, 
                            "returning console module name: " + discoveryModule);
                }                    
                return discoveryModule;
            }        
        }
        // no console module matched
        discoveryModule = null;
        if (logger.isLoggable(Level.FINEST)) 
        {
            logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, 
                    "returning console module name: " + discoveryModule);
        }
        if (logger.isLoggable(Level.FINER)) 
        {
            logger.exiting(CLASSNAME, METHOD_NAME);
        }
        return discoveryModule;
    }
        
    /**
     * Get the publicly visible list of modules selected by the user.
     * @return String list of module display names which were selected on
     * page 1 of the wizard.
     */
    public List<String> getSelectedDisplayNames()
    {
        // Returns the field itself, so callers see later changes and can modify it.
        return selectedDisplayNames;
    }
   
    /**
     * Finds all dynamic pages associated with the screen ID for the selected
     * module.  Will also set the data on the dynamic page from the profile being
     * edited if the profile is not null and the pages are not hidden.
     * 
     * When all dynamic jsp's are loaded without a module selection, the data
     * is not known.  In that case, hide=true.
     * @param screenID ID of the screen to associate pages with
     * @param hide Set to true if the pages should be decorating - in other words
     * if no pages are shown in the wizard.
     */
    private void addDynamicPages(String screenID, boolean hide)
    {
        final String METHOD_NAME = "addDynamicPages";
        if (logger.isLoggable(Level.FINER)) 
        {
            logger.entering(CLASSNAME, METHOD_NAME);
        }       
        // A null result only logs; null entries inside the array are skipped.
        IDefinePage[] pages = stateMachine.getPages(screenID);
        if(pages != null)
        {
            for (int i=0; i < pages.length; i++)
            {
                IDefinePage page = pages[i];
                if (page != null)
                {
                    if (logger.isLoggable(Level.FINEST))
                    {
                        logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, 
                            "Adding dynamic page for screen ID = " + screenID);
                    }
                    // Every page, hidden or not, is recorded in allDynamicScreens and added to the
                    // sequence.
                    allDynamicScreens.add(page);
                    page.setHidden(hide);
                    addBean(page);
                    // Hidden pages are neither registered with the state machine nor given profile
                    // data.
                    if (!hide)
                    {
                        // not decorating - register the dynamic bean with the state machine
                        if (page instanceof IDefineDynamicPage)
                        {
                            IDefineDynamicPage dynamicPage = (IDefineDynamicPage) page;
                            stateMachine.putDynamicBean(dynamicPage.getBackingBeanAlias(), dynamicPage);
                        }                             
                        
                        // set the data from the profile on the backing bean that was just added
                        BasicDiscoveryProfile bdp = stateMachine.getProfileBeingEdited();
                        // Data is set only when a profile is being edited and it carries module
                        // attributes.
                        if (bdp != null)
                        {
                            if (logger.isLoggable(Level.FINEST))  
                            {
                                logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, 
                                        "Setting data on the dynamic page");
                            }
                            // get the data on the profile being edited
                            BasicDiscoveryModuleAttributes[] dmaArray =
                                bdp.getBasicDiscoveryModuleAttributes();
                            if (dmaArray != null)
                            {
                                // set the data on the page that was just added
                                page.setData(dmaArray);
                            }
                        }
                    }
                }
            }
        }        
        else
        {
            if (logger.isLoggable(Level.FINEST))                                
            {
                logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, 
                    "Not adding dynamic page for screen ID = " + screenID);
            }                       
            
        }   
        if (logger.isLoggable(Level.FINER)) 
        {
            logger.exiting(CLASSNAME, METHOD_NAME);
        }       
    }
    
    /**
     * add every configurable jsp from every module found on the local
     * console.  Used when no modules were selected.
     * Since we have no idea about which jsp's we're dealing with here,
     * they are tagged as hidden/decorating.
     */
    public void loadAllDynamicPages()
    {
        final String METHOD_NAME = "loadAllDynamicPages";
        if (logger.isLoggable(Level.FINER)) 
        {
            logger.entering(CLASSNAME, METHOD_NAME);
        } 
        // get all of the keys from the config id hash map
        Set<String> configIDKeySet = MgrDiscoveryConsoleBundleActivator.getAllKeys();
        
        // A null key set ends loading with nothing added; an empty set only logs, and the loop
        // runs zero times.
        if (configIDKeySet == null)
        { 
            if (logger.isLoggable(Level.FINEST))  
            {
                logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, 
                        "SET of all dynamic screen keys is null");
            }
            return;
        }
        
        if (configIDKeySet.isEmpty())
        {
            if (logger.isLoggable(Level.FINEST))  
            {
                logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, 
                        "SET of all dynamic screen keys is empty");
            }
        }        
        Iterator<String> it = configIDKeySet.iterator();
        while(it.hasNext())
        {
            String configID = it.next();
            if (logger.isLoggable(Level.FINEST))  
            {
                logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, 
                        "Load dynamic page for key = " + configID);
            }            
            // Pages are added hidden, because without a module selection there is no data to show.
            addDynamicPages(configID, true);
        }
        if (logger.isLoggable(Level.FINER)) 
        {
            logger.exiting(CLASSNAME, METHOD_NAME);
        }                   
    }
    
    /**
     * Get a list of all of possible dynamic screens.
     * @return List (IDefinePage) of all dyanmic screens.  If none, list will be empty.
     */
    public List<IDefinePage> getAllDynamicScreens()
    {
        // Returns the live list; it is empty when no dynamic page was added.
        return allDynamicScreens;
    }

    /**
     * Return the state for auto inventory
     * @return true if auto inventory is enabled
     */
    public boolean isAutoInventory() {
        return autoInventory;
    }

    /**
     * Sets whether auto inventory is enabled
     * @param autoInventory 
     */
    public void setAutoInventory(boolean autoInventory) {
        this.autoInventory = autoInventory;
    }

    /**
     * @return true if auto unlock is enabled
     */
    public boolean isAutoUnlock() {
        return autoUnlock;
    }

    /**
     * Sets whether auto unlock is enabled
     * @param autoUnlock
     */
    public void setAutoUnlock(boolean autoUnlock) {
        this.autoUnlock = autoUnlock;
    }    
}
