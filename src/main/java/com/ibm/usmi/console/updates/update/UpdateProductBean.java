package com.ibm.usmi.console.updates.update;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.NamedThreadFactory;
import com.ibm.sysmgmt.utils.ProductInfoGlobalizationService;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateConsoleConstants;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;
import com.ibm.usmi.console.updates.UpdateDirector;
import com.ibm.usmi.console.updates.UpdateListBaseBean;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.UpdateTaskUtility;
import com.ibm.usmi.console.widgets.filechooser.UIFileChooser;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;
import com.ibm.usmi.services.updates.common.UpdateServiceRCException;
import com.ibm.usmi.services.updates.extensions.IUpdateProduct;
import com.ibm.usmi.services.updates.extensions.IUpdateProductInstructions;
import com.ibm.usmi.services.updates.extensions.UpdateProductInfo;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.ibm.usmi.services.updates.util.LocalUtils;
import com.ibm.usmi.services.updates.util.UpdateProductUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.logging.Level;

import javax.faces.component.UIInput;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;

/**
 * UpdateProductBean bean class that provides properties to support the Update product files panel.
 */
 @Copyright(
         "\n\n" +
         "Licensed Materials - Property of Example Corp\n\n" +
         "(C) Copyright Example Corp. 2009, 2014 All Rights Reserved.\n\n" +
         "US Government Users Restricted Rights - Use, duplication or\n" +
         "disclosure restricted by GSA ADP Schedule Contract with\n" +
         "Example Corp.\n\n\n"
)
public class UpdateProductBean extends UpdateListBaseBean
{
    /** name of background thread to check for product updates */
    private final static String THREAD_NAME = "UpdateProductThread";

    /** the ID for the chooser on the panel */
    private final static String CHOOSER_ID  = "updateProduct_chooserId";
    
    /******************* Beans for handling the panel rendering ********************/
    
    /** true if the checking text should be shown */
    private boolean m_displayChecking = true;

    /** true if the no updates available text should be shown */
    private boolean m_displayNoUpdatesAvailable = false;

    /** true if the download and install button should be shown */
    private boolean m_displayDownloadAndInstall = false;

    /** true if the import and install button should be shown */
    private boolean m_displayImportAndInstall = false;

    /** true if an install needed task is already in progress */
    private boolean m_displayInProgress = false;
    
    /********************************************************************************/

    /** indicates if a check is currently in progress */
    private volatile boolean m_isChecking  = false;
    
    /** system check has been stopped */
    private volatile boolean m_stoppedCheck = false;

    /** identifies the most recently started background check */
    private volatile Object m_checkToken = null;

    /** the future for the scheduled background checking of the product */
    private Future<?> m_future = null;

    /** the path of the file to import */
    private String m_importPath = "";
    
    /** the registered IUpdateProduct extension for the product */
    private IUpdateProduct m_extension = null;
    
    /** list of the new updates found */
    private volatile List<UpdateProductInfo> m_newUpdates = new ArrayList<UpdateProductInfo>();
    
    /** the IEndpointUtilities instance to use */
    private IEndpointUtilities m_endpointUtilities = 
        new DefaultEndpointUtilities();
        
    /** the description text to use */
    private String m_description = null;
    
    /**
     * Constructor
     */
    public UpdateProductBean()
    {
        try
        {
            // Any failure while looking up the registered extension is logged and swallowed, so
            // the bean is still built; the null check below then supplies the default.
            m_extension = UpdateProductUtil.getInstance();
        }
        catch (Throwable t)
        {
            m_logger.logp(Level.SEVERE, getClass().getName(), "UpdateProductBean", "Unable to obtain registered updateproduct extension", t);
        }
        
        // fall back to the default extension if none is registered
        if (m_extension == null)
            m_extension = new UpdateDirector();
        
        // setup description
        IManageableComponent cs = m_endpointUtilities.getManagementServer();
        // The import description wording depends on whether the management server's operating
        // system is Windows.
        IManageableComponent os = m_endpointUtilities.getOperatingSystemForComputerSystem(cs);
        if (m_endpointUtilities.isWindows(os))
            m_description = UpdateStringFetcher.getString("UPDATE_PRODUCT_IMPORTDESCRIPTION_WIN", getLocale());
        else
            m_description = UpdateStringFetcher.getString("UPDATE_PRODUCT_IMPORTDESCRIPTION_NIX", getLocale());
    }
   
    
    /**
     * Return the message to show when checking is in progress
     * @return the message to show when checking is in progress
     */
    public String getCheckingText()
    {
        return UpdateStringFetcher.getString("UPDATE_PRODUCT_CHECKING", getLocale());
    }
    
