/*
 * Confirms and performs deletion of credentials held by the CTS service. getDialog reads the
 * selected credential ids from the activation context's "NON_ME_TARGETS" property, looks each one
 * up to build a prompt naming at most five user principals, and attaches a Listener to the
 * dialog's buttons. When Delete is pressed, the Listener reads the same property again and removes
 * each id from CTS. Both paths share the cts field, and both log lookup or removal failures and go
 * on to the next id instead of stopping.
 */
package com.ibm.usmi.console.credential.task;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.credential.model.Log;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.NavHelpIdService;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.utils.DefaultDialogTask;
import com.ibm.usmi.console.widgets.dialog.ButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.CancelButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.IMessageDialogListener;
import com.ibm.usmi.console.widgets.dialog.MessageDialog;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.faces.component.UIComponent;

/**
 * <code><b>CredentialDeleteTask</b></code> class is a "Delete Credential" task 
 * associated with the Security Manager.
 * 
 * This task will allow a user to delete one or more credentials.  
 * Configured by the Security Manager.
 * 
 */

public class CredentialDeleteTask extends DefaultDialogTask{

    public static final String COPYRIGHT = "\n\n"
        + "Licensed Materials - Property of IBM\n\n"
        + "(C) Copyright IBM Corp. 2007, 2014 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n\n\n";

	/**
	 * CTS service.
	 */
	private ICTS cts = UsmiService.ICTS;
	
	/* UI sort weight used to sorting tasks by weight */
	private  final static int UI_SORT_WEIGHT = 40;
	
	/* button ID used for Delete button on Confirmation prompt*/
	private static final int DELETE_ID = 0;
	
	/* button ID used for Cancel button on Confirmation prompt*/
	private static final int CANCEL_ID = 1;
	
    /* identification string for this task */
    private final static String CREDENTIAL_DELETE_TASK_ID = "com.ibm.usmi.console.credential.task.CredentialDeleteTask";

    /**
     * Probe ids passed to FfdcLogger.debugp: FFDC_LINE1 marks a failed identity lookup in
     * getDialog, and FFDC_LINE2 marks a failed removal in the Listener.
     */
    private static final int FFDC_LINE1 = 1;
    
    private static final int FFDC_LINE2 = 2;
    
	public String getContextChooserDescription(Locale arg0) {
		return "";
	}

	public String getDescription(Locale arg0) {
		return CredentialStringFetcher.getString("delete_Credential_Desc", arg0);
	}

	@Override
	public ResourceListCriteria getTargetSpec() {
		return null;
	}

	public String getTitle(Locale arg0) {
		return CredentialStringFetcher.getString("str_Task_Delete", arg0);
	}

	public int isTargeted() {
		return 2;
	}

	public int getUIWeight() {
		return 75;
	}

	public int getUISortWeight() {
		return UI_SORT_WEIGHT;
	}
	
    /**
     * Gets the identification string.
     *
     * @return a string that uniquely identifies the task.
     */
    @Override
    public String getTaskID() {
      return CREDENTIAL_DELETE_TASK_ID;
    }
    
    /**
     * Inner class, so it uses the outer task's cts field and getGuiService(). It keeps the
     * activation context so that the delete acts on the same targets the prompt was built from.
     */
    private class Listener implements IMessageDialogListener {
      
      private IUserInterfaceActivationContext m_context;
      
      public Listener(IUserInterfaceActivationContext context) {
        m_context = context;
      }
    
