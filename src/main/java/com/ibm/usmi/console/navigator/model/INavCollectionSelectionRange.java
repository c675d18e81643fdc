package com.ibm.usmi.console.navigator.model;

/**
 * A range of row indexes selected in a large table collection, inclusive at both ends.
 */
public interface INavCollectionSelectionRange
{
    public int getLowIndex();

    public int getHighIndex();
}
