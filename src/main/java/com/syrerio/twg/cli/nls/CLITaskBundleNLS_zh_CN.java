/*
 * Supplies the zh_CN translations of the command-line task tool's messages as a
 * ListResourceBundle: usage errors, short usage screens, manual-page sections and execution
 * errors, each under a string key such as usage.err.*, usage.display.*, manpage.* or exec.*. The
 * _zh_CN suffix on the class name is what lets ResourceBundle.getBundle choose this class when
 * that locale is requested. ListResourceBundle calls getContents to build its key-to-value lookup,
 * and callers then read the values by key. Some values are templates with {0} or {1} argument
 * slots that callers fill in. In the example output, the literal braces are written as '{' and '}'
 * so that MessageFormat prints them as plain braces.
 */
package com.syrerio.twg.cli.nls;

import java.util.ListResourceBundle;

/**
 * This list resource bundle class contains specific translations for each 
 * message key.
 *
 **/
public class CLITaskBundleNLS_zh_CN extends ListResourceBundle {

	/**
	 * Get the contents of the list resource bundle.
	 * 
	 * @return the list of resource bundle names and values for Chinese
	 *         locale
	 */
	@Override
	public Object[][] getContents() {
		// Hands back the static table itself, not a copy, so ListResourceBundle sees each {key,
		// value} pair exactly as declared. The field is declared after this method, but static
		// initialisation finishes before any instance exists, so it is never null here. A key that
		// is missing from this table is looked up in the parent bundle by
		// ResourceBundle.getObject. If no bundle in the chain has the key, getObject throws
		// MissingResourceException. Every value in the table is a String, so getString can read
		// any key without a ClassCastException.
		return contents;
	}

