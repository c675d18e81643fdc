package com.ibm.usmi.console.widgets;

import com.ibm.faces.component.UIScriptCollector;
import com.ibm.faces.renderkit.html_extended.Utils;
import com.ibm.faces.util.JavaScriptUtil;
import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.usmi.console.faces.messages.UtilMessages;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.faces.utils.UIUtils;
import com.ibm.usmi.console.portlet.UsmcPortlet;
import com.ibm.usmi.console.widgets.navigator.NavConstants;
import com.ibm.usmi.console.widgets.navigator.preferences.NavPreferencesPersistence;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;
import com.ibm.usmi.console.widgets.utils.UsmcTimerICLLogUtils;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.sun.faces.renderkit.html_basic.FormRenderer;

import java.io.IOException;
import java.util.Locale;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

/**
 * Renderer for the Usmc form component.
 * 
 * This class needs to know about how the underlying JSF engine renders HTML for 
 * the JSF Faces Form.  The instance of this Renderer class will be asked to 
 * encode the element within the start and end methods.  This is where additional
 * user defined markup can be inserted, and certain UI specific work can be 
 * performed by this class.
 *
 * @see com.ibm.usmi.console.widgets.UIUsmcForm
 */
public class UsmcFormRenderer extends FormRenderer
{
  public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n" +
  		"(C) Copyright IBM Corp. 2007, 2010 All Rights Reserved.\n\nUS Government Users " +
  		"Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule " +
  		"Contract with\nIBM Corp.\n\n\n";
  
  /** Property key containing a comma delimited list of style sheets to include. */
  private static final String STYLE_SHEETS_PROPERTY   = "styleSheets";
  
  /** The default style sheets to use if they have not been set in the properties file. */
  private static final String[] STYLE_SHEETS_DEFAULT   =
  {
	  "/.ibmjsfres/usmi/core/theme/Master.css",
      "/.ibmjsfres/usmi/faces/theme/stylesheet.css",
      "/.ibmjsfres/usmi/faces/theme/newFaceDataTable.css",
      "/.ibmjsfres/usmi/faces/theme/newFaceProgressBar.css",
      "/.ibmjsfres/usmi/faces/theme/JfAUIMLStyles.css",
      "/.ibmjsfres/usmi/faces/theme/table_search.css",
      "/.ibmjsfres/usmi/core/theme/properties.css",
      "/.ibmjsfres/usmi/faces/theme/context_usmi.css",
      "/.ibmjsfres/usmi/core/theme/messagebox.css",
      "/.ibmjsfres/usmi/faces/theme/wizard.css",
      "/.ibmjsfres/usmi/faces/theme/tabbedPanel.css",
      "/.ibmjsfres/usmi/core/theme/graphStyle.css",
      "/.ibmjsfres/usmi/faces/theme/tree.css"
  };
  
  /**
   * This is read once at class load, so changing the property takes effect only after the class is
   * reloaded. Each entry is appended directly to the context path, so it must start with "/".
   */
  private static final String[] STYLE_SHEETS = UsmcUIUtils.retrieveStringArraySystemProperty(NavConstants.PROPERTIES_KEY,
                                                                                          STYLE_SHEETS_PROPERTY,
                                                                                          STYLE_SHEETS_DEFAULT);

  
  
    
  private static final String STYLE_SHEETS_IE_PROPERTY   = "IEStyleSheets";  
  private static final String[] STYLE_SHEETS_IE_DEFAULT   =
    {
      "/.ibmjsfres/usmi/faces/theme/newFaceDataTableIE.css"
    };
  /**
   * This is read once at class load, like STYLE_SHEETS. It is written only when the request is
   * from IE, after the common style sheets.
   */
  private static final String[] STYLE_SHEETS_IE = UsmcUIUtils.retrieveStringArraySystemProperty(NavConstants.PROPERTIES_KEY,
                                                                                                   STYLE_SHEETS_IE_PROPERTY,
                                                                                                   STYLE_SHEETS_IE_DEFAULT);
  
 
   
  
  private static final String JSON_JS          =  UsmcUIUtils.versionizeFilename("json.js");
  private static final String DYNAMIC_REFRESH_JS = UsmcUIUtils.versionizeFilename("dynamic_refresh.js");
  private static final String USMIUTIL_JS        = UIUtils.versionizeFilename("USMiUtil.js");
  
  /**
   * The core and faces file names are versionized once here, at class load, rather than on every
   * render.
   */
  private static final String[] CORE_LIBRARIES = initPreloadCoreLibraries();
    
