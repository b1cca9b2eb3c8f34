/*
 * Stores, reads and clears int values in named SharedPreferences files opened in private mode,
 * through static helpers that each take the caller's Context rather than using this class's own.
 */
package framework;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;

public class XMLManager extends Activity{

	//XMLファイルに書き込むためのメソッド
	public static final void write_xml(String xml_name,String data_name,int data, Context mContext){

		//contextwrapperに、このクラスのcontextを渡す
		ContextWrapper cw = new ContextWrapper(mContext);
		//SharedPrefsから「xml_name」で指定されたものを取得、プライベートモード
		SharedPreferences pref = cw.getSharedPreferences(xml_name,MODE_PRIVATE);

		//xml_nameで呼び出したファイルに書き込むために、editorを作成する
		SharedPreferences.Editor editor = pref.edit();
		
		//putIntで書き込む
		editor.putInt(data_name, data);
		// commit() writes synchronously, so a read_xml right after sees the new value; its boolean
		// result is not checked.
		editor.commit();
	}
	
	//ファイルの名前とデータの名前を指定して値を読み込む(無ければ0)
	public static final int read_xml(String xml_name,String data_name,Context mContext){
		//このcontextを渡す
		ContextWrapper cw = new ContextWrapper(mContext);
		// A name with no file yet yields an empty set, so a stored 0 and a missing key both read
		// back as 0.
		SharedPreferences pref = cw.getSharedPreferences(xml_name, MODE_PRIVATE);
		
		//"data_name"のデータをint型で読み込んで呼び出し元に返す
		int data = pref.getInt(data_name, 0);
		
		return data;
	}
	
	
	//ファイルの名前を指定して、その中のデータをすべて消去する
	public static final void reset_xml(String xml_name,Context mContext){
		//このcontextを渡す
		ContextWrapper cw = new ContextWrapper(mContext);
		SharedPreferences pref = cw.getSharedPreferences(xml_name, MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		// Only the keys in this one xml_name file are cleared.
		editor.clear().commit();
		
	}
	
}
