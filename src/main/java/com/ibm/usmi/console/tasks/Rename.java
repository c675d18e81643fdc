/*
 * Renames one managed element by changing its DisplayName property, and is offered only for
 * targets whose IsRenameable is 'true'. There are two ways to rename. getDialog builds a
 * server-side PropertyDialog whose Listener applies the change when OK is pressed, and
 * executeFromRest applies a name sent in the request data. getLaunchParameters instead describes a
 * client-side RenameDialogTask dialog. Both rename paths follow the same order: re-fetch the first
 * target by GUID, reject a blank name, reject a name that another element of the same resource
 * type already has as its DisplayName, then set DisplayName on the re-fetched element. The dialog
 * path reports errors through the portlet session, and the REST path throws MessageException.
 */
package com.ibm.usmi.console.tasks;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.LocalizedMessage;
import com.ibm.usmi.utils.Message;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.ProductInfoGlobalizationService;
import com.ibm.usmi.utils.TranslatedMessage;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.NavHelpIdService;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.ext.UsmiMetaData;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.utils.DefaultDialogTask;
import com.ibm.usmi.console.utils.DefaultUserInterfaceTask;
import com.ibm.usmi.console.utils.IDojoDialogTask;
import com.ibm.usmi.console.utils.ITaskFromRest;
import com.ibm.usmi.console.widgets.dialog.ButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.CancelButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.IPropertyDialogListener;
import com.ibm.usmi.console.widgets.dialog.PropertyDialog;
import com.ibm.usmi.kernel.task.UserInterfaceTaskActivation;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

@Copyright(
			"\n\nLicensed Materials - Property of Example Vendor\n\n"
			+ "(C) Copyright Example Vendor 2006, 2013 All Rights Reserved.\n\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n"
			+ "Example Vendor.\n\n\n"
			)
public class Rename extends DefaultDialogTask implements IDojoDialogTask, ITaskFromRest
{

	/**
	 * Returned by getTaskID, and also used in getDialog to look up the help ID for the third
	 * button.
	 */
	private static final String RENAME_TASK_ID = "com.ibm.usmi.console.tasks.Rename";
	/**
	 * OK_ID 0 and CANCEL_ID 1 match the positions at which getDialog adds the OK and Cancel
	 * buttons; buttonPressed switches on these values.
	 */
	private static final int OK_ID = 0;
	private static final int CANCEL_ID = 1;
	private static final String DISPLAYNAME = "DisplayName";

	/**
	 * Built once in the constructor and returned by getTargetSpec; it has no resource type, only a
	 * query.
	 */
	private final ResourceListCriteria m_criteria;

	public Rename() {
		final String queryString = "IsRenameable=='true'"; //$NON-NLS-1$
		m_criteria = new ResourceListCriteria(null, null, queryString);
	}

	public String getTaskID() 
	{
		return RENAME_TASK_ID;
	}

	public boolean isTaskMapEntry() 
	{
		return false;
	}

	public String getCategory() 
	{
		return "GeneralPermission";
	}

	public ResourceListCriteria getTargetSpec()
	{
		return m_criteria;
	}

	public boolean isMultiTargeted() 
	{
		return false;
	}

	public String getTitle(Locale loc) 
	{
		return CommonTasksUIStringFetcher.getString("RENAME_TASK_TITLE", NavLocale.current()); 
	}

	public String getDescription(Locale loc) 
	{
		return CommonTasksUIStringFetcher.getString("RENAME_TASK_DESCRIPTION", NavLocale.current()); 
	}

	public String getContextChooserDescription(Locale arg0) 
	{
		return null;
	}

