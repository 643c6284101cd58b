/*
 * Positions the views of one screen by giving each view's left, top, width and height as fixed
 * fractions of the width and height passed in. The single static method first sets a scale rate
 * and scales the whole map. It then overwrites the box of every named view in a fixed sequence, so
 * these fractions decide the final geometry. Views are found by lower-case name, and every name
 * used below must be a key in the map: a missing key makes get return null, and the following .vw
 * access throws a NullPointerException. The boxes form a screen of buttons with labels under them
 * and a monitor grid of eight zone rows with three checkbox columns, followed by status fields.
 */
package Cyletia.com.Alarm.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Holds only static layout code, so no instance is needed; callers pass the view map and the
 * container size to LS_general.
 */
public class LS_lmainform {

// Places each view at fixed fractions of the available width and height.
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// The rate is a constant rather than something computed from the arguments. It is set before
// scaleAll so that call uses this value and not whatever rate LayoutBuilder held before.
double newScale = 0.3;
LayoutBuilder.setScaleRate(newScale);
// Scaling runs before the explicit placement below, so any left, top, width or height it gives
// these views is replaced by the assignments that follow; only properties those assignments leave
// alone keep its effect.
LayoutBuilder.scaleAll(views);
// Every box is written as left = (int)(a*width) and width = (int)(b*width - a*width), where a and
// b are the left and right edge fractions, and top and height follow the same pattern with height.
// Each cast truncates on its own. Because the fractions are binary doubles, a product meant to be
// whole can land just below it, and the cast then loses one pixel. pnlsms uses 0 and 1, so it
// covers the whole area.
views.get("pnlsms").vw.setLeft((int)((0.0*width)));
views.get("pnlsms").vw.setWidth((int)((1.0*width)-((0.0*width))));
views.get("pnlsms").vw.setTop((int)((0.0*height)));
views.get("pnlsms").vw.setHeight((int)((1.0*height)-((0.0*height))));
// imageview1 spans the middle half of the width. At width 720 the left is (int)180.0 = 180 and the
// width is (int)(540.0 - 180.0) = 360.
views.get("imageview1").vw.setLeft((int)((0.25*width)));
views.get("imageview1").vw.setWidth((int)((0.75*width)-((0.25*width))));
views.get("imageview1").vw.setTop((int)((0.05*height)));
views.get("imageview1").vw.setHeight((int)((0.35*height)-((0.05*height))));
// btnconnect and btnread split the width in halves at 41% to 50% of the height. lblconnect and
// lblread sit under them at 51% to 55%, which leaves a 1% strip between each button and its label.
views.get("btnconnect").vw.setLeft((int)((0.0*width)));
views.get("btnconnect").vw.setWidth((int)((0.5*width)-((0.0*width))));
views.get("btnconnect").vw.setTop((int)((0.41*height)));
views.get("btnconnect").vw.setHeight((int)((0.5*height)-((0.41*height))));
views.get("lblconnect").vw.setLeft((int)((0.0*width)));
views.get("lblconnect").vw.setWidth((int)((0.5*width)-((0.0*width))));
views.get("lblconnect").vw.setTop((int)((0.51*height)));
views.get("lblconnect").vw.setHeight((int)((0.55*height)-((0.51*height))));
views.get("btnread").vw.setLeft((int)((0.5*width)));
views.get("btnread").vw.setWidth((int)((1.0*width)-((0.5*width))));
views.get("btnread").vw.setTop((int)((0.41*height)));
views.get("btnread").vw.setHeight((int)((0.5*height)-((0.41*height))));
views.get("lblread").vw.setLeft((int)((0.5*width)));
views.get("lblread").vw.setWidth((int)((1.0*width)-((0.5*width))));
views.get("lblread").vw.setTop((int)((0.51*height)));
views.get("lblread").vw.setHeight((int)((0.55*height)-((0.51*height))));
// The second button row covers 61% to 70% of the height, with labels at 71% to 75%. From left to
// right, the quarters of the width hold btnphones, btnremotes, btnsensors and btnarea, although
// the assignments run in a different order.
views.get("btnsensors").vw.setLeft((int)((0.5*width)));
views.get("btnsensors").vw.setWidth((int)((0.75*width)-((0.5*width))));
views.get("btnsensors").vw.setTop((int)((0.61*height)));
views.get("btnsensors").vw.setHeight((int)((0.7*height)-((0.61*height))));
views.get("lblsensors").vw.setLeft((int)((0.5*width)));
views.get("lblsensors").vw.setWidth((int)((0.75*width)-((0.5*width))));
views.get("lblsensors").vw.setTop((int)((0.71*height)));
views.get("lblsensors").vw.setHeight((int)((0.75*height)-((0.71*height))));
views.get("btnremotes").vw.setLeft((int)((0.25*width)));
views.get("btnremotes").vw.setWidth((int)((0.5*width)-((0.25*width))));
views.get("btnremotes").vw.setTop((int)((0.61*height)));
views.get("btnremotes").vw.setHeight((int)((0.7*height)-((0.61*height))));
views.get("lblremotes").vw.setLeft((int)((0.25*width)));
views.get("lblremotes").vw.setWidth((int)((0.5*width)-((0.25*width))));
views.get("lblremotes").vw.setTop((int)((0.71*height)));
views.get("lblremotes").vw.setHeight((int)((0.75*height)-((0.71*height))));
// Because left and width are truncated separately, adjacent boxes can leave a one-pixel gap. At
// width 103, btnphones gets width (int)25.75 = 25 and ends at 25. btnremotes gets left 25 and
// width (int)(51.5 - 25.75) = 25, so it ends at 50, while btnsensors starts at (int)51.5 = 51.
views.get("btnphones").vw.setLeft((int)((0.0*width)));
views.get("btnphones").vw.setWidth((int)((0.25*width)-((0.0*width))));
views.get("btnphones").vw.setTop((int)((0.61*height)));
views.get("btnphones").vw.setHeight((int)((0.7*height)-((0.61*height))));
views.get("lblphones").vw.setLeft((int)((0.0*width)));
views.get("lblphones").vw.setWidth((int)((0.25*width)-((0.0*width))));
views.get("lblphones").vw.setTop((int)((0.71*height)));
views.get("lblphones").vw.setHeight((int)((0.75*height)-((0.71*height))));
views.get("btnarea").vw.setLeft((int)((0.75*width)));
views.get("btnarea").vw.setWidth((int)((1.0*width)-((0.75*width))));
views.get("btnarea").vw.setTop((int)((0.61*height)));
views.get("btnarea").vw.setHeight((int)((0.7*height)-((0.61*height))));
views.get("lblarea").vw.setLeft((int)((0.75*width)));
views.get("lblarea").vw.setWidth((int)((1.0*width)-((0.75*width))));
views.get("lblarea").vw.setTop((int)((0.71*height)));
views.get("lblarea").vw.setHeight((int)((0.75*height)-((0.71*height))));
// The bottom row splits the width into fifths at 86% to 95% of the height, with labels at 95% to
// 99%. From left to right the fifths hold btnsetting, btnunlock, btnlock, btnwrite and btnexit,
// but the code sets them in another order.
views.get("btnexit").vw.setLeft((int)((0.8*width)));
views.get("btnexit").vw.setWidth((int)((1.0*width)-((0.8*width))));
views.get("btnexit").vw.setTop((int)((0.86*height)));
views.get("btnexit").vw.setHeight((int)((0.95*height)-((0.86*height))));
views.get("lblexit").vw.setLeft((int)((0.8*width)));
views.get("lblexit").vw.setWidth((int)((1.0*width)-((0.8*width))));
views.get("lblexit").vw.setTop((int)((0.95*height)));
views.get("lblexit").vw.setHeight((int)((0.99*height)-((0.95*height))));
views.get("btnsetting").vw.setLeft((int)((0.0*width)));
views.get("btnsetting").vw.setWidth((int)((0.2*width)-((0.0*width))));
views.get("btnsetting").vw.setTop((int)((0.86*height)));
views.get("btnsetting").vw.setHeight((int)((0.95*height)-((0.86*height))));
// The label for btnsetting is looked up as lblsettings, with a trailing s, so the map must contain
// exactly that key.
views.get("lblsettings").vw.setLeft((int)((0.0*width)));
views.get("lblsettings").vw.setWidth((int)((0.2*width)-((0.0*width))));
views.get("lblsettings").vw.setTop((int)((0.95*height)));
views.get("lblsettings").vw.setHeight((int)((0.99*height)-((0.95*height))));
views.get("btnwrite").vw.setLeft((int)((0.6*width)));
views.get("btnwrite").vw.setWidth((int)((0.8*width)-((0.6*width))));
views.get("btnwrite").vw.setTop((int)((0.86*height)));
views.get("btnwrite").vw.setHeight((int)((0.95*height)-((0.86*height))));
views.get("lblwrite").vw.setLeft((int)((0.6*width)));
views.get("lblwrite").vw.setWidth((int)((0.8*width)-((0.6*width))));
views.get("lblwrite").vw.setTop((int)((0.95*height)));
views.get("lblwrite").vw.setHeight((int)((0.99*height)-((0.95*height))));
views.get("btnlock").vw.setLeft((int)((0.4*width)));
views.get("btnlock").vw.setWidth((int)((0.6*width)-((0.4*width))));
views.get("btnlock").vw.setTop((int)((0.86*height)));
views.get("btnlock").vw.setHeight((int)((0.95*height)-((0.86*height))));
views.get("lbllock").vw.setLeft((int)((0.4*width)));
views.get("lbllock").vw.setWidth((int)((0.6*width)-((0.4*width))));
views.get("lbllock").vw.setTop((int)((0.95*height)));
views.get("lbllock").vw.setHeight((int)((0.99*height)-((0.95*height))));
views.get("btnunlock").vw.setLeft((int)((0.2*width)));
views.get("btnunlock").vw.setWidth((int)((0.4*width)-((0.2*width))));
views.get("btnunlock").vw.setTop((int)((0.86*height)));
views.get("btnunlock").vw.setHeight((int)((0.95*height)-((0.86*height))));
views.get("lblunlock").vw.setLeft((int)((0.2*width)));
views.get("lblunlock").vw.setWidth((int)((0.4*width)-((0.2*width))));
views.get("lblunlock").vw.setTop((int)((0.95*height)));
views.get("lblunlock").vw.setHeight((int)((0.99*height)-((0.95*height))));
// btnloading and panel1 are centred boxes that overlap the first button row. btnloading covers 34%
// to 46% of the height in the middle fifth of the width, which also overlaps the bottom edge of
// imageview1. panel1 covers 38% to 62% of the height across the middle 60% of the width. Which
// view is drawn on top is not decided here.
views.get("btnloading").vw.setTop((int)((0.34*height)));
views.get("btnloading").vw.setHeight((int)((0.46*height)-((0.34*height))));
views.get("btnloading").vw.setLeft((int)((0.4*width)));
views.get("btnloading").vw.setWidth((int)((0.6*width)-((0.4*width))));
views.get("panel1").vw.setTop((int)((0.38*height)));
views.get("panel1").vw.setHeight((int)((0.62*height)-((0.38*height))));
views.get("panel1").vw.setLeft((int)((0.2*width)));
views.get("panel1").vw.setWidth((int)((0.8*width)-((0.2*width))));
// btnblue and btnbarcode sit side by side near the top, at 2% to 11% of the height, with their
// labels at 13% to 22%. btnblue runs from 2% to 30% of the width and btnbarcode from 30% to 58%,
// so they meet at the 30% line. Both overlap the area given to imageview1.
views.get("btnblue").vw.setTop((int)((0.02*height)));
views.get("btnblue").vw.setHeight((int)((0.11*height)-((0.02*height))));
views.get("btnblue").vw.setLeft((int)((0.02*width)));
views.get("btnblue").vw.setWidth((int)((0.3*width)-((0.02*width))));
views.get("lblblue").vw.setTop((int)((0.13*height)));
views.get("lblblue").vw.setHeight((int)((0.22*height)-((0.13*height))));
views.get("lblblue").vw.setLeft((int)((0.02*width)));
views.get("lblblue").vw.setWidth((int)((0.3*width)-((0.02*width))));
views.get("btnbarcode").vw.setTop((int)((0.02*height)));
views.get("btnbarcode").vw.setHeight((int)((0.11*height)-((0.02*height))));
views.get("btnbarcode").vw.setLeft((int)((0.3*width)));
views.get("btnbarcode").vw.setWidth((int)((0.58*width)-((0.3*width))));
views.get("lblbarcode").vw.setTop((int)((0.13*height)));
views.get("lblbarcode").vw.setHeight((int)((0.22*height)-((0.13*height))));
views.get("lblbarcode").vw.setLeft((int)((0.3*width)));
views.get("lblbarcode").vw.setWidth((int)((0.58*width)-((0.3*width))));
// Like pnlsms, pnlmonitor gets the full width and height, so the two panels occupy the same area.
// The grid below is measured against the same width and height arguments, not against this panel's
// box.
views.get("pnlmonitor").vw.setLeft((int)((0.0*width)));
views.get("pnlmonitor").vw.setWidth((int)((1.0*width)-((0.0*width))));
views.get("pnlmonitor").vw.setTop((int)((0.0*height)));
views.get("pnlmonitor").vw.setHeight((int)((1.0*height)-((0.0*height))));
// The zone labels form the rightmost column, 60% to 99% of the width, in eight bands 8% of the
// height tall. Band n runs from n*8% to (n+1)*8%, so lblzone1 starts at 8% and lblzone8 ends at
// 72%, directly above the status rows.
views.get("lblzone1").vw.setLeft((int)((0.6*width)));
views.get("lblzone1").vw.setWidth((int)((0.99*width)-((0.6*width))));
views.get("lblzone1").vw.setTop((int)((0.08*height)));
views.get("lblzone1").vw.setHeight((int)((0.16*height)-((0.08*height))));
views.get("lblzone2").vw.setLeft((int)((0.6*width)));
views.get("lblzone2").vw.setWidth((int)((0.99*width)-((0.6*width))));
views.get("lblzone2").vw.setTop((int)((0.16*height)));
views.get("lblzone2").vw.setHeight((int)((0.24*height)-((0.16*height))));
views.get("lblzone3").vw.setLeft((int)((0.6*width)));
views.get("lblzone3").vw.setWidth((int)((0.99*width)-((0.6*width))));
views.get("lblzone3").vw.setTop((int)((0.24*height)));
views.get("lblzone3").vw.setHeight((int)((0.32*height)-((0.24*height))));
views.get("lblzone4").vw.setLeft((int)((0.6*width)));
views.get("lblzone4").vw.setWidth((int)((0.99*width)-((0.6*width))));
views.get("lblzone4").vw.setTop((int)((0.32*height)));
views.get("lblzone4").vw.setHeight((int)((0.4*height)-((0.32*height))));
views.get("lblzone5").vw.setLeft((int)((0.6*width)));
views.get("lblzone5").vw.setWidth((int)((0.99*width)-((0.6*width))));
views.get("lblzone5").vw.setTop((int)((0.4*height)));
views.get("lblzone5").vw.setHeight((int)((0.48*height)-((0.4*height))));
views.get("lblzone6").vw.setLeft((int)((0.6*width)));
views.get("lblzone6").vw.setWidth((int)((0.99*width)-((0.6*width))));
views.get("lblzone6").vw.setTop((int)((0.48*height)));
views.get("lblzone6").vw.setHeight((int)((0.56*height)-((0.48*height))));
views.get("lblzone7").vw.setLeft((int)((0.6*width)));
views.get("lblzone7").vw.setWidth((int)((0.99*width)-((0.6*width))));
views.get("lblzone7").vw.setTop((int)((0.56*height)));
views.get("lblzone7").vw.setHeight((int)((0.64*height)-((0.56*height))));
views.get("lblzone8").vw.setLeft((int)((0.6*width)));
views.get("lblzone8").vw.setWidth((int)((0.99*width)-((0.6*width))));
views.get("lblzone8").vw.setTop((int)((0.64*height)));
views.get("lblzone8").vw.setHeight((int)((0.72*height)-((0.64*height))));
// Each checkbox column has a header view in the top band, 0% to 8% of the height. The alarm column
// covers 0% to 20% of the width, the active column 20% to 40% and the trigger column 40% to 60%.
// At width 400 these give lefts 0, 80 and 160, each 80 wide.
views.get("lblstatuszonetriger").vw.setTop((int)((0.0*height)));
views.get("lblstatuszonetriger").vw.setHeight((int)((0.08*height)-((0.0*height))));
views.get("lblstatuszonetriger").vw.setLeft((int)((0.4*width)));
views.get("lblstatuszonetriger").vw.setWidth((int)((0.6*width)-((0.4*width))));
// chkzonetriger1 to chkzonetriger8 reuse the eight bands of the zone labels, so entry n lines up
// with lblzone n. The keys keep this exact spelling and must match the map.
views.get("chkzonetriger1").vw.setLeft((int)((0.4*width)));
views.get("chkzonetriger1").vw.setWidth((int)((0.6*width)-((0.4*width))));
views.get("chkzonetriger1").vw.setTop((int)((0.08*height)));
views.get("chkzonetriger1").vw.setHeight((int)((0.16*height)-((0.08*height))));
views.get("chkzonetriger2").vw.setLeft((int)((0.4*width)));
views.get("chkzonetriger2").vw.setWidth((int)((0.6*width)-((0.4*width))));
views.get("chkzonetriger2").vw.setTop((int)((0.16*height)));
views.get("chkzonetriger2").vw.setHeight((int)((0.24*height)-((0.16*height))));
views.get("chkzonetriger3").vw.setLeft((int)((0.4*width)));
views.get("chkzonetriger3").vw.setWidth((int)((0.6*width)-((0.4*width))));
views.get("chkzonetriger3").vw.setTop((int)((0.24*height)));
views.get("chkzonetriger3").vw.setHeight((int)((0.32*height)-((0.24*height))));
views.get("chkzonetriger4").vw.setLeft((int)((0.4*width)));
views.get("chkzonetriger4").vw.setWidth((int)((0.6*width)-((0.4*width))));
views.get("chkzonetriger4").vw.setTop((int)((0.32*height)));
views.get("chkzonetriger4").vw.setHeight((int)((0.4*height)-((0.32*height))));
views.get("chkzonetriger5").vw.setLeft((int)((0.4*width)));
views.get("chkzonetriger5").vw.setWidth((int)((0.6*width)-((0.4*width))));
views.get("chkzonetriger5").vw.setTop((int)((0.4*height)));
views.get("chkzonetriger5").vw.setHeight((int)((0.48*height)-((0.4*height))));
views.get("chkzonetriger6").vw.setLeft((int)((0.4*width)));
views.get("chkzonetriger6").vw.setWidth((int)((0.6*width)-((0.4*width))));
views.get("chkzonetriger6").vw.setTop((int)((0.48*height)));
views.get("chkzonetriger6").vw.setHeight((int)((0.56*height)-((0.48*height))));
views.get("chkzonetriger7").vw.setLeft((int)((0.4*width)));
views.get("chkzonetriger7").vw.setWidth((int)((0.6*width)-((0.4*width))));
views.get("chkzonetriger7").vw.setTop((int)((0.56*height)));
views.get("chkzonetriger7").vw.setHeight((int)((0.64*height)-((0.56*height))));
views.get("chkzonetriger8").vw.setLeft((int)((0.4*width)));
views.get("chkzonetriger8").vw.setWidth((int)((0.6*width)-((0.4*width))));
views.get("chkzonetriger8").vw.setTop((int)((0.64*height)));
views.get("chkzonetriger8").vw.setHeight((int)((0.72*height)-((0.64*height))));
// The active column repeats the trigger column's bands one fifth of the width further left, so
// changing a band's fractions means changing the matching lines in all four columns.
views.get("lblstatuszoneactive").vw.setTop((int)((0.0*height)));
views.get("lblstatuszoneactive").vw.setHeight((int)((0.08*height)-((0.0*height))));
views.get("lblstatuszoneactive").vw.setLeft((int)((0.2*width)));
views.get("lblstatuszoneactive").vw.setWidth((int)((0.4*width)-((0.2*width))));
views.get("chkzoneactive1").vw.setLeft((int)((0.2*width)));
views.get("chkzoneactive1").vw.setWidth((int)((0.4*width)-((0.2*width))));
views.get("chkzoneactive1").vw.setTop((int)((0.08*height)));
views.get("chkzoneactive1").vw.setHeight((int)((0.16*height)-((0.08*height))));
views.get("chkzoneactive2").vw.setLeft((int)((0.2*width)));
views.get("chkzoneactive2").vw.setWidth((int)((0.4*width)-((0.2*width))));
views.get("chkzoneactive2").vw.setTop((int)((0.16*height)));
views.get("chkzoneactive2").vw.setHeight((int)((0.24*height)-((0.16*height))));
views.get("chkzoneactive3").vw.setLeft((int)((0.2*width)));
views.get("chkzoneactive3").vw.setWidth((int)((0.4*width)-((0.2*width))));
views.get("chkzoneactive3").vw.setTop((int)((0.24*height)));
views.get("chkzoneactive3").vw.setHeight((int)((0.32*height)-((0.24*height))));
views.get("chkzoneactive4").vw.setLeft((int)((0.2*width)));
views.get("chkzoneactive4").vw.setWidth((int)((0.4*width)-((0.2*width))));
views.get("chkzoneactive4").vw.setTop((int)((0.32*height)));
views.get("chkzoneactive4").vw.setHeight((int)((0.4*height)-((0.32*height))));
views.get("chkzoneactive5").vw.setLeft((int)((0.2*width)));
views.get("chkzoneactive5").vw.setWidth((int)((0.4*width)-((0.2*width))));
views.get("chkzoneactive5").vw.setTop((int)((0.4*height)));
views.get("chkzoneactive5").vw.setHeight((int)((0.48*height)-((0.4*height))));
views.get("chkzoneactive6").vw.setLeft((int)((0.2*width)));
views.get("chkzoneactive6").vw.setWidth((int)((0.4*width)-((0.2*width))));
views.get("chkzoneactive6").vw.setTop((int)((0.48*height)));
views.get("chkzoneactive6").vw.setHeight((int)((0.56*height)-((0.48*height))));
views.get("chkzoneactive7").vw.setLeft((int)((0.2*width)));
views.get("chkzoneactive7").vw.setWidth((int)((0.4*width)-((0.2*width))));
views.get("chkzoneactive7").vw.setTop((int)((0.56*height)));
views.get("chkzoneactive7").vw.setHeight((int)((0.64*height)-((0.56*height))));
views.get("chkzoneactive8").vw.setLeft((int)((0.2*width)));
views.get("chkzoneactive8").vw.setWidth((int)((0.4*width)-((0.2*width))));
views.get("chkzoneactive8").vw.setTop((int)((0.64*height)));
views.get("chkzoneactive8").vw.setHeight((int)((0.72*height)-((0.64*height))));
// The alarm column starts at the left edge, at 0% of the width, and uses the same header band and
// eight row bands as the other columns.
views.get("lblstatuszonealarm").vw.setTop((int)((0.0*height)));
views.get("lblstatuszonealarm").vw.setHeight((int)((0.08*height)-((0.0*height))));
views.get("lblstatuszonealarm").vw.setLeft((int)((0.0*width)));
views.get("lblstatuszonealarm").vw.setWidth((int)((0.2*width)-((0.0*width))));
views.get("chkzonealarm1").vw.setLeft((int)((0.0*width)));
views.get("chkzonealarm1").vw.setWidth((int)((0.2*width)-((0.0*width))));
views.get("chkzonealarm1").vw.setTop((int)((0.08*height)));
views.get("chkzonealarm1").vw.setHeight((int)((0.16*height)-((0.08*height))));
views.get("chkzonealarm2").vw.setLeft((int)((0.0*width)));
views.get("chkzonealarm2").vw.setWidth((int)((0.2*width)-((0.0*width))));
views.get("chkzonealarm2").vw.setTop((int)((0.16*height)));
views.get("chkzonealarm2").vw.setHeight((int)((0.24*height)-((0.16*height))));
views.get("chkzonealarm3").vw.setLeft((int)((0.0*width)));
views.get("chkzonealarm3").vw.setWidth((int)((0.2*width)-((0.0*width))));
views.get("chkzonealarm3").vw.setTop((int)((0.24*height)));
views.get("chkzonealarm3").vw.setHeight((int)((0.32*height)-((0.24*height))));
views.get("chkzonealarm4").vw.setLeft((int)((0.0*width)));
views.get("chkzonealarm4").vw.setWidth((int)((0.2*width)-((0.0*width))));
views.get("chkzonealarm4").vw.setTop((int)((0.32*height)));
views.get("chkzonealarm4").vw.setHeight((int)((0.4*height)-((0.32*height))));
views.get("chkzonealarm5").vw.setLeft((int)((0.0*width)));
views.get("chkzonealarm5").vw.setWidth((int)((0.2*width)-((0.0*width))));
views.get("chkzonealarm5").vw.setTop((int)((0.4*height)));
views.get("chkzonealarm5").vw.setHeight((int)((0.48*height)-((0.4*height))));
views.get("chkzonealarm6").vw.setLeft((int)((0.0*width)));
views.get("chkzonealarm6").vw.setWidth((int)((0.2*width)-((0.0*width))));
views.get("chkzonealarm6").vw.setTop((int)((0.48*height)));
views.get("chkzonealarm6").vw.setHeight((int)((0.56*height)-((0.48*height))));
views.get("chkzonealarm7").vw.setLeft((int)((0.0*width)));
views.get("chkzonealarm7").vw.setWidth((int)((0.2*width)-((0.0*width))));
views.get("chkzonealarm7").vw.setTop((int)((0.56*height)));
views.get("chkzonealarm7").vw.setHeight((int)((0.64*height)-((0.56*height))));
views.get("chkzonealarm8").vw.setLeft((int)((0.0*width)));
views.get("chkzonealarm8").vw.setWidth((int)((0.2*width)-((0.0*width))));
views.get("chkzonealarm8").vw.setTop((int)((0.64*height)));
views.get("chkzonealarm8").vw.setHeight((int)((0.72*height)-((0.64*height))));
// Two status rows follow the grid, at 72% to 82% and 82% to 92% of the height, each split into
// quarters. In each pair, the view with the lbl prefix sits to the right of its partner:
// lblvalbatery at 75% to 100% with valbatery at 50% to 75%, and lblvalinput at 25% to 50% with
// valinput at 0% to 25%.
views.get("lblvalbatery").vw.setLeft((int)((0.75*width)));
views.get("lblvalbatery").vw.setWidth((int)((1.0*width)-((0.75*width))));
views.get("lblvalbatery").vw.setTop((int)((0.72*height)));
views.get("lblvalbatery").vw.setHeight((int)((0.82*height)-((0.72*height))));
views.get("valbatery").vw.setLeft((int)((0.5*width)));
views.get("valbatery").vw.setWidth((int)((0.75*width)-((0.5*width))));
views.get("valbatery").vw.setTop((int)((0.72*height)));
views.get("valbatery").vw.setHeight((int)((0.82*height)-((0.72*height))));
views.get("lblvalinput").vw.setLeft((int)((0.25*width)));
views.get("lblvalinput").vw.setWidth((int)((0.5*width)-((0.25*width))));
views.get("lblvalinput").vw.setTop((int)((0.72*height)));
views.get("lblvalinput").vw.setHeight((int)((0.82*height)-((0.72*height))));
views.get("valinput").vw.setLeft((int)((0.0*width)));
views.get("valinput").vw.setWidth((int)((0.25*width)-((0.0*width))));
views.get("valinput").vw.setTop((int)((0.72*height)));
views.get("valinput").vw.setHeight((int)((0.82*height)-((0.72*height))));
// The second status row repeats the same quarter pattern for gsm and gsmanten. It ends at 92% of
// the height, where lblversion begins.
views.get("lblgsm").vw.setLeft((int)((0.75*width)));
views.get("lblgsm").vw.setWidth((int)((1.0*width)-((0.75*width))));
views.get("lblgsm").vw.setTop((int)((0.82*height)));
views.get("lblgsm").vw.setHeight((int)((0.92*height)-((0.82*height))));
views.get("gsm").vw.setLeft((int)((0.5*width)));
views.get("gsm").vw.setWidth((int)((0.75*width)-((0.5*width))));
views.get("gsm").vw.setTop((int)((0.82*height)));
views.get("gsm").vw.setHeight((int)((0.92*height)-((0.82*height))));
views.get("lblgsmanten").vw.setLeft((int)((0.25*width)));
views.get("lblgsmanten").vw.setWidth((int)((0.5*width)-((0.25*width))));
views.get("lblgsmanten").vw.setTop((int)((0.82*height)));
views.get("lblgsmanten").vw.setHeight((int)((0.92*height)-((0.82*height))));
views.get("gsmanten").vw.setLeft((int)((0.0*width)));
views.get("gsmanten").vw.setWidth((int)((0.25*width)-((0.0*width))));
views.get("gsmanten").vw.setTop((int)((0.82*height)));
views.get("gsmanten").vw.setHeight((int)((0.92*height)-((0.82*height))));
// lblversion takes the last strip, 92% to 99% of the height, inset by 1% of the width on each
// side. At width 400 the left is 4 and the width is (int)(396.0 - 4.0) = 392.
views.get("lblversion").vw.setLeft((int)((0.01*width)));
views.get("lblversion").vw.setWidth((int)((0.99*width)-((0.01*width))));
views.get("lblversion").vw.setTop((int)((0.92*height)));
views.get("lblversion").vw.setHeight((int)((0.99*height)-((0.92*height))));
}
}
