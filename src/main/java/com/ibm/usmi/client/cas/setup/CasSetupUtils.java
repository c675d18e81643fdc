package com.ibm.usmi.client.cas.setup;

import com.ibm.pvcws.util.wsdl.WSDLProxyFactory;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.tivoli.cas.manager.services.ServiceCatalogue;
import com.ibm.tivoli.cas.manager.services.ServiceCatalogueRequest;
import com.syrerio.twg.engine.slp.Attribute;
import com.syrerio.twg.engine.slp.Service;
import com.syrerio.twg.engine.slp.UserAgent;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.URI;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Helper methods in order to:
 * <ul>
 * <li>Load and save property files.
 * <li>Execute a process and return the process result.
 * <li>Sleep for a specified duration.
 * <li>Query the Agent Manager instance ID and the managed state of an Agent.
 * </ul>
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class CasSetupUtils
{
    private static final String CLASS_NAME = CasSetupUtils.class.getName();
    /**
     * Uses the same logger name as ProcessStreamReader, so one logging configuration covers both.
     */
    static Logger logger = Logger.getLogger("com.ibm.usmi.client.cas.setup");

    /**
     * Loads Java properties from the specified file.
     * 
     * @param file
     *            the file to read and load (not null)
     * @return the loaded properties
     * @throws IOException
     *             in case of problems reading the file
     */
    public static Properties loadProperties(final File file) throws IOException
    {
        final Properties props = new Properties();

        loadAndSetProperties(file, props);

        return props;
    }

    /**
     * Reads the specified file and loads the contained properties into the given <code>Properties</code> object.
     * 
     * @param file
     *            the file to read and load (not null)
     * @param props
     *            the <code>Properties</code> instance to load the properties into
     * @throws IOException
     *             in case of problems reading the file
     */
    public static void loadAndSetProperties(final File file, final Properties props) throws IOException
    {
        BufferedInputStream bis = null;

        try
        {
            // The stream is opened inside the try. If opening fails, bis stays null and the close
            // below does nothing. Properties.load reads the bytes as ISO 8859-1.
            bis = new BufferedInputStream(new FileInputStream(file));
            props.load(bis);
        }
        finally
        {
            close(bis);
        }
    }

    /**
     * Saves the given Java properties to the specified file.
     * 
     * @param props
     *            the properties to save (not null)
     * @param file
     *            the file to write to (not null)
     * @throws IOException
     *             in case of problems writing the file
     */
    public static void saveProperties(final Properties props, final File file) throws IOException
    {
        FileOutputStream fos = null;

        try
        {
            // FileOutputStream truncates an existing file. With a null comment, store writes only
            // its date line and the entries.
            fos = new FileOutputStream(file);
            props.store(fos, null);
        }
        finally
        {
            close(fos);
        }
    }

    /**
     * Safely closes the specified <code>Closeable</code> instance.
     * Closing <code>null</code> or if a problem occurs is a no-op.
     * 
     * @param closeable
     *            the <code>Closeable</code> instance to close or <code>null</code>
     */
    public static void close(final Closeable closeable)
    {
        // Catches every Exception, not only IOException, so any failure while closing is
        // swallowed.
        if (closeable != null)
        {
            try
            {
                closeable.close();
            }
            // The close call could throw IOException.
            catch (final Exception e)
            {
                // Intentionally ignored best-effort close().
            }
        }
    }

    /**
     * Sleeps the current thread for the specified duration.
     * 
     * @param millis
     *            the number of milliseconds to sleep
     */
    public static void sleep(final long millis)
    {
        try
        {
            Thread.sleep(millis);
        }
        catch (final InterruptedException ie)
        {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Executes the process specified by the <code>ProcessBuilder</code> and returns the captured process result.
     * 
     * @param pb
     *            the <code>ProcessBuilder</code> initialized with command, arguments, and environment
     * @return the process result which contains the exit code and the captured stdout and stderr output streams
     */
    public static ProcessResult executeProcess(final ProcessBuilder pb)
    {
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASS_NAME, "executeProcess", pb.command().get(0));
        }

        ProcessResult result = null;
        // rc stays -1 until waitFor returns. The finally block uses that -1 to tell whether the
        // process may still be running.
        int rc = -1;
        Process process = null;

        try
        {
            // Start the process.
            process = pb.start();

            // Both readers start before waitFor. A child that fills an undrained pipe would block,
            // and waitFor would then never return.
            final ByteArrayOutputStream stdoutBytes = new ByteArrayOutputStream();
            final ProcessStreamReader stdout = new ProcessStreamReader(process.getInputStream(), stdoutBytes);
            stdout.start();

            ProcessStreamReader stderr = null;
            final ByteArrayOutputStream stderrBytes = new ByteArrayOutputStream();

            // When the error stream is redirected, stderr is merged into stdout. In that case no
            // second reader runs and the stderr text in the result is empty.
            if (!pb.redirectErrorStream())
            {
                stderr = new ProcessStreamReader(process.getErrorStream(), stderrBytes);
                stderr.start();
            }

            // Wait for the process to exit then for the stdout and stderr streams to be processed before returning.
            for (;;)
            {
                try
                {
                    // Interrupts are swallowed and the wait repeats, so this returns only once the
                    // process has exited.
                    rc = process.waitFor();
                    break;
                }
                catch (final InterruptedException ie)
                {
                    // Keep waiting.
                }
            }

            // A process can exit before its pipes are fully read. Joining the readers makes sure
            // all output is in the byte buffers before they are converted.
            for (;;)
            {
                try
                {
                    stdout.join();
                    break;
                }
                catch (final InterruptedException ie)
                {
                    // Keep waiting.
                }
            }

            if (stderr != null)
            {
                for (;;)
                {
                    try
                    {
                        stderr.join();
                        break;
                    }
                    catch (final InterruptedException ie)
                    {
                        // Keep waiting.
                    }
                }
            }

            // Output is decoded as UTF-8 whatever encoding the child used.
            result = new ProcessResult(rc, stdoutBytes.toString("UTF-8"), stderrBytes.toString("UTF-8"));
        }
        catch (final Exception e)
        {
            logger.log(Level.WARNING, "exception:", e);
            // Any failure gives rc -1 with null stdout and stderr, so callers must allow for null
            // text.
            result = new ProcessResult(-1, null, null);
        }
        finally
        {
            // Destroys the process only when waitFor never returned, for example when an exception
            // came after start.
            if ((process != null) && (rc == -1))
            {
                try
                {
                    process.destroy();
                }
                catch (final Exception e)
                {
                    logger.log(Level.WARNING, "exception:", e);
                }
            }
        }

        if (logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASS_NAME, "executeProcess", result);
        }

        return result;
    }

    /**
     * Gets a unique identifier for the Agent Manager.
     * 
     * @param hostname
     *            the name of the host where the Agent Manager is located
     * @param port
     *            the port number the Agent Manager is listening on
     * @return the instance identifier of the Agent Manager or null if there was a problem getting it
     */
    public static String getAgentManagerInstanceId(final String hostname, final int port)
    {
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASS_NAME, "getAgentManagerInstanceId", new Object[] { hostname,
                    Integer.toString(port) });
        }

        String instID = null;
        InputStream wsdl = null;

        try
        {
            // The multi-argument URI constructor quotes illegal characters in the host and path.
            // The endpoint is the host, the port and this fixed path.
            final URI uri = new URI("http", null, hostname, port, "/AgentMgr/ServiceCatalogueRequest", null, null);
            final Properties props = new Properties();

            props.setProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY, uri.toString());
            props.setProperty("response_timeout", Integer.toString(60000));

            // Loaded from the classpath root. If it is missing, a warning is logged and null is
            // returned.
            wsdl = CasSetupUtils.class.getResourceAsStream("/wsdl/ServiceCatalogueRequest.wsdl");

            if (wsdl == null)
            {
                logger.log(Level.WARNING, "ServiceCatalogueRequest.wsdl not found!");
            }
            else
            {
                final ServiceCatalogueRequest request = (ServiceCatalogueRequest) WSDLProxyFactory.getProxy(
                        ServiceCatalogueRequest.class, wsdl, props);
                final ServiceCatalogue catalogue = request.getServiceCatalogue();
                // The ID is returned upper-cased. If the catalogue gives a null ID, the exception
                // is caught below and null is returned.
                instID = catalogue.getInstanceID().toUpperCase();
            }
        }
        catch (final Exception e)
        {
            logger.log(Level.WARNING, "exception:", e);
        }
        finally
        {
            close(wsdl);
        }

        if (logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASS_NAME, "getAgentManagerInstanceId", instID);
        }

        return instID;
    }

    /**
     * Determines if the Agent is managed by a Resource Manager or not.
     * 
     * @param ua
     *            the <code>UserAgent</code> instance that can be used to determine status
     * @param hostname
     *            the Agent hostname
     * @return true if the Agent is managed, otherwise false.
     */
    public static boolean isUsmiAgentManaged(final UserAgent ua, final String hostname)
    {
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASS_NAME, "isUsmiAgentManaged", new Object[] { ua, hostname });
        }

        boolean managed = false;

        try
        {
            // Locate the usma service on the given host. Use the InetAddress version, so we
            // don't have to break out the service object, hostname, and port.
            final InetAddress addr = InetAddress.getByName(hostname);
            final BlockingServicesListener listener = new BlockingServicesListener();
            // There is no timeout at this level: getServices below blocks until the user agent
            // calls the listener back.
            ua.locateServices(addr, "service:management-software.IBM:usma", null, listener);

            final List<Service> services = listener.getServices();

            // If we found a service, deal with it, otherwise we will return false.
            if (services.size() > 0)
            {
                // Only the first service found is used.
                final Service service = services.get(0);

                if (logger.isLoggable(Level.FINE))
                {
                    logger.log(Level.FINER, String.format("URL: %s, Lifetime: %d, Attributes: %s\n", service.getUrl(),
                            service.getLifetime(), service.getAttributes()));
                }

                // Loop through the attributes looking for manager.
                List<Attribute> attrs = service.getAttributes();
                boolean foundManagerAttr = false;

                for (final Attribute attr : attrs)
                {
                    if (logger.isLoggable(Level.FINE))
                    {
                        logger.log(Level.FINER, String.format("Tag: %s, Value: %s\n", attr.getTag(), attr.getValue()));
                    }
                    // Any value other than "unmanaged" counts as managed, including an empty one.
                    // If several manager attributes appear, the last one wins.
                    if ("manager".equals(attr.getTag()))
                    {
                        foundManagerAttr = true;
                        managed = !"unmanaged".equals(attr.getValue());
                    }
                }

                // The attributes of the service may not contain the custom attributes, so
                // if no manager attribute was found, query the attributes for the service URL
                // directly. This lookup is more expensive, so it is only done when needed.
                if (!foundManagerAttr)
                {
                    // The URL of the service identifies it for the attribute lookup.
                    final String url = service.getUrl();

                    // Create the listener and locate the attributes.
                    final BlockingAttributesListener attrListener = new BlockingAttributesListener();
                    // Blocks in getAttrs until the callback arrives. If this lookup also has no
                    // manager attribute, managed stays false.
                    ua.locateAttributes(addr, url, null, attrListener);

                    // Ask for the list of attributes and loop through them to
                    // determine what the manager attribute value is.
                    attrs = attrListener.getAttrs();

                    for (final Attribute attr : attrs)
                    {
                        if (logger.isLoggable(Level.FINE))
                        {
                            logger.log(Level.FINER, String.format("Tag: %s, Value: %s\n", attr.getTag(), attr.getValue()));
                        }
                        if ("manager".equals(attr.getTag()))
                        {
                            managed = !"unmanaged".equals(attr.getValue());
                        }
                    }
                }
            }
        }
        catch (final Exception e)
        {
            // Any failure, such as an unknown host from getByName, returns false, the same as an
            // unmanaged agent.
            logger.log(Level.WARNING, "exception:", e);
        }

        if (logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASS_NAME, "isUsmiAgentManaged", managed);
        }

        return managed;
    }
}
