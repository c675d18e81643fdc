/*
 * Builds the software-distribution temp directory path ("swd" under the environment's temp data
 * directory) and reads the primary product OEM ID, from loaded license keys outside the console or
 * from console licenses inside it.
 */
package com.syrerio.twg.SoftwarePackageEditor.pkgeditbase;

import com.syrerio.twg.engine.License;
import com.syrerio.twg.engine.TWGConLicenses;
import com.syrerio.twg.engine.TWGConfigProperties;
import com.syrerio.twg.libs.TWGConVersion;
import com.syrerio.twg.libs.TWGEnvironment;

import java.io.File;
import java.io.IOException;

public class PackageMisc
{

    public PackageMisc()
    {
    }
    
    public static final String getConTempDir() {
    	String prefix = TWGEnvironment.getTempDataDirectory();
    	return (prefix + File.separator + "swd");
    }
    
    public static int getOEMID() throws IOException
    {
        int rc = 0;
        // Outside the console, configuration properties are initialized and license keys loaded
        // first, before the OEM ID is read.
        if(!TWGConVersion.isInConsole())
        {
            TWGConfigProperties.initialize();
            License.loadKeys();
            rc = License.getPrimaryProductOEMID();
        } else
        {
            rc = TWGConLicenses.getPrimaryProductOEMID();
        }
        return rc;
    }
}
