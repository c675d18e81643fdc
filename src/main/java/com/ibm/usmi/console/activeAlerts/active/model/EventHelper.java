/*
 * Turns one alert event into the list of navigator properties that shows it. The constructor
 * caches the event's details in a map with keys "eventDetail0", "eventDetail1" and so on, in list
 * order. getProperties asks getProperty for eleven fixed IDs and then adds one property per cached
 * detail. Condition labels are resolved on first use through the event router and kept in two
 * fields, so getCondition and getConditionValue share a single lookup. A property whose value is
 * null gets value state 1 before it is returned.
 */
package com.ibm.usmi.console.activeAlerts.active.model;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.activeAlerts.ActiveAlertsBean;
import com.ibm.usmi.console.activeAlerts.Log;
import com.ibm.usmi.console.activeAlerts.model.ActiveAlertsResNavTask;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavStatus;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavProperty;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiStatus;
import com.ibm.usmi.console.utils.UsmcUtils;
import com.ibm.usmi.services.events.IEvent;
import com.ibm.usmi.services.events.IEventConditionType;
import com.ibm.usmi.services.events.IEventConditionValue;
import com.ibm.usmi.services.events.IEventDetail;
import com.ibm.usmi.services.events.IEventType;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.logging.Level;

/**
 * Helper class for an event's properties.
 * Extracts data and constructs properties
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class EventHelper {

	/**
	 * Passed, with the resource class name, to every fixed property that getProperty builds.
	 */
	private final ClassLoader loader = this.getClass().getClassLoader();
	private final IEvent m_event;
	private final ActiveAlertsNode m_node;
	/**
	 * Built once by getEventDetails and stays null when the event has no details, so any code that
	 * reads it must check for null.
	 */
	private Hashtable<String, IEventDetail> m_eventDetails;

	private static final String classname = "EventHelper";

	/**
	 * Next index for a detail key. It only counts up while the map is being built, so an event
	 * with three details gets keys eventDetail0 to eventDetail2.
	 */
	private int detailNum = 0;

	/**
	 * Both fields stay null until getConditionInfo runs; after that they hold the localized label
	 * or the raw value from the event.
	 */
	private String m_eventCondition = null;
	private String m_eventConditionValue = null;

	/**
	 * Constructor for helper class.
	 * Sets up event object and event details
	 * @param event
	 * IEvent object for the event
	 * @param node
	 * ActiveAlertsNode that this event is part of
	 */
	public EventHelper(IEvent event, ActiveAlertsNode node) {
		m_event = event;
		m_node = node;
		if (Log.logger.isLoggable(Level.FINER))
			printEvent();

		// Filled here so that getProperty can match detail IDs without building the map again.
		m_eventDetails = getEventDetails();
	}

	/**
	 * Get all properties for the event.
	 * @return List of INavProperty objects for event 
	 * @throws NavException
	 */
	public List<INavProperty> getProperties() throws NavException {
		ArrayList<INavProperty> props = new ArrayList<INavProperty>();

		// The fixed properties go first, in this order; details come after them, in the event's
		// own order.
		props.add(getProperty("EventDateTime"));
		props.add(getProperty("EventComponentType"));
		props.add(getProperty("EventComponentCategory"));
		props.add(getProperty("EventComponentInstance"));
		props.add(getProperty("EventCondition"));
		props.add(getProperty("EventConditionValue"));
		props.add(getProperty("EventText"));
		props.add(getProperty("EventSource"));
		props.add(getProperty("EventSeverity"));
		props.add(getProperty("EventCategory"));
		props.add(getProperty("EventSenderName"));
		addEventDetails(props);

		return props;

	}

	/**
	 * Gets requested property for the current event.
	 * If event detail has identified a property, create it here.
	 * @param propId
	 * ID of the property to be created
	 * @return an INavProperty object of propId
	 * @throws NavException
	 */
	public INavProperty getProperty(String propId) throws NavException {
		// An ID that is neither fixed nor a cached detail key leaves prop null, and the method
		// returns null.
		NavProperty prop = null;

		if (Log.logger.isLoggable(Level.FINER))
			Log.logger.finer(classname + ".getProperty, propId: " + propId);

		if (propId.equals("EventDateTime")) {
			// The 14 and 34 used for date and severity, and the 0 used for the rest, are the type
			// codes that NavProperty receives.
			prop = new NavProperty(propId, getDateTime(), 14, loader,
					"com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource");
		}
		else if (propId.equals("EventComponentType")) {
			prop = new NavProperty(propId, getComponentType(), 0, loader,
					"com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource");
		}
		else if (propId.equals("EventComponentCategory")) {
			prop = new NavProperty(propId, getComponentCategory(), 0, loader,
					"com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource");
		}
		else if (propId.equals("EventComponentInstance")) {
			prop = new NavProperty(propId, getComponentInstance(), 0, loader,
					"com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource");
		}
		else if (propId.equals("EventCondition")) {
			prop = new NavProperty(propId, getCondition(), 0, loader,
					"com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource");
		}
		else if (propId.equals("EventConditionValue")) {
			prop = new NavProperty(propId, getConditionValue(), 0, loader,
					"com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource");
		}
		else if (propId.equals("EventText")) {
			prop = new NavProperty(propId, getEventText(), 0, loader,
					"com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource");
		}
		else if (propId.equals("EventSource")) {
			prop = new NavProperty(propId, getSource(), 0, loader,
					"com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource");
			// A source that has a value becomes navigable: outside REST mode it gets a task
			// carrying the event's element ID, and in REST mode the node attaches its detail-view
			// task.
			if (prop.getValue() != null)
				if (!UsmcUtils.isRest())
					prop.setTask(new ActiveAlertsResNavTask("ActiveAlertsResNavTaskID", m_event.getMEID()));
				else
					m_node.setDetailViewTask(prop, 0);
		}
		else if (propId.equals("EventSeverity"))
			prop = new NavProperty(propId, getSeverity(), 34, loader,
					"com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource");
		else if (propId.equals("EventCategory")) {
			prop = new NavProperty(propId, getCategory(), 0, loader,
					"com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource");
		}
		else if (propId.equals("EventSenderName")) {
			prop = new NavProperty(propId, getSenderName(), 0, loader,
					"com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource");
		}
		else if (m_eventDetails != null && m_eventDetails.containsKey(propId))
			prop = (NavProperty) getDetail(propId);

		if (Log.logger.isLoggable(Level.FINER)) {
			if (prop != null)
				Log.logger.finer(classname + ".getProperty, propvalue: " + prop.getValue());
			else Log.logger.finer(classname + ".getProperty, prop is null");
		}
		// A missing value is marked with state 1 and does not turn into a null property.
		if (prop != null && prop.getValue() == null)
			prop.setValueState(1);

		return prop;
	}

	private String getCategory() {
		String cat = "";
		// Mode 0 reads as alert, mode 1 as resolution, and any other mode as the unknown label.
		switch (m_event.getMode()) {
		case 0:
			cat = ActiveAlertsBean.getString("CATEGORY_ALERT");
			break;
		case 1:
			cat = ActiveAlertsBean.getString("CATEGORY_RESOLUTION");
			break;
		default:
			cat = ActiveAlertsBean.getString("UNKNOWN");
		}
		return cat;
	}

	private Date getDateTime() {
		return m_event.getGeneratedDate();
	}

	private String getEventText() {
		// The text is HTML-escaped by the node; null or empty text shows the NO_TEXT string.
		if (m_event.getText() != null && !m_event.getText().equals(""))
			return m_node.escapeHTML(m_event.getText());
		else return ActiveAlertsBean.getString("NO_TEXT");
	}

	private INavStatus getSeverity() {
		return new UsmiStatus(m_event.getSeverity());
	}

	private String getSenderName() {
		return m_event.getSender();
	}

	/**
	 * Returns the element's display name only when the ID lookup yields exactly one element with a
	 * non-blank DisplayName. Otherwise it returns the numeric ID, so an element ID of 42 with no
	 * match gives "42".
	 */
	private String getSource() {
		List<Long> me_id = new ArrayList<Long>();
		me_id.add(new Long(m_event.getMEID()));

		if (Log.logger.isLoggable(Level.FINER))
			Log.logger.finer(classname + ".getSource, id: " + m_event.getMEID());

		List<IManageableElement> listFromServices = UsmiService.ManageableElement.getByID(me_id);

		// Retrieve the display name of the source of the event.
		if (listFromServices != null && listFromServices.size() == 1) {
			IManageableElement singleME = listFromServices.get(0);

			Property name = singleME.getProperty("DisplayName", ActiveAlertsBean.getLocale());

			if (name != null && 
					name.getDisplayValue() != null &&
					!name.getDisplayValue().trim().equals(""))
				return name.getDisplayValue();
		}
		return me_id.get(0).toString();
	}

	private String getComponentType() {
		return m_event.getComponentType(ActiveAlertsBean.getLocale());
	}

	private String getComponentCategory() {

		// Joins the localized category levels with a single backslash, so {"A","B"} becomes "A\B".
		// A null array gives null, and an empty array gives "".
		String[] comps = m_event.getComponentCategory(ActiveAlertsBean.getLocale());
		if (comps == null)
			return null;

		StringBuffer allComps = new StringBuffer("");

		for (int i = 0; i < comps.length; i++) {
			if (i > 0)
				allComps.append("\\");
			allComps.append(comps[i]);
		}

		return allComps.toString();
	}

	private String getComponentInstance() {
		return m_event.getComponentInstance(ActiveAlertsBean.getLocale());
	}

	/**
	 * Finds the event's type, picks the condition type whose code equals the event's, and takes
	 * its localized label. It then searches that type's values for a localized value label. If the
	 * condition type or value is not found, the raw codes from the event are stored, so both
	 * fields are set after one call.
	 */
	private void getConditionInfo() {
		IEventConditionType rightConditionType = null;
		boolean valueFound = false;

		IEventType eType = UsmiService.EventRouter.getEventType(m_event);
		if (eType != null) {
			List<IEventConditionType> conditions = eType.getConditionTypes();
			if (conditions != null) { 
				for (IEventConditionType type : conditions) {
					// Get detailed information on the condition type. 
					if (type != null && type.getConditionType().equals(m_event.getConditionType())) {
						rightConditionType = type;
						m_eventCondition = type.getLabel(ActiveAlertsBean.getLocale());
						break;
					}
				}
			}

			if (rightConditionType != null) {
				List<IEventConditionValue> values = rightConditionType.getValues();

				if (values != null)
					for (IEventConditionValue value : values)
						if (value != null && value.getConditionValue().equals(m_event.getConditionValue())) {
							m_eventConditionValue = value.getLabel(ActiveAlertsBean.getLocale());
							valueFound = true;
							break;
						}
			}
		}
		if (rightConditionType == null)
			m_eventCondition = m_event.getConditionType();

		if (!valueFound)
			m_eventConditionValue = m_event.getConditionValue();
	}

	/**
	 * Resolves the labels lazily on the first call. If the stored result is itself null, the
	 * lookup runs again on the next call.
	 */
	private String getCondition() {
		if (m_eventCondition == null)
			getConditionInfo();
		return m_eventCondition;
	}

	private String getConditionValue() {
		if (m_eventConditionValue == null)
			getConditionInfo();
		return m_eventConditionValue;
	}

	/**
	 * Walks the keys by index from 0 to size minus 1. These match the keys built in
	 * getEventDetails, so details are added in their original order, and any detail whose property
	 * comes back null is skipped.
	 */
	private void addEventDetails(ArrayList<INavProperty> props) {
		Hashtable<String, IEventDetail> eventDetails = getEventDetails();

		if (eventDetails == null)
			return;

		for (int i = 0; i < eventDetails.size(); i++) {
			IEventDetail eDetail = eventDetails.get("eventDetail" + i); //$NON-NLS-1$
			INavProperty detailProp = getDetail("eventDetail" + i); //$NON-NLS-1$

			if (Log.logger.isLoggable(Level.FINER)) {
				Log.logger.finer(classname + ".addEventDetails, detail " + i + " ID: " + eDetail.getID()); //$NON-NLS-1$ //$NON-NLS-2$
				Log.logger.finer(classname + ".addEventDetails, detail " + i + " data: " + eDetail.getData()); //$NON-NLS-1$ //$NON-NLS-2$
			}

			if (detailProp != null)
				props.add(detailProp);
		}
	}

	/**
	 * Returns the cached map when one exists; otherwise it builds the map from the event. A null
	 * or empty detail list leaves the result null.
	 */
	private Hashtable<String, IEventDetail> getEventDetails() {
		if (m_eventDetails != null)
			return m_eventDetails;

		List<IEventDetail> eventDetails = m_event.getDetails();
		if (eventDetails != null && eventDetails.size() > 0) {

			m_eventDetails = new Hashtable<String, IEventDetail>();

			for (int i = 0; i < eventDetails.size(); i++) {
				IEventDetail eDetail = eventDetails.get(i);

				m_eventDetails.put("eventDetail" + detailNum, eDetail); //$NON-NLS-1$
				detailNum++;
			}
		}
		return m_eventDetails;
	}

	/**
	 * Precondition: m_eventDetails is non-null, and both callers check this first. Data types 1,
	 * 8, 9, 11 and any unknown type map to navigator type 0; 5 maps to 12 and 10 maps to 14.
	 */
	private INavProperty getDetail(String propId) {
		NavProperty localProp = null;

		if (m_eventDetails.get(propId) != null) {
			IEventDetail eDetail = m_eventDetails.get(propId);

			int dataType = eDetail.getDataType();
			int navtype = 0;

			// Map the event detail data type to a navigator property type
			switch (dataType) {

			case 1:
				navtype = 0;
				break;
			case 2:
				navtype = 2;
				break;
			case 3:
				navtype = 3;
				break;
			case 4:
				navtype = 4;
				break;
			case 5:
				navtype = 12;
				break;
			case 6:
				navtype = 5;
				break;
			case 7:
				navtype = 6;
				break;
			case 8:
				navtype = 0;
				break;
			case 9:
				navtype = 0;
				break;
			case 10:
				navtype = 14;
				break;
			case 11:
				navtype = 0;
				break;
			case 12:
				navtype = 1;
				break;
			default:
				navtype = 0;
				break;
			}

			Object data;

			// Type 8 data is read as a Byte array and shown as hex. A null array or a null element
			// throws a NullPointerException, which is caught here and leaves the data null.
			if (dataType == 8) {
				try {
					data = ByteArrayToString((Byte[]) eDetail.getData());
				}
				catch (NullPointerException npe) {
					data = null;
				}
			}
			else data = eDetail.getData();

			// Only String data is HTML-escaped; other objects pass through unchanged.
			if (data != null && data instanceof String)
				data = m_node.escapeHTML((String)data);

			String detailLabel = eDetail.getLabel();
			// A detail with no label falls back to its ID, so the row still has a caption.
			if (detailLabel == null) {
				Log.logger.finest("Event Detail Label was null, using ID");
				detailLabel = eDetail.getID();
			}
			localProp = new NavProperty(propId, data, navtype, detailLabel);
		}
		return localProp;
	}

	//log basic event info
	private void printEvent() {
		if (Log.logger.isLoggable(Level.FINER) && m_event != null) {
			Log.logger.finer("Generated Date: " + m_event.getGeneratedDate()); //$NON-NLS-1$
			Log.logger.finer("Received Date: " + m_event.getReceivedDate()); //$NON-NLS-1$
			Log.logger.finer("Text: " + m_event.getTextTemplate()); //$NON-NLS-1$
			Log.logger.finer("Severity: " + m_event.getSeverity()); //$NON-NLS-1$
		}
	}

	/**
	 * Converts Byte array to String
	 * @param buf
	 * byte array
	 * @return
	 * string of hex values corresponding to entries in buf
	 */
	public static String ByteArrayToString(Byte[] buf) {
		// Unboxes each element into a primitive array and formats the whole range; every element
		// must be non-null.
		int len = buf.length;
		byte[] byteBuf = new byte[len];

		for (int i = 0; i < len; i++)
			byteBuf[i] = buf[i].byteValue();

		return byteArrayToString(byteBuf, 0, len);
	}

	/**
	 * Converts a range of a byte array to a string of hex values.
	 */
	private static String byteArrayToString(byte[] buf, int begin, int len) {
		int l = begin + len;
		String s = ""; //$NON-NLS-1$

		for (int i = begin; i < l; i++) {
			// The mask gives the unsigned value and the pad keeps two digits per byte, so {10, -1}
			// becomes "0a" + "ff" = "0aff".
			String b = Integer.toHexString(buf[i] & 0xFF);
			if (b.length() < 2)
				b = "0" + b; //$NON-NLS-1$
			s += b;
		}

		return s;
	}

}
