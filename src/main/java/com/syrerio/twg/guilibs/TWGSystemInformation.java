/*
 * Reports screen and desktop settings, using a native library where one can be loaded and plain
 * AWT values where it cannot. The static field is_native_loaded is set once, when the class is
 * initialized, by trying to load that library. The public getters check it before any native call.
 * Native values are used only on Windows. Otherwise getWorkAreaRect falls back to the AWT screen
 * size, and getBlinkTimeInMillis returns BLINK_RATE_NOT_AVAILABLE. main is a console check that
 * prints each native value when the library is present, then the combined work-area result, and
 * then ends the JVM.
 */
package com.syrerio.twg.guilibs;

import com.syrerio.twg.libs.TWGEnvironment;

import java.awt.Rectangle;
import java.awt.Toolkit;
import java.util.Properties;

/**
 *
 * Methods on this class are used to obtain system information useful in
 * responding to changes in user system configuration or applying correct system metrics
 * when rendering.
 */
public class TWGSystemInformation
{
	/**
	 * Integer constant to indicate an error value determining the blink rate (-2)
	 */
	public static final int BLINK_RATE_NOT_AVAILABLE = -2;	
	/**
	 * Integer constant to indicate blinking is disabled (-1)
	 */
 	public static final int BLINKING_DISABLED = -1;

	/**
	 * Set in the static initializer, so initialize() runs once before any static method can be
	 * used. Every public getter and main checks this flag before making a native call.
	 * LIBRARY_NAME is declared further down, but it is a compile-time constant string, so
	 * initialize() already sees its value here.
	 */
	private static boolean is_native_loaded = initialize();
	
    /**
	 * Name of native library for GUI functions.
	 */
	public static final String LIBRARY_NAME = "twgguijni";	

  /**
   * Private method to load the native library with the system libraries.
   */
	private static boolean initialize()
	{
		// Stays false unless loadLibrary reports success. The two caught failures leave it false,
		// so a missing or blocked library simply turns off the native paths instead of failing
		// class loading.
		boolean isLoaded = false;

		try 
		{
			// The result is whatever TWGEnvironment.loadLibrary returns. A false return without an
			// exception also leaves every native path turned off.
			isLoaded = TWGEnvironment.loadLibrary(LIBRARY_NAME);
		} 
		catch (SecurityException exception)
		{
			// The message is printed only on Windows, the one platform where the native calls
			// would be used. On other platforms the failure is expected and stays silent.
			if ( TWGEnvironment.isWindows() )
			{
				System.out.println("Not authorized to load library \"" + LIBRARY_NAME + "\"");
			}
		}
		catch (UnsatisfiedLinkError exception)
		{
			// Covers a library that is absent or cannot be linked. As with the security case, only
			// Windows gets a console message.
			if ( TWGEnvironment.isWindows() )
			{
				System.out.println("Library \"" + LIBRARY_NAME + "\" does not exist or cannot be loaded");
			}
		}
		/* we swallow the exceptions... it's ok */
		return isLoaded;
	}

  /**
   * Determines working area rectangle
   *
   * @return A Rectangle containing the x and y origin and width and height, in pixels.
   */
	static public Rectangle getWorkAreaRect()
	{
		// Starts as null so that one null check below covers both cases: the native path was
		// skipped, or it returned nothing.
		Rectangle rect = null;
		// Both conditions are needed. Calling a native method whose library was never loaded would
		// throw UnsatisfiedLinkError, and the native values are only used on Windows.
		if ( is_native_loaded && 
		     TWGEnvironment.isWindows() ) 
 		{
			rect = windowsWorkAreaRect();
		}

		// Reached on non-Windows platforms, when the library did not load, or when the native call
		// returned null.
		if ( rect == null )
		{
			// Rectangle(Dimension) puts the origin at 0,0. For example, a 1920x1080 screen gives
			// x=0, y=0, width=1920, height=1080, which is the full screen with no space taken off
			// for taskbars.
			rect = new Rectangle( Toolkit.getDefaultToolkit().getScreenSize() );
		}
		return rect;
	}
	
	/**
	 * Return the current system setting for blink rate, in milliseconds.
	 * <br>
	 * 
	 * @return The current system setting for blink rate in milliseconds, or
	 * 		   BLINK_RATE_NOT_AVAILABLE if this is an unsuported platform.
	 */
	static public int getBlinkTimeInMillis()
	{
		// Starts at -2, the unsupported marker, so callers get that value whenever the native path
		// is not taken.
		int blinkmillis = TWGSystemInformation.BLINK_RATE_NOT_AVAILABLE; /* Presume unsupported until shown otherwise */ 

		if ( is_native_loaded && TWGEnvironment.isWindows() )
		{
			// On Windows with the library loaded, the native result is returned unchanged, with no
			// range check or mapping.
			blinkmillis = blinkTime();
		}
		
		return (blinkmillis);
	}

