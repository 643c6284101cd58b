/*
 * Sizes lstremote to the full parent area, then places two buttons in a band from 88% to 98% of
 * the height. btnadd sits at 4%–19% of the width and btndelete at 81%–96%, so both lie inside the
 * list's rectangle. Scaling runs first, and a missing key in views throws NullPointerException.
 */
package Cyletia.com.Alarm.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lremote
{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
		views.get("lstremote").vw.setLeft((int)(0d / 100 * width));
		views.get("lstremote").vw.setWidth((int)((100d -0) / 100 * width -(0d / 100 * width)));
		views.get("lstremote").vw.setTop((int)(0d / 100 * height));
		views.get("lstremote").vw.setHeight((int)((100d -0) / 100 * height -(0d / 100 * height)));
		views.get("btndelete").vw.setTop((int)(88d / 100 * height));
		views.get("btndelete").vw.setHeight((int)(98d / 100 * height -(88d / 100 * height)));
		views.get("btndelete").vw.setLeft((int)(81d / 100 * width));
		views.get("btndelete").vw.setWidth((int)(96d / 100 * width -(81d / 100 * width)));
		views.get("btnadd").vw.setTop((int)(88d / 100 * height));
		views.get("btnadd").vw.setHeight((int)(98d / 100 * height -(88d / 100 * height)));
		// Worked example with width 480: left is (int)19.2 = 19 and width is (int)(91.2 - 19.2) =
		// 72.
		views.get("btnadd").vw.setLeft((int)(4d / 100 * width));
		views.get("btnadd").vw.setWidth((int)(19d / 100 * width -(4d / 100 * width)));
}
}
