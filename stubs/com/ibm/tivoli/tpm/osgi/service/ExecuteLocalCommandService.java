// Stand-in for the provisioning agent services (com.ibm.tivoli.tpm.osgi.service): a web service of a common agent; runs commands on the agent's host.
package com.ibm.tivoli.tpm.osgi.service;

public interface ExecuteLocalCommandService {
    OutputHolder executeLocalCommand(String command, String environment, String workingDir, String timeout, String errorMode,
            String runAsSystem);

    OutputHolder executeLocalCLCommandI5OS(String command, String timeout, String errorMode);
}
