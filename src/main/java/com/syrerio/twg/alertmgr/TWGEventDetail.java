package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.events.IEventDetail;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Describes the raw event details (meta data).
 */
@Copyright(
                "\n" + 
                "\n" + 
                "Licensed Materials - Property of Example Corp\n" + 
                "\n" + 
                "(C) Copyright Example Corp. 2002, 2011 All Rights Reserved.\n" + 
                "\n" + 
                "US Government Users Restricted Rights - Use, duplication or\n" + 
                "disclosure restricted by GSA ADP Schedule Contract with\n" + 
                "Example Corp.\n" + 
                "\n" + 
                "\n"
)
public class TWGEventDetail implements Serializable, IEventDetail
{
        /**
         * Instances are also Java-serialized, so changing this number breaks reading previously
         * serialized details.
         */
        private static final long serialVersionUID = 5805125216850224563L;
        /** Constants for the data type **/
        public final static int TYPE_CHAR = 1;
        /**
         * The TYPE_ codes are written as the data type field of the wire header and switched on
         * when reading. Renumbering them would misread records written with the old values.
         */
        public final static int TYPE_SHORT = 2;
        public final static int TYPE_INT = 3;
        public final static int TYPE_LONG = 4;
        public final static int TYPE_BOOLEAN = 5;
        public final static int TYPE_FLOAT = 6;
        public final static int TYPE_DOUBLE = 7;
        public final static int TYPE_OCTET = 8;
        public final static int TYPE_STRING = 9;
        public final static int TYPE_DATETIME = 10;
        public final static int TYPE_UNICHAR = 11;
        public final static int TYPE_BYTE = 12;
    
        /**
         * These match the per-type byte counts that sizeOfTWGEventDetail adds for fixed-size
         * values.
         */
        public final static int SIZEOF_TYPE_BYTE = 1;
        public final static int SIZEOF_TYPE_CHAR = 1;
        public final static int SIZEOF_TYPE_BOOLEAN = 1;
        public final static int SIZEOF_TYPE_UNICHAR = 2;
        public final static int SIZEOF_TYPE_SHORT = 2;
        public final static int SIZEOF_TYPE_INT = 4;
        public final static int SIZEOF_TYPE_LONG = 8;
        public final static int SIZEOF_TYPE_FLOAT = 4;
        public final static int SIZEOF_TYPE_DOUBLE = 8;
        public final static int SIZEOF_TYPE_DATETIME = 8;

        private String        id;
        private String        label;
        private Locale        labelLocale;
        private String        reference;
        private int           dataType;
        
        /** The event detail data of an event. */
        private Object        data = null;
        /**
         * Bit 0x01 hides the detail from the Event Log. The whole flags word is carried through
         * the wire and the copy constructor unchanged.
         */
        private int flags = 0;
        private static final int FLAGS_HIDE_IN_EVENT_LOG = 0x01;


        /**
         * Constructs an Event Detail Object with the given Id byte data type.
         *
         * @param id  The id of the Event Detail Object.
         * @param data  The data of the Event Detail Object.
         */
        public TWGEventDetail( String id, byte data)
        {
            // These constructors delegate to the typed five-argument form, so the setData overload
            // picks the type code from the Java type of data.
            this( id, (String) null, (Locale) null, (String) null, data);
        }


        /**
         * Constructs an Event Detail Object with the given Id character data type.
         *
         * @param id  The id of the Event Detail Object.
         * @param data  The data of the Event Detail Object.
         */
        public TWGEventDetail( String id, char data)
        {
            this( id, (String) null, (Locale) null, (String) null, data);
        }

        /**
         * Constructs an Event Detail Object with the given Id short int data type.
         *
         * @param id  The id of the Event Detail Object.
         * @param data  The data of the Event Detail Object.
         */
        public TWGEventDetail( String id, short data)
        {
            this( id, (String) null, (Locale) null, (String) null, data);
        }

        /**
         * Constructs an Event Detail Object with the given Id integer data type.
         *
         * @param id  The id of the Event Detail Object.
         * @param data  The data of the Event Detail Object.
         */
        public TWGEventDetail( String id, int data)
        {
            this( id, (String) null, (Locale) null, (String) null, data);
        }

        /**
         * Constructs an Event Detail Object with the given Id long integer data type.
         *
         * @param id  The id of the Event Detail Object.
         * @param data  The data of the Event Detail Object.
         */
        public TWGEventDetail( String id, long data)
        {
            this( id, (String) null, (Locale) null, (String) null, data);
        }

        /**
         * Constructs an Event Detail Object with the given Id boolean data type.
         *
         * @param id  The id of the Event Detail Object.
         * @param data  The data of the Event Detail Object.
         */
        public TWGEventDetail( String id, boolean data)
        {
            this( id, (String) null, (Locale) null, (String) null, data);
        }

        /**
         * Constructs an Event Detail Object with the given Id float data type.
         *
         * @param id  The id of the Event Detail Object.
         * @param data  The data of the Event Detail Object.
         */
        public TWGEventDetail( String id, float data)
        {
            this( id, (String) null, (Locale) null, (String) null, data);
        }

        /**
         * Constructs an Event Detail Object with the given Id double data type.
         *
         * @param id  The id of the Event Detail Object.
         * @param data  The data of the Event Detail Object.
         */
        public TWGEventDetail( String id, double data)
        {
            this( id, (String) null, (Locale) null, (String) null, data);
        }

        /**
         * Constructs an Event Detail Object with the given Id Byte array data type.
         *
         * @param id  The id of the Event Detail Object.
         * @param data  The data of the Event Detail Object.
         */
        public TWGEventDetail( String id, byte[] data)
        {
            this( id, (String) null, (Locale) null, (String) null, data);
        }

        
     
        /**
         * Constructs an Event Detail Object with the given Id String data type.
         *
         * @param id  The id of the Event Detail Object.
         * @param data  The data of the Event Detail Object.
         */
        public TWGEventDetail( String id, String data)
        {
            this( id, (String) null, (Locale) null, (String) null, data);
        }

