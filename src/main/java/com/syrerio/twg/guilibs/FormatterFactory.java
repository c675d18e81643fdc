/*
 * Chooses a formatter by the class of the text field. DoubleField and FloatField get a double or
 * float formatter, and any other field gets a DefaultFormatter.
 */
package com.syrerio.twg.guilibs;

import javax.swing.JFormattedTextField;
import javax.swing.text.DefaultFormatter;

public class FormatterFactory extends JFormattedTextField.AbstractFormatterFactory 
{
    private IFormatContainer callback;
    private boolean callbackValid = false;
    
    public FormatterFactory(IFormatContainer callback) {
        super();
        this.callback = callback;
        callbackValid = callback != null;
    }
   
    public FormatterFactory() {
        super();
        callbackValid = false;
    }
    
    public JFormattedTextField.AbstractFormatter getFormatter(JFormattedTextField txtfld) {
        // With a non-null callback, the container's own formatter is returned, so bounds set on it
        // persist across calls. Without one, each call builds a fresh formatter with the full
        // default range.
        if (txtfld instanceof DoubleField)
            return (callbackValid) ? callback.getFormatter() : new DoubleFormatter();
        if (txtfld instanceof FloatField)
            return (callbackValid) ? callback.getFormatter() : new FloatFormatter();
        return new DefaultFormatter();
    }
}