    /**
     * Return the message to show when no updates are available
     * @return the message to show when no updates are available
     */
    public String getNoUpdatesText()
    {
        // An install needed job already running takes precedence over the normal no-updates
        // wording.
        if (m_displayInProgress)
            return UpdateStringFetcher.getString("UPDATE_PRODUCT_INPROGRESS", getLocale());
        
        String product = ProductInfoGlobalizationService.getString("FULL_PRODUCT_NAME", getLocale());
        return UpdateStringFetcher.getString("UPDATE_PRODUCT_NOUPDATES", getLocale(), product);
    }
    
    /**
     * Return the text to use when launching the product
     * @return the text to use when launching the product
     */
    public String getLaunchedText()
    {
        String product = ProductInfoGlobalizationService.getString("FULL_PRODUCT_NAME", getLocale());
        return UpdateStringFetcher.getString("UPDATE_PRODUCT_LAUNCHED", getLocale(), product);
    }
    
    /**
     * Return the label to display for the download and install button
     * @return the label to display for the download and install button
     */
    public String getDownloadLabel()
    {
        String product = ProductInfoGlobalizationService.getString("FULL_PRODUCT_NAME", getLocale());
        return UpdateStringFetcher.getString("UPDATE_PRODUCT_UPDATESAVAILABLE", getLocale(), product);
    }

    /**
     * Return the note to display for new updates
     * @return the note to display for new updates
     */
    public String getLaunchedNoteText()
    {
        String product = ProductInfoGlobalizationService.getString("FULL_PRODUCT_NAME", getLocale());
        return UpdateStringFetcher.getString("UPDATE_PRODUCT_LAUNCHED_NOTE", getLocale(), product);
    }

    /**
     * Return the reason for why the import and install section was rendered
     * @return the the reason for why the import and install section was rendered
     */
    public String getImportReason()
    {
        // Anything other than a user stop is reported as no connection. That includes the NIST
        // case and the two return codes handled in onCheckStatus.
        if (m_stoppedCheck)
            return UpdateStringFetcher.getString("UPDATE_PRODUCT_CHECKSTOPPED", getLocale());
        else
           return UpdateStringFetcher.getString("UPDATE_PRODUCT_NOCONNECTION", getLocale());
    }
    
    /**
     * Return the text for the import description
     * @return the text for the import description
     */
    public String getImportDescription()
    {
        String product = ProductInfoGlobalizationService.getString("FULL_PRODUCT_NAME", getLocale());
        return UpdateStringFetcher.getString("UPDATE_PRODUCT_FIXCENTRALDESRIPTION", getLocale(), product);
    }
    
    /**
     * Return the text for the NIST import description
     * @return the text for the NIST import description
     */
    public String getImportDescriptionNIST()
    {
        String product = ProductInfoGlobalizationService.getString("FULL_PRODUCT_NAME", getLocale());
        return UpdateStringFetcher.getString("ACQUIRE_UPDATES_LABEL_NIST", getLocale(), product);
    }
    
    /* ---------------------------------------------------------------
     * Handlers to control panel rendering
     * ---------------------------------------------------------------*/
    
    /**
     * Return the displayCheckingText bean
     * @return the displayCheckingText bean
     */
    public boolean getDisplayChecking()
    {
        // while checking is to be displayed, see if an install needed task is 
        // already in progress and if so, disable checking for updates
        if (m_displayChecking)
        {
            // look for an existing install needed job
            try
            {
                // A non-null result is taken to mean an install needed job already exists. In that
                // case the check is suppressed and the no-updates section is shown with the
                // in-progress wording from getNoUpdatesText.
                if (processMessage(null, "InstallNeededTask", "ID_MESSAGE_140") != null)
                {
                    // don't allow the check
                    m_displayChecking = false;
                    m_displayInProgress = true;
                    // This is set directly rather than through setDisplayNoUpdatesAvailable, but
                    // checking has just been turned off and nothing else is on at this point.
                    m_displayNoUpdatesAvailable = true;
                }
            }
            catch (Throwable t)
            {
                m_logger.logp(Level.SEVERE, getClass().getName(), "onStartCheck", "Error checking on existing install needed job...", t);
            }
        }
        
        // check for NIST
        if (isNist())
            setDisplayImportAndInstall(true);
        
        // This getter has side effects. While checking is still displayed, every render call
        // repeats the job lookup above.
        return m_displayChecking;
    }
    
