/*
 * Turns a list of event filters into an XML document and writes it to a file. The constructor
 * wraps each filter in an EventFilterXMLData and creates an empty DOM document. createXMLFile then
 * builds the tree and passes it to printToFile from BasicXMLCreator. createFilterElement sends one
 * filter's data through helper methods that add event types, severities, categories, text,
 * senders, frequency, detail values and time ranges, and most of these helpers skip their wrapper
 * element when the data is absent. The logger, the document and the filter data sit in fields that
 * all these steps share.
 */
package com.ibm.usmi.kernel.events.xml.automation.filters;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.events.xml.automation.util.AutomationXMLConstants;
import com.ibm.usmi.kernel.events.xml.automation.util.BasicXMLCreator;
import com.ibm.usmi.services.events.IEventConditionType;
import com.ibm.usmi.services.events.IEventConditionValue;
import com.ibm.usmi.services.events.IEventType;
import com.ibm.usmi.services.events.extended.IEventFilter;
import com.ibm.usmi.services.events.extended.IEventFilterDetail;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * This class creates an XML file for event filters.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
        + "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n\n\n")

public class FilterXMLCreator extends BasicXMLCreator {
	
	/**
	 * Passed as the source class in every entering and exiting trace record written by this class.
	 */
	private static final String mClassName = FilterXMLCreator.class.getName();

	/**
	 * The data of filters after retrieved from filter service.
	 */
	List<EventFilterXMLData> mFilterData;

	/**
	 * The filters to handle with.
	 */
	protected List<IEventFilter> mFilters;
	
	/**
	 * Instantiates the filterXMLCreator using the filters and 
	 * set the logger.
	 * @param filters the filters to handle with in the this class.
	 * @param logger the logger to be set.
	 */
	public FilterXMLCreator(List<IEventFilter> filters,
			Logger logger) {
		
		// A null logger falls back to an anonymous one, so later isLoggable calls never run on
		// null.
		if (logger != null) {
			mLogger = logger;
		} else {
			mLogger = Logger.getAnonymousLogger();
		}
		// The logger is held statically by EventFilterXMLData, so it is set before loadData builds
		// any of those objects, and every instance shares it.
		EventFilterXMLData.setLogger(mLogger);
		mFilterData = new ArrayList<EventFilterXMLData>();
		mFilters = filters;
		// loadData appends to mFilterData, so the list must be created first.
		loadData();
		// The document starts empty here; elements are added to it only when createXMLFile runs.
		mDom = createDocument();

	}
	
