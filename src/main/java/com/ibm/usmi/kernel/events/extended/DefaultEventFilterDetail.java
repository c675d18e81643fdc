package com.ibm.usmi.kernel.events.extended;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.events.extended.IEventFilterDetail;

import java.util.Locale;

/**
 * A default implementation of the IEventFilterDetail interface.
 */

@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class DefaultEventFilterDetail implements IEventFilterDetail {
    /**
     * Holds one value and one operator. The index arguments of getValue and getOperator are
     * ignored.
     */
    int datatype;
    String ID = null;
    String label = null;
    int numdetails = 0;
    Object value = null;
    /**
     * With the no-argument constructor, datatype and operator stay 0 and id, label and value stay
     * null.
     */
    int operator;

    /**
     * Create a new instance of the this object.
     */
    public DefaultEventFilterDetail() {}

    /**
     * Create a new instance of the this object.
     * @param dtype an integer data type.
     * @param id a String id.
     * @param lbl a String label.
     * @param val an Object value.
     * @param oper an integer operator.
     */
    public DefaultEventFilterDetail(int dtype, String id, String lbl, Object val, int oper) {
        // All arguments are stored as given. The value object is not copied, so later changes to
        // it show through getValue.
        datatype = dtype;
        ID = id;
        label = lbl;
        value = val;
        operator = oper;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.events.extended.IEventFilterDetail#getDataType()
	 */
	@Override
	public int getDataType() {
		return datatype;
	}

	/**
	 * to set the data type
	 * @param dt
	 */
	public void setDataType(int dt) {
		datatype = dt;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.events.extended.IEventFilterDetail#getID()
	 */
	@Override
	public String getID() {
		return ID;
	}

	/**
	 * To set the id
	 * @param id
	 */
	public void setID(String id) {
		ID = id;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.events.extended.IEventFilterDetail#getNumDetailValues()
	 */
	@Override
	public int getNumDetailValues() {
		// Always 1, whatever has been set, because only one value and one operator are kept.
		return 1;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.events.extended.IEventFilterDetail#getOperator(int)
	 */
	/**
         * index into operator will be ignored. 
         * This default implementation provides only one value
		 */
	@Override
	public int getOperator(int idx) {
		return operator;
	}
	public void setOperator(int oper) {
		operator = oper;

	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.events.extended.IEventFilterDetail#getValue(int)
	 */
	/**
         *index into value will be ignored.
         *This default implementation provides only one value
		 */
	@Override
	public Object getValue(int idx) {
		return value;
	}
	public void setValue(Object val) {
		value = val;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.events.extended.IEventFilterDetail#getLabel(java.util.Locale)
	 */
	@Override
	public String getLabel(Locale locale) {
		// the locale is not used; the label is returned as set
		return label;
	}
	/**
	 * To set the Label
	 * @param lbl
	 */
	public void setLabel(String lbl) {
		label = lbl;
	}

}
