/*
 * Builds a status bar that puts an animation panel and a centered bold text field into a
 * TWGStatusPanel, and passes start, stop and text calls on to those two parts. Every constructor
 * reaches pInit, either directly or through the no-argument constructor, so the bundle, the
 * accessible context and both children exist before any setter runs. The image-list constructors
 * then feed the animation panel. After pCleanUp drops the references, the forwarding methods would
 * throw NullPointerException.
 */
package com.syrerio.twg.guilibs;

import com.syrerio.twg.console.NLSUtilities;

import java.awt.Color;
import java.awt.Image;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class StatusBar
extends TWGStatusPanel
{
  protected AnimationPanel ivAnimationPanel;
  protected TWGStatusField ivStatusMsg;
  protected TWGStatusPanel ivStatusPanel;
  
  private String ivGuilibsResourceBundleName = "com.syrerio.twg.guilibs.TWGGUILibsResources";  
  private ResourceBundle ivGuilibsResources = null;

  public StatusBar()
  {
   	super();
    ivAnimationPanel = new StatusIndicator();
    pInit();
  }

  public StatusBar( AnimationPanel animp )
  {    
    super();
    ivAnimationPanel = animp;
    pInit();
  }

  public StatusBar( Vector vec )
  {    
    this();    
    this.setImageList(vec);
  }

  public StatusBar( Vector vec, Image img )
  {    
    this(vec);
    this.setBackgroundImage(img);
  }

  /**
   * The bundle must be loaded before AccessibleStatusPanel is created, because its constructor
   * reads ivGuilibsResources through the outer instance. The animation panel is added first, so it
   * comes before the message field in the container's child order.
   */
  private void pInit()
  {
    // Load the resource bundle.
    ivGuilibsResources = ResourceBundle.getBundle(ivGuilibsResourceBundleName);
    
    accessibleContext = new StatusBar.AccessibleStatusPanel();
    
    add(ivAnimationPanel);
    
    ivStatusMsg = new TWGStatusField(SwingConstants.CENTER);
    ivStatusMsg.setFont(NLSUtilities.getBoldFont());
    add(ivStatusMsg);
  }

  /**
   * Only the reference used by the start, stop and image methods changes; the panel added in pInit
   * stays in the container.
   */
  public void setStatusIndicator(AnimationPanel animp)
  {
    ivAnimationPanel = animp;
  }

  public AnimationPanel getStatusIndicator()
  {
    return ivAnimationPanel;
  }

  /**
   * Element 0 doubles as the background image. An empty vector therefore throws
   * ArrayIndexOutOfBoundsException, and a first element that is not an Image throws
   * ClassCastException, before the list is set.
   */
  public void setImageList(Vector vec)
  {
    ivAnimationPanel.setBackgroundImage((Image)(vec.elementAt(0)));
    ivAnimationPanel.setImageList(vec);
  }

  public void setBackgroundImage(Image img)
  {
    ivAnimationPanel.setBackgroundImage(img);
  }

  public void startStatusIndicator()
  {
    ivAnimationPanel.startAnimation();
  }

  public void startStatusIndicator(String status)
  {
    ivAnimationPanel.startAnimation();
    ivStatusMsg.setText(status);
  }

  public String getStatusText()
  {
    return ivStatusMsg.getText();
  }

  public void setStatusText(String status)
  {
    ivStatusMsg.setText(status);
  }

  public void stopStatusIndicator()
  {
    ivAnimationPanel.stopAnimation();
  }

  public void stopStatusIndicator(String status)
  {
    ivAnimationPanel.stopAnimation();
    ivStatusMsg.setText(status);
  }

  public void setMsgBackground(Color c)
  {
    ivStatusMsg.setBackground(c);
  }

  public void setMsgForeground(Color c)
  {
    ivStatusMsg.setForeground(c);
  }

  public void pCleanUp()
  {
    ivAnimationPanel = null;
    ivStatusMsg = null;
    ivStatusPanel = null;
  }
  
  public AccessibleContext getAccessibleContext()
  {
    return accessibleContext;
  }
  
  protected class AccessibleStatusPanel extends JPanel.AccessibleJPanel
  {
    public AccessibleStatusPanel()
    {
      super();
      this.setAccessibleName(NLSUtilities.getNLSString(StatusBar.this.ivGuilibsResourceBundleName, StatusBar.this.ivGuilibsResources,
                                                "StatusBarAccessibleName"));        
      this.setAccessibleDescription(NLSUtilities.getNLSString(StatusBar.this.ivGuilibsResourceBundleName, StatusBar.this.ivGuilibsResources,
                                                "StatusBarAccessibleDesc"));        
    }
    
    public AccessibleRole getAccessibleRole()
    {
      return TWGAccessibleRole.STATUS_PANEL;
    }
  }
 }
