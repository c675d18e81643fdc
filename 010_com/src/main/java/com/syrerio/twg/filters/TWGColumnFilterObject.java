/*
 * Holds one column criterion placed in a filter tree: the column's filter handle, its type, the
 * table node it belongs to, three display names, the real and the localized operator, the value
 * text and an allowsGTLT flag. Both public constructors build a caption from the table name,
 * column name, localized operator and value and pass it to the TWGFilterObject base, then store
 * every argument in fields. setOperator and setValue each change one part and rebuild the caption
 * from the stored fields, so the caption follows later edits. The other setters change state
 * without touching the caption.
 */
package com.syrerio.twg.filters;

import com.syrerio.twg.engine.TWGDbColumnFilter;

import javax.swing.ImageIcon;

/**
 * Extends TWGFilterObject, so the leaf flag and token come from that base and setCaption is
 * inherited; this class adds only column-specific state.
 */
public class TWGColumnFilterObject
  extends TWGFilterObject
{

   /**
    * Leaves every column field at its declared default (null, 0 or false) and sets no caption
    * here; afterwards only the operator, value, column filter and flag can be changed through
    * setters.
    */
   protected TWGColumnFilterObject()
   {
      super();
   }


  public TWGColumnFilterObject( long                    oid,
                                boolean                 leaf,
                                String                  token,
                                ImageIcon               image,
                                String                  factoryId,
                                TWGDbColumnFilter       columnFilter,
                                int                     columnType,
                                                        // the type of the column
                                TWGAvailableFilterObject table,
                                                        // the table this column belongs to
                                String                  factoryDisplayName,
                                String                  tableDisplayName,
                                String                  columnDisplayName,
                                String                  valueOperator,
                                                        // the real operator
                                String                  displayOperator,
                                                        // the translated operator for the locale
                                String                  value,
                                boolean                 allowsGTLT   )
      {
         // The caption is built from the parameters, not the fields, because the fields are
         // assigned only after super returns; for table Memory, column Size, operator > and value
         // 512 it reads Memory / Size > 512, and a null part appears as the text null.
         super( oid, 
                leaf,
                token,
                (tableDisplayName +                         
                 " / " +
                 columnDisplayName + 
                 " " + 
                 displayOperator +
                 " " +
                 value ),
                image );
         
         this.factoryId = factoryId;
         this.columnFilter = columnFilter;
         this.columnType   = columnType;
         this.table = table;
         this.factoryDisplayName = factoryDisplayName;
         this.tableDisplayName = tableDisplayName;
         this.columnDisplayName = columnDisplayName;
         // op keeps the untranslated operator that getOperator returns, while displayOperator only
         // feeds the caption and getDisplayOperator.
         this.op = valueOperator;
         this.displayOperator = displayOperator;
         this.value = value;
         this.allowsGTLT = allowsGTLT;         
      }

   /**
    * Same as the constructor above, except that imageL is handed on to the base as a second icon.
    */
   public TWGColumnFilterObject( long                    oid,
                                boolean                 leaf,
                                String                  token,
                                ImageIcon               image,
                                ImageIcon               imageL,
                                String                  factoryId,
                                TWGDbColumnFilter       columnFilter,
                                int                     columnType,
                                                        // the type of the column
                                TWGAvailableFilterObject table,
                                                        // the table this column belongs to
                                String                  factoryDisplayName,
                                String                  tableDisplayName,
                                String                  columnDisplayName,
                                String                  valueOperator,
                                                        // the real operator
                                String                  displayOperator,
                                                        // the translated operator for the locale
                                String                  value,
                                boolean                 allowsGTLT   )
      {
         super( oid, 
                leaf,
                token,
                (tableDisplayName +                         
                 " / " +
                 columnDisplayName + 
                 " " + 
                 displayOperator +
                 " " +
                 value ),
                image,
                imageL );
         
         this.factoryId = factoryId;
         this.columnFilter = columnFilter;
         this.columnType   = columnType;
         this.table = table;
         this.factoryDisplayName = factoryDisplayName;
         this.tableDisplayName = tableDisplayName;
         this.columnDisplayName = columnDisplayName;
         this.op = valueOperator;
         this.displayOperator = displayOperator;
         this.value = value;
         this.allowsGTLT = allowsGTLT;         
      }
      
   public String getFactoryId()
   {
      return factoryId;
   }

   public TWGDbColumnFilter getColumnFilter()
   {
      return columnFilter;
   }

   public int getColumnType()
   {
      return columnType;
   }
   
   public TWGAvailableFilterObject getTable()
   {
      return table;
   }
   
   public String getFactoryDisplayName()
   {
      return factoryDisplayName;
   }

   public String getTableDisplayName()
   {
      return tableDisplayName;
   }
   
   public String getColumnDisplayName()
   {
      return columnDisplayName;
   }
   
   public String getOperator()
   {
      return op;
   }
   
   public String getDisplayOperator()
   {
      return displayOperator;
   }

   /**
    * Both operator forms are replaced together so they stay a matching pair; the caption is
    * rebuilt from the fields and also starts with the factory name, so with factory Inventory the
    * example above becomes Inventory / Memory / Size > 512.
    */
   public void setOperator( String valueOperator,
                            String displayOperator )
   {
      this.op = valueOperator;
      this.displayOperator = displayOperator;
      setCaption( factoryDisplayName    + 
                  " / "                 + 
                  tableDisplayName      + " / " +
                  columnDisplayName     + " " +
                  displayOperator       + " " +
                  value );
   }
   
   /**
    * Rebuilds the caption with the stored displayOperator and the new value, in the same
    * factory-prefixed form as setOperator; passing null shows null in the caption.
    */
   public void setValue( String val )
   {
      this.value = val;
      setCaption( factoryDisplayName    + 
                  " / "                 + 
                  tableDisplayName      + " / " +
                  columnDisplayName     + " " +
                  displayOperator       + " " +
                  value );
   }
   
   
   /**
    * Only swaps the column handle; the caption and the display names keep their old text.
    */
   public void setColumnFilter( TWGDbColumnFilter columnFilter )
   {
      this.columnFilter = columnFilter;
   }
   
   public String getValue()
   {
      return value;
   }
   
   /**
    * Stored flag only; within this class nothing reads it except allowsGTLT().
    */
   public void setAllowsGTLT( boolean gtlt )
   {
      this.allowsGTLT = gtlt;
   }
   
   public boolean allowsGTLT()
   {
      return allowsGTLT;
   }

   private String              factoryId = null;
   private TWGDbColumnFilter   columnFilter = null;
   /**
    * Stays 0 until a constructor sets it, and no setter changes it afterwards.
    */
   private int                 columnType = 0;
   
   /**
    * Reference to the table node this column belongs to, returned unchanged by getTable.
    */
   private TWGAvailableFilterObject table = null;
   
   private String              factoryDisplayName = null;
   private String              tableDisplayName   = null;
   private String              columnDisplayName  = null;

   private String              op                 = null;
   private String              displayOperator    = null;
   private String              value              = null;
   
   private boolean             allowsGTLT         = false;
}
