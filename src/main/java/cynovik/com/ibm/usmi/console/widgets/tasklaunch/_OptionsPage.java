/*
 * Renders the options section of a task-launch page as a JSP servlet: each request loads a message
 * bundle as msg, then builds a JSF subview with a heading label, a separator and a nested panel
 * grid. The grid holds two radio-button groups and a required numeric input for the maximum number
 * of activation records. _jspService drives the output, writing fixed whitespace from the static
 * char arrays between calls to one private method per tag. Each tag method creates its handler,
 * wires it to the shared PageContext and to its parent tag, and sets its attributes. It then runs
 * doStartTag, renders child tags through their own methods when the body is not skipped, and,
 * unless a child asked to stop, calls doEndTag. A true return means some tag asked to skip the
 * rest of the page, and each enclosing method passes that back up to _jspService, which stops
 * writing.
 */
package cynovik.com.ibm.usmi.console.widgets.tasklaunch;

import com.ibm.faces.taglib.html_extended.OutputSeparatorTag;
import com.ibm.usmi.console.faces.taglib.AccessibleSelectOneRadioTag;
import com.ibm.usmi.console.widgets.UsmcOutputLabelTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.sun.faces.taglib.html_basic.InputTextTag;
import com.sun.faces.taglib.html_basic.OutputLabelTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
import com.sun.faces.taglib.jsf_core.SelectItemsTag;
import com.sun.faces.taglib.jsf_core.SubviewTag;
import com.sun.faces.taglib.jsf_core.ValidateDoubleRangeTag;

import java.io.IOException;

