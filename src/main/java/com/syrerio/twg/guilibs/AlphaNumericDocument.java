package com.syrerio.twg.guilibs;

import java.awt.Toolkit;

import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;

/**
 * The content model of an AlphaNumericTextField: at most a given number of characters, all
 * letters or digits, and spaces where allowed. Text with any other character is not inserted
 * (the field beeps).
 */
public class AlphaNumericDocument extends MaxLengthDocument
{
  private boolean _allowsSpaces = false;

  public AlphaNumericDocument(JTextComponent component, int maxLength)
  {
    super(component, maxLength);
  }

  public void setAllowsSpaces(boolean allowsSpaces)
  {
    _allowsSpaces = allowsSpaces;
  }

  protected String validateString(int offset, String str) throws BadLocationException
  {
    str = super.validateString(offset, str);
    if (str == null)
      return null;
    for (int i = 0; i < str.length(); i++)
    {
      char c = str.charAt(i);
      if (!Character.isLetterOrDigit(c) && !(c == ' ' && _allowsSpaces))
      {
        Toolkit.getDefaultToolkit().beep();
        return null;
      }
    }
    return str;
  }
}
