// Stands in for the integrated console, the host's portal that framed the web console's pages: it signs the
// user in through the host's sign-in service, builds its navigation from the user-interface tasks of the task
// service (title, category, weight and page UID as the tasks give them), launches an entry's task as the portal's
// task launch did, and opens a page by rendering that page's portlet (the portlet whose init-param pageUID names
// the page in a deployed portlet.xml) through the Apache Pluto 1.1 portlet container.
package standin.console;

import com.ibm.isclite.common.util.AuthEvent;
import com.ibm.isclite.common.util.AuthFilter;
import com.ibm.lwi.security.interfaces.IAuthenticationService;
import com.ibm.security.jaas2lwi.PasswordInvalidLoginException;
import com.ibm.security.jaas2lwi.UserInvalidLoginException;
import com.ibm.security.jaas2lwi.UserLockedLoginException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.console.utils.ThreadContext;
import com.ibm.usmi.kernel.task.TaskPermission;
import com.ibm.usmi.kernel.task.UserInterfaceTaskActivation;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskCategory;
import com.ibm.usmi.services.task.ITaskService;
import com.ibm.usmi.services.task.IUserInterfaceTask;
import com.ibm.usmi.utils.MessageException;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.security.Principal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.naming.NamingException;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.pluto.PortletContainer;
import org.apache.pluto.PortletContainerException;
import org.apache.pluto.PortletContainerFactory;
import org.apache.pluto.core.PortletContextManager;
import org.apache.pluto.descriptors.common.InitParamDD;
import org.apache.pluto.descriptors.portlet.PortletDD;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

public class Console extends HttpServlet
{
   /** The session attribute of the signed-in user. */
   static final String USER = "standin.console.user";

   /** The session attribute of the page shown last: its UID and window instance. */
   static final String SHOWN = "standin.console.shown";

   /** The init-param of a portlet that names the UID of its page. */
   static final String PAGE_UID = "pageUID";

   private final BundleContext context;

   private final IAuthenticationService signIn;

   private PortletContainer container;

   private final PageLaunch launch = new PageLaunch();

   private final Credentials credentials = new Credentials();

   public Console(BundleContext context, IAuthenticationService signIn) throws NamingException
   {
      this.context = context;
      this.signIn = signIn;
      launch.bind();
      credentials.bind();
   }

   public void init() throws ServletException
   {
      try
      {
         container = PortletContainerFactory.getInstance().createContainer("console", new Portal());
         container.init(getServletContext());
         launch.console = getServletContext().getContextPath();
      }
      catch (Exception e)
      {
         throw new ServletException(e);
      }
   }

