// Stand-in for the provisioning agent services (com.ibm.tivoli.tpm.osgi.service): a web service of a common agent; copies, packs, checks and deletes files on the agent's host.
package com.ibm.tivoli.tpm.osgi.service;

public interface FileManagementService {
    String copyFile(String source, String destination) throws FileManagementException;
    String copyFileIfNotExist(String source, String destination, boolean includeDatePattern) throws FileManagementException;
    String fileCopy(String source, String unixDestination, String windowsDestination, boolean createDirs) throws FileManagementException;
    String compressFile(String file, String compressionScheme, String checksumScheme) throws FileManagementException;
    String computeFileChecksum(String file, String algorithm) throws FileManagementException;
    void deleteFile(String file) throws FileManagementException;
}
