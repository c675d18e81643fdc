/*
 * Lets a user delete the downloaded files of one or more selected updates after confirming.
 * getLaunchParameters and getDialog build the same confirmation text from the targets. The first
 * renders it as a quoted key/value fragment for a client-side dialog; the second builds a
 * server-side MessageDialog whose Yes button runs the deletion. executeFromRest runs the deletion
 * directly when the request is a REST call. Both deletion loops hand each update to deleteFiles,
 * which recurses into collection members before clearing the update's own non-metadata file
 * content through the caching service. The first failing target stops the loop and is reported
 * with ID_MESSAGE_042.
 */
package com.ibm.usmi.console.updates.tasks.updates;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.LocalizedMessage;
import com.ibm.usmi.utils.Message;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.ProductInfoGlobalizationService;
import com.ibm.usmi.utils.TranslatedMessage;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.tasks.CommonTasksUIStringFetcher;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateConsoleConstants;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.utils.DefaultDialogTask;
import com.ibm.usmi.console.utils.DefaultUserInterfaceTask;
import com.ibm.usmi.console.utils.IDojoDialogTask;
import com.ibm.usmi.console.utils.ITaskFromRest;
import com.ibm.usmi.console.utils.UsmcUtils;
import com.ibm.usmi.console.widgets.dialog.ButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.IMessageDialogListener;
import com.ibm.usmi.console.widgets.dialog.MessageDialog;
import com.ibm.usmi.kernel.task.UserInterfaceTaskActivation;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ITaskDisplayInfo;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;
import com.ibm.usmi.services.updates.common.DownloadedEnum;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IUpdateFileContent;
import com.ibm.usmi.services.updates.common.ManageableUpdate;
import com.ibm.usmi.services.updates.common.ManageableUpdateCollection;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.util.LocalUtilities;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;

import javax.faces.component.UIComponent;

