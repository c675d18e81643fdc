/*
 * Keeps filter beans by filter name in two parallel collections: a name list used for duplicate
 * checks, and a vector of the beans themselves. addToFilterDataBeanCollection appends to both only
 * when the name is new. For a known name it looks the bean up with getFilterDataBeanByName and
 * reports the outcome as a status code. The setters replace either collection on its own, so
 * callers must keep the two in step.
 */
package com.ibm.usmi.kernel.events.xml.automation.filters;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems Inc. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems Inc.\n\n\n")
public class FilterDataCollection {

	private List<String> filterNameSet = new ArrayList<String>();

	public Vector<FilterDataBean> filterDataBeanSet = null;

	private Logger mLogger = null;
	private String mClassName = this.getClass().getName();



	/**
	 * The logger must be non-null, because every method except getFilterDataBeanByName calls
	 * isLoggable on it.
	 */
	public FilterDataCollection(Logger logger) {
		super();
		filterDataBeanSet = new Vector<FilterDataBean>();
		mLogger = logger;
	}

	/**
	 * Returns 0 when the bean is added, 1 when a bean with the same name is already held and
	 * equals it, 2 when that held bean differs, -2 when the name is listed but no bean carries it,
	 * and -1 for a null bean. Only result 0 changes the collections. Example: when a second bean
	 * named null arrives, null is already in the name list, but the lookup skips null names, so it
	 * gets -2.
	 */
	public int addToFilterDataBeanCollection(FilterDataBean adbean) {
		String mMethod = "addToFilterDataBeanCollection";
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, mMethod);
		}

		int result = 0;

		if (adbean != null) {
			String filterName = adbean.getFilterName();

			if (filterNameSet.contains(filterName)) {
				FilterDataBean fdb = getFilterDataBeanByName(filterName);

				if (null != fdb) {
					if (!fdb.equals(adbean)) {
						result = 2;
					} else {
						result = 1;

					}
				} else {
					result = -2;
				}

			} else {
				filterNameSet.add(filterName);
				filterDataBeanSet.add(adbean);
				result = 0;

			}
		} else {
			result = -1;
			System.out.println("The event filter data bean is null");
		}

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, mMethod);
		}

		return result;
	}

	/**
	 * Linear scan that returns the first bean whose name equals the argument. It returns null when
	 * nothing matches or the vector is null, and it passes over beans with a null name.
	 */
	public FilterDataBean getFilterDataBeanByName(String name) {
		FilterDataBean fdb = null;
		FilterDataBean foundBean = null;
		if (filterDataBeanSet == null) {
			return foundBean;
		}

		Iterator<FilterDataBean> itr = filterDataBeanSet.iterator();
		while (itr.hasNext()) {
			fdb = itr.next();
			if (fdb.getFilterName() != null) {
				if (fdb.getFilterName().equals(name)) {
					foundBean = fdb;
					break;
				} else {
					continue;
				}
			}

		}

		return foundBean;
	}

	/**
	 * Returns the held list itself, so later changes by the caller show up in this collection.
	 */
	public List<String> getFilterNameSet() {

		String mMethod = "getFilterNameSet";
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, mMethod);
		}
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, mMethod);
		}
		return filterNameSet;
	}

	public Vector<FilterDataBean> getFilterDataBeanSet() {

		String mMethod = "getFilterDataBeanSet";
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, mMethod);
		}

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, mMethod);
		}
		return filterDataBeanSet;
	}

	public void setFilterNameSet(List<String> names) {

		String mMethod = "setFilterNameSet";
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, mMethod);
		}
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, mMethod);
		}
		filterNameSet = names;
	}

	public void setFilterDataBeanSet(Vector<FilterDataBean> beans) {

		String mMethod = "setFilterDataBeanSet";
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, mMethod);
		}

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, mMethod);
		}
		filterDataBeanSet = beans;
	}

}
