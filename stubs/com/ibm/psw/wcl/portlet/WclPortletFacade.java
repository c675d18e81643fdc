// Stand-in for WclPortletFacade of the outside web component library (server-side HTML widgets): serves the widgets of a portlet: keeps its pages and commands, writes a page into the response, and runs the command that an action request names.
package com.ibm.psw.wcl.portlet;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import com.ibm.psw.wcl.core.AContext;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.page.PageException;
import com.ibm.psw.wcl.core.page.PageManager;
import com.ibm.psw.wcl.core.renderer.RendererException;
import com.ibm.psw.wcl.core.resource.ResourceLoaderManager;
import com.ibm.psw.wcl.core.skin.DefaultSkinManager;
import com.ibm.psw.wcl.core.trigger.IResult;
import com.ibm.psw.wcl.core.trigger.ITriggerManager;
import com.ibm.psw.wcl.core.trigger.RequestNotHandledException;
import com.ibm.psw.wcl.core.trigger.TriggerException;
import com.ibm.psw.wcl.core.trigger.TriggerManager;

/**
 * Keeps portlet pages in a page manager and commands in a trigger manager. serialize stores a
 * WPortletPage that has an ID and saves all pages, clears the trigger manager, then renders the
 * component into the response, rethrowing a RuntimeException as a RendererException. On an action,
 * handleRequest walks the component tree of every kept page and gives each enabled, named
 * component the request values under its name. It then fires the trigger from the auto field when
 * that field is non-empty, or else from the trigger parameter. canHandleRequest asks the same
 * manager whether that trigger is known.
 */
public class WclPortletFacade {
    /** The request parameter that names the command of a button or link. */
    public static final String TRIGGER = "wcl.trigger";
    /** The hidden field that a clicked radio button or check box fills with its command. */
    public static final String AUTO_TRIGGER = "wcl.auto";
    private final String resourcePath;
    private final Map<String, String> resourcePaths = new HashMap<String, String>();
    private final ResourceLoaderManager resourceLoaders = new ResourceLoaderManager();
    private final DefaultSkinManager skinManager = new DefaultSkinManager();
    private PageManager pageManager = new PageManager("s", false, false);
    private ITriggerManager triggerManager = new TriggerManager();
    private boolean ajaxEnabled;

    public WclPortletFacade(String resourcePath) {
        this.resourcePath = resourcePath;
    }

    public String getResourcePath() {
        return resourcePath;
    }

    public void addResourcePath(String key, String path, boolean shared) {
        resourcePaths.put(key, path);
    }

    public void setPageManagerScope(String scope, String name) {
        pageManager = new PageManager(scope, false, false);
    }

    public void setPageManager(PageManager manager, AContext context) {
        pageManager = manager;
    }

    public PageManager getPageManager() {
        return pageManager;
    }

    public void setAjaxEnabled(boolean enabled) {
        ajaxEnabled = enabled;
    }

    public TriggerContext createTriggerContext(PortletRequest request, PortletContext context) {
        return new TriggerContext(request, context, this);
    }

    public RenderingContext createRenderingContext(PortletRequest request, PortletResponse response, PortletContext context) {
        return new RenderingContext(request, response, context, this);
    }

    public ITriggerManager getTriggerManager() {
        return triggerManager;
    }

    public ITriggerManager getTriggerManager(TriggerContext context) {
        return triggerManager;
    }

    public void setTriggerManager(ITriggerManager manager, TriggerContext context) {
        triggerManager = manager;
    }

    public ResourceLoaderManager getResourceLoaderManager(RenderingContext context) {
        return resourceLoaders;
    }

    public DefaultSkinManager getSkinManager(RenderingContext context) {
        return skinManager;
    }

    private static String triggerOf(PortletRequest request) {
        String auto = request.getParameter(AUTO_TRIGGER);
        return auto != null && auto.length() > 0 ? auto : request.getParameter(TRIGGER);
    }

    /** True where the request names a command of the last render. */
    public boolean canHandleRequest(ActionRequest request, PortletContext context) {
        return triggerManager.isKnown(triggerOf(request));
    }

    /** Takes the submitted form values into the kept pages, then runs the named command. */
    public IResult handleRequest(ActionRequest request, PortletContext context)
            throws TriggerException, RequestNotHandledException {
        for (WComponent page : pageManager.getPages()) {
            apply(page, request);
        }
        return triggerManager.fire(triggerOf(request), createTriggerContext(request, context));
    }

    public IResult handleRequest(ActionRequest request, ActionResponse response, PortletContext context)
            throws TriggerException, RequestNotHandledException {
        return handleRequest(request, context);
    }

    private static void apply(WComponent c, PortletRequest request) {
        if (c.getName() != null && c.isEnabled()) {
            c.applyValues(request.getParameterValues(c.getName()));
        }
        for (int i = 0; i < c.getChildComponentCount(); i++) {
            apply(c.getChildComponent(i), request);
        }
    }

    public void saveAllPages(TriggerContext context) throws PageException {
        pageManager.saveAll();
    }

    public void saveAllPages(ActionRequest request, PortletContext context) throws PageException {
        pageManager.saveAll();
    }

    /** Writes the component into the response; a page is kept so that its commands can come back. */
    public void serialize(WComponent component, RenderRequest request, RenderResponse response, PortletContext context)
            throws RendererException, IOException {
        if (component instanceof WPortletPage && component.getID() != null) {
            pageManager.putPage(component);
            pageManager.saveAll();
        }
        triggerManager.clear();
        StringBuilder out = new StringBuilder();
        try {
            component.render(createRenderingContext(request, response, context), out);
        } catch (RuntimeException e) {
            throw new RendererException("Cannot render " + component.getID(), e);
        }
        response.getWriter().write(out.toString());
    }

    public void destroy() {
        triggerManager.clear();
    }
}
