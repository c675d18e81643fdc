// Stands in for the integrated console's page launch services that a portlet looks up by name (portletservice/...):
// the property broker (a property of a page and its value), the dynamic pages (a page opened from its definition with
// those properties), the URL of the console's welcome page (its navigation) and the URLs of pages (a launched page's URL runs its portlet's action with the page's
// properties as parameters, as the broker handed them to the portlets of the page, named as the page context's receive
// action, in a window of its own).
package standin.console;

import com.ibm.isc.portlet.service.WelcomePageService;
import com.ibm.portal.ObjectID;
import com.ibm.portal.dynamicui.DynamicUICtrl;
import com.ibm.portal.portlet.service.DynamicUIManagerFactoryService;
import com.ibm.portal.portlet.service.PortletServiceHome;
import com.ibm.portal.portlet.service.URLGeneratorFactoryService;
import com.ibm.portal.propertybroker.property.PropertyController;
import com.ibm.portal.propertybroker.property.PropertyValue;
import com.ibm.portal.propertybroker.service.PropertyBrokerService;
import com.ibm.portal.propertybroker.service.PropertyFactory;
import com.ibm.portal.state.EngineURL;
import com.ibm.portal.state.RedirectURLGenerator;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletConfig;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;

class PageLaunch implements PortletServiceHome, PropertyBrokerService, PropertyFactory, DynamicUIManagerFactoryService,
   URLGeneratorFactoryService, DynamicUICtrl, RedirectURLGenerator, WelcomePageService
{
   /** The window numbers of launched pages. */
   private static final AtomicLong WINDOWS = new AtomicLong();

   /** The console's path (its context path), which the URLs of pages start with. */
   String console;

   /** Binds the services, and the pages by their unique names (portal:uniquename/UID, a page whose portlet is deployed). */
   void bind() throws NamingException
   {
      Context names = new InitialContext();
      for (Class<?> service : new Class<?>[] {PropertyBrokerService.class, DynamicUIManagerFactoryService.class, URLGeneratorFactoryService.class, WelcomePageService.class})
         names.rebind("portletservice/" + service.getName(), this);
      names.rebind("portal:uniquename", new InitialContext(true)
      {
         public Object lookup(String uid) throws NamingException
         {
            if (Console.windowOf(uid, null) == null)
               throw new NameNotFoundException(uid);
            return new Page(uid);
         }
      });
   }

   public <T> T getPortletService(Class<T> service)
   {
      return service.cast(this);
   }

   public PropertyController createProperty(PortletConfig config)
   {
      return new Property();
   }

   public PropertyValue createPropertyValue(ActionRequest request, PropertyController property, String value)
   {
      Property result = new Property();
      result.setName(((Property)property).name);
      result.value = value;
      return result;
   }

   public DynamicUICtrl getDynamicUICtrl(ActionRequest request, ActionResponse response, String extensionPoint)
   {
      return this;
   }

   public RedirectURLGenerator getURLGenerator(ActionRequest request, ActionResponse response)
   {
      return this;
   }

   public ObjectID addPage(ObjectID definition, Map<?, ?> titles, PropertyValue[] values)
   {
      Page page = new Page(((Page)definition).uid);
      for (int i = 0; values != null && i < values.length; i++)
         page.properties.put(((Property)values[i]).name, ((Property)values[i]).value);
      return page;
   }

   /** The page shown in place of a closed page: the navigation (null). */
   public ObjectID removePage(ObjectID page)
   {
      return null;
   }

   /** A launched page is not kept: the page that a portlet closes is its own window's. */
   public ObjectID getCurrentPage()
   {
      return null;
   }

   /** The console's own welcome page: its navigation. */
   public String getISCWelcomePageURL(PortletRequest request, PortletResponse response)
   {
      return console + "/nav";
   }

   public EngineURL createPageURL(final ObjectID page)
   {
      return new EngineURL()
      {
         public String toString()
         {
            if (page == null)
               return console + "/nav";
            StringBuilder url = new StringBuilder(console + "/page?" + Portal.PAGE + "=" + Portal.encode(((Page)page).uid)
               + "&" + Portal.WINDOW + "=" + WINDOWS.incrementAndGet() + "&" + Portal.ACTION + "=1");
            for (Map.Entry<String, String> property : ((Page)page).properties.entrySet())
               url.append('&').append(Portal.encode(property.getKey())).append('=').append(Portal.encode(property.getValue()));
            if (!((Page)page).properties.isEmpty())
               url.append("&com.ibm.portal.action.name=com.ibm.portal.pagecontext.receive");
            return url.toString();
         }
      };
   }

   /** The URL of a page launched with those properties (a navigation entry's), in a window of its own. */
   String launchURL(String uid, Map<String, String> properties)
   {
      Page page = new Page(uid);
      page.properties.putAll(properties);
      return createPageURL(page).toString();
   }

   /** A page: its definition's UID and the properties it was launched with. */
   private static class Page implements ObjectID
   {
      private final String uid;

      private final Map<String, String> properties = new LinkedHashMap<String, String>();

      Page(String uid)
      {
         this.uid = uid;
      }
   }

   /** A property of a page and, as a property value, its value. */
   private static class Property implements PropertyController, PropertyValue
   {
      private String name, value;

      public void setName(String name)
      {
         this.name = name;
      }

      public void setType(String type)
      {
      }
   }
}
