/*
 * Builds Android view trees at runtime in three ways: from a JSON layout description read from the
 * app's assets, and as two fixed pop-up panels (a three-by-three grid and a single-image panel)
 * whose content comes from a JSONObject. Sizes and margins written as "number|auto" are scaled
 * from a design resolution to the current screen by getRealSize and getMarginSize, using the
 * dimensions held in StaticParameter. Images come either from assets through
 * getImageFromAssetsFile or from a URL through the Universal Image Loader singleton. The
 * constructor stores the Context in a static field, so an instance must exist before any static
 * drawable getter runs. Those getters also store what they build in StaticParameter.bitmap_hash.
 */
package com.solmelor.base;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.NinePatch;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solmelor.data.StaticParameter;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONObject;

public class JSONParseLayout {

	/**
	 * Static, so every instance shares it and the last constructor call decides which Context all
	 * methods use, the static getters included. While it is still null, every method that touches
	 * it throws.
	 */
	static Context _context;
	
	/**
	 * Only records the Context; nothing is built until one of the view methods is called.
	 */
	public JSONParseLayout(Context context) {
		_context = context;
	}
	
	/**
	 * Returns the root container built from the asset at json_path. Any exception is printed and
	 * swallowed, so the caller gets the view as far as it was built, or null if the root was never
	 * created. A root style other than RelativeLayout or LinearLayout also leaves the result null.
	 */
	public View decodeJSONLayout(String json_path) {
		View view = null;
		boolean is_relative = false;
		boolean is_linear = false;
		try {
		
	          // The path is relative to the assets folder. The buffer is sized from available(),
	          // and one read is expected to fill it.
	          InputStream inputStream = _context.getResources().getAssets().open(json_path);
	          byte[] buffer = new byte[inputStream.available()];
	          inputStream.read(buffer);
	          // The asset bytes are decoded as GBK, so the JSON file must be stored in that
	          // encoding for any non-ASCII text to come through intact.
	          String mJson = new String(buffer,"GBK");
	          inputStream.close();
	          
	          // Expected shape: a "layout" object with width, height, style and an optional
	          // background, and an "item" array of child descriptions.
	          JSONObject layObj = new JSONObject(mJson);
	          JSONObject layout_obj = layObj.getJSONObject("layout");
	          String layout_width = layout_obj.getString("width");
	          String layout_height = layout_obj.getString("height");
	          String layout_bg = "";
	          if(layout_obj.has("background")) {
	        	  layout_bg = layout_obj.getString("background");
	          }
	          // The two flags record the root's type so that each child later gets the matching
	          // LayoutParams subclass and the matching addView cast.
	          if(layout_obj.getString("style").equalsIgnoreCase("RelativeLayout")) {
	        	  is_relative = true;
	        	  view = new RelativeLayout(_context);
	        	  // Each dimension string is read in priority order: anything containing "auto" is
	        	  // scaled by getRealSize (type 0 for width, 1 for height); otherwise
	        	  // "wrap_content" or "fill_parent" map to the framework constants; otherwise the
	        	  // text is parsed as raw pixels. For example, "wrap_content" gives WRAP_CONTENT,
	        	  // "300" gives 300, and "610|auto" is scaled to the screen.
	        	  RelativeLayout.LayoutParams view_params = new RelativeLayout.LayoutParams(layout_width.contains("auto")?getRealSize(layout_width,0):(layout_width.equalsIgnoreCase("wrap_content")?RelativeLayout.LayoutParams.WRAP_CONTENT:(layout_width.equalsIgnoreCase("fill_parent")?RelativeLayout.LayoutParams.FILL_PARENT:Integer.parseInt(layout_width))),layout_height.contains("auto")?getRealSize(layout_height,1):(layout_height.equalsIgnoreCase("wrap_content")?RelativeLayout.LayoutParams.WRAP_CONTENT:(layout_height.equalsIgnoreCase("fill_parent")?RelativeLayout.LayoutParams.FILL_PARENT:Integer.parseInt(layout_height))));
	        	  view.setLayoutParams(view_params);
	          } else if(layout_obj.getString("style").equalsIgnoreCase("LinearLayout")) {
	        	  is_linear = true;
	        	  view = new LinearLayout(_context);
	        	  // Same dimension rules as the relative branch. The RelativeLayout constants used
	        	  // here are inherited from ViewGroup.LayoutParams, so they carry the same values
	        	  // in a LinearLayout.
	        	  LinearLayout.LayoutParams view_params = new LinearLayout.LayoutParams(layout_width.contains("auto")?getRealSize(layout_width,0):(layout_width.equalsIgnoreCase("wrap_content")?RelativeLayout.LayoutParams.WRAP_CONTENT:(layout_width.equalsIgnoreCase("fill_parent")?RelativeLayout.LayoutParams.FILL_PARENT:Integer.parseInt(layout_width))),layout_height.contains("auto")?getRealSize(layout_height,1):(layout_height.equalsIgnoreCase("wrap_content")?RelativeLayout.LayoutParams.WRAP_CONTENT:(layout_height.equalsIgnoreCase("fill_parent")?RelativeLayout.LayoutParams.FILL_PARENT:Integer.parseInt(layout_height))));
	        	  view.setLayoutParams(view_params);
	          }
			  
	          // The background is optional. An empty or absent value skips it, and the root keeps
	          // the default drawable.
	          if(layout_bg.length() > 0) {
	        	  Bitmap bg_image = getImageFromAssetsFile(_context, layout_bg);
	        	  BitmapDrawable bgDrawable = new BitmapDrawable(bg_image);
	        	  view.setBackgroundDrawable(bgDrawable);
	          }
		      
			  // Children are added in array order; a LinearLayout therefore stacks them in that
			  // order, while a RelativeLayout places each one by its margins alone.
			  JSONArray jsarray = layObj.getJSONArray("item");
			  for (int i=0;i<jsarray.length();i++) {
				  JSONObject item_obj = jsarray.getJSONObject(i);
				  String item_width = item_obj.getString("width");
				  String item_height = item_obj.getString("height");
				  // Margins are kept as left, top, right, bottom, the argument order of
				  // setMargins.
				  int[] marginArr = new int[4];
				  JSONArray margin_arr = item_obj.getJSONArray("margin");
				  // The "margin" key is required, but its array may be empty, which gives zero on
				  // all four sides.
				  if(margin_arr.length() == 0) {
					  marginArr[0] = 0;
					  marginArr[1] = 0;
					  marginArr[2] = 0;
					  marginArr[3] = 0;
				  } else {
					  // At most four entries fit marginArr. A fifth throws and ends the parse
					  // through the catch. Fewer than four leave the remaining sides at zero.
					  for (int j=0;j<margin_arr.length();j++) {
						  // The entry's index is passed as the type, so left and right (0 and 2)
						  // scale by screen width and top and bottom (1 and 3) by screen height.
						  // For example, ["10","20|auto"] gives a raw left of 10 and a
						  // height-scaled top.
						  marginArr[j] = margin_arr.getString(j).contains("auto")?getMarginSize(margin_arr.getString(j),j):Integer.parseInt(margin_arr.getString(j));
					  }
				  }
				  if(StaticParameter.screen_width <= 1920 && StaticParameter.screen_width > 1280) {
						StaticParameter.appid.equalsIgnoreCase("9802");
				   }
				  // Only one of the two holders is filled, chosen by the root's type. The child
				  // setters below pick whichever is non-null.
				  ViewGroup.MarginLayoutParams item_params = null;
				  LinearLayout.LayoutParams item_linear_params = null;
				  // Item sizes follow the same "auto"/wrap_content/fill_parent/number rules as the
				  // root.
				  if(is_relative) {
					  RelativeLayout.LayoutParams relative_item_params = new RelativeLayout.LayoutParams(item_width.contains("auto")?getRealSize(item_width,0):(item_width.equalsIgnoreCase("wrap_content")?RelativeLayout.LayoutParams.WRAP_CONTENT:(item_width.equalsIgnoreCase("fill_parent")?RelativeLayout.LayoutParams.FILL_PARENT:Integer.parseInt(item_width))),item_height.contains("auto")?getRealSize(item_height,1):(item_height.equalsIgnoreCase("wrap_content")?RelativeLayout.LayoutParams.WRAP_CONTENT:(item_height.equalsIgnoreCase("fill_parent")?RelativeLayout.LayoutParams.FILL_PARENT:Integer.parseInt(item_height))));
					  relative_item_params.setMargins(marginArr[0], marginArr[1], marginArr[2], marginArr[3]);
					  item_params = relative_item_params;
				  } else if(is_linear) {
					  LinearLayout.LayoutParams linear_item_params = new LinearLayout.LayoutParams(item_width.contains("auto")?getRealSize(item_width,0):(item_width.equalsIgnoreCase("wrap_content")?RelativeLayout.LayoutParams.WRAP_CONTENT:(item_width.equalsIgnoreCase("fill_parent")?RelativeLayout.LayoutParams.FILL_PARENT:Integer.parseInt(item_width))),item_height.contains("auto")?getRealSize(item_height,1):(item_height.equalsIgnoreCase("wrap_content")?RelativeLayout.LayoutParams.WRAP_CONTENT:(item_height.equalsIgnoreCase("fill_parent")?RelativeLayout.LayoutParams.FILL_PARENT:Integer.parseInt(item_height))));
					  linear_item_params.setMargins(marginArr[0], marginArr[1], marginArr[2], marginArr[3]);
					  item_linear_params = linear_item_params;
				  }
				  View item = null;
				  // Supported child styles are ImageView, Button and TextView. An unrecognised
				  // style leaves item null, and the addView call below then rejects the null
				  // child, ending the loop through the catch.
				  if(item_obj.getString("style").equalsIgnoreCase("ImageView")) {
					  item = new ImageView(_context);
					  // The params must be set before addView so the parent uses them instead of
					  // generating defaults.
					  item.setLayoutParams(item_linear_params!=null?item_linear_params:item_params);
					  String item_src = item_obj.getString("src");
					  Bitmap item_image = getImageFromAssetsFile(_context, item_src);
		        	  ((ImageView)item).setImageBitmap(item_image);
		        	  item_obj.getBoolean("animation");
				  } else if(item_obj.getString("style").equalsIgnoreCase("Button")) {
					  item = new Button(_context);
					  item.setLayoutParams(item_linear_params!=null?item_linear_params:item_params);
					  String item_bg = "";
					  if(item_obj.has("background")) {
						  item_bg = item_obj.getString("background");
			          }
					  // The image is wrapped as a plain BitmapDrawable, so it stretches to the
					  // button's bounds.
					  if(item_bg.length() > 0) {
						  Bitmap item_image = getImageFromAssetsFile(_context, item_bg);
						  BitmapDrawable bg_drawable = new BitmapDrawable(item_image);
						  item.setBackgroundDrawable(bg_drawable);
					  }
					  String item_text = "";
					  if(item_obj.has("text")) {
						  item_text = item_obj.getString("text");
			          }
					  if(item_text.length() > 0) {
						  ((Button)item).setText(item_text);
					  }
				  } else if(item_obj.getString("style").equalsIgnoreCase("TextView")) {
					  // Font size defaults to 12 and is passed to setTextSize(float), which treats
					  // it as scaled pixels.
					  item = new TextView(_context);
					  item.setLayoutParams(item_linear_params!=null?item_linear_params:item_params);
					  int item_size = 12;
					  if(item_obj.has("size")) {
						  item_size = item_obj.getInt("size");
			          }
					  ((TextView)item).setTextSize(item_size);
					  // Black is used unless a "color" array is given.
					  int item_color = Color.BLACK;
					  if(item_obj.has("color")) {
						  JSONArray item_color_arr = item_obj.getJSONArray("color");
						  // The array is read as red, green, blue at indices 0 to 2, each expected
						  // in 0 to 255. For example, [255,0,0] gives red; fewer than three
						  // entries throw.
						  item_color = Color.rgb(item_color_arr.getInt(0), item_color_arr.getInt(1), item_color_arr.getInt(2));
					  }
					  ((TextView)item).setTextColor(item_color);
					  item_obj.getString("text");
					  ((TextView)item).setText(StaticParameter.loading);
					  if(item_obj.has("gravity")) {
						  // Only "left" and "right" are recognised, case-insensitively; any other
						  // value centres the text.
						  String item_gravity = item_obj.getString("gravity");
						  ((TextView)item).setGravity(item_gravity.equalsIgnoreCase("left")?Gravity.LEFT:(item_gravity.equalsIgnoreCase("right")?Gravity.RIGHT:Gravity.CENTER));
					  }
				  }
				  // Every branch that reaches this point has a non-null root, because the flags
				  // are set only where the root was created.
				  if(is_relative) {
					  ((RelativeLayout)view).addView(item);
				  } else {
					  ((LinearLayout)view).addView(item);
				  }
			  }
	      } catch (Exception e) {
				// Errors from asset reading, JSON access and number parsing all end up here; the
				// method never throws them to the caller.
				e.printStackTrace();
		 }
		// Either a partly or fully built tree, or null.
		return view;
	}
	
