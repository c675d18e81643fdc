/*
 * Base class that lets both task writers read three values from the outgoing response header map.
 * Each helper takes the first value stored under its key and casts it to the expected Java type.
 * The values are read as objects already placed in the map, not parsed from header text. An absent
 * key yields null, which the helpers pass through unchanged. The class holds no state beyond
 * constants, so the helpers can be called in any order.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.task;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.core.MultivaluedMap;

/**
 * Parent class for task writers.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public abstract class TaskWriterHeaders {
	private static final String CLASSNAME = TaskWriterHeaders.class.getName();
	private static final Logger LOGGER = Logger
			.getLogger(TaskWriterHeaders.class.getPackage().getName());

	/**
	 * These keys are public so the code that fills the header map can use the same names. The
	 * property list key is written as a literal inside getProperties instead.
	 */
	public static final String BASE_URI_HEADER = "X-BaseURI";
	public static final String SOURCE_TOKENS_HEADER = "X-SOURCETOKENS";

	protected List<Long> getSourceTokens(
			MultivaluedMap<String, Object> httpHeaders) {
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, "getSourceTokens");
		}
		// The unchecked cast checks only that the value is a List. A value of another class throws
		// ClassCastException here, while a wrong element type fails only later, when an element is
		// read as a Long.
		@SuppressWarnings("unchecked")
		List<Long> sourceTokens = (List<Long>) httpHeaders
				.getFirst(SOURCE_TOKENS_HEADER);
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, "getSourceTokens", sourceTokens);
		}
		return sourceTokens;
	}

	protected String getBaseURI(MultivaluedMap<String, Object> httpHeaders) {
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, "getBaseURI");
		}
		// A non-String value under this key throws ClassCastException.
		String baseURI = (String) httpHeaders.getFirst(BASE_URI_HEADER);
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, "getBaseURI", baseURI);
		}
		return baseURI;
	}

	protected List<String> getProperties(
			MultivaluedMap<String, Object> httpHeaders) {
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, "getProperties");
		}
		// This key must match, character for character, whatever code stores the property list in
		// the header map.
		@SuppressWarnings("unchecked")
		List<String> propertyList = (List<String>) httpHeaders
				.getFirst("X-PropertyList");
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, "getProperties", propertyList);
		}
		return propertyList;
	}
}