    /**
     * Return whether or not this is an nist console
     * @return whether or not this is an nist console
     */
    public boolean isNist()
    {
        return LocalUtils.isNIST();
    }
    
    /**
     * Set the displayCheckingText bean
     * @param set true if to show checking text
     */
    public void setDisplayChecking(boolean set)
    {
        // The four display setters keep at most one section switched on. Setting a flag true turns
        // the other three off. Setting one false leaves the others alone, so all four can end up
        // off. m_displayInProgress is not touched by any of them.
        m_displayChecking = set;
        if (m_displayChecking)
        {
            // since this is set, then set all others off
            m_displayNoUpdatesAvailable = false;
            m_displayDownloadAndInstall = false;
            m_displayImportAndInstall = false;
        }
    }
    
    /**
     * Return the displayNoUpdatesAvailable bean
     * @return the displayNoUpdatesAvailable bean
     */
    public boolean getDisplayNoUpdatesAvailable()
    {
        return m_displayNoUpdatesAvailable;
    }
    
    /**
     * Set the displayNoUpdatesAvailable bean
     * @param set true if to show no updates available text
     */
    public void setDisplayNoUpdatesAvailable(boolean set)
    {
        m_displayNoUpdatesAvailable = set;
        if (m_displayNoUpdatesAvailable)
        {
            // since this is set, then set all others off
            m_displayChecking = false;
            m_displayDownloadAndInstall = false;
            m_displayImportAndInstall = false;
        }
    }
    
    /**
     * Return the displayDownloadAndInstall bean
     * @return the displayDownloadAndInstall bean
     */
    public boolean getDisplayDownloadAndInstall()
    {
        return m_displayDownloadAndInstall;
    }
    
    /**
     * Set the displayDownloadAndInstall bean
     * @param set true if to show the download and install button
     */
    public void setDisplayDownloadAndInstall(boolean set)
    {
        m_displayDownloadAndInstall = set;
        if (m_displayDownloadAndInstall)
        {
            // since this is set, then set all others off
            m_displayChecking = false;
            m_displayNoUpdatesAvailable = false;
            m_displayImportAndInstall = false;
        }
    }
    
    /**
     * Return the displayImportAndInstall bean
     * @return the displayImportAndInstall bean
     */
    public boolean getDisplayImportAndInstall()
    {
        return m_displayImportAndInstall;
    }
    
    /**
     * Set the displayImportAndInstall bean
     * @param set true if to show import fields
     */
    public void setDisplayImportAndInstall(boolean set)
    {
        m_displayImportAndInstall = set;
        if (m_displayImportAndInstall)
        {
            // since this is set, then set all others off
            m_displayChecking = false;
            m_displayNoUpdatesAvailable = false;
            m_displayDownloadAndInstall = false;
        }
    }
    
    /**
     * Return the description HTML
     * @return the description HTML
     */
    public String getExtendedDescription()
    {
        return m_description;
    }
    
    /**
     * Return whether or not the check has been stopped
     * @return whether or not the check has been stopped
     */
    public boolean getStoppedCheck()
    {
        return m_stoppedCheck;
    }
    
