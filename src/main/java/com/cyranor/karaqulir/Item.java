/*
 * Handles taps on the inventory bar at y 740-840: four 100-wide slot buttons toggle which slot and
 * item are selected, and a fifth button opens the selected item's close-up. All state is read from
 * and written to XMLManager's "item" and "itemdetail" entries, and Game reads "itemdetail" on its
 * next touch to enter detail mode.
 */
package com.cyranor.karaqulir;

import Renderer.GameR;

import android.content.Context;

import framework.XMLManager;

public class Item {
	/**
	 * Each slot block has the same shape: read the current selection and the slot's stored code,
	 * ignore codes outside that slot's accepted list, then toggle. Tapping the already selected
	 * slot clears selectslot and selectitem to 0; tapping another slot selects it and maps its
	 * code to an item id.
	 */
	public static final void item(final float x, final float y,final Context content){
		   
		// Slot 1 box is x (26,126], y (740,840]; the four slot boxes step 122 apart in x.
		if(y> 740 && y <= 840 && x > 26 && x <=  126){
			// Game's static copies keep the values read here, not the ones written below.
			Game.selectitem = XMLManager. read_xml("item","selectitem", content);
			Game.selectslot = XMLManager. read_xml("item","selectslot", content);
			Game.slot1 = XMLManager. read_xml("item","slot1", content);
			// Slot 1 accepts fewer codes than the other slots: 13 and 14 are not in its list.
			if( Game.slot1 == 1 || Game.slot1 == 2 || Game.slot1 == 4 || Game.slot1 == 5 || Game.slot1 == 7 || Game.slot1 == 8 || Game.slot1 == 10 || Game.slot1 == 11){
			Assets.sp.play(Assets.sentaku, 1, 1, 0, 0, 1.0F);
			if( Game.selectslot == 1){
				XMLManager. write_xml("item","selectitem", 0, content);
				XMLManager. write_xml("item","selectslot", 0, content);
			}else{	
				// Codes 1, 4, 7 and 10 map to items 1, 5, 8 and 17; an accepted code such as 2
				// selects the slot but leaves selectitem at its previous value.
				XMLManager. write_xml("item","selectslot", 1, content);
				if( Game.slot1 == 1)
					XMLManager. write_xml("item","selectitem", 1, content);
				else if( Game.slot1 == 4)
					XMLManager. write_xml("item","selectitem", 5, content);
				else if( Game.slot1 == 7)
					XMLManager. write_xml("item","selectitem", 8, content);				
				else if( Game.slot1 == 10)
					XMLManager. write_xml("item","selectitem", 17, content);
			}
			}
		}
				
		if(y> 740 && y <= 840 && x > 148 && x <=  248){
			Game.selectitem = XMLManager. read_xml("item","selectitem", content);
			Game.selectslot = XMLManager. read_xml("item","selectslot", content);
			Game.slot2 = XMLManager. read_xml("item","slot2", content);
			if( Game.slot2 == 1 || Game.slot2 == 2 || Game.slot2 == 4 || Game.slot2 == 5 || Game.slot2 == 7 || Game.slot2 == 8 || Game.slot2 == 10 ||Game.slot2 == 11 || Game.slot2 == 13 || Game.slot2 == 14  ){
			Assets.sp.play(Assets.sentaku, 1, 1, 0, 0, 1.0F);
			if( Game.selectslot == 2){
				XMLManager. write_xml("item","selectitem", 0, content);
				XMLManager. write_xml("item","selectslot", 0, content);
			}else{
				XMLManager. write_xml("item","selectslot", 2, content);
				// Example: slot 2 holding code 7 selects item 10, the same pairing Game writes
				// when it puts code 7 in slot 2.
				if( Game.slot2 == 1)
					XMLManager. write_xml("item","selectitem", 2, content);
				else if( Game.slot2 == 4)
					XMLManager. write_xml("item","selectitem", 9, content);
				else if( Game.slot2 == 7)
					XMLManager. write_xml("item","selectitem", 10, content);
				else if( Game.slot2 == 10)
					XMLManager. write_xml("item","selectitem", 13, content);
				else if( Game.slot2 == 13)
					XMLManager. write_xml("item","selectitem", 15, content);
			}
			}
		}
				
		if(y> 740 && y <= 840 && x > 270 && x <=  370){ 
			Game.selectitem = XMLManager. read_xml("item","selectitem", content);
			Game.selectslot = XMLManager. read_xml("item","selectslot", content);
			Game.slot3 = XMLManager. read_xml("item","slot3", content);
			if( Game.slot3 == 1 || Game.slot3 == 2 || Game.slot3 == 4 || Game.slot3 == 5 || Game.slot3 == 7 || Game.slot3 == 8 || Game.slot3 == 10 ||Game.slot3 == 11 || Game.slot3 == 13 || Game.slot3 == 14  ){
			Assets.sp.play(Assets.sentaku, 1, 1, 0, 0, 1.0F);
			if( Game.selectslot == 3){
				XMLManager. write_xml("item","selectitem", 0, content);
				XMLManager. write_xml("item","selectslot", 0, content);
			}else{
				XMLManager. write_xml("item","selectslot", 3, content);
				// Codes 1, 4, 7, 10 and 13 map to items 3, 6, 11, 14 and 18; item 18 is the one
				// Game checks before combining it with item 12.
				if( Game.slot3 == 1)
					XMLManager. write_xml("item","selectitem", 3, content);
				else if( Game.slot3 == 4)
					XMLManager. write_xml("item","selectitem", 6, content);
				else if( Game.slot3 == 7)
					XMLManager. write_xml("item","selectitem", 11, content);
				else if( Game.slot3 == 10)
					XMLManager. write_xml("item","selectitem", 14, content);
				else if( Game.slot3 == 13)
					XMLManager. write_xml("item","selectitem", 18, content);
				}
			}			
		}
				
		if(y> 740 && y <= 840 && x > 392 && x <=  492){
			Game.selectitem = XMLManager. read_xml("item","selectitem", content);
			Game.selectslot = XMLManager. read_xml("item","selectslot", content);
			Game.slot4 = XMLManager. read_xml("item","slot4", content);
			if( Game.slot4 == 1 || Game.slot4 == 2 || Game.slot4 == 4 || Game.slot4 == 5 || Game.slot4 == 7 || Game.slot4 == 8 || Game.slot4 == 10 ||Game.slot4 == 11 || Game.slot4 == 13 || Game.slot4 == 14  ){
			Assets.sp.play(Assets.sentaku, 1, 1, 0, 0, 1.0F);
			if( Game.selectslot == 4){
				XMLManager. write_xml("item","selectitem", 0, content);
				XMLManager. write_xml("item","selectslot", 0, content);
			}else{
				XMLManager. write_xml("item","selectslot", 4, content);
				if( Game.slot4 == 1)
					XMLManager. write_xml("item","selectitem", 4, content);
				else if( Game.slot4 == 4)
					XMLManager. write_xml("item","selectitem", 7, content);
				else if( Game.slot4 == 7)
					XMLManager. write_xml("item","selectitem", 12, content);
				else if( Game.slot4 == 10)
					XMLManager. write_xml("item","selectitem", 16, content);
				else if( Game.slot4 == 13)
					XMLManager. write_xml("item","selectitem", 19, content);
			}
			}
		}

		// The detail button uses inclusive bounds [514,614] x [740,840], unlike the slot boxes,
		// and does nothing while no item is selected.
		if(y >= 740 && y <= 840 && x >= 514 && x <= 614){
			if( XMLManager. read_xml("item","selectitem", content) !=0){	
				Assets.sp.play(Assets.sentaku, 1, 1, 0, 0, 1.0F);
				// nowitem and itemdetail both take the selected id, and itemset is raised for
				// GameR so the close-up shows that item.
				Game.nowitem = XMLManager. read_xml("item","selectitem", content);
				GameR.itemset = 1;
				XMLManager. write_xml("itemdetail","itemdetail",Game.nowitem, content);
			}
		}
	}
}
