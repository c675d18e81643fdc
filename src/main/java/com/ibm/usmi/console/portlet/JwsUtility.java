/*
 * Builds browser script text for portlet pages that detects JWS support. The script checks for the
 * "application/x-java-jnlp-file" MIME type and, on the Internet Explorer path, tries to create the
 * "JavaWebStart.isInstalled" object from VBScript. Every script variable and function name goes
 * through encodeNamespace, which prefixes it with the render response's namespace and caches the
 * result per instance. The JavaScript and VBScript parts therefore share the same names, and
 * several portlets on one page do not clash. getJwsScript(response) returns a complete block that
 * includes its own script tags. getJwsScript(request, response) returns bare JavaScript, and for
 * requests where UsmcUIUtils.isIE is true it calls a function that only getJwsVBScript defines.
 */
package com.ibm.usmi.console.portlet;

import java.util.Hashtable;

import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.RenderResponse;

public class JwsUtility {

	/* ---------- Constant Declarations ---------- */
	
	protected static final String WINDOWS_ID      = "WINDOWS_ID";
	/**
	 * Like WINDOWS_ID, these are namespaced names. In the script they hold the navigator platform
	 * substrings "X11" and "Linux".
	 */
	protected static final String UNIX_ID         = "UNIX_ID";
	protected static final String LINUX_ID        = "LINUX_ID";
	protected static final String LAUNCH_WINDOW	  = "launchWindow";
	protected static final String JWS_INSTALLED   = "jwsInstalled";
	protected static final String GET_WEB_START_URL = "getWebStartURL";
	protected static final String IS_JWS_INSTALLED = "isJWSInstalled";
	protected static final String IS_IE 		  = "isIE";
	protected static final String REGISTERED 	  = "registered";
	protected static final String WRITE_WEB_NAV_LINK = "writeWebNavLink";
	protected static final String WRITE_CONSOLE_LINK = "writeConsoleLink";
	protected static final String IS_CONSOLE_SUPPORTED = "isConsoleSupported";
	protected static final String DOWNLOAD_NOW = "downloadNow";
	protected static final String ENABLE_DOWNLOAD = "enableDownload";
	protected static final String CHECK_IE_JWS_INSTALLED = "checkIEJWSInstalled";
	/**
	 * In the two-argument script, getWebStartURL returns this for any platform that matches none
	 * of "s390", "AIX" or "Linux".
	 */
	protected static final String JDK_WEB_ADDRESS_SUN = "http://download.example/jre/java-jre-50-win-i386.exe";
	/**
	 * getWebStartURL in the two-argument script returns this when navigator.platform contains
	 * "Linux".
	 */
	protected static final String JDK_WEB_ADDRESS_LINUX = "http://download.example/jre/java-i386-jre-5.0-x.y.i386.rpm";
	
	/* JDK web addresses */
	protected static final String JDK_WEB_ADDRESS_NON_AIX = "http://java.sun.com/products/javawebstart/";
	/**
	 * Both scripts return this when navigator.platform contains "AIX".
	 */
	protected static final String JDK_WEB_ADDRESS_AIX = "http://www-106.ibm.com/developerworks/java/jdk/aix/service.html";
	
	private static final String JWS_COOKIE_NAME = IS_JWS_INSTALLED;
	private static final String JWS_URL         = "JWS_URL";

	/**
	 * Both caches are keyed by the raw name or URL only. The first response that encodes a key
	 * fixes its encoding for the lifetime of this instance.
	 */
	private Hashtable nameSpaceEncodings = new Hashtable();
	private Hashtable urlEncodings       = new Hashtable();

	/**
	 * Get the JWS Script for the portlet.
	 *
	 * @param response		PortletResponse which will be used to create namespace encodings
	 * @return String containing the JWS script
	 */
	
