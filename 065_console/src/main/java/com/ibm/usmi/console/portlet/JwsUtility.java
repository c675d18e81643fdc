/*
 * Builds the browser script a portlet page uses to detect Java Web Start and to launch or download
 * it. getJwsScript emits JavaScript whose global variables and functions are all prefixed through
 * encodeNamespace. On Internet Explorer it ends with a call to checkIEJWSInstalled, a VBScript
 * function that getJwsVBScript emits. Both scripts write the same prefixed jwsInstalled variable,
 * so they must be built with responses that share one namespace and be placed together on the
 * page. Prefixed names and encoded URLs are cached per instance in two tables.
 */
package com.ibm.usmi.console.portlet;

import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;

import java.util.Hashtable;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.RenderResponse;

/**
 *
 * This class JwsUtility encapsulates java script and VB script needed for launching Web Start applet.
 */
public class JwsUtility
{
    /** Functions for JWS support */
    public static final String LAUNCH_WINDOW = "launchWindow";
    public static final String JWS_INSTALLED = "jwsInstalled";
    public static final String GET_WEB_START_URL = "getWebStartURL";
    public static final String DOWNLOAD_NOW = "downloadNow";
    public static final String ENABLE_DOWNLOAD = "enableDownload";
    public static final String IS_JWS_INSTALLED = "isJWSInstalled";
    public static final String IS_IE = "isIE";
    public static final String REGISTERED = "registered";
    public static final String IS_CONSOLE_SUPPORTED = "isConsoleSupported";
    public static final String CHECK_IE_JWS_INSTALLED = "checkIEJWSInstalled";

    // Download locations of the JRE per platform
    public static final String JDK_WEB_ADDRESS_SUN = "http://download.example/jre/java-jre-50-win-i386.exe";
    public static final String JDK_WEB_ADDRESS_DEFAULT = "http://download.example/jre/java-jre-50-win-i386.exe";
    public static final String JDK_WEB_ADDRESS_AIX = "http://download.example/jre/Java5.sdk";
    public static final String JDK_WEB_ADDRESS_LINUX = "http://download.example/jre/java-i386-jre-5.0-x.y.i386.rpm";

    /**
     * Maps a plain name to its prefixed form, keyed by name only, so once stored the same prefixed
     * name is returned whatever response is passed later.
     */
    private Hashtable nameSpaceEncodings = new Hashtable();
    private Hashtable urlEncodings = new Hashtable();

    /**
     * Encodes a given namespace and returns it
     * @param string The namespace
     * @return String containing the encoded namespace
     */
    protected String encodeNamespace(String string, PortletResponse response)
    {
	String encodedString = (String) nameSpaceEncodings.get(string);
	if (encodedString == null)
	{
	    // With no response nothing is prefixed or cached, so a later call that has a response
	    // still computes and stores the prefixed name.
	    if (response != null)
	    {
		// Prefixing with the portlet namespace keeps these globals apart when several portlets
		// share one page; a namespace of "ns1_" turns "isIE" into "ns1_isIE".
		encodedString = (String)((RenderResponse)response).getNamespace()+string;
		if(encodedString != null)
		{
		    nameSpaceEncodings.put(string,encodedString);
		    return encodedString;
		}
	    }
	    return string;
	}
	return encodedString;
    }

    /**
     * Encodes a URL and returns it
     * @param string The URL string
     * @return String containing the encoded URL address
     */
    protected String encodeURL(String string, PortletResponse response)
    {
	String encodedString = (String) urlEncodings.get(string);
	if (encodedString == null)
	{
	    if (response != null)
	    {
		// Same pattern as encodeNamespace: a null response or a null result returns the URL
		// unchanged and caches nothing for it.
		encodedString = response.encodeURL(string);
		if (encodedString != null)
		{
		    urlEncodings.put(string, encodedString);
		    return encodedString;
		}
	    }
	    return string;
	}
	return encodedString;
    }

