package com.syrerio.twg.console;

/**
 * A menu that keeps its weighted items in order of their sorting weight.
 */
public interface TWGWeightedMenu
{
}
