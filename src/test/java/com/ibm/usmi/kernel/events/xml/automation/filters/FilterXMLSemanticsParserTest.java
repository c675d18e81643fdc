/*
 * Parses a small filter document with one extended detail through FilterXMLSemanticsParser and
 * checks the value and operator it returns. The parse helper wraps one detail element in a Simple
 * filter named f1 with keyword k1, builds a DOM, and passes the first EventFilter element to
 * getFilterData.
 */
package com.ibm.usmi.kernel.events.xml.automation.filters;

import static org.junit.Assert.assertEquals;

import com.ibm.usmi.kernel.events.xml.automation.util.XMLMessageHelper;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class FilterXMLSemanticsParserTest {

	static FilterDataBean parse(String detail) throws Exception {
		// The detail goes right after Keyword inside ExtendedDetail, so the tests' get(0) finds
		// the only extended attribute.
		String xml = "<EventFilters><EventFilter><Name>f1</Name><FilterType>Simple</FilterType>"
				+ "<ExtendedDetail><Keyword>k1</Keyword>" + detail + "</ExtendedDetail>"
				+ "</EventFilter></EventFilters>";
		Document dom = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
		Logger log = Logger.getAnonymousLogger();
		// The message helper uses the AutomationXML bundle in English and shares the parser's
		// logger.
		FilterXMLSemanticsParser p = new FilterXMLSemanticsParser(dom, log, Locale.ENGLISH,
				new XMLMessageHelper("com.ibm.usmi.kernel.events.xml.automation.nl.AutomationXML", Locale.ENGLISH, log));
		// The cast is safe to make because the document holds exactly one EventFilter.
		return p.getFilterData((Element) dom.getElementsByTagName("EventFilter").item(0));
	}

	@Test
	public void aDateDetailKeepsItsMonth() throws Exception {
		FilterDataBean f = parse("<DetailsDate><Operator>equal to</Operator>"
				+ "<Value>2011-03-04T15:20:00</Value></DetailsDate>");
		// The expected Date is parsed with MM as the month and in the default time zone. Date
		// equality compares the exact moment, so any shift in year, month, day or time fails.
		assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2011-03-04 15:20:00"),
				f.getExtendedAttributes().get(0).getValue(0));
	}

	@Test
	public void aCaseSensitiveEqualOperatorIsNotReadAsNotEqual() throws Exception {
		// The operator text begins with "equal to", so the parser has to match the whole
		// case-sensitive form.
		FilterDataBean f = parse("<DetailsString><Operator>equal to (case sensitive)</Operator>"
				+ "<Value>abc</Value></DetailsString>");
		// FilterXMLCreator writes code 33554433 as "equal to (case sensitive)"
		assertEquals(33554433, f.getExtendedAttributes().get(0).getOperator(0));
	}
}
