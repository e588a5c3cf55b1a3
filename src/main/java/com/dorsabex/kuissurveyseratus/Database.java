/*
 * Wraps one SQLite file holding quiz questions (soal), their answers (jawaban), high scores,
 * settings and a counter. openDB must run first, because every query and update reads the mDb
 * handle it opens. Most read methods take the first row, or a row count, and return a fallback
 * such as 0, "" or "Salah Semua" when the cursor is empty or the value cannot be parsed. Answer
 * checks trim the player's text and match it against both jawaban and jawaban_alt.
 */
package com.dorsabex.kuissurveyseratus;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class Database extends SQLiteOpenHelper{

	private static final String DATABASE_NAME = "databaselima.db";
	/**
	 * The one writable handle shared by all methods; it stays null until openDB is called.
	 */
	private SQLiteDatabase mDb = null;

	
	public Database(Context context) 
	{
		// Schema version 1 goes to SQLiteOpenHelper; raising it would make the helper call
		// onUpgrade on an existing file.
		super(context, DATABASE_NAME, null, 1);

	}
	
	//di kelas Database
	//jangan lupa open DB
	public void openDB() throws SQLException
	{
		// The null check lets openDB be called repeatedly while keeping the same handle.
		if(mDb==null){
	         mDb = this.getWritableDatabase();
		} 
	}
	
	//menghapus semua
	public void deleteAll()
	{
		// A null where clause removes every row; the skor, pengaturan and counting tables are left
		// as they are.
		mDb.delete("soal", null, null);
		mDb.delete("jawaban", null, null);
	}
	
	// mengambil pilihan berdasarkan nama kolom
	public String ambilPilihan(int id,String pil)
	{
		String ret="Salah Semua";
		// pil is both the selected column and the name looked up below, so it must be a column of
		// soal. If no row has this id, reading the empty cursor throws, the catch logs it and
		// "Salah Semua" is returned.
		try (Cursor mCursor = mDb.rawQuery("select "+pil+" from soal where id="+id+"",null)) {
			mCursor.moveToFirst();
	 		int iPil = mCursor.getColumnIndex(pil);
	 		ret  = mCursor.getString(iPil);
	 		} 
			catch(Exception e)
			{
				e.printStackTrace();
			}
	 		
		return ret;
	}
	
	//Untuk menampilkan soal
	public String ambilSoal(int x)
	{
		String ret="Error";
		// Filters soal by id_soal, while ambilPilihan and ambilJumlahJawaban filter by id; a
		// missing row yields "Error".
		try (Cursor mCursor = mDb.rawQuery("select soal from soal where id_soal="+x,null)) {
			mCursor.moveToFirst();
	 		int iKet = mCursor.getColumnIndex("soal");
	 		ret  = mCursor.getString(iKet);
	 		} 
			catch(Exception e)
			{
				e.printStackTrace();
			}
	 		
		return ret;
	}
	
	//Untuk mengambil jumlah jawaban
	public String ambilJumlahJawaban(int x)
	{
		String ret="Salah Semua";
		try (Cursor mCursor = mDb.rawQuery("select jmlsoal from soal where id="+x+"", null)) {
			mCursor.moveToFirst();
	 		int iKet = mCursor.getColumnIndex("jmlsoal");
	 		ret  = mCursor.getString(iKet);
	 		} 
			catch(Exception e)
			{
				e.printStackTrace();
			}
	 		
		return ret;
	}
	
	//Untuk jumlah jawaban setiap soal
	public int jmljwbn(int x)
	{
		int ret=0;
		try {

			Cursor mCursor = mDb.rawQuery("select jawaban from jawaban where id_soal="+x+"", null);
			mCursor.moveToFirst();
	 		// getCount does not depend on cursor position. For example, three jawaban rows with
	 		// id_soal 4 return 3, and a failure returns 0.
	 		ret=mCursor.getCount();
	 		mCursor.close();
	 		} 
			catch(Exception e)
			{
				e.printStackTrace();
			}
	 		
		return ret;
	}
	
	//menghitung jumlah semua soal
	public int jmlsoal()
	{
		int ret=0;
		try {

			Cursor mCursor = mDb.rawQuery("select soal from soal", null);
			mCursor.moveToFirst();
	 		// Errors are caught here and give 0, unlike in jumlahBarissoal.
	 		ret=mCursor.getCount();
	 		mCursor.close();
	 		} 
			catch(Exception e)
			{
				e.printStackTrace();
			}
	 		
		return ret;
	}
	
	//mengecek jawaban benar/salah dan mencari urutan
	public int cekurutan(int idSoal,String jwbn)
	{
		int ret=0;
		// The answer is trimmed and bound twice, so " kucing " matches a row whose jawaban or
		// jawaban_alt is "kucing". Only the first match is read, and no match gives 0.
		try (Cursor mCursor = mDb.rawQuery("select urutan from jawaban where id_soal="+idSoal+" and (jawaban = ? or jawaban_alt = ?)", new String[]{jwbn.trim(), jwbn.trim()})) {
			mCursor.moveToFirst();
			int iKet = mCursor.getColumnIndex("urutan");
	 		ret  = Integer.parseInt(mCursor.getString(iKet));
	 		} 
			catch(Exception e)
			{
				e.printStackTrace();
			}
	 		
		return ret;
	}
	
	//mengecek jawaban dan mengembalikan skor
	public int cekskor(int idSoal,String jwbn)
	{
		int ret=0;
		// Sorting by skor descending makes the highest score win when one answer matches several
		// rows. For example, matches scoring 10 and 30 return 30.
		try (Cursor mCursor = mDb.rawQuery("select skor from jawaban where id_soal="+idSoal+" and (jawaban = ? or jawaban_alt = ?) order by skor desc", new String[]{jwbn.trim(), jwbn.trim()})) {
			mCursor.moveToFirst();
			int iKet = mCursor.getColumnIndex("skor");
	 		ret  = Integer.parseInt(mCursor.getString(iKet));
	 		} 
			catch(Exception e)
			{
				e.printStackTrace();
			}
	 		
		return ret;
	}
	
	//mengambil skor berdasarkan urutan jawaban
	public int cekskordariurutan(int idSoal,int urutan)
	{
		int ret=0;
		// Returns 0 when the question has no answer at this urutan.
		try (Cursor mCursor = mDb.rawQuery("select skor from jawaban where id_soal="+idSoal+" and urutan = "+urutan+"", null)) {
			mCursor.moveToFirst();
			int iKet = mCursor.getColumnIndex("skor");
	 		ret  = Integer.parseInt(mCursor.getString(iKet));
	 		} 
			catch(Exception e)
			{
				e.printStackTrace();
			}
	 		
		return ret;
	}
	
	//mengambil jawaban berdasarkan urutan
		public String cekjawaban(int idSoal,int urutan)
		{
			String ret="";
			// Returns an empty string when no answer has this position.
			try (Cursor mCursor = mDb.rawQuery("select jawaban from jawaban where id_soal="+idSoal+" and urutan = "+urutan+"", null)) {
				mCursor.moveToFirst();
				int iKet = mCursor.getColumnIndex("jawaban");
		 		ret  = mCursor.getString(iKet);
		 		} 
				catch(Exception e)
				{
					e.printStackTrace();
				}
		 		
			return ret;
		}	
		
		

		//mengambil jawaban alternatif berdasarkan urutan
		public String cekjawabanalt(int idSoal,int urutan)
		{
			String ret="";
			// This is the same lookup as cekjawaban, but it reads jawaban_alt.
			try (Cursor mCursor = mDb.rawQuery("select jawaban_alt from jawaban where id_soal="+idSoal+" and urutan = "+urutan+"", null)) {
				mCursor.moveToFirst();
				int iKet = mCursor.getColumnIndex("jawaban_alt");
		 		ret  = mCursor.getString(iKet);
		 		} 
				catch(Exception e)
				{
					e.printStackTrace();
				}
		 		
			return ret;
		}	
		
		//ambil 10 skor tertinggi
	public String[] AmbilSkor()
	{

		// With limit 10, the array has at most ten entries, sized from the row count. Query errors
		// are not caught here.
		Cursor mCursor = mDb.rawQuery("select nama, skor from skor order by skor desc limit 10",null);
		String[] text =  new String[mCursor.getCount()];
		int a=0;
		// moveToNext from the initial before-first position visits each row once, giving entries
		// such as "nama : 90".
		while(mCursor.moveToNext()){
	 		int iNama = mCursor.getColumnIndex("nama");
	 		int iSkor = mCursor.getColumnIndex("skor");
			text[a] = mCursor.getString(iNama)+" : "+mCursor.getString(iSkor);
			a++;
		}
		mCursor.close();
		return text;
	}
	
	//mengambil id soal acak dengan jumlah jawaban 6 sampai 8
	public int AmbilIDSoalSec1(int modus)
	{
		int ret=0;
		// Ordering by random() and keeping one row picks a single random id_soal per call; if
		// nothing matches, the result is 0.
		try (Cursor mCursor = mDb.rawQuery("select id_soal from soal where jmljwbn=7 or jmljwbn=8 or jmljwbn=6 and modus="+modus+" order by random() limit 1", null)) {
			mCursor.moveToFirst();
			int iKet = mCursor.getColumnIndex("id_soal");
	 		ret  = Integer.parseInt(mCursor.getString(iKet));
	 		} 
			catch(Exception e)
			{
				e.printStackTrace();
			}
	 		
		return ret;
	}
	
	//mengambil id soal acak dengan jumlah jawaban 6 atau 7
	public int AmbilIDSoalSec2(int modus)
	{
		int ret=0;
		// Uses the same random single-row pick as AmbilIDSoalSec1, and 0 when nothing matches.
		try (Cursor mCursor = mDb.rawQuery("select id_soal from soal where jmljwbn=7 or jmljwbn=6 and modus="+modus+" order by random() limit 1", null)) {
			mCursor.moveToFirst();
			int iKet = mCursor.getColumnIndex("id_soal");
	 		ret  = Integer.parseInt(mCursor.getString(iKet));
	 		} 
			catch(Exception e)
			{
				e.printStackTrace();
			}
	 		
		return ret;
	}
	
	//mengambil id soal acak dengan jumlah jawaban 4 atau 5
	public int AmbilIDSoalSec3(int modus)
	{
		int ret=0;
		// As in the other AmbilIDSoal methods, 0 doubles as the no-match result.
		try (Cursor mCursor = mDb.rawQuery("select id_soal from soal where jmljwbn=5 or jmljwbn=4 and modus="+modus+" order by random() limit 1", null)) {
			mCursor.moveToFirst();
			int iKet = mCursor.getColumnIndex("id_soal");
	 		ret  = Integer.parseInt(mCursor.getString(iKet));
	 		} 
			catch(Exception e)
			{
				e.printStackTrace();
			}
	 		
		return ret;
	}
		
	public String cekpengaturan(String set)
	{
		String ret=" ";
		// Reads the named column of the pengaturan row with id 1; a failed read returns a
		// one-space string.
		try (Cursor mCursor = mDb.rawQuery("select "+set+" from pengaturan where id=1", null)) {
	         mCursor.moveToFirst();
	 		int iKet = mCursor.getColumnIndex(set);
	 		ret  = mCursor.getString(iKet);
		} 
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return ret;
	}

	public boolean ubahPengaturan(int id,String pil,int isi)
	{
		ContentValues values = new ContentValues();
		values.put(pil, isi);
		
		// update returns the number of changed rows, so an unknown id gives false.
		return mDb.update("pengaturan", values, "id="+id,null) > 0;
	}
	
	public boolean tambahSkor(String nama,int skor)
	{
		ContentValues values = new ContentValues();
		values.put("nama", nama);
		values.put("skor", skor);
		
		// insert yields the new row id, or -1 on failure, so only a successful insert returns
		// true.
		return (int)mDb.insert("skor",null,values) > 0;
	}
	
	@Override
	public void close()
	{
		// Overrides the helper's close and closes mDb directly.
		mDb.close();
	}
	
	public void createTable(SQLiteDatabase db)
	{
		
	}
	
	public void generateData(SQLiteDatabase db)
	{
		
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) 
	{
		
	}
	
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) 
	{
		
	}

	public long insertSoal(int id_soal,String soal,int jumlahJwbn)
	{	
		ContentValues nilaiawal = new ContentValues();
		
		nilaiawal.put("id_soal", id_soal);
		nilaiawal.put("soal", soal);
		nilaiawal.put("jmljwbn", jumlahJwbn);
		
		// Returns the new row id, or -1 if the insert fails. modus is not set here; ubahModus
		// changes it.
		return mDb.insert("soal",null,nilaiawal);	
	}
	
	public long insertjawaban(int id_jawaban,int id_soal,String jawaban,String jawaban_alt,int skor,int urutan)
	{	
		ContentValues nilaiawal = new ContentValues();
		
		nilaiawal.put("id_jawaban", id_jawaban);
		nilaiawal.put("id_soal", id_soal);
		nilaiawal.put("jawaban", jawaban);
		nilaiawal.put("jawaban_alt", jawaban_alt);
		nilaiawal.put("skor", skor);
		nilaiawal.put("urutan", urutan);
		
		// urutan is the position that cekurutan, cekskordariurutan and cekjawaban look answers up
		// by.
		return mDb.insert("jawaban",null,nilaiawal);	
	}
	
	
	//menghitung jumlah row soal
	public int jumlahBarissoal()
	{
		String []kolom={"id_soal"};
		// Only id_soal is selected, since only the row count is used; errors are not caught.
		Cursor mCursor = mDb.query("soal",kolom,null,null,null,null,null);
		int barisnya = mCursor.getCount();
		mCursor.close();
		return barisnya;
	}
	
	//menghitung jumlah row jawaban
	public int jumlahBarisjawaban()
	{
		String []kolom={"id_soal"};
		Cursor mCursor = mDb.query("jawaban",kolom,null,null,null,null,null);
		int barisnya = mCursor.getCount();
		mCursor.close();
		return barisnya;
	}
	
	//ambil semua jawaban
	public String[] jawaban()
	{

		Cursor mCursor = mDb.rawQuery("select jawaban from jawaban",null);
		String[] text =  new String[mCursor.getCount()];
		int a=0;
		// Collects the jawaban text of every row, in cursor order.
		while(mCursor.moveToNext()){
	 		int iJawaban = mCursor.getColumnIndex("jawaban");
			text[a] = mCursor.getString(iJawaban);
			a++;
		}
		mCursor.close();
		return text;
	}
	
	//ambil semua jawaban alternatif yang tidak kosong
	public String[] jawaban_alt()
	{

		// Rows whose jawaban_alt is NULL are also left out, since a <> comparison with NULL is
		// never true.
		Cursor mCursor = mDb.rawQuery("select jawaban_alt from jawaban where jawaban_alt<>\"\"",null);
		String[] text =  new String[mCursor.getCount()];
		int a=0;
		while(mCursor.moveToNext()){
	 		int iJawaban = mCursor.getColumnIndex("jawaban_alt");
			text[a] = mCursor.getString(iJawaban);
			a++;
		}
		mCursor.close();
		return text;
	}
	
	//mengubah nilai count
	public boolean ubahcount(int value)
	{	
		ContentValues nilaiubah = new ContentValues();
		nilaiubah.put("count", value);
		// Only row id 1 of counting is changed; the result is false if that row is missing.
		return mDb.update("counting", nilaiubah,"id=1", null)>0;
	}
	
	//mengambil nilai count
	public String getcount()
	{
		String ret="0";
		// The count comes back as text, and "0" when it cannot be read.
		try (Cursor mCursor = mDb.rawQuery("select count from counting where id=1", null)) {
	         mCursor.moveToFirst();
	 		int iKet = mCursor.getColumnIndex("count");
	 		ret  = mCursor.getString(iKet);
		} 
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return ret;
	}
	
	//mengambil modus soal
	public int getModus(int id)
	{
		int ret=0;
		try (Cursor mCursor = mDb.rawQuery("select modus from soal where id_soal="+id+"",null)) {
			mCursor.moveToFirst();
	 		int iModus = mCursor.getColumnIndex("modus");
	 		// Integer.parseInt throws on a missing or null value, so both cases give 0.
	 		ret  = Integer.parseInt(mCursor.getString(iModus));
	 		} 
			catch(Exception e)
			{
				e.printStackTrace();
			}
	 		
		return ret;
	}
	
	public boolean ubahModus(int id,int modus)
	{
		ContentValues values = new ContentValues();
		values.put("modus", modus);
		
		return mDb.update("soal", values, "id_soal="+id,null) > 0;
	}
	
	//mencari modus terkecil di database
	public int modusterkecil()
	{
		int ret=0;
		// Ascending order with limit 1 yields the smallest modus; an empty table gives 0.
		try (Cursor mCursor = mDb.rawQuery("select modus from soal ORDER BY modus asc limit 1", null)) {
			mCursor.moveToFirst();
			int iKet = mCursor.getColumnIndex("modus");
	 		ret  = Integer.parseInt(mCursor.getString(iKet));
	 		} 
			catch(Exception e)
			{
				e.printStackTrace();
			}
	 		
		return ret;
	}
	
	//mencari skor terkecil di database
	public int skorterkecil()
	{
		int ret=0;
		// Scores 40, 15 and 70, for example, return 15; an empty skor table gives 0.
		try (Cursor mCursor = mDb.rawQuery("select skor from skor ORDER BY skor asc limit 1", null)) {
			mCursor.moveToFirst();
			int iKet = mCursor.getColumnIndex("skor");
	 		ret  = Integer.parseInt(mCursor.getString(iKet));
	 		} 
			catch(Exception e)
			{
				e.printStackTrace();
			}
	 		
		return ret;
	}
}
