/*
 * Hands out the console's colors as new UIResource colors: the role getters read the current look
 * and feel's defaults by key through one shared lookup, and the named getters wrap fixed values.
 * Each call builds a fresh object, so callers should compare the results with equals rather than
 * ==.
 */
package com.syrerio.twg.console;

import java.awt.Color;
import java.awt.SystemColor;
import javax.swing.UIManager;
import javax.swing.plaf.ColorUIResource;

/**
 * The console's palette. The system-role colors (window, menu, text, ...) follow the installed look
 * and feel and fall back to the desktop's colors; the named colors are fixed.
 */
public class TWGConsoleColor extends ColorUIResource
{
    /**
     * Being a ColorUIResource, a color set from here counts as a look-and-feel default, so Swing's
     * updateUI may replace it when the look and feel changes.
     */
    public TWGConsoleColor(int r, int g, int b)
    {
        super(r, g, b);
    }

    public TWGConsoleColor(Color c)
    {
        super(c);
    }

    /**
     * Reads the key from UIManager at call time and falls back only when the key has no color. For
     * example, a look and feel without "Panel.background" gives SystemColor.control.
     */
    private static TWGConsoleColor role(String key, Color fallback)
    {
        Color c = UIManager.getColor(key);
        return new TWGConsoleColor(c != null ? c : fallback);
    }

    /**
     * Each role getter reads UIManager anew, so a color taken after a look-and-feel switch follows
     * the new one, while one kept from before does not.
     */
    public static TWGConsoleColor getWindowColor()            { return role("window", SystemColor.window); }
    public static TWGConsoleColor getMenuColor()              { return role("menu", SystemColor.menu); }
    public static TWGConsoleColor getPanelColor()             { return role("Panel.background", SystemColor.control); }
    public static TWGConsoleColor getControlColor()           { return role("control", SystemColor.control); }
    public static TWGConsoleColor getButtonColor()            { return role("Button.background", SystemColor.control); }
    public static TWGConsoleColor getToolbarColor()           { return role("ToolBar.background", SystemColor.control); }
    public static TWGConsoleColor getTextTextColor()          { return role("textText", SystemColor.textText); }
    public static TWGConsoleColor getTextHighlightColor()     { return role("textHighlight", SystemColor.textHighlight); }
    public static TWGConsoleColor getTextHighlightTextColor() { return role("textHighlightText", SystemColor.textHighlightText); }
    public static TWGConsoleColor getTextInactiveTextColor()  { return role("textInactiveText", SystemColor.textInactiveText); }

    public static TWGConsoleColor getWhiteColor()           { return new TWGConsoleColor(Color.white); }
    public static TWGConsoleColor getBlackColor()           { return new TWGConsoleColor(Color.black); }
    public static TWGConsoleColor getRedColor()             { return new TWGConsoleColor(Color.red); }
    public static TWGConsoleColor getPinkColor()            { return new TWGConsoleColor(Color.pink); }
    public static TWGConsoleColor getGrayColor()            { return new TWGConsoleColor(Color.gray); }
    public static TWGConsoleColor getLightGrayColor()       { return new TWGConsoleColor(Color.lightGray); }
    public static TWGConsoleColor getCyanColor()            { return new TWGConsoleColor(Color.cyan); }
    public static TWGConsoleColor getBlueColor()            { return new TWGConsoleColor(Color.blue); }
    /**
     * The foreground shades are darker than the plain constants, for example 204,0,0 against
     * Color.red's 255,0,0.
     */
    public static TWGConsoleColor getLightYellowColor()     { return new TWGConsoleColor(255, 255, 204); }
    public static TWGConsoleColor getRedForegroundColor()   { return new TWGConsoleColor(204, 0, 0); }
    public static TWGConsoleColor getGreenForegroundColor() { return new TWGConsoleColor(0, 128, 0); }
    public static TWGConsoleColor getBlueForegroundColor()  { return new TWGConsoleColor(0, 0, 204); }
}
