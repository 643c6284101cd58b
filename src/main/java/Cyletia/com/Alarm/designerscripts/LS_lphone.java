/*
 * Sizes lstphone to the full parent area, then places two buttons in a band from 88% to 98% of the
 * height: btnloading from 1% to 16% of the width, and btndelete from 81% to 96%. Both button
 * rectangles therefore lie inside the list's rectangle. The library's uniform scaling runs first,
 * and every key read must exist in views.
 */
package Cyletia.com.Alarm.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lphone
{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
		views.get("lstphone").vw.setLeft((int)(0d / 100 * width));
		views.get("lstphone").vw.setWidth((int)((100d -0) / 100 * width -(0d / 100 * width)));
		views.get("lstphone").vw.setTop((int)(0d / 100 * height));
		views.get("lstphone").vw.setHeight((int)((100d -0) / 100 * height -(0d / 100 * height)));
		views.get("btndelete").vw.setTop((int)(88d / 100 * height));
		views.get("btndelete").vw.setHeight((int)(98d / 100 * height -(88d / 100 * height)));
		// Worked example with width 480: left is (int)388.8 = 388 and width is (int)(460.8 -
		// 388.8) = 72.
		views.get("btndelete").vw.setLeft((int)(81d / 100 * width));
		views.get("btndelete").vw.setWidth((int)(96d / 100 * width -(81d / 100 * width)));
		views.get("btnloading").vw.setTop((int)(88d / 100 * height));
		views.get("btnloading").vw.setHeight((int)(98d / 100 * height -(88d / 100 * height)));
		views.get("btnloading").vw.setLeft((int)(1d / 100 * width));
		views.get("btnloading").vw.setWidth((int)(16d / 100 * width -(1d / 100 * width)));
}
}
