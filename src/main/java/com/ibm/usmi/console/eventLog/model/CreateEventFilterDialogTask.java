/*
 * Builds and runs a JSF dialog that creates an event filter from a selected event-log entry.
 * getUIComponent builds a new component tree on each call: a new EventFilterBean seeded with the
 * first target's event, a name input, a description textarea, a read-only event-type text and a
 * button bar. addComponent appends to whatever panel currPanel points at, so the build switches
 * containers in sequence. Button clicks reach the inner Binder, which dispatches by component
 * identity to the click handlers. okClicked validates the name and asks the bean to create the
 * filter, while finish drops the bean and every component reference.
 */
package com.ibm.usmi.console.eventLog.model;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.faces.util.JavaScriptUtil;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.eventLog.EventFilterBean;
import com.ibm.usmi.console.eventLog.EventLogBean;
import com.ibm.usmi.console.eventLog.Log;
import com.ibm.usmi.console.faces.binding.BaseMethodBinding;
import com.ibm.usmi.console.faces.component.HtmlAccessibleSelectManyCheckbox;
import com.ibm.usmi.console.faces.component.HtmlAccessibleSelectOneRadio;
import com.ibm.usmi.console.faces.component.UIScript;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavDialogTask;
import com.ibm.usmi.console.navigator.model.NavHelpId;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.widgets.UIUsmcOutputLabel;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.events.IEvent;

import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.application.Application;
import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlInputTextarea;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;
import javax.faces.event.ActionEvent;
import javax.faces.validator.ValidatorException;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

public class CreateEventFilterDialogTask extends NavDialogTask {

	protected static final String SEV_FATAL = "fatal";
	protected static final String SEV_CRITICAL = "critial";
	protected static final String SEV_WARN = "warn";
	protected static final String SEV_MINOR = "minor";
	protected static final String SEV_INFO = "info";
	protected static final String SEV_UNKNOWN = "unknow";

	public static String STYLE_OutputLabel_Req = "outputLabel_Required";
	public static String STYLE_OutputLabel_Err = "outputLabel_Error_Required";
	public static String STYLE_InputText_Req = "inputText_Required";

	public static final String HELP_PLUGIN_ID = "com.ibm.director.status.helps.doc";

	public final static String OK="Ok";
	public final static String CANCEL="Cancel";


	protected Application app = null;

	private String mTitle = null;
	/**
	 * Resolved once, when the instance is created, through the static getLocale; displayMessage
	 * formats with this value, whereas getUIComponent asks getLocale again on every build.
	 */
	private Locale mLocale = getLocale();
	private Logger mLogger = Log.logger;
	private String mClassName = CreateEventFilterDialogTask.class.getName();

	protected EventFilterBean mFilterBean = null;
	
	
	/**
	 * One binder instance is passed to both the OK and Cancel buttons, so every click arrives at
	 * the same invoke method.
	 */
	protected Binder binder   = new Binder();
	/**
	 * Target container for addComponent; it is null until getUIComponent calls setDefaultPanel and
	 * is set back to null by finish.
	 */
	protected UIComponent currPanel= null;

	// UIComponents to display
	protected HtmlOutputText ol_Title 	= null;
	protected HtmlOutputText ol_TitleSpacer = null;
	protected UIUsmcOutputLabel ol_severity = null;
	protected HtmlPanelBox ol_ckboxSpacer 	= null;
	protected HtmlPanelBox ol_typegridSpacer 	= null;
	protected UIUsmcOutputLabel ol_Name = null;
	protected HtmlInputText filterName 	= null;
	protected UIUsmcOutputLabel ol_desc = null;
	protected HtmlInputTextarea desc 		= null;
	protected HtmlAccessibleSelectOneRadio radio = null;
	protected HtmlAccessibleSelectManyCheckbox checkboxes = null;
	protected HtmlCommandExButton tstButton 	= null;
	protected HtmlCommandExButton okButton 	= null;
	protected HtmlCommandExButton cancelButton 	= null;
	protected HtmlCommandExButton moreButton 	= null;
	protected HtmlCommandExButton lessButton 	= null;
	
