package com.syrerio.twg.guilibs;

import javax.swing.JFormattedTextField;

/**
 * A number field that holds its own formatter (with its bounds), which the
 * {@link FormatterFactory} hands to the field instead of a new one.
 **/
public interface IFormatContainer
{
   public JFormattedTextField.AbstractFormatter getFormatter();
}
