package com.syrerio.twg.guilibs;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.engine.TWGConManagedObjectStatusGroup;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.MediaTracker;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.text.CollationKey;
import java.text.Collator;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.tree.DefaultMutableTreeNode;

/**
  * Class holding the data for a UFTreeListView
  * @See UFTreeListView
  *
  */
public class UFTreeListViewObject extends DefaultMutableTreeNode implements Serializable
{
    //multibyte string resources
    private static String ivGuilibsResourceBundleName = "com.syrerio.twg.guilibs.TWGGUILibsResources";
    /**
     * Lazily filled on first use and then shared by all nodes. Once set, they are never reloaded,
     * even if the default locale changes.
     */
    public static String accessibleDescSeparator = null;
    public static String iconDescSuffix = null;

    /** initial object with defaults */
    protected UFTreeListViewObject()
    {
        // With a null caption the collation key is null too, so compareCaption takes its error
        // path for such a node.
        this(null, null, null, null, null);
    }
    /**
     * Constructor which sets caption and image
     * @param label string to use as caption for objects
     * @param smallImage image to use in display
     */
    public UFTreeListViewObject(String label, ImageIcon smallImage)
    {
        this(label, smallImage, null, null, null);
    }
    /**
     * Constructor which sets caption and images. Use this constructor to assign a
     * large and small image for each item in the list.
     * @param label caption text
     * @param smallImage small image
     * @param largeImage large image
     */
    public UFTreeListViewObject(String label, ImageIcon smallImage, ImageIcon largeImage)
    {
        this(label, smallImage, largeImage, null, null);
    }
    /**
     * Constructor which sets caption and all images
     * @param label string to use as caption for objects
     * @param smallImage small image to use before expansion
     * @param largeImage large image to use before expansion
     * @param smallExpandedImage small image to use after expansion
     * @param largeExpandedImage large image to use after expansion
     */
    public UFTreeListViewObject(String label, ImageIcon smallImage,
                                ImageIcon largeImage, ImageIcon smallExpandedImage, ImageIcon largeExpandedImage)
    {
        // Sort weight is set first. The image setters run last, and setExpandedImage also decides
        // whether the expanded image is used.
        pInit();
        setCaption(label);
        setImage(smallImage);
        setLargeImage(largeImage);
        setExpandedImage(smallExpandedImage);
        setLargeExpandedImage(largeExpandedImage);
    }
    /** setup the caption shown for this item
     *  @param label string to use a caption
     */
    public void setCaption(String label)
    {
        ivLabel = label;
        // The key is rebuilt whenever the caption changes so that sorting always matches the
        // current caption.
        ivLabelKey = collator.getCollationKey(label);
    }
    /** get the caption text for this item
     *  @return String with caption text
     */
    public String getCaption()
    {
        return (ivLabel);
    }
    /** store the small image associated with this tree node */
    public void setImage(ImageIcon image)
    {
        // A null image counts as good and clears the slot. An image that failed to load is logged
        // and stored as null.
        if(isGoodImage(image))
           ivSmallIconImage = image;
        else
           ivSmallIconImage = null;        
    }
    /** get the image to render: the large image if the font is taller than it, else the small image */
    public ImageIcon getImage()
    {
        // A throwaway label supplies the default label font, not the tree's font. For example, a
        // default font 18 pixels high with a 32-pixel large image still yields the small image.
        JLabel c = new JLabel();
        FontMetrics fm = c.getFontMetrics(c.getFont());

        // normally small image, unless font is big ...
        ImageIcon image = ivSmallIconImage;

        if (ivLargeIconImage != null) {
            if (fm.getHeight() > ivLargeIconImage.getIconHeight()) {
                image = ivLargeIconImage;
            }
        }

        return (image);
    }
    /** Return the small image regardless of font size; use getImage to get the image
     * chosen for the current font size.
     */
    public ImageIcon getSmallImage(){
       return(ivSmallIconImage);
    }

