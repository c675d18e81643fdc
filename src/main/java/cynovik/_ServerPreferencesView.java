/*
 * Renders a server preferences form inside a portlet by running a tree of JavaServer Faces tags,
 * each nested tag in its own private method. _jspService sets up the page context, runs the
 * portlet defineObjects tag, and then calls _jspx_meth_f_view_0, which loads the "msg" message
 * bundle and descends through a script collector into a form. The form holds five sections in a
 * fixed order: a status interval box, a discovery table with one row per entry in the bean's
 * option list, an event log size box, an optional HMS box, and four submit buttons. Every tag
 * method returns true only when its tag's doEndTag returns SKIP_PAGE. Each caller passes that true
 * straight up, so the remaining page output is skipped.
 */
package cynovik;

import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;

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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * Servlet for the preferences page. All per-request state lives in the PageContext handed down the
 * call chain, and each tag method creates its own tag instance, so the class keeps no mutable
 * instance fields between requests.
 */
public final class _ServerPreferencesView extends com.ibm.ws.jsp.runtime.HttpJspBase implements com.ibm.ws.jsp.runtime.JspClassInformation
{
  /**
   * Dependency list reported through getDependants. No code in this class assigns it, so it holds
   * its default null.
   */
  private static String[] _jspx_dependants;

  /**
   * Returns the shared static dependency array as is, not a copy.
   */
  public String[] getDependants() {  return _jspx_dependants;  }

  /**
   * Version text returned by getVersionInformation. It is fixed when the class loads and is not
   * changed afterwards.
   */
  private static String _jspx_classVersion = new String("unknown");

  /**
   * Flag returned by isDebugClassFile. It is false and no code in this class changes it.
   */
  private static boolean _jspx_isDebugClassFile = false;

  public String getVersionInformation() {
      return _jspx_classVersion;
  }

  public boolean isDebugClassFile() {
      return _jspx_isDebugClassFile;
  }

