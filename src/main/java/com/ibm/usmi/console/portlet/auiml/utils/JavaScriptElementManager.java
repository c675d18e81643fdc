package com.ibm.usmi.console.portlet.auiml.utils;

import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.UserTaskManager;
import com.ibm.ui.framework.WebElementManager;
import com.ibm.ui.util.UtManifest;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.portlet.JwsUtility;
import com.ibm.usmi.console.portlet.auiml.GenericWebApplicationAdapter;

import java.io.CharArrayReader;
import java.util.HashMap;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 ****************************************************************************
 *  The <b><code>JavaScriptElementManager</code></b> class renders the
 *  Java script that checks whether Java Web Start is installed and shows
 *  a warning with a download link when it is not.
 ****************************************************************************
 */

public class JavaScriptElementManager  extends JwsUtility implements WebElementManager {
    public static final String COPYRIGHT = 
      "Licensed Materials - Property of Example Corp.\n" +
      "(C) Copyright Example Corp. 2000, 2005.  All Rights Reserved. " +
      "US Government Users Restricted Rights - Use, duplication or disclosure" +
      "restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * Supplies the request, the response and the locale. The constructor and writeWidgets both
     * dereference it, so it must not be null.
     */
    private GenericWebApplicationAdapter m_webApplicationAdapter = null;

    /**
     *************************************************************************
     * The current request.
     *************************************************************************
     */
    private javax.portlet.PortletRequest m_request = null;

    /**
     *************************************************************************
     * The portlet session associated with the current request.
     *************************************************************************
     */
    private javax.portlet.PortletSession m_session = null;


    /**
     *************************************************************************
     * The namespace value is used as a prefix for all the Java Script calls.
     *************************************************************************
     */
    private String m_nameSpace = null;

    /**
     *************************************************************************
     * The icon that indicates an issue.
     *************************************************************************
     */
    private static final String ERROR_MESSAGE_ICON =
        "/resources/wcl/images/mb3.gif";

    /**
     *************************************************************************
     * Name space name string.
     * Not Localized.
     *************************************************************************
     */
    private static final String NAME_SPACE = "VSM_NAMESPACE";

    /**
     *************************************************************************
     *  The initialization flag.
     *************************************************************************
     */
    private boolean m_initialized = false;

    /**
     *************************************************************************
     * The string fetcher that will provide localized strings.
     *************************************************************************
     */
    private LocalizedStringFetcher m_stringFetcher = null;

    /**
     *************************************************************************
     * Creates a new <code>JavaScriptElementManager</code> object using the
     * locale of the Web application adapter.
     *
     * @param webApplicationAdapter - The Web application adapter.
     *************************************************************************
     */
    public JavaScriptElementManager(GenericWebApplicationAdapter
                                        webApplicationAdapter) {
        // The adapter must hold a portlet request, because the next statements cast it and call
        // methods on it.
        m_webApplicationAdapter = webApplicationAdapter;

        m_request =
            (javax.portlet.PortletRequest)
            m_webApplicationAdapter.getRequest();

        // By the portlet API this returns the current session or creates one, so m_session is not
        // null after construction.
        m_session = m_request.getPortletSession();

        // The locale is captured once here. Later changes to the adapter's locale do not affect
        // the strings this manager renders.
        m_stringFetcher =
            new LocalizedStringFetcher("com.ibm.msc.web.console.lang.ConsoleResourceBundle", //$NON-NLS-1$,
                                       webApplicationAdapter.getLocale());
    }

    /**
     ************************************************************************
     * Reads the namespace from the session once.
     ************************************************************************
     */
    public void init() {
        // Only the first call reads the session, so a namespace stored after that is never picked
        // up. If the attribute is absent, m_nameSpace stays null and every generated script name
        // is left unprefixed. render does not call init, so markup rendered before init is also
        // unprefixed.
        if (!m_initialized) {
            // Get the namespace from the session
            m_nameSpace = (String) m_session.getAttribute(NAME_SPACE);
            m_initialized = true;
        }
    }

    /**
     ************************************************************************
     * Does nothing.
     * 
     * @param name
     *      A name that identifies the part of the UserTaskManager to load.
     * 
     * @throws TaskManagerException
     *          Never thrown by this implementation.
     ************************************************************************
     */
    public void load(String name) throws TaskManagerException {
    }

