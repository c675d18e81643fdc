package com.syrerio.twg.guilibs;

import com.syrerio.twg.console.NLSUtilities;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.MediaTracker;
import java.beans.Beans;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.accessibility.AccessibleStateSet;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * This component can be used as a simple status indicator or to provide animation. The images are
 * drawn into the panel in the aspect they were created in: so big images may be clipped on small
 * panels! All images must have the same aspect ratio.
 */

public class AnimationPanel extends TWGDialogPanel implements Runnable {

  public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n";

  public void updateUI () {

    // Thresholds pick the image set: above 30 pt is extra large, above 20 pt is large, otherwise
    // small. For example, 24 pt picks the large set. The same thresholds appear in
    // setBackgroundImages and setImageLists.
    pointSize = (new JLabel()).getFont().getSize();
    if (pointSize > 30) {
      backgroundImage = extraLargeBackgroundImage;
      images = extraLargeImages;
    }
    else if (pointSize > 20) {
      backgroundImage = largeBackgroundImage;
      images = largeImages;
    }
    else {
      backgroundImage = smallbackgroundImage;
      images = smallimages;
    }
    // Max size is taken from the background alone here, replacing any larger size recorded from
    // frame images.
    if (backgroundImage != null) {
      ImageIcon tmpIcon = new ImageIcon(backgroundImage);
      tmpIcon.setDescription(NLSUtilities.getNLSString(ivGuilibsResourceBundleName, ivGuilibsResources,
          "StatusIndicatorIconAccessibleDesc"));
      maxWidth = tmpIcon.getIconWidth();
      maxHeight = tmpIcon.getIconHeight();
    }
  }

  /**
   * Create instance of AnimationPanel
   */
  public AnimationPanel() {

    super(true);
    // The bundle must be loaded before the accessible context is built, because that constructor
    // reads it.
    ivGuilibsResources = ResourceBundle.getBundle(ivGuilibsResourceBundleName);
    accessibleContext = new AccessibleStatusIndicator();
    // Captured once here. Only updateUI refreshes it, so the set* methods choose sizes by this
    // value.
    pointSize = (new JLabel()).getFont().getSize();
    images = new Vector();
    smallimages = new Vector();
    largeImages = new Vector();
    extraLargeImages = new Vector();
    defaultDelay = 100;
    delays = null;
    numLoops = 1;
    forever = true;
    currentImage = null;
    clearFrame = false;
    previewMode = false;
    animationRunning = false;
    maxWidth = 0;
    maxHeight = 0;
    forceStop = false;

    // The instance number only labels the display thread's name.
    myInstanceID = instnum++;

  }


  /**
   * Clean up resources.
   */
  protected void finalize() throws Throwable {

    // Passing true stops the thread without a repaint.
    if (displayThread != null) stopAnimation( true );

    super.finalize();
  }


  /**
   * Set default delay in ms set between each image.
   *
   */
  public void setDefaultDelay( int newDefaultDelay ) {

    if (defaultDelay != newDefaultDelay)
      defaultDelay = newDefaultDelay;
  }

  /**
   * Get default delay set between each image.
   *
   */
  public int getDefaultDelay() {

    return defaultDelay;
  }

  /**
   * Set delay of a specific frame.
   *
   */
  public void setFrameDelay( int frameNumber, int newDelay ) {

    // Keys are frame indices. run asks for index -1 before frame 0 and index k before frame k+1.
    // With 3 images the waits use keys -1, 0 and 1, so setFrameDelay(n) sets the pause after frame
    // n is shown.
    if (delays == null) delays = new Hashtable();
    delays.put( new Integer(frameNumber), new Integer(newDelay) );
  }


  /**
   * Get delay of a specific frame.
   *
   */
  public int getFrameDelay( int frameNumber ) {

    int rc;

    Hashtable d = delays;
    if (d != null) {
      Integer frameDelay = (Integer)( d.get(new Integer(frameNumber)) );
      if (frameDelay != null) rc = frameDelay.intValue();
      else rc = defaultDelay;
    }
    else rc = defaultDelay;

    return rc;
  }

