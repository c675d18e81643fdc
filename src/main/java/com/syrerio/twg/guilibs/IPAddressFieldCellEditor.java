package com.syrerio.twg.guilibs;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * The IPAddressFieldCellEditor is a TableCellEditor for IPAddressField .
 */
public class IPAddressFieldCellEditor extends TWGTableCellStripedBackgroundEditor  {
    /**
     * The number of clicks required to start cell editing.
     * @see #setClickCountToStart
     * @see #getClickCountToStart
     */
    protected int clickCountToStart = 2;
    /**
     * A reference to the IPAddressField used in this cell editor.
     */
    protected IPAddressField ipAddress = null;
    /**
     * Default Constructor.
     */
    public IPAddressFieldCellEditor() {
	    // Editing is shown in ipAddress, which getComponent returns, not in the field passed to
	    // the superclass.
	    super(new JTextField());
        ipAddress = new IPAddressField(false);
        ipAddress.setText("0.0.0.0");
        ipAddress.setEditable(true);
        setClickCountToStart(2);
    }
    /**
     * Get the Component of this editor for this cell that the renderer or editor will display.
     * @return a Component that displays the value.
     * @see TWGTableCellStripedBackgroundRenderer
     */
    public Component getComponent() {
        return ipAddress;
    }
	/**
	 * Specifies the number of clicks needed to start editing.
	 * @param count  an int specifying the number of clicks
	 *          needed to start editing
	 * @see #getClickCountToStart
	 */
    public void setClickCountToStart(int count) {
            clickCountToStart = count;
    }
	/**
	 * Returns the number of clicks needed to start editing.
	 * @return the number of clicks needed to start editing.
	 */
    public int getClickCountToStart() {
            return clickCountToStart;
    }
	/**
	 * Returns the value contained in the editor.
	 * @return the value contained in the editor
	 */
    public Object getCellEditorValue() {
		// The result is always the field's text as a String, whatever type the cell held.
		return ipAddress.getText();
	}
    /**
     * Returns true if <code>anEvent</code> is <b>not</b> a MouseEvent.  
	 * Otherwise, it returns true
     * if the click count is &gt;= clickCountToStart.
     * @param anEvent   the event being processed.
     * @return        true if cell is ready for editing, false otherwise.
     * @see #setClickCountToStart 
     * @see #shouldSelectCell 
     */
    public boolean isCellEditable(EventObject anEvent) {
		if (anEvent instanceof MouseEvent) { 
			// Mouse edits need clickCountToStart clicks, two by default. Keyboard and programmatic
			// events start editing at once.
			return ((MouseEvent)anEvent).getClickCount() >= clickCountToStart;
		}
		return true;
	}
	/**
	 * Returns true to indicate that the editing cell may be selected.
	 * @param anEvent event being processed.
	 * @return true always.
	 */
    public boolean shouldSelectCell(EventObject anEvent) { 
        return true;
    }
	/**
	 * Requests the CellEditor to stop editing and accept the updated value.
	 * @return  true always.
	 */
    public boolean stopCellEditing() {
		// Editing always stops and the text is accepted without any check of the address format.
		fireEditingStopped();
		return true;
	}
	/**
	 * Tells the CellEditor to cancel editing without accepting any updated value.
	 */
    public void cancelCellEditing() {
		fireEditingCanceled();
	}
	/**
	 * Sets up the editor with the correct value and font and background color.
	 * @param table Table object.
	 * @param value Object value, if null, we use a default value of 0.0.0.0.
	 * @param row R row.
	 * @param column C column.
	 */
    public Component getTableCellEditorComponent(JTable table,
                                         Object value,
                                         boolean isSelected,
                                         int row, int column) {
		if (value == null) {
	 		ipAddress.setText("0.0.0.0");
		}
		else {
	 		ipAddress.setText(value.toString());
		}
  		renderComponentBackground(table, ipAddress, isSelected, row, column);

		if ( table instanceof TWGStripedTableCellInterface ) {
			// Odd rows use the alternate stripe color. This is applied after
			// renderComponentBackground and also when the cell is selected.
			if ((row % 2) == 1) {
				ipAddress.setNonEditableBackground(((TWGStripedTableCellInterface)table).getAlternateCellBackground());
			}
			else {
				ipAddress.setNonEditableBackground(((TWGStripedTableCellInterface)table).getCellBackground());
			}
		}
		return ipAddress;
	}
    /**
     * Returns a String representation of the IPAddressField being edited.
     *
     * @return a String representation of the IPAddressField being edited.
     */
    public String toString() {
    	String str = "";
		// A null check keeps toString usable even if ipAddress has been cleared.
		if (ipAddress != null) {
			str = ipAddress.getText();
		}
		return str;
    }
}
