/*
 * Holds the chosen category for the font list and preview screens.
 */
package com.dorvivio.android.font.rowanrids.fontsstyle;

public class RR_Constant {
	
	public static String catName;
	public static String position="0";

}
