/*
 * Implements a confirmation dialog for restarting the appliance. getDialog builds a MessageDialog
 * with Yes and No buttons and a message that includes the product name. Its anonymous listener
 * hides the dialog on any button. On button id 0 it also clears displayed messages and schedules
 * the ApplShutdownTask server task with restart set to true and failover set to false. A
 * scheduling failure is only logged. The class extends DefaultDialogTask directly and serves as
 * its own display info.
 */
package com.ibm.usmi.console.updates.tasks;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ProductInfoGlobalizationService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.UpdateTaskUtility;
import com.ibm.usmi.console.utils.DefaultDialogTask;
import com.ibm.usmi.console.utils.DefaultUserInterfaceTask;
import com.ibm.usmi.console.widgets.dialog.ButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.IMessageDialogListener;
import com.ibm.usmi.console.widgets.dialog.MessageDialog;
import com.ibm.usmi.services.task.ITaskDisplayInfo;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlPanelGrid;

/**
 * Implements the restart appliance dialog.
 */
@Copyright( value = "\n\n" +
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2007, 2012 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public class UpdateRestartApplianceUserInterfaceTask extends DefaultDialogTask
{
 
    /**
     * @return task ID String
     */
    @Override
    public String getTaskID()
    {
        return "com.ibm.usmi.console.updates.restartappliance";
    }

	/**
	 * @return order of dialog within its group.
	 */
	public int getUISortWeight()
	{
		// 00 is an octal literal in Java, with the value 0.
		return 00;
	}

	/**
	 * @return Weight of group.
	 */
	public int getUIWeight()
	{
		return 50;
	}
	
	/**
     *  This method returns {@link ITaskDisplayInfo}
     *  @return {@link ITaskDisplayInfo}
     */
    @Override
    public ITaskDisplayInfo getDisplayInfo()
    {
        // Returning this means the display queries land on the title, targeting and category
        // methods of this same object.
        return this;
    }

	
	public int isTargeted()
	{
		return 2;
	}
	
	public boolean isMultiTargeted()
	{
		return false;
	}

	public boolean isTaskMapEntry()
	{
		return false;
	}

    public ResourceListCriteria getTargetSpec()
    {
        return null;
    }
    
    @Override
    public String getDescription(Locale locale)
    {
        // The description is the title, so both carry the same product-specific text.
        return getTitle(locale);
    }

    @Override
    public String getTitle(Locale locale)
    {
        // The full product name is fetched per call and inserted into the
        // CONTEXTMENU_RESTARTAPPLIANCE pattern.
        String product = ProductInfoGlobalizationService.getString("FULL_PRODUCT_NAME", locale);                
        
        return UpdateStringFetcher.getString("CONTEXTMENU_RESTARTAPPLIANCE", locale, product);
    }
    
    /**
     *  @see com.ibm.usmi.services.task.ITaskDisplayInfo#getContextChooserDescription(java.util.Locale)
     */
    public String getContextChooserDescription(Locale loc)
    {
        return null;
    }

    protected UIComponent getDialog(IUserInterfaceActivationContext context)
    {
    	// The locale comes from UpdateBaseBean rather than from the activation context, the same
    	// source getDialogTitle uses.
    	Locale locale = UpdateBaseBean.getLocale(); 

        // Yes is added first; the listener's check for id 0 as confirmation depends on this order.
        List<ButtonDescriptor> buttons = new ArrayList<ButtonDescriptor>(2);        
        ButtonDescriptor yesButton = new ButtonDescriptor(UpdateStringFetcher.getString("BUTTON_YES", locale));
        buttons.add(yesButton);
        ButtonDescriptor noButton = new ButtonDescriptor(UpdateStringFetcher.getString("BUTTON_NO", locale));
        buttons.add(noButton);
        
        String product = ProductInfoGlobalizationService.getString("FULL_PRODUCT_NAME", locale);
        String message = UpdateStringFetcher.getString("RESTARTAPPLIANCE_MESSAGE", locale, product);
        
        IMessageDialogListener listener = new IMessageDialogListener()
        {
            public boolean buttonPressed(int buttonId)
            {
                INavGuiService guiService = DefaultUserInterfaceTask.getGuiService();
                // Only id 0 triggers a restart; any other id falls through and just hides the
                // dialog.
                if (buttonId == 0)
                {
                    // The dialog is hidden and messages are cleared before scheduling, so both
                    // happen even when scheduling throws.
                    guiService.hideDialog();
                    UpdateBaseBean.clearDisplayMessages();
                     
                    // go to the server and cause a restart
                    try
                    {
                        List<Property> parms = new ArrayList<Property>();
                        // Both flags are passed as the strings "true" and "false", not as
                        // booleans.
                        parms.add(new Property("RESTART_PROP", "true", 1));
                        parms.add(new Property("FAIL_OVER_PROP", "false", 1));
                        // Only ResourceCollectionException is caught below; any runtime exception
                        // from scheduling propagates out of buttonPressed.
                        UpdateTaskUtility.schedule("com.ibm.vmi.services.applmgmt.tasks.ApplShutdownTask", null, parms);
                    }
                    catch (ResourceCollectionException e)
                    {
                        // Logged at SEVERE under the listener's class name. Nothing is shown to
                        // the user, and the method still returns true.
                        UpdateConsolePlugin.getLogger().logp(Level.SEVERE,  
                                        this.getClass().getName(), "buttonPressed", "Error launching restart: ", e);
                    }
                    
                    return true;
                }
                
                guiService.hideDialog();
                
                // Both branches return the same value, so callers cannot tell from the result
                // which button was pressed.
                return true;
            }
        }; 

        MessageDialog msgDialog = new MessageDialog(message, buttons, listener);
        // The cast throws ClassCastException if the dialog's component is not an HtmlPanelGrid.
        HtmlPanelGrid panel = (HtmlPanelGrid)msgDialog.getUIComponent();
        panel.setStyle("margin: 14px; width: 672px");
        
        return msgDialog.getUIComponent();
    }


    protected String getDialogTitle(IUserInterfaceActivationContext context)
    {
    	// Uses the same title as the menu entry, in UpdateBaseBean's locale.
    	return getTitle(UpdateBaseBean.getLocale());
    }
    
    public String getCategory()
    {
        // Duplicates the category string of UpdateBaseUserInterfaceTask, which this class does not
        // extend.
        return "ReleaseManagementPermission";
    }

}