      /**
       * Returns true only for DELETE_ID and CANCEL_ID, and both of these hide the dialog. Any
       * other id matches no case, so it returns false and leaves the dialog open.
       */
      public boolean buttonPressed(int buttonId) {
        boolean rc = false;
        INavGuiService guiService = getGuiService();
		String methodName = "buttonPressed";
        switch(buttonId) {
          case DELETE_ID:
          
            // Perform the delete from cts 
			String[] targets = null;

			// If more than one property carries this name, the last one wins, because the loop
			// does not break on a match.
			List<Property> parms = m_context.getData();
			for (Property prop : parms) {
				if ("NON_ME_TARGETS".equals(prop.getName())) {
					targets = (String[]) prop.getValueObject();
				}
			}
			
			// Each id is removed on its own. A CTSException is logged and sent to FFDC, and the
			// loop moves on, so a partial failure still closes the dialog as if it had succeeded.
			for (int j = 0; j < targets.length; j++) {
				try {
					cts.removeIdentity(targets[j]);					
				} catch (CTSException e) 
				{
					if (Log.logger.isEnabled(Level.ERROR))
					{
						// The null check only picks the log wording; it does not skip the id.
						if (null != targets[j])
						{
							Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName, "Unexpected exception trying to remove identity: " + targets[j] + ".  Exception is:  ", e);
						}
						else
						{
							Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName, "Unexpected exception trying to remove identity: (value not set).  Exception is:  ", e);
						}
					}
					FfdcLogger.debugp(e, this, CredentialDeleteTask.class.getName(), methodName, FFDC_LINE2, new Object[]{cts, targets});
				}
			}
            guiService.hideDialog();           
            rc = true;
            break;
          case CANCEL_ID:
            guiService.hideDialog();
            rc = true;
            break;
        };
        return rc;
      }
    }
    
    protected String getDialogTitle( 
    		
    		IUserInterfaceActivationContext context)
    {
		return getTitle(NavLocale.current());
    }
    
	protected UIComponent getDialog(IUserInterfaceActivationContext context) {
		String methodName = "getDialog";
        Locale locale = NavLocale.current();		
		StringBuffer buffer = new StringBuffer();
		String[] targets = null;
		List<Property> parms = context.getData();
		// Same scan as in the Listener, with the same rule that the last match wins.
		for (Property prop : parms) {
			if ("NON_ME_TARGETS".equals(prop.getName())) {
				targets = (String[]) prop.getValueObject();
			}
		}
		int count = 0;
		for (int i = 0; i < targets.length; i++) {
			IIdentity identity = null;
			try
			{
				// A failed lookup leaves identity null, and the null branch below handles it like
				// an empty result.
				identity = cts.getIdentityById(targets[i]);
			} 
			catch (CTSException e) 
			{
				if (Log.logger.isEnabled(Level.ERROR))
				{
					if (null != targets[i])
					{
						Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName, "Unexpected exception retrieving identity by ID: " + targets[i] + ".  Exception is:  ", e);
					}
					else
					{
						Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName, "Unexpected exception retrieving identity by ID: (no value set).  Exception is:  ", e);
					}
				}
				FfdcLogger.debugp(e, this, CredentialDeleteTask.class.getName(), methodName, FFDC_LINE1, new Object[]{cts, targets});
			};

			// Ids that resolve to no identity are logged and are not counted toward the five shown
			// names.
			if ( null == identity )
			{
				// Log and continue with any other selected targets.
				if (Log.logger.isEnabled(Level.WARNING))
				{
					Log.logger.trace(TraceType.NOTE, Level.WARNING, getClass(), methodName, "The identity returned for selected target credential: " + targets[i] + " was empty.  Will continue processing any other targets.");
				}
			}
			else
			{
			    // Puts a comma separator before every name except the first.
			    if (buffer.length() > 0) {
			        buffer.append(", ");
			    }
			    buffer.append(identity.getUserPrincipal());	
			    
				// count goes up only for resolved identities. With seven valid ids, the fifth name
				// is added at i=4; since 4 < 6, ", ..." is added and the loop stops. With exactly
				// five ids, i=4 equals length-1, so no ellipsis is added. The ellipsis depends
				// only on position, so it still appears even when the remaining ids would fail to
				// resolve.
				if (++count == 5) {
				    if (i < targets.length - 1) {
				        buffer.append(", ...");
				    }
				    break;
				}
			}
		}		
		
		String msg = "";

		// If no identity resolved, the singular confirmation text with no names is used. Otherwise
		// the joined names are passed as the message argument.
		if (buffer.length() <= 0) {
			msg = CredentialStringFetcher.getString("str_Delete_Credential_Confirmation", locale);
		} 
		else {
			msg = CredentialStringFetcher.getString("str_Delete_Credentials_Confirmation", locale, buffer.toString());
		}

		// Buttons are added in this order: OK, Cancel, then a help descriptor built from this
		// task's help id.
		List<ButtonDescriptor> buttons = new ArrayList<ButtonDescriptor>();
		buttons.add(new ButtonDescriptor(
				                         CredentialStringFetcher.getString("ok", locale),
				                         false,
				                         true,
				                         true));
		buttons.add(new CancelButtonDescriptor(
				                         CredentialStringFetcher.getString("cancel", locale),
				                         true));
		buttons.add(new ButtonDescriptor(
				                         NavHelpIdService.getInstance().getTaskHelpId(getTaskID())));
		// The listener gets the same context, so Delete reads the same NON_ME_TARGETS list that
		// the prompt described.
		MessageDialog dialog = new MessageDialog(msg, buttons, new Listener(context));
		return dialog.getUIComponent();
		
	}
	
    @Override
    public String getCategory() {
        return "SecurityPermission";
    }
    
	public boolean isTaskMapEntry() { 
	    return false;
	}

}
