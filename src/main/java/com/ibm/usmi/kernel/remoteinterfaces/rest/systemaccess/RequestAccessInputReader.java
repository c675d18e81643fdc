/*
 * Turns a JSON request body into a RequestAccessInputBean that holds a user ID and a password.
 * isReadable tells the JAX-RS runtime which target types this reader accepts. createBean builds
 * the bean from an already parsed JSONObject, and rejects the request when either required member
 * is absent.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.systemaccess;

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
 * Provider (@link javax.ws.rs.ext.MessageBodyReader) for extracting a {@link RequestAccessInputBean} from incoming JSON message
 */

@Provider
@Consumes("application/json")
@Copyright("\n\nLicensed Materials - Property of ExampleCo\n\n(C) Copyright ExampleCo 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExampleCo\n\n\n")
public class RequestAccessInputReader extends AbstractBeanReader<RequestAccessInputBean>{

	/**
	 * Source-class name passed to the logger's entering and exiting trace records.
	 */
	private static final String CLASSNAME = RequestAccessInputReader.class.getName();

	/**
	 * Logger.getLogger returns one shared logger per name, so this package-named logger is the
	 * same one used by the other providers in the package.
	 */
	private static final Logger logger = Logger
	.getLogger(RequestAccessInputReader.class.getPackage().getName());

	/**
	 * JSON member names that must be present in the body. Each is also the message insert, so a
	 * client is told which key it left out.
	 */
	public static final String USERID_KEY = "UserID";
	public static final String PASSWORD_KEY = "Password";

	/**
	 * Checks UserID before Password, so a body missing both reports only UserID. The password is
	 * handed to the bean as a char array rather than a String.
	 */
	protected RequestAccessInputBean createBean(JSONObject jsonObject)
	throws JSONException {
		if (logger.isLoggable(Level.FINEST)){
			// the input holds the password, so it is not logged
			logger.entering(CLASSNAME, "createBean");
		}
		// A missing key fails with a RESTMessageException carrying BAD_REQUEST and the
		// MISSING_REQUIRED_INPUT message key, rather than with a JSONException.
		if(!jsonObject.has(USERID_KEY)){
			throw new RESTMessageException(Response.Status.BAD_REQUEST, "MISSING_REQUIRED_INPUT", new Object[] {USERID_KEY});
		}
		String userID = jsonObject.getString(USERID_KEY);
		if(!jsonObject.has(PASSWORD_KEY)){
			throw new RESTMessageException(Response.Status.BAD_REQUEST, "MISSING_REQUIRED_INPUT", new Object[] {PASSWORD_KEY});
		}
		String password = jsonObject.getString(PASSWORD_KEY);

		RequestAccessInputBean accessRequestBean = new RequestAccessInputBean(userID, password.toCharArray());
		if (logger.isLoggable(Level.FINEST)){
			// The exit trace, written only at FINEST, records the bean's toString.
			logger.exiting(CLASSNAME, "createBean", accessRequestBean.toString());
		}
		return accessRequestBean;
	}

	public boolean isReadable(Class<?> type, Type genericType,
			Annotation[] annotations, MediaType mediaType) {

		return RequestAccessInputBean.class.isAssignableFrom(type);
	}
}
