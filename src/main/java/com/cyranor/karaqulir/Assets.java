/*
 * Holds process-wide audio: one SoundPool of up to 6 simultaneous voices on the music stream, int
 * fields used as that pool's sound ids with sp.play (0 until assigned), and one shared
 * MediaPlayer.
 */
package com.cyranor.karaqulir;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

public class Assets {
	public static SoundPool sp = new SoundPool(6,AudioManager.STREAM_MUSIC, 0);
	public static int sentaku = 0;
	public static int itemget = 0;
	public static int coin = 0;
	public static int fultu = 0;
	public static int garasukon = 0;
	public static int gattan = 0;
	public static int gokon = 0;
	public static int hiyah = 0;
	public static int kacya = 0;
	public static int kokon = 0;
	public static int kon = 0;
	public static int kunai = 0;
	public static int paper = 0;
	public static int pnlsound = 0;
	public static int sasaaa = 0;
	public static int shaa = 0;
	public static int step = 0;
	public static int tatata = 0;
	public static int ya = 0;
	public static int sound_ha = 0;
	public static int haaa = 0;

	/**
	 * Game.onPause releases and nulls this player, so it must be set again before the next pause.
	 */
	public static MediaPlayer mediaPlayer = null;
}