	/**
	 * Creates an xml file for filters.
	 * @param outputFile the file to output to.
	 * @return the error message from printing the file.
	 */
	public String createXMLFile (File outputFile) {
		
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "createXMLFile", outputFile);
		}
		
		if (outputFile != null) {
			mLogger.finest("createXMLFile Started .. " + outputFile.getName());
		}
		
		// The tree is built here rather than in the constructor. Each call replaces the root left
		// by an earlier call, since a DOM document accepts only one document element.
		createDOMTree(mDom);
		// The result of printToFile is returned unchanged to the caller as the error message.
		String errMsg = printToFile(outputFile, mDom);
		
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "createXMLFile", errMsg);
		}
		
		return errMsg;
	}
	
	/**
	 * Loads data from the filters to filter xml data.
	 */
	private void loadData () {
		
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "loadData");
		}
			
		// A null filter list leaves mFilterData empty, and the output then holds a root element
		// with no filter children.
		if (mFilters != null) {
			EventFilterXMLData.setLogger(mLogger);
			ListIterator<IEventFilter> it = mFilters.listIterator();
			while (it.hasNext()) {
				IEventFilter fltr = it.next();
				if (mLogger.isLoggable(Level.FINEST)) {
					mLogger.finest("loadData:" + fltr.getKey() + ", " + fltr.getName());
				}
				mFilterData.add(new EventFilterXMLData(fltr));
			}
		}
	}

	/**
	 * Creates the elements for creating a dom tree.
	 * @param dom
	 */
	private void createDOMTree(Document dom) {
		
		// The root carries the namespace, schema-instance and schema-location attributes that tie
		// the output to the filter schema.
		Element rootEle = dom.createElement(AutomationXMLConstants.EVENT_FILTERS_KEY);
		rootEle.setAttribute(AutomationXMLConstants.XMLNS_TAG, AutomationXMLConstants.FILTER_NAMESPACE);
		rootEle.setAttribute(AutomationXMLConstants.XMLNS_XSI_TAG, AutomationXMLConstants.XML_SCHEMA_INSTANCE);
		rootEle.setAttribute(AutomationXMLConstants.XSI_SCHEMA_LOCATION_TAG, AutomationXMLConstants.FILTER_SCHEMA_LOCATION);
		if (dom.getDocumentElement() != null) {
			dom.removeChild(dom.getDocumentElement());
		}
		dom.appendChild(rootEle);
		
		// Filters are written in the order of the input list, one filter element each.
		Iterator<EventFilterXMLData> it = mFilterData.iterator();
		while (it.hasNext()) {
			EventFilterXMLData f = it.next();
			Element filterEle = createFilterElement(dom, f);
			rootEle.appendChild(filterEle);
		}
		
	}
	
	/**
	 * Creates the elements for the filter.
	 * @param dom the dom to be used.
	 * @param f the filter xml data of the filter.
	 * @return the filter element.
	 */
	public Element createFilterElement(Document dom, EventFilterXMLData f) {
		
		Element fltrEle = dom.createElement(AutomationXMLConstants.EVENT_FILTER_KEY);
		
		// The id attribute is written only for a non-null id.
		String id = f.getId();
		if (id != null) {
			fltrEle.setAttribute(AutomationXMLConstants.ID_KEY, id);
		}
		
		// The predefined attribute is written only when true and is never written as false.
		if (f.isPreDefined()) {
			fltrEle.setAttribute(AutomationXMLConstants.PRE_DEFINED_KEY, "true");
		}
		
		// The order of the calls below sets the order of the child elements inside each filter
		// element.
		createElementWithText(dom, fltrEle, AutomationXMLConstants.NAME_KEY, f.getName());
		
		createElementWithText(dom, fltrEle, AutomationXMLConstants.DESCRIPTION_KEY, f.getDescription());
		
		createElementWithText(dom, fltrEle, AutomationXMLConstants.Filter_TYPE_KEY, f.getFilterType());

		// typesEle is null when the filter has no event types, so the common attribute is left out
		// even if isCommon is true.
		Element typesEle = createEventTypesElements(dom, fltrEle, AutomationXMLConstants.EVENT_TYPES_KEY, f.getEventTypes());
		if (f.isCommon() && typesEle != null) {
			typesEle.setAttribute(AutomationXMLConstants.COMMON_SET_KEY, "true");
		}
		
		// The same rule holds for excluded types: with no excluded types there is no element to
		// mark as common.
		typesEle = createEventTypesElements(dom, fltrEle, AutomationXMLConstants.EXCLUDED_EVENT_TYPES_KEY, f.getExEventTypes());
		if (f.isExcludedCommon() && typesEle != null) {
			typesEle.setAttribute(AutomationXMLConstants.COMMON_SET_KEY, "true");
		}
		
		createSubElementsWithText(dom, fltrEle, AutomationXMLConstants.EVENT_SEVERITIES_KEY, 
				AutomationXMLConstants.SEVERITY_KEY, f.getEventSeverities());
		
		createSubElementsWithText(dom, fltrEle, AutomationXMLConstants.EVENT_CATEGORIES_KEY, 
				AutomationXMLConstants.CATEGORY_KEY, f.getEventCategories());
		
		createEventTextElements(dom, fltrEle, AutomationXMLConstants.EVENT_TEXT_KEY, 
				f.getEventText(), f.getEventTextCase(), f.getEventTextType());
		
		createSubElementsWithText(dom, fltrEle, AutomationXMLConstants.EVENT_SENDERS_KEY, 
				AutomationXMLConstants.SENDER_KEY, f.getSenders());
		
		createFrequencyElement(dom, fltrEle, AutomationXMLConstants.FREQUENCY_KEY, f);
				
		createDetailsElements(dom, fltrEle, AutomationXMLConstants.SYSTEM_VARIABLES_KEY, 
				AutomationXMLConstants.SYSTEM_VARIABLE_KEY, f.getSystemVariables());
		
		createDetailsElements(dom, fltrEle, AutomationXMLConstants.EXTENDED_DETAILS_KEY, 
				AutomationXMLConstants.EXTENDED_DETAIL_KEY, f.getExtAttributes());
		
		createTimeRangeElements(dom, fltrEle, AutomationXMLConstants.TIME_RANGES_KEY, f.getTimeRanges());
		
		return fltrEle;
	}
		
	public void createEventTextElements(Document dom, Element fltrEle,
			String elementName, String text, String textCase, String textType) {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "createTimeRangeElements", elementName + " text=" +text + " case=" 
					+ textCase + " type=" + textType);
		}
		// A null text writes no event text element at all, and the case and type values are then
		// ignored.
		if (text != null) {
			
			Element eventTextElement = createElement(dom, fltrEle, AutomationXMLConstants.EVENT_TEXT_KEY);
			createElementWithText(dom, eventTextElement, AutomationXMLConstants.TEXT_KEY, text);
			createElementWithText(dom, eventTextElement, AutomationXMLConstants.TEXT_CASE_KEY, textCase);
			createElementWithText(dom, eventTextElement, AutomationXMLConstants.TEXT_TYPE_KEY, textType);
		}
	}
	private void createTimeRangeElements(Document dom, Element fltrEle,
			String elementName, String[][] ranges) {
		
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "createTimeRangeElements", elementName + " ranges=" +ranges);
		}
		
		// Null or empty ranges produce no wrapper element.
		if (ranges != null && ranges.length > 0) {
			Element rangesEle = createElement(dom, fltrEle, elementName);
			for (int i = 0; i < ranges.length; i++) {
				Element rangeEle = createElement(dom, rangesEle, AutomationXMLConstants.TIME_RANGE_KEY);
				// Each row is read as day, start time and end time, so every row needs at least
				// three entries; a row of day "Mon", start "08:00" and end "17:00" gives one time
				// range element with those three children.
				String[] timerange = ranges[i];
				String day = timerange[0];
				String startTime = timerange[1];
				String endTime = timerange[2];
				createElementWithText(dom, rangeEle, AutomationXMLConstants.DAY_KEY, day);
				createElementWithText(dom, rangeEle, AutomationXMLConstants.START_TIME_KEY, startTime);
				createElementWithText(dom, rangeEle, AutomationXMLConstants.END_TIME_KEY, endTime);
			}
		}
		
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "createTimeRangeElements");
		}
		
	}
	
    /**
     * Create system variables and extended attributes elements.
     * 
     * @param dom
     * @param fltrEle
     * @param elementName
     * @param detailEleName
     * @param details
     */
	private void createDetailsElements(Document dom, Element fltrEle,
			String elementName, String detailEleName, List<IEventFilterDetail> details) {
		
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "createDetailsElements", " elementName=" 
					+ elementName + " detailEleName=" + detailEleName + " details=" + details);
		}
		// A null or empty details list writes nothing, not even the wrapper element.
		if (details != null && details.size() > 0) {
			Element detailParentEle = createElement(dom, fltrEle, elementName);
			ListIterator<IEventFilterDetail> it = details.listIterator();
			while (it.hasNext()) {
				Element detailEle = createElement(dom, detailParentEle, detailEleName);
				IEventFilterDetail d = it.next();
				// The keyword element holding the detail ID is written even when the data type is
				// unknown.
				String detailId = d.getID();
				createElementWithText(dom, detailEle, AutomationXMLConstants.KEYWORD_KEY, detailId);
				String detailTypeName = getDetailsType(d.getDataType());
				// An unknown data type gives a null name from getDetailsType, so numValue becomes
				// 0 and only the keyword is written; this also keeps the equals call below from
				// running on a null name.
				int numValue = (detailTypeName != null) ? d.getNumDetailValues() : 0;
				for (int i = 0; i < numValue; i++) {
					Element detailTypeEle = createElement(dom, detailEle, detailTypeName);
					// For each value index, the value's toString text is used unless the date
					// branch below replaces it.
					String value = d.getValue(i).toString();
	                int opValue = d.getOperator(i);
	                
	                // Operator codes are matched as literal numbers; a code outside these five
	                // writes no operator element, but the value element is still written.
	                if (opValue == 1) {
	                    createElementWithText(dom, detailTypeEle, 
	                    		AutomationXMLConstants.OPERATOR_KEY,
								AutomationXMLConstants.OPERATOR_EQUAL_TO_VALUE);
	                } else if (opValue == 33554433) {
	                    createElementWithText(dom, detailTypeEle, 
	                    		AutomationXMLConstants.OPERATOR_KEY,
								AutomationXMLConstants.OPERATOR_EQUAL_TO_CASE_SEN_VALUE);
	                } else if (opValue == 2) {
	                    createElementWithText(dom, detailTypeEle, 
	                    		AutomationXMLConstants.OPERATOR_KEY,
								AutomationXMLConstants.OPERATOR_NOT_EQUAL_TO_VALUE);
	                } else if (opValue == 33554434) {
	                    createElementWithText(dom, detailTypeEle, 
	                    		AutomationXMLConstants.OPERATOR_KEY,
								AutomationXMLConstants.OPERATOR_NOT_EQUAL_TO_CASE_SEN_VALUE);
	                } else if (opValue == 0) {
	                    createElementWithText(dom, detailTypeEle, 
	                    		AutomationXMLConstants.OPERATOR_KEY,
								AutomationXMLConstants.OPERATOR_UNKNOWN);
	                }
	                // Date values replace the toString text with the date, a literal T and the
	                // time, following the pattern yyyy-MM-dd'T'HH:mm:ss, formatted in the
	                // formatter's default time zone with no zone suffix.
	                if (detailTypeName.equals(AutomationXMLConstants.DETAILS_DATE_KEY)) {
	                    Date date = (Date) d.getValue(i);
	                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
	                    String ds = sdf.format(date);
	                    SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm:ss");
	                    String ts = sdf1.format(date);
	                    String dateStr = ds + "T" + ts;
	                    value = dateStr;
					}
	                // The value element always follows the operator element within each typed
	                // value element.
	                createElementWithText(dom, detailTypeEle, 
							AutomationXMLConstants.VALUE_KEY, value);
				}
			}
		}
		
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "createDetailsElements");
		}
	}
	
    /**
     * Get the detail value type.
     * 
     * @param dataType
     *            data type number.
     * @return the string ID.
     */
	private String getDetailsType (int dataType) {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "getDetailsType", dataType);
		}
		String type = null;
		
        // Maps the numeric data type to the element name used for each value; any code not listed
        // returns null, which createDetailsElements treats as having no values to write.
        if (dataType == 9) {
         	type = AutomationXMLConstants.DETAILS_STRING_KEY;
        } else if (dataType == 2) {
    		type = AutomationXMLConstants.DETAILS_SHORT_KEY;
        } else if (dataType == 3) {
        	type = AutomationXMLConstants.DETAILS_INT_KEY;
        } else if (dataType == 4) {
         	type = AutomationXMLConstants.DETAILS_LONG_KEY;
        } else if (dataType == 7) {
           	type = AutomationXMLConstants.DETAILS_DOUBLE_KEY;
        } else if (dataType == 6) {
        	type = AutomationXMLConstants.DETAILS_FLOAT_KEY;
        } else if (dataType == 5) {
        	type = AutomationXMLConstants.DETAILS_BOOLEAN_KEY;
        } else if (dataType == 10) {
        	type = AutomationXMLConstants.DETAILS_DATE_KEY;
        }

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "getDetailsType", type);
		}
       	return type;
	}

	/**
	 * Create elements of event types.
	 * 
	 * @param dom
	 *            The document.
	 * @param fltrEle
	 *            The parent node.
	 * @param elementName
	 *            The name of event types element.
	 * @param evtTypes
	 *            The event types to create.
	 * @return The event type element.
	 */
	private Element createEventTypesElements(Document dom, Element fltrEle, String elementName,
			List<IEventType> evtTypes) {

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "createEventTypesElements", elementName + " types=" + evtTypes);
		}

		Element typesEle = null;

		// Returns null when the list is null or empty, which lets createFilterElement decide
		// whether to set the common attribute.
		if (evtTypes != null && evtTypes.size() > 0) {
			typesEle = createElement(dom, fltrEle, elementName);
			ListIterator<IEventType> it = evtTypes.listIterator();

			while (it.hasNext()) {
				Element typeEle = createElement(dom, typesEle, AutomationXMLConstants.EVENT_TYPE_KEY);
				IEventType et = it.next();
				// Component categories, type, instance and condition types are each optional, and
				// a missing one leaves no element.
				String[] cats = et.getComponentCategory();
				if (cats != null && cats.length > 0) {
					Element catsEle = createElement(dom, typeEle, AutomationXMLConstants.COMP_CATS_KEY);
					int size = cats.length;
					for (int i = 0; i < size; i++) {
						createElementWithText(dom, catsEle, AutomationXMLConstants.COMP_CAT_KEY, cats[i]);
					}
				}

				String compType = et.getComponentType();
				if (compType != null) {
					createElementWithText(dom, typeEle, AutomationXMLConstants.COMP_TYPE_KEY, compType);
				}
				String compInst = et.getComponentInstance();
				if (compInst != null) {
					createElementWithText(dom, typeEle, AutomationXMLConstants.COMP_INST_KEY, compInst);
				}

				List<IEventConditionType> condTypes = et.getConditionTypes();
				if (condTypes != null && condTypes.size() > 0) {
					Element condTypesEle = createElement(dom, typeEle, AutomationXMLConstants.COND_TYPES_KEY);
					ListIterator<IEventConditionType> ct_it = condTypes.listIterator();
					while (ct_it.hasNext()) {
						Element condTypeEle = createElement(dom, condTypesEle, AutomationXMLConstants.COND_TYPE_KEY);
						IEventConditionType ct = ct_it.next();
						String condName = ct.getConditionType();
						// The condition name comes first and each of its values follows as a
						// sibling inside the same condition-type element, so a condition with two
						// values gives one name element and two value elements.
						createElementWithText(dom, condTypeEle, AutomationXMLConstants.COND_KEY, condName);

						List<IEventConditionValue> condValues = ct.getValues();
						if (condValues != null && condValues.size() > 0) {
							ListIterator<IEventConditionValue> val_it = condValues.listIterator();
							while (val_it.hasNext()) {
								IEventConditionValue condVal = val_it.next();
								String val = condVal.getConditionValue();
								createElementWithText(dom, condTypeEle, AutomationXMLConstants.COND_VALUE_KEY, val);
							}
						}
					}
				}
			}
		}

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "createEventTypesElements");
		}

		return typesEle;
	}

	/**
	 * Create elements of frequency.
	 * 
	 * @param dom
	 *            The document.
	 * @param fltrEle
	 *            The parent node.
	 * @param elementName
	 *            The name of frequency element.
	 * @param fltrData
	 *            The filter xml data.
	 */
	private void createFrequencyElement(Document dom, Element fltrEle, String elementName, EventFilterXMLData fltrData) {

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "createFrequencyElement", "elementName=" + elementName);
		}

		// The count controls the whole element: a null count writes no frequency element, even if
		// an interval is set.
		String cnt = fltrData.getFrequencyCount();
		if (cnt != null) {
			Element freqEle = createElement(dom, fltrEle, elementName);
			createElementWithText(dom, freqEle, AutomationXMLConstants.FREQUENCY_COUNT_KEY, cnt);

			String interval = fltrData.getFrequency();
			// The interval element appears only when an interval is set, and the unit is written
			// beside it without a null check.
			if (interval != null) {
				Element freqIntEle = createElement(dom, freqEle, AutomationXMLConstants.FREQUENCY_INTERVAL_KEY);
				createElementWithText(dom, freqIntEle, AutomationXMLConstants.INTERVAL_KEY, interval);

				String unit = fltrData.getFrequencyUnit();
				createElementWithText(dom, freqIntEle, AutomationXMLConstants.UNIT_KEY, unit);
			}
		}

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "createFrequencyElement");
		}
	}

								
	
}