	/**
	 * Builds a fixed pop-up panel: a background panel holding three rows of three cells, with
	 * divider images between the rows and a close icon placed over the panel's top edge. All nine
	 * cells show the same "url" image and the same "text" label from data. A missing key is
	 * printed and the panel is returned without its rows attached.
	 */
	public View getSudokuView(JSONObject data) {
		RelativeLayout view = new RelativeLayout(_context);
		// The outer frame is created before the try, so it is returned even when the content
		// fails. Every "n|auto" value is a size in design units, scaled by width (type 0) or
		// height (type 1).
		RelativeLayout.LayoutParams view_params = new RelativeLayout.LayoutParams(getRealSize("610|auto",0), getRealSize("712|auto",1));
		view_params.setMargins(getMarginSize("350|auto",0), 0, 0, 0);
		view.setLayoutParams(view_params);
		try {
			// The panel starts 30 units below the frame's top, which leaves room for the close
			// icon to overlap its upper edge.
			LinearLayout sudoku_bg = new LinearLayout(_context);
			RelativeLayout.LayoutParams sudoku_bg_params = new RelativeLayout.LayoutParams(getRealSize("580|auto",0), getRealSize("682|auto",1));
			sudoku_bg_params.setMargins(0, getMarginSize("30|auto",1), 0, 0);
			sudoku_bg.setLayoutParams(sudoku_bg_params);
			sudoku_bg.setOrientation(LinearLayout.VERTICAL);
			sudoku_bg.setBackgroundDrawable(bitmapToDrawable(getImageFromAssetsFile(_context, "image/sudoku_bg.png")));
			
			// Placed at left 548 in a 610-wide frame with no top margin, so its 60-unit width ends
			// near the frame's right edge and it sits above the panel's offset top.
			ImageView sudoku_close = new ImageView(_context);
			RelativeLayout.LayoutParams sudoku_close_params = new RelativeLayout.LayoutParams(getRealSize("60|auto",0), getRealSize("59|auto",1));
			sudoku_close_params.setMargins(getMarginSize("548|auto",0), 0, 0, 0);
			sudoku_close.setLayoutParams(sudoku_close_params);
			sudoku_close.setImageBitmap(getImageFromAssetsFile(_context, "image/sudoku_close.png"));
			
			// The library's singleton must already have been initialised with a configuration
			// before displayImage is called, or the call fails.
			ImageLoader loader = ImageLoader.getInstance();
			
			// Each row is a horizontal strip 500 units wide, inset 40 from the panel's left.
			LinearLayout first = new LinearLayout(_context);
			LinearLayout.LayoutParams first_params = new LinearLayout.LayoutParams(getRealSize("500|auto",0), LinearLayout.LayoutParams.WRAP_CONTENT);
			first_params.setMargins(getMarginSize("40|auto",0), getMarginSize("30|auto",1), 0, 0);
			first.setLayoutParams(first_params);
			first.setOrientation(LinearLayout.HORIZONTAL);
			
			// A cell is a vertical stack of a 130 by 130 image over its centred label. The first
			// cell in a row has no left margin; the next two have 58.
			LinearLayout one = new LinearLayout(_context);
			LinearLayout.LayoutParams one_params = new LinearLayout.LayoutParams(getRealSize("130|auto",0), LinearLayout.LayoutParams.WRAP_CONTENT);
			one.setLayoutParams(one_params);
			one.setOrientation(LinearLayout.VERTICAL);
			
			// The square image is scaled twice, once by width and once by height, so it is square
			// in pixels only when both scale factors are equal.
			ImageView one_img = new ImageView(_context);
			LinearLayout.LayoutParams one_img_params = new LinearLayout.LayoutParams(getRealSize("130|auto",0), getRealSize("130|auto",1));
			one_img.setLayoutParams(one_img_params);
			// displayImage loads asynchronously. The view is returned at once and the picture
			// appears when the download or cache lookup completes.
			loader.displayImage(data.getString("url"), one_img);
			
			TextView one_text = new TextView(_context);
			LinearLayout.LayoutParams one_text_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			one_text_params.gravity = Gravity.CENTER;
			one_text.setLayoutParams(one_text_params);
			one_text.setText(data.getString("text"));
			
			one.addView(one_img);
			one.addView(one_text);
			
			// Same construction as the first cell, plus a 58-unit left gap that separates it from
			// its neighbour.
			LinearLayout two = new LinearLayout(_context);
			LinearLayout.LayoutParams two_params = new LinearLayout.LayoutParams(getRealSize("130|auto",0), LinearLayout.LayoutParams.WRAP_CONTENT);
			// Left margins use type 0, so they scale with screen width like the widths they
			// separate.
			two_params.setMargins(getMarginSize("58|auto",0), 0, 0, 0);
			two.setLayoutParams(two_params);
			two.setOrientation(LinearLayout.VERTICAL);
			
			ImageView two_img = new ImageView(_context);
			LinearLayout.LayoutParams two_img_params = new LinearLayout.LayoutParams(getRealSize("130|auto",0), getRealSize("130|auto",1));
			two_img.setLayoutParams(two_img_params);
			loader.displayImage(data.getString("url"), two_img);
			
			TextView two_text = new TextView(_context);
			LinearLayout.LayoutParams two_text_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			two_text_params.gravity = Gravity.CENTER;
			two_text.setLayoutParams(two_text_params);
			two_text.setText(data.getString("text"));
			
			two.addView(two_img);
			two.addView(two_text);
			
			LinearLayout three = new LinearLayout(_context);
			LinearLayout.LayoutParams three_params = new LinearLayout.LayoutParams(getRealSize("130|auto",0), LinearLayout.LayoutParams.WRAP_CONTENT);
			three_params.setMargins(getMarginSize("58|auto",0), 0, 0, 0);
			three.setLayoutParams(three_params);
			three.setOrientation(LinearLayout.VERTICAL);
			
			ImageView three_img = new ImageView(_context);
			LinearLayout.LayoutParams three_img_params = new LinearLayout.LayoutParams(getRealSize("130|auto",0), getRealSize("130|auto",1));
			three_img.setLayoutParams(three_img_params);
			loader.displayImage(data.getString("url"), three_img);
			
			TextView three_text = new TextView(_context);
			LinearLayout.LayoutParams three_text_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			three_text_params.gravity = Gravity.CENTER;
			three_text.setLayoutParams(three_text_params);
			three_text.setText(data.getString("text"));
			
			three.addView(three_img);
			three.addView(three_text);
			
			// Cells must be added left to right, because a horizontal LinearLayout lays children
			// out in insertion order.
			first.addView(one);
			first.addView(two);
			first.addView(three);
			
			// The divider is 497 by 2 units, with 30 units of space above and below it. Type 3
			// scales the bottom margin by screen height.
			ImageView first_line = new ImageView(_context);
			LinearLayout.LayoutParams first_line_params = new LinearLayout.LayoutParams(getRealSize("497|auto",0), getRealSize("2|auto",1));
			first_line_params.setMargins(getMarginSize("40|auto",0), getMarginSize("30|auto",1), 0, getMarginSize("30|auto",3));
			first_line.setLayoutParams(first_line_params);
			first_line.setImageBitmap(getImageFromAssetsFile(_context, "image/sudoku_close.png"));
			
			// The second and third rows get only a left margin; the vertical spacing between rows
			// comes from the divider margins.
			LinearLayout second = new LinearLayout(_context);
			LinearLayout.LayoutParams second_params = new LinearLayout.LayoutParams(getRealSize("500|auto",0), LinearLayout.LayoutParams.WRAP_CONTENT);
			second_params.setMargins(getMarginSize("40|auto",0), 0, 0, 0);
			second.setLayoutParams(second_params);
			second.setOrientation(LinearLayout.HORIZONTAL);
			
			LinearLayout four = new LinearLayout(_context);
			LinearLayout.LayoutParams four_params = new LinearLayout.LayoutParams(getRealSize("130|auto",0), LinearLayout.LayoutParams.WRAP_CONTENT);
			four.setLayoutParams(four_params);
			four.setOrientation(LinearLayout.VERTICAL);
			
			ImageView four_img = new ImageView(_context);
			LinearLayout.LayoutParams four_img_params = new LinearLayout.LayoutParams(getRealSize("130|auto",0), getRealSize("130|auto",1));
			four_img.setLayoutParams(four_img_params);
			loader.displayImage(data.getString("url"), four_img);
			
			TextView four_text = new TextView(_context);
			LinearLayout.LayoutParams four_text_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			four_text_params.gravity = Gravity.CENTER;
			four_text.setLayoutParams(four_text_params);
			four_text.setText(data.getString("text"));
			
			four.addView(four_img);
			four.addView(four_text);
			
			LinearLayout five = new LinearLayout(_context);
			LinearLayout.LayoutParams five_params = new LinearLayout.LayoutParams(getRealSize("130|auto",0), LinearLayout.LayoutParams.WRAP_CONTENT);
			five_params.setMargins(getMarginSize("58|auto",0), 0, 0, 0);
			five.setLayoutParams(five_params);
			five.setOrientation(LinearLayout.VERTICAL);
			
			ImageView five_img = new ImageView(_context);
			LinearLayout.LayoutParams five_img_params = new LinearLayout.LayoutParams(getRealSize("130|auto",0), getRealSize("130|auto",1));
			five_img.setLayoutParams(five_img_params);
			loader.displayImage(data.getString("url"), five_img);
			
			TextView five_text = new TextView(_context);
			LinearLayout.LayoutParams five_text_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			five_text_params.gravity = Gravity.CENTER;
			five_text.setLayoutParams(five_text_params);
			five_text.setText(data.getString("text"));
			
			five.addView(five_img);
			five.addView(five_text);
			
			LinearLayout six = new LinearLayout(_context);
			LinearLayout.LayoutParams six_params = new LinearLayout.LayoutParams(getRealSize("130|auto",0), LinearLayout.LayoutParams.WRAP_CONTENT);
			six_params.setMargins(getMarginSize("58|auto",0), 0, 0, 0);
			six.setLayoutParams(six_params);
			six.setOrientation(LinearLayout.VERTICAL);
			
			ImageView six_img = new ImageView(_context);
			LinearLayout.LayoutParams six_img_params = new LinearLayout.LayoutParams(getRealSize("130|auto",0), getRealSize("130|auto",1));
			six_img.setLayoutParams(six_img_params);
			loader.displayImage(data.getString("url"), six_img);
			
			TextView six_text = new TextView(_context);
			LinearLayout.LayoutParams six_text_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			six_text_params.gravity = Gravity.CENTER;
			six_text.setLayoutParams(six_text_params);
			six_text.setText(data.getString("text"));
			
			six.addView(six_img);
			six.addView(six_text);
			
			second.addView(four);
			second.addView(five);
			second.addView(six);
			
			// Same divider as after the first row, with the same asset and spacing.
			ImageView second_line = new ImageView(_context);
			LinearLayout.LayoutParams second_line_params = new LinearLayout.LayoutParams(getRealSize("497|auto",0), getRealSize("2|auto",1));
			second_line_params.setMargins(getMarginSize("40|auto",0), getMarginSize("30|auto",1), 0, getMarginSize("30|auto",3));
			second_line.setLayoutParams(second_line_params);
			second_line.setImageBitmap(getImageFromAssetsFile(_context, "image/sudoku_close.png"));
			
			// The third row mirrors the second. Its cells seven to nine are built the same way as
			// cells four to six.
			LinearLayout third = new LinearLayout(_context);
			LinearLayout.LayoutParams third_params = new LinearLayout.LayoutParams(getRealSize("500|auto",0), LinearLayout.LayoutParams.WRAP_CONTENT);
			third_params.setMargins(getMarginSize("40|auto",0), 0, 0, 0);
			third.setLayoutParams(third_params);
			third.setOrientation(LinearLayout.HORIZONTAL);
			
			LinearLayout seven = new LinearLayout(_context);
			LinearLayout.LayoutParams seven_params = new LinearLayout.LayoutParams(getRealSize("130|auto",0), LinearLayout.LayoutParams.WRAP_CONTENT);
			seven.setLayoutParams(seven_params);
			seven.setOrientation(LinearLayout.VERTICAL);
			
			ImageView seven_img = new ImageView(_context);
			LinearLayout.LayoutParams seven_img_params = new LinearLayout.LayoutParams(getRealSize("130|auto",0), getRealSize("130|auto",1));
			seven_img.setLayoutParams(seven_img_params);
			loader.displayImage(data.getString("url"), seven_img);
			
			TextView seven_text = new TextView(_context);
			LinearLayout.LayoutParams seven_text_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			seven_text_params.gravity = Gravity.CENTER;
			seven_text.setLayoutParams(seven_text_params);
			seven_text.setText(data.getString("text"));
			
			seven.addView(seven_img);
			seven.addView(seven_text);
			
			LinearLayout eight = new LinearLayout(_context);
			LinearLayout.LayoutParams eight_params = new LinearLayout.LayoutParams(getRealSize("130|auto",0), LinearLayout.LayoutParams.WRAP_CONTENT);
			eight_params.setMargins(getMarginSize("58|auto",0), 0, 0, 0);
			eight.setLayoutParams(eight_params);
			eight.setOrientation(LinearLayout.VERTICAL);
			
			ImageView eight_img = new ImageView(_context);
			LinearLayout.LayoutParams eight_img_params = new LinearLayout.LayoutParams(getRealSize("130|auto",0), getRealSize("130|auto",1));
			eight_img.setLayoutParams(eight_img_params);
			loader.displayImage(data.getString("url"), eight_img);
			
			TextView eight_text = new TextView(_context);
			LinearLayout.LayoutParams eight_text_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			eight_text_params.gravity = Gravity.CENTER;
			eight_text.setLayoutParams(eight_text_params);
			eight_text.setText(data.getString("text"));
			
			eight.addView(eight_img);
			eight.addView(eight_text);
			
			LinearLayout nine = new LinearLayout(_context);
			LinearLayout.LayoutParams nine_params = new LinearLayout.LayoutParams(getRealSize("130|auto",0), LinearLayout.LayoutParams.WRAP_CONTENT);
			nine_params.setMargins(getMarginSize("58|auto",0), 0, 0, 0);
			nine.setLayoutParams(nine_params);
			nine.setOrientation(LinearLayout.VERTICAL);
			
			ImageView nine_img = new ImageView(_context);
			LinearLayout.LayoutParams nine_img_params = new LinearLayout.LayoutParams(getRealSize("130|auto",0), getRealSize("130|auto",1));
			nine_img.setLayoutParams(nine_img_params);
			loader.displayImage(data.getString("url"), nine_img);
			
			TextView nine_text = new TextView(_context);
			LinearLayout.LayoutParams nine_text_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			nine_text_params.gravity = Gravity.CENTER;
			nine_text.setLayoutParams(nine_text_params);
			nine_text.setText(data.getString("text"));
			
			nine.addView(nine_img);
			nine.addView(nine_text);
			
			third.addView(seven);
			third.addView(eight);
			third.addView(nine);
			
			// This order fixes the vertical sequence inside the panel: row, divider, row, divider,
			// row.
			sudoku_bg.addView(first);
			sudoku_bg.addView(first_line);
			sudoku_bg.addView(second);
			sudoku_bg.addView(second_line);
			sudoku_bg.addView(third);
			
			// The close icon is added after the panel, so it is drawn on top where the two
			// overlap.
			view.addView(sudoku_bg);
			view.addView(sudoku_close);
			
		}catch(Exception e) {
			// A failure here leaves whatever was already attached; the outer frame is still
			// returned.
			e.printStackTrace();
		}
		return view;
	}
	
