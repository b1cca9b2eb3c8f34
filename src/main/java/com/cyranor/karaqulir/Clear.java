/*
 * Handles taps on the clear screen: a tap inside x 160-480, y 380-740 plays a sound and moves
 * ClearR's state from 0 to 1 with position 509.
 */
package com.cyranor.karaqulir;

import Renderer.ClearR;

import android.content.Context;

public class Clear {
	private static final Runnable delayFunc = new Runnable() {
		@Override
		public void run() {
		}
	};

	public final static void main(final float x, final float y,final Context content){
		if(160 < x && 480 > x && 380 < y && 740 > y){
			// Later taps are ignored once oyaji_state is nonzero.
			if(ClearR.oyaji_state == 0){
				Assets.sp.play(Assets.haaa, 1, 1, 0, 0, 1.0F);
				ClearR.oyaji_state = 1;
				ClearR.oyaji_pos = 509;
			}


		}
	}

	
	private static boolean tap_check_fn(float x,float y,float cent_x,float cent_y,float width,float height) {
		if((x > cent_x - width / 2) && (x < cent_x + width / 2) && (y > cent_y - height / 2) && (y < cent_y + height / 2)) return true;
		return false;
	}
}