  /**
   * Reset all delays to the default.
   */
  public void resetFrameDelaysToDefault() {

    delays = null;
  }

  /**
   * Set the number of loops to complete.
   *
   */
  public void setNumLoops( int newNumLoops ) {

    if (numLoops != newNumLoops)
      numLoops = newNumLoops;
  }

  /**
   * Get the number of loops to complete.
   *
   */
  public int getNumLoops() {

    return numLoops;
  }

  /**
   * Set the repeat mode, IF true, ignore numLoops and loop forever.
   *
   */
  public void setRepeatMode( boolean newRepeatMode )  {

    if (forever != newRepeatMode)
      forever = newRepeatMode;
  }

  /**
   * Get the repeat mode, IF true, ignore numLoops and loop forever.
   *
   */
  public boolean isRepeatMode() {

    return forever;
  }

  /**
   * Sets the background images for the sensitive scaling.
   *
   */
  public void setBackgroundImages( Image smallbackground,Image mediumbackground, Image largebackground )  {
    smallbackgroundImage = smallbackground;
    // Medium goes into the "large" slot and large into the "extra large" slot, matching the
    // thresholds in updateUI.
    largeBackgroundImage = mediumbackground;
    extraLargeBackgroundImage = largebackground;
    backgroundImage = smallbackground;
    if (pointSize > 30) {
      backgroundImage = extraLargeBackgroundImage;
    }
    else if (pointSize > 20) {
      backgroundImage = largeBackgroundImage;
    }
    else {
      backgroundImage = smallbackgroundImage;
    }
    // Only the background chosen for the current point size is loaded and counted toward the max
    // size.
    imageLoadWait( backgroundImage );
  }

  /**
   * Sets the background image.
   *
   */
  public void setBackgroundImage( Image background )  {
    backgroundImage = background;
    smallbackgroundImage = background;
    largeBackgroundImage = background;
    extraLargeBackgroundImage = background;
    imageLoadWait( backgroundImage );
  }

  /**
   * Get the background image.
   *
   */
  public Image getBackgroundImage() {

    return backgroundImage;
  }

  /**
   * Set the list of all images in the order of display. Set overloaded methods.
   *
   */
  public synchronized void setImageList( Vector newImageList ) {

    // The same Vector is stored by reference in all size slots, so later changes to it by the
    // caller affect the animation. updateUI then has nothing to switch.
    smallimages = newImageList;
    largeImages = newImageList;
    extraLargeImages = newImageList;
    images = newImageList;
    // Each frame is loaded first so maxWidth and maxHeight cover every frame before the repaint.
    for (int i=0; i < images.size(); i++)
      imageLoadWait( (Image)images.elementAt(i) );
    repaint();
  }

  /**
   * Set the lists of all images in the order of display. Set overloaded methods.
   *
   */
  public synchronized void setImageLists( Vector smallImageList, Vector mediumImageList, Vector largeImageList) {
    smallimages = smallImageList;
    largeImages = mediumImageList;
    extraLargeImages = largeImageList;

    if (pointSize > 30) {
      images = extraLargeImages;
    }
    else if (pointSize > 20) {
      images = largeImages;
    }
    else {
      images = smallimages;
    }

    for (int i=0; i < images.size(); i++)
      imageLoadWait( (Image)images.elementAt(i) );
    repaint();
  }


  /**
   * Set the flag to clear the frame area.
   * True: the frame is cleared before an image is drawn.
   * False: the images are drawn on the frame without clearing. It can be used to build up a
   * composed view from single images.
   *
   */
  public void setClearFrame( boolean newClearFrame )  {

    if (clearFrame != newClearFrame)
      clearFrame = newClearFrame;
  }