    /**
     ************************************************************************
     * Renders the Java Web Start script and warning as a reader over the
     * generated markup.
     * 
     * @param format  A String that identifies the desired output format.
     *                 
     * @param taskMgr The UserTaskManager to render.
     * @return A reader over the generated markup.
     * @throws TaskManagerException
     *           Never thrown by this implementation.
     ************************************************************************
     */
    public Object render(String format, UserTaskManager taskMgr)
        throws TaskManagerException {

        // 4096 is only the starting capacity; the buffer grows as needed.
        StringBuffer buffer = new StringBuffer(4096);

        // writeWidgets emits the detection script first and the warning block after it, because
        // the warning block calls functions that the detection script defines.
        writeWidgets(buffer);

        // The array is sized to the exact content length, so the reader returns the markup and
        // nothing beyond it.
        char[] buf = new char[buffer.length()];
        buffer.getChars(0, buffer.length(), buf, 0);

        // The caller receives a Reader over the markup, not a String.
        return new CharArrayReader(buf);

    }

    /**
     *************************************************************************
     * Does nothing.
     *
     * @param name - The name of a perspective element whose value is to be
     *               set. For example, the name of an attribute.
     * @param oValue The value to be associated with the attribute.
     *************************************************************************
     */
    public void setValues(String name, HashMap oValue)
        throws TaskManagerException, com.ibm.ui.framework.IllegalUserDataException {

        /*
         * This method does nothing.
         */
    }

    /**
     *************************************************************************
     * Does nothing
     *
     * @param name An arbitrary String that identifies the data to be stored.
     *
     * @exception com.ibm.ui.framework.TaskManagerException
     *  Never thrown by this implementation.
     *
     * @exception com.ibm.ui.framework.IllegalUserDataException
     *  Never thrown by this implementation.
     *************************************************************************
     */
    public void store(String name)
        throws TaskManagerException, com.ibm.ui.framework.IllegalUserDataException {

        /*
         * This does nothing.
         */
        return;
    }

    /**
     *************************************************************************
     * Encode the specified string by prepending the namespace prefix.
     *
     * INTERNAL USE ONLY.
     *
     * @param s       - The string to encode.
     * @param encoder - The namespace prefix, or null for none.
     *
     * @return The encoded string.
     *************************************************************************
     */
    protected String encodeNamespace(String s, String encoder) {
        String encodedString = null;

        // With prefix "ns_" and s "isIE" the result is "ns_isIE", and a null prefix returns s
        // unchanged. Every definition and call site of a script name must use the same prefix, or
        // they will not match.
        if (encoder != null) {
            encodedString = new StringBuffer(encoder).append(s).toString();
        } else {
            return s;
        }

        return encodedString;
    }

    /**
     *************************************************************************
     * Encode the specified URL by prepending the namespace prefix.
     *
     * INTERNAL USE ONLY.
     *
     * @param s       - The string to encode.
     * @param encoder - The namespace prefix, or null for none.
     *
     * @return The encoded string.
     *************************************************************************
     */
    protected String encodeURL(String s, String encoder) {
        String encodedString = null;

        // This prepends the prefix the same way encodeNamespace does; a non-null namespace goes in
        // front of the whole of s.
        if (encoder != null) {
            encodedString = new StringBuffer(encoder).append(s).toString();
        } else {
            return s;
        }

        return encodedString;
    }