	/**
	 * Builds a comma-separated list of JSON key/value pairs with no outer braces. Only the first
	 * target is read, so at least one target is assumed. The property preparation here is the same
	 * as in getDialog, but its result is used only for the instruction text.
	 */
	public String getLaunchParameters(
			final UserInterfaceTaskActivation context) 
	{
		final Locale locale = NavLocale.current();

		final List<IManageableElement> targets = context.getTargets();
		final IManageableElement me = targets.get(0);
		// The display value is copied into the value so that the edit field starts with the
		// current name; if setValue fails, the value is left as it was.
		Property prop = me.getProperty(DISPLAYNAME, locale);

		prop.setResourceType(me.getResourceType());

		if (prop.getDisplayValue() != null) 
		{
			try 
			{
				prop.setValue(prop.getDisplayValue());
			} 
			catch (ResourceCollectionException rce) 
			{
			}
		}

		// For a manageable component, prop is replaced by a clone of the factory's supported
		// DisplayName property, which carries that property's metadata; value and display value
		// are copied onto it first. prop is reassigned only after clone succeeds, so if either
		// call throws, prop stays the plain property fetched above.
		if (me instanceof IManageableComponent) 
		{
			final IManageableComponent mc = (IManageableComponent) me;
			final IManageableComponentFactory mcFac = UsmiMetaData.getInstance().getMcFactory(mc);

			if (mcFac != null) 
			{
				try 
				{
					final Property propWithMetaData = mcFac.getSupportedProperty(
											locale, DISPLAYNAME);
					propWithMetaData.setValue(prop.getValue());
					propWithMetaData.setDisplayValue(prop.getDisplayValue());
					prop = (Property) propWithMetaData.clone();
					prop.setResourceType(mc.getResourceType());
					prop.setManageableComponentType(mc.getManageableComponentType());
				} 
				catch (ResourceCollectionException rce) {
				} 
				catch (CloneNotSupportedException cnse) 
				{
				}
			}
		}

		// the message is embedded in a quoted JSON value, so quotes and backslashes are escaped
		final String msg = CommonTasksUIStringFetcher.getString("RENAME_INSTRUCTIONS", //$NON-NLS-1$
				locale, prop.getDisplayValue()).replaceAll("\'", "")
				.replace("\\", "\\\\").replace("\"", "\\\"");

		// The escaping of msg above doubles backslashes before it escapes quotes, so the backslash
		// added in front of a quote is not doubled again: a"b becomes a\"b, and a\b becomes a\\b.
		final StringBuilder js = new StringBuilder();
		js.append("\"topic\":\"DefaultDialogLaunch\",");
		js.append("\"dijit\":\"RenameDialogTask\",");
		js.append("\"modulePath\": \"ibm.usmi.tasks\",");
		js.append("\"confirmationText\": \"" + msg + "\","); 
		js.append("\"dialogTitle\":\"" + getDialogTitle(context) + "\""); 

		return js.toString();
	}

	/**
	 * Uses the current navigator locale and ignores the context; getLaunchParameters also calls it
	 * to fill dialogTitle.
	 */
	@Override
	protected String getDialogTitle(final IUserInterfaceActivationContext context)
	{
		return CommonTasksUIStringFetcher.getString("RENAME_DIALOG_TITLE", NavLocale.current());
	}

	/**
	 * Prepares the DisplayName property in the same way as getLaunchParameters, then wraps it in a
	 * PropertyDialog with OK, Cancel and help buttons. The Listener is bound to this context so
	 * that the OK handler can find the target again.
	 */
	@Override
	protected UIComponent getDialog(final IUserInterfaceActivationContext context) 
	{
		final Locale locale = NavLocale.current();

		final List <IManageableElement> targets = context.getTargets();
		final IManageableElement me = targets.get(0);
		Property prop = me.getProperty(DISPLAYNAME, locale);

		prop.setResourceType(me.getResourceType());

		if (prop.getDisplayValue() != null) 
		{
			try 
			{
				prop.setValue(prop.getDisplayValue());
			} 
			catch (ResourceCollectionException rce) 
			{
			}
		}

		if (me instanceof IManageableComponent) 
		{
			final IManageableComponent mc = (IManageableComponent) me;
			final IManageableComponentFactory mcFac = 
												UsmiMetaData.getInstance().getMcFactory(mc);

			if (mcFac != null) 
			{
				try 
				{
					final Property propWithMetaData = mcFac.getSupportedProperty(
												locale, DISPLAYNAME);
					propWithMetaData.setValue(prop.getValue());
					propWithMetaData.setDisplayValue(prop.getDisplayValue());
					prop = (Property) propWithMetaData.clone();
					prop.setResourceType(mc.getResourceType());
					prop.setManageableComponentType(mc.getManageableComponentType());
				} 
				catch (ResourceCollectionException rce) {
				} 
				catch (CloneNotSupportedException cnse) 
				{
				}
			}
		}

		// The instruction text is passed straight to the dialog, so no JSON escaping is applied
		// here.
		final String msg = CommonTasksUIStringFetcher.getString("RENAME_INSTRUCTIONS", //$NON-NLS-1$
				locale, prop.getDisplayValue());

		final List<ButtonDescriptor> buttons = new ArrayList<ButtonDescriptor>();
		buttons.add(new ButtonDescriptor(CommonTasksUIStringFetcher.getString(
				"OK_BUTTON_LABEL", locale), false, true, true)); 
		buttons.add(new CancelButtonDescriptor(CommonTasksUIStringFetcher.getString(
				"CANCEL_BUTTON_LABEL", locale), true)); 

		// This third button is built only from the task's help ID, after OK and Cancel.
		buttons.add(new ButtonDescriptor(NavHelpIdService.getInstance().getTaskHelpId(getTaskID())));
		// Marks the single edit field as required in the dialog.
		prop.setQualifier("REQUIRED", "true"); 

		final List<Property> props = new ArrayList<Property>();
		props.add(prop);

		final PropertyDialog dialog = 
			new PropertyDialog(msg, props, buttons, new Listener(context));
		return dialog.getUIComponent();
	}

