/*
 * Drives a scan-line animation from a fixed-rate timer. Each tick grows a main image view's height
 * by one step and moves a line view onto that growing edge, varying the line's width and
 * visibility over a cycle. startCoverClearAnim derives step sizes and time thresholds from the
 * main view's measured height, so the views must already be laid out. It then schedules a daemon
 * Timer whose task advances an elapsed-time counter and posts a message; the Handler applies the
 * visibility rules and calls animCalculate. All progress lives in the single shared instance, and
 * reset stops the timer.
 */
package com.MelneRel.ui.sunmi;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 双图片扫描线动画
 * 
 */
public class TwoImgAnimUtil {

	private static TwoImgAnimUtil uiAnim;;
	private TwoImgAnimUtil()
	{
		
	}
	public static synchronized TwoImgAnimUtil getInstance(){
		if ( uiAnim == null )
			uiAnim = new TwoImgAnimUtil();
		return uiAnim;
	}	
	private Timer timer; 
	private TimerTask timerTask; 
	private ImageView imgview,imgview2;
	private int i = 0;
	private float imgviewH,imgview2H,range=0;	
	private float moduleHeight,aimPoint=0,identity = 0,widthIdentity =0 ;
	private boolean s = false,s1 = false,widthAutoDecrement = false,frist = true;
	private long cycleTime=0,LeTime=0,loadTimes =0;
	private boolean LeShowTop=false,LeShowBottom=false;
	private long noShowTop=0,noShowBootom=0,resetY=0;
	/**
	 * 
	 * @param view 动画主控件
	 * @param viewLine 线条展示控件
	 * @param time1 一次循环时间
	 * @param time2 刷新间隔时间
	 * @param time3 初始化延迟多长时间
	 * */
	public void startCoverClearAnim(final ImageView view,ImageView viewLine, long time1,long time2,long time3)
	{
		reset(); 
		this.imgview = view;//动画主控件
		this.imgview2 = viewLine;//线条
		this.cycleTime = time1;//单次循环时间
		this.LeTime = time2;//刷新间隔时间
		imgviewH = view.getHeight(); 
		// Ticks per cycle, by integer division: UIDetectIC's 5000 ms cycle and 30 ms interval give
		// 166, so a 332 px view gets moduleHeight 2 and range 24.
		long le = cycleTime/LeTime;//线条单次循环刷新次数
		moduleHeight = imgviewH/le;
		range=moduleHeight*12;
		if (imgview2 != null) {
			imgview2H = imgview2.getHeight();
		} 
		
		noShowTop = 15*LeTime;//可修改 线条完全显示延迟时间
		noShowBootom = cycleTime - noShowTop;//可修改 线条完全消失延迟时间
		// Rounds the cycle down to whole ticks, e.g. 5000 - 5000 % 30 = 4980 ms.
		resetY= cycleTime - cycleTime%LeTime;//重置整个数值为0
		
		if(timer==null){
			// Recreated after reset, because a cancelled Timer cannot schedule again; true makes
			// its thread a daemon.
			timer = new Timer(true); 
		}
		if(timerTask==null){
			timerTask = new TimerTask() { 
	            @Override
	            public void run() { 
	            	// Runs on the timer thread, so the view work is posted to the handler instead
	            	// of done here.
	            	loadTimes += LeTime;
	            	handler.sendEmptyMessage(0xa100); 
	            } 
	        }; 
		} 
        if ((timer != null) && (timerTask != null))
        	timer.schedule(timerTask, time3, LeTime); 
	}
	

	
	/**
	 * Bound to the looper of the thread that first uses the singleton; each tick's view updates
	 * run there.
	 */
	Handler handler = new Handler(Looper.myLooper()) { 
        @Override
        public void handleMessage(android.os.Message msg) { 
      	switch (msg.what) { 
            case 0xa100:
        		 if (frist) {  
        			 imgview.setScaleType(ImageView.ScaleType.MATRIX);
        			 frist = false;
                 } 
            	 // Only one branch of this chain runs per tick: with 30 ms ticks the line shows at
            	 // 450 ms, hides at 4550 ms, and the counters restart at 4980 ms.
            	 if (loadTimes>=noShowTop && !LeShowTop) {//设置延迟显示线条,并处理显示状态
            		 LeShowTop = true;
            		 if (imgview2 != null) imgview2.setVisibility(View.VISIBLE);
				}else if (loadTimes>=noShowBootom && !LeShowBottom) {//设置延迟隐藏线条,并处理隐藏状态
            		 LeShowBottom = true;
            		 if (imgview2 != null) imgview2.setVisibility(View.INVISIBLE);
				}else if (loadTimes>=resetY) {//设置重新计算
					loadTimes = 0;
					LeShowTop = false;
					LeShowBottom = false;
				} 
            	animCalculate();
                break;
            case 0xa101://线条显示
            	imgview2.setVisibility(View.VISIBLE);
                break;
            case 0xa102://线条隐藏
            	imgview2.setVisibility(View.INVISIBLE);
                break;
        	} 
        }; 
	};	 
	private void animCalculate(){			
		ViewGroup.MarginLayoutParams marginLP=(ViewGroup.MarginLayoutParams)imgview.getLayoutParams();	
		ViewGroup.MarginLayoutParams marginLPs=imgview2 != null ? (ViewGroup.MarginLayoutParams)imgview2.getLayoutParams() : new ViewGroup.MarginLayoutParams(0, 0);
		// Height equals the distance travelled so far, revealing the image from the top one step
		// per tick.
		marginLP.height = 0;
		marginLP.height += identity;
		marginLPs.topMargin = 0;
		marginLPs.topMargin = marginLP.height-(int)imgview2H/2;
		marginLPs.width = 0;
		// After half the height has been travelled, the width shrinks as i grows, but any value at
		// or above imgviewH - range is replaced by aimPoint.
		if (widthAutoDecrement) {
			marginLPs.width += imgviewH -moduleHeight - i*moduleHeight;
			if (marginLPs.width>=imgviewH - range) {
				marginLPs.width = 0;
				marginLPs.width += aimPoint;
			} 
		}else{
			if (s1 == false) {
				if (s == false) {
					// The width starts at 4 steps and grows by 3 steps a tick: 2 from
					// widthIdentity and 1 from i.
					marginLPs.width += widthIdentity*2 + moduleHeight*(4+i);
				}else{
					marginLPs.width += widthIdentity*2 + i*moduleHeight;
					if (marginLPs.width>=imgviewH - range) {
						// Keeps the first width that reached the cap and holds the line at it
						// afterwards.
						if (aimPoint == 0) {
							aimPoint = marginLPs.width;
						}
						marginLPs.width = 0; 
						marginLPs.width += aimPoint;
					}
				}
			}else{  
				marginLPs.width += widthIdentity*2 + i*moduleHeight;
				if (marginLPs.width>=imgviewH - range) {
					if (aimPoint == 0) {
						aimPoint = marginLPs.width;
					}
					marginLPs.width = 0; 
					marginLPs.width += aimPoint;
				}
			}
		} 
		widthIdentity += moduleHeight;
		identity += moduleHeight ; 
		i += 1;
		// Full height reached: the sweep restarts without stopping the timer.
		if (identity>=imgviewH ){
			reset(false);
		}
		if (widthIdentity >= imgviewH/2) {
			widthIdentity = 0;
			widthAutoDecrement = true;
			s=false;
			s1 = true;
		} 
		if (widthIdentity>=imgviewH/4 ) {
				if (s1 == false) {
					// While s1 is false this nets i down one per tick against the increment above;
					// once s1 is set, the extra increment nets i up two.
					s = true;i--; i--;
				}else{
					i++;
				} 
		}	 
		if (imgview2 != null) imgview2.requestLayout(); 
		imgview.requestLayout(); 
	}
	
	public void reset(){
		reset(true);
	}
	/**
	 * With false, only the progress fields are cleared and the timer keeps running; the views and
	 * derived sizes are kept.
	 */
	public void reset(boolean isCancel){
		if (isCancel) { 
			if(timer!=null){
				timer.cancel();
				timer = null;
			}
			if(timerTask!=null){
				timerTask.cancel();
				timerTask = null;
			}
		}   
		i = 0;
		s = false;
		s1 = false;
		aimPoint = 0;
		identity = 0;
		frist = true;
		loadTimes = 0;	
		widthIdentity = 0;
		LeShowTop=false;
		LeShowBottom=false;
		widthAutoDecrement=false;
  
	}
}
