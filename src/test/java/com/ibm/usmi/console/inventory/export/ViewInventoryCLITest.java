package com.ibm.usmi.console.inventory.export;

import static org.junit.Assert.assertEquals;

import java.io.StringWriter;
import java.util.Locale;

import org.junit.Test;

public class ViewInventoryCLITest {

	/** exporthtml without -F writes nothing and asks for the file name. */
	@Test
	public void exporthtmlWithoutFileAsksForIt() throws Exception {
		StringWriter out = new StringWriter(), err = new StringWriter();
		int rc = new ViewInventoryCLI().exporthtml(Locale.US, new String[] { "-n", "540" }, null, out, err, null);
		assertEquals(0, rc);
		assertEquals("Please provide a file name using -F <filename>", out.toString());
	}
}