        /**
         * Constructs an Event Detail Object with the given Id Date data type.
         *
         * @param id  The id of the Event Detail Object.
         * @param data  The data of the Event Detail Object.
         */
        public TWGEventDetail( String id, Date data)
        {
            this( id, (String) null, (Locale) null, (String) null, data);
        }

        
        /**
         * Constructs an Event Detail Object with the given characteristics and data type.
         *
         * @param id  The id of the Event Detail Object.
         * @param dataType  The data type of the Event Detail Object.
         * @param data  The data of the Event Detail Object.
         */
        public TWGEventDetail( String id, int dataType, Object data)
        {
            // data is stored as given, with no copy and no check. It must be of the class the type
            // implies, such as Byte[] for TYPE_OCTET or Character for TYPE_CHAR. Otherwise the
            // casts in writeIntelByteBuffer, sizeOfTWGEventDetail and toString throw
            // ClassCastException.
            this( id, (String) null, (Locale) null, (String) null);
            this.dataType = dataType;
            this.data = data;
        }


    /**
     * Constructs an Event Detail Object with the given characteristics, label, reference, and data type.
     *
     * @param id  The id of the Event Detail Object.
     * @param label  The label of the Event Detail Object.
     * @param labelLocale  The locale of the label.
     * @param reference  The reference of the Event Detail Object.
     * @param data  The data of the Event Detail Object.
     */
    public TWGEventDetail( String id, String label, Locale labelLocale, String reference, byte data)
    {
            this( id, label, labelLocale, reference);
        setData(data);
    }

    /**
     * Constructs an Event Detail Object with the given characteristics, label, reference, and data type.
     *
     * @param id  The id of the Event Detail Object.
     * @param label  The label of the Event Detail Object.
     * @param labelLocale  The locale of the label.
     * @param reference  The reference of the Event Detail Object.
     * @param data  The data of the Event Detail Object.
     */
    public TWGEventDetail( String id, String label, Locale labelLocale, String reference, char data)
    {
            this( id, label, labelLocale, reference);
        setData(data);
    }
    /**
     * Constructs an Event Detail Object with the given characteristics, label, reference, and data type.
     *
     * @param id  The id of the Event Detail Object.
     * @param label  The label of the Event Detail Object.
     * @param labelLocale  The locale of the label.
     * @param reference  The reference of the Event Detail Object.
     * @param data  The data of the Event Detail Object.
     */
    public TWGEventDetail( String id, String label, Locale labelLocale, String reference, short data)
    {
            this( id, label, labelLocale, reference);
        setData(data);
    }
    /**
     * Constructs an Event Detail Object with the given characteristics, label, reference, and data type.
     *
     * @param id  The id of the Event Detail Object.
     * @param label  The label of the Event Detail Object.
     * @param labelLocale  The locale of the label.
     * @param reference  The reference of the Event Detail Object.
     * @param data  The data of the Event Detail Object.
     */
    public TWGEventDetail( String id, String label, Locale labelLocale, String reference, int data)
    {
            this( id, label, labelLocale, reference);
        setData(data);
    }

    /**
     * Constructs an Event Detail Object with the given characteristics, label, reference, and data type.
     *
     * @param id  The id of the Event Detail Object.
     * @param label  The label of the Event Detail Object.
     * @param labelLocale  The locale of the label.
     * @param reference  The reference of the Event Detail Object.
     * @param data  The data of the Event Detail Object.
     */
    public TWGEventDetail( String id, String label, Locale labelLocale, String reference, long data)
    {
            this( id, label, labelLocale, reference);
        setData(data);
    }

    /**
     * Constructs an Event Detail Object with the given characteristics, label, reference, and data type.
     *
     * @param id  The id of the Event Detail Object.
     * @param label  The label of the Event Detail Object.
     * @param labelLocale  The locale of the label.
     * @param reference  The reference of the Event Detail Object.
     * @param data  The data of the Event Detail Object.
     */
    public TWGEventDetail( String id, String label, Locale labelLocale, String reference, boolean data)
    {
            this( id, label, labelLocale, reference);
        setData(data);
    }

    /**
     * Constructs an Event Detail Object with the given characteristics, label, reference, and data type.
     *
     * @param id  The id of the Event Detail Object.
     * @param label  The label of the Event Detail Object.
     * @param labelLocale  The locale of the label.
     * @param reference  The reference of the Event Detail Object.
     * @param data  The data of the Event Detail Object.
     */
    public TWGEventDetail( String id, String label, Locale labelLocale, String reference, float data)
    {
            this( id, label, labelLocale, reference);
        setData(data);
    }

    /**
     * Constructs an Event Detail Object with the given characteristics, label, reference, and data type.
     *
     * @param id  The id of the Event Detail Object.
     * @param label  The label of the Event Detail Object.
     * @param labelLocale  The locale of the label.
     * @param reference  The reference of the Event Detail Object.
     * @param data  The data of the Event Detail Object.
     */
    public TWGEventDetail( String id, String label, Locale labelLocale, String reference, double data)
    {
            this( id, label, labelLocale, reference);
        setData(data);
    }

    /**
     * Constructs an Event Detail Object with the given characteristics, label, reference, and data type.
     *
     * @param id  The id of the Event Detail Object.
     * @param label  The label of the Event Detail Object.
     * @param labelLocale  The locale of the label.
     * @param reference  The reference of the Event Detail Object.
     * @param data  The data of the Event Detail Object.
     */
    public TWGEventDetail( String id, String label, Locale labelLocale, String reference, byte[] data)
    {
            this( id, label, labelLocale, reference);
        setData(data);
    }

    
    /**
     * Constructs an Event Detail Object with the given characteristics, label, reference, and data type.
     *
     * @param id  The id of the Event Detail Object.
     * @param label  The label of the Event Detail Object.
     * @param labelLocale  The locale of the label.
     * @param reference  The reference of the Event Detail Object.
     * @param data  The data of the Event Detail Object.
     */
    public TWGEventDetail( String id, String label, Locale labelLocale, String reference, String data)
    {
            this( id, label, labelLocale, reference);
        setData(data);
    }
    /**
     * Constructs an Event Detail Object with the given characteristics, label, reference, and data type.
     *
     * @param id  The id of the Event Detail Object.
     * @param label  The label of the Event Detail Object.
     * @param labelLocale  The locale of the label.
     * @param reference  The reference of the Event Detail Object.
     * @param data  The data of the Event Detail Object.
     */
    public TWGEventDetail( String id, String label, Locale labelLocale, String reference, Date data)
    {
            this( id, label, labelLocale, reference);
        setData(data);
    }

