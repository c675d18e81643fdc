package com.ibm.usmi.console.credential.task;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.manageableendpoint.ManageableEndpointCriteria;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * This task is the default task for Single Sign-On.
 */
@Copyright( "\n\nLicensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n" )
public class ConfigureSSOCredentialsTask extends DefaultISCPageTask {

    private static final String CONFIGURE_SSO_CREDENTIALS_TASK_ID =
        "com.ibm.usmi.console.credential.task.ConfigureSSOCredentials";

    /**
     * Returns false, so this task is declared single-target.
     */
    public boolean isMultiTargeted () {
        return false;
    }

    /**
     * Retrieves the identification specification for the resources upon
     * which to execute this task.
     *
     * @return a resource list criteria specifying either one or more
     * resources of a specific type.
     *
     */
    public ResourceListCriteria getTargetSpec () {
        // only allow this task to show on managed endpoints that support CONSOLE access point
		List<String> accessList = new ArrayList<String>( 1 );
		// Only endpoints offering an access point named exactly CONSOLE pass this filter; ALL_MEPS
		// is the set being narrowed.
		accessList.add( "CONSOLE" );
    	return ManageableEndpointCriteria.addServiceAccessPoint( 
    			ManageableEndpointCriteria.ALL_MEPS, accessList );
    }

    /**
     * Returns the localized task title.
     *
     * @param loc the locale for the task title.
     *
     * @return the task title for the given locale
     */
    @Override
    public String getTitle (final Locale loc) {

        // The title comes from the navigator's current locale, so the loc argument does not change
        // the result.
        final String title =
            CredentialStringFetcher.getString(
                "CONFIGURE_SSO_CREDENTIALS_TASK_TITLE",
                NavLocale.current());

        return title;
    }

    /**
     * Returns the localized task description.
     *
     * @param loc the locale for the task description.
     *
     * @return the task description for the given locale
     */
    public String getDescription (final Locale loc) {
        return CredentialStringFetcher
                .getString("CONFIGURE_SSO_CREDENTIALS_TASK_DESC",
                        NavLocale.current());

    }

    /**
     * Returns the localized description for the context chooser
     * associated with the task
     *
     * @param loc the locale for the context chooser description.
     *
     * @return the context chooser description for the given locale.
     */
    public String getContextChooserDescription (final Locale loc) {

        // No context chooser description is provided, so callers receive null.
        return null;
    }

    /**
     * Returns the task identification string
     *
     * @return the task identification string
     */
    public String getTaskID () {
        return CONFIGURE_SSO_CREDENTIALS_TASK_ID;
    }

    /**
     * Returns the category identification string
     *
     * @return the category identification string
     */
    public String getCategory () {
        // Shares SecurityRootMenu with ConfigureSystemCredentialsTask; the sort weights 50 and 103
        // decide their order there.
        return "SecurityRootMenu";
    }

    /**
     * Returns true for task map entries and false otherwise
     *
     * @return true for task map entries and false otherwise
     */
    public boolean isTaskMapEntry ()
    {
        return true;
    }

    /**
     * Gets the UI sort weight associated with the task.
     *
     * @return the UI sort weight associated with the task.
     */
    @Override
    public int getUISortWeight () {
        return 50;
    }

    protected String getpageUID( 
    		
IUserInterfaceActivationContext context
) {
    	// Page element opened by this task; the activation context is not consulted.
    	return "element.ConfigureSSOCredentials";
    }
}
