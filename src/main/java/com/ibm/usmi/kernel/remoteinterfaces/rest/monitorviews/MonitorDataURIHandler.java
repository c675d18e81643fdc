/*
 * Serves a GET request for live metric data on a fixed set of monitors and objects of one type,
 * all supplied by the four-argument constructor, which copies the rest of its state from a parent
 * handler. The GET method fetches the metrics through MonitorSessionUtil and builds a response
 * whose ETag is a hash over those metrics. It also attaches the base URI and the property list as
 * headers that MonitorviewsHeaders reads back, plus a status filter header. getBasePermission
 * looks up the live data task permission through the authorization service.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.monitorviews;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.AbstractURIHandler;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.kernel.remoteinterfaces.rest.monitors.MonitorSessionUtil;
import com.ibm.usmi.services.metric.ILiveDataMetric;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IPermission;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.GET;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.GenericEntity;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;

/**
 * MonitorDataURIHandler returns monitor data for a monitorview.
 * 
 * Monitor data is returned as a list of live data metrics, one entry for each monitor and object.
 */

@Copyright("""


Licensed Materials - Property of IBM

(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
IBM Corp.


""")
public class MonitorDataURIHandler extends AbstractURIHandler 
{

	private final static String CLASSNAME = MonitorDataURIHandler.class.getName();	
	
	private final static Logger logger 
		= Logger.getLogger(
				"com.ibm.usmi.kernel.remoteinterfaces.rest.monitorviews");


	/**
	 * Passed to MonitorSessionUtil.getDataFor together with oids and type; with the no-argument
	 * constructor all three stay null.
	 */
	private List<String> monitorIDs;

	public static final String MONITORDATA_URI_ROOT = "monitordata";

	private List<Long> oids = null;

	
	private String type;

	public static final String STATUS_QUERY_PARAM = "Status";



	public MonitorDataURIHandler () {
		super();
	}


	public MonitorDataURIHandler (List<Long> oids, String type,List<String> monitorIDs, AbstractURIHandler parentHandler) {
		super();
		if (logger.isLoggable(Level.FINER)) {
			final String METHODNAME = "MonitorDataURIHandler";
			logger.entering(CLASSNAME, METHODNAME,
					new Object[] {oids, type,monitorIDs, parentHandler.toString()});
		}

		this.monitorIDs = monitorIDs;
		this.oids=oids;
		this.type=type;
		
		// The three fields above belong to this handler; the remaining handler state comes from
		// the parent.
		this.copyFrom(parentHandler);
		
		if (logger.isLoggable(Level.FINER)) {
			final String METHODNAME = "MonitorDataURIHandler";
			logger.exiting(CLASSNAME, METHODNAME);
		}
	}

	@Override
	protected IPermission getBasePermission()
	{
		IAuthorizationService authorizationService= RESTUtilities.getService(IAuthorizationService.class);
		return authorizationService.getPermission("com.ibm.usmi.console.widgets.livedata.task.LiveDataTask");
	}

	/**
	 * Get Monitor data for a monitor view
	 * @param uriInfo
	 *            the request URI information
	 * @param specifiedProps
	 *            filter for the properties that should be returned
	 * @param statusFilter
	 *            comma separated status filter
	 * @return the response with the monitor data
	 */

	@GET
	public Response getMonitorData(@Context UriInfo uriInfo, @QueryParam("Props") String specifiedProps, @QueryParam(STATUS_QUERY_PARAM) String statusFilter)
	{
		if (logger.isLoggable(Level.FINER)) {
			final String METHODNAME = "getMonitorData";
			logger.entering(CLASSNAME, METHODNAME,new Object[] {this.monitorIDs,this.oids, uriInfo.toString()});
		}
		List<ILiveDataMetric> metrics=MonitorSessionUtil.getDataFor(this.monitorIDs,this.oids,this.type);

		List<String> proplist=null;
		
		// A null Props gives the six default names below. An empty Props gives an empty list.
		// "a,b" gives ["a","b"], a fixed-size list backed by the split array.
		if(specifiedProps!=null)
		{
			if(!specifiedProps.equals(""))
			{
				proplist=Arrays.asList(specifiedProps.split(","));
			}
			else
			{
				proplist=new ArrayList<String>(1);
			}
		}
		else
		{
			
			proplist = Arrays.asList("uri",
						"Monitor",
						"Duration",	
						"Type", 
						"DataProperties",
						"DisplayName");
		}

		List<String> statusFilterList = null;

		// Only the ends are trimmed, so " OK, Warn " becomes ["OK", " Warn"] with the inner space
		// kept; an absent or empty filter leaves the header value null.
		if (statusFilter != null && !"".equals(statusFilter))
			statusFilterList = Arrays.asList(statusFilter.trim().split(","));

		String baseURI;
		// Keeps the path up to the first "?"; a null path puts a null base URI header on the
		// response.
		if (uriInfo.getPath(false) != null)
			baseURI = uriInfo.getPath(false).split("\\?")[0];
		else
			baseURI = null;

		// Set the headers
		Response response= 
				createResponseWithETag (getETag(metrics), new GenericEntity<List<ILiveDataMetric>>(metrics){})
				.header(MonitorviewsHeaders.BASE_URI_HEADER, baseURI)
				.header("X-MonitorData_StatusFilter", statusFilterList)
				.header("X-PropertyList", proplist)
				.build();

		

				if (logger.isLoggable(Level.FINER)) {
					final String METHODNAME = "getMonitorData";
					logger.exiting(CLASSNAME, METHODNAME, response.toString());
				}

				return response;

	}



	/**
	 * Computes an etag over the state of the given metrics.
	 */
	private String getETag(List<ILiveDataMetric> metrics ) {
		if (logger.isLoggable(Level.FINER)) {
			final String METHODNAME = "getETag";
			logger.entering(CLASSNAME, METHODNAME, new Object[] {metrics.toString()});
		}

		// Folds each non-null metric into a running long with multiplier 53: its live data ID
		// hash, its MOID, then its data hash or 0 if there is no data. Null entries are skipped,
		// so an empty list yields "1". For one metric with ID hash 2, MOID 3 and no data:
		// 1*53+2=55, 55*53+3=2918, 2918*53+0=154654, which gives "25c1e".
		long hashCode = 1;
		int prime =53;
		String etag;
		for(ILiveDataMetric metric : metrics)
		{
			if(metric!=null)
			{
				hashCode=prime*hashCode+metric.getLiveDataId().hashCode();
				hashCode=prime*hashCode+metric.getMOID();
				hashCode=prime*hashCode+(metric.getMetricData()==null? 0 :metric.getMetricData().hashCode());

			}
			
		}
		// Overflow wraps silently, and a negative result prints as 16 hex digits of its
		// two's-complement form.
		etag = Long.toHexString(hashCode);
		if (logger.isLoggable(Level.FINER)) {
			final String METHODNAME = "getETag";
			logger.exiting(CLASSNAME, METHODNAME, etag);
		}

		return etag;
	}


}