    /**
     * Construct an Event detail object from another detail object.
     * 
     * @param ed
     *            the event detail object to copy.
     */
    public TWGEventDetail( TWGEventDetail ed )
    {
        // Fields are copied through the setters. The type is set first, and the switch below then
        // calls a setData overload that sets the type again. If the source has null data or an
        // unlisted type, data stays null while the type is still copied.
        setId( ed.getId() );
        setLabel( ed.getLabel() );
        setLabelLocale( ed.getLabelLocale() );
        setReference( ed.getReference() );
        setDataType( ed.getDataType() );
        setFlags( ed.getFlags() );
        if ( ed.getData() != null )
        {
            switch ( ed.getDataType() )
            {
                case (TWGEventDetail.TYPE_BYTE):
                    setData( ( ( Byte ) ed.getData() ).byteValue() );
                    break;
                case (TWGEventDetail.TYPE_CHAR):
                    setData( ( ( Character ) ed.getData() ).charValue() );
                    setDataType( TWGEventDetail.TYPE_CHAR );
                    break;
                case (TWGEventDetail.TYPE_SHORT):
                    setData( ( ( Short ) ed.getData() ).shortValue() );
                    break;
                case (TWGEventDetail.TYPE_INT):
                    setData( ( ( Integer ) ed.getData() ).intValue() );
                    break;
                case (TWGEventDetail.TYPE_LONG):
                    setData( ( ( Long ) ed.getData() ).longValue() );
                    break;
                case (TWGEventDetail.TYPE_BOOLEAN):
                    setData( ( ( Boolean ) ed.getData() ).booleanValue() );
                    break;
                case (TWGEventDetail.TYPE_FLOAT):
                    setData( ( ( Float ) ed.getData() ).floatValue() );
                    break;
                case (TWGEventDetail.TYPE_DOUBLE):
                    setData( ( ( Double ) ed.getData() ).doubleValue() );
                    break;
                case (TWGEventDetail.TYPE_OCTET):
                {
                    // The Byte[] is unboxed to byte[] so that setData(byte[]) builds a new Byte[],
                    // and the copy shares no array with the source. A null element throws
                    // NullPointerException on unboxing.
                    Byte[] data = (Byte[]) ed.getData();
                    byte[] byteArray = new byte[data.length];
                    for ( int i = 0; i < data.length; i++ )
                    {
                        byteArray[i] = data[i];
                    }
                    setData( byteArray ); 
                }
                break;
                case (TWGEventDetail.TYPE_STRING):
                    setData( (String) ed.getData() );
                    break;
                case (TWGEventDetail.TYPE_DATETIME):
                    setData( (Date) ed.getData() );
                    break;
                case (TWGEventDetail.TYPE_UNICHAR):
                    setData( ( ( Character ) ed.getData() ).charValue() );
                    break;
            }    
        }
    }

    /**
     * Construct an Event detail object from another detail object.
     * 
     * @param eventDetail
     *            an event detail object implementing IEventDetail.
     */
    public TWGEventDetail(IEventDetail eventDetail )
    {
        // Only id, label, type and data are taken from the interface. Label locale, reference and
        // flags keep their defaults of null, null and 0. An unlisted type leaves data null.
        setId( eventDetail.getID() );
        setLabel( eventDetail.getLabel() );
        switch ( eventDetail.getDataType() )
        {
            case (TWGEventDetail.TYPE_BYTE):
                setData( ( ( Byte ) eventDetail.getData() ).byteValue() );
                break;
            case (TWGEventDetail.TYPE_CHAR):
                setData( ( ( Character ) eventDetail.getData() ).charValue() );
                break;
            case (TWGEventDetail.TYPE_SHORT):
                setData( ( ( Short ) eventDetail.getData() ).shortValue() );
                break;
            case (TWGEventDetail.TYPE_INT):
                setData( ( ( Integer ) eventDetail.getData() ).intValue() );
                break;
            case (TWGEventDetail.TYPE_LONG):
                setData( ( ( Long ) eventDetail.getData() ).longValue() );
                break;
            case (TWGEventDetail.TYPE_BOOLEAN):
                setData( ( ( Boolean ) eventDetail.getData() ).booleanValue() );
                break;
            case (TWGEventDetail.TYPE_FLOAT):
                setData( ( ( Float ) eventDetail.getData() ).floatValue() );
                break;
            case (TWGEventDetail.TYPE_DOUBLE):
                setData( ( ( Double ) eventDetail.getData() ).doubleValue() );
                break;
            case (TWGEventDetail.TYPE_OCTET):
            {
                // Octet data may arrive as byte[] or Byte[], and any other class leaves data null.
                // Both paths end in setData(byte[]), which stores a fresh Byte[].
                Object data = eventDetail.getData();
                if ( data instanceof byte[] )
                {
                    setData( (byte[]) eventDetail.getData() );
                }
                else if ( data instanceof Byte[] )
                {
                    Byte[] copy = (Byte[]) data;
                    byte[] dataPrimitive = new byte[copy.length];
                    for ( int i = 0; i < dataPrimitive.length; i++ )
                    {
                        dataPrimitive[i] = copy[i];
                    }    
                    setData( dataPrimitive );
                }
            }
            break;
            case (TWGEventDetail.TYPE_STRING):
                setData( (String) eventDetail.getData() );
                break;
            case (TWGEventDetail.TYPE_DATETIME):
                setData( (Date) eventDetail.getData() );
                break;
            case (TWGEventDetail.TYPE_UNICHAR):
                setData( ( ( Character ) eventDetail.getData() ).charValue() );
                break;
        }
        // The type is set last so the source's type code wins over the one each setData overload
        // picks. A TYPE_CHAR source, for instance, goes through setData(char), which records
        // TYPE_UNICHAR, and is set back to TYPE_CHAR here.
        setDataType( eventDetail.getDataType() );
    }

