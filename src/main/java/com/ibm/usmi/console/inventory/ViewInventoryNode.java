/*
 * Component node for the inventory table. It answers the SYSTEMNAMELABEL property with a fixed
 * system name and passes other properties to the base node. Nodes are shared through a static
 * pool: ViewInventoryCollection looks a node up by id before creating one, and destroy removes it.
 * Because the name is fixed in the constructor, a pooled node keeps its first name until it is
 * destroyed and rebuilt.
 */
package com.ibm.usmi.console.inventory;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavNodePool;
import com.ibm.usmi.console.navigator.model.ext.UsmiMcNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiProperty;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ViewInventoryNode extends UsmiMcNode { 

    private String targetName = "-";
    private Locale _locale = null;
    
    public static Logger logger = Logger.getLogger("com.ibm.usmi.console.inventory");
    private final String CLASSNAME = this.getClass().getName();

    /**
     * The pool is static, so every ViewInventoryCollection shares the same nodes for the same
     * component id.
     */
    public static NavNodePool s_nodePool = new NavNodePool();

    public static NavNodePool getNodePool() {return s_nodePool; }
    
    public ViewInventoryNode(IManageableComponent mc, String sysName) {
        super(mc);
        targetName = (sysName == null) ? "-" : sysName;
    }
    
    /**
     * The element is cast to IManageableComponent, so any other element type throws
     * ClassCastException.
     */
    public ViewInventoryNode(IManageableElement me, String sysName) {
        super((IManageableComponent) me);
        targetName = (sysName == null) ? "-" : sysName;    
    }

    
    /**
     * Matches SYSTEMNAMELABEL without regard to case and builds a property that carries the system
     * name in every text field. Any Throwable while building it is logged and null is returned.
     */
    public INavProperty getProperty(String propertyId) throws NavException {

        if(propertyId.equalsIgnoreCase("SYSTEMNAMELABEL")) {

            Property property = null;                       

            IManageableComponent mc = getManageableComponent();

            IManageableElement me = getManageableElement();
            me.getResourceType();
            try   {

                property = new Property("SYSTEMNAMELABEL", targetName, 1);
                property.setValue(targetName);
                property.setDescription(targetName);
                property.setDisplayName(targetName);
                property.setDisplayValue(targetName);
                // Unlike the endpoint node, the two type fields come from the component's resource
                // type and component type.
                property.setResourceType(mc.getResourceType());
                property.setManageableComponentType(mc.getManageableComponentType());
                return new UsmiProperty (property);
            } catch (Throwable t) {
                logger.logp(Level.WARNING, CLASSNAME, "getProperty", "Unable to build SYSTEMNAMELABEL property", t);
                return null;
            }

        } else {  
            return super.getProperty(propertyId);
        }

    }
    
    protected void destroy() {
        // Taking the node out of the shared pool means the next lookup for this id builds a fresh
        // node with the current system name.
        getNodePool().removeNode(this);
    }
}
