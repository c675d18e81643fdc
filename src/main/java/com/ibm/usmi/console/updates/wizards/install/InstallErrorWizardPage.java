/*
 * Provides an install wizard page that stays hidden until the selected updates fail a check, and
 * that blocks the Next button when one does. The wizard hands it an InstallWizardConfiguration
 * through setWizardConfiguration, which must come first because checkErrors, reset and the
 * description getter all read that configuration. checkErrors runs settings validation, then an
 * appliance-only rule, then a test that Director server and agent superset collections are chosen
 * together for a management server. Any error unhides the page, and with show set it also posts
 * messages and disables Next. The page body is only a message box bound to messageBoxBean.
 */
package com.ibm.usmi.console.updates.wizards.install;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.ProductInfoGlobalizationService;
import com.ibm.usmi.console.faces.model.IWizardDynamicPage;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateConsoleConstants;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.extensions.IInstallWizardDynamicPage;
import com.ibm.usmi.console.updates.settings.SettingsPageUtility;
import com.ibm.usmi.console.updates.wizards.AbstractUpdateWizardPage;
import com.ibm.usmi.console.updates.wizards.UpdateSelection;
import com.ibm.usmi.console.widgets.HtmlMessageBox;
import com.ibm.usmi.console.widgets.messagebox.event.HelpEvent;
import com.ibm.usmi.console.widgets.messagebox.event.ResponseEvent;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.util.EndpointUtilities;
import com.ibm.usmi.services.updates.util.RcsUtils;

import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;

/**
 * Checks for errors and prevents future wizard steps if any are detected
 */
@Copyright(
        "\n\n"+
        "Licensed Materials - Property of IBM\n\n"+
        "(C) Copyright IBM Corp. 2010, 2012 All Rights Reserved.\n\n"+
        "US Government Users Restricted Rights - Use, duplication or\n"+
        "disclosure restricted by GSA ADP Schedule Contract with\n"+
        "IBM Corp.\n\n\n")
public class InstallErrorWizardPage extends AbstractUpdateWizardPage implements IInstallWizardDynamicPage, IWizardDynamicPage {

	/** The pagename string constant */
	public static final String PAGE_NAME = "InstallErrorWizardPage";
	
	/** Wizard configuration */
	private InstallWizardConfiguration m_wizardConfiguration = null;
	
	/**
	 * Used only by getWizardDescription: a call that finds it false just sets it, and while it is
	 * true each call reruns checkErrors until no errors remain.
	 */
	boolean m_showing = false;
	
	/**
	 * Gets the dynamic page associated with this view.
	 * @return The {@link IWizardDynamicPage}.
	 */
	public IWizardDynamicPage getDynamicPage(){
		// The page serves as its own IWizardDynamicPage, so the wizard calls getPage and
		// pageComplete on this same instance.
		return this;
	}
	
    /**
     * Returns the wizard configuration bean
     * @see com.ibm.usmi.console.updates.extensions.IInstallWizardDynamicPage#getWizardConfiguration()
     */
    public InstallWizardConfiguration getWizardConfiguration() 
    {
    	return m_wizardConfiguration;
    }
    
    /**
     * Sets the wizard back end configuration bean
     * @see com.ibm.usmi.console.updates.extensions.IInstallWizardDynamicPage#setWizardConfiguration(com.ibm.usmi.console.updates.wizards.install.InstallWizardConfiguration)
     */
    public void setWizardConfiguration(InstallWizardConfiguration configuration) 
    {
    	final String METHOD = "setWizardConfiguration";
	    if(m_logger.isLoggable(Level.FINER))
	    {
	        m_logger.entering(getClass().getName(), METHOD);
	    }
    	
        // Must be assigned before checkErrors runs, because checkErrors reads the resolver from
        // this configuration.
        m_wizardConfiguration = configuration;
        // The silent pass with show false sets only the hidden flag. It posts no validation or
        // appliance messages and leaves Next untouched, though inspectDirectorUpdates posts its
        // own message either way.
        checkErrors(false);
        
        if(m_logger.isLoggable(Level.FINER))
        {
            m_logger.exiting(getClass().getName(), METHOD);
        }
    }
    
