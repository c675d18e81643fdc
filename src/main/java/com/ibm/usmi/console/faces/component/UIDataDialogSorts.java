package com.ibm.usmi.console.faces.component;

/**
 * The data table dialog that sets the table's sorts.
 */
public abstract class UIDataDialogSorts extends UIDataDialog {
}
