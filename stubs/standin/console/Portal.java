// Stands in for the integrated console's portal services that the Pluto portlet container calls back: the portal
// context (VIEW mode, NORMAL state), the URLs of a page's portlet (a render URL opens the page again with the
// portlet's parameters, an action URL runs its action first) and the portlet windows (one a page, and one each page
// launched from it).
package standin.console;

import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.portlet.PortalContext;
import javax.portlet.PortletMode;
import javax.portlet.WindowState;
import javax.servlet.http.HttpServletRequest;

import org.apache.pluto.PortletWindow;
import org.apache.pluto.PortletWindowID;
import org.apache.pluto.RequiredContainerServices;
import org.apache.pluto.spi.PortalCallbackService;
import org.apache.pluto.spi.PortletURLProvider;
import org.apache.pluto.spi.ResourceURLProvider;

class Portal implements RequiredContainerServices, PortalContext, PortalCallbackService
{
   /** The parameter that makes a page request run the portlet's action. */
   static final String ACTION = "action";

   /** The parameter that names the page (its UID) of a page request. */
   static final String PAGE = "uid";

   /** The parameter that names the window of a launched page. */
   static final String WINDOW = "win";

   public PortalContext getPortalContext()
   {
      return this;
   }

   public PortalCallbackService getPortalCallbackService()
   {
      return this;
   }

   public String getProperty(String name)
   {
      return null;
   }

   public Enumeration<String> getPropertyNames()
   {
      return Collections.enumeration(Collections.<String>emptyList());
   }

   public Enumeration<PortletMode> getSupportedPortletModes()
   {
      return Collections.enumeration(Collections.singletonList(PortletMode.VIEW));
   }

   public Enumeration<WindowState> getSupportedWindowStates()
   {
      return Collections.enumeration(Collections.singletonList(WindowState.NORMAL));
   }

   public String getPortalInfo()
   {
      return "console stand-in/1.0";
   }

   public void setTitle(HttpServletRequest request, PortletWindow window, String title)
   {
   }

   public PortletURLProvider getPortletURLProvider(final HttpServletRequest request, final PortletWindow window)
   {
      return new PortletURLProvider()
      {
         private boolean action;

         private Map<String, String[]> parameters = new HashMap<String, String[]>();

         public void setPortletMode(PortletMode mode)
         {
         }

         public void setWindowState(WindowState state)
         {
         }

         public void setAction(boolean action)
         {
            this.action = action;
         }

         public void setSecure()
         {
         }

         public boolean isSecureSupported()
         {
            return false;
         }

         public void clearParameters()
         {
            parameters.clear();
         }

         @SuppressWarnings("unchecked")
         public void setParameters(Map parameters)
         {
            this.parameters.putAll(parameters);
            // the page and the action are the portal's parameters, which the URL sets itself
            this.parameters.remove(PAGE);
            this.parameters.remove(ACTION);
            this.parameters.remove(WINDOW);
         }

         public String toString()
         {
            Window page = (Window)window.getId();
            StringBuilder url = new StringBuilder(request.getContextPath() + "/page?" + PAGE + "=" + encode(page.page));
            if (page.instance != null)
               url.append('&').append(WINDOW).append('=').append(encode(page.instance));
            if (action)
               url.append('&').append(ACTION).append("=1");
            for (Iterator<Map.Entry<String, String[]>> it = parameters.entrySet().iterator(); it.hasNext();)
            {
               Map.Entry<String, String[]> parameter = it.next();
               for (String value : parameter.getValue())
                  url.append('&').append(encode(parameter.getKey())).append('=').append(encode(value));
            }
            return url.toString();
         }
      };
   }

   static String encode(String text)
   {
      try
      {
         return java.net.URLEncoder.encode(text, "UTF-8");
      }
      catch (java.io.UnsupportedEncodingException e)
      {
         throw new IllegalStateException(e);
      }
   }

   public ResourceURLProvider getResourceURLProvider(HttpServletRequest request, PortletWindow window)
   {
      return new ResourceURLProvider()
      {
         private String url;

         public void setAbsoluteURL(String path)
         {
            url = path;
         }

         public void setFullPath(String path)
         {
            url = path;
         }

         public String toString()
         {
            return url;
         }
      };
   }

   public Map getRequestProperties(HttpServletRequest request, PortletWindow window)
   {
      return Collections.emptyMap();
   }

   public void setResponseProperty(HttpServletRequest request, PortletWindow window, String name, String value)
   {
   }

   public void addResponseProperty(HttpServletRequest request, PortletWindow window, String name, String value)
   {
   }

   /**
    * The window of a page's portlet: the portlet of that name in the web application at that context path, by its page
    * UID and, for a launched page, its window's instance.
    */
   static class Window implements PortletWindow, PortletWindowID
   {
      private final String contextPath, portlet, page, instance;

      Window(String contextPath, String portlet, String page, String instance)
      {
         this.contextPath = contextPath;
         this.portlet = portlet;
         this.page = page;
         this.instance = instance;
      }

      public PortletWindowID getId()
      {
         return this;
      }

      public String getStringId()
      {
         return instance == null ? page : page + "#" + instance;
      }

      public String getContextPath()
      {
         return contextPath;
      }

      public String getPortletName()
      {
         return portlet;
      }

      public WindowState getWindowState()
      {
         return WindowState.NORMAL;
      }

      public PortletMode getPortletMode()
      {
         return PortletMode.VIEW;
      }
   }
}
