package com.ibm.usmi.console.group_mgmt_ui.membertype;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The default group members that belong to this group type are all
 * the members with a single criterion.
 */
@Copyright(
        "\n\nLicensed Materials - Property of Example Corp\n\n" +
        "(C) Copyright Example Corp. 2008, 2013 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Example Corp.\n\n\n")
public class DefaultGroupMemberType implements IGroupMemberType {

    /** The group member type ID. */
    private String m_id;

    /** The resource type for this group member. */
    private String m_resourceType;
    
    /** Sort weight for this group member type. */
    private int m_sortWeight;

    /** The group member criteria. */
    private ResourceListCriteria m_criteria;

    /** The manageable component factory associated with this group member type. */
    private IManageableComponentFactory m_mcFac;


    // Trace constants...
    private static final String CLASS = DefaultGroupMemberType.class.getName();
    private static final String PKG   = DefaultGroupMemberType.class.getPackage().getName();
    private static final Logger logger = Logger.getLogger(PKG);


    /**
     * Creates a new member type with default Attributes.
     */
    public DefaultGroupMemberType() {
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.group_mgmt_ui.membertype.IGroupMemberType#setAttributes(java.lang.String,
     *      java.lang.String, int, java.lang.String)
     */
    @Override
    public void setAttributes(String id, String resourceType, int sortWeight, String data) {
        // The data argument is ignored. When resourceType is null, m_criteria and m_mcFac keep
        // whatever values they had before this call.
        m_id = id;
        m_resourceType = resourceType;
        m_sortWeight = sortWeight;

        if (m_resourceType != null) {
            m_criteria = new ResourceListCriteria(m_resourceType);
            // The factory is looked up once here and cached. It is null when no factory matches,
            // and the label and resource-type methods check for that.
            m_mcFac = getManageableComponentFactory(m_resourceType);
        }
    }

    /**
     * Returns the unique ID for this group member type.
     *
     * @return The unique ID for this member type.
     */
    @Override
    public String getId() {
        return m_id;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.group_mgmt_ui.membertype.IGroupMemberType#getLabel(java.util.Locale)
     */
    @Override
    public String getLabel(Locale locale) {
        // Falls back to the member type id when there is no factory or the factory has no MCType
        // property.
        String label = null;

        if ((m_resourceType != null) && (m_mcFac != null)) {
            Property mcTypeProp = m_mcFac.getProperty("MCType", locale);
            if (mcTypeProp != null) label = mcTypeProp.getDisplayValue();
        }
        return label != null ? label : m_id;
    }

    /**
     * Returns the sort weight for this group member type.
     *
     * @return Integer represented the sort weight for this group member type
     */
    @Override
    public int getSortWeight(){
        return m_sortWeight;
    }
    /* (non-Javadoc)
     * @see com.ibm.usmi.console.group_mgmt_ui.membertype.IGroupMemberType#getResourceTypes()
     */
    @Override
    public List<ResourceType> getResourceTypes() {
        // Returns null, not an empty list, when no resource type or factory is set. Otherwise the
        // list holds exactly one entry.
        List<ResourceType> types = null;
        if ((m_resourceType != null) && (m_mcFac != null)) {
            types = new ArrayList<ResourceType>(1);
            types.add(new ResourceType(m_mcFac));
        }
        return types;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.group_mgmt_ui.membertype.IGroupMemberType#getDefaultResourceType()
     */
    @Override
    public ResourceType getDefaultResourceType() {
        return getResourceType(m_resourceType);
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.group_mgmt_ui.membertype.IGroupMemberType#getResourceType(java.lang.String)
     */
    @Override
    public ResourceType getResourceType(String resourceType) {
        // resourceType.equals runs only after both fields are non-null. A null argument therefore
        // throws only when this type is fully set. getDefaultResourceType with a null
        // m_resourceType returns null.
        if ((m_resourceType != null) && (m_mcFac != null)
                && resourceType.equals(m_resourceType)) {
            return new ResourceType(m_mcFac);
        }
        return null;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.group_mgmt_ui.membertype.IGroupMemberType#getRelatedResourceRelationships(java.lang.String)
     */
    @Override
    public List<RelatedResourceRelationship> getRelatedResourceRelationships(String resourceType) {
        // Always null: this member type defines no related resource relationships.
        return null;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.group_mgmt_ui.membertype.IGroupMemberType#getGroupMemberType()
     */
    @Override
    public String getGroupMemberType() {
        return m_resourceType;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.group_mgmt_ui.membertype.IGroupMemberType#isGroupMemberType(IManageableElement)
     */
    @Override
    public boolean isGroupMemberType(IManageableElement me) {
        final String METHOD = "isGroupMemberType";
        // Without criteria, which happens when no resource type was set, every element is
        // accepted.
        if ((m_criteria != null)) {
            // Validate that the managed resource meets the group criteria.
            try {
                return UsmiService.ManageableElement.couldSatisfy(me, m_criteria);
            } catch(MessageException mex ) {
                // If the check fails, log it and treat the resource as a member.
                if(logger.isLoggable(Level.SEVERE)) {
                    logger.logp(Level.SEVERE,CLASS, METHOD,
                        "Unable to determine if managed resource meets group criteria.  Unexpected exception occured.",
                         mex);
                }
                // When the check itself fails, the element is accepted rather than rejected.
                return true;
            }
        }
        return true;
    }

    /**
     * Retrieves the manageable component factory for the specified resource type.
     *
     * @param  resourceType
     *    The resource type for which to get the factory.
     *
     * @return An <code>IManageableComponentFactory</code> object that corresponds to the specified resource type.
     *         If multiple factories refer to this resource, the endpoint MC factory is returned if present.
     *         If there is no MC factory for the specified resource type, <code>null</code> is returned.
     */
    private IManageableComponentFactory getManageableComponentFactory(String resourceType) {
        // Get the factory object...
        IManageableComponentFactory mcFac = null;

        // The service takes a list of resource types, so the single type is wrapped in a
        // one-element list.
        List<String> resourceTypes = new ArrayList<String>(1);
        resourceTypes.add(resourceType);

        // Get the MC factory...
        List<IManageableComponentFactory> mcFacs =
                UsmiService.ManageableComponent.getManageableComponentFactories(resourceTypes);

        if ((mcFacs != null) && !mcFacs.isEmpty()) {
            // The first factory is the default and stays selected when none of several matches is
            // an endpoint factory.
            mcFac = mcFacs.get(0);
            if (mcFacs.size() > 1) {
                // Several factories match; prefer the endpoint factory.
                for (IManageableComponentFactory fac: mcFacs) {
                    // Matching is by the exact element type name string.
                    if (fac.getElementType().equals("com.ibm.usmi.services.manageableendpoint.IManageableEndpointFactory")) {
                        mcFac = fac;
                        break;
                    }
                }
            }
        }
        return mcFac;
    }    
}