  private static final String[] FACES_LIBRARIES = initPreloadFacesLibraries();
  
  /**
   * These stay unversionized here. addLibraries versionizes each one at render time through
   * Utils.versionizeFilename.
   */
  private static final String[] HX_LIBRARIES = {"hxclient_be.js",
	                                                                  "hxclient_table.js", 
    										                                       "hxclient_im.js" };
  
  private static final String CORE_JAVASCRIPT_PATH   = "/.ibmjsfres/usmi/core/scripts/";
  private static final String FACES_JAVASCRIPT_PATH   = "/.ibmjsfres/usmi/faces/";
  private static final String FACES_IMAGES_PATH       = "/.ibmjsfres/usmi/faces/img/";
   
  /**
   * Encode the begin element.
   * 
   * This function is called by the underlying implementation in order to 
   * encode (write the HTML) markup into the http stream for the form component
   * starting element.  The instance of the UIUsmcForm class is passed in along with
   * the FacesContext object.
   *
   * @param context - the FacesContext object.
   * @param component - the current UIUsmcForm instance.
   * @exception IOException if writing the markup fails.
   */
  public void encodeBegin (FacesContext context, UIComponent component)
      throws IOException {
    String methodName = "encodeBegin";
    // Start the timer used to determine the amount of time in the encodeBegin    
    if (Log.logger.isEnabled(Level.FINEST)) {
      String clientId = component.getClientId(context);
      UsmcTimerICLLogUtils.startSessionLogTimer(Log.logger, clientId + UIUsmcForm.RENDERER_TYPE);
      Log.logger.trace(TraceType.NOTE,
                          Level.FINEST,
                          getClass(),
                          methodName,
                          "BEGIN encoding form = " + clientId);
    }
    // This runs before the base renderer writes the form start tag, so any attributes that init
    // and updateAttributes change on the component are in place when that tag is written. The
    // form's scripts are also registered with the script collector before any markup follows.
    init(context, component);
    // The style sheets, message div, audio element and message box facet are written after this
    // call, so they all end up inside the form element.
    super.encodeBegin(context, component);      
          
  String resourceContextPath = UIUtils.getContextPath(context);
    
    for (String styleSheet : STYLE_SHEETS) {
      UIFacesUtils.writeStyleResource(context, resourceContextPath + styleSheet, false);
    }     
    
    // If IE, add the IE Style Sheets
    boolean isIE = UIUtils.isIE(context);
    if (isIE) {
      for (String styleSheet : STYLE_SHEETS_IE) {
        UIFacesUtils.writeStyleResource(context, resourceContextPath + styleSheet, false); 
      }
      
    }
    
    // Add the default (hidden) message div that will be used by the portlet
    // to display a global message.
    ResponseWriter writer = context.getResponseWriter();
    // The id is namespaced so that several portlets on one page each get a distinct message div.
    String drMessagesDivId = UIFacesUtils.getJSNameSpacedValue(context, "UsmcPortletMessages"); 
    writer.write("<div id=\"" + drMessagesDivId + "\"></div>");
    // The portlet's pending launch (a browser window, a Java Web Start application) opens from here,
    // once its message div stands.
    Object request = context.getExternalContext().getRequest();
    if (request instanceof RenderRequest) {
      writer.write(JavaScriptUtil.getStartTag() + UsmcPortlet.getClientLaunchJavaScript((RenderRequest)request,
          (RenderResponse)context.getExternalContext().getResponse()) + JavaScriptUtil.getEndTag());
    }
    
      
    // On IE, add an audio element if playSoundWhenDataChanges is set to true.
    if (isIE) {
      NavPreferencesPersistence navPrefs = NavPreferencesPersistence.getPreferencesPersistence(context);
     if (navPrefs.isPlaySoundWhenDataChanges()) {
       // The audio element is written only for IE and only when the user's preference asks for
       // sound.
       String emnbeded = "<embed id=\"beepId\" src=" +
                          "\""  + NavUtil.getImageFileName("dynamicRefresh.wav") +
                          "\" autostart=false width=0 height=0 enablejavascript=\"true\">";
        writer.write(emnbeded);
     }
    }
            
    // Find any defined message box facet and encode it
    UIComponent messageBox = component.getFacet("errorMessageFacet");
    // The message box facet is optional. When present, it is rendered right after the message div.
    if (messageBox != null) {
      UIUtils.encodeRecursive(context, messageBox);
   }
  }
  
