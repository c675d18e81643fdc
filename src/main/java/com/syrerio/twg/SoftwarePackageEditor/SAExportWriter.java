/*
 * Packs a pair of files that share a prefix, a ".fp" definition and a ".blk" content file, into
 * one zip archive with the fixed entries PackDef.fp and PackCont.blk, and can delete the two
 * source files afterwards. The command-line entry point either exports one prefix or scans a
 * directory for ".blk" files. For each one, the matching ".fp" is parsed to read its package_title
 * keyword, which names the archive once unsafe characters are replaced. Failures end the process
 * with one of the status codes declared on the class instead of throwing to a caller.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPackageDefinition;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

class SAExportWriter
{
	
	/**
	 * Process exit statuses; the failure paths below pass them to System.exit.
	 */
	public static final int SUCCESS = 0;
	public static final int INVALID_SOURCE = 1;
	public static final int INVALID_TARGET = 2;
	public static final int IO_EXCEPTION = 3;
	
    public static void printInstructions()
    {
        System.out.println("Usage :");
        System.out.println(" SAExportWriter [-rm] <blk file prefix>");
        System.out.println(" SAExportWriter [-rm] <blk file prefix> <target file name>");
        System.out.println(" SAExportWriter -d [-rm] <source diretory>");
        System.out.println(" SAExportWriter -d [-rm] <source diretory> <target directory>");
    }

    
    /**
     * Writes packName.fp and then packName.blk into the archive fileName, which defaults to
     * packName + ".bfp" when null. Any IOException terminates the JVM with IO_EXCEPTION, so the
     * method never returns after a failure.
     */
    public static void export(String fileName, String packName,boolean delAfter)
    {
        System.out.println("************Entering TWGExport Writer*************");
        try
        {
            if(fileName==null) fileName = packName + ".bfp";
            ZipOutputStream zop = new ZipOutputStream(new FileOutputStream(fileName));
            BufferedInputStream theFp = new BufferedInputStream( new FileInputStream(packName+ ".fp"));
            BufferedInputStream theBlk = new BufferedInputStream( new FileInputStream(packName + ".blk"));
            System.out.println("************Writing FP file*************");

            // One buffer is shared by both copy loops; each read fills at most 45000 bytes.
            byte[] tmp = new byte[45000];
            int read = 0;
            zop.setComment("Tivoli IT Director Exported File Pack");
            zop.putNextEntry(new ZipEntry("PackDef.fp"));            
            // Because read starts at 0, the first pass writes nothing and only fills the buffer,
            // and each chunk is written on the following pass. For example, a 100000-byte file is
            // read as 45000, 45000 and 10000, then -1 ends the loop.
            while(read!= -1)
            {
                zop.write(tmp, 0, read);
                read = theFp.read(tmp);
            }
            
            zop.flush();
            zop.closeEntry();
            System.out.println("************Wrote FP file*************");            
            System.out.println("************Writing BLK file*************");
            zop.putNextEntry(new ZipEntry("PackCont.blk"));
            // Resetting read to 0 reuses the same write-then-read loop for the .blk content.
            read = 0;

            while(read!= -1)
            {
                zop.write(tmp, 0, read);
                read = theBlk.read(tmp);
            }
            
            zop.flush();
            zop.closeEntry();
            // Closing the zip stream finishes the archive. The inputs are closed next, so deletion
            // below works on closed files.
            zop.close();
            System.out.println("************Wrote BLK file*************"); 
            theFp.close();
            theBlk.close();
            if(delAfter)
            {
                // Deletion is reached only after both entries were written, because an earlier
                // exception jumps to the catch and exits.
                System.out.println("************Deleting Files*************");
                new File(packName + ".fp").delete();
                new File(packName + ".blk").delete();
                System.out.println("************Deleted  Files*************");
            }
            System.out.println("************Sending Ready*************");
        }
        catch(IOException e)
        {
            System.out.println("************IOException*************");
            e.printStackTrace();
            System.exit(IO_EXCEPTION);
        }
    }

   
    /**
     * Exports every ".blk"/".fp" pair in sourceDirectory, naming each archive after its package
     * title. The target defaults to the source directory, and bad directories exit with
     * INVALID_SOURCE or INVALID_TARGET.
     */
    public static void exportDirectory(String sourceDirectory, String targetDirectory,boolean delAfter)
    {
        if(targetDirectory==null) targetDirectory = sourceDirectory;
        try
        {
            File sDir = new File(sourceDirectory);
            if(!sDir.isDirectory())
            {
                System.out.println("Invalid Source Directory.");
                System.exit(INVALID_SOURCE);
            }
            
            File dDir = new File(targetDirectory);
            if(!dDir.exists())
            {
                // mkdir creates only the last path element, so a target whose parent is missing
                // exits with INVALID_TARGET.
                if(!dDir.mkdir())
                {
                    System.out.println("Invalid Target Directory.");
                    System.exit(INVALID_TARGET);
                }
            }
            else if(!dDir.isDirectory())
            {
                System.out.println("Invalid Target Directory.");
                System.exit(INVALID_TARGET);
            }
            
            // list returns bare names, hence the File.separator joins below.
            String[] files = sDir.list();
            BufferedInputStream is;
            TWGPackageDefinition p;
            String temp;
            String temp2;
            for(int i=0; i<files.length;i++)
            {
                if(files[i].endsWith(".blk"))
                {
                    // Uses the last ".blk" in the name, so "a.blk.blk" gives prefix "a.blk".
                    temp = files[i].substring(0,files[i].lastIndexOf(".blk"));
                    is = new BufferedInputStream(new FileInputStream(sourceDirectory + File.separator + temp + ".fp"));
                    p = new TWGPackageDefinition(is);
                    // The title comes from the parsed .fp file and is the only input to the
                    // archive name.
                    temp2 = p.keywords.getStringValue("package_title");
                    
                    //Make it save A-OK for a filename
                    temp2 = temp2.replace('"', '_');
                    // Example: the title "Disk: v1.2" becomes "Disk_ v1_2". Replacing '.' keeps
                    // ".bfp" as the only extension.
                    temp2 = temp2.replace('\\', '_');
                    temp2 = temp2.replace('/', '_');
                    temp2 = temp2.replace('>', '_');
                    temp2 = temp2.replace('<', '_');
                    temp2 = temp2.replace('|', '_');
                    temp2 = temp2.replace('.', '_');
                    temp2 = temp2.replace('*', '_');
                    temp2 = temp2.replace('?', '_');
                    temp2 = temp2.replace(':', '_');
                    
                    // Trimming runs after the replacements, so only surrounding whitespace is
                    // removed, never the substituted underscores.
                    temp2 = temp2.trim();
                    
                    is.close();
                    // temp now holds the full path prefix that export appends ".fp" and ".blk" to.
                    temp = sourceDirectory + File.separator + temp;
                    temp2 = targetDirectory + File.separator + temp2;
                    String tempName = temp2 + ".bfp";
                    int k=1;
                    // If "Disk_ v1_2.bfp" exists, the loop tries "Disk_ v1_2(1).bfp", then "(2)",
                    // and so on. Two packages with the same title in one run get distinct names,
                    // because the first archive exists before the second is checked.
                    while(new File(tempName).exists())
                    {            
                        tempName = temp2 + "(" + k + ")" + ".bfp";
                        k++;
                    }
                    // An I/O error inside export exits the process, so any remaining files in the
                    // listing are skipped.
                    export(tempName, temp, delAfter);
                    
                }
            }
            
        }
        catch(IOException e)
        {
            System.out.println("************IOException*************");
            e.printStackTrace();
            System.exit(IO_EXCEPTION);
        }
        
    }

    
        
    
    /**
     * "-d" must come before "-rm". In single mode the prefix comes first and the target second, so
     * "-rm pkg out.bfp" calls export("out.bfp", "pkg", true). Arguments beyond those read are
     * ignored.
     */
    public static void main(String args[])
    {                
        // Prints usage for no arguments or "?".
        if(args.length == 0 || args[0].equals("?"))     printInstructions();
        else if(args[0].equals("-d"))                   //Perform action on entire directory
        {
            if(args.length ==1)                         printInstructions();
            else if(args[1].equals("-rm"))
            {
                if(args.length==2)                      printInstructions();
                else if(args.length==3)                 exportDirectory(args[2], null, true);
                else                                    exportDirectory(args[2], args[3],true);
            }
            else if(args.length == 2)                   exportDirectory(args[1], null, false);
            else                                        exportDirectory(args[1], args[2], false);
        }
        else if(args[0].equals("-rm"))
        {
            if(args.length ==1)                         printInstructions();
            else if(args.length==2)                     export(null, args[1], true);
            else                                        export(args[2], args[1], true);
        }
        else if(args.length==1)                         export(null, args[0], false);
        else                                              export(args[1], args[0], false);
    }           

};
