/*
 * Preloads the sound effects a stage needs into the shared SoundPool held in Assets, keeping each
 * returned sound ID in its own static Assets field. A field value of 0 means not yet loaded, so
 * each load is guarded and a sound loaded for an earlier stage is reused rather than loaded again.
 * Four sounds are loaded for every stage, then a switch on the stage number adds that stage's own
 * set. Stage 30 also builds a MediaPlayer for a longer track.
 */
package framework;

import android.content.Context;
import android.media.MediaPlayer;

import com.cyranor.karaqulir.Assets;
import com.cyranor.karaqulir.R;

public class Soundck {
	/**
	 * Assets.sp must already exist before this runs, since every load goes through it; thisstage
	 * is only the Context handed to the loaders. Because the IDs live in static fields they
	 * persist between calls: calling with stage 1 and then stage 2 loads gattan once, during the
	 * first call, and the stage 2 check then finds it nonzero.
	 */
	public static void soundcheck(int stagenum,Context thisstage){
		// These four sounds are loaded before the switch, so every stage number gets them,
		// including numbers with no case.
		if(Assets.sentaku==0){
			// The trailing 1 is SoundPool's priority argument, and the returned ID is what later
			// playback of this sound needs.
			Assets.sentaku=Assets.sp.load(thisstage,R.raw.sentaku,1);
		}
		if(Assets.itemget==0){
			Assets.itemget=Assets.sp.load(thisstage,R.raw.getitem,1);
		}
		
		if(Assets.fultu==0){
			Assets.fultu=Assets.sp.load(thisstage,R.raw.fultu,1);
		}
		if(Assets.paper==0){
			Assets.paper=Assets.sp.load(thisstage,R.raw.paper,1);
		}
		
		// Stage numbers without a case, such as 10, 11, 14 or any value above 30, leave the switch
		// at once and get only the four common sounds above.
		switch(stagenum){
	case 1:
			
		if(Assets.garasukon==0){
			Assets.garasukon=Assets.sp.load(thisstage,R.raw.garasukon,1);
		}
		
		if(Assets.gattan==0){
			Assets.gattan=Assets.sp.load(thisstage,R.raw.gattan,1);
		}
		break;
		
	case 2:
		if(Assets.gattan==0){
			Assets.gattan=Assets.sp.load(thisstage,R.raw.gattan,1);
		}
		break;
		
	case 3:
		if(Assets.step==0){
			Assets.step=Assets.sp.load(thisstage,R.raw.step,1);
		}
		
		if(Assets.shaa==0){
			Assets.shaa=Assets.sp.load(thisstage,R.raw.shaa,1);
		}
		break;
		
		//Stage=4
	case 4:
		
		if(Assets.shaa==0){
			Assets.shaa=Assets.sp.load(thisstage,R.raw.shaa,1);
		}
	
		break;
		
		//Stage=5
	case 5:
		
		if(Assets.pnlsound==0){
			Assets.pnlsound=Assets.sp.load(thisstage,R.raw.pnlsound,1);
		}
		
		if(Assets.gokon==0){
			Assets.gokon=Assets.sp.load(thisstage,R.raw.gokon,1);
		}
		if(Assets.kacya==0){
			Assets.kacya=Assets.sp.load(thisstage,R.raw.kacya,1);
		}
		
		if(Assets.shaa==0){
			Assets.shaa=Assets.sp.load(thisstage,R.raw.shaa,1);
		}
		break;
		
		//Stage6
	case 6:
		
		if(Assets.fultu==0){
			Assets.fultu=Assets.sp.load(thisstage,R.raw.fultu,1);
		}
		
		break;
		
		//Stage7
	case 7:
		
		if(Assets.fultu==0){
			Assets.fultu=Assets.sp.load(thisstage,R.raw.fultu,1);
		}
		break;
		//Stage8
	case 8:
		if(Assets.pnlsound==0){
			Assets.pnlsound=Assets.sp.load(thisstage,R.raw.pnlsound,1);
		}
		if(Assets.kacya==0){
			Assets.kacya=Assets.sp.load(thisstage,R.raw.kacya,1);
		}
		if(Assets.shaa==0){
			Assets.shaa=Assets.sp.load(thisstage,R.raw.shaa,1);
		}
		if(Assets.kokon==0){
			Assets.kokon=Assets.sp.load(thisstage,R.raw.kokon,1);
		}
		break;
		//Stage9
	case 9:
		if(Assets.kon==0){
			Assets.kon=Assets.sp.load(thisstage,R.raw.kon,1);
		}
		if(Assets.kacya==0){
			Assets.kacya=Assets.sp.load(thisstage,R.raw.kacya,1);
		}
		if(Assets.shaa==0){
			Assets.shaa=Assets.sp.load(thisstage,R.raw.shaa,1);
		}
		break;
		
		//Stage12
	case 12:
		if(Assets.kacya==0){
			Assets.kacya=Assets.sp.load(thisstage,R.raw.kacya,1);
		}
		break;
		//Stage13
	case 13:
		if(Assets.ya==0){
			Assets.ya=Assets.sp.load(thisstage,R.raw.ya,1);
		}
		if(Assets.kunai==0){
			Assets.kunai=Assets.sp.load(thisstage,R.raw.kunai,1);
		}
		if(Assets.hiyah==0){
			Assets.hiyah=Assets.sp.load(thisstage,R.raw.hiyah,1);
		}
		break;
		
		//Stage15
	case 15:
		if(Assets.sasaaa==0){
			Assets.sasaaa=Assets.sp.load(thisstage,R.raw.sasaaa,1);
		}
		break;
		
		//Stage19
	case 19:
		if(Assets.pnlsound==0){
			Assets.pnlsound=Assets.sp.load(thisstage,R.raw.pnlsound,1);
		}
		if(Assets.tatata==0){
			Assets.tatata=Assets.sp.load(thisstage,R.raw.tatata,1);
		}
		if(Assets.gokon==0){
			Assets.gokon=Assets.sp.load(thisstage,R.raw.gokon,1);
		}
		if(Assets.kunai==0){
			Assets.kunai=Assets.sp.load(thisstage,R.raw.kunai,1);
		}
		break;
		
		//Stage20
	case 20:
		if(Assets.kacya==0){
			Assets.kacya=Assets.sp.load(thisstage,R.raw.kacya,1);
		}
		if(Assets.garasukon==0){
			Assets.garasukon=Assets.sp.load(thisstage,R.raw.garasukon,1);
		}
		if(Assets.fultu==0){
			Assets.fultu=Assets.sp.load(thisstage,R.raw.fultu,1);
		}
		break;
		
		//Stage21
	case 21:
		if(Assets.shaa==0){
			Assets.shaa=Assets.sp.load(thisstage,R.raw.shaa,1);
		}
		break;
	
		//Stage22
	case 22:
		if(Assets.fultu==0){
			Assets.fultu=Assets.sp.load(thisstage,R.raw.fultu,1);
		}
		break;
		
		//Stage23
	case 23:
		if(Assets.ya==0){
			Assets.ya=Assets.sp.load(thisstage,R.raw.ya,1);
		}
		if(Assets.kunai==0){
			Assets.kunai=Assets.sp.load(thisstage,R.raw.kunai,1);
		}
		if(Assets.hiyah==0){
			Assets.hiyah=Assets.sp.load(thisstage,R.raw.hiyah,1);
		}
		if(Assets.gattan==0){
			Assets.gattan=Assets.sp.load(thisstage,R.raw.gattan,1);
		}
		break;
		
		//Stage24
	case 24:
		if(Assets.coin==0){
			Assets.coin=Assets.sp.load(thisstage,R.raw.coin,1);
		}
		if(Assets.kokon==0){
			Assets.kokon=Assets.sp.load(thisstage,R.raw.kokon,1);
		}
		break;
		
		//Stage28
	case 28:
		if(Assets.pnlsound==0){
			Assets.pnlsound=Assets.sp.load(thisstage,R.raw.pnlsound,1);
		}
		
		
		if(Assets.gattan==0){
			Assets.gattan=Assets.sp.load(thisstage,R.raw.gattan,1);
		}
		break;	

		
		//Stage29
	case 29:
		if(Assets.kacya==0){
			Assets.kacya=Assets.sp.load(thisstage,R.raw.kacya,1);
		}
		if(Assets.fultu==0){
			Assets.fultu=Assets.sp.load(thisstage,R.raw.fultu,1);
		}
		if(Assets.tatata==0){
			Assets.tatata=Assets.sp.load(thisstage,R.raw.tatata,1);
		}
		if(Assets.pnlsound==0){
			Assets.pnlsound=Assets.sp.load(thisstage,R.raw.pnlsound,1);
		}
		if(Assets.gattan==0){
			Assets.gattan=Assets.sp.load(thisstage,R.raw.gattan,1);
		}
		break;		

		//Stage30
	case 30:
		// The ending track is held in a MediaPlayer rather than the pool, and its null check plays
		// the same role as the 0 checks for pool IDs, so a second call for stage 30 keeps the
		// player it already made.
		if(Assets.haaa==0){
			Assets.haaa=Assets.sp.load(thisstage,R.raw.haaa,1);
		}
		if(Assets.mediaPlayer==null){
			Assets.mediaPlayer = MediaPlayer.create(thisstage,R.raw.endsound);
		}
		break;	

	}
		
	
		
	}
}