  /**
   * Encode the end element.
   * 
   * This function is called by the underlying implementation in order to 
   * encode (write the HTML) markup into the http stream for the form component
   * ending element.  The instance of the UIUsmcForm class is passed in along with
   * the FacesContext object.
   *
   * @param context - the FacesContext object.
   * @param component - the current UIUsmcForm instance.
   * @exception IOException if writing the markup fails.
   */
  public void encodeEnd (FacesContext context,
                               UIComponent component)
      throws IOException {
    String methodName = "encodeEnd";
    
    // Place any dialog tags inside the form tags
    UIComponent dialog = component.getFacet("panelDialogFacet");
    // The dialog facet is encoded before the base renderer closes the form, so dialog markup sits
    // inside the form tags.
    if (dialog != null) {
      UIUtils.encodeRecursive(context, dialog);
    }
    
    // Profiling scripts are written after the form's closing tag, so they are outside the form.
    super.encodeEnd(context, component);
       
    // Add timing files if requested
    if (UsmcUIUtils.retrieveBooleanSystemProperty("com.ibm.usmi.console.widgets.navigator",
    		                                      "timeAjaxSubmit",
                                                  false)) {
      // With the empty default, no script tags are written, but the trailing newline still is.
      String[] defaultLibs = new String[0];
      String[] profilingLibs = UsmcUIUtils.retrieveStringArraySystemProperty("com.ibm.usmi.console.widgets.navigator",
                                                                             "profilingLoggingLibs", 
                                                                             defaultLibs);
      String resourceContextPath = UIUtils.getContextPath(context);
      
      ResponseWriter writer = context.getResponseWriter();
      
      for (String lib : profilingLibs) {
        // Each name is versionized and loaded from the core scripts folder. For example, with
        // context path "/app" a name "x.js" becomes "/app/.ibmjsfres/usmi/core/scripts/" plus the
        // versionized "x.js".
        String src = resourceContextPath + CORE_JAVASCRIPT_PATH + UsmcUIUtils.versionizeFilename(lib);
        writer.write("\n<script type=\"text/javascript\" src=\"");
        writer.write(src);
        writer.write("\"></script>");
      }
      writer.write("\n");
    } 
       
    
    // The timer is stopped only when FINEST is enabled, matching the start in encodeBegin. The
    // key, clientId plus RENDERER_TYPE, must be built the same way in both places. This relies on
    // the log level being the same at begin and end.
    if (Log.logger.isEnabled(Level.FINEST)) {
      String clientId = component.getClientId(context);
     
      // Stop the timer used to determine the amount of time in the encodeEnd
      // and log the amount of time to the trace logger. 
      UsmcTimerICLLogUtils.stopSessionLogTimer(Log.logger, getClass(), methodName + "-COMPLETE_COMPONENT_RENDER", clientId + UIUsmcForm.RENDERER_TYPE);
      
      Log.logger.trace(TraceType.NOTE,  Level.FINEST, getClass(), methodName, "END encoding EDT = " + clientId);
    }
  }

  /**
   * The init method will be delegated to the underlying component passed in by the JSF 
   * framework as a generic type of UIComponent.  If it is really of the type of 
   * UIUsmcForm, then init on that instance will be called to get it's set of work
   * done.
   * 
   * @param context - the FacesContext object.
   * @param component - the current UIUsmcForm instance.
   */
  private void init(FacesContext context,
                    UIComponent component) {
    // Components that are not a UIUsmcForm get plain base-class form rendering, with no scripts
    // registered.
    if (component instanceof UIUsmcForm) {
      UIUsmcForm usmcForm = (UIUsmcForm)component;
      usmcForm.init(context);
      usmcForm.updateAttributes(context);
      
      setupJavaScript(context, component);
    }    
  }
  
 /**
  * Load in the scripts and resources that are needed by the portlet user interface.
  * Load shared scripts in the script collector.
  * 
  * @param context - the FacesContext object.
  * @param component - the current UIUsmcForm instance.
  */
   
