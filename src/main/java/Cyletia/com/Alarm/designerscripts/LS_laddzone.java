/*
 * Lays out the zone-editing form by fractions of the given width and height after a uniform scale
 * pass. The form has a name field, a two-column grid of eight checkboxes, a row of four buttons
 * with a caption label under each, and a bottom pair of buttons. Four panels, each holding a list
 * with an add and a cancel button, are all given one identical rectangle over the middle of the
 * form. Each bound is computed as the left or top fraction plus the right-minus-left or
 * bottom-minus-top span, then truncated to int by the cast.
 */
package Cyletia.com.Alarm.designerscripts;

public class LS_laddzone {

	//This code will be called automatically to layout the views by their bounds.

	public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		// The rate must be set before scaleAll runs so the scale pass uses it. The explicit bounds
		// below then overwrite the position and size of each listed view; scale itself is not read
		// here.
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// Each name must be present in views, or get returns null and reading vw throws
// NullPointerException. txtname spans 0.1 to 0.9 of the width; at width 1000 that is left 100 and
// width 800, and at height 2000 it is top 100 and height 200.
views.get("txtname").vw.setLeft((int)((0)+ 0.1*width));
views.get("txtname").vw.setWidth((int)((0.9*width)-(0.1*width)));
views.get("txtname").vw.setTop((int)((0)+ 0.05*height));
views.get("txtname").vw.setHeight((int)((0.15*height)-(0.05*height)));
// The eight checkboxes form a grid of four rows, each 0.1 of the height, from 0.15 to 0.55. The
// left column spans 0.1 to 0.45 and the right column 0.55 to 0.9, which leaves a 0.1 gap between
// them.
views.get("chkactive").vw.setLeft((int)((0)+ 0.1*width));
views.get("chkactive").vw.setWidth((int)((0.45*width)-(0.1*width)));
views.get("chkactive").vw.setTop((int)((0)+ 0.15*height));
views.get("chkactive").vw.setHeight((int)((0.25*height)-(0.15*height)));
views.get("chknonc").vw.setLeft((int)((0)+ 0.55*width));
views.get("chknonc").vw.setWidth((int)((0.9*width)-(0.55*width)));
views.get("chknonc").vw.setTop((int)((0)+ 0.15*height));
views.get("chknonc").vw.setHeight((int)((0.25*height)-(0.15*height)));
views.get("chkchime").vw.setLeft((int)((0)+ 0.1*width));
views.get("chkchime").vw.setWidth((int)((0.45*width)-(0.1*width)));
views.get("chkchime").vw.setTop((int)((0)+ 0.25*height));
views.get("chkchime").vw.setHeight((int)((0.35*height)-(0.25*height)));
views.get("chkdelay").vw.setLeft((int)((0)+ 0.55*width));
views.get("chkdelay").vw.setWidth((int)((0.9*width)-(0.55*width)));
views.get("chkdelay").vw.setTop((int)((0)+ 0.25*height));
views.get("chkdelay").vw.setHeight((int)((0.35*height)-(0.25*height)));
views.get("chk24h").vw.setLeft((int)((0)+ 0.1*width));
views.get("chk24h").vw.setWidth((int)((0.45*width)-(0.1*width)));
views.get("chk24h").vw.setTop((int)((0)+ 0.35*height));
views.get("chk24h").vw.setHeight((int)((0.45*height)-(0.35*height)));
views.get("chkintwarn").vw.setLeft((int)((0)+ 0.55*width));
views.get("chkintwarn").vw.setWidth((int)((0.9*width)-(0.55*width)));
views.get("chkintwarn").vw.setTop((int)((0)+ 0.35*height));
views.get("chkintwarn").vw.setHeight((int)((0.45*height)-(0.35*height)));
views.get("chkextwarndelay").vw.setLeft((int)((0)+ 0.1*width));
views.get("chkextwarndelay").vw.setWidth((int)((0.45*width)-(0.1*width)));
views.get("chkextwarndelay").vw.setTop((int)((0)+ 0.45*height));
views.get("chkextwarndelay").vw.setHeight((int)((0.55*height)-(0.45*height)));
views.get("chkextwran").vw.setLeft((int)((0)+ 0.55*width));
views.get("chkextwran").vw.setWidth((int)((0.9*width)-(0.55*width)));
views.get("chkextwran").vw.setTop((int)((0)+ 0.45*height));
views.get("chkextwran").vw.setHeight((int)((0.55*height)-(0.45*height)));
// The four buttons split the band from 0.1 to 0.9 of the width into equal 0.2 slices with no gaps,
// in the row from 0.6 to 0.7 of the height. At width 1000 the slices start at 100, 300, 500 and
// 700.
views.get("btnphones").vw.setLeft((int)((0)+ 0.1*width));
views.get("btnphones").vw.setWidth((int)((0.3*width)-(0.1*width)));
views.get("btnphones").vw.setTop((int)((0)+ 0.6*height));
views.get("btnphones").vw.setHeight((int)((0.7*height)-(0.6*height)));
views.get("btnremotes").vw.setLeft((int)((0)+ 0.3*width));
views.get("btnremotes").vw.setWidth((int)((0.5*width)-(0.3*width)));
views.get("btnremotes").vw.setTop((int)((0)+ 0.6*height));
views.get("btnremotes").vw.setHeight((int)((0.7*height)-(0.6*height)));
views.get("btnsensors").vw.setLeft((int)((0)+ 0.5*width));
views.get("btnsensors").vw.setWidth((int)((0.7*width)-(0.5*width)));
views.get("btnsensors").vw.setTop((int)((0)+ 0.6*height));
views.get("btnsensors").vw.setHeight((int)((0.7*height)-(0.6*height)));
views.get("btnpartremotes").vw.setLeft((int)((0)+ 0.7*width));
views.get("btnpartremotes").vw.setWidth((int)((0.9*width)-(0.7*width)));
views.get("btnpartremotes").vw.setTop((int)((0)+ 0.6*height));
views.get("btnpartremotes").vw.setHeight((int)((0.7*height)-(0.6*height)));
// Each caption label reuses the left and width of the button above it and takes the next row down,
// from 0.7 to 0.8 of the height, so label and button stay aligned column by column.
views.get("lblphones").vw.setLeft((int)((0)+ 0.1*width));
views.get("lblphones").vw.setWidth((int)((0.3*width)-(0.1*width)));
views.get("lblphones").vw.setTop((int)((0)+ 0.7*height));
views.get("lblphones").vw.setHeight((int)((0.8*height)-(0.7*height)));
views.get("lblremotes").vw.setLeft((int)((0)+ 0.3*width));
views.get("lblremotes").vw.setWidth((int)((0.5*width)-(0.3*width)));
views.get("lblremotes").vw.setTop((int)((0)+ 0.7*height));
views.get("lblremotes").vw.setHeight((int)((0.8*height)-(0.7*height)));
views.get("lblsensors").vw.setLeft((int)((0)+ 0.5*width));
views.get("lblsensors").vw.setWidth((int)((0.7*width)-(0.5*width)));
views.get("lblsensors").vw.setTop((int)((0)+ 0.7*height));
views.get("lblsensors").vw.setHeight((int)((0.8*height)-(0.7*height)));
views.get("lblpartremotes").vw.setLeft((int)((0)+ 0.7*width));
views.get("lblpartremotes").vw.setWidth((int)((0.9*width)-(0.7*width)));
views.get("lblpartremotes").vw.setTop((int)((0)+ 0.7*height));
views.get("lblpartremotes").vw.setHeight((int)((0.8*height)-(0.7*height)));
// All four panels receive this same rectangle, 0.1 to 0.9 of the width and 0.05 to 0.85 of the
// height. Each therefore covers the name field, the checkbox grid, the button row and the
// captions, so the panels overlap one another and the form.
views.get("pnlphone").vw.setLeft((int)((0)+ 0.1*width));
views.get("pnlphone").vw.setWidth((int)((0.9*width)-(0.1*width)));
views.get("pnlphone").vw.setTop((int)((0)+ 0.05*height));
views.get("pnlphone").vw.setHeight((int)((0.85*height)-(0.05*height)));
// The list and its buttons use fractions of the full layout width and height, not of the panel's
// size. Their largest right and bottom edges stop at 0.79, just under the panel's 0.8 width and
// 0.8 height.
views.get("lstphone").vw.setLeft((int)((0)+ 0.01*width));
views.get("lstphone").vw.setWidth((int)((0.79*width)-(0.01*width)));
views.get("lstphone").vw.setTop((int)((0)+ 0.01*height));
views.get("lstphone").vw.setHeight((int)((0.69*height)-(0.01*height)));
// Add and cancel sit side by side below the list, from 0.7 to 0.79 of the height: add from 0.01 to
// 0.2 of the width and cancel from 0.21 to 0.4.
views.get("btnaddphone").vw.setLeft((int)((0)+ 0.01*width));
views.get("btnaddphone").vw.setWidth((int)((0.2*width)-(0.01*width)));
views.get("btnaddphone").vw.setTop((int)((0)+ 0.7*height));
views.get("btnaddphone").vw.setHeight((int)((0.79*height)-(0.7*height)));
views.get("btncancelphone").vw.setLeft((int)((0)+ 0.21*width));
views.get("btncancelphone").vw.setWidth((int)((0.4*width)-(0.21*width)));
views.get("btncancelphone").vw.setTop((int)((0)+ 0.7*height));
views.get("btncancelphone").vw.setHeight((int)((0.79*height)-(0.7*height)));
// The remote panel repeats the phone panel's geometry exactly, so changing one panel's fractions
// without the others makes their rectangles and inner controls differ.
views.get("pnlremote").vw.setLeft((int)((0)+ 0.1*width));
views.get("pnlremote").vw.setWidth((int)((0.9*width)-(0.1*width)));
views.get("pnlremote").vw.setTop((int)((0)+ 0.05*height));
views.get("pnlremote").vw.setHeight((int)((0.85*height)-(0.05*height)));
views.get("lstremote").vw.setLeft((int)((0)+ 0.01*width));
views.get("lstremote").vw.setWidth((int)((0.79*width)-(0.01*width)));
views.get("lstremote").vw.setTop((int)((0)+ 0.01*height));
views.get("lstremote").vw.setHeight((int)((0.69*height)-(0.01*height)));
views.get("btnaddremote").vw.setLeft((int)((0)+ 0.01*width));
views.get("btnaddremote").vw.setWidth((int)((0.2*width)-(0.01*width)));
views.get("btnaddremote").vw.setTop((int)((0)+ 0.7*height));
views.get("btnaddremote").vw.setHeight((int)((0.79*height)-(0.7*height)));
views.get("btncancelremote").vw.setLeft((int)((0)+ 0.21*width));
views.get("btncancelremote").vw.setWidth((int)((0.4*width)-(0.21*width)));
views.get("btncancelremote").vw.setTop((int)((0)+ 0.7*height));
views.get("btncancelremote").vw.setHeight((int)((0.79*height)-(0.7*height)));
// The sensor panel and its list and buttons use the same fractions as the phone and remote panels.
views.get("pnlsensor").vw.setLeft((int)((0)+ 0.1*width));
views.get("pnlsensor").vw.setWidth((int)((0.9*width)-(0.1*width)));
views.get("pnlsensor").vw.setTop((int)((0)+ 0.05*height));
views.get("pnlsensor").vw.setHeight((int)((0.85*height)-(0.05*height)));
views.get("lstsensor").vw.setLeft((int)((0)+ 0.01*width));
views.get("lstsensor").vw.setWidth((int)((0.79*width)-(0.01*width)));
views.get("lstsensor").vw.setTop((int)((0)+ 0.01*height));
views.get("lstsensor").vw.setHeight((int)((0.69*height)-(0.01*height)));
views.get("btnaddsensor").vw.setLeft((int)((0)+ 0.01*width));
views.get("btnaddsensor").vw.setWidth((int)((0.2*width)-(0.01*width)));
views.get("btnaddsensor").vw.setTop((int)((0)+ 0.7*height));
views.get("btnaddsensor").vw.setHeight((int)((0.79*height)-(0.7*height)));
views.get("btncancelsensor").vw.setLeft((int)((0)+ 0.21*width));
views.get("btncancelsensor").vw.setWidth((int)((0.4*width)-(0.21*width)));
views.get("btncancelsensor").vw.setTop((int)((0)+ 0.7*height));
views.get("btncancelsensor").vw.setHeight((int)((0.79*height)-(0.7*height)));
// Here btnadd takes the left half and btncancel the right, the reverse of the phone layout. Their
// strip from 0.91 to 0.99 of the height lies below the panels' bottom edge at 0.85, so the panels
// do not cover them.
views.get("btnadd").vw.setLeft((int)((0)+ 0.01*width));
views.get("btnadd").vw.setWidth((int)((0.49*width)-(0.01*width)));
views.get("btnadd").vw.setTop((int)((0)+ 0.91*height));
views.get("btnadd").vw.setHeight((int)((0.99*height)-(0.91*height)));
views.get("btncancel").vw.setLeft((int)((0)+ 0.51*width));
views.get("btncancel").vw.setWidth((int)((0.99*width)-(0.51*width)));
views.get("btncancel").vw.setTop((int)((0)+ 0.91*height));
views.get("btncancel").vw.setHeight((int)((0.99*height)-(0.91*height)));
// The part-remote panel is the fourth copy of the shared panel rectangle and inner layout.
views.get("pnlpartremote").vw.setLeft((int)((0)+ 0.1*width));
views.get("pnlpartremote").vw.setWidth((int)((0.9*width)-(0.1*width)));
views.get("pnlpartremote").vw.setTop((int)((0)+ 0.05*height));
views.get("pnlpartremote").vw.setHeight((int)((0.85*height)-(0.05*height)));
views.get("lstpartremote").vw.setLeft((int)((0)+ 0.01*width));
views.get("lstpartremote").vw.setWidth((int)((0.79*width)-(0.01*width)));
views.get("lstpartremote").vw.setTop((int)((0)+ 0.01*height));
views.get("lstpartremote").vw.setHeight((int)((0.69*height)-(0.01*height)));
views.get("btnaddpartremote").vw.setLeft((int)((0)+ 0.01*width));
views.get("btnaddpartremote").vw.setWidth((int)((0.2*width)-(0.01*width)));
views.get("btnaddpartremote").vw.setTop((int)((0)+ 0.7*height));
views.get("btnaddpartremote").vw.setHeight((int)((0.79*height)-(0.7*height)));
views.get("btncancelpartremote").vw.setLeft((int)((0)+ 0.21*width));
views.get("btncancelpartremote").vw.setWidth((int)((0.4*width)-(0.21*width)));
views.get("btncancelpartremote").vw.setTop((int)((0)+ 0.7*height));
views.get("btncancelpartremote").vw.setHeight((int)((0.79*height)-(0.7*height)));

	}
}
