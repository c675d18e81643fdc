package com.ibm.usmi.console.faces.component;

/**
 * The data table dialog that shows, hides and orders the table's columns.
 */
public abstract class UIDataDialogColumns extends UIDataDialog {
}
