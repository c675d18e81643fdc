package com.ibm.usmi.services.updates.usmi.install;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IUpdateFileContent;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.util.ICasUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;

/**
 * Interface for handling additional content for an update.
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n" )
public interface IAdditionalContentHandler {
    /**
     * Gets the type that this handler supports. This can be any string describing a type of content. For example, 'msi'
     * or 'jar'.
     *
     * @return the content type that this handler supports
     */
    String getType();

    /**
     * This method is called to handle additional content for an update.
     *
     * @param update
     *            the update that is being installed
     * @param endpoint
     *            The endpoint on which to install the update.
     * @param contentFile
     *            the file object that contains additional content and the file path
     * @param endpointUtils
     *            the utility class that provides endpoint methods
     * @param casUtils
     *            the utility class that provide methods for using CAS
     * @param featureInstallUtils
     *            the utility class that provides feature install methods
     * 
     * @exception UpdateServiceException
     *                If a general exception occurs while executing additional content
     * @return the result of the operation
     */
    AdditionalContentProcessResult handle(IManageableUpdate update, IManageableComponent endpoint, IUpdateFileContent contentFile, IEndpointUtilities endpointUtils, ICasUtilities casUtils, IFeatureInstallUtilities featureInstallUtils) throws UpdateServiceException;
}