    /**
     * Constructs an Event Detail Object with the given characteristics, label, locale, and reference,
     * but without Data...
     *
     * @param id  The id of the Event Detail Object.
     * @param label The label of the Event Detail Object.
     * @param labelLocale The locale of the label.
     * @param reference   The reference of the Event Detail Object.
     */
    private TWGEventDetail( String id, String label, Locale labelLocale, String reference)
    {
            // This leaves dataType at 0, which matches no TYPE_ constant, and data at null. Every
            // caller sets both afterwards.
            setId(id);
            setLabel(label);
        setLabelLocale(labelLocale);
            setReference(reference);
    }

    /**
     * Sets the identifying String of this event detail.
     *
     * @param id The identifying String of this event detail.
     */
    public void setId(String id)
    {
            this.id = id;
    }

    /**
     * Returns the id String of this event detail.
     *
     * @return String The id of this event detail.
     */
    public String getId()
    {
            return id;
    }


    /**
     * Returns the id String of this event detail.
     *
     * @return String The id of this event detail.
     */
    @Override
    public String getID()
    {
            return id;
    }


    /**
     * Sets the label String of this event detail.
     *
     * @param label The label of this event detail. This string is displayed in the GUI to represent the detail data.
     */
    public void setLabel(String label)
    {
            this.label = label;
    }

    /**
     * Returns the label of this event detail. This string is displayed in the GUI to represent the detail data.
     *
     * @return String The label of this event detail. This string is displayed in the GUI to represent the detail data.
     */
    @Override
    public String getLabel()
    {
            return label;
    }


    /**
     * Sets the label locale of this event detail.
     *
     * @param locale The label locale of this event detail.
     */
    public void setLabelLocale(Locale locale)
    {
        labelLocale = locale;
    }

    /**
     * Returns the label locale of this event detail.
     *
     * @return Locale The locale of this event detail.
     */
    public Locale getLabelLocale()
    {
        return labelLocale;
    }


    /**
     * Sets the reference field String.
     *
     * @param reference The reference field of the event detail object.
     */
    public void setReference(String reference)
    {
            this.reference = reference;
    }

    /**
     * Returns the reference of this event detail.
     *
     * @return String The reference of this event detail.
     */
    public String getReference()
    {
            return reference;
    }


    /**
     * Returns the data type of this event detail.
     *
     * @return int The data type of this event detail.
     */
    @Override
    public int getDataType()
    {
            return dataType;
    }

    /**
     * Sets the data type of this event detail.
     *
     * @param type The data type of this event detail.
     */
    private void setDataType( int type )
    {
            // This is private, so outside code changes the type only through the setData
            // overloads, which keep type and data in step.
            dataType = type;
    }


    /**
     * Returns the data object of this event detail. It would be either a Byte[], String, Byte, Character,
     * Short, Integer, Long, Float, Double, Boolean or Date
     *
     * @return Object The data object of this event detail.
     */
    @Override
    public Object getData()
    {
        // setData(byte[]) stores a Byte[], and the wire, size and display code cast TYPE_OCTET
        // data to Byte[].
        return data;
    }

    /**
     * Sets the event detail data of this event object.
     *
     * @param data The data of this event detail.
     */
    public void setData( byte data )
    {
        dataType = TYPE_BYTE;
        this.data = new Byte( data );
    }

    /**
     * Sets the event detail data of this event object.
     *
     * @param data The data of this event detail.
     */
    public void setData( char data )
    {
        // A char is recorded as TYPE_UNICHAR, which takes 2 bytes on the wire. This overload never
        // chooses TYPE_CHAR.
        dataType = TYPE_UNICHAR;
        this.data = new Character( data );
    }

    /**
     * Sets the event detail data of this event object.
     *
     * @param data The data of this event detail.
     */
    public void setData( short data )
    {
        dataType = TYPE_SHORT;
        this.data = new Short( data );
    }

    /**
     * Sets the event detail data of this event object.
     *
     * @param data The data of this event detail.
     */
    public void setData( int data )
    {
        dataType = TYPE_INT;
        this.data = new Integer( data );
    }

    /**
     * Sets the event detail data of this event object.
     *
     * @param data The data of this event detail.
     */
    public void setData( long data )
    {
        dataType = TYPE_LONG;
        this.data = new Long( data );
    }

    /**
     * Sets the event detail data of this event object.
     *
     * @param data The data of this event detail.
     */
    public void setData( boolean data )
    {
        dataType = TYPE_BOOLEAN;
        this.data = new Boolean( data );
    }

    /**
     * Sets the event detail data of this event object.
     *
     * @param data The data of this event detail.
     */
    public void setData( float data )
    {
        dataType = TYPE_FLOAT;
        this.data = new Float( data );
    }

    /**
     * Sets the event detail data of this event object.
     *
     * @param data The data of this event detail.
     */
    public void setData( double data )
    {
        dataType = TYPE_DOUBLE;
        this.data = new Double( data );
    }

    /**
     * Sets the event detail data of this event object.
     *
     * @param data The data of this event detail.
     */
    public void setData( byte[] data )
    {
        // Each byte is boxed into a new Byte[], so later changes to the caller's array do not show
        // here.
        dataType = TYPE_OCTET;

        // A null array leaves data null while the type is still TYPE_OCTET. No value is then
        // appended on the wire.
        if ( data != null )
        {
            int len = data.length;
            Byte[] bytes = new Byte[len];
            for ( int i = 0; i < len; i++ )
                bytes[ i ] = new Byte( data[ i ] );

            this.data = bytes;
        }
        else
        {
            this.data = data;
        }
    }


    /**
     * Sets the event detail data of this event object.
     *
     * @param data The data of this event detail.
     */
    public void setData( String data )
    {
        // A null string is kept as null data with TYPE_STRING.
        dataType = TYPE_STRING;
        if ( data != null )
            this.data = new String( data );
        else
            this.data = null;
    }

    /**
     * Sets the event detail data of this event object.
     *
     * @param data The data of this event detail.
     */
    public void setData( Date data )
    {
        dataType = TYPE_DATETIME;
        // The Date is copied so the caller may change its own instance afterwards. A null argument
        // throws NullPointerException.
        this.data = new Date( data.getTime() );
    }

    
    
