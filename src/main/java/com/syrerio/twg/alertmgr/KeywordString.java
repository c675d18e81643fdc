package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.log.TWGRas;

import java.util.Locale;
import java.util.MissingResourceException;

/**
 * Keyword Strings are static definitions to store different parts of messages or strings where
 * some words should not be translated <p> 
 *   
 */
@Copyright(
        "\n\nLicensed Materials - Property of IBM\n\n" 
        + "(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\n" 
        + "US Government Users Restricted Rights - Use, duplication or\n" 
        + "disclosure restricted by GSA ADP Schedule Contract with\n" 
        + "IBM Corp.\n\n\n"
)
public abstract class KeywordString {
    /**
     * Stays null when the constructor is given a null or empty array. getReplacementQualifiers
     * reads keywords.length, so it needs at least one keyword.
     */
    String[] keywords = null;
    String bundleName = null;
    int mask = 0;
    int version; 
    boolean logicalDelete = false; 


    /**
     * Initialization constructor for KeywordString objects  
     */
    KeywordString( String[] keywords, String bundleName, int mask, int version)
    {
        setKeywords( keywords );
        setBundleName( bundleName );
        setMask( mask );
        setVersion( version );
    }

    /**
     * Set the keywords
     * Copy the list
     */
    protected void setKeywords( String kywds[] )
    {
        // The array is copied, so later changes to the caller's array do not reach this object.
        // Null or empty input leaves the current keywords untouched.
        if( kywds != null )
        {

            int numKywds = kywds.length;
            if( numKywds > 0 )
            {
                keywords = new String[numKywds];

                for( int i=0; i<numKywds; i++ )
                {
                    keywords[i] = kywds[i];
                }
            }
        }
    }

    /**
     * Return the keywords
     */
    
    protected String[] getKeywords()
    {
        return keywords;
    }

    /**
     * Apply the keyword mask to and return a list of qualifiers 
     * with keywords to be logged replaced by the appropriate locale specific
     * string (as defined by bundleName)
     */
    
    public String[] getReplacementQualifiers( Locale locale )
    {
        int numQualifiers = keywords.length;
        String [] qualifiers = new String[numQualifiers];


        MultiLocaleBundle mlb = null;
        // The bundle is looked up only when some mask bit is set and a bundle name exists.
        // Otherwise every qualifier is the keyword as stored.
        if( getMask() != 0 && bundleName != null )
        {
            try
            {
                mlb = MultiLocaleBundle.getSharedBundle( bundleName ); 

            } catch(  MissingResourceException mre )
            {
                // Bundle not found; the keywords are used as they are
                TWGRas.debug( 128L, "KeywordString.getReplacementQualifiers: " +  mre.toString() );
            }
        }

        for( int i=0; i<numQualifiers; i++ )
        {
            // When a bundle has no entry for one key, only that entry falls back to the literal
            // keyword.
            if( mlb != null && isaKeyword( i ) )
            {
                try{
                    qualifiers[i] =  mlb.getString( locale, keywords[i] );
                } catch( MissingResourceException mre )
                {
                    qualifiers[i] =  keywords[i];
                }
            } else
            {
                qualifiers[i] = keywords[i]; 
            }

        }

        return qualifiers;
    }

    /**
     * Get the keywordMask
     */
    protected int getMask()
    {
        return mask;
    }


    /**
     * See if the qualifier is a keyword. 0 is first keyword
     */
    private boolean isaKeyword( int index )
    {
        // The mask has 32 bits, so entries at index 32 or higher are always literal.
        if( index <32 )
        {
            // Bit i of the mask marks entry i. For example, mask 5 (binary 101) makes entries 0
            // and 2 keywords and entry 1 literal.
            int b = (mask >>> index ) & 0x0001;
            if( b > 0 )
            {
                return( true );
            }
        }
        return( false );
    }

    /**
     * Set the mask
     */
    protected void setMask( int m )
    {
        mask = m;
    }

    /**
     * Get the bundle name that is to be used to 
     * retrieve values for the keywords
     */
    
