package com.ibm.usmi.console.widgets.tasklaunch;

import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;
import javax.faces.render.Renderer;

/**
 * TaskLaunchPanel provides hooks into the renderer for rendering panels in
 * the task launcher
 *
 */
public class TaskLaunchPanel extends HtmlPanelGrid
{
  /**
   * Both constructors set this type, but getRenderer below supplies the renderer directly.
   */
  private String RENDERER_TYPE = TaskLaunchPanelRenderer.class.getName();
  private String m_jspFilename;

  /**
   * Constructor
   */
  public TaskLaunchPanel()
  {
      // Leaves the JSP path null. setJspFilename must be called before rendering, because the
      // renderer includes that path.
      super();
      setRendererType(RENDERER_TYPE);
  }

  /**
   * Constructor
   *
   * @param jspFilename relative path to JSP file
   */
  public TaskLaunchPanel(String jspFilename)
  {
      super();
      m_jspFilename = jspFilename;
      setRendererType(RENDERER_TYPE);
  }

  /** 
   * {@inheritDoc}
   */
  protected Renderer getRenderer(FacesContext context)
  {
    // Returns a new renderer on every call instead of looking one up in the render kit.
    return new TaskLaunchPanelRenderer();
  }

  /**
   * Get relative path from root to JSP file
   *
   * @return Relative path to JSP file
   */
  public String getJspFilename()
  {
      return m_jspFilename;
  }

  /**
   * Set relative path from root to JSP file
   *
   * @param jspFilename Relative path to JSP file
   */
  public void setJspFilename(String jspFilename)
  {
      m_jspFilename = jspFilename;
  }


}
