package com.syrerio.uif.controls;

import java.awt.Dimension;
import java.awt.FontMetrics;

import javax.swing.JTextField;
import javax.swing.text.Document;

/**
* The purpose of this class is to fix the defect in the Java AWT package
* wherein the correct component <i>height</i> may not be returned.
* When using the layout managers, the
* components will become inoperable until their correct heights are
* reported to the LayoutManager.
*/
public class UFTextField extends JTextField
{
	/** build an empty UFTextField */
	public UFTextField()
	{
		super();
	}

	/**
	* Creates a new textfield initialized with the specified text.
	* @param text  the text to be displayed, or null
	*/
	public UFTextField(String text)
	{
		super(text);
	}

	/**
	* Creates a new empty textfield at the specified number of columns.
	* @param columns  the number of columns to use to calculate the preferred
	*                 width; if columns is set to zero, the preferred width
	*                 will be whatever naturally results from the component
	*                 implementation
	*/
	public UFTextField(int columns)
	{
		super(columns);
	}

	/**
	* Creates a new textfield initialized with the specified text
	* stored in the specified model at the specified number of columns.
	*
	* @param text     the text to be displayed, or null
	* @param columns  the number of columns to use to calculate the preferred
	*                   width; if columns is set to zero, the preferred width
	*                   will be whatever naturally results from the component
	*                   implementation
	*/
	public UFTextField(Document doc, String text, int columns)
	{
		super(doc, text, columns);
	}

	/**
	* Creates a new textfield initialized with the specified text
	* at the specified number of columns.
	*
	* @param text     the text to be displayed, or null
	* @param columns  the number of columns to use to calculate the preferred
	*                 width; if columns is set to zero,
	*                 the preferred width will be whatever naturally results from
	*                 the component implementation
	*/
	public UFTextField(String text, int columns)
	{
		super(text, columns);
	}

    /**
    * Overloaded method that fixes the defect.  Calls the super class, then
    * sets the height property correctly.
    */
	public Dimension getPreferredSize()
	{
		// The preferred width still follows the column count or text from the superclass. Only the
		// height is replaced, for example 15 + 2 + 8 = 25 pixels for a font with height 15 and
		// leading 2.
		Dimension size = super.getPreferredSize();
		// The font is read on each call, so a later setFont changes the reported height.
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
		// The maximum height is fixed to the same single-line value, so layouts that grow
		// components to their maximum do not stretch the field vertically.
		Dimension size = super.getMaximumSize();
		FontMetrics fm = getFontMetrics(getFont());
		size.height = fm.getHeight() + fm.getLeading() + 8;
		return size;
	}
}