    protected String getBundleName()
    {
        return bundleName;
    }

    /**
     * Set Logical delete flag to flag
     * @param flag
     */
    
    protected void setLogicalDeleteFlag( boolean flag)
    {
        this.logicalDelete = flag;  
    }

    /**
     * Check if KeywordString is logically deleted provided
     * @return logicalDelete
     */
    protected boolean isLogicallyDeleted()
    {
        return logicalDelete;
    }
    
    /**
     * Set the bundle name that is to be used to 
     * retrieve values for the keywords
     */
    protected void setBundleName( String bname )
    {
        if( bname != null )
        {
            bundleName = new String( bname );
        }
        bundleName = bname;
    }


    /**
     * Set the version.
     */
    protected void setVersion(int version)
    {
        this.version = version;
    }
 
    /**
     * Get the version.
     */
    protected int getVersion()
    {
        return version;
    }

    /**
     * Convert this KeywordString to a buffer of intel format bytes
     */
    public IntelByteBuffer toIntelByteBuffer()
    {
        int overallLen = sizeOfKeywordString();
        IntelByteBuffer buf = new IntelByteBuffer(overallLen);
        this.writeIntelByteBuffer( buf );
        return buf;
    }

    /**
     * Convert this KeywordString to the buffer argument at the current offset
     * @return new offset
     */
    protected int writeIntelByteBuffer( IntelByteBuffer buf )
    {
        // Writes at the buffer's current offset and then moves that offset past the record.
        int newOff = writeIntelByteBuffer( buf, buf.GetOffset());
        buf.SetOffset( newOff );
        return( newOff );
    }

    /**
     * Convert this KeywordString to the buffer argument at the specified 
     * offset
     * @return new offset
     */
    protected int writeIntelByteBuffer( IntelByteBuffer buf , int off )
    {
        //Set the buffer start and off set to the begin(off) of this object's bytes
        int savedStart  = buf.GetStart();
        int savedOffset = buf.GetOffset();
        
        // The start is rebased to the record, so every offset stored in the record counts from the
        // record's first byte. Start and offset are restored before returning.
        buf.SetStart(savedStart+off);
        buf.SetOffset(0);

        // Header
        int overallLen = sizeOfKeywordString();
        // Variable data (bundle name, then keywords) is appended after the 30-byte header.
        int appendOff = sizeOfHdr();
        //
        buf.WriteLONG( overallLen );
        buf.WriteLONG( appendOff );
        buf.WriteLONG( getVersion() );
        buf.WriteLONG( getMask() );
        if(logicalDelete)
          buf.WriteSHORT( 1 );
        else
          buf.WriteSHORT( 0 );

        //BundleName
        if( bundleName != null )
        {
            // An offset of 0 means no bundle name. The reader only reads the name when the offset
            // is greater than 0.
            buf.WriteLONG( appendOff );
            appendOff = buf.WriteCompUnicode( bundleName, appendOff );
        } else
        {
            buf.WriteLONG( 0 );
        }

        // Keywords
         int numKeywords = ( keywords != null ) ? keywords.length : 0;
        buf.WriteLONG( numKeywords );
        if( keywords != null )
        {

            // Only the first keyword's offset is stored. The keywords follow each other directly,
            // and the reader finds each next one using GetCompUnicodeLength.
            buf.WriteLONG( appendOff );
            for( int i=0; i< numKeywords; i++ )
            {
                appendOff = buf.WriteCompUnicode( keywords[i], appendOff );
            }
        } else
        {
            buf.WriteLONG( 0 );
        }

        buf.SetStart(savedStart);
        buf.SetOffset(savedOffset);

        // The returned value is the first byte after the record. sizeOfKeywordString must equal
        // the bytes written, or the next record will overlap this one.
        return( off + overallLen );
    }


    public KeywordString( IntelByteBuffer buf )
    {
        // Reads at the current offset and advances the offset past the record.
        int newOff = readKeywordString( buf, buf.GetOffset() );
        buf.SetOffset( newOff );
    }