  private void setupJavaScript(FacesContext context, 
                               UIComponent component) {
    
    if (component instanceof UIUsmcForm) {
      UIUsmcForm usmcForm = (UIUsmcForm)component;
      
      Locale locale = UIFacesUtils.getLocale(context);

      // Setup the script collector to collect all javascript to be rendered once in the components.
      UIScriptCollector scriptCollector = UIScriptCollector.find(component);
      
      String resourceContextPath = UIUtils.getContextPath(context);

      // Setup the external file path, then external file, and then the variable referred to in the file.
      scriptCollector.addLibrary(resourceContextPath + FACES_JAVASCRIPT_PATH + USMIUTIL_JS);
    
      
      if (UsmcUIUtils.retrieveBooleanSystemProperty("com.ibm.usmi.console.widgets.navigator", 
    		                                        "timeAjaxSubmit", 
                                                    false)) {
       	// This uses the same timeAjaxSubmit property that controls the profiling libraries in
       	// encodeEnd, so the debug flag and those scripts are switched on together.
       	scriptCollector.addScriptOnce("m_isUSMiUtilDebug = true;");
      }
      else {
        scriptCollector.addScriptOnce("m_isUSMiUtilDebug = false;");
      }
      
      // Determine if audio should be played when AJAX completes
      
      NavPreferencesPersistence navPrefs = NavPreferencesPersistence.getPreferencesPersistence(context);
      if (navPrefs.isPlaySoundWhenDataChanges()) {    
        scriptCollector.addScriptOnce("m_alertUserWhenAJAXCompletes = true;");
      }
      else {
       	scriptCollector.addScriptOnce("m_alertUserWhenAJAXCompletes = false;");
      }

        
      // Add the variable used in u_showProcessingDiv to set how long to wait
      // until rendering that div.
      long processingIndicatorTimeoutMillis = usmcForm.getProcessingIndicatorTimeout();
      // The timeout is emitted as a number literal. For example, 500 gives
      // "m_showProcessingDivTimeoutMillis = 500;".
      scriptCollector.addScriptOnce("m_showProcessingDivTimeoutMillis = " + processingIndicatorTimeoutMillis + ";");
      
      // Add the variable used in u_showProcessingDiv to set the text displayed in the
      // processing div.
      String workingMsg = UtilMessages.getString("WORKING", locale);
      // The localized text is placed between double quotes in the generated script.
      scriptCollector.addScriptOnce("m_showProcessingDivText = \"" + workingMsg + "\";");

      
      // Add the variable used in u_showProcessingDiv to set the root path where images are
      // located.
      scriptCollector.addScriptOnce("m_imageResourcePath = \"" + resourceContextPath + FACES_IMAGES_PATH  +"\";");
   
      //Add JSON converter utility
      scriptCollector.addLibrary(resourceContextPath + CORE_JAVASCRIPT_PATH + JSON_JS);
      
    
      //Add the dynamic refresh code
      scriptCollector.addLibrary(resourceContextPath + CORE_JAVASCRIPT_PATH + DYNAMIC_REFRESH_JS);
      
      String scriptLines = "";
      
      // Firefox only: re-attach any existing window onload and onunload
      //               handlers to the document body.
      scriptLines = "\n";
      String contextPath = context.getExternalContext().getRequestContextPath();
      scriptLines += "var m_contextPath = \"" + contextPath +  "\";" + "\n";
      // Only the first copy of this block to run in a page attaches handlers. Every later copy
      // skips it because of this guard.
      scriptLines += "if (m_refreshInitialized !== true) {" + "\n";
      scriptLines += "    if (hX_5.brw.m_isFirefox) {" + "\n";      
      scriptLines += "        if (window.onunload != null) {" + "\n";
      // The handler is re-attached by function name. For example, a handler named init becomes the
      // string "init();".
      scriptLines += "            var onunloadFunc = " +
                                       "window.onunload.name + \"();\";" + "\n";
      scriptLines += "            hX_5.attachEvent(document.body, \"onunload\", \"l\", onunloadFunc);}" + "\n";
      scriptLines += "        if (window.onload != null) {" + "\n";
      scriptLines += "            var onloadFunc = " +
                                       "window.onload.name + \"();\";" + "\n";
      scriptLines += "            hX_5.attachEvent(document.body, \"onload\", \"l\", onloadFunc);}" + "\n";
      scriptLines += "    }" + "\n";
      
        // Do not add for pages that caller setIncludeDynamicRefresh(false);
        if (((UIUsmcForm)component).isIncludeDynamicRefresh()) {
          // Hook the onunload handler to call stopRefresh, and the onload
          // handler to call watchForChange.
          scriptLines += 
              "    var refreshUnloadEventNum = " + 
                     "hX_5.attachEvent(document.body, \"onunload\", \"l\", \"" +
                     (UsmcPortlet.isShowTimeOnNonAJAXRequest() ? "resetOnLoadTimer();" : "") +
                     "stopRefresh();\");" + "\n";
          
          // The setTimeout with a delay of 0 defers watchForChange until the current onload
          // dispatch finishes. Other onload handlers on the body therefore run first.
          scriptLines += 
              "    var refreshLoadEventNum = " + 
                     "hX_5.attachEvent(document.body, \"onload\", \"l\", \"window.setTimeout('" +
            		 (UsmcPortlet.isShowTimeOnNonAJAXRequest() ? "stopOnLoadTimer();" : "") +
                     "watchForChange();',0);\");" + "\n";
        }
      
      // This flag is set whether or not the refresh handlers were attached above. A later copy of
      // this block, from a form that does include dynamic refresh, will therefore skip attaching
      // them.
      scriptLines += "    m_refreshInitialized = true;" + "\n";
      scriptLines += "}" + "\n";
      scriptLines += "" + "\n";
      scriptCollector.addScriptOnce(scriptLines);
      
      // If IE, load all preloaded libraries.
      if (UIUtils.isIE(context)) {
        // The preloaded libraries are registered only for IE, after the other scripts of this
        // form.
        addAllLibraries(context, scriptCollector, resourceContextPath);
      }
      
    }
  }