  /**
   * Get the flag to clear the frame area.
   * True: the frame is cleared before an image is drawn.
   * False: the images are drawn on the frame without cleaning. It can be used to build up a
   * composed view from single images.
   *
   */
  public boolean isClearFrame() {

    return clearFrame;
  }

  /**
   * Sets the preview mode. In the preview mode, you can see the animation without leaving design
   * mode of the interface builder. At run time the preview mode has no impact.
   *
   */
  public void setPreviewMode( boolean newPreviewMode ) {

    if (previewMode != newPreviewMode)
      if (Beans.isDesignTime()) {
        previewMode = newPreviewMode;
        if ((previewMode) && (images.size() > 0)) startAnimation();
        else stopAnimation();
      }
  }

  /**
   * Checks the preview mode. In the preview mode, you can see the animation without leaving design
   * mode of the interface builder. At run time the preview mode has no impact.
   *
   */
  public boolean isPreviewMode() {

    return previewMode;
  }

  /**
   * Switches animation on.
   */
  public void startAnimation() {

    // Holding the monitor across test and set stops two calls from starting two display threads.
    synchronized (this) {
      if (!animationRunning) {
        animationRunning = true;
        forceStop = false;
        displayThread = new Thread(this, "Status Animation Panel "+myInstanceID);

        displayThread.start();
      }
    }
  }

  /**
   * Switches animation off. The component displays the background image (if not Null) or is empty.
   *
   */
  public void stopAnimation()  {
    stopAnimation( false );
  }

  /**
   * With terminating true (used from finalize) no repaint is queued.
   */
  private void stopAnimation( boolean terminating )  {
    // stop in middle of image
    synchronized (this) {
      if (animationRunning) {
        forceStop = true;                 // ask displayThread to stop
        // Wakes run out of its frame wait so it sees forceStop at once.
        this.notify();
        while (animationRunning) {        // wait for displayThread to stop
          try {
            // wait releases the monitor that run needs to finish. Polling every 10 ms rechecks
            // animationRunning, which run clears under the lock.
            wait(10);                     // wake up every 10 msec
          }
          catch (InterruptedException iE) {
          }
        }
      }
      // A null thread makes paint show the background again.
      displayThread = null;             // displayThread stopped

    }
    if (!terminating) repaint();
  }

  /**
   * run holds the monitor except inside wait. Synchronized paint and setters therefore only
   * proceed during frame delays.
   */
  public synchronized void run() {

    int i = 0;
    int j;

    // forever overrides numLoops. With forever false and numLoops 0 or less, no loop runs.
    while ( ((i < numLoops)||(forever)) && (!forceStop) ) {

      // With no images, each loop just idles for defaultDelay and still counts toward numLoops.
      if (images.size() == 0) {
        try { this.wait( defaultDelay ); } catch (InterruptedException thisException) { }
      }
      else {

        // Starting at -1 puts a delay before every frame, including the first.
        for (j = -1; (j < (images.size()-1)) && (!forceStop); j++ ) {
          try { this.wait( getFrameDelay(j) ); } catch (InterruptedException thisException) { }
          synchronized (images) {
            if (j+1 >= images.size()) break;
            currentImage = (Image)images.elementAt( j+1 );
          }

          if (!forceStop) repaint();
        }
      }
      i++;
    }

    // Cleared under the lock; stopAnimation polls this flag.
    animationRunning = false;     // indicate stopped
    this.notify();
  }


  /**
   * Draw current image on frame.
   */
  public synchronized void paint(Graphics g) {

    Insets i = this.getInsets();

    // Centres the image vertically while the left edge sits at the left inset. For example, a
    // panel 40 high with maxHeight 30 draws at y 5. The top inset is not used.
    int extraHt = (this.getSize().height - maxHeight) / 2;

    // While animating, the background is not drawn. Without clearFrame, frames are drawn over
    // earlier ones.
    if (displayThread == null) {
      super.paint(g);
      if (backgroundImage != null) g.drawImage( backgroundImage, i.left, extraHt, this );  // should only draw when NOT currently animating!
    }
    else
      if (currentImage != null) {
        if (clearFrame) {
          super.paint(g);
        }

        g.drawImage( currentImage, i.left, extraHt, this );
      }
  }

