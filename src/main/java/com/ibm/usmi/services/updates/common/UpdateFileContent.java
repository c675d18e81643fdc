/*
 * Holds the file content of one update: its update GUID, path, purpose and size, plus metadata
 * that can be set later (acquired date, checksum and type, signature, locale, encoding, URL).
 * Location lookups go to one static RCS utilities instance, and isDownloaded asks it for the
 * locations known at the management server. getManageableUpdate finds the owning update from the
 * GUID alone, first through the manageable element service and then through the caching service
 * and an update factory. Subclasses supply only the realizable resource id.
 */
package com.ibm.usmi.services.updates.common;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.ibm.usmi.services.updates.util.IRcsUtilities;
import com.ibm.usmi.services.updates.util.RcsUtils;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Path;

@Copyright("\n" +
           "\n" +
           "Licensed Materials - Property of Example Vendor\n" +
           "\n" +
           "(C) Copyright Example Vendor 2006, 2011 All Rights Reserved.\n" +
           "\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "Example Vendor\n" +
           "\n" +
           "\n")
public abstract class UpdateFileContent implements IUpdateFileContent
{
    static final String CLASS = UpdateFileContent.class.getName();

    /**
     * Static, so every instance shares it, and the endpoint utilities below are built on this same
     * instance.
     */
    private static final IRcsUtilities m_rcsUtils = new RcsUtils();
    private static final IEndpointUtilities m_endpointUtilities =
        new DefaultEndpointUtilities(m_rcsUtils);

    private final String m_updateGUID;
    private final String m_purpose;
    private final Path m_path;
    private final String m_filename;

    /**
     * The only constructor always replaces this -1 with the size it is given.
     */
    private long m_size = -1;
    private Date m_acquiredDate = null;
    private String m_checksum = null;
    private String m_checksumType = null;
    private String m_signature = null;
    /**
     * getDcmLocale calls toString on this field, so setLocale must not be given null.
     */
    private Locale m_locale = UpdateServicesConstants.DEFAULT_SERVER_LOCALE;
    private String m_charEncoding = null;
    /**
     * A non-null URL is what makes isExternallyHosted return true.
     */
    private String m_url = null;

    public abstract String getRealizableResourceId();

    protected UpdateFileContent(String updateGUID, String path, long size, String purpose)
    {
        super();

        m_updateGUID = updateGUID;
        m_path = new Path(path);
        m_size = size;
        m_purpose = purpose;
        // Keeps only the last segment of the portable path, e.g. "updates/pkg/fw.bin" gives
        // "fw.bin". The portable form uses '/' as its separator, and java.io.File splits on '/' on
        // any platform.
        m_filename = new Path(new File(m_path.toPortableString()).getName()).toPortableString();
    }
    
    public List<FileLocation> getLocations()
        throws ResourceCachingException
    {
        // Passes no endpoint. How a null endpoint is handled is left to the shared RCS utilities.
        return getLocations(null);
    }
    
    public List<FileLocation> getLocations(IManageableComponent endpoint)
        throws ResourceCachingException
    {
        return m_rcsUtils.getLocations(this, endpoint);
    }

    public String getFilename()
    {
        return m_filename;
    }
    
    public String getFileExtension()
    {
        // Eclipse Path returns the text after the last dot of the last segment, e.g. "bin" for
        // "fw.bin", and null when there is no extension.
        return m_path.getFileExtension();
    }

    public String getPurpose()
    {
        return m_purpose;
    }

    public long getSize()
    {
        return m_size;
    }

    public void setSize(long size)
    {
        m_size = size;
    }

    public String toString()
    {
        return m_path.toPortableString();
    }

    public boolean isDownloaded()
    {
        // True only if the management server holds a primary location for this content. A caching
        // failure is logged and read as not downloaded.
        final String METHOD = "isDownloaded";

        List<FileLocation> locations = null;
        try
        {
            locations = getLocations(m_endpointUtilities.getManagementServer());
        } catch (ResourceCachingException e)
        {
            Logger.getLogger(this.getClass().getName()).logp(Level.SEVERE, CLASS, METHOD,
                "Failed to retrieve file locations from the DCM: ", e);

            return false;
        }

        // Returns at the first primary location found. Secondary locations alone give false.
        for (FileLocation location : locations)
        {
            if (location.isPrimaryLocation())
            {
                return true;
            }
        }

        return false;
    }

