/*
 * Lazily created shared instance holding screen dimensions, plus string fields carried between
 * screens.
 */
package com.example.society.utils;

public class DataSingle {
	private static DataSingle instance = null;
	public static DataSingle getInstance()
	  {
	    if (instance == null)
	    {
	      instance = new DataSingle();

	    }
	    return instance;
	  }
	
	public int PhoneH=0;
	/**
	 * LxlimageUtil's proportional sizing reads this value; it stays 0 until assigned.
	 */
	public int PhoneW=0;
	public int StatusBarH=0;
	
	
	
	//传递数据
	public String pushname="";
	public String phone="";
	public String messe="";
}
