/*
 * Renders a portlet page for viewing collected inventory. The page is a JSF form with a context
 * chooser, a profile drop-down, View and Collect buttons, a progress spinner, a last-collection
 * date, a tree of collected items and a navigator table, plus inline client script that ties them
 * together. _jspService sets up the page context, publishes the portlet objects, writes the
 * stylesheet and script links, loads the "msg" bundle, then opens the view, script-collector and
 * form tags and descends through private helpers, each of which builds one tag and calls its
 * children. Any helper returns true when a tag's doEndTag asks to skip the page, and every caller
 * then returns at once. The shared state is the pageContext, whose current writer each helper
 * re-reads, and the static markup fragments.
 */
package cynovik;

import com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag;
import com.ibm.faces.taglib.html_extended.BehaviorTag;
import com.ibm.faces.taglib.html_extended.CommandExButtonTag;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.faces.taglib.TreeTag;
import com.ibm.usmi.console.widgets.NavigatorTag;
import com.ibm.usmi.console.widgets.SimpleContextChooserTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.GraphicImageTag;
import com.sun.faces.taglib.html_basic.InputHiddenTag;
import com.sun.faces.taglib.html_basic.OutputLabelTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.html_basic.PanelGroupTag;
import com.sun.faces.taglib.html_basic.SelectOneListboxTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
import com.sun.faces.taglib.jsf_core.SelectItemsTag;
import com.sun.faces.taglib.jsf_core.ViewTag;

import java.io.IOException;

import javax.portlet.PortletConfig;
import javax.portlet.PortletRequest;
import javax.portlet.RenderResponse;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

/**
 * Servlet for one JSP page: the container calls _jspService per request, and reads the three
 * JspClassInformation getters for dependency, version and debug information.
 */
