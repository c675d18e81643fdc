package com.ibm.usmi.console.widgets.scoreboard;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.utils.ISession;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavModelExtensionAdapter;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.services.group.IGroup;

/**
 * Navigator model extension providing the ability
 * to return the scoreboard details collection.
 */
public class ScoreboardExtension extends NavModelExtensionAdapter {

	// The scoreboard details collection identifier.
	public static final String SCOREBOARD_DETAILS = "SCOREBOARD_DETAILS";  //$NON-NLS-1$

	private static final String [] IDS = new String [] {SCOREBOARD_DETAILS};

	//The following constants define the names for various parameters available to be passed
	// to the extension which help determine what details collection to return.
	//
	// The group ID.
	public static final String GROUP_ID_PARM = "groupId"; 								// $NON-NLS-1$
	// The tabular data collection label.
	public static final String LABEL_PARM = "label"; 									// $NON-NLS-1$
	// The severity.
	public static final String SEVERITY_PARM = "severity"; 								// $NON-NLS-1$
	// The status categories.
	public static final String CATEGORIES_PARM = "categories"; 							// $NON-NLS-1$

	// The session parameter name for resource collection criteria used to
	// create the collection.
	public static final String CRITERIA_PARM = "ScoreboardExtensionCriteria";			// $NON-NLS-1$

	/**
	 * Get an array of collection identifiers for collections
	 * that can be accessed by this extension.
	 */
	@Override
	public String[] getCollectionIds() { return IDS; }

	/**
	 * Get the specified collection, passing the specified parameters
	 * required for the creation of the collection.
	 */
	@Override
	public INavCollection getCollection(String collectionId, String[] parms)
		throws NavException
	{
		ScoreboardDetailsCollection collection = null;

        // Only SCOREBOARD_DETAILS is served; any other ID returns null.
        if (collectionId.equals(SCOREBOARD_DETAILS)) {

        	ResourceCollectionCriteria rcc = null;
        	String label = null;
        	// Severity stays CRITICAL when no severity parameter is passed.
        	int severity = ScoreboardDetailsCollection.CRITICAL;
        	String [] categoryIds = null;

        	// Loop over each of the parameters passed in.
        	if (parms != null && parms.length > 0) {

        		for (String parm : parms) {

        			// Parse the name and value of the parameter.
        			int eq = parm.indexOf('=');

        			// Each parameter is "name=value". Entries without '=' or with '=' first are
        			// ignored.
        			if (eq > 0) {

	        			String name = parm.substring(0, eq).trim();
	        			String value = parm.substring(eq + 1).trim();

	        			// Handle the parameter according to the parameter name.
	        			if (name.equals(GROUP_ID_PARM)) {

	        		        // Get the corresponding group, and, if it's dynamic,
	        				// use its criteria to create the details collection.

        					IGroup group = UsmiService.Group.getByGroupID(value);

        					// Only a dynamic group supplies criteria. A static or unknown group
        					// falls through to the session criteria below.
        					if (group != null && group.isDynamic()) {
        		        		rcc = group.getCriteria();
        					}

	        			} else if (name.equals(LABEL_PARM)) {

	        				label = value;

	        			} else if (name.equals(SEVERITY_PARM)) {

	        				// A non-numeric value throws NumberFormatException, which is unchecked
	        				// and leaves this method uncaught.
	        				severity = Integer.parseInt(value);

	        			} else if (name.equals(CATEGORIES_PARM)) {

	        				// Category IDs are separated by single spaces; the value was trimmed
	        				// first.
	        				categoryIds = value.split(" ");  //$NON-NLS-1$
	        			}
	        		}
        		}
        	}

        	// The session criteria is read once and then removed, even if no collection is built.
        	// A later call without a dynamic group finds nothing there.
        	if (rcc == null) {

	        	// Get the current session.
	        	ISession session = ThreadContextService.getCurrent().getSession();

	        	// Get the resource collection criteria from the session.
	        	rcc = (ResourceCollectionCriteria)session.getAttribute(CRITERIA_PARM);

	        	// Remove it from the session so as not to keep consuming
	        	// session memory.
	        	session.removeAttribute(CRITERIA_PARM);
        	}

        	// If we have a valid resource collection criteria, then create
     	    // the scoreboard details collection using the criteria.

        	if (rcc != null && label != null && categoryIds != null) {

	        	// Label, criteria and category IDs are all required; if any is missing, null is
	        	// returned.
	        	collection = new ScoreboardDetailsCollection(label, rcc, severity, categoryIds);
        	}
        }

        return collection;
	}

}