   protected void service(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException
   {
      String path = req.getPathInfo() == null ? "/" : req.getPathInfo();
      HttpSession session = req.getSession(true);
      if ("/login".equals(path) && "POST".equals(req.getMethod()))
      {
         String user = req.getParameter("user"), password = req.getParameter("password");
         boolean valid;
         int failure = 0;
         try
         {
            valid = user != null && password != null && signIn.isValid(user, password);
            // the console's login modules keep the user's credentials for the credential service
            if (valid)
               Credentials.signedIn(user, password);
         }
         catch (Exception e)
         {
            valid = false;
            // the failure code of the refusal's cause: 2 bad password, 4 bad user id, 7 locked out
            failure = e.getCause() instanceof PasswordInvalidLoginException ? 2 : e.getCause() instanceof UserLockedLoginException ? 7
               : e.getCause() instanceof UserInvalidLoginException ? 4 : 0;
         }
         // The host's sign-in filter tells its listeners of the sign-in (the audit and syslog records)
         AuthFilter.fire(new AuthEvent(valid ? 0 : 1, failure, user, InetAddress.getByName(req.getRemoteAddr()), session.getId()), true);
         if (valid)
         {
            session.setAttribute(USER, user);
            resp.sendRedirect(req.getContextPath() + "/nav");
         }
         else
         {
            resp.setStatus(HttpServletResponse.SC_UNAUTHORIZED);
            signInPage(req, resp, "Sign-in failed: the user name or password is not correct.");
         }
         return;
      }
      final String user = (String)session.getAttribute(USER);
      if (user == null)
      {
         signInPage(req, resp, null);
         return;
      }
      if ("/logout".equals(path))
      {
         session.invalidate();
         resp.sendRedirect(req.getContextPath() + "/");
         return;
      }
      // The console's code reads the user of the request and its thread context
      HttpServletRequest request = new HttpServletRequestWrapper(req)
      {
         public String getRemoteUser()
         {
            return user;
         }

         public Principal getUserPrincipal()
         {
            return new Principal()
            {
               public String getName()
               {
                  return user;
               }
            };
         }
      };
      try
      {
         try
         {
            ConsoleThreadContext.getContext(request, this);
            ThreadContext.getContext(request, this);
         }
         catch (MessageException e)
         {
            // a user the server does not know: the page's portlet shows the message
            if (!"/page".equals(path))
               throw e;
         }
         if ("/page".equals(path))
            page(request, resp);
         else if ("/launch".equals(path))
            launch(request, resp);
         else
            navigation(request, resp, user);
      }
      catch (ServletException | IOException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new ServletException(e);
      }
      finally
      {
         ThreadContextService.resetCurrent();
         ThreadContext.resetCurrent();
      }
   }

   private void signInPage(HttpServletRequest req, HttpServletResponse resp, String message) throws IOException
   {
      PrintWriter out = start(resp, "Sign in");
      if (message != null)
         out.println("<p class=\"error\">" + escape(message) + "</p>");
      out.println("<form method=\"post\" action=\"" + req.getContextPath() + "/login\">"
         + "<label>User ID <input name=\"user\"/></label> <label>Password <input type=\"password\" name=\"password\"/></label>"
         + " <input type=\"submit\" value=\"Log in\"/></form></body></html>");
   }

   /**
    * The navigation: the user-interface tasks by category (its display name, where the category has one), each
    * category's by weight; a task with a page launches it. A hidden task, which the task service hands to every user,
    * is an entry where it opens a page without a target (Users, Resource Explorer), as the host's navigation held it,
    * for a user who holds its permission (as the task service registers a shown task's); one that a wizard's chooser or
    * a row's menu runs (a target needed, or no page) is none.
    */
   private void navigation(HttpServletRequest req, HttpServletResponse resp, String user) throws Exception
   {
      Locale locale = req.getLocale();
      ITaskService tasks = tasks();
      Map<String, List<IUserInterfaceTask>> categories = new TreeMap<String, List<IUserInterfaceTask>>();
      Set<String> opened = new HashSet<String>();
      // the pages that the tasks open, the user's and the others'
      for (IManageableElement task : UsmiService.ManageableElement.getByType(IUserInterfaceTask.class.getName()))
         opened.add(pageOf((IUserInterfaceTask)task, locale));
      for (IUserInterfaceTask task : tasks.getUserInterfaceTasks())
      {
         if (task.isHidden() && (pageOf(task, locale) == null || (task.isTargeted() & ITask.TASK_TARGETTYPE_NONTARGET) == 0
            || !UsmiService.Authorization.checkPermission(user, new TaskPermission(task.getPermissionId()))))
            continue;
         ITaskCategory named = task.getCategory() == null ? null : tasks.getCategory(task.getCategory());
         String category = named != null ? named.getLabel(locale) : task.getCategory() == null ? "" : task.getCategory();
         if (!categories.containsKey(category))
            categories.put(category, new ArrayList<IUserInterfaceTask>());
         categories.get(category).add(task);
      }
      PrintWriter out = start(resp, "Console");
      out.println("<p>" + escape(user) + " <a href=\"" + req.getContextPath() + "/logout\">Log out</a></p><div id=\"navigation\">");
      for (Map.Entry<String, List<IUserInterfaceTask>> category : categories.entrySet())
      {
         category.getValue().sort(Comparator.comparingInt(IUserInterfaceTask::getUIWeight));
         out.println("<h2>" + escape(category.getKey()) + "</h2><ul>");
         for (IUserInterfaceTask task : category.getValue())
         {
            String title = escape(task.getDisplayInfo().getTitle(locale)), page = pageOf(task, locale);
            out.println("<li data-weight=\"" + task.getUIWeight() + "\">" + (page == null ? title
               : "<a href=\"" + req.getContextPath() + "/launch?task=" + escape(Portal.encode(task.getTaskID())) + "\" data-page=\""
                  + escape(page) + "\">" + title + "</a>") + "</li>");
         }
         out.println("</ul>");
      }
      // the pages that the host's navigation held of its own (a navigation element that no task opens)
      out.println("<ul>");
      PortletContextManager manager = PortletContextManager.getManager();
      for (Iterator<?> ids = manager.getRegisteredPortletApplicationIds(); ids.hasNext();)
         for (Object portlet : manager.getPortletApplicationDescriptor((String)ids.next()).getPortlets())
            for (Object param : ((PortletDD)portlet).getInitParams())
               if (PAGE_UID.equals(((InitParamDD)param).getParamName()) && ((InitParamDD)param).getParamValue().endsWith(".navigationElement")
                  && !opened.contains(((InitParamDD)param).getParamValue()))
                  out.println("<li><a href=\"" + req.getContextPath() + "/page?" + Portal.PAGE + "=" + escape(Portal.encode(((InitParamDD)param).getParamValue()))
                     + "\">" + escape(((PortletDD)portlet).getPortletInfo().getTitle()) + "</a></li>");
      out.println("</ul></div></body></html>");
   }

   /**
    * A navigation entry's task launched as the portal launched a task's page: its activation (no target) kept in the
    * console session under a key that the page's launch URL hands to the page's portlet, which takes the activation
    * from there (UsmcPortlet's action), as from a row's menu; the task's own execute needs the launching portlet.
    */
   private void launch(HttpServletRequest req, HttpServletResponse resp) throws Exception
   {
      IUserInterfaceTask task = (IUserInterfaceTask)tasks().getByTaskID(req.getParameter("task"));
      UserInterfaceTaskActivation activation = new UserInterfaceTaskActivation(task, null, new ArrayList<IManageableElement>(), null);
      String key = "UIACTIVATION_" + task.getTaskID() + "_" + activation.hashCode();
      ThreadContextService.getCurrent().getSession().setAttribute(key, activation);
      resp.sendRedirect(launch.launchURL(pageOf(task, req.getLocale()), Collections.singletonMap(DefaultISCPageTask.ACTIVATION_CONTEXT_KEY, key)));
   }

   /** The page UID that a task gives, null for a task that opens no page. */
   private static String pageOf(IUserInterfaceTask task, Locale locale)
   {
      Property page = task.getLaunchType() == IUserInterfaceTask.LAUNCHTYPE_PORTLET
         ? task.getProperty(DefaultISCPageTask.PROP_ID_PAGE_ID, locale) : null;
      return page == null ? null : page.getValue();
   }

   /** A page: the portlet named by its page UID, rendered (or its action run) through the portlet container. */
   private void page(HttpServletRequest req, HttpServletResponse resp) throws Exception
   {
      String uid = req.getParameter(Portal.PAGE), instance = req.getParameter(Portal.WINDOW);
      // a form without an action (the resubmit of a page that failed) asks for the page's address without parameters,
      // which in the host named the page still: the page shown last
      String[] shown = (String[])req.getSession().getAttribute(SHOWN);
      if (uid == null && shown != null)
      {
         uid = shown[0];
         instance = shown[1];
      }
      Portal.Window window = windowOf(uid, instance);
      if (window == null)
      {
         resp.setStatus(HttpServletResponse.SC_NOT_FOUND);
         start(resp, "Console").println("<p class=\"error\">The portlet of page " + escape(uid)
            + " is not deployed.</p></body></html>");
         return;
      }
      if (req.getParameter(Portal.ACTION) != null)
      {
         container.doAction(window, req, resp);
         return;
      }
      req.getSession().setAttribute(SHOWN, new String[] {uid, instance});
      PrintWriter out = start(resp, uid);
      out.println("<p><a href=\"" + req.getContextPath() + "/nav\">Navigation</a></p><div id=\"portlet\">");
      // the host showed its pages in the console's frame 'detail', which the pages' scripts reach as top.frames['detail']
      out.println("<script type=\"text/javascript\">window.detail = window;</script>");
      out.flush();
      try
      {
         container.doRender(window, req, resp);
      }
      catch (Exception e)
      {
         // the page's frame stays; the portlet's place tells why it is empty
         log("The portlet of page " + uid + " failed", e);
         out.println("<p class=\"error\">The portlet failed: " + escape(String.valueOf(e.getCause() != null ? e.getCause() : e)) + "</p>");
      }
      resp.getWriter().println("</div></body></html>");
   }

   /**
    * The window of the portlet whose init-param pageUID is that page UID, in the deployed web application that holds
    * it; a launched page's has its instance.
    */
   static Portal.Window windowOf(String uid, String instance)
   {
      PortletContextManager manager = PortletContextManager.getManager();
      for (Iterator<?> ids = manager.getRegisteredPortletApplicationIds(); uid != null && ids.hasNext();)
      {
         String id = (String)ids.next();
         try
         {
            for (Object portlet : manager.getPortletApplicationDescriptor(id).getPortlets())
               for (Object param : ((PortletDD)portlet).getInitParams())
                  if (PAGE_UID.equals(((InitParamDD)param).getParamName()) && uid.equals(((InitParamDD)param).getParamValue()))
                     return new Portal.Window(id, ((PortletDD)portlet).getPortletName(), uid, instance);
         }
         catch (PortletContainerException e)
         {
            // an application whose portlet.xml cannot be read holds no page
         }
      }
      return null;
   }

   private ITaskService tasks()
   {
      ServiceReference reference = context.getServiceReference(ITaskService.class.getName());
      return reference == null ? null : (ITaskService)context.getService(reference);
   }

   private static PrintWriter start(HttpServletResponse resp, String title) throws IOException
   {
      resp.setContentType("text/html; charset=UTF-8");
      PrintWriter out = resp.getWriter();
      out.println("<html><head><title>" + escape(title) + "</title></head><body><h1>" + escape(title) + "</h1>");
      return out;
   }

   static String escape(String text)
   {
      return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
   }
}