	public String getJwsScript(PortletResponse response) {
		
		// The script is built by concatenation without line breaks, so every JavaScript statement
		// ends with a semicolon or a brace.
		StringBuffer sb = new StringBuffer(4096);

		sb.append("<script language=\"JavaScript\">");
		
		sb.append(new StringBuffer(" var ").append(encodeNamespace(WINDOWS_ID, response)).append(" = \"Win\";").toString());
		sb.append(new StringBuffer(" var ").append(encodeNamespace(UNIX_ID, response)).append("    = \"X11\";").toString());
		sb.append(new StringBuffer(" var ").append(encodeNamespace(LINUX_ID, response)).append("   = \"Linux\";").toString());
		sb.append(new StringBuffer(" var ").append(encodeNamespace(JWS_INSTALLED, response)).append(" = 0;").toString());
		sb.append(new StringBuffer(" ").append(encodeNamespace(IS_IE, response)).append(" = \"false\";").toString());

		// Browsers that expose a non-empty MIME type list are checked for the JNLP type. Any other
		// browser is marked as IE, and the VBScript block at the end then decides the installed
		// flag for it.
		sb.append(" if (navigator.mimeTypes && navigator.mimeTypes.length)");
		sb.append(" { ");
		sb.append(new StringBuffer("     ").append(encodeNamespace(REGISTERED, response)).append(" = navigator.mimeTypes['application/x-java-jnlp-file'];  ").toString());
		sb.append(new StringBuffer("     if (").append(encodeNamespace(REGISTERED, response)).append(") ").toString());
		sb.append(new StringBuffer("         ").append(encodeNamespace(JWS_INSTALLED, response)).append(" = 1; ").toString());
		sb.append(" } ");
		sb.append(" else ");
		sb.append(" { ");
		sb.append(new StringBuffer("     ").append(encodeNamespace(IS_IE, response)).append(" = \"true\"; ").toString());
		sb.append(" } ");

		sb.append(new StringBuffer(" function ").append(encodeNamespace(GET_WEB_START_URL, response)).append("()").toString());
		sb.append(" {");
		sb.append("     if (navigator.platform.indexOf(\"AIX\") == -1)");
		sb.append("         return \"" + JDK_WEB_ADDRESS_NON_AIX + "\";");
		sb.append("     else");
		sb.append("         return \"" + JDK_WEB_ADDRESS_AIX + "\";");
		sb.append(" }");
		
		sb.append(new StringBuffer(" function ").append(encodeNamespace(IS_JWS_INSTALLED, response)).append("()").toString());
		sb.append(" {");
		sb.append(new StringBuffer("     if (").append(encodeNamespace(JWS_INSTALLED, response)).append(")").toString());
		sb.append("         return true;");
		sb.append("     else");
		sb.append("         return false;");
		sb.append(" }");
		
		sb.append(new StringBuffer(" function ").append(encodeNamespace(WRITE_CONSOLE_LINK, response)).append("(supported, link, name, title)").toString());
		sb.append(" {");
		sb.append("     var appVersion  = navigator.appVersion;");
		sb.append("     var isSupported = false;");
		// This returns true as soon as any entry in supported is a substring of
		// navigator.appVersion. For example, supported = ["MSIE 6"] with an appVersion containing
		// "MSIE 6" gives true.
		sb.append("     for (var i = 0; i < supported.length && !isSupported; i++)");
		sb.append("     {");
		sb.append("         if (appVersion.indexOf(supported[i]) != -1)");
		sb.append("             isSupported = true;");
		sb.append("     }");
		sb.append(new StringBuffer("     if ((isSupported) && (").append(encodeNamespace(IS_JWS_INSTALLED, response)).append("()))").toString());
		// A link is written only when the browser is supported and JWS was detected. Otherwise
		// just the plain name is written.
		sb.append("         document.write(\"<A href='\"+link+ \"' title='\"+title+\"'>\"+name+\"</A>\");");
		sb.append("     else ");
		sb.append("         document.write(name);");
		sb.append(" }");
		
		
		sb.append(new StringBuffer(" function ").append(encodeNamespace(WRITE_WEB_NAV_LINK, response)).append("(link, name, title)").toString());
		sb.append(" {");
		sb.append("     document.write(\"<A href='\"+link+ \"' title='\"+title+\"'>\"+name+\"</A>\");");
		sb.append(" }");
		
		sb.append(new StringBuffer(" function ").append(encodeNamespace(IS_CONSOLE_SUPPORTED, response)).append("(supported, link, name)").toString());
		sb.append(" {");
		sb.append("     var appVersion  = navigator.appVersion;");
		sb.append("     var isSupported = false;");
		sb.append("     for (var i = 0; i < supported.length && !isSupported; i++)");
		sb.append("     {");
		sb.append("         if (appVersion.indexOf(supported[i]) != -1)");
		sb.append("             isSupported = true;");
		sb.append("     }");		
		sb.append(new StringBuffer("     return ((isSupported) && (").append(encodeNamespace(IS_JWS_INSTALLED, response)).append("()));").toString());
		sb.append(" }");
		
		sb.append(new StringBuffer(" function ").append(encodeNamespace(LAUNCH_WINDOW, response)).append("(file, name)    ").toString());
		sb.append("    { ");
		sb.append("     window.open(file, name, '').focus();    ");
		sb.append("    }");
		
		sb.append("</script>");

		sb.append("<SCRIPT LANGUAGE=\"VBScript\">");
		// The VBScript refers to the same namespaced names as the JavaScript above, so setting the
		// installed flag here is what the JavaScript functions read afterwards.
		sb.append(new StringBuffer("if ").append(encodeNamespace(IS_IE, response)).append(" THEN ").append(encodeNamespace(JWS_INSTALLED, response)).append(" = IsObject(CreateObject(\"JavaWebStart.isInstalled\"))").toString());
		sb.append("</SCRIPT>");

		return sb.toString();
	}
	
	
	/**
	 * A null response returns the name unchanged and caches nothing, so a later call with a
	 * response can still cache it. For example, a namespace of "ns1_" turns "isIE" into
	 * "ns1_isIE". The cast means the response must be a RenderResponse, or a ClassCastException is
	 * thrown.
	 */
	protected String encodeNamespace(String str, PortletResponse response)
	{
	    String encodedString = (String)nameSpaceEncodings.get(str);
	    if (encodedString == null)
	    {
	        if (response != null)
	        {
	            encodedString = ((RenderResponse)response).getNamespace() + str;
	            if (encodedString != null)
	            {
	                nameSpaceEncodings.put(str, encodedString);
	                return encodedString;
	            }
	        }
	        return str;
	    }
	    return encodedString;
	}