	/* Internal native method references. */
	private static native boolean usingHighContrast();
	private static native boolean usingScreenReader();

	/**
	 * Each system color has a pair of natives: one asks whether the color is supported, the other
	 * returns its raw int value. In the shown code these pairs are called only from main.
	 */
	private static native boolean darkShadow3DSupported();
	private static native int darkShadow3D();
	
	private static native boolean face3DSupported();
	private static native int face3D();

	private static native boolean hilight3DSupported();
	private static native int hilight3D();

	private static native boolean highlight3DSupported();
	private static native int highlight3D();

	private static native boolean btnHilightSupported();
	private static native int btnHilight();

	private static native boolean btnHighlightSupported();
	private static native int btnHighlight();

	private static native boolean light3DSupported();
	private static native int light3D();

	private static native boolean shadow3DSupported();
	private static native int shadow3D();

	private static native boolean btnShadowSupported();
	private static native int btnShadow();

	private static native boolean activeBorderSupported();
	private static native int activeBorder();

	private static native boolean activeCaptionSupported();
	private static native int activeCaption();

	private static native boolean appWorkspaceSupported();
	private static native int appWorkspace();

	private static native boolean backgroundSupported();
	private static native int background();

	private static native boolean desktopSupported();
	private static native int desktop();

	private static native boolean btnTextSupported();
	private static native int btnText();

	private static native boolean captionTextSupported();
	private static native int captionText();

	private static native boolean gradientActiveCaptionSupported();
	private static native int gradientActiveCaption();

	private static native boolean gradientInactiveCaptionSupported();
	private static native int gradientInactiveCaption();

	private static native boolean grayTextSupported();
	private static native int grayText();

	private static native boolean highlightSupported();
	private static native int highlight();

	private static native boolean highlightTextSupported();
	private static native int highlightText();

	private static native boolean hotlightSupported();
	private static native int hotlight();

	private static native boolean inactiveBorderSupported();
	private static native int inactiveBorder();

	private static native boolean inactiveCaptionSupported();
	private static native int inactiveCaption();

	private static native boolean tooltipBackgroundSupported();
	private static native int tooltipBackground();

	private static native boolean tooltipTextSupported();
	private static native int tooltipText();

	private static native boolean menuBackgroundSupported();
	private static native int menuBackground();

	private static native boolean menuTextSupported();
	private static native int menuText();

	private static native boolean menuHighlightSupported();
	private static native int menuHighlight();

	private static native boolean menuBarBackgroundSupported();
	private static native int menuBarBackground();

	private static native boolean scrollBarBackgroundSupported();
	private static native int scrollBarBackground();

	private static native boolean windowBackgroundSupported();
	private static native int windowBackground();

	private static native boolean windowFrameSupported();
	private static native int windowFrame();

	private static native boolean windowTextSupported();
	private static native int windowText();

	/**
	 * May return null. getWorkAreaRect treats null as a signal to use the AWT screen size instead.
	 */
	private static native Rectangle windowsWorkAreaRect();

	/**
	 * These four edge queries are used only by main, to print next to the rectangle.
	 */
	private static native int windowsWorkAreaTop();
	private static native int windowsWorkAreaBottom();
	private static native int windowsWorkAreaLeft();
	private static native int windowsWorkAreaRight();

	private static native int blinkTime();

