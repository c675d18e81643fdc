// Stand-in for the logical device operations (com.ibm.tivoli.ldo.software): what can be done with a software installable.
package com.ibm.tivoli.ldo.software;

import com.ibm.tivoli.ldoengine.OutputParameter;

public interface SoftwareInstallable {
    OutputParameter[] distribute(String softwareID, String deviceID) throws Exception;
    OutputParameter[] install(String softwareID, String deviceID, String softwareResourceTemplateID) throws Exception;
    OutputParameter[] installSubagent(long softwareInstallableId, long serverId, long softwareResourceTemplateId) throws Exception;
    OutputParameter[] multipleInstall(String softwareID, String[] deviceIDs, String softwareResourceTemplateID) throws Exception;
    OutputParameter[] publish(String softwareID, String[] deviceIDs) throws Exception;
    OutputParameter[] unPublish(String softwareID) throws Exception;
    OutputParameter[] updatePublishDepots(String softwareInstallableOID, String[] depotIDs) throws Exception;
}
