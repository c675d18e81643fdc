// Stand-in for com.ibm.faces.converter.DateTimeConverterEx of the JSF widget library of the web
// console (no registry serves it): the JSF date converter, which also tells which of its
// settings were made.
package com.ibm.faces.converter;

import java.util.Locale;
import java.util.TimeZone;

import javax.faces.context.FacesContext;
import javax.faces.convert.DateTimeConverter;

/**
 * Each overridden setter also raises a flag recording that the setting was made. saveState stores
 * the six flags after the superclass state, and restoreState reads them back in that order.
 */
public class DateTimeConverterEx extends DateTimeConverter {

    private boolean dateStyleSet, localeSet, patternSet, timeStyleSet, timeZoneSet, typeSet;

    @Override
    public void setDateStyle(String dateStyle) { super.setDateStyle(dateStyle); dateStyleSet = true; }
    @Override
    public void setLocale(Locale locale) { super.setLocale(locale); localeSet = true; }
    @Override
    public void setPattern(String pattern) { super.setPattern(pattern); patternSet = true; }
    @Override
    public void setTimeStyle(String timeStyle) { super.setTimeStyle(timeStyle); timeStyleSet = true; }
    @Override
    public void setTimeZone(TimeZone timeZone) { super.setTimeZone(timeZone); timeZoneSet = true; }
    @Override
    public void setType(String type) { super.setType(type); typeSet = true; }

    public boolean isDateStyleSet() { return dateStyleSet; }
    public void setDateStyleSet(boolean set) { dateStyleSet = set; }
    public boolean isLocaleSet() { return localeSet; }
    public void setLocaleSet(boolean set) { localeSet = set; }
    public boolean isPatternSet() { return patternSet; }
    public void setPatternSet(boolean set) { patternSet = set; }
    public boolean isTimeStyleSet() { return timeStyleSet; }
    public void setTimeStyleSet(boolean set) { timeStyleSet = set; }
    public boolean isTimeZoneSet() { return timeZoneSet; }
    public void setTimeZoneSet(boolean set) { timeZoneSet = set; }
    public boolean isTypeSet() { return typeSet; }
    public void setTypeSet(boolean set) { typeSet = set; }

    @Override
    public Object saveState(FacesContext context) {
        return new Object[] { super.saveState(context), new boolean[] { dateStyleSet, localeSet, patternSet, timeStyleSet, timeZoneSet, typeSet } };
    }

    @Override
    public void restoreState(FacesContext context, Object state) {
        Object[] values = (Object[]) state;
        super.restoreState(context, values[0]);
        boolean[] set = (boolean[]) values[1];
        dateStyleSet = set[0]; localeSet = set[1]; patternSet = set[2]; timeStyleSet = set[3]; timeZoneSet = set[4]; typeSet = set[5];
    }
}
