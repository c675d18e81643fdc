/*
 * Writes the event filter schema into a fresh temporary directory with FilterSchema and compiles
 * it with the JDK's schema factory. Filter XML is built from one template that changes only in the
 * severity. A severity the schema lists must validate, and one it does not list must fail with
 * SAXException.
 */
package com.ibm.usmi.kernel.events.xml.automation.filters;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.logging.Logger;

import javax.xml.XMLConstants;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Validator;

import org.junit.Test;
import org.xml.sax.SAXException;

public class FilterSchemaTest {
	/**
	 * %s takes the severity, and the namespace must match the schema's target namespace or the
	 * schema's rules would not apply to these elements.
	 */
	private static final String FILTERS = "<EventFilters xmlns=\"http://www.ibm.com/director/automation/event/filter/6.3\">"
			+ "<EventFilter><Name>Critical events</Name><FilterType>Simple</FilterType>"
			+ "<EventSeverities><Severity>%s</Severity></EventSeverities></EventFilter></EventFilters>";

	@Test
	public void writtenSchemaValidatesFilterXml() throws Exception {
		File dir = Files.createTempDirectory("fltr").toFile();
		// The directory is new, so the file cannot already exist and the call must report true.
		// The path is passed with a trailing separator.
		assertTrue(FilterSchema.createSchemafileOnlyNotExist(dir.getPath() + File.separator, Logger.getAnonymousLogger()));
		File xsd = new File(dir, FilterSchema.FLTR_SCHEMA_FILE_NAME);
		Validator v = javax.xml.validation.SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI)
				.newSchema(xsd).newValidator();
		v.validate(new StreamSource(new StringReader(String.format(FILTERS, "Critical"))));
		try {
			// "Dreadful" is not among the allowed severities.
			v.validate(new StreamSource(new StringReader(String.format(FILTERS, "Dreadful"))));
			// This is reached only if the invalid document passed validation.
			fail("a severity outside the schema validated");
		} catch (SAXException expected) {
		}
	}
}