    /**
     *************************************************************************
     * Appends the Java Web Start detection script and the warning that is
     * shown when Java Web Start is missing.
     *
     * INTERNAL USE ONLY.
     *************************************************************************
     */
    private void writeWidgets(StringBuffer buffer) {

        // Append script that determines if JWS is installed
        buffer.append(
            getJwsScript((javax.portlet.PortletResponse) 
                         m_webApplicationAdapter.getResponse()));

        //The JavaScript block.
        buffer.append("<SCRIPT>"); //$NON-NLS-1$

        // Code the display of the warning message.
        buffer.append("   if (!" + encodeNamespace("isJWSInstalled", m_nameSpace) + "())"); //$NON-NLS-1$  //$NON-NLS-2$
        // This block runs after the detection script appended above, including its VBScript part,
        // has had its chance to set jwsInstalled. That order is what lets browsers without a MIME
        // type list report correctly.
        buffer.append("   {"); //$NON-NLS-1$

        // Call the getWebStartURL() function to get the value for the link.
        buffer.append("         var webStartUrl = " //$NON-NLS-1$
                      + encodeNamespace("getWebStartURL", m_nameSpace) + "();"); //$NON-NLS-1$

        // The warning message.
        String message =
            m_stringFetcher.getString("MESSAGE_MISSING_WEB_START", m_nameSpace); //$NON-NLS-1$

        // The JWS link label.
        buffer.append("         var linkLabel = '" //$NON-NLS-1$
                      + UIFacesUtils.escapeJsCharacter(m_stringFetcher.getString("LABEL_DOWNLOAD_JWS", m_nameSpace)) + "';"); //$NON-NLS-1$

        // Build the link string to display the link for downloading jws.
        buffer.append("         var jwsLink = '<a href=\"javascript:" //$NON-NLS-1$
                      + encodeNamespace("launchWindow", m_nameSpace) //$NON-NLS-1$
                      + "(webStartUrl, \\'VSMDownloadWebStart\\')\">' + linkLabel + '</a>';"); //$NON-NLS-1$

        // Build the string for the warning dialog. 
        String table = ""; //$NON-NLS-1$
        // The table becomes the body of a single-quoted JavaScript string in the writeln below.
        // Its attributes therefore use double quotes or none, and it must not contain a raw
        // apostrophe or line break. The localized message, alt text and link label placed in
        // single-quoted literals have their apostrophes and backslashes escaped.
        table = table + "<center> <table border=0 bgcolor=#8080FF cellpadding=1 cellspacing=0> "; //$NON-NLS-1$
        table = table + "<tr><td align=center valign=center>"; //$NON-NLS-1$
        table =
            table
            + "<table border=\"0\"  cellspacing=\"0\" cellpadding=\"5\" rules=\"none\" bgcolor=\"#DADAFF\" >"; //$NON-NLS-1$
        table = table + " <tr>"; //$NON-NLS-1$
        table = table + "  <td rowspan=\"2\" valign=\"top\">"; //$NON-NLS-1$
        // The image path is not prefixed with the namespace, unlike the script names.
        table =
            table
            + "   <IMG src=\"" //$NON-NLS-1$
            + UtManifest.getSharedBundleContext() + ERROR_MESSAGE_ICON
            + "\" alt=\"" //$NON-NLS-1$
            +
            UIFacesUtils.escapeJsCharacter(m_stringFetcher.getString("WARNING_MESSAGE_IMAGE_ALT_TEXT")) //$NON-NLS-1$
            + "\">"; //$NON-NLS-1$
        table = table + "  </td>"; //$NON-NLS-1$
        // The message was formatted with the namespace as its only argument and is inserted
        // with its apostrophes and backslashes escaped.
        table = table + "  <td>" + UIFacesUtils.escapeJsCharacter(message) + "</td>"; //$NON-NLS-1$  //$NON-NLS-2$
        table = table + "</tr>"; //$NON-NLS-1$
        table = table + "<tr>"; //$NON-NLS-1$
        // "' + jwsLink + '" closes the JavaScript string, appends the jwsLink variable and reopens
        // the string, so the link is spliced in when the script runs. jwsLink was built with \\'
        // in Java, which becomes \' in the script and a plain ' in the href, so launchWindow
        // receives a quoted window name.
        table = table + "<td>' + jwsLink + '"; //$NON-NLS-1$
        table = table + "</td>"; //$NON-NLS-1$
        table = table + "</tr>"; //$NON-NLS-1$
        table = table + "</table> </td> </tr> </table> </center>"; //$NON-NLS-1$

        // For example, a table of "<b>x</b>" yields document.writeln('<b>x</b>'); inside the if
        // block, so the warning appears only where isJWSInstalled returns false.
        buffer.append("     document.writeln('" + table + "');"); //$NON-NLS-1$  //$NON-NLS-2$

        // Close the if block.        
        buffer.append("   }"); //$NON-NLS-1$

        //End the script.
        buffer.append("  </SCRIPT>"); //$NON-NLS-1$

        return;
    }


