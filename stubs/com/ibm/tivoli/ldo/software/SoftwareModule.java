// Stand-in for the logical device operations (com.ibm.tivoli.ldo.software): what can be done with a software module.
package com.ibm.tivoli.ldo.software;

import com.ibm.tivoli.ldoengine.OutputParameter;

public interface SoftwareModule {
    OutputParameter[] distributeInstallable(String softwareModuleID, String installationMechanismID, String deviceID,
            String ignoreFunctionalValidation) throws Exception;

    OutputParameter[] install(String softwareModuleID, String installationMechanismID, String deviceID,
            String softwareResourceTemplateID, String ignoreFunctionalValidation) throws Exception;
}
