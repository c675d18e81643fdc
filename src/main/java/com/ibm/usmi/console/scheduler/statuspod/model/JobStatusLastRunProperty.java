/*
 * A job property for a last-run value that can carry a maximum flag, set by the four-argument
 * constructor or the setter. A flagged property sorts above every unflagged one whatever its
 * value.
 */
package com.ibm.usmi.console.scheduler.statuspod.model;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.scheduler.model.JobProperty;

/**
 * 
 * Implementation of {@link INavProperty} for the Last Run of a particular Job node
 * in a Job Status navigation pod
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n"+
"(C) Copyright Example Vendor 2013 All Rights Reserved.\n\n"+
"US Government Users Restricted Rights - Use, duplication or\n"+
"disclosure restricted by GSA ADP Schedule Contract with\n"+
"Example Vendor.\n\n\n")
public class JobStatusLastRunProperty extends JobProperty {
    
	/**
	 * False unless set, so the three-argument constructor yields an ordinary property.
	 */
	private boolean isMaximum = false;
    
	public JobStatusLastRunProperty(String id, Object val, int envelopeDataType) {
		super(id, val, envelopeDataType);
	}
	
	public JobStatusLastRunProperty(String id, Object val, int envelopeDataType, boolean isMaximum) {
		super(id, val, envelopeDataType);
		this.isMaximum = isMaximum;
	}
    
	public boolean isMaximum() {
		return isMaximum;
	}

	public void setMaximum(boolean isMaximum) {
		this.isMaximum = isMaximum;
	}

	/**
	 * Steps in order: a null argument gives -1; two maximum properties are equal; a maximum this
	 * gives 1; a maximum argument gives -1. Then a null value sorts above a non-null one, so this
	 * null against 5 gives 1. Only when both values are non-null does JobProperty's comparison
	 * decide.
	 */
	public int compareTo(INavProperty _prop) {
		if (_prop == null)
			return -1;
		
		if (_prop instanceof JobStatusLastRunProperty && ((JobStatusLastRunProperty)_prop).isMaximum && isMaximum)
			return 0;
		
		if (isMaximum)
			return 1;
		
		if (_prop instanceof JobStatusLastRunProperty && ((JobStatusLastRunProperty)_prop).isMaximum)
			return -1;
		
		if (_prop.getValue() == null && getValue() == null)
			return 0;
		else if (getValue() == null && _prop.getValue() != null)
			return 1;
		else if (getValue() != null && _prop.getValue() == null)
			return -1;
		
		return super.compareTo(_prop);
	}
}
