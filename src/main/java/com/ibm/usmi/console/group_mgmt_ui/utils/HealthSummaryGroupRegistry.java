/*
 * Collects the groupId attribute from every configuration element contributed to the
 * healthSummaryGroup extension point and exposes these ids as a list. getInstance builds the
 * single instance lazily under a class-level lock. The private constructor reads the Eclipse
 * extension registry once, so the list holds the contributions present at that first call. Callers
 * receive the live list held by the registry rather than a copy.
 */
package com.ibm.usmi.console.group_mgmt_ui.utils;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

@Copyright(
"\n\nLicensed Materials - Property of IBM\n\n"+
"(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\n"+
"US Government Users Restricted Rights - Use, duplication or\n"+
"disclosure restricted by GSA ADP Schedule Contract with\n"+
"IBM Corp.\n\n\n")
public final class HealthSummaryGroupRegistry {

	private static final String NAMESPACE = "com.ibm.usmi.console.group_mgmt_ui";
    private static final String HEALTH_SUMMARY_GROUP_EXTENSION_ID = "com.ibm.usmi.console.group_mgmt_ui.healthSummaryGroup";
    
    protected static String 
		EXT_ATTR_GROUP_ID = "groupId",
    	EXT_ATTR_PARENT_ID = "parentId"
    ;
    
    private static HealthSummaryGroupRegistry s_instance;

    private final List<String> m_groupIds;
    
	/** Logger   */
	private static final String CLASS = HealthSummaryGroupRegistry.class.getName();
	private static final String PKG = HealthSummaryGroupRegistry.class.getPackage().getName();
	private static final Logger logger = Logger.getLogger( PKG );

	private HealthSummaryGroupRegistry() {			
		final String METHOD = "HealthSummaryGroupRegistry";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS, METHOD);
		}
		
		// The synchronized wrapper keeps single add and get calls consistent across threads, but a
		// caller that iterates the list must still lock on it.
		this.m_groupIds = Collections.synchronizedList(new ArrayList<String>());		
        final IExtensionRegistry registry = Platform.getExtensionRegistry();
        // If the extension point is not registered, the constructor does not fail and the list
        // stays empty.
        IExtensionPoint groupExtensionPoint = registry.getExtensionPoint(HEALTH_SUMMARY_GROUP_EXTENSION_ID);
        if (groupExtensionPoint != null) {
        	IExtension[] extensions = groupExtensionPoint.getExtensions();
    		if (logger.isLoggable(Level.FINEST)) {
     			logger.logp(Level.FINEST, CLASS, METHOD, "found extension count = " + extensions.length);
     		}

            for (IExtension extension : extensions) {
                IConfigurationElement[] elements = extension.getConfigurationElements();

                // Ids are added in extension order and then element order, and duplicates from
                // several contributions are all kept.
                for (IConfigurationElement element : elements) {
                    // If an element has no groupId attribute, getAttribute returns null and that
                    // null is added to the list.
                    final String groupId = element.getAttribute(EXT_ATTR_GROUP_ID);
            		if (logger.isLoggable(Level.FINEST)) {
            			logger.logp(Level.FINEST, CLASS, METHOD, "\tgroup id for Health Summary = " + groupId);
            		}
                    this.m_groupIds.add(groupId);                    
                }
            }
        } // if (groupExtensionPoint != null)       
        if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS, METHOD);
		}
	}
	
    public static HealthSummaryGroupRegistry getInstance() {
        // The lock ensures that concurrent first calls construct only one instance, since the
        // constructor scans the registry; every later call still takes the lock.
        synchronized (HealthSummaryGroupRegistry.class) {
            if (s_instance == null) {
                s_instance = new HealthSummaryGroupRegistry();
            }
        }
        return s_instance;
    }
    
    /**
     * Because the shared list itself is returned, an addition or removal by one caller is seen by
     * every other caller.
     */
    public List<String> getGroupIds() {
    	return this.m_groupIds;
    }

}
