package com.ibm.usmi.services.updates.acquisition.eccbase.extension;

import com.ibm.ecc.updateservice.UpdateOrderContext;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.acquisition.eccbase.core.EccBaseUpdate;
import com.ibm.usmi.services.updates.acquisition.extensions.AcquisitionProviderConfig;
import com.ibm.usmi.services.updates.acquisition.extensions.IAcquisitionRequestInspector;

import java.io.File;
import java.util.List;

@Copyright(
        "\n\nLicensed Materials - Property of ExampleSoft\n\n" + "(C) Copyright ExampleSoft 2006, 2011 " + "All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" + "ExampleSoft.\n\n\n"
)
public abstract class UpdatePackageFilter
{
    
    static final String copyright = "(C) Copyright ExampleSoft 2006, 2010.";
    
    /**
     * Sets the default download location for each update passed in.
     * @param uoc The UpdateOrderContext.
     * @param requestDownloadDir The top-level directory under which payloads and metadata will be saved.
     * @param request IAcquisitionRequestInspector providing getter methods for acquisition request information.
     * @param queryType An integer indicating the type of query made for updates.
     * @param providerConfig AcquisitionProviderConfig object that handles reading the update enablement property.
     * @param updates The updates to be downloaded.
     * @return true by default.
     */
    public boolean setDefaultDownloadDirectories(UpdateOrderContext uoc, File requestDownloadDir, IAcquisitionRequestInspector request, int queryType, AcquisitionProviderConfig providerConfig, List<EccBaseUpdate> updates)
    {
        // The base implementation changes nothing and always returns true. Subclasses override it
        // to assign default locations.
        return true;
    }

    /**
     * Allows overriding the default download location for each update passed in.
     * 
     * @param uoc - The UpdateOrderContext.
     * @param requestDownloadDir - The top-level directory under which payloads and metadata will be saved.
     * @param request - IAcquisitionRequestInspector providing getter methods for acquisition request information.
     * @param queryType - An integer indicating the type of query made for updates.
     * @param providerConfig - AcquisitionProviderConfig object that handles reading the update enablement property.
     * @param updates - The updates to be downloaded.
     */
    public void setDownloadDirectories(UpdateOrderContext uoc,
            File requestDownloadDir,
            IAcquisitionRequestInspector request,
            int queryType,
            AcquisitionProviderConfig providerConfig,
            List<EccBaseUpdate> updates)
    {
        //Do nothing.
        return;
    }

    /**
     * Determines which packages can be disabled from download. Does nothing by default.
     */
    public void disableUpdatePackages(UpdateOrderContext uoc, File requestDownloadDir,
        IAcquisitionRequestInspector request,
        int queryType,
        AcquisitionProviderConfig providerConfig,
        List<EccBaseUpdate> updates)
        {
            // The base implementation leaves every update enabled. Subclasses override it to drop
            // packages from the download.
            return;
        }
}
