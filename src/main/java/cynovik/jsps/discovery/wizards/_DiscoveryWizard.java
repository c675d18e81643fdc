/*
 * Renders the discovery profile wizard page. _jspService writes a stylesheet link, loads the msg
 * bundle and builds the nested view, script collector, form and wizard tags, whose body lays out
 * one facet per step. All tag handling goes through run, which drives the tag lifecycle and calls
 * a Body callback for the content, so each level of nesting is an anonymous Body passed down with
 * the shared page context. Every helper returns true when a tag's end asks to skip the page, and
 * chains of || stop at the first such result. Each step's subview is rendered by the matching
 * boolean property of the state machine.
 */
package cynovik.jsps.discovery.wizards;

import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.faces.taglib.WizardTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.InputSecretTag;
import com.sun.faces.taglib.html_basic.InputTextTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag;
import com.sun.faces.taglib.html_basic.SelectManyCheckboxTag;
import com.sun.faces.taglib.html_basic.SelectOneMenuTag;
import com.sun.faces.taglib.html_basic.SelectOneRadioTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
import com.sun.faces.taglib.jsf_core.SelectItemTag;
import com.sun.faces.taglib.jsf_core.SelectItemsTag;
import com.sun.faces.taglib.jsf_core.SubviewTag;
import com.sun.faces.taglib.jsf_core.ViewTag;

import java.io.IOException;

import javax.faces.webapp.FacetTag;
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
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

/**
 * The discovery profile wizard's view (/jsps/discovery/wizards/DiscoveryWizard.jsp, page
 * com.ibm.usmi.console.advanceddiscovery.wizard.navigationElement): a form holding the wizard of
 * "discoveryWizardStateMachine", a facet per step, each shown while the state machine is at that
 * step. The protocol steps include their compiled pages (SSH, DCOM, CIM, SLP, SNMP v1/v2 and v3);
 * welcome, profile properties, protocol selection, access request, inventory and summary are
 * written here.
 */
public final class _DiscoveryWizard extends HttpJspBase implements JspClassInformation
{
  /**
   * Prefix of the state machine's EL expressions, which callers close with a property and a brace,
   * e.g. SM + "sshStepSelected" + "}" gives #{discoveryWizardStateMachine.sshStepSelected}.
   */
  private static final String SM = "#{discoveryWizardStateMachine.";
  private static final char[] NEWLINE = "\r\n".toCharArray();
  /**
   * Head and tail of the link element; the encoded stylesheet URL is printed between them.
   */
  private static final char[] STYLESHEET_HEAD = "\r\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
  private static final char[] STYLESHEET_TAIL = "'>\r\n".toCharArray();

  /** A tag's body: returns true when a tag inside it asked to skip the page. */
  private interface Body
  {
    /**
     * Called once per body pass, with the running tag as the parent for the tags it creates. Any
     * skip from a tag it runs must come back through the return value so callers stop.
     */
    boolean write(Tag parent) throws Throwable;
  }

  public String[] getDependants()
  {
    // Returns a new empty array on each call, so no dependent files are reported.
    return new String[0];
  }

  public String getVersionInformation()
  {
    return "unknown";
  }

