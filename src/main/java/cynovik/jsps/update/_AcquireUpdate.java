/*
 * Renders the acquire-update portlet page as HTML by driving portlet and JSF tag handlers in
 * document order. It writes fixed template text, exposes the portlet request objects, loads two
 * resource bundles, then builds a JSF view holding a form with a message panel, a launch panel and
 * an acquire panel. _jspService lays out the outer structure and hands most deeper tags to private
 * helpers, each of which creates a handler, sets its parent and attributes, runs doStartTag and
 * doEndTag, releases it, and reports whether the page must stop. All output goes through
 * pageContext_.getOut(), so once the view body is buffered every helper writes into that buffer.
 * Which panels appear is settled at render time by EL flags on taskLaunchBean and
 * acquireUpdateBean; the tags only pass those expressions on.
 */
package cynovik.jsps.update;

import com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag;
import com.ibm.faces.taglib.html_extended.CommandExButtonTag;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.widgets.MessageBoxTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.usmi.console.widgets.fileupload.FileUploadTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.InputHiddenTag;
import com.sun.faces.taglib.html_basic.InputTextTag;
import com.sun.faces.taglib.html_basic.OutputLabelTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
import com.sun.faces.taglib.jsf_core.ViewTag;

import java.io.IOException;

import javax.faces.webapp.AttributeTag;
import javax.faces.webapp.ConverterTag;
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

/**
 * Single page servlet whose only per-request work is _jspService; it keeps no instance state, so
 * one instance can serve concurrent requests, each with its own PageContext.
 */
