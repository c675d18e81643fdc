package com.ibm.usmi.services.metric;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Represents a metric tree node. A metric tree node represents a single level in a branch of the complete metric tree.
 */
@Copyright(value = "\n" + "\n" + "Licensed Materials - Property of Example Vendor\n" + "\n"
        + "(C) Copyright Example Vendor Inc. 2007, 2011 All Rights Reserved.\n"
        + "\n" + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n" + "Example Vendor Inc.\n" + "\n" + "\n")
public interface ILiveDataNode
{
    /**
     * Gets the node's display version of the full path.
     * 
     * @return The display version of the full path for this metric.
     */
    String getDisplayPath();

    /**
     * Gets the node's display version of the path split on each forward slash (/).
     * 
     * @return The display version of the full path for this metric used to display on a breadcrumb trail.
     */
    String[] getDisplayPathLevels();

    /**
     * Gets the program path of the metric associated with this metric path.
     * 
     * @return The program path for this metric.
     */
    String getProgramPath();

    /**
     * Gets the MOID of the metric associated with this metric path.
     * 
     * @return The MOID for this metric.
     */
    long getMOID();

    /**
     * Gets the node's provider ID of the metric associated with this metric path.
     * 
     * @return The provider ID for this metric.
     */
    String getProviderId();

    /**
     * Indicates whether this object represents a leaf node in a metric tree.
     * 
     * @return true if this node is a leaf node; false otherwise.
     */
    boolean isLeafNode();

    /**
     * Indicates the description of the metric.
     * 
     * @return Description of the metric as reported from the provider.
     */
    String getDescription();

    /**
     * @return The metric ID associated with this metric path.
     */
    String getMetricId();
}