    /**
     * Convert this object to an IntelByteBuffer object
     * @return IntelByteBuffer representation
     */
    public IntelByteBuffer toIntelByteBuffer()
    {
            // The buffer is allocated at exactly the wire size, so sizeOfTWGEventDetail must agree
            // with what writeIntelByteBuffer emits.
            int overallLen = sizeOfTWGEventDetail();
            IntelByteBuffer buf = new IntelByteBuffer(overallLen);                            // Always create an in memory buffer
            writeIntelByteBuffer(buf);
            return buf;
    }

    /**
     * Write this object to an IntelByteBuffer object
        * @param buf the IntelByteBuffer to write into.. (The buffer's current offset will be used as base offset)
     * @return the new offset (after writing)
        * @see #sizeOfTWGEventDetail()
     */
    public int writeIntelByteBuffer(IntelByteBuffer buf)
    {
            // This writes at the buffer's current offset and then moves that offset past the
            // record.
            int newOff = writeIntelByteBuffer(buf, buf.GetOffset());
            buf.SetOffset(newOff);
            return newOff;
    }

    /**
     * Write this object to an IntelByteBuffer buffer at the given offset
     * @param buf the IntelByteBuffer to write into.
     * @param off the initial offset for writing
     * @return the new offset (after writing)
        * @see #sizeOfTWGEventDetail()
     */
    public int writeIntelByteBuffer(IntelByteBuffer buf, int off)
    {
            // The record is written as if it began at offset zero. The buffer start is moved to
            // the record and the offset is reset, so every offset stored in the header counts from
            // the record's first byte. Start and offset are put back before returning, so the
            // caller's position is unchanged.
            int savedStart = buf.GetStart();
            int savedOffset = buf.GetOffset();
            
            buf.SetStart(savedStart + off);
            buf.SetOffset(0);

            // overallLen is written before anything is appended, so it must equal what the appends
            // below produce. For an INT detail with no id, label, locale or reference it is 36 + 4
            // = 40, with the value at offset 36.
            int overallLen = sizeOfTWGEventDetail();
            int appendOff = sizeOfHdr();
            // The header holds nine 4-byte fields in this order: overall length, header length,
            // offsets of id, label, label locale and reference, the data type, the data offset and
            // the flags. sizeOfHdr and readTWGEventDetail rely on this same order.
            buf.WriteLONG(overallLen);
            buf.WriteLONG(appendOff);
            
            
            // Append id
            if (getId() != null)
            {
                    // An offset of 0 marks an absent string. No appended field can start at 0
                    // because the 36-byte header sits there. Each string is appended after the
                    // previous one, and appendOff moves past it.
                    buf.WriteLONG(appendOff);
                    appendOff = buf.WriteCompUnicode(getId(), appendOff);
            }
            else buf.WriteLONG(0);
            
            // Append label
            if (getLabel() != null)
            {
                    buf.WriteLONG(appendOff);
                    appendOff = buf.WriteCompUnicode(getLabel(), appendOff);
            }
            else buf.WriteLONG(0);

            // Append label Locale 
            if (labelLocale != null)
            {
                    buf.WriteLONG(appendOff);
                    // The label locale is written as ASCIIZ text from Locale.toString(), while id,
                    // label and reference are written as compressed Unicode.
                    appendOff = buf.WriteASCIIZ(getLabelLocale().toString(), appendOff);
            }
            else buf.WriteLONG(0);

            // Append reference
            if (getReference() != null)
            {
                    buf.WriteLONG(appendOff);
                    appendOff = buf.WriteCompUnicode(getReference(), appendOff);
            }
            else buf.WriteLONG(0);
            // Append dataType
            buf.WriteLONG(getDataType());
                
            if (getData() != null)
            {
                // The data offset is the position after the last appended string. appendOff does
                // not move again before the switch below, so the value lands exactly where this
                // offset points.
                buf.WriteLONG(appendOff);
            } else  buf.WriteLONG(0);
            
            buf.WriteLONG(getFlags());
                // See if we have data... append data only if we have.
                
            if (getData() != null)
            {    
               // Only non-null data reaches this switch. A type with no case writes no value, and
               // sizeOfTWGEventDetail adds no bytes for it either.
               int len;
               switch(getDataType())
               {
                    case TYPE_CHAR: {
                        char ch = ((Character) getData()).charValue();
                        buf.WriteCHAR(ch, appendOff );
                        break;
                    }                    
                    case TYPE_SHORT: {
                        buf.WriteSHORT(((Short) getData()).shortValue(),  appendOff);
                        break;
                    }
                    case TYPE_INT: {
                        buf.WriteLONG(((Integer) getData()).intValue(), appendOff);
                        break;
                    }
                    case TYPE_LONG: {
                        buf.WriteLong64(((Long) getData()).longValue(), appendOff);
                        break;
                    }
                    case TYPE_BOOLEAN: {
                        // Booleans go out as a single byte, 1 or 0.
                        if (((Boolean)getData()).booleanValue() == true)
                        {
                            buf.WriteCHAR( (byte) 1, appendOff);
                        } else
                        {
                            buf.WriteCHAR( (byte) 0, appendOff);
                        }
                        break;
                    }
                    case TYPE_FLOAT: {
                        buf.WriteFloat(((Float) getData()).floatValue(), appendOff);
                            break;
                    }
                    case TYPE_DOUBLE: {
                            buf.WriteDouble(((Double) getData()).doubleValue(), appendOff);
                            break;
                    }
                    case TYPE_OCTET: {
                         // Octets are a 4-byte count followed by the bytes, and appendOff is
                         // advanced past the count so the bytes follow it. A 3-byte array with no
                         // strings gives 36 + 4 + 3 = 43 bytes.
                         len = ((Byte[]) getData()).length;
                         appendOff = buf.WriteLONG(len, appendOff);
                         if (len > 0)
                         {    
                              byte[] tmpData = new byte[len]; 
                              for (int i=0; i<len; i++)
                              {
                                  tmpData[i] = ((Byte[]) getData())[i].byteValue();
                              }    
                              buf.WriteCHARArray(tmpData, appendOff);
                         }    
                         break;
                    }
                    case TYPE_STRING: {
						String str = (String) getData();
						if (str != null)
						{	
	                        // The length prefix is the compressed-Unicode length from
	                        // IntelByteBuffer, the same figure sizeOfTWGEventDetail adds for the
	                        // string.
	                        len = IntelByteBuffer.GetCompUnicodeLength(str);                        
	                        appendOff = buf.WriteLONG(len, appendOff);
	                        buf.WriteCompUnicode(str, appendOff);
						} else buf.WriteLONG(0, appendOff);
                        break;
                    }
                    case TYPE_DATETIME: {
                        buf.WriteLong64(((Date) getData()).getTime(), appendOff);
                        break;
                    }
                    case TYPE_UNICHAR: {
                        char ch = ((Character) getData()).charValue();
                        buf.WriteUnicode(ch, appendOff );
                            break;
                    }
                    case TYPE_BYTE: {
                        byte b = ((Byte) getData()).byteValue();
                        buf.WriteCHAR(b, appendOff );
                            break;
                    }
               }
            }
            buf.SetStart(savedStart);
            buf.SetOffset(savedOffset);
            // The result is off plus the record length, the position just past this record.
            return off + overallLen;
    }
    

