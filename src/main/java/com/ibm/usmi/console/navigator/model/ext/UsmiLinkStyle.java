/*
 * Describes how a relationship link is drawn by turning the relationship factory's colour, width
 * and style settings into an AWT line colour, an arrow colour, an integer width and a style code.
 * These values go to the base link style. The label is the display value of the factory's
 * RelationshipType property, falling back to the link type; the link-type-only constructor has no
 * factory, so it always uses that fallback.
 */
package com.ibm.usmi.console.navigator.model.ext;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.navigator.model.NavAbstractLinkStyle;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.services.relationship.IRelationshipFactory;

import java.awt.Color;
import java.util.Locale;

/**
 * USMI extension implementation of the INavLinkStyle interface
 */
public class UsmiLinkStyle extends NavAbstractLinkStyle {

   //
   // instance variables
   //
   private IRelationshipFactory m_relFactory;
   
   //
   // constructor
   //
   public UsmiLinkStyle(String linkType) {
    // No factory is kept, so getLabel returns the plain link type.
    super(linkType);
   }
   
   public UsmiLinkStyle(IRelationshipFactory relFactory) {
     // The translate helpers are static because they are evaluated as arguments to the superclass
     // constructor, before this object is set up.
     super(relFactory.getRelationshipType(), translateLineColor(relFactory), 
               translateArrowColor(relFactory), translateLineWidth(relFactory),
               translateLineStyle(relFactory));
     m_relFactory = relFactory;
   }
   
   //
   // overrides
   //
   
   public String getLabel() {
     // relationship type display name
     if (m_relFactory != null) {
       Property prop = m_relFactory.getProperty("RelationshipType", NavLocale.current());
       return (prop != null) ? prop.getDisplayValue() : getLinkType();
     }
     
     return getLinkType();
   }
   
   private static Color translateLineColor(IRelationshipFactory relFactory) {
     if (relFactory != null) {
       // The name is matched case-insensitively using English case rules, e.g. "darkGray" becomes
       // "DARKGRAY" and maps to Color.DARK_GRAY. Unrecognised names fall through to black.
       String color = relFactory.getLineColor().toUpperCase(Locale.ENGLISH);
       if (color.equals("BLACK")) return Color.BLACK;
       if (color.equals("BLUE")) return Color.BLUE;
       if (color.equals("RED")) return Color.RED;
       if (color.equals("GREEN")) return Color.GREEN;
       if (color.equals("CYAN")) return Color.CYAN;
       if (color.equals("GRAY")) return Color.GRAY;
       if (color.equals("DARKGRAY")) return Color.DARK_GRAY;
       if (color.equals("LIGHTGRAY")) return Color.LIGHT_GRAY;
       if (color.equals("MAGENTA")) return Color.MAGENTA;
       if (color.equals("PINK")) return Color.PINK;
       if (color.equals("ORANGE")) return Color.ORANGE;
       if (color.equals("YELLOW")) return Color.YELLOW;
     }
     
     return Color.BLACK;
   }
   
   private static Color translateArrowColor(IRelationshipFactory relFactory) {
     if (relFactory != null) {
       // The arrow colour follows the line colour, except that CYAN, LIGHTGRAY, YELLOW, PINK and
       // ORANGE lines get black arrows, as do unrecognised names.
       String color = relFactory.getLineColor().toUpperCase(Locale.ENGLISH);
       if (color.equals("BLACK")) return Color.BLACK;
       if (color.equals("CYAN")) return Color.BLACK;
       if (color.equals("LIGHTGRAY")) return Color.BLACK;
       if (color.equals("YELLOW")) return Color.BLACK;
       if (color.equals("PINK")) return Color.BLACK;
       if (color.equals("ORANGE")) return Color.BLACK;
       if (color.equals("BLUE")) return Color.BLUE;
       if (color.equals("RED")) return Color.RED;
       if (color.equals("GREEN")) return Color.GREEN;
       if (color.equals("GRAY")) return Color.GRAY;
       if (color.equals("DARKGRAY")) return Color.DARK_GRAY;
       if (color.equals("MAGENTA")) return Color.MAGENTA;
     }
     
     return Color.BLACK;
   }
   
   private static int translateLineWidth(IRelationshipFactory relFactory) {
     if (relFactory != null) {
       Integer width = relFactory.getLineWidth();
       // The factory's Integer width is unboxed; the width is 1 only when there is no factory.
       return width.intValue();
     }
     
     return 1;
   }
   
   // 0 = solid, 1 = dashed, 2 = alternate
   private static int translateLineStyle(IRelationshipFactory relFactory) {
     if (relFactory != null) {
       // Matched ignoring case: SOLID gives 0, DASHED 1 and ALTERNATE 2, and any other value falls
       // back to 0.
       String style = relFactory.getLineStyle().toUpperCase();
       if (style.equals("SOLID")) {
         return 0;
       } 
       if (style.equals("DASHED")) {
         return 1;
       } 
       if (style.equals("ALTERNATE")) {
         return 2;
       }  
     }
     
     return 0;
   }
}
