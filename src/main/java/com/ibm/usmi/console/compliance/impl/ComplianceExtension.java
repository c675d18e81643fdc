/*
 * Reads the contributions to the compliance check type extension point, keeps one instance per
 * check type ID, and turns them into a one-column JSF grid of navigator widgets. The constructor
 * stores which configuration element name and executable attribute to look for, then fills the
 * cache. getCompliancePage reloads the cache, sorts the cached extensions by sort weight and
 * builds one navigator per extension. The navigators of the last built page are kept so
 * getNavCollections and getNavigators can expose them afterwards.
 */
package com.ibm.usmi.console.compliance.impl;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.compliance.IComplianceCheckTypeExtension;
import com.ibm.usmi.console.compliance.plugin.ComplianceActivator;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.widgets.UINavigator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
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

/**
 * This class encapsulates obtaining what is to be displayed from the
 * com.ibm.usmi.console.compliance.complianceCheckType extensions and builds a page
 * of navigators for them.
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n"
    + "(C) Copyright Sample Vendor 2007, 2011 All Rights Reserved.\n\n"
    + "US Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class ComplianceExtension {
    /**
     * Copyright string
     */
    static final String copyright = "(C) Copyright Sample Vendor 2007, 2011.";
    
    /**
     * Entry and exit tracing in this class is only emitted when FINER is enabled on this logger.
     */
    private Logger m_logger = ComplianceActivator.getLogger();
    
    // the cache of com.ibm.usmi.console.compliance.complianceCheckType extensions
    private final Map<String, IComplianceCheckTypeExtension> m_complianceExtensionCache = new Hashtable<String, IComplianceCheckTypeExtension>();
    /**
     * Navigators of the most recent page, in the same order as the sorted extensions; empty until
     * getCompliancePage runs.
     */
    private List<UINavigator> m_navigators = new ArrayList<UINavigator>();
    /**
     * Name of the configuration element to match, such as complianceIssueType; elements with any
     * other name are skipped during loading.
     */
    private String m_element = null;
    /**
     * Attribute naming the class to instantiate via createExecutableExtension; its value is also
     * read so load failures can name the class.
     */
    private String m_attribute = null;
    
    /*
     * Loads the extensions having the given configuration element, created from the given attribute
     */
    public ComplianceExtension(String element, String attribute) {
        // Both fields must be set before loading, because loadComplianceExtensions filters and
        // instantiates by them.
        m_element = element;
        m_attribute = attribute;
        loadComplianceExtensions();
    }
    
    /**
     * @return all compliance check type extensions as data
     */
    public List<IComplianceCheckTypeExtension> getComplianceExtensions() {
        String methodName = "getComplianceExtensions";
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(this.getClass().getName(), "getComplianceExtensions");
        }
        // Copies the cache values so sorting never touches the shared map; Collections.sort is
        // stable, so equal weights keep the Hashtable's iteration order, which is unspecified.
        List<IComplianceCheckTypeExtension> extensions =
            new ArrayList<IComplianceCheckTypeExtension>(m_complianceExtensionCache.values());
        Collections.sort(extensions, new ComplianceComparator());
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.exiting(this.getClass().getName(), "getComplianceExtensions");
        }
        return extensions;
    }
    
    /**
     * @return a widget for all compliance check type extensions
     */
    public HtmlPanelGrid getCompliancePage() {
        String methodName = "getCompliancePage";
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(this.getClass().getName(), "getCompliancePage");
        }
        // grab our extensions
        loadComplianceExtensions();
        // The reload only adds check type IDs not yet cached, so instances created by the
        // constructor are reused while new registry contributions are picked up.
        List<IComplianceCheckTypeExtension> extensions = getComplianceExtensions();
        
        // now create the page.  Start with a table.
        HtmlPanelGrid m_tables = null;
        // One column gives each navigator its own row, stacked vertically in sort-weight order.
        m_tables = new HtmlPanelGrid();
        m_tables.setId("navwidget_container");
        m_tables.setColumns(1);
        m_tables.setCellpadding("0");
        m_tables.setCellspacing("0");
        m_tables.setBorder(0);
        m_tables.setWidth("100%");
        
        // For each iteration of the table, we need a UINavigator to contain the results
        m_navigators.clear();
        int count = 0;
        for (IComplianceCheckTypeExtension extension : extensions) {
            UINavigator navigator = new UINavigator();
            // Ids follow the sorted position: with three extensions the navigators become
            // navwidget_Table0, navwidget_Table1 and navwidget_Table2, so ids stay unique within
            // the grid but shift when the extension set or weights change.
            navigator.setId("navwidget_Table" + count++);
            // Each navigator shows the model and home taken from its extension; navigation is
            // turned off while multiple selection and history stay on.
            navigator.setModelID(extension.getModelID());
            navigator.setHomeID(extension.getHomeID());
            navigator.setWidth("100%");
            navigator.setIncludeAjax(true);
            navigator.setIncludeEmptyRows(false);
            navigator.setIncludeMapView(false);
            navigator.setIncludePropertiesView(false);
            navigator.setNavigationPolicy("none");
            navigator.setIncludeNavigationalHistory(true);
            navigator.setHyperlinkNavigationalHistory(false);
            navigator.setSelectionPolicy("multiple");
            m_tables.getChildren().add(navigator);  
            // The list is cleared at the start of every call, so getNavCollections and
            // getNavigators see only the navigators of the most recently built page.
            m_navigators.add(navigator);
        }
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.exiting(this.getClass().getName(), "getCompliancePage");
        }
        return m_tables;
    }
    
    /**
     * Builds one collection per navigator of the last built page, in page order; returns an empty
     * list before any page is built.
     */
    public List<INavCollection> getNavCollections() {
        List<INavCollection> collections = new ArrayList<INavCollection>(m_navigators.size());
        for (UINavigator navigator : m_navigators) {
            collections.add(navigator.getNavController().getNavCollection());
        }
        return collections;
    }
    
    /**
     * Returns a new list holding the same navigators, so callers can change the list without
     * affecting the one getCompliancePage clears and refills.
     */
    public List<UINavigator> getNavigators() {
        return new ArrayList<UINavigator>(m_navigators);
    }
    
    /**
     * comparator for the compliance check type extensions
     */
    public static class ComplianceComparator implements Comparator<IComplianceCheckTypeExtension> {
        @Override
        public int compare(IComplianceCheckTypeExtension extension1, IComplianceCheckTypeExtension extension2) {
            // Compares rather than subtracts, so weights near the int limits still order
            // correctly; lower weights sort first, e.g. weights 10 and 5 give 1, placing the 5
            // ahead.
            int weight1 = extension1.getSortWeight();
            int weight2 = extension2.getSortWeight();
            if (weight1 > weight2)  {
                return 1;
            } else if (weight1 < weight2) {
                return -1;
            } else {
                return 0;
            }
        }
    }
    
    /*
     * Fetches all Compliance Check Type Extensions and places in cache
     */
    private void loadComplianceExtensions() {
        String methodName = "loadComplianceExtensions";
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(this.getClass().getName(), "loadComplianceExtensions");
        }
        // The registry is queried on every call, and the extension point must be registered since
        // it is dereferenced directly.
        IExtensionRegistry registry = Platform.getExtensionRegistry();
        IExtensionPoint point =
            registry.getExtensionPoint("com.ibm.usmi.console.compliance.complianceCheckType");  
        IExtension[] extensions = point.getExtensions();
        for (IExtension extension: extensions) {
            IComplianceCheckTypeExtension complianceExtension = null;
            IConfigurationElement[] configElements = extension.getConfigurationElements();
            for (IConfigurationElement configElement : configElements) {
                if (configElement.getName().equals(m_element)) {
                    // Read only so a failure log can name the configured class.
                    String complianceClass = configElement.getAttribute(m_attribute);
                    try {
                        // Each matching element is instantiated even when its ID is already
                        // cached; that new instance is then simply discarded.
                        complianceExtension = (IComplianceCheckTypeExtension) configElement
                            .createExecutableExtension(m_attribute);
                        // First registration wins: an ID already in the cache keeps its existing
                        // instance, so repeated loads never replace entries; the ID must be
                        // non-null, since Hashtable rejects null keys.
                        if (m_complianceExtensionCache.get(complianceExtension.getComplianceCheckTypeID()) == null) {
                            m_complianceExtensionCache.put(complianceExtension.getComplianceCheckTypeID(),
                                complianceExtension);
                            if (m_logger.isLoggable(Level.FINE)) {
                                m_logger.logp(Level.FINE, this.getClass().getName(),
                                    "loadComplianceExtensions", "Adding compliance extension to cache : " +
                                    complianceExtension.getComplianceCheckTypeID());
                            }
                        }
                    } catch (CoreException e) {
                        // A failed instantiation is logged and skipped, so the remaining elements
                        // and extensions still load.
                        m_logger.logp(Level.SEVERE, this.getClass().getName(),
                            "loadComplianceExtensions", "Could not load a compliance extension for : "
                            + complianceClass, e);
                    }
                }
            }
        }
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.exiting(this.getClass().getName(), "loadComplianceExtensions");
        }   
    }
   
}
