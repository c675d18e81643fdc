/*
 * Renders an event-log preferences form inside a portlet by driving a tree of JSF and custom tag
 * handlers against one shared PageContext. A request enters _jspService. It sets the content type,
 * obtains the page context and writer, and publishes the portlet request, response and config as
 * page attributes. It then calls _jspx_meth_f_view_0. From there each private _jspx_meth_ method
 * creates one handler and gives it the page context and its parent handler. It sets the handler's
 * attributes, runs doStartTag, any body and doEndTag, calls its child methods between fixed
 * whitespace writes, and releases the handler before a normal return. A method returns true when
 * its handler's doEndTag yields SKIP_PAGE or a child method returned true, and every caller then
 * returns at once, so a skip anywhere stops the rest of the page. The order of these calls fixes
 * the order of the form's pieces: bundle, intro texts, the two input sections, then four buttons.
 */
package cynovik;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * Servlet for the preferences view; the container reaches it through _jspService, and
 * JspClassInformation adds the three small query methods below. Its fields are all static and set
 * when the class loads; everything one request needs lives in locals and in the PageContext.
 */
public final class _EventLogPrefs
  extends HttpJspBase
  implements JspClassInformation
  {
    /**
     * Reported through getDependants; nothing in this class assigns it, so callers get null.
     */
    static private String[] _jspx_dependants;


    public _EventLogPrefs()
      {
        super();
      }
    public String[] getDependants()
      {
        return _jspx_dependants;
      }
    /**
     * Fixed text returned by getVersionInformation; it is built once when the class loads and
     * shared by all instances.
     */
    static private java.lang.String _jspx_classVersion = new java.lang.String("unknown");

    public java.lang.String getVersionInformation()
      {
        return _jspx_classVersion;
      }
    /**
     * Constant false answer for isDebugClassFile.
     */
    static private boolean _jspx_isDebugClassFile = false;

    public boolean isDebugClassFile()
      {
        return _jspx_isDebugClassFile;
      }
    /**
     * Template text is held as char arrays built once at class load, so each out.write passes a
     * ready array and no String-to-char conversion happens per request. The arrays are only read
     * and never changed, so all requests share them.
     */
    static private final char [] _jsp_string1 = "\r\n\r\n".toCharArray();
    static private final char [] _jsp_string2 = "\r\n".toCharArray();
    static private final char [] _jsp_string3 = " \r\n".toCharArray();
    static private final char [] _jsp_string4 = "\r\n\t".toCharArray();
    static private final char [] _jsp_string5 = "\r\n\t\t".toCharArray();
    static private final char [] _jsp_string6 = "\r\n\r\n\t\t".toCharArray();
    static private final char [] _jsp_string7 = "\r\n\t\t\t".toCharArray();
    static private final char [] _jsp_string8 = "\r\n\t\t\t\t".toCharArray();
    /**
     * The only template piece with markup: a line break element framed by line breaks and tabs.
     * Each f:verbatim body emits it, which gives the blank rows between sections of the main grid.
     */
    static private final char [] _jsp_string9 = "\r\n\t\t\t\t\t<br>\r\n\t\t\t\t".toCharArray();
    static private final char [] _jsp_string10 = "\r\n\r\n\t\t\t\t".toCharArray();
    static private final char [] _jsp_string11 = "\r\n\t\t\t\t\t".toCharArray();
    static private final char [] _jsp_string12 = "\r\n\t\t\t\t\t\t".toCharArray();
    /**
     * Several pieces differ only in trailing spaces or tabs; they reproduce the indentation around
     * each tag and affect only the look of the HTML source.
     */
    static private final char [] _jsp_string13 = "\r\n                        ".toCharArray();
    static private final char [] _jsp_string14 = "\r\n\r\n                ".toCharArray();
    static private final char [] _jsp_string15 = "\r\n                          ".toCharArray();
    static private final char [] _jsp_string16 = "\r\n\t\t\t\t          ".toCharArray();
    static private final char [] _jsp_string17 = "\r\n                ".toCharArray();
    static private final char [] _jsp_string18 = "\r\n\t\t\t\t\r\n\t\t\t\t".toCharArray();
    static private final char [] _jsp_string19 = "\r\n\r\n\t\t\t".toCharArray();
    static private final char [] _jsp_string20 = " \r\n\t\t\t\t".toCharArray();
    static private final char [] _jsp_string21 = "\r\n\r\n\t".toCharArray();
    /**
     * No expression-language function mapper is set up; this stays null for the life of the class.
     */
    static private ProtectedFunctionMapper _jspx_fnmap = null;


    /**
     * Entry point for every request: it prepares the page, publishes the portlet objects, then
     * hands all visible output to the tag tree rooted at _jspx_meth_f_view_0. Any Throwable from
     * the tree is caught here. A SkipPageException and its subclasses just stop output, while
     * anything else clears the buffer and goes to the page-exception handler.
     */
    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
      throws java.io.IOException, javax.servlet.ServletException
      {
        // Declared before the try and set to null so the catch and finally blocks can tell how far
        // setup got before a failure.
        javax.servlet.jsp.JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        Object page = null;
        javax.servlet.jsp.JspWriter out = null;
        javax.servlet.jsp.JspWriter _jspx_out = null;
        try
          {
            // Default factory from the JSP runtime; it supplies the page context here and takes it
            // back in the finally block.
            _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
            // Set before the writer is obtained, because a response writer's character encoding is
            // fixed once the writer is handed out; setting it later would not change the encoding
            // of the output.
            response.setContentType("text/html; charset=ISO-8859-1");
            // Arguments: this servlet, the request and response, no error page URL, no HTTP
            // session required, an 8192-character output buffer and autoflush on, so a full buffer
            // is sent out instead of raising an overflow.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, false, 8192, true);
            javax.servlet.ServletContext application = pageContext.getServletContext();
            javax.servlet.ServletConfig config = pageContext.getServletConfig();
            // The page writer; child methods fetch it again through pageContext.getOut, which
            // returns whichever writer is currently on top of the body stack.
            out = pageContext.getOut();
            // A second reference kept for the catch block, which resets out to this writer before
            // clearing its buffer.
            _jspx_out = out;
              // Leading line breaks from the template; they are written before any tag handler
              // runs.
              out.write(_jsp_string1);
              out.write(_jsp_string2);
              out.write(_jsp_string2);
              out.write(_jsp_string2);
              out.write(_jsp_string2);
              out.write(_jsp_string2);
              out.write(_jsp_string2);
              out.write(_jsp_string3);
              out.write(_jsp_string2);
              // portlet:defineObjects publishes the render request, render response and portlet config as page attributes
              com.ibm.ws.portletcontainer.tags.DefineObjectsTag objects = new com.ibm.ws.portletcontainer.tags.DefineObjectsTag();
              // The tag has no enclosing handler, so its parent is null.
              objects.setPageContext(pageContext);
              objects.setParent(null);
              // The start step runs before the lookups below so they can see the attributes it
              // sets; the returned body code is not used.
              int bodyInt = objects.doStartTag();
              // findAttribute searches page, request, session and application scope in that order
              // and returns null when no scope holds the name, so these locals may be null.
              javax.portlet.PortletRequest renderRequest = (javax.portlet.PortletRequest) pageContext.findAttribute("renderRequest");
              javax.portlet.RenderResponse renderResponse = (javax.portlet.RenderResponse) pageContext.findAttribute("renderResponse");
              javax.portlet.PortletConfig portletConfig = (javax.portlet.PortletConfig) pageContext.findAttribute("portletConfig");
            // SKIP_PAGE from the end step stops the page: the handler is released and the method
            // returns, and the finally block still hands the page context back.
            if (objects.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
              {
                objects.release();
                return;
              }
            // The lookups are repeated after the end step, so the locals hold whatever the tag
            // left in scope once both steps have run.
            renderRequest = (javax.portlet.PortletRequest) pageContext.findAttribute("renderRequest");
            renderResponse = (javax.portlet.RenderResponse) pageContext.findAttribute("renderResponse");
            portletConfig = (javax.portlet.PortletConfig) pageContext.findAttribute("portletConfig");
            // Release lets the handler drop its state; the handler is not used again after this.
            objects.release();
                out.write(_jsp_string2);
              // This call produces the whole visible page; true means some handler in the tree
              // asked to skip the rest of the page, so nothing more is written.
              if (_jspx_meth_f_view_0(pageContext))
                return;
              // Reached only on a false result: the trailing line break is written and the request
              // ends normally.
              out.write(_jsp_string2);
          }
        catch (java.lang.Throwable t)
          {
            // A SkipPageException is a request to stop, not an error, so it bypasses the error
            // path.
            if (!(t instanceof javax.servlet.jsp.SkipPageException))
              {
                out = _jspx_out;
                // Output still held in the buffer is discarded so the error response is not mixed
                // with half a form. A buffer size of zero means nothing is held back, so there is
                // nothing to clear.
                if (out != null && out.getBufferSize() != 0)
                  out.clearBuffer();
                // pageContext is null when the failure came before getPageContext returned; the
                // check avoids calling a method on null in that case.
                if (pageContext != null) pageContext.handlePageException(t);
              }
            else
              {
                // The runtime's own skip exception may print its stack trace, but only when
                // tracing is enabled; other skip exceptions end output without a trace.
                if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException) ((com.ibm.ws.jsp.runtime.WsSkipPageException) t).printStackTraceIfTraceEnabled();
              }
          }
        finally
          {
            // Runs on every exit, including the early returns above, so the page context goes back
            // to the factory; the null check covers a failure inside getDefaultFactory.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
          }
      }
    /**
     * Loads the resource bundle named by setBasename and exposes it under the variable msg, which
     * every #{msg...} expression on the page reads. Despite the parameter name, the caller passes
     * the script collector handler as parent. The tag has no body, so only the start and end steps
     * run, and the method returns true only when the end step asks to skip the page.
     */
    private boolean _jspx_meth_f_loadBundle_0(javax.servlet.jsp.tagext.JspTag _jspx_th_f_view_0, javax.servlet.jsp.PageContext pageContext)
      throws Throwable
      {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
          com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_f_loadBundle_0 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
          _jspx_th_f_loadBundle_0.setPageContext(pageContext);
          _jspx_th_f_loadBundle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_view_0);
          _jspx_th_f_loadBundle_0.setBasename("com.ibm.usmi.console.eventLog.mri.EventLogPortletResource");
          _jspx_th_f_loadBundle_0.setVar("msg");
          // The start result is not used: with no body there is nothing to include or skip.
          int _jspx_eval_f_loadBundle_0 = _jspx_th_f_loadBundle_0.doStartTag();
          if (_jspx_th_f_loadBundle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            {
              _jspx_th_f_loadBundle_0.release();
              return true;
            }
          _jspx_th_f_loadBundle_0.release();
          return false;
      }
    /**
     * Shows the bundle text for key PreferencesIntro as the first row of the main grid; the
     * parameter is named for the view but receives the mainGrid handler from
     * _jspx_meth_h_panelGrid_0.
     */
    private boolean _jspx_meth_h_outputText_0(javax.servlet.jsp.tagext.JspTag _jspx_th_f_view_0, javax.servlet.jsp.PageContext pageContext)
      throws Throwable
      {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
          com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_0 = new com.sun.faces.taglib.html_basic.OutputTextTag();
          _jspx_th_h_outputText_0.setPageContext(pageContext);
          _jspx_th_h_outputText_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_view_0);
          _jspx_th_h_outputText_0.setStyleClass("outputText");
          // A value expression rather than literal text: it is resolved against the msg bundle, so
          // the wording shown comes from the bundle entry, not from this class.
          _jspx_th_h_outputText_0.setValue("#{msg.PreferencesIntro}");
          int _jspx_eval_h_outputText_0 = _jspx_th_h_outputText_0.doStartTag();
          if (_jspx_th_h_outputText_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            {
              _jspx_th_h_outputText_0.release();
              return true;
            }
          _jspx_th_h_outputText_0.release();
          return false;
      }
    /**
     * Second intro row, reading bundle key PreferencesIntro2; it has the same shape as
     * _jspx_meth_h_outputText_0 and differs only in the key.
     */
    private boolean _jspx_meth_h_outputText_1(javax.servlet.jsp.tagext.JspTag _jspx_th_f_view_0, javax.servlet.jsp.PageContext pageContext)
      throws Throwable
      {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
          com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_1 = new com.sun.faces.taglib.html_basic.OutputTextTag();
          _jspx_th_h_outputText_1.setPageContext(pageContext);
          _jspx_th_h_outputText_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_view_0);
          _jspx_th_h_outputText_1.setStyleClass("outputText");
          _jspx_th_h_outputText_1.setValue("#{msg.PreferencesIntro2}");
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
     * Emits a line break element as a spacer row of the main grid. The start step's result decides
     * how the body is written. SKIP_BODY writes nothing and EVAL_BODY_INCLUDE writes straight to
     * the current writer. Any other value, the buffered case, pushes a BodyContent so the tag
     * receives the text through setBodyContent.
     */
    private boolean _jspx_meth_f_verbatim_0(javax.servlet.jsp.tagext.JspTag _jspx_th_f_view_0, javax.servlet.jsp.PageContext pageContext)
      throws Throwable
      {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
          com.sun.faces.taglib.jsf_core.VerbatimTag _jspx_th_f_verbatim_0 = new com.sun.faces.taglib.jsf_core.VerbatimTag();
          _jspx_th_f_verbatim_0.setPageContext(pageContext);
          _jspx_th_f_verbatim_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_view_0);
          // The start result is tested three times below: to skip the body, to choose buffering,
          // and to decide whether a pop is needed.
          int _jspx_eval_f_verbatim_0 = _jspx_th_f_verbatim_0.doStartTag();
          if (_jspx_eval_f_verbatim_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
            {
              if (_jspx_eval_f_verbatim_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                {
                  // pushBody makes the new BodyContent the page's current writer, so the write
                  // below lands in the tag's buffer instead of the response. setBodyContent and
                  // doInitBody follow in the order the BodyTag contract requires, before the body
                  // is first evaluated.
                  out = pageContext.pushBody();
                  _jspx_th_f_verbatim_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                  _jspx_th_f_verbatim_0.doInitBody();
                }
                // Do-while: the body is written once before doAfterBody is asked whether to repeat
                // it; EVAL_BODY_AGAIN writes it again, and any other value ends the loop.
                do
                  {
                    out.write(_jsp_string9);
                  }
                while (_jspx_th_f_verbatim_0.doAfterBody() == javax.servlet.jsp.tagext.TagSupport.EVAL_BODY_AGAIN);
                // Pop only in the buffered case so push and pop stay paired; popping without a
                // push would remove the enclosing writer from the stack.
                if (_jspx_eval_f_verbatim_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                  pageContext.popBody();
              }
          if (_jspx_th_f_verbatim_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            {
              _jspx_th_f_verbatim_0.release();
              return true;
            }
          _jspx_th_f_verbatim_0.release();
          return false;
      }
    /**
     * Label for the time-range field. setFor names timeRangeInput, the id given to the input in
     * _jspx_meth_h_inputText_0, so the two stay linked only while those ids match.
     */
    private boolean _jspx_meth_usmc_outputLabel_0(javax.servlet.jsp.tagext.JspTag _jspx_th_f_view_0, javax.servlet.jsp.PageContext pageContext)
      throws Throwable
      {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
          com.ibm.usmi.console.widgets.UsmcOutputLabelTag _jspx_th_usmc_outputLabel_0 = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();
          _jspx_th_usmc_outputLabel_0.setPageContext(pageContext);
          _jspx_th_usmc_outputLabel_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_view_0);
          _jspx_th_usmc_outputLabel_0.setId("timeRangeLabel");
          _jspx_th_usmc_outputLabel_0.setFor("timeRangeInput");
          // The label text comes from bundle key TimeRange, the same key used for the validator's
          // fieldName and for the menu title.
          _jspx_th_usmc_outputLabel_0.setValue("#{msg.TimeRange}");
          int _jspx_eval_usmc_outputLabel_0 = _jspx_th_usmc_outputLabel_0.doStartTag();
          if (_jspx_th_usmc_outputLabel_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            {
              _jspx_th_usmc_outputLabel_0.release();
              return true;
            }
          _jspx_th_usmc_outputLabel_0.release();
          return false;
      }
    /**
     * Attaches the converter registered under the id UsmiInteger to its parent, here the
     * time-range input. In JSF, conversion of the submitted text runs before validation and before
     * the model update. The tag has no body and no attribute besides the id.
     */
    private boolean _jspx_meth_f_converter_0(javax.servlet.jsp.tagext.JspTag _jspx_parent, javax.servlet.jsp.PageContext pageContext)
      throws Throwable
      {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
          javax.faces.webapp.ConverterTag _jspx_th_f_converter_0 = new javax.faces.webapp.ConverterTag();
          _jspx_th_f_converter_0.setPageContext(pageContext);
          _jspx_th_f_converter_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
          _jspx_th_f_converter_0.setConverterId("UsmiInteger");
          int _jspx_eval_f_converter_0 = _jspx_th_f_converter_0.doStartTag();
          if (_jspx_th_f_converter_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            {
              _jspx_th_f_converter_0.release();
              return true;
            }
          _jspx_th_f_converter_0.release();
          return false;
      }
    /**
     * Attaches the validator registered as NumericRange to the time-range input. Unlike
     * f:verbatim, this body is never buffered. Any start result other than SKIP_BODY writes
     * whitespace straight to the current writer, and the write repeats while doAfterBody returns
     * EVAL_BODY_AGAIN.
     */
    private boolean _jspx_meth_f_validator_0(javax.servlet.jsp.tagext.JspTag _jspx_parent, javax.servlet.jsp.PageContext pageContext)
      throws Throwable
      {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
          javax.faces.webapp.ValidatorTag _jspx_th_f_validator_0 = new javax.faces.webapp.ValidatorTag();
          _jspx_th_f_validator_0.setPageContext(pageContext);
          _jspx_th_f_validator_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
          _jspx_th_f_validator_0.setValidatorId("NumericRange");
          int _jspx_eval_f_validator_0 = _jspx_th_f_validator_0.doStartTag();
          if (_jspx_eval_f_validator_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
            {
              do
                {
                    out.write(_jsp_string12);
                }
              while (_jspx_th_f_validator_0.doAfterBody() == javax.servlet.jsp.tagext.TagSupport.EVAL_BODY_AGAIN);
            }
          if (_jspx_th_f_validator_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            {
              _jspx_th_f_validator_0.release();
              return true;
            }
          _jspx_th_f_validator_0.release();
          return false;
      }
    /**
     * Sets the component attribute min on the enclosing input, because the caller passes the input
     * handler as parent. The min, max and fieldName attributes are siblings of the validator, not
     * its children.
     */
    private boolean _jspx_meth_f_attribute_0(javax.servlet.jsp.tagext.JspTag _jspx_parent, javax.servlet.jsp.PageContext pageContext)
      throws Throwable
      {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
          javax.faces.webapp.AttributeTag _jspx_th_f_attribute_0 = new javax.faces.webapp.AttributeTag();
          _jspx_th_f_attribute_0.setPageContext(pageContext);
          _jspx_th_f_attribute_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
          _jspx_th_f_attribute_0.setName("min");
          // Stored as the text 1, so whatever reads the attribute must parse it; together with max
          // this gives the range 1 to 10000000.
          _jspx_th_f_attribute_0.setValue("1");
          int _jspx_eval_f_attribute_0 = _jspx_th_f_attribute_0.doStartTag();
          if (_jspx_th_f_attribute_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            {
              _jspx_th_f_attribute_0.release();
              return true;
            }
          _jspx_th_f_attribute_0.release();
          return false;
      }
    /**
     * Sets the attribute max on the same input. Its value, 10000000, has eight digits and lies
     * well inside the int range, so parsing it as an int cannot overflow.
     */
    private boolean _jspx_meth_f_attribute_1(javax.servlet.jsp.tagext.JspTag _jspx_parent, javax.servlet.jsp.PageContext pageContext)
      throws Throwable
      {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
          javax.faces.webapp.AttributeTag _jspx_th_f_attribute_1 = new javax.faces.webapp.AttributeTag();
          _jspx_th_f_attribute_1.setPageContext(pageContext);
          _jspx_th_f_attribute_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
          _jspx_th_f_attribute_1.setName("max");
          _jspx_th_f_attribute_1.setValue("10000000");
          int _jspx_eval_f_attribute_1 = _jspx_th_f_attribute_1.doStartTag();
          if (_jspx_th_f_attribute_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            {
              _jspx_th_f_attribute_1.release();
              return true;
            }
          _jspx_th_f_attribute_1.release();
          return false;
      }
    /**
     * Sets the attribute fieldName to an expression over the msg bundle, giving whatever reads it
     * the same display name that labels the field.
     */
    private boolean _jspx_meth_f_attribute_2(javax.servlet.jsp.tagext.JspTag _jspx_parent, javax.servlet.jsp.PageContext pageContext)
      throws Throwable
      {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
          javax.faces.webapp.AttributeTag _jspx_th_f_attribute_2 = new javax.faces.webapp.AttributeTag();
          _jspx_th_f_attribute_2.setPageContext(pageContext);
          _jspx_th_f_attribute_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
          _jspx_th_f_attribute_2.setName("fieldName");
          _jspx_th_f_attribute_2.setValue("#{msg.TimeRange}");
          int _jspx_eval_f_attribute_2 = _jspx_th_f_attribute_2.doStartTag();
          if (_jspx_th_f_attribute_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            {
              _jspx_th_f_attribute_2.release();
              return true;
            }
          _jspx_th_f_attribute_2.release();
          return false;
      }
    /**
     * Builds the time-range text field, bound to prefsBean.timeRange and marked required. It nests
     * five children in order: converter, validator, then the min, max and fieldName attributes.
     * Each child is handed this handler as parent, which is what ties the child to this input.
     */
    private boolean _jspx_meth_h_inputText_0(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_0, javax.servlet.jsp.PageContext pageContext)
      throws Throwable
      {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
          com.sun.faces.taglib.html_basic.InputTextTag _jspx_th_h_inputText_0 = new com.sun.faces.taglib.html_basic.InputTextTag();
          _jspx_th_h_inputText_0.setPageContext(pageContext);
          _jspx_th_h_inputText_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_0);
          _jspx_th_h_inputText_0.setStyleClass("inputText");
          _jspx_th_h_inputText_0.setId("timeRangeInput");
          _jspx_th_h_inputText_0.setValue("#{prefsBean.timeRange}");
          // Required is passed as the string true, so the component rejects an empty submission.
          _jspx_th_h_inputText_0.setRequired("true");
          int _jspx_eval_h_inputText_0 = _jspx_th_h_inputText_0.doStartTag();
          // The body holds only the child tags; SKIP_BODY from the start step would leave the
          // input with no converter, validator or attributes.
          if (_jspx_eval_h_inputText_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
            {
                out.write(_jsp_string12);
                // A true result from any child means a skip was requested further down; this
                // method then returns immediately without running the remaining children.
                if (_jspx_meth_f_converter_0(_jspx_th_h_inputText_0, pageContext))
                  return true;
                  out.write(_jsp_string12);
                  if (_jspx_meth_f_validator_0(_jspx_th_h_inputText_0, pageContext))
                    return true;
                    out.write(_jsp_string12);
                    if (_jspx_meth_f_attribute_0(_jspx_th_h_inputText_0, pageContext))
                      return true;
                      out.write(_jsp_string12);
                      if (_jspx_meth_f_attribute_1(_jspx_th_h_inputText_0, pageContext))
                        return true;
                        out.write(_jsp_string12);
                        if (_jspx_meth_f_attribute_2(_jspx_th_h_inputText_0, pageContext))
                          return true;
                          out.write(_jsp_string11);
                      }
                    if (_jspx_th_h_inputText_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                      {
                        _jspx_th_h_inputText_0.release();
                        return true;
                      }
                    _jspx_th_h_inputText_0.release();
                    return false;
      }
    /**
     * First menu option: value 0, labelled from bundle key Hours. Choosing it submits the string 0
     * for the menu bound to prefsBean.timeUnits.
     */
    private boolean _jspx_meth_f_selectItem_0(javax.servlet.jsp.tagext.JspTag _jspx_th_h_selectOneMenu_0, javax.servlet.jsp.PageContext pageContext)
      throws Throwable
      {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
          com.sun.faces.taglib.jsf_core.SelectItemTag _jspx_th_f_selectItem_0 = new com.sun.faces.taglib.jsf_core.SelectItemTag();
          _jspx_th_f_selectItem_0.setPageContext(pageContext);
          _jspx_th_f_selectItem_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_selectOneMenu_0);
          _jspx_th_f_selectItem_0.setItemValue("0");
          _jspx_th_f_selectItem_0.setItemLabel("#{msg.Hours}");
          int _jspx_eval_f_selectItem_0 = _jspx_th_f_selectItem_0.doStartTag();
          if (_jspx_th_f_selectItem_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            {
              _jspx_th_f_selectItem_0.release();
              return true;
            }
          _jspx_th_f_selectItem_0.release();
          return false;
      }
    /**
     * Second option: value 1 with label key Days. For example, a user who types 3 in the
     * time-range field and picks this entry submits timeRange 3 and timeUnits 1.
     */
    private boolean _jspx_meth_f_selectItem_1(javax.servlet.jsp.tagext.JspTag _jspx_th_h_selectOneMenu_0, javax.servlet.jsp.PageContext pageContext)
      throws Throwable
      {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
          com.sun.faces.taglib.jsf_core.SelectItemTag _jspx_th_f_selectItem_1 = new com.sun.faces.taglib.jsf_core.SelectItemTag();
          _jspx_th_f_selectItem_1.setPageContext(pageContext);
          _jspx_th_f_selectItem_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_selectOneMenu_0);
          _jspx_th_f_selectItem_1.setItemValue("1");
          _jspx_th_f_selectItem_1.setItemLabel("#{msg.Days}");
          int _jspx_eval_f_selectItem_1 = _jspx_th_f_selectItem_1.doStartTag();
          if (_jspx_th_f_selectItem_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            {
              _jspx_th_f_selectItem_1.release();
              return true;
            }
          _jspx_th_f_selectItem_1.release();
          return false;
      }
    /**
     * Third option: value 2 with label key Weeks. The values 0, 1 and 2 follow the order in which
     * the options are added and rendered.
     */
    private boolean _jspx_meth_f_selectItem_2(javax.servlet.jsp.tagext.JspTag _jspx_th_h_selectOneMenu_0, javax.servlet.jsp.PageContext pageContext)
      throws Throwable
      {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
          com.sun.faces.taglib.jsf_core.SelectItemTag _jspx_th_f_selectItem_2 = new com.sun.faces.taglib.jsf_core.SelectItemTag();
          _jspx_th_f_selectItem_2.setPageContext(pageContext);
          _jspx_th_f_selectItem_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_selectOneMenu_0);
          _jspx_th_f_selectItem_2.setItemValue("2");
          _jspx_th_f_selectItem_2.setItemLabel("#{msg.Weeks}");
          int _jspx_eval_f_selectItem_2 = _jspx_th_f_selectItem_2.doStartTag();
          if (_jspx_th_f_selectItem_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            {
              _jspx_th_f_selectItem_2.release();
              return true;
            }
          _jspx_th_f_selectItem_2.release();
          return false;
      }
    /**
     * Drop-down for the unit of the time range, bound to prefsBean.timeUnits; its three options
     * are added as children in the order Hours, Days, Weeks. setTitle reuses the TimeRange text,
     * so the menu carries a title even though the visible label points at the text field.
     */
    private boolean _jspx_meth_h_selectOneMenu_0(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_0, javax.servlet.jsp.PageContext pageContext)
      throws Throwable
      {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
          com.sun.faces.taglib.html_basic.SelectOneMenuTag _jspx_th_h_selectOneMenu_0 = new com.sun.faces.taglib.html_basic.SelectOneMenuTag();
          _jspx_th_h_selectOneMenu_0.setPageContext(pageContext);
          _jspx_th_h_selectOneMenu_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_0);
          _jspx_th_h_selectOneMenu_0.setStyleClass("selectOneMenu");
          _jspx_th_h_selectOneMenu_0.setId("timeRangeMenu");
          _jspx_th_h_selectOneMenu_0.setValue("#{prefsBean.timeUnits}");
          _jspx_th_h_selectOneMenu_0.setTitle("#{msg.TimeRange}");
          int _jspx_eval_h_selectOneMenu_0 = _jspx_th_h_selectOneMenu_0.doStartTag();
          // Without a body there would be no options; SKIP_BODY here would render an empty menu.
          if (_jspx_eval_h_selectOneMenu_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
            {
                out.write(_jsp_string12);
                if (_jspx_meth_f_selectItem_0(_jspx_th_h_selectOneMenu_0, pageContext))
                  return true;
                    out.write(_jsp_string12);
                    if (_jspx_meth_f_selectItem_1(_jspx_th_h_selectOneMenu_0, pageContext))
                      return true;
                      out.write(_jsp_string12);
                      if (_jspx_meth_f_selectItem_2(_jspx_th_h_selectOneMenu_0, pageContext))
                        return true;
                        out.write(_jsp_string11);
                    }
                  if (_jspx_th_h_selectOneMenu_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                    {
                      _jspx_th_h_selectOneMenu_0.release();
                      return true;
                    }
                  _jspx_th_h_selectOneMenu_0.release();
                  return false;
      }
    /**
     * Two-column grid with the time-range text field in the first cell and the unit menu in the
     * second; having two children, they share a single row. The grid sits inside the main grid,
     * just under the time-range label.
     */
    private boolean _jspx_meth_h_panelGrid_1(javax.servlet.jsp.tagext.JspTag _jspx_th_f_view_0, javax.servlet.jsp.PageContext pageContext)
      throws Throwable
      {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
          com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_h_panelGrid_1 = new com.sun.faces.taglib.html_basic.PanelGridTag();
          _jspx_th_h_panelGrid_1.setPageContext(pageContext);
          _jspx_th_h_panelGrid_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_view_0);
          _jspx_th_h_panelGrid_1.setStyleClass("panelGrid");
          _jspx_th_h_panelGrid_1.setId("gridrow1");
          _jspx_th_h_panelGrid_1.setColumns("2");
          int _jspx_eval_h_panelGrid_1 = _jspx_th_h_panelGrid_1.doStartTag();
          // The two child calls decide the cell order: swapping them would put the menu before the
          // text field.
          if (_jspx_eval_h_panelGrid_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
            {
                out.write(_jsp_string11);
                if (_jspx_meth_h_inputText_0(_jspx_th_h_panelGrid_1, pageContext))
                  return true;
                  out.write(_jsp_string11);
                  if (_jspx_meth_h_selectOneMenu_0(_jspx_th_h_panelGrid_1, pageContext))
                    return true;
                    out.write(_jsp_string8);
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
     * Second spacer row, behaving the same as _jspx_meth_f_verbatim_0; it separates the time-range
     * row from the entry-count section.
     */
    private boolean _jspx_meth_f_verbatim_1(javax.servlet.jsp.tagext.JspTag _jspx_th_f_view_0, javax.servlet.jsp.PageContext pageContext)
      throws Throwable
      {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
          com.sun.faces.taglib.jsf_core.VerbatimTag _jspx_th_f_verbatim_1 = new com.sun.faces.taglib.jsf_core.VerbatimTag();
          _jspx_th_f_verbatim_1.setPageContext(pageContext);
          _jspx_th_f_verbatim_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_view_0);
          int _jspx_eval_f_verbatim_1 = _jspx_th_f_verbatim_1.doStartTag();
          if (_jspx_eval_f_verbatim_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
            {
              if (_jspx_eval_f_verbatim_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                {
                  // Same buffering step as in the first spacer: the local out refers to the body
                  // buffer until popBody below.
                  out = pageContext.pushBody();
                  _jspx_th_f_verbatim_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                  _jspx_th_f_verbatim_1.doInitBody();
                }
                do
                  {
                    out.write(_jsp_string9);
                  }
                while (_jspx_th_f_verbatim_1.doAfterBody() == javax.servlet.jsp.tagext.TagSupport.EVAL_BODY_AGAIN);
                if (_jspx_eval_f_verbatim_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                  pageContext.popBody();
              }
          if (_jspx_th_f_verbatim_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            {
              _jspx_th_f_verbatim_1.release();
              return true;
            }
          _jspx_th_f_verbatim_1.release();
          return false;
      }
    /**
     * Label for the entry-count field, linked through setFor to the id numEntriesInput set in
     * _jspx_meth_h_inputText_1, with wording from bundle key NumEntriesToRetrieve.
     */
    private boolean _jspx_meth_usmc_outputLabel_1(javax.servlet.jsp.tagext.JspTag _jspx_th_f_view_0, javax.servlet.jsp.PageContext pageContext)
      throws Throwable
      {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
          com.ibm.usmi.console.widgets.UsmcOutputLabelTag _jspx_th_usmc_outputLabel_1 = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();
          _jspx_th_usmc_outputLabel_1.setPageContext(pageContext);
          _jspx_th_usmc_outputLabel_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_view_0);
          _jspx_th_usmc_outputLabel_1.setId("numEntriesLabel");
          _jspx_th_usmc_outputLabel_1.setFor("numEntriesInput");
          _jspx_th_usmc_outputLabel_1.setValue("#{msg.NumEntriesToRetrieve}");
          int _jspx_eval_usmc_outputLabel_1 = _jspx_th_usmc_outputLabel_1.doStartTag();
          if (_jspx_th_usmc_outputLabel_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            {
              _jspx_th_usmc_outputLabel_1.release();
              return true;
            }
          _jspx_th_usmc_outputLabel_1.release();
          return false;
      }
    /**
     * Second UsmiInteger converter, this time on the entry-count input; a converter tag attaches
     * to one component, so each input needs its own handler.
     */
    private boolean _jspx_meth_f_converter_1(javax.servlet.jsp.tagext.JspTag _jspx_parent, javax.servlet.jsp.PageContext pageContext)
      throws Throwable
      {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
          javax.faces.webapp.ConverterTag _jspx_th_f_converter_1 = new javax.faces.webapp.ConverterTag();
          _jspx_th_f_converter_1.setPageContext(pageContext);
          _jspx_th_f_converter_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
          _jspx_th_f_converter_1.setConverterId("UsmiInteger");
          int _jspx_eval_f_converter_1 = _jspx_th_f_converter_1.doStartTag();
          if (_jspx_th_f_converter_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            {
              _jspx_th_f_converter_1.release();
              return true;
            }
          _jspx_th_f_converter_1.release();
          return false;
      }
    /**
     * Entry-count text field bound to prefsBean.numEntries and marked required. It nests only the
     * converter: unlike the time-range field, it has no validator and no min or max attributes.
     */
    private boolean _jspx_meth_h_inputText_1(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_2, javax.servlet.jsp.PageContext pageContext)
      throws Throwable
      {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
          com.sun.faces.taglib.html_basic.InputTextTag _jspx_th_h_inputText_1 = new com.sun.faces.taglib.html_basic.InputTextTag();
          _jspx_th_h_inputText_1.setPageContext(pageContext);
          _jspx_th_h_inputText_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_2);
          _jspx_th_h_inputText_1.setStyleClass("inputText");
          _jspx_th_h_inputText_1.setId("numEntriesInput");
          _jspx_th_h_inputText_1.setValue("#{prefsBean.numEntries}");
          _jspx_th_h_inputText_1.setRequired("true");
          int _jspx_eval_h_inputText_1 = _jspx_th_h_inputText_1.doStartTag();
          if (_jspx_eval_h_inputText_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
            {
                out.write(_jsp_string12);
                if (_jspx_meth_f_converter_1(_jspx_th_h_inputText_1, pageContext))
                  return true;
                  // Two whitespace writes follow each other with no tag between them; both only
                  // shape the indentation of the output.
                  out.write(_jsp_string13);
                    out.write(_jsp_string11);
                }
              if (_jspx_th_h_inputText_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                {
                  _jspx_th_h_inputText_1.release();
                  return true;
                }
              _jspx_th_h_inputText_1.release();
              return false;
      }
    /**
     * Single-column grid wrapping just the entry-count input, so the field gets a row of its own
     * under its label.
     */
    private boolean _jspx_meth_h_panelGrid_2(javax.servlet.jsp.tagext.JspTag _jspx_th_f_view_0, javax.servlet.jsp.PageContext pageContext)
      throws Throwable
      {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
          com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_h_panelGrid_2 = new com.sun.faces.taglib.html_basic.PanelGridTag();
          _jspx_th_h_panelGrid_2.setPageContext(pageContext);
          _jspx_th_h_panelGrid_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_view_0);
          _jspx_th_h_panelGrid_2.setStyleClass("panelGrid");
          _jspx_th_h_panelGrid_2.setId("gridrow2");
          _jspx_th_h_panelGrid_2.setColumns("1");
          int _jspx_eval_h_panelGrid_2 = _jspx_th_h_panelGrid_2.doStartTag();
          // The grid has one child, so with one column it renders a single cell.
          if (_jspx_eval_h_panelGrid_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
            {
                out.write(_jsp_string11);
                if (_jspx_meth_h_inputText_1(_jspx_th_h_panelGrid_2, pageContext))
                  return true;
                  out.write(_jsp_string8);
              }
            if (_jspx_th_h_panelGrid_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
              {
                _jspx_th_h_panelGrid_2.release();
                return true;
              }
            _jspx_th_h_panelGrid_2.release();
            return false;
      }
    /**
     * Text bound to prefsBean.maximumServerSizeMessage, so its wording comes from the bean rather
     * than the bundle; the id outMaxServ gives the component a fixed identifier.
     */
    private boolean _jspx_meth_h_outputText_2(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_3, javax.servlet.jsp.PageContext pageContext)
      throws Throwable
      {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
          com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_2 = new com.sun.faces.taglib.html_basic.OutputTextTag();
          _jspx_th_h_outputText_2.setPageContext(pageContext);
          _jspx_th_h_outputText_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_3);
          _jspx_th_h_outputText_2.setStyleClass("outputText");
          _jspx_th_h_outputText_2.setId("outMaxServ");
          _jspx_th_h_outputText_2.setValue("#{prefsBean.maximumServerSizeMessage}");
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
     * Fixed bundle text for key MaximumServerEntries2, placed as the second row of its grid, under
     * the bean message.
     */
    private boolean _jspx_meth_h_outputText_3(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_3, javax.servlet.jsp.PageContext pageContext)
      throws Throwable
      {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
          com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_3 = new com.sun.faces.taglib.html_basic.OutputTextTag();
          _jspx_th_h_outputText_3.setPageContext(pageContext);
          _jspx_th_h_outputText_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_3);
          _jspx_th_h_outputText_3.setStyleClass("outputText");
          _jspx_th_h_outputText_3.setValue("#{msg.MaximumServerEntries2}");
          int _jspx_eval_h_outputText_3 = _jspx_th_h_outputText_3.doStartTag();
          if (_jspx_th_h_outputText_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            {
              _jspx_th_h_outputText_3.release();
              return true;
            }
          _jspx_th_h_outputText_3.release();
          return false;
      }
    /**
     * One-column grid that stacks the bean message above the bundle text, two rows in all; it is
     * placed in the main grid right after the entry-count grid.
     */
    private boolean _jspx_meth_h_panelGrid_3(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_0, javax.servlet.jsp.PageContext pageContext)
      throws Throwable
      {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
          com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_h_panelGrid_3 = new com.sun.faces.taglib.html_basic.PanelGridTag();
          _jspx_th_h_panelGrid_3.setPageContext(pageContext);
          _jspx_th_h_panelGrid_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_0);
          _jspx_th_h_panelGrid_3.setStyleClass("panelGrid");
          _jspx_th_h_panelGrid_3.setId("maxServSizeMsgOutput");
          _jspx_th_h_panelGrid_3.setColumns("1");
          int _jspx_eval_h_panelGrid_3 = _jspx_th_h_panelGrid_3.doStartTag();
          // The whitespace written around the two texts carries extra spaces only for the HTML
          // source layout; it does not add cells.
          if (_jspx_eval_h_panelGrid_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
            {
                out.write(_jsp_string15);
                if (_jspx_meth_h_outputText_2(_jspx_th_h_panelGrid_3, pageContext))
                  return true;
                  out.write(_jsp_string16);
                  if (_jspx_meth_h_outputText_3(_jspx_th_h_panelGrid_3, pageContext))
                    return true;
                    out.write(_jsp_string17);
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
     * Third spacer; it gives the main grid a last blank row before the button grid that follows in
     * the form.
     */
    private boolean _jspx_meth_f_verbatim_2(javax.servlet.jsp.tagext.JspTag _jspx_th_f_view_0, javax.servlet.jsp.PageContext pageContext)
      throws Throwable
      {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
          com.sun.faces.taglib.jsf_core.VerbatimTag _jspx_th_f_verbatim_2 = new com.sun.faces.taglib.jsf_core.VerbatimTag();
          _jspx_th_f_verbatim_2.setPageContext(pageContext);
          _jspx_th_f_verbatim_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_view_0);
          int _jspx_eval_f_verbatim_2 = _jspx_th_f_verbatim_2.doStartTag();
          if (_jspx_eval_f_verbatim_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
            {
              if (_jspx_eval_f_verbatim_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                {
                  out = pageContext.pushBody();
                  _jspx_th_f_verbatim_2.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                  _jspx_th_f_verbatim_2.doInitBody();
                }
                do
                  {
                    out.write(_jsp_string9);
                  }
                while (_jspx_th_f_verbatim_2.doAfterBody() == javax.servlet.jsp.tagext.TagSupport.EVAL_BODY_AGAIN);
                if (_jspx_eval_f_verbatim_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                  pageContext.popBody();
              }
          if (_jspx_th_f_verbatim_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            {
              _jspx_th_f_verbatim_2.release();
              return true;
            }
          _jspx_th_f_verbatim_2.release();
          return false;
      }
    /**
     * Main one-column grid of the form. With one column, each child becomes its own row, ten in
     * all. In order they are: the two intro texts, a spacer, the time-range label, the
     * field-and-menu grid, a spacer, the entry-count label, its grid, the server-size message grid
     * and a last spacer. Moving a call here moves the matching row.
     */
    private boolean _jspx_meth_h_panelGrid_0(javax.servlet.jsp.tagext.JspTag _jspx_th_usmc_form_0, javax.servlet.jsp.PageContext pageContext)
      throws Throwable
      {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
          com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_h_panelGrid_0 = new com.sun.faces.taglib.html_basic.PanelGridTag();
          _jspx_th_h_panelGrid_0.setPageContext(pageContext);
          _jspx_th_h_panelGrid_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_usmc_form_0);
          _jspx_th_h_panelGrid_0.setStyleClass("panelGrid");
          _jspx_th_h_panelGrid_0.setId("mainGrid");
          _jspx_th_h_panelGrid_0.setColumns("1");
          int _jspx_eval_h_panelGrid_0 = _jspx_th_h_panelGrid_0.doStartTag();
          // Every child call follows the same rule: on true, return at once, leaving the later
          // rows unrendered.
          if (_jspx_eval_h_panelGrid_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
            {
                out.write(_jsp_string8);
                if (_jspx_meth_h_outputText_0(_jspx_th_h_panelGrid_0, pageContext))
                  return true;
                  out.write(_jsp_string8);
                  if (_jspx_meth_h_outputText_1(_jspx_th_h_panelGrid_0, pageContext))
                    return true;
                    out.write(_jsp_string8);
                    if (_jspx_meth_f_verbatim_0(_jspx_th_h_panelGrid_0, pageContext))
                      return true;
                      // Writes between children add only whitespace to the output; the visible
                      // spacing comes from the verbatim rows.
                      out.write(_jsp_string10);
                      out.write(_jsp_string8);
                      if (_jspx_meth_usmc_outputLabel_0(_jspx_th_h_panelGrid_0, pageContext))
                        return true;
                        out.write(_jsp_string10);
                        out.write(_jsp_string8);
                          out.write(_jsp_string8);
                          if (_jspx_meth_h_panelGrid_1(_jspx_th_h_panelGrid_0, pageContext))
                            return true;
                            out.write(_jsp_string8);
                            if (_jspx_meth_f_verbatim_1(_jspx_th_h_panelGrid_0, pageContext))
                              return true;
                              out.write(_jsp_string8);
                                out.write(_jsp_string8);
                                if (_jspx_meth_usmc_outputLabel_1(_jspx_th_h_panelGrid_0, pageContext))
                                  return true;
                                  out.write(_jsp_string10);
                                  out.write(_jsp_string8);
                                    if (_jspx_meth_h_panelGrid_2(_jspx_th_h_panelGrid_0, pageContext))
                                      return true;
                                      out.write(_jsp_string14);
                                      if (_jspx_meth_h_panelGrid_3(_jspx_th_h_panelGrid_0, pageContext))
                                        return true;
                                        out.write(_jsp_string18);
                                        if (_jspx_meth_f_verbatim_2(_jspx_th_h_panelGrid_0, pageContext))
                                          return true;
                                          out.write(_jsp_string7);
                                      }
                                    if (_jspx_th_h_panelGrid_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                                      {
                                        _jspx_th_h_panelGrid_0.release();
                                        return true;
                                      }
                                    _jspx_th_h_panelGrid_0.release();
                                    return false;
      }
    /**
     * Nests a default-action tag with id default inside the OK button; it is the only child of any
     * button on the page.
     */
    private boolean _jspx_meth_exfaces_defaultAction_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_commandExButton_0, javax.servlet.jsp.PageContext pageContext)
      throws Throwable
      {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
          com.ibm.usmi.console.faces.taglib.DefaultActionTag _jspx_th_exfaces_defaultAction_0 = new com.ibm.usmi.console.faces.taglib.DefaultActionTag();
          _jspx_th_exfaces_defaultAction_0.setPageContext(pageContext);
          _jspx_th_exfaces_defaultAction_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_commandExButton_0);
          _jspx_th_exfaces_defaultAction_0.setId("default");
          int _jspx_eval_exfaces_defaultAction_0 = _jspx_th_exfaces_defaultAction_0.doStartTag();
          if (_jspx_th_exfaces_defaultAction_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            {
              _jspx_th_exfaces_defaultAction_0.release();
              return true;
            }
          _jspx_th_exfaces_defaultAction_0.release();
          return false;
      }
    /**
     * OK button: it submits the form and invokes prefsBean.saveData. Its disabled state is the
     * negation of prefsBean.serviceAvailable. When the bean reports false, the expression yields
     * true and the button is rendered disabled. It is the one button with a body, which holds the
     * default-action child.
     */
    private boolean _jspx_meth_hx_commandExButton_0(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_4, javax.servlet.jsp.PageContext pageContext)
      throws Throwable
      {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
          com.ibm.faces.taglib.html_extended.CommandExButtonTag _jspx_th_hx_commandExButton_0 = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
          _jspx_th_hx_commandExButton_0.setPageContext(pageContext);
          _jspx_th_hx_commandExButton_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_4);
          _jspx_th_hx_commandExButton_0.setType("submit");
          _jspx_th_hx_commandExButton_0.setValue("#{msg.OK}");
          _jspx_th_hx_commandExButton_0.setId("okButton");
          _jspx_th_hx_commandExButton_0.setAction("#{prefsBean.saveData}");
          _jspx_th_hx_commandExButton_0.setStyleClass("buttonRegular");
          _jspx_th_hx_commandExButton_0.setDisabled("#{!prefsBean.serviceAvailable}");
          int _jspx_eval_hx_commandExButton_0 = _jspx_th_hx_commandExButton_0.doStartTag();
          // Only this button tests its start result, because it alone has a body to run.
          if (_jspx_eval_hx_commandExButton_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
            {
                out.write(_jsp_string17);
                if (_jspx_meth_exfaces_defaultAction_0(_jspx_th_hx_commandExButton_0, pageContext))
                  return true;
                  out.write(_jsp_string17);
              }
            if (_jspx_th_hx_commandExButton_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
              {
                _jspx_th_hx_commandExButton_0.release();
                return true;
              }
            _jspx_th_hx_commandExButton_0.release();
            return false;
      }
    /**
     * Apply button, calling prefsBean.applyData and disabled by the same serviceAvailable rule as
     * OK. It has no body, so only the start and end steps run.
     */
    private boolean _jspx_meth_hx_commandExButton_1(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_4, javax.servlet.jsp.PageContext pageContext)
      throws Throwable
      {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
          com.ibm.faces.taglib.html_extended.CommandExButtonTag _jspx_th_hx_commandExButton_1 = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
          _jspx_th_hx_commandExButton_1.setPageContext(pageContext);
          _jspx_th_hx_commandExButton_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_4);
          _jspx_th_hx_commandExButton_1.setType("submit");
          _jspx_th_hx_commandExButton_1.setValue("#{msg.Apply}");
          _jspx_th_hx_commandExButton_1.setId("applyButton");
          _jspx_th_hx_commandExButton_1.setAction("#{prefsBean.applyData}");
          _jspx_th_hx_commandExButton_1.setStyleClass("buttonRegular");
          _jspx_th_hx_commandExButton_1.setDisabled("#{!prefsBean.serviceAvailable}");
          int _jspx_eval_hx_commandExButton_1 = _jspx_th_hx_commandExButton_1.doStartTag();
          if (_jspx_th_hx_commandExButton_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            {
              _jspx_th_hx_commandExButton_1.release();
              return true;
            }
          _jspx_th_hx_commandExButton_1.release();
          return false;
      }
    /**
     * Restore button, calling prefsBean.restoreData and disabled like OK and Apply. immediate is
     * true, so under JSF rules its action runs in the apply-request-values phase, ahead of
     * conversion and validation of the two inputs. Restoring therefore works even when the fields
     * hold empty or invalid text.
     */
    private boolean _jspx_meth_hx_commandExButton_2(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_4, javax.servlet.jsp.PageContext pageContext)
      throws Throwable
      {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
          com.ibm.faces.taglib.html_extended.CommandExButtonTag _jspx_th_hx_commandExButton_2 = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
          _jspx_th_hx_commandExButton_2.setPageContext(pageContext);
          _jspx_th_hx_commandExButton_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_4);
          _jspx_th_hx_commandExButton_2.setType("submit");
          _jspx_th_hx_commandExButton_2.setValue("#{msg.Restore}");
          _jspx_th_hx_commandExButton_2.setId("restoreButton");
          _jspx_th_hx_commandExButton_2.setAction("#{prefsBean.restoreData}");
          _jspx_th_hx_commandExButton_2.setStyleClass("buttonRegular");
          _jspx_th_hx_commandExButton_2.setDisabled("#{!prefsBean.serviceAvailable}");
          _jspx_th_hx_commandExButton_2.setImmediate("true");
          int _jspx_eval_hx_commandExButton_2 = _jspx_th_hx_commandExButton_2.doStartTag();
          if (_jspx_th_hx_commandExButton_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            {
              _jspx_th_hx_commandExButton_2.release();
              return true;
            }
          _jspx_th_hx_commandExButton_2.release();
          return false;
      }
    /**
     * Cancel button, calling prefsBean.cancel. It is immediate like Restore, so bad input in the
     * fields does not block it. It has no disabled binding, so it stays usable when
     * serviceAvailable is false.
     */
    private boolean _jspx_meth_hx_commandExButton_3(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_4, javax.servlet.jsp.PageContext pageContext)
      throws Throwable
      {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
          com.ibm.faces.taglib.html_extended.CommandExButtonTag _jspx_th_hx_commandExButton_3 = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
          _jspx_th_hx_commandExButton_3.setPageContext(pageContext);
          _jspx_th_hx_commandExButton_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_4);
          _jspx_th_hx_commandExButton_3.setType("submit");
          _jspx_th_hx_commandExButton_3.setValue("#{msg.Cancel}");
          _jspx_th_hx_commandExButton_3.setId("cancelButton");
          _jspx_th_hx_commandExButton_3.setAction("#{prefsBean.cancel}");
          _jspx_th_hx_commandExButton_3.setStyleClass("buttonRegular");
          _jspx_th_hx_commandExButton_3.setImmediate("true");
          int _jspx_eval_hx_commandExButton_3 = _jspx_th_hx_commandExButton_3.doStartTag();
          if (_jspx_th_hx_commandExButton_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            {
              _jspx_th_hx_commandExButton_3.release();
              return true;
            }
          _jspx_th_hx_commandExButton_3.release();
          return false;
      }
    /**
     * Button bar: a four-column grid, so the four buttons OK, Apply, Restore and Cancel fill
     * exactly one row, in the order they are added here.
     */
    private boolean _jspx_meth_h_panelGrid_4(javax.servlet.jsp.tagext.JspTag _jspx_th_usmc_form_0, javax.servlet.jsp.PageContext pageContext)
      throws Throwable
      {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
          com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_h_panelGrid_4 = new com.sun.faces.taglib.html_basic.PanelGridTag();
          _jspx_th_h_panelGrid_4.setPageContext(pageContext);
          _jspx_th_h_panelGrid_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_usmc_form_0);
          _jspx_th_h_panelGrid_4.setStyleClass("panelGrid");
          _jspx_th_h_panelGrid_4.setId("buttonGrid");
          _jspx_th_h_panelGrid_4.setColumns("4");
          int _jspx_eval_h_panelGrid_4 = _jspx_th_h_panelGrid_4.doStartTag();
          // Changing the column count would wrap the buttons; with 2 columns, for example, the
          // four buttons would take two rows of two.
          if (_jspx_eval_h_panelGrid_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
            {
                out.write(_jsp_string8);
                  out.write(_jsp_string17);
                  if (_jspx_meth_hx_commandExButton_0(_jspx_th_h_panelGrid_4, pageContext))
                    return true;
                    out.write(_jsp_string20);
                    if (_jspx_meth_hx_commandExButton_1(_jspx_th_h_panelGrid_4, pageContext))
                      return true;
                      out.write(_jsp_string8);
                      if (_jspx_meth_hx_commandExButton_2(_jspx_th_h_panelGrid_4, pageContext))
                        return true;
                        out.write(_jsp_string8);
                        if (_jspx_meth_hx_commandExButton_3(_jspx_th_h_panelGrid_4, pageContext))
                          return true;
                          out.write(_jsp_string7);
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
     * Form with id form1 that encloses both the main grid and the button bar; all four submit
     * buttons belong to it, so any click posts both input fields together.
     */
    private boolean _jspx_meth_usmc_form_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_scriptCollector_0, javax.servlet.jsp.PageContext pageContext)
      throws Throwable
      {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
          com.ibm.usmi.console.widgets.UsmcFormTag _jspx_th_usmc_form_0 = new com.ibm.usmi.console.widgets.UsmcFormTag();
          _jspx_th_usmc_form_0.setPageContext(pageContext);
          _jspx_th_usmc_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_scriptCollector_0);
          _jspx_th_usmc_form_0.setStyleClass("form");
          _jspx_th_usmc_form_0.setId("form1");
          int _jspx_eval_usmc_form_0 = _jspx_th_usmc_form_0.doStartTag();
          // The main grid is rendered before the button bar, so the inputs appear above the
          // buttons.
          if (_jspx_eval_usmc_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
            {
                out.write(_jsp_string7);
                if (_jspx_meth_h_panelGrid_0(_jspx_th_usmc_form_0, pageContext))
                  return true;
                  out.write(_jsp_string19);
                  if (_jspx_meth_h_panelGrid_4(_jspx_th_usmc_form_0, pageContext))
                    return true;
                    out.write(_jsp_string5);
                }
              if (_jspx_th_usmc_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                {
                  _jspx_th_usmc_form_0.release();
                  return true;
                }
              _jspx_th_usmc_form_0.release();
              return false;
      }
    /**
     * Wraps everything in the script collector with id scriptCollector1. It runs the bundle loader
     * before the form, so the msg variable is already published when any handler under the form
     * starts.
     */
    private boolean _jspx_meth_hx_scriptCollector_0(javax.servlet.jsp.tagext.JspTag _jspx_th_f_view_0, javax.servlet.jsp.PageContext pageContext)
      throws Throwable
      {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
          com.ibm.faces.taglib.html_extended.ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = new com.ibm.faces.taglib.html_extended.ScriptCollectorTag();
          _jspx_th_hx_scriptCollector_0.setPageContext(pageContext);
          _jspx_th_hx_scriptCollector_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_view_0);
          _jspx_th_hx_scriptCollector_0.setId("scriptCollector1");
          int _jspx_eval_hx_scriptCollector_0 = _jspx_th_hx_scriptCollector_0.doStartTag();
          // A SKIP_BODY start result would leave out both the bundle and the form, producing a
          // page with no form.
          if (_jspx_eval_hx_scriptCollector_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
            {
                out.write(_jsp_string5);
                if (_jspx_meth_f_loadBundle_0(_jspx_th_hx_scriptCollector_0, pageContext))
                  return true;
                  out.write(_jsp_string6);
                  if (_jspx_meth_usmc_form_0(_jspx_th_hx_scriptCollector_0, pageContext))
                    return true;
                    out.write(_jsp_string21);
                }
              if (_jspx_th_hx_scriptCollector_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                {
                  _jspx_th_hx_scriptCollector_0.release();
                  return true;
                }
              _jspx_th_hx_scriptCollector_0.release();
              return false;
      }
    /**
     * Root of the tag tree, called once from _jspService with no parent. It may buffer its body
     * like the verbatim tags. It then runs the script collector inside a do-while that repeats
     * while doAfterBody returns EVAL_BODY_AGAIN, and the three whitespace writes before the
     * collector are part of each pass.
     */
    private boolean _jspx_meth_f_view_0(javax.servlet.jsp.PageContext pageContext)
      throws Throwable
      {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
          com.sun.faces.taglib.jsf_core.ViewTag _jspx_th_f_view_0 = new com.sun.faces.taglib.jsf_core.ViewTag();
          _jspx_th_f_view_0.setPageContext(pageContext);
          _jspx_th_f_view_0.setParent(null);
          int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
          if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
            {
              if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                {
                  // In the buffered case the template writes of every nested method go into this
                  // BodyContent, because the child methods read the writer back through
                  // pageContext.getOut.
                  out = pageContext.pushBody();
                  _jspx_th_f_view_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                  _jspx_th_f_view_0.doInitBody();
                }
              do
                {
                    out.write(_jsp_string4);
                      out.write(_jsp_string4);
                        out.write(_jsp_string4);
                        // The child receives the view handler as parent along with the shared
                        // pageContext, whose writer stack carries the current output target down
                        // to it.
                        if (_jspx_meth_hx_scriptCollector_0(_jspx_th_f_view_0, pageContext))
                          return true;
                          out.write(_jsp_string2);
                      }
                    while (_jspx_th_f_view_0.doAfterBody() == javax.servlet.jsp.tagext.TagSupport.EVAL_BODY_AGAIN);
                    // Pop restores the page writer only when a body was pushed, keeping the stack
                    // balanced for the final write in _jspService.
                    if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                      pageContext.popBody();
                  }
                // Last end step of the tree; a SKIP_PAGE here reaches _jspService as a true
                // result.
                if (_jspx_th_f_view_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                  {
                    _jspx_th_f_view_0.release();
                    return true;
                  }
                _jspx_th_f_view_0.release();
                // False tells _jspService to write its trailing line break and finish normally.
                return false;
      }
  }