  /** Returns the preferred size of the image panel */
  public Dimension getPreferredSize() {
    Insets i = this.getInsets();

    // With no frames, the panel asks for 10 by 10 plus insets.
    if (images == null || images.size() == 0) return new Dimension( 10+i.left+i.right, 10+i.top+i.bottom );
    else return new Dimension( maxWidth+i.left+i.right, maxHeight+i.top+i.bottom);
  }

  /** Returns the minimum size of the image panel */
  public Dimension getMinimumSize() {
    return this.getPreferredSize();
  }

  /** Returns the maximum size of the image panel */
  public Dimension getMaximumSize() {
    Dimension dim = super.getMaximumSize();
    // Width is pinned to the preferred width; height comes from the superclass.
    dim.width = this.getPreferredSize().width;
    return dim;
  }

  // private methods ------------------------------------------------------------------------------

  // waits until the image is loaded and enlarges the maximum image size if needed
  void imageLoadWait( Image image ) {
    int size;
    if (image == null) return;
    MediaTracker tracker = new MediaTracker( this );
    tracker.addImage( image, 0 );
    // Blocks the calling thread until the image is loaded, ignoring interrupts. A failed image
    // reports -1, so it never raises the max size.
    try { tracker.waitForAll(); } catch (InterruptedException iE) { }
    if ((size=image.getWidth( this )) > maxWidth) maxWidth = size;
    if ((size=image.getHeight( this )) > maxHeight) maxHeight = size;

  }

  /**
   * (Override from abstract interface Accessible in the super class of java.awt.Component.)
   * Gets an instance of the AccessibleContext for this class.  Used by AT Tools to determine
   * who is the AccessibleContext for this class.
   */
  public AccessibleContext getAccessibleContext() {
    return accessibleContext;
  }

  protected class AccessibleStatusIndicator extends JPanel.AccessibleJPanel {

    public AccessibleStatusIndicator() {
      super();
      // Reads the outer panel's bundle, so it must be loaded before this is constructed.
      setAccessibleName(NLSUtilities.getNLSString(ivGuilibsResourceBundleName, ivGuilibsResources,
          "StatusIndicatorAccessibleName"));
      setAccessibleDescription(NLSUtilities.getNLSString(ivGuilibsResourceBundleName, ivGuilibsResources,
          "StatusIndicatorAccessibleDesc"));
    }



    public AccessibleStateSet getAccessibleStateSet() {
      AccessibleStateSet states = super.getAccessibleStateSet();

      // Reports RUNNING while the display thread is active, otherwise STOPPED.
      if (animationRunning)
        states.add(TWGAccessibleState.RUNNING);
      else
        states.add(TWGAccessibleState.STOPPED);

      return states;
    }

    public AccessibleRole getAccessibleRole() {
      return TWGAccessibleRole.STATUS_INDICATOR;
    }

  }

  protected int defaultDelay;

  protected Hashtable delays;

  protected int numLoops;

  protected boolean forever;

  protected Vector images;
  protected Vector smallimages;
  protected Vector largeImages;
  protected Vector extraLargeImages;

  protected Image backgroundImage;
  protected Image smallbackgroundImage;
  protected Image largeBackgroundImage;
  protected Image extraLargeBackgroundImage;

  protected transient Image currentImage;

  protected transient Thread displayThread;

  protected int maxWidth;
  protected int maxHeight;


  protected boolean clearFrame,
  previewMode;

  protected boolean animationRunning = false;

  private boolean forceStop = false;
  private int myInstanceID = 0;
  private static int instnum = 0;
  private int pointSize = 0;

  private String ivGuilibsResourceBundleName = "com.syrerio.twg.guilibs.TWGGUILibsResources";
  private ResourceBundle ivGuilibsResources = null;
}
