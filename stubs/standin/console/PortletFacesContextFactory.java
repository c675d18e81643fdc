// Stands in for the integrated console's JSF portlet support: the faces context factory that it installs over the
// applications' own, which takes the portlet context (as the JSF 1.1 specification has a portlet pass it) or the
// portlet config (as the portals JSF bridge's portlet passes it) and builds the portlet faces context of the portals
// JSF bridge; any other context goes to the factory it decorates. As the
// host's bridge did, it keeps the faces messages of a portlet's action for the render that follows it, and a
// portlet's view after its render for its next action (the portals bridge keeps it only from an action to its render),
// and renders that kept view, not a copy restored from the saved state (nor restores one: the page's components of
// classes that cannot be made again, such as anonymous ones, stay as the page built them);
// a window whose first request is an action (a launched page's) gets the portlet's view page as its view, as a render
// would have made it, not the path of the servlet that the portal invoked the portlet through. The render after an
// action draws the action's view, as the host's bridge did, not the state saved at the render before it. As the host's
// bridge made it, a portlet's view root is a naming container whose id is "view" and the portlet window's name space, at
// render and action alike, so that the client ids start as the page scripts build them ("view" + the render response's
// name space + ":" + the form's id).
package standin.console;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.faces.FacesException;
import javax.faces.application.FacesMessage;
import javax.faces.component.NamingContainer;
import javax.faces.component.UIViewRoot;
import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.faces.context.FacesContextFactory;
import javax.faces.lifecycle.Lifecycle;
import javax.faces.render.RenderKitFactory;
import javax.portlet.ActionRequest;
import javax.portlet.PortletConfig;
import javax.portlet.PortletContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.apache.portals.bridges.jsf.FacesPortlet;
import org.apache.portals.bridges.jsf.PortletExternalContextImpl;
import org.apache.portals.bridges.jsf.PortletFacesContextImpl;
import org.apache.pluto.internal.InternalPortletResponse;
import org.apache.pluto.util.impl.NamespaceMapperImpl;

import com.sun.faces.RIConstants;

public class PortletFacesContextFactory extends FacesContextFactory
{
   /** The portlet session attribute that holds an action's messages (client id, message pairs) until the render. */
   static final String MESSAGES = "standin.console.messages";

   /** The portals JSF bridge's portlet session key of a portlet's view (then the portlet's name, ":" and the view id). */
   static final String VIEW_ROOT = "org.apache.portals.bridges.jsf.VIEW_ROOT:";

   /** The portlet session attribute that holds an action's view until the render. */
   static final String ACTION_VIEW = "standin.console.actionView";

   private final FacesContextFactory parent;

   public PortletFacesContextFactory(FacesContextFactory parent)
   {
      this.parent = parent;
   }

   /** A portlet's view root: a naming container, whose id is "view" and the portlet window's name space. */
   public static class PortletViewRoot extends UIViewRoot implements NamingContainer
   {
   }

   /** The portlet window's name space, as Pluto's render response gives it (an action's response has none). */
   static String namespace(Object response)
   {
      if (response instanceof RenderResponse)
         return ((RenderResponse)response).getNamespace();
      String id = new NamespaceMapperImpl().encode(((InternalPortletResponse)response).getInternalPortletWindow().getId(), "");
      StringBuilder namespace = new StringBuilder();
      for (char c : id.toCharArray())
         namespace.append(Character.isJavaIdentifierPart(c) ? c : '_');
      return namespace.toString();
   }

