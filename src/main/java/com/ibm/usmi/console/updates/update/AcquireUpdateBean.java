package com.ibm.usmi.console.updates.update;

import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.UpdateTaskParameters;
import com.ibm.usmi.console.updates.UpdateTaskUtility;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IUpdateFileContent;
import com.ibm.usmi.services.updates.common.ManageableUpdateCollection;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.persistence.ILocationsPersistenceUtil;
import com.ibm.usmi.services.updates.persistence.LocationsPersistenceUtil;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import javax.faces.event.ActionEvent;

/**
 * The backing bean for the acquire update page. This bean is capable of
 * downloading updates, as well as generating the appropriate warning messages
 * for issues with the download.<br />
 * <br />
 * Most of the values are initialized in the constructor and cached.<br />
 * <br />
 * The panel buttons are built with the <code>buildPanelButtons</code>
 * method of the UpdateBaseBean. The setter does nothing, so the buttons are
 * built at the appropriate time and never erased.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class AcquireUpdateBean extends UpdateBaseBean
{
    private List<IManageableUpdate> m_updates = null;
    private List<IGroup> m_updateGroups = null;
    /**
     * Starts as an empty list rather than null, so isPartialThirdParty and
     * getThirdPartyDescription still answer when the constructor returns before filling it.
     */
    private List<IManageableUpdate> m_thirdPartyUpdates = new java.util.ArrayList<IManageableUpdate>();
    /**
     * Stays 0 when the free-space lookup throws, and is clamped to 0 when the lookup reports a
     * negative value.
     */
    private long m_availableSpace = 0;
    private long m_totalSize = 0;
    private String m_location = null;
    private String m_updateName = "";
    private boolean m_loadError = false;
    private boolean m_showFreeSpace = true;
    private boolean m_showDownloadSize = true;

    /**
     * Initializes the bean with information that remains constant for the
     * duration of this page's display, such as the update information being
     * displayed and the location the details will be saved to. This method
     * performs the warning logic required for the action of downloading.
     */
    @SuppressWarnings("unchecked")
    public AcquireUpdateBean()
    {
        // Seed endpoint utils.  We'll use this a lot.
        IEndpointUtilities endpointUtils = new DefaultEndpointUtilities();
        ILocationsPersistenceUtil locationsPersUtils = new LocationsPersistenceUtil(endpointUtils);

        try
        {
            // Retrieve our updates from the launch parameter object.
            UpdateTaskParameters parameters = UpdateBaseBean.getLaunchParameters();
            List<IManageableUpdate> updates = parameters.getUpdates();
            m_updateGroups = parameters.getUpdateGroups();

            // A null list from the parameters throws here and lands in the Throwable handler,
            // which also flags a load error. On this early return m_updates is left null.
            if (updates.isEmpty() && m_updateGroups.isEmpty())
            {
                // No updates or groups, error out.
                m_loadError = true;
                UpdateBaseBean.displayMessage("ID_MESSAGE_067");
                return;
            }

            List<IManageableUpdate> extra = new java.util.ArrayList<IManageableUpdate>();
            // The loop below walks the original list while removals go to this shallow copy, which
            // avoids a ConcurrentModificationException. The cast expects the parameters to return
            // an ArrayList; any other list type fails the cast and is reported as a load error.
            m_updates = (ArrayList<IManageableUpdate>)((ArrayList<IManageableUpdate>)updates).clone();
            // collect third-party updates and remove from update list
            for (IManageableUpdate update : updates)
            {
                // collect third-party updates
                if (update.isExternallyHosted())
                {
                    // For an externally hosted collection, only members not yet downloaded are
                    // kept. Hosted members join the third-party list, and the rest go back into
                    // m_updates through extra. Downloaded members are dropped.
                    if (update.isCollection())
                    {
                        ManageableUpdateCollection collection = (ManageableUpdateCollection)update;
                        List<IManageableUpdate> members = collection.getMemberUpdates();
                        for (IManageableUpdate member : members)
                        {
                            if (!member.isDownloaded())
                            {
                                if (member.isExternallyHosted())
                                {
                                    m_thirdPartyUpdates.add(member);
                                }
                                else
                                {
                                    extra.add(member);
                                }
                            }
                        }
                    }
                    else
                    {
                        m_thirdPartyUpdates.add(update);
                    }

                    // remove drops the first equal element. An update listed twice is removed on
                    // each pass but is added to the third-party list twice.
                    m_updates.remove(update);
                }
            }

            // Add any remedies from third-party updates not yet downloaded.
            m_updates.addAll(extra);

            // This must run after extra is merged, because isThirdParty reads m_updates. A
            // collection whose members went to extra therefore does not count as third-party only.
            // In third-party-only mode no name, size, location or free space is loaded.
            if (!isThirdParty())
            {
                // In single update mode, we want to make sure the name of the update
                // is cached so that we can use
                // the appropriate l10n.
                if (m_updates.size() == 1)
                {
                    // Cached for the singular label and description. With zero or several updates
                    // it stays "".
                    m_updateName = m_updates.get(0).getProperty("DisplayName", UpdateBaseBean.getLocale()).getDisplayValue();
                }
    
                // Cache our total size to avoid continuously re-calculating values.
                m_totalSize = getTotalDownloadSize(m_updates);
    
                if (!m_updateGroups.isEmpty())
                {
                    // We have update groups, so we know we should disable the download label.
                    // We do this
                    // here and in the page because there are two display modes for when there
                    // are groups.
                    m_showDownloadSize = false;
                }
    
                IManageableComponent server = endpointUtils.getManagementServer();
    
                // A missing server flags a load error, but the location and space lookups still
                // run. Only the space warnings below depend on the server.
                if (server == null)
                {
                    m_loadError = true;
                    UpdateBaseBean.displayMessage("ID_MESSAGE_038");
                }
    
                try
                {
                    m_location = locationsPersUtils.loadManagementServerLibraryLocation();
                }
                catch (UpdateServiceException e)
                {
                    UpdateBaseBean.displayMessage(e);
                }
    
                try
                {
                    // If this throws, m_showFreeSpace goes false and m_availableSpace stays 0. The
                    // lookup error is then shown instead of the 069 warning below.
                    m_availableSpace = endpointUtils.getAvailableManagementServerSpace();
                }
                catch (UpdateServiceException e)
                {
                    UpdateBaseBean.displayMessage(e);
                    m_showFreeSpace = false;
                }
    
                if (server != null)
                {
                    String serverName = server.getProperty("DisplayName", UpdateBaseBean.getLocale()).getValue();
    
                    // If we failed to retrieve FreeSpace, we are in danger of failing
                    // to download, however something could acquire space during the
                    // course of this object's display, so we'll treat it as a warning.
                    if (m_availableSpace < 0)
                    {
                        // Clamped so the page never shows a negative free space.
                        m_availableSpace = 0;
                        UpdateBaseBean.displayMessage("ID_MESSAGE_068", new Object[]{serverName});
                    }
                    else if (m_showFreeSpace && m_totalSize > m_availableSpace)
                    {
                        // Example: 300 bytes to download with 200 available raises the warning;
                        // equal sizes do not.
                        UpdateBaseBean.displayMessage("ID_MESSAGE_069", new Object[]{serverName});
                    }
                }
            }
        }
        catch (Throwable t)
        {
            // Also catches runtime errors such as the list cast or a null property, so the page
            // shows a load error instead of failing to build the bean.
            m_loadError = true;
            UpdateConsolePlugin.getLogger().logp(Level.SEVERE, this.getClass().getName(), "<init>", "Error initializing bean: ", t);
            UpdateBaseBean.displayMessage("ID_MESSAGE_062");
        }
    }

    /**
     * Returns the download label
     */
    public String getDownloadLabel()
    {
        // With groups only, m_updates is empty and the plural form is used with a count of 0.
        if (m_updates.size() == 1)
            return UpdateStringFetcher.getString("ACQUIREUPDATE_UPDATESIZE_LABEL", getLocale(), m_updateName);
        else
            return UpdateStringFetcher.getString("ACQUIREUPDATE_UPDATESIZE_LABEL_PLURAL", getLocale(), m_updates.size());
    }

    /**
     * Returns the total download size of the provided list of updates.
     * 
     * @param updates
     *            the list of user selected updates
     */
    private long getTotalDownloadSize(List<IManageableUpdate> updates)
    {
        long result = 0;

        for (IManageableUpdate update : updates)
        {
            // The casts throw ClassCastException if a property holds anything other than a Long.
            // Example: TotalSize 500 and ActualSize 200 add 300, the bytes still to fetch. When
            // either is missing, the sizes of all the update's files are summed instead. Unlike
            // getMemberDownloadSize, updates already downloaded are counted too.
            Long totalSize = (Long)update.getPropertyValue("TotalSize");
            Long actualSize = (Long)update.getPropertyValue("ActualSize");

            if (totalSize != null && actualSize != null)
                result += (totalSize.longValue() - actualSize.longValue());
            else
            {
                // if no sizes found, we'll add up all
                // the file size values for each file underneath the update
                for (IUpdateFileContent file : update.getUpdateFiles())
                    result += file.getSize();
            }
        }

        return result;
    }

    /**
     * Returns the total download size of all non-downloaded member updates in a
     * collection
     * 
     * @param memberUpdates
     *            a member update list from an update collection
     */
    private long getMemberDownloadSize(List<IManageableUpdate> memberUpdates)
    {
        long result = 0;

        List<IManageableUpdate> list = memberUpdates;
        for (IManageableUpdate update : list)
        {
            if (!update.isDownloaded())
            {
                // For a nested collection, both its members' sizes and the collection's own size
                // properties are added. A downloaded collection is skipped together with all its
                // members.
                if (update.isCollection())
                    result += getMemberDownloadSize(((ManageableUpdateCollection)update).getMemberUpdates());

                Long totalSize = (Long)update.getPropertyValue("TotalSize");
                Long actualSize = (Long)update.getPropertyValue("ActualSize");

                if (totalSize != null && actualSize != null)
                    result += (totalSize.longValue() - actualSize.longValue());
                else
                {
                    // if no sizes found, we'll add up all
                    // the file size values for each file underneath the update
                    for (IUpdateFileContent file : update.getUpdateFiles())
                        result += file.getSize();
                }
            }

        }

        return result;
    }

    /**
     * Returns the description for this update download target.
     */
    public String getDescription()
    {
        if (m_updates.size() == 1 && m_updateGroups.isEmpty())
            return UpdateStringFetcher.getString("ACQUIREUPDATE_DESCRIPTION", getLocale(), m_updateName);

        if (!m_updates.isEmpty() && m_updateGroups.isEmpty())
            return UpdateStringFetcher.getString("ACQUIREUPDATE_DESCRIPTION_PLURAL", getLocale(), m_updates.size());

        if (m_updates.isEmpty() && !m_updateGroups.isEmpty())
            return UpdateStringFetcher.getString("ACQUIREUPDATE_DESCRIPTION_GROUPS", getLocale(), m_updateGroups.size());

        if (!m_updates.isEmpty() && !m_updateGroups.isEmpty())
            return UpdateStringFetcher.getString("ACQUIREUPDATE_DESCRIPTION_MIXED", getLocale(), m_updateGroups.size(), m_updates.size());

        // Reached only when both lists are empty, which is the third-party-only case.
        return null;
    }

    /**
     * Returns the description for externally-managed updates in the context of
     * target release(s).
     */
    public String getThirdPartyDescription()
    {
        if (!m_thirdPartyUpdates.isEmpty())
            return UpdateStringFetcher.getString("ACQUIREUPDATE_THIRDPARTY_DESCRIPTION", getLocale(), m_thirdPartyUpdates.size());
        else
            return "";
    }

    /**
     * Returns the bytes of available free space on the Management Server.
     */
    public long getAvailableSpace()
    {
        return m_availableSpace;
    }

    /**
     * Returns the bytes of space required to store the updates.
     */
    public long getTotalSize()
    {
        return m_totalSize;
    }

    /**
     * Returns the display name of the update when a single update is selected.
     */
    public String getUpdateName()
    {
        return m_updateName;
    }

    /**
     * Returns the library location on the Management Server.
     */
    public String getLocation()
    {
        return m_location;
    }

    /**
     * Performs download operation.
     * 
     * @param event
     *            The event throw by this operation.
     */
    public void onOK(ActionEvent event)
    {
        final String CLASS = this.getClass().getName();
        final String METHOD = "onRunNow";

        if (m_logger.isLoggable(Level.FINER))
            m_logger.entering(CLASS, METHOD);

        UpdateBaseBean.clearDisplayMessages();

        // Determine all targets in one list.
        List<IManageableElement> targets = new ArrayList<IManageableElement>(m_updates);
        // Updates come first, then groups, and the acquire task receives them in that order.
        targets.addAll(m_updateGroups);
        
        // Launch our task.
        UpdateTaskUtility.schedule("UpdateAcquireTask", targets, null);

        if (m_logger.isLoggable(Level.FINER))
            m_logger.exiting(CLASS, METHOD);
    }

    /**
     * Cancels the download operation.
     * 
     * @param event
     *            The event throw by this operation.
     */
    public void onCancel(ActionEvent event)
    {
        String methodName = "onCancel";
        if (m_logger.isLoggable(Level.FINER))
            m_logger.entering(this.getClass().getName(), methodName);
      
        super.doCancel();

        if (m_logger.isLoggable(Level.FINER))
            m_logger.exiting(this.getClass().getName(), methodName);
    }
    
    /**
     * Launches manual download (for third-party updates) operation
     * 
     * @param event
     *            The event throw by this operation.
     */
    public void onManuallyDownload(ActionEvent event)
    {
        final String METHOD = "onManuallyDownload";

        if (m_logger.isLoggable(Level.FINER))
            m_logger.entering(this.getClass().getName(), METHOD);
        
        try
        {
            ITask downloadTask = UsmiService.Task.getByTaskID("com.ibm.usmi.console.updates.download");
            
            // Launch our task.
            List<IManageableElement> targets = new ArrayList<IManageableElement>(m_thirdPartyUpdates.size());
            for (IManageableUpdate update : m_thirdPartyUpdates )
                targets.add(update);
            
            // With no third-party updates the task is activated with an empty target list.
            UsmiService.Task.activateTask(downloadTask, null, targets);
        }
        catch (Throwable t)
        {
            // If something goes terribly wrong, log a very informative message.
            UpdateConsolePlugin.getLogger().logp(Level.SEVERE, this.getClass().getName(), METHOD, "Error launching manual download task", t);
            // Display a vague error message to the user.
            UpdateBaseBean.displayMessage("ID_MESSAGE_003");
        }

        if (m_logger.isLoggable(Level.FINER))
            m_logger.exiting(this.getClass().getName(), METHOD);
    }    

    /**
     * Returns if we should show the update download size or not.
     */
    public boolean isShowDownloadSize()
    {
        return m_showDownloadSize;
    }

    /**
     * Returns true if the there exists an error in the loading of this bean.
     */
    public boolean isLoadError()
    {
        return m_loadError;
    }

    /**
     * Returns true if the free space on the Management Server could be retrieved.
     */
    public boolean isShowFreeSpace()
    {
        return m_showFreeSpace;
    }
    
    /**
     * Returns true if the updates are third-party (URL only, no remedies).
     */
    public boolean isThirdParty()
    {
        return !m_thirdPartyUpdates.isEmpty() && m_updates.isEmpty() && m_updateGroups.isEmpty();
    }
    
    /**
     * Returns true if the selection contains any third-party updates.
     */
    public boolean isPartialThirdParty()
    {
        return !m_thirdPartyUpdates.isEmpty();
    }
    
    /**
     * Returns the panel buttons built for this page.
     */
    public HtmlPanelBox getPanelButtons()
    {
        // The panel is rebuilt on every read. The empty setter keeps JSF from overwriting it
        // through the component binding.
        return buildPanelButtons("acquireUpdatesPanelButtons", "#{acquireUpdateBean.onOK}", "#{acquireUpdateBean.onCancel}");
    }

    /**
     * Does nothing. This ensures we don't erase our buttons.
     */
    public void setPanelButtons(HtmlPanelBox panelBox)
    {
    }

    /**
     * Destroys the contents of this bean. Should be called only when the bean is being destroyed.
     */
    @Override
    public void destroy()
    {
        // The null checks allow destroy after an early constructor return, when m_updates was
        // never set. m_updates is a copy made in the constructor, so clearing it leaves the
        // parameters' update list untouched. The bean must not be read after this, because the
        // getters dereference these lists.
        if (m_updates != null)
        {
            m_updates.clear();
            m_updates = null;
        }

        if (m_updateGroups != null)
        {
            m_updateGroups.clear();
            m_updateGroups = null;
        }
        
        if (m_thirdPartyUpdates != null)
        {
            m_thirdPartyUpdates.clear();
            m_thirdPartyUpdates = null;
        }

        m_location = null;
        m_updateName = null;

        super.destroy();
    }
}
