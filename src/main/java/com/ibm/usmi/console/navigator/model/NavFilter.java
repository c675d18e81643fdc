package com.ibm.usmi.console.navigator.model;

/**
 * A filter handed to a collection (INavCollection.applyFilter) or to a model's query.
 */
public class NavFilter
{
}