	/**
	 * Returns false for a null value or one that is only whitespace: "  " gives false, while " a "
	 * gives true. The value itself is not trimmed here.
	 */
	private boolean isValidName(final Property prop) 
	{
		boolean valid = true;

		if (prop.getValue() == null || prop.getValue().trim().equals("")) //$NON-NLS-1$
		{
			valid = false;
		}

		return valid;
	}

	/**
	 * Handles dialog button presses for one activation; the stored context is used only to
	 * re-resolve the target.
	 */
	private class Listener implements IPropertyDialogListener 
	{
		
		private final IUserInterfaceActivationContext m_context;

		public Listener(final IUserInterfaceActivationContext context) 
		{
			m_context = context;
		}

		/**
		 * On OK, a rename succeeds only if the re-fetched target exists, the name is not blank and
		 * the name is not a duplicate; the dialog is then hidden and true is returned. Each
		 * failure shows a message in the portlet session, ends the JSF response and returns false.
		 * Cancel hides the dialog and returns true; any other ID does nothing and returns false.
		 */
		public boolean buttonPressed(final int buttonId, final List<Property> props) 
		{
			final String methodName = "buttonPressed"; 
			final INavGuiService guiService = DefaultUserInterfaceTask.getGuiService();
			// The request and its session are fetched up front because every error branch needs
			// the session to display its message.
			PortletRequest request = 
				(PortletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();
			PortletSession session = request.getPortletSession();

			switch (buttonId) 
			{

			case OK_ID:
				// before stays 0 unless FINER logging is enabled, and the elapsed time is only
				// computed under the same check.
				long before = 0;

				if (Log.logger.isLoggable(Level.FINER)) 
				{
					before = System.currentTimeMillis();
				}

				final Property prop = props.get(0);

				// verify that the target object still exists
				final IManageableElement me = validateTarget();

				if (me != null) 
				{
					if (isValidName(prop)) 
					{
						if (!isDuplicateName(prop, me)) 
						{
							// The display value is set to the typed value so that both match on
							// the stored property.
							prop.setDisplayValue(prop.getValue());
							me.setProperty(prop);
							guiService.hideDialog();

							if (Log.logger.isLoggable(Level.FINER)) 
							{
								final long millis = System.currentTimeMillis() - before;
								Log.logger.logp(Level.FINER, this.getClass().getName(),
												methodName, "########## entire rename took sec=" + millis / 1000f
																+ " millis=" + millis);
							}
						}
						else
						{
							final String msg = 
								CommonTasksUIStringFetcher.getString(
									"RENAME_DUP_ERROR", NavLocale.current(), prop.getValue()); //$NON-NLS-1$
							// 	This will result in the displaying a "portlet" window for the error messaging
							ErrorMessageHelper.displayMessage(session, msg);
							// responseComplete skips the remaining JSF lifecycle phases for this
							// request once the error message has been queued.
							FacesContext.getCurrentInstance().responseComplete();
							return false;
						}
					} 
					else 
					{
						final String msg = 
							CommonTasksUIStringFetcher.getString("EMPTY_NAME", //$NON-NLS-1$ 
																	 NavLocale.current(), prop.getDisplayValue());
						// This will result in the displaying a "portlet" window for the error messaging
						ErrorMessageHelper.displayMessage(session, msg);
						FacesContext.getCurrentInstance().responseComplete();
						return false;
					}
				} else {
					// The target no longer exists; the message names it with the dialog property's
					// display value and the product's short name.
					final String product = 
						ProductInfoGlobalizationService.getString("SHORT_PRODUCT_NAME", //$NON-NLS-1$ 
																	  NavLocale.current());
					
					final String msg = 
						CommonTasksUIStringFetcher.getString("REMOVE_ONE_MSG", //$NON-NLS-1$ 
																 NavLocale.current(),
																 prop.getDisplayValue(), 
																 product);
					// This will result in the displaying a "portlet" window for the error messageing		
					ErrorMessageHelper.displayMessage(session, msg);
					FacesContext.getCurrentInstance().responseComplete();
					return false;
				}
				break;
			case CANCEL_ID:
				guiService.hideDialog();
				break;
			default:
				break;
			}

			// True only for the OK and Cancel IDs; every OK failure has already returned false
			// above.
			return (buttonId == OK_ID || buttonId == CANCEL_ID);
		}

		/**
		 * Looks the first target up again by GUID and returns the first match, or null if the
		 * lookup returns null or an empty list, meaning the element is gone.
		 */
		private IManageableElement validateTarget()
		{
			// verify that the target object still exists
			IManageableElement me = m_context.getTargets().get(0);
			List<IManageableElement> meList = UsmiService.ManageableElement.getByGUID(me.getGUID());
			if (meList != null && !meList.isEmpty())
			{
				me = meList.get(0);
			}
			else
			{
				me = null;
			}
			return me;
		}

		/**
		 * Returns true when some element of the target's resource type already has the new value
		 * as its DisplayName. For a value Web01 the query is DisplayName == 'Web01'. Any exception
		 * from the query is logged at SEVERE and leaves the result false.
		 */
		private boolean isDuplicateName(final Property prop, 
										 final IManageableElement me) 
		{
			final String methodName = "isDuplicateName";
			boolean duplicate = false;

			// If we're not changing the name, then we know it's not a duplicate
			final Property nameProp = me.getProperty("Name", Locale.getDefault());
			// The getValueObject check makes sure a value exists before getValue().equals is
			// called; "Name" is read with the JVM default locale.
			if (nameProp != null && nameProp.getValueObject()!= null && nameProp.getValue().equals(prop.getValue()))
			{
				return false;
			}
			final StringBuffer buffer = new StringBuffer();
			buffer.append(DISPLAYNAME);
			buffer.append(" == \'"); //$NON-NLS-1$
			buffer.append(prop.getValue());
			buffer.append('\'');

			long before = 0;

			if (Log.logger.isLoggable(Level.FINER))
			{
				before = System.currentTimeMillis();
			}
			try 
			{
				ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
				criteria.addResourceListCriteria(new ResourceListCriteria(me.getResourceType(), null,
																		  buffer.toString()));
				List<IManageableElement> meList = UsmiService.ManageableElement.getByCriteria(criteria);
				// Any returned element counts as a duplicate; a null list counts as none.
				duplicate = meList != null && !meList.isEmpty();
			}
			catch (final Exception e) 
			{
				if (Log.logger.isLoggable(Level.SEVERE)) 
				{
					Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName,
							"unexpected exception:", e);
				}
			}
			if (Log.logger.isLoggable(Level.FINER)) 
			{
				final long millis = System.currentTimeMillis() - before;
				Log.logger.logp(Level.FINER, this.getClass().getName(), methodName,
						"########## isDuplicateName query took sec=" + millis / 1000f
								+ " millis=" + millis);
			}

			return duplicate;
		}
	}
	
