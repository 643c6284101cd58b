/*
 * Lays out eight zone checkboxes and two buttons as percentages of the parent's size, after first
 * applying the library's uniform scaling. The checkboxes form two columns, 2%–50% and 50%–98% of
 * the width, with four rows of 9% each from 8% to 44% of the height. The buttons share a bottom
 * strip. Every key read from views must exist, or the .vw access throws NullPointerException.
 */
package Cyletia.com.Alarm.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_leditsensor
{

/**
 * Each edge is computed as a percentage of width or height. Sizes are the far edge minus the near
 * edge, cast to int after the subtraction, so fractions are truncated toward zero.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
		// The grid starts at 8% of the height, leaving the top band free of any placed view. With
		// height 800, this row's top is 64 and its height is 72.
		views.get("chkzone1").vw.setLeft((int)(2d / 100 * width));
		views.get("chkzone1").vw.setWidth((int)(50d / 100 * width -(2d / 100 * width)));
		views.get("chkzone1").vw.setTop((int)(8d / 100 * height));
		views.get("chkzone1").vw.setHeight((int)(17d / 100 * height -(8d / 100 * height)));
		views.get("chkzone2").vw.setLeft((int)(50d / 100 * width));
		views.get("chkzone2").vw.setWidth((int)(98d / 100 * width -(50d / 100 * width)));
		views.get("chkzone2").vw.setTop((int)(8d / 100 * height));
		views.get("chkzone2").vw.setHeight((int)(17d / 100 * height -(8d / 100 * height)));
		views.get("chkzone3").vw.setLeft((int)(2d / 100 * width));
		views.get("chkzone3").vw.setWidth((int)(50d / 100 * width -(2d / 100 * width)));
		views.get("chkzone3").vw.setTop((int)(17d / 100 * height));
		views.get("chkzone3").vw.setHeight((int)(26d / 100 * height -(17d / 100 * height)));
		views.get("chkzone4").vw.setLeft((int)(50d / 100 * width));
		views.get("chkzone4").vw.setWidth((int)(98d / 100 * width -(50d / 100 * width)));
		views.get("chkzone4").vw.setTop((int)(17d / 100 * height));
		views.get("chkzone4").vw.setHeight((int)(26d / 100 * height -(17d / 100 * height)));
		views.get("chkzone5").vw.setLeft((int)(2d / 100 * width));
		views.get("chkzone5").vw.setWidth((int)(50d / 100 * width -(2d / 100 * width)));
		views.get("chkzone5").vw.setTop((int)(26d / 100 * height));
		views.get("chkzone5").vw.setHeight((int)(35d / 100 * height -(26d / 100 * height)));
		views.get("chkzone6").vw.setLeft((int)(50d / 100 * width));
		views.get("chkzone6").vw.setWidth((int)(98d / 100 * width -(50d / 100 * width)));
		views.get("chkzone6").vw.setTop((int)(26d / 100 * height));
		views.get("chkzone6").vw.setHeight((int)(35d / 100 * height -(26d / 100 * height)));
		views.get("chkzone7").vw.setLeft((int)(2d / 100 * width));
		views.get("chkzone7").vw.setWidth((int)(50d / 100 * width -(2d / 100 * width)));
		views.get("chkzone7").vw.setTop((int)(35d / 100 * height));
		views.get("chkzone7").vw.setHeight((int)(44d / 100 * height -(35d / 100 * height)));
		views.get("chkzone8").vw.setLeft((int)(50d / 100 * width));
		views.get("chkzone8").vw.setWidth((int)(98d / 100 * width -(50d / 100 * width)));
		views.get("chkzone8").vw.setTop((int)(35d / 100 * height));
		views.get("chkzone8").vw.setHeight((int)(44d / 100 * height -(35d / 100 * height)));
		// btncancel takes 1% to 49% of the width and btnedit takes 51% to 99%, both between 91%
		// and 99% of the height. With width 480, btnedit gets left 244 and width (int)(475.2 -
		// 244.8) = 230.
		views.get("btncancel").vw.setLeft((int)(1d / 100 * width));
		views.get("btncancel").vw.setWidth((int)(49d / 100 * width -(1d / 100 * width)));
		views.get("btncancel").vw.setTop((int)(91d / 100 * height));
		views.get("btncancel").vw.setHeight((int)(99d / 100 * height -(91d / 100 * height)));
		views.get("btnedit").vw.setLeft((int)(51d / 100 * width));
		views.get("btnedit").vw.setWidth((int)(99d / 100 * width -(51d / 100 * width)));
		views.get("btnedit").vw.setTop((int)(91d / 100 * height));
		views.get("btnedit").vw.setHeight((int)(99d / 100 * height -(91d / 100 * height)));
}
}
