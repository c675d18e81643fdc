package com.syrerio.twg.console;

import com.syrerio.console.TivoliConsole;
import com.syrerio.uif.core.BeanContext;
import com.syrerio.uif.core.BeanContextChild;
import com.syrerio.uif.core.ChildStateEvent;
import com.syrerio.uif.core.UFController;

import java.util.Enumeration;
import java.util.ResourceBundle;

/**
 * A view of the console: a bean that the console loads as its child. The console tells it when
 * the window is shown (customizeView), when it becomes the current view (activate, which builds
 * it the first time) or stops being it (deactivate), and when the console closes (prepForClosing,
 * then cleanUp). Its texts come from its view bundle and the general bundle.
 */
public class TWGViewPlugIn extends UFController implements BeanContextChild
{
   protected String viewResourcesBundleName = null;
   protected ResourceBundle viewResources = null;
   protected String generalResourcesBundleName = "com.syrerio.twg.guilibs.GeneralResources";
   protected ResourceBundle generalResources = null;

   private transient BeanContext ivContext = null;

   public TWGViewPlugIn()
   {
      viewResourcesBundleName = getViewResourcesBundleName();
      viewResources = getViewResources();
      generalResources = ResourceBundle.getBundle(generalResourcesBundleName);
   }

   /** The console that loaded this view, or null before it is added to one. */
   public TivoliConsole getConsole()
   {
      return (TivoliConsole)ivContext;
   }

   public BeanContext getBeanContext()
   {
      return ivContext;
   }

   public void childStateChanged(ChildStateEvent cse)
   {
      if (cse.getSource() == this)
      {
         if ("Added".equals(cse.getTypeName()))
            ivContext = cse.getBeanContext();
         else if ("Removed".equals(cse.getTypeName()))
            ivContext = null;
      }
   }

   /** Called by the console when its window is about to be shown. */
   public final void consoleShown()
   {
      customizeView();
   }

   /** Called by the console when this view becomes the current one. */
   public final void consoleActivated()
   {
      activate();
   }

   /** Called by the console when another view becomes the current one. */
   public final void consoleDeactivated()
   {
      deactivate();
   }

   /** Called by the console when it closes. */
   public final void consoleClosing()
   {
      prepForClosing();
      cleanUp();
   }

   protected String getViewResourcesBundleName()
   {
      return "com.syrerio.twg.console.MainViewResources";
   }

   protected ResourceBundle getViewResources()
   {
      return ResourceBundle.getBundle(getViewResourcesBundleName());
   }

   protected void customizeView()
   {
   }

   protected void buildView()
   {
   }

   /** Builds the view the first time and shows it in the console. */
   protected void activate()
   {
      if (getNumViews() == 0)
         buildView();
      if (getView() != null)
         getConsole().setCurrentManagementView(this, getView());
   }

   protected void deactivate()
   {
   }

   protected void restore()
   {
   }

   protected void prepForClosing()
   {
   }

   /** Lets go of the views. */
   protected void cleanUp()
   {
      Enumeration views = removeAllViews();
      while (views != null && views.hasMoreElements())
         ((com.syrerio.uif.core.UFView)views.nextElement()).dispose();
   }

   public void updateGUIAttributes()
   {
   }

   public void addViewMenus()
   {
   }

   public void addViewToolbars()
   {
   }
}