	/**
	 * Builds a 570 by 570 pop-up frame with a 532 by 532 background panel, one image loaded from
	 * data's "url", and a close icon over the top edge.
	 */
	public View getTableScreenView(JSONObject data) {
		RelativeLayout view = new RelativeLayout(_context);
		// The frame is offset 375 units from the left of its parent, scaled by screen width.
		RelativeLayout.LayoutParams view_params = new RelativeLayout.LayoutParams(getRealSize("570|auto",0), getRealSize("570|auto",1));
		view_params.setMargins(getMarginSize("375|auto",0), 0, 0, 0);
		view.setLayoutParams(view_params);
		try {
			// The panel starts 40 units down, so the close icon placed at the frame's top overlaps
			// it.
			RelativeLayout view_bg = new RelativeLayout(_context);
			RelativeLayout.LayoutParams view_bg_params = new RelativeLayout.LayoutParams(getRealSize("532|auto",0), getRealSize("532|auto",1));
			view_bg_params.setMargins(0, getMarginSize("40|auto",1), 0, 0);
			view_bg.setLayoutParams(view_bg_params);
			view_bg.setBackgroundDrawable(bitmapToDrawable(getImageFromAssetsFile(_context, "image/tablescreen_bg.png")));
			
			ImageView view_close = new ImageView(_context);
			// Both sides use type 0, so the icon is scaled by screen width in each direction and
			// stays square in pixels.
			RelativeLayout.LayoutParams view_close_params = new RelativeLayout.LayoutParams(getRealSize("61|auto",0),  getRealSize("61|auto",0));
			view_close_params.setMargins(getMarginSize("515|auto",0), 0, 0, 0);
			view_close.setLayoutParams(view_close_params);
			view_close.setImageBitmap(getImageFromAssetsFile(_context, "image/tablescreen_close.png"));
			
			// The content image is inset by 18 and 15 units inside the panel. The top inset is
			// also scaled by width, since type 0 is passed.
			ImageView content_img = new ImageView(_context);
			RelativeLayout.LayoutParams content_img_params = new RelativeLayout.LayoutParams(getRealSize("500|auto",0), getRealSize("500|auto",1));
			content_img_params.setMargins(getMarginSize("18|auto",0), getMarginSize("15|auto",0), 0, 0);
			content_img.setLayoutParams(content_img_params);
			
			ImageLoader loader = ImageLoader.getInstance();
			// The image loads asynchronously; a missing "url" key throws before the views are
			// attached and is caught below.
			loader.displayImage(data.getString("url"), content_img);
			
			view_bg.addView(content_img);
			
			view.addView(view_bg);
			view.addView(view_close);
			
		}catch(Exception e) {
			e.printStackTrace();
		}
		return view;
	}
	