    public KeywordString( IntelByteBuffer buf, int off )
    {
          // This form leaves the buffer's offset where it was.
          readKeywordString( buf, off );
    }

    /**
     * Read a Keword string entry from the buffer argument at the current offset
     * @return new offset
     */
    private int readKeywordString( IntelByteBuffer buf, int off )
    {

        //Save current offsets, and adjust for off
        int savedStart  = buf.GetStart();
        int savedOffset = buf.GetOffset();

        buf.SetStart(savedStart + off );
        buf.SetOffset(0);

        // Read the header
        int overallLen = buf.ReadLONG();
        // The stored header length is skipped, so the reader assumes the fixed 30-byte layout.
        buf.ReadLONG();
        version = buf.ReadLONG();
        mask = buf.ReadLONG();
        
        // Any nonzero flag value marks the record as deleted.
        int ld =  buf.ReadSHORT();
        if(ld !=0)
          logicalDelete = true; 
 
        //Bundle name
        int offBundleName = buf.ReadLONG();

        // Keywords
        int keywordOffset;
        int numKeywords = buf.ReadLONG();
        int offKeywords = buf.ReadLONG();
        if( offBundleName > 0 ) 
        {
            bundleName = buf.ReadCompUnicode( offBundleName );
        }

        // A count of 0 or less leaves keywords null.
        if( numKeywords > 0 )
        {
            keywords = new String[numKeywords];
            keywordOffset = offKeywords;
            for( int i=0; i<numKeywords; i++ )
            {
                keywords[i] = buf.ReadCompUnicode( keywordOffset );
                keywordOffset +=  IntelByteBuffer.GetCompUnicodeLength( keywords[i] );
            }
        }

        // RE-Set the offsets to the values on entry
        buf.SetStart(savedStart);
        buf.SetOffset(savedOffset);
        
        // Advances by the stored total length, not by a recomputed one.
        return( off + overallLen );
    }


    /**
     * Subclasses override this to add the size of their own part. Their toIntelByteBuffer uses it
     * to size the buffer.
     */
    protected  int sizeOf()
    {
        int cnt = 0;

        cnt += sizeOfKeywordString();

        return cnt;
    }

    /*
     * Return the size of the KeywordStringEntry. This includes
     * the size of the header of the KeywordStringEntry
     * Does not include size of its contents (bundlename and keyword strings)
     * Used for managing Intel Byte buffers. 
     */
    protected static int sizeOfHdr()
    {
        // Seven 4-byte fields plus the 2-byte logical delete flag
        int size = 30;

        return( size );
    }

    /*
     * Return the size of the KeywordString Table Entry. This includes
     * the size of the header of the KeywordStringEntry PlUS the size 
     * of its contents (bundlename and keyword strings)
     * Used for managing Intel Byte buffers. 
     */
    protected int sizeOfKeywordString()
    {
        // Total size = 30-byte header + encoded bundle name + each encoded keyword. It must match
        // what writeIntelByteBuffer writes.
        int size = 0;

        size += sizeOfHdr();

        if( bundleName != null )
        {
            size += IntelByteBuffer.GetCompUnicodeLength( bundleName );
        } 
 
        int numKeywords = ( keywords != null ) ? keywords.length : 0;

        for( int i=0; i<numKeywords; i++ )
        {
             size += IntelByteBuffer.GetCompUnicodeLength( keywords[i] );
        }
        return( size );
    }
    
    public void print()
    {
      TWGRas.debug( 128L, "\tVersion            = " + version  );
      TWGRas.debug( 128L, "\tMask               = " + mask  );
      TWGRas.debug( 128L, "\tBundle name        = " + bundleName );
      if( keywords != null ) {
        for(int w=0; w<keywords.length; w++) {
          TWGRas.debug( 128L, "\tKeyword[" + w + "]         = " + keywords[w] + (isaKeyword(w)?" (keyword)":" (literal)") );
        }
      }      
      TWGRas.debug( 128L, "\tLogically deleted? = " + (isLogicallyDeleted()?"Yes":"No") );
    }
}