    /**
     * Read this object from an IntelByteBuffer
     * @param buf the ByteBuffer to read from.. (The buffer's current offset will be used as base offset)
     */
    public TWGEventDetail(IntelByteBuffer buf)
    {
            // This reads at the current offset and advances it past the record. The (buf, off)
            // form leaves the buffer offset alone.
            int newOff = readTWGEventDetail(buf, buf.GetOffset());
            buf.SetOffset(newOff);
    }

    /**
     * Read this object from an IntelByteBuffer buffer at the given offset
     * @param buf the IntelByteBuffer to read from.
     * @param off the initial offset for reading
     */
    public TWGEventDetail(IntelByteBuffer buf, int off)
    {
            readTWGEventDetail(buf, off);
    }


    /**
     * Read this object from an IntelByteBuffer buffer at the given offset
     * @param buf the IntelByteBuffer to read from.
     * @param off the initial offset for reading
     * @return the offset after this object
     */
    public int readTWGEventDetail(IntelByteBuffer buf, int off)
    {
        int savedStart = buf.GetStart();
        int savedOffset = buf.GetOffset();

        // Reading uses the same relative addressing as the writer. The start is moved to the
        // record so header offsets resolve, and it is restored at the end.
        buf.SetStart(savedStart + off);
        buf.SetOffset(0);
        
        // Fields are read in exactly the order writeIntelByteBuffer wrote them. overallLen is used
        // only to compute the returned offset.
        int overallLen = buf.ReadLONG();
        buf.ReadLONG(); // header length, not needed

        
        // Each offset is 0 when the writer had no value, and the matching field is then left
        // untouched.
        int offId = buf.ReadLONG();
        int offLabel = buf.ReadLONG();
        int offLabelLocale = buf.ReadLONG();
        int offReference = buf.ReadLONG();
        int dataType = buf.ReadLONG();
        int offData = buf.ReadLONG();       
        this.setFlags(buf.ReadLONG());
        
        // Read id
        if (offId > 0)
        {
            id = buf.ReadCompUnicode(offId);
        }
        
        // Read label
        if (offLabel > 0)
        {
            label = buf.ReadCompUnicode(offLabel);
        }
        
        // Read locale 
        if (offLabelLocale > 0)
        {
            // The locale text was written from Locale.toString() and is turned back into a Locale
            // by TWGLocale.toLocale.
            String locale = new String(buf.ReadASCIIZ(offLabelLocale));
            labelLocale = TWGLocale.toLocale(locale);
        }
        
        // Read reference
        if (offReference > 0)
        {
            reference = buf.ReadCompUnicode(offReference);
        }
        
        // With a data offset of 0 only the type code is restored and data stays as it was.
        // Otherwise setData stores the value and sets the type itself.
        int len;
        // Now read data by type
        if (offData > 0)
        {
            switch(dataType)
            {
                case TYPE_CHAR:
                  this.setData((char) (buf.ReadCHAR(offData) & 0xFF));
                  this.setDataType(TYPE_CHAR);
                  break;
                case TYPE_SHORT:
                    this.setData( buf.ReadSHORT(offData));
                    break;
                case TYPE_INT:
                    this.setData(buf.ReadLONG(offData));
                    break;
                case TYPE_LONG:
                    this.setData(buf.ReadLong64(offData));
                    break;
                case TYPE_BOOLEAN:
                    // Any nonzero byte reads as true.
                    byte b = buf.ReadCHAR(offData);
                    if (b == (byte) 0)
                    {                        
                        this.setData(false);
                    } else
                    {
					    this.setData(true);
                    }                        
                        break;
                case TYPE_FLOAT:
                       this.setData(buf.ReadFloat(offData));
                       break;
                case TYPE_DOUBLE:
                    this.setData(buf.ReadDouble(offData));
                    break;
                case TYPE_OCTET:
                    len = buf.ReadLONG(offData);
                    
                    // The bytes start 4 past offData, just after the count prefix.
                    byte[] tmpData = buf.ReadCHARArray(offData + 4, len);
                    
                    this.setData(tmpData);
                    break;
                case TYPE_STRING:
                    len = buf.ReadLONG(offData);
                    // A zero length prefix yields null data of TYPE_STRING.
                    if (len != 0)
                    {    
                        this.setData(buf.ReadCompUnicode(offData+4));
                    } else setData((String)null);
                    break;
                 case TYPE_DATETIME:
                      this.setData(new Date(buf.ReadLong64(offData)));
                      break;
                case TYPE_UNICHAR:
                    this.setData(buf.ReadUnicode(offData));
                      break;
                case TYPE_BYTE:
                    this.setData(buf.ReadCHAR(offData));
                      break;
            }  
        }   
        else this.setDataType(dataType);
        buf.SetStart(savedStart);
        buf.SetOffset(savedOffset);
        // The returned position comes from the stored overall length, not from how many bytes were
        // actually read.
        return off + overallLen;
    }


    
    
