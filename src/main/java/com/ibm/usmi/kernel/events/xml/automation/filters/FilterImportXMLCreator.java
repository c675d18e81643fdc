/*
 * Turns the filter beans of a FilterDataCollection into event filter objects and registers them
 * with an event filter service. importFilters calls getFilters, which runs createFilter on each
 * bean and drops the null results. It then hands each filter to the service and records a success
 * or failure message per filter name in the shared ErrorCollection. createFilter picks one of four
 * filter classes from the bean's type string, then copies the settings common to all types. Only
 * the four-argument constructor stores the collection, so importFilters needs an instance built
 * that way; the other constructor suits direct createFilter calls.
 */
package com.ibm.usmi.kernel.events.xml.automation.filters;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.events.automation.filters.BasicDuplicationEventFilter;
import com.ibm.usmi.kernel.events.automation.filters.BasicExclusionEventFilter;
import com.ibm.usmi.kernel.events.automation.filters.BasicFilter;
import com.ibm.usmi.kernel.events.automation.filters.BasicThresholdEventFilter;
import com.ibm.usmi.kernel.events.automation.filters.IAutomationEventFilter;
import com.ibm.usmi.kernel.events.xml.automation.util.AutomationXMLConstants;
import com.ibm.usmi.kernel.events.xml.automation.util.ErrorCollection;
import com.ibm.usmi.services.events.extended.IEventFilter;
import com.ibm.usmi.services.events.extended.IEventFilterService;
import com.syrerio.twg.alertmgr.FilterDetail;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems Inc. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems Inc.\n\n\n")
public class FilterImportXMLCreator {
	/**
	 * Receives one message per filter from importFilters, so it must be non-null before that runs.
	 */
	private ErrorCollection errCollection = null;

	private FilterDataCollection adc;
	private Logger mLogger = null;
	@SuppressWarnings("unused")
	private Locale mLocale = null;
	private String mClassName = this.getClass().getName();

	public FilterImportXMLCreator(FilterDataCollection adc, Logger mLogger,
			Locale mLocale, ErrorCollection errorCol) {
		super();
		this.mLogger = mLogger;
		this.mLocale = mLocale;
		this.adc = adc;
		errCollection = errorCol;
	}

	public FilterImportXMLCreator(Logger mLogger, Locale mLocale,
			ErrorCollection errorCol) {
		super();
		this.mLogger = mLogger;
		this.mLocale = mLocale;
		errCollection = errorCol;
	}

