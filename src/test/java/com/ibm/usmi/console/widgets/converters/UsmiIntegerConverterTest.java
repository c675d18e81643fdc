/*
 * Checks that the integer converter accepts Integer.MAX_VALUE and rejects a larger whole number
 * with a faces message, rather than returning a wrapped int. It builds a faces context from a
 * helper in another test with an empty session map, sets an English view root, converts, and
 * releases the context and factories in finally.
 */
package com.ibm.usmi.console.widgets.converters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.usmi.console.portlet.ErrorMessageHelperTest;
import com.sun.faces.context.FacesContextImpl;

import java.util.HashMap;
import java.util.Locale;

import javax.faces.FactoryFinder;
import javax.faces.component.UIInput;
import javax.faces.component.UIViewRoot;
import javax.faces.convert.ConverterException;

import org.junit.Test;

public class UsmiIntegerConverterTest
{
	/** A whole number beyond the int range is refused, not kept as the number it wraps to. */
	@Test
	public void aWholeNumberBeyondTheIntRangeIsRefused()
	{
		FacesContextImpl context = ErrorMessageHelperTest.facesContext(
				ErrorMessageHelperTest.requestOf(ErrorMessageHelperTest.sessionOf(new HashMap<String, Object>())));
		try
		{
			UIViewRoot root = new UIViewRoot();
			root.setLocale(Locale.ENGLISH);
			context.setViewRoot(root);
			UsmiIntegerConverter converter = new UsmiIntegerConverter("Days", Locale.ENGLISH);
			// 2147483647 is Integer.MAX_VALUE, the largest value that must still convert.
			assertEquals(Integer.valueOf(Integer.MAX_VALUE), converter.getAsObject(context, new UIInput(), "2147483647"));
			try
			{
				// 3000000000 taken as an int would wrap to 3000000000 - 4294967296 = -1294967296;
				// reaching fail means some value came back, and the message shows it.
				fail("3000000000 became " + converter.getAsObject(context, new UIInput(), "3000000000"));
			}
			catch (ConverterException e)
			{
				String msg = e.getFacesMessage().getSummary();
				// The summary must begin with the message id ATKCOR002E and name the field label
				// "Days" given to the constructor.
				assertTrue(msg, msg.startsWith("ATKCOR002E") && msg.contains("Days"));
			}
		}
		finally
		{
			context.release();
			FactoryFinder.releaseFactories();
		}
	}
}
