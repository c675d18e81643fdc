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

	/** A file flag given last, without its value, asks for the file name like a missing -F. */
	@Test
	public void exporthtmlWithFileFlagLastAsksForTheFileName() throws Exception {
		StringWriter out = new StringWriter(), err = new StringWriter();
		int rc = new ViewInventoryCLI().exporthtml(Locale.US, new String[] { "-n", "540", "-F" }, null, out, err, null);
		assertEquals(0, rc);
		assertEquals("Please provide a file name using -F <filename>", out.toString());
	}
}
