/*
 * Handles one touch on map 19. Two rectangles change nowmap to 17 or 2. Otherwise, while opendoor
 * map19 reads 0, six buttons each record their number in Map19R.switchcount and the sixth checks
 * the recorded order; once the door is open and Map19R.open is 1, a tall area consumes item10 and
 * moves to map 23.
 */
package com.cyranor.karaqulir;

import Renderer.Map19R;

import android.content.Context;

import static framework.XMLManager.read_xml;
import static framework.XMLManager.write_xml;

public class Map19 {
	
	private static final Runnable delayFunc = new Runnable(){
		public void run(){}
	};
	
	public final static void main(float x,float y,Context content){
		
		if(x > 560 && x <= 640 && y > 480 && y <= 720 && Game.idou == 0){
			Assets.sp.play(Assets.sentaku, 1, 1, 0, 0, 1);
			write_xml("nowmap", "nowmap", 17, content);
			Game.idou=1;
			
		}else if(x > 200 && x <= 440 && y > 640 && y <= 720 && Game.idou == 0){
			Assets.sp.play(Assets.sentaku, 1, 1, 0, 0, 1);
			write_xml("nowmap", "nowmap", 2, content);
			Game.idou=1;
			
		}else if(Game.idou == 0){
			if(read_xml("opendoor", "map19",content) == 0){
				// Each button reacts only while its Map19R.button flag is 0 and then sets it to 1,
				// so within this code each number is added to switchcount at most once.
				if(x > 60 && x <= 170 && y > 155 && y <= 280 && Map19R.button[0] == 0){
					Map19R.button[0] = 1;
					Assets.sp.play(Assets.pnlsound, 1, 1, 0, 0, 1);
					Map19R.switchcount.add(1);
					
				}else if(x > 60 && x <= 170 && y > 370 && y <= 495 && Map19R.button[1] == 0){
					Map19R.button[1] = 1;
					Assets.sp.play(Assets.pnlsound, 1, 1, 0, 0, 1);
					Map19R.switchcount.add(2);
					
				}else if(x > 320 && x <= 405 && y > 200 && y <= 305 && Map19R.button[2] == 0){
					Map19R.button[2] = 1;
					Assets.sp.play(Assets.pnlsound, 1, 1, 0, 0, 1);
					Map19R.switchcount.add(3);
					
				}else if(x > 320 && x <= 405 && y > 360 && y <= 465 && Map19R.button[3] == 0){
					Map19R.button[3] = 1;
					Assets.sp.play(Assets.pnlsound, 1, 1, 0, 0, 1);
					Map19R.switchcount.add(4);
					
				}else if(x > 475 && x <= 545 && y > 230 && y <= 320 && Map19R.button[4] == 0){
					Map19R.button[4] = 1;
					Assets.sp.play(Assets.pnlsound, 1, 1, 0, 0, 1);
					Map19R.switchcount.add(5);
					
				}else if(x > 475 && x <= 545 && y > 360 && y <= 445 && Map19R.button[5] == 0){
					Map19R.button[5] = 1;
					Assets.sp.play(Assets.pnlsound, 1, 1, 0, 0, 1);
					Map19R.switchcount.add(6);
					// The order check runs only on the press of button 6 and only when item10 does
					// not read 0.
					if(read_xml("item", "item10",content) != 0){
						String openstrings=Map19R.switchcount.toString();
						String answer="1, 2, 3, 4, 5, 6";
						// The pattern needs the string to end with "1, 2, 3, 4, 5, 6" plus exactly
						// one more character, so a string such as "[1, 2, 3, 4, 5, 6]" matches
						// while "[2, 1, 3, 4, 5, 6]" does not.
						if(openstrings.matches(".*"+answer+".$")){
							Map19R.hashigo=1;
							write_xml("opendoor", "map19", 1, content);
						}
					}
				}
			}else if(Map19R.open == 1){
				if(x > 140 && x <= 310 && y > 0 && y <= 550 && Game.idou == 0){
					// Writing 2 to item10 and 9 to slot2 happens once, and the selection is
					// cleared only when item 10 was the one selected, before moving to map 23.
					if(read_xml("item", "item10",content) != 2){
						write_xml("item", "item10", 2, content);
						write_xml("item", "slot2", 9, content);
						if(read_xml("item", "selectitem",content) == 10){
							write_xml("item", "selectitem", 0, content);
							write_xml("item", "selectslot", 0, content);
						}
					}
					Assets.sp.play(Assets.tatata, 1, 1, 0, 0, 1);
					write_xml("nowmap", "nowmap", 23, content);
					Game.idou=1;
					
				}
			}
		}

	}
}
