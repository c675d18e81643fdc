package com.syrerio.twg.guilibs;

/**
 * A cell value that gives its own tool tip; TWGTable shows it while the mouse is over the cell.
 */
public interface TWGTableToolTipProvider
{
    public String getToolTipText();
}
