/*
 * Endpoint node for the inventory table that answers the SYSTEMNAMELABEL property with the system
 * name given at construction. It passes every other property to the base node and offers no tasks.
 */
package com.ibm.usmi.console.inventory;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeptNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiProperty;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ViewInventoryMepNode extends UsmiMeptNode { 
        
    private Locale _locale = null;
    private String targetName;
    
    public static Logger logger = Logger.getLogger("com.ibm.usmi.console.inventory");
    private final String CLASSNAME = this.getClass().getName();

    public ViewInventoryMepNode(IManageableEndpoint mep, String sysName) {
        super(mep);
        
        // A null name becomes "-", so the column never shows an empty value.
        targetName = (sysName == null) ? "-" : sysName;
        
        
    }
    
    /**
     * For SYSTEMNAMELABEL, matched without regard to case, builds a property whose value, display
     * value, display name and description are all the system name. The endpoint's resource type
     * fills both type fields; any Throwable is logged and yields null.
     */
    public INavProperty getProperty(String propertyId) throws NavException {

        if(propertyId.equalsIgnoreCase("SYSTEMNAMELABEL")) {

            Property property = null;                       

            IManageableElement me = getManageableElement();
            // This value is only to satisfy that the property is not null.
            String rt = me.getResourceType();
            try   {
                property = new Property("SYSTEMNAMELABEL", targetName, 1);
                property.setDescription(targetName);
                property.setDisplayName(targetName);
                property.setDisplayValue(targetName);
                property.setResourceType(rt);
                property.setValue(targetName);
                property.setManageableComponentType(rt);
                return new UsmiProperty (property);
            } catch (Throwable t){
                logger.logp(Level.WARNING, CLASSNAME, "getProperty", "Unable to build SYSTEMNAMELABEL property", t);
                return null;
            }

        } else {
            return super.getProperty(propertyId);
        }

    }
    
    /**
     * Returning null gives this node no tasks.
     */
    public List getTasks(INavNode targetContext) {
        return null;
    }
}