	/**
	 * The same re-lookup by GUID as the Listener's validateTarget, taking the context as a
	 * parameter for the REST path.
	 */
	private IManageableElement validateTarget(IUserInterfaceActivationContext context)
	{
		// verify that the target object still exists
		IManageableElement me = context.getTargets().get(0);
		List<IManageableElement> meList = UsmiService.ManageableElement.getByGUID(me.getGUID());
		if (meList != null && !meList.isEmpty())
		{
			me = meList.get(0);
		}
		else
		{
			me = null;
		}
		return me;
	}
	
    /**
     * Expects the request data to contain a DisplayName property carrying the new name; the first
     * property with that name is used. It applies the same checks in the same order as the
     * dialog's OK handler, but every failure is thrown as a MessageException wrapping a
     * LocalizedMessage, instead of being displayed.
     */
    public void executeFromRest(IUserInterfaceActivationContext context) throws MessageException
    {
        final String methodName = "execute";
        List<Property> props = context.getData();
        
        Property displayProp = null;
        Iterator<Property> propIterator = props.iterator();
        while (propIterator.hasNext())
        {
            Property prop = propIterator.next();
            if (prop.getName().equals(DISPLAYNAME))
            {
                displayProp = prop;
                break;
            }
        }
        
        IManageableElement me = validateTarget(context);
        if (me != null)
        {
            if (isValidName(displayProp))
            {
                if (!isDuplicateName(displayProp, me))
                {
                    displayProp.setDisplayValue(displayProp.getValue());
                    me.setProperty(displayProp);
                }
                else
                {
                    // Unlike the dialog path, the duplicate message here is given both the display
                    // value and the value of the submitted property.
                    final String msg = CommonTasksUIStringFetcher.getString(
                            "RENAME_DUP_ERROR", NavLocale.current(), displayProp.getDisplayValue(), displayProp.getValue()); //$NON-NLS-1$
                    TranslatedMessage message = new LocalizedMessage("ATKCMT001I", 5, msg);
    
                    MessageException exception = new MessageException((Message) message);
                    throw exception;
                }
            }
            else
            {
                final String msg = CommonTasksUIStringFetcher.getString("EMPTY_NAME", //$NON-NLS-1$ 
                                                                         NavLocale.current(), displayProp.getDisplayValue());
    
                TranslatedMessage message = new LocalizedMessage("ATKCMT015E", 5, msg);
    
                MessageException exception = new MessageException((Message) message);
                throw exception;
            }
        }
        else
        {
            // A new Exception is logged only so that the warning carries the stack trace of this
            // call.
            if (Log.logger.isLoggable(Level.WARNING))
            {
                final Exception ex = new Exception();
                Log.logger.logp(Level.WARNING, this.getClass().getName(), methodName,
                        "########## The ME was removed before the rename was attempted.  "
                        + "This is an unavoidable timing window.",
                        ex);
            }
            // validateTarget returned null, so the original, unvalidated target supplies the name
            // for the message; if it is null, the name stays "".
            String displayName = "";
            IManageableElement me2 = context.getTargets().get(0);
            if (me2 != null)
            {
                Property nameProp = me2.getProperty(DISPLAYNAME, NavLocale.current());
                displayName = nameProp.getDisplayValue();
            }
            
            // The product short name comes from BrandingService here, whereas the dialog path uses
            // ProductInfoGlobalizationService.
            BrandingService brandingSvc = BrandingService.getInstance();
            String product =  brandingSvc.getGlobalizedString(NavLocale.current(), "SHORT_PRODUCT_NAME");
            final String msg = CommonTasksUIStringFetcher.getString("REMOVE_ONE_MSG", //$NON-NLS-1$ 
                                                                    NavLocale.current(),
                                                                    displayName, 
                                                                    product);
            TranslatedMessage message = new LocalizedMessage("ATKCMT002I", 1, msg);

            MessageException exception = new MessageException((Message) message);
            throw exception;
        }
    }

