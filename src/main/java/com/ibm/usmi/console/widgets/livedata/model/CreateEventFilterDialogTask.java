/*
 * Builds and runs a portlet dialog that creates an event filter for a live-data threshold.
 * getUIComponent reads the first target ThresholdNode and fills a fresh EventFilterBean with the
 * threshold's event types. It then lays out name and description fields, one read-only event-type
 * row for each threshold level the threshold defines, a Normal row, a checkbox list of levels, and
 * OK, Cancel and help buttons. Both buttons share one Binder, which sends the action to okClicked
 * or cancelClicked by comparing component references. okClicked validates the input, turns the
 * checked levels into bean flags, asks the bean to create the filter and reports the outcome
 * through portlet-session messages; finish then drops the bean and the component fields.
 */
package com.ibm.usmi.console.widgets.livedata.model;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.faces.util.JavaScriptUtil;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.binding.BaseMethodBinding;
import com.ibm.usmi.console.faces.component.HtmlAccessibleSelectManyCheckbox;
import com.ibm.usmi.console.faces.component.UIScript;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavDialogTask;
import com.ibm.usmi.console.navigator.model.NavHelpId;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.widgets.UIUsmcOutputLabel;
import com.ibm.usmi.console.widgets.livedata.LiveDataStringFetcher;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.events.IEventType;
import com.ibm.usmi.services.metric.ILiveDataThreshold;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.application.Application;
import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.component.UISelectItems;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlInputTextarea;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;
import javax.faces.event.ActionEvent;
import javax.faces.model.SelectItem;
import javax.faces.validator.ValidatorException;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * Keeps the dialog's components in fields between requests: getUIComponent fills them, the button
 * handlers read them, and finish sets them back to null.
 */
public class CreateEventFilterDialogTask extends NavDialogTask {
   
    

	public static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of Example Vendor\n" +
		"\n" +
		"(C) Copyright Example Vendor 2010 All Rights Reserved.\n" +
		"\n" +
		"US Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n"
		+"\n\n";
	
	/**
	 * These are the checkbox item values. createFilter compares the submitted selections against
	 * these same constants, so each value only has to differ from the others; the visible labels
	 * come separately from getString.
	 */
	protected static final String HIGH_CRITICAL = "HighCritical";
	protected static final String LOW_CRITICAL = "LowCritial";
	protected static final String HIGH_WARN = "HighWarn";
	protected static final String LOW_WARN = "LowWarn";
	protected static final String NORMAL = "Normal";
	
	/**
	 * Style classes that setupLabel, clearErrors and setInError switch on the labels.
	 */
	public static String STYLE_OutputLabel_Req = "outputLabel_Required";

	public static String STYLE_OutputLabel_Err = "outputLabel_Error_Required";

	public static String STYLE_InputText_Req = "inputText_Required";

	/**
	 * Combined with getHelpTopicId into the NavHelpId that the help button opens.
	 */
	public static final String HELP_PLUGIN_ID = "com.ibm.director.status.helps.doc";
	public static final String OK = "Ok";
	public static final String CANCEL = "Cancel";

	protected Application app = null;

	
	private String mTitle = null;
	/**
	 * Resolved once, when the task is constructed, through getLocale; getUIComponent uses it to
	 * localize event component type names.
	 */
	private Locale mLocale = getLocale();
	private Logger mLogger = Logger
			.getLogger("com.ibm.director.console.automation");
	/**
	 * Passed to the logger's entering and exiting trace calls.
	 */
	private String mClassName = CreateEventFilterDialogTask.class.getName();
	
	
	
	/**
	 * Replaced by a new bean on every getUIComponent call and set to null by finish. createFilter
	 * and doValidation dereference it, so a build must have happened since the last finish.
	 */
	protected EventFilterBean mFilterBean = null;
	
	
	/**
	 * One method binding serves both buttons; Binder.invoke tells them apart by comparing the
	 * event source with okButton and cancelButton.
	 */
	protected Binder binder = new Binder();
	/**
	 * The parent that addComponent appends to. getUIComponent keeps switching it to a nested grid
	 * and then back to box with setDefaultPanel.
	 */
	protected UIComponent currPanel = null;
	

	protected HtmlOutputText ol_Title = null;
	protected UIUsmcOutputLabel ol_CkBoxTitleSpacer = null;
	protected HtmlOutputText ol_TitleSpacer = null;
	protected UIUsmcOutputLabel ol_checkboxes = null;
	protected HtmlPanelBox ol_ckboxSpacer = null;
	protected HtmlPanelBox ol_typegridSpacer = null;
	protected UIUsmcOutputLabel ol_Name = null;
	protected HtmlInputText filterName = null;
	protected UIUsmcOutputLabel ol_desc;
	protected HtmlInputTextarea desc;
	protected HtmlAccessibleSelectManyCheckbox checkboxes = null;
	protected HtmlCommandExButton okButton = null;
	protected HtmlCommandExButton cancelButton = null;
	protected HtmlPanelBox box;
	protected UIUsmcOutputLabel ol_type = null;
	protected HtmlOutputText evtTypeText = null;
	protected HtmlPanelGrid typegrid = null;
	
