/*
 * Supplies two static helpers for the package editor: a temporary directory path and the primary
 * product OEM ID. The OEM ID comes from one of two license sources, chosen by whether the code is
 * running inside the console.
 */
package com.syrerio.twg.SoftwarePackageEditor.pkgeditbase;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.License;
import com.syrerio.twg.engine.TWGConLicenses;
import com.syrerio.twg.engine.TWGConfigProperties;
import com.syrerio.twg.libs.TWGConVersion;
import com.syrerio.twg.libs.TWGEnvironment;

import java.io.File;
import java.io.IOException;

@Copyright("\n\n" +
    "Licensed Materials - Property of IBM\n\n" +
    "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" +
	"IBM Corp.\n\n\n")
public class PackageMisc
{
    /**
     * Only builds the path string with the platform separator and creates nothing on disk, e.g. a
     * temp data directory "/tmp/data" gives "/tmp/data/swd".
     */
    public final static String getConTempDir()
       {return TWGEnvironment.getTempDataDirectory() + File.separator +
                                            "swd";}

    public static int getOEMID() throws IOException
    {
		int rc = 0;

		// Outside the console, properties are initialized and keys loaded, in that order, before
		// the ID is read from License.
		if (!TWGConVersion.isInConsole())
		{
			// initialize license properties
			TWGConfigProperties.initialize();
			License.loadKeys();
			rc = License.getPrimaryProductOEMID();
		}
		else
		{
			// Inside the console the ID is read from TWGConLicenses with no property or key setup
			// here.
			rc = TWGConLicenses.getPrimaryProductOEMID();
		} // end else 

        return rc;
    }
}
