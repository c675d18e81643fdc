/*
 * Builds a Swing look and feel on top of Metal whose colors, fonts and a few sizes are lazily
 * resolved values. Each value can follow a host desktop property, a fallback default, or a fixed
 * entry from its own override list. initClassDefaults maps UI class IDs to classes in this
 * package, initSystemColorDefaults seeds system colors from hex strings, and initComponentDefaults
 * restores the accessibility settings, builds the OverridableDesktopProperty values and fills the
 * defaults table with them. Every such value registers itself in a static list, so
 * setAccessibilityFields and the high-contrast listener can walk the list and make each value
 * re-read its source. Each re-read refreshes the UI and, coalesced through a static pending flag,
 * leads to one notification of the registered DirectorLookAndFeelChangeListeners on the event
 * dispatch thread.
 */
package com.syrerio.twg.guilibs;

import com.sun.java.swing.plaf.windows.DesktopProperty;
import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.console.TWGConsoleColor;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.AccessController;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Set;

import javax.swing.ImageIcon;
import javax.swing.LookAndFeel;
import javax.swing.SwingUtilities;
import javax.swing.UIDefaults;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;
import javax.swing.plaf.BorderUIResource;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.FontUIResource;
import javax.swing.plaf.InsetsUIResource;
import javax.swing.plaf.basic.BasicBorders;
import javax.swing.plaf.metal.MetalIconFactory;
import javax.swing.plaf.metal.MetalLookAndFeel;


/**
 * The Director Look and Feel class.
 */