	/**
	 * The same rules as the Listener's isDuplicateName: a value equal to the element's "Name"
	 * value is never a duplicate, a query match is, and a failed query is logged and counts as no
	 * duplicate.
	 */
	private boolean isDuplicateName(final Property prop, 
			 final IManageableElement me) 
	{
		final String methodName = "isDuplicateName";
		boolean duplicate = false;
		
		final Property nameProp = me.getProperty("Name", Locale.getDefault());
		if (nameProp != null && nameProp.getValueObject()!= null && nameProp.getValue().equals(prop.getValue()))
		{
			return false;
		}

		final StringBuffer buffer = new StringBuffer();
		buffer.append(DISPLAYNAME);
		buffer.append(" == \'"); //$NON-NLS-1$
		buffer.append(prop.getValue());
		buffer.append('\'');
		
		long before = 0;
		
		if (Log.logger.isLoggable(Level.FINER))
		{
			before = System.currentTimeMillis();
		}
		try
		{
			ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
			criteria.addResourceListCriteria(new ResourceListCriteria(me.getResourceType(), null,
					buffer.toString()));
			List<IManageableElement> meList = UsmiService.ManageableElement.getByCriteria(criteria);
			duplicate = meList != null && !meList.isEmpty();
		}
		catch (Exception e) 
		{
			if (Log.logger.isLoggable(Level.SEVERE)) 
			{
				Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName,
						"unexpected exception:", e);
			}
		}
		if (Log.logger.isLoggable(Level.FINER))
		{
			final long millis = System.currentTimeMillis() - before;
			Log.logger.logp(Level.FINER, this.getClass().getName(), methodName,
					"########## isDuplicateName query took sec=" + millis / 1000f
							+ " millis=" + millis);
		}
		
		return duplicate;
	}
}
