/*
 * Tree and table node for one component that also carries the name of the system it was found
 * under and, optionally, a related component. Every node registers itself in a shared static pool
 * on construction and leaves it in destroy, keyed by object ID and system name joined with an
 * underscore. getProperty answers SYSTEMNAMELABEL with a property built from the system name, then
 * asks the parent, then falls back to the related component for any property still missing.
 */
package com.ibm.usmi.console.inventory.view;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.inventory.InventoryStringFetcher;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.ext.UsmiMcNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiOID;
import com.ibm.usmi.console.navigator.model.ext.UsmiProperty;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;

import java.util.HashMap;

@Copyright("\n" +
            "\n" +
            "Licensed Materials - Property of IBM\n" +
            "\n" +
            "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n" +
            "\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with\n" +
            "IBM Corp.\n" +
            "\n" +
            "\n")
public class ViewInventoryNode extends UsmiMcNode
{
    /**
     * Part of the pool key; a null name yields keys ending in _null.
     */
    private String systemName;
    /**
     * Source of fallback properties; null when built by the two-argument constructor.
     */
    private IManageableComponent relatedmc;
	
	public ViewInventoryNode(IManageableComponent mc, String systemName)
	{
		super(mc);
		this.systemName = systemName;
        // Registering here means a later node with the same ID and system name replaces this one
        // in the pool.
        NodePool.getInstance().addNode(this);
	}
	
	public ViewInventoryNode(IManageableComponent mc, IManageableComponent relatedmc, String systemName)
    {
        super(mc);
        this.systemName = systemName;
        this.relatedmc = relatedmc;
        NodePool.getInstance().addNode(this);
    }

	public String getSystemName()
	{
		return this.systemName;
	}

    /**
     * Generates a Property from the systemName string; other properties
     * come from the node itself or else from the related mc.
     */
    @Override
    public INavProperty getProperty(String propertyId)
        throws NavException
    {
        // The id match ignores case; if building the property fails, null is returned instead of
        // asking the parent.
        if (propertyId.equalsIgnoreCase("SYSTEMNAMELABEL"))
        {
            String displayName =
                InventoryStringFetcher.getString("SYSTEMNAMELABEL");
            try
            {
                Property prop = new Property("SYSTEMNAMELABEL",
                                              systemName,
                                              1);
                prop.setDisplayName(displayName);
                prop.setResourceType(getManageableComponent().getResourceType());
                return new UsmiProperty(prop);
            }
            catch(ResourceCollectionException rce)
            {
                return null;
            }
        }
        INavProperty prop = super.getProperty(propertyId);

        // If we still don't have the property, check the related mc.

        if (null==prop && relatedmc != null)
        {
            // Hidden properties of the related component are not offered.
            Property property = relatedmc.getProperty(propertyId,NavLocale.current());
            if(null!=property && !property.isHidden())
            {
                prop = new UsmiProperty(property);
            }
        }
        return prop;
    }
    
    @Override    
    protected void destroy()
    {
        // The key is rebuilt from the node's ID and system name, so it matches the entry addNode
        // made for this node.
        NodePool.getInstance().removeNode(this);
    }

    public static class NodePool
    {
        /**
         * One shared instance for all callers; every method on it is synchronized, so concurrent
         * requests see a single map.
         */
        private static NodePool NODE_POOL = new NodePool();
        private HashMap<String, INavNode> nodeMap = new HashMap<String, INavNode>();

        public static NodePool getInstance()
        {
            return NODE_POOL;
        }

        /**
         * Key example: OID 42 under hostA gives 42_hostA.
         */
        public synchronized INavNode getNode(Long OID, String systemName)
        {
            return nodeMap.get(OID+"_"+systemName);
        }

        public synchronized void addNode(ViewInventoryNode node)
        {
            nodeMap.put(
                ((UsmiOID) node.getNodeId()).getOID()+"_"+node.getSystemName(),
                node);
        }

        public synchronized void addNode(ViewInventoryMepNode node)
        {
            nodeMap.put(
                ((UsmiOID) node.getNodeId()).getOID()+"_"+node.getSystemName(),
                node);
        }

        public synchronized void removeNode(ViewInventoryNode node)
        {
            nodeMap.remove(((UsmiOID)node.getNodeId()).getOID()+"_"+node.getSystemName());
        }

        public synchronized void removeNode(ViewInventoryMepNode node)
        {
            nodeMap.remove(((UsmiOID)node.getNodeId()).getOID()+"_"+node.getSystemName());
        }
    }

}
