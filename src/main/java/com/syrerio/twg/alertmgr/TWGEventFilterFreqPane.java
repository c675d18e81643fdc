/*
 * Builds the frequency tab of an event filter dialog, with an interval field plus a
 * seconds/minutes/hours combo and a count field, seeded from the dialog's TWGFrequencyFiltering
 * filter. createPane divides the stored duration down to the stored unit for display, and validate
 * multiplies the typed interval back up before writing count, duration and unit into the given
 * filter. Typing in either field or changing the combo marks the dialog modified. createPane also
 * registers the pane with the main console so panel colors follow window attribute changes, and
 * cleanup unregisters it and drops the widgets.
 */
package com.syrerio.twg.alertmgr;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.console.TWGMainGUI;
import com.syrerio.twg.guilibs.ImageLabel;
import com.syrerio.twg.guilibs.WindowAttributeEvent;
import com.syrerio.twg.guilibs.WindowAttributeListener;
import com.syrerio.twg.guilibs.WindowAttributes;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

public class TWGEventFilterFreqPane extends TWGEventFilterDialogPane implements WindowAttributeListener, ActionListener, KeyListener
{
	/**
	 * Unit codes equal the combo item indexes, because the seconds, minutes and hours items are
	 * added in that order, so the filter's unit is used directly as a selected index. Tests use
	 * >=, so HOURS passes both the minutes step and the hours step.
	 */
	private static final int SECONDS = 0;
	private static final int MINUTES = 1;
	private static final int HOURS = 2;

	
	//////////////////////////////////////////////////////////////////////////
	// Public Methods
	//////////////////////////////////////////////////////////////////////////
	
	public TWGEventFilterFreqPane(TWGEventFilterDialog dlg)
	{
		super(dlg);
		
		// Kept so that cleanup removes the listener from the same console that createPane
		// registered it with.
		main_console = TWGMainGUI.getMainConsole();
	}

	public boolean init()
	{
		return true;
	}
	
	
	public JComponent createPane(TWGEvent template)
	{
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		setBorder(new EmptyBorder(20, 40, 20, 40));

		TWGFrequencyFiltering filter = (TWGFrequencyFiltering)dlg.getFilter();

		// The time Frequency parameters.
		int duration = ((TWGFrequencyFiltering) dlg.getFilter()).getDuration();
		// Example: a stored duration of 7200 with unit HOURS becomes 7200/60 = 120, then 120/60 =
		// 2, and 2 is shown. Integer division drops any remainder, so a duration that is not a
		// whole multiple of the unit is shown rounded down.
		if(filter.getUnit() >= MINUTES)
			duration /= 60;
		if(filter.getUnit() >= HOURS)
			duration /= 60;


		textfieldpanel = new JPanel();
		timeFreq = new FreqTextField(String.valueOf(duration), 6);
		timeFreq.getAccessibleContext().setAccessibleName(TWGEventGUIServiceNode.getFromBundle("EventmgrIntervalTextFieldAccessibleName"));
		timeFreq.getAccessibleContext().setAccessibleDescription(TWGEventGUIServiceNode.getFromBundle("EventmgrIntervalTextFieldAccessibleDesc"));
		timeFreq.addKeyListener(this);
		textfieldpanel.add(timeFreq);

		intervalPanel = new JPanel();
		intervalTitledBorder = new TitledBorder(TWGEventGUIServiceNode.getFromBundle("EventmgrInterval"));
		intervalPanel.setBorder(new CompoundBorder(new EmptyBorder(20, 20, 20, 20), intervalTitledBorder));
		intervalPanel.getAccessibleContext().setAccessibleDescription(TWGEventGUIServiceNode.getFromBundle("EventmgrIntervalPanelAccessibleDesc"));
		intervalPanel.add(textfieldpanel);

		unitcombopanel = new JPanel();
		unitCombo = new FreqComboBox();
		unitCombo.getAccessibleContext().setAccessibleName(TWGEventGUIServiceNode.getFromBundle("EventmgrIntervalComboAccessibleName"));
		unitCombo.getAccessibleContext().setAccessibleDescription(TWGEventGUIServiceNode.getFromBundle("EventmgrIntervalComboAccessibleDesc"));
		unitCombo.addItem(TWGEventGUIServiceNode.getFromBundle("EventmgrSeconds"));
		unitCombo.addItem(TWGEventGUIServiceNode.getFromBundle("EventmgrMinutes"));
		unitCombo.addItem(TWGEventGUIServiceNode.getFromBundle("EventmgrHours"));
		// The selection is set before the listener is added, so showing the stored unit does not
		// mark the dialog modified.
		unitCombo.setSelectedIndex(filter.getUnit());
		unitCombo.addActionListener(this);
		unitcombopanel.add(unitCombo);
		intervalPanel.add(unitcombopanel);

		add(intervalPanel);

		// The count field.
		dupCountPanel = new JPanel();
		countTitledBorder = new TitledBorder(TWGEventGUIServiceNode.getFromBundle("EventmgrCount"));
		dupCountPanel.setBorder(new CompoundBorder(new EmptyBorder(20, 20, 20, 20), countTitledBorder));
		dupCountPanel.getAccessibleContext().setAccessibleDescription(TWGEventGUIServiceNode.getFromBundle("EventmgrCountPanelAccessibleDesc"));

		countFreq = new FreqTextField(String.valueOf(filter.getCount()), 6);
		countFreq.getAccessibleContext().setAccessibleName(TWGEventGUIServiceNode.getFromBundle("EventmgrCount"));
		countFreq.getAccessibleContext().setAccessibleDescription(TWGEventGUIServiceNode.getFromBundle("EventmgrCountTextFieldAccessibleDesc"));
		countFreq.addKeyListener(this);
		
		dupCountPanel.add(countFreq);
		
		add(dupCountPanel);

		// Applies the current colors once now; the listener registered next handles later changes.
		updateWithNewAttributes(main_console.getWindowAttributes());

		main_console.addWindowAttributeChangeListener(this);

		return this;
	}