    /**
     * Called when start check button is pressed.
     * @param event
     *            the ActionEvent
     */
    public void onStartCheck(ActionEvent event)
    {
        final String methodName = "onStartCheck";

        if (m_logger.isLoggable(Level.FINER))
            m_logger.entering(getClass().getName(), "onStartCheck");
        
        // Ignores a second start while one check is still pending. m_isChecking is cleared by the
        // background task itself, by the finally block in onCheckStatus and by onRetry, so a later
        // start is only accepted after one of those runs.
        if (m_isChecking)
            return;
        m_isChecking = true;
        
        // create executor
        NamedThreadFactory factory = new NamedThreadFactory(THREAD_NAME);
        ExecutorService executorService = Executors.newSingleThreadExecutor(factory);
        final Object token = new Object();
        m_checkToken = token;
        
        // Each check gets its own single-thread executor, and the Future is kept so onCheckStatus
        // can wait on it. The Boolean result is never read: the outcome is what the task leaves in
        // m_newUpdates, or the exception that get() rethrows wrapped in an ExecutionException.
        m_future = executorService.submit(new Callable<Boolean>()
        {
            @Override
            public Boolean call() throws Exception
            {
                // if the stop check button was pressed, then we are done
                if (m_stoppedCheck)
                {
                    m_isChecking = false;
                    return Boolean.FALSE;
                }
            
                // perform the check for updates
                List<UpdateProductInfo> updates = m_extension.checkForUpdates();
                // a newer check has replaced this one, so leave its state alone
                if (token != m_checkToken)
                    return Boolean.FALSE;
                // if the stop check button was pressed, then we are done
                if (m_stoppedCheck)
                {
                    m_isChecking = false;
                    return Boolean.FALSE;
                }
                m_newUpdates = updates;
                
                // done
                m_isChecking = false;
                
                // done
                return true;
            }
        });
        executorService.shutdown();

        if (m_logger.isLoggable(Level.FINER))
            m_logger.exiting(getClass().getName(), "onStartCheck");
    }


    /**
     * Called when status check button is pressed.
     * @param event
     *            the ActionEvent
     */
    public void onCheckStatus(ActionEvent event)
    {
        final String methodName = "onCheckStatus";

        if (m_logger.isLoggable(Level.FINER))
            m_logger.entering(getClass().getName(), "onCheckStatus");
        try
        {
            // When the check was stopped, or no check was ever started, there is nothing to wait
            // for. The display is then still chosen below from whatever m_newUpdates currently
            // holds.
            if (!m_stoppedCheck && m_future != null)
            {
                // wait for the processing to finish
                m_future.get();
                // Cleared so that a repeated status call does not wait on, or rethrow from, the
                // same finished check.
                m_future = null;
            }
        }
        catch (InterruptedException e)
        {
            // display error message
            displayMessage("ID_MESSAGE_185");
            m_logger.logp(Level.SEVERE, getClass().getName(), "onCheckStatus", "Error on check for product updates...", e);
        }
        catch (ExecutionException e)
        {
            // check cause
            Throwable t = e.getCause();
            if (t instanceof UpdateServiceRCException)
            {
                int rc = ((UpdateServiceRCException) t).getReturnCode();
                // These two return codes switch the panel to the import section instead of showing
                // an error. The early return skips the updates/no-updates choice below, and the
                // finally block still clears m_isChecking.
                if (rc == 91 || rc == 110)
                {
                    // the check could not be done, so offer the import instead
                    setDisplayImportAndInstall(true);
                    if (m_logger.isLoggable(Level.FINER))
                        m_logger.exiting(getClass().getName(), "onCheckStatus");
                    return;
                }
            }
            
            // display error message
            displayMessage("ID_MESSAGE_185");
            m_newUpdates = new ArrayList<UpdateProductInfo>();
            m_logger.logp(Level.SEVERE, getClass().getName(), "onCheckStatus", "Error on check for product updates...", e);
        }
        finally
        {
            // done checking
            m_isChecking = false;
        }
        
        // if we have some new updates, then show the new updates section, else
        // show no updates available
        if (m_newUpdates != null && !m_newUpdates.isEmpty())
            setDisplayDownloadAndInstall(true);
        else
            setDisplayNoUpdatesAvailable(true);

        if (m_logger.isLoggable(Level.FINER))
            m_logger.exiting(getClass().getName(), "onCheckStatus");
    }

    /**
     * Called when stop check button is pressed.
     * @param event
     *            the ActionEvent
     */
    public void onStopCheck(ActionEvent event)
    {
        final String methodName = "onStopCheck";

        if (m_logger.isLoggable(Level.FINER))
            m_logger.entering(getClass().getName(), "onStopCheck", m_isChecking);

        // Only sets the flag and switches to the import section. A check already under way keeps
        // running in the background, and onRetry is needed to clear the flag.
        m_stoppedCheck = true;
        setDisplayImportAndInstall(true);
        
        if (m_logger.isLoggable(Level.FINER))
            m_logger.exiting(getClass().getName(), "onStopCheck");
    }

