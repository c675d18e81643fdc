/*
 * Common base for both metric definition row types: it passes their MetricDefinitionNodeId to
 * NavNodeAdapter and exposes the table's column IDs as property IDs. Subclasses must say whether
 * they are leaves; of the shown subclasses, only live data nodes can be.
 */
package com.ibm.usmi.console.widgets.livedata.model;

import com.ibm.usmi.console.navigator.model.NavNodeAdapter;

public abstract class MetricDefinitionNode extends NavNodeAdapter {

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n"
        + "(C) Copyright Example Vendor Inc. 2000, 2010 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Example Vendor Inc.\n\n\n";

    public static final String PROPID_METRIC_NAME = MetricDefinitionCollection.NAME_COLUMN_ID;

    public static final String PROPID_METRIC_DESCRIPTION = MetricDefinitionCollection.DESCRIPTION_COLUMN_ID;

    public MetricDefinitionNode(MetricDefinitionNodeId nodeId) {
        super(nodeId);
    }

    public abstract boolean isLeafNode();

}
