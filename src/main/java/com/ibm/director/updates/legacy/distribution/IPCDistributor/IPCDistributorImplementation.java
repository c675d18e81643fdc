/*
 * Produces the path of a BLK file tuned for one endpoint and returns it as the single output
 * parameter of the distribute-installable step. distributeInstallable looks up the endpoint and
 * the module through the manageable element service. It tries the module first as an update and,
 * failing that, as a plain manageable element, and each kind has its own tuner and its own place
 * to store the path. The path is kept in a BlkFilePath property, so getBlkProperty and
 * checkBlkExistence let later calls reuse a stored path instead of tuning again. The install,
 * multiple install and uninstall operations return null.
 */
package com.ibm.director.updates.legacy.distribution.IPCDistributor;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.director.updates.systemxandbc.distribution.LegacyDistribution.LegacyDistributionUtils;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.tivoli.ldo.software.SoftwareModule;
import com.ibm.tivoli.ldoengine.OutputParameter;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.common.IManageableUpdate;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * IPC distributor implementation of the software module interface.
 **/

@Copyright("\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme Ltd. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Ltd.\n\n\n")
public class IPCDistributorImplementation implements SoftwareModule
{
    /**
     * Source class name given to every log record written through logThis and through the entering
     * and exiting calls.
     */
    private final static String CLASS = "IPCDistributorImplementation";

    /**
     * This is the same logger name the resolver and label provider in this package use, so
     * Logger.getLogger hands all three the same logger and one level setting governs them.
     */
    static final Logger Log = Logger.getLogger("com.ibm.director.updates.legacy.distribution.IPCDistributor");

    /**
     * Locale used when reading BlkFilePath from a plain manageable element; the update branch
     * reads its resource instance without a locale.
     */
    private static final Locale LOCALE = UpdateServicesConstants.DEFAULT_SERVER_LOCALE;

    /**
     * Message key resolved through LegacyDistributionUtils when the tuned BLK path cannot be
     * stored on the module or update.
     */
    private static final String LD_MESSAGE_STATUS_CANT_SAVE_FILE_MISSING = "LD_MESSAGE_STATUS_CANT_SAVE_FILE_MISSING";

    /**
     * Key for the error raised when the module ID names neither an update nor any manageable
     * element.
     */
    private static final String LD_MESSAGE_STATUS_UPDATES_NO_DOWNLOADED = "LD_MESSAGE_STATUS_UPDATES_NO_DOWNLOADED";

    /**
     * Key for the error raised when the element service is unavailable, and also when the endpoint
     * lookup returns null.
     */
    private static final String LD_MESSAGE_STATUS_CACHING_SERVICE_ERROR = "LD_MESSAGE_STATUS_CACHING_SERVICE_ERROR";


    public IPCDistributorImplementation()
    {
    }