    /**
     * Method getAccessibleDescSeparator
     * @return String of the string used by AccessibilityProviders use to separate words in a description
     */
    private String getAccessibleDescSeparator() {
        if (accessibleDescSeparator == null) {
            ResourceBundle guilibsResources = ResourceBundle.getBundle(ivGuilibsResourceBundleName);
            accessibleDescSeparator = NLSUtilities.getNLSString(ivGuilibsResourceBundleName, guilibsResources,"AccessibleDescriptionSeparator");
        }
        return accessibleDescSeparator;
    }

      /**
       * Method getIconDescSuffix
       * @return String of the string used by AccessibilityProviders as a suffix for an icon description
       */
      private String getIconDescSuffix() {
          if (iconDescSuffix == null) {
              ResourceBundle guilibsResources = ResourceBundle.getBundle(ivGuilibsResourceBundleName);
              iconDescSuffix = NLSUtilities.getNLSString(ivGuilibsResourceBundleName, guilibsResources,"IconDescriptionSuffix");
          }
          return iconDescSuffix;
      }
    /**
     * Get the string to assist in creating a list of useful descriptions to give to a screen reader
     * Format is generated to be as follows: imageDescription <separator> listOfStatus <separator> captionText
     */
    public String getObjectDescription(boolean expanded){
      // For example, caption "Disk", an icon with no description and one status with hover help
      // "Offline" give "Disk <suffix> <sep> Offline <sep> Disk". Returns null when there is no
      // image at all.
      String imageDescription = null;
      ImageIcon image = getImage();
      if(expanded && getExpandedImage() != null){
         image = getExpandedImage();
      }
      if(image != null){
         imageDescription = image.getDescription();
         if((imageDescription == null) || (imageDescription.length() == 0)){
            // need text to describe what icon is .... use caption + "icon"
            imageDescription = getCaption()+" "+getIconDescSuffix();
         }
         // statDefs can be null if setStatusDefinitions was given null.
         if(statDefs != null){
            for(int i=0;i<statDefs.length;i++){
               imageDescription += (" "+getAccessibleDescSeparator()+" ");
               imageDescription += statDefs[i].getStatusDefinitionHoverHelp();
            }
         }
         imageDescription += (" "+getAccessibleDescSeparator()+" ");
         imageDescription += getCaption();
      }
      return(imageDescription);
    }


