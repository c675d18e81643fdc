package com.ibm.usmi.console.security.model;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavFilterDescriptor;
import com.ibm.usmi.console.navigator.model.NavFilterEnumDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiTableColumnDescriptor;
import com.ibm.usmi.console.security.StringFetcher;

import java.util.List;

@Copyright(
    "\n\n" +
      "Licensed Materials - Property of IBM\n\n" +
      "(C) Copyright IBM Corp. 2006, 2010 All Rights Reserved.\n\n" +
      "US Government Users Restricted Rights - Use, duplication or\n" +
      "disclosure restricted by GSA ADP Schedule Contract with\n" +
      "IBM Corp.\n\n\n")
public class UsmiSecurityTableColumnDescriptor extends UsmiTableColumnDescriptor
{
	/** Cached filter. */
    private INavFilterDescriptor m_filter;

	/**
	 * Initialization constructor.
	 * 
	 * @param id
	 *          Column Id.
	 * @param valueType
	 *          Column data type.
	 * @param mriKey
	 *          Label value or mri key to label value.
	 */
	public UsmiSecurityTableColumnDescriptor(String id, int valueType, String mriKey)
	{
		super(id, valueType, mriKey);
	}

	/**
	 * Deserialization Constructor
	 * 
	 * @param byteArray
	 *          byte array to be deserialized.
	 */
	public UsmiSecurityTableColumnDescriptor(byte[] byteArray)
	{
		super(byteArray);
	}
	
	/**
     * Returns the filter descriptor for this column, created on first use.
     * 
     */
    @Override
    public INavFilterDescriptor getFilterDescriptor()
    {
        // The filter is built on first call and cached for this instance. STATE, USER_TYPE and
        // CATEGORY get their own filters, and other ids use the superclass filter. If that returns
        // null, the superclass is asked again on the next call.
        if (m_filter == null)
        {
        	if(getId().equals("STATE")){
        		   m_filter = new FilterUserStateDescriptor();
        	}
        	else if(getId().equals("USER_TYPE")){
        		// The enum values are read once, when the filter is first built.
        		List<String> filterValues = UsmiUserNode.getPossibleTypeValues();
        		m_filter = new NavFilterEnumDescriptor("USER_TYPE", filterValues);
        	}
        	else if(getId().equals("CATEGORY")){
        		List<String> filterValues = UsmiRoleNode.getPossibleTypeValues();
        		m_filter = new NavFilterEnumDescriptor("CATEGORY", filterValues);
        	}
        	else
        		m_filter = super.getFilterDescriptor();        	
        }
        return m_filter;
    }

	protected void applyMRIKey(String mriKey)
	{
		// Without a key, the column id itself is used as the label.
		if (mriKey != null)
			setLabel(StringFetcher.getString(mriKey));
		else
			setLabel(getId());
	}
  	    	
}