    /**
     * Called when retry button is pressed.
     * @param event
     *            the ActionEvent
     */
    public void onRetry(ActionEvent event)
    {
        final String methodName = "onRetry";

        if (m_logger.isLoggable(Level.FINER))
            m_logger.entering(getClass().getName(), "onRetry", m_stoppedCheck);

        // clear any previous display messages
        clearDisplayMessages();
        
        // Both flags are reset so the next onStartCheck is accepted. m_future is left as it is;
        // the next start replaces it.
        m_stoppedCheck = false;
        m_isChecking = false;
        
        // Turns the other three sections off so the checking text is the only one shown.
        setDisplayChecking(true);
        
        if (m_logger.isLoggable(Level.FINER))
            m_logger.exiting(getClass().getName(), "onRetry");
    }

    /**
     * Launch the Connection Settings page.
     * @param event
     *            the ActionEvent
     */
    public void onConnectionSettings(ActionEvent event)
    {
        final String methodName = "onConnectionSettings";
        
        if (m_logger.isLoggable(Level.FINER))
            m_logger.entering(getClass().getName(), "onConnectionSettings");

        Hashtable<String, String> context = new Hashtable<String, String>();
        launchPage("com.ibm.usmi.console.updates.settings.navElem", context);
        
        if (m_logger.isLoggable(Level.FINER))
            m_logger.exiting(getClass().getName(), "onConnectionSettings");
    }

    /**
     * Collects any optional update instructions, then launches the install needed
     * task to download and install the updates.
     * @param event
     *            the ActionEvent
     */
    public void onDownloadInstall(ActionEvent event)
    {
        final String methodName = "onDownloadInstall";
        
        if (m_logger.isLoggable(Level.FINER))
            m_logger.entering(getClass().getName(), "onDownloadInstall");

        // clear any previous display messages
        clearDisplayMessages();
        
        // collect any optional instructions before the install
        launchInstructions(new Runnable()
        {
            @Override
            public void run()
            {
                // launch the install needed task
                launchInstallNeededTask(null);
            }
        });
        
        if (m_logger.isLoggable(Level.FINER))
            m_logger.exiting(getClass().getName(), "onDownloadInstall");
    }
    
    /**
     * Called when the view advanced properties button is pressed.
     * @param event
     *            the ActionEvent
     */
    public void onAdvanced(ActionEvent event)
    {
        final String methodName = "onAdvanced";
        
        if (m_logger.isLoggable(Level.FINER))
            m_logger.entering(getClass().getName(), "onAdvanced");

        Hashtable<String, String> context = new Hashtable<String, String>();
        launchPage("com.ibm.usmi.console.updates.listUpdates.navElem", context);
        
        if (m_logger.isLoggable(Level.FINER))
            m_logger.exiting(getClass().getName(), "onAdvanced");
    }

    /**
    * Called when the page is cancelled.
    * @param event
    *            the ActionEvent
    */
    public void onCancel(ActionEvent event)
    {
        final String methodName = "onCancel";
        
        if (m_logger.isLoggable(Level.FINER))
            m_logger.entering(getClass().getName(), "onCancel");

        super.doCancel();
        
        if (m_logger.isLoggable(Level.FINER))
            m_logger.exiting(getClass().getName(), "onCancel");
    }

