/*
 * Builds a single-column JSF panel grid that holds one UI component for each compliance policy
 * contributed through the Eclipse extension registry. getCompliancePolicyPage first calls
 * loadCompliancePolicyExtensions. That method instantiates the class named by each
 * compliancePolicyType element's policy attribute and caches the instance by its ID in a shared
 * map. getCompliancePolicyExtensions then reads the map back, and each cached extension's
 * component is appended to the grid. The cache lasts as long as this object, so later page builds
 * reuse the first instance registered for each ID.
 */
package com.ibm.usmi.console.compliance.impl;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.compliance.ICompliancePolicyExtension;
import com.ibm.usmi.console.compliance.plugin.ComplianceActivator;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.html.HtmlPanelGrid;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

@Copyright("""


Licensed Materials - Property of IBM

(C) Copyright IBM Corp. 2012 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
IBM Corp.


""")

public class CompliancePolicyExtension {
    
    /**
     * Entry and exit tracing is wrapped in isLoggable(FINER) checks, so when tracing is off it
     * costs only a level test.
     */
    private Logger m_logger = ComplianceActivator.getLogger();
    
    /**
     * Cache of instantiated extensions keyed by getID(). As a Hashtable it rejects null keys and
     * values, and because nothing clears it, entries survive across calls to
     * getCompliancePolicyPage.
     */
    private final Map<String, ICompliancePolicyExtension> m_compliancePolicyExtensions = new Hashtable<>();
    public CompliancePolicyExtension() {
        
    }
    
    /**
     * Loading runs on every call, so extensions new to the registry are picked up. The grid's
     * children follow the map's iteration order, not the registration order.
     */
    public HtmlPanelGrid getCompliancePolicyPage() {
        String methodName = "getCompliancePage";
        if (m_logger.isLoggable(Level.FINER)) m_logger.entering(this.getClass().getName(), methodName);
        
        // Load all of the compliance extensions specified by the extension-point
        this.loadCompliancePolicyExtensions();
        
        List<ICompliancePolicyExtension> compliancePolicyExtensions = this.getCompliancePolicyExtensions();
        HtmlPanelGrid m_tables = null;
        m_tables = new HtmlPanelGrid();
        // One column with no padding, spacing or border, so the extension components stack
        // vertically across the full width.
        m_tables.setId("navwidget_container");		
        m_tables.setColumns(1);
        m_tables.setCellpadding("0");
        m_tables.setCellspacing("0");
        m_tables.setBorder(0);	
        m_tables.setWidth("100%");
        for (ICompliancePolicyExtension compliancePolicyExtension : compliancePolicyExtensions) {
            m_tables.getChildren().add(compliancePolicyExtension.getComponent());
        }
        if (m_logger.isLoggable(Level.FINER)) m_logger.exiting(this.getClass().getName(), methodName);
        return m_tables;
    }
    
    public List<ICompliancePolicyExtension> getCompliancePolicyExtensions() {
        String methodName = "getCompliancePolicyExtensions";
        if (m_logger.isLoggable(Level.FINER)) m_logger.entering(this.getClass().getName(), methodName);
        // Copies the values into a new list, so callers can reorder or change the result without
        // touching the cache.
        List<ICompliancePolicyExtension> cpes = new ArrayList<>(m_compliancePolicyExtensions.values());
        if (m_logger.isLoggable(Level.FINER)) m_logger.exiting(this.getClass().getName(), methodName);
        return cpes;
    }
    
    private void loadCompliancePolicyExtensions() {
        final String methodName = "loadComplianceExtensions";
        if (m_logger.isLoggable(Level.FINER)) m_logger.entering(this.getClass().getName(), methodName);
        // Instantiate the extensions specified by the extension point
        IExtensionRegistry registry = Platform.getExtensionRegistry();
        IExtensionPoint ep = registry.getExtensionPoint("com.ibm.usmi.console.compliance.complianceCheckType");
        IExtension[] extensions = ep.getExtensions();
        for (IExtension extension : extensions) {
            ICompliancePolicyExtension cpe = null;
            IConfigurationElement[] configElements = extension.getConfigurationElements();
            for (IConfigurationElement configElement : configElements) {
                if (configElement.getName().equals("compliancePolicyType")) {
                    String complianceClass = configElement.getAttribute("policy");
                    try {
                        // Creates a new instance of the class named in the policy attribute. If
                        // its ID is already cached, for example on a second page build or when two
                        // extensions report the same ID, the new instance is dropped and the first
                        // one is kept.
                        cpe = (ICompliancePolicyExtension) configElement.createExecutableExtension("policy");
                        if (m_compliancePolicyExtensions.get(cpe.getID()) == null) {
                            m_compliancePolicyExtensions.put(cpe.getID(), cpe);
                            if (m_logger.isLoggable(Level.FINE)) m_logger.logp(Level.FINE, this.getClass().getName(), methodName, "Adding compliance policy extension to cache : " + cpe.getID());
                        }
                    } catch (CoreException e) {
                        // A CoreException from one element is logged with the configured class
                        // name and the loop goes on, so one failing contribution does not stop the
                        // others from loading.
                        m_logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "Could not load a compliance extension for : " + complianceClass, e);
                    }
                }
            }
        }
        if (m_logger.isLoggable(Level.FINER)) m_logger.exiting(this.getClass().getName(), methodName);
    }
}
