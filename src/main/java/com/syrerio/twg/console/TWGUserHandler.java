package com.syrerio.twg.console;

/**
 * The main console's handler of the user administration window; the console keeps one and counts
 * the windows it opened.
 */
public class TWGUserHandler
{
}