    /**
     *************************************************************************
     * Return the JavaScript necessary to determine if JWS is installed.
     *
     * @param response - The response.
     *************************************************************************
     */
    public String getJwsScript(javax.portlet.PortletResponse response) {
        // Every variable and function below is named through encodeNamespace, so copies rendered
        // on one page with different namespaces do not share names. With a null namespace they all
        // use the bare global names.
        StringBuffer sbJavaScript = new StringBuffer(4096);

        sbJavaScript.append("<script language=\"JavaScript\">"); //$NON-NLS-1$
        sbJavaScript.append(" var " + encodeNamespace("WINDOWS_ID", m_nameSpace) + " = \"Win\";"); //$NON-NLS-1$  //$NON-NLS-2$
        sbJavaScript.append(" var " + encodeNamespace("UNIX_ID", m_nameSpace) + "    = \"X11\";"); //$NON-NLS-1$  //$NON-NLS-2$
        sbJavaScript.append(" var " + encodeNamespace("LINUX_ID", m_nameSpace) + "   = \"Linux\";"); //$NON-NLS-1$  //$NON-NLS-2$
        // 0 means not detected. Only the MIME type check below or the VBScript block sets it.
        sbJavaScript.append(" var " + encodeNamespace("jwsInstalled", m_nameSpace) + " = 0;"); //$NON-NLS-1$  //$NON-NLS-2$
        // This is assigned the strings "true" and "false", not booleans, and the VBScript block
        // below reads it.
        sbJavaScript.append(" " + encodeNamespace("isIE", m_nameSpace) + " = \"false\";"); //$NON-NLS-1$  //$NON-NLS-2$
        // Browsers that expose a non-empty MIME type list are checked for the JNLP type. All
        // others are marked as the isIE case and left to the VBScript check.
        sbJavaScript.append(" if (navigator.mimeTypes && navigator.mimeTypes.length)"); //$NON-NLS-1$
        sbJavaScript.append(" { "); //$NON-NLS-1$
        sbJavaScript.append("     " + encodeNamespace("registered", m_nameSpace) + " = navigator.mimeTypes['application/x-java-jnlp-file'];  "); //$NON-NLS-1$  //$NON-NLS-2$
        sbJavaScript.append("     if (" + encodeNamespace("registered", m_nameSpace) + ") "); //$NON-NLS-1$  //$NON-NLS-2$
        sbJavaScript.append("         " + encodeNamespace("jwsInstalled", m_nameSpace) + " = 1; "); //$NON-NLS-1$  //$NON-NLS-2$
        sbJavaScript.append(" } "); //$NON-NLS-1$
        sbJavaScript.append(" else "); //$NON-NLS-1$
        sbJavaScript.append(" {  "); //$NON-NLS-1$
        sbJavaScript.append("         " + encodeNamespace("isIE", m_nameSpace) + " = \"true\"; "); //$NON-NLS-1$  //$NON-NLS-2$
        sbJavaScript.append(" } "); //$NON-NLS-1$
        sbJavaScript.append(" function " + encodeNamespace("getWebStartURL", m_nameSpace) + "()"); //$NON-NLS-1$  //$NON-NLS-2$
        sbJavaScript.append(" {"); //$NON-NLS-1$
        // The download page chosen depends only on whether navigator.platform contains "AIX".
        sbJavaScript.append("     if (navigator.platform.indexOf(\"AIX\") == -1)"); //$NON-NLS-1$
        sbJavaScript.append("         return \"http://java.sun.com/products/javawebstart/\";"); //$NON-NLS-1$
        sbJavaScript.append("     else"); //$NON-NLS-1$
        sbJavaScript.append("         return \"http://www-106.ibm.com/developerworks/java/jdk/aix/service.html\";"); //$NON-NLS-1$
        sbJavaScript.append(" }"); //$NON-NLS-1$
        sbJavaScript.append(" function " + encodeNamespace("isJWSInstalled", m_nameSpace) + "()"); //$NON-NLS-1$  //$NON-NLS-2$
        sbJavaScript.append(" {"); //$NON-NLS-1$
        // jwsInstalled is read when the function is called, not when it is defined, so a value set
        // later by the VBScript block is seen.
        sbJavaScript.append("     if (" + encodeNamespace("jwsInstalled", m_nameSpace) + ")"); //$NON-NLS-1$  //$NON-NLS-2$
        sbJavaScript.append("         return true;"); //$NON-NLS-1$
        sbJavaScript.append("     else"); //$NON-NLS-1$
        sbJavaScript.append("         return false;"); //$NON-NLS-1$
        sbJavaScript.append(" }"); //$NON-NLS-1$

        sbJavaScript.append(" function " + encodeNamespace("writeConsoleLink", m_nameSpace) //$NON-NLS-1$  //$NON-NLS-2$
                            + "(supported, link, name, title)"); //$NON-NLS-1$
        sbJavaScript.append(" {"); //$NON-NLS-1$
        sbJavaScript.append("     var appVersion  = navigator.appVersion;"); //$NON-NLS-1$
        sbJavaScript.append("     var isSupported = false;"); //$NON-NLS-1$
        // supported is a list of substrings matched against navigator.appVersion, and the loop
        // stops at the first match. An empty list never matches, so only the plain name is
        // written.
        sbJavaScript.append("     for (var i = 0; i < supported.length && !isSupported; i++)"); //$NON-NLS-1$
        sbJavaScript.append("     {"); //$NON-NLS-1$
        sbJavaScript.append("         if (appVersion.indexOf(supported[i]) != -1)"); //$NON-NLS-1$
        sbJavaScript.append("             isSupported = true;"); //$NON-NLS-1$
        sbJavaScript.append("     }"); //$NON-NLS-1$
        sbJavaScript.append("     if ((isSupported) && ("  + encodeNamespace("isJWSInstalled", m_nameSpace) + "()))"); //$NON-NLS-1$ $NON-NLS-2$
        // link, title and name are concatenated into the markup unescaped, so they must not
        // contain a single quote or markup of their own.
        sbJavaScript.append("         document.write(\"<A href='\"+link+ \"' title='\"+title+\"'>\"+name+\"</A>\");"); //$NON-NLS-1$
        sbJavaScript.append("     else "); //$NON-NLS-1$
        sbJavaScript.append("         document.write(name);"); //$NON-NLS-1$
        sbJavaScript.append(" }"); //$NON-NLS-1$

        sbJavaScript.append(" function " + encodeNamespace("writeWebNavLink", m_nameSpace) //$NON-NLS-1$
                            + "(link, name, title)"); //$NON-NLS-1$
        sbJavaScript.append(" {"); //$NON-NLS-1$
        // Unlike writeConsoleLink, this always writes the link, with no browser or Java Web Start
        // check.
        sbJavaScript.append("     document.write(\"<A href='\"+link+ \"' title='\"+title+\"'>\"+name+\"</A>\");"); //$NON-NLS-1$
        sbJavaScript.append(" }"); //$NON-NLS-1$

        sbJavaScript.append(" function " + encodeNamespace("isConsoleSupported", m_nameSpace) //$NON-NLS-1$  //$NON-NLS-2$
                            + "(supported, link, name)"); //$NON-NLS-1$
        sbJavaScript.append(" {"); //$NON-NLS-1$
        sbJavaScript.append("     var appVersion  = navigator.appVersion;"); //$NON-NLS-1$
        sbJavaScript.append("     var isSupported = false;"); //$NON-NLS-1$
        sbJavaScript.append("     for (var i = 0; i < supported.length && !isSupported; i++)"); //$NON-NLS-1$
        sbJavaScript.append("     {"); //$NON-NLS-1$
        sbJavaScript.append("         if (appVersion.indexOf(supported[i]) != -1)"); //$NON-NLS-1$
        sbJavaScript.append("             isSupported = true;"); //$NON-NLS-1$
        sbJavaScript.append("     }"); //$NON-NLS-1$
        // This applies the same test as writeConsoleLink but returns the result instead of writing
        // a link.
        sbJavaScript.append("     return ((isSupported) && ("  + encodeNamespace("isJWSInstalled", m_nameSpace) + "()));"); //$NON-NLS-1$ $NON-NLS-2$
        sbJavaScript.append(" }"); //$NON-NLS-1$
        
        // Opens the given file in a new, focused window
        sbJavaScript.append(" function " + encodeNamespace("launchWindow", m_nameSpace) + "(file, name)    "); //$NON-NLS-1$  //$NON-NLS-2$
        sbJavaScript.append("    { "); //$NON-NLS-1$
        // An empty feature string opens the window with the browser's defaults. Calling focus()
        // brings an already open window of the same name to the front.
        sbJavaScript.append("     window.open(file, name, '').focus();    "); //$NON-NLS-1$
        sbJavaScript.append("    }"); //$NON-NLS-1$

        sbJavaScript.append("</script>"); //$NON-NLS-1$
        // VBScript runs only in Internet Explorer. There it sets jwsInstalled to whether the Java
        // Web Start detection object can be created.
        sbJavaScript.append("<SCRIPT LANGUAGE=\"VBScript\">"); //$NON-NLS-1$
        sbJavaScript.append("if " + encodeNamespace("isIE", m_nameSpace) + " THEN "); //$NON-NLS-1$  //$NON-NLS-2$
        sbJavaScript.append(encodeNamespace("jwsInstalled", m_nameSpace) //$NON-NLS-1$
                            + " = IsObject(CreateObject(\"JavaWebStart.isInstalled\"))"); //$NON-NLS-1$
        sbJavaScript.append("</SCRIPT>"); //$NON-NLS-1$

        return sbJavaScript.toString();
    }

}
