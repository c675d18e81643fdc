/*
 * Supplies Japanese text for the command-line tool's shared messages as a Java resource bundle,
 * looked up by string key. Its single method hands ResourceBundle a two-column table: a key in the
 * first column and its Japanese text in the second. The keys fall into families by prefix: usage
 * errors, execution errors and warnings, manual-page option text, prompts and help text. Many
 * values hold MessageFormat-style slots such as {0} and {1}, which the formatting caller must fill
 * in order. Most values also carry their own \n line breaks. Apart from the immutable strings in
 * the array, no state is shared.
 */
package com.syrerio.twg.cli.nls;

import java.util.ListResourceBundle;

/**
 * The _ja suffix on the class name is what ResourceBundle.getBundle looks for when it resolves
 * this package's bundle for a Japanese locale. Because the class extends ListResourceBundle, it
 * only has to list its entries. The inherited lookup, key enumeration and handleGetObject come
 * from the base class and are driven entirely by getContents. Each row in the table must keep the
 * key first and the text second. The key must be the exact string callers pass to getString. A key
 * that is misspelled here gives a MissingResourceException at lookup, not a compile-time error.
 */
public class CLICommonNLS_ja extends ListResourceBundle {

	/**
	 * ListResourceBundle calls this method when it builds its key-to-value map, not once per
	 * lookup. Every key and value it returns must therefore be non-null, or that load fails with a
	 * NullPointerException. When the same key appears twice, only one of its values survives in
	 * the map. Any new message therefore needs a key that is unique across the whole table.
	 * Numbered families such as manpage.option.names.1, .2 and .3 or manpage.option.where.1 and .2
	 * are stored as separate rows, so a caller must fetch each piece by its own key.
	 */
	@Override
	public Object[][] getContents() {
		// The method returns the static array itself, not a copy, so every instance and every
		// caller shares one table. The field is static final and is set during class
		// initialisation, so it is already filled when any instance can call this method. It is
		// never null here. An added row must follow the same { key, text } shape as the others.
		// Placeholder numbers in a new text must match the arguments the caller passes. For
		// example, usage.err.OptsNotWithOpts expects two arguments: {0} is the offending option
		// and {1} is the list it conflicts with.
		return contents;
	}