    /** store the large image associated with the tree node */
    public void setLargeImage(ImageIcon image)
    {
       if(isGoodImage(image))
          ivLargeIconImage = image;
       else
          ivLargeIconImage = null;
    }
    /** get the large image associated with the tree node */
    public ImageIcon getLargeImage()
    {
        return (ivLargeIconImage);
    }
    /** store the expand image to use when tree node is opened */
    public void setExpandedImage(ImageIcon image)
    {
        // An image that failed to load is stored as null, as in setImage.
        if(isGoodImage(image))
           ivSmallExpandedImage = image ;
        else
           ivSmallExpandedImage = null;
        // now, boolean test ...
        ivShowExpand = (ivSmallExpandedImage != null);
    }
    /** get the expand image to use when the tree node is opened */
    public ImageIcon getExpandedImage()
    {
        ImageIcon icon = ivSmallExpandedImage;
        JLabel c = new JLabel();
        FontMetrics fm = c.getFontMetrics(c.getFont());
        c = null;

        if (ivLargeExpandedImage != null) {
            if (fm.getHeight() > ivLargeExpandedImage.getIconHeight()) {
                icon = ivLargeExpandedImage;
            }
        }
        return icon;
    }
    /** store the large image to use when the tree node is opened */
    public void setLargeExpandedImage(ImageIcon image)
    {
       if(isGoodImage(image))
          ivLargeExpandedImage = image;
       else
          ivLargeExpandedImage = null;
    }
    /**
     * Method isGoodImage
     * @param image ImageIcon to test for 
     * @return false if the image failed to load, true otherwise
     */
    private boolean isGoodImage(ImageIcon image){
       // Only a non-null image whose load status is ERRORED is rejected.
       boolean brc = true;
       if((image != null) && (image.getImageLoadStatus() == MediaTracker.ERRORED)){
          System.out.println("UFTreeListViewObject unable to load image: "+image.getDescription());
          brc = false;
       }
       return(brc);
    }
    /** get the large image to use when the tree node is opened */
    public ImageIcon getLargeExpandedImage()
    {
        return (ivLargeExpandedImage);
    }
    /** get the foreground color to use for this tree node */
    public Color getCaptionForegroundColor()
    {
        return (ivFgndColor);
    }
    /** set the caption text color for this tree node */
    public void setCaptionForegroundColor(Color fColor)
    {
        ivFgndColor = fColor;
    }
    /** get the caption text background color for this tree node*/
    public Color getCaptionBackgroundColor()
    {
        return (ivBgndColor);
    }
    /** set the caption text background color for this tree node*/
    public void setCaptionBackgroundColor(Color bColor)
    {
        ivBgndColor = bColor;
    }
    /** Reset the altered view properties back to their defaults */
    public void resetViewProperties()
    {
        // With these cleared, the renderer falls back to the tree's colours and font.
        ivFgndColor = null;
        ivBgndColor = null;
        ivFont = null;
    }
    /** get the caption font for this tree node*/
    public Font getCaptionFont()
    {
        return (ivFont);
    }
    /** Set the caption font for this tree node*/
    public void setCaptionFont(Font tFont)
    {
        ivFont = tFont;
    }
    /** Set this property True if you want the item to be able to be the target of a drag/drop operation */
    public void setAsTargetable(boolean cantarget)
    {
        ivCanTarget = cantarget;
    }
    /** return whether this tree node can be a target for a drag/drop operation */
    public boolean isTargetable()
    {
        return (ivCanTarget);
    }
    /** Mark whether this tree node is currently a drag/drop target */
    public void setAsTarget(boolean target)
    {
        ivTarget = target;
    }
    /** return whether this tree node is currently a drag/drop target */
    public boolean isATarget()
    {
        return (ivTarget);
    }
    /** return whether the tree node should be using the expand image when expanded */
    public boolean useExpandImage()
    {
        return (ivShowExpand);
    }
    /** Set as source for dragging and dropping ... */
    public void setAsSource(boolean source){
       ivSource = source;
    }
    /** Return as source for dragging and dropping ... */
    public boolean isASource(){
       return(ivSource);
    }
    /** Set this tree node enabled or disabled */
    public void setEnabled(boolean enabled){
       ivEnabled = enabled;
    }
    /** Return whether this tree node is enabled */
    public boolean isEnabled(){
       return(ivEnabled);
    }
   /** return the sort weight for this tree item to influence it's sort in a mixed list */
   public int getSortWeight()
   {
       return (ivSortWeight);
   }
   /** change the sort weight for the tree list item as part of a mixed list */
   public void setSortWeight(int weight)
   {
       ivSortWeight = weight;
   }
   /** UFTreeListView item initialization */
   private void pInit()
   {
       // Every node starts at DEFAULT_SORT_WEIGHT (1000).
       ivSortWeight = DEFAULT_SORT_WEIGHT;
   }
   /**
    * Assign status definitions to this tree item
    * @param lst Array of status definitions for this node
    */
   public void setStatusDefinitions(TWGConManagedObjectStatusGroup.StatusDefinition [] lst){
      // The array is kept by reference; null is replaced by an empty array on the next get.
      statDefs = lst;
   }
   /**
    * Return any assigned status definitions for this node
    * @return Array of status definitions for this node
    */
   public TWGConManagedObjectStatusGroup.StatusDefinition [] getStatusDefinitions(){
       // Never returns null, so callers can read length directly.
       if(statDefs == null) statDefs = new TWGConManagedObjectStatusGroup.StatusDefinition [0];
       return(statDefs);
   }
   /**
    * Compare two UFTreeListViewObjects by Caption. Return condition similar to String compareTo
    * @See java.lang.String#compareTo
    */
   public int compareCaption(UFTreeListViewObject obj)
   {
	 // If either key is null, a stack trace is printed and -1 is returned, whichever side is null.
	 if( ivLabelKey == null){
		new Throwable("compare Caption found a null label").printStackTrace();
		return -1;
	 }
	 else if(obj.ivLabelKey == null){
		new Throwable("compare Caption found a null label").printStackTrace();
		return -1;
    }
	 // Locale-sensitive ordering from the default-locale collator, not plain String order.
	 return(ivLabelKey.compareTo( obj.ivLabelKey));
   }
   /** help with the printing of the object ... */
   public String toString(){
      StringBuffer buf = new StringBuffer();
      buf.append(getClass().getName());
      buf.append(" "+getCaption());
      if(ivSmallIconImage != null)
         buf.append(" smallImage "+ivSmallIconImage.getDescription());
      if(ivLargeIconImage != null)
         buf.append(" largeImage "+ivLargeIconImage.getDescription());
      if(ivSmallExpandedImage != null)
         buf.append(" smallExpandedImage "+ivSmallExpandedImage.getDescription());
      if(ivLargeExpandedImage != null)
         buf.append(" largeExpandedImage "+ivLargeExpandedImage.getDescription());
      buf.append(" ]");
      TWGConManagedObjectStatusGroup.StatusDefinition [] statusdefs = getStatusDefinitions();
      for(int i=0;i<statusdefs.length;i++){
         buf.append(" status=");
         buf.append(statusdefs[i].getStatusGroupID());
         buf.append("/");
         buf.append(statusdefs[i].getStatusDefinitionID());
      }
      return(buf.toString());
   }
   private void writeObject(ObjectOutputStream s) throws IOException {
	  	s.defaultWriteObject();
   }
   
