package com.ibm.usmi.console.inventory.view;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.List;
import java.util.ListResourceBundle;

/**
 * Provides the metadata necessary for the View Inventory page
 * to show what properties may be presented either in a summary
 * page, an aggregate page, or a resource type grid page.
 */
@Copyright(
    "\n\n" +
    "Licensed Materials - Property of Acme Systems\n\n" +
    "(C) Copyright Acme Systems 2007, 2013 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "Acme Systems.\n\n\n"
)
public class ViewInventoryMetaData {

    /**
     * contains various mri keys that are used for certain
     * property values.
     */
    public Class<ListResourceBundle> mriClass;
    /**
     * contains the set of property items that can be used in the
     * Aggregate Report.
     */
    public AggregateView aggregateView;
    /**
     * contains a set of property items that can be used on
     * a summary view (Summary and Resource Type Grid)
     */
    public SummaryView summaryView;
    /**
     * holds the resource categories of the tree view
     */
    public TreeView treeView;

    /**
     * Any aggregatable property, identified by the node tree type,
     * resource type and relation type.
     */
    public static class AggregateItem {
        public String type;     // node tree type
        public String rscType;  // resource type to build path from
        public String relType;  // relation type to build path from
    }

    /**
     * Contains a set of property items that can be used on the aggregate
     * report.
     */
    public static class AggregateView {
        /**
         * The list starts empty, so a view with no items has an empty list rather than null.
         */
        public List<AggregateItem> aggregateItems = new ArrayList<AggregateItem>();
    }

    /**
     * Contains the summary items and resource items shown in a
     * summary view.
     */
    public static class SummaryView {
        public List<SummaryItem> summaryItems = new ArrayList<SummaryItem>();
        /**
         * Both lists start empty rather than null.
         */
        public List<ResourceItem> resourceItems = new ArrayList<ResourceItem>();
    }

    /**
     * Provides a collection of resource categories.
     */
    public static class TreeView {
        /**
         * The list starts empty, so a tree with no categories yields an empty list rather than
         * null.
         */
        public List<ResourceCategory> categories = new ArrayList<ResourceCategory>();
    }

    /**
     * A category in the tree of resource categories. Each category
     * has a list of any number of ResourceItems.
     */
    public static class ResourceCategory {
        public String name;
        /**
         * A category may have no items, in which case the list is empty.
         */
        public List<ResourceItem> rscItems = new ArrayList<ResourceItem>();
    }

    /**
     * This is the container for things that will appear in the tree view,
     * resource type grid pages, and for objects that can be selected to relate
     * to some other type of object.
     */
    public static class ResourceItem {
        /**
         * In the tree, the hash of name becomes the node id and mriName its label.
         */
        public String name;
        public String rscType;
        public String relType;
        public String category;
        public String mriKey;
        public String mriName;
        public String[] sortOrder;
        public String[] defaultCols; // default columns of the resource table
        public String[] excludeCols; // used to exclude columns from table
        public String queryFilter; // the query specified in the metadata
        /**
         * This flag is false unless set.
         */
        public boolean excludeItem; // if true this item shouldn't be processed.
        public boolean includeChildren = false; //the associated root resourcetype to be present in resource table
        public boolean includeTargetSelf = true; //display target self resource in the resourceTable
        public List<ResourceItem> subItems = new ArrayList<ResourceItem>();

        /**
         * All strings and arrays stay null. The lists and booleans keep their declared defaults.
         */
        public ResourceItem() { }

        /**
         * Only six fields are copied. category, sortOrder, the column arrays and the flags keep
         * their defaults. A null propItem throws NullPointerException.
         */
        public ResourceItem(PropertyItem propItem) {
            this.name = propItem.name;
            this.rscType = propItem.rscType;
            this.relType = propItem.relType;
            this.mriKey = propItem.mriKey;
            this.mriName = propItem.mriName;
            this.queryFilter = propItem.queryFilter;
        }

    }

    /**
     * Minimum amount of information required for any property that
     * can be aggregated across an arbitrary list of resourceinstance
     * object (a summary view or a collection of resource types).
     */
    public static class PropertyItem {
        public String name;
        public String rscType;
        public String relType;
        public String mriKey;
        public String mriName;

        // rendering and other options
        public String operand;
        public String delimiter;
        public String aggregate; // name of collection function
        public String defaultKey;
        public String format;
        public String queryFilter; // the query specified in the  metadata
        /**
         * By default a property is optional, with no managed collection query and no single-line
         * rendering.
         */
        public boolean optional = true; //include this property in the ui
        public boolean mcQuery = false; //perform a managed collection query for this property
        //singleLine is a rendering option used to identify the properties that need to be displayed
        // on a line of their own.
        public boolean singleLine = false;
        //Name of the singleLine rendering option.
        public static final String QUAL_SINGLE_LINE = "singleLine";


        /**
         * Null fields are left out, while the three flags are always printed. For example, with
         * only name "cpu" set the result is "PropertyItem\n\t Name: cpu\n\t optional: true\n\t
         * MCquery: false\n\t singleLine: false".
         */
        public String toString() {
            StringBuilder sb = new StringBuilder("PropertyItem");
            if (name != null) {
                sb = sb.append("\n\t Name: " + name);
            }
            if (rscType != null) {
                sb = sb.append("\n\t rscType: " + rscType);
            }
            if (relType != null) {
                sb = sb.append("\n\t relType: " + relType);
            }
            if (mriKey != null) {
                sb = sb.append("\n\t mriKey: " + mriKey);
            }
            if (mriName != null) {
                sb = sb.append("\n\t mriName: " + mriName);
            }
            if (operand != null) {
                sb = sb.append("\n\t operand: " + operand);
            }
            if (delimiter != null) {
                sb = sb.append("\n\t delimiter: " + delimiter);
            }
            if (aggregate != null) {
                sb = sb.append("\n\t aggregate: " + aggregate);
            }
            if (defaultKey != null) {
                sb = sb.append("\n\t defaultKey: " + defaultKey);
            }
            if (format != null) {
                sb = sb.append("\n\t format: " + format);
            }
            if (format != null) {
                sb = sb.append("\n\t format: " + format);
            }
            sb = sb.append("\n\t optional: " + optional);
            sb = sb.append("\n\t MCquery: " + mcQuery);
            sb = sb.append("\n\t singleLine: " + singleLine);
            return sb.toString();
        }

    }

    /**
     * Minimum amount of information required for any property that
     * shows up as a row in a summary view (either on the summary page
     * or in another summary-like view).
     */
    public static class SummaryItem {
        public String name;
        public String type;
        public String mriKey;
        /**
         * The list starts empty, so a row with no properties has an empty list rather than null.
         */
        public List<PropertyItem> propItems = new ArrayList<PropertyItem>();
    }
}
