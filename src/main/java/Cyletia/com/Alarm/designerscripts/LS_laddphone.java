/*
 * Positions the views of the phone-entry layout as fractions of the given width and height. A
 * uniform scale pass runs first, then each named view gets a left, width, top and height computed
 * from two fractional edges, so width is right edge minus left edge and height is bottom edge
 * minus top edge. The views form a text field row, two columns of checkboxes that meet at half the
 * width, a full-width label, eight zone-part checkboxes in four rows and a bottom pair of buttons.
 * Each value is truncated to int by its cast.
 */
package Cyletia.com.Alarm.designerscripts;

public class LS_laddphone {

	//This code will be called automatically to layout the views by their bounds.

	public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		// The rate is set before scaleAll so that the scale pass uses it. The explicit bounds set
		// below then replace the position and size that scaleAll gave each listed view. The scale
		// parameter is not read in this method.
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("txtphonenumber").vw.setLeft((int)((0)+ 0.02*width));
views.get("txtphonenumber").vw.setWidth((int)((0.98*width)-(0.02*width)));
views.get("txtphonenumber").vw.setTop((int)((0)+ 0.03*height));
views.get("txtphonenumber").vw.setHeight((int)((0.13*height)-(0.03*height)));
// Checkbox rows are each 0.09 of the height tall, stacked from 0.13 to 0.49. The left column spans
// 0.02 to 0.5 of the width and the right column 0.5 to 0.98, so the two columns meet with no gap
// between them.
views.get("chkline").vw.setLeft((int)((0)+ 0.02*width));
views.get("chkline").vw.setWidth((int)((0.5*width)-(0.02*width)));
views.get("chkline").vw.setTop((int)((0)+ 0.13*height));
views.get("chkline").vw.setHeight((int)((0.22*height)-(0.13*height)));
views.get("chkadmin").vw.setLeft((int)((0)+ 0.02*width));
views.get("chkadmin").vw.setWidth((int)((0.5*width)-(0.02*width)));
views.get("chkadmin").vw.setTop((int)((0)+ 0.22*height));
views.get("chkadmin").vw.setHeight((int)((0.31*height)-(0.22*height)));
views.get("chkgsm").vw.setLeft((int)((0)+ 0.5*width));
views.get("chkgsm").vw.setWidth((int)((0.98*width)-(0.5*width)));
views.get("chkgsm").vw.setTop((int)((0)+ 0.13*height));
views.get("chkgsm").vw.setHeight((int)((0.22*height)-(0.13*height)));
views.get("chksms").vw.setLeft((int)((0)+ 0.5*width));
views.get("chksms").vw.setWidth((int)((0.98*width)-(0.5*width)));
views.get("chksms").vw.setTop((int)((0)+ 0.22*height));
views.get("chksms").vw.setHeight((int)((0.31*height)-(0.22*height)));
views.get("chkv01").vw.setLeft((int)((0)+ 0.02*width));
views.get("chkv01").vw.setWidth((int)((0.5*width)-(0.02*width)));
views.get("chkv01").vw.setTop((int)((0)+ 0.31*height));
views.get("chkv01").vw.setHeight((int)((0.4*height)-(0.31*height)));
views.get("chkv10").vw.setLeft((int)((0)+ 0.5*width));
views.get("chkv10").vw.setWidth((int)((0.98*width)-(0.5*width)));
views.get("chkv10").vw.setTop((int)((0)+ 0.31*height));
views.get("chkv10").vw.setHeight((int)((0.4*height)-(0.31*height)));
views.get("chknotification").vw.setLeft((int)((0)+ 0.02*width));
views.get("chknotification").vw.setWidth((int)((0.5*width)-(0.02*width)));
views.get("chknotification").vw.setTop((int)((0)+ 0.4*height));
views.get("chknotification").vw.setHeight((int)((0.49*height)-(0.4*height)));
views.get("chkrsv").vw.setLeft((int)((0)+ 0.5*width));
views.get("chkrsv").vw.setWidth((int)((0.98*width)-(0.5*width)));
views.get("chkrsv").vw.setTop((int)((0)+ 0.4*height));
views.get("chkrsv").vw.setHeight((int)((0.49*height)-(0.4*height)));
// label2 is the only view spanning the full width, from 0 to 1. It sits in the strip from 0.49 to
// 0.55 of the height, between the option checkboxes and the zone-part grid.
views.get("label2").vw.setLeft((int)((0)+ 0));
views.get("label2").vw.setWidth((int)((1*width)-(0)));
views.get("label2").vw.setTop((int)((0)+ 0.49*height));
views.get("label2").vw.setHeight((int)((0.55*height)-(0.49*height)));
// Zone parts 1 to 8 fill four rows of 0.09 from 0.55 to 0.91 of the height. Odd numbers go in the
// left column and even numbers in the right, using the same column edges as the checkboxes above.
views.get("chkzonepart1").vw.setLeft((int)((0)+ 0.02*width));
views.get("chkzonepart1").vw.setWidth((int)((0.5*width)-(0.02*width)));
views.get("chkzonepart1").vw.setTop((int)((0)+ 0.55*height));
views.get("chkzonepart1").vw.setHeight((int)((0.64*height)-(0.55*height)));
views.get("chkzonepart2").vw.setLeft((int)((0)+ 0.5*width));
views.get("chkzonepart2").vw.setWidth((int)((0.98*width)-(0.5*width)));
views.get("chkzonepart2").vw.setTop((int)((0)+ 0.55*height));
views.get("chkzonepart2").vw.setHeight((int)((0.64*height)-(0.55*height)));
views.get("chkzonepart3").vw.setLeft((int)((0)+ 0.02*width));
views.get("chkzonepart3").vw.setWidth((int)((0.5*width)-(0.02*width)));
views.get("chkzonepart3").vw.setTop((int)((0)+ 0.64*height));
views.get("chkzonepart3").vw.setHeight((int)((0.73*height)-(0.64*height)));
views.get("chkzonepart4").vw.setLeft((int)((0)+ 0.5*width));
views.get("chkzonepart4").vw.setWidth((int)((0.98*width)-(0.5*width)));
views.get("chkzonepart4").vw.setTop((int)((0)+ 0.64*height));
views.get("chkzonepart4").vw.setHeight((int)((0.73*height)-(0.64*height)));
views.get("chkzonepart5").vw.setLeft((int)((0)+ 0.02*width));
views.get("chkzonepart5").vw.setWidth((int)((0.5*width)-(0.02*width)));
views.get("chkzonepart5").vw.setTop((int)((0)+ 0.73*height));
views.get("chkzonepart5").vw.setHeight((int)((0.82*height)-(0.73*height)));
views.get("chkzonepart6").vw.setLeft((int)((0)+ 0.5*width));
views.get("chkzonepart6").vw.setWidth((int)((0.98*width)-(0.5*width)));
views.get("chkzonepart6").vw.setTop((int)((0)+ 0.73*height));
views.get("chkzonepart6").vw.setHeight((int)((0.82*height)-(0.73*height)));
views.get("chkzonepart7").vw.setLeft((int)((0)+ 0.02*width));
views.get("chkzonepart7").vw.setWidth((int)((0.5*width)-(0.02*width)));
views.get("chkzonepart7").vw.setTop((int)((0)+ 0.82*height));
views.get("chkzonepart7").vw.setHeight((int)((0.91*height)-(0.82*height)));
views.get("chkzonepart8").vw.setLeft((int)((0)+ 0.5*width));
views.get("chkzonepart8").vw.setWidth((int)((0.98*width)-(0.5*width)));
views.get("chkzonepart8").vw.setTop((int)((0)+ 0.82*height));
views.get("chkzonepart8").vw.setHeight((int)((0.91*height)-(0.82*height)));
// The two buttons share the bottom strip from 0.91 to 0.99 of the height, with cancel on the left
// half and add on the right and 0.02 of the width between them. At width 1000, cancel runs from
// about 10 to 490 and add from 510 to 990.
views.get("btncancel").vw.setLeft((int)((0)+ 0.01*width));
views.get("btncancel").vw.setWidth((int)((0.49*width)-(0.01*width)));
views.get("btncancel").vw.setTop((int)((0)+ 0.91*height));
views.get("btncancel").vw.setHeight((int)((0.99*height)-(0.91*height)));
views.get("btnadd").vw.setLeft((int)((0)+ 0.51*width));
views.get("btnadd").vw.setWidth((int)((0.99*width)-(0.51*width)));
views.get("btnadd").vw.setTop((int)((0)+ 0.91*height));
views.get("btnadd").vw.setHeight((int)((0.99*height)-(0.91*height)));

	}
}