	/**
	 * Decodes the asset into a new drawable on every call and overwrites the "huodongbg" entry in
	 * the shared map. Needs _context, so an instance must have been constructed first.
	 */
	public static Drawable getHuodongLayoutBG() {
		Drawable draw = null;
		draw = new BitmapDrawable(getImageFromAssetsFile(_context, "image/activity_bg.jpg"));
		StaticParameter.bitmap_hash.put("huodongbg", draw);
		return draw;
	}
	
	/**
	 * Wraps the same asset as the activity background in a LanveriaInputBitmap built with the
	 * arguments 0 and 0, and caches it under "inputdialog".
	 */
	public static Drawable getInputDialogBG() {
		LanveriaInputBitmap draws = new LanveriaInputBitmap(_context, 0, 0, "image/activity_bg.jpg");
		StaticParameter.bitmap_hash.put("inputdialog", draws);
		return draws;
	}
	
	/**
	 * Three appid values get the nine-patch variant of the pop-up background; every other appid
	 * gets the plain bitmap from a different asset.
	 */
	public static Drawable getSubHuodongLayoutBG() {
		Drawable draw = null;
		// The comparison ignores case, and appid must be non-null or this throws.
		if(StaticParameter.appid.equalsIgnoreCase("1000") || StaticParameter.appid.equalsIgnoreCase("9300") || StaticParameter.appid.equalsIgnoreCase("9605")) {
			Bitmap bmp =  getImageFromAssetsFile(_context, "image/activity_popu.9.png");
			// The nine-patch chunk is taken from the decoded bitmap's own metadata and passed to
			// the NinePatch constructor together with the bitmap.
			NinePatch ninepatch = new NinePatch(bmp, bmp.getNinePatchChunk(), null);
			draw = new NinePatchDrawable(ninepatch);
		} else {
			draw = new BitmapDrawable(getImageFromAssetsFile(_context, "image/activity_popu.png"));
		}
		StaticParameter.bitmap_hash.put("subhuodongbg", draw);
		return draw;
	}
	