	public void windowAttributesChanged(WindowAttributeEvent event)
	{
		updateWithNewAttributes(event.getWindowAttributes());
	}
	
	
	public void updateWithNewAttributes(WindowAttributes wa) 
	{
		JComponent jcomponents[] = { };
		ImageLabel imagelabels[] = { };

		// Only these four panels are recolored; the empty arrays pass no plain components or image
		// labels.
		JComponent panels[] = {intervalPanel, dupCountPanel, textfieldpanel, unitcombopanel};
		
		wa.applyColors(jcomponents, imagelabels, panels);
		
		// Re-lays out and repaints so the new colors show at once.
		invalidate();
		validate();
		repaint();
	}


	public String getTabLabel()
	{
		return TWGEventGUIServiceNode.getFromBundle("EventmgrFrequency");
	}


	public String validate(TWGSimpleEventFilter filter)
	{
		String parmsmsg = "";
		int filterType = dlg.getFilterType();

		// For any other filter type nothing is checked or written, and the empty string is
		// returned.
		if (filterType == TWGEventFilterDialog.THRESHOLD_FILTER || filterType == TWGEventFilterDialog.DUPLICATION_FILTER )
		{
			try 
			{
				int count  = new Integer(countFreq.getText().trim()).intValue();   
				// Threshold filters accept counts from 1 to 100, and duplication filters accept 0
				// to 100. Out-of-range or non-numeric text appends the count label and leaves the
				// filter's count as it was.
				int min = 1, max = 100;

				if (filterType == TWGEventFilterDialog.DUPLICATION_FILTER)
				{
						min = 0;
						max = 100;
				}

				if (count < min || count > max)
				{
					parmsmsg += "\n" + TWGEventGUIServiceNode.getFromBundle("EventmgrCount");
				}
				else
				{	
					((TWGFrequencyFiltering)filter).setCount(count);
				}
			}
			catch (NumberFormatException e) 
			{                                                      
				parmsmsg += "\n" + TWGEventGUIServiceNode.getFromBundle("EventmgrCount");
			}

			try 
			{
				// The interval typed in the chosen unit is scaled by the same steps used in
				// createPane. For example, 2 with HOURS gives 2*60 = 120, then 120*60 = 7200. Zero
				// is accepted, but a negative value is rejected with the interval label.
				Integer duration = new Integer(timeFreq.getText().trim());   
				if(unitCombo.getSelectedIndex() >= MINUTES)
					duration = new Integer(duration.intValue()*60);
				if(unitCombo.getSelectedIndex() >= HOURS)
					duration = new Integer(duration.intValue()*60);


				if (duration.intValue() < 0)
				{
					parmsmsg += "\n" + TWGEventGUIServiceNode.getFromBundle("EventmgrInterval");
				}
				else
				{     
					((TWGFrequencyFiltering)filter).setDuration(duration);
					((TWGFrequencyFiltering)filter).setUnit(unitCombo.getSelectedIndex());
				}
			}
			catch (NumberFormatException e) 
			{      
				parmsmsg += "\n" + TWGEventGUIServiceNode.getFromBundle("EventmgrInterval");
			}
		}
		
		// Each rejected field adds a newline plus its label, so an empty result means both fields
		// were accepted.
		return parmsmsg;
	}


