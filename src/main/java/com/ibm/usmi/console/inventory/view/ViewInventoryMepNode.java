package com.ibm.usmi.console.inventory.view;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.inventory.InventoryStringFetcher;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeptNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiProperty;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.util.List;

/**
 *  Implementation of the INavNode.
 */
@Copyright(
    "\n\n" +
    "Licensed Materials - Property of Acme Systems\n\n" +
    "(C) Copyright Acme Systems 2007, 2011 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "Acme Systems.\n\n\n"
)
public class ViewInventoryMepNode extends UsmiMeptNode {

    private String systemName;
    private IManageableEndpoint relatedme;
    /**
     *  Construct a node with a specified managableendpoint object and
     *  name of the system
     *
     * @param mep managed endpoint represented by the node
     * @param systemName Name of the system
     */
    public ViewInventoryMepNode(IManageableEndpoint mep, String systemName) {
        super(mep);
        // The node joins the shared pool as soon as it is built, before systemName is assigned.
        // destroy removes it again.
        ViewInventoryNode.NodePool.getInstance().addNode(this);
        this.systemName = systemName;
    }

    /**
     *  Construct a node with a specified managableendpoint object, a
     *  related managableendpoint and name of the system
     *
     * @param me managed endpoint represented by the node
     * @param relatedme endpoint queried for properties the node itself lacks
     * @param systemName Name of the system
     */
    public ViewInventoryMepNode(IManageableEndpoint me,
            IManageableEndpoint relatedme, String systemName) {
        super(me);
        // relatedme may be null. In that case getProperty does no fallback lookup.
        this.relatedme = relatedme;
        ViewInventoryNode.NodePool.getInstance().addNode(this);
        this.systemName = systemName;

    }

    public String getSystemName() {
        return systemName;
    }

    public INavProperty getProperty(String propertyId)
            throws NavException {

        // This property is matched case-insensitively and answered from the systemName given at
        // construction, not from the endpoint. relatedme is never consulted for it.
        if (propertyId.equalsIgnoreCase("SYSTEMNAMELABEL")) {
            // get the displayname from bundle
            String displayName =
                InventoryStringFetcher.getString("SYSTEMNAMELABEL");
            try {
                //DEFINE A ROW HEADING FOR THIS PROPERTY
                Property prop = new Property("SYSTEMNAMELABEL", systemName,
                    1);
                prop.setDisplayName(displayName);
                prop.setResourceType(getManageableEndpoint().getResourceType());
                return new UsmiProperty(prop);
            } catch (ResourceCollectionException rce) {
                // the property could not be built
                return null;
            }
        }

        INavProperty prop = super.getProperty(propertyId);
        if (null == prop) {
            // The related endpoint is asked only when this endpoint has no such property. Hidden
            // properties from it are not returned.
            if (relatedme != null) {
                Property property = relatedme.getProperty(propertyId, NavLocale.current());
                if (property != null && !property.isHidden()) {
                    prop = new UsmiProperty(property);
                }
            }
        }
        return prop;
    }

    /**
     *  Find available tasks on this target.
     *
     * @param targetContext select Context
     * @return always null; this node has no tasks.
     */
    public List getTasks(INavNode targetContext) {
        return null;
    }

protected void destroy() {
    // This must run when the node is discarded so the node does not stay in the pool it joined in
    // the constructor.
    ViewInventoryNode.NodePool.getInstance().removeNode(this);
}

}
