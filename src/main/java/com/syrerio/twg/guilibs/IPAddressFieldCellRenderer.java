package com.syrerio.twg.guilibs;

import java.awt.Component;

import javax.swing.JTable;

/**
 * The IPAddressFieldCellRenderer is a TableCellRendereer for IPAddressField.
 * Uses table(instanceof)TWGStripedTableCellInterface for setting background color of Cell.
 */

public class IPAddressFieldCellRenderer extends TWGTableCellStripedBackgroundRenderer {
	IPAddressField ipAddress = null;

    /**
     * Constructor.
     */
    public IPAddressFieldCellRenderer() {
		super();
        ipAddress = new IPAddressField(false);
        ipAddress.setText("0.0.0.0");
    }


    /** 
     * Returns the default IPAddressField renderer.
     *
     * @param table  the <code>JTable</code>
     * @param value  the value to assign to the IPAddressField
     * @param isSelected true if cell is selected
     * @param hasFocus true if cell has focus
     * @param rowIndex  the row of the cell to render
     * @param columnIndex the column of the cell to render
     */
     public Component getTableCellRendererComponent(JTable table, Object value,
                                                           boolean isSelected, boolean hasFocus,
                                                           int rowIndex, int columnIndex) {

		IPAddressField field = ipAddress;
		if (value == null) {
	 		ipAddress.setText("0.0.0.0");
		}
		else if (value instanceof IPAddressField) {
	 		// A cell value that is itself an IPAddressField is rendered for this call only;
	 		// the shared instance is kept for other cells.
	 		field = ((IPAddressField)value);
		}
		else {
			ipAddress.setText(value.toString());
		}
  		renderComponentBackground(table, field, isSelected, hasFocus, rowIndex, columnIndex);

		// Striping is skipped for selected cells, so the selection colors from
		// renderComponentBackground stay in place.
		if ( table instanceof TWGStripedTableCellInterface && !isSelected ) {
			if ((rowIndex % 2) == 1) {
				field.setNonEditableBackground(((TWGStripedTableCellInterface)table).getAlternateCellBackground());
			}
			else {
				field.setNonEditableBackground(((TWGStripedTableCellInterface)table).getCellBackground());
			}
		}
	 	return field;
	}
}