    /**
     * Called when the import and Install button is pressed.
     * @param event
     *            the ActionEvent
     */
    public void onImportInstall(ActionEvent event)
        {
            final String methodName = "onImportInstall";
        
            if (m_logger.isLoggable(Level.FINER))
                m_logger.entering(getClass().getName(), "onImportInstall");
        
            // clear any previous display messages
            clearDisplayMessages();
            
            // assume its valid
            setFileValid(true);

            // check to see if file exists
            UIFileChooser fileChooser = (UIFileChooser) findComponentInRoot(CHOOSER_ID);
            // The trimmed path is stored in the field, and the post action below reads that field
            // when it runs rather than a copy taken now.
            m_importPath = fileChooser.getFilenameFromTextField().trim();
            File importFile= new File(m_importPath);
            if (!importFile.exists())
            {
                // show invalid file input error on the display
                setFileValid(false);
                
                // show the error to the user
                displayMessage("ID_MESSAGE_182");
                // Returns without the FINER exiting trace and without starting the install.
                return;
            }
            
            // collect any instructions, then launch the install needed task
            launchInstructions(new Runnable()
            {
               @Override
               public void run()
               {
                  // Reads m_importPath at the moment the post action runs, not the value it held
                  // when the action was created.
                  launchInstallNeededTask(m_importPath);
               }
            });
        
            if (m_logger.isLoggable(Level.FINER))
                m_logger.exiting(getClass().getName(), "onImportInstall");
        }

    /**
     * Start the job properties panel
     * @param event the event
     */
    @Override
    public void onJobProperties(ActionEvent event)
    {
        final String methodName = "onJobProperties";
        
        if (m_logger.isLoggable(Level.FINER))
            m_logger.entering(getClass().getName(), "onJobProperties");
        
        try
        {
            // clear any previous display messages
            clearDisplayMessages();
            
            // The session attribute may be absent. Any failure here, a failed cast included, is
            // caught below and shown as ID_MESSAGE_003.
            Long jobId = (Long) getSessionAttribute("jobId");
            
            List<Property> propsList = new ArrayList<Property>();
            Property prop = new Property("m_jobId", jobId, 8);
            propsList.add(prop);

            ITaskService taskService = MgrUpdatesConsoleBundleActivator.getServices().getTaskService();
            ITask task = taskService.getByTaskID("com.ibm.usmi.console.scheduler.jobtable.JobPropertiesUITask");
            MgrUpdatesConsoleBundleActivator.getServices().getTaskService().activateTask(task, null, null, propsList);
        }
        catch (Throwable t)
        {
            displayMessage("ID_MESSAGE_003");
            UpdateConsolePlugin.getLogger().logp(Level.SEVERE, getClass().getName(), methodName, "Unable to launch job properties task: ", t);
        }
        
        if (m_logger.isLoggable(Level.FINER))
            m_logger.exiting(getClass().getName(), "onJobProperties");
    }

    /**
     * Sets the file chooser's file path valid value
     * @param isValid
     */
    private void setFileValid(boolean isValid)
    {
       // wont add the inputText level validation in JUnit
       if(UpdateConsoleConstants.isJUNIT()) return;
       
       UIInput comp = (UIInput) findComponentInRoot(CHOOSER_ID + "_fileChooserInputText");
       if (comp != null)
       {
           comp.setValid(isValid);
       }
       else
       {
           // A missing input component only prevents the field from being marked; it is logged at
           // FINE and the caller carries on.
           m_logger.logp(Level.FINE, 
                   getClass().getName(),
                   "setFileValid",
                   "The UI element ''{0}'' not found.", new String[]{CHOOSER_ID + "_fileChooserInputText"});
       }
    }

    /**
     * Launches the update product info task before running a post action
     * @param runnable   the post action
     */
    public void launchInstructions(Runnable runnable)
    {
       // if this product supports update instructions, launch the task
       if (m_extension instanceof IUpdateProductInstructions)
       {
          // When the extension supports instructions, the runnable is handed to
          // UpdateProductInfoTask as its post action instead of being run here.
          UpdateProductInfoTask task = new UpdateProductInfoTask((IUpdateProductInstructions)m_extension, runnable);
          task.run(new HashMap<String, Object>());
       }
       else
       {
          // just run the post action
          runnable.run();
       }
    }
    
