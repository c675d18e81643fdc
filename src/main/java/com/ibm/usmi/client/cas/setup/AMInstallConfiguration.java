package com.ibm.usmi.client.cas.setup;

import com.ibm.lwi.security.crypto.PasswordUtil;
import com.ibm.lwi.security.crypto.exceptions.InvalidPasswordDecodingException;
import com.ibm.lwi.security.crypto.exceptions.InvalidPasswordEncodingException;
import com.ibm.lwi.security.crypto.exceptions.UnsupportedCryptoAlgorithmException;
import com.ibm.sysmgmt.utils.Copyright;

import java.io.File;
import java.io.IOException;
import java.util.Properties;

/**
 * <p>
 * Represents the configuration values from an Agent Manager installation that are needed for CAS installation.
 * Instances of this class provide methods for saving and loading these configuration values from an external file.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class AMInstallConfiguration
{
    /**
     * Default name for the Agent Manager configuration file.
     */
    public static final String DEFAULT_CONFIG_FILE = "agentmanagerconfig.properties";

    /**
     * Property key for the AM hostname.
     */
    private static final String PROP_AM_HOST = "IPAddress";

    /**
     * Property key for the AM port.
     */
    private static final String PROP_AM_PORT = "PortNumber";

    /**
     * Property key for the RM user's id.
     */
    private static final String PROP_RM_USER = "AgentManagerUserID";

    /**
     * Property key for the RM user's password.
     */
    private static final String PROP_RM_PASS = "AgentManagerPassword";

    /**
     * Property key for the manager registration password.
     */
    private static final String PROP_REG_PASS = "ManagerRegistrationPassword";

    /**
     * Default AM hostname: {@value}.
     */
    private static final String DEFAULT_AM_HOST = "127.0.0.1";

    /**
     * Default AM port: {@value}.
     */
    private static final int DEFAULT_AM_PORT = 9513;

    /**
     * Default RM username: {@value}.
     */
    private static final String DEFAULT_RM_USER = "manager";

    /**
     * Default RM user password: {@value}.
     */
    private static final String DEFAULT_RM_PASS = "password";

    /**
     * Default registration password: {@value}.
     */
    private static final String DEFAULT_REG_PASS = "usmi";

    /**
     * Agent Manager host name.
     */
    private String amHost;

    /**
     * Port number Agent Manager is using.
     */
    private int amPort = DEFAULT_AM_PORT;

    /**
     * Resource Manager username.
     */
    private String rmUser;

    /**
     * Resource manager password.
     */
    private String rmPass;

    /**
     * Manager registration password.
     */
    private String regPass;

    /**
     * True if the AM being used is the embedded one.
     */
    private boolean embeddedAM = true;

    /**
     * Default constructor.
     */
    public AMInstallConfiguration()
    {
        // Starts from the same defaults that loadConfiguration falls back to, so a fresh instance
        // saved unchanged writes every key.
        amHost = DEFAULT_AM_HOST;
        amPort = DEFAULT_AM_PORT;
        rmUser = DEFAULT_RM_USER;
        rmPass = DEFAULT_RM_PASS;
        regPass = DEFAULT_REG_PASS;
        embeddedAM = true;
    }

    /**
     * Loads property values from an Agent Manager configuration file.
     * 
     * @param amConfigFile
     *            the configuration file to load
     * @throws IOException
     *             if a problem occurs
     */
    public void loadConfiguration(final File amConfigFile) throws IOException
    {
        final Properties props = CasSetupUtils.loadProperties(amConfigFile);

        amHost = props.getProperty(PROP_AM_HOST, DEFAULT_AM_HOST);
        embeddedAM = DEFAULT_AM_HOST.equals(amHost);

        try
        {
            // A missing key parses the default text. A value such as "95x3" throws
            // NumberFormatException, and the catch then falls back to 9513. The range is not
            // checked, so "70000" is kept.
            amPort = Integer.parseInt(props.getProperty(PROP_AM_PORT, Integer.toString(DEFAULT_AM_PORT)));
        }
        catch (final Exception e)
        {
            amPort = DEFAULT_AM_PORT;
        }
        rmUser = props.getProperty(PROP_RM_USER, DEFAULT_RM_USER);

        // Both passwords are decoded in one try, RM first. A stored value that cannot be decoded
        // ends the load with an IOException, so the caller does not go on with the passwords
        // these fields held before.
        try
        {
            rmPass = PasswordUtil.decode(props.getProperty(PROP_RM_PASS));
            regPass = PasswordUtil.decode(props.getProperty(PROP_REG_PASS));
        }
        catch (final InvalidPasswordDecodingException ipde)
        {
            throw new IOException("Stored password could not be decoded from " + amConfigFile, ipde);
        }
        catch (final UnsupportedCryptoAlgorithmException ucae)
        {
            throw new IOException("Stored password could not be decoded from " + amConfigFile, ucae);
        }
    }

    /**
     * Loads property values from the default configuration file that is in ${twg.directory.proddata}.
     * 
     * @throws IOException
     *             if a problem occurs
     */
    public void loadDefaultConfiguration() throws IOException
    {
        // If twg.directory.proddata is unset, the parent is null and the file name is resolved
        // against the working directory.
        final File file = new File(System.getProperty("twg.directory.proddata"), DEFAULT_CONFIG_FILE);

        loadConfiguration(file);
    }

    /**
     * Saves these configuration property values to the specified file.
     * 
     * @param amConfigFile
     *            the configuration file to save to
     * @throws IOException
     *             if a problem occurs
     */
    public void saveConfiguration(final File amConfigFile) throws IOException
    {
        // The file is built from scratch and then overwritten as a whole. Keys whose value is
        // null, and any other keys the file held before, are not written.
        final Properties props = new Properties();

        if (amHost != null)
        {
            props.setProperty(PROP_AM_HOST, amHost);
        }
        // The port is always written, with no range check.
        props.setProperty(PROP_AM_PORT, Integer.toString(amPort));

        if (rmUser != null)
        {
            props.setProperty(PROP_RM_USER, rmUser);
        }

        try
        {
            // Each password is encoded in its own try, so a failure on one still lets the other
            // and the rest of the file be saved. A failed or null encoding leaves that key out of
            // the file.
            final String encryptedRmPass = PasswordUtil.encode(rmPass);

            if (encryptedRmPass != null)
            {
                props.setProperty(PROP_RM_PASS, encryptedRmPass);
            }
        }
        catch (final UnsupportedCryptoAlgorithmException ucae)
        {
            ucae.printStackTrace();
        }
        catch (final InvalidPasswordEncodingException e)
        {
            e.printStackTrace();
        }

        try
        {
            final String encryptedRegPass = PasswordUtil.encode(regPass);

            if (encryptedRegPass != null)
            {
                props.setProperty(PROP_REG_PASS, encryptedRegPass);
            }
        }
        catch (final UnsupportedCryptoAlgorithmException ucae)
        {
            ucae.printStackTrace();
        }
        catch (final InvalidPasswordEncodingException e)
        {
            e.printStackTrace();
        }

        CasSetupUtils.saveProperties(props, amConfigFile);
    }

    /**
     * Saves these configuration values to the default AM configuration file in ${twg.directory.proddata}.
     * 
     * @throws IOException
     *             if a problem occurs
     */
    public void saveDefaultConfiguration() throws IOException
    {
        // Uses the same directory property as loadDefaultConfiguration, so the default save and
        // load address the same file.
        final File file = new File(System.getProperty("twg.directory.proddata"), DEFAULT_CONFIG_FILE);

        saveConfiguration(file);
    }

    /**
     * @return the AM host name
     */
    public String getAmHost()
    {
        return amHost;
    }

    /**
     * @param amHost
     *            the AM host name
     */
    public void setAmHost(final String amHost)
    {
        this.amHost = amHost;
    }

    /**
     * @return the AM port number
     */
    public int getAmPort()
    {
        return amPort;
    }

    /**
     * @param amPort
     *            the AM port number
     */
    public void setAmPort(final int amPort)
    {
        this.amPort = amPort;
    }

    /**
     * @return the RM user's user ID
     */
    public String getRmUser()
    {
        return rmUser;
    }

    /**
     * @param rmUser
     *            the RM user's user ID
     */
    public void setRmUser(final String rmUser)
    {
        this.rmUser = rmUser;
    }

    /**
     * @return the RM user's password
     */
    public String getRmPass()
    {
        return rmPass;
    }

    /**
     * @param rmPass
     *            the RM user's password
     */
    public void setRmPass(final String rmPass)
    {
        this.rmPass = rmPass;
    }

    /**
     * @return the registration password
     */
    public String getRegPass()
    {
        return regPass;
    }

    /**
     * @param regPass
     *            the registration password
     */
    public void setRegPass(final String regPass)
    {
        this.regPass = regPass;
    }

    /**
     * @return true if the Embedded AM installation is assumed
     */
    public boolean isEmbeddedAM()
    {
        return embeddedAM;
    }

    /**
     * @param embedded
     *            if true the Embedded AM installation is assumed
     */
    public void setEmbeddedAM(final boolean embedded)
    {
        // This flag is independent of amHost until the next load, which recomputes it from the
        // host.
        embeddedAM = embedded;
    }

    @Override
    public String toString()
    {
        // Both passwords are kept out of this text; keep them out if fields are added.
        return this.getClass().getSimpleName() + '[' + amHost + ',' + amPort + ',' + rmUser + ",embedded="
                + embeddedAM + ']';
    }
}
