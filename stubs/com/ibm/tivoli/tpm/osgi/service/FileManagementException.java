// Stand-in for the provisioning agent services (com.ibm.tivoli.tpm.osgi.service): a web service of a common agent; a file operation that failed on the agent.
package com.ibm.tivoli.tpm.osgi.service;

public class FileManagementException extends Exception {
    public FileManagementException(String message) {
        super(message);
    }
}