	protected UIUsmcOutputLabel ol_type_HighCritical = null;
	protected HtmlOutputText evtTypeTextHighCritical = null;
	protected HtmlPanelGrid typegridHighCritical = null;
	protected HtmlPanelBox ol_typegridHighCriticalSpacer = null;
	
	protected UIUsmcOutputLabel ol_type_HighWarn = null;
	protected HtmlOutputText evtTypeTextHighWarn = null;
	protected HtmlPanelGrid typegridHighWarn = null;
	protected HtmlPanelBox ol_typegridHighWarnSpacer = null;
	
	protected UIUsmcOutputLabel ol_type_LowCritical = null;
	protected HtmlOutputText evtTypeTextLowCritical = null;
	protected HtmlPanelGrid typegridLowCritical = null;
	protected HtmlPanelBox ol_typegridLowCriticalSpacer = null;
	
	protected UIUsmcOutputLabel ol_type_LowWarn = null;
	protected HtmlOutputText evtTypeTextLowWarn = null;
	protected HtmlPanelGrid typegridLowWarn = null;
	protected HtmlPanelBox ol_typegridLowWarnSpacer = null;
	

	/**
	 * Captured in getUIComponent and reused by the button handlers to attach FacesMessages to the
	 * name field.
	 */
	protected FacesContext fc;
	
	
	/**
	 * The threshold levels the target threshold defines. They are reset and refilled on each
	 * build, and decide which event-type rows and checkboxes appear.
	 */
	protected boolean mLowWarning = false;
	protected boolean mLowCritical = false;
	protected boolean mHighWarning = false;
	protected boolean mHighCritical = false;
	protected String mThresholdLevels = "";
	
	
	
		

	/**
	 * The title comes from the overriding getString, so it is looked up through
	 * LiveDataStringFetcher in the current NavLocale.
	 */
	public CreateEventFilterDialogTask(String id, ClassLoader loader,
			String bundle) {
		super(id, loader, bundle);
		mTitle = getString("CREATE_FILTER_TITLE");
	}

	
	
	/**
	 * Every label, message and checkbox text in this dialog goes through this override and is
	 * resolved for NavLocale.current().
	 */
	public  String getString(String mriKey) {
        return LiveDataStringFetcher.getString(mriKey, NavLocale.current());
    }

    /**
     * Helper method to get internationalized string from the live data strings
     * @param mriKey resource bundle key
     * @param params parameters to add to the string.
     * @return the formatted string
     */
    public  String getString(String mriKey, Object[] params) {
    	 return LiveDataStringFetcher.getString(mriKey, NavLocale.current(), params);
    }

    /**
     * @return Current portlet session
     */
    public static PortletSession getCurrentSession() {
        // Needs an active FacesContext whose external request is a PortletRequest; without one the
        // call or the cast fails.
        return ((PortletRequest) FacesContext.getCurrentInstance()
                .getExternalContext().getRequest()).getPortletSession();
    }
    
    
    /**
	 * Get locale, handling the fact that ThreadContext may not have been
	 * established yet.
	 * 
	 * @return locale for the current thread. If unable to get one from
	 *         ThreadContext reuturns the system default.
	 */
	public static Locale getLocale() {
		// When no ThreadContext is bound to this thread, the JVM default locale is returned
		// instead.
		if (ThreadContextService.getCurrent() != null) {
			return ThreadContextService.getCurrent().getLocale();
		} else {
			return Locale.getDefault();
		}

	}
    
    
    
    public EventFilterBean getBean() {
    	return mFilterBean;
    }
    
    public void setBean(EventFilterBean bean){
    	mFilterBean = bean;
    }
    
	/**
	 * Stores the specified component for adding components.
	 * 
	 * @param panel
	 *            the component that should store our new components
	 */
	public void setCurrentPanel(UIComponent panel) {
		this.currPanel = panel;
	}
	
	public void setDefaultPanel() {
		// Every nested section must end with this call; otherwise the components added after it
		// end up inside that section's grid.
		this.currPanel = box;
	}

	/**
	 * Adds the component to the current panel.
	 * 
	 * @param component
	 *            the component to add
	 */
	public void addComponent(UIComponent component) {
		// Appends to whatever currPanel is at call time, so the order of setCurrentPanel and
		// addComponent calls decides the component tree. A null currPanel throws here.
		this.currPanel.getChildren().add(component);
	}
	 