  /**
   * Add all preloaded libraries: the hX libraries as library references, and the
   * faces and core libraries as scripts.
   */
  private void addAllLibraries(FacesContext context, UIScriptCollector scriptCollector, String contextPath) {
    
    // Perform hX library references first
    addLibraries(context, scriptCollector, null,  HX_LIBRARIES, true);
   
        
    // Now perform FacesJavascript
    addLibraries(context, scriptCollector, contextPath + FACES_JAVASCRIPT_PATH, FACES_LIBRARIES, false);
    
    // Last perform CoreJavascript
    addLibraries(context, scriptCollector, contextPath + CORE_JAVASCRIPT_PATH, CORE_LIBRARIES, false);
    
    
  }

  /**
   * Adds the list of js files as either library references or as scripts.
   */
  private void addLibraries(FacesContext context,
                            UIScriptCollector scriptCollector, 
                            String javaScriptContextPath, 
                            String [] libraries, 
                            boolean isLibraryReference) {
    
    for (String library: libraries) {
      
      if (isLibraryReference) {
        // The path argument is not used for references, which is why addAllLibraries passes null
        // for the hX set.
        scriptCollector.addLibraryReference(Utils.versionizeFilename(library), context);
      }
      else {
        // The names in this branch are already versionized at class load, so only the path is
        // prefixed here.
        scriptCollector.addLibrary(javaScriptContextPath + library);
      }
      
    }
    
  }
  
  /**
   *  Obtain the preloadCoreLibs from properties file
   */
  private static String[] initPreloadCoreLibraries() {
    
    
    // This default applies only when the preloadCoreJavaScriptFiles property is not set.
    final String []  DEFAULT_CORE_LIBRARIES = {"USMiContextChooser.js"}; 

    final String  CORE_LIBS_PROPERTY = "preloadCoreJavaScriptFiles"; 
   
    
    String[] coreFilenames = UsmcUIUtils.retrieveStringArraySystemProperty(NavConstants.PROPERTIES_KEY,
                                                                                  CORE_LIBS_PROPERTY,
                                                                                  DEFAULT_CORE_LIBRARIES);

    return UsmcUIUtils.versionizeFilenamesArray(coreFilenames);
    
    
  }
  
  /**
   *  Obtain the preloadFacesLibs from properties file
   */
  private static String[] initPreloadFacesLibraries() {
    
    
    // These defaults apply only when the preloadFacesJavaScriptFiles property is not set.
    final String []  DEFAULT_FACES_LIBRARIES =  {"context_ie.js",
                                                 "HxDataTableEx.js",
                                                 "HxSearch.js",
                                                 "table_search.js",
                                                 "TreeChooser.js",
                                                 "TreeTreeTable.js",
                                                 "USMiDualListChooser.js",
                                                 "USMiContextMenu.js"}; 

    final String  FACES_LIBS_PROPERTY = "preloadFacesJavaScriptFiles"; 
   
    
    
    String[] facesFilenames = UsmcUIUtils.retrieveStringArraySystemProperty(NavConstants.PROPERTIES_KEY,
                                                                             FACES_LIBS_PROPERTY,
                                                                             DEFAULT_FACES_LIBRARIES);

       
    return UIUtils.versionizeFilenamesArray(facesFilenames);
  
  }
  
  
  
  
}
