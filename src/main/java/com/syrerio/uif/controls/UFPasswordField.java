package com.syrerio.uif.controls;

import java.awt.Dimension;
import java.awt.FontMetrics;

import javax.swing.JPasswordField;
import javax.swing.text.Document;

/**
* The purpose of this class is to fix the defect in the Java AWT package
* wherein the correct component <i>height</i> may not be calculated
* for dynamic resize purposes.  When using the layout managers, the
* components will become inoperable until their correct heights are
* reported to the LayoutManager.
* 
* This class lets you create a text field that displays either the input
* characters or a different character that is set using the 
* {@link com.syrerio.uif.controls.UFPasswordField#setEchoChar setEchoChar} method.
*/
public class UFPasswordField extends JPasswordField
{
	public UFPasswordField()
	{
		super();
	}

	public UFPasswordField(String text)
	{
		super(text);
	}

	public UFPasswordField(int columns)
	{
		super(columns);
	}

	public UFPasswordField(Document doc, String text, int columns)
	{
		super(doc, text, columns);
	}

	public UFPasswordField(String text, int columns)
	{
		super(text, columns);
	}

    /**
    * Overloaded method that fixes the defect.  Calls the super class, then
    * sets the height property correctly.
    */
	public Dimension getPreferredSize()
	{
		// The width comes from the superclass, and the height comes from the current font. For
		// example, a font height of 15 plus leading of 2 plus 8 gives 25 pixels.
		Dimension size = super.getPreferredSize();
		FontMetrics fm = getFontMetrics(getFont());
		size.height = fm.getHeight() + fm.getLeading() + 8;
		return size;
	}

	/**
	* Overloaded method that fixes the defect.  Calls the super class, then
	* sets the height property correctly.
	*/
	public Dimension getMaximumSize()
	{
		// The same height is used for the maximum, so layouts that stretch to the maximum size do
		// not make the field taller than one line.
		Dimension size = super.getMaximumSize();
		FontMetrics fm = getFontMetrics(getFont());
		size.height = fm.getHeight() + fm.getLeading() + 8;
		return size;
	}
}