    /**
     * Returns java script for launching JWS applet
     * @param request PortletRequest
     * @param response PortletResponse
     * @return String containing java script needed for launching JWS applet
     */
    public String getJwsScript(PortletRequest request, PortletResponse response)
    {
	StringBuilder sb = new StringBuilder(4096);
	// Starts at 0; the mime-type check below may set it to 1, and on Internet Explorer the
	// VBScript check overwrites it.
	sb.append(" var " + encodeNamespace(JWS_INSTALLED, response) + " = 0;\n");
	sb.append(" " + encodeNamespace(IS_IE, response) + " = \"false\";\n");
	// Browsers with a non-empty navigator.mimeTypes are judged by whether the JNLP mime type is
	// registered; any other browser is flagged as Internet Explorer and left at 0 here.
	sb.append(" if (navigator.mimeTypes && navigator.mimeTypes.length)\n");
	sb.append(" { \n");
	sb.append("     " + encodeNamespace(REGISTERED, response) + " = navigator.mimeTypes[\"application/x-java-jnlp-file\"];  \n");
	sb.append("     if (" + encodeNamespace(REGISTERED, response) + ") {\n ");
	sb.append("         " + encodeNamespace(JWS_INSTALLED, response) + " = 1; \n");
	sb.append(" } \n");
	sb.append(" } \n");
	sb.append(" else \n");
	sb.append(" { \n");
	sb.append("     " + encodeNamespace(IS_IE, response) + " = \"true\"; \n");
	sb.append(" } \n");
	sb.append(" function " + encodeNamespace(GET_WEB_START_URL, response) + "()\n");
	sb.append(" {\n");
	// Checks run in order, so s390 platforms get an empty string before the AIX and Linux tests;
	// any other platform falls through to the default address.
	sb.append("     if (navigator.platform.indexOf(\"s390\") > -1) \n");
	sb.append("         return \"\"; \n");
	sb.append("     if (navigator.platform.indexOf(\"AIX\") > -1) \n");
	sb.append("         return \"" + JDK_WEB_ADDRESS_AIX + "\"; \n");
	sb.append("     if (navigator.platform.indexOf(\"Linux\") > -1) \n");
	sb.append("         return \"" + JDK_WEB_ADDRESS_LINUX + "\"; \n");
	sb.append("     else \n");
	sb.append("         return \"" + JDK_WEB_ADDRESS_SUN + "\"; \n");
	sb.append(" }\n");
	sb.append(" function " + encodeNamespace(IS_JWS_INSTALLED, response) + "()\n");
	sb.append(" {\n");
	sb.append("     if (" + encodeNamespace(JWS_INSTALLED, response) + ")\n");
	sb.append("         return true;\n");
	sb.append("     else\n");
	sb.append("         return false;\n");
	sb.append(" }\n");
	sb.append(" function " + encodeNamespace(IS_CONSOLE_SUPPORTED, response) + "(supported, link, name)\n");
	sb.append(" {\n");
	sb.append("     var appVersion  = navigator.appVersion;\n");
	sb.append("     var isSupported = false;\n");
	// Stops at the first entry found in navigator.appVersion, e.g. supported = ["A","B"] with only
	// "B" present ends after i = 1; an empty array leaves isSupported false.
	sb.append("     for (var i = 0; i < supported.length && !isSupported; i++)\n");
	sb.append("     {\n");
	sb.append("         if (appVersion.indexOf(supported[i]) != -1)\n");
	sb.append("             isSupported = true;\n");
	sb.append("     }\n");
	sb.append("     return ((isSupported) && (" + encodeNamespace(IS_JWS_INSTALLED, response) + "()));\n");
	sb.append(" }\n");
	sb.append(" function " + encodeNamespace(LAUNCH_WINDOW, response) + "(file, name)    \n");
	sb.append("    { \n");
	sb.append("     window.open(file, name, '').focus();    \n");
	sb.append("    }\n");
	sb.append(" function " + encodeNamespace(ENABLE_DOWNLOAD, response) + "()\n");
	sb.append(" {\n");
	// Needs elements with ids linuxSelectionMenu and linuxDownloadButton on the page; the button
	// stays disabled while the NothingSelected option is chosen.
	sb.append("     var no=document.getElementById(\"linuxSelectionMenu\");\n");
	sb.append("     var option=no.options[no.selectedIndex].value;\n");
	sb.append("     if (option == \"NothingSelected\")\n");
	sb.append("         document.getElementById(\"linuxDownloadButton\").disabled=true;\n");
	sb.append("     else\n");
	sb.append("         document.getElementById(\"linuxDownloadButton\").disabled=false;\n");
	sb.append(" }\n");
	sb.append(" function " + encodeNamespace(DOWNLOAD_NOW, response) + "()\n");
	sb.append(" {\n");
	sb.append("     var no=document.getElementById(\"linuxSelectionMenu\");\n");
	sb.append("     var option=no.options[no.selectedIndex].value;\n");
	sb.append("     var txt=option;\n");
	// The selected option's value is used directly as the address opened in a window named
	// DownloadLinuxWebStart.
	sb.append(encodeNamespace(LAUNCH_WINDOW, response)+"(option, \"DownloadLinuxWebStart\");" + "\n");
	sb.append(" }\n");

	// Runs as soon as the script loads and depends on the VBScript function from getJwsVBScript
	// already being defined on the page.
	if (UsmcUIUtils.isIE(request))
	    sb.append("   " + encodeNamespace(CHECK_IE_JWS_INSTALLED, response) + "();\n");

	return sb.toString();
    }

    /**
     * Returns VB script for launching JWS applet
     * @param request PortletRequest
     * @param response PortletResponse
     * @return String containing VB  script needed for launching JWS applet
     */
    public String getJwsVBScript(PortletRequest request, PortletResponse response)
    {
	StringBuilder sb = new StringBuilder(4096);

	if (UsmcUIUtils.isIE(request))
	{
	    sb.append("<SCRIPT LANGUAGE=\"VBScript\">\n");
	    sb.append("  Function " + encodeNamespace(CHECK_IE_JWS_INSTALLED, response) + "()\n");
	    // Lets a failing CreateObject leave the flag at the false set on the next line instead of
	    // raising a script error.
	    sb.append("on error resume next\n");
	    sb.append(encodeNamespace(JWS_INSTALLED, response) + " = false\n");
	    sb.append(encodeNamespace(JWS_INSTALLED, response) + " = IsObject(CreateObject(\"JavaWebStart.isInstalled\"))\n");
	    sb.append("end Function\n");
	    sb.append("</SCRIPT>\n");
	}
	return sb.toString();
    }

}