    /**
	 * Builds up the UI
	 * 
	 * @return UI component.
	 */
	@SuppressWarnings("unchecked")
	public Object getUIComponent() {
		
		
		// fc is kept in a field because okClicked and doValidation use it later to add messages.
		fc = FacesContext.getCurrentInstance();
		app = fc.getApplication();
		
		// A new bean on each build means flags that createFilter set during an earlier build do
		// not carry over.
		mFilterBean = new EventFilterBean(getLocale());
		
		// Only the first target is read, and it must be a ThresholdNode or the cast throws. With
		// no targets, all four level flags stay false, the metric name and the level text stay
		// empty, and the bean gets no event types, so the dialog offers only the Normal checkbox.
		List<INavNode> targets = getTargets();
		String mMetricName = "";
		// This local string collects the localized level names for the default description below.
		// Example: event types High Error, High Error, Low Warning give the two localized names,
		// each followed by ", ".
		String mThresholdLevels = "";
		mLowWarning = false;
		mLowCritical = false;
		mHighWarning = false;
		mHighCritical = false;
		
		if(targets != null && targets.size() > 0){
			ThresholdNode node = (ThresholdNode)targets.get(0); 
			ILiveDataThreshold threshold = node.getThreshold();
			
			
			// These flags come from the threshold's data, not from the event-type loop below, and
			// they alone decide which level rows and checkboxes get built.
			mLowWarning = threshold.getThresholdData().hasLowWarning();
			mLowCritical = threshold.getThresholdData().hasLowCritical();
			mHighWarning = threshold.getThresholdData().hasHighWarning();
			mHighCritical = threshold.getThresholdData().hasHighCritical();
			
			// get metric definition from id, to get the metric name
			ResourceInstance metricDefinition = UsmiService.LiveData
				.getMetric(threshold.getMetricID());
			
			// The getMetric result and its DisplayName property are used without checks, so both
			// must exist for the threshold's metric id.
			Property metricNameProperty = metricDefinition.getProperty("DisplayName");
			mMetricName = metricNameProperty.getValue();
			
			List<IEventType> eventTypes = threshold.getEventTypes();
			Iterator<IEventType> evtIt = eventTypes.iterator();
			
			List<IEventType> fltrEvtTypes = new ArrayList<IEventType>();
			
			// ideally we'd want to use the enumeration capability of the
			// ThresholdExpression's High/Low Error/Warning rather than testing
			// against the event type string.
			boolean hasHighErr = false;
			boolean hasHighWarn = false;
			boolean hasLowErr = false;
			boolean hasLowWarn = false;
			boolean hasNormal = false;
			
			while(evtIt.hasNext()){
				IEventType et = evtIt.next();
				
				// Matching uses the unlocalized component type, while the text appended uses the
				// name localized for mLocale.
				String compTypeKey = et.getComponentType();
				
				// The has flags make sure each level's name is appended only once, even when
				// several event types share that level.
				if (compTypeKey.equals("High Error")) {
					if (!hasHighErr) {
						mThresholdLevels += (et.getComponentType(mLocale) + ", ");
					}
					hasHighErr = true;
				}
				else {
					if (compTypeKey.equals("High Warning")) {
						if (!hasHighWarn) {
							mThresholdLevels += (et.getComponentType(mLocale) + ", ");
						}
						hasHighWarn = true;
					}
					else {
						if (compTypeKey.equals("Low Error")) {
							if (!hasLowErr) {
								mThresholdLevels += (et.getComponentType(mLocale) + ", ");
							}
							hasLowErr = true;
						}
						else {
							if (compTypeKey.equals("Low Warning")) {
								if (!hasLowWarn) {
									mThresholdLevels += (et.getComponentType(mLocale) + ", ");
								}
								hasLowWarn = true;
							}
							else {
								// can't be a normal event type........
							}
						}
					}
				}				
				
				// Every event type is kept for the bean, including ones that match none of the
				// four level names.
				fltrEvtTypes.add(et);
			}
			
			getBean().setEventTypes(fltrEvtTypes);
			
			
		}
		
		// The guard skips building the four strings unless FINEST logging is on.
		if(mLogger.isLoggable(Level.FINEST)) {
			mLogger.finest("evtTypeHighCritical="+getBean().getEventTypeStrHighCritical());
			mLogger.finest("evtTypeHighWarn="+getBean().getEventTypeStrHighWarn());
			mLogger.finest("evtTypeLowCritical="+getBean().getEventTypeStrLowCritical());
			mLogger.finest("evtTypeLowhWarn="+getBean().getEventTypeStrLowWarn());
		}
		
		
		
		
		
				
		// The root container returned to the caller. It is laid out top to bottom, so children
		// appear in the order they are added while box is the current panel.
		box = new HtmlPanelBox();
		box.setId("dialogBox");

		box.setWidth("725px");
		box.setLayout("pageDirection");
		
		setDefaultPanel();

		ol_TitleSpacer = new HtmlOutputText();

			
		
		ol_Title = new HtmlOutputText();
		ol_Title.setId("tt_TitleLbl");
		ol_Title.setValue(getString("CREATE_FILTER_MSG")); //$NON-NLS-1$
		addComponent(ol_Title);
	
		addComponent(ol_TitleSpacer);

		ol_Name = new UIUsmcOutputLabel();
		setupLabel(ol_Name, "tt_Name_lbl", "FILTER_NAME", true); //$NON-NLS-1$ //$NON-NLS-2$
		addComponent(ol_Name);

		filterName = new HtmlInputText();
		filterName.setSize(40);
		filterName.setId("filterName");
		filterName.setRequired(true);
		
		// setFor takes the input's id, so the id has to be set before this line.
		ol_Name.setFor(filterName.getId());
		addComponent(filterName);
		
		ol_desc = new UIUsmcOutputLabel();
		setupLabel(ol_desc, "descLbl", "FILTER_DESC", false); //$NON-NLS-1$ //$NON-NLS-2$
		addComponent(ol_desc);
		
		desc = new HtmlInputTextarea();
		desc.setId("descText");
		desc.setRequired(false);
		desc.setCols(50);
		desc.setRows(4);
		// add the default description
		desc.setValue(getString("FILTER_DEFAULT_DESC", new String[] { mMetricName , 
												     				mThresholdLevels 
												   				    }));
		
		// The default text above fills FILTER_DEFAULT_DESC with the metric name and the level text
		// built in the loop. Both are empty strings when there was no target.
		ol_desc.setFor(desc.getId());
		addComponent(desc);
		

		// Two columns, the 20px spacer and then the checkbox list, so the checkboxes sit indented
		// under their label.
		HtmlPanelGrid ckboxgrid = new HtmlPanelGrid();
		ckboxgrid.setColumns(2);
		ckboxgrid.setId("ckboxGrid");
		
		ol_ckboxSpacer = new HtmlPanelBox();
		ol_ckboxSpacer.setId("ckboxSpacer");
		ol_ckboxSpacer.setWidth("20px");
		
		// One slot for Normal, which is always offered, plus one for each level the threshold
		// defines. Example: if only high critical and low warning exist, ckBoxSize is 3 and the
		// items are HighCritical, LowWarn, Normal.
		int ckBoxSize = 1;
		
		if(mHighCritical){
			ckBoxSize++;
		}
		if(mHighWarning){
			ckBoxSize++;
		}
		if(mLowCritical){
			ckBoxSize++;
		}
		if(mLowWarning){
			ckBoxSize++;
		}
		
		
		System.err.println("ckBoxSize="+ckBoxSize);
		
		SelectItem[] ckitems = new SelectItem[ckBoxSize];
		
		
		
		
		UISelectItems ckboxitems = new UISelectItems();
		ckboxitems.setId("ckboxItems"); //$NON-NLS-1$
		
		// The next free slot in ckitems. The four level blocks fill it in a fixed order (high
		// critical, high warn, low critical, low warn), so Normal always lands in the last slot.
		int i = 0;
		
		// Each level block adds a label to box, then a two-column grid. It switches into that grid
		// to add a 10px spacer and the level's event-type text, then switches back before filling
		// its checkbox slot.
		if(mHighCritical){
			
			ol_type_HighCritical = new UIUsmcOutputLabel();
			setupLabel(ol_type_HighCritical, "evtTypeLblHighCritical", "EVENT_TYPE_HIGH_CRITICAL", false); //$NON-NLS-1$ //$NON-NLS-2$
			addComponent(ol_type_HighCritical);
			
			typegridHighCritical = new HtmlPanelGrid();
			typegridHighCritical.setColumns(2);
			typegridHighCritical.setId("typeGridHighCritical");
			addComponent(typegridHighCritical);
			
			setCurrentPanel(typegridHighCritical);
			ol_typegridHighCriticalSpacer = new HtmlPanelBox();
			ol_typegridHighCriticalSpacer.setId("typegridHighCriticalSpacer");
			ol_typegridHighCriticalSpacer.setWidth("10px");
			addComponent(ol_typegridHighCriticalSpacer);
			
			
			evtTypeTextHighCritical = new HtmlOutputText();
			evtTypeTextHighCritical.setId("eventTypeTextHighCritical");
			evtTypeTextHighCritical.setValue(getBean().getEventTypeStrHighCritical());	
			
			ol_type_HighCritical.setFor(evtTypeTextHighCritical.getId());
			addComponent(evtTypeTextHighCritical);
			
			setDefaultPanel();
			
			ckitems[i] = new SelectItem(HIGH_CRITICAL, getString("HIGH_CRITICAL")); //$NON-NLS-1$
			i++;
		}
		
		if(mHighWarning){
			ol_type_HighWarn = new UIUsmcOutputLabel();
			setupLabel(ol_type_HighWarn, "evtTypeLblHighWarn", "EVENT_TYPE_HIGH_WARN", false); //$NON-NLS-1$ //$NON-NLS-2$
			addComponent(ol_type_HighWarn);
			
			typegridHighWarn = new HtmlPanelGrid();
			typegridHighWarn.setColumns(2);
			typegridHighWarn.setId("typeGridHighWarn");
			addComponent(typegridHighWarn);
			
			setCurrentPanel(typegridHighWarn);
			ol_typegridHighWarnSpacer = new HtmlPanelBox();
			ol_typegridHighWarnSpacer.setId("typegridHighWarnSpacer");
			ol_typegridHighWarnSpacer.setWidth("10px");
			addComponent(ol_typegridHighWarnSpacer);
			
			
			evtTypeTextHighWarn = new HtmlOutputText();
			evtTypeTextHighWarn.setId("eventTypeTextHighWarn");
			evtTypeTextHighWarn.setValue(getBean().getEventTypeStrHighWarn());	
			
			ol_type_HighWarn.setFor(evtTypeTextHighWarn.getId());
			addComponent(evtTypeTextHighWarn);
			
			setDefaultPanel();
			
			ckitems[i] = new SelectItem(HIGH_WARN, getString("HIGH_WARN")); //$NON-NLS-1$
			i++;
		}
		
		if(mLowCritical){
			ol_type_LowCritical = new UIUsmcOutputLabel();
			setupLabel(ol_type_LowCritical, "evtTypeLblLowCritical", "EVENT_TYPE_LOW_CRITICAL", false); //$NON-NLS-1$ //$NON-NLS-2$
			addComponent(ol_type_LowCritical);
			
			typegridLowCritical = new HtmlPanelGrid();
			typegridLowCritical.setColumns(2);
			typegridLowCritical.setId("typeGridLowCritical");
			addComponent(typegridLowCritical);
			
			setCurrentPanel(typegridLowCritical);
			ol_typegridLowCriticalSpacer = new HtmlPanelBox();
			ol_typegridLowCriticalSpacer.setId("typegridLowCriticalSpacer");
			ol_typegridLowCriticalSpacer.setWidth("10px");
			addComponent(ol_typegridLowCriticalSpacer);
			
			
			evtTypeTextLowCritical = new HtmlOutputText();
			evtTypeTextLowCritical.setId("eventTypeTextLowCritical");
			evtTypeTextLowCritical.setValue(getBean().getEventTypeStrLowCritical());	
			
			ol_type_LowCritical.setFor(evtTypeTextLowCritical.getId());
			addComponent(evtTypeTextLowCritical);
			
			setDefaultPanel();
			ckitems[i] = new SelectItem(LOW_CRITICAL, getString("LOW_CRITICAL")); //$NON-NLS-1$
			i++;
		}
		
		if(mLowWarning){
			ol_type_LowWarn = new UIUsmcOutputLabel();
			setupLabel(ol_type_LowWarn, "evtTypeLblLowWarn", "EVENT_TYPE_LOW_WARN", false); //$NON-NLS-1$ //$NON-NLS-2$
			addComponent(ol_type_LowWarn);
			
			typegridLowWarn = new HtmlPanelGrid();
			typegridLowWarn.setColumns(2);
			typegridLowWarn.setId("typeGridLowWarn");
			addComponent(typegridLowWarn);
			
			setCurrentPanel(typegridLowWarn);
			ol_typegridLowWarnSpacer = new HtmlPanelBox();
			ol_typegridLowWarnSpacer.setId("typegridLowWarnSpacer");
			ol_typegridLowWarnSpacer.setWidth("10px");
			addComponent(ol_typegridLowWarnSpacer);
			
			
			evtTypeTextLowWarn = new HtmlOutputText();
			evtTypeTextLowWarn.setId("eventTypeTextLowWarn");
			evtTypeTextLowWarn.setValue(getBean().getEventTypeStrLowWarn());	
			
			ol_type_LowWarn.setFor(evtTypeTextLowWarn.getId());
			addComponent(evtTypeTextLowWarn);
			
			setDefaultPanel();
			ckitems[i] = new SelectItem(LOW_WARN, getString("LOW_WARN")); //$NON-NLS-1$
			i++;
		}
		
		// i equals ckBoxSize-1 here, because each level block advanced it exactly when its flag
		// had added a slot.
		ckitems[i] = new SelectItem(NORMAL, getString("NORMAL")); //$NON-NLS-1$
		ckboxitems.setValue(ckitems);
		
		
		// The Normal row is built whatever the threshold defines and shows the bean's normal
		// event-type string.
		ol_type = new UIUsmcOutputLabel();
		setupLabel(ol_type, "evtTypeLbl", "EVENT_TYPE_NORMAL", false); //$NON-NLS-1$ //$NON-NLS-2$
		addComponent(ol_type);
		
		typegrid = new HtmlPanelGrid();
		typegrid.setColumns(2);
		typegrid.setId("typeGrid");
		addComponent(typegrid);
		
		setCurrentPanel(typegrid);
		ol_typegridSpacer = new HtmlPanelBox();
		ol_typegridSpacer.setId("typegridSpacer");
		ol_typegridSpacer.setWidth("10px");
		addComponent(ol_typegridSpacer);
		
		
		evtTypeText = new HtmlOutputText();
		evtTypeText.setId("eventTypeText");
		evtTypeText.setValue(getBean().getEventTypeStrNormal());	
		
		ol_type.setFor(evtTypeText.getId());
		addComponent(evtTypeText);
		
		setDefaultPanel();
		// The checkbox label is configured here but only added to box further down, after the
		// title spacer.
		ol_checkboxes = new UIUsmcOutputLabel();
		setupLabel(ol_checkboxes, "evtTypeCheckboxLbl", "THRESHOLD_LEVEL_LABEL", false); //$NON-NLS-1$ //$NON-NLS-2$
		
		
		checkboxes = new HtmlAccessibleSelectManyCheckbox();
		checkboxes.setId("checkboxes"); //$NON-NLS-1$
		checkboxes.setLayout("pageDirection"); //$NON-NLS-1$
		checkboxes.getChildren().add(ckboxitems);
		
		// The level items fill the leading slots, so the first ckBoxSize-1 values are exactly the
		// levels. With 3 slots the initial selection is HighCritical and LowWarn; with no levels
		// it is an empty array.
		String[] initSelection = new String[ckBoxSize-1]; // minus 1 since the "Normal" one is not preselected
		
		for(i = 0; i < (ckBoxSize-1); i++){
			SelectItem item = ckitems[i];
			initSelection[i] = (String)item.getValue();
		}
		
		
		checkboxes.setSelectedValues(initSelection); // select all threshold level check boxes
		ol_checkboxes.setFor(checkboxes.getId());
		
		ol_CkBoxTitleSpacer = new UIUsmcOutputLabel();
		addComponent(ol_CkBoxTitleSpacer);
		addComponent(ol_checkboxes);
		addComponent(ckboxgrid);
		
		setCurrentPanel(ckboxgrid);
		addComponent(ol_ckboxSpacer);
		addComponent(checkboxes);
		
		setDefaultPanel();
		// The buttons nest as box, then bboxgrid, then EdButtonBox. The current panel is left on
		// buttonBox, so the OK, Cancel and help buttons all go into it.
		HtmlPanelBox buttonBox = new HtmlPanelBox();
		buttonBox.setId("EdButtonBox");
		buttonBox.setStyleClass("panelBox");
		buttonBox.setAlign("right");

		HtmlPanelGrid grid = new HtmlPanelGrid();
		grid.setColumns(2);
		grid.setId("bboxgrid");
		addComponent(grid);
		setCurrentPanel(grid);

		addComponent(buttonBox);
		setCurrentPanel(buttonBox);

		// create ok button
		okButton = UsmcUIUtils
				.createAjaxifiedPanelDialogButton(fc, 0,
						UIFacesUtils.makeVariableName("OK"), getString("OK_BUTTON_LABEL"), binder,
						Boolean.valueOf(true));
		// Binder.invoke identifies the buttons by reference, so okButton and cancelButton must
		// keep the exact instances added here.
		okButton.setStyleClass("commandButton");
		addComponent(okButton);

		// create cancel button
		cancelButton = UsmcUIUtils
				.createAjaxifiedPanelDialogButton(fc, 1,
						UIFacesUtils.makeVariableName(CANCEL), getString("CANCEL_BUTTON_LABEL"), binder,
						Boolean.valueOf(true));
		cancelButton.setStyleClass("commandButton");
		addComponent(cancelButton);

		NavHelpId helpID = new NavHelpId(HELP_PLUGIN_ID, getHelpTopicId());
		addComponent(UsmcUIUtils.createHelpButton(JavaScriptUtil
				.makeVariableName("FilterCreateDialogTask_helpbutton"), helpID));
		// fc, the bean and the component fields stay set until finish clears them.
		return box;
	}

