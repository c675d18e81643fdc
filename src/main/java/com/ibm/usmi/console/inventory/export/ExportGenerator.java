package com.ibm.usmi.console.inventory.export;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceList;
import com.ibm.sysmgmt.resource.metadata.PropertyDefinition;
import com.ibm.sysmgmt.resource.metadata.Qualifier;
import com.ibm.sysmgmt.resource.metadata.ResourceDefinition;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.ITreeNode;
import com.ibm.usmi.console.inventory.InventoryRuntimeFacade;
import com.ibm.usmi.console.inventory.view.InventoryTreeNode;
import com.ibm.usmi.console.inventory.view.InventoryViewBuilder;
import com.ibm.usmi.console.inventory.view.ViewInventoryMetaData;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 
 * Abstract class used to implement export content generation for each of the
 * supported formats - CSV, HTML, XML. It declares the necessary class
 * variables, defines static methods used to construct the appropriate instances
 * and declared the methods needed to implement and utilize this class.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public abstract class ExportGenerator {

    /**
     * rscMetaData is keyed by resource type name; getColumnList and getPropertyValue look
     * definitions up by rscItem.name.
     */
    protected InventoryTreeNode                    treeNode;
    protected ViewInventoryMetaData                viewMetaData;
    protected Map<String, ResourceDefinition> rscMetaData;

    /**
     * Constructor - builds and saves both the view meta data and resource
     * meta data.
     * 
     * @param treeNode
     *            The tree node for which the content will be generated
     */
    protected ExportGenerator(InventoryTreeNode treeNode) {
        // Both metadata lookups are made once, when the generator is built in getInstance.
        this.treeNode = treeNode;
        this.rscMetaData = InventoryViewBuilder.getResourceMetaData(treeNode);
        this.viewMetaData = InventoryRuntimeFacade.getViewInventoryMetaData();
    }

    /**
     * Creates the correct class instance (the correct formatter subclass)
     * depending on the export format.
     * 
     * @param format
     *            The CSV, XML or HTML format
     * @param treeNode
     *            The tree node for which the export will be generated
     * @return The subclass for the appropriate export format.
     */
    static public ExportGenerator getInstance(String format, InventoryTreeNode treeNode) {
        // The format name is matched ignoring case. Any other non-null name throws
        // IllegalArgumentException.
        if (format.equalsIgnoreCase("CSV")) {
            return new ExportGeneratorCSV(treeNode);
        } else if (format.equalsIgnoreCase("XML")) {
            return new ExportGeneratorXML(treeNode);
        } else if (format.equalsIgnoreCase("HTML")) {
            return new ExportGeneratorHTML(treeNode);
        }
        throw new IllegalArgumentException("Invalid Format type specified of " + format);
    }

    /**
     * Gets the content type for the exported file - this varies depending on
     * the export format type.
     * 
     * @return The content type of the export.
     */
    abstract public String getContentType();

    /**
     * Generates the data for the exported file. This varies greately from each
     * of the formats.
     * 
     * @param collection
     *            The data to generate
     * @param exportSummary
     *            Flag indicating if the summary information should be included
     * @param useDefaults
     *            Flag indicating if you only want to export the default fields
     * @param addSystemName
     *            Flag indicating if you want the System and Name columns
     *            included
     * @param targetNames
     *            Names which may be used to limit the export
     * @return the data representing the exported data
     * @throws Exception
     *             In the case where the exported file could not be generated.
     */
    abstract public byte[] generateData(ResourceCollection collection, boolean exportSummary, boolean useDefaults,
            boolean addSystemName, List<String> targetNames) throws Exception;

    /**
     * Get the list of resources for the specified resource type. The object type
     * retrieved back from the resource collection is not a directly
     * readable object but rather an array of ResourceInstances
     * 
     * @param coll
     *            The collection to take the resources from
     * @param rscItem
     *            The resource type you are looking for resources against.
     * @return An array of the resource instances, or null if there is no list
     *         for the type.
     */
    protected ResourceInstance[] getResourceList(ResourceCollection coll, ViewInventoryMetaData.ResourceItem rscItem) {
        // Returns null when the collection has no list for the type. Callers must handle both null
        // and an empty array.
        ResourceList rscList = coll.getResourceList(rscItem.name);
        return rscList == null ? null : rscList.getResources();
    }

    /**
     * Get the columns which will be displayed for a specified resource item
     * 
     * @param rscItem
     *            The resource whose column names should be returned.
     * @param resources
     *            The resources which are being displayed - mainly user to get
     *            the column widths
     * @param includeSysName
     *            Should the system name information be included
     * @param includeDefaults
     *            Should only the default columns be included
     * @return The array of column names (the property definition info is
     *         include in the call).
     */
    protected PropertyDefinition[] getColumnList(
            ViewInventoryMetaData.ResourceItem rscItem,
            ResourceInstance[] resources, boolean includeSysName,
            boolean includeDefaults) {
        List<PropertyDefinition> propDefnList = new ArrayList<PropertyDefinition>();

        // look at properties and only output the ones that have data
        PropertyDefinition[] propDefns = rscMetaData.get(rscItem.name)
                .getProperties();
        // rscMetaData must hold a definition for rscItem.name. A SystemName property, matched
        // ignoring case, is skipped unless includeSysName is set.
        for (int i = 0; i < propDefns.length; i++) {
            // check against the list of allowed properties - systemname is the only
            // one currently that needs to be excluded
            if (propDefns[i].getName().equalsIgnoreCase("SystemName") && !includeSysName) {
                continue;
            }

            // check all the resources in the collection to see if we have a
            // value
            boolean propSet = false;
            // The width starts at the header length and grows to the longest display value among
            // values that are not null. For example, header "Name" (4) with values "a" and
            // "server01" gives 8. The width is set on every property examined, kept or not, except
            // a skipped SystemName.
            int columnWidth = propDefns[i].getDisplayName().length();
            for (int j = 0; resources != null && j < resources.length; j++) {
                Property prop = resources[j].getProperty(propDefns[i].getName());
                if (prop != null && prop.getValueObject() != null) {
                    if (prop.getDisplayValue().length() > columnWidth) {
                        columnWidth = prop.getDisplayValue().length();
                    }
                    propSet = true;
                }
            }

            // add column header: with defaults only default columns with data,
            // otherwise columns with data or marked as default
            if (includeDefaults && propSet && propDefns[i].getQualifier("IsDefault").getValue().equalsIgnoreCase("true")) {
                // Defaults only: a column is kept when some resource has a value for it and its
                // IsDefault qualifier is "true". Every property needs an IsDefault qualifier.
                propDefnList.add(propDefns[i]);
            } else if (!includeDefaults && (propSet || propDefns[i].getQualifier("IsDefault").getValue().equalsIgnoreCase("true"))) {
                // All columns: a column is kept when it has data or is marked IsDefault, so a
                // default column may export empty.
                propDefnList.add(propDefns[i]);
            }

            // save column width for later use
            propDefns[i].setQualifier(new Qualifier("ColumnWidth", String.valueOf(columnWidth)));
        }

        return propDefnList.toArray(new PropertyDefinition[propDefnList.size()]);
    }

    /**
     * Get the column list which comes from the summary item definition
     * 
     * @param summItem
     *            The summary item look for properties for.
     * @param resources
     *            The resources which are being displayed - mainly user to get
     *            the column widths
     * @return The array of propetyy definition items which exist for the
     *         summary data group.
     */
    protected PropertyDefinition[] getColumnList(ViewInventoryMetaData.SummaryItem summItem, ResourceInstance[] resources) {
        List<PropertyDefinition> propDefnList = new ArrayList<PropertyDefinition>();

        // Define property definitions for each property
        for (int i = 0; i < summItem.propItems.size(); i++) {
            // propItem comes from the shared summary metadata, so the mriKey and mriName defaults
            // set below stay on it for later calls.
            ViewInventoryMetaData.PropertyItem propItem = summItem.propItems.get(i);
            String name = propItem.name;
            // Group summaries look values up by item name, and all other types by mriKey. name is
            // chosen before the mriKey default below, so that default affects only the display
            // name.
            if (!summItem.type.equalsIgnoreCase("Group")) {
                name = propItem.mriKey;
            }
            // Every summary column is typed "string".
            PropertyDefinition propDefn = new PropertyDefinition(name, "string");

            // Set Display Name
            if (propItem.mriKey == null) {
                propItem.mriKey = "COL_NAME";
            }
            if (propItem.mriName == null) {
                propItem.mriName = propItem.mriKey;
            }
            propDefn.setDisplayName(propItem.mriName);

            // check all the resources in the collection to see if we have a
            // value
            boolean propSet = false;
            int columnWidth = propDefn.getDisplayName().length();
            for (int j = 0; resources != null && j < resources.length; j++) {
                Property prop = resources[j].getProperty(propDefn.getName());
                if (prop != null && prop.getValueObject() != null) {
                    if (prop.getDisplayValue().length() > columnWidth) {
                        columnWidth = prop.getDisplayValue().length();
                    }
                    propSet = true;
                }
            }

            // add column header if property is required or has data
            if (!propItem.optional || propSet) {
                // A required item always gets a column; an optional one gets a column only when
                // some resource has a value for it.
                propDefnList.add(propDefn);
            }

            // save column width for later use
            propDefn.setQualifier(new Qualifier("ColumnWidth", String.valueOf(columnWidth)));
        }
        return propDefnList.toArray(new PropertyDefinition[propDefnList.size()]);
    }

    /**
     * Given a property within a resource, determine the value that should be
     * displayed. This properly formats values and converts enumerated values
     * into meaningful string values.
     * 
     * @param rscItem
     *            The resource item from which the property was retrieved.
     * @param rscInst
     *            The instance representing the actual resources (the set of
     *            property which make up the resource).
     * @param propName
     *            The name of the property whose value you want to return.
     * @return The possibly modified value of the property passed in.
     */
    protected String getPropertyValue(ViewInventoryMetaData.ResourceItem rscItem, ResourceInstance rscInst, String propName) {
        Property prop = rscInst.getProperty(propName);
        String rscType = rscItem == null ? "" : rscItem.name;
        ResourceDefinition rdfn = rscMetaData.get(rscType);
        PropertyDefinition propDefn = null == rdfn ? null : rdfn.getProperty(propName);

        // A missing property or a null value yields "", never null, before any enum mapping.
        String propVal = prop == null || prop.getValueObject() == null ? "" : prop.getDisplayValue();

        if (null != prop && null != propDefn && propDefn.isEnum()) {
            if (prop.getValueObject() instanceof Number) {
                // A numeric value is an index into the enum values. For example, 2 with {"Off",
                // "On", "Unknown"} gives "Unknown". An index out of range keeps the plain display
                // value.
                int enumIdx = ((Number) prop.getValueObject()).intValue();
                if (enumIdx >= 0 && enumIdx < propDefn.getEnumValues().length) {
                    propVal = propDefn.getEnumValues()[enumIdx];
                }
            } else if (prop.getValueObject() instanceof int[]) {
                // An int[] value maps each index and joins the names with ", ". For example, {0,
                // 1} with the values above gives "Off, On". Indexes out of range are left out.
                int[] enumIdxs = (int[]) prop.getValueObject();
                propVal = "";
                for (int i = 0; enumIdxs != null && i < enumIdxs.length; i++) {
                    if (enumIdxs[i] >= 0 && enumIdxs[i] < propDefn.getEnumValues().length) {
                        propVal += (propVal.length() > 0 ? ", " : "") + propDefn.getEnumValues()[enumIdxs[i]];
                    }
                }
            }
        }
        return propVal;
    }

    /**
     * Determines if a property is a single-line or multi-line field. The
     * appropriate formatting can then be applied depending on the type of field
     * (e.g. for a multi-line string property, if there are commas in the string
     * value then the value should be split into multiple values).
     * 
     * @param rscInst
     *            The resource instance containing the property to check
     * @param propName
     *            The name of the property to check
     * @return A boolean indicating whether or not this property is a
     *         single-line or multi-line field
     */
    protected boolean isSingleFieldProperty(ResourceInstance rscInst, String propName)
    {
        Property prop = rscInst.getProperty(propName);
        if (null == prop || null == prop.getValueObject())
            return false;
        // Only an exact "true" qualifier marks a single-line value. A missing qualifier, a missing
        // property or a null value all count as multi-line.
        return "true".equals(prop.getQualifier("singleLine"));
    }

    /**
     * Process the value from a property found in a summary record. Unless the
     * property is a single-line field, the value is split at each comma into
     * separate trimmed chunks, each but the last keeping its trailing comma, so
     * that each value can be put on its own line.
     * 
     * @param rscInst
     *            The resource instance containing the property to check
     * @param propName
     *            The name of the property to check
     * @param value
     *            The value to process
     * @return A String array with each element representing a chunk from our
     *         input string.
     */
    protected String[] processSummaryItemValue(ResourceInstance rscInst, String propName, String value)
    {
        String[] result;
        if (isSingleFieldProperty(rscInst, propName))
        {
            result = new String[] { value };
        }
        else
        {
            // Example: "a , b,c" becomes "a,", "b," and "c". Trailing empty chunks are dropped by
            // split, so "a,b," becomes "a," and "b". An empty value gives one empty chunk.
            result = value.split(",");
            for (int valueIndex = 0; valueIndex < result.length; valueIndex++)
            {
                result[valueIndex] = result[valueIndex].trim();
                if (valueIndex != result.length - 1)
                {
                    result[valueIndex] += ",";
                }
            }
        }
        return result;
    }

    /**
     * Filters and returns the resource instances from the list for the
     * specified resource type
     * 
     * @param rscList
     *            The list of resources to filter
     * @param rscType
     *            The resource type you want
     * @return An array of resource instances for that resource.
     */
    protected ResourceInstance[] filterResources(ResourceList rscList, String rscType) {
        ArrayList<ResourceInstance> resources = new ArrayList<ResourceInstance>();
        ResourceInstance[] rscInsts = rscList.getResources();
        for (int i = 0; i < rscInsts.length; i++) {
            // The type is compared ignoring case, and input order is kept. rscList must not be
            // null.
            if (rscInsts[i].getResourceType().equalsIgnoreCase(rscType)) {
                resources.add(rscInsts[i]);
            }
        }
        return resources.toArray(new ResourceInstance[resources.size()]);
    }

    /**
     * Gets the resource items of the view, taken from the resource nodes below
     * each category node of the tree node.
     * 
     * @return The list of resource items (doesn't contain property information
     *         - just the resource names).
     */
    protected ViewInventoryMetaData.ResourceItem[] getResourceViewList() {
        ArrayList<ViewInventoryMetaData.ResourceItem> items = new ArrayList<ViewInventoryMetaData.ResourceItem>();
        // The node is read as two levels, categories and then resource nodes. Every grandchild
        // must be an InventoryTreeNode, and those without a resource item are skipped. The result
        // follows tree order.
        Enumeration<ITreeNode> catgList = treeNode.children();
        while (catgList.hasMoreElements()) {
            Enumeration<ITreeNode> rscList = catgList.nextElement().children();
            while (rscList.hasMoreElements()) {
                InventoryTreeNode rscNode = (InventoryTreeNode) rscList.nextElement();
                if (rscNode.getResourceItem() != null) {
                    items.add(rscNode.getResourceItem());
                }
            }
        }
        return items.toArray(new ViewInventoryMetaData.ResourceItem[items.size()]);
    }

    /**
     * Sorts the resources case-insensitively by system name and name.
     *
     * @param rscInsts
     *            The resources to sort, may be null
     * @return Sorted Resources
     */
    protected ResourceInstance[] sortResourceInstances(ResourceInstance[] rscInsts) {

        // Sort the resources by SystemName and Name
        Comparator<String> compare = String.CASE_INSENSITIVE_ORDER;
        // The keys are compared ignoring case, so "A | x" and "a | X" share one bucket. Entries
        // within a bucket keep their input order. A null input gives an empty array.
        TreeMap<String, List<ResourceInstance>> rscInstMap =
                new TreeMap<String, List<ResourceInstance>>(compare);
        for (int i = 0; rscInsts != null && i < rscInsts.length; i++) {
            Property nameP = rscInsts[i].getProperty("Name");
            Property sysP = rscInsts[i].getProperty("SystemName");
            String name = (nameP != null && nameP.getValueObject() != null) ? nameP.getDisplayValue() : null;
            String system = (sysP != null && sysP.getValueObject() != null) ? sysP.getDisplayValue() : null;

            // The key is "system | name". A missing value appears as the text "null", so "null |
            // disk1" sorts among the "n" system names.
            List<ResourceInstance> rscInstList = rscInstMap.get("" + system + " | " + name);
            if (rscInstList == null) {
                rscInstMap.put("" + system + " | " + name, rscInstList = new ArrayList<ResourceInstance>());
            }

            rscInstList.add(rscInsts[i]);
        }

        // Add correctly sorted ResourceInstances
        List<ResourceInstance> rtnInstList = new ArrayList<ResourceInstance>();
        Iterator<String> keys = rscInstMap.keySet().iterator();
        while (keys.hasNext()) {
            rtnInstList.addAll(rscInstMap.get(keys.next()));
        }
        return rtnInstList.toArray(new ResourceInstance[rtnInstList.size()]);
    }

}