    /**
     * <pre>
     *     <b>distributeInstallable</b>
     * 
     *     Method Overview:
     * 
     *      The main purpose of this method is to tune the software module or update for the given endpoint
     *      and get the BLK file
     * 
     *     Method Details:
     * 
     *     Method Signature:
     * 
     *      public OutputParameter[] distributeInstallable (String SoftwareModuleID,String SoftwareInstallationMechanismID,String DeviceID, String IgnoreFunctionalValidation) throws IPCDistributorException
     * 
     *     The following input values are received:
     *       •SoftwareModuleID
     *       •SoftwareInstallationMechanismID(N.A)
     *       •DeviceID
     * 
     *         The following data are expected output values:
     *       •Output parameters for distributeInstallable of length one markup:
     *            •blkFilePath
     *                  •Description:
     * Path in system where is located the BLK file to distribute specific for a given endpoint and distributor
     *                  •Expected Error Handling:
     * Distributor throws an 'IPCDistributorException' exception
     * 
     *     </pre>
     * 
     * @param SoftwareModuleID
     *           ManageableElement ID of the software module or update
     * @param SoftwareInstallationMechanismID
     *           not used
     * @param DeviceID
     *           ManageableElement ID of the endpoint
     * @return outputParam array with BLK path file
     * @throws IPCDistributorException
     */
    @Override
    public OutputParameter[] distributeInstallable(String SoftwareModuleID, String SoftwareInstallationMechanismID, String DeviceID,
                                                   String IgnoreFunctionalValidation) throws IPCDistributorException
    {
        final String METHOD = "distributeInstallable";
        if (Log.isLoggable(Level.FINE))
        {
            logThis(Level.INFO, METHOD, IPCDistributorUtils.getResourceString("ENTERING_METHOD") + " " + METHOD);
        }

        OutputParameter results[] = null;
        String blkFilePath = null;

        // The raw IDs are logged at INFO before any lookup, so they are recorded even when the
        // call later fails.
        logThis(Level.INFO, METHOD, "SoftwareModuleID: " + SoftwareModuleID + ", DeviceID: " + DeviceID);
        IManageableUpdate update = null;
        IManageableComponent endpoint = null;

        // The service is fetched from the bundle activator's default instance on every call;
        // without it no lookup can run, so the method fails at once.
        IManageableElementService manageableElementService = MgrUpdatesServerBundleActivator.getDefault()
            .getManageableElementService();

        if (manageableElementService == null)
        {
            throw new IPCDistributorException(LegacyDistributionUtils.getResourceString(LD_MESSAGE_STATUS_CACHING_SERVICE_ERROR));
        }

        // get the End Point
        endpoint = IPCDistributorTools.getDevice(IPCDistributorTools.getLongVaule(DeviceID),
                                                 manageableElementService);

        // get the Update
        update = IPCDistributorTools.getSoftwareModule(IPCDistributorTools.getLongVaule(SoftwareModuleID),
                                                       manageableElementService);

        // Both lookups have already run before either result is checked; DeviceID and
        // SoftwareModuleID arrive as strings and are converted through getLongVaule before lookup.
        if (endpoint == null)
        {
            logThis(Level.SEVERE, METHOD, IPCDistributorUtils.getResourceString("EXITING_METHOD") + " " + METHOD
                                          + IPCDistributorUtils.getResourceString("ELEMENT_DONT_EXIST"));

            IPCDistributorException e = new IPCDistributorException(
                                                                    LegacyDistributionUtils
                                                                    .getResourceString(LD_MESSAGE_STATUS_CACHING_SERVICE_ERROR));

            throw e;
        }

        // A null update means the ID did not resolve as an update, so the same ID is retried as a
        // string through the string overload of getSoftwareModule, giving a generic manageable
        // element that the older tuner below handles.
        if (update == null)
        {
            IManageableElement SM = null;
            
         // get the SoftwareModule
            SM = IPCDistributorTools.getSoftwareModule(SoftwareModuleID, manageableElementService);


            // Neither lookup found the module, so there is nothing to tune and the call fails with
            // the not-downloaded message.
            if (SM == null)
            {
                IPCDistributorException e = new IPCDistributorException(
                                                                        LegacyDistributionUtils
                                                                        .getResourceString(LD_MESSAGE_STATUS_UPDATES_NO_DOWNLOADED));

                throw e;
            }

            if (Log.isLoggable(Level.FINE))
            {
                Log.logp(Level.INFO, CLASS, METHOD, "Software Module Manageable Element found");
            }

            // check if BLK already in server
            if (checkBlkExistence(SM)) // BLK is already in dictionary
            {
                logThis(Level.WARNING, METHOD, IPCDistributorUtils.getResourceString("BLK_ALREADY_IN_SERVER"));
                // The stored path is reused as is; checkBlkExistence has already confirmed it
                // exists and is not empty.
                blkFilePath = SM.getProperty("BlkFilePath", LOCALE).getValue();
            }
            else
                // getting new blk
            {
                // Use old SoftwareModule object code 

                if (Log.isLoggable(Level.FINE))
                {
                    logThis(Level.INFO, METHOD, "Update Guid: " + SM.getObjectID() + ", Endpoint GUID: "
                                                + endpoint.getGUID());
                }
                // SoftwareModuleTunerMechanism receives the raw string ID, the element and the
                // endpoint; startEngine returns the path of the BLK file it builds.
                SoftwareModuleTunerMechanism SoftwareModuleTuner = new SoftwareModuleTunerMechanism(SoftwareModuleID,
                                                                                                    SM, endpoint);
                blkFilePath = SoftwareModuleTuner.startEngine();

                // add the BLK pathname to the software module property
                try
                {
                    // Storing the path is what sends the next call for this module into the reuse
                    // branch; if the store fails, the built path is not returned and the caller
                    // gets an exception instead.
                    SM.setProperty(new Property("BlkFilePath", blkFilePath,
                                                1));
                }
                catch (ResourceCollectionException e)
                {
                    logThis(Level.SEVERE, METHOD, IPCDistributorUtils.getResourceString("EXITING_METHOD") + " "
                                                  + METHOD + "can't set the BLK_FILE_PATH property ", e);

                    // The failure and the built path are recorded through FfdcLogger before being
                    // turned into an IPCDistributorException.
                    FfdcLogger.log(e, this, 177, new Object[] { "can't set the BLK_FILE_PATH property", blkFilePath });
                    IPCDistributorException x = new IPCDistributorException(
                                                                            LegacyDistributionUtils
                                                                            .getResourceString(LD_MESSAGE_STATUS_CANT_SAVE_FILE_MISSING));

                    throw x;
                }

            }
        }
        else
            if (checkBlkExistence(update)) // BLK is already in dictionary
            {
                // Update branch: here the path lives on the update's resource instance and is read
                // without a locale, unlike the element branch above.
                logThis(Level.WARNING, METHOD, IPCDistributorUtils.getResourceString("BLK_ALREADY_IN_SERVER"));

                // get the BLK file from the update property
                ResourceInstance softwarePatch = update.getResourceInstance();

                blkFilePath = softwarePatch.getProperty("BlkFilePath").getValue();
            }
            else
                // getting new blk
            {
                if (Log.isLoggable(Level.FINE))
                {
                    logThis(Level.INFO, METHOD, "Update Guid: " + update.getObjectID() + ", Endpoint GUID: "
                                                + endpoint.getGUID());
                }

                // build the BLK file for this update and endpoint
                UpdateTuner updateTuner = new UpdateTuner(update, endpoint);
                // UpdateTuner builds the BLK file for this update and endpoint, and pimpMyUpdate
                // returns its path.
                blkFilePath = updateTuner.pimpMyUpdate();

                try
                {
                    // Unlike the element branch, this property is built with the two-argument
                    // constructor.
                    Property blkProperty = new Property("BlkFilePath", blkFilePath);
                    update.setProperty(blkProperty);

                    if (Log.isLoggable(Level.FINE))
                    {
                        logThis(Level.FINE, METHOD, IPCDistributorUtils.getResourceString("BLK_FILE_ADDED") + ": "
                                                    + blkFilePath);

                    }
                }
                catch (ResourceCollectionException e)
                {
                    // A store failure is logged at WARNING here, yet it still aborts the call with
                    // the same exception the element branch throws.
                    logThis(Level.WARNING, METHOD, IPCDistributorUtils.getResourceString("ID_MESSAGE_ADD_BLK_FILE_ERROR"),
                            e);

                    FfdcLogger.log(e, this, 221, new Object[] { "ID_MESSAGE_ADD_BLK_FILE_ERROR", update.toString(),
                            blkFilePath });

                    IPCDistributorException u = new IPCDistributorException(
                                                                            LegacyDistributionUtils
                                                                            .getResourceString(LD_MESSAGE_STATUS_CANT_SAVE_FILE_MISSING));

                    throw u;
                }
            }

        // Every branch that reaches this point has set blkFilePath, either from a stored property
        // or from a tuner, so the result holds exactly one parameter named blkFilePath.
        results = new OutputParameter[1];
        results[0] = new OutputParameter("blkFilePath", blkFilePath, false);

        if (Log.isLoggable(Level.FINE))
        {
            logThis(Level.FINE, METHOD, IPCDistributorUtils.getResourceString("EXITING_METHOD") + " " + METHOD);
        }

        return results;
    }

