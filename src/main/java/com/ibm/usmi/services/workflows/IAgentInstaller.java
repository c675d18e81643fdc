package com.ibm.usmi.services.workflows;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.tivoli.ldoengine.OutputParameter;

/**
 * Installer of an agent or subagent on a remote device.
 */
@Copyright("\n\nLicensed Materials - Property of Example Systems\n\n(C) Copyright Example Systems 2010, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Systems.\n\n\n") 
public interface IAgentInstaller 
{
    /**
     * Install agent or subagent(s) on a remote device.
     * 
     * @param softwareProductId ID of the software product to deploy
     * @param deviceId ID of device to deploy software product to
     * @param srtId ID of the software resource template for the installable
     * @return an array of output parameter values
     * @throws Exception
     */
    OutputParameter[] installSubagent(long softwareProductId, long deviceId, long srtId) throws Exception;
}
