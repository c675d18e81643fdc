package com.ibm.usmi.services.updates.acquisition.eccbase.extension;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.List;

/**
 * Data class to hold pertinent data needed by the ECC acquisition provider.
 */
@Copyright(
    "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public final class ECCAcquisitionProviderData {
	/**
     * List of objects to hold pertinent data needed by the ECC acquisition provider to retrieve update info from the ECC's update server by the initial query.
     */
	protected final List<ECCOrderContextData>   initialEccOrderContextDataList = new ArrayList<ECCOrderContextData>();
	/**
     * List of objects to hold pertinent data needed by the ECC acquisition provider to retrieve update info from the ECC's update server for the requisites of initial query's updates.
     */
	protected final List<ECCOrderContextData>   requisiteEccOrderContextDataList = new ArrayList<ECCOrderContextData>();
    
	
    /**
     * Constructor.
     */
    public ECCAcquisitionProviderData() {
    }


    /**
     * Add a {@link ECCOrderContextData} object to the initial list.
     * 
     * @param eccOrderContextData the {@link ECCOrderContextData} object.
     */
    public void addInitialECCOrderContextData(ECCOrderContextData eccOrderContextData) {
    	// No null or duplicate check is made, so the same object can be added twice and the list
    	// keeps insertion order.
    	initialEccOrderContextDataList.add(eccOrderContextData);
    }

    
    /**
     * Add a {@link ECCOrderContextData} object to the requisite list.
     * 
     * @param eccOrderContextData the {@link ECCOrderContextData} object.
     */
    public void addRequisiteECCOrderContextData(ECCOrderContextData eccOrderContextData) {
    	// Same rules as the initial list: no null or duplicate check, and insertion order is kept.
    	requisiteEccOrderContextDataList.add(eccOrderContextData);
    }


    /**
     * Get the initial list of {@link ECCOrderContextData} objects.
     * 
     * @return the list of {@link ECCOrderContextData} objects.
     */
    public List<ECCOrderContextData> getInitialECCOrderContextDataList() {
        // Returns a new list each call, so adding to or removing from the result leaves this
        // object's list unchanged. The elements themselves are shared, not copied.
        return new ArrayList<ECCOrderContextData>(initialEccOrderContextDataList);
    }


    /**
     * Get the requisite list of {@link ECCOrderContextData} objects.
     * 
     * @return the list of {@link ECCOrderContextData} objects.
     */
    public List<ECCOrderContextData> getRequisiteECCOrderContextDataList() {
        // Same shallow copy as the initial-list getter: list changes by the caller are not seen
        // here, but element changes are.
        return new ArrayList<ECCOrderContextData>(requisiteEccOrderContextDataList);
    }
}
