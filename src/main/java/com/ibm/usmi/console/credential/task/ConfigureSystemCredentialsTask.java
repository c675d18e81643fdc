package com.ibm.usmi.console.credential.task;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

/**
 * This task is the test account generation & testing task
 */
@Copyright( "\n\nLicensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n" )
public class ConfigureSystemCredentialsTask extends DefaultISCPageTask
{
    private static final String CONFIGURE_SYSTEM_CREDENTIALS_TASK_ID =
        "com.ibm.usmi.console.credential.task.ConfigureSystemCredentials";
    public static String ACTIVATION_CONTEXT_KEY = "ACTIVATION_CONTEXT_KEY";

    private ResourceListCriteria m_criteria;

    /**
     * Multi-targeted, unlike the SSO task, so several systems can be acted on at once.
     */
    public boolean isMultiTargeted ()
    {
        return true;
    }
    
    /**
     * Retrieves the identification specification for the resources upon
     * which to execute this task.
     * 
     * @return a resource list criteria specifying System resources
     * whose escalated user property contains <code>true</code>.
     */
    public ResourceListCriteria getTargetSpec () 
    {
    	// Selects only System resources whose sap_SupportEscalatedUser property contains 'true';
    	// the quotes around true belong to the filter expression.
    	return new ResourceListCriteria(
    			"System", 
    			"",
    			"sap_SupportEscalatedUser contains 'true'" );
    }

    /**
     * Returns the localized task title.
     * 
     * @param loc the locale for the task title.
     * 
     * @return the task title for the given locale
     */
    @Override
    public String getTitle(Locale loc) {
    
        // Looked up in NavLocale.current(), so the loc argument does not affect the title or the
        // description.
        final String title = CredentialStringFetcher.getString(
            "CONFIGURE_SYSTEM_CREDENTIALS_TASK_TITLE",
                NavLocale.current() );
        
        return title;
    }

    /**
     * Returns the localized task description.
     * 
     * @param loc the locale for the task description.
     * 
     * @return the task description for the given locale
     */
    public String getDescription(Locale loc) {
        return CredentialStringFetcher.getString(
            "CONFIGURE_SYSTEM_CREDENTIALS_TASK_DESC",
                NavLocale.current() );
    }

    /**
     * Returns the localized description for the context chooser 
     * associated with the task
     * 
     * @param loc the locale for the context chooser description.
     * 
     * @return the context chooser description for the given locale.
     */
    public String getContextChooserDescription(Locale loc) {
        // No context chooser description is provided, so callers receive null.
        return null;
    }

    /**
     * Returns the task identification string
     * 
     * @return the task identification string
     */
    public String getTaskID() {
        return CONFIGURE_SYSTEM_CREDENTIALS_TASK_ID;
    }

    /**
     * Returns the category identification string
     * 
     * @return the category identification string
     */
    public String getCategory() {
        return "SecurityRootMenu";
    }

    /**
     * Returns true for task map entries and false otherwise
     * 
     * @return true for task map entries and false otherwise   
     */
    public boolean isTaskMapEntry() 
    {
        return true;
    }

    /**
     * Gets the UI sort weight associated with the task.  
     * 
     * @return the UI sort weight associated with the task.
     */
    @Override
    public int getUISortWeight() {
        // Weight 103 orders this task against the other SecurityRootMenu entries, such as the SSO
        // task at 50.
        return 103;
    }
    
    protected String getpageUID( 
    		
IUserInterfaceActivationContext context
)
    {
    	// Page element opened by this task; the context is not read.
    	return "element.ConfigureSystemCredentials";
    }
}