    /**
     * Get the wire size of the object's header
        * @return the size (in bytes) of this object's header
     */
    public static int sizeOfHdr()
    {
            // Nine 4-byte fields make 36 bytes. The header writes and reads must match this field
            // for field.
            int size = 0;
            size += 4; // Size of the overall length
            size += 4; // Size of the header length
            size += 4; // offset to id
            size += 4; // offset to label
            size += 4; // offset to labelLocale
            size += 4; // offset to reference
            size += 4; // size of the data type
            size += 4; // offset to data;
            size += 4; // size of the flags field.
            return size;
    }
    
    /**
     * Get the wire size of the object
        * @return the size (in bytes) of this object's wire format
     */
    public int sizeOfTWGEventDetail()
    {
            // This mirrors writeIntelByteBuffer: the header, then each non-null string, then the
            // value. A TYPE_DATETIME detail with no strings is 36 + 8 = 44 bytes.
            int size = 0;
            // First is the header
            size += sizeOfHdr();
            if (id != null)
                    size += IntelByteBuffer.GetCompUnicodeLength(id);
            if (label != null)
                    size += IntelByteBuffer.GetCompUnicodeLength(label);
            if (labelLocale != null)
                    size += IntelByteBuffer.GetASCIIZLength(labelLocale.toString());
            if (reference != null)
                    size += IntelByteBuffer.GetCompUnicodeLength(reference);
            
            // Null data adds nothing, matching the zero data offset the writer stores.
            if (data != null)
            {
                   switch(dataType)
                   {
                      case TYPE_CHAR : 
                          size += 1;
                          break;
                       case TYPE_SHORT : 
                           size += 2;
                           break;
                       case TYPE_INT:
                         size += 4;
                           break;
                       case TYPE_LONG:
                           size += 8;
                           break;
                       case TYPE_BOOLEAN:
                           size += 1;
                           break;
                       case TYPE_FLOAT:
                          size += 4;
                           break;
                       case TYPE_DOUBLE:
                           size += 8;
                           break;
                       // An octet value takes 4 bytes for the count plus one per byte.
                       case TYPE_OCTET:
                          size += 4;
                          if (((Byte[]) getData()) != null)
                                  size += ((Byte[])getData()).length;
                           break;
                       case TYPE_STRING:
                            size += 4;
                          if ( ((String)getData()) != null)
                                size += IntelByteBuffer.GetCompUnicodeLength((String)getData());
                            break;
                       case TYPE_DATETIME:
                           size += 8;
                           break;
                       case TYPE_UNICHAR : 
                          size += 2;
                          break;
                       case TYPE_BYTE : 
                          size += 1;
                          break;
                   }
            }
            return size;
    }

    public String DataToString()
    {
            // The JVM default locale and time zone are used.
            return DataToString( Locale.getDefault(), TimeZone.getDefault() );
    }


    public String DataToString( Locale locale )
    {
            return DataToString( locale, TimeZone.getDefault() );
    }


    public String DataToString( TimeZone timeZone )
    {
            return DataToString( Locale.getDefault(), timeZone );
    }


    /**
     * This returns null when data is null or the type matches no case. Locale and time zone only
     * affect TYPE_DATETIME.
     */
    public String DataToString( Locale locale, TimeZone timeZone )
    {
            String string = null;
            if ( data != null )
            {
                    switch ( dataType )
                    {
                            case TYPE_CHAR:
                                    string = ( (Character) getData() ).toString();
                                    break;
                            case TYPE_SHORT:
                                    string = ( (Short) getData() ).toString();
                                    break;
                            case TYPE_INT:
                                    string = ( (Integer) getData() ).toString();
                                    break;
                            case TYPE_LONG:
                                    string = ( (Long) getData() ).toString();
                                    break;
                            case TYPE_BOOLEAN:
                                    string = ( (Boolean) getData() ).toString();
                                    break;
                            case TYPE_FLOAT:
                                    string = ( (Float) getData() ).toString();
                                    break;
                            case TYPE_DOUBLE:
                                    string = ( (Double) getData() ).toString();
                                    break;
                            case TYPE_OCTET:
                                    string = ByteArrayToString( (Byte[])getData() );
                                    break;
                            case TYPE_STRING:
                                    string = (String) getData();
                                    break;
                            case TYPE_DATETIME:
                            {
                                    // Set up the date formatter
                                    DateFormat dateTimeFormatter = DateFormat.getDateTimeInstance( DateFormat.MEDIUM, DateFormat.LONG, locale );
                                    dateTimeFormatter.setTimeZone( timeZone );

                                    // The pattern is adjusted only when DateFormat returns a
                                    // SimpleDateFormat. Otherwise the locale's medium date and
                                    // long time format is used as is.
                                    if ( dateTimeFormatter instanceof SimpleDateFormat )
                                    {
                                            String fmt = ( (SimpleDateFormat) dateTimeFormatter ).toPattern();

                                            // Add 4-digit year if not present
                                            if ( fmt.indexOf( "yyyy" ) == -1 )
                                            {
                                                    // The first "yy" is widened in place. For "M/d/yy",
                                                    // "yy" is found at 4 and the split is at 5, giving
                                                    // "M/d/y" + "yy" + "y", which is "M/d/yyyy".
                                                    int index = fmt.indexOf( "yy" );
                                                    if ( index != -1 )
                                                    {
                                                            index++; // move to last y in proposed insertion point for pattern
                                                            String s1 = fmt.substring( 0, index );
                                                            String s2 = fmt.substring( index );
                                                            fmt = s1 + "yy" + s2; // add 2 more y's
                                                    }
                                            }

                                            // Add timezone if not present
                                            if ( fmt.indexOf( "z" ) == -1 )
                                            {
                                                    // A time zone name is appended only when the pattern
                                                    // contains no 'z' at all.
                                                    fmt = fmt + " z";
                                            }

                                            ( (SimpleDateFormat) dateTimeFormatter ).applyPattern( fmt );
                                    }

                                    // Format the localized time string
                                    string = dateTimeFormatter.format( (Date) getData() );
                                    break;
                            }
                            case TYPE_UNICHAR:
                                    string = ( (Character) getData() ).toString();
                                    break;
                            case TYPE_BYTE:
                                    string = ( (Byte) getData() ).toString();
                                    break;
                    }
            }
            return string;
    }


