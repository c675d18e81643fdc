package com.ibm.usmi.console.widgets;

/**
 * The message box under the name that the message box tag and the widgets' message box listener
 * use: the faces message box, whose controls and events it keeps.
 */
public class UIMessageBox extends com.ibm.usmi.console.faces.component.UIMessageBox
{
}