	private static Properties getSupportedColors()
	{
		Properties p = null;
		
		return p;
	}

//------------------------------------------------------------------------------------------------
// CONVENIENCE FUNCTIONS
//------------------------------------------------------------------------------------------------
	public static void main(String[] comLineParms)
	{
		try
		{
			// Every native call in this block is behind this flag, so without the library only
			// getWorkAreaRect below is printed.
			if ( is_native_loaded )
			{
				System.out.println("Using High Contrast is:     " + usingHighContrast());
				System.out.println("Using Screen Reader is:     " + usingScreenReader());
				// Long.toHexString widens the int value first. A negative value, such as -1,
				// therefore prints as sixteen f digits, not eight.
				System.out.println("darkShadow3D is:            "+Long.toHexString(darkShadow3D())+"\tSupported: "+darkShadow3DSupported());
				System.out.println("face3D is:                  "+Long.toHexString(face3D())+"\tSupported: "+face3DSupported());
				System.out.println("hilight3D is:               "+Long.toHexString(hilight3D())+"\tSupported: "+hilight3DSupported());
				System.out.println("highlight3D is:             "+Long.toHexString(highlight3D())+"\tSupported: "+highlight3DSupported());
				System.out.println("btnHilight is:              "+Long.toHexString(btnHilight())+"\tSupported: "+btnHilightSupported());
				System.out.println("btnHighlight is:            "+Long.toHexString(btnHighlight())+"\tSupported: "+btnHighlightSupported());
				System.out.println("light3D is:                 "+Long.toHexString(light3D())+"\tSupported: "+light3DSupported());
				System.out.println("shadow3D is:                "+Long.toHexString(shadow3D())+"\tSupported: "+shadow3DSupported());
				System.out.println("btnShadow is:               "+Long.toHexString(btnShadow())+"\tSupported: "+btnShadowSupported());
				System.out.println("activeBorder is:            "+Long.toHexString(activeBorder())+"\tSupported: "+activeBorderSupported());
				System.out.println("activeCaption is:           "+Long.toHexString(activeCaption())+"\tSupported: "+activeCaptionSupported());
				System.out.println("appWorkspace is:            "+Long.toHexString(appWorkspace())+"\tSupported: "+appWorkspaceSupported());
				System.out.println("background is:              "+Long.toHexString(background())+"\tSupported: "+backgroundSupported());
				System.out.println("desktop is:                 "+Long.toHexString(desktop())+"\tSupported: "+desktopSupported());
				System.out.println("btnText is:                 "+Long.toHexString(btnText())+"\tSupported: "+btnTextSupported());
				System.out.println("captionText is:             "+Long.toHexString(captionText())+"\tSupported: "+captionTextSupported());
				System.out.println("gradientActiveCaption is:   "+Long.toHexString(gradientActiveCaption())+"\tSupported: "+gradientActiveCaptionSupported());
				System.out.println("gradientInactiveCaption is: "+Long.toHexString(gradientInactiveCaption())+"\tSupported: "+gradientInactiveCaptionSupported());
				System.out.println("grayText is:                "+Long.toHexString(grayText())+"\tSupported: "+grayTextSupported());
				System.out.println("highlight is:               "+Long.toHexString(highlight())+"\tSupported: "+highlightSupported());
				System.out.println("highlightText is:           "+Long.toHexString(highlightText())+"\tSupported: "+highlightTextSupported());
				System.out.println("hotlight is:                "+Long.toHexString(hotlight())+"\tSupported: "+hotlightSupported());
				System.out.println("inactiveBorder is:          "+Long.toHexString(inactiveBorder())+"\tSupported: "+inactiveBorderSupported());
				System.out.println("inactiveCaption is:         "+Long.toHexString(inactiveCaption())+"\tSupported: "+inactiveCaptionSupported());
				System.out.println("tooltipBackground is:       "+Long.toHexString(tooltipBackground())+"\tSupported: "+tooltipBackgroundSupported());
				System.out.println("tooltipText is:             "+Long.toHexString(tooltipText())+"\tSupported: "+tooltipTextSupported());
				System.out.println("menuBackground is:          "+Long.toHexString(menuBackground())+"\tSupported: "+menuBackgroundSupported());
				System.out.println("menuText is:                "+Long.toHexString(menuText())+"\tSupported: "+menuTextSupported());
				System.out.println("menuHighlight is:           "+Long.toHexString(menuHighlight())+"\tSupported: "+menuHighlightSupported());
				System.out.println("menuBarBackground is:       "+Long.toHexString(menuBarBackground())+"\tSupported: "+menuBarBackgroundSupported());
				System.out.println("scrollBarBackground is:     "+Long.toHexString(scrollBarBackground())+"\tSupported: "+scrollBarBackgroundSupported());
				System.out.println("windowBackground is:        "+Long.toHexString(windowBackground())+"\tSupported: "+windowBackgroundSupported());
				System.out.println("windowFrame is:             "+Long.toHexString(windowFrame())+"\tSupported: "+windowFrameSupported());
				System.out.println("windowText is:              "+Long.toHexString(windowText())+"\tSupported: "+windowTextSupported());
				System.out.println("windowText is:              "+Long.toHexString(windowText())+"\tSupported: "+windowTextSupported());

				System.out.println("\n\n");
				// Here the natives are called directly, without the Windows check that
				// getWorkAreaRect and getBlinkTimeInMillis apply.
				System.out.println("windowsWorkAreaRect is:"+windowsWorkAreaRect());
				System.out.println("windowsWorkAreaTop is:"+windowsWorkAreaTop());
				System.out.println("windowsWorkAreaBottom is:"+windowsWorkAreaBottom());
				System.out.println("windowsWorkAreaLeft is:"+windowsWorkAreaLeft());
				System.out.println("windowsWorkAreaRight is:"+windowsWorkAreaRight());
				System.out.println("Toolkit screensize is: "+Toolkit.getDefaultToolkit().getScreenSize());
				System.out.println("blinkTime in millis is: "+blinkTime());
			}
			// Printed whether or not the library loaded, so the AWT fallback can be seen on any
			// platform.
			System.out.println("getWorkAreaRect is:"+getWorkAreaRect());
		}
		catch(Exception e)
		{
			// Catches Exception only. The exception is printed, and then execution continues to
			// the exit call below.
			System.out.println(" Exception: "+e);
		}
		// Ends the JVM with status 0 in every case, including after a caught exception.
		System.exit(0);
	}
}
