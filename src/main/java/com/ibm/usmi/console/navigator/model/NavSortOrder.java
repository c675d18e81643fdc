package com.ibm.usmi.console.navigator.model;

/**
 * One sort key handed to a collection (INavCollection.applySort).
 */
public class NavSortOrder
{
}
