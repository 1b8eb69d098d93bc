/*
 * Converts between px, sp and dp using the display metrics, and resizes views by writing width and
 * height into their existing LinearLayout or RelativeLayout params. Proportional setters take
 * width as a fraction of DataSingle's PhoneW and derive height from h/w. Title setters fix the
 * height and derive the width. The casts require the view's parent to use the matching layout
 * type.
 */
package com.example.society.utils;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class LxlimageUtil {


 
  public static int px2sp(Context ctx, float pxValue)
  {
    float fontScale = ctx.getResources().getDisplayMetrics().scaledDensity;
    // Adding 0.5 before truncation rounds non-negative results to the nearest integer, e.g. 25px
    // at scale 2 gives 12.5 + 0.5, which truncates to 13.
    return (int)(pxValue / fontScale + 0.5F);
  }

  public static int sp2px(Context ctx, float spValue)
  {
    float fontScale = ctx.getResources().getDisplayMetrics().scaledDensity;
    return (int)(spValue * fontScale + 0.5F);
  }

  public static int dp2px(Context ctx, int dpValue)
  {
    float scale = ctx.getResources().getDisplayMetrics().density;
    return (int)(dpValue * scale + 0.5D);
  }

//设置控件的宽高 , w  h  比例，缩放百分比
  public static void setLviewwh(View view,double w, double h,  double size){
	  LinearLayout.LayoutParams lp= (LinearLayout.LayoutParams) view.getLayoutParams();
	  lp.width=(int) (DataSingle.getInstance().PhoneW*size);
	  // Example: PhoneW 1080, size 0.5, w 16, h 9 gives width 540 and height 303.75, which
	  // truncates to 303.
	  lp.height=(int) (DataSingle.getInstance().PhoneW*size*(h/w));
	  
	  view.setLayoutParams(lp);
  }
	  
//设置控件的宽高 , w  h  比例，缩放百分比,负值补偿
  public static void setLviewwh2(View view,double w, double h,  double size,int offset){
	  LinearLayout.LayoutParams lp= (LinearLayout.LayoutParams) view.getLayoutParams();
	  lp.width=(int) (DataSingle.getInstance().PhoneW*size)-offset;
	  // Offset is subtracted before applying the ratio, so the height keeps the proportion of the
	  // reduced width.
	  lp.height=(int) ((DataSingle.getInstance().PhoneW*size-offset)*(h/w));
	  
	  view.setLayoutParams(lp);
}
  
  //设置控件的宽高 , w  h  比例，缩放百分比
  public static void setRviewwh(View view,double w, double h,  double size){
	  RelativeLayout.LayoutParams lp= (RelativeLayout.LayoutParams) view.getLayoutParams();
	  lp.width=(int) (DataSingle.getInstance().PhoneW*size);
	  lp.height=(int) (DataSingle.getInstance().PhoneW*size*(h/w));
	  
	  view.setLayoutParams(lp);
}
 //设置头部控件的宽高
  public static void setLtitle(View view,double w, double h, int size){
	  LinearLayout.LayoutParams lp= (LinearLayout.LayoutParams) view.getLayoutParams();
	  // Example: size 100 with w 3 and h 2 gives width 150.
	  lp.width=(int) (size*(w/h));
	  lp.height=size;
	  
	  view.setLayoutParams(lp);
}
 //设置头部控件的宽高
  public static void setRtitle(View view,double w, double h, int size){
	  RelativeLayout.LayoutParams lp= (RelativeLayout.LayoutParams) view.getLayoutParams();
	  lp.width=(int) (size*(w/h));
	  lp.height=size;
	  
	  view.setLayoutParams(lp);
}
  
}
