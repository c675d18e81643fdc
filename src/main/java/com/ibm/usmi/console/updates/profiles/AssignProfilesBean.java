/*
 * Backs a page for assigning profiles to systems. It carries the chosen systems from the launch
 * parameters into the session. The constructor reads "SystemIDs" as a '$'-separated list of
 * numeric ids and looks them up through the manageable element service. It stores the raw string
 * as a session attribute only when the lookup returns at least one element. isSystemSelected then
 * checks only that session attribute. This constructor never clears it, so a value stored earlier
 * in the session stays when a later launch lacks the parameter or finds nothing.
 */
package com.ibm.usmi.console.updates.profiles;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateTaskParameters;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Backing bean for use with a page allowing assigning profiles to the selected system(s).
 */
@Copyright(
		"\n\nLicensed Materials - Property of Example Vendor\n\n" +
		"(C) Copyright Example Vendor 2007, 2011 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Example Vendor.\n\n\n" )
public class AssignProfilesBean extends UpdateBaseBean
{

    /**
     * Default constructor for bean handling systems
     */
	public AssignProfilesBean() {
		super();
		// determine if the appropriate parameter is present
		UpdateTaskParameters parameters = getLaunchParameters();
		Hashtable<String,String> parametersHash = parameters.createParameterHash();
		
        List<IManageableElement> sysSelections = null;
        // Expected format is ids joined by '$'. For example, "101$205" yields [101, 205].
        String idArray = parametersHash.get("SystemIDs");
        
        if (idArray != null) {
            IManageableElementService meService = MgrUpdatesConsoleBundleActivator.getDefault().getManageableElementService();
            ArrayList<Long> systemOids = new ArrayList<Long>();
            // StringTokenizer skips empty tokens, so "101$$205" still gives two ids. A lone "$"
            // gives an empty list, which is still passed to getByID.
            StringTokenizer tokenizer = new StringTokenizer(idArray, "$");
            while (tokenizer.hasMoreTokens()) {
                // A non-numeric token such as "abc" makes Long.valueOf throw
                // NumberFormatException, which ends the constructor.
                long nextOid = Long.valueOf(tokenizer.nextToken()).longValue();
                systemOids.add(Long.valueOf(nextOid));
            }
            sysSelections = meService.getByID(systemOids);
        }

        // A null result, an empty result, or a missing parameter leaves the session untouched.
        if (sysSelections != null && (!sysSelections.isEmpty())) {
            // The unparsed string is stored, not the looked-up elements, so readers get the same
            // '$'-separated text.
            setSessionAttribute("SystemIDs", idArray);
        }
		
	}
	
	/**
	 * Determines if a system has been selected for action.
	 * @return <code>true</code> if a system has been selected, <code>false</code> otherwise.
	 */
    public boolean isSystemSelected() {
        String systems = (String) getSessionAttribute("SystemIDs");
        boolean systemsSelected = false;
        // An empty string counts as no selection, as does a missing attribute.
        if (systems != null && systems.length() > 0) systemsSelected = true;
        return systemsSelected;
    }

}
