package com.ibm.usmi.console.faces.model;

import com.ibm.sysmgmt.utils.Copyright;

/**
 *  <p>A row object of a data table, with methods to handle its selection state:
 *  <ul>
 *  	<li>{@link #getSelected()}</li>
 *  	<li>{@link #setSelected(Boolean)}</li>
 *  </ul>
 *  and a unique key, {@link #getDataObjectUniqueKey()}.
 * </p>
 *
 */
@Copyright("\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme Ltd. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Ltd.\n\n\n")
public interface IViewBean {
	/**
	 * Returns TRUE if the row has been selected in the associated data table.
	 * @return The selection state
	 */
	public Boolean getSelected();
	
	/**
	 *  Marks the row as selected or not in the associated data table.
	 * @param selected - the selection state
	 */
	public void setSelected(Boolean selected);
	
	/**
	 * Returns a unique key that is used to differentiate between data objects
	 * @return The generated key
	 */
	public String getDataObjectUniqueKey();
	
}
