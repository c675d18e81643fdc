package com.ibm.usmi.services.updates.util;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * This class is a lightweight wrapper around the boolean primitive type.
 * <p>
 * 
 * This is necessary because boolean can only be mutated by creating a new
 * instance.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class UMBoolean {

	/**
	 * Starts false, so the no-argument constructor and a false argument give the same state.
	 */
	protected boolean m_value = false;
	
	public UMBoolean(){
		this(false);
	}
	
	public UMBoolean(boolean value) {
		m_value = value;
	}
	
	public boolean booleanValue() {
		return m_value;
	}
	
	/**
	 * Changes this instance in place, so every holder of the reference sees the new value, unlike
	 * a Boolean, which must be replaced.
	 */
	public void setValue(boolean value) {
		m_value = value;
	}
	
	@Override
	public String toString() {
		return String.valueOf(m_value);
	}
	
}
