package com.ibm.usmi.services.updates.util;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.common.UpdateServiceException;

import java.io.File;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This Singleton class manages the data of the
 * update properties file.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public final class UpdatePropData
    implements IUpdatePropData
{

    private static final String CLASS = UpdatePropData.class.getName();
    private static final Object SLOCK = new Object();
    private static IUpdatePropData m_instance = null;
    private static final Logger m_logger =
        Logger.getLogger(UpdatePropData.class.getPackage().getName());

    private static final String UPDATE_PROPERTIES = "update.properties";
    private static final String FS = File.separator;
    private static File m_propFile = null;
    private static File m_updateDefaultPropFile = null;
    private static Properties m_properties = null;

    public static final String PROPID_INSTALL_NUMBER_OF_THREADS      = "installNumOfThreads";
    public static final String PROPID_INSTALL_TASK_TIMEOUT           = "installTaskTimeOut";
    public static final String PROPID_SKIP_COMP_AFTER_INV            = "skipCompAfterInv";

    private final ILocalUtilities m_localUtils = new LocalUtils();

    
    /**
     * Use {@link #getInstance()} to obtain the singleton.
     */
    private UpdatePropData()
    {
    }

    /**
     * Returns the singleton instance.
     * @return The instance of this class.
     * @throws UpdateServiceException
     */
    public static IUpdatePropData getInstance()
        throws UpdateServiceException
    {
        // The same lock guards init() and every accessor. Java monitors are reentrant, so init()
        // taking SLOCK again here does not deadlock.
        synchronized (SLOCK)
        {
            if (m_instance == null)
            {
                // The instance is published only after init() returns. If init() throws,
                // m_instance stays null and the next call tries again.
                IUpdatePropData instance = new UpdatePropData();
                instance.init();
                m_instance = instance;
            }
            return m_instance;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void init()
        throws UpdateServiceException
    {
        final String METHOD = "init";

        synchronized (SLOCK)
        {
            // These files and properties are static, so all callers share the state that init()
            // sets up.
            m_propFile = getUpdatePropFile();
            if (m_logger.isLoggable(Level.FINE))
            {
                m_logger.logp(Level.FINE, CLASS, METHOD, "propFile_UpdatePropertes= {0}",
                        new String[] {m_propFile.toString()});
            }

            m_updateDefaultPropFile = getDefaultUpdatePropFile();

            // On first use the shipped default file is copied into the state location. An existing
            // file is never overwritten here, so values already saved there survive a restart.
            if (!m_propFile.exists())
            {
                if (m_logger.isLoggable(Level.FINE))
                {
                    m_logger.logp(Level.FINE, CLASS, METHOD, UpdateServicesConstants.SERVER_NEWLINE + "updateDefaultPropFile = " + m_updateDefaultPropFile + UpdateServicesConstants.SERVER_NEWLINE +
                                                             "updatePropFile = " + m_propFile);
                    m_logger.logp(Level.FINE, CLASS, METHOD, "Creating updatePropFile from defualt...");
                }
                File updateServicesDataDir = getUpdatePluginUserDataDir();
                // The state location directory may not exist yet, so it is created before the
                // copy.
                FileUtil.ensureFolderExists(updateServicesDataDir);
                FileUtil.copyFile(m_updateDefaultPropFile, m_propFile, true);
            }
            // If loading returns null, an empty Properties is used so the getters never hit a null
            // map.
            m_properties = FileUtil.loadProperties(m_propFile);
            if (m_properties == null)
            {
                /* SHOULD NEVER HAPPEN */
                m_properties = new Properties();
            }
        }
    }

    /**
     * Sets a property value.
     * @param propertyKey The property name.
     * @param propertyVal The property value.
     * @param refreshFile True to write the properties to the property file.
     * @throws UpdateServiceException
     */
    @Override
    public void setPropertyValue(String propertyKey, String propertyVal, boolean refreshFile)
        throws UpdateServiceException
    {

        synchronized (SLOCK)
        {
            m_properties.setProperty(propertyKey, propertyVal);
            // With refreshFile false the change lives only in memory, and the next reload from the
            // file discards it.
            if (refreshFile)
            {
                RefreshFileFromProperties();
            }
        }

    }

    /**
     * gets a property value.
     * @param propertyKey The property name.
     * @param refreshFromFile True to reload the property file into the properties.
     * @throws UpdateServiceException
     */
    @Override
    public String getPropertyValue(String propertyKey, boolean refreshFromFile)
        throws UpdateServiceException
    {
        synchronized (SLOCK)
        {
            if (refreshFromFile)
            {
                RefreshPropertyListFromFile();
            }

            // A value of only whitespace trims to "", not null, so this method can return "" for a
            // blank entry.
            String propVal = m_properties.getProperty(propertyKey);
            if (propVal != null)
            {
                propVal = propVal.trim();
            }

            if (m_logger.isLoggable(Level.FINER))
            {
                m_logger.logp(Level.FINER, CLASS, "getPropertyValue(String, boolean)",
                        "propertyKey: '" + propertyKey + "'. " +
                        "propVal: '" + propVal + "'. ");
            }

            return propVal;
        }
    }

    /**
     * @param propertyKey The property name.
     * @param defaultVal Value returned when the property is missing or blank.
     * @param refreshFromFile True to reload the property file into the properties.
     * @return The property value or the default value.
     * @throws UpdateServiceException
     */
    @Override
    public String getPropertyValue(String propertyKey,
                                   String defaultVal, boolean refreshFromFile)
        throws UpdateServiceException
    {

        synchronized (SLOCK)
        {
            // SLOCK is already held here, and the nested call takes it again reentrantly.
            String propVal = getPropertyValue(propertyKey, refreshFromFile);

            // Missing and blank values both yield the default. For example, "  " returns
            // defaultVal.
            if ((propVal == null) || (propVal.trim().equalsIgnoreCase("")))
            {
                propVal = defaultVal;
            }
            return propVal;
        }

    }

    /**
     * @param propertyKey The property name.
     * @param defaultValue Value returned when the property is not a boolean or cannot be read.
     * @param refreshFromFile True to reload the property file into the properties.
     * @return The boolean property value or the default value.
     */
    @Override
    public boolean getBooleanPropertyValue(String propertyKey,
                                           boolean defaultValue, boolean refreshFromFile)
    {
        final String METHOD = "getBooleanPropertyValue";

        boolean value;
        try
        {
            // The default is passed as "true" or "false", so a missing or blank value becomes that
            // string and the result is never null.
            String strValue = getPropertyValue(
                    propertyKey,
                    Boolean.toString(defaultValue),
                    refreshFromFile)
                .toLowerCase();

            // Only "true" or "false" in any case is accepted. A value such as "yes" or "1" falls
            // back to defaultValue rather than silently becoming false through Boolean.valueOf.
            if (strValue.equalsIgnoreCase(Boolean.FALSE.toString())
                || strValue.equalsIgnoreCase(Boolean.TRUE.toString()))
            {
                value = Boolean.valueOf(strValue);
            }
            else
            {
                value = defaultValue;
                if (m_logger.isLoggable(Level.WARNING))
                {
                    String msg =
                        "Property is not a boolean. " +
                            "propertyKey = '" + propertyKey + "' " +
                            "defaultValue = '" + defaultValue + "'.";
                    m_logger.logp(Level.WARNING, CLASS, METHOD, msg);
                }
            }
        }
        catch (UpdateServiceException e)
        {
            value = defaultValue;
            if (m_logger.isLoggable(Level.WARNING))
            {
                String msg =
                    "Got UpdateServiceException while reading property. " +
                        "propertyKey = '" + propertyKey + "' " +
                        "defaultValue = '" + defaultValue + "' " +
                        "UpdateServiceException: ";
                m_logger.logp(Level.WARNING,
                        CLASS, METHOD, msg + e.getMessage(), e);
            }
        }

        return value;
    }

    /**
     * reloads the property file
     * @throws UpdateServiceException
     */
    @Override
    public void RefreshPropertyListFromFile()
        throws UpdateServiceException
    {
        synchronized (SLOCK)
        {
            // This replaces the whole map, so edits made with refreshFile false are lost.
            m_properties = FileUtil.loadProperties(m_propFile);
        }
    }

    /**
     * writes the properties to the property file
     * @throws UpdateServiceException
     */

    @Override
    public void RefreshFileFromProperties()
        throws UpdateServiceException
    {
        synchronized (SLOCK)
        {
            // The whole in-memory map is written out, with no header comment.
            FileUtil.saveProperties(m_properties, null, m_propFile);
        }
    }

    /**
     * Get plugin services property file: update.properties from user data directory.
     * Note directory may not exist.
     *
     * @return plugin services property file: update.properties from user data directory.
     */
    @Override
    public File getUpdatePropFile()
    {
        // This file is in the bundle state location, the same directory that
        // getUpdatePluginUserDataDir() returns.
        return new File(MgrUpdatesServerBundleActivator.getDefault().getStateLocation() +
                        FS + UPDATE_PROPERTIES);
    }

    /**
     * Get plugin default services property file: update.properties.
     *
     * @return plugin default services property file: update.properties.
     * @throws UpdateServiceException
     */
    @Override
    public File getDefaultUpdatePropFile()
        throws UpdateServiceException
    {
        // This is the read-only default shipped in the plugin directory. init() and
        // restoreDefaults() copy it over the state-location file.
        return new File(getUpdatePluginDir() + FS + UPDATE_PROPERTIES);
    }

    /**
     * Get plugin update server directory.
     *
     * @return plugin update server directory.
     * @throws UpdateServiceException
     */
    @Override
    public File getUpdatePluginDir()
        throws UpdateServiceException
    {
        final String METHOD = "getUpdatePluginDir";

        File updatePluginDir =
            m_localUtils.getPluginPath(MgrUpdatesServerBundleActivator.getDefault());

        if (m_logger.isLoggable(Level.FINE))
        {
            m_logger.logp(Level.FINE, CLASS,
                          METHOD, "UpdatePluginDir: " + updatePluginDir);
        }

        return updatePluginDir;
    }

    /**
     * Get plugin update server user data directory.
     *
     * @return plugin update server user data directory.
     * @throws UpdateServiceException
     */
    @Override
    public File getUpdatePluginUserDataDir()
        throws UpdateServiceException
    {
        final String METHOD = "getUpdatePluginUserDataDir";

        File updatePluginUserDataDir =
            new File(String.valueOf(MgrUpdatesServerBundleActivator.getDefault().getStateLocation()));

        if (m_logger.isLoggable(Level.FINE))
        {
            m_logger.logp(Level.FINE, CLASS, METHOD,
                          "updatePluginUserDataDir: " + updatePluginUserDataDir);
        }

        return updatePluginUserDataDir;
    }

    @Override
    public Properties getProperties()
    {
        synchronized (SLOCK)
        {
            // Callers get a copy, so changes they make do not reach the shared map or the file.
            return (Properties) m_properties.clone();
        }
    }

    /**
     * Restores the defaults.
     *
     * @throws UpdateServiceException
     */
    @Override
    public void restoreDefaults()
        throws UpdateServiceException
    {
        synchronized (SLOCK)
        {
            // This overwrites the state-location file with the defaults, discarding saved values, and
            // then reloads the map from it.
            FileUtil.copyFile(m_updateDefaultPropFile, m_propFile, true);

            m_properties = FileUtil.loadProperties(m_propFile);
            if (m_properties == null)
            {
                /* SHOULD NEVER HAPPEN */
                m_properties = new Properties();
            }
        }
    }
}