import javax.faces.webapp.AttributeTag;
import javax.faces.webapp.ConverterTag;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _OptionsPage extends HttpJspBase
    implements JspClassInformation
{

    /**
     * List of files this page depends on, returned by getDependants; nothing in this class assigns
     * it, so it stays null.
     */
    private static String[] _jspx_dependants;

    public String[] getDependants() {
      return _jspx_dependants;
  }

  /**
   * Version text returned by getVersionInformation, fixed at "unknown".
   */
  private static String _jspx_classVersion = new String("unknown");

  public String getVersionInformation() {
        return _jspx_classVersion;
  }

  /**
   * Returned by isDebugClassFile; set to false and not changed anywhere in this class.
   */
  private static boolean _jspx_isDebugClassFile = false;

  public boolean isDebugClassFile() {
        return _jspx_isDebugClassFile;
  }

  /**
   * Literal text written between tags: each array is a CRLF line break followed by spaces or tabs,
   * so the HTML output keeps line breaks and indentation between elements. Converting them to char
   * arrays once lets every request pass them to JspWriter.write(char[]) without building new
   * strings.
   */
  private static final char[] _jsp_string1;
  private static final char[] _jsp_string2;
  private static final char[] _jsp_string3;
  private static final char[] _jsp_string4;
  private static final char[] _jsp_string5;
  private static final char[] _jsp_string6;
  private static final char[] _jsp_string7;
  private static final char[] _jsp_string8;
  private static final char[] _jsp_string9;
  private static final char[] _jsp_string10;
  private static final char[] _jsp_string11;
  private static final char[] _jsp_string12;
  private static final char[] _jsp_string13;

  public _OptionsPage() {
  }

  static {
        // Filled once when the class loads; strings 2, 3, 5, 9 and 13 begin with two line breaks,
        // the rest with one.
        _jsp_string1 = "\r\n".toCharArray();
        _jsp_string2 = "\r\n\r\n".toCharArray();
        _jsp_string3 = "\r\n\r\n    ".toCharArray();
        _jsp_string4 = "\r\n\t".toCharArray();
        _jsp_string5 = "\r\n\r\n        ".toCharArray();
        _jsp_string6 = "\r\n            ".toCharArray();
        _jsp_string7 = "\r\n                ".toCharArray();
        _jsp_string8 = "\r\n        ".toCharArray();
        _jsp_string9 = "\r\n\r\n\t\t".toCharArray();
        _jsp_string10 = "\r\n\t\t\t".toCharArray();
        _jsp_string11 = "\r\n\t\t\t\t".toCharArray();
        _jsp_string12 = "\r\n\t\t".toCharArray();
        _jsp_string13 = "\r\n\r\n\t".toCharArray();
  }

  /**
   * EL function mapper; set to null and not read anywhere in this class.
   */
  private static ProtectedFunctionMapper _jspx_fnmap;

  static {
        _jspx_fnmap = null;
  }

    /**
     * Handles one request. It obtains a PageContext, writes leading line breaks, loads the bundle,
     * renders the subview and ends with a blank line. If a helper returns true, the method returns
     * without writing what follows. Any other throwable goes to the page's error handling, and the
     * finally block releases the page context on every path.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {
        JspFactory factory = null;
        PageContext pageContext = null;
        Object page = null;
        JspWriter out = null;
        try {
            factory = JspFactory.getDefaultFactory();
            // Content type is set before the page context and writer exist, so it is in place
            // before any body text is written.
            response.setContentType("text/html");
            // Arguments in order: no error page URL, the page takes part in an HTTP session, an
            // 8192-character output buffer, and auto-flush when that buffer fills.
            pageContext = factory.getPageContext(this, request, response, null, true, 8192, true);
            // Results of these three getters are discarded; none of them is used later in the
            // method.
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            // Every write in this method goes through this writer; the tag methods read the writer
            // again from pageContext.getOut().
            out = pageContext.getOut();
            out.write(_jsp_string1);
            out.write(_jsp_string1);
            out.write(_jsp_string1);
            out.write(_jsp_string1);
            out.write(_jsp_string1);
            out.write(_jsp_string2);
            // The bundle is loaded before the subview because the labels, titles and attribute
            // values inside it use #{msg...} expressions that refer to the msg variable this call
            // defines. Moving it after the subview would leave those expressions without their
            // bundle.
            if (_jspx_meth_f_loadBundle_0(pageContext)) {
                return;
            }
            out.write(_jsp_string2);
            // Renders the whole options panel; a true result means a tag somewhere inside
            // requested SKIP_PAGE, so the closing blank line is not written.
            if (_jspx_meth_f_subview_0(pageContext)) {
                return;
            }
            out.write(_jsp_string2);
        } catch(Throwable t) {
            if (!(t instanceof SkipPageException)) {
                // out is null when the failure came before getOut, and a buffer size of 0 means an
                // unbuffered writer; in both cases there is nothing to clear.
                if(out != null && out.getBufferSize() != 0)
                  out.clearBuffer();
                // Skipped when getPageContext itself did not return a context.
                if(pageContext != null) pageContext.handlePageException(t);
            } else if(t instanceof WsSkipPageException) {
                ((WsSkipPageException) t).printStackTraceIfTraceEnabled();
            }
        } finally {
            // Returns the page context to the factory whether rendering finished, stopped early
            // through a return, or threw.
            if(factory != null) factory.releasePageContext(pageContext);
        }
    }

    /**
     * Runs f:loadBundle with no parent tag, exposing the TaskLaunchUIMRI bundle under the variable
     * msg. Like every tag method here, it returns true only when a doEndTag answers SKIP_PAGE,
     * which tells the caller to stop.
     */
    private boolean _jspx_meth_f_loadBundle_0(PageContext pageContext)
        throws Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        LoadBundleTag _jspx_th_f_loadBundle_0 = new LoadBundleTag();
        _jspx_th_f_loadBundle_0.setPageContext(pageContext);
        _jspx_th_f_loadBundle_0.setParent(null);
        _jspx_th_f_loadBundle_0.setBasename("com.ibm.usmi.console.widgets.tasklaunch.TaskLaunchUIMRI");
        _jspx_th_f_loadBundle_0.setVar("msg");
        int _jspx_eval_f_loadBundle_0 = _jspx_th_f_loadBundle_0.doStartTag();
        // 5 is Tag.SKIP_PAGE; any other end result lets the page continue. release is called on
        // both branches before returning.
        if (_jspx_th_f_loadBundle_0.doEndTag() == 5) {
            _jspx_th_f_loadBundle_0.release();
            return true;
        }
        _jspx_th_f_loadBundle_0.release();
        return false;
    }

    /**
     * Heading label of the panel, a child of the subview. Its for attribute names grid11, the id
     * given to the outer panel grid in _jspx_meth_h_panelGrid_0, so renaming either id means
     * changing the other. Value and title both come from optionsPageHeading.
     */
    private boolean _jspx_meth_h_outputLabel_0(JspTag _jspx_th_f_subview_0, PageContext pageContext)
        throws Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        OutputLabelTag _jspx_th_h_outputLabel_0 = new OutputLabelTag();
        _jspx_th_h_outputLabel_0.setPageContext(pageContext);
        _jspx_th_h_outputLabel_0.setParent((Tag)_jspx_th_f_subview_0);
        _jspx_th_h_outputLabel_0.setId("optionsDescriptionLabel");
        _jspx_th_h_outputLabel_0.setStyleClass("outputLabel");
        _jspx_th_h_outputLabel_0.setFor("grid11");
        _jspx_th_h_outputLabel_0.setValue("#{msg.optionsPageHeading}");
        _jspx_th_h_outputLabel_0.setTitle("#{msg.optionsPageHeading}");
        int _jspx_eval_h_outputLabel_0 = _jspx_th_h_outputLabel_0.doStartTag();
        if (_jspx_th_h_outputLabel_0.doEndTag() == 5) {
            _jspx_th_h_outputLabel_0.release();
            return true;
        }
        _jspx_th_h_outputLabel_0.release();
        return false;
    }

    /**
     * Separator with id optionsOutputsep1, placed between the heading label and the outer grid; it
     * has no body, so the doStartTag result is not examined.
     */
    private boolean _jspx_meth_hx_outputSeparator_0(JspTag _jspx_th_f_subview_0, PageContext pageContext)
        throws Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        OutputSeparatorTag _jspx_th_hx_outputSeparator_0 = new OutputSeparatorTag();
        _jspx_th_hx_outputSeparator_0.setPageContext(pageContext);
        _jspx_th_hx_outputSeparator_0.setParent((Tag)_jspx_th_f_subview_0);
        _jspx_th_hx_outputSeparator_0.setId("optionsOutputsep1");
        int _jspx_eval_hx_outputSeparator_0 = _jspx_th_hx_outputSeparator_0.doStartTag();
        if (_jspx_th_hx_outputSeparator_0.doEndTag() == 5) {
            _jspx_th_hx_outputSeparator_0.release();
            return true;
        }
        _jspx_th_hx_outputSeparator_0.release();
        return false;
    }

    /**
     * Label for the first radio group; its for value sched_wiz_sys_radio1 must match the id set in
     * _jspx_meth_exfaces_selectOneRadio_0.
     */
    private boolean _jspx_meth_h_outputLabel_1(JspTag _jspx_th_h_panelGrid_1, PageContext pageContext)
        throws Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        OutputLabelTag _jspx_th_h_outputLabel_1 = new OutputLabelTag();
        _jspx_th_h_outputLabel_1.setPageContext(pageContext);
        _jspx_th_h_outputLabel_1.setParent((Tag)_jspx_th_h_panelGrid_1);
        _jspx_th_h_outputLabel_1.setId("systems_times");
        _jspx_th_h_outputLabel_1.setFor("sched_wiz_sys_radio1");
        _jspx_th_h_outputLabel_1.setStyleClass("outputLabel");
        _jspx_th_h_outputLabel_1.setValue("#{msg.system_time}");
        _jspx_th_h_outputLabel_1.setTitle("#{msg.system_time}");
        int _jspx_eval_h_outputLabel_1 = _jspx_th_h_outputLabel_1.doStartTag();
        if (_jspx_th_h_outputLabel_1.doEndTag() == 5) {
            _jspx_th_h_outputLabel_1.release();
            return true;
        }
        _jspx_th_h_outputLabel_1.release();
        return false;
    }

    /**
     * Supplies the choices of the first radio group from the bean's systemsTimesItems property;
     * the radio tag is passed in as parent so the items belong to that group.
     */
    private boolean _jspx_meth_f_selectItems_0(JspTag _jspx_th_exfaces_selectOneRadio_0, PageContext pageContext)
        throws Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        SelectItemsTag _jspx_th_f_selectItems_0 = new SelectItemsTag();
        _jspx_th_f_selectItems_0.setPageContext(pageContext);
        _jspx_th_f_selectItems_0.setParent((Tag)_jspx_th_exfaces_selectOneRadio_0);
        _jspx_th_f_selectItems_0.setId("sched_wiz_sys_radio1_items");
        _jspx_th_f_selectItems_0.setValue("#{taskLaunchOptionsBean.systemsTimesItems}");
        int _jspx_eval_f_selectItems_0 = _jspx_th_f_selectItems_0.doStartTag();
        if (_jspx_th_f_selectItems_0.doEndTag() == 5) {
            _jspx_th_f_selectItems_0.release();
            return true;
        }
        _jspx_th_f_selectItems_0.release();
        return false;
    }

    /**
     * Radio group whose selected value is bound to taskLaunchOptionsBean.systemsTimes. The
     * pageDirection layout stacks the buttons vertically. Its only child is the selectItems tag,
     * written between two whitespace strings.
     */
    private boolean _jspx_meth_exfaces_selectOneRadio_0(JspTag _jspx_th_h_panelGrid_1, PageContext pageContext)
        throws Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        AccessibleSelectOneRadioTag _jspx_th_exfaces_selectOneRadio_0 = new AccessibleSelectOneRadioTag();
        _jspx_th_exfaces_selectOneRadio_0.setPageContext(pageContext);
        _jspx_th_exfaces_selectOneRadio_0.setParent((Tag)_jspx_th_h_panelGrid_1);
        _jspx_th_exfaces_selectOneRadio_0.setValue("#{taskLaunchOptionsBean.systemsTimes}");
        _jspx_th_exfaces_selectOneRadio_0.setStyleClass("selectOneRadio");
        _jspx_th_exfaces_selectOneRadio_0.setId("sched_wiz_sys_radio1");
        _jspx_th_exfaces_selectOneRadio_0.setLayout("pageDirection");
        int _jspx_eval_exfaces_selectOneRadio_0 = _jspx_th_exfaces_selectOneRadio_0.doStartTag();
        // 0 is Tag.SKIP_BODY, and any other start result means the body is rendered. If the child
        // returns true, this method returns at once without reaching doEndTag or release.
        if(_jspx_eval_exfaces_selectOneRadio_0 != 0) {
            out.write(_jsp_string7);
            if (_jspx_meth_f_selectItems_0(_jspx_th_exfaces_selectOneRadio_0, pageContext))
                return true;
            out.write(_jsp_string6);
        }
        if (_jspx_th_exfaces_selectOneRadio_0.doEndTag() == 5) {
            _jspx_th_exfaces_selectOneRadio_0.release();
            return true;
        }
        _jspx_th_exfaces_selectOneRadio_0.release();
        return false;
    }

    /**
     * Inner grid grid1 pairs the system-time label with its radio group. The children are rendered
     * label first, and the panel grid places its children into cells in that order.
     */
    private boolean _jspx_meth_h_panelGrid_1(JspTag _jspx_th_h_panelGrid_0, PageContext pageContext)
        throws Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        PanelGridTag _jspx_th_h_panelGrid_1 = new PanelGridTag();
        _jspx_th_h_panelGrid_1.setPageContext(pageContext);
        _jspx_th_h_panelGrid_1.setParent((Tag)_jspx_th_h_panelGrid_0);
        _jspx_th_h_panelGrid_1.setStyleClass("panelGrid");
        _jspx_th_h_panelGrid_1.setId("grid1");
        int _jspx_eval_h_panelGrid_1 = _jspx_th_h_panelGrid_1.doStartTag();
        if(_jspx_eval_h_panelGrid_1 != 0) {
            out.write(_jsp_string6);
            // Each child call is checked for SKIP_PAGE before the next whitespace string is
            // written, so a stop leaves the rest of this grid's body unwritten.
            if (_jspx_meth_h_outputLabel_1(_jspx_th_h_panelGrid_1, pageContext))
                return true;
            out.write(_jsp_string6);
            if (_jspx_meth_exfaces_selectOneRadio_0(_jspx_th_h_panelGrid_1, pageContext))
                return true;
            out.write(_jsp_string8);
        }
        if (_jspx_th_h_panelGrid_1.doEndTag() == 5) {
            _jspx_th_h_panelGrid_1.release();
            return true;
        }
        _jspx_th_h_panelGrid_1.release();
        return false;
    }

    /**
     * Label for the second radio group; its for value must stay equal to sched_wiz_sys_radio2.
     */
    private boolean _jspx_meth_h_outputLabel_2(JspTag _jspx_th_h_panelGrid_2, PageContext pageContext)
        throws Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        OutputLabelTag _jspx_th_h_outputLabel_2 = new OutputLabelTag();
        _jspx_th_h_outputLabel_2.setPageContext(pageContext);
        _jspx_th_h_outputLabel_2.setParent((Tag)_jspx_th_h_panelGrid_2);
        _jspx_th_h_outputLabel_2.setId("unavailable_systems");
        _jspx_th_h_outputLabel_2.setFor("sched_wiz_sys_radio2");
        _jspx_th_h_outputLabel_2.setStyleClass("outputLabel");
        _jspx_th_h_outputLabel_2.setValue("#{msg.unavailable_systems}");
        _jspx_th_h_outputLabel_2.setTitle("#{msg.unavailable_systems}");
        int _jspx_eval_h_outputLabel_2 = _jspx_th_h_outputLabel_2.doStartTag();
        if (_jspx_th_h_outputLabel_2.doEndTag() == 5) {
            _jspx_th_h_outputLabel_2.release();
            return true;
        }
        _jspx_th_h_outputLabel_2.release();
        return false;
    }

    /**
     * Choices of the second group come from unavailableSystemsItems; apart from its id and source
     * property, this method matches _jspx_meth_f_selectItems_0.
     */
    private boolean _jspx_meth_f_selectItems_1(JspTag _jspx_th_exfaces_selectOneRadio_1, PageContext pageContext)
        throws Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        SelectItemsTag _jspx_th_f_selectItems_1 = new SelectItemsTag();
        _jspx_th_f_selectItems_1.setPageContext(pageContext);
        _jspx_th_f_selectItems_1.setParent((Tag)_jspx_th_exfaces_selectOneRadio_1);
        _jspx_th_f_selectItems_1.setId("sched_wiz_sys_radio2_items");
        _jspx_th_f_selectItems_1.setValue("#{taskLaunchOptionsBean.unavailableSystemsItems}");
        int _jspx_eval_f_selectItems_1 = _jspx_th_f_selectItems_1.doStartTag();
        if (_jspx_th_f_selectItems_1.doEndTag() == 5) {
            _jspx_th_f_selectItems_1.release();
            return true;
        }
        _jspx_th_f_selectItems_1.release();
        return false;
    }

    /**
     * Second radio group, bound to unavailableSystems and laid out like the first. Its id and its
     * items' id must stay unique inside the optionPanel subview, because JSF client ids are built
     * from them.
     */
    private boolean _jspx_meth_exfaces_selectOneRadio_1(JspTag _jspx_th_h_panelGrid_2, PageContext pageContext)
        throws Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        AccessibleSelectOneRadioTag _jspx_th_exfaces_selectOneRadio_1 = new AccessibleSelectOneRadioTag();
        _jspx_th_exfaces_selectOneRadio_1.setPageContext(pageContext);
        _jspx_th_exfaces_selectOneRadio_1.setParent((Tag)_jspx_th_h_panelGrid_2);
        _jspx_th_exfaces_selectOneRadio_1.setValue("#{taskLaunchOptionsBean.unavailableSystems}");
        _jspx_th_exfaces_selectOneRadio_1.setStyleClass("selectOneRadio");
        _jspx_th_exfaces_selectOneRadio_1.setId("sched_wiz_sys_radio2");
        _jspx_th_exfaces_selectOneRadio_1.setLayout("pageDirection");
        int _jspx_eval_exfaces_selectOneRadio_1 = _jspx_th_exfaces_selectOneRadio_1.doStartTag();
        if(_jspx_eval_exfaces_selectOneRadio_1 != 0) {
            out.write(_jsp_string7);
            if (_jspx_meth_f_selectItems_1(_jspx_th_exfaces_selectOneRadio_1, pageContext))
                return true;
            out.write(_jsp_string6);
        }
        if (_jspx_th_exfaces_selectOneRadio_1.doEndTag() == 5) {
            _jspx_th_exfaces_selectOneRadio_1.release();
            return true;
        }
        _jspx_th_exfaces_selectOneRadio_1.release();
        return false;
    }

    /**
     * Grid grid2 holds the label and radio group for unavailable systems in the same order and
     * structure as grid1.
     */
    private boolean _jspx_meth_h_panelGrid_2(JspTag _jspx_th_h_panelGrid_0, PageContext pageContext)
        throws Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        PanelGridTag _jspx_th_h_panelGrid_2 = new PanelGridTag();
        _jspx_th_h_panelGrid_2.setPageContext(pageContext);
        _jspx_th_h_panelGrid_2.setParent((Tag)_jspx_th_h_panelGrid_0);
        _jspx_th_h_panelGrid_2.setStyleClass("panelGrid");
        _jspx_th_h_panelGrid_2.setId("grid2");
        int _jspx_eval_h_panelGrid_2 = _jspx_th_h_panelGrid_2.doStartTag();
        if(_jspx_eval_h_panelGrid_2 != 0) {
            out.write(_jsp_string6);
            if (_jspx_meth_h_outputLabel_2(_jspx_th_h_panelGrid_2, pageContext))
                return true;
            out.write(_jsp_string6);
            if (_jspx_meth_exfaces_selectOneRadio_1(_jspx_th_h_panelGrid_2, pageContext))
                return true;
            out.write(_jsp_string8);
        }
        if (_jspx_th_h_panelGrid_2.doEndTag() == 5) {
            _jspx_th_h_panelGrid_2.release();
            return true;
        }
        _jspx_th_h_panelGrid_2.release();
        return false;
    }

    /**
     * Label for the activation-records input, built with the console's UsmcOutputLabelTag. Its for
     * attribute targets actRecordsNumberEdit, and unlike the other labels it sets no title.
     */
    private boolean _jspx_meth_usmc_outputLabel_3(JspTag _jspx_th_h_panelGrid_3, PageContext pageContext)
        throws Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        UsmcOutputLabelTag _jspx_th_usmc_outputLabel_3 = new UsmcOutputLabelTag();
        _jspx_th_usmc_outputLabel_3.setPageContext(pageContext);
        _jspx_th_usmc_outputLabel_3.setParent((Tag)_jspx_th_h_panelGrid_3);
        _jspx_th_usmc_outputLabel_3.setId("actRecordsNumberLabel");
        _jspx_th_usmc_outputLabel_3.setFor("actRecordsNumberEdit");
        _jspx_th_usmc_outputLabel_3.setStyle("outputText");
        _jspx_th_usmc_outputLabel_3.setValue("#{msg.max_activations}");
        int _jspx_eval_usmc_outputLabel_3 = _jspx_th_usmc_outputLabel_3.doStartTag();
        if (_jspx_th_usmc_outputLabel_3.doEndTag() == 5) {
            _jspx_th_usmc_outputLabel_3.release();
            return true;
        }
        _jspx_th_usmc_outputLabel_3.release();
        return false;
    }

    /**
     * Attaches the converter registered under id UsmiNumber to the input; in the JSF lifecycle,
     * conversion runs before the range validator below checks the value.
     */
    private boolean _jspx_meth_f_converter_0(JspTag _jspx_th_h_inputText_0, PageContext pageContext)
        throws Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        ConverterTag _jspx_th_f_converter_0 = new ConverterTag();
        _jspx_th_f_converter_0.setPageContext(pageContext);
        _jspx_th_f_converter_0.setParent((Tag)_jspx_th_h_inputText_0);
        _jspx_th_f_converter_0.setConverterId("UsmiNumber");
        int _jspx_eval_f_converter_0 = _jspx_th_f_converter_0.doStartTag();
        if (_jspx_th_f_converter_0.doEndTag() == 5) {
            _jspx_th_f_converter_0.release();
            return true;
        }
        _jspx_th_f_converter_0.release();
        return false;
    }

    /**
     * Range check on the converted value, inclusive at both ends: 10, 55 and 100 pass, while 9.5
     * or 150 fail validation and produce a message instead of updating the bean.
     */
    private boolean _jspx_meth_f_validateDoubleRange_0(JspTag _jspx_th_h_inputText_0, PageContext pageContext)
        throws Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        ValidateDoubleRangeTag _jspx_th_f_validateDoubleRange_0 = new ValidateDoubleRangeTag();
        _jspx_th_f_validateDoubleRange_0.setPageContext(pageContext);
        _jspx_th_f_validateDoubleRange_0.setParent((Tag)_jspx_th_h_inputText_0);
        _jspx_th_f_validateDoubleRange_0.setMaximum("100");
        _jspx_th_f_validateDoubleRange_0.setMinimum("10");
        int _jspx_eval_f_validateDoubleRange_0 = _jspx_th_f_validateDoubleRange_0.doStartTag();
        if (_jspx_th_f_validateDoubleRange_0.doEndTag() == 5) {
            _jspx_th_f_validateDoubleRange_0.release();
            return true;
        }
        _jspx_th_f_validateDoubleRange_0.release();
        return false;
    }

    /**
     * Sets a component attribute named fieldName to #{msg.max_activations}, the same expression
     * the field's label displays.
     */
    private boolean _jspx_meth_f_attribute_0(JspTag _jspx_th_h_inputText_0, PageContext pageContext)
        throws Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        AttributeTag _jspx_th_f_attribute_0 = new AttributeTag();
        _jspx_th_f_attribute_0.setPageContext(pageContext);
        _jspx_th_f_attribute_0.setParent((Tag)_jspx_th_h_inputText_0);
        _jspx_th_f_attribute_0.setName("fieldName");
        _jspx_th_f_attribute_0.setValue("#{msg.max_activations}");
        int _jspx_eval_f_attribute_0 = _jspx_th_f_attribute_0.doStartTag();
        if (_jspx_th_f_attribute_0.doEndTag() == 5) {
            _jspx_th_f_attribute_0.release();
            return true;
        }
        _jspx_th_f_attribute_0.release();
        return false;
    }

    /**
     * Text field bound to taskLaunchOptionsBean.maxActivationRecords. required=true makes an empty
     * submission fail, size 10 sets its display width in characters, and the title gives its
     * tooltip text from max_activations_field.
     */
    private boolean _jspx_meth_h_inputText_0(JspTag _jspx_th_h_panelGrid_3, PageContext pageContext)
        throws Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        InputTextTag _jspx_th_h_inputText_0 = new InputTextTag();
        _jspx_th_h_inputText_0.setPageContext(pageContext);
        _jspx_th_h_inputText_0.setParent((Tag)_jspx_th_h_panelGrid_3);
        _jspx_th_h_inputText_0.setStyleClass("inputText");
        _jspx_th_h_inputText_0.setId("actRecordsNumberEdit");
        _jspx_th_h_inputText_0.setSize("10");
        _jspx_th_h_inputText_0.setRequired("true");
        _jspx_th_h_inputText_0.setValue("#{taskLaunchOptionsBean.maxActivationRecords}");
        _jspx_th_h_inputText_0.setTitle("#{msg.max_activations_field}");
        _jspx_th_h_inputText_0.setStyle("margin-left: 10px");
        int _jspx_eval_h_inputText_0 = _jspx_th_h_inputText_0.doStartTag();
        // Children run in the order converter, validator, attribute. Each call is checked for
        // SKIP_PAGE before the next whitespace string is written.
        if(_jspx_eval_h_inputText_0 != 0) {
            out.write(_jsp_string11);
            if (_jspx_meth_f_converter_0(_jspx_th_h_inputText_0, pageContext))
                return true;
            out.write(_jsp_string11);
            if (_jspx_meth_f_validateDoubleRange_0(_jspx_th_h_inputText_0, pageContext))
                return true;
            out.write(_jsp_string11);
            if (_jspx_meth_f_attribute_0(_jspx_th_h_inputText_0, pageContext))
                return true;
            out.write(_jsp_string10);
        }
        if (_jspx_th_h_inputText_0.doEndTag() == 5) {
            _jspx_th_h_inputText_0.release();
            return true;
        }
        _jspx_th_h_inputText_0.release();
        return false;
    }

    /**
     * Third inner grid, actRecordsNumberPanel, set 20px below the grids above by inline style; it
     * holds the limit label followed by the input.
     */
    private boolean _jspx_meth_h_panelGrid_3(JspTag _jspx_th_h_panelGrid_0, PageContext pageContext)
        throws Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        PanelGridTag _jspx_th_h_panelGrid_3 = new PanelGridTag();
        _jspx_th_h_panelGrid_3.setPageContext(pageContext);
        _jspx_th_h_panelGrid_3.setParent((Tag)_jspx_th_h_panelGrid_0);
        _jspx_th_h_panelGrid_3.setId("actRecordsNumberPanel");
        _jspx_th_h_panelGrid_3.setStyleClass("panelGrid");
        _jspx_th_h_panelGrid_3.setStyle("margin-top: 20px");
        int _jspx_eval_h_panelGrid_3 = _jspx_th_h_panelGrid_3.doStartTag();
        if(_jspx_eval_h_panelGrid_3 != 0) {
            out.write(_jsp_string10);
            if (_jspx_meth_usmc_outputLabel_3(_jspx_th_h_panelGrid_3, pageContext))
                return true;
            out.write(_jsp_string10);
            if (_jspx_meth_h_inputText_0(_jspx_th_h_panelGrid_3, pageContext))
                return true;
            out.write(_jsp_string12);
        }
        if (_jspx_th_h_panelGrid_3.doEndTag() == 5) {
            _jspx_th_h_panelGrid_3.release();
            return true;
        }
        _jspx_th_h_panelGrid_3.release();
        return false;
    }

    /**
     * Outer grid grid11 holds the three inner grids in order: the system-time choice, the
     * unavailable-systems choice and the activation-record limit. The heading label's for
     * attribute points at this grid's id.
     */
    private boolean _jspx_meth_h_panelGrid_0(JspTag _jspx_th_f_subview_0, PageContext pageContext)
        throws Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        PanelGridTag _jspx_th_h_panelGrid_0 = new PanelGridTag();
        _jspx_th_h_panelGrid_0.setPageContext(pageContext);
        _jspx_th_h_panelGrid_0.setParent((Tag)_jspx_th_f_subview_0);
        _jspx_th_h_panelGrid_0.setStyleClass("panelGrid");
        _jspx_th_h_panelGrid_0.setId("grid11");
        int _jspx_eval_h_panelGrid_0 = _jspx_th_h_panelGrid_0.doStartTag();
        if(_jspx_eval_h_panelGrid_0 != 0) {
            out.write(_jsp_string5);
            if (_jspx_meth_h_panelGrid_1(_jspx_th_h_panelGrid_0, pageContext))
                return true;
            out.write(_jsp_string5);
            if (_jspx_meth_h_panelGrid_2(_jspx_th_h_panelGrid_0, pageContext))
                return true;
            // string9 puts a blank line before the third grid where string5 separated the first
            // two; only whitespace in the output differs.
            out.write(_jsp_string9);
            if (_jspx_meth_h_panelGrid_3(_jspx_th_h_panelGrid_0, pageContext))
                return true;
            out.write(_jsp_string13);
        }
        if (_jspx_th_h_panelGrid_0.doEndTag() == 5) {
            _jspx_th_h_panelGrid_0.release();
            return true;
        }
        _jspx_th_h_panelGrid_0.release();
        return false;
    }

    /**
     * Top-level f:subview with id optionPanel and no parent tag. As a JSF naming container it
     * scopes the client ids of every component inside it under optionPanel.
     */
    private boolean _jspx_meth_f_subview_0(PageContext pageContext)
        throws Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        SubviewTag _jspx_th_f_subview_0 = new SubviewTag();
        _jspx_th_f_subview_0.setPageContext(pageContext);
        _jspx_th_f_subview_0.setParent(null);
        _jspx_th_f_subview_0.setId("optionPanel");
        int _jspx_eval_f_subview_0 = _jspx_th_f_subview_0.doStartTag();
        // Example of an early stop: if the range validator's doEndTag returned 5, h_inputText_0
        // returns true, then h_panelGrid_3, h_panelGrid_0 and this method return true in turn, and
        // _jspService returns without its final blank line.
        if(_jspx_eval_f_subview_0 != 0) {
            out.write(_jsp_string3);
            if (_jspx_meth_h_outputLabel_0(_jspx_th_f_subview_0, pageContext))
                return true;
            out.write(_jsp_string4);
            if (_jspx_meth_hx_outputSeparator_0(_jspx_th_f_subview_0, pageContext))
                return true;
            out.write(_jsp_string3);
            if (_jspx_meth_h_panelGrid_0(_jspx_th_f_subview_0, pageContext))
                return true;
            out.write(_jsp_string1);
        }
        // Reached only when every child finished without SKIP_PAGE; the subview's own end result
        // then decides whether _jspService writes its last string.
        if (_jspx_th_f_subview_0.doEndTag() == 5) {
            _jspx_th_f_subview_0.release();
            return true;
        }
        _jspx_th_f_subview_0.release();
        return false;
    }

}