public final class _ViewInventory extends HttpJspBase
    implements JspClassInformation {

  /**
   * Filled once by the static initializer with a single entry naming the wizard header page, and
   * handed out as-is by getDependants.
   */
  private static String[] dependants;
  /**
   * Reported by getVersionInformation; it holds the literal "unknown".
   */
  private static String classVersion = new String("unknown");
  /**
   * Reported by isDebugClassFile; nothing in the class changes it from false.
   */
  private static boolean debugClassFile = false;

  public String[] getDependants() {
    return dependants;
  }

  public String getVersionInformation() {
    return classVersion;
  }

  public boolean isDebugClassFile() {
    return debugClassFile;
  }

  /**
   * Static markup written verbatim by the render methods; most arrays are runs of CR/LF, tabs and
   * spaces that keep the page's layout, and keeping them as char arrays lets the same fragment be
   * written many times without converting a String on each request.
   */
  private static final char text1[] = "\r\n".toCharArray();
  private static final char text2[] = "\r\n\r\n".toCharArray();
  /**
   * text3, text4 and text5 wrap the two encoded URLs written at the top of the page: text3 opens a
   * stylesheet link up to its href quote, text4 closes it and opens a script tag up to its src
   * quote, and text5 closes the script tag.
   */
  private static final char text3[] = "\r\n\r\n<link rel=\"stylesheet\" type=\"text/css\" title=\"Style\"\r\n\thref='".toCharArray();
  private static final char text4[] = "'>\t\r\n\r\n<SCRIPT type=\"text/javascript\" src='".toCharArray();
  private static final char text5[] = "'></SCRIPT>\t\r\n\r\n".toCharArray();
  private static final char text6[] = "\r\n\t\r\n".toCharArray();
  private static final char text7[] = "\r\n \r\n\r\n".toCharArray();
  private static final char text8[] = "\r\n\t     \r\n".toCharArray();
  private static final char text9[] = "\r\n\t          \t  \r\n".toCharArray();
  private static final char text10[] = "\t\t\r\n\r\n \t\t        \r\n\t\t\t\t\t        \r\n".toCharArray();
  private static final char text11[] = " \r\n".toCharArray();
  private static final char text12[] = "\t\t\r\n".toCharArray();
  private static final char text13[] = "\r\n\r\n   ".toCharArray();
  private static final char text14[] = "\r\n    ".toCharArray();
  private static final char text15[] = "\r\n\t\t".toCharArray();
  private static final char text16[] = " \t\t\t \r\n\t".toCharArray();
  private static final char text17[] = "\r\n\t\r\n    ".toCharArray();
  private static final char text18[] = "\r\n        ".toCharArray();
  private static final char text19[] = "     \t\t\r\n    ".toCharArray();
  private static final char text20[] = "                \r\n".toCharArray();
  private static final char text21[] = "\r\n                        \r\n".toCharArray();
  private static final char text22[] = "\t\t\r\n\t           \r\n".toCharArray();
  private static final char text23[] = "    \r\n  ".toCharArray();
  private static final char text24[] = "\t\t\r\n     ".toCharArray();
  private static final char text25[] = " \r\n     ".toCharArray();
  private static final char text26[] = " \t\t\t\t\t             \r\n\t ".toCharArray();
  private static final char text27[] = "\r\n\t ".toCharArray();
  private static final char text28[] = "\t\r\n\t ".toCharArray();
  private static final char text29[] = " \r\n\t ".toCharArray();
  private static final char text30[] = "\r\n\t\t\t\t\t\t     \r\n\t ".toCharArray();
  private static final char text31[] = "  \r\n\t\r\n\t\t\t\t\t      \r\n\t ".toCharArray();
  private static final char text32[] = "\r\n\t \t\t\t                            \r\n\t\t  ".toCharArray();
  private static final char text33[] = "\r\n\t\t  ".toCharArray();
  private static final char text34[] = "\r\n \t\t      ".toCharArray();
  private static final char text35[] = "\r\n \t\t ".toCharArray();
  private static final char text36[] = "\r\n \t\t \r\n \t\t ".toCharArray();
  private static final char text37[] = "\r\n\t\t ".toCharArray();
  private static final char text38[] = "  \r\n\t\t                               \r\n\t\r\n                                 \r\n                                       \r\n         ".toCharArray();
  private static final char text39[] = "\r\n         ".toCharArray();
  private static final char text40[] = "\r\n\t\t     ".toCharArray();
  private static final char text41[] = "\t\t\t\t\t\t\t           \r\n\t\t ".toCharArray();
  private static final char text42[] = "   \r\n\t\t ".toCharArray();
  private static final char text43[] = "\r\n\t\t                        \r\n\t\t\t ".toCharArray();
  private static final char text44[] = " \r\n     \t\t ".toCharArray();
  private static final char text45[] = "\r\n\t\t\t ".toCharArray();
  private static final char text46[] = "\r\n     \t\t ".toCharArray();
  private static final char text47[] = "\r\n\t     \t ".toCharArray();
  private static final char text48[] = "\r\n     \t ".toCharArray();
  private static final char text49[] = "\t\t\t\t\t\r\n     ".toCharArray();
  private static final char text50[] = "     \r\n     ".toCharArray();
  private static final char text51[] = "\r\n     ".toCharArray();
  private static final char text52[] = "\r\n\r\n                             \r\n".toCharArray();
  private static final char text53[] = "\r\n \r\n".toCharArray();
  private static final char text54[] = "\t\t\t\t\t                         \r\n\r\n".toCharArray();
  private static final char text55[] = " \r\n\r\n".toCharArray();
  private static final char text56[] = "                                         \r\n".toCharArray();
  private static final char text57[] = "\r\n \r\n                                           \r\n".toCharArray();
  private static final char text58[] = "\r\n\t".toCharArray();
  private static final char text59[] = "\r\n\t\t\t\t\t                   \r\n    ".toCharArray();
  private static final char text60[] = "\r\n\t\r\n\t".toCharArray();
  private static final char text61[] = "\t\r\n \r\n".toCharArray();
  private static final char text62[] = "\t\t\t\t\t                       \r\n".toCharArray();
  private static final char text63[] = "\r\n\r\n\t".toCharArray();
  private static final char text64[] = "\t\r\n".toCharArray();
  private static final char text65[] = "\t\t\t\t\t\t                       \r\n".toCharArray();
  private static final char text66[] = "\t\t\t\t\t          \r\n".toCharArray();
  private static final char text67[] = "\r\n\r\n    ".toCharArray();
  private static final char text68[] = "\t\t\t\t                           \r\n".toCharArray();
  private static final char text69[] = "     \t\r\n".toCharArray();
  private static final char text70[] = "          \t\t\t\t \t\r\n               \t\t\t\t \r\n".toCharArray();
  private static final char text71[] = "\t  \r\n".toCharArray();
  private static final char text72[] = "\t   \t\t\t\t \r\n".toCharArray();
  private static final char text73[] = "\r\n\t\t\t\t\t              \r\n     ".toCharArray();
  private static final char text74[] = "\r\n\r\n ".toCharArray();
  private static final char text75[] = "\r\n\t\t\t\r\n\t     ".toCharArray();
  private static final char text76[] = "                \r\n         ".toCharArray();
  private static final char text77[] = "\r\n\t\t\t\r\n\t\t\t\t\t\t\t           \r\n\t\t ".toCharArray();
  private static final char text78[] = "\r\n\t\t\r\n\t\t ".toCharArray();
  private static final char text79[] = "\r\n     \r\n     ".toCharArray();
  private static final char text80[] = "\t\r\n     ".toCharArray();
  private static final char text81[] = "\t\r\n\t \r\n\t \t\t\t     \r\n     ".toCharArray();
  private static final char text82[] = "\r\n   \t ".toCharArray();
  private static final char text83[] = "   \r\n     ".toCharArray();
  private static final char text84[] = "   \r\n\t\t\t\t\t                   \r\n\t\t".toCharArray();
  private static final char text85[] = "   \r\n\t \r\n\r\n   \r\n\r\n".toCharArray();
  private static final char text86[] = "   \r\n".toCharArray();
  private static final char text87[] = "  \r\n\r\n".toCharArray();
  private static final char text88[] = "\r\n    \r\n\r\n".toCharArray();
  private static final char text89[] = " ".toCharArray();
  private static final char text90[] = "\r\n\r\n\r\n".toCharArray();
  /**
   * Opens the inline script and stops inside the string literal for the namespace prefix, so the
   * portlet namespace printed next becomes part of that literal before text92 closes it.
   */
  private static final char text91[] = "\r\n<script type=\"text/javascript\">\r\n\t               \r\n     var namespace          = \"view".toCharArray();
  /**
   * Finishes the namespace as prefix plus ":form6:", looks up five elements by the component ids
   * used in this class (gridProgressSpinner, gridlastdateBox, selParameterHiddenVI,
   * changeContextID, switchProfile), and defines the tree click handler, changeTheProfile,
   * showProgressBar and stopProgress; renaming any of those ids or the form id breaks these
   * lookups.
   */
  private static final char text92[] = ":\"+\"form6:\";\r\n\t\t                \r\n\t var progressSpinner    = document.getElementById(namespace + \"gridProgressSpinner\"); \r\n\t\t                \r\n\t var griddatebox        = document.getElementById(namespace + \"gridlastdateBox\");\r\n\t\t                \r\n\t var hiddenId           = document.getElementById(namespace + \"selParameterHiddenVI\");                        \r\n\r\n     var changeContextID    = document.getElementById(namespace + \"changeContextID\");\t\r\n\r\n     var switchProfile      = document.getElementById(namespace + \"switchProfile\" ) ;      \r\n       \r\n     var selectedNode       = null;  \r\n                        \r\n                 \r\n\r\n     // myTreeOnClickFunction is called when a user select a node (resource item i.e. inventory item i.e. collected item) from the \r\n     // Collected Item tree                 \r\n     myTreeOnClickFunction = function(clickEvent) {\r\n\t\r\n\t      var node = tree_findNodeForSelectEvent(clickEvent);\r\n\t\r\n          if ( tree_isLeafNode(node.id) ) {\r\n             \t\t\t\t     \r\n\t\t\t treeTable_clickNode(clickEvent, node.treeId, node.id);\r\n\t\t\t selectedNode = tree_nodeId(node.id);\r\n\t\t\t hiddenId.value = selectedNode;\r\n\t\t                  \r\n\t\t     if ( document.createEvent ) {\r\n                var evObj = document.createEvent(\"MouseEvents\") ;\r\n                //evObj.initEvent( \"click\", true, true );\r\n                 evObj.initMouseEvent(\"click\", true, true, window,0, 0, 0, 0, 0, false, false, false, false, 0, null);\r\n                \r\n                changeContextID.dispatchEvent(evObj);\r\n             \r\n             } else if ( document.createEventObject ) {\r\n                changeContextID.fireEvent(\"onclick\");\r\n             }             \r\n         }                   \r\n     } \r\n     \r\n\t // Selecting a Extended Discovery profile from the drop down calls this method     \r\n     changeTheProfile = function (){\t\r\n         if ( document.createEvent ) {\r\n            var evObj = document.createEvent(\"MouseEvents\") ;\r\n            evObj.initMouseEvent(\"click\", true, true, window,0, 0, 0, 0, 0, false, false, false, false, 0, null);       \r\n            switchProfile.dispatchEvent(evObj)  ;        \r\n           \r\n         } else if ( document.createEventObject ) {  \r\n          \r\n            switchProfile.fireEvent(\"onclick\") ;\r\n         }           \t\t                    \r\n     }   \r\n          \r\n     function showProgressBar(){        \r\n         griddatebox.style.display=\"none\" ;  \r\n\t\t progressSpinner.style.display= \"\" ;\r\n        \r\n     }\r\n\t\r\n\t function stopProgress() {\r\n         progressSpinner.style.display= \"none\" ;\t\r\n         griddatebox.style.display=\"\" ; \r\n\r\n     }\r\n\t\t\r\n\r\n\t\t                \r\n</script>\r\n\t             \r\n".toCharArray();
  private static final char text93[] = "\r\n     \t      \r\n".toCharArray();

  static {
    // Runs once at class load, before any request, so getDependants never sees a null array.
    dependants= new String[1];
    dependants[0]= "/wizard/Header.jsp^1268189263015^Tue Mar 09 21:47:43 EST 2010";
}

  /**
   * Renders the whole page for one request. It gets a page context, writes the header links, loads
   * the message bundle, then opens view, scriptCollector and form tags and hands the form body to
   * mainGroup. Every tag's SKIP_PAGE result ends the method early, and any throwable is routed
   * through the catch block. The finally block releases the page context on every exit, early
   * returns included.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter _jspx_out = null;
    // the page's own writer, kept apart from any pushed body content
    JspWriter _jspx_page_out = null;

    try {
      _jspxFactory = JspFactory.getDefaultFactory();

    // The content type is set before the page context is created, so the writer it supplies
    // encodes as UTF-8.
    response.setContentType("text/html; charset=UTF-8");
    // Arguments: no error-page URL, no HTTP session requested, an 8192-character buffer, and
    // auto-flush on, so output beyond 8192 characters is flushed rather than failing.
    pageContext = _jspxFactory.getPageContext(this, request, response, null, false, 8192, true);
    pageContext.getServletContext();
    pageContext.getServletConfig();
    // Both writer locals start as the page writer; only _jspx_out is swapped when a body tag
    // pushes body content.
    Object OUT = pageContext.getOut();
    _jspx_page_out = ((JspWriter) OUT);
    _jspx_out = _jspx_page_out;


    // Whitespace that sat between directives in the page source, written before anything else so
    // the output keeps the page's spacing.
    _jspx_out.write(text1);
    _jspx_out.write(((char[])text1));
    _jspx_out.write(((char[])text2));
    _jspx_out.write(((char[])text2));
    _jspx_out.write(((char[])text1));
    _jspx_out.write(((char[])text1));
    _jspx_out.write(((char[])text1));
    _jspx_out.write(((char[])text1));
    _jspx_out.write(((char[])text1));
    _jspx_out.write(((char[])text1));
    _jspx_out.write(((char[])text1));
    _jspx_out.write(((char[])text2));
    _jspx_out.write(((char[])text1));
    
        // Two snapshots of the portlet objects: the F set is read right after doStartTag, and the
        // N set after doEndTag; only renderRequest4N and renderResponse5N are used below.
        PortletRequest renderRequest1F = null;
        RenderResponse renderResponse2F = null;
        PortletConfig portletConfig3F = null;
        PortletRequest renderRequest4N = null;
        RenderResponse renderResponse5N = null;
        PortletConfig portletConfig6N = null;
        {
          // This tag places renderRequest, renderResponse and portletConfig in the page context as
          // attributes, which findAttribute then reads back by name.
          com.ibm.ws.portletcontainer.tags.DefineObjectsTag localTag = new com.ibm.ws.portletcontainer.tags.DefineObjectsTag();
          localTag.setPageContext(pageContext);

          localTag.setParent(null);

          int retVal__jspx_th_portlet_defineObjects_0 = localTag.doStartTag();

          renderRequest1F = (javax.portlet.PortletRequest)pageContext.findAttribute("renderRequest");
          renderResponse2F = (javax.portlet.RenderResponse)pageContext.findAttribute("renderResponse");
          portletConfig3F = (javax.portlet.PortletConfig)pageContext.findAttribute("portletConfig");
          // SKIP_PAGE stops rendering here; the tag is released before returning, and the finally
          // block still releases the page context.
          if (localTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          {
                localTag.release();
                return;
          }
          // read the portlet objects again once the tag has ended
          renderRequest4N = (javax.portlet.PortletRequest)pageContext.findAttribute("renderRequest");
          renderResponse5N = (javax.portlet.RenderResponse)pageContext.findAttribute("renderResponse");
          portletConfig6N = (javax.portlet.PortletConfig)pageContext.findAttribute("portletConfig");
          localTag.release();
        }
    
// Builds the href from the request's context path plus "/theme/updatestyles.css" and passes it
// through encodeURL; for a context path of "/inv" the encoded form of
// "/inv/theme/updatestyles.css" is written. If the renderResponse or renderRequest attribute was
// absent, this call throws NullPointerException, which the catch block hands to
// handlePageException.
_jspx_out.write(((char[])text3));
_jspx_out.print(renderResponse5N.encodeURL(new StringBuffer(String.valueOf(renderRequest4N.getContextPath())).append("/theme/updatestyles.css").toString()));
_jspx_out.write(((char[])text4));
// Same scheme for the script link: context path plus "/wizard/updates.js", encoded by the portlet
// response.
_jspx_out.print(renderResponse5N.encodeURL(new StringBuffer(String.valueOf(renderRequest4N.getContextPath())).append("/wizard/updates.js").toString()));
_jspx_out.write(((char[])text5));

        // Must run before the view tag because every "#{msg.…}" expression in the helpers reads
        // the bundle that this call registers under "msg".
        if (loadMessageBundle(pageContext)) return;

    _jspx_out.write(((char[])text6));
    _jspx_out.write(((char[])text7));
    
    // Root tag of the component tree, with no parent; every helper below ends up as its
    // descendant.
    ViewTag _jspx_th_f_view_0 = new ViewTag();

      _jspx_th_f_view_0.setPageContext(pageContext);

      _jspx_th_f_view_0.setParent(null);

        int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
        // doStartTag returns 0 (SKIP_BODY) to omit the body, 1 (EVAL_BODY_INCLUDE) to write
        // straight to the current writer, or 2 (EVAL_BODY_BUFFERED); only for 2 is a BodyContent
        // pushed, so the body, including everything mainGroup writes, lands in that buffer.
        if (_jspx_eval_f_view_0 != 0) {
          if (_jspx_eval_f_view_0 != 1) {
            _jspx_out = pageContext.pushBody();
            _jspx_th_f_view_0.setBodyContent((BodyContent) _jspx_out);
            _jspx_th_f_view_0.doInitBody();
          }
          // The body is written once, and again only while doAfterBody returns EVAL_BODY_AGAIN.
          do {

    _jspx_out.write(((char[])text1));
    _jspx_out.write(((char[])text6));
    
    // Child of the view tag; it encloses the form and the inline script, and has the id
    // "scriptCollectorVI".
    ScriptCollectorTag _jspx_th_h_scriptCollector_0 = new ScriptCollectorTag();

      _jspx_th_h_scriptCollector_0.setPageContext(pageContext);

      _jspx_th_h_scriptCollector_0.setParent(_jspx_th_f_view_0);

                _jspx_th_h_scriptCollector_0.setId("scriptCollectorVI");

        int _jspx_eval_h_scriptCollector_0 = _jspx_th_h_scriptCollector_0.doStartTag();
        // A zero from doStartTag skips the form and script entirely, but doEndTag still runs
        // below.
        if (_jspx_eval_h_scriptCollector_0 != 0) {

    _jspx_out.write(((char[])text8));
    
    // The form's id "form6" is part of the client ids the inline script builds, so it must stay in
    // step with text92.
    UsmcFormTag _jspx_th_h_form_1 = new UsmcFormTag();

      _jspx_th_h_form_1.setPageContext(pageContext);

      _jspx_th_h_form_1.setParent(_jspx_th_h_scriptCollector_0);

        _jspx_th_h_form_1.setStyleClass("form");

            _jspx_th_h_form_1.setId("form6");

        int _jspx_eval_h_form_1 = _jspx_th_h_form_1.doStartTag();
        if (_jspx_eval_h_form_1 != 0) {

    _jspx_out.write(((char[])text9));
    
      // mainGroup writes the whole form body through the same current writer; a true result means
      // a nested tag asked to skip the page, so the method returns without the remaining end tags,
      // leaving cleanup to the finally block.
      if (mainGroup(_jspx_th_h_form_1, pageContext)) return;
    
    _jspx_out.write(((char[])text90));
    _jspx_out.write(((char[])text1));
    _jspx_out.write(((char[])text1));
    _jspx_out.write(((char[])text1));
    _jspx_out.write(((char[])text1));
    // The script is written after mainGroup, so it follows in the output every element whose id it
    // looks up.
    _jspx_out.write(((char[])text91));
    // Portlet namespace inserted into the JavaScript literal; with a namespace of "ns1" the
    // script's prefix becomes "viewns1:form6:", and lookups such as prefix + "changeContextID"
    // depend on it.
    _jspx_out.print(renderResponse5N.getNamespace());
    _jspx_out.write(((char[])text92));
        }
        // Each end tag is checked for SKIP_PAGE, and on a normal end the tag is released before
        // the next sibling output.
        if (_jspx_th_h_form_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
              _jspx_th_h_form_1.release();
              return;
        }
        _jspx_th_h_form_1.release();
      

    _jspx_out.write(((char[])text93));
        }
        if (_jspx_th_h_scriptCollector_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
              _jspx_th_h_scriptCollector_0.release();
              return;
        }
        _jspx_th_h_scriptCollector_0.release();
      

    _jspx_out.write(((char[])text6));
            // The loop repeats only while the view tag asks for its body again; any other value
            // leaves the loop.
            int evalDoAfterBody = _jspx_th_f_view_0.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) break;
          } while (true);
          // Restores the outer writer only when a body was pushed (start value 2), which keeps
          // pushBody and popBody paired.
          if (_jspx_eval_f_view_0 != 1) {
            _jspx_out = pageContext.popBody();
          }
        }
        // The view's doEndTag runs after its body is popped, so it sees the finished buffered
        // content.
        if (_jspx_th_f_view_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
              _jspx_th_f_view_0.release();
              return;
        }
        _jspx_th_f_view_0.release();
      

    _jspx_out.write(((char[])text1));
       
    } catch (Throwable t) {
      // A SkipPageException just ends the page without an error. Any other throwable discards
      // buffered output, when a buffer exists, so a half-rendered page is not sent, and passes the
      // throwable to handlePageException. The WsSkipPageException branch only prints a trace when
      // tracing is on.
      if (!(t instanceof SkipPageException)){
        if (_jspx_page_out != null && _jspx_page_out.getBufferSize() != 0)
          _jspx_page_out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
      else if (t instanceof WsSkipPageException){
            ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
      }
      
    } finally {
      // _jspxFactory is null only if getDefaultFactory itself failed; otherwise the page context
      // is released even after an early return or an exception.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }

  }

  /**
   * Registers the resource bundle "com.ibm.usmi.console.inventory.InventoryResources" under the
   * variable "msg". Like every helper here it returns true only when doEndTag answers SKIP_PAGE,
   * and callers pass that straight up; false means rendering continues. The writer local comes
   * from pageContext.getOut() at entry, which is the same pattern every helper follows.
   */
  private boolean loadMessageBundle(javax.servlet.jsp.PageContext pageContext) throws Throwable {
    JspWriter _jspx_out = (JspWriter) pageContext.getOut();
    

    LoadBundleTag _jspx_th_f_loadBundle_0 = new LoadBundleTag();

      _jspx_th_f_loadBundle_0.setPageContext(pageContext);

      _jspx_th_f_loadBundle_0.setParent(null);

                _jspx_th_f_loadBundle_0.setBasename("com.ibm.usmi.console.inventory.InventoryResources");

                _jspx_th_f_loadBundle_0.setVar("msg");

        int _jspx_eval_f_loadBundle_0 = _jspx_th_f_loadBundle_0.doStartTag();
        // The tag has no body, so doStartTag's result is not checked; only the end tag decides
        // whether the page continues.
        if (_jspx_th_f_loadBundle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
          _jspx_th_f_loadBundle_0.release();
          return true;
        }
        _jspx_th_f_loadBundle_0.release();
      

    
    return false;
  }

  /**
   * Attaches an onclick behaviour with the action string "GET;STOP;" and target "navBox" to the
   * hidden change-context button passed in as parent. "navBox" is also the id of the navBox panel
   * and the target of navBoxAjaxRefresh, so the click refreshes that panel.
   */
  private boolean changeContextBehavior(JspTag parent, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    JspWriter _jspx_out = (JspWriter) pageContext.getOut();
    

    BehaviorTag _jspx_th_h_b_5 = new BehaviorTag();

      _jspx_th_h_b_5.setPageContext(pageContext);

      _jspx_th_h_b_5.setParent((Tag) parent);

                _jspx_th_h_b_5.setId("changeContextBEH");

                _jspx_th_h_b_5.setEvent("onclick");

                _jspx_th_h_b_5.setBehaviorAction("GET;STOP;");

                _jspx_th_h_b_5.setTargetAction("navBox");

        int _jspx_eval_h_b_5 = _jspx_th_h_b_5.doStartTag();
        if (_jspx_th_h_b_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
          _jspx_th_h_b_5.release();
          return true;
        }
        _jspx_th_h_b_5.release();
      

    
    return false;
  }

  /**
   * Builds the hidden submit button "changeContextID", which the inline tree-click handler clicks
   * by dispatching a synthetic mouse event. Its action listener viewresults.updateResource runs
   * with immediate set to false, so values from the same submit, including the hidden
   * selParameterHiddenVI field the handler has just set, are applied to the model before the
   * listener runs in the standard JSF lifecycle. Its only child is changeContextBehavior.
   */
  private boolean changeContextButton(JspTag parent, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    JspWriter _jspx_out = (JspWriter) pageContext.getOut();
    

    CommandExButtonTag _jspx_th_h_commandExButton_4 = new CommandExButtonTag();

      _jspx_th_h_commandExButton_4.setPageContext(pageContext);

      _jspx_th_h_commandExButton_4.setParent((Tag) parent);

                _jspx_th_h_commandExButton_4.setId("changeContextID");

                _jspx_th_h_commandExButton_4.setType("submit");

                _jspx_th_h_commandExButton_4.setStyleClass("commandExButton");

                _jspx_th_h_commandExButton_4.setImmediate("false");

                _jspx_th_h_commandExButton_4.setActionListener("#{viewresults.updateResource}");

        int _jspx_eval_h_commandExButton_4 = _jspx_th_h_commandExButton_4.doStartTag();
        if (_jspx_eval_h_commandExButton_4 != 0) {

    _jspx_out.write(((char[])text15));
    
      // A true result from the behaviour returns at once, before this button's own doEndTag and
      // release.
      if (changeContextBehavior(_jspx_th_h_commandExButton_4, pageContext)) return true;
    
    _jspx_out.write(((char[])text16));
        }
        if (_jspx_th_h_commandExButton_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
          _jspx_th_h_commandExButton_4.release();
          return true;
        }
        _jspx_th_h_commandExButton_4.release();
      

    
    return false;
  }

  /**
   * Same as changeContextBehavior, except that the target is "therow2box", the id of the rowTwoBox
   * panel and of rowTwoAjaxRefresh's target, so a profile switch refreshes the button row, the
   * tree and the table beneath it.
   */
  private boolean switchProfileBehavior(JspTag parent, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    JspWriter _jspx_out = (JspWriter) pageContext.getOut();
    

    BehaviorTag _jspx_th_h_b_6 = new BehaviorTag();

      _jspx_th_h_b_6.setPageContext(pageContext);

      _jspx_th_h_b_6.setParent((Tag) parent);

                _jspx_th_h_b_6.setId("switchProfileBEH");

                _jspx_th_h_b_6.setEvent("onclick");

                _jspx_th_h_b_6.setBehaviorAction("GET;STOP;");

                _jspx_th_h_b_6.setTargetAction("therow2box");

        int _jspx_eval_h_b_6 = _jspx_th_h_b_6.doStartTag();
        if (_jspx_th_h_b_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
          _jspx_th_h_b_6.release();
          return true;
        }
        _jspx_th_h_b_6.release();
      

    
    return false;
  }

  /**
   * Builds the hidden submit button "switchProfile", which changeTheProfile in the inline script
   * clicks whenever the profile drop-down or the context chooser changes. Its listener
   * viewresults.updateForResources, the same one the visible View button uses, runs with immediate
   * false, so the newly selected profile reaches the model first.
   */
  private boolean switchProfileButton(JspTag parent, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    JspWriter _jspx_out = (JspWriter) pageContext.getOut();
    

    CommandExButtonTag _jspx_th_h_commandExButton_5 = new CommandExButtonTag();

      _jspx_th_h_commandExButton_5.setPageContext(pageContext);

      _jspx_th_h_commandExButton_5.setParent((Tag) parent);

                _jspx_th_h_commandExButton_5.setId("switchProfile");

                _jspx_th_h_commandExButton_5.setType("submit");

                _jspx_th_h_commandExButton_5.setStyleClass("commandExButton");

                _jspx_th_h_commandExButton_5.setImmediate("false");

                _jspx_th_h_commandExButton_5.setActionListener("#{viewresults.updateForResources}");

        int _jspx_eval_h_commandExButton_5 = _jspx_th_h_commandExButton_5.doStartTag();
        if (_jspx_eval_h_commandExButton_5 != 0) {

    _jspx_out.write(((char[])text18));
    
      if (switchProfileBehavior(_jspx_th_h_commandExButton_5, pageContext)) return true;
    
    _jspx_out.write(((char[])text19));
        }
        if (_jspx_th_h_commandExButton_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
          _jspx_th_h_commandExButton_5.release();
          return true;
        }
        _jspx_th_h_commandExButton_5.release();
      

    
    return false;
  }

  /**
   * Wraps the two script-driven buttons in a one-column grid styled "display:none". The buttons
   * exist in the page for the script to click but are never seen. The change-context button is
   * built before the switch-profile button, and each child's true result aborts the grid at once.
   */
  private boolean hiddenValueGrid(JspTag parent, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    JspWriter _jspx_out = (JspWriter) pageContext.getOut();
    

    PanelGridTag _jspx_th_h_panelGrid_3 = new PanelGridTag();

      _jspx_th_h_panelGrid_3.setPageContext(pageContext);

      _jspx_th_h_panelGrid_3.setParent((Tag) parent);

                _jspx_th_h_panelGrid_3.setId("grouphiddenValueID");

                _jspx_th_h_panelGrid_3.setColumns("1");

                // Hiding the grid does not remove the buttons, so getElementById in the inline
                // script can still find them.
                _jspx_th_h_panelGrid_3.setStyle("display:none");

        int _jspx_eval_h_panelGrid_3 = _jspx_th_h_panelGrid_3.doStartTag();
        if (_jspx_eval_h_panelGrid_3 != 0) {

    _jspx_out.write(((char[])text13));
    _jspx_out.write(((char[])text14));
    
      if (changeContextButton(_jspx_th_h_panelGrid_3, pageContext)) return true;
    
    _jspx_out.write(((char[])text17));
    
      if (switchProfileButton(_jspx_th_h_panelGrid_3, pageContext)) return true;
    
    _jspx_out.write(((char[])text7));
    _jspx_out.write(((char[])text1));
        }
        if (_jspx_th_h_panelGrid_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
          _jspx_th_h_panelGrid_3.release();
          return true;
        }
        _jspx_th_h_panelGrid_3.release();
      

    
    return false;
  }

  /**
   * Declares the AJAX refresh "mainajaxID", which calls waitState(true) when a request starts and
   * defaultAjaxOnComplete() when it completes. It has no body, so only the end tag is checked.
   */
  private boolean mainAjaxRefresh(JspTag parent, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    JspWriter _jspx_out = (JspWriter) pageContext.getOut();
    

    AjaxRefreshSubmitTag _jspx_th_h_ajaxRefresh_1 = new AjaxRefreshSubmitTag();

      _jspx_th_h_ajaxRefresh_1.setPageContext(pageContext);

      _jspx_th_h_ajaxRefresh_1.setParent((Tag) parent);

                _jspx_th_h_ajaxRefresh_1.setId("mainajaxID");

                _jspx_th_h_ajaxRefresh_1.setOnstart("waitState(true);");

                _jspx_th_h_ajaxRefresh_1.setOncomplete("defaultAjaxOnComplete();");

        int _jspx_eval_h_ajaxRefresh_1 = _jspx_th_h_ajaxRefresh_1.doStartTag();
        if (_jspx_th_h_ajaxRefresh_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
          _jspx_th_h_ajaxRefresh_1.release();
          return true;
        }
        _jspx_th_h_ajaxRefresh_1.release();
      

    
    return false;
  }

  /**
   * Writes the page's introduction text from the bundle key VIEWINTRO, which the "msg" bundle
   * loaded by loadMessageBundle supplies.
   */
  private boolean introText(JspTag parent, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    JspWriter _jspx_out = (JspWriter) pageContext.getOut();
    

    OutputTextTag _jspx_th_h_outputText_1 = new OutputTextTag();

      _jspx_th_h_outputText_1.setPageContext(pageContext);

      _jspx_th_h_outputText_1.setParent((Tag) parent);

                _jspx_th_h_outputText_1.setId("intro_TextID");

                _jspx_th_h_outputText_1.setValue("#{msg.VIEWINTRO}");

        int _jspx_eval_h_outputText_1 = _jspx_th_h_outputText_1.doStartTag();
        if (_jspx_th_h_outputText_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
          _jspx_th_h_outputText_1.release();
          return true;
        }
        _jspx_th_h_outputText_1.release();
      

    
    return false;
  }

  /**
   * A one-column grid with fixed padding that holds only the introduction text; it is the second
   * child of allPanel, after mainAjaxRefresh.
   */
  private boolean introGrid(JspTag parent, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    JspWriter _jspx_out = (JspWriter) pageContext.getOut();
    

    PanelGridTag _jspx_th_h_panelGrid_1 = new PanelGridTag();

      _jspx_th_h_panelGrid_1.setPageContext(pageContext);

      _jspx_th_h_panelGrid_1.setParent((Tag) parent);

                _jspx_th_h_panelGrid_1.setId("introGrid");

                _jspx_th_h_panelGrid_1.setColumns("1");

                _jspx_th_h_panelGrid_1.setStyle("padding-top:15; padding-bottom:15; padding-left:3");

        int _jspx_eval_h_panelGrid_1 = _jspx_th_h_panelGrid_1.doStartTag();
        if (_jspx_eval_h_panelGrid_1 != 0) {

    _jspx_out.write(((char[])text15));
    
      if (introText(_jspx_th_h_panelGrid_1, pageContext)) return true;
    
    _jspx_out.write(((char[])text28));
    _jspx_out.write(((char[])text29));
        }
        if (_jspx_th_h_panelGrid_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
          _jspx_th_h_panelGrid_1.release();
          return true;
        }
        _jspx_th_h_panelGrid_1.release();
      

    
    return false;
  }

  /**
   * Label whose "for" value is "viewChooser", the id viewChooser gives its chooser, so renaming
   * either breaks the association; its text is the bundle key CONTEXTLABEL.
   */
  private boolean contextLabel(JspTag parent, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    JspWriter _jspx_out = (JspWriter) pageContext.getOut();
    

    OutputLabelTag _jspx_th_h_outputLabel_1 = new OutputLabelTag();

      _jspx_th_h_outputLabel_1.setPageContext(pageContext);

      _jspx_th_h_outputLabel_1.setParent((Tag) parent);

                _jspx_th_h_outputLabel_1.setId("context_label");

                _jspx_th_h_outputLabel_1.setValue("#{msg.CONTEXTLABEL}");

                _jspx_th_h_outputLabel_1.setFor("viewChooser");

        int _jspx_eval_h_outputLabel_1 = _jspx_th_h_outputLabel_1.doStartTag();
        if (_jspx_th_h_outputLabel_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
          _jspx_th_h_outputLabel_1.release();
          return true;
        }
        _jspx_th_h_outputLabel_1.release();
      

    
    return false;
  }

  /**
   * One-column grid holding only the context label, with vertical padding removed; leftSidePanel
   * places it directly above the chooser.
   */
  private boolean contextChooserLabelGrid(JspTag parent, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    JspWriter _jspx_out = (JspWriter) pageContext.getOut();
    

    PanelGridTag _jspx_th_h_panelGrid_4 = new PanelGridTag();

      _jspx_th_h_panelGrid_4.setPageContext(pageContext);

      _jspx_th_h_panelGrid_4.setParent((Tag) parent);

                _jspx_th_h_panelGrid_4.setId("contextChooserLabelGrid");

                _jspx_th_h_panelGrid_4.setColumns("1");

                _jspx_th_h_panelGrid_4.setStyle("padding-top:0; padding-bottom:0; padding-left:1");

        int _jspx_eval_h_panelGrid_4 = _jspx_th_h_panelGrid_4.doStartTag();
        if (_jspx_eval_h_panelGrid_4 != 0) {

    _jspx_out.write(((char[])text34));
    
      if (contextLabel(_jspx_th_h_panelGrid_4, pageContext)) return true;
    
    _jspx_out.write(((char[])text35));
        }
        if (_jspx_th_h_panelGrid_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
          _jspx_th_h_panelGrid_4.release();
          return true;
        }
        _jspx_th_h_panelGrid_4.release();
      

    
    return false;
  }

  /**
   * Builds the context chooser "viewChooser" for the model "USMI" and home
   * "InventoryContextChooser". It allows several selections, excludes runs, and binds its
   * selection to viewresults.selection. After a change has refreshed the chooser, it runs
   * waitState(true) and changeTheProfile(), which clicks the hidden switchProfile button so the
   * results follow the new selection. This is the only helper besides navigatorWidget that handles
   * a buffered body, following the same 0/1/2 rule as the view tag in _jspService.
   */
  private boolean viewChooser(JspTag parent, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    JspWriter _jspx_out = (JspWriter) pageContext.getOut();
    

    SimpleContextChooserTag _jspx_th_h_simpleContextChooser_1 = new SimpleContextChooserTag();

      _jspx_th_h_simpleContextChooser_1.setPageContext(pageContext);

      _jspx_th_h_simpleContextChooser_1.setParent((Tag) parent);

                _jspx_th_h_simpleContextChooser_1.setId("viewChooser");

                _jspx_th_h_simpleContextChooser_1.setModelID("USMI");

                _jspx_th_h_simpleContextChooser_1.setHomeID("InventoryContextChooser");

                _jspx_th_h_simpleContextChooser_1.setValue("#{viewresults.selection}");

                _jspx_th_h_simpleContextChooser_1.setIncludeRun("false");

                _jspx_th_h_simpleContextChooser_1.setSelectionPolicy("multiple");

                // Shares its script with the profile drop-down's onchange, so a chooser change and
                // a profile change go through the same switchProfile submit.
                _jspx_th_h_simpleContextChooser_1.setOnChangeAfterRefresh("waitState(true);changeTheProfile();");

        int _jspx_eval_h_simpleContextChooser_1 = _jspx_th_h_simpleContextChooser_1.doStartTag();
        if (_jspx_eval_h_simpleContextChooser_1 != 0) {
          // The body here is only whitespace; a pushed buffer is popped after the loop so the
          // caller's writer is restored.
          if (_jspx_eval_h_simpleContextChooser_1 != 1) {
            _jspx_out = pageContext.pushBody();
            _jspx_th_h_simpleContextChooser_1.setBodyContent((BodyContent) _jspx_out);
            _jspx_th_h_simpleContextChooser_1.doInitBody();
          }
          do {

    _jspx_out.write(((char[])text37));
            int evalDoAfterBody = _jspx_th_h_simpleContextChooser_1.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) break;
          } while (true);
          if (_jspx_eval_h_simpleContextChooser_1 != 1) {
            _jspx_out = pageContext.popBody();
          }
        }
        if (_jspx_th_h_simpleContextChooser_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
          _jspx_th_h_simpleContextChooser_1.release();
          return true;
        }
        _jspx_th_h_simpleContextChooser_1.release();
      

    
    return false;
  }

  /**
   * Label for the profile drop-down, tied to it through the "for" value "listbox1"; its text is
   * the bundle key VIEWINVPROFILES. The component id "text4" is the name as set.
   */
  private boolean profilesLabel(JspTag parent, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    JspWriter _jspx_out = (JspWriter) pageContext.getOut();
    

    OutputLabelTag _jspx_th_h_outputLabel_4 = new OutputLabelTag();

      _jspx_th_h_outputLabel_4.setPageContext(pageContext);

      _jspx_th_h_outputLabel_4.setParent((Tag) parent);

                _jspx_th_h_outputLabel_4.setId("text4");

                _jspx_th_h_outputLabel_4.setValue("#{msg.VIEWINVPROFILES}");

                _jspx_th_h_outputLabel_4.setFor("listbox1");

        int _jspx_eval_h_outputLabel_4 = _jspx_th_h_outputLabel_4.doStartTag();
        if (_jspx_th_h_outputLabel_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
          _jspx_th_h_outputLabel_4.release();
          return true;
        }
        _jspx_th_h_outputLabel_4.release();
      

    
    return false;
  }

  /**
   * One-column grid around the profiles label, padded like the context label grid so the two
   * labels line up in the left panel.
   */
  private boolean profileLabelGrid(JspTag parent, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    JspWriter _jspx_out = (JspWriter) pageContext.getOut();
    

    PanelGridTag _jspx_th_h_panelGrid_6 = new PanelGridTag();

      _jspx_th_h_panelGrid_6.setPageContext(pageContext);

      _jspx_th_h_panelGrid_6.setParent((Tag) parent);

                _jspx_th_h_panelGrid_6.setId("profileLabelGrid");

                _jspx_th_h_panelGrid_6.setColumns("1");

                _jspx_th_h_panelGrid_6.setStyle("padding-top:0; padding-bottom:0; padding-left:1");

        int _jspx_eval_h_panelGrid_6 = _jspx_th_h_panelGrid_6.doStartTag();
        if (_jspx_eval_h_panelGrid_6 != 0) {

    _jspx_out.write(((char[])text40));
    
      if (profilesLabel(_jspx_th_h_panelGrid_6, pageContext)) return true;
    
    _jspx_out.write(((char[])text39));
        }
        if (_jspx_th_h_panelGrid_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
          _jspx_th_h_panelGrid_6.release();
          return true;
        }
        _jspx_th_h_panelGrid_6.release();
      

    
    return false;
  }

  /**
   * Supplies the drop-down's options from viewresults.profiles; with no options the list renders
   * empty.
   */
  private boolean profileItems(JspTag parent, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    JspWriter _jspx_out = (JspWriter) pageContext.getOut();
    

    SelectItemsTag _jspx_th_h_selectItems_1 = new SelectItemsTag();

      _jspx_th_h_selectItems_1.setPageContext(pageContext);

      _jspx_th_h_selectItems_1.setParent((Tag) parent);

                _jspx_th_h_selectItems_1.setId("listBox1_id");

                _jspx_th_h_selectItems_1.setValue("#{viewresults.profiles}");

        int _jspx_eval_h_selectItems_1 = _jspx_th_h_selectItems_1.doStartTag();
        if (_jspx_th_h_selectItems_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
          _jspx_th_h_selectItems_1.release();
          return true;
        }
        _jspx_th_h_selectItems_1.release();
      

    
    return false;
  }

  /**
   * Builds the single-choice list "listbox1" bound to viewresults.profile. A size of 1 makes
   * browsers show it as a drop-down. Its onchange runs waitState(true) and changeTheProfile(), so
   * picking a profile clicks the hidden switchProfile button instead of submitting through this
   * list. immediate is false, so the chosen value is applied during the normal update phase.
   */
  private boolean profileListbox(JspTag parent, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    JspWriter _jspx_out = (JspWriter) pageContext.getOut();
    

    SelectOneListboxTag _jspx_th_h_selectOneListbox_1 = new SelectOneListboxTag();

      _jspx_th_h_selectOneListbox_1.setPageContext(pageContext);

      _jspx_th_h_selectOneListbox_1.setParent((Tag) parent);

                _jspx_th_h_selectOneListbox_1.setId("listbox1");

                _jspx_th_h_selectOneListbox_1.setStyleClass("selectOneListbox");

                _jspx_th_h_selectOneListbox_1.setValue("#{viewresults.profile}");

                _jspx_th_h_selectOneListbox_1.setOnchange("waitState(true);changeTheProfile();");

                _jspx_th_h_selectOneListbox_1.setSize("1");

                _jspx_th_h_selectOneListbox_1.setImmediate("false");

        int _jspx_eval_h_selectOneListbox_1 = _jspx_th_h_selectOneListbox_1.doStartTag();
        if (_jspx_eval_h_selectOneListbox_1 != 0) {

    _jspx_out.write(((char[])text45));
    
      if (profileItems(_jspx_th_h_selectOneListbox_1, pageContext)) return true;
    
    _jspx_out.write(((char[])text45));
    _jspx_out.write(((char[])text46));
        }
        if (_jspx_th_h_selectOneListbox_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
          _jspx_th_h_selectOneListbox_1.release();
          return true;
        }
        _jspx_th_h_selectOneListbox_1.release();
      

    
    return false;
  }

  /**
   * Button "dataID" that runs the action viewresults.manageProfiles, whose outcome drives JSF
   * navigation. Because immediate is true, the action runs during apply-request-values and skips
   * validation and model updates for the rest of the form. Its label, alt and title all come from
   * the bundle key MANAGEPROFILES.
   */
  private boolean manageProfilesButton(JspTag parent, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    JspWriter _jspx_out = (JspWriter) pageContext.getOut();
    

    CommandExButtonTag _jspx_th_h_commandExButton_8 = new CommandExButtonTag();

      _jspx_th_h_commandExButton_8.setPageContext(pageContext);

      _jspx_th_h_commandExButton_8.setParent((Tag) parent);

                _jspx_th_h_commandExButton_8.setType("submit");

                _jspx_th_h_commandExButton_8.setValue("#{msg.MANAGEPROFILES}");

                _jspx_th_h_commandExButton_8.setStyleClass("commandExButton");

                _jspx_th_h_commandExButton_8.setId("dataID");

                _jspx_th_h_commandExButton_8.setDisabled("false");

                _jspx_th_h_commandExButton_8.setAction("#{viewresults.manageProfiles}");

                _jspx_th_h_commandExButton_8.setImmediate("true");

                _jspx_th_h_commandExButton_8.setAlt("#{msg.MANAGEPROFILES}");

                _jspx_th_h_commandExButton_8.setTitle("#{msg.MANAGEPROFILES}");

        int _jspx_eval_h_commandExButton_8 = _jspx_th_h_commandExButton_8.doStartTag();
        if (_jspx_eval_h_commandExButton_8 != 0) {

    _jspx_out.write(((char[])text45));
        }
        if (_jspx_th_h_commandExButton_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
          _jspx_th_h_commandExButton_8.release();
          return true;
        }
        _jspx_th_h_commandExButton_8.release();
      

    
    return false;
  }

  /**
   * Lays the profile drop-down and the Manage Profiles button side by side, since the
   * "lineDirection" layout places children in a row. The drop-down is built first, so it is on the
   * left.
   */
  private boolean profilesBox(JspTag parent, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    JspWriter _jspx_out = (JspWriter) pageContext.getOut();
    

    PanelBoxTag _jspx_th_h_panelBox_5 = new PanelBoxTag();

      _jspx_th_h_panelBox_5.setPageContext(pageContext);

      _jspx_th_h_panelBox_5.setParent((Tag) parent);

                _jspx_th_h_panelBox_5.setStyleClass("panelBox");

                _jspx_th_h_panelBox_5.setId("profilesBoxID");

                _jspx_th_h_panelBox_5.setLayout("lineDirection");

                _jspx_th_h_panelBox_5.setValign("top");

                _jspx_th_h_panelBox_5.setAlign("left");

        int _jspx_eval_h_panelBox_5 = _jspx_th_h_panelBox_5.doStartTag();
        if (_jspx_eval_h_panelBox_5 != 0) {

    _jspx_out.write(((char[])text43));
    _jspx_out.write(((char[])text44));
    
      if (profileListbox(_jspx_th_h_panelBox_5, pageContext)) return true;
    
    _jspx_out.write(((char[])text47));
    _jspx_out.write(((char[])text45));
    
      if (manageProfilesButton(_jspx_th_h_panelBox_5, pageContext)) return true;
    
    _jspx_out.write(((char[])text37));
    _jspx_out.write(((char[])text48));
    _jspx_out.write(((char[])text48));
        }
        if (_jspx_th_h_panelBox_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
          _jspx_th_h_panelBox_5.release();
          return true;
        }
        _jspx_th_h_panelBox_5.release();
      

    
    return false;
  }

  /**
   * Stacks the left column top to bottom with the "pageDirection" layout. The children come in
   * this order: the context label grid, the context chooser, the profiles label grid, then the row
   * holding the profile drop-down and its button. A true result from any child stops the remaining
   * ones.
   */
  private boolean leftSidePanel(JspTag parent, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    JspWriter _jspx_out = (JspWriter) pageContext.getOut();
    

    PanelBoxTag _jspx_th_h_panelBox_3 = new PanelBoxTag();

      _jspx_th_h_panelBox_3.setPageContext(pageContext);

      _jspx_th_h_panelBox_3.setParent((Tag) parent);

                _jspx_th_h_panelBox_3.setStyleClass("panelBox");

                _jspx_th_h_panelBox_3.setId("leftSide1");

                _jspx_th_h_panelBox_3.setLayout("pageDirection");

                _jspx_th_h_panelBox_3.setValign("top");

                _jspx_th_h_panelBox_3.setAlign("left");

        int _jspx_eval_h_panelBox_3 = _jspx_th_h_panelBox_3.doStartTag();
        if (_jspx_eval_h_panelBox_3 != 0) {

    _jspx_out.write(((char[])text32));
    _jspx_out.write(((char[])text33));
    
      if (contextChooserLabelGrid(_jspx_th_h_panelBox_3, pageContext)) return true;
    
    _jspx_out.write(((char[])text36));
    _jspx_out.write(((char[])text37));
    
      if (viewChooser(_jspx_th_h_panelBox_3, pageContext)) return true;
    
    _jspx_out.write(((char[])text38));
    _jspx_out.write(((char[])text39));
    
      if (profileLabelGrid(_jspx_th_h_panelBox_3, pageContext)) return true;
    
    _jspx_out.write(((char[])text41));
    _jspx_out.write(((char[])text37));
    _jspx_out.write(((char[])text37));
    _jspx_out.write(((char[])text42));
    
      if (profilesBox(_jspx_th_h_panelBox_3, pageContext)) return true;
    
    _jspx_out.write(((char[])text27));
    _jspx_out.write(((char[])text49));
    _jspx_out.write(((char[])text50));
    _jspx_out.write(((char[])text25));
        }
        if (_jspx_th_h_panelBox_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
          _jspx_th_h_panelBox_3.release();
          return true;
        }
        _jspx_th_h_panelBox_3.release();
      

    
    return false;
  }

  /**
   * AJAX refresh whose target is "therow2box", the rowTwoBox panel that contains it. When a
   * request starts it calls waitState(true) and showProgressBar(), which hides the last-date grid
   * and shows the spinner. On completion it calls waitState(false) and stopProgress() to reverse
   * both.
   */
  private boolean rowTwoAjaxRefresh(JspTag parent, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    JspWriter _jspx_out = (JspWriter) pageContext.getOut();
    

    AjaxRefreshSubmitTag _jspx_th_h_ajaxRefresh_4 = new AjaxRefreshSubmitTag();

      _jspx_th_h_ajaxRefresh_4.setPageContext(pageContext);

      _jspx_th_h_ajaxRefresh_4.setParent((Tag) parent);

                _jspx_th_h_ajaxRefresh_4.setId("ajaxtherow2box");

                _jspx_th_h_ajaxRefresh_4.setOnstart("waitState(true);showProgressBar();");

                _jspx_th_h_ajaxRefresh_4.setOncomplete("waitState(false);stopProgress();");

                _jspx_th_h_ajaxRefresh_4.setTarget("therow2box");

        int _jspx_eval_h_ajaxRefresh_4 = _jspx_th_h_ajaxRefresh_4.doStartTag();
        if (_jspx_th_h_ajaxRefresh_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
          _jspx_th_h_ajaxRefresh_4.release();
          return true;
        }
        _jspx_th_h_ajaxRefresh_4.release();
      

    
    return false;
  }

  /**
   * onclick behaviour for the View button, targeting "therow2box" so the click refreshes the
   * row-two panel; its action string is "GET;STOP".
   */
  private boolean viewButtonBehavior(JspTag parent, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    JspWriter _jspx_out = (JspWriter) pageContext.getOut();
    

    BehaviorTag _jspx_th_h_b_8 = new BehaviorTag();

      _jspx_th_h_b_8.setPageContext(pageContext);

      _jspx_th_h_b_8.setParent((Tag) parent);

                _jspx_th_h_b_8.setId("viewbuttonBEH");

                _jspx_th_h_b_8.setEvent("onclick");

                _jspx_th_h_b_8.setBehaviorAction("GET;STOP");

                _jspx_th_h_b_8.setTargetAction("therow2box");

        int _jspx_eval_h_b_8 = _jspx_th_h_b_8.doStartTag();
        if (_jspx_th_h_b_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
          _jspx_th_h_b_8.release();
          return true;
        }
        _jspx_th_h_b_8.release();
      

    
    return false;
  }

  /**
   * Visible View button "viewbuttonID", whose label, alt and title come from VIEWINVLABEL. It is
   * disabled while viewresults.emptycontextchooser is true, and its listener
   * viewresults.updateForResources runs with the default lifecycle because no immediate value is
   * set. Its behaviour child refreshes "therow2box".
   */
  private boolean viewButton(JspTag parent, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    JspWriter _jspx_out = (JspWriter) pageContext.getOut();
    

    CommandExButtonTag _jspx_th_h_commandExButton_9 = new CommandExButtonTag();

      _jspx_th_h_commandExButton_9.setPageContext(pageContext);

      _jspx_th_h_commandExButton_9.setParent((Tag) parent);

                _jspx_th_h_commandExButton_9.setType("submit");

                _jspx_th_h_commandExButton_9.setValue("#{msg.VIEWINVLABEL}");

                _jspx_th_h_commandExButton_9.setStyleClass("commandExButton");

                _jspx_th_h_commandExButton_9.setId("viewbuttonID");

                // Disabled is an expression, so the button is re-evaluated on every render and
                // becomes usable once the chooser has a selection.
                _jspx_th_h_commandExButton_9.setDisabled("#{viewresults.emptycontextchooser}");

                _jspx_th_h_commandExButton_9.setActionListener("#{viewresults.updateForResources}");

                _jspx_th_h_commandExButton_9.setAlt("#{msg.VIEWINVLABEL}");

                _jspx_th_h_commandExButton_9.setTitle("#{msg.VIEWINVLABEL}");

        int _jspx_eval_h_commandExButton_9 = _jspx_th_h_commandExButton_9.doStartTag();
        if (_jspx_eval_h_commandExButton_9 != 0) {

    _jspx_out.write(((char[])text15));
    
      if (viewButtonBehavior(_jspx_th_h_commandExButton_9, pageContext)) return true;
    
    _jspx_out.write(((char[])text14));
        }
        if (_jspx_th_h_commandExButton_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
          _jspx_th_h_commandExButton_9.release();
          return true;
        }
        _jspx_th_h_commandExButton_9.release();
      

    
    return false;
  }

  /**
   * Writes a single space with left padding as the middle cell of the three-column button grid,
   * which keeps the View and Collect buttons apart.
   */
  private boolean blankSpaceText(JspTag parent, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    JspWriter _jspx_out = (JspWriter) pageContext.getOut();
    

    OutputTextTag _jspx_th_h_outputText_2 = new OutputTextTag();

      _jspx_th_h_outputText_2.setPageContext(pageContext);

      _jspx_th_h_outputText_2.setParent((Tag) parent);

                _jspx_th_h_outputText_2.setId("blankspaceID");

                _jspx_th_h_outputText_2.setStyle("padding-left:1");

                _jspx_th_h_outputText_2.setValue(" ");

        int _jspx_eval_h_outputText_2 = _jspx_th_h_outputText_2.doStartTag();
        if (_jspx_th_h_outputText_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
          _jspx_th_h_outputText_2.release();
          return true;
        }
        _jspx_th_h_outputText_2.release();
      

    
    return false;
  }

  /**
   * onclick behaviour for the Collect button. Unlike the other behaviours, its action and target
   * both come from viewresults expressions, so the backing bean decides on each render what the
   * click does.
   */
  private boolean collectButtonBehavior(JspTag parent, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    JspWriter _jspx_out = (JspWriter) pageContext.getOut();
    

    BehaviorTag _jspx_th_h_b_9 = new BehaviorTag();

      _jspx_th_h_b_9.setPageContext(pageContext);

      _jspx_th_h_b_9.setParent((Tag) parent);

                _jspx_th_h_b_9.setId("collectbuttonBEH");

                _jspx_th_h_b_9.setEvent("onclick");

                _jspx_th_h_b_9.setBehaviorAction("#{viewresults.behaviorActionForDialogLaunchButton}");

                _jspx_th_h_b_9.setTargetAction("#{viewresults.targetActionForDialogLaunchButton}");

        int _jspx_eval_h_b_9 = _jspx_th_h_b_9.doStartTag();
        if (_jspx_th_h_b_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
          _jspx_th_h_b_9.release();
          return true;
        }
        _jspx_th_h_b_9.release();
      

    
    return false;
  }

  /**
   * Visible Collect button "collectbuttonID", disabled under the same emptycontextchooser
   * condition as View. Its listener viewresults.collect runs with immediate true, so it fires
   * before validation and model updates; its text comes from COLLECTINVLABEL.
   */
  private boolean collectButton(JspTag parent, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    JspWriter _jspx_out = (JspWriter) pageContext.getOut();
    

    CommandExButtonTag _jspx_th_h_commandExButton_10 = new CommandExButtonTag();

      _jspx_th_h_commandExButton_10.setPageContext(pageContext);

      _jspx_th_h_commandExButton_10.setParent((Tag) parent);

                _jspx_th_h_commandExButton_10.setType("submit");

                _jspx_th_h_commandExButton_10.setValue("#{msg.COLLECTINVLABEL}");

                _jspx_th_h_commandExButton_10.setStyleClass("commandExButton");

                _jspx_th_h_commandExButton_10.setId("collectbuttonID");

                _jspx_th_h_commandExButton_10.setDisabled("#{viewresults.emptycontextchooser}");

                _jspx_th_h_commandExButton_10.setActionListener("#{viewresults.collect}");

                // With immediate set, other inputs in the form are not written to the model before
                // collect runs.
                _jspx_th_h_commandExButton_10.setImmediate("true");

                _jspx_th_h_commandExButton_10.setAlt("#{msg.COLLECTINVLABEL}");

                _jspx_th_h_commandExButton_10.setTitle("#{msg.COLLECTINVLABEL}");

        int _jspx_eval_h_commandExButton_10 = _jspx_th_h_commandExButton_10.doStartTag();
        if (_jspx_eval_h_commandExButton_10 != 0) {

    _jspx_out.write(((char[])text15));
    
      if (collectButtonBehavior(_jspx_th_h_commandExButton_10, pageContext)) return true;
    
    _jspx_out.write(((char[])text14));
        }
        if (_jspx_th_h_commandExButton_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
          _jspx_th_h_commandExButton_10.release();
          return true;
        }
        _jspx_th_h_commandExButton_10.release();
      

    
    return false;
  }

  /**
   * Three-column grid that fills its cells in the order View button, blank spacer, Collect button.
   * Adding or removing a child shifts the other controls into different cells.
   */
  private boolean rowTwoButtonsGrid(JspTag parent, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    JspWriter _jspx_out = (JspWriter) pageContext.getOut();
    

    PanelGridTag _jspx_th_h_panelGrid_9 = new PanelGridTag();

      _jspx_th_h_panelGrid_9.setPageContext(pageContext);

      _jspx_th_h_panelGrid_9.setParent((Tag) parent);

                _jspx_th_h_panelGrid_9.setId("gridrow2buttons");

                _jspx_th_h_panelGrid_9.setColumns("3");

                _jspx_th_h_panelGrid_9.setStyle("padding-top:5;padding-left:3");

        int _jspx_eval_h_panelGrid_9 = _jspx_th_h_panelGrid_9.doStartTag();
        if (_jspx_eval_h_panelGrid_9 != 0) {

    _jspx_out.write(((char[])text57));
    _jspx_out.write(((char[])text1));
    _jspx_out.write(((char[])text58));
    
      if (viewButton(_jspx_th_h_panelGrid_9, pageContext)) return true;
    
    _jspx_out.write(((char[])text59));
    _jspx_out.write(((char[])text58));
    
      if (blankSpaceText(_jspx_th_h_panelGrid_9, pageContext)) return true;
    
    _jspx_out.write(((char[])text60));
    
      if (collectButton(_jspx_th_h_panelGrid_9, pageContext)) return true;
    
    _jspx_out.write(((char[])text61));
        }
        if (_jspx_th_h_panelGrid_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
          _jspx_th_h_panelGrid_9.release();
          return true;
        }
        _jspx_th_h_panelGrid_9.release();
      

    
    return false;
  }

  /**
   * Text for the progress indicator, from the bundle key RETRIEVELABEL.
   */
  private boolean progressText(JspTag parent, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    JspWriter _jspx_out = (JspWriter) pageContext.getOut();
    

    OutputTextTag _jspx_th_h_outputText_4 = new OutputTextTag();

      _jspx_th_h_outputText_4.setPageContext(pageContext);

      _jspx_th_h_outputText_4.setParent((Tag) parent);

                _jspx_th_h_outputText_4.setId("progressText");

                _jspx_th_h_outputText_4.setValue("#{msg.RETRIEVELABEL}");

        int _jspx_eval_h_outputText_4 = _jspx_th_h_outputText_4.doStartTag();
        if (_jspx_th_h_outputText_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
          _jspx_th_h_outputText_4.release();
          return true;
        }
        _jspx_th_h_outputText_4.release();
      

    
    return false;
  }

  /**
   * Image "spinImage" from the path "/images/processing.gif", shown next to the progress text.
   */
  private boolean spinImage(JspTag parent, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    JspWriter _jspx_out = (JspWriter) pageContext.getOut();
    

    GraphicImageTag _jspx_th_h_graphicImage_1 = new GraphicImageTag();

      _jspx_th_h_graphicImage_1.setPageContext(pageContext);

      _jspx_th_h_graphicImage_1.setParent((Tag) parent);

                _jspx_th_h_graphicImage_1.setId("spinImage");

                _jspx_th_h_graphicImage_1.setValue("/images/processing.gif");

        int _jspx_eval_h_graphicImage_1 = _jspx_th_h_graphicImage_1.doStartTag();
        if (_jspx_th_h_graphicImage_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
          _jspx_th_h_graphicImage_1.release();
          return true;
        }
        _jspx_th_h_graphicImage_1.release();
      

    
    return false;
  }

  /**
   * Lays the progress text and the spinner image side by side, left-aligned and bottom-aligned,
   * with the "updatePanelNoPadding" style class.
   */
  private boolean gridProgressBox(JspTag parent, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    JspWriter _jspx_out = (JspWriter) pageContext.getOut();
    

    PanelBoxTag _jspx_th_h_panelBox_9 = new PanelBoxTag();

      _jspx_th_h_panelBox_9.setPageContext(pageContext);

      _jspx_th_h_panelBox_9.setParent((Tag) parent);

                _jspx_th_h_panelBox_9.setId("gridProgressID");

                _jspx_th_h_panelBox_9.setLayout("lineDirection");

                _jspx_th_h_panelBox_9.setStyleClass("updatePanelNoPadding");

                _jspx_th_h_panelBox_9.setAlign("left");

                _jspx_th_h_panelBox_9.setValign("bottom");

        int _jspx_eval_h_panelBox_9 = _jspx_th_h_panelBox_9.doStartTag();
        if (_jspx_eval_h_panelBox_9 != 0) {

    _jspx_out.write(((char[])text58));
    
      if (progressText(_jspx_th_h_panelBox_9, pageContext)) return true;
    
    _jspx_out.write(((char[])text63));
    _jspx_out.write(((char[])text58));
    
      if (spinImage(_jspx_th_h_panelBox_9, pageContext)) return true;
    
    _jspx_out.write(((char[])text1));
    _jspx_out.write(((char[])text1));
        }
        if (_jspx_th_h_panelBox_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
          _jspx_th_h_panelBox_9.release();
          return true;
        }
        _jspx_th_h_panelBox_9.release();
      

    
    return false;
  }

  /**
   * Grid "gridProgressSpinner" that starts hidden with "display:none". The inline script's
   * showProgressBar clears its display so it appears, and stopProgress sets it back to none, so
   * its id must match the script's lookup.
   */
  private boolean gridProgressSpinner(JspTag parent, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    JspWriter _jspx_out = (JspWriter) pageContext.getOut();
    

    PanelGridTag _jspx_th_h_panelGrid_11 = new PanelGridTag();

      _jspx_th_h_panelGrid_11.setPageContext(pageContext);

      _jspx_th_h_panelGrid_11.setParent((Tag) parent);

                _jspx_th_h_panelGrid_11.setId("gridProgressSpinner");

                _jspx_th_h_panelGrid_11.setColumns("2");

                // Starting hidden means the spinner shows only while one of the AJAX refreshes
                // wired to showProgressBar is in progress.
                _jspx_th_h_panelGrid_11.setStyle("display:none; padding-top:6");

        int _jspx_eval_h_panelGrid_11 = _jspx_th_h_panelGrid_11.doStartTag();
        if (_jspx_eval_h_panelGrid_11 != 0) {

    _jspx_out.write(((char[])text2));
    _jspx_out.write(((char[])text1));
    
      if (gridProgressBox(_jspx_th_h_panelGrid_11, pageContext)) return true;
    
    _jspx_out.write(((char[])text2));
    _jspx_out.write(((char[])text64));
        }
        if (_jspx_th_h_panelGrid_11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
          _jspx_th_h_panelGrid_11.release();
          return true;
        }
        _jspx_th_h_panelGrid_11.release();
      

    
    return false;
  }

  /**
   * Writes the value of viewresults.lastCollectDate as the backing bean returns it.
   */
  private boolean staticLastDateText(JspTag parent, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    JspWriter _jspx_out = (JspWriter) pageContext.getOut();
    

    OutputTextTag _jspx_th_h_outputText_5 = new OutputTextTag();

      _jspx_th_h_outputText_5.setPageContext(pageContext);

      _jspx_th_h_outputText_5.setParent((Tag) parent);

                _jspx_th_h_outputText_5.setId("staticlastDateID");

                _jspx_th_h_outputText_5.setValue("#{viewresults.lastCollectDate}");

        int _jspx_eval_h_outputText_5 = _jspx_th_h_outputText_5.doStartTag();
        if (_jspx_th_h_outputText_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
          _jspx_th_h_outputText_5.release();
          return true;
        }
        _jspx_th_h_outputText_5.release();
      

    
    return false;
  }

  /**
   * Row-layout box "pboxlastdate" that holds only the last-collection text.
   */
  private boolean lastDateBox(JspTag parent, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    JspWriter _jspx_out = (JspWriter) pageContext.getOut();
    

    PanelBoxTag _jspx_th_h_panelBox_10 = new PanelBoxTag();

      _jspx_th_h_panelBox_10.setPageContext(pageContext);

      _jspx_th_h_panelBox_10.setParent((Tag) parent);

                _jspx_th_h_panelBox_10.setId("pboxlastdate");

                _jspx_th_h_panelBox_10.setLayout("lineDirection");

        int _jspx_eval_h_panelBox_10 = _jspx_th_h_panelBox_10.doStartTag();
        if (_jspx_eval_h_panelBox_10 != 0) {

    _jspx_out.write(((char[])text67));
    
      if (staticLastDateText(_jspx_th_h_panelBox_10, pageContext)) return true;
    
    _jspx_out.write(((char[])text1));
    _jspx_out.write(((char[])text64));
        }
        if (_jspx_th_h_panelBox_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
          _jspx_th_h_panelBox_10.release();
          return true;
        }
        _jspx_th_h_panelBox_10.release();
      

    
    return false;
  }

  /**
   * Grid "gridlastdateBox", which the inline script hides while a refresh runs and shows again
   * afterwards. The spinner and this grid are shown one at a time.
   */
  private boolean lastDateGrid(JspTag parent, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    JspWriter _jspx_out = (JspWriter) pageContext.getOut();
    

    PanelGridTag _jspx_th_h_panelGrid_13 = new PanelGridTag();

      _jspx_th_h_panelGrid_13.setPageContext(pageContext);

      _jspx_th_h_panelGrid_13.setParent((Tag) parent);

                _jspx_th_h_panelGrid_13.setId("gridlastdateBox");

                _jspx_th_h_panelGrid_13.setColumns("2");

                _jspx_th_h_panelGrid_13.setStyle("padding-top:6");

        int _jspx_eval_h_panelGrid_13 = _jspx_th_h_panelGrid_13.doStartTag();
        if (_jspx_eval_h_panelGrid_13 != 0) {

    _jspx_out.write(((char[])text1));
    _jspx_out.write(((char[])text66));
    
      if (lastDateBox(_jspx_th_h_panelGrid_13, pageContext)) return true;
    
    _jspx_out.write(((char[])text2));
    _jspx_out.write(((char[])text68));
        }
        if (_jspx_th_h_panelGrid_13.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
          _jspx_th_h_panelGrid_13.release();
          return true;
        }
        _jspx_th_h_panelGrid_13.release();
      

    
    return false;
  }

  /**
   * Builds the fixed-height button row in a row layout: the button grid, then the hidden spinner
   * grid, then the last-date grid. The spinner and date grids follow the buttons, so the script
   * can swap one for the other in the same place.
   */
  private boolean rowTwoButtonGroup(JspTag parent, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    JspWriter _jspx_out = (JspWriter) pageContext.getOut();
    

    PanelBoxTag _jspx_th_h_panelBox_7 = new PanelBoxTag();

      _jspx_th_h_panelBox_7.setPageContext(pageContext);

      _jspx_th_h_panelBox_7.setParent((Tag) parent);

                _jspx_th_h_panelBox_7.setStyleClass("panelBox");

                _jspx_th_h_panelBox_7.setId("row2buttongroup");

                _jspx_th_h_panelBox_7.setLayout("lineDirection");

                _jspx_th_h_panelBox_7.setValign("middle");

                _jspx_th_h_panelBox_7.setAlign("left");

                _jspx_th_h_panelBox_7.setCellpadding("0");

                _jspx_th_h_panelBox_7.setCellspacing("0");

                _jspx_th_h_panelBox_7.setHeight("43");

        int _jspx_eval_h_panelBox_7 = _jspx_th_h_panelBox_7.doStartTag();
        if (_jspx_eval_h_panelBox_7 != 0) {

    _jspx_out.write(((char[])text1));
    
      if (rowTwoButtonsGrid(_jspx_th_h_panelBox_7, pageContext)) return true;
    
    _jspx_out.write(((char[])text1));
    _jspx_out.write(((char[])text62));
    
      if (gridProgressSpinner(_jspx_th_h_panelBox_7, pageContext)) return true;
    
    _jspx_out.write(((char[])text2));
    _jspx_out.write(((char[])text65));
    
      if (lastDateGrid(_jspx_th_h_panelBox_7, pageContext)) return true;
    
    _jspx_out.write(((char[])text64));
    _jspx_out.write(((char[])text69));
    _jspx_out.write(((char[])text1));
        }
        if (_jspx_th_h_panelBox_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
          _jspx_th_h_panelBox_7.release();
          return true;
        }
        _jspx_th_h_panelBox_7.release();
      

    
    return false;
  }

  /**
   * Heading above the tree, from COLLECTEDITEMSLABEL, shown only when viewresults.renderTree is
   * true, the same condition as the tree, so the two appear and disappear together.
   */
  private boolean treeLabelText(JspTag parent, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    JspWriter _jspx_out = (JspWriter) pageContext.getOut();
    

    OutputTextTag _jspx_th_h_outputText_6 = new OutputTextTag();

      _jspx_th_h_outputText_6.setPageContext(pageContext);

      _jspx_th_h_outputText_6.setParent((Tag) parent);

                _jspx_th_h_outputText_6.setId("labelRT");

                _jspx_th_h_outputText_6.setStyleClass("outputText");

                _jspx_th_h_outputText_6.setValue("#{msg.COLLECTEDITEMSLABEL}");

                _jspx_th_h_outputText_6.setRendered("#{viewresults.renderTree}");

        int _jspx_eval_h_outputText_6 = _jspx_th_h_outputText_6.doStartTag();
        if (_jspx_th_h_outputText_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
          _jspx_th_h_outputText_6.release();
          return true;
        }
        _jspx_th_h_outputText_6.release();
      

    
    return false;
  }

  /**
   * Builds the tree "inventoryTree" of viewresults.selectedResources, with a 200 by 419 size and
   * the root hidden. Nodes load lazily over AJAX. Its onclick names the script function
   * myTreeOnClickFunction, which acts only on leaf nodes: it stores the node id in the hidden
   * field and clicks the hidden change-context button, which refreshes navBox.
   */
  private boolean inventoryTree(JspTag parent, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    JspWriter _jspx_out = (JspWriter) pageContext.getOut();
    

    TreeTag _jspx_th_h_tree_6 = new TreeTag();

      _jspx_th_h_tree_6.setPageContext(pageContext);

      _jspx_th_h_tree_6.setParent((Tag) parent);

                _jspx_th_h_tree_6.setId("inventoryTree");

                _jspx_th_h_tree_6.setRendered("#{viewresults.renderTree}");

                _jspx_th_h_tree_6.setValue("#{viewresults.selectedResources}");

                _jspx_th_h_tree_6.setStyleClass("chooser-tree");

                _jspx_th_h_tree_6.setHeight("419");

                _jspx_th_h_tree_6.setWidth("200");

                _jspx_th_h_tree_6.setShowRoot("false");

                // The value is a function name, not a script body, and must match the function
                // defined in text92.
                _jspx_th_h_tree_6.setOnclick("myTreeOnClickFunction");

                _jspx_th_h_tree_6.setIncludeAjax("true");

                _jspx_th_h_tree_6.setLazyLoad("true");

        int _jspx_eval_h_tree_6 = _jspx_th_h_tree_6.doStartTag();
        if (_jspx_th_h_tree_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
          _jspx_th_h_tree_6.release();
          return true;
        }
        _jspx_th_h_tree_6.release();
      

    
    return false;
  }

  /**
   * Vertical box holding the tree heading above the tree itself.
   */
  private boolean treePanel(JspTag parent, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    JspWriter _jspx_out = (JspWriter) pageContext.getOut();
    

    PanelBoxTag _jspx_th_h_panelBox_11 = new PanelBoxTag();

      _jspx_th_h_panelBox_11.setPageContext(pageContext);

      _jspx_th_h_panelBox_11.setParent((Tag) parent);

                _jspx_th_h_panelBox_11.setId("panelBox2");

                _jspx_th_h_panelBox_11.setStyleClass("panelBox");

                _jspx_th_h_panelBox_11.setLayout("pageDirection");

                _jspx_th_h_panelBox_11.setValign("top");

        int _jspx_eval_h_panelBox_11 = _jspx_th_h_panelBox_11.doStartTag();
        if (_jspx_eval_h_panelBox_11 != 0) {

    _jspx_out.write(((char[])text75));
    _jspx_out.write(((char[])text39));
    _jspx_out.write(((char[])text39));
    _jspx_out.write(((char[])text76));
    _jspx_out.write(((char[])text76));
    _jspx_out.write(((char[])text77));
    _jspx_out.write(((char[])text37));
    
      if (treeLabelText(_jspx_th_h_panelBox_11, pageContext)) return true;
    
    _jspx_out.write(((char[])text78));
    
      if (inventoryTree(_jspx_th_h_panelBox_11, pageContext)) return true;
    
    _jspx_out.write(((char[])text79));
    _jspx_out.write(((char[])text80));
    _jspx_out.write(((char[])text29));
        }
        if (_jspx_th_h_panelBox_11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
          _jspx_th_h_panelBox_11.release();
          return true;
        }
        _jspx_th_h_panelBox_11.release();
      

    
    return false;
  }

  /**
   * Hidden input "selParameterHiddenVI" bound to viewresults.selParameterHiddenValue. The
   * tree-click script writes the chosen leaf id into it before clicking changeContextID. Because
   * immediate is false, the value is applied to the model before updateResource runs.
   */
  private boolean hiddenSelParameter(JspTag parent, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    JspWriter _jspx_out = (JspWriter) pageContext.getOut();
    

    InputHiddenTag _jspx_th_h_inputHidden_2 = new InputHiddenTag();

      _jspx_th_h_inputHidden_2.setPageContext(pageContext);

      _jspx_th_h_inputHidden_2.setParent((Tag) parent);

                _jspx_th_h_inputHidden_2.setId("selParameterHiddenVI");

                _jspx_th_h_inputHidden_2.setValue("#{viewresults.selParameterHiddenValue}");

                _jspx_th_h_inputHidden_2.setImmediate("false");

        int _jspx_eval_h_inputHidden_2 = _jspx_th_h_inputHidden_2.doStartTag();
        if (_jspx_th_h_inputHidden_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
          _jspx_th_h_inputHidden_2.release();
          return true;
        }
        _jspx_th_h_inputHidden_2.release();
      

    
    return false;
  }

  /**
   * Builds the navigator table "navwidgetVI" at full width. Its model and navigation policy come
   * from navPortletInit, its home is "VIEW_DATA", empty rows are left out, and it is rendered only
   * when viewresults.renderTable is true. Like viewChooser, it may buffer its body under the 0/1/2
   * start-tag rule.
   */
  private boolean navigatorWidget(JspTag parent, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    JspWriter _jspx_out = (JspWriter) pageContext.getOut();
    

    NavigatorTag _jspx_th_h_navigator_1 = new NavigatorTag();

      _jspx_th_h_navigator_1.setPageContext(pageContext);

      _jspx_th_h_navigator_1.setParent((Tag) parent);

                _jspx_th_h_navigator_1.setId("navwidgetVI");

                _jspx_th_h_navigator_1.setWidth("100%");

                _jspx_th_h_navigator_1.setModelID("#{navPortletInit.modelID}");

                _jspx_th_h_navigator_1.setHomeID("VIEW_DATA");

                _jspx_th_h_navigator_1.setNavigationPolicy("#{navPortletInit.navigationPolicy}");

                _jspx_th_h_navigator_1.setIncludeEmptyRows("false");

                // When renderTable is false the table is not rendered, but the hidden field and
                // AJAX refresh around it in navBox still are.
                _jspx_th_h_navigator_1.setRendered("#{viewresults.renderTable}");

                _jspx_th_h_navigator_1.setIncludeAjax("true");

        int _jspx_eval_h_navigator_1 = _jspx_th_h_navigator_1.doStartTag();
        if (_jspx_eval_h_navigator_1 != 0) {
          if (_jspx_eval_h_navigator_1 != 1) {
            _jspx_out = pageContext.pushBody();
            _jspx_th_h_navigator_1.setBodyContent((BodyContent) _jspx_out);
            _jspx_th_h_navigator_1.doInitBody();
          }
          do {

    _jspx_out.write(((char[])text15));
            int evalDoAfterBody = _jspx_th_h_navigator_1.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) break;
          } while (true);
          if (_jspx_eval_h_navigator_1 != 1) {
            _jspx_out = pageContext.popBody();
          }
        }
        if (_jspx_th_h_navigator_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
          _jspx_th_h_navigator_1.release();
          return true;
        }
        _jspx_th_h_navigator_1.release();
      

    
    return false;
  }

  /**
   * AJAX refresh targeting "navBox", the panel that contains it, with the same start and
   * completion scripts as rowTwoAjaxRefresh, so the spinner shows while the table reloads after a
   * tree click.
   */
  private boolean navBoxAjaxRefresh(JspTag parent, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    JspWriter _jspx_out = (JspWriter) pageContext.getOut();
    

    AjaxRefreshSubmitTag _jspx_th_h_ajaxRefresh_5 = new AjaxRefreshSubmitTag();

      _jspx_th_h_ajaxRefresh_5.setPageContext(pageContext);

      _jspx_th_h_ajaxRefresh_5.setParent((Tag) parent);

                _jspx_th_h_ajaxRefresh_5.setId("ajaxnavBox");

                _jspx_th_h_ajaxRefresh_5.setOnstart("waitState(true);showProgressBar();");

                _jspx_th_h_ajaxRefresh_5.setOncomplete("waitState(false);stopProgress();");

                _jspx_th_h_ajaxRefresh_5.setTarget("navBox");

        int _jspx_eval_h_ajaxRefresh_5 = _jspx_th_h_ajaxRefresh_5.doStartTag();
        if (_jspx_th_h_ajaxRefresh_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
          _jspx_th_h_ajaxRefresh_5.release();
          return true;
        }
        _jspx_th_h_ajaxRefresh_5.release();
      

    
    return false;
  }

  /**
   * Panel "navBox", which the change-context behaviour and navBoxAjaxRefresh both target. It holds
   * the hidden selection field, the navigator table and that refresh tag in this order, so a
   * refresh of navBox redraws all three.
   */
  private boolean navBox(JspTag parent, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    JspWriter _jspx_out = (JspWriter) pageContext.getOut();
    

    PanelBoxTag _jspx_th_h_panelBox_12 = new PanelBoxTag();

      _jspx_th_h_panelBox_12.setPageContext(pageContext);

      _jspx_th_h_panelBox_12.setParent((Tag) parent);

                _jspx_th_h_panelBox_12.setStyleClass("panelBox");

                _jspx_th_h_panelBox_12.setId("navBox");

                _jspx_th_h_panelBox_12.setStyle("padding-top:2");

                _jspx_th_h_panelBox_12.setLayout("pageDirection");

                _jspx_th_h_panelBox_12.setValign("top");

                _jspx_th_h_panelBox_12.setWidth("100%");

                _jspx_th_h_panelBox_12.setAlign("left");

                _jspx_th_h_panelBox_12.setCellpadding("0");

                _jspx_th_h_panelBox_12.setCellspacing("0");

        int _jspx_eval_h_panelBox_12 = _jspx_th_h_panelBox_12.doStartTag();
        if (_jspx_eval_h_panelBox_12 != 0) {

    _jspx_out.write(((char[])text27));
    _jspx_out.write(((char[])text83));
    
      if (hiddenSelParameter(_jspx_th_h_panelBox_12, pageContext)) return true;
    
    _jspx_out.write(((char[])text84));
    
      if (navigatorWidget(_jspx_th_h_panelBox_12, pageContext)) return true;
    
    _jspx_out.write(((char[])text27));
    
      if (navBoxAjaxRefresh(_jspx_th_h_panelBox_12, pageContext)) return true;
    
    _jspx_out.write(((char[])text29));
    _jspx_out.write(((char[])text29));
        }
        if (_jspx_th_h_panelBox_12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
          _jspx_th_h_panelBox_12.release();
          return true;
        }
        _jspx_th_h_panelBox_12.release();
      

    
    return false;
  }

  /**
   * Row-layout box "row3" that puts the tree panel on the left and navBox on the right at full
   * width.
   */
  private boolean row3Box(JspTag parent, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    JspWriter _jspx_out = (JspWriter) pageContext.getOut();
    

    PanelBoxTag _jspx_th_h_panelBox_13 = new PanelBoxTag();

      _jspx_th_h_panelBox_13.setPageContext(pageContext);

      _jspx_th_h_panelBox_13.setParent((Tag) parent);

                _jspx_th_h_panelBox_13.setStyleClass("panelBox");

                _jspx_th_h_panelBox_13.setId("row3");

                _jspx_th_h_panelBox_13.setLayout("lineDirection");

                _jspx_th_h_panelBox_13.setValign("top");

                _jspx_th_h_panelBox_13.setWidth("100%");

                _jspx_th_h_panelBox_13.setAlign("left");

                _jspx_th_h_panelBox_13.setCellpadding("0");

                _jspx_th_h_panelBox_13.setCellspacing("0");

        int _jspx_eval_h_panelBox_13 = _jspx_th_h_panelBox_13.doStartTag();
        if (_jspx_eval_h_panelBox_13 != 0) {

    _jspx_out.write(((char[])text73));
    _jspx_out.write(((char[])text51));
    _jspx_out.write(((char[])text74));
    _jspx_out.write(((char[])text27));
    _jspx_out.write(((char[])text27));
    _jspx_out.write(((char[])text29));
    
      if (treePanel(_jspx_th_h_panelBox_13, pageContext)) return true;
    
    _jspx_out.write(((char[])text81));
    _jspx_out.write(((char[])text82));
    _jspx_out.write(((char[])text29));
    
      if (navBox(_jspx_th_h_panelBox_13, pageContext)) return true;
    
    _jspx_out.write(((char[])text85));
    _jspx_out.write(((char[])text86));
    _jspx_out.write(((char[])text11));
        }
        if (_jspx_th_h_panelBox_13.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
          _jspx_th_h_panelBox_13.release();
          return true;
        }
        _jspx_th_h_panelBox_13.release();
      

    
    return false;
  }

  /**
   * One-column, full-width grid around row3Box, so the tree and table row takes the whole width
   * under the button row.
   */
  private boolean row3Grid(JspTag parent, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    JspWriter _jspx_out = (JspWriter) pageContext.getOut();
    

    PanelGridTag _jspx_th_h_panelGrid_14 = new PanelGridTag();

      _jspx_th_h_panelGrid_14.setPageContext(pageContext);

      _jspx_th_h_panelGrid_14.setParent((Tag) parent);

                _jspx_th_h_panelGrid_14.setId("row3Grid");

                _jspx_th_h_panelGrid_14.setColumns("1");

                _jspx_th_h_panelGrid_14.setWidth("100%");

        int _jspx_eval_h_panelGrid_14 = _jspx_th_h_panelGrid_14.doStartTag();
        if (_jspx_eval_h_panelGrid_14 != 0) {

    _jspx_out.write(((char[])text11));
    _jspx_out.write(((char[])text72));
    
      if (row3Box(_jspx_th_h_panelGrid_14, pageContext)) return true;
    
    _jspx_out.write(((char[])text87));
    _jspx_out.write(((char[])text11));
        }
        if (_jspx_th_h_panelGrid_14.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
          _jspx_th_h_panelGrid_14.release();
          return true;
        }
        _jspx_th_h_panelGrid_14.release();
      

    
    return false;
  }

  /**
   * Panel "therow2box", the target of the switch-profile and View behaviours and of
   * rowTwoAjaxRefresh. It contains the refresh tag, the button row and the tree and table row, so
   * a refresh aimed at this id redraws all of them.
   */
  private boolean rowTwoBox(JspTag parent, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    JspWriter _jspx_out = (JspWriter) pageContext.getOut();
    

    PanelBoxTag _jspx_th_h_panelBox_6 = new PanelBoxTag();

      _jspx_th_h_panelBox_6.setPageContext(pageContext);

      _jspx_th_h_panelBox_6.setParent((Tag) parent);

                _jspx_th_h_panelBox_6.setStyleClass("panelBox");

                _jspx_th_h_panelBox_6.setId("therow2box");

                _jspx_th_h_panelBox_6.setLayout("pageDirection");

                _jspx_th_h_panelBox_6.setValign("top");

                _jspx_th_h_panelBox_6.setAlign("left");

                _jspx_th_h_panelBox_6.setCellpadding("0");

                _jspx_th_h_panelBox_6.setCellspacing("0");

        int _jspx_eval_h_panelBox_6 = _jspx_th_h_panelBox_6.doStartTag();
        if (_jspx_eval_h_panelBox_6 != 0) {

    _jspx_out.write(((char[])text2));
    
      if (rowTwoAjaxRefresh(_jspx_th_h_panelBox_6, pageContext)) return true;
    
    _jspx_out.write(((char[])text55));
    _jspx_out.write(((char[])text56));
    
      if (rowTwoButtonGroup(_jspx_th_h_panelBox_6, pageContext)) return true;
    
    _jspx_out.write(((char[])text70));
    _jspx_out.write(((char[])text1));
    _jspx_out.write(((char[])text1));
    _jspx_out.write(((char[])text20));
    _jspx_out.write(((char[])text20));
    _jspx_out.write(((char[])text11));
    _jspx_out.write(((char[])text53));
    _jspx_out.write(((char[])text71));
    
      if (row3Grid(_jspx_th_h_panelBox_6, pageContext)) return true;
    
    _jspx_out.write(((char[])text55));
    _jspx_out.write(((char[])text1));
        }
        if (_jspx_th_h_panelBox_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
          _jspx_th_h_panelBox_6.release();
          return true;
        }
        _jspx_th_h_panelBox_6.release();
      

    
    return false;
  }

  /**
   * Full-width vertical panel for everything visible in the form. Its children come in this order:
   * the main AJAX refresh, the introduction grid, the left-side chooser and profile column, then
   * the row-two panel.
   */
  private boolean allPanel(JspTag parent, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    JspWriter _jspx_out = (JspWriter) pageContext.getOut();
    

    PanelBoxTag _jspx_th_h_panelBox_1 = new PanelBoxTag();

      _jspx_th_h_panelBox_1.setPageContext(pageContext);

      _jspx_th_h_panelBox_1.setParent((Tag) parent);

                _jspx_th_h_panelBox_1.setStyleClass("panelBox");

                _jspx_th_h_panelBox_1.setId("allPB1");

                _jspx_th_h_panelBox_1.setLayout("pageDirection");

                _jspx_th_h_panelBox_1.setValign("top");

                _jspx_th_h_panelBox_1.setWidth("100%");

                _jspx_th_h_panelBox_1.setAlign("left");

                _jspx_th_h_panelBox_1.setCellpadding("0");

                _jspx_th_h_panelBox_1.setCellspacing("0");

        int _jspx_eval_h_panelBox_1 = _jspx_th_h_panelBox_1.doStartTag();
        if (_jspx_eval_h_panelBox_1 != 0) {

    _jspx_out.write(((char[])text22));
    _jspx_out.write(((char[])text1));
    _jspx_out.write(((char[])text1));
    _jspx_out.write(((char[])text20));
    _jspx_out.write(((char[])text20));
    _jspx_out.write(((char[])text11));
    _jspx_out.write(((char[])text23));
    
      if (mainAjaxRefresh(_jspx_th_h_panelBox_1, pageContext)) return true;
    
    _jspx_out.write(((char[])text24));
    _jspx_out.write(((char[])text25));
    _jspx_out.write(((char[])text26));
    _jspx_out.write(((char[])text27));
    
      if (introGrid(_jspx_th_h_panelBox_1, pageContext)) return true;
    
    _jspx_out.write(((char[])text30));
    _jspx_out.write(((char[])text31));
    _jspx_out.write(((char[])text27));
    _jspx_out.write(((char[])text27));
    
      if (leftSidePanel(_jspx_th_h_panelBox_1, pageContext)) return true;
    
    _jspx_out.write(((char[])text51));
    _jspx_out.write(((char[])text52));
    _jspx_out.write(((char[])text1));
    _jspx_out.write(((char[])text1));
    _jspx_out.write(((char[])text20));
    _jspx_out.write(((char[])text20));
    _jspx_out.write(((char[])text11));
    _jspx_out.write(((char[])text53));
    _jspx_out.write(((char[])text54));
    _jspx_out.write(((char[])text1));
    
      if (rowTwoBox(_jspx_th_h_panelBox_1, pageContext)) return true;
    
    _jspx_out.write(((char[])text2));
    _jspx_out.write(((char[])text1));
    _jspx_out.write(((char[])text1));
    _jspx_out.write(((char[])text11));
    _jspx_out.write(((char[])text88));
    _jspx_out.write(((char[])text1));
        }
        if (_jspx_th_h_panelBox_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
          _jspx_th_h_panelBox_1.release();
          return true;
        }
        _jspx_th_h_panelBox_1.release();
      

    
    return false;
  }

  /**
   * Panel group "mainGroup" that holds the whole form body. The hidden button grid is built first
   * and allPanel second, so the hidden buttons come before the visible layout in the output. A
   * true result from either child returns at once, and _jspService then stops as well.
   */
  private boolean mainGroup(JspTag parent, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    JspWriter _jspx_out = (JspWriter) pageContext.getOut();
    

    PanelGroupTag _jspx_th_h_panelGroup_1 = new PanelGroupTag();

      _jspx_th_h_panelGroup_1.setPageContext(pageContext);

      _jspx_th_h_panelGroup_1.setParent((Tag) parent);

                _jspx_th_h_panelGroup_1.setId("mainGroup");

        int _jspx_eval_h_panelGroup_1 = _jspx_th_h_panelGroup_1.doStartTag();
        if (_jspx_eval_h_panelGroup_1 != 0) {

    _jspx_out.write(((char[])text10));
    _jspx_out.write(((char[])text1));
    _jspx_out.write(((char[])text1));
    _jspx_out.write(((char[])text11));
    _jspx_out.write(((char[])text1));
    _jspx_out.write(((char[])text1));
    _jspx_out.write(((char[])text1));
    _jspx_out.write(((char[])text1));
    _jspx_out.write(((char[])text12));
    
      if (hiddenValueGrid(_jspx_th_h_panelGroup_1, pageContext)) return true;
    
    _jspx_out.write(((char[])text6));
    _jspx_out.write(((char[])text1));
    _jspx_out.write(((char[])text1));
    _jspx_out.write(((char[])text20));
    _jspx_out.write(((char[])text20));
    _jspx_out.write(((char[])text11));
    _jspx_out.write(((char[])text21));
    _jspx_out.write(((char[])text1));
    
      if (allPanel(_jspx_th_h_panelGroup_1, pageContext)) return true;
    
    _jspx_out.write(((char[])text89));
    _jspx_out.write(((char[])text11));
        }
        if (_jspx_th_h_panelGroup_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
          _jspx_th_h_panelGroup_1.release();
          return true;
        }
        _jspx_th_h_panelGroup_1.release();
      

    
    return false;
  }

}