   /*
    * After default deserialization, re-set each image on its icon and rebuild
    * the transient collation key from the caption.
    */
  private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
   	
   	// The transient collation key is null after default reading until it is rebuilt below.
   	s.defaultReadObject();

   	// Each deserialized icon is given its own image again before use.
   	if (ivSmallIconImage != null) 
   		ivSmallIconImage.setImage(ivSmallIconImage.getImage());
   	if (ivLargeIconImage != null) 
   		ivLargeIconImage.setImage(ivLargeIconImage.getImage());
   	if (ivSmallExpandedImage != null) 
   		ivSmallExpandedImage.setImage(ivSmallExpandedImage.getImage());
   	if (ivLargeExpandedImage != null) 
   		ivLargeExpandedImage.setImage(ivLargeExpandedImage.getImage());
   		
    // Rebuilt with this JVM's collator, so ordering follows the reading side's default locale.
    ivLabelKey = collator.getCollationKey(ivLabel);
   }


   // -----------------------------------------------------------------------------------
   // static local variables
   // -----------------------------------------------------------------------------------
  
   static final long serialVersionUID = 1753493697030131032L;
   /**
    * Created once at class load from the default locale; later locale changes do not affect it.
    */
   private static Collator collator = Collator.getInstance(Locale.getDefault());
   /** Default sort weighting for mixed tree list object */
   public static final int DEFAULT_SORT_WEIGHT = 1000;

   // -----------------------------------------------------------------------------------
   // Instance local variables
   // -----------------------------------------------------------------------------------

   private String ivLabel = null;
   /**
    * Transient because CollationKey is not Serializable; readObject rebuilds it from ivLabel.
    */
   transient private CollationKey ivLabelKey = null;
   private int ivSortWeight;
   private  ImageIcon ivSmallIconImage = null;
   private  ImageIcon ivLargeIconImage = null;
   private  ImageIcon ivSmallExpandedImage = null;
   private  ImageIcon ivLargeExpandedImage = null;
   private Color ivFgndColor = null;
   private Color ivBgndColor = null;
   private Font ivFont = null;
   private boolean ivTarget = false;
   private boolean ivCanTarget = false;
   private boolean ivSource = true;
   private boolean ivShowExpand = false;
   private boolean ivEnabled = true;
   /**
    * Starts empty rather than null.
    */
   private TWGConManagedObjectStatusGroup.StatusDefinition [] statDefs = new TWGConManagedObjectStatusGroup.StatusDefinition [0];
}
