package com.ibm.usmi.kernel.events.xml.automation.filters;

import com.ibm.usmi.kernel.events.xml.automation.plans.PlanSchema;
import com.ibm.usmi.kernel.events.xml.automation.util.AutomationXMLConstants;
import com.ibm.usmi.kernel.events.xml.automation.util.SchemaUtil;

import java.util.Collections;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The Event Filter schema: the filter types and the EventFilters element, as the Event Plan
 * schema defines them, in the filter namespace.
 */
public class FilterSchema {

	public static String mClassName = FilterSchema.class.getName();

	/** file name, as the filter XML's schema location names it */
	public static String FLTR_SCHEMA_FILE_NAME = "EventFilter6.3.xsd";

	private static final String START = "<!-- Filter related types and elements start-->";
	private static final String END = "<!-- Filter related types and elements end-->";

	/** The schema text: the filter section of the plan schema under a filter schema header. */
	static String getSchema() {
		String plan = PlanSchema.PLAN63_XSD_1 + PlanSchema.PLAN63_XSD_2 + PlanSchema.PLAN63_XSD_3
				+ PlanSchema.PLAN63_XSD_4 + PlanSchema.PLAN63_XSD_5 + PlanSchema.PLAN63_XSD_6
				+ PlanSchema.PLAN63_XSD_7 + PlanSchema.PLAN63_XSD_8;
		String ns = AutomationXMLConstants.FILTER_NAMESPACE;
		return "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n"
				+ "<xs:schema attributeFormDefault=\"unqualified\" elementFormDefault=\"qualified\" xmlns:xs=\"http://www.w3.org/2001/XMLSchema\"\n"
				+ "targetNamespace=\"" + ns + "\"\n"
				+ "xmlns=\"" + ns + "\">\n"
				+ "<xs:annotation>\n  <xs:documentation>\n    This the Event Filter schema\n  </xs:documentation>\n</xs:annotation>\n\n"
				+ plan.substring(plan.indexOf(START), plan.indexOf(END) + END.length())
				+ "\n\n</xs:schema>\n";
	}

	public static boolean createSchemafileOnlyNotExist(String destXmlFileDir, Logger logger) {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(mClassName, "createSchemafileOnlyNotExist", destXmlFileDir);
		}
		boolean success = SchemaUtil.createfileOnlyNotExist(destXmlFileDir + FLTR_SCHEMA_FILE_NAME,
				Collections.singletonList(getSchema()), logger);
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(mClassName, "createSchemafileOnlyNotExist", success);
		}
		return success;
	}
}