    /**
     * Checks if the dynamic page should be marked as complete. This is NO-OP
     * since the main install wizard including the static pages is responsible
     * for ensuring that the user is ready to progress.
     * <p>
     * @return null
     */
    public Object pageComplete(Object session) {
    	return null;
    }    
   
    
    /**
     * Gets the page UI.
     */
    public UIComponent getPage() {
    	final String METHOD = "getPage";

    if(m_logger.isLoggable(Level.FINER))
        {
            m_logger.entering(getClass().getName(), METHOD);
        }
        
        // create parent layout for holding messagebox
        HtmlPanelGrid container = new HtmlPanelGrid();
        // A one-column, full-width grid with no padding, spacing or border, holding the message
        // box as its only child.
        container.setId("connectionSettings_connectionSettingsLayout");
        container.setColumns(1);
        container.setCellpadding("0");
        container.setCellspacing("0");
        container.setBorder(0);
        container.setWidth("100%");
        container.setStyleClass("updatePanelNoPadding");

        FacesContext context     = FacesContext.getCurrentInstance();
        
        // add error message box
        HtmlMessageBox messageBox = new HtmlMessageBox();
        // The box reads its messages from messageBoxBean.messages through a value binding, so it
        // shows whatever that bean holds at render time. Its help and response events go to that
        // bean's handlers through method bindings.
        messageBox.setId("connectionSettings_messagebox");
        messageBox.setValueBinding("messageCollection", context.getApplication()
                .createValueBinding("#{messageBoxBean.messages}"));
        messageBox.setImmediate(true);
        messageBox.setHelpListener(context.getApplication().
                createMethodBinding("#{messageBoxBean.handleHelp}", 
                        new Class[]{HelpEvent.class}));
        messageBox.setResponseListener(context.getApplication().
                createMethodBinding("#{messageBoxBean.handleResponse}",
                        new Class[]{ResponseEvent.class}));
        messageBox.setCloseLinkVisible(false);
        container.getChildren().add(messageBox);
     
        if(m_logger.isLoggable(Level.FINER))
        {
            m_logger.exiting(getClass().getName(), METHOD);
        }
      
        return container;
    }
    
    /**
     * @see com.ibm.usmi.console.updates.wizards.AbstractUpdateWizardPage#performPreProcessing()
     */
    public void performPreProcessing() {
        // Base preprocessing runs first. The checks then run again with show true, so messages are
        // posted and Next is set for the current selection.
        super.performPreProcessing();
        checkErrors(true);
    }
    