/**
 * User Interface task to trigger the confirm dialog panel for delete action.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class UpdateDeleteUserInterfaceTask extends DefaultDialogTask implements IDojoDialogTask, ITaskFromRest
{

    public String getTaskID()
    {
        return "com.ibm.usmi.console.updates.delete";
    }

    /**
     * Sort weight 550 is larger than that of any other update task in this package, which range
     * from 110 to 350.
     */
    public int getUISortWeight()
    {
        return 550;
    }

    public int getUIWeight()
    {
        return 50;
    }

    /**
     * The task is its own display-info object, so the console shows the title, description and
     * weights returned by this class.
     */
    public ITaskDisplayInfo getDisplayInfo()
    {
        return this;
    }

    public int isTargeted()
    {
        return 1;
    }

    public boolean isMultiTargeted()
    {
        return true;
    }

    public boolean isTaskMapEntry()
    {
        return false;
    }

    public ResourceListCriteria getTargetSpec()
    {
        // Targets are SoftwarePatch resources; outside DEBUG the query becomes "Downloaded=="
        // followed by the ordinal of DownloadedEnum.YES, so the entry is offered only for updates
        // whose files have been downloaded.
        ResourceListCriteria updateCriteria = new ResourceListCriteria("SoftwarePatch");
        // With DEBUG set, no query string is added and every SoftwarePatch qualifies.
        if (!UpdateConsoleConstants.DEBUG)
        {
            updateCriteria.setQueryString("Downloaded" + "==" + DownloadedEnum.YES.ordinal());
        }
        return updateCriteria;

    }

    public String getDescription(final Locale locale)
    {
        return UpdateStringFetcher.getString("CONTEXTMENU_DELETEFILES_DESCRIPTION", locale);
    }

    public String getTitle(Locale locale)
    {
        return UpdateStringFetcher.getString("CONTEXTMENU_DELETEFILES", locale);
    }

    public String getContextChooserDescription(Locale loc)
    {
        return null;
    }

    public String getCategory()
    {
        return "ReleaseManagementPermission";
    }

    /**
     * Gets the launch parameters that are used to create the task when a user clicks on the
     * context menu option for this task.
     * 
     * @param uita The <code>UserInterfaceTaskActivation</code> for which to get launch parameters
     * @return The launch parameters used to launch the <code>IUserInterfaceTask</code>
     */
    public String getLaunchParameters(UserInterfaceTaskActivation uita)
    {
        Locale locale = UpdateBaseBean.getLocale();
        List<IManageableElement> targets = uita.getTargets();
        // generate text for dialog
        String message = UpdateStringFetcher.getString("DELETEFILE_MESSAGE_MULTIPLE", locale, Integer.valueOf(targets.size()));
        // With several targets, for example 3, DELETEFILE_MESSAGE_MULTIPLE is filled with 3, and
        // with zero targets it is filled with 0. A single collection with at least one member uses
        // DELETEFILE_MESSAGE_COLLECTION with its display name. Any other single target, including
        // an empty collection, uses DELETEFILE_MESSAGE_SINGLE. getDialog repeats this selection,
        // so the two must be changed together.
        if (targets.size() == 1)
        {
            if (targets.get(0) instanceof ManageableUpdateCollection && ((ManageableUpdateCollection) targets.get(0)).getMemberUpdates().size() > 0)
            {
                message = UpdateStringFetcher.getString("DELETEFILE_MESSAGE_COLLECTION", locale, targets.get(0).getProperty("DisplayName", locale)
                        .getDisplayValue());
            }
            else
            {
                message = UpdateStringFetcher.getString("DELETEFILE_MESSAGE_SINGLE", locale, targets.get(0).getProperty("DisplayName", locale)
                        .getDisplayValue());
            }
        }

        // Build the launch parameters for the confirmation dialog
        StringBuilder js = new StringBuilder();
        // The result is a comma-separated list of quoted key/value pairs with no enclosing braces,
        // so the caller wraps it. The confirmation text is escaped because display names can
        // contain quotes or backslashes.
        js.append("\"topic\":\"DefaultDialogLaunch\",");
        js.append("\"dijit\":\"DefaultConfirmationDialogTask\",");
        js.append("\"modulePath\": \"ibm.usmi.tasks\",");
        js.append("\"confirmationText\":\"").append(escapeJsonString(message)).append("\",");
        js.append("\"dialogTitle\":\"").append(getDialogTitle(uita)).append("\"");
        return js.toString();
    }

    /**
     * Escapes backslashes and double quotes so the text can be placed inside a quoted value.
     * 
     * @param value text to escape, may be null
     * @return the escaped text, or null if value was null
     */
    private static String escapeJsonString(String value)
    {
        // A null message stays null, and StringBuilder.append then writes the text null between
        // the quotes.
        if (value == null)
        {
            return null;
        }
        // Backslashes are doubled before quotes are escaped, so the backslash added in front of a
        // quote is not doubled again. For example, a"b\ becomes a\"b\\; with the order swapped,
        // the quote would come out as \\" and end the value early.
        return value.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    /**
     * Return the dialog title.
     * 
     * @param context task activation context to create the dialog for
     * @return the title
     */
    protected String getDialogTitle(IUserInterfaceActivationContext context)
    {
        // The context is ignored; the title is the localized menu title for the locale of the
        // current console request.
        return getTitle(UpdateBaseBean.getLocale());
    }

    /**
     * Creates the dialog for the delete action.
     * 
     * @param context activation context
     * @return Dialog instance.
     */
    protected UIComponent getDialog(IUserInterfaceActivationContext context)
    {
        // Locale for the dialog text
        final Locale locale = UpdateBaseBean.getLocale();
        
        // Create button list for the dialog
        final List<ButtonDescriptor> buttons = new ArrayList<ButtonDescriptor>(2);
        // Yes is added first so it gets button ID 0, the only ID the callback treats as
        // confirmation.
        buttons.add(new ButtonDescriptor(UpdateStringFetcher.getString("BUTTON_YES", locale)));
        buttons.add(new ButtonDescriptor(UpdateStringFetcher.getString("BUTTON_NO", locale)));
        
        // Create a list of all selected updates
        final List<IManageableElement> targets = context.getTargets();
        
        // Create the dialog text for the dialog
        String message = UpdateStringFetcher.getString("DELETEFILE_MESSAGE_MULTIPLE", locale, Integer.valueOf(targets.size()));
        // Same message selection as in getLaunchParameters.
        if (targets.size() == 1)
        {
            if (targets.get(0) instanceof ManageableUpdateCollection && ((ManageableUpdateCollection) targets.get(0)).getMemberUpdates().size() > 0)
            {
                message = UpdateStringFetcher.getString("DELETEFILE_MESSAGE_COLLECTION", locale, targets.get(0).getProperty("DisplayName", locale)
                        .getDisplayValue());
            }
            else
            {
                message = UpdateStringFetcher.getString("DELETEFILE_MESSAGE_SINGLE", locale, targets.get(0).getProperty("DisplayName", locale)
                        .getDisplayValue());
            }
        }
        
        // Create the callback for use when a button is pressed
        final IMessageDialogListener callback = new IMessageDialogListener()
        {
            public boolean buttonPressed(int buttonID)
            {
                INavGuiService guiService = DefaultUserInterfaceTask.getGuiService();
                // name and id keep the last values set in the loop so the error message can name
                // the update being processed.
                String name = null;
                String id = null;

                // Any ID other than 0, including No, only closes the dialog; every branch returns
                // true.
                if (buttonID == 0)
                {
                    for (IManageableElement target : targets)
                    {
                        try
                        {
                            // Only IManageableUpdate targets are deleted, and only when their
                            // displayName property is non-null; an update without that property is
                            // skipped with no message or log entry.
                            if (target instanceof IManageableUpdate)
                            {
                                id = ((IManageableUpdate) target).getUpdateId();
                                Property property = target.getProperty("displayName", UpdateBaseBean.getLocale());
                                if (property != null)
                                {
                                    name = property.getDisplayValue();
                                    deleteFiles((IManageableUpdate) target);
                                }
                            }
                            else
                            {
                            	// For a non-update target, the log records its class name. A null
                            	// list entry also reaches this branch, because instanceof is false
                            	// for null, and is logged as null.
                            	Object t = target;
                            	if(t!=null)
                            	{
                            		t=target.getClass().getName();
                            	}
                                UpdateConsolePlugin.getLogger().logp(Level.SEVERE, this.getClass().getName(), "buttonPressed", 
                                                                     "Target was not of type update: " + t);
                            }
                        }
                        catch (Throwable t)
                        {
                            // Close the dialog and replace any buffered messages with the error
                            guiService.hideDialog();
                            UpdateBaseBean.clearDisplayMessages();
                            // The arguments are name and id as last assigned. If getUpdateId
                            // itself threw, they still hold the previous target's values, or null
                            // for the first target.
                            UpdateBaseBean.displayMessage("ID_MESSAGE_042", new Object[] { name, id });
                            UpdateConsolePlugin.getLogger().logp(Level.SEVERE, this.getClass().getName(), "buttonPressed",
                                                                 "Error deleting files for target: " + target, t);
                            return true;
                        }
                    }
                    // Reached only when no target threw, including targets skipped for type or
                    // missing name; ID_MESSAGE_131 then replaces any earlier messages.
                    guiService.hideDialog();
                    UpdateBaseBean.clearDisplayMessages();
                    UpdateBaseBean.displayMessage("ID_MESSAGE_131");
                    return true;
                }
                else
                {
                    guiService.hideDialog();
                    return true;
                }
            }
        };
        
        // Construct the dialog using the button list and callback and message
        final MessageDialog dialog = new MessageDialog(message, buttons, callback);
        
        return dialog.getUIComponent();
    }

    /**
     * Executes the delete action.
     * 
     * @param context activation context
     * @throws MessageException
     */
    public void executeFromRest(IUserInterfaceActivationContext context) throws MessageException
    {
        final String methodName = "execute"; //$NON-NLS-1$

        // Create a list of all selected updates
        final List<IManageableElement> targets = context.getTargets();
        
        String name = null;
        String id = null;
        // The delete loop runs only for REST requests; otherwise the inherited execute handles the
        // context.
        if (UsmcUtils.isRest())
        {
            // Same per-target rules as the dialog callback: only IManageableUpdate targets with a
            // displayName property are deleted, and other targets are only logged.
            for (IManageableElement target : targets)
            {
                try
                {
                    if (target instanceof IManageableUpdate)
                    {
                        id = ((IManageableUpdate) target).getUpdateId();
                        Property property = target.getProperty("displayName", UpdateBaseBean.getLocale());
                        if (property != null)
                        {
                            name = property.getDisplayValue();
                            deleteFiles((IManageableUpdate) target);
                        }
                    }
                    else
                    {
                    	Object t = target;
                    	if(t!=null)
                    	{
                    		t=target.getClass().getName();
                    	}
                        UpdateConsolePlugin.getLogger().logp(Level.SEVERE, this.getClass().getName(), "buttonPressed",
                                                             "Target was not of type update: " + t);
                    }
                }
                catch (Throwable t)
                {
                    // The first failure ends the loop and leaves later targets untouched. It is
                    // logged, then rethrown as a MessageException whose message ATKCMT002I carries
                    // localized ID_MESSAGE_042 text. That text's arguments are the name/id pair as
                    // one nested array followed by the short product name.
                    UpdateConsolePlugin.getLogger().logp(Level.SEVERE, this.getClass().getName(), methodName,
                                                         "Error deleting files for target: " + target, t);
                    String product = ProductInfoGlobalizationService.getString("SHORT_PRODUCT_NAME",
                                                                               NavLocale.current());
                    String msg = CommonTasksUIStringFetcher.getString("ID_MESSAGE_042", NavLocale.current(), new Object[]{
                            new Object[] { name, id }, product });
                    TranslatedMessage message = new LocalizedMessage("ATKCMT002I", 1, msg); 
                    MessageException exception = new MessageException((Message) message);
                    throw exception;
                }
            }
        }
        else
        {
            super.execute(context);
        }

    }

    /**
     * Helper function to delete the downloaded files for an update or update collection
     * 
     * @param update Update for which to delete files
     * @throws ResourceCollectionException
     * @throws ResourceCachingException
     * @throws UpdateServiceException
     */
    private void deleteFiles(IManageableUpdate update) 
        throws ResourceCollectionException, ResourceCachingException, UpdateServiceException
    {
        // Collections are handled depth-first: each member's files are cleaned and committed
        // before the collection's own file list, so nested collections are covered at any depth.
        if(update instanceof ManageableUpdateCollection)
        {
            List<IManageableUpdate> members = ((ManageableUpdateCollection)update).getMemberUpdates();
            for(IManageableUpdate member : members)
            {
                deleteFiles(member);
            }
        }
        
        // Each call builds its own ResourceCollection and commits it once, so a collection with
        // two plain members triggers three updateResourceCollection calls.
        ResourceCollection collection = new ResourceCollection();
        List <IUpdateFileContent> files = update.getUpdateFiles();
        for (IUpdateFileContent file : files)
        {
            // Metadata files are kept and only content files are cleaned into the collection. An
            // update with no files still commits an empty collection.
            if (!file.isMetadata())
            {
                LocalUtilities.cleanUpdateFileContent(collection, file, true);
            }
        }

        // If the caching service throws, the exception reaches the caller's loop and the refresh
        // below is skipped for this update.
        MgrUpdatesConsoleBundleActivator.getServices().getCachingService().updateResourceCollection(collection);
        
        // The refresh runs after the commit, so the update's file properties are reread once the
        // cleaned content has been handed to the caching service.
        if(update instanceof ManageableUpdate || update instanceof ManageableUpdateCollection)
        {
            ManageableUpdate mu = (ManageableUpdate)update;
            mu.refreshFileProperties();
        }
    }
}