	/**
	 * Builds a script component whose value binding is created from the buffer's text and appends
	 * it to the current panel. Its parent therefore depends on the last setCurrentPanel call.
	 */
	public void createJScript(){
		 StringBuffer sb = new StringBuffer();
	        
	     UIScript javascript = new UIScript();
	     javascript.setId("createFilter_javascript");
	     javascript.getAttributes().put("type", "text/javascript");
	     javascript.setValueBinding("value", fc.getApplication().createValueBinding(sb.toString()));
		 addComponent(javascript);
	}
	
	/**
	 * This method provides this widget's help topicId.
	 * 
	 * @return String
	 */
	public String getHelpTopicId() {
		return ("fqm0_r_panel_status_create_event_filter");
	}
	
	
	/**
	 * Modify the styleClass of the specified OutputLabel to display in errror.
	 * 
	 * @param label
	 *            OutputLabel object
	 */
	public void setInError(UIUsmcOutputLabel label) {
		// doValidation pairs this with clearErrors: the name label is reset to the required style
		// before each check and switched to the error style when the name is rejected.
		label.setStyleClass(CreateEventFilterDialogTask.STYLE_OutputLabel_Err);
	}

	/**
	 * This method clears the error style of the specified label
	 * 
	 * @return nothing
	 */
	public void clearErrors(UIUsmcOutputLabel label) {
		label.setStyleClass(CreateEventFilterDialogTask.STYLE_OutputLabel_Req);
	}
	
