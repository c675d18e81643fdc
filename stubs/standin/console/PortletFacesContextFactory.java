// Stands in for the integrated console's JSF portlet support: the faces context factory that it installs over the
// applications' own, which takes the portlet context (as the JSF 1.1 specification has a portlet pass it) and builds
// the portlet faces context of the portals JSF bridge; any other context goes to the factory it decorates.
package standin.console;

import javax.faces.FacesException;
import javax.faces.context.FacesContext;
import javax.faces.context.FacesContextFactory;
import javax.faces.lifecycle.Lifecycle;
import javax.portlet.PortletContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;

import org.apache.portals.bridges.jsf.PortletFacesContextImpl;

public class PortletFacesContextFactory extends FacesContextFactory
{
   private final FacesContextFactory parent;

   public PortletFacesContextFactory(FacesContextFactory parent)
   {
      this.parent = parent;
   }

   public FacesContext getFacesContext(Object context, Object request, Object response, Lifecycle lifecycle)
      throws FacesException
   {
      if (context instanceof PortletContext)
         return new PortletFacesContextImpl((PortletContext)context, (PortletRequest)request, (PortletResponse)response);
      return parent.getFacesContext(context, request, response, lifecycle);
   }
}