    /**
     * Not yet implemented
     */
    @Override
    public OutputParameter[] install(String softwareModuleID, String softwareInstallationMechanismID, String deviceID,
                                     String softwareResourceTemplateID, String IgnoreFunctionalValidation)
    {
        final String METHOD = "install";

        return null;

    }

    /**
     * Not yet implemented
     */
    public OutputParameter[] multipleInstall(String softwareModuleID, String softwareInstallationMechanismID,
                                             String[] deviceID, String softwareResourceTemplateID,
                                             String IgnoreFunctionalValidation)
    {
        final String METHOD = "multipleInstall";

        return null;

    }

    /**
     * Not yet implemented
     */
    public OutputParameter[] uninstall(String softwareModuleID, String softwareInstallationMechanismID)
    {
        final String METHOD = "uninstall";

        return null;

    }

    /**
     * Writes one record with CLASS as the source class and the given method name, so
     * java.util.logging does not infer the caller.
     */
    private void logThis(Level level, String METHOD, String message)
    {
        Log.logp(level, CLASS, METHOD, message);
    }

    /**
     * Same as the overload above, but attaches the exception as the record's thrown value.
     */
    private void logThis(Level level, String METHOD, String message, Exception e)
    {
        Log.logp(level, CLASS, METHOD, message, e);
    }