	// The HtmlPanelBox Object for the dialog
	protected HtmlPanelBox  box = null;

	protected UIUsmcOutputLabel ol_type 	= null;
	protected HtmlOutputText evtTypeText 	= null;
	protected HtmlPanelGrid typegrid = null;
	
	/**
	 * Cached from the current request by getUIComponent and refreshed again by okClicked before it
	 * adds messages.
	 */
	protected FacesContext fc = null;

	


	public CreateEventFilterDialogTask(String id, ClassLoader loader, String bundle) {
		super(id, loader, bundle);

		// The title text is looked up once here, not on each request.
		mTitle = EventLogBean.getString("CREATE_FILTER");
	}



	public static PortletSession getCurrentSession() {
		// Needs a current FacesContext whose external request is a PortletRequest; otherwise the
		// call or the cast fails.
		PortletRequest req = (PortletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();
		return req.getPortletSession();
	}


	public  static Locale getLocale() {
		// Falls back to the JVM default locale when no thread context is set for the current
		// thread.
		if (ThreadContextService.getCurrent() != null) {
			// get user locale
			return ThreadContextService.getCurrent().getLocale();
		} 

		// just use default
		return Locale.getDefault();
	}

	public EventFilterBean getBean(){
		return mFilterBean;
	}
	public void setBean(EventFilterBean filterBean){
		mFilterBean=filterBean;
	}




	public void setCurrentPanel(UIComponent panel){
		currPanel= panel;
	}

	public void setDefaultPanel() {
		currPanel = this.box;
	}


	public void addComponent(UIComponent component){
		// Precondition: currPanel must be set, otherwise this throws NullPointerException, for
		// example after finish or before getUIComponent.
		currPanel.getChildren().add(component);
	}


	public Object getUIComponent(){
		fc = FacesContext.getCurrentInstance();
		app = fc.getApplication();

		// A new bean on every build discards any state left from an earlier dialog.
		mFilterBean = new EventFilterBean(getLocale());

		List<INavNode> targets = getTargets();
		System.err.println("get ="+targets);
		if (targets != null && targets.size() > 0) {
			System.err.println("get evtType="+targets.size());
			// only the first target is used
			INavNode node = targets.get(0);
			// Only the first target is used, and it must be an EventLogNode or the cast throws
			// ClassCastException.
			IEvent event = ((EventLogNode) node).getEvent();

			// set the event
			getBean().setEvent(event);
		}


		// box for the whole dialog
		box = new HtmlPanelBox();
		box.setId("dialogBox");
		box.setWidth("725px");
		box.setLayout("pageDirection");


		// This is to set the box to be the container
		setDefaultPanel();



		// This spacer is used to move the label statements
		ol_TitleSpacer = new HtmlOutputText();

		// Title : Create a filter
		ol_Title = new HtmlOutputText();
		ol_Title.setId("tt_TitleLbl");
		ol_Title.setValue(EventLogBean.getString("CREATE_FILTER_MSG"));
		addComponent(ol_Title);
		
		addComponent(ol_TitleSpacer);

		// Name label string
		ol_Name = new UIUsmcOutputLabel();
		setupLabel(ol_Name, "tt_Name_lbl", EventLogBean.getString("FILTER_NAME"), true);
		addComponent(ol_Name);

		// Name of filter = input box
		filterName = new HtmlInputText();
		filterName.setSize(40);
		filterName.setId("filterName");
		filterName.setRequired(true);
		// Ties the label to the input by id, for accessibility, before the input is added.
		ol_Name.setFor(filterName.getId());
		addComponent(filterName);
		
		// desc label string
		ol_desc = new UIUsmcOutputLabel();
		setupLabel(ol_desc, "descLbl", EventLogBean.getString("DESCRIPTION"), false);
		addComponent(ol_desc);
		
		// Desc of filter = input box
		desc = new HtmlInputTextarea();
		desc.setId("descText");
		desc.setRequired(false);
		desc.setCols(50);
		desc.setRows(4);
		ol_desc.setFor(desc.getId());
		addComponent(desc);

		// Type label string
		ol_type = new UIUsmcOutputLabel();
		setupLabel(ol_type, "evtTypeLbl", EventLogBean.getString("EVENT_TYPE"), false);
		addComponent(ol_type);

        // grid for the event type
		typegrid = new HtmlPanelGrid();
		typegrid.setColumns(2);
		typegrid.setId("typeGrid");
		addComponent(typegrid);
		// The next two components go into the two-column typegrid, so the spacer takes the first
		// cell and the event-type text the second.
		setCurrentPanel(typegrid);
		
		// This spacer is used to move the grid statements
		ol_typegridSpacer = new HtmlPanelBox();
		ol_typegridSpacer.setId("typegridSpacer");
		ol_typegridSpacer.setWidth("10px");
		addComponent(ol_typegridSpacer);
		
		// event type text string
		evtTypeText = new HtmlOutputText();
		evtTypeText.setId("eventTypeText");
		// Read from the bean after setEvent; with no targets, the bean supplies the text without
		// any event having been set.
		evtTypeText.setValue(getBean().getEventTypeStr());
		ol_type.setFor(evtTypeText.getId());
		addComponent(evtTypeText);

		// restore box as container
		setDefaultPanel();

		
		// create a button bar
		final HtmlPanelBox buttonBox = new HtmlPanelBox();
		buttonBox.setId("EdButtonBox");
		buttonBox.setStyleClass("panelBox");
		buttonBox.setAlign("right");
		
	    // use a grid to layout
		final HtmlPanelGrid grid = new HtmlPanelGrid();
		grid.setColumns(2);
		grid.setId("bboxgrid");
		// The grid is added to the box first, then becomes the container so buttonBox lands inside
		// it; buttonBox then becomes the container for OK, Cancel and help.
		addComponent(grid);
		setCurrentPanel(grid);

		addComponent(buttonBox);
		setCurrentPanel(buttonBox);

		// creates the buttons for the dialog
		okButton = UsmcUIUtils.createAjaxifiedPanelDialogButton(fc,
				0,
				UIFacesUtils.makeVariableName("OK"), 
				EventLogBean.getString(OK), 
				binder,
				true);
		okButton.setStyleClass("commandButton");
		
		addComponent(okButton);

		cancelButton = UsmcUIUtils.createAjaxifiedPanelDialogButton(fc,
				1,
				UIFacesUtils.makeVariableName(CANCEL), 
				EventLogBean.getString(CANCEL), 
				binder,
				true);
		cancelButton.setStyleClass("commandButton");
		addComponent(cancelButton);
		
		// create help button
        NavHelpId helpID = new NavHelpId(HELP_PLUGIN_ID, getHelpTopicId());
		// The help button is added to buttonBox, the container still current at this point.
		addComponent (
                UsmcUIUtils.createHelpButton (
                    JavaScriptUtil.makeVariableName("FilterCreateDialogTask_helpbutton"),
                    helpID));

		// currPanel is left pointing at buttonBox when the box is returned.
		return box;
	}


	public void createJScript() {

		StringBuffer sb = new StringBuffer ();

		// create a component for the javascript
		UIScript javascript = new UIScript ();
		javascript.setId("createFilter_javascript");
		javascript.getAttributes().put("type", "text/javascript");
		// The script text comes from a StringBuffer that nothing appends to, and the component
		// goes into whatever panel is current when this runs.
		javascript.setValueBinding("value", fc.getApplication().createValueBinding(sb.toString()));
		// add to the box
		addComponent(javascript);
	}


	public String getHelpTopicId() {
		return "fqm0_r_panel_status_create_event_filter";
	}


	public void setInError(UIUsmcOutputLabel ui){
		ui.setStyleClass(STYLE_OutputLabel_Err);
	}

	public void clearErrors(UIUsmcOutputLabel ui){
		ui.setStyleClass(STYLE_OutputLabel_Req);
	}

	
	// Setup one label
	public void setupLabel(UIUsmcOutputLabel lbl, String id, String msgid, boolean required){
		// Only required labels get a style class here; non-required labels keep their default
		// style.
		if (required) {
			lbl.setStyleClass(STYLE_OutputLabel_Req);
		}
		lbl.setId(id);
		// The third argument is shown as-is, and callers pass text already resolved through
		// EventLogBean.
		lbl.setValue(msgid);
	}



	protected String getTitle () {
		return mTitle;
	}
	public int getUIWeight () {
		return 75;
	}
	public int getTaskType () {
		return 4;
	}

	/**
	 * Creates Filter
	 */
	private long createFilter(){
		if (mLogger.isLoggable(Level.FINER))  {
			mLogger.entering(mClassName, "createFilter");
		}
		short [] severities=null;

        String descStr=(String) desc.getValue();

		// The bean's return code is passed back unchanged, and okClicked treats any negative value
		// as failure.
		long rc = getBean().createFilter((String)filterName.getValue(), severities, descStr);

		if (mLogger.isLoggable(Level.FINER))  {
			mLogger.exiting(mClassName, "createFilter");
		}
		return rc;
	}


	public void doValidation() {
		if (mLogger.isLoggable(Level.FINER))  {
			mLogger.entering(mClassName, "doValidation");
		}
		
		// Check Name field
		clearErrors(ol_Name);
		String value =(String) filterName.getValue();
		String error="";
		
		// checkName returns null for an acceptable name and the message text otherwise, so the
		// initial empty string is always overwritten before it is tested.
		if ((error=getBean().checkName(value))!=null) {
			// return error message
			System.err.println("error:"+error);
			setInError(ol_Name);
			
			// The error goes both to the portlet session and, as a FacesMessage tied to the name
			// field's client id, to the JSF context; the same text serves as summary and detail.
			displayErrorMsg(error);
			FacesMessage mess = new FacesMessage(FacesMessage.SEVERITY_ERROR, 
					error, error);
			fc.addMessage(filterName.getClientId(fc), mess);
			// throw a ValidatorException to stay on the dialog
			throw new ValidatorException(mess);
		}		

		if (mLogger.isLoggable(Level.FINER))  {
			mLogger.exiting(mClassName, "doValidation");
		}
	}



	/**
	 *  close up
	 *
	 */
	public void finish(){
		if (mLogger.isLoggable(Level.FINER))  {
			mLogger.entering(mClassName, "finish");
		}

		// The bean is dropped first; any handler that calls getBean afterwards gets null until
		// getUIComponent runs again.
		setBean (null);

		// close dialog
		hideDialog();

		// null everything
		ol_ckboxSpacer = null;
		ol_desc 	= null;
		ol_Name 	= null;
		ol_severity = null;
		ol_Title 	= null;
		ol_TitleSpacer = null;
		ol_type 	= null;
		ol_typegridSpacer = null;
		desc 		= null;
		box			= null;
		checkboxes = null;
		typegrid = null;
		evtTypeText = null;
		filterName = null;
		lessButton = null;
		moreButton = null;
		radio = null;
		currPanel = null;
		okButton = null;
		cancelButton = null;
		box = null;

		if (mLogger.isLoggable(Level.FINER))  {
			mLogger.exiting(mClassName, "finish");
		}

	}


	// this method is called when ok is clicked on the dialog
	public void okClicked() {
		if (mLogger.isLoggable(Level.FINER))  {
			mLogger.entering(mClassName, "okClicked");
		}
		// Clear any messages in the portlet session
		ErrorMessageHelper.removeAllMessages(getCurrentSession());
		// The FacesContext is taken again here because the one cached by getUIComponent came from
		// an earlier call.
		fc = FacesContext.getCurrentInstance();

		// Validate the form inputs
		doValidation();

		// try to create filter
		long rc = createFilter();

		// The failure code is appended to the localized text; for example, rc = -3 gives the
		// CREATE_FLTR_FAILED text followed by "-3".
		if (rc < 0) {
			String error = EventLogBean.getString ("CREATE_FLTR_FAILED") + rc;
			mLogger.severe ("create filter failed with rc=" + rc );

			displayErrorMsg(error);
			FacesMessage mess = new FacesMessage(FacesMessage.SEVERITY_ERROR, error, error);
			fc.addMessage(filterName.getClientId(fc), mess);
			// throw a ValidatorException to stay on the dialog
			throw new ValidatorException(mess);
		}

		// now close dialog
		hideDialog();
		// get filter name
		String name= (String)filterName.getValue();

		// The name is read before this call because finish sets filterName to null.
		finish ();

		// display success message
		String msgKey = "CREATE_FLTR_SUCCESSFUL";
		// The name fills the first parameter of the success message, formatted with mLocale.
		displayMessage (msgKey, new String[] {name});
		if (mLogger.isLoggable(Level.FINER))  {
			mLogger.exiting(mClassName, "okClicked");
		}

	}

	public void displayMessage(String key, String[] param){
		// Looks up the key with parameters and locale, whereas displayErrorMsg posts text that is
		// already resolved.
		ErrorMessageHelper.displayMessage(getCurrentSession(), EventLogBean.getString(key,param, mLocale));
	}

	public void displayErrorMsg(String msg){
		ErrorMessageHelper.displayMessage(getCurrentSession(), msg);
	}



	// this method is called when cancel is clicked on the dialog
	public void cancelClicked() {
		if (mLogger.isLoggable(Level.FINER))  {
			mLogger.entering(mClassName, "cancelClicked");
		}

		// Cancel performs no validation and creates nothing; it only tears the dialog down.
		finish ();

		if (mLogger.isLoggable(Level.FINER))  {
			mLogger.exiting(mClassName, "cancelClicked");
		}

	}

	// this method is called when more is clicked on the dialog
	public void moreClicked() {
		if (mLogger.isLoggable(Level.FINER))  {
			mLogger.entering(mClassName, "moreClicked");
		}
		String typeStr =(String)evtTypeText.getValue();
		// Appends a suffix to the current text; for example, "X" becomes "X.more", a second click
		// gives "X.more.more", and a null value gives "null.more".
		evtTypeText.setValue (typeStr+".more");
		if (mLogger.isLoggable(Level.FINER))  {
			mLogger.exiting(mClassName, "moreClicked");
		}

	}
	// this method is called when less is clicked on the dialog
	public void lessClicked() {
		if (mLogger.isLoggable(Level.FINER))  {
			mLogger.entering(mClassName, "lessClicked");
		}
		String typeStr =(String)evtTypeText.getValue();
		System.err.println(typeStr);
		evtTypeText.setValue (typeStr+".less");
		if (mLogger.isLoggable(Level.FINER))  {
			mLogger.exiting(mClassName, "lessClicked");
		}

	}

	// this class handles the events that when buttons are pressed
	private class Binder extends BaseMethodBinding
	{
		/**
		 * Components are matched by reference, so a click only reaches a handler if it comes from
		 * the exact instance stored in that field.
		 */
		public Object invoke(FacesContext context, Object [] parms) 
		throws EvaluationException, MethodNotFoundException
		{
			if (mLogger.isLoggable(Level.FINER)) {
				mLogger.entering(mClassName, "invoke",context);
			}
			try {
				// Get component where the event occurred
				UIComponent comp = ((ActionEvent)parms[0]).getComponent();
				// if Ok
				if (comp == okButton) {
					// Any exception from a handler, including the ValidatorException thrown by
					// doValidation or okClicked, is caught below and logged at SEVERE, and invoke
					// still returns null.
					okClicked();

				} else if (comp ==cancelButton) {
					// if Cancel then don't create filter
					cancelClicked();
				}else if (comp ==moreButton) {
					moreClicked();
				}else if (comp ==lessButton) {
					lessClicked();
				}
			} catch (Exception e) {
				// Only the exception's toString is logged, without its stack trace.
				mLogger.severe(e.toString());
			}
			return null;
		}
	}


}
