package com.ibm.usmi.console.widgets.validators;

import com.ibm.usmi.utils.LocalizedMessage;
import com.ibm.usmi.utils.MessageException;

import java.text.DateFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;
import javax.faces.validator.ValidatorException;

/**
 * What the date, time and date time validators share: the text of a value read in the user's
 * locale (in the style of m_dateFormatType, a java.text.DateFormat style, or any style where it
 * is -1), and the check of a value against the earliest and latest bound (given as text or as
 * dates). m_validationType tells what a value is: 0 a time, 1 a date, 2 a date and time.
 */
public abstract class DateTimeCommonValidator
    extends
        UsmiValidator
{
    protected String m_earliestString = null;
    protected String m_latestString = null;
    protected Date m_earliestDate = null;
    protected Date m_latestDate = null;
    protected int m_dateFormatType = -1;
    protected int m_validationType = 2;

    private static final int[] STYLES = {DateFormat.SHORT, DateFormat.MEDIUM, DateFormat.LONG, DateFormat.FULL};

    private static final String[] BAD_FORMAT_KEYS = {"BAD_TIME", "BAD_DATE", "BAD_DATE_TIME"};

    private DateFormat getFormat(int style)
    {
        switch (m_validationType)
        {
            case 0:
                return DateFormat.getTimeInstance(style, m_locale);
            case 1:
                return DateFormat.getDateInstance(style, m_locale);
            default:
                return DateFormat.getDateTimeInstance(style, style, m_locale);
        }
    }

    /** The text read in the format's style, else in each style; a text that none reads fails. */
    private Date parse(String text) throws MessageException
    {
        String trimmed = text.trim();
        for (int style : STYLES)
        {
            if (m_dateFormatType >= 0 && m_dateFormatType != style)
                continue;
            DateFormat format = getFormat(style);
            format.setLenient(false);
            ParsePosition position = new ParsePosition(0);
            Date date = format.parse(trimmed, position);
            if (date != null && position.getIndex() == trimmed.length())
                return date;
        }
        Object[] args = new Object[6];
        args[0] = m_fieldName;
        args[1] = text;
        for (int i = 0; i < STYLES.length; i++)
        {
            DateFormat format = getFormat(STYLES[i]);
            args[2 + i] = format instanceof SimpleDateFormat ? ((SimpleDateFormat) format).toPattern() : "";
        }
        LocalizedMessage msg = new LocalizedMessage(getFormattedString(BAD_FORMAT_KEYS[Math.min(m_validationType, 2)], args));
        msg.m_isDisplayable = true;
        throw new MessageException(msg);
    }

    public Date parseDate(String text) throws MessageException
    {
        return parse(text);
    }

    /** As parseDate, failing as the validator fails. */
    public Date parseTime(String text) throws ValidatorException
    {
        try
        {
            return parse(text);
        }
        catch (MessageException e)
        {
            throw failure(e.getMessage());
        }
    }

    public Date parseDateTime(String text) throws ValidatorException
    {
        return parseTime(text);
    }

    private static ValidatorException failure(String msg)
    {
        return new ValidatorException(new FacesMessage(FacesMessage.SEVERITY_ERROR, msg, msg));
    }

    private Date bound(String text, Date date)
    {
        if (date != null || text == null || text.trim().length() == 0)
            return date;
        try
        {
            return parse(text);
        }
        catch (MessageException e)
        {
            return null;
        }
    }

    /**
     * Checks the value (a Date, or a text read as parse reads it; an empty text passes) against
     * the bounds: DATE_OUT_OF_RANGE_EARLY, _LATE or _BOTH (with the field, the value and the
     * bounds in the value's format).
     */
    protected void commonValidateRange(Object value) throws ValidatorException
    {
        if (value == null)
            return;
        Date date;
        String text;
        if (value instanceof Date)
        {
            date = (Date) value;
            text = getFormat(DateFormat.SHORT).format(date);
        }
        else
        {
            text = value.toString();
            if (text.trim().length() == 0)
                return;
            try
            {
                date = parse(text);
            }
            catch (MessageException e)
            {
                throw failure(e.getMessage());
            }
        }
        Date earliest = bound(m_earliestString, m_earliestDate);
        Date latest = bound(m_latestString, m_latestDate);
        boolean early = earliest != null && date.before(earliest);
        boolean late = latest != null && date.after(latest);
        if (!early && !late)
            return;
        DateFormat format = getFormat(m_dateFormatType >= 0 ? m_dateFormatType : DateFormat.SHORT);
        String msg;
        if (earliest != null && latest != null)
            msg = getFormattedString("DATE_OUT_OF_RANGE_BOTH",
                            new Object[] {m_fieldName, text, format.format(earliest), format.format(latest)});
        else if (early)
            msg = getFormattedString("DATE_OUT_OF_RANGE_EARLY", new Object[] {m_fieldName, text, format.format(earliest)});
        else
            msg = getFormattedString("DATE_OUT_OF_RANGE_LATE", new Object[] {m_fieldName, text, format.format(latest)});
        throw failure(msg);
    }

    @Override
    public void restoreState(FacesContext context, Object state)
    {
        Object[] values = (Object[]) state;
        int i = 0;
        super.restoreState(context, values[i++]);
        m_earliestString = (String) values[i++];
        m_latestString = (String) values[i++];
        m_earliestDate = (Date) values[i++];
        m_latestDate = (Date) values[i++];
        m_dateFormatType = (Integer) values[i++];
        m_validationType = (Integer) values[i++];
    }

    @Override
    public Object saveState(FacesContext context)
    {
        ArrayList<Object> list = new ArrayList<Object>();
        list.add(super.saveState(context));
        list.add(m_earliestString);
        list.add(m_latestString);
        list.add(m_earliestDate);
        list.add(m_latestDate);
        list.add(Integer.valueOf(m_dateFormatType));
        list.add(Integer.valueOf(m_validationType));
        return list.toArray();
    }
}