  public boolean isDebugClassFile()
  {
    return false;
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    JspFactory factory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    try
    {
      factory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // No error page URL, no session required, and an 8192-character buffer with auto-flush on.
      pageContext = factory.getPageContext(this, request, response, null, false, 8192, true);
      out = pageContext.getOut();
      out.write(NEWLINE);
      DefineObjectsTag defineObjects = new DefineObjectsTag();
      defineObjects.setPageContext(pageContext);
      defineObjects.setParent(null);
      defineObjects.doStartTag();
      // On a skip the tag is released before returning; otherwise it is released below, and the
      // attributes it set are read next.
      if (defineObjects.doEndTag() == Tag.SKIP_PAGE) {
        defineObjects.release();
        return;
      }
      defineObjects.release();
      // Set by the define-objects tag above. If either attribute is absent, the dereference below
      // throws and the catch hands the exception to the page's exception handling.
      PortletRequest renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
      RenderResponse renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
      out.write(STYLESHEET_HEAD);
      // The context path plus the theme stylesheet path, passed through encodeURL so the portlet
      // container can rewrite it.
      out.print(renderResponse.encodeURL(renderRequest.getContextPath() + "/theme/inventorystyles.css"));
      out.write(STYLESHEET_TAIL);
      // The msg bundle must be loaded before the view, since the step labels read from it.
      if (loadBundle(null, pageContext))
        return;
      // Its skip result is not needed because nothing is written after the view.
      buildView(pageContext);
    }
    catch (Throwable t)
    {
      // A plain SkipPageException ends the page quietly. Any other throwable clears any buffered
      // output and goes to the page context's exception handling.
      if (!(t instanceof SkipPageException)) {
        if ((out != null) && (out.getBufferSize() != 0))
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
      else if (t instanceof WsSkipPageException) {
        ((WsSkipPageException) t).printStackTraceIfTraceEnabled();
      }
    }
    finally
    {
      // Runs on every exit path, so the page context goes back to the factory whenever the factory
      // was obtained.
      if (factory != null) factory.releasePageContext(pageContext);
    }
  }

  /** Runs a tag with its body; returns true when the page is to be skipped. */
  private static boolean run(Tag t, Tag parent, PageContext pageContext, Body body)
    throws Throwable
  {
    // Context and parent are set before doStartTag, as the tag lifecycle requires.
    t.setPageContext(pageContext);
    t.setParent(parent);
    int start = t.doStartTag();
    // A null body means nothing is written inside the tag, whatever doStartTag returns; SKIP_BODY
    // also skips the body.
    if (start != Tag.SKIP_BODY && body != null) {
      boolean pushed = false;
      // Only a BodyTag asking for buffering gets a pushed body content; EVAL_BODY_INCLUDE writes
      // the body straight to the current writer.
      if (start == BodyTag.EVAL_BODY_BUFFERED && t instanceof BodyTag) {
        BodyContent content = pageContext.pushBody();
        ((BodyTag) t).setBodyContent(content);
        ((BodyTag) t).doInitBody();
        pushed = true;
      }
      // The body is written at least once. It repeats only for an iteration tag whose doAfterBody
      // returns EVAL_BODY_AGAIN, so a plain tag runs it exactly once.
      do {
        // A skip from inside returns immediately, without this tag's doEndTag or release.
        if (body.write(t))
          return true;
      } while (t instanceof IterationTag && ((IterationTag) t).doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      // Restores the enclosing writer before doEndTag, so the tag's end output goes to the same
      // writer as its start.
      if (pushed)
        pageContext.popBody();
    }
    // Only SKIP_PAGE from doEndTag counts as a skip; EVAL_PAGE lets the caller go on.
    boolean skip = t.doEndTag() == Tag.SKIP_PAGE;
    t.release();
    return skip;
  }

  private static boolean loadBundle(Tag parent, PageContext pageContext)
    throws Throwable
  {
    LoadBundleTag t = new LoadBundleTag();
    // Runs with no body; a skip from its end stops _jspService before the view is built.
    t.setBasename("com.ibm.usmi.console.advanceddiscovery.mri.AdvancedDiscoveryPortletResource");
    t.setVar("msg");
    return run(t, parent, pageContext, null);
  }

  private static boolean buildView(final PageContext pc)
    throws Throwable
  {
    // Four levels, each an anonymous Body that creates the next tag with the enclosing one as
    // parent: view, script collector discoveryWizardScript, form discoveryWizardForm, wizard
    // discoveryWizard.
    ViewTag view = new ViewTag();
    return run(view, null, pc, new Body() {
      public boolean write(Tag v) throws Throwable {
        ScriptCollectorTag script = new ScriptCollectorTag();
        script.setId("discoveryWizardScript");
        return run(script, v, pc, new Body() {
          public boolean write(Tag s) throws Throwable {
            UsmcFormTag form = new UsmcFormTag();
            form.setId("discoveryWizardForm");
            form.setStyleClass("form");
            return run(form, s, pc, new Body() {
              public boolean write(Tag f) throws Throwable {
                WizardTag wizard = new WizardTag();
                wizard.setId("discoveryWizard");
                // The wizard is given the whole state machine, while the step subviews below read
                // only its per-step flags.
                wizard.setStateMachine("#{discoveryWizardStateMachine}");
                return run(wizard, f, pc, new Body() {
                  public boolean write(Tag w) throws Throwable {
                    return steps(w, pc);
                  }
                });
              }
            });
          }
        });
      }
    });
  }

  private static boolean steps(Tag w, final PageContext pc)
    throws Throwable
  {
    // The steps in order, each a facet of the wizard; || short-circuits, so a skip in one step
    // leaves the later facets unwritten.
    return step(w, pc, "welcome", "welcomeStepSelected", new Body() {
      public boolean write(Tag p) throws Throwable {
        // The welcome step shows its description and a checkbox bound to showWelcome.
        return text(p, pc, "#{msg.welcomePageDescription}")
          || checkbox(p, pc, "welcomeShow", "#{discoveryWizardWelcomeBean.showWelcome}");
      }
    })
    || step(w, pc, "profileName", "profileNameStepSelected", new Body() {
      public boolean write(Tag p) throws Throwable {
        // Prompts alternate with their controls in the one-column grid, and both menus submit the
        // form when their selection changes.
        return text(p, pc, "#{msg.profileTypePrompt}")
          || menu(p, pc, "profileType", "#{discoveryNameProfilePageBean.selectedType}", "#{discoveryNameProfilePageBean.items}")
          || text(p, pc, "#{msg.profileSubTypePrompt}")
          || menu(p, pc, "profileSubType", "#{discoveryNameProfilePageBean.selectedSubType}", "#{discoveryNameProfilePageBean.subItems}")
          || text(p, pc, "#{msg.profileNamePrompt}")
          || input(p, pc, "profileName", "#{discoveryNameProfilePageBean.profileName}")
          || text(p, pc, "#{msg.profileDescPrompt}")
          || input(p, pc, "profileDescription", "#{discoveryNameProfilePageBean.profileDescription}");
      }
    })
    || step(w, pc, "selectMessage", "selectMessageStepSelected", new Body() {
      public boolean write(Tag p) throws Throwable {
        // Checked protocols go to selectedItems and the choices come from moduleItems;
        // pageDirection puts one per line.
        SelectManyCheckboxTag t = new SelectManyCheckboxTag();
        t.setId("protocols");
        t.setLayout("pageDirection");
        t.setValue("#{discoveryMessagePageBean.selectedItems}");
        return text(p, pc, "#{msg.selectMessagePageHeading}")
          || run(t, p, pc, items(pc, "#{discoveryMessagePageBean.moduleItems}"));
      }
    })
    || include(w, pc, "ssh", "sshStepSelected", "/jsps/discovery/wizards/DiscoverySSHConfigPage.jsp")
    || include(w, pc, "dcom", "dcomStepSelected", "/jsps/discovery/wizards/DiscoveryDCOMConfigPage.jsp")
    || include(w, pc, "cim", "cimStepSelected", "/jsps/discovery/wizards/DiscoveryCIMConfigPage.jsp")
    || include(w, pc, "slp", "slpStepSelected", "/jsps/discovery/wizards/DiscoverySLPConfigPage.jsp")
    || include(w, pc, "snmpV1", "snmpV1StepSelected", "/jsps/discovery/wizards/SNMPV1Agentless.jsp")
    || include(w, pc, "snmpV3", "snmpV3StepSelected", "/jsps/discovery/wizards/SNMPV3Agentless.jsp")
    || step(w, pc, "unlock", "unlockStepSelected", new Body() {
      public boolean write(Tag p) throws Throwable {
        // Three fixed choices, labelled from the bundle: Value0 disabled, Value1 use previous
        // information, Value2 enabled. The user ID and password fields follow.
        SelectOneRadioTag t = new SelectOneRadioTag();
        t.setId("unlockRadio");
        t.setLayout("pageDirection");
        t.setValue("#{discoveryAutoUnlockPageBean.radioValue}");
        return text(p, pc, "#{msg.autoUnlock1}")
          || run(t, p, pc, new Body() {
            public boolean write(Tag r) throws Throwable {
              return item(r, pc, "Value0", "#{msg.autoUnlockRadioDisabled}")
                || item(r, pc, "Value1", "#{msg.autoUnlockRadioUsePreviousInfo}")
                || item(r, pc, "Value2", "#{msg.autoUnlockRadioEnabled}");
            }
          })
          || text(p, pc, "#{msg.autoUnlockUIDPrompt}")
          || input(p, pc, "unlockUserID", "#{discoveryAutoUnlockPageBean.userID}")
          || text(p, pc, "#{msg.autoUnlockPasswordPrompt}")
          || secret(p, pc, "unlockPassword", "#{discoveryAutoUnlockPageBean.password}");
      }
    })
    || step(w, pc, "inventory", "inventoryStepSelected", new Body() {
      public boolean write(Tag p) throws Throwable {
        // The explanation comes from the bean rather than the bundle, and the checkbox sets
        // enableInventoryProfile.
        return text(p, pc, "#{discoveryInventoryConfigPageBean.inventoryExplainMessage}")
          || checkbox(p, pc, "inventoryEnable", "#{discoveryInventoryConfigPageBean.enableInventoryProfile}");
      }
    })
    || step(w, pc, "summary", "summaryStepSelected", new Body() {
      public boolean write(Tag p) throws Throwable {
        // the summary page bean shows or hides the access request and inventory lines by these ids
        return grid(p, pc, "advDiscSummary", new Body() {
          public boolean write(Tag g) throws Throwable {
            // Labels and values alternate in one column: name and description first, then the two
            // boxed sub-grids, then the protocol list.
            return text(g, pc, "#{msg.summaryName}") || text(g, pc, "#{discoverySummaryScreenPageBean.profileName}")
              || text(g, pc, "#{msg.summaryDescription}") || text(g, pc, "#{discoverySummaryScreenPageBean.profileDescription}")
              || grid(g, pc, "requestAccessPanelBox", new Body() {
                public boolean write(Tag b) throws Throwable {
                  return text(b, pc, "#{msg.summaryRequestAccess}") || text(b, pc, "#{discoverySummaryScreenPageBean.requestAccess}");
                }
              })
              || grid(g, pc, "invPanelBox", new Body() {
                public boolean write(Tag b) throws Throwable {
                  return text(b, pc, "#{msg.summaryInventoryCollection}") || text(b, pc, "#{discoverySummaryScreenPageBean.invCollection}");
                }
              })
              || text(g, pc, "#{msg.summaryProtocols}") || menuList(g, pc);
          }
        });
      }
    });
  }

  /** A step: a facet of the wizard holding a subview shown at the step, its contents in a grid. */
  private static boolean step(Tag wizard, final PageContext pc, final String id, final String selected, final Body contents)
    throws Throwable
  {
    // With id "welcome" this gives facet welcomePanelFacet, subview welcomePanel rendered by
    // #{discoveryWizardStateMachine.welcomeStepSelected}, and grid welcomeGrid. The parameters are
    // final because the anonymous bodies read them later, when run calls them.
    FacetTag facet = new FacetTag();
    facet.setName(id + "PanelFacet");
    return run(facet, wizard, pc, new Body() {
      public boolean write(Tag f) throws Throwable {
        SubviewTag subview = new SubviewTag();
        subview.setId(id + "Panel");
        subview.setRendered(SM + selected + "}");
        return run(subview, f, pc, new Body() {
          public boolean write(Tag s) throws Throwable {
            PanelGridTag grid = new PanelGridTag();
            grid.setId(id + "Grid");
            grid.setColumns("1");
            // The caller's contents go inside the one-column grid, so each output, input or select
            // tag takes its own row.
            return run(grid, s, pc, contents);
          }
        });
      }
    });
  }

  /** A protocol step: its compiled page included in the step's subview. */
  private static boolean include(Tag wizard, final PageContext pc, String id, String selected, final String page)
    throws Throwable
  {
    // Uses the same facet and subview naming as step, but has no grid: the subview's body includes
    // the named page instead.
    FacetTag facet = new FacetTag();
    facet.setName(id + "PanelFacet");
    final String subviewId = id + "Panel";
    final String rendered = SM + selected + "}";
    return run(facet, wizard, pc, new Body() {
      public boolean write(Tag f) throws Throwable {
        SubviewTag subview = new SubviewTag();
        subview.setId(subviewId);
        subview.setRendered(rendered);
        return run(subview, f, pc, new Body() {
          public boolean write(Tag s) throws Throwable {
            // Includes the page into the current output without flushing first, then returns
            // false, so an included page never reports a skip to the chain.
            pc.include(page, false);
            return false;
          }
        });
      }
    });
  }

  private static boolean grid(Tag parent, PageContext pc, String id, Body contents)
    throws Throwable
  {
    // One column, so each child takes a row; the summary nests these grids by id.
    PanelGridTag t = new PanelGridTag();
    t.setId(id);
    t.setColumns("1");
    return run(t, parent, pc, contents);
  }

  private static boolean text(Tag parent, PageContext pc, String value)
    throws Throwable
  {
    // Runs with no body, and unlike the other helpers sets no id.
    OutputTextTag t = new OutputTextTag();
    t.setValue(value);
    t.setStyleClass("outputText");
    return run(t, parent, pc, null);
  }

  private static boolean input(Tag parent, PageContext pc, String id, String value)
    throws Throwable
  {
    InputTextTag t = new InputTextTag();
    t.setId(id);
    t.setValue(value);
    return run(t, parent, pc, null);
  }

  private static boolean secret(Tag parent, PageContext pc, String id, String value)
    throws Throwable
  {
    InputSecretTag t = new InputSecretTag();
    t.setId(id);
    t.setValue(value);
    // Redisplay true renders the stored password back into the field when the page is shown again.
    t.setRedisplay("true");
    return run(t, parent, pc, null);
  }

  private static boolean checkbox(Tag parent, PageContext pc, String id, String value)
    throws Throwable
  {
    SelectBooleanCheckboxTag t = new SelectBooleanCheckboxTag();
    t.setId(id);
    t.setValue(value);
    return run(t, parent, pc, null);
  }

  private static boolean menu(Tag parent, PageContext pc, String id, String value, String items)
    throws Throwable
  {
    SelectOneMenuTag t = new SelectOneMenuTag();
    t.setId(id);
    t.setValue(value);
    // Submits the enclosing form whenever the selection changes.
    t.setOnchange("submit()");
    return run(t, parent, pc, items(pc, items));
  }

  /** The summary's list of the selected protocols. */
  private static boolean menuList(Tag parent, PageContext pc)
    throws Throwable
  {
    SelectManyCheckboxTag t = new SelectManyCheckboxTag();
    t.setId("summaryProtocols");
    t.setLayout("pageDirection");
    // Disabled, so the summary shows the chosen protocols without letting them be changed.
    t.setDisabled("true");
    t.setValue("#{discoverySummaryScreenPageBean.selectedItems}");
    return run(t, parent, pc, items(pc, "#{discoverySummaryScreenPageBean.items}"));
  }

  /**
   * Returns a body instead of running a tag, so run can put a selectItems child under whichever
   * select tag it is given: the menus and both checkbox lists.
   */
  private static Body items(final PageContext pc, final String value)
  {
    return new Body() {
      public boolean write(Tag p) throws Throwable {
        SelectItemsTag t = new SelectItemsTag();
        t.setValue(value);
        return run(t, p, pc, null);
      }
    };
  }

  private static boolean item(Tag parent, PageContext pc, String value, String label)
    throws Throwable
  {
    // A single fixed choice; the unlock radio uses three of these.
    SelectItemTag t = new SelectItemTag();
    t.setItemValue(value);
    t.setItemLabel(label);
    return run(t, parent, pc, null);
  }
}
