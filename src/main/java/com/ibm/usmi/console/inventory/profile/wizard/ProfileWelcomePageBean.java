/*
 * Backs the welcome step of the profile wizard and remembers whether that step should be shown.
 * The constructor loads the flag from the InventoryUI storage under the key INVENTORY_DISCOVERY.
 * setShowWelcome changes the flag in memory only, and savePersistedData writes it back as "yes" or
 * "no". Both persistence methods open the storage, do one read or write, and close it in a finally
 * block. Errors are logged as warnings rather than thrown, and the remaining wizard-page hooks
 * return fixed values.
 */
package com.ibm.usmi.console.inventory.profile.wizard;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.inventory.InventoryBaseBean;
import com.ibm.usmi.console.inventory.InventoryRuntimeFacade;
import com.ibm.usmi.console.inventory.InventoryStringFetcher;
import com.ibm.usmi.services.persistence.IPersistentStorage;
import com.ibm.usmi.services.persistence.PersistentStorageKeyNotFoundException;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ProfileWelcomePageBean extends InventoryBaseBean implements IWizardPage
{
    /**
     * Starts as true, so the page stays shown when the key is missing, the service is absent or
     * the read fails; a successful read overwrites it, even with false.
     */
    private boolean showWelcome = true;
    public static String PAGE_NAME = "ProfileWelcomePage";
    private static Logger logger =
        Logger.getLogger("com.ibm.usmi.console.inventory");
    
    public ProfileWelcomePageBean()
    {
        // Reading storage at construction means a new bean already holds the stored flag; without
        // a persistence service the constructor also raises message ID_MESSAGE_012.
        retrievePersistedData();
    }
    
    /**
     * Get instance of Profile Welcome Page Bean from faces context.
     */
    public static ProfileWelcomePageBean getInstance()
    {
        FacesContext fc = FacesContext.getCurrentInstance();
        // Resolves invProfileWelcomePage through the current FacesContext, so it can only be
        // called during a faces request.
        ValueBinding vb =
            fc.getApplication().createValueBinding("#{invProfileWelcomePage}");
        return (ProfileWelcomePageBean)vb.getValue(fc);
    }
    
    public boolean getShowWelcome()
    {
        return showWelcome;
    }
    
    public void setShowWelcome(boolean showWelcome)
    {
        // Only the in-memory value changes; it is not kept unless savePersistedData runs
        // afterwards.
        this.showWelcome = showWelcome;
    }
    
    /**{@inheritDoc}*/
    public String getWizardTOCTitle()
    {
        return InventoryStringFetcher
            .getString("WELCOMEPAGETITLE"); //$NON-NLS-1$
    }

    /**{@inheritDoc}*/
    public String getWizardTitle()
    {
        // Uses the same key as the table-of-contents title, so both show identical text.
        return InventoryStringFetcher
            .getString("WELCOMEPAGETITLE"); //$NON-NLS-1$
    }

    /**{@inheritDoc}*/
    public String getWizardDescription()
    {
        return InventoryStringFetcher
        .getString("WELCOMEDISCNEW"); //$NON-NLS-1$
    }
    
    /**{@inheritDoc}*/
    @Override
    public String getPageName()
    {
        return PAGE_NAME;
    }
    
    /**{@inheritDoc}*/
    public boolean isHidden()
    {
        return false;
    }
    
    /**{@inheritDoc}*/
    public void reset()
    {
        return;
    }
    
    /**{@inheritDoc}*/
    public void performPreProcessing()
    {
        return;
    }
    
    /**{@inheritDoc}*/
    public void performPostProcessing()
    {
        return;
    }
    
    /**{@inheritDoc}*/
    public PageStatus validate(boolean displayMessages)
    {
        // Always VALID, so nothing on this page blocks moving forward.
        return PageStatus.VALID;
    }
    
    /**
     * Retrieve the Data from persistence to determine whether Welcome
     * Page should be shown.
     */
    public void retrievePersistedData()
    {
        IPersistentStorage perstStg = null;
        // PersistSvc is a static field of the facade; when it is null, the else branch runs
        // instead of any storage call.
        if (InventoryRuntimeFacade.PersistSvc != null)
        {
            try
            {
                perstStg = InventoryRuntimeFacade.PersistSvc.
                        getPersistentStorage("InventoryUI");
                // The storage must be opened before readData; a failure here skips the read and is
                // caught below.
                perstStg.open();
                //Retrieve show welcome data from persistent storage.
                byte[] data = perstStg.readData("INVENTORY_DISCOVERY");
                // True only for UTF-8 text equal to "yes" ignoring case, e.g. "YES" or "Yes";
                // null, empty, "no" or any other text gives false.
                showWelcome = ((data != null) && (data.length > 0) &&
                        (new String(data, "UTF-8")).equalsIgnoreCase("yes"));
            } catch (PersistentStorageKeyNotFoundException nfe)
            {
                // It's Okay to not be there.
            } catch (Exception e)
            {
                // Non-fatal
                logger.log(Level.WARNING,
                            "Error Retrieving Welcome Setting from Persistence",
                            e);
            } finally
            {
                // perstStg stays null only if getPersistentStorage threw; any Throwable from close
                // is swallowed, so closing never replaces the outcome of the read.
                if (perstStg != null)
                {
                    try
                    {
                        perstStg.close();
                    }
                    catch (Throwable t)
                    {
                        // Okay
                    }
                }
            }
        } else
        {
            // With no service, the user sees ID_MESSAGE_012, a warning is logged and showWelcome
            // keeps its current value.
            displayMessage("ID_MESSAGE_012");
            logger.warning("Unable to obtain Persistence Service " +
                    "to retrieve Welcome Setting.");
        }
    }
    
    /**
     * Store the Data to persistence to determine whether Welcome
     * Page should be shown.
     */
    public void savePersistedData()
    {
        IPersistentStorage perstStg = null;
        if (InventoryRuntimeFacade.PersistSvc != null)
        {
            try
            {
                perstStg = InventoryRuntimeFacade.PersistSvc.
                        getPersistentStorage("InventoryUI");
                // Opened before writing; the value is stored as the UTF-8 bytes of "yes" when true
                // or "no" otherwise, which retrievePersistedData reads back to the same flag.
                perstStg.open();
                //Store show welcome data to persistent storage.
                perstStg.writeData("INVENTORY_DISCOVERY",
                                   new String(showWelcome ?
                                                "yes" : "no").getBytes("UTF-8"));
            } catch (Exception e)
            {
                // Non-fatal
                logger.log(Level.WARNING,
                            "Error Retrieving Welcome Setting from Persistence",
                            e);
            } finally
            {
                // Always attempts close after a successful or failed write, ignoring any error it
                // raises.
                if (perstStg != null)
                {
                    try
                    {
                        perstStg.close();
                    }
                    catch (Throwable t)
                    {
                        // Okay
                    }
                }
            }
        } else
        {
            // Nothing is saved here; the in-memory flag stays as set, and ID_MESSAGE_012 is shown.
            displayMessage("ID_MESSAGE_012");
            logger.warning("Unable to obtain Persistence Service " +
                    "to save Welcome Setting.");
        }
    }
}