    /**
     * Checks for errors and warnings in several areas of the wizard, and hides or shows the error section
     */
    public boolean checkErrors(boolean show) {
    	final String methodName = "checkErrors";
    	if(m_logger.isLoggable(Level.FINER))
            m_logger.entering(getClass().getName(), methodName, show);

    	// Raised only by the checks below; once it is true, the management server check is
    	// skipped.
    	boolean isError = false;
    	
        // Get list of taskIDs that need displayed validation error messages.
        List<String> taskIds = SettingsPageUtility.validate("install", m_wizardConfiguration.getResolver().getUpdates().getUpdates());
        // A non-empty list of task ids from settings validation of the selected updates counts as
        // an error; null or empty means validation passed.
        if (taskIds != null && taskIds.size() > 0)
        {
            m_logger.logp(Level.INFO, getClass().getName(), "performPreProcessing","taskIds = true");
        	isError = true;
        	
        	// Messages are fetched and shown only on the show pass; the silent pass just records
        	// the error.
        	if (show) {
        	    // Get map of taskIDs and messages that need displayed.
        	    Map<String, String> errors = SettingsPageUtility.getValidationMessages("install", m_wizardConfiguration.getResolver().getUpdates().getUpdates());
        	    SettingsPageUtility.displayValidationWarnings(taskIds, errors);
        	}
        	
        }
        
        // Check if any selected updates are not DirectorAppliance updates
        // if target system will be an appliance; we will only support director 
        // appliance updates on an appliance.
        if(UpdateConsoleConstants.RESTRICT_APPLIANCE)
        {
        	// Any Throwable is logged and swallowed here, so a failure while resolving systems
        	// leaves isError as the validation check set it.
        	try
        	{
        		List<IManageableComponent> systems =
        			m_wizardConfiguration.getResolver().getSystems().getSystems();
        		for(IManageableComponent system : systems)
        		{
					// Each target is mapped to its computer system first, because the appliance
					// test is made on that system rather than on the target itself.
					IManageableElement cs = EndpointUtilities.getComputerSystemForTarget(system);
					if(EndpointUtilities.isAppliance((IManageableComponent) cs))
	        		{
	        			UpdateSelection updatesForSystem = 
	        				m_wizardConfiguration.getResolver().getUpdatesForSystem(system);
	        			
	        			// A system with no update selection is skipped.
	        			if(updatesForSystem != null)
	        			{
	        				List<IManageableUpdate> updates = updatesForSystem.getUpdates();
	        				for(IManageableUpdate update : updates)
	        				{
	        					// On an appliance, the first update whose provider type is not
	        					// exactly DirectorAppliance raises the error, and its display name
	        					// fills the message. For example, one such update among three
	        					// stops the scan at that update.
	        					if(!"DirectorAppliance".equals(update.getProviderType()))
	        					{
	           	    				if(show)
	           	    					displayMessage("ID_MESSAGE_138", //$NON-NLS-1$
	        								new String[]{update.getProperty("DisplayName", 
	        								UpdateBaseBean.getLocale()).getValue()});
	        						isError = true;
	        						// Leaves the update loop, and the test below then leaves the
	        						// system loop, so at most one appliance message is posted.
	        						break;
	        					}
	        				}
	        			}
	        		}
	        		// only show one error at a time
	        		if(isError)
	        			break;
        		}
        	}
        	catch (Throwable t)
        	{
        		m_logger.logp(Level.SEVERE, getClass().getName(), "performPreProcessing","Exception while checking if system was an appliance... " + t, t);
        	}
        }
                
        // we don't support updating the mgr server or agent separately
		if (!isError)
		{
			// Runs only when no earlier check failed, so its message never joins another error.
			try
			{
				List<IManageableComponent> systems =
					m_wizardConfiguration.getResolver().getSystems().getSystems();
				for (IManageableComponent system : systems)
				{
					IManageableElement cs = EndpointUtilities.getComputerSystemForTarget(system);
					// Only the first target whose computer system is a management server is
					// inspected. The break below ends the loop whether or not that system has a
					// selection.
					if (EndpointUtilities.isManagementServer((IManageableComponent) cs))
					{
						UpdateSelection updatesForSystem = m_wizardConfiguration.getResolver().getUpdatesForSystem(system);
		
						if (updatesForSystem != null)
						{
							List<IManageableUpdate> updates = updatesForSystem.getUpdates();
							// May throw ResourceCachingException, which the catch below logs,
							// leaving isError false.
							isError = inspectDirectorUpdates((IManageableComponent) cs, updates);
						}
						
						// only the first management server is inspected
						break;
					}
				}
			}
			catch (Throwable t)
			{
				m_logger.logp(Level.SEVERE, getClass().getName(), "checkErrors", "Exception while inspecting director updates", t);
			}
		}
        
		// if it is an error, show the wizard page and disable next
    	if(isError)
        {
            m_logger.logp(Level.INFO, getClass().getName(), "checkErrors","isError = true");
            // Any error unhides the page. Next is disabled only on the show pass, so the silent
            // pass from setWizardConfiguration never changes the button.
            setHidden(false);
            if(show)
                m_wizardConfiguration.setNextDisabled(true);
            return true;
        }
    	else // hide the error
        {
            // With no error the page is hidden again, and the show pass re-enables a Next button
            // that an earlier failed check may have disabled.
            setHidden(true);
            if(show)
                m_wizardConfiguration.setNextDisabled(false);
            if(m_logger.isLoggable(Level.FINER))
                m_logger.exiting(getClass().getName(), methodName);
            return false;
        }

    }
    
    /**
     * Resets the dynamic wizard page to its original state. <br>
     * @see
     * com.ibm.usmi.console.updates.wizards.AbstractUpdateWizardPage#reset()
     */
    public void reset() {
        final String methodName = "reset";

        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(getClass().getName(), methodName);
        }

        // Returns the page to hidden, with Next enabled and displayed messages cleared, before the
        // base reset runs. It reads the configuration, so setWizardConfiguration must have run
        // first.
        setHidden(true);
        m_wizardConfiguration.setNextDisabled(false);
        UpdateBaseBean.clearDisplayMessages();

