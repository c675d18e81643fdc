package com.syrerio.twg.console;

/**
 * A menu item, menu or toolbar button that the sorted menus and toolbars place by its weight:
 * lower weights come first.
 */
public interface TWGWeightedMenuItem
{
   public int getSortingWeight();
}
