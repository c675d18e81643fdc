/*
 * Parses field text into a Float through a DecimalFormat-backed NumberFormatter. Values outside an
 * inclusive minimum/maximum are rejected with a ParseException, so a committing
 * JFormattedTextField keeps its previous value.
 */
package com.syrerio.twg.guilibs;

import java.text.DecimalFormat;
import java.text.ParseException;

import javax.swing.JFormattedTextField;
import javax.swing.text.NumberFormatter;

public class FloatFormatter extends JFormattedTextField.AbstractFormatter 
{
    private float _maximum;
    private float _minimum;
    private NumberFormatter _formatter;
    
    public FloatFormatter() 
    {
        super();
        
        // -Float.MAX_VALUE is the most negative finite float. Float.MIN_VALUE is the smallest
        // positive one, so it would wrongly exclude all negatives.
        setMinimum(-Float.MAX_VALUE);
        setMaximum(Float.MAX_VALUE);
        _formatter = new NumberFormatter(new DecimalFormat());
        _formatter.setValueClass(Float.class);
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
            Float d = (Float)_formatter.stringToValue(text);
            if ((d < getMinimum()) || (d > getMaximum()))
                throw new NumberFormatException();
            return d;
        } catch (NumberFormatException nfe) {
            // The null case and the range failure both surface as one ParseException at offset 0,
            // with the NumberFormatException kept as its cause. Parse failures raised by the
            // NumberFormatter itself propagate unchanged.
            ParseException px = new ParseException("Not a valid float", 0);
            px.initCause(nfe);
            throw px;
        }
    }
    
    public void setMinimum(float min) {
        _minimum = min;
    }
    
    public void setMaximum(float max) {
        _maximum = max;
    }
    
    public float getMinimum() {
        return _minimum;
    }
    
    public float getMaximum() {
        return _maximum;
    }
}
