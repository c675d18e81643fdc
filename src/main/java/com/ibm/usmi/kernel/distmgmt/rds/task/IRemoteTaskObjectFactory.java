package com.ibm.usmi.kernel.distmgmt.rds.task;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.task.ITask;

import org.apache.wink.json4j.JSONObject;

/**
 * IRemoteTaskObjectFactory.java This is the interface for creating remote task
 * objects.
 */
@Copyright( "\n\n" +
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2011, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n" 
)

public interface IRemoteTaskObjectFactory
{

    /**
     * Factory method to create remote tasks on the Endpoint.
     * 
     * @param remoteTaskJSON - Remote task JSON object
     * @return the instance of the remote task if instance of the remote task
     *         could be created
     */
    public ITask createRemoteTask(JSONObject remoteTaskJSON);

    /**
     * Creates a specific IManageableElement specific IRemoteTask based on the
     * input parameters.
     * 
     * @param restTaskID Task ID of the Task to be created.
     * @param remoteMEPtr endpoint containing the IManageableElement.
     * @return An IRemoteTask for this specific IManageableElement
     */
    public ITask createRemoteTask(String restTaskID, IManageableEndpoint remoteMEPtr);

}
