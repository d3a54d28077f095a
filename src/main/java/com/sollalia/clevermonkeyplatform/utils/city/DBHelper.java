/*
 * Keeps a prebuilt SQLite file in the app's databases directory and holds one handle opened
 * directly on it. The file is copied from the area3.db asset when ConstantSP.isUpdate() is true or
 * when the existing file won't open. The copy runs on a background thread that clears mcopyFlag
 * and holds the locked monitor; the overridden getters take the same monitor and return the handle
 * only while the flag is set. createDataBase must run first, because only openDataBase assigns the
 * handle.
 */
package com.sollalia.clevermonkeyplatform.utils.city;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.util.Log;

import com.sollalia.clevermonkeyplatform.constant.ConstantSP;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DBHelper extends SQLiteOpenHelper {
	/**
	 * Set by the main constructor from the context; every file path built here depends on it.
	 */
	private static String DB_PATH;
	private static String DB_NAME = "area.db";
	private static String ASSETS_NAME = "area3.db";
	private SQLiteDatabase myDataBase = null;
	private final Context myContext;
	private final static int DB_VERSION = 1;
	/**
	 * assets里数据库后缀起始
	 */
	private final static int ASSETS_SUFFIX_BEGIN = 101;
	/**
	 * assets里数据库后缀结束（包含该后缀）
	 */
	private final static int ASSETS_SUFFIX_END = 103;

	/**
	 * 数据库是否复制完毕，复制在后台线程进行
	 */
	private volatile boolean mcopyFlag = true;
	/**
	 * Monitor shared by the copy thread and both getters, so a getter waits while the file is
	 * being written.
	 */
	private Object locked = new Object();

	public DBHelper(Context myContext, String name,
					SQLiteDatabase.CursorFactory factory, int version) {
		super(myContext, name, null, version);
		this.myContext = myContext;
		if (Build.VERSION.SDK_INT >= 4.2) {
			DB_PATH = myContext.getApplicationInfo().dataDir + "/databases/";
		} else {
			DB_PATH = "/data/data/" + myContext.getPackageName() + "/databases/";
		}
	}

	public DBHelper(Context context, String name, int version) {
		this(context, name, null, version);
	}

	public DBHelper(Context context, String name) {
		this(context, name, DB_VERSION);
	}

	public DBHelper(Context context) {
		this(context, DB_PATH + DB_NAME);
	}

	/**
	 * 准备数据库：需要更新或无法打开已有数据库时，从assets复制，复制在后台线程完成，不会影响调用的速度
	 *
	 * @throws IOException
	 */
	public void createDataBase() throws IOException {
		Log.e("CXB", "==============>createDataBase");
		// On update the old file is deleted and recopied. The update flag is cleared as soon as
		// the copy thread starts, not when it finishes.
		if (ConstantSP.isUpdate()) {
			try {
				File myFilePath = new File(DB_PATH);
				if (!myFilePath.exists()) {
					myFilePath.mkdirs();
				}
				File dbFile = new File(DB_PATH + DB_NAME);
				if (dbFile.exists()) {
					dbFile.delete();
				}
				//复制asseets中的数据库到当前目录
				copyDataBase();
				ConstantSP.setUpdate(false);
			} catch (IOException e) {
				throw new Error("数据库创建失败");
			}
		} else {
			//检查数据库
			if (openDataBase()) {
				Log.e("CXB", "有db连接，什么都不做");
			} else {
				// Makes the directory first so FileOutputStream can create the target, then
				// removes any stale file before copying.
				try {
					File myFilePath = new File(DB_PATH);
					if (!myFilePath.exists()) {
						myFilePath.mkdirs();
					}
					File dbFile = new File(DB_PATH + DB_NAME);
					if (dbFile.exists()) {
						dbFile.delete();
					}
					//复制asseets中的数据库到当前目录
					copyDataBase();
				} catch (IOException e) {
					throw new Error("数据库创建失败");
				}
			}
		}


	}

	private boolean openDataBase() {

		// Returns true at once if a handle is open. Otherwise it returns true only when the file
		// exists, is a regular file and opens without an SQLiteException.
		if (null != myDataBase) {
			Log.e("CXB", "已经有DB");
			return true;
		}
		Log.e("CXB", "新创建DB");
		String myPath = DB_PATH + DB_NAME;
		File dbFile = new File(myPath);
		if (dbFile.exists() && !dbFile.isDirectory()) {
			try {
				myDataBase = SQLiteDatabase.openDatabase(myPath, null,
						SQLiteDatabase.NO_LOCALIZED_COLLATORS);
			} catch (SQLiteException e) {
				if (myDataBase != null) {
					myDataBase.close();
				}
				return false;
			}
		}
		return myDataBase != null ? true : false;
	}

	/**
	 * <p>Copies the database from the local assets-folder to the just created empty database in the system folder,
	 * from where it can be accessed and handled.
	 * This is done by transferring bytestream.
	 */
	private void copyDataBase() throws IOException {
		Log.e("CXB", "==============>copyDataBase");
		//启动线程复制，耗时
		Thread copyThread = new Thread(
				new Runnable() {
					@Override
					public void run() {
						// Cleared before the lock is taken, so from here until finally a getter
						// either waits or returns null.
						mcopyFlag = false;
						try {
							synchronized (locked) {
								InputStream myInput = myContext.getAssets().open(ASSETS_NAME);
								//Open the empty db as the output stream
								String outFileName = DB_PATH + DB_NAME;
								OutputStream myOutput = new FileOutputStream(outFileName);
								//transfer bytes from the inputfile to the outputfile
								byte[] buffer = new byte[1024];
								int length;
								while ((length = myInput.read(buffer)) > 0) {
									myOutput.write(buffer, 0, length);
								}
								//Close the streams
								myOutput.flush();
								myOutput.close();
								myInput.close();

								// Assigns myDataBase once the bytes are written; a handle that is
								// already open is kept as it is.
								openDataBase();
								Log.e("CXB", "==============>copyDataBase finsh");
							}
						} catch (Exception e) {
							Log.e("CXB", "==============>copyDataBase failed", e);
						} finally {
							// Runs after the lock is released, on success or failure, so the
							// getters return the handle again.
							mcopyFlag = true;
						}
					}
				});
		copyThread.start();

	}

	@SuppressWarnings("unused")
	private void copyBigDataBase() throws IOException {
		String outFileName = DB_PATH + DB_NAME;
		OutputStream myOutput = new FileOutputStream(outFileName);
		//transfer bytes from the inputfile to the outputfile
		InputStream myInput;
		byte[] buffer = new byte[1024];
		int length;
		for (int i = ASSETS_SUFFIX_BEGIN; i <= ASSETS_SUFFIX_END; i++) {
			myInput = myContext.getAssets().open(ASSETS_NAME + "." + i);
			while ((length = myInput.read(buffer)) > 0) {
				myOutput.write(buffer, 0, length);
			}
			myOutput.flush();
			myInput.close();
		}
		//Close the streams
		myOutput.close();
	}

	@Override
	public synchronized void close() {
		// Closes the directly opened handle, which the superclass doesn't track, before the
		// superclass closes its own.
		if (myDataBase != null) {
			myDataBase.close();
			myDataBase = null;
		}
		super.close();
	}

	/**
	 * Both getters return the same handle, which is null while a copy is flagged or before
	 * openDataBase succeeds.
	 */
	@Override
	public SQLiteDatabase getWritableDatabase() {
		synchronized (locked) {
			if (mcopyFlag) {
				return myDataBase;
			} else {
				return null;
			}
		}
	}

	@Override
	public SQLiteDatabase getReadableDatabase() {
		synchronized (locked) {
			if (mcopyFlag) {
				return myDataBase;
			} else {
				return null;
			}
		}
	}

	/**
	 * Neither getter calls the superclass, so the framework's create and upgrade path never runs
	 * through them.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
