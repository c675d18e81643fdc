/*
 * Supplies the Japanese-locale text for a command-line tool's task-listing and task-running
 * commands: usage errors, short usage screens, manual-page sections, execution errors and a
 * success message. Java's ResourceBundle lookup picks this class by its _ja suffix when the
 * Japanese locale is requested, then calls getContents once to build its key table. A key that is
 * not listed here is looked up in the parent bundle of the same family. Several messages carry
 * numbered placeholders such as {0} and {1} that the caller fills in.
 */
package com.syrerio.twg.cli.nls;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle leaves it to the framework to turn the array into a lookup table.
 * Callers then reach each message by key through ResourceBundle methods such as getString, not by
 * its position in the array.
 */
public class CLITaskBundleNLS_ja extends ListResourceBundle {
   /**
    * ListResourceBundle declares getContents as its abstract hook, and this override is the only
    * source of entries for the Japanese bundle.
    */
   @Override
   public Object[][] getContents() {
      // The shared static array is handed back as it is, with no copy and no per-call work.
      // ListResourceBundle reads it on the first lookup and puts each pair into a map. So the
      // order of rows does not affect lookup, and a key listed twice would keep its later value. A
      // null key or value would make that first load throw NullPointerException.
      return contents;
   }

   /**
    * Each row holds exactly two elements: a String key and its String message. Keys use
    * dot-separated prefixes: usage.err, usage.display, manpage.option, manpage.<command>.header or
    * .trailer, exec.err and msg. Messages with placeholders need matching arguments.
    * exec.err.ActivationNotFound takes two: {0} is the execution number and {1} the subtask.
    * manpage.option.wait repeats {0} three times for the same argument. The lstask trailer writes
    * literal braces as '{' and '}', which is MessageFormat quoting, so it prints plain braces only
    * when it goes through that formatter. The subtask.1 text ends without a newline and subtask.2
    * starts with one, so together they form one option description. The exit-status numbers in the
    * trailers are display text only.
    */
   static private final Object[][] contents = {
		{"usage.err.OnlyOneOperand", "使用法エラー: このコマンドは単一のオペランドのみを使用します。\n詳しくは、--help オプションを使用してください。\n"}, 
		{"usage.display.lstask",
			"\n" +
			"使用法: dircli lstask [-h | --help] [-L language]\n" +
			"\n" +
			"       dircli lstask [-L language] [-v] [-p | [-i][-o]]\n" +
			"                     -s subtask\n" +
			"                     [-e ID [-w string |-N list |-f file | [-n] list] [-t type]\n" +
			"\n" +
			"       dircli lstask [-L language] [-v] [-p | [-o] [-i]] [-l]\n" +
			"                     [-f file | [-T] list]]\n" +
			"\n" +
			"       dircli lstask [-L language] [-v] [-E] [-o] [-i]\n" +
			"\n" +
			"       -E | --executable\n" +
			"              スケジュール可能な非対話式タスクをリストします。\n" +
			"       -e | --exec ID\n" +
			"              実行 ID を指定します。\n" +
			"       -f | --file file\n" +
			"              ファイルまたは標準入力パイプで指定された管理対象オブジェクトを\n" +
			"              ターゲットにします。\n" +
			"       -h | -?\n" +
			"              要約ヘルプをリストします。\n" +
			"       --help\n" +
			"              詳細ヘルプをリストします。(man ページと同等)\n" +
			"       -i | --id\n" +
			"              タスク名の後にタスク・ストリング ID をリストします。\n" +
			"       -L | --lang language\n" +
			"              コマンドの実行に使用するロケールを指定します。\n" +
			"       -l | --long\n" +
			"              タスク情報を長形式で表示します。\n" +
			"       -N | --groups list\n" +
			"              グループ名または ID のコンマ区切りリストで指定されたグループを\n" +
			"              ターゲットにします。\n" +
			"       -n | --names list\n" +
			"              管理対象オブジェクト名または ID のコンマ区切りリストで\n" +
			"              指定された管理対象オブジェクトをターゲットにします。\n" +
			"       -o | --oid\n" +
			"              他の情報に加えてオブジェクト ID を表示することを指定します。\n" +
			"       -p | --pipe\n" +
			"              オブジェクト ID だけを表示することを指定します。\n" +
			"       -s | --subtask subtask\n" +
			"              サブタスク ID、タスク ID ストリング、サブタスク ID ストリング、\n" +
			"              またはサブタスク名を指定することによって、タスクをターゲットに\n" +
			"              します。\n" +
			"       -T | --tasks list\n" +
			"              タスクのコンマ区切りリストをターゲットにします。\n" +
			"       -t | --type type\n" +
			"              ターゲットとなる管理対象オブジェクトをフィルターに掛け、特定の\n" +
			"              タイプの管理対象オブジェクトのみを選択します。\n" +
			"       -v | --verbose\n" +
			"              詳細メッセージを標準出力に書き込みます。\n" +
			"       -w | --where string\n" +
			"              選択ステートメントで指定された管理対象オブジェクト属性に\n" +
			"              基づいて、管理対象オブジェクトをターゲットにします。\n"},
		{"usage.err.NoSubtask", "使用法エラー: サブタスクが指定されませんでした。\n" +
				"詳しくは、--help オプションを使用してください。\n"},
		{"manpage.option.option", "\nオプション:"},
		{"usage.err.InteractSubtaskNoActivations", "使用法エラー: 対話式サブタスクには実行 ID はありません。\n" +
				"詳しくは、--help オプションを使用してください。\n"},
		{"manpage.option.subtask.2", "\n" +
			"                  o  固有のジョブ・オブジェクト ID。16 進形式で指定し、\n" +
			"                     非対話式サブタスクのみに適用されます。\n" +
			"                     (対話式サブタスクのジョブ ID は 0x0 です。)\n" +
			"                  o  固有のタスク ID ストリング。形式は次のとおりです。\n" +
			"                         task_id_string/subtask_id_string\n" +
			"                     タスク ID ストリングの先頭はパーセンテージ記号 (%) で\n" +
			"                     なければなりません。(例: %bluelight.ON/ BlueLight_ON)。\n" +
			"                     task_id_string と subtask_id_string が同じである場合が\n" +
			"                     あります。この場合、両方を指定する必要があります。\n" +
			"                  o  サブタスク ID ストリング。サブタスク ID ストリングは\n" +
			"                     固有でない場合があります。サブタスク ID ストリングの\n" +
			"                     先頭はパーセント記号 (%) でなければなりません。\n" +
			"                  o  サブタスク名。サブタスク名はロケール固有で、サブタスク\n" +
			"                     ごとに存在しない場合があります。\n" +
			"\n" +
			"              指定したサブタスク値を使用して一意的にサブタスクを識別することが\n" +
			"              できない場合、実行エラーが表示されます。固有のサブタスク ID を\n" +
			"              リストするには、verbose オプションを使用してください。\n"},
		{"manpage.option.subtask.1", "\n       -s | --subtask sub_task\n" +
					"             特定のサブタスクを指定します。sub_task は以下のいずれかです。"},
		{"manpage.option.names.1", "\n       -n | --names list\n" +
					"              特定のサブタスクの実行状況が表示される管理対象オブジェクトを\n" +
					"              ターゲットにします。\n"},
                {"manpage.option.groups.run.1", "\n       -N | --groups list\n" +
					"              サブタスクが実行されるグループをターゲットにします。\n"},
		{"manpage.option.id", "\n       -i | --id\n" +
					"              固有のタスクまたはサブタスク ID ストリングをリストします。\n"
                },
		{"manpage.runtask.header", "\nruntask コマンド\n" +
			"\n" +
			"目的:\n" +
			"       runtask - 非対話式サブタスクを実行します。\n" +
			"\n" +
			"構文:\n" +
			"       dircli runtask [-h | --help] [-L language]\n" +
			"\n" +
			"       dircli runtask [-L language] [-v] [-t type] [-W seconds]\n" +
			"                      {-a | -w string | -n list | -N list | -f file}\n" +
			"                      <subtask>\n" +
			"\n" +
			"説明:\n" +
			"       非対話式タスクをターゲットの管理対象オブジェクトで実行します。\n" +
			"\n" +
			"オペランド:\n" +
			"       <subtask>\n" +
			"\n" +
			"       サブタスクは、以下のいずれかの形式で指定できます。\n" +
			"           o  固有のジョブ・オブジェクト ID。16 進形式で指定し、\n" +
			"              非対話式サブタスクのみに適用されます。(対話式サブタスクの\n" +
			"              ジョブ ID は 0x0 です。)\n" +
			"           o  固有のタスク ID ストリング。形式は次のとおりです。\n" +
			"              task_id_string/subtask_id_string\n" +
			"              タスク ID ストリングの先頭はパーセンテージ記号 (%) でなければ\n" +
			"              なりません。(例: %bluelight.ON/ BlueLight_ON)。\n" +
			"              task_id_string と subtask_id_string が同じである場合が\n" +
			"              あります。この場合、両方を指定する必要があります。\n" +
			"           o  サブタスク ID ストリング。サブタスク ID ストリングは固有でない\n" +
			"              場合があります。サブタスク ID ストリングの先頭はパーセント記号\n" +
			"              (%) でなければなりません。\n" +
			"           o  サブタスク名。サブタスク名はロケール固有で、サブタスクごとに\n" +
			"              存在しない場合があります。\n" +
			"\n" +
			"       指定したサブタスク値を使用して一意的にサブタスクを識別することが\n" +
			"       できない場合は、実行エラーが表示されます。固有のサブタスク ID を\n" +
			"       リストするには、verbose オプションを使用してください。\n"},
                {"manpage.option.oid", "\n       -o | --oid\n" +
					"              タスクと管理対象オブジェクトのオブジェクト ID および\n" +
					"              サブタスクのジョブ ID をリストします。0x0 のジョブ ID は、\n" +
					"              対話式サブタスクであることを示します。\n"},
		{"exec.err.NoActivationsFound", "実行エラー: 次のサブタスクの実行レコードが見つかりませんでした: {0}\n"},
                {"manpage.runtask.trailer", "\n" +
			"終了時の状況:\n" +
			"       0  = タスクは正常に開始されました。\n" +
			"       1  = 使用法エラーが発生しました。\n" +
			"       10 = ファイルが見つかりませんでした。\n" +
			"       20 = 管理対象オブジェクトが見つかりませんでした。\n" +
			"       21 = グループが見つかりませんでした。\n" +
			"       25 = 数値フォーマット・エラーが発生しました。\n" +
			"       26 = 無効なオブジェクト・タイプが指定されました。\n" +
			"       50 = サブタスクが見つかりませんでした。\n" +
			"       51 = サブタスクが固有ではありません。\n" +
			"       52 = このサブタスクは対話式です。\n" +
			"       53 = サブタスクが失敗しました。1 つ以上のオブジェクトがロックされて\n" +
			"            いました。\n" +
			"       54 = タスクの開始に失敗しました。\n" +
			"\n" +
			"例:\n" +
			"       1. 次のコマンドは、ID ストリング \"%bluelight_ON\" のサブタスクを\n" +
			"          管理対象オブジェクト \"websvr\" で実行します。\n" +
			"              dircli runtask -n websvr %bluelight_ON\n"},
			{"msg.RuntaskSuccess", "実行 ID = {0}\n"},
                {"manpage.option.execid", "\n       -e | --exec ID\n" +
					"              指定されたサブタスクおよび管理対象オブジェクトの実行状況を\n" +
					"              リストします。\n"},
			{"exec.err.ActivationNotFound", "実行エラー: 次のサブタスクの実行 {0} が見つかりませんでした: {1}\n"},
                {"manpage.option.all", "\n       -a | --all\n" +
					"              サブタスクをすべての管理対象オブジェクトで実行します。\n"},
     		{"exec.err.NoValidTargets", "実行エラー: 有効なターゲットが指定されませんでした。\n"},
		{"exec.err.RunTaskUnsup", "実行エラー: 次の管理対象オブジェクトはサポートされていません: {0}\n"},
                {"manpage.option.groups.ls.1", "\n       -N | --groups list\n" +
					"              特定のサブタスクの実行結果が表示されるグループをターゲットに\n" +
					"              します。\n"},
		{"manpage.option.tasklist", "\n       -T | --tasks list\n" +
					"              サブタスクの状況情報が表示されるタスクをターゲットにします。\n" +
					"              list は、タスク名、固有タスクのオブジェクト ID (OID)、または\n" +
					"              固有のタスク・ストリング ID のコンマ区切りリストです。以下の\n" +
					"              項目について考慮してください。\n" +
					"                  o  オブジェクト ID (OID) 値は、16 進形式で指定する必要が\n" +
					"                     あります。\n" +
					"                  o  名前にスペースが含まれている場合は、名前を引用符で囲み\n" +
					"                     ます。名前にコンマが含まれる場合は、コンマの前に円記号 \n" +
					"                     (\\) を付けます。\n" +
					"                  o  ストリング ID の前にはパーセンテージ記号 (%) を付けます。\n"},
		{"usage.err.SubtaskNotTargeted", "使用法エラー: このサブタスクは、指定されたオブジェクトをターゲットにすることはできません。\n"},
     	{"exec.err.RunTaskFailed", "実行エラー: サブタスクを実行できません。\n"},
                {"manpage.option.executable", "\n       -E | --executable\n" +
						"              スケジュール可能な非対話式サブタスクをリストします。この出力は\n" +
						"              runtask コマンドの入力にすることができます。\n"},
		{"manpage.option.wait", "\n       -W | --wait seconds\n" +
				"              実行結果をリストするまで {0} が待機する秒数を設定します。\n" +
				"              例えば、秒数が 15 に設定されていると、{0} は結果をリストする\n" +
				"              まで 15 秒だけ待機します。タスクがまだ完了していない場合でも、\n" +
				"              その結果が表示されます。秒数が 0 に設定されている場合、\n" +
				"              {0} は結果をリストするまで無期限に待機します。\n"},
		{"exec.err.SubtaskInteractive", "実行エラー: 次のサブタスクはコマンドラインから実行できません: {0}\n"},
	        {"usage.display.runtask", "\n" +
			"使用法: dircli runtask [-h | --help] [-L language]\n" +
			"\n" +
			"       dircli runtask [-L language] [-v] [-t type] [-W seconds]\n" +
			"                      {-a | -w string | -N list | -f file | -n list}\n" +
			"                      <subtask>\n" +
			"\n" +
			"       -a | --all\n" +
			"              サブタスクをすべての管理対象オブジェクトで実行します。\n" +
			"       -f | --file file\n" +
			"              ファイルまたは標準入力パイプで指定された管理対象オブジェクトを\n" +
			"              ターゲットにします。\n" +
			"       -h | -?\n" +
			"              要約ヘルプをリストします。\n" +
			"       --help\n" +
			"              詳細ヘルプをリストします。(man ページと同等)\n" +
			"       -L | --lang language\n" +
			"              コマンドの実行に使用するロケールを指定します。\n" +
			"       -N | --groups list\n" +
			"              グループ名または ID のコンマ区切りリストで指定されたグループを\n" +
			"              ターゲットにします。\n" +
			"       -n | --names list\n" +
			"              管理対象オブジェクト名または ID のコンマ区切りリストで\n" +
			"              指定された管理対象オブジェクトをターゲットにします。\n" +
			"       -t | --type type\n" +
			"              ターゲットとなる管理対象オブジェクトをフィルターに掛け、特定の\n" +
			"              タイプの管理対象オブジェクトのみを選択します。\n" +
			"       -v | --verbose\n" +
			"              詳細メッセージを標準出力に書き込みます。\n" +
			"       -W | --wait seconds\n" +
			"              実行結果を表示するまでに {0} が待機する秒数を指定します。\n" +
			"       -w | --where string\n" +
			"              選択ステートメントで指定された管理対象オブジェクト属性に\n" +
			"              基づいて、管理対象オブジェクトをターゲットにします。\n" +
			"       <subtask>\n" +
			"              実行するサブタスクを指定します。\n"},

		{"manpage.lstask.trailer", "\n" +
			"終了時の状況:\n" +
			"       0  = タスクは正常にリストされました。\n" +
			"       1  = 使用法エラーが発生しました。\n" +
			"       10 = ファイルが見つかりませんでした。\n" +
			"       20 = 管理対象オブジェクトが見つかりませんでした。\n" +
			"       22 = タスクが見つかりませんでした。\n" +
			"       25 = 数値フォーマット・エラーが発生しました。\n" +
			"       50 = サブタスクが見つかりませんでした。\n" +
			"       51 = サブタスクが固有ではありません。\n" +
			"       53 = 実行 ID が見つかりませんでした。\n" +
			"\n" +
			"例:\n" +
			"       1. 次のコマンドは、すべての {0} タスクをリストします。\n" +
			"\n" +
			"              dircli lstask\n" +
			"\n" +
			"          出力の例:\n" +
			"\n" +
			"          BladeCenter Assistant/BladeCenter Configuration Manager\n" +
			"          Inventory\n" +
			"          Power Management/Shutdown\n" +
			"          Power Management/Power On\n" +
			"          ... \n" +
			"\n" +
			"       2. 次のコマンドは \"BladeCenter Assistant/BladeCenter Configuration\n" +
			"          Manager\" という名前のタスクのタスク ID をリストします。\n" +
			"\n" +
			"              dircli lstask -oT \"BladeCenter Assistant/BladeCenter\n" +
			"                     Configuration Manager\"\n" +
			"\n" +
			"          出力の例:\n" +
			"\n" +
			"              BladeCenter Assistant/BladeCenter Configuration Manager, 0x3D\n" +
			"\n" +
			"       3. 次のコマンドは、ID \"0x40\" のタスクの情報を長形式のリストで\n" +
			"          表示します。\n" +
			"\n" +
			"              dircli lstask -olT 0x40\n" +
			"\n" +
			"          出力の例:\n" +
			"\n" +
			"          Power management/ShutDown, 0x40:\n" +
			"             ST.1.name = Power Management/ShutDown, 0x4A\n" +
			"             ST.1.targeted = true\n" +
			"             ST.1.interactive = false\n" +
			"             ST.1.exec.1.stat = Active\n" +
			"             ST.1.exec.1.stat.client.0 = '{'Sys1, 0x1A'}', Pending\n" +
			"             ST.1.exec.1.stat.client.1 = '{'Sys2, 0x2B'}', Failed\n" +
			"             ST.1.exec.2.stat = Complete\n" +
			"             ST.1.exec.2.stat.client.0 = '{'ServerA, 0x5F'}', Complete\n" +
			"             ST.1.exec.2.stat.client.1 = '{'ServerB, 0x6B'}', Failed\n" +
			"\n" +
			"          この例では、タスクとサブタスクの名前が同じであることに注意してください。\n" +
			"\n" +
			"       4. 次のコマンドは、タスク ID ストリング\n" +
			"          \"%com.ibm.sysmgt.powerapi.ShutDown\" に関連するサブタスクの\n" +
			"          ジョブ実行状況をリストします。\n" +
			"\n" +
			"              dircli lstask -os \"%com.ibm.sysmgt.powerapi.ShutDown\"\n" +
			"\n" +
			"          出力の例:\n" +
			"\n" +
			"          Power management/ShutDown, 0x4A:\n" +
			"             ST.targeted = true\n" +
			"             ST.interactive = false\n" +
			"             ST.1.exec.1.stat = Active\n" +
			"             ST.1.exec.1.stat.client.0 = '{'Sys1, 0x1A'}', Pending\n" +
			"             ST.1.exec.1.stat.client.1 = '{'Sys2, 0x2B'}', Failed\n" +
			"             ST.1.exec.2.stat = Complete\n" +
			"             ST.1.exec.2.stat.client.0 = '{'ServerA, 0x5F'}', Complete\n" +
			"             ST.1.exec.2.stat.client.1 = '{'ServerB, 0x6B'}', Failed\n" +
			"\n" +
			"       5. 次のコマンドは、ジョブ ID \"0x15\" および実行 \"1\" のジョブに関連する\n" +
			"          ジョブ実行状況をリストします。\n" +
			"\n" +
			"              dircli lstask -s 0x15 -e 1\n" +
			"\n" +
			"          出力の例:\n" +
			"\n" +
			"             ST.1.exec.1.stat = Active\n" +
			"             ST.1.exec.1.stat.client.0 = Sys1, Pending\n" +
			"             ST.1.exec.1.stat.client.1 = Sys2, Failed\n" +
			"\n" +
			"       6. 次のコマンドは、タスク ID ストリング\n" +
			"          \"%com.ibm.sysmgt.powerapi.ShutDown/com.ibm.sysmgt.powerapi.PowerOn\"\n" +
			"          および実行 \"1\" に関連するジョブ実行状況をリストします。\n" +
			"\n" +
			"              dircli lstask -s %com.ibm.sysmgt.powerapi.PowerOn/com.ibm.\n" +
			"                     sysmgt.powerapi.PowerOn -e 1\n" +
			"\n" +
			"          出力の例:\n" +
			"\n" +
			"             ST.1.exec.1.stat = Active\n" +
			"             ST.1.exec.1.stat.client.0 = Sys1, Pending\n" +
			"             ST.1.exec.1.stat.client.1 = Sys2, Failed\n" +
			"\n" +
			"          タスク ID ストリングとサブタスク ID ストリングが同じであることに\n" +
			"          注意してください。このコマンドは、例 5 と同じ結果となります。\n" +
			"\n" +
			"       7. 次のコマンドは、サブタスク ID ストリング\n" +
			"          \"%com.ibm.sysmgt.powerapi.ShutDown\"、 実行 ID \"1、\" および\n" +
			"          管理対象オブジェクト名 \"Sys1\" に関連するジョブ実行状況を\n" +
			"          リストします。\n" +
			"\n" +
			"              dircli lstask -s \"%com.ibm.sysmgt.powerapi.ShutDown\" -e 1\n" +
			"                     -n Sys1\n" +
			"\n" +
			"          出力の例:\n" +
			"\n" +
			"             Sys1, Pending\n"},
                {"manpage.option.long", "\n       -l | --long\n" +
				"              タスクおよびサブタスク情報を長形式でリストします。\n" +
				"              以下の情報が表示されます。\n" +
				"                  o  タスク名\n" +
				"                  o  サブタスク名\n" +
				"                  o  サブタスクのターゲット・フラグ\n" +
				"                  o  サブタスクの対話式フラグ\n" +
				"                  o  サブタスクの実行状況\n" +
				"\n" +
				"              サブタスク名は固有でない場合があります。対話式サブタスクの\n" +
				"              実行結果は表示されません。\n"},
		{"manpage.option.pipe", "\n       -p | --pipe\n" +
				"              タスクと管理対象オブジェクトのオブジェクト ID および\n" +
				"              サブタスクのジョブ ID のみをリストします。\n"},
		{"manpage.lstask.header", "\nlstask コマンド\n" +
				"\n" +
				"目的:\n" +
				"       lstask - {0} タスクをリストします。\n" +
				"\n" +
				"構文:\n" +
				"       dircli lstask [-h | --help] [-L language]\n" +
				"\n" +
				"       dircli lstask [-L language] [-v] [-p | [-i][-o]]\n" +
				"                     -s subtask\n" +
				"                     [-e ID [-t type |-w string |-N list |-f file | [-n] list]]\n" +
				"\n" +
				"       dircli lstask [-L language] [-v] [-p | [-i][-o]] [-l]\n" +
				"                     [-f file | [-T] list]]\n" +
				"\n" +
				"       dircli lstask [-L language] [-v] [-E] [-o] [-i]\n" +
				"\n" +
				"説明:\n" +
				"       lstask コマンドは、{0} で定義されたタスクをリストします。\n" +
				"\n" +
				"       ターゲットにする特定のタスクがない場合、lstask コマンドはすべての\n" +
				"       {0} タスクをリストします。\n" +
				"\n" +
				"       表示オプションを指定しないと、タスク名のみが表示されます。タスク名は\n" +
				"       固有でない場合があります。固有 ID をリストするには、-o | --oid \n" +
				"       または -i | --id オプションを使用してください。\n" +
				"\n" +
				"オペランド:\n" +
				"       lstask コマンドは、オプションでタスク・リストをオペランドとして\n" +
				"       使用します。タスク・リストの前に -T | --tasks オプションを付ける\n" +
				"       こともできます。\n" +
				"\n" +
				"オプション:"}

	};
}
