/*
 * Backs a confirmation page that resumes a pending HA upgrade or HA update. Both onOK and
 * getDescription open the "UPDATES_HA" persistent storage and pick their branch by whether it
 * holds the "Upgrades" key, so the wording the user sees and the action taken follow the same
 * test. Each call opens its own storage handle and closes it in a finally block. m_launched
 * records whether a continuation call returned normally, and getInstance returns the instance
 * bound to continueUpdateBean in the current faces context.
 */
package com.ibm.usmi.console.updates.update;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.LocalizedMessage;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.services.persistence.IPersistenceService;
import com.ibm.usmi.services.persistence.IPersistentStorage;
import com.ibm.usmi.services.persistence.PersistentStorageException;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.tasks.ITaskUtilities;
import com.ibm.usmi.services.updates.tasks.TaskUtils;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;

import java.util.logging.Level;

import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ContinueUpdateBean extends UpdateBaseBean
{
    /**
     * Set to true only after continueHAUpgrade or continueHAUpdate returns, so an
     * UpdateServiceException thrown by either call leaves it at its previous value.
     */
    private boolean m_launched = false;

    public ContinueUpdateBean()
    {
    }

    /**
     * Continues the pending HA upgrade or update and shows a message to the user.
     * 
     * @param event
     *            The event this method is responding to.
     */
    public void onOK(ActionEvent event)
    {
        final String METHOD = "onOK";
        final String CLASS = this.getClass().getName();

        if (m_logger.isLoggable(Level.FINER))
            m_logger.entering(CLASS, "onOK");

        IPersistentStorage storage = null;
        try
        {
            IPersistenceService persistence = UsmiService.Persistence;
            // When no storage is returned, neither continuation runs, no message is shown and
            // m_launched is left unchanged.
            storage = persistence.getPersistentStorage("UPDATES_HA");
            if (storage != null)
            {
                storage.open();
                IEndpointUtilities endpointUtilities = new DefaultEndpointUtilities();
                ITaskUtilities taskUtils = new TaskUtils(endpointUtilities);
                // Only the presence of the "Upgrades" key decides the branch; its value is never
                // read, so any storage without that key, including an empty one, takes the update
                // path.
                if (storage.hasKey("Upgrades"))
                {
                    taskUtils.continueHAUpgrade(null);
                    m_launched = true;

                    // Display a message, letting the user know that the continuation
                    // action is being completed.
                    LocalizedMessage msg = new LocalizedMessage(UpdateStringFetcher.getString("ID_MESSAGE_191", this.getLocale()));
                    // The message goes straight to the current FacesContext through
                    // ErrorMessageHelper, using the ID_MESSAGE_191 text in this bean's locale.
                    ErrorMessageHelper.displayMessage(FacesContext.getCurrentInstance(), getLocale(), msg);
                }
                else
                {
                    taskUtils.continueHAUpdate(null);
                    m_launched = true;

                    // Display a message, letting the user know that the continuation
                    // action is being completed.
                    LocalizedMessage msg = new LocalizedMessage(UpdateStringFetcher.getString("ID_MESSAGE_190", this.getLocale()));
                    // Same pattern as the upgrade branch, with the ID_MESSAGE_190 text.
                    ErrorMessageHelper.displayMessage(FacesContext.getCurrentInstance(), getLocale(), msg);
                }
            }
        }
        catch (PersistentStorageException e)
        {
            // Storage failures are only logged; the user gets no message here, and m_launched
            // keeps its prior value because the flag is set after the continuation call.
            UpdateConsolePlugin.getLogger().logp(Level.SEVERE, CLASS, METHOD, "IPersistenceService threw an exception: ", e);
        }
        catch (UpdateServiceException e)
        {
            // This exception is logged through the bean's own m_logger rather than the plugin
            // logger. Unchecked exceptions are not caught and leave the method, though the finally
            // block still closes the storage.
            m_logger.logp(Level.SEVERE, "ContinueUpdateBean", "onOK", "exception", e);
        }
        finally
        {
            // The null check covers both a null result from getPersistentStorage and an exception
            // thrown before storage was assigned.
            if (storage != null)
            {
                try
                {
                    storage.close();
                }
                catch (PersistentStorageException e)
                {
                    UpdateConsolePlugin.getLogger().logp(Level.SEVERE, CLASS, METHOD, "Unable to close IPersistentStorage: ", e);
                }
            }
        }

        // The exit trace runs after any caught exception, because every catch only logs.
        if (m_logger.isLoggable(Level.FINER))
            m_logger.exiting(CLASS, "onOK");
    }

    /**
     * Cancels the operation without doing anything.
     * 
     * @param event
     *            The event this method is responding to.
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
     * Returns the corresponding description for whether this continues an HA
     * upgrade or update.
     */
    public String getDescription()
    {
        final String METHOD = "getDescription";
        final String CLASS = this.getClass().getName();
        IPersistentStorage storage = null;
        try
        {
            IPersistenceService persistence = UsmiService.Persistence;
            storage = persistence.getPersistentStorage("UPDATES_HA");
            if (storage != null)
            {
                // Storage is reopened on every call, so each render of the description reads the
                // key again instead of caching the result.
                storage.open();
                if ( storage.hasKey("Upgrades") )
                {
                    // Returning from inside the try still runs the finally block, so the storage
                    // is closed before the string reaches the page.
                    return UpdateStringFetcher.getString("CONTINUE_AREYOUSURE_UPGRADE", getLocale());
                }
                else
                {
                    return UpdateStringFetcher.getString("CONTINUE_AREYOUSURE", getLocale());
                }
            }
        }
        catch (PersistentStorageException e)
        {
            UpdateConsolePlugin.getLogger().logp(Level.SEVERE, CLASS, METHOD, "IPersistenceService threw an exception: ", e);
        }
        finally
        {
            if (storage != null)
            {
                try
                {
                    storage.close();
                }
                catch (PersistentStorageException e)
                {
                    UpdateConsolePlugin.getLogger().logp(Level.SEVERE, CLASS, METHOD, "Unable to close IPersistentStorage: ", e);
                }
            }
        }

        // Reached when storage is null or a PersistentStorageException was logged, so those cases
        // fall back to the update wording rather than the upgrade wording.
        return UpdateStringFetcher.getString("CONTINUE_AREYOUSURE", getLocale());
    }

    /**
     * Destroy this bean instance. Should be called only when the bean is being destroyed.
     */
    @Override
    public void destroy()
    {
        String methodName = "destroy";
        if (m_logger.isLoggable(Level.FINER))
            m_logger.entering(this.getClass().getName(), methodName);

        super.destroy();

        if (m_logger.isLoggable(Level.FINER))
            m_logger.exiting(this.getClass().getName(), methodName);
    }

    /**
     * Sets whether the continuation was launched.
     */
    public void setLaunched(boolean launched)
    {
        // Lets callers reset or preset the flag independently of onOK, for example to false before
        // showing the page again.
        m_launched = launched;
    }

    /**
     * Determines if the continuation was previously launched.
     */
    public boolean isLaunched()
    {
        return m_launched;
    }    

    /**
     * Retrieves the instance of the bean from the current faces context.
     * Provided as a static method for convenience.
     * 
     * @return Returns the bean instance for current client request.
     */
    public static ContinueUpdateBean getInstance()
    {
        FacesContext fc = FacesContext.getCurrentInstance();
        // Resolves the "#{continueUpdateBean}" expression against the current application and
        // casts the result, so it depends on a FacesContext being present for the current thread.
        return (ContinueUpdateBean)fc.getApplication().createValueBinding("#{continueUpdateBean}").getValue(fc);
    }    
}
