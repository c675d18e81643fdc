package com.ibm.usmi.console.updates.compliance;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.compliance.IComplianceCheckTypeExtension;

/**
 * This class represents the extended content of the Update Issues Section
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class UpdateComplianceIssueExtension implements IComplianceCheckTypeExtension {
	
	static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";

	public UpdateComplianceIssueExtension() {
	}

	/**
	 * Returns the unique identifier of this extension to the compliance checks
	 * 
	 * @return The unique identifier of this extension to the compliance checks
	 */
	public String getComplianceCheckTypeID() {
	   // This ID equals the class's fully qualified name but is a literal, so renaming or moving
	   // the class does not change it.
	   return "com.ibm.usmi.console.updates.compliance.UpdateComplianceIssueExtension"; //$NON-NLS-1$
		
	}

	
	/**
	 * Returns the sort weight of this extension to decide the order in which
	 * the navigation tree is to be populated
	 * 
	 * @return The sort weight of this extension
	 */
	 public int getSortWeight() {
		// A fixed weight of 10. Where this node lands among sibling extensions depends on their
		// weights.
		return 10;
	}

	/**
	 * Returns the node id of the parent whose child is this extension
	 * 
	 * @return The node id of the parent whose child is this extension
	 */
	public String getHomeID() {
		// Places this extension under the node with id IssuesAndResolutions.
		return "IssuesAndResolutions"; //$NON-NLS-1$
	}

	/**
	 * Returns the parent id of the parent whose child is this extension
	 * 
	 * @return The parent id of the parent whose child is this extension
	 */
	public String getModelID() {
		// Ties the extension to the model with id USMI.
		return "USMI"; //$NON-NLS-1$
	}
		
}
