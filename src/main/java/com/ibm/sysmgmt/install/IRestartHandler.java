package com.ibm.sysmgmt.install;

import com.ibm.sysmgmt.install.InstallUtilities.ISimpleLogger;

/**
 * A feature's hook that the installer calls before and after it installs or uninstalls the
 * feature, with the install directory and a logger for the install log.
 */
public interface IRestartHandler {

    void installInitiated(String installPath, ISimpleLogger logger) throws Exception;

    void installComplete(String installPath, ISimpleLogger logger) throws Exception;

    void uninstallInitiated(String installPath, ISimpleLogger logger) throws Exception;

    void uninstallComplete(String installPath, ISimpleLogger logger) throws Exception;
}