public final class _AcquireUpdate extends HttpJspBase
    implements JspClassInformation
{
  /**
   * Three fragment entries reported through getDependants; each entry joins a path and two more
   * fields with '^', and the array is filled once in the static block below.
   */
  private static String []dependants = new String[3];
  private static String classVersion = new String("unknown");
  private static boolean debugClassFile = false;

  public _AcquireUpdate()
  {
  }

  /**
   * Runs once at class load, before any request, so getDependants never sees unset slots.
   */
  static 
  {
    dependants[0] = "/jsps/fragments/Header.jsp^1401718643033^Mon Jun 02 10:17:23 EDT 2014";
    dependants[1] = "/jsps/fragments/ThirdPartyUpdates.jsp^1401718643033^Mon Jun 02 10:17:23 EDT 2014";
    dependants[2] = "/jsps/fragments/Header.jsp^1401718643033^Mon Jun 02 10:17:23 EDT 2014";
  }


  /**
   * Returns the shared static array itself, so a caller that writes into it changes what later
   * callers see.
   */
  public  String [] getDependants() {
    return dependants;
  }
  
  /**
   * Reports the version string fixed at class load; nothing here changes it.
   */
  public  String getVersionInformation() {
    return classVersion;
  }
  
  /**
   * Always false here, because the flag is only set in its declaration.
   */
  public  boolean isDebugClassFile() {
    return debugClassFile;
  }
  

  /**
   * Builds the whole page for one request: it sets a UTF-8 HTML content type, gets a PageContext,
   * writes template text and tag output in order, and on every exit path, whether normal, early
   * return or exception, hands the PageContext back in the finally block.
   */
  public  void _jspService(HttpServletRequest request, HttpServletResponse response)
      throws IOException, ServletException {

    JspFactory factory_ = null;
    PageContext pageContext_ = null;
    // the page's own writer, kept apart from any pushed body content
    JspWriter pageOut = null;

    try {
      factory_ = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // No error page URL and no session are requested; output is buffered in 8192 characters with
      // auto-flush on, so a failure before the first flush can still clear what was written.
      pageContext_ = factory_.getPageContext(this, request, response, null, false, 8192, true);
      pageContext_.getServletContext();
      pageContext_.getServletConfig();

      JspWriter out = pageContext_.getOut();
      pageOut = out;
      out.write(text1);
      out.write(text2);
      out.write(text2);
      out.write(text3);
      out.write(text1);
      out.write(text1);
      out.write(text1);
      out.write(text1);
      out.write(text1);
      out.write(text2);
      out.write(text1);

      // The portlet defineObjects tag places renderRequest, renderResponse and portletConfig into
      // page scope, and the stylesheet links below are built from them.
      DefineObjectsTag objectsTag = new DefineObjectsTag();
      objectsTag.setPageContext(pageContext_);
      objectsTag.setParent(null);
      objectsTag.doStartTag();
      PortletRequest renderRequest = (PortletRequest) pageContext_.findAttribute("renderRequest");
      RenderResponse renderResponse = (RenderResponse) pageContext_.findAttribute("renderResponse");
      PortletConfig portletConfig = (PortletConfig) pageContext_.findAttribute("portletConfig");
      // On SKIP_PAGE nothing past this point is written, because all later output sits in the else
      // branch instead of after a return.
      if (objectsTag.doEndTag() == Tag.SKIP_PAGE) {
        objectsTag.release();
      } else {
        // These lookups happen after doEndTag, and they are the values the two stylesheet URLs are
        // built from.
        PortletRequest portletrequest = (PortletRequest) pageContext_.findAttribute("renderRequest");
        RenderResponse renderResponse0 = (RenderResponse) pageContext_.findAttribute("renderResponse");
        PortletConfig portletConfig0 = (PortletConfig) pageContext_.findAttribute("portletConfig");
        objectsTag.release();
        // text4, the printed URL and text5 form one LINK element, then a second URL and text6 form
        // the next; the order of these writes is what keeps each href quoted.
        out.write(text4);
        // Prefixes the theme path with the portlet context path and runs it through encodeURL so
        // the portal can rewrite it; an empty context path gives "/theme/updatestyles.css" before
        // encoding.
        out.print(renderResponse0.encodeURL(new StringBuffer(String.valueOf(portletrequest.getContextPath()))
            .append("/theme/updatestyles.css").toString()));
        out.write(text5);
        out.print(renderResponse0.encodeURL(new StringBuffer(String.valueOf(portletrequest.getContextPath()))
            .append("/theme/updateSearchStyles.css").toString()));
        out.write(text6);
        // The MRI bundle must load before the view, because later tags resolve #{MRI...} values
        // against it; a true result from either bundle helper skips the whole view without writing
        // more.
        if (!_jspx_meth_f_loadBundle_0(pageContext_)) {
          out.write(text1);
          if (!_jspx_meth_f_loadBundle_1(pageContext_)) {
            out.write(text1);
            out.write(text7);

            // The JSF view tag is the root that every component tag below attaches to through
            // setParent, so it has to start before any of them and end after all of them.
            ViewTag view0 = new ViewTag();
            view0.setPageContext(pageContext_);
            view0.setParent(null);
            int view0_BodyStatus = view0.doStartTag();
            if (view0_BodyStatus != Tag.SKIP_BODY) {
              // A result other than SKIP_BODY or EVAL_BODY_INCLUDE means the view wants its body
              // buffered: out is swapped for a BodyContent handed to the view, and from here both
              // direct writes and helper writes, which fetch the writer from pageContext_, land in
              // that buffer.
              if (view0_BodyStatus != Tag.EVAL_BODY_INCLUDE) {
                out = pageContext_.pushBody();
                view0.setBodyContent((BodyContent) out);
                view0.doInitBody();
              }
              // The body is written at least once and again for as long as the view's doAfterBody
              // returns EVAL_BODY_AGAIN, with fresh tag handlers on each pass.
              do {
                out.write(text8);
                // The script collector is the direct child of the view and the parent of the
                // hidden field and form, so those components hang beneath it.
                ScriptCollectorTag scriptCollector0 = new ScriptCollectorTag();
                scriptCollector0.setPageContext(pageContext_);
                scriptCollector0.setParent(view0);
                scriptCollector0.setId("acquireUpdate_scriptCollector");
                if (scriptCollector0.doStartTag() != Tag.SKIP_BODY) {
                  out.write(text9);
                  out.write(text10);
                  out.write(text10);
                  out.write(text10);
                  // Binds the hidden field to acquireUpdateBean.updateName so that value goes out
                  // with the page and comes back on each submit; a true result stops rendering at
                  // once, and the finally block still releases the PageContext.
                  if (_jspx_meth_h_inputHidden_0(scriptCollector0, pageContext_)) {
                    return;
                  }
                  out.write(text11);

                  // The form holds every input and button below; error messages are left to the
                  // message box inside it, with the form's own error widget switched off.
                  UsmcFormTag form0 = new UsmcFormTag();
                  form0.setPageContext(pageContext_);
                  form0.setParent(scriptCollector0);
                  form0.setStyleClass("form");
                  form0.setId("acquireUpdate_form");
                  form0.setIncludeErrorMessageWidget("false");
                  if (form0.doStartTag() != Tag.SKIP_BODY) {
                    out.write(text12);

                    // Outer full-width panel that holds, in order, the Ajax refresh submit, the
                    // message box, the launch panel and the acquire panel; child order in the tree
                    // follows the order of these calls.
                    PanelBoxTag script1 = new PanelBoxTag();
                    script1.setPageContext(pageContext_);
                    script1.setParent(form0);
                    script1.setId("acquireUpdate_messagePanelBox");
                    script1.setLayout("pageDirection");
                    script1.setStyleClass("updatePanelNoPadding");
                    script1.setWidth("100%");
                    if (script1.doStartTag() != Tag.SKIP_BODY) {
                      out.write(text13);
                      // The Ajax refresh submit is attached to this panel box, with its start and
                      // complete client scripts passed through as strings.
                      if (_jspx_meth_hx_ajaxRefreshSubmit_0(script1, pageContext_)) {
                        return;
                      }
                      out.write(text14);
                      if (_jspx_meth_usmc_messageBox_0(script1, pageContext_)) {
                        return;
                      }
                      out.write(text15);
                      // The launch panel renders only when taskLaunchBean.launched is true, and
                      // the acquire panel below only when it is false, so with launched true only
                      // the close-button view shows and with false only the acquire controls show.
                      if (_jspx_meth_hx_panelBox_1(script1, pageContext_)) {
                        return;
                      }
                      out.write(text23);

                      // Acquire panel, the second of the two exclusive views chosen by
                      // taskLaunchBean.launched.
                      PanelBoxTag script5 = new PanelBoxTag();
                      script5.setPageContext(pageContext_);
                      script5.setParent(script1);
                      script5.setLayout("pageDirection");
                      script5.setId("acquireUpdate_panel");
                      script5.setStyleClass("updatePanelNoPadding");
                      script5.setWidth("100%");
                      script5.setRendered("#{!taskLaunchBean.launched}");
                      if (script5.doStartTag() != Tag.SKIP_BODY) {
                        out.write(text24);
                        out.write(text24);

                        // Third-party section, rendered only when acquireUpdateBean.thirdParty is
                        // true; acquireUpdate_layout and the bound button box below both need that
                        // flag false, so for one request either this section shows or those two
                        // can.
                        PanelBoxTag script8 = new PanelBoxTag();
                        script8.setPageContext(pageContext_);
                        script8.setParent(script5);
                        script8.setLayout("pageDirection");
                        script8.setId("acquireUpdate_3rdParty");
                        script8.setWidth("100%");
                        script8.setStyleClass("updatePanelNoPadding");
                        script8.setRendered("#{acquireUpdateBean.thirdParty}");
                        if (script8.doStartTag() != Tag.SKIP_BODY) {
                          // This run of template text, portlet objects and stylesheet links
                          // repeats what the page start wrote, so the third-party section emits
                          // its own pair of LINK elements.
                          out.write(text25);
                          out.write(text1);
                          out.write(text2);
                          out.write(text2);
                          out.write(text3);
                          out.write(text1);
                          out.write(text1);
                          out.write(text1);
                          out.write(text1);
                          out.write(text1);
                          out.write(text2);
                          out.write(text1);

                          DefineObjectsTag thirdPartyObjectsTag = new DefineObjectsTag();
                          thirdPartyObjectsTag.setPageContext(pageContext_);
                          thirdPartyObjectsTag.setParent(script8);
                          thirdPartyObjectsTag.doStartTag();
                          PortletRequest renderRequest1 = (PortletRequest) pageContext_.findAttribute("renderRequest");
                          RenderResponse renderResponse1 = (RenderResponse) pageContext_.findAttribute("renderResponse");
                          PortletConfig portletConfig1 = (PortletConfig) pageContext_.findAttribute("portletConfig");
                          // Here, unlike the first portlet-objects tag, SKIP_PAGE returns at once,
                          // after releasing the handler.
                          if (thirdPartyObjectsTag.doEndTag() == Tag.SKIP_PAGE) {
                            thirdPartyObjectsTag.release();
                            return;
                          }
                          PortletRequest renderRequest2 = (PortletRequest) pageContext_.findAttribute("renderRequest");
                          RenderResponse renderResponse2 = (RenderResponse) pageContext_.findAttribute("renderResponse");
                          PortletConfig portletConfig2 = (PortletConfig) pageContext_.findAttribute("portletConfig");
                          thirdPartyObjectsTag.release();
                          out.write(text4);
                          out.print(renderResponse2.encodeURL(new StringBuffer(String.valueOf(renderRequest2.getContextPath()))
                              .append("/theme/updatestyles.css").toString()));
                          out.write(text5);
                          out.print(renderResponse2.encodeURL(new StringBuffer(String.valueOf(renderRequest2.getContextPath()))
                              .append("/theme/updateSearchStyles.css").toString()));
                          out.write(text6);
                          // Loads both bundles again with this section as parent, before the
                          // buttons below resolve their #{MRI...} labels.
                          if (_jspx_meth_f_loadBundle_2(script8, pageContext_)) {
                            return;
                          }
                          out.write(text1);
                          if (_jspx_meth_f_loadBundle_3(script8, pageContext_)) {
                            return;
                          }
                          out.write(text1);
                          out.write(text26);
                          out.write(text1);
                          // The hidden init input, the file upload and then the OK/Cancel box are
                          // added in that order, and that order is the order they appear in the
                          // form.
                          if (_jspx_meth_h_inputText_0(script8, pageContext_)) {
                            return;
                          }
                          out.write(text27);
                          out.write(text1);
                          if (_jspx_meth_usmc_fileUpload_0(script8, pageContext_)) {
                            return;
                          }
                          out.write(text28);
                          out.write(text1);
                          if (_jspx_meth_hx_panelBox_6(script8, pageContext_)) {
                            return;
                          }
                          out.write(text30);
                        }
                        // doEndTag runs even when the body was skipped, so each panel is always
                        // closed and released before its sibling content is written.
                        if (script8.doEndTag() == Tag.SKIP_PAGE) {
                          script8.release();
                          return;
                        }
                        script8.release();
                        out.write(text31);
                        // acquireUpdate_layout follows, and it renders only when both loadError
                        // and thirdParty are false.
                        if (_jspx_meth_hx_panelBox_7(script5, pageContext_)) {
                          return;
                        }
                        out.write(text51);
                        out.write(text52);
                        // The bound button box comes last in the acquire panel and appears
                        // whenever thirdParty is false, even when a load error hides the layout
                        // above it.
                        if (_jspx_meth_hx_panelBox_9(script5, pageContext_)) {
                          return;
                        }
                        out.write(text53);
                      }
                      if (script5.doEndTag() == Tag.SKIP_PAGE) {
                        script5.release();
                        return;
                      }
                      script5.release();
                      out.write(text54);
                    }
                    if (script1.doEndTag() == Tag.SKIP_PAGE) {
                      script1.release();
                      return;
                    }
                    script1.release();
                    out.write(text55);
                  }
                  if (form0.doEndTag() == Tag.SKIP_PAGE) {
                    form0.release();
                    return;
                  }
                  form0.release();
                  out.write(text8);
                }
                if (scriptCollector0.doEndTag() == Tag.SKIP_PAGE) {
                  scriptCollector0.release();
                  return;
                }
                scriptCollector0.release();
                out.write(text56);
              } while (view0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
              // The body is popped only when it was pushed, the same test as at the push, so the
              // page writer is restored before the view's doEndTag.
              if (view0_BodyStatus != Tag.EVAL_BODY_INCLUDE) {
                pageContext_.popBody();
              }
            }
            if (view0.doEndTag() == Tag.SKIP_PAGE) {
              view0.release();
              return;
            }
            view0.release();
          }
        }
      }
    } catch (Throwable t) {
      // For a real failure, whatever is still buffered in the page writer is dropped so half a
      // page is not sent ahead of the error output, and handlePageException then takes over; a
      // SkipPageException just ends the page quietly.
      if (!(t instanceof SkipPageException)) {
        if (pageOut != null && pageOut.getBufferSize() != 0)
          pageOut.clearBuffer();
        if (pageContext_ != null) pageContext_.handlePageException(t);
        return;
      }
      // The runtime's own skip exception is asked to print its stack trace, which it does only
      // when tracing is on.
      if (t instanceof WsSkipPageException)
        ((WsSkipPageException) t).printStackTraceIfTraceEnabled();
      return;
    } finally {
      // Handing the PageContext back to the factory releases it for this request; the null check
      // covers a failure inside getDefaultFactory.
      if (factory_ != null) factory_.releasePageContext(pageContext_);
    }
  }

  // Each helper below renders one tag and returns true when the rest of the page must be skipped.

  private boolean _jspx_meth_f_loadBundle_0(PageContext pageContext_) throws Throwable {
    pageContext_.getOut();
    LoadBundleTag bundle = new LoadBundleTag();
    bundle.setPageContext(pageContext_);
    bundle.setParent(null);
    bundle.setBasename("com.ibm.usmi.console.updates.mri.UpdateConsoleResources");
    bundle.setVar("MRI");
    bundle.doStartTag();
    if (bundle.doEndTag() == Tag.SKIP_PAGE) {
      bundle.release();
      return true;
    }
    bundle.release();
    return false;
  }

  /**
   * Same as the MRI loader but for the search resources under the name SEARCH; both run before the
   * view starts.
   */
  private boolean _jspx_meth_f_loadBundle_1(PageContext pageContext_) throws Throwable {
    pageContext_.getOut();
    LoadBundleTag bundle = new LoadBundleTag();
    bundle.setPageContext(pageContext_);
    bundle.setParent(null);
    bundle.setBasename("com.ibm.usmi.console.updates.mri.UpdateSearchResources");
    bundle.setVar("SEARCH");
    bundle.doStartTag();
    if (bundle.doEndTag() == Tag.SKIP_PAGE) {
      bundle.release();
      return true;
    }
    bundle.release();
    return false;
  }

  /**
   * Creates the hidden field under the script collector; its EL value is resolved by the
   * component, not by this method.
   */
  private boolean _jspx_meth_h_inputHidden_0(JspTag parent, PageContext pageContext_) throws Throwable {
    pageContext_.getOut();
    InputHiddenTag hidden = new InputHiddenTag();
    hidden.setPageContext(pageContext_);
    hidden.setParent((Tag) parent);
    hidden.setId("acquireUpdate_hiddenField");
    hidden.setValue("#{acquireUpdateBean.updateName}");
    hidden.doStartTag();
    if (hidden.doEndTag() == Tag.SKIP_PAGE) {
      hidden.release();
      return true;
    }
    hidden.release();
    return false;
  }

  /**
   * The onstart and oncomplete strings are client script that the tag emits as is; their calls run
   * in the browser, not on the server.
   */
  private boolean _jspx_meth_hx_ajaxRefreshSubmit_0(JspTag parent, PageContext pageContext_) throws Throwable {
    pageContext_.getOut();
    AjaxRefreshSubmitTag script0 = new AjaxRefreshSubmitTag();
    script0.setPageContext(pageContext_);
    script0.setParent((Tag) parent);
    script0.setId("acquireUpdate_ajaxRefreshSubmit");
    script0.setOnstart("waitState(true);");
    script0.setOncomplete("defaultAjaxOnComplete();");
    script0.doStartTag();
    if (script0.doEndTag() == Tag.SKIP_PAGE) {
      script0.release();
      return true;
    }
    script0.release();
    return false;
  }

  /**
   * The message box takes its messages from messageBoxBean.messages and routes help, close and
   * response events to the three listener methods bound on that bean; "true" strings are passed as
   * text and read by the tag itself.
   */
  private boolean _jspx_meth_usmc_messageBox_0(JspTag parent, PageContext pageContext_) throws Throwable {
    pageContext_.getOut();
    MessageBoxTag script4 = new MessageBoxTag();
    script4.setPageContext(pageContext_);
    script4.setParent((Tag) parent);
    script4.setId("form_messagebox");
    script4.setMessageCollection("#{messageBoxBean.messages}");
    script4.setStyleClass("taskInfo");
    script4.setImmediate("true");
    script4.setCloseLinkVisible("true");
    script4.setHelpListener("#{messageBoxBean.handleHelp}");
    script4.setCloseListener("#{messageBoxBean.handleClose}");
    script4.setResponseListener("#{messageBoxBean.handleResponse}");
    script4.doStartTag();
    if (script4.doEndTag() == Tag.SKIP_PAGE) {
      script4.release();
      return true;
    }
    script4.release();
    return false;
  }

  /**
   * Kickoff text inside kickoff_panelBox; its value is looked up in the MRI bundle, so it relies
   * on the bundle having been loaded earlier in the page.
   */
  private boolean _jspx_meth_h_outputText_0(JspTag parent, PageContext pageContext_) throws Throwable {
    pageContext_.getOut();
    OutputTextTag kickoffText = new OutputTextTag();
    kickoffText.setPageContext(pageContext_);
    kickoffText.setParent((Tag) parent);
    kickoffText.setId("distributeWizard_kickoffText");
    kickoffText.setStyleClass("outputText");
    kickoffText.setValue("#{MRI.ACQUIREUPDATE_KICKOFF}");
    kickoffText.doStartTag();
    if (kickoffText.doEndTag() == Tag.SKIP_PAGE) {
      kickoffText.release();
      return true;
    }
    kickoffText.release();
    return false;
  }

  /**
   * Close button for the launched view; clicking it calls taskLaunchBean.onClose as an action
   * listener during the JSF lifecycle.
   */
  private boolean _jspx_meth_hx_commandExButton_0(JspTag parent, PageContext pageContext_) throws Throwable {
    pageContext_.getOut();
    CommandExButtonTag close = new CommandExButtonTag();
    close.setPageContext(pageContext_);
    close.setParent((Tag) parent);
    close.setId("wizard_closeButton");
    close.setValue("#{MRI.BUTTON_CLOSE}");
    close.setStyleClass("commandButton");
    close.setActionListener("#{taskLaunchBean.onClose}");
    close.doStartTag();
    if (close.doEndTag() == Tag.SKIP_PAGE) {
      close.release();
      return true;
    }
    close.release();
    return false;
  }

  /**
   * Button row inside the kickoff panel; its only child is the close button, and a true result
   * from that helper is passed straight up without running this tag's doEndTag.
   */
  private boolean _jspx_meth_hx_panelBox_3(JspTag parent, PageContext pageContext_) throws Throwable {
    JspWriter out = pageContext_.getOut();
    PanelBoxTag buttons = new PanelBoxTag();
    buttons.setPageContext(pageContext_);
    buttons.setParent((Tag) parent);
    buttons.setId("buttons_panelBox");
    buttons.setLayout("lineDirection");
    buttons.setStyleClass("updatePanelNoPadding");
    buttons.setRendered("#{taskLaunchBean.launched}");
    if (buttons.doStartTag() != Tag.SKIP_BODY) {
      out.write(text19);
      if (_jspx_meth_hx_commandExButton_0(buttons, pageContext_)) {
        return true;
      }
      out.write(text20);
    }
    if (buttons.doEndTag() == Tag.SKIP_PAGE) {
      buttons.release();
      return true;
    }
    buttons.release();
    return false;
  }

  /**
   * Kickoff panel: writes the kickoff text and then the close-button row as its two children,
   * returning true as soon as either asks to stop.
   */
  private boolean _jspx_meth_hx_panelBox_2(JspTag parent, PageContext pageContext_) throws Throwable {
    JspWriter out = pageContext_.getOut();
    PanelBoxTag script3 = new PanelBoxTag();
    script3.setPageContext(pageContext_);
    script3.setParent((Tag) parent);
    script3.setId("kickoff_panelBox");
    script3.setLayout("pageDirection");
    script3.setStyleClass("updateLineSpace");
    if (script3.doStartTag() != Tag.SKIP_BODY) {
      out.write(text17);
      if (_jspx_meth_h_outputText_0(script3, pageContext_)) {
        return true;
      }
      out.write(text18);
      if (_jspx_meth_hx_panelBox_3(script3, pageContext_)) {
        return true;
      }
      out.write(text21);
    }
    if (script3.doEndTag() == Tag.SKIP_PAGE) {
      script3.release();
      return true;
    }
    script3.release();
    return false;
  }

  /**
   * Top of the launched view: launch_panelBox holds kickoff_panelBox, which holds the kickoff text
   * and the close-button row, with each level returning true up the chain to _jspService when a
   * child stops the page.
   */
  private boolean _jspx_meth_hx_panelBox_1(JspTag parent, PageContext pageContext_) throws Throwable {
    JspWriter out = pageContext_.getOut();
    PanelBoxTag script2 = new PanelBoxTag();
    script2.setPageContext(pageContext_);
    script2.setParent((Tag) parent);
    script2.setId("launch_panelBox");
    script2.setLayout("pageDirection");
    script2.setStyleClass("updatePanelNoPadding");
    script2.setRendered("#{taskLaunchBean.launched}");
    if (script2.doStartTag() != Tag.SKIP_BODY) {
      out.write(text16);
      if (_jspx_meth_hx_panelBox_2(script2, pageContext_)) {
        return true;
      }
      out.write(text22);
    }
    if (script2.doEndTag() == Tag.SKIP_PAGE) {
      script2.release();
      return true;
    }
    script2.release();
    return false;
  }

  /**
   * Loads the console bundle as MRI again, now with the third-party section as parent, ahead of
   * the OK and Cancel labels that use it.
   */
  private boolean _jspx_meth_f_loadBundle_2(JspTag parent, PageContext pageContext_) throws Throwable {
    pageContext_.getOut();
    LoadBundleTag bundle = new LoadBundleTag();
    bundle.setPageContext(pageContext_);
    bundle.setParent((Tag) parent);
    bundle.setBasename("com.ibm.usmi.console.updates.mri.UpdateConsoleResources");
    bundle.setVar("MRI");
    bundle.doStartTag();
    if (bundle.doEndTag() == Tag.SKIP_PAGE) {
      bundle.release();
      return true;
    }
    bundle.release();
    return false;
  }

  /**
   * Loads the search bundle as SEARCH again under the third-party section, following the same
   * order as the outer pair.
   */
  private boolean _jspx_meth_f_loadBundle_3(JspTag parent, PageContext pageContext_) throws Throwable {
    pageContext_.getOut();
    LoadBundleTag bundle = new LoadBundleTag();
    bundle.setPageContext(pageContext_);
    bundle.setParent((Tag) parent);
    bundle.setBasename("com.ibm.usmi.console.updates.mri.UpdateSearchResources");
    bundle.setVar("SEARCH");
    bundle.doStartTag();
    if (bundle.doEndTag() == Tag.SKIP_PAGE) {
      bundle.release();
      return true;
    }
    bundle.release();
    return false;
  }

  /**
   * An input styled display:none so it is in the form and submitted with it without being seen;
   * its value is bound to acquire3rdPartyUpdateBean.initialized.
   */
  private boolean _jspx_meth_h_inputText_0(JspTag parent, PageContext pageContext_) throws Throwable {
    pageContext_.getOut();
    InputTextTag initTag = new InputTextTag();
    initTag.setPageContext(pageContext_);
    initTag.setParent((Tag) parent);
    initTag.setId("init");
    initTag.setStyleClass("inputText");
    initTag.setStyle("display:none");
    initTag.setValue("#{acquire3rdPartyUpdateBean.initialized}");
    initTag.doStartTag();
    if (initTag.doEndTag() == Tag.SKIP_PAGE) {
      initTag.release();
      return true;
    }
    initTag.release();
    return false;
  }

  /**
   * File upload widget: the chosen file name is bound to acquire3rdPartyUpdateBean.fileName and
   * onImport is its action; the "10" and the page id are handed to the widget as strings.
   */
  private boolean _jspx_meth_usmc_fileUpload_0(JspTag parent, PageContext pageContext_) throws Throwable {
    pageContext_.getOut();
    FileUploadTag fileUpload = new FileUploadTag();
    fileUpload.setPageContext(pageContext_);
    fileUpload.setParent((Tag) parent);
    fileUpload.setId("acquire3rdPartyUpdate_fileUpload");
    fileUpload.setFileNameBinding("#{acquire3rdPartyUpdateBean.fileName}");
    fileUpload.setAction("#{acquire3rdPartyUpdateBean.onImport}");
    fileUpload.setNumFiles("10");
    fileUpload.setCustomPageId("3rdPartyUploadPage");
    fileUpload.doStartTag();
    if (fileUpload.doEndTag() == Tag.SKIP_PAGE) {
      fileUpload.release();
      return true;
    }
    fileUpload.release();
    return false;
  }

  /**
   * With type "button" the browser does not submit the form when it is clicked; only the onclick
   * script runs, and its return value is passed back to the browser.
   */
  private boolean _jspx_meth_hx_commandExButton_1(JspTag parent, PageContext pageContext_) throws Throwable {
    pageContext_.getOut();
    CommandExButtonTag okBtn = new CommandExButtonTag();
    okBtn.setPageContext(pageContext_);
    okBtn.setParent((Tag) parent);
    okBtn.setId("acquire3rdPartyUpdate_okButton");
    okBtn.setType("button");
    okBtn.setValue("#{MRI.BUTTON_OK}");
    okBtn.setStyleClass("commandButton");
    okBtn.setOnclick("return upload();");
    okBtn.doStartTag();
    if (okBtn.doEndTag() == Tag.SKIP_PAGE) {
      okBtn.release();
      return true;
    }
    okBtn.release();
    return false;
  }

  /**
   * immediate="true" makes onCancel run in the apply-request-values phase, so cancelling skips
   * validation of the rest of the form.
   */
  private boolean _jspx_meth_hx_commandExButton_2(JspTag parent, PageContext pageContext_) throws Throwable {
    pageContext_.getOut();
    CommandExButtonTag cancelButton = new CommandExButtonTag();
    cancelButton.setPageContext(pageContext_);
    cancelButton.setParent((Tag) parent);
    cancelButton.setId("acquire3rdPartyUpdate_cancelButton");
    cancelButton.setValue("#{MRI.BUTTON_CANCEL}");
    cancelButton.setStyleClass("commandButton");
    cancelButton.setActionListener("#{acquire3rdPartyUpdateBean.onCancel}");
    cancelButton.setImmediate("true");
    cancelButton.doStartTag();
    if (cancelButton.doEndTag() == Tag.SKIP_PAGE) {
      cancelButton.release();
      return true;
    }
    cancelButton.release();
    return false;
  }

  /**
   * Holds OK then Cancel in that order; text29 sits in front of each button and a final line break
   * closes the box.
   */
  private boolean _jspx_meth_hx_panelBox_6(JspTag parent, PageContext pageContext_) throws Throwable {
    JspWriter out = pageContext_.getOut();
    PanelBoxTag buttonBox = new PanelBoxTag();
    buttonBox.setPageContext(pageContext_);
    buttonBox.setParent((Tag) parent);
    buttonBox.setId("acquire3rdPartyUpdate_buttonBox");
    buttonBox.setLayout("lineDirection");
    buttonBox.setStyleClass("updateOKCancelButtons");
    if (buttonBox.doStartTag() != Tag.SKIP_BODY) {
      out.write(text29);
      if (_jspx_meth_hx_commandExButton_1(buttonBox, pageContext_)) {
        return true;
      }
      out.write(text29);
      if (_jspx_meth_hx_commandExButton_2(buttonBox, pageContext_)) {
        return true;
      }
      out.write(text1);
    }
    if (buttonBox.doEndTag() == Tag.SKIP_PAGE) {
      buttonBox.release();
      return true;
    }
    buttonBox.release();
    return false;
  }

  /**
   * Text of the partial third-party label, taken from acquireUpdateBean.thirdPartyDescription.
   */
  private boolean _jspx_meth_h_outputText_1(JspTag parent, PageContext pageContext_) throws Throwable {
    pageContext_.getOut();
    OutputTextTag thirdPartyLabelText = new OutputTextTag();
    thirdPartyLabelText.setPageContext(pageContext_);
    thirdPartyLabelText.setParent((Tag) parent);
    thirdPartyLabelText.setId("acquireUpdate_3rdPartyLabelText");
    thirdPartyLabelText.setStyleClass("outputText");
    thirdPartyLabelText.setValue("#{acquireUpdateBean.thirdPartyDescription}");
    thirdPartyLabelText.doStartTag();
    if (thirdPartyLabelText.doEndTag() == Tag.SKIP_PAGE) {
      thirdPartyLabelText.release();
      return true;
    }
    thirdPartyLabelText.release();
    return false;
  }

  /**
   * Label whose for attribute points at the manual download button's id, with its visible text
   * supplied by the nested output text.
   */
  private boolean _jspx_meth_h_outputLabel_0(JspTag parent, PageContext pageContext_) throws Throwable {
    JspWriter out = pageContext_.getOut();
    OutputLabelTag thirdPartyLabel = new OutputLabelTag();
    thirdPartyLabel.setPageContext(pageContext_);
    thirdPartyLabel.setParent((Tag) parent);
    thirdPartyLabel.setId("acquireUpdate_3rdPartyLabel");
    thirdPartyLabel.setStyleClass("outputLabel");
    thirdPartyLabel.setFor("acquireUpdate_3rdPartyLaunchButton");
    if (thirdPartyLabel.doStartTag() != Tag.SKIP_BODY) {
      out.write(text35);
      if (_jspx_meth_h_outputText_1(thirdPartyLabel, pageContext_)) {
        return true;
      }
      out.write(text36);
    }
    if (thirdPartyLabel.doEndTag() == Tag.SKIP_PAGE) {
      thirdPartyLabel.release();
      return true;
    }
    thirdPartyLabel.release();
    return false;
  }

  /**
   * Manual download button; it is immediate, so onManuallyDownload runs before validation of other
   * inputs.
   */
  private boolean _jspx_meth_hx_commandExButton_3(JspTag parent, PageContext pageContext_) throws Throwable {
    pageContext_.getOut();
    CommandExButtonTag launchButton = new CommandExButtonTag();
    launchButton.setPageContext(pageContext_);
    launchButton.setParent((Tag) parent);
    launchButton.setId("acquireUpdate_3rdPartyLaunchButton");
    launchButton.setValue("#{MRI.ACQUIRE3RDPARTYUPDATE_DOWNLOADBUTTON}");
    launchButton.setStyleClass("commandButton updateManualDownloadButton");
    launchButton.setActionListener("#{acquireUpdateBean.onManuallyDownload}");
    launchButton.setImmediate("true");
    launchButton.doStartTag();
    if (launchButton.doEndTag() == Tag.SKIP_PAGE) {
      launchButton.release();
      return true;
    }
    launchButton.release();
    return false;
  }

  /**
   * Shown only when partialThirdParty is true, and it sits inside acquireUpdate_layout, which
   * needs thirdParty false; for example thirdParty=false and partialThirdParty=true shows the
   * label and manual download button, while thirdParty=true hides them whatever partialThirdParty
   * is.
   */
  private boolean _jspx_meth_hx_panelBox_8(JspTag parent, PageContext pageContext_) throws Throwable {
    JspWriter out = pageContext_.getOut();
    PanelBoxTag thirdPartyHeader = new PanelBoxTag();
    thirdPartyHeader.setPageContext(pageContext_);
    thirdPartyHeader.setParent((Tag) parent);
    thirdPartyHeader.setLayout("pageDirection");
    thirdPartyHeader.setId("acquireUpdate_3rdPartyHeader");
    thirdPartyHeader.setStyleClass("updatePanelNoPadding");
    thirdPartyHeader.setRendered("#{acquireUpdateBean.partialThirdParty}");
    if (thirdPartyHeader.doStartTag() != Tag.SKIP_BODY) {
      out.write(text34);
      if (_jspx_meth_h_outputLabel_0(thirdPartyHeader, pageContext_)) {
        return true;
      }
      out.write(text37);
      if (_jspx_meth_hx_commandExButton_3(thirdPartyHeader, pageContext_)) {
        return true;
      }
      out.write(text38);
    }
    if (thirdPartyHeader.doEndTag() == Tag.SKIP_PAGE) {
      thirdPartyHeader.release();
      return true;
    }
    thirdPartyHeader.release();
    return false;
  }

  /**
   * Update description text, read from acquireUpdateBean.description.
   */
  private boolean _jspx_meth_h_outputText_2(JspTag parent, PageContext pageContext_) throws Throwable {
    pageContext_.getOut();
    OutputTextTag descriptionText = new OutputTextTag();
    descriptionText.setPageContext(pageContext_);
    descriptionText.setParent((Tag) parent);
    descriptionText.setId("acquireUpdate_description");
    descriptionText.setStyleClass("outputText");
    descriptionText.setValue("#{acquireUpdateBean.description}");
    descriptionText.doStartTag();
    if (descriptionText.doEndTag() == Tag.SKIP_PAGE) {
      descriptionText.release();
      return true;
    }
    descriptionText.release();
    return false;
  }

  /**
   * Wraps the description text; its for attribute names the grid's id, acquireUpdate_panelGrid1.
   */
  private boolean _jspx_meth_h_outputLabel_1(JspTag parent, PageContext pageContext_) throws Throwable {
    JspWriter out = pageContext_.getOut();
    OutputLabelTag descriptionLabel = new OutputLabelTag();
    descriptionLabel.setPageContext(pageContext_);
    descriptionLabel.setParent((Tag) parent);
    descriptionLabel.setId("acquireUpdate_descriptionLabel");
    descriptionLabel.setStyleClass("outputLabel");
    descriptionLabel.setFor("acquireUpdate_panelGrid1");
    if (descriptionLabel.doStartTag() != Tag.SKIP_BODY) {
      out.write(text41);
      if (_jspx_meth_h_outputText_2(descriptionLabel, pageContext_)) {
        return true;
      }
      out.write(text42);
    }
    if (descriptionLabel.doEndTag() == Tag.SKIP_PAGE) {
      descriptionLabel.release();
      return true;
    }
    descriptionLabel.release();
    return false;
  }

  /**
   * Text for the size label, read from acquireUpdateBean.downloadLabel.
   */
  private boolean _jspx_meth_h_outputText_3(JspTag parent, PageContext pageContext_) throws Throwable {
    pageContext_.getOut();
    OutputTextTag sizeText = new OutputTextTag();
    sizeText.setPageContext(pageContext_);
    sizeText.setParent((Tag) parent);
    sizeText.setId("acquireUpdate_sizeText");
    sizeText.setStyleClass("outputText");
    sizeText.setValue("#{acquireUpdateBean.downloadLabel}");
    sizeText.doStartTag();
    if (sizeText.doEndTag() == Tag.SKIP_PAGE) {
      sizeText.release();
      return true;
    }
    sizeText.release();
    return false;
  }

  /**
   * Size label; it shares the showDownloadSize flag with the size value, so the grid's first two
   * cells appear or vanish as a pair.
   */
  private boolean _jspx_meth_h_outputLabel_2(JspTag parent, PageContext pageContext_) throws Throwable {
    JspWriter out = pageContext_.getOut();
    OutputLabelTag sizeLabel = new OutputLabelTag();
    sizeLabel.setPageContext(pageContext_);
    sizeLabel.setParent((Tag) parent);
    sizeLabel.setRendered("#{acquireUpdateBean.showDownloadSize}");
    sizeLabel.setId("acquireUpdate_sizeLabel");
    sizeLabel.setStyleClass("outputLabel");
    sizeLabel.setFor("acquireUpdate_sizeValue");
    if (sizeLabel.doStartTag() != Tag.SKIP_BODY) {
      out.write(text46);
      if (_jspx_meth_h_outputText_3(sizeLabel, pageContext_)) {
        return true;
      }
      out.write(text45);
    }
    if (sizeLabel.doEndTag() == Tag.SKIP_PAGE) {
      sizeLabel.release();
      return true;
    }
    sizeLabel.release();
    return false;
  }

  /**
   * The converter registered under the id "FileSize" is attached to the parent size value
   * component, so totalSize is formatted by it when rendered.
   */
  private boolean _jspx_meth_f_converter_0(JspTag parent, PageContext pageContext_) throws Throwable {
    pageContext_.getOut();
    ConverterTag converter = new ConverterTag();
    converter.setPageContext(pageContext_);
    converter.setParent((Tag) parent);
    converter.setConverterId("FileSize");
    converter.doStartTag();
    if (converter.doEndTag() == Tag.SKIP_PAGE) {
      converter.release();
      return true;
    }
    converter.release();
    return false;
  }

  /**
   * Puts a "fieldName" attribute on the parent size value component, set from the MRI update-size
   * label.
   */
  private boolean _jspx_meth_f_attribute_0(JspTag parent, PageContext pageContext_) throws Throwable {
    pageContext_.getOut();
    AttributeTag attribute = new AttributeTag();
    attribute.setPageContext(pageContext_);
    attribute.setParent((Tag) parent);
    attribute.setName("fieldName");
    attribute.setValue("#{MRI.ACQUIREUPDATE_UPDATESIZE_LABEL}");
    attribute.doStartTag();
    if (attribute.doEndTag() == Tag.SKIP_PAGE) {
      attribute.release();
      return true;
    }
    attribute.release();
    return false;
  }

  /**
   * Size value cell, bound to acquireUpdateBean.totalSize; the converter and the attribute are its
   * children, so they must be added inside this tag's body, between doStartTag and doEndTag.
   */
  private boolean _jspx_meth_h_outputText_4(JspTag parent, PageContext pageContext_) throws Throwable {
    JspWriter out = pageContext_.getOut();
    OutputTextTag sizeValue = new OutputTextTag();
    sizeValue.setPageContext(pageContext_);
    sizeValue.setParent((Tag) parent);
    sizeValue.setRendered("#{acquireUpdateBean.showDownloadSize}");
    sizeValue.setId("acquireUpdate_sizeValue");
    sizeValue.setStyleClass("outputText");
    sizeValue.setValue("#{acquireUpdateBean.totalSize}");
    if (sizeValue.doStartTag() != Tag.SKIP_BODY) {
      out.write(text46);
      if (_jspx_meth_f_converter_0(sizeValue, pageContext_)) {
        return true;
      }
      out.write(text46);
      if (_jspx_meth_f_attribute_0(sizeValue, pageContext_)) {
        return true;
      }
      out.write(text45);
    }
    if (sizeValue.doEndTag() == Tag.SKIP_PAGE) {
      sizeValue.release();
      return true;
    }
    sizeValue.release();
    return false;
  }

  /**
   * Text for the location label, taken from the MRI bundle.
   */
  private boolean _jspx_meth_h_outputText_5(JspTag parent, PageContext pageContext_) throws Throwable {
    pageContext_.getOut();
    OutputTextTag locationText = new OutputTextTag();
    locationText.setPageContext(pageContext_);
    locationText.setParent((Tag) parent);
    locationText.setId("acquireUpdate_locationText");
    locationText.setStyleClass("outputText");
    locationText.setValue("#{MRI.ACQUIREUPDATE_LOCATION_LABEL}");
    locationText.doStartTag();
    if (locationText.doEndTag() == Tag.SKIP_PAGE) {
      locationText.release();
      return true;
    }
    locationText.release();
    return false;
  }

  /**
   * Location label linked to the location value by its for attribute.
   */
  private boolean _jspx_meth_h_outputLabel_3(JspTag parent, PageContext pageContext_) throws Throwable {
    JspWriter out = pageContext_.getOut();
    OutputLabelTag locationLabel = new OutputLabelTag();
    locationLabel.setPageContext(pageContext_);
    locationLabel.setParent((Tag) parent);
    locationLabel.setId("acquireUpdate_locationLabel");
    locationLabel.setStyleClass("outputLabel");
    locationLabel.setFor("acquireUpdate_locationValue");
    if (locationLabel.doStartTag() != Tag.SKIP_BODY) {
      out.write(text46);
      if (_jspx_meth_h_outputText_5(locationLabel, pageContext_)) {
        return true;
      }
      out.write(text45);
    }
    if (locationLabel.doEndTag() == Tag.SKIP_PAGE) {
      locationLabel.release();
      return true;
    }
    locationLabel.release();
    return false;
  }

  /**
   * Location value, read from acquireUpdateBean.location; unlike the size pair it carries no
   * rendered condition.
   */
  private boolean _jspx_meth_h_outputText_6(JspTag parent, PageContext pageContext_) throws Throwable {
    pageContext_.getOut();
    OutputTextTag locationValue = new OutputTextTag();
    locationValue.setPageContext(pageContext_);
    locationValue.setParent((Tag) parent);
    locationValue.setId("acquireUpdate_locationValue");
    locationValue.setStyleClass("outputText");
    locationValue.setValue("#{acquireUpdateBean.location}");
    locationValue.doStartTag();
    if (locationValue.doEndTag() == Tag.SKIP_PAGE) {
      locationValue.release();
      return true;
    }
    locationValue.release();
    return false;
  }

  /**
   * Two-column grid, filled in the order size label, size value, location label, location value;
   * with showDownloadSize true that gives two rows, and with it false the size pair drops out and
   * the location pair becomes the only row.
   */
  private boolean _jspx_meth_h_panelGrid_0(JspTag parent, PageContext pageContext_) throws Throwable {
    JspWriter out = pageContext_.getOut();
    PanelGridTag panelGrid = new PanelGridTag();
    panelGrid.setPageContext(pageContext_);
    panelGrid.setParent((Tag) parent);
    panelGrid.setId("acquireUpdate_panelGrid1");
    panelGrid.setStyleClass("panelGrid updateLineSpace");
    panelGrid.setColumns("2");
    panelGrid.setColumnClasses("updateGridColumn");
    panelGrid.setCellpadding("2");
    panelGrid.setCellspacing("0");
    if (panelGrid.doStartTag() != Tag.SKIP_BODY) {
      out.write(text44);
      out.write(text45);
      if (_jspx_meth_h_outputLabel_2(panelGrid, pageContext_)) {
        return true;
      }
      out.write(text45);
      if (_jspx_meth_h_outputText_4(panelGrid, pageContext_)) {
        return true;
      }
      out.write(text47);
      out.write(text48);
      out.write(text45);
      if (_jspx_meth_h_outputLabel_3(panelGrid, pageContext_)) {
        return true;
      }
      out.write(text45);
      if (_jspx_meth_h_outputText_6(panelGrid, pageContext_)) {
        return true;
      }
      out.write(text49);
    }
    if (panelGrid.doEndTag() == Tag.SKIP_PAGE) {
      panelGrid.release();
      return true;
    }
    panelGrid.release();
    return false;
  }

  /**
   * Main acquire layout, rendered only when !(loadError || thirdParty) is true: with
   * loadError=false and thirdParty=false it shows, and if either one is true it is hidden; it
   * holds the partial third-party header, the description label and the details grid, in that
   * order.
   */
  private boolean _jspx_meth_hx_panelBox_7(JspTag parent, PageContext pageContext_) throws Throwable {
    JspWriter out = pageContext_.getOut();
    PanelBoxTag layout = new PanelBoxTag();
    layout.setPageContext(pageContext_);
    layout.setParent((Tag) parent);
    layout.setLayout("pageDirection");
    layout.setId("acquireUpdate_layout");
    layout.setStyleClass("updatePanelNoPadding");
    layout.setRendered("#{!(acquireUpdateBean.loadError || acquireUpdateBean.thirdParty)}");
    if (layout.doStartTag() != Tag.SKIP_BODY) {
      out.write(text32);
      out.write(text33);
      if (_jspx_meth_hx_panelBox_8(layout, pageContext_)) {
        return true;
      }
      out.write(text39);
      out.write(text40);
      if (_jspx_meth_h_outputLabel_1(layout, pageContext_)) {
        return true;
      }
      out.write(text43);
      out.write(text40);
      if (_jspx_meth_h_panelGrid_0(layout, pageContext_)) {
        return true;
      }
      out.write(text50);
    }
    if (layout.doEndTag() == Tag.SKIP_PAGE) {
      layout.release();
      return true;
    }
    layout.release();
    return false;
  }

  /**
   * Button box whose component is bound to acquireUpdateBean.panelButtons; the page adds no child
   * tags, so whatever it holds comes through that binding, and it renders only when thirdParty is
   * false.
   */
  private boolean _jspx_meth_hx_panelBox_9(JspTag parent, PageContext pageContext_) throws Throwable {
    pageContext_.getOut();
    PanelBoxTag buttonsBox = new PanelBoxTag();
    buttonsBox.setPageContext(pageContext_);
    buttonsBox.setParent((Tag) parent);
    buttonsBox.setId("acquireUpdates_buttonBox");
    buttonsBox.setBinding("#{acquireUpdateBean.panelButtons}");
    buttonsBox.setRendered("#{!acquireUpdateBean.thirdParty}");
    buttonsBox.doStartTag();
    if (buttonsBox.doEndTag() == Tag.SKIP_PAGE) {
      buttonsBox.release();
      return true;
    }
    buttonsBox.release();
    return false;
  }


/**
 * Template text written verbatim between tags, kept as char arrays so each request writes them
 * without converting from String; text4, text5 and text6 frame the two stylesheet LINK elements
 * around the printed URLs.
 */
private static final char []text1 = "\r\n".toCharArray();
private static final char []text2 = "\r\n\r\n".toCharArray();
private static final char []text3 = "\t\t\t    \r\n".toCharArray();
private static final char []text4 = "\r\n\r\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
private static final char []text5 = "'>\t\r\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
private static final char []text6 = "'>\t\t\r\n\r\n".toCharArray();
private static final char []text7 = "                       \r\n\r\n".toCharArray();
private static final char []text8 = "\r\n    ".toCharArray();
private static final char []text9 = "\r\n    \r\n        ".toCharArray();
private static final char []text10 = "\r\n        ".toCharArray();
private static final char []text11 = "\t\t\t\t\t\t\t\t\t\r\n        \r\n        ".toCharArray();
private static final char []text12 = "        \r\n\t\t    ".toCharArray();
private static final char []text13 = "\t\r\n\t\t\t\t".toCharArray();
private static final char []text14 = "\r\n\t\t\t\t".toCharArray();
private static final char []text15 = "  \t\t\t\r\n\t\t\t    ".toCharArray();
private static final char []text16 = "\t\t\t\t                \t\t    \r\n\t\t   \t\t    ".toCharArray();
private static final char []text17 = "\r\n\t\t\t\t    \t".toCharArray();
private static final char []text18 = "\r\n\t\t\t\t    \t\r\n\t\t\t\t\t    ".toCharArray();
private static final char []text19 = "\t\r\n\t\t\t\t\t        ".toCharArray();
private static final char []text20 = "\t\t\t                \r\n\t\t\t    \t    ".toCharArray();
private static final char []text21 = "\r\n\t\t\t        ".toCharArray();
private static final char []text22 = "\t \t\t\t                \r\n\t\t\t    ".toCharArray();
private static final char []text23 = "\r\n\r\n\t            ".toCharArray();
private static final char []text24 = "        \r\n\t\t            ".toCharArray();
private static final char []text25 = "\r\n\t\t\t\t\t\t".toCharArray();
private static final char []text26 = "    \r\n\r\n".toCharArray();
private static final char []text27 = "\t\r\n\r\n".toCharArray();
private static final char []text28 = "\t \r\n\r\n".toCharArray();
private static final char []text29 = "\r\n  ".toCharArray();
private static final char []text30 = "                       \t            \r\n\t\t            ".toCharArray();
private static final char []text31 = "\t            \r\n\t\t            ".toCharArray();
private static final char []text32 = "\r\n\t\t        \r\n\t\t        \t\t".toCharArray();
private static final char []text33 = "\r\n\t\t\t            ".toCharArray();
private static final char []text34 = "\t\t            \r\n\t\t\t                ".toCharArray();
private static final char []text35 = "\r\n\t\t\t                    ".toCharArray();
private static final char []text36 = "\t                        \r\n\t\t\t                ".toCharArray();
private static final char []text37 = "\t\t            \r\n\t\t\t\t\t        ".toCharArray();
private static final char []text38 = "\t\t\t                \t\t            \r\n\t\t\t            ".toCharArray();
private static final char []text39 = "\t            \t        \r\n\t\t        \r\n\t\t                ".toCharArray();
private static final char []text40 = "\r\n\t\t                ".toCharArray();
private static final char []text41 = "\r\n\t\t\r\n\t\t                    ".toCharArray();
private static final char []text42 = "\r\n\t\t                        \r\n\t\t                ".toCharArray();
private static final char []text43 = "\r\n\t\t\r\n\t\t                ".toCharArray();
private static final char []text44 = "\r\n\t\r\n\t\t                    ".toCharArray();
private static final char []text45 = "\r\n\t\t                    ".toCharArray();
private static final char []text46 = "\r\n\t\t                        ".toCharArray();
private static final char []text47 = "\r\n\t\t                \t                 \r\n\t\t                    ".toCharArray();
private static final char []text48 = "\r\n\t\t                \r\n\t\t                    ".toCharArray();
private static final char []text49 = "\r\n\t\t                \r\n\t\t                ".toCharArray();
private static final char []text50 = "\r\n\t\t\r\n\t\t            ".toCharArray();
private static final char []text51 = "\r\n\t\t    \r\n\t\t\t\t\t".toCharArray();
private static final char []text52 = "\r\n\t\t\t\t    ".toCharArray();
private static final char []text53 = "\t\t\t\t\r\n\t\r\n\t\t    \t".toCharArray();
private static final char []text54 = "\r\n\t\t    ".toCharArray();
private static final char []text55 = "\r\n\t    ".toCharArray();
private static final char []text56 = "\t    \r\n".toCharArray();
}
