package com.ibm.usmi.console.faces.taglib;

/**
 * Base tag of the data table dialogs (columns, sorts) within a JSP: the table id, target and
 * Ajax refresh attributes of a data component; the subclass names the component type.
 */
public abstract class DataDialogTag
    extends DataComponentTag
{
}
