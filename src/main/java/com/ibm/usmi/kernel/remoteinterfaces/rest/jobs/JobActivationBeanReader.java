/*
 * Turns a JSON request body into a JobActivationBean for the activation handler. The framework
 * uses isReadable to pick this reader by target type, and createBean copies the optional "Status"
 * and "Description" strings from the parsed JSON object into a new bean. A body carrying neither
 * key is rejected with a 400 bad-request message.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.jobs;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.AbstractBeanReader;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions.RESTMessageException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.Consumes;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.Provider;

import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

/**
 * This class maps client input into a JavaBean Object that can be used in the Activation path handler.
 */
@Provider
@Consumes( { MediaType.APPLICATION_JSON })
@Copyright(          
"\n" +
"\n" +
"Licensed Materials - Property of IBM\n" +
"\n" +
"(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n" +
"\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n" +
"\n" +
"\n")
public class JobActivationBeanReader extends AbstractBeanReader<JobActivationBean> {

 	private static final String CLASSNAME = JobActivationBeanReader.class.getName();
	private final static Logger logger = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.jobs");//$NON-NLS-1$

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	protected JobActivationBean createBean(JSONObject object) throws JSONException {
		// The guard keeps object.toString() from being built unless FINER logging is on.
		if (logger.isLoggable(Level.FINER)) {
			logger.logp(Level.FINER, CLASSNAME, "createBean", object.toString()); //$NON-NLS-1$
		}
		String status = null;
		String desc = null;
		
		// Key lookup is case-sensitive, so a key spelled "status" is ignored and the value stays
		// null.
		if (object.has("Status")) { //$NON-NLS-1$
			status = (object.getString("Status"));
		}
		
		if (object.has("Description")) { //$NON-NLS-1$
			desc = (object.getString("Description"));
		}
		
		// Either key alone is enough. For example, {"Description":"x"} yields a bean with a null
		// status, which the PUT handler later rejects.
		if (status != null || desc != null) {
			
			JobActivationBean jobActivationBean = new JobActivationBean();
			jobActivationBean.setActivationDesc(desc);
			jobActivationBean.setActivationStatus(status);
			
			logger.exiting(CLASSNAME, "createBean"); //$NON-NLS-1$
			return jobActivationBean;
		}
		// Reached when both keys are absent, for example with {} or {"status":"Cancel"}.
		throw new RESTMessageException( Response.Status.BAD_REQUEST, "MISSING_REQUIRED_INPUT", new Object[] { "Status or Description" } );//$NON-NLS-1$
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public boolean isReadable(Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType) {
		// Only the target type is checked here; the media type is not examined.
		return JobActivationBean.class.isAssignableFrom(type);
	}

}