public class UIDirectorLookAndFeel extends MetalLookAndFeel implements
		PropertyChangeListener {
	static final long serialVersionUID = -3716608589554176401L;

	/**
	 * Return a short String indentifing this look and feel, e.g. "Metal".
	 * 
	 * @return The name of the look and feel.
	 */
	public String getName() {
		return "Director";
	}

	/**
	 * Return a very short String identifying this look and feel, e.g. "metal".
	 * 
	 * @return The identifier for the look and feel.
	 */
	public String getID() {
		return "Director";
	}

	/**
	 * Return a brief description of this look and feel, e.g.
	 * "The IBM Director(tm) Look and Feel".
	 * 
	 * @return The description of the look and feel.
	 */
	public String getDescription() {
		return "The IBM Director(tm) Look and Feel";
	}

	/**
	 * Return false. This is not a native look and feel.
	 * 
	 * @return false
	 */
	public boolean isNativeLookAndFeel() {
		return false;
	}

	/**
	 * This look and feel is always supported.
	 * 
	 * @return true
	 */
	public boolean isSupportedLookAndFeel() {
		// UIManager.setLookAndFeel rejects a look and feel that reports false here, so returning
		// true lets it be installed on any platform, including where the desktop properties read
		// below do not exist.
		return true;
	}

	/**
	 * Replaces the class IDs for the UI look and feel components.
	 * 
	 * @param table
	 *            the <code>UIDefaults</code> object, which is a
	 *            <code>Hashtable</code> with additional methods for supplying
	 *            defaults that are not locale-specific
	 */
	protected void initClassDefaults(UIDefaults table) {
		// Metal's mappings are loaded first so the puts below replace only the listed IDs; any UI
		// class ID not named here keeps its Metal delegate.
		super.initClassDefaults(table);

		// UIDefaults resolves these class names only when a component first asks for its UI, so a
		// misspelled name here fails at that lookup, not during initialization.
		String directorPackageName = "com.syrerio.twg.guilibs.";

		// Swing's UIDefaults reads the "ClassLoader" entry when it loads a UI class by name, so
		// the class names below are resolved through the loader that loaded this look and feel.
		table.put("ClassLoader", getClass().getClassLoader());
		table.put("ColorChooserUI", directorPackageName
				+ "UIDirectorColorChooserUI");
		table.put("SpinnerUI", directorPackageName + "UIDirectorSpinnerUI");
		table.put("TableUI", directorPackageName + "UIDirectorTableUI");
		table.put("TreeUI", directorPackageName + "UIDirectorTreeBaseUI");
		// TreeTableUI and TreeTableTreeUI are not Swing's own IDs; they take effect only for
		// components whose getUIClassID returns exactly these strings.
		table.put("TreeTableUI", directorPackageName
				+ "UIDirectorTreeTableUI");
		table.put("TreeTableTreeUI", directorPackageName
				+ "UIDirectorTreeTableTreeBaseUI");
		table.put("ButtonUI", directorPackageName + "UIDirectorButtonUI");
		table.put("ComboBoxUI", directorPackageName + "UIDirectorComboBoxUI");
		table.put("CheckBoxUI", directorPackageName + "UIDirectorCheckBoxUI");
		table.put("RadioButtonUI", directorPackageName
				+ "UIDirectorRadioButtonUI");
		table.put("TextFieldUI", directorPackageName + "UIDirectorTextFieldUI");
		table.put("OptionPaneUI", directorPackageName + "UIDirectorOptionPaneUI");
		table.put("ScrollBarUI", directorPackageName + "UIDirectorScrollBarUI");
		table.put("ToolTipUI", directorPackageName + "UIDirectorToolTipUI");
		table.put("ToggleButtonUI", directorPackageName
				+ "UIDirectorToggleButtonUI");
		table.put("PopupMenuUI", directorPackageName + "UIDirectorPopupMenuUI");
		table
				.put("TabbedPaneUI", directorPackageName
						+ "UIDirectorTabbedPaneUI");
		table.put("ToolBarButtonUI", directorPackageName
				+ "UIDirectorToolBarButtonUI");
		table.put("ListUI", directorPackageName + "UIDirectorListUI");
		table.put("PanelUI", directorPackageName + "UIDirectorPanelUI");
		table.put("LabelUI", directorPackageName + "UIDirectorLabelUI");
	}

	/**
	 * Loads the system color defaults into the <code>table</code>. Any of the
	 * system colors may be <code>null</code>, but if they are not
	 * <code>null</code> then the corresponding key/value pair is placed into
	 * <code>table</code>.
	 */
	protected void initSystemColorDefaults(UIDefaults table) {
		// Flat name/value pairs: even positions hold the system color name and odd positions a hex
		// string, several of them taken from the TIVOLI_COLOR_*S constants further down.
		String[] systemColors = {
				"desktop", "#005C5C",
				"activeCaption", "#000080",
				"activeCaptionText", TIVOLI_COLOR_FS,
				"activeCaptionBorder", "#C0C0C0",
				"inactiveCaption", "#808080",
				"inactiveCaptionText", "#C0C0C0",
				"inactiveCaptionBorder", "#C0C0C0",
				"window", TIVOLI_COLOR_FS,
				"windowBorder", TIVOLI_COLOR_ES,
				"windowText", TIVOLI_COLOR_ES,
				"menu", TIVOLI_COLOR_2S,
				"menuPressedItemB", "#000080",
				"menuPressedItemF", TIVOLI_COLOR_FS,
				"menuText", TIVOLI_COLOR_ES,
				"text", TIVOLI_COLOR_GS,
				"textText", TIVOLI_COLOR_ES,
				"textHighlight", TIVOLI_COLOR_5S,
				"textHighlightText", TIVOLI_COLOR_FS,
				"textInactiveText", TIVOLI_COLOR_CS,
				"control", TIVOLI_COLOR_HS,
				"panelBackground", TIVOLI_COLOR_GS,
				"controlText", TIVOLI_COLOR_ES,
				"controlHighlight", TIVOLI_COLOR_5S,
				"controlLtHighlight", TIVOLI_COLOR_FS,
				"controlShadow", TIVOLI_COLOR_CS,
				"controlDkShadow", TIVOLI_COLOR_ES,				
				"scrollbar", TIVOLI_COLOR_AS,
				"info", TIVOLI_COLOR_3S,
				"infoText", TIVOLI_COLOR_ES };

		// Because isNativeLookAndFeel returns false, the hex strings are decoded into
		// ColorUIResource values instead of taking the platform's SystemColor values; later
		// table.get calls for names like "control" return these decoded colors.
		loadSystemColors(table, systemColors, isNativeLookAndFeel());
	}

	/**
	 * Initializes the <code>UIDefaults</code> table with the component
	 * defaults of the Director look and feel. Most values are overridable
	 * desktop properties that follow the accessibility settings.
	 * 
	 * @param table
	 *            - the <code>UIDefaults</code> table to initialized
	 */
	protected void initComponentDefaults(UIDefaults table) {

		// Must run before any OverridableDesktopProperty is built, because each constructor calls
		// matchCurrentState, which reads the color and font indexes from this shared bean; the
		// path should already be set through setAccessibilityFields' companion setter.
		accessibility=AccessibilitySettingsBean.restore(accessibilitySettingsBeanPath);
			
		// Metal's component defaults are installed first so the putDefaults call at the end
		// replaces only the listed keys; the table still holds the plain system colors here, which
		// the table.get calls below capture as fallbacks.
		super.initComponentDefaults(table);

		// One toolkit instance is shared by every property built below; it both supplies the
		// desktop values and, at the end, delivers high-contrast change events.
		Toolkit tk = Toolkit.getDefaultToolkit();

		// named color properties
		Object TVL_1ODP = new OverridableDesktopProperty(
				"win.3d.backgroundColor",
				table.get( "control" ),
				tk,
				new Object[] {
						getWhite(), getBlack(), getBlack(), getBlack()
						} );
		// The named color properties come in background/foreground pairs: backgrounds read
		// win.3d.backgroundColor with the ladder white, black, black, black, foregrounds read
		// win.button.textColor with black, white, yellow, green. For example at stored color index
		// 4 the override index is 1, so Black.background resolves to black and Black.foreground to
		// white; at index 2 the index is -1 and the named fallback color is used.
		Object TVL_2ODP = new OverridableDesktopProperty(
				"win.3d.backgroundColor", getBlack(), tk, new Object[] {
						getWhite(), getBlack(), getBlack(), getBlack()
						} );
		// Text ladders pair with the background ladders by position, so each panel scheme keeps a
		// contrasting foreground: index 0 black on white, 1 white on black, 2 yellow on black, 3
		// green on black.
		Object TVL_3ODP = new OverridableDesktopProperty(
				"win.button.textColor", getBlack(), tk,
				new Object[] {
						getBlack(), getWhite(), getYellow(), getGreen()
						} );
		Object TVL_4ODP1 = new OverridableDesktopProperty(
				"win.3d.backgroundColor", getBlue(), tk, new Object[] {
						getWhite(), getBlack(), getBlack(), getBlack()
						} );
		Object TVL_5ODP = new OverridableDesktopProperty(
				"win.button.textColor", getBlue(), tk,
				new Object[] {
						getBlack(), getWhite(), getYellow(), getGreen()
						} );
		Object TVL_6ODP = new OverridableDesktopProperty(
				"win.3d.backgroundColor", getCyan(), tk, new Object[] {
						getWhite(), getBlack(), getBlack(), getBlack()
						} );
		Object TVL_7ODP = new OverridableDesktopProperty(
				"win.button.textColor", getCyan(), tk,
				new Object[] {
						getBlack(), getWhite(), getYellow(), getGreen()
						} );
		Object TVL_8ODP = new OverridableDesktopProperty(
				"win.3d.backgroundColor", getGreen(), tk, new Object[] {
						getWhite(), getBlack(), getBlack(), getBlack()
						} );
		Object TVL_9ODP = new OverridableDesktopProperty(
				"win.button.textColor",
				getGreen(),
				tk,
				new Object[] {
						getBlack(), getWhite(), getYellow(), getGreen()
						} );
		Object TVL_10ODP = new OverridableDesktopProperty(
				"win.3d.backgroundColor", getLightGray(), tk, new Object[] {
						getWhite(), getBlack(), getBlack(), getBlack()
						} );
		Object TVL_11ODP = new OverridableDesktopProperty(
				"win.button.textColor", getLightGray(), tk,
				new Object[] {
						getBlack(), getWhite(), getYellow(), getGreen()
						} );
		Object TVL_12ODP = new OverridableDesktopProperty(
				"win.3d.backgroundColor", getLightYellow(), tk,
				new Object[] {
						getWhite(), getBlack(), getBlack(), getBlack()
						} );
		Object TVL_13ODP = new OverridableDesktopProperty(
				"win.button.textColor", getLightYellow(), tk,
				new Object[] {
						getBlack(), getWhite(), getYellow(), getGreen()
						} );
		Object TVL_14ODP = new OverridableDesktopProperty(
				"win.3d.backgroundColor", getMagenta(), tk, new Object[] {
						getWhite(), getBlack(), getBlack(), getBlack()
						} );
		Object TVL_15ODP = new OverridableDesktopProperty(
				"win.button.textColor", getMagenta(), tk,
				new Object[] {
						getBlack(), getWhite(), getYellow(), getGreen()
						} );
		Object TVL_16ODP = new OverridableDesktopProperty(
				"win.3d.backgroundColor", getOrange(), tk, new Object[] {
						getWhite(), getBlack(), getBlack(), getBlack()
						} );
		Object TVL_17ODP = new OverridableDesktopProperty(
				"win.button.textColor", getOrange(), tk,
				new Object[] {
						getBlack(), getWhite(), getYellow(), getGreen()
						} );
		Object TVL_18ODP = new OverridableDesktopProperty(
				"win.3d.backgroundColor", getPink(), tk, new Object[] {
						getWhite(), getBlack(), getBlack(), getBlack()
						} );
		Object TVL_19ODP = new OverridableDesktopProperty(
				"win.button.textColor", getPink(), tk,
				new Object[] {
						getBlack(), getWhite(), getYellow(), getGreen()
						} );
		Object TVL_20ODP = new OverridableDesktopProperty(
				"win.3d.backgroundColor", getPurple(), tk, new Object[] {
						getWhite(), getBlack(), getBlack(), getBlack()
						} );
		Object TVL_21ODP = new OverridableDesktopProperty(
				"win.button.textColor", getPurple(), tk,
				new Object[] {
						getBlack(), getWhite(), getYellow(), getGreen()
						} );
		Object TVL_22ODP = new OverridableDesktopProperty(
				"win.3d.backgroundColor", getRed(), tk, new Object[] {
						getWhite(), getBlack(), getBlack(), getBlack()
						} );
		Object TVL_23ODP = new OverridableDesktopProperty(
				"win.button.textColor", getRed(), tk,
				new Object[] {
						getBlack(), getWhite(), getYellow(), getGreen()
						} );
		Object TVL_24ODP = new OverridableDesktopProperty(
				"win.3d.backgroundColor", getYellow(), tk, new Object[] {
						getWhite(), getBlack(), getBlack(), getBlack()
						} );
		Object TVL_25ODP = new OverridableDesktopProperty(
				"win.button.textColor", getYellow(), tk,
				new Object[] {
						getBlack(), getWhite(), getYellow(), getGreen()
						} );
		Object TVL_26ODP = new OverridableDesktopProperty(
				"win.3d.backgroundColor", getWhite(), tk, new Object[] {
						getWhite(), getBlack(), getBlack(), getBlack()
						} );
		Object TVL_27ODP = new OverridableDesktopProperty(
				"win.button.textColor", getWhite(), tk,
				new Object[] {
						getBlack(), getWhite(), getYellow(), getGreen()
						} );

		// panel background
		Object TVL_faceDarkShadowODP = new OverridableDesktopProperty(
				TVL_1ODP, TIVOLI_COLOR_G );

		// option pane and tool bar background
		Object TVL_faceDarkerDarkShadowODP = new OverridableDesktopProperty(
				TVL_1ODP, TIVOLI_COLOR_2 );

		// Every ladder entry is light gray, so any panel scheme from stored color index 3 upward
		// gives the same face highlight; only the fallback or the desktop value differs.
		Object TVL_faceHighlightODP = new OverridableDesktopProperty(
				"win.3d.lightColor",
				table.get( "controlHighlight" ),
				tk,
				new Object[] {
						getLightGray(), getLightGray(), getLightGray(),
						getLightGray()
						} );

		Object TVL_borderHighlightODP = new OverridableDesktopProperty(
				"win.3d.highlightColor",
				table.get( "controlLtHighlight" ),
				tk,
				new Object[] {
						getLightGray(), getLightGray(), getLightGray(),
						getLightGray()
						} );

		Object TVL_borderShadowODP = new OverridableDesktopProperty(
				"win.3d.shadowColor", table.get( "controlShadow" ), tk,
				new Object[] {
						getGray(), getGray(), getGray(), getGray()
						} );

		// Dark shadows are black only in the first scheme and white in the dark-background
		// schemes, keeping borders visible against a black face.
		Object TVL_borderDarkShadowODP = new OverridableDesktopProperty(
				"win.3d.darkShadowColor",
				table.get( "controlDkShadow" ),
				tk,
				new Object[] {
						getBlack(), getWhite(), getWhite(), getWhite()
						} );

		Object TVL_labelTextODP = new OverridableDesktopProperty(
				"win.button.textColor", table.get( "controlText" ), tk,
				new Object[] {
						getBlack(), getWhite(), getYellow(), getGreen()
						} );

		// The four heading colors share the win.frame.textColor key and ladder; they differ only
		// in fallback, so when the scheme uses the desktop or an override, H1 to H4 all resolve to
		// the same color.
		Object TVL_H1TextODP = new OverridableDesktopProperty(
				"win.frame.textColor", getH1Color(), tk, new Object[] {
						getBlack(), getWhite(), getYellow(), getGreen()
						} );
		Object TVL_H2TextODP = new OverridableDesktopProperty(
				"win.frame.textColor", getH2Color(), tk, new Object[] {
						getBlack(), getWhite(), getYellow(), getGreen()
						} );
		Object TVL_H3TextODP = new OverridableDesktopProperty(
				"win.frame.textColor", getH3Color(), tk, new Object[] {
						getBlack(), getWhite(), getYellow(), getGreen()
						} );
		Object TVL_H4TextODP = new OverridableDesktopProperty(
				"win.frame.textColor", getH4Color(), tk, new Object[] {
						getBlack(), getWhite(), getYellow(), getGreen()
						} );

		Object TVL_HTMLLinkTextODP = new OverridableDesktopProperty(
				"win.frame.textColor", getHTMLLinkColor(), tk,
				new Object[] {
						getBlack(), getWhite(), getYellow(), getGreen()
						} );
		// The visited link ladder is each text color pushed twice toward the background (black
		// brightened, the others darkened) so visited links stay distinguishable from plain text
		// in every scheme.
		Object TVL_VisitedHTMLLinkTextODP = new OverridableDesktopProperty(
				"win.button.textColor", getVisitedHTMLLinkColor(), tk,
				new Object[] {
						getBlack().brighter().brighter(),
						getWhite().darker().darker(), getYellow().darker().darker(), getGreen().darker().darker()
						} );

		Object TVL_menuBackgroundODP = new OverridableDesktopProperty(
				"win.menu.backgroundColor", table.get( "menu" ), tk,
				new Object[] {
						getWhite(), getBlack(), getBlack(), getBlack()
						} );
		Object TVL_menuForegroundODP = new OverridableDesktopProperty(
				"win.menu.textColor", table.get( "menuText" ), tk,
				new Object[] {
						getBlack(), getWhite(), getYellow(), getGreen()
						} );

		// Selection backgrounds use their own ladder (black, purple, dark green, blue) so a
		// selected row contrasts with the white-on-black or yellow/green-on-black text ladders of
		// the dark schemes.
		Object TVL_selectionBackgroundODP = new OverridableDesktopProperty(
				"win.item.highlightColor", table.get( "textHighlight" ), tk,
				new Object[] {
						getBlack(), getPurple(), getDarkGreen(), getBlue()
						} );
		Object TVL_selectionForegroundODP = new OverridableDesktopProperty(
				"win.item.highlightTextColor",
				table.get( "textHighlightText" ),
				tk,
				new Object[] {
						getWhite(), getWhite(), getWhite(), getWhite()
						} );

		// Many later properties derive from this one through the two-argument constructor, so they
		// share its key and ladder while keeping their own fallback colors.
		Object TVL_windowBackgroundODP = new OverridableDesktopProperty(
				"win.frame.backgroundColor", table.get( "window" ), tk,
				new Object[] {
						getWhite(), getBlack(), getBlack(), getBlack()
						} );

		// These are actually local to tables & lists, but needed globally.
		Object TVL_tableBackgroundODP = new OverridableDesktopProperty(
				TVL_windowBackgroundODP, TIVOLI_COLOR_G );
		// The table and list background variants only differ from the window background when the
		// fallback applies, for instance at stored color index 2; under a desktop or ladder value
		// they all show the same color.
		Object TVL_tableAlternateBackgroundODP = new OverridableDesktopProperty(
				TVL_windowBackgroundODP, TIVOLI_COLOR_K );
		Object TVL_tableEditableBackgroundODP = new OverridableDesktopProperty(
				TVL_windowBackgroundODP, TIVOLI_COLOR_F );
		Object TVL_tableEditableAltBackgroundODP = new OverridableDesktopProperty(
				TVL_windowBackgroundODP, TIVOLI_COLOR_L );
		Object TVL_listBackgroundODP = new OverridableDesktopProperty(
				TVL_windowBackgroundODP, TIVOLI_COLOR_A );
		Object TVL_treeBackgroundODP = new OverridableDesktopProperty(
				TVL_windowBackgroundODP, TIVOLI_COLOR_F );

		// Derived from the selection background so it follows the selection ladder, but with a
		// light gray fallback instead of the selection fallback.
		Object TVL_unfocusedMenuTargetBackgroundODP = new OverridableDesktopProperty(
				TVL_selectionBackgroundODP, new ColorUIResource( 222, 222, 222 ) );

		Object TVL_unfocusedMenuTargetForegroundODP = new OverridableDesktopProperty(
				TVL_selectionForegroundODP, getBlack() );

		Object TVL_windowTextODP = new OverridableDesktopProperty(
				"win.frame.textColor", table.get( "windowText" ), tk,
				new Object[] {
						getBlack(), getWhite(), getYellow(), getGreen()
						} );

		Object TVL_editableComboBoxBackgroundODP = new OverridableDesktopProperty(
				TVL_windowBackgroundODP, TIVOLI_COLOR_F );
		Object TVL_editableComboBoxForegroundODP = new OverridableDesktopProperty(
				TVL_windowTextODP, TIVOLI_COLOR_E );

		// The fallback is an Integer, not a font, so isFont is false and the constructor would
		// treat this as a color value; the cast below switches it to follow the font index, e.g.
		// stored font index 5 gives override index 2 and a width of 6.
		Object TVL_borderWidthODP = new OverridableDesktopProperty(
				"win.frame.sizingBorderWidth", new Integer( 1 ), tk,
				new Object[] {
						new Integer( 1 ), new Integer( 6 ), new Integer( 6 ), new Integer( 6 )
						} );

		( ( OverridableDesktopProperty ) TVL_borderWidthODP ).setOverrideWithSize( true );

		// Inactive text uses green and yellow entries in the dark schemes so disabled text stays
		// readable on the black backgrounds from the background ladders.
		Object TVL_insensitiveODP = new OverridableDesktopProperty(
				"win.text.inactiveTextColor",
				table.get( "textInactiveText" ),
				tk,
				new Object[] {
						getLightGray(), getGreen(), getGreen(), getYellow()
						} );

		// This is used for non-editable text fields.
		Object TVL_disabledUnEditableFaceODP = new OverridableDesktopProperty(
				TVL_1ODP, TIVOLI_COLOR_A );

		// Reads the scroll bar background color from the desktop; it is used below for the
		// ScrollBar background and track foreground.
		Object TVL_windowsFontODP = new OverridableDesktopProperty(
				"win.scrollbar.backgroundColor",
				table.get( "scrollbar" ),
				tk,
				new Object[] {
						getWhite(), getBlack(), getBlack(), getBlack()
						} );

		// Like the border width, the scroll bar width follows the font index: stored index 2 gives
		// 17, 3 the fallback 17, 4 gives 20, 5 gives 28 and 6 or above, after clamping, gives 32.
		Object TVL_scrollBarWidthODP = new OverridableDesktopProperty(
				"win.scrollbar.width", new Integer( 17 ), tk, new Object[] {
						new Integer( 17 ), new Integer( 20 ), new Integer( 28 ), new Integer( 32 )
						} );

		( ( OverridableDesktopProperty ) TVL_scrollBarWidthODP ).setOverrideWithSize( true );

		// Shared font resources whose sizes form the ladder used by most font properties: 11, then
		// the 12-point fallback, then 14, 24 and 31, ordered so the fallback sits between override
		// entries 0 and 1.
		FontUIResource fontUIResource1 = new FontUIResource( "Dialog", Font.PLAIN, 11 );
		FontUIResource fontUIResource2 = new FontUIResource( "Dialog", Font.PLAIN, 12 );
		FontUIResource fontUIResource3 = new FontUIResource( "Dialog", Font.BOLD, 12 );
		FontUIResource fontUIResource6 = new FontUIResource( "Dialog", Font.PLAIN, 14 );
		FontUIResource fontUIResource4 = new FontUIResource( "Dialog", Font.PLAIN, 24 );
		FontUIResource fontUIResource5 = new FontUIResource( "Dialog", Font.PLAIN, 31 );

		// Tracing the font index through matchCurrentState: 0 or 1 reads the desktop menu font, 2
		// picks 11 point, 3 the 12-point fallback, 4 picks 14, 5 picks 24 and 6 picks 31.
		Object TVL_menuFontODP = new OverridableDesktopProperty(
				"win.menu.font", fontUIResource2, tk, new Object[] {
						fontUIResource1, fontUIResource6, fontUIResource4, fontUIResource5
						} );

		// A monospaced ladder with the same sizes; the Spinner and TextArea fonts derive from it
		// so their desktop key and sizes follow this property while their fallbacks differ.
		Object fixedControlFontODP = new OverridableDesktopProperty(
				"win.ansiFixed.font", new FontUIResource( "Monospaced", Font.PLAIN, 12 ), tk, new Object[] {
						new FontUIResource( "Monospaced", Font.PLAIN, 11 ),
						new FontUIResource( "Monospaced", Font.PLAIN, 14 ),
						new FontUIResource( "Monospaced", Font.PLAIN, 24 ),
						new FontUIResource( "Monospaced", Font.PLAIN, 31 )
						} );

		Object TVL_controlFontODP = new OverridableDesktopProperty(
				"win.icon.font", fontUIResource2, tk, new Object[] {
						fontUIResource1, fontUIResource6, fontUIResource4, fontUIResource5
						} );

		Object TVL_messageBoxFontODP = new OverridableDesktopProperty(
				"win.messagebox.font", fontUIResource2, tk, new Object[] {
						fontUIResource1, fontUIResource6, fontUIResource4, fontUIResource6, fontUIResource5
						} );

		Object TVL_windowFontODP = new OverridableDesktopProperty(
				"win.frame.captionFont", fontUIResource3, tk, new Object[] {
						new FontUIResource( "Dialog", Font.BOLD, 11 ),
						new FontUIResource( "Dialog", Font.BOLD, 14 ),
						new FontUIResource( "Dialog", Font.BOLD, 14 ),
						new FontUIResource( "Dialog", Font.BOLD, 24 ),
						new FontUIResource( "Dialog", Font.BOLD, 31 )
						} );

		// The tooltip font uses SansSerif for every size, so a scheme change alters only its size,
		// not its family.
		Object TVL_toolTipFontODP = new OverridableDesktopProperty(
				"win.tooltip.font", new FontUIResource( "SansSerif", Font.PLAIN, 12 ), tk, new Object[] {
						new FontUIResource( "SansSerif", Font.PLAIN, 11 ),
						new FontUIResource( "SansSerif", Font.PLAIN, 14 ),
						new FontUIResource( "SansSerif", Font.PLAIN, 24 ),
						new FontUIResource( "SansSerif", Font.PLAIN, 31 )
						} );

		// A single zero insets instance is shared as the margin of both password and text fields.
		InsetsUIResource zeroInsets = new InsetsUIResource( 0, 0, 0, 0 );

		// Shared by all the compound borders below, which paint the component's own border outside
		// and then add the component's margin inside it.
		Border marginBorder = new BasicBorders.MarginBorder();

		Object buttonBorder = new BorderUIResource.CompoundBorderUIResource(
				new UIDirectorBorders.ButtonBorder(), marginBorder );

		Object comboBoxBorder = new BorderUIResource.CompoundBorderUIResource(
				new UIDirectorBorders.ComboBoxBorder(), marginBorder );

		Object toolTipBorder = new BorderUIResource.CompoundBorderUIResource(
				new UIDirectorBorders.ToolTipBorder(), marginBorder );

		// Swing's shared etched border resource, used for scroll panes.
		Border etchedBorder = BorderUIResource.getEtchedBorderUIResource();

		// The four colors are read from the table now, while "controlShadow" and its siblings are
		// still the decoded system colors, so this border keeps those colors even after the
		// properties replace those keys at the end.
		Object radioButtonBorder = new BorderUIResource.CompoundBorderUIResource(
				new BasicBorders.RadioButtonBorder(
						table.getColor( "controlShadow" ), table.getColor( "controlDkShadow" ),
						table.getColor( "controlHighlight" ),
						table.getColor( "controlLtHighlight" ) ), marginBorder );

		Object textFieldBorder = new BorderUIResource.CompoundBorderUIResource(
				new UIDirectorBorders.TextFieldBorder(), marginBorder );

		Object menuBarBorder = new EtchedBorder();
		Object popupMenuBorder = new UIDirectorBorders.PopupMenuBorder();
		Object menuItemBorder = new UIDirectorBorders.MenuItemBorder();

		// An empty border with zero insets, so option panes draw no frame of their own.
		Object optionPaneBorder = new BorderUIResource.EmptyBorderUIResource(
				0, 0, 0, 0 );

		Object toggleButtonBorder = new BorderUIResource.CompoundBorderUIResource(
				new UIDirectorBorders.ToggleButtonBorder(), marginBorder );

		// Lazy values defer building the icons until a component first looks them up, so the icon
		// factory is not touched during table initialization.
		Object radioButtonIcon = new UIDefaults.LazyValue() {
			public Object createValue( UIDefaults table ) {
				return UIDirectorIconFactory.getRadioButtonIcon();
			}
		};

		Object checkBoxIcon = new UIDefaults.LazyValue() {
			public Object createValue( UIDefaults table ) {
				return UIDirectorIconFactory.getCheckBoxIcon();
			}
		};

		Object comboBoxIcon = new UIDefaults.LazyValue() {
			public Object createValue( UIDefaults table ) {
				return UIDirectorIconFactory.getComboBoxIcon();
			}
		};

		// The caption colors are kept in typed variables because they are used twice: once for the
		// internal frame keys and again to replace the desktop color entries at the end of the
		// array.
		OverridableDesktopProperty activeCaptionODP = new OverridableDesktopProperty(
				"win.frame.activeCaptionColor", table.get( "activeCaption" ), tk,
				new Object[] {
						getBlack(), getPurple(), getBlue(), getCyan()
						} );

		OverridableDesktopProperty activeCaptionTextODP = new OverridableDesktopProperty(
				"win.frame.captionTextColor", table.get( "activeCaptionText" ), tk,
				new Object[] {
						getWhite(), getWhite(), getWhite(), getBlack()
						} );

		OverridableDesktopProperty inactiveCaptionODP = new OverridableDesktopProperty(
				"win.frame.inactiveCaptionColor", table
						.get( "inactiveCaption" ), tk, new Object[] {
						getWhite(), getGreen(), getCyan(), getBlue()
						} );

		OverridableDesktopProperty inactiveCaptionTextODP = new OverridableDesktopProperty(
				"win.frame.inactiveCaptionTextColor",
				table.get( "inactiveCaptionText" ),
				tk,
				new Object[] {
						getBlack(), getWhite(), getBlack(), getWhite()
						} );

		// Tooltip colors use the background and text ladders of the named colors, so tooltips
		// follow the same white-on-black or colored-on-black schemes.
		OverridableDesktopProperty infoODP = new OverridableDesktopProperty(
				"win.tooltip.backgroundColor", table.get( "info" ), tk,
				new Object[] {
						getWhite(), getBlack(), getBlack(), getBlack()
						} );

		OverridableDesktopProperty infoTextODP = new OverridableDesktopProperty(
				"win.tooltip.textColor", table.get( "infoText" ), tk,
				new Object[] {
						getBlack(), getWhite(), getYellow(), getGreen()
						} );

		// The active border uses a gray, yellow, blue, cyan ladder, while the inactive border
		// defined inline below uses light gray, green, cyan, blue, so active and inactive frames
		// differ in every scheme.
		OverridableDesktopProperty windowBorderODP = new OverridableDesktopProperty(
				"win.frame.activeBorderColor", table.get( "windowBorder" ), tk,
				new Object[] {
						getGray(), getYellow(), getBlue(), getCyan()
						} );

		// Flat key/value pairs consumed in order by putDefaults, so a key that appears twice ends
		// with its later value; the final block replaces the desktop color names with the matching
		// properties after every fallback above was read from the earlier plain colors.
		Object[] defaults = new Object[] {
				"Panel.background", TVL_faceDarkShadowODP, "Panel.font",
				TVL_controlFontODP, "Panel.foreground", TVL_windowTextODP,

				"Button.dashedRectGapX", new Integer( 5 ),

				"Button.dashedRectGapY", new Integer( 4 ),

				"Button.dashedRectGapWidth", new Integer( 10 ),

				"Button.dashedRectGapHeight", new Integer( 8 ), "Button.focus",
				new OverridableDesktopProperty( TVL_labelTextODP,
						TIVOLI_COLOR_D ), "Button.font", TVL_controlFontODP,
				"Button.background", TVL_1ODP, "Button.foreground",
				TVL_labelTextODP, "Button.disabledBackground",
				TVL_1ODP, "Button.disabledText",
				TVL_insensitiveODP, "Button.select",
				TVL_1ODP, "Button.border",
				buttonBorder, "Button.shadow",
				TVL_borderShadowODP, "Button.darkShadow",
				TVL_borderDarkShadowODP, "Button.light", TVL_faceHighlightODP,
				"Button.highlight",
				TVL_borderHighlightODP,

				"Button.disabledForeground",
				TVL_insensitiveODP,

				"Button.disabledShadow",
				TVL_borderHighlightODP,

				"CheckBox.background",
				TVL_faceDarkShadowODP,

				"CheckBox.foreground",
				TVL_windowTextODP,

				"CheckBox.disabledText",
				TVL_insensitiveODP,

				"CheckBox.shadow",
				TVL_borderShadowODP,

				"CheckBox.darkShadow",
				TVL_borderDarkShadowODP,

				"CheckBox.highlight",
				new OverridableDesktopProperty(
						TVL_borderHighlightODP,
						TIVOLI_COLOR_5 ),

				"CheckBox.focus", new OverridableDesktopProperty(
						TVL_labelTextODP, TIVOLI_COLOR_D ),

				"CheckBox.border", radioButtonBorder,

				"CheckBox.font", TVL_controlFontODP, "CheckBox.icon",
				checkBoxIcon, "CheckBox.interiorBackground",
				TVL_windowBackgroundODP, "CheckBox.light",
				TVL_faceHighlightODP, "H1.foreground",
				TVL_H1TextODP, "H2.foreground",
				TVL_H2TextODP, "H3.foreground",
				TVL_H3TextODP, "H4.foreground", TVL_H4TextODP,
				
				"HTMLLink.foreground", TVL_HTMLLinkTextODP,
				"VisitedHTMLLink.foreground", TVL_VisitedHTMLLinkTextODP,

				"Black.background", TVL_2ODP,
				"Black.foreground", TVL_3ODP,
				"Blue.background", TVL_4ODP1,
				"Blue.foreground", TVL_5ODP,
				"Cyan.background", TVL_6ODP,
				"Cyan.foreground", TVL_7ODP,
				"Green.background", TVL_8ODP,
				"Green.foreground", TVL_9ODP,
				"LightGray.background", TVL_10ODP,
				"LightGray.foreground", TVL_11ODP,

				"LightYellow.background",
				TVL_12ODP,
				"LightYellow.foreground", TVL_13ODP,

				"Magenta.background", TVL_14ODP,
				"Magenta.foreground", TVL_15ODP,
				"Orange.background", TVL_16ODP,
				"Orange.foreground", TVL_17ODP,
				"Pink.background", TVL_18ODP,
				"Pink.foreground", TVL_19ODP,
				"Purple.background", TVL_20ODP,
				"Purple.foreground", TVL_21ODP,
				"Red.background", TVL_22ODP,
				"Red.foreground", TVL_23ODP,
				"White.background", TVL_26ODP,
				"White.foreground", TVL_27ODP,
				"Yellow.background", TVL_24ODP,
				"Yellow.foreground", TVL_25ODP,

				"ComboBox.font",
				TVL_controlFontODP,

				"ComboBox.selectionBackground",
				TVL_selectionBackgroundODP,

				"ComboBox.selectionForeground",
				TVL_selectionForegroundODP,

				"ComboBox.pressedBorderTopLeft",
				TIVOLI_COLOR_D,

				"ComboBox.pressedBorderBottomRight",
				TIVOLI_COLOR_E,

				"ComboBox.borderTopLeft",
				TIVOLI_COLOR_B,

				"ComboBox.borderBottomRight",
				TIVOLI_COLOR_D,

				"ComboBox.background",
				TVL_listBackgroundODP,

				"ComboBox.foreground",
				TVL_windowTextODP,

				// This is used only for thin-lined inset when the ComboBox is
				// editable
				"ComboBox.editableBorderTopLeft",
				TIVOLI_COLOR_D,

				// This is used only for thin-lined inset when the ComboBox is
				// editable
				"ComboBox.editableBorderBottomRight",
				TIVOLI_COLOR_E,

				"ComboBox.editableBackground",
				TVL_editableComboBoxBackgroundODP,

				"ComboBox.editableForeground",
				TVL_editableComboBoxForegroundODP,

				"ComboBox.disabledBorder",
				TIVOLI_COLOR_B,

				"ComboBox.disabledBackground",
				TVL_1ODP,

				"ComboBox.disabledForeground",
				TVL_insensitiveODP,

				"ComboBox.buttonPressedIconColor",
				TVL_borderHighlightODP,

				"ComboBox.iconColor",
				TVL_faceHighlightODP,

				"ComboBox.disabledIconColor",
				TIVOLI_COLOR_F,

				"ComboBox.border",
				comboBoxBorder,

				"ComboBox.buttonBackground",
				TVL_1ODP,

				"ComboBox.buttonShadow",
				TVL_borderShadowODP,

				"ComboBox.buttonDarkShadow",
				TVL_borderDarkShadowODP,

				"ComboBox.buttonHighlight",
				TVL_borderHighlightODP,

				"Desktop.background", new OverridableDesktopProperty(
						"win.desktop.backgroundColor", table.get( "desktop" ),
						tk, new Object[] {
								getWhite(), getBlack()
								} ),

				"EditorPane.font", TVL_controlFontODP,

				"EditorPane.background",
				TVL_windowBackgroundODP,

				"EditorPane.foreground",
				TVL_windowTextODP,

				"EditorPane.selectionBackground",
				TVL_selectionBackgroundODP,

				"EditorPane.selectionForeground",
				TVL_selectionForegroundODP,

				"EditorPane.caretForeground",
				TVL_windowTextODP,

				"EditorPane.inactiveForeground",
				TVL_insensitiveODP,

				"FormattedTextField.border", textFieldBorder,

				"FormattedTextField.font",
				TVL_controlFontODP,
				
				"FormattedTextField.foreground",
				TVL_windowTextODP,

				"FormattedTextField.background",
				TVL_windowBackgroundODP,

				"FormattedTextField.inactiveForeground",
				TVL_insensitiveODP,

				"FormattedTextField.inactiveBackground",
				TVL_1ODP,

				"FormattedTextField.selectionForeground",
				TVL_selectionForegroundODP,

				"FormattedTextField.selectionBackground",
				TVL_selectionBackgroundODP,

				"FormattedTextField.caretForeground",
				TVL_windowTextODP,

				"InternalFrame.minimizeIconBackground",
				TVL_1ODP,

				"InternalFrame.resizeIconHighlight",
				TVL_faceHighlightODP,

				"InternalFrame.resizeIconShadow",
				TVL_borderShadowODP,

				"InternalFrame.titleFont", TVL_windowFontODP,

				"InternalFrame.borderColor",
				TVL_1ODP,

				"InternalFrame.borderShadow",
				TVL_borderShadowODP,

				"InternalFrame.borderDarkShadow",
				TVL_borderDarkShadowODP,

				"InternalFrame.borderHighlight",
				TVL_borderHighlightODP,

				"InternalFrame.borderLight",
				TVL_faceHighlightODP,

				"InternalFrame.borderWidth", TVL_borderWidthODP,

				"InternalFrame.activeBorderColor", windowBorderODP,

				"InternalFrame.inactiveBorderColor",
				new OverridableDesktopProperty(
						"win.frame.inactiveBorderColor",
						table.get( "windowBorder" ), tk, new Object[] {
								getLightGray(), getGreen(), getCyan(), getBlue()
								} ),

				"InternalFrame.activeTitleBackground", activeCaptionODP,

				"InternalFrame.activeTitleGradient",
				new OverridableDesktopProperty(
						"win.frame.activeCaptionGradientColor",
						table.get( "activeCaption" ), tk, new Object[] {
								getBlack(), getPurple(), getBlue(), getCyan()
								} ),

				"InternalFrame.activeTitleForeground",
				activeCaptionTextODP,

				"InternalFrame.inactiveTitleBackground", inactiveCaptionODP,

				"InternalFrame.inactiveTitleGradient",
				new OverridableDesktopProperty(
						"win.frame.inactiveCaptionGradientColor",
						table.get( "inactiveCaption" ), tk, new Object[] {
								getWhite(), getGreen(), getCyan(), getBlue()
								} ),

				"InternalFrame.inactiveTitleForeground",
				inactiveCaptionTextODP,

				"Label.font", TVL_controlFontODP,

				"Label.background", TVL_faceDarkShadowODP,

				"Label.foreground",
				TVL_windowTextODP,

				"Label.disabledForeground",
				TVL_insensitiveODP,

				"Label.disabledShadow",
				new OverridableDesktopProperty(
						TVL_borderHighlightODP, TIVOLI_COLOR_C ),

				"List.actionMap", null,

				"List.focusInputMap", new UIDefaults.LazyInputMap(
						new Object[] {
								"SPACE", "selectDeselectCurrentRow", "UP", "selectPreviousRow", "KP_UP",
								"selectPreviousRow", "shift UP", "selectPreviousRowExtendSelection",
								"shift KP_UP", "selectPreviousRowExtendSelection", "DOWN", "selectNextRow",
								"KP_DOWN", "selectNextRow", "shift DOWN", "selectNextRowExtendSelection",
								"shift KP_DOWN", "selectNextRowExtendSelection", "HOME", "selectFirstRow",
								"shift HOME", "selectFirstRowExtendSelection", "END", "selectLastRow",
								"shift END", "selectLastRowExtendSelection", "PAGE_UP", "scrollUp",
								"shift PAGE_UP", "scrollUpExtendSelection", "PAGE_DOWN", "scrollDown",
								"shift PAGE_DOWN", "scrollDownExtendSelection", "ctrl A", "selectAll",
								"ctrl SLASH", "selectAll", "ctrl BACK_SLASH", "clearSelection"
								} ),

				"List.font", TVL_controlFontODP,

				"List.background", TVL_listBackgroundODP,

				"List.foreground", TVL_windowTextODP,

				"List.selectionBackground",
				TVL_selectionBackgroundODP,

				"List.selectionForeground",
				TVL_selectionForegroundODP,

				"List.selectionBorderColor",
				TIVOLI_COLOR_C,

				"List.focusCellBorderColor",
				TVL_borderHighlightODP,

				// "menu items"
				"MenuBar.font",
				TVL_menuFontODP,

				"MenuBar.background",
				TVL_menuBackgroundODP,

				"MenuBar.foreground",
				TVL_menuForegroundODP,

				"MenuBar.border",
				menuBarBorder,

				"MenuBar.shadow",
				TVL_borderShadowODP,

				"MenuBar.highlight",
				TVL_borderHighlightODP,

				"Menu.border",
				menuItemBorder,

				"Menu.borderPainted",
				Boolean.TRUE,

				"Menu.font",
				TVL_menuFontODP,

				"Menu.foreground",
				TVL_menuForegroundODP,

				"Menu.background",
				TVL_menuBackgroundODP,

				"Menu.selectionForeground",
				TVL_selectionForegroundODP,

				"Menu.selectionBackground",
				TVL_selectionBackgroundODP,

				"Menu.disabledForeground",
				TVL_insensitiveODP,

				"Menu.acceleratorFont",
				new OverridableDesktopProperty(
						TVL_menuFontODP, new FontUIResource( "Dialog",
								Font.PLAIN, 10 ) ),

				"Menu.acceleratorForeground",
				new OverridableDesktopProperty(
						TVL_selectionBackgroundODP, new ColorUIResource( 102, 102, 153 ) ),

				"Menu.acceleratorSelectionForeground",
				new OverridableDesktopProperty(
						TVL_selectionForegroundODP, TIVOLI_COLOR_E ),

				"Menu.checkIcon", UIDirectorIconFactory.getMenuItemCheckIcon(),

				"Menu.arrowIcon", MetalIconFactory.getMenuArrowIcon(),

				"MenuItem.border",
				menuItemBorder,

				"MenuItem.borderPainted",
				Boolean.TRUE,

				"MenuItem.font",
				TVL_menuFontODP,

				"MenuItem.foreground",
				TVL_menuForegroundODP,

				"MenuItem.background",
				TVL_menuBackgroundODP,

				"MenuItem.selectionForeground",
				TVL_selectionForegroundODP,

				"MenuItem.selectionBackground",
				TVL_selectionBackgroundODP,

				"MenuItem.disabledForeground",
				TVL_insensitiveODP,

				"MenuItem.acceleratorFont",
				TVL_menuFontODP,

				"MenuItem.acceleratorForeground",
				TVL_menuForegroundODP,

				"MenuItem.acceleratorSelectionForeground",
				TVL_selectionForegroundODP,

				"MenuItem.checkIcon",
				UIDirectorIconFactory.getMenuItemCheckIcon(),

				"MenuItem.arrowIcon",
				MetalIconFactory.getMenuItemArrowIcon(),

				"CheckBoxMenuItem.border",
				menuItemBorder,

				"CheckBoxMenuItem.borderPainted",
				Boolean.TRUE,

				"CheckBoxMenuItem.font",
				TVL_menuFontODP,

				"CheckBoxMenuItem.foreground",
				TVL_menuForegroundODP,

				"CheckBoxMenuItem.background",
				TVL_menuBackgroundODP,

				"CheckBoxMenuItem.selectionForeground",
				TVL_selectionForegroundODP,

				"CheckBoxMenuItem.selectionBackground",
				TVL_selectionBackgroundODP,

				"CheckBoxMenuItem.disabledForeground",
				TVL_insensitiveODP,

				"CheckBoxMenuItem.acceleratorFont",
				TVL_menuFontODP,

				"CheckBoxMenuItem.acceleratorForeground",
				TVL_menuForegroundODP,

				"CheckBoxMenuItem.acceleratorSelectionForeground",
				new OverridableDesktopProperty(
						TVL_selectionForegroundODP,
						TIVOLI_COLOR_A ),

				"CheckBoxMenuItem.checkIcon",
				UIDirectorIconFactory.getCheckBoxMenuItemIcon(),

				"CheckBoxMenuItem.arrowIcon",
				MetalIconFactory.getMenuItemArrowIcon(),

				"RadioButtonMenuItem.border",
				menuItemBorder,

				"RadioButtonMenuItem.borderPainted",
				Boolean.TRUE,

				"RadioButtonMenuItem.font",
				TVL_menuFontODP,

				"RadioButtonMenuItem.foreground",
				TVL_menuForegroundODP,

				"RadioButtonMenuItem.background",
				new OverridableDesktopProperty(
						TVL_menuBackgroundODP, TIVOLI_COLOR_2 ),

				"RadioButtonMenuItem.selectionForeground",
				TVL_selectionForegroundODP,

				"RadioButtonMenuItem.selectionBackground",
				TVL_selectionBackgroundODP,

				"RadioButtonMenuItem.disabledForeground",
				TVL_insensitiveODP,

				"RadioButtonMenuItem.acceleratorFont",
				TVL_menuFontODP,

				"RadioButtonMenuItem.acceleratorForeground",
				TVL_menuForegroundODP,

				"RadioButtonMenuItem.acceleratorSelectionForeground",
				new OverridableDesktopProperty(
						TVL_selectionForegroundODP,
						TIVOLI_COLOR_A ),

				"RadioButtonMenuItem.checkIcon",
				UIDirectorIconFactory.getRadioButtonMenuItemIcon(),

				"RadioButtonMenuItem.arrowIcon",
				MetalIconFactory.getMenuItemArrowIcon(),

				"OptionPane.font",
				TVL_controlFontODP, "OptionPane.background",
				TVL_faceDarkerDarkShadowODP,

				"OptionPane.foreground",
				TVL_windowTextODP,

				"OptionPane.messageForeground",
				TVL_windowTextODP,

				"OptionPane.border",
				optionPaneBorder,

				"OptionPane.errorIcon", loadImageIcon( "/com/syrerio/twg/guilibs/images/error.gif", "ErrorIconAccessibleName" ),
				
				"OptionPane.informationIcon", loadImageIcon( "/com/syrerio/twg/guilibs/images/info.gif", "InformationIconAccessibleName" ),
				
				"OptionPane.warningIcon", loadImageIcon( "/com/syrerio/twg/guilibs/images/warning.gif", "WarningIconAccessibleName" ),
				
				"OptionPane.questionIcon", loadImageIcon( "/com/syrerio/twg/guilibs/images/question.gif", "QuestionIconAccessibleName" ),
				
				"OptionPane.minimumSize",
				new Dimension( 290, 130 ),

				"OptionPane.messageFont",
				TVL_controlFontODP,

				"OptionPane.buttonFont",
				TVL_controlFontODP,

				"PasswordField.foreground", TVL_windowTextODP,

				"PasswordField.inactiveForeground", TVL_insensitiveODP,

				"PasswordField.selectionBackground", TVL_selectionBackgroundODP,

				"PasswordField.selectionForeground", TVL_selectionForegroundODP,

				"PasswordField.caretForeground", TVL_windowTextODP,

				"PasswordField.border", textFieldBorder,

				"PasswordField.margin", zeroInsets,

				"PasswordField.font", TVL_controlFontODP,

				"PasswordField.background", TVL_windowBackgroundODP,

				"PasswordField.foreground", TVL_windowTextODP,

				"PasswordField.inactiveBackground", TVL_1ODP,

				// "popup items"
				"PopupMenu.background", TVL_menuBackgroundODP,

				"PopupMenu.border", popupMenuBorder,

				"PopupMenu.font", new OverridableDesktopProperty(
						TVL_menuFontODP, fontUIResource3 ),

				"PopupMenu.foreground", TVL_menuForegroundODP,

				"ProgressBar.font", TVL_controlFontODP,

				"ProgressBar.foreground", TVL_selectionBackgroundODP,

				"ProgressBar.background", TVL_1ODP,

				"ProgressBar.selectionForeground", TVL_1ODP,

				"ProgressBar.selectionBackground",
				TVL_selectionBackgroundODP,

				"ProgressBar.cellLength", new Integer( 7 ),

				"ProgressBar.cellSpacing", new Integer( 2 ),

				"ProgressBar.shadow",
				TVL_borderShadowODP,

				"ProgressBar.highlight",
				TVL_borderHighlightODP,

				"RadioButton.background",
				new OverridableDesktopProperty( TVL_1ODP,TIVOLI_COLOR_G ),

				"RadioButton.foreground", TVL_windowTextODP,

				"RadioButton.shadow",
				TVL_borderShadowODP,

				"RadioButton.darkShadow",
				TVL_borderDarkShadowODP,

				"RadioButton.highlight",
				TVL_borderHighlightODP,

				"RadioButton.disabledText",
				TVL_insensitiveODP,

				"RadioButton.focus", new OverridableDesktopProperty(
						TVL_labelTextODP, TIVOLI_COLOR_D ),

				"RadioButton.font",
				TVL_controlFontODP,

				"RadioButton.border",
				radioButtonBorder,

				"RadioButton.margin",
				new InsetsUIResource( 2, 2, 2, 2 ),

				"RadioButton.textIconGap",
				new Integer( 4 ),

				"RadioButton.textShiftOffset",
				new Integer( 0 ),

				"RadioButton.icon",
				radioButtonIcon,

				"RadioButton.interiorBackground",
				TVL_windowBackgroundODP,

				"RadioButton.light", TVL_faceHighlightODP,

				// "scroll bar items"
				"ScrollBar.background", TVL_windowsFontODP,

				"ScrollBar.foreground",
				TVL_windowTextODP,

				"ScrollBar.shadow",
				TVL_borderShadowODP,

				"ScrollBar.highlight",
				TVL_borderHighlightODP,

				"ScrollBar.darkShadow",
				TVL_borderDarkShadowODP,

				"ScrollBar.track",
				table.get( "scrollbar" ),

				"ScrollBar.trackHighlight",
				TVL_borderDarkShadowODP,

				"ScrollBar.thumb",
				new OverridableDesktopProperty( TVL_1ODP,
						TIVOLI_COLOR_4 ),

				"ScrollBar.thumbHighlight", TVL_borderHighlightODP,

				"ScrollBar.focus",
				getPrimaryControlDarkShadow(),

				"ScrollBar.thumbShadow", new OverridableDesktopProperty(
						TVL_borderShadowODP, TIVOLI_COLOR_D ),

				"ScrollBar.thumbDarkShadow",
				new OverridableDesktopProperty(
						TVL_borderDarkShadowODP,
						TIVOLI_COLOR_D ),

				"ScrollBar.thumbLightShadow", TVL_borderShadowODP,

				"ScrollBar.border", null,

				"ScrollBar.width", TVL_scrollBarWidthODP,

				"ScrollBar.trackForeground", TVL_windowsFontODP,

				"ScrollBar.disabledForeground", TVL_insensitiveODP,

				"ScrollBar.disabledBackground", TVL_1ODP,

				"ScrollBar.disabledBorder", TVL_insensitiveODP,

				"ScrollPane.font", TVL_controlFontODP,

				"ScrollPane.background", TVL_faceDarkShadowODP,

				"ScrollPane.foreground", TVL_windowTextODP,

				"ScrollPane.border", etchedBorder,

				"Separator.foreground", TVL_borderHighlightODP,

				"Separator.background", new OverridableDesktopProperty(
						TVL_borderShadowODP, TIVOLI_COLOR_5 ),

				"Spinner.font", new OverridableDesktopProperty( fixedControlFontODP,
						fontUIResource3 ),

				"Spinner.background",
				TVL_windowBackgroundODP,

				"Spinner.foreground",
				TVL_windowTextODP,
				
				"Spinner.border", textFieldBorder,
				
				"SplitPane.background", TVL_1ODP,

				"SplitPane.highlight", TVL_faceHighlightODP,

				"SplitPane.shadow", TVL_borderShadowODP,

				"SplitPane.dividerSize", new Integer( 3 ),

				"SplitPane.darkShadow",
				TVL_borderDarkShadowODP,

				"Slider.border", null,

				"Slider.foreground", new OverridableDesktopProperty(
						TVL_1ODP, new ColorUIResource( 153, 153, 204 ) ),

				"Slider.background", TVL_faceDarkShadowODP,

				"Slider.focus",
				new OverridableDesktopProperty(
						TVL_borderDarkShadowODP, new ColorUIResource( 153, 153, 204 ) ),

				"Slider.trackWidth", new Integer( 7 ),

				"Slider.majorTickLength", new Integer( 6 ),

				"Slider.horizontalThumbIcon",
				MetalIconFactory.getHorizontalSliderThumbIcon(),

				"Slider.verticalThumbIcon",
				MetalIconFactory.getVerticalSliderThumbIcon(),

				"Slider.highlight",
				TVL_borderHighlightODP,

				"Slider.shadow",
				TVL_borderShadowODP,

				"TabbedPane.background", new OverridableDesktopProperty(
						TVL_1ODP, TIVOLI_COLOR_A ),

				"TabbedPane.lightHighlight",
				TVL_faceHighlightODP,

				"TabbedPane.selected",
				TVL_selectionBackgroundODP,

				"TabbedPane.selectHighlight",
				TVL_selectionForegroundODP,

				"TabbedPane.inactiveTextColor", TVL_insensitiveODP,

				"TabbedPane.font", new OverridableDesktopProperty(
						TVL_controlFontODP, fontUIResource3 ),

				"TabbedPane.foreground",
				TVL_labelTextODP,

				"TabbedPane.highlight",
				TVL_borderHighlightODP,

				"TabbedPane.light", new OverridableDesktopProperty(
						TVL_faceHighlightODP, TIVOLI_COLOR_B ),

				"TabbedPane.shadow",
				TVL_borderShadowODP,

				"TabbedPane.darkShadow",
				TVL_borderDarkShadowODP,

				"TabbedPane.focus",
				new OverridableDesktopProperty(
						TVL_labelTextODP, new ColorUIResource( 102, 102, 153 ) ),

				"Table.foreground",
				TVL_windowTextODP,

				"Table.background",
				TVL_tableBackgroundODP,

				"Table.alternateBackground",
				TVL_tableAlternateBackgroundODP,

				"Table.gridColor", TIVOLI_COLOR_F,

				"Table.selectionForeground",
				TVL_selectionForegroundODP,

				"Table.selectionBackground",
				TVL_selectionBackgroundODP,

				"Table.gridColor", TIVOLI_COLOR_B,

				"Table.editableBackground",
				TVL_tableEditableBackgroundODP,

				"Table.editableAlternateBackground",
				TVL_tableEditableAltBackgroundODP,

				"Table.font", TVL_controlFontODP,

				"Table.highlight",
				TVL_borderHighlightODP,

				"Table.light", TVL_faceHighlightODP,

				"Table.shadow", TVL_borderShadowODP,

				"Table.darkShadow",
				TVL_borderDarkShadowODP,

				"Table.focusCellBackground",
				TVL_windowBackgroundODP,

				"Table.focusCellForeground",
				TVL_labelTextODP,

				"TableHeader.font",
				TVL_controlFontODP,

				"TableHeader.foreground",
				TVL_windowTextODP,

				"TableHeader.background",
				TVL_1ODP,

				"TextArea.font", new OverridableDesktopProperty(
						fixedControlFontODP, fontUIResource2 ),

				"TextArea.background",
				TVL_windowBackgroundODP,

				"TextArea.foreground",
				TVL_windowTextODP,

				"TextArea.inactiveForeground",
				TVL_insensitiveODP,

				"TextArea.selectionBackground",
				TVL_selectionBackgroundODP,

				"TextArea.selectionForeground",
				TVL_selectionForegroundODP,

				"TextArea.caretForeground",
				TVL_windowTextODP,

				"TextField.foreground",
				TVL_windowTextODP,

				"TextField.inactiveForeground",
				TVL_insensitiveODP,

				"TextField.inactiveBackground",
				TVL_1ODP,

				"TextField.selectionForeground",
				TVL_selectionForegroundODP,

				"TextField.selectionBackground",
				TVL_selectionBackgroundODP,

				"TextField.caretForeground",
				TVL_windowTextODP,

				"TextField.margin", zeroInsets,

				"TextField.border", textFieldBorder,

				"TextField.noneditableBackground",
				TVL_disabledUnEditableFaceODP,

				"TextField.font",
				TVL_controlFontODP,

				"TextField.background",
				TVL_windowBackgroundODP,

				"TextField.shadow",
				TVL_borderShadowODP,

				"TextField.darkShadow",
				TVL_borderDarkShadowODP,

				"TextField.light",
				TVL_faceHighlightODP,

				"TextField.highlight",
				TVL_borderHighlightODP,

				"TextPane.font",
				TVL_controlFontODP,

				"TextPane.background",
				TVL_windowBackgroundODP,

				"TextPane.foreground",
				TVL_windowTextODP,

				"TextPane.selectionBackground",
				TVL_selectionBackgroundODP,

				"TextPane.selectionForeground",
				TVL_selectionForegroundODP,

				"TextPane.caretForeground",
				TVL_windowTextODP,

				"TitledBorder.font",
				TVL_controlFontODP,

				"TitledBorder.titleColor",
				TVL_windowTextODP,

				"ToggleButton.dashedRectGapX",
				new Integer( 5 ),

				"ToggleButton.dashedRectGapY",
				new Integer( 4 ),

				"ToggleButton.dashedRectGapWidth",
				new Integer( 10 ),

				"ToggleButton.dashedRectGapHeight",
				new Integer( 8 ),

				"ToggleButton.background",
				TVL_1ODP,

				"ToggleButton.foreground",
				TVL_windowTextODP,

				"ToggleButton.focus",
				new OverridableDesktopProperty( TVL_labelTextODP,
						TIVOLI_COLOR_D ),

				"ToggleButton.font",
				TVL_controlFontODP,

				"ToggleButton.select",
				TIVOLI_COLOR_C,

				"ToggleButton.text",
				TVL_labelTextODP,

				"ToggleButton.disabledText",
				table.get( "textInactiveText" ),

				"ToggleButton.disabledSelectedText",
				TIVOLI_COLOR_C,

				"ToggleButton.disabledBackground",
				TIVOLI_COLOR_A,

				"ToggleButton.disabledSelectedBackground",
				TIVOLI_COLOR_A,

				"ToggleButton.border",
				toggleButtonBorder,

				"ToggleButton.textShiftOffset",
				new Integer( 0 ),

				"ToggleButton.shadow",
				TVL_borderShadowODP,

				"ToggleButton.darkShadow",
				TVL_borderDarkShadowODP,

				"ToggleButton.light",
				TVL_faceHighlightODP,

				"ToggleButton.highlight",
				TVL_borderHighlightODP,

				"ToolBar.background",
				new OverridableDesktopProperty( TVL_1ODP,
						TIVOLI_COLOR_2 ),

				"ToolBar.foreground",
				TVL_labelTextODP,

				"ToolBar.dockingBackground",
				TVL_faceDarkerDarkShadowODP,

				"ToolBar.floatingBackground",
				TVL_faceDarkerDarkShadowODP,

				"ToolBar.font",
				new OverridableDesktopProperty( TVL_menuFontODP,
						fontUIResource3 ),

				"ToolBar.shadow",
				TVL_borderShadowODP,

				"ToolBar.darkShadow",
				TVL_borderDarkShadowODP,

				"ToolBar.light",
				TVL_faceHighlightODP,

				"ToolBar.highlight",
				TVL_borderHighlightODP,

				"ToolBarButton.dashedRectGapX",
				new Integer( 1 ),

				"ToolBarButton.dashedRectGapY",
				new Integer( 1 ),

				"ToolBarButton.dashedRectGapWidth",
				new Integer( 2 ),

				"ToolBarButton.dashedRectGapHeight",
				new Integer( 2 ),

				"ToolBarButton.focus",
				new OverridableDesktopProperty(
						TVL_labelTextODP, TIVOLI_COLOR_D ),

				"ToolBarButton.font",
				fontUIResource2,

				"ToolBarButton.background",
				new OverridableDesktopProperty( TVL_1ODP,
						table.get( "menu" ) ),

				"ToolBarButton.foreground",
				TVL_menuForegroundODP,

				"ToolBarButton.disabledBackground",
				TIVOLI_COLOR_A,

				"ToolBarButton.disabledText",
				table.get( "textInactiveText" ),

				"ToolBarButton.select",
				TVL_1ODP,

				"ToolBarButton.border",
				buttonBorder,

				"ToolTip.font",
				new OverridableDesktopProperty(
						TVL_toolTipFontODP, fontUIResource2 ),

				"ToolTip.background",
				infoODP,

				"ToolTip.foreground",
				infoTextODP,

				"ToolTip.border",
				toolTipBorder,
				
				"ToolTip.backgroundInactive",
				infoODP,

				"ToolTip.foregroundInactive",
				infoTextODP,

				"Tree.font", TVL_controlFontODP,

				"Tree.background", TVL_treeBackgroundODP,

				"Tree.foreground", TVL_windowTextODP,

				"Tree.hash", getGray(),

				"Tree.textForeground",
				TVL_windowTextODP,

				"Tree.textBackground",
				TVL_treeBackgroundODP,

				"Tree.selectionForeground",
				TVL_selectionForegroundODP,

				"Tree.selectionBackground",
				TVL_selectionBackgroundODP,

				"Tree.selectionBorderColor",
				TIVOLI_COLOR_C,

				"Tree.expandedIcon",
				LookAndFeel.makeIcon( getClass(), "/com/syrerio/twg/guilibs/images/treeExpanded.gif" ),

				"Tree.collapsedIcon",
				LookAndFeel.makeIcon( getClass(), "/com/syrerio/twg/guilibs/images/treeCollapsed.gif" ),

				"Viewport.font",
				TVL_controlFontODP,

				"Viewport.background",
				TVL_1ODP,

				"Viewport.foreground",
				TVL_windowTextODP,

				// Replace desktop colors
				"activeCaption", activeCaptionODP, "activeCaptionText",
				activeCaptionTextODP, "control", TVL_1ODP, "controlText",
				TVL_labelTextODP, "controlHighlight", TVL_faceHighlightODP,
				"controlLtHighlight", TVL_borderHighlightODP, "controlShadow",
				TVL_borderShadowODP, "controlDkShadow",
				TVL_borderDarkShadowODP, "inactiveCaption",
				inactiveCaptionODP, "inactiveCaptionText",
				inactiveCaptionTextODP, "info", infoODP, "infoText",
				infoTextODP, "textHighlight",
				TVL_selectionBackgroundODP, "textHighlightText",
				TVL_selectionForegroundODP, "textInactiveText",
				TVL_insensitiveODP, "window", TVL_windowBackgroundODP,
				"windowBorder", windowBorderODP, "windowText",
				TVL_windowTextODP, "unfocusedMenuTargetBackground",
				TVL_unfocusedMenuTargetBackgroundODP,
				"unfocusedMenuTargetText",
				TVL_unfocusedMenuTargetForegroundODP,

		};

		// The listener is added after the properties exist, because propertyChange walks the
		// property list and only makes sense once it is filled.
		table.putDefaults( defaults );

		// Register to listen for HighContrast changes, and update accessibility
		// settings of DirectorLookAndFeel accordinly.
		tk.addPropertyChangeListener( "win.highContrast.on", this );
	}

	/**
	 * Loads an image icon and sets its description from the general resource
	 * bundle.
	 * 
	 * @param imagename
	 *            the resource path of the image
	 * @param key
	 *            the resource key of the description
	 * @return the icon, or null if the image was not found
	 */
	private static ImageIcon loadImageIcon( String imagename, String key ) {

		// The general resource bundle is looked up on each call; the bundle name is also passed to
		// NLSUtilities along with the bundle for the description lookup.
		String generalResourceBundleName = "com.syrerio.twg.guilibs.GeneralResources";
		ResourceBundle generalResources = ResourceBundle.getBundle( generalResourceBundleName );

		ImageIcon icon = null;
		
		// The probe only provides a Class for getResource; the image paths start with a slash, so
		// they are resolved from the class path root rather than relative to a package.
		ImageIcon probe = new ImageIcon();

		URL url = probe.getClass().getResource( imagename );

		// A missing image leaves the icon null, and that null is what the option pane icon key
		// receives in the defaults table.
		if ( url != null ) {

			icon = new ImageIcon( url );

			// The description set here is the accessible text of the icon, taken from the bundle
			// under the given key.
			icon.setDescription( NLSUtilities.getNLSString( generalResourceBundleName, generalResources, key ) );

		}
		
		return icon;

	}

	// Tivoli colors - DO NOT ALTER VALUES
	static final TWGConsoleColor TIVOLI_COLOR_1 = new TWGConsoleColor( 204, 204, 255 );

	/**
	 * These RGB constants serve as fallbacks of the derived properties and fixed colors in the
	 * defaults array, and the getColor_* methods and border-color helpers return them directly.
	 */
	static final TWGConsoleColor TIVOLI_COLOR_2 = new TWGConsoleColor( 188, 188, 200 );

	static final TWGConsoleColor TIVOLI_COLOR_3 = new TWGConsoleColor( 221, 221, 255 );

	static final TWGConsoleColor TIVOLI_COLOR_4 = new TWGConsoleColor( 151, 151, 179 );

	static final TWGConsoleColor TIVOLI_COLOR_5 = new TWGConsoleColor( 126, 126, 175 );

	static final TWGConsoleColor TIVOLI_COLOR_6 = new TWGConsoleColor( 82, 87, 130 );

	static final TWGConsoleColor TIVOLI_COLOR_7 = new TWGConsoleColor( 217, 217, 231 );

	static final TWGConsoleColor TIVOLI_COLOR_A = new TWGConsoleColor( 240, 240, 240 );

	static final TWGConsoleColor TIVOLI_COLOR_B = new TWGConsoleColor( 204, 204, 204 );

	static final TWGConsoleColor TIVOLI_COLOR_C = new TWGConsoleColor( 153, 153, 153 );

	static final TWGConsoleColor TIVOLI_COLOR_D = new TWGConsoleColor( 102, 102, 102 );

	static final TWGConsoleColor TIVOLI_COLOR_E = new TWGConsoleColor( 0, 0, 0 );

	static final TWGConsoleColor TIVOLI_COLOR_F = new TWGConsoleColor( 255, 255, 255 );

	static final TWGConsoleColor TIVOLI_COLOR_G = new TWGConsoleColor( 250, 250, 255 );

	static final TWGConsoleColor TIVOLI_COLOR_H = new TWGConsoleColor( 204, 204, 212 );

	static final TWGConsoleColor TIVOLI_COLOR_J = new TWGConsoleColor( 250, 250, 250 );

	static final TWGConsoleColor TIVOLI_COLOR_K = new TWGConsoleColor( 237, 237, 250 );

	static final TWGConsoleColor TIVOLI_COLOR_L = new TWGConsoleColor( 242, 242, 255 );

	// Tivoli colors as Strings - DO NOT ALTER VALUES
	static final String TIVOLI_COLOR_1S = "#CCCCFF";

	/**
	 * Hex string forms consumed by initSystemColorDefaults, where they are decoded into colors;
	 * only some of them are referenced there.
	 */
	static final String TIVOLI_COLOR_2S = "#BCBCC8";

	static final String TIVOLI_COLOR_3S = "#DDDDFF";

	static final String TIVOLI_COLOR_4S = "#9797B3";

	static final String TIVOLI_COLOR_5S = "#7E7EAF";

	static final String TIVOLI_COLOR_6S = "#525782";

	static final String TIVOLI_COLOR_7S = "#D9D9E7";

	static final String TIVOLI_COLOR_AS = "#F0F0F0";

	static final String TIVOLI_COLOR_BS = "#CCCCCC";

	static final String TIVOLI_COLOR_CS = "#787878";

	static final String TIVOLI_COLOR_DS = "#666666";

	static final String TIVOLI_COLOR_ES = "#000000";

	static final String TIVOLI_COLOR_FS = "#FFFFFF";

	static final String TIVOLI_COLOR_GS = "#FAFAFF";

	static final String TIVOLI_COLOR_HS = "#CCCCD4";

	static final String TIVOLI_COLOR_JS = "#FAFAFA";

	static final String TIVOLI_COLOR_KS = "#EDEDFA";

	static final String TIVOLI_COLOR_LS = "#F2F2FF";
	
	/**
	 * The getColor_* accessors return the shared constant instances themselves, so every caller
	 * gets the same object for a given letter.
	 */
	public static TWGConsoleColor getColor_1() {
		return TIVOLI_COLOR_1;
	}

	public static TWGConsoleColor getColor_2() {
		return  TIVOLI_COLOR_2;
	}

	public static TWGConsoleColor getColor_3() {
		return  TIVOLI_COLOR_3;
	}

	public static TWGConsoleColor getColor_4() {
		return  TIVOLI_COLOR_4;
	}

	public static TWGConsoleColor getColor_5() {
		return TIVOLI_COLOR_5;
	}

	public static TWGConsoleColor getColor_6() {
		return  TIVOLI_COLOR_6;
	}

	public static TWGConsoleColor getColor_7() {
		return  TIVOLI_COLOR_7;
	}

	public static TWGConsoleColor getColor_A() {
		return TIVOLI_COLOR_A;
	}

	public static TWGConsoleColor getColor_B() {
		return TIVOLI_COLOR_B;
	}

	public static TWGConsoleColor getColor_C() {
		return TIVOLI_COLOR_C;
	}

	public static TWGConsoleColor getColor_D() {
		return TIVOLI_COLOR_D;
	}

	public static TWGConsoleColor getColor_E() {
		return TIVOLI_COLOR_E;
	}

	public static TWGConsoleColor getColor_F() {
		return TIVOLI_COLOR_F;
	}

	public static TWGConsoleColor getColor_G() {
		return TIVOLI_COLOR_G;
	}

	public static TWGConsoleColor getColor_H() {
		return TIVOLI_COLOR_H;
	}

	public static TWGConsoleColor getColor_J() {
		return TIVOLI_COLOR_J;
	}

	public static TWGConsoleColor getColor_K() {
		return TIVOLI_COLOR_K;
	}
	
	/**
	 * Shared by all instances and by the static helpers; it holds a default bean until
	 * initComponentDefaults replaces it with the restored settings.
	 */
	private static AccessibilitySettingsBean accessibility=new AccessibilitySettingsBean();
	
	/**
	 * Used both for restoring in initComponentDefaults and for saving in setAccessibilityFields,
	 * so it must be set before the look and feel builds its defaults.
	 */
	public static String accessibilitySettingsBeanPath="";
	
	public static void setAccessibilitySettingsBeanPath(String accessibilitySettingsBeanPath) {
		UIDirectorLookAndFeel.accessibilitySettingsBeanPath=accessibilitySettingsBeanPath;
	}

	/**
	 * Converts the stored color index to the index callers see: off Windows the first two stored
	 * values are hidden, so stored 2 becomes 0 and stored 5 becomes 3; on Windows the value passes
	 * through unchanged.
	 */
	public int getPanelColorIndex() {

		return accessibility.getColorIndex()-(isAllowReflectWindows()?0:2);
		
	}
	
	/**
	 * Same shift as the color index, applied to the stored font index.
	 */
	public int getPanelFontIndex() {

		return accessibility.getFontIndex()-(isAllowReflectWindows()?0:2);
		
	}
	
	public int getKeyStrokeTargetForRemoteServices() {
		
		return accessibility.getKeyStrokeTargetForRemoteServices();
		
	}

	/**
	 * Non-temporary form: any change is written to the settings file at
	 * accessibilitySettingsBeanPath.
	 */
	public void setAccessibilityFields(int panelColorIndex, int panelFontIndex, int remoteKeyStrokeTarget) {
		
		setAccessibilityFields(panelColorIndex, panelFontIndex, remoteKeyStrokeTarget, false);
		
	}
	
	public void setAccessibilityFields(int panelColorIndex, int panelFontIndex, int remoteKeyStrokeTarget, boolean temporary) {

		// Undoes the shift of getPanelColorIndex, so off Windows a caller index of 1 is stored as
		// 3, which matchCurrentState turns into override index 0.
		panelColorIndex+=(isAllowReflectWindows()?0:2);
		panelFontIndex+=(isAllowReflectWindows()?0:2);

		boolean doSave=false;
		
		// Both indexes are written together even if only one changed, and the properties are
		// re-matched only in this branch; a change of the remote keystroke target alone triggers
		// no UI refresh.
		if (accessibility.getColorIndex()!=panelColorIndex||accessibility.getFontIndex()!=panelFontIndex) {			
			accessibility.setColorIndex(panelColorIndex);
			accessibility.setFontIndex(panelFontIndex);
			doSave=true;
			// Notify ODPs of changes
			for(
				Iterator it = overridableDesktopPropertyList.iterator();
				it.hasNext();
			) {			
				OverridableDesktopProperty overridableDesktopProperty = 
					(OverridableDesktopProperty)it.next();
				// Every registered property recomputes its source; size properties look at the
				// font index and the rest at the color index, and each change is batched into one
				// listener notification through the pending flag.
				overridableDesktopProperty.matchCurrentState();
			}
		}
		if (accessibility.getKeyStrokeTargetForRemoteServices()!=remoteKeyStrokeTarget) {
			accessibility.setKeyStrokeTargetForRemoteServices(remoteKeyStrokeTarget);
			doSave=true;
		}
		
		// A temporary change updates the shared bean and the UI but skips saving, so the file
		// keeps its last saved state.
		if (!temporary&&doSave) accessibility.save(accessibilitySettingsBeanPath);
		
	}
	
	/**
	 * Tells callers whether the current colors come from something other than the desktop; the
	 * answer for index 0 depends on the live high-contrast setting.
	 */
	public boolean isIgnoreWindowAttributes() {

		switch (accessibility.getColorIndex()) {
		case 0: // BOUND TO HIGH CONTRAST
			return isHighContrast();
		case 2: // BOUND TO WINDOW ATTRIBUTES
			return false;
		default: // BOUND TO PANEL SCHEMES
			return true;
		}

	}
	
	public void propertyChange(PropertyChangeEvent pce) {
		
		// The event comes from the toolkit listener registered for win.highContrast.on, so its new
		// value is expected to be a Boolean.
		boolean highContrast = ((Boolean) pce.getNewValue()).booleanValue();
		System.out.println("HighContrast changed: " + highContrast);
		
		// Only stored color index 0 ties colors to the high-contrast setting; at other indexes the
		// event changes nothing.
		if (accessibility.getColorIndex()==0) {

			// Notify color ODPs of the change
			for(
					Iterator it = overridableDesktopPropertyList.iterator();
					it.hasNext();
			) {
				OverridableDesktopProperty overridableDesktopProperty = 
					(OverridableDesktopProperty)it.next();
				// Size and font properties are skipped, so a high-contrast change flips only
				// colors: turning it on makes them read desktop values, turning it off sends them
				// back to their fallbacks, leaving override indexes untouched.
				if (!overridableDesktopProperty.isOverrideWithSize())
					overridableDesktopProperty.setUseDefault(!highContrast);
			}
				
		}

	}
	
	/**
	 * Reads the desktop property on each call; a missing or non-Boolean value counts as high
	 * contrast off.
	 */
	protected static boolean isHighContrast() {

		Object o=Toolkit.getDefaultToolkit().getDesktopProperty("win.highContrast.on");
		if (o!=null&&o instanceof Boolean) return ((Boolean)o).booleanValue(); 
		return false;

	}	

	/**
	 * Checks each registered font property against the current desktop font of the same key and
	 * reports false at the first unsupported one, recording it for getUnsupportedFont.
	 */
	public boolean isWindowsFontsSupported() {
		
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		
		for(
			Iterator it = overridableDesktopPropertyList.iterator();
			it.hasNext();
		) {			
			OverridableDesktopProperty property = 
				(OverridableDesktopProperty)it.next();
			
			// Only font properties are examined; colors and sizes in the same list are passed
			// over.
			if (property.isFont()) {
				
				// The desktop value is read fresh from the toolkit rather than through the
				// property itself, so any override or fallback in effect does not hide the real
				// desktop font.
				Font font = (Font)toolkit.getDesktopProperty(property.getKey());
				// A key the desktop does not provide is logged and skipped, so it never counts as
				// unsupported.
				if (font==null) {
					System.out.println("Font is null: "+property.getKey());
					continue;
				}
				
				// Check if font supports default encoding
				// A logical font (Dialog, Serif, ...) always maps to fonts that fit; any other must
				// show the characters of the default encoding.
				if (!Arrays.asList(Font.DIALOG, Font.DIALOG_INPUT, Font.SERIF, Font.SANS_SERIF, Font.MONOSPACED)
						.contains(font.getFamily(Locale.ENGLISH)) &&
					font.canDisplayUpTo(new String(DEFAULT_ENCODING_BYTES, Charset.defaultCharset()).replace("\uFFFD", "")) != -1) {
					// Kept on this instance so a caller can later show which desktop font failed;
					// it is set only when a check fails.
					unsupportedFont=font;
					System.out.println("Font not supported: "+property.getKey()+
							" = "+font);
					return false;
				}
				
			}
			
		}

		// Reached when no font fails the check, including when the list holds no font properties
		// at all.
		return true;
		
	}

	public Font getUnsupportedFont() {
		return unsupportedFont;
	}
	
	/**
	 * Stays null until isWindowsFontsSupported finds an unsupported desktop font.
	 */
	private Font unsupportedFont=null;

	/** The printable bytes, 0x20-0x7E and 0xA0-0xFF, that the default encoding turns into characters. */
	private static final byte[] DEFAULT_ENCODING_BYTES = new byte[95 + 96];
	static {
		// The table is filled in two runs: i from 0 to 94 gives 0x20 to 0x7E, and i from 95 to 190
		// gives 0xA0 + i - 95, so i = 95 yields 0xA0 and i = 190 yields 0xFF.
		for (int i = 0; i < DEFAULT_ENCODING_BYTES.length; i++)
			DEFAULT_ENCODING_BYTES[i] = (byte) (i < 95 ? 0x20 + i : 0xA0 + i - 95);
	}

	/**
	 * A DesktopProperty whose value can be redirected to its fallback or to one entry of its
	 * override array, depending on the shared accessibility indexes; being an inner class, it
	 * reaches the enclosing look and feel for the font check and listener notification.
	 */
	protected class OverridableDesktopProperty 
			extends DesktopProperty {

		private String key;
		private Toolkit toolkit;		
		/**
		 * The ladder of replacement values indexed by overrideIndex; properties built by the
		 * two-argument constructor receive the same array reference as their source.
		 */
		private Object[] overrideArray;
		/**
		 * -1 means no ladder entry is chosen, so while useDefault is set the value falls back to
		 * the fallback passed to the constructor.
		 */
		private int overrideIndex=-1;
		/**
		 * When set, the desktop value is ignored and the result comes from the ladder or the
		 * fallback; when clear, the desktop value is used with the font adjustments of
		 * getValueFromDesktop.
		 */
		private boolean useDefault;
		private boolean overrideWithSize=false;
				
		public OverridableDesktopProperty( 
				String key, 
				Object fallback, 
				Toolkit toolkit, 
				Object[] overrideArray ) {

			// The base class keeps the key, fallback and toolkit; the key and toolkit are also
			// stored here because the two-argument constructor and isWindowsFontsSupported need
			// them.
			super( key, fallback, toolkit );
			this.key=key;
			this.toolkit=toolkit;
			this.overrideArray=overrideArray;
			// Registration happens for every property, including derived ones, so the lists walked
			// by setAccessibilityFields and propertyChange cover all of them.
			UIDirectorLookAndFeel.overridableDesktopPropertyList.add(this);
			// Fonts follow the font index automatically; non-font size values such as widths must
			// call setOverrideWithSize afterward.
			if (isFont()) overrideWithSize=true;
			// Runs after the override array is stored, since the chosen case may index into it.
			matchCurrentState();

		}

        // Creates a new property with the key, toolkit and override values of
        // the given property, but with its own fallback value.
        private OverridableDesktopProperty(Object odp, Object fallback) {
            // The source argument must be an OverridableDesktopProperty, or the casts throw; the
            // new property shares the source's key, toolkit and override array.
            this( 
				((OverridableDesktopProperty)odp).getKey(), 
				fallback, 
				((OverridableDesktopProperty)odp).toolkit, 
				((OverridableDesktopProperty)odp).overrideArray );		
        }

        /**
         * @return The key of this ODP.
         */
        public String getKey() {
        	
        	// The desktop property name, used by isWindowsFontsSupported to fetch the raw desktop
        	// font.
        	return key;
        	
        }
        
        public void setOverrideIndex(int overrideIndex) {
        	
        	if (this.overrideIndex!=overrideIndex) {
        		// The requested index is clamped to the last entry, e.g. a request for 4 on a
        		// four-entry ladder stores 3; the change check runs before clamping, so a repeated
        		// out-of-range request refreshes again.
        		this.overrideIndex=Math.min(overrideIndex, overrideArray.length-1);
        		// Refreshing drops the cached value so the next lookup goes through
        		// getValueFromDesktop with the new index.
        		refresh();
        	}
        	
        }
        
        public void setUseDefault(boolean useDefault) {
        	
        	// Refreshes only on a real change; matchCurrentState bypasses this for fonts at
        	// indexes 0 and 1 so the desktop value is re-read every time.
        	if (this.useDefault!=useDefault) {        		
        		this.useDefault=useDefault;  
        		refresh();
        	}
        	
        }
        
    	public void setOverrideWithSize(boolean overrideWithSize) {
    		this.overrideWithSize=overrideWithSize;
    		// Recomputes the state at once, because the choice of index (font versus color) has
    		// just changed.
    		matchCurrentState();
    	}

        public boolean isOverrideWithSize() {
        	return overrideWithSize;
        }
        
        // This is where the actual 'override' occurs.
        protected Object getValueFromDesktop() {

        	// The desktop value is read even when it is then discarded, and it is the starting
        	// point for the font adjustments below.
        	Object realValue=super.getValueFromDesktop();
        	
        	if (useDefault) {
        		// Returns the ladder entry for the current index; -1 falls through to null.
        		if (overrideIndex!=-1) return overrideArray[overrideIndex]; 
        		// Returning null makes the base class use the fallback passed to the constructor.
        		return null;
        	}

        	// At font indexes 0 and 1, if any desktop font cannot show the default encoding's
        	// characters, this font keeps the desktop size but takes the family and style of its
        	// own fallback.
        	if (accessibility.getFontIndex()<2&&
        		!isWindowsFontsSupported()&&isFont()) {

        		// The fallback must be a FontUIResource here, which isFont has already checked.
        		realValue=new FontUIResource(
        			((FontUIResource)getDefaultValue()).getName(),
        			((FontUIResource)getDefaultValue()).getStyle(),
        			((Font)realValue).getSize());
        	}
        	
        	// Font index 0 also enforces a 12-point minimum: a desktop font of 9 points becomes 12
        	// with the same name and style, while 14 stays 14; index 1 applies no minimum.
        	if (accessibility.getFontIndex()==0&&isFont()&&(((Font)realValue).getSize()<12)) {
        		realValue=new FontUIResource(((Font)realValue).getName(), ((Font)realValue).getStyle(), 12);
        	}
        	
    		return realValue;

        }

        /**
         * Decided by the type of the fallback, so a property whose fallback is a FontUIResource is
         * treated as a font whatever its key.
         */
        public boolean isFont() {
        	return getDefaultValue() instanceof FontUIResource;
        }
        
        public void refresh() {

        	// Clears the cached value so the next lookup recomputes it from the current state.
        	invalidate();
        	// Triggers the UI update, which also schedules the listener notification.
        	updateUI();

        }
        
        protected void updateUI() {

        	super.updateUI();

        	// Many properties are refreshed in one pass of matchCurrentState; the static flag
        	// makes only the first of them schedule a notification until that notification has
        	// run.
        	if (!isLookAndFeelChangePending()) {
        		
        		// Set before scheduling so refreshes in the same pass see it and skip scheduling.
        		setLookAndFeelChangePending(true);
        		
        		Runnable uiUpdater=new Runnable() {
	        		public void run() {
	        			// Runs later on the event dispatch thread, after the whole batch of
	        			// refreshes, and passes the current isIgnoreWindowAttributes result to
	        			// every listener.
	        			notifyDirectorLookAndFeelChangeListeners(new DirectorLookAndFeelChangeEvent(this, isIgnoreWindowAttributes()));
	        			// Cleared only after the listeners return, so refreshes caused by a
	        			// listener do not schedule another notification.
	        			UIDirectorLookAndFeel.setLookAndFeelChangePending(false);
	        		}
        		};
        		// Deferred to the event dispatch thread, so listeners never run inside the loop
        		// that changes the properties.
        		SwingUtilities.invokeLater(uiUpdater);
    		
        	}

        }
                
        public void matchCurrentState() {
            
        	// Size properties (every font plus the widths switched by setOverrideWithSize) follow
        	// the font index; all others follow the color index.
        	if (isOverrideWithSize()) {
        		
            	// FontODPs
	        	switch (accessibility.getFontIndex()) {
		    	case 0:
		    	case 1:
		    		// The field is set directly and the refresh is unconditional, so the desktop
		    		// font is re-read and re-adjusted even if useDefault was already false.
		    		useDefault=false;
		    		refresh();
		    		break;
		    	// Font index 2 picks the first, smallest ladder entry, e.g. 11 points for the menu
		    	// font.
		    	case 2:
		    		setUseDefault(true);
		    		setOverrideIndex(0);
		    		break;
		    	// Font index 3 uses the fallback, which sits between ladder entries 0 and 1.
		    	case 3:
		    		setUseDefault(true);
		    		setOverrideIndex(-1);
		    		break;
		    	// Font index 4 and higher map to ladder entries 1 and up, clamped by
		    	// setOverrideIndex: 4 gives 14 points, 5 gives 24, 6 or more gives 31 on a
		    	// four-entry ladder.
		    	default: // BOUND TO PANEL SCHEMES
		    		setUseDefault(true);
		    		setOverrideIndex(accessibility.getFontIndex()-3);
		    		break;
		    	}
	        	
        	} else {
        		
            	switch (accessibility.getColorIndex()) {
		    	case 0: // BOUND TO HIGH CONTRAST 
		    		// Without high contrast the fallback is used; with high contrast the desktop
		    		// value is used.
		    		setUseDefault(!isHighContrast());
		    		setOverrideIndex(-1);
		    		break;
		    	case 1:
		    		// Color index 1 always reads the desktop value; the override index is left as
		    		// it was because it is ignored while useDefault is false.
		    		setUseDefault(false);
		    		break;
		    	default: // BOUND TO WINDOW ATTRIBUTES (2), or PANEL SCHEMES (N)
		    		setUseDefault(true);
		    		// Color index 2 gives -1 and so the fallback; index 3 gives ladder entry 0,
		    		// index 4 entry 1, and larger indexes are clamped, e.g. index 9 on a two-entry
		    		// ladder gives entry 1.
		    		setOverrideIndex(accessibility.getColorIndex()-3);
		    		break;
		    	}

        	}
        	
        }
        
    }		

    // set while a look and feel change notification is pending
    static private boolean lookAndFeelChangePending=false;
    
	/**
	 * Synchronized because the flag is set by whichever thread refreshes a property and cleared on
	 * the event dispatch thread.
	 */
	private static synchronized boolean isLookAndFeelChangePending() {
    	return lookAndFeelChangePending;
    }

    private static synchronized void setLookAndFeelChangePending(boolean update) {
    	lookAndFeelChangePending=update;
    }
    
	/**
	 * Static and shared by every instance, so properties built by any instance are reached by the
	 * loops in setAccessibilityFields, propertyChange and isWindowsFontsSupported.
	 */
	private static	ArrayList overridableDesktopPropertyList=new ArrayList();

	/**
	 * Created on the first add; until then removal and notification do nothing.
	 */
	private Set directorLookAndFeelChangeListeners=null;
	
	public void addDirectorLookAndFeelChangeListener(DirectorLookAndFeelChangeListener directorLookAndFeelChangeListener) {
		// A synchronized set, so adding the same listener twice keeps one entry and each is
		// notified once per event.
		if (directorLookAndFeelChangeListeners==null) directorLookAndFeelChangeListeners=Collections.synchronizedSet(new HashSet());
		directorLookAndFeelChangeListeners.add(directorLookAndFeelChangeListener);
	}

	public void removeDirectorLookAndFeelChangeListener(DirectorLookAndFeelChangeListener directorLookAndFeelChangeListener) {
		if (directorLookAndFeelChangeListeners!=null) directorLookAndFeelChangeListeners.remove(directorLookAndFeelChangeListener);
		
	}

	public void notifyDirectorLookAndFeelChangeListeners(DirectorLookAndFeelChangeEvent directorLookAndFeelChangeEvent) {
		if (directorLookAndFeelChangeListeners!=null) {
			// Iteration must hold the set's lock, as a synchronized set requires, so adds and
			// removes from other threads wait until notification finishes.
			synchronized (directorLookAndFeelChangeListeners) {
			    Iterator it=directorLookAndFeelChangeListeners.iterator();
			    while(it.hasNext()) {
			    	((DirectorLookAndFeelChangeListener)it.next()).directorLookAndFeelChanged(directorLookAndFeelChangeEvent);
			    }			    
			}
		}
	}
	
    /**
     * The heading, link and named color accessors return shared static instances; the heading and
     * link colors are the fallbacks of their properties in initComponentDefaults.
     */
    private static ColorUIResource h1ColorUIResource = new ColorUIResource(48,102,255);
	/**
	 * @return Returns the H1 heading color
	 */
	public ColorUIResource getH1Color() {
		return h1ColorUIResource;
	}
    
    private static ColorUIResource h2ColorUIResource = new ColorUIResource(48,153,255);
	/**
	 * @return Returns the H2 heading color
	 */
	public ColorUIResource getH2Color() {
		return h2ColorUIResource;
	}

	private static ColorUIResource h3ColorUIResource = new ColorUIResource(getBlack());
	/**
	 * @return Returns the H3 heading color
	 */
	public ColorUIResource getH3Color() {
		return h3ColorUIResource;
	}

	private static ColorUIResource h4ColorUIResource = new ColorUIResource(getBlack());
	/**
	 * @return Returns the H4 heading color
	 */
	public ColorUIResource getH4Color() {
		return h4ColorUIResource;
	}

	private static ColorUIResource htmlLinkColorUIResource = new ColorUIResource(Color.blue);
	/**
	 * @return Returns the HTML link color
	 */
	public ColorUIResource getHTMLLinkColor() {
		return htmlLinkColorUIResource;
	}

	private static ColorUIResource visitedHTMLLinkColorUIResource = new ColorUIResource(Color.red.darker().darker());
	/**
	 * @return Returns the visited HTML link color
	 */
	public ColorUIResource getVisitedHTMLLinkColor() {
		return visitedHTMLLinkColorUIResource;
	}
    
    /**
     * The named colors below fill the override ladders and the fallbacks of the named color
     * properties.
     */
    private static ColorUIResource greenColorUIResource = new ColorUIResource(Color.green);
	/**
	 * @return Returns Green Color
	 */
	public ColorUIResource getGreen() {
		return greenColorUIResource;
	}
	
	private static ColorUIResource darkGreenColorUIResource = new ColorUIResource(0,128,0);
	/**
	 * @return new Color(0,128,0).
	 */
	public ColorUIResource getDarkGreen() {
		return darkGreenColorUIResource;
	}

	private static ColorUIResource yellowColorUIResource = new ColorUIResource(Color.yellow);
	/**
	 * @return Returns Yellow Color
	 */
	public ColorUIResource getYellow() {
		return yellowColorUIResource;
	}

	/**
	 * Supplied by TWGConsoleColor rather than built here, and used as the fallback of the
	 * LightYellow pair.
	 */
	private static ColorUIResource lightYellowColorUIResource = TWGConsoleColor.getLightYellowColor();
	/**
	 * @return Returns Light Yellow Color
	 */
	public ColorUIResource getLightYellow() {
		return lightYellowColorUIResource;
	}
	
	private static ColorUIResource grayColorUIResource = new ColorUIResource(Color.gray);
	/**
	 * @return Returns Color.gray
	 */
	public ColorUIResource getGray() {
		return grayColorUIResource;
	}

	private static ColorUIResource lightGrayColorUIResource = new ColorUIResource(Color.lightGray);
	/**
	 * @return Returns Color.lightGray
	 */
	public ColorUIResource getLightGray() {
		return lightGrayColorUIResource;
	}

	private static ColorUIResource cyanColorUIResource = new ColorUIResource(Color.cyan);
	/**
	 * @return Returns Color.cyan
	 */
	public ColorUIResource getCyan() {
		return cyanColorUIResource;
	}
    
	private static ColorUIResource blueColorUIResource = new ColorUIResource(Color.blue);
	/**
	 * @return Returns Color.blue
	 */
	public ColorUIResource getBlue() {
		return blueColorUIResource;
	}

	private static ColorUIResource magentaColorUIResource = new ColorUIResource(Color.magenta);
	/**
	 * @return Returns Color.magenta
	 */
	public ColorUIResource getMagenta() {
		return magentaColorUIResource;
	}
    
	private static ColorUIResource orangeColorUIResource = new ColorUIResource(Color.orange);
	/**
	 * @return Returns Color.orange
	 */
	public ColorUIResource getOrange() {
		return orangeColorUIResource;
	}

	private static ColorUIResource pinkColorUIResource = new ColorUIResource(255,175,175);
	/**
	 * @return Returns new Color(255,175,175)
	 */
	public ColorUIResource getPink() {
		return pinkColorUIResource;
	}

	private static ColorUIResource redColorUIResource = new ColorUIResource(Color.red);
	/**
	 * @return Returns Color.red
	 */
	public ColorUIResource getRed() {
		return redColorUIResource;
	}

	private static ColorUIResource purpleColorUIResource = new ColorUIResource(128,0,128);
	/**
	 * @return new Color(128,0,128).
	 */
	public ColorUIResource getPurple() {
		return purpleColorUIResource;
	}

	/**
	 * Depends on the stored color index: 0 to 2 give color F, 3 gives color B, and any other index
	 * gives color D.
	 */
	public static ColorUIResource getDisabledBorderHighlightColor() {

		switch (accessibility.getColorIndex()) {
		case 0: // BOUND TO HIGH CONTRAST 	
		case 1:
		case 2: // BOUND TO WINDOW ATTRIBUTES 
			return getColor_F();
		case 3:
			return getColor_B();
		default:
			return getColor_D();
		}
		
	}

	/**
	 * Stored indexes 0 to 3 give color B and higher ones color D; getTextfieldBorderHighlightColor
	 * returns the opposite pair, so shadow and highlight swap from index 4 on.
	 */
	public static ColorUIResource getTextfieldBorderShadowColor() {
		
		switch (accessibility.getColorIndex()) {
		case 0: // BOUND TO HIGH CONTRAST 	
		case 1:
		case 2: // BOUND TO WINDOW ATTRIBUTES 
		case 3:
			return getColor_B();
		default:
			return getColor_D();
		}

	}

	public static ColorUIResource getTextfieldBorderHighlightColor() {

		switch (accessibility.getColorIndex()) {
		case 0: // BOUND TO HIGH CONTRAST 	
		case 1:
		case 2: // BOUND TO WINDOW ATTRIBUTES 
		case 3:
			return getColor_D();
		default:
			return getColor_B();
		}
		
	}

	/**
	 * Cached result of the Windows check; meaningful only once checkedForWindows is true.
	 */
	private static boolean allowReflectWindows=false;

	private static boolean checkedForWindows=false;
	
	public static boolean isAllowReflectWindows() {
		
		if (!checkedForWindows) {
			
			// The flag is set before the lookup, so the system property is read at most once and
			// the stored result is reused afterward.
			checkedForWindows=true;
			
			// Windows desktop settings are only reflected when running on Windows.
			String osName = AccessController.doPrivileged(
				(java.security.PrivilegedAction<String>) () -> System.getProperty("os.name"));
			// True when os.name contains "Windows"; a missing property counts as not Windows,
			// which makes the panel index conversions shift by two.
			allowReflectWindows = 
				osName != null && osName.indexOf("Windows")!=-1;
		
		}
		
		return allowReflectWindows;

	}
	
}
