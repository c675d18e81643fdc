/*
 * Renders the resource explorer page as HTML for a request served inside a portlet and faces
 * context. _jspService writes fixed markup and client script from the static char arrays. It then
 * builds a tree of tag handlers: a faces view holds a script collector, which loads the message
 * bundle and then the form, and each private helper creates, runs and releases one nested tag.
 * Every helper returns true when its tag's doEndTag asks to skip the rest of the page, and each
 * caller passes that true straight up, so _jspService returns at once. The client script written
 * after the form uses the view root client id to reach the hidden input and hidden button inside
 * form1, and sends the user's selection back to the server through an Ajax refresh. The only
 * shared state is the PageContext and its current writer, which pushBody and popBody swap while a
 * body tag buffers output.
 */
package cynovik;

import com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag;
import com.ibm.faces.taglib.html_extended.BehaviorTag;
import com.ibm.faces.taglib.html_extended.CommandExButtonTag;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.widgets.NavigatorTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.sun.faces.taglib.html_basic.InputHiddenTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
import com.sun.faces.taglib.jsf_core.VerbatimTag;
import com.sun.faces.taglib.jsf_core.ViewTag;

import javax.faces.context.FacesContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _ResourceExplorerView extends HttpJspBase implements JspClassInformation {

  /**
   * Returned by getDependants; no code in this class assigns it, so callers receive null.
   */
  static private String[] _jspx_dependants;

  public String[] getDependants() {
    return _jspx_dependants;
  }

  /**
   * Reported by getVersionInformation; holds the literal text unknown for every instance.
   */
  private static String _jspx_classVersion = new String("unknown");
  /**
   * Reported by isDebugClassFile; nothing in this class changes it, so it reads false.
   */
  private static boolean _jspx_isDebugClassFile = false;

  public String getVersionInformation() {
    return _jspx_classVersion;
  }

  public boolean isDebugClassFile() {
    return _jspx_isDebugClassFile;
  }

  /**
   * Fixed pieces of the page, stored as char arrays so each write hands them to
   * JspWriter.write(char[]) without building a String per request; several, such as _jsp_string2
   * and _jsp_string17, are written at many points.
   */
  private static final char[] _jsp_string1 = "\r\n\r\n".toCharArray();
  private static final char[] _jsp_string2 = "\r\n".toCharArray();
  /**
   * Head content: stylesheet links, then a djConfig object placed before the Dojo loader script so
   * the loader sees it. On load, init registers module paths, requires the explorer modules,
   * removes toJSONString from the Object and Array prototypes and starts a ResExplorer widget in
   * the div with id resourceExplorer. On unload, destroyRecursive tears down that widget and its
   * children.
   */
  private static final char[] _jsp_string3 = "\r\n\r\n<link rel=\"stylesheet\" type=\"text/css\" href=\"/ibm/tivoli/js/dojo-release-1.5.0/dojo/resources/dojo.css\">\r\n<link rel=\"stylesheet\" type=\"text/css\" href=\"/ibm/tivoli/js/dojo-release-1.5.0/dijit/themes/claro/claro.css\">\r\n<link rel=\"stylesheet\" type=\"text/css\" href=\"/ibm/tivoli/js/dojo-release-1.5.0/dojoe/treetable/themes/claro/TreeTable.css\">\r\n<link rel=\"stylesheet\" type=\"text/css\" href=\"/ibm/tivoli/js/dojo-release-1.5.0/dojox/grid/resources/Grid.css\">\r\n<link rel=\"stylesheet\" type=\"text/css\" href=\"/ibm/tivoli/js/dojo-release-1.5.0/dojox/grid/resources/claroGrid.css\">\r\n<link rel=\"stylesheet\" type=\"text/css\" href=\"/ibm/tivoli/js/ibm/tivoli/tip/dijit/themes/Tivoli_Claro.css\">\r\n<link rel=\"stylesheet\" type=\"text/css\" href=\"/ibm/tivoli/js/ibm/tivoli/tip/navwidget/themes/topology_claro.css\">\r\n<link rel=\"stylesheet\" type=\"text/css\" href=\"/ibm/tivoli/js/dojo-release-1.5.0/dijit/themes/claro/layout/TabContainer.css\">\r\n<link rel=\"stylesheet\" type=\"text/css\" href=\"/ibm/tivoli/js/dojo-release-1.5.0/dojox/grid/enhanced/resources/claro/EnhancedGrid.css\">\r\n<link rel=\"stylesheet\" type=\"text/css\" href=\"/ibm/tivoli/js/dojo-release-1.5.0/dojoe/table/themes/claro/Table.css\">\r\n\r\n<script type=\"text/javascript\">\r\n\tdjConfig = {\r\n\t\tparseOnLoad: false,\r\n\t\tisDebug: false,\r\n\t\ttrace: {\r\n\t\t\tall: \"finest\"\r\n\t\t},\r\n\t\tflex: {\r\n\t\t\tuseDebugVersion: true,\r\n\t\t\tjavaScriptTraceOn: true\r\n\t\t}\r\n\t};\r\n</script>\r\n\r\n\r\n<script type=\"text/javascript\" src=\"/ibm/tivoli/js/dojo-release-1.5.0/dojo/dojo.js\"></script>\r\n<script type=\"text/javascript\" src=\"/ibm/tivoli/js/swfobject/swfobject.js\"></script>\r\n<script type=\"text/javascript\" src=\"/ibm/tivoli/js/ibm/tivoli/tip/navwidget/topology/dijit/SWFContainer/swf/AjaxBridge/lib/FABridge.js\"></script>\r\n<script type=\"text/javascript\" src=\"/ibm/tivoli/js/ibm/tivoli/navmodel/event_router.js\"></script>\r\n\r\n\r\n<script type=\"text/javascript\">\r\n\tfunction loadRequires () {\r\n\t\tvar start = new Date();\r\n\t\tconsole.info(\"loading libraries started...\");\r\n\t\t\r\n\t\tdojo.require(\"dojo.parser\");\r\n\t\tdojo.registerModulePath(\"resexp\",\"/com.ibm.director.core.console.tasks/js/ibm/usmi/resexp\");\r\n\t\tdojo.registerModulePath(\"navwidget\",\"/com.ibm.director.core.console.tasks/js/ibm/usmi/navwidget\");\r\n\t\tdojo.registerModulePath(\"ibm\",\"/ibm/tivoli/js/ibm\");\r\n\t\tdojo.require(\"ibm.tivoli.tip.navwidget.dijit.DefaultMessageHandler\");\r\n\t\tdojo.require (\"resexp.ResExplorer\");\r\n\t\tdojo.require (\"resexp.ResExplorerTreeView\");\r\n\t\tdojo.require (\"navwidget.dijit.ResExpNavWidget\");\r\n\t\tdojo.require (\"navwidget.topology.dijit.ResExpMenuProviderHelper\");\r\n\t\tdojo.require(\"ibm.tivoli.navmodel.Dataset\");\r\n\t\t\r\n\t\tvar requireTime = new Date() - start;\r\n\t\tconsole.log (\"loading requires took: \"+ requireTime + \" ms\");\r\n\t}\r\n\r\n    \tfunction init () {\r\n\t\tloadRequires();\r\n\t\tmakeExplorer();\r\n\t}\r\n\r\n\t//Create the topology canvas\r\n\tfunction makeExplorer () {\r\n\t\tdelete Object.prototype.toJSONString;\r\n\t\tdelete Array.prototype.toJSONString;\r\n\t\tvar resourceExplorer= new resexp.ResExplorer({\r\n\t\t\tid: \"resourceExplorer\",\r\n\t\t\tstyle: \"height:650px;\"\r\n\t\t}, dojo.byId(\"resourceExplorer\") );\r\n\t\tresourceExplorer.startup();\r\n\t}\r\n\t\r\n\t//Destroy the topology canvas (largely so server will get notified to clean itself up)\r\n\tfunction destroyResourceExplorer () {\r\n\t\tdijit.byId(\"resourceExplorer\").destroyRecursive();\r\n\t}\r\n\t\r\n\t//Create topo on load\r\n\tdojo.addOnLoad (init);\r\n\t\r\n\t//Destroy topo on unload\r\n\tdojo.addOnUnload (destroyResourceExplorer);\r\n\r\n\r\n</script>\r\n\r\n\r\n\r\n".toCharArray();
  /**
   * Opens the body with the claro class, which the claro theme stylesheets linked in _jsp_string3
   * style against.
   */
  private static final char[] _jsp_string4 = "\r\n\r\n<body class=\"claro\" style=\"width:100%;height:100%;\">\r\n\t".toCharArray();
  private static final char[] _jsp_string5 = "\r\n\t".toCharArray();
  private static final char[] _jsp_string6 = "\r\n\t\t\t".toCharArray();
  private static final char[] _jsp_string7 = "\r\n\r\n\t\t\t".toCharArray();
  /**
   * Written first inside form1: the resourceExplorer div that makeExplorer mounts into, and the
   * opening of the propertiesContainer div that _jsp_string28 closes later, so mainPanel and
   * hiddenPanel markup ends up inside propertiesContainer.
   */
  private static final char[] _jsp_string8 = "\r\n\t\t\t\t<div id=\"resourceExplorer\" style=\"width:100%;height:99%;\"></div>\r\n\t\t\t\t<div id=\"propertiesContainer\" style=\"width:100%;height:1%;\"> \r\n\r\n\t\t\t\t\t".toCharArray();
  private static final char[] _jsp_string9 = "\r\n\t\t\t\t\t\t<BR><BR>\r\n\t\t\t\t\t".toCharArray();
  private static final char[] _jsp_string10 = "\r\n\t\t\t\t\t".toCharArray();
  private static final char[] _jsp_string11 = " \r\n\t\t\t\t\t\t".toCharArray();
  private static final char[] _jsp_string12 = " \r\n\r\n\r\n\t\t\t\t\t\t".toCharArray();
  private static final char[] _jsp_string13 = " \r\n\t\t\t\t\t\t\t".toCharArray();
  private static final char[] _jsp_string14 = "\r\n\t\t\t\t\t\t\t\t".toCharArray();
  private static final char[] _jsp_string15 = " ".toCharArray();
  /**
   * HTML comment written into the body of the hidden selection button after its behavior tag; it
   * reaches the browser as plain markup.
   */
  private static final char[] _jsp_string16 = "<!-- get stop = refresh and stop processing -->".toCharArray();
  private static final char[] _jsp_string17 = "\r\n\t\t\t\t\t\t\t".toCharArray();
  private static final char[] _jsp_string18 = "\r\n\t\t\t\t\t\t\r\n\t\t\t\t\t\t\t".toCharArray();
  private static final char[] _jsp_string19 = "\r\n\t\t\t\t\t\t\t\t<BR><BR>\r\n\t\t\t\t\t\t\t".toCharArray();
  private static final char[] _jsp_string20 = "\r\n\t\t\t\t\t\t".toCharArray();
  private static final char[] _jsp_string21 = "\t\t\t\t\t\t\r\n\r\n\t\t\t\t\t\t".toCharArray();
  private static final char[] _jsp_string22 = " \t\t\r\n\t\t\t\t\t\t\t".toCharArray();
  private static final char[] _jsp_string23 = "\r\n\t\t\t\t\t\t\t\t<BR>\r\n\t\t\t\t\t\t\t".toCharArray();
  private static final char[] _jsp_string24 = "\t\t\t\t\t\t\r\n\t\t\t\t\t".toCharArray();
  /**
   * Written as plain text, so the #{...} expressions inside this HTML comment are never evaluated
   * and go out to the browser exactly as shown.
   */
  private static final char[] _jsp_string25 = "<!-- targetAction=\"#{resourceExplorerBean.targetAction}\" behaviorAction=\"#{resourceExplorerBean.behaviorAction}\"-->".toCharArray();
  private static final char[] _jsp_string26 = "\r\n\t\t\t\t\t\t\r\n\t\t\t\t\t\t".toCharArray();
  private static final char[] _jsp_string27 = "\t\t\t\t\t\r\n\t\t\t\t\t".toCharArray();
  private static final char[] _jsp_string28 = "\r\n\t\t\t\t</div>\r\n\t\t\t".toCharArray();
  /**
   * Starts the client script; processRefresh looks up the element whose id is the view root client
   * id, printed between this array and _jsp_string30, followed by :form1:hiddenSelectedText.
   */
  private static final char[] _jsp_string29 = "\r\n\r\n\t\t<script type=\"text/javascript\">\r\n\t\t\tfunction processRefresh(id) {\r\n\t\t\t\tvar hiddenSelectedInputText = document.getElementById('".toCharArray();
  /**
   * For an empty id, processRefresh hides myProperties and leaves the hidden field as it is.
   * Otherwise it writes root=<id>,hint=PROPERTIES into the field, so id 42 gives
   * root=42,hint=PROPERTIES, then shows myProperties and clicks the button whose id is completed
   * in _jsp_string31.
   */
  private static final char[] _jsp_string30 = ":form1:hiddenSelectedText');\r\n\t\t\t\tvar dojoPrpCtnr = document.getElementById('myProperties'); \r\n\t\t\t\tif(id=='') {\r\n\t\t\t\t\t//hiddenSelectedInputText.value = 'hint=PROPERTIES'; \r\n\t\t\t\t\thide(dojoPrpCtnr);\r\n\t\t\t\t} else {\t\t\t\t\r\n\t\t\t\t\thiddenSelectedInputText.value = 'root='+id+',hint=PROPERTIES'; \r\n\t\t\t\t\tdisplay(dojoPrpCtnr);\r\n\t\t\t\t\tdocument.getElementById('".toCharArray();
  /**
   * Ends processRefresh with the click on :form1:hiddenSelectionAjaxButton. processDivs shows
   * propertiesContainer, copies its inner HTML into myProperties and hides it again. In display
   * and hide, the second style assignment is the one that takes effect.
   */
  private static final char[] _jsp_string31 = ":form1:hiddenSelectionAjaxButton').click(); \r\n\t\t\t\t}\r\n\r\n\t\t\t\t\t\r\n\t\t\t}\r\n\r\n\t\t\tfunction processDivs() {\r\n\t\t\t\tvar prpCtnr = document.getElementById('propertiesContainer');\r\n\t\t\t\tdisplay(prpCtnr);\r\n\t\t\t\tvar content = prpCtnr.innerHTML;\r\n\r\n\t\t\t\tvar dojoPrpCtnr = document.getElementById('myProperties'); \t\r\n\t\t\t\tdojoPrpCtnr.innerHTML = content;\t\t\t\t\t\r\n\t\t\t\thide(prpCtnr);\r\n\t\t\t}\r\n\r\n\t\t\tfunction display (divObj) {\r\n\t\t\t\tdivObj.style.display = \"inline\";\r\n\t\t\t\tdivObj.style.display = \"block\";\r\n\t\t\t}\r\n\r\n\t\t\tfunction hide(divObj) {\r\n\t\t\t\tdivObj.style.display = \"inline\";\r\n\t\t\t\tdivObj.style.display = \"none\"; \r\n\t\t\t}\r\n\t\t</script>\r\n\r\n\t".toCharArray();
  private static final char[] _jsp_string32 = "\r\n\r\n</body>".toCharArray();

  private static ProtectedFunctionMapper _jspx_fnmap = null;

  /**
   * Serves one request: sets the response type, obtains a page context and streams the page. On
   * any failure other than a skip, it clears buffered output and hands the error to the page
   * context; the page context is released in every case.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    
    Object page = null;
      Object out = null;
      Object _jspx_out = null;
      
    try {
      
      _jspxFactory = JspFactory.getDefaultFactory();
      // Set before any output is obtained so the page goes out as UTF-8 HTML.
      response.setContentType("text/html; charset=UTF-8");
      // Passes no error page URL and no HTTP session, and asks for an 8192-character buffer with
      // autoflush on, so a full buffer is sent to the client instead of raising an overflow.
      pageContext = _jspxFactory.getPageContext(this, request, response,
            null, false, 8192, true);
      
      pageContext.getServletContext();
      pageContext.getServletConfig();
      // Also kept in _jspx_out because out is reassigned to pushed body content while body tags
      // run; the catch block restores the page writer from _jspx_out.
      out = pageContext.getOut();
      _jspx_out = out;

        ((JspWriter) out).write(_jsp_string1);
        ((JspWriter) out).write(_jsp_string2);
        ((JspWriter) out).write(_jsp_string2);
        ((JspWriter) out).write(_jsp_string2);
        ((JspWriter) out).write(_jsp_string2);
        ((JspWriter) out).write(_jsp_string1);
        ((JspWriter) out).write(_jsp_string2);
        // Runs the portlet defineObjects tag, which makes renderRequest, renderResponse and
        // portletConfig available as page attributes that are read back just below.
        com.ibm.ws.portletcontainer.tags.DefineObjectsTag _jspx_th_portlet_defineObjects_0 = new com.ibm.ws.portletcontainer.tags.DefineObjectsTag();
        _jspx_th_portlet_defineObjects_0.setPageContext(pageContext);
        _jspx_th_portlet_defineObjects_0.setParent(null);
        int _jspx_eval_portlet_defineObjects_0 = _jspx_th_portlet_defineObjects_0.doStartTag();
        javax.portlet.PortletRequest renderRequest = null;
        renderRequest = (javax.portlet.PortletRequest) pageContext.findAttribute("renderRequest");
        javax.portlet.RenderResponse renderResponse = null;
        renderResponse = (javax.portlet.RenderResponse) pageContext.findAttribute("renderResponse");
        javax.portlet.PortletConfig portletConfig = null;
        portletConfig = (javax.portlet.PortletConfig) pageContext.findAttribute("portletConfig");
        // If the tag asks to skip the page, only the line breaks already written are sent, because
        // the rest of the page sits in the else branch.
        if (_jspx_th_portlet_defineObjects_0.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_portlet_defineObjects_0.release();
        } else {
          javax.portlet.PortletRequest renderRequest2 = null;
          renderRequest2 = (javax.portlet.PortletRequest) pageContext.findAttribute("renderRequest");
          javax.portlet.RenderResponse renderResponse2 = null;
          renderResponse2 = (javax.portlet.RenderResponse) pageContext.findAttribute("renderResponse");
          javax.portlet.PortletConfig portletConfig2 = null;
          portletConfig2 = (javax.portlet.PortletConfig) pageContext.findAttribute("portletConfig");
          _jspx_th_portlet_defineObjects_0.release();
        
        ((JspWriter) out).write(_jsp_string2);
        ((JspWriter) out).write(_jsp_string3);

	// Read from the faces context bound to this thread before the view tag starts, then printed
	// into the client script so the script can rebuild the client ids of elements inside form1.
	// With no faces context active, getCurrentInstance returns null and this line throws; the
	// catch below passes that to handlePageException.
	String viewRootId = FacesContext.getCurrentInstance().getViewRoot().getClientId(FacesContext.getCurrentInstance());
	
        ((JspWriter) out).write(_jsp_string4);
        // The faces view tag wraps every faces component on the page; its parent is null because
        // it is the outermost tag.
        ViewTag _jspx_th_f_view_0 = new ViewTag();

        _jspx_th_f_view_0.setPageContext(pageContext);
        _jspx_th_f_view_0.setParent(null);

        // SKIP_BODY leaves out the whole view body, and EVAL_BODY_INCLUDE writes the body straight
        // to the current writer. Any other result buffers the body in body content, which the tag
        // receives before doInitBody.
        int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
        if (_jspx_eval_f_view_0 != Tag.SKIP_BODY) {
          if (_jspx_eval_f_view_0 != Tag.EVAL_BODY_INCLUDE) {
            // From here until popBody, out is the pushed body content, so every write in the loop
            // lands in the view tag's buffer instead of the response.
            out = pageContext.pushBody();
            _jspx_th_f_view_0.setBodyContent((BodyContent) out);
            _jspx_th_f_view_0.doInitBody();
          }
          // Writes the body once, then again each time doAfterBody returns EVAL_BODY_AGAIN.
          do {
        ((JspWriter) out).write(_jsp_string5);
        // Script collector around the bundle, the form and the client script; the bundle and form
        // helpers receive it as their parent tag.
        ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = new ScriptCollectorTag();

        _jspx_th_hx_scriptCollector_0.setPageContext(pageContext);
        _jspx_th_hx_scriptCollector_0.setParent((Tag) _jspx_th_f_view_0);
        _jspx_th_hx_scriptCollector_0.setId("scriptCollector1");

        int _jspx_eval_hx_scriptCollector_0 = _jspx_th_hx_scriptCollector_0.doStartTag();
        if (_jspx_eval_hx_scriptCollector_0 != Tag.SKIP_BODY) {

        ((JspWriter) out).write(_jsp_string6);
        // The bundle is loaded before the form because components inside the form resolve text
        // through the msg variable it defines. A true result means skip the page, so the method
        // returns and only the finally block runs.
        if (_jspx_meth_f_loadBundle_0(_jspx_th_hx_scriptCollector_0, pageContext))
          return;
        ((JspWriter) out).write(_jsp_string7);
        // Renders form1 and everything inside it, and a true result again ends the request early.
        // After it, the client script is written with viewRootId printed twice: once to complete
        // the hidden field id and once for the hidden button id.
        if (_jspx_meth_usmc_form_0(_jspx_th_hx_scriptCollector_0, pageContext))
          return;
        ((JspWriter) out).write(_jsp_string29);
        ((JspWriter) out).print(viewRootId);
        ((JspWriter) out).write(_jsp_string30);
        ((JspWriter) out).print(viewRootId);
        ((JspWriter) out).write(_jsp_string31);
        }
        // The script collector is released on both branches; SKIP_PAGE also ends the request after
        // the release.
        if (_jspx_th_hx_scriptCollector_0.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_hx_scriptCollector_0.release();
          return;
        }
        _jspx_th_hx_scriptCollector_0.release();
        ((JspWriter) out).write(_jsp_string1);
            // Ends the loop on any result other than EVAL_BODY_AGAIN.
            int evalDoAfterBody = _jspx_th_f_view_0.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
          // Restores the writer that was current before pushBody, only when a body was actually
          // pushed, so later writes reach the response again.
          if (_jspx_eval_f_view_0 != Tag.EVAL_BODY_INCLUDE) {
            out = pageContext.popBody();
          }
        }
        // Ending the view after popBody lets the tag see its completed buffered body. SKIP_PAGE
        // releases it and returns without writing the closing body markup.
        if (_jspx_th_f_view_0.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_f_view_0.release();
          return;
        }
        _jspx_th_f_view_0.release();
        
        ((JspWriter) out).write(_jsp_string32);
        }
    } catch (Throwable t) {
      // Skip exceptions mean a tag asked to stop the page and are not treated as errors. For
      // anything else, out is reset to the page writer because a pushed body may still be current,
      // the unsent buffer is cleared so a half-rendered page is not sent with the error, and
      // handlePageException processes it. A skip exception of the container's own subclass only
      // prints its trace when tracing is on; a plain SkipPageException is dropped silently.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && ((JspWriter)out).getBufferSize() != 0)
          ((JspWriter)out).clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
      else if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException){
    	  ((com.ibm.ws.jsp.runtime.WsSkipPageException)t).printStackTraceIfTraceEnabled();
      }
    } finally {
      // Skipped when no factory was obtained. This hands the page context back to the factory and
      // also runs after an early return inside the try.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Loads the resource bundle with the given basename and stores it under msg, where the #{msg...}
   * values of propTitle and propInfoMessage read it. The tag has no body, so only doEndTag decides
   * the result, which is true only on SKIP_PAGE.
   */
  private boolean _jspx_meth_f_loadBundle_0(JspTag _jspx_th_hx_scriptCollector_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  f:loadBundle
    LoadBundleTag _jspx_th_f_loadBundle_0 = new LoadBundleTag();
    _jspx_th_f_loadBundle_0.setPageContext(pageContext);
    _jspx_th_f_loadBundle_0.setParent((Tag) _jspx_th_hx_scriptCollector_0);
    _jspx_th_f_loadBundle_0.setBasename("com.ibm.usmi.console.resexp.ResExpPortletResources");
    _jspx_th_f_loadBundle_0.setVar("msg");
    int _jspx_eval_f_loadBundle_0 = _jspx_th_f_loadBundle_0.doStartTag();
    if (_jspx_th_f_loadBundle_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_loadBundle_0.release();
      return true;
    }
    _jspx_th_f_loadBundle_0.release();
    return false;
  }

  /**
   * Writes two BR line breaks as plain markup inside form1, ahead of mainPanel; the form helper
   * passes the form tag as the parent. Uses the same push, loop and pop steps as the view tag in
   * _jspService and returns true only when the tag asks to skip the page.
   */
  private boolean _jspx_meth_f_verbatim_0(JspTag _jspx_th_h_panelBox_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  f:verbatim
    VerbatimTag _jspx_th_f_verbatim_0 = new VerbatimTag();
    _jspx_th_f_verbatim_0.setPageContext(pageContext);
    _jspx_th_f_verbatim_0.setParent((Tag) _jspx_th_h_panelBox_0);

    int _jspx_eval_f_verbatim_0 = _jspx_th_f_verbatim_0.doStartTag();
    if (_jspx_eval_f_verbatim_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_f_verbatim_0 != Tag.EVAL_BODY_INCLUDE) {
        // out is local, so reassigning it affects only this method's writes; popBody below still
        // has to run so that pageContext.getOut in the caller's next helper returns the page
        // writer and not this buffer.
        out = pageContext.pushBody();
        _jspx_th_f_verbatim_0.setBodyContent((BodyContent) out);
        _jspx_th_f_verbatim_0.doInitBody();
      }
      do {
      ((JspWriter) out).write(_jsp_string9);
        int evalDoAfterBody = _jspx_th_f_verbatim_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_f_verbatim_0 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.popBody();
      }
    }
    if (_jspx_th_f_verbatim_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_verbatim_0.release();
      return true;
    }
    _jspx_th_f_verbatim_0.release();
    return false;
  }

  /**
   * Registers an Ajax refresh with id submit whose target is mainPanel, the panel box passed in as
   * parent, so a refresh re-renders that panel's content. Body-less: only doEndTag decides whether
   * the page continues.
   */
  private boolean _jspx_meth_hx_ajaxRefreshSubmit_0(JspTag _jspx_th_h_panelBox_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:ajaxRefreshSubmit
    AjaxRefreshSubmitTag _jspx_th_hx_ajaxRefreshSubmit_0 = new AjaxRefreshSubmitTag();
    _jspx_th_hx_ajaxRefreshSubmit_0.setPageContext(pageContext);
    _jspx_th_hx_ajaxRefreshSubmit_0.setParent((Tag) _jspx_th_h_panelBox_0);
    _jspx_th_hx_ajaxRefreshSubmit_0.setId("submit");
    _jspx_th_hx_ajaxRefreshSubmit_0.setTarget("mainPanel");
    int _jspx_eval_hx_ajaxRefreshSubmit_0 = _jspx_th_hx_ajaxRefreshSubmit_0.doStartTag();
    if (_jspx_th_hx_ajaxRefreshSubmit_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_ajaxRefreshSubmit_0.release();
      return true;
    }
    _jspx_th_hx_ajaxRefreshSubmit_0.release();
    return false;
  }

  /**
   * Attaches an onclick behavior to the hidden selection button, with GET;STOP as its action and
   * hiddenSelectionPanel as its target, so a click on the button, as processRefresh does, acts on
   * that panel. Returns true only on SKIP_PAGE.
   */
  private boolean _jspx_meth_hx_behavior_0(JspTag _jspx_th_hx_commandExButton_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:behavior
    BehaviorTag _jspx_th_hx_behavior_0 = new BehaviorTag();
    _jspx_th_hx_behavior_0.setPageContext(pageContext);
    _jspx_th_hx_behavior_0.setParent((Tag) _jspx_th_hx_commandExButton_0);
    _jspx_th_hx_behavior_0.setEvent("onclick");
    _jspx_th_hx_behavior_0.setTargetAction("hiddenSelectionPanel");
    _jspx_th_hx_behavior_0.setBehaviorAction("GET;STOP");
    int _jspx_eval_hx_behavior_0 = _jspx_th_hx_behavior_0.doStartTag();
    if (_jspx_th_hx_behavior_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_behavior_0.release();
      return true;
    }
    _jspx_th_hx_behavior_0.release();
    return false;
  }

  /**
   * Hidden button hiddenSelectionAjaxButton of type button, so a click does not submit the form as
   * a plain submit would; processRefresh clicks it by its full client id after filling
   * hiddenSelectedText. Its body holds the behavior tag, then a space and an HTML comment; a true
   * result from the behavior ends rendering.
   */
  private boolean _jspx_meth_hx_commandExButton_0(JspTag _jspx_th_h_panelBox_1, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:commandExButton
    CommandExButtonTag _jspx_th_hx_commandExButton_0 = new CommandExButtonTag();
    _jspx_th_hx_commandExButton_0.setPageContext(pageContext);
    _jspx_th_hx_commandExButton_0.setParent((Tag) _jspx_th_h_panelBox_1);
    _jspx_th_hx_commandExButton_0.setId("hiddenSelectionAjaxButton");
    _jspx_th_hx_commandExButton_0.setTitle("ajaxrefresh");
    _jspx_th_hx_commandExButton_0.setValue("ajaxrefresh");
    _jspx_th_hx_commandExButton_0.setStyle("display:none");
    _jspx_th_hx_commandExButton_0.setType("button");
    int _jspx_eval_hx_commandExButton_0 = _jspx_th_hx_commandExButton_0.doStartTag();
    // The body is written only when doStartTag does not return SKIP_BODY. There is no push or pop
    // here, so body output goes straight to the current writer.
    if (_jspx_eval_hx_commandExButton_0 != Tag.SKIP_BODY) {

        ((JspWriter) out).write(_jsp_string14);
        if (_jspx_meth_hx_behavior_0(_jspx_th_hx_commandExButton_0, pageContext))
          return true;
        ((JspWriter) out).write(_jsp_string15);
        ((JspWriter) out).write(_jsp_string16);
        ((JspWriter) out).write(_jsp_string17);
    }
    if (_jspx_th_hx_commandExButton_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_commandExButton_0.release();
      return true;
    }
    _jspx_th_hx_commandExButton_0.release();
    return false;
  }

  /**
   * Writes two BR line breaks between the hidden selection button and the hidden input, with the
   * same body handling as the other verbatim helpers.
   */
  private boolean _jspx_meth_f_verbatim_1(JspTag _jspx_th_h_panelBox_1, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  f:verbatim
    VerbatimTag _jspx_th_f_verbatim_1 = new VerbatimTag();
    _jspx_th_f_verbatim_1.setPageContext(pageContext);
    _jspx_th_f_verbatim_1.setParent((Tag) _jspx_th_h_panelBox_1);

    int _jspx_eval_f_verbatim_1 = _jspx_th_f_verbatim_1.doStartTag();
    if (_jspx_eval_f_verbatim_1 != Tag.SKIP_BODY) {
      if (_jspx_eval_f_verbatim_1 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_f_verbatim_1.setBodyContent((BodyContent) out);
        _jspx_th_f_verbatim_1.doInitBody();
      }
      do {
      ((JspWriter) out).write(_jsp_string19);
        int evalDoAfterBody = _jspx_th_f_verbatim_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_f_verbatim_1 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.popBody();
      }
    }
    if (_jspx_th_f_verbatim_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_verbatim_1.release();
      return true;
    }
    _jspx_th_f_verbatim_1.release();
    return false;
  }

  /**
   * Hidden field hiddenSelectedText bound to resourceExplorerBean.selection. It renders the bean's
   * current value and, on submit, carries the string processRefresh wrote, such as
   * root=42,hint=PROPERTIES, back to that property. The client script finds it only while its id
   * under form1 stays hiddenSelectedText.
   */
  private boolean _jspx_meth_h_inputHidden_0(JspTag _jspx_th_h_panelBox_1, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  h:inputHidden
    InputHiddenTag _jspx_th_h_inputHidden_0 = new InputHiddenTag();
    _jspx_th_h_inputHidden_0.setPageContext(pageContext);
    _jspx_th_h_inputHidden_0.setParent((Tag) _jspx_th_h_panelBox_1);
    _jspx_th_h_inputHidden_0.setId("hiddenSelectedText");
    _jspx_th_h_inputHidden_0.setValue("#{resourceExplorerBean.selection}");
    int _jspx_eval_h_inputHidden_0 = _jspx_th_h_inputHidden_0.doStartTag();
    if (_jspx_th_h_inputHidden_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_inputHidden_0.release();
      return true;
    }
    _jspx_th_h_inputHidden_0.release();
    return false;
  }

  /**
   * Panel hiddenSelectionPanel, the target of the hidden button's behavior, holding the button, a
   * verbatim break and the hidden selection field in that order, laid out with pageDirection and
   * no cell spacing or padding. A true from any child is returned at once, which skips the later
   * children and this panel's doEndTag and release.
   */
  private boolean _jspx_meth_hx_panelBox_1(JspTag _jspx_th_hx_scriptCollector_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:panelBox
    PanelBoxTag _jspx_th_hx_panelBox_1 = new PanelBoxTag();
    _jspx_th_hx_panelBox_1.setPageContext(pageContext);
    _jspx_th_hx_panelBox_1.setParent((Tag) _jspx_th_hx_scriptCollector_0);
    _jspx_th_hx_panelBox_1.setId("hiddenSelectionPanel");
    _jspx_th_hx_panelBox_1.setCellspacing("0");
    _jspx_th_hx_panelBox_1.setCellpadding("0");
    _jspx_th_hx_panelBox_1.setLayout("pageDirection");
    int _jspx_eval_hx_panelBox_1 = _jspx_th_hx_panelBox_1.doStartTag();
    if (_jspx_eval_hx_panelBox_1 != Tag.SKIP_BODY) {

        ((JspWriter) out).write(_jsp_string13);
        if (_jspx_meth_hx_commandExButton_0(_jspx_th_hx_panelBox_1, pageContext))
          return true;
        ((JspWriter) out).write(_jsp_string18);
        if (_jspx_meth_f_verbatim_1(_jspx_th_hx_panelBox_1, pageContext))
          return true;
        ((JspWriter) out).write(_jsp_string17);
        if (_jspx_meth_h_inputHidden_0(_jspx_th_hx_panelBox_1, pageContext))
          return true;
        ((JspWriter) out).write(_jsp_string20);
    }
    if (_jspx_th_hx_panelBox_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_1.release();
      return true;
    }
    _jspx_th_hx_panelBox_1.release();
    return false;
  }

  /**
   * Ajax refresh propNavRefresh inside navPanel. It calls waitState(true) in the browser when a
   * refresh starts and defaultAjaxOnComplete() when it finishes; both are called by name, so
   * renaming either function breaks these hooks.
   */
  private boolean _jspx_meth_hx_ajaxRefreshSubmit_1(JspTag _jspx_th_h_panelBox_2, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:ajaxRefreshSubmit
    AjaxRefreshSubmitTag _jspx_th_hx_ajaxRefreshSubmit_1 = new AjaxRefreshSubmitTag();
    _jspx_th_hx_ajaxRefreshSubmit_1.setPageContext(pageContext);
    _jspx_th_hx_ajaxRefreshSubmit_1.setParent((Tag) _jspx_th_h_panelBox_2);
    _jspx_th_hx_ajaxRefreshSubmit_1.setId("propNavRefresh");
    _jspx_th_hx_ajaxRefreshSubmit_1.setOnstart("waitState(true);");
    _jspx_th_hx_ajaxRefreshSubmit_1.setOncomplete("defaultAjaxOnComplete();");
    int _jspx_eval_hx_ajaxRefreshSubmit_1 = _jspx_th_hx_ajaxRefreshSubmit_1.doStartTag();
    if (_jspx_th_hx_ajaxRefreshSubmit_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_ajaxRefreshSubmit_1.release();
      return true;
    }
    _jspx_th_hx_ajaxRefreshSubmit_1.release();
    return false;
  }

  /**
   * Navigator widget resourceExplorerNavWidget on model USMI, with home RESOURCE_NAVIGATOR and
   * home parameters taken from resourceExplorerBean.homeParms. Dynamic refresh is on and
   * navigational history and map view are off, all passed as the strings true and false. Its body
   * is only whitespace, buffered through pushBody when the tag asks for that.
   */
  private boolean _jspx_meth_usmc_navigatorWidget_0(JspTag _jspx_th_h_panelBox_2, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  usmc:navigatorWidget
    NavigatorTag _jspx_th_usmc_navigatorWidget_0 = new NavigatorTag();
    _jspx_th_usmc_navigatorWidget_0.setPageContext(pageContext);
    _jspx_th_usmc_navigatorWidget_0.setParent((Tag) _jspx_th_h_panelBox_2);
    _jspx_th_usmc_navigatorWidget_0.setId("resourceExplorerNavWidget");
    _jspx_th_usmc_navigatorWidget_0.setModelID("USMI");
    _jspx_th_usmc_navigatorWidget_0.setHomeID("RESOURCE_NAVIGATOR");
    _jspx_th_usmc_navigatorWidget_0.setIncludeDynamicRefresh("true");
    _jspx_th_usmc_navigatorWidget_0.setIncludeNavigationalHistory("false");
    _jspx_th_usmc_navigatorWidget_0.setIncludeMapView("false");
    _jspx_th_usmc_navigatorWidget_0.setHomeParms("#{resourceExplorerBean.homeParms}");
    int _jspx_eval_usmc_navigatorWidget_0 = _jspx_th_usmc_navigatorWidget_0.doStartTag();
    if (_jspx_eval_usmc_navigatorWidget_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_usmc_navigatorWidget_0 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_usmc_navigatorWidget_0.setBodyContent((BodyContent) out);
        _jspx_th_usmc_navigatorWidget_0.doInitBody();
      }
      do {
      ((JspWriter) out).write(_jsp_string17);
        int evalDoAfterBody = _jspx_th_usmc_navigatorWidget_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_usmc_navigatorWidget_0 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.popBody();
      }
    }
    if (_jspx_th_usmc_navigatorWidget_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_usmc_navigatorWidget_0.release();
      return true;
    }
    _jspx_th_usmc_navigatorWidget_0.release();
    return false;
  }

  /**
   * navPanel is rendered only while resourceExplorerBean.propsView is true, and messagePanel only
   * while it is false, because it uses the negated expression. navPanel contains the
   * propNavRefresh submit, then the navigator widget.
   */
  private boolean _jspx_meth_hx_panelBox_2(JspTag _jspx_th_h_panelBox_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:panelBox
    PanelBoxTag _jspx_th_hx_panelBox_2 = new PanelBoxTag();
    _jspx_th_hx_panelBox_2.setPageContext(pageContext);
    _jspx_th_hx_panelBox_2.setParent((Tag) _jspx_th_h_panelBox_0);
    _jspx_th_hx_panelBox_2.setId("navPanel");
    _jspx_th_hx_panelBox_2.setCellspacing("0");
    _jspx_th_hx_panelBox_2.setCellpadding("0");
    _jspx_th_hx_panelBox_2.setLayout("pageDirection");
    _jspx_th_hx_panelBox_2.setRendered("#{resourceExplorerBean.propsView}");
    int _jspx_eval_hx_panelBox_2 = _jspx_th_hx_panelBox_2.doStartTag();
    if (_jspx_eval_hx_panelBox_2 != Tag.SKIP_BODY) {

        ((JspWriter) out).write(_jsp_string13);
        if (_jspx_meth_hx_ajaxRefreshSubmit_1(_jspx_th_hx_panelBox_2, pageContext))
          return true;
        ((JspWriter) out).write(_jsp_string17);
        if (_jspx_meth_usmc_navigatorWidget_0(_jspx_th_hx_panelBox_2, pageContext))
          return true;
        ((JspWriter) out).write(_jsp_string20);
    }
    if (_jspx_th_hx_panelBox_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_2.release();
      return true;
    }
    _jspx_th_hx_panelBox_2.release();
    return false;
  }

  /**
   * Title propTitle, taken from msg.PropetyViewTitle, bold and hidden with display:none so it
   * takes no space on the page as written.
   */
  private boolean _jspx_meth_h_outputText_0(JspTag _jspx_th_h_panelBox_3, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  h:outputText
    OutputTextTag _jspx_th_h_outputText_0 = new OutputTextTag();
    _jspx_th_h_outputText_0.setPageContext(pageContext);
    _jspx_th_h_outputText_0.setParent((Tag) _jspx_th_h_panelBox_3);
    _jspx_th_h_outputText_0.setStyleClass("outputText");
    _jspx_th_h_outputText_0.setStyle("font-weight:bold; color:336699; display:none");
    _jspx_th_h_outputText_0.setId("propTitle");
    _jspx_th_h_outputText_0.setValue("#{msg.PropetyViewTitle}");
    int _jspx_eval_h_outputText_0 = _jspx_th_h_outputText_0.doStartTag();
    if (_jspx_th_h_outputText_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_0.release();
      return true;
    }
    _jspx_th_h_outputText_0.release();
    return false;
  }

  /**
   * Writes a single BR between the hidden title and the hidden info message.
   */
  private boolean _jspx_meth_f_verbatim_2(JspTag _jspx_th_h_panelBox_3, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  f:verbatim
    VerbatimTag _jspx_th_f_verbatim_2 = new VerbatimTag();
    _jspx_th_f_verbatim_2.setPageContext(pageContext);
    _jspx_th_f_verbatim_2.setParent((Tag) _jspx_th_h_panelBox_3);

    int _jspx_eval_f_verbatim_2 = _jspx_th_f_verbatim_2.doStartTag();
    if (_jspx_eval_f_verbatim_2 != Tag.SKIP_BODY) {
      if (_jspx_eval_f_verbatim_2 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_f_verbatim_2.setBodyContent((BodyContent) out);
        _jspx_th_f_verbatim_2.doInitBody();
      }
      do {
      ((JspWriter) out).write(_jsp_string23);
        int evalDoAfterBody = _jspx_th_f_verbatim_2.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_f_verbatim_2 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.popBody();
      }
    }
    if (_jspx_th_f_verbatim_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_verbatim_2.release();
      return true;
    }
    _jspx_th_f_verbatim_2.release();
    return false;
  }

  /**
   * Info message propInfoMessage, taken from msg.PropetyViewInfoMessage and also hidden with
   * display:none.
   */
  private boolean _jspx_meth_h_outputText_1(JspTag _jspx_th_h_panelBox_3, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  h:outputText
    OutputTextTag _jspx_th_h_outputText_1 = new OutputTextTag();
    _jspx_th_h_outputText_1.setPageContext(pageContext);
    _jspx_th_h_outputText_1.setParent((Tag) _jspx_th_h_panelBox_3);
    _jspx_th_h_outputText_1.setStyleClass("outputText");
    _jspx_th_h_outputText_1.setStyle("display:none");
    _jspx_th_h_outputText_1.setId("propInfoMessage");
    _jspx_th_h_outputText_1.setValue("#{msg.PropetyViewInfoMessage}");
    int _jspx_eval_h_outputText_1 = _jspx_th_h_outputText_1.doStartTag();
    if (_jspx_th_h_outputText_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_1.release();
      return true;
    }
    _jspx_th_h_outputText_1.release();
    return false;
  }

  /**
   * messagePanel, rendered only when propsView is false, holding the hidden title, a break and the
   * hidden info message in that order.
   */
  private boolean _jspx_meth_hx_panelBox_3(JspTag _jspx_th_h_panelBox_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:panelBox
    PanelBoxTag _jspx_th_hx_panelBox_3 = new PanelBoxTag();
    _jspx_th_hx_panelBox_3.setPageContext(pageContext);
    _jspx_th_hx_panelBox_3.setParent((Tag) _jspx_th_h_panelBox_0);
    _jspx_th_hx_panelBox_3.setId("messagePanel");
    _jspx_th_hx_panelBox_3.setCellspacing("0");
    _jspx_th_hx_panelBox_3.setCellpadding("0");
    _jspx_th_hx_panelBox_3.setLayout("pageDirection");
    _jspx_th_hx_panelBox_3.setRendered("#{!resourceExplorerBean.propsView}");
    int _jspx_eval_hx_panelBox_3 = _jspx_th_hx_panelBox_3.doStartTag();
    if (_jspx_eval_hx_panelBox_3 != Tag.SKIP_BODY) {

        ((JspWriter) out).write(_jsp_string22);
        if (_jspx_meth_h_outputText_0(_jspx_th_hx_panelBox_3, pageContext))
          return true;
        ((JspWriter) out).write(_jsp_string17);
        if (_jspx_meth_f_verbatim_2(_jspx_th_hx_panelBox_3, pageContext))
          return true;
        ((JspWriter) out).write(_jsp_string17);
        if (_jspx_meth_h_outputText_1(_jspx_th_hx_panelBox_3, pageContext))
          return true;
        ((JspWriter) out).write(_jsp_string20);
    }
    if (_jspx_th_hx_panelBox_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_3.release();
      return true;
    }
    _jspx_th_hx_panelBox_3.release();
    return false;
  }

  /**
   * mainPanel, the refresh target named by the submit tag inside it. Children run in a fixed
   * order: the refresh tag, hiddenSelectionPanel, navPanel, then messagePanel. A true from any of
   * them returns immediately and leaves the rest of this panel unwritten. The form helper passes
   * the form tag as parent.
   */
  private boolean _jspx_meth_hx_panelBox_0(JspTag _jspx_th_h_panelBox_1, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:panelBox
    PanelBoxTag _jspx_th_hx_panelBox_0 = new PanelBoxTag();
    _jspx_th_hx_panelBox_0.setPageContext(pageContext);
    _jspx_th_hx_panelBox_0.setParent((Tag) _jspx_th_h_panelBox_1);
    _jspx_th_hx_panelBox_0.setId("mainPanel");
    _jspx_th_hx_panelBox_0.setCellspacing("0");
    _jspx_th_hx_panelBox_0.setCellpadding("0");
    _jspx_th_hx_panelBox_0.setLayout("pageDirection");
    int _jspx_eval_hx_panelBox_0 = _jspx_th_hx_panelBox_0.doStartTag();
    if (_jspx_eval_hx_panelBox_0 != Tag.SKIP_BODY) {

        ((JspWriter) out).write(_jsp_string11);
        if (_jspx_meth_hx_ajaxRefreshSubmit_0(_jspx_th_hx_panelBox_0, pageContext))
          return true;
        ((JspWriter) out).write(_jsp_string12);
        if (_jspx_meth_hx_panelBox_1(_jspx_th_hx_panelBox_0, pageContext))
          return true;
        ((JspWriter) out).write(_jsp_string21);
        if (_jspx_meth_hx_panelBox_2(_jspx_th_hx_panelBox_0, pageContext))
          return true;
        ((JspWriter) out).write(_jsp_string20);
        if (_jspx_meth_hx_panelBox_3(_jspx_th_hx_panelBox_0, pageContext))
          return true;
        ((JspWriter) out).write(_jsp_string24);
    }
    if (_jspx_th_hx_panelBox_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_0.release();
      return true;
    }
    _jspx_th_hx_panelBox_0.release();
    return false;
  }

  /**
   * Ajax refresh submit2 targeting hiddenPanel, the panel it sits in.
   */
  private boolean _jspx_meth_hx_ajaxRefreshSubmit_2(JspTag _jspx_th_h_panelBox_4, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:ajaxRefreshSubmit
    AjaxRefreshSubmitTag _jspx_th_hx_ajaxRefreshSubmit_2 = new AjaxRefreshSubmitTag();
    _jspx_th_hx_ajaxRefreshSubmit_2.setPageContext(pageContext);
    _jspx_th_hx_ajaxRefreshSubmit_2.setParent((Tag) _jspx_th_h_panelBox_4);
    _jspx_th_hx_ajaxRefreshSubmit_2.setId("submit2");
    _jspx_th_hx_ajaxRefreshSubmit_2.setTarget("hiddenPanel");
    int _jspx_eval_hx_ajaxRefreshSubmit_2 = _jspx_th_hx_ajaxRefreshSubmit_2.doStartTag();
    if (_jspx_th_hx_ajaxRefreshSubmit_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_ajaxRefreshSubmit_2.release();
      return true;
    }
    _jspx_th_hx_ajaxRefreshSubmit_2.release();
    return false;
  }

  /**
   * Onclick behavior behaviorReusable on ajaxHiddenButton, with GET;STOP as its action and an
   * empty target.
   */
  private boolean _jspx_meth_hx_behavior_1(JspTag _jspx_th_hx_commandExButton_1, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:behavior
    BehaviorTag _jspx_th_hx_behavior_1 = new BehaviorTag();
    _jspx_th_hx_behavior_1.setPageContext(pageContext);
    _jspx_th_hx_behavior_1.setParent((Tag) _jspx_th_hx_commandExButton_1);
    _jspx_th_hx_behavior_1.setId("behaviorReusable");
    _jspx_th_hx_behavior_1.setEvent("onclick");
    _jspx_th_hx_behavior_1.setTargetAction("");
    _jspx_th_hx_behavior_1.setBehaviorAction("GET;STOP");
    int _jspx_eval_hx_behavior_1 = _jspx_th_hx_behavior_1.doStartTag();
    if (_jspx_th_hx_behavior_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_behavior_1.release();
      return true;
    }
    _jspx_th_hx_behavior_1.release();
    return false;
  }

  /**
   * Second hidden button, ajaxHiddenButton, with the behavior and a literal HTML comment in its
   * body. This page's own script never clicks it by id.
   */
  private boolean _jspx_meth_hx_commandExButton_1(JspTag _jspx_th_h_panelBox_4, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:commandExButton
    CommandExButtonTag _jspx_th_hx_commandExButton_1 = new CommandExButtonTag();
    _jspx_th_hx_commandExButton_1.setPageContext(pageContext);
    _jspx_th_hx_commandExButton_1.setParent((Tag) _jspx_th_h_panelBox_4);
    _jspx_th_hx_commandExButton_1.setId("ajaxHiddenButton");
    _jspx_th_hx_commandExButton_1.setTitle("ajaxrefresh");
    _jspx_th_hx_commandExButton_1.setValue("ajaxrefresh");
    _jspx_th_hx_commandExButton_1.setStyle("display:none");
    _jspx_th_hx_commandExButton_1.setType("button");
    int _jspx_eval_hx_commandExButton_1 = _jspx_th_hx_commandExButton_1.doStartTag();
    if (_jspx_eval_hx_commandExButton_1 != Tag.SKIP_BODY) {

        ((JspWriter) out).write(_jsp_string17);
        if (_jspx_meth_hx_behavior_1(_jspx_th_hx_commandExButton_1, pageContext))
          return true;
        ((JspWriter) out).write(_jsp_string15);
        ((JspWriter) out).write(_jsp_string25);
        ((JspWriter) out).write(_jsp_string20);
    }
    if (_jspx_th_hx_commandExButton_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_commandExButton_1.release();
      return true;
    }
    _jspx_th_hx_commandExButton_1.release();
    return false;
  }

  /**
   * Hidden field hiddenPanelSelectedText bound to resourceExplorerBean.taskID. It renders the bean
   * value and carries any value set on the client back to that property on submit.
   */
  private boolean _jspx_meth_h_inputHidden_1(JspTag _jspx_th_h_panelBox_4, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  h:inputHidden
    InputHiddenTag _jspx_th_h_inputHidden_1 = new InputHiddenTag();
    _jspx_th_h_inputHidden_1.setPageContext(pageContext);
    _jspx_th_h_inputHidden_1.setParent((Tag) _jspx_th_h_panelBox_4);
    _jspx_th_h_inputHidden_1.setId("hiddenPanelSelectedText");
    _jspx_th_h_inputHidden_1.setValue("#{resourceExplorerBean.taskID}");
    int _jspx_eval_h_inputHidden_1 = _jspx_th_h_inputHidden_1.doStartTag();
    if (_jspx_th_h_inputHidden_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_inputHidden_1.release();
      return true;
    }
    _jspx_th_h_inputHidden_1.release();
    return false;
  }

  /**
   * hiddenPanel, the target of submit2, holding that refresh, the hidden button and the task id
   * field in order; like the other panels, it stops at the first child that asks to skip the page.
   */
  private boolean _jspx_meth_hx_panelBox_4(JspTag _jspx_th_hx_scriptCollector_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:panelBox
    PanelBoxTag _jspx_th_hx_panelBox_4 = new PanelBoxTag();
    _jspx_th_hx_panelBox_4.setPageContext(pageContext);
    _jspx_th_hx_panelBox_4.setParent((Tag) _jspx_th_hx_scriptCollector_0);
    _jspx_th_hx_panelBox_4.setId("hiddenPanel");
    _jspx_th_hx_panelBox_4.setCellspacing("0");
    _jspx_th_hx_panelBox_4.setCellpadding("0");
    _jspx_th_hx_panelBox_4.setLayout("pageDirection");
    int _jspx_eval_hx_panelBox_4 = _jspx_th_hx_panelBox_4.doStartTag();
    if (_jspx_eval_hx_panelBox_4 != Tag.SKIP_BODY) {

        ((JspWriter) out).write(_jsp_string11);
        if (_jspx_meth_hx_ajaxRefreshSubmit_2(_jspx_th_hx_panelBox_4, pageContext))
          return true;
        ((JspWriter) out).write(_jsp_string11);
        if (_jspx_meth_hx_commandExButton_1(_jspx_th_hx_panelBox_4, pageContext))
          return true;
        ((JspWriter) out).write(_jsp_string26);
        if (_jspx_meth_h_inputHidden_1(_jspx_th_hx_panelBox_4, pageContext))
          return true;
        ((JspWriter) out).write(_jsp_string27);
    }
    if (_jspx_th_hx_panelBox_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_4.release();
      return true;
    }
    _jspx_th_hx_panelBox_4.release();
    return false;
  }

  /**
   * form1, with dynamic refresh enabled. Its id is the middle part of the client ids the page
   * script builds (viewRootId:form1:...), so renaming it breaks processRefresh. The body writes
   * the explorer and properties divs, a verbatim break, mainPanel and hiddenPanel, then closes
   * propertiesContainer, so both panels render inside that div.
   */
  private boolean _jspx_meth_usmc_form_0(JspTag _jspx_th_hx_scriptCollector_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  usmc:form
    UsmcFormTag _jspx_th_usmc_form_0 = new UsmcFormTag();
    _jspx_th_usmc_form_0.setPageContext(pageContext);
    _jspx_th_usmc_form_0.setParent((Tag) _jspx_th_hx_scriptCollector_0);
    _jspx_th_usmc_form_0.setId("form1");
    _jspx_th_usmc_form_0.setStyleClass("form");
    _jspx_th_usmc_form_0.setIncludeDynamicRefresh("true");
    int _jspx_eval_usmc_form_0 = _jspx_th_usmc_form_0.doStartTag();
    // The body runs unless the form answers SKIP_BODY. With no push, children write straight
    // through the current writer.
    if (_jspx_eval_usmc_form_0 != Tag.SKIP_BODY) {

        ((JspWriter) out).write(_jsp_string8);
        if (_jspx_meth_f_verbatim_0(_jspx_th_usmc_form_0, pageContext))
          return true;
        ((JspWriter) out).write(_jsp_string10);
        if (_jspx_meth_hx_panelBox_0(_jspx_th_usmc_form_0, pageContext))
          return true;
        ((JspWriter) out).write(_jsp_string10);
        if (_jspx_meth_hx_panelBox_4(_jspx_th_usmc_form_0, pageContext))
          return true;
        ((JspWriter) out).write(_jsp_string28);
    }
    if (_jspx_th_usmc_form_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_usmc_form_0.release();
      return true;
    }
    _jspx_th_usmc_form_0.release();
    return false;
  }
}
