package com.syrerio.twg.guilibs;

import com.syrerio.twg.console.NLSUtilities;

import java.awt.Dimension;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.swing.JLabel;
import javax.swing.JTextArea;

/**
 * Derived from JTextArea class.<p>
 * Functional differences:<br>
 * <ul>
 * <li> Sets focusable to false;
 * <li> Allows setting max width
 * <li> Sets accessible name and description.
 */

public class TWGTextAreaLabel extends JTextArea 
{
    private static String COPYRIGHT =
        "\n\nLicensed Materials - Property of Example Corp.\n\n" +
        "(C) Copyright Example Corp. 1999, 2010 All Rights Reserved.\n\n" + 
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Example Corp.\n\n\n"; 
            
	/* maxwidth has a non-zero value if this is to be a mulitlined label. */
	private int maxwidth = 0;
	
	/**
	 * Constructor for a non-editable text area to act as a label.
	 *@param textStr Text String for the label
	 */
	 
	public TWGTextAreaLabel(String textStr) 
	{
		super();
		// pInit must follow super(), because the superclass constructor installs the look and feel
		// settings that pInit then overrides.
		pInit();
		setText(textStr);
	}
	
	/**
	 * Constructor for a non-editable text area to act as a label.
	 *@param rows As per &rsquo;super&rsquo;
	 *@param cols As per &rsquo;super&rsquo;
	 */
	 
	public TWGTextAreaLabel(int rows, int cols) 
	{
		super(rows, cols);
		pInit();
	}
	
	/**
	 * Constructor for a non-editable text area to act as a label.
	 *@param textStr Text String for the label
	 *@param rows As per &rsquo;super&rsquo;
	 *@param cols As per &rsquo;super&rsquo;
	 */
	 
	public TWGTextAreaLabel(String textStr, int rows, int cols) 
	{
		super(rows, cols);
		pInit();
		setText(textStr);
	}
	
	/**
	 * Constructor for a non-editable text area to act as a label.
	 */
	 
	public TWGTextAreaLabel() 
	{
		// The implicit super() runs first, so pInit again overrides what the look and feel
		// installed.
		pInit();
	}
	
    public void updateUI() 
    {
        // The look and feel installs its text-area font here, so the label font must be set again
        // after this call.
        super.updateUI();

		// Keep the label font after a look and feel change
		setFont(new JLabel().getFont());
    }

    private void pInit() 
	{

		// Use the label font of the installed look and feel
		setFont(new JLabel().getFont());

		// Read-only, word-wrapped and out of focus traversal, so the component acts as a label but
		// wraps long text.
		setEditable(false);
		setLineWrap(true);
		setWrapStyleWord(true);
		
		setFocusable(false);

		// Constructors without text set an empty name here. setText keeps the name in step with
		// the text afterwards.
		getAccessibleContext().setAccessibleName(getText());
    }

	/**
	 * Set the maximum width in pixels of this label. This may be used to force
     * text to be wrapped.
     * The default is to grow as wide as necessary.
	 */
	public void setMaxWidth(int w) 
	{
		// 0 means no limit, and any other value replaces the preferred width.
		maxwidth = w;
	}


    /**
     * Returns the preferred size of the text area, using the maximum width if one is set.
     */
	public Dimension getPreferredSize() 
    {
    	getFontMetrics(NLSUtilities.getPlainFont());
    	
        Dimension dim = super.getPreferredSize();

		// Only the width is forced. The height still comes from the superclass calculation.
		if (dim != null && maxwidth != 0) 
		{
			dim.width = maxwidth;
		}
        return dim;
    }

    /**
     * Set text for the text area label.
     */
    public void setText(String text) 
    {
        super.setText( text );
		// Keeps the accessible name equal to the visible text, so assistive technology reads the
		// label content.
		getAccessibleContext().setAccessibleName(text);
    }
	
	/**
	 * Getter for the <code>AccessibleContext</code> associated with this <code>TWGTextAreaLabel</code>.
	 */
	
	public AccessibleContext getAccessibleContext()
	{
		// Created on first request and reused after that.
		if ( accessibleContext == null )
		{
			accessibleContext = new AccessibleTextAreaLabel();
			
			// Only copy a non-empty description
	        if ( super.getAccessibleContext().getAccessibleDescription() != null
	                && !super.getAccessibleContext().getAccessibleDescription().equals( "" ) )
	        {
			accessibleContext.setAccessibleDescription(super.getAccessibleContext().getAccessibleDescription());
	        }
		}
		
		return accessibleContext;
	}
	
	/**
	 * Constructor for the class of serializable and internationalizable objects to be used as the
	 * <code>AccessibleContext</code> for this class.
	 */
		
		protected class AccessibleTextAreaLabel extends AccessibleJTextArea
		{
			protected AccessibleTextAreaLabel() 
        {
				super();
	}

			public AccessibleRole getAccessibleRole() 
            {
				// Reported as a label rather than as an editable text area.
				return TWGAccessibleRole.LABEL;
			}
		}
}
