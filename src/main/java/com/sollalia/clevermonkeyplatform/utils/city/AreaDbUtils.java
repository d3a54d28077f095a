/*
 * Reads region and dictionary data from a bundled SQLite file through one shared DBHelper, which
 * getInst creates lazily and which every query method fetches first. The queries use three tables:
 * v30_md_regions for lookups by code, level, name and parent count; area_info_copy1 for children,
 * keyword search and descendants by path; and school_dictionarydata for filter entries. Rows come
 * back as String pairs, as Area objects with a locale-dependent sort key, or as CourseFilter
 * objects. close releases the helper, so the next getInst call builds a new one and runs
 * createDataBase again.
 */
package com.sollalia.clevermonkeyplatform.utils.city;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.sollalia.clevermonkeyplatform.bean.CourseFilter;
import com.lanlador.base.utils.LanguageUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AreaDbUtils {

	/**
	 * Process-wide helper shared by all static methods; it is null until the first getInst call
	 * and again after close.
	 */
	private static DBHelper mHelper;

	private static final String mdbName = "area.db";
	/**
	 * Only the first call builds the helper. createDataBase may start a background copy, so for a
	 * while the returned helper can hand back a null database. An IOException is printed, not
	 * thrown.
	 */
	public static DBHelper getInst(Context context) {
		if (mHelper == null) {
			mHelper = new DBHelper(context,mdbName, null, 1);
			try {
				mHelper.createDataBase();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return mHelper;

	}

	public static void close() {
		if (mHelper != null) {
			mHelper.close();
			// Clearing the field makes the next getInst build and prepare a fresh helper.
			mHelper = null;
		}
	}


	/**
	 * Returns each child of parent_code as a two-element array {code, name}, in cursor order, and
	 * an empty list when nothing matches. While the asset copy is running the helper returns null,
	 * so rawQuery throws.
	 */
	public static List<String[]> getArea(Context context,String code){
		SQLiteDatabase sqLiteDatabase = getInst(context).getReadableDatabase();
		List<String[]> area = new ArrayList<String[]>();
		Cursor cr = sqLiteDatabase.rawQuery("select code,name from area_info_copy1 where parent_code = ?",new String[]{code});
		if(cr != null){
			while(cr.moveToNext()){
				String[] areaV = {cr.getString(cr.getColumnIndex("code")),cr.getString(cr.getColumnIndex("name"))};
				area.add(areaV);
			}
			cr.close();
		}
		return area;
	}

	/**
	 * Each matching row overwrites name, so with duplicate codes the last row wins; with no match
	 * the result is the empty string.
	 */
	public static String getValueByCode(Context context,String code){
		SQLiteDatabase sqLiteDatabase = getInst(context).getReadableDatabase();
		String name = "";
		Cursor cr = sqLiteDatabase.rawQuery("select name from v30_md_regions where code = ?",new String[]{code});
		if(cr != null){
			while(cr.moveToNext()){
				name = cr.getString(cr.getColumnIndex("name"));
			}
			cr.close();
		}
		return name;
	}

	/**
	 * count(*) always yields one row, so moveToFirst succeeds and the number of children is
	 * returned.
	 */
	public static int queryRegionsNum(Context mContext, String parent_code) {
		SQLiteDatabase sqLiteDatabase = getInst(mContext).getReadableDatabase();
		Cursor cursor = sqLiteDatabase.rawQuery("select count(*) from v30_md_regions where parent_code = ?", new String[]{parent_code});
		if (cursor != null){
			int number = 0;
			if (cursor.moveToFirst()) {
				number = cursor.getInt(0);
			}
			cursor.close();
			return number;
		}
		return 0;
	}

	/**
	 * Finds a child's name by scanning getArea(parent_code) for an entry whose code equals code;
	 * for example, parent "1" and code "11" give the name stored for 11 under 1. Empty inputs, no
	 * match and any exception all yield the empty string.
	 */
	public static String areaCode2String(Context context,String parent_code,String code) {
		try {
			if (TextUtils.isEmpty(parent_code) || TextUtils.isEmpty(code)) {
				return "";
			}
			List<String[]> list = getArea(context,parent_code);
			if (list != null) {
				for (int i = 0; i < list.size(); i++) {
					String[] arr = (String[]) list.get(i);
					if (code.equals(arr[0])) {
						return (String) arr[1];
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return "";
	}


	/**
	 * 操作数据库，获取省级别的列表
	 *
	 * @param context 上下文
	 * @return 省级列表
	 * @throws Exception 异常
	 */
	public static List<Area> getProvince(Context context) throws Exception {
		try {
			SQLiteDatabase sqLiteDatabase = getInst(context).getReadableDatabase();

			Cursor cr = null;
			List<Area> AreaList = new ArrayList<Area>();

			cr = sqLiteDatabase.rawQuery("select * from v30_md_regions where level = ?",
					new String[]{"1"});

			if (cr != null) {
				while (cr.moveToNext()) {
					Area m = new Area();
					m.setAreaId(cr.getInt(cr.getColumnIndex("code")));
					m.setName(cr.getString(cr.getColumnIndex("name")));
					m.setLevel(cr.getString(cr.getColumnIndex("level")));
					AreaList.add(m);
				}
				cr.close();
			}
			return AreaList;
		} catch (Exception e) {
			// Rewrapping keeps only the message, so the original exception type and stack trace
			// are lost to the caller.
			throw new Exception(e.getMessage());
		}
	}

	/**
	 * 操作数据库，根据名称获取地区
	 *
	 * @param context 上下文
	 * @param name    名称
	 * @return 地区，未找到时各字段为空
	 * @throws Exception 异常
	 */
	public static Area nameToArea(Context context, String name) throws Exception {
		try {
			SQLiteDatabase sqLiteDatabase = getInst(context).getReadableDatabase();

			Cursor cr = null;
			// One Area is reused for every matching row, so the last row's values win; with no
			// match it comes back untouched.
			Area m = new Area();
			cr = sqLiteDatabase.rawQuery("select * from v30_md_regions where name = ?",
					new String[]{name});
			if (cr != null) {
				while (cr.moveToNext()) {
					m.setAreaId(cr.getInt(cr.getColumnIndex("code")));
					m.setName(cr.getString(cr.getColumnIndex("name")));
					m.setLevel(cr.getString(cr.getColumnIndex("level")));
				}
				cr.close();
			}
			return m;
		} catch (Exception e) {
			throw new Exception(e.getMessage());
		}
	}

	/**
	 * 操作数据库，获取下级地区列表
	 *
	 * @param context  上下文
	 * @param parentid 父级id
	 * @return 下级列表
	 * @throws Exception 异常
	 */
	public static List<Area> getCountrys(Context context, String parentid) throws Exception {
		try {
			SQLiteDatabase sqLiteDatabase = getInst(context).getReadableDatabase();

			Cursor cr = null;
			List<Area> AreaList = new ArrayList<Area>();

			// Matches direct children on area_parent_id, not on the parent_code column that
			// getArea uses.
			cr = sqLiteDatabase.rawQuery("select * from area_info_copy1 where area_parent_id = ?", new String[]{parentid});
			if (cr != null) {
				while (cr.moveToNext()) {
					Area m = new Area();
					m.setAreaId(cr.getInt(cr.getColumnIndex("area_id")));
					m.setName(cr.getString(cr.getColumnIndex("area_name")));
					m.setNameEn(cr.getString(cr.getColumnIndex("name_en")));
					m.setNamePinyin(cr.getString(cr.getColumnIndex("name_pinyin")));
					m.setLevel(cr.getString(cr.getColumnIndex("level")));
					// Picks the sort key by fallback. In a Chinese locale it tries name_pinyin,
					// then initial_cn, then initial_en; other locales try name_en, then
					// initial_en, then initial_cn. The first non-empty value wins, so an empty
					// name_pinyin with initial_cn "B" sorts under "B".
					String sortString = LanguageUtils.isChinese()?cr.getString(cr.getColumnIndex("name_pinyin")):cr.getString(cr.getColumnIndex("name_en"));
					if(TextUtils.isEmpty(sortString)){
						sortString = LanguageUtils.isChinese()?cr.getString(cr.getColumnIndex("initial_cn")):cr.getString(cr.getColumnIndex("initial_en"));
						if(TextUtils.isEmpty(sortString)){
							sortString = LanguageUtils.isChinese()?cr.getString(cr.getColumnIndex("initial_en")):cr.getString(cr.getColumnIndex("initial_cn"));
						}
					}
					m.setSortLetters(sortString);
					AreaList.add(m);
				}
				cr.close();
			}
			return AreaList;
		} catch (Exception e) {
			throw new Exception(e.getMessage());
		}
	}

	/**
	 * 操作数据库，根据关键字获取城市列表
	 *
	 * @param context  上下文
	 * @param keywords 关键字
	 * @return 城市列表
	 * @throws Exception 异常
	 */
	public static List<Area> getCityByKeywords(Context context, String keywords) throws Exception {
		try {
			SQLiteDatabase sqLiteDatabase = getInst(context).getReadableDatabase();

			Cursor cr = null;
			List<Area> AreaList = new ArrayList<Area>();

			// Wraps the keywords as %keywords% for a substring match on either name column,
			// limited to levels 4 and 5. Any % or _ in the keywords acts as a LIKE wildcard, and a
			// null keyword becomes the literal text "null".
			cr = sqLiteDatabase.rawQuery("select * from area_info_copy1 where (area_name like ? or name_en like ?) and level in (4,5)",
					new String[]{"%" + keywords + "%", "%" + keywords + "%"});
			if (cr != null) {
				while (cr.moveToNext()) {
					Area m = new Area();
					m.setAreaId(cr.getInt(cr.getColumnIndex("area_id")));
					m.setName(cr.getString(cr.getColumnIndex("area_name")));
					m.setNameEn(cr.getString(cr.getColumnIndex("name_en")));
					m.setNamePinyin(cr.getString(cr.getColumnIndex("name_pinyin")));
					m.setLevel(cr.getString(cr.getColumnIndex("level")));
					String sortString = LanguageUtils.isChinese()?cr.getString(cr.getColumnIndex("name_pinyin")):cr.getString(cr.getColumnIndex("name_en"));
					if(TextUtils.isEmpty(sortString)){
						sortString = LanguageUtils.isChinese()?cr.getString(cr.getColumnIndex("initial_cn")):cr.getString(cr.getColumnIndex("initial_en"));
						if(TextUtils.isEmpty(sortString)){
							sortString = LanguageUtils.isChinese()?cr.getString(cr.getColumnIndex("initial_en")):cr.getString(cr.getColumnIndex("initial_cn"));
						}
					}
					m.setSortLetters(sortString);
					AreaList.add(m);
				}
				cr.close();
			}
			return AreaList;
		} catch (Exception e) {
			throw new Exception(e.getMessage());
		}
	}


	/**
	 * 操作数据库，获取筛选数据
	 *
	 * @param context      上下文
	 * @param dictdataName 字典名称
	 * @return 筛选数据列表
	 * @throws Exception 异常
	 */
	public static List<CourseFilter> getFilterData(Context context, String dictdataName) throws Exception {
		try {
			SQLiteDatabase sqLiteDatabase = getInst(context).getReadableDatabase();

			Cursor cr = null;
			List<CourseFilter> filterList = new ArrayList<CourseFilter>();

			// Each dictionary row with the given name becomes a CourseFilter that holds both the
			// Chinese and the English display values.
			cr = sqLiteDatabase.rawQuery("select * from school_dictionarydata where dictdata_name = ?", new String[]{dictdataName});

			if (cr != null) {
				while (cr.moveToNext()) {
					CourseFilter m = new CourseFilter();
					m.setDictdata_name(cr.getString(cr.getColumnIndex("dictdata_name")));
					m.setDict_value(cr.getInt(cr.getColumnIndex("dict_value")));
					m.setId(cr.getInt(cr.getColumnIndex("id")));
					m.setStatus(cr.getInt(cr.getColumnIndex("status")));
					m.setDictdata_value_ch(cr.getString(cr.getColumnIndex("dictdata_value_ch")));
					m.setDictdata_value_en(cr.getString(cr.getColumnIndex("dictdata_value_en")));
					filterList.add(m);
				}
				cr.close();
			}
			return filterList;
		} catch (Exception e) {
			throw new Exception(e.getMessage());
		}
	}


	/**
	 * 查找国家下的所有地区，不包括国家本身
	 *
	 * @param context 上下文
	 * @param areaid  区域id
	 * @return 地区列表
	 * @throws Exception 异常
	 */
	public static List<Area> getCountryAllArea(Context context, String areaid) throws Exception {
		try {
			SQLiteDatabase sqLiteDatabase = getInst(context).getReadableDatabase();

			Cursor cr = null;
			List<Area> AreaList = new ArrayList<Area>();

			// Finds descendants by searching the comma-separated path for ",id,", so areaid 7
			// matches ",7," but not ",17,"; area_id != id drops the area itself. The second branch
			// adds the listed ids, and because union all keeps duplicates, a row that meets both
			// branches appears twice.
			cr = sqLiteDatabase.rawQuery("select * from (SELECT * FROM area_info_copy1 t where t.path like ? and t.area_id!=? and t.level in (4,5) union all SELECT * FROM area_info_copy1 t where t.path like ? and t.area_id!=? and t.area_id in  (247,248,255,268,279,280)) m ",
					new String[]{"%," + areaid + ",%", areaid, "%," + areaid + ",%", areaid});
			if (cr != null) {
				while (cr.moveToNext()) {
					Area m = new Area();
					m.setAreaId(cr.getInt(cr.getColumnIndex("area_id")));
					m.setName(cr.getString(cr.getColumnIndex("area_name")));
					m.setNameEn(cr.getString(cr.getColumnIndex("name_en")));
					m.setNamePinyin(cr.getString(cr.getColumnIndex("name_pinyin")));
					m.setLevel(cr.getString(cr.getColumnIndex("level")));
					// Unlike getCountrys, the key here comes only from the initials: initial_cn,
					// then initial_en in a Chinese locale, and the reverse otherwise.
					String sortString = LanguageUtils.isChinese()?cr.getString(cr.getColumnIndex("initial_cn")):cr.getString(cr.getColumnIndex("initial_en"));
					if(TextUtils.isEmpty(sortString)){
						sortString = LanguageUtils.isChinese()?cr.getString(cr.getColumnIndex("initial_en")):cr.getString(cr.getColumnIndex("initial_cn"));
					}
					m.setSortLetters(sortString);
					AreaList.add(m);
				}
				cr.close();
			}
			return AreaList;
		} catch (Exception e) {
			throw new Exception(e.getMessage());
		}
	}


}