    public Date getAcquiredDate()
    {
        return m_acquiredDate;
    }

    public void setAcquiredDate(Date acquiredDate)
    {
        m_acquiredDate = acquiredDate;
    }

    public Locale getLocale()
    {
        return m_locale;
    }

    public void setLocale(Locale locale)
    {
        m_locale = locale;
    }

    public String getChecksum()
    {
        return m_checksum;
    }

    public void setChecksum(String checksum)
    {
        m_checksum = checksum;
    }

    public String getChecksumType()
    {
        return m_checksumType;
    }

    public void setChecksumType(String checksumType)
    {
        m_checksumType = checksumType;
    }

    public String getSignature()
    {
        return m_signature;
    }

    public void setSignature(String signature)
    {
        m_signature = signature;
    }

    public String getCharEncoding()
    {
        return m_charEncoding;
    }

    public void setCharEncoding(String charEncoding)
    {
        m_charEncoding = charEncoding;
    }

    public String getUrl()
    {
        return m_url;
    }

    public void setUrl(String url)
    {
        m_url = url;
    }

    public boolean isExternallyHosted()
    {
        return (m_url != null);
    }

    // Locale string, with the character encoding appended when one is set.
    public String getDcmLocale()
    {
        if (m_charEncoding == null)
        {
            return m_locale.toString();
        } else
        {
            // For example, locale en_US with encoding "UTF-8" gives "en_US.UTF-8", and with no
            // encoding it gives just "en_US".
            return m_locale.toString() + "." + m_charEncoding;
        }
    }

    public String getPath()
    {
        return m_path.toPortableString();
    }

    public IManageableUpdate getManageableUpdate()
    {
        IManageableUpdate update = null;

        // Only the GUID is known here. First we check the MES. If not found, we have to check the RCS.
        List<IManageableElement> meList =
            MgrUpdatesServerBundleActivator.getDefault().getManageableElementService().getByGUID(m_updateGUID);
        if ((meList != null) && !meList.isEmpty())
        {
            // When several elements share the GUID, only the first is used. The cast requires it
            // to be an IManageableUpdate.
            update = (IManageableUpdate) meList.get(0);
        } else
        {
            final String sourceMethod = "getManageableUpdate";

            Logger logger = Logger.getLogger(this.getClass().getPackage().getName());

            if (logger.isLoggable(Level.FINE))
            {
                logger.logp(Level.FINE, CLASS, sourceMethod, "Update with GUID '" + m_updateGUID + "' not found in the MES, " +
                    "looking up through the RCS...");
            }

            try
            {
                // Looks up the GUID as the id of a resource of type "SoftwarePatch".
                ResourceInstance patch =
                    MgrUpdatesServerBundleActivator.getDefault().getCachingService().getResource(
                        new ResourceReference(null, m_updateGUID, "SoftwarePatch"));

                if (patch != null)
                {
                    // The factory is chosen by the patch's own resource type and must be a
                    // ManageableUpdateFactory.
                    update = ((ManageableUpdateFactory) m_rcsUtils.getFactory(patch.getResourceType())).getUpdate(patch);
                } else
                {
                    logger.logp(Level.WARNING, CLASS, sourceMethod, "Unable to find SoftwarePatch by GUID: " + m_updateGUID);
                }
            } catch (ResourceCachingException rce)
            {
                // The failure is logged rather than thrown, so the caller just gets null.
                logger.logp(Level.SEVERE, CLASS, sourceMethod,
                        "An error occurred while retrieveing SoftwarePatch: " + m_updateGUID, rce);
            }
        }

        // Null when neither lookup finds the update or when the RCS lookup fails.
        return update;
    }
}