	/**
	 * This method sets up the label with its id and value.
	 * 
	 * @param lbl
	 *            UIUsmcOutputLabel object
	 * @param id
	 *            the id of the label
	 * @param msgid
	 *            the msgid to fetch the text for the label
	 * @param required
	 *            whether the label gets the required style
	 * @return nothing
	 */
	public void setupLabel(UIUsmcOutputLabel lbl, String id, String msgid,
			boolean required) {
		// Labels not marked as required keep whatever style class they already had.
		if (required)
			lbl.setStyleClass(CreateEventFilterDialogTask.STYLE_OutputLabel_Req);
		lbl.setId(id);
		lbl.setValue(getString(msgid));
	}

	
	/**
	 * Gets the task's title.
	 * 
	 * @return the title
	 */
	protected String getTitle() {
		return (mTitle);
	}
	
	
	public int getUIWeight() {

		return (75);
	}

	/**
	 * Returns the type of UI representation.
	 */
	public int getTaskType() {

		return (4);
	}

	
	/**
	 * Creates the event filter from the dialog's input.
	 * 
	 * @return the return code of the filter creation
	 */
	private long createFilter() {
		
		if(mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName,"createFilter");
		}
		
		short[] severities =  null;
		
		// desc and checkboxes are read straight from the components, so this must run before
		// finish sets them to null.
		String descStr = (String) desc.getValue();
		
		
		// Each selected value sets one bean flag, and values that match no constant are skipped.
		// Flags are only ever set to true here, never cleared; the bean built in getUIComponent
		// supplies the starting state.
		String[] values = (String[]) checkboxes.getSelectedValues();
		
		
		// A null or empty selection sets no flags. okClicked only reaches this method after
		// doValidation has rejected that case.
		if (values != null && values.length > 0) {
			
			for(int i = 0; i < values.length; i++) {
				
				System.err.println("Selected:"+values[i]);
				
				if(values[i].equals(HIGH_CRITICAL)){
					getBean().setHighCritical(true);
				}else{
					if(values[i].equals(HIGH_WARN)){
						getBean().setHighWarning(true);
					}else{
						if(values[i].equals(LOW_CRITICAL)){
							getBean().setLowCritical(true);
						}
						else{
							if(values[i].equals(LOW_WARN)){
								getBean().setLowWarning(true);
							}else{
								if(values[i].equals(NORMAL)){
									getBean().setNormal(true);
								}
							}
						}
					}
				}

			}
		}
		
