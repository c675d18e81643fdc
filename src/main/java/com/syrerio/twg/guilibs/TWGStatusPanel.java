package com.syrerio.twg.guilibs;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.uif.controls.UFStatusPanel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.util.ResourceBundle;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

/**
 * Derived from UFStatusPanel class.<p>
 * Functional differences:<br>
 * <ul>
 * <li> Sets accessible name and description.
 */


public class TWGStatusPanel extends UFStatusPanel 
{
	/**
	 * Replaces any earlier imitator. It is applied through updateUI, so colors and font follow it
	 * after each look and feel change.
	 */
	public void setClassToImitate(Class<?> classToImitate)
	{
		imitator = new TWGImitator( classToImitate, this );
	}
	
	private TWGImitator imitator = null;
	
	@Override
    public void updateUI()
    {
		super.updateUI();
		// The imitator is null until setClassToImitate runs, including during any updateUI call
		// made from the superclass constructor.
		if ( imitator != null )
		{
			imitator.installColorsAndFont();
		}
	}
	
	/**
	 * The constant that defines variable gap when placing objects in panel.
	 */
	
	public static final int VARIABLE_GAP = -1;
	
	/**
	 * Create a TWGStatusPanel object with nothing in it.
	 */
	public TWGStatusPanel() 
	{
        super(true);

        // This must load before AccessibleStatusPanel is built, because that constructor reads the
        // bundle.
        ivGuilibsResources = ResourceBundle.getBundle(ivGuilibsResourceBundleName);
 
        setClassToImitate(JMenu.class);

        setLayout(new BorderLayout());
		
		setBorder(new CompoundBorder(new EtchedBorder(), new EmptyBorder(3, 3, 3, 2)));

		statusBox = new TWGDialogPanel();

		statusBox.setLayout(new BoxLayout(statusBox, BoxLayout.X_AXIS));

		add(statusBox, BorderLayout.CENTER);
	
		accessibleContext = new AccessibleStatusPanel();
		
	}
	
	/**
	 * Create a TWGStatusPanel with a status field containing caption.
	 */
	
	public TWGStatusPanel(String caption) 
	{
		this();
		TWGStatusField temp = new TWGStatusField(caption);
		add (temp);
	}
	
	/**
	 *  Sets the default color for the status bar.
	 *
	 */
	public void setStatusBoxBackground( Color c ) 
	{
	    statusBox.setBackground( c );
	}
	
	/**
	 * Add something to status panel at the end.
	 * <br>
	 * @param pane The JComponent (or subclass) to add to Status panel
	 */
	
	public void add(JComponent pane) 
	{
		// Children alternate pane, spacer, pane, so n panes take 2n-1 slots. A spacer goes in only
		// before the second and later panes.
		int count = statusBox.getComponentCount();
		if (count > 0) {
			Component temp;
			// VARIABLE_GAP uses glue, which absorbs spare width. Any other value is a fixed strut
			// of that many pixels. setGap affects only spacers added afterwards.
			if (ivGap == VARIABLE_GAP) {
				temp = Box.createHorizontalGlue();
			} else {
				temp = Box.createHorizontalStrut(ivGap);
			}
			statusBox.add(temp);
		}
		statusBox.add(pane);
	}
	
	/**
	 * Add something to status panel at a specified index.
	 * <br>
	 * @param pane The JComponent (or subclass) to add to Status panel
	 * @param index The index in the status panel to add pane.
	 */
	
	public void add(JComponent pane, int index) 
	{
		int count = statusBox.getComponentCount();
		if (count > 0) {
			Component temp;
			if (ivGap == VARIABLE_GAP) {
				temp = Box.createHorizontalGlue();
			} else {
				temp = Box.createHorizontalStrut(ivGap);
			}

			// Pane i lives at slot 2i, and inserting the spacer at 2i-1 first keeps that. For
			// example, [A,s,B] with add(C,1) becomes [A,s',s,B], then [A,s',C,s,B]. At index 0 the
			// spacer goes in front and the pane goes before it.
			if (index > 0) {
				statusBox.add(temp, index * 2 - 1);
			} else {
				statusBox.add(temp, 0);
			}
		}
		// When the box is empty, only index 0 is accepted, since a larger slot lies past the end
		// of the container.
		statusBox.add(pane, index * 2);
	}
	
	/**
	 * Remove something from the status panel.
	 * <BR>
	 * @param pane The component to be removed from the status panel.
	 */
	
	public void remove(JComponent pane) {
		int count = statusBox.getComponentCount(); /* Is there even a panel to remove? */
		// With a single child there is no spacer to drop.
		if (count > 1) {
			Component[] temp = statusBox.getComponents();
			for (int i = 0; i < count; i++) {
				if (temp[i] == pane) {
					// Panes sit at even slots. Any later pane drops the spacer before it, and the
					// first pane drops the one after it.
					if (i > 1) {
						statusBox.remove(i-1);	
					} else {
						statusBox.remove(i+1);	
					}
					break;
				}
				
			}
		}
		// The pane is removed by reference, so the shift from dropping its spacer does not matter.
		// A pane that is not in the box leaves the box unchanged.
		statusBox.remove(pane);
	}
	
	/**
	 * Get the pane at the specified index in this panel.
	 * <BR>
	 * @param index the index of the pane to return
	 * @see #add(JComponent, int)
	 */
	
	public JComponent getPane(int index) {
		// Maps a pane index to its slot past the interleaved spacers.
		return (JComponent)statusBox.getComponent(index * 2);
	}
	
	/**
	 * Set the gap that will be used to place components in the status panel.
	 * <BR>
	 * @param gap the gap, in pixels, between each item in the status panel.
	 * @see TWGStatusPanel
	 */
	
	public void setGap(int gap) {
		ivGap = gap;
	}
	
	/**
	 * Getter for the <code>AccessibleContext</code> associated with this <code>TWGStatusPanel</code>.
	 */
	
	public AccessibleContext getAccessibleContext()
	{
		return accessibleContext;
	}
	
	/**
	 * Constructor for the class of serializable and internationalizable objects to be used as the
	 * <code>AccessibleContext</code> for this class.
	 */
	
	protected class AccessibleStatusPanel extends AccessibleJPanel
	{
		public AccessibleStatusPanel()
		{
			super();
	  				
		    setAccessibleName(NLSUtilities.getNLSString( ivGuilibsResourceBundleName,
          	                                            ivGuilibsResources,
                          	                            "StatusBarAccessibleName" ) );
  				
		    setAccessibleDescription(NLSUtilities.getNLSString( ivGuilibsResourceBundleName,
          	                                                   ivGuilibsResources,
                          	                                   "StatusBarAccessibleDesc" ) );
		}
		
		public AccessibleRole getAccessibleRole()
		{
			return TWGAccessibleRole.STATUS_PANEL;
		}
	}
	
	private TWGDialogPanel statusBox = null;

	private int ivGap = 3;
	private String ivGuilibsResourceBundleName = "com.syrerio.twg.guilibs.TWGGUILibsResources";
	private ResourceBundle	ivGuilibsResources = null;
	
}