    /**
     * Returns a string representation of the supplied data type.
     *
     * @param dataType The data type to convert into a string.
     * @return String The string representation of the data type.
     */
    public static String DataTypeToString( int dataType )
    {
            // Values outside the twelve TYPE_ codes give "Unknown type".
            String str;

            switch ( dataType )
            {
                    case TYPE_CHAR:
                            str = "CHAR";
                            break;
                    case TYPE_SHORT:
                            str = "SHORT";
                            break;
                    case TYPE_INT:
                            str = "INT";
                            break;
                    case TYPE_LONG:
                            str = "LONG";
                            break;
                    case TYPE_BOOLEAN:
                            str = "BOOLEAN";
                            break;
                    case TYPE_FLOAT:
                            str = "FLOAT";
                            break;
                    case TYPE_DOUBLE:
                            str = "DOUBLE";
                            break;
                    case TYPE_OCTET:
                            str = "OCTET";
                            break;
                    case TYPE_STRING:
                            str = "STRING";
                            break;
                    case TYPE_DATETIME:
                            str = "DATE and TIME";
                            break;
                    case TYPE_UNICHAR:
                            str = "UNICHAR";
                            break;
                    case TYPE_BYTE:
                            str = "BYTE";
                            break;
                    default:
                            str = "Unknown type";
                            break;
            }

            return str;
    }

   /**
    * Gets the display filter flags for this detail node.
    *
    * @return integer representing the display filter state.
    */
   public int getFlags()
   {
     return this.flags;
   }

    /**
     * Sets the display filter flag value.
     *
     * @param value the display filter flags.
     */
    public void setFlags( int value )
    {
        this.flags = value;
    }
    
    
	/**
	 * Gets the display property of this detail node for
	 * the Event Log.
	 *
	 * @return boolean true if the detail node is to be
	 *         displayed in the Event Log.
	 */
	boolean isDisplayable()
	{
	  // Only the hide bit is tested here, so other flag bits do not affect display.
	  if( ( flags & FLAGS_HIDE_IN_EVENT_LOG ) == FLAGS_HIDE_IN_EVENT_LOG )
	  	return false;
	 
	  return true;       
	}


	/**
	 * Puts this event in the hidden state.
	 */
	void setHidden()
	{
	  // The hide bit is ORed in, keeping any other flag bits.
	  flags = (flags | FLAGS_HIDE_IN_EVENT_LOG );
	}

        public void print()
        {
            TWGRas.debug(128L, this.toString());
        }

      	/**
	 * Obtains the accessible description for a label.
	 *
	 * @return String An accessible description for the label.
	 */
	public String getLabelAccessibleDescription()
	{
		return this.getLabel();
	}

	/**
	 * Obtains the accessible description for a value.
	 *
	 * @return String An accessible description for the value.
	 */
	public String getValueAccessibleDescription()
	{
		return DataToString();
	}


    /**
     * Returns a string representation of this event detail.
     * @return String The string representation.
     */
    @Override
    public String toString()
    {
        StringBuffer sb = new StringBuffer();

        sb.append( "\tEvent Detail        : (ID = " + this.getId() +")\n");
        sb.append( "\t\tLabel       : " + this.getLabel() + " (locale=" + getLabelLocale() +")\n" );
        sb.append( "\t\tReference   : " + this.getReference() + "\n" );
        sb.append( "\t\tType        : " + TWGEventDetail.DataTypeToString( this.getDataType() ) + "\n" );
        sb.append( "\t\tValue       : " );
        
        if ( data != null )
        {
            switch ( dataType )
            {
                case TYPE_CHAR:
                        sb.append(  ( (Character) getData() ).toString() );
                    break;
                case TYPE_SHORT:
                        sb.append( ( (Short) getData() ).toString() );
                        break;
                case TYPE_INT:
                        sb.append( ( (Integer) getData() ).toString() );
                        break;
                case TYPE_LONG:
                        sb.append( ( (Long) getData() ).toString() );
                        break;
                case TYPE_BOOLEAN:
                        sb.append( ( (Boolean) getData() ).toString() );
                        break;
                case TYPE_FLOAT:
                        sb.append( ( (Float) getData() ).toString() );                    	
                        break;
                case TYPE_DOUBLE:
                        sb.append( ( (Double) getData() ).toString() );
                        break;
                case TYPE_OCTET:
                        sb.append( ByteArrayToString( (Byte[])getData() ) );
                        break;
                case TYPE_STRING:
                        sb.append((String) getData() );
                        break;
                case TYPE_DATETIME:
                        sb.append(((Date) getData()).toString() );
                        break;
                case TYPE_UNICHAR:
                        sb.append( ( (Character) getData() ).toString() );
                        break;
                case TYPE_BYTE:
                        sb.append( ( (Byte) getData() ).toString() );
                        break;
                default :
                        sb.append("<Unknown>");
                        break;
            }
        }
        else
        {
            sb.append( "<null>");
        }
        sb.append("\n");
        sb.append("\tFlags             = "  + (isDisplayable() ? "Show" : "Hide") + "\n");

        return sb.toString();    
    }

    private static String byteArrayToString( byte[] buf, int begin, int len )
    {
            int l = begin + len;
            String s = "";
            for ( int i = begin; i < l; ++i )
            {
                    // Masking with 0xFF stops sign extension. Without it, byte -1 would print as
                    // "ffffffff" instead of "ff".
                    String b = Integer.toHexString( 0xFF & buf[i] );

                    // Single digits are zero-padded, so each byte gives exactly two lowercase hex
                    // digits.
                    if ( b.length() < 2 )
                    {
                            b = "0" + b;
                    }

                    s = s + b;
            }

            return s;
    }


    /**
     * buf and its elements must be non-null, or unboxing throws NullPointerException. For example,
     * {0x0A, (byte) 0xFF} gives "0aff", and an empty array gives "".
     */
    public static String ByteArrayToString( Byte[] buf )
    {
    	int len = buf.length;
    	byte byteBuf[] = new byte[len];
    	
        for (int i=0; i<len; i++)
        {
        	byteBuf[i] = buf[i].byteValue();
        }
    	
        return byteArrayToString( byteBuf, 0, len );
    }

}
