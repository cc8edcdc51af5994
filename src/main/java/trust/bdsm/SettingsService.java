/*
 * Stores state in one private SharedPreferences file: the last viewed message index under a fixed
 * key, and one favorite flag per message under its hash code written as a decimal string. One
 * shared instance serves every caller.
 */
package trust.bdsm;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingsService {
	
	private static final String PREFS_NAME = "bla_sexspecialist_settings";
	private static final String INDEX_MESSAGE = "index_message";
	private static final String FAVORITES = "favorites_messages";
	
	private static SettingsService sInstance;
	private SharedPreferences mSettings;
	
	private SettingsService(Context context){
		mSettings = context.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
	}
	
	/**
	 * The first call's context builds the instance; later calls reuse it and ignore their context.
	 */
	public static SettingsService getInstance(Context context){
		if (sInstance == null)
			sInstance = new SettingsService(context);
		return sInstance;
	}
	
	public int getMessageIndex(){
		return mSettings.getInt(INDEX_MESSAGE, 0);
	}
	public void saveMessageIndex(int i){
		SharedPreferences.Editor ed = mSettings.edit();
		ed.putInt(INDEX_MESSAGE, i);
		ed.commit();
	}
	
	public void setFavoriteMessage(int hashCode, boolean isFavorite){
		SharedPreferences.Editor ed = mSettings.edit();
		// A message with hash code -12345 uses the key "-12345"; unmarking stores 0 rather than
		// removing the key.
		ed.putInt(String.valueOf(hashCode), isFavorite ? 1 : 0);
		ed.commit();
	} 
	
	public boolean isMessageFavorite(int hashCode){
		// A missing key reads as 0, so a message that was never marked is not a favorite.
		return mSettings.getInt(String.valueOf(hashCode), 0) == 1;
	}
}