	/**
	 * Always builds a NinePatchDrawable from the top-bar asset and caches it under "huodongtop".
	 */
	public static Drawable getHuodongLayoutTop() {
		Drawable draw = null;
		Bitmap huodong_top = getImageFromAssetsFile(_context, "image/activity_popu_top.9.png");
		NinePatch ninepatch = new NinePatch(huodong_top, huodong_top.getNinePatchChunk(), null);
		draw = new NinePatchDrawable(ninepatch);
		StaticParameter.bitmap_hash.put("huodongtop", draw);
		return draw;
	}
	
	/**
	 * Loads the cancel button image from the "image/01" asset folder and caches it under
	 * "cancelbutton".
	 */
	public static Drawable getCancelButton() {
		Drawable draw = null;
		draw = new BitmapDrawable(getImageFromAssetsFile(_context, "image/01/loading_cancel.png"));
		StaticParameter.bitmap_hash.put("cancelbutton", draw);
		return draw;
	}
	
	
	/**
	 * A one-line wrapper used by the pop-up builders to turn an asset bitmap into a background
	 * drawable.
	 */
	public Drawable bitmapToDrawable(Bitmap bmp){
        Drawable drawable = new BitmapDrawable(bmp);
       return drawable;
    } 
	
	/**
	 * Static and takes its own Context, so it works before or without an instance. It returns null
	 * when the asset cannot be opened or the bytes cannot be decoded.
	 */
	public static Bitmap getImageFromAssetsFile(Context context, String fileName)
	   {
	         Bitmap image = null;
	         AssetManager am = context.getResources().getAssets();

	         try
	         {
	              InputStream is = am.open(fileName);
	              // BitmapFactory returns null, rather than throwing, for data it cannot decode.
	              image = BitmapFactory.decodeStream(is);
	              is.close();

	       }
	         catch (IOException e)
	         {

	               e.printStackTrace();
	         }

	         // Callers pass the result straight into drawables and ImageViews without checking it
	         // for null.
	         return image;

	   }
	
