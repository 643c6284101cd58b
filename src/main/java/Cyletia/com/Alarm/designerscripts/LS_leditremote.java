/*
 * Lays out a form with eight zone checkboxes, eight zone-part checkboxes, two labels and two
 * buttons, sizing each view as a percentage of the parent's width and height. The method first
 * applies the library's uniform scaling and then overwrites the left, top, width and height of
 * every named view. Both checkbox groups use two columns with four rows of 9% of the height each.
 * The label2 band separates the groups, and the two buttons share the bottom strip.
 */
package Cyletia.com.Alarm.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_leditremote
{

/**
 * Each view is found by its string key in views, so every key used below must be present; a
 * missing key makes get return null and the .vw access throws NullPointerException. The width and
 * height arguments are the pixel size that every percentage is taken of.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
// The rate 0.3 is passed to the library before scaleAll runs, so it is in effect when scaleAll
// applies scaling to the views.
LayoutBuilder.setScaleRate(0.300);
// scaleAll runs before the explicit placements, so the left, top, width and height set below are
// the values left in place for these views.
LayoutBuilder.scaleAll(views);
		// label1 is a full-width header covering the top 8% of the height.
		views.get("label1").vw.setLeft((int)(0d / 100 * width));
		// Width is right edge minus left edge, cast once after subtracting. With left 0 and right
		// (100 - 0)% this is the whole parent width, for example 480 when width is 480.
		views.get("label1").vw.setWidth((int)((100d -0) / 100 * width -(0d / 100 * width)));
		views.get("label1").vw.setTop((int)(0d / 100 * height));
		views.get("label1").vw.setHeight((int)(8d / 100 * height -(0d / 100 * height)));
		// Odd-numbered zones sit in a left column from 2% to 50% of the width, and even-numbered
		// zones sit in a right column from 50% to 98%. The two columns meet at 50% with no gap.
		views.get("chkzone1").vw.setLeft((int)(2d / 100 * width));
		// Worked example with width 480: left is 9.6, truncated to 9. Width is (int)(240 - 9.6) =
		// 230, so the right edge lands near pixel 239.
		views.get("chkzone1").vw.setWidth((int)(50d / 100 * width -(2d / 100 * width)));
		views.get("chkzone1").vw.setTop((int)(8d / 100 * height));
		// Each checkbox row is 9% of the height. With height 800, this row's top is 64 and its
		// height is (int)(136 - 64) = 72.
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
		// label2 starts at 45%, leaving a 1% gap below the last chkzone row, which ends at 44%.
		views.get("label2").vw.setLeft((int)(0d / 100 * width));
		views.get("label2").vw.setWidth((int)((100d -0) / 100 * width -(0d / 100 * width)));
		views.get("label2").vw.setTop((int)(45d / 100 * height));
		views.get("label2").vw.setHeight((int)(53d / 100 * height -(45d / 100 * height)));
		// The zone-part checkboxes repeat the two-column grid of the zone checkboxes. Their four
		// rows run from 53% down to 89% of the height.
		views.get("chkzonepart1").vw.setLeft((int)(2d / 100 * width));
		views.get("chkzonepart1").vw.setWidth((int)(50d / 100 * width -(2d / 100 * width)));
		views.get("chkzonepart1").vw.setTop((int)(53d / 100 * height));
		views.get("chkzonepart1").vw.setHeight((int)(62d / 100 * height -(53d / 100 * height)));
		views.get("chkzonepart2").vw.setLeft((int)(50d / 100 * width));
		views.get("chkzonepart2").vw.setWidth((int)(98d / 100 * width -(50d / 100 * width)));
		views.get("chkzonepart2").vw.setTop((int)(53d / 100 * height));
		views.get("chkzonepart2").vw.setHeight((int)(62d / 100 * height -(53d / 100 * height)));
		views.get("chkzonepart3").vw.setLeft((int)(2d / 100 * width));
		views.get("chkzonepart3").vw.setWidth((int)(50d / 100 * width -(2d / 100 * width)));
		views.get("chkzonepart3").vw.setTop((int)(62d / 100 * height));
		views.get("chkzonepart3").vw.setHeight((int)(71d / 100 * height -(62d / 100 * height)));
		views.get("chkzonepart4").vw.setLeft((int)(50d / 100 * width));
		views.get("chkzonepart4").vw.setWidth((int)(98d / 100 * width -(50d / 100 * width)));
		views.get("chkzonepart4").vw.setTop((int)(62d / 100 * height));
		views.get("chkzonepart4").vw.setHeight((int)(71d / 100 * height -(62d / 100 * height)));
		views.get("chkzonepart5").vw.setLeft((int)(2d / 100 * width));
		views.get("chkzonepart5").vw.setWidth((int)(50d / 100 * width -(2d / 100 * width)));
		views.get("chkzonepart5").vw.setTop((int)(71d / 100 * height));
		views.get("chkzonepart5").vw.setHeight((int)(80d / 100 * height -(71d / 100 * height)));
		views.get("chkzonepart6").vw.setLeft((int)(50d / 100 * width));
		views.get("chkzonepart6").vw.setWidth((int)(98d / 100 * width -(50d / 100 * width)));
		views.get("chkzonepart6").vw.setTop((int)(71d / 100 * height));
		views.get("chkzonepart6").vw.setHeight((int)(80d / 100 * height -(71d / 100 * height)));
		views.get("chkzonepart7").vw.setLeft((int)(2d / 100 * width));
		views.get("chkzonepart7").vw.setWidth((int)(50d / 100 * width -(2d / 100 * width)));
		views.get("chkzonepart7").vw.setTop((int)(80d / 100 * height));
		views.get("chkzonepart7").vw.setHeight((int)(89d / 100 * height -(80d / 100 * height)));
		views.get("chkzonepart8").vw.setLeft((int)(50d / 100 * width));
		views.get("chkzonepart8").vw.setWidth((int)(98d / 100 * width -(50d / 100 * width)));
		views.get("chkzonepart8").vw.setTop((int)(80d / 100 * height));
		views.get("chkzonepart8").vw.setHeight((int)(89d / 100 * height -(80d / 100 * height)));
		// Both buttons share the strip from 91% to 99% of the height. btncancel spans 1% to 49% of
		// the width and btnedit spans 51% to 99%, leaving a 2% gap between them.
		views.get("btncancel").vw.setLeft((int)(1d / 100 * width));
		// Worked example with width 480: left is (int)4.8 = 4 and width is (int)(235.2 - 4.8) =
		// 230.
		views.get("btncancel").vw.setWidth((int)(49d / 100 * width -(1d / 100 * width)));
		views.get("btncancel").vw.setTop((int)(91d / 100 * height));
		views.get("btncancel").vw.setHeight((int)(99d / 100 * height -(91d / 100 * height)));
		views.get("btnedit").vw.setLeft((int)(51d / 100 * width));
		views.get("btnedit").vw.setWidth((int)(99d / 100 * width -(51d / 100 * width)));
		views.get("btnedit").vw.setTop((int)(91d / 100 * height));
		views.get("btnedit").vw.setHeight((int)(99d / 100 * height -(91d / 100 * height)));
}
}