	/**
	 * The string translations for Chinese locale
	 */
	private static final Object[][] contents = {
		{"usage.err.OnlyOneOperand",//$NON-NLS-1$ 
				"\u7528\u6CD5\u9519\u8BEF\uFF1A\u8BE5\u547D\u4EE4\u4EC5\u4F7F\u7528\u4E00\u4E2A\u64CD\u4F5C\u6570\u3002\n"
					+ "\u4F7F\u7528 --help \u9009\u9879\u4EE5\u83B7\u53D6\u66F4\u591A\u4FE1\u606F\u3002\n" },

		{"usage.display.lstask", //$NON-NLS-1$
				"\n"
					+ "\u7528\u6CD5\uff1A"
					+ "dircli lstask [-h | --help] [-L language]\n\n"

					+ "       dircli lstask [-L language] [-v] [-p | [-i][-o]]\n"
					+ "                     -s subtask\n"
					+ "                     [-e ID [-w string |"
					+ "-N list |-f file | [-n] list] [-t type]\n\n"

					+ "       dircli lstask [-L language] [-v] [-p | [-o] [-i]] [-l]\n"
					+ "                     [-f file | [-T] list]]\n\n"

					+ "       dircli lstask [-L language] [-v] [-E] [-o] [-i]\n\n"
					+ "       -E | --executable\n"
					+ "              \u5217\u51FA\u53EF\u8C03\u5EA6\u7684\u975E\u4EA4\u4E92\u5F0F\u4EFB\u52A1\n"
					+ "       -e | --exec ID\n"
					+ "              \u6307\u5B9A\u6267\u884C\u6807\u8BC6\n"
					+ "       -f | --file file\n"
					+ "              \u4EE5\u6587\u4EF6\u6216\u6807\u51C6\u8F93\u5165\u7BA1\u9053\u4E2D\u6307\u5B9A\u7684\u53D7\u7BA1\u5BF9\u8C61\n"
					+ "              \u4E3A\u76EE\u6807\n"
					+ "       -h | -?\n"
					+ "              \u5217\u51FA\u7B80\u77ED\u5E2E\u52A9\n"
					+ "       --help\n"
					+ "              \u5217\u51FA\u5B8C\u6574\u5E2E\u52A9\uFF08\u7B49\u540C\u4E8E\u8054\u673A\u5E2E\u52A9\u9875\uFF09\n"
					+ "       -i | --id\n"
					+ "              \u5217\u51FA\u4EFB\u52A1\u540D\u79F0\u540E\u9762\u7684\u4EFB\u52A1\u5B57\u7B26\u4E32\u6807\u8BC6\n"						           
					+ "       -L | --lang language\n"
					+ "              \u6307\u5B9A\u8FD0\u884C\u8BE5\u547D\u4EE4\u7684\u8BED\u8A00\u73AF\u5883\n"						
					+ "       -l | --long\n"
					+ "              \u4EE5\u957F\u683C\u5F0F\u663E\u793A\u4EFB\u52A1\u4FE1\u606F\n"
					+ "       -N | --groups list\n"
					+ "              \u4EE5\u7528\u9017\u53F7\u5206\u9694\u7684\u7EC4\u540D\u6216\u6807\u8BC6\u7684\u5217\u8868\u4E2D\u6307\u5B9A\u7684\u7EC4\n"
					+ "              \u4E3A\u76EE\u6807\n"
					+ "       -n | --names list\n"
					+ "              \u4EE5\u7528\u9017\u53F7\u5206\u9694\u7684\u53D7\u7BA1\u5BF9\u8C61\u540D\u79F0\u6216\u6807\u8BC6\u7684\u5217\u8868\u4E2D\u6307\u5B9A\u7684\u53D7\u7BA1\u5BF9\u8C61\n"
					+ "              \u4E3A\u76EE\u6807\n"
					+ "       -o | --oid\n"
					+ "              \u6307\u5B9A\u9664\u4E86\u663E\u793A\u5176\u4ED6\u4FE1\u606F\u4E4B\u5916\u8FD8\u663E\u793A\n"
					+ "              \u5BF9\u8C61\u6807\u8BC6\n"
					+ "       -p | --pipe\n"
					+ "              \u6307\u5B9A\u4EC5\u663E\u793A\u5BF9\u8C61\u6807\u8BC6\n"
					+ "       -s | --subtask subtask\n"
					+ "              \u901A\u8FC7\u6307\u5B9A\u5B50\u4EFB\u52A1\u6807\u8BC6\u3001\u4EFB\u52A1\u6807\u8BC6\u5B57\u7B26\u4E32\u3001\u5B50\u4EFB\u52A1\u6807\u8BC6\u5B57\u7B26\u4E32\u6216\n"
					+ "              \u5B50\u4EFB\u52A1\u540D\u79F0\u6765\u4EE5\u4EFB\u52A1\u4E3A\u76EE\u6807\n"	
					+ "       -T | --tasks list\n"
					+ " \u4EE5\u9017\u53F7\u5206\u9694\u7684\u4EFB\u52A1\u5217\u8868\u4E3A\u76EE\u6807\n "
					+ "-t | --type type\n"
					+ " \u8FC7\u6EE4\u76EE\u6807\u53D7\u7BA1\u5BF9\u8C61\u4EE5\u4EC5\u9009\u62E9\u7279\u5B9A\u7C7B\u578B\n"
					+ " \u7684\u53D7\u7BA1\u5BF9\u8C61\n "
					+ "-v | --verbose\n"					
					+ " \u5C06\u8BE6\u7EC6\u6D88\u606F\u5199\u81F3\u6807\u51C6\u8F93\u51FA\n "
					+ "-w | --where string\n"
					+ " \u6839\u636E SELECT \u8BED\u53E5\u4E2D\u6307\u5B9A\u7684\u53D7\u7BA1\u5BF9\u8C61\u5C5E\u6027\uFF0C\n"
					+ " \u4EE5\u53D7\u7BA1\u5BF9\u8C61\u4E3A\u76EE\u6807\n" },

		{"usage.err.NoSubtask",//$NON-NLS-1$ 
				"\u7528\u6CD5\u9519\u8BEF\uFF1A\u672A\u6307\u5B9A\u5B50\u4EFB\u52A1\u3002\n"
					+ "\u4f7f\u7528 --help \u9009\u9879\u4EE5\u83B7\u53D6\u66F4\u591A\u4FE1\u606F\u3002\n" },

	{"manpage.option.option",//$NON-NLS-1$
		"\n" +
		"\u9009\u9879\uFF1A"},

	{"usage.err.InteractSubtaskNoActivations", // $NON-NLS-1$
		"\u7528\u6cd5\u9519\u8bef\uff1a\u4ea4\u4e92\u5f0f\u5b50\u4efb\u52a1\u6ca1\u6709\u6267\u884c\u6807\u8bc6\u3002\n" +
		"\u4f7f\u7528 --help \u9009\u9879\u4ee5\u83b7\u53d6\u66f4\u591a\u4fe1\u606f\u3002\n" }, // $NON-NLS-1$
		
	{"manpage.option.subtask.2", 
    	"\n" +
        " o  \u552F\u4E00\u4F5C\u4E1A\u5BF9\u8C61\u6807\u8BC6\u3002\u5FC5\u987B\u4EE5\u5341\u516D\u8FDB\u5236\u683C\u5F0F\u6307\u5B9A\u5B83\uFF0C\n" +
        " \u5E76\u4E14\u5B83\u53EA\u9002\u7528\u4E8E\u975E\u4EA4\u4E92\u5F0F\u5B50\u4EFB\u52A1\u3002\n" +
        "                     \uFF08\u4EA4\u4E92\u5F0F\u5B50\u4EFB\u52A1\u7684\u4F5C\u4E1A\u6807\u8BC6\u662F 0x0\u3002\uFF09\n" +
        "                  o  \u552F\u4E00\u4EFB\u52A1\u6807\u8BC6\u5B57\u7B26\u4E32\u3002\u8BE5\u5B57\u7B26\u4E32\u4F7F\u7528\u4EE5\u4E0B\u683C\u5F0F\uFF1A\n" +
        " task_id_string/subtask_id_string\u3002\n" +
        "                     \u4EFB\u52A1\u6807\u8BC6\u5B57\u7B26\u4E32\u5FC5\u987B\u4EE5\u767E\u5206\u6BD4\u7B26\u53F7\uFF08%\uFF09\u5F00\u59CB\uFF0C\n" +
        "                     \u4F8B\u5982\uFF0C%bluelight.ON/ BlueLight_ON\u3002task_id_string\n" +
        " \u548C subtask_id_string \u53EF\u80FD\u662F\u76F8\u540C\u7684\uFF1B\u5982\u679C\u76F8\u540C\uFF0C\n" +
        " \u5219\u5FC5\u987B\u540C\u65F6\u6307\u5B9A\u5B83\u4EEC\u3002\n" +
        "                  o  \u5B50\u4EFB\u52A1\u6807\u8BC6\u5B57\u7B26\u4E32\u3002\u5B50\u4EFB\u52A1\u6807\u8BC6\u5B57\u7B26\u4E32\u53EF\u80FD\u4E0D\u552F\u4E00\u3002\n" +
        "                     \u5B50\u4EFB\u52A1\u6807\u8BC6\u5B57\u7B26\u4E32\u5FC5\u987B\u4EE5\u767E\u5206\u6BD4\u7B26\u53F7 (%)\n" +
        "                     \u5F00\u59CB\u3002\n" +
        "                  o  \u5B50\u4EFB\u52A1\u540D\u79F0\u3002\u5B50\u4EFB\u52A1\u540D\u79F0\u662F\u7279\u5B9A\u4E8E\u8BED\u8A00\u73AF\u5883\u7684\uFF0C\u5E76\u4E14\n" +
        " \u53EF\u80FD\u4E0D\u662F\u6BCF\u4E2A\u5B50\u4EFB\u52A1\u90FD\u6709\u5B50\u4EFB\u52A1\u540D\u79F0\u3002\n\n" +
        " \u5982\u679C\u6307\u5B9A\u7684\u5B50\u4EFB\u52A1\u503C\u4E0D\u80FD\u7528\u4E8E\u552F\u4E00\u5730\u6807\u8BC6\u5B50\u4EFB\u52A1\uFF0C\n" +
        " \u5219\u4F1A\u663E\u793A\u6267\u884C\u9519\u8BEF\u3002\u4F7F\u7528 verbose \u9009\u9879\u5217\u51FA\u552F\u4E00\u7684\u5B50\u4EFB\u52A1\n" +
        " \u6807\u8BC6\u3002\n" },
    
    {"manpage.option.subtask.1", 
        "\n" +
    	" -s | --subtask sub_task\n " +
    	"\u6307\u5B9A\u7279\u5B9A\u5B50\u4EFB\u52A1\u3002sub_task \u662F\u4EE5\u4E0B\n" +
    	" \u5176\u4E2D\u4E00\u9879\uFF1A"},     

    {"manpage.option.names.1", //$NON-NLS-1$
            "\n" +
        	" -n | --names list\n " +
        	"\u4EE5\u53D7\u7BA1\u5BF9\u8C61\u4E3A\u76EE\u6807\uFF0C\u4E3A\u8BE5\u53D7\u7BA1\u5BF9\u8C61\u663E\u793A\u7279\u5B9A\u5B50\u4EFB\u52A1\u7684\n" +
        	" \u6267\u884C\u72B6\u6001\u3002\n" },
    
    {"manpage.option.groups.run.1", //$NON-NLS-1$
           "\n" +
       	   " -N | --groups list\n " +
       	   "\u4EE5\u8FD0\u884C\u5B50\u4EFB\u52A1\u7684\u7EC4\u4E3A\u76EE\u6807\u3002\n" },

   {"manpage.option.id", //$NON-NLS-1$
	   	   "\n" +
		   " -i | --id\n " +
		   "\u5217\u51FA\u552F\u4E00\u4EFB\u52A1\u6216\u5B50\u4EFB\u52A1\u6807\u8BC6\u5B57\u7B26\u4E32\u3002\n"},

    {"manpage.runtask.header", //$NON-NLS-1$
            "\n" +
            "runtask \u547D\u4EE4\n\n" +
            
            "\u7528\u9014\uFF1A\n       " +
            "runtask \uFF0D \u8FD0\u884C\u975E\u4EA4\u4E92\u5F0F\u5B50\u4EFB\u52A1\n\n" +
            
            "\u4E3B\u8981\u7528\u6CD5\uFF1A\n       " +
            "dircli runtask [-h | --help] [-L language]\n\n " +
            "      dircli runtask [-L language] [-v] [-t type] [-W seconds]\n " +
            "                     {-a | -w string | -n list | -N list | -f file}\n " +
            "                     <subtask>\n\n" +
            
            "\u63CF\u8FF0\uFF1A\n       " +
            "\u5BF9\u76EE\u6807\u53D7\u7BA1\u5BF9\u8C61\u8FD0\u884C\u975E\u4EA4\u4E92\u5F0F\u4EFB\u52A1\u3002\n\n" +
            
            "\u64CD\u4F5C\u6570\uFF1A\n" +
            "       <subtask>\n\n" +
            
            "       \u53EF\u4F7F\u7528\u4EE5\u4E0B\u5176\u4E2D\u4E00\u4E2A\u683C\u5F0F\u6307\u5B9A\u5B50\u4EFB\u52A1\uFF1A\n" +
            "           o  \u552F\u4E00\u4F5C\u4E1A\u5BF9\u8C61\u6807\u8BC6\u3002\u5FC5\u987B\u4EE5\u5341\u516D\u8FDB\u5236\u683C\u5F0F\u6307\u5B9A\u5B83\uFF0C\n" +
            " \u5E76\u4E14\u5B83\u53EA\u9002\u7528\u4E8E\u975E\u4EA4\u4E92\u5F0F\u5B50\u4EFB\u52A1\u3002\n" +
            "                     \uFF08\u4EA4\u4E92\u5F0F\u5B50\u4EFB\u52A1\u7684\u4F5C\u4E1A\u6807\u8BC6\u662F 0x0\u3002\uFF09\n" +
            "                  o  \u552F\u4E00\u4EFB\u52A1\u6807\u8BC6\u5B57\u7b26\u4E32\u3002\u8BE5\u5B57\u7B26\u4E32\u4F7F\u7528\u4EE5\u4E0B\u683C\u5F0F\uFF1A\n" +
            " task_id_string/subtask_id_string\u3002\n" +
            "                     \u4EFB\u52A1\u6807\u8BC6\u5B57\u7B26\u4E32\u5FC5\u987B\u4EE5\u767E\u5206\u6BD4\u7B26\u53F7\uFF08%\uFF09\u5F00\u59CB\uFF0C\n" +
            "                     \u4F8B\u5982\uFF0C%bluelight.ON/ BlueLight_ON\u3002task_id_string\n" +
            " \u548C subtask_id_string \u53EF\u80FD\u662F\u76F8\u540C\u7684\uFF1B\u5982\u679C\u76F8\u540C\uFF0C\n" +
            " \u5219\u5FC5\u987B\u540C\u65F6\u6307\u5B9A\u5B83\u4EEC\u3002\n" +
            "                  o  \u5B50\u4EFB\u52A1\u6807\u8BC6\u5B57\u7B26\u4E32\u3002\u5B50\u4EFB\u52A1\u6807\u8BC6\u5B57\u7B26\u4E32\u53EF\u80FD\u4E0D\u552F\u4E00\u3002\n" +
            "                     \u5B50\u4EFB\u52A1\u6807\u8BC6\u5B57\u7B26\u4E32\u5FC5\u987B\u4EE5\u767E\u5206\u6BD4\u7B26\u53F7 (%)\n" +
            "                     \u5F00\u59CB\u3002\n" +
            "                  o  \u5B50\u4EFB\u52A1\u540D\u79F0\u3002\u5B50\u4EFB\u52A1\u540D\u79F0\u662F\u7279\u5B9A\u4E8E\u8BED\u8A00\u73AF\u5883\u7684\uFF0C\u5E76\u4E14\n" +
            " \u53EF\u80FD\u4E0D\u662F\u6BCF\u4E2A\u5B50\u4EFB\u52A1\u90FD\u6709\u5B50\u4EFB\u52A1\u540D\u79F0\u3002\n\n" +
            " \u5982\u679C\u6307\u5B9A\u7684\u5B50\u4EFB\u52A1\u503C\u4E0D\u80FD\u7528\u4E8E\u552F\u4E00\u5730\u6807\u8BC6\u5B50\u4EFB\u52A1\uFF0C\n" +
            " \u5219\u4F1A\u663E\u793A\u6267\u884C\u9519\u8BEF\u3002\u4F7F\u7528 verbose \u9009\u9879\u5217\u51FA\u552F\u4E00\u7684\u5B50\u4EFB\u52A1\n" +
            " \u6807\u8BC6\u3002\n" },
            

    {"manpage.option.oid",	 //$NON-NLS-1$
            "\n" +
            " -o | --oid\n "+
            "\u5217\u51FA\u4EFB\u52A1\u548C\u53D7\u7BA1\u5BF9\u8C61\u7684\u5BF9\u8C61\u6807\u8BC6\u4EE5\u53CA\n "+
            "\u5B50\u4EFB\u52A1\u7684\u4F5C\u4E1A\u6807\u8BC6\u3002\u4F5C\u4E1A\u6807\u8BC6 0x0 \u8868\u660E\u662F\u4EA4\u4E92\u5F0F\n "+
            "\u5B50\u4EFB\u52A1\u3002\n" },
    
    {"exec.err.NoActivationsFound", //$NON-NLS-1$ 
        	"\u6267\u884C\u9519\u8BEF\uFF1A\u5BF9\u4E8E\u4EE5\u4E0B\u5B50\u4EFB\u52A1\uFF0C\u627E\u4E0D\u5230\u6267\u884C\u8BB0\u5F55\uFF1A{0}\n" }, //$NON-NLS-1$ 
        	
    {"manpage.runtask.trailer",	 //$NON-NLS-1$
        	"\n" +
            "\u9000\u51FA\u72B6\u6001\uFF1A\n" +
            " 0  = \u6210\u529F\u542F\u52A8\u4E86\u4EFB\u52A1\u3002\n" +
            "       1  = \u53D1\u751F\u7528\u6CD5\u9519\u8BEF\u3002\n" +
            "       10 = \u627E\u4E0D\u5230\u6587\u4EF6\u3002\n" +
            "       20 = \u627E\u4E0D\u5230\u53D7\u7BA1\u5BF9\u8C61\u3002\n" +
            "       21 = \u627E\u4E0D\u5230\u7EC4\u3002\n" +
            "       25 = \u53D1\u751F\u6570\u5B57\u683C\u5F0F\u5316\u9519\u8BEF\u3002\n" +
            "      26 = \u6307\u5B9A\u4E86\u65E0\u6548\u7684\u5BF9\u8C61\u7C7B\u578B\u3002\n" +
            "       50 = \u627E\u4E0D\u5230\u5B50\u4EFB\u52A1\u3002\n" +
            "       51 = \u5B50\u4EFB\u52A1\u4E0D\u552F\u4E00\u3002\n" +
            "       52 = \u5B50\u4EFB\u52A1\u662F\u4EA4\u4E92\u5F0F\u7684\u3002\n" +
            "       53 = \u5B50\u4EFB\u52A1\u5931\u8D25\u3002\u9501\u5B9A\u4E86\u4E00\u4E2A\u6216\u591A\u4E2A\u5BF9\u8C61\u3002\n" +
            "       54 = \u4EFB\u52A1\u65E0\u6CD5\u542F\u52A8\u3002\n\n" +
            "\u793A\u4F8B\uFF1A\n" +
            " 1. \u4EE5\u4E0B\u547D\u4EE4\u5BF9\u540D\u4E3A\u201Cwebsvr\u201D\u7684\u53D7\u7BA1\u5BF9\u8C61\n" +
            " \u8FD0\u884C\u6807\u8BC6\u5B57\u7B26\u4E32\u4E3A\u201C%bluelight_ON\u201D\u7684\u5B50\u4EFB\u52A1\uFF1A\n" +
          "  dircli runtask -n websvr %bluelight_ON\n" }, //$NON-NLS-1$
          	
  	{"msg.RuntaskSuccess",//$NON-NLS-1$
          "\u6267\u884C\u6807\u8BC6 = {0}\n"}, //$NON-NLS-1$

	{"manpage.option.execid",	 //$NON-NLS-1$
          	"\n" +
                "       -e | --exec ID\n"+
                "              \u5217\u51FA\u6307\u5B9A\u5B50\u4EFB\u52A1\u548C\u53D7\u7BA1\u5BF9\u8C61\u7684\n"+
              	"              \u6267\u884C\u72B6\u6001\u3002\n" }, //$NON-NLS-1$
              	
	{"exec.err.ActivationNotFound", //$NON-NLS-1$ 
 		  	"\u6267\u884C\u9519\u8BEF\uFF1A\u5BF9\u4E8E\u4EE5\u4E0B\u5B50\u4EFB\u52A1\uFF0C\u627E\u4E0D\u5230\u6267\u884C{0}\uFF1A{1}\n" }, //$NON-NLS-1$  
            	
	{"manpage.option.all",	 //$NON-NLS-1$
             "\n" +
               " -a | --all\n "+
               "\u5BF9\u6240\u6709\u53D7\u7BA1\u5BF9\u8C61\u8FD0\u884C\u5B50\u4EFB\u52A1\u3002\n" }, //$NON-NLS-1$	
               
   {"exec.err.NoValidTargets", // $NON-NLS-1$      
         "\u6267\u884C\u9519\u8BEF\uFF1A\u6307\u5B9A\u7684\u76EE\u6807\u65E0\u6548\u3002\n"}, // $NON-NLS-1$
         
   {"exec.err.RunTaskUnsup", // $NON-NLS-1$
         "\u6267\u884C\u9519\u8BEF\uFF1A\u4E0D\u652F\u6301\u4EE5\u4E0B\u53D7\u7BA1\u5BF9\u8C61\uFF1A{0}\n"}, // $NON-NLS-1$       
                  
        {"manpage.option.groups.ls.1", //$NON-NLS-1$
             "\n" +
            " -N | --groups list\n " +
            "\u4EE5\u7EC4\u4E3A\u76EE\u6807\uFF0C\u4E3A\u8BE5\u7EC4\u663E\u793A\u7279\u5B9A\u5B50\u4EFB\u52A1\n" +
            " \u7684\u6267\u884C\u72B6\u6001\u3002\n" },  
            
       {"manpage.option.tasklist" , //$NON-NLS-1$
             "\n" +
            " -T | --tasks list\n " +
            "\u4EE5\u4EFB\u52A1\u4E3A\u76EE\u6807\uFF0C\u4E3A\u8BE5\u4EFB\u52A1\u663E\u793A\u5B50\u4EFB\u52A1\n" +
            " \u72B6\u6001\u4FE1\u606F\u3002list \u662F\u9017\u53F7\u5206\u9694\u7684\u4EFB\u52A1\u540D\u3001\u552F\u4E00\u4EFB\u52A1\u5BF9\u8C61\u6807\u8BC6\uFF08OID\uFF09\n" +
            " \u6216\u552F\u4E00\u4EFB\u52A1\u5B57\u7B26\u4E32\u6807\u8BC6\u7684\u5217\u8868\u3002\u8BF7\u6CE8\u610F\u4EE5\u4E0B\u5404\u9879\uFF1A\n" + 

            "              \n" +
            "                  o  \u5FC5\u987B\u4EE5\u5341\u516D\u8FDB\u5236\u683C\u5F0F\u6307\u5B9A\u5BF9\u8C61\u6807\u8BC6\uFF08OID\uFF09\n" +
            "                     \u503C\u3002\n" +           
            "                  o  \u5982\u679C\u540D\u79F0\u5305\u542B\u7A7A\u683C\uFF0C\u90A3\u4E48\u5C06\u8BE5\u540D\u79F0\u5F15\u5728\n" + 
            "                     \u5F15\u53F7\u4E2D\u3002\u5982\u679C\u540D\u79F0\u5305\u542B\u9017\u53F7\uFF0C\u8BF7\u5728\u9017\u53F7\n" +
            " \u4E4B\u524D\u52A0\u4E00\u4E2A\u53CD\u659C\u6760\uFF08\\\uFF09\u3002\n" +
            "                  o  \u5B57\u7B26\u4E32\u6807\u8BC6\u4E4B\u524D\u5FC5\u987B\u6709\u4E00\u4E2A\u767E\u5206\u6BD4\u7B26\u53F7\uFF08%\uFF09\u3002\n"},
            
    {"usage.err.SubtaskNotTargeted", // $NON-NLS-1$
           "\u7528\u6CD5\u9519\u8BEF\uFF1A\u9488\u5BF9\u6307\u5B9A\u5BF9\u8C61\uFF0C\u8BE5\u5B50\u4EFB\u52A1\u4E0D\u80FD\u4F5C\u4E3A\u76EE\u6807\u3002\n" }, // //$NON-NLS-1$
            	
    {"exec.err.RunTaskFailed", // $NON-NLS-1$
          "\u6267\u884C\u9519\u8BEF\uFF1A\u4E0D\u80FD\u8FD0\u884C\u5B50\u4EFB\u52A1\u3002\n" }, // //$NON-NLS-1$    
            
	{"manpage.option.executable", //$NON-NLS-1$
               "\n" +
                     " -E | --executable\n "+
                     "\u5217\u51FA\u53EF\u8C03\u5EA6\u7684\u975E\u4EA4\u4E92\u5F0F\u5B50\u4EFB\u52A1\u3002\u8BE5\u8F93\u51FA\n"+
                     " \u53EF\u4E3A runtask \u547D\u4EE4\u8F93\u5165\u3002\n" }, //$NON-NLS-1$
                     
    {"manpage.option.wait", //$NON-NLS-1$ 
                 "\n" +
                        "       -W | --wait seconds\n"+
                        "              \u8BBE\u7F6E\u5728\u5217\u51FA\u6267\u884C\u7ED3\u679C\u4E4B\u524D {0}\n"+
                        "              \u7B49\u5F85\u7684\u79D2\u6570\u3002\u4F8B\u5982\uFF0C\u5982\u679C\u79D2\u6570\u8BBE\u7F6E\u4E3A 15\uFF0C\n"+
                     "              \u90A3\u4E48\u5728\u5217\u51FA\u7ED3\u679C\u4E4B\u524D {0}\n"+
                     "              \u7B49\u5F85 15 \u79D2\u3002\u5982\u679C\u5C1A\u672A\u5B8C\u6210\u4EFB\u52A1\uFF0C\n" +
                     " \u5219\u4E0D\u7BA1\u600E\u6837\u90FD\u4F1A\u663E\u793A\u7ED3\u679C\u3002\u5982\u679C\u79D2\u6570\u8BBE\u7F6E\u4E3A 0\uFF0C\u90A3\u4E48\u5728\u5217\u51FA\u7ED3\u679C\u4E4B\u524D\uFF0C{0}\n"+
                     "              \u4F1A\u65E0\u9650\u671F\u7B49\u5F85\u3002\n" }, //$NON-NLS-1$ 
                     

    {"exec.err.SubtaskInteractive", //$NON-NLS-1$ 
            "\u6267\u884C\u9519\u8BEF\uFF1A\u4e0d\u80fd\u4ece\u547d\u4ee4\u884c\u8fd0\u884c\u4ee5\u4e0b\u5b50\u4efb\u52a1\uff1a{0}\n" }, //$NON-NLS-1$
                 
                 
    {"usage.display.runtask", //$NON-NLS-1$
            "\n" +
            "\u7528\u6CD5\uFF1A" +
            
            "dircli runtask [-h | --help] [-L language]\n\n" +
            
            "       dircli runtask [-L language] [-v] [-t type] [-W seconds]\n" + 
            "                      {-a | -w string | -N list | -f file | -n list}\n" +
            "                      <subtask>\n\n" +
            
            "       -a | --all\n" +
            "              \u5BF9\u6240\u6709\u53D7\u7BA1\u5BF9\u8C61\u8FD0\u884C\u5B50\u4EFB\u52A1\n" +
            "       -f | --file file\n" +
            "              \u4EE5\u6587\u4EF6\u6216\u6807\u51C6\u8F93\u5165\u7BA1\u9053\u4E2D\u6307\u5B9A\u7684\u53D7\u7BA1\u5BF9\u8C61\n" +
            "              \u4E3A\u76EE\u6807\n" +
            "       -h | -?\n" +
            "              \u5217\u51FA\u7B80\u77ED\u5E2E\u52A9\n" +
            "       --help\n" +
            "              \u5217\u51FA\u5B8C\u6574\u5E2E\u52A9\uFF08\u7B49\u540C\u4E8E\u8054\u673A\u5E2E\u52A9\u9875\uFF09\n" +
            "       -L | --lang language\n" +
            "              \u6307\u5B9A\u8FD0\u884C\u8BE5\u547D\u4EE4\u7684\u8BED\u8A00\u73AF\u5883\n" +
            "       -N | --groups list\n" +
            "              \u4EE5\u7528\u9017\u53F7\u5206\u9694\u7684\u7EC4\u540D\u6216\u6807\u8BC6\u7684\u5217\u8868\u4E2D\u6307\u5B9A\u7684\u7EC4\n" +
            "              \u4E3A\u76EE\u6807\n" +
            "       -n | --names list\n" +
            "              \u4EE5\u7528\u9017\u53F7\u5206\u9694\u7684\u53D7\u7BA1\u5BF9\u8C61\u540D\u79F0\u6216\u6807\u8BC6\u7684\u5217\u8868\u4E2D\u6307\u5B9A\u7684\u53D7\u7BA1\u5BF9\u8C61\n" +
            "              \u4E3A\u76EE\u6807\n" +
            "       -t | --type type\n" +
            "              \u8FC7\u6EE4\u76EE\u6807\u53D7\u7BA1\u5BF9\u8C61\u4EE5\u4EC5\u9009\u62E9\u7279\u5B9A\u7C7B\u578B\n" +
            "              \u7684\u53D7\u7BA1\u5BF9\u8C61\u3002\n" +
            "       -v | --verbose\n" +
            "              \u5C06\u8BE6\u7EC6\u6D88\u606F\u5199\u81F3\u6807\u51C6\u8F93\u51FA\n" +
            "       -W | --wait seconds\n" +
            "              \u6307\u5B9A\u5728\u663E\u793A\u6267\u884C\u7ED3\u679C\u4E4B\u524D {0} \u7B49\u5F85\n" +
            "              \u7684\u79D2\u6570\n" +	
            "       -w | --where string\n" +
            "              \u6839\u636E SELECT \u8BED\u53E5\u4E2D\u6307\u5B9A\u7684\u53D7\u7BA1\u5BF9\u8C61\u5C5E\u6027\uFF0C\n" +
            "              \u4EE5\u53D7\u7BA1\u5BF9\u8C61\u4E3A\u76EE\u6807\n" +
            "       <subtask>\n" +
            "              \u6307\u5B9A\u8FD0\u884C\u7684\u5B50\u4EFB\u52A1\n" },
            
    {"manpage.lstask.trailer", //$NON-NLS-1$
	            	"\n" +
	                "\u9000\u51FA\u72B6\u6001\uFF1A\n" +
	                " 0  = \u6210\u529F\u5217\u51FA\u4efb\u52a1\u3002\n" +
	                "       1  = \u53D1\u751F\u7528\u6cd5\u9519\u8bef\u3002\n" +
	                "       10 = \u627E\u4E0D\u5230\u6587\u4EF6\u3002\n" +
	                "       20 = \u627E\u4E0D\u5230\u53D7\u7BA1\u5BF9\u8C61\u3002\n" +
	                "       22 = \u627E\u4E0D\u5230\u4efb\u52a1\u3002\n" +
	                "       25 = \u53D1\u751F\u6570\u5B57\u683C\u5F0F\u5316\u9519\u8BEF\u3002\n" +
	                "       50 = \u627E\u4E0D\u5230\u5B50\u4EFB\u52A1\u3002\n" +
	                "       51 = \u5B50\u4EFB\u52A1\u4E0D\u552F\u4E00\u3002\n" +
	                "       53 = \u627E\u4E0D\u5230\u6267\u884C\u6807\u8BC6\u3002\n\n" +
	                "\u793A\u4F8B\uFF1A\n " +
	                "1. \u4EE5\u4E0B\u547D\u4EE4\u5217\u51FA\u6240\u6709 {0} \u4efb\u52a1\uFF1A\n\n" + //$NON-NLS-1$
	                "              dircli lstask\n\n" + //$NON-NLS-1$ 
	                "          \u8F93\u51FA\u7C7B\u4F3C\u4E8E\u4EE5\u4E0B\u5185\u5BB9\uFF1A\n\n" +
	                "          BladeCenter Assistant/BladeCenter " +
	                "Configuration Manager\n          Inventory\n          " +
	                "Power Management/Shutdown\n          Power Management/Power On\n "+
	                "         ... \n\n" +
	                " 2. \u4ee5\u4e0b\u547d\u4ee4\u5217\u51fa\u540d\u4e3a\u201cBladeCenter Assistant/BladeCenter Configuration Manager\u201d\u7684\n          \u4efb\u52a1\u7684\u4efb\u52a1\u6807\u8bc6\uFF1A\n\n" +
	                "              dircli lstask -oT \"BladeCenter Assistant/BladeCenter\n                     Configuration Manager\"\n\n" + //$NON-NLS-1$
	                
	                "          \u8f93\u51fa\u7c7b\u4f3c\u4e8e\u4ee5\u4e0b\u5185\u5bb9\uff1a\n\n" +
	                
	                "              BladeCenter Assistant/BladeCenter Configuration Manager, 0x3D\n\n" +
	                
	                "       3. \u4ee5\u4e0b\u547d\u4ee4\u4ee5\u957f\u683c\u5f0f\u5217\u51fa\u6807\u8bc6\u4e3a\u201c0x40\u201d\u7684\u4efb\u52a1\u7684\n          \u4fe1\u606f\uFF1A\n\n" +
	                "              dircli lstask -olT 0x40\n\n" + //$NON-NLS-1$
	                		
	                "          \u8f93\u51fa\u7c7b\u4f3c\u4e8e\u4ee5\u4e0b\u5185\u5bb9\uFF1A\n\n" + 
	                "          Power management/ShutDown, 0x40:\n" +
	                "             ST.1.name = Power Management/ShutDown, 0x4A\n" +
	                "             ST.1.targeted = true\n" +
	                "             ST.1.interactive = false\n" +
	                "             ST.1.exec.1.stat = Active\n" +
	                "             ST.1.exec.1.stat.client.0 = '{'Sys1, 0x1A'}', Pending\n" +
	                "             ST.1.exec.1.stat.client.1 = '{'Sys2, 0x2B'}', Failed\n" +
	        		"             ST.1.exec.2.stat = Complete\n" +
	        		"             ST.1.exec.2.stat.client.0 = '{'ServerA, 0x5F'}', Complete\n" +
	        		"             ST.1.exec.2.stat.client.1 = '{'ServerB, 0x6B'}', Failed\n\n" +
	        		
	        		"          \u8BF7\u6CE8\u610F\uFF0C\u5728\u6B64\u793A\u4F8B\u4E2D\uFF0C\u4EFB\u52A1\u4E0E\u5B50\u4EFB\u52A1\u540D\u79F0\u76F8\u540C\u3002\n\n" +
	        		" 4. \u4EE5\u4E0B\u547D\u4EE4\u5217\u51FA\u4E0E\u4EFB\u52A1\u6807\u8BC6\u5B57\u7B26\u4E32\u201C%com.ibm.sysmgt.powerapi.ShutDown\u201D\u5173\u8054\u7684\n          \u5B50\u4EFB\u52A1\u7684\u4F5C\u4E1A\u6267\u884C\u72B6\u6001\uFF1A\n\n" +
	        		"              dircli lstask -os \"%com.ibm.sysmgt.powerapi.ShutDown\"\n\n" + //$NON-NLS-1$
	        		"          \u8F93\u51FA\u7C7B\u4F3C\u4E8E\u4EE5\u4E0B\u5185\u5BB9\uFF1A\n\n" +
	        		"          Power management/ShutDown, 0x4A:\n" + 
	        		"             ST.targeted = true\n" +
	        		"             ST.interactive = false\n" +
	        		
	        		"             ST.1.exec.1.stat = Active\n" +
	        		"             ST.1.exec.1.stat.client.0 = '{'Sys1, 0x1A'}', Pending\n" +
	        		"             ST.1.exec.1.stat.client.1 = '{'Sys2, 0x2B'}', Failed\n" +
	        		"             ST.1.exec.2.stat = Complete\n" +
	        		"             ST.1.exec.2.stat.client.0 = '{'ServerA, 0x5F'}', Complete\n" +
	        		"             ST.1.exec.2.stat.client.1 = '{'ServerB, 0x6B'}', Failed\n\n" +

	        		"       5. \u4EE5\u4E0B\u547D\u4EE4\u5217\u51FA\u4E0E\u4F5C\u4E1A\u6807\u8BC6\u201C0x15\u201D\u548C\u6267\u884C\u201C1\u201D\u5173\u8054\u7684\n          \u4F5C\u4E1A\u6267\u884C\u72B6\u6001\uFF1A\n\n" +
	        		"              dircli lstask -s 0x15 -e 1\n\n" + //$NON-NLS-1$				    
	        		"          \u8F93\u51FA\u7C7B\u4F3C\u4E8E\u4EE5\u4E0B\u5185\u5BB9\uFF1A\n\n" + 	        		


	                "             ST.1.exec.1.stat = Active\n" +
	                "             ST.1.exec.1.stat.client.0 = Sys1, Pending\n" +
	                "             ST.1.exec.1.stat.client.1 = Sys2, Failed\n\n" +
	                "       6. \u4EE5\u4E0B\u547D\u4EE4\u5217\u51FA\u4E0E\u4EFB\u52A1\u6807\u8BC6\u5B57\u7B26\u4E32\n \u201C%com.ibm.sysmgt.powerapi.ShutDown/com.ibm.\n"+
	                "          sysmgt.powerapi.PowerOn\" and execution\u201D\u548C\u6267\u884C\u201C1\u201D\u5173\u8054\u7684\u4F5C\u4E1A\u6267\u884C\u72B6\u6001\uFF1A\n\n " +
	                "             dircli lstask -s %com.ibm.sysmgt.powerapi.PowerOn/com.ibm.\n" + //$NON-NLS-1$ 
	                "                     sysmgt.powerapi.PowerOn -e 1\n\n" + //$NON-NLS-1$ 
	                "          \u8F93\u51FA\u7C7B\u4F3C\u4E8E\u4EE5\u4E0B\u5185\u5BB9\uFF1A\n\n" + 
	                "             ST.1.exec.1.stat = Active\n" +
	                "             ST.1.exec.1.stat.client.0 = Sys1, Pending\n" +
	                "             ST.1.exec.1.stat.client.1 = Sys2, Failed\n\n" +
	                
	                "           \u8BF7\u6CE8\u610F\uFF0C\u4EFB\u52A1\u6807\u8BC6\u5B57\u7B26\u4E32\u4E0E\u5B50\u4EFB\u52A1\u6807\u8BC6\u5B57\u7B26\u4E32\u76F8\u540C\u3002\n" +
	                "           \u6B64\u547D\u4EE4\u4EA7\u751F\u7684\u7ED3\u679C\u4E0E\u793A\u4F8B 5 \u76F8\u540C\u3002\n\n" +
	                
	                " 7. \u4EE5\u4E0B\u547D\u4EE4\u5217\u51FA\u7279\u5B9A\u4E8E\u5B50\u4EFB\u52A1\u7684\u4F5C\u4E1A\u6267\u884C\u72B6\u6001\uFF0C\u8BE5\u5B50\u4EFB\u52A1\u4E0E\n \u6807\u8BC6\u5B57\u7B26\u4E32\u201C%com.ibm.sysmgt.powerapi.\n"+
	                "          ShutDown\u201D\u3001\u6267\u884C\u6807\u8BC6\u201C1\u201D\u4EE5\u53CA\u540D\u4E3A\u201CSys1\u201D\u7684\u53D7\u7BA1\u5BF9\u8C61\n          \u5173\u8054\uFF1A\n\n" +
	        		
	                "              dircli lstask -s \"%com.ibm.sysmgt.powerapi.ShutDown\" -e 1\n" + //$NON-NLS-1$ 
	                "                     -n Sys1\n\n" + //$NON-NLS-1$ 
	                "          \u8F93\u51FA\u7C7B\u4F3C\u4E8E\u4EE5\u4E0B\u5185\u5BB9\uFF1A\n\n" + 
	                "             Sys1, Pending\n"},


       {"manpage.option.long", //$NON-NLS-1$ 
               "\n" +
                      " -l | --long\n "+
                      "\u4EE5\u957F\u683C\u5F0F\u5217\u51FA\u4EFB\u52A1\u548C\u5B50\u4EFB\u52A1\u4FE1\u606F\u3002\n" +
                   "              \u663E\u793A\u4EE5\u4E0B\u4FE1\u606F\uFF1A\n" + 
                   "                  o  \u4EFB\u52A1\u540D\u79F0\n" +
                   "                  o  \u5B50\u4EFB\u52A1\u540D\u79F0\n" +           
                   "                  o  \u5B50\u4EFB\u52A1\u76EE\u6807\u6807\u5FD7\n" +
                   "                  o  \u5B50\u4EFB\u52A1\u4EA4\u4E92\u5F0F\u6807\u5FD7\n" +  
                   "                  o  \u5B50\u4EFB\u52A1\u6267\u884C\u72B6\u6001\n" + 
                   "\n" +
                   "              \u5B50\u4EFB\u52A1\u540D\u79F0\u53EF\u80FD\u4E0D\u552F\u4E00\u3002\u4E0D\u663E\u793A\u4EA4\u4E92\u5F0F\u5B50\u4EFB\u52A1\n" +
                                      " \u7684\u6267\u884C\u7ED3\u679C\u3002\n"}, //$NON-NLS-1$

   {"manpage.option.pipe", //$NON-NLS-1$         
                  "\n" +
                         " -p | --pipe\n "+
                         "\u4EC5\u5217\u51FA\u4EFB\u52A1\u548C\u53D7\u7BA1\u5BF9\u8C61\u7684\u5BF9\u8C61\u6807\u8BC6\u4EE5\u53CA\n "+
                         "\u5B50\u4EFB\u52A1\u7684\u4F5C\u4E1A\u6807\u8BC6\u3002\n" },

   {"manpage.lstask.header", //$NON-NLS-1$
       "\n" +
       "lstask \u547D\u4EE4\n\n" +
		   
		   "\u7528\u9014\uFF1A\n" +
		   "       lstask - lists the {0} tasks\n\n"+
		   
		   "\u4E3B\u8981\u7528\u6CD5\uFF1A\n" +
		   "       " + 
		   "dircli lstask [-h | --help] [-L language]\n\n" +
		   
		   "       dircli lstask [-L language] [-v] [-p | [-i][-o]]\n" +
		   "                     -s subtask\n" +
		   "                     [-e ID [-t type |-w string |-N list |-f file | [-n] list]]\n\n" +
		   
		   "       dircli lstask [-L language] [-v] [-p | [-i][-o]] [-l]\n" +
		   "                     [-f file | [-T] list]]\n\n" +
		   
		   "       dircli lstask [-L language] [-v] [-E] [-o] [-i]\n\n" +
		   
		   "\u63cf\u8ff0\uff1a\n       " +
		   "lstask \u547D\u4EE4\u5217\u51FA {0} \u4E2D\u5B9A\u4E49\u7684\u4EFB\u52A1\u3002\n\n       " +
		   "\u5982\u679C\u672A\u7279\u522B\u5730\u4EE5\u67D0\u4E9B\u4EFB\u52A1\u4E3A\u76EE\u6807\uFF0C\u90A3\u4E48 lstask \u547D\u4EE4\u5C06\u5217\u51FA\u6240\u6709\n       {0} \u4EFB\u52A1\u3002\n\n" +
		   
		   " \u5982\u679C\u672A\u6307\u5B9A\u4EFB\u4F55\u663E\u793A\u9009\u9879\uFF0C\u90A3\u4E48\u4EC5\u663E\u793A\u4EFB\u52A1\n"+
		   " \u540D\u79F0\u3002\u4EFB\u52A1\u540D\u79F0\u53EF\u80FD\u4E0D\u552F\u4E00\u3002\u4F7F\u7528 -o | --oid\n"+
		   " \u6216 -i | --id \u9009\u9879\u6765\u5217\u51FA\u552F\u4E00\u6807\u8BC6\u3002\n\n" +
       
		   "\u64CD\u4F5C\u6570\uFF1A\n" +
		   " lstask \u547D\u4EE4\u53EF\u4EE5\u9009\u62E9\u4F7F\u7528\u4EFB\u52A1\u5217\u8868\u4F5C\u4E3A\u64CD\u4F5C\u6570\u3002\n       " +
		   "\u4EFB\u52A1\u5217\u8868\u524D\u9762\u8FD8\u53EF\u4F7F\u7528 -T | --tasks \u9009\u9879\u3002\n\n" +

		   "\u9009\u9879\uFF1A"}

	};
}
