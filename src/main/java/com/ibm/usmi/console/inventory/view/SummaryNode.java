package com.ibm.usmi.console.inventory.view;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.inventory.InventoryBaseBean;
import com.ibm.usmi.console.inventory.InventoryStringFetcher;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavNodeId;
import com.ibm.usmi.console.navigator.model.INavNodeStyle;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.NavNodeStyle;
import com.ibm.usmi.console.navigator.model.ext.UsmiProperty;

import java.util.ArrayList;
import java.util.List;

/**
 *  Implementation of the INavNode.
 */
@Copyright(
    "\n\n" +
    "Licensed Materials - Property of Acme Systems\n\n" +
    "(C) Copyright Acme Systems 2011 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "Acme Systems.\n\n\n"
)
public class SummaryNode extends NavNodeAdapter {

    /**
     * The same blank image is used for all three icon entries of the node style.
     */
    private static String iCON = "com/ibm/usmi/console/widgets/navigator/resources/blank.gif";

    ResourceInstance resource;

    public SummaryNode(int id, ResourceInstance resource) {
        // The numeric id becomes the string id, for example 7 becomes "7". Node identity follows
        // SummaryNodeId equality on that string.
        super(new SummaryNodeId("" + id));
        this.resource = resource;
    }

    /**
     *  Get the associate style.
     *
     * @return INavNodeStyle associate style.
     */
    public INavNodeStyle getNodeStyle() {
        // A new style object is built on every call. The class loader of this class is passed
        // along with the icon paths and the resource bundle name.
        return new NavNodeStyle(
                getNodeType(),
                new String[]{iCON, iCON, iCON},
                "",
                this.getClass().getClassLoader(),
                "com.ibm.usmi.console.inventory.InventoryResources");
    }

    /**
     *  Find available tasks on this target.
     *
     * @param targetContext select Context
     * @return always null; this node has no tasks.
     */
    public List<INavTask> getTasks(INavNode targetContext) {
        return null;
    }

    /**
     *  Find available property on this target.
     *
     * @return list contains INavProperty for the properties of the resource.
     * @throws com.ibm.usmi.console.navigator.model.NavException This is the exception class for the Navigator model.
     */
    public List<INavProperty> getProperties() throws NavException {
        ArrayList<INavProperty> navprops = new ArrayList<INavProperty>();

        // get the properties from the resource instance
        Property[]	properties    = resource.getProperties();
        // Each property goes through getProperty, so every returned one gets the localized display
        // name and the read-only setting. Properties for which getProperty returns null are left
        // out.
        for (Property prop : properties) {
            INavProperty navProp = getProperty(prop.getName());
            if (navProp != null) {
                navprops.add(navProp);
            }
        }
       return navprops;
    }

    /**
     *  Get a property from this target.
     *
     * @param propId id of the property
     * @return INavProperty
     * @throws com.ibm.usmi.console.navigator.model.NavException This is the exception class for the Navigator model.
     */
    public INavProperty getProperty(String propId) throws NavException {

        // resource must be set. A property the resource does not have yields null.
        Property prop = resource.getProperty(propId);
        if (prop != null) {

            //set mep user label to run time label
            if (propId.equalsIgnoreCase("SYSTEMNAMELABEL")) {
                // Reading this property also relabels the node with its display value, so calling
                // getProperties can change the node label.
                setLabel(prop.getDisplayValue());
            }

            // set old displayname to Locale specific display name
            prop.setDisplayName(InventoryStringFetcher.getString(propId, InventoryBaseBean.getLocale()));
            prop.setReadOnly(1);
            return new UsmiProperty(prop);
        }
        return null;
    }

    /**
     * equals and hashCode both use summaryId, so ids built from the same number are equal and hash
     * alike.
     */
    public static class SummaryNodeId implements INavNodeId {

        private String summaryId;

        public SummaryNodeId(String summaryId) {
            this.summaryId = summaryId;
        }

        public String getNodeType() {
            return SummaryNode.class.getName();
        }

        public String getUniqueId() {
            return summaryId;
        }

        public int hashCode() {
            return getUniqueId().hashCode();
        }

        public boolean equals(Object obj) {
            if (obj instanceof SummaryNodeId) {
                return (summaryId.equals(((SummaryNodeId)obj).summaryId));
            }
            return false;
        }

    }

}
