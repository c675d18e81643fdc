// Stand-in for the provisioning agent services (com.ibm.tivoli.tpm.osgi.service): a web service of a common agent; asks about files on the agent's host.
package com.ibm.tivoli.tpm.osgi.service;

public interface CopyFileLdoService {
    boolean checkFileExists(String file, boolean useBashOnWindows) throws FileManagementException;
    boolean fileExists(String file, long size, boolean useBashOnWindows) throws FileManagementException;
}
