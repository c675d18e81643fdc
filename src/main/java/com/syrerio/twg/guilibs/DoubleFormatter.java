/*
 * Converts between a JFormattedTextField's text and a Double, and rejects values outside a
 * settable minimum and maximum. A DecimalFormat-backed NumberFormatter does the text conversion.
 * stringToValue adds the range check and reports every rejection as a ParseException, which
 * JFormattedTextField.commitEdit passes on to its caller.
 */
package com.syrerio.twg.guilibs;

import java.text.DecimalFormat;
import java.text.ParseException;

import javax.swing.JFormattedTextField;
import javax.swing.text.NumberFormatter;

public class DoubleFormatter extends JFormattedTextField.AbstractFormatter 
{
    private double _maximum;
    private double _minimum;
    private NumberFormatter _formatter;
    
    public DoubleFormatter() 
    {
        super();
        
        // The default range is the full finite double span, so until a caller narrows it only
        // parsing rejects text, not the bounds.
        setMinimum(-Double.MAX_VALUE);
        setMaximum(Double.MAX_VALUE);
        _formatter = new NumberFormatter(new DecimalFormat());
        _formatter.setValueClass(Double.class);
    }
    
    public String valueToString(Object value) 
        throws ParseException 
    {
        if (value == null) 
            return new String("");
        return _formatter.valueToString(value);
    }
    
    public Object stringToValue(String text) 
        throws ParseException 
    {
        try {
            if (text == null)
                throw new NumberFormatException();
            System.out.println("string to value, text = " + text);
            Double d = (Double)_formatter.stringToValue(text);
            // Both bounds are inclusive. With min 0 and max 10, "10" is accepted and "-1" is
            // rejected.
            if ((d < getMinimum()) || (d > getMaximum()))
                throw new NumberFormatException();
            return d;
        } catch (NumberFormatException nfe) {
            ParseException px = new ParseException("Not a valid double", 0);
            px.initCause(nfe);
            throw px;
        }
    }
    
    public void setMinimum(double min) {
        _minimum = min;
    }
    
    public void setMaximum(double max) {
        _maximum = max;
    }
    
    public double getMinimum() {
        return _minimum;
    }
    
    public double getMaximum() {
        return _maximum;
    }
}
