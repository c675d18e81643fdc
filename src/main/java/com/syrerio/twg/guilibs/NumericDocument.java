package com.syrerio.twg.guilibs;

import java.awt.Toolkit;
import java.text.DecimalFormatSymbols;

import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;

/**
 * The content model of a NumericTextField: at most a given number of characters, all digits,
 * and, where allowed, one decimal separator of the default locale. Text with any other
 * character is not inserted (the field beeps).
 */
public class NumericDocument extends MaxLengthDocument
{
  private boolean _allowsDecimalSeparator = false;

  public NumericDocument(JTextComponent component, int maxLength)
  {
    super(component, maxLength);
  }

  public void setAllowsDecimalSeparator(boolean allow)
  {
    _allowsDecimalSeparator = allow;
  }

  protected String validateString(int offset, String str) throws BadLocationException
  {
    str = super.validateString(offset, str);
    if (str == null)
      return null;
    char separator = DecimalFormatSymbols.getInstance().getDecimalSeparator();
    boolean hasSeparator = getText(0, getLength()).indexOf(separator) >= 0;
    for (int i = 0; i < str.length(); i++)
    {
      char c = str.charAt(i);
      if (c == separator && _allowsDecimalSeparator && !hasSeparator)
        hasSeparator = true;
      else if (!Character.isDigit(c))
      {
        Toolkit.getDefaultToolkit().beep();
        return null;
      }
    }
    return str;
  }
}
