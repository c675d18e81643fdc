/*
 * Base object stored in filter tree nodes: it extends TriPanelObject with a leaf flag and a token
 * name. Each full constructor passes the id, label and one, two or four icons to TriPanelObject,
 * then stores the flag and token and calls setAsSource with the leaf flag. The shorter
 * constructors delegate to the full ones with a null token.
 */
package com.syrerio.twg.filters;

import com.syrerio.twg.console.TriPanelObject;

import javax.swing.ImageIcon;

/**
 * This class represents the object attached to a filter tree node.
 */
public class TWGFilterObject
   extends TriPanelObject
{
   /**
    * Skips the field setup and the setAsSource call, so isLeaf stays true and tokenName stays
    * null.
    */
   protected TWGFilterObject()
   {
   }

   /**
    * Constructor
    */
   public TWGFilterObject( long           oid,
                           boolean        leaf,
                           String         token,
                           String         label, 
                           ImageIcon      image )
   {
      super( oid, label, image );
      isLeaf = leaf;
      tokenName = token;
      // Runs after isLeaf is assigned, so the value passed is the constructor's leaf argument;
      // setAsSource is inherited, and only leaf objects are given true.
      this.setAsSource( isLeaf );
   }

   /**
    * Constructor
    */
   public TWGFilterObject( long        oid,
                           boolean     leaf,
                           String      token,
                           String      label,
                           ImageIcon   image,
                           ImageIcon   imageL )
   {
      super( oid, label, image, imageL );
      isLeaf = leaf;
      tokenName = token;
      this.setAsSource( isLeaf );
   }
   
   /**
    * Constructor
    */
   public TWGFilterObject( long        oid,
                           boolean     leaf,
                           String      token,
                           String      label,
                           ImageIcon   image,
                           ImageIcon   imageL,
                           ImageIcon   imageExpanded,
                           ImageIcon   imageExpandedL )
   {
      super( oid, label, image, imageL, imageExpanded, imageExpandedL );
      isLeaf = leaf;
      tokenName = token;
      this.setAsSource( isLeaf );
   }

   /**
    * Constructor
    */
   public TWGFilterObject( long        oid,
                           boolean     leaf,
                           String      label, 
                           ImageIcon   image )
   {
      // The (String)null cast makes the call resolve to the token-taking constructor; the token
      // can be set later with setTokenName.
      this( oid, leaf, (String)null, label, image );
   }

   /**
    * Constructor
    */
   public TWGFilterObject( long        oid,
                           boolean     leaf,
                           String      label,
                           ImageIcon   image,
                           ImageIcon   imageL )
   {
      this( oid, leaf, (String)null, label, image, imageL );
   }
   
   /**
    * Constructor
    */
   public TWGFilterObject( long        oid,
                           boolean     leaf,
                           String      label,
                           ImageIcon   image,
                           ImageIcon   imageL,
                           ImageIcon   imageExpanded,
                           ImageIcon   imageExpandedL )
   {
      // Passes the collapsed and expanded icon pairs through unchanged, in the order image,
      // imageL, imageExpanded, imageExpandedL.
      this( oid, leaf, (String)null, label, image, imageL, imageExpanded, imageExpandedL  );
   }

   /**
    * isLeaf
    *
    * Returns true if this filter object is a leaf filter object (selectable) and false otherwise
    *
    * @return boolean 
    */
   public boolean isLeaf()
   {
      // Fixed at construction; no setter exists, so leaf status cannot change afterwards.
      return isLeaf;
   }

   /**
    * getTokenName
    *
    *
    * @return String
    */
   public String getTokenName()
   {
      return tokenName;
   }

   /**
    * setTokenName
    *
    *
    * @param tokenName
    */
   public void setTokenName( String tokenName )
   {
      // Changes only the token; the leaf flag and the source setting are untouched.
      this.tokenName = tokenName;
   }

   private long  ivObjectID = 0;    
                       // extension object ID for this object

   private boolean isLeaf = true;            
                       // true or false if this is a leaf node or not
   private String tokenName = null;

}
