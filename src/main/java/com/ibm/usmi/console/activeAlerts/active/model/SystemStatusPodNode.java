/*
 * Wraps a navigator node for one manageable element and adds a status-category sort property to
 * the node's properties, passing every other property lookup to the wrapped node. The property for
 * the node's own category is created once and reused, while sort properties for other categories
 * are built anew on each call.
 */
package com.ibm.usmi.console.activeAlerts.active.model;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeNode;

import java.util.List;

/**
 * <p>
 * System Status Pod Node adds the sorting property.
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2012, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class SystemStatusPodNode extends UsmiMeNode {
	
	private UsmiMeNode rawNode;
	private String category;
	private INavProperty cachedSortProp;
	public SystemStatusPodNode(UsmiMeNode me, String category) {
		super(me.getManageableElement());
		rawNode = me;
		this.category = category;
	}
	
	
	@Override
    public List<INavProperty> getProperties() throws NavException {
        List<INavProperty> props = rawNode.getProperties();
        // Appends the own-category sort property to the list returned by the wrapped node.
        props.add(getProperty("STATUSPOD_SORT" + ":" + category));
        return props;
    }
    
    @Override
    public INavProperty getProperty(String propertyId) throws NavException {
        // With category "A", "STATUSPOD_SORT:A" returns the cached property and "STATUSPOD_SORT:B"
        // a new one built for "B".
        if (propertyId.startsWith("STATUSPOD_SORT" + ":")) {
        	String cat = propertyId.substring(("STATUSPOD_SORT" + ":").length());	
        	if(cat.equals(category)) {
        		return getCachedSortProp();
        	} else {
        		return new SystemsStatusPodSortProperty(rawNode, cat);
        	}
        }
        
        return rawNode.getProperty(propertyId);
    }

    private INavProperty getCachedSortProp() {
    	// Created on first use; later calls return the same instance, so sort values updated on it
    	// persist.
    	if(cachedSortProp==null) {
    		cachedSortProp = new SystemsStatusPodSortProperty(rawNode, category);
    	}
		return cachedSortProp;
    }
}
