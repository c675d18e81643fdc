/*
 * Wraps one attachment action on one resource as a navigator task. The constructor takes the task
 * id, the default flag and the navigator task type from the action. run either opens a dialog or
 * executes the action at once. For task type 4 (action types 1 and 2), run asks the thread's
 * INavGuiService to show the component built by getUIComponent, and that dialog reports back to
 * this object as its listener. Each buttonPressed method hides the dialog and, on OK, executes the
 * action against the stored object id. Execution failures are traced at ERROR through the package
 * Log and are not rethrown.
 */
package com.ibm.usmi.console.widgets.navigator.properties.attachments;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;
import com.ibm.usmi.console.widgets.dialog.ButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.CancelButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.IMessageDialogListener;
import com.ibm.usmi.console.widgets.dialog.IPropertyDialogListener;
import com.ibm.usmi.console.widgets.dialog.MessageDialog;
import com.ibm.usmi.console.widgets.dialog.PropertyDialog;
import com.ibm.usmi.console.widgets.navigator.NavUIStringFetcher;
import com.ibm.usmi.services.attachment.IAttachment;
import com.ibm.usmi.services.attachment.IAttachmentAction;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AttachmentsTask extends NavTaskAdapter
implements IPropertyDialogListener, IMessageDialogListener
{
    //
    // Class fields
    //
    
    public static final String COPYRIGHT =
        "\n\n" + 
        "Licensed Materials - Property of Example Systems\n\n" +
        "(C) Copyright Example Systems 2006, 2010 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Example Systems\n\n\n";

    //
    // Instance fields.
    //
    private IAttachmentAction m_action;
    private IAttachment m_attachment;
    /**
     * Resource id that is passed to executeAction, both for direct runs and for OK presses in a
     * dialog.
     */
    private long m_oid;

    //
    // Private constants
    //
    private static final int OK_ID = 0;
    private static final int CANCEL_ID = 1;

    //
    // Constructors
    //
    public AttachmentsTask(IAttachmentAction action, 
                           IAttachment attachment, 
                           long oid)
    {
        // The task id is the action id written as a decimal string, so action id 42 gives the task
        // id "42".
        super(String.valueOf(action.getActionID()));
        m_action = action;
        m_attachment = attachment;
        m_oid = oid;    
        setDefault(action.isDefaultAction());
        // map the attachment action type to the navigator task type
        switch(m_action.getActionType())
        {
            // Action types 1 and 2 both map to task type 4, the value run checks before opening a
            // dialog. Type 0 and any unknown type map to 0. For example, action type 5 gives task
            // type 3.
            case 0:
                setTaskType(0);
                break;
            case 1:
            case 2:
                setTaskType(4);
                break;
            case 3:
                setTaskType(1);
                break;
            case 4:
                setTaskType(8);
                break;
            case 5:
                setTaskType(3);
                break;
            case 6:
                setTaskType(2);
                break;
            default:
                setTaskType(0);
        }
    }
 
    //
    // Operations   
    //

    /**
     *   The getLabel operation
     *   returns the label to label the task.
     *   @return String
    **/
    public String getLabel()
    {
        return m_action.getActionLabel();
    }

    /**
     *   The getSortWeight operation
     *   returns an int that is used
     *   to compare the menus sort weight.
     *   @return int
    **/
    public int getSortWeight()
    {
        return m_action.getSortingWeight();
    }

    /**
     *   The run operation shows the action's dialog
     *   for dialog tasks, otherwise performs the Attachment action. 
     *   @param selectedColumns
    **/
    public void run(Map selectedColumns)
     throws NavException
    {        
        final String methodName = "run";
        // The constructor sets task type 4 only for action types 1 and 2, the two types for which
        // getUIComponent builds a dialog.
        if(getTaskType() == 4)
        {
            // The GUI service is looked up in the current thread's context, keyed by the
            // interface's class name.
            INavGuiService navGuiService = (INavGuiService)
                    ThreadContextService.getCurrent().getAttribute(
                            INavGuiService.class.getName());
            // The dialog is titled with the action label. The action itself runs later, from
            // buttonPressed.
            navGuiService.showDialog(getLabel(), getUIComponent());
        }
        else
        {
            try
            {
                // Non-dialog actions execute right away. Any exception is traced and swallowed, so
                // the caller of run never sees it.
                m_attachment.executeAction(m_action, m_oid);

            } catch (Exception e)
            {
                if (Log.logger.isEnabled(Level.ERROR))
                {
                    Log.logger.trace(TraceType.NOTE,
                        Level.ERROR,
                        this.getClass(),
                        methodName,
                        "********** unexpected exception:",
                        e);
                }
            }
        }
    }

    /**
     *   The getAttachment operation
     *   returns the attachment.
     *   @return IAttachment
    **/
    public IAttachment getAttachment()
    {
        return m_attachment;
    }

    /**
     *   The getAttachmentAction operation
     *   returns the action.
     *   @return IAttachmentAction
    **/
    public IAttachmentAction getAttachmentAction()
    {
        return m_action;
    }
 
    /**
     *   The getOID operation
     *   returns the resource id.
     *   @return long
    **/
    public long getOID()
    {
        return m_oid;
    }

    /**
     *   The getUIComponent operation
     *   returns the ui component of the action's
     *   dialog, or null if there is none.
     *   @return Object
    **/
    public Object getUIComponent()
     
    {
        final String methodName = "getUIComponent";
        // Stays null for action types other than 1 and 2, and when building the dialog throws.
        Object uiComponent = null;
        try
        {
            int actionType = getAttachmentAction().getActionType();

            Locale currentLocale = NavLocale.current();
            // The OK button is added before the Cancel button. Both labels are localized for the
            // current navigator locale.
            List<ButtonDescriptor> buttons = new ArrayList<ButtonDescriptor>();
            // OK button
            buttons.add(new ButtonDescriptor(
                                    NavUIStringFetcher.getString("OK_BUTTON_LABEL",
                                    currentLocale), false, true, true));

            // CANCEL button
            buttons.add(new CancelButtonDescriptor(
                                    NavUIStringFetcher.getString("CANCEL_BUTTON_LABEL",
                                    currentLocale), true));
            
            String dialogMessageText = getAttachmentAction().getDialogMessage();

            // Type 1 gets a property dialog over the action's dialog properties, and type 2 gets a
            // message-only dialog. Both receive this object as their listener, so their button
            // presses return to a buttonPressed method here.
            if (actionType == 1)
            {
                List<Property> dialogProperties = getAttachmentAction().getDialogProperties();
                PropertyDialog iPropertyDialog = new PropertyDialog(dialogMessageText,
                    dialogProperties, buttons, this);
                uiComponent = iPropertyDialog.getUIComponent();
            }
            else if (actionType == 2)
            {
                MessageDialog iMessageDialog = new MessageDialog(dialogMessageText,
                                                                 buttons,
                                                                 this);
                uiComponent = iMessageDialog.getUIComponent();
            }                    
                
        } catch (Exception e)
        {
            if (Log.logger.isEnabled(Level.ERROR))
            {
                Log.logger.trace(TraceType.NOTE,
                    Level.ERROR,
                    this.getClass(),
                    methodName,
                    "********** unexpected exception:",
                    e);
            }
        }
        return uiComponent;
    }

    /**
     *   The buttonPressed operation
     *   performs the dialog task.
     *   @param buttonID
     *   @param dialogProperties
     *   @return boolean
    **/
    public boolean buttonPressed(
                                int buttonID,
                                List<Property> dialogProperties)
     
    {
        final String methodName = "buttonPressed(int,props)";
        INavGuiService navGuiService = (INavGuiService)
            ThreadContextService.getCurrent().getAttribute(
                    INavGuiService.class.getName());
        
        // The dialog is hidden first, whatever button id arrives.
        navGuiService.hideDialog();
        if (buttonID == OK_ID)
        {
            try{
                // The edited properties are stored on the action before it runs, so executeAction
                // sees the values the user entered.
                getAttachmentAction().setDialogProperties(dialogProperties);
                getAttachment().executeAction(getAttachmentAction(), getOID());
            } catch (Exception e)
            {
                if (Log.logger.isEnabled(Level.ERROR))
                {
                    Log.logger.trace(TraceType.NOTE,
                        Level.ERROR,
                        this.getClass(),
                        methodName,
                        "********** unexpected exception:",
                        e);
                }
            }
        }
        // Returns true for OK or Cancel and false for any other id. For example, id 2 returns
        // false even though the dialog is already hidden.
        return (buttonID == OK_ID || buttonID == CANCEL_ID);
        
    }
    
    /**
     *   The buttonPressed operation
     *   performs the dialog task.
     *   @param buttonID
     *   @return boolean
    **/
    public boolean buttonPressed(int buttonID) 
     
    {
        final String methodName = "buttonPressed(int)";
        INavGuiService navGuiService = (INavGuiService)
            ThreadContextService.getCurrent().getAttribute(
                    INavGuiService.class.getName());
        
        navGuiService.hideDialog();
        if (buttonID == OK_ID)
        {
            try{
                // The message dialog carries no properties, so OK executes the action with its
                // current settings.
                getAttachment().executeAction(getAttachmentAction(), getOID());
            } catch (Exception e)
            {
                if (Log.logger.isEnabled(Level.ERROR))
                {
                    Log.logger.trace(TraceType.NOTE,
                        Level.ERROR,
                        this.getClass(),
                        methodName,
                        "********** unexpected exception:",
                        e);
                }
            }
        }
        // Gives the same result as the property variant: true only for ids 0 and 1.
        return (buttonID == OK_ID || buttonID == CANCEL_ID);
    } 
}