	public void actionPerformed(ActionEvent e)
	{
		// Fired by any selection change in the unit combo.
		dlg.setModified();
	}

	/**
	 * Every typed key in either text field counts as a modification; the pressed and released
	 * events below do nothing.
	 */
	public void keyTyped(KeyEvent e)
	{
		dlg.setModified();
	}

	public void keyPressed(KeyEvent e) 
	{
	}

	public void keyReleased(KeyEvent e) 
	{
	}

	
	/**
	 * The listener is removed first. Each widget is null-checked, so cleanup also runs when
	 * createPane built nothing.
	 */
	public void cleanup()
	{
		main_console.removeWindowAttributeChangeListener(this);

		if (unitCombo != null)
		{
			unitCombo.removeActionListener(this);
			unitCombo = null;
		}
		
		if (countFreq != null)
		{
			countFreq.removeKeyListener(this);
			countFreq = null;
		}

		if (timeFreq != null)
		{
			timeFreq.removeKeyListener(this);
			timeFreq = null;
		}
		
		if (intervalPanel != null)
		{
			intervalPanel.removeAll();
			intervalPanel = null;
		}
		
		if (dupCountPanel != null)
		{
			dupCountPanel.removeAll();
			dupCountPanel = null;
		}

		if (textfieldpanel != null)
		{
			textfieldpanel.removeAll();
			textfieldpanel = null;
		}

		if (unitcombopanel != null)
		{
			unitcombopanel.removeAll();
			unitcombopanel = null;
		}

		intervalTitledBorder = null;
		countTitledBorder = null;
		unitCombo = null;
		countFreq = null;
		timeFreq = null;
		
	}

	
	//////////////////////////////////////////////////////////////////////////
	//  Combo Box Class
	//////////////////////////////////////////////////////////////////////////
	
	private class FreqComboBox extends JComboBox
	{
		public FreqComboBox()
		{
			super();
		}

		/**
		 * Keeps Swing's preferred width but fixes the height to the plain font's line height plus
		 * 6 pixels. For example, a 16-pixel font gives a height of 22.
		 */
		public Dimension getPreferredSize()
		{
			FontMetrics fm = getFontMetrics(NLSUtilities.getPlainFont());
			Dimension dim = super.getPreferredSize();
			if (dim != null)
				dim.height = fm.getHeight() + 6;
			return dim;
		}
	} // End of private class FreqComboBox.


	//////////////////////////////////////////////////////////////////////////
	//  Text Field Class (common text fields on this form)
	//////////////////////////////////////////////////////////////////////////
	
	private class FreqTextField extends JTextField
	{
		public FreqTextField(String text, int columns)
		{
			super(text, columns);
		}

		/**
		 * Uses the same height rule as the combo box, so the fields and the combo line up.
		 */
		public Dimension getPreferredSize()
		{
			FontMetrics fm = getFontMetrics(NLSUtilities.getPlainFont());
			Dimension dim = super.getPreferredSize();
			if (dim != null)
				dim.height = fm.getHeight() + 6;
			return dim;
		}
	} // End of private class FreqTextField.


	//////////////////////////////////////////////////////////////////////////
	// Private Attributes
	//////////////////////////////////////////////////////////////////////////

	// The main console.
	private TWGMainGUI main_console = null;

	/**
	 * The panels, borders and widgets are created in createPane and set back to null by cleanup.
	 */
	private JPanel textfieldpanel = null;
	private JPanel unitcombopanel = null;
	private JPanel intervalPanel = null;
	private TitledBorder intervalTitledBorder = null;
	private JPanel dupCountPanel = null;
	private TitledBorder countTitledBorder = null;
	private FreqComboBox unitCombo = null;
	/**
	 * countFreq holds the count, and timeFreq holds the interval in the unit chosen in unitCombo.
	 */
	private FreqTextField countFreq = null, timeFreq = null;

}
