package com.ibm.sysmgmt.install;

import java.io.File;

/**
 * Constants shared by the install-time restart handlers.
 */
public interface InstallConstants {

    /** The file separator of the platform that runs the install. */
    String FS = File.separator;
}
