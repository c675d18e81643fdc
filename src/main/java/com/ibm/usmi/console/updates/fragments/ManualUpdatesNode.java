/*
 * Represents one manual update as a row node in a navigator table, keyed by the update's object
 * ID. getProperties builds the row's three cells by calling getProperty once for each column key:
 * the update's display name, its version, and an instructions cell. The column key of that
 * instructions cell, and the ManualUpdatesAction attached to it, depend on whether the node was
 * built for install or uninstall. Every cell is created fresh on each call, reading the update's
 * properties in the locale supplied by UpdateBaseBean. No field changes after construction.
 */
package com.ibm.usmi.console.updates.fragments;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavNodeStyle;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.NavNodeId;
import com.ibm.usmi.console.navigator.model.NavNodeStyle;
import com.ibm.usmi.console.navigator.model.NavProperty;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.wizards.SystemSelection;
import com.ibm.usmi.services.updates.common.IManageableUpdate;

import java.util.ArrayList;
import java.util.List;

/**
 * Node definition for the manual updates
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ManualUpdatesNode extends NavNodeAdapter {

    static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";
    
    /**
     * Shared by all instances; passes message keys rather than display text, together with this
     * class's loader and the name of the resource bundle those keys belong to.
     */
    private static final INavNodeStyle STYLE = new NavNodeStyle(
            "MANUAL_UPDATE_NODE_TYPE", 
            null, 
            "MANUAL_UPDATE_NODE_DESC",
            ManualUpdatesNode.class.getClassLoader(),
            "com.ibm.usmi.console.updates.mri.UpdateConsoleResources");
    
    public static final String TYPE = "ManualUpdatesNode"; 

    private IManageableUpdate m_update = null;
    private SystemSelection m_systems = null;
    /**
     * Fixed at construction; picks which instructions column and which action name the row gets.
     */
    private boolean m_install = false;
    
    public ManualUpdatesNode(IManageableUpdate update, 
            SystemSelection systems, 
            boolean install){
        // The update must be non-null because its object ID forms the node ID; an install node and
        // an uninstall node for the same update get equal IDs, since the flag is not part of the
        // ID.
        super(new NavNodeId(TYPE, String.valueOf(update.getObjectID())));

        m_update = update;
        m_systems = systems;
        m_install = install;
    }
    
    @Override
    public INavNodeStyle getNodeStyle() {
        return STYLE;
    }

    /**
     * Column order is fixed: name, version, then instructions. Example: with m_install false the
     * third cell is the uninstall column, whose task is built with the action name
     * "manualUninstall".
     */
    @Override
    public List<INavProperty> getProperties() throws NavException {
        List<INavProperty> properties = new ArrayList<INavProperty>();
        properties.add(this.getProperty("MANUALUPDATEPAGE_COLUMN_UPDATE"));
        properties.add(this.getProperty("COMPLIANCE_COLUMN_VERSION"));
        if (m_install) {
            properties.add(this.getProperty("MANUALUPDATEPAGE_COLUMN_INSTRUCTIONS"));
        }
        else {
            properties.add(this.getProperty("MANUALUPDATEPAGE_UNINSTALL_COLUMN_INSTRUCTIONS"));
        }
        return properties;
    }
    
    @Override
    public INavProperty getProperty(String propertyId) throws NavException{
        // Both values are read on every call, even for the instruction columns that do not show
        // them.
        String updateLabel = m_update.getProperty("DisplayName", UpdateBaseBean.getLocale()).getValue();
        String version = m_update.getProperty("Version", UpdateBaseBean.getLocale()).getValue();
        
        if(propertyId.equals("MANUALUPDATEPAGE_COLUMN_UPDATE")){
            NavProperty property = new NavProperty(
                    "MANUALUPDATEPAGE_COLUMN_UPDATE",
                    updateLabel,
                    0,
                    MgrUpdatesConsoleBundleActivator.getDefault().getClass().getClassLoader(),
                    "com.ibm.usmi.console.updates.mri.UpdateConsoleResources");
            return property;
        }
        else if (propertyId.equals("COMPLIANCE_COLUMN_VERSION")) {
            NavProperty property = new NavProperty(
                    "COMPLIANCE_COLUMN_VERSION",
                    version,
                    0,
                    MgrUpdatesConsoleBundleActivator.getDefault().getClass().getClassLoader(),
                    "com.ibm.usmi.console.updates.mri.UpdateConsoleResources");
            return property;
        }
        else if (propertyId.equals("MANUALUPDATEPAGE_COLUMN_INSTRUCTIONS")){
            // The two instruction columns show the same localized action text. They differ only in
            // the column key and in the action name handed to ManualUpdatesAction, which also
            // receives the update and the selected systems.
            NavProperty property = new NavProperty(
                    "MANUALUPDATEPAGE_COLUMN_INSTRUCTIONS",
                    UpdateStringFetcher.getString("MANUALUPDATEPAGE_INSTRUCTIONS_ACTION", UpdateBaseBean.getLocale()),
                    0,
                    MgrUpdatesConsoleBundleActivator.getDefault().getClass().getClassLoader(),
                    "com.ibm.usmi.console.updates.mri.UpdateConsoleResources");
            ManualUpdatesAction task = new ManualUpdatesAction("manualInstall", m_update, m_systems);
            property.setTask(task);
            return property;
        }
        else if (propertyId.equals("MANUALUPDATEPAGE_UNINSTALL_COLUMN_INSTRUCTIONS")){
            NavProperty property = new NavProperty(
                    "MANUALUPDATEPAGE_UNINSTALL_COLUMN_INSTRUCTIONS",
                    UpdateStringFetcher.getString("MANUALUPDATEPAGE_INSTRUCTIONS_ACTION", UpdateBaseBean.getLocale()),
                    0,
                    MgrUpdatesConsoleBundleActivator.getDefault().getClass().getClassLoader(),
                    "com.ibm.usmi.console.updates.mri.UpdateConsoleResources");
            ManualUpdatesAction task = new ManualUpdatesAction("manualUninstall", m_update, m_systems);
            property.setTask(task);
            return property;
        }
        
        // Any other column key yields null rather than an exception, so callers must check the
        // result.
        return null;
    }
}