        super.reset();

        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.exiting(getClass().getName(), methodName);
        }
    }
    

	/**
	 * @see com.ibm.usmi.console.updates.wizards.AbstractUpdateWizardPage#getPageName()
	 */
	public String getPageName()
	{
		return PAGE_NAME;
	}
	/**
	 * @see com.ibm.usmi.console.updates.wizards.AbstractUpdateWizardPage#getWizardDescription()
	 */
	public String getWizardDescription()
	{
    	final String methodName = "getWizardDescription";
        if(m_logger.isLoggable(Level.FINER))
            m_logger.entering(getClass().getName(), methodName);
        // A call that finds m_showing false only sets it. While it is true, each call reruns
        // checkErrors(true), and the first call that finds no errors clears the flag and posts
        // ID_MESSAGE_148. Example: call 1 sets the flag, call 2 runs after the errors are fixed
        // and posts the message, and call 3 sets the flag again.
        if(m_showing)
        {
    	    if(!checkErrors(true))
    	    {
    		    m_showing = false;
    		    UpdateBaseBean.displayMessage("ID_MESSAGE_148");
    	    }
        }
        else
            m_showing = true;
		// The heading is returned in every case; the branch above only posts messages and changes
		// state.
		return UpdateStringFetcher.getString("INSTALL_ERROR_HEADING", getLocale());
	}

	/**
	 * @see com.ibm.usmi.console.updates.wizards.AbstractUpdateWizardPage#getWizardTitle()
	 */
	public String getWizardTitle()
	{
		return UpdateStringFetcher.getString("INSTALL_ERROR_TITLE", getLocale());
	}

	/**
	 * @see com.ibm.usmi.console.updates.wizards.AbstractUpdateWizardPage#getWizardTOCTitle()
	 */
	public String getWizardTOCTitle()
	{
		// Uses the same string key as getWizardTitle.
		return UpdateStringFetcher.getString("INSTALL_ERROR_TITLE", getLocale());
	}
	
    /**
     * Checks that Director server and agent superset collections are chosen together for a
     * management server. It scans for collections the system needs whose ids start with the core
     * manager prefix (server) or the common agent manager prefix (agent). If only one kind was
     * chosen, it asks the Manageable Element Service whether the system also needs the other kind.
     * If it does, the method posts ID_MESSAGE_187 (agent missing) or ID_MESSAGE_186 (server
     * missing) and returns true.
     */
    private boolean inspectDirectorUpdates(IManageableComponent system, 
        List<IManageableUpdate> updates) throws ResourceCachingException {
        final String METHOD = "inspectDirectorUpdates";

        IManageableUpdate serverSupersetUpdate = null;
        IManageableUpdate agentSupersetUpdate = null;
        RcsUtils rcsUtils = new RcsUtils();

        for (IManageableUpdate update : updates) {

            // Only collection updates are considered; single updates are skipped.
            if (update.isCollection()){
                String updateId = update.getUpdateId();
                
                // A prefix match is not enough: RcsUtils must also find a needs relationship from
                // the system to the update. A server-prefixed update that is not needed falls
                // through to the agent test, which its id cannot match.
                if (updateId.startsWith("com.ibm.director.core.manager") 
                    && rcsUtils.doesRelationshipExist("needs",
                                                        system, update)) {                    
                    serverSupersetUpdate = update;
                    
                    if (m_logger.isLoggable(Level.FINER)) {
                        m_logger.logp(Level.FINER, getClass().getName(), 
                            METHOD, "Found needed server superset update "
                                + "in request: {0}", updateId);
                    }
                }
                else if (updateId.startsWith("com.ibm.director.commonagent.manager") 
                    && rcsUtils.doesRelationshipExist("needs",
                                                        system, update)) {                
                    agentSupersetUpdate = update;
                    
                    if (m_logger.isLoggable(Level.FINER)) {
                        m_logger.logp(Level.FINER, getClass().getName(), 
                            METHOD, "Found needed agent superset update "
                                + "in request: {0}", updateId);
                    }
                }
                
                // Stops once one of each kind is found; until then a later match of the same kind
                // replaces the earlier one.
                if (serverSupersetUpdate != null && agentSupersetUpdate != null) {
                    break;
                }
            }
        }    
        // A server collection was chosen without an agent collection, so the query below looks for
        // an agent collection that the system needs.
        if (serverSupersetUpdate != null && agentSupersetUpdate == null) {
            // server superset update without agent superset update.
            ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
            ResourceListCriteria rlc = new ResourceListCriteria();
            // Selects SoftwarePatchCollection resources named with the agent prefix. The union
            // clause keeps only those reached by a needs relationship whose source is this system,
            // matched by GUID and resource type.
            ResourceFilter serverFilter = new ResourceFilter(
                "SoftwarePatchCollection", 
                null, "Name starts-with " 
                    + "'com.ibm.director.commonagent.manager'");
            RelationshipFilterClause clause = new RelationshipFilterClause(
                RelationshipFilterClause.UNION);
            RelationshipFilter needsFilter = new RelationshipFilter(
                "needs");
            needsFilter.setSourceResourceFilter(new ResourceFilter(
                system.getGUID(), system.getResourceType()));
            clause.addRelationshipFilter(needsFilter);
            serverFilter.addRelationshipFilterClause(clause);
            rlc.addResourceFilter(serverFilter);
            criteria.addResourceListCriteria(rlc);
            
            List<IManageableElement> meList = null;
            
            try {
                // A MessageException is logged and leaves meList null; the next test treats that
                // as no result, so the method returns false.
                meList = MgrUpdatesConsoleBundleActivator.getDefault().getManageableElementService().
                    getByCriteria(criteria);
            } catch (MessageException e) {
                m_logger.logp(Level.SEVERE, getClass().getName(),
                    "inspectDirectorUpdates",
                    "An error occurred when querying the Manageable Element "
                        + "Service with criteria: " + criteria, e);
            }

            // Only the first match is reported. Its display name and version are joined with a
            // space, so Agent and 1.2 become "Agent 1.2", and that text follows the product name
            // in ID_MESSAGE_187.
            if (meList != null && !meList.isEmpty()) {
                // agent superset update is needed by target. error condition.
                agentSupersetUpdate = (IManageableUpdate) meList.get(0);

                String product = ProductInfoGlobalizationService.getString(
                    "FULL_PRODUCT_NAME", 
                    getLocale()); 
                        
                String name = agentSupersetUpdate.getProperty(
                        "DisplayName", 
                        UpdateBaseBean.getLocale()).getDisplayValue();
                    
                String version = agentSupersetUpdate.getProperty(
                    "Version", 
                    UpdateBaseBean.getLocale()).getDisplayValue();
                    
                displayMessage("ID_MESSAGE_187", new String[]{product,
                    name + " " + version});

                return true;
            }
        } else if (serverSupersetUpdate == null && agentSupersetUpdate != null) {
            // agent superset update without server superset update
            ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
            ResourceListCriteria rlc = new ResourceListCriteria();
            // Mirrors the branch above: only an agent collection was chosen, so the query looks
            // for core manager collections that the system needs.
            ResourceFilter serverFilter = new ResourceFilter(
                "SoftwarePatchCollection", 
                null, "Name starts-with " 
                + "'com.ibm.director.core.manager'");
            RelationshipFilterClause clause = new RelationshipFilterClause(
                RelationshipFilterClause.UNION);
            RelationshipFilter needsFilter = new RelationshipFilter(
                "needs");
            needsFilter.setSourceResourceFilter(new ResourceFilter(
                system.getGUID(), system.getResourceType()));
            clause.addRelationshipFilter(needsFilter);
            serverFilter.addRelationshipFilterClause(clause);
            rlc.addResourceFilter(serverFilter);
            criteria.addResourceListCriteria(rlc);

            List<IManageableElement> meList = null;
            
            try {
                meList = MgrUpdatesConsoleBundleActivator.getDefault().getManageableElementService().
                    getByCriteria(criteria);
            } catch (MessageException e) {
                m_logger.logp(Level.SEVERE, getClass().getName(),
                    "inspectDirectorUpdates",
                    "An error occurred when querying the Manageable Element "
                        + "Service with criteria: " + criteria, e);
            }

            // The first server collection found is named in ID_MESSAGE_186, with the text built
            // the same way as in the agent message.
            if (meList != null && !meList.isEmpty()) {
                // server superset update is needed by target. error condition.
                serverSupersetUpdate = (IManageableUpdate) meList.get(0);

                String product = ProductInfoGlobalizationService.getString(
                    "FULL_PRODUCT_NAME", 
                    getLocale()); 
                        
                String name = serverSupersetUpdate.getProperty(
                    "DisplayName", 
                    UpdateBaseBean.getLocale()).getDisplayValue();
                    
                String version = serverSupersetUpdate.getProperty(
                    "Version", 
                    UpdateBaseBean.getLocale()).getDisplayValue();
                    
                displayMessage("ID_MESSAGE_186", 
                    new String[]{product, name + " " + version});
                    
                return true;
            }               
        }

        // Reached when both kinds or neither were chosen, or when the query found nothing missing.
        return false;
    }    	
}