  /**
   * Static character arrays below hold the literal markup and whitespace between tags. They are
   * written verbatim with out.write in a fixed interleaving with the tag calls, so reordering
   * writes changes the page's markup.
   */
  private static final char _jsp_string1[] = "\r\n".toCharArray();
  private static final char _jsp_string2[] = "\r\n\t".toCharArray();
  private static final char _jsp_string3[] = "\r\n\t\t".toCharArray();
  /**
   * Defines the prefHeader style with zero width and right padding. The discovery table uses this
   * class name in its header class list, so renaming it here breaks that link.
   */
  private static final char _jsp_string4[] = "\r\n\t\t\t<style>\r\n\t\t\t\t.prefHeader {width: 0%; padding: 0px 20px 0px 0px;}\r\n\t\t\t</style>\r\n\r\n\t\t\t".toCharArray();
  /**
   * HTML comments such as this one are sent to the browser as part of the page, not stripped on
   * the server.
   */
  private static final char _jsp_string5[] = "<!--  Status box -->".toCharArray();
  private static final char _jsp_string6[] = "\r\n\t\t\t".toCharArray();
  private static final char _jsp_string7[] = "\r\n\t\t\t\t".toCharArray();
  private static final char _jsp_string8[] = "\r\n\t\t\t\t\t".toCharArray();
  private static final char _jsp_string9[] = "\r\n\r\n\t\t\t\t\t".toCharArray();
  private static final char _jsp_string10[] = "\r\n\t\t\t\t\t\t".toCharArray();
  private static final char _jsp_string11[] = "\r\n\t\t\t\t\t\t\t".toCharArray();
  /**
   * The empty paragraphs in this and similar literals add vertical spacing between the boxed
   * sections of the form.
   */
  private static final char _jsp_string12[] = "\r\n\r\n\t\t\t<p></p>\r\n\r\n\t\t\t".toCharArray();
  private static final char _jsp_string13[] = "<!--  Discovery box -->".toCharArray();
  private static final char _jsp_string14[] = "\r\n\r\n\t\t\t\t".toCharArray();
  private static final char _jsp_string15[] = "<!--  Table where each row contains options for one MEP factory -->".toCharArray();
  private static final char _jsp_string16[] = "<!--  MEP factory name column -->".toCharArray();
  private static final char _jsp_string17[] = "<!--  OpStatus (basic ping) column -->".toCharArray();
  private static final char _jsp_string18[] = "\r\n\t\t\t\t\t\t\t\t".toCharArray();
  private static final char _jsp_string19[] = "<!--  PingTime (vital inventory) column -->".toCharArray();
  private static final char _jsp_string20[] = "<!--  Auto-add column -->".toCharArray();
  private static final char _jsp_string21[] = "\r\n\r\n\t\t\t<p></p>\r\n\t\t\t".toCharArray();
  private static final char _jsp_string22[] = "<!--  Event Log Size box -->".toCharArray();
  private static final char _jsp_string23[] = "\t\r\n\t\t\t<p></p>\t\t\t\t\t\r\n\r\n\t\t\t<p></p>\r\n\t\t\t".toCharArray();
  private static final char _jsp_string24[] = "<!--  HMS box -->".toCharArray();
  private static final char _jsp_string25[] = "\r\n\t\t\t\t\t\t\r\n\t\t\t\t".toCharArray();
  private static final char _jsp_string26[] = "<!-- f161917 Retrieving text from bean due to re-branding substitution variable within text contents  -->".toCharArray();
  private static final char _jsp_string27[] = "\r\n\t\t\t\t\r\n\t\t\t\t".toCharArray();
  private static final char _jsp_string28[] = "\t\r\n\t\t\t<p></p>\t\t\t\t\t\r\n\r\n\t\t\t".toCharArray();
  private static final char _jsp_string29[] = "<!--  Button box -->".toCharArray();
  /**
   * Function mapper for expression functions. It is null because no expression on this page calls
   * a function.
   */
  private static ProtectedFunctionMapper _jspx_fnmap = null;
/**
 * Runs f:loadBundle under the view tag. It exposes the bundle as the request-scoped variable
 * "msg", which every later "#{msg.…}" expression on the page resolves against. It must therefore
 * run before the script collector and form methods that the view method calls after it.
 */
private boolean _jspx_meth_f_loadBundle_0(JspTag _jspx_th_f_view_0, PageContext _jspx_page_context)
  throws Throwable
{
  JspWriter out = _jspx_page_context.getOut();
  //  f:loadBundle
  com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_f_loadBundle_0 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
  _jspx_th_f_loadBundle_0.setPageContext(_jspx_page_context);
  _jspx_th_f_loadBundle_0.setParent((Tag) _jspx_th_f_view_0);
  // The bundle is named by a fully qualified base name. The locale used to pick the properties
  // file comes from the faces view, not from this method.
  _jspx_th_f_loadBundle_0.setBasename("com.ibm.usmi.console.preferences.server.mri.ServerPreferencesUIMRI");
  _jspx_th_f_loadBundle_0.setVar("msg");
  int evalDoAfterBody = _jspx_th_f_loadBundle_0.doStartTag();
  // The tag has no body, so only doEndTag decides the outcome. SKIP_PAGE makes this method return
  // true, and the chain of callers then stops rendering the rest of the page.
  if (_jspx_th_f_loadBundle_0.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_th_f_loadBundle_0.release();
    return true;
  }
  _jspx_th_f_loadBundle_0.release();
  return false;
}

/**
 * Writes the bold title of the status box. The text comes from key status_box_title in the "msg"
 * bundle, and the component id is statusBoxTitle.
 */
private boolean _jspx_meth_h_outputText_0(JspTag _jspx_th_h_panelGrid_0, PageContext _jspx_page_context)
  throws Throwable
{
  JspWriter out = _jspx_page_context.getOut();
  //  h:outputText
  com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_0 = new com.sun.faces.taglib.html_basic.OutputTextTag();
  _jspx_th_h_outputText_0.setPageContext(_jspx_page_context);
  _jspx_th_h_outputText_0.setParent((Tag) _jspx_th_h_panelGrid_0);
  _jspx_th_h_outputText_0.setId("statusBoxTitle");
  _jspx_th_h_outputText_0.setStyleClass("outputText");
  _jspx_th_h_outputText_0.setStyle("font-weight:bold");
  _jspx_th_h_outputText_0.setValue("#{msg.status_box_title}");
  int evalDoAfterBody = _jspx_th_h_outputText_0.doStartTag();
  if (_jspx_th_h_outputText_0.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_th_h_outputText_0.release();
    return true;
  }
  _jspx_th_h_outputText_0.release();
  return false;
}

/**
 * Writes the descriptive line under the status title from key status_box_description. It has no
 * bold style, unlike the title before it.
 */
private boolean _jspx_meth_h_outputText_1(JspTag _jspx_th_h_panelGrid_0, PageContext _jspx_page_context)
  throws Throwable
{
  JspWriter out = _jspx_page_context.getOut();
  //  h:outputText
  com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_1 = new com.sun.faces.taglib.html_basic.OutputTextTag();
  _jspx_th_h_outputText_1.setPageContext(_jspx_page_context);
  _jspx_th_h_outputText_1.setParent((Tag) _jspx_th_h_panelGrid_0);
  _jspx_th_h_outputText_1.setId("statusBoxDescription");
  _jspx_th_h_outputText_1.setStyleClass("outputText");
  _jspx_th_h_outputText_1.setValue("#{msg.status_box_description}");
  int evalDoAfterBody = _jspx_th_h_outputText_1.doStartTag();
  if (_jspx_th_h_outputText_1.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_th_h_outputText_1.release();
    return true;
  }
  _jspx_th_h_outputText_1.release();
  return false;
}

/**
 * Adds the label for the status interval. The caller passes the statusGrid panel, not
 * statusInputGrid, so the label becomes the first child of statusGrid. Its "for" value names the
 * id of the number input that _jspx_meth_h_inputText_0 creates.
 */
private boolean _jspx_meth_usmc_outputLabel_0(JspTag _jspx_th_h_panelGrid_2, PageContext _jspx_page_context)
  throws Throwable
{
  JspWriter out = _jspx_page_context.getOut();
  //  usmc:outputLabel
  com.ibm.usmi.console.widgets.UsmcOutputLabelTag _jspx_th_usmc_outputLabel_0 = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();
  _jspx_th_usmc_outputLabel_0.setPageContext(_jspx_page_context);
  _jspx_th_usmc_outputLabel_0.setParent((Tag) _jspx_th_h_panelGrid_2);
  _jspx_th_usmc_outputLabel_0.setId("statusLabel");
  _jspx_th_usmc_outputLabel_0.setFor("statusNumberInput");
  _jspx_th_usmc_outputLabel_0.setValue("#{msg.status_label}");
  int evalDoAfterBody = _jspx_th_usmc_outputLabel_0.doStartTag();
  if (_jspx_th_usmc_outputLabel_0.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_th_usmc_outputLabel_0.release();
    return true;
  }
  _jspx_th_usmc_outputLabel_0.release();
  return false;
}

/**
 * Attaches a converter registered under the id "UsmiLong" to the status number input. The
 * converter turns the submitted text into the value type that the bean property expects. The event
 * log input uses a different converter id.
 */
private boolean _jspx_meth_f_converter_0(JspTag _jspx_th_h_inputText_0, PageContext _jspx_page_context)
  throws Throwable
{
  JspWriter out = _jspx_page_context.getOut();
  //  f:converter
  javax.faces.webapp.ConverterTag _jspx_th_f_converter_0 = new javax.faces.webapp.ConverterTag();
  _jspx_th_f_converter_0.setPageContext(_jspx_page_context);
  _jspx_th_f_converter_0.setParent((Tag) _jspx_th_h_inputText_0);
  _jspx_th_f_converter_0.setConverterId("UsmiLong");
  int evalDoAfterBody = _jspx_th_f_converter_0.doStartTag();
  if (_jspx_th_f_converter_0.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_th_f_converter_0.release();
    return true;
  }
  _jspx_th_f_converter_0.release();
  return false;
}

/**
 * Attaches the validator registered as "NumericRange" to the status number input. The same id is
 * used for the event log input.
 */
private boolean _jspx_meth_f_validator_0(JspTag _jspx_th_h_inputText_0, PageContext _jspx_page_context)
  throws Throwable
{
  JspWriter out = _jspx_page_context.getOut();
  //  f:validator
  javax.faces.webapp.ValidatorTag _jspx_th_f_validator_0 = new javax.faces.webapp.ValidatorTag();
  _jspx_th_f_validator_0.setPageContext(_jspx_page_context);
  _jspx_th_f_validator_0.setParent((Tag) _jspx_th_h_inputText_0);
  _jspx_th_f_validator_0.setValidatorId("NumericRange");
  int evalDoAfterBody = _jspx_th_f_validator_0.doStartTag();
  if (_jspx_th_f_validator_0.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_th_f_validator_0.release();
    return true;
  }
  _jspx_th_f_validator_0.release();
  return false;
}

/**
 * Stores the attribute min = "1" on the parent input component. A converter or validator can read
 * it from the component's attribute map. The value is the literal string "1", not a number.
 */
private boolean _jspx_meth_f_attribute_0(JspTag _jspx_th_h_inputText_0, PageContext _jspx_page_context)
  throws Throwable
{
  JspWriter out = _jspx_page_context.getOut();
  //  f:attribute
  javax.faces.webapp.AttributeTag _jspx_th_f_attribute_0 = new javax.faces.webapp.AttributeTag();
  _jspx_th_f_attribute_0.setPageContext(_jspx_page_context);
  _jspx_th_f_attribute_0.setParent((Tag) _jspx_th_h_inputText_0);
  _jspx_th_f_attribute_0.setName("min");
  _jspx_th_f_attribute_0.setValue("1");
  int evalDoAfterBody = _jspx_th_f_attribute_0.doStartTag();
  if (_jspx_th_f_attribute_0.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_th_f_attribute_0.release();
    return true;
  }
  _jspx_th_f_attribute_0.release();
  return false;
}

/**
 * Stores the attribute fieldName on the status input. Its value is the same bundle key,
 * status_label, that the visible label shows, so any message naming the field can use the label
 * text.
 */
private boolean _jspx_meth_f_attribute_1(JspTag _jspx_th_h_inputText_0, PageContext _jspx_page_context)
  throws Throwable
{
  JspWriter out = _jspx_page_context.getOut();
  //  f:attribute
  javax.faces.webapp.AttributeTag _jspx_th_f_attribute_1 = new javax.faces.webapp.AttributeTag();
  _jspx_th_f_attribute_1.setPageContext(_jspx_page_context);
  _jspx_th_f_attribute_1.setParent((Tag) _jspx_th_h_inputText_0);
  _jspx_th_f_attribute_1.setName("fieldName");
  _jspx_th_f_attribute_1.setValue("#{msg.status_label}");
  int evalDoAfterBody = _jspx_th_f_attribute_1.doStartTag();
  if (_jspx_th_f_attribute_1.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_th_f_attribute_1.release();
    return true;
  }
  _jspx_th_f_attribute_1.release();
  return false;
}

/**
 * Builds the status number input, five characters wide. Its body attaches a converter, a validator
 * and two attributes to the input, in that order, each through its own method call with whitespace
 * written between them. If any child returns true, this method returns true immediately.
 */
private boolean _jspx_meth_h_inputText_0(JspTag _jspx_th_h_panelGrid_2, PageContext _jspx_page_context)
  throws Throwable
{
  JspWriter out = _jspx_page_context.getOut();
  //  h:inputText
  com.sun.faces.taglib.html_basic.InputTextTag _jspx_th_h_inputText_0 = new com.sun.faces.taglib.html_basic.InputTextTag();
  _jspx_th_h_inputText_0.setPageContext(_jspx_page_context);
  _jspx_th_h_inputText_0.setParent((Tag) _jspx_th_h_panelGrid_2);
  _jspx_th_h_inputText_0.setId("statusNumberInput");
  _jspx_th_h_inputText_0.setStyleClass("inputText");
  _jspx_th_h_inputText_0.setSize("5");
  // Binds to the value inside the bean's statusOption. Rendering reads
  // serverPreferencesBean.statusOption.value, and a successful submit writes the converted number
  // back there.
  _jspx_th_h_inputText_0.setValue("#{serverPreferencesBean.statusOption.value}");
  int evalDoAfterBody = _jspx_th_h_inputText_0.doStartTag();
  // The body is evaluated unless doStartTag returns SKIP_BODY. Only then are the converter,
  // validator and attributes attached.
  if (evalDoAfterBody != Tag.SKIP_BODY) {
    out.write(_jsp_string11);
    if (_jspx_meth_f_converter_0(_jspx_th_h_inputText_0, _jspx_page_context))
      return true;
    out.write(_jsp_string11);
    if (_jspx_meth_f_validator_0(_jspx_th_h_inputText_0, _jspx_page_context))
      return true;
    out.write(_jsp_string11);
    if (_jspx_meth_f_attribute_0(_jspx_th_h_inputText_0, _jspx_page_context))
      return true;
    out.write(_jsp_string11);
    if (_jspx_meth_f_attribute_1(_jspx_th_h_inputText_0, _jspx_page_context))
      return true;
    out.write(_jsp_string10);
  }
  if (_jspx_th_h_inputText_0.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_th_h_inputText_0.release();
    return true;
  }
  _jspx_th_h_inputText_0.release();
  return false;
}

/**
 * Adds the fixed choice "seconds" to the units menu. The stored item value is the literal text,
 * and only the visible label comes from the bundle.
 */
private boolean _jspx_meth_f_selectItem_0(JspTag _jspx_th_h_selectOneMenu_0, PageContext _jspx_page_context)
  throws Throwable
{
  JspWriter out = _jspx_page_context.getOut();
  //  f:selectItem
  com.sun.faces.taglib.jsf_core.SelectItemTag _jspx_th_f_selectItem_0 = new com.sun.faces.taglib.jsf_core.SelectItemTag();
  _jspx_th_f_selectItem_0.setPageContext(_jspx_page_context);
  _jspx_th_f_selectItem_0.setParent((Tag) _jspx_th_h_selectOneMenu_0);
  _jspx_th_f_selectItem_0.setItemValue("seconds");
  _jspx_th_f_selectItem_0.setItemLabel("#{msg.list_item_seconds}");
  int evalDoAfterBody = _jspx_th_f_selectItem_0.doStartTag();
  if (_jspx_th_f_selectItem_0.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_th_f_selectItem_0.release();
    return true;
  }
  _jspx_th_f_selectItem_0.release();
  return false;
}

/**
 * Adds the fixed choice "minutes". Its label comes from key list_item_minutes.
 */
private boolean _jspx_meth_f_selectItem_1(JspTag _jspx_th_h_selectOneMenu_0, PageContext _jspx_page_context)
  throws Throwable
{
  JspWriter out = _jspx_page_context.getOut();
  //  f:selectItem
  com.sun.faces.taglib.jsf_core.SelectItemTag _jspx_th_f_selectItem_1 = new com.sun.faces.taglib.jsf_core.SelectItemTag();
  _jspx_th_f_selectItem_1.setPageContext(_jspx_page_context);
  _jspx_th_f_selectItem_1.setParent((Tag) _jspx_th_h_selectOneMenu_0);
  _jspx_th_f_selectItem_1.setItemValue("minutes");
  _jspx_th_f_selectItem_1.setItemLabel("#{msg.list_item_minutes}");
  int evalDoAfterBody = _jspx_th_f_selectItem_1.doStartTag();
  if (_jspx_th_f_selectItem_1.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_th_f_selectItem_1.release();
    return true;
  }
  _jspx_th_f_selectItem_1.release();
  return false;
}

/**
 * Adds the fixed choice "hours". Its label comes from key list_item_hours.
 */
private boolean _jspx_meth_f_selectItem_2(JspTag _jspx_th_h_selectOneMenu_0, PageContext _jspx_page_context)
  throws Throwable
{
  JspWriter out = _jspx_page_context.getOut();
  //  f:selectItem
  com.sun.faces.taglib.jsf_core.SelectItemTag _jspx_th_f_selectItem_2 = new com.sun.faces.taglib.jsf_core.SelectItemTag();
  _jspx_th_f_selectItem_2.setPageContext(_jspx_page_context);
  _jspx_th_f_selectItem_2.setParent((Tag) _jspx_th_h_selectOneMenu_0);
  _jspx_th_f_selectItem_2.setItemValue("hours");
  _jspx_th_f_selectItem_2.setItemLabel("#{msg.list_item_hours}");
  int evalDoAfterBody = _jspx_th_f_selectItem_2.doStartTag();
  if (_jspx_th_f_selectItem_2.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_th_f_selectItem_2.release();
    return true;
  }
  _jspx_th_f_selectItem_2.release();
  return false;
}

/**
 * Adds the fixed choice "days". Its label comes from key list_item_days.
 */
private boolean _jspx_meth_f_selectItem_3(JspTag _jspx_th_h_selectOneMenu_0, PageContext _jspx_page_context)
  throws Throwable
{
  JspWriter out = _jspx_page_context.getOut();
  //  f:selectItem
  com.sun.faces.taglib.jsf_core.SelectItemTag _jspx_th_f_selectItem_3 = new com.sun.faces.taglib.jsf_core.SelectItemTag();
  _jspx_th_f_selectItem_3.setPageContext(_jspx_page_context);
  _jspx_th_f_selectItem_3.setParent((Tag) _jspx_th_h_selectOneMenu_0);
  _jspx_th_f_selectItem_3.setItemValue("days");
  _jspx_th_f_selectItem_3.setItemLabel("#{msg.list_item_days}");
  int evalDoAfterBody = _jspx_th_f_selectItem_3.doStartTag();
  if (_jspx_th_f_selectItem_3.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_th_f_selectItem_3.release();
    return true;
  }
  _jspx_th_f_selectItem_3.release();
  return false;
}

/**
 * Adds the fixed choice "weeks", the last of the five units.
 */
private boolean _jspx_meth_f_selectItem_4(JspTag _jspx_th_h_selectOneMenu_0, PageContext _jspx_page_context)
  throws Throwable
{
  JspWriter out = _jspx_page_context.getOut();
  //  f:selectItem
  com.sun.faces.taglib.jsf_core.SelectItemTag _jspx_th_f_selectItem_4 = new com.sun.faces.taglib.jsf_core.SelectItemTag();
  _jspx_th_f_selectItem_4.setPageContext(_jspx_page_context);
  _jspx_th_f_selectItem_4.setParent((Tag) _jspx_th_h_selectOneMenu_0);
  _jspx_th_f_selectItem_4.setItemValue("weeks");
  _jspx_th_f_selectItem_4.setItemLabel("#{msg.list_item_weeks}");
  int evalDoAfterBody = _jspx_th_f_selectItem_4.doStartTag();
  if (_jspx_th_f_selectItem_4.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_th_f_selectItem_4.release();
    return true;
  }
  _jspx_th_f_selectItem_4.release();
  return false;
}

/**
 * Builds the units drop-down that sits beside the status number. It is bound to
 * statusOption.units, so the number and its unit together form one interval. For example, 5 with
 * "minutes" stores value 5 and units "minutes".
 */
private boolean _jspx_meth_h_selectOneMenu_0(JspTag _jspx_th_h_panelGrid_2, PageContext _jspx_page_context)
  throws Throwable
{
  JspWriter out = _jspx_page_context.getOut();
  //  h:selectOneMenu
  com.sun.faces.taglib.html_basic.SelectOneMenuTag _jspx_th_h_selectOneMenu_0 = new com.sun.faces.taglib.html_basic.SelectOneMenuTag();
  _jspx_th_h_selectOneMenu_0.setPageContext(_jspx_page_context);
  _jspx_th_h_selectOneMenu_0.setParent((Tag) _jspx_th_h_panelGrid_2);
  _jspx_th_h_selectOneMenu_0.setId("statusUnitsList");
  _jspx_th_h_selectOneMenu_0.setStyleClass("selectOneMenu");
  // The bound units value must match one of the five item values: seconds, minutes, hours, days or
  // weeks. Those exact strings are what a submit writes back.
  _jspx_th_h_selectOneMenu_0.setValue("#{serverPreferencesBean.statusOption.units}");
  int evalDoAfterBody = _jspx_th_h_selectOneMenu_0.doStartTag();
  if (evalDoAfterBody != Tag.SKIP_BODY) {
    out.write(_jsp_string11);
    if (_jspx_meth_f_selectItem_0(_jspx_th_h_selectOneMenu_0, _jspx_page_context))
      return true;
    out.write(_jsp_string11);
    if (_jspx_meth_f_selectItem_1(_jspx_th_h_selectOneMenu_0, _jspx_page_context))
      return true;
    out.write(_jsp_string11);
    if (_jspx_meth_f_selectItem_2(_jspx_th_h_selectOneMenu_0, _jspx_page_context))
      return true;
    out.write(_jsp_string11);
    if (_jspx_meth_f_selectItem_3(_jspx_th_h_selectOneMenu_0, _jspx_page_context))
      return true;
    out.write(_jsp_string11);
    // The choices are added in ascending order, from seconds to weeks, so the menu lists them in
    // that order.
    if (_jspx_meth_f_selectItem_4(_jspx_th_h_selectOneMenu_0, _jspx_page_context))
      return true;
    out.write(_jsp_string10);
  }
  if (_jspx_th_h_selectOneMenu_0.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_th_h_selectOneMenu_0.release();
    return true;
  }
  _jspx_th_h_selectOneMenu_0.release();
  return false;
}

/**
 * Lays out the status input and the units menu in a grid of three columns. With only two children,
 * both fall into the first row and the third cell of that row stays empty.
 */
private boolean _jspx_meth_h_panelGrid_2(JspTag _jspx_th_h_panelGrid_1, PageContext _jspx_page_context)
  throws Throwable
{
  JspWriter out = _jspx_page_context.getOut();
  //  h:panelGrid
  com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_h_panelGrid_2 = new com.sun.faces.taglib.html_basic.PanelGridTag();
  _jspx_th_h_panelGrid_2.setPageContext(_jspx_page_context);
  _jspx_th_h_panelGrid_2.setParent((Tag) _jspx_th_h_panelGrid_1);
  _jspx_th_h_panelGrid_2.setId("statusInputGrid");
  _jspx_th_h_panelGrid_2.setStyleClass("panelGrid");
  _jspx_th_h_panelGrid_2.setColumns("3");
  int evalDoAfterBody = _jspx_th_h_panelGrid_2.doStartTag();
  if (evalDoAfterBody != Tag.SKIP_BODY) {
    out.write(_jsp_string10);
    if (_jspx_meth_h_inputText_0(_jspx_th_h_panelGrid_2, _jspx_page_context))
      return true;
    out.write(_jsp_string10);
    if (_jspx_meth_h_selectOneMenu_0(_jspx_th_h_panelGrid_2, _jspx_page_context))
      return true;
    out.write(_jsp_string8);
  }
  if (_jspx_th_h_panelGrid_2.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_th_h_panelGrid_2.release();
    return true;
  }
  _jspx_th_h_panelGrid_2.release();
  return false;
}

/**
 * Groups the status label and the input grid. No column count is set, so the grid uses one column
 * and stacks the label above the inputs.
 */
private boolean _jspx_meth_h_panelGrid_1(JspTag _jspx_th_h_panelGrid_0, PageContext _jspx_page_context)
  throws Throwable
{
  JspWriter out = _jspx_page_context.getOut();
  //  h:panelGrid
  com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_h_panelGrid_1 = new com.sun.faces.taglib.html_basic.PanelGridTag();
  _jspx_th_h_panelGrid_1.setPageContext(_jspx_page_context);
  _jspx_th_h_panelGrid_1.setParent((Tag) _jspx_th_h_panelGrid_0);
  _jspx_th_h_panelGrid_1.setId("statusGrid");
  _jspx_th_h_panelGrid_1.setStyleClass("panelGrid");
  int evalDoAfterBody = _jspx_th_h_panelGrid_1.doStartTag();
  if (evalDoAfterBody != Tag.SKIP_BODY) {
    out.write(_jsp_string8);
    if (_jspx_meth_usmc_outputLabel_0(_jspx_th_h_panelGrid_1, _jspx_page_context))
      return true;
    // The label method is called before the nested grid, so the label renders above the inputs.
    out.write(_jsp_string9);
    if (_jspx_meth_h_panelGrid_2(_jspx_th_h_panelGrid_1, _jspx_page_context))
      return true;
    out.write(_jsp_string7);
  }
  if (_jspx_th_h_panelGrid_1.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_th_h_panelGrid_1.release();
    return true;
  }
  _jspx_th_h_panelGrid_1.release();
  return false;
}

/**
 * Creates the bordered status box, full width with a double border. The caller passes the form tag
 * as the parent despite the parameter's name. Inside, it renders the title, then the description,
 * then the status grid, one after another in that order.
 */
private boolean _jspx_meth_h_panelGrid_0(JspTag _jspx_th_f_view_0, PageContext _jspx_page_context)
  throws Throwable
{
  JspWriter out = _jspx_page_context.getOut();
  //  h:panelGrid
  com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_h_panelGrid_0 = new com.sun.faces.taglib.html_basic.PanelGridTag();
  _jspx_th_h_panelGrid_0.setPageContext(_jspx_page_context);
  _jspx_th_h_panelGrid_0.setParent((Tag) _jspx_th_f_view_0);
  _jspx_th_h_panelGrid_0.setId("statusBox");
  _jspx_th_h_panelGrid_0.setStyleClass("panelGrid");
  _jspx_th_h_panelGrid_0.setStyle("border-color: #dee6f8; border-style: double");
  _jspx_th_h_panelGrid_0.setWidth("100%");
  int evalDoAfterBody = _jspx_th_h_panelGrid_0.doStartTag();
  if (evalDoAfterBody != Tag.SKIP_BODY) {
    out.write(_jsp_string7);
    if (_jspx_meth_h_outputText_0(_jspx_th_h_panelGrid_0, _jspx_page_context))
      return true;
    out.write(_jsp_string7);
    if (_jspx_meth_h_outputText_1(_jspx_th_h_panelGrid_0, _jspx_page_context))
      return true;
    out.write(_jsp_string7);
    if (_jspx_meth_h_panelGrid_1(_jspx_th_h_panelGrid_0, _jspx_page_context))
      return true;
    out.write(_jsp_string6);
  }
  if (_jspx_th_h_panelGrid_0.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_th_h_panelGrid_0.release();
    return true;
  }
  _jspx_th_h_panelGrid_0.release();
  return false;
}

/**
 * Writes the bold discovery box title from key discovery_box_title.
 */
private boolean _jspx_meth_h_outputText_2(JspTag _jspx_th_h_panelGrid_3, PageContext _jspx_page_context)
  throws Throwable
{
  JspWriter out = _jspx_page_context.getOut();
  //  h:outputText
  com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_2 = new com.sun.faces.taglib.html_basic.OutputTextTag();
  _jspx_th_h_outputText_2.setPageContext(_jspx_page_context);
  _jspx_th_h_outputText_2.setParent((Tag) _jspx_th_h_panelGrid_3);
  _jspx_th_h_outputText_2.setId("discoveryBoxTitle");
  _jspx_th_h_outputText_2.setStyleClass("outputText");
  _jspx_th_h_outputText_2.setStyle("font-weight:bold");
  _jspx_th_h_outputText_2.setValue("#{msg.discovery_box_title}");
  int evalDoAfterBody = _jspx_th_h_outputText_2.doStartTag();
  if (_jspx_th_h_outputText_2.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_th_h_outputText_2.release();
    return true;
  }
  _jspx_th_h_outputText_2.release();
  return false;
}

/**
 * Writes the discovery description from key discovery_box_description.
 */
private boolean _jspx_meth_h_outputText_3(JspTag _jspx_th_h_panelGrid_3, PageContext _jspx_page_context)
  throws Throwable
{
  JspWriter out = _jspx_page_context.getOut();
  //  h:outputText
  com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_3 = new com.sun.faces.taglib.html_basic.OutputTextTag();
  _jspx_th_h_outputText_3.setPageContext(_jspx_page_context);
  _jspx_th_h_outputText_3.setParent((Tag) _jspx_th_h_panelGrid_3);
  _jspx_th_h_outputText_3.setId("discoveryBoxDescription");
  _jspx_th_h_outputText_3.setStyleClass("outputText");
  _jspx_th_h_outputText_3.setValue("#{msg.discovery_box_description}");
  int evalDoAfterBody = _jspx_th_h_outputText_3.doStartTag();
  if (_jspx_th_h_outputText_3.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_th_h_outputText_3.release();
    return true;
  }
  _jspx_th_h_outputText_3.release();
  return false;
}

/**
 * Writes the header text of the first table column from key mep_type_label. Its parent is the
 * header facet, not the column.
 */
private boolean _jspx_meth_h_outputText_4(JspTag _jspx_th_f_facet_0, PageContext _jspx_page_context)
  throws Throwable
{
  JspWriter out = _jspx_page_context.getOut();
  //  h:outputText
  com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_4 = new com.sun.faces.taglib.html_basic.OutputTextTag();
  _jspx_th_h_outputText_4.setPageContext(_jspx_page_context);
  _jspx_th_h_outputText_4.setParent((Tag) _jspx_th_f_facet_0);
  _jspx_th_h_outputText_4.setId("mepTypeLabel");
  _jspx_th_h_outputText_4.setStyleClass("outputText");
  _jspx_th_h_outputText_4.setValue("#{msg.mep_type_label}");
  int evalDoAfterBody = _jspx_th_h_outputText_4.doStartTag();
  if (_jspx_th_h_outputText_4.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_th_h_outputText_4.release();
    return true;
  }
  _jspx_th_h_outputText_4.release();
  return false;
}

/**
 * Marks its content as the "header" facet of the first column. The header then renders once at the
 * top of the table rather than once per row.
 */
private boolean _jspx_meth_f_facet_0(JspTag _jspx_th_hx_columnEx_0, PageContext _jspx_page_context)
  throws Throwable
{
  JspWriter out = _jspx_page_context.getOut();
  //  f:facet
  javax.faces.webapp.FacetTag _jspx_th_f_facet_0 = new javax.faces.webapp.FacetTag();
  _jspx_th_f_facet_0.setPageContext(_jspx_page_context);
  _jspx_th_f_facet_0.setParent((Tag) _jspx_th_hx_columnEx_0);
  _jspx_th_f_facet_0.setName("header");
  int evalDoAfterBody = _jspx_th_f_facet_0.doStartTag();
  if (evalDoAfterBody != Tag.SKIP_BODY) {
    // Rewrites the body for as long as doAfterBody returns EVAL_BODY_AGAIN. A single pass is
    // typical, but each pass calls the child method again.
    do {
      out.write(_jsp_string11);
      if (_jspx_meth_h_outputText_4(_jspx_th_f_facet_0, _jspx_page_context))
        return true;
      out.write(_jsp_string10);
    } while (_jspx_th_f_facet_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
  }
  if (_jspx_th_f_facet_0.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_th_f_facet_0.release();
    return true;
  }
  _jspx_th_f_facet_0.release();
  return false;
}

/**
 * Writes the factoryName of the current table row. "mepFactoryOptionList" here is the per-row
 * variable set by the data table, not the whole list. For example, the third element of the bean's
 * list supplies the text on the third row.
 */
private boolean _jspx_meth_h_outputText_5(JspTag _jspx_th_hx_columnEx_0, PageContext _jspx_page_context)
  throws Throwable
{
  JspWriter out = _jspx_page_context.getOut();
  //  h:outputText
  com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_5 = new com.sun.faces.taglib.html_basic.OutputTextTag();
  _jspx_th_h_outputText_5.setPageContext(_jspx_page_context);
  _jspx_th_h_outputText_5.setParent((Tag) _jspx_th_hx_columnEx_0);
  _jspx_th_h_outputText_5.setId("mepFactoryList");
  _jspx_th_h_outputText_5.setStyleClass("outputText");
  _jspx_th_h_outputText_5.setValue("#{mepFactoryOptionList.factoryName}");
  int evalDoAfterBody = _jspx_th_h_outputText_5.doStartTag();
  if (_jspx_th_h_outputText_5.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_th_h_outputText_5.release();
    return true;
  }
  _jspx_th_h_outputText_5.release();
  return false;
}

/**
 * Builds the first column of the discovery table: a header facet and then the factory name cell.
 * The facet must come first so that the column has its header before its row content.
 */
private boolean _jspx_meth_hx_columnEx_0(JspTag _jspx_th_hx_dataTableEx_0, PageContext _jspx_page_context)
  throws Throwable
{
  JspWriter out = _jspx_page_context.getOut();
  //  hx:columnEx
  com.ibm.faces.taglib.ColumnExTag _jspx_th_hx_columnEx_0 = new com.ibm.faces.taglib.ColumnExTag();
  _jspx_th_hx_columnEx_0.setPageContext(_jspx_page_context);
  _jspx_th_hx_columnEx_0.setParent((Tag) _jspx_th_hx_dataTableEx_0);
  _jspx_th_hx_columnEx_0.setId("mepTypeColumn");
  int evalDoAfterBody = _jspx_th_hx_columnEx_0.doStartTag();
  if (evalDoAfterBody != Tag.SKIP_BODY) {
    out.write(_jsp_string10);
    if (_jspx_meth_f_facet_0(_jspx_th_hx_columnEx_0, _jspx_page_context))
      return true;
    out.write(_jsp_string10);
    if (_jspx_meth_h_outputText_5(_jspx_th_hx_columnEx_0, _jspx_page_context))
      return true;
    out.write(_jsp_string8);
  }
  if (_jspx_th_hx_columnEx_0.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_th_hx_columnEx_0.release();
    return true;
  }
  _jspx_th_hx_columnEx_0.release();
  return false;
}

/**
 * Label used as the header of the second column, with text from key ping_label. Its "for" value
 * names opStatusNumberInput, but that id does not match the id of the drop-down in this column.
 */
private boolean _jspx_meth_usmc_outputLabel_1(JspTag _jspx_th_f_facet_1, PageContext _jspx_page_context)
  throws Throwable
{
  JspWriter out = _jspx_page_context.getOut();
  //  usmc:outputLabel
  com.ibm.usmi.console.widgets.UsmcOutputLabelTag _jspx_th_usmc_outputLabel_1 = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();
  _jspx_th_usmc_outputLabel_1.setPageContext(_jspx_page_context);
  _jspx_th_usmc_outputLabel_1.setParent((Tag) _jspx_th_f_facet_1);
  _jspx_th_usmc_outputLabel_1.setId("opStatusLabel");
  _jspx_th_usmc_outputLabel_1.setFor("opStatusNumberInput");
  _jspx_th_usmc_outputLabel_1.setValue("#{msg.ping_label}");
  int evalDoAfterBody = _jspx_th_usmc_outputLabel_1.doStartTag();
  if (_jspx_th_usmc_outputLabel_1.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_th_usmc_outputLabel_1.release();
    return true;
  }
  _jspx_th_usmc_outputLabel_1.release();
  return false;
}

/**
 * Header facet of the second column. It loops on doAfterBody in the same way as the first column's
 * facet.
 */
private boolean _jspx_meth_f_facet_1(JspTag _jspx_th_hx_columnEx_1, PageContext _jspx_page_context)
  throws Throwable
{
  JspWriter out = _jspx_page_context.getOut();
  //  f:facet
  javax.faces.webapp.FacetTag _jspx_th_f_facet_1 = new javax.faces.webapp.FacetTag();
  _jspx_th_f_facet_1.setPageContext(_jspx_page_context);
  _jspx_th_f_facet_1.setParent((Tag) _jspx_th_hx_columnEx_1);
  _jspx_th_f_facet_1.setName("header");
  int evalDoAfterBody = _jspx_th_f_facet_1.doStartTag();
  if (evalDoAfterBody != Tag.SKIP_BODY) {
    do {
      out.write(_jsp_string11);
      if (_jspx_meth_usmc_outputLabel_1(_jspx_th_f_facet_1, _jspx_page_context))
        return true;
      out.write(_jsp_string10);
    } while (_jspx_th_f_facet_1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
  }
  if (_jspx_th_f_facet_1.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_th_f_facet_1.release();
    return true;
  }
  _jspx_th_f_facet_1.release();
  return false;
}

/**
 * Fills the second-column menu from the row's opStatusItems. Each row can therefore offer its own
 * set of choices.
 */
private boolean _jspx_meth_f_selectItems_0(JspTag _jspx_th_h_selectOneMenu_1, PageContext _jspx_page_context)
  throws Throwable
{
  JspWriter out = _jspx_page_context.getOut();
  //  f:selectItems
  com.sun.faces.taglib.jsf_core.SelectItemsTag _jspx_th_f_selectItems_0 = new com.sun.faces.taglib.jsf_core.SelectItemsTag();
  _jspx_th_f_selectItems_0.setPageContext(_jspx_page_context);
  _jspx_th_f_selectItems_0.setParent((Tag) _jspx_th_h_selectOneMenu_1);
  _jspx_th_f_selectItems_0.setValue("#{mepFactoryOptionList.opStatusItems}");
  int evalDoAfterBody = _jspx_th_f_selectItems_0.doStartTag();
  if (_jspx_th_f_selectItems_0.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_th_f_selectItems_0.release();
    return true;
  }
  _jspx_th_f_selectItems_0.release();
  return false;
}

/**
 * Drop-down for the row's opStatus setting. It is bound to the current row's opStatusValue, so a
 * submit writes the selection back into the list element for that row.
 */
private boolean _jspx_meth_h_selectOneMenu_1(JspTag _jspx_th_hx_panelBox_0, PageContext _jspx_page_context)
  throws Throwable
{
  JspWriter out = _jspx_page_context.getOut();
  //  h:selectOneMenu
  com.sun.faces.taglib.html_basic.SelectOneMenuTag _jspx_th_h_selectOneMenu_1 = new com.sun.faces.taglib.html_basic.SelectOneMenuTag();
  _jspx_th_h_selectOneMenu_1.setPageContext(_jspx_page_context);
  _jspx_th_h_selectOneMenu_1.setParent((Tag) _jspx_th_hx_panelBox_0);
  _jspx_th_h_selectOneMenu_1.setId("opStatusChoicesList");
  _jspx_th_h_selectOneMenu_1.setStyleClass("selectOneMenu");
  _jspx_th_h_selectOneMenu_1.setValue("#{mepFactoryOptionList.opStatusValue}");
  int evalDoAfterBody = _jspx_th_h_selectOneMenu_1.doStartTag();
  if (evalDoAfterBody != Tag.SKIP_BODY) {
    out.write(_jsp_string18);
    if (_jspx_meth_f_selectItems_0(_jspx_th_h_selectOneMenu_1, _jspx_page_context))
      return true;
    out.write(_jsp_string11);
  }
  if (_jspx_th_h_selectOneMenu_1.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_th_h_selectOneMenu_1.release();
    return true;
  }
  _jspx_th_h_selectOneMenu_1.release();
  return false;
}

/**
 * Wraps the opStatus drop-down in a panel box so that the drop-down is the single child placed in
 * the column cell.
 */
private boolean _jspx_meth_hx_panelBox_0(JspTag _jspx_th_hx_columnEx_1, PageContext _jspx_page_context)
  throws Throwable
{
  JspWriter out = _jspx_page_context.getOut();
  //  hx:panelBox
  com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_0 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
  _jspx_th_hx_panelBox_0.setPageContext(_jspx_page_context);
  _jspx_th_hx_panelBox_0.setParent((Tag) _jspx_th_hx_columnEx_1);
  _jspx_th_hx_panelBox_0.setId("opStatusCellBox");
  _jspx_th_hx_panelBox_0.setStyleClass("panelBox");
  int evalDoAfterBody = _jspx_th_hx_panelBox_0.doStartTag();
  if (evalDoAfterBody != Tag.SKIP_BODY) {
    out.write(_jsp_string11);
    if (_jspx_meth_h_selectOneMenu_1(_jspx_th_hx_panelBox_0, _jspx_page_context))
      return true;
    out.write(_jsp_string10);
  }
  if (_jspx_th_hx_panelBox_0.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_th_hx_panelBox_0.release();
    return true;
  }
  _jspx_th_hx_panelBox_0.release();
  return false;
}

/**
 * Builds the second table column: header facet first, then the boxed drop-down for each row.
 */
private boolean _jspx_meth_hx_columnEx_1(JspTag _jspx_th_hx_dataTableEx_0, PageContext _jspx_page_context)
  throws Throwable
{
  JspWriter out = _jspx_page_context.getOut();
  //  hx:columnEx
  com.ibm.faces.taglib.ColumnExTag _jspx_th_hx_columnEx_1 = new com.ibm.faces.taglib.ColumnExTag();
  _jspx_th_hx_columnEx_1.setPageContext(_jspx_page_context);
  _jspx_th_hx_columnEx_1.setParent((Tag) _jspx_th_hx_dataTableEx_0);
  _jspx_th_hx_columnEx_1.setId("opStatusColumn");
  int evalDoAfterBody = _jspx_th_hx_columnEx_1.doStartTag();
  if (evalDoAfterBody != Tag.SKIP_BODY) {
    out.write(_jsp_string10);
    if (_jspx_meth_f_facet_1(_jspx_th_hx_columnEx_1, _jspx_page_context))
      return true;
    out.write(_jsp_string10);
    if (_jspx_meth_hx_panelBox_0(_jspx_th_hx_columnEx_1, _jspx_page_context))
      return true;
    out.write(_jsp_string8);
  }
  if (_jspx_th_hx_columnEx_1.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_th_hx_columnEx_1.release();
    return true;
  }
  _jspx_th_hx_columnEx_1.release();
  return false;
}

/**
 * Header label of the third column, with text from key inventory_label. Its "for" value names
 * inventoryNumberInput, while the drop-down in this column uses the id inventoryChoicesList.
 */
private boolean _jspx_meth_usmc_outputLabel_2(JspTag _jspx_th_f_facet_2, PageContext _jspx_page_context)
  throws Throwable
{
  JspWriter out = _jspx_page_context.getOut();
  //  usmc:outputLabel
  com.ibm.usmi.console.widgets.UsmcOutputLabelTag _jspx_th_usmc_outputLabel_2 = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();
  _jspx_th_usmc_outputLabel_2.setPageContext(_jspx_page_context);
  _jspx_th_usmc_outputLabel_2.setParent((Tag) _jspx_th_f_facet_2);
  _jspx_th_usmc_outputLabel_2.setId("inventoryLabel");
  _jspx_th_usmc_outputLabel_2.setFor("inventoryNumberInput");
  _jspx_th_usmc_outputLabel_2.setValue("#{msg.inventory_label}");
  int evalDoAfterBody = _jspx_th_usmc_outputLabel_2.doStartTag();
  if (_jspx_th_usmc_outputLabel_2.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_th_usmc_outputLabel_2.release();
    return true;
  }
  _jspx_th_usmc_outputLabel_2.release();
  return false;
}

/**
 * Header facet of the third column, with the same loop as the other header facets.
 */
private boolean _jspx_meth_f_facet_2(JspTag _jspx_th_hx_columnEx_2, PageContext _jspx_page_context)
  throws Throwable
{
  JspWriter out = _jspx_page_context.getOut();
  //  f:facet
  javax.faces.webapp.FacetTag _jspx_th_f_facet_2 = new javax.faces.webapp.FacetTag();
  _jspx_th_f_facet_2.setPageContext(_jspx_page_context);
  _jspx_th_f_facet_2.setParent((Tag) _jspx_th_hx_columnEx_2);
  _jspx_th_f_facet_2.setName("header");
  int evalDoAfterBody = _jspx_th_f_facet_2.doStartTag();
  if (evalDoAfterBody != Tag.SKIP_BODY) {
    do {
      out.write(_jsp_string11);
      if (_jspx_meth_usmc_outputLabel_2(_jspx_th_f_facet_2, _jspx_page_context))
        return true;
      out.write(_jsp_string10);
    } while (_jspx_th_f_facet_2.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
  }
  if (_jspx_th_f_facet_2.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_th_f_facet_2.release();
    return true;
  }
  _jspx_th_f_facet_2.release();
  return false;
}

/**
 * Fills the third-column menu from the row's pingItems collection.
 */
private boolean _jspx_meth_f_selectItems_1(JspTag _jspx_th_h_selectOneMenu_2, PageContext _jspx_page_context)
  throws Throwable
{
  JspWriter out = _jspx_page_context.getOut();
  //  f:selectItems
  com.sun.faces.taglib.jsf_core.SelectItemsTag _jspx_th_f_selectItems_1 = new com.sun.faces.taglib.jsf_core.SelectItemsTag();
  _jspx_th_f_selectItems_1.setPageContext(_jspx_page_context);
  _jspx_th_f_selectItems_1.setParent((Tag) _jspx_th_h_selectOneMenu_2);
  _jspx_th_f_selectItems_1.setValue("#{mepFactoryOptionList.pingItems}");
  int evalDoAfterBody = _jspx_th_f_selectItems_1.doStartTag();
  if (_jspx_th_f_selectItems_1.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_th_f_selectItems_1.release();
    return true;
  }
  _jspx_th_f_selectItems_1.release();
  return false;
}

/**
 * Drop-down bound to the row's pingValue. It appears under the inventory header and is fed by
 * pingItems, so those bean property names belong to this column.
 */
private boolean _jspx_meth_h_selectOneMenu_2(JspTag _jspx_th_hx_panelBox_1, PageContext _jspx_page_context)
  throws Throwable
{
  JspWriter out = _jspx_page_context.getOut();
  //  h:selectOneMenu
  com.sun.faces.taglib.html_basic.SelectOneMenuTag _jspx_th_h_selectOneMenu_2 = new com.sun.faces.taglib.html_basic.SelectOneMenuTag();
  _jspx_th_h_selectOneMenu_2.setPageContext(_jspx_page_context);
  _jspx_th_h_selectOneMenu_2.setParent((Tag) _jspx_th_hx_panelBox_1);
  _jspx_th_h_selectOneMenu_2.setId("inventoryChoicesList");
  _jspx_th_h_selectOneMenu_2.setStyleClass("selectOneMenu");
  _jspx_th_h_selectOneMenu_2.setValue("#{mepFactoryOptionList.pingValue}");
  int evalDoAfterBody = _jspx_th_h_selectOneMenu_2.doStartTag();
  if (evalDoAfterBody != Tag.SKIP_BODY) {
    out.write(_jsp_string18);
    if (_jspx_meth_f_selectItems_1(_jspx_th_h_selectOneMenu_2, _jspx_page_context))
      return true;
    out.write(_jsp_string11);
  }
  if (_jspx_th_h_selectOneMenu_2.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_th_h_selectOneMenu_2.release();
    return true;
  }
  _jspx_th_h_selectOneMenu_2.release();
  return false;
}

/**
 * Wraps the third column's drop-down in a panel box for each row.
 */
private boolean _jspx_meth_hx_panelBox_1(JspTag _jspx_th_hx_columnEx_2, PageContext _jspx_page_context)
  throws Throwable
{
  JspWriter out = _jspx_page_context.getOut();
  //  hx:panelBox
  com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_1 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
  _jspx_th_hx_panelBox_1.setPageContext(_jspx_page_context);
  _jspx_th_hx_panelBox_1.setParent((Tag) _jspx_th_hx_columnEx_2);
  _jspx_th_hx_panelBox_1.setId("inventoryCellBox");
  _jspx_th_hx_panelBox_1.setStyleClass("panelBox");
  int evalDoAfterBody = _jspx_th_hx_panelBox_1.doStartTag();
  if (evalDoAfterBody != Tag.SKIP_BODY) {
    out.write(_jsp_string11);
    if (_jspx_meth_h_selectOneMenu_2(_jspx_th_hx_panelBox_1, _jspx_page_context))
      return true;
    out.write(_jsp_string10);
  }
  if (_jspx_th_hx_panelBox_1.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_th_hx_panelBox_1.release();
    return true;
  }
  _jspx_th_hx_panelBox_1.release();
  return false;
}

/**
 * Builds the third table column: header facet, then the boxed ping drop-down.
 */
private boolean _jspx_meth_hx_columnEx_2(JspTag _jspx_th_hx_dataTableEx_0, PageContext _jspx_page_context)
  throws Throwable
{
  JspWriter out = _jspx_page_context.getOut();
  //  hx:columnEx
  com.ibm.faces.taglib.ColumnExTag _jspx_th_hx_columnEx_2 = new com.ibm.faces.taglib.ColumnExTag();
  _jspx_th_hx_columnEx_2.setPageContext(_jspx_page_context);
  _jspx_th_hx_columnEx_2.setParent((Tag) _jspx_th_hx_dataTableEx_0);
  _jspx_th_hx_columnEx_2.setId("inventoryColumn");
  int evalDoAfterBody = _jspx_th_hx_columnEx_2.doStartTag();
  if (evalDoAfterBody != Tag.SKIP_BODY) {
    out.write(_jsp_string10);
    if (_jspx_meth_f_facet_2(_jspx_th_hx_columnEx_2, _jspx_page_context))
      return true;
    out.write(_jsp_string10);
    if (_jspx_meth_hx_panelBox_1(_jspx_th_hx_columnEx_2, _jspx_page_context))
      return true;
    out.write(_jsp_string8);
  }
  if (_jspx_th_hx_columnEx_2.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_th_hx_columnEx_2.release();
    return true;
  }
  _jspx_th_hx_columnEx_2.release();
  return false;
}

/**
 * Header text of the fourth column, from key autoAdd_label.
 */
private boolean _jspx_meth_h_outputText_6(JspTag _jspx_th_f_facet_3, PageContext _jspx_page_context)
  throws Throwable
{
  JspWriter out = _jspx_page_context.getOut();
  //  h:outputText
  com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_6 = new com.sun.faces.taglib.html_basic.OutputTextTag();
  _jspx_th_h_outputText_6.setPageContext(_jspx_page_context);
  _jspx_th_h_outputText_6.setParent((Tag) _jspx_th_f_facet_3);
  _jspx_th_h_outputText_6.setId("autoAddTitle");
  _jspx_th_h_outputText_6.setStyleClass("outputText");
  _jspx_th_h_outputText_6.setValue("#{msg.autoAdd_label}");
  int evalDoAfterBody = _jspx_th_h_outputText_6.doStartTag();
  if (_jspx_th_h_outputText_6.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_th_h_outputText_6.release();
    return true;
  }
  _jspx_th_h_outputText_6.release();
  return false;
}

/**
 * Header facet of the fourth column. It writes a shallower indent than the other facets but
 * otherwise behaves the same way.
 */
private boolean _jspx_meth_f_facet_3(JspTag _jspx_th_hx_columnEx_3, PageContext _jspx_page_context)
  throws Throwable
{
  JspWriter out = _jspx_page_context.getOut();
  //  f:facet
  javax.faces.webapp.FacetTag _jspx_th_f_facet_3 = new javax.faces.webapp.FacetTag();
  _jspx_th_f_facet_3.setPageContext(_jspx_page_context);
  _jspx_th_f_facet_3.setParent((Tag) _jspx_th_hx_columnEx_3);
  _jspx_th_f_facet_3.setName("header");
  int evalDoAfterBody = _jspx_th_f_facet_3.doStartTag();
  if (evalDoAfterBody != Tag.SKIP_BODY) {
    do {
      out.write(_jsp_string10);
      if (_jspx_meth_h_outputText_6(_jspx_th_f_facet_3, _jspx_page_context))
        return true;
      out.write(_jsp_string10);
    } while (_jspx_th_f_facet_3.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
  }
  if (_jspx_th_f_facet_3.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_th_f_facet_3.release();
    return true;
  }
  _jspx_th_f_facet_3.release();
  return false;
}

/**
 * Checkbox bound to the row's autoAddOption. An unchecked box submits false back to that row's
 * element.
 */
private boolean _jspx_meth_h_selectBooleanCheckbox_0(JspTag _jspx_th_hx_panelBox_2, PageContext _jspx_page_context)
  throws Throwable
{
  JspWriter out = _jspx_page_context.getOut();
  //  h:selectBooleanCheckbox
  com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag _jspx_th_h_selectBooleanCheckbox_0 = new com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag();
  _jspx_th_h_selectBooleanCheckbox_0.setPageContext(_jspx_page_context);
  _jspx_th_h_selectBooleanCheckbox_0.setParent((Tag) _jspx_th_hx_panelBox_2);
  _jspx_th_h_selectBooleanCheckbox_0.setId("autoAddCheckbox");
  _jspx_th_h_selectBooleanCheckbox_0.setStyleClass("selectBooleanCheckbox");
  _jspx_th_h_selectBooleanCheckbox_0.setValue("#{mepFactoryOptionList.autoAddOption}");
  int evalDoAfterBody = _jspx_th_h_selectBooleanCheckbox_0.doStartTag();
  // This checkbox has no children, so when the body runs it writes only whitespace.
  if (evalDoAfterBody != Tag.SKIP_BODY) {
    out.write(_jsp_string11);
  }
  if (_jspx_th_h_selectBooleanCheckbox_0.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_th_h_selectBooleanCheckbox_0.release();
    return true;
  }
  _jspx_th_h_selectBooleanCheckbox_0.release();
  return false;
}

/**
 * Label shown beside each row's checkbox, with text from key autoAdd_checkbox_label. It is linked
 * to the checkbox through its id, autoAddCheckbox, so clicking the label can toggle the box.
 */
private boolean _jspx_meth_usmc_outputLabel_3(JspTag _jspx_th_hx_panelBox_2, PageContext _jspx_page_context)
  throws Throwable
{
  JspWriter out = _jspx_page_context.getOut();
  //  usmc:outputLabel
  com.ibm.usmi.console.widgets.UsmcOutputLabelTag _jspx_th_usmc_outputLabel_3 = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();
  _jspx_th_usmc_outputLabel_3.setPageContext(_jspx_page_context);
  _jspx_th_usmc_outputLabel_3.setParent((Tag) _jspx_th_hx_panelBox_2);
  _jspx_th_usmc_outputLabel_3.setId("autoAddCheckboxLabel");
  _jspx_th_usmc_outputLabel_3.setFor("autoAddCheckbox");
  _jspx_th_usmc_outputLabel_3.setValue("#{msg.autoAdd_checkbox_label}");
  int evalDoAfterBody = _jspx_th_usmc_outputLabel_3.doStartTag();
  if (_jspx_th_usmc_outputLabel_3.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_th_usmc_outputLabel_3.release();
    return true;
  }
  _jspx_th_usmc_outputLabel_3.release();
  return false;
}

/**
 * Puts the checkbox and its label together in one cell box, checkbox first, so that the label
 * follows it.
 */
private boolean _jspx_meth_hx_panelBox_2(JspTag _jspx_th_hx_columnEx_3, PageContext _jspx_page_context)
  throws Throwable
{
  JspWriter out = _jspx_page_context.getOut();
  //  hx:panelBox
  com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_2 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
  _jspx_th_hx_panelBox_2.setPageContext(_jspx_page_context);
  _jspx_th_hx_panelBox_2.setParent((Tag) _jspx_th_hx_columnEx_3);
  _jspx_th_hx_panelBox_2.setId("autoAddCellBox");
  _jspx_th_hx_panelBox_2.setStyleClass("panelBox");
  int evalDoAfterBody = _jspx_th_hx_panelBox_2.doStartTag();
  if (evalDoAfterBody != Tag.SKIP_BODY) {
    out.write(_jsp_string11);
    if (_jspx_meth_h_selectBooleanCheckbox_0(_jspx_th_hx_panelBox_2, _jspx_page_context))
      return true;
    out.write(_jsp_string11);
    if (_jspx_meth_usmc_outputLabel_3(_jspx_th_hx_panelBox_2, _jspx_page_context))
      return true;
    out.write(_jsp_string10);
  }
  if (_jspx_th_hx_panelBox_2.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_th_hx_panelBox_2.release();
    return true;
  }
  _jspx_th_hx_panelBox_2.release();
  return false;
}

/**
 * Builds the fourth table column: header facet, then the box with the checkbox and its label.
 */
private boolean _jspx_meth_hx_columnEx_3(JspTag _jspx_th_hx_dataTableEx_0, PageContext _jspx_page_context)
  throws Throwable
{
  JspWriter out = _jspx_page_context.getOut();
  //  hx:columnEx
  com.ibm.faces.taglib.ColumnExTag _jspx_th_hx_columnEx_3 = new com.ibm.faces.taglib.ColumnExTag();
  _jspx_th_hx_columnEx_3.setPageContext(_jspx_page_context);
  _jspx_th_hx_columnEx_3.setParent((Tag) _jspx_th_hx_dataTableEx_0);
  _jspx_th_hx_columnEx_3.setId("autoAddColumn");
  int evalDoAfterBody = _jspx_th_hx_columnEx_3.doStartTag();
  if (evalDoAfterBody != Tag.SKIP_BODY) {
    out.write(_jsp_string10);
    if (_jspx_meth_f_facet_3(_jspx_th_hx_columnEx_3, _jspx_page_context))
      return true;
    out.write(_jsp_string10);
    if (_jspx_meth_hx_panelBox_2(_jspx_th_hx_columnEx_3, _jspx_page_context))
      return true;
    out.write(_jsp_string8);
  }
  if (_jspx_th_hx_columnEx_3.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_th_hx_columnEx_3.release();
    return true;
  }
  _jspx_th_hx_columnEx_3.release();
  return false;
}

/**
 * Builds the discovery table. It iterates the bean's mepFactoryOptionList and renders the four
 * columns once per element, in the order name, opStatus, ping and auto-add. An empty list renders
 * the header row with no data rows.
 */
private boolean _jspx_meth_hx_dataTableEx_0(JspTag _jspx_th_h_panelGrid_3, PageContext _jspx_page_context)
  throws Throwable
{
  JspWriter out = _jspx_page_context.getOut();
  //  hx:dataTableEx
  com.ibm.faces.taglib.html_extended.DataTableExTag _jspx_th_hx_dataTableEx_0 = new com.ibm.faces.taglib.html_extended.DataTableExTag();
  _jspx_th_hx_dataTableEx_0.setPageContext(_jspx_page_context);
  _jspx_th_hx_dataTableEx_0.setParent((Tag) _jspx_th_h_panelGrid_3);
  _jspx_th_hx_dataTableEx_0.setBorder("0");
  _jspx_th_hx_dataTableEx_0.setCellpadding("10");
  _jspx_th_hx_dataTableEx_0.setCellspacing("0");
  _jspx_th_hx_dataTableEx_0.setColumnClasses("columnClass1");
  // Applies two header classes. The second, prefHeader, is the zero-width style defined at the top
  // of the form.
  _jspx_th_hx_dataTableEx_0.setHeaderClass("newFaceDataTableColumnHeader prefHeader");
  _jspx_th_hx_dataTableEx_0.setFooterClass("footerClass");
  // The row classes alternate. For example, row 1 uses rowClass1, row 2 uses rowClass2, and row 3
  // uses rowClass1 again.
  _jspx_th_hx_dataTableEx_0.setRowClasses("rowClass1, rowClass2");
  _jspx_th_hx_dataTableEx_0.setId("tableEx1");
  _jspx_th_hx_dataTableEx_0.setStyleClass("newFaceDataTableBorder");
  _jspx_th_hx_dataTableEx_0.setStyle("text-align:left");
  _jspx_th_hx_dataTableEx_0.setValue("#{serverPreferencesBean.mepFactoryOptionList}");
  // Names the per-row variable that the cell expressions use. It shares its name with the bean
  // property, but inside the columns it refers to a single element of that list.
  _jspx_th_hx_dataTableEx_0.setVar("mepFactoryOptionList");
  int evalDoAfterBody = _jspx_th_hx_dataTableEx_0.doStartTag();
  // Each column is preceded by an HTML comment naming it, so the comments and columns interleave
  // in the page source.
  if (evalDoAfterBody != Tag.SKIP_BODY) {
    out.write(_jsp_string8);
    out.write(_jsp_string16);
    out.write(_jsp_string8);
    if (_jspx_meth_hx_columnEx_0(_jspx_th_hx_dataTableEx_0, _jspx_page_context))
      return true;
    out.write(_jsp_string9);
    out.write(_jsp_string17);
    out.write(_jsp_string8);
    if (_jspx_meth_hx_columnEx_1(_jspx_th_hx_dataTableEx_0, _jspx_page_context))
      return true;
    out.write(_jsp_string9);
    out.write(_jsp_string19);
    out.write(_jsp_string8);
    if (_jspx_meth_hx_columnEx_2(_jspx_th_hx_dataTableEx_0, _jspx_page_context))
      return true;
    out.write(_jsp_string9);
    out.write(_jsp_string20);
    out.write(_jsp_string8);
    if (_jspx_meth_hx_columnEx_3(_jspx_th_hx_dataTableEx_0, _jspx_page_context))
      return true;
    out.write(_jsp_string7);
  }
  if (_jspx_th_hx_dataTableEx_0.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_th_hx_dataTableEx_0.release();
    return true;
  }
  _jspx_th_hx_dataTableEx_0.release();
  return false;
}

/**
 * Creates the bordered discovery box, with the form as its parent. It renders the title, the
 * description, an HTML comment, and then the per-factory data table, in that order.
 */
private boolean _jspx_meth_h_panelGrid_3(JspTag _jspx_th_f_view_0, PageContext _jspx_page_context)
  throws Throwable
{
  JspWriter out = _jspx_page_context.getOut();
  //  h:panelGrid
  com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_h_panelGrid_3 = new com.sun.faces.taglib.html_basic.PanelGridTag();
  _jspx_th_h_panelGrid_3.setPageContext(_jspx_page_context);
  _jspx_th_h_panelGrid_3.setParent((Tag) _jspx_th_f_view_0);
  _jspx_th_h_panelGrid_3.setId("discoveryBox");
  _jspx_th_h_panelGrid_3.setStyleClass("panelGrid");
  _jspx_th_h_panelGrid_3.setWidth("100%");
  _jspx_th_h_panelGrid_3.setStyle("border-color: #dee6f8; border-style: double");
  int evalDoAfterBody = _jspx_th_h_panelGrid_3.doStartTag();
  if (evalDoAfterBody != Tag.SKIP_BODY) {
    out.write(_jsp_string7);
    if (_jspx_meth_h_outputText_2(_jspx_th_h_panelGrid_3, _jspx_page_context))
      return true;
    out.write(_jsp_string7);
    if (_jspx_meth_h_outputText_3(_jspx_th_h_panelGrid_3, _jspx_page_context))
      return true;
    out.write(_jsp_string14);
    out.write(_jsp_string15);
    out.write(_jsp_string7);
    if (_jspx_meth_hx_dataTableEx_0(_jspx_th_h_panelGrid_3, _jspx_page_context))
      return true;
    out.write(_jsp_string6);
  }
  if (_jspx_th_h_panelGrid_3.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_th_h_panelGrid_3.release();
    return true;
  }
  _jspx_th_h_panelGrid_3.release();
  return false;
}

/**
 * Writes the bold event log box title from key eventLog_box_title.
 */
private boolean _jspx_meth_h_outputText_7(JspTag _jspx_th_h_panelGrid_4, PageContext _jspx_page_context)
  throws Throwable
{
  JspWriter out = _jspx_page_context.getOut();
  //  h:outputText
  com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_7 = new com.sun.faces.taglib.html_basic.OutputTextTag();
  _jspx_th_h_outputText_7.setPageContext(_jspx_page_context);
  _jspx_th_h_outputText_7.setParent((Tag) _jspx_th_h_panelGrid_4);
  _jspx_th_h_outputText_7.setId("eventLogBoxTitle");
  _jspx_th_h_outputText_7.setStyleClass("outputText");
  _jspx_th_h_outputText_7.setStyle("font-weight:bold");
  _jspx_th_h_outputText_7.setValue("#{msg.eventLog_box_title}");
  int evalDoAfterBody = _jspx_th_h_outputText_7.doStartTag();
  if (_jspx_th_h_outputText_7.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_th_h_outputText_7.release();
    return true;
  }
  _jspx_th_h_outputText_7.release();
  return false;
}

/**
 * Label for the event log size, linked by id to the eventLogNumberInput field.
 */
private boolean _jspx_meth_usmc_outputLabel_4(JspTag _jspx_th_h_panelGrid_5, PageContext _jspx_page_context)
  throws Throwable
{
  JspWriter out = _jspx_page_context.getOut();
  //  usmc:outputLabel
  com.ibm.usmi.console.widgets.UsmcOutputLabelTag _jspx_th_usmc_outputLabel_4 = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();
  _jspx_th_usmc_outputLabel_4.setPageContext(_jspx_page_context);
  _jspx_th_usmc_outputLabel_4.setParent((Tag) _jspx_th_h_panelGrid_5);
  _jspx_th_usmc_outputLabel_4.setId("eventLogLabel");
  _jspx_th_usmc_outputLabel_4.setFor("eventLogNumberInput");
  _jspx_th_usmc_outputLabel_4.setValue("#{msg.eventLog_label}");
  int evalDoAfterBody = _jspx_th_usmc_outputLabel_4.doStartTag();
  if (_jspx_th_usmc_outputLabel_4.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_th_usmc_outputLabel_4.release();
    return true;
  }
  _jspx_th_usmc_outputLabel_4.release();
  return false;
}

/**
 * Attaches the converter registered as "UsmiInteger" to the event log input. This one is an
 * integer converter, whereas the status interval uses the long-valued one.
 */
private boolean _jspx_meth_f_converter_1(JspTag _jspx_th_h_inputText_1, PageContext _jspx_page_context)
  throws Throwable
{
  JspWriter out = _jspx_page_context.getOut();
  //  f:converter
  javax.faces.webapp.ConverterTag _jspx_th_f_converter_1 = new javax.faces.webapp.ConverterTag();
  _jspx_th_f_converter_1.setPageContext(_jspx_page_context);
  _jspx_th_f_converter_1.setParent((Tag) _jspx_th_h_inputText_1);
  _jspx_th_f_converter_1.setConverterId("UsmiInteger");
  int evalDoAfterBody = _jspx_th_f_converter_1.doStartTag();
  if (_jspx_th_f_converter_1.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_th_f_converter_1.release();
    return true;
  }
  _jspx_th_f_converter_1.release();
  return false;
}

/**
 * Attaches the same "NumericRange" validator as the status input, this time to the event log size.
 */
private boolean _jspx_meth_f_validator_1(JspTag _jspx_th_h_inputText_1, PageContext _jspx_page_context)
  throws Throwable
{
  JspWriter out = _jspx_page_context.getOut();
  //  f:validator
  javax.faces.webapp.ValidatorTag _jspx_th_f_validator_1 = new javax.faces.webapp.ValidatorTag();
  _jspx_th_f_validator_1.setPageContext(_jspx_page_context);
  _jspx_th_f_validator_1.setParent((Tag) _jspx_th_h_inputText_1);
  _jspx_th_f_validator_1.setValidatorId("NumericRange");
  int evalDoAfterBody = _jspx_th_f_validator_1.doStartTag();
  if (_jspx_th_f_validator_1.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_th_f_validator_1.release();
    return true;
  }
  _jspx_th_f_validator_1.release();
  return false;
}

/**
 * Stores min = "1" on the event log input as a component attribute.
 */
private boolean _jspx_meth_f_attribute_2(JspTag _jspx_th_h_inputText_1, PageContext _jspx_page_context)
  throws Throwable
{
  JspWriter out = _jspx_page_context.getOut();
  //  f:attribute
  javax.faces.webapp.AttributeTag _jspx_th_f_attribute_2 = new javax.faces.webapp.AttributeTag();
  _jspx_th_f_attribute_2.setPageContext(_jspx_page_context);
  _jspx_th_f_attribute_2.setParent((Tag) _jspx_th_h_inputText_1);
  _jspx_th_f_attribute_2.setName("min");
  _jspx_th_f_attribute_2.setValue("1");
  int evalDoAfterBody = _jspx_th_f_attribute_2.doStartTag();
  if (_jspx_th_f_attribute_2.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_th_f_attribute_2.release();
    return true;
  }
  _jspx_th_f_attribute_2.release();
  return false;
}

/**
 * Stores fieldName on the event log input, using the same key as its visible label,
 * eventLog_label.
 */
private boolean _jspx_meth_f_attribute_3(JspTag _jspx_th_h_inputText_1, PageContext _jspx_page_context)
  throws Throwable
{
  JspWriter out = _jspx_page_context.getOut();
  //  f:attribute
  javax.faces.webapp.AttributeTag _jspx_th_f_attribute_3 = new javax.faces.webapp.AttributeTag();
  _jspx_th_f_attribute_3.setPageContext(_jspx_page_context);
  _jspx_th_f_attribute_3.setParent((Tag) _jspx_th_h_inputText_1);
  _jspx_th_f_attribute_3.setName("fieldName");
  _jspx_th_f_attribute_3.setValue("#{msg.eventLog_label}");
  int evalDoAfterBody = _jspx_th_f_attribute_3.doStartTag();
  if (_jspx_th_f_attribute_3.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_th_f_attribute_3.release();
    return true;
  }
  _jspx_th_f_attribute_3.release();
  return false;
}

/**
 * Builds the event log size field, ten characters wide and bound to
 * serverPreferencesBean.eventLogSize. It attaches the converter, validator and two attributes in
 * the same order as the status input.
 */
private boolean _jspx_meth_h_inputText_1(JspTag _jspx_th_h_panelGrid_6, PageContext _jspx_page_context)
  throws Throwable
{
  JspWriter out = _jspx_page_context.getOut();
  //  h:inputText
  com.sun.faces.taglib.html_basic.InputTextTag _jspx_th_h_inputText_1 = new com.sun.faces.taglib.html_basic.InputTextTag();
  _jspx_th_h_inputText_1.setPageContext(_jspx_page_context);
  _jspx_th_h_inputText_1.setParent((Tag) _jspx_th_h_panelGrid_6);
  _jspx_th_h_inputText_1.setId("eventLogNumberInput");
  _jspx_th_h_inputText_1.setStyleClass("inputText");
  _jspx_th_h_inputText_1.setSize("10");
  _jspx_th_h_inputText_1.setValue("#{serverPreferencesBean.eventLogSize}");
  int evalDoAfterBody = _jspx_th_h_inputText_1.doStartTag();
  if (evalDoAfterBody != Tag.SKIP_BODY) {
    out.write(_jsp_string10);
    if (_jspx_meth_f_converter_1(_jspx_th_h_inputText_1, _jspx_page_context))
      return true;
    out.write(_jsp_string10);
    if (_jspx_meth_f_validator_1(_jspx_th_h_inputText_1, _jspx_page_context))
      return true;
    out.write(_jsp_string10);
    if (_jspx_meth_f_attribute_2(_jspx_th_h_inputText_1, _jspx_page_context))
      return true;
    out.write(_jsp_string10);
    if (_jspx_meth_f_attribute_3(_jspx_th_h_inputText_1, _jspx_page_context))
      return true;
    out.write(_jsp_string10);
  }
  if (_jspx_th_h_inputText_1.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_th_h_inputText_1.release();
    return true;
  }
  _jspx_th_h_inputText_1.release();
  return false;
}

/**
 * One-column grid holding only the event log input.
 */
private boolean _jspx_meth_h_panelGrid_6(JspTag _jspx_th_h_panelGrid_5, PageContext _jspx_page_context)
  throws Throwable
{
  JspWriter out = _jspx_page_context.getOut();
  //  h:panelGrid
  com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_h_panelGrid_6 = new com.sun.faces.taglib.html_basic.PanelGridTag();
  _jspx_th_h_panelGrid_6.setPageContext(_jspx_page_context);
  _jspx_th_h_panelGrid_6.setParent((Tag) _jspx_th_h_panelGrid_5);
  _jspx_th_h_panelGrid_6.setId("eventLogInputGrid");
  _jspx_th_h_panelGrid_6.setStyleClass("panelGrid");
  _jspx_th_h_panelGrid_6.setColumns("1");
  int evalDoAfterBody = _jspx_th_h_panelGrid_6.doStartTag();
  if (evalDoAfterBody != Tag.SKIP_BODY) {
    out.write(_jsp_string10);
    if (_jspx_meth_h_inputText_1(_jspx_th_h_panelGrid_6, _jspx_page_context))
      return true;
    out.write(_jsp_string8);
  }
  if (_jspx_th_h_panelGrid_6.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_th_h_panelGrid_6.release();
    return true;
  }
  _jspx_th_h_panelGrid_6.release();
  return false;
}

/**
 * Groups the event log label above its one-column input grid. No column count is set here.
 */
private boolean _jspx_meth_h_panelGrid_5(JspTag _jspx_th_h_panelGrid_4, PageContext _jspx_page_context)
  throws Throwable
{
  JspWriter out = _jspx_page_context.getOut();
  //  h:panelGrid
  com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_h_panelGrid_5 = new com.sun.faces.taglib.html_basic.PanelGridTag();
  _jspx_th_h_panelGrid_5.setPageContext(_jspx_page_context);
  _jspx_th_h_panelGrid_5.setParent((Tag) _jspx_th_h_panelGrid_4);
  _jspx_th_h_panelGrid_5.setId("eventLogGrid");
  _jspx_th_h_panelGrid_5.setStyleClass("panelGrid");
  int evalDoAfterBody = _jspx_th_h_panelGrid_5.doStartTag();
  if (evalDoAfterBody != Tag.SKIP_BODY) {
    out.write(_jsp_string8);
    if (_jspx_meth_usmc_outputLabel_4(_jspx_th_h_panelGrid_5, _jspx_page_context))
      return true;
    out.write(_jsp_string8);
    if (_jspx_meth_h_panelGrid_6(_jspx_th_h_panelGrid_5, _jspx_page_context))
      return true;
    out.write(_jsp_string7);
  }
  if (_jspx_th_h_panelGrid_5.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_th_h_panelGrid_5.release();
    return true;
  }
  _jspx_th_h_panelGrid_5.release();
  return false;
}

/**
 * Creates the bordered event log box, with the form as its parent. It renders the title and then
 * the label-and-input group.
 */
private boolean _jspx_meth_h_panelGrid_4(JspTag _jspx_th_f_view_0, PageContext _jspx_page_context)
  throws Throwable
{
  JspWriter out = _jspx_page_context.getOut();
  //  h:panelGrid
  com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_h_panelGrid_4 = new com.sun.faces.taglib.html_basic.PanelGridTag();
  _jspx_th_h_panelGrid_4.setPageContext(_jspx_page_context);
  _jspx_th_h_panelGrid_4.setParent((Tag) _jspx_th_f_view_0);
  _jspx_th_h_panelGrid_4.setId("eventLogBox");
  _jspx_th_h_panelGrid_4.setStyleClass("panelGrid");
  _jspx_th_h_panelGrid_4.setStyle("border-color: #dee6f8; border-style: double");
  _jspx_th_h_panelGrid_4.setWidth("100%");
  int evalDoAfterBody = _jspx_th_h_panelGrid_4.doStartTag();
  if (evalDoAfterBody != Tag.SKIP_BODY) {
    out.write(_jsp_string7);
    if (_jspx_meth_h_outputText_7(_jspx_th_h_panelGrid_4, _jspx_page_context))
      return true;
    out.write(_jsp_string7);
    if (_jspx_meth_h_panelGrid_5(_jspx_th_h_panelGrid_4, _jspx_page_context))
      return true;
    out.write(_jsp_string6);
  }
  if (_jspx_th_h_panelGrid_4.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_th_h_panelGrid_4.release();
    return true;
  }
  _jspx_th_h_panelGrid_4.release();
  return false;
}

/**
 * Writes the bold HMS box title from key hms_box_title.
 */
private boolean _jspx_meth_h_outputText_8(JspTag _jspx_th_h_panelGrid_7, PageContext _jspx_page_context)
  throws Throwable
{
  JspWriter out = _jspx_page_context.getOut();
  //  h:outputText
  com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_8 = new com.sun.faces.taglib.html_basic.OutputTextTag();
  _jspx_th_h_outputText_8.setPageContext(_jspx_page_context);
  _jspx_th_h_outputText_8.setParent((Tag) _jspx_th_h_panelGrid_7);
  _jspx_th_h_outputText_8.setId("HMSBoxTitle");
  _jspx_th_h_outputText_8.setStyleClass("outputText");
  _jspx_th_h_outputText_8.setStyle("font-weight:bold");
  _jspx_th_h_outputText_8.setValue("#{msg.hms_box_title}");
  int evalDoAfterBody = _jspx_th_h_outputText_8.doStartTag();
  if (_jspx_th_h_outputText_8.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_th_h_outputText_8.release();
    return true;
  }
  _jspx_th_h_outputText_8.release();
  return false;
}

/**
 * Checkbox bound to serverPreferencesBean.enableHMS.
 */
private boolean _jspx_meth_h_selectBooleanCheckbox_1(JspTag _jspx_th_h_panelGrid_8, PageContext _jspx_page_context)
  throws Throwable
{
  JspWriter out = _jspx_page_context.getOut();
  //  h:selectBooleanCheckbox
  com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag _jspx_th_h_selectBooleanCheckbox_1 = new com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag();
  _jspx_th_h_selectBooleanCheckbox_1.setPageContext(_jspx_page_context);
  _jspx_th_h_selectBooleanCheckbox_1.setParent((Tag) _jspx_th_h_panelGrid_8);
  _jspx_th_h_selectBooleanCheckbox_1.setId("HMSheckbox");
  _jspx_th_h_selectBooleanCheckbox_1.setStyleClass("selectBooleanCheckbox");
  _jspx_th_h_selectBooleanCheckbox_1.setValue("#{serverPreferencesBean.enableHMS}");
  // The same expression drives both the value and the disabled state. When enableHMS is true, the
  // box shows checked and cannot be changed. When it is false, the box is unchecked and can be
  // edited.
  _jspx_th_h_selectBooleanCheckbox_1.setDisabled("#{serverPreferencesBean.enableHMS}");
  int evalDoAfterBody = _jspx_th_h_selectBooleanCheckbox_1.doStartTag();
  if (evalDoAfterBody != Tag.SKIP_BODY) {
    out.write(_jsp_string7);
  }
  if (_jspx_th_h_selectBooleanCheckbox_1.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_th_h_selectBooleanCheckbox_1.release();
    return true;
  }
  _jspx_th_h_selectBooleanCheckbox_1.release();
  return false;
}

/**
 * Label beside the HMS checkbox. Its text comes from the bean's hmsLabel property rather than from
 * the bundle, and no "for" target is set.
 */
private boolean _jspx_meth_usmc_outputLabel_5(JspTag _jspx_th_h_panelGrid_8, PageContext _jspx_page_context)
  throws Throwable
{
  JspWriter out = _jspx_page_context.getOut();
  //  usmc:outputLabel
  com.ibm.usmi.console.widgets.UsmcOutputLabelTag _jspx_th_usmc_outputLabel_5 = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();
  _jspx_th_usmc_outputLabel_5.setPageContext(_jspx_page_context);
  _jspx_th_usmc_outputLabel_5.setParent((Tag) _jspx_th_h_panelGrid_8);
  _jspx_th_usmc_outputLabel_5.setId("HMSLabel");
  _jspx_th_usmc_outputLabel_5.setValue("#{serverPreferencesBean.hmsLabel}");
  int evalDoAfterBody = _jspx_th_usmc_outputLabel_5.doStartTag();
  if (_jspx_th_usmc_outputLabel_5.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_th_usmc_outputLabel_5.release();
    return true;
  }
  _jspx_th_usmc_outputLabel_5.release();
  return false;
}

/**
 * Places the HMS checkbox and its label side by side in two columns. An HTML comment is written
 * between them.
 */
private boolean _jspx_meth_h_panelGrid_8(JspTag _jspx_th_h_panelGrid_7, PageContext _jspx_page_context)
  throws Throwable
{
  JspWriter out = _jspx_page_context.getOut();
  //  h:panelGrid
  com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_h_panelGrid_8 = new com.sun.faces.taglib.html_basic.PanelGridTag();
  _jspx_th_h_panelGrid_8.setPageContext(_jspx_page_context);
  _jspx_th_h_panelGrid_8.setParent((Tag) _jspx_th_h_panelGrid_7);
  _jspx_th_h_panelGrid_8.setId("HMSGrid");
  _jspx_th_h_panelGrid_8.setStyleClass("panelGrid");
  _jspx_th_h_panelGrid_8.setColumns("2");
  int evalDoAfterBody = _jspx_th_h_panelGrid_8.doStartTag();
  if (evalDoAfterBody != Tag.SKIP_BODY) {
    out.write(_jsp_string25);
    if (_jspx_meth_h_selectBooleanCheckbox_1(_jspx_th_h_panelGrid_8, _jspx_page_context))
      return true;
    out.write(_jsp_string7);
    // This HTML comment goes into the page between the checkbox and the label. It is not a
    // component, so it does not take a grid cell.
    out.write(_jsp_string26);
    out.write(_jsp_string7);
    if (_jspx_meth_usmc_outputLabel_5(_jspx_th_h_panelGrid_8, _jspx_page_context))
      return true;
    out.write(_jsp_string27);
  }
  if (_jspx_th_h_panelGrid_8.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_th_h_panelGrid_8.release();
    return true;
  }
  _jspx_th_h_panelGrid_8.release();
  return false;
}

/**
 * Creates the bordered HMS box, with the form as its parent despite the parameter's name.
 */
private boolean _jspx_meth_h_panelGrid_7(JspTag _jspx_th_h_panelGrid_6, PageContext _jspx_page_context)
  throws Throwable
{
  JspWriter out = _jspx_page_context.getOut();
  //  h:panelGrid
  com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_h_panelGrid_7 = new com.sun.faces.taglib.html_basic.PanelGridTag();
  _jspx_th_h_panelGrid_7.setPageContext(_jspx_page_context);
  _jspx_th_h_panelGrid_7.setParent((Tag) _jspx_th_h_panelGrid_6);
  _jspx_th_h_panelGrid_7.setId("HMSBox");
  _jspx_th_h_panelGrid_7.setStyleClass("panelGrid");
  _jspx_th_h_panelGrid_7.setWidth("100%");
  _jspx_th_h_panelGrid_7.setStyle("border-color: #dee6f8; border-style: double");
  // The box is rendered only when serverPreferencesBean.visibleHMS is true. When it is false, the
  // box and all its children produce no component output, although the method still runs and the
  // surrounding literals are still written.
  _jspx_th_h_panelGrid_7.setRendered("#{serverPreferencesBean.visibleHMS}");
  int evalDoAfterBody = _jspx_th_h_panelGrid_7.doStartTag();
  if (evalDoAfterBody != Tag.SKIP_BODY) {
    out.write(_jsp_string7);
    if (_jspx_meth_h_outputText_8(_jspx_th_h_panelGrid_7, _jspx_page_context))
      return true;
    out.write(_jsp_string7);
    if (_jspx_meth_h_panelGrid_8(_jspx_th_h_panelGrid_7, _jspx_page_context))
      return true;
    out.write(_jsp_string6);
  }
  if (_jspx_th_h_panelGrid_7.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_th_h_panelGrid_7.release();
    return true;
  }
  _jspx_th_h_panelGrid_7.release();
  return false;
}

/**
 * OK button. It submits the form, and serverPreferencesBean.doOkButtonAction handles the action.
 */
private boolean _jspx_meth_hx_commandExButton_0(JspTag _jspx_th_hx_panelBox_3, PageContext _jspx_page_context)
  throws Throwable
{
  JspWriter out = _jspx_page_context.getOut();
  //  hx:commandExButton
  com.ibm.faces.taglib.html_extended.CommandExButtonTag _jspx_th_hx_commandExButton_0 = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
  _jspx_th_hx_commandExButton_0.setPageContext(_jspx_page_context);
  _jspx_th_hx_commandExButton_0.setParent((Tag) _jspx_th_hx_panelBox_3);
  _jspx_th_hx_commandExButton_0.setType("submit");
  _jspx_th_hx_commandExButton_0.setValue("#{msg.ok_button}");
  _jspx_th_hx_commandExButton_0.setId("okButton");
  _jspx_th_hx_commandExButton_0.setStyleClass("commandExButton");
  _jspx_th_hx_commandExButton_0.setAction("#{serverPreferencesBean.doOkButtonAction}");
  int evalDoAfterBody = _jspx_th_hx_commandExButton_0.doStartTag();
  if (evalDoAfterBody != Tag.SKIP_BODY) {
    out.write(_jsp_string7);
  }
  if (_jspx_th_hx_commandExButton_0.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_th_hx_commandExButton_0.release();
    return true;
  }
  _jspx_th_hx_commandExButton_0.release();
  return false;
}

/**
 * Apply button. It submits the form, and the action goes to doApplyButtonAction.
 */
private boolean _jspx_meth_hx_commandExButton_1(JspTag _jspx_th_hx_panelBox_3, PageContext _jspx_page_context)
  throws Throwable
{
  JspWriter out = _jspx_page_context.getOut();
  //  hx:commandExButton
  com.ibm.faces.taglib.html_extended.CommandExButtonTag _jspx_th_hx_commandExButton_1 = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
  _jspx_th_hx_commandExButton_1.setPageContext(_jspx_page_context);
  _jspx_th_hx_commandExButton_1.setParent((Tag) _jspx_th_hx_panelBox_3);
  _jspx_th_hx_commandExButton_1.setType("submit");
  _jspx_th_hx_commandExButton_1.setValue("#{msg.apply_button}");
  _jspx_th_hx_commandExButton_1.setId("applyButton");
  _jspx_th_hx_commandExButton_1.setStyleClass("commandExButton");
  _jspx_th_hx_commandExButton_1.setAction("#{serverPreferencesBean.doApplyButtonAction}");
  int evalDoAfterBody = _jspx_th_hx_commandExButton_1.doStartTag();
  if (evalDoAfterBody != Tag.SKIP_BODY) {
    out.write(_jsp_string7);
  }
  if (_jspx_th_hx_commandExButton_1.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_th_hx_commandExButton_1.release();
    return true;
  }
  _jspx_th_hx_commandExButton_1.release();
  return false;
}

/**
 * Restore defaults button. It submits the form, and the action goes to
 * doRestoreDefaultsButtonAction.
 */
private boolean _jspx_meth_hx_commandExButton_2(JspTag _jspx_th_hx_panelBox_3, PageContext _jspx_page_context)
  throws Throwable
{
  JspWriter out = _jspx_page_context.getOut();
  //  hx:commandExButton
  com.ibm.faces.taglib.html_extended.CommandExButtonTag _jspx_th_hx_commandExButton_2 = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
  _jspx_th_hx_commandExButton_2.setPageContext(_jspx_page_context);
  _jspx_th_hx_commandExButton_2.setParent((Tag) _jspx_th_hx_panelBox_3);
  _jspx_th_hx_commandExButton_2.setType("submit");
  _jspx_th_hx_commandExButton_2.setValue("#{msg.restoreDefaults_button}");
  _jspx_th_hx_commandExButton_2.setId("restoreDefaultsButton");
  _jspx_th_hx_commandExButton_2.setStyleClass("commandExButton");
  _jspx_th_hx_commandExButton_2.setAction("#{serverPreferencesBean.doRestoreDefaultsButtonAction}");
  int evalDoAfterBody = _jspx_th_hx_commandExButton_2.doStartTag();
  if (evalDoAfterBody != Tag.SKIP_BODY) {
    out.write(_jsp_string7);
  }
  if (_jspx_th_hx_commandExButton_2.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_th_hx_commandExButton_2.release();
    return true;
  }
  _jspx_th_hx_commandExButton_2.release();
  return false;
}

/**
 * Cancel button. It submits the form, and the action goes to doCancelButtonAction.
 */
private boolean _jspx_meth_hx_commandExButton_3(JspTag _jspx_th_hx_panelBox_3, PageContext _jspx_page_context)
  throws Throwable
{
  JspWriter out = _jspx_page_context.getOut();
  //  hx:commandExButton
  com.ibm.faces.taglib.html_extended.CommandExButtonTag _jspx_th_hx_commandExButton_3 = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
  _jspx_th_hx_commandExButton_3.setPageContext(_jspx_page_context);
  _jspx_th_hx_commandExButton_3.setParent((Tag) _jspx_th_hx_panelBox_3);
  _jspx_th_hx_commandExButton_3.setType("submit");
  _jspx_th_hx_commandExButton_3.setValue("#{msg.cancel_button}");
  _jspx_th_hx_commandExButton_3.setId("cancelButton");
  // Setting immediate makes the action run early in the request lifecycle, before the other inputs
  // are validated. Invalid numbers in the form therefore do not block the cancel action.
  _jspx_th_hx_commandExButton_3.setImmediate("true");
  _jspx_th_hx_commandExButton_3.setStyleClass("commandExButton");
  _jspx_th_hx_commandExButton_3.setAction("#{serverPreferencesBean.doCancelButtonAction}");
  int evalDoAfterBody = _jspx_th_hx_commandExButton_3.doStartTag();
  if (evalDoAfterBody != Tag.SKIP_BODY) {
    out.write(_jsp_string7);
  }
  if (_jspx_th_hx_commandExButton_3.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_th_hx_commandExButton_3.release();
    return true;
  }
  _jspx_th_hx_commandExButton_3.release();
  return false;
}

/**
 * Holds the four buttons in this order: OK, Apply, Restore defaults, Cancel. The buttons render
 * left to right in that order.
 */
private boolean _jspx_meth_hx_panelBox_3(JspTag _jspx_th_h_panelGrid_9, PageContext _jspx_page_context)
  throws Throwable
{
  JspWriter out = _jspx_page_context.getOut();
  //  hx:panelBox
  com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_3 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
  _jspx_th_hx_panelBox_3.setPageContext(_jspx_page_context);
  _jspx_th_hx_panelBox_3.setParent((Tag) _jspx_th_h_panelGrid_9);
  _jspx_th_hx_panelBox_3.setId("buttonBox");
  _jspx_th_hx_panelBox_3.setStyleClass("panelBox");
  int evalDoAfterBody = _jspx_th_hx_panelBox_3.doStartTag();
  if (evalDoAfterBody != Tag.SKIP_BODY) {
    out.write(_jsp_string7);
    if (_jspx_meth_hx_commandExButton_0(_jspx_th_hx_panelBox_3, _jspx_page_context))
      return true;
    out.write(_jsp_string7);
    if (_jspx_meth_hx_commandExButton_1(_jspx_th_hx_panelBox_3, _jspx_page_context))
      return true;
    out.write(_jsp_string7);
    if (_jspx_meth_hx_commandExButton_2(_jspx_th_hx_panelBox_3, _jspx_page_context))
      return true;
    out.write(_jsp_string7);
    if (_jspx_meth_hx_commandExButton_3(_jspx_th_hx_panelBox_3, _jspx_page_context))
      return true;
    out.write(_jsp_string6);
  }
  if (_jspx_th_hx_panelBox_3.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_th_hx_panelBox_3.release();
    return true;
  }
  _jspx_th_hx_panelBox_3.release();
  return false;
}

/**
 * Builds the form that all five sections sit in. It writes the style block first and then calls
 * the five section methods in their fixed order, with an HTML comment and spacing before each one.
 * If any section returns true, the form returns true at once and the sections after it are not
 * rendered.
 */
private boolean _jspx_meth_usmc_form_0(JspTag _jspx_th_hx_scriptCollector_0, PageContext _jspx_page_context)
  throws Throwable
{
  JspWriter out = _jspx_page_context.getOut();
  //  usmc:form
  com.ibm.usmi.console.widgets.UsmcFormTag _jspx_th_usmc_form_0 = new com.ibm.usmi.console.widgets.UsmcFormTag();
  _jspx_th_usmc_form_0.setPageContext(_jspx_page_context);
  _jspx_th_usmc_form_0.setParent((Tag) _jspx_th_hx_scriptCollector_0);
  _jspx_th_usmc_form_0.setStyleClass("form");
  _jspx_th_usmc_form_0.setId("form1");
  // Turns on the dynamic refresh option of the form widget. Its effect is handled inside the form
  // tag.
  _jspx_th_usmc_form_0.setIncludeDynamicRefresh("true");
  int evalDoAfterBody = _jspx_th_usmc_form_0.doStartTag();
  if (evalDoAfterBody != Tag.SKIP_BODY) {
    // The style block is written as the first body content so that prefHeader is defined before
    // the table that uses it.
    out.write(_jsp_string4);
    out.write(_jsp_string5);
    out.write(_jsp_string6);
    if (_jspx_meth_h_panelGrid_0(_jspx_th_usmc_form_0, _jspx_page_context))
      return true;
    out.write(_jsp_string12);
    out.write(_jsp_string13);
    out.write(_jsp_string6);
    if (_jspx_meth_h_panelGrid_3(_jspx_th_usmc_form_0, _jspx_page_context))
      return true;
    out.write(_jsp_string21);
    out.write(_jsp_string22);
    out.write(_jsp_string6);
    if (_jspx_meth_h_panelGrid_4(_jspx_th_usmc_form_0, _jspx_page_context))
      return true;
    out.write(_jsp_string23);
    out.write(_jsp_string24);
    out.write(_jsp_string6);
    if (_jspx_meth_h_panelGrid_7(_jspx_th_usmc_form_0, _jspx_page_context))
      return true;
    out.write(_jsp_string28);
    out.write(_jsp_string29);
    out.write(_jsp_string6);
    if (_jspx_meth_hx_panelBox_3(_jspx_th_usmc_form_0, _jspx_page_context))
      return true;
    out.write(_jsp_string3);
  }
  if (_jspx_th_usmc_form_0.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_th_usmc_form_0.release();
    return true;
  }
  _jspx_th_usmc_form_0.release();
  return false;
}

/**
 * Script collector that wraps the form. It is the second child of the view, after the bundle
 * loader, and its id is scriptCollector1.
 */
private boolean _jspx_meth_hx_scriptCollector_0(JspTag _jspx_th_f_view_0, PageContext _jspx_page_context)
  throws Throwable
{
  JspWriter out = _jspx_page_context.getOut();
  //  hx:scriptCollector
  com.ibm.faces.taglib.html_extended.ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = new com.ibm.faces.taglib.html_extended.ScriptCollectorTag();
  _jspx_th_hx_scriptCollector_0.setPageContext(_jspx_page_context);
  _jspx_th_hx_scriptCollector_0.setParent((Tag) _jspx_th_f_view_0);
  _jspx_th_hx_scriptCollector_0.setId("scriptCollector1");
  int evalDoAfterBody = _jspx_th_hx_scriptCollector_0.doStartTag();
  if (evalDoAfterBody != Tag.SKIP_BODY) {
    out.write(_jsp_string3);
    if (_jspx_meth_usmc_form_0(_jspx_th_hx_scriptCollector_0, _jspx_page_context))
      return true;
    out.write(_jsp_string2);
  }
  if (_jspx_th_hx_scriptCollector_0.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_th_hx_scriptCollector_0.release();
    return true;
  }
  _jspx_th_hx_scriptCollector_0.release();
  return false;
}

/**
 * Top of the faces tag tree, with no parent. It first loads the bundle and then renders the script
 * collector.
 */
private boolean _jspx_meth_f_view_0(PageContext _jspx_page_context)
  throws Throwable
{
  JspWriter out = _jspx_page_context.getOut();
  //  f:view
  com.sun.faces.taglib.jsf_core.ViewTag _jspx_th_f_view_0 = new com.sun.faces.taglib.jsf_core.ViewTag();
  _jspx_th_f_view_0.setPageContext(_jspx_page_context);
  _jspx_th_f_view_0.setParent(null);
  int evalDoAfterBody = _jspx_th_f_view_0.doStartTag();
  if (evalDoAfterBody != Tag.SKIP_BODY) {
    // the view body is buffered unless the tag asks for direct inclusion
    if (evalDoAfterBody != Tag.EVAL_BODY_INCLUDE) {
      // pushBody swaps in a BodyContent buffer, and pageContext.getOut() now returns that buffer.
      // Every nested method fetches its writer through getOut(), so all nested output lands in the
      // view's buffer rather than going directly to the response.
      out = _jspx_page_context.pushBody();
      _jspx_th_f_view_0.setBodyContent((BodyContent) out);
      _jspx_th_f_view_0.doInitBody();
    }
    // The body is re-run for as long as doAfterBody returns EVAL_BODY_AGAIN. Each pass calls the
    // bundle loader and the script collector again.
    do {
      out.write(_jsp_string2);
      if (_jspx_meth_f_loadBundle_0(_jspx_th_f_view_0, _jspx_page_context))
        return true;
      out.write(_jsp_string2);
      if (_jspx_meth_hx_scriptCollector_0(_jspx_th_f_view_0, _jspx_page_context))
        return true;
      out.write(_jsp_string1);
    } while (_jspx_th_f_view_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
    // Restores the outer writer that was saved by pushBody. It runs only on the branch that pushed
    // a body, keeping the pushes and pops of the writer stack paired.
    if (evalDoAfterBody != Tag.EVAL_BODY_INCLUDE)
      _jspx_page_context.popBody();
  }
  if (_jspx_th_f_view_0.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_th_f_view_0.release();
    return true;
  }
  _jspx_th_f_view_0.release();
  return false;
}

  /**
   * Handles one request. It sets the content type, obtains a page context, runs the portlet
   * objects tag and then the faces view. On any throwable it clears the buffer and hands the error
   * to the page context's handler. The page context is released in every case, including early
   * returns.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException
  {
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    Object page = null;
    JspWriter _jspx_out = null;

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // Sets the response to HTML in ISO-8859-1, before the page context and writer are created.
      response.setContentType("text/html;charset=ISO-8859-1");
      // Requests a page context with no error page URL and no session. It uses an 8192-character
      // buffer with autoflush on, so output reaches the client only once that much is buffered or
      // at the end.
      pageContext = _jspxFactory.getPageContext(this, request, response,null, false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      _jspx_out = pageContext.getOut();
      _jspx_out.write(_jsp_string1);
      _jspx_out.write(_jsp_string1);
      _jspx_out.write(_jsp_string1);
      _jspx_out.write(_jsp_string1);
      _jspx_out.write(_jsp_string1);
      _jspx_out.write(_jsp_string1);
      _jspx_out.write(_jsp_string1);
 
	// Runs the portlet defineObjects tag by hand, with no parent. It places renderRequest,
	// renderResponse and portletConfig into the page context's scopes.
	DefineObjectsTag tag = new DefineObjectsTag();
	tag.setPageContext( pageContext );
	tag.setParent( null );
	tag.doStartTag();
	// findAttribute searches the page, request, session and application scopes in that order. Each
	// call returns null if no scope holds the name.
	PortletRequest renderRequest = (PortletRequest)
		pageContext.findAttribute("renderRequest");
	RenderResponse renderResponse = (RenderResponse)
		pageContext.findAttribute("renderResponse");
	PortletConfig portletConfig = (PortletConfig)
		pageContext.findAttribute("portletConfig");
	// If the objects tag asks to skip the page, the tag is released and the request ends with no
	// faces output.
	if ( tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
		tag.release();
		return;
	}
    // The three portlet objects are looked up again after doEndTag, so the locals hold what the
    // page context contains once the tag has finished.
    renderRequest = (PortletRequest)
		pageContext.findAttribute("renderRequest");
	renderResponse = (RenderResponse)
		pageContext.findAttribute("renderResponse");
	portletConfig = (PortletConfig)
		pageContext.findAttribute("portletConfig");
	tag.release();
      _jspx_out.write(_jsp_string1);
      // A true result means some tag in the tree asked to skip the page. The service method then
      // returns without writing its final line break.
      if (_jspx_meth_f_view_0(pageContext))
        return;
      _jspx_out.write(_jsp_string1);
    } catch (Throwable t) {
      // Other failures discard any partly written buffer first, then the page context handles the
      // exception. A SkipPageException is not treated as an error.
      if (!(t instanceof SkipPageException)){
        JspWriter out = _jspx_out;
        // The buffer is cleared only if the writer exists and has a nonzero buffer size. This
        // avoids calling clearBuffer on an unbuffered writer.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      } else {
        // For the container's own skip exception, a stack trace is printed only when tracing is
        // enabled. Otherwise the skip is silent.
        if (t instanceof WsSkipPageException)
          ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
      }
    } finally {
      // The factory is non-null once setup has started. The page context obtained from it is
      // released whether the request ended normally, returned early or threw.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
