/*
 * Checks a date validator bounded to the year 2020 in the short date format. A date inside the
 * bounds passes. A later date is refused with a message that starts ATKCOR016E and names both the
 * value and the label, and text that is no date is refused with ATKCOR019E.
 */
package com.ibm.usmi.console.widgets.validators;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.faces.component.UIInput;
import javax.faces.validator.ValidatorException;

import org.junit.Test;

public class DateValidatorTest
{
	/**
	 * Returns the refusal's summary and fails the test if the value passes.
	 */
	private static String refused(DateValidator validator, String value)
	{
		try
		{
			validator.validate(null, new UIInput(), value);
		}
		catch (ValidatorException e)
		{
			return e.getFacesMessage().getSummary();
		}
		fail(value + " passed");
		return null;
	}

	@Test
	public void aDateOutsideItsBoundsOrMisformattedIsRefused()
	{
		DateValidator validator = new DateValidator(new GregorianCalendar(2020, Calendar.JANUARY, 1).getTime(),
				new GregorianCalendar(2020, Calendar.DECEMBER, 31).getTime(), DateFormat.SHORT, "Expires");
		// The inputs are formatted in the same short style and default locale that the validator
		// is given, so it can parse them.
		DateFormat format = DateFormat.getDateInstance(DateFormat.SHORT);
		validator.validate(null, new UIInput(), format.format(new GregorianCalendar(2020, Calendar.JUNE, 1).getTime()));

		String late = format.format(new GregorianCalendar(2021, Calendar.MARCH, 1).getTime());
		String msg = refused(validator, late);
		assertTrue(msg, msg.startsWith("ATKCOR016E") && msg.contains(late) && msg.contains("Expires"));
		msg = refused(validator, "not a date");
		assertTrue(msg, msg.startsWith("ATKCOR019E"));
	}
}