	/**
	 * This follows the same caching scheme as encodeNamespace, using PortletResponse.encodeURL. A
	 * null response, or a null result from encodeURL, returns the URL unchanged and leaves the
	 * cache untouched.
	 */
	protected String encodeURL(String url, PortletResponse response)
	{
	    String encodedString = (String)urlEncodings.get(url);
	    if (encodedString == null)
	    {
	        if (response != null)
	        {
	            encodedString = response.encodeURL(url);
	            if (encodedString != null)
	            {
	                urlEncodings.put(url, encodedString);
	                return encodedString;
	            }
	        }
	        return url;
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
	// Unlike the one-argument version, this output has no script tags, and each statement ends
	// with a newline.
	StringBuilder sb = new StringBuilder(4096);
	sb.append(" var " + encodeNamespace(JWS_INSTALLED, response) + " = 0;\n");
	sb.append(" " + encodeNamespace(IS_IE, response) + " = \"false\";\n");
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
	// The checks run in order and each returns early. An "s390" platform gets an empty string
	// before the AIX and Linux checks are reached.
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
	// The element ids "linuxSelectionMenu" and "linuxDownloadButton" are not namespaced, so the
	// page must use these exact ids. The button stays disabled while the "NothingSelected" option
	// is chosen.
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
	// The selected option's value is opened as the URL in a window named "DownloadLinuxWebStart",
	// through the namespaced launchWindow function.
	sb.append(encodeNamespace(LAUNCH_WINDOW, response)+"(option, \"DownloadLinuxWebStart\");" + "\n");
	sb.append(" }\n");

	// This call runs when the script runs, so the function emitted by getJwsVBScript must already
	// be defined on the page.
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

	// For requests where UsmcUIUtils.isIE is false, an empty string is returned.
	if (UsmcUIUtils.isIE(request))
	{
	    sb.append("<SCRIPT LANGUAGE=\"VBScript\">\n");
	    sb.append("  Function " + encodeNamespace(CHECK_IE_JWS_INSTALLED, response) + "()\n");
	    // With "on error resume next", a failure in CreateObject does not stop the function, so
	    // the flag keeps the false value assigned just before it.
	    sb.append("on error resume next\n");
	    sb.append(encodeNamespace(JWS_INSTALLED, response) + " = false\n");
	    sb.append(encodeNamespace(JWS_INSTALLED, response) + " = IsObject(CreateObject(\"JavaWebStart.isInstalled\"))\n");
	    sb.append("end Function\n");
	    sb.append("</SCRIPT>\n");
	}
	return sb.toString();
    }
}