    /**
     * Checks whether a BLK file path is already stored for the update
     * 
     * @param update
     * @return true if the BLK file already exist. False otherwise
     */
    public static boolean checkBlkExistence(IManageableUpdate update)
    {
        final String METHOD = "checkBlkExistence";
        if (Log.isLoggable(Level.FINE))
        {
            Log.entering(CLASS, METHOD, update);
        }

        // The result is true exactly when getBlkProperty finds a non-empty path; an absent
        // property and an empty value both give false.
        if (getBlkProperty(update) == null)
        {
            return false;
        }

        if (Log.isLoggable(Level.FINE))
        {
            Log.exiting(CLASS, METHOD, true);
        }

        return true;

    }

    /**
     * Checks whether a BLK file path is already stored for the software module
     * 
     * @param SM
     * @return true if the BLK file already exist. False otherwise
     */
    public static boolean checkBlkExistence(IManageableElement SM)
    {
        final String METHOD = "checkBlkExistence";
        if (Log.isLoggable(Level.FINE))
        {
            Log.entering(CLASS, METHOD, SM);
        }

        // Same rule for a plain element, using the locale-aware read in the element overload of
        // getBlkProperty.
        if (getBlkProperty(SM) == null)
        {
            return false;
        }

        if (Log.isLoggable(Level.FINE))
        {
            Log.exiting(CLASS, METHOD, true);
        }

        return true;

    }
    
    /**
     * Returns the BlkFilePath value or null. Existence is checked first through
     * RCSandDCMUtils.hasProperty, so getProperty is called only when the property is present.
     */
    public static String getBlkProperty(IManageableElement SM)
    {
        final String METHOD = "checkBlkExistence";
        if (Log.isLoggable(Level.FINE))
        {
            Log.entering(CLASS, METHOD, SM);
        }
        
        String blkfilepath ="";

        if (RCSandDCMUtils.hasProperty(SM, "BlkFilePath",LOCALE))
        {
            blkfilepath = SM.getProperty("BlkFilePath", LOCALE).getValue();
            // Comparing with equalsIgnoreCase against the empty string matches only a zero-length
            // value, so a value of a single space is still returned as a path.
            if(blkfilepath.equalsIgnoreCase(""))
            {
                return null;

            }
            else return blkfilepath;
        }
        else
        {
            if (Log.isLoggable(Level.FINE))
            {
                Log.exiting(CLASS, METHOD, null);
            }
            return null;
        }
    }
    

    /**
     * Update counterpart of the method above: it reads BlkFilePath from the update's resource
     * instance, with no locale, and treats an empty value as absent in the same way.
     */
    public static String getBlkProperty(IManageableUpdate update)
    {
        final String METHOD = "checkBlkExistence";
        if (Log.isLoggable(Level.FINE))
        {
            Log.entering(CLASS, METHOD, update);
        }

        // get the BLK file from the update property
        ResourceInstance softwarePatch = update.getResourceInstance();
        String blkfilepath ="";

        if (RCSandDCMUtils.hasProperty(softwarePatch, "BlkFilePath"))
        {
            blkfilepath = softwarePatch.getProperty("BlkFilePath").getValue();
            if(blkfilepath.equalsIgnoreCase(""))
            {
                return null;

            }
            else return blkfilepath;
        }
        else
        {
            if (Log.isLoggable(Level.FINE))
            {
                Log.exiting(CLASS, METHOD, null);
            }
            return null;
        }
    }
    
}
