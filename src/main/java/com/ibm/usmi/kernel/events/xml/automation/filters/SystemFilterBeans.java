package com.ibm.usmi.kernel.events.xml.automation.filters;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.events.xml.automation.plans.EventResponsePlanUtil;
import com.ibm.usmi.services.events.extended.IEventFilter;
import com.ibm.usmi.services.events.extended.IEventFilterService;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Vector;
import java.util.logging.Logger;

/**
 * Wraps the collection of system event filter data beans obtained from the filter service.
 */
@Copyright(value = "\n\nLicensed Materials - Property of Northwind Systems\n\n" + "(C) Copyright Northwind Systems 1999, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Northwind Systems\n\n\n")
public class SystemFilterBeans {
	
	/**
	 * Cached on first call to getSystemFilterDataBeans(); later changes in the filter service are
	 * not picked up by this instance.
	 */
	private EventResponsePlanUtil	util	= null;
	private Vector< FilterDataBean > fdbs 	= null;
	private Logger 					mLogger = null;
	private Locale 					mLocale = null;
	private List< IEventFilter> 	filters = null;

	/**
	 * Constructor
	 * @param logger - Logger
	 * @param locale - Locale
	 * 
	 */
	public SystemFilterBeans(Logger logger, Locale locale) {
		mLogger = logger;
		mLocale = locale;
		util 	= new EventResponsePlanUtil( mLogger, mLocale );
	}	
	
	/**
	 * This method will pick up all event filters from the filter service.
	 * @return The collection of all system filter data beans
	 * 
	 */
	public Vector< FilterDataBean > getSystemFilterDataBeans() {
		// Beans are built only once per instance; every later call returns this same Vector.
		if ( fdbs == null ) {
			FilterDataCollection fdc = new FilterDataCollection( mLogger );
			
			// This local shadows the field; getAllSystemFilters() stores the service result in the
			// field.
			List<IEventFilter> filters = getAllSystemFilters();
			// With no filter service, no beans are added to the collection.
			if ( filters != null ) {
				for ( IEventFilter irf : filters ) {
					FilterDataBean fdb = new FilterDataBean( mLogger, irf );
					fdc.addToFilterDataBeanCollection(fdb);
				}
			}
			
			fdbs = fdc.getFilterDataBeanSet();			
		}	
		
		return fdbs;
	}
	
	/**
	 * This method will try to check whether input filter exists among the system filters.<br>
	 * It returns:<br>
	 * 0 - if there is no system filter with the same name. It means this filter is a new one.
	 * 1 - if there is a system filter with the same name and it is exactly the same as the input filter.
	 * 2 - if there is a system filter with the same name but it differs from the input filter.
	 *
	 * @param 	fdb - Input Filter Data Bean to be checked.
	 * @return 	0, 1, 2
	 */
	public int dataBeanExist( FilterDataBean fdb ) {
		int existStatus = 0;
		
		Vector< FilterDataBean > beanSet = getSystemFilterDataBeans();
		
		Iterator< FilterDataBean > itr = beanSet.iterator();
		String fdbFltrName = fdb.getFilterName();
		while ( itr.hasNext() ) {
			FilterDataBean sysBean = itr.next();
			String sysFltrName = sysBean.getFilterName();
			
			// Only the first bean whose name matches decides the result. A null name on the input
			// bean throws here.
			if ( fdbFltrName.equals( sysFltrName ) ) {
				if ( sysBean.equals(fdb) )
					existStatus = 1;
				else
					existStatus = 2;
				break;				
			}
		}
		
		return existStatus;
	}
	
	private List< IEventFilter > getAllSystemFilters() {
		// A missing service leaves the field null, so a later call asks the service again.
		if ( filters == null ) {
			IEventFilterService ifs = util.getFilterService();
					
			if ( ifs != null ) {
				filters = ifs.getFilters();
			}
		}
		
		return filters;
	}
}