    /**
     * Launch the install needed task.
     * @param importPath the path of the file to use for this update, or null/empty if pick from site
     */
    private static void launchInstallNeededTask(String importPath)
    {
        final String methodName = "launchInstallNeededTask";
 
        if (UpdateConsolePlugin.getLogger().isLoggable(Level.FINER))
            UpdateConsolePlugin.getLogger().entering("UpdateProductBean", "launchInstallNeededTask");

        // get targets
        IEndpointUtilities endpointUtilities = new DefaultEndpointUtilities();
        IManageableComponent cs = endpointUtilities.getManagementServer();
        // Without a management server nothing is scheduled, and the user gets no message; only the
        // SEVERE log records it.
        if (cs != null)
        {
            IManageableComponent os = endpointUtilities.getOperatingSystemForComputerSystem(cs);
            List<IManageableElement> targets = new ArrayList<IManageableElement>();
            // The task targets the management server's operating system, or the computer system
            // itself when no operating system is found for it.
            if (os != null)
                targets.add(os);
            else
                targets.add(cs);
            
            // call the task
            try
            {
                // launch the install needed task
                List<Property> parms = new ArrayList<Property>();
                // A null or blank path asks the task to check for and fetch updates; any other
                // path asks it to import that file instead.
                if (importPath == null || importPath.trim().equals(""))
                {
                    parms.add(new Property("DoCheck", Boolean.TRUE, 15));
                }
                else
                {
                    parms.add(new Property("DoImport", Boolean.TRUE, 15));
                    parms.add(new Property("ImportPath", importPath, 1));
                }
                UpdateTaskUtility.schedule("InstallNeededTask", targets, parms);
            }
            catch (ResourceCollectionException e)
            {
               // display error message
               displayMessage("ID_MESSAGE_003");
               UpdateConsolePlugin.getLogger().logp(Level.SEVERE, "UpdateProductBean", methodName, "Unable to launch the install needed task: ", e);
            }
        }
        else
        {
            UpdateConsolePlugin.getLogger().logp(Level.SEVERE, "UpdateProductBean", methodName, "Unable to lookup the management server ComputerSystem");
        }
        
        if (UpdateConsolePlugin.getLogger().isLoggable(Level.FINER))
            UpdateConsolePlugin.getLogger().exiting("UpdateProductBean", "launchInstallNeededTask");
    }
    
    
    /**
     * The help link about manually obtaining the updates
     * @return the help link about manually obtaining the updates
     */
    public HtmlPanelBox getHelpLink()
    {
        String label = UpdateStringFetcher.getString("UPDATE_PRODUCT_FIXCENTRALLINK", UpdateBaseBean.getLocale());
        return getHelpLink("manualHelpLink", label, "com.ibm.usmi.console.updates.onebuttonmanualdownloadhelp");
    }
    
    /**
     * Set the help link
     * @param panelBox the help link
     */
    public void setHelpLink(HtmlPanelBox panelBox)
    {
        // do nothing
    }
    
    /**
     * The link to help about restarting the product
     * @return the link to help about restarting the product
     */
    public HtmlPanelBox getRestartHelpLink()
    {
        String product = ProductInfoGlobalizationService.getString("FULL_PRODUCT_NAME", getLocale());
        String label = UpdateStringFetcher.getString("UPDATE_PRODUCT_RESTARTHELP", UpdateBaseBean.getLocale(), product);
        return getHelpLink("restartHelpLink", label, "com.ibm.usmi.console.updates.restartproduct");
    }
    
    /**
     * Set the restart help link
     * @param panelBox the restart help link
     */
    public void setRestartHelpLink(HtmlPanelBox panelBox)
    {
        // do nothing
    }
    
    /**
     * Return the new updates
     * @return the new updates
     */
    public List<UpdateProductInfo> getNewUpdates()
    {
        return m_newUpdates;
    }
    
    /**
     * Return the clientID for the onStartCheck() button
     * @return the clientID for the onStartCheck() button
     */
    public String getStartCheckID()
    {
        return  getClientID("updateProduct_hiddenStartCheckButton");
    }
    
    /**
     * Return the clientID for the onCheckStatus() button
     * @return the clientID for the onCheckStatus() button
     */
    public String getCheckStatusID()
    {
        return  getClientID("updateProduct_hiddenCheckStatusButton");
    }
    
    /**
     * Return the instance of the bean
     * @return the instance of the bean
     */
    public static UpdateProductBean getInstance()
    {
        FacesContext fc = FacesContext.getCurrentInstance();
        // Must run on a thread with an active FacesContext, because getCurrentInstance() returns
        // null anywhere else. The bean is resolved through the updateProductBean expression, so
        // the managed instance is returned rather than a new one.
        return (UpdateProductBean)fc.getApplication().createValueBinding("#{updateProductBean}").getValue(fc);
    }

}
