/*
 * Checks event-filter definitions in a parsed XML DOM against semantic rules and turns each one
 * into a FilterDataBean. A parser is built either over a whole Document, where initialize creates
 * its own error and filter collections, or over a plan root element with collections the caller
 * supplies. checkSemantics (every filter) or checkSemanticsForPlan (exactly one) calls
 * getFilterData for each filter element. getFilterData reads the element through private readers
 * that report each problem into errorCollection as an error or a warning, then adds the resulting
 * bean to filterDataCollection. checkFilterNames can then compare the collected beans with filters
 * already known to the system and shrink the collection. The collections, filterNameSet and the
 * filterName field are shared across these calls, so results build up over repeated calls on one
 * instance.
 */
package com.ibm.usmi.kernel.events.xml.automation.filters;

import com.ibm.isclite.runtime.util.BlacklistChecker;
import com.ibm.usmi.kernel.events.DefaultEventType;
import com.ibm.usmi.kernel.events.automation.filters.BasicEventFilterDetail;
import com.ibm.usmi.kernel.events.extended.DefaultConditionType;
import com.ibm.usmi.kernel.events.extended.DefaultConditionValue;
import com.ibm.usmi.kernel.events.xml.automation.plans.EventResponsePlanUtil;
import com.ibm.usmi.kernel.events.xml.automation.util.AutomationXMLConstants;
import com.ibm.usmi.kernel.events.xml.automation.util.ErrorBean;
import com.ibm.usmi.kernel.events.xml.automation.util.ErrorCode;
import com.ibm.usmi.kernel.events.xml.automation.util.ErrorCollection;
import com.ibm.usmi.kernel.events.xml.automation.util.XMLMessageHelper;
import com.ibm.usmi.services.events.IEventConditionType;
import com.ibm.usmi.services.events.IEventConditionValue;
import com.ibm.usmi.services.events.IEventType;
import com.ibm.usmi.services.events.IEventTypeDetail;
import com.ibm.usmi.services.events.extended.IEventFilter;
import com.ibm.usmi.services.events.extended.IEventFilterDetail;
import com.ibm.usmi.services.events.extended.IEventFilterService;
import com.syrerio.twg.alertmgr.FilterDetail;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class FilterXMLSemanticsParser {

	/**
	 * Searched only when planRoot is null; only the Document constructor sets it.
	 */
	private Document dom;

	private Logger mLogger = null;

	private XMLMessageHelper msgHelper = null;

	private Locale mLocale = null;

	private String mClassName = getClass().getName();

	/**
	 * Receives every error and warning raised through addSemanticsError and addSemanticsWarning;
	 * callers read it back with getErrorCollection or hasErrors.
	 */
	private ErrorCollection errorCollection = null;

	/**
	 * Holds the beans accepted by checkSemantics or checkSemanticsForPlan; checkFilterNames may
	 * replace its contents.
	 */
	private FilterDataCollection filterDataCollection = null;

	/**
	 * When non-null, filter lookups start at this element instead of the document element.
	 */
	private Element planRoot = null;

	/**
	 * Non-empty names of parsed filters in first-seen order. A name is added before the
	 * collection's duplicate check runs, so a name that check rejects is still listed.
	 */
	private Set<String> filterNameSet = new LinkedHashSet<String>();

	/**
	 * Read only by checkSemanticsForPlan, where true turns the duplicate-filter warning into a log
	 * line.
	 */
	private boolean mPlanProcessing = false;

	/**
	 * Overwritten by each getFilterData call. getTextValue and the interval checks report errors
	 * under this field, so those errors carry the name of the filter being parsed.
	 */
	private String filterName = "";

	/**
	 * Document mode: the fields are set first because initialize passes msgHelper to the new
	 * ErrorCollection and both collections are still null at that point.
	 */
	public FilterXMLSemanticsParser(Document mDom, Logger mLogger,
			Locale mLocale, XMLMessageHelper msgHelper) {
		this.mLogger = mLogger;
		this.mLocale = mLocale;
		this.msgHelper = msgHelper;
		this.dom = mDom;

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "FilterXMLSemanticsParser");
		}

		initialize();

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "FilterXMLSemanticsParser");
		}

	}

	/**
	 * Plan mode: initialize is not called, so errorCollection and filterDataCollection must be
	 * supplied. errorCollection must be non-null because its message helper becomes msgHelper, and
	 * the caller's collections receive every result.
	 */
	public FilterXMLSemanticsParser(Element planRoot, Logger mLogger,
			Locale mLocale, ErrorCollection errorCollection,
			FilterDataCollection filterDataCollection) {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "FilterXMLSemanticsParser");
		}

		this.mLogger = mLogger;
		this.mLocale = mLocale;

		this.errorCollection = errorCollection;
		this.filterDataCollection = filterDataCollection;

		this.planRoot = planRoot;
		this.msgHelper = errorCollection.getMessageHelper();
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "FilterXMLSemanticsParser");
		}

	}

	/**
	 * Affects only the duplicate-warning branch of checkSemanticsForPlan.
	 */
	public void setPlanProcessingMode(boolean value) {
		this.mPlanProcessing = value;
	}

	/**
	 * Creates only the collections that are still null, so a second call keeps the existing ones
	 * and what they hold.
	 */
	public void initialize() {
		String mMethod = "initialize()";

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, mMethod);
		}

		if (errorCollection == null) {
			errorCollection = new ErrorCollection(msgHelper);
		}

		if (filterDataCollection == null) {
			filterDataCollection = new FilterDataCollection(mLogger);
		}

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, mMethod);
		}
	}

	/**
	 * getElementsByTagName returns every descendant filter element in document order, nested ones
	 * included. Each element is parsed and offered to filterDataCollection, and the add result
	 * picks the message: -1 and -2 both give the same bad-bean warning, 1 a duplicate warning, 2 a
	 * duplicate-name error, and any other result reports nothing.
	 */
	public void checkSemantics() {
		String mMethod = "checkSemantics";

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, mMethod, "planRoot=" + planRoot);
		}

		Element element = null;
		// The plan root, when given, takes precedence over the document element.
		if (planRoot == null) {
			element = dom.getDocumentElement();
		} else {
			element = planRoot;
		}
		NodeList filters = element
				.getElementsByTagName(AutomationXMLConstants.EVENT_FILTER_KEY);
		int length = filters.getLength();

		if (mLogger.isLoggable(Level.FINEST)) {
			mLogger.finest("There are totally " + length
					+ " filters defined in the xml file.");
		}

		for (int i = 0; i < length; i++) {
			Element oneElement = (Element) filters.item(i);
			// A null bean means the filter name was missing; getFilterData has already reported
			// that error.
			FilterDataBean filterDB = this.getFilterData(oneElement);
			if (filterDB != null && filterDB.getFilterName() != null
					&& filterDB.getFilterName().length() != 0) {
				filterNameSet.add(filterDB.getFilterName());
			}
			if (filterDB != null) {
				if (mLogger.isLoggable(Level.FINEST)) {
					mLogger.finest("The filter "
							+ filterDB.getFilterName()
							+ " was added to the collection");
				}
				int result = this.filterDataCollection
						.addToFilterDataBeanCollection(filterDB);
				// Every case reports under the bean's own name; only case 2 counts as an error.
				switch (result) {
				case -1:
					String key1 = "ERR_FILTER_BEAN_WRONG_IN_XML";
					addSemanticsWarning(key1, filterDB.getFilterName(), "", "",
							filterDB.getFilterName());
					break;

				case -2:
					String key2 = "ERR_FILTER_BEAN_WRONG_IN_XML";
					addSemanticsWarning(key2, filterDB.getFilterName(), "", "",
							filterDB.getFilterName());
					break;

				case 1:
					String keyW = "WARNING_DUPLICATE_FILTER_IN_XML";
					addSemanticsWarning(keyW, filterDB.getFilterName(), "", "",
							filterDB.getFilterName());
					break;

				case 2:
					String key = "ERR_FILTER_NAME_DUPLICATE_IN_XML";
					addSemanticsError(key, filterDB.getFilterName(), "", "",
							filterDB.getFilterName());
					break;

				}

			} else {
				if (mLogger.isLoggable(Level.FINEST)) {
					mLogger
							.finest("The filter is null and it was  not added to the collection");
				}
			}

		}

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, mMethod);
		}

	}

	/**
	 * Requires exactly one filter element under the root. With none, or with two or more, an error
	 * is reported against planName and null is returned without any parsing. Otherwise the bean is
	 * returned even when parsing or adding it raised errors, so callers must check the error
	 * collection as well.
	 */
	public FilterDataBean checkSemanticsForPlan(String planName) {
		String mMethod = "checkSemanticsForPlan";

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, mMethod, "planRoot=" + planRoot);
		}

		Element element = null;
		if (planRoot == null) {
			element = dom.getDocumentElement();
		} else {
			element = planRoot;
		}
		NodeList filters = element
				.getElementsByTagName(AutomationXMLConstants.EVENT_FILTER_KEY);

		// Zero filters gives ERR_ONE_FILTER_REQUIRED_FOR_A_PLAN; two or more give
		// ERR_ONLY_ONE_FILTER_SUPPORTED_FOR_A_PLAN.
		if (filters == null || filters.getLength() == 0) {
			String key = "ERR_ONE_FILTER_REQUIRED_FOR_A_PLAN";
			addSemanticsError(key, planName, "", "", planName);
			return null;

		} else if (filters.getLength() != 1) {
			String key = "ERR_ONLY_ONE_FILTER_SUPPORTED_FOR_A_PLAN";
			addSemanticsError(key, planName, "", "", planName);
			return null;
		}

		Element oneElement = (Element) filters.item(0);
		FilterDataBean filterDB = this.getFilterData(oneElement);
		if (filterDB != null && filterDB.getFilterName() != null
				&& filterDB.getFilterName().length() != 0) {
			filterNameSet.add(filterDB.getFilterName());
		}
		if (filterDB != null) {
			if (mLogger.isLoggable(Level.FINEST)) {
				mLogger.finest("The filter " + filterDB.getFilterName()
						+ " was added to the collection");
			}
			int result = this.filterDataCollection
					.addToFilterDataBeanCollection(filterDB);
			// Same result codes as in checkSemantics, except that plan mode can silence code 1.
			switch (result) {
			case -1:
				String key1 = "ERR_FILTER_BEAN_WRONG_IN_XML";
				addSemanticsWarning(key1, filterDB.getFilterName(), "", "",
						filterDB.getFilterName());
				break;

			case -2:
				String key2 = "ERR_FILTER_BEAN_WRONG_IN_XML";
				addSemanticsWarning(key2, filterDB.getFilterName(), "", "",
						filterDB.getFilterName());
				break;

			case 1:
				String keyW = "WARNING_DUPLICATE_FILTER_IN_XML";
				// In plan mode the duplicate is only logged, and this log call has no level guard.
				if (!mPlanProcessing) {
					addSemanticsWarning(keyW, filterDB.getFilterName(), "", "",
							filterDB.getFilterName());
				} else {
					mLogger
							.finest("plan processing suppress WARNING_DUPLICATE_FILTER_IN_XML");
				}
				break;

			case 2:
				String key = "ERR_FILTER_NAME_DUPLICATE_IN_XML";
				addSemanticsError(key, filterDB.getFilterName(), "", "",
						filterDB.getFilterName());
				break;

			}

		} else {
			if (mLogger.isLoggable(Level.FINEST)) {
				mLogger
						.finest("The filter is null and it was  not added to the collection");
			}
		}

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, mMethod);
		}

		return filterDB;

	}

	/**
	 * Returns the live field as a raw Set, so changes made by the caller show up in later checks.
	 */
	public Set getFilterNameSet() {

		return this.filterNameSet;
	}

	/**
	 * For each collected bean, SystemFilterBeans.dataBeanExist returns 0 to keep it, 1 to warn and
	 * drop it, or 2 to report an error. The collection is rebuilt only when some bean returned 1,
	 * and the rebuilt lists hold only the status-0 beans. For example, beans A(0), B(1), C(2)
	 * leave [A], while A(0), C(2) leave [A, C] unchanged.
	 */
	public void checkFilterNames(IEventFilterService filterService) {
		String mMethod = "checkFilterNames";
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, mMethod);
		}

		List<FilterDataBean> filters = filterDataCollection
				.getFilterDataBeanSet();
		// A null bean list returns at once, skipping the exit log.
		if (filters == null) {
			return;
		}
		int filterNumber = filters.size();

		if (mLogger.isLoggable(Level.FINEST)) {
			mLogger
					.finest("After the syntax and semantic checking, there are total "
							+ filterNumber + " filters.");
		}

		SystemFilterBeans sysFltrBeans = new SystemFilterBeans(mLogger, mLocale);
		Vector<FilterDataBean> updatedFilterDataBeans = new Vector<FilterDataBean>();
		List<String> updatedFilterNames = new ArrayList<String>();
		boolean changed = false;
		for (FilterDataBean filter : filters) {
			String filterName = filter.getFilterName();
			int status = sysFltrBeans.dataBeanExist(filter);

			// Statuses other than 0, 1 and 2 neither keep the bean in the rebuilt list nor report
			// anything.
			switch (status) {
			// new filter
			case 0:
				updatedFilterNames.add(filterName);
				updatedFilterDataBeans.add(filter);
				break;
			// exists and is the same: warn and leave it out of the collection
			case 1:
				String key2 = "WARNING_SAME_FILTER_EXIST_IN_SYSTEM";
				addSemanticsWarning(key2, filter.getFilterName(), "", "",
						filter.getFilterName());
				changed = true;
				break;
			// exist but different
			case 2:
				String key1 = "XML_FILTER_NAME_EXIST";
				addSemanticsError(key1, filter.getFilterName(), "", "", filter
						.getFilterName());
				if (mLogger.isLoggable(Level.FINEST)) {
					mLogger
							.finest("the event filter exist and the size of the error collection is "
									+ errorCollection.getErrCount());
				}
				break;
			}
		}

		// updatedFilterNames is built in step with updatedFilterDataBeans, so the bean list and
		// the name list stay aligned after replacement.
		if (changed) {
			this.filterDataCollection
					.setFilterDataBeanSet(updatedFilterDataBeans);
			this.filterDataCollection.setFilterNameSet(updatedFilterNames);
			if (mLogger.isLoggable(Level.FINEST)) {
				mLogger
						.finest("the filter data collection and name set have been updated, collection size="
								+ this.filterDataCollection
										.getFilterDataBeanSet().size()
								+ " and the name set size is "
								+ this.filterDataCollection.getFilterNameSet()
										.size());
			}

		}

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, mMethod);
		}

	}

	/**
	 * Lists the names of the service's filters in the order getFilters returns them, logging each
	 * one.
	 */
	private List<String> getExistingFilterNames(IEventFilterService filterService) {

		List<String> fNames = new ArrayList<String>();

		List<IEventFilter> filters = filterService.getFilters();
		for (IEventFilter filter : filters) {
			String name = filter.getName();
			fNames.add(name);
			if (mLogger.isLoggable(Level.FINEST)) {
				mLogger.finest("the existing filter name is " + name + ".");
			}
		}

		return fNames;
	}

	/**
	 * Parses one filter element into a bean. Only a missing or blank name stops parsing and
	 * returns null. Every other problem is reported and parsing goes on, so the returned bean can
	 * hold invalid or default values. All lookups search descendants and take the first match, so
	 * a tag nested deeper, such as inside an event type, can be picked up here.
	 */
	public FilterDataBean getFilterData(Element element) {
		String mMethod = "getFilterData";

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, mMethod, element);
		}
		// DOM getAttribute returns an empty string for an absent attribute, so only the exact
		// lowercase text "true" marks the filter predefined.
		String preDefinedValue = element
				.getAttribute(AutomationXMLConstants.PRE_DEFINED_KEY);
		boolean preDefined = false;
		if (preDefinedValue.equals("true")) {
			preDefined = true;
		}

		// Assigns the shared field, so later errors in this parse and in getTextValue are reported
		// under this filter's name.
		filterName = getTextValue(element, AutomationXMLConstants.NAME_KEY);

		if (filterName == null || filterName.trim().length() == 0) {
			// The filter name is required
			String key = "ERR_ACTION_EMPTY_NAME";
			addSemanticsError(key, "", AutomationXMLConstants.NAME_KEY, "", "");
			return null;
		}

		String filterDesc = getTextValue(element,
				AutomationXMLConstants.DESCRIPTION_KEY);
		String filterType = getTextValue(element,
				AutomationXMLConstants.Filter_TYPE_KEY);

		// A missing type is reported but parsing continues with filterType null. The type-specific
		// steps below compare constants against it, so they simply do not apply.
		if (filterType == null) {
			String key = "XML_FILTER_TYPE_UNDEFINED";
			addSemanticsError(key, filterName,
					AutomationXMLConstants.Filter_TYPE_KEY, "", filterType);
		} else {
			filterType = filterType.trim();
		}

		// A present but unknown type is reported and still stored on the bean.
		if (filterType != null
				&& !AutomationXMLConstants.filterTypes.contains(filterType)) {
			String key = "XML_FILTER_WRONG_FILTERTYPE";
			addSemanticsError(key, filterName,
					AutomationXMLConstants.Filter_TYPE_KEY, "", filterType);
		}
		// Only the first matching element is used; its common-set attribute must be exactly
		// "true".
		Element includedE = this.getElementByTagName(element,
				AutomationXMLConstants.EVENT_TYPES_KEY);
		List<IEventType> includedEventTypes = null;
		boolean isCommon = false;
		if (includedE != null) {

			String isCommonValue = includedE
					.getAttribute(AutomationXMLConstants.COMMON_SET_KEY);

			if (isCommonValue.equals("true")) {
				isCommon = true;
			}

			includedEventTypes = getEventTypes(includedE, filterName);
		}

		// The default list acts as the allowed set: unlisted values are reported but still
		// returned. No severity elements give null, which leaves the bean's severities unset.
		List<String> strSeverities = getResultList(element,
				AutomationXMLConstants.SEVERITY_KEY,
				AutomationXMLConstants.defaulSeverities, filterName);

		int[] severities = getSeverities(strSeverities);

		List<String> alertResolve = this.getResultList(element,
				AutomationXMLConstants.CATEGORY_KEY,
				AutomationXMLConstants.defaultCategories, filterName);
		// Categories go through the same list reader and are then mapped to codes by
		// getCategories.
		int[] categories = this.getCategories(alertResolve, filterName,
				AutomationXMLConstants.CATEGORY_KEY);

		// Senders have no allowed list; each is looked up by validateSender, which can only add a
		// warning.
		List<String> strSenders = this.getResultList(element,
				AutomationXMLConstants.SENDER_KEY, null, filterName);

		String[] senders = null;
		// warn if a sender is not reachable
		if (strSenders != null) {
			for (String sender : strSenders) {
				validateSender(filterName, AutomationXMLConstants.SENDER_KEY,
						sender);
			}
			senders = strSenders.toArray(new String[0]);
		}

		String eventText = getTextValue(element, AutomationXMLConstants.TEXT_KEY);
		String textCase = getTextValue(element, AutomationXMLConstants.TEXT_CASE_KEY);
		// validateChoice ignores null or blank values, so an absent text case or text type raises
		// no error.
		validateChoice(textCase, AutomationXMLConstants.defaultTextCases, filterName,
				AutomationXMLConstants.TEXT_CASE_KEY);
	
		String textType = getTextValue(element, AutomationXMLConstants.TEXT_TYPE_KEY);
		validateChoice(textType, AutomationXMLConstants.defaultTextTypes, filterName,
				AutomationXMLConstants.TEXT_TYPE_KEY);

		// System variables and extended details use the same reader under different tags; null
		// means no such elements were found.
		List<IEventFilterDetail> systemVars = getDetailSettings(element,
				filterName, AutomationXMLConstants.SYSTEM_VARIABLE_KEY);

		List<IEventFilterDetail> extendedDetails = getDetailSettings(element,
				filterName, AutomationXMLConstants.EXTENDED_DETAIL_KEY);

		// Excluded event types are parsed for every filter, which also reports their errors, but
		// they are stored only for the filter types checked further down.
		Element excludedE = this.getElementByTagName(element,
				AutomationXMLConstants.EXCLUDED_EVENT_TYPES_KEY);
		boolean isExcludedCommon = false;
		List<IEventType> excludedEventTypes = null;

		if (excludedE != null) {
			String isExCommonValue = excludedE
					.getAttribute(AutomationXMLConstants.COMMON_SET_KEY);

			if (isExCommonValue.equals("true")) {
				isExcludedCommon = true;
			}

			excludedEventTypes = getEventTypes(excludedE, filterName);
		}
		String frequencyCount = getTextValue(element,
				AutomationXMLConstants.FREQUENCY_COUNT_KEY);
		String frequencyInterval = getTextValue(element,
				AutomationXMLConstants.INTERVAL_KEY);
		String frequencyIntervalUnit = getTextValue(element,
				AutomationXMLConstants.UNIT_KEY);

		validateChoice(frequencyIntervalUnit,
				AutomationXMLConstants.defaultUnits, filterName, AutomationXMLConstants.UNIT_KEY);

		if (mLogger.isLoggable(Level.FINEST)) {
			mLogger.finest("FilterName:" + filterName);
			mLogger.finest("Description:" + filterDesc);
			mLogger.finest("Filter type:" + filterType);
			mLogger.finest("Event Text:" + eventText);
			mLogger.finest("Severity:" + severities);
			mLogger.finest("senders:" + senders);
			mLogger.finest("textCase:" + textCase);
			mLogger.finest("Frequency Count:" + frequencyCount);
			mLogger.finest("Frequency Interval:" + frequencyInterval);
			mLogger.finest("Frequency Unit:" + frequencyIntervalUnit);
			mLogger.finest("Common:" + isCommon);
			mLogger.finest("ExcludedCommon:" + isCommon);
			mLogger.finest("PreDefined:" + preDefined);
		}

		// Each time range becomes a row of three indexes; null when none are defined.
		int[][] timeRanges = getTimeSlices(element, filterName);

		FilterDataBean filterDB = new FilterDataBean(mLogger);
		filterDB.setFilterName(filterName);
		if (filterDesc != null) {
			filterDB.setDescription(filterDesc);
		}

		filterDB.setFilterType(filterType);

		if (includedEventTypes != null) {
			filterDB.setEventTypes(includedEventTypes);
		}

		if (severities != null) {
			filterDB.setSeverities(severities);
		}

		// Blank event text is not stored; other text is stored trimmed.
		if (eventText != null && eventText.trim().length() != 0) {
			filterDB.setText(eventText.trim());
		}

		if (senders != null && senders.length != 0) {
			filterDB.setSenders(senders);
		}

		// Exactly TEXT_CASEINSENSITIVE maps to 0. Any other non-blank value maps to 1, including a
		// value validateChoice has just reported as invalid.
		if (textCase != null && textCase.trim().length() != 0) {
			int inttextCase = -1;
			textCase = textCase.trim();
			if (textCase
					.equals(AutomationXMLConstants.TEXT_CASEINSENSITIVE)) {
				inttextCase = 0;
			} else {
				inttextCase = 1;
			}

			filterDB.setTextCase(inttextCase);
		}

		// ANYWORD maps to 0, ALLWORDS to 1 and EXACTPHRASE to 2. Any other text leaves the bean's
		// text type unset.
		if (textType != null && textType.trim().length() != 0) {
			textType = textType.trim();
			int intTextType = -1;
			if (textType.equals(AutomationXMLConstants.TEXT_TYPE_ANYWORD)) {
				intTextType = 0;
			} else  if (textType
					.equals(AutomationXMLConstants.TEXT_TYPE_EXACTPHRASE_MSG)) {
				intTextType = 2;
			} else if (textType.equals(AutomationXMLConstants.TEXT_TYPE_ALLWORDS_MSG)) {
				intTextType = 1;
			}

			if (intTextType != -1) {
				filterDB.setTextType(intTextType);
			}
		}

		if (categories != null) {
			filterDB.setCategory(categories);
		}

		if (includedEventTypes != null) {
			filterDB.setEventTypes(includedEventTypes);
		}

		if (systemVars != null) {
			filterDB.setSysVars(this.getSysVars(systemVars));
		}

		if (extendedDetails != null) {
			filterDB.setExtendedAttributes(extendedDetails);
		}

		// Excluded event types are stored only when the filter type equals EXCLUSION_FILTER_KEY.
		if (AutomationXMLConstants.EXCLUSION_FILTER_KEY
				.equals(filterType)) {
			if (excludedEventTypes != null) {
				filterDB.setExcludedEvtTypes(excludedEventTypes);
			}
		}

		// The count applies only to duplication and threshold filters and is stored even when it
		// failed validation.
		if (AutomationXMLConstants.DUPLICATION_FILTER_KEY
				.equals(filterType)
				|| AutomationXMLConstants.THRESHOLD_FILTER_KEY
						.equals(filterType)) {
			if (frequencyCount != null && frequencyCount.trim().length() != 0) {
				int intFrequencyCount = this
						.validatePositiveInteger(frequencyCount.trim());

				// validatePositiveInteger returns a negative value for text that does not parse or
				// is negative. For example, "abc" gives -1, an error is reported, and setCount(-1)
				// still runs.
				if (intFrequencyCount < 0) {
					// wrong value
					String errKey = "XML_FILTER_INVALID_CHOICE";
					addSemanticsError(errKey, filterName,
							AutomationXMLConstants.FREQUENCY_COUNT_KEY,
							frequencyCount, frequencyCount);

				}
				// Threshold filters also reject 0. "0" passes the check above but fails this one,
				// while "-3" fails both checks and is reported twice.
				if (intFrequencyCount < 1
						&& filterType
								.equals(AutomationXMLConstants.THRESHOLD_FILTER_KEY)) {
					// wrong value
					String errKey = "XML_FILTER_INVALID_CHOICE";
					addSemanticsError(errKey, filterName,
							AutomationXMLConstants.FREQUENCY_COUNT_KEY,
							frequencyCount, frequencyCount);

				}
				filterDB.setCount(intFrequencyCount);
			} else {
				// With no count, a threshold filter defaults to 1 and a duplication filter leaves
				// the count unset.
				if (filterType.equals(AutomationXMLConstants.THRESHOLD_FILTER_KEY)) {
					filterDB.setCount(1);
				}

			}

		}
		// The interval is read for every filter type and converted to seconds by unit. An interval
		// with no unit is reported, and nothing is stored.
		if (frequencyInterval != null
				&& frequencyInterval.trim().length() != 0) {
			int interval = this.validatePositiveInteger(frequencyInterval
					.trim());
			// A negative result means the text did not parse or was negative.
			if (interval < 0) {
				String errKey = "XML_FILTER_INVALID_CHOICE";
				addSemanticsError(errKey, this.filterName,
						AutomationXMLConstants.INTERVAL_KEY,
						frequencyInterval, frequencyInterval);
			}
			if (frequencyIntervalUnit == null
					|| frequencyIntervalUnit.length() == 0) {
				String errKey = "XML_FILTER_NO_UNIT";
				addSemanticsError(errKey, this.filterName,
						AutomationXMLConstants.UNIT_KEY, "", null);
			} else {
				int intUnit = -1;
				int intFrequency = -1;
				// The unit is matched exactly as written. For example, 2 hours gives 2*3600 = 7200
				// with unit code 2, 5 minutes gives 300 with code 1, and seconds pass through with
				// code 0. The product is an int, so hour values above 596523 wrap.
				if (frequencyIntervalUnit
						.equals(AutomationXMLConstants.UNIT_HR_KEY)) {

					intFrequency = interval * 3600;
					intUnit = 2;
				} else if (frequencyIntervalUnit
						.equals(AutomationXMLConstants.UNIT_MIN_KEY)) {
					intFrequency = interval * 60;
					intUnit = 1;
				} else if (frequencyIntervalUnit
						.equals(AutomationXMLConstants.UNIT_SEC_KEY)) {
					intFrequency = interval;
					intUnit = 0;
				}

				// The frequency is stored only for a non-negative interval with a recognized unit.
				// setUnit still runs for an unknown unit, storing -1.
				if (interval >= 0 && intFrequency != -1) {
					filterDB.setFrequency(intFrequency);
				}
				filterDB.setUnit(intUnit);

			}
		}

		// Also stores excluded types when the filter type equals the excluded-event-types tag
		// name.
		if (AutomationXMLConstants.EXCLUDED_EVENT_TYPES_KEY
				.equals(filterType)) {
			if (excludedEventTypes != null) {
				filterDB.setExcludedEvtTypes(excludedEventTypes);
			}
		}

		if (timeRanges != null) {
			filterDB.setTimeRanges(timeRanges);
		}

		// These three flags are always written, defaulting to false when their attribute was not
		// exactly "true".
		filterDB.setPreDefined(preDefined);
		filterDB.setCommon(isCommon);
		filterDB.setExcludedCommon(isExcludedCommon);

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, mMethod);
		}
		return filterDB;

	}

	/**
	 * Maps each category string to a code: CAT_ALERT to 0 and CAT_RESOLUTION to 1. A value
	 * matching neither is reported through validateChoice and left at the array's initial 0. The
	 * list always has at least one entry here, because getResultList returns null rather than an
	 * empty list when no elements exist. If every entry was blank the list is empty, the array
	 * stays null and the loop never runs.
	 */
	private int[] getCategories(List<String> strCategories, String filterName,
			String elementName) {
		String mMethod = "getCategories";

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, mMethod, elementName);
		}
		if (strCategories == null) {
			return null;
		}

		int size = strCategories.size();
		int[] categories = null;
		if (size != 0) {
			categories = new int[size];
		}
		int i = 0;
		for (String cat : strCategories) {
			validateChoice(cat, AutomationXMLConstants.defaultCategories,
					filterName, elementName);

			if (cat.equals(AutomationXMLConstants.CAT_ALERT)) {
				categories[i] = 0;
			} else if (cat.equals(AutomationXMLConstants.CAT_RESOLUTION)) {
				categories[i] = 1;
			}
			i++;
		}

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, mMethod, categories);
		}

		return categories;
	}

	/**
	 * Each EVENT_TYPE_KEY descendant becomes a DefaultEventType built from its component
	 * categories, component type, component instance and condition types. Severities, type detail
	 * and resource bundle are passed as null and the flag as false. The result is an empty list,
	 * never null, when no event types are present.
	 */
	private List<IEventType> getEventTypes(Element ancestor, String filterName) {
		String mMethod = "getEventTypes";
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, mMethod, ancestor + " " + filterName);
		}
		String key = AutomationXMLConstants.EVENT_TYPE_KEY;

		List<IEventType> evtTypes = new ArrayList<IEventType>();

		NodeList nodes = ancestor.getElementsByTagName(key);
		if (mLogger.isLoggable(Level.FINEST)) {
			mLogger.finest("Porcessing the event type for " + key);
		}
		if (nodes != null) {
			int size = nodes.getLength();

			for (int i = 0; i < size; i++) {
				Element element = (Element) nodes.item(i);
				String[] componentCategory = getComponentCategory(element, filterName);
				String componentType = getTextValue(element,
						AutomationXMLConstants.COMP_TYPE_KEY);
				String componentInst = getTextValue(element,
						AutomationXMLConstants.COMP_INST_KEY);
				List<IEventConditionType> condTypes = getConditionTypeValues(
						element, filterName);

				int[] severities = null;
				IEventTypeDetail detail = null;
				ResourceBundle rb = null;

				// Argument order follows the DefaultEventType constructor: categories first, then
				// instance before type at the end.
				IEventType eventType = new DefaultEventType(componentCategory,
						rb, detail, severities, condTypes, false,
						componentInst, componentType);
				evtTypes.add(eventType);

				if (mLogger.isLoggable(Level.FINEST)) {
					if (componentCategory != null) {
						mLogger.finest("componentCategories size="
								+ componentCategory.length);
					} else {
						mLogger.finest("componentCategories is null");
					}
					if (componentType != null) {
						mLogger.finest("componentType:" + componentType);
					} else {
						mLogger.finest("componentType is null");
					}
					if (componentInst != null) {
						mLogger.finest("componentInstance:" + componentInst);
					} else {
						mLogger.finest("componentInstance is null");
					}

					String[] reCompCat = eventType.getComponentCategory();
					String reCompType = eventType.getComponentType();
					String reCompInst = eventType.getComponentInstance();
					mLogger.finest("returned componentCategories size="
							+ reCompCat.length);
					if (reCompType != null) {
						mLogger.finest("reCompType:" + reCompType);
					} else {
						mLogger.finest("reCompType is null");
					}
					if (reCompInst != null) {
						mLogger.finest("reCompInst:" + reCompInst);
					} else {
						mLogger.finest("reCompInst is null");
					}

				}

			}
		}
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, mMethod, evtTypes);
		}
		return evtTypes;
	}

	/**
	 * Wraps each detail in a FilterDetail in list order; null or empty input gives null.
	 */
	private FilterDetail[] getSysVars(List<IEventFilterDetail> details) {
		FilterDetail[] fDetails = null;
		if (details == null || details.size() == 0) {
			return null;
		}

		fDetails = new FilterDetail[details.size()];
		int i = 0;

		for (IEventFilterDetail detail : details) {
			FilterDetail fd = new FilterDetail(detail);
			fDetails[i] = fd;
			i++;
		}

		return fDetails;
	}

	/**
	 * Each sKey element is one keyword entry. Its child elements, other than the keyword itself,
	 * are data-type elements such as string or int, each holding an operator and a value. The
	 * first accepted child fixes the data type of a single BasicEventFilterDetail, and every
	 * accepted child adds one operator/value pair to it. Returns null when no sKey elements exist.
	 */
	private List<IEventFilterDetail> getDetailSettings(Element element,
			String filterName, String sKey) {
		String mMethod = "getDetailSettings";
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, mMethod, element + " " + filterName);
		}

		NodeList nodes = element.getElementsByTagName(sKey);
		List<IEventFilterDetail> details = null;

		if (nodes == null || nodes.getLength() == 0) {
			if (mLogger.isLoggable(Level.FINER)) {
				mLogger.entering(mClassName, mMethod, details);
			}
			return null;
		}
		int ksize = nodes.getLength();
		// system variable list
		details = new ArrayList<IEventFilterDetail>();

		for (int i = 0; i < ksize; i++) {
			// one speciifc system variable
			Element individualSysVar = (Element) nodes.item(i);
			// keyword
			String keyword = getTextValue(individualSysVar,
					AutomationXMLConstants.KEYWORD_KEY);
			NodeList detailsTypes = individualSysVar.getChildNodes();
			// operator
			boolean firstOperator = true;
			String firstOperatorType = null;

			BasicEventFilterDetail detail = null;

			String operatorType = null;

			// An entry with no keyword, or with no children, is skipped without any error.
			if (keyword == null || detailsTypes == null
					|| detailsTypes.getLength() == 0) {
				// has no keyword and detail
				continue;
			}

			int childrenSize = detailsTypes.getLength();

			for (int j = 0; j < childrenSize; j++) {
				Node childM = detailsTypes.item(j);
				// Whitespace text nodes have no children, so this skips them before the cast to
				// Element, along with empty elements.
				if (childM == null || !childM.hasChildNodes()) {
					// invalid node;
					continue;
				}
				Element child = (Element) childM;

				if (mLogger.isLoggable(Level.FINEST)) {
					mLogger.finest("the child system variable element name is "
							+ child.getNodeName());
				}
				if (child.getNodeName() == AutomationXMLConstants.KEYWORD_KEY) {
					continue;
				}
				// operator type
				operatorType = child.getNodeName();
				// A child whose tag is not a known data type is skipped silently.
				if (AutomationXMLConstants.detailDataType
						.get(operatorType) == null) {
					// operator type is wrong
					continue;
				}
				String operator = getTextValue(child,
						AutomationXMLConstants.OPERATOR_KEY);
				// String data types allow the string operator list; every other data type allows
				// the other operator list. A missing operator is reported, and the pair is later
				// dropped at the operator lookup.
				if (operator != null) {
					if (operatorType
							.equals(AutomationXMLConstants.DETAILS_STRING_KEY)) {

						validateChoice(operator,
								AutomationXMLConstants.defaultStringOperators,
								filterName,
								AutomationXMLConstants.OPERATOR_KEY);
					} else {
						validateChoice(operator,
								AutomationXMLConstants.defaultOtherOperators,
								filterName,
								AutomationXMLConstants.OPERATOR_KEY);
					}
				} else {
					// operator is missing
					String errK = "XML_FILTER_KEYWORD_NEED_OPERATOR";
					addSemanticsError(errK, filterName, operatorType, "",
							keyword);
				}
				// value
				String value = getTextValue(child,
						AutomationXMLConstants.VALUE_KEY);
				// boolean needs to be converted to integer
				if (value == null) {
					// value is missing
					String errK = "XML_FILTER_KEYWORD_NEED_VALUE";
					addSemanticsError(errK, filterName, operatorType, "",
							keyword);
				} else {
					// Boolean values are replaced by the text defaultBooleanMap gives. An unmapped
					// value is reported and the whole child is skipped, which also prevents it
					// from fixing the data type.
					if (operatorType
							.equals(AutomationXMLConstants.DETAILS_BOOLEAN_KEY)) {
						Object booleanValue = AutomationXMLConstants.defaultBooleanMap
								.get(value);
						if (booleanValue == null) {
							String errK = "XML_FILTER_INVALID_CHOICE";
							addSemanticsError(errK, filterName, operatorType,
									value, value);
							continue;
						}
						value = booleanValue.toString();
					}
				}

				// The detail object is created only here, so every later branch relies on an
				// earlier child having been accepted. Later children of a different data type are
				// reported as a mismatch but are still added to this detail.
				if (firstOperator) {
					firstOperator = false;
					firstOperatorType = operatorType;
					// first operator type
					Integer intOperatorType = AutomationXMLConstants.detailDataType
							.get(firstOperatorType);

					int mOperatorType = 0;
					if (intOperatorType != null) {
						mOperatorType = intOperatorType.intValue();
					}

					detail = new BasicEventFilterDetail(keyword,
							mOperatorType);

				} else {
					// validate operator type is same as the first one

					if (operatorType != null
							&& !operatorType.trim().equals(firstOperatorType)) {

						String errK = "XML_FILTER_OPERATOR_TYPE_MISMATCH";
						addSemanticsError(errK, filterName, operatorType, "",
								operatorType);

					}
				}

				// Unknown operators have no code, so the pair is dropped; the invalid choice was
				// reported by validateChoice above.
				Integer mappedOperator = AutomationXMLConstants.operatorMap
						.get(operator);
				if (mappedOperator == null) {
					// the operator has already been reported
					continue;
				}
				int intOperator = mappedOperator.intValue();

				// String pairs are added before the null check below, so a string entry with a
				// missing value still adds a null value.
				if (operatorType
						.equals(AutomationXMLConstants.DETAILS_STRING_KEY)) {
					detail
							.addDetailValue(intOperator,
									value);
				} else if (value == null) {
					// the missing value has already been reported
				} else if (operatorType
						.equals(AutomationXMLConstants.DETAILS_INT_KEY)) {
					// An int value that does not parse is dropped without an error, unlike the
					// double, float, long and short branches.
					if (validateInteger(value)) {

						int inValue = Integer.parseInt(value);
						detail.addDetailValue(intOperator,
										inValue);
					}
				} else if (operatorType
						.equals(AutomationXMLConstants.DETAILS_BOOLEAN_KEY)) {
					// After the boolean mapping above, only the text "0" becomes false; any other
					// mapped text becomes true.
					boolean bValue = true;
					if (value.equals("0")) {
						bValue = false;
					}
					detail.addDetailValue(intOperator, bValue);
				} else if (operatorType
						.equals(AutomationXMLConstants.DETAILS_DOUBLE_KEY)) {
					try {
						Double dbValue = Double.valueOf(value);
						detail.addDetailValue(intOperator,
										dbValue);
					} catch (NumberFormatException e) {
						addSemanticsError("XML_FILTER_INVALID_CHOICE", filterName,
								operatorType, value, value);
					}
				} else if (operatorType
						.equals(AutomationXMLConstants.DETAILS_FLOAT_KEY)) {
					try {
						Float ftValue = Float.valueOf(value);
						detail.addDetailValue(intOperator,
										ftValue);
					} catch (NumberFormatException e) {
						addSemanticsError("XML_FILTER_INVALID_CHOICE", filterName,
								operatorType, value, value);
					}
				} else if (operatorType
						.equals(AutomationXMLConstants.DETAILS_LONG_KEY)) {

					try {
						Long lValue = Long.valueOf(
								value);
						detail.addDetailValue(intOperator,
										lValue);
					} catch (NumberFormatException e) {
						addSemanticsError("XML_FILTER_INVALID_CHOICE", filterName,
								operatorType, value, value);
					}

				} else if (operatorType
						.equals(AutomationXMLConstants.DETAILS_SHORT_KEY)) {
					try {
						Short sValue = Short
								.parseShort(value);
						detail.addDetailValue(intOperator,
										sValue);
					} catch (NumberFormatException e) {
						addSemanticsError("XML_FILTER_INVALID_CHOICE", filterName,
								operatorType, value, value);
					}
				} else if (operatorType
						.equals(AutomationXMLConstants.DETAILS_DATE_KEY)) {
					try {
						// SimpleDateFormat uses the default locale and time zone and is lenient by
						// default, so out-of-range fields roll over instead of failing.
						String format = "yyyy-MM-dd'T'HH:mm:ss";
						SimpleDateFormat dateFormat = new SimpleDateFormat(
								format);
						Date dValue = dateFormat.parse(value);
						detail.addDetailValue(intOperator,
								dValue);
					} catch (ParseException e) {
						String errK = "WRONG_DATE_VALUE";
						addSemanticsError(errK, filterName, operatorType, "",
								value);
					}
				}

				if (mLogger.isLoggable(Level.FINEST)) {
					mLogger
							.finest("the system varaible keyword=" + keyword
									+ ", operator is " + operator
									+ ",and the value is " + value
									+ " data type is " + firstOperatorType);
				}
			}

			// An entry where no child was accepted leaves detail null and adds nothing.
			if (detail != null) {
				details.add(detail);
			}
		}

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, mMethod, details);
		}

		return details;

	}

	/**
	 * Reports value when it is non-blank and not in choices. The comparison is exact,
	 * case-sensitive and untrimmed, so a value with surrounding spaces fails even when its trimmed
	 * form is listed.
	 */
	private void validateChoice(String value, List<String> choices,
			String filterName, String elementName) {
		String mMethod = "validateChoice";
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, mMethod, "value is " + value
					+ " and choices are " + choices + " filterName="
					+ filterName);
		}

		if (value != null && !value.trim().equals("")) {
			if (!choices.contains(value)) {
				String strKey = "XML_FILTER_INVALID_CHOICE";
				addSemanticsError(strKey, filterName, elementName, value, value);
			}
		}
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, mMethod, Boolean.valueOf(choices
					.contains(value)));
		}
	}

	/**
	 * Maps severity strings to codes: FATAL 0, CRITICAL 1, MINOR 2, WARNING 3, INFO 4, UNKNOWN 5.
	 * For example, [CRITICAL, INFO] gives {1, 4}, and an unmatched string leaves 0 at its
	 * position. The input arrives already trimmed from getResultList.
	 */
	private int[] getSeverities(List<String> strValues) {
		if (strValues == null) {
			return null;
		}

		int size = strValues.size();

		int[] severities = new int[size];

		for (int i = 0; i < size; i++) {
			String value = strValues.get(i);

			if (value.equals(AutomationXMLConstants.SEVERITY_CRITICAL)) {
				severities[i] = 1;

			} else if (value.equals(AutomationXMLConstants.SEVERITY_FATAL)) {
				severities[i] = 0;

			} else if (value.equals(AutomationXMLConstants.SEVERITY_INFO)) {
				severities[i] = 4;

			} else if (value.equals(AutomationXMLConstants.SEVERITY_MINOR)) {
				severities[i] = 2;

			} else if (value.equals(AutomationXMLConstants.SEVERITY_WARNING)) {
				severities[i] = 3;
			} else if (value.equals(AutomationXMLConstants.SEVERITY_UNKNOWN)) {
				severities[i] = 5;
			}
		}

		return severities;
	}

	/**
	 * Collects the first-child text of every descendant with the given tag. Blank entries are
	 * skipped without a message. Each value is checked against defaultList exactly as written but
	 * stored trimmed. Returns null when no such element exists, and an empty list when all entries
	 * are blank.
	 */
	private List<String> getResultList(Element element, String key,
			List<String> defaultList, String filterName) {
		String mMethod = "getResultList";

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, mMethod, "key is " + key
					+ " default list is  " + defaultList + " filterName="
					+ filterName + " element is " + element);
		}
		List<String> result = null;

		NodeList nodes = element.getElementsByTagName(key);

		// The values are also printed to standard output, in addition to the logger.
		if (nodes != null & nodes.getLength() != 0) {
			result = new ArrayList<String>();

			int size = nodes.getLength();
			System.out.println("key is " + key + " and the size is " + size);

			for (int i = 0; i < size; i++) {
				Element el = (Element) nodes.item(i);
				String value = el.getFirstChild() == null ? null : el
						.getFirstChild().getNodeValue();
				System.out.println("the result list item value is " + value
						+ " node name is " + el.getNodeName());
				if (value == null || value.trim().equals("")) {
					// the value is missing
					// currently, ignore
					// need a warning
					continue;
				}

				if (defaultList != null) {
					if (!defaultList.contains(value)) {
						String strKey = "XML_FILTER_INVALID_CHOICE";
						addSemanticsError(strKey, filterName, el.getNodeName(),
								value, value);
					}

				}
				result.add(value.trim());
				System.out.println("the result list item value is " + value);

			}
		}
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, mMethod, result);
		}
		return result;
	}

	/**
	 * For each COND_TYPE_KEY element with a non-blank condition name, collects its trimmed,
	 * non-blank values. Returns null when no condition elements exist; otherwise the list may be
	 * empty.
	 */
	private List<IEventConditionType> getConditionTypeValues(Element element,
			String filterName) {

		String mMethod = "getConditionTypeValues";

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, mMethod, "element is " + element
					+ " filterName=" + filterName);
		}

		List<IEventConditionType> condTypes = null;

		NodeList conditionNL = element
				.getElementsByTagName(AutomationXMLConstants.COND_TYPE_KEY);
		if (mLogger.isLoggable(Level.FINEST)) {
			if (conditionNL != null) {
				mLogger.finest("The node list length for "
						+ AutomationXMLConstants.COND_TYPE_KEY + " is "
						+ conditionNL.getLength());
			} else {
				mLogger.finest("The node list length for "
						+ AutomationXMLConstants.COND_TYPE_KEY + " is null");
			}
		}
		if (conditionNL != null && conditionNL.getLength() != 0) {
			int cSize = conditionNL.getLength();
			condTypes = new ArrayList<IEventConditionType>();

			for (int i = 0; i < cSize; i++) {
				Element individual = (Element) conditionNL.item(i);
				String conditionType = getTextValue(individual,
						AutomationXMLConstants.COND_KEY);
				if (mLogger.isLoggable(Level.FINEST)) {
					mLogger.finest("conditionType is " + conditionType);
				}
				if (conditionType == null || conditionType.trim().length() == 0) {

					continue;
				}

				NodeList cvalueNL = individual
						.getElementsByTagName(AutomationXMLConstants.COND_VALUE_KEY);
				List<IEventConditionValue> condValues = null;
				// A condition is added whenever it has value elements, even if all of them are
				// blank. In that case it carries an empty value list and the check below also
				// reports it.
				if (cvalueNL != null && cvalueNL.getLength() != 0) {
					int cvalueSize = cvalueNL.getLength();
					condValues = new ArrayList<IEventConditionValue>();

					for (int j = 0; j < cvalueSize; j++) {
						Element condValueNode = (Element) cvalueNL.item(j);

						String indivValue = getFirstChildTextValue(condValueNode);
						if (mLogger.isLoggable(Level.FINEST)) {
							mLogger.finest("conditionValue is " + indivValue);
						}

						if (indivValue == null
								|| indivValue.trim().length() == 0) {
							continue;
						}
						DefaultConditionValue condValue = new DefaultConditionValue();
						condValue.setConditionValue(indivValue.trim());
						condValues.add(condValue);

					}

					DefaultConditionType condType = new DefaultConditionType();
					condType.setConditionType(conditionType);
					condType.setValues(condValues);
					condTypes.add(condType);
				}

				// No value elements, or only blank ones, gives XML_FILTER_CONDITION_HAS_NO_VALUE
				// under the condition name.
				if (cvalueNL == null || condValues == null
						|| condValues.size() == 0) {
					String errKey = "XML_FILTER_CONDITION_HAS_NO_VALUE";
					addSemanticsError(errKey, filterName,
							AutomationXMLConstants.COND_KEY, "", conditionType);
				}

			}
		}

		if (condTypes == null || condTypes.size() == 0) {
			if (mLogger.isLoggable(Level.FINEST)) {
				mLogger
						.finest("There is no condition type or values for the event filter "
								+ filterName);
			}
		}
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, mMethod, condTypes);
		}
		return condTypes;
	}

	/**
	 * Only the first child node is read, and the literal text "null" is treated the same as no
	 * value.
	 */
	private String getFirstChildTextValue(Element element) {
		String mMethod = "getFirstChildTextValue";
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, mMethod, "element is " + element);
		}

		String value = null;
		if (element != null) {
			Node firstChild = element.getFirstChild();
			if (firstChild != null) {
				value = firstChild.getNodeValue();

				if (value != null && value.equals("null")) {
					value = null;
				}
			}
		}

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, mMethod, "value is" + value);
		}
		return value;
	}

	/**
	 * Sizes the array to the element count but fills it from the front, skipping blanks, which are
	 * reported. For example, elements a, blank, c give ["a", "c", null]. With no category elements
	 * at all, an error is reported and null is returned.
	 */
	private String[] getComponentCategory(Element element, String filterName) {
		String mMethod = "getComponentCategory";

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, mMethod, "element is " + element
					+ " filterName=" + filterName);
		}
		NodeList categoryNL = element
				.getElementsByTagName(AutomationXMLConstants.COMP_CAT_KEY);
		String[] categories = null;
		if (categoryNL != null && categoryNL.getLength() != 0) {
			int catSize = categoryNL.getLength();
			categories = new String[catSize];
			int mRealIndex = 0;
			for (int i = 0; i < catSize; i++) {
				String individual = getFirstChildTextValue((Element) categoryNL
						.item(i));
				if (individual == null || individual.trim().length() == 0) {

					// the node has no value, it should be ignored
					String errKey = "NODE_HAS_NO_VALUE";
					addSemanticsError(errKey, filterName,
							AutomationXMLConstants.CATEGORY_KEY, "",
							AutomationXMLConstants.CATEGORY_KEY);
				} else {
					categories[mRealIndex++] = individual.trim();
				}
				if (mLogger.isLoggable(Level.FINER)) {
					mLogger.finest("category[" + i + "]=" + categories[i]);
				}
			}
		}

		if (categories == null) {
			// category is required
			String key = "XML_FILTER_CATEGORY_MISSING";
			addSemanticsError(key, filterName,
					AutomationXMLConstants.CATEGORY_KEY, "", filterName);
		}
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, mMethod, categories);
		}
		return categories;
	}

	/**
	 * Turns each TIME_RANGE_KEY element into a row {day index, start index, end index}, matched
	 * against weekdayLabels and timeLabels. A missing start defaults to 0 and a missing end to 96.
	 * For example, day weekdayLabels[2], start timeLabels[8] and no end give {2, 8, 96}.
	 */
	private int[][] getTimeSlices(Element element, String filterName) {
		int[][] intResult = (int[][]) null;
		NodeList timeRanges = element
				.getElementsByTagName(AutomationXMLConstants.TIME_RANGE_KEY);

		if (timeRanges != null && timeRanges.getLength() != 0) {
			int size = timeRanges.getLength();
			intResult = new int[size][3];
			// day;
			String day = null;

			for (int i = 0; i < size; i++) {
				Element timeRange = (Element) timeRanges.item(i);
				day = getTextValue(timeRange, AutomationXMLConstants.DAY_KEY);
				if (day != null && day.trim().length() != 0) {

					day = day.trim();
					// validate the weekday
					int index = -1;
					for (int j = 0; j < 7; j++) {
						if (day.equals(AutomationXMLConstants.weekdayLabels[j])) {
							index = j;
							intResult[i][0] = j;
							break;
						}
					}

					// An unknown day is reported and leaves 0 in the row, but the start and end
					// times are still parsed.
					if (index == -1) {
						// wrong day value in the time range
						String errKey = "XML_FILTER_INVALID_CHOICE";
						addSemanticsError(errKey, filterName,
								AutomationXMLConstants.DAY_KEY, day, day);
					}

					String startTime = null;
					String endTime = null;

					startTime = getTextValue(timeRange,
							AutomationXMLConstants.START_TIME_KEY);
					endTime = getTextValue(timeRange,
							AutomationXMLConstants.END_TIME_KEY);
					boolean startTimeSet = false;
					boolean endTimeSet = false;
					if (startTime == null || startTime.trim().length() == 0) {
						// the start time is not set. It uses 0 as the default;
						intResult[i][1] = 0;
						startTimeSet = true;
					}

					if (endTime == null || endTime.trim().length() == 0) {
						intResult[i][2] = 96;

						endTimeSet = true;
					}

					// The bound is inclusive, so timeLabels must have at least 97 entries. When
					// labels repeat, the last matching index wins.
					for (int j = 0; j <= 96; j++) {
						if (startTime != null
								&& startTime.trim().length() != 0) {
							if (startTime.trim().equals(
									AutomationXMLConstants.timeLabels[j])) {
								intResult[i][1] = j;
								startTimeSet = true;
							}
						}

						if (endTime != null && endTime.trim().length() != 0) {
							if (endTime.trim().equals(
									AutomationXMLConstants.timeLabels[j])) {
								intResult[i][2] = j;
								endTimeSet = true;
							}
						}
					}

					if (!startTimeSet) {
						// the start time is wrong
						String errKey = "XML_FILTER_INVALID_CHOICE";
						addSemanticsError(errKey, filterName,
								AutomationXMLConstants.START_TIME_KEY,
								startTime, startTime);
					}

					if (!endTimeSet) {
						// the end time is wrong
						String errKey = "XML_FILTER_INVALID_CHOICE";
						addSemanticsError(errKey, filterName,
								AutomationXMLConstants.END_TIME_KEY, endTime,
								endTime);
					}

				} else {
					// day is missing
					String errKey = "XML_ACTION_NO_REQUIRED_ELEMENT_VALUE";
					addSemanticsError(errKey, filterName,
							AutomationXMLConstants.DAY_KEY, "",
							AutomationXMLConstants.DAY_KEY);
				}

			}

		}

		return intResult;

	}

	/**
	 * True exactly when Integer.parseInt accepts the text, which covers negative values and the
	 * full int range.
	 */
	private boolean validateInteger(String value) {
		String mMethod = "validateInteger";
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, mMethod, " value:" + value);
		}

		boolean result = true;

		int intV = 0;
		try {
			intV = Integer.parseInt(value);
		} catch (NumberFormatException e) {
			intV = -1;
			result = false;
		}

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, mMethod);
		}
		return result;

	}

	/**
	 * Returns the parsed int, or -1 when parsing fails, null included. Negative inputs come back
	 * unchanged, so callers treat any result below 0 as invalid; "0" returns 0.
	 */
	private int validatePositiveInteger(String value) {
		String mMethod = "validatePostiveInteger";
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, mMethod, " value:" + value);
		}

		int intV = -1;
		if (value != null) {
			value = value.trim();
		}

		try {
			intV = Integer.parseInt(value);
		} catch (NumberFormatException e) {
			intV = -1;

		}

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, mMethod, "validatedNumber is " + intV);
		}
		return intV;

	}

	/**
	 * Tries the sender as the first kind of name with getIdFromMepName, then as the second kind
	 * with getIdFromMeName, and warns only if both return null. getFilterData ignores the returned
	 * flag, so an unreachable sender never blocks the filter.
	 */
	private boolean validateSender(String filterName, String elementName,
			String sender) {

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "validateSender", sender);
		}

		boolean valid = true;
		EventResponsePlanUtil util = new EventResponsePlanUtil(mLogger, mLocale);
		Long id = util.getIdFromMepName(sender, mLocale);

		if (id == null) {
			id = util.getIdFromMeName(sender);
			if (id == null) {
				String key = "WARNING_ACTION_HOST_IP_NOT_ACCESSABLE";
				addSemanticsWarning(key, filterName, elementName, sender,
						sender);
				valid = false;
			}
		}

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "validateSender", "valid=" + valid);
		}

		return valid;
	}

	/**
	 * Returns the node value of the first child of the first matching descendant, or null when
	 * there is no match or the element is empty. Every value found is screened against the
	 * blacklisted HTML tags; a failing value is reported under the filterName field but still
	 * returned to the caller.
	 */
	private String getTextValue(Element e, String tagName) {
		String mMethod = "getTextValue";
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, mMethod, "element " + e + "tag name: "
					+ tagName);
		}
		String textValue = null;
		NodeList list = e.getElementsByTagName(tagName);
		if (list != null & list.getLength() > 0) {
			Element targetElement = (Element) list.item(0);
			if (targetElement.getFirstChild() != null) {
				textValue = targetElement.getFirstChild().getNodeValue();
				String nodeName = targetElement.getFirstChild().getNodeName();
				if (mLogger.isLoggable(Level.FINEST)) {
					mLogger.finest("The node name is " + nodeName
							+ " and its value is " + textValue);
				}

				// reject values containing blacklisted HTML tags
				String key = "ERR_INVALID_INPUT";
				boolean inputValid = BlacklistChecker.validateForHTMLBlackList(
						textValue, BlacklistChecker.getDefaultBlackListedHtmlTags());

				if (!inputValid) {

					if (mLogger.isLoggable(Level.FINEST)) {
						mLogger.finest("The node name is " + nodeName
								+ " and its value has invalid script tags"
								+ textValue);

					}
					addSemanticsError(key, filterName, tagName, textValue, tagName);

				}
			}

		}
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, mMethod);
		}
		return textValue;
	}

	/**
	 * Returns the first matching descendant element, or null; its text is only printed.
	 */
	private Element getElementByTagName(Element ancestor, String tagName) {
		String mMethod = "getElementByTagName";
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, mMethod, "element " + ancestor
					+ "tag name: " + tagName);
		}
		String textValue = null;
		NodeList list = ancestor.getElementsByTagName(tagName);
		Element targetElement = null;
		if (list != null & list.getLength() > 0) {
			targetElement = (Element) list.item(0);
			if (targetElement.getFirstChild() != null) {
				textValue = targetElement.getFirstChild().getNodeValue();
				String nodeName = targetElement.getFirstChild().getNodeName();
				System.out.println("The node name is " + nodeName
						+ " and its value is " + textValue);
			}
		}
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, mMethod);
		}
		return targetElement;
	}

	/**
	 * addSemanticsError and addSemanticsWarning read msgHelper at call time, so later messages use
	 * the new helper.
	 */
	public void setMessageHelper(XMLMessageHelper msgHelper) {
		String mMethod = "setMessageHelper";
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, mMethod, msgHelper);
		}

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, mMethod);
		}

		this.msgHelper = msgHelper;
	}

	public XMLMessageHelper getMessageHelper() {
		String mMethod = "getMessageHelper";
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, mMethod);
		}

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, mMethod, msgHelper);
		}
		return msgHelper;
	}

	/**
	 * Translates the key to an error code through ErrorCode.codeKeyMap and formats the message
	 * with parameter when it is non-null. It then files a filter-type ErrorBean among the semantic
	 * errors.
	 */
	private void addSemanticsError(String key, String filterName,
			String elementName, String elementValue, String parameter) {
		String mMethod = "addSemanticsError";

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger
					.exiting(mClassName, mMethod, new String[] { key,
							filterName, elementName, elementValue, parameter });
		}

		String code = ErrorCode.codeKeyMap.get(key);
		String msg = "";
		if (parameter != null) {
			msg = msgHelper.getTString(key, parameter);
		} else {
			msg = msgHelper.getTString(key);
		}
		ErrorBean eb = new ErrorBean(code, filterName, ErrorBean.TYPE_FILTER,
				elementName, elementValue, msg);
		errorCollection.addSemanticsErr(eb);

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, mMethod);
		}
	}

	/**
	 * Same steps as addSemanticsError, but the bean is built with the extra true flag and filed
	 * among the warnings.
	 */
	private void addSemanticsWarning(String key, String filterName,
			String elementName, String elementValue, String parameter) {
		String mMethod = "addSemanticsError";

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger
					.exiting(mClassName, mMethod, new String[] { key,
							filterName, elementName, elementValue, parameter });
		}

		String code = ErrorCode.codeKeyMap.get(key);
		String msg = "";
		if (parameter != null) {
			msg = msgHelper.getTString(key, parameter);
		} else {
			msg = msgHelper.getTString(key);
		}
		ErrorBean eb = new ErrorBean(code, filterName, ErrorBean.TYPE_FILTER,
				elementName, elementValue, msg, true);
		errorCollection.addSemanticsWarning(eb);

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, mMethod);
		}
	}

	/**
	 * Drops the references to both collections before the object is collected.
	 */
	protected void finalize() throws Throwable {
		errorCollection = null;
		filterDataCollection = null;
		super.finalize();
	}

	public FilterDataCollection getFilterDataCollection() {
		String mMethod = "getFilterDataCollection";

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, mMethod);
		}

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, mMethod, filterDataCollection);
		}
		return filterDataCollection;
	}

	public ErrorCollection getErrorCollection() {
		String mMethod = "getErrorCollection";

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, mMethod);
		}

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, mMethod, errorCollection);
		}
		return this.errorCollection;
	}

	/**
	 * Delegates entirely to errorCollection.hasErrors.
	 */
	public boolean hasErrors() {
		String mMethod = "hasErrors";

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, mMethod);
		}

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, mMethod, Boolean.valueOf(errorCollection
					.hasErrors()));
		}
		return errorCollection.hasErrors();
	}
}