		// no severities are passed; they are implied by the flags set above
		long rc = getBean().createFilter((String) filterName.getValue(), severities, descStr);
			
		if(mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName,"createFilter");
		}
		
		// rc comes straight from the bean, and okClicked treats any negative value as a failure.
		return rc;

	}

	
	/**
	 * Runs two checks and stops at the first failure by throwing ValidatorException. The name must
	 * pass the bean's checkName, which signals a problem by returning a non-null message, and at
	 * least one checkbox must be selected.
	 */
	public void doValidation() {
		
		if(mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName,"doValidation");
		}
		
		// Reset first, so a label flagged in an earlier attempt loses its error style once the
		// name passes.
		clearErrors(ol_Name);
		
		String value = (String) filterName.getValue();
		
		String error = ""; //$NON-NLS-1$
		
		if( (error = getBean().checkName(value)) != null) {
			
			
			System.err.println("error:"+error);
			
			setInError(ol_Name); // set error message below field name
			
			// The session message always uses this key with the entered name. The balloon message
			// attached to the field carries checkName's own text.
			String msgKey = "CREATE_FLTR_NAME_EXIST"; //$NON-NLS-1$
			displayMessage(msgKey, new String[] { (String) filterName.getValue() });
			
			FacesMessage mess = new FacesMessage(FacesMessage.SEVERITY_ERROR,
					error, error); //show balloon tip next to filter name
			
			// Attached under the input's client id so it renders next to the name field.
			fc.addMessage(filterName.getClientId(fc), mess);
			throw new ValidatorException(mess);
		}

		
		// Normal counts as a selection, so a user may clear every level checkbox and still pass
		// with only Normal checked.
		String[] values = (String[]) checkboxes.getSelectedValues();
		
		
		if (values == null || values.length == 0) {
			// the user has not selected any events of interest
			// since we want them to at the very least select normal event types
			// we will throw an error
			String msgKey = "CREATE_FLTR_MISSING_CHECK_BOX_SELECT"; //$NON-NLS-1$
			displayErrorMsg(getString(msgKey));
			
			FacesMessage mess = new FacesMessage(FacesMessage.SEVERITY_ERROR,
					error, error);
			
			throw new ValidatorException(mess);
		}
		
		if(mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName,"doValidation");
		}

	}
	

	/**
	 * Hides the dialog and releases the bean and the UI components.
	 */
	public void finish() {
		
		if(mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName,"finish");
		}
		
		// null out anything that would prevent gc
		setBean(null);

		// From here on the bean and the components are null, so getUIComponent must run again
		// before any handler that reads them.
		hideDialog();
		
		currPanel = null;

		ol_Title = null;
		ol_TitleSpacer = null;
		ol_CkBoxTitleSpacer = null;
		ol_checkboxes = null;
		ol_ckboxSpacer = null;
		ol_typegridSpacer = null;
		ol_Name = null;
		filterName = null; 
		ol_desc = null;
		desc = null;
		checkboxes = null;
		okButton = null;
		cancelButton = null;
		box = null;
		ol_type = null;
		evtTypeText = null;
		typegrid = null;
		
		ol_type_HighCritical = null;
		evtTypeTextHighCritical = null;
		typegridHighCritical = null;
		ol_typegridHighCriticalSpacer = null;
		
		ol_type_HighWarn = null;
		evtTypeTextHighWarn = null;
		typegridHighWarn = null;
		ol_typegridHighWarnSpacer = null;
		
		ol_type_LowCritical = null;
		evtTypeTextLowCritical = null; 
		typegridLowCritical = null;
		ol_typegridLowCriticalSpacer = null;
		
		ol_type_LowWarn = null;
		evtTypeTextLowWarn = null;
		typegridLowWarn = null;
		ol_typegridLowWarnSpacer = null;
		
		if(mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName,"finish");
		}
	}

	/**
	 * This method executes the commands to perform the filter creation. If
	 * successful, the method sets the inform message, hides the dialog and ends
	 * it.
	 */
	public void okClicked() {
		
		if(mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName,"okClicked");
		}
		
		
		// Remove all previous Messages
		ErrorMessageHelper.removeAllMessages(getCurrentSession());

		// validate
		doValidation();
		
		// Reached only when doValidation returned normally; its ValidatorException leaves
		// okClicked before any filter is created.
		long rc = createFilter();
		

		// The negative rc is appended to the localized failure text; for example, rc -2 gives that
		// text followed by -2. The throw skips hideDialog and finish, so the dialog stays open
		// with its input.
		if (rc < 0) { // filter creation failed
			String error = getString("CREATE_FLTR_FAILED") + rc; //$NON-NLS-1$
			mLogger.severe("create filter failed with rc=" + rc);
			displayErrorMsg(error);
			FacesMessage mess = new FacesMessage(FacesMessage.SEVERITY_ERROR,
					error, error);
			fc.addMessage(filterName.getClientId(fc), mess); // show balloon tip next to filter name
			throw new ValidatorException(mess);
		}

		hideDialog();
		
		
		// Read before finish, which sets filterName to null; reading it afterwards would throw.
		String name = (String) filterName.getValue();
		
		finish();
		
		
		
		
		
		// create our info message which will be displayed
		// next time the node is rendered in the tree
		String msgKey = "CREATE_FLTR_SUCCESSFUL"; //$NON-NLS-1$
		displayMessage(msgKey, new String[] { name });

		if(mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName,"okClicked");
		}
	}

	/**
	 * Displays the specified information message.
	 * 
	 * @param key
	 *            the resource key for the message
	 * @param param
	 *            the message arguments
	 */
	public void displayMessage(String key, String[] param) {
		// Formats key and params through getString before queuing the text, unlike
		// displayErrorMsg, which takes text that is already formatted.
		ErrorMessageHelper.displayMessage(getCurrentSession(),
				getString(key, param));
	}

	/**
	 * Displays the specified error message.
	 * 
	 * @param msg
	 *            the error message
	 */
	public void displayErrorMsg(String msg) {
		ErrorMessageHelper.displayMessage(getCurrentSession(), msg);
	}

	/**
	 * This method performs processing before canceling the dialog.
	 */
	public void cancelClicked() {
		
		if(mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName,"cancelClicked");
		}
		
		// Cancel only releases state; there is no validation and no call to the bean.
		finish();
		
		if(mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName,"cancelClicked");
		}
	}

	
	/**
	 * Binding for the buttons.
	 */
	private class Binder extends BaseMethodBinding {
		
		/**
		 * Called when an ok or cancel button is pressed.
		 * 
		 * @param context
		 * @param parms
		 * @return null
		 * @throws EvaluationException
		 * @throws MethodNotFoundException
		 * @see javax.faces.el.MethodBinding#invoke(javax.faces.context.FacesContext,
		 *      java.lang.Object[])
		 */
		@Override
		public Object invoke(FacesContext context, Object[] parms)
				throws EvaluationException, MethodNotFoundException {
			
			if(mLogger.isLoggable(Level.FINER)) {
				mLogger.entering(mClassName,"invoke", context);
			}
			
			try {
				// parms[0] must be an ActionEvent. Its source is compared by reference with the
				// two buttons, and any other source does nothing.
				UIComponent comp = ((ActionEvent) parms[0]).getComponent();
				if (comp == okButton) {
					okClicked();
				} else if (comp == cancelButton) {
					cancelClicked();
				} 
			} catch (Exception iee) {
				// Every exception from the handlers ends here, including the ValidatorException
				// thrown on failed validation or failed creation. It is only logged at SEVERE, and
				// invoke then returns null as it does on success.
				mLogger.severe(iee.toString());
			}
			return null;
		}

	}


	

}
