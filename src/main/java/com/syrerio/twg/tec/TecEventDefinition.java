/*
 * Models one event class as a name, an ordered list of parent class names and a table of slot
 * definitions keyed by slot name. Callers build it by constructing it with a name and, optionally,
 * parents, and then adding parents and slots. The getters return new arrays of filtered slots, and
 * they return null instead of an empty array when nothing matches. toString renders the name and
 * parents, then one line per slot.
 */
package com.syrerio.twg.tec;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class TecEventDefinition
{
                 /**
                  * License notice held as a public string constant.
                  */
                 public static final String COPYRIGHT =
"\n\nLicensed Materials - Property of ExampleCo\n\n" +
"(C) Copyright ExampleCo Corp. 2010 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"ExampleCo Corp.\n\n\n";
  private String name = null;
  /**
   * Parent class names in the order they were added; duplicates are kept, and getSuperClass
   * reports only the first.
   */
  private Vector superClassNames = null;
  /**
   * Slot definitions keyed by slot name, so adding a second slot with the same name replaces the
   * first. Hashtable enumeration order is unspecified, so every array or string built from this
   * table has no fixed slot order.
   */
  private Hashtable slotDefinitions = null;

  //===========================================================================

  public TecEventDefinition( String name )
  {
    superClassNames = new Vector();
    slotDefinitions = new Hashtable();
    this.name = name;
  }

  //===========================================================================

  public TecEventDefinition( String name, Vector parents )
  {
    superClassNames = new Vector();
    slotDefinitions = new Hashtable();
    this.name = name;
    // A null parents Vector leaves the parent list empty. Otherwise each element is stored through
    // toString, so elements need not be Strings but must not be null.
    if ( parents != null )
    {
      for( int i=0; i<parents.size(); i++ )
      {
        addSuperClass( parents.elementAt(i).toString() );
      }
    }
  }

  //===========================================================================

  public void addSuperClass( String superClassName )
  {
    superClassNames.addElement( superClassName );
  }

  //===========================================================================

  public String getName()
  {
    return name;
  }

  //===========================================================================

  // get the first item in the Vector of superclasses (skip the rest)

  public String getSuperClass()
  {
    // Only the first parent counts: parents A then B give A, and no parents give null.
    if ( this.superClassNames.size() > 0 )
    {
      return (String) this.superClassNames.elementAt( 0 );
    }
    return null;
  }

  //===========================================================================
  //
  // Returns the parsable slot definitions, or null if there are none.
  //
  //===========================================================================

  public TecSlotDefinition[] getParsableSlots()
  {
    // Matches are collected first and copied afterwards because the array size is known only after
    // filtering. For example, three slots of which two are parsable give an array of length two.
    Vector slots = new Vector();
    TecSlotDefinition slotsDefined[] = null;

    Enumeration slotEnum = this.slotDefinitions.elements();
    while( slotEnum.hasMoreElements() )
    {
      TecSlotDefinition slotDef = (TecSlotDefinition) slotEnum.nextElement();
      if( slotDef.isParsable() )
      {
        slots.addElement( slotDef );
      }
    }

    int numSlots = slots.size();

    // With no parsable slot the result is null, not an empty array, so callers must check for null
    // before reading length.
    if( numSlots != 0 )
    {
      slotsDefined = new TecSlotDefinition[numSlots];
      for( int i = 0; i < numSlots; i++ )
     {
        slotsDefined[i] = (TecSlotDefinition) slots.elementAt( i );
      }
    }
    return slotsDefined;
  }

  //===========================================================================

  public TecSlotDefinition[] getDefaultingSlots()
  {
    Vector slotDefs = new Vector();
    TecSlotDefinition slotsWithDefault[] = null;

    Enumeration slots = this.slotDefinitions.elements();
    while( slots.hasMoreElements() )
    {
      TecSlotDefinition slotDef = (TecSlotDefinition) slots.nextElement();
      // A slot qualifies only when it is parsable and has a non-null default, so a non-parsable
      // slot with a default is left out.
      if( slotDef.getDefaultValue() != null && slotDef.isParsable() )
      {
        slotDefs.addElement( slotDef );
      }
    }

    int numSlotNames = slotDefs.size();
    if( numSlotNames != 0 )
    {
      slotsWithDefault = new TecSlotDefinition[numSlotNames];
      for( int i = 0; i < numSlotNames; i++ )
      {
        slotsWithDefault[i] = (TecSlotDefinition) slotDefs.elementAt( i );
      }
    }
    return slotsWithDefault;
  }

  //===========================================================================

  public TecSlotDefinition[] getExplicitSlots()
  {
    // Returns every stored slot, or null when none have been added.
    TecSlotDefinition explicitSlots[] = null;
    Vector slotDefs = new Vector();

    Enumeration slots = this.slotDefinitions.elements();
    while( slots.hasMoreElements() )
    {
      TecSlotDefinition slotDef = (TecSlotDefinition) slots.nextElement();
      if( slotDef != null )
      {
        slotDefs.addElement( slotDef );
      }
    }

    int numSlotNames = slotDefs.size();

    if( numSlotNames != 0 )
    {
      explicitSlots = new TecSlotDefinition[numSlotNames];
      for( int i = 0; i < numSlotNames; i++ )
      {
        explicitSlots[i] = (TecSlotDefinition) slotDefs.elementAt( i );
      }
    }
    return explicitSlots;
  }

  //===========================================================================

  public void addSlotDefinition( TecSlotDefinition slotDef )
  {
    // The slot's own name becomes the key, so it must equal the name later passed to
    // getSlotDefinition. Hashtable throws NullPointerException for a null name or a null slot.
    slotDefinitions.put( slotDef.getName(), slotDef );
  }

  //===========================================================================

  public TecSlotDefinition getSlotDefinition( String slotname )
  {
    if( slotDefinitions != null )
    {
      // An unknown name gives null, and a null name throws NullPointerException from
      // Hashtable.get.
      return( (TecSlotDefinition) slotDefinitions.get( slotname ) );
    }
    else
    {
      return null;
    }
  }

  //===========================================================================

  @Override
  public String toString()
  {
    return ( superClassesToString() + slotsToString() );
  }

  //===========================================================================

  public String superClassesToString()
  {
    Enumeration names;
    String superclassname;
    StringBuffer buf = new StringBuffer();
    buf.append( "\n   " );
    buf.append( this.name );

    // Without parents the result is a newline, three spaces and the name. Name E with parents A
    // and B gives "E isa { A  B }" after the indent, with two spaces between parents because each
    // one is padded on both sides.
    if( this.superClassNames.size() > 0 )
    {
      buf.append(" isa {");

      names = this.superClassNames.elements();
      while ( names.hasMoreElements() )
      {
        superclassname = (String) names.nextElement();
        buf.append(" ");
        buf.append(superclassname);
        buf.append(" ");
      }
      buf.append("}");
    }
    return buf.toString();
  }

  //===========================================================================

  public String slotsToString()
  {
    StringBuffer buf = new StringBuffer();
    Enumeration slotEnum = this.slotDefinitions.elements();
    while( slotEnum.hasMoreElements() )
    {
      buf.append( "\n      " );
      // Each slot is rendered by its own toString through StringBuffer.append(Object), on a new
      // line indented six spaces.
      buf.append( (TecSlotDefinition) slotEnum.nextElement() );
    }
    return buf.toString();
  }
}
