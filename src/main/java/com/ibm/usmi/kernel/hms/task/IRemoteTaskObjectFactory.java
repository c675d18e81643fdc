/*
 * Declares a factory contract with two ways to produce an ITask, leaving null and failure handling
 * to each implementing class.
 */
package com.ibm.usmi.kernel.hms.task;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.task.ITask;

import org.apache.wink.json4j.JSONObject;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2011, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public interface IRemoteTaskObjectFactory {
    /**
     * Builds a task from a class name and the endpoint it targets.
     */
    public ITask createRemoteTask(String className, IManageableEndpoint taskMEP);

    /**
     * Builds a task from the data carried in one JSON object instead.
     */
    public ITask createRemoteTask(JSONObject rdsJSONObject);
}
