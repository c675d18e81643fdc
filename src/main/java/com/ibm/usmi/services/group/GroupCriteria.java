package com.ibm.usmi.services.group;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.manageableelement.JPQLConverter;

/**
 * Object representing a new-style JPQL filter criteria or an old-style ResourceCollectionCriteria
 * <br>
 * The criteria referenced by this object can be either specified as a String
 * or as a {@link com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria ResourceCollectionCriteria}
 * <br>
 */
@Copyright(
    "\n\nLicensed Materials - Property of Northwind\n\n"
    + "(C) Copyright Northwind Ltd. 2011 All Rights Reserved.\n\n"
    + "US Government Users Restricted Rights - Use, duplication or\n"
    + "disclosure restricted by GSA ADP Schedule Contract with\n"
    + "Northwind Ltd.\n\n\n")
public class GroupCriteria {

    /**
     * Each constructor sets only one of these two fields. If the argument is null, both stay null
     * and isSet reports false.
     */
    private ResourceCollectionCriteria rcc = null;
    private String jpqlCriteria = null;
 
    /**
     * Create a <code>GroupCriteria</code> object with old-style <code>ResourceCollectionCriteria</code>.
     *
     * @param rcc <code>ResourceCollectionCriteria</code> object holding the old-style group criteria.
     *
     */
    @SuppressWarnings("deprecation")
	public GroupCriteria(ResourceCollectionCriteria rcc) {
        this.rcc = rcc;
    }
    
    /**
     * Create a <code>GroupCriteria</code> object with JPQL criteria.
     *
     * @param jpqlCriteria String holding the JPQL criteria.
     *
     */
    public GroupCriteria(String jpqlCriteria) {
        this.jpqlCriteria = jpqlCriteria;
    }

    /**
	 * Get the old-style <code>ResourceCollectionCriteria</code>object that was set/created in the constructor.
	 * If <code>jpqlCriteria</code> is non-null, <code>JPQLConverter.convert(jpqlCriteria)</code> is called to
	 * create a new <code>ResourceCollectionCriteria</code> object which is then returned.
     * 
     * @return rcc <code>ResourceCollectionCriteria</code> object {@link #GroupCriteria(ResourceCollectionCriteria)}
	 *				or {@link #GroupCriteria(String)}).
     * 
     * @exception ResourceCollectionException if an unexpected condition occurred or if the JPQL could
     * not be converted to an old-style <code>ResourceCollectionCriteria</code>.
     * 
	 * 
     */
    public ResourceCollectionCriteria getRcc() throws ResourceCollectionException {
    	// The JPQL form takes precedence and is converted again on every call, so every call can
    	// throw ResourceCollectionException. An rcc passed to the constructor is returned as
    	// given.
    	if (jpqlCriteria != null) {
    		return JPQLConverter.convert(jpqlCriteria);
    	}
        return rcc;
    }

    /**
     * Get the JPQL criteria <code>String</code> object that was set/created in the constructor.
     * 
     * @return jpqlCriteria String holding the JPQL criteria {@link #GroupCriteria(String)}
     * 
     * 
     */
    public String getJpqlCriteria() {
        return jpqlCriteria;
    }
    
    /**
     * Check <code>GroupCriteria</code> object is set.
     * 
     * @return isset <code>true</code> if <code>GroupCriteria</code> object is set, <code>false</code> otherwise
     * 
     * 
     */
    public boolean isSet() {
        // This is true when either form was supplied. A JPQL string that cannot be converted still
        // counts as set.
        return (rcc != null || jpqlCriteria != null);
    }

    /**
     * Method that converts the <code>GroupCriteria</code> object into a String.
     * 
     * @return str String representing the <code>GroupCriteria</code> object
     * 
     */
    @Override
    public String toString() {
        // The output starts with a newline and each present criteria ends with one. With neither
        // set, the result is just a single newline.
        StringBuffer sb= new StringBuffer();
        sb.append("\n");
        if (rcc != null) {
        	sb.append(rcc).append("\n");
        }
        if (jpqlCriteria != null) {
        	sb.append(jpqlCriteria).append("\n");
        }
        return sb.toString();
    }
}