	/**
	 * NLS strings.
	 */
	private static final Object[][] contents = {
		{
			"manpage.option.verbose",
				"\n-v | --verbose\n詳細メッセージを標準出力に書き込みます。\n"
		},
		
		{
			"usage.err.SelstrSpaceNoQuotes",
				"使用法エラー: スペースを含むストリングが単一引用符で囲まれていませんでした: {0}\n詳しくは、--help オプションを使用してください。\n"
		},
		
		
		{
			"usage.err.OptsNotWithOpts",
				"使用法エラー: オプション {0} は次のオプションと一緒には使用できません: {1}\n詳しくは、--help オプションを使用してください。\n"
		},
		
		
		{
			"usage.err.OptsNotWithoutOpts",
				"使用法エラー: オプション {0} には次のオプションが必要です: {1}\n詳しくは、--help オプションを使用してください。\n"
		},
		
		{
			"exec.err.CommaString",
				"実行エラー: ターゲット・オブジェクト内のコンマは、円記号でエスケープする必要があります。\n"
		},
		
		{
			"usage.err.SelstrAttrWithSpace",
				"使用法エラー: 選択ストリングに、1 つ以上のスペース文字が入った属性キーワードがあります: {0}\n詳しくは、--help オプションを使用してください。\n"
		},
		
		
		
		
		{
			"usage.err.InvalidTrailingOperands",
				"使用法エラー: オペランドの後ろにオプションが指定されました。\n詳しくは、--help オプションを使用してください。\n"
		},
		
		{
			"exec.err.WaitCompletion",
				"実行エラー: 操作がタイムアウトしました。\n"
		},
		
		{
			"usage.err.NoValueGivenToOption",
				"使用法エラー: 次のオプションには引数が必要です: {0}\n詳しくは、--help オプションを使用してください。\n"
		},
		
		
		{
			"manpage.option.names.3",
				"\nまた、-t | --type オプションを使用すると、ターゲットの\n管理対象オブジェクトをさらにフィルターに掛けることができます。\n"
		},
		
		{
			"manpage.option.names.2",
				"\nlist は、管理対象オブジェクト名または固有のオブジェクト ID の\nコンマ区切りのリストでなければなりません。\n\n管理対象オブジェクト名にコンマが含まれる場合は、コンマの前に\n円記号 (\\) を付けてください。 管理対象オブジェクト名に\nスペースが含まれている場合は、名前を引用符で囲んでください。 \n管理対象オブジェクト名は固有でなくてもかまいません。 --verbose\nオプションを使用すると、smcli コマンドが同じ名前の複数の\n管理対象オブジェクトをターゲットにした場合に警告メッセージを\n生成できます。 名前が固有ではない管理対象オブジェクトを\nターゲットにする場合は、固有のオブジェクト ID を指定して\n管理対象オブジェクトを識別してください。\n\n固有のオブジェクト ID は 16 進形式で指定する必要があります。\nオブジェクト ID を検索するには、smcli lsmo -o コマンドを\n実行する必要があります。\n"
		},
		
		{
			"manpage.option.names.1",
				"\n-n | --names list\nリストに指定されている管理対象オブジェクトをターゲットにします。\n"
		},
		
		{
			"exec.err.GRPNotFound",
				"実行エラー: 次のグループが見つかりませんでした: {0}\n"
		},
		
		
		
		{
			"usage.err.OptNotWithOpts",
				"使用法エラー: オプション {0} は次のオプションと一緒には使用できません: {1}\n詳しくは、--help オプションを使用してください。\n"
		},
		
		
		
		
		{
			"usage.err.MissingReqOpt",
				"使用法エラー: このコマンドには次のオプションが必要です: {0}\n詳しくは、--help オプションを使用してください。\n"
		},
		
		{
			"exec.err.MONotFound",
				"実行エラー: 次の管理対象オブジェクトが見つかりませんでした: {0}\n"
		},
		
		
		{
			"exec.err.SubtaskNotUniqueV",
				"次のサブタスク・ストリング ID は固有です: {0}\n"
		},
		
		
		{
			"usage.err.ObjTypeNotFound",
				"使用法エラー: 次のオブジェクト・タイプが見つかりませんでした: {0}\n詳しくは、--help オプションを使用してください。\n"
		},
		
		{
			"exec.err.GenFailure",
				"実行エラー: 操作が失敗しました。\n"
		},
		
		
		{
			"exec.err.SubtaskNotUnique",
				"実行エラー: 次のサブタスクが固有ではありません: {0}\n"
		},
		
		
		{
			"manpage.option.file",
				"\n-f | --file file\nファイルまたは標準入力パイプに指定されているオブジェクトを\nターゲットにします。\nfile は以下のいずれかでなければなりません:\no  入力ファイルの完全修飾名。\no  ダッシュ (-)。 データは標準入力パイプから\n読み取られます。\n入力ファイル内の項目は、コンマまたは改行で区切る必要があります。\n"
		},
		
		{
			"usage.err.OptsNotWithoutOpt",
				"使用法エラー: オプション {0} には次のオプションが必要です: {1}\n詳しくは、--help オプションを使用してください。\n"
		},
		
		
		
		{
			"usage.err.NoActionSpecified",
				"使用法エラー: 電源管理操作が指定されませんでした。\n詳しくは、--help オプションを使用してください。\n"
		},
		
		
		
		
		
		{
			"manpage.option.delim",
				"\n-d | --delimiter symbol\nデータ・セットを区切る文字または文字のセットを指定します:\no  オプションなしで、または -o か -p と一緒に使用した場合: \nデフォルトで {0} は、特定のオブジェクトについて戻された\nデータなど、個々のデータ・セットを区切るために改行を\n使用します。 -d オプションを発行すると、改行は\n指定された文字または文字のセットで置き換えられます。\n 各データ・セット内の個々の項目 (たとえば、\nオブジェクト名やオブジェクト ID) は、後ろに\nスペースを伴うコンマによって区切られた\nままです。\no  -A と一緒に使用した場合: デフォルトで {0} は、\n特定のオブジェクトについて戻されたデータなど、\n個々のデータ・セットを区切るために改行を使用します。 \n各データ・セット内で、{0} は、特定のオブジェクト属性\nについて戻された値など、サブデータ・セットを\n区切るために、後ろにスペースを伴うコンマを使用します。 \n-d オプションを発行すると、後ろにスペースを伴うコンマは\n指定された文字または文字のセットで置き換えられます。 \n各サブデータ・セット内の個々の項目 (オブジェクト名など) \nは、後ろにスペースを伴うコンマで区切られたままです。\no  -l または -F と一緒に使用した場合: -d オプションは\n無視されます。\n"
		},
		
		{
			"exec.warn.MultGRPResolvedFromSpecification",
				"実行警告: 次のターゲット指定は複数のグループに解決されました: {0}\n"
		},
		
		
		{
			"manpage.option.groups.3",
				"\nまた、-t | --type オプションを使用すると、ターゲットの\n管理対象オブジェクトをさらにフィルターに掛けることができます。\n"
		},

		{
			"exec.warn.MultMOResolvedFromSpecification",
				"実行警告: 次のターゲット指定は複数の管理対象オブジェクトに解決されました: {0}\n"
		},
		
		{
			"manpage.option.groups.2",
				"\nlist は、グループ名または固有のグループ ID を含むコンマ区切りの\nリストでなければなりません。 管理対象オブジェクトが複数グループに\n属する場合、管理対象オブジェクトは 1 度だけターゲットにされます。\n\nグループ名はロケールに一致しなければなりません。 グループ名に\nコンマが含まれる場合、コンマの前に円記号 (\\) を付けてください。 \nグループ名にスペースが含まれている場合は、名前を引用符で囲んで\nください。グループ名は固有でなくてもかまいません。 \n--verbose オプションを使用すると、smcli コマンドが同じ名前の\n複数グループをターゲットにした場合に警告メッセージを生成できます。 \n名前が固有ではないグループをターゲットにする場合は、固有の\nグループ ID を指定して、グループを識別してください。\n\n固有のグループ ID は 16 進形式で指定します。 グループ ID を\n検索するには、smcli lsgp -o コマンドを実行する必要があります。\n"
		},
		
		{
			"manpage.option.groups.1",
				"\n-N | --groups list\nリストに指定されているグループをターゲットにします。\n"
		},
		
		{
			"manpage.option.lang",
				"\n-L | --lang language\nコマンドが実行されるときのロケールを指定します。 この\nオプションは、DIR_LANG 環境変数およびオペレーティング・システム\n設定など、ロケールを指定するすべてのメカニズムをオーバーライド\nします。language は次の形式で指定する必要があります。\n\n* <iso-639_code>_<iso-3166_code>\n\n<iso-639_code> は、言語を指定する小文字 2 文字のコード\nです。<iso-3166_code> は、国を指定する大文字 2 文字の\nコードです。 これらの ISO コードを見つけるには、キーワード \nISO-639 および ISO-3166 を使用してインターネット検索を行います。\n"
		},
		
		{
			"exec.warn.MultTasksResolvedFromSpecification",
				"実行警告: 次のタスク指定は複数のタスクに解決されました: {0}\n"
		},
		
		{
			"manpage.option.sort",
				"\n-s | --sort\n指定された最初の属性の値に基づいて、出力を\nソートします。\n"
		},
		
		{
			"manpage.option.help",
				"\n--help\nコマンドに関して完全な情報をリストします。 これは、\nUNIX の man ページに相当します。\n"
		},
		
		{
			"exec.err.InterruptedException",
				"実行エラー: コマンドが失敗しました。 やり直してください。\n"
		},
		
		{
			"exec.err.NoResWhereString",
				"実行エラー: select ストリングがターゲットに解決されませんでした。\n"
		},
		
		{
			"exec.err.IDFormat",
				"実行エラー: 次の数値が無効です: {0}\n"
		},
		
		{
			"usage.err.SelstrParensNoMatch",
				"使用法エラー: 右括弧と左括弧の数が一致していません: {0}\n詳しくは、--help オプションを使用してください。\n"
		},
		
		{
			"usage.err.SelstrUnescSingleQuote",
				"使用法エラー: 属性値に、円記号 (\\) でエスケープされていない単一引用符が含まれています: {0}\n詳しくは、--help オプションを使用してください。\n"
		},
		
		{
			"usage.err.OptReqNumValue",
				"使用法エラー: オプション {0} には数値が必要です。\n詳しくは、--help オプションを使用してください。\n"
		},
		
		{
			"usage.err.NoAttributeSpecified",
				"使用法エラー: 必要な属性を指定してください。\n詳しくは、--help オプションを使用してください。\n"
		},
		
		{
			"manpage.option.type",
				"\n-t | --type type\nターゲットとなる管理対象オブジェクトをフィルターし、特定の\nタイプの管理対象オブジェクトのみ選択します。 type は\n大文字小文字が区別されるストリングです。 type にスペースが含まれる場合は、ストリングを引用符で囲んでください。 現在の\nオブジェクト・タイプのリストについては、以下のコマンドを\n発行します。\nsmcli lsmo -i\n\nたとえば、「Chassis」という親管理対象オブジェクト・タイプを\n指定すると、「BladeCenter Chassis」という子が含まれます。 管理対象\nオブジェクト・タイプについて詳しくは、{0} 資料を\n参照してください。\n"
		},
		
		{
			"usage.err.MultiFilesSpecified",
				"使用法エラー: このコマンドではファイルを 1 つしか指定できません。\n詳しくは、--help オプションを使用してください。\n"
		},
		
		{
			"exec.warn.LongNoDelim",
				"実行警告: オプション -l が発行された場合、smcli はオプション -d を無視します。\n"
		},
		
		{
			"exec.err.MKMONoGoodDefs",
				"実行エラー: 有効なオブジェクト定義が指定されませんでした。\n"
		},
		
		{
			"msg.prompt.password",
				"パスワードを入力してください:"
		},
		
		{
			"usage.err.NoTargetingOptions",
				"使用法エラー: ターゲット・オプションを指定してください。\n詳しくは、--help オプションを使用してください。\n"
		},
		
		{
			"usage.err.FileNotFound",
			"使用法エラー: 次のファイルが見つかりませんでした: {0}\n"
		},
		{
			"usage.err.FileNotLoaded",
			"使用法エラー: 次のファイルをロードできませんでした: {0}\n"
		},
		{
			"exec.warn.FormatNoOid",
                "実行警告: オプション -F が発行された場合、smcli はオプション -d、-o、または -p を無視します。\n"
		},
		{
			"manpage.option.h",
				"\n-h     コマンドに関して要約情報をリストします。 これは、\n-? オプションと同じです。\n"
		},
		{
			"usage.err.ActionNotSupported",
			"使用法エラー: この電源管理操作はサポートされていません: {0}\n詳しくは、--help オプションを使用してください。\n"
		},
		{
			"usage.err.MultTargetingOptions",
			"使用法エラー: ターゲット・オプションは 1 つしか使用できません。\n詳しくは、--help オプションを使用してください。\n"
		},
		{
			"usage.display.lsbundle",
				"\n使用法: smcli lsbundle [-h | --help] [-L language]\n\n-h | -?\n要約ヘルプをリストします\n--help\n完全ヘルプをリストします。(man ページと同等)\n-L | --lang language\nコマンドが実行されるときのロケールを指定します。\n"
		},
		{
			"manpage.lsbundle.trailer",
				"\n終了時の状況:\n0 = バンドルおよびコマンドは正常にリストされました。\n1  = 使用法エラーが発生しました。\n\n例:\n1. {0} に定義されているバンドルおよびコマンドをリストする場合:\nsmcli lsbundle\n"		
		},
		{
			"usage.err.AttribSpecFormat",
				"使用法エラー: 属性仕様は形式 attribute=value でなければなりません。\n詳しくは、--help オプションを使用してください。\n"
		},
		{
			"msg.help.listbundle",
				"{0} CLI。\n次のコマンドを使用できます。\n\t"
		},
		{
			"usage.err.SelstrParensNoAndOr",
				"使用法エラー: 右括弧の後ろに [AND | OR] および式が必要です: {0}\nこれらがない場合、smcli は選択ストリングの終わりに達したと想定します。\n詳しくは、--help オプションを使用してください。\n"
		},
		{
                        "msg.prompt.userid", 
				"ユーザー ID を入力してください:"
        	},
		{
			"usage.err.InvalidAttr",
			"使用法エラー: 次の属性が無効です: {0}\n詳しくは、--help オプションを使用してください。\n"
		},
		{
			"msg.verbose.RMSuccess",
			"次のオブジェクトが除去されました: {0}\n"
		},
		{
			"usage.err.OptNotWithoutOpt",
			"使用法エラー: オプション {0} には次のオプションが必要です: {1}\n詳しくは、--help オプションを使用してください。\n"
		},
		{
			"exec.err.InvalidObject",
			"実行エラー: 無効なオブジェクト ID が指定されました。\n"
		},
		{
			"usage.err.NoOtherFlags",
			"使用法エラー: オプション {0} は次のオプションと一緒にのみ使用できます: {1}\n詳しくは、--help オプションを使用してください。\n"
		},
		{
			"usage.err.InvalidCmdOpt",
			"使用法エラー: 次のオプションが無効です: {0}\n詳しくは、--help オプションを使用してください。\n"
		},
		{
			"usage.err.NumberFormatError",
			"使用法エラー: 無効な数字フォーマットが指定されました。\n詳しくは、--help オプションを使用してください。\n"
		},
		{
			"exec.warn.NoMOTargetsResolved",
			"実行警告: ターゲット指定は管理対象オブジェクトに解決されませんでした。 操作は実行されませんでした。\n"
		},
		{
			"manpage.option.where.2",
				"\n3. オンラインで POWER または IA32 アーキテクチャーのレベル 2 \n管理対象オブジェクトをターゲットにするには:\n-w \"MO.MOFID='Level 2: IBM Director Agents' AND\n(MO.ArchType=POWER OR MO.ArchType=IA32) AND\nMO.state=Online\"\n"
		},
		{
			"manpage.option.?",
				"\n-?     コマンドに関して要約情報をリストします。 これは、\n-h オプションと同じです。\n"
		},
		{
			"manpage.option.where.1",
				"\n-w | --where string\nstring で指定された管理対象オブジェクトの属性に基づいて\n管理対象オブジェクトをターゲットにします。 string は、\n次の形式を使用する選択ステートメントです。\n\n<key1>=<value1> [AND|OR] <key2>=<value2> ... [AND|OR] <key_n>=<value_n]\n\n選択ステートメントは引用符で囲んでください。 管理対象\nオブジェクトの属性が、スペースを含むストリングである場合は、その\nストリングを単一引用符で囲んでください。 論理構造をネストするには、\n括弧を使用します。\n\n管理対象オブジェクトの属性は固有でなくてもかまいません。 管理対象\nオブジェクトの属性について詳しくは、{0} 資料を\n参照してください。\n\nこのオプションの使用法の例:\n1. {0} ライセンスを持たない管理対象オブジェクトをターゲットにする\n場合:\n-w \"MO.hasLicense=False\"\n\n2. POWER または IA32 アーキテクチャーの管理対象オブジェクトを\nターゲットにする場合:\n-w \"MO.ArchType=POWER OR MO.ArchType=IA32\"\n"
		},
		{
			"usage.err.SelstrNoAttrOrValue",
				"使用法エラー: 選択ストリングに、属性または値が入っていない式があります: {0}\n詳しくは、--help オプションを使用してください。\n"
		},
		{
			"usage.err.SelstrSyntaxError",
				"使用法エラー: 選択ストリングに構文エラーがあります: {0}\n詳しくは、--help オプションを使用してください。\n"
		},
		{
			"usage.err.SelstrNoAssignOp",
				"使用法エラー: 選択ストリングに、等号 (=) が入っていない式があります: {0}\n詳しくは、--help オプションを使用してください。\n"
		},
		{
			"usage.err.SelstrNoSpaceAfterAndOr",
				"使用法エラー: 選択ストリングに、スペース文字が後に続いていない AND または OR 演算子があります: {0}\n詳しくは、--help オプションを使用してください。\n"
		},
		{
			"exec.err.TaskNotFound",
				"実行エラー: 次のタスクが見つかりませんでした: {0}\n"
		},
		{
			"usage.err.SelstrNoExpAfterAndOr",
				"使用法エラー: 選択ストリングに、式が後に続いていない AND または OR 演算子があります: {0}\n詳しくは、--help オプションを使用してください。\n"
		},
		{
			"manpage.lsbundle.header",
				"\nlsbundle コマンド\n\n目的:\nlsbundle - {0} に定義されているコマンドライン・インターフェース・\nバンドルおよびコマンドをリストします。\n\n構文:\nsmcli lsbundle [-h | --help] [-L <language>]\n\n説明:\nlsbundle コマンドは、現在 {0} に定義されているバンドルおよびコマンドを\nリストします。 このコマンドにより、\nコマンドラインから使用できる機能を判別することができます。\n\n出力の行はそれぞれ、バンドルの名前およびバンドルに属しているコマンドを\nスラッシュで区切って表示します。\nbundleName/commandName\nIBM Director 5.10 以前に用意されていた Director コマンドが最初に\nリストされ、その後にブランク行が続きます。  ブランク行の後に\nリストされているバンドルおよびコマンドは、IBM Director 5.10、\nIBM Director 5.20、および IBM Director 6.10 で導入されたコマンドです。\n\nIBM Director 5.20 および IBM Director 6.10 の CLI では、多くの\n新機能が導入されました。 新機能の一部を以下に示します。\no 更新管理コマンドの新しいセットが、updatemgr バンドルの下に\n追加されました。\no ユーザーおよびユーザー・グループの許可コマンドの\n新しいセットが、user バンドルの下に追加されました。\no 役割を使用してユーザー・グループを管理できます。\no 親タスクとサブタスクの両方のタスクを許可できます。\no mkgp コマンドを使用して動的グループを作成できます。\no 新しいコマンドとして、電源管理操作を行う rpower、\nセキュリティー証明書を作成する certmgr、およびインベントリー・\nデータをリストする lsinv が追加されました。\nオペランド:\nなし。\n\nオプション:"
		},
		{
			"usage.err.OnlyOneFlag",
				"使用法エラー: 次のオプションについては、いずれか 1 つのみを使用できます: {0}\n詳しくは、--help オプションを使用してください。\n"
		},
		{
			"exec.err.SubtaskNotFound",
				"実行エラー: 次のサブタスクが見つかりませんでした: {0}\n"
		},
		{		
			"exec.err.NotRenmable",
				"実行エラー: 次の管理対象オブジェクトの名前を変更できません: {0}\n"
		}

	
	}; // contents[][]


} // CLICommonNLS_ja