   public FacesContext getFacesContext(Object context, Object request, Object response, Lifecycle lifecycle)
      throws FacesException
   {
      // the bridge's portlet passes its portlet config, a JSF 1.1 portlet its portlet context
      final String portletName = context instanceof PortletConfig ? ((PortletConfig)context).getPortletName() : null;
      final String viewPage = portletName == null ? null : ((PortletConfig)context).getInitParameter(FacesPortlet.PARAM_VIEW_PAGE);
      if (context instanceof PortletConfig)
         context = ((PortletConfig)context).getPortletContext();
      if (!(context instanceof PortletContext))
         return parent.getFacesContext(context, request, response, lifecycle);
      // as the host's bridge did, a portlet asking again within its request (UsmcPortlet.launchPage completing the
      // response) gets the request's current context, not a second one that would replace it
      FacesContext current = FacesContext.getCurrentInstance();
      if (current != null && current.getExternalContext().getRequest() == request)
         return current;
      final PortletRequest portletRequest = (PortletRequest)request;
      PortletSession actionSession = portletRequest instanceof RenderRequest ? portletRequest.getPortletSession(false) : null;
      final Object actionView = actionSession == null ? null : actionSession.getAttribute(ACTION_VIEW);
      if (actionView != null)
         actionSession.removeAttribute(ACTION_VIEW);
      final PortletContext portletContext = (PortletContext)context;
      FacesContext faces = new PortletFacesContextImpl(portletContext, portletRequest, (PortletResponse)response)
      {
         private ExternalContext renderContext;

         public ExternalContext getExternalContext()
         {
            // a render draws the kept view: the state key that the portlet hands on from its action's parameters
            // is not given to the view handler's restore, whose copy the render would not draw
            if (renderContext == null && portletRequest instanceof RenderRequest)
               renderContext = new PortletExternalContextImpl(portletContext, portletRequest, (PortletResponse)response)
               {
                  public Map getRequestParameterMap()
                  {
                     Map<Object, Object> parameters = new HashMap<Object, Object>(super.getRequestParameterMap());
                     parameters.remove(RIConstants.FACES_VIEW);
                     return parameters;
                  }

                  public String encodeResourceURL(String url)
                  {
                     // as the host's bridge did, a link to a place in the page (a link whose click runs script) stays
                     // as it is: the portals bridge makes "#" the server's root "/#"
                     return url.startsWith("#") ? url : super.encodeResourceURL(url);
                  }
               };
            return renderContext != null ? renderContext : super.getExternalContext();
         }

         public void setViewRoot(UIViewRoot root)
         {
            // as the host's bridge did, a render draws the portlet's kept view (the one its last action ran on, where
            // page code built its components), not the copy that the portals bridge's render restores from the saved state
            UIViewRoot kept = getViewRoot();
            if (portletRequest instanceof RenderRequest && kept != null && root != null && root != kept
               && (kept == actionView || kept.getViewId() != null && kept.getViewId().equals(root.getViewId())))
               return;
            // a view root that the bridge or the faces implementation made is the portlet's naming container
            if (root != null && !(root instanceof PortletViewRoot))
            {
               UIViewRoot view = new PortletViewRoot();
               view.setViewId(root.getViewId());
               view.setRenderKitId(root.getRenderKitId());
               root = view;
            }
            // its id, the page scripts' name space, is its window's (a view restored from another window's state takes
            // this one's); set again at a render, its client id is made again
            if (root != null)
               root.setId("view" + namespace(response));
            super.setViewRoot(root);
         }

         public void release()
         {
            if (portletRequest instanceof ActionRequest && getMessages().hasNext())
            {
               List<Object[]> kept = new ArrayList<Object[]>();
               for (Iterator<?> ids = getClientIdsWithMessages(); ids.hasNext();)
               {
                  String id = (String)ids.next();
                  for (Iterator<?> messages = getMessages(id); messages.hasNext();)
                     kept.add(new Object[] { id, messages.next() });
               }
               portletRequest.getPortletSession().setAttribute(MESSAGES, kept);
            }
            if (portletRequest instanceof ActionRequest && getViewRoot() != null)
               portletRequest.getPortletSession().setAttribute(ACTION_VIEW, getViewRoot());
            if (portletRequest instanceof RenderRequest && portletName != null && getViewRoot() != null)
               portletRequest.getPortletSession().setAttribute(VIEW_ROOT + portletName + ":" + getViewRoot().getViewId(), getViewRoot());
            super.release();
         }
      };
      if (portletRequest instanceof ActionRequest && viewPage != null
         && portletRequest.getPortletSession().getAttribute(VIEW_ROOT + portletName + ":" + viewPage) == null)
      {
         UIViewRoot view = new PortletViewRoot();
         view.setViewId(viewPage);
         view.setRenderKitId(RenderKitFactory.HTML_BASIC_RENDER_KIT);
         faces.setViewRoot(view);
      }
      PortletSession session = portletRequest.getPortletSession(false);
      if (portletRequest instanceof RenderRequest && session != null && session.getAttribute(MESSAGES) != null)
      {
         for (Object message : (List<?>)session.getAttribute(MESSAGES))
            faces.addMessage((String)((Object[])message)[0], (FacesMessage)((Object[])message)[1]);
         session.removeAttribute(MESSAGES);
      }
      return faces;
   }
}
