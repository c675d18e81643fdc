package com.syrerio.twg.guilibs;

import java.awt.Component;
import java.awt.Point;

import javax.swing.Icon;

/**
 * What a drag between the console's components carries: where it started and from which
 * component, the data's format id and object, and the image drawn at an offset from the
 * pointer. The drag under way is kept in dragInfo.
 */
public class TWGDragInfo
{
   /** The drag under way, or null. */
   public static TWGDragInfo dragInfo = null;

   public Point dragOrigin;
   public Component dragSource;
   public long dataFormatID;
   public Object dataObject;
   public Icon dragImage;
   public Point imageOffset;

   /** A drag that starts from the given component. */
   public TWGDragInfo(Component dragSource)
   {
      this.dragSource = dragSource;
   }
}