	/**
	 * A return code below 1 from addFilter counts as failure and is reported under
	 * XML_FILTER_CREATION_FAILED; 1 or more reports INFO_CREATED_FILTER. Each message takes the
	 * filter name as its only parameter. Filters that createFilter could not build never reach
	 * this loop, so they get no message here.
	 */
	public void importFilters(IEventFilterService filterService) {
		String mMethod = "importFiltes";
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, mMethod);
		}

		List<IAutomationEventFilter> filters = getFilters();

		Iterator filterIterator = filters.iterator();
		while (filterIterator.hasNext()) {
			IEventFilter filter = (IAutomationEventFilter)filterIterator.next();
			String name = filter.getName();
			long rc = filterService.addFilter(filter);
			if (rc < 1) {
				String errKey = "XML_FILTER_CREATION_FAILED";
				mLogger.finest("failed to create the event action "
						+ filter.getName());
				addSemanticsInfo(errKey, new String[] { name });
			} else {

				if (mLogger.isLoggable(Level.FINEST)) {
					mLogger.finest("created event filter with name "
							+ filter.getName()
							+ " and the return code is " + rc);
				}
				addSemanticsInfo("INFO_CREATED_FILTER", new String[] { name });
			}

		}

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, mMethod, "there are " + filters.size()
					+ " ilters.");
		}
	}

	/**
	 * Keeps bean order. A bean with a null or unknown type yields null from createFilter and is
	 * left out of the returned list.
	 */
	private List<IAutomationEventFilter> getFilters() {
		String mMethod = "getFiltes";
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, mMethod);
		}

		List<FilterDataBean> filterDBSet = adc.getFilterDataBeanSet();

		List<IAutomationEventFilter> filters = new ArrayList<IAutomationEventFilter>();

		int size = filterDBSet.size();
		Iterator<FilterDataBean> itr = filterDBSet.iterator();
		while (itr.hasNext()) {
			FilterDataBean fdbean = itr.next();
			IAutomationEventFilter filter = createFilter(fdbean);
			if (filter != null) {
				filters.add(filter);
			}
		}

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, mMethod, "there are " + filters.size()
					+ " filters.");
		}
		return filters;
	}

	/**
	 * Returns null when the bean's type is null or matches none of the four keys, and an unknown
	 * type is logged as severe. The value -1 in count, frequency, text case and text type means
	 * not set, so the filter keeps its own value for that field.
	 */
	public IAutomationEventFilter createFilter(FilterDataBean fdbean) {
		String mMethod = "createFilter";
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, mMethod);
		}

		IAutomationEventFilter filter = null;
		String filterType = fdbean.getFilterType();
		String name = fdbean.getFilterName();
		if (mLogger.isLoggable(Level.FINEST)) {
			mLogger.finest("The filter type is |" + filterType + "|");
		}
		if (filterType != null) {

			if (filterType.equals(AutomationXMLConstants.SIMPLE_FILTER_KEY)) {
				filter = new BasicFilter(name);
				if (mLogger.isLoggable(Level.FINEST)) {
					mLogger.finest("created a basic event filter");
				}
			}

			else if (filterType
					.equals(AutomationXMLConstants.THRESHOLD_FILTER_KEY)) {
				filter = new BasicThresholdEventFilter(fdbean.getFilterName());

				if (fdbean.getCount()!= -1) {
					((BasicThresholdEventFilter) filter).setCount(fdbean
							.getCount());
				}

				// A set frequency brings the unit with it: both are copied together, and a unit is
				// never copied without a frequency.
				if (fdbean.getFrequency()!= -1) {
					((BasicThresholdEventFilter) filter).setUnit(fdbean
							.getUnit());
					((BasicThresholdEventFilter) filter).setDuration(fdbean
							.getFrequency());

				}
				if (mLogger.isLoggable(Level.FINEST)) {
					mLogger.finest("created a threshold event filter");
				}
			}

			else if (filterType
					.equals(AutomationXMLConstants.EXCLUSION_FILTER_KEY)) {
				// The setExcludedCommon(false) call in this branch is followed by the shared step
				// at the end, which calls setExcludedCommon again with the bean's value, so the
				// bean's value is the one applied last.
				filter = new BasicExclusionEventFilter(fdbean.getFilterName());

				if (fdbean.getExcludedEvtTypes() != null) {
					((BasicExclusionEventFilter) filter).setExcludedTypeArray(fdbean
							.getExcludedEvtTypes());
				}
				((BasicExclusionEventFilter) filter).setExcludedCommon(false);
				if (mLogger.isLoggable(Level.FINEST)) {
					mLogger.finest("created a exclusion event filter");
				}
			}
			else if (filterType
					.equals(AutomationXMLConstants.DUPLICATION_FILTER_KEY)) {
				filter = new BasicDuplicationEventFilter(name);

				if (fdbean.getCount()!= -1) {
					((BasicDuplicationEventFilter) filter).setCount(fdbean
							.getCount());
				}

				if (fdbean.getFrequency()!= -1) {
					((BasicDuplicationEventFilter) filter).setUnit(fdbean
							.getUnit());
					((BasicDuplicationEventFilter) filter).setDuration(fdbean
							.getFrequency());

				}
				if (mLogger.isLoggable(Level.FINEST)) {
					mLogger.finest("created a duplication event filter");
				}
			}

			else {

				mLogger.severe("the event filter type |" + filterType
						+ "|is unknown.");

			}

			// Settings shared by all four types; each is copied only when present in the bean.
			if (filter != null) {

				if (fdbean.getDescription() != null) {
					filter.setDescription(fdbean.getDescription().trim());
				}

				if (fdbean.getEventTypes() != null) {
					filter.setIEventTypes(fdbean.getEventTypes());
				}

				// Text counts only when it is non-blank after trimming. The text case and type are
				// applied only together with such text, so a blank text leaves them unset even if
				// they are given.
				if (fdbean.getText() != null
						&& fdbean.getText().trim().length() != 0) {
					filter.setFilterText(fdbean.getText().trim());

					if (fdbean.getTextCase()!= -1) {
						filter.setFilterTextCase(fdbean.getTextCase());
					}
					if (fdbean.getTextType()!= -1) {
						filter.setFilterTextType(fdbean.getTextType());
					}
				}

				// Empty sender, category, severity and system variable arrays are treated like
				// null and leave the filter's own values.
				if (fdbean.getSenders() != null
						&& fdbean.getSenders().length != 0) {
					if (mLogger.isLoggable(Level.FINEST)) {
						mLogger.finest("senders 's size is "
								+ fdbean.getSenders().length);
					}
					filter.setSenderNames(fdbean.getSenders());
				}

				if (fdbean.getCategory() != null
						&& fdbean.getCategory().length != 0) {
					if (mLogger.isLoggable(Level.FINEST)) {
						mLogger.finest("category 's size is "
								+ fdbean.getCategory().length);
					}
					filter.setCategory(fdbean.getCategory());
				}

				if (fdbean.getSeverities() != null
						&& fdbean.getSeverities().length != 0) {
					if (mLogger.isLoggable(Level.FINEST)) {
						mLogger.finest("filter severities 's size is "
								+ fdbean.getSeverities().length);
						int logSev[] = fdbean.getSeverities();
						for (int mi = 0; mi < logSev.length; mi++) {
							mLogger.finest("severity " + mi + "=" + logSev[mi]);

						}
					}
					filter.setSeverity(fdbean.getSeverities());
				}

				// The FINEST dump walks every detail value by index up to getNumDetailValues. It
				// only logs and does not alter what is passed to setSysVars.
				if (fdbean.getSysVars() != null
						&& fdbean.getSysVars().length != 0) {
					if (mLogger.isLoggable(Level.FINEST)) {
						int size1 = fdbean.getSysVars().length;
						mLogger.finest("system variable 's size is "
								+ fdbean.getSysVars().length);

						FilterDetail[] detailsf = fdbean.getSysVars();
						for (int i = 0; i < size1; i++) {
							FilterDetail fd = detailsf[i];
							mLogger.finest("keyword is " + fd.getID()
									+ " data type is " + fd.getDataType());

							int numValue = fd.getNumDetailValues();
							mLogger.finest("numDetailValues=" + numValue);

							for (int j = 0; j < numValue; j++) {
								mLogger.finest("value " + j + " is "
										+ fd.getValue(j)
										+ " and its operator is "
										+ fd.getOperator(j));
							}
						}

					}
					filter.setSysVars(fdbean.getSysVars());
				}

				if (fdbean.getExtendedAttributes() != null
						&& fdbean.getExtendedAttributes().size() != 0) {
					if (mLogger.isLoggable(Level.FINEST)) {
						mLogger.finest("extended attributes 's size is "
								+ fdbean.getExtendedAttributes().size());
					}
					filter
							.setExtendedAttributes(fdbean
									.getExtendedAttributes());
				}

				// Unlike the arrays above, an empty time range array is still passed on; only null
				// is skipped. With FINEST on, each row is read as day, start time and end time at
				// indexes 0 to 2, so every row then needs at least three entries.
				if (fdbean.getTimeRanges() != null) {
					if (mLogger.isLoggable(Level.FINEST)) {
						mLogger.finest("TimeRanges 's size is "
								+ fdbean.getTimeRanges().length);
						int trs[][] = fdbean.getTimeRanges();
						int trsize = fdbean.getTimeRanges().length;
						for (int it = 0; it < trsize; it++) {
							mLogger.finest("day is " + trs[it][0]
									+ " start time is " + trs[it][1]
									+ " and end time is " + trs[it][2]);
						}
					}

					filter.setConsoleTimeRanges(fdbean.getTimeRanges());
				}

				// Applied to every built filter whatever the bean holds, so these flags overwrite
				// any earlier setting, including the exclusion branch's false.
				filter.setCommon(fdbean.isCommon());
				filter.setExcludedCommon(fdbean.isExcludedCommon());

			} else {
				mLogger.severe("the event filter is null");
			}

		}

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, mMethod, filter);
		}
		return filter;
	}

	/**
	 * Forwards the key and parameters to the error collection as an info message, for both the
	 * success and the failure keys.
	 */
	private void addSemanticsInfo(String key, String[] parameter) {

		String mMethod = "addSemanticsInfo";
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, mMethod, key + " " + parameter);
		}

		errCollection.addInfoMsg(key, parameter);

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, mMethod);
		}
	}
}
