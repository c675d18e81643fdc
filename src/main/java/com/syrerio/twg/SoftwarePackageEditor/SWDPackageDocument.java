package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.guilibs.MaxLengthDocument;

import java.awt.Toolkit;

import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;

/**
 * The content model of a package name field: at most a given number of characters, without the
 * characters that no package name may hold ('#' and '%'), which are dropped with a beep.
 */
public class SWDPackageDocument extends MaxLengthDocument
{
   private static final long serialVersionUID = 1L;

   public SWDPackageDocument(JTextComponent component, int maxNumChars)
   {
      super(component, maxNumChars);
   }

   protected String validateString(int offset, String str) throws BadLocationException
   {
      if (str != null && (str.indexOf('#') >= 0 || str.indexOf('%') >= 0))
      {
         Toolkit.getDefaultToolkit().beep();
         str = str.replace("#", "").replace("%", "");
      }
      return super.validateString(offset, str);
   }
}
