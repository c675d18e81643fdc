package com.ibm.usmi.console.group_mgmt_ui.membertype.ext;

import com.ibm.icu.text.Collator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.PropertiesHandler;
import com.ibm.usmi.console.group_mgmt_ui.membertype.IGroupMemberType;
import com.ibm.usmi.console.navigator.model.NavLocale;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

/**
 * The Eclipse implementation of the IGroupMemberTypeRegistry.
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public class EclipseGroupMemberTypeRegistry
        implements IGroupMemberTypeRegistry {
    
    // Namespace of the extension point, read through the property
    // com.ibm.usmi.console.group_mgmt_ui.namespace
    private static final String NAMESPACE_PROP =
        "com.ibm.usmi.console.group_mgmt_ui.namespace";
    private static final String NAMESPACE_DEFAULT =
        "com.ibm.usmi.console.group_mgmt_ui";
    /**
     * Resolved once when the class loads. Later property changes do not affect the extension point
     * id.
     */
    private static final String NAMESPACE = PropertiesHandler.getProperty(
            NAMESPACE_PROP, NAMESPACE_DEFAULT);

    /**
     * With the default namespace this is "com.ibm.usmi.console.group_mgmt_ui.groupMemberType".
     */
    private static final String EXTENSION_ID = NAMESPACE + "." +
        "groupMemberType";
    
    // Attributes of the extension
    private static final String ID_ATTRIBUTE = "id";
    private static final String RESOURCE_TYPE_ATTRIBUTE = "resourceType";
    private static final String SORT_WEIGHT_ATTRIBUTE = "sortWeight";
    /**
     * Used when sortWeight is absent or not an integer.
     */
    private static final int SORT_WEIGHT_DEFAULT = 100;
    private static final String DATA_ATTRIBUTE = "data";

    private final List<IGroupMemberType> m_memberTypes;
    private static final String CLASS = EclipseGroupMemberTypeRegistry.class
            .getName();
    private static final String PKG = EclipseGroupMemberTypeRegistry.class
            .getPackage().getName();
    private static final Logger logger = Logger.getLogger(PKG);

   // ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    /**
     * Constructor that finds extensions and builds list of member types.
     */
    // ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    protected EclipseGroupMemberTypeRegistry() {
        final String METHOD = "EclipseGroupMemberTypeRegistry()";
        m_memberTypes = new ArrayList<IGroupMemberType>();
        // Extensions are read only here, once per registry. Extensions added later are not seen.
        IExtensionRegistry registry = Platform.getExtensionRegistry();
        IExtensionPoint extensionPoint = registry
                .getExtensionPoint(EXTENSION_ID);
        if (extensionPoint != null) {
            IExtension[] extensions = extensionPoint.getExtensions();
            for (IExtension extension : extensions) {
                IConfigurationElement[] elements = extension
                        .getConfigurationElements();
                for (IConfigurationElement element : elements) {
                    try {
                        // Instantiates the element's class attribute. A CoreException skips only
                        // this element; the others are still loaded.
                        Object ext = element
                                .createExecutableExtension("class");
                        // Objects that do not implement IGroupMemberType are logged and skipped.
                        if (ext instanceof IGroupMemberType) {
                            IGroupMemberType memberTypeExt = (
                                    IGroupMemberType) ext;
                            if (logger.isLoggable(Level.FINE)) {
                                logger.logp(Level.FINE, CLASS, METHOD,
                                        "Constructed IGroupMemberType = "
                                                + memberTypeExt.getClass()
                                                    .getName());
                            }
                            
                            String id = element.getAttribute(ID_ATTRIBUTE);
                            String resourceType = element.getAttribute(
                                    RESOURCE_TYPE_ATTRIBUTE);
                            String data = element.getAttribute(DATA_ATTRIBUTE);
                        
                            // Get the sort weight attribute (number)
                            String sortWeightString = element
                                    .getAttribute(SORT_WEIGHT_ATTRIBUTE); 
                            int sortWeight = SORT_WEIGHT_DEFAULT;
                            if (sortWeightString != null) {
                                try {
                                    // For example, "50" sorts before the default 100, negative
                                    // values sort earlier still, and "abc" keeps 100.
                                    sortWeight = Integer
                                        .parseInt(sortWeightString);
                                } catch (NumberFormatException nfe) {
                                    // ignore invalid sort weights; we cannot
                                    //   recover
                                    if (logger.isLoggable(Level.SEVERE)) {
                                        logger.logp(Level.SEVERE, CLASS, METHOD,
                                                "Invalid sort weight.  Exception:",
                                                nfe); 
                                    }
                                }
                            }
                            
                            // Now invoke the IGroupMemberType.setAttributes()
                            //   method to set the member attributes
                            memberTypeExt.setAttributes(id, resourceType,
                                    sortWeight, data);
                            
                            // Add the group member type to the list
                            m_memberTypes.add(memberTypeExt);
                        } else { 
                            if (logger.isLoggable(Level.SEVERE)) { 
                                logger.logp(Level.SEVERE, CLASS, METHOD,
                                    "Ignoring invalid object;  class = " +
                                    ext.getClass().getName());
                            }
                        }
                    } catch (CoreException c) {
                        if (logger.isLoggable(Level.SEVERE)) {
                            logger.logp(Level.SEVERE, CLASS, METHOD,
                                    "Exception caught while construcing " +
                                    "Group Member Type:", c);
                        }
                    }
                }
            }
        } else {
            if (logger.isLoggable(Level.SEVERE)) {
                logger.logp(Level.SEVERE, CLASS, METHOD,
                        "Unable to locate extension point = " + EXTENSION_ID);
            }
        }
        
        /*
         * Sort the registered IGroupMemberTypes
         * First by sort weight
         * Then by Label
         */
        Collections.sort(m_memberTypes, new GroupMemberTypeComparator());
    }

    // ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    /**
     * @see IGroupMemberTypeRegistry#getGroupMemberTypes()
     */
    // ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    public List<IGroupMemberType> getGroupMemberTypes() {
        // Return the list of group member types
        return m_memberTypes;
    }

    // ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    /**
     * @see IGroupMemberTypeRegistry#getGroupMemberType(String)
     */
    // ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    public IGroupMemberType getGroupMemberType(String groupMemberTypeId) {
        // Locate the member in the list
        for (IGroupMemberType type : m_memberTypes) {
            // If ids repeat, the first type in sorted order is returned.
            if (type.getId().equals(groupMemberTypeId)) {
                // member type found, return it to the caller
                return type;
            }
        }
        // member type with that id was not found
        return null;
    }

    // ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    /**
     * Comparator used to sort group member types
     * 
     * @see Comparator
     */
    // ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    private class GroupMemberTypeComparator
            implements Comparator<IGroupMemberType> {

        // ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
        /*
         * Compares its two group member types for order.
         * 
         * @see java.util.Comparator#compare(T, T)
         */
        // ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
        public int compare(IGroupMemberType type1, IGroupMemberType type2) {
            // If the first type has a lesser sort weight, it goes first
            if (type1.getSortWeight() < type2.getSortWeight()) {
                // Comparing rather than subtracting weights avoids int overflow with extreme
                // values.
                return -1;
            } else if (type1.getSortWeight() > type2.getSortWeight()) {
                // If the second type has a lesser sort weight, it goes first
                return 1;
            } else {
                // If the sort weight is equal, then order based on the label.
                // Note that this is a separate alternative from using a
                //   TreeSet, since we don't want to toss any group member
                //   types with the same label
                Locale locale = NavLocale.current();
                // Equal weights and equal labels compare as 0. Collections.sort is stable, so such
                // types keep their registration order.
                return Collator.getInstance(locale).compare(
                        type1.getLabel(locale), type2.getLabel(locale));
            }
        }

        // ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
        /*
         * Does not provide any additional semantics
         * 
         * @see java.lang.Object#equals(java.lang.Object)
         */
        // ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
        public boolean equals(Object obj) {
            // Identity equality; two comparator instances are never equal.
            return obj == this;
        }
    }
}