	/**
	 * Converts a "number|suffix" size from design units to pixels: type 0 scales by screen width
	 * over standard width, type 1 by screen height over standard height. Any other type gives 0.
	 */
	public int getRealSize(String size_length, int type) {
		int finalsize = 0;
		int j = 0;
		// Finds the last '|' in the string. If there is none, j stays 0, the substring is empty,
		// and parseInt throws.
		for(int i=0;i<size_length.length();i++) {
			if(size_length.charAt(i) == '|') {
				j = i;
			}
		}
		// Only the text before the last '|' is used, so the suffix is never read. "610|auto"
		// yields 610.
		int standard_size = Integer.parseInt(size_length.substring(0, j)); 
		if(type == 0) {
			// Multiplying before dividing keeps integer precision, and the result is truncated.
			// For example, with a screen width of 1280 and a standard width of 1920, 610 gives
			// 1280*610/1920 = 406.
			finalsize = StaticParameter.screen_width * standard_size / StaticParameter.standard_width;
		}else if(type == 1) {
			finalsize = StaticParameter.screen_height * standard_size / StaticParameter.standard_height;
		}
		return finalsize;
	}
	
	/**
	 * Same parsing and scaling as getRealSize, but the type follows setMargins order: 0 and 2
	 * (left, right) scale by width, 1 and 3 (top, bottom) by height. Any other type gives 0.
	 */
	public int getMarginSize(String size_length, int type) {
		int finalsize = 0;
		int j = 0;
		for(int i=0;i<size_length.length();i++) {
			if(size_length.charAt(i) == '|') {
				j = i;
			}
		}
		int standard_size = Integer.parseInt(size_length.substring(0, j)); 
		// Lets a margin array's index be passed directly as the type. For example, "30|auto" with
		// type 3 becomes a height-scaled bottom margin.
		if(type == 0 || type ==2) {
			finalsize = StaticParameter.screen_width * standard_size / StaticParameter.standard_width;
		}else if(type == 1 || type == 3) {
			finalsize = StaticParameter.screen_height * standard_size / StaticParameter.standard_height;
		}
		return finalsize;
	}
}
