/*
 * Places each view of a settings screen at fixed percentages of the passed width and height. A
 * single static method first sets a scale rate of 0.3 and runs LayoutBuilder.scaleAll over the
 * whole map. It then looks up each view by its lowercase key and sets its left, width, top and
 * height from a start and an end percentage on each axis. Six views (lstsetting,
 * pnlgeneralsetting, pnlschedule, pnlalert, panel1, pnlvoice) cover the full area. The rest sit in
 * rows that usually hold a label, an input or checkbox, an info view and an OK view, plus a block
 * of relay controls and a block of voice rows.
 */
package Cyletia.com.Alarm.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Holds only the static layout routine; the class has no fields, so each call works purely on the
 * map and sizes it is given.
 */
public class LS_lsetting {

/**
 * Positions every view named below inside the given map. Each view's box comes from a start and an
 * end percentage on each axis: left = (int)(start/100*width) and width = (int)(end/100*width -
 * start/100*width), and likewise for top and height with height. The cast truncates the full
 * difference, not two rounded edges. So with width 480, a 16–69% view gets left 76 (from 76.8) and
 * width 254 (from 254.4), and its right edge lands at 330 rather than 331. The scale argument is
 * not read by any statement in this method.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// The rate is set before scaleAll runs, so the scaling pass on the next line runs after 0.3 is in
// place.
LayoutBuilder.setScaleRate(0.3d);
// Every explicit setter call below replaces whatever left, width, top and height scaleAll produced
// for that view. For the views listed here, only the percentage values decide the final box.
LayoutBuilder.scaleAll(views);
// LinkedHashMap.get returns null for a key that is not in the map, so a missing name throws
// NullPointerException at .vw. Every view after that point is then left unpositioned. This first
// view spans 0–100% on both axes, so with width 720 and height 1280 it gets left 0, width 720, top
// 0, height 1280.
views.get("lstsetting").vw.setLeft((int)((0d / 100) * width));
views.get("lstsetting").vw.setWidth((int)((100d / 100) * width - (0d / 100) * width));
views.get("lstsetting").vw.setTop((int)((0d / 100) * height));
views.get("lstsetting").vw.setHeight((int)((100d / 100) * height - (0d / 100) * height));
// btnloading sits in the top-left corner: 1–11% down and 1–16% across. With height 1280 that gives
// top 12 (12.8 truncated) and height 128.
views.get("btnloading").vw.setTop((int)((1d / 100) * height));
views.get("btnloading").vw.setHeight((int)((11d / 100) * height - (1d / 100) * height));
views.get("btnloading").vw.setLeft((int)((1d / 100) * width));
views.get("btnloading").vw.setWidth((int)((16d / 100) * width - (1d / 100) * width));
// This view also covers the whole area. The rows that follow, down to the countrycode row, use
// horizontal bands of roughly 10%, each starting one percent below the previous band's end: 1–10,
// 11–20, 21–30 and so on.
views.get("pnlgeneralsetting").vw.setLeft((int)((0d / 100) * width));
views.get("pnlgeneralsetting").vw.setWidth((int)((100d / 100) * width - (0d / 100) * width));
views.get("pnlgeneralsetting").vw.setTop((int)((0d / 100) * height));
views.get("pnlgeneralsetting").vw.setHeight((int)((100d / 100) * height - (0d / 100) * height));
// Rows are laid out right to left: the label takes the right end at 70–99%, the input sits in the
// middle, an info view is at about 16–30%, and the OK view is at the left at 1–15%. With width
// 720, this label gets left 504 and width 208 (712.8 − 504 = 208.8, truncated).
views.get("lblimei").vw.setLeft((int)((70d / 100) * width));
views.get("lblimei").vw.setWidth((int)((99d / 100) * width - (70d / 100) * width));
views.get("lblimei").vw.setTop((int)((1d / 100) * height));
views.get("lblimei").vw.setHeight((int)((10d / 100) * height - (1d / 100) * height));
// In this first row the input reaches from 16% to 69%, with no info or OK view beside it. It
// therefore covers the horizontal span that later rows split between an info view and an input.
views.get("txtimei").vw.setLeft((int)((16d / 100) * width));
views.get("txtimei").vw.setWidth((int)((69d / 100) * width - (16d / 100) * width));
views.get("txtimei").vw.setTop((int)((1d / 100) * height));
views.get("txtimei").vw.setHeight((int)((10d / 100) * height - (1d / 100) * height));
// Second band, 11–20% of height. With height 1280 every view in this band gets top 140 (140.8) and
// height 115 (256 − 140.8 = 115.2).
views.get("lblpass").vw.setLeft((int)((70d / 100) * width));
views.get("lblpass").vw.setWidth((int)((99d / 100) * width - (70d / 100) * width));
views.get("lblpass").vw.setTop((int)((11d / 100) * height));
views.get("lblpass").vw.setHeight((int)((20d / 100) * height - (11d / 100) * height));
// From here on, each input row leaves 16–30% free for the info view and 1–15% for the OK view. The
// input's start shifts to 30% or 31% depending on the row, while its end stays at 69%.
views.get("txtpass").vw.setLeft((int)((30d / 100) * width));
views.get("txtpass").vw.setWidth((int)((69d / 100) * width - (30d / 100) * width));
views.get("txtpass").vw.setTop((int)((11d / 100) * height));
views.get("txtpass").vw.setHeight((int)((20d / 100) * height - (11d / 100) * height));
// The info views in this file share the 16–30% span. With width 720 that is left 115 (115.2) and
// width 100 (216 − 115.2 = 100.8).
views.get("infopass").vw.setLeft((int)((16d / 100) * width));
views.get("infopass").vw.setWidth((int)((30d / 100) * width - (16d / 100) * width));
views.get("infopass").vw.setTop((int)((11d / 100) * height));
views.get("infopass").vw.setHeight((int)((20d / 100) * height - (11d / 100) * height));
// The OK views share 1–15% across, which is left 7 (7.2) and width 100 (108 − 7.2 = 100.8) at
// width 720. This leaves a one-percent gap before the info view at 16%.
views.get("okpass").vw.setLeft((int)((1d / 100) * width));
views.get("okpass").vw.setWidth((int)((15d / 100) * width - (1d / 100) * width));
views.get("okpass").vw.setTop((int)((11d / 100) * height));
views.get("okpass").vw.setHeight((int)((20d / 100) * height - (11d / 100) * height));
// Third band, 21–30% of height; the same four-view arrangement repeats.
views.get("lblchargecmd").vw.setLeft((int)((70d / 100) * width));
views.get("lblchargecmd").vw.setWidth((int)((99d / 100) * width - (70d / 100) * width));
views.get("lblchargecmd").vw.setTop((int)((21d / 100) * height));
views.get("lblchargecmd").vw.setHeight((int)((30d / 100) * height - (21d / 100) * height));
views.get("txtchargecmd").vw.setLeft((int)((30d / 100) * width));
views.get("txtchargecmd").vw.setWidth((int)((69d / 100) * width - (30d / 100) * width));
views.get("txtchargecmd").vw.setTop((int)((21d / 100) * height));
views.get("txtchargecmd").vw.setHeight((int)((30d / 100) * height - (21d / 100) * height));
views.get("infochargecmd").vw.setLeft((int)((16d / 100) * width));
views.get("infochargecmd").vw.setWidth((int)((30d / 100) * width - (16d / 100) * width));
views.get("infochargecmd").vw.setTop((int)((21d / 100) * height));
views.get("infochargecmd").vw.setHeight((int)((30d / 100) * height - (21d / 100) * height));
views.get("okchargecmd").vw.setLeft((int)((1d / 100) * width));
views.get("okchargecmd").vw.setWidth((int)((15d / 100) * width - (1d / 100) * width));
views.get("okchargecmd").vw.setTop((int)((21d / 100) * height));
views.get("okchargecmd").vw.setHeight((int)((30d / 100) * height - (21d / 100) * height));
// Fourth band, 31–40%. The info and OK views are set before the label and input here. Each view is
// set on its own, so the order of these blocks does not change the result.
views.get("infosmscenter").vw.setLeft((int)((16d / 100) * width));
views.get("infosmscenter").vw.setWidth((int)((30d / 100) * width - (16d / 100) * width));
views.get("infosmscenter").vw.setTop((int)((31d / 100) * height));
views.get("infosmscenter").vw.setHeight((int)((40d / 100) * height - (31d / 100) * height));
views.get("oksmscenter").vw.setLeft((int)((1d / 100) * width));
views.get("oksmscenter").vw.setWidth((int)((15d / 100) * width - (1d / 100) * width));
views.get("oksmscenter").vw.setTop((int)((31d / 100) * height));
views.get("oksmscenter").vw.setHeight((int)((40d / 100) * height - (31d / 100) * height));
// The label uses 70–99% while the input beside it starts at 31%, which leaves 69–70% empty between
// them.
views.get("lblsmscenter").vw.setLeft((int)((70d / 100) * width));
views.get("lblsmscenter").vw.setWidth((int)((99d / 100) * width - (70d / 100) * width));
views.get("lblsmscenter").vw.setTop((int)((31d / 100) * height));
views.get("lblsmscenter").vw.setHeight((int)((40d / 100) * height - (31d / 100) * height));
views.get("txtsmscenter").vw.setLeft((int)((31d / 100) * width));
views.get("txtsmscenter").vw.setWidth((int)((69d / 100) * width - (31d / 100) * width));
views.get("txtsmscenter").vw.setTop((int)((31d / 100) * height));
views.get("txtsmscenter").vw.setHeight((int)((40d / 100) * height - (31d / 100) * height));
// Fifth band, 41–50%. This label starts at 71% rather than 70%, so at width 720 it gets left 511
// (511.2) and width 201 (712.8 − 511.2 = 201.6).
views.get("lbltechnician").vw.setLeft((int)((71d / 100) * width));
views.get("lbltechnician").vw.setWidth((int)((99d / 100) * width - (71d / 100) * width));
views.get("lbltechnician").vw.setTop((int)((41d / 100) * height));
views.get("lbltechnician").vw.setHeight((int)((50d / 100) * height - (41d / 100) * height));
views.get("txttechnician").vw.setLeft((int)((30d / 100) * width));
views.get("txttechnician").vw.setWidth((int)((69d / 100) * width - (30d / 100) * width));
views.get("txttechnician").vw.setTop((int)((41d / 100) * height));
views.get("txttechnician").vw.setHeight((int)((50d / 100) * height - (41d / 100) * height));
views.get("infotech").vw.setLeft((int)((16d / 100) * width));
views.get("infotech").vw.setWidth((int)((30d / 100) * width - (16d / 100) * width));
views.get("infotech").vw.setTop((int)((41d / 100) * height));
views.get("infotech").vw.setHeight((int)((50d / 100) * height - (41d / 100) * height));
views.get("oktech").vw.setLeft((int)((1d / 100) * width));
views.get("oktech").vw.setWidth((int)((15d / 100) * width - (1d / 100) * width));
views.get("oktech").vw.setTop((int)((41d / 100) * height));
views.get("oktech").vw.setHeight((int)((50d / 100) * height - (41d / 100) * height));
// Sixth band, 51–60% of height, with the same label, input, info and OK columns as the rows above.
views.get("lblautoring").vw.setLeft((int)((70d / 100) * width));
views.get("lblautoring").vw.setWidth((int)((99d / 100) * width - (70d / 100) * width));
views.get("lblautoring").vw.setTop((int)((51d / 100) * height));
views.get("lblautoring").vw.setHeight((int)((60d / 100) * height - (51d / 100) * height));
views.get("txtautoring").vw.setLeft((int)((31d / 100) * width));
views.get("txtautoring").vw.setWidth((int)((69d / 100) * width - (31d / 100) * width));
views.get("txtautoring").vw.setTop((int)((51d / 100) * height));
views.get("txtautoring").vw.setHeight((int)((60d / 100) * height - (51d / 100) * height));
views.get("infoautoring").vw.setLeft((int)((16d / 100) * width));
views.get("infoautoring").vw.setWidth((int)((30d / 100) * width - (16d / 100) * width));
views.get("infoautoring").vw.setTop((int)((51d / 100) * height));
views.get("infoautoring").vw.setHeight((int)((60d / 100) * height - (51d / 100) * height));
views.get("okautoring").vw.setLeft((int)((1d / 100) * width));
views.get("okautoring").vw.setWidth((int)((15d / 100) * width - (1d / 100) * width));
views.get("okautoring").vw.setTop((int)((51d / 100) * height));
views.get("okautoring").vw.setHeight((int)((60d / 100) * height - (51d / 100) * height));
// Seventh and last band of this group, 61–70%. The rows above never reach the lower 30% of the
// height.
views.get("lblcountrycode").vw.setLeft((int)((70d / 100) * width));
views.get("lblcountrycode").vw.setWidth((int)((99d / 100) * width - (70d / 100) * width));
views.get("lblcountrycode").vw.setTop((int)((61d / 100) * height));
views.get("lblcountrycode").vw.setHeight((int)((70d / 100) * height - (61d / 100) * height));
views.get("txtcountrycode").vw.setLeft((int)((31d / 100) * width));
views.get("txtcountrycode").vw.setWidth((int)((69d / 100) * width - (31d / 100) * width));
views.get("txtcountrycode").vw.setTop((int)((61d / 100) * height));
views.get("txtcountrycode").vw.setHeight((int)((70d / 100) * height - (61d / 100) * height));
views.get("infocountrycode").vw.setLeft((int)((16d / 100) * width));
views.get("infocountrycode").vw.setWidth((int)((30d / 100) * width - (16d / 100) * width));
views.get("infocountrycode").vw.setTop((int)((61d / 100) * height));
views.get("infocountrycode").vw.setHeight((int)((70d / 100) * height - (61d / 100) * height));
views.get("okcountrycode").vw.setLeft((int)((1d / 100) * width));
views.get("okcountrycode").vw.setWidth((int)((15d / 100) * width - (1d / 100) * width));
views.get("okcountrycode").vw.setTop((int)((61d / 100) * height));
views.get("okcountrycode").vw.setHeight((int)((70d / 100) * height - (61d / 100) * height));
// Another full-area view, set exactly like the earlier full-area views. Its rows below restart at
// 1% of height, so they occupy the same bands as the rows of the earlier group.
views.get("pnlschedule").vw.setLeft((int)((0d / 100) * width));
views.get("pnlschedule").vw.setWidth((int)((100d / 100) * width - (0d / 100) * width));
views.get("pnlschedule").vw.setTop((int)((0d / 100) * height));
views.get("pnlschedule").vw.setHeight((int)((100d / 100) * height - (0d / 100) * height));
// In the first four rows of this group the label is wider, at 56–99%, and the input is narrower,
// at 31–55%. At width 720 the label gets left 403 (403.2) and width 309 (712.8 − 403.2 = 309.6).
views.get("lbldelaytime").vw.setLeft((int)((56d / 100) * width));
views.get("lbldelaytime").vw.setWidth((int)((99d / 100) * width - (56d / 100) * width));
views.get("lbldelaytime").vw.setTop((int)((1d / 100) * height));
views.get("lbldelaytime").vw.setHeight((int)((10d / 100) * height - (1d / 100) * height));
// The input ends at 55%, one percent short of the 56% label start. At width 720 this gives left
// 223 (223.2) and width 172 (396 − 223.2 = 172.8).
views.get("txtdelaytime").vw.setLeft((int)((31d / 100) * width));
views.get("txtdelaytime").vw.setWidth((int)((55d / 100) * width - (31d / 100) * width));
views.get("txtdelaytime").vw.setTop((int)((1d / 100) * height));
views.get("txtdelaytime").vw.setHeight((int)((10d / 100) * height - (1d / 100) * height));
views.get("infodelaytime").vw.setLeft((int)((16d / 100) * width));
views.get("infodelaytime").vw.setWidth((int)((30d / 100) * width - (16d / 100) * width));
views.get("infodelaytime").vw.setTop((int)((1d / 100) * height));
views.get("infodelaytime").vw.setHeight((int)((10d / 100) * height - (1d / 100) * height));
views.get("okdelaytime").vw.setLeft((int)((1d / 100) * width));
views.get("okdelaytime").vw.setWidth((int)((15d / 100) * width - (1d / 100) * width));
views.get("okdelaytime").vw.setTop((int)((1d / 100) * height));
views.get("okdelaytime").vw.setHeight((int)((10d / 100) * height - (1d / 100) * height));
// Second row of this group, 11–20% of height, using the same wide-label layout.
views.get("lblfiretime").vw.setLeft((int)((56d / 100) * width));
views.get("lblfiretime").vw.setWidth((int)((99d / 100) * width - (56d / 100) * width));
views.get("lblfiretime").vw.setTop((int)((11d / 100) * height));
views.get("lblfiretime").vw.setHeight((int)((20d / 100) * height - (11d / 100) * height));
views.get("txtfiretime").vw.setLeft((int)((31d / 100) * width));
views.get("txtfiretime").vw.setWidth((int)((55d / 100) * width - (31d / 100) * width));
views.get("txtfiretime").vw.setTop((int)((11d / 100) * height));
views.get("txtfiretime").vw.setHeight((int)((20d / 100) * height - (11d / 100) * height));
views.get("infofiretime").vw.setLeft((int)((16d / 100) * width));
views.get("infofiretime").vw.setWidth((int)((30d / 100) * width - (16d / 100) * width));
views.get("infofiretime").vw.setTop((int)((11d / 100) * height));
views.get("infofiretime").vw.setHeight((int)((20d / 100) * height - (11d / 100) * height));
views.get("okfiretime").vw.setLeft((int)((1d / 100) * width));
views.get("okfiretime").vw.setWidth((int)((15d / 100) * width - (1d / 100) * width));
views.get("okfiretime").vw.setTop((int)((11d / 100) * height));
views.get("okfiretime").vw.setHeight((int)((20d / 100) * height - (11d / 100) * height));
// Third row, 21–30% of height, with the same column split.
views.get("lblsecuretime").vw.setLeft((int)((56d / 100) * width));
views.get("lblsecuretime").vw.setWidth((int)((99d / 100) * width - (56d / 100) * width));
views.get("lblsecuretime").vw.setTop((int)((21d / 100) * height));
views.get("lblsecuretime").vw.setHeight((int)((30d / 100) * height - (21d / 100) * height));
views.get("txtsecuretime").vw.setLeft((int)((31d / 100) * width));
views.get("txtsecuretime").vw.setWidth((int)((55d / 100) * width - (31d / 100) * width));
views.get("txtsecuretime").vw.setTop((int)((21d / 100) * height));
views.get("txtsecuretime").vw.setHeight((int)((30d / 100) * height - (21d / 100) * height));
views.get("infosecuretime").vw.setLeft((int)((16d / 100) * width));
views.get("infosecuretime").vw.setWidth((int)((30d / 100) * width - (16d / 100) * width));
views.get("infosecuretime").vw.setTop((int)((21d / 100) * height));
views.get("infosecuretime").vw.setHeight((int)((30d / 100) * height - (21d / 100) * height));
views.get("oksecuretime").vw.setLeft((int)((1d / 100) * width));
views.get("oksecuretime").vw.setWidth((int)((15d / 100) * width - (1d / 100) * width));
views.get("oksecuretime").vw.setTop((int)((21d / 100) * height));
views.get("oksecuretime").vw.setHeight((int)((30d / 100) * height - (21d / 100) * height));
// Fourth row, 31–40% of height, and the last to use the 56% label start.
views.get("lblexternaldelay").vw.setLeft((int)((56d / 100) * width));
views.get("lblexternaldelay").vw.setWidth((int)((99d / 100) * width - (56d / 100) * width));
views.get("lblexternaldelay").vw.setTop((int)((31d / 100) * height));
views.get("lblexternaldelay").vw.setHeight((int)((40d / 100) * height - (31d / 100) * height));
views.get("txtexternaldelay").vw.setLeft((int)((31d / 100) * width));
views.get("txtexternaldelay").vw.setWidth((int)((55d / 100) * width - (31d / 100) * width));
views.get("txtexternaldelay").vw.setTop((int)((31d / 100) * height));
views.get("txtexternaldelay").vw.setHeight((int)((40d / 100) * height - (31d / 100) * height));
views.get("infoexternaldelay").vw.setLeft((int)((16d / 100) * width));
views.get("infoexternaldelay").vw.setWidth((int)((30d / 100) * width - (16d / 100) * width));
views.get("infoexternaldelay").vw.setTop((int)((31d / 100) * height));
views.get("infoexternaldelay").vw.setHeight((int)((40d / 100) * height - (31d / 100) * height));
views.get("okexternaldelay").vw.setLeft((int)((1d / 100) * width));
views.get("okexternaldelay").vw.setWidth((int)((15d / 100) * width - (1d / 100) * width));
views.get("okexternaldelay").vw.setTop((int)((31d / 100) * height));
views.get("okexternaldelay").vw.setHeight((int)((40d / 100) * height - (31d / 100) * height));
// From this row on, the group returns to the 70–99% label and 31–69% input widths used in the
// first group.
views.get("lblnoise").vw.setLeft((int)((70d / 100) * width));
views.get("lblnoise").vw.setWidth((int)((99d / 100) * width - (70d / 100) * width));
views.get("lblnoise").vw.setTop((int)((41d / 100) * height));
views.get("lblnoise").vw.setHeight((int)((50d / 100) * height - (41d / 100) * height));
views.get("txtnoise").vw.setLeft((int)((31d / 100) * width));
views.get("txtnoise").vw.setWidth((int)((69d / 100) * width - (31d / 100) * width));
views.get("txtnoise").vw.setTop((int)((41d / 100) * height));
views.get("txtnoise").vw.setHeight((int)((50d / 100) * height - (41d / 100) * height));
views.get("infonoise").vw.setLeft((int)((16d / 100) * width));
views.get("infonoise").vw.setWidth((int)((30d / 100) * width - (16d / 100) * width));
views.get("infonoise").vw.setTop((int)((41d / 100) * height));
views.get("infonoise").vw.setHeight((int)((50d / 100) * height - (41d / 100) * height));
views.get("oknoise").vw.setLeft((int)((1d / 100) * width));
views.get("oknoise").vw.setWidth((int)((15d / 100) * width - (1d / 100) * width));
views.get("oknoise").vw.setTop((int)((41d / 100) * height));
views.get("oknoise").vw.setHeight((int)((50d / 100) * height - (41d / 100) * height));
// Sixth and last row of this group, 51–60% of height.
views.get("lbldtmf").vw.setLeft((int)((70d / 100) * width));
views.get("lbldtmf").vw.setWidth((int)((99d / 100) * width - (70d / 100) * width));
views.get("lbldtmf").vw.setTop((int)((51d / 100) * height));
views.get("lbldtmf").vw.setHeight((int)((60d / 100) * height - (51d / 100) * height));
views.get("txtdtmf").vw.setLeft((int)((31d / 100) * width));
views.get("txtdtmf").vw.setWidth((int)((69d / 100) * width - (31d / 100) * width));
views.get("txtdtmf").vw.setTop((int)((51d / 100) * height));
views.get("txtdtmf").vw.setHeight((int)((60d / 100) * height - (51d / 100) * height));
views.get("infodtmf").vw.setLeft((int)((16d / 100) * width));
views.get("infodtmf").vw.setWidth((int)((30d / 100) * width - (16d / 100) * width));
views.get("infodtmf").vw.setTop((int)((51d / 100) * height));
views.get("infodtmf").vw.setHeight((int)((60d / 100) * height - (51d / 100) * height));
views.get("okdtmf").vw.setLeft((int)((1d / 100) * width));
views.get("okdtmf").vw.setWidth((int)((15d / 100) * width - (1d / 100) * width));
views.get("okdtmf").vw.setTop((int)((51d / 100) * height));
views.get("okdtmf").vw.setHeight((int)((60d / 100) * height - (51d / 100) * height));
// A third full-area view. Its rows again start at 1% of height and are ordered OK view, info view,
// then checkbox, from left to right.
views.get("pnlalert").vw.setLeft((int)((0d / 100) * width));
views.get("pnlalert").vw.setWidth((int)((100d / 100) * width - (0d / 100) * width));
views.get("pnlalert").vw.setTop((int)((0d / 100) * height));
views.get("pnlalert").vw.setHeight((int)((100d / 100) * height - (0d / 100) * height));
// The first row here has no label. Its OK and info views take the usual 1–15% and 16–30% slots.
views.get("oknotremote").vw.setLeft((int)((1d / 100) * width));
views.get("oknotremote").vw.setWidth((int)((15d / 100) * width - (1d / 100) * width));
views.get("oknotremote").vw.setTop((int)((1d / 100) * height));
views.get("oknotremote").vw.setHeight((int)((10d / 100) * height - (1d / 100) * height));
views.get("infonotremote").vw.setLeft((int)((16d / 100) * width));
views.get("infonotremote").vw.setWidth((int)((30d / 100) * width - (16d / 100) * width));
views.get("infonotremote").vw.setTop((int)((1d / 100) * height));
views.get("infonotremote").vw.setHeight((int)((10d / 100) * height - (1d / 100) * height));
// The checkbox runs from 30% to 99%, covering both the input and label spans of other rows. With
// width 720 it gets left 216 and width 496 (712.8 − 216 = 496.8).
views.get("chknotremote").vw.setLeft((int)((30d / 100) * width));
views.get("chknotremote").vw.setWidth((int)((99d / 100) * width - (30d / 100) * width));
views.get("chknotremote").vw.setTop((int)((1d / 100) * height));
views.get("chknotremote").vw.setHeight((int)((10d / 100) * height - (1d / 100) * height));
// This row splits the right side into three: label 70–99%, a narrow checkbox 60–69%, and an input
// 31–59%.
views.get("lbldisarmwarn").vw.setLeft((int)((70d / 100) * width));
views.get("lbldisarmwarn").vw.setWidth((int)((99d / 100) * width - (70d / 100) * width));
views.get("lbldisarmwarn").vw.setTop((int)((11d / 100) * height));
views.get("lbldisarmwarn").vw.setHeight((int)((20d / 100) * height - (11d / 100) * height));
// At width 720 the checkbox gets left 432 and width 64 (496.8 − 432 = 64.8), a ninth of the
// label's width.
views.get("chkdisarm").vw.setLeft((int)((60d / 100) * width));
views.get("chkdisarm").vw.setWidth((int)((69d / 100) * width - (60d / 100) * width));
views.get("chkdisarm").vw.setTop((int)((11d / 100) * height));
views.get("chkdisarm").vw.setHeight((int)((20d / 100) * height - (11d / 100) * height));
// The input ends at 59%, one percent before the checkbox at 60%, and starts at 31%, one percent
// after the info view ends.
views.get("txtdisarm").vw.setLeft((int)((31d / 100) * width));
views.get("txtdisarm").vw.setWidth((int)((59d / 100) * width - (31d / 100) * width));
views.get("txtdisarm").vw.setTop((int)((11d / 100) * height));
views.get("txtdisarm").vw.setHeight((int)((20d / 100) * height - (11d / 100) * height));
views.get("infodisarmwarn").vw.setLeft((int)((16d / 100) * width));
views.get("infodisarmwarn").vw.setWidth((int)((30d / 100) * width - (16d / 100) * width));
views.get("infodisarmwarn").vw.setTop((int)((11d / 100) * height));
views.get("infodisarmwarn").vw.setHeight((int)((20d / 100) * height - (11d / 100) * height));
views.get("okdisarmwarn").vw.setLeft((int)((1d / 100) * width));
views.get("okdisarmwarn").vw.setWidth((int)((15d / 100) * width - (1d / 100) * width));
views.get("okdisarmwarn").vw.setTop((int)((11d / 100) * height));
views.get("okdisarmwarn").vw.setHeight((int)((20d / 100) * height - (11d / 100) * height));
// The next three rows, at 21–30%, 31–40% and 41–50%, repeat the first row's pattern: OK view, info
// view, and a checkbox spanning 30–99%.
views.get("okgsm").vw.setLeft((int)((1d / 100) * width));
views.get("okgsm").vw.setWidth((int)((15d / 100) * width - (1d / 100) * width));
views.get("okgsm").vw.setTop((int)((21d / 100) * height));
views.get("okgsm").vw.setHeight((int)((30d / 100) * height - (21d / 100) * height));
views.get("infogsm").vw.setLeft((int)((16d / 100) * width));
views.get("infogsm").vw.setWidth((int)((30d / 100) * width - (16d / 100) * width));
views.get("infogsm").vw.setTop((int)((21d / 100) * height));
views.get("infogsm").vw.setHeight((int)((30d / 100) * height - (21d / 100) * height));
views.get("chkgsm").vw.setLeft((int)((30d / 100) * width));
views.get("chkgsm").vw.setWidth((int)((99d / 100) * width - (30d / 100) * width));
views.get("chkgsm").vw.setTop((int)((21d / 100) * height));
views.get("chkgsm").vw.setHeight((int)((30d / 100) * height - (21d / 100) * height));
// Fourth row, 31–40% of height.
views.get("okline").vw.setLeft((int)((1d / 100) * width));
views.get("okline").vw.setWidth((int)((15d / 100) * width - (1d / 100) * width));
views.get("okline").vw.setTop((int)((31d / 100) * height));
views.get("okline").vw.setHeight((int)((40d / 100) * height - (31d / 100) * height));
views.get("infoline").vw.setLeft((int)((16d / 100) * width));
views.get("infoline").vw.setWidth((int)((30d / 100) * width - (16d / 100) * width));
views.get("infoline").vw.setTop((int)((31d / 100) * height));
views.get("infoline").vw.setHeight((int)((40d / 100) * height - (31d / 100) * height));
views.get("chkline").vw.setLeft((int)((30d / 100) * width));
views.get("chkline").vw.setWidth((int)((99d / 100) * width - (30d / 100) * width));
views.get("chkline").vw.setTop((int)((31d / 100) * height));
views.get("chkline").vw.setHeight((int)((40d / 100) * height - (31d / 100) * height));
// Fifth row, 41–50% of height, and the last row of this group.
views.get("okpower").vw.setLeft((int)((1d / 100) * width));
views.get("okpower").vw.setWidth((int)((15d / 100) * width - (1d / 100) * width));
views.get("okpower").vw.setTop((int)((41d / 100) * height));
views.get("okpower").vw.setHeight((int)((50d / 100) * height - (41d / 100) * height));
views.get("infopower").vw.setLeft((int)((16d / 100) * width));
views.get("infopower").vw.setWidth((int)((30d / 100) * width - (16d / 100) * width));
views.get("infopower").vw.setTop((int)((41d / 100) * height));
views.get("infopower").vw.setHeight((int)((50d / 100) * height - (41d / 100) * height));
views.get("chkpower").vw.setLeft((int)((30d / 100) * width));
views.get("chkpower").vw.setWidth((int)((99d / 100) * width - (30d / 100) * width));
views.get("chkpower").vw.setTop((int)((41d / 100) * height));
views.get("chkpower").vw.setHeight((int)((50d / 100) * height - (41d / 100) * height));
// A fourth full-area view. The relay controls below are grouped into four blocks, each about 19%
// tall, starting at 1%, 23%, 45% and 67% of height.
views.get("panel1").vw.setLeft((int)((0d / 100) * width));
views.get("panel1").vw.setWidth((int)((100d / 100) * width - (0d / 100) * width));
views.get("panel1").vw.setTop((int)((0d / 100) * height));
views.get("panel1").vw.setHeight((int)((100d / 100) * height - (0d / 100) * height));
// The relay label is 19% tall (1–20%) and covers both sub-rows of its block at 85–99% across. At
// height 1280 that is top 12 and height 243 (256 − 12.8 = 243.2).
views.get("lblrelay1").vw.setLeft((int)((85d / 100) * width));
views.get("lblrelay1").vw.setWidth((int)((99d / 100) * width - (85d / 100) * width));
views.get("lblrelay1").vw.setTop((int)((1d / 100) * height));
views.get("lblrelay1").vw.setHeight((int)((20d / 100) * height - (1d / 100) * height));
// The two option views split the block into an upper sub-row (1–10%) and a lower sub-row (11–20%),
// both at 50–84% across.
views.get("rdbpulse1").vw.setLeft((int)((50d / 100) * width));
views.get("rdbpulse1").vw.setWidth((int)((84d / 100) * width - (50d / 100) * width));
views.get("rdbpulse1").vw.setTop((int)((1d / 100) * height));
views.get("rdbpulse1").vw.setHeight((int)((10d / 100) * height - (1d / 100) * height));
// Lower sub-row of the first block. The two buttons below share this sub-row, while btnrelay1 sits
// in the upper one.
views.get("rdbonoff1").vw.setLeft((int)((50d / 100) * width));
views.get("rdbonoff1").vw.setWidth((int)((84d / 100) * width - (50d / 100) * width));
views.get("rdbonoff1").vw.setTop((int)((11d / 100) * height));
views.get("rdbonoff1").vw.setHeight((int)((20d / 100) * height - (11d / 100) * height));
// The buttons split the left half: 26–49% and 1–24%. At width 720 this button gets left 187
// (187.2) and width 165 (352.8 − 187.2 = 165.6).
views.get("btnonrelay1").vw.setLeft((int)((26d / 100) * width));
views.get("btnonrelay1").vw.setWidth((int)((49d / 100) * width - (26d / 100) * width));
views.get("btnonrelay1").vw.setTop((int)((11d / 100) * height));
views.get("btnonrelay1").vw.setHeight((int)((20d / 100) * height - (11d / 100) * height));
// At width 720 this button gets left 7 and width 165 (172.8 − 7.2 = 165.6), which is 2% short of
// the button beside it at 26%.
views.get("btnoffrelay1").vw.setLeft((int)((1d / 100) * width));
views.get("btnoffrelay1").vw.setWidth((int)((24d / 100) * width - (1d / 100) * width));
views.get("btnoffrelay1").vw.setTop((int)((11d / 100) * height));
views.get("btnoffrelay1").vw.setHeight((int)((20d / 100) * height - (11d / 100) * height));
// This button shares the 26–49% column with btnonrelay1 but sits in the upper sub-row, 1–10%.
views.get("btnrelay1").vw.setLeft((int)((26d / 100) * width));
views.get("btnrelay1").vw.setWidth((int)((49d / 100) * width - (26d / 100) * width));
views.get("btnrelay1").vw.setTop((int)((1d / 100) * height));
views.get("btnrelay1").vw.setHeight((int)((10d / 100) * height - (1d / 100) * height));
// The second block is offset by 22% from the first: 23–42% tall, with sub-rows 23–32% and 33–42%.
// Its members repeat the first block's columns exactly.
views.get("lblrelay2").vw.setLeft((int)((85d / 100) * width));
views.get("lblrelay2").vw.setWidth((int)((99d / 100) * width - (85d / 100) * width));
views.get("lblrelay2").vw.setTop((int)((23d / 100) * height));
views.get("lblrelay2").vw.setHeight((int)((42d / 100) * height - (23d / 100) * height));
views.get("rdbpulse2").vw.setLeft((int)((50d / 100) * width));
views.get("rdbpulse2").vw.setWidth((int)((84d / 100) * width - (50d / 100) * width));
views.get("rdbpulse2").vw.setTop((int)((23d / 100) * height));
views.get("rdbpulse2").vw.setHeight((int)((32d / 100) * height - (23d / 100) * height));
views.get("rdbonoff2").vw.setLeft((int)((50d / 100) * width));
views.get("rdbonoff2").vw.setWidth((int)((84d / 100) * width - (50d / 100) * width));
views.get("rdbonoff2").vw.setTop((int)((33d / 100) * height));
views.get("rdbonoff2").vw.setHeight((int)((42d / 100) * height - (33d / 100) * height));
views.get("btnonrelay2").vw.setLeft((int)((26d / 100) * width));
views.get("btnonrelay2").vw.setWidth((int)((49d / 100) * width - (26d / 100) * width));
views.get("btnonrelay2").vw.setTop((int)((33d / 100) * height));
views.get("btnonrelay2").vw.setHeight((int)((42d / 100) * height - (33d / 100) * height));
views.get("btnoffrelay2").vw.setLeft((int)((1d / 100) * width));
views.get("btnoffrelay2").vw.setWidth((int)((24d / 100) * width - (1d / 100) * width));
views.get("btnoffrelay2").vw.setTop((int)((33d / 100) * height));
views.get("btnoffrelay2").vw.setHeight((int)((42d / 100) * height - (33d / 100) * height));
views.get("btnrelay2").vw.setLeft((int)((26d / 100) * width));
views.get("btnrelay2").vw.setWidth((int)((49d / 100) * width - (26d / 100) * width));
views.get("btnrelay2").vw.setTop((int)((23d / 100) * height));
views.get("btnrelay2").vw.setHeight((int)((32d / 100) * height - (23d / 100) * height));
// Third block, 45–64% tall, with sub-rows 45–54% and 55–64%.
views.get("lblrelay3").vw.setLeft((int)((85d / 100) * width));
views.get("lblrelay3").vw.setWidth((int)((99d / 100) * width - (85d / 100) * width));
views.get("lblrelay3").vw.setTop((int)((45d / 100) * height));
views.get("lblrelay3").vw.setHeight((int)((64d / 100) * height - (45d / 100) * height));
views.get("rdbpulse3").vw.setLeft((int)((50d / 100) * width));
views.get("rdbpulse3").vw.setWidth((int)((84d / 100) * width - (50d / 100) * width));
views.get("rdbpulse3").vw.setTop((int)((45d / 100) * height));
views.get("rdbpulse3").vw.setHeight((int)((54d / 100) * height - (45d / 100) * height));
views.get("rdbonoff3").vw.setLeft((int)((50d / 100) * width));
views.get("rdbonoff3").vw.setWidth((int)((84d / 100) * width - (50d / 100) * width));
views.get("rdbonoff3").vw.setTop((int)((55d / 100) * height));
views.get("rdbonoff3").vw.setHeight((int)((64d / 100) * height - (55d / 100) * height));
views.get("btnonrelay3").vw.setLeft((int)((26d / 100) * width));
views.get("btnonrelay3").vw.setWidth((int)((49d / 100) * width - (26d / 100) * width));
views.get("btnonrelay3").vw.setTop((int)((55d / 100) * height));
views.get("btnonrelay3").vw.setHeight((int)((64d / 100) * height - (55d / 100) * height));
views.get("btnoffrelay3").vw.setLeft((int)((1d / 100) * width));
views.get("btnoffrelay3").vw.setWidth((int)((24d / 100) * width - (1d / 100) * width));
views.get("btnoffrelay3").vw.setTop((int)((55d / 100) * height));
views.get("btnoffrelay3").vw.setHeight((int)((64d / 100) * height - (55d / 100) * height));
views.get("btnrelay3").vw.setLeft((int)((26d / 100) * width));
views.get("btnrelay3").vw.setWidth((int)((49d / 100) * width - (26d / 100) * width));
views.get("btnrelay3").vw.setTop((int)((45d / 100) * height));
views.get("btnrelay3").vw.setHeight((int)((54d / 100) * height - (45d / 100) * height));
// Fourth block, 67–86% tall, with sub-rows 67–76% and 77–86%. The lower sub-row ends at 86%, which
// overlaps the 81–90% box set for btnrele just after.
views.get("lblrelay4").vw.setLeft((int)((85d / 100) * width));
views.get("lblrelay4").vw.setWidth((int)((99d / 100) * width - (85d / 100) * width));
views.get("lblrelay4").vw.setTop((int)((67d / 100) * height));
views.get("lblrelay4").vw.setHeight((int)((86d / 100) * height - (67d / 100) * height));
views.get("rdbpulse4").vw.setLeft((int)((50d / 100) * width));
views.get("rdbpulse4").vw.setWidth((int)((84d / 100) * width - (50d / 100) * width));
views.get("rdbpulse4").vw.setTop((int)((67d / 100) * height));
views.get("rdbpulse4").vw.setHeight((int)((76d / 100) * height - (67d / 100) * height));
views.get("rdbonoff4").vw.setLeft((int)((50d / 100) * width));
views.get("rdbonoff4").vw.setWidth((int)((84d / 100) * width - (50d / 100) * width));
views.get("rdbonoff4").vw.setTop((int)((77d / 100) * height));
views.get("rdbonoff4").vw.setHeight((int)((86d / 100) * height - (77d / 100) * height));
views.get("btnonrelay4").vw.setLeft((int)((26d / 100) * width));
views.get("btnonrelay4").vw.setWidth((int)((49d / 100) * width - (26d / 100) * width));
views.get("btnonrelay4").vw.setTop((int)((77d / 100) * height));
views.get("btnonrelay4").vw.setHeight((int)((86d / 100) * height - (77d / 100) * height));
views.get("btnoffrelay4").vw.setLeft((int)((1d / 100) * width));
views.get("btnoffrelay4").vw.setWidth((int)((24d / 100) * width - (1d / 100) * width));
views.get("btnoffrelay4").vw.setTop((int)((77d / 100) * height));
views.get("btnoffrelay4").vw.setHeight((int)((86d / 100) * height - (77d / 100) * height));
views.get("btnrelay4").vw.setLeft((int)((26d / 100) * width));
views.get("btnrelay4").vw.setWidth((int)((49d / 100) * width - (26d / 100) * width));
views.get("btnrelay4").vw.setTop((int)((67d / 100) * height));
views.get("btnrelay4").vw.setHeight((int)((76d / 100) * height - (67d / 100) * height));
// btnrele gets a centred box here at 15–85% across and 81–90% down. Four more setter calls for the
// same key follow below.
views.get("btnrele").vw.setLeft((int)((15d / 100) * width));
views.get("btnrele").vw.setWidth((int)((85d / 100) * width - (15d / 100) * width));
views.get("btnrele").vw.setTop((int)((81d / 100) * height));
views.get("btnrele").vw.setHeight((int)((90d / 100) * height - (81d / 100) * height));
// btnguide takes the bottom-left strip, 1–49% across and 91–99% down. At height 1280 that is top
// 1164 (1164.8) and height 102 (1267.2 − 1164.8 = 102.4).
views.get("btnguide").vw.setLeft((int)((1d / 100) * width));
views.get("btnguide").vw.setWidth((int)((49d / 100) * width - (1d / 100) * width));
views.get("btnguide").vw.setTop((int)((91d / 100) * height));
views.get("btnguide").vw.setHeight((int)((99d / 100) * height - (91d / 100) * height));
// These calls run after the earlier ones for btnrele and overwrite all four values. Its final box
// is 51–99% across and 91–99% down, beside btnguide.
views.get("btnrele").vw.setLeft((int)((51d / 100) * width));
views.get("btnrele").vw.setWidth((int)((99d / 100) * width - (51d / 100) * width));
views.get("btnrele").vw.setTop((int)((91d / 100) * height));
views.get("btnrele").vw.setHeight((int)((99d / 100) * height - (91d / 100) * height));
// The last full-area view. The rows below use 10% bands and three columns: a label at 50–99%, a
// play view at 25–50%, and an OK view at 0–25%.
views.get("pnlvoice").vw.setLeft((int)((0d / 100) * width));
views.get("pnlvoice").vw.setWidth((int)((100d / 100) * width - (0d / 100) * width));
views.get("pnlvoice").vw.setTop((int)((0d / 100) * height));
views.get("pnlvoice").vw.setHeight((int)((100d / 100) * height - (0d / 100) * height));
// At width 720 the label gets left 360 and width 352 (712.8 − 360 = 352.8). The play view's end at
// 50% meets this start exactly, with no gap.
views.get("lbldone").vw.setLeft((int)((50d / 100) * width));
views.get("lbldone").vw.setWidth((int)((99d / 100) * width - (50d / 100) * width));
views.get("lbldone").vw.setTop((int)((1d / 100) * height));
views.get("lbldone").vw.setHeight((int)((10d / 100) * height - (1d / 100) * height));
// The play view spans 25–50%, so at width 720 it gets left 180 and width 180. Its edges touch both
// neighbours.
views.get("playdone").vw.setLeft((int)((25d / 100) * width));
views.get("playdone").vw.setWidth((int)((50d / 100) * width - (25d / 100) * width));
views.get("playdone").vw.setTop((int)((1d / 100) * height));
views.get("playdone").vw.setHeight((int)((10d / 100) * height - (1d / 100) * height));
// This OK view starts at 0%, unlike the 1% start used for OK views elsewhere. At width 720 it gets
// left 0 and width 180.
views.get("okdone").vw.setLeft((int)((0d / 100) * width));
views.get("okdone").vw.setWidth((int)((25d / 100) * width - (0d / 100) * width));
views.get("okdone").vw.setTop((int)((1d / 100) * height));
views.get("okdone").vw.setHeight((int)((10d / 100) * height - (1d / 100) * height));
// Second voice row, 11–20% of height.
views.get("lblerr").vw.setLeft((int)((50d / 100) * width));
views.get("lblerr").vw.setWidth((int)((99d / 100) * width - (50d / 100) * width));
views.get("lblerr").vw.setTop((int)((11d / 100) * height));
views.get("lblerr").vw.setHeight((int)((20d / 100) * height - (11d / 100) * height));
views.get("playerr").vw.setLeft((int)((25d / 100) * width));
views.get("playerr").vw.setWidth((int)((50d / 100) * width - (25d / 100) * width));
views.get("playerr").vw.setTop((int)((11d / 100) * height));
views.get("playerr").vw.setHeight((int)((20d / 100) * height - (11d / 100) * height));
views.get("okerr").vw.setLeft((int)((0d / 100) * width));
views.get("okerr").vw.setWidth((int)((25d / 100) * width - (0d / 100) * width));
views.get("okerr").vw.setTop((int)((11d / 100) * height));
views.get("okerr").vw.setHeight((int)((20d / 100) * height - (11d / 100) * height));
// Third voice row, 21–30% of height.
views.get("lblsecretary").vw.setLeft((int)((50d / 100) * width));
views.get("lblsecretary").vw.setWidth((int)((99d / 100) * width - (50d / 100) * width));
views.get("lblsecretary").vw.setTop((int)((21d / 100) * height));
views.get("lblsecretary").vw.setHeight((int)((30d / 100) * height - (21d / 100) * height));
views.get("playsecretary").vw.setLeft((int)((25d / 100) * width));
views.get("playsecretary").vw.setWidth((int)((50d / 100) * width - (25d / 100) * width));
views.get("playsecretary").vw.setTop((int)((21d / 100) * height));
views.get("playsecretary").vw.setHeight((int)((30d / 100) * height - (21d / 100) * height));
views.get("oksecretary").vw.setLeft((int)((0d / 100) * width));
views.get("oksecretary").vw.setWidth((int)((25d / 100) * width - (0d / 100) * width));
views.get("oksecretary").vw.setTop((int)((21d / 100) * height));
views.get("oksecretary").vw.setHeight((int)((30d / 100) * height - (21d / 100) * height));
// This label's top is set at 30% while the play and OK views in its row start at 31%. At height
// 1280 the label gets top 384 and height 128, against top 396 (396.8) and height 115 for the
// others.
views.get("lblalert").vw.setLeft((int)((50d / 100) * width));
views.get("lblalert").vw.setWidth((int)((99d / 100) * width - (50d / 100) * width));
views.get("lblalert").vw.setTop((int)((30d / 100) * height));
views.get("lblalert").vw.setHeight((int)((40d / 100) * height - (30d / 100) * height));
views.get("playalert").vw.setLeft((int)((25d / 100) * width));
views.get("playalert").vw.setWidth((int)((50d / 100) * width - (25d / 100) * width));
views.get("playalert").vw.setTop((int)((31d / 100) * height));
views.get("playalert").vw.setHeight((int)((40d / 100) * height - (31d / 100) * height));
// Last OK view in the method, at 0–25% across and 31–40% down. No view is placed below 40% in this
// last group.
views.get("okalert").vw.setLeft((int)((0d / 100) * width));
views.get("okalert").vw.setWidth((int)((25d / 100) * width - (0d / 100) * width));
views.get("okalert").vw.setTop((int)((31d / 100) * height));
views.get("okalert").vw.setHeight((int)((40d / 100) * height - (31d / 100) * height));
}
}
